package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.util.logging.LocalLogger4j;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * LogImpl is a thin wrapper over a log4j logger.
 */
public class LogImpl implements Log
{
    /** disclaimer that accompanies debug stack traces */
    private static final String _stackTraceDisclaimer = LogHelper._ls + "DEBUG STACK TRACE: NOT AN ERROR!" + LogHelper._ls;

    private final Logger _logger;

    /**
     * Package-private, so instances are made only from within this package. Messages go to the
     * log4j logger named by loggingContext.
     */
    LogImpl(String loggingContext)
    {
        _logger = Logger.getLogger(loggingContext);
    }

    /**
     * Reads a logging configuration file (log4j XML) and returns the "File" parameter of each
     * appender whose class is a file appender, in document order without repeats.
     *
     * @param loggingConfigPath the path of the configuration file
     * @throws IOException if the file cannot be read or parsed
     */
    public static Collection getFileAppenderPaths(String loggingConfigPath) throws IOException
    {
        Set paths = new LinkedHashSet();
        NodeList appenders;
        try
        {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // The configuration's DTD is not fetched; only the elements are read.
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            appenders = builder.parse(new File(loggingConfigPath)).getElementsByTagName("appender");
        }
        catch (ParserConfigurationException | SAXException e)
        {
            throw new IOException(e.getMessage(), e);
        }
        for (int i = 0; i < appenders.getLength(); i++)
        {
            Element appender = (Element) appenders.item(i);
            if (!appender.getAttribute("class").endsWith("FileAppender"))
            {
                continue;
            }
            NodeList params = appender.getElementsByTagName("param");
            for (int j = 0; j < params.getLength(); j++)
            {
                Element param = (Element) params.item(j);
                if ("File".equalsIgnoreCase(param.getAttribute("name")) && param.getAttribute("value").length() > 0)
                {
                    paths.add(param.getAttribute("value"));
                }
            }
        }
        return paths;
    }

    /** {@inheritDoc} */
    @Override
    public void logShortStackTrace(int level, String prompt)
    {
        // Uses a default depth of 5 frames.
        logShortStackTrace(level, prompt, 5);
    }

    /** {@inheritDoc} */
    @Override
    public void logShortStackTrace(int level, String prompt, int depth)
    {
        if (willLog(level))
        {
            // The disclaimer is logged first so that a debug stack trace is not read as an error.
            doLog(level, _stackTraceDisclaimer, prompt, LogHelper.generateShortStackTrace(depth));
        }
    }

    /**
     * Set the logging level to the desired priority.  After a call to this
     * method, messages will be logged by this logger if they are *EQUAL TO OR ABOVE* the 
     * specified threshold.
     * 
     * @param level
     */
    @Override
    public void setLevel(int level)
    {
        setLowLevelPriority(level);
    }

    /**
     * Set the filter level used by the underlying log4j logger.
     * 
     * @param level
     */
    void setLowLevelPriority(int level)
    {
        // Level.toLevel maps an int that log4j does not recognise to its default level, not to the
        // exact value passed.
        _logger.setLevel(Level.toLevel(level));        
    }

    @Override
    public int getLevel()
    {
        // The effective level falls back to the nearest ancestor's level when this logger has none
        // set.
        return _logger.getEffectiveLevel().toInt();
    }

    @Override
    public String toString(int value)
    {
        return Integer.toString(value);
    }

    @Override
    public LoggerInterface getLogger()
    {
        return new LocalLogger4j(_logger.getName());
    }

    /** 
     * if the level matches or exceeds the logger's effective level.
     * 
     * @param level
     * 
     * @return true iff level is at or above logger priority level
     */
    @Override
    public boolean willLog(int level)
    {
        // This compares against log4j's int levels, where a higher number is more severe; 30000
        // and 40000 are used in this package for warnings and errors.
        return level >= getLevel();
    }

    /**
     * Log the specified objects if log is active and the level matches or exceeds the desired level
     * 
     * @param level
     * @param objs
     */
    @Override
    public void log(int level, Object... objs)
    {
        // A null varargs array logs nothing.
        if (objs != null && willLog(level))
        {
            doLog(level, objs);
        }
    }

    private void doLog(int level, Object... objs)
    {
        int len = objs.length;
        // The buffer starts at about 40 characters per object; for example, 3 objects reserve 120.
        StringBuilder m = new StringBuilder(40*len); // estimated initial capacity per object

        try
        {
            for (Object o : objs)
            { 
                processObject(m, o, 0);
            }
            // Any failure while formatting or logging goes to stdout instead of reaching the
            // caller.
            _logger.log(Level.toLevel(level), m);
        }
        catch (Throwable e)
        {
            //we don't want to harm the calling thread
            System.out.println("Unexpected exception while logging [" + m + "], exception [" + e + "]");
            e.printStackTrace(System.out);
        }
    }

    private void processObject(StringBuilder builder, Object object, int indent)
    {
        // Throwables are written as stack traces, and arrays and collections as numbered lists,
        // one item per line, indented by depth.
        if (object instanceof Throwable)
        {
            addThrowable(builder, (Throwable)object);
        }
        else if (object instanceof Object[])
        {
            Object[] array = (Object[])object;
            for (int arrayIndex=0; arrayIndex<array.length; arrayIndex++)
            {
                builder.append(LogHelper._ls);
                // The loop runs indent+1 times, so even top-level items get one level of
                // indentation.
                for (int indentCount=0; indentCount<=indent; indentCount++)
                {
                    builder.append("  ");
                }
                builder.append(arrayIndex+1).append(". ");
                processObject(builder, array[arrayIndex], indent+1);
            }
        }
        else if (object instanceof Collection)
        {
            // A collection is formatted as its array at the same depth.
            processObject(builder, ((Collection)object).toArray(), indent);
        }
        else
        {
            // an object whose toString fails is reported instead of aborting the message
            try { builder.append(object); }
            catch(RuntimeException e)
            {
                builder.append("[Error processing object ");
                builder.append(object.getClass());
                builder.append(" in log]");
                processObject(builder, e, indent+1);
            }
        }
    }

    private void addThrowable(StringBuilder buf, Throwable t)
    {
        // A line break goes before a stack trace only when the message already has text.
        if (buf.length()>0)
        {
            buf.append(LogHelper._ls);
        }
        CitationException.generateStackTrace(t, buf);
    }
}
