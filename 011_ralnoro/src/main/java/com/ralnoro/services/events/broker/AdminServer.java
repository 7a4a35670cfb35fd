/*
 * Runs a blocking administration listener on a server socket supplied by the caller. Each
 * connection sends one command as a text line, then a language line and a country line. Quiesce
 * and shutdown change the shared EventContainer under its mutex and end the loop. Update,
 * displaythreads and killthread are passed, with the open socket and streams, to an
 * AdminCommandProcessor on a new thread. Any socket, I/O or other failure ends the loop with an
 * automatic quiesce, and the server socket is always closed when start returns.
 */
package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.ApplicationMonitorResources;
import com.ralnoro.services.events.broker.util.ActiveTaskElement;
import com.ralnoro.services.events.broker.util.EventContainer;
import com.ralnoro.services.events.broker.util.MutexStateException;
import com.ralnoro.services.events.broker.util.ThreadPool;
import com.ralnoro.services.logging.util.LoggerMonitor2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SASScope
public class AdminServer {

	/**
	 * The EventBrokerService instance, passed on to AdminCommandProcessor.
	 */
	private EventBrokerService _service;

	/**
	 * The ServerSocket this instance runs off of.
	 */
	private ServerSocket _adminSocket;

	/**
	 * An instance of the EventContainer. Also passed on to AdminCommandProcessor.
	 */
	private EventContainer _eventContainer;

	/**
	 * This instance's logger
	 */
	private Logger _logger = null;

	/**
	 * ApplicationMonitor logger
	 */
	private LoggerMonitor2 _applicationMonitorLogger;

	/**
	 * Set when the listening loop ends abnormally, so that the container gets quiesced.
	 */
	private boolean bAutomaticQuiesce = false;

	/**
	 * Commands are compared with case-sensitive equals against the whole first line, so "Quiesce"
	 * or a line with a trailing space is answered as unrecognized.
	 */
	public static final String COMMAND_QUIESCE = "quiesce", COMMAND_SHUTDOWN = "shutdown", COMMAND_UPDATE = "update", COMMAND_DISPLAYTHREADS = "displaythreads", COMMAND_KILLTHREAD = "killthread";

	/**
	 * Every key looked up in this class gets this prefix, so "success.txt" is read as
	 * "AdminServer.success.txt".
	 */
	private static final String RB_KEY = "AdminServer.";
	
	private static ResourceBundle rb = RB.getResources();

	/**
	 * Only stores the references; no connection is accepted until start is called.
	 */
	public AdminServer(EventBrokerService service, ServerSocket adminSocket, EventContainer eventContainer) {
		_service = service;
		_adminSocket = adminSocket;
		_eventContainer = eventContainer;
	}

	/**
	 * Starts listening for commands.
	 */
	public void start() {
		// Loggers are created on each start call, and the finally block resets _logger to null,
		// which is why every log call here and in shutdown checks it for null first.
		_logger = LogManager.getLogger(getClass().getName());
		_applicationMonitorLogger = new LoggerMonitor2(LogManager.getLogger("ApplicationMonitor.EventBrokerService"));
		Socket socket = null;
		try {
			while (true) {
				// Blocks until a client connects; connections are served one after another on this
				// thread, except for commands handed to AdminCommandProcessor.
				socket = _adminSocket.accept();
				if (_logger != null && _logger.isInfoEnabled()) _logger.info(MessageFormat.format(rb.getString(RB_KEY + "connection.fmt.txt"), socket.toString()));
				BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
				BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), "UTF-8"));
				String command = reader.readLine();
				// A client that closes before sending a line has its socket closed, and the loop
				// waits for the next connection.
				if (command == null) {
					socket.close();
					socket = null;
					continue;
				}
				// Consumes the two lines after the command to localize the reply; for example,
				// "de" then "DE" gives Locale de_DE.
				Locale locale = getClientLocale(reader);
				if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled())
					_applicationMonitorLogger.log(ApplicationMonitorResources.COLUMN_ACTION, ApplicationMonitorResources.ACTION_ADMIN_REQUEST, ApplicationMonitorResources.COLUMN_EVENT_NAME,
							"", ApplicationMonitorResources.COLUMN_HANDLER_NAME, "", ApplicationMonitorResources.COLUMN_INFORMATION, command);
				if (_logger != null && _logger.isInfoEnabled()) _logger.info(MessageFormat.format(rb.getString(RB_KEY + "requestedCommand.fmt.txt"), command));
				if (command.equals(COMMAND_QUIESCE)) {
					quiesce();
					writer.write(RB.getStringResource(RB_KEY + "success.txt", locale));
					writer.newLine();
					writer.flush();
					socket.close();
					// Cleared before returning so the finally block does not close this socket a
					// second time; the finally block still closes the server socket, so no further
					// admin connections are accepted.
					socket = null;
					return;
				} else if (command.equals(COMMAND_SHUTDOWN)) {
					shutdown();
					writer.write(RB.getStringResource(RB_KEY + "success.txt", locale));
					writer.newLine();
					writer.flush();
					socket.close();
					socket = null;
					return;
				} else if (command.equals(COMMAND_UPDATE) || command.equals(COMMAND_DISPLAYTHREADS) || command.equals(COMMAND_KILLTHREAD)) {
					// The processor takes over the socket, reader and writer, so this loop leaves
					// them open and goes straight back to accept.
					Thread t = new Thread(new AdminCommandProcessor(command, socket, reader, writer, _service, _eventContainer, locale));
					t.setName(this.getClass().getName() + "_commandProcessor_" + t.getName());
					t.start();
					continue;
				} else {
					if (_logger != null) _logger.error(MessageFormat.format(rb.getString(RB_KEY + "unknownCommand.fmt.txt"), command));
					writer.write(RB.getStringResource(RB_KEY + "commandUnrecognized.txt", locale));
					writer.flush();
					socket.close();
					socket = null;
					continue;
				}
			}
		} catch (SocketException se) {
			if (_logger != null && _logger.isInfoEnabled()) _logger.info(MessageFormat.format(rb.getString(RB_KEY + "socketException.fmt.txt"), se.getMessage()));
			// The finally block reads this flag so that an abnormal exit still stops the
			// container; the normal quiesce and shutdown returns leave it false, so the container
			// is not quiesced twice.
			bAutomaticQuiesce = true;
		} catch (java.io.IOException e) {
			if (_logger != null) _logger.error(MessageFormat.format(rb.getString(RB_KEY + "ioException.fmt.txt"), e.getMessage()));
			bAutomaticQuiesce = true;
		} catch (Throwable t) {
			if (_logger != null) _logger.error(MessageFormat.format(rb.getString(RB_KEY + "exception.fmt.txt"), t.getClass().getName() + ": " + t.getMessage()));
			bAutomaticQuiesce = true;
		} finally {
			if (bAutomaticQuiesce) quiesce();
			if (_adminSocket != null) try {
				_adminSocket.close();
			} catch (Throwable e) {
			}
			if (socket != null) try {
				socket.close();
			} catch (Throwable e) {
			}
			_logger = null;
		}
	}

	/**
	 * Sets the container's stop flag while holding its mutex.
	 */
	private void quiesce() {
		try {
			_eventContainer._mutex.lock();
		} catch (InterruptedException e) {
		}
		// The flag is written while this thread holds _mutex, so any other holder of the same
		// mutex is excluded during the change.
		_eventContainer._stop = true;
		try {
			_eventContainer._mutex.unlock();
		} catch (MutexStateException e) {
		}
	}

	/**
	 * Sets both _stop and _drain under the mutex, then interrupts the thread of every active task
	 * in the container's thread pool, so workers waiting in interruptible calls are woken.
	 */
	private void shutdown() {
		try {
			_eventContainer._mutex.lock();
		} catch (InterruptedException e) {
		}
		_eventContainer._stop = true;
		_eventContainer._drain = true;
		try {
			_eventContainer._mutex.unlock();
		} catch (MutexStateException e) {
		}
		ThreadPool tp = _eventContainer.getThreadPool();
		Set activeTasks = tp.getActiveTasks();
		Iterator itTasks = activeTasks.iterator();
		while (itTasks.hasNext()) {
			ActiveTaskElement ate = (ActiveTaskElement) itTasks.next();
			Thread t = ate.getThread();
			if (_logger != null && _logger.isDebugEnabled()) _logger.debug(MessageFormat.format(rb.getString(RB_KEY + "interruptThread.fmt.txt"), t.getName()));
			t.interrupt();
		}
	}

	/**
	 * Reads two more lines from the reader. If either line is missing or the read fails, the JVM
	 * default locale is used, so a client that sends only the command still gets a reply.
	 */
	public static Locale getClientLocale(java.io.BufferedReader reader) {
		Locale locale;
		try {
			final String language = reader.readLine();
			final String country = reader.readLine();
			locale = (language == null || country == null) ? Locale.getDefault() : new Locale(language, country);
		} catch (java.io.IOException ioe) {
			locale = Locale.getDefault();
		}
		return locale;
	}

}
