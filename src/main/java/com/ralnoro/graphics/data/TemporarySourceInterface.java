package com.ralnoro.graphics.data;

/**
 * A data source holder that keeps its previous data source after a new one is set, until that
 * obsolete source is destroyed.
 */
public interface TemporarySourceInterface {
    /** The data source replaced by the current one, or null. */
    public Object getObsoleteDataSource();

    /** Whether an obsolete data source is still held. */
    public boolean dataSourceIsObsolete();

    /** Releases the obsolete data source. */
    public void destroyObsoleteDataSource();
}
