/*
 * Builds a wizard tab where the user enters a job name and chooses whether to run the job
 * immediately. The constructor stores the suggested name and run text, then `_initialize` creates
 * the widgets and `_layoutWidgets` places them, so layout depends on the widgets already existing.
 * `validateData` rejects an empty name. `onNext` writes the "JobName" and "RunJobNow" wizard
 * entries, and `createFinishString` reads those same keys back for the summary, so the summary
 * reflects `onNext`'s last run.
 */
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
 * This tab gets a job name and asks if you want to run the job now.
 * Subclasses should call super() in their constructor.
 * Subclasses should also override createFinishString() to add wizard specific information.
 */
public class GenericNameAndSaveTab extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 1L;
	/**
	 * When non-null, this is prefilled into the name field; otherwise the field starts empty.
	 */
	protected String m_suggestedName;
	protected JLabel m_nameLabel;
	protected JTextField m_nameField;
	protected JCheckBox m_runCheckBox;
	/**
	 * Text shown under the checkbox; null leaves the message area blank.
	 */
	protected String m_runInfo;
	protected WATextArea m_runMessageArea;

	protected final static WAdminResource bundle = new WAdminResource(GenericNameAndSaveTab.class);


	public GenericNameAndSaveTab(String title, String description, String suggestedName, String runInfo) {
		super(description);
		setName(title);
		m_suggestedName = suggestedName;
		m_runInfo = runInfo;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Initialize
	 */
	protected void _initialize() {

		String labelText = bundle.getString("GenericNameAndSave.JobName.txt");
		m_nameLabel = new JLabel(MnemonicModel.getLabelWithoutMnemonic(labelText));
		// The label is first built from the mnemonic-free text, then `MnemonicModel` applies text
		// and mnemonic from the raw resource string.
		MnemonicModel.setLabelTextAndMnemonic(m_nameLabel, labelText);

		m_nameField = new JTextField(20);
		// Linking the label lets its mnemonic move focus into the name field.
		m_nameLabel.setLabelFor(m_nameField);
		if (m_suggestedName != null) {
			m_nameField.setText(m_suggestedName);
		}

		String checkBoxText = bundle.getString("GenericNameAndSave.RunJobNow.txt");
		m_runCheckBox = new JCheckBox(Util.getLabelWithoutMnemonic(checkBoxText));
		MnemonicModel.setButtonTextAndMnemonic(m_runCheckBox,checkBoxText);

		m_runMessageArea = new WATextArea();
		if (m_runInfo != null) {
			m_runMessageArea.setText(m_runInfo);
		}
		m_runMessageArea.setBehavior(1);
		// Not focusable, so keyboard traversal skips the explanatory text.
		m_runMessageArea.setFocusable(false);
		m_runMessageArea.setAutoSelect(false);
		m_runMessageArea.setPreferredSize(new Dimension(300, 75));
		m_runMessageArea.setMinimumSize(new Dimension(300,50));
		// Matching the tab background makes the area read as static text rather than an input.
		m_runMessageArea.setBackground(getBackground());
		m_runMessageArea.setLineWrap(true);
		m_runMessageArea.setWrapStyleWord(true);

	}

	/**
	 * Layout widgets
	 */
	protected void _layoutWidgets() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		this.setLayout(gbl);

		GridBagLayout gblRunPanel = new GridBagLayout();
		JPanel runPanel = new JPanel();
		runPanel.setLayout(gblRunPanel);

		GridBagLayout gblNamePanel = new GridBagLayout();
		JPanel namePanel = new JPanel();
		namePanel.setLayout(gblNamePanel);

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The 10-pixel right inset separates the label from the field.
		gbc.insets = new Insets(0, 0, 0, 10);
		gblNamePanel.setConstraints(m_nameLabel, gbc);
		namePanel.add(m_nameLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Only the field has horizontal weight, so extra width goes to it while the label keeps
		// its preferred width.
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gblNamePanel.setConstraints(m_nameField, gbc);
		namePanel.add(m_nameField);

		gbc = new GridBagConstraints();

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(10,0,0,0);
		gblRunPanel.setConstraints(m_runCheckBox, gbc);
		runPanel.add(m_runCheckBox);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		// The message area takes all spare space in the run panel, within its preferred 300x75 and
		// minimum 300x50 sizes.
		gbc.weighty = 1.0;
		gbc.insets = new Insets(10,0,0,0);
		gblRunPanel.setConstraints(m_runMessageArea, gbc);
		runPanel.add(m_runMessageArea);

		gbc = new GridBagConstraints();

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(namePanel, gbc);
		this.add(namePanel);

		gbc = new GridBagConstraints();

		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.anchor = GridBagConstraints.WEST;
		// Unlike `namePanel`, `runPanel` has no fill or weight here, so it stays at preferred
		// size, pinned west.
		gbl.setConstraints(runPanel, gbc);
		this.add(runPanel);
	}

	@Override
	public void onNext() {

		WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();

		// The text is stored untrimmed.
		wizard.replaceWizardData("JobName", m_nameField.getText());

		// The checkbox state becomes the string "true" or "false", not a Boolean.
		if (m_runCheckBox.isSelected()) {
			wizard.replaceWizardData("RunJobNow", "true");
		} else {
			wizard.replaceWizardData("RunJobNow", "false");
		}

	}

	/**
	 * Make sure a job name has been entered
	 */
	@Override
	public boolean validateData() {

		// Only length zero is rejected, so a name of two spaces (length 2) passes.
		if (m_nameField.getText().length() == 0) {
			MessageUtil.displayMessage(bundle.getString("GenericNameAndSave.Error.txt"));
			return false;
		}

		return true;

	}

	@Override
	public String createFinishString() {

		WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();

		// If `onNext` has not run, these are whatever the wizard holds, possibly null, which
		// `StringBuffer.append` writes as "null".
		String jobName=(String)wizard.getWizardData("JobName");
		String execution=(String)wizard.getWizardData("RunJobNow");

		StringBuffer finishString = new StringBuffer("");

		// The field label without its mnemonic is reused so the summary heading matches the tab.
		finishString.append(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("GenericNameAndSave.JobName.txt")));
		// A newline plus four spaces indents each value under its heading.
		finishString.append("\n    ");
		finishString.append(jobName);
		finishString.append("\n\n");
		finishString.append(bundle.getString("GenericNameAndSave.RunNow.txt"));
		finishString.append("\n    ");
		finishString.append(execution);

		return finishString.toString();
	}
}
