/*
 * Fires a "viewType" contents-changed event through the action provider, with a one-entry map that
 * holds the localized details label under the key "viewType".
 */
package com.ralnoro.swing.visuals.remotefileselector2.actions;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.swing.visuals.remotefileselector2.RB;

import java.awt.event.ActionEvent;
import java.util.HashMap;

public class DetailsAction extends SwingAction
{
	
    /**
     * Defines the key to access the ResourceBundle for localizing text.
     */
    public static final String RB_KEY = "ViewSelectionAction."; //$NON-NLS-1$
    
	
	public void actionPerformed(ActionEvent event)
	{
		
        // A provider must be set; ViewSelectionAction sets it before putting this action in its
        // menu.
        SwingActionProvider actionProvider = (SwingActionProvider) this
                .getActionProvider();
	
        HashMap tempMap = new HashMap(1);
        
        // Same resource key as the details menu item's label, so listeners receive the text shown
        // to the user.
        tempMap.put("viewType",RB.getStringResource(RB_KEY, "detailsText.txt"));
		
        actionProvider.fireContentsChanged(new ActionProviderEvent(
                "viewType",
                tempMap));

	}

}
