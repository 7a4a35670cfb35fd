/*
 * Turns any IEnvironmentOperations implementation into an IEnvironment servant by delegation
 * rather than inheritance. Each operation passes its arguments, holders included, straight to the
 * current delegate and returns or rethrows whatever the delegate produces. The delegate can be
 * replaced at run time. A POA given at construction overrides the inherited default POA.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Tie servant for interface IEnvironment that forwards every call to a delegate.
 */
public class IEnvironmentPOATie
	extends IEnvironmentPOA
{ 

    /**
     * Leaves the POA field null, so _default_POA falls back to the inherited choice.
     */
    public IEnvironmentPOATie(IEnvironmentOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Pins this servant to the given POA; passing null for poa behaves like the one-argument
     * constructor.
     */
    public IEnvironmentPOATie(IEnvironmentOperations delegate, org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    /**
     * Returns the object that currently receives every forwarded call.
     */
    public IEnvironmentOperations _delegate() {
        return _delegate;
    }

    /**
     * Later calls on this servant go to the new delegate; a null delegate makes every forwarded
     * operation throw NullPointerException.
     */
    public void _delegate(IEnvironmentOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * A null field means no POA was pinned at construction, so the superclass decides.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    public IConnection CreateConnection(org.omg.CORBA.IntHolder status)
	throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {

	// The delegate writes out values such as status into the caller's holder; this method adds no
	// checks or conversion of its own.
	return _delegate.CreateConnection(status);
    }

    public void GetAttr(int attr, int bufferLength, org.omg.CORBA.AnyHolder attrValue, org.omg.CORBA.IntHolder stringLengthPtr)
	throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {

	_delegate.GetAttr(attr, bufferLength, attrValue, stringLengthPtr);
    }

    public void SetAttr(int attr, int bufferLength, org.omg.CORBA.Any attrValue, org.omg.CORBA.IntHolder stringLength)
	throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {

	_delegate.SetAttr(attr, bufferLength, attrValue, stringLength);
    }

    public void Close() 
	throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {

	_delegate.Close();
    }

    /**
     * Arrays and holders are handed over as the same objects, so whatever the delegate puts in
     * diagInfo and returnCode is what the caller sees.
     */
    public void GetDiagFields(int[] recNumbers, int[] diagIdentifiers, int[] diagOccurrences, AnySeqHolder diagInfo, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder returnCode)
	throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {

	_delegate.GetDiagFields(recNumbers, diagIdentifiers, diagOccurrences, diagInfo, returnCode);
    }

    public void GetDiagRecs(int[] recNumbers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlStateOut, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrorOut, com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageTxt, com.ralnoro.iom.SASIOMDefs.LongSeqHolder returnCode)
	throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {

	_delegate.GetDiagRecs(recNumbers, sqlStateOut, nativeErrorOut, messageTxt, returnCode);
    }

    public void Drivers(int dir, org.omg.CORBA.StringHolder driverDesc, com.ralnoro.iom.SASIOMDefs.StringSeqHolder driverAttributes, org.omg.CORBA.IntHolder status)
	throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {

	_delegate.Drivers(dir, driverDesc, driverAttributes, status);
    }

    public void DataSources(int dir, org.omg.CORBA.StringHolder serverName, org.omg.CORBA.StringHolder serverDesc, org.omg.CORBA.IntHolder status)
	throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {

	_delegate.DataSources(dir, serverName, serverDesc, status);
    }

    /**
     * Parent and Id declare no exceptions, so only unchecked errors from the delegate can surface
     * here.
     */
    public ISession Parent() {
        return _delegate.Parent();
    }

    public long Id() {
        return _delegate.Id();
    }

    /**
     * Unlike the single-attribute GetAttr, this batch form declares only GenericError.
     */
    public void GetAttrs(int[] attrs, int[] bufferLengths, AnySeqHolder attrValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder stringLengthPtrs)
	throws GenericError {

	_delegate.GetAttrs(attrs, bufferLengths, attrValues, stringLengthPtrs);
    }

    public void SetAttrs(int[] attrs, int[] bufferLengths, org.omg.CORBA.Any[] attrValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder stringLengthPtrs)
	throws GenericError {

	_delegate.SetAttrs(attrs, bufferLengths, attrValues, stringLengthPtrs);
    }

    /**
     * Target of every forwarded call; stays null until a constructor or the setter assigns it.
     */
    private IEnvironmentOperations _delegate = null;
    /**
     * Optional POA override read by _default_POA; set only by the two-argument constructor.
     */
    private org.omg.PortableServer.POA _poa = null;
}
