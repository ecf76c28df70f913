/*
 * Package-private plain data holder for reader system details such as versions, names, uptime,
 * memory, CPU usage and power source, with public fields and no behavior.
 */
package com.garnera.rfid.api3;

class READER_SYSTEM_INFO {
    public STRUCT_INFO structInfo;
    public String radioFirmwareVersion;
    public String fPGAVersion;
    public String upTime;
    public String readerName;
    public String readerLocation;
    public int ramAvailable;
    public int flashAvailable;
    public int cpuUsageForUserProcesses;
    public int cpuUsageForSystemProcesses;
    public int ramTotal;
    public int ramUsed;
    public POWER_SOURCE_TYPE powersourcetype;
    public short powersourcetypeEnum;
}
