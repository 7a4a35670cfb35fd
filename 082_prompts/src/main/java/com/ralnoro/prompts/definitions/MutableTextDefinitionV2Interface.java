package com.ralnoro.prompts.definitions;

import com.ralnoro.util.LocalizableString;

/**
 * The interface implemented by components used to define mutable Text Prompts
 * 
 */
public interface MutableTextDefinitionV2Interface extends TextDefinitionV2Interface, MutableTextDefinitionInterface, MutableHintableDefinitionInterface,
        MutableValueRetrieverDefinitionInterface, MutablePromptDefinitionV2Interface {

    /**
     * Add an input pattern to this text prompt.
     * 
     * @param pattern
     *        input pattern to add
     */
    void addInputPattern(LocalizableString pattern);

    /**
     * Removes an input pattern for this text prompt.
     * 
     * @param pattern
     *        the pattern to be removed
     * @return true if the pattern was successfully removed
     */
    boolean removeInputPattern(LocalizableString pattern);
}
