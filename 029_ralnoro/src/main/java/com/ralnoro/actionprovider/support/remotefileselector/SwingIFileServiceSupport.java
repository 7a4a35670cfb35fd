/*
 * Adds file-management actions to the Swing remote file selector support: an add-folder action on
 * the toolbar, and paste, delete, cut and rename actions on data cells. createDefaultActions lets
 * the superclass register its defaults and then registers these five, each built by the overridden
 * newActionInstance. For these five types, newActionInstance replaces the superclass-built action
 * with a dedicated action class and sets its command, name, tooltip, mnemonic and icon from
 * resource strings. It also clears selected attribute values. getActionScopeAttributeMap supplies
 * a per-action "menuIndex" taken from the filter's "row" attribute, which the paste action
 * declares as an Integer.
 */
package com.ralnoro.actionprovider.support.remotefileselector;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector.CutCommand;
import com.ralnoro.commands.remotefileselector.ifileservice.AddFolderCommand;
import com.ralnoro.commands.remotefileselector.ifileservice.DeleteCommand;
import com.ralnoro.commands.remotefileselector.ifileservice.PasteCommand;
import com.ralnoro.commands.remotefileselector.ifileservice.RenameCommand;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeType;
import com.ralnoro.swing.visuals.remotefileselector.actions.AddFolderAction;
import com.ralnoro.swing.visuals.remotefileselector.actions.CutAction;
import com.ralnoro.swing.visuals.remotefileselector.actions.DeleteAction;
import com.ralnoro.swing.visuals.remotefileselector.actions.PasteAction;
import com.ralnoro.swing.visuals.remotefileselector.actions.RenameAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;

@SASScope("ALL")
public class SwingIFileServiceSupport extends SwingRemoteFileSelectorSupport {

    /** Resource bundle key */
    public static final String RB_KEY = "SwingRemoteFileSelectorSupport.";

    /** Rename  action key */
    public static final String RENAME_ACTION = "RENAME_ACTION";

    /** Paste action key */
    public static final String PASTE_ACTION = "PASTE_ACTION";

    /** Delete action key */
    public static final String DELETE_ACTION = "DELETE_ACTION";



    /**
     * Creates a new swing remote file selector action support
     * initialized with the specified <code>actionClass</code>
     * as the class associated with the created actions.
     *
     * @param actionClass The class associated with the created actions.
     */
    public SwingIFileServiceSupport(Class actionClass) {
        super(actionClass);
    }


    protected void createDefaultActions()
    {
        // The superclass defaults are registered first, so the actions added below come after them
        // in the same areas.
        super.createDefaultActions();

        // Add-folder is the only new toolbar action; the other four go to DATA_CELL_AREA. Each
        // call dispatches to this class's newActionInstance, so every one receives its specialised
        // action and command.
        addDefaultAction(newActionInstance("TOOLBAR_AREA", "ADD_FOLDER_ACTION"), "TOOLBAR_AREA");
        addDefaultAction(newActionInstance("DATA_CELL_AREA", PASTE_ACTION), "DATA_CELL_AREA");
        addDefaultAction(newActionInstance("DATA_CELL_AREA", DELETE_ACTION), "DATA_CELL_AREA");
        addDefaultAction(newActionInstance("DATA_CELL_AREA", "CUT_ACTION"), "DATA_CELL_AREA");
        addDefaultAction(newActionInstance("DATA_CELL_AREA", RENAME_ACTION), "DATA_CELL_AREA");
    }

    /**
     * Always asks the superclass for an action first. For the five file-management types that
     * instance is discarded and replaced. Any other type gets the superclass instance back
     * unchanged except for the final setActionType.
     */
    public BaseAction newActionInstance(String areaType, String actionType) {
        SwingAction action = null;
        // The action class name is passed to every command constructor below.
        Class actionClass = getActionClass();

        // The cast requires the superclass to return a SwingAction; any other result throws
        // ClassCastException here, before any branch runs.
        action = (SwingAction) super.newActionInstance(areaType, actionType);

        if (actionType == "ADD_FOLDER_ACTION") {
            action = new AddFolderAction();
            // The same resource text serves as the command's name, the action NAME and its
            // SHORT_DESCRIPTION, so the label and tooltip always match.
            String commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("AddFolderCommand.","newFolderToolText.txt");
            action.setCommand(new AddFolderCommand(commandName,actionClass.getName()));
            action.putValue(Action.NAME,commandName);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);
            // The mnemonic resource text is prefixed with "VK_" and resolved by
            // Util.getKeyMapping; for example, a resource value of N becomes the lookup key VK_N.
            Integer keyEvent = new Integer(Util.getKeyMapping("VK_" + com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("AddFolderCommand.","addFolderMnemonic.txt")));
            action.putValue(Action.MNEMONIC_KEY,keyEvent);
            action.putValue(Action.SMALL_ICON, Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("SwingRemoteFileSelectorSupport.","newFolderImage.image")));
            action.setReturnStatus(2);

            // remove any preexisting attribute rules:
            action.putValue("path", null);
            action.putValue("component", null);
            // The descriptor is fetched after the value is cleared, and it is retyped as a
            // COMPONENT_INTERFACE bound to the RemoteFileComponent class name.
            AttributeDescriptorInterface descriptor = action.getAttributeDescriptor("component");
            descriptor.setType(new AttributeType("COMPONENT_INTERFACE", "com.ralnoro.swing.visuals.remotefileselector.RemoteFileComponent"));

            // remove any preexisting attribute rules:
            action.putValue("model", null);
            action.putValue("serviceModel", null);

        }
        else if (actionType == RENAME_ACTION) {
            // Rename has no attribute retyping; it only clears path, table, model and
            // serviceModel. It uses the same blank icon resource as delete.
            action = new RenameAction();
            
            // The key is built from the "RenameCommand." prefix plus a sub-key, following the same
            // pattern as the other branches.
            String commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("RenameCommand.",
                                                                        "renameToolText.txt");
                                                             
            action.setCommand(new RenameCommand(commandName,
                                                               actionClass.getName()));
            action.putValue(Action.NAME,commandName);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);

            Integer keyEvent =
                new Integer(Util.getKeyMapping("VK_" + com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("RenameCommand.",
                                                                             "renameMnemonic.txt")));
            action.putValue(Action.MNEMONIC_KEY,keyEvent);
            action.putValue(Action.SMALL_ICON, Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("SwingRemoteFileSelectorSupport.",
                                                                                               "blankImage.image")));

            // remove any preexisting attribute rules:
            action.putValue("path", null);
            action.putValue("table", null);
            action.putValue("model", null);
            action.putValue("serviceModel", null);
        }
        else if (actionType == PASTE_ACTION) {
    
            action = new PasteAction();

            String commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("PasteCommand.",
                                                                      "pasteToolText.txt");
            action.setCommand(new PasteCommand(commandName,
                                                            actionClass.getName()));
            action.putValue(Action.NAME,commandName);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);
            Integer keyEvent =
                new Integer(Util.getKeyMapping("VK_" + com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("PasteCommand.",
                                                                             "pasteMnemonic.txt")));
            action.putValue(Action.MNEMONIC_KEY,keyEvent);
            action.putValue(Action.SMALL_ICON, Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("SwingRemoteFileSelectorSupport.",
                                                                                               "pasteImage.image")));

            // remove any preexisting attribute rules:
            action.putValue("tableModel", null);
            action.putValue("table", null);
            action.putValue("menuIndex", null);

            // menuIndex is declared as an INTEGER so that it matches the Integer that
            // getActionScopeAttributeMap stores under that name.
            AttributeDescriptorInterface rowDescriptor = action.getAttributeDescriptor("menuIndex");
            rowDescriptor.setType(new AttributeType("INTEGER", "java.lang.Integer"));
 
        }
        else if (actionType == DELETE_ACTION) {
      
            // Delete clears only tableModel and table and sets no return status, unlike
            // add-folder.
            action = new DeleteAction();

            String commandName =com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("DeleteCommand.",
                                                                      "deleteToolText.txt");

            action.setCommand(new DeleteCommand(commandName,
                                                              actionClass.getName()));
            action.putValue(Action.NAME,commandName);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);

            Integer keyEvent =
                new Integer(Util.getKeyMapping("VK_" + com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("DeleteCommand.",
                                                                             "deleteMnemonic.txt")));

            action.putValue(Action.MNEMONIC_KEY,keyEvent);
            action.putValue(Action.SMALL_ICON,Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("SwingRemoteFileSelectorSupport.",
                                                                                               "blankImage.image")));

            // remove any preexisting attribute rules:
            action.putValue("tableModel", null);
            action.putValue("table", null);
        }
        else if (actionType == "CUT_ACTION") {

            // Unlike the other four commands, CutCommand is imported from the general
            // remotefileselector commands package rather than the ifileservice one.
            action = new CutAction();

            String commandName =com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("CutCommand.",
                                                                      "cutToolText.txt");

            action.setCommand(new CutCommand(commandName,
                                                              actionClass.getName()));
            action.putValue(Action.NAME,commandName);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);

            Integer keyEvent =
                new Integer(Util.getKeyMapping("VK_" + com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("CutCommand.",
                                                                             "cutMnemonic.txt")));

            action.putValue(Action.MNEMONIC_KEY,keyEvent);
            action.putValue(Action.SMALL_ICON,Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("SwingRemoteFileSelectorSupport.",
                                                                                               "cutImage.image")));

            // remove any preexisting attribute rules:
            action.putValue("table", null);
            action.putValue("tableModel", null);

        }
        // This runs after whichever branch was taken, so a freshly constructed replacement action
        // still carries the requested type string.
        action.setActionType(actionType);
        return action;
    }

    /**
     * Builds the attribute map for each action, whatever its type. The map is obtained from
     * ActionProviderMapPool rather than created here, even though the local name says area scope.
     */
    protected Map getActionScopeAttributeMap(String actionType,
                                             ActionSupportFilter filter) {
        HashMap areaScopeAttributeMap = ActionProviderMapPool.getMap();

        // When the filter has no "row" attribute, no menuIndex entry is added. A non-Integer value
        // would fail the cast below with ClassCastException.
        Object rowAttribute = filter.getAttribute("row");
        
        if (rowAttribute != null) {
            int row = ((Integer) rowAttribute).intValue();
            // Any other row passes through unchanged. For example, row 5 gives menuIndex 5, and
            // Integer.MAX_VALUE gives menuIndex -1.
            if(row == Integer.MAX_VALUE) {
                row = -1; // a row of Integer.MAX_VALUE is reported as -1
            }
            // The Integer stored here satisfies the INTEGER type that the paste action's
            // "menuIndex" descriptor was given in newActionInstance.
            areaScopeAttributeMap.put("menuIndex", new Integer(row));
        }

        return areaScopeAttributeMap;
    }
}
