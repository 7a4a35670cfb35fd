/*
 * Lets a client call a result set that lives in another JVM by turning each interface call into a
 * Java RMI invocation. The static initializer reflects each interface method once into a cached
 * Method field, using loadClass and a set of cached Class objects to name the parameter types. The
 * constructor binds the stub to a RemoteRef. Each public method then boxes its primitive
 * arguments, passes the cached Method, the argument array and a fixed operation hash to
 * ref.invoke, and casts or unboxes the reply. All of them share one exception policy, and none
 * keeps row or cursor state, so every answer is fetched remotely on each call.
 */
package com.ralnoro.services.publish;

import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

// RMI client stub that forwards every result set call to the remote object.
public final class RemoteResultSet_Stub extends RemoteStub implements RemoteResultSetInterface, Remote {

    /**
     * Fixes the serialization identity of the stub, which is passed between JVMs as a serialized
     * object; both ends must load a class with this same value, or deserializing the stub fails
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Reflected handles for the interface methods, one field per overload, each assigned once in
     * the static block and only read afterwards. Each is passed to ref.invoke together with the
     * hash literal written in its forwarding method, so a field and its hash must stay a matching
     * pair; moving either alone names a different method to the remote side.
     */
    private static Method absoluteIntMethod;

    private static Method afterLastMethod;

    private static Method beforeFirstMethod;

    private static Method cancelRowUpdatesMethod;

    private static Method clearWarningsMethod;

    private static Method closeMethod;

    private static Method deleteRowMethod;

    private static Method findColumnStringMethod;

    private static Method firstMethod;

    private static Method getArrayIntMethod;

    private static Method getArrayStringMethod;

    private static Method getAsciiStreamIntMethod;

    private static Method getAsciiStreamStringMethod;

    /**
     * getBigDecimal has four overloads, so each gets its own field named after its parameter list;
     * this single-int form is separate from the (int, int) form two fields below, and the two are
     * sent with different hashes.
     */
    private static Method getBigDecimalIntMethod;

    /**
     * The two-int getBigDecimal overload; its forwarding method builds a two-element argument
     * array, while the one-int overload builds a one-element array, so field and array length must
     * agree.
     */
    private static Method getBigDecimalIntIntMethod;

    /**
     * Column-name form of the single-argument getBigDecimal; it is resolved with stringClass
     * instead of Integer.TYPE.
     */
    private static Method getBigDecimalStringMethod;

    /**
     * Column name plus int form of getBigDecimal, resolved with String then int in that order.
     */
    private static Method getBigDecimalStringIntMethod;

    private static Method getBinaryStreamIntMethod;

    private static Method getBinaryStreamStringMethod;

    private static Method getBlobIntMethod;

    private static Method getBlobStringMethod;

    private static Method getBooleanIntMethod;

    private static Method getBooleanStringMethod;

    private static Method getByteIntMethod;

    private static Method getByteStringMethod;

    private static Method getBytesIntMethod;

    private static Method getBytesStringMethod;

    private static Method getCharacterStreamIntMethod;

    private static Method getCharacterStreamStringMethod;

    private static Method getClobIntMethod;

    private static Method getClobStringMethod;

    private static Method getConcurrencyMethod;

    private static Method getCursorNameMethod;

    /**
     * The date getters split by column key, int or String, and by an optional Calendar, giving
     * four fields; the Calendar forms are resolved with calendarClass in the static block.
     */
    private static Method getDateIntMethod;

    private static Method getDateIntCalendarMethod;

    private static Method getDateStringMethod;

    private static Method getDateStringCalendarMethod;

    private static Method getDoubleIntMethod;

    private static Method getDoubleStringMethod;

    private static Method getFetchDirectionMethod;

    private static Method getFetchSizeMethod;

    private static Method getFloatIntMethod;

    private static Method getFloatStringMethod;

    private static Method getIntIntMethod;

    private static Method getIntStringMethod;

    private static Method getLongIntMethod;

    private static Method getLongStringMethod;

    private static Method getMetaDataMethod;

    /**
     * The getObject overloads with a Map argument are separate fields from the plain ones; the
     * forwarding methods build two-element arrays for the Map forms and one-element arrays for the
     * plain forms, matching the parameter list each field was resolved with.
     */
    private static Method getObjectIntMethod;

    private static Method getObjectIntMapMethod;

    private static Method getObjectStringMethod;

    private static Method getObjectStringMapMethod;

    private static Method getRefIntMethod;

    private static Method getRefStringMethod;

    private static Method getRowMethod;

    private static Method getShortIntMethod;

    private static Method getShortStringMethod;

    private static Method getStatementMethod;

    private static Method getStringIntMethod;

    private static Method getStringStringMethod;

    private static Method getTimeIntMethod;

    private static Method getTimeIntCalendarMethod;

    private static Method getTimeStringMethod;

    private static Method getTimeStringCalendarMethod;

    private static Method getTimestampIntMethod;

    private static Method getTimestampIntCalendarMethod;

    private static Method getTimestampStringMethod;

    private static Method getTimestampStringCalendarMethod;

    private static Method getTypeMethod;

    private static Method getURLIntMethod;

    private static Method getURLStringMethod;

    private static Method getUnicodeStreamIntMethod;

    private static Method getUnicodeStreamStringMethod;

    private static Method getWarningsMethod;

    private static Method insertRowMethod;

    private static Method isAfterLastMethod;

    private static Method isBeforeFirstMethod;

    private static Method isFirstMethod;

    private static Method isLastMethod;

    private static Method lastMethod;

    private static Method moveToCurrentRowMethod;

    private static Method moveToInsertRowMethod;

    private static Method nextMethod;

    private static Method previousMethod;

    private static Method refreshRowMethod;

    private static Method relativeIntMethod;

    private static Method rowDeletedMethod;

    private static Method rowInsertedMethod;

    private static Method rowUpdatedMethod;

    private static Method setFetchDirectionIntMethod;

    private static Method setFetchSizeIntMethod;

    /**
     * The update fields spell out the full parameter list in their names, so the int-column and
     * String-column forms of each setter are distinct overloads with distinct hashes and distinct
     * fields.
     */
    private static Method updateArrayIntArrayMethod;

    private static Method updateArrayStringArrayMethod;

    private static Method updateAsciiStreamIntInputStreamIntMethod;

    private static Method updateAsciiStreamStringInputStreamIntMethod;

    private static Method updateBigDecimalIntBigDecimalMethod;

    private static Method updateBigDecimalStringBigDecimalMethod;

    private static Method updateBinaryStreamIntInputStreamIntMethod;

    private static Method updateBinaryStreamStringInputStreamIntMethod;

    private static Method updateBlobIntBlobMethod;

    private static Method updateBlobStringBlobMethod;

    private static Method updateBooleanIntBooleanMethod;

    private static Method updateBooleanStringBooleanMethod;

    private static Method updateByteIntByteMethod;

    private static Method updateByteStringByteMethod;

    private static Method updateBytesIntBytesMethod;

    private static Method updateBytesStringBytesMethod;

    private static Method updateCharacterStreamIntReaderIntMethod;

    private static Method updateCharacterStreamStringReaderIntMethod;

    private static Method updateClobIntClobMethod;

    private static Method updateClobStringClobMethod;

    private static Method updateDateIntDateMethod;

    private static Method updateDateStringDateMethod;

    private static Method updateDoubleIntDoubleMethod;

    private static Method updateDoubleStringDoubleMethod;

    private static Method updateFloatIntFloatMethod;

    private static Method updateFloatStringFloatMethod;

    private static Method updateIntIntIntMethod;

    private static Method updateIntStringIntMethod;

    private static Method updateLongIntLongMethod;

    private static Method updateLongStringLongMethod;

    private static Method updateNullIntMethod;

    private static Method updateNullStringMethod;

    private static Method updateObjectIntObjectMethod;

    /**
     * Three-argument updateObject form that takes a trailing int after the value; it is a separate
     * overload from the two-argument form above and is sent with its own hash.
     */
    private static Method updateObjectIntObjectIntMethod;

    private static Method updateObjectStringObjectMethod;

    private static Method updateObjectStringObjectIntMethod;

    private static Method updateRefIntRefMethod;

    private static Method updateRefStringRefMethod;

    private static Method updateRowMethod;

    private static Method updateShortIntShortMethod;

    private static Method updateShortStringShortMethod;

    private static Method updateStringIntStringMethod;

    private static Method updateStringStringStringMethod;

    private static Method updateTimeIntTimeMethod;

    private static Method updateTimeStringTimeMethod;

    private static Method updateTimestampIntTimestampMethod;

    private static Method updateTimestampStringTimestampMethod;

    /**
     * Last cached handle; like the others it is null until the static block has run, and the JVM
     * finishes that block before any forwarding method can execute.
     */
    private static Method wasNullMethod;

    /**
     * Lazily filled cache of the Class objects the static block needs as the getMethod target or
     * as parameter types; each entry is loaded through loadClass on its first use in the block and
     * reused by every later lookup, so each name is resolved once.
     */
    static Class remoteResultSetInterfaceClass;

    /**
     * String is the parameter type of every column-name overload; this entry is first loaded by
     * the findColumn lookup and reused by all later String-keyed lookups.
     */
    static Class stringClass;

    /**
     * Needed only for the getDate, getTime and getTimestamp overloads that take a Calendar.
     */
    static Class calendarClass;

    /**
     * Needed only for the two getObject overloads that take a Map.
     */
    static Class mapClass;

    static Class sqlArrayClass;

    static Class inputStreamClass;

    static Class bigDecimalClass;

    static Class blobClass;

    /**
     * Holds the Class for byte[], looked up through Class.forName by the binary name the JVM uses
     * for that array type, since forName takes array classes only in that form.
     */
    static Class byteArrayClass;

    static Class readerClass;

    static Class clobClass;

    static Class sqlDateClass;

    /**
     * Object.class, needed only to resolve the updateObject overloads whose value parameter is
     * declared as Object.
     */
    static Class objectClass;

    static Class refClass;

    static Class sqlTimeClass;

    static Class sqlTimestampClass;

    static {
        // Every lookup sits in one try, so any interface method that cannot be found aborts class
        // initialization; primitive parameters use constants such as Integer.TYPE and
        // Boolean.TYPE, which need no loading.
        try {
            // Each line repeats one conditional: use the cached interface Class if set, otherwise
            // load and store it, then ask getMethod for the public method with this exact name and
            // parameter list. This first line is the one that actually loads the interface; the
            // rest reuse the stored Class.
            absoluteIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("absolute", new Class[] { Integer.TYPE });
            // An empty Class array selects the no-argument overload; handles resolved this way are
            // later paired with a null argument array at call time.
            afterLastMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("afterLast", new Class[0]);
            beforeFirstMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("beforeFirst", new Class[0]);
            cancelRowUpdatesMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("cancelRowUpdates", new Class[0]);
            clearWarningsMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("clearWarnings", new Class[0]);
            closeMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("close", new Class[0]);
            deleteRowMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("deleteRow", new Class[0]);
            // First use of stringClass; findColumn takes a single String, so this line loads and
            // caches String for every later column-name lookup.
            findColumnStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("findColumn", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            firstMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("first", new Class[0]);
            // getArray is resolved twice, by int and by String; getMethod matches parameter types
            // exactly, so each overload needs its own lookup and its own field.
            getArrayIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getArray", new Class[] { Integer.TYPE });
            getArrayStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getArray", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getAsciiStreamIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getAsciiStream", new Class[] { Integer.TYPE });
            getAsciiStreamStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getAsciiStream", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getBigDecimalIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getBigDecimal", new Class[] { Integer.TYPE });
            // Two Integer.TYPE entries pick the (int, int) overload of getBigDecimal, kept apart
            // from the one-int overload resolved on the line above it.
            getBigDecimalIntIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getBigDecimal", new Class[] { Integer.TYPE, Integer.TYPE });
            getBigDecimalStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getBigDecimal", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            // Parameter order matters here: String then int selects the column-name overload with
            // an int, because getMethod compares parameter types position by position.
            getBigDecimalStringIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getBigDecimal", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), Integer.TYPE });
            getBinaryStreamIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getBinaryStream", new Class[] { Integer.TYPE });
            getBinaryStreamStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getBinaryStream", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getBlobIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getBlob", new Class[] { Integer.TYPE });
            getBlobStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getBlob", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getBooleanIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getBoolean", new Class[] { Integer.TYPE });
            getBooleanStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getBoolean", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getByteIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getByte", new Class[] { Integer.TYPE });
            getByteStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getByte", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getBytesIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getBytes", new Class[] { Integer.TYPE });
            getBytesStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getBytes", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getCharacterStreamIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getCharacterStream", new Class[] { Integer.TYPE });
            getCharacterStreamStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getCharacterStream", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getClobIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getClob", new Class[] { Integer.TYPE });
            getClobStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getClob", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getConcurrencyMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getConcurrency", new Class[0]);
            getCursorNameMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getCursorName", new Class[0]);
            getDateIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getDate", new Class[] { Integer.TYPE });
            // First use of calendarClass; it is stored here and reused by the later getDate,
            // getTime and getTimestamp lookups that take a Calendar.
            getDateIntCalendarMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getDate", new Class[] { Integer.TYPE, (calendarClass != null ? calendarClass : (calendarClass = loadClass("java.util.Calendar"))) });
            getDateStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getDate", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getDateStringCalendarMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getDate", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (calendarClass != null ? calendarClass : (calendarClass = loadClass("java.util.Calendar"))) });
            getDoubleIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getDouble", new Class[] { Integer.TYPE });
            getDoubleStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getDouble", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getFetchDirectionMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getFetchDirection", new Class[0]);
            getFetchSizeMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getFetchSize", new Class[0]);
            getFloatIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getFloat", new Class[] { Integer.TYPE });
            getFloatStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getFloat", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getIntIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getInt", new Class[] { Integer.TYPE });
            getIntStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getInt", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getLongIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getLong", new Class[] { Integer.TYPE });
            getLongStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getLong", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getMetaDataMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getMetaData", new Class[0]);
            getObjectIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getObject", new Class[] { Integer.TYPE });
            // First use of mapClass, which the String-keyed getObject lookup two lines below
            // reuses.
            getObjectIntMapMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getObject", new Class[] { Integer.TYPE, (mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map"))) });
            getObjectStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getObject", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getObjectStringMapMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getObject", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map"))) });
            getRefIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getRef", new Class[] { Integer.TYPE });
            getRefStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getRef", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getRowMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getRow", new Class[0]);
            getShortIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getShort", new Class[] { Integer.TYPE });
            getShortStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getShort", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getStatementMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getStatement", new Class[0]);
            getStringIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getString", new Class[] { Integer.TYPE });
            getStringStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getString", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getTimeIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getTime", new Class[] { Integer.TYPE });
            getTimeIntCalendarMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getTime", new Class[] { Integer.TYPE, (calendarClass != null ? calendarClass : (calendarClass = loadClass("java.util.Calendar"))) });
            getTimeStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getTime", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getTimeStringCalendarMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getTime", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (calendarClass != null ? calendarClass : (calendarClass = loadClass("java.util.Calendar"))) });
            getTimestampIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getTimestamp", new Class[] { Integer.TYPE });
            getTimestampIntCalendarMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getTimestamp", new Class[] { Integer.TYPE, (calendarClass != null ? calendarClass : (calendarClass = loadClass("java.util.Calendar"))) });
            getTimestampStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getTimestamp", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getTimestampStringCalendarMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getTimestamp", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (calendarClass != null ? calendarClass : (calendarClass = loadClass("java.util.Calendar"))) });
            // getType takes no arguments, so only the name distinguishes it; an interface method
            // renamed or given parameters would make getMethod throw and stop initialization.
            getTypeMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getType", new Class[0]);
            getURLIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getURL", new Class[] { Integer.TYPE });
            getURLStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getURL", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getUnicodeStreamIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getUnicodeStream", new Class[] { Integer.TYPE });
            getUnicodeStreamStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getUnicodeStream", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            getWarningsMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("getWarnings", new Class[0]);
            insertRowMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("insertRow", new Class[0]);
            isAfterLastMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("isAfterLast", new Class[0]);
            isBeforeFirstMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("isBeforeFirst", new Class[0]);
            isFirstMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("isFirst", new Class[0]);
            isLastMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("isLast", new Class[0]);
            lastMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("last", new Class[0]);
            moveToCurrentRowMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("moveToCurrentRow", new Class[0]);
            moveToInsertRowMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("moveToInsertRow", new Class[0]);
            nextMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("next", new Class[0]);
            previousMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("previous", new Class[0]);
            refreshRowMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("refreshRow", new Class[0]);
            relativeIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("relative", new Class[] { Integer.TYPE });
            rowDeletedMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("rowDeleted", new Class[0]);
            rowInsertedMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("rowInserted", new Class[0]);
            rowUpdatedMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("rowUpdated", new Class[0]);
            setFetchDirectionIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("setFetchDirection", new Class[] { Integer.TYPE });
            setFetchSizeIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("setFetchSize", new Class[] { Integer.TYPE });
            // First use of sqlArrayClass, loaded by its full name and reused by the String-keyed
            // updateArray lookup on the next line.
            updateArrayIntArrayMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateArray", new Class[] { Integer.TYPE, (sqlArrayClass != null ? sqlArrayClass : (sqlArrayClass = loadClass("java.sql.Array"))) });
            updateArrayStringArrayMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateArray", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (sqlArrayClass != null ? sqlArrayClass : (sqlArrayClass = loadClass("java.sql.Array"))) });
            // Stream setters take three parameters with an int after the stream, so the lookup
            // lists int, InputStream, int; the cached inputStreamClass is reused by the three
            // other stream setters below.
            updateAsciiStreamIntInputStreamIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateAsciiStream", new Class[] { Integer.TYPE, (inputStreamClass != null ? inputStreamClass : (inputStreamClass = loadClass("java.io.InputStream"))), Integer.TYPE });
            updateAsciiStreamStringInputStreamIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateAsciiStream", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (inputStreamClass != null ? inputStreamClass : (inputStreamClass = loadClass("java.io.InputStream"))), Integer.TYPE });
            updateBigDecimalIntBigDecimalMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateBigDecimal", new Class[] { Integer.TYPE, (bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal"))) });
            updateBigDecimalStringBigDecimalMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateBigDecimal", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal"))) });
            updateBinaryStreamIntInputStreamIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateBinaryStream", new Class[] { Integer.TYPE, (inputStreamClass != null ? inputStreamClass : (inputStreamClass = loadClass("java.io.InputStream"))), Integer.TYPE });
            updateBinaryStreamStringInputStreamIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateBinaryStream", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (inputStreamClass != null ? inputStreamClass : (inputStreamClass = loadClass("java.io.InputStream"))), Integer.TYPE });
            updateBlobIntBlobMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateBlob", new Class[] { Integer.TYPE, (blobClass != null ? blobClass : (blobClass = loadClass("java.sql.Blob"))) });
            updateBlobStringBlobMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateBlob", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (blobClass != null ? blobClass : (blobClass = loadClass("java.sql.Blob"))) });
            // A boolean value parameter is named by Boolean.TYPE, the primitive boolean class, not
            // by the Boolean wrapper; the wrapper would match a different signature.
            updateBooleanIntBooleanMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateBoolean", new Class[] { Integer.TYPE, Boolean.TYPE });
            updateBooleanStringBooleanMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateBoolean", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), Boolean.TYPE });
            updateByteIntByteMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateByte", new Class[] { Integer.TYPE, Byte.TYPE });
            updateByteStringByteMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateByte", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), Byte.TYPE });
            // The byte[] parameter type is loaded through its binary array name, which
            // Class.forName accepts for array classes; the next line reuses the cached result.
            updateBytesIntBytesMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateBytes", new Class[] { Integer.TYPE, (byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))) });
            updateBytesStringBytesMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateBytes", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))) });
            // Reader is loaded here on first use and cached for the String-keyed
            // updateCharacterStream lookup that follows.
            updateCharacterStreamIntReaderIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateCharacterStream", new Class[] { Integer.TYPE, (readerClass != null ? readerClass : (readerClass = loadClass("java.io.Reader"))), Integer.TYPE });
            updateCharacterStreamStringReaderIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateCharacterStream", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (readerClass != null ? readerClass : (readerClass = loadClass("java.io.Reader"))), Integer.TYPE });
            updateClobIntClobMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateClob", new Class[] { Integer.TYPE, (clobClass != null ? clobClass : (clobClass = loadClass("java.sql.Clob"))) });
            updateClobStringClobMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateClob", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (clobClass != null ? clobClass : (clobClass = loadClass("java.sql.Clob"))) });
            updateDateIntDateMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateDate", new Class[] { Integer.TYPE, (sqlDateClass != null ? sqlDateClass : (sqlDateClass = loadClass("java.sql.Date"))) });
            updateDateStringDateMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateDate", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (sqlDateClass != null ? sqlDateClass : (sqlDateClass = loadClass("java.sql.Date"))) });
            updateDoubleIntDoubleMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateDouble", new Class[] { Integer.TYPE, Double.TYPE });
            updateDoubleStringDoubleMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateDouble", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), Double.TYPE });
            updateFloatIntFloatMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateFloat", new Class[] { Integer.TYPE, Float.TYPE });
            updateFloatStringFloatMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateFloat", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), Float.TYPE });
            // Both parameters are primitive int, so the lookup needs no cached Class at all.
            updateIntIntIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateInt", new Class[] { Integer.TYPE, Integer.TYPE });
            updateIntStringIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateInt", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), Integer.TYPE });
            updateLongIntLongMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateLong", new Class[] { Integer.TYPE, Long.TYPE });
            updateLongStringLongMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateLong", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), Long.TYPE });
            updateNullIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateNull", new Class[] { Integer.TYPE });
            updateNullStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateNull", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            updateObjectIntObjectMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateObject", new Class[] { Integer.TYPE, (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))) });
            // Three-parameter updateObject: int, Object and a trailing int, resolved separately
            // from the two-parameter form on the line above.
            updateObjectIntObjectIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateObject", new Class[] { Integer.TYPE, (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))), Integer.TYPE });
            updateObjectStringObjectMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateObject", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))) });
            updateObjectStringObjectIntMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateObject", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))), Integer.TYPE });
            updateRefIntRefMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateRef", new Class[] { Integer.TYPE, (refClass != null ? refClass : (refClass = loadClass("java.sql.Ref"))) });
            updateRefStringRefMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateRef", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (refClass != null ? refClass : (refClass = loadClass("java.sql.Ref"))) });
            updateRowMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateRow", new Class[0]);
            updateShortIntShortMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateShort", new Class[] { Integer.TYPE, Short.TYPE });
            updateShortStringShortMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateShort", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), Short.TYPE });
            updateStringIntStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateString", new Class[] { Integer.TYPE, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            // String appears twice, as column name and as value; both positions read the same
            // cached stringClass.
            updateStringStringStringMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateString", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            updateTimeIntTimeMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateTime", new Class[] { Integer.TYPE, (sqlTimeClass != null ? sqlTimeClass : (sqlTimeClass = loadClass("java.sql.Time"))) });
            updateTimeStringTimeMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateTime", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (sqlTimeClass != null ? sqlTimeClass : (sqlTimeClass = loadClass("java.sql.Time"))) });
            updateTimestampIntTimestampMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateTimestamp", new Class[] { Integer.TYPE, (sqlTimestampClass != null ? sqlTimestampClass : (sqlTimestampClass = loadClass("java.sql.Timestamp"))) });
            updateTimestampStringTimestampMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("updateTimestamp", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (sqlTimestampClass != null ? sqlTimestampClass : (sqlTimestampClass = loadClass("java.sql.Timestamp"))) });
            // Last lookup; once it succeeds every Method field is non-null and the class is ready
            // for use.
            wasNullMethod = (remoteResultSetInterfaceClass != null ? remoteResultSetInterfaceClass : (remoteResultSetInterfaceClass = loadClass("com.ralnoro.services.publish.RemoteResultSetInterface"))).getMethod("wasNull", new Class[0]);
        } catch (NoSuchMethodException nosuchmethodexception) {
            // Turns a missing interface method into an Error. Thrown from a static initializer, it
            // stops initialization of this class, and later attempts to use the class fail with
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Binds the stub to a remote reference; this reference is the only instance state the stub
     * has, and every forwarding method sends its call through it.
     */
    public RemoteResultSet_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in the inherited protected ref field, which is the field
        // each forwarding method calls invoke on.
        super(ref);
    }

    /**
     * Forwards absolute with the row number boxed into an Integer, since the argument array holds
     * objects only; the reply comes back boxed and is unboxed to boolean. Example: absolute(5)
     * sends { Integer 5 } with absoluteIntMethod and its hash, and a Boolean.TRUE reply returns
     * true.
     */
    public boolean absolute(int i) throws RemoteException, SQLException {
        try {
            // The long literal is the operation hash that names this method to the remote side; it
            // belongs with absoluteIntMethod and must move with it if the method is edited.
            Object object = ref.invoke(this, absoluteIntMethod, new Object[] { new Integer(i) }, -3173858350881720178L);
            // A null or non-Boolean reply fails here with NullPointerException or
            // ClassCastException, and the RuntimeException catch below rethrows it unchanged.
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            // Runtime exceptions are caught first so they escape as-is instead of falling into the
            // final Exception clause and being wrapped.
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            // Transport and marshalling failures arrive as RemoteException, which the method
            // declares, so they pass through unchanged.
            throw remoteexception;
        } catch (SQLException sqlexception) {
            // An SQLException raised by the remote result set is rethrown unchanged, so callers
            // handle it as they would a local SQL error.
            throw sqlexception;
        } catch (Exception exception) {
            // ref.invoke is declared to throw Exception, so any other checked exception lands
            // here. UnexpectedException extends RemoteException, which keeps the method within its
            // throws clause; Errors are not caught and propagate directly.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards afterLast with no arguments; invoke's reply is ignored, so a normal return is the
     * only sign the remote call completed.
     */
    public void afterLast() throws RemoteException, SQLException {
        try {
            // null stands for the empty argument list, matching the zero parameter types resolved
            // for afterLastMethod.
            ref.invoke(this, afterLastMethod, null, 4183173046537121416L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same no-argument, void shape as afterLast, paired with beforeFirstMethod and its own hash;
     * failure shows up only as one of the rethrown or wrapped exceptions.
     */
    public void beforeFirst() throws RemoteException, SQLException {
        try {
            ref.invoke(this, beforeFirstMethod, null, -4266907194736672007L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards cancelRowUpdates without arguments and discards the reply; any effect happens on
     * the remote object, since this stub holds no pending updates of its own.
     */
    public void cancelRowUpdates() throws RemoteException, SQLException {
        try {
            ref.invoke(this, cancelRowUpdatesMethod, null, 8410572689345169480L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolves a class name for the static block with Class.forName, which uses this class's
     * defining loader; a missing class becomes NoClassDefFoundError, an Error, so the failure can
     * leave the static initializer without a checked exception.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            // Only the message is carried over; the ClassNotFoundException is not attached as a
            // cause of the new Error.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Forwards clearWarnings with no arguments and no result; the stub stores no warnings, so only
     * a later getWarnings call, itself forwarded, observes the effect.
     */
    public void clearWarnings() throws RemoteException, SQLException {
        try {
            ref.invoke(this, clearWarningsMethod, null, 2259553930934852316L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards close to the remote object. The stub keeps no closed flag, so later calls on it
     * still go out through ref.invoke and the remote side decides how to answer them.
     */
    public void close() throws RemoteException, SQLException {
        try {
            ref.invoke(this, closeMethod, null, -4742752445160157748L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards deleteRow with an empty argument list and ignores the reply; success is a normal
     * return, and an SQLException from the remote side is rethrown unchanged.
     */
    public void deleteRow() throws RemoteException, SQLException {
        try {
            ref.invoke(this, deleteRowMethod, null, -80350771818453604L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the column name as the single argument and unboxes the Integer reply. Example:
     * findColumn("id") sends { "id" } with findColumnStringMethod, and an Integer 1 reply returns
     * 1.
     */
    public int findColumn(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, findColumnStringMethod, new Object[] { s }, 2401467750446542928L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call whose Boolean reply is unboxed; the stub keeps no cursor position, so the
     * value comes wholly from the remote side.
     */
    public boolean first() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, firstMethod, null, -3163577183480313198L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Index form of getArray: boxes the column index and casts the reply to java.sql.Array; a null
     * reply passes the cast and is returned as null.
     */
    public Array getArray(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getArrayIntMethod, new Object[] { new Integer(i) }, -7792963042823488397L);
            return (Array) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Name form of getArray; it differs from the index form only in the argument, the Method field
     * and the hash, so both pairs must stay matched when either overload is edited.
     */
    public Array getArray(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getArrayStringMethod, new Object[] { s }, -7089581969878524161L);
            return (Array) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the column index and casts the reply to InputStream, returning whatever stream object
     * the call produced, or null.
     */
    public InputStream getAsciiStream(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getAsciiStreamIntMethod, new Object[] { new Integer(i) }, 3345724148204042585L);
            return (InputStream) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getAsciiStream; the name goes into the argument array unchanged, and the
     * reply gets the same InputStream cast as the index form.
     */
    public InputStream getAsciiStream(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getAsciiStreamStringMethod, new Object[] { s }, -6401370999836413205L);
            return (InputStream) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Single-index form; the reply is only cast to BigDecimal, so no rounding or scaling happens
     * on the client.
     */
    public BigDecimal getBigDecimal(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getBigDecimalIntMethod, new Object[] { new Integer(i) }, -5154625133273116701L);
            return (BigDecimal) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes both ints in order into a two-element array. Example: getBigDecimal(2, 4) sends {
     * Integer 2, Integer 4 } with getBigDecimalIntIntMethod; anything the second value controls is
     * done remotely, since the reply is only cast.
     */
    public BigDecimal getBigDecimal(int i, int j) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getBigDecimalIntIntMethod, new Object[] { new Integer(i), new Integer(j) }, -5626884581796122666L);
            return (BigDecimal) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of the single-argument getBigDecimal; sent with getBigDecimalStringMethod,
     * not the index handle, so the remote side receives the String overload.
     */
    public BigDecimal getBigDecimal(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getBigDecimalStringMethod, new Object[] { s }, -3559973486215751699L);
            return (BigDecimal) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Name plus int form: the array holds the String first and the boxed int second, matching the
     * String, int order used when the handle was resolved.
     */
    public BigDecimal getBigDecimal(String s, int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getBigDecimalStringIntMethod, new Object[] { s, new Integer(i) }, -1572021017836007303L);
            return (BigDecimal) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and casts the reply to InputStream; the binary and ASCII getters share this
     * shape and differ only in Method field and hash.
     */
    public InputStream getBinaryStream(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getBinaryStreamIntMethod, new Object[] { new Integer(i) }, -293851746774328078L);
            return (InputStream) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getBinaryStream; the reply is cast to InputStream exactly as in the
     * index form.
     */
    public InputStream getBinaryStream(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getBinaryStreamStringMethod, new Object[] { s }, 316291048082598673L);
            return (InputStream) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and casts the reply to Blob; a reply of any other type fails the cast with
     * ClassCastException, which the first catch rethrows.
     */
    public Blob getBlob(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getBlobIntMethod, new Object[] { new Integer(i) }, 5574161282095129302L);
            return (Blob) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getBlob, sent with getBlobStringMethod and its own hash.
     */
    public Blob getBlob(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getBlobStringMethod, new Object[] { s }, 8013350260315378523L);
            return (Blob) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and unboxes the Boolean reply; a null reply cannot become a primitive and
     * fails with NullPointerException, rethrown unchanged.
     */
    public boolean getBoolean(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getBooleanIntMethod, new Object[] { new Integer(i) }, -4412255921050944242L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getBoolean; same unboxing, so the remote side must reply with a non-null
     * Boolean for the call to succeed.
     */
    public boolean getBoolean(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getBooleanStringMethod, new Object[] { s }, -1640992992330807345L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and unboxes the reply as Byte; a reply boxed as another numeric type, such
     * as Integer, fails the cast rather than being narrowed.
     */
    public byte getByte(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getByteIntMethod, new Object[] { new Integer(i) }, -1772303693069577240L);
            return ((Byte) object).byteValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getByte; the reply must be a Byte, since the cast does no numeric
     * conversion.
     */
    public byte getByte(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getByteStringMethod, new Object[] { s }, 3166015741238752943L);
            return ((Byte) object).byteValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to byte[]; the cast checks the array type, so a reply of another array type
     * fails with ClassCastException, while null is returned as null.
     */
    public byte[] getBytes(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getBytesIntMethod, new Object[] { new Integer(i) }, 8960337841029353676L);
            return (byte[]) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getBytes, returning the byte[] reply as received without copying it on
     * the client.
     */
    public byte[] getBytes(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getBytesStringMethod, new Object[] { s }, -3054736941581443291L);
            return (byte[]) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and casts the reply to Reader; the character stream getters share the shape
     * of the binary ones but use a Reader cast.
     */
    public Reader getCharacterStream(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getCharacterStreamIntMethod, new Object[] { new Integer(i) }, -923267455790478016L);
            return (Reader) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getCharacterStream, sent with getCharacterStreamStringMethod and its own
     * hash.
     */
    public Reader getCharacterStream(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getCharacterStreamStringMethod, new Object[] { s }, 6918047024509820452L);
            return (Reader) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and casts the reply to Clob; null passes the cast and is returned.
     */
    public Clob getClob(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getClobIntMethod, new Object[] { new Integer(i) }, 754673962981092252L);
            return (Clob) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getClob; the argument array holds only the name.
     */
    public Clob getClob(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getClobStringMethod, new Object[] { s }, -1279066956965408090L);
            return (Clob) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call returning the Integer reply as an int; any constant it represents is
     * defined by the remote side, not here.
     */
    public int getConcurrency() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getConcurrencyMethod, null, 1282812432049197299L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call whose reply is cast to String; a null reply is returned as null.
     */
    public String getCursorName() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getCursorNameMethod, null, 195548195863659069L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and casts the reply to java.sql.Date, the type imported here, not
     * java.util.Date.
     */
    public Date getDate(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getDateIntMethod, new Object[] { new Integer(i) }, 1190259894752840637L);
            return (Date) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and the Calendar as a two-element array in that order. Example: getDate(3,
     * cal) sends { Integer 3, cal } with getDateIntCalendarMethod; any use of the Calendar happens
     * remotely, since the stub only casts the reply.
     */
    public Date getDate(int i, Calendar calendar) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getDateIntCalendarMethod, new Object[] { new Integer(i), calendar }, 3667682814855678794L);
            return (Date) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getDate without a Calendar, sent with getDateStringMethod.
     */
    public Date getDate(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getDateStringMethod, new Object[] { s }, -8964147167519846411L);
            return (Date) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Name plus Calendar form; the array order String then Calendar matches the order in which the
     * handle was resolved.
     */
    public Date getDate(String s, Calendar calendar) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getDateStringCalendarMethod, new Object[] { s, calendar }, -3482620617442722735L);
            return (Date) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and unboxes the reply as Double; a Float or null reply fails rather than
     * being widened or defaulted.
     */
    public double getDouble(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getDoubleIntMethod, new Object[] { new Integer(i) }, 1654380363545533473L);
            return ((Double) object).doubleValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getDouble with the same Double unboxing.
     */
    public double getDouble(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getDoubleStringMethod, new Object[] { s }, -7136627451769557504L);
            return ((Double) object).doubleValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call returning the Integer reply as an int.
     */
    public int getFetchDirection() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getFetchDirectionMethod, null, -3078175118119056800L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call; the value comes from the remote object, and this stub keeps no fetch size
     * of its own.
     */
    public int getFetchSize() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getFetchSizeMethod, null, -5194896717524842417L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and unboxes the reply as Float; a Double reply fails the cast, since casting
     * does no narrowing.
     */
    public float getFloat(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getFloatIntMethod, new Object[] { new Integer(i) }, -8219364703771114119L);
            return ((Float) object).floatValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getFloat with the same Float unboxing.
     */
    public float getFloat(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getFloatStringMethod, new Object[] { s }, -4592236820643884030L);
            return ((Float) object).floatValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and unboxes the Integer reply. Example: getInt(1) sends { Integer 1 }, and
     * an Integer 42 reply returns 42.
     */
    public int getInt(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getIntIntMethod, new Object[] { new Integer(i) }, 5407447468572015483L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getInt; each call is its own round trip, since nothing from the row is
     * cached.
     */
    public int getInt(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getIntStringMethod, new Object[] { s }, 6551869032578983177L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the int index, not a long; only the reply is a Long, which is unboxed.
     */
    public long getLong(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getLongIntMethod, new Object[] { new Integer(i) }, -1629083319047967793L);
            return ((Long) object).longValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getLong with the same Long unboxing.
     */
    public long getLong(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getLongStringMethod, new Object[] { s }, 1123300209586097136L);
            return ((Long) object).longValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call whose reply is cast to ResultSetMetaData; the object returned is whatever
     * the remote call produced.
     */
    public ResultSetMetaData getMetaData() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getMetaDataMethod, null, 3718243570277686024L);
            return (ResultSetMetaData) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and returns the reply without a cast, so any type, or null, reaches the
     * caller as received.
     */
    public Object getObject(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getObjectIntMethod, new Object[] { new Integer(i) }, -3758744563710569865L);
            return object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and the map as a two-element array; the map is not inspected here, and the
     * reply is returned uncast.
     */
    public Object getObject(int i, Map map) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getObjectIntMapMethod, new Object[] { new Integer(i), map }, 7327199046149765838L);
            return object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getObject, returning the reply uncast.
     */
    public Object getObject(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getObjectStringMethod, new Object[] { s }, 2512601261522930251L);
            return object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Name plus map form: the array holds { s, map } in that order, matching
     * getObjectStringMapMethod.
     */
    public Object getObject(String s, Map map) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getObjectStringMapMethod, new Object[] { s, map }, -3381403406256185487L);
            return object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and casts the reply to java.sql.Ref.
     */
    public Ref getRef(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getRefIntMethod, new Object[] { new Integer(i) }, 9110741791615466032L);
            return (Ref) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getRef, sent with getRefStringMethod and its own hash.
     */
    public Ref getRef(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getRefStringMethod, new Object[] { s }, 8879152355797711660L);
            return (Ref) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call returning the Integer reply as an int; a null reply fails on unboxing.
     */
    public int getRow() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getRowMethod, null, 4602555250045239662L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index as Integer and unboxes the reply as Short; an Integer reply fails the cast
     * rather than being narrowed.
     */
    public short getShort(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getShortIntMethod, new Object[] { new Integer(i) }, -1863147783098317618L);
            return ((Short) object).shortValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getShort with the same Short unboxing.
     */
    public short getShort(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getShortStringMethod, new Object[] { s }, 5654462653056168090L);
            return ((Short) object).shortValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call whose reply is cast to java.sql.Statement.
     */
    public Statement getStatement() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getStatementMethod, null, 537714355411381329L);
            return (Statement) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and casts the reply to String; a null reply is returned as null.
     */
    public String getString(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getStringIntMethod, new Object[] { new Integer(i) }, -4434556081578011009L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getString. Example: getString("name") sends { "name" } with
     * getStringStringMethod and returns the String reply.
     */
    public String getString(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getStringStringMethod, new Object[] { s }, 5066930371966209369L);
            return (String) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and casts the reply to java.sql.Time.
     */
    public Time getTime(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getTimeIntMethod, new Object[] { new Integer(i) }, 528775739811492159L);
            return (Time) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and Calendar in that order and casts the reply to Time; the Calendar is
     * passed on without being read here.
     */
    public Time getTime(int i, Calendar calendar) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getTimeIntCalendarMethod, new Object[] { new Integer(i), calendar }, -1212845872071587933L);
            return (Time) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getTime without a Calendar.
     */
    public Time getTime(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getTimeStringMethod, new Object[] { s }, -3086480873682351496L);
            return (Time) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Name plus Calendar form of getTime, sent as { s, calendar }.
     */
    public Time getTime(String s, Calendar calendar) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getTimeStringCalendarMethod, new Object[] { s, calendar }, -3215995798169464439L);
            return (Time) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and casts the reply to java.sql.Timestamp.
     */
    public Timestamp getTimestamp(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getTimestampIntMethod, new Object[] { new Integer(i) }, 430588490300014049L);
            return (Timestamp) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and Calendar in that order and casts the reply to Timestamp.
     */
    public Timestamp getTimestamp(int i, Calendar calendar) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getTimestampIntCalendarMethod, new Object[] { new Integer(i), calendar }, 4663340503151994137L);
            return (Timestamp) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getTimestamp without a Calendar.
     */
    public Timestamp getTimestamp(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getTimestampStringMethod, new Object[] { s }, -7027800938348234696L);
            return (Timestamp) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Name plus Calendar form of getTimestamp, sent as { s, calendar } with
     * getTimestampStringCalendarMethod.
     */
    public Timestamp getTimestamp(String s, Calendar calendar) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getTimestampStringCalendarMethod, new Object[] { s, calendar }, -6807340271004784873L);
            return (Timestamp) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call returning the Integer reply as an int.
     */
    public int getType() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getTypeMethod, null, -7030183335631564859L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and casts the reply to java.net.URL.
     */
    public URL getURL(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getURLIntMethod, new Object[] { new Integer(i) }, 6835407063706474871L);
            return (URL) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getURL with the same URL cast.
     */
    public URL getURL(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getURLStringMethod, new Object[] { s }, 4300398699670980811L);
            return (URL) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index and casts the reply to InputStream, like the other stream getters but with
     * its own handle and hash.
     */
    public InputStream getUnicodeStream(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getUnicodeStreamIntMethod, new Object[] { new Integer(i) }, 2817869912128634510L);
            return (InputStream) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of getUnicodeStream.
     */
    public InputStream getUnicodeStream(String s) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getUnicodeStreamStringMethod, new Object[] { s }, 1257696628732415978L);
            return (InputStream) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Warnings arrive as a return value, not as a thrown exception, so an SQLWarning reply goes
     * through the cast and never reaches the SQLException catch.
     */
    public SQLWarning getWarnings() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, getWarningsMethod, null, -5833290953717806512L);
            return (SQLWarning) object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards insertRow without arguments and ignores the reply; a normal return is the only
     * success signal.
     */
    public void insertRow() throws RemoteException, SQLException {
        try {
            ref.invoke(this, insertRowMethod, null, 7277829335834061581L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call unboxing the Boolean reply; the stub holds no cursor state, so each check
     * is a remote round trip.
     */
    public boolean isAfterLast() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, isAfterLastMethod, null, 1910746783046267210L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same shape as isAfterLast with isBeforeFirstMethod and its own hash.
     */
    public boolean isBeforeFirst() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, isBeforeFirstMethod, null, 1855551878793974194L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument Boolean query answered by the remote object.
     */
    public boolean isFirst() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, isFirstMethod, null, -5802713194924985536L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument Boolean query; a null reply fails on unboxing with NullPointerException.
     */
    public boolean isLast() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, isLastMethod, null, 1123237944383748132L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call unboxing the Boolean reply, like first but paired with lastMethod.
     */
    public boolean last() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, lastMethod, null, 8083948465346624980L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards moveToCurrentRow without arguments; the reply is discarded.
     */
    public void moveToCurrentRow() throws RemoteException, SQLException {
        try {
            ref.invoke(this, moveToCurrentRowMethod, null, -7418848945341088176L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards moveToInsertRow without arguments; the update forwarding methods below then send
     * column values that the remote side applies.
     */
    public void moveToInsertRow() throws RemoteException, SQLException {
        try {
            ref.invoke(this, moveToInsertRowMethod, null, -7402346655027176978L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Each call is one network round trip, since rows are not buffered here. Example: looping over
     * 3 rows calls next 4 times, the last returning false, so 4 round trips before any getter
     * calls, each of which adds one more.
     */
    public boolean next() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, nextMethod, null, -2079643590015066652L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call unboxing the Boolean reply, paired with previousMethod.
     */
    public boolean previous() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, previousMethod, null, -3964337990428253818L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards refreshRow without arguments; nothing is refreshed locally, because the stub caches
     * no row data.
     */
    public void refreshRow() throws RemoteException, SQLException {
        try {
            ref.invoke(this, refreshRowMethod, null, 647574118127219891L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the offset, which may be negative. Example: relative(-2) sends { Integer -2 } with
     * relativeIntMethod and unboxes the Boolean reply.
     */
    public boolean relative(int i) throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, relativeIntMethod, new Object[] { new Integer(i) }, 1670792183463910613L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument Boolean query answered remotely.
     */
    public boolean rowDeleted() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, rowDeletedMethod, null, -1746184075272037172L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument Boolean query, paired with rowInsertedMethod and its own hash.
     */
    public boolean rowInserted() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, rowInsertedMethod, null, -1090541170265943590L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument Boolean query, paired with rowUpdatedMethod.
     */
    public boolean rowUpdated() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, rowUpdatedMethod, null, 5899031969563389207L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the value into a one-element array and discards the reply; the stub stores nothing, so
     * getFetchDirection must ask the remote side again.
     */
    public void setFetchDirection(int i) throws RemoteException, SQLException {
        try {
            ref.invoke(this, setFetchDirectionIntMethod, new Object[] { new Integer(i) }, -6479048970646691135L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the size and discards the reply; a later getFetchSize is a separate round trip.
     */
    public void setFetchSize(int i) throws RemoteException, SQLException {
        try {
            ref.invoke(this, setFetchSizeIntMethod, new Object[] { new Integer(i) }, -5456843570850740908L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and the Array as { Integer i, array }; the reply is discarded, so success is
     * a normal return.
     */
    public void updateArray(int i, Array array) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateArrayIntArrayMethod, new Object[] { new Integer(i), array }, -4759144013855864222L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateArray, sent as { s, array }.
     */
    public void updateArray(String s, Array array) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateArrayStringArrayMethod, new Object[] { s, array }, 7403895643387316105L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends three elements in declaration order: boxed index, stream, boxed length. Example:
     * updateAsciiStream(2, in, 100) sends { Integer 2, in, Integer 100 }. The stream must be
     * something RMI can marshal, or the call fails with a RemoteException before reaching the
     * server.
     */
    public void updateAsciiStream(int i, InputStream inputstream, int j) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateAsciiStreamIntInputStreamIntMethod, new Object[] { new Integer(i), inputstream, new Integer(j) }, 3757224185340246623L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateAsciiStream; the array is { s, inputstream, Integer i } in that
     * order.
     */
    public void updateAsciiStream(String s, InputStream inputstream, int i) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateAsciiStreamStringInputStreamIntMethod, new Object[] { s, inputstream, new Integer(i) }, -6797364199816524414L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and BigDecimal in a two-element array; the value is not scaled or checked
     * here.
     */
    public void updateBigDecimal(int i, BigDecimal bigdecimal) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateBigDecimalIntBigDecimalMethod, new Object[] { new Integer(i), bigdecimal }, -2915180558037962469L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateBigDecimal, sent as { s, bigdecimal }.
     */
    public void updateBigDecimal(String s, BigDecimal bigdecimal) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateBigDecimalStringBigDecimalMethod, new Object[] { s, bigdecimal }, 4789196047886085474L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same three-element layout as updateAsciiStream but paired with the binary stream handle and
     * hash.
     */
    public void updateBinaryStream(int i, InputStream inputstream, int j) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateBinaryStreamIntInputStreamIntMethod, new Object[] { new Integer(i), inputstream, new Integer(j) }, 2850498108557850142L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateBinaryStream, sent as { s, inputstream, Integer i }.
     */
    public void updateBinaryStream(String s, InputStream inputstream, int i) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateBinaryStreamStringInputStreamIntMethod, new Object[] { s, inputstream, new Integer(i) }, 2833951838026339996L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and Blob; the Blob must be marshallable for the call to reach the server.
     */
    public void updateBlob(int i, Blob blob) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateBlobIntBlobMethod, new Object[] { new Integer(i), blob }, -2197363032727580334L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateBlob.
     */
    public void updateBlob(String s, Blob blob) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateBlobStringBlobMethod, new Object[] { s, blob }, -8762359168197737002L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes both the index and the flag, because the argument array holds objects; the handle was
     * resolved with a primitive boolean parameter.
     */
    public void updateBoolean(int i, boolean flag) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateBooleanIntBooleanMethod, new Object[] { new Integer(i), new Boolean(flag) }, -1491066047025541766L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateBoolean; the flag is boxed as Boolean.
     */
    public void updateBoolean(String s, boolean flag) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateBooleanStringBooleanMethod, new Object[] { s, new Boolean(flag) }, -7853551781123133974L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the byte as Byte, not Integer, so it matches the primitive byte parameter of
     * updateByteIntByteMethod. Example: updateByte(1, (byte) 7) sends { Integer 1, Byte 7 }.
     */
    public void updateByte(int i, byte value) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateByteIntByteMethod, new Object[] { new Integer(i), new Byte(value) }, 4147376950009482580L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateByte with the same Byte boxing.
     */
    public void updateByte(String s, byte value) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateByteStringByteMethod, new Object[] { s, new Byte(value) }, -1865262664913634437L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and the byte array as received; the array is not copied or checked here.
     */
    public void updateBytes(int i, byte[] bytes) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateBytesIntBytesMethod, new Object[] { new Integer(i), bytes }, -8397651358835382912L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateBytes.
     */
    public void updateBytes(String s, byte[] bytes) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateBytesStringBytesMethod, new Object[] { s, bytes }, 6014387845898495235L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Three-element array: boxed index, Reader, boxed length; the Reader must be marshallable for
     * the call to reach the server.
     */
    public void updateCharacterStream(int i, Reader reader, int j) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateCharacterStreamIntReaderIntMethod, new Object[] { new Integer(i), reader, new Integer(j) }, -5536718730136768846L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateCharacterStream, sent as { s, reader, Integer i }.
     */
    public void updateCharacterStream(String s, Reader reader, int i) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateCharacterStreamStringReaderIntMethod, new Object[] { s, reader, new Integer(i) }, 6943193363974733899L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and Clob as a two-element array.
     */
    public void updateClob(int i, Clob clob) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateClobIntClobMethod, new Object[] { new Integer(i), clob }, -7712515038816226942L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateClob.
     */
    public void updateClob(String s, Clob clob) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateClobStringClobMethod, new Object[] { s, clob }, 455455074757297998L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and the java.sql.Date value.
     */
    public void updateDate(int i, Date date) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateDateIntDateMethod, new Object[] { new Integer(i), date }, -8292527189695781074L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateDate.
     */
    public void updateDate(String s, Date date) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateDateStringDateMethod, new Object[] { s, date }, -707857559214881688L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the value as Double. Example: updateDouble(4, 1.5) sends { Integer 4, Double 1.5 }.
     */
    public void updateDouble(int i, double d) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateDoubleIntDoubleMethod, new Object[] { new Integer(i), new Double(d) }, -1963605231349038814L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateDouble with the same Double boxing.
     */
    public void updateDouble(String s, double d) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateDoubleStringDoubleMethod, new Object[] { s, new Double(d) }, -4192816400743443918L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the value as Float, matching the primitive float parameter of the resolved handle.
     */
    public void updateFloat(int i, float f) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateFloatIntFloatMethod, new Object[] { new Integer(i), new Float(f) }, -7550440998708871073L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateFloat.
     */
    public void updateFloat(String s, float f) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateFloatStringFloatMethod, new Object[] { s, new Float(f) }, 2709763481931790317L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Both arguments are boxed as Integer, index first. Example: updateInt(2, 7) sends { Integer
     * 2, Integer 7 }; swapping them would still compile, so the order is kept by hand.
     */
    public void updateInt(int i, int j) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateIntIntIntMethod, new Object[] { new Integer(i), new Integer(j) }, -3809636327789335804L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateInt, sent as { s, Integer i }.
     */
    public void updateInt(String s, int i) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateIntStringIntMethod, new Object[] { s, new Integer(i) }, 2669376697505845611L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the index as Integer and the value as Long.
     */
    public void updateLong(int i, long l) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateLongIntLongMethod, new Object[] { new Integer(i), new Long(l) }, 6470513814544006661L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateLong.
     */
    public void updateLong(String s, long l) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateLongStringLongMethod, new Object[] { s, new Long(l) }, 977783000152447714L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends only the boxed index; the remote side sets the column to SQL NULL, as the stub
     * supplies no value.
     */
    public void updateNull(int i) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateNullIntMethod, new Object[] { new Integer(i) }, -9211537477457621716L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateNull with a one-element array.
     */
    public void updateNull(String s) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateNullStringMethod, new Object[] { s }, 1754112925979242106L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and the value as given; the value can be any type RMI can marshal.
     */
    public void updateObject(int i, Object obj) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateObjectIntObjectMethod, new Object[] { new Integer(i), obj }, -1972106263910670237L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Three-element array: boxed index, value, boxed trailing int, sent with the three-parameter
     * handle; the meaning of the trailing int is up to the remote side.
     */
    public void updateObject(int i, Object obj, int j) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateObjectIntObjectIntMethod, new Object[] { new Integer(i), obj, new Integer(j) }, 4366511312942393259L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of the two-argument updateObject.
     */
    public void updateObject(String s, Object obj) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateObjectStringObjectMethod, new Object[] { s, obj }, 5374111043173912521L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of the three-argument updateObject, sent as { s, obj, Integer i }.
     */
    public void updateObject(String s, Object obj, int i) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateObjectStringObjectIntMethod, new Object[] { s, obj, new Integer(i) }, -1549277697375308114L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The parameter is named refValue because a parameter named ref would shadow the inherited ref
     * field that the invoke call below needs.
     */
    public void updateRef(int i, Ref refValue) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateRefIntRefMethod, new Object[] { new Integer(i), refValue }, 1192477882253224105L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateRef; refValue again avoids shadowing the ref field.
     */
    public void updateRef(String s, Ref refValue) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateRefStringRefMethod, new Object[] { s, refValue }, 2191961595860316083L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards updateRow without arguments; the column updates sent earlier are applied by the
     * remote side, not buffered here.
     */
    public void updateRow() throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateRowMethod, null, -6789840052454440176L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the value as Short so it matches the primitive short parameter of the resolved handle.
     */
    public void updateShort(int i, short value) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateShortIntShortMethod, new Object[] { new Integer(i), new Short(value) }, 2823046894223059130L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateShort with the same Short boxing.
     */
    public void updateShort(String s, short value) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateShortStringShortMethod, new Object[] { s, new Short(value) }, -7380816290481682382L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the boxed index and the String value.
     */
    public void updateString(int i, String s) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateStringIntStringMethod, new Object[] { new Integer(i), s }, -209160092314606407L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * s is the column name and s1 the value, in that order in the array; both are Strings, so the
     * compiler cannot catch a swap.
     */
    public void updateString(String s, String s1) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateStringStringStringMethod, new Object[] { s, s1 }, 1714239436693405441L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and the java.sql.Time value.
     */
    public void updateTime(int i, Time time) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateTimeIntTimeMethod, new Object[] { new Integer(i), time }, -7444505484088266897L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateTime.
     */
    public void updateTime(String s, Time time) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateTimeStringTimeMethod, new Object[] { s, time }, -6300163830359313852L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the index and the Timestamp value.
     */
    public void updateTimestamp(int i, Timestamp timestamp) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateTimestampIntTimestampMethod, new Object[] { new Integer(i), timestamp }, 6321025984981636624L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Column-name form of updateTimestamp, sent as { s, timestamp }.
     */
    public void updateTimestamp(String s, Timestamp timestamp) throws RemoteException, SQLException {
        try {
            ref.invoke(this, updateTimestampStringTimestampMethod, new Object[] { s, timestamp }, -3608253713831191824L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The stub records nothing about earlier reads, so the answer comes wholly from the remote
     * object, and it costs its own round trip after the getter it follows.
     */
    public boolean wasNull() throws RemoteException, SQLException {
        try {
            Object object = ref.invoke(this, wasNullMethod, null, -7446505872734854689L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (SQLException sqlexception) {
            throw sqlexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
