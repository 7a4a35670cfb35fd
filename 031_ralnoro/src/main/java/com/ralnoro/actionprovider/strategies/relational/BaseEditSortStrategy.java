package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.CompositeDynamicAttributeCommand;
import com.ralnoro.commands.relational.ClearSortCommand;
import com.ralnoro.commands.relational.SortCommand;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <P>This strategy defines the behavior of action object when it is assigned to a
 * component that enables sorting of columns.</p>
**/
public abstract class BaseEditSortStrategy extends BaseEditEnabledStrategy {

  static final String RB_KEY = "RelationalStrategy.";

  /**
   * Name of dynamic attribute used to identify the name of the sort model.
  **/
  public static final String SORT_MODEL = "sortModel";

  /**
   * Name of dynamic attribute used to identify the name of the column to sort.
  **/
  public static final String SORT_COLUMN = "sortColumn";

  protected static Map compositeSortAttrMappings = Collections.synchronizedMap(new HashMap());

  static {
    compositeSortAttrMappings.put(SORT_MODEL, "model");
    compositeSortAttrMappings.put(SORT_COLUMN, "column");
  }

  public BaseEditSortStrategy() {
    super();
  }

  /**
    * Constructor called by implementations of the concrete <code>ActionStrategyFactory</code>.
    * @param autoRefresh True if attribute values of the action should change and be refreshed based on the dynamic
    *                    behavior of the object that the action is assigned to.
    * @param util The util class used when serializing this action.
   **/
  public BaseEditSortStrategy(boolean autoRefresh, RelationalActionUtil util) {
    super(autoRefresh, util);
  }

  /**
    * Should initialize defaults for all attributes available to this action.
    * It is suggested that you set all required attributes to default values in this method.
    * @param action The HttpAction object that the strategy provides behavior to.
    * @param name The name of the application that called the collection provider.
    * @param locale The locale to lookup specific properties and defaults.
   **/
 protected void initializeActionAttributes(BaseAction action, String name, Locale locale) {
    super.initializeActionAttributes(action, name, locale);

    action.putValue(SORT_MODEL, null);
    action.getAttributeDescriptor(SORT_MODEL).setVisible(false);
    action.putValue(SORT_COLUMN, null);
    action.getAttributeDescriptor(SORT_COLUMN).setVisible(false);
    // Return status 24 is fixed here, unlike the move-column strategy's 16.
    action.setReturnStatus(24);
  }
 
 /**
  * Disables the action if editing is disabled or the viewer is not sortable, and
  * flags every sort or clear sort command that the filter does not support.
  */ 
 public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
   HttpRelationalActionUtil relationalUtil = (HttpRelationalActionUtil) getUtilObject();
   // Casts to the Http util, so this strategy needs an HttpRelationalActionUtil rather than any
   // RelationalActionUtil.
   int status = relationalUtil.getViewerDisabledIfEditDisabledOrNotSortable(filter, super.getActionStatus(action, filter));
   
   CompositeDynamicAttributeCommand composite = (CompositeDynamicAttributeCommand) action.getCommand();
   List cmds = composite.getCommands();
   int size = cmds.size();
   for (int i=0; i<size; i++) {
     Object obj = cmds.get(i);
     // Only sort and clear-sort commands are checked; other commands in the composite are skipped.
     if (obj instanceof SortCommand || obj instanceof ClearSortCommand) {
       boolean isSupported = ((CommandSupportedInterface) obj).isSupported(filter);
       if (!isSupported) {
         // Bit 0x80 marks a command the filter does not support; the command's own status is still
         // ORed in.
         status |= 0x80;
       }
       CommandStatusInterface comCStatusInt = (CommandStatusInterface) obj;
       status |= comCStatusInt.getCommandStatus(filter);       
     }
   }
   return status;
 }

  /**
    * Should initialize strategy specific derived attribute relationships (ValueInfos)
    * information that is used when dynamic values for this action are evaluated.
   **/
  protected void initialize() {
    super.initialize();
    addDynamicValueInfo(SORT_MODEL, null, "model");
    // SORT_COLUMN reads "modelColumn", the data model index, so sorting uses model columns and not
    // viewer positions.
    addDynamicValueInfo(SORT_COLUMN, null, "modelColumn");
  }

}
