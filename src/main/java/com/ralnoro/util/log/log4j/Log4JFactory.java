package com.ralnoro.util.log.log4j;

import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;

/**
 * The logger factory for code that runs without the logging service: its loggers write through
 * log4j, to the log4j logger of the same category.
 */
public class Log4JFactory implements LoggerFactoryInterface
{
    /**
     * Null as the factory keeps the repository from calling back into this method; the result is
     * never null.
     */
    public CommonLoggerInterface makeNewLoggerInstance(String category)
    {
        // the repository's default logger is the log4j one, kept once per category
        return LoggerRepository.getLogger(category, null);
    }
}
