/*
 * Client-side proxy for the XUtil remote interface that forwards every call over Java RMI to a
 * server object through the RemoteRef handed to the constructor. When the class is loaded, its
 * static initializer looks up, by reflection, one Method object per interface operation with its
 * exact parameter types and caches it in a static field. Each public method then boxes its
 * primitive arguments into an Object array, calls RemoteRef.invoke with the cached Method and a
 * fixed hash, and casts the returned Object back to the declared type. Declared exceptions reach
 * the caller unchanged; any other checked exception arrives wrapped in UnexpectedException.
 */
package com.ralnoro.rio.rmiutil;

import com.ralnoro.rio.Column;
import com.ralnoro.rio.DataHolder;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.sql.SQLException;
import java.sql.SQLWarning;

/**
 * Implementing both XUtil and Remote lets a client hold the stub as an XUtil while RMI treats it
 * as a remote reference; extending RemoteStub supplies the protected ref field that every method
 * below calls through.
 */
public final class RMIUtilImpl_Stub
    extends RemoteStub
    implements com.ralnoro.rio.XUtil, Remote
{
    /**
     * Fixed stream version for serialized stubs; a peer holding a different value for this class
     * cannot deserialize a stub written with this one.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One cached reflective handle per remote operation, filled once by the static initializer and
     * passed to RemoteRef.invoke; the numeric suffix only keeps the names unique and plays no part
     * in dispatch.
     */
    private static java.lang.reflect.Method $method_clearWarnings_0;
    private static java.lang.reflect.Method $method_close_1;
    private static java.lang.reflect.Method $method_countRecords_2;
    private static java.lang.reflect.Method $method_createTable_3;
    private static java.lang.reflect.Method $method_deleteRow_4;
    private static java.lang.reflect.Method $method_deleteTable_5;
    private static java.lang.reflect.Method $method_disconnect_6;
    private static java.lang.reflect.Method $method_executeQuery_7;
    private static java.lang.reflect.Method $method_executeUpdate_8;
    private static java.lang.reflect.Method $method_getBookmarkArray_9;
    private static java.lang.reflect.Method $method_getColumnInfo_10;
    private static java.lang.reflect.Method $method_getDBMSVersion_11;
    private static java.lang.reflect.Method $method_getStatus_12;
    private static java.lang.reflect.Method $method_getWarnings_13;
    private static java.lang.reflect.Method $method_insertRow_14;
    private static java.lang.reflect.Method $method_isConnected_15;
    private static java.lang.reflect.Method $method_openDataSet_16;
    private static java.lang.reflect.Method $method_readRecords_17;
    private static java.lang.reflect.Method $method_releaseLibref_18;
    private static java.lang.reflect.Method $method_updateRow_19;

    // Lazily resolved parameter classes
    static java.lang.Class class$com$sas$rio$XUtil;
    static java.lang.Class class$java$lang$String;
    /**
     * Array classes are resolved from JVM descriptor names such as "[B" for byte[] and
     * "[Ljava.lang.String;" for String[], because Class.forName takes that form for array types
     * rather than source syntax like "byte[]".
     */
    static java.lang.Class array$Lcom$sas$rio$Column;
    static java.lang.Class array$B;
    static java.lang.Class array$Ljava$lang$Object;
    static java.lang.Class array$I;
    static java.lang.Class array$Ljava$lang$String;

    static {
        // Runs once, under the JVM's class-initialization lock, before any stub method can
        // execute; each lookup reuses a cached Class when its field is already set and otherwise
        // loads it through class$ and stores it, so String is resolved through forName only once
        // here even though it appears in many signatures.
        try {
            // getMethod matches on the exact ordered parameter types, so each Class array must
            // mirror the XUtil signature; an empty array selects the no-argument method of that
            // name.
            $method_clearWarnings_0 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("clearWarnings", 
                new java.lang.Class[] {});
            // Primitive parameters are named with wrapper TYPE constants, so Integer.TYPE means
            // int.class; using Integer.class instead would look for a method taking Integer and
            // fail the lookup.
            $method_close_1 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("close", 
                new java.lang.Class[] {
                java.lang.Integer.TYPE});
            $method_countRecords_2 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("countRecords", 
                new java.lang.Class[] {java.lang.Integer.TYPE});
            // createTable takes String, String, Column[], String in that order; the third slot
            // must be the array class of Column, not Column itself.
            $method_createTable_3 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("createTable", 
                new java.lang.Class[] { class$java$lang$String == null ? (
                class$java$lang$String = class$("java.lang.String")) : 
                class$java$lang$String, 
                class$java$lang$String == null ? (
                class$java$lang$String = class$("java.lang.String")) : 
                class$java$lang$String, 
                array$Lcom$sas$rio$Column == null ? (
                array$Lcom$sas$rio$Column = class$("[Lcom.ralnoro.rio.Column;")) : 
                array$Lcom$sas$rio$Column, 
                class$java$lang$String == null ? (
                class$java$lang$String = class$("java.lang.String")) : 
                class$java$lang$String });
            $method_deleteRow_4 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("deleteRow", 
                new java.lang.Class[] { java.lang.Integer.TYPE, 
                array$B == null ? (
                array$B = class$("[B")) : 
                array$B });
            $method_deleteTable_5 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("deleteTable", 
                new java.lang.Class[] { class$java$lang$String == null ? (
                class$java$lang$String = class$("java.lang.String")) : 
                class$java$lang$String, 
                class$java$lang$String == null ? (
                class$java$lang$String = class$("java.lang.String")) : 
                class$java$lang$String, 
                class$java$lang$String == null ? (
                class$java$lang$String = class$("java.lang.String")) : 
                class$java$lang$String, 
                class$java$lang$String == null ? (
                class$java$lang$String = class$("java.lang.String")) : 
                class$java$lang$String });
            $method_disconnect_6 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("disconnect", 
                new java.lang.Class[] {});
            // executeQuery takes a String and a primitive boolean, hence Boolean.TYPE rather than
            // Boolean.class.
            $method_executeQuery_7 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("executeQuery", 
                new java.lang.Class[] { class$java$lang$String == null ? (
                class$java$lang$String = class$("java.lang.String")) : 
                class$java$lang$String, 
                java.lang.Boolean.TYPE });
            $method_executeUpdate_8 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("executeUpdate", 
                new java.lang.Class[] { class$java$lang$String == null ? (
                class$java$lang$String = class$("java.lang.String")) : 
                class$java$lang$String });
            $method_getBookmarkArray_9 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("getBookmarkArray", 
                new java.lang.Class[] {});
            $method_getColumnInfo_10 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("getColumnInfo", 
                new java.lang.Class[] {java.lang.Integer.TYPE});
            $method_getDBMSVersion_11 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("getDBMSVersion", 
                new java.lang.Class[] {});
            $method_getStatus_12 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("getStatus", 
                new java.lang.Class[] {});
            $method_getWarnings_13 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("getWarnings", 
                new java.lang.Class[] {});
            // insertRow takes int, Object[], int, int[]; updateRow below takes int, Object[],
            // byte[], int, int[], so the two lists differ in position as well as length and cannot
            // be copied from one another.
            $method_insertRow_14 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("insertRow", 
                new java.lang.Class[] { java.lang.Integer.TYPE, 
                array$Ljava$lang$Object == null ? (
                array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : 
                array$Ljava$lang$Object, 
                java.lang.Integer.TYPE, 
                array$I == null ? (
                array$I = class$("[I")) : 
                array$I });
            $method_isConnected_15 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("isConnected", 
                new java.lang.Class[] {});
            $method_openDataSet_16 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("openDataSet", 
                new java.lang.Class[] { class$java$lang$String == null ? (
                class$java$lang$String = class$("java.lang.String")) : 
                class$java$lang$String, 
                class$java$lang$String == null ? (
                class$java$lang$String = class$("java.lang.String")) : 
                class$java$lang$String, 
                array$Ljava$lang$String == null ? (
                array$Ljava$lang$String = class$("[Ljava.lang.String;")) : 
                array$Ljava$lang$String, 
                class$java$lang$String == null ? (
                class$java$lang$String = class$("java.lang.String")) : 
                class$java$lang$String, 
                java.lang.Integer.TYPE, 
                java.lang.Integer.TYPE });
            // readRecords takes five ints followed by a byte[] and an int[], seven parameters in
            // total; the arguments packed in readRecords below follow the same order.
            $method_readRecords_17 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("readRecords", 
                new java.lang.Class[] { java.lang.Integer.TYPE, 
                java.lang.Integer.TYPE, 
                java.lang.Integer.TYPE, 
                java.lang.Integer.TYPE, 
                java.lang.Integer.TYPE, 
                array$B == null ? (
                array$B = class$("[B")) : 
                array$B, 
                array$I == null ? (
                array$I = class$("[I")) : 
                array$I });
            $method_releaseLibref_18 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("releaseLibref", 
                new java.lang.Class[] {});
            $method_updateRow_19 = (class$com$sas$rio$XUtil == null ? (
                class$com$sas$rio$XUtil = class$("com.ralnoro.rio.XUtil")) : 
                class$com$sas$rio$XUtil).getMethod("updateRow", 
                new java.lang.Class[] { java.lang.Integer.TYPE, 
                array$Ljava$lang$Object == null ? (
                array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : 
                array$Ljava$lang$Object, 
                array$B == null ? (
                array$B = class$("[B")) : 
                array$B, 
                java.lang.Integer.TYPE, 
                array$I == null ? (
                array$I = class$("[I")) : 
                array$I });
        } catch (java.lang.NoSuchMethodException ex) {
            // Throwing an Error matters here: the JVM propagates an Error from a static
            // initializer as it is and marks the class unusable, so later uses get
            // NoClassDefFoundError and no stub can exist with a partly filled Method table.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Loads a class by name with Class.forName and turns the checked ClassNotFoundException into
     * NoClassDefFoundError carrying the same message, so it can be called inside the static block,
     * whose catch handles only NoSuchMethodException.
     */
    static java.lang.Class class$(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(((Throwable)ex).getMessage());
        }
    }
    
    /**
     * The RemoteRef given here identifies the server object; RemoteStub keeps it in ref, so the
     * stub holds no state of its own beyond it and the shared static Method table.
     */
    public RMIUtilImpl_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    /**
     * No-argument operations pass null rather than an empty array. The long constant is the method
     * hash the RMI protocol sends to select the operation on the server; it must equal the hash
     * the server side derives from the same method signature, so any signature change needs a new
     * value here.
     */
    public void clearWarnings() throws RemoteException {
        try {
            this.ref.invoke(this, $method_clearWarnings_0, (Object[])null, 2259553930934852316L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void close(final int handle) throws RemoteException {
        try {
            // The int handle is boxed into an Integer because invoke carries every argument in an
            // Object array.
            this.ref.invoke(this, $method_close_1, new Object[] { new Integer(handle) }, -8813479922535946172L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public int countRecords(final int handle) throws RemoteException, SQLException {
        try {
            // invoke returns an Object; the cast to int unboxes it through Integer, so a null
            // result throws NullPointerException and a result of another type throws
            // ClassCastException, both then rethrown by the RuntimeException branch.
            final Object result = this.ref.invoke(this, $method_countRecords_2, new Object[] { new Integer(handle) }, -4643220985030945700L);
            return (int)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean createTable(final String library, final String table, final Column[] columns, final String options) throws RemoteException, SQLException {
        try {
            // Arguments go in the same order as the parameter classes used to resolve the
            // createTable Method; reference arguments, including null ones, are placed in the
            // array as they are.
            final Object result = this.ref.invoke(this, $method_createTable_3, new Object[] { library, table, columns, options }, -7301643311814621115L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean deleteRow(final int handle, final byte[] bookmark) throws RemoteException, SQLException {
        try {
            // The bookmark byte array travels as a plain argument next to the boxed handle,
            // matching the int and byte[] slots resolved for deleteRow.
            final Object result = this.ref.invoke(this, $method_deleteRow_4, new Object[] { new Integer(handle), bookmark }, -3535652919123531301L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void deleteTable(final String library, final String table, final String memberType, final String options) throws RemoteException, SQLException {
        try {
            // deleteTable returns nothing, so the value from invoke is discarded; failures surface
            // only as exceptions.
            this.ref.invoke(this, $method_deleteTable_5, new Object[] { library, table, memberType, options }, -84207985256906924L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void disconnect() throws RemoteException, SQLException {
        try {
            // disconnect takes no arguments yet declares SQLException, so unlike the other
            // no-argument calls it has an SQLException branch.
            this.ref.invoke(this, $method_disconnect_6, (Object[])null, 306233591116227310L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public int executeQuery(final String sql, final boolean option) throws RemoteException, SQLException {
        try {
            // The flag is boxed as Boolean to fill the Boolean.TYPE slot resolved for
            // executeQuery.
            final Object result = this.ref.invoke(this, $method_executeQuery_7, new Object[] { sql, new Boolean(option) }, 6621951498621327032L);
            return (int)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public int executeUpdate(final String sql) throws RemoteException, SQLException {
        try {
            final Object result = this.ref.invoke(this, $method_executeUpdate_8, new Object[] { sql }, 803751811537573849L);
            return (int)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public byte[] getBookmarkArray() throws RemoteException {
        try {
            // Reference results are cast, not unboxed, so a null result reaches the caller as null
            // instead of throwing.
            final Object result = this.ref.invoke(this, $method_getBookmarkArray_9, (Object[])null, 2178702364077112602L);
            return (byte[])result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public Object[][] getColumnInfo(final int handle) throws RemoteException, SQLException {
        try {
            final Object result = this.ref.invoke(this, $method_getColumnInfo_10, new Object[] { new Integer(handle) }, -407711262382931017L);
            // The cast checks that the runtime result is an Object[][] instance; anything else
            // throws ClassCastException, which the next branch rethrows.
            return (Object[][])result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String getDBMSVersion() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, $method_getDBMSVersion_11, (Object[])null, -8792052133096932274L);
            return (String)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public int getStatus() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, $method_getStatus_12, (Object[])null, 5311013277333051704L);
            // getStatus does not declare SQLException, so only RuntimeException and
            // RemoteException pass through unchanged here.
            return (int)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public SQLWarning getWarnings() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, $method_getWarnings_13, (Object[])null, -5833290953717806512L);
            // The SQLWarning comes back as the returned value, not as a thrown exception, even
            // though SQLWarning extends SQLException.
            return (SQLWarning)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean insertRow(final int handle, final Object[] values, final int count, final int[] indexes) throws RemoteException, SQLException {
        try {
            // handle and count are boxed in their parameter positions, while values and indexes
            // are placed in the array as the arrays themselves.
            final Object result = this.ref.invoke(this, $method_insertRow_14, new Object[] { new Integer(handle), values, new Integer(count), indexes }, 316414442545058999L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isConnected() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, $method_isConnected_15, (Object[])null, -6715212809260116089L);
            // A communication failure surfaces as RemoteException from invoke rather than as a
            // false result, so callers cannot treat false as the only sign of a lost connection.
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public int openDataSet(final String library, final String table, final String[] columns, final String options, final int mode, final int flags) throws RemoteException, SQLException {
        try {
            // Six arguments with mode and flags boxed last, matching the resolved openDataSet
            // parameter list; the returned int is unboxed as in countRecords, so a null result
            // throws NullPointerException.
            final Object result = this.ref.invoke(this, $method_openDataSet_16, new Object[] { library, table, columns, options, new Integer(mode), new Integer(flags) }, -5023580482540464615L);
            return (int)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public DataHolder readRecords(final int handle, final int start, final int count, final int direction, final int flags, final byte[] bookmark, final int[] columns) throws RemoteException, SQLException {
        try {
            // Order is handle, start, count, direction, flags, bookmark, columns; the five ints
            // are boxed and the two arrays passed directly, and a null DataHolder result is
            // returned as null.
            final Object result = this.ref.invoke(this, $method_readRecords_17, new Object[] { new Integer(handle), new Integer(start), new Integer(count), new Integer(direction), new Integer(flags), bookmark, columns }, -5016647742429333256L);
            return (DataHolder)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void releaseLibref() throws RemoteException {
        try {
            // releaseLibref takes no arguments and returns nothing, so only the exception handling
            // below affects the caller.
            this.ref.invoke(this, $method_releaseLibref_18, (Object[])null, 1225350305784154734L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean updateRow(final int handle, final Object[] values, final byte[] bookmark, final int count, final int[] indexes) throws RemoteException, SQLException {
        try {
            // bookmark goes third, between values and count, matching the byte[] slot resolved for
            // updateRow; the boolean result is unboxed, so a null result throws
            // NullPointerException.
            final Object result = this.ref.invoke(this, $method_updateRow_19, new Object[] { new Integer(handle), values, bookmark, new Integer(count), indexes }, 7354048022479299276L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (SQLException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
}
