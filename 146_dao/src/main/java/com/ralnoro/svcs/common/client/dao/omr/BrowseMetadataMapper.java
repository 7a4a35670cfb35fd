/*
 * Converts one browse metadata node into a value of type T.
 */
package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.information.browse.BrowseMetadataInterface;

public interface BrowseMetadataMapper<T>
{
    T mapBrowseMetadata( BrowseMetadataInterface bmi );
}
