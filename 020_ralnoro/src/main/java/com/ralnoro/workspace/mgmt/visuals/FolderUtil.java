package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.visuals.WAGeneralPanel;

import java.rmi.RemoteException;

import javax.swing.JOptionPane;

/**
 * Collection of static utility methods.
 */
public class FolderUtil {

    /**
     * Sets the location repository filter on a given panel.
     *
     * @param panel WAGeneralPanel on which the filter is set.
     * @param root Root object whose repository is used for the filter.
     */
    public static void setPanelLocationRepositoryFilter(WAGeneralPanel panel, Root root) {
        // Sets the filter to the folder's repository for a locked PROJECT root, otherwise to the
        // root's own repository.
        try {
            String rootRepositoryID = Workspace.getMdFactory().getOMIUtil().getReposIdFromMetadataObject(root);
            if (WsRepositoryUtil.getRepositoryType(Workspace.getMdFactory(), rootRepositoryID).equalsIgnoreCase("PROJECT")) {
                String lockedBy = root.getLockedBy();
                // If a PROJECT root is not locked, no filter is set at all.
                if (!lockedBy.equals("")) {
                    if (root.getTrees().size() > 0) {
                        // Only the first tree is used, as the root folder, when the root has
                        // several.
                        Tree rootFolder = (Tree) root.getTrees().get(0);
                        String folderRepositoryID = Workspace.getMdFactory().getOMIUtil().getReposIdFromMetadataObject(rootFolder);
                        panel.setLocationFilterRepositoryID(folderRepositoryID);
                    } else {
                        panel.setLocationFilterRepositoryID(rootRepositoryID);
                    }
                }
            } else {
                panel.setLocationFilterRepositoryID(rootRepositoryID);
            }
        } catch (MdException mdex) {
            // On either failure the error is logged and shown, and a warning notes that the filter
            // may not be set.
            Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
            MessageUtil.displayMetadataExceptionMessage(mdex, "Reading");
            Workspace.getDefaultLogger().warn("Folder repository filter not properly set for '" + root + "'.");
        } catch (RemoteException re) {
            String msg = re.getLocalizedMessage();
            Workspace.getDefaultLogger().error(msg);
            MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
            Workspace.getDefaultLogger().warn("Folder repository filter not properly set for '" + root + "'.");
        }
    }

    /**
     * Returns full path representation of a specified tree.
     *
     * @param tree The tree whose representation is desired
     * @return Returns a String containing formatted path to the passed in <code>tree</code>.
     */
    public static String getDisplayPathFromTree(Tree tree) {
        // Returned unchanged when tree is null or the lookup fails, so callers get "" rather than
        // null.
        String path = "";

        try {
            if (tree != null) {
                // The final false argument is passed through to getObjectPath.
                path = Workspace.getMdFactory().getOMIUtil().getObjectPath((MdObjectStore) tree.getObjectStore(), tree, false);
            }
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error(re.getLocalizedMessage());
        } catch (MdException mde) {
            MessageUtil.displayMetadataExceptionMessage(mde, "Reading");
        }

        return path;
    }
}
