/*
 * Configures a table action that bundles a commit and a delete into one composite command, built
 * with the inherited addCommitCommand and addDeleteCommand helpers under a localized label.
 * initializeActionAttributes clears the icon and short description and marks them non-dynamic.
 * setLocaleDependentDefaultAttributes then fills both from the RelationalStrategy resources for
 * the requested locale. Availability is the superclass status passed through the HTTP relational
 * util's commit-delete check.
 */
package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.CompositeDynamicAttributeCommand;

import java.util.Locale;

public class CommitDeleteStrategy extends BaseEditEnabledStrategy {

	static final String RB_KEY = "RelationalStrategy.";

	/**
	 * Constructor
	 */
	public CommitDeleteStrategy() {
		// Intentionally blank
	}

	/**
	 * Constructor
	 */

	public CommitDeleteStrategy(boolean id, RelationalActionUtil relUtil) {
		// Only this constructor lets a caller supply the util object, and getActionStatus later
		// casts that object to HttpRelationalActionUtil.
		super(id, relUtil);
	}
	
	/**
	 * Initialize the action.
	 */
	protected void initializeActionAttributes(BaseAction se, String actionID,
			Locale l) {
		super.initializeActionAttributes(se, actionID, l);
		// The same resource text labels the composite here and becomes the short description in
		// setLocaleDependentDefaultAttributes.
		String label = RB.getStringResource(RB_KEY, "commitDeleteAltText.txt", l);
		
		//start with the composite command
        CompositeDynamicAttributeCommand compCmd = new CompositeDynamicAttributeCommand(label);
        //add commit command
        addCommitCommand(compCmd, l);
        //add delete command
        addDeleteCommand(compCmd, l);
        se.setCommand(compCmd);
        se.putValue("SmallIconName", null);
		se.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		se.putValue("ShortDescription", null);
		se.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		se.setReturnStatus(24);
	}
	


    public void setLocaleDependentDefaultAttributes(BaseAction action, String id, Locale locale){
      //first call setLocaleDependentDefaultAttributes on super
      super.setLocaleDependentDefaultAttributes(action, id, locale);
      action.putValue("SmallIconName", RB.getStringResource(RB_KEY, "commit.image", locale));       
      action.putValue("ShortDescription",
                      RB.getStringResource(RB_KEY, "commitDeleteAltText.txt", locale));
    }

	public int getActionStatus(BaseAction a, ActionSupportFilter filter) {
	    int status = 0;
        status = super.getActionStatus(a, filter);
	    // Throws ClassCastException unless the util object given at construction is an
	    // HttpRelationalActionUtil.
	    HttpRelationalActionUtil util = (HttpRelationalActionUtil) getUtilObject();
        status = util.getCommitDeleteStatus(filter, status, a);
        return status;
	}

    protected void initialize() {
        // super.initialize() runs first, so the inherited dynamic values are registered before
        // commitModel and deleteModel, which both carry the same "model" argument.
        super.initialize();
        addDynamicValueInfo("commitModel", null, "model");
        addDynamicValueInfo("deleteModel", null, "model");
    }



}
