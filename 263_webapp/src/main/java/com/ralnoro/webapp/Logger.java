package com.ralnoro.webapp;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webapp.ServicesFacade;
import com.ralnoro.webapp.i18n.RB;

import java.rmi.RemoteException;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 *  Main class for debug, information, warning, and error logging. This class calls the similarly-named
 *  methods in the SAS Logger Service.
 */
public class Logger {
    /**
     * Generic logger shared by all callers; used whenever no session-specific logger is available.
     */
    private static LoggerInterface _logger = null;
    private static final String _loggingContext = Logger.class.getName();

    /**
     * Initializer. Obtains the generic logger from the logging service if it has not been obtained yet.
     * Not supposed to be called by users.
     *
     */
    public static void init() {
	try {
	    
	    // Once obtained, the generic logger is kept until destroy() clears it, so repeated calls
	    // make no further service lookups.
	    if ( _logger != null )
	        return;

	    // If the lookup throws, _logger stays null and the next getLogger() call tries init()
	    // again.
	    LoggingServiceInterface _loggingServiceInterface = ServicesFacade.getLoggingService();
	    _logger = _loggingServiceInterface.getLogger(_loggingContext);
	} catch (Exception e ) {
	    // If anything goes wrong, log the reason to System.err.
	    logToStdErr(Logger.class.getName(),
			 RB.getStringResource("Logger.initfailed.txt") + e);
	}
    }

    /* isDebugEnabled calls */

    /**
     * Not called by users. Public to allow access from within the same package.
     *
     */
    public static boolean isDebugEnabled_UseGeneric(String debugContext) {
	// False when no logger can be obtained at all, so callers skip building debug text.
	boolean retVal = false;

	// Get the generic logger (one that is not associated with a particular user session)
	LoggerInterface logger = getLogger(null);
	// getLogger() has already tried init(), so null here means the logging service is unavailable.
	if (logger != null) {
	    retVal = logger.isDebugEnabled(debugContext);
	}
	return retVal;
    }

    /**
     * State whether debug information for the specified context should be processed
     *
     * @param debugContext The context about which information has been requested
     * @param sessionContext A handle for the logger associated with your session
     * @return true if debug information has been requested for this context
     */
    public static boolean isDebugEnabled(String debugContext, SessionContextInterface sessionContext) {
	boolean retVal = false;

	// Get logger associated with user
	LoggerInterface logger = getLogger(sessionContext);
	if (logger != null) {
	    retVal = logger.isDebugEnabled(debugContext);
	}
	return retVal;
    }

    /**
     * Calls isDebugEnabled_UseGeneric(String debugContext)
     */
    public static boolean isDebugEnabled(String debugContext, String name) {
	// The name is not used; the answer always comes from the generic logger.
	return isDebugEnabled_UseGeneric(debugContext);
    }

    /**
     * A simple call to isDebugEnabled
     *
     * @param debugContext The context about which information has been requested
     * @return true if debug information has been requested for this context
     */
    public static boolean isDebugEnabled(String debugContext) {
	return isDebugEnabled_UseGeneric(debugContext);
    }

    /**
     * Calls isDebugEnabled(String debugContext, SessionContextInterface sessionContext)
     */
    public static boolean isDebugEnabled(String debugContext, ServletRequest request) {

	// A request with no session, or with no session context stored, gives the generic logger's
	// answer.
	return Logger.isDebugEnabled(debugContext, getSessionContext(request));
    }

    /**
     * Calls isDebugEnabled(String debugContext, SessionContextInterface sessionContext)
     */
    public static boolean isDebugEnabled(String debugContext, UserContextInterface userContext) {
	boolean retVal = false;
	if ( userContext==null )
	    retVal = Logger.isDebugEnabled_UseGeneric(debugContext);
	else {
	    try {
		// A user context with no session context but a known person is sent to the name-based
		// overload. That overload ignores the name and uses the generic logger.
		if ( userContext.getSessionContext()==null && userContext.getPerson()!=null )
		    retVal = Logger.isDebugEnabled(debugContext, userContext.getPerson().getName());
		else
		    retVal = Logger.isDebugEnabled(debugContext, userContext.getSessionContext());
	    } catch (RemoteException e) {
		// A remote failure while reading the user context falls back to the generic logger rather
		// than propagating.
		retVal = Logger.isDebugEnabled_UseGeneric(debugContext);
	    }
	}
	return retVal;
    }

    /* end isDebugEnabled */

    /* debug calls */
    /**
     * Not called by users. Public to allow access from within same package.
     *
     */
    public static void debug(String output, String debugContext, SessionContextInterface sessionContext) {
	try {

	    // Use session-specific logger, if it exists, or the generic one, if not
	    LoggerInterface logger = getLogger(sessionContext);
	    // With a logger present but debug disabled for this context, nothing is written anywhere.
	    // Only a missing logger sends the message to System.err, and it does so regardless of the
	    // debug setting.
	    if (logger != null && logger.isDebugEnabled(debugContext)) {
		logger.debug(output, debugContext);
	    } else if (logger == null) {
		logToStdErr(debugContext, output);
	    }
	} catch (Exception e) {
	    // If anything goes wrong, write the message to System.err.
	    logToStdErr(debugContext, output);
	}
    }

    /**
     * Not called by users. Public to allow access from within same package.
     *
     */
    public static void debug_UseGeneric(String output, String debugContext) {
	// The cast selects the session-context overload; a bare null would be ambiguous among the
	// overloads.
	debug(output, debugContext, (SessionContextInterface)null);
    }

    /**
     * Log debug information if the current context is being debugged. Otherwise, ignore
     * the message.
     *
     * @param output The information to be logged
     * @param debugContext The context about which information has been requested
     */
    public static void debug(String output, String debugContext) {

	// The cast selects the session-context overload, which then uses the generic logger.
	debug(output, debugContext, (SessionContextInterface)null);
    }

    /**
     * Calls debug(String output, String debugContext, SessionContextInterface sessionContext)
     */
    public static void debug(String output, String debugContext, String userName) {

	// The user name is not used; the message goes to the generic logger.
	debug_UseGeneric(output, debugContext);
    }

    /**
     * Calls debug(String output, String debugContext, SessionContextInterface sessionContext)
     */
    public static void debug(String output, String debugContext, ServletRequest request) {
	debug(output, debugContext, getSessionContext(request));
    }

    /**
     * Calls debug(String output, String debugContext, SessionContextInterface sessionContext)
     */
    public static void debug(String output, String debugContext, UserContextInterface userContext) {
	if (userContext==null )
	    debug_UseGeneric(output, debugContext);
	else {
	    try {
		// Same routing as isDebugEnabled: no session context but a known person means the name
		// overload, and otherwise the session context is used, even when it is null.
		if ( userContext.getSessionContext()==null && userContext.getPerson()!=null )
		    Logger.debug(output, debugContext, userContext.getPerson().getName());
		else
		    Logger.debug(output, debugContext, userContext.getSessionContext());
	    } catch (RemoteException e) {
		// Remote failure reading the user context: log through the generic logger.
		debug_UseGeneric(output, debugContext);
	    }
	}
    }

    /**
     * Not called by users. Public to allow access from within same package.
     *
     */
    public static void debug(String output, String debugContext, Throwable t, SessionContextInterface sessionContext) {

	try {

	    // Use session-specific logger, if it exists, or the generic one, if not
	    LoggerInterface logger = getLogger(sessionContext);
	    // Same rule as the plain debug call: a disabled context is silent, and a missing logger
	    // writes the text to System.err without the throwable.
	    if (logger != null && logger.isDebugEnabled(debugContext)) {
		logger.debug(output, debugContext, t);
	    } else if (logger == null) {
		logToStdErr(debugContext, output);
	    }
	} catch (Exception e) {
	    // If anything goes wrong, write the message to System.err.
	    logToStdErr(debugContext, output);
	}
    }
    
    /**
     * Log debug information if the current context is being debugged. Otherwise, ignore
     * the message. This is useful for debugging an exception handler.
     *
     * @param output The information to be logged
     * @param debugContext The context about which information has been requested
     * @param t The exception / throwable to be logged
     */
    public static void debug(String output, String debugContext, Throwable t) {

	debug_UseGeneric(output, debugContext, t);
    }

    /**
     * Calls debug(String output, String debugContext, Throwable t)
     */
    public static void debug(String output, String debugContext, Throwable t, String userName) {

	// The user name is not used; the message and throwable go to the generic logger.
	debug_UseGeneric(output, debugContext, t);
    }

    /**
     * Not called by users. Public to allow access from within same package.
     *
     */
    public static void debug_UseGeneric(String output, String debugContext, Throwable t) {
	debug(output, debugContext, t, (SessionContextInterface)null);
    }

    /**
     * Calls debug(String output, String debugContext, Throwable t, SessionContextInterface sessionContext)
     */
    public static void debug(String output, String debugContext, Throwable t, ServletRequest request) {
	debug(output, debugContext, t, getSessionContext(request));
    }

    /**
     * Calls debug(String output, String debugContext, Throwable t, SessionContextInterface sessionContext)
     */
    public static void debug(String output, String debugContext, Throwable t, UserContextInterface userContext) {
	if (userContext==null )
	    debug_UseGeneric(output, debugContext, t);
	else {
	    try {
		// Routing matches the debug call without a throwable.
		if ( userContext.getSessionContext()==null && userContext.getPerson()!=null)
		    Logger.debug(output, debugContext, t, userContext.getPerson().getName());
		else
		    Logger.debug(output, debugContext, t, userContext.getSessionContext());
	    } catch (RemoteException e) {
		debug_UseGeneric(output, debugContext, t);
	    }
	}
    }

    /* end debug */

    /* error calls */

    /**
     * Not called by users. Public to allow access from within the same package.
     *
     */
    public static void error(String output, String errorContext, SessionContextInterface sessionContext) {
	try {
	    // Use session-specific logger, if it exists, or the generic one, if not
	    LoggerInterface logger = getLogger(sessionContext);
	    // Errors bypass any level check. A logger present always receives the call, and otherwise
	    // the text goes to System.err.
	    if (logger != null) {
		logger.error(output, errorContext);
	    } else {
		logToStdErr(errorContext, output);
	    }
	} catch (Exception e) {
	    // If anything goes wrong, write the message to System.err.
	    logToStdErr(errorContext, output);
	}
    }

    /**
     * Logs error information, regardless of the debug setting for the current context
     *
     * @param output The information to be logged
     * @param errorContext The context about which information has been requested
     */
    public static void error(String output, String errorContext) {
	error_UseGeneric(output, errorContext);
    }

    /**
     * Not called by users. Public to allow access from within the same package.
     *
     */
    public static void error_UseGeneric(String output, String errorContext) {
	error(output, errorContext, (SessionContextInterface)null);
    }

    /**
     * Calls error(String output, String errorContext, SessionContextInterface sessionContext).
     */
    public static void error(String output, String errorContext, String userName) {

	// The user name is not used.
	error_UseGeneric(output, errorContext);
    }

    /**
     * Calls error(String output, String errorContext, SessionContextInterface sessionContext).
     */
    public static void error(String output, String errorContext, ServletRequest request) {
	error(output, errorContext, getSessionContext(request));
    }

    /**
     * Calls error(String output, String errorContext, SessionContextInterface sessionContext).
     */
    public static void error(String output, String errorContext, UserContextInterface userContext) {
	if (userContext==null )
	    error_UseGeneric(output, errorContext);
	else {
	    try {
		// Routing matches debug; an error is never dropped because of a remote failure.
		if ( userContext.getSessionContext()==null && userContext.getPerson()!=null )
		    Logger.error(output, errorContext, userContext.getPerson().getName());
		else
		    Logger.error(output, errorContext, userContext.getSessionContext());
	    } catch (RemoteException e) {
		error_UseGeneric(output, errorContext);
	    }
	}
    }


    /**
     * Not called by users. Public to allow access from within the same package.
     *
     */
    public static void error(String message, String errorContext, Throwable t, SessionContextInterface sessionContext) {
	try {
	    // Use session-specific logger, if it exists, or the generic one, if not
	    LoggerInterface logger = getLogger(sessionContext);
	    if (logger != null) {
		logger.error(message, errorContext, t);
	    } else {
		// Without a logger, System.err gets the throwable's message, not the supplied message, so
		// t must not be null here.
		logToStdErr(errorContext, t.getMessage());
	    }
	} catch (Exception e) {
	    // If anything goes wrong, write the throwable's message to System.err.
	    logToStdErr(errorContext, t.getMessage());
	}
    }

    /**
     * Not called by users. Public to allow access from within the same package.
     *
     */
    public static void error_UseGeneric(String message, String errorContext, Throwable t) {
	error(message, errorContext, t, (SessionContextInterface)null);
    }

    /**
     * Log error information, regardless of the debug setting for the current context.
     *
     * @param message The information to be logged
     * @param errorContext The context about which information has been requested
     * @param t The exception / throwable to be logged.
     */
    public static void error(String message, String errorContext, Throwable t) {
	error_UseGeneric(message, errorContext, t);
    }

    /**
     * Calls error(String message, String errorContext, Throwable t, SessionContextInterface sessionContext).
     */
    public static void error(String message, String errorContext, Throwable t, String userName) {
	// The user name is not used.
	error_UseGeneric(message, errorContext, t);
    }

    /**
     * Calls error(String message, String errorContext, Throwable t, SessionContextInterface sessionContext).
     */
    public static void error(String message, String errorContext, Throwable t, ServletRequest request) {
	error(message, errorContext, t, getSessionContext(request));
    }

    /**
     * Calls error(String message, String errorContext, Throwable t, SessionContextInterface sessionContext).
     */
    public static void error(String message, String errorContext, Throwable t, UserContextInterface userContext) {
	if (userContext==null )
	    error_UseGeneric(message, errorContext, t);
	else {
	    try {
		// No session context but a known person uses the name overload, which logs through the
		// generic logger.
		if ( userContext.getSessionContext()==null && userContext.getPerson()!=null )
		    Logger.error(message, errorContext, t, userContext.getPerson().getName());
		else
		    Logger.error(message, errorContext, t, userContext.getSessionContext());
	    } catch (RemoteException e) {
		error_UseGeneric(message, errorContext, t);
	    }
	}
    }

    /* End error calls */

    /* debugStackTrace calls */

    /**
     * Not called by users. Public to allow access from Java within same package.
     *
     */
    public static void debugStackTrace(String debugContext, Throwable t, SessionContextInterface sessionContext) {
	try {

	    // Use session-specific logger, if it exists, or the generic one, if not
	    LoggerInterface logger = getLogger(sessionContext);
	    // The throwable's message is the logged text, and t must not be null. A missing logger
	    // writes only that message, without the stack trace.
	    if (logger != null && logger.isDebugEnabled(debugContext)) {
		logger.debug(t.getMessage(), debugContext, t);
	    } else if (logger == null) {
		logToStdErr(debugContext, t.getMessage());
	    }
	} catch (Exception e) {
	    // If anything goes wrong, write the throwable's message to System.err.
	    logToStdErr(debugContext, t.getMessage());
	}
    }

    /**
     * Log stack trace information if the current context is being debugged.
     * Otherwise, ignore the call.
     *
     * @param debugContext The context about which information has been requested
     * @param t The exception / thowable to be logged
     */
    public static void debugStackTrace(String debugContext, Throwable t) {
	debugStackTrace_UseGeneric(debugContext, t);
    }

    /**
     * Not called by user. Public to allow access from inside same package.
     *
     */
    public static void debugStackTrace_UseGeneric(String debugContext, Throwable t) {
	debugStackTrace(debugContext, t, (SessionContextInterface)null);
    }

    /**
     * Calls debugStackTrace(String debugContext, Throwable t, SessionContextInterface sessionContext).
     */
    public static void debugStackTrace(String debugContext, Throwable t, String userName) {
	// The user name is not used.
	debugStackTrace_UseGeneric(debugContext, t);
    }

    /**
     * Calls debugStackTrace(String debugContext, Throwable t, SessionContextInterface sessionContext).
     */
    public static void debugStackTrace(String debugContext, Throwable t, ServletRequest request) {
	debugStackTrace(debugContext, t, getSessionContext(request));
    }


    /**
     * Calls debugStackTrace(String debugContext, Throwable t, SessionContextInterface sessionContext).
     */
    public static void debugStackTrace(String debugContext, Throwable t, UserContextInterface userContext) {
	if (userContext==null )
	    debugStackTrace_UseGeneric(debugContext, t);
	else {
	    try {
		// No session context but a known person uses the name overload; the throwable is still
		// passed through.
		if ( userContext.getSessionContext()==null && userContext.getPerson()!=null )
		    Logger.debugStackTrace(debugContext, t, userContext.getPerson().getName());
		else
		    Logger.debugStackTrace(debugContext, t, userContext.getSessionContext());
	    } catch (RemoteException e) {
		debugStackTrace_UseGeneric(debugContext, t);
	    }
	}
    }

    /* end debugStackTrace */

    /**
     * Write the context and message to System.err.
     * Used when no logger is available or logging through the logger fails.
     *
     */
    private static void logToStdErr(String context, String output) {
	// Output format is "context: output". For example, context "Foo" and output "bar" print "Foo:
	// bar", and a null context or output prints as "null".
	System.err.println(context + ": " + output);
    }

    /* isInfoEnabled */

    /**
     * State whether info information for the specified context should be processed
     */
    public static boolean isInfoEnabled(String infoContext, SessionContextInterface sessionContext) {
	// False when no logger can be obtained.
	boolean retVal = false;

	// Use session-specific logger, if it exists, or the generic one, if not
	LoggerInterface logger = getLogger(sessionContext);
	if (logger != null) {
	    retVal = logger.isInfoEnabled(infoContext);
	}
	return retVal;
    }

    /**
     * Calls isInfoEnabled_UseGeneric(String infoContext)
     */
    public static boolean isInfoEnabled(String infoContext) {
	return isInfoEnabled_UseGeneric(infoContext);
    }

    /**
     * Not called by users. Public to allow access from within same package.
     *
     */
    public static boolean isInfoEnabled_UseGeneric(String infoContext) {
	return isInfoEnabled(infoContext, (SessionContextInterface)null);
    }

    /**
     * Calls isInfoEnabled(String infoContext, SessionContextInterface sessionContext)
     */
    public static boolean isInfoEnabled(String infoContext, String userName) {
	// The user name is not used.
	return isInfoEnabled_UseGeneric(infoContext);
    }

    /**
     * Calls isInfoEnabled(String infoContext, SessionContextInterface sessionContext)
     */
    public static boolean isInfoEnabled(String infoContext, ServletRequest request) {
	return isInfoEnabled(infoContext, getSessionContext(request));
    }

    /**
     * Calls isInfoEnabled(String infoContext, SessionContextInterface sessionContext)
     */
    public static boolean isInfoEnabled(String infoContext, UserContextInterface userContext) {
	boolean retVal = false;
	if ( userContext==null )
	    retVal = isInfoEnabled_UseGeneric(infoContext);
	else {
	    try {
		// Here any exception, not only RemoteException, sends the query to the generic logger.
		if ( userContext.getSessionContext()==null && userContext.getPerson()!=null )
		    retVal = isInfoEnabled(infoContext, userContext.getPerson().getName());
		else
		    retVal = isInfoEnabled(infoContext, userContext.getSessionContext());
	    } catch (Exception e) {
		// Falls back to the generic logger's info setting.
		retVal = isInfoEnabled_UseGeneric(infoContext);
	    }
	}
	return retVal;
    }

    /* end isInfoEnabled */

    /* info calls */

    /**
     * Logs information if info logging is enabled for the specified context.
     * @param output The information to be logged
     * @param infoContext The context about which information has been requested
     * @param sessionContext The logger associated with your session
     */
    public static void info(String output, String infoContext, SessionContextInterface sessionContext) {
	try {
	    // Use session-specific logger, if it exists, or the generic one, if not
	    LoggerInterface logger = getLogger(sessionContext);
	    // Info is filtered by the logger's info setting; with no logger, the text goes to
	    // System.err unfiltered.
	    if (logger != null && logger.isInfoEnabled(infoContext)) {
		logger.info(output, infoContext);
	    } else if (logger == null) {
		logToStdErr(infoContext, output);
	    }
	} catch (Exception e) {
	    // If anything goes wrong, write the message to System.err.
	    logToStdErr(infoContext, output);
	}
    }

    /**
     * Logs information.
     * @param output The information to be logged
     * @param infoContext The context about which information has been requested
     */
    public static void info(String output, String infoContext) {
	info_UseGeneric(output, infoContext);
    }

    /**
     * Logs information.
     * @param output The information to be logged
     * @param infoContext The context about which information has been requested
     */
    public static void info_UseGeneric(String output, String infoContext) {
	info(output, infoContext, (SessionContextInterface)null);
    }

    /**
     * Calls info(String output, String infoContext, SessionContextInterface sessionContext)
     */
    public static void info(String output, String infoContext, String userName) {

	// The user name is not used.
	info_UseGeneric(output, infoContext);
    }

    /**
     * Calls info(String output, String infoContext, SessionContextInterface sessionContext)
     */
    public static void info(String output, String infoContext, ServletRequest request) {
	info(output, infoContext, getSessionContext(request));
    }

    /**
     * Calls info(String output, String infoContext, SessionContextInterface sessionContext)
     */
    public static void info(String output, String infoContext, UserContextInterface userContext) {
	if (userContext==null )
	    info_UseGeneric(output, infoContext);
	else {
	    try {
		// Same routing as the other user-context overloads.
		if ( userContext.getSessionContext()==null && userContext.getPerson()!=null )
		    Logger.info(output, infoContext, userContext.getPerson().getName());
		else
		    Logger.info(output, infoContext, userContext.getSessionContext());
	    } catch (RemoteException e) {
		info_UseGeneric(output, infoContext);
	    }
	}
    }

    /* End info calls */

    /* warn calls */

    /**
     * Write warning information into the application log.
     *
     * @param output The warning information to be logged
     * @param warningContext The context about which warning has been requested
     * @param sessionContext The logger associated with your session
     */
    public static void warn(String output, String warningContext, SessionContextInterface sessionContext) {
	try {
	    // Use session-specific logger, if it exists, or the generic one, if not
	    LoggerInterface logger = getLogger(sessionContext);
	    // Warnings, like errors, are passed on without a level check.
	    if (logger != null) {
		logger.warn(output, warningContext);
	    } else {
		logToStdErr(warningContext, output);
	    }
	} catch (Exception e) {
	    // If anything goes wrong, write the message to System.err.
	    logToStdErr(warningContext, output);
	}
    }

    /**
     * Write warning information into the application log.
     * @param output The warning information to be logged
     * @param warningContext The context about which warning has been requested
     */
    public static void warn(String output, String warningContext) {
	warn_UseGeneric(output, warningContext);
    }

    /**
     * Not called by users. Public to allow access from within same package.
     *
     */
    public static void warn_UseGeneric(String output, String warningContext) {
	warn(output, warningContext, (SessionContextInterface)null);
    }

    /**
     * Calls warn(String output, String warningContext, SessionContextInterface sessionContext)
     */
    public static void warn(String output, String warningContext, String userName) {

	// The user name is not used.
	warn_UseGeneric(output, warningContext);
    }

    /**
     * Calls warn(String output, String warningContext, SessionContextInterface sessionContext)
     */
    public static void warn(String output, String warningContext, ServletRequest request) {
	warn(output, warningContext, getSessionContext(request));
    }

    /**
     * Calls warn(String output, String warningContext, SessionContextInterface sessionContext)
     */
    public static void warn(String output, String warningContext, UserContextInterface userContext) {
	if (userContext==null )
	    warn_UseGeneric(output, warningContext);
	else {
	    try {
		// Same routing as the other user-context overloads.
		if ( userContext.getSessionContext()==null && userContext.getPerson()!=null )
		    Logger.warn(output, warningContext, userContext.getPerson().getName());
		else
		    Logger.warn(output, warningContext, userContext.getSessionContext());
	    } catch (RemoteException e) {
		warn_UseGeneric(output, warningContext);
	    }
	}
    }

    /* end warn calls */

    /**
     * Not called by users. Public to allow access from within the same package.
     *
     */
    public static void destroy() {
	if(_logger != null)
	    _logger.destroy();
	// Cleared even when it was already null, so a later init() or getLogger() obtains a fresh
	// logger from the service.
	_logger = null;
    }

    /**
     * Methods to get SessionContextInterface object stored as a session attribute.
     *
     * @param request Specifies the request from which to obtain the SessionContextInterface.
     * @return SessionContextInterface object obtained from the specified request, or null if there is no session.
     */
    private static SessionContextInterface getSessionContext(ServletRequest request) {
	// The request must be an HttpServletRequest, or the cast throws. getSession(false) never
	// creates a session just to log, so a request without a session yields null and the generic
	// logger is used.
	HttpSession session = ((HttpServletRequest)request).getSession(false);
	// The attribute key is the fully qualified name of SessionContextInterface. It must match the
	// key under which the session context was stored, or every request silently falls back to the
	// generic logger.
	SessionContextInterface sessionContext = session == null ? null : (SessionContextInterface)session.getAttribute("com.ralnoro.services.session.SessionContextInterface");
	return sessionContext;
    }

    
    /** Get the logger from a session context. If not present,
     *  return generic logger.
     */
    private static LoggerInterface getLogger(SessionContextInterface sessionContext) {
	LoggerInterface retVal = null;
	// A null session context, or a session context with no logger, means the generic logger.
	if ( sessionContext==null)
	    retVal = _logger;
	else {
	    try {
		LoggerInterface logger = sessionContext.getLogger();
		if ( logger == null )
		    retVal = _logger;
		else
		    retVal = logger;
	    } catch (Exception e) {
		// The lookup failure is logged to the generic logger's own context, and the message then
		// goes to the generic logger instead.
		if (_logger != null)
		    _logger.debug(e.getMessage(), _loggingContext);
		retVal = _logger;
	    }
	}

	// Reached when there is no session logger and the generic logger is null, e.g. after a failed
	// init() or after destroy(). Every such call retries the logging service lookup, so it can
	// recover once the service becomes available.
	if (retVal == null) {
	    init();	// try to get a valid logger, perhaps the generic one got messed up
	    retVal = _logger;
	}
	return retVal;
    }
}
