/*
 * Server-side tie for the environment interface, built like the connection tie. The skeleton base
 * class receives requests, and each operation is forwarded as-is to the IEnvironmentOperations
 * delegate given to the constructor. The tie adds no checks, conversions or state of its own, so
 * behaviour, holder contents and thrown exceptions all come from the delegate.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public class _tie_IEnvironment extends _IEnvironmentImplBase{
    /**
     * The delegate must be non-null, since it is not checked here and every operation dereferences
     * it.
     */
    public _tie_IEnvironment(IEnvironmentOperations delegate){
    	this._delegate = delegate;
    }
 
	@Override
	public long Id (){
		return this._delegate.Id();
	}
	/**
	 * The parent session is whatever the delegate returns, passed back without wrapping.
	 */
	@Override
	public ISession Parent (){
		return this._delegate.Parent();
	}
	@Override
	public void Close () throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		this._delegate.Close();
	}
	/**
	 * The new connection object comes from the delegate unchanged, and only the delegate writes
	 * the status holder.
	 */
	@Override
	public IConnection CreateConnection (org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		return this._delegate.CreateConnection(status);
	}
	/**
	 * The direction value is passed on without being read here, and a TKTS_NO_DATA thrown by the
	 * delegate reaches the caller unchanged.
	 */
	@Override
	public void DataSources (int direction, org.omg.CORBA.StringHolder serverName, org.omg.CORBA.StringHolder description, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError{
		this._delegate.DataSources(direction, serverName, description, status);
	}
	@Override
	public void Drivers (int direction, org.omg.CORBA.StringHolder driverDescription, com.ralnoro.iom.SASIOMDefs.StringSeqHolder driverAttributes, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError{
		this._delegate.Drivers(direction, driverDescription, driverAttributes, status);
	}
	@Override
	public void GetAttr (int attr, int indicator, org.omg.CORBA.AnyHolder value, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError{
		this._delegate.GetAttr(attr, indicator, value, status);
	}
	/**
	 * As in the connection tie, the batch attribute calls declare only GenericError, so their
	 * results come back only through the holders.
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
	public void GetDiagRecs (int[] recNumbers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlStates, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrors, com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageTexts, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError{
		this._delegate.GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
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
	 * Assigned once in the constructor, after this initializer has run, and never reassigned.
	 */
	private IEnvironmentOperations _delegate = null;
}
