/*
 * Stores and reads signatures in the single sas_signatures table through a Spring JdbcTemplate,
 * which must be injected through setJdbcTemplate before any other call. An insert binds each
 * Signature field to a positional parameter, and every query maps rows back through one shared
 * SignatureMapper, newest stamp first. Lookups and deletes match on the objectid column, not on
 * the signature's own id.
 */
package com.ralnoro.svcs.security.signature.impl.dao.jdbc;

import com.ralnoro.svcs.security.signature.client.Signature;
import com.ralnoro.svcs.security.signature.impl.dao.SignatureDao;
import com.ralnoro.svcs.utils.JdbcUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;

public class JdbcSignatureDao implements SignatureDao {
	/**
	 * The mapper keeps no state, so one instance is reused by all queries.
	 */
	private final RowMapper<Signature> signatureMapper = new SignatureMapper();

	static final class SignatureMapper implements RowMapper<Signature> {
		@Override
		public Signature mapRow(ResultSet rs, int rowNum) throws SQLException {
			Signature signature = new Signature();

			signature.setIdentifier(rs.getString("id"));
			signature.setObjectIdentifier(rs.getString("objectid"));
			signature.setObjectVersion(rs.getString("version"));
			signature.setUserId(rs.getString("userid"));
			// Role, reason and comment are read as national character strings, matching their
			// NVARCHAR binding in create.
			signature.setRole(rs.getNString("srole"));
			signature.setReason(rs.getNString("reason"));
			// The stamp column holds epoch milliseconds written from getTime() in create, so a
			// stored 0 maps back to 1970-01-01T00:00:00Z.
			signature.setTimestamp(new Date(rs.getLong("stamp")));
			signature.setComment(rs.getNString("scomment"));
			signature.setSignature(rs.getString("signature"));

			return signature;
		}
	}

	private static final String SIGNATURE_TABLE = "sas_signatures";

	/**
	 * This column order fixes the positional parameters of the insert and must match the indexes 1
	 * to 9 used in create.
	 */
	private static final String SIGNATURE_COLUMNS = "id, objectid, version, userid, srole, reason, stamp, scomment, "
			+ "signature";

	private static final String SIGNATURE_ORDER_BY = "order by stamp desc";

	private final static String SIGNATURE_SQL_INSERT = "insert into "
			+ SIGNATURE_TABLE + " (" + SIGNATURE_COLUMNS
			+ ") values (?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private static final String SIGNATURE_SQL_SELECT_BY_OID = "select "
			+ SIGNATURE_COLUMNS + " from " + SIGNATURE_TABLE
			+ " where objectid = ? " + SIGNATURE_ORDER_BY;

	/**
	 * A null version needs "is null", because "version = ?" bound to null matches no rows in SQL.
	 */
	private static final String SIGNATURE_SQL_SELECT_BY_OID_AND_NULL_VERSION = "select "
			+ SIGNATURE_COLUMNS
			+ " from "
			+ SIGNATURE_TABLE
			+ " where objectid = ? and version is null " + SIGNATURE_ORDER_BY;

	private static final String SIGNATURE_SQL_SELECT_BY_OID_AND_VERSION = "select "
			+ SIGNATURE_COLUMNS
			+ " from "
			+ SIGNATURE_TABLE
			+ " where objectid = ? and version = ? " + SIGNATURE_ORDER_BY;

	/**
	 * Removes every signature of the object across all of its versions.
	 */
	private static final String SIGNATURE_SQL_DELETE_BY_OID = "delete from "
			+ SIGNATURE_TABLE + " where objectid = ?";

	private JdbcTemplate jdbcTemplate;

	@Required
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	@Override
	public Signature create(final Signature signature) {
		jdbcTemplate.update(SIGNATURE_SQL_INSERT, new PreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps) throws SQLException {
				JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR,
						signature.getIdentifier());
				JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR,
						signature.getObjectIdentifier());
				JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR,
						signature.getObjectVersion());
				JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR,
						signature.getUserId());
				JdbcUtils.setParameterValue(ps, 5, Types.NVARCHAR,
						signature.getRole());
				JdbcUtils.setParameterValue(ps, 6, Types.NVARCHAR,
						signature.getReason());
				// getTimestamp must be non-null here, or this throws a NullPointerException inside
				// the statement setter.
				JdbcUtils.setParameterValue(ps, 7, Types.NUMERIC,
						signature.getTimestamp().getTime());
				JdbcUtils.setParameterValue(ps, 8, Types.NVARCHAR,
						signature.getComment());
				JdbcUtils.setParameterValue(ps, 9, Types.VARCHAR,
						signature.getSignature());
			}
		});

		// The same instance passed in is returned, and no database-generated values are read back
		// into it.
		return signature;
	}

	@Override
	public void delete(String identifier) {
		jdbcTemplate.update(SIGNATURE_SQL_DELETE_BY_OID, new Object[] { identifier });
	}

	@Override
	public List<Signature> findByIdentifier(String identifier) {
		List<Signature> ret = jdbcTemplate.query(
				SIGNATURE_SQL_SELECT_BY_OID, new Object[] { identifier },
				signatureMapper);

		return ret;
	}

	@Override
	public List<Signature> findByIdentifierAndVersion(String identifier,
			String version) {
		List<Signature> ret;

		// With a null version, only rows whose version column is null are returned, not every
		// version of the object.
		if (version == null) {
			ret = jdbcTemplate.query(
					SIGNATURE_SQL_SELECT_BY_OID_AND_NULL_VERSION, new Object[] {
							identifier }, signatureMapper);
		} else {
			ret = jdbcTemplate.query(
					SIGNATURE_SQL_SELECT_BY_OID_AND_VERSION, new Object[] {
							identifier, version }, signatureMapper);
		}
		return ret;
	}
}
