/*
 * Pairs a license count with a 25-slot array whose entries start null, so numberOfLicenses, not
 * the array length, says how many slots are used.
 */
package com.garnera.rfid.api3;

public class LICENSE_INFO_LIST
{
    public	int numberOfLicenses;
    // Array of LICENSE_INFO records
    public	LICENSE_INFO[] availableLicenses;
    
    public LICENSE_INFO_LIST()
    {
        super();
        this.numberOfLicenses = 0;
        this.availableLicenses = new LICENSE_INFO[25];
    }
}
