/*
 * Stores attributes of any identifiable owner through Spring's JdbcTemplate, with one row per
 * attribute. Each row is keyed by the owner's object type, the owner's identifier and the
 * attribute name. A one-letter type code (B, D, L or S) records which of four value columns holds
 * the value, and the other three are written as null. Create and update choose the code from the
 * runtime class of the value, and toAttribute reverses that choice when reading. Set combines
 * exists with update or create, and every list method loops over its single form.
 */
package com.ralnoro.svcs.security.user.impl.dao.jdbc;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.dao.server.jdbc.AbstractJdbcDao;
import com.ralnoro.svcs.security.user.impl.dao.AttributeDao;
import com.ralnoro.svcs.utils.DateUtils;
import com.ralnoro.svcs.utils.JdbcUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

public class JdbcAttributeDao extends AbstractJdbcDao implements AttributeDao {
	private final static String TABLE = "sas_attributes";
	/**
	 * The order of these columns fixes the parameter positions 1 to 8 that create fills in.
	 */
	private final static String COLUMNS = "objecttype, objectid, attributename, attributetype, booleanvalue, datevalue, longvalue, stringvalue";
	private final static String createSql = "insert into " + TABLE + " (" + COLUMNS
			+ ") values (?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * The value parameters come first (1 to 5) and the key parameters last (6 to 8), the reverse
	 * of the insert order, so update's setter numbers its parameters differently from create's.
	 */
	private final static String updateSql = "update " + TABLE + " set " + "attributetype = ?, booleanvalue = ?, datevalue = ?, longvalue = ?, stringvalue = ?"
			+ " where objecttype = ? and objectid = ? and attributename = ?";
	private final static String deleteSql = "delete from " + TABLE + " where objecttype = ? and objectid = ? and attributename = ?";
	private final static String deleteAllSql = "delete from " + TABLE + " where objecttype = ? and objectid = ?";
	/**
	 * Only the name column is selected because exists needs nothing more than whether any row
	 * comes back.
	 */
	private final static String existsSql = "select attributename from " + TABLE + " where objecttype = ? and objectid = ? and attributename = ?";
	private final static String selectByIdentifiableSql = "select " + COLUMNS + " from " + TABLE + " where objecttype = ? and objectid = ?";

	@Override
	public Attribute create(final Identifiable identifiable, final Attribute attribute) {
		jdbcTemplate.update(createSql, new PreparedStatementSetter() {
			public void setValues(PreparedStatement ps) throws SQLException {
				JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, identifiable.getObjectType());
				JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR, identifiable.getIdentifier());
				JdbcUtils.setParameterValue(ps, 3, Types.NVARCHAR, attribute.getName());

				// The instanceof tests run in order B, D, L. Anything else, including a null
				// value, falls through to the string branch as type S.
				if (attribute.getValue() instanceof Boolean) {
					JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, "B");
					JdbcUtils.setParameterValue(ps, 5, Types.NUMERIC, (Boolean) attribute.getValue());
					JdbcUtils.setParameterValue(ps, 6, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 7, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 8, Types.NVARCHAR, null);
				} else if (attribute.getValue() instanceof Date) {
					JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, "D");
					JdbcUtils.setParameterValue(ps, 5, Types.NUMERIC, null);
					// A Date goes into the numeric datevalue column through
					// DateUtils.getNullSafeTime, which takes the Date the attribute holds.
					JdbcUtils.setParameterValue(ps, 6, Types.NUMERIC, DateUtils.getNullSafeTime((Date) attribute.getValue()));
					JdbcUtils.setParameterValue(ps, 7, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 8, Types.NVARCHAR, null);
				} else if (attribute.getValue() instanceof Long) {
					JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, "L");
					JdbcUtils.setParameterValue(ps, 5, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 6, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 7, Types.NUMERIC, attribute.getValue());
					JdbcUtils.setParameterValue(ps, 8, Types.NVARCHAR, null);
				} else {
					JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, "S");
					JdbcUtils.setParameterValue(ps, 5, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 6, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 7, Types.NUMERIC, null);
					// The value is passed unchanged as NVARCHAR. A value that is not Boolean, Date
					// or Long, for example an Integer 5, is stored under code S, and toAttribute
					// reads it back with getString, so it returns as a String rather than its
					// original class.
					JdbcUtils.setParameterValue(ps, 8, Types.NVARCHAR, attribute.getValue());
				}
			}
		});

		// The caller's object is returned as given; nothing is re-read from the table.
		return attribute;
	}

	@Override
	public List<Attribute> create(Identifiable identifiable, List<Attribute> attributes) {
		// Each attribute is inserted by its own statement, and this method does not undo earlier
		// inserts if a later one fails.
		for (Attribute attribute : attributes) {
			create(identifiable, attribute);
		}

		return attributes;
	}

	@Override
	public Attribute update(final Identifiable identifiable, final Attribute attribute) {
		// The affected row count is ignored. Updating a name that has no row changes nothing and
		// still returns the attribute, so set is the method that covers both cases.
		jdbcTemplate.update(updateSql, new PreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps) throws SQLException {
				if (attribute.getValue() instanceof Boolean) {
					JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, "B");
					JdbcUtils.setParameterValue(ps, 2, Types.NUMERIC, (Boolean) attribute.getValue());
					JdbcUtils.setParameterValue(ps, 3, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 4, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 5, Types.NVARCHAR, null);
				} else if (attribute.getValue() instanceof Date) {
					JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, "D");
					JdbcUtils.setParameterValue(ps, 2, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 3, Types.NUMERIC, DateUtils.getNullSafeTime((Date) attribute.getValue()));
					JdbcUtils.setParameterValue(ps, 4, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 5, Types.NVARCHAR, null);
				} else if (attribute.getValue() instanceof Long) {
					JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, "L");
					JdbcUtils.setParameterValue(ps, 2, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 3, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 4, Types.NUMERIC, attribute.getValue());
					JdbcUtils.setParameterValue(ps, 5, Types.NVARCHAR, null);
				} else {
					JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, "S");
					JdbcUtils.setParameterValue(ps, 2, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 3, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 4, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 5, Types.NVARCHAR, attribute.getValue());
				}

				// The key goes last to match the where clause of updateSql.
				JdbcUtils.setParameterValue(ps, 6, Types.VARCHAR, identifiable.getObjectType());
				JdbcUtils.setParameterValue(ps, 7, Types.VARCHAR, identifiable.getIdentifier());
				JdbcUtils.setParameterValue(ps, 8, Types.NVARCHAR, attribute.getName());
			}
		});

		return attribute;
	}

	@Override
	public List<Attribute> update(Identifiable identifiable, List<Attribute> attributes) {
		for (Attribute attribute : attributes) {
			update(identifiable, attribute);
		}

		return attributes;
	}

	@Override
	public Attribute set(Identifiable identifiable, Attribute attribute) {
		// Exists runs as a separate query first. A true result routes to update, and otherwise
		// create inserts a new row.
		if (exists(identifiable, attribute.getName())) {
			return update(identifiable, attribute);
		}
		return create(identifiable, attribute);
	}

	@Override
	public List<Attribute> set(Identifiable identifiable, List<Attribute> attributes) {
		for (Attribute attribute : attributes) {
			set(identifiable, attribute);
		}

		return attributes;
	}

	@Override
	public void delete(Identifiable identifiable, Attribute attribute) {
		// Only the attribute's name is used to match the row; its value plays no part.
		final Object[] args = new Object[] { identifiable.getObjectType(), identifiable.getIdentifier(), attribute.getName() };

		jdbcTemplate.update(deleteSql, args);
	}

	@Override
	public void delete(Identifiable identifiable, List<Attribute> attributes) {
		for (Attribute attribute : attributes) {
			delete(identifiable, attribute);
		}
	}

	@Override
	public void deleteByIdentifiable(Identifiable identifiable) {
		// Removes every attribute row belonging to this owner, whatever its name or type.
		final Object[] args = new Object[] { identifiable.getObjectType(), identifiable.getIdentifier() };

		jdbcTemplate.update(deleteAllSql, args);
	}

	@Override
	public boolean exists(Identifiable identifiable, String name) {
		final Object[] args = new Object[] { identifiable.getObjectType(), identifiable.getIdentifier(), name };

		return jdbcTemplate.query(existsSql, args, new ResultSetExtractor<Boolean>() {
			@Override
			public Boolean extractData(final ResultSet rs) throws SQLException, DataAccessException {
				// The result is true when at least one row matches and false for an empty result.
				return rs.next();
			}
		});
	}

	@Override
	public List<Attribute> findByIdentifiable(Identifiable identifiable) {
		final Object[] args = new Object[] { identifiable.getObjectType(), identifiable.getIdentifier() };

		// An EmptyResultDataAccessException is turned into an empty zero-capacity list, so callers
		// get a list instead of the exception.
		try {
			return jdbcTemplate.query(selectByIdentifiableSql, args, new AttributeMapper());
		} catch (EmptyResultDataAccessException e) {
			return new ArrayList<Attribute>(0);
		}
	}

	/**
	 * Maps each row to an Attribute through toAttribute; findByIdentifiable uses it for the
	 * owner's full list.
	 */
	static final class AttributeMapper implements RowMapper<Attribute> {
		@Override
		public Attribute mapRow(final ResultSet rs, final int rowNum) throws SQLException {
			return JdbcAttributeDao.toAttribute(rs);
		}
	}

	/**
	 * Returns the Attribute built from the first row, or null when the result has no rows.
	 */
	static final class AttributeResultSetExtractor implements ResultSetExtractor<Attribute> {
		@Override
		public Attribute extractData(final ResultSet rs) throws SQLException, DataAccessException {
			if (rs.next()) {
				return JdbcAttributeDao.toAttribute(rs);
			}

			return null;
		}
	}

	/**
	 * Builds a read-only attribute (editable set to false) by reading the value column named by
	 * the type code.
	 */
	protected static Attribute toAttribute(ResultSet rs) throws SQLException {
		Attribute attribute = new Attribute();
		attribute.setEditable(false);
		attribute.setName(rs.getNString("attributename"));

		String type = rs.getString("attributetype");

		if (type.equals("B")) {
			// JDBC's getBoolean and getLong return false and 0 for SQL NULL, so those types never
			// come back as null here.
			attribute.setValue(rs.getBoolean("booleanvalue"));
		} else if (type.equals("D")) {
			attribute.setValue(DateUtils.getNullSafeDate(rs, "datevalue"));
		} else if (type.equals("L")) {
			attribute.setValue(rs.getLong("longvalue"));
		} else {
			attribute.setValue(rs.getString("stringvalue"));
		}
		return attribute;
	}
}
