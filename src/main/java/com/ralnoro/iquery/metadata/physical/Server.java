package com.ralnoro.iquery.metadata.physical;

/**
 * A server holding data.
 */
public interface Server extends PhysicalResource {
}
