/*
 * Map of repository data that also records the id and repository it belongs to, so narrow can hand
 * the map itself to that repository's narrow.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

public class RepositoryData extends HashMap implements RepositoryDataInterface, Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -413984213797199517L;
	
	private String _reposId;

	private RepositoryInterface _repos;

	public RepositoryData() {
		super();
		_reposId = null;
		_repos = null;
	}

	public RepositoryData(Map map) {
		super(map);
		_reposId = null;
		_repos = null;
	}

	public String getReposId() {
		return _reposId;
	}

	public void setReposId(String reposId) {
		_reposId = reposId;
	}

	public RepositoryInterface getRepository() {
		return _repos;
	}

	/**
	 * Once a repository has been set, later calls leave it unchanged.
	 */
	public void setRepository(RepositoryInterface repos)
	{
		if (_repos == null) {
			_repos = repos;
		}
	}

	/**
	 * A ServiceException from the repository yields null instead of an error, while
	 * RemoteException still propagates.
	 */
	public Object narrow() throws RemoteException {
		try {
			return _repos.narrow(this);
		} catch (ServiceException svcex) {
			return null;
		}
	}
}
