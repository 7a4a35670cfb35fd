/*
 * Base for loggers in which each debug, info, warn, error and fatal overload forwards to the
 * matching abstract log overload with a fixed level code. Level checks, outputs, priority and
 * counting are left to subclasses. As a session context listener it reacts to one kind of state
 * change for contexts named with the logger constructor prefix. On that change it asks
 * LoggingService to remove the logger registered under its context name and the session's entity
 * key, then tears itself down through destroyInternal.
 */
package com.ralnoro.services.logging;

import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;

import java.io.IOException;
import java.rmi.RemoteException;

public abstract class AbstractLogger implements LoggerInterface, RemoteSessionContextStateChangedListener {
	private static final long serialVersionUID = -3474855903718552844L;

	public AbstractLogger() {
	}

	public abstract void log(int paramInt, Object paramObject);

	public abstract void log(int paramInt, Object paramObject, Throwable paramThrowable);

	public abstract void log(int paramInt, Object paramObject, String paramString);

	public abstract void log(int paramInt, Object paramObject, String paramString, Throwable paramThrowable);

	public abstract boolean isLevelEnabled(int paramInt);

	public abstract boolean isLevelEnabled(int paramInt, String paramString);

	/**
	 * The shortcut level codes rise in steps of 10000: debug 10000, info 20000, warn 30000, error
	 * 40000 and fatal 50000. A call such as log(30000, msg) is therefore the same as warn(msg).
	 */
	public void debug(Object msg) {
		log(10000, msg);
	}

	public void debug(Object msg, Throwable t) {
		log(10000, msg, t);
	}

	public abstract boolean isDebugEnabled();

	public void debug(Object msg, String loggingContext) {
		log(10000, msg, loggingContext);
	}

	public void debug(Object msg, String loggingContext, Throwable t) {
		log(10000, msg, loggingContext, t);
	}

	public abstract boolean isDebugEnabled(String paramString);

	public void info(Object msg) {
		log(20000, msg);
	}

	public void info(Object msg, Throwable t) {
		log(20000, msg, t);
	}

	public abstract boolean isInfoEnabled();

	public void info(Object msg, String loggingContext) {
		log(20000, msg, loggingContext);
	}

	public void info(Object msg, String loggingContext, Throwable t) {
		log(20000, msg, loggingContext, t);
	}

	public abstract boolean isInfoEnabled(String paramString);

	public void warn(Object msg) {
		log(30000, msg);
	}

	public void warn(Object msg, Throwable t) {
		log(30000, msg, t);
	}

	public void warn(Object msg, String loggingContext) {
		log(30000, msg, loggingContext);
	}

	public void warn(Object msg, String loggingContext, Throwable t) {
		log(30000, msg, loggingContext, t);
	}

	public void error(Object msg) {
		log(40000, msg);
	}

	public void error(Object msg, Throwable t) {
		log(40000, msg, t);
	}

	public void error(Object msg, String loggingContext) {
		log(40000, msg, loggingContext);
	}

	public void error(Object msg, String loggingContext, Throwable t) {
		log(40000, msg, loggingContext, t);
	}

	public void fatal(Object msg) {
		log(50000, msg);
	}

	public void fatal(Object msg, Throwable t) {
		log(50000, msg, t);
	}

	public void fatal(Object msg, String loggingContext) {
		log(50000, msg, loggingContext);
	}

	public void fatal(Object msg, String loggingContext, Throwable t) {
		log(50000, msg, loggingContext, t);
	}

	public abstract void addConsoleOutput(String paramString);

	public abstract void addConsoleOutput(String paramString1, String paramString2);

	public abstract void removeConsoleOutput(String paramString);

	public abstract void addFileOutput(String paramString) throws IOException;

	public abstract void addFileOutput(String paramString1, String paramString2) throws IOException;

	public abstract void removeFileOutput(String paramString);

	public abstract void addSocketOutput(String paramString, int paramInt);

	public abstract void addSocketOutput(String paramString1, int paramInt, String paramString2);

	public abstract void removeSocketOutput(String paramString, int paramInt);

	public abstract void addArmOutput();

	public abstract void removeArmOutput();

	public abstract void removeAllOutputs();

	public abstract void setChained(boolean paramBoolean);

	public abstract boolean isChained();

	/**
	 * Does nothing here, so a subclass that needs the session context has to override it.
	 */
	public void setSessionContext(SessionContextInterface sessionContext) {
	}

	public abstract void setPriority(int paramInt);

	public abstract int getPriority();

	public abstract MessageCount getMessageCount();

	public abstract void setMessageCounting(boolean paramBoolean);

	public abstract boolean isMessageCounting();

	/**
	 * A no-op here; the teardown triggered by a context change goes through destroyInternal
	 * instead.
	 */
	public void destroy() {
	}

	protected abstract void destroyInternal();

	protected abstract String getLoggingContext();

	public void contextStateChanged(SessionContextStateChangedEvent scevt) {
		// Only state change 2 counts, and only for event names beginning with the logger
		// constructor prefix; every other event is ignored.
		if ((scevt.getStateChange() == 2) && (scevt.getName().startsWith("com.ralnoro.services.logging.Logger.constructor"))) {
			LoggingServiceInterface lsi = LoggingService.getService();
			// Removal runs only when the service returned is the concrete LoggingService, because
			// removeLogger is called on that type; otherwise no removal is attempted.
			if ((lsi instanceof LoggingService)) {
				LoggingService ls = (LoggingService) lsi;
				try {
					// The entry is identified by the pair of this logger's context name and the
					// event's session entity key.
					ls.removeLogger(getLoggingContext(), scevt.getSessionContext().getEntityKey());
				} catch (RemoteException re) {
					// A failed removal is only logged, and destroyInternal still runs below, so
					// the logger is torn down even if it stays registered.
					LoggingLog.error(new StringBuffer().append("Getting session context ID: ").append(getLoggingContext()).toString(), re);
				}
			}

			destroyInternal();
		}
	}
}
