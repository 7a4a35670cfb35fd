/*
 * Stores workspaces in one relational table through Spring's JdbcTemplate, giving each row a
 * random UUID id and a revision counter. create assigns the id and revision 1 and inserts every
 * column. update guards the write with optimistic locking on the revision, then reloads the row
 * through findByIdentifier. Reads turn rows into objects through toInternalWorkspace, which both a
 * row mapper and a result-set extractor use. The SQL strings are built once from TABLE and
 * COLUMNS, so parameter binding order must follow those column lists.
 */
package com.ralnoro.svcs.content.workspace.impl.dao.jdbc;

import com.ralnoro.svcs.content.workspace.impl.InternalWorkspace;
import com.ralnoro.svcs.content.workspace.impl.dao.WorkspaceDao;
import com.ralnoro.svcs.dao.server.jdbc.AbstractJdbcDao;
import com.ralnoro.svcs.utils.JdbcUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.UUID;

import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

@SuppressWarnings("unused")
public class JdbcWorkspaceDao extends AbstractJdbcDao implements WorkspaceDao {

	private static final String TABLE        = "sas_workspaces";

	/**
	 * This column order fixes both the insert placeholders and the select list, and create binds
	 * its eight values in this same order.
	 */
	private static final String COLUMNS      = "" +
			"id, " +
			"revision, " +
			"owner, " +
			"name, " +
			"description, " +
			"path, " +
			"transient, " +
			"readonly";

	private static final String createSql =
			"insert into " + TABLE + " (" + COLUMNS + ")" +
			" values " +
			"(?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * The transient column is not in the set list, so update never changes a workspace's transient
	 * flag after it is created.
	 */
	private static final String updateSql =
			"update " + TABLE + " " +
			"set revision = ?, owner = ?, name = ?, " +
			"description = ?, path = ?, readonly = ?" +
			" where " +
			"id = ? and revision = ?";

	private static final String deleteByIdSql =
			"delete from " + TABLE +
			" where " +
			"id = ?";

	private static final String existsByPathSql =
			"select id from " + TABLE + " where path = ?";

	private static final String existsByOwnerAndNameSql =
			"select id from " + TABLE + " where owner = ? and name = ?";

	private static final String selectRevisionSql =
			"select revision from " + TABLE +
			" where " +
			"id = ?";

	private static final String selectByIdSql =
			"select " + COLUMNS +
			" from " + TABLE +
			" where " +
			"id = ?";

	private static final String selectByPathSql =
			"select " + COLUMNS +
			" from " + TABLE +
			" where " +
			"path = ?";

	@Override
	public InternalWorkspace create(final InternalWorkspace workspace) {
		// Any identifier or revision already on the passed object is overwritten. The same mutated
		// object is returned, not a copy reloaded from the table.
		workspace.setIdentifier(UUID.randomUUID().toString());
		workspace.setRevision(1L);
		jdbcTemplate.update(createSql, new PreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps)
					throws SQLException {
				int i = 1;

				JdbcUtils.setParameterValue(ps, i++, Types.VARCHAR, workspace.getIdentifier());
				JdbcUtils.setParameterValue(ps, i++, Types.NUMERIC, workspace.getRevision());
				JdbcUtils.setParameterValue(ps, i++, Types.VARCHAR, workspace.getOwner());
				// Name, description and path are bound as national character types, matching the
				// setNString calls used when querying by path or name.
				JdbcUtils.setParameterValue(ps, i++, Types.NVARCHAR, workspace.getName());
				JdbcUtils.setParameterValue(ps, i++, Types.NVARCHAR, workspace.getDescription());
				JdbcUtils.setParameterValue(ps, i++, Types.NVARCHAR, workspace.getPath());
				JdbcUtils.setParameterValue(ps, i++, Types.NUMERIC, workspace.isTransient());
				JdbcUtils.setParameterValue(ps, i++, Types.NUMERIC, workspace.isReadOnly());
			}
		});
		return workspace;
	}

	@Override
	public InternalWorkspace update(final InternalWorkspace workspace) {
		// If no row has this id, queryForObject throws EmptyResultDataAccessException instead of
		// returning, so updating a missing workspace fails here.
		int revision = jdbcTemplate.queryForObject(selectRevisionSql, new Object[]{ workspace.getIdentifier() }, Integer.class);
		// A stale copy is rejected before any write. For example, a stored revision of 3 against a
		// caller holding 2 throws at once.
		if (revision != workspace.getRevision()){
			throw new OptimisticLockingFailureException("Could not update row, the data has changed since it was retrieved");
		}
		// The update's where clause repeats the revision check, so only one of two callers
		// passing this check together can write.
		final int expectedRevision = revision;
		// With a stored revision of 3 and a caller revision of 3, the row is written with revision
		// 4 only where its revision still equals 3.
		revision++;
		workspace.setRevision(revision);
		int count = jdbcTemplate.update(updateSql, new PreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps)
					throws SQLException {
				int i = 1;

				// Binding order follows updateSql: the six set columns first, then the id and the
				// expected revision for the where clause.
				JdbcUtils.setParameterValue(ps, i++, Types.NUMERIC, workspace.getRevision());
				JdbcUtils.setParameterValue(ps, i++, Types.VARCHAR, workspace.getOwner());
				JdbcUtils.setParameterValue(ps, i++, Types.NVARCHAR, workspace.getName());
				JdbcUtils.setParameterValue(ps, i++, Types.NVARCHAR, workspace.getDescription());
				JdbcUtils.setParameterValue(ps, i++, Types.NVARCHAR, workspace.getPath());
				JdbcUtils.setParameterValue(ps, i++, Types.NUMERIC, workspace.isReadOnly());

				JdbcUtils.setParameterValue(ps, i++, Types.VARCHAR, workspace.getIdentifier());
				JdbcUtils.setParameterValue(ps, i++, Types.NUMERIC, expectedRevision);
			}
		});
		// Zero rows means another writer changed the revision between the read and the write. The
		// caller's object is set back to the revision it held, so its state again matches the row
		// it read.
		if (count == 0){
			workspace.setRevision(expectedRevision);
			throw new OptimisticLockingFailureException("Could not update row, the data has changed since it was retrieved");
		}
		// The result is a fresh object read back from the table, not the instance passed in,
		// although that instance also carries the new revision.
		InternalWorkspace updated = findByIdentifier(workspace.getIdentifier());
		return updated;
	}

	@Override
	public void delete(String identifier) {
		// The affected-row count is ignored, so deleting an unknown id does nothing and raises no
		// error.
		jdbcTemplate.update(deleteByIdSql, new Object[]{ identifier });
	}

	@Override
	public boolean exists(final String path) {
		return jdbcTemplate.query(existsByPathSql, new PreparedStatementSetter() {
					@Override
					public void setValues(PreparedStatement ps)
							throws SQLException {
						ps.setNString(1, path);
					}
		        }, new ResultSetExtractor<Boolean>() {
					@Override
					public Boolean extractData(ResultSet rs)
							throws SQLException, DataAccessException {
						// Returns true as soon as one row matches; further matching rows are not
						// counted.
						return rs.next();
					}
	        	});
	}

	@Override
	public boolean exists(final String owner, final String name) {
		return jdbcTemplate.query(existsByOwnerAndNameSql, new PreparedStatementSetter() {
					@Override
					public void setValues(PreparedStatement ps)
							throws SQLException {
						// Owner is bound as a plain string and name as a national string, matching
						// the types create uses for these columns.
						ps.setString(1, owner);
						ps.setNString(2, name);
					}
		        }, new ResultSetExtractor<Boolean>() {
					@Override
					public Boolean extractData(ResultSet rs)
							throws SQLException, DataAccessException {
						return rs.next();
					}
	        	});
	}

	@Override
	public InternalWorkspace findByIdentifier(String identifier) {
		try {
			InternalWorkspace workspace = jdbcTemplate.queryForObject(
					selectByIdSql,
					new Object[]{ identifier },
					new InternalWorkspaceMapper());
			return workspace;
		} catch (EmptyResultDataAccessException e) {
			// A missing id yields null instead of an exception.
			return null;
		}
	}

	@Override
	public InternalWorkspace findByPath(final String path) {
		try {
			// The extractor returns null itself when no row matches, so an empty result reaches
			// the caller as null through that path.
			InternalWorkspace workspace = jdbcTemplate.query(
					selectByPathSql,
		        	new PreparedStatementSetter() {
						@Override
						public void setValues(PreparedStatement ps)
								throws SQLException {
							ps.setNString(1, path);
						}
		        	}, new InternalWorkspaceResultSetExtractor());
			return workspace;
		} catch (EmptyResultDataAccessException e) {
			return null;
		}
	}

	/**
	 * Maps the single row of the queryForObject call in findByIdentifier.
	 */
	static final class InternalWorkspaceMapper implements RowMapper<InternalWorkspace> {

		@Override
		public InternalWorkspace mapRow(ResultSet rs, int rowNum) throws SQLException {
			return toInternalWorkspace(rs);
		}
	}

	/**
	 * Reads only the first row and returns null when there is none; any further rows are ignored.
	 */
	static final class InternalWorkspaceResultSetExtractor implements ResultSetExtractor<InternalWorkspace> {

		@Override
		public InternalWorkspace extractData(ResultSet rs)
				throws SQLException, DataAccessException {
			if (rs.next()){
				return toInternalWorkspace(rs);
			}
			return null;
		}

	}

	/**
	 * Reads columns by name, so it depends on the select lists keeping these names. Revision is
	 * read with getInt and the two flags with getBoolean.
	 */
	protected static InternalWorkspace toInternalWorkspace(ResultSet rs) throws SQLException {
        InternalWorkspace workspace = new InternalWorkspace();
        workspace.setIdentifier(rs.getString("id"));
        workspace.setRevision(rs.getInt("revision"));
        workspace.setOwner(rs.getString("owner"));
        workspace.setName(rs.getString("name"));
        workspace.setDescription(rs.getString("description"));
        workspace.setPath(rs.getString("path"));
        workspace.setIsTransient(rs.getBoolean("transient"));
        workspace.setReadOnly(rs.getBoolean("readonly"));
        return workspace;
	}

}
