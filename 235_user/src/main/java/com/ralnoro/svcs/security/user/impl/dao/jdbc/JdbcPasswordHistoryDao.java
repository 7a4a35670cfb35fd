/*
 * Keeps a per-user list of stored passwords with their creation times in a single table through
 * Spring's JdbcTemplate. Writing replaces the whole list: set deletes every row for the user and
 * then inserts each given password in turn. Reading maps the rows back into Password objects.
 */
package com.ralnoro.svcs.security.user.impl.dao.jdbc;

import com.ralnoro.svcs.dao.server.jdbc.AbstractJdbcDao;
import com.ralnoro.svcs.security.user.impl.Password;
import com.ralnoro.svcs.security.user.impl.dao.PasswordHistoryDao;
import com.ralnoro.svcs.utils.DateUtils;
import com.ralnoro.svcs.utils.JdbcUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;

public class JdbcPasswordHistoryDao extends AbstractJdbcDao implements PasswordHistoryDao {
	private final static String TABLE = "sas_user_passwords";
	private final static String COLUMNS = "userid,password,created";
	private final static String createSql = "insert into " + TABLE + " (" + COLUMNS + ") values (?, ?, ?)";
	private final static String deleteSql = "delete from " + TABLE + " where userid = ?";
	private final static String selectSql = "select " + COLUMNS + " from " + TABLE + " where userid = ?";

	/**
	 * Inserts one row; the creation time goes into a numeric column through
	 * DateUtils.getNullSafeTime.
	 */
	private void doSetPassword(final String userId, final Password password) {
		jdbcTemplate.update(createSql, new PreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps) throws SQLException {
				JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, userId);
				JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR, password.getPassword());
				JdbcUtils.setParameterValue(ps, 3, Types.NUMERIC, DateUtils.getNullSafeTime(password.getCreated()));
			}
		});
	}

	@Override
	public void set(String userId, List<Password> passwords) {
		// The delete must run before the inserts so that old entries are replaced and not appended
		// to. An empty list therefore leaves the user with no history.
		jdbcTemplate.update(deleteSql, userId);

		for (Password password : passwords) {
			doSetPassword(userId, password);
		}
	}

	@Override
	public List<Password> get(String userId) {
		try {
			// selectSql has no order by clause, so the list comes back in whatever order the
			// database returns the rows.
			return jdbcTemplate.query(selectSql, new Object[] { userId }, new PasswordMapper());
		} catch (EmptyResultDataAccessException e) {
			return new ArrayList<Password>(0);
		}
	}

	/**
	 * Sets only the password and creation time; the userid column is selected but not copied into
	 * the object.
	 */
	static final class PasswordMapper implements RowMapper<Password> {
		@Override
		public Password mapRow(ResultSet rs, int rowNum) throws SQLException {
			Password password = new Password();
			password.setPassword(rs.getString("password"));
			password.setCreated(DateUtils.getNullSafeDate(rs, "created"));
			return password;
		}
	}
}
