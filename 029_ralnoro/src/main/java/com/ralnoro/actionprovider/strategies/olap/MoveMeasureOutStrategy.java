/*
 * Configures a move-measure-out action for header cells with a ShiftMeasureCommand of move type 1.
 * Name starts null, and initialize registers both Name and DIRECTION against
 * getMeasureMoveOutDirection. getActionStatus passes the base status through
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
 * Move measure out strategy for header cell.
 */
@SASScope("ALL")
public class MoveMeasureOutStrategy extends BaseHeaderStrategy
{
	static final String RB_KEY = "OLAPStrategy.";
	public static final String DIRECTION = "direction";

	public MoveMeasureOutStrategy(){}
	
	public MoveMeasureOutStrategy(boolean isSwing, OLAPActionUtil util){
		super(isSwing,util);
	}

	protected void initializeActionAttributes(BaseAction action, String type, Locale l){
		
		super.initializeActionAttributes(action,type,l);
		
		ShiftMeasureCommand c = new ShiftMeasureCommand(RB.getStringResource(RB_KEY, "moveMeasure.txt",l), isSwing());
		// Move type 1 separates this from MoveMeasureInStrategy, which uses 0 with the same
		// command class and label key.
		c.setMoveType(1);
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
		addDynamicValueInfo("Name", "getMeasureMoveOutDirection", null);
		addDynamicValueInfo(DIRECTION, "getMeasureMoveOutDirection", null);
	}
}
