package com.ralnoro.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * NavigationBar presents a user interface for moving from one screen to
 * another. The read-write property MaxColumn determines the maximum number
 * of columns available and the MaxRow property determines the maximum
 * number of rows available.
 *
 * <p>Set the model to an instance of NavigationBarModelInterface.
 */
public abstract class BaseNavigationBar extends BaseTransformation
    implements NavigationBarV2Interface {

  /**
   * Prefix for resource bundle keys such as "noModel.txt".
   */
  public static final String RB_KEY = "BaseNavigationBar.";

  /**
   * Fixed serialization version; changing it makes earlier serialized forms fail to load.
   */
  static final long serialVersionUID = 2993373724144092045L;

  /**
   * The six row and column values below are overwritten from the model on every
   * writeNavigationBar, so setter values last only until the next write.
   */
  protected int startRow;
  protected int endRow;
  protected int startColumn;
  protected int endColumn;
  protected int rowCount;
  protected int columnCount;
  /**
   * -1 means not yet known. If both stay -1 after parsing the model, the bar writes nothing.
   */
  protected int maxRows = -1;
  protected int maxColumns = -1;
  /**
   * Must be one of 1, 2, 256 or 512; setHorizontalAlignment replaces any other value with 512.
   */
  int horizontalAlignment = 2;

  protected String rightArrowSource;
  protected String leftArrowSource;
  protected String doubleRightArrowSource;
  protected String doubleLeftArrowSource;

  protected String disabledRightArrowSource;
  protected String disabledLeftArrowSource;
  protected String disabledDoubleRightArrowSource;
  protected String disabledDoubleLeftArrowSource;
  /**
   * Must be sized by the subclass or a caller before parseModelInformation runs, because that
   * method writes indexes 0 to 9 without allocating the array.
   */
  protected String []actions;

  /**
   * The next property determines whether the descriptive message is displayed
   * using an above or below orientation. This specifies the orientation of
   * the row and column message's relative to the navigation bar.
   */
  protected int messageOrientation = 4;
  /**
   * Both goto boxes are hidden by default.
   */
  protected boolean gotoRowVisible = false;
  protected boolean gotoColumnVisible = false;
  private String styleClassPrefix = null;
  /**
   * True only while the header, rows and footer are being written; reset to false after a write
   * that returns normally.
   */
  protected boolean modelInformationReturned = false;
  private String rowLabel;
  private String columnLabel;
  private String rowMessage;
  private String columnMessage;
  private boolean singlePageScrolling;
  /**
   * A single model interface name, returned as one array element.
   */
  private static String[] requiredInterfacesString = {
      "com.ralnoro.servlet.beans.NavigationBarModelInterface"};
  private String formAction;
  /**
   * Created lazily by setAdditionalParameter; null until then.
   */
  private AssociationList additionalParameters = null;

  /**
   * For internal use in rendering classes. Get the starting row for model
   * information being displayed by the NavigationBar.
   * @return The start row value.
   */
  public int getStartRow() {
    return startRow;
  }
  /**
   * For internal use in rendering classes. Set the starting row for model
   * information being displayed by the NavigationBar.
   * @param startRow The start row value.
   */
  public void setStartRow(int startRow) {
    this.startRow = startRow;
  }

  /**
   * For internal use in rendering classes. Get the ending row for model
   * information being displayed by the NavigationBar.
   * @return The end row value.
   */
  public int getEndRow() {
    return endRow;
  }

  /**
   * For internal use in rendering classes. Set the ending row for model
   * information being displayed by the NavigationBar.
   * @param endRow The end row value.
   */
  public void setEndRow(int endRow) {
    this.endRow = endRow;
  }

  /**
   * For internal use in rendering classes. Get the starting column for model
   * information being displayed by the NavigationBar.
   * @return The start column value.
   */
  public int getStartColumn() {
    return startColumn;
  }

  /**
   * For internal use in rendering classes. Set the starting column for model
   * information being displayed by the NavigationBar.
   * @param startColumn The start column value.
   */
  public void setStartColumn(int startColumn) {
    this.startColumn = startColumn;
  }

  /**
   * For internal use in rendering classes. Get the ending column for model
   * information being displayed by the NavigationBar.
   * @return The end column value.
   */
  public int getEndColumn() {
    return endColumn;
  }

  /**
   * For internal use in rendering classes. Set the ending column for model
   * information being displayed by the NavigationBar.
   * @param endColumn The end column value.
   */
  public void setEndColumn(int endColumn) {
    this.endColumn = endColumn;
  }

  /**
   * Get the path to the RightArrow image file URL. This corresponds to go to
   * the next screen in X or Y.
   *
   * @return The new RightArrow image source file.
   */
  public String getRightArrowSource() {
    return rightArrowSource;
  }

  /**
   * Set the path to the RightArrow image file URL.  This corresponds to go to
   * the next screen in X or Y.
   *
   * @param source The new RightArrow image source file.
   */
  public void setRightArrowSource(String source) {
    rightArrowSource = source;
  }

  /**
   * Get the path to the DoubleRightArrow image file.  This corresponds to go to
   * the end to the last screen in X or Y.
   *
   * @return The new DoubleRightArrow image source file.
   */
  public String getDoubleRightArrowSource() {
    return doubleRightArrowSource;
  }

  /**
   * Set the path to the DoubleRightArrow image file.  This corresponds to go to
   * the end to the last screen in X or Y.
   *
   * @param source The new DoubleRightArrow image source file.
   */
  public void setDoubleRightArrowSource(String source) {
    doubleRightArrowSource = source;
  }

  /**
   * Get the path to the LeftArrow image file.  This corresponds to go back to
   * the previous screen in X or Y.
   *
   * @return The new LeftArrow image source file.
   */
  public String getLeftArrowSource() {
    return leftArrowSource;
  }

  /**
   * Set the path to the LeftArrow image file.  This corresponds to go back to
   * the previous screen in X or Y.
   *
   * @param source The new LeftArrow image source file.
   */
  public void setLeftArrowSource(String source) {
    leftArrowSource = source;
  }

  /**
   * Get the path to the DoubleLeftArrow image file.  This corresponds to go to
   * the end to the first screen in X or Y.
   *
   * @return The new DoubleLeftArrow image source file.
   */
  public String getDoubleLeftArrowSource() {
    return doubleLeftArrowSource;
  }

  /**
   * Set the path to the DoubleLeftArrow image file.  This corresponds to go to
   * the end to the first screen in X or Y.
   *
   * @param source The new DoubleLeftArrow image source file.
   */
  public void setDoubleLeftArrowSource(String source) {
    doubleLeftArrowSource = source;
  }

  /**
   * Set the path to all four rectangular shaped arrow image files at once.
   *
   * @param doubleLeftArrow The new DoubleLeftArrow image source file.
   * @param leftArrow The new LeftArrow image source file.
   * @param doubleRightArrow The new DoubleRightArrow image source file.
   * @param rightArrow The new RightArrow image source file.
   */
  public void setArrowSources(String doubleLeftArrow,
                              String leftArrow,
                              String doubleRightArrow,
                              String rightArrow) {
    doubleLeftArrowSource  = doubleLeftArrow;
    leftArrowSource  = leftArrow;
    doubleRightArrowSource = doubleRightArrow;
    rightArrowSource = rightArrow;
  }
  /**
   * Get the path to the RightArrow image file URL. This corresponds to go to
   * the next screen in X or Y. Same as getRightArrowSource.
   *
   * @return String containing the new RightArrow image file.
   */
  public String getRightArrowImage() {
    return rightArrowSource;
  }

  /**
   * Set the path to the RightArrow image file URL.  This corresponds to go to
   * the next screen in X or Y. Same as setRightArrowSource.
   *
   * @param image Full web path to image file.
   */
  public void setRightArrowImage(String image) {
    rightArrowSource = image;
  }
  /**
   * Get the path to the DoubleRightArrow image file.  This corresponds to go to
   * the end to the last screen in X or Y. Same as getDoubleRightArrowSource.
   *
   * @return The new DoubleRightArrow image source file URL.
   */
  public String getDoubleRightArrowImage() {
    return doubleRightArrowSource;
  }

  /**
   * Set the path to the DoubleRightArrow image file.  This corresponds to go to
   * the end to the last screen in X or Y. Same as setDoubleRightArrowSource.
   *
   * @param image The new DoubleRightArrow image source file URL.
   */
  public void setDoubleRightArrowImage(String image) {
    doubleRightArrowSource = image;
  }
  /**
   * Get the path to the LeftArrow image file.  This corresponds to go back to
   * the previous screen in X or Y. Same as getLeftArrowSource.
   *
   * @return The new LeftArrow image source file URL.
   */
  public String getLeftArrowImage() {
    return leftArrowSource;
  }

  /**
   * Set the path to the LeftArrow image file.  This corresponds to go back to
   * the previous screen in X or Y. Same as setLeftArrowSource.
   *
   * @param image Full web path to image file.
   */
  public void setLeftArrowImage(String image) {
    leftArrowSource = image;
  }
  /**
   * Get the path to the DoubleLeftArrow image file.  This corresponds to go to
   * the end to the first screen in X or Y. Same as getDoubleLeftArrowSource.
   *
   * @return The new DoubleLeftArrow image source file URL.
   */
  public String getDoubleLeftArrowImage() {
    return doubleLeftArrowSource;
  }

  /**
   * Set the path to the DoubleLeftArrow image file.  This corresponds to go to
   * the end to the first screen in X or Y. Same as setDoubleLeftArrowSource.
   *
   * @param image Full web path to image file.
   */
  public void setDoubleLeftArrowImage(String image) {
    doubleLeftArrowSource = image;
  }

  /**
   * Set the path to all four arrow image files at once. Same as
   * setArrowSources.
   *
   * @param doubleLeftArrow Full web path to double left arrow image file.
   * @param leftArrow Full web path to left arrow image file.
   * @param doubleRightArrow Full web path to double right arrow image file.
   * @param rightArrow Full web path to right arrow image file.
   */
  public void setArrowImages(String doubleLeftArrow,
                              String leftArrow,
                              String doubleRightArrow,
                              String rightArrow) {
    doubleLeftArrowSource  = doubleLeftArrow;
    leftArrowSource  = leftArrow;
    doubleRightArrowSource = doubleRightArrow;
    rightArrowSource = rightArrow;
  }
  /**
   * Get the path to the Disabled RightArrow image source file.
   *
   * @return The new RightArrow image source file.
   */
  public String getDisabledRightArrowImage() {
    return disabledRightArrowSource;
  }

  /**
   * Set the path to the Disabled RightArrow image source file.
   *
   * @param image The new RightArrow image source file string.
   */
  public void setDisabledRightArrowImage(String image) {
    disabledRightArrowSource = image;
  }

  /**
   * Get the path to the Disabled DoubleRightArrow image source file.
   *
   * @return The new DoubleRightArrow image file string.
   */
  public String getDisabledDoubleRightArrowImage() {
    return disabledDoubleRightArrowSource;
  }

  /**
   * Set the path to the Disabled DoubleRightArrow image source file.
   *
   * @param image The new DoubleRightArrow image source file.
   */
  public void setDisabledDoubleRightArrowImage(String image) {
    disabledDoubleRightArrowSource = image;
  }

  /**
   * Get the path to the Disabled LeftArrow image source file.
   *
   * @return The new LeftArrow image source file.
   */
  public String getDisabledLeftArrowImage() {
    return disabledLeftArrowSource;
  }

  /**
   * Set the path to the Disabled LeftArrow image source file.
   *
   * @param image The new LeftArrow image source file.
   */
  public void setDisabledLeftArrowImage(String image) {
    disabledLeftArrowSource = image;
  }

  /**
   * Get the path to the Disabled DoubleLeftArrow image source file.
   *
   * @return The new DoubleLeftArrow image source file.
   */
  public String getDisabledDoubleLeftArrowImage() {
    return disabledDoubleLeftArrowSource;
  }

  /**
   * Set the path to the Disabled DoubleLeftArrow image source file.
   *
   * @param image The new DoubleLeftArrow image source file.
   */
  public void setDisabledDoubleLeftArrowImage(String image) {
    disabledDoubleLeftArrowSource = image;
  }

  /**
   * Set the path to all four disabled arrow image source files at once.
   *
   * @param disabledDoubleLeftArrow The new DisabledDoubleLeftArrow image source
   * file.
   * @param disabledLeftArrow The new DisabledLeftArrow image source file.
   * @param disabledDoubleRightArrow The new DisabledDoubleRightArrow image
   * source file.
   * @param disabledRightArrow The new DisabledRightArrow image source file.
   */
  public void setDisabledArrowImages(String disabledDoubleLeftArrow,
                              String disabledLeftArrow,
                              String disabledDoubleRightArrow,
                              String disabledRightArrow) {
    disabledDoubleLeftArrowSource  = disabledDoubleLeftArrow;
    disabledLeftArrowSource  = disabledLeftArrow;
    disabledDoubleRightArrowSource = disabledDoubleRightArrow;
    disabledRightArrowSource = disabledRightArrow;
  }

  /**
   * This method collects the models data and displays it using appropriate HTML
   * tags.
   *
   * @param out The java.io.Writer object that the data is sent to.
   * @exception java.io.IOException Thrown if no model is set for this component.
   */
  public void write(Writer out)
      throws IOException {
    // The PrintWriter wrapper is not flushed itself; flushing out here pushes only data the
    // wrapper has already passed down.
    write( new PrintWriter( out ) );
    out.flush();
  }

  /**
   * This method collects the models data and displays it using appropriate HTML
   * tags.
   *
   * @param out The java.io.OutputStream object that the data is sent to.
   *   @exception java.io.IOException Thrown if no model is set for this component.
   */
  
  public void write(OutputStream out) throws IOException {
    // The PrintWriter buffers over the stream, so it is flushed before the stream.
    PrintWriter pw = new PrintWriter( out );
    write( pw );
    pw.flush();
    out.flush();
  }
  
  /**
   * This method collects the models data and displays it using
   * appropriate HTML tags.
   *
   * @param out The java.io.PrintWriter object that the data is sent to.
   * @exception java.io.IOException Thrown if no model is set for this component.
   */
  
  public void write( PrintWriter out ) throws IOException {
    writeNavigationBar( out );
  }
  
  /**
   * Refreshes model state, skips output when both max values are -1, then writes the header, rows
   * and footer in that order. Throws IOException when no model is set.
   */
  protected void writeNavigationBar(PrintWriter out)
      throws IOException {
    ModelInterface model = getModelInterface();
    if (model != null) {
      // Must run before the -1 check, because it is what assigns maxRows and maxColumns.
      parseModelInformation();
      // Both -1 means the model gave no extents; nothing is written and modelInformationReturned
      // stays false.
      if (maxRows == -1 && maxColumns == -1) {
        return;
      }
      HttpServletResponse res = getResponse();
      // The encodeURL result is not kept, so this call has no effect on the output.
      if (res != null && getFormAction() != null) {
        res.encodeURL(getFormAction());
      }
      modelInformationReturned = true;
      writeHeader(out);
      writeNavigationBarRows(out);
      writeFooter(out);
      // Not reset if any write step throws, so it can stay true after a failure.
      modelInformationReturned = false;
    } else {
      throw new IOException(RB.getStringResource(RB_KEY, "noModel.txt", 
          getLocale()));
    }
  }

  /**
   * Copies the model's navigation values into fields. A null list leaves every field unchanged; a
   * missing key or a non-Integer value throws at the cast or unboxing.
   */
  protected void parseModelInformation() throws IOException {
    AssociationList aList = null;
    // The cast fails with a ClassCastException for any model that is not a
    // NavigationBarModelInterface.
    NavigationBarModelInterface dmodel =
        (NavigationBarModelInterface) getModelInterface();
    aList = dmodel.getNavigationBarInformation();
    if (aList != null) {
      startRow = ((Integer)aList.get("startRow")).intValue();
      endRow = ((Integer)aList.get("endRow")).intValue();
      startColumn = ((Integer)aList.get("startColumn")).intValue();
      endColumn = ((Integer)aList.get("endColumn")).intValue();
      columnCount = ((Integer)aList.get("columnCount")).intValue();
      rowCount = ((Integer)aList.get("rowCount")).intValue();

      maxRows = ((Integer)aList.get("maxRows")).intValue();
      maxColumns = ((Integer)aList.get("maxColumns")).intValue();
      // Fixed slots: 0 to 3 are vertical scrolls from first to last, 4 to 7 are horizontal
      // scrolls, and 8 and 9 are goto actions. The array needs a length of at least 10.
      actions[0] = (String) aList.get("scrollUpMax");
      actions[1] = (String) aList.get("scrollUp");
      actions[2] = (String) aList.get("scrollDown");
      actions[3] = (String) aList.get("scrollDownMax");
      actions[4] = (String) aList.get("scrollLeftMax");
      actions[5] = (String) aList.get("scrollLeft");
      actions[6] = (String) aList.get("scrollRight");
      actions[7] = (String) aList.get("scrollRightMax");
      // The goto actions are optional; when absent, slots 8 and 9 keep their earlier values
      // instead of being cleared.
      if (aList.containsKey("gotoRow")) {
        actions[8] = (String) aList.get("gotoRow");
      }
      if (aList.containsKey("gotoColumn")) {
        actions[9] = (String) aList.get("gotoColumn");
      }
    }
  }

  /**
   * This method writes the first part of the navigation bar including form,
   * and possible part of table tags to be closed in writeNavigationBarRows
   * or writeFooter.
   *
   * @param out The java.io.Writer object that the data is sent to.
   */
  public void writeHeader(Writer out) throws IOException {
    // The wrapper is not flushed, so output may remain buffered in it.
    writeHeader( new PrintWriter( out ) );
  }

  /**
   * This method writes the first part of the navigation bar including HTML
   * form,and possible part of table tags to be closed in
   * writeNavigationBarRows or writeFooter.
   *
   * @param out The java.io.OutputStream object that the data is sent to.
   */
  
  public void writeHeader(OutputStream out) throws IOException {
    // Stream output goes through a PrintWriter, which is flushed so none of it stays buffered.
    PrintWriter pw = new PrintWriter( out );
    writeHeader( pw );
    pw.flush();
  }
  
  /**
   * This abstract method writes the first part of the navigation bar including
   * HTML form,and possible part of table tags to be closed in 
   * writeNavigationBarRows or writeFooter.
   *
   * @param out The java.io.PrintWriter object that the data is sent to.
   */
  public abstract void writeHeader( PrintWriter out ) throws IOException;

  /**
   * This method writes the navigation bar rows, including table tags,
   * for the navigation bar .
   *
   * @param out The java.io.Writer object that the data is sent to.
   */
  
  public void writeNavigationBarRows( Writer out )
      throws IOException {
    // Same unflushed wrapping as writeHeader.
    writeNavigationBarRows( new PrintWriter( out ) );
  }

  /**
   * This method writes the navigation bar rows, including table tags, for  
   * the navigation bar .
   *
   * @param out The java.io.OutputStream object that the data is sent to.
   */
  public void writeNavigationBarRows( OutputStream out )
    throws IOException {
    // Same flushed wrapping as writeHeader.
    PrintWriter pw = new PrintWriter( out );
    writeNavigationBarRows( pw );
    pw.flush();
  }
  
  /**
   * This abstract method writes the navigation bar rows, including table tags, 
   * for the navigation bar .
   *
   * @param out The java.io.PrintWriter object that the data is sent to.
   */
  public abstract void writeNavigationBarRows( PrintWriter out )
      throws IOException;
    
  /**
   * This method writes the final part of the navigation bar including table
   * closings. This should be called after writeHeader and
   * writeNavigationBarRows.
   *
   * @param out The java.io.Writer object that the data is sent to.
   */
  public void writeFooter(Writer out) throws IOException {
    // Same unflushed wrapping as writeHeader.
    writeFooter( new PrintWriter( out ) );
  }

  /**
   * This method writes the final part of the navigation bar including table
   * closings. This should be called after writeHeader and
   * writeNavigationBarRows.
   *
   * @param out The java.io.OutputStream object that the data is sent to.
   */
  
  public void writeFooter(OutputStream out) throws IOException {
    // Same flushed wrapping as writeHeader.
    PrintWriter pw = new PrintWriter( out );
    writeFooter( pw );
    pw.flush();
  }
  
  /**
   * This abstract method writes the final part of the navigation bar including
   * table closings. This should be called after writeHeader
   * and writeNavigationBarRows.
   *
   * @param out The java.io.PrintWriter object that the data is sent to.
   */
  
  public abstract void writeFooter( PrintWriter out ) throws IOException;

  /**
   * Get the DrawAreaRows property, this corresponds to the last row being drawn
   * in the area.
   *
   * @return The DrawAreaRows property.
   */
  public int getRowCount() {
    return rowCount;
  }

  /**
   * Set the DrawAreaRows property, this corresponds to the last row being
   * drawn in the area.
   *
   * @param rowCount The new DrawAreaRows value.
   */
  public void setRowCount(int rowCount) {
    this.rowCount = rowCount;
  }

  /**
   * Get the DrawAreaColumn property, this corresponds to the last column being
   * drawn in the area.
   *
   * @return The DrawAreaColumn property.
   */
  public int getColumnCount() {
    return columnCount;
  }

  /**
   * Set the DrawAreaColumn property, this corresponds to the last column being
   * drawn in the area.
   *
   * @param columnCount The new DrawAreaColumn value.
   */
  public void setColumnCount(int columnCount) {
    this.columnCount = columnCount;
  }

  /**
   * Get the maximum number of rows. This is the number of rows in the model.
   *
   * @return The new MaxRow value.
   */
  public int getMaxRows() {
    return maxRows;
  }

  /**
   * Set the maximum number of rows. This is the number of rows in the model.
   *
   * @param maxRows The new MaxRow value.
   */
  public void setMaxRows(int maxRows) {
    // Setting this has effect only until the next write, which reparses the model. A value of -1
    // together with -1 columns suppresses output.
    this.maxRows = maxRows;
  }

  /**
   * Get the maximum number of columns. This is the number of columns in the model.
   * @return The new MaxColumn property.
   */
  public int getMaxColumns() {
    return maxColumns;
  }

  /**
   * Set the maximum number of columns. This is the number of columns in
   * the model.
   *
   * @param maxColumns The new MaxColumn property.
   */
  public void setMaxColumns(int maxColumns) {
    this.maxColumns = maxColumns;
  }

  /**
   * Get the type of horizontal alignment of the navigation bar.
   *
   * @return The type of horizontal alignment: 1, 2, 256 or 512.
   */
  public int getHorizontalAlignment() {
    return horizontalAlignment;
  }

  /**
   * Set the type of horizontal alignment of the navigation bar.
   * The update will not affect the view until a repaint is executed. This 
   * should only be modified before the write methods are called.
   *
   * @param align The type of horizontal alignment. Values other than
   * 1, 2, 256 and 512 are replaced by 512.
   */
  public void setHorizontalAlignment(int align) {
    // Allowed values are kept; any other becomes 512. For example, 3 becomes 512.
    switch (align) {
      case 1:
      case 2:
      case 256:
      case 512:
        horizontalAlignment = align;
        break;
      default:
        horizontalAlignment = 512;
    }
  }

  /**
   * Get the navigation bar actions.
   *
   * @return The current navigation bar actions.
   */
  public String[] getNavigationBarActions() {
    // Returns the live array, so changes by the caller alter this component's actions.
    return actions;
  }

  /**
   * Set the navigation bar actions.
   *
   * @param actions A new set of navigation bar actions.
   */
  public void setNavigationBarActions(String[] actions) {
    // Keeps the caller's array itself; parseModelInformation later writes into it.
    this.actions = actions;
  }

  /**
   * Get the single page scrolling property.  If set to true, scrolling
   * through the model will result in a single page, else, each scroll action
   * will result in a new servlet being called.
   *
   * @return Single page scrolling value.
   */
  public boolean getSinglePageScrolling() {
    return singlePageScrolling;
  }

  /**
   * Set the single page scrolling property.  If set to true, scrolling
   * through the model will result in a single page, else, each scroll action
   * will result in a new servlet being called.
   *
   * @param b New single page scrolling value.
   */
  public void setSinglePageScrolling(boolean b) {
    singlePageScrolling = b;
  }

  /**
   * Get the label used by the goto text field for a model's row.
   *
   * @return The text submitted as a row label.
   */
  public String getRowLabel() {
    return rowLabel;
  }

  /**
   * Set the label used by the goto text field for a model's row.
   *
   * @param label The text to submit as a row label.
   */
  public void setRowLabel(String label) {
    rowLabel  = label;
  }

  /**
   * Get the label used by the goto text field for a model's column.
   *
   * @return The text submitted as a column label.
   */
  public String getColumnLabel() {
    return columnLabel;
  }

  /**
   * Set the label used by the goto text field for a model's column.
   *
   * @param label The text to submit as a column label.
   */
  public void setColumnLabel(String label) {
    columnLabel = label;
  }

  /**
   * Get the message used by the goto text field for a model's row.
   *
   * @return The text submitted as a row message.
   */
  public String getRowMessage() {
    return rowMessage;
  }

  /**
   * Set the message used by the goto text field for a model's row.
   *
   * @param message The text to submit as a row message.
   */
  public void setRowMessage(String message) {
    rowMessage = message;
  }

  /**
   * Get the message used by the goto text field for a model's column.
   *
   * @return The text submitted as a column message.
   */
  public String getColumnMessage() {
    return columnMessage;
  }

  /**
   * Set the message used by the goto text field for a model's column.
   *
   * @param message The text to submit as a column message.
   */
  public void setColumnMessage(String message) {
    columnMessage = message;
  }

  /**
   * Get the formatted message used by the goto text field for a model's row.
   *
   * @return The formatted row message.
   */
  public abstract String getFormattedRowMessage();

  /**
   * Get the formatted message used by the goto text field for a model's column.
   *
   * @return The formatted column message.
   */
  public abstract String getFormattedColumnMessage();

  /**
   * Set the "goto row" text box display visibility on or off.
   *
   * @param enable True to make the "go to row" text box visible.
   */
  public void setGotoRowVisible(boolean enable) {
    gotoRowVisible = enable;
  }

  /**
   * Gets the "goto row" text box display visibility.
   *
   * @return The visibility value.
   */
  public boolean isGotoRowVisible() {
    return gotoRowVisible;
  }

  /**
   * Set the "goto column" text box display visibility on or off.
   *
   * @param enable True to make the "go to column" text box visible.
   */
  public void setGotoColumnVisible(boolean enable) {
    gotoColumnVisible = enable;
  }

  /**
   * Gets the "goto column" text box display visibility.
   *
   * @return The visibility value.
   */
  public boolean isGotoColumnVisible() {
    return gotoColumnVisible;
  }

  /**
   * Get the HTML FORM action property. If the property is not set or blank
   * and a request is available, the request URI is returned.
   *
   * @return String containing the FORM action property set in write methods.
   */
  public String getFormAction() {
    // A null, empty or whitespace-only action falls back to the request URI, but only when a
    // request is present.
    HttpServletRequest req = getRequest();
    if (req != null &&
        (formAction == null || formAction.trim().length() == 0)) {
      String uri = req.getRequestURI();
      return uri;
    }
    else {
      // With no request, this returns the raw value, which may be null or blank.
      return formAction;
    }
  }

  /**
   * Set the HTML FORM action property. If this property is not set
   * the request URI will be used. 
   *
   * @param href String containing the FORM action property set in write
   * methods.
   */
  public void setFormAction(String href) {
    formAction = href;
  }

  /**
   * Used to apply the style sheet attributes to the navigation bar using CSS
   * style classes prefixed with this property.
   * 
   * @param styleClassPrefix Prefix to use in applying style classes.
   */
  public void setStyleClassPrefix(String styleClassPrefix) {
    this.styleClassPrefix = styleClassPrefix;
  }

  /**
   * Returns the styleClassPrefix being used in the component.
   *
   * @return String value set for the styleClassPrefix that is being used
   *
   * in the component.
   */
  public String getStyleClassPrefix() {
    return styleClassPrefix;
  }

  /**
   * Get the message orientation. The message orientation determines the
   * locations of the indication information relative to the navigation bar
   * rows.
   *
   * @return Attribute indicating where to locate the descriptions.
   */
  public int getMessageOrientation() {
    return messageOrientation;
  }

  /**
   * Set the message orientation. The message orientation determines the
   * locations of the indication information relative to the navigation bar
   * rows. The update will not affect the view until a repaint is executed.
   * This should only be modified before the write methods are called.
   *
   * @param orientation Attribute indicating where to locate the descriptions.
   * Values other than 1 are replaced by 4.
   */
  public void setMessageOrientation(int orientation) {
    // Only 1 is kept; every other value becomes 4, for example 2 becomes 4.
    switch (orientation) {
      case 1:
        messageOrientation = 1;
        break;
      default:
        messageOrientation = 4;
    }
  }

  /**
   * Get the value of AdditionalParameters
   * @return Value of AdditionalParameters
   */
  public AssociationList getAdditionalParameters() {
    return additionalParameters;
  }

  /**
   * Set the value of AdditionalParameters
   * @param assocList New value for AdditionalParameters
   */
  public void setAdditionalParameters( AssociationList assocList) {
    additionalParameters  = assocList;
  }

  /**
   * Adds parameter to AdditionalParameters with the given name and value.
   * @param name Name for the parameter to add.
   * @param value Value for the parameter
   */
  public void setAdditionalParameter(String name, String value) {
    // Created on first use, so a null list is never indexed.
    if (additionalParameters == null) {
      additionalParameters = new AssociationList();
    }
    // Adding at index count appends, so parameters keep insertion order; a repeated name is added
    // again, not replaced.
    int cnt = additionalParameters.count();
    additionalParameters.add(cnt, name, value);
  }
}
