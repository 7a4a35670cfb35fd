package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Collection;

/**
 * A cascade between prompts: a prompt, the prompts whose values depend on its value, and the
 * filters its value feeds.
 */
public interface CascadeDependencyInterface
{
    /**
     * The prompt whose value the dependent prompts and filters take.
     */
    PromptDefinitionInterface getPrompt();

    /** @return the prompts whose values depend on the prompt */
    Collection getDependentPrompts();

    /** @return the filters the prompt's value is used in */
    Collection getDependentFilters();
}
