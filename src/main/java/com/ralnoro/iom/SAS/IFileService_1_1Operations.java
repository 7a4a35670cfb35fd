package com.ralnoro.iom.SAS;

/**
 * Operations the 1.1 file service adds: listing files of a device that may not be mounted.
 */
public interface IFileService_1_1Operations
	extends IFileServiceOperations
{
	/**
	 * Results come back only through the holders. DeviceNotMounted is declared here in addition to
	 * GenericError and InvalidFieldMask.
	 */
	void ListFiles_2(String path, com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode mode, boolean[] fieldInclusionMask, org.omg.CORBA.StringHolder listedPath, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames, com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder typeCategories, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder engines) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask, com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted;
} // interface IFileService_1_1Operations
