/*
 * Keeps memberships in two tables through Spring's JdbcTemplate: one membership row per identifier
 * holding its type, a revision counter and a parent identifier, and member rows linking a
 * membership to a principal type and identifier with an assigned flag. The write methods (create,
 * update, addDefinedMembers) change rows and then re-read through findByIdentifier with all
 * members, so callers get back the stored state. Reads map rows through the nested mappers, which
 * share doSetAttributes, and turn the principal identities they find into descriptors through
 * principalLookupHelper. Both jdbcTemplate and principalLookupHelper must be injected before any
 * method is called.
 */
package com.ralnoro.svcs.security.membership.impl.dao.jdbc;

import com.ralnoro.svcs.dao.client.OptimisticLockException;
import com.ralnoro.svcs.security.membership.client.Membership;
import com.ralnoro.svcs.security.membership.client.MembershipContext;
import com.ralnoro.svcs.security.membership.client.MembershipContextIdentity;
import com.ralnoro.svcs.security.membership.client.MembershipDescriptor;
import com.ralnoro.svcs.security.membership.client.exception.MembershipIdentifierNotFoundException;
import com.ralnoro.svcs.security.membership.client.exception.MembershipNotFoundException;
import com.ralnoro.svcs.security.membership.impl.dao.MembershipDao;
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

import org.springframework.beans.factory.annotation.Required;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

public class JdbcMembershipDao implements MembershipDao {
	/**
	 * The mappers keep no per-call state, so one instance of each serves every query.
	 */
	private final RowMapper<PrincipalIdentity> principalIdentityMapper = new PrincipalIdentityMapper();
	private final RowMapper<Membership> membershipMapper = new MembershipMapper();
	private final RowMapper<MembershipDescriptor> membershipDescriptorMapper = new MembershipDescriptorMapper();

	private static final String MEMBERSHIP_TABLE = "sas_membership";
	private static final String MEMBERSHIP_COLUMNS = "object_type, object_id, revision, parent_id";
	private static final String MEMBERSHIP_SQL_INSERT = "insert into " + MEMBERSHIP_TABLE + " (" + MEMBERSHIP_COLUMNS
			+ ") values (?, ?, ?, ?)";
	private static final String MEMBERSHIP_SQL_SELECT_BY_ID = "select " + MEMBERSHIP_COLUMNS + " from "
			+ MEMBERSHIP_TABLE + " where object_id = ?";
	private static final String MEMBERSHIP_SQL_SELECT_BY_PARENT_ID = "select " + MEMBERSHIP_COLUMNS + " from "
			+ MEMBERSHIP_TABLE + " where parent_id = ?";
	private static final String MEMBERSHIP_SQL_EXISTS = "select count(*) from " + MEMBERSHIP_TABLE
			+ " where object_type = ? and object_id = ?";
	private static final String MEMBERSHIP_SQL_DELETE = "delete from " + MEMBERSHIP_TABLE + " where object_id = ?";
	private static final String MEMBERSHIP_SQL_SELECT_REVISION = "select revision from " + MEMBERSHIP_TABLE
			+ " where object_id = ?";
	/**
	 * Matching on the old revision makes the write conditional: if another writer has already
	 * moved the revision on, no row matches and zero rows are updated.
	 */
	private static final String MEMBERSHIP_SQL_UPDATE = "update " + MEMBERSHIP_TABLE
			+ " set revision = ? where object_id = ? and revision = ?";

	private static final String MEMBERS_TABLE = "sas_membership_member";
	private static final String MEMBERS_COLUMNS = "membership_id, principal_type, principal_id, assigned";
	private static final String MEMBERS_SQL_INSERT = "insert into " + MEMBERS_TABLE + " (" + MEMBERS_COLUMNS
			+ ") values (?, ?, ?, ?)";
	private static final String MEMBERS_SQL_SELECT = "select " + MEMBERS_COLUMNS + " from " + MEMBERS_TABLE
			+ " where membership_id = ?";
	/**
	 * Unlike MEMBERS_SQL_SELECT, this keeps only rows whose assigned flag is 1, leaving out
	 * members that were only defined.
	 */
	private static final String MEMBERS_SQL_SELECT_ASSIGNED = "select " + MEMBERS_COLUMNS + " from " + MEMBERS_TABLE
			+ " where membership_id = ? and assigned = 1 ";
	private static final String MEMBERS_SQL_DELETE = "delete from " + MEMBERS_TABLE + " where membership_id = ? and "
			+ "principal_type = ? and principal_id = ?";
	/**
	 * Yields one membership row per matching member row, with the columns doSetAttributes reads.
	 */
	private static final String MEMBERSHIP_SQL_SELECT_BY_MEMBER = "select object_type, object_id, revision, parent_id"
			+ " from " + MEMBERSHIP_TABLE + " m, " + MEMBERS_TABLE + " p "
			+ "where m.object_id = p.membership_id and p.principal_type = ? and p.principal_id = ?";
	/**
	 * Any member row counts, whatever its assigned flag, so both defined and assigned principals
	 * are members here.
	 */
	private static final String MEMBERSHIP_SQL_IS_MEMBER = "select count(*) from " + MEMBERSHIP_TABLE + " m, "
			+ MEMBERS_TABLE + " p where m.object_id = p.membership_id and m.object_type = ? and "
			+ "m.object_id = ? and  p.principal_type = ? and p.principal_id = ?";
	/**
	 * The join means the membership's object type must match as well as its identifier; the third
	 * parameter picks assigned rows (1) or defined-only rows (0).
	 */
	private static final String MEMBERS_SQL_SELECT_BY_ASSIGNED = "select " + MEMBERS_COLUMNS + " from "
			+ MEMBERSHIP_TABLE + " m, " + MEMBERS_TABLE + " p "
			+ "where m.object_id = p.membership_id and m.object_type = ? and m.object_id = ? and p.assigned = ?";

	private JdbcTemplate jdbcTemplate;
	private PrincipalLookupHelper principalLookupHelper;

	/**
	 * Add the Principal as a member of the specified Membership
	 */
	private void doMemberAdd(final Membership mb, final Principal p, final boolean assignMembers) {
		// Inserts one member row per call; the reads later match the assigned column against 1 and
		// 0, so assignMembers decides which of them will see this row.
		jdbcTemplate.update(MEMBERS_SQL_INSERT, new PreparedStatementSetter() {
			public void setValues(PreparedStatement ps) throws SQLException {
				JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, mb.getContext().getIdentifier());
				JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR, p.getObjectType());
				JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR, p.getIdentifier());
				JdbcUtils.setParameterValue(ps, 4, Types.NUMERIC, assignMembers);
			}
		});
	}

	/**
	 * Remove the Principal as a member of the specified Membership
	 */
	private void doMemberRemove(Membership m, Principal p) {
		// Deletes every row for this principal in the membership, whether assigned or not; if the
		// principal is absent nothing is deleted and no error is raised.
		jdbcTemplate.update(MEMBERS_SQL_DELETE, new Object[] { m.getContext().getIdentifier(), p.getObjectType(),
				p.getIdentifier() });
	}

	/**
	 * Populate the Membership members with all its members
	 */
	private void doPopulateMembers(Membership m) {
		// Reads all member rows, both assigned and defined-only.
		List<PrincipalIdentity> pis = jdbcTemplate.query(MEMBERS_SQL_SELECT, new Object[] { m.getContext()
				.getIdentifier() }, principalIdentityMapper);
		// Replaces whatever members the Membership held with descriptors resolved from the stored
		// identities.
		m.setMembers(principalLookupHelper.lookupPrincipalDescriptors(new HashSet<Principal>(pis)));
	}

	/**
	 * Populate the Membership members with all assigned members
	 */
	private void doPopulateAssignedMembers(Membership m) {
		List<PrincipalIdentity> pis = jdbcTemplate.query(MEMBERS_SQL_SELECT_ASSIGNED, new Object[] { m.getContext()
				.getIdentifier() }, principalIdentityMapper);
		m.setMembers(principalLookupHelper.lookupPrincipalDescriptors(new HashSet<Principal>(pis)));
	}

	/**
	 * Bumps the stored revision by one, but only if it still equals the given value; for example,
	 * revision 3 becomes 4 with a guard of revision = 3.
	 */
	private void doRevisionIncrement(final String id, final int revision) {
		int updated = jdbcTemplate.update(MEMBERSHIP_SQL_UPDATE, new PreparedStatementSetter() {
			public void setValues(PreparedStatement ps) throws SQLException {
				JdbcUtils.setParameterValue(ps, 1, Types.NUMERIC, revision + 1);
				JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR, id);
				JdbcUtils.setParameterValue(ps, 3, Types.NUMERIC, revision);
			}
		});
		// Zero rows means a concurrent writer changed the revision between doUpdate's read and
		// this write.
		if (updated == 0) {
			throw new OptimisticLockException("Could not update membership, the data has changed since it was retrieved");
		}
	}

	/**
	 * Checks the caller's revision against the store, bumps it, applies the member changes, then
	 * returns a fresh copy; assignMembers is the flag stored on every added row.
	 */
	private Membership doUpdate(Membership m, Set<Principal> membersToAdd, Set<Principal> membersToRemove, boolean assignMembers)
			throws MembershipNotFoundException {
		// check for a revision number problem
		int revision = 0;
		try {
			// queryForObject throws EmptyResultDataAccessException when no row matches, which is
			// turned into the not-found exception below.
			revision = jdbcTemplate.queryForObject(MEMBERSHIP_SQL_SELECT_REVISION, new Object[] { m.getContext()
					.getIdentifier() }, Integer.class);
		} catch (EmptyResultDataAccessException e) {
			throw new MembershipIdentifierNotFoundException(m.getContext().getIdentifier(), "Membership does not exist");
		}
		// A caller holding revision 3 when the store already holds 4 is rejected here before any
		// row changes.
		if (revision != m.getRevision()) {
			throw new OptimisticLockException("Could not update membership, the data has changed since it was retrieved");
		}

		// the revision matches, so increment it
		doRevisionIncrement(m.getContext().getIdentifier(), revision);

		// Null sets are skipped. Adds run before removes, so a principal placed in both sets ends
		// up removed.
		if (membersToAdd != null) {
			// now setup the new members
			for (Principal p : membersToAdd) {
				doMemberAdd(m, p, assignMembers);
			}
		}

		// After the removals, the fresh copy that is returned holds all members, assigned and
		// defined, and the revision incremented above.
		if (membersToRemove != null) {
			for (Principal p : membersToRemove) {
				doMemberRemove(m, p);
			}
		}

		// return a fresh copy to the client
		Membership ret = findByIdentifier(m.getContext().getIdentifier(), true);
		return ret;
	}

	/**
	 * Every query path goes through this template, so it must be set before use.
	 */
	@Required
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	/**
	 * Used to resolve stored principal identities into descriptors on every member read.
	 */
	@Required
	public void setPrincipalLookupHelper(PrincipalLookupHelper principalLookupHelper) {
		this.principalLookupHelper = principalLookupHelper;
	}

	/**
	 * New memberships start at revision 1, so the first update must carry revision 1 to pass the
	 * check in doUpdate.
	 */
	public Membership create(final Membership m) {
		m.setRevision(1);

		// Inserts the membership row before any member rows, since those rows refer to its
		// identifier.
		jdbcTemplate.update(MEMBERSHIP_SQL_INSERT, new PreparedStatementSetter() {
			public void setValues(PreparedStatement ps) throws SQLException {
				JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, m.getContext().getObjectType());
				JdbcUtils.setParameterValue(ps, 2, Types.VARCHAR, m.getContext().getIdentifier());
				JdbcUtils.setParameterValue(ps, 3, Types.VARCHAR, m.getRevision());
				JdbcUtils.setParameterValue(ps, 4, Types.VARCHAR, m.getParentIdentifier());
			}
		});

		// now add each of the members to the Membership as assigned members
		if (m.getMembers() != null) {
			// Members given at creation are all stored as assigned.
			for (Principal p : m.getMembers()) {
				doMemberAdd(m, p, true);
			}
		}

		// return a fresh copy to the client
		Membership ret = findByIdentifier(m.getContext().getIdentifier(), true);
		// The copy returned has its members resolved through the lookup helper rather than the
		// caller's original objects.
		return ret;
	}

	public Membership update(Membership m, Set<Principal> membersToAdd, Set<Principal> membersToRemove) throws MembershipNotFoundException {
		// Added members are stored as assigned; the revision check and increment apply as in any
		// doUpdate call.
		return doUpdate(m, membersToAdd, membersToRemove, true);
	}
	
	public Membership addDefinedMembers(Membership m, Set<Principal> members) throws MembershipNotFoundException {
		// Added members are stored as not assigned and nothing is removed, but the revision is
		// still checked and incremented, so the caller's copy becomes stale.
		return doUpdate(m, members, null, false);
	}

	public boolean exists(MembershipContext mc) {
		// Both object type and identifier must match; an identifier stored under another type
		// counts as absent.
		int i = jdbcTemplate.queryForObject(MEMBERSHIP_SQL_EXISTS, new Object[] { mc.getObjectType(), mc.getIdentifier() }, Integer.class);
		return i > 0;
	}

	public void delete(String id) throws MembershipNotFoundException {
		// Only the membership row is deleted by this statement; a zero row count means the
		// identifier was not there.
		int ret = jdbcTemplate.update(MEMBERSHIP_SQL_DELETE, new Object[] { id });
		if (ret == 0) {
			throw new MembershipIdentifierNotFoundException(id, "Membership does not exist");
		}
	}

	public boolean isMember(MembershipContext mc, Principal p) {
		int i = jdbcTemplate.queryForObject(MEMBERSHIP_SQL_IS_MEMBER, new Object[] { mc.getObjectType(), mc.getIdentifier(),
				p.getObjectType(), p.getIdentifier() }, Integer.class);
		return i > 0;
	}

	public Membership findByIdentifier(String id, boolean includeDefined) throws MembershipNotFoundException {
		// The extractor reads only the first row and gives null when there is none, which becomes
		// the not-found exception.
		Membership ret = jdbcTemplate.query(MEMBERSHIP_SQL_SELECT_BY_ID, new Object[] { id },
				new MembershipResultSetExtractor());
		if (ret == null) {
			throw new MembershipIdentifierNotFoundException(id, "Membership does not exist");
		} else {
			// includeDefined true loads every member row; false loads only rows with assigned = 1.
			if (includeDefined) {
				doPopulateMembers(ret);
			} else {
				doPopulateAssignedMembers(ret);
			}
			return ret;
		}
	}

	public Set<MembershipDescriptor> findMembershipsByMember(Principal p) {
		// The descriptors carry no members. A principal with no member rows gets an empty set.
		List<MembershipDescriptor> mds = jdbcTemplate.query(MEMBERSHIP_SQL_SELECT_BY_MEMBER, new Object[] {
				p.getObjectType(), p.getIdentifier() }, membershipDescriptorMapper);
		return new HashSet<MembershipDescriptor>(mds);
	}

	public Set<Membership> findByParentIdentifier(String pid) throws MembershipNotFoundException {
		List<Membership> ms = jdbcTemplate.query(MEMBERSHIP_SQL_SELECT_BY_PARENT_ID, new Object[] { pid }, membershipMapper);
		// Each child membership costs one more member query plus a lookup call.
		for (Membership m : ms) {
			doPopulateMembers(m);
		}
		return new HashSet<Membership>(ms);
	}

	public Set<Principal> findDefinedMembers(MembershipContext mc) {
		// Passing 0 returns only members that were added without being assigned.
		List<PrincipalIdentity> pis = jdbcTemplate.query(MEMBERS_SQL_SELECT_BY_ASSIGNED, new Object[] { mc.getObjectType(),
				mc.getIdentifier(), 0 }, principalIdentityMapper);
		return principalLookupHelper.lookupPrincipalDescriptors(new HashSet<Principal>(pis));
	}

	public Set<Principal> findAssignedMembers(MembershipContext mc) {
		// Passing 1 returns only members stored as assigned.
		List<PrincipalIdentity> pis = jdbcTemplate.query(MEMBERS_SQL_SELECT_BY_ASSIGNED, new Object[] { mc.getObjectType(),
				mc.getIdentifier(), 1 }, principalIdentityMapper);
		return principalLookupHelper.lookupPrincipalDescriptors(new HashSet<Principal>(pis));
	}

	/**
	 * The RowMapper interface used to extract MembershipDescriptors from a ResultSet
	 */
	final static class MembershipDescriptorMapper implements RowMapper<MembershipDescriptor> {
		public MembershipDescriptor mapRow(ResultSet rs, int rowNum) throws SQLException {
			MembershipDescriptor md = new MembershipDescriptor();
			JdbcMembershipDao.doSetAttributes(rs, md);
			return md;
		}
	}

	/**
	 * The RowMapper interface used to extract Memberships from a ResultSet
	 */
	final static class MembershipMapper implements RowMapper<Membership> {
		public Membership mapRow(ResultSet rs, int rowNum) throws SQLException {
			Membership m = new Membership();
			JdbcMembershipDao.doSetAttributes(rs, m);
			return m;
		}
	}

	/**
	 * The ResultSetExtractor interface used to convert the first row of a ResultSet into a
	 * Membership, or null if there is no row
	 */
	final static class MembershipResultSetExtractor implements ResultSetExtractor<Membership> {
		public Membership extractData(ResultSet rs) throws SQLException, DataAccessException {
			// Only the current row is read; any later rows are ignored.
			if (rs.next()) {
				Membership m = new Membership();
				JdbcMembershipDao.doSetAttributes(rs, m);
				return m;
			} else {
				return null;
			}
		}
	}

	/**
	 * The RowMapper interface used to extract PrincipalIdentities from a ResultSet
	 */
	final static class PrincipalIdentityMapper implements RowMapper<PrincipalIdentity> {
		public PrincipalIdentity mapRow(ResultSet rs, int rowNum) throws SQLException {
			PrincipalIdentity pi = new PrincipalIdentity();
			pi.setObjectType(rs.getString("principal_type"));
			pi.setIdentifier(rs.getString("principal_id"));
			return pi;
		}
	}

	/**
	 * A helper method to extract data from a ResultSet into a MembershipDescriptor.
	 * 
	 * @param rs
	 *            the ResultSet to pull the data from
	 * @param md
	 *            the MembershipDescriptor to set the data in
	 * @throws SQLException
	 *             if any database errors occurred
	 */
	static void doSetAttributes(ResultSet rs, MembershipDescriptor md) throws SQLException {
		// Columns are read by name, so every query handed to these mappers must select
		// object_type, object_id, revision and parent_id.
		md.setContext(new MembershipContextIdentity(rs.getString("object_type"), rs.getString("object_id")));
		// Read as a long, while doUpdate reads the stored revision as an Integer before comparing.
		md.setRevision(rs.getLong("revision"));
		md.setParentIdentifier(rs.getString("parent_id"));
	}
}
