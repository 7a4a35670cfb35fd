/*
 * After the parent provider initializes, adds two allow entries for the everyone principal and
 * then saves the session. The first grants namespace management on the repository-level policy.
 * The second grants read access on the root node, restricted by node path and glob values.
 * canAccessRoot and compilePermissions pass the principals through convertToJCRPrincipals before
 * delegating. Any repository failure during installation is logged and swallowed, so init still
 * completes.
 */
package com.ralnoro.contentserver.security;

import java.security.Principal;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.jcr.AccessDeniedException;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.Value;
import javax.jcr.ValueFactory;
import javax.jcr.security.AccessControlException;
import javax.jcr.security.AccessControlPolicy;
import javax.jcr.security.Privilege;

import org.apache.jackrabbit.api.security.JackrabbitAccessControlList;
import org.apache.jackrabbit.core.security.authorization.AccessControlEditor;
import org.apache.jackrabbit.core.security.authorization.CompiledPermissions;
import org.apache.jackrabbit.core.security.principal.EveryonePrincipal;
import org.apache.jackrabbit.spi.commons.name.NameConstants;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>OMRACLProvider</code> is an extension of <code>SASACLProvider</code>
 * that installs default permissions and converts the given principals to JCR
 * principals before evaluating them.
 */
public class OMRACLProvider extends SASACLProvider {

    private static Logger log = LoggerFactory.getLogger(OMRACLProvider.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(Session systemSession, Map configuration) throws RepositoryException {
        super.init(systemSession, configuration);
        installDefaultPermissions();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canAccessRoot(Set<Principal> principals) throws RepositoryException {
        return super.canAccessRoot(convertToJCRPrincipals(principals));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CompiledPermissions compilePermissions(Set<Principal> principals)
            throws RepositoryException {
        return super.compilePermissions(convertToJCRPrincipals(principals));
    }

    private void installDefaultPermissions() {
        try {
            // install default policies
            ValueFactory vf = session.getValueFactory();
            Map<String, Value> restrictions;

            restrictions = new HashMap<String, Value>();
            // The restriction map is keyed by prefixed JCR names, which the session resolves from
            // the internal names.
            restrictions.put(session.getJCRName(NameConstants.REP_NODE_PATH), vf.createValue(
                    session.getRootNode().getPath(), PropertyType.PATH));
            restrictions.put(session.getJCRName(NameConstants.REP_GLOB), session.getValueFactory()
                    .createValue("", PropertyType.STRING));

            // A null path selects the repository-level policy, which holds repository privileges
            // such as namespace management.
            installPermissions(null, EveryonePrincipal.getInstance(),
                    new Privilege[] {
                            session.getAccessControlManager().privilegeFromName(
                                    NameConstants.JCR_NAMESPACE_MANAGEMENT.toString()) },
                    getEditor(session), null);

            // Read is granted at the root path with the restrictions built above; the namespace
            // entry gets no restrictions.
            installPermissions(session.getRootNode().getPath(), EveryonePrincipal.getInstance(),
                    new Privilege[] {
                            session.getAccessControlManager().privilegeFromName(
                                    Privilege.JCR_READ) }, getEditor(session), restrictions);

            // Both policy changes are persisted only by this save; an exception before it leaves
            // them unsaved.
            session.save();
        } catch (AccessDeniedException e) {
            log.error("Error loading default OMR permissions", e);
        } catch (AccessControlException e) {
            log.error("Error loading default OMR permissions", e);
        } catch (RepositoryException e) {
            log.error("Error loading default OMR permissions", e);
        }
    }

    private void installPermissions(String path, Principal principal, Privilege[] privs,
            AccessControlEditor editor, Map<String, Value> restrictions)
            throws AccessDeniedException, AccessControlException, RepositoryException {
        // Policies that can still be applied at the path are tried first; if there are none, the
        // ones already set there are edited instead.
        AccessControlPolicy[] acls = editor.editAccessControlPolicies(path);
        if (acls.length == 0)
            acls = editor.getPolicies(path);
        // When neither call returns a policy, nothing is installed and nothing is logged.
        if (acls.length > 0) {
            // assume access control list based policies for now
            JackrabbitAccessControlList acl = (JackrabbitAccessControlList) acls[0];
            // Only the first policy is used, cast to a JackrabbitAccessControlList; true makes the
            // new entry an allow entry.
            acl.addEntry(principal, privs, true, restrictions);
            log.info("setting initial policy for " + principal.getName());
            // The edited list is written back under the path it reports, so the later save picks
            // up the change.
            editor.setPolicy(acl.getPath(), acl);
        }
    }

}
