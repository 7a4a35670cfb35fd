/*
 * Defines a DAVItem subtype whose two constructors hand the repository and id, or the repository
 * data, to the superclass, then set the inherited _objectClass field to "applitem".
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

/**
	DAV item of the Applitem metadata type.
*/

public class DAVApplitem extends DAVItem
{

	public DAVApplitem(RepositoryInterface p_repos, String p_reposId)
	{
		super(p_repos, p_reposId);
		_objectClass = "applitem";
	}

	public DAVApplitem(RepositoryData p_repositoryData)
	{
		super(p_repositoryData);
		_objectClass = "applitem";
	}
}
