package com.ralnoro.apps.citation.model.iq.data2.olap;

import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.LookThroughBusinessQuery;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

/**
 * Lends out OLAP metadata (the cubes, hierarchies and members of an OLAP server) and takes it
 * back. A manager may hold secondary managers (a session's manager holds its reports'), and
 * releasing a manager releases theirs too.
 */
public interface MetadataManagerInterface
{
    /** Metadata as the query sees it (its filters applied). */
    MetadataInterface checkOutNewMetadata(LookThroughBusinessQuery query) throws OLAPException;

    /** Metadata of the business model with no query filter applied. */
    MetadataInterface checkOutUnfilteredMetadata(BusinessModel businessModel) throws OLAPException;

    /** Gives back metadata that was checked out; it is not used afterwards. */
    void checkInMetadata(MetadataInterface metadata);

    /**
     * Adds a manager whose metadata is released with this one's. MetadataManager skips null,
     * itself and a manager it already holds.
     */
    void addSecondaryManager(MetadataManagerInterface manager);

    /**
     * The removed manager is no longer released with this one; its checked-out metadata stays
     * checked out.
     */
    void removeSecondaryManager(MetadataManagerInterface manager);

    /** Releases all metadata still checked out, here and in every secondary manager. */
    void releaseActiveMetadataInterfacesRecursively();
}
