/*
 * Stores task history rows in one SQL table and reads them back, through the jdbcTemplate
 * inherited from AbstractJdbcDao. create gives the record a new random UUID and writes all
 * seventeen columns in the order of COLUMNS. The delete and find methods each bind one key value
 * to a fixed statement. Every read passes through HistoryTaskMapper, which rebuilds a HistoryTask
 * from the row and uses the group service injected by setGroupService to replace group assignee
 * identifiers with group names. Dates are stored as long numbers, and the mapper treats a stored
 * zero in started, completed or due date as no date.
 */
package com.ralnoro.svcs.work.task.impl.dao.jdbc;

import com.ralnoro.svcs.dao.server.jdbc.AbstractJdbcDao;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.group.client.exception.GroupNotFoundException;
import com.ralnoro.svcs.utils.DateUtils;
import com.ralnoro.svcs.utils.JdbcUtils;
import com.ralnoro.svcs.work.task.client.HistoryTask;
import com.ralnoro.svcs.work.task.impl.dao.TaskHistoryDao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;

public class JdbcTaskHistoryDao extends AbstractJdbcDao implements TaskHistoryDao {

    private static final String TABLE = "sas_task_history";
    /**
     * This order fixes the parameter indexes in createSql and in create, and the mapper reads
     * columns by name; adding a column means changing this list, the seventeen placeholders and
     * the setter indexes together.
     */
    private static final String COLUMNS = "id, task_id, task_name, context_id, workitem_id, created, opened, started, completed, due_date, priority, complexity, assignee, assignee_type, status, completed_by, comments";
    
    private static final String createSql = 
        "insert into "+TABLE+" ("+COLUMNS+") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    
    private static final String deleteByIdSql = 
        "delete from "+TABLE+" where id = ?";
    
    private static final String deleteByWorkItemIdSql = 
        "delete from "+TABLE+" where workitem_id = ?";
    
    private static final String deleteByContextIdSql = 
        "delete from "+TABLE+" where context_id = ?";
 
    private static final String selectByIdSql = 
        "select "+COLUMNS+" from "+TABLE+" where id = ?";

    private static final String selectByTaskIdSql = 
        "select "+COLUMNS+" from "+TABLE+" where task_id = ?";

    private static final String selectByWorkItemIdSql = 
        "select "+COLUMNS+" from "+TABLE+" where workitem_id = ?";

    private static final String selectByContextIdSql = 
        "select "+COLUMNS+" from "+TABLE+" where context_id = ?";
    
    protected GroupService groupService;
    
    @Required
    public void setGroupService(GroupService groupService) {
        this.groupService = groupService;
    }
    
    @Override
    public HistoryTask create(final HistoryTask ht) {
        // Any identifier the caller already set is overwritten, and the same object is returned,
        // so the caller reads the new id from it.
        ht.setIdentifier(UUID.randomUUID().toString());
        jdbcTemplate.update(createSql, new PreparedStatementSetter() {
            public void setValues(PreparedStatement ps) throws SQLException {
                JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, ht.getIdentifier());
                JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR, ht.getTaskId());
                // The name is bound as NVARCHAR, which pairs with getNString in the mapper, while
                // the other text columns are plain VARCHAR.
                JdbcUtils.setParameterValue(ps, 3, Types.NVARCHAR, ht.getName());
                JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, ht.getContextId());
                JdbcUtils.setParameterValue(ps, 5, Types.VARCHAR, ht.getWorkItemId());
                // Each date is written as a number from DateUtils.getNullSafeTime, and the mapper
                // reads these columns back with getLong.
                JdbcUtils.setParameterValue(ps, 6, Types.NUMERIC, DateUtils.getNullSafeTime(ht.getCreated()));
                JdbcUtils.setParameterValue(ps, 7, Types.NUMERIC, DateUtils.getNullSafeTime(ht.getOpened()));
                JdbcUtils.setParameterValue(ps, 8, Types.NUMERIC, DateUtils.getNullSafeTime(ht.getStarted()));
                JdbcUtils.setParameterValue(ps, 9, Types.NUMERIC, DateUtils.getNullSafeTime(ht.getCompleted()));
                JdbcUtils.setParameterValue(ps, 10, Types.NUMERIC, DateUtils.getNullSafeTime(ht.getDueDate()));
                JdbcUtils.setParameterValue(ps, 11, Types.VARCHAR, ht.getPriority());
                JdbcUtils.setParameterValue(ps, 12, Types.VARCHAR, ht.getComplexity());
                JdbcUtils.setParameterValue(ps, 13, Types.VARCHAR, ht.getAssignee());
                JdbcUtils.setParameterValue(ps, 14, Types.VARCHAR, ht.getAssigneeType());
                JdbcUtils.setParameterValue(ps, 15, Types.VARCHAR, ht.getStatus());
                JdbcUtils.setParameterValue(ps, 16, Types.VARCHAR, ht.getCompletedBy());
                JdbcUtils.setParameterValue(ps, 17, Types.VARCHAR, ht.getComments());
            }
        });
        return ht;
    }

    @Override
    public void delete(final String identifier) {
        // The row count returned by update is ignored, so deleting an id that matches no row does
        // nothing and raises nothing here.
        jdbcTemplate.update(deleteByIdSql, new Object[] { identifier });
    }

    @Override
    public void deleteByWorkItem(final String workItemId) {
        jdbcTemplate.update(deleteByWorkItemIdSql, new Object[] { workItemId });
    }
    
    @Override
    public void deleteByContextId(final String contextId) {
        jdbcTemplate.update(deleteByContextIdSql, new Object[] { contextId });
    }  
    
    @Override
    public HistoryTask findByIdentifier(final String identifier) {
        try {
            // queryForObject needs exactly one row: an empty result becomes null through the
            // catch, while more than one row throws IncorrectResultSizeDataAccessException, which
            // is not caught.
            HistoryTask se = (HistoryTask)jdbcTemplate.queryForObject(selectByIdSql, new Object[] { identifier }, new HistoryTaskMapper(this.groupService));
            return se;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    @Override
    public HistoryTask findByTaskIdentifier(final String taskId) {
        try {
            // task_id is not the key column, so if several history rows share one task id this
            // throws instead of picking one; only the no-row case returns null.
            HistoryTask se = (HistoryTask)jdbcTemplate.queryForObject(selectByTaskIdSql, new Object[] { taskId }, new HistoryTaskMapper(this.groupService));
            return se;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }
    
    @Override
    public List<HistoryTask> findByWorkItem(final String workItemId) {
        try {
            // When no rows match, query returns an empty list.
            List<HistoryTask> hts = jdbcTemplate.query(selectByWorkItemIdSql, new Object[] { workItemId }, new HistoryTaskMapper(this.groupService));
            return hts;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    @Override
    public List<HistoryTask> findByContext(final String contextId) {
        // No rows gives an empty list; nothing is caught here.
        List<HistoryTask> hts = jdbcTemplate.query(selectByContextIdSql, new Object[] { contextId }, new HistoryTaskMapper(this.groupService));
        return hts;
    }

    /**
     * Turns one result row into a new HistoryTask; a fresh instance is built for each query and
     * carries the group service that the DAO passes in.
     */
    static final class HistoryTaskMapper implements RowMapper<HistoryTask> {

        GroupService groupService;
        
        public HistoryTaskMapper(GroupService groupService) {
            this.groupService = groupService;
        }
        
        @Override
        public HistoryTask mapRow(ResultSet rs, int rowNum) throws SQLException {

            HistoryTask ht = new HistoryTask();

            ht.setIdentifier(rs.getString("id"));
            ht.setTaskId(rs.getString("task_id"));
            ht.setName(rs.getNString("task_name"));
            ht.setAssignee(rs.getString("assignee"));
            ht.setAssigneeType(rs.getString("assignee_type"));
            
            // group assignees are stored by identifier; show the group name instead
            if (ht.getAssigneeType()!=null && ht.getAssigneeType().equals("sas:group")) {
                // If the group is not found, the assignee keeps the stored identifier. The lookup
                // runs once for each group-assigned row, so a list query makes one group service
                // call per such row.
                try {
                    GroupDescriptor g = groupService.getGroupDescriptorByIdentifier(ht.getAssignee());
                    ht.setAssignee(g.getName());
                } catch (GroupNotFoundException e) {
                }
            }
            ht.setComplexity(rs.getString("complexity"));
            ht.setPriority(rs.getString("priority"));
            // created and opened always get a Date, so a stored zero or a SQL NULL (getLong
            // returns 0 for NULL) becomes the epoch here, while started, completed and due date
            // stay unset in that case.
            ht.setCreated(new Date(rs.getLong("created")));
            ht.setOpened(new Date(rs.getLong("opened")));
            // The boxed Long is unboxed for the comparison. A stored 0 or NULL leaves started
            // unset, and a stored 1500 gives new Date(1500).
            Long startDateVal = rs.getLong("started");
            if (startDateVal!=0)
                ht.setStarted(new Date(startDateVal));
            Long completedDateVal = rs.getLong("completed");
            if (completedDateVal!=0)
                ht.setCompleted(new Date(completedDateVal));
            // Due date follows the same zero-means-unset rule as started and completed.
            long dueDateVal = rs.getLong("due_date");
            if (dueDateVal!=0)
                ht.setDueDate(new Date(dueDateVal));
            ht.setStatus(rs.getString("status"));
            ht.setWorkItemId(rs.getString("workitem_id"));
            ht.setContextId(rs.getString("context_id"));
            ht.setCompletedBy(rs.getString("completed_by"));
            ht.setComments(rs.getString("comments"));
            
            return ht;
            
        }
        
    }  
    
}
