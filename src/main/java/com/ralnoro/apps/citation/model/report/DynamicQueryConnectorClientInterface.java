package com.ralnoro.apps.citation.model.report;

/**
 * A query connector client that can be told to keep its connector open after its rendering is
 * complete.
 */
public interface DynamicQueryConnectorClientInterface extends QueryConnectorClientInterface
{
    /** Keeps the connector open when the client's rendering is complete. */
    void disableClosingWhenRenderingComplete();
}
