package com.ralnoro.sasserver.summary;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * Client proxy for SummaryInterface that forwards calls to a remote object.
 **/
public class _rprxJ2Summary
    extends  J2BaseClient
    
    implements SummaryInterface
    ,DelegationModelInterface
{

    /**
     * The remote object.
     */
    protected AfRequestInterface remoteObject;

    /**
     * The parameter mode used when marshalling arguments.
     */
    protected int pmode;

    /**
     * Cached Class object for Object; it is filled lazily on first use in
     * _Remote_getColumnDefaultValue and reused after that.
     */
    static Class class$java$lang$Object;
    /**
     * Cached Class object for Object[]; it is filled lazily on first use in
     * _Remote_getColumnDefaultValues and reused after that.
     */
    static Class array$Ljava$lang$Object;

    /**
     * Set the displayed columns.
     *@param columns.
     */
    public void _setDisplayedColumns(HListInterface columns) {
        // Kept null until _RemoteObject_enter returns, so the finally block still calls
        // _RemoteObject_exit with a null token if enter itself fails.
        Object o_j2bc_token = null;
        try {
            o_j2bc_token = _RemoteObject_enter("_setDisplayedColumns");
            // Arguments from any earlier call on the shared remoteObject must be cleared first, or
            // they would be sent along with this call's arguments.
            remoteObject.clearArguments();
            remoteObject.addListArgument(columns, pmode);
            remoteObject.invokeRemoteMethod("_SETDISPLAYEDCOLUMNS");
    
        } catch(ServerBusyTimeoutException sbte) {
            // A busy server is reported through _RemoteObject_broadcast rather than thrown, so the
            // caller returns normally and sees no failure.
            _RemoteObject_broadcast(sbte);
        } catch(RemoteSasException rse) {
            // The server error is rewrapped as an IOException carrying only the text of the
            // original exception before it is broadcast.
            _RemoteObject_broadcast(new IOException(rse.toString()));
        } finally {
            // This runs on success and on every failure, so each enter is paired with exactly one
            // exit.
            _RemoteObject_exit("_setDisplayedColumns", o_j2bc_token);
    
        }
    }// _setDisplayedColumns

    /**
     * Count rows.
     *@param timeout.
     *@return The number of rows.
     */
    public int _countRows(int timeout) {
        // This stays 0 if the call fails, because failures are broadcast rather than thrown;
        // callers cannot tell a failure from a real count of 0.
        int returnValue = (int)0;
        Object o_j2bc_token = null;
        try {
            o_j2bc_token = _RemoteObject_enter("_countRows");
            remoteObject.clearArguments();
            // The output slot is added first, with mode 12 instead of pmode, and the inputs follow
            // it. The value read back after the call by getIntArgument comes from this slot, so
            // changing the order of the added arguments changes what the server receives.
            remoteObject.addIntArgument((int)0, 12);
            remoteObject.addIntArgument(timeout, pmode);
            remoteObject.invokeRemoteMethod("_COUNTROWS");
            // This reads the int result only after invokeRemoteMethod returns. If the call throws,
            // this line is skipped and the default of 0 is returned.
            returnValue = remoteObject.getIntArgument();
    
        } catch(ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
        } catch(RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
        } finally {
            _RemoteObject_exit("_countRows", o_j2bc_token);
    
        }
        return returnValue;
    }// _countRows

    /**
     * Set the procedure source.
     *@param where is the Source procedure statement.
     *@return The status returned by the server.
     */
    public int _setSource(String where) {
        // Returns 0 when the remote call fails and the error is broadcast.
        int returnValue = (int)0;
        Object o_j2bc_token = null;
        try {
            o_j2bc_token = _RemoteObject_enter("_setSource");
            remoteObject.clearArguments();
            // This is the result slot, added ahead of the string input in the same way as in
            // _countRows.
            remoteObject.addIntArgument((int)0, 12);
            remoteObject.addStringArgument(where, pmode);
            remoteObject.invokeRemoteMethod("_SETSOURCE");
            returnValue = remoteObject.getIntArgument();
    
        } catch(ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
        } catch(RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
        } finally {
            _RemoteObject_exit("_setSource", o_j2bc_token);
    
        }
        return returnValue;
    }// _setSource

    /**
     * Set the procedure entry.
     *@param where is the Entry procedure statement.
     *@return The status returned by the server.
     */
    public int _setEntry(String where) {
        // Returns 0 when the remote call fails and the error is broadcast.
        int returnValue = (int)0;
        Object o_j2bc_token = null;
        try {
            o_j2bc_token = _RemoteObject_enter("_setEntry");
            remoteObject.clearArguments();
            remoteObject.addIntArgument((int)0, 12);
            remoteObject.addStringArgument(where, pmode);
            remoteObject.invokeRemoteMethod("_SETENTRY");
            returnValue = remoteObject.getIntArgument();
    
        } catch(ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
        } catch(RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
        } finally {
            _RemoteObject_exit("_setEntry", o_j2bc_token);
    
        }
        return returnValue;
    }// _setEntry

    /**
     * Returns the members from the server.
     *@return The members in the server.
     */
    public HListInterface _getMembers() {
        // Returns null when the remote call fails, so callers must handle a null list.
        HListInterface returnValue = null;
        Object o_j2bc_token = null;
        try {
            o_j2bc_token = _RemoteObject_enter("_getMembers");
            remoteObject.clearArguments();
            // A null list with mode 12 reserves the slot that getListArgument reads after the
            // call.
            remoteObject.addListArgument(null, 12);
            remoteObject.invokeRemoteMethod("_GETMEMBERS");
            returnValue = remoteObject.getListArgument();
    
        } catch(ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
        } catch(RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
        } finally {
            _RemoteObject_exit("_getMembers", o_j2bc_token);
    
        }
        return returnValue;
    }// _getMembers

    /**
     * The public accessors forward to the delegate from _getDelegate. The cast fails with
     * ClassCastException if that delegate is not a SummaryDelegate. The matching _Remote_ methods
     * perform the actual remote call.
     */
    public void setReadOnly(boolean value){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.setReadOnly(value);
    }

    /**
     * Sends the call to the remote method "setReadOnly", while enter records it under
     * "_Remote_setReadOnly".
     */
    public void _Remote_setReadOnly(boolean value){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_setReadOnly");
        remoteObject.clearArguments();
        remoteObject.addBooleanArgument((boolean)value, pmode);
        // This call has no output slot, so nothing is read back.
        remoteObject.invokeRemoteMethod("setReadOnly");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         // Exit is recorded under the remote method name, not under the name that was passed to
         // enter.
         this._RemoteObject_exit("setReadOnly", o_j2bc_token);
       }
    }

    public boolean isReadOnly(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        boolean returnValue =  d.isReadOnly();
        return returnValue;
    }

    public boolean _Remote_isReadOnly(){
      // Returns false when the call fails, the same value as a real "not read-only" answer.
      boolean returnValue = false;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_isReadOnly");
        remoteObject.clearArguments();
        // A false boolean with mode 12 is the output slot that getBooleanArgument reads.
        remoteObject.addBooleanArgument((boolean)false, 12);
        remoteObject.invokeRemoteMethod("isReadOnly");
        returnValue = remoteObject.getBooleanArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("isReadOnly", o_j2bc_token);
       }
      return returnValue;
    }

    public void close(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.close();
    }

    public void _Remote_close(){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_close");
        remoteObject.clearArguments();
        // This call sends no arguments at all. clearArguments still has to run so that no
        // leftovers from an earlier call are sent.
        remoteObject.invokeRemoteMethod("close");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("close", o_j2bc_token);
       }
    }

    public void refresh(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.refresh();
    }

    public void _Remote_refresh(){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_refresh");
        remoteObject.clearArguments();
        remoteObject.invokeRemoteMethod("refresh");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("refresh", o_j2bc_token);
       }
    }

    public int getColumnIndex(String value)throws IllegalArgumentException,TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        int returnValue =  d.getColumnIndex(value);
        return returnValue;
    }

    public int _Remote_getColumnIndex(String value)throws IllegalArgumentException,TableException{
      // Returns 0 on a broadcast failure, which is also a valid column index, so 0 alone does not
      // show success.
      int returnValue = (int)0;
      Object o_j2bc_token = null;
    
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getColumnIndex");
        remoteObject.clearArguments();
        // The int output slot goes first, then the column name with pmode.
        remoteObject.addIntArgument((int)0, 12);
        remoteObject.addStringArgument(value, pmode);
        remoteObject.invokeRemoteMethod("getColumnIndex");
        returnValue = remoteObject.getIntArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getColumnIndex", o_j2bc_token);
       }
      return returnValue;
    }

    public String getColumnInfoUsed(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        String returnValue =  d.getColumnInfoUsed();
        return returnValue;
    }

    public String _Remote_getColumnInfoUsed(){
      // Returns null when the call fails.
      String returnValue = null;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getColumnInfoUsed");
        remoteObject.clearArguments();
        // A null string with mode 12 reserves the output slot for getStringArgument.
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("getColumnInfoUsed");
        returnValue = remoteObject.getStringArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getColumnInfoUsed", o_j2bc_token);
       }
      return returnValue;
    }

    public void setColumnInfoUsed(String value)throws TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.setColumnInfoUsed(value);
    }

    public void _Remote_setColumnInfoUsed(String value)throws TableException{
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_setColumnInfoUsed");
        remoteObject.clearArguments();
        remoteObject.addStringArgument(value, pmode);
        remoteObject.invokeRemoteMethod("setColumnInfoUsed");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("setColumnInfoUsed", o_j2bc_token);
       }
    }

    public String[] getDisplayedColumns(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        String[] returnValue =  d.getDisplayedColumns();
        return returnValue;
    }

    public String[] _Remote_getDisplayedColumns(){
      // Returns null when the call fails.
      String[] returnValue = null;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getDisplayedColumns");
        remoteObject.clearArguments();
        // A null array with mode 12 reserves the slot that getStringArrayArgument reads after the
        // call.
        remoteObject.addStringArrayArgument(null, 12);
        remoteObject.invokeRemoteMethod("getDisplayedColumns");
        returnValue = remoteObject.getStringArrayArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getDisplayedColumns", o_j2bc_token);
       }
      return returnValue;
    }

    public void setDisplayedColumns(String[] value){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.setDisplayedColumns(value);
    }

    public void _Remote_setDisplayedColumns(String[] value){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_setDisplayedColumns");
        remoteObject.clearArguments();
        remoteObject.addStringArrayArgument(value, pmode);
        remoteObject.invokeRemoteMethod("setDisplayedColumns");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("setDisplayedColumns", o_j2bc_token);
       }
    }

    public void setBufferSize(int value){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.setBufferSize(value);
    }

    public void _Remote_setBufferSize(int value){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_setBufferSize");
        remoteObject.clearArguments();
        // The value is sent with pmode and nothing comes back.
        remoteObject.addIntArgument((int)value, pmode);
        remoteObject.invokeRemoteMethod("setBufferSize");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("setBufferSize", o_j2bc_token);
       }
    }

    public int getBufferSize(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        int returnValue =  d.getBufferSize();
        return returnValue;
    }

    public int _Remote_getBufferSize(){
      // Returns 0 when the call fails.
      int returnValue = (int)0;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getBufferSize");
        remoteObject.clearArguments();
        // An int output slot is added with no inputs, so the only argument is the result.
        remoteObject.addIntArgument((int)0, 12);
        remoteObject.invokeRemoteMethod("getBufferSize");
        returnValue = remoteObject.getIntArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getBufferSize", o_j2bc_token);
       }
      return returnValue;
    }

    public void setBufferBlocks(int value){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.setBufferBlocks(value);
    }

    public void _Remote_setBufferBlocks(int value){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_setBufferBlocks");
        remoteObject.clearArguments();
        remoteObject.addIntArgument((int)value, pmode);
        remoteObject.invokeRemoteMethod("setBufferBlocks");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("setBufferBlocks", o_j2bc_token);
       }
    }

    public int getBufferBlocks(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        int returnValue =  d.getBufferBlocks();
        return returnValue;
    }

    public int _Remote_getBufferBlocks(){
      // Returns 0 when the call fails.
      int returnValue = (int)0;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getBufferBlocks");
        remoteObject.clearArguments();
        remoteObject.addIntArgument((int)0, 12);
        remoteObject.invokeRemoteMethod("getBufferBlocks");
        returnValue = remoteObject.getIntArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getBufferBlocks", o_j2bc_token);
       }
      return returnValue;
    }

    public void commitRow(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.commitRow();
    }

    public void _Remote_commitRow(){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_commitRow");
        remoteObject.clearArguments();
        remoteObject.invokeRemoteMethod("commitRow");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("commitRow", o_j2bc_token);
       }
    }

    public void useBufferHints(BufferHints value){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.useBufferHints(value);
    }

    public void _Remote_useBufferHints(BufferHints value){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_useBufferHints");
        remoteObject.clearArguments();
        // A BufferHints is not a primitive, string or list, so it goes through the generic
        // _j2bc_addObjectArgument path.
        _j2bc_addObjectArgument(value, pmode);
        remoteObject.invokeRemoteMethod("useBufferHints");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("useBufferHints", o_j2bc_token);
       }
    }

    public void addColumn(int param1, Class param2, Object param3)throws TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.addColumn(param1, param2, param3);
    }

    public void _Remote_addColumn(int param1, Class param2, Object param3)throws TableException{
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_addColumn");
        remoteObject.clearArguments();
        // The argument order is int, Class, then Object, the same as the method's parameters. The
        // two object arguments use the generic object path.
        remoteObject.addIntArgument((int)param1, pmode);
        _j2bc_addObjectArgument(param2, pmode);
        _j2bc_addObjectArgument(param3, pmode);
        remoteObject.invokeRemoteMethod("addColumn");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("addColumn", o_j2bc_token);
       }
    }

    public void deleteColumn(int value)throws TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.deleteColumn(value);
    }

    public void _Remote_deleteColumn(int value)throws TableException{
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_deleteColumn");
        remoteObject.clearArguments();
        remoteObject.addIntArgument((int)value, pmode);
        remoteObject.invokeRemoteMethod("deleteColumn");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("deleteColumn", o_j2bc_token);
       }
    }

    public Object getColumnDefaultValue(int value)throws TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        Object returnValue =  d.getColumnDefaultValue(value);
        return returnValue;
    }

    public Object _Remote_getColumnDefaultValue(int value)throws TableException{
      // Returns null both on failure and when the server gives a null default value.
      Object returnValue = null;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getColumnDefaultValue");
        remoteObject.clearArguments();
        // The output slot is a double placeholder with mode 12, even though the result is read as
        // an Object. It must come before the int input.
        remoteObject.addDoubleArgument((double)0.0, 12);
        remoteObject.addIntArgument((int)value, pmode);
        remoteObject.invokeRemoteMethod("getColumnDefaultValue");
        // The Object class is resolved once and then cached in class$java$lang$Object.
        // _j2bc_getObject reads the result as that type.
        returnValue = _j2bc_getObject((class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object));
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getColumnDefaultValue", o_j2bc_token);
       }
      return returnValue;
    }

    public Object[] getColumnDefaultValues(int param1, int param2)throws TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        Object[] returnValue =  d.getColumnDefaultValues(param1, param2);
        return returnValue;
    }

    public Object[] _Remote_getColumnDefaultValues(int param1, int param2)throws TableException{
      // Returns null when the call fails.
      Object[] returnValue = null;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getColumnDefaultValues");
        remoteObject.clearArguments();
        // A double placeholder with mode 12 reserves the output slot ahead of the two int inputs.
        remoteObject.addDoubleArgument((double)0.0, 12);
        remoteObject.addIntArgument((int)param1, pmode);
        remoteObject.addIntArgument((int)param2, pmode);
        remoteObject.invokeRemoteMethod("getColumnDefaultValues");
        // The result is read as the Object[] class, which is resolved once and cached in
        // array$Ljava$lang$Object, and is then cast to Object[].
        returnValue =(Object[]) _j2bc_getObject((array$Ljava$lang$Object == null ? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : array$Ljava$lang$Object));
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getColumnDefaultValues", o_j2bc_token);
       }
      return returnValue;
    }

    public boolean isColumnsDeletable()throws TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        boolean returnValue =  d.isColumnsDeletable();
        return returnValue;
    }

    public boolean _Remote_isColumnsDeletable()throws TableException{
      // Returns false when the call fails, the same as a real "not deletable" answer.
      boolean returnValue = false;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_isColumnsDeletable");
        remoteObject.clearArguments();
        // A false boolean with mode 12 is the output slot for getBooleanArgument.
        remoteObject.addBooleanArgument((boolean)false, 12);
        remoteObject.invokeRemoteMethod("isColumnsDeletable");
        returnValue = remoteObject.getBooleanArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("isColumnsDeletable", o_j2bc_token);
       }
      return returnValue;
    }

} // _rprxJ2Summary
