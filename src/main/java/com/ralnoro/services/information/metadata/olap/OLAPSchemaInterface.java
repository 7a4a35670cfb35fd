package com.ralnoro.services.information.metadata.olap;

import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * The metadata of an OLAP schema: the set of cubes an OLAP server serves together. Its
 * repository entity is the schema's metadata object.
 */
public interface OLAPSchemaInterface extends MetadataInterface {
}
