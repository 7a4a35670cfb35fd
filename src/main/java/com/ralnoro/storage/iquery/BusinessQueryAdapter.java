package com.ralnoro.storage.iquery;

import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;

/**
 * A data model that runs a business query and can hand its values back either raw or written
 * with their formats.
 */
public interface BusinessQueryAdapter extends BusinessQueryProviderInterface {

    /** Whether the values may be handed back formatted; false keeps them raw. */
    void setFormattedDataReturned(boolean returned);
}
