/*
 * Server-side tie for the connection interface: it inherits the ORB-facing skeleton from
 * _IConnectionImplBase and forwards every operation, unchanged, to an IConnectionOperations object
 * supplied at construction. Arguments, holders, return values and exceptions pass straight
 * through, so the delegate alone decides the results and what is written into each holder. The tie
 * holds no state except the delegate reference, which lets an implementation class serve requests
 * without extending the skeleton itself.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public class _tie_IConnection extends _IConnectionImplBase{
    /**
     * The delegate must be non-null: the constructor does not check it, and every method
     * dereferences it on each request.
     */
    public _tie_IConnection(IConnectionOperations delegate){
    	this._delegate = delegate;
    }
 
	/**
	 * Id and Parent declare no user exceptions, so any failure in the delegate can only escape as
	 * an unchecked exception.
	 */
	@Override
	public long Id (){
		return this._delegate.Id();
	}
	@Override
	public IEnvironment Parent (){
		return this._delegate.Parent();
	}
	@Override
	public void Close () throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		this._delegate.Close();
	}
	@Override
	public void Connect (String serverName, String userName, String authentication, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		this._delegate.Connect(serverName, userName, authentication, status);
	}
	/**
	 * The returned statement is whatever object the delegate creates; this tie does not wrap it.
	 */
	@Override
	public IStatement CreateStatement (org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		return this._delegate.CreateStatement(status);
	}
	/**
	 * Any check that attrs, indicators and values line up is left to the delegate, since the
	 * arrays are handed on as-is.
	 */
	@Override
	public IStatement CreateStatementWithAttrs (int[] attrs, int[] indicators, org.omg.CORBA.Any[] values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder attrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		return this._delegate.CreateStatementWithAttrs(attrs, indicators, values, attrStatus);
	}
	@Override
	public void Disconnect (org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		this._delegate.Disconnect(status);
	}
	/**
	 * TKTS_NO_DATA is declared here but not on Connect, so only this connect variant can pass that
	 * exception up from the delegate.
	 */
	@Override
	public String DriverConnect (String inConnectionString, DriverCompletionOptions driverCompletion, int bufferLength, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError{
		return this._delegate.DriverConnect(inConnectionString, driverCompletion, bufferLength, status);
	}
	@Override
	public void EndTran (int completionType, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		this._delegate.EndTran(completionType, status);
	}
	@Override
	public void GetAttr (int attr, int indicator, org.omg.CORBA.AnyHolder value, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		this._delegate.GetAttr(attr, indicator, value, status);
	}
	/**
	 * GetAttrs and SetAttrs declare only GenericError, so the TKTS exceptions cannot be thrown
	 * through them and their results come back only in the holders.
	 */
	@Override
	public void GetAttrs (int[] attrs, int[] indicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws GenericError{
		this._delegate.GetAttrs(attrs, indicators, values, status);
	}
	@Override
	public void GetDiagFields (int[] recNumbers, int[] diagIdentifiers, int[] diagIndicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError{
		this._delegate.GetDiagFields(recNumbers, diagIdentifiers, diagIndicators, values, status);
	}
	@Override
	public void GetDiagRecs (int[] recNumbers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlstates, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrors, com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageTexts, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError{
		this._delegate.GetDiagRecs(recNumbers, sqlstates, nativeErrors, messageTexts, status);
	}
	@Override
	public void GetFunctions (int functionId, com.ralnoro.iom.SASIOMDefs.LongSeqHolder supported, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		this._delegate.GetFunctions(functionId, supported, status);
	}
	@Override
	public void GetInformation (int[] infoTypes, int[] infoIndicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder infoValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		this._delegate.GetInformation(infoTypes, infoIndicators, infoValues, status);
	}
	@Override
	public void SetAttr (int attr, int indicator, org.omg.CORBA.Any value, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		this._delegate.SetAttr(attr, indicator, value, status);
	}
	@Override
	public void SetAttrs (int[] attrs, int[] indicators, org.omg.CORBA.Any[] values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws GenericError{
		this._delegate.SetAttrs(attrs, indicators, values, status);
	}
	/**
	 * The null initializer runs before the constructor body, so the constructor's assignment is
	 * never overwritten.
	 */
	private IConnectionOperations _delegate = null;
}
