package com.garnera.rfid.api3;

/**
 * Reader service whose health status is asked for (ReaderManagement.getHealthStatus): the radio,
 * the LLRP server that reader connections go to, the reader management service that logins go to,
 * and the network over USB, which runs while the USB operation mode is NETWORK.
 */
public class SERVICE_ID
{
	/**
	 * Codes 0 to 3 are what getValue hands on to choose the service; the private constructor keeps
	 * these four the only instances.
	 */
	public static final SERVICE_ID RADIO = new SERVICE_ID("RADIO", 0);
	public static final SERVICE_ID LLRP_SERVER = new SERVICE_ID("LLRP_SERVER", 1);
	public static final SERVICE_ID READER_MANAGEMENT = new SERVICE_ID("READER_MANAGEMENT", 2);
	public static final SERVICE_ID USB_NETWORK = new SERVICE_ID("USB_NETWORK", 3);

	private final String name;
	public final int ordinal;

	private SERVICE_ID(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}

	public int getValue()
	{
		return ordinal;
	}

	public String toString()
	{
		return name;
	}
}
