package com.garnera.rfid.api3;

import java.util.LinkedList;

/**
 * Blocking first-in first-out queue through which the notification thread of Events hands the
 * types of the signalled events to the thread that reads them and notifies the listeners.
 */
class Queue
{
	private LinkedList m_Items = new LinkedList();

	/**
	 * Adds the item at the tail and wakes a thread waiting in dequeue.
	 */
	synchronized void enqueue(Object item)
	{
		m_Items.addLast(item);
		// notifyAll wakes every waiter. Each one re-checks emptiness in dequeue's loop, so only
		// one takes a single item.
		notifyAll();
	}

	/**
	 * Removes and returns the item at the head, waiting while the queue is empty.
	 */
	synchronized Object dequeue() throws InterruptedException
	{
		// This is a loop, not an if: after a wakeup another dequeuer may have taken the item, and
		// wait can return spuriously.
		while (m_Items.isEmpty())
		{
			wait();
		}
		return m_Items.removeFirst();
	}

	/**
	 * The answer may be out of date as soon as the lock is released; dequeue does its own check.
	 */
	synchronized boolean isEmpty()
	{
		return m_Items.isEmpty();
	}
}
