/*
 * Configures a move-out action for header cells with a ShiftCommand of move type 1. Name starts
 * null, and initialize registers both Name and DIRECTION against getMoveOutDirection.
 * getActionStatus passes the base status through getDisabledIfNotMeasure, the same check
 * MoveInStrategyHeaderCell uses.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.ShiftCommand;

import java.util.Locale;

/**
 * Move out drill up strategy for 'measure' cell.
 */
// This is used by both swing and thin clients
@SASScope("ALL")
public class MoveOutStrategyHeaderCell extends BaseHeaderStrategy
{
	static final String RB_KEY = "OLAPStrategy.";
	public static final String DIRECTION = "direction";


	public MoveOutStrategyHeaderCell(){}
	
	public MoveOutStrategyHeaderCell(boolean isSwing, OLAPActionUtil util)
	{
		super(isSwing,util);
	}

	protected void initializeActionAttributes(BaseAction action, String type, Locale l){
		
		super.initializeActionAttributes(action,type,l);


		ShiftCommand c = new ShiftCommand(RB.getStringResource(RB_KEY, "move.txt",l), isSwing());
		// Move type 1 is what separates this from MoveInStrategyHeaderCell, which uses 0 with the
		// same command class and label key.
		c.setMoveType(1);
		action.setCommand(c);
		action.putValue("Name",null);
		// Swing clients get return status 40 and thin clients get 56.
		if (isSwing())
			action.setReturnStatus(40);
		else
			action.setReturnStatus(56);
    
	}

	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {

		return ((OLAPActionUtil)getUtilObject()).getDisabledIfNotMeasure(filter, super.getActionStatus(action,filter)); 

	}

	protected void initialize()
	{
		super.initialize();
		// Both keys name the same getter, so the menu label and the direction attribute cannot
		// disagree.
		addDynamicValueInfo("Name", "getMoveOutDirection", null);
		addDynamicValueInfo(DIRECTION, "getMoveOutDirection", null);
	}

}
