package com.ralnoro.iom.orb;

import com.ralnoro.iom.SASIOMDefs.CP_ID;

/**
 * <p> This class provides methods to convert to and from Connection Point
 * 	identifier (CP_ID) strings.
 * 	A CP_ID uniquely identifies a Connection Point
 *  in the IOM Server.
 */
public final class CP_IDConverter
	{
	private CP_IDConverter()
		{
		}

	/** Converts internal CP_ID to external string representation.
	 * @param cpid internal CP_ID
	 * @return external string representation of the CP_ID
	 */
	public static String cp_idToString(CP_ID cpid)
		{
		// 36 characters are 32 hex digits plus four hyphens, in the grouping 8-4-4-4-12.
		StringBuffer buf = new StringBuffer(36);

		UUIDConverter.dataToString(cpid.Data1,8,buf);
		buf.append("-");
		UUIDConverter.dataToString(cpid.Data2,4,buf);
		buf.append("-");
		UUIDConverter.dataToString(cpid.Data3,4,buf);
		buf.append("-");

		// Data4 bytes 0 and 1 form the fourth group, and bytes 2 to 7 form the fifth.
		for (int i=0; i<2; ++i)
			{
			UUIDConverter.dataToString(cpid.Data4[i],2,buf);
			}
		
		buf.append("-");

		for (int i=2; i<8; ++i)
			{
			UUIDConverter.dataToString(cpid.Data4[i],2,buf);
			}

		String s = buf.toString();
		return s;
	}

	/** 
	 * Converts external string representation of a CP_ID to internal
	 * 	representation.
	 * @param str external string representation of a CP_ID
	 * @return internal CP_ID
	 */
	public static CP_ID stringToCP_ID(String str)
		{
		// A "DCE:" prefix is removed only when the string is longer than 40 characters, leaving
		// the 36 characters after the prefix.
		if(str.startsWith("DCE:") && str.length()>40)
			str=str.substring(4,40);
		// Parsing as long and then narrowing lets high values wrap, so "ffffffff" becomes -1.
		// Non-hex text throws NumberFormatException, and a string shorter than 36 characters
		// throws StringIndexOutOfBoundsException.
		int d1=(int)Long.parseLong(str.substring( 0,8 ),16);
		short d2=(short)Long.parseLong(str.substring(9,13),16);
		short d3=(short)Long.parseLong(str.substring(14,18),16);
		byte[] d4=new byte[8];
	
		for (int i=0; i<2; ++i)
			{
			// Offsets skip the hyphens: the fourth group starts at 19, and the fifth at 24 (for
			// i=2, 2*2+20).
			d4[i]=(byte)Long.parseLong(str.substring((i*2)+19,(i*2)+21),16);
			}		
		for (int i=2; i<8; ++i)
			{
			d4[i]=(byte)Long.parseLong(str.substring((i*2)+20,(i*2)+22),16);
			}		
	

		CP_ID cpid=new CP_ID(d1,d2,d3,d4);
		return cpid;
		}

	 /**
	  * Compares two CP_ID objects for ".equals" semantics.
	  *
	  * @param	l first CP_ID object
	  * @param	r second CP_ID object
	  * @return <CODE>true</CODE> if l and r specify the same CP_ID.
	  */
	public static boolean equals(CP_ID l, CP_ID r)
	   {
	   if (l == r) // identical or both null
	      return true;

	   if (l == null || r == null) // either is null
	      return false;

	   // Fields are compared by value, and Data4 by content rather than by reference.
	   if (l.Data1 != r.Data1)
	      return false;
	   else if(l.Data2!=r.Data2)
	       return false;
	    else if(l.Data3!=r.Data3)
	        return false;
	    else if(!java.util.Arrays.equals(l.Data4,r.Data4)) 
		 		return false;
			else
				return true;
	   }
	}
