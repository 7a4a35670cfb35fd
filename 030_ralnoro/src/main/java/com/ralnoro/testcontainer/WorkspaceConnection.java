/*
 * Connection dialog that collects a server name, port, user ID and password as text. The
 * constructor lays out the controls with GridBagLayout and packs the dialog to their preferred
 * sizes. The caller shows the dialog and, after it closes, reads the four public string fields. OK
 * copies every control into those strings and disposes the dialog, while Cancel only disposes it,
 * so the strings keep whatever they held before, which is null on first use.
 */
package com.ralnoro.testcontainer;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class WorkspaceConnection extends JDialog {
  JPanel panel1 = new JPanel();
  JButton btnOk = new JButton();
  JButton btnCancel = new JButton();
  JTextField ctrlServer = new JTextField();
  JTextField ctrlPort = new JTextField();
  JTextField ctrlUsername = new JTextField();
  JPasswordField ctrlPasswd = new JPasswordField();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  
  /**
   * Set only by OnOk, and the port is kept as text rather than parsed.
   */
  public String m_strServer;
  public String m_strPort;
  public String m_strUsername;
  public String m_strPasswd;

  public WorkspaceConnection(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    try {
      jbInit();
      // pack sizes the dialog from the finished layout, so it must follow jbInit; if jbInit
      // throws, pack is skipped.
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  public WorkspaceConnection() {
    // Builds an ownerless dialog with an empty title, although jbInit then sets a title and makes
    // the dialog modal.
    this(null, "", false);
  }

  void jbInit() throws Exception {
    panel1.setLayout(gridBagLayout1);
    btnOk.setToolTipText("");
    btnOk.setText("Ok");
    btnOk.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        OnOk(e);
      }
    });
    btnCancel.setText("Cancel");
    btnCancel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        OnCancel(e);
      }
    });
    btnCancel.setToolTipText("");
    jLabel1.setText("Server Name");
    jLabel2.setText("Server Port");
    jLabel3.setText("User ID");
    jLabel4.setText("Password");
    setTitle("Conect");
    // This overrides the modal argument passed to the constructor, so every instance is modal and
    // setVisible(true) blocks the caller until the dialog is dismissed.
    setModal(true);
    getContentPane().add(panel1, BorderLayout.CENTER);
	
    // The text fields sit in column 1, spanning two columns with weightx 1.0, so they take all the
    // extra width, while the labels in column 0 keep weight 0. The internal padding near 190
    // widens each field's minimum size.
    panel1.add(ctrlServer,         new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
               ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(7, 13, 4, 11), 190, 3));
    panel1.add(ctrlPort,       new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                           ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 13, 0, 11), 191, 3));
    panel1.add(ctrlUsername,     new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                          ,GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 13, 0, 11), 192, 3));
    panel1.add(ctrlPasswd,       new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
                             ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 13, 4, 11), 192, 3));
    panel1.add(jLabel1,        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
               ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(9, 7, 2, 1), 0, 3));
    panel1.add(jLabel2,        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
               ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 8, 5, 0), 9, 3));
    panel1.add(jLabel4,       new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
               ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4, 6, 6, 2), 14, 3));
    panel1.add(jLabel3,      new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
               ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(1, 7, 5, 1), 25, 3));
    // The buttons share row 4, with OK under the first field column and Cancel under the second.
    panel1.add(btnOk,     new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
               ,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(6, 99, 11, 0), 31, 0));
    panel1.add(btnCancel,     new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
               ,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(6, 8, 18, 11), 7, 1));
  }

  void OnOk(ActionEvent e)
  {
	  m_strServer = ctrlServer.getText();
	  m_strPort = ctrlPort.getText();
	  m_strUsername = ctrlUsername.getText();
	  // getPassword returns the characters as a char array, which is turned into a String here.
	  char[] passwd = ctrlPasswd.getPassword();
	  m_strPasswd = new String(passwd);
	  dispose();
  }
  void OnCancel(ActionEvent e)
  {
   	dispose();
  }

}
