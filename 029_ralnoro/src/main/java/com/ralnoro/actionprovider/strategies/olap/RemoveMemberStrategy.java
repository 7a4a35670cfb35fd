/*
 * Provides the remove-member action for OLAP header cells. It attaches a RemoveMemberCommand
 * labeled from removeMember.txt in the given locale and matched to Swing or non-Swing mode. The
 * action name is cleared at initialization and set again from the same resource key by
 * setLocaleDependentDefaultAttributes. Its status is the superclass status passed through the util
 * object's getDisabledIfMeasureOrTotal in both modes.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.RemoveMemberCommand;

import java.util.Locale;

import javax.swing.Action;

@SASScope()
public class RemoveMemberStrategy extends BaseHeaderStrategy {

	static final String RB_KEY = "OLAPStrategy.";

	public RemoveMemberStrategy() {}
	public RemoveMemberStrategy(boolean isSwing, OLAPActionUtil util) {
		super(isSwing, util);
	}

	protected void initializeActionAttributes(BaseAction action, String context, Locale locale){
		 super.initializeActionAttributes(action, context, locale);
		 String s = RB.getStringResource(RB_KEY, "removeMember.txt", locale);
		 RemoveMemberCommand cmd = new RemoveMemberCommand(s, isSwing());
		 action.setCommand(cmd);
		 action.putValue(Action.NAME, null);
	}
	public void setLocaleDependentDefaultAttributes(BaseAction action, String context, Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, context, locale);
		action.putValue(Action.NAME, RB.getStringResource(RB_KEY, "removeMember.txt", locale));
	}
	public int getActionStatus(BaseAction action, ActionSupportFilter actionSupport) {
		// Unlike the move strategies, the same util method is used whether or not isSwing is set.
		return ((OLAPActionUtil)getUtilObject()).getDisabledIfMeasureOrTotal(actionSupport, super.getActionStatus(action, actionSupport));
		
	}
	protected void initialize(){
		super.initialize();
	}
}
