package com.garnera.rfid.api3;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checked exception carrying a message, the time it was built and an optional vendor message.
 */
public class InvalidUsageException extends Exception
{
    private String m_Info;
    private String m_VendorMessage = "";
    private String m_TimeStamp;
    
    /**
     * The second argument is a key resolved through StringTable, not shown text; the message
     * becomes the two joined by a space.
     */
    public InvalidUsageException(String sMessage, String ErrorString)
    {
        String sErrorString = StringTable.GetString(ErrorString);
        m_TimeStamp = getDateTime();
        m_Info = sMessage + " " + sErrorString;
    }
    
    /**
     * Fills the message from the native layer's last error for this handle. If that lookup does
     * not succeed, getInfo returns null and the vendor message stays empty.
     */
    protected InvalidUsageException(int readerHandle, String sMessage,RFIDResults results)
    {
        m_TimeStamp = getDateTime();
        ERROR_INFO errorInfo = new ERROR_INFO();
        errorInfo.errorTimeStamp = new SYSTEMTIME();      
        if(RFIDResults.RFID_API_SUCCESS == API3Natives.GetLastErrorInfo(readerHandle,errorInfo))
	    {
            m_Info = sMessage + " " + errorInfo.statusDesc ;
            m_VendorMessage = errorInfo.vendorMessage;
	    }
    }

    /**
     * This function will return the current time stamp when the exception was thrown.
     * @return Returns the TimeStamp.
     */
    private String getDateTime()
    {
        // Gives local time as, for example, 14:05:09 2024/03/01.
        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss yyyy/MM/dd");
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * This function returns a formatted string with the error information.
     * @return Returns the m_Info.
     */
    public String getInfo() 
    {
        return m_Info;
    }

    /**
     * @return Returns the timeStamp.
     */
    public String getTimeStamp() {
        return m_TimeStamp;
    }
    
    /**
     * This function returns the reader vendor message
     * @return Returns the m_VendorMessage.
     */
    public String getVendorMessage() {
        return m_VendorMessage;
    }
}
