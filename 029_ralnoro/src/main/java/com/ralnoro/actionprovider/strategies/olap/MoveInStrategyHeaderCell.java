/*
 * Configures a move-in action for header cells with a ShiftCommand of move type 0. Name starts as
 * null, and initialize registers both Name and DIRECTION against the same getter name,
 * getMoveInDirection, so the label and the direction come from one source. getActionStatus passes
 * the base status through getDisabledIfNotMeasure.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.ShiftCommand;

import java.util.Locale;

/**
 * Move in drill down strategy for header cell.
 */
// This is used by both thin and swing clients
@SASScope("ALL")
public class MoveInStrategyHeaderCell extends BaseHeaderStrategy
{
	static final String RB_KEY = "OLAPStrategy.";
	
	public static final String DIRECTION = "direction";

	public MoveInStrategyHeaderCell(){}
	
	public MoveInStrategyHeaderCell(boolean isSwing, OLAPActionUtil util){
		super(isSwing,util);
	}

	protected void initializeActionAttributes(BaseAction action, String type, Locale l){
		
		super.initializeActionAttributes(action,type,l);
		
		ShiftCommand c = new ShiftCommand(RB.getStringResource(RB_KEY, "move.txt",l), isSwing());
		// Move type 0 is what separates the move-in strategies from the move-out ones, which use
		// 1.
		c.setMoveType(0);
		action.setCommand(c);	
		action.putValue("Name",null);
		// Swing clients get return status 40 and thin clients get 56.
		if (isSwing())
			action.setReturnStatus(40);
		else
			action.setReturnStatus(56);
	}

	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {

		// The superclass status is handed to getDisabledIfNotMeasure, and its result is returned.
		return ((OLAPActionUtil)getUtilObject()).getDisabledIfNotMeasure(filter, super.getActionStatus(action,filter)); 

	}

	protected void initialize()
	{
		super.initialize();
		addDynamicValueInfo("Name", "getMoveInDirection", null);
		addDynamicValueInfo(DIRECTION, "getMoveInDirection", null);
	}
}
