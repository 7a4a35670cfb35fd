/*
 * Turns an existing IEnvironmentOperations object into a servant: it extends IEnvironmentPOA and
 * hands every interface operation to a delegate, so the implementation does not have to inherit
 * from the servant base. The delegate, and optionally a POA, are set at construction, and the
 * setter form of _delegate can swap the delegate later. No operation adds logic of its own.
 * Arguments, holders and declared exceptions pass straight through, so every result and error
 * comes from the delegate.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IEnvironmentPOATie
    extends IEnvironmentPOA
{
    //  Constructors

    public IEnvironmentPOATie(IEnvironmentOperations delegate)
    {
	// No POA is kept here, so _default_POA falls back to the inherited default.
	this._delegate = delegate;
    }

    /**
     * The given POA is returned by _default_POA whenever it is non-null, so passing null behaves
     * like the one-argument constructor.
     */
    public IEnvironmentPOATie(IEnvironmentOperations delegate, POA poa)
    {
	this._delegate = delegate;
	this._poa = poa;
    }

    /**
     * Returns the object that every operation goes to, as last set by a constructor or by the
     * setter below.
     */
    public IEnvironmentOperations _delegate()
    {
	return _delegate;
    }

    /**
     * Changes the target of all later calls; passing null makes each forwarding method throw
     * NullPointerException when next called.
     */
    public void _delegate(IEnvironmentOperations delegate)
    {
	this._delegate = delegate;
    }

    public POA _default_POA()
    {
	// Prefers the POA given at construction, otherwise uses the inherited default.
	if(_poa != null)
	    return _poa;
	else
	    return super._default_POA();
    }


    //  Methods

    public long Id()
    {
	// Each method below calls the method of the same name on _delegate with the same arguments.
	// Holder parameters are handed over as they are, so whatever the delegate stores in them is
	// what the caller receives.
	return _delegate.Id();
    }

    public com.ralnoro.SASTableServer.ISession Parent()
    {
	return _delegate.Parent();
    }

    public void Close() throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
    {
	_delegate.Close();
    }

    public com.ralnoro.SASTableServer.IConnection CreateConnection(IntHolder pHandle) throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
    {
	return _delegate.CreateConnection(pHandle);
    }

    public void DataSources(int iFetchType, StringHolder oServer, StringHolder oDescription, IntHolder pHandle) throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.SASTableServer.TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
    {
	_delegate.DataSources(iFetchType, oServer, oDescription, pHandle);
    }

    public void Drivers(int iFetchType, StringHolder oDriverDescription, com.ralnoro.iom.SASIOMDefs.StringSeqHolder oDriverAttributes, IntHolder pHandle) throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.SASTableServer.TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
    {
	_delegate.Drivers(iFetchType, oDriverDescription, oDriverAttributes, pHandle);
    }

    public void GetAttr(int iAttribute, int iBufferSize, AnyHolder ppBuffer, IntHolder pHandle) throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
    {
	_delegate.GetAttr(iAttribute, iBufferSize, ppBuffer, pHandle);
    }

    /**
     * GetAttrs and SetAttrs declare only GenericError, so the delegate can raise no TKTS exception
     * through them as a checked exception.
     */
    public void GetAttrs(int[] pAttributes, int[] pBufferSizes, com.ralnoro.iom.SASIOMDefs.AnySeqHolder ppBuffers, LongSeqHolder pHandles) throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
	_delegate.GetAttrs(pAttributes, pBufferSizes, ppBuffers, pHandles);
    }

    public void GetDiagFields(int[] pHandleTypes, int[] pHandles, int[] pDiagIdentifiers, com.ralnoro.iom.SASIOMDefs.AnySeqHolder ppBuffers, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder pBufferSizes) throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.SASTableServer.TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
    {
	_delegate.GetDiagFields(pHandleTypes, pHandles, pDiagIdentifiers, ppBuffers, pBufferSizes);
    }

    public void GetDiagRecs(int[] pHandleType, com.ralnoro.iom.SASIOMDefs.StringSeqHolder ppSQLSTATE, com.ralnoro.iom.SASIOMDefs.LongSeqHolder ppNativeError, com.ralnoro.iom.SASIOMDefs.StringSeqHolder ppErrorMsg, com.ralnoro.iom.SASIOMDefs.LongSeqHolder pHandles) throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.SASTableServer.TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
    {
	_delegate.GetDiagRecs(pHandleType, ppSQLSTATE, ppNativeError, ppErrorMsg, pHandles);
    }

    public void SetAttr(int iAttribute, int iBufferLength, Any pBuffer, IntHolder pHandle) throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
    {
	_delegate.SetAttr(iAttribute, iBufferLength, pBuffer, pHandle);
    }

    public void SetAttrs(int[] pAttributes, int[] pBufferLengths, Any[] ppBuffers, com.ralnoro.iom.SASIOMDefs.LongSeqHolder pHandles) throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
	_delegate.SetAttrs(pAttributes, pBufferLengths, ppBuffers, pHandles);
    }

    //  Fields
    private IEnvironmentOperations _delegate = null;
    /**
     * Stays null unless the two-argument constructor is used.
     */
    private POA _poa = null;
}
