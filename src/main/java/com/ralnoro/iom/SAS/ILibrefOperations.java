/*
 * Declares the calls a libref object answers: getters with no arguments, then operations that
 * return their results through Holder out-parameters and can raise declared exceptions. ILibref
 * extends it for clients, and ILibrefPOA implements it as a server skeleton whose methods a
 * subclass supplies.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of a libref: its name and levels, the data sets in it, and creating, opening, renaming and deleting its members.
 */
public interface ILibrefOperations
{
	/**
	 * Parent, Levels, IsReadOnly and IsTemp have no entry in the ILibrefPOA dispatch table, so a
	 * remote call to any of them through that skeleton ends in BAD_OPERATION.
	 */
	IDataService Parent();
	/**
	 * Served remotely under the operation name _get_Name, which is the CORBA naming for an
	 * attribute getter.
	 */
	String Name();
	int Levels();
	boolean IsReadOnly();
	boolean IsTemp();
	/**
	 * Only fieldInclusionMask is an input; the implementation fills the six Holders, and their
	 * values go back to the caller.
	 */
	void LevelInfo(boolean[] fieldInclusionMask, com.ralnoro.iom.SASIOMDefs.StringSeqHolder engineName, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder engineAttrs, com.ralnoro.iom.SASIOMDefs.LongSeqHolder libraryAttrs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder physicalName, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder infoPropertyNames, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder infoPropertyValues) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.LNameNoAssign;
	void ListDataSets(com.ralnoro.iom.SASIOMDefs.StringSeqHolder names) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Besides the returned IDataSet, ten Holders carry back the member's label, type, dates,
	 * lengths, record counts and attributes.
	 */
	IDataSet OpenDataSet(int flags, String name, String options, String[] passwords, org.omg.CORBA.StringHolder label, org.omg.CORBA.StringHolder type, com.ralnoro.iom.SASIOMDefs.DateTimeHolder dateCreated, com.ralnoro.iom.SASIOMDefs.DateTimeHolder dateModified, org.omg.CORBA.IntHolder recordLength, org.omg.CORBA.StringHolder compressionRoutine, org.omg.CORBA.IntHolder bookmarkLength, org.omg.CORBA.IntHolder logicalRecordCount, org.omg.CORBA.IntHolder physicalRecordCount, org.omg.CORBA.IntHolder attributes) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidPassword, com.ralnoro.iom.SAS.ILibrefPackage.NoMember;
	IDataSet CreateDataSet(int flags, String name, String options, String label, String[] passwords, String[] columnNames, int[] columnTypes, int[] columnLengths, String[] formatNames, short[] formatWidths, short[] formatDecimals, String[] informatNames, short[] informatWidths, short[] informatDecimals, org.omg.CORBA.IntHolder bookmarkLength) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.NoReplace;
	void DeleteMember(String name, String type, String password) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidPassword, com.ralnoro.iom.SAS.ILibrefPackage.NoMember, com.ralnoro.iom.SAS.NoLock, com.ralnoro.iom.SAS.ILibrefPackage.OpenMember, com.ralnoro.iom.SAS.ILibrefPackage.InvalidName;
	/**
	 * Declares only GenericError, unlike DeleteMember; like CreateDataSet, it has no entry in the
	 * ILibrefPOA dispatch table.
	 */
	void RenameMember(String oldName, String newName, String type, String password) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ILibrefOperations
