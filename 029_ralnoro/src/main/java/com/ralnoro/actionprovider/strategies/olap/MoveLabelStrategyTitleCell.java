package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

/**
 * Move Label menu entry
 */
// This is used by both thin and swing clients
@SASScope("ALL")
public class MoveLabelStrategyTitleCell extends BaseTitleStrategy
{
	static final String RB_KEY = "OLAPStrategy.";
	
	public static final String LEVEL_LABEL = "levelLabel";

	public MoveLabelStrategyTitleCell(){}
	
	public MoveLabelStrategyTitleCell(boolean isSwing, OLAPActionUtil util){
		super(isSwing,util);
	}

	public void setLocaleDependentDefaultAttributes(BaseAction action, 
		String type, 
		Locale l){
	
		super.setLocaleDependentDefaultAttributes(action,type,l);
		action.putValue("Name", RB.getStringResource(RB_KEY, "moveLevel.txt",l));
	}

	// title cell, not header cell. The swing version skips the one-axis-header check.
	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {

		// The Swing client uses the inherited status as is, while the thin client may also disable
		// on a one-axis header.
		if (isSwing())
			return super.getActionStatus(action,filter);
		return ((OLAPActionUtil)getUtilObject()).getDisabledIfOneAxisHeader(filter, super.getActionStatus(action,filter)); 
	}
}
