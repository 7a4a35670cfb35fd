package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;

/**
 * Performs operations on SAS LIST objects
 */
public interface RemoteSASListInterface
{
	public HListInterface _getMembers();
}
