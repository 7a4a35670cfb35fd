/*
 * Extends the value-retriever definition with a setter that replaces its value retriever
 * configuration.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.storage.retriever.ValueRetrieverConfiguration;

public interface MutableValueRetrieverDefinitionInterface extends ValueRetrieverDefinitionInterface {

	public void setValueRetrieverConfiguration(ValueRetrieverConfiguration config);
    
}
