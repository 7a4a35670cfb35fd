/*
 * Builds and registers the Swing actions for a remote file selector, each tied to a named screen
 * area. The constructor hands an action class to the base class, and createDefaultActions asks
 * newActionInstance for one action per area and action type, then registers it with
 * addDefaultAction. newActionInstance either configures an instance of that class or swaps in a
 * dedicated action, fills in its command, label, tooltip, mnemonic and icon from resource bundles,
 * and adds attribute keys with null values. getAreaScopeAttributeMap copies attributes of the same
 * names from an ActionSupportFilter into a map, so the keys an action declares line up with values
 * the filter can supply.
 */
package com.ralnoro.actionprovider.support.remotefileselector;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.relational.ClearSortCommand;
import com.ralnoro.commands.remotefileselector.FilterTypeCommand;
import com.ralnoro.commands.remotefileselector.GoBackCommand;
import com.ralnoro.commands.remotefileselector.OpenFolderCommand;
import com.ralnoro.commands.remotefileselector.SortFoldersFirstCommand;
import com.ralnoro.commands.remotefileselector.StartSearchCommand;
import com.ralnoro.commands.remotefileselector.UpOneLevelCommand;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeType;
import com.ralnoro.swing.visuals.remotefileselector.actions.GoBackAction;
import com.ralnoro.swing.visuals.remotefileselector.actions.OpenFolderAction;
import com.ralnoro.swing.visuals.remotefileselector.actions.StartSearchAction;
import com.ralnoro.swing.visuals.remotefileselector.actions.UpOneLevelAction;
import com.ralnoro.swing.visuals.remotefileselector.actions.ViewSelectionAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;

/**
 * Swing form of the remote file selector support: the base class holds the action class and the
 * registered defaults, and this class decides which actions exist and how each is built.
 */
@SASScope("ALL")
public class SwingRemoteFileSelectorSupport extends BaseRemoteFileSelectorSupport implements RemoteFileSelectorAreaInterface {

   /**
    * Prefix for this class's keys in the remote file selector bundle; the image lookups below join
    * it with keys such as "upImage.image".
    */
   public static final String RB_KEY = "SwingRemoteFileSelectorSupport.";

   /**
    * Area names used as the areaType argument and as the target area when registering. The
    * toolbar, drill-down, filter and search areas are written as literals in createDefaultActions
    * instead.
    */
   public static final String TABLE_COLUMN_HEADER_AREA = "TABLE_COLUMN_HEADER_AREA";
   public static final String TABLE_DATA_CELL_AREA = "TABLE_DATA_CELL_AREA";
   public static final String DATA_CELL_AREA = "DATA_CELL_AREA";      
   public static final String COLUMN_HEADER_AREA = "COLUMN_HEADER_AREA";
   /**
    * Action type names. newActionInstance compares actionType against these with ==, so a branch
    * matches only the same String instance, which means these constants or an equal interned
    * literal. Types with no branch, such as FIND_ACTION or CUT_ACTION, get the plain reflective
    * instance.
    */
   public static final String UP_ONE_LEVEL_ACTION = "UP_ONE_LEVEL_ACTION";
   public static final String GO_BACK_ACTION = "GO_BACK_ACTION";
   public static final String FIND_ACTION = "FIND_ACTION";
   public static final String VIEW_SELECTION_ACTION = "VIEW_SELECTION_ACTION";
   public static final String OPEN_FOLDER_ACTION = "OPEN_FOLDER_ACTION";
   public static final String FILTER_TYPE_ACTION = "FILTER_TYPE_ACTION";
   public static final String START_SEARCH_ACTION = "START_SEARCH_ACTION";
   public static final String SORT_COLUMN_ASCENDING_ACTION = "SORT_COLUMN_ASCENDING_ACTION";
   public static final String SORT_COLUMN_DESCENDING_ACTION = "SORT_COLUMN_DESCENDING_ACTION";
   public static final String CLEAR_SORT_ACTION = "CLEAR_SORT_ACTION";
   public static final String CUT_ACTION = "CUT_ACTION";
   
   /**
    * actionClass must have a public no-argument constructor and be a SwingAction, because
    * newActionInstance builds it by reflection and casts it.
    */
   public SwingRemoteFileSelectorSupport(Class actionClass){
      super(actionClass);
   }
   
   /**
    * Each call to newActionInstance returns a new object. The clear-sort and two sort actions are
    * therefore built twice, so the column header area and the data cell area each get their own
    * instance. A null result from a failed creation is passed to addDefaultAction as is.
    */
   protected void createDefaultActions(){
      
      BaseAction action = null;
      
      //Add the view selection action
      action = newActionInstance("TOOLBAR_AREA", VIEW_SELECTION_ACTION);
      addDefaultAction(action, "TOOLBAR_AREA");
      
      //Add the go back action
      action = newActionInstance("TOOLBAR_AREA", GO_BACK_ACTION);
      addDefaultAction(action, "TOOLBAR_AREA");
      
      //Add the up one level action
      action = newActionInstance("TOOLBAR_AREA", UP_ONE_LEVEL_ACTION);
      addDefaultAction(action, "TOOLBAR_AREA");
      
      //Add the open folder action
      action = newActionInstance("DRILL_DOWN_AREA", OPEN_FOLDER_ACTION);
      addDefaultAction(action, "DRILL_DOWN_AREA");
      
      //Add the filter type action
      action = newActionInstance("FILTER_TYPE_AREA", FILTER_TYPE_ACTION);
      addDefaultAction(action, "FILTER_TYPE_AREA");
      
      //Add the search action
      action = newActionInstance("SEARCH_BUTTON_AREA", START_SEARCH_ACTION);
      addDefaultAction(action, "SEARCH_BUTTON_AREA");
      
      //Add the clear sort action for the table column header area
      action = newActionInstance(COLUMN_HEADER_AREA, CLEAR_SORT_ACTION);
      addDefaultAction(action, COLUMN_HEADER_AREA);
      
      //Add the clear sort action for the table data cell area
      action = newActionInstance(DATA_CELL_AREA, CLEAR_SORT_ACTION);
      addDefaultAction(action, DATA_CELL_AREA);
      
      //Add the sort ascending action for the table column header area
      action = newActionInstance(COLUMN_HEADER_AREA, SORT_COLUMN_ASCENDING_ACTION);
      addDefaultAction(action, COLUMN_HEADER_AREA);
      
      //Add the sort ascending action for the table data cell area
      action = newActionInstance(DATA_CELL_AREA, SORT_COLUMN_ASCENDING_ACTION);
      addDefaultAction(action, DATA_CELL_AREA);
      
      //Add the sort descending action for the table column header area
      action = newActionInstance(COLUMN_HEADER_AREA, SORT_COLUMN_DESCENDING_ACTION);
      addDefaultAction(action, COLUMN_HEADER_AREA);
      
      //Add the sort descending action for the table data cell area
      action = newActionInstance(DATA_CELL_AREA, SORT_COLUMN_DESCENDING_ACTION);
      addDefaultAction(action, DATA_CELL_AREA);
   }
   
   /**
    * Returns null when there is no action class or it cannot be instantiated. Otherwise it returns
    * a configured action whose action type is set to actionType. The reflective instance is used
    * as is for clear sort, sort, filter type and unmatched types. The up one level, go back, view
    * selection, open folder and start search branches replace it with a dedicated action class.
    */
   public BaseAction newActionInstance(String areaType, String actionType){

      SwingAction action = null;
      
      // The same class name is also passed to several command constructors below, so those
      // commands receive the configured action class even when the action itself is a dedicated
      // subclass.
      Class actionClass = getActionClass();

      if(actionClass != null){

         try{
            // Only the two checked reflection exceptions are caught. A class that is not a
            // SwingAction fails the cast with a ClassCastException, which reaches the caller.
            action = (SwingAction)actionClass.newInstance();
         }
         catch(InstantiationException ie){
            return null;
         }
         catch(IllegalAccessException ie){
            return null;
         }
         
         // The label text comes from the relational bundle, not the remote file selector one.
         // commandName is the text passed through Util.getLabelWithoutMnemonic, and it serves as
         // both the command name and the tooltip. The full text goes to
         // setLabelAndMnemonicOnAction, so the label and mnemonic are set from one string.
         if(actionType == CLEAR_SORT_ACTION){

            String text = com.ralnoro.commands.relational.RB.getStringResource("ClearSortCommand.", "clearSort.txt");
            String commandName = Util.getLabelWithoutMnemonic(text);
            action.setCommand(new ClearSortCommand(commandName));           
            
            Util.setLabelAndMnemonicOnAction(action, text);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);
            action.putValue(Action.SMALL_ICON, Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource(SwingRemoteFileSelectorSupport.RB_KEY, "blankImage.image")));
            
            // The null-valued keys added in each branch match names that getAreaScopeAttributeMap
            // fills from the filter. Here "column" is filled from the filter's "modelColumn".
            action.putValue("model", null);

            action.putValue("column", null);
         }
         else if(actionType == SORT_COLUMN_ASCENDING_ACTION){

            String text = com.ralnoro.commands.relational.RB.getStringResource("SortCommand.", "sortAscending.txt");
            String commandName = Util.getLabelWithoutMnemonic(text);
            // The two sort branches differ only in resource key, icon and this integer. The
            // ascending branch passes 0 and the descending branch passes 1 to
            // SortFoldersFirstCommand.
            action.setCommand(new SortFoldersFirstCommand(commandName, 0));           
            
            Util.setLabelAndMnemonicOnAction(action, text);
            
            action.putValue(Action.SHORT_DESCRIPTION, commandName);
            action.putValue(Action.SMALL_ICON, Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource(SwingRemoteFileSelectorSupport.RB_KEY, "sortAscImage.image")));
            
            action.putValue("model", null);

            action.putValue("column", null);
         }
         else if(actionType == SORT_COLUMN_DESCENDING_ACTION){

            String text = com.ralnoro.commands.relational.RB.getStringResource("SortCommand.", "sortDescending.txt");
            String commandName = Util.getLabelWithoutMnemonic(text);
            action.setCommand(new SortFoldersFirstCommand(commandName, 1));            
            
            Util.setLabelAndMnemonicOnAction(action, text);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);
            action.putValue(Action.SMALL_ICON, Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource(SwingRemoteFileSelectorSupport.RB_KEY, "sortDescImage.image")));
            action.putValue("model", null);
            action.putValue("column", null);
         }
         else if (actionType == UP_ONE_LEVEL_ACTION){

            // The reflectively created instance is discarded here. The actionClass name still
            // reaches UpOneLevelCommand below.
            action = (SwingAction) new UpOneLevelAction();
            
            String commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("UpOneLevelCommand.", "upOneLevelToolText.txt");
            action.setCommand(new UpOneLevelCommand(commandName, actionClass.getName()));            

            action.putValue(Action.NAME, commandName);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);
            // The mnemonic resource gives a key suffix that is prefixed with "VK_" before lookup.
            // For example, a bundle value of "U" would be looked up as "VK_U", and the int from
            // Util.getKeyMapping is boxed for MNEMONIC_KEY.
            Integer keyEvent = new Integer(Util.getKeyMapping("VK_"+com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("UpOneLevelCommand.", "upOneLevelMnemonic.txt")));
            action.putValue(Action.MNEMONIC_KEY, keyEvent);
            action.putValue(Action.SMALL_ICON, Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource(SwingRemoteFileSelectorSupport.RB_KEY, "upImage.image")));
            
            // Only this branch sets a return status.
            action.setReturnStatus(2);
            
            action.putValue("component", null);
            
            // The descriptor is used without a null check, so this relies on
            // getAttributeDescriptor returning one for "component" after that key has been put.
            // Its type is then set to the RemoteFileComponent interface name.
            AttributeDescriptorInterface descriptor = action.getAttributeDescriptor("component");
            descriptor.setType(new AttributeType("COMPONENT_INTERFACE", "com.ralnoro.swing.visuals.remotefileselector.RemoteFileComponent"));

            action.putValue("model", null);

            action.putValue("path", null);
         }
         else if (actionType == GO_BACK_ACTION){

            action = (SwingAction) new GoBackAction();
            String commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("GoBackCommand.", "goBackToolText.txt");
            action.setCommand(new GoBackCommand(commandName, actionClass.getName())); 

            action.putValue(Action.NAME, commandName);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);
            Integer keyEvent = new Integer(Util.getKeyMapping("VK_"+com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("GoBackCommand.", "goBackMnemonic.txt")));
            action.putValue(Action.MNEMONIC_KEY, keyEvent);
            action.putValue(Action.SMALL_ICON, Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource(SwingRemoteFileSelectorSupport.RB_KEY, "backImage.image")));
            
            action.putValue("component", null);
            
            AttributeDescriptorInterface descriptor = action.getAttributeDescriptor("component");
            descriptor.setType(new AttributeType("COMPONENT_INTERFACE", "com.ralnoro.swing.visuals.remotefileselector.RemoteFileComponent"));

            action.putValue("model", null);

            action.putValue("previousPath", null);
         }
         else if (actionType == VIEW_SELECTION_ACTION){

            // Unlike the other dedicated actions, this branch sets no command, so the action
            // carries only its name, tooltip, mnemonic, icon and the typed "component" key.
            action = (SwingAction)new ViewSelectionAction();
            String commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("ViewSelectionAction.", "viewSelectionToolText.txt");

            action.putValue(Action.NAME, commandName);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);
            Integer keyEvent = new Integer(Util.getKeyMapping("VK_"+com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("ViewSelectionAction.", "viewSelectionToolMnemonic.txt")));
            action.putValue(Action.MNEMONIC_KEY, keyEvent);
            action.putValue(Action.SMALL_ICON, Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource(SwingRemoteFileSelectorSupport.RB_KEY, "viewImage.image")));

            action.putValue("component", null);
            
            AttributeDescriptorInterface descriptor = action.getAttributeDescriptor("component");
            descriptor.setType(new AttributeType("COMPONENT_INTERFACE", "com.ralnoro.swing.visuals.remotefileselector.RemoteFileComponent"));
         }
         else if (actionType == OPEN_FOLDER_ACTION){

            // This branch sets no icon. It declares "modelColumn", which getAreaScopeAttributeMap
            // fills under that name and also under "column".
            action = (SwingAction) new OpenFolderAction();
            String commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("OpenFolderCommand.", "openFolderToolText.txt");
            action.setCommand(new OpenFolderCommand(commandName, actionClass.getName())); 

            action.putValue(Action.NAME, commandName);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);
            Integer keyEvent = new Integer(Util.getKeyMapping("VK_"+com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("OpenFolderCommand.", "openFolderToolMnemonic.txt")));
            action.putValue(Action.MNEMONIC_KEY, keyEvent);
            
            action.putValue("path", null);

            action.putValue("model", null);

            action.putValue("component", null);
            
            AttributeDescriptorInterface descriptor = (AttributeDescriptorInterface) action.getAttributeDescriptor("component");
            descriptor.setType(new AttributeType("COMPONENT_INTERFACE", "com.ralnoro.swing.visuals.remotefileselector.RemoteFileComponent"));
            
            action.putValue("modelColumn", null);
         }
         else if (actionType == FILTER_TYPE_ACTION){

            // Filter type keeps the reflective instance rather than a dedicated class and sets no
            // icon. It declares "path", "model" and "filterTypes".
            String commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("FilterTypeCommand.", "filterTypeToolText.txt");
            action.setCommand(new FilterTypeCommand(commandName, actionClass.getName())); 

            action.putValue(Action.NAME, commandName);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);
            Integer keyEvent = new Integer(Util.getKeyMapping("VK_"+com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("FilterTypeCommand.", "filterTypeToolMnemonic.txt")));
            action.putValue(Action.MNEMONIC_KEY, keyEvent);
            
            action.putValue("path", null);
            action.putValue("model", null);
            action.putValue("filterTypes", null);
         }
         else if (actionType == START_SEARCH_ACTION){

            // The start search action declares nine null-valued attribute keys below. Each one is
            // also copied from the filter in getAreaScopeAttributeMap, so all search parameters
            // can be provided per area.
            action = (SwingAction) new StartSearchAction();
                        
            String commandName = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("StartSearchCommand.", "startSearchToolText.txt");
            action.setCommand(new StartSearchCommand(commandName, actionClass.getName())); 

            action.putValue(Action.NAME, commandName);
            action.putValue(Action.SHORT_DESCRIPTION, commandName);            
            Integer keyEvent = new Integer(Util.getKeyMapping("VK_"+com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("StartSearchCommand.", "startSearchToolMnemonic.txt")));
            action.putValue(Action.MNEMONIC_KEY, keyEvent);

            action.putValue("searchText", null);
            action.putValue("searchContext", null);
            action.putValue("startingPath", null);
            action.putValue("recursive", null);
            action.putValue("serviceModel", null);
            action.putValue("remoteModel", null);
            action.putValue("startDateTime", null);
            action.putValue("endDateTime", null);
            action.putValue("searchPanel", null);
         }
                                      
         // Runs for every branch, including the reflective instance left unchanged for unmatched
         // types, so every non-null result carries the requested type.
         action.setActionType(actionType);
      }
      
      // Null here means either no action class was set or instantiation failed. Callers cannot
      // tell the two apart.
      return action;
   }

    /**
     * Builds a new HashMap on each call by asking the filter for a fixed set of attribute names.
     * Several keys are put more than once with the same lookup, and HashMap keeps one entry per
     * key.
     */
    protected Map getAreaScopeAttributeMap(ActionSupportFilter filter){

        Map areaScopeAttributeMap = new HashMap();
        
        // Most entries use the same name for the map key and the filter attribute. The exceptions
        // are "column", which takes "modelColumn", and "tableModel", which takes "model".
        areaScopeAttributeMap.put("path", filter.getAttribute("path"));
        areaScopeAttributeMap.put("model", filter.getAttribute("model"));

        // "column" and "modelColumn" both take the filter's "modelColumn" value. This lets the
        // sort actions, which declare "column", and the open folder action, which declares
        // "modelColumn", see the same value.
        areaScopeAttributeMap.put("column", filter.getAttribute("modelColumn"));
        areaScopeAttributeMap.put("modelColumn", filter.getAttribute("modelColumn"));

        areaScopeAttributeMap.put("previousPath", filter.getAttribute("previousPath"));
        areaScopeAttributeMap.put("searchPanel", filter.getAttribute("searchPanel"));
        areaScopeAttributeMap.put("parent", filter.getAttribute("parent"));
        areaScopeAttributeMap.put("serviceModel", filter.getAttribute("serviceModel"));
        areaScopeAttributeMap.put("component", filter.getAttribute("component"));
        areaScopeAttributeMap.put("filterTypes", filter.getAttribute("filterTypes"));

        areaScopeAttributeMap.put("searchText", filter.getAttribute("searchText"));
        areaScopeAttributeMap.put("searchContext", filter.getAttribute("searchContext"));
        areaScopeAttributeMap.put("startingPath", filter.getAttribute("startingPath"));
        areaScopeAttributeMap.put("recursive", filter.getAttribute("recursive"));
        areaScopeAttributeMap.put("serviceModel", filter.getAttribute("serviceModel"));
        areaScopeAttributeMap.put("remoteModel", filter.getAttribute("remoteModel"));
        areaScopeAttributeMap.put("startDateTime", filter.getAttribute("startDateTime"));
        areaScopeAttributeMap.put("endDateTime", filter.getAttribute("endDateTime"));
        areaScopeAttributeMap.put("serviceModel", filter.getAttribute("serviceModel"));
        // "table" and "parent" are copied here although none of the actions built in
        // newActionInstance declares those keys.
        areaScopeAttributeMap.put("table", filter.getAttribute("table"));
        // "tableModel" mirrors the filter's "model" under a second name, so it always matches the
        // "model" entry put earlier in this map.
        areaScopeAttributeMap.put("tableModel", filter.getAttribute("model"));
        areaScopeAttributeMap.put("searchPanel", filter.getAttribute("searchPanel"));
   
        return areaScopeAttributeMap;
    }
}
