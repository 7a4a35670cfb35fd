package com.ralnoro.services.connection.platform.mgmt;

import com.ralnoro.iom.SASIOMDefs.DateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.orb.UUIDConverter;
import com.ralnoro.net.util.DateConverter;
import com.ralnoro.services.connection.Server;
import com.ralnoro.text.Message;

import java.util.Date;

import javax.management.ObjectName;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;

/**
 * 
 * Provides static utility methods needed by <code>ServerMBean</code>.
 */
public class ServerMBeanUtil {

    /**
     * Workspace server type.
     */
    public static final String WORKSPACE_SERVER_TYPE = "Workspace";

    /**
     * Metadata server type.
     */
    public static final String METADATA_SERVER_TYPE = "Metadata";

    /**
     * Spawner server type.
     */
    public static final String SPAWNER_SERVER_TYPE = "Spawner";

    /**
     * OLAP server type.
     */
    public static final String OLAP_SERVER_TYPE = "OLAP";

    /**
     * Stored Process server type.
     */
    public static final String STOREDPROCESS_SERVER_TYPE = "StoredProcess";

    /**
     * Table server type.
     */
    public static final String TABLE_SERVER_TYPE = "Table";

    /**
     * MQX server type.
     */
    public static final String MQX_SERVER_TYPE = "MQX";

    /**
     * Unknown server type.
     */
    public static final String UNKNOWN_SERVER_TYPE = "Unknown";

    /**
     * The ObjectName key for the server type.
     */
    public static final String SERVERTYPE_OBJECTNAME_KEY = "serverType";

    /**
     * The host where the server is running.
     */
    public static final String HOST_OBJECTNAME_KEY = "host";

    /**
     * The port of the server.
     */
    public static final String PORT_OBJECTNAME_KEY = "port";

    /**
     * The logical server of the server, or <code>null</code> if the server is
     * not a member of a logical server.
     */
    public static final String LOGICAL_SERVER_OBJECTNAME_KEY = "logicalServer";

    /**
     * The name the user assigned the server.  This may be <code>null</code>.
     */
    public static final String NAME_OBJECTNAME_KEY = "name";

    /**
     * The server's instance id.
     */
    public static final String INSTANCEID_OBJECTNAME_KEY = "instanceid";

    /**
     * The server's spawned server's instance id.
     */
    public static final String SERVER_INSTANCEID_OBJECTNAME_KEY = "serverInstanceid";

    /**
     * The ObjectName key used to indicate the MBean represents a server.
     */
    public static final String TYPE_OBJECTNAME_KEY = "type";

    /**
     * An ObjectName domain for SAS MBean Servers.
     */
    public static final String SAS_OBJECTNAME_DOMAIN = "com.ralnoro.services:";

    /**
     * The SAS MBean Server MBean type indicating an MBean represents a server.
     */
    public static final String SERVER_MBEAN_TYPE = "Server";

    /**
     * Converts a CORBA <code>Any</code> object to a Java <code>Object</code>.
     * When the <code>Any</code> object's <code>TCKind</code> is a
     * struct (<code>tk_struct</code>), the code checks for a
     * <code>UUID</code>; when it is an alias (<code>tk_alias</code>), the
     * code checks for a <code>DateTime</code>.
     *
     * @param anyValue the CORBA <code>Any</code> to convert to a Java
     * <code>Object</code>.
     * @return the <code>Any</code> object as a Java <code>Object</code>.
     * @exception Exception if any errors occur converting the
     * <code>Any</code> object to a Java <code>Object</code>
     */
    public static Object anyObjectToObject(Any anyValue) throws Exception {
        Object obj = null;
        TypeCode typecode = anyValue.type();
        TCKind kind = typecode.kind();
        int kindType = kind.value();
        // Dispatches on the integer value of the TCKind, so each case must use the
        // underscore-prefixed int constants rather than the TCKind objects.
        switch (kindType) {
            case TCKind._tk_char:
                // A tk_char is read with extract_char and returned as a one-character string.
                obj = String.valueOf(anyValue.extract_char());
                break;
            case TCKind._tk_string:
                obj = anyValue.extract_string();
                break;
            case TCKind._tk_long:
                // A CORBA long is 32 bits, so it maps to Integer; longlong is 64 bits and maps to
                // Long.
                obj = new Integer(anyValue.extract_long());
                break;
            case TCKind._tk_longlong:
                obj = new Long(anyValue.extract_longlong());
                break;
            case TCKind._tk_boolean:
                obj = new Boolean(anyValue.extract_boolean());
                break;
            case TCKind._tk_double:
                obj = new Double(anyValue.extract_double());
                break;
            case TCKind._tk_float:
                obj = new Float(anyValue.extract_float());
                break;
            case TCKind._tk_short:
                // A short is widened to Integer, matching the Integer class name that
                // anyToJavaClassName reports for tk_short.
                obj = new Integer(anyValue.extract_short());
                break;
            case TCKind._tk_struct:
                try {
                    // A struct is only converted when its type name matches UUID; any other struct
                    // leaves obj null and the method returns null.
                    if (typecode.name().equals(UUIDHelper.type().name())) {
                        UUID uuid = UUIDHelper.extract(anyValue);
                        obj = UUIDConverter.uuidToString(uuid);
                    }
                } catch (BadKind e) {
                    // name() throws BadKind only for kinds that have no name; it is rewrapped as a
                    // plain Exception with a localized message.
                    throw new Exception(Message.format(
                        RB.getResources(), "ServerMBeanUtil.anyErr.ex.fmt.txt", e.getLocalizedMessage()));
                }
                break;
            case TCKind._tk_alias:
                try {
                    // Only an alias named DateTime is converted, to a GMT java.util.Date; any
                    // other alias returns null, even though anyToJavaClassName reports
                    // java.util.Date for every alias.
                    if (typecode.name().equals(DateTimeHelper.type().name())) {
                        obj = DateConverter
                                .corbaToJavaGMT(DateTimeHelper.extract(anyValue));
                    }
                } catch (BadKind e) {
                    throw new Exception(Message.format(
                        RB.getResources(), "ServerMBeanUtil.anyErr.ex.fmt.txt", e.getLocalizedMessage()));
                }
                break;
            default:
                // Any unlisted kind falls back to the Any's own string form, which keeps the
                // result consistent with the String class name used in anyToJavaClassName.
                obj = anyValue.toString();
        }
        return obj;
    }

    // Cached classes whose names are returned by anyToJavaClassName.
    private static Class integerClass = null;
    /**
     * These are lazily filled on first use without synchronization; a race only repeats an
     * idempotent Class.forName.
     */
    private static Class floatClass = null;
    private static Class doubleClass = null;
    private static Class booleanClass = null;
    private static Class stringClass = null;
    private static Class longClass = null;
    private static Class dateClass = null;

    /**
     * This method determines the corresponding java class name for a given
     * Any based on its TCKind.
     *
     * @param anyValue the <code>Any</code> value for which to determine type
     * @return a <code>String</code> representing the java class name
     */
    public static String anyToJavaClassName(Any anyValue) {
        String className = null;
        // The kind-to-class mapping here must stay in step with anyObjectToObject, because callers
        // pair the reported class name with the converted value.
        int kindType = anyValue.type().kind().value();
        switch(kindType) {
            case TCKind._tk_longlong:
                className = (longClass == null) ?
                    (longClass = classForName("java.lang.Long")).getName():
                    longClass.getName();
                break;
            case TCKind._tk_boolean:
                className = (booleanClass == null) ?
                    (booleanClass = classForName("java.lang.Boolean")).getName():
                    booleanClass.getName();
                break;
            case TCKind._tk_double:
                className = (doubleClass == null) ?
                    (doubleClass = classForName("java.lang.Double")).getName():
                    doubleClass.getName();
                break;
            case TCKind._tk_float:
                className = (floatClass == null) ?
                    (floatClass = classForName("java.lang.Float")).getName():
                    floatClass.getName();
                break;
            case TCKind._tk_short:
                // short and long share one branch because both are converted to Integer.
                case TCKind._tk_long:
                    className = (integerClass == null) ?
                        (integerClass = classForName("java.lang.Integer")).getName():
                    integerClass.getName();
            break;
            // tk_char is not listed, but it still reaches String through the default branch.
            case TCKind._tk_string: // got java.lang.String.
                className = (stringClass == null) ?
                        (stringClass = classForName("java.lang.String")).getName():
                        stringClass.getName();
                break;
            case TCKind._tk_alias:
                // Every alias is reported as Date, although only DateTime aliases are actually
                // converted to one.
                className = (dateClass == null) ?
                        (dateClass = classForName("java.util.Date")).getName():
                            dateClass.getName();
                break;
            default:
                // default is java.lang.String
                className = (stringClass == null) ?
                        (stringClass = classForName("java.lang.String")).getName():
                            stringClass.getName();
        }

        return className;
    }

    /**
     * Converts a Java <code>Object</code> to a CORBA <code>Any</code> object.
     *
     * @param object the Java <code>Object</code> to convert to a CORBA
     * <code>Any</code>.
     * @param orb the <code>ORB</code> used to create the <code>Any</code>
     * @return the <code>Object</code> as a CORBA <code>Any</code> object.
     */
    public static Any objectToAny(Object object, ORB orb) {
        Any any = orb.create_any();
        if (object instanceof String) {
            any.insert_string((String)object);
        }
        else if (object instanceof Integer) {
            any.insert_long(((Integer)object).intValue());
        }
        else if (object instanceof Long) {
            any.insert_longlong(((Long)object).longValue());
        }
        else if (object instanceof Boolean) {
            any.insert_boolean(((Boolean)object).booleanValue());
        }
        else if (object instanceof Double) {
            any.insert_double(((Double)object).doubleValue());
        }
        else if (object instanceof Float) {
            // A Float is written as a CORBA double, not a float, so reading it back gives
            // tk_double and a Double.
            any.insert_double(((Float)object).floatValue());
        }
        else {
            // Other types are sent as their string form; a null object reaches this branch and
            // throws NullPointerException.
            any.insert_string(object.toString());
        }
        return any;
    }

    /**
     * Converts a Java <code>Object</code> to an <code>OpenType</code>
     * encompassing only simple types.
     *
     * @param object the Java <code>Object</code> to convert to an
     * <code>OpenType</code>
     * @return the <code>Object</code> as an <code>OpenType</code>.  The
     * default <code>OpenType</code> if the object cannot be converted is
     * <code>SimpleType.STRING</code>.
     */
    public static OpenType objectToOpenType(Object object) {
        // STRING is the fallback, so null or any unlisted type is described as a string, matching
        // objectToAny's toString fallback.
        OpenType ot = SimpleType.STRING;
        if (object instanceof String) {
            ot = SimpleType.STRING;
        }
        else if (object instanceof Integer) {
            ot = SimpleType.INTEGER;
        }
        else if (object instanceof Long) {
            ot = SimpleType.LONG;
        }
        else if (object instanceof Boolean) {
            ot = SimpleType.BOOLEAN;
        }
        else if (object instanceof Double) {
            ot = SimpleType.DOUBLE;
        }
        else if (object instanceof Float) {
            ot = SimpleType.FLOAT;
        }
        else if (object instanceof Date) {
            ot = SimpleType.DATE;
        }
        return ot;
    }

    /**
     * Returns a localized server type String for a server class identifier.
     *
     * @param classIdentifier the UUID identifying the server class.
     * @return a localized server type String for a server class identifier.
     * The empty String is returned if a localized String cannot be created
     * from the classIdentifier.
     */
    public static String getLocalizedServerType(UUID classIdentifier) {
        return getLocalizedServerType(UUIDConverter.uuidToString(classIdentifier));
    }

    /**
     * Returns a localized server type String for a server class identifier.
     *
     * @param classId the String identifying the server class.
     * @return a localized server type String for a server class identifier.
     * The empty String is returned if a localized String cannot be created
     * from the classIdentifier.
     */
    public static String getLocalizedServerType(String classId) {
        String serverType = "";
        // The numeric codes come from Server.clsidToServerType; the mapping here must agree with
        // getServerTypeForObjectName.
        int stype = Server.clsidToServerType(classId);
        // Only six codes have localized names; codes 0, 2 and 4 and any others give the empty
        // string.
        if (stype == 1) {
            serverType = RB.getStringResource("ServerMBeanUtil.workspaceType.txt");
        }
        else if (stype == 5) {
            serverType = RB.getStringResource("ServerMBeanUtil.metadataType.txt");
        }
        else if (stype == 7) {
            serverType = RB.getStringResource("ServerMBeanUtil.spawnerType.txt");
        }
        else if (stype == 3) {
            serverType = RB.getStringResource("ServerMBeanUtil.olapType.txt");
        }
        else if (stype == 6) {
            serverType = RB.getStringResource("ServerMBeanUtil.stpType.txt");
        }
        else if (stype == 8) {
            serverType = RB.getStringResource("ServerMBeanUtil.tableType.txt");
        }
        // Never null, so callers can display the result directly.
        return serverType;
    }

    /**
     * Returns the Server MBean Server Type String for a server class
     * identifier.
     *
     * @param classIdentifier the UUID identifying the server class.
     * @return the Server MBean Server Type String for a server class
     * identifier, "Unknown" for an unknown server class, or the empty
     * String for an unrecognized server type.
     */
    public static String getServerTypeForObjectName(
            UUID classIdentifier) {
        return getServerTypeForObjectName(
                UUIDConverter.uuidToString(classIdentifier));
    }

    /**
     * Returns the Server MBean Server Type String for a server class
     * identifier.
     *
     * @param classId the String identifying the server class.
     * @return the Server MBean Server Type String for a server class
     * identifier, "Unknown" for an unknown server class, or the empty
     * String for an unrecognized server type.
     */
    public static String getServerTypeForObjectName(
            String classId) {
        String serverType = "";
        int stype = Server.clsidToServerType(classId);
        // Codes that are not listed, including negative ones, leave the empty string, which still
        // reaches the ObjectName as "serverType=".
        switch (stype) {
            case 1: {
                serverType = WORKSPACE_SERVER_TYPE;
                break;
            }
            case 5: {
                serverType = METADATA_SERVER_TYPE;
                break;
            }
            case 3:
            // Codes 2 and 3 both report OLAP here, while getLocalizedServerType localizes only
            // code 3.
            case 2: {
                serverType = OLAP_SERVER_TYPE;
                break;
            }
            case 6: {
                serverType = STOREDPROCESS_SERVER_TYPE;
                break;
            }
            case 8: {
                serverType = TABLE_SERVER_TYPE;
                break;
            }
            case 4: {
                serverType = MQX_SERVER_TYPE;
                break;
            }
            case 7: {
                serverType = SPAWNER_SERVER_TYPE;
                break;
            }
            case 0: {
                serverType = UNKNOWN_SERVER_TYPE;
                break;
            }
        }
        return serverType;
    }

    /**
     * Creates an <code>ObjectName</code> of the form:
     * <code>com.ralnoro.services:type=Server,serverType=[SERVER TYPE],name=Spawned output
     *  server,instanceid=[UUID as a String],host=[SERVER HOST]</code>
     *
     * @param name command the spawned server was spawned with.
     * @param logicalServerName the name of the logical server housing the
     * physical server.
     * @param classid the class identifier of the physical spawned server.
     * @param uuid server's universally unique identifier.
     * @param host host name of the spawned server, properly escaped if it 
     * contains a JMX pattern.
     * @return an <code>ObjectName</code> representing the server.
     * @exception Exception thrown if an error occurs trying to create the
     * <code>ObjectName</code>.
     */
    public static ObjectName createSpawnedServerObjectName(String name, String logicalServerName, UUID classid,
            String uuid, String host) throws Exception {
        ObjectName on = null;
        String serverType = getServerTypeForObjectName(classid);
        on = createSpawnedServerObjectName(name, logicalServerName, serverType, uuid, host);
        return on;
    }

    /**
     * Creates an <code>ObjectName</code> of the form:
     * <code>com.ralnoro.services:type=Server,serverType=[SERVER TYPE],name=Spawned output
     *  server,instanceid=[UUID as a String],host=[SERVER HOST]</code>
     *
     * @param name command the spawned server was spawned with.
     * @param logicalServerName the name of the logical server housing the
     * physical server.
     * @param serverType the server type of the physical spawned server.
     * @param uuid server's universally unique identifier.
     * @param host host name of the spawned server, properly escaped if it 
     * contains a JMX pattern.
     * @return an ObjectName representing the server.
     * @exception Exception if errors occur creating the <code>ObjectName</code>.
     */
    private static ObjectName createSpawnedServerObjectName(String name, String logicalServerName,
            String serverType, String uuid, String host) throws Exception {
        ObjectName on = null;
        StringBuffer buf = new StringBuffer();
        buf.append(SAS_OBJECTNAME_DOMAIN);
        buf.append(TYPE_OBJECTNAME_KEY);
        buf.append("=");
        buf.append(SERVER_MBEAN_TYPE);
        if (logicalServerName != null) {
            buf.append(",");
            buf.append(LOGICAL_SERVER_OBJECTNAME_KEY);
            buf.append("=");
            // Values that are quoted may contain commas, equals signs or colons; the serverType
            // and host values are appended raw and so must already be valid ObjectName values.
            buf.append(ObjectName.quote(logicalServerName));
        }
        buf.append(",");
        buf.append(SERVERTYPE_OBJECTNAME_KEY);
        buf.append("=");
        buf.append(serverType);
        buf.append(",");
        buf.append(NAME_OBJECTNAME_KEY);
        buf.append("=");
        // ObjectName.quote throws NullPointerException on null, so for spawned servers name and
        // uuid are required, unlike in createObjectName.
        buf.append(ObjectName.quote(name));
        buf.append(",");
        buf.append(INSTANCEID_OBJECTNAME_KEY);
        buf.append("=");
        buf.append(ObjectName.quote(uuid));
        buf.append(",");
        buf.append(HOST_OBJECTNAME_KEY);
        buf.append("=");
        // The host is not quoted here; the caller must escape it, or a pattern character such as
        // '*' makes the ObjectName a pattern or invalid.
        buf.append(host);
        // The key order in the string does not affect equality, because ObjectName compares names
        // by their canonical form.
        on = new ObjectName(buf.toString());
        return on;
    }

    /**
     * Creates an <code>ObjectName</code> of the form:
     * <code>com.ralnoro.services:type=Server,serverType=[SERVER TYPE],name=Annual Sales
     * Analysis,host=[SERVER HOST],port=[METADATA SERVER PORT]</code>
     * @param name command string, registered name, top server name, or
     * <code>null</code>.
     * @param logicalServerName logical server name of the metadata server,
     * Spawner server, or <code>null</code> if the server is not a member of
     * a logical server.
     * @param classid clsid identifying the class of the server.
     * @param host host name of the server, properly escaped if it contains a
     * JMX pattern.
     * @param port the port of the server, or <code>-1</code> if there is no
     * port.
     * @param uuid the uuid of the spawned server.
     * @return an ObjectName representing the server.
     * @exception Exception if the server's class is not supported, or an error
     * occurs creating the ObjectName
     */
    public static ObjectName createObjectName(String name,
            String logicalServerName,
            String classid,
            String host,
            int port,
            String uuid) throws Exception {

        ObjectName on = null;
        String serverType = getServerTypeForObjectName(classid);
        // getServerTypeForObjectName never returns null, so this check never throws; an unknown
        // class instead gives an empty serverType.
        if (serverType == null) {
            throw new Exception(RB.getStringResource("ServerMBeanUtil.notSupp.ex.txt"));
        }
        // Workspace server classes are named as spawned servers.
        if(classid.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c")   ||
                classid.equalsIgnoreCase("cf7bc7e6-c7e8-11d5-87e3-00c04f38f9f6") ||
                classid.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c")) {
            // These class ids take the spawned-server form, keyed by instanceid instead of port,
            // so uuid must be non-null on this path.
            on = createSpawnedServerObjectName(name, 
                                               logicalServerName, 
                                               serverType, 
                                               uuid, 
                                               host);
        } 
        else {
            StringBuffer buf = new StringBuffer();
            buf.append(SAS_OBJECTNAME_DOMAIN);
            buf.append(TYPE_OBJECTNAME_KEY);
            buf.append("=");
            buf.append(SERVER_MBEAN_TYPE);
            if (logicalServerName != null) {
                buf.append(",");
                buf.append(LOGICAL_SERVER_OBJECTNAME_KEY);
                buf.append("=");
                buf.append(ObjectName.quote(logicalServerName));
            }
            buf.append(",");
            buf.append(SERVERTYPE_OBJECTNAME_KEY);
            buf.append("=");
            buf.append(serverType);
            // name is optional here; leaving it null simply drops the name key.
            if (name != null) {
                buf.append(",");
                buf.append(NAME_OBJECTNAME_KEY);
                buf.append("=");
                buf.append(ObjectName.quote(name));            
            }
            buf.append(",");
            buf.append(HOST_OBJECTNAME_KEY);
            buf.append("=");
            buf.append(host);
            buf.append(",");
            buf.append(PORT_OBJECTNAME_KEY);
            buf.append("=");
            // A port of -1 is written as "port=-1" rather than left out.
            buf.append(port);
            on = new ObjectName(buf.toString());
        }
        return on;
    }

    /**
     * Prevents instantiation of this static utility class.
     */
    private ServerMBeanUtil() { }

    // Loads a class by name, reporting a missing class as an error.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing core class is reported as a linkage error, with the ClassNotFoundException
            // kept as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
