/*
 * Converts the access-control data of an existing repository directory in place, run as a
 * command-line tool whose only argument is that directory. main deletes the index directories,
 * starts the repository, logs in as the administrator and stores the principal manager in a static
 * field. fixAcls then registers temporary node types for the old ACL and ACE nodes and calls
 * convertAcls, which walks the tree depth first, turns each ACE's granted privilege names into SAS
 * privileges set through SASDefaultAccessManager, and removes the old ACL node. ACL nodes whose
 * removal throws VersionException are queued, and main later unlinks them through the workspace
 * persistence manager.
 */
package com.ralnoro.contentserver.core;

import com.ralnoro.contentserver.commons.SASJcrConstants;
import com.ralnoro.contentserver.core.config.SASRepositoryConfig;
import com.ralnoro.contentserver.core.jndi.SASRegistryHelper;
import com.ralnoro.contentserver.core.session.AdminSessionHelper;
import com.ralnoro.contentserver.security.SASDefaultAccessManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.jcr.LoginException;
import javax.jcr.NoSuchWorkspaceException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.Property;
import javax.jcr.PropertyIterator;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.SimpleCredentials;
import javax.jcr.Value;
import javax.jcr.nodetype.NodeTypeExistsException;
import javax.jcr.nodetype.NodeTypeManager;
import javax.jcr.nodetype.NodeTypeTemplate;
import javax.jcr.nodetype.PropertyDefinitionTemplate;
import javax.jcr.security.Privilege;
import javax.jcr.version.VersionException;

import org.apache.commons.io.FileUtils;
import org.apache.jackrabbit.api.security.principal.PrincipalManager;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.config.RepositoryConfig;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.persistence.PersistenceManager;
import org.apache.jackrabbit.core.security.principal.PrincipalImpl;
import org.apache.jackrabbit.core.state.ChangeLog;
import org.apache.jackrabbit.core.state.ItemStateException;
import org.apache.jackrabbit.core.state.NodeState;

public class AclConverter {

    /**
     * ACL nodes whose session removal threw VersionException; convertAcls fills the list and main
     * drains it after the tree walk, and nothing clears it, so it serves one run per process.
     */
    private static List<Node> versionedNodes = new ArrayList<Node>();
    /**
     * Set by main from the administrator session before fixAcls runs; convertAcls uses it to skip
     * ACEs whose principal this repository does not know.
     */
    private static PrincipalManager principalManager;

    public static void main(String[] args) {
        // Exactly one argument, the repository home directory, is accepted; any other count prints
        // usage and exits with status 8, the code used for every failure here.
        if (args.length!=1){
            System.out.println("Usage:");
            System.out.println("  AclConverter tgtRepoDir");
            System.exit(8);
        }

        //Register fake data source so the repository can be initialized
        SASRegistryHelper.registerJNDIDataSources();

        File target = new File(args[0]);
        if (!target.exists()) {
            System.out.println("Target file '" + target + "' does not exist");
            System.exit(8);
        } else {
            TenantRepositoryImpl targetRepository = null;

            // clear indexes
            File repoDir = new File(target, "repository");
            // The index directories of the repository and of each workspace are deleted before the
            // repository is created, so it starts without the old index files; deleteQuietly
            // ignores directories that do not exist.
            FileUtils.deleteQuietly(new File(repoDir, "index"));
            File[] workspaces = new File(target, "workspaces").listFiles();
            // listFiles returns null when the workspaces directory is absent or is not a
            // directory, and this check guards that case.
            if (workspaces != null) {
                for (File workspace : workspaces) {
                    FileUtils.deleteQuietly(new File(workspace, "index"));
                }
            }

            try {
                // The configuration is read from repository.xml inside the target directory, and
                // that directory is the repository home.
                RepositoryConfig configTarget = SASRepositoryConfig.create(new File(target, "repository.xml").getAbsolutePath(), target.getAbsolutePath());
                targetRepository = TenantRepositoryImpl.create(configTarget);

                // Logs in to the configured default workspace with the administrator credentials
                // from AdminSessionHelper; the cast to SessionImpl gives access to the Jackrabbit
                // principal manager.
                SessionImpl session = (SessionImpl) targetRepository.login(new SimpleCredentials(
                        AdminSessionHelper.getUsername(), AdminSessionHelper.getPassword().toCharArray()),
                        configTarget.getDefaultWorkspaceName());
                principalManager = session.getPrincipalManager();

                // All ACL conversion happens here, including the session removals that fill
                // versionedNodes, so the list is complete before the loop below reads it.
                fixAcls(session);

                TenantRepositoryImpl.TenantWorkspaceInfo wsInfo = (TenantRepositoryImpl.TenantWorkspaceInfo) targetRepository.getWorkspaceInfo(configTarget
                        .getDefaultWorkspaceName());
                // The persistence manager of the default workspace changes stored node states
                // directly, outside the session that rejected these removals.
                PersistenceManager pMgr = wsInfo.getPersistenceManager();

                // remove failed nodes - second trial
                System.out.println("Removing " + versionedNodes.size() + " versioned nodes that failed initial attempt");
                for (Node node : versionedNodes) {
                    ChangeLog changes = new ChangeLog();
                    // For each queued ACL node, its stored state and its parent's state are loaded
                    // by identifier. The parent's child entry for the node is removed, and a
                    // change log holding only the modified parent is stored, which detaches the
                    // node from the tree.
                    NodeId nodeId = new NodeId(node.getIdentifier());
                    NodeState nodeState = pMgr.load(nodeId);
                    NodeState parent = pMgr.load(nodeState.getParentId());

                    parent.removeChildNodeEntry(nodeId);
                    changes.modified(parent);

                    pMgr.store(changes);
                }
                System.out.println("Finished converting ACLs. Shutting down repository...");

                // Shutdown is reached only on the success path.
                targetRepository.shutdown();
            } catch (ItemStateException e) {
                // Every handler prints the trace and exits with 8. LoginException and
                // NoSuchWorkspaceException extend RepositoryException, so their handlers must come
                // before its handler for this to compile.
                e.printStackTrace();
                System.exit(8);
            } catch (LoginException e) {
                e.printStackTrace();
                System.exit(8);
            } catch (NoSuchWorkspaceException e) {
                e.printStackTrace();
                System.exit(8);
            } catch (RepositoryException e) {
                e.printStackTrace();
                System.exit(8);
            }
        }
        System.exit(0);
    }

    private static void fixAcls(SessionImpl session) throws RepositoryException {
        // refresh(true) keeps pending changes while loading the latest persisted state, before any
        // node types are changed.
        session.refresh(true);
        NodeTypeManager ntMan = session.getWorkspace().getNodeTypeManager();
        // Both templates take their names from the constants. Only the ACE template gets a
        // property definition: a multi-valued STRING property named by JCR_GRANT, the property
        // convertAcls reads granted privilege names from.
        NodeTypeTemplate ntAclTemplate = ntMan.createNodeTypeTemplate();
        NodeTypeTemplate ntAceTemplate = ntMan.createNodeTypeTemplate();

        ntAclTemplate.setName(SASJcrConstants.NT_ACL);
        ntAceTemplate.setName(SASJcrConstants.NT_ACE);

        PropertyDefinitionTemplate grantProperty = ntMan.createPropertyDefinitionTemplate();

        grantProperty.setName(SASJcrConstants.JCR_GRANT);
        grantProperty.setRequiredType(PropertyType.STRING);
        grantProperty.setMultiple(true);

        ntAceTemplate.getPropertyDefinitionTemplates().add(grantProperty);

        try {
            // An existing definition is unregistered first, so registerNodeType with allowUpdate
            // false does not meet an existing type. A NodeTypeExistsException is still printed and
            // ignored, and other repository errors propagate to main.
            if (ntMan.hasNodeType(SASJcrConstants.NT_ACL)) {
                ntMan.unregisterNodeType(SASJcrConstants.NT_ACL);
            }
            ntMan.registerNodeType(ntAclTemplate, false);

            session.save();
        } catch (NodeTypeExistsException e) {
            e.printStackTrace();
        }

        try {
            if (ntMan.hasNodeType(SASJcrConstants.NT_ACE)) {
                ntMan.unregisterNodeType(SASJcrConstants.NT_ACE);
            }
            ntMan.registerNodeType(ntAceTemplate, false);

            session.save();
        } catch (NodeTypeExistsException e) {
            e.printStackTrace();
        }

        // Conversion starts at the root node, so it covers the whole workspace.
        Node root = session.getRootNode();

        convertAcls(root);

        // After conversion both temporary types are unregistered, ACE before ACL. Any
        // RepositoryException here is ignored, so a failed unregister leaves that type registered
        // without changing the exit code.
        try {
            ntMan.unregisterNodeType(SASJcrConstants.NT_ACE);
            ntMan.unregisterNodeType(SASJcrConstants.NT_ACL);
        } catch (RepositoryException e1) {
            // do nothing
        }
    }

    /**
     * Handles one node and then recurses into its children. A node without children returns at
     * once; this never skips an ACL, because the ACL is itself a child node, so any node that has
     * one also has children.
     */
    private static void convertAcls(Node node) throws RepositoryException {
        System.out.println("processing node = " + node.getPath());
        if (!node.hasNodes()) {
            System.out.println("\tno child nodes, returning");
            return;
        }

        // convert acl
        if (node.hasNode(SASJcrConstants.JCR_ACL) && !node.getPath().contains("jcr:frozenNode")) {

            // Only ACLs outside version storage are converted: paths containing jcr:frozenNode are
            // skipped, so frozen copies keep their old ACL nodes.
            System.out.println(SASJcrConstants.JCR_ACL);
            Node acl = node.getNode(SASJcrConstants.JCR_ACL);
            NodeIterator itr = acl.getNodes();
            // Children of the ACL whose name differs from JCR_ACE are skipped; for each remaining
            // child, its properties are scanned once for the principal and the grant list.
            while (itr.hasNext()) {
                Node ace = itr.nextNode();

                // process only ace nodes
                if (!ace.getName().equals(SASJcrConstants.JCR_ACE))
                    continue;

                // principal
                String principal = "";
                // The principal stays empty when the ACE has no principal property. stringPrivs
                // stays null when it has no grant property, and such an ACE is skipped.
                String[] stringPrivs = null;

                PropertyIterator piAce = ace.getProperties();
                while (piAce.hasNext()) {
                    Property property = piAce.nextProperty();
                    if (property.getName().equals(SASJcrConstants.JCR_PRINCIPAL)) {
                        principal = property.getString();

                        // strip non actual user names
                        if (principal.startsWith(SASJcrConstants.SAS_PERSON_PRINCIPAL_PREFIX)
                                || principal.startsWith(SASJcrConstants.SAS_GROUP_PRINCIPAL_PREFIX)) {
                            // Only the person and group prefixes are stripped, at the first slash:
                            // person/u1 becomes u1 and group/staff becomes staff, while extid/ and
                            // unknown/ names are kept whole.
                            principal = principal.substring(principal.indexOf("/") + 1);
                        }
                    }

                    if (property.getName().equals(SASJcrConstants.JCR_GRANT)) {
                        // Every value of the grant property is read as a string, keeping its order
                        // and any duplicates.
                        Value[] values = property.getValues();
                        stringPrivs = new String[values.length];

                        for (int i = 0; i < values.length; i++) {
                            stringPrivs[i] = values[i].getString();
                        }
                    }
                } // end while ace properties

                if (stringPrivs == null)
                    continue;

                // The session's access control manager must be a SASDefaultAccessManager; any
                // other implementation fails this cast with ClassCastException.
                SASDefaultAccessManager acMan = (SASDefaultAccessManager) node.getSession().getAccessControlManager();

                String printString = "";
                for (int i = 0; i < stringPrivs.length; i++) {
                    // Builds a string used only for logging, with a slash after each name:
                    // jcr:WRITE and rep:REMOVE give jcr:WRITE/rep:REMOVE/.
                    printString = printString + stringPrivs[i] + "/";
                }

                System.out.println("\t\tconverting ace for principal = " + principal + " with privs = " + printString);
                // convert privileges to SAS
                List<Privilege> privs = new ArrayList<Privilege>();
                // Each granted name is compared with the old privilege names, and each match adds
                // its SAS privilege: jcr:WRITE and rep:INHERIT-READ become SAS write and SAS
                // inherit-read. A name matching none adds nothing, so an ACE that grants only
                // unknown names reaches setSASPermissions with an empty list.
                for (int i = 0; i < stringPrivs.length; i++) {
                    if (stringPrivs[i].equals(SASJcrConstants.JCR_READ))
                        privs.add(acMan.privilegeFromName(SASJcrConstants.SAS_READ));
                    if (stringPrivs[i].equals(SASJcrConstants.JCR_WRITE))
                        privs.add(acMan.privilegeFromName(SASJcrConstants.SAS_WRITE));
                    if (stringPrivs[i].equals("rep:REMOVE"))
                        privs.add(acMan.privilegeFromName(SASJcrConstants.SAS_REMOVE));
                    if (stringPrivs[i].equals("rep:ADMIN"))
                        privs.add(acMan.privilegeFromName(SASJcrConstants.SAS_ADMIN));

                    // inherit privileges
                    if (stringPrivs[i].equals("rep:INHERIT-READ"))
                        privs.add(acMan.privilegeFromName(SASJcrConstants.SAS_INHERIT_READ));
                    if (stringPrivs[i].equals("rep:INHERIT-WRITE"))
                        privs.add(acMan.privilegeFromName(SASJcrConstants.SAS_INHERIT_WRITE));
                    if (stringPrivs[i].equals("rep:INHERIT-REMOVE"))
                        privs.add(acMan.privilegeFromName(SASJcrConstants.SAS_INHERIT_REMOVE));
                    if (stringPrivs[i].equals("rep:INHERIT-ADMIN"))
                        privs.add(acMan.privilegeFromName(SASJcrConstants.SAS_INHERIT_ADMIN));

                }

                // skip this principal if it doesnt exist in new repository
                if (!principalManager.hasPrincipal(principal)) {
                    // A principal this repository does not know is only logged. Its ACE is not
                    // converted, and it is lost when the whole ACL node is removed below.
                    System.out.println("*** Principal '" + principal + "' does not exist for '" + node.getPath()
                            + "' privileges = " + privs.toString());
                    continue;
                }

                // setSASPermissions then receives a PrincipalImpl built from the stripped name,
                // the node that owns the ACL (not the ACL or ACE node), and the mapped privilege
                // list.
                System.out.println("\t\tsetting sas privs for principal = " + principal + " with privs = " + privs.toString());

                // For the jcr:owner principal, read, inherit-read, admin and inherit-admin are
                // added when missing. contains relies on the privilege objects' equals, so a
                // privilege that is already granted is not added twice.
                if (principal.equals(SASJcrConstants.JCR_OWNER)) {
                    List<Privilege> ownerPrivs = new ArrayList<Privilege>();
                    ownerPrivs.add(acMan.privilegeFromName(SASJcrConstants.SAS_READ));
                    ownerPrivs.add(acMan.privilegeFromName(SASJcrConstants.SAS_INHERIT_READ));
                    ownerPrivs.add(acMan.privilegeFromName(SASJcrConstants.SAS_ADMIN));
                    ownerPrivs.add(acMan.privilegeFromName(SASJcrConstants.SAS_INHERIT_ADMIN));
                    for (Privilege priv : ownerPrivs) {
                        if (!privs.contains(priv)) {
                            System.out.println("owner principal missing default priv = " + priv.getName() + ". Adding...");
                            privs.add(priv);
                        }
                    }
                }

                // set sas permissions on node
                acMan.setSASPermissions(new PrincipalImpl(principal), node, privs);
            } // end while nodeiterator for ace nodes in acl

            // The ACL node is removed after all its ACEs are handled. A VersionException queues it
            // in versionedNodes for main to detach; other exceptions propagate and abort the run.
            try {
                acl.remove();
            } catch (VersionException e1) {
                versionedNodes.add(acl);
            }
        } // end acl nodes exist

        // Saving here persists this node's new permissions and its ACL removal before the children
        // are visited; the save runs for every node with children, whether or not it had an ACL.
        node.getSession().save();

        // recursively process children
        NodeIterator itr = node.getNodes();
        // The iterator is taken after the removal, so a removed ACL is not visited, while an ACL
        // whose removal failed still is; recursion depth equals tree depth.
        while (itr.hasNext()) {
            convertAcls(itr.nextNode());
        }
    }
}
