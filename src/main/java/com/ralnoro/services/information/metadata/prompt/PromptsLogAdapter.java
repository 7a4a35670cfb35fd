/*
 * Adapts a logging-service logger to the prompt framework's logger interface by forwarding each
 * call to one wrapped logger. Calls with a method name and a message join them into one text
 * through text(). Calls with a method name and a Throwable pass both on unchanged. Debug and info
 * checks use the logger's own flags, while warn and error checks ask isLevelEnabled with the
 * matching level.
 */
package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.util.log.CommonLoggerInterface;

/**
 * Passes the messages of the prompt framework's loggers to a logger of the logging service; a
 * method name, when given, goes ahead of the message.
 */
public class PromptsLogAdapter implements CommonLoggerInterface
{
	/**
	 * Set once in the constructor; a null logger fails on the first call.
	 */
	private final LoggerInterface logger;

	public PromptsLogAdapter(LoggerInterface logger)
	{
		this.logger = logger;
	}

	/**
	 * A null or empty method name leaves the message as is; "load" and "no data" give "load: no
	 * data".
	 */
	private static String text(String methodName, String msg)
	{
		if (methodName == null || methodName.length() == 0)
			return msg;
		return methodName + ": " + msg;
	}

	public boolean isDebugEnabled() { return logger.isDebugEnabled(); }
	public void debug(String msg) { logger.debug(msg); }
	public void debug(String methodName, String msg) { logger.debug(text(methodName, msg)); }
	public void debug(String methodName, Throwable t2) { logger.debug(methodName, t2); }

	public boolean isWarnEnabled() { return logger.isLevelEnabled(LoggerInterface.WARN); }
	public void warn(String msg) { logger.warn(msg); }
	public void warn(String methodName, String msg) { logger.warn(text(methodName, msg)); }
	public void warn(String methodName, String msg, Throwable t2) { logger.warn(text(methodName, msg), t2); }
	public void warn(String methodName, Throwable t2) { logger.warn(methodName, t2); }

	public boolean isInfoEnabled() { return logger.isInfoEnabled(); }
	public void info(String msg) { logger.info(msg); }
	public void info(String methodName, String msg) { logger.info(text(methodName, msg)); }
	public void info(String methodName, Throwable t2) { logger.info(methodName, t2); }

	public boolean isErrorEnabled() { return logger.isLevelEnabled(LoggerInterface.ERROR); }
	public void error(String msg) { logger.error(msg); }
	public void error(String methodName, String msg) { logger.error(text(methodName, msg)); }
	public void error(String methodName, String msg, Throwable t2) { logger.error(text(methodName, msg), t2); }
	public void error(String methodName, Throwable t2) { logger.error(methodName, t2); }

	/**
	 * There is no fatal check here, so the wrapped logger alone decides.
	 */
	public void fatal(String msg) { logger.fatal(msg); }
	public void fatal(String methodName, Throwable t2) { logger.fatal(methodName, t2); }
}
