package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;

import java.util.List;

/**
 * A server answering OLAP queries; it holds schemas of cubes.
 */
public interface OlapServer extends Server {

    /** @return the {@link OlapSchema}s of the server */
    List getOlapSchemas() throws MetadataException;
}
