package com.ralnoro.workspace.mgmt.visuals;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/** This panel displays a separator labeled by the given title. */
public class TitledSeparator extends JPanel {
  private static final long serialVersionUID = 1L;

  /** Label displaying the title */
  protected JLabel m_label;

  /**
   * Creates a new titled separator.
   * 
   * @param strTitle title for the separator
   */
  public TitledSeparator(String strTitle) {
    super();
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);

    // The label sits in column 0 at its natural width, and the separator fills the rest of the
    // row.
    m_label = new JLabel(strTitle);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.anchor = GridBagConstraints.WEST;
    gridBagLayout.setConstraints(m_label, gbc);
    add(m_label);
    JSeparator separator = new JSeparator();
    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // A 6-pixel left margin keeps the line apart from the title text.
    gbc.insets = new Insets(0, 6, 0, 0);
    gridBagLayout.setConstraints(separator, gbc);
    add(separator);
  }

  /**
   * Overrides setEnabled so that we can enable/disable the label.
   * 
   * @param bEnabled true if the label should be enabled
   */
  public void setEnabled(boolean bEnabled) {
    // Only the label changes; the panel's own enabled state is left as it is.
    m_label.setEnabled(bEnabled);
  }
}
