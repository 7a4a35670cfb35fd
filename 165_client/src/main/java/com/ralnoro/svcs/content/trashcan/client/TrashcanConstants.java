package com.ralnoro.svcs.content.trashcan.client;

/**
 * Shared constants for trashcan queries.
 */
public interface TrashcanConstants 
{
	// query all users' trashcan items
	public static final String TRASHCAN_QUERY_ALL_USERS = "*" ;
}
