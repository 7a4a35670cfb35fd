package com.ralnoro.prompts.script.util;

import com.ralnoro.prompts.ResultContainer;
import com.ralnoro.prompts.script.ValidationContext;
import com.ralnoro.prompts.script.impl.ScriptResultContainer;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.log4j.Log4JFactory;

/**
 * This class is the abstract base class of a ScriptEngine receiver, responsible
 * for loading and performing method body evaluation. <p>
 */
abstract class Receiver implements ComponentLogFactoryInterface
{
    /**
     * One container per receiver, reused across evaluations, so results and execution log from one
     * call stay until overwritten.
     */
    protected ScriptResultContainer rc = new ScriptResultContainer();
    private CommonLoggerInterface logger;
    private LoggerFactoryInterface factory;
    
    /**
     * Evaluates the input script.
     * @param script must be non-null, non-empty
     * @param objects can be null
     * @return a result container; the contents of this may be from a dialect specific evaluation so may 
     * not be cross language.
     */
    abstract ResultContainer evaluate(String script, Object[] objects);
    
    /**
     * Uses a ValidationContext passed as the first object to set the execution log on the 
     * result container.
     * @param objects
     */
    protected void setExecutionLog(Object[] objects)
    {
        // Only the first element is inspected, and only when it is a ValidationContext; an empty
        // non-null array throws ArrayIndexOutOfBoundsException here.
        if (null != objects)
        {
            if (null != objects[0])
            {
                if (objects[0] instanceof ValidationContext)
                {
                    ValidationContext vc = (ValidationContext) objects[0];
                    this.rc.setExecutionLog(vc.getLog4JOutput());
                }
            }
        }
    }
    
    
    public void setLoggerFactory(LoggerFactoryInterface logFactory)
    {
        this.factory = logFactory;        
    }
    
    /**
     * @return the LoggerFactoryInterface that was previously set.  If setLoggerFactory is
     * not called, this may be null. 
     */
    @Override
    public LoggerFactoryInterface getLoggerFactory()
    {
        return this.factory;
    }
    
    /**
     * Returns a logger instance made from the associated (setLoggerFactory())
     * LoggerFactoryInterface.
     */
    protected CommonLoggerInterface getLogger()
    {
        // Created lazily once and cached; a factory set after the first call is not used for this
        // logger.
        if (null == this.logger)
        {
            if (null != this.factory)
            {
                this.logger = factory.makeNewLoggerInstance(this.getClass().getName());
            }
            else
            {
                // With no factory set, falls back to a Log4J logger named after the concrete
                // subclass.
                this.logger = new Log4JFactory().makeNewLoggerInstance(this.getClass().getName());
            }
        }
        return this.logger;
    }
    
    
}
