package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.CompositeDynamicAttributeCommand;
import com.ralnoro.commands.relational.MoveColumnCommand;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <P>This strategy defines the behavior of action object when it is assigned to a
 * component that enables the moving of columns.</p>
**/
public abstract class BaseEditMoveColumnStrategy extends BaseEditEnabledStrategy {

  static final String RB_KEY = "RelationalStrategy.";

  /**
   * Name of dynamic attribute used to identify the name of the moveColumn interface.
  **/
  public static final String MOVE_MOVE_COLUMN_INTERFACE = "moveMoveColumnInterface";

  /**
   * Name of dynamic attribute used to identify the name of the column to be moved.
  **/
  public static final String MOVE_MOVE_COLUMN = "moveMoveColumn";

  protected static Map compositeMoveColumnAttrMappings = Collections.synchronizedMap(new HashMap());

  static {
    compositeMoveColumnAttrMappings.put(MOVE_MOVE_COLUMN_INTERFACE, "moveColumnInterface");
    compositeMoveColumnAttrMappings.put(MOVE_MOVE_COLUMN, "moveColumn");
  }

  public BaseEditMoveColumnStrategy() {
    super();
  }

  /**
    * Constructor called by implementations of the concrete <code>ActionStrategyFactory</code>.
    * @param autoRefresh True if attribute values of the action should change and be refreshed based on the dynamic
    *                    behavior of the object that the action is assigned to.
    * @param util The util class used when serializing this action.
   **/
  public BaseEditMoveColumnStrategy(boolean autoRefresh, RelationalActionUtil util) {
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

    action.putValue(MOVE_MOVE_COLUMN_INTERFACE, null);
    action.getAttributeDescriptor(MOVE_MOVE_COLUMN_INTERFACE).setVisible(false);
    action.putValue(MOVE_MOVE_COLUMN, null);
    action.getAttributeDescriptor(MOVE_MOVE_COLUMN).setVisible(false);
    // Return status 16 is set once at initialization; getActionStatus below does not use it.
    action.setReturnStatus(16);
  }

  /**
   * Combines the viewer's edit-enabled status with the status of each move column
   * command held by the action's composite command.
   * @param action The HttpAction object that the strategy provides behavior to.
   * @param filter The source of state information for determining the status. In some situations, this is the only dynamic state information that you have about a component.
   * @return an int representing the status 
   **/
  public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
    RelationalActionUtil relationalUtil = (RelationalActionUtil) getUtilObject();
    // The base status is passed through the util, which can add the disabled state when editing is
    // off.
    int status = relationalUtil.getViewerDisabledIfEditDisabled(filter,super.getActionStatus(action, filter));
    // The cast assumes the action's command is always a CompositeDynamicAttributeCommand; any
    // other command type throws here.
    CompositeDynamicAttributeCommand composite = (CompositeDynamicAttributeCommand) action.getCommand();
    List cmds = composite.getCommands();
    int size = cmds.size();
    // Only MoveColumnCommand entries are checked; other commands, such as an added commit or
    // delete, do not affect the status.
    for (int i=0; i<size; i++) {
      Object obj = cmds.get(i);
      if (obj instanceof MoveColumnCommand) {
        CommandStatusInterface mcc = (CommandStatusInterface) obj;
        // Statuses are ORed, so one disabling move command disables the whole action.
        status |= mcc.getCommandStatus(filter);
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
    addDynamicValueInfo(MOVE_MOVE_COLUMN_INTERFACE, null, "moveColumnInterface");
    addDynamicValueInfo(MOVE_MOVE_COLUMN, null, "moveColumn");
  }

}
