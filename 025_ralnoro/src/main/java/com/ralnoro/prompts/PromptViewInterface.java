package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Collection;

/**
 * A view of a single prompt, exposing its definition, current value and filter expressions.
 * PromptValueViewChangeEvent takes the definition from here.
 */
public interface PromptViewInterface {

    /**
     * @return Object value of the prompt
     */
    public Object getPromptValue();     

    /**
     * @return PromptDefinitionInterface that represents the prompt
     */
    public PromptDefinitionInterface getPromptDefinition();
    
    /**
     * @return A Collection of the view's filter expressions.
     */
    public Collection getPromptViewFilterExpressions();
    
}
