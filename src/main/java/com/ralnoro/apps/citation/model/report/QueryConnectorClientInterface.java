package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.util.progress.CancellationAgent;
import com.ralnoro.iquery.dataretrieval.QueryConnector;

/**
 * A user of a query connector while a report renders. The query connector manager tracks the
 * clients that are rendering: a new client that renders synchronously cancels the synchronous
 * clients of the same category still running, since their results would be drawn over.
 */
public interface QueryConnectorClientInterface
{
    /** The connector the client's queries run on; null when it has none (a batch render). */
    QueryConnector getQueryConnector();

    /** What cancels the client's work; null when it cannot be cancelled. */
    CancellationAgent getCancellationAgent();

    /** Whether the client renders while the user waits (rather than in the background). */
    boolean isRenderingSynchronously();

    /** The class of the client's connection; only clients of one category collide. */
    int getCategory();

    /** Whether the connector may be closed once the client's rendering is complete. */
    boolean canBeClosedWhenRenderingComplete();
}
