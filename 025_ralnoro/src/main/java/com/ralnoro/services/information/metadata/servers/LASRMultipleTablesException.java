/*
 * A ServiceException carrying a server name, library tag and table name, both in its localized
 * message and as fields read back through the getters.
 */
package com.ralnoro.services.information.metadata.servers;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

public class LASRMultipleTablesException extends ServiceException {
	private static final long serialVersionUID = 1;
	private String _serverName;
	private String _libraryTag;
	private String _tableName;

	public LASRMultipleTablesException(String serverName, String libraryTag, String tableName)
	{
		// The values go to the template in the order server, library tag, table.
		super(Message.format(RB.getResources(), "LASRMultipleTablesException.fmt.txt", serverName, libraryTag, tableName));
		this._serverName = serverName;
		this._libraryTag = libraryTag;
		this._tableName = tableName;
	}

	public String getServerName()
	{
		return this._serverName;
	}

	public String getLibraryTag()
	{
		return this._libraryTag;
	}

	public String getTableName()
	{
		return this._tableName;
	}
}
