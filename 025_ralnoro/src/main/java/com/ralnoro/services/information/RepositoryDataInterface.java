/*
 * Map-style lookups, which HashMap already supplies to RepositoryData, plus the repository id, the
 * owning repository and narrowing through it.
 */
package com.ralnoro.services.information;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Set;

public interface RepositoryDataInterface {

	public String getReposId();

	public Object get(Object key);

	public boolean containsKey(Object key);

	public Set keySet();

	public int size();

	public Collection values();

	public RepositoryInterface getRepository();

	public void setRepository(RepositoryInterface repos);

	public Object narrow() throws RemoteException;

}
