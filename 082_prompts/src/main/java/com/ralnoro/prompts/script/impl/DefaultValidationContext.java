package com.ralnoro.prompts.script.impl;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.script.ValidationContext;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.log4j.Log4JFactory;

import java.io.StringWriter;

import org.apache.log4j.Hierarchy;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.apache.log4j.spi.RootLogger;

/**
 * A ValidationContext 
 */
public final class DefaultValidationContext implements ValidationContext, ComponentLogFactoryInterface
{
    private LoggerFactoryInterface factory;
    private CommonLoggerInterface logger;
    private PromptValuesInterface promptValues;
    private Logger log4Logger = null;
    /**
     * This buffer gathers everything the scripting logger writes; getLog4JOutput reads it back.
     */
    StringWriter output = new StringWriter();

    /** initialize the validation context*/
    public DefaultValidationContext(
    		PromptValuesInterface promptValues,
    		LoggerFactoryInterface factory)
    {
        super();
        this.promptValues = promptValues;
        setLoggerFactory(factory);
    }
    
    /** get the prompt value for the given prompt's ID
     * @param promptID the id of the prompt to get a value for*/
    public Object getPromptValueForPromptID(String promptID)
    {
        // A null result means the ID is unknown, and then the method returns null without logging
        // anything.
        PromptDefinitionInterface prompt = PromptUtil.findPromptDefinitionByID(promptValues, promptID);
        
        // the prompt must be found
        if( null != prompt )
        {
            try
            {
                return promptValues.getPromptValue(prompt);
            }
            catch (PromptValueNotFoundException e)
            {
                // Null is returned both for an unknown ID and for a prompt that has no value, so
                // callers cannot tell the two apart.
                getLogger().warn("getPromptValueForPromptID() returning null for this ID:", promptID);
                return null;
            }
        }
        
        return null;
    }

    /** get the prompt value for the given prompt's name
     * @param promptName the name of the prompt to get a value for*/
    public Object getPromptValueForPromptName(String promptName)
    {
        try
        {
            // The boolean argument is passed as true; an unknown name gives null and no warning.
            PromptDefinitionInterface prompt = promptValues.getPromptDefinition(promptName, true);
            
            if( null == prompt ) return null;
    
            return promptValues.getPromptValue(prompt);
        }
        catch (PromptValueNotFoundException e)
        {
            getLogger().warn("getPromptValueForPromptName() returning null for name:", promptName);
            return null;
        }
    }

    /** get the prompt name for the prompt id
     * @param promptID the id of the prompt name to get*/
    public String getPromptNameForPromptID(String promptID)
    {
        String retVal = null;
        PromptDefinitionInterface prompt = PromptUtil.findPromptDefinitionByID(promptValues, promptID);
        
        // the prompt must be found
        if( null != prompt )
        {
            retVal = prompt.getPromptName();
        }
        
        return retVal;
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
    public void setLoggerFactory(LoggerFactoryInterface factory)
    {
        this.factory = factory;
    }

    /**
     * Returns a logger instance.
     */
    CommonLoggerInterface getLogger()
    {
        // The logger is created on first use: from the factory if one is set, otherwise from a new
        // Log4JFactory. A later setLoggerFactory has no effect once the logger exists.
        if (null == logger)
        {
            if (null!=factory) logger = factory.makeNewLoggerInstance(this.getClass().getName());
            else logger = new Log4JFactory().makeNewLoggerInstance(this.getClass().getName());
        }
        return logger;
    }

    /** get a log4j logger
     * @return logger*/
    public Logger getLog4JLogger()
    {
        if(null ==log4Logger)
        {
            // Each context keeps its own "Scripting Logger" in a private hierarchy, so its
            // appender and buffer are not shared with other contexts.
            log4Logger = new Hierarchy(new RootLogger(Level.INFO)).getLogger("Scripting Logger");
            
            // create the layout
            SimpleLayout layout = new SimpleLayout();
            
            // create the appender
            WriterAppender appender = new WriterAppender(layout, output);
        
            // add the appender to the logger
            log4Logger.addAppender(appender);
            // Events below INFO never reach the output buffer.
            log4Logger.setLevel(Level.INFO);
        }

        return log4Logger;
    }

    /** get output that has been logged to a log4j logger 
     * @return log
     */
    public String getLog4JOutput() { return this.output.toString(); }
}
