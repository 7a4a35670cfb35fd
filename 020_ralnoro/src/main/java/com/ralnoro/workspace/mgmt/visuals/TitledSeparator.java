package com.ralnoro.workspace.mgmt.visuals;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * A container component which holds a text label followed by a horizontal
 * separator.
 */
public class TitledSeparator
    extends JPanel
{
    /** Default serial version UID. */
    private static final long serialVersionUID = 1L;

    /** The contained text label. */
    protected JLabel m_label;

    /**
     * Constructor.  Creates the label and separator.
     * 
     * @param strTitle The label text.
     */
    public TitledSeparator(String strTitle)
    {
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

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
        // Weight 1 with horizontal fill lets the separator take all width left after the label.
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // The 6-pixel left inset keeps the separator line from touching the label text.
        gbc.insets = new Insets(0, 6, 0, 0);
        gridBagLayout.setConstraints(separator, gbc);
        add(separator);
    }

    /**
     * Overrides to enable/disable only the text label.
     * 
     * @param bEnabled The enabled state.
     */
    @Override
    public void setEnabled(boolean bEnabled)
    {
        // Only the label changes state; the panel and separator keep their enabled state.
        m_label.setEnabled(bEnabled);
    }
}
