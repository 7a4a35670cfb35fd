/*
 * Provides the rotate action on the OLAP model. It uses a RotateCommand labeled from rotate.txt in
 * the given locale and clears the action name, which setLocaleDependentDefaultAttributes later
 * refills from the same key. The DYNAMIC supplemental property of the name's descriptor is set to
 * false.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.RotateCommand;

import java.util.Locale;

import javax.swing.Action;

@SASScope( value="ALL" )
public class RotateStrategy extends BaseOLAPModelStrategy {

	static final String RB_KEY = "OLAPStrategy.";
 	
	public RotateStrategy() {}
	public RotateStrategy(boolean isSwing, OLAPActionUtil util) {
		super(isSwing, util);
	}
	
	protected void initializeActionAttributes(BaseAction action, String context, Locale locale){
		  super.initializeActionAttributes(action, context, locale);
		  RotateCommand cmd = new RotateCommand(RB.getStringResource(RB_KEY, "rotate.txt", locale), isSwing());
		  action.setCommand(cmd);
		  action.putValue(Action.NAME, null); 	  
		  action.getAttributeDescriptor(Action.NAME).setSupplementalProperty("DYNAMIC", Boolean.FALSE); 	  
		  // The return status is set in both Swing and non-Swing modes, unlike the move
		  // strategies, which set one only for Swing.
		  action.setReturnStatus(48);
	}
	
	public void setLocaleDependentDefaultAttributes(BaseAction action, String context, Locale loc) {
		super.setLocaleDependentDefaultAttributes(action, context, loc);
		action.putValue(Action.NAME, RB.getStringResource(RB_KEY, "rotate.txt", loc));
	}
}
