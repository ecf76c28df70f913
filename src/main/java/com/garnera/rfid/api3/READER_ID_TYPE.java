/*
 * Constant class with two instances, each holding a name and an int value. A static TreeMap maps
 * each value to its instance, so GetReaderIDType can turn a raw int back into the matching
 * constant.
 */
package com.garnera.rfid.api3;

public class READER_ID_TYPE {
    public static final READER_ID_TYPE MAC_ADDRESS = new READER_ID_TYPE("MAC_ADDRESS", 0);
    public static final READER_ID_TYPE EPC_ID = new READER_ID_TYPE("EPC_ID", 1);
    private final String name;
    public final int ordinal;
  
    private READER_ID_TYPE(String name, int ordinal){
      this.name = name;
      this.ordinal = ordinal;
    }
    public boolean equals(int val){
      return (val == this.ordinal);
    }
    public int getValue(){
      return(this.ordinal);
    }
    public String toString(){
      return(this.name);
    }
    static private java.util.TreeMap readerIDTypesMap;
    static{
        readerIDTypesMap = new java.util.TreeMap();
        readerIDTypesMap.put(new Integer(MAC_ADDRESS.ordinal), MAC_ADDRESS);
        readerIDTypesMap.put(new Integer(EPC_ID.ordinal), EPC_ID);
    }
    /**
     * Looks the value up in the map built by the static block. GetReaderIDType(1) returns EPC_ID,
     * and a value with no constant, such as 2, returns null.
     */
    public static READER_ID_TYPE GetReaderIDType(int value){
        return (READER_ID_TYPE)readerIDTypesMap.get(new Integer(value));        
    }
    
}
