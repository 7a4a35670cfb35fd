package com.ralnoro.net.connect;

import java.io.IOException;
import java.util.Properties;

/**
 * Provides an interface to the SAS Connect scripting utility to allow the user
 * to connect to a remote computer system via telnet to establish a SAS Connect
 * session over a TCP/IP connection.
 * 
 * <p>
 * A <code>TelnetScriptingTool</code> object represents a connection and a
 * telnet session to a client remote system on which a SAS Connect Spawner is
 * active.
 * 
 * <p>
 * Remote connection options and the SAS System command string are specified via
 * properties in the constructor. The property specification follows
 * configuration file conventions. For details, refer to
 * <code>ScriptingTool</code>. These options are also used to control SAS
 * Connect within the telnet session. For detailed information about valid SAS
 * Connect options, refer to the "SAS Connect Options" chapter in the <em>SAS
 * Connect</em> Documentation or in the Base SAS documentation.
 * 
 * @see com.ralnoro.net.connect.ScriptingTool
 */
public class TelnetScriptingTool {

    /**
     * Constructs a <code>TelnetScriptingTool</code> object using the
     * specified properties as defaults.
     * 
     * @param info
     *            properties to use as defaults for this connection
     */
    public TelnetScriptingTool(Properties info) {
        if (info == null)
            info = new Properties();
        // This flag is meant only for building the ScriptingTool; it is removed afterwards, but
        // the caller's Properties is still changed for that moment.
        info.put("disableSocketInheritance", "TRUE");
        scriptingTool = new ScriptingTool(info);
        info.remove("disableSocketInheritance");
    }

    /**
     * Connects to the specified host on port 23.
     * 
     * @param host
     *            the name of the host on which a SAS Connect spawner is active.
     * @return the incoming connection port number
     * @exception IOException
     *                on failure
     */
    public int connect(String host) throws IOException {
        // 23 is the standard telnet port.
        return connect(host, 23);
    }

    /**
     * Connects to the specified host and port.
     * 
     * @param host
     *            the name of the host on which a SAS Connect spawner is active.
     * @param port
     *            port number including forwarder
     * @return the incoming connection port number
     * @exception IOException
     *                on failure
     */
    public int connect(String host, int port) throws IOException {
        try {
            scriptingTool.connect(host, port);
        } catch (ConnectException e) {
            // Only the message is kept, so the original exception and its stack trace are lost.
            throw new IOException(e.getMessage());
        }
        // Returns the port the ScriptingTool reports after connecting, not the port that was
        // dialed.
        return scriptingTool.getPort();
    }

    /**
     * Disconnects this connection to the remote computer system.
     * 
     * @exception IOException
     *                on failure
     */
    public void disconnect() throws IOException {
        scriptingTool.disconnect();
    }

    private ScriptingTool scriptingTool = null;
}
