package com.ralnoro.iom.SASIOMDefs;

/**
 * Version 1.1 of the connection point container: it also lists the ids of the connection
 * points it supports.
 */
public interface ConnectionPointContainer_1_1Operations
	extends ConnectionPointContainerOperations
{
	/**
	 * Returns the ids as an array of CP_ID structs, each with an 8-byte Data4.
	 */
	com.ralnoro.iom.SASIOMDefs.CP_ID[] SupportedConnectionPoints();
} // interface ConnectionPointContainer_1_1Operations
