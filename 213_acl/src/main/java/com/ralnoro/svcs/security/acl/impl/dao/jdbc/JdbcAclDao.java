/*
 * Removes a member's ACL entries on every object where a given membership SID also has an entry,
 * then evicts the affected ACLs from the Spring Security ACL cache. removeMember runs one
 * self-joined select that collects object identities, entry ids and ACL ids. It then deletes those
 * entries by id through one or more IN-clause statements and evicts by object identity and by ACL
 * id. The cache must be injected through setAclCache before removeMember runs, and jdbcTemplate
 * and buildInClause come from AbstractJdbcDao.
 */
package com.ralnoro.svcs.security.acl.impl.dao.jdbc;

import com.ralnoro.svcs.dao.server.jdbc.AbstractJdbcDao;
import com.ralnoro.svcs.security.acl.impl.dao.AclDao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.security.acls.domain.ObjectIdentityImpl;
import org.springframework.security.acls.model.AclCache;
import org.springframework.security.acls.model.ObjectIdentity;

public class JdbcAclDao extends AbstractJdbcDao implements AclDao {

    private static final Log log = LogFactory.getLog(JdbcAclDao.class);

    /**
     * Holds loaded ACLs, so entries deleted in the database stay visible to ACL checks until the
     * matching cache entries are evicted here.
     */
    private AclCache aclCache;

    /**
     * Select in the ACL entries where particular SIDs have entries.
     */
    private static final String ACL_SQL_SELECT_BY_MEMBER = "select distinct p_class.class, "
                                                            + "p_object.object_id_identity, "
                                                            + "p_entry.id, "
                                                            + "p_object.id acl_id "
                                                            + "from acl_entry p_entry, "
                                                            + "acl_sid p_sid, "
                                                            + "acl_object_identity p_object, "
                                                            + "acl_class p_class, "
                                                            + "     acl_entry m_entry, "
                                                            + "acl_sid m_sid, "
                                                            + "acl_object_identity m_object, "
                                                            + "acl_class m_class "
                                                            + "where p_class.id = p_object.object_id_class "
                                                            + "and p_object.id = p_entry.acl_object_identity "
                                                            + "and    p_sid.id = p_entry.sid "
                                                            + "and p_sid.sid = ? "
                                                            + "and    m_class.id = m_object.object_id_class "
                                                            + "and m_object.id = m_entry.acl_object_identity "
                                                            + "and    m_sid.id = m_entry.sid "
                                                            + "and m_sid.sid = ? "
                                                            + "and m_class.class = p_class.class "
                                                            + "and    m_object.object_id_identity = p_object.object_id_identity";

    /**
     * Template handed to buildInClause. The statements it returns are run one by one, with the
     * entry ids bound as longs in order.
     */
    private static final String ACL_SQL_DELETE_ENTRIES = "delete from acl_entry where id in (@)";

    /**
     * Spring checks at bean creation that this property was set, so aclCache is not null when
     * removeMember runs.
     */
    @Required
    public void setAclCache(AclCache aclCache) {
        this.aclCache = aclCache;
    }

    @Override
    public void removeMember(String sid, final String membershipId, final String defaultAclPrefix) {
        // Rows are first gathered into these lists so the delete and the evictions can run after
        // the select has finished.
        final List<ObjectIdentity> ois = new ArrayList<ObjectIdentity>();
        final List<Long> aclIds = new ArrayList<Long>();
        final List<Long> entryIds = new ArrayList<Long>();

        long start = System.currentTimeMillis();
        // The first placeholder binds sid, which picks the entries to delete. The second binds
        // membershipId, which limits them to objects of the same class and identity where that SID
        // also has an entry. If sid has entries on objects A and B but membershipId only on A,
        // only A's entries come back.
        jdbcTemplate.query(ACL_SQL_SELECT_BY_MEMBER, new Object[]{sid, membershipId},
                new RowCallbackHandler() {
                    public void processRow(ResultSet rs) throws SQLException {
                        String type = rs.getString(1);
                        String id = rs.getString(2);

                        // this is a bit of a kludge, the identifier has the default acl
                        // prefix prepended to it that we don't need for this, so
                        // strip if off if it starts with it.
                        if (id.startsWith(defaultAclPrefix)) {
                            // If the prefix is "P", the stored identity "P42" becomes "42", and
                            // the evicted object identity is built from that shorter value.
                            id = id.substring(defaultAclPrefix.length());
                        }

                        ObjectIdentity oi = new ObjectIdentityImpl(type, id);
                        // Several entries can sit on one object, so each identity is added once;
                        // ObjectIdentityImpl equality compares type and identifier.
                        if (!ois.contains(oi)) {
                            ois.add(oi);
                        }
                        // One row per entry, so the same ACL id can appear several times in aclIds
                        // and is then evicted once per occurrence.
                        entryIds.add(rs.getLong(3));
                        aclIds.add(rs.getLong(4));
                    }

                });

        if (log.isDebugEnabled()) {
            log.debug("ACL select took " + (System.currentTimeMillis() - start) + "ms");
        }

        // Remove the ACL Entries from any selected ACLs
        if (!entryIds.isEmpty()) {
            start = System.currentTimeMillis();
            // When no rows matched, this block is skipped and no delete is issued.
            List<InStatement> inStatements = buildInClause(ACL_SQL_DELETE_ENTRIES, entryIds);
            for (final InStatement is : inStatements) {
                jdbcTemplate.update(is.getSql(), new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        for (int i = 0; i < is.getValues().size(); i++) {
                            // JDBC parameters are numbered from 1, so value i binds to parameter i
                            // + 1.
                            ps.setLong(i + 1, (Long) is.getValues().get(i));
                        }
                    }
                });
            }

            if (log.isDebugEnabled()) {
                log.debug("Removing " + entryIds.size() + " ACL entries took "
                                + (System.currentTimeMillis() - start) + "ms");
            }
        }

        // Evict from the cache by object identity
        if (!ois.isEmpty()) {
            start = System.currentTimeMillis();
            // Eviction runs only after the delete, so an ACL reloaded from the database no longer
            // contains the removed entries.
            for (ObjectIdentity oi : ois) {
                aclCache.evictFromCache(oi);
            }
            if (log.isDebugEnabled()) {
                log.debug("Evicting " + ois.size() + " ACLs from the cache by object identity took "
                                + (System.currentTimeMillis() - start) + "ms");
            }
        }

        // Evict from the cache by ACL Id
        if (!aclIds.isEmpty()) {
            start = System.currentTimeMillis();
            // Eviction is also done by primary key, which covers cached ACLs whose identity still
            // carries the prefix that was stripped above.
            for (Long id : aclIds) {
                aclCache.evictFromCache(id);
            }
            if (log.isDebugEnabled()) {
                log.debug("Evicting " + aclIds.size() + " ACLs from the cache by id took "
                                + (System.currentTimeMillis() - start) + "ms");
            }
        }
    }
}
