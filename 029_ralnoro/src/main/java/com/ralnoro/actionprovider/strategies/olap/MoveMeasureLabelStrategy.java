/*
 * Configures the measure-cell entry that carries a move label. Setup after super is delegated to
 * OLAPActionUtil.initializeMoveMeasureLabelAction. Name gets the localized "move.txt" text,
 * MOVE_LABEL is registered against getTupleElementLabel, and status passes through
 * getDisabledIfNotMeasureAndNotLastElement.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

/**
 * This is for the measure cell context menu, move to x label
 */
@SASScope("ALL")
public class MoveMeasureLabelStrategy extends BaseOLAPStrategy
{
	static final String RB_KEY = "OLAPStrategy.";

	public static final String MOVE_LABEL = "moveLabel";

	public MoveMeasureLabelStrategy(){}
	
	public MoveMeasureLabelStrategy(boolean isSwing, OLAPActionUtil util){
		super(isSwing,util);
	}

	/**
	 * Calls super first, then lets OLAPActionUtil.initializeMoveMeasureLabelAction finish the
	 * action with the same type and locale; no command is built in this class.
	 */
	protected void initializeActionAttributes(BaseAction action, String type, Locale l){
		
		super.initializeActionAttributes(action, type,l);
		((OLAPActionUtil)getUtilObject()).initializeMoveMeasureLabelAction(action, type,l);
	}


	public void setLocaleDependentDefaultAttributes(BaseAction action, String type, Locale l){
	
		super.setLocaleDependentDefaultAttributes(action,type,l);
		action.putValue("Name", RB.getStringResource(RB_KEY, "move.txt",l));

	}


	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {

		// Uses the same status check as MoveMeasureInStrategy and MoveMeasureOutStrategy, so all
		// three measure-move entries share one enablement rule.
		return ((OLAPActionUtil)getUtilObject()).getDisabledIfNotMeasureAndNotLastElement(filter, super.getActionStatus(action,filter)); 

	}

	protected void initialize()
	{
		super.initialize();
		addDynamicValueInfo(MOVE_LABEL, "getTupleElementLabel", null);
	}

}
