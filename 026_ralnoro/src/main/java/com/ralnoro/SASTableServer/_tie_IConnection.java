/*
 * Lets any IConnectionOperations object stand behind the base class _IConnectionImplBase. The tie
 * forwards each method, with its arguments and holders unchanged, to a delegate given at
 * construction. Results, holder contents and exceptions all come from the delegate, and the tie
 * adds no checks, conversion or state beyond the delegate reference. The signatures place a
 * connection between its IEnvironment parent and the IStatement objects it creates.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;

import org.omg.CORBA.IntHolder;

public class _tie_IConnection extends com.ralnoro.SASTableServer._IConnectionImplBase {
    // Constructors
    public _tie_IConnection(IConnectionOperations _delegate) {
        // The field's null initializer runs before this body, so the passed delegate is the value
        // kept. A null delegate is accepted here and only fails, with a NullPointerException, when
        // a method is first called.
        this._delegate = _delegate;
    }


    public long Id() {
        return _delegate.Id();
    }

    public com.ralnoro.SASTableServer.IEnvironment Parent() {
        return this._delegate.Parent();
    }

    /**
     * Closing is left entirely to the delegate, and the tie keeps its reference afterwards, so
     * later calls still reach the same delegate.
     */
    public void Close()
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.Close();
    }

    /**
     * status is passed on as the caller's own holder object, so whatever value the delegate sets
     * is the value the caller sees.
     */
    public void Connect(String serverName, String userName, String authentication, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.Connect(serverName, userName, authentication, status);
    }

    public com.ralnoro.SASTableServer.IStatement CreateStatement(IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        return this._delegate.CreateStatement(status);
    }

    /**
     * The three arrays go to the delegate as given; nothing here checks that attrs, attrParms and
     * attrValues have matching lengths.
     */
    public com.ralnoro.SASTableServer.IStatement CreateStatementWithAttrs(int[] attrs, int[] attrParms, org.omg.CORBA.Any[] attrValues,
            LongSeqHolder attrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        return this._delegate.CreateStatementWithAttrs(attrs, attrParms, attrValues, attrStatus);
    }

    public void Disconnect(IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.Disconnect(status);
    }

    /**
     * Apart from the two diagnostics methods, this is the only connection method that may throw
     * TKTS_NO_DATA; the returned String is the delegate's own return value.
     */
    public String DriverConnect(String connectionString, DriverCompletionOptions completion, int maxCopyLen, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError {
        return this._delegate.DriverConnect(connectionString, completion, maxCopyLen, status);
    }

    public void EndTran(int trnFlag, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.EndTran(trnFlag, status);
    }

    public void GetAttr(int attr, int maxCopyLen, org.omg.CORBA.AnyHolder attrValue, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.GetAttr(attr, maxCopyLen, attrValue, status);
    }

    /**
     * Only GenericError is declared here and on SetAttrs, so the delegate's versions may throw no
     * other checked exception; widening their throws clauses requires the same change in these
     * signatures.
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

    public void GetFunctions(int functionID, LongSeqHolder supportedptr, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.GetFunctions(functionID, supportedptr, status);
    }

    public void GetInformation(int[] infoTypes, int[] bufferLens, AnySeqHolder infoValues, LongSeqHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        this._delegate.GetInformation(infoTypes, bufferLens, infoValues, status);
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
    private IConnectionOperations _delegate = null;
}
