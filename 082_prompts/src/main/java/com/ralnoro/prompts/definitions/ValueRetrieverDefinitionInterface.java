package com.ralnoro.prompts.definitions;

import com.ralnoro.storage.retriever.ValueRetrieverConfiguration;

/**
 * Exposes the value retriever configuration held by a prompt definition, which may be null.
 */
public interface ValueRetrieverDefinitionInterface {
  /**
    * Return the object containing information about the valueretriever stored in the prompt.
    *
    * @return the value retriever configuration
    */ 
  ValueRetrieverConfiguration  getValueRetrieverConfiguration();
}
