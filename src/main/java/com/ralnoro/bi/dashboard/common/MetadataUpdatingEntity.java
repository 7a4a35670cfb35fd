package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * A stored object that keeps some of its fields on the metadata object it is stored in, besides
 * its document.
 */
public interface MetadataUpdatingEntity
{
    /** Reads those fields from the metadata object, each time the object is loaded. */
    void read(DashboardContext ctx, MetadataInterface metadata);

    /** Writes those fields to the metadata object, each time the object is saved. */
    void update(DashboardContext ctx, MetadataInterface metadata);
}
