package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * GenericNameAndSaveTab is a tab that is used for naming and saving objects
 * being edited via wizards. The preferred name can be optionally suggested.
 */
public class GenericNameAndSaveTab extends WsDescriptionWizardTab{

	private static final long serialVersionUID = 1L;


	/**
	 * The name that the user may wish to assign to the object being created/modified
	 */
	protected String m_suggestedName;
	/**
	 * The label for the name field
	 */
	protected JLabel m_nameLabel;
	/**
	 * Prompt area for the name of the object being created/modified
	 */
	protected JTextField m_nameField;
	/**
	 * Check box with label
	 */
	protected JCheckBox m_runCheckBox;
	/**
	 * Information to display next to the check box
	 */
	protected String m_runInfo;
	/**
	 * field for displaying information
	 */
	protected WATextArea m_runMessageArea;

	protected static final WAdminResource bundle = new WAdminResource((GenericNameAndSaveTab.class));

	/**
	 * Constructor
	 * @param title the tab name
	 * @param description the tab description
	 * @param suggestedName the initial name, or null
	 * @param runInfo the text shown below the run check box, or null
	 */
	public GenericNameAndSaveTab(final String title, final String description,
								 final String suggestedName, final String runInfo) {
		super(description);
		this.setName(title);
		m_suggestedName = suggestedName;
		m_runInfo = runInfo;
		// Both steps read the fields set just above, so the two assignments must come before them;
		// a subclass override of either step runs before that subclass's own fields are
		// initialized.
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Initializes the widgets
	 */
	protected void _initialize() {
		String temp = bundle.getString("GenericNameAndSave.JobName.txt");
		// The label starts with the mnemonic-free text, and the next call sets the text and
		// mnemonic from the raw resource string.
		m_nameLabel = new JLabel(MnemonicModel.getLabelWithoutMnemonic(temp));
		MnemonicModel.setLabelTextAndMnemonic(m_nameLabel,temp);
		m_nameField = new JTextField(20);
		// Links the label to the field, so the label's mnemonic moves focus into the name field.
		m_nameLabel.setLabelFor(m_nameField);
		// A null suggestion leaves the field empty, and validateData then blocks Next until a name
		// is typed.
		if (m_suggestedName != null) {
			m_nameField.setText(m_suggestedName);
		}


		temp = bundle.getString("GenericNameAndSave.RunJobNow.txt");
		m_runCheckBox = new JCheckBox(Util.getLabelWithoutMnemonic(temp));
		MnemonicModel.setButtonTextAndMnemonic(m_runCheckBox,temp);

		m_runMessageArea = new WATextArea();
		// A null runInfo leaves the message area empty, but it still takes its 300x75 preferred
		// size.
		if (m_runInfo != null) {
			m_runMessageArea.setText(m_runInfo);
		}
		m_runMessageArea.setBehavior(1);
        m_runMessageArea.setFocusable(false);
		m_runMessageArea.setAutoSelect(false);
		m_runMessageArea.setPreferredSize(new Dimension (300, 75));
		m_runMessageArea.setMinimumSize(new Dimension (300, 50));
		// Matches the tab background so the text area reads as a label rather than an input.
		m_runMessageArea.setBackground(this.getBackground());
		m_runMessageArea.setLineWrap(true);
		m_runMessageArea.setWrapStyleWord(true);
	}

	/**
	 * Layout the widgets
	 */
	protected void _layoutWidgets() {
		GridBagLayout gbl=new GridBagLayout();
		GridBagConstraints gbc=new GridBagConstraints();
		setLayout(gbl);

		/*
		 * creating sub panels to force the layout effect
		 * name panel
		 */
		GridBagLayout gblRunPanel = new GridBagLayout ();
		// Each sub-panel has its own GridBagLayout, so its rows size apart from the outer two-row
		// grid.
		JPanel runPanel = new JPanel();
		runPanel.setLayout(gblRunPanel);

		GridBagLayout gblNamePanel = new GridBagLayout();
		JPanel namePanel = new JPanel();
		namePanel.setLayout(gblNamePanel);

		// label
		gbc.gridx=0; gbc.gridy=0; gbc.anchor=GridBagConstraints.WEST; gbc.fill=GridBagConstraints.HORIZONTAL;
		gbc.insets=new Insets(0,0,0,10);
		gblNamePanel.setConstraints(m_nameLabel,gbc);
		namePanel.add(m_nameLabel);

		// field
		gbc=new GridBagConstraints(); gbc.gridx=1; gbc.gridy=0; gbc.fill=GridBagConstraints.HORIZONTAL;
		gbc.weightx=1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gblNamePanel.setConstraints(m_nameField,gbc);
		namePanel.add(m_nameField);

		// run panel
		gbc=new GridBagConstraints(); gbc.gridx=0; gbc.gridy=0; gbc.fill=GridBagConstraints.HORIZONTAL;
		gbc.insets=new Insets(10,0,0,0);
		gblRunPanel.setConstraints(m_runCheckBox,gbc);
		runPanel.add(m_runCheckBox);

		// The message area is the only cell in the run panel that takes extra space in both
		// directions.
		gbc=new GridBagConstraints(); gbc.gridx=0; gbc.gridy=1; gbc.fill=GridBagConstraints.BOTH;
		gbc.weightx=1.0;
		gbc.weighty=1.0;
		gbc.insets=new Insets(10,0,0,0);
		gblRunPanel.setConstraints(m_runMessageArea,gbc);
		runPanel.add(m_runMessageArea);

		gbc=new GridBagConstraints(); gbc.gridx=0; gbc.gridy=0; gbc.anchor=GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.fill=GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(namePanel, gbc);
		add(namePanel);

		// run panel
		gbc=new GridBagConstraints(); gbc.gridx=0; gbc.gridy=1; gbc.anchor=GridBagConstraints.WEST;
		gbl.setConstraints(runPanel,gbc);
		add(runPanel);

	}

	/**
	 * called right before navigating the tab, so thats a good time to save
	 * the data to the WizardContext
	 */
	public void onNext() {
		// The tab must be inside a WAWizardDialog when this runs, or the cast fails.
		WAWizardDialog wizard = (WAWizardDialog) this.getTopLevelAncestor();
		// The text is stored as typed, without trimming, under the same key that
		// createFinishString reads.
		wizard.replaceWizardData("JobName",m_nameField.getText());
		// The choice is always stored as the string "true" or "false", never as a Boolean.
		if (m_runCheckBox.isSelected()) {
			wizard.replaceWizardData("RunJobNow","true");
		} else {
			wizard.replaceWizardData("RunJobNow","false");
		}

	}

	/**
	 * Validate the name to make sure its not empty.
	 * @return true if a name was entered
	 */
	public boolean validateData() {
	   			// Only a zero-length name is rejected, so a name of only spaces passes.
	   			if (m_nameField.getText().length()==0){
                    MessageUtil.displayMessage(bundle.getString("GenericNameAndSave.Error.txt"));
				return false;
			}
		return true;
	}

	/**
	 * Create the wizard summary information
	 * @return the summary text
	 */
	public String createFinishString() {
		WAWizardDialog wizard = (WAWizardDialog) this.getTopLevelAncestor();
		// This reads the values onNext stored, so it shows the last saved state rather than the
		// live widgets; it is null if onNext has not run.
		String jobName = (String) wizard.getWizardData("JobName");
		String execution = (String) wizard.getWizardData("RunJobNow");
		StringBuffer finishString = new StringBuffer ("");

		// The label text is reused without its mnemonic marker so that the summary heading matches
		// the on-screen label.
		finishString.append(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("GenericNameAndSave.JobName.txt")));
		finishString.append("\n    ");
		finishString.append(jobName);
		finishString.append("\n\n");

		finishString.append(bundle.getString("GenericNameAndSave.RunNow.txt"));
		finishString.append("\n    ");
		finishString.append(execution);


		return finishString.toString();
	}

}
