package com.ralnoro.iom.SAS;

/**
 * Operations of a binary stream on a file: reading and writing bytes, and closing it.
 */
public interface IBinaryStreamOperations
{
	org.omg.CORBA.Object Container();
	/**
	 * bytes is an out parameter; the skeleton sends back whatever the servant leaves in
	 * bytes.value.
	 */
	void Read(int numBytes, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder bytes) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Write(byte[] bytes) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IBinaryStreamOperations
