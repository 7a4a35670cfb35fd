/*
 * Builds a wizard page with a checkbox to migrate and a directory field for an SMU package, checks
 * the chosen package and publishes the outcome into Globals and Globals.g_configData. The
 * constructor creates the widgets and lays them out. preShowUpdates loads recorded responses once.
 * validateData checks the directory through getSMUMachines, which also replaces
 * Globals.g_migrationSchema and g_smuMachines. It then compares the manifest's SMU.version with a
 * template and writes the migration config properties. getNextPanelID routes by how many machines
 * were found, and in quiet mode silentEvent runs loadResponseData and then validateData, logging
 * problems instead of showing dialogs.
 */
package com.ralnoro.ssn;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Serves as a wizard page and also as the listener for its own checkbox, which toggles the package
 * widgets.
 */
public class PanelMigrate implements WizardPanelIface, ActionListener {
	// Private Attributes
	private SSNResource bundle = new SSNResource(PanelMigrate.class);
	/**
	 * Root container returned by getPanel; layoutWidgets fills it once, during construction.
	 */
	private JPanel m_panel = new JPanel(new GridBagLayout());
	private JTextArea m_infoText = null;
	private JCheckBox m_migrateCheckBox = null;
	private JLabel m_smuPackageLabel = null;
	private KitTextField m_smuPackage = null;
	private KitBrowseButton m_browseButton = null;
	/**
	 * Set after the first response load so that later showings keep the user's edits; responseData
	 * also checks it, so a page never shown records only the defaults.
	 */
	private boolean m_panelLoaded = false;

	// Constructors
	public PanelMigrate()
	{
		// initialize must run first, because layoutWidgets adds the components that initialize
		// creates.
		initialize();
		layoutWidgets();
	}

	// Interface Accessor Methods
	public JPanel 		 getPanel()		{ return m_panel; }
	public String 		 getHeader()	{ return bundle.getString("PanelMigrate.Header.txt"); }
	public String 		 getHeaderDesc(){ return bundle.getString("PanelMigrate.HeaderDesc.txt"); }

	// Interface Implementation Methods
	public boolean validateData()
	{
		// Starts true and is cleared by the first failing check; each later check runs only while
		// it is still true, so at most one error message is chosen.
		boolean valid = true;
		// Stays empty when the checkbox is clear, so config.migration.smu.file is stored as an
		// empty string in that case.
		String smuPackage = "";

		// Make sure a migration package was selected if the checkbox was checked
		if (m_migrateCheckBox.isSelected() == true)
		{
			// Validate the SMU Package directory
			smuPackage = Utils.trimTrailingSlashes(m_smuPackage.getText());
			// Writes the trimmed value back so the field shows the same path that is checked and
			// stored.
			m_smuPackage.setText(smuPackage);
			String errMsg = null;

			if (smuPackage.length() == 0)
			{
				valid = false;

				// In quiet mode the gap is only logged and errMsg stays null, so no dialog appears
				// below.
				if (Globals.g_quietMode)
					Wizard.logResponseMissing(getHeader(), "MIGRATION_PACKAGE");
				else
					errMsg = bundle.messageString("Common.Error.RequiredField.txt",bundle.getString("PanelMigrate.SMUPackageFieldName.txt"));
			}

			if (valid == true)
			{
				// Besides checking, this call replaces Globals.g_migrationSchema and sets
				// g_smuMachines, or nulls both on failure.
				if (getSMUMachines(smuPackage) == false)
				{
					// Tell user it's invalid
					valid = false;

					if (Globals.g_quietMode)
						Wizard.logResponseInvalid(getHeader(), "MIGRATION_PACKAGE", smuPackage, null);
					else
						errMsg = bundle.messageString("Common.Error.InvalidField.txt",bundle.getString("PanelMigrate.SMUPackageFieldName.txt"));
				}
			}

			// Version compatibility check for Migration package
			if (valid == true)
			{
				// Set when the template cannot be read, in which case the version comparison is
				// skipped instead of failing validation.
				boolean bskipVerChk = false;
				File manifestPropertiesFile = null;
				Properties manifestProperties = new Properties();

				// A manifest that is absent or fails to load counts as a version mismatch; this
				// sets errMsg even in quiet mode, where the dialog is never shown.
				manifestPropertiesFile = new File(smuPackage, "manifest.properties");
				try
				{
					if (manifestPropertiesFile.isFile())
					{
						FileInputStream fis = new FileInputStream(manifestPropertiesFile);
						manifestProperties.load(fis);
						fis.close();
					}
					else {
						Logging.log.warning("Migration package: Manifest.properties file does not exist: " + manifestPropertiesFile.toString());
						errMsg = bundle.getString("PanelMigrate.SMUPackageVersionMismatch.txt");
						valid = false;
					}
				}
				catch (Exception e)
				{
					Logging.log.warning("Migration package: Error loading manifest.properties file: " + manifestPropertiesFile.toString());
					errMsg = bundle.getString("PanelMigrate.SMUPackageVersionMismatch.txt");
					valid = false;
				}

				if (valid)
				{
					File templateFile = null;
					Properties templateProperties = new Properties();

					// Resolves to <startup location>/utilities/smu/smu.properties.template.
					templateFile = new File(Utils.joinPath(Globals.g_startupLocation, "utilities", "smu"), "smu.properties.template");
					try
					{
						if (templateFile.isFile())
						{
							FileInputStream fis = new FileInputStream(templateFile);
							templateProperties.load(fis);
							fis.close();
						}
						else {
							Logging.log.warning("Migration package: Version check skipped: Smu.properties.template file does not exist: " + templateFile.toString());
							bskipVerChk = true;
						}
					}
					catch (Exception e)
					{
						Logging.log.warning("Migration package: Version check skipped: Error loading smu.properties.template file: " + templateFile.toString());
						bskipVerChk = true;
					}

					if ((valid) && (!bskipVerChk))
					{
						// The defaults differ ("0" versus ""), so two missing versions never
						// match; for example manifest "1.2" against template "1.2" passes, while
						// "1.2" against "1.3" fails.
						if (manifestProperties.getProperty("SMU.version", "0").equals(templateProperties.getProperty("SMU.version", "")))
						{
							Logging.log.fine("Migration package selected, " + smuPackage + " version " + manifestProperties.getProperty("SMU.version", "missing") + ", meets the SAS Migration Utility version requirement, " + templateProperties.getProperty("SMU.version", "version missing"));
						} else if (!Globals.g_forceMigration) {
							valid = false;
							Logging.log.warning("Migration package selected, " + smuPackage + " version " + manifestProperties.getProperty("SMU.version", "missing") + ", does not meet the SAS Migration Utility version requirement, " + templateProperties.getProperty("SMU.version", "version missing"));
							if (Globals.g_quietMode)
							{
								Wizard.logResponseInvalid(getHeader(), "MIGRATION_PACKAGE", smuPackage, null);
							} else {
								errMsg = bundle.getString("PanelMigrate.SMUPackageVersionMismatch.txt");
							}
						} else {
							Logging.log.warning("User forced migration: Migration package selected, " + smuPackage + " version " + manifestProperties.getProperty("SMU.version") + ", does not meet the SAS Migration Utility version requirement, " + templateProperties.getProperty("SMU.version"));
						}
					}
				}
			}

			// The dialog shows only when a message was chosen, but focus returns to the package
			// field on every interactive failure so it can be corrected.
			if ((valid == false) && (!Globals.g_quietMode))
			{
				if (errMsg != null)
					CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(), errMsg,bundle.getString("Common.Warning.txt"), JOptionPane.WARNING_MESSAGE);

				// Set the focus
				m_smuPackage.requestFocus();
			}
		}
		else {
			// Migration is off, so the machine list and schema are cleared; getNextPanelID then
			// never routes to host selection.
			Globals.g_smuMachine = null;
			Globals.g_smuMachines = null;
			Globals.g_migrationSchema = null;
		}

		// Set global properties
		if (valid == true)
		{
			// Stored on every successful validation, and empty when migration is not selected.
			Globals.g_configData.setProperty("config.migration.smu.file", smuPackage);

			if (m_migrateCheckBox.isSelected() == true)
			{
				Globals.g_migrate = true;
				Globals.g_configData.setProperty("config.migration.is_selected", "True");
				Logging.log.info("SAS Migration Utility Package: " + smuPackage);

				// Exactly one machine is picked automatically, with its tier directory set to
				// package/machine before the config dialogs are reloaded. With several, the choice
				// is left to the "selecthost" page. An empty list cannot reach here, because
				// getSMUMachines fails on it.
				if ((Globals.g_smuMachines != null) && (Globals.g_smuMachines.length == 1))
				{
					Globals.g_smuMachine = Globals.g_smuMachines[0];
					Globals.g_configData.setProperty("config.migration.package.tier.dir", Utils.joinPath(smuPackage, Globals.g_smuMachines[0]));
					Logging.log.info(Globals.g_smuMachine + " was automatically selected from the SAS Migration Utility Package.");
					DynamicDialogs.loadConfigDialogs();
				}
			}
			else {
				Globals.g_migrate = false;
				Globals.g_configData.setProperty("config.migration.is_selected", "False");
				Globals.g_configData.setProperty("config.migration.package.tier.dir", "");
				DynamicDialogs.loadConfigDialogs();
			}
		}

		return valid;
	}

	public boolean displayPanel()
	{
		boolean display = true;

		// In single-account mode the page is skipped and the migration properties are reset to
		// off.
		if (Globals.g_singleAccount == true)
		{
			// Skip this panel
			display = false;

			// Clear migration properties
			Globals.g_migrate = false;
			Globals.g_configData.setProperty("config.migration.smu.file", "");
			Globals.g_configData.setProperty("config.migration.is_selected", "False");
			Globals.g_configData.setProperty("config.migration.package.tier.dir", "");
		}

		return display;
	}

	public String getNextPanelID()
	{
		String panelID = null;

		// Routing goes to "selecthost" for more than one machine, otherwise to the first dynamic
		// config dialog if any, otherwise to "execute".
		if ((Globals.g_smuMachines != null) && (Globals.g_smuMachines.length > 1))
			panelID = "selecthost";
		else if ((Globals.g_dynamicConfigDialogs != null) && (Globals.g_dynamicConfigDialogs.length > 0))
			panelID = Globals.g_dynamicConfigDialogs[0];
		else
			panelID = "execute";

		return panelID;
	}

	public void initializePanel()
	{
	}

	public void preShowUpdates(Wizard wizardFramework)
	{
		// Responses are applied only on the first showing, so returning to the page does not undo
		// user changes.
		if (m_panelLoaded == false)
		{
			loadResponseData();
			m_panelLoaded = true;
		}
	}

	public void backEvent(String backPanelID)
	{
	}

	public boolean staticHeight()
	{
		return true;
	}

	public String getCancelMsg()
	{
		return null;
	}

	public JComponent initialFocus()
	{
		return null;
	}

	public String[] responseData()
	{
		// Do not create a response file if both Quiet and Record are enabled
		if ((Globals.g_quietMode == true) && (Globals.g_recordMode == true))
			return null;

		// Pairs of a "#" comment line and a value line, defaulting to no migration and an empty
		// package; entries 1 and 3 are replaced below.
		String[] data = {"#PERFORM_MIGRATION=yes/no"," PERFORM_MIGRATION=no","#MIGRATION_PACKAGE=<full path>"," MIGRATION_PACKAGE="};

		if ((m_panelLoaded == true) && (m_migrateCheckBox.isSelected() == true))
		{
			data[1] = " PERFORM_MIGRATION=yes";
			data[3] = " MIGRATION_PACKAGE=" + m_smuPackage.getText();
		}

		return data;
	}

	public boolean silentEvent()
	{
		// Validation runs only after the responses load cleanly, so a bad response is not reported
		// a second time.
		boolean valid = loadResponseData();

		if (valid == true)
			valid = validateData();

		return valid;
	}

	private boolean loadResponseData()
	{
		boolean valid = true;
		// Accepts "yes" or "no" in any case. A missing or other value is an error only in quiet
		// mode; otherwise the widgets keep their current state.
		String responseMigrate = Wizard.getResponse("PERFORM_MIGRATION", null);

		if (responseMigrate != null)
		{
			if (responseMigrate.equalsIgnoreCase("yes") == true)
			{
				// Select the migrate checkbox
				m_migrateCheckBox.setSelected(true);

				// Assign file
				String responseSMUPackage = Wizard.getResponse("MIGRATION_PACKAGE", null);

				if (responseSMUPackage != null)
					m_smuPackage.setText(responseSMUPackage);
				else
				{
					if (Globals.g_quietMode == true)
					{
						valid = false;
						Wizard.logResponseMissing(getHeader(), "MIGRATION_PACKAGE");
					}
				}
			}
			else if (responseMigrate.equalsIgnoreCase("no") == true)
				m_migrateCheckBox.setSelected(false);
			else {
				// Invalid response
				if (Globals.g_quietMode == true)
				{
					valid = false;
					Wizard.logResponseInvalid(getHeader(), "PERFORM_MIGRATION", responseMigrate, null);
				}
			}
		}
		else {
			// Missing response
			if (Globals.g_quietMode == true)
			{
				valid = false;
				Wizard.logResponseMissing(getHeader(), "PERFORM_MIGRATION");
			}
		}

		return valid;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();

		// The label, field and browse button follow the checkbox; initialize starts them disabled
		// to match its initial clear state.
		if (obj == m_migrateCheckBox)
		{
			boolean enabled = m_migrateCheckBox.isSelected();
			m_smuPackageLabel.setEnabled(enabled);
			m_smuPackage.setEnabled(enabled);
			m_browseButton.setEnabled(enabled);
		}
	}

	// Private Methods
	private void initialize()
	{
		m_infoText = new JTextArea(bundle.getString("PanelMigrate.Instructions.txt"));
		m_infoText.setEditable(false);
		m_infoText.setFocusable(false);
		m_infoText.setLineWrap(true);
		m_infoText.setWrapStyleWord(true);
		m_infoText.setOpaque(false);

    	// Migrate checkbox
    	String mtxt = bundle.getString("PanelMigrate.MigrateCheckBox.txt");
		// Each resource string is split by the Util helpers into label text, mnemonic and mnemonic
		// index.
		m_migrateCheckBox = new JCheckBox(Util.getLabelWithoutMnemonic(mtxt));
		m_migrateCheckBox.setMnemonic(Util.getDisplayedMnemonic(mtxt));
		m_migrateCheckBox.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
		m_migrateCheckBox.addActionListener(this);

		// SAS Migration Utility package field
		m_smuPackage = new KitTextField();
		m_smuPackage.setEnabled(false);
    	mtxt = bundle.getString("PanelMigrate.SMUPackageLabel.txt");
		m_smuPackageLabel = new JLabel(Util.getLabelWithoutMnemonic(mtxt));
		m_smuPackageLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(mtxt));
		m_smuPackageLabel.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
		m_smuPackageLabel.setLabelFor(m_smuPackage);
		m_smuPackageLabel.setEnabled(false);

    	mtxt = bundle.getString("Common.Browse1.txt");
		// The button is bound to m_smuPackage and restricted to directories, since the package is
		// validated as a directory.
		m_browseButton = new KitBrowseButton(Util.getLabelWithoutMnemonic(mtxt), "", 0, m_smuPackage);
		m_browseButton.setMnemonic(Util.getDisplayedMnemonic(mtxt));
		m_browseButton.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
		m_browseButton.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		m_browseButton.setEnabled(false);
	}

	private void layoutWidgets()
	{
		// One constraints object is reused, so each block below sets every field it relies on.
		GridBagConstraints c = new GridBagConstraints();
		c.gridheight = 1;
		c.weighty = 0.0;
		c.anchor = GridBagConstraints.WEST;

		// Infotext panel
		c.gridx = 0;
		c.gridy = 0;
		// The info text, checkbox and label span both columns; the text field and browse button
		// share row 3.
		c.gridwidth = 2;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0,0,0,0);
		m_panel.add(m_infoText, c);

		// Migrate checkbox
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 2;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10,0,0,0);
		m_panel.add(m_migrateCheckBox, c);

		// SAS Migration Utility Package File Label
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 2;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(5,0,5,0);
		m_panel.add(m_smuPackageLabel, c);

		// SAS Migration Utility Package File TextField
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0,0,0,0);
		m_panel.add(m_smuPackage, c);

		// Browse button
		c.gridx = 1;
		c.gridy = 3;
		c.gridwidth = 1;
		// A weight of zero gives all extra width to the text field beside it.
		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0,5,0,0);
		m_panel.add(m_browseButton, c);
	}

	private boolean getSMUMachines(String smuPackage)
	{
		// Becomes true only if the path is a directory holding manifest.properties and
		// migration-schemas/template.xml, the schema loads, and at least one original machine is
		// returned.
		boolean valid = false;
		boolean mdServer = false;
		ArrayList machines = null;
		File smuFile = new File(smuPackage);

		// Find out if the metadata server is being deployed
		if (Globals.g_planConfigs != null)
		{
			// Stops at the first case-insensitive "metadatasrv" entry; the flag changes which
			// machines getOrigMachines returns.
			for (int i = 0; (i < Globals.g_planConfigs.length) && (mdServer == false); i++)
			{
				if (Globals.g_planConfigs[i].equalsIgnoreCase("metadatasrv"))
					mdServer = true;
			}
		}

		// Load the schema
		Globals.g_migrationSchema = null;

		if (smuFile.isDirectory())
		{
			File manifest = new File(smuFile, "manifest.properties");

			if (manifest.isFile())
			{
				// Make sure the extracted schemas directory exists
				File schemaDir = new File(smuFile, "migration-schemas");

				if (schemaDir.isDirectory())
				{
					File schemaFile = new File(schemaDir, "template.xml");

					if (schemaFile.isFile())
					{
						try {
							Globals.g_migrationSchema = new MigrationSchema(schemaFile);
							machines = Globals.g_migrationSchema.getOrigMachines(mdServer);

							if (machines.size() > 0)
								valid = true;
						}
						catch (Exception e)
						{
							// Load errors are logged and leave valid false, so the package is
							// reported as invalid.
							Logging.log.severe(e.getMessage());
							Logging.logStackTrace(e);
						}
					}
				}
			}
		}

		if (valid == true)
			Globals.g_smuMachines = (String[]) machines.toArray(new String[0]);
		else
			Globals.g_smuMachines = null;

		return valid;
	}

	// Help topic is the simple class name
	public String getHelpTopic()
	{
		// Strips the package prefix and the following dot, e.g. "com.ralnoro.ssn.PanelMigrate" becomes
		// "PanelMigrate".
		return (getClass().getName().substring(getClass().getPackage().getName().length() + 1,getClass().getName().length()));
	}
}
