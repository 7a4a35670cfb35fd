/*
 * Shows six user options in a tab: three text fields (the flow definition directory and the
 * default standard output and error files) and three check boxes (timezone orientation, app server
 * resource and portable time event). The constructor stores the UserOptions object and builds the
 * controls, but leaves them empty. moveDataToView then copies the option values into the controls,
 * and moveDataToStore copies the control values back and saves the file. The controls are created
 * in _initialize, so neither move method may run before the constructor has finished. Validation
 * and data exchange both return true without doing anything.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.schmgr.UserOptions;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * An implementation of <code>WAPropertyTab</code> that manages the user options
 * for the plugin, presented in a tabbed pane layout.
 **/

public class PlatformComputingOptionsTab extends WAPropertyTab {

  /** the serial version UID. **/
  private static final long serialVersionUID = 1;

  /**
   * Bundle bound to this class; it supplies the tab name and every label, mnemonic, check box text
   * and tooltip.
   */
  private static final PluginResourceBundle m_bundle = new PluginResourceBundle(
      PlatformComputingOptionsTab.class);

  // the option settings as defined either in the default or user's options file
  private UserOptions m_userOptions;

  // inputs for the text fields and check boxes
  private JTextField m_flowOutputDir;
  private JTextField m_defaultStdout;
  private JTextField m_defaultStderr;
  private JCheckBox m_timezone;
  private JCheckBox m_appServerResource;
  private JCheckBox m_portableTimeEvent;

  /**
   * Constructor.
   */
  public PlatformComputingOptionsTab(UserOptions userOptions) {
    // Kept for later: the constructor itself never reads or writes an option value, so the
    // controls stay blank until moveDataToView is called.
    m_userOptions = userOptions;
    // The tab title comes from the bundle rather than being fixed text.
    setName(m_bundle.getString("PlatformComputingOptionsTab.Name.txt"));
    // The help product and topic identify which help page belongs to this tab.
    setHelpProduct("scheduler");
    setHelpTopic("platform_sched_tab");
    // Fills every control field; until this runs they are null, and both move methods would throw.
    _initialize();
  }

  /*
   * Moves options to visual controls
   */
  public void moveDataToView() {
    // Each text value is also set as the tooltip, so a long path that is cut off in the field can
    // still be read in full on hover.
    m_flowOutputDir.setText(m_userOptions.getFlowDefinitionDirectory());
    m_flowOutputDir.setToolTipText(m_userOptions.getFlowDefinitionDirectory());
    m_defaultStdout.setText(m_userOptions.getDefaultStandardOutfile());
    m_defaultStdout.setToolTipText(m_userOptions.getDefaultStandardOutfile());
    m_defaultStderr.setText(m_userOptions.getDefaultStandardErrfile());
    m_defaultStderr.setToolTipText(m_userOptions.getDefaultStandardErrfile());
    // Each check box simply mirrors one boolean option; nothing is derived from it.
    m_timezone.setSelected(m_userOptions.isTimezoneOrientationToClient());
    m_appServerResource.setSelected(m_userOptions.isAppServerResource());
    m_portableTimeEvent.setSelected(m_userOptions.usePortableTimeEvent());
  }

  /*
   * Saves the visual controls back to the options
   */
  public void moveDataToStore() {
    // Text is stored exactly as typed, with no trimming or check, so an empty field becomes an
    // empty option value.
    m_userOptions.setFlowDefinitionDirectory(m_flowOutputDir.getText());
    m_userOptions.setDefaultStandardOutfile(m_defaultStdout.getText());
    m_userOptions.setDefaultStandardErrfile(m_defaultStderr.getText());
    m_userOptions.setTimezoneOrientationToClient(m_timezone.isSelected());
    m_userOptions.setAppServerResource(m_appServerResource.isSelected());
    m_userOptions.setPortableTimeEvent(m_portableTimeEvent.isSelected());
    // Saving comes only after all six setters, so the saved file holds the whole edited set at
    // once.
    m_userOptions.saveExisting();
  }

  /*
   * Performs validation on the visual controls
   */
  public boolean validateData() {

    // no validation is performed

    return true;
  }

  /*
   * Performs data exchange (unsupported)
   */
  public boolean doDataExchange(boolean saveToModel) {

    // this option has no utility for a data exchange between screen and model

    return true;
  }

  // Initializes the visual controls
  private void _initialize() {

    // The field is created before its label so that setLabelFor can point at it.
    m_flowOutputDir = new JTextField();
    JLabel outdirLabel = new JLabel(
        m_bundle.getString("PlatformComputingOptionsTab.FlowOutputDir.Label.txt"));
    // Only the first character of the mnemonic entry is used, so that bundle entry must be
    // non-empty or charAt(0) throws.
    outdirLabel
        .setDisplayedMnemonic(m_bundle
            .getString("PlatformComputingOptionsTab.FlowOutputDir.Label.mnem.txt")
            .charAt(0));
    // Linking the label makes its mnemonic move focus to the text field.
    outdirLabel.setLabelFor(m_flowOutputDir);
    outdirLabel.setToolTipText(m_bundle
        .getString("PlatformComputingOptionsTab.FlowOutputDir.ToolTip.txt"));

    m_defaultStdout = new JTextField();
    JLabel stdoutLabel = new JLabel(
        m_bundle.getString("PlatformComputingOptionsTab.Stdout.Label.txt"));
    stdoutLabel
        .setDisplayedMnemonic(m_bundle.getString(
            "PlatformComputingOptionsTab.Stdout.Label.mnem.txt").charAt(0));
    stdoutLabel.setLabelFor(m_defaultStdout);
    stdoutLabel.setToolTipText(m_bundle
        .getString("PlatformComputingOptionsTab.Stdout.ToolTip.txt"));

    m_defaultStderr = new JTextField();
    JLabel stderrLabel = new JLabel(
        m_bundle.getString("PlatformComputingOptionsTab.Stderr.Label.txt"));
    stderrLabel
        .setDisplayedMnemonic(m_bundle.getString(
            "PlatformComputingOptionsTab.Stderr.Label.mnem.txt").charAt(0));
    stderrLabel.setLabelFor(m_defaultStderr);
    stderrLabel.setToolTipText(m_bundle
        .getString("PlatformComputingOptionsTab.Stderr.ToolTip.txt"));

    m_timezone = new JCheckBox(
        m_bundle.getString("PlatformComputingOptionsTab.TimezoneOrientation.txt"));
    m_timezone.setToolTipText(m_bundle
        .getString("PlatformComputingOptionsTab.TimezoneOrientation.ToolTip.txt"));

    m_appServerResource = new JCheckBox(
        m_bundle.getString("PlatformComputingOptionsTab.AppServerResource.txt"));
    m_appServerResource.setToolTipText(m_bundle
        .getString("PlatformComputingOptionsTab.AppServerResource.ToolTip.txt"));

    m_portableTimeEvent = new JCheckBox(
        m_bundle.getString("PlatformComputingOptionsTab.PortableTimeEvent.txt"));
    m_portableTimeEvent.setToolTipText(m_bundle
        .getString("PlatformComputingOptionsTab.PortableTimeEvent.ToolTip.txt"));

    // The grid is four columns wide: a label in column 0 and its field across columns 1 to 3.
    setLayout(new GridBagLayout());

    // A weightx of 0 and no fill keep the label at its natural width, and the field next to it
    // takes the spare width.
    add(outdirLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets(5, 5, 0, 0), 0, 0));
    // Spanning three columns with weightx 1.0 and horizontal fill lets the field stretch with the
    // tab's width.
    add(m_flowOutputDir, new GridBagConstraints(1, 0, 3, 1, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,
            5, 0, 0), 0, 0));

    add(stdoutLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets(5, 5, 0, 0), 0, 0));
    add(m_defaultStdout, new GridBagConstraints(1, 1, 3, 1, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,
            5, 0, 0), 0, 0));

    add(stderrLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets(5, 5, 0, 0), 0, 0));
    add(m_defaultStderr, new GridBagConstraints(1, 2, 3, 1, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,
            5, 0, 0), 0, 0));

    // Check boxes span all four columns, one per row in rows 3 to 5, below the three text rows.
    add(m_timezone, new GridBagConstraints(0, 3, 4, 1, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,
            5, 0, 0), 0, 0));
    add(m_appServerResource, new GridBagConstraints(0, 4, 4, 1, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,
            5, 0, 0), 0, 0));
    add(m_portableTimeEvent, new GridBagConstraints(0, 5, 4, 1, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,
            5, 0, 0), 0, 0));
    // filler that takes up the remaining space
    add(new JLabel(), new GridBagConstraints(0, 6, 4, 1, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 0,
            0), 0, 0));
  }

}
