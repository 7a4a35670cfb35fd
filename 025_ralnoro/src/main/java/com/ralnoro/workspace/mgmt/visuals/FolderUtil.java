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
 * Static helpers for folder trees and repository filtering on panels.
 */
public class FolderUtil {

    /**
     * This method sets the repository filter on a WAGeneralPanel, in order
     * to filter out which repositories' folder trees are shown.
     *
     * @param panel   The <code>WAGeneralPanel</code> to have it's repository
     *                filter set.
     * @param root    The <code>Root</code> to have the repository filter set
     *                based on.
     *
     */
    public static void setPanelLocationRepositoryFilter(WAGeneralPanel panel, Root root) {
        try {
            // Obtain the current repository's ID.
            String rootRepositoryID = Workspace.getMdFactory().getOMIUtil().getReposIdFromMetadataObject(root);

            // Determine what type of repository the passed root represents.
            if (WsRepositoryUtil.getRepositoryType(Workspace.getMdFactory(), rootRepositoryID).equalsIgnoreCase("PROJECT")) {
                // Project repositories should be checked for whether they
                // are locked; the filter is only set for locked ones.
                String lockedBy = root.getLockedBy();
                // Only project repositories that are locked get a filter; an unlocked project
                // leaves the panel's filter as it was. An empty lockedBy value means the project
                // is not locked.
                if(!lockedBy.equals("")) {
                        if (root.getTrees().size() > 0) {
                            // There is a root folder in the project.
                            Tree rootFolder = (Tree)root.getTrees().get(0);

                            // Get repository id.
                            String folderRepositoryID = Workspace.getMdFactory().getOMIUtil().getReposIdFromMetadataObject(rootFolder);

                            // Set the repository to filter on.
                            panel.setLocationFilterRepositoryID(folderRepositoryID);
                        } else {
                            //
                            // Project has no folders
                            // (utilize Root repository filter).
                            //

                            // Set the repository to filter on.
                            panel.setLocationFilterRepositoryID(rootRepositoryID);
                        }
                }
            } else {
                //
                // Non-project repositories just utilize Root
                //   repository filter.
                //

                // Set the repository to filter on.
                panel.setLocationFilterRepositoryID(rootRepositoryID);
            }
        } catch (MdException mdex) {
            // On failure the filter is left as it was and a warning naming the root is logged.
            Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
            MessageUtil.displayMetadataExceptionMessage(mdex, "Reading");
            Workspace.getDefaultLogger().warn("Folder repository filter not properly set for '"+root+"'.");
        } catch (RemoteException re) {
            String msg = re.getLocalizedMessage();
            Workspace.getDefaultLogger().error(msg);
            MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
            Workspace.getDefaultLogger().warn("Folder repository filter not properly set for '"+root+"'.");
        }
    }


    /**
     * This method is used for getting the display path for the given tree.
     *
     * @param tree - The Tree to find the path of.
     * @return The full path mapped to this tree.
     */
    public static String getDisplayPathFromTree (Tree tree)
    {
        // An empty string is returned for a null tree or on any error, so callers never get null
        // from this path.
        String path = "";

        try
        {
            if (tree != null)
            {
                // The last argument is false; this is the form used to build the display path.
                path = Workspace.getMdFactory().getOMIUtil().
                                            getObjectPath((MdObjectStore)tree.getObjectStore(),tree,false);
            }
        }
        catch(RemoteException re)
        {
            Workspace.getDefaultLogger().error(re.getLocalizedMessage());
        }
        catch(MdException mde)
        {
            MessageUtil.displayMetadataExceptionMessage(mde, "Reading");
        }
        return path;
     }

}
