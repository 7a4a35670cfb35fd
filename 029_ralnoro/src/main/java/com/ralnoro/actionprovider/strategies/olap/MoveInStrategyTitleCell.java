/*
 * Configures a move-in action for level title cells with a ShiftCommand of move type 0. Name and
 * DIRECTION are both registered in initialize against getMoveInDirection. There is no
 * getActionStatus override, so the status comes from BaseTitleStrategy unchanged.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.ShiftCommand;

import java.util.Locale;

/**
 * Move in drill down strategy for level title cell.
 */
// This is used by both thin and swing clients
@SASScope("ALL")
public class MoveInStrategyTitleCell extends BaseTitleStrategy
{
	static final String RB_KEY = "OLAPStrategy.";
	public static final String DIRECTION = "direction";

	public MoveInStrategyTitleCell(){}
	
	public MoveInStrategyTitleCell(boolean isSwing, OLAPActionUtil util){
		super(isSwing, util);
	}

	protected void initializeActionAttributes(BaseAction action, String type, Locale l){
		
		super.initializeActionAttributes(action,type,l);
		
		ShiftCommand c = new ShiftCommand(RB.getStringResource(RB_KEY, "move.txt",l), isSwing());
		c.setMoveType(0);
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
		addDynamicValueInfo("Name", "getMoveInDirection", null);
		addDynamicValueInfo(DIRECTION, "getMoveInDirection", null);
	}
}
