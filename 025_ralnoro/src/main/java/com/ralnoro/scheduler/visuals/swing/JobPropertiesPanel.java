/*
 * Shows a job's name and command line in two labelled text fields and keeps them tied to the
 * JobInfo it was given. initialize fills the fields from the JobInfo; the setters update both the
 * model and the field, while validateData copies the fields back into the model.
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

public class JobPropertiesPanel extends StandardPanel {
    private static final long serialVersionUID = 1L;

    private static final ResourceBundle m_bundle =
        ResourceBundle.getBundle(JobPropertiesPanel.class.getName().substring(0, JobPropertiesPanel.class.getName().lastIndexOf(".")) + ".PropertyBundle", Locale.getDefault());

  //data members
  private JobInfo m_info = null;

  //controls
  private JTextField m_name = new JTextField();
  private JTextField m_command = new JTextField();
  /**
   * Starts true, matching the text fields' default; setEditable keeps both fields in step with it.
   */
  private boolean m_editable = true;

  public JobPropertiesPanel(JobInfo info) {
    m_info = info;
    initialize();
  }

  /**
   * Overrides Component.getName, so the component's name is the job name read from m_info rather
   * than a separately stored value.
   */
  public String getName()
  {
	  return m_info.getName();
  }

  /**
   * Also overrides Component.setName; it updates the JobInfo and the visible field together.
   */
  public void setName(String text)
  {
	  m_info.setName(text);
	  m_name.setText(text);
  }

  public String getCommandLine()
  {
	  return m_info.getCommandLine();
  }

  public boolean setCommandLine(String text)
  {
	  m_info.setCommandLine(text);
	  m_command.setText(text);
	  return true;
  }

  public boolean isEditable() {
    return m_editable;
  }

  public void setEditable(boolean flag) {
    m_editable = flag;
    m_name.setEditable(m_editable);
    m_command.setEditable(m_editable);
  }

  private void initialize() {
    JLabel namelabel = new JLabel(m_bundle.getString("JobPropertiesPanel.NameLabel.txt"));
	namelabel.setDisplayedMnemonic(m_bundle.getString("JobPropertiesPanel.NameLabel.mnem.txt").charAt(0));
	namelabel.setLabelFor(m_name);
	JLabel cmdlabel = new JLabel(m_bundle.getString("JobPropertiesPanel.CommandLabel.txt"));
	cmdlabel.setDisplayedMnemonic(m_bundle.getString("JobPropertiesPanel.CommandLabel.mnem.txt").charAt(0));
	cmdlabel.setLabelFor(m_command);
    // Both constraint objects are reused: incrementing gridy moves the label and field to the next
    // row, and the field spans 10 columns and stretches horizontally.
    GridBagConstraints gbc1 = new GridBagConstraints(0,0,1,1,1,1,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0);
    GridBagConstraints gbc2 = new GridBagConstraints(1,0,10,1,1,1,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0),0,0);

    setLayout(new GridBagLayout());
    m_name.setPreferredSize(new Dimension(300, 20));
	m_name.setText(m_info.getName());

	m_command.setPreferredSize(new Dimension(300, 20));
	m_command.setText(m_info.getCommandLine());

    add(namelabel, gbc1);
    add(m_name, gbc2);
    gbc1.gridy++;
    gbc2.gridy++;
    add(cmdlabel, gbc1);
    add(m_command, gbc2);
  }

  /**
   * The name is always copied; the result follows setCommandLine, so a command line the JobInfo
   * refuses fails validation after the name has already been changed.
   */
  public boolean validateData()
  {
	m_info.setName(m_name.getText());
	if(m_info.setCommandLine(m_command.getText()))
	{
		return true;
	}
	else
	{
		return false;
	}
  }
}
