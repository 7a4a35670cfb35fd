package com.ralnoro.iquery.metadata.physical.olap;

import com.ralnoro.iquery.metadata.physical.Level;

/**
 * The top level of a hierarchy that holds only the member aggregating all the others.
 */
public interface AllLevel extends Level {
}
