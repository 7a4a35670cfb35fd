/*
 * Configures a move-measure-in action for header cells with a ShiftMeasureCommand of move type 0.
 * Name starts null, and initialize registers both Name and DIRECTION against
 * getMeasureMoveInDirection. getActionStatus passes the base status through
 * getDisabledIfNotMeasureAndNotLastElement.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.ShiftMeasureCommand;

import java.util.Locale;

/**
 * Move measure in strategy for header cell.
 */
// This is used by both thin and swing clients
@SASScope("ALL")
public class MoveMeasureInStrategy extends BaseHeaderStrategy
{
	static final String RB_KEY = "OLAPStrategy.";
	public static final String DIRECTION = "direction";

	public MoveMeasureInStrategy(){}
	
	public MoveMeasureInStrategy(boolean isSwing, OLAPActionUtil util){
		super(isSwing,util);
	}

	protected void initializeActionAttributes(BaseAction action, String type, Locale l){
		
		super.initializeActionAttributes(action,type,l);
		
		ShiftMeasureCommand c = new ShiftMeasureCommand(RB.getStringResource(RB_KEY, "moveMeasure.txt",l), isSwing());
		// Move type 0 separates this from MoveMeasureOutStrategy, which uses 1 with the same
		// command class and label key.
		c.setMoveType(0);
		action.setCommand(c);
		action.putValue("Name", null);
		// Swing clients get return status 40 and thin clients get 56.
		if (isSwing())
			action.setReturnStatus(40);
		else
			action.setReturnStatus(56);
	}

	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {

		return ((OLAPActionUtil)getUtilObject()).getDisabledIfNotMeasureAndNotLastElement(filter, super.getActionStatus(action,filter)); 

	}

	protected void initialize()
	{
		super.initialize();
		// Both keys name the same getter, so the menu label and the direction attribute cannot
		// disagree.
		addDynamicValueInfo("Name", "getMeasureMoveInDirection", null);
		addDynamicValueInfo(DIRECTION, "getMeasureMoveInDirection", null);
	}
}
