package com.garnera.rfid.api3;

/**
 * Native result of an access operation carried in a tag report.
 */
class ACCESS_OPERATION_RESULT
{
	/**
	 * Outcome of the operation that produced this report.
	 */
	public ACCESS_OPERATION_RESULT_VALUE value;
}
