package com.ralnoro.svcs.admin.webapp.dao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reads current sessions straight from the session table and returns each row as a map of String
 * values.
 */
public class JdbcUserSessionDao implements UserSessionDao {

	private static final Logger logger = Logger.getLogger(JdbcUserSessionDao.class);

	private static final String TABLE = "SAS_USER_X_TICKET";
	private static final String SEL_CURRENT_SESSIONS = "select * from " + TABLE;

	private static final Map<String,String> keyConversionMap;
	
	private JdbcTemplate jdbc;

	static {
		// Only three renames are registered; any other column name passes through unchanged as the
		// map key.
		Map<String,String> map = new HashMap<String,String>(4);
		map.put("ticket_id", "ticket");
		map.put("user_id", "userId");
		map.put("creation_dttm", "creationTime");
		keyConversionMap = Collections.unmodifiableMap(map);
	}
	
	/**
	 * Constructor
	 * @param dataSource The Spring datasource
	 */
	public JdbcUserSessionDao(DataSource dataSource) {
		this.jdbc = new JdbcTemplate(dataSource);
	}
	
	/**
	 * Returns a list of current session holders.
	 * @return A List of Maps, each map representing a row in the SAS_USER_X_TICKET table. The map contains column name (key) to value pairs.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<Map<String,String>> getCurrentSessions() {
		try
		{
			// Each row map holds every column of the table, since the query selects all columns.
			List<Map<String, Object>> objList = this.jdbc.queryForList(SEL_CURRENT_SESSIONS);
			List<Map<String,String>> stringList = new ArrayList<Map<String,String>>(objList.size());
			for (Map<String,Object> objUser : objList)
			{
				Map<String, String> user = new HashMap<String,String>(objUser.size());
				for (Map.Entry<String,Object> objEntry : objUser.entrySet())
				{
					// Column names are renamed where a mapping exists. A null column value is
					// kept as null.
					user.put(key(objEntry.getKey()), objEntry.getValue() == null ? null : objEntry.getValue().toString());
				}
				stringList.add(user);
			}
			return stringList;
		}
		catch (DataAccessException dae)
		{
			// A database failure yields an empty list, which callers cannot tell apart from no
			// active sessions.
			logger.error("Error retrieving list of current users from the database. Returning empty list.", dae);
			return Collections.<Map<String,String>>emptyList();
		}
	}
	
	/**
	 * Maps a database column name to its key in the returned row map, for example "user_id"
	 * becomes "userId". Unknown names are returned as given.
	 */
	private static String key(String from) {
		if (!keyConversionMap.containsKey(from)) {
			return from;
		}
		return keyConversionMap.get(from);
	}
	
}
