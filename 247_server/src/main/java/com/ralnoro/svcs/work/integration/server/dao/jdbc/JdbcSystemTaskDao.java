/*
 * Keeps system-task records in one table through the inherited jdbcTemplate. create gives the
 * record a fresh UUID and then inserts all six columns. The three deletes each remove the rows
 * that match one key column. The finders select the same column list and turn each row into a
 * SystemTaskInfo through SystemTaskInfoMapper. The single-row finders return null when no row
 * matches, while findByWorkItem returns every matching row.
 */
package com.ralnoro.svcs.work.integration.server.dao.jdbc;

import com.ralnoro.svcs.dao.server.jdbc.AbstractJdbcDao;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.utils.JdbcUtils;
import com.ralnoro.svcs.work.integration.server.SystemTaskInfo;
import com.ralnoro.svcs.work.integration.server.dao.SystemTaskDao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.UUID;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;

public class JdbcSystemTaskDao extends AbstractJdbcDao implements SystemTaskDao {

	private static final String TABLE = "sas_system_tasks";
	/**
	 * The order here fixes the placeholder order in createSql, and create binds parameters 1 to 6
	 * in this same order, so any change here needs a matching change there.
	 */
	private static final String COLUMNS = "id, workitem_id, task_id, taskType, jobsubmission_id, " +
			" statusVarName";
	private static final String createSql = "insert into " + TABLE + " (" + COLUMNS +
			") values (?, ?, ?, ?, ?, ?)";
	private static final String deleteByIdSql = "delete from " + TABLE + " where id = ?";
	private static final String deleteByWorkItemIdSql = "delete from " + TABLE + " where workitem_id = ?";
	private static final String deleteByTaskIdSql = "delete from " + TABLE + " where task_id = ?";
	private static final String selectByIdSql = "select " + COLUMNS + " from " +
			TABLE + " where id = ?";
	private static final String selectByTaskIdSql = "select " + COLUMNS + " from " +
			TABLE + " where task_id = ?";
	private static final String selectByWorkItemIdSql = "select " + COLUMNS + " from " +
			TABLE + " where workitem_id = ?";
	private static final String selectByJobSubmissionIdSql = "select " + COLUMNS + " from " + TABLE + " where jobsubmission_id = ?";
	protected GroupService groupService;

	@Override
	public SystemTaskInfo create(final SystemTaskInfo st) {
		// This overwrites any identifier the caller set and changes the caller's own object, so
		// the returned value is that same instance carrying the new id.
		st.setIdentifier(UUID.randomUUID().toString());
		jdbcTemplate.update(createSql, new PreparedStatementSetter() {
			public void setValues(PreparedStatement ps) throws SQLException {
				// Indexes follow COLUMNS: 1 id, 2 workitem_id, 3 task_id, 4 taskType, 5
				// jobsubmission_id, 6 statusVarName, all bound as VARCHAR.
				JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, st.getIdentifier());
				JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR, st.getWorkItemId());
				JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR, st.getTaskId());
				JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, st.getTaskType());
				JdbcUtils.setParameterValue(ps, 5, Types.VARCHAR, st.getJobSubmissionId());
				JdbcUtils.setParameterValue(ps, 6, Types.VARCHAR, st.getStatusVariableName());
			}
		});

		return st;
	}

	@Override
	public void delete(String id) {
		// The update count is ignored, so an id that matches no row is not an error.
		jdbcTemplate.update(deleteByIdSql, new Object[]{id});
	}

	@Override
	public void deleteByWorkItem(String workItemId) {
		jdbcTemplate.update(deleteByWorkItemIdSql, new Object[]{workItemId});
	}

	@Override
	public void deleteByTask(String taskId) {
		jdbcTemplate.update(deleteByTaskIdSql, new Object[]{taskId});
	}

	@Override
	public SystemTaskInfo findByIdentifier(String id) {

		SystemTaskInfo se = null;
		try {
			// queryForObject throws EmptyResultDataAccessException when no row matches, and it is
			// caught here so the method returns null; a second matching row still ends in Spring's
			// IncorrectResultSizeDataAccessException.
			se = jdbcTemplate.queryForObject(selectByIdSql, new Object[]{id}, new SystemTaskInfoMapper());
		} catch (EmptyResultDataAccessException e) {
			se = null;
		}
		return se;
	}

	@Override
	public SystemTaskInfo findByTask(String taskId) {

		SystemTaskInfo se = null;
		try {
			// A task with more than one row raises an exception rather than one row being chosen.
			se = jdbcTemplate.queryForObject(selectByTaskIdSql, new Object[]{taskId}, new SystemTaskInfoMapper());
		} catch (EmptyResultDataAccessException e) {
			se = null;
		}
		return se;
	}

	@Override
	public List<SystemTaskInfo> findByWorkItem(String workItemId) {
		List<SystemTaskInfo> sts = null;
		try {
			// query maps every matching row, giving an empty list when none match.
			sts = jdbcTemplate.query(selectByWorkItemIdSql, new Object[]{workItemId}, new SystemTaskInfoMapper());
		} catch (EmptyResultDataAccessException e) {
			sts = null;
		}
		return sts;
	}

	@Override
	public SystemTaskInfo findByJobSubmission(String jobSubmissionId) {
		SystemTaskInfo se = null;
		try {
			se = jdbcTemplate.queryForObject(selectByJobSubmissionIdSql, new Object[]{jobSubmissionId}, new SystemTaskInfoMapper());
		} catch (EmptyResultDataAccessException e) {
			se = null;
		}
		return se;
	}

	/**
	 * Reads columns by name rather than position, so it does not depend on the order in COLUMNS.
	 */
	static final class SystemTaskInfoMapper implements RowMapper<SystemTaskInfo> {

		public SystemTaskInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
			SystemTaskInfo st = new SystemTaskInfo();
			st.setIdentifier(rs.getString("id"));
			st.setTaskId(rs.getString("task_id"));
			st.setTaskType(rs.getString("taskType"));
			st.setWorkItemId(rs.getString("workitem_id"));
			st.setJobSubmissionId(rs.getString("jobsubmission_id"));
			st.setStatusVariableName(rs.getString("statusVarName"));
			return st;
		}
	}
}
