/*
 * Supplies the localized Move entry for header cells and adds a MOVE_LABEL dynamic value from
 * getAxisMoveLabel. It builds no command of its own. Availability is computed differently for
 * Swing and thin clients.
 */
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
public class MoveLabelStrategyHeaderCell extends BaseOLAPStrategy
{
	static final String RB_KEY = "OLAPStrategy.";
	
	public static final String MOVE_LABEL = "moveLabel";

	public MoveLabelStrategyHeaderCell(){}
	
	public MoveLabelStrategyHeaderCell(boolean isSwing,OLAPActionUtil u){
		super(isSwing,u);
	}

	public void setLocaleDependentDefaultAttributes(BaseAction action, 
		String type, 
		Locale l){
	
		super.setLocaleDependentDefaultAttributes(action,type,l);
		action.putValue("Name", RB.getStringResource(RB_KEY, "move.txt",l));
	}

	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {

		// Swing clients use a single check, getViewerDisabledIfNotMeasure, applied to the base
		// status.
		if (isSwing())
			return ((OLAPActionUtil)getUtilObject()).getViewerDisabledIfNotMeasure(filter, super.getActionStatus(action,filter));
		int r = ((OLAPActionUtil)getUtilObject()).getDisabledIfOneAxisHeader(filter, super.getActionStatus(action,filter)); 
		// Bit 0x10 decides whether the second check runs. If getDisabledIfOneAxisHeader returns r
		// with 0x10 set, r is returned as is; for r = 0, the status goes on through
		// getDisabledIfNotMeasure.
		if ( (r & 0x10) == 0)
			r = ((OLAPActionUtil)getUtilObject()).getDisabledIfNotMeasure(filter, r); 
		return r;
	}

	protected void initialize()
	{
		super.initialize();
		addDynamicValueInfo(MOVE_LABEL, "getAxisMoveLabel", null);
	}
}
