/*
 * Keeps a repository name and identifier set once by the constructor, and returns them from two
 * getters.
 */
package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

public class RepositoryMetadata extends VirtualMetadata {

	String name; 
	String fqid;
	
	public RepositoryMetadata(String name, String fqid) {
		super();
		this.name = name;
		this.fqid = fqid;
	}
	
	public String getName() throws RemoteException {
		return name;
	}
	
	/**
	 * Returns the constructor's fqid argument unchanged, including null.
	 */
	public String getReposId() throws RemoteException {
		return fqid;
	}


}
