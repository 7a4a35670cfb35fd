package com.ralnoro.workspace.mgmt;

import com.ralnoro.metadata.remote.Identity;

/**
 * A binding between a metadata identity and a metadata repository.
 *
 */
public class IdentityReposPair
{
	/** The metadata identity */
	protected Identity   m_owner;
	/** The repository ID */
	protected String	m_reposId;
	
	/**
	 * Constructor.
	 * 
	 * @param owner the owner that binds with the repository
	 * @param strReposId the repository to bind with the owner
	 */
	public IdentityReposPair(Identity owner, String strReposId)
	{
		// Both values are stored as given; neither is checked for null.
		m_owner = owner;
		m_reposId = strReposId;
	}
	
	/**
	 * Returns the repository ID
	 * 
	 * @return the repository ID
	 */
	public String getReposId() {
		return m_reposId;
	}
	
	/**
	 * Sets the repository ID
	 * 
	 * @param strReposId the repository to be set
	 */
	public void setReposId(String strReposId) {
		m_reposId = strReposId;
	}
	
	/**
	 * Returns the identity.
	 * 
	 * @return the identity
	 */
	public Identity getOwner() {
		return m_owner;
	}
	
	/**
	 * Sets the identity.
	 * 
	 * @param owner the identity to be set
	 */
	public void setOwner(Identity owner) {
		m_owner = owner;
	}
}
