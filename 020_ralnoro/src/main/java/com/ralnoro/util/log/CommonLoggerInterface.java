/*
 * Declares logging calls at five levels, each taking a plain message, or a method name with a
 * message or Throwable; only warn and error also take a message and a Throwable together.
 */
package com.ralnoro.util.log;

import com.ralnoro.codepolicy.SASScope;

/**
 * A common set of logging operations for client-side classes.
 */
@SASScope
public interface CommonLoggerInterface {
    boolean isDebugEnabled();
    void debug(String msg);
    void debug(String methodName, String msg);
    void debug(String methodName, Throwable t2);

    boolean isWarnEnabled();
    void warn(String msg);
    void warn(String methodName, String msg);
    void warn(String methodName, String msg, Throwable t2);
    void warn(String methodName, Throwable t2);

    boolean isInfoEnabled();
    void info(String msg);
    void info(String methodName, String msg);
    void info(String methodName, Throwable t2);

    boolean isErrorEnabled();
    void error(String msg);
    void error(String methodName, String msg);
    void error(String methodName, String msg, Throwable t2);
    void error(String methodName, Throwable t2);
    
    /**
     * Unlike the other levels, fatal has no enabled check, so callers cannot test it before
     * building a message.
     */
    void fatal(String msg);
    void fatal(String methodName, Throwable t2);
}
