/*
 * Declares the operations an open data set offers to remote callers. Both the client-side IDataSet
 * interface and the server-side IDataSetPOA skeleton are built on it. Apart from the four
 * attribute reads, results come back through CORBA holder parameters rather than return values.
 * Every other operation declares GenericError, and the record operations also declare their own
 * failures from com.ralnoro.iom.SAS and IDataSetPackage.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of an open data set: its attributes, column definitions and record counts, and reading, adding, locking, updating and deleting records.
 */
public interface IDataSetOperations
{
	/**
	 * These are read-only attributes. IDataSetPOA dispatches them under the wire names _get_Name,
	 * _get_Label, _get_DateCreated and _get_DateModified, and it marshals the two dates through
	 * DateTimeHelper.
	 */
	String Name();
	String Label();
	long DateCreated();
	long DateModified();
	/**
	 * fieldInclusionMask is the only input and the thirteen holders are outputs. IDataSetPOA
	 * copies those outputs back to the caller only when no GenericError is thrown.
	 */
	void GetColumnDefs(boolean[] fieldInclusionMask, org.omg.CORBA.IntHolder numberColumns, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder types, com.ralnoro.iom.SASIOMDefs.LongSeqHolder lengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder labels, com.ralnoro.iom.SASIOMDefs.StringSeqHolder formatNames, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatWidths, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatDecimals, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder formatLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder informatNames, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder informatWidths, com.ralnoro.iom.SASIOMDefs.ShortSeqHolder informatDecimals, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder sortedBy) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void GetRecordCounts(org.omg.CORBA.IntHolder logicalCount, org.omg.CORBA.IntHolder physicalCount) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * flags, bindKey, bookmark, numberRecords and startRecord are inputs. The three
	 * two-dimensional value holders, bookmarks and status are filled as outputs.
	 */
	void ReadRecords(int flags, int bindKey, byte[] bookmark, int numberRecords, int startRecord, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder characterValues, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder numericValues, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder missingNumericValues, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder bookmarks, org.omg.CORBA.IntHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.NoLock, com.ralnoro.iom.SAS.IDataSetPackage.NoDelete, com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccess, com.ralnoro.iom.SAS.IDataSetPackage.InvalidPosition;
	/**
	 * New rows are passed as plain numeric, missing-numeric and character arrays, and bookmarks
	 * and status come back through holders.
	 */
	void AddRecords(int bindKey, double[][] numericValues, byte[][] missingNumericValues, String[][] characterValues, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder bookmarks, org.omg.CORBA.IntHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.DiskFull, com.ralnoro.iom.SAS.InvalidPassword, com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnly;
	void LockRecord(int flags, int bindKey, byte[] bookmark, com.ralnoro.iom.SASIOMDefs.StringSeqHolder characterValues, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder numericValues, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder missingNumericValues) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.NoLock, com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmark;
	/**
	 * UpdateRecords and DeleteRecords both report an overall methodStatus and a separate status
	 * sequence with one entry per item.
	 */
	void UpdateRecords(byte[] bookmarks, int bindKey, byte[][] changedNumericValues, double[][] numericValues, byte[][] missingNumericValues, byte[][] changedCharacterValues, String[][] characterValues, org.omg.CORBA.IntHolder methodStatus, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.DiskFull, com.ralnoro.iom.SAS.NoLock, com.ralnoro.iom.SAS.InvalidPassword, com.ralnoro.iom.SAS.IDataSetPackage.NoUpdate, com.ralnoro.iom.SAS.IDataSetPackage.NoDelete, com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccess, com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnly, com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmark;
	void DeleteRecords(byte[] bookmarks, org.omg.CORBA.IntHolder methodStatus, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.NoLock, com.ralnoro.iom.SAS.IDataSetPackage.NoDelete, com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnly, com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmark;
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IDataSetOperations
