/*
 * Two-valued constant class, DISABLE as 0 and ENABLE as 1. getValue gives the int, equals(int)
 * tests a raw int against it, and toString gives the name.
 */
package com.garnera.rfid.api3;

public class READPOINT_STATUS {
    public static final READPOINT_STATUS DISABLE = new READPOINT_STATUS("DISABLE", 0);
    public static final READPOINT_STATUS ENABLE = new READPOINT_STATUS("ENABLE", 1);
    private final String name;
    public final int ordinal;

    private READPOINT_STATUS(String name, int ordinal){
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
