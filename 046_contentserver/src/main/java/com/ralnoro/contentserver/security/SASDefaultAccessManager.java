/*
 * Extends Jackrabbit's default access manager with three additions: admin sessions that bypass
 * read and permission checks, an owner rule, and DAV-style inherit privileges copied from a
 * parent's ACL onto a new child. Under the owner rule, a user whose id matches a node's jcr:owner
 * value gets the permissions granted to the authorizable named jcr:owner. init must run first,
 * because canRead and isGranted read the session from the stored context and compile owner
 * permissions through the stored provider. Privileged work is bracketed by doAdmin and endAdmin on
 * the session, with endAdmin in a finally block. The nested Ace class converts between privilege
 * name strings, a Boolean permission array and an 8-bit set whose positions follow the Privileges
 * enum order.
 */
package com.ralnoro.contentserver.security;

import com.ralnoro.contentserver.core.SASItemManager;
import com.ralnoro.contentserver.core.TenantRepositoryImpl;
import com.ralnoro.contentserver.core.session.SASSessionImpl;

import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;

import javax.jcr.AccessDeniedException;
import javax.jcr.ItemNotFoundException;
import javax.jcr.NamespaceException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PathNotFoundException;
import javax.jcr.Property;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.Value;
import javax.jcr.ValueFactory;
import javax.jcr.ValueFormatException;
import javax.jcr.security.AccessControlEntry;
import javax.jcr.security.AccessControlException;
import javax.jcr.security.AccessControlList;
import javax.jcr.security.AccessControlPolicy;
import javax.jcr.security.Privilege;

import org.apache.jackrabbit.api.security.JackrabbitAccessControlList;
import org.apache.jackrabbit.api.security.user.Authorizable;
import org.apache.jackrabbit.api.security.user.Query;
import org.apache.jackrabbit.api.security.user.QueryBuilder;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.WorkspaceImpl;
import org.apache.jackrabbit.core.id.ItemId;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.id.PropertyId;
import org.apache.jackrabbit.core.security.AMContext;
import org.apache.jackrabbit.core.security.DefaultAccessManager;
import org.apache.jackrabbit.core.security.UserPrincipal;
import org.apache.jackrabbit.core.security.authorization.AccessControlConstants;
import org.apache.jackrabbit.core.security.authorization.AccessControlProvider;
import org.apache.jackrabbit.core.security.authorization.CompiledPermissions;
import org.apache.jackrabbit.core.security.authorization.WorkspaceAccessManager;
import org.apache.jackrabbit.core.state.ChildNodeEntry;
import org.apache.jackrabbit.core.state.ItemStateException;
import org.apache.jackrabbit.core.state.NodeState;
import org.apache.jackrabbit.core.state.PropertyState;
import org.apache.jackrabbit.core.state.SessionItemStateManager;
import org.apache.jackrabbit.core.value.InternalValue;
import org.apache.jackrabbit.spi.Name;
import org.apache.jackrabbit.spi.NameFactory;
import org.apache.jackrabbit.spi.Path;
import org.apache.jackrabbit.spi.commons.name.NameConstants;
import org.apache.jackrabbit.spi.commons.name.NameFactoryImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SASDefaultAccessManager extends DefaultAccessManager {
    /**
     * Static so that the nested Ace class can also log through it in apply.
     */
    static final Logger log = LoggerFactory.getLogger(SASDefaultAccessManager.class);

    /**
     * The access control provider for this access manager
     */
    private AccessControlProvider acProvider;

    /**
     * The am context for this access manager
     */
    private AMContext amContext;

    /**
     * Keeps the context and provider before delegating, so canRead, isGranted and checkPermission
     * can reach the session and compile owner permissions once initialisation has finished.
     */
    @Override
    public void init(AMContext context, AccessControlProvider acProvider,
            WorkspaceAccessManager workspaceAccessManager) throws AccessDeniedException,
            Exception {
        this.acProvider = acProvider;
        this.amContext = context;
        super.init(context, acProvider, workspaceAccessManager);
    }

    /**
     * Builds a map from each user or group principal to the privileges it holds at path, leaving
     * out principals with none. The session must be a SASSessionImpl. Admin mode is switched on so
     * that the user query and the privilege lookups do not depend on the caller's own access, and
     * the finally block switches it off again even when a lookup throws. Each lookup passes a set
     * holding just that one principal.
     */
    public Map<Principal, List<Privilege>> getAllPrincipalPrivileges(String path, Session session)
            throws AccessDeniedException, RepositoryException {
        Map<Principal, List<Privilege>> ret = new HashMap<Principal, List<Privilege>>();
        try {
            // We should be running with the admin session
            ((SASSessionImpl) session).doAdmin();
            // The cast requires the session's access control manager to be an instance of this
            // class.
            SASDefaultAccessManager acMan = (SASDefaultAccessManager) session
                    .getAccessControlManager();
            Iterator<Authorizable> auths = ((SessionImpl) session).getUserManager()
                    .findAuthorizables(new Query() {
                        @Override
                        public void build(QueryBuilder builder) {
                            // The name condition uses '%' as its pattern, a wildcard in this query
                            // builder, so every authorizable the user manager can find is visited.
                            builder.setCondition(builder.nameMatches("%"));
                        }
                    });
            while (auths.hasNext()) {
                Authorizable auth = auths.next();
                Set<Principal> principals = new HashSet<Principal>();
                principals.add(auth.getPrincipal());
                Privilege[] privs = acMan.getPrivileges(path, principals);
                // An empty array means the principal has no privilege at path, and such principals
                // get no entry in the map.
                if (privs.length > 0) {
                    // Arrays.asList wraps the returned array, so each list in the map is
                    // fixed-size.
                    ret.put(auth.getPrincipal(), Arrays.asList(privs));
                }
            }
            return ret;
        } finally {
            // Return to normal session
            ((SASSessionImpl) session).endAdmin();
        }
    }

    public static Ace getAccessControlEntry(Node node, String id) throws RepositoryException {
        SASDefaultAccessManager acMgr = (SASDefaultAccessManager) node.getSession()
                .getAccessControlManager();
        // The principal is made directly from the id string, and no user manager lookup checks
        // that it exists.
        Set<Principal> s = new HashSet<Principal>(
                Arrays.asList(new UserPrincipal[] { new UserPrincipal(id) }));
        Privilege[] privs = acMgr.getPrivileges(node.getPath(), s);
        List<String> names = new ArrayList<String>();
        for (Privilege priv : privs) {
            String name = priv.getName();
            names.add(name);
            int colon = name.indexOf(':');
            if (colon > 0) {
                names.add("{" + node.getSession().getNamespaceURI(name.substring(0, colon)) + "}"
                        + name.substring(colon + 1));
            }
        }
        // The Ace keeps only those names that appear in its own table, matched ignoring case.
        return new Ace(id, names.toArray(new String[names.size()]));
    }

    /**
     * Returns the original privileges plus those in addList not already present, minus those in
     * removeList. Removals are applied last, so a privilege named in both lists ends up absent:
     * orig [read], add [write, read], remove [read] gives [write]. List.remove drops only the
     * first occurrence, so a privilege duplicated in origPrivileges would keep one copy.
     */
    private static Privilege[] resolvePrivileges(Privilege[] origPrivileges,
            List<Privilege> addList, List<Privilege> removeList) {
        List<Privilege> result = new ArrayList<Privilege>(Arrays.asList(origPrivileges));

        for (Privilege p : addList) {
            if (!result.contains(p)) {
                result.add(p);
            }
        }

        for (Privilege p : removeList) {
            if (result.contains(p)) {
                result.remove(p);
            }
        }
        return result.toArray(new Privilege[0]);
    }

    /**
     * Turns a Boolean array into privileges by position: index i stands for the i-th constant of
     * Ace.Privileges, so index 0 is read and index 7 is inherit-admin. Every element must be
     * non-null because it is unboxed, and the array may not be longer than the eight constants.
     * The chosen privileges are granted to a UserPrincipal of that name through this manager's
     * setSASPermissions.
     */
    private void setACL(Node node, String principal, Boolean[] permissions)
            throws RepositoryException {
        SASDefaultAccessManager acMgr = (SASDefaultAccessManager) node.getSession()
                .getAccessControlManager();
        List<Privilege> privList = new ArrayList<Privilege>();
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i]) {
                privList.add(acMgr.privilegeFromName(Ace.Privileges.values()[i].Name()));
            }
        }
        setSASPermissions(new UserPrincipal(principal), node, privList);

    }

    /**
     * Applies the permission array to node and, when deep is set and node is an nt:davcollection,
     * to each of its children. Child collections receive the same array and recurse further. Any
     * other child gets a copy with the four inherit positions forced to false, so files can
     * receive read, write, delete or admin but never an inherit privilege. Only collections are
     * walked, so recursion stops at files. The array needs at least eight elements, since
     * positions up to INHERIT_ADMIN's ordinal are written.
     */
    public void setAccessControlEntry(Node node, String principal, Boolean[] permissions,
            boolean deep) throws RepositoryException {
        setACL(node, principal, permissions);
        if (deep) {
            if (node.isNodeType("nt:davcollection")) {
                NodeIterator nodes = node.getNodes();
                while (nodes.hasNext()) {
                    Node _node = nodes.nextNode();
                    if (_node.isNodeType("nt:davcollection")) {
                        setAccessControlEntry(_node, principal, permissions, deep);
                    } else {
                        // Files do not take the inherit privileges
                        Boolean[] filePermissions = new Boolean[permissions.length];
                        // A copy is needed rather than a change in place, because the same array
                        // is still passed to the remaining sibling collections.
                        System.arraycopy(permissions, 0, filePermissions, 0, permissions.length);
                        filePermissions[Ace.Privileges.INHERIT_READ.ordinal()] = Boolean.FALSE;
                        filePermissions[Ace.Privileges.INHERIT_WRITE.ordinal()] = Boolean.FALSE;
                        filePermissions[Ace.Privileges.INHERIT_DELETE.ordinal()] = Boolean.FALSE;
                        filePermissions[Ace.Privileges.INHERIT_ADMIN.ordinal()] = Boolean.FALSE;
                        setAccessControlEntry(_node, principal, filePermissions, deep);
                    }
                }
            }
        }
    }

    /**
     * Converts each JCR value to its string form, keeping order; an empty array gives an empty
     * array.
     */
    static String[] getStringValues(Value[] values) throws RepositoryException {
        String[] privs = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            privs[i] = values[i].getString();
        }
        return privs;
    }

    /**
     * Holds one principal's privileges as a BitSet in which bit i means privs[i] is present. Each
     * constructor sets bits by comparing incoming names with privs while ignoring case. Names that
     * match no entry are dropped, and duplicates only set the same bit again. The bit positions
     * follow the order of the Privileges constants, which lets apply take an array indexed by
     * ordinal.
     */
    public static class Ace {
        private String principal;
        private BitSet aceBits = new BitSet(8);

        /**
         * Ordinals serve as array and bit indices in setACL, setAccessControlEntry and apply, so
         * the order of the constants must not change. Each constant carries its privilege name in
         * expanded {namespace}local form, which setACL resolves through privilegeFromName.
         */
        public static enum Privileges {
            READ("{http://www.jcp.org/jcr/1.0}read"), WRITE("{http://www.jcp.org/jcr/1.0}write"), DELETE(
                    "{http://ralnoro.com/XmlNamespaces/DAV}delete"), ADMIN(
                    "{http://ralnoro.com/XmlNamespaces/DAV}admin"), INHERIT_READ(
                            "{http://ralnoro.com/XmlNamespaces/DAV}inherit-read"), INHERIT_WRITE(
                                    "{http://ralnoro.com/XmlNamespaces/DAV}inherit-write"), INHERIT_DELETE(
                                            "{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete"), INHERIT_ADMIN(
                                                    "{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin");

            private final String name;

            private Privileges(String name) {
                this.name = name;
            }

            String Name() {
                return name;
            }
        }

        /**
         * Name table for the bit positions: entry i is what bit i stands for in getValue and
         * toString, and what incoming names are matched against.
         */
        private final String privs[] = new String[] {
                "jcr:READ",
                "jcr:WRITE",
                "{http://ralnoro.com/XmlNamespaces/DAV}delete",
                "{http://ralnoro.com/XmlNamespaces/DAV}admin",
                "{http://ralnoro.com/XmlNamespaces/DAV}inherit-read",
                "{http://ralnoro.com/XmlNamespaces/DAV}inherit-write",
                "{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete",
                "{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin" };

        /**
         * Parses a whitespace-separated list of names, the same form toString produces. A null
         * string leaves every bit clear. For example, "jcr:read jcr:write" sets bits 0 and 1,
         * because the match against jcr:READ and jcr:WRITE ignores case.
         */
        public Ace(String principal, String s) {
            this.principal = principal;

            if (s != null) {
                StringTokenizer st = new StringTokenizer(s);
                while (st.hasMoreTokens()) {
                    String p = st.nextToken();
                    for (int i = 0; i < privs.length; i++) {
                        if (p.equalsIgnoreCase(privs[i])) {
                            aceBits.set(i);
                        }
                    }
                }
            }
        }

        /**
         * Uses the same matching as the string form but over an array, such as the one built by
         * getAccessControlEntry. A null array leaves no bit set, and each element must be
         * non-null.
         */
        public Ace(String principal, String s[]) {
            this.principal = principal;

            if (s != null) {
                for (int i = 0; i < s.length; i++) {
                    for (int j = 0; j < privs.length; j++) {
                        if (s[i].equalsIgnoreCase(privs[j])) {
                            aceBits.set(j);
                        }
                    }
                }
            }
        }

        /**
         * Matches each Privilege by its getName value; a null array leaves all bits clear.
         */
        public Ace(String principal, Privilege[] s) {
            this.principal = principal;
            if (s != null) {
                for (int i = 0; i < s.length; i++) {
                    for (int j = 0; j < privs.length; j++) {
                        if (privs[j].equalsIgnoreCase(s[i].getName())) {
                            aceBits.set(j);
                        }
                    }
                }
            }
        }

        /**
         * Reads the principal from jcr:principal and the granted names from the multi-valued
         * jcr:grant property of a stored entry node. A missing property leaves the principal null
         * or the bits clear. Any RepositoryException is printed and swallowed, so the object may
         * be only partly filled, for example with a principal but no bits.
         */
        public Ace(Node aceNode) {
            try {
                if (aceNode.hasProperty("jcr:principal")) {
                    this.principal = aceNode.getProperty("jcr:principal").getString();
                }
                if (aceNode.hasProperty("jcr:grant")) {
                    Value[] values = aceNode.getProperty("jcr:grant").getValues();
                    String[] currPrivs = SASDefaultAccessManager.getStringValues(values);
                    for (int i = 0; i < currPrivs.length; i++) {
                        for (int j = 0; j < privs.length; j++) {
                            if (currPrivs[i].equalsIgnoreCase(privs[j])) {
                                aceBits.set(j);
                            }
                        }
                    }
                }
            } catch (RepositoryException e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns the names of the set bits in table order; with no bit set the array is empty.
         */
        public String[] getValue() {
            ArrayList<String> result = new ArrayList<String>();

            for (int i = 0; i < privs.length; i++) {
                if (aceBits.get(i)) {
                    result.add(privs[i]);
                }

            }

            return result.toArray(new String[0]);
        }

        /**
         * Joins the same names as getValue with single spaces, which the string constructor can
         * parse back into the same bits.
         */
        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < privs.length; i++) {
                if (aceBits.get(i)) {
                    if (sb.length() > 0) {
                        sb.append(" ");
                    }
                    sb.append(privs[i]);
                }

            }

            return sb.toString();
        }

        /**
         * Returns the live set, not a copy, so a caller that changes it changes this Ace.
         */
        public BitSet getBitSet() {
            return aceBits;
        }

        /**
         * Replaces the set by reference, so later apply calls change the caller's BitSet.
         */
        public void setBitSet(BitSet aceBits) {
            this.aceBits = aceBits;
        }
        
        public String getPrincipal() {
            return principal;
        }

        /**
         * Overlays a tri-state array onto the bits: true sets bit i, false clears it, and null
         * leaves it as it was. For example, {TRUE, null, FALSE} applied to bits {1, 2} yields {0,
         * 1}, and the debug line shows the array as "0,-2". Only the first permissions.length bits
         * are touched.
         */
        public void apply(Boolean[] permissions) {
            if (log.isDebugEnabled()) {
                StringBuffer permStr = new StringBuffer();
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i] != null) {
                        if (permissions[i]) {
                            if (permStr.length() > 0) {
                                permStr.append(",");
                            }
                            permStr.append(i);
                        } else {
                            if (permStr.length() > 0) {
                                permStr.append(",");
                            }
                            permStr.append("-" + i);
                        }
                    }
                }
                log.debug("Ace resolve permissions for " + this.principal + ", " + aceBits.toString() + " {" + permStr.toString() + "}");
            }
            for (int i = 0; i < permissions.length; i++) {
                Boolean b = permissions[i];
                if (b != null) {
                    if (b) {
                        aceBits.set(i);
                    } else {
                        aceBits.clear(i);
                    }
                }
            }
        }
    }

    /**
     * Adds one allow entry for the principal to the ACL at path and stores it with setPolicy. The
     * restriction map is passed on only when it is non-null, so null means an entry without
     * restrictions. The privileges keep the order of the list.
     */
    public void grantPrivileges(Principal principal, String path, List<Privilege> privs,
            Map<String, Value> restrictions) throws AccessDeniedException,
            PathNotFoundException, RepositoryException {
        JackrabbitAccessControlList acl = getAclForPath(path);
        if (restrictions != null) {
            acl.addEntry(principal, privs.toArray(new Privilege[privs.size()]), true, restrictions);
        } else {
            acl.addEntry(principal, privs.toArray(new Privilege[privs.size()]), true);
        }
        setPolicy(path, acl);
    }

    /**
     * Exposes the provider captured in init; it is null before init has run.
     */
    public AccessControlProvider getAccessControlProvider() {
        return acProvider;
    }

    /**
     * Removes the first entry whose principal equals the given one and stores the ACL again. When
     * there is no such entry nothing is written, and any further entries for the same principal
     * remain.
     */
    public void removeAceForPrincipal(Node node, Principal principal)
            throws AccessControlException, RepositoryException {
        JackrabbitAccessControlList acl = getAclForPath(node.getPath());
        AccessControlEntry ace = getAceForPrincipal(acl, principal);
        if (ace != null) {
            acl.removeAccessControlEntry(ace);
            setPolicy(node.getPath(), acl);
        }
    }

    /**
     * Prefers an applicable policy, which is offered while no ACL is bound to the path. The
     * iterator throws NoSuchElementException when it is empty, and then the first existing policy
     * is used instead. Returns null when the path has neither.
     */
    public JackrabbitAccessControlList getAclForPath(String path) throws AccessDeniedException,
            PathNotFoundException, RepositoryException {
        JackrabbitAccessControlList acl = null;
        try {
            acl = (JackrabbitAccessControlList) getApplicablePolicies(path)
                    .nextAccessControlPolicy();
        } catch (NoSuchElementException e) {
            AccessControlPolicy[] acls = getPolicies(path);
            if (acls != null && acls.length > 0) {
                acl = (JackrabbitAccessControlList) acls[0];
            }
        }

        return acl;
    }

    /**
     * Linear search by Principal.equals that returns the first match or null, so with several
     * entries for one principal only the earliest is seen.
     */
    private AccessControlEntry getAceForPrincipal(AccessControlList acl, Principal principal)
            throws AccessControlException, RepositoryException {
        for (AccessControlEntry ace : acl.getAccessControlEntries()) {
            if (ace.getPrincipal().equals(principal)) {
                return ace;
            }
        }
        return null;
    }

    /**
     * Grants privs to the principal at the node through an allow entry whose rep:nodePath
     * restriction is the node's own path, with a rep:glob value as well. A delete privilege from
     * the custom DAV namespace is paired with jcr:removeChildNodes on the parent. That pairing is
     * gathered first and granted on the parent afterwards, except when the node is the root. If
     * the node has neither an applicable nor an existing ACL, the method returns before writing
     * anything.
     */
    public void setSASPermissions(Principal principal, Node node, List<Privilege> privs)
            throws AccessControlException, RepositoryException {
        List<Privilege> parentPrivs = new ArrayList<Privilege>();
        for (Privilege priv : privs) {
            if (priv.equals(privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}delete"))) {
                parentPrivs.add(privilegeFromName(Privilege.JCR_REMOVE_CHILD_NODES));
            }
        }
        SessionImpl session = (SessionImpl) node.getSession();
        ValueFactory vf = session.getValueFactory();
        Map<String, Value> restrictions = new HashMap<String, Value>();
        // The restriction keys are the qualified names rep:nodePath and rep:glob, rendered through
        // the session's namespace mapping, and the node path is stored as a PATH value.
        restrictions.put(session.getJCRName(NameConstants.REP_NODE_PATH),
                vf.createValue(node.getPath(), PropertyType.PATH));
        restrictions.put(session.getJCRName(NameConstants.REP_GLOB), vf.createValue("", PropertyType.STRING));
        JackrabbitAccessControlList acl = null;
        try {
            acl = (JackrabbitAccessControlList) getApplicablePolicies(node.getPath())
                    .nextAccessControlPolicy();
        } catch (NoSuchElementException e) {
            AccessControlPolicy[] acls = getPolicies(node.getPath());
            if (acls != null && acls.length > 0) {
                acl = (JackrabbitAccessControlList) acls[0];
            } else {
                // Without any ACL for the node the grant is skipped silently, and the parent is
                // not touched either.
                return;
            }
        }
        acl.addEntry(principal, privs.toArray(new Privilege[privs.size()]), true, restrictions);
        setPolicy(node.getPath(), acl);
        // The root check compares path strings, so it holds only for the root node's path "/".
        if (node.getPath().equals(session.getRootNode().getPath()) == false) {
            if (parentPrivs.isEmpty() == false) {
                Node parent = node.getParent();
                JackrabbitAccessControlList parentAcl;
                try {
                    parentAcl = (JackrabbitAccessControlList) getApplicablePolicies(
                            parent.getPath()).nextAccessControlPolicy();
                } catch (NoSuchElementException e) {
                    // Index 0 is used directly, so the parent must have an existing ACL when no
                    // applicable policy remains.
                    parentAcl = (JackrabbitAccessControlList) getPolicies(parent.getPath())[0];
                }
                parentAcl.addEntry(principal,
                        parentPrivs.toArray(new Privilege[parentPrivs.size()]),
                        true);
                setPolicy(parent.getPath(), parentAcl);
            }
        }
    }

    /**
     * Admin sessions can always read. If the user is not granted read, an
     * existing item whose node is owned by the session user is readable when
     * the owner principal is granted read.
     */
    @Override
    public boolean canRead(Path itemPath, ItemId itemId) throws RepositoryException {
        // The session comes from the context saved in init, so this manager answers for one
        // session, and an admin session skips every check below.
        SASSessionImpl session = (SASSessionImpl) amContext.getSession();
        if (session.isAdmin()) {
            return true;
        }
        // The user's own grant is tried first; the owner rule is only a fallback.
        boolean userGranted = super.canRead(itemPath, itemId);
        if (userGranted) {
            return true;
        }
        ItemId id = itemId;
        boolean ownerGranted = false;
        try {
            // Admin mode lets the following lookups reach the item and its owner property even
            // though the user was just denied read.
            session.doAdmin();
            // With no id given, the path is resolved through the workspace hierarchy manager. The
            // result may still be null, and then the owner rule is skipped.
            if (id == null) {
                id = ((WorkspaceImpl) session.getWorkspace()).getHierarchyManager().resolvePath(
                        itemPath);
            }
            // isNew starts true, so an item that is never found, or whose lookup throws, is left
            // to the plain check at the end.
            boolean isNew = true;
            Node node = null;
            if (id != null) {
                if (id.denotesNode()) {
                    node = session.getNodeByIdentifier(id.toString());
                    if (!node.isNew()) {
                        isNew = false;
                    }
                } else {
                    // The property id is split on its string form, with the node id before the
                    // first slash and the property name after it. For example,
                    // "<node-id>/jcr:data" gives the node id and jcr:data.
                    String nodeId = id.toString().substring(0, id.toString().indexOf('/'));
                    String propId = id.toString().substring(id.toString().indexOf('/') + 1);
                    node = session.getNodeByIdentifier(nodeId);
                    Property prop = node.getProperty(propId);
                    if (!prop.isNew()) {
                        isNew = false;
                    }
                }
                // Moves one level up for any path containing jcr:content, so a content node is
                // judged by the owner of its file node. Deeper paths below jcr:content also match
                // but still move only one level.
                if (node.getPath().contains("jcr:content")) {
                    node = node.getParent();
                }
                if (node.hasProperty("jcr:owner")) {
                    Property owner = node.getProperty("jcr:owner");
                    String ownerString = owner.getString();
                    // A person/ or group/ prefix is stripped before the value is compared with the
                    // user id, so "person/alice" becomes "alice"; other values are compared whole.
                    if ((ownerString.startsWith("person/"))
                            || (ownerString.startsWith("group/"))) {
                        ownerString = ownerString.substring(ownerString.indexOf('/') + 1);
                    }
                    if (ownerString.equals(session.getUserID())) {
                        Set<Principal> ownerSet = new HashSet<Principal>();
                        // The permissions checked are those of the authorizable literally named
                        // jcr:owner, not those of the matched user, so owner access is set by ACL
                        // entries for that principal. That authorizable must exist.
                        ownerSet.add(session.getUserManager().getAuthorizable("jcr:owner").getPrincipal());
                        CompiledPermissions ownerPerms = acProvider.compilePermissions(ownerSet);
                        ownerGranted = ownerPerms.canRead(itemPath, id);
                    }
                }
                // Only an item already in storage is decided here. For a transient item the
                // outcome falls through to the plain check at the end.
                if (!isNew) {
                    return ownerGranted;
                }
            }
        } catch (RepositoryException e) {
            // fall through
        } finally {
            // If we don't grant it via owner, make sure this isn't added to the
            // item manager cache
            // so that the next user is forced through this logic again
            if ((id != null) && !ownerGranted) {
                SASItemManager itemManager = (SASItemManager) session.getItemManager();
                itemManager.evictItem(id);
            }
            session.endAdmin();
        }
        // Reached for transient items, for unresolvable paths or after a swallowed
        // RepositoryException, so the user's own grant alone decides.
        return super.canRead(itemPath, itemId);
    }

    /**
     * Admin sessions are always granted. For an existing item the user's own
     * grant or, for a node owned by the session user, the owner principal's
     * grant decides. Otherwise adding a node also requires addChildNodes on
     * the parent path.
     */
    @Override
    public boolean isGranted(Path absPath, int permissions) throws RepositoryException {
        SASSessionImpl session = (SASSessionImpl) amContext.getSession();
        if (session.isAdmin()) {
            return true;
        }
        try {
            boolean useSystemSession = false;
            // The tenant's system session for the same workspace is used to resolve items that
            // this session's hierarchy manager cannot resolve, so the owner rule can still apply
            // to them.
            Session systemSession = ((TenantRepositoryImpl)session.getRepository()).getSystemSession(session.getWorkspace().getName());
            ItemId id = amContext.getHierarchyManager().resolvePath(absPath);
            if (id == null) {
                id = ((WorkspaceImpl) systemSession.getWorkspace()).getHierarchyManager().resolvePath(absPath);
                if (id != null) {
                    useSystemSession = true;
                }
            }
            boolean ownerGranted = false;
            boolean userGranted = false;
            boolean isNew = true;
            Node node = null;
            if (id != null) {
                // The user's own grant is computed only for a node already in storage. For a new
                // node userGranted stays false, and the owner rule is still evaluated.
                if (id.denotesNode()) {
                    if (!useSystemSession) {
                        node = session.getNodeById((NodeId) id);
                    } else {
                        node = systemSession.getNodeByIdentifier(id.toString());
                    }
                    if (!node.isNew()) {
                        userGranted = super.isGranted(absPath, permissions);
                        isNew = false;
                    }
                } else {
                    // The parent node id comes straight from the PropertyId, while the property
                    // name is cut from the id string after the first slash. Properties are always
                    // loaded through the system session.
                    NodeId nodeId = ((PropertyId) id).getParentId();
                    String propId = id.toString().substring(id.toString().indexOf('/') + 1);
                    node = systemSession.getNodeByIdentifier(nodeId.toString());
                    Property prop = node.getProperty(propId);
                    if (!prop.isNew()) {
                        userGranted = super.isGranted(absPath, permissions);
                        isNew = false;
                    }
                }
                if (node.getPath().contains("jcr:content")) {
                    node = node.getParent();
                }
                // Runs only when the user's own grant failed. It uses the same prefix stripping
                // and jcr:owner authorizable as canRead, under an admin mode that ends right after
                // the check.
                if (!userGranted && node.hasProperty("jcr:owner")) {
                    Property owner = node.getProperty("jcr:owner");
                    String ownerString = owner.getString();
                    if ((ownerString.startsWith("person/"))
                            || (ownerString.startsWith("group/"))) {
                        ownerString = ownerString.substring(ownerString.indexOf('/') + 1);
                    }
                    if (ownerString.equals(session.getUserID())) {
                        session.doAdmin();
                        Set<Principal> ownerSet = new HashSet<Principal>();
                        ownerSet.add(session.getUserManager().getAuthorizable("jcr:owner").getPrincipal());
                        CompiledPermissions ownerPerms = acProvider.compilePermissions(ownerSet);
                        ownerGranted = ownerPerms.grants(absPath, permissions);
                        session.endAdmin();
                    }
                }
                // For an existing item the answer is final here. New items, unresolved paths and
                // swallowed exceptions continue to the add-node rule below.
                if (!isNew) {
                    return userGranted || ownerGranted;
                }
            }
        } catch (RepositoryException e) {
            // fall through
        } finally {
            // Runs on every exit from the try, including the early return.
            session.endAdmin();
        }
        // Permission bit 4 is the add node permission
        if ((permissions | 0xfffffffb) == -1) {
            // The parent path is rebuilt from the internal string form of the path one level up:
            // tab characters become slashes and the {} marker of the empty namespace is removed.
            // An empty result stands for the root and becomes "/".
            String path = absPath.getAncestor(1).getString().replace("\t", "/").replace("{}", "");
            if (path.length() == 0) {
                path = "/";
            }
            // The request is split in two. The remaining bits are checked on the item path with 4
            // subtracted, and jcr:addChildNodes must be held on the parent path. For permissions 5
            // that means value 1 on the item and addChildNodes on the parent.
            return (super.isGranted(absPath, permissions - 4) && hasPrivileges(
                    path,
                    new Privilege[] { privilegeFromName(Privilege.JCR_ADD_CHILD_NODES) }));
        }
        // Any request without the add bit falls back to the default evaluation.
        return super.isGranted(absPath, permissions);
    }

    /**
     * Copies inheritable grants from the parent's ACL onto node in admin mode and ends with a
     * save. Each inherit-X privilege a principal holds on the parent becomes both X and inherit-X
     * on the node, so a later call for the node's own children finds it again; privileges without
     * an inherit form are not copied. A principal who gets inherit-delete but lacks
     * jcr:removeChildNodes on the parent has that privilege added to the parent ACL. Paths
     * mentioning rep:policy, rep:accesscontrol or jcr:content are left alone.
     */
    public void propagateSASInheritedPrivileges(Session session, Node node)
            throws AccessDeniedException, PathNotFoundException, ItemNotFoundException,
            AccessControlException, NamespaceException, ValueFormatException, RepositoryException {
        try {
            String nodePath = node.getPath();
            if ((nodePath.contains("rep:policy") == false)
                    && (nodePath.contains("rep:accesscontrol") == false)
                    && (nodePath.contains("jcr:content") == false)) {

                ((SASSessionImpl) session).doAdmin();
                SASDefaultAccessManager adminAcMan = (SASDefaultAccessManager) session
                        .getAccessControlManager();
                JackrabbitAccessControlList parentAcl;
                try {
                    parentAcl = (JackrabbitAccessControlList) adminAcMan.getApplicablePolicies(
                            node.getParent().getPath()).nextAccessControlPolicy();
                } catch (NoSuchElementException e) {
                    parentAcl = (JackrabbitAccessControlList) adminAcMan.getPolicies(node.getParent()
                            .getPath())[0];
                }

                Privilege inheritReadPrivilege = adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-read");
                Privilege inheritWritePrivilege = adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-write");
                Privilege inheritDeletePrivilege = adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete");
                Privilege inheritAdminPrivilege = adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin");
                Privilege removeChildNodesPrivilege = adminAcMan.privilegeFromName(Privilege.JCR_REMOVE_CHILD_NODES);

                Map<Principal, HashSet<Privilege>> principalPrivs = new HashMap<Principal, HashSet<Privilege>>();
                List<Principal> principalsWithRemoveChildNodesPrivilege = new ArrayList<Principal>();
                // Entries are merged per principal, so two parent entries for one principal
                // produce one set and later a single entry on the node. A principal with no
                // inherit privilege still gets an empty set, which is skipped below.
                for (AccessControlEntry ace : parentAcl.getAccessControlEntries()) {
                    HashSet<Privilege> inheritPrivs;
                    if (principalPrivs.containsKey(ace.getPrincipal())) {
                        inheritPrivs = principalPrivs.get(ace.getPrincipal());
                    } else {
                        inheritPrivs = new HashSet<Privilege>();
                    }
                    Privilege[] privs = ace.getPrivileges();
                    for (int i = 0; i < privs.length; i++) {
                        if (privs[i].equals(inheritReadPrivilege)) {
                            // The base privileges granted here are the read, write, delete and
                            // admin of the custom DAV namespace, not jcr:read or jcr:write.
                            inheritPrivs.add(adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}read"));
                            inheritPrivs.add(inheritReadPrivilege);
                        } else if (privs[i].equals(inheritWritePrivilege)) {
                            inheritPrivs.add(adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}write"));
                            inheritPrivs.add(inheritWritePrivilege);
                        } else if (privs[i].equals(inheritDeletePrivilege)) {
                            inheritPrivs.add(adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}delete"));
                            inheritPrivs.add(inheritDeletePrivilege);
                        } else if (privs[i].equals(inheritAdminPrivilege)) {
                            inheritPrivs.add(adminAcMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}admin"));
                            inheritPrivs.add(inheritAdminPrivilege);
                        } else if (privs[i].equals(removeChildNodesPrivilege)) {
                            // Records that the parent already grants removeChildNodes to this
                            // principal, so it is not added again.
                            principalsWithRemoveChildNodesPrivilege.add(ace.getPrincipal());
                        }
                    }
                    principalPrivs.put(ace.getPrincipal(), inheritPrivs);
                }
                // True whenever the parent ACL has any entry, even if every set is empty;
                // entryAdded then guards the writes.
                if (principalPrivs.isEmpty() == false) {
                    JackrabbitAccessControlList acl;
                    try {
                        acl = (JackrabbitAccessControlList) adminAcMan.getApplicablePolicies(
                                node.getPath()).nextAccessControlPolicy();
                    } catch (NoSuchElementException e) {
                        // Index 0 is used directly, so the node must have an existing ACL when no
                        // applicable policy remains.
                        acl = (JackrabbitAccessControlList) adminAcMan.getPolicies(node.getPath())[0];
                    }
                    boolean entryAdded = false;
                    boolean updateParentAcl = false;
                    for (Principal principal : principalPrivs.keySet()) {
                        HashSet<Privilege> inheritPrivs = principalPrivs.get(principal);
                        if (inheritPrivs.size() > 0) {
                            ValueFactory vf = session.getValueFactory();
                            Map<String, Value> restrictions = new HashMap<String, Value>();
                            // Each entry is limited by rep:nodePath to this node and carries a
                            // rep:glob value, in the same shape as the entries written by
                            // setSASPermissions.
                            restrictions.put(((SessionImpl) session).getJCRName(NameConstants.REP_NODE_PATH),
                                    vf.createValue(node.getPath(), PropertyType.PATH));
                            restrictions.put(((SessionImpl) session).getJCRName(NameConstants.REP_GLOB),
                                    vf.createValue("", PropertyType.STRING));
                            acl.addEntry(principal,
                                    inheritPrivs.toArray(new Privilege[inheritPrivs.size()]), true,
                                    restrictions);
                            entryAdded = true;
                            if (inheritPrivs.contains(inheritDeletePrivilege) && 
                                    (principalsWithRemoveChildNodesPrivilege.contains(principal) == false)) {
                                // Add a child remove nodes privilege
                                updateParentAcl = true;
                                // Changes only the in-memory parent ACL. It is written back by the
                                // setPolicy call below, which runs only when at least one entry
                                // was added.
                                parentAcl.addEntry(principal, new Privilege[] {removeChildNodesPrivilege}, true);
                            }
                        }
                    }
                    if (entryAdded) {
                        adminAcMan.setPolicy(node.getPath(), acl);
                        if (updateParentAcl) {
                            adminAcMan.setPolicy(node.getParent().getPath(), parentAcl);
                        }
                        // The setPolicy changes are pending until this save, which also persists
                        // any other pending changes of the session.
                        session.save();
                    }
                }
            }
        } finally {
            ((SASSessionImpl) session).endAdmin();
        }
    }

    /**
     * Applies the same inheritance as the Node form, but to a node that exists only as transient
     * state. It writes the ACL as raw item states through the session item state manager instead
     * of through setPolicy, and it does not save. The child's name comes from its entry in the
     * parent's transient state, and the same rep:policy, rep:accesscontrol and jcr:content names
     * are skipped. Only the parent ACL change, when needed, goes through setPolicy.
     */
    public void propagateSASInheritedPrivileges(Session session, SessionItemStateManager sism,
            Node parent, NodeState state) throws AccessDeniedException, PathNotFoundException,
            ItemNotFoundException, AccessControlException, NamespaceException,
            ValueFormatException, RepositoryException, ItemStateException {
        try {
            ((SASSessionImpl) session).doAdmin();

            // The parent must already have transient state in sism, because it is read by the
            // node's parent id.
            NodeState parentState = (NodeState) sism.getTransientItemState(state.getParentId());
            ChildNodeEntry cne = parentState.getChildNodeEntry(state.getNodeId());
            // The name is rebuilt as prefix:local. A name in the empty namespace has an empty
            // prefix and first comes out as ":name", so the leading colon is cut.
            String nodeName = parent.getSession().getNamespacePrefix(cne.getName().getNamespaceURI())
                    + ":" + cne.getName().getLocalName();
            if (nodeName.startsWith(":")) {
                nodeName = nodeName.substring(1);
            }
            if ((nodeName.contains("rep:policy") == false)
                    && (nodeName.contains("rep:accesscontrol") == false)
                    && (nodeName.contains("jcr:content") == false)) {
                JackrabbitAccessControlList parentAcl;
                try {
                    parentAcl = (JackrabbitAccessControlList) getApplicablePolicies(
                            parent.getPath()).nextAccessControlPolicy();
                } catch (NoSuchElementException e) {
                    parentAcl = (JackrabbitAccessControlList) getPolicies(parent.getPath())[0];
                }

                Privilege readPrivilege = privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}read");
                Privilege writePrivilege = privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}write");
                Privilege deletePrivilege = privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}delete");
                Privilege adminPrivilege = privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}admin");
                Privilege inheritReadPrivilege = privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-read");
                Privilege inheritWritePrivilege = privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-write");
                Privilege inheritDeletePrivilege = privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete");
                Privilege inheritAdminPrivilege = privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin");
                Privilege removeChildNodesPrivilege = privilegeFromName(Privilege.JCR_REMOVE_CHILD_NODES);

                Map<Principal, HashSet<Privilege>> principalPrivs = new HashMap<Principal, HashSet<Privilege>>();
                List<Principal> principalsWithRemoveChildNodesPrivilege = new ArrayList<Principal>();
                // Uses the same per-principal merging and removeChildNodes tracking as the Node
                // form.
                for (AccessControlEntry ace : parentAcl.getAccessControlEntries()) {
                    HashSet<Privilege> inheritPrivs;
                    if (principalPrivs.containsKey(ace.getPrincipal())) {
                        inheritPrivs = principalPrivs.get(ace.getPrincipal());
                    } else {
                        inheritPrivs = new HashSet<Privilege>();
                    }
                    Privilege[] privs = ace.getPrivileges();
                    for (int i = 0; i < privs.length; i++) {
                        if (privs[i].equals(inheritReadPrivilege)) {
                            inheritPrivs.add(readPrivilege);
                            inheritPrivs.add(inheritReadPrivilege);
                        } else if (privs[i].equals(inheritWritePrivilege)) {
                            inheritPrivs.add(writePrivilege);
                            inheritPrivs.add(inheritWritePrivilege);
                        } else if (privs[i].equals(inheritDeletePrivilege)) {
                            inheritPrivs.add(deletePrivilege);
                            inheritPrivs.add(inheritDeletePrivilege);
                        } else if (privs[i].equals(inheritAdminPrivilege)) {
                            inheritPrivs.add(adminPrivilege);
                            inheritPrivs.add(inheritAdminPrivilege);
                        } else if (privs[i].equals(removeChildNodesPrivilege)) {
                            principalsWithRemoveChildNodesPrivilege.add(ace.getPrincipal());
                        }
                    }
                    principalPrivs.put(ace.getPrincipal(), inheritPrivs);
                }
                if (principalPrivs.isEmpty() == false) {
                    boolean policyCreated = false;
                    boolean updateParentAcl = false;
                    NameFactory NF = NameFactoryImpl.getInstance();
                    NodeState policyNodeState = null;
                    // allowCount drives the child names: the counter starts at -1 and rises after
                    // each entry, so the first entry is allow, then allow0, allow1 and so on.
                    // Three principals thus give allow, allow0 and allow1.
                    int allowCount = -1;
                    for (Principal principal : principalPrivs.keySet()) {
                        HashSet<Privilege> inheritPrivs = principalPrivs.get(principal);
                        if (inheritPrivs.size() > 0) {
                            // The policy structure is built once, for the first principal that has
                            // something to grant. The rep:AccessControllable mixin is added to the
                            // node state with a jcr:mixinTypes property, and a rep:policy child of
                            // type rep:ACL is created and linked. A node whose parent grants no
                            // inherit privilege therefore gets no policy node.
                            if (policyCreated == false) {
                                Set<Name> mixins = state.getMixinTypeNames();
                                mixins.add(AccessControlConstants.NT_REP_ACCESS_CONTROLLABLE);
                                state.setMixinTypeNames(mixins);
                                PropertyState mixinTypes = sism.createTransientPropertyState(state
                                        .getNodeId(), NameConstants.JCR_MIXINTYPES,
                                        NodeState.STATUS_NEW);
                                mixinTypes.setType(PropertyType.NAME);
                                mixinTypes.setMultiValued(true);
                                mixinTypes.setValues(new InternalValue[] { InternalValue
                                        .create(AccessControlConstants.NT_REP_ACCESS_CONTROLLABLE) });
                                state.addPropertyName(NameConstants.JCR_MIXINTYPES);

                                policyNodeState = sism.createTransientNodeState(null,
                                        AccessControlConstants.NT_REP_ACL, state.getNodeId(),
                                        NodeState.STATUS_NEW);
                                PropertyState primaryType = sism.createTransientPropertyState(
                                        policyNodeState.getNodeId(), NameConstants.JCR_PRIMARYTYPE,
                                        NodeState.STATUS_NEW);
                                primaryType.setType(PropertyType.NAME);
                                primaryType.setValues(new InternalValue[] { InternalValue
                                        .create(AccessControlConstants.NT_REP_ACL) });
                                policyNodeState.addPropertyName(NameConstants.JCR_PRIMARYTYPE);

                                state.addChildNodeEntry(AccessControlConstants.N_POLICY,
                                        policyNodeState.getNodeId());
                                // Marks the node state as modified in sism after its mixins and
                                // child entries changed.
                                sism.nodeModified(state);
                                policyCreated = true;
                            }

                            // Each principal gets its own rep:GrantACE child under the policy
                            // node, holding the principal name, a glob value and the privilege
                            // names.
                            NodeState allow = sism.createTransientNodeState(null,
                                    AccessControlConstants.NT_REP_GRANT_ACE,
                                    policyNodeState.getNodeId(), NodeState.STATUS_NEW);
                            String allowName = "allow";
                            if (allowCount == -1) {
                                policyNodeState.addChildNodeEntry(NF.create("{}allow"), allow.getNodeId());
                            } else {
                                allowName += allowCount;
                                policyNodeState.addChildNodeEntry(
                                        NF.create("{}allow" + allowCount),
                                        allow.getNodeId());
                            }

                            PropertyState primaryType = sism.createTransientPropertyState(allow
                                    .getNodeId(), NameConstants.JCR_PRIMARYTYPE, NodeState.STATUS_NEW);
                            primaryType.setType(PropertyType.NAME);
                            primaryType.setValues(new InternalValue[] { InternalValue
                                    .create(AccessControlConstants.NT_REP_GRANT_ACE) });
                            allow.addPropertyName(NameConstants.JCR_PRIMARYTYPE);

                            PropertyState principalProperty = sism.createTransientPropertyState(allow.getNodeId(),
                                    AccessControlConstants.P_PRINCIPAL_NAME, NodeState.STATUS_NEW);
                            principalProperty.setType(PropertyType.STRING);
                            principalProperty.setValues(new InternalValue[] { InternalValue
                                    .create(principal.getName()) });
                            allow.addPropertyName(AccessControlConstants.P_PRINCIPAL_NAME);

                            PropertyState globProperty = sism.createTransientPropertyState(allow.getNodeId(),
                                    AccessControlConstants.P_GLOB, NodeState.STATUS_NEW);
                            globProperty.setType(PropertyType.STRING);
                            globProperty.setValues(new InternalValue[] { InternalValue
                                    .create("") });
                            allow.addPropertyName(AccessControlConstants.P_GLOB);

                            PropertyState privProperty = sism.createTransientPropertyState(allow.getNodeId(),
                                    AccessControlConstants.P_PRIVILEGES, NodeState.STATUS_NEW);
                            privProperty.setType(PropertyType.NAME);
                            privProperty.setMultiValued(true);
                            InternalValue[] privs = new InternalValue[inheritPrivs.size()];
                            int privCount = 0;
                            // Privilege names are taken as prefix:local and converted to a
                            // qualified Name through the session's namespace mapping; for example,
                            // jcr:read becomes the local name read in the URI mapped to jcr. Every
                            // name must contain a colon.
                            for (Privilege priv : inheritPrivs) {
                                String namespaceUri = parent.getSession().getNamespaceURI(
                                        priv.getName().substring(0, priv.getName().indexOf(':')));
                                privs[privCount] = InternalValue.create(NF.create(namespaceUri,
                                        priv.getName().substring(priv.getName().indexOf(':') + 1)));
                                ++privCount;
                            }
                            privProperty.setValues(privs);
                            allow.addPropertyName(AccessControlConstants.P_PRIVILEGES);
                            
                            ++allowCount;

                            if (inheritPrivs.contains(inheritDeletePrivilege) && 
                                    (principalsWithRemoveChildNodesPrivilege.contains(principal) == false)) {
                                // Add a child remove nodes privilege
                                updateParentAcl = true;
                                parentAcl.addEntry(principal, new Privilege[] {removeChildNodesPrivilege}, true);
                            }
                        }
                    }
                    // Only the parent ACL goes through setPolicy; the new node's entries remain
                    // transient states in sism.
                    if (updateParentAcl) {
                        setPolicy(parent.getPath(), parentAcl);
                    }
                }
            }
        } finally {
            ((SASSessionImpl) session).endAdmin();
        }
    }

    /**
     * Admin sessions skip the permission check.
     */
    @Override
    protected void checkPermission(String absPath, int permission) throws AccessDeniedException,
            RepositoryException {
        // The admin flag is read from the session held in the context saved by init; any other
        // session gets the default check, which may throw AccessDeniedException.
        if (((SessionImpl) amContext.getSession()).isAdmin()) {
            return;
        }
        super.checkPermission(absPath, permission);
    }
}
