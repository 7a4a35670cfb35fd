package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.Root;

import java.util.List;

import javax.swing.JButton;

/**
 * The WorkspaceCustomizer class implements Customizer to provide a UI for modifying
 * the properties belonging to a Workspace object.
 */
public class WorkspaceCustomizer extends AbstractServerCustomizer
{

	/**
	 * Constructs a WorkspaceCustomizer instance.
	 * 
	 * @param root the metadata root.
	 * @param groupPropertiesList the property group list.
	 * @param viewType the view type.
	 */
	public WorkspaceCustomizer(Root root, List groupPropertiesList, int viewType)
	{
		super(root, groupPropertiesList, viewType);
	}

	/**
	 * Return the text to be used for the button.
	 * 
	 * @return the button text.
	 */
	protected String getButtonText()
	{
		// The button text and setButtonMnemonic read the same key, so the mnemonic always comes
		// from the text shown on the button.
		return IOMProperty.getDisplayString(0,
											"Workspace.Properties.Button.Title.xmlKey.txt");
	}

	/**
	 * Return the title of the customizer window.
	 * 
	 * @return the title text.
	 */
	protected String getDialogTitle()
	{
		return IOMProperty.getDisplayString(0,
											"Workspace.Properties.Dialog.Title.xmlKey.txt");
	}
	
	/**
	 * Set mnemonic on given button using the button's text, the type, 
	 * and the type's property list.
	 */
	protected void setButtonMnemonic(JButton btn)
	{
		// Keep this key equal to the one in getButtonText, or the mnemonic may not match the
		// label.
		IOMProperty.setMnemonic(btn, 0,
								"Workspace.Properties.Button.Title.xmlKey.txt");
	}
}
