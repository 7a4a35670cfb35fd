package com.ralnoro.apps.citation.model.prompts.sas;

import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * A prompt definition together with the store that holds its value.
 */
public interface ResolvedPromptInterface
{
    /**
     * The prompt whose value getPromptValues holds; SASPromptUtil.getValueOrNull reads that value
     * through both.
     */
    PromptDefinitionInterface getPromptDefinition();

    /** @return the store of the prompt's persistent value */
    PromptValuesInterface getPromptValues();

    /** Frees what the resolution holds. */
    void close();
}
