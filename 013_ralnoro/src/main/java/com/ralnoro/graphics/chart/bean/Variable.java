package com.ralnoro.graphics.chart.bean;

import com.ralnoro.awt.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

import java.io.Serializable;

/** Specify a variable supplied as an element of some group.  The column name, column
 * row, and/or the automatic value property must be supplied. The appropriate column for the
 * variable will be determined within the group.
 *
 */

public class Variable
    extends Component implements Serializable, Cloneable {

  /**
   * Property names used in change events and in the bean metadata below.
   */
  public static final String COLUMN_NAME = "columnName";
  public static final String COLUMN_LABEL = "columnLabel";
  public static final String COLUMN_INDEX = "columnIndex";
  public static final String USER_LABEL = "userLabel";
  public static final String FORMAT = "format";
  public static final String INFORMAT = "informat";
  public static final String AUTOMATIC = "automatic";
  static final long serialVersionUID = 5954908864938953391L;
  /**
   * The prefix for resource keys, e.g. "Variable." with "columnName.spd.txt".
   */
  public static final String RB_KEY = "Variable.";

  /* attributes */

  private String columnName;

  private String columnLabel;

  /**
   * Zero means unassigned; setColumnIndex accepts only values of 1 or more.
   */
  private int columnIndex;

  private String format;

  private String informat;

  private String userLabel;

  /**
   * Name, label, index and automatic are exclusive ways of choosing the column; each setter clears
   * the others.
   */
  private boolean automatic;

  /**
   * Each property gets a name, a short description and a description entry, looked up as resources
   * for every call.
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    String[][][] propertyMetadata = {
        {
        {
        "Name", COLUMN_NAME
    }

        , {
        "Short description", RB.getStringResource(RB_KEY, COLUMN_NAME + ".spd.txt")
    }

        , {
        "Description", RB.getStringResource(RB_KEY, COLUMN_NAME + ".pd.txt")
    }
    }

        , {
        {
        "Name", COLUMN_LABEL
    }

        , {
        "Short description", RB.getStringResource(RB_KEY, COLUMN_LABEL + ".spd.txt")
    }

        , {
        "Description", RB.getStringResource(RB_KEY, COLUMN_LABEL + ".pd.txt")
    }
    }

        , {
        {
        "Name", COLUMN_INDEX
    }

        , {
        "Short description", RB.getStringResource(RB_KEY, COLUMN_INDEX + ".spd.txt")
    }

        , {
        "Description", RB.getStringResource(RB_KEY, COLUMN_INDEX + ".pd.txt")
    }
    }

        , {
        {
        "Name", AUTOMATIC
    }

        , {
        "Short description", RB.getStringResource(RB_KEY, AUTOMATIC + ".spd.txt")
    }

        , {
        "Description", RB.getStringResource(RB_KEY, AUTOMATIC + ".pd.txt")
    }
    }

        , {
        {
        "Name", USER_LABEL
    }

        , {
        "Short description", RB.getStringResource(RB_KEY, USER_LABEL + ".spd.txt")
    }

        , {
        "Description", RB.getStringResource(RB_KEY, USER_LABEL + ".pd.txt")
    }
    }

        , {
        {
        "Name", FORMAT
    }

        , {
        "Short description", RB.getStringResource(RB_KEY, FORMAT + ".spd.txt")
    }

        , {
        "Description", RB.getStringResource(RB_KEY, FORMAT + ".pd.txt")
    }
    }

        , {
        {
        "Name", INFORMAT
    }

        , {
        "Short description", RB.getStringResource(RB_KEY, INFORMAT + ".spd.txt")
    }

        , {
        "Description", RB.getStringResource(RB_KEY, INFORMAT + ".pd.txt")
    }
    }
    };
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "";
    ebi.defaultOutputPropertyName = "";

    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

  /** Create a variable that is by default automaically determined for the group */
  public Variable() {
    // With no column given, the variable starts as automatic.
    this.automatic = true;
  }

  /** Create a variable that is specified by column name
   @param name name to be assigned to this column.
   */
  public Variable(String name) {
    this.columnName = name;
    this.automatic = false;
  }

  /** Create a variable with the specified column name and user label
   @param columnName name to be assigned to this column
   @param ulbl the label name associated with this column.
   */
  public Variable(String columnName, String ulbl) {
    this.columnName = columnName;
    this.userLabel = ulbl;
    this.automatic = false;
  }

  /** Set the column name  too be used for this variable
   @param newName the variables column name.
   */
  public void setColumnName(String newName) {
    String oldName = getColumnName();
    // Clears index, label and automatic without firing events for them; only the column name
    // change is reported.
    _resetColumnAssignment(); // set all assignment fields to null that are not COLUMN_NAME
    columnName = newName;
    newName = getColumnName();
    // Null-aware comparison, so setting the same name again fires nothing, even though the other
    // assignment fields were still cleared.
    if (Util.unequal(oldName, newName)) {
      firePropertyChange(COLUMN_NAME, oldName, newName);
    }
  }

  /**  Returns the Column name for this variable
   */
  public String getColumnName() {
    return columnName;
  }

  /**
   * sets the columnLabel member name too supplied argument.
   * Once the column lable is set then all other pointers to
   * arguments shall be set too null. A PropertyChangeEvent shall be fired
   * if the columnLabel has changed.
   */
  public void setColumnLabel(String newLabel) {
    String oldLabel = getColumnLabel();
    // Clears name, index and automatic silently; only the label change is reported.
    _resetColumnAssignment(); // set all assignment fields to null that are not COLUMN_LABEL
    columnLabel = newLabel;
    newLabel = getColumnLabel();
    if (Util.unequal(oldLabel, newLabel)) {
      firePropertyChange(COLUMN_LABEL, oldLabel, newLabel);
    }
  }

  /**  Returns the column label
   */
  public String getColumnLabel() {
    return columnLabel;
  }

  /** sets the column index of to the value specified
   @param newIndex the index of the column in the data group
   * containing this variable, numbered start with 1
   *
   */

  public void setColumnIndex(int newIndex) throws IllegalArgumentException {
    // Checked before any state changes, so an invalid index leaves the current column assignment
    // as it is.
    if (newIndex < 1) {
      throw new IllegalArgumentException();
    }
    int oldIndex = getColumnIndex();
    _resetColumnAssignment(); // set all assignment fields to null that are not COLUMN_INDEX
    columnIndex = newIndex;
    newIndex = getColumnIndex();
    // The other cleared fields fire no events.
    if (oldIndex != newIndex) {
      firePropertyChange(COLUMN_INDEX, new Integer(oldIndex),
                         new Integer(newIndex));
    }
  }

  /* returns the column index, used with the group containing this variable */
  public int getColumnIndex() {
    return columnIndex;
  }

  /* private routine used within methods setXXXX, where XXXX is the name of an attribute
   * that specifies a column for the variable, so that all but the desired column
   * assignment information is reset
   */
  private void _resetColumnAssignment() {
    // Index 0 is the unassigned value; it is never a valid index.
    columnName = null;
    columnIndex = 0;
    columnLabel = null;
    automatic = false;
  }

  /** Sets the flag that indicates this variable is automatically selected for the group. If
   * the automatic property is set to true, the column name, row, and label are not used.
   @param newAutoMatic  this should be true if the variable is to be determined automatically
   * false for a variable to be identified through the use of a column name or index.
   */
  public void setAutomatic(boolean newAutoMatic) {
    // setAutomatic(false) still clears name, label and index, leaving the variable with no column
    // assignment.
    boolean oldAutoMatic = isAutomatic();

    _resetColumnAssignment(); // set all assignment fields to null that are not AUTOMATIC
    automatic = newAutoMatic;
    newAutoMatic = isAutomatic();
    if (oldAutoMatic != newAutoMatic) {
      firePropertyChange(AUTOMATIC, new Boolean(oldAutoMatic),
                         new Boolean(newAutoMatic));
    }

  }

  /**
   * Returns true if this variable is automatically determined for the group
   */
  public boolean isAutomatic() {
    return automatic;
  }

  /* sets the userLabel member name to the supplied argument */
  public void setUserLabel(String newUserLabel) {
    String oldUserLabel = getUserLabel();
    userLabel = newUserLabel;
    newUserLabel = getUserLabel();
    if (Util.unequal(oldUserLabel, newUserLabel)) {
      firePropertyChange(USER_LABEL, oldUserLabel, newUserLabel);
    }
  }

  /**
   * Get the user label for the column.
   * @return returns a value if the user label is set for the variable
   */
  public String getUserLabel() {
    return userLabel;
  }

  /**
   * Set the FORMAT for the column.
   */
  public void setFormat(String newFormat) {
    String oldFormat = getFormat();
    format = newFormat;
    newFormat = getFormat();
    if (Util.unequal(oldFormat, newFormat)) {
      firePropertyChange(FORMAT, oldFormat, newFormat);
    }
  }

  /**
   * Returns the value of format (if set)
   */
  public String getFormat() {
    return format;

  }

  /**
   * Set the INFORMAT for the column.
   */
  public void setInformat(String newInformat) {
    String oldInformat = getInformat();
    informat = newInformat;
    newInformat = getInformat();
    if (Util.unequal(oldInformat, newInformat)) {
      firePropertyChange(INFORMAT, oldInformat, newInformat);
    }
  }

  /**
   * Returns the value of informat (if set)
   */
  public String getInformat() {
    return informat;
  }

  /**
   * test for equality
   */
  public boolean equals(Object obj) {
    // Compares every field, with null-aware string equality. hashCode is not overridden here.
    if (obj == this) {
      return true;
    }

    if (obj instanceof Variable) {
      Variable b = (Variable) obj;
      return ( (automatic == b.automatic) &&
              (columnIndex == b.columnIndex) &&
              (columnName == b.columnName ||
               (columnName != null && columnName.equals(b.columnName))) &&
              (columnLabel == b.columnLabel ||
               (columnLabel != null && columnLabel.equals(b.columnLabel))) &&
              (format == b.format ||
               (format != null && format.equals(b.format))) &&
              (informat == b.informat ||
               (informat != null && informat.equals(b.informat))) &&
              (userLabel == b.userLabel ||
               (userLabel != null && userLabel.equals(b.userLabel))));
    }

    return false;

  }

}
