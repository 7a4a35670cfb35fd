package com.ralnoro.storage.valueretriever;

import com.ralnoro.storage.vr.dto.ValueRetrieverConfiguration;

/**
 * The configuration of a static value retriever: its values are kept in the prompt itself, not
 * queried from a data source, so it is never a dynamic source.
 */
public class StaticValueRetrieverConfiguration extends ValueRetrieverConfiguration {
    private static final long serialVersionUID = 1L;

    public StaticValueRetrieverConfiguration() {
        // Set in the constructor, so each new instance starts out marked as not a dynamic source.
        setDynamicSource(false);
    }
}
