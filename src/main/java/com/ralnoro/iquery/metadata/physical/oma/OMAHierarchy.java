package com.ralnoro.iquery.metadata.physical.oma;

import com.ralnoro.iquery.metadata.physical.Hierarchy;

/**
 * A hierarchy described by an object of the metadata server.
 */
public interface OMAHierarchy extends Hierarchy {
}
