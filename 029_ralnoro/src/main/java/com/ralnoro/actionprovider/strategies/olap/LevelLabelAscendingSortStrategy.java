/*
 * Configures an ascending sort action for a level title cell. It installs a SortCommand with sort
 * type 2 and category 200, clears Name and marks it non-dynamic, then fills Name with the
 * localized label in setLocaleDependentDefaultAttributes.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.SortCommand;

import java.util.Locale;

/**
 * Ascending sort strategy for level title cell. 
 */ 
@SASScope ("ALL")
public class LevelLabelAscendingSortStrategy extends BaseTitleStrategy
{
	static final String RB_KEY = "OLAPStrategy.";

	public LevelLabelAscendingSortStrategy(){}
	
	public LevelLabelAscendingSortStrategy(boolean isSwing, OLAPActionUtil util){
		super(isSwing, util);
	}

	protected void initializeActionAttributes(BaseAction action, String type, Locale l){
		
		super.initializeActionAttributes(action,type,l);
		
		String s = RB.getStringResource(RB_KEY, "sortAscending.txt",l);
		SortCommand c = new SortCommand(s, isSwing());
		// Apart from the label key, sort type 2 is the only setting that differs from
		// LevelLabelDescendingSortStrategy, which uses 3.
		c.setSortType(2);
		c.setSortCategory(200);
		action.setCommand(c);
		
		action.putValue("Name", null);
		// Name is marked non-dynamic, so it keeps the localized value set later rather than being
		// derived per use.
		action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC",Boolean.FALSE);
		action.setReturnStatus(56);
	}

	public void setLocaleDependentDefaultAttributes(BaseAction action, String type, Locale l){
	
		super.setLocaleDependentDefaultAttributes(action,type,l);
		action.putValue("Name", RB.getStringResource(RB_KEY, "sortAscending.txt",l));

	}
}
