/*
 * Adapts the commons-logging Log interface onto the application's Log. Each trace to fatal call is
 * sent through write at a fixed numeric level, and each is...Enabled check asks the wrapped log's
 * willLog at that same level. The wrapped log therefore decides both filtering and output.
 */
package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.util.Log;

/**
 * Lets platform code that logs through the commons-logging interface write to the application's
 * log: trace and debug go out at level 10000, info 20000, warn 30000, error 40000, fatal 50000.
 */
public class TrivialLogger implements org.apache.commons.logging.Log {

    /**
     * TRACE and DEBUG share the value 10000, so the wrapped log cannot tell them apart:
     * isTraceEnabled and isDebugEnabled always agree, and trace messages go out exactly when debug
     * ones do.
     */
    static final int TRACE = 10000;
    static final int DEBUG = 10000;
    static final int INFO = 20000;
    static final int WARN = 30000;
    static final int ERROR = 40000;
    static final int FATAL = 50000;

    /**
     * Must not be null, since every method here calls it without a check.
     */
    private final Log _log;

    public TrivialLogger(Log log) {
        _log = log;
    }

    /**
     * Chooses the two- or three-argument log call by whether a throwable was given, so a null
     * throwable is never passed on to the wrapped log.
     */
    private void write(int level, Object message, Throwable t) {
        if (t == null) {
            _log.log(level, message);
        } else {
            _log.log(level, message, t);
        }
    }

    public boolean isTraceEnabled() { return _log.willLog(TRACE); }
    public boolean isDebugEnabled() { return _log.willLog(DEBUG); }
    public boolean isInfoEnabled() { return _log.willLog(INFO); }
    public boolean isWarnEnabled() { return _log.willLog(WARN); }
    public boolean isErrorEnabled() { return _log.willLog(ERROR); }
    public boolean isFatalEnabled() { return _log.willLog(FATAL); }

    public void trace(Object message) { write(TRACE, message, null); }
    public void trace(Object message, Throwable t) { write(TRACE, message, t); }
    public void debug(Object message) { write(DEBUG, message, null); }
    public void debug(Object message, Throwable t) { write(DEBUG, message, t); }
    public void info(Object message) { write(INFO, message, null); }
    public void info(Object message, Throwable t) { write(INFO, message, t); }
    public void warn(Object message) { write(WARN, message, null); }
    public void warn(Object message, Throwable t) { write(WARN, message, t); }
    public void error(Object message) { write(ERROR, message, null); }
    public void error(Object message, Throwable t) { write(ERROR, message, t); }
    public void fatal(Object message) { write(FATAL, message, null); }
    public void fatal(Object message, Throwable t) { write(FATAL, message, t); }
}
