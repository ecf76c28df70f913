/*
 * Fixed set of seven recommission operation constants. Each pairs its name with an int value from
 * 1 to 7; getValue returns that value, equals(int) tests a raw code against it, and toString
 * returns the name.
 */
package com.garnera.rfid.api3;

public class RECOMMISSION_OPERATION_CODE {
    public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_PERMALOCK = new RECOMMISSION_OPERATION_CODE("RECOMMISSION_DISABLE_PERMALOCK", 1);
    public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_USER_MEMORY = new RECOMMISSION_OPERATION_CODE("RECOMMISSION_DISABLE_USER_MEMORY", 2);
    public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_USER_MEMORY_2ND_OPTION = new RECOMMISSION_OPERATION_CODE("RECOMMISSION_DISABLE_USER_MEMORY_2ND_OPTION", 3);
    public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_PASSWORD = new RECOMMISSION_OPERATION_CODE("RECOMMISSION_DISABLE_PASSWORD", 4);
    public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_PERMALOCK_PASSWORD = new RECOMMISSION_OPERATION_CODE("RECOMMISSION_DISABLE_PERMALOCK_PASSWORD", 5);
    public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_USER_MEMORY_PASSWORD = new RECOMMISSION_OPERATION_CODE("RECOMMISSION_DISABLE_USER_MEMORY_PASSWORD", 6);
    public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_USER_MEMORY_PASSWORD_2ND_OPTION = new RECOMMISSION_OPERATION_CODE("RECOMMISSION_DISABLE_USER_MEMORY_PASSWORD_2ND_OPTION", 7);
    private final String name;
    /**
     * Values run from 1 to 7 with no 0. No lookup table exists here, so mapping a raw int back to
     * a constant means testing each instance with equals(int).
     */
    public final int ordinal;
    
    private RECOMMISSION_OPERATION_CODE(String name, int ordinal){
      this.name = name;
      this.ordinal = ordinal;
    }
    
    /**
     * Overloads rather than overrides Object.equals, so comparing two instances with equals still
     * uses identity. For example, equals(4) is true only for RECOMMISSION_DISABLE_PASSWORD.
     */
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
