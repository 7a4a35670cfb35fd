/*
 * Listens on a plain or TLS server socket built from the properties map and turns the body of each
 * HTTP POST into an EventRequest placed in the shared EventContainer. init must run first: it
 * reads the host, port, backlog, default event and SSL settings, then binds the server socket. run
 * then starts one HTTPListener and idles until it is interrupted, closing the socket on exit. Each
 * listener accepts one connection, starts its successor at once, and parses the request with
 * HttpInputStream. It then queues the event or answers HEAD, OPTIONS and error cases directly. A
 * count of connections in progress, guarded by the monitor's lock, switches the running
 * MonitorThread's interrupt handling off while any connection is being handled.
 */
package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.services.events.ApplicationMonitorResources;
import com.ralnoro.services.events.broker.util.EventContainer;
import com.ralnoro.services.events.broker.util.EventRequest;
import com.ralnoro.services.events.broker.util.MutexStateException;
import com.ralnoro.services.logging.util.LoggerMonitor2;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.net.ssl.SSLSocket;
import javax.xml.soap.MimeHeaders;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Simple HTTP monitor implementation.
 * <p>
 * Service XML:
 * <blockquote><pre>
 * &lt;property name="monitor">com.ralnoro.services.events.broker.monitor.HTTPMonitor&lt;/property>
 * &lt;context name="host">xxxxx&lt;/context>[optional]
 * &lt;context name="port">xxxxx&lt;/context>[optional]
 * &lt;context name="backlog">xxxxx&lt;/context>[optional]
 * &lt;context name="default_event">xxxxx&lt;/context>[optional]
 * </pre></blockquote>
 * </p>
 * <p>
 * Notes:
 * </p>
 * <ul>
 * <li>
 * This implementation requires MonitorThread,
 * and thus the <code>run</code>
 * method should not be overridden.
 * </li>
 * <li>
 * The optional <code>host</code> and <code>port</code> parameters are used
 * to construct an internet address. If no host is supplied, <code>null</code>
 * is
 * passed to when constructing the socket which causes the socket creation code
 * to use the wildcard address. If no port is supplied, or it is invalid (not
 * numeric),
 * a default is used (80).
 * </li>
 * <li>
 * The optional <code>backlog</code> parameter indicates the maximum socket
 * queue length.
 * If no queue length is supplied, or it is invalid (not numeric), java.lang.Integer.MAX_VALUE
 * is used when a host is specified. Otherwise (i.e. no host is specified),
 * the default length, determined by the socket creation code is used (different OS's may
 * have different defaults). For this reason, it is recommended to always supply
 * a backlog value that makes sense for the environment.
 * </li>
 * <li>
 * The optional <code>default_event</code> parameter supplies the event that
 * is sent to the event broker when invalid requests are received. This could
 * be something like bad_request.
 * </li>
 * <li>
 * HTTP errors are sent back to the client with an HTTP status code 400,
 * 405, 411 or 500, indicating an error.
 * </li>
 * <li>
 * The supported methods are POST, HEAD, and OPTIONS.
 * </li>
 * <li>
 * Every POST request expects a reply, and
 * thus EventRequest.setReplyRequired is called.
 * </li>
 * <li>
 * All incoming and outgoing exceptions and error messages are logged.
 * Therefore, it would be prudent to set the logging priority to fatal, error,
 * or warn.
 * </li>
 * <li>
 * The default port number is 80.
 * </li>
 * <li>
 * SSL is supported. It is enabled with <code>ssl_enablement</code> set to 1; the
 * server keystore is given by <code>ssl_keystore</code> and <code>ssl_keystore_password</code>.
 * </li>
 * </ul>
 */
@com.ralnoro.codepolicy.SASScope
public class HTTPMonitor implements Monitor {

    /** Thread running this monitor. */
    private MonitorThread self;
    
    /** Number of listeners waiting. */
    private int listenerCount = 0;
    
    /** Monitor name. */
    protected String name;

    /** Event container. */
    protected EventContainer eventContainer;

    /** Logger. */
    protected Logger logger;

    /** ApplicationMonitor Logger. */
    protected LoggerMonitor2 _applicationMonitorLogger;

    /** Event to receive bad or unregistered requests. */
    protected String defaultEvent;

    /** Host parameter. */
    private String strHost;

    /** Queue size parameter. */
    private int backlog = -1;

    /** Port parameter. */
    private int port;

    /** Port default. */
    private static final int DEFAULT_PORT = 80;

    /** Server socket. */
    protected ServerSocket server;

    /** Host's InetAddress instance. */
    private InetAddress ipAddress;

    // Delimeters
    protected static final char CR = '\r';
    /**
     * readLine drops every CR and ends a line at LF, so requests with either CRLF or bare LF line
     * endings parse the same way.
     */
    protected static final char LF = '\n';
    protected static final char SP = ' ';
    protected static final char COLON = ':';
    protected static final String CRLF = "\r\n";

    // Supported methods
    protected static final String HTTP_METHOD_POST = "POST";
    /**
     * HEAD and OPTIONS are answered directly by the listener without touching the event container;
     * only POST produces an EventRequest.
     */
    protected static final String HTTP_METHOD_HEAD = "HEAD";
    protected static final String HTTP_METHOD_OPTIONS = "OPTIONS";

    // Status codes
    protected static final String HTTP_STATUS_BAD_REQUEST = "400";
    /**
     * These codes are written verbatim into the status line by sendResponse; the reason phrase
     * after them is supplied by each caller.
     */
    protected static final String HTTP_STATUS_METHOD_NOT_ALLOWED = "405";
    protected static final String HTTP_STATUS_LENGTH_REQUIRED = "411";
    protected static final String HTTP_STATUS_INTERNAL_ERROR = "500";

    /** Response properties. */
    protected Map responseProperties = new HashMap(1);

    /** Resource bundle. */
    protected static final String RB_KEY = "HTTPMonitor.";
    /**
     * Every log text and exception message is built as RB_KEY plus a suffix and looked up in rb;
     * ResourceBundle.getString throws MissingResourceException when a key is absent, at the moment
     * the message is needed.
     */
    protected static ResourceBundle rb = RB.getResources();

    /**
	 * Initializes the monitor.
	 * @param name Monitor name.
	 * @param properties Monitor properties.
	 * @param eventContainer Event container.
	 * @exception MonitorException If an error occurs accessing the socket.
	 */
    public void init(String name, Map properties, EventContainer eventContainer)
        throws MonitorException {
        this.name = name;
        this.eventContainer = eventContainer;

        // The logger is named after the runtime class, so a subclass logs under its own name.
        // Every later log call checks for null because run clears this field on exit while
        // listeners may still be running.
        this.logger = LogManager.getLogger(getClass().getName());
        this._applicationMonitorLogger = new LoggerMonitor2(LogManager.getLogger("ApplicationMonitor.EventBrokerService"));
        
        /*
         * See if a host was supplied, and if so, construct the internet address.
         * Invalid hosts are ignored, and a warning is logged.
         */
        if (properties.containsKey("host")) {

            // An empty host string is treated like no host: ipAddress stays null and the socket
            // later binds to the wildcard address.
            strHost = (String)properties.get("host");

            if (strHost.length() > 0) {
                try {
                    // getByName accepts a host name or a literal address. If resolution fails,
                    // ipAddress stays null and the monitor binds to the wildcard address with only
                    // a warning logged.
                    ipAddress = InetAddress.getByName(strHost);
                }
                catch (UnknownHostException uhe) {
                    if (logger != null && logger.isWarnEnabled()) {
                        logger.warn(MessageFormat.format(
                            rb.getString(RB_KEY + "initUnknownHostException.fmt.txt"),
                            new Object[]{
                                name,
                                strHost
                            }
                        ));
                    }
                }
            } 
        }

        /*
         * See if a port was supplied, and if so, use it.  Otherwise, use the default.
         * An invalid port is ignored, and a warning is logged.
         */
        if (properties.containsKey("port")) {
            try {
                // Only a non-numeric value falls back to DEFAULT_PORT; any numeric value is passed
                // to the socket factory unchanged.
                port = Integer.parseInt(
                    (String)properties.get("port"));
            }
            catch (NumberFormatException e) {
                if (logger != null && logger.isWarnEnabled()) {
                    logger.warn(MessageFormat.format(
                        rb.getString(RB_KEY + "invalidPort.fmt.txt"),
                        new Object[]{
                            properties.get("port"),
                            name,
                            Integer.valueOf(DEFAULT_PORT)
                        }
                    ));
                }

                // Example: port "http" fails parseInt, the warning names the bad value, and the
                // monitor listens on 80.
                port = DEFAULT_PORT;
            }
        }
        else {
            port = DEFAULT_PORT;
        }

        /*
         * See if a queue size was supplied and if so, use it.  Otherwise,
         * use the default if a valid host was supplied.  Otherwise, use no queue size
         * and create the server socket, letting the layer use it default value.
         * An invalid queue size is ignored, and a warning is logged.
         */
        if (properties.containsKey("backlog")) {
            try {
                // An explicit backlog is honoured whether or not a host was given, so it selects
                // the two-argument or three-argument factory call below.
                backlog = Integer.parseInt(
                    (String)properties.get("backlog"));
            }
            catch (NumberFormatException e) {
                if (logger != null && logger.isWarnEnabled()) {
                    logger.warn(MessageFormat.format(
                        rb.getString(RB_KEY + "invalidBacklog.fmt.txt"),
                        new Object[]{
                            properties.get("backlog"),
                            name,
                            java.lang.Integer.valueOf(java.lang.Integer.MAX_VALUE)
                        }
                    ));
                }

                // A non-numeric backlog becomes Integer.MAX_VALUE, which also makes backlog
                // non-negative and so selects createServerSocket(port, backlog) when no host is
                // set.
                backlog = java.lang.Integer.MAX_VALUE;
            }
        }
        else if (ipAddress != null) {
            // The three-argument factory call needs a backlog, so a resolved host with no backlog
            // gets Integer.MAX_VALUE. Without a host, backlog stays -1 and the one-argument form
            // is used. Example: no host and no backlog give createServerSocket(port); no host and
            // backlog "50" give (port, 50); host "localhost" and no backlog give (port, MAX_VALUE,
            // address).
            backlog = java.lang.Integer.MAX_VALUE;
        }

        /*
         * See if a default event was supplied.
         */
        if (properties.containsKey("default_event")) {
            // defaultEvent stays null unless configured; the listener copies it into each
            // EventRequest only when it is non-null.
            defaultEvent = (String)properties.get("default_event");
        }

        javax.net.ServerSocketFactory ssf = null;
        boolean enableSSL = false;
        // Empty strings are the defaults; getServerSocketFactory loads a keystore only when the
        // path is non-empty.
        String keystore = "";
        String keystorepass = "";

        if (properties.containsKey("ssl_enablement")) {
            String ssl = (String)properties.get("ssl_enablement");
            // Only the exact string "1" enables SSL; values such as "true" or " 1" leave the plain
            // socket factory in use.
            if (ssl.equals("1")) {
                enableSSL = true;
            }
        }

        if (enableSSL) {

            if (properties.containsKey("ssl_keystore")) {
                keystore = (String)properties.get("ssl_keystore");
            }

            if (properties.containsKey("ssl_keystore_password")) {
                keystorepass = (String)properties.get("ssl_keystore_password");
                try {
                    // If decoding fails, the exception is swallowed and keystorepass keeps the raw
                    // property value, which is then used as it is.
                    keystorepass = com.ralnoro.util.SasPasswordString.decode(keystorepass);
                } catch (com.ralnoro.util.SasPasswordEncodingException ignore) {
                    // Ignore exceptions
                }
           }
        }
        // The factory is obtained before any socket is created, so SSL setup failures throw
        // MonitorException from here and nothing is bound.
        ssf = getServerSocketFactory(enableSSL, keystore, keystorepass);

        try {
            if (ipAddress == null) {
                // A negative backlog means none was configured and no host resolved, so the
                // factory's own default queue length applies.
                if (backlog < 0) {
                    server = ssf.createServerSocket(port);
                }
                else {
                    server = ssf.createServerSocket(port, backlog);
                }
            }
            else {
                 // Reached only when the host resolved; backlog is then either the configured
                 // value or Integer.MAX_VALUE.
                 server = ssf.createServerSocket(port, backlog, ipAddress);
            }
        }
        catch (IOException ioe) {
            if (logger != null) {
                logger.error(
                    MessageFormat.format(
                        rb.getString(RB_KEY + "initIOException.fmt.txt"),
                        new Object[]{name}
                    ),
                    ioe
                );
            }

            // The IOException itself is only logged; the MonitorException carries just the bundle
            // text, so the cause appears in the log and not in the exception.
            throw new MonitorException(rb.getString(RB_KEY + "initIOException.ex.txt"));
        }

        // Log a message to application monitor
        if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
             // The application monitor entry is passed as alternating column names and values; the
             // event and handler columns are left empty because no event exists yet.
             _applicationMonitorLogger.log(ApplicationMonitorResources.COLUMN_ACTION,
                                           MessageFormat.format(rb.getString(RB_KEY + "started.AppMonitor.fmt.txt"), new Object[] {name}),
                                           ApplicationMonitorResources.COLUMN_EVENT_NAME,
                                           "",
                                           ApplicationMonitorResources.COLUMN_HANDLER_NAME,
                                           "",
                                           ApplicationMonitorResources.COLUMN_INFORMATION,
                                           MessageFormat.format(rb.getString(RB_KEY + "listening.AppMonitor.fmt.txt"),
                                                                new Object[] {java.lang.Integer.valueOf(port)})
                                          );
        }        
        
        // Logged only after the socket is bound, so this message confirms the monitor is accepting
        // connections on the port.
        if (logger != null && logger.isInfoEnabled()) {
            logger.info(
                MessageFormat.format(rb.getString(RB_KEY + "listening.fmt.txt"),
                    new Object[]{
                        name,
                        java.lang.Integer.valueOf(port)
                    }
                )
            );
        }
    }

    /**
     * Spawns listeners for accepting connections.  When a listener gets a connection, it
     * will start another one before handling the request.  When there are no listeners
     * waiting, the monitor disables its ability to accept interrupts, and thus cannot
     * be interrupted while it is waiting for something that will never come.  As soon
     * as a listener goes into an accept, the ability to accept interrupts are re-enabled.
     */
    public void run() {

        // run must execute on a MonitorThread; otherwise this cast throws ClassCastException
        // before the try block. self is set before the first listener starts, so
        // incrementListeners and decrementListeners always find it non-null.
        self = (MonitorThread)Thread.currentThread();

        try {

            // Exactly one listener is started here; every listener starts its successor right
            // after accept, so one thread is always blocked in accept until the server socket
            // closes.
            startListener(getListener());

            // Thread.interrupted clears the flag as it reads it, so each check consumes any
            // pending interrupt.
            while (!Thread.interrupted()) {
                Thread.yield();
                // A second check after yield catches an interrupt that arrived after the loop
                // test, so the loop exits without sleeping first.
                if (Thread.interrupted()) break; // might have missed the interrupt
                try {
                    // An interrupt during the one-second sleep ends the loop; while connections
                    // are being handled, interrupts are disabled through incrementListeners, so
                    // shutdown waits until the count returns to zero.
                    Thread.sleep(1000); // when done, can process interrupts, otherwise
                } catch (InterruptedException ignore) {
                    break;
                }
            }
            // Closing the server makes the listener blocked in accept throw an IOException whose
            // text contains "socket closed". That listener logs it at debug and returns without
            // starting a successor, which ends the chain of listeners.
            server.close();
        } 
        catch (Exception e) {
            if (logger != null) {
                logger.error(
                    MessageFormat.format(
                        rb.getString(RB_KEY + "runException.fmt.txt"),
                        new Object[]{name}
                    ),
                    e
                );
            }
        }
        
        if (logger != null && logger.isDebugEnabled()) {
            logger.debug(MessageFormat.format(rb.getString(RB_KEY + "exit.fmt.txt"),
                                                  new Object[]{name, Thread.currentThread().getName()}
                                 )
                            );
        }

        // Clearing the logger after shutdown stops any listener still finishing a request from
        // logging; those threads test for null before every log call.
        logger = null;
    }

    /** Return a listenter to handle a connection.  Can be overriden in a subclass. */
    protected Runnable getListener() {
        // Each call returns a fresh listener, and each listener handles a single connection, so
        // its per-request field is never shared between connections.
        return new HTTPListener();
    }

    /** Start a listener to handle a connection.  Can be overriden in a subclass. */
    protected void startListener(Runnable listener) {
        Thread t = null;
        t = new Thread(listener);
        // The thread name combines the runtime class name with the JVM-assigned thread name, for
        // example "...HTTPMonitor_HTTPListener_Thread-3", so listener threads can be told apart in
        // logs.
        t.setName(getClass().getName() + "_HTTPListener_" + t.getName());
        t.start();
    }

    /**
     * Increment listenenr count.  If the are no threads waiting, prohibit the interrupts.
     */
    protected synchronized void incrementListeners() {
        // listenerCount counts connections currently being processed, since it is raised only
        // after accept returns. Only the 0 to 1 step disables interrupts on the monitor thread;
        // both methods synchronize on the monitor, so the test and the update cannot interleave.
        if (listenerCount < 1) self.disableInterrupts();
        listenerCount++;
    }

    /**
     * Decrement listenenr count.  If the are no threads waiting, re-enable the interrupts.
     */
    protected synchronized void decrementListeners() {
        listenerCount--;
        // Only the 1 to 0 step re-enables interrupts. Example with two overlapping connections: 0
        // to 1 disables, 1 to 2 and 2 to 1 change nothing, and 1 to 0 enables.
        if (listenerCount < 1) self.enableInterrupts();
    }

    /**
     * The <code>HTTPListener</code> class creates an event according to
     * the request sent by the client. The event is put in the event queue to be
     * dispatched. An HTTP response message is created and sent back to the client.
     * Supported methods include<br>
     * POST<br>
     * HEAD<br>
     * OPTIONS<br>
     */
    @com.ralnoro.codepolicy.SASScope
    protected class HTTPListener implements Runnable {

        /**
         * Holds the event text parsed from this listener's only connection; parseHttp returns an
         * empty string when there is no body.
         */
        private String strEvent = null;

        // Handle an incoming connection.
        public void run() {

            Socket socket = null;
            HttpInputStream inputStream = null;
            EventRequest eventRequest = null;

            // Accept connection.
            try {

                // Accept a connection from a client.
                socket = server.accept();

                // If this is an SSLSocket, add a HandshakeCompletedListener.
                if (socket instanceof SSLSocket) {

                    // The handshake runs lazily on the first read or write, so the listener
                    // registered here fires later, during request parsing.
                    SSLSocket sslSocket = (SSLSocket)socket;
                    sslSocket.addHandshakeCompletedListener(new sslHandshakeCompletedListener());
                }
            }
            catch (IOException ioe) {
                // The message text is the only sign that the server socket was closed by run; any
                // other accept failure is logged as an error instead.
                if (ioe.toString().indexOf("socket closed") != -1) {
                    if (logger != null && logger.isDebugEnabled()) {
	                    logger.debug(
		                    MessageFormat.format(rb.getString(RB_KEY + "listenerShutdown.fmt.txt"),
			                    new Object[]{name})
	                    );
	                }
	            }
	            else {
                    if (logger != null) {
	                    logger.error(
	                        MessageFormat.format(rb.getString(RB_KEY + "runListenerIOException.fmt.txt"),
	                            new Object[]{name}
	                        ),
	                        ioe
                        );
	                }
                }
                // Returning before incrementListeners leaves the counter balanced, because
                // decrementListeners in the finally block below is never reached on this path.
                return;
            }

            // Increment the listener count.  Nolonger can thread be interrupted.
            incrementListeners();

            // Start another listener.
            startListener(getListener());

            // Process the incoming connnection.
            try {

                // Wrap the socket's input stream in an HttpInputStream.
                inputStream = new HttpInputStream(socket.getInputStream());

                // Parse the incoming data.
                strEvent = parseHttp(inputStream);

                // If the data is invalid, send a response to the client,
                // and log the error.
                if (!inputStream.isValid()) {

                    // Invalid means the request line had no protocol token or one without "HTTP",
                    // for example "POST /events" with no third token, or a stream that ended
                    // before any request line.
                    String reason = "Invalid protocol.";
                    String data = "The request was not understood.";
                    // sendResponse closes the socket after writing, so nothing further is read
                    // from this connection.
                    sendResponse(HTTP_STATUS_BAD_REQUEST, reason, data, socket);

                }

                // If the data is valid, continue processing.
                else {

                    // Examine the HTTP method.
                    String method = inputStream.getRequestMethod();

                    // Process a HEAD method.
                    if (HTTP_METHOD_HEAD.equalsIgnoreCase(method)) {
                        // The HEAD reply carries headers only and closes the socket; no event is
                        // created.
                        sendHeadResponse(socket);
                    }

                    // Process an OPTIONS method.
                    else if (HTTP_METHOD_OPTIONS.equalsIgnoreCase(method)) {
                        // The OPTIONS reply advertises the three supported methods and closes the
                        // socket.
                        sendOptionsResponse(socket);
                    }

                    // Process a POST method.
                    else if (HTTP_METHOD_POST.equalsIgnoreCase(method)) {

                        // If the event content is valid, continue processing.
                        if (strEvent != null && strEvent.length() > 0) {

                            // Log a debug message.
                            if (logger != null && logger.isDebugEnabled()) {
			                    // The debug message includes the full event text as parsed, after
			                    // any form decoding.
			                    logger.debug(MessageFormat.format(rb.getString(RB_KEY + "receivedEvent.fmt.txt"), new Object[]{name, strEvent}));
			                }

                            // Pass the socket to the response agent.
                            Map replyProperties = new HashMap(responseProperties);
                            // The shared responseProperties map is copied so the per-request
                            // socket never appears in it. On the POST path this method never
                            // closes the socket; it is left open for the response agent.
                            replyProperties.put("replyToSocket", socket);

                            // Create an event request.
                            ResponseAgent responseAgent = null;
                            // The agent gets the monitor name and this monitor's logger, so
                            // replies are logged under the same names as requests.
                            responseAgent = new HTTPResponseAgent(name, replyProperties, logger);
                            // The request is built from the parsed body text and the agent that
                            // holds the socket for the reply.
                            eventRequest = new EventRequest(strEvent, responseAgent);

                            // If a default event was defined, use it.
                            if (defaultEvent != null) {
                                // The configured default event is attached only when it is
                                // non-null; without it the request carries just the parsed event
                                // text.
                                eventRequest.setDefaultEvent(defaultEvent);
                            }

                            // Requests from HTTP always expect a reply if there is one.
                            eventRequest.setReplyRequired();

                            // Hold the container's mutex while waiting for room and adding the event.
			                try {
				                // The container is filled under a lock and condition-variable
				                // protocol: lock _mutex, wait on _monitorCV while the container is
				                // full, add, unlock, then signal _workerCV.
				                eventContainer._mutex.lock();
			                } 
			                catch (InterruptedException ie) {

				                if (logger != null) {
					                logger.error(MessageFormat.format(rb.getString(RB_KEY + "mutexInterrupt.fmt.txt"), new Object[]{name}));
				                }
			                } 

			                // Fullness is rechecked after each wake, because another listener may
			                // fill the container between the signal and this thread regaining the
			                // mutex.
			                while (eventContainer.isFull()) {
				                try {
					                eventContainer._monitorCV.condWait(eventContainer._mutex);
				                }
				                catch (InterruptedException ie) {
					                if (logger != null) {
						                logger.error(MessageFormat.format(rb.getString(RB_KEY + "condWaitInterrupt.fmt.txt"), new Object[]{name}));
					                }
				                }
			                }

                            // Add the event to the event container.
                            eventContainer.add(eventRequest);

			                try {
                                // The mutex is released before the worker is signalled, so the
                                // signalled worker can take the mutex straight away.
                                eventContainer._mutex.unlock();
                            } catch (MutexStateException ignore) {
				                // Ignore errors.
                            }

                            // Signal the worker thread.
                            eventContainer._workerCV.condSignal();
                        }

                        // If the event is invalid, send a response to the client,
                        // and log the error.
                        else {

                            // Reached when the body is empty: no Content-Length, a length of 0 or
                            // less, or a form body such as "event=" whose value part is empty.
                            String reason = "No event content.";
                            String data = "No content and/or content-length was given.";
                            // 411 is sent even when a Content-Length was present but the decoded
                            // event text came out empty.
                            sendResponse(HTTP_STATUS_LENGTH_REQUIRED, reason, data, socket);
                        }
                    }

                    // If the method is not supported, send a response to the client,
                    // and log the error.
                    else {

                        // The method token is echoed into the body, for example "GET is not
                        // supported.".
                        String reason = "Method not allowed.";
                        // The reason phrase is fixed, and only the data part names the rejected
                        // method.
                        String data = method + " is not supported.";
                        sendResponse(HTTP_STATUS_METHOD_NOT_ALLOWED, reason, data, socket);
                    }
                }
            }

            // If an exception occurs, log it.
            catch (Exception e) {

                // Any exception while parsing or queueing lands here, including failures inside
                // the container calls.
                if (logger != null) {
                    logger.error(
                        MessageFormat.format(rb.getString(RB_KEY + "runListenerException.fmt.txt"),
                            new Object[]{name}
                        ),
                        e
                    );
                }

                // If a socket exists, send an error response to the client.
                if (socket != null) {
                    // For errors the reason phrase is the exception's class name and the body its
                    // message, or an empty body when the message is null.
                    Class clazz = e.getClass();
                    String reason = clazz.getName();
                    String data = (e.getMessage() != null) ? e.getMessage() : "";
                    sendResponse(HTTP_STATUS_INTERNAL_ERROR, reason, data, socket);
                }
            }
            finally {
                // Runs for every accepted connection, pairing with the earlier incrementListeners
                // even when an exception was thrown, so interrupts are re-enabled once the last
                // connection finishes.
                decrementListeners();
            }
        }

        /**
         * Reads the request line, then, only if it is valid, the headers, then, only for a POST
         * with a positive Content-Length, the body. Anything else returns an empty string, which
         * the caller treats as missing content.
         */
        private String parseHttp(HttpInputStream is)
            throws IOException {

            // Initialize the return event value.
            String strEvent = "";

            // Read the request line.
            is.readRequest();

            // Continue if it is valid.
            if (is.isValid()) {

                // Process headers.
                is.readHeaders();

                // Read content if there is any.
                if (HTTP_METHOD_POST.equalsIgnoreCase(is.getRequestMethod()) &&
                        is.getContentLength() > 0) {

                    // The loop ends when read returns -1, which happens once the remaining
                    // Content-Length reaches 0. Example: with Content-Length 5 and body "abcde",
                    // five reads bring the count to 0 and the sixth returns -1.
                    java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
                    int ch;
                    while ((ch = is.read()) != -1) {
                        baos.write(ch);
                    }

                    // The collected bytes are decoded as UTF-8 whatever charset the Content-Type
                    // names.
                    strEvent = baos.toString("utf-8");

                    String contentType = is.getContentType();

                    // The content type is matched by substring, so parameters such as ";
                    // charset=UTF-8" after the media type do not stop the match.
                    if (contentType != null &&
                            contentType.indexOf("x-www-form-urlencoded") != -1) {

                        // The whole body is URL-decoded before it is split, so the first '=' after
                        // decoding is the separator. Example: "event=order%3Dnew" decodes to
                        // "event=order=new" and yields "order=new".
                        strEvent = URLDecoder.decode(strEvent, "utf-8");

                        int index = strEvent.indexOf("=");
                        if (index != -1) {
                            // Only the value after the first '=' is kept; a decoded body with no
                            // '=' is used whole as the event text.
                            strEvent = strEvent.substring(index+1);
                        }
                    }
                }
            }            

            // Return the event value.
            return strEvent;
        }
    }

    /**
     * Wraps the socket input: readRequest and readHeaders consume the request line and headers
     * through readLine, then the read methods return body bytes only while the Content-Length
     * budget stays positive. The request fields stay null until the matching parse step runs.
     */
    @com.ralnoro.codepolicy.SASScope
    protected class HttpInputStream extends InputStream {

        // Delegate stream.
        InputStream _is;

        // HTTP request fields.
        String _method;
        String _uri;
        String _protocol;
        /**
         * -1 means no valid Content-Length header was seen; the read methods return -1 whenever
         * this is not positive, which caps body reads at the declared length.
         */
        int _contentLength = -1;
        String _contentType;

        /**
         * Fields stay unset until readRequest and readHeaders are called, so the getters return
         * null or -1 before parsing.
         */
        public HttpInputStream(InputStream is) {
            _is = is;
        }
        
        public String getRequestMethod() {
            return _method;
        }

        public String getRequestURI() {
            return _uri;
        }

        public String getRequestProtocol() {
            return _protocol;
        }

        public int getContentLength() {
            return _contentLength;
        }

        public String getContentType() {
            return _contentType;
        }

        /**
         * _protocol is set only when the request line holds at least two spaces, so one- or
         * two-token lines are always invalid. The check is a substring test, so "HTTP/1.1" and
         * "XHTTP" both pass.
         */
        public boolean isValid() {
            boolean isValid = false;
            if (_protocol != null && _protocol.indexOf("HTTP") != -1) {
                isValid = true;
            }
            return isValid;
        }

        public void readRequest()
            throws IOException {

            String request = null;

            // Skip blank lines.
            do {
                // Blank lines before the request line are skipped; readLine returns null only at
                // end of stream with nothing read.
                request = readLine();
            } while ((request != null) && (request.length() == 0));

            // The stream ended before a request line arrived; the request stays invalid.
            if (request == null) {
                // Returning here leaves every field null, which isValid reports as invalid.
                return;
            }

            // Log some useful information if requested.
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(
                    MessageFormat.format(
                        rb.getString(RB_KEY + "request.fmt.txt"),
                            new Object[]{request}
                    )
                );
            }

            // Parse the string into it's component parts.
            int sp1 = request.indexOf(SP);
            if (sp1 == -1) {
                // A single token such as "POST" becomes the method, with no URI or protocol.
                _method = request.substring(0);
            }
            else {
                _method = request.substring(0, sp1);
                int sp2 = request.indexOf(SP, sp1+1);
                if (sp2 == -1) {
                    // Two tokens set the URI and leave the protocol null, so the request is
                    // invalid.
                    _uri = request.substring(sp1+1);
                }
                else {
                     // Example: "POST /events HTTP/1.1" gives method POST, URI /events and
                     // protocol HTTP/1.1. Everything after the second space, extra spaces
                     // included, becomes the protocol.
                     _uri = request.substring(sp1+1, sp2);
                     _protocol = request.substring(sp2+1);
                }
            }
        }

        public MimeHeaders readHeaders()
            throws IOException {

            // MimeHeaders collects every name and value pair; parseHttp ignores the returned
            // object and relies only on the Content-Length and Content-Type fields set as a side
            // effect.
            MimeHeaders headers = new MimeHeaders();
            String header = null;

            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(rb.getString(RB_KEY + "headers.txt"));
            }

            // Headers end at the first empty line or at end of stream, leaving the stream
            // positioned at the start of the body.
            while (((header = readLine()) != null) && (header.length() != 0)) {

                // Find the colon (which separates the name from the value).
                int colon = header.indexOf(COLON);
                if (colon < 0) {

                    if (logger != null && logger.isDebugEnabled()) {
                        logger.debug(MessageFormat.format(rb.getString(RB_KEY + "invalidHeader.fmt.txt"), new Object[]{header}));
                    }

                    // A line without a colon is logged at debug and skipped; parsing continues
                    // with the next line.
                    continue;
                }

                // Get the name and the value.
                String name = header.substring(0, colon).trim();
                // Both sides are trimmed, so "Content-Length:  12 " yields the name Content-Length
                // and the value "12".
                String value = header.substring(colon+1).trim();

                if (logger != null && logger.isDebugEnabled()) {
                    logger.debug(MessageFormat.format(rb.getString(RB_KEY + "header.fmt.txt"), new Object[]{name, value}));
                }

                // Pick off possible list of values.  Add each to the headers instance.
                StringTokenizer values = new StringTokenizer(value, ",");
                while (values.hasMoreTokens()) {
                    // Comma-separated values become separate entries; "Accept: a, b" adds two
                    // Accept headers.
                    headers.addHeader(name, values.nextToken().trim());
                }

                // Check for Content-Length header.
                if (name.equalsIgnoreCase("content-length")) {
                    try {
                        // The whole value is parsed, not a token, so a value such as "10, 10"
                        // fails. On failure _contentLength keeps its earlier value, -1 if none,
                        // and no body is read.
                        _contentLength = Integer.parseInt(value);
                    }
                    catch (NumberFormatException nfe) {
                        if (logger != null) {
                            logger.error(rb.getString(RB_KEY + "invalidContentLength.txt"));
                        }
                    }
                }

                // Check for Content-Type header
                else if (name.equalsIgnoreCase("content-type")) {
                    // The raw value is stored with any parameters; parseHttp looks for the form
                    // media type inside it by substring.
                    _contentType = value;
                }
            }

            return headers;
        }

        /**
         * Single-byte reads go through read(byte[]) with a one-byte buffer, so the same
         * Content-Length accounting applies.
         */
        public int read()
            throws IOException {

            int result = -1;
            if (_contentLength > 0) {
                byte b[] = new byte[1];
                int numbytes = read(b);
                if (numbytes == 1) {
                    result = (int)b[0];
                }
            }

            return result;
        }

        public int read(byte b[])
            throws IOException {

            int result = -1;
            if (_contentLength > 0) {
                // The delegate read is not limited to the remaining length; the count is reduced
                // by whatever arrives.
                result = _is.read(b);
                // Receiving more bytes than declared only logs a warning; the bytes are still
                // returned.
                if (result > _contentLength) {
                    if (logger != null) {
                        logger.warn(rb.getString(RB_KEY + "tooMuchContent.txt"));
                    }
                }
                if (result >= 0) {
                    // An end-of-stream result of -1 leaves the count unchanged, so the next call
                    // reads from the delegate again.
                    _contentLength -= result;
                }
            }
            return result;
        }

        public int read(byte b[], int off, int len)
            throws IOException {
            int result = -1;
            if (_contentLength > 0) {
                // Same accounting as read(byte[]), applied to the requested slice of the buffer.
                result = _is.read(b, off, len);
                if (result > _contentLength) {
                    if (logger != null) {
                        logger.warn(rb.getString(RB_KEY + "tooMuchContent.txt"));
                    }
                }
                if (result >= 0) {
                    _contentLength -= result;
                }
            }
            return result;
        }

        public int available()
            throws IOException {
            // Reports the delegate's available bytes without regard to the remaining
            // Content-Length.
            return _is.available();
        }

        public void close()
            throws IOException {
            _is.close();
        }

        private String readLine()
            throws IOException {

            // readLine reads the delegate directly, so header bytes never count against the
            // Content-Length budget. Each byte becomes one char, so non-ASCII bytes map one to one
            // onto chars 0 to 255.
            StringBuffer sb = new StringBuffer();

            while (true) {
                int ch = _is.read();
                if (ch < 0) {
                    if (sb.length() == 0) {
                        // null is returned only when the stream ends before any byte of the line;
                        // a partial last line is returned as text.
                        return null;
                    }
                    break;
                }
                else if (ch == CR) {
                    // CR is dropped wherever it appears in the line, not only before LF.
                    continue;
                }
                else if (ch == LF) {
                    break;
                }
                sb.append((char)ch);
            }

            return (sb.toString());
        }
    }

    /**
     * Get and return the appropriate ServerSocketFactory instance.
     * @param enableSSL True to enable SSL, false otherwise.
     * @param keystore File name of the keystore file.
     * @param password Password of the keystore file.
     * @return The appropriate ServerSocketFactory instance.
     * @exception MonitorException If an error occurs.
     */
    private final javax.net.ServerSocketFactory getServerSocketFactory(boolean enableSSL, String keystore, String password)
        throws MonitorException {

        // With SSL off, the default plain factory is returned; with it on, a TLS context is built
        // from the keystore.
        javax.net.ServerSocketFactory ssf = null;
        if (enableSSL) {

            try {
                char[] pass;
                pass = password.toCharArray();

                // The TLS context is created here, but it needs key managers from init before it
                // can hand out a server socket factory.
                javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");

                String keyalg = javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm();

                javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance(keyalg);

                // The keystore type and the key manager algorithm are the JVM defaults; neither
                // can be set through the monitor properties.
                String storeType = java.security.KeyStore.getDefaultType();

                java.security.KeyStore ks = java.security.KeyStore.getInstance(storeType);
                // The keystore is loaded, and the key manager factory initialised, only when a
                // path was given.
                if (keystore.length() > 0) {
                    // The same char array unlocks both the keystore and the keys inside it, so
                    // they must share one secret.
                    ks.load(new java.io.FileInputStream(keystore), pass);
                    kmf.init(ks, pass);
                }

                // Passing null for trust managers and randomness selects the provider defaults;
                // the server presents the keys held by kmf.
                context.init(kmf.getKeyManagers(), null, null);

                ssf = context.getServerSocketFactory();
            }

            catch (java.security.NoSuchAlgorithmException nsae) {
                if (logger != null) {
                    logger.error(
                        MessageFormat.format(
                            rb.getString(RB_KEY + "sslNoSuchAlgorithmException.fmt.txt"),
                                new Object[]{name}
                            ),
                            nsae
                    );
                }
                // Each catch logs the full exception and rethrows a MonitorException carrying only
                // bundle text, so init aborts before any socket is created.
                throw new MonitorException(rb.getString(RB_KEY + "sslNoSuchAlgorithmException.ex.txt"));
            }
            catch (java.security.KeyStoreException kse) {
                if (logger != null) {
                    logger.error(
                        MessageFormat.format(
                            rb.getString(RB_KEY + "sslKeyStoreException.fmt.txt"),
                                new Object[]{name}
                            ),
                            kse
                    );
                }
                throw new MonitorException(rb.getString(RB_KEY + "sslKeyStoreException.ex.txt"));
            }
            catch (java.io.IOException ioe) {
                if (logger != null) {
                    logger.error(
                        MessageFormat.format(
                            rb.getString(RB_KEY + "sslIOException.fmt.txt"),
                                new Object[]{name}
                            ),
                            ioe
                    );
                }
                throw new MonitorException(rb.getString(RB_KEY + "sslIOException.ex.txt"));
            }
            catch (java.security.cert.CertificateException ce) {
                if (logger != null) {
                    logger.error(
                        MessageFormat.format(
                            rb.getString(RB_KEY + "sslCertificateException.fmt.txt"),
                                new Object[]{name}
                            ),
                            ce
                    );
                }
                throw new MonitorException(rb.getString(RB_KEY + "sslCertificateException.ex.txt"));
            }
            catch (java.security.UnrecoverableKeyException urke) {
                if (logger != null) {
                    logger.error(
                        MessageFormat.format(
                            rb.getString(RB_KEY + "sslUnrecoverableKeyException.fmt.txt"),
                                new Object[]{name}
                            ),
                            urke
                    );
                }
                throw new MonitorException(rb.getString(RB_KEY + "sslUnrecoverableKeyException.ex.txt"));
            }
            catch (java.security.KeyManagementException kme) {
                if (logger != null) {
                    logger.error(
                        MessageFormat.format(
                            rb.getString(RB_KEY + "sslKeyManagementException.fmt.txt"),
                                new Object[]{name}
                            ),
                            kme
                    );
                }
                throw new MonitorException(rb.getString(RB_KEY + "sslKeyManagementException.ex.txt"));
            }
        }
        else {
            // Without SSL the JVM's default plain factory is used, and no keystore settings are
            // read.
            ssf = javax.net.ServerSocketFactory.getDefault();
        } 
        
        return ssf;
    }

    /**
     * Utility method for sending responses.
     * @param code Status code.
     * @param reason Reason for response.
     * @param data Response information.
     * @param socket Socket to client.
     */
    protected void sendResponse(String code, String reason, String data, Socket socket) {

      // Log an informational message.
      if (logger != null && logger.isInfoEnabled()) {
        // Every error response is logged at info with the code, reason and body text before it is
        // sent.
        logger.info(
            MessageFormat.format(
                rb.getString(RB_KEY + "sendResponse.fmt.txt"),
                    new Object[]{name, code, reason, data}
            )
        );
      }

       // Try to send the HTTP response back to the client.  If any kind of error
       // occurs, no matter, we're just trying to notify the client.
       try {
            // The response is HTTP/1.0: status line, Content-Length, Content-Type text/plain, a
            // blank line, then the body. Example for a GET: "HTTP/1.0 405 Method not allowed."
            // then "Content-Length: 21" then the body "GET is not supported.".
            BufferedOutputStream bos = new BufferedOutputStream(socket.getOutputStream());
            StringBuffer sb = new StringBuffer();
            sb.append("HTTP/1.0 ");
            sb.append(code);
            sb.append(" ");
            sb.append(reason);
            sb.append(CRLF);
            String out = sb.toString();
            // getBytes without a charset uses the platform default encoding for the status line,
            // the headers and the body.
            byte[] b = out.getBytes();
            bos.write(b, 0, b.length);
            sb = new StringBuffer();
            sb.append("Content-Length: ");
            // The length written is the char count of data.
            sb.append(data.length());
            sb.append(CRLF);
            out = sb.toString();
            b = out.getBytes();
            bos.write(b, 0, b.length);
            out = "Content-Type: text/plain" + CRLF + CRLF;
            b = out.getBytes();
            bos.write(b, 0, b.length);
            b = data.getBytes();
            bos.write(b, 0, b.length);
            bos.flush();
            // The socket is closed after the flush, which ends the connection; HTTP/1.0 has no
            // keep-alive here.
            socket.close();
        }
        catch (IOException ignore) {
            // Ignore errors.
        }
    }

    /**
     * Utility method for sending responses to HEAD requests.
     * @param socket Socket to client.
     */
    protected void sendHeadResponse(Socket socket) {

       // Try to send the HTTP response back to the client.  If any kind of error
       // occurs, no matter, we're just trying to notify the client.
       try {
            // The HEAD reply has a status line, a Server header and Content-Type text/xml, with no
            // Content-Length and no body.
            BufferedOutputStream bos = new BufferedOutputStream(socket.getOutputStream());
            String out = "HTTP/1.0 200 OK" + CRLF;
            byte[] b = out.getBytes();
            bos.write(b, 0, b.length);
            out = "Server: SAS Foundation Services Event Broker 1.0" + CRLF;
            b = out.getBytes();
            bos.write(b, 0, b.length);
            out = "Content-Type: text/xml" + CRLF + CRLF;
            b = out.getBytes();
            bos.write(b, 0, b.length);
            bos.flush();
            // Closing after the flush marks the end of the headers-only response.
            socket.close();
        }
        catch (IOException ignore) {
            // Ignore errors.
        }
    }

    /**
     * Utility method for sending responses to OPTIONS requests.
     * @param socket Socket to client.
     */
    protected void sendOptionsResponse(Socket socket) {

       // Try to send the HTTP response back to the client.  If any kind of error
       // occurs, no matter, we're just trying to notify the client.
       try {
            // The OPTIONS reply states Content-Length 0 and an Allow header that lists the same
            // three methods the listener dispatches on.
            BufferedOutputStream bos = new BufferedOutputStream(socket.getOutputStream());
            String out = "HTTP/1.0 200 OK" + CRLF;
            byte[] b = out.getBytes();
            bos.write(b, 0, b.length);
            out = "Server: SAS Foundation Services Event Broker 1.0" + CRLF;
            b = out.getBytes();
            bos.write(b, 0, b.length);
            out = "Content-Length: 0" + CRLF;
            b = out.getBytes();
            bos.write(b, 0, b.length);
            // The extra CRLF ends the headers; no body follows.
            out = "Allow: HEAD, POST, OPTIONS" + CRLF + CRLF;
            b = out.getBytes();
            bos.write(b, 0, b.length);
            bos.flush();
            socket.close();
        }
        catch (IOException ignore) {
            // Ignore errors.
        }
    }    

    /**
     * One instance is registered on each accepted SSLSocket; it runs when that connection's
     * handshake completes and only logs the peer host at debug.
     */
    @com.ralnoro.codepolicy.SASScope
    class sslHandshakeCompletedListener implements javax.net.ssl.HandshakeCompletedListener {

        public void handshakeCompleted(javax.net.ssl.HandshakeCompletedEvent event) {
            if (logger != null && logger.isDebugEnabled()) {
                // The session is fetched only when debug logging is on, so the handler does
                // nothing otherwise.
                javax.net.ssl.SSLSession session = event.getSession();
                String peerHost = session.getPeerHost();
                logger.debug(MessageFormat.format(rb.getString(RB_KEY + "sslHandshakeCompleted.fmt.txt"),
                                       new Object[]{name, peerHost}
                                      )
                            );
            }
        }
    }
}
