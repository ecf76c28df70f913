import com.garnera.rfid.api3.*;

/**
 * The library's start: connects to the reader on this machine, prints the capabilities read at
 * connect, reads a tag's EPC and user memory, writes its user memory, reads it back, disconnects.
 * Run it as the README says.
 */
public class ReadTag
{
    public static void main(String[] args) throws Exception
    {
        // The capabilities below are read during connect, so they are only valid after this call
        // returns.
        RFIDReader reader = new RFIDReader("localhost", 5084, 0);
        reader.connect();
        ReaderCapabilities caps = reader.ReaderCapabilities;
        System.out.println("Connected to " + caps.getModelName() + ", firmware " + caps.getFirmwareVersion()
                + ", reader ID " + caps.ReaderID.getID() + ", " + caps.getNumAntennaSupported() + " antennas, "
                + caps.getNumGPIPorts() + " GPI and " + caps.getNumGPOPorts() + " GPO ports");

        TagAccess tagAccess = reader.Actions.TagAccess;
        // Without an argument, a fixed tag ID is used, so the run only works on a tag with that
        // ID.
        String tagID = args.length > 0 ? args[0] : "E28011606000020000000001";
        TagData epc = tagAccess.readWait(tagID, tagAccess.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_EPC, 0, 16, 0), null);
        System.out.println("EPC bank of " + tagID + ": " + epc.getMemoryBankData());
        // The same parameters serve both user memory reads, so the before and after values cover
        // the same range.
        TagAccess.ReadAccessParams readUser = tagAccess.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_USER, 0, 4, 0);
        System.out.println("User memory before: " + tagAccess.readWait(tagID, readUser, null).getMemoryBankData());

        byte[] data = { (byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE };
        // The write count is data.length, 4, which matches readUser's count, so the second read
        // shows the written bytes.
        tagAccess.writeWait(tagID, tagAccess.new WriteAccessParams(MEMORY_BANK.MEMORY_BANK_USER, 0, data.length, 0, data), null);
        System.out.println("User memory after:  " + tagAccess.readWait(tagID, readUser, null).getMemoryBankData());

        reader.disconnect();
        System.out.println("Disconnected");
    }
}
