package com.ralnoro.iom.orb;

import com.ralnoro.iom.SASIOMDefs.UUID;

import java.util.Arrays;

public class UUIDConverter
{
    /**
     * UUIDConverter does not have a valid constructor.  The only 
     * methods in this class are static.
     */
    private UUIDConverter() {;}
    
    /**
     * Converts the UUID struct specified to a String object.
     * 
     * @param uuid the UUID to convert
     * @return the String representation of the UUID
     */
    public static String uuidToString(UUID uuid) 
    {
	StringBuffer buf = new StringBuffer(36);
	// Produces the 8-4-4-4-12 hex layout; Data4 is split so its first 2 bytes form the fourth
	// group and the last 6 the fifth.
	dataToString(uuid.Data1, 8, buf);
	buf.append("-");
	dataToString(uuid.Data2, 4, buf);
	buf.append("-");
	dataToString(uuid.Data3, 4, buf);
	buf.append("-");
	for (int i=0; i<2; i++) {
	    dataToString(uuid.Data4[i], 2, buf);
	}
	buf.append("-");
	for (int i=2; i<8; i++) {
	    dataToString(uuid.Data4[i], 2, buf);
	}
	String s = buf.toString();
	return s;
    }

    /**
     * Generates a UUID object from the String representation of a UUID.
     * 
     * @param str String representing the UUID
     * @return the UUID object
     */
    public static UUID stringToUUID(String str) 
    {
	// Expects the exact 36-character layout with dashes at 8, 13, 18 and 23; parsing as long then
	// narrowing lets values above the signed range, like ffffffff, become negative ints.
	int d1 = (int)Long.parseLong(str.substring(0,8), 16);
	short d2 = (short)Long.parseLong(str.substring(9,13), 16);
	short d3 = (short)Long.parseLong(str.substring(14,18), 16);
	byte[] d4 = new byte[8];
	for (int i=0; i<2; i++) {
	    d4[i] = (byte)Long.parseLong(
	                str.substring(i*2+19, i*2+21),
	                16);
	}
	for (int i=2; i<8; i++) {
	    // Offsets skip the extra dash after Data4[1]: i=2 reads characters 24 to 26.
	    d4[i] = (byte)Long.parseLong(
	                str.substring(i*2+20, i*2+22),
	                16);
	}
	UUID uuid = new UUID(d1, d2, d3, d4);
	return uuid;
    }

    /**
     * Does a field-by-field equality of two UUID objects 
     * 
     * @param uuid1
     * @param uuid2
     * @return <code>true</code> if both arguments are the same object
     *         (including both <code>null</code>) or all fields of both
     *         objects are equal, and <code>false</code> otherwise
     */    
    public static boolean equals(UUID uuid1, UUID uuid2) 
    {
	if (uuid1 == uuid2) { return true; }
	// At this point we know that they aren't both null
	if (uuid1 == null || uuid2 == null) { return false; }
	if (uuid1.Data1 != uuid2.Data1) { return  false; }
	if (uuid1.Data2 != uuid2.Data2) { return false; }
	if (uuid1.Data3 != uuid2.Data3) { return false; }
	if (! Arrays.equals(uuid1.Data4, uuid2.Data4)) { return false; }
	return true;
    }

    protected static void dataToString(int data, int length, StringBuffer hexBuffer) {
	// Negative bytes and shorts are shifted into their unsigned range, e.g. byte -1 becomes 255,
	// "ff"; a negative int for length 8 is left as is, and toHexString already prints its 8
	// two's-complement digits.
	if (data < 0) {
	    if (length == 2) { data = data + 256; }
	    else if (length == 4) { data = data + 65536; }
	}
	String hex = Integer.toHexString(data);
	// Left-pads with zeros to the fixed width, e.g. 0xa at length 4 gives "000a".
	for (int i=length - hex.length(); i>0; i--) {
	    hexBuffer.append("0");
	}
	hexBuffer.append(hex);
    }
}
