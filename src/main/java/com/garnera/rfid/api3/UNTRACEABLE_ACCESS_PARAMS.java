/*
 * Field bundle for untraceable-access settings with no behaviour; only the reserved array is
 * public.
 */
package com.garnera.rfid.api3;

public class UNTRACEABLE_ACCESS_PARAMS 
{
	TAG_OPERATING_RANGE operatingRange;
	boolean hideEPC;
	byte EPCLength;
	boolean hideUser;
	TID_HIDE_STATE hideTID;
	boolean assertU;
	long accessPassword;
	public int reserved[];

}
