package com.ralnoro.workspace.mgmt;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Provides a model of a Custom repository in metadata.
 *
 */
public class CustomRepository 
{
	/** The bundle in which resource strings are stored */
	private static WAdminResource bundle = 
								   WAdminResource.getBundle(CustomRepository.class);
	/** The underlying repository */
	protected Repository	m_repos;
	/** The Fully-Qualified ID (FQID) of the underlying repository */
	protected String		m_strFQID;
	
	/**
	 * Constructor.
	 * 
	 * @param rep the underlying repository, which must be of type CUSTOM
	 */
	public CustomRepository(Repository rep)
	{
		// The type check ignores case, so "custom" or "Custom" is accepted; a null rep or null
		// type throws NullPointerException before the check.
		if (rep.getType().equalsIgnoreCase("CUSTOM")) {
			m_repos = rep;
			m_strFQID = rep.getFQID();
		}
		else throw new IllegalArgumentException(bundle.getString("CustomRepository.IllegalType.txt")); // NON-NLS: exception
	}
	
	/**
	 * Returns the underlying repository.
	 * 
	 * @return the underlying repository
	 */
	public Repository getRepository() {
		return m_repos;
	}

	/**
	 * Returns whether the repository contains any checked-out metadata objects
	 * 
	 * @return true if the repository contains any checked-out objects
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean checkedOutObjectsExist() throws MdException, RemoteException
	{
		List resultList = null;
		// Takes characters 9 to 16 of the FQID, so an FQID shorter than 17 characters throws
		// StringIndexOutOfBoundsException here.
		String strReposId = m_strFQID.substring(9, 17);
		// define the template for the objects we want & the search criteria
		// the template is null: we don't really care what's returned (for now)
		String strSelect = "<XMLSELECT search=\"*[@ChangeState ? 'Checked-out to']\"/>"; // NON-NLS
		// define the flags for the GetMetadataObjects call
		int flags = 144;
		try {
			// execute GetMetadataObjects on the current repository
			resultList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsNoCache(
					"Root", m_strFQID, strSelect, flags); // NON-NLS
		} catch (MdException e) {
			throw e;
		} catch (RemoteException re) {
			// A RemoteException is logged and then passed on to the caller.
			Workspace.getDefaultLogger().error("", re);
			throw re;
		}
		if ((resultList == null) || (resultList.size() == 0))
			return false;
		else {
			// Only emptiness matters to the caller, so the returned list is cleared once
			// non-emptiness is known.
			resultList.clear();
			resultList = null;
			return true;
		}
	}
}
