/*
 * Acts as the root of a tree of filtered folder views for one repository. It has no parent and no
 * wrapped folder, keeps the repository in the inherited _repository field, and names itself by the
 * repository's URL.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;

public class FilteredRepository extends FilteredFolder implements FilteredRepositoryInterface
{
	private static final long	serialVersionUID	= -3046288453405048734L;
	private static Class				filteredRepositoryClass = null;
	
	public FilteredRepository(RepositoryInterface repository) 
	throws RemoteException
	{
	    super(null, null, filteredRepositoryClass == null ? (filteredRepositoryClass=loadClass("com.ralnoro.services.information.metadata.FilteredRepository")) : filteredRepositoryClass);
	    _repository = repository;
	}
	
	public RepositoryInterface getRepository()
	throws RemoteException
	{
	    return _repository;
	}

	public String getName()
	throws RemoteException
	{
		// Overrides the inherited getName, which would call the null wrapped folder.
		return _repository.getUrl();
	}
	
	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}
}
