/*
 * Extends the information-services file selector panel with add-folder, rename and delete actions,
 * and puts delete and rename in the data cell context menu. The constructor initializes the panel
 * and then calls setupRmiActions, which does nothing while getActionProvider returns null. Rename
 * and delete get strategies that report status 2 for anything that is not a folder. For folders,
 * they report the parent strategy's status.
 */
package com.ralnoro.swing.visuals.remotefileselector2.rmi;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.remotefile2.SwingRemoteFileActionStrategyFactory;
import com.ralnoro.actionprovider.util.remotefile2.SwingRemoteFileActionUtil;
import com.ralnoro.commands.remotefileselector2.DeleteCommand;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.rmi.AddFolderCommand;
import com.ralnoro.swing.models.remotefileselector2.rmi.RenameCommand;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>
 * This subclass of InformationServicesSelectorPanel adds the add folder,
 * rename and delete actions and their context menu entries.
 * </p>
 */
public class InformationServicesRmiSelectorPanel extends
        InformationServicesSelectorPanel {

    /**
     * Creates a new instance of this panel.
     */
    public InformationServicesRmiSelectorPanel() {
    }

    /**
     * Creates a new instance of this panel.
     * @param location    the location to initialize the panel with
     * @param model       the specific remote file based model to use
     * @param filterTypes The map of filter types that can be applied to
     *                    filter the contents of this component.
     */
    public InformationServicesRmiSelectorPanel(String location,
                                              BaseRemoteFileModelInterface model,
                                              Map filterTypes) {

        super();

        // The support-type key given here is specific to information services; the IFileService
        // panel passes a different one.
        this.initialize(location, model, "REMOTE_INFO_SERVICES_COMPOSITE_SUPPORT", filterTypes);
        this.setupRmiActions();

    }

    /**
     * Needs an action provider to be present. The no-argument constructor does not call this
     * method, so a panel built that way gets these actions only if the method is called after
     * initialization.
     */
    public void setupRmiActions(){
        SwingActionProvider ap = this.getActionProvider();
        if(ap == null){
            return;
        }
        setupAddFolderAction(ap);
        setupRenameAction(ap);
        setupDeleteAction(ap);
        setupContextMenu(ap);
        
    }

    private void setupContextMenu(SwingActionProvider ap) {
        // The order list belongs to the inner view component, which must implement
        // ActionProviderViewInterface or the cast fails.
        ActionOrderList alist = ap.getActionOrderList(this.getActionSupportType(),
                                                      (ActionProviderViewInterface) this.getViewComponent().getViewComponent(),
                                                      "DATA_CELL_AREA");
        // Both entries are appended after any already in the list, delete before rename.
        alist.add("DELETE_ACTION");
        alist.add("RENAME_ACTION");
    }

    private void setupDeleteAction(SwingActionProvider ap) {
        // Reuses the provider's default delete action for data cells and replaces its command,
        // icon and strategy.
        BaseAction deleteAction = (BaseAction)ap.getDefaultAction(this.getActionSupportType(),
                "DATA_CELL_AREA",
                "DELETE_ACTION");
        deleteAction.setCommand(new DeleteCommand());
        // Clears the small icon so the action is shown without one.
        deleteAction.putValue("SmallIcon", null);
        ActionStrategyInterface deleteFoldersOnlyStrategy =
          new DeleteFoldersOnlyStrategy(true, new SwingRemoteFileActionUtil());
        deleteAction.setActionStrategy(deleteFoldersOnlyStrategy);
    }

    private void setupRenameAction(SwingActionProvider ap) {
        BaseAction renameFolderAction = (BaseAction)ap.getDefaultAction(this.getActionSupportType(),
                                                                    "DATA_CELL_AREA",
                                                                    "RENAME_ACTION");
        renameFolderAction.setCommand(new RenameCommand());
        renameFolderAction.putValue("SmallIcon", null);
        // Applies the same folder-only rule to rename, through RenameFoldersOnlyStrategy.
        ActionStrategyInterface renameFoldersOnlyStrategy =
          new RenameFoldersOnlyStrategy(true, new SwingRemoteFileActionUtil());
        renameFolderAction.setActionStrategy(renameFoldersOnlyStrategy);
    }

    private void setupAddFolderAction(SwingActionProvider ap) {
        // Creates a new action rather than reusing a default one, and registers it in the toolbar
        // area with this panel as its only viewer.
        BaseAction addFolderAction = new AddFolderRmiAction();
        Collection viewers = new ArrayList();
        viewers.add(this);
        ap.setAction(addFolderAction, viewers, new Area("TOOLBAR_AREA"));
        ActionStrategyInterface strategy = SwingRemoteFileActionStrategyFactory.getActionStrategy(
                "TOOLBAR_AREA", "ADD_FOLDER_ACTION", true);
        addFolderAction.setActionStrategy(strategy);
        // The strategy is attached before initializeAction sets up the action for the toolbar
        // area.
        strategy.initializeAction(addFolderAction, "TOOLBAR_AREA", null);
        addFolderAction.setCommand(new AddFolderCommand());
    }

}
