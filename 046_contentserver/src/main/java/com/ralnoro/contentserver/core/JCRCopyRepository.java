/*
 * Copies a whole repository into a freshly installed one, as a command-line tool taking source and
 * target directories. doCopy opens the source from its repository.xml, installs a default skeleton
 * into the target, and copies all content with RepositoryCopier. fixup then re-links the
 * administrator principal's topmost ancestor under the root node. Both repositories are shut down
 * before the target's index directories are deleted.
 */
package com.ralnoro.contentserver.core;

import com.ralnoro.contentserver.core.config.SASRepositoryConfig;
import com.ralnoro.contentserver.core.jndi.SASRegistryHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

import javax.jcr.RepositoryException;

import org.apache.commons.io.FileUtils;
import org.apache.jackrabbit.core.RepositoryCopier;
import org.apache.jackrabbit.core.RepositoryImpl;
import org.apache.jackrabbit.core.config.ConfigurationException;
import org.apache.jackrabbit.core.config.RepositoryConfig;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.persistence.PersistenceManager;
import org.apache.jackrabbit.core.state.ChangeLog;
import org.apache.jackrabbit.core.state.ItemStateException;
import org.apache.jackrabbit.core.state.NoSuchItemStateException;
import org.apache.jackrabbit.core.state.NodeState;
import org.apache.jackrabbit.spi.NameFactory;
import org.apache.jackrabbit.spi.commons.name.NameFactoryImpl;

public class JCRCopyRepository {

    public static void main(String[] args) {
        // Any argument count other than two exits with status 8, as do a missing source or target
        // and any error from doCopy.
        if (args.length != 2) {
            System.out.println("Usage:");
            System.out.println("");
            System.exit(8);
        }

        File source = new File(args[0]);
        File target = new File(args[1]);

        if (!source.exists()) {
            System.out.println("Source file '" + source + "' does not exist");
            System.exit(8);
        } else if (!target.exists()) {
            System.out.println("Target file '" + target + "' does not exist");
            System.exit(8);
        } else {
            try {
                doCopy(source, target);
            } catch (RepositoryException e) {
                e.printStackTrace();
                System.exit(8);
            } catch (IOException e) {
                e.printStackTrace();
                System.exit(8);
            }
        }
        System.exit(0);
    }

    /**
     * The target must already exist; SASRepositoryConfig.install writes the default skeleton
     * there. The index deletion at the end runs only when no exception escapes the copy.
     */
    public static void doCopy(File source, File target) throws ConfigurationException, RepositoryException, FileNotFoundException,
            IOException {

        //Register fake data source so the repository can be initialized
        SASRegistryHelper.registerJNDIDataSources();

        TenantRepositoryImpl sourceRepository = null;
        TenantRepositoryImpl targetRepository = null;

        RepositoryConfig configSource = SASRepositoryConfig.create(new File(source, "repository.xml").getAbsolutePath(),
                source.getAbsolutePath());
        sourceRepository = TenantRepositoryImpl.create(configSource);

        // install default repo skeleton
        RepositoryConfig configTarget = SASRepositoryConfig.install(target);
        targetRepository = TenantRepositoryImpl.create(configTarget);

        try {
            // Copy and fixup run inside the try, so the finally block shuts down both repositories
            // even when either step fails.
            new RepositoryCopier(sourceRepository, targetRepository).copy();

            fixup(targetRepository);
        } finally {
            sourceRepository.shutdown();
            targetRepository.shutdown();
        }

        // clear indexes
        File repoDir = new File(target, "repository");
        FileUtils.deleteQuietly(new File(repoDir, "index"));
        File[] workspaces = new File(target, "workspaces").listFiles();
        if (workspaces != null) {
            for (File workspace : workspaces) {
                FileUtils.deleteQuietly(new File(workspace, "index"));
            }
        }
    }

    private static void fixup(TenantRepositoryImpl targetRepository) throws RepositoryException {

        TenantRepositoryImpl.TenantWorkspaceInfo wsInfo = (TenantRepositoryImpl.TenantWorkspaceInfo) targetRepository.getWorkspaceInfo("default");
        PersistenceManager pMgr = wsInfo.getPersistenceManager();

        String id = "admin"; // principal name


        // encode the lower-cased name as UTF-8 to get a byte array
        byte[] bytes;
        try {
            // The lower-cased id is UTF-8 encoded and turned into a name-based UUID, so the same
            // name always gives the same node id. Every Java platform supports UTF-8, so the catch
            // only satisfies the checked exception.
            bytes = id.toLowerCase().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RepositoryException("Unexpected error while building ID hash", e);
        }
        // name-based UUID of the principal
        NodeId nodeId = new NodeId(UUID.nameUUIDFromBytes(bytes));

        try {
            NodeState node = pMgr.load(nodeId);

            // traverse parent chain
            while (!node.getParentId().equals(RepositoryImpl.ROOT_NODE_ID)) {
                // Climbs one parent at a time until the parent is root; if the principal node
                // already sits directly under root, the loop does not run.
                node = pMgr.load(node.getParentId());
            }

            // now node is the topmost ancestor below root; re-link it if missing
            NodeState root = pMgr.load(RepositoryImpl.ROOT_NODE_ID);
            // When root has no entry for that ancestor, one named security in namespace internal
            // is added, and a change log holding only root is stored.
            if (!root.hasChildNodeEntry(node.getNodeId())) {
                ChangeLog changes = new ChangeLog();
                NameFactory NF = NameFactoryImpl.getInstance();
                root.addChildNodeEntry(NF.create("internal", "security"), node.getNodeId());
                changes.modified(root);
                pMgr.store(changes);
            }
        } catch (NoSuchItemStateException e) {
            // A missing node or other item-state error is printed and ignored, so doCopy goes on
            // to shutdown and index deletion.
            e.printStackTrace();
        } catch (ItemStateException e) {
            e.printStackTrace();
        }

    }

}
