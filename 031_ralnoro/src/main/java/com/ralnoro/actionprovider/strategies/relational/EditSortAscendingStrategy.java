/*
 * Configures an edit-mode action that sorts a column ascending. A composite command labelled with
 * the SortCommand resource text holds a commit command, a delete command and then a SortCommand
 * mapped through the inherited compositeSortAttrMappings. Name is cleared and made non-dynamic at
 * initialization. setLocaleDependentDefaultAttributes sets it from the same resource text after
 * passing it through Util.getLabelWithoutMnemonic, while the command label keeps the unprocessed
 * text.
 */
package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.CompositeDynamicAttributeCommand;
import com.ralnoro.commands.relational.SortCommand;
import com.ralnoro.swing.visuals.util.Util;

import java.util.Locale;

public class EditSortAscendingStrategy extends BaseEditSortStrategy {

	static final String RB_KEY = "RelationalStrategy.";

	/**
	 * Constructor
	 */
	public EditSortAscendingStrategy() {
		// Intentionally blank
	}

	/**
	 * Constructor
	 */

	public EditSortAscendingStrategy(boolean id, RelationalActionUtil relUtil) {
		super(id, relUtil);
	}
	
	/**
	 * Initialize the action.
	 */
	protected void initializeActionAttributes(BaseAction se, String actionID,
			Locale l) {
		super.initializeActionAttributes(se, actionID, l);
		String actionTxt = com.ralnoro.commands.relational.RB.getStringResource("SortCommand.", "sortAscending.txt", l);
		//start with the composite command
        CompositeDynamicAttributeCommand compCmd = new CompositeDynamicAttributeCommand(actionTxt);
        //add commit command
        addCommitCommand(compCmd, l);
        //add delete command
        addDeleteCommand(compCmd, l);

        // The SortCommand is appended after this call, so it sits third in the composite, after
        // commit and delete.
        se.setCommand(compCmd);

		// 0 = ascending
		compCmd.add(new SortCommand(actionTxt, 0), compositeSortAttrMappings);

		se.putValue("Name", null);
		se.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
	}
	


    public void setLocaleDependentDefaultAttributes(BaseAction action, String id, Locale locale){
      //first call setLocaleDependentDefaultAttributes on super
      super.setLocaleDependentDefaultAttributes(action, id, locale);
      // Only Name gets the processed text; the composite label built at initialization uses the
      // raw resource string.
      action.putValue("Name",
                      Util.getLabelWithoutMnemonic(com.ralnoro.commands.relational.RB.getStringResource("SortCommand.", "sortAscending.txt", locale)));
    }


}
