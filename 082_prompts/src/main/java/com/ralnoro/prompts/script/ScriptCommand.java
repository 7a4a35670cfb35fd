package com.ralnoro.prompts.script;

import com.ralnoro.prompts.ResultContainer;

/**
 * A basic scripting command interface
 * 
 */
public interface ScriptCommand 
{
    /** Execute the script, be as interactive as possible */
    ResultContainer execute(Object[] inputs);
    
    /** Script must not change between executions */
    void setScript(String script);
}
