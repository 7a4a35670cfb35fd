/*
 * Edits a JobInfo's name and description through two text fields laid out as a two-row label/field
 * grid. The fields are filled from the model once at construction, and the setters update both the
 * model and the field. validateData copies field text back into the model, so an owning frame's OK
 * or Apply commits edits during validation.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.JobInfo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class SubflowPropertiesPanel extends StandardPanel {
    
    private static final long serialVersionUID = 1L;
    /**
     * Loads PropertyBundle from this class's own package, e.g.
     * com.ralnoro.scheduler.visuals.swing.PropertyBundle, in the default locale.
     */
    static final private ResourceBundle m_bundle = 
      ResourceBundle.getBundle(SubflowPropertiesPanel.class.getName().
          substring(0, SubflowPropertiesPanel.class.getName().lastIndexOf('.')) + ".PropertyBundle", 
            Locale.getDefault());
    
    private JobInfo m_info = null;
    private JTextField m_name = new JTextField();
    private JTextField m_description = new JTextField();
    /**
     * Controls both whether the name field can be edited and whether validateData writes the name
     * back.
     */
    private boolean m_editable = true;
    
    public SubflowPropertiesPanel(JobInfo info) {
        super();
        m_info = info;
        initialize();
    }

    /**
     * Overrides the component name with the model's name, so m_info must be non-null whenever this
     * is called.
     */
    public String getName() {
        return m_info.getName();
    }

    public void setName(String text) {
        m_info.setName(text);
        m_name.setText(text);
    }

    public String getDescription() {
        return m_info.getDescription();
    }

    public boolean setDescription(String text) {
        m_info.setDescription(text);
        m_description.setText(text);
        return true;
    }

    public boolean isNameEditable() {
        return m_editable;
    }

    public void setNameEditable(boolean flag) {
        m_editable = flag;
        m_name.setEditable(m_editable);
    }
    
    private void initialize() {
        JLabel namelabel = new JLabel(m_bundle.getString("SubflowPropertiesPanel.NameLabel.txt"));
        // Takes the first character of the bundle's mnemonic string; an empty string would throw.
        namelabel.setDisplayedMnemonic(m_bundle.getString("SubflowPropertiesPanel.NameLabel.mnem.txt").charAt(0));
        namelabel.setLabelFor(m_name);
        JLabel desclabel = new JLabel(m_bundle.getString("SubflowPropertiesPanel.DescLabel.txt"));
        desclabel.setDisplayedMnemonic(m_bundle.getString("SubflowPropertiesPanel.DescLabel.mnem.txt").charAt(0));
        desclabel.setLabelFor(m_description);
        GridBagConstraints gbc1 =
            new GridBagConstraints(
                0,
                0,
                1,
                1,
                1.0,
                1.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0),
                0,
                0);
        // The field column starts at x 1, spans 10 columns and fills horizontally, while labels
        // keep their natural size in column 0.
        GridBagConstraints gbc2 =
            new GridBagConstraints(
                1,
                0,
                10,
                1,
                1.0,
                1.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0),
                0,
                0);
        setLayout(new GridBagLayout());
        m_name.setPreferredSize(new Dimension(300, 20));
        m_name.setText(m_info.getName());
        m_description.setPreferredSize(new Dimension(300, 20));
        m_description.setText(m_info.getDescription());
        add(namelabel, gbc1);
        add(m_name, gbc2);
        // Reusing the constraints works because GridBagLayout keeps its own copy on add; bumping
        // gridy moves both to row 1 for the description.
        gbc1.gridy++;
        gbc2.gridy++;
        add(desclabel, gbc1);
        add(m_description, gbc2);
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.scheduler.visuals.swing.StandardPanel#validateData()
     */
    public boolean validateData() {
        // The name is written back only when editable; the result depends solely on what
        // JobInfo.setDescription returns.
        if(m_editable)
            m_info.setName(m_name.getText());
        if(m_info.setDescription(m_description.getText()))
            return true;
        else
            return false;
    }


}
