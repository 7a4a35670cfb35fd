/*
 * Configures a row action that commits edits through a CommitCommand and is shown as a javascript:
 * URL built from a template. initializeActionAttributes fixes autoCommit to true, clears the short
 * description and icon, and marks those three attributes non-dynamic.
 * setLocaleDependentDefaultAttributes later fills the description and icon from the
 * RelationalStrategy resources for a locale. The template's last argument is the literal 'false',
 * where the delete-row strategy uses a %promptOnDelete placeholder.
 */
package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.relational.CommitCommand;
import com.ralnoro.util.SimpleTemplate;

import java.util.Locale;

public class CommitRowStrategy extends BaseRowEditStrategy {

	static final String RB_KEY = "RelationalStrategy.";

	/**
	 * Constructor
	 */
	public CommitRowStrategy() {
		// Intentionally blank
	}

	/**
	 * Constructor
	 */

	public CommitRowStrategy(boolean id, RelationalActionUtil relUtil) {
		super(id, relUtil);
	}
	
	/**
	 * Initialize the action.
	 */
	protected void initializeActionAttributes(BaseAction se, String actionID,
			Locale l) {
		// The action passed in must be an HttpAction, since the last step of this method casts it
		// to set the URL template.
		super.initializeActionAttributes(se, actionID, l);
		se.setCommand(new CommitCommand(RB.getStringResource(RB_KEY, "commitAltText.txt", l), HttpAction.class.getName()));
		// The URL template below contains a %autoCommit placeholder that matches this attribute
		// name.
		se.putValue("autoCommit", Boolean.TRUE);
		se.getAttributeDescriptor("autoCommit").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		se.putValue("ShortDescription", null);
		se.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		se.putValue("SmallIconName", null);
		se.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		((HttpAction)se).setURLTemplate(new SimpleTemplate("javascript: void(sas_TableView_PromptForChanges('%formName','%CMDID','%APNAME','%DYNAMICATTRS','%autoCommit','false'))"));
	}
	


    public void setLocaleDependentDefaultAttributes(BaseAction action, String id, Locale locale){
      //first call setLocaleDependentDefaultAttributes on super
      super.setLocaleDependentDefaultAttributes(action, id, locale);
      action.putValue("ShortDescription", RB.getStringResource(RB_KEY, "commitAltText.txt", locale));
      action.putValue("SmallIconName", RB.getStringResource(RB_KEY, "commit.image", locale));
    }

	


}
