/*
 * Script-facing context that both reads and changes prompts. Every read, logger-factory and log4j
 * call is forwarded to an inner DefaultValidationContext built over the same prompt values, so the
 * scripting logger and its captured output belong to that inner object. Value setters go to the
 * prompt values directly. Attribute setters work only on prompts that implement
 * MutablePromptDefinitionV2Interface. When a prompt is not found or cannot be changed, a warning
 * is logged through the inner context's logger instead of throwing.
 */
package com.ralnoro.prompts.script.impl;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionV2Interface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.script.ValueChangeContext;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A ValueChangeContext 
 */
public final class DefaultValueChangeContext implements ValueChangeContext, ComponentLogFactoryInterface
{
    /**
     * Owns the logger, the logger factory and the log4j output buffer that this class exposes.
     */
    private DefaultValidationContext valContext;
    private PromptValuesInterface promptValues;

    /** initialize the ValueChangeContext*/
    public DefaultValueChangeContext(
    		PromptValuesInterface promptValues,
    		LoggerFactoryInterface factory)
    {
        super();
        this.promptValues = promptValues;
        // Must be created before setLoggerFactory runs, because that call forwards to this field
        // and would fail on null.
        this.valContext =new DefaultValidationContext(promptValues, factory);
        // Passes the factory to the inner context again; it already received it through the
        // constructor.
        setLoggerFactory(factory);
    }
    
    public Object getPromptValueForPromptID(String promptID)
    {
        return valContext.getPromptValueForPromptID(promptID);
    }

    public Object getPromptValueForPromptName(String promptName)
    {
        return valContext.getPromptValueForPromptName(promptName);
    }

    public String getPromptNameForPromptID(String promptID)
    {
        return valContext.getPromptNameForPromptID(promptID);
    }

    public LoggerFactoryInterface getLoggerFactory()
    {
        return valContext.getLoggerFactory();
    }

    public void setLoggerFactory(LoggerFactoryInterface factory)
    {
        valContext.setLoggerFactory(factory);
    }

    public Logger getLog4JLogger()
    {
        return valContext.getLog4JLogger();
    }

    public String getLog4JOutput()
    {
        return valContext.getLog4JOutput();
    }

    public void setPromptValueForPromptName(String promptName, Object value)
        throws InvalidPromptValueException
    {
            // Unlike the ID variant there is no null check here: the result of the name lookup
            // goes straight to setPromptValue. InvalidPromptValueException from setPromptValue
            // reaches the caller.
            promptValues.setPromptValue(promptValues.getPromptDefinition(promptName, true), value);
    }

    public void setPromptValueForPromptID(String promptID, Object value)
        throws InvalidPromptValueException
    {
        PromptDefinitionInterface prompt = PromptUtil.findPromptDefinitionByID(promptValues, promptID);
        
        // the prompt must be found
        if( null != prompt )
        {
            promptValues.setPromptValue(prompt, value);
        }
        else
        {
            // A missing ID is only logged, so the script keeps running and the prompt values stay
            // unchanged. The inner context's getLogger is package-private and is reachable because
            // both classes share a package.
            this.valContext.getLogger().warn("setPromptValueForPromptID(), Could not set a value for this ID: " + promptID);
        }        
    }

    public void setPromptAttributeForPromptID(String promptID, Object value, String attributeName)
    {
        PromptDefinitionInterface prompt = PromptUtil.findPromptDefinitionByID(promptValues, promptID);

        // the prompt must be found and the prompt must be mutable
        if( null != prompt && prompt instanceof MutablePromptDefinitionV2Interface )
        {
        	// Wraps the single change in a one-entry map, so attributeName a with value v becomes
        	// {a=v} for configureAttributes. The second argument is passed as null.
        	Map<String, Object> options = new HashMap<String, Object>();
        	options.put(attributeName, value);
        	
        	((MutablePromptDefinitionV2Interface)prompt).configureAttributes(options, null);
        }
        else
        {
            this.valContext.getLogger().warn("setPromptAttributeForPromptID(), Could not set attribute for this ID: " + promptID);
        }
        
    }

    public void setPromptAttributeForPromptName(String promptName, Object value, String attributeName)
    {
        // Finds the prompt by name with the same lookup the name-based value setter uses.
        PromptDefinitionInterface prompt = promptValues.getPromptDefinition(promptName, true);

        // the prompt must be found and the prompt must be mutable
        if( null != prompt && prompt instanceof MutablePromptDefinitionV2Interface )
        {
        	Map<String, Object> options = new HashMap<String, Object>();
        	options.put(attributeName, value);
        	
        	((MutablePromptDefinitionV2Interface)prompt).configureAttributes(options, null);
        }
        else
        {
            this.valContext.getLogger().warn("setPromptAttributeForPromptID(), Could not set attribute for this prompt: " + promptName);
        }
        
    }

}
