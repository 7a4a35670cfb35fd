package com.ralnoro.storage.valueprovider;

import java.util.Map;

/**
 * Implemented by a value provider that must be set up from its environment before it is asked for
 * values (for instance a provider that reads the prompt definition owning it).
 */
public interface ValueProviderInitializationInterface {

    /**
     * Sets the provider up.
     *
     * @param options the initialization environment; while prompts are initialized it holds the
     *        owning prompt definition under "PROMPT_DEFINITION"
     */
    void initialize(Map options);
}
