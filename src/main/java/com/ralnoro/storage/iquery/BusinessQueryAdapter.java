package com.ralnoro.storage.iquery;

import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.intelligentquery.QueryConnectionInterface;

/**
 * A data model that runs a business query and can hand its values back either raw or written
 * with their formats.
 */
public interface BusinessQueryAdapter extends BusinessQueryProviderInterface {

    /** Whether the values may be handed back formatted; false keeps them raw. */
    void setFormattedDataReturned(boolean returned);

    /** The connection the model runs its query through. */
    QueryConnectionInterface getQueryConnector();

    /** Releases the model's result set. */
    void close() throws ExecutionException;
}
