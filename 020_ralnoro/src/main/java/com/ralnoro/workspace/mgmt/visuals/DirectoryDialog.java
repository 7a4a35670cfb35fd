/*
 * Collects a directory path in a dialog, checks it against the directories already stored under
 * the given context, and writes a new Directory metadata object for it. Callers are expected to
 * run doDataExchange(false) to load the existing directories, then validateData to reject blank or
 * duplicate names, then doDataExchange(true) to create and save the object. After that,
 * getDirectory or getMetadataObject return it. The path can be typed in, or filled in by a
 * directory-only file chooser through the Browse button.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DirectoryDialog extends WAStandardDialog {

  private static final long serialVersionUID = 1L;
  /**
   * Set by doDataExchange(true) as soon as the object is created, so it is non-null even when the
   * write that follows fails; it is null before that call.
   */
  protected Directory m_directory;
  /**
   * Existing directories read by doDataExchange(false) and scanned by validateData for name
   * clashes.
   */
  protected List m_directoryList;
  /**
   * Owner frame or dialog, used as the parent of the duplicate-name error box.
   */
  protected Component m_component;
  protected String m_strContext;
  protected MdObjectStore m_objectStore;
  protected JLabel m_nameLabel;
  protected JTextField m_nameText;
  protected JButton m_browseButton;
  private static final WAdminResource bundle = WAdminResource
      .getBundle(DirectoryDialog.class);

  public DirectoryDialog(Frame frame, MdObjectStore objectStore,
      String strContext) {
    super(frame, bundle.getString("DirectoryDialog.Title.txt"), true);
    m_component = frame;
    m_objectStore = objectStore;
    m_strContext = strContext;
    // _initialize must run before _layoutWidgets, because the layout adds the label, text field
    // and button that _initialize creates.
    _initialize();
    _layoutWidgets();
  }

  public DirectoryDialog(Dialog dialog, MdObjectStore objectStore,
      String strContext) {
    super(dialog, bundle.getString("DirectoryDialog.Title.txt"), true);
    m_component = dialog;
    m_objectStore = objectStore;
    m_strContext = strContext;
    _initialize();
    _layoutWidgets();
  }

  public boolean doDataExchange(boolean bSaveToModel) {
    try {
      if (bSaveToModel) {
        // The trimmed text serves both as the object's name and as its directory name; the context
        // handed to the factory has its first nine characters dropped.
        m_directory = (Directory)Workspace.getMdFactory()
            .createComplexMetadataObject(m_objectStore, null,
                m_nameText.getText().trim(), "Directory",
                m_strContext.substring(9));
        m_directory.setDirectoryName(m_nameText.getText().trim());
        try {
          m_directory.updateMetadataAll();
          // The object store is disposed only after a successful write; if the write fails it
          // stays open and false is returned.
          m_objectStore.dispose();
        } catch (MdException exc) {
          MessageUtil.displayMetadataExceptionMessage(exc,
              "Writing");
          return false;
        } catch (RemoteException re) {
          Workspace.getDefaultLogger().error("", re);
          return false;
        }
      } else {
        try {
          int flags = 8456;
          m_directoryList = Workspace
              .getMdFactory()
              .getOMIUtil()
              .getMetadataObjectsSubset(m_objectStore, m_strContext,
                  "Directory", flags, "");
        } catch (MdException exc) {
          // A failed read is reported, but the method still returns true and m_directoryList stays
          // null.
          MessageUtil.displayMetadataExceptionMessage(exc,
              "Reading");
        } catch (RemoteException re) {
          Workspace.getDefaultLogger().error("", re);
        }
      }
      return true;
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
    return false;
  }

  /**
   * An empty or blank name is rejected without a message. If doDataExchange(false) could not load
   * m_directoryList, no duplicate check is made.
   */
  public boolean validateData() {
    try {
      boolean bValid = true;
      if (m_nameText.getText().trim().length() == 0) {
        return false;
      } else {
        for (int i = 0; m_directoryList != null && i < m_directoryList.size(); i++) {
          Directory directory = (Directory)m_directoryList.get(i);
          // The comparison ignores case, so typing C:\Data is rejected when c:\data already
          // exists; the first match ends the check.
          if (directory.getName().equalsIgnoreCase(m_nameText.getText().trim())) {
            JOptionPane.showMessageDialog(m_component,
                bundle.getString("DirectoryDialog.DirectoryExists.txt"),
                bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
            bValid = false;
            return bValid;
          }
        }
      }
      return bValid;
    } catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
    return false;
  }

  public void onBrowse() {
    JFileChooser chooser = new JFileChooser();
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    // Cancelling or closing the chooser leaves the text field unchanged.
    int returnType = chooser.showOpenDialog(this);
    if (returnType == JFileChooser.APPROVE_OPTION) {
      File selectedFile = chooser.getSelectedFile();
      if (selectedFile != null) {
        String strPath = selectedFile.getPath();
        m_nameText.setText(strPath);
      }
    }
  }

  public Directory getDirectory() {
    return m_directory;
  }

  /**
   * Returns the same object as getDirectory, typed as Root.
   */
  public Root getMetadataObject() {
    return m_directory;
  }

  protected void _initialize() {
    setHelpProduct("templatedata");
    setHelpTopic("new_dir");
    m_nameLabel = new JLabel(bundle.getString("DirectoryDialog.PathLabel.txt"));
    m_nameText = new JTextField(15);

    m_browseButton = new JButton(bundle.getString("Common.Browse....txt"));
    m_browseButton.setMargin(new java.awt.Insets(0, 4, 0, 4));
    // The button only fills the text field; nothing is checked until validateData runs.
    m_browseButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        onBrowse();
      }
    });
  }

  protected void _layoutWidgets() {
    JPanel panel = new JPanel();
    GridBagLayout gridBagLayout = new GridBagLayout();
    panel.setLayout(gridBagLayout);

    int gridy = 0;
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12, 12, 12, 0);
    gridBagLayout.setConstraints(m_nameLabel, gbc);
    panel.add(m_nameLabel);

    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = gridy;
    // Only the text field takes extra width, so widening the dialog stretches it while the label
    // and the button keep their size.
    gbc.weightx = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(12, 12, 12, 0);
    gridBagLayout.setConstraints(m_nameText, gbc);
    panel.add(m_nameText);

    gbc = new GridBagConstraints();
    gbc.gridx = 2;
    gbc.gridy = gridy;
    // Only the button has a right inset, which gives the row a 12-pixel margin on both outer
    // edges.
    gbc.insets = new Insets(12, 12, 12, 12);
    gridBagLayout.setConstraints(m_browseButton, gbc);
    panel.add(m_browseButton);

    getContentPane().add(panel);
  }
}
