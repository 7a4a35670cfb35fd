/*
 * Supplies the move action for OLAP header cells. It attaches a MoveCommand built for Swing or
 * non-Swing use and names the action from the OLAP strategy resources. Its enabled state comes
 * from the util object, applied on top of the superclass status. Swing mode also sets a return
 * status on the action. The moveAxis and moveLabel dynamic attributes are registered in
 * initialize.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.MoveCommand;

import java.util.Locale;

import javax.swing.Action;

@SASScope( value="ALL" )
public class MoveStrategyHeaderCell extends BaseHeaderStrategy {
	
	/**
	 * Prefix joined with each resource suffix by RB.getStringResource, e.g. "OLAPStrategy." +
	 * "moveToLabel.txt" gives the lookup key "OLAPStrategy.moveToLabel.txt".
	 */
	static final String RB_KEY = "OLAPStrategy.";
	
	// Attribute names
	public static final String MOVE_AXIS  = "moveAxis";
	public static final String MOVE_LABEL = "moveLabel";
	  
	public MoveStrategyHeaderCell() {}
	public MoveStrategyHeaderCell(boolean isSwing, OLAPActionUtil util) {
		super(isSwing, util);
	}
	
	protected void initializeActionAttributes(BaseAction action, String context, Locale locale){
		super.initializeActionAttributes(action, context, locale);
		action.setCommand(new MoveCommand("Move", isSwing()));
		if (isSwing()) action.setReturnStatus(8);
	}
	public void setLocaleDependentDefaultAttributes(BaseAction action, String context, Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, context, locale);
		action.putValue(Action.NAME, RB.getStringResource(RB_KEY, "moveToLabel.txt", locale));
	}
	public int getActionStatus(BaseAction action, ActionSupportFilter actionSupport) {
		// The superclass status is computed first and handed to the util method chosen by isSwing,
		// which returns the final status.
		return isSwing() ? 
				((OLAPActionUtil)getUtilObject()).getViewerDisabledIfNotMeasure(actionSupport, super.getActionStatus(action, actionSupport)):
				((OLAPActionUtil)getUtilObject()).getDisabledIfNotMeasure(actionSupport, super.getActionStatus(action, actionSupport));
		
	}
	protected void initialize(){
		super.initialize();
		addDynamicValueInfo(MOVE_AXIS, "getAxisLabel", null);
		addDynamicValueInfo(MOVE_LABEL, "getAxisMoveLabel", null);
	}
}
