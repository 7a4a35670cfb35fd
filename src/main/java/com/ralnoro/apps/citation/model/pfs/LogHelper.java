package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Hands out the application's logs (one LogImpl per logging context, the context being a class
 * name) and sets up, describes and shuts down the log4j configuration behind them.
 */
public final class LogHelper
{
    /** line separator used when messages are put together */
    public static final String _ls = System.getProperty("line.separator", "\n");

    /** logging context used when a caller gives none */
    private static final String DEFAULT_CONTEXT = "com.ralnoro.apps.citation";

    /** pattern of the console appender set up when no configuration gives the root an appender */
    private static final String DEFAULT_PATTERN = "%d %-5p [%t] %c - %m%n";

    /**
     * One LogImpl per context name. Entries stay until shutdown, so every caller with the same
     * context shares one instance.
     */
    private static final ConcurrentMap<String, LogImpl> _logs = new ConcurrentHashMap<String, LogImpl>();

    private LogHelper()
    {
    }

    /** The log for context: a Class or a String names it, any other object stands for its class. */
    public static Log getLog(Object context)
    {
        // getLog and getLogWOSession resolve a context the same way and return the same shared
        // log.
        return lookup(contextName(context));
    }

    /**
     * The log for context when no user session is at hand (at start-up, in filters, in static
     * helpers).
     */
    public static Log getLogWOSession(Object context)
    {
        return lookup(contextName(context));
    }

    /**
     * Two threads may both build a LogImpl for a new name. putIfAbsent keeps the first one stored,
     * and both threads get that one, so the spare is dropped.
     */
    private static Log lookup(String name)
    {
        LogImpl rval = _logs.get(name);
        if (rval == null)
        {
            LogImpl made = new LogImpl(name);
            rval = _logs.putIfAbsent(name, made);
            if (rval == null)
            {
                rval = made;
            }
        }
        return rval;
    }

    /**
     * A null or blank string gives the default context. Strings are trimmed, so " a " and "a"
     * share a log. Any other object stands for its runtime class, so a subclass instance gets the
     * subclass name.
     */
    static String contextName(Object context)
    {
        if (context == null)
        {
            return DEFAULT_CONTEXT;
        }
        if (context instanceof Class)
        {
            return ((Class<?>)context).getName();
        }
        if (context instanceof String)
        {
            String s = ((String)context).trim();
            return s.length() == 0 ? DEFAULT_CONTEXT : s;
        }
        return context.getClass().getName();
    }

    /**
     * The calling thread's stack, at most depth frames, starting at the first frame outside the
     * logging classes; one frame per line, beginning on a new line.
     */
    public static String generateShortStackTrace(int depth)
    {
        // The frames of LogHelper and LogImpl, including this method's own, are skipped below.
        // Frames of any other class count toward depth.
        StackTraceElement[] frames = new Throwable().getStackTrace();
        // The capacity is only a size hint of 80 characters per frame. A depth of zero or less
        // yields just the leading separator.
        StringBuilder rval = new StringBuilder(80 * Math.max(depth, 1));
        rval.append(_ls);
        int written = 0;
        for (StackTraceElement frame : frames)
        {
            if (written >= depth)
            {
                break;
            }
            String cls = frame.getClassName();
            if (cls.equals(LogHelper.class.getName()) || cls.equals(LogImpl.class.getName()))
            {
                continue;
            }
            rval.append("    at ").append(frame).append(_ls);
            written++;
        }
        return rval.toString();
    }

    /**
     * Sets up the application's own logging configuration: when log4j has been given no appender
     * for the root logger, a console appender is attached so that messages are not lost.
     */
    public static void setupLoggingServiceConfiguration()
    {
        ensureRootAppender();
    }

    /**
     * Initialises log4j from the file named by the log4j.configuration system property (an XML
     * file through the DOM configurator, any other through the property configurator); without
     * such a file it makes sure the root logger has an appender.
     */
    public static void initializeLog4J()
    {
        String config = System.getProperty("log4j.configuration");
        if (config != null && config.trim().length() > 0)
        {
            String path = config.trim();
            // A URL-style value also names a file: "file:conf/log4j.xml" is read as
            // "conf/log4j.xml".
            if (path.startsWith("file:"))
            {
                path = path.substring("file:".length());
            }
            File file = new File(path);
            // A missing file is passed over without a message, and the check below then gives the
            // root a console appender.
            if (file.isFile())
            {
                if (path.toLowerCase().endsWith(".xml"))
                {
                    DOMConfigurator.configure(file.getAbsolutePath());
                }
                else
                {
                    PropertyConfigurator.configure(file.getAbsolutePath());
                }
            }
        }
        // This runs after any configuration file, so an appender the file gave the root is kept
        // and the console default is added only when there is none.
        ensureRootAppender();
    }

    private static void ensureRootAppender()
    {
        Logger root = Logger.getRootLogger();
        if (!root.getAllAppenders().hasMoreElements())
        {
            // log4j was left unconfigured: its root level then is DEBUG, far too much for a server
            root.addAppender(new ConsoleAppender(new PatternLayout(DEFAULT_PATTERN)));
            root.setLevel(Level.INFO);
        }
    }

    /** Description of the application's own logging set-up: the logs handed out and their levels. */
    public static String analyzePFSLoggingConfiguration()
    {
        StringBuilder rval = new StringBuilder(500);
        rval.append("Application logging configuration").append(_ls);
        appendLogger(rval, Logger.getRootLogger());
        // Only the contexts handed out through getLog appear, sorted by name after the root.
        List<String> names = new ArrayList<String>(_logs.keySet());
        Collections.sort(names);
        for (String name : names)
        {
            appendLogger(rval, Logger.getLogger(name));
        }
        return rval.toString();
    }

    /** Description of log4j's configuration: every logger it knows, its level and appenders. */
    public static String analyzeLog4JLoggingConfiguration()
    {
        StringBuilder rval = new StringBuilder(500);
        rval.append("log4j configuration").append(_ls);
        appendLogger(rval, Logger.getRootLogger());
        List<Logger> loggers = new ArrayList<Logger>();
        Enumeration<?> e = LogManager.getCurrentLoggers();
        while (e.hasMoreElements())
        {
            loggers.add((Logger)e.nextElement());
        }
        Collections.sort(loggers, new java.util.Comparator<Logger>()
        {
            public int compare(Logger a, Logger b)
            {
                return a.getName().compareTo(b.getName());
            }
        });
        for (Logger logger : loggers)
        {
            // Loggers with neither their own level nor an appender only inherit, so they are left
            // out to keep the listing short.
            if (logger.getLevel() != null || logger.getAllAppenders().hasMoreElements())
            {
                appendLogger(rval, logger);
            }
        }
        return rval.toString();
    }

    private static void appendLogger(StringBuilder buf, Logger logger)
    {
        buf.append("  ").append(logger.getName());
        buf.append(" level=").append(logger.getLevel() == null ? "(inherited)" : logger.getLevel().toString());
        buf.append(" effective=").append(logger.getEffectiveLevel());
        Enumeration<?> appenders = logger.getAllAppenders();
        while (appenders.hasMoreElements())
        {
            Appender appender = (Appender)appenders.nextElement();
            // Appenders without a name are shown by their class.
            buf.append(" appender=").append(appender.getName() == null ? appender.getClass().getName() : appender.getName());
        }
        buf.append(_ls);
    }

    /** Forgets the logs handed out and shuts log4j down, closing its appenders. */
    public static void shutdown()
    {
        // After this, getLog builds fresh LogImpl instances; logs handed out earlier are no longer
        // shared with new callers.
        _logs.clear();
        LogManager.shutdown();
    }
}
