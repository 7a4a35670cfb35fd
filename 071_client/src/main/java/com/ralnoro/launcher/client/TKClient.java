package com.ralnoro.launcher.client;

import java.io.IOException;
import java.net.Socket;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Launcher Client implementation.
 * <p>
 * No connection pooling is done by the client; each client holds at most one connection to the server.
 */
class TKClient implements Client {

    /**
     * Every public operation is synchronized on this client, so one request/response exchange on
     * the single connection finishes before another starts; without that, packets from two threads
     * could interleave on the socket and replies could be read by the wrong caller.
     */
    private final static Logger logger = LoggerFactory.getLogger(TKClient.class);

    // Create a reference for use across client connections.
    private final SocketFactory socketFactory;
    /**
     * Both factories are shared by every connection this client opens, so a reconnect reuses the
     * same socket and authenticator resolution.
     */
    private final AuthenticatorFactory authenticatorFactory;

    // The client-side connection to the server.
    private Connection connection;

    /**
     * Private constructor used internally to create a client.
     *
     * @param socketFactory        class responsible for new socket creation.
     * @param authenticatorFactory class responsible for resolving the authenticator for a given credential.
     */
    private TKClient(final SocketFactory socketFactory, final AuthenticatorFactory authenticatorFactory) {
        // Set final reference.
        this.socketFactory = socketFactory;
        this.authenticatorFactory = authenticatorFactory;
    }

    /**
     * Static factory method for creating an instance of a default (thread safe) client.
     *
     * @param socketFactory        class responsible for new socket creation.
     * @param authenticatorFactory class responsible for resolving the authenticator for a given credential.
     * @return The default client implementation.
     */
    static TKClient create(final SocketFactory socketFactory, final AuthenticatorFactory authenticatorFactory) {
        return new TKClient(socketFactory, authenticatorFactory);
    }

    /**
     * Get the internal connection reference.
     *
     * @return the connection
     */
    private Connection getConnection() {
        // Reads the field without locking; every caller is a synchronized method, which is what
        // makes this read consistent.
        return this.connection;
    }

    /**
     * Connects (or reconnect) this client to the physical server at the given host and port.
     *
     * @param server     the server target for the connection.
     * @param credential the credential to use to authenticate the client to the server.
     */
    @Override
    public synchronized void connect(final Server server, final Credential credential) {
        // Terminate any existing connection.
        disconnect();

        // Create new connection instance.
        this.connection = new Connection(server, credential);
    }

    /**
     * Disconnects this client from the physical server. The connection is terminated (if present) and the connection
     * reference is cleared.
     */
    @Override
    public synchronized void disconnect() {
        // Only terminate connection if already connected.
        Optional.ofNullable(this.connection).ifPresent(new Consumer<Connection>() {
            // Terminate sends a TermPacket and closes the socket; any failure there is logged
            // inside terminate rather than thrown, so disconnect always goes on to clear the
            // reference.
            @Override
            public void accept(Connection connection) {
                // Release connection resources.
                connection.terminate();
            }
        });

        // Clear connection references.
        this.connection = null;
    }

    /**
     * Launches a new process on the server. The process returned is built from the launch request and the data the
     * server responds with.
     *
     * @param launchRequest the launch request to submit to the server.
     * @return the (submitted) process for the initiative launch.
     * @throws LauncherClientDisconnectedException if the client is detected to be disconnected.
     */
    @Override
    public synchronized Process launch(final LaunchRequest launchRequest) throws LauncherClientDisconnectedException {
        // Get current connection.
        final Connection connection = getConnection();
        // If not connected, disconnected exception...
        if (connection == null) {
            // A null connection means connect was never called, disconnect was called, or a
            // connect attempt threw before assigning the field.
            throw new LauncherClientDisconnectedException(Error.Type.CLIENT_DISCONNECTED_ERROR.toError());
        }

        // Any failure below, including a server ErrorPacket or a response of an unexpected packet
        // type (ClassCastException), is wrapped as a launch error; the connection is kept and is
        // not terminated.
        try {
            // Build the LaunchPacket containing all of the launch parameters.
            logger.debug("Sending process launch request to Launcher Server: {}", launchRequest);
            // The same launch type, command, environment and properties are copied into the
            // returned Process, so the caller's request and the server reply together describe the
            // process.
            final LaunchPacket requestPacket = LaunchPacket
                    .builder(launchRequest.getLaunchType())
                    .command(launchRequest.getCommand())
                    .environment(launchRequest.getEnvironment())
                    .properties(launchRequest.getServerProperties())
                    .build();

            // Write the launch request packet.
            connection.writePacket(requestPacket);

            // Read the ProcessPacket from the stream.
            final ProcessPacket responsePacket = (ProcessPacket) connection.readPacket();

            // Build a new process instance from the launch request and the response packet data.
            final Process process = Process
                    .builder()
                    .launchType(launchRequest.getLaunchType())
                    .command(launchRequest.getCommand())
                    .environment(launchRequest.getEnvironment())
                    .serverProperties(launchRequest.getServerProperties())
                    .host(responsePacket.getHost().orElse(null))
                    .uuid(responsePacket.getUuid())
                    .luid(responsePacket.getLuid())
                    .state(responsePacket.getState())
                    .submitTime(responsePacket.getSubmitTime())
                    .startTime(responsePacket.getStartTime())
                    .endTime(responsePacket.getEndTime())
                    .exitCode(responsePacket.getExitCode())
                    .build();

            logger.debug("Received process object from Launcher Server: {}", process);
            // The server reply only supplies the runtime fields; the launch fields come from the
            // request, not from the server.
            return process;
        } catch (final Throwable t) {
            // Something went wrong while launching the process.
            logger.debug("Failed to launch process: " + t.getMessage(), t);
            throw new LauncherClientException(Error.Type.CLIENT_LAUNCH_ERROR.toError(), t);
        }
    }

    /**
     * Pings the server, expects an OK response from the server.
     *
     * @return true if the server responded to the ping request, otherwise false.
     * @throws LauncherClientDisconnectedException if the client is detected to be disconnected.
     */
    @Override
    public synchronized Boolean ping() throws LauncherClientDisconnectedException {
        // Get current connection.
        final Connection connection = getConnection();

        // Assume this will fail...
        ServerAvailable serverAvailable = ServerAvailable.FALSE;

        // If not connected, disconnected exception...
        if (connection == null) {
            // The disconnected check comes before the try so this exception reaches the caller
            // unwrapped instead of as a ping error.
            throw new LauncherClientDisconnectedException(Error.Type.CLIENT_DISCONNECTED_ERROR.toError());
        }

        try {
            logger.debug("Sending ping request to Launcher Server.");

            // Create a PingPacket and send to Launcher Server.
            final PingPacket requestPacket = PingPacket.create();
            connection.writePacket(requestPacket);

            // Expecting to read an OKPacket.
            final Packet responsePacket = connection.readPacket();

            // Update server indicator if we receive an OK packet.
            if (responsePacket.isOKPacket()) {
                logger.trace("Launcher Server successfully responded to ping request.");
                // Only an OK reply counts as available; any other non-error packet returns false
                // instead of throwing.
                serverAvailable = ServerAvailable.TRUE;
            } else {
                logger.trace("Launcher Server failed to respond to ping request.");
            }
        } catch (final Throwable t) {
            // Something went wrong while pinging Launcher Server.
            logger.debug("Failed to ping Launcher Server: " + t.getMessage(), t);
            throw new LauncherClientException(Error.Type.CLIENT_PING_ERROR.toError(), t);
        }

        // A failure to communicate throws rather than returning false, so false means only that
        // the server replied with something other than OK.
        return serverAvailable.isAvailable();
    }

    /**
     * Kills a process on the server.
     *
     * @param process the process to kill on the server.
     * @throws LauncherClientDisconnectedException if the client is detected to be disconnected.
     * @throws LauncherProcessTerminatedException  if the process has already terminated.
     */
    @Override
    public synchronized void kill(final Process process) throws LauncherClientDisconnectedException,
            LauncherProcessTerminatedException {
        // Get current connection.
        final Connection connection = getConnection();

        // If process is terminated, throw exception, nothing to do!
        if (process.hasTerminated()) {
            // The terminated check runs before the connection check, so killing a finished process
            // fails the same way whether or not the client is connected.
            throw new LauncherProcessTerminatedException(
                    Error.Type.PROCESS_NOT_KILLABLE.toError(process.getId(), process.getState().getName()));
        }

        // If not connected, disconnected exception...
        if (connection == null) {
            throw new LauncherClientDisconnectedException(Error.Type.CLIENT_DISCONNECTED_ERROR.toError());
        }

        try {
            logger.debug("Sending process kill request to Launcher Server: {}", process);

            final KillPacket requestPacket = KillPacket.create(
                    process.getLaunchType(),
                    process.getUuid(),
                    process.getServerProperties()
            );

            connection.writePacket(requestPacket);

            // Expecting to read an OKPacket.
            final Packet responsePacket = connection.readPacket();
            // This exception is thrown inside the try and is caught by the Throwable handler
            // below, so the caller sees it wrapped as a kill error.
            if (!responsePacket.isOKPacket()) {
                // We did not receive an OKPacket! something went wrong...
                throw new LauncherClientException(Error.Type.INVALID_SERVER_RESPONSE_ERROR.toError());
            }

        } catch (final Throwable t) {
            logger.debug("Failed to kill process: " + t.getMessage(), t);
            throw new LauncherClientException(Error.Type.CLIENT_KILL_ERROR.toError(), t);
        }
    }

    /**
     * Deletes a process on the server.
     *
     * @param process the process to delete on the server.
     * @throws LauncherClientDisconnectedException if the client is detected to be disconnected.
     */
    @Override
    public synchronized void delete(final Process process) throws LauncherClientDisconnectedException {
        // Get current connection.
        final Connection connection = getConnection();

        // If process is not DIRECT launch, delete is not required...
        if (!process.isDirectLaunch()) {
            // Non-direct launches return before the connection check, so this succeeds even when
            // disconnected.
            return;
        }

        // If not connected, disconnected exception...
        if (connection == null) {
            // Only direct launches reach the server for deletion.
            throw new LauncherClientDisconnectedException(Error.Type.CLIENT_DISCONNECTED_ERROR.toError());
        }

        try {
            logger.debug("Sending process delete request to Launcher Server: {}", process);

            final DeletePacket requestPacket = DeletePacket.create(
                    process.getLaunchType(),
                    process.getUuid(),
                    process.getServerProperties()
            );

            connection.writePacket(requestPacket);

            // Expecting to read an OKPacket.
            final Packet responsePacket = connection.readPacket();
            // As in kill, this is rewrapped below as a delete error.
            if (!responsePacket.isOKPacket()) {
                // We did not receive an OKPacket! something went wrong...
                throw new LauncherClientException(Error.Type.INVALID_SERVER_RESPONSE_ERROR.toError());
            }

        } catch (final Throwable t) {
            logger.debug("Failed to delete process: " + t.getMessage(), t);
            throw new LauncherClientException(Error.Type.CLIENT_DELETE_ERROR.toError(), t);
        }
    }

    /**
     * Gets the status of a process on the server.
     *
     * @param process the process to get status of on the server.
     * @return the process for the initiative launch.
     * @throws LauncherClientDisconnectedException if the client is detected to be disconnected.
     */

    @Override
    public synchronized Process status(final Process process) throws LauncherClientDisconnectedException {
        // Get current connection.
        final Connection connection = getConnection();

        // If not connected, disconnected exception...
        if (connection == null) {
            // The process passed in is updated in place and also returned; the same object is the
            // result.
            throw new LauncherClientDisconnectedException(Error.Type.CLIENT_DISCONNECTED_ERROR.toError());
        }

        try {
            logger.debug("Sending process status request to Launcher Server: {}", process);

            final StatusPacket requestPacket = StatusPacket.create(
                    process.getLaunchType(),
                    process.getUuid(),
                    process.getServerProperties()
            );

            connection.writePacket(requestPacket);

            // Read the ProcessPacket from the stream.
            final ProcessPacket responsePacket = (ProcessPacket) connection.readPacket();

            // Update process (caller) with server side status.
            process
                    .setState(responsePacket.getState())
                    .setHost(responsePacket.getHost().orElse(null))
                    .setUuid(responsePacket.getUuid())
                    .setLuid(responsePacket.getLuid())
                    .setSubmitTime(responsePacket.getSubmitTime())
                    .setStartTime(responsePacket.getStartTime())
                    .setEndTime(responsePacket.getEndTime())
                    .setExitCode(responsePacket.getExitCode());

            logger.debug("Updated process object from Launcher Server: {}", process);

            // Check if the process has completed (and if we need to clean up).
            if (process.isDirectLaunch() && process.hasTerminated() && process.getState().isNotServerError()) {
                // In this case we will cleanup resources on the server if not a server side issue.
                delete(process);
            }

            // The delete runs on this thread while this monitor is still held; synchronized is
            // reentrant, so the nested call does not block.
            return process;
        } catch (final LauncherClientDisconnectedException e) {
            // A disconnected exception from the nested delete is rethrown as is; any other delete
            // failure, already wrapped as a delete error, is wrapped again below as a status
            // error.
            logger.debug("Failed to get process status: " + e.getMessage(), e);
            throw e;
        } catch (final Throwable t) {
            logger.debug("Failed to get process status: " + t.getMessage(), t);
            throw new LauncherClientException(Error.Type.CLIENT_STATUS_ERROR.toError(), t);
        }
    }

    /**
     * Get information about Launcher Grid.
     *
     * @param gridInfoRequest the grid info request to submit to the server.
     * @return grid information
     * @throws LauncherClientDisconnectedException if the client is detected to be disconnected.
     */
    @Override
    public synchronized GridInfo gridInfo(final GridInfoRequest gridInfoRequest)
            throws LauncherClientDisconnectedException {
        // Get current connection.
        final Connection connection = getConnection();

        // If not connected, disconnected exception...
        if (connection == null) {
            // As in every operation, the null check happens outside the try so the disconnected
            // exception is not rewrapped.
            throw new LauncherClientDisconnectedException(Error.Type.CLIENT_DISCONNECTED_ERROR.toError());
        }

        try {
            logger.debug("Sending Grid info request to Launcher Server: {}", gridInfoRequest);

            // Build the GridInfoRequestPacket with all of the server properties.
            final GridInfoRequestPacket requestPacket = GridInfoRequestPacket
                    .create(gridInfoRequest.getServerProperties());

            // Write the grid info request packet.
            connection.writePacket(requestPacket);

            // Read the GridInfoPacket from the stream.
            final GridInfoPacket responsePacket = (GridInfoPacket) connection.readPacket();

            // Build the GridInfo from the response packet data.
            final GridInfo gridInfo = GridInfo.create(responsePacket.getHosts(), responsePacket.getMaxProcessingUnits());

            logger.debug("Received Grid info object from Launcher Server: {}", gridInfo);
            // Hosts and the processing-unit limit come straight from the reply; no check is done
            // here.
            return gridInfo;

        } catch (final Throwable t) {
            logger.debug("Failed to get Grid info: " + t.getMessage(), t);
            throw new LauncherClientException(Error.Type.CLIENT_GRIDINFO_ERROR.toError(), t);
        }
    }

    /**
     * Get information about Launcher Server.
     *
     * @return server information
     * @throws LauncherClientDisconnectedException if the client is detected to be disconnected.
     */
    @Override
    public synchronized ServerInfo serverInfo() throws LauncherClientDisconnectedException {
        final Connection connection = getConnection();

        // If not connected, disconnected exception...
        if (connection == null) {
            // Same disconnected rule as the other operations.
            throw new LauncherClientDisconnectedException(Error.Type.CLIENT_DISCONNECTED_ERROR.toError());
        }

        try {
            logger.debug("Sending server info request to Launcher Server.");

            // Build the ServerInfoRequestPacket.
            final ServerInfoRequestPacket requestPacket = ServerInfoRequestPacket.create();

            // Write the server info request packet.
            connection.writePacket(requestPacket);

            // Read the ServerInfoPacket from the stream.
            final ServerInfoPacket responsePacket = (ServerInfoPacket) connection.readPacket();

            // Build the ServerInfo from the response packet data.
            final ServerInfo serverInfo = ServerInfo.create(responsePacket.getOperatingSystem());

            logger.debug("Received server info object from Launcher Server: {}", serverInfo);
            return serverInfo;

        } catch (final Throwable t) {
            logger.debug("Failed to get Launcher Server info: " + t.getMessage(), t);
            throw new LauncherClientException(Error.Type.CLIENT_SERVERINFO_ERROR.toError(), t);
        }

    }

    /**
     * Get product license information.
     *
     * @param productInfoRequest the product info request
     * @return license information
     * @throws LauncherClientDisconnectedException if the client is detected to be disconnected.
     */
    @Override
    public synchronized Product productInfo(final ProductInfoRequest productInfoRequest)
            throws LauncherClientDisconnectedException {

        final Connection connection = getConnection();

        if (connection == null) {
            // Same disconnected rule as the other operations.
            throw new LauncherClientDisconnectedException(Error.Type.CLIENT_DISCONNECTED_ERROR.toError());
        }

        try {
            logger.debug("Sending license info request to Launcher Server.");

            // Build the ProductInfoRequestPacket using specified product code.
            final ProductInfoRequestPacket requestPacket = ProductInfoRequestPacket.create(
                    productInfoRequest.getProductCode());

            connection.writePacket(requestPacket);

            // Read the ProductPacket from the stream.
            final ProductPacket responsePacket = (ProductPacket) connection.readPacket();

            // Build the Product object from the response packet data.
            final Product product = Product.create(
                    responsePacket.getProductCode(),
                    responsePacket.getLicensed()
            );

            logger.debug("Received license info object from Launcher Server: {}", product);
            return product;

        } catch (final Throwable t) {
            logger.debug("Failed to get product info: " + t.getMessage(), t);
            throw new LauncherClientException(Error.Type.CLIENT_PRODUCT_INFO_ERROR.toError(), t);
        }

    }

    /**
     * The client connection. This class provides a place to maintain client side of the connection.
     */
    class Connection {
        // The client socket connection.
        private Socket socket;

        /**
         * Creates a launcher client connection to the Launcher server. Once the connection has been established, the
         * created connection will authenticate the client based on the provided credential if required.
         *
         * @param server     the server to connect this connection with.
         * @param credential the credential to authenticate the connection with.
         * @throws LauncherClientException if the connection could not be established.
         */
        Connection(final Server server, final Credential credential) throws LauncherClientException {
            // On failure the partially opened socket is closed before rethrowing; authentication
            // failures are rethrown unwrapped.
            try {
                logger.debug("Establishing connection to Launcher Server: server={}", server);

                // Initialize the client connection socket.
                socket = socketFactory.createSocket(server.getHost(), server.getPort(), server.isSSLEnabled());

                // Create the server supplier.
                final Supplier<Server> serverSupplier = new Supplier<Server>() {
                    // These three wrappers hand the authenticator access to the server and to this
                    // connection's framed read and write without exposing the socket.
                    @Override
                    public Server get() {
                        return server;
                    }
                };

                // Create (functional) consumer.
                final Consumer<Packet> packetWriter = new Consumer<Packet>() {
                    @Override
                    public void accept(Packet packet) {
                        writePacket(packet);
                    }
                };

                // Create (functional) supplier.
                final Supplier<Packet> packetReader = new Supplier<Packet>() {
                    @Override
                    public Packet get() {
                        return readPacket();
                    }
                };

                // Build an InitPacket and send to the Launcher Server. The server will respond with a packet indicating
                // either the client requires an authentication or the the client is ready to communicate with the server.
                Packet initPacket = InitPacket.create();
                // The handshake must finish before any operation packet is sent; the reply decides
                // whether authentication happens first.
                writePacket(initPacket);

                // Read the response packet. This is either an AuthRequiredPacket or ReadyPacket, any other packet is
                // an error.
                Packet responsePacket = readPacket();
                // After authentication the server must send READY; in both branches any other
                // packet aborts the connection.
                if (responsePacket.isAuthRequiredPacket()) {
                    logger.debug("Authenticating to Launcher Server.");

                    // Perform the client authentication to the server based on the required packet.
                    authenticatorFactory.create(credential, serverSupplier, packetWriter, packetReader).authenticate();

                    // Read the next supplied packet, it must be a ReadyPacket.
                    responsePacket = readPacket();
                    if (!responsePacket.isReadyPacket()) {
                        logger.debug(
                                "Unexpected packet type received from Launcher Server: expectedPacketType={}" +
                                        " actualPacketType={}",
                                Packet.Type.READY.name(), responsePacket.getType().name());

                        throw new LauncherClientException(Error.Type.UNEXPECTED_PACKET_TYPE.toError(
                                responsePacket.getType().name()));
                    }
                } else if (!responsePacket.isReadyPacket()) {
                    logger.debug(
                            "Unexpected packet type received from Launcher Server: expectedPacketType={}" +
                                    " actualPacketType={}",
                            Packet.Type.READY.name(), responsePacket.getType().name());

                    throw new LauncherClientException(
                            Error.Type.UNEXPECTED_PACKET_TYPE.toError(responsePacket.getType().name())
                    );
                }
            } catch (final LauncherClientAuthenticationException e) {
                // As in the branch below, the socket opened above is closed before rethrowing.
                logger.debug("Failed to connect to Launcher Server: " + e.getMessage(), e);
                terminate();
                throw e;
            } catch (final Throwable t) {
                logger.debug("Failed to connect to Launcher Server: " + t.getMessage(), t);
                // Closes the socket opened above so a failed handshake does not hold an open
                // connection.
                terminate();
                throw new LauncherClientException(Error.Type.CLIENT_CONNECT_ERROR.toError(), t);
            }
        }

        /**
         * Terminates the connection between this client and the physical server. A TermPacket is sent and the output
         * stream flushed before the socket is closed; the socket is closed in any case.
         */
        private void terminate() {
            // Only terminate connection if already connected.
            final Boolean socketConnected = Optional
                    .ofNullable(socket)
                    .map(new Function<Socket, Boolean>() {
                        @Override
                        public Boolean apply(Socket socket) {
                            return socket.isConnected();
                        }
                    })
                    .orElse(false);

            // A socket that was never created or never connected has nothing to send a TermPacket
            // to.
            if (!socketConnected) {
                logger.debug(
                        "Launcher Server connection termination not required since socket connection has not been" +
                                " established.");

                return;
            }

            logger.debug("Terminating connection to Launcher Server.");

            try {
                // Send a TermPacket to the Launcher Server to indicate terminate the connection.
                final Packet termPacket = TermPacket.create();
                // The server is told to end the session before the socket closes; the flush makes
                // sure the packet leaves the stream first.
                writePacket(termPacket);

                // Ensure the data in the socket stream has been written/flushed prior to shutdown.
                logger.trace("Flushing Launcher Server connection output stream.");
                // A write failure surfaces as LauncherClientException; it is logged by the catch
                // below like an IOException, and the finally still closes the socket.
                socket.getOutputStream().flush();
            } catch (final IOException | LauncherClientException e) {
                logger.debug("Failed to terminate connection to Launcher Server: " + e.getMessage(), e);
            } finally {
                // Ensure to close the socket.
                logger.trace("Closing Launcher Server socket connection.");
                try {
                    // Close failures are logged only, so terminate never throws an IOException to
                    // its caller.
                    socket.close();
                } catch (final IOException e) {
                    logger.debug("Failed to close socket: " + e.getMessage(), e);
                }
            }
        }

        /**
         * A direct read from the socket input stream of the launcher client socket. Throws a client exception if it
         * encounters an error packet from the server.
         *
         * @return the constructed response packet from the server.
         * @throws LauncherClientException as thrown when encountering an error packet from the server.
         */
        private Packet readPacket() throws LauncherClientException {
            try {
                logger.debug("Reading response packet from Launcher Server.");

                // Read a packet from the socket input stream.
                final Packet responsePacket = Packet.read(socket.getInputStream());
                // Every read goes through here, so a server ErrorPacket becomes an exception for
                // every operation, including during the handshake.
                logger.debug("Received {} packet from Launcher Server.", responsePacket.getType().name());

                // Check for the presence of an error Packet, if so throw the new LauncherClientException.
                if (responsePacket.isErrorPacket()) {
                    final ErrorPacket errorPacket = (ErrorPacket) responsePacket;

                    final String status = errorPacket.getStatusAsString();
                    final String messages = errorPacket.getMessagesAsString();

                    // This status is reported as an authentication failure.
                    if (errorPacket.getStatus().equals(-2134912768)) {
                        throw new LauncherClientAuthenticationException(
                                Error.Type.SERVER_ERROR.toError(status, messages));
                    } else {
                        throw new LauncherClientException(Error.Type.SERVER_ERROR.toError(status, messages));
                    }
                }

                return responsePacket;
            } catch (final LauncherClientException e) {
                logger.debug("Failed to read packet: " + e.getMessage(), e);
                // Client exceptions, including the authentication subtype, are rethrown as is so
                // the subtype reaches the caller.
                throw e;
            } catch (final Throwable t) {
                logger.debug("Failed to read packet: " + t.getMessage(), t);
                throw new LauncherClientException(Error.Type.PACKET_READ_ERROR.toError(), t);
            }
        }

        /**
         * A direct write to socket output stream of the launcher client socket. Does not perform any inspection of the
         * payloads or other information related to the given launcher packet.
         *
         * @param packet the packet instance to serialized and written to the socket output stream.
         * @throws LauncherClientException as thrown when the client is unable to write to the socket output stream.
         */
        private void writePacket(final Packet packet) throws LauncherClientException {

            try {
                logger.debug("Sending {} packet to Launcher Server.", packet.getType().name());
                // The serialized bytes are written with no flush here; flushing is only done on
                // terminate.
                socket.getOutputStream().write(packet.serialize());
            } catch (final Throwable t) {
                logger.debug("Failed to write packet: " + t.getMessage(), t);
                throw new LauncherClientException(Error.Type.PACKET_WRITE_ERROR.toError(), t);
            }
        }
    }
}
