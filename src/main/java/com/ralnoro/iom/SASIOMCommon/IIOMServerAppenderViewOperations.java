package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of IIOMServerAppenderView and called through its stub.
 */
public interface IIOMServerAppenderViewOperations
{
	String Filter();
	void Filter(String Filter);
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * entries and numRead are out parameters; both holders' values are set on a normal return.
	 */
	void ReadEntries(int numToRead, com.ralnoro.iom.SASIOMDefs.AnySeqHolder entries, org.omg.CORBA.IntHolder numRead) throws com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF, com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IIOMServerAppenderViewOperations
