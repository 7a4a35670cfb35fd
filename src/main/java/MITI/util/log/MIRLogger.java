/*
 * Keeps every logged message in memory and prints those whose level number is at or below the
 * logger's effective level. A logger's own level defers to the shared static global level until it
 * is set to zero or more. The log method turns a MessageLevel into a number with toLevel and
 * stores the message, then compares that number with getLevel to decide whether to print. Kept
 * messages build up until clear is called.
 */
package MITI.util.log;

import MITI.util.text.MessageLiteral.MessageLevel;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Log of the bridges. A message is kept (see getMessages) and printed when its level is within
 * the logger's level. Levels go from 1 (errors only) to 6 (everything, debug included).
 */
public class MIRLogger
{
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_ERROR = 1;
    public static final int LEVEL_WARNING = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_STATUS = 4;
    public static final int LEVEL_VERBOSE = 5;
    public static final int LEVEL_DEBUG = 6;

    /**
     * This is the effective level of every logger whose own level is negative. It starts at
     * warning, so by default only errors and warnings are printed.
     */
    private static int globalLevel = LEVEL_WARNING;
    private static MIRLogger logger = new MIRLogger("MIMB");

    /** One logged message. */
    public static class Message
    {
        private final MessageLevel level;
        private final String code;
        private final String text;

        Message(MessageLevel level, String code, String text)
        {
            this.level = level;
            this.code = code;
            this.text = text;
        }

        public MessageLevel getLevel()
        {
            return level;
        }

        public String getCode()
        {
            return code;
        }

        public String getText()
        {
            return text;
        }

        @Override
        public String toString()
        {
            // An empty code is left out, so the result reads "ERROR text" rather than "ERROR
            // text".
            return level + " " + (code.isEmpty() ? "" : code + " ") + text;
        }
    }

    private final String name;
    /**
     * A value of -1 means the logger has no level of its own, and getLevel then returns
     * globalLevel. Setting any negative value goes back to that behaviour.
     */
    private int level = -1;
    private PrintStream out = System.err;
    private final List<Message> messages = new ArrayList<Message>();

    public MIRLogger(String name)
    {
        this.name = name;
    }

    /** The default logger. */
    public static MIRLogger getLogger()
    {
        return logger;
    }

    public static void setLogger(MIRLogger newLogger)
    {
        // A null argument is ignored, so getLogger never returns null.
        if (newLogger != null)
            logger = newLogger;
    }

    /** The level of the loggers that have no level of their own. */
    public static int getGlobalLevel()
    {
        return globalLevel;
    }

    public static void setGlobalLevel(int level)
    {
        globalLevel = level;
    }

    public String getName()
    {
        return name;
    }

    public int getLevel()
    {
        return level >= 0 ? level : globalLevel;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    /** Where printed messages go; null prints nothing. */
    public void setOutput(PrintStream out)
    {
        this.out = out;
    }

    public static int toLevel(MessageLevel messageLevel)
    {
        switch (messageLevel)
        {
        case ERROR:
            return LEVEL_ERROR;
        case WARNING:
            return LEVEL_WARNING;
        case INFO:
            return LEVEL_INFO;
        case STATUS:
            return LEVEL_STATUS;
        case VERBOSE:
            return LEVEL_VERBOSE;
        // DEBUG falls through to here, so debug messages print only when the level is 6.
        default:
            return LEVEL_DEBUG;
        }
    }

    public boolean isLogged(MessageLevel messageLevel)
    {
        // For example, WARNING maps to 2; with the default global level of 2 it prints, while INFO
        // (3) does not.
        return toLevel(messageLevel) <= getLevel();
    }

    public synchronized void log(MessageLevel messageLevel, String code, String text)
    {
        // A null code or text becomes an empty string so that toString can call code.isEmpty().
        // The message is kept even when it is not printed.
        Message message = new Message(messageLevel, code != null ? code : "", text != null ? text : "");
        messages.add(message);
        if (out != null && isLogged(messageLevel))
            out.println(message);
    }

    public void error(String text)
    {
        log(MessageLevel.ERROR, "", text);
    }

    public void warning(String text)
    {
        log(MessageLevel.WARNING, "", text);
    }

    public void info(String text)
    {
        log(MessageLevel.INFO, "", text);
    }

    public void debug(String text)
    {
        log(MessageLevel.DEBUG, "", text);
    }

    /** Every message logged so far, whatever its level. */
    public synchronized List<Message> getMessages()
    {
        // The caller gets a read-only copy, so it can iterate over it while other threads keep
        // logging.
        return Collections.unmodifiableList(new ArrayList<Message>(messages));
    }

    public synchronized void clear()
    {
        messages.clear();
    }
}
