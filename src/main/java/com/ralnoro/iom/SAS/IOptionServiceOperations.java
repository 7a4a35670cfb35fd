package com.ralnoro.iom.SAS;

/**
 * Operations of the option service: reading and setting system options by name; a failed name is reported through errorIndices (an index into names), errorCodes and errorMsgs.
 */
public interface IOptionServiceOperations
{
	/**
	 * names is the only input. Every other argument is an out holder, and the skeleton writes back
	 * each holder's value, so the implementation must set them all.
	 */
	void GetOptions(String[] names, com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder types, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder isPortable, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder isStartupOnly, com.ralnoro.iom.SASIOMDefs.StringSeqHolder values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorIndices, com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder errorCodes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder errorMsgs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void SetOptions(String[] names, String[] values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorIndices, com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder errorCodes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder errorMsgs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IOptionServiceOperations
