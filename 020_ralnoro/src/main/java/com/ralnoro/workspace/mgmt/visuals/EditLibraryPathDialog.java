/*
 * Shows a single-field dialog for editing a library path, filled in at first with the path passed
 * in. The constructor builds the widgets, lays them out, then installs the panel as the dialog's
 * main content. validateData refuses a blank entry with an error message, and getPath returns the
 * trimmed text.
 */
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class EditLibraryPathDialog extends WAStandardDialog {
  /**
   * Holds only the starting value; edits are read from pathText by getPath and are not written
   * back here.
   */
  private String newPath;
  private WAPanel panel;
  private JLabel pathLabel;
  private WATextField pathText;

  private static final long serialVersionUID = 1L;
  /**
   * Strings are looked up through the bundle of NewLibraryPathDialog, not this class, so every key
   * used here must exist there.
   */
  protected static final WAdminResource bundle = new WAdminResource(
      NewLibraryPathDialog.class);

  public EditLibraryPathDialog(Dialog parent, String path) {
    super(parent, bundle.getString("EditLibraryPathDialog.DialogTitle.txt"),
        true);
    newPath = path;
    // Order matters: _layoutPanel adds the widgets that _initialize makes, and setMainPanel needs
    // the finished panel.
    _initialize();
    _layoutPanel();
    setMainPanel(panel);
  }

  protected void _initialize() {
    setHelpProduct("templatedata");
    setHelpTopic("edit_path");
    panel = new WAPanel();
    pathLabel = new JLabel(bundle.getString("EditLibraryPathDialog.PathLabel.txt"));
    pathLabel.getAccessibleContext().setAccessibleName(bundle.getString("EditLibraryPathDialog.PathLabel.notrans"));
    pathText = new WATextField(newPath);
    pathText.getAccessibleContext().setAccessibleName(bundle.getString("EditLibraryPathDialog.PathText.notrans"));
    Dimension prefSize = pathText.getPreferredSize();
    // Fixes the preferred width at 250 pixels and keeps the height the field computed for itself.
    prefSize.setSize(250.0d, prefSize.getHeight());
    pathText.setPreferredSize(prefSize);
  }

  protected void _layoutPanel() {
    GridBagLayout gridBagLayout = new GridBagLayout();
    panel.setLayout(gridBagLayout);
    int gridy = 0;
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12, 12, 0, 0);
    gridBagLayout.setConstraints(pathLabel, gbc);
    panel.add(pathLabel);
    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = gridy;
    gbc.weightx = 1.0d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12, 12, 0, 12);
    gridBagLayout.setConstraints(pathText, gbc);
    panel.add(pathText);
    // The next row holds only the eater panel.
    gridy++;
    // add an 'eater' component to take up any left over space(resizing)
    JPanel eaterPanel = new JPanel();
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0d;
    gbc.weighty = 1.0d;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // Spanning the remaining columns and rows, with both weights at 1, keeps the label and field
    // pinned to the top-left when the dialog grows.
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(eaterPanel, gbc);
    panel.add(eaterPanel);
  }

  protected boolean validateData() {
    boolean bValidated = true;
    // Input made only of whitespace counts as empty, which matches the trim done by getPath.
    if (pathText.getText().trim().length() == 0) {
      MessageUtil.displayMessage(bundle.getString("EditLibraryPathDialog.Path.Required.txt"),
          JOptionPane.ERROR_MESSAGE);
      bValidated = false;
    }
    return bValidated;
  }

  protected String getPath() {
    return (pathText.getText().trim());
  }
}
