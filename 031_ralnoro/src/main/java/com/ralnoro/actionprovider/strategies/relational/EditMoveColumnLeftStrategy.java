/*
 * Configures an edit-mode action that moves a column left. A composite command labelled with the
 * MoveColumnCommand resource text holds a commit command, a delete command and then a
 * MoveColumnCommand, whose attributes are mapped through the inherited
 * compositeMoveColumnAttrMappings. Name is cleared and made non-dynamic at initialization and is
 * set to the same localized text by setLocaleDependentDefaultAttributes. Apart from the resource
 * key and the direction code, the code matches the right-move strategy.
 */
package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.CompositeDynamicAttributeCommand;
import com.ralnoro.commands.relational.MoveColumnCommand;

import java.util.Locale;

public class EditMoveColumnLeftStrategy extends BaseEditMoveColumnStrategy {

	static final String RB_KEY = "RelationalStrategy.";

	/**
	 * Constructor
	 */
	public EditMoveColumnLeftStrategy() {
		// Intentionally blank
	}

	/**
	 * Constructor
	 */

	public EditMoveColumnLeftStrategy(boolean id, RelationalActionUtil relUtil) {
		super(id, relUtil);
	}
	
	/**
	 * Initialize the action.
	 */
	protected void initializeActionAttributes(BaseAction se, String actionID,
			Locale l) {
		super.initializeActionAttributes(se, actionID, l);
		String actionTxt = com.ralnoro.commands.relational.RB.getStringResource("MoveColumnCommand.", "moveColumnLeft.txt", l);
		//start with the composite command
        CompositeDynamicAttributeCommand compCmd = new CompositeDynamicAttributeCommand(actionTxt);
        //add commit command
        addCommitCommand(compCmd, l);
        //add delete command
        addDeleteCommand(compCmd, l);

        se.setCommand(compCmd);

		// 10 = move left
		compCmd.add(new MoveColumnCommand(actionTxt, HttpAction.class.getName(), 10), compositeMoveColumnAttrMappings);

		// Name stays null until setLocaleDependentDefaultAttributes supplies the localized text.
		se.putValue("Name", null);
		se.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
	}
	


    /**
     * Unlike the sort strategies, Name here keeps the raw resource text, with no mnemonic
     * stripping.
     */
    public void setLocaleDependentDefaultAttributes(BaseAction action, String id, Locale locale){
      //first call setLocaleDependentDefaultAttributes on super
      super.setLocaleDependentDefaultAttributes(action, id, locale);
      action.putValue("Name",
                      com.ralnoro.commands.relational.RB.getStringResource("MoveColumnCommand.", "moveColumnLeft.txt", locale));
    }


}
