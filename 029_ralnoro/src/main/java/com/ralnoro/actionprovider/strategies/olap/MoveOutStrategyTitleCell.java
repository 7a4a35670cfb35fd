/*
 * Configures a move-out action for level title cells with a ShiftCommand of move type 1. Name and
 * DIRECTION are both registered in initialize against getMoveOutDirection. There is no
 * getActionStatus override, so the status comes from BaseTitleStrategy unchanged.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.ShiftCommand;

import java.util.Locale;

/**
 * Move out drill up strategy for level title cell.
 */
@SASScope("ALL")
public class MoveOutStrategyTitleCell extends BaseTitleStrategy
{
	static final String RB_KEY = "OLAPStrategy.";
	public static final String DIRECTION = "direction";
	
	public MoveOutStrategyTitleCell(){}
	
	public MoveOutStrategyTitleCell(boolean isSwing, OLAPActionUtil util)
	{
		super(isSwing,util);
	}

	protected void initializeActionAttributes(BaseAction action, String type, Locale l){
		
		super.initializeActionAttributes(action,type,l);

		ShiftCommand c = new ShiftCommand(RB.getStringResource(RB_KEY, "move.txt",l), isSwing());
		// Move type 1 is what separates this from MoveInStrategyTitleCell, which uses 0.
		c.setMoveType(1);
		action.setCommand(c);
		action.putValue("Name",null);
		// Swing clients get return status 40 and thin clients get 56.
		if (isSwing())
			action.setReturnStatus(40);
		else
			action.setReturnStatus(56);
    
	}

	protected void initialize()
	{
		super.initialize();
		addDynamicValueInfo("Name", "getMoveOutDirection", null);
		addDynamicValueInfo(DIRECTION, "getMoveOutDirection", null);
	}
}
