/*
 * Summary property tab for a folder. It sets the help product and topic keys but adds no
 * folder-specific lines to the summary.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.plugins.publish.SummaryPropertyTab;

final class FolderSummaryPropertyTab 	
extends SummaryPropertyTab {
    /**
	 * Generated serial ID
	 */
	private static final long serialVersionUID = 3760848947777975097L;

	FolderSummaryPropertyTab(final FolderInterface fM) 
            throws IllegalArgumentException {
        super(fM);

        setHelpProduct(HelpKeys.get("p.publish.help"));
        setHelpTopic(HelpKeys.get("t.channel_folder_wizard_summary.help"));
    }
    
    @Override
    public void summarizeDetails(final StringBuffer sB) {

    }
    
}
