package com.ralnoro.rio;

import java.sql.SQLException;
import java.util.Properties;

/**
 * Connection metadata for v82 servers. It differs from the base class only by reporting LIKE
 * escape support.
 */
public class MVADatabaseMetaDatav82 extends MVADatabaseMetaData {

	/**
	 * Constructor for MVADatabaseMetaDatav82.
	 * @param c
	 * @throws SQLException
	 */
	public MVADatabaseMetaDatav82(MVAConnection c) throws SQLException {
		super(c);
	}

	/**
	 * Constructor for MVADatabaseMetaDatav82.
	 * @param c
	 * @param p
	 * @throws SQLException
	 */
	public MVADatabaseMetaDatav82(MVAConnection c, Properties p) throws SQLException {
		super(c, p);
	}

	/**
	 * Always reports that LIKE ... ESCAPE is supported on this server level.
	 */
	public boolean supportsLikeEscapeClause() {
		return true;
	}

}
