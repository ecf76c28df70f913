/*
 * Constant class with three instances, XR, FX and MC, valued 0 to 2. Each pairs a name, returned
 * by toString, with an int exposed by getValue and tested by equals(int).
 */
package com.garnera.rfid.api3;

public class READER_TYPE {
    public static final READER_TYPE XR = new READER_TYPE("XR", 0);
    public static final READER_TYPE FX = new READER_TYPE("FX", 1);
    public static final READER_TYPE MC = new READER_TYPE("MC", 2);
    private final String name;
    public final int ordinal;

    private READER_TYPE(String name, int ordinal){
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
}
