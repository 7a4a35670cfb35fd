/*
 * Forwards every environment operation to an IEnvironmentOperations delegate set at construction,
 * while extending _IEnvironmentImplBase so the delegate can stand behind that base class. The tie
 * holds only the delegate reference and adds no logic of its own. Its signatures place an
 * environment under an ISession parent and above the IConnection objects created through
 * CreateConnection.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class _tie_IEnvironment extends com.ralnoro.SASTableServer._IEnvironmentImplBase {
    // Constructors
    public _tie_IEnvironment(IEnvironmentOperations _delegate) {
        // This assignment overrides the null field initializer, which runs first. A null delegate
        // goes unnoticed until a method is called, which then throws a NullPointerException.
        this._delegate = _delegate;
    }


    public long Id() {
        return _delegate.Id();
    }

    public com.ralnoro.SASTableServer.ISession Parent() {
        return this._delegate.Parent();
    }

    public void Close()
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.Close();
    }

    public com.ralnoro.SASTableServer.IConnection CreateConnection(IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        return this._delegate.CreateConnection(status);
    }

    /**
     * direction is handed over unchanged, and the serverName, description and status holders are
     * the caller's own objects, so the delegate's writes reach the caller; TKTS_NO_DATA passes
     * through without being caught.
     */
    public void DataSources(int direction, StringHolder serverName, StringHolder description, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
        this._delegate.DataSources(direction, serverName, description, status);
    }

    public void Drivers(int direction, StringHolder driverDesc, com.ralnoro.iom.SASIOMDefs.StringSeqHolder driverAttr, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
        this._delegate.Drivers(direction, driverDesc, driverAttr, status);
    }

    public void GetAttr(int attr, int maxCopyLen, org.omg.CORBA.AnyHolder attrValue, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.GetAttr(attr, maxCopyLen, attrValue, status);
    }

    /**
     * Declares only GenericError, as SetAttrs below does, so the delegate's versions cannot throw
     * any other checked exception unless this signature changes too.
     */
    public void GetAttrs(int[] attrs, int[] maxCopyLens, AnySeqHolder attrValues, LongSeqHolder status)
            throws GenericError {
        this._delegate.GetAttrs(attrs, maxCopyLens, attrValues, status);
    }

    public void GetDiagFields(int[] diagFields, int[] recNumbers, int[] bufferLens, AnySeqHolder diagInfoValues,
            com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
        this._delegate.GetDiagFields(diagFields, recNumbers, bufferLens, diagInfoValues, status);
    }

    public void GetDiagRecs(int[] recNumbers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlstates, LongSeqHolder nativeErrors,
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageText, LongSeqHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
        this._delegate.GetDiagRecs(recNumbers, sqlstates, nativeErrors, messageText, status);
    }

    public void SetAttr(int attr, int intAttrValue, org.omg.CORBA.Any idlValue, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.SetAttr(attr, intAttrValue, idlValue, status);
    }

    public void SetAttrs(int[] attrs, int[] attrParms, org.omg.CORBA.Any[] attrValues, LongSeqHolder status)
            throws GenericError {
        this._delegate.SetAttrs(attrs, attrParms, attrValues, status);
    }

    // Data Fields
    private IEnvironmentOperations _delegate = null;
}
