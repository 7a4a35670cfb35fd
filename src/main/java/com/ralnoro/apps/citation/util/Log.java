package com.ralnoro.apps.citation.util;

import com.ralnoro.services.logging.LoggerInterface;

/**
 * A named log of the web report application. Levels are log4j's int levels: a message is
 * written when its level is at or above the log's level.
 */
public interface Log
{
    /**
     * Higher means more severe. A log set to WARN drops DEBUG and INFO messages and writes WARN
     * and ERROR ones; a level of 25000 passes at INFO but not at WARN.
     */
    int DEBUG = 10000;
    int INFO = 20000;
    int WARN = 30000;
    int ERROR = 40000;

    /** Writes the objects, one after another, when level is at or above this log's level. */
    void log(int level, Object... objs);

    /** True when a message at level would be written. */
    boolean willLog(int level);

    /** Logs prompt and a short stack trace of the calling thread, five frames deep. */
    void logShortStackTrace(int level, String prompt);

    /** Logs prompt and a short stack trace of the calling thread, depth frames deep. */
    void logShortStackTrace(int level, String prompt, int depth);

    /** Messages below level are dropped from now on. */
    void setLevel(int level);

    /** The level in force for this log. */
    int getLevel();

    /** The number as text, for the objects of a message. */
    String toString(int value);

    /** A services logger writing where this log writes, for lower layers that take one. */
    LoggerInterface getLogger();
}
