/*
 * Stores groups and their member principals in two JDBC tables through a Spring JdbcTemplate:
 * group rows keyed by a generated UUID, plus member rows that link a group id to a principal type
 * and id. Group rows are mapped by four small mapper and extractor classes that share one column
 * reader. Full Group results also get their member list filled in, by reading member rows and
 * resolving them through the principal lookup helper. Descriptor results skip that member step.
 * Updates use a revision number as an optimistic lock: the stored revision must equal the caller's
 * before the row is rewritten with revision plus one. Both setters must be called before any data
 * method runs.
 */
package com.ralnoro.svcs.security.group.impl.dao.jdbc;

import com.ralnoro.svcs.dao.client.OptimisticLockException;
import com.ralnoro.svcs.security.group.client.Group;
import com.ralnoro.svcs.security.group.client.GroupContext;
import com.ralnoro.svcs.security.group.client.GroupContextIdentity;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.group.client.exception.GroupIdentifierNotFoundException;
import com.ralnoro.svcs.security.group.client.exception.GroupNameNotFoundException;
import com.ralnoro.svcs.security.group.client.exception.GroupNotFoundException;
import com.ralnoro.svcs.security.group.impl.dao.GroupDao;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.principal.server.PrincipalIdentity;
import com.ralnoro.svcs.security.principal.server.PrincipalLookupHelper;
import com.ralnoro.svcs.utils.JdbcUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

/**
 * JDBC implementation of {@link GroupDao}.
 */
public class JdbcGroupDao implements GroupDao {

    /**
     * The mappers keep no state, so one instance of each is reused for every query this DAO runs.
     */
    private final RowMapper<PrincipalIdentity> principalIdentityMapper = new PrincipalIdentityMapper();
    private final RowMapper<Group> groupMapper = new GroupMapper();
    private final RowMapper<GroupDescriptor> groupDescriptorMapper = new GroupDescriptorMapper();

    // Group
    private static final String GROUP_TABLE = "sas_group";
    /**
     * The column order here matches the parameter order bound in create, and the order
     * doSetAttributes expects to find by name.
     */
    private static final String GROUP_COLUMNS = "id, revision, object_type, object_id, name, description";
    private static final String GROUP_SQL_INSERT = "insert into " + GROUP_TABLE + " (" + GROUP_COLUMNS
            + ") values (?, ?, ?, ?, ?, ?)";
    private static final String GROUP_SQL_SELECT_BY_ID = "select " + GROUP_COLUMNS + " from " + GROUP_TABLE
            + " where id = ?";
    private static final String GROUP_SQL_SELECT_BY_CONTEXT = "select " + GROUP_COLUMNS + " from " + GROUP_TABLE
            + " where object_type = ? and object_id = ?";
    private static final String GROUP_SQL_SELECT_BY_CONTEXT_AND_NAME = "select " + GROUP_COLUMNS + " from "
            + GROUP_TABLE + " where object_type = ? and object_id = ? and name = ?";
    private static final String GROUP_SQL_EXISTS = "select count(*) from " + GROUP_TABLE
            + " where object_type = ? and object_id=? and name = ?";
    private static final String GROUP_SQL_DELETE = "delete from " + GROUP_TABLE + " where id = ?";
    private static final String GROUP_SQL_DELETE_BY_CONTEXT = "delete from " + GROUP_TABLE
            + " where object_type = ? and object_id = ?";
    private static final String GROUP_SQL_SELECT_REVISION = "select revision from " + GROUP_TABLE + " where id = ?";
    /**
     * The revision in the where clause makes the update match no row if another writer has bumped
     * the revision since the caller read the group.
     */
    private static final String GROUP_SQL_UPDATE = "update " + GROUP_TABLE
            + " set revision = ?, name = ?, description = ? where id = ? and revision = ?";

    // Group Members
    private static final String GROUP_MEMBERS_TABLE = "sas_group_member";
    private static final String GROUP_MEMBERS_COLUMNS = "group_id, principal_type, principal_id";
    private static final String GROUP_MEMBERS_SQL_INSERT = "insert into " + GROUP_MEMBERS_TABLE + " ("
            + GROUP_MEMBERS_COLUMNS + ") values (?, ?, ?)";
    private static final String GROUP_MEMBERS_SQL_SELECT = "select " + GROUP_MEMBERS_COLUMNS + " from "
            + GROUP_MEMBERS_TABLE + " where group_id = ?";
    private static final String GROUP_MEMBERS_SQL_DELETE = "delete from " + GROUP_MEMBERS_TABLE
            + " where group_id = ? and principal_type = ? and principal_id = ?";
    /**
     * Joins each group to its member rows, so a group is returned only if the given principal is
     * one of its members and the group belongs to the given context.
     */
    private static final String GROUP_SQL_SELECT_BY_CONTEXT_AND_MEMBER = "select id, revision, object_type, object_id, name, description from sas_group g, sas_group_member m where g.id = m.group_id and object_type = ? and object_id = ? and m.principal_type = ? and m.principal_id = ?";
    private static final String GROUP_SQL_SELECT_BY_MEMBER = "select "
            + "id, revision, object_type, object_id, name, description "
            + "from sas_group g, sas_group_member m " + "where g.id = m.group_id and m.principal_type = ? "
            + "and m.principal_id = ?";
    /**
     * Counts the member rows that match the principal across all groups in the context, so any
     * count above zero means membership in at least one of them.
     */
    private static final String GROUP_SQL_IS_MEMBER = "select " + "count(*) "
            + "from sas_group g, sas_group_member m " + "where g.id = m.group_id and g.object_type = ? "
            + "and g.object_id = ? and m.principal_type = ? " + "and m.principal_id = ?";

    private JdbcTemplate jdbcTemplate;
    private PrincipalLookupHelper principalLookupHelper;

    /**
     * Add a group member.
     * 
     * @param group
     * @param principal
     */
    private void doMemberAdd(final Group group, final Principal principal) {
        jdbcTemplate.update(GROUP_MEMBERS_SQL_INSERT, new PreparedStatementSetter() {
            // Binds group id, principal type and principal id in the order of
            // GROUP_MEMBERS_COLUMNS, each as VARCHAR.
            @Override
            public void setValues(PreparedStatement ps) throws SQLException {
                // group_id, principal_type, principal_id
                JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, group.getIdentifier());
                JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR, principal.getObjectType());
                JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR, principal.getIdentifier());
            }
        });
    }

    /**
     * Delete a group member.
     * 
     * @param group
     * @param principal
     */
    private void doMemberRemove(Group group, Principal principal) {
        // The varargs form binds the three values in the order of the delete's placeholders, so
        // only the one member row for this exact principal is removed.
        jdbcTemplate.update(GROUP_MEMBERS_SQL_DELETE, group.getIdentifier(), principal.getObjectType(),
                principal.getIdentifier());
    }

    /**
     * Populate the group members.
     * 
     * @param group
     */
    private void doPopulateMembers(Group group) {
        // Loads the raw type and id pairs for the group's members, then swaps them for the full
        // descriptors returned by the lookup helper before storing them on the group.
        List<PrincipalIdentity> pis = jdbcTemplate.query(GROUP_MEMBERS_SQL_SELECT, new Object[] { group.getIdentifier() },
                principalIdentityMapper);
        group.setMembers(principalLookupHelper.lookupPrincipalDescriptors(new HashSet<Principal>(pis)));
    }

    /**
     * Persist the group updates.
     * 
     * @param group
     */
    private void doUpdate(final Group group) {
        // Writes the new revision as the caller's revision plus one, keyed on the identifier and
        // on the old revision. For example, a group read at revision 3 is stored as revision 4
        // only while the row still holds 3.
        int count = jdbcTemplate.update(GROUP_SQL_UPDATE, new PreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps) throws SQLException {
                JdbcUtils.setParameterValue(ps, 1, Types.NUMERIC, group.getRevision() + 1);
                JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR, group.getName());
                JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR, group.getDescription());
                JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, group.getIdentifier());
                JdbcUtils.setParameterValue(ps, 5, Types.NUMERIC, group.getRevision());
            }
        });
        // Zero rows updated means the row's revision no longer matched, or the row has gone away,
        // between the check in the caller and this statement.
        if(count == 0) {
            throw new OptimisticLockException("Could not update group, the data has changed since it was retrieved");
        }
    }

    /**
     * Perform a group update.
     * 
     * @param group
     * @param membersToAdd
     * @param membersToRemove
     * @return
     * @throws GroupNotFoundException
     */
    private Group doUpdate(Group group, Set<Principal> membersToAdd, Set<Principal> membersToRemove)
            throws GroupNotFoundException {
        // Reads the stored revision first, so that a missing group gives a not-found exception
        // rather than an optimistic lock failure.
        int revision = 0;
        try {
            // queryForObject throws EmptyResultDataAccessException when no row matches, and that
            // is turned into the group-specific exception below.
            revision = jdbcTemplate.queryForObject(GROUP_SQL_SELECT_REVISION, new Object[] { group.getIdentifier() }, Integer.class);
        } catch (EmptyResultDataAccessException e) {
            throw new GroupIdentifierNotFoundException(group.getIdentifier(), "Group does not exist");
        }

        // Fails early when the caller holds a stale copy. For example, a stored revision of 5
        // against a caller revision of 4 is rejected before anything is written.
        if(revision != group.getRevision()) {
            throw new OptimisticLockException("Could not update group, the data has changed since it was retrieved");
        }
        group.setRevision(revision);

        // The group row is written before any member rows are changed, so a lock failure throws
        // before any membership changes.
        doUpdate(group);

        // Either member set may be null, meaning no change. Adds run before removes, so a
        // principal that is in both sets ends up removed.
        if(membersToAdd != null) {
            for(Principal p : membersToAdd) {
                doMemberAdd(group, p);
            }
        }

        if(membersToRemove != null) {
            for(Principal p : membersToRemove) {
                doMemberRemove(group, p);
            }
        }

        // Reloads the group so the result carries the incremented revision and the member list as
        // now stored. The group passed in still holds the old revision.
        Group ret = findByIdentifier(group.getIdentifier());
        return ret;
    }

    /**
     * Set the jdbc template used by this class.
     * 
     * @param jdbcTemplate
     */
    @Required
    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    /**
     * Set the principal lookup helper used by this class.
     * 
     * @param principalLookupHelper
     */
    @Required
    public void setPrincipalLookupHelper(PrincipalLookupHelper principalLookupHelper) {
        this.principalLookupHelper = principalLookupHelper;
    }

    @Override
    public Group create(final Group group) {
        // Any identifier or revision already on the group is replaced. A new group always starts
        // at revision 1 with a fresh random UUID.
        group.setIdentifier(UUID.randomUUID().toString());
        group.setRevision(1L);
        jdbcTemplate.update(GROUP_SQL_INSERT, new PreparedStatementSetter() {
            public void setValues(PreparedStatement ps) throws SQLException {
                // id, revision, object_type, object_id, name, description
                JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, group.getIdentifier());
                JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR, group.getRevision());
                JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR, group.getContext().getObjectType());
                JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, group.getContext().getIdentifier());
                JdbcUtils.setParameterValue(ps, 5, Types.VARCHAR, group.getName());
                JdbcUtils.setParameterValue(ps, 6, Types.VARCHAR, group.getDescription());
            }
        });

        // A null member collection means the group is created with no members. Each principal
        // becomes its own insert.
        if(group.getMembers() != null) {
            for(Principal principal : group.getMembers()) {
                doMemberAdd(group, principal);
            }
        }

        // Reads the row back instead of returning the argument, so the result reflects the stored
        // values. Members are filled in only when the row was found.
        Group ret = jdbcTemplate.query(GROUP_SQL_SELECT_BY_ID, new Object[] { group.getIdentifier() },
                new GroupResultSetExtractor());
        if (ret != null) {
            doPopulateMembers(ret);
        }

        return ret;
    }

    @Override
    public Group update(Group group, Set<Principal> membersToAdd, Set<Principal> membersToRemove)
            throws GroupNotFoundException {
        return doUpdate(group, membersToAdd, membersToRemove);
    }

    @Override
    public void delete(String identifier) throws GroupNotFoundException {
        // An update count of zero means no row had this identifier, which is reported as a missing
        // group.
        int count = jdbcTemplate.update(GROUP_SQL_DELETE, identifier);
        if(count == 0) {
            throw new GroupIdentifierNotFoundException(identifier, "Group does not exist");
        }
    }

    @Override
    public void deleteByContext(GroupContext context) {
        // Removes every group row for the context in one statement. It does not throw when no row
        // matches.
        jdbcTemplate.update(GROUP_SQL_DELETE_BY_CONTEXT, context.getObjectType(), context.getIdentifier());
    }

    @Override
    public boolean exists(GroupContext context, String name) {
        // The count is unboxed from Integer, so a name that matches in the context gives true.
        int i = jdbcTemplate.queryForObject(GROUP_SQL_EXISTS,
                new Object[] { context.getObjectType(), context.getIdentifier(), name }, Integer.class);
        return i > 0;
    }

    @Override
    public boolean isMember(GroupContext context, Principal principal) {
        int i = jdbcTemplate.queryForObject(GROUP_SQL_IS_MEMBER,
                new Object[] { context.getObjectType(), context.getIdentifier(), principal.getObjectType(),
                        principal.getIdentifier() }, Integer.class);
        return i > 0;
    }

    @Override
    public Group findByIdentifier(String identifier) throws GroupNotFoundException {
        // The extractor yields null when no row matches, and that null is turned into the
        // identifier not-found exception.
        Group ret = (Group) jdbcTemplate.query(GROUP_SQL_SELECT_BY_ID, new Object[] { identifier },
                new GroupResultSetExtractor());
        if (ret == null) {
            throw new GroupIdentifierNotFoundException(identifier, "Group does not exist");
        }

        doPopulateMembers(ret);

        return ret;
    }

    @Override
    public Group findByContextAndName(GroupContext context, String name) throws GroupNotFoundException {
        // The lookup is scoped by both context type and context id. A name that is missing in that
        // context is reported through its own exception type, keyed by the name.
        Group ret = (Group) jdbcTemplate.query(GROUP_SQL_SELECT_BY_CONTEXT_AND_NAME,
                new Object[] { context.getObjectType(), context.getIdentifier(), name }, new GroupResultSetExtractor());
        if (ret == null) {
            throw new GroupNameNotFoundException(name, "Group does not exist");
        }

        doPopulateMembers(ret);

        return ret;
    }

    @Override
    public Set<Group> findByContext(GroupContext context) {
        // After the single group query, each returned group runs its own member query and lookup,
        // so the cost grows with the number of groups in the context.
        List<Group> gs = jdbcTemplate.query(GROUP_SQL_SELECT_BY_CONTEXT,
                new Object[] { context.getObjectType(), context.getIdentifier() }, groupMapper);
        for (Group group : gs) {
            doPopulateMembers(group);
        }
        return new HashSet<Group>(gs);
    }

    @Override
    public Set<Group> findByContextAndMember(GroupContext context, Principal principal) {
        // The join only selects groups that contain the principal, but every member of those
        // groups is then loaded, not just the matching one.
        List<Group> gs = jdbcTemplate.query(GROUP_SQL_SELECT_BY_CONTEXT_AND_MEMBER,
                new Object[] { context.getObjectType(), context.getIdentifier(), principal.getObjectType(),
                        principal.getIdentifier() }, groupMapper);
        for (Group group : gs) {
            doPopulateMembers(group);
        }
        return new HashSet<Group>(gs);
    }

    @Override
    public GroupDescriptor findDescriptorByIdentifier(String identifier) throws GroupNotFoundException {
        // Same query as findByIdentifier but mapped to a descriptor, so no member rows are read.
        GroupDescriptor gd = (GroupDescriptor) jdbcTemplate.query(GROUP_SQL_SELECT_BY_ID, new Object[] { identifier },
                new GroupDescriptorResultSetExtractor());
        if (gd == null) {
            throw new GroupIdentifierNotFoundException(identifier, "Group does not exist");
        }
        return gd;
    }

    @Override
    public Set<GroupDescriptor> findDescriptorsByMember(Principal principal) {
        // Spans all contexts. Only group columns are mapped, so member rows are never loaded for
        // these descriptors.
        List<GroupDescriptor> gds = jdbcTemplate.query(GROUP_SQL_SELECT_BY_MEMBER, new Object[] {
                principal.getObjectType(), principal.getIdentifier() }, groupDescriptorMapper);
        return new HashSet<GroupDescriptor>(gds);
    }

    @Override
    public Set<GroupDescriptor> findDescriptorsByContext(GroupContext context) {
        List<GroupDescriptor> gds = jdbcTemplate.query(GROUP_SQL_SELECT_BY_CONTEXT,
                new Object[] { context.getObjectType(), context.getIdentifier() }, groupDescriptorMapper);
        return new HashSet<GroupDescriptor>(gds);
    }

    @Override
    public Set<GroupDescriptor> findDescriptorsByContextAndMember(GroupContext context, Principal principal) {
        // Shares the context-and-member join with findByContextAndMember, but maps only group
        // columns.
        List<GroupDescriptor> gds = jdbcTemplate.query(GROUP_SQL_SELECT_BY_CONTEXT_AND_MEMBER,
                new Object[] { context.getObjectType(), context.getIdentifier(), principal.getObjectType(),
                        principal.getIdentifier() }, groupDescriptorMapper);
        return new HashSet<GroupDescriptor>(gds);
    }

    /**
     * Shared by all four group mappers. Columns are read by name, so the plain group select and
     * the group-and-member join both work. Name and description are read with getNString, the
     * national character set accessor.
     */
    static void doSetAttributes(ResultSet rs, GroupDescriptor gd) throws SQLException {
        // id, revision, object_type, object_id, name, description
        gd.setIdentifier(rs.getString("id"));
        gd.setRevision(rs.getLong("revision"));
        gd.setContext(new GroupContextIdentity(rs.getString("object_type"), rs.getString("object_id")));
        gd.setName(rs.getNString("name"));
        gd.setDescription(rs.getNString("description"));
    }

    /**
     * Reads at most the first row and returns null when there is none, leaving it to the caller to
     * turn that into an exception.
     */
    static final class GroupDescriptorResultSetExtractor implements ResultSetExtractor<GroupDescriptor> {
        public GroupDescriptor extractData(ResultSet rs) throws SQLException, DataAccessException {
            if (rs.next()) {
                GroupDescriptor gd = new GroupDescriptor();
                doSetAttributes(rs, gd);
                return gd;
            } else {
                return null;
            }
        }
    }

    /**
     * Same single-row rule as the descriptor extractor. findByIdentifier and findByContextAndName
     * throw on a null result, while create just skips member population.
     */
    static final class GroupResultSetExtractor implements ResultSetExtractor<Group> {
        public Group extractData(ResultSet rs) throws SQLException, DataAccessException {
            if (rs.next()) {
                Group group = new Group();
                doSetAttributes(rs, group);
                return group;
            } else {
                return null;
            }
        }
    }

    /**
     * Per-row mapper for the descriptor list queries. Spring calls it once for each row returned.
     */
    static final class GroupDescriptorMapper implements RowMapper<GroupDescriptor> {
        public GroupDescriptor mapRow(ResultSet rs, int rowNum) throws SQLException {
            GroupDescriptor gd = new GroupDescriptor();
            doSetAttributes(rs, gd);
            return gd;
        }
    }

    /**
     * Per-row mapper for the Group list queries. Member lists are filled in afterwards by
     * doPopulateMembers.
     */
    static final class GroupMapper implements RowMapper<Group> {
        public Group mapRow(ResultSet rs, int rowNum) throws SQLException {
            Group group = new Group();
            doSetAttributes(rs, group);
            return group;
        }
    }

    /**
     * Keeps only the principal type and id of each member row. The group id is not read, since
     * every row returned already belongs to the one group being loaded.
     */
    static final class PrincipalIdentityMapper implements RowMapper<PrincipalIdentity> {
        public PrincipalIdentity mapRow(ResultSet rs, int rowNum) throws SQLException {
            PrincipalIdentity pi = new PrincipalIdentity();
            pi.setObjectType(rs.getString("principal_type"));
            pi.setIdentifier(rs.getString("principal_id"));
            return pi;
        }
    }

}
