/*
 * Declares what an environment handle offers: listing data sources and drivers, getting and
 * setting attributes one at a time or in batches, reading diagnostic records, creating connections
 * and closing. Results come back through Holder out parameters rather than return values, except
 * for CreateConnection, Parent and Id. Failures surface as TKTS exceptions or GenericError; Parent
 * and Id declare no checked exceptions.
 */
package com.ralnoro.SASTableServer;

public interface IEnvironmentOperations {

	void Close() throws com.ralnoro.SASTableServer.TKTS_ERROR,
			com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * The caller passes only fetchDirection; dsn, desc and rowsFetched are filled in by the
	 * implementation, and TKTS_NO_DATA is one of the declared outcomes.
	 */
	void DataSources(int fetchDirection, org.omg.CORBA.StringHolder dsn,
			org.omg.CORBA.StringHolder desc, org.omg.CORBA.IntHolder rowsFetched)
			throws com.ralnoro.SASTableServer.TKTS_ERROR,
			com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
			com.ralnoro.SASTableServer.TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;

	void Drivers(int fetchDirection, org.omg.CORBA.StringHolder desc,
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder driverAttrValues, org.omg.CORBA.IntHolder rowsFetched)
			throws com.ralnoro.SASTableServer.TKTS_ERROR,
			com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
			com.ralnoro.SASTableServer.TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;

	void GetAttr(int attr, int type, org.omg.CORBA.AnyHolder valPtr,
			org.omg.CORBA.IntHolder strLenPtr) throws com.ralnoro.SASTableServer.TKTS_ERROR,
			com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * Unlike GetAttr it declares no TKTS exceptions, so per-attribute results can only come back
	 * through valueArrayPtr and errorArray.
	 */
	void GetAttrs(int[] attrArray, int[] typeArray,
			com.ralnoro.iom.SASIOMDefs.AnySeqHolder valueArrayPtr,
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorArray) throws com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * Each requested field reports its lengths in strLenPtrsArray, which is a two-dimensional
	 * holder instead of a flat sequence.
	 */
	void GetDiagFields(int[] recNoArray, int[] diagIdArray,
			int[] bufLenArray, com.ralnoro.iom.SASIOMDefs.AnySeqHolder diagInfoPtrsArray,
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder strLenPtrsArray) throws com.ralnoro.SASTableServer.TKTS_ERROR,
			com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
			com.ralnoro.SASTableServer.TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;

	void GetDiagRecs(int[] recNoArray,
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder nativeArray, com.ralnoro.iom.SASIOMDefs.LongSeqHolder statePtrsArray,
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder msgPtrsArray, com.ralnoro.iom.SASIOMDefs.LongSeqHolder strLenPtrsArray)
			throws com.ralnoro.SASTableServer.TKTS_ERROR,
			com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
			com.ralnoro.SASTableServer.TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * Besides returning the new IConnection, it also fills itshd.
	 */
	com.ralnoro.SASTableServer.IConnection CreateConnection(
			org.omg.CORBA.IntHolder itshd) throws com.ralnoro.SASTableServer.TKTS_ERROR,
			com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;

	void SetAttr(int attr, int type, org.omg.CORBA.Any valuePtr,
			org.omg.CORBA.IntHolder strLenPtr) throws com.ralnoro.SASTableServer.TKTS_ERROR,
			com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;

	/**
	 * Like GetAttrs, it throws only GenericError and reports per-attribute outcomes in errorArray.
	 */
	void SetAttrs(int[] attrArray, int[] attrTypeArray,
			org.omg.CORBA.Any[] valueArray,
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorArray) throws com.ralnoro.iom.SASIOMDefs.GenericError;

	com.ralnoro.SASTableServer.ISession Parent();

	long Id();

}
