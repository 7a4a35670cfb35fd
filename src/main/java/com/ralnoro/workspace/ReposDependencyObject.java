package com.ralnoro.workspace;

/**
 * One dependency of a repository: the repository at the other end and how it relates,
 * WsRepositoryUtil.DEPENDENCY_USES (the repository uses it) or
 * WsRepositoryUtil.DEPENDENCY_USEDBY (the repository is used by it).
 */
public class ReposDependencyObject
{
	protected Repository	m_repository;
	/**
	 * DEPENDENCY_USES or DEPENDENCY_USEDBY; 0 until set.
	 */
	protected int			m_iRelationship;

	public ReposDependencyObject()
	{
	}

	public Repository getRepository()
	{
		return m_repository;
	}

	public void setRepository(Repository repository)
	{
		m_repository = repository;
	}

	public int getRelationship()
	{
		return m_iRelationship;
	}

	public void setRelationship(int iRelationship)
	{
		m_iRelationship = iRelationship;
	}

	public String toString()
	{
		// The repository name, then the relationship as its raw number in parentheses. "null"
		// shows when no repository is set.
		return (m_repository != null ? m_repository.getName() : "null") + " (" + m_iRelationship + ")";
	}
}
