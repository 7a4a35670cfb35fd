/*
 * Configures a row action that deletes through a DeleteCommand and is shown as a javascript: URL
 * built from a template whose last argument is the %promptOnDelete placeholder.
 * initializeActionAttributes clears promptOnDelete and hides its descriptor, and it clears the
 * short description and icon and marks them non-dynamic. setLocaleDependentDefaultAttributes fills
 * those two from the RelationalStrategy resources. initialize registers promptOnDelete as a
 * dynamic value after the inherited ones.
 */
package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.relational.DeleteCommand;
import com.ralnoro.util.SimpleTemplate;

import java.util.Locale;

public class HttpDeleteRowStrategy extends BaseRowEditStrategy {

	static final String RB_KEY = "RelationalStrategy.";

	/** Attribute that controls whether the user is prompted to confirm the delete. */
	public static final String PROMPT_ON_DELETE = "promptOnDelete";

	/**
	 * Constructor
	 */
	public HttpDeleteRowStrategy() {
		// Intentionally blank
	}

	/**
	 * Constructor
	 */

	public HttpDeleteRowStrategy(boolean id, RelationalActionUtil relUtil) {
		super(id, relUtil);
	}
	
	/**
	 * Initialize the action.
	 */
	protected void initializeActionAttributes(BaseAction se, String actionID,
			Locale l) {
		// The action must be an HttpAction, since the last step of this method casts it to set the
		// URL template.
		super.initializeActionAttributes(se, actionID, l);
		se.setCommand(new DeleteCommand(RB.getStringResource(RB_KEY, "deleteAltText.txt", l), HttpAction.class.getName()));		
	    // This literal equals PROMPT_ON_DELETE, which initialize uses, so the two names must stay
	    // equal.
	    se.putValue("promptOnDelete", null);
	    // This attribute is hidden rather than marked non-dynamic, unlike the short description
	    // and icon below.
	    se.getAttributeDescriptor("promptOnDelete").setVisible(false);
		se.putValue("ShortDescription", null);
		se.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		se.putValue("SmallIconName", null);
		se.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		((HttpAction)se).setURLTemplate(new SimpleTemplate("javascript: void(sas_TableView_PromptForChanges('%formName','%CMDID','%APNAME','%DYNAMICATTRS','%autoCommit','%promptOnDelete'))"));
	}


    public void setLocaleDependentDefaultAttributes(BaseAction action, String id, Locale locale){
      //first call setLocaleDependentDefaultAttributes on super
      super.setLocaleDependentDefaultAttributes(action, id, locale);
      action.putValue("ShortDescription", RB.getStringResource(RB_KEY, "deleteAltText.txt", locale));
      action.putValue("SmallIconName", RB.getStringResource(RB_KEY, "delete.image", locale));
    }

    protected void initialize() {
        super.initialize();
        addDynamicValueInfo(PROMPT_ON_DELETE, null, null);
    }

}
