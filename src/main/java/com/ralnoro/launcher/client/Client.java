package com.ralnoro.launcher.client;

/**
 * A client of the Launcher Server: one connection at a time, on which processes are launched,
 * watched, killed and deleted, and the server is asked about itself.
 */
interface Client {

    /** Connects (or reconnects) to the server, authenticating with the credential if asked. */
    void connect(Server server, Credential credential);

    /** Ends the connection, if there is one. */
    void disconnect();

    /**
     * Every request declares LauncherClientDisconnectedException for use without a live
     * connection.
     */
    Process launch(LaunchRequest launchRequest) throws LauncherClientDisconnectedException;

    /** @return whether the server answered the ping with OK */
    Boolean ping() throws LauncherClientDisconnectedException;

    /**
     * kill alone also declares LauncherProcessTerminatedException.
     */
    void kill(Process process) throws LauncherClientDisconnectedException, LauncherProcessTerminatedException;

    void delete(Process process) throws LauncherClientDisconnectedException;

    /** @return the process, updated with its state on the server */
    Process status(Process process) throws LauncherClientDisconnectedException;

    /**
     * Only gridInfo and productInfo take a request object; serverInfo asks about the connected
     * server.
     */
    GridInfo gridInfo(GridInfoRequest gridInfoRequest) throws LauncherClientDisconnectedException;

    ServerInfo serverInfo() throws LauncherClientDisconnectedException;

    Product productInfo(ProductInfoRequest productInfoRequest) throws LauncherClientDisconnectedException;
}
