package com.ralnoro.bi.dashboard.common;

/**
 * Logging front for the dashboard classes: each class asks for its logger with
 * {@link #getLogger(Class)} and the messages go to the log4j logger of the same name.
 */
public class Logger
{
    private final org.apache.log4j.Logger delegate;

    private Logger(org.apache.log4j.Logger delegate)
    {
        this.delegate = delegate;
    }

    public static Logger getLogger(Class<?> clazz)
    {
        // Each call makes a new wrapper. The log4j logger behind it is shared per class name, so
        // all wrappers for one class log alike.
        return new Logger(org.apache.log4j.Logger.getLogger(clazz));
    }

    public boolean isDebugEnabled()
    {
        return delegate.isDebugEnabled();
    }

    public boolean isErrorEnabled()
    {
        // Lets callers skip building a costly message when ERROR output is off.
        return delegate.isEnabledFor(org.apache.log4j.Level.ERROR);
    }

    public void debug(Object message)
    {
        delegate.debug(message);
    }

    public void debug(Object message, Throwable t)
    {
        delegate.debug(message, t);
    }

    public void info(Object message)
    {
        delegate.info(message);
    }

    public void info(Object message, Throwable t)
    {
        delegate.info(message, t);
    }

    public void warn(Object message)
    {
        delegate.warn(message);
    }

    public void warn(Object message, Throwable t)
    {
        delegate.warn(message, t);
    }

    public void error(Object message)
    {
        delegate.error(message);
    }

    public void error(Object message, Throwable t)
    {
        delegate.error(message, t);
    }
}
