/*
 * Declares the file-service operations that a client calls and a servant implements;
 * IFileServicePOA dispatches incoming requests to these methods. Values beyond the return value
 * come back through CORBA holder objects. Every method except Parent declares GenericError.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the file service: assigning, using and listing filerefs, and listing, naming, making, renaming and deleting files and directories on the server host.
 */
public interface IFileServiceOperations
{
	IWorkspace Parent();
	/**
	 * Returns the fileref and also passes back the assigned name through the assignedName holder.
	 */
	IFileref AssignFileref(String name, String device, String physicalName, String options, org.omg.CORBA.StringHolder assignedName) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	IFileref UseFileref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void DeassignFileref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * fieldInclusionMask is passed in and the four holders receive sequences; besides
	 * GenericError, the method can throw InvalidFieldMask.
	 */
	void ListFilerefs(boolean[] fieldInclusionMask, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder assignmentContexts, com.ralnoro.iom.SASIOMDefs.StringSeqHolder paths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder accessMethods) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask;
	/**
	 * Same mask and InvalidFieldMask rule as ListFilerefs; listedPath returns one string and the
	 * other six holders return sequences.
	 */
	void ListFiles(String path, com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode mode, boolean[] fieldInclusionMask, org.omg.CORBA.StringHolder listedPath, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames, com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder typeCategories, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder engines) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask;
	String FullName(String name, String path) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Takes a full name and returns its name and path through holders, the opposite direction to
	 * FullName's parameters.
	 */
	void SplitName(String fullName, org.omg.CORBA.StringHolder name, org.omg.CORBA.StringHolder path) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	String MakeDirectory(String parentPath, String name) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void RenameFile(String oldName, String newName) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void DeleteFile(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IFileServiceOperations
