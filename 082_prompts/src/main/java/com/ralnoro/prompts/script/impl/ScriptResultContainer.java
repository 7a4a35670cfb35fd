/*
 * Holds the outcome of one script run: exception, execution log, output and status. Callers fill
 * it through the setters and read it back through the getters, and each getter logs the value it
 * returns. The logger is built lazily on first use, from the set factory or else from a new
 * Log4JFactory.
 */
package com.ralnoro.prompts.script.impl;

import com.ralnoro.beans.PropertyChangeSupport;
import com.ralnoro.prompts.ResultContainer;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.log4j.Log4JFactory;

import java.beans.PropertyChangeListener;

/**
 * ScriptResultContainer can hold the results of Script Execution.
 * 
 */
public final class ScriptResultContainer implements ResultContainer
{
    // Outputs
	private Exception exception;
	/**
	 * Starts empty rather than null, so the log length is 0 before anything is set.
	 */
	private String executionLog = "";
	private Object output;
	/**
	 * Stays -1 until setStatus is called.
	 */
	private int status = -1;

	// Factory
    private LoggerFactoryInterface factory;
    private CommonLoggerInterface logger;

    /**
     * Keeps the listeners registered through the add and remove methods.
     */
    private PropertyChangeSupport pcs = new PropertyChangeSupport(this);

	public void destroy() { }
	/**
	 * The run is synchronous and cannot be aborted, so this always reports false.
	 */
	public boolean abort() { return false; }
    public boolean isAsynchronous() { return false; }

	public Exception getException() { 
		// A non-null exception is logged at info level; the null case only at debug.
		if(null!=exception) getLogger().info("getException(): " + exception.toString());
		else getLogger().debug("getException() returns null.");
		return exception;
	}

	public String getExecutionLog() { 
		if(null!=executionLog) getLogger().debug("getExecutionLog():", executionLog);
		else getLogger().debug("getExecutionLog() returns null.");
		return executionLog;
	}

	public int getLengthOfExecutionLog() { 
		int logLength =0;
		
		// A null log counts as length 0; a log of "abc" gives 3.
		if(null!=executionLog) logLength = executionLog.length();	
		getLogger().debug("getLengthOfExecutionLog():", Integer.toString(logLength));	
		return logLength;
	}

	public Object getOutput() {
		if(null!=output) getLogger().debug("getOutput():", output.toString());
		else getLogger().debug("getOutput() returns null.");
		return output;
	}

	public int getStatus() { 
		getLogger().debug("getStatus():", Integer.toString(status));	
		return status; 
	}

    /**
     * Returns the logger factory this object utilizes for logging.
     */
    public LoggerFactoryInterface getLoggerFactory()
    {
        return factory;
    }

    /**
     * Instructs this object to use the given logger factory to instantiate any
     * loggers it might require.
     * 
     * @param factory Factory to use when instantiating loggers.
     */
    public  void setLoggerFactory(LoggerFactoryInterface factory)
    {
        // Takes effect only before the first getter call, because getLogger caches the logger it
        // builds.
        this.factory = factory;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        pcs.addPropertyChangeListener(listener);
    }
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        pcs.removePropertyChangeListener(listener);
    }
    public void setException(Exception exception) { this.exception = exception; }
    public void setExecutionLog(String executionLog) { this.executionLog = executionLog; }
    public void setOutput(Object output) { this.output = output; }
    public void setStatus(int status) { this.status = status; }

    /**
     * Returns a logger instance.
     */
    private CommonLoggerInterface getLogger()
    {
        if (null == logger)
        {
            // Created once and then reused, so a later change of factory does not replace this
            // logger.
            if (null!=factory) logger = factory.makeNewLoggerInstance(this.getClass().getName());
            else logger = new Log4JFactory().makeNewLoggerInstance(this.getClass().getName());
        }
        return logger;
    }
}
