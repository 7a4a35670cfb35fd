package com.ralnoro.sasserver.dataset;

import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.ButtonDialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

/**
 * A modal dialog window that prompts for the password of a data set.
 */

class DataSetPasswordDialog extends ButtonDialog implements ActionListener {

  /**
   * Shares resource keys with DataSetPasswordTransform.
   */
  static final String RB_KEY = "DataSetPasswordTransform.";

  protected PromptPanel promptPanel;
  protected String dataSetName;

  static final String okString = Util.getCommonStringResource("Ok.txt");
  static final String cancelString = Util.getCommonStringResource("Cancel.txt");
  static final String passwordPrompt = RB.getStringResource(RB_KEY, "enterPassword.txt");


  /**
   * Construct a DataSetPasswordDialog. Calls initialize to format the window.
   */
  public DataSetPasswordDialog(Frame parentFrame, String dataSetName) {

    super(
        parentFrame,
        // Button panel parameters
        new String[][]
        {
            // {<button label>, <action command>}
            {okString, "close"},
            {cancelString, "cancel"},
        });

    this.dataSetName = dataSetName;
    this.setTitle(dataSetName);

    initialize();

    // Prompt panel
    promptPanel =
        new PromptPanel(
            new String[] {passwordPrompt},
            new String[] {""},
            new int[] {20},
            new boolean[] {true});

    getMainPanel().setLayout(new AutoSizingGridLayout(1, 1));

    getMainPanel().add(promptPanel);

    // Add listeners to the buttons
    getButtonPanel().getButton(okString).addActionListener(this);
    getButtonPanel().getButton(cancelString).addActionListener(this);
  }

  /**
   *  Hide the window and append the entered password to the data set name,
   *  or clear the name when cancelled.
   */
  public void actionPerformed(ActionEvent event) {
    setVisible(false);
    String command = event.getActionCommand();
    if (command.equals("close")) {
      String password = promptPanel.getFieldValue(0);
      if (password.length() > 0) {
        // An empty password leaves the name unchanged; otherwise the pw= data set option is
        // appended.
        dataSetName = dataSetName + "(pw='" + password + "')";
      }
    }
    else if (command.equals("cancel")) {
      // An empty name tells the caller the prompt was cancelled.
      dataSetName = "";
    }
  }

  /**
   * Return the data set name, including the password option if one was entered.
   */
  public String getDataSetName() {
    return dataSetName;
  }

  public void windowClosing(WindowEvent evt) {
    // Closing the window counts as cancel.
    dataSetName = "";
  }
}
