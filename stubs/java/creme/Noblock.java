package creme;

/**
 * Stand-in for the NSIcom JVM's creme.Noblock, which cannot be had here. Events calls on() and
 * off() around its blocking native waits only when it runs on that JVM; on any other JVM they are
 * never called, so here they do nothing.
 */
public class Noblock
{
	public static void on()
	{
	}

	public static void off()
	{
	}
}
