package com.ralnoro.swing.visuals.remotefileselector2.rmi;

import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.remotefile2.SwingRemoteFileActionStrategyFactory;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.rmi.AddFolderCommand;
import com.ralnoro.swing.models.remotefileselector2.rmi.RenameCommand;
import com.ralnoro.swing.visuals.remotefileselector2.IFileServiceSelectorPanel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>
 * This subclass of IFileServiceSelectorPanel adds the add folder and
 * rename actions.
 * </p>
 */
public class IFileServiceRmiSelectorPanel extends IFileServiceSelectorPanel {

    /**
     * Creates a new instance of this panel.
     */
    public IFileServiceRmiSelectorPanel() {
    }

    /**
     * Creates a new instance of this panel.
     * @param location    the location to initialize the panel with
     * @param model       the specific remote file based model to use
     * @param filterTypes The map of filter types that can be applied to
     *                    filter the contents of this component.
     */
    public IFileServiceRmiSelectorPanel(String location,
                                              BaseRemoteFileModelInterface model,
                                              Map filterTypes) {

        // Initialization happens after super() so the action provider exists before the actions
        // are set up.
        super();

        this.initialize(location, model, "REMOTE_FILE_SELECTOR2_COMPOSITE_SUPPORT", filterTypes);
        // Must follow initialize, which presumably creates the action provider; with none the
        // setup is skipped.
        this.setupRmiActions();

    }

    /**
     * Adds the add-folder and rename actions. It does nothing when there is no action provider.
     */
    public void setupRmiActions(){
        SwingActionProvider ap = this.getActionProvider();
        if(ap == null){
            return;
        }
        setupAddFolderAction(ap);
        setupRenameAction(ap);
    }

    private void setupRenameAction(SwingActionProvider ap) {
        // Assumes the provider has a default rename action in the data cell area; otherwise the
        // command is set on null.
        BaseAction renameFolderAction = (BaseAction)ap.getDefaultAction(this.getActionSupportType(),
                                                                    "DATA_CELL_AREA",
                                                                    "RENAME_ACTION");
        renameFolderAction.setCommand(new RenameCommand());
    }

    private void setupAddFolderAction(SwingActionProvider ap) {
        // The action is registered for the toolbar area. Its strategy is attached before
        // initializeAction, and the command is set last.
        BaseAction addFolderAction = new AddFolderRmiAction();
        Collection viewers = new ArrayList();
        viewers.add(this);
        ap.setAction(addFolderAction, viewers, new Area("TOOLBAR_AREA"));
        ActionStrategyInterface strategy = SwingRemoteFileActionStrategyFactory.getActionStrategy(
                "TOOLBAR_AREA", "ADD_FOLDER_ACTION", true);
        addFolderAction.setActionStrategy(strategy);
        strategy.initializeAction(addFolderAction, "TOOLBAR_AREA", null);
        addFolderAction.setCommand(new AddFolderCommand());

    }
}
