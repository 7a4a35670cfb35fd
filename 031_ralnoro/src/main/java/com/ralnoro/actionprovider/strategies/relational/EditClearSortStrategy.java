/*
 * Configures an edit-mode action that clears a column sort. Its composite command, labelled with
 * the ClearSortCommand resource text, holds a commit command, a delete command and then a
 * ClearSortCommand mapped through the inherited compositeSortAttrMappings. The Name attribute is
 * cleared and made non-dynamic at initialization, and setLocaleDependentDefaultAttributes sets it
 * to the same resource text for the given locale.
 */
package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.CompositeDynamicAttributeCommand;
import com.ralnoro.commands.relational.ClearSortCommand;

import java.util.Locale;

public class EditClearSortStrategy extends BaseEditSortStrategy {

	static final String RB_KEY = "RelationalStrategy.";

	/**
	 * Constructor
	 */
	public EditClearSortStrategy() {
		// Intentionally blank
	}

	/**
	 * Constructor
	 */

	public EditClearSortStrategy(boolean id, RelationalActionUtil relUtil) {
		super(id, relUtil);
	}
	
	/**
	 * Initialize the action.
	 */
	protected void initializeActionAttributes(BaseAction se, String actionID,
			Locale l) {
		super.initializeActionAttributes(se, actionID, l);
		// The text comes from the commands package resource bundle, not this package's RB, so
		// RB_KEY plays no part in it.
		String actionTxt = com.ralnoro.commands.relational.RB.getStringResource("ClearSortCommand.", "clearSort.txt", l);
		//start with the composite command
        CompositeDynamicAttributeCommand compCmd = new CompositeDynamicAttributeCommand(actionTxt);
        //add commit command
        addCommitCommand(compCmd, l);
        //add delete command
        addDeleteCommand(compCmd, l);

        se.setCommand(compCmd);

		// Added after the commit and delete commands, so it becomes the composite's last entry.
		compCmd.add(new ClearSortCommand(actionTxt), compositeSortAttrMappings);

		se.putValue("Name", null);
		se.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
	}
	


    public void setLocaleDependentDefaultAttributes(BaseAction action, String id, Locale locale){
      //first call setLocaleDependentDefaultAttributes on super
      super.setLocaleDependentDefaultAttributes(action, id, locale);
      action.putValue("Name",
                      com.ralnoro.commands.relational.RB.getStringResource("ClearSortCommand.", "clearSort.txt", locale));
    }


}
