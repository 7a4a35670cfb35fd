/*
 * Provides the sort-data-label action. It keeps the superclass command, sets the action name from
 * sortDataLabel.txt, and registers an axis dynamic attribute with the name string
 * getOtherAxisLabel. Its status is the superclass status passed through the util method selected
 * by isSwing.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

import javax.swing.Action;

@SASScope( value="ALL" )
public class SortLabelStrategy extends BaseOLAPStrategy {

	static final String RB_KEY = "OLAPStrategy.";

  public SortLabelStrategy() {}
	public SortLabelStrategy(boolean isSwing, OLAPActionUtil util) {super(isSwing, util);}
	
	public void setLocaleDependentDefaultAttributes(BaseAction action, String context, Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, context, locale);
		action.putValue(Action.NAME, RB.getStringResource(RB_KEY, "sortDataLabel.txt", locale));
   	}
	public int getActionStatus(BaseAction action, ActionSupportFilter actionSupport) {
		// The Swing branch uses the Viewer variant of the last-element check; both branches
		// receive the status already computed by the superclass.
		return isSwing() ? 
					  ((OLAPActionUtil)getUtilObject()).getViewerDisabledIfNotLastElement(actionSupport, super.getActionStatus(action, actionSupport)):
					  ((OLAPActionUtil)getUtilObject()).getDisabledIfNotLastElement(actionSupport, super.getActionStatus(action, actionSupport));
					
	}
	
	public static final String AXIS = "axis";
	protected void initialize(){
		super.initialize();
        addDynamicValueInfo(AXIS, "getOtherAxisLabel", null);
	}
}
