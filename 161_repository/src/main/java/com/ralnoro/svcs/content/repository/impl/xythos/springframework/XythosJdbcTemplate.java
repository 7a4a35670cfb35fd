package com.ralnoro.svcs.content.repository.impl.xythos.springframework;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Erweiterung des Spring {@link JdbcTemplate}, deren queryForLong(String)
 * an die Variante mit Argument-Array (null) weiterreicht.
 */
public class XythosJdbcTemplate extends JdbcTemplate {

	/**
	 * Passing an explicit null argument array selects the parameterized overload, so the SQL runs
	 * through the same path as queries with arguments.
	 */
	public long queryForLong(String sql) throws DataAccessException {

		Long result = super.queryForObject(sql, (Object[])null, Long.class);
		return (result != null ? result.longValue() : 0);
	}

}
