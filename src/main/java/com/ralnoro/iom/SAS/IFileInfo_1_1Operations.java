package com.ralnoro.iom.SAS;

/**
 * Operations the 1.1 file information adds: the file's physical name, size, times, access method and properties.
 */
public interface IFileInfo_1_1Operations
	extends IFileInfoOperations
{
	/**
	 * StatusValue comes from IFileInfoOperations. The skeleton serves it as _get_StatusValue next
	 * to these attributes, all read with no arguments.
	 */
	String StatusMessage();
	String PhysicalName();
	String AccessMethod();
	String RecordFormat();
	int DataLength();
	/**
	 * Filesize is a double and the skeleton sends it with insert_double. DataLength is an int and
	 * goes out as a CORBA long.
	 */
	double Filesize();
	/**
	 * This value is sent through DateTimeHelper, so clients get the DateTime type code rather than
	 * a plain long.
	 */
	long ModifiedTime();
	void StatusValueEx(org.omg.CORBA.IntHolder status, org.omg.CORBA.StringHolder message) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void GetStandardProperties(com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder values) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void GetInfoProperties(com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder values) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IFileInfo_1_1Operations
