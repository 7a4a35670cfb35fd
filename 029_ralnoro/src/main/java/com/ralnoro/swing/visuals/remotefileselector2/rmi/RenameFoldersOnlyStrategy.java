package com.ralnoro.swing.visuals.remotefileselector2.rmi;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.remotefile2.RenameStrategy;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.SwingRemoteFileActionUtil;

/**
 * Strategy for rename.
 */
public class RenameFoldersOnlyStrategy extends RenameStrategy {
    
    /**
     * The key used to retrieve strings from the ResourceBundle
     */
    static final String RB_KEY = "RemoteFileStrategy.";
    
    /**
     * Constructor for RenameFoldersOnlyStrategy
     * 
     * Creates a new instance of class RenameFoldersOnlyStrategy.
     */
    public RenameFoldersOnlyStrategy() {
        // By default uses Swing mode and a SwingRemoteFileActionUtil, which getActionStatus
        // casts the util to; the other constructor must likewise be given one.
        super(true, new SwingRemoteFileActionUtil());
    }
    /**
     * Constructor for RenameFoldersOnlyStrategy
     * 
     * Creates a new instance of class RenameFoldersOnlyStrategy.
     * 
     * @param swing whether the strategy is running under Swing
     * @param util the action utility object
     */
    public RenameFoldersOnlyStrategy(boolean swing, RemoteFileActionUtil util) {
        super(swing, util);
    }
    
    /**
     * Returns the status of the parent strategy for folders, 2 otherwise.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        // Status 2 is returned for anything that is not a confirmed folder.
        int status = 2;
        final SwingRemoteFileActionUtil util = (SwingRemoteFileActionUtil)this.getUtilObject();
        
        /* Only folders may be renamed. */
        Boolean filterResult = (Boolean)util.isFolder(filter);
        // Identity comparison: a null or separately created true Boolean counts as not a folder.
        if (filterResult == Boolean.TRUE) {
            status = super.getActionStatus(action, filter);
        }
        return status;
    }
}
