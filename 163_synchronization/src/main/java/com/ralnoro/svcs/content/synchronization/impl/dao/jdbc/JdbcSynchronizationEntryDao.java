/*
 * Stores and queries synchronization entries, one row per workspace and path, in a single table
 * through Spring's JdbcTemplate. Writes go through create and update, which both re-read the row
 * by identifier, so callers get back what the database holds. Lookups filter by workspace, exact
 * path, a list of paths or a path prefix, and many add a fixed checkout-status condition written
 * into the SQL. List lookups expand an IN clause through the inherited buildInClause and run each
 * resulting statement in turn. Every row is turned back into an entry by toSynchronizationEntry,
 * which the row mapper and the single-row extractor share.
 */
package com.ralnoro.svcs.content.synchronization.impl.dao.jdbc;

import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationFileInfo;
import com.ralnoro.svcs.content.synchronization.impl.dao.SynchronizationEntryDao;
import com.ralnoro.svcs.dao.server.jdbc.AbstractJdbcDao;
import com.ralnoro.svcs.utils.DateUtils;
import com.ralnoro.svcs.utils.JdbcUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.SqlParameterValue;
import org.springframework.util.StringUtils;

public class JdbcSynchronizationEntryDao extends AbstractJdbcDao implements
		SynchronizationEntryDao {
	private static final Log log = LogFactory
			.getLog(JdbcSynchronizationEntryDao.class);
	/**
	 * One stateless mapper instance is reused by every list query in this DAO.
	 */
	private final RowMapper<SynchronizationEntry> synchronizationEntryMapper = new SynchronizationEntryMapper();

	private static final String TABLE = "sas_workspace_entries";
	/**
	 * The column order here fixes the placeholder order of createSql: id is parameter 1 and
	 * sync_size is parameter 11.
	 */
	private static final String COLUMNS = "id, workspace_id, userid, path, sync_date, file_status, sync_status, checkout_status, sync_version, sync_lastmodified, sync_size";
	private static final String DEFAULT_ORDER_BY = " order by path";

	private final String createSql = "insert into " + TABLE + " (" + COLUMNS
			+ ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Parameters run sync_date, file_status, sync_status, checkout_status, sync_version,
	 * sync_lastmodified, sync_size and then id, and the Object arrays in update must follow this
	 * order.
	 */
	private final String updateSql = "update " + TABLE + " set sync_date = ?, "
			+ "file_status = ?, sync_status = ?, checkout_status = ?, "
			+ "sync_version = ?, sync_lastmodified = ?, sync_size = ? "
			+ "where id = ?";
	private final String updateCheckoutStatusByPath = "update " + TABLE
			+ " set checkout_status = ? where workspace_id = ? and path = ?";
	/**
	 * The '@' marks the IN list; this template is passed to buildInClause rather than executed
	 * directly, as are the other templates containing '@'.
	 */
	private final String updateCheckoutStatusByPaths = "update "
			+ TABLE
			+ " set checkout_status = ? where workspace_id = ? and path in (@)";

	private final String deleteByIdSql = "delete from " + TABLE + " where id = ?";
	/**
	 * Status literals are concatenated from the enum constants' string form, so the stored status
	 * text must match it; rows that are checked out are kept.
	 */
	private final String deleteByWorkspaceIdAndPathSql = "delete from "
			+ TABLE
			+ " where workspace_id = ? and path = ? and checkout_status <> '"
			+ SynchronizationEntry.CheckoutStatus.CHECKED_OUT + "'";

	/**
	 * Matches only entries below the given path via LIKE, with backslash as the escape character.
	 */
	private final String deleteByWorkspaceIdAndPathRecursivelySql = "delete from "
			+ TABLE
			+ " where workspace_id = ? and path like ? escape '\\' and checkout_status <> '"
			+ SynchronizationEntry.CheckoutStatus.CHECKED_OUT + "'";

	/**
	 * Unlike the workspace-scoped deletes, this one ignores the workspace and removes only rows
	 * whose status equals NOT_CHECKED_OUT.
	 */
	private final String deleteByPathSql = "delete from "
			+ TABLE
			+ " where path = ? and checkout_status = '"
			+ SynchronizationEntry.CheckoutStatus.NOT_CHECKED_OUT + "'";

	private final String deleteByPathRecursivelySql = "delete from "
			+ TABLE
			+ " where path like ? escape '\\' and checkout_status = '"
			+ SynchronizationEntry.CheckoutStatus.NOT_CHECKED_OUT + "'";

	private final String selectIdByWorkspaceIdAndPathSql = "select id from "
			+ TABLE + " where workspace_id = ? and path = ?";

	private final String selectByIdSql = "select " + COLUMNS + " from "
			+ TABLE + " where id = ?";
	private final String selectByPathSql = "select " + COLUMNS + " from "
			+ TABLE + " where workspace_id = ? and path = ?";
	private final String selectAll = "select " + COLUMNS + " from " + TABLE
			+ " where workspace_id = ?";
	private final String selectByPathsSql = "select " + COLUMNS + " from "
			+ TABLE + " where workspace_id = ? and path in (@)";
	/**
	 * The "checkin" queries select every status except NOT_CHECKED_OUT, while the "checked out"
	 * queries below require exactly CHECKED_OUT.
	 */
	private final String selectAllCheckinEntriesSql = "select "
			+ COLUMNS
			+ " from "
			+ TABLE
			+ " where workspace_id = ? and checkout_status <> '"
			+ SynchronizationEntry.CheckoutStatus.NOT_CHECKED_OUT + "'";
	private final String selectCheckinEntriesByPathsSql = "select "
			+ COLUMNS
			+ " from "
			+ TABLE
			+ " where workspace_id = ? and path in (@) and checkout_status <> '"
			+ SynchronizationEntry.CheckoutStatus.NOT_CHECKED_OUT + "'";
	private final String selectCheckinEntriesByPathSql = "select "
			+ COLUMNS
			+ " from "
			+ TABLE
			+ " where workspace_id = ? and path = ? and checkout_status <> '"
			+ SynchronizationEntry.CheckoutStatus.NOT_CHECKED_OUT + "'";
	private final String selectCheckinEntriesByPathRecursivelySql = "select "
			+ COLUMNS
			+ " from "
			+ TABLE
			+ " where workspace_id = ? and path like ? escape '\\' and checkout_status <> '"
			+ SynchronizationEntry.CheckoutStatus.NOT_CHECKED_OUT + "'";

	private final String selectCheckedOutEntriesByPathsSql = "select "
			+ COLUMNS
			+ " from "
			+ TABLE
			+ " where workspace_id = ? and path in (@) and checkout_status = '"
			+ SynchronizationEntry.CheckoutStatus.CHECKED_OUT + "'";
	private final String selectCheckedOutEntriesByPathSql = "select "
			+ COLUMNS
			+ " from "
			+ TABLE
			+ " where workspace_id = ? and path = ? and checkout_status = '"
			+ SynchronizationEntry.CheckoutStatus.CHECKED_OUT + "'";
	private final String selectCheckedOutEntriesByPathRecursivelySql = "select "
			+ COLUMNS
			+ " from "
			+ TABLE
			+ " where workspace_id = ? and path like ? escape '\\' and checkout_status = '"
			+ SynchronizationEntry.CheckoutStatus.CHECKED_OUT + "'";

	/**
	 * Builds an ad-hoc query whose parameter list spvs grows in step with the '?' markers appended
	 * to where, so the i-th value binds to placeholder i+1. With admin false it returns the
	 * workspace's own entries whose status is not NOT_CHECKED_OUT; with admin true it also returns
	 * the CHECKED_OUT entries of every other workspace whose path is not under /Users/. Results
	 * are ordered by path.
	 */
	private List<SynchronizationEntry> doFindAllCheckedOutEntries(
			final String wid, final String location, final String name,
			final boolean admin) {
		StringBuffer query = new StringBuffer("select " + COLUMNS + " from "
				+ TABLE);
		List<SqlParameterValue> spvs = new ArrayList<SqlParameterValue>();
		StringBuffer where = new StringBuffer();

		if (name != null) {
			// User-supplied wildcards are escaped first, then '*' becomes the SQL '%' and the
			// value is lowercased to match the lower() expression; for example "Rep*.TXT" becomes
			// "rep%.txt".
			String encodedValue = JdbcUtils.escapeWildcards(name);
			encodedValue = encodedValue.replace('*', '%').toLowerCase();
			// The expression takes the text after the last '/': for "/a/b/c.txt" the backward
			// instr gives 5, so substr from 6 yields "c.txt".
			JdbcUtils
					.buildStringWhereClause(
							where,
							spvs,
							"lower(substr(path, instr(path, '/', -1, 1) + 1))",
							new SqlParameterValue(
									Types.NVARCHAR,
									encodedValue
							)
					);
		}

		if (location != null) {
			String encodedValue = JdbcUtils.escapeWildcards(location);
			encodedValue = encodedValue.replace('*', '%').toLowerCase();
			// The expression takes the text before the last '/': for "/a/b/c.txt" instr gives 5,
			// and the length of 4 from the first character yields "/a/b".
			JdbcUtils.buildStringWhereClause(
					where,
					spvs,
					"lower(substr(path, 0, instr(path, '/', -1, 1) - 1))",
					new SqlParameterValue(
							Types.NVARCHAR,
							encodedValue
					)
			);
		}

		// Joins the name and location conditions to the status condition below; without those
		// filters the status condition stands alone.
		if (location != null || name != null) {
			where.append(" and");
		}

		// Each side of the OR has its own workspace placeholder, which is why wid is added twice,
		// in the order the two '?' appear.
		if (admin) {
			where.append(" ((workspace_id = ? and checkout_status <> '"
					+ SynchronizationEntry.CheckoutStatus.NOT_CHECKED_OUT
					+ "')");
			where.append(" or");
			where.append(" (workspace_id <> ? and path not like '/Users/%' and checkout_status = '"
					+ SynchronizationEntry.CheckoutStatus.CHECKED_OUT + "'))");
			spvs.add(new SqlParameterValue(
					Types.VARCHAR,
					wid
			));
			spvs.add(new SqlParameterValue(
					Types.VARCHAR,
					wid
			));
		} else {
			where.append(" workspace_id = ? and checkout_status <> '"
					+ SynchronizationEntry.CheckoutStatus.NOT_CHECKED_OUT
					+ "'");
			spvs.add(new SqlParameterValue(
					Types.VARCHAR,
					wid
			));
		}

		if (!where.equals("")) {
			query.append(" where");
			query.append(where);
		}

		// The ordering is appended after the where clause, so results come back sorted by path.
		query.append(DEFAULT_ORDER_BY);

		// Parameter values are collected only when info logging is on, but they are written only
		// at debug level.
		if (log.isInfoEnabled()) {
			List<Object> os = new ArrayList<Object>(spvs.size());
			for (SqlParameterValue spv : spvs) {
				os.add(spv.getValue());
			}
			if (log.isDebugEnabled()) {
				log.debug("Executing adhoc synchronization entry query ["
						+ query.toString() + "] with parameters ["
						+ StringUtils.collectionToCommaDelimitedString(os)
						+ "]");
			}
		}

		// Binding uses each value's recorded SQL type, so name and location go as NVARCHAR and the
		// workspace id as VARCHAR.
		List<SynchronizationEntry> ret = jdbcTemplate.query(
				query.toString(),
				new PreparedStatementSetter() {
					public void setValues(PreparedStatement ps)
							throws SQLException {
						for (int i = 0; i < spvs.size(); i++) {
							JdbcUtils.setParameterValue(
									ps,
									i + 1,
									spvs.get(i).getSqlType(),
									spvs.get(i).getValue()
							);
						}
					}

				},
				synchronizationEntryMapper
		);

		return ret;
	}

	/**
	 * Assigns a fresh random UUID to the passed entry before inserting, overwriting any identifier
	 * it had, then returns the row re-read by that identifier. The file, synchronization and
	 * checkout statuses must be non-null, since name() is called on each.
	 */
	@Override
	public SynchronizationEntry create(final SynchronizationEntry se) {
		se.setIdentifier(UUID.randomUUID().toString());
		// Without file info, sync_version, sync_lastmodified and sync_size are stored as NULL.
		if (se.getSynchronizationFileInfo() == null) {
			jdbcTemplate.update(createSql, new PreparedStatementSetter() {
				public void setValues(PreparedStatement ps) throws SQLException {
					JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR,
							se.getIdentifier());
					JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR,
							se.getWorkspaceIdentifier());
					JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR,
							se.getUserId());
					JdbcUtils.setParameterValue(ps, 4, Types.NVARCHAR,
							se.getPath());
					JdbcUtils.setParameterValue(ps, 5, Types.NUMERIC,
							DateUtils.getNullSafeTime(se
									.getSynchronizationDate()));
					JdbcUtils.setParameterValue(ps, 6, Types.VARCHAR,
							se.getFileStatus().name());
					JdbcUtils.setParameterValue(ps, 7, Types.VARCHAR,
							se.getSynchronizationStatus().name());
					JdbcUtils.setParameterValue(ps, 8, Types.VARCHAR,
							se.getCheckoutStatus().name());
					JdbcUtils.setParameterValue(ps, 9, Types.VARCHAR, null);
					JdbcUtils.setParameterValue(ps, 10, Types.NUMERIC, null);
					JdbcUtils.setParameterValue(ps, 11, Types.NUMERIC, null);
				}
			});
		} else {
			// This setter differs from the one above only in parameters 9 to 11, which here come
			// from the file info.
			jdbcTemplate.update(createSql, new PreparedStatementSetter() {
				public void setValues(PreparedStatement ps) throws SQLException {
					JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR,
							se.getIdentifier());
					JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR,
							se.getWorkspaceIdentifier());
					JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR,
							se.getUserId());
					JdbcUtils.setParameterValue(ps, 4, Types.NVARCHAR,
							se.getPath());
					JdbcUtils.setParameterValue(ps, 5, Types.NUMERIC,
							DateUtils.getNullSafeTime(se
									.getSynchronizationDate()));
					JdbcUtils.setParameterValue(ps, 6, Types.VARCHAR,
							se.getFileStatus().name());
					JdbcUtils.setParameterValue(ps, 7, Types.VARCHAR,
							se.getSynchronizationStatus().name());
					JdbcUtils.setParameterValue(ps, 8, Types.VARCHAR,
							se.getCheckoutStatus().name());
					JdbcUtils.setParameterValue(ps, 9, Types.VARCHAR,
							se.getSynchronizationFileInfo().getVersion());
					JdbcUtils.setParameterValue(ps, 10, Types.NUMERIC,
							DateUtils.getNullSafeTime(se
									.getSynchronizationFileInfo()
									.getLastModifiedDate()));
					JdbcUtils.setParameterValue(ps, 11, Types.NUMERIC, se
							.getSynchronizationFileInfo().getSize());

				}
			});
		}

		return findByIdentifier(se.getIdentifier());
	}

	/**
	 * Overwrites every mutable column of the row whose id matches the entry's identifier;
	 * workspace, user and path are never changed. Returns the re-read row, or null when no row has
	 * that id.
	 */
	@Override
	public SynchronizationEntry update(final SynchronizationEntry se) {
		// Clearing the file info on an entry also clears the three file columns in the database.
		if (se.getSynchronizationFileInfo() == null) {
			jdbcTemplate.update(updateSql, new Object[] {
					DateUtils.getNullSafeTime(se.getSynchronizationDate()),
					se.getFileStatus().name(),
					se.getSynchronizationStatus().name(),
					se.getCheckoutStatus().name(), null, null, null,
					se.getIdentifier() });
		} else {
			jdbcTemplate.update(updateSql, new Object[] {
					DateUtils.getNullSafeTime(se.getSynchronizationDate()),
					se.getFileStatus().name(),
					se.getSynchronizationStatus().name(),
					se.getCheckoutStatus().name(),
					se.getSynchronizationFileInfo().getVersion(),
					DateUtils.getNullSafeTime(se.getSynchronizationFileInfo()
							.getLastModifiedDate()),
					se.getSynchronizationFileInfo().getSize(),
					se.getIdentifier() });
		}

		return findByIdentifier(se.getIdentifier());
	}

	/**
	 * Sets the status on the row matching the workspace and exact path; when none matches, nothing
	 * changes and nothing is reported.
	 */
	@Override
	public void updateCheckoutStatusByPath(
			final String wid,
			final SynchronizationEntry.CheckoutStatus cs,
			final String path
	) {
		jdbcTemplate.update(
				updateCheckoutStatusByPath,
				new PreparedStatementSetter() {
					@Override
					public void setValues(PreparedStatement ps)
							throws SQLException {
						ps.setString(1, cs.name());
						ps.setString(2, wid);
						ps.setNString(3, path);
					}

				}
		);
	}

	/**
	 * Returns at once on an empty list, before any SQL is built. Each statement from buildInClause
	 * runs separately, binding the status as 1, the workspace as 2 and its own path values from 3
	 * onward.
	 */
	@Override
	public void updateCheckoutStatusByPaths(
			final String wid,
			final SynchronizationEntry.CheckoutStatus cs,
			List<String> paths
	) {
		if (paths.size() == 0) {
			return;
		}

		List<InStatement> inStatements = this.buildInClause(
				updateCheckoutStatusByPaths,
				paths
		);
		for (final InStatement is : inStatements) {
			jdbcTemplate.update(is.getSql(), new PreparedStatementSetter() {
				@Override
				public void setValues(PreparedStatement ps) throws SQLException {
					ps.setString(1, cs.name());
					ps.setString(2, wid);
					for (int i = 0; i < is.getValues().size(); i++) {
						ps.setNString(i + 3, (String) is.getValues().get(i));
					}
				}
			});
		}
	}

	@Override
	public void delete(String id) {
		jdbcTemplate.update(deleteByIdSql, new Object[] { id });
	}

	/**
	 * With includeChildren the pattern is the escaped path plus "/%", so for "/a" it removes
	 * "/a/b" and "/a/b/c" but neither "/a" itself nor "/ab". In both modes CHECKED_OUT rows
	 * survive.
	 */
	@Override
	public void deleteByPath(final String wid, final String path,
			final boolean includeChildren) {
		if (includeChildren) {
			jdbcTemplate.update(deleteByWorkspaceIdAndPathRecursivelySql,
					new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							ps.setString(1, wid);
							// Characters such as '%' or '_' inside path are escaped here, so
							// they match literally.
							ps.setNString(2, JdbcUtils.escapeWildcards(path) + "/%");
						}
					});
		} else {
			jdbcTemplate.update(deleteByWorkspaceIdAndPathSql,
					new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							ps.setString(1, wid);
							ps.setNString(2, path);
						}
					});
		}
	}

	/**
	 * Works across all workspaces; as in deleteByPath, the recursive form removes only descendants
	 * and never the path's own row.
	 */
	@Override
	public void deleteAllByPath(final String path, final boolean includeChildren) {
		if (includeChildren) {
			jdbcTemplate.update(deleteByPathRecursivelySql,
					new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							ps.setNString(1, JdbcUtils.escapeWildcards(path) + "/%");
						}
					});
		} else {
			jdbcTemplate.update(deleteByPathSql, new PreparedStatementSetter() {
				public void setValues(PreparedStatement ps) throws SQLException {
					ps.setNString(1, path);
				}
			});
		}
	}

	/**
	 * Returns true when at least one row exists for the workspace and path; only the first row is
	 * inspected.
	 */
	@Override
	public boolean exists(final String wid, final String path) {
		return (Boolean) jdbcTemplate.query(
				selectIdByWorkspaceIdAndPathSql,
				new PreparedStatementSetter() {
					public void setValues(PreparedStatement ps)
							throws SQLException {
						ps.setString(1, wid);
						ps.setNString(2, path);
					}
				},
				new ResultSetExtractor<Boolean>() {
                    @Override
                    public Boolean extractData(ResultSet rs)
                            throws SQLException, DataAccessException {
                        return rs.next();
                    }
                }
		);
	}

	/**
	 * Spring's queryForObject throws EmptyResultDataAccessException when there are no rows, and
	 * that is turned into null here, which create and update then return as well.
	 */
	@Override
	public SynchronizationEntry findByIdentifier(String id) {
		try {
			SynchronizationEntry se = (SynchronizationEntry) jdbcTemplate
					.queryForObject(selectByIdSql, new Object[] { id },
							synchronizationEntryMapper);
			return se;
		} catch (EmptyResultDataAccessException e) {
			return null;
		}
	}

	/**
	 * The extractor returns null when nothing matches and maps only the first row if several share
	 * the workspace and path.
	 */
	@Override
	public SynchronizationEntry findByPath(final String wid, final String path) {
		try {
			SynchronizationEntry se = (SynchronizationEntry) jdbcTemplate
					.query(selectByPathSql, new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							ps.setString(1, wid);
							ps.setNString(2, path);
						}
					}, new SynchronizationEntryResultSetExtractor());
			return se;
		} catch (EmptyResultDataAccessException e) {
			return null;
		}
	}

	/**
	 * Returns every entry of the workspace in whatever order the database yields, since no ORDER
	 * BY is applied.
	 */
	@Override
	public List<SynchronizationEntry> findAll(String wid) {
		List<SynchronizationEntry> ses = jdbcTemplate.query(selectAll,
				new Object[] { wid }, synchronizationEntryMapper);
		return ses;
	}

	/**
	 * Empty input returns an empty list without querying. Results from the statements are appended
	 * in statement order; paths with no row add nothing, so the list may be shorter than paths.
	 */
	@Override
	public List<SynchronizationEntry> findByPaths(final String wid,
			List<String> paths) {
		if (paths.size() == 0) {
			return new ArrayList<SynchronizationEntry>(0);
		}

		List<SynchronizationEntry> ses = new ArrayList<SynchronizationEntry>(
				paths.size());
		List<InStatement> inStatements = this
				.buildInClause(selectByPathsSql, paths);

		for (final InStatement is : inStatements) {
			ses.addAll(jdbcTemplate.query(is.getSql(),
					new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							ps.setString(1, wid);
							for (int i = 0; i < is.getValues().size(); i++) {
								// Paths start at parameter 2 because the workspace fills parameter
								// 1.
								ps.setNString(i + 2, (String) is.getValues().get(i));
							}
						}
					}, synchronizationEntryMapper));
		}

		return ses;
	}

	/**
	 * Returns the workspace's entries whose status is anything but NOT_CHECKED_OUT.
	 */
	@Override
	public List<SynchronizationEntry> findAllCheckinEntries(String wid) {
		List<SynchronizationEntry> ses = jdbcTemplate.query(
				selectAllCheckinEntriesSql, new Object[] { wid },
				synchronizationEntryMapper);
		return ses;
	}

	@Override
	public List<SynchronizationEntry> findCheckinEntriesByPaths(
			final String wid, List<String> paths) {
		if (paths.size() == 0) {
			return new ArrayList<SynchronizationEntry>(0);
		}

		List<SynchronizationEntry> ses = new ArrayList<SynchronizationEntry>(
				paths.size());
		List<InStatement> inStatements = this.buildInClause(
				selectCheckinEntriesByPathsSql, paths);

		for (final InStatement is : inStatements) {
			ses.addAll(jdbcTemplate.query(is.getSql(),
					new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							ps.setString(1, wid);
							for (int i = 0; i < is.getValues().size(); i++) {
								ps.setNString(i + 2, (String) is.getValues().get(i));
							}
						}
					}, synchronizationEntryMapper));
		}

		return ses;
	}

	/**
	 * The recursive form appends '/' only when it is missing, so "/a" and "/a/" both yield the
	 * pattern "/a/%"; it matches descendants only, not the path's own row.
	 */
	@Override
	public List<SynchronizationEntry> findCheckinEntriesByPath(
			final String wid, final String path, final boolean includeChildren) {
		List<SynchronizationEntry> ses = null;

		if (includeChildren) {
			ses = jdbcTemplate.query(selectCheckinEntriesByPathRecursivelySql,
					new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							StringBuffer sb = new StringBuffer(JdbcUtils.escapeWildcards(path));
							if (!path.endsWith("/")) {
								sb.append("/");
							}
							sb.append("%");
							ps.setString(1, wid);
							ps.setNString(2, sb.toString());
						}
					}, synchronizationEntryMapper);
		} else {
			ses = jdbcTemplate.query(selectCheckinEntriesByPathSql,
					new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							ps.setString(1, wid);
							ps.setNString(2, path);
						}
					}, synchronizationEntryMapper);
		}

		return ses;
	}

	@Override
	public List<SynchronizationEntry> findCheckedOutEntriesByPaths(
			final String wid, List<String> paths) {
		if (paths.size() == 0) {
			return new ArrayList<SynchronizationEntry>(0);
		}

		List<SynchronizationEntry> ses = new ArrayList<SynchronizationEntry>(
				paths.size());
		List<InStatement> inStatements = this.buildInClause(
				selectCheckedOutEntriesByPathsSql, paths);

		for (final InStatement is : inStatements) {
			ses.addAll(jdbcTemplate.query(is.getSql(),
					new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							ps.setString(1, wid);
							for (int i = 0; i < is.getValues().size(); i++) {
								ps.setNString(i + 2, (String) is.getValues().get(i));
							}
						}
					}, synchronizationEntryMapper));
		}

		return ses;
	}

	/**
	 * Has the same shape as findCheckinEntriesByPath but keeps only rows whose status is exactly
	 * CHECKED_OUT.
	 */
	@Override
	public List<SynchronizationEntry> findCheckedOutEntriesByPath(
			final String wid, final String path, final boolean includeChildren) {
		List<SynchronizationEntry> ses = null;

		if (includeChildren) {
			ses = jdbcTemplate.query(selectCheckedOutEntriesByPathRecursivelySql,
					new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							StringBuffer sb = new StringBuffer(JdbcUtils.escapeWildcards(path));
							if (!path.endsWith("/")) {
								sb.append("/");
							}
							sb.append("%");
							ps.setString(1, wid);
							ps.setNString(2, sb.toString());
						}
					}, synchronizationEntryMapper);
		} else {
			ses = jdbcTemplate.query(selectCheckedOutEntriesByPathSql,
					new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							ps.setString(1, wid);
							ps.setNString(2, path);
						}
					}, synchronizationEntryMapper);
		}

		return ses;
	}

	/**
	 * Delegates to the ad-hoc query with admin false, which limits results to the given workspace.
	 */
	@Override
	public List<SynchronizationEntry> findCheckinEntries(final String wid,
			final String location, final String name) {
		return doFindAllCheckedOutEntries(wid, location, name, false);
	}

	/**
	 * Delegates with admin true, which adds other workspaces' CHECKED_OUT entries outside /Users/.
	 */
	@Override
	public List<SynchronizationEntry> findAllCheckedOutEntries(
			final String wid, final String location, final String name) {
		return doFindAllCheckedOutEntries(wid, location, name, true);
	}

	/* (non-Javadoc)
	 * @see org.springframework.jdbc.core.RowMapper
	 */
	final static class SynchronizationEntryMapper implements
			RowMapper<SynchronizationEntry> {
		/**
		 * @see org.springframework.jdbc.core.RowMapper#mapRow(java.sql.ResultSet,
		 *      int)
		 */
		@Override
		public SynchronizationEntry mapRow(ResultSet rs, int rowNum)
				throws SQLException {
			return toSynchronizationEntry(rs);
		}
	}

	/* (non-Javadoc)
	 * @see org.springframework.jdbc.core.ResultSetExtractor
	 */
	static final class SynchronizationEntryResultSetExtractor implements
			ResultSetExtractor<SynchronizationEntry> {
		/**
		 * @see org.springframework.jdbc.core.ResultSetExtractor#extractData(java.sql.ResultSet)
		 */
		@Override
		public SynchronizationEntry extractData(ResultSet rs)
				throws SQLException, DataAccessException {
			// Reads at most one row; further rows are ignored, and an empty result gives null
			// rather than an exception.
			if (rs.next())
				return JdbcSynchronizationEntryDao.toSynchronizationEntry(rs);
			else
				return null;
		}
	}

	/**
	 * Status columns are parsed with Enum.valueOf, so a stored value that is not an exact constant
	 * name throws IllegalArgumentException, and a NULL throws NullPointerException.
	 */
	protected static SynchronizationEntry toSynchronizationEntry(ResultSet rs)
			throws SQLException {
		SynchronizationEntry se = new SynchronizationEntry();
		se.setIdentifier(rs.getString("id"));
		se.setWorkspaceIdentifier(rs.getString("workspace_id"));
		se.setUserId(rs.getString("userid"));
		se.setPath(rs.getNString("path"));
		se.setFileStatus(SynchronizationEntry.FileStatus.valueOf(rs
				.getString("file_status")));
		se.setSynchronizationStatus(SynchronizationEntry.SynchronizationStatus
				.valueOf(rs.getString("sync_status")));
		se.setCheckoutStatus(SynchronizationEntry.CheckoutStatus.valueOf(rs
				.getString("checkout_status")));
		// a positive sync_date means the file info columns were recorded
		Long syncDate = rs.getLong("sync_date");

		// getLong returns 0 for SQL NULL and the value is autoboxed, so syncDate is never null
		// here. A zero or negative sync_date leaves both the date and the file info unset, even if
		// the file columns hold data.
		if (syncDate != null && syncDate > 0l) {
			se.setSynchronizationDate(new Date(syncDate.longValue()));
			SynchronizationFileInfo sfi = new SynchronizationFileInfo();
			sfi.setPath(se.getPath());
			sfi.setVersion(rs.getString("sync_version"));
			// A NULL sync_lastmodified becomes the epoch date and a NULL sync_size becomes 0,
			// since getLong reads NULL as 0.
			sfi.setLastModifiedDate(new Date(rs.getLong("sync_lastmodified")));
			sfi.setSize(rs.getLong("sync_size"));
			se.setSynchronizationFileInfo(sfi);
		}

		return se;
	}
}
