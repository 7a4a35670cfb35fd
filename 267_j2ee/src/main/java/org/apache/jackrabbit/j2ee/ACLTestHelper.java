/*
 * Writes a fresh access control list onto a JCR node, using its jcr:content child when present.
 * Any old jcr:acl child is removed first, then two jcr:ace entries are added: read for
 * jcr:authenticated, full and inherited rights for the admin group path.
 */
package org.apache.jackrabbit.j2ee;

import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;

public class ACLTestHelper {

    static final String NT_ACL = "nt:acl";

    static final String NT_ACE = "nt:ace";

    static final String NT_PRINCIPAL = "nt:principal";
    static final String TEST_ADMIN_GROUP = "/System/Groups/SAS%20Administrators";

    public static void addTestACL(Node n) throws RepositoryException {
        String[] publicGrants = { "jcr:READ" };
        String[] adminGrants = { "jcr:READ" ,"jcr:WRITE","rep:REMOVE","rep:ADMIN",
                "rep:INHERIT-READ","rep:INHERIT-WRITE","rep:INHERIT-REMOVE","rep:INHERIT-ADMIN"};

        if (n.hasNode("jcr:content")) {
            n = n.getNode("jcr:content");
        }

        // best effort to remove existing ACL
        try {
            Node oldACL = n.getNode("jcr:acl");
            oldACL.remove();
        } catch (PathNotFoundException e) {

        }

        Node acl = n.addNode("jcr:acl", NT_ACL);

        Node ace = acl.addNode("jcr:ace", NT_ACE);
        ace.setProperty("jcr:principal", "jcr:authenticated");
        ace.setProperty("jcr:grant", publicGrants, PropertyType.STRING);

        // Adds a second sibling under the same name jcr:ace rather than replacing the first.
        ace = acl.addNode("jcr:ace", NT_ACE);
        ace.setProperty("jcr:principal", TEST_ADMIN_GROUP);
        ace.setProperty("jcr:grant", adminGrants, PropertyType.STRING);

        // The removal and additions stay transient until this save persists them together.
        n.getSession().save();
    }
}
