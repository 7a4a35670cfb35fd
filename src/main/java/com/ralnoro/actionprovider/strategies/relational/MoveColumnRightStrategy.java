package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.relational.MoveColumnCommand;

import java.util.Locale;

/**
 * Strategy of the column header action that moves the column one place right (orientation 11,
 * trailing); the table view support gives the command the filter's "moveColumnInterface" and
 * "moveColumn".
 */
public class MoveColumnRightStrategy extends BaseRelationalStrategy {

	public MoveColumnRightStrategy() {
		super();
	}

	public MoveColumnRightStrategy(boolean isSwing, RelationalActionUtil util) {
		super(isSwing, util);
	}

	protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale) {
		super.initializeActionAttributes(action, areaType, locale);
		action.putValue("Name", null);
		// This uses orientation 11. The command's name stays in the initialization locale; later
		// locale changes only update the action's "Name".
		action.setCommand(new MoveColumnCommand(moveColumnRightName(locale), HttpAction.class.getName(), 11));
		// hidden, so the command stored for the header is given the filter's move interface and column
		action.putValue("moveColumnInterface", null);
		// The value is put before its descriptor is fetched and hidden.
		action.getAttributeDescriptor("moveColumnInterface").setVisible(false);
		action.putValue("moveColumn", null);
		action.getAttributeDescriptor("moveColumn").setVisible(false);
		// This is the same return status as the drag and left moves.
		action.setReturnStatus(16);
	}

	public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, areaType, locale);
		action.putValue("Name", moveColumnRightName(locale));
	}

	/**
	 * The base status with the status of the move command added (disabled for the last column).
	 */
	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
		int status = super.getActionStatus(action, filter);
		if (action.getCommand() instanceof CommandStatusInterface) {
			// The bits are ORed into the base status; a command without CommandStatusInterface
			// adds nothing.
			status |= ((CommandStatusInterface) action.getCommand()).getCommandStatus(filter);
		}
		return status;
	}

	private static String moveColumnRightName(Locale locale) {
		return com.ralnoro.commands.relational.RB.getStringResource("MoveColumnCommand.", "moveColumnRight.txt", locale);
	}
}
