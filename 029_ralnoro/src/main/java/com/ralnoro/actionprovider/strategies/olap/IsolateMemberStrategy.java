/*
 * Configures an isolate-member action. initializeActionAttributes installs an IsolateMemberCommand
 * with a localized label, clears Name and sets return status 8.
 * setLocaleDependentDefaultAttributes then supplies the localized Name.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.IsolateMemberCommand;

import java.util.Locale;

/**
 * Isolate member strategy
 */ 
@SASScope()
public class IsolateMemberStrategy extends BaseHeaderStrategy
{
	static final String RB_KEY = "OLAPStrategy.";
	
	public IsolateMemberStrategy(){}
	
	public IsolateMemberStrategy(boolean isSwing,OLAPActionUtil u){
		super(isSwing,u);
	}

	protected void initializeActionAttributes(BaseAction action, String type, Locale l){
		
		super.initializeActionAttributes(action,type,l);
		
		String s = RB.getStringResource(RB_KEY, "isolateMember.txt",l);
		IsolateMemberCommand c = new IsolateMemberCommand(s, isSwing());		
		action.setCommand(c);
		action.putValue("Name", null);
		action.setReturnStatus(8);
	}

	public void setLocaleDependentDefaultAttributes(BaseAction action, String type, Locale l){
	
		super.setLocaleDependentDefaultAttributes(action,type,l);
		action.putValue("Name", RB.getStringResource(RB_KEY, "isolateMember.txt",l));

	}

	public int getActionStatus(BaseAction action, ActionSupportFilter filter) {

		// Takes the status computed by the superclass and returns it as adjusted by
		// OLAPActionUtil.getDisabledIfMeasureOrTotal for this filter; the util object must be an
		// OLAPActionUtil or the cast fails.
		return ((OLAPActionUtil)getUtilObject()).getDisabledIfMeasureOrTotal(filter, super.getActionStatus(action,filter)); 

	}

	protected void initialize()
	{
		super.initialize();
	}
}
