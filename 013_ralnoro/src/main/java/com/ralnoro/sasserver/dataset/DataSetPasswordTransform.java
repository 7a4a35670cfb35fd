package com.ralnoro.sasserver.dataset;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.awt.util.Util;
import com.ralnoro.rmi.Connection;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.MessageBox;

import java.awt.Component;
import java.awt.Frame;

/**
 * Transform for a data set name that allows the interactive entry of
 * a password when the data set cannot be opened without one.
 */
public class DataSetPasswordTransform implements TransformInterface {

  static final long serialVersionUID = -2448273313048609920L;

  static final String RB_KEY = "DataSetPasswordTransform.";

  protected Component parent;
  protected Frame parentFrame;
  protected Connection connection;
  protected DataSetInterface dataSet;
  protected int maxAttempts;

  /**
   * @param parent      is any Component belonging to the AWT hierarchy whos parent frame
   *                    will be used to create the modal dialog.
   * @param connection  the remote connection used to create the dataSet instance.
   */
    public DataSetPasswordTransform(Component parent, Connection connection) {
      // Allows three password attempts by default.
      this(parent, connection, 3);
    }

  /**
   * @param parent      is any Component belonging to the AWT hierarchy whos parent frame
   *                    will be used to create the modal dialog.
   * @param connection  the remote connection used to create the dataSet instance.
   * @param maxAttempts the number of times the password dialog will be presented
   */
  public DataSetPasswordTransform(Component parent, Connection connection, int maxAttempts) {
    this.parent = parent;
    this.connection = connection;
    this.maxAttempts = maxAttempts;

    parentFrame = Util.getParentFrame(parent);
    if (parentFrame == null) {
      // A blank Frame serves as dialog owner when the parent has none.
      parentFrame = new Frame();
    }
  }

  /**
   * Creates the probe data set once and reuses it. On failure the field stays null and a message
   * is shown.
   */
  protected void initDataSet() {
      if (dataSet == null) {
        try {
          dataSet = (DataSetInterface)connection.getClassFactory().newInstance( GlobalInfoTable._loadClass("com.ralnoro.sasserver.dataset.DataSetInterface"), connection );
          dataSet.initialize();
        }
        catch (Exception ex) {
          String message = RB.getStringResource(RB_KEY, "unableToCreateDataSet.txt");
          MessageBox.showModalMessageBox(parentFrame, message);
        }
      }
  }

  protected String displayPasswordDialog(String dataSetName) {
    DataSetPasswordDialog dialog = new DataSetPasswordDialog(parentFrame, dataSetName);
    dialog.initialize();
    dialog.pack();
    dialog.setModal(true);
    dialog.centerOver(parent);
    dialog.setVisible(true);
    return dialog.getDataSetName();
  }

  protected String promptForPassword(String dataSetName) throws Exception {
    // The name returned may carry the password option, or be empty if the prompt was cancelled.
    dataSetName = displayPasswordDialog(dataSetName);
    if (dataSetName == null || dataSetName.length() == 0) {
      // Cancelled: nothing to open.
      return dataSetName;
    }
    try {
      dataSet.setDataSet(dataSetName);
    }
    catch (Exception e) {
      String message = RB.getStringResource(RB_KEY, "unableToOpenDataSet.txt");
      MessageBox.showModalMessageBox(parentFrame, message);
      // Rethrown so transform counts this as a failed attempt.
      throw e;
    }
    // Opened only to test the name; closed straight away.
    dataSet.close();
    return dataSetName;
  }

  /**
   * @param value the dataset string
   * @return dataSet the (possibly changed) dataSet string
   */
  public Object transform(Object value) {
    String dataSetName = (String)value;

    // Check to make sure we got a non-null input object.
    if (dataSetName == null || dataSetName.length() == 0) {
      // Null and empty names pass through with no prompt.
      return dataSetName;
    }

    // Now check to see if the dataset name really needs a password at all
    initDataSet();
    if (dataSet==null) {
      // We couldn't create a DataSet so just pass it through.
      return dataSetName;
    }

    // If the data set opens as given, no password is needed.
    try {
      dataSet.setDataSet(dataSetName);		// Test if dataSet will open
      dataSet.close();
      return dataSetName;
    }
    catch (Exception e) {
    }

    // Now loop through several attempt to get the correct password for the dataset.
    int attempt = 1;
    // Each failed open costs one attempt. A cancel ends the prompting and returns the empty name,
    // so the dialog can appear up to maxAttempts times.
    while (attempt <= maxAttempts) {
      try {
        dataSetName = promptForPassword(dataSetName);
        return dataSetName;
      } catch (Exception ae) {
        // try again if < allowed trys.
        attempt++;
      }
    }
    // at this point trys are up, tell the user.
    String message = RB.getStringResource(RB_KEY, "tooManyAttempts.txt");
    MessageBox.showModalMessageBox(parentFrame, message);
    // Null means no attempt opened the data set.
    return null;
  }

} // DataSetPasswordTransform Class
