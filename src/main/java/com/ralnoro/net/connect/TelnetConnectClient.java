package com.ralnoro.net.connect;

import java.io.IOException;
import java.util.Properties;

/**
 * A ConnectClient that first logs on to the remote system over telnet and starts the remote
 * session there by the script in its properties (prompt1, response1, ... and sasPortTag; see
 * ScriptingTool), then connects to the port the started session reports. The telnet session is
 * kept open until disconnect.
 */
public class TelnetConnectClient extends ConnectClient
{
    private final ScriptingTool scriptingTool;

    /**
     * @param info the connection properties, with at least the first prompt of the log-on script
     * @exception ConnectException if info is null or has no prompt1
     */
    public TelnetConnectClient(Properties info) throws ConnectException
    {
        // checkScript runs before the ConnectClient constructor, so a missing script fails before
        // that constructor sees info.
        super(checkScript(info));
        scriptingTool = new ScriptingTool(info);
    }

    private static Properties checkScript(Properties info) throws ConnectException
    {
        // Only prompt1 is checked here; the later script steps are left to ScriptingTool.
        if (info == null || info.getProperty("prompt1") == null)
            throw new ConnectException("TelnetConnectClient: no log-on script (property prompt1)");
        return info;
    }

    /**
     * Runs the log-on script against the telnet server at host and port, then connects to the
     * started session on the port it reported.
     */
    public void connect(String host, int port) throws ConnectException
    {
        // The telnet log-on must run first: it starts the remote session and yields the port used
        // below.
        scriptingTool.connect(host, port);
        try
        {
            // Same host, but the port is the one the script reported, not the telnet port.
            super.connect(host, scriptingTool.getPort());
        }
        catch (ConnectException e)
        {
            // Otherwise the telnet session would stay open after a failed connect; the original
            // exception is still the one thrown.
            endScript();
            throw e;
        }
    }

    /**
     * Disconnects from the remote session, then ends the telnet session.
     */
    public synchronized void disconnect() throws ConnectException
    {
        try
        {
            super.disconnect();
        }
        catch (ConnectException e)
        {
            // The telnet session is ended even here, and the disconnect failure is the one thrown.
            endScript();
            throw e;
        }
        try
        {
            scriptingTool.disconnect();
        }
        catch (IOException e)
        {
            throw new ConnectException(e);
        }
    }

    /**
     * Its own IOException is dropped so that it does not hide the failure being rethrown.
     */
    private void endScript()
    {
        try
        {
            scriptingTool.disconnect();
        }
        catch (IOException ignored)
        {
            // the failure being reported matters more
        }
    }
}
