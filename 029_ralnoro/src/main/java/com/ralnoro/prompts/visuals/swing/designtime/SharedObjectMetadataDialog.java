package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.swing.visuals.OptionsDialog;
import com.ralnoro.text.Message;

import java.awt.Frame;
import java.util.Locale;

/**
 * Dialog allowing the user to define or edit the metadata prompt name of a
 * shared prompt or shared prompt group object.
 *
 * @see com.ralnoro.prompts.visuals.swing.designtime.SharedObjectMetadataPanel
 */
public class SharedObjectMetadataDialog extends OptionsDialog
{

	private static final String RB_KEY = "SharedObjectMetadataDialog.";
	/**
	 * Panel through which the user enters in the prompt name of a shared prompt object.
	 */
	private SharedObjectMetadataPanel metadataNamePanel;

	/**
	 * Creates a SharedObjectMetadataDialog dialog.
	 * The user may enter in a prompt name for the shared object.
	 * @param parent The parent frame.
	 * @param sharedObject The object will be either a SharedPromptDefinitionInterface or a
	 * SharedPromptGroupInterface.
	 * @param nameValidator The component from which the method can query the existence of prompt names.
	 * @param locale an instance of the java.util.Locale
	 */
	public SharedObjectMetadataDialog (Frame parent, Object sharedObject, ValidatePromptNameInterface nameValidator, Locale locale)
	{
		// The title is empty here because getMetadataName is an instance method and cannot be
		// called before super; the real title is set right after.
		super(parent, "", true, 3, 4);
		String title = Message.format(RB.getStringResource(RB_KEY, "title.fmt.txt"), getMetadataName(sharedObject));
		setTitle(title);
		metadataNamePanel = new SharedObjectMetadataPanel(sharedObject, nameValidator, locale);
		setPanel(metadataNamePanel);
		pack();
		// Centering comes after pack, so it uses the dialog's final packed size.
		this.setLocationRelativeTo(this.getOwner());
	}

	/**
	 * Creates a SharedObjectMetadataDialog dialog.
	 * The user may enter in a prompt name for the shared object.
	 * @param parent The parent frame.
	 * @param sharedObject The object will be either a SharedPromptDefinitionInterface or a
	 * SharedPromptGroupInterface.
	 * @param communicator The component from which the method can query the existence of prompt names.
	 * @param locale an instance of the java.util.Locale
	 */
	public SharedObjectMetadataDialog(Frame parent, Object sharedObject, PropertiesCommunicator communicator, Locale locale) {
		super(parent, "", true, 3, 4);
		String title = Message.format(RB.getStringResource(RB_KEY, "title.fmt.txt"), getMetadataName(sharedObject));
		setTitle(title);
		metadataNamePanel = new SharedObjectMetadataPanel(sharedObject, communicator, locale);
		setPanel(metadataNamePanel);
		pack();
		this.setLocationRelativeTo(this.getOwner());
	}

	/**
	 * Returns the name of the shared object, taken from its location after the
	 * last '/' and before the '('.
	 *
	 * @param obj Object
	 * @return String
	 */
	protected String getMetadataName (Object obj)
	{
		// An object of neither shared type, or one with a null location, gives an empty name, so
		// the title is formatted with "".
		String metadataName = "";
		String locationNameString = null;
		if (obj instanceof SharedPromptDefinitionInterface) {
			SharedPromptDefinitionInterface sharedPrompt = (SharedPromptDefinitionInterface) obj;
			locationNameString = sharedPrompt.getSharedPromptLocation();
		}
		else if (obj instanceof SharedPromptGroupInterface) {
			SharedPromptGroupInterface sharedGroup = (SharedPromptGroupInterface) obj;
			locationNameString = sharedGroup.getSharedPromptGroupLocation();
		}
		if (locationNameString != null) {
			// When there is no '/', lastIndexOf returns -1 and the whole string is kept. For
			// example, "/Shared/Folder/Region(Prompt)" gives "Region".
			int slashIndex = locationNameString.lastIndexOf('/');
			metadataName = locationNameString.substring(slashIndex + 1);
			int parenIndex = metadataName.indexOf('(');
			// Only the part before the first '(' after the last slash is kept; with no '(' the
			// name stays as it is.
			if (parenIndex >= 0) {
				metadataName = metadataName.substring(0, parenIndex);
			}
		}
		return metadataName;
	}
}
