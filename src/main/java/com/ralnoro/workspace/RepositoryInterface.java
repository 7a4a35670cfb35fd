package com.ralnoro.workspace;

import com.ralnoro.meta.SASOMI.IOMI;

/**
 * A repository of a metadata server as the workspace manages it: its name, identifiers,
 * description, engine, path and options, its access and pause state, its audit settings, and the
 * operations that write it to the server or delete it.
 */
public interface RepositoryInterface
{
	public String getName();

	public void setName(String strName);

	/** @return the fully qualified identifier, e.g. "A0000001.A5XXXXXX" */
	public String getFQID();

	public void setFQID(String strFQID);

	public boolean getReplicating();

	public void setReplicating(boolean repl);

	public String getDesc();

	public void setDesc(String strDesc);

	public String getDefaultNamespace();

	public String getEngine();

	public void setEngine(String strEngine);

	public String getPath();

	public void setPath(String strPath);

	public String getPauseState();

	public void setPauseState(String strPauseState);

	public String getOptions();

	public void setOptions(String strOptions);

	public boolean getAccess();

	public int getExtendedAccess();

	public void setAccess(boolean bAccess);

	public void setExtendedAccess(int iAccess);

	public String getMetadataCreated();

	public String getMetadataUpdated();

	public String getType();

	public void setType(String type);

	public IOMI getOMIConnection();

	public boolean getIsChangeManaged();

	public void setIsChangeManaged(boolean isCM);

	/** @return the identifier without its server part, e.g. "A5XXXXXX" */
	public String getShortRepositoryID();

	public String getAuditType();

	public String getAuditPath();

	public String getAuditEngine();

	public String getAuditOptions();

	/** Writes the repository (a new one is created) to the metadata server. */
	public void persist() throws Exception;

	/**
	 * @param createDir true to create the repository's directory too
	 */
	public void persist(boolean createDir) throws Exception;

	/**
	 * @return the return code of the server's request
	 */
	public int deleteRepository(String reposName, String reposID, int flag) throws Exception;

	/** @return true if the repository holds no metadata */
	public boolean isEmpty();
}
