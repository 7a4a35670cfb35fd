package com.ralnoro.workspace.mgmt;

import com.ralnoro.workspace.ListDescriptionInterface;
import com.ralnoro.workspace.WAdminResource;

import java.util.Vector;

/**
 * This class provides the Identity Tab info, such as the List Title,
 * for the NewReposIdentity Wizard tab.
 */

public class NewReposIdentityTabInfo implements ListDescriptionInterface {
   
    // Initialize the resource bundle
    private static WAdminResource bundle = WAdminResource
            .getBundle(NewReposIdentityTabInfo.class);

    /**
     * Constructor to create the NewReposIdentityTabInfo object
     */
    public NewReposIdentityTabInfo() {
    }

    /**
     * No tab title is provided; callers must accept null.
     */
    public String getTabTitle() {
        return null;
    }

    /**
     * Returns the List Title for displaying the information
     * 
     * @return The list title
     */
    public String getListTitle() {
        return bundle.getString("NewReposWizard.IdentityTab.ListTitle.txt");
    }

    /**
     * Returns the list of data for displaying the information
     * 
     * @return null
     */
    public Vector getDataList() {
        // This tab supplies no data or descriptions; only the list title and wizard tag are
        // meaningful.
        return null;
    }

    /**
     * Returns the list of descriptions for displaying the information
     * 
     * @return null
     */
    public Vector getDescriptionList() {
        return null;
    }

    /**
     * Returns the wizard data tag for this implementation
     * 
     * @return String The wizard data tag
     */
    public String getWizardDataTag() {
        // Key under which this tab's wizard data is stored; it must match the key the wizard
        // reads.
        return "IdentityForProject";
    }
}
