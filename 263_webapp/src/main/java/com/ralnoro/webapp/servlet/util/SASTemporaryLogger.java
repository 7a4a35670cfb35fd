package com.ralnoro.webapp.servlet.util;

import com.ralnoro.services.logging.LoggerInterface;

/**
 * This class is used to temporarily change the priority of an existing logger instance.  It
 * allows a caller to specify the priority to be used by the logger and will restore the old
 * level when the caller calls {@link #destroy()}.
 *
 */
public class SASTemporaryLogger {

    /**
     * The priority of the logger set when this object was constructed.
     */
    private int oldPriority = 0;
    /**
     * The logger whose priority is changed by this object.
     */
    private LoggerInterface internalLogger = null;
 
    /**
     * Change the priority of an existing logger instance.
     * 
     * @param logger
     *            The logger that is affected.
     * @param newPriority
     *            The new priority to temporarily give to the logger.
     */
    public SASTemporaryLogger(LoggerInterface logger, int newPriority) {
        internalLogger = logger;
        // Saved before the change so destroy can put back the exact earlier value. A null logger
        // throws here.
        oldPriority = logger.getPriority();
        logger.setPriority(newPriority);
    }
    
    /**
     * Restores the logger's log priority to what it was before this class was constructed.
     * <strong>This method must be called.</strong>
     */
    public void destroy() {
        // Calling this twice is harmless. Another instance changing the same logger in between is
        // overwritten.
        internalLogger.setPriority(oldPriority);
    }
}
