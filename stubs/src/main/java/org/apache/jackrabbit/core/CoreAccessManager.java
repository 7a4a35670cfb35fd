/* Stand-in for the access manager of the vendor-patched Jackrabbit core (access control kept as
   jcr:acl / jcr:ace nodes; not part of Apache Jackrabbit): reads and edits the access control
   entries of a node. */
package org.apache.jackrabbit.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;

/**
 * Reads and edits the access control entries of a node. A node's list is its child "jcr:acl"
 * (type nt:acl); each entry is a child "jcr:ace" (type nt:ace) naming its principal in
 * "jcr:principal" and the permissions granted in the multi-valued "jcr:grant".
 */
public final class CoreAccessManager {

    /** The grants in the order of the permission flags of setAccessControlEntry. */
    private static final String[] GRANTS = { "jcr:READ", "jcr:WRITE", "rep:REMOVE", "rep:ADMIN",
        "rep:INHERIT-READ", "rep:INHERIT-WRITE", "rep:INHERIT-REMOVE", "rep:INHERIT-ADMIN" };

    private CoreAccessManager() {
    }

    /**
     * The entry of the principal on the node; it is added (with the list, if need be) when missing.
     */
    public static Node getAccessControlEntry(Node node, String principal) throws RepositoryException {
        Node acl = node.hasNode("jcr:acl") ? node.getNode("jcr:acl") : node.addNode("jcr:acl", "nt:acl");
        NodeIterator aces = acl.getNodes("jcr:ace");
        while (aces.hasNext()) {
            Node ace = aces.nextNode();
            if (ace.hasProperty("jcr:principal")
                    && principal.equals(ace.getProperty("jcr:principal").getString())) {
                return ace;
            }
        }
        Node ace = acl.addNode("jcr:ace", "nt:ace");
        ace.setProperty("jcr:principal", principal);
        return ace;
    }

    /**
     * Removes the principal's entry from the node and, when deep, from every collection below it.
     */
    public static void removeAccessControlEntry(Node node, String principal, boolean deep)
            throws RepositoryException {
        getAccessControlEntry(node, principal).remove();
        if (deep && node.isNodeType("nt:davcollection")) {
            NodeIterator nodes = node.getNodes();
            while (nodes.hasNext()) {
                Node child = nodes.nextNode();
                if (isNotAclNode(child)) {
                    removeAccessControlEntry(child, principal, deep);
                }
            }
        }
    }

    /**
     * Sets the principal's permissions on the node and, when deep, on every collection below it.
     * The flags are read, write, delete, permissions, then the same four inherited; TRUE grants,
     * FALSE takes the grant away, null leaves it as it is.
     */
    public static void setAccessControlEntry(Node node, String principal, Boolean[] permissions, boolean deep)
            throws RepositoryException {
        Node ace = getAccessControlEntry(node, principal);
        List<String> grants = new ArrayList<String>();
        if (ace.hasProperty("jcr:grant")) {
            for (Value v : ace.getProperty("jcr:grant").getValues()) {
                grants.add(v.getString());
            }
        }
        for (int i = 0; i < GRANTS.length && i < permissions.length; i++) {
            if (permissions[i] == null) {
                continue;
            }
            grants.remove(GRANTS[i]);
            if (permissions[i].booleanValue()) {
                grants.add(GRANTS[i]);
            }
        }
        // keep the grants in their canonical order
        List<String> ordered = new ArrayList<String>();
        for (String g : GRANTS) {
            if (grants.remove(g)) {
                ordered.add(g);
            }
        }
        ordered.addAll(grants);
        ace.setProperty("jcr:grant", ordered.toArray(new String[ordered.size()]), PropertyType.STRING);

        if (deep && node.isNodeType("nt:davcollection")) {
            NodeIterator nodes = node.getNodes();
            while (nodes.hasNext()) {
                Node child = nodes.nextNode();
                if (isNotAclNode(child)) {
                    setAccessControlEntry(child, principal, permissions, deep);
                }
            }
        }
    }

    private static boolean isNotAclNode(Node node) throws RepositoryException {
        return !node.isNodeType("nt:acl") && !node.isNodeType("nt:ace");
    }
}
