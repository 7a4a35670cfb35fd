package com.ralnoro.iom.SAS;

/**
 * Operations the 1.4 data set adds: opening the extended attributes of the data set and its columns.
 */
public interface IDataSet_1_4Operations
	extends IDataSetOperations
{
	/**
	 * numAttributes comes back in a LongHolder, so 64 bits, while maxValueLength and chunkSizeUsed
	 * are 32-bit. chunkSize goes in, and chunkSizeUsed comes back out.
	 */
	IExtendedAttributes OpenExtendedAttributes(int flags, org.omg.CORBA.LongHolder numAttributes, org.omg.CORBA.IntHolder maxValueLength, int chunkSize, org.omg.CORBA.IntHolder chunkSizeUsed) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributes, com.ralnoro.iom.SAS.IDataSet_1_4Package.InvalidOpenMode, com.ralnoro.iom.SAS.IDataSet_1_4Package.NotSupported, com.ralnoro.iom.SAS.IDataSet_1_4Package.ExtendedAttributesError, com.ralnoro.iom.SAS.IDataSet_1_4Package.FutureVersionError;
} // interface IDataSet_1_4Operations
