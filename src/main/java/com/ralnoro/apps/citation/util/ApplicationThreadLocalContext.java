package com.ralnoro.apps.citation.util;

/**
 * What kind of work the current thread does for the application: serving the web application (the
 * default) or running a batch job (a scheduled report), which for instance keeps its temporary files
 * longer. Threads are pooled, so batch work sets it and resets it to the default when done.
 */
public final class ApplicationThreadLocalContext
{
    /** The kinds of work. */
    public enum APPLICATION_TYPE
    {
        WEB, BATCH
    }

    private static final ThreadLocal<APPLICATION_TYPE> _type = new ThreadLocal<APPLICATION_TYPE>()
    {
        // Every thread starts as WEB, so a thread that never calls setBatch counts as a web
        // thread.
        protected APPLICATION_TYPE initialValue()
        {
            return APPLICATION_TYPE.WEB;
        }
    };

    private ApplicationThreadLocalContext()
    {
    }

    public static APPLICATION_TYPE getApplicationType()
    {
        return _type.get();
    }

    /** The current thread now runs a batch job. */
    public static void setBatch()
    {
        // The type stays BATCH for the pooled thread's later work until setDefaults runs, so call
        // setDefaults in a finally block.
        _type.set(APPLICATION_TYPE.BATCH);
    }

    /** The current thread is back to serving the web application. */
    public static void setDefaults()
    {
        _type.set(APPLICATION_TYPE.WEB);
    }
}
