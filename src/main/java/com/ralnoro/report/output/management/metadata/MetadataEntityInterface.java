package com.ralnoro.report.output.management.metadata;

/**
 * An item kept in the metadata server (a report, a distribution definition) named by its entity
 * key.
 */
public interface MetadataEntityInterface
{
    /** @return the key naming the item in the metadata server */
    String getEntityKey();
}
