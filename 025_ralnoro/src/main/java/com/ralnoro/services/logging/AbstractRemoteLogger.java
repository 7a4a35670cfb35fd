/*
 * Base for loggers exported over RMI that relay each message to a logger taken from a session
 * context and count messages by level. Construction exports the object on a port and socket
 * factories chosen per class, and the session-context constructor picks the relay target. Each log
 * call first forwards to that target, if any, then, when counting is on, updates one MessageCount
 * shared by every instance in the JVM. At class load, system properties switch counting, start a
 * monitor thread and disable forwarding; the debug to fatal shortcuts map to level codes 10000 to
 * 50000.
 */
package com.ralnoro.services.logging;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionService;
import com.ralnoro.services.util.GetPropertyAction;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;

public abstract class AbstractRemoteLogger extends UnicastRemoteObject implements RemoteLoggerInterface {
	/**
	 * These fields are static, so the counts and the counting switch cover all loggers of this
	 * class in the JVM, and setMessageCounting on any one instance changes them for all.
	 */
	static MessageCount messageCount = new MessageCount();

	static boolean countingMessages = false;

	/**
	 * The static block sets this when the counting property is present, whatever its value.
	 */
	static boolean countingMessagesSetByCommandLine = false;

	static MonitorThread monitorThread = null;

	static boolean remoteLoggingDisabled = false;

	/**
	 * Context name sent along by the log overloads that take none.
	 */
	String loggingContext = null;

	String sessionContextEntityKey = "";

	String userContextName = "";

	/**
	 * Target for forwarded messages; while null, messages are only counted.
	 */
	LoggerInterface remoteLogger = null;

	public static String SYSTEM_VARIABLE_MESSAGE_COUNTING = "com.ralnoro.services.logging.messageCounting";

	public static String SYSTEM_VARIABLE_MESSAGE_COUNT_MONITORING = "com.ralnoro.services.logging.messageCountMonitoring";

	public static String SYSTEM_VARIABLE_DISABLE_REMOTE_LOGGING = "com.ralnoro.services.logging.disableRemoteLogging";

	public static int DEFAULT_MONITOR_INTERVAL = 10;

	public AbstractRemoteLogger() throws RemoteException {
		// The Class object is loaded once and cached in abstractRemoteLoggerClass; later
		// constructions reuse it.
		this(abstractRemoteLoggerClass == null ? (abstractRemoteLoggerClass = classForName("com.ralnoro.services.logging.AbstractRemoteLogger")) : abstractRemoteLoggerClass);
	}

	protected AbstractRemoteLogger(Class theClass) throws RemoteException {
		// The object is exported as it is built, on the port and socket factories that
		// SSLRMISocketFactories gives for the class, so a subclass passing its own class can get
		// its own settings.
		super(SSLRMISocketFactories.getInstance().getPortForClass(0, theClass), SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass), SSLRMISocketFactories.getInstance()
				.getRMIServerSocketFactoryForClass(theClass));
	}

	public AbstractRemoteLogger(String loggingContext) throws RemoteException {
		this(loggingContext, abstractRemoteLoggerClass == null ? (abstractRemoteLoggerClass = classForName("com.ralnoro.services.logging.AbstractRemoteLogger")) : abstractRemoteLoggerClass);
	}

	protected AbstractRemoteLogger(String loggingContext, Class theClass) throws RemoteException {
		this(theClass);

		this.loggingContext = loggingContext;
	}

	public AbstractRemoteLogger(String loggingContext, SessionContextInterface sessionContext) throws RemoteException {
		this(loggingContext, sessionContext, abstractRemoteLoggerClass == null ? (abstractRemoteLoggerClass = classForName("com.ralnoro.services.logging.AbstractRemoteLogger")) : abstractRemoteLoggerClass);
	}

	protected AbstractRemoteLogger(String loggingContext, SessionContextInterface sessionContext, Class theClass) throws RemoteException {
		this(theClass);

		this.loggingContext = loggingContext;

		// Called directly because setSessionContext does nothing in this class.
		privateSetSessionContext(sessionContext);
	}

	public void log(int level, Object msg) throws RemoteException {
		// The remote call comes first; if it throws RemoteException, the message is not counted.
		if (this.remoteLogger != null) {
			this.remoteLogger.log(level, msg, this.loggingContext);
		}

		if (countingMessages) {
			// Messages are counted whether or not the level is enabled locally, and the flag
			// records which case applied.
			if (isLocalLevelEnabled(level))
				messageCount.incrementCount(level, true);
			else
				messageCount.incrementCount(level, false);
		}
	}

	public void log(int level, Object msg, Throwable t) throws RemoteException {
		if (this.remoteLogger != null) {
			this.remoteLogger.log(level, msg, this.loggingContext, t);
		}

		if (countingMessages) {
			if (isLocalLevelEnabled(level))
				messageCount.incrementCount(level, true);
			else
				messageCount.incrementCount(level, false);
		}
	}

	public void log(int level, Object msg, String loggingContext) throws RemoteException {
		if (this.remoteLogger != null) {
			// Uses the caller's context name, which hides the field of the same name.
			this.remoteLogger.log(level, msg, loggingContext);
		}

		if (countingMessages) {
			if (isLocalLevelEnabled(level))
				messageCount.incrementCount(level, true);
			else
				messageCount.incrementCount(level, false);
		}
	}

	public void log(int level, Object msg, String loggingContext, Throwable t) throws RemoteException {
		if (this.remoteLogger != null) {
			this.remoteLogger.log(level, msg, loggingContext, t);
		}

		if (countingMessages) {
			if (isLocalLevelEnabled(level))
				messageCount.incrementCount(level, true);
			else
				messageCount.incrementCount(level, false);
		}
	}

	public abstract boolean isLevelEnabled(int paramInt) throws RemoteException;

	abstract boolean isLocalLevelEnabled(int paramInt);

	public abstract boolean isLevelEnabled(int paramInt, String paramString) throws RemoteException;

	public void debug(Object msg) throws RemoteException {
		log(10000, msg);
	}

	public void debug(Object msg, Throwable t) throws RemoteException {
		log(10000, msg, t);
	}

	public abstract boolean isDebugEnabled() throws RemoteException;

	public void debug(Object msg, String loggingContext) throws RemoteException {
		log(10000, msg, loggingContext);
	}

	public void debug(Object msg, String loggingContext, Throwable t) throws RemoteException {
		log(10000, msg, loggingContext, t);
	}

	public abstract boolean isDebugEnabled(String paramString) throws RemoteException;

	public void info(Object msg) throws RemoteException {
		log(20000, msg);
	}

	public void info(Object msg, Throwable t) throws RemoteException {
		log(20000, msg, t);
	}

	public abstract boolean isInfoEnabled() throws RemoteException;

	public void info(Object msg, String loggingContext) throws RemoteException {
		log(20000, msg, loggingContext);
	}

	public void info(Object msg, String loggingContext, Throwable t) throws RemoteException {
		log(20000, msg, loggingContext, t);
	}

	public abstract boolean isInfoEnabled(String paramString) throws RemoteException;

	public void warn(Object msg) throws RemoteException {
		log(30000, msg);
	}

	public void warn(Object msg, Throwable t) throws RemoteException {
		log(30000, msg, t);
	}

	public void warn(Object msg, String loggingContext) throws RemoteException {
		log(30000, msg, loggingContext);
	}

	public void warn(Object msg, String loggingContext, Throwable t) throws RemoteException {
		log(30000, msg, loggingContext, t);
	}

	public void error(Object msg) throws RemoteException {
		log(40000, msg);
	}

	public void error(Object msg, Throwable t) throws RemoteException {
		log(40000, msg, t);
	}

	public void error(Object msg, String loggingContext) throws RemoteException {
		log(40000, msg, loggingContext);
	}

	public void error(Object msg, String loggingContext, Throwable t) throws RemoteException {
		log(40000, msg, loggingContext, t);
	}

	public void fatal(Object msg) throws RemoteException {
		log(50000, msg);
	}

	public void fatal(Object msg, Throwable t) throws RemoteException {
		log(50000, msg, t);
	}

	public void fatal(Object msg, String loggingContext) throws RemoteException {
		log(50000, msg, loggingContext);
	}

	public void fatal(Object msg, String loggingContext, Throwable t) throws RemoteException {
		log(50000, msg, loggingContext, t);
	}

	public abstract void addConsoleOutput(String paramString) throws RemoteException;

	public abstract void addConsoleOutput(String paramString1, String paramString2) throws RemoteException;

	public abstract void removeConsoleOutput(String paramString) throws RemoteException;

	public abstract void addFileOutput(String paramString) throws RemoteException, IOException;

	public abstract void addFileOutput(String paramString1, String paramString2) throws RemoteException, IOException;

	public abstract void removeFileOutput(String paramString) throws RemoteException;

	public abstract void addSocketOutput(String paramString, int paramInt) throws RemoteException;

	public abstract void addSocketOutput(String paramString1, int paramInt, String paramString2) throws RemoteException;

	public abstract void removeSocketOutput(String paramString, int paramInt) throws RemoteException;

	public abstract void addArmOutput() throws RemoteException;

	public abstract void removeArmOutput() throws RemoteException;

	public abstract void removeAllOutputs() throws RemoteException;

	public abstract void setChained(boolean paramBoolean) throws RemoteException;

	public abstract boolean isChained() throws RemoteException;

	public void setSessionContext(SessionContextInterface sessionContext) throws RemoteException {
	}

	/**
	 * All three fields are reset first, so a null context or a failure below leaves no forwarding
	 * target; a failure after the entity key is read keeps that key.
	 */
	private void privateSetSessionContext(SessionContextInterface sessionContext) {
		this.remoteLogger = null;

		this.sessionContextEntityKey = "";

		this.userContextName = "";

		if (sessionContext == null) {
			return;
		}

		try {
			this.sessionContextEntityKey = sessionContext.getEntityKey();

			// Falls back to an empty string when the context has no user context, or that user
			// context has no name.
			this.userContextName = (sessionContext.getUserContext() != null) && (sessionContext.getUserContext().getName() != null) ? sessionContext.getUserContext().getName() : "";

			if (!remoteLoggingDisabled) {
				String rootIDfromContext = sessionContext.getRootSessionContextEntityKey();
				String rootIDfromJVM = SessionService.getRootSessionContextEntityKey();
				// Forwarding is set up only when this JVM reports no root session key, or one
				// different from the context's root key. With both keys equal, remoteLogger stays
				// null and messages are only counted.
				if ((rootIDfromJVM == null) || (!rootIDfromContext.equals(rootIDfromJVM))) {
					this.remoteLogger = sessionContext.getLogger();
				}
			}
		} catch (RemoteException re) {
			// Both kinds of failure are reported the same way, as a resource message followed by
			// the exception's message, and neither is rethrown.
			String msg = RB.getStringResource("AbstractRemoteLogger.exceptionGettingRootContext.ex.txt");

			LoggingLog.error(msg);
			LoggingLog.error(re.getMessage());
		} catch (IllegalStateException e) {
			String msg = RB.getStringResource("AbstractRemoteLogger.exceptionGettingRootContext.ex.txt");

			LoggingLog.error(msg);
			LoggingLog.error(e.getMessage());
		}
	}

	public abstract void setPriority(int paramInt) throws RemoteException;

	public abstract int getPriority() throws RemoteException;

	public MessageCount getMessageCount() throws RemoteException {
		return messageCount;
	}

	public void setMessageCounting(boolean value) throws RemoteException {
		countingMessages = value;

		if (LoggingLog.isDebug()) {
			String msg = value ? RB.getStringResource("AbstractRemoteLogger.messageCountingOn.txt") : RB.getStringResource("AbstractRemoteLogger.messageCountingOff.txt");

			LoggingLog.debug(msg);
		}
	}

	public boolean isMessageCounting() throws RemoteException {
		return countingMessages;
	}

	public void destroy() throws RemoteException {
	}

	public abstract void destroyInternal() throws RemoteException;

	public String getLoggingContext() throws RemoteException {
		return this.loggingContext;
	}

	static Class abstractRemoteLoggerClass = null;

	static {
		// Read through AccessController.doPrivileged so the lookup runs with this class's
		// permissions under a security manager. "true" in any case turns counting on, any other
		// value turns it off, and an absent property keeps the default of false.
		String counting = (String) AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_MESSAGE_COUNTING));
		if (counting != null) {
			if (counting.equalsIgnoreCase("true")) {
				countingMessages = true;
			} else {
				countingMessages = false;
			}

			countingMessagesSetByCommandLine = true;
		}

		String monitoring = (String) AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_MESSAGE_COUNT_MONITORING));
		if (monitoring != null) {
			// A value that is not an integer, for example "abc", falls back to 10; the thread gets
			// the shared counter and starts at class load.
			int monitorInterval = DEFAULT_MONITOR_INTERVAL;
			try {
				monitorInterval = Integer.parseInt(monitoring);
			} catch (NumberFormatException nfe) {
			}

			monitorThread = new MonitorThread(monitorInterval, messageCount);
			monitorThread.start();
		}

		String disabled = (String) AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_DISABLE_REMOTE_LOGGING));
		// Same rule as above: "true" in any case disables forwarding, any other value enables it,
		// and an absent property leaves it enabled.
		if (disabled != null)
			if (disabled.equalsIgnoreCase("true"))
				remoteLoggingDisabled = true;
			else
				remoteLoggingDisabled = false;
	}

	// Loads the class, turning a missing class into NoClassDefFoundError.
	static Class classForName(String className) {
		// The outer catch hands every throwable, the NoClassDefFoundError included, to rethrow,
		// which passes it on without wrapping.
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw ((NoClassDefFoundError) new NoClassDefFoundError().initCause(e));
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Erasure makes the cast to T unchecked at run time, so any Throwable, checked or not, leaves
	 * this method as it is without being declared. The RuntimeException return type only lets
	 * callers write throw rethrow(...), and the method never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
