package com.ralnoro.servlet.tbeans.dataselectors.memberproperties.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * This class is to be used as a selector container for the MemberPropertiesSelectorPanel. 
 * This will give a button bar at the bottom of the panel with an Ok button and a Cancel button 
 * 
 */
public class MemberPropertiesSelector extends AbstractSelectorContainer {
 

	/**
	 * Contructor for MemberPropertiesSelector
	 *
	 */
	public MemberPropertiesSelector () {
		this(null);
	}
	
	/**
	 * Contructor for MemberPropertiesSelector
	 *
	 * @param id The id string for this MemberPropertiesSelector instance.
	 */
	public MemberPropertiesSelector(String id) {
		// A null id falls back to a generated name so the panel id and button ids below always
		// have a non-null base.
		setId( (id == null) ? Util.getName("mpSel") : id);
		setDataSelectorPanel( new MemberPropertiesSelectorPanel(getId() + "_panel") );
		// Button ids derive from this container's id, so this must follow setId.
		setSelectorButtonIds( getId() );
		
		// Applies the initial locale to the panel created above; setLocaleDependentProperties is
		// not called here, so only the private variant runs.
		_setLocaleDependentProperties( getLocale() );

	}

	protected void setLocaleDependentProperties( Locale loc ) {
		super.setLocaleDependentProperties( loc );
		_setLocaleDependentProperties( loc );
	}

	private void _setLocaleDependentProperties( Locale loc ) {
		getDataSelectorPanel().setLocale( loc );
	}
	
	
	/**
	 * Called to write control's HTML output to a PrintWriter
	 * 
	 * @param out the PrintWriter to which the output is to be written
	 */
	public void write(PrintWriter out) throws IOException {

		super.write(out);
	}
	
	protected void setComponents() {
		super.setComponents();
		// The help button is hidden rather than removed, so the cast relies on the superclass
		// having created it in setComponents.
		BaseButton button = (BaseButton)getComponent("SELECTORCONTAINER_HELP_BUTTON");
		button.setVisible(false);
		button = (BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON");
		// jsPanelClass is the client-side object the panel's write method declares, so OK only
		// works once the panel has been written to the page.
		button.setOnClick("jsPanelClass.commit();");
	}
	
}
