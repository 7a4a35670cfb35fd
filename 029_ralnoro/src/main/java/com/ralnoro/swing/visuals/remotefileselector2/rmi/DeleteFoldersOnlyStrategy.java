package com.ralnoro.swing.visuals.remotefileselector2.rmi;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.remotefile2.DeleteStrategy;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.SwingRemoteFileActionUtil;

/**
 * Strategy for delete.
 */
public class DeleteFoldersOnlyStrategy extends DeleteStrategy {
    
    /**
     * The key used to retrieve strings from the ResourceBundle
     */
    static final String RB_KEY = "RemoteFileStrategy.";
    
    /**
     * Constructor for DeleteFoldersOnlyStrategy
     * 
     * Creates a new instance of class DeleteFoldersOnlyStrategy.
     */
    public DeleteFoldersOnlyStrategy() {
        // By default uses Swing mode and a SwingRemoteFileActionUtil, which getActionStatus
        // casts the util object to.
        super(true, new SwingRemoteFileActionUtil());
    }
    /**
     * Constructor for DeleteFoldersOnlyStrategy
     * 
     * Creates a new instance of class DeleteFoldersOnlyStrategy.
     * 
     * @param swing whether Swing is being used
     * @param util the action utility object
     */
    public DeleteFoldersOnlyStrategy(boolean swing, RemoteFileActionUtil util) {
        super(swing, util);
    }
    
    /**
     * Returns the status of the parent strategy for folders, 2 otherwise.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        // Status 2 is returned for anything that is not a confirmed folder.
        int status = 2;
        final SwingRemoteFileActionUtil util = (SwingRemoteFileActionUtil)this.getUtilObject();
        
        /* Only folders may be deleted. */
        Boolean filterResult = (Boolean)util.isFolder(filter);
        // Compared by identity with Boolean.TRUE, so a null result or a separately created true
        // Boolean counts as not a folder.
        if (filterResult == Boolean.TRUE) {
            status = super.getActionStatus(action, filter);
        }
        return status;
    }
}
