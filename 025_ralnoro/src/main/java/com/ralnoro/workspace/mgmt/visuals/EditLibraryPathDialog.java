package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * EditLibraryPathDialog is used to edit a library path.
 */
public class EditLibraryPathDialog 
	extends WAStandardDialog 
{
	/**
	 * Constant facilitates supportability.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The current path.
	 */
	private String newPath;
		
	/**
	 * The panel for holding the dialogue constituents.
	 */
	private WAPanel panel;
	
	/**
	 * The path label.
	 */
	private JLabel pathLabel;
	
	/**
	 * Edit text for the new path.
	 */
	private WATextField pathText;

	/**
	 * Resolves NewLibraryPathDialog, not this class, so every lookup reads that class's bundle and
	 * the EditLibraryPathDialog keys must be present there.
	 */
	static Class newLibraryPathDialogClass;
	/**
	 * Class encapsulated resource lookup
	 */
	protected static final WAdminResource bundle = 
		new WAdminResource(newLibraryPathDialogClass == null ? 
				(newLibraryPathDialogClass = loadClass("com.ralnoro.workspace.mgmt.visuals.NewLibraryPathDialog")) :
					newLibraryPathDialogClass);
	
	/**
	 * Constructs the EditLibraryPathDialog using the path of the library that is
	 * being edited.
	 * 
	 * @param parent The parent <code>Dialog</code>
	 * @param p_newPath The path from the library being edited.
	 */
	public EditLibraryPathDialog(Dialog parent, String p_newPath) {
		super(parent, bundle.getString("EditLibraryPathDialog.DialogTitle.txt"), true);
		newPath = p_newPath;
		_initialize();
		_layoutPanel();
		setMainPanel(panel);
	}
	
	/**
	 * Initializes the dialog screen widgets.
	 */
	protected void _initialize() {

		setHelpProduct("templatedata");
		setHelpTopic("edit_path");
		
		// Create components
		panel = new WAPanel();

		pathLabel = new JLabel(bundle.getString("EditLibraryPathDialog.PathLabel.txt"));
		pathLabel.getAccessibleContext().setAccessibleName(bundle.getString("EditLibraryPathDialog.PathLabel.notrans"));

		// Starts prefilled with the path being edited; a null path gives an empty field.
		pathText = new WATextField(newPath);
		pathText.getAccessibleContext().setAccessibleName(bundle.getString("EditLibraryPathDialog.PathText.notrans"));
		Dimension prefSize = pathText.getPreferredSize();
		// Fixes the preferred width at 250 pixels and keeps the natural height.
		prefSize.setSize(250.0, prefSize.getHeight());
		pathText.setPreferredSize(prefSize);
	}
	
	/**
	 * This method lays out the screen widgets on the panel.
	 */
	protected void _layoutPanel() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints gbc;
		panel.setLayout(gridBagLayout);
		
		// Path label
		int gridy = 0;
		
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets =new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(pathLabel, gbc);
		panel.add(pathLabel);

		//  Path text field
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(pathText, gbc);
		panel.add(pathText);
		
		gridy++;
		
		// Eater panel.
		JPanel eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(eaterPanel, gbc);
		panel.add(eaterPanel);
	}
	
	/**
	 * Performs data validation on user input
	 */
	protected boolean validateData() {
		boolean bValidated = true;
		
		// A path made only of spaces is rejected the same as an empty one.
		if (pathText.getText().trim().length() == 0) {
			MessageUtil.displayMessage(bundle.getString("EditLibraryPathDialog.Path.Required.txt"), 0);
			bValidated = false;
		}
		return bValidated;
	}

	/**
	 * Gets the changed path.
	 * @return the trimmed path
	 */
	protected String getPath() {
		// Trimmed, so the value returned can differ from what is shown in the field.
		return pathText.getText().trim();
	}

	/**
	 * Loads the class with the given name.
	 * 
	 * @param cls <i>String</i> the fully qualified class name.
	 * @return <i>Class</i> the resolved class object.
	 */
	static Class loadClass(String cls) {
		try {
			try {
				return Class.forName(cls);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError().initCause(ex);
			}
		} catch (Throwable x) {
			throw rethrow(x);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable x)throws T{
	    throw (T) x;
	}

}
