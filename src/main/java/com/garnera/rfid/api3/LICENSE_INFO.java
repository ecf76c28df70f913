/*
 * Plain record for one reader license; the constructor sets numbers to zero and strings to empty
 * so no field is null before it is filled.
 */
package com.garnera.rfid.api3;

/* This structure describes one license activated on the reader.  */
public class LICENSE_INFO {
    public  int index;
    public  String name;
    public  String version;
    public  String expiryDate;
    public  int count;
    public  String hostID;
    
    public LICENSE_INFO()
    {
        super();
        this.index = 0;
        this.name = "";
        this.version = "";
        this.expiryDate = "";
        this.count = 0;
        this.hostID = "";
    }
}
