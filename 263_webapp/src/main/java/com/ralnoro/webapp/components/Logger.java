package com.ralnoro.webapp.components;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 * Allows for runtime logging
 */
public interface Logger {
	/**
     * Returns true if debug logs are enabled for this category based on the current session name
     * @param category The logger category
     * @return Whether debug logs are enabled or not
     */
    public boolean isDebugEnabled_UseGeneric(String category);

    /**
     * Returns true if debug logs are enabled for this category based on this session's user name.
     * @param category The logger category
     * @param sessionContext The user context to base the logging on
     * @return Whether debug logs are enabled or not
     */
    public boolean isDebugEnabled(String category, SessionContextInterface sessionContext);

    /**
     * Returns true if debug logs are enabled for this category based on this user's name.
     * @param category The logger category
     * @param userContext The user context to base the logging on
     * @return Whether debug logs are enabled or not
     */
    public boolean isDebugEnabled(String category, UserContextInterface userContext);

    /**
     * Returns true if warn logs are enabled for this category based on this session's user name.
     * @param category The logger category
     * @param sessionContext The user context to base the logging on
     * @return Whether warn logs are enabled or not
     */
    public boolean isWarnEnabled(String category, SessionContextInterface sessionContext);
    
    /**
     * Returns true if warn logs are enabled for this category based on this user's name.
     * @param category The logger category
     * @param userContext The user context to base the logging on
     * @return Whether warn logs are enabled or not
     */
    public boolean isWarnEnabled(String category, UserContextInterface userContext);
    
    /**
     * Returns true if error logs are enabled for this category based on this session's user name.
     * @param category The logger category
     * @param sessionContext The user context to base the logging on
     * @return Whether error logs are enabled or not
     */
    public boolean isErrorEnabled(String category, SessionContextInterface sessionContext);

    /**
     * Returns true if error logs are enabled for this category based on this user's name.
     * @param category The logger category
     * @param userContext The user context to base the logging on
     * @return Whether error logs are enabled or not
     */
    public boolean isErrorEnabled(String category, UserContextInterface userContext);

    /**
     * Returns true if info logs are enabled for this category based on this session's user name.
     * @param category The logger category
     * @param sessionContext The user context to base the logging on
     * @return Whether info logs are enabled or not
     */
    public boolean isInfoEnabled(String category, SessionContextInterface sessionContext);
    
    /**
     * Returns true if info logs are enabled for this category based on this user's name.
     * @param category The logger category
     * @param userContext The user context to base the logging on
     * @return Whether info logs are enabled or not
     */
    public boolean isInfoEnabled(String category, UserContextInterface userContext);
    
    /**
     * Logs a message in the debug stream. 
     * @param category The category of the message being logged.
     * @param message The debug message to be logged.
     * @param sessionContext context for this request. If it is null, the entry will be written to default log.
     */    	
    public void debug(String category, String message, SessionContextInterface sessionContext);
    
    /**
     * Logs a message and exception in the debug stream. 
     * @param category The category of the message being logged. 
     * @param message The debug message to be logged.
     * @param exception The exception to be logged.
     * @param sessionContext context for this request. If it is null, the entry will be written to default log.
     */
    public void debug(String category, String message, Throwable exception, SessionContextInterface sessionContext);
    
    /**
     * Logs a message in the debug stream based on the current session name. 
     * Note the following: recommend that you name your category to be your class name.
     * 
     * @param category The category of the message being logged.
     * @param message The debug message to be logged.
     */    	
    public void debug_UseGeneric(String category, String message);
    
    /**
     * Logs a message and exception in the debug stream based on the current session name. 
     * Note the following: recommend that you name your category to be your class name.
     * 
     * @param category The category of the message being logged.
     * @param message The debug message to be logged.
     * @param exception The exception to be logged.
     */
    public void debug_UseGeneric(String category, String message, Throwable exception);

    /**
     * Logs a message in the debug stream based on the specified UserContext. 
     * @param category The category of the message being logged.
     * @param message The debug message to be logged.
     * @param userContext UserContext for this request. 
     */    	
    public void debug(String category, String message, UserContextInterface userContext);
    
    /**
     * Logs a message and exception in the debug stream based on the specified UserContext.
     * @param category The category of the message being logged.
     * @param message The debug message to be logged.
     * @param exception The exception to be logged.
     * @param userContext UserContext for this request. 
     */
    public void debug(String category, String message, Throwable exception, UserContextInterface userContext);
    
    /**
     * Logs a message in the warning stream. 
     * @param category The category of the message being logged.
     * @param message The warn message to be logged.
     * @param sessionContext context for this request. If it is null, the entry will be written to default log.
     */    	
    public void warn(String category, String message, SessionContextInterface sessionContext);
    
    /**
     * Logs a message and exception in the warning stream. 
     * @param category The category of the message being logged.
     * @param message The warn message to be logged.
     * @param exception The exception to be logged.
     * @param sessionContext context for this request. If it is null, the entry will be written to default log.
     */
    public void warn(String category, String message, Throwable exception, SessionContextInterface sessionContext);
    
    /**
     * Logs a message in the warning stream based on this sessions user name.
     * @param category The category of the message being logged.
     * @param message The warning message to be logged.
     */    	
    public void warn_UseGeneric(String category, String message);
    
    /**
     * Logs a message and exception in the warning stream based on the current session name.
     * @param category The category of the message being logged.
     * @param message The warning message to be logged.
     * @param exception The exception to be logged.
     */
    public void warn_UseGeneric(String category, String message, Throwable exception);

    /**
     * Logs a message in the warning stream based on the specified UserContext.  
     * @param category The category of the message being logged.
     * @param message The warning message to be logged.
     * @param userContext UserContext for this request.
     */    	
    public void warn(String category, String message, UserContextInterface userContext);
    
    /**
     * Logs a message and exception in the warning stream based on the specified UserContext.  
     * @param category The category of the message being logged.
     * @param message The warning message to be logged.
     * @param exception The exception to be logged.
     * @param userContext UserContext for this request.
     */
    public void warn(String category, String message, Throwable exception, UserContextInterface userContext);
    
    /**
     * Logs a message in the information stream.
     * @param category The category of the message being logged.
     * @param message The information message to be logged.
     * @param sessionContext context for this request. If it is null, the entry will be written to default log.
     */    	
    public void info(String category, String message, SessionContextInterface sessionContext);

    /**
     * Logs a message and exception in the information stream.
     * @param category The category of the message being logged.
     * @param message The information message to be logged.
     * @param exception The exception to be logged.
     * @param sessionContext context for this request. If it is null, the entry will be written to default log.
     */
    public void info(String category, String message, Throwable exception, SessionContextInterface sessionContext);
    
    /**
     * Logs a message in the information stream based on this sessions name.
     * @param category The category of the message being logged.
     * @param message The information message to be logged.
     */    	
    public void info_UseGeneric(String category, String message);

    /**
     * Logs a message and exception in the information stream based on the current session's name.
     * @param category The category of the message being logged.
     * @param message The information message to be logged.
     * @param exception The exception to be logged.
     */
    public void info_UseGeneric(String category, String message, Throwable exception);

    /**
     * Logs a message in the information stream based on the UserContext.
     * @param category The category of the message being logged.
     * @param message The information message to be logged.
     * @param userContext UserContext for this request.
     */    	
    public void info(String category, String message, UserContextInterface userContext);

    /**
     * Logs a message and exception in the information stream based on the UserContext.
     * @param category The category of the message being logged.
     * @param message The information message to be logged.
     * @param exception The exception to be logged.
     * @param userContext UserContext for this request.
     */
    public void info(String category, String message, Throwable exception, UserContextInterface userContext);

    /**
     * Logs a message in the error stream.
     * @param category The category of the message being logged.
     * @param message The error message to be logged.
     * @param sessionContext context for this request. If it is null, the entry will be written to default log.
     */    	
    public void error(String category, String message, SessionContextInterface sessionContext);

    /**
     * Logs a message and exception in the error stream.
     * @param category The category of the message being logged.
     * @param message The error message to be logged.
     * @param exception The exception to be logged.
     * @param sessionContext context for this request. If it is null, the entry will be written to default log.
     */
    public void error(String category, String message, Throwable exception, SessionContextInterface sessionContext);

    /**
     * Logs a message in the error stream based on the current session's name.
     * @param category The category of the message being logged.
     * @param message The error message to be logged.
     */    	
    public void error_UseGeneric(String category, String message);

    /**
     * Logs a message and exception in the error stream based on the current session's name.
     * @param category The category of the message being logged.
     * @param message The error message to be logged.
     * @param exception The exception to be logged.
     */
    public void error_UseGeneric(String category, String message, Throwable exception);

    /**
     * Logs a message in the error stream based on the UserContext.
     * @param category The category of the message being logged.
     * @param message The error message to be logged.
     * @param userContext UserContext for this request.
     */    	
    public void error(String category, String message, UserContextInterface userContext);

    /**
     * Logs a message and exception in the error stream based on the UserContext.
     * @param category The category of the message being logged.
     * @param message The error message to be logged.
     * @param exception The exception to be logged.
     * @param userContext UserContext for this request.
     */
    public void error(String category, String message, Throwable exception, UserContextInterface userContext);

    /**
     * Logs the contents of an exception's stack trace in the debug stream based on this sessions user.
     * @param category The category of the message being logged.
     * @param exception The exception being logged.
     * @param sessionContext context for this request. If it is null, the entry will be written to default log.
     */
	public void debugStackTrace(String category, Throwable exception, SessionContextInterface sessionContext);
	
	/**
     * Logs the contents of an exception's stack trace in the debug stream based on this sessions user.
     * @param category The category of the message being logged.
     * @param exception The exception being logged.
     */
	public void debugStackTrace_UseGeneric(String category, Throwable exception);

	/**
     * Logs the contents of an exception's stack trace in the debug stream based on the UserContext.
     * @param category The category of the message being logged.
     * @param exception The exception being logged.
     * @param userContext UserContext for this request.
     */
	public void debugStackTrace(String category, Throwable exception, UserContextInterface userContext) throws RemoteException;
}
