/*
 * Shows a settings tab whose four check boxes control validation warnings and filename checking,
 * all tied to one shared UserOptions object. moveDataToView copies the stored flags into the
 * boxes. moveDataToStore copies them back and persists them, so the view should be loaded before
 * the user edits and stored afterwards. The last box depends on the filename-check box: it is
 * enabled only while that box is ticked, both when loading and, through an action listener, when
 * the user clicks. validateData and doDataExchange always return true.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.schmgr.UserOptions;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;

/**
 * Property tab for Validation Options
 */
public class ValidationOptionsTab extends WAPropertyTab {

	private static final long serialVersionUID = 1L;

	// Resources
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(ValidationOptionsTab.class);

	/**
	 * Held by reference, not copied, so values written by moveDataToStore are visible to every
	 * other holder of the same object.
	 */
	private UserOptions m_userOptions;
	private JCheckBox m_showWarnings;
	private JCheckBox m_showFlowWarnings;
	private JCheckBox m_checkFilenames;
	/**
	 * Sub-option of m_checkFilenames, shown indented beneath it.
	 */
	private JCheckBox m_warnOnlyInvalidFilenames;
	

	/**
	 * The boxes are created before _initialize runs, because that method sets their tooltips, adds
	 * the listener and lays them out; calling it first would hit null fields. The boxes stay
	 * unticked until moveDataToView is called.
	 */
	public ValidationOptionsTab(UserOptions userOptions) {
		m_showWarnings = new JCheckBox(m_bundle.getString("ValidationOptionsTab.ShowWarnings.txt"));
		m_showFlowWarnings = new JCheckBox(m_bundle.getString("ValidationOptionsTab.ShowFlowWarnings.txt"));
		m_checkFilenames = new JCheckBox(m_bundle.getString("ValidationOptionsTab.CheckFilenames.txt"));
		m_warnOnlyInvalidFilenames = new JCheckBox(m_bundle.getString("ValidationOptionsTab.WarnOnlyInvalidFilenames.txt"));
		m_userOptions = userOptions; // save a reference
		
		this.setName(m_bundle.getString("ValidationOptionsTab.Name.txt"));
		setHelpProduct("scheduler");
		setHelpTopic("validation_tab");

		// Initialize components
		_initialize();
	}

	/**
	 * @see com.ralnoro.workspace.WAPropertyTab#moveDataToView()
	 */
	public void moveDataToView() {
		m_showWarnings.setSelected(m_userOptions.showWarnings());
		m_showFlowWarnings.setSelected(m_userOptions.showFlowWarnings());
		// Kept in a local so that one value drives both the parent box's selection and the
		// dependent box's enabled state.
		boolean checkfilenames = m_userOptions.sourceFilenameCheckCharacters();
		m_checkFilenames.setSelected(checkfilenames);
		m_warnOnlyInvalidFilenames.setSelected(m_userOptions.sourceFilenameCheckWarning());
		// If the filename check is stored as false, the dependent box still shows its stored value
		// but is greyed out.
		m_warnOnlyInvalidFilenames.setEnabled(checkfilenames);
	}

	/**
	 * @see com.ralnoro.workspace.WAPropertyTab#moveDataToStore()
	 */
	public void moveDataToStore() {
		m_userOptions.setShowWarnings(m_showWarnings.isSelected());
		m_userOptions.setShowFlowWarnings(m_showFlowWarnings.isSelected());
		m_userOptions.setSourceFilenameCheckCharacters(m_checkFilenames.isSelected());
		// Written even while the box is disabled, so its last selection is kept rather than
		// cleared.
		m_userOptions.setSourceFilenameCheckWarning(m_warnOnlyInvalidFilenames.isSelected());
		
		// Saved once, after all four setters, so a single save covers every change.
		m_userOptions.saveExisting();
	}

	/**
	 * @see com.ralnoro.workspace.WAPropertyTab#validateData()
	 */
	public boolean validateData() {
		// No combination of the boxes is invalid, so input is always accepted.
		return true;
	}

	/**
	 * @see com.ralnoro.workspace.WAPropertyTab#doDataExchange(boolean)
	 */
	public boolean doDataExchange(boolean saveToModel) {
		// The actual exchange happens in the move methods; this returns true in either direction
		// without touching any data.
		return true;
	}

	private void _initialize() {
		m_showWarnings.setToolTipText(m_bundle.getString("ValidationOptionsTab.ShowWarnings.ToolTip.txt"));
		m_showFlowWarnings.setToolTipText(m_bundle.getString("ValidationOptionsTab.ShowFlowWarnings.ToolTip.txt"));
		m_checkFilenames.setToolTipText(m_bundle.getString("ValidationOptionsTab.CheckFilenames.ToolTip.txt"));
		m_warnOnlyInvalidFilenames.setToolTipText(m_bundle.getString("ValidationOptionsTab.WarnOnlyInvalidFilenames.ToolTip.txt"));

		// Keeps the enabled state in step whenever the user toggles the parent box; setSelected in
		// moveDataToView fires no action event, which is why that method sets the state itself.
		m_checkFilenames.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				m_warnOnlyInvalidFilenames.setEnabled(m_checkFilenames.isSelected());
			}
			
		});
		
		// Setup labels.
		JLabel information1 = new JLabel(m_bundle.getString("ValidationOptionsTab.InformationSubmitHeader.txt"));
		JLabel information2 = new JLabel(m_bundle.getString("ValidationOptionsTab.InformationSaveHeader.txt"));
		JLabel information3 = new JLabel(m_bundle.getString("ValidationOptionsTab.InformationAddJobHeader.txt"));
		// Empty labels with an etched border serve as horizontal divider lines between the three
		// groups.
		JLabel lblSeperator1 = new JLabel();
		lblSeperator1.setBorder(new EtchedBorder());
		JLabel lblSeperator2 = new JLabel();
		lblSeperator2.setBorder(new EtchedBorder());

		// Setup panel
		setLayout(new GridBagLayout());
		// Every row sits in column 0 with weight 1, so spare height is shared across all nine
		// rows.
		add(information1, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));

		add(m_showWarnings, new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		add(lblSeperator1, new GridBagConstraints(0, 2, 1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		add(information2, new GridBagConstraints(0, 3, 1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		add(m_showFlowWarnings, new GridBagConstraints(0, 4, 1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		add(lblSeperator2, new GridBagConstraints(0, 5, 1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		add(information3, new GridBagConstraints(0, 6, 1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		add(m_checkFilenames, new GridBagConstraints(0, 7, 1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		// A left inset of 25 instead of 5 indents this box under the filename-check box it depends
		// on.
		add(m_warnOnlyInvalidFilenames, new GridBagConstraints(0, 8, 1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 25, 0, 0), 0, 0));
	}

}
