package com.ralnoro.services.connection;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for requests that log with an optional message prefix. A logger must be set before
 * any isLoggable or log method is called, or IllegalStateException is thrown. getTraceLogger needs
 * a logger factory instead.
 */
public abstract class Request {
    
    /**
     * Prefix all messages with this string.
     */
    private String _msgPrefix;
    
    /**
     * Length of "_msgPrefix" String.
     */
    private int _msgPrefixL;
    
    /**
     * The logger factory.
     */
    private LoggerFactory _loggerFactory;
    
    /**
     * The logger.
     */
    private Logger _logger;
    
    protected Request() {
        // Do nothing.
    }
    
    /**
     * Returns boolean indicating if the logger is configured
     * to log the Level.WARNING messages.
     *
     * @return true if the logger is configured to log the Level.WARNING
     *         messages; otherwise, returns false.
     */
    public boolean isLoggableWARNING() {
        boolean result= isLoggable(java.util.logging.Level.WARNING);
        return result;
    }
    
    /**
     * Returns boolean indicating if the logger is configured to
     * log the Level.FINE messages.
     *
     * @return true if the logger is configured to log the Level.FINE
     *         messages; otherwise, returns false.
     */
    public boolean isLoggableFINE() {
        boolean result= isLoggable(java.util.logging.Level.FINE);
        return result;
    }
    
    /**
     * Returns boolean indicating if the logger is configured to
     * log the Level.FINEST messages.
     *
     * @return true if the logger is configured to log the Level.FINEST
     *         messages; otherwise, returns false.
     */
    public boolean isLoggableFINEST() {
        boolean result= isLoggable(java.util.logging.Level.FINEST);
        return result;
    }
    
    /**
     * Logs message and level "Level.WARNING".
     *
     * @param msg the message.
     */
    public void logWARNING(String msg) {
        log(java.util.logging.Level.WARNING, msg, null);
    }
    
    /**
     * Logs message with level "Level.WARNING" and specified Throwable.
     *
     * @param msg the message.
     * @param thrown the Throwable.
     */
    public void logWARNING(String msg, Throwable thrown) {
        log(java.util.logging.Level.WARNING, msg, thrown);
    }
    
    /**
     * Logs message with level "Level.FINE".
     *
     * @param msg the message.
     */
    public void logFINE(String msg) {
        log(java.util.logging.Level.FINE, msg, null);
    }
    
    /**
     * Logs message with level "Level.FINE" and specified Throwable.
     *
     * @param msg the message.
     * @param thrown the Throwable.
     */
    public void logFINE(String msg, Throwable thrown) {
        log(java.util.logging.Level.FINE, msg, thrown);
    }
    
    /**
     * Logs message with level "Level.FINEST".
     *
     * @param msg the message.
     */
    public void logFINEST(String msg) {
        log(java.util.logging.Level.FINEST, msg, null);
    }
    
    /**
     * Logs message with level "Level.FINEST" and specified Throwable.
     *
     * @param msg the message.
     * @param thrown the Throwable.
     */
    public void logFINEST(String msg, Throwable thrown) {
        log(java.util.logging.Level.FINEST, msg, thrown);
    }
    
    /**
     * Sets the prefixed logging message. When this is set, all
     * log messages will have this String prepended to them.
     *
     * @param msgPrefix the prefixed logging message.
     */
    protected void setMessagePrefix(String msgPrefix) {
        _msgPrefix= msgPrefix;
        // The length is cached so that log can size its buffer. It is 0 when the prefix is null.
        _msgPrefixL= (msgPrefix != null) ? msgPrefix.length() : 0;
    }
    
    /**
     * Sets the logger factory.
     *
     * @param loggerFactory the logger factory.
     */
    protected void setLoggerFactory(LoggerFactory loggerFactory) {
        _loggerFactory= loggerFactory;
    }
    
    /**
     * Sets the default logger factory if "this" does not already have
     * a logger factory.
     *
     * @param loggerFactoryDefault the default logger factory.
     */
    protected void setLoggerFactoryDefault(LoggerFactory loggerFactoryDefault) {
        if (null == loggerFactoryDefault) {
            throw new IllegalArgumentException("loggerFactoryDefault cannot be null");
        }
        
        // This fills only an empty slot. A factory from setLoggerFactory therefore wins, whichever
        // of the two calls comes first.
        if (_loggerFactory == null) {
            _loggerFactory= loggerFactoryDefault;
        }
    }
    
    /**
     * Returns the logger factory.
     *
     * @return the logger factory.
     * @throws IllegalStateException if no logger factory is set.
     */
    protected LoggerFactory getLoggerFactory() {
        if (_loggerFactory == null) {
            throw new IllegalStateException("loggerFactory is not set.");
        }
        
        return _loggerFactory;
    }
    
    /**
     * Sets a Logger instance.
     *
     * @param logger a Logger instance.
     *
     * @see #setLoggerFactory(LoggerFactory)
     * @see #setLoggerFactoryDefault(LoggerFactory)
     * @see #getLoggerFactory()
     */
    protected void setLogger(Logger logger) {
        _logger= logger;
    }
    
    /**
     * Sets the default Logger instance.
     *
     * @param loggerDefault a default Logger instance that will be
     *        assigned if this object does not already have a logger.
     *
     * @see #setLogger(Logger)
     * @see #getLogger()
     */
    protected void setLoggerDefault(Logger loggerDefault) {
        if (loggerDefault == null) {
            throw new IllegalArgumentException("loggerDefault cannot be null");
        }
        
        // This fills only an empty slot, so a logger from setLogger wins, whichever of the two
        // calls comes first.
        if (_logger == null) {
            _logger= loggerDefault;
        }
    }
    
    /**
     * Returns the Logger instance.
     *
     * @return the Logger instance.
     * @throws IllegalStateException if no logger is set.
     *
     * @see #setLogger(Logger)
     * @see #setLoggerFactory(LoggerFactory)
     */
    protected Logger getLogger() {
        if (_logger == null) {
            throw new IllegalStateException("logger is not set.");
        }
        
        return _logger;
    }
    
    /** Cached LoggerFactory class, loaded on first use. */
    static java.lang.Class loggerFactoryClass;
    
    /** Loads the named class, turning a missing class into NoClassDefFoundError. */
    static java.lang.Class loadClass(java.lang.String p0)     {
        try {
            try {
                return java.lang.Class.forName(p0);
                }
                catch (java.lang.ClassNotFoundException ex)                 {
                    // A missing class becomes NoClassDefFoundError with the original exception as
                    // its cause, so callers need no checked handler.
                    throw new java.lang.NoClassDefFoundError().initCause(ex);
                }
            }
            catch (java.lang.Throwable ex1)             {
                // The outer catch passes every Throwable, including that error, through rethrow
                // unchanged.
                throw rethrow(ex1);
            }
        }
        
        /*
         *Translate subtype of checked exception to unchecked for declared methods.
         */
        private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws T {
            // The cast to T is unchecked and erased, so x is thrown as its real type without
            // wrapping. The declared return type only lets callers write "throw rethrow(...)".
            throw (T)x;
        }
        
        /**
         * Returns the trace logger instance.
         *
         * @return the trace logger instance.
         */
        protected Logger getTraceLogger() {
            
            // Create the logger name by appending ".trace" to the package
            // name in which LoggerFactory is defined.
            
            String loggerName = (loggerFactoryClass== null ?
                loggerFactoryClass= loadClass("com.ralnoro.services.connection.LoggerFactory") : loggerFactoryClass).getPackage().getName();
            // LoggerFactory's class is loaded once and then cached in loggerFactoryClass. The
            // resulting name is "com.ralnoro.services.connection.trace".
            String traceLoggerName= loggerName + ".trace";
            
            // Return the trace logger instance.
            LoggerFactory loggerFactory= getLoggerFactory();
            // This uses the logger factory, not the logger from setLogger, so it throws
            // IllegalStateException when no factory is set.
            Logger traceLogger = loggerFactory.getLogger(traceLoggerName);
            return traceLogger;
        }
        
        /**
         * Log a trace message specified by the "msg" parameter.
         *
         * @param logger the logger to write the trace to. That is,
         *        the logger object whose "log" method that is to be invoked.
         * @param level the level to assign to the trace.
         * @param msg the logging message.
         * @param thrown the exception to log.
         */
        protected void log(Logger logger,
            Level level,
            String msg,
            Throwable thrown) {
            
            if (msg != null) {
                int msgL= msg.length();
                
                // Create a buffer that is large enough for both msg and _msgPrefix.
                int bufL= msgL + _msgPrefixL;
                // The capacity is the prefix plus the message, for example 7 + 20 = 27 characters,
                // so the buffer never grows during the appends.
                StringBuffer buf= new StringBuffer(bufL);
                
                // Append _msgPrefix followed by msg.
                buf.append(_msgPrefix).append(msg);
                msg= buf.toString();
            }
            else {
                
                // When there is no specified message, then a prefixed
                // log message will be written using only _msgPrefix.
                msg= _msgPrefix;
            }
            
            // Call a logger.
            if (thrown == null) {
                logger.log(level, msg);
            }
            else {
                // The Throwable overload is used only when an exception was given.
                logger.log(level, msg, thrown);
            }
        }
        
        private boolean isLoggable(Level level) {
            Logger logger= getLogger();
            // getLogger throws IllegalStateException here if no logger has been set.
            boolean result= LoggerFactory.isLoggable(logger, level);
            return result;
        }
        
        private void log(Level level,
            String msg,
            Throwable thrown) {
            
            Logger logger= getLogger();
            log(logger, level, msg, thrown);
        }
    }
