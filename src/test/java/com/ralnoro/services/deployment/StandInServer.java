package com.ralnoro.services.deployment;

import java.util.Collections;

import omrstandin.MetadataServer;

/**
 * For the tests of the jobs that use the metadata server: the stand-in started on a free port of
 * 127.0.0.1 with the user admin (password pw), and a deployment of the logging and user services.
 */
public final class StandInServer
{
    /**
     * The static block runs on first use of this class, before any test opens a connection through
     * it.
     */
    static
    {
        // the program's ORB as the CORBA singleton, which the client's helpers ask for
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    private StandInServer()
    {
    }

    /** A started server holding the metadata given (null: none). */
    public static MetadataServer start(String metadata) throws Exception
    {
        // Repository "Foundation" with the single user admin/pw. line() and ServiceLoaderTest pass
        // exactly these values.
        MetadataServer server = new MetadataServer("Foundation", Collections.singletonMap("admin", "pw"));
        if (metadata != null)
        {
            server.getRepository().load(metadata);
        }
        // Port 0 takes a free port. Callers read it back with getPort(), so start must run before
        // line().
        server.start("127.0.0.1", 0);
        return server;
    }

    /** A tool's command line: the server's options, then the rest. */
    public static String[] line(MetadataServer server, String... rest)
    {
        String[] meta = { "-metaserver", "127.0.0.1", "-metaport", String.valueOf(server.getPort()),
            "-metarepository", "Foundation", "-metauser", "admin", "-metapass", "pw" };
        // The server options come first, then the caller's arguments, unchanged and in order.
        String[] all = new String[meta.length + rest.length];
        System.arraycopy(meta, 0, all, 0, meta.length);
        System.arraycopy(rest, 0, all, meta.length, rest.length);
        return all;
    }

    /**
     * Deployment "Test Deployment": group "Core Services" holds the logging service, which logs
     * to the file given; group "User Services" holds the user service, with no users.
     */
    public static String services(String logFile)
    {
        // The logging configuration is entity-escaped because it sits inside the StoredText
        // attribute. logFile goes in unescaped, so it must not contain quotes, '<' or '&'.
        return "<Metadata>"
            + "<SoftwareComponent Id=\"A5T.$1\" Name=\"Test Deployment\" ClassIdentifier=\"ABC1234567890\">"
            + "<SoftwareTrees><Tree Id=\"A5T.$2\" Name=\"Core Services\"><Members>"
            + service("3", "Logging Service", "logging.LoggingService", "&lt;LoggingService&gt;&lt;RootLoggingContext priority="
                + "&quot;INFO&quot;&gt;&lt;OutputRef outputID=&quot;F&quot;/&gt;&lt;/RootLoggingContext&gt;&lt;Output id=&quot;F&quot;"
                + " type=&quot;File&quot; layoutPattern=&quot;%m%n&quot;&gt;&lt;param name=&quot;File&quot; value=&quot;" + logFile
                + "&quot;/&gt;&lt;/Output&gt;&lt;/LoggingService&gt;")
            + "</Members></Tree><Tree Id=\"A5T.$4\" Name=\"User Services\"><Members>"
            + service("5", "User Service", "user.UserService", "&lt;UserService/&gt;")
            + "</Members></Tree></SoftwareTrees></SoftwareComponent></Metadata>";
    }

    /**
     * n keeps the ids apart: "3" gives A5T.$3 and A5T.$3a to A5T.$3d. type names both classes, so
     * "logging.LoggingService" gives com.ralnoro.services.logging.LoggingServiceFactory and
     * ...LoggingServiceInterface. The TextStore is named after the service, which is the name
     * stored() looks up.
     */
    private static String service(String n, String name, String type, String config)
    {
        return "<ServiceComponent Id=\"A5T.$" + n + "\" Name=\"" + name + "\" ClassIdentifier=\"ABC1212121212\""
            + " IsRemotelyAccessible=\"0\" FactoryClassName=\"com.ralnoro.services." + type + "Factory\"><ServiceTypes>"
            + "<ServiceType Id=\"A5T.$" + n + "a\" InterfaceName=\"com.ralnoro.services.RemoteServiceInterface\"/>"
            + "<ServiceType Id=\"A5T.$" + n + "b\" InterfaceName=\"com.ralnoro.services." + type + "Interface\"/>"
            + "</ServiceTypes><Properties><Property Id=\"A5T.$" + n + "c\" Name=\"" + name + " Configuration\""
            + " PropertyName=\"INIT_DATA\"><StoredConfiguration><TextStore Id=\"A5T.$" + n + "d\" Name=\"" + name
            + "\" StoredText=\"" + config + "\"/></StoredConfiguration></Property></Properties></ServiceComponent>";
    }
}
