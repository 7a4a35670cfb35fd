package com.ralnoro.services.information.metadata;

/**
 * Represents a group of physical servers that all perform the same
 * action.  For example, a logical compute server object might be
 * used to represent a collection of compute servers.
 */
public interface LogicalServerInterface extends ServerInterface
{

}
