/*
 * Supplies the Swing actions for a remote file selector: add folder and find in the toolbar area,
 * delete and rename in data cells. createDefaultActions registers each one through
 * newActionInstance. newActionInstance builds each action, binds it to a command that gets the
 * action class name, and loads its label, tooltip, mnemonic and icon from resource strings.
 * getActionScopeAttributeMap turns the filter's row attribute into a menu index for the action's
 * scope.
 */
package com.ralnoro.actionprovider.support.remotefileselector;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector.FindCommand;
import com.ralnoro.commands.remotefileselector.informationservices.AddFolderCommand;
import com.ralnoro.commands.remotefileselector.informationservices.DeleteCommand;
import com.ralnoro.commands.remotefileselector.informationservices.RenameCommand;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeType;
import com.ralnoro.swing.visuals.remotefileselector.actions.AddFolderAction;
import com.ralnoro.swing.visuals.remotefileselector.actions.DeleteAction;
import com.ralnoro.swing.visuals.remotefileselector.actions.FindAction;
import com.ralnoro.swing.visuals.remotefileselector.actions.RenameAction;

import java.util.HashMap;
import java.util.Map;

@SASScope("ALL")
public class SwingInformationServiceSupport extends SwingRemoteFileSelectorSupport {

    /**
     * Prefix for resource keys read through RB; every action below uses it to look up its icon
     * name.
     */
    public static final String RB_KEY = "SwingRemoteFileSelectorSupport.";

    /**
     * Action type keys for newActionInstance; of these, only RENAME_ACTION and DELETE_ACTION get
     * their own branch below.
     */
    public static final String RENAME_ACTION = "RENAME_ACTION";
    public static final String PASTE_ACTION = "PASTE_ACTION";
    public static final String DELETE_ACTION = "DELETE_ACTION";
    public static final String COPY_ACTION = "COPY_ACTION";

    /**
     * The superclass keeps actionClass; newActionInstance passes its name to each command it
     * creates.
     */
    public SwingInformationServiceSupport(Class actionClass) {
        super(actionClass);
    }

    protected void createDefaultActions() {
        // The superclass defaults are registered first. Each action below is then added under the
        // same area string it was created with.
        super.createDefaultActions();

        addDefaultAction(newActionInstance("TOOLBAR_AREA",
                "ADD_FOLDER_ACTION"),
                "TOOLBAR_AREA");
        addDefaultAction(newActionInstance("TOOLBAR_AREA",
                "FIND_ACTION"),
                "TOOLBAR_AREA");

        addDefaultAction(newActionInstance("DATA_CELL_AREA",
                DELETE_ACTION),
                "DATA_CELL_AREA");
        addDefaultAction(newActionInstance("DATA_CELL_AREA",
                RENAME_ACTION),
                "DATA_CELL_AREA");
    }

    /**
     * Starts from the superclass instance. For the four types handled here, it replaces that
     * instance with a dedicated action subclass and configures it. Any other type keeps the action
     * the superclass built.
     */
    public BaseAction newActionInstance(String areaType, String actionType) {
        SwingAction action = null;
        Class _actionClass = this.getActionClass();
        action = (SwingAction) super.newActionInstance(areaType, actionType);
        String commandName;
        Integer keyEvent;

        if (actionType == "ADD_FOLDER_ACTION") {
            action = new AddFolderAction();
            commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("AddFolderCommand.", "newFolderToolText.txt");
            action.setCommand(new AddFolderCommand(commandName, _actionClass.getName()));
            action.putValue(javax.swing.Action.NAME, commandName);
            action.putValue(javax.swing.Action.SHORT_DESCRIPTION, commandName);
            // The mnemonic resource gives a key name that gets the VK_ prefix and is mapped to a
            // key code, so a resource value of N looks up VK_N.
            keyEvent = new Integer(com.ralnoro.swing.visuals.util.Util.getKeyMapping("VK_" + com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("AddFolderCommand.", "addFolderMnemonic.txt")));
            action.putValue(javax.swing.Action.MNEMONIC_KEY, keyEvent);
            action.putValue(javax.swing.Action.SMALL_ICON, com.ralnoro.visuals.Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource(RB_KEY, "newFolderImage.image")));
            action.setReturnStatus(2);
            // These entries name the attributes the add-folder action carries; their values are
            // left null here.
            action.putValue("path", null);
            action.putValue("serviceModel", null);
            action.putValue("model", null);
            action.putValue("component", null);
            {
                // Gives the component attribute put just above a COMPONENT_INTERFACE type bound to
                // RemoteFileComponent.
                AttributeDescriptorInterface descriptor = action.getAttributeDescriptor("component");
                descriptor.setType(new AttributeType("COMPONENT_INTERFACE", "com.ralnoro.swing.visuals.remotefileselector.RemoteFileComponent"));
            }
        }
        else if (actionType == "FIND_ACTION") {
            action = new FindAction();
            commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("FindCommand.", "findToolText.txt");
            action.setCommand(new FindCommand(commandName, _actionClass.getName()));
            action.putValue(javax.swing.Action.NAME, commandName);
            action.putValue(javax.swing.Action.SHORT_DESCRIPTION, commandName);
            keyEvent = new Integer(com.ralnoro.swing.visuals.util.Util.getKeyMapping("VK_" + com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("FindCommand.", "findToolMnemonic.txt")));
            action.putValue(javax.swing.Action.MNEMONIC_KEY, keyEvent);
            action.putValue(javax.swing.Action.SMALL_ICON, com.ralnoro.visuals.Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource(RB_KEY, "findImage.image")));
            action.putValue("component", null);
            {
                // Same component typing as the add-folder branch, so both toolbar actions expect a
                // RemoteFileComponent.
                AttributeDescriptorInterface descriptor = action.getAttributeDescriptor("component");
                descriptor.setType(new AttributeType("COMPONENT_INTERFACE", "com.ralnoro.swing.visuals.remotefileselector.RemoteFileComponent"));
            }
            // Besides component, the find action carries searchPanel, parent, path and
            // serviceModel attributes, all left null.
            action.putValue("searchPanel", null);
            action.putValue("parent", null);
            action.putValue("path", null);
            action.putValue("serviceModel", null);
        }
        else if (actionType == RENAME_ACTION) {
            action = new RenameAction();
            commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("RenameCommand.", "renameToolText.txt");
            action.setCommand(new RenameCommand(commandName, _actionClass.getName()));
            action.putValue(javax.swing.Action.NAME, commandName);
            action.putValue(javax.swing.Action.SHORT_DESCRIPTION, commandName);
            keyEvent = new Integer(com.ralnoro.swing.visuals.util.Util.getKeyMapping("VK_" + com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("RenameCommand.", "renameMnemonic.txt")));
            action.putValue(javax.swing.Action.MNEMONIC_KEY, keyEvent);
            // Rename and delete both use the blank image as their icon.
            action.putValue(javax.swing.Action.SMALL_ICON, com.ralnoro.visuals.Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource(RB_KEY, "blankImage.image")));
            action.putValue("path", null);
            action.putValue("serviceModel", null);
            action.putValue("model", null);
            // Rename carries a table attribute, not a component one, matching its place in the
            // data-cell area.
            action.putValue("table", null);
        }
        else if (actionType == DELETE_ACTION) {
            action = new DeleteAction();
            commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("DeleteCommand.", "deleteToolText.txt");
            action.setCommand(new DeleteCommand(commandName, _actionClass.getName()));
            action.putValue(javax.swing.Action.NAME, commandName);
            action.putValue(javax.swing.Action.SHORT_DESCRIPTION, commandName);
            keyEvent = new Integer(com.ralnoro.swing.visuals.util.Util.getKeyMapping("VK_" + com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("DeleteCommand.", "deleteMnemonic.txt")));
            action.putValue(javax.swing.Action.MNEMONIC_KEY, keyEvent);
            action.putValue(javax.swing.Action.SMALL_ICON, com.ralnoro.visuals.Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource(RB_KEY, "blankImage.image")));
            // Delete carries only the tableModel and table attributes.
            action.putValue("tableModel", null);
            action.putValue("table", null);
        }
        // Runs after every branch, so the returned action reports the requested type, including
        // one kept from the superclass.
        action.setActionType(actionType);
        return action;
    }


    /**
     * Takes a map from ActionProviderMapPool. When the filter carries a row attribute, it stores
     * that row as menuIndex. With no row, the map comes back with nothing added here.
     */
    protected Map getActionScopeAttributeMap(String actionType, ActionSupportFilter filter) {
        HashMap areaScopeAttributeMap = ActionProviderMapPool.getMap();
        Object temp = filter.getAttribute("row");
        if (temp != null) {
            // The row attribute must be an Integer; any other type fails this cast.
            int row = ((Integer) temp).intValue();
            // Integer.MAX_VALUE is mapped to -1 before it is stored. A row of 4 gives menuIndex 4,
            // and a row of Integer.MAX_VALUE gives menuIndex -1.
            if(row == Integer.MAX_VALUE){
                row = -1;
            }
            areaScopeAttributeMap.put("menuIndex", new Integer(row));
        }
        return areaScopeAttributeMap;
    }

}
