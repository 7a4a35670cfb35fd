package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.mdtable.commands.MDCommand;
import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.beans.NavigationBarModelInterface;
import com.ralnoro.servlet.beans.NavigationBarV2Interface;
import com.ralnoro.servlet.beans.mddbtable.commands.MDExportToExcelCommand;
import com.ralnoro.servlet.beans.mddbtable.commands.MDShowDetailDataCommand;
import com.ralnoro.servlet.beans.mddbtable.commands.MDTableCommandInterface;
import com.ralnoro.servlet.util.CommandProcessorCommandInterface;
import com.ralnoro.servlet.util.CommandProcessorInterface;
import com.ralnoro.servlet.util.CommandProcessorViewInterface;
import com.ralnoro.servlet.util.GetStreamInterface;
import com.ralnoro.servlet.util.StreamContentCommand;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandsInterface;

import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Vector;

/**
  * Foundation class for multidimensional table beans. Multidimensional table beans are 
  * used to render multidimensional sources.
  * The content is rendered by the concrete subclass chosen.
  * <p>
  * When paging through (rows or columns) a multidimensional data source using the bean, the properties
  * <code>maxRows</code> and <code>maxColumns</code> are used to specifiy the number of rows and columns
  * that display. To display all rows or columns, set the <code>maxRows</code> or <code>maxColumns</code>
  * property to <code>-1</code>.
  *
  * @see com.ralnoro.servlet.beans.BaseTransformation
  * @see com.ralnoro.servlet.beans.NavigationBarModelInterface
  */

abstract public class BaseMDTable extends BaseTransformation
                                implements NavigationBarModelInterface,
                                           ContentsChangedListener,
                                           CommandProcessorViewInterface {
   final static String RB_KEY = "BaseMDTable.";
   static final long serialVersionUID = 1549577965545371797L;

   private static String[] requiredInterfacesString = {   
                    "com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface" };   
   int width;
   int widthPercentage;
   int borderWidth;
   int cellSpacing = 0;
   int cellPadding = 0;
   int maxRows = 20;      // property
   int maxColumns = 10;   // property
   static final String lastCommand = null;
   String title = null;  // property

   private boolean showDetailEnabled = true;
   private boolean expandCollapseEnabled = true;
   private boolean drilldownEnabled = true;
   private boolean navigationBarEnabled = true;
   private boolean drillPathEnabled = true;
   private CommandProcessorInterface commandProcessor;


   private boolean deferInitialize = false;

   private int columnCount;
   private int rowCount;
   private int startRow = 0;
   private int endRow = 0;
   private int startColumn = 0;
   private int endColumn = 0;
   private NavigationBarV2Interface navigationBar;
   private int navigationBarOrientation = 4;
   private int horizontalAlignment = 512;
   private int titleHorizontalAlignment = 512;

   private int drillPathHorizontalAlignment = 512;
   private MDDrillPathInterface MDDrillPath;


   private boolean axisChangedEvent = false;
   private boolean expandEvent = false;
   private boolean collapseEvent = false;
   private boolean drillEvent = false;
   private boolean upEvent = false;

   /**
    * Protected member variable corresponding to the <code>modelInterface</code> property.
    * It is assigned in <code>propertyChange</code> when the <code>modelInterface</code>
    * property changes.
    * @see #propertyChange
    * @shadows BaseTransformation.modelInterface
    */
   protected MultidimensionalTableV3Interface mi;

   private AssociationList navigationBarInformation = null;

   private AssociationList additionalParameters = null;

   /**
    * Gets the navigation bar, creating the default one on first use.
    * @shadows NavigationBarModelInterface.getNavigationBar
    */

   public NavigationBarV2Interface getNavigationBar() {
       if (navigationBar != null) {
           return navigationBar;
       }
       NavigationBarV2Interface nb = getDefaultNavigationBar();   // no sense in building more than once
       navigationBar = nb;
       return nb;
   }

   protected abstract NavigationBarV2Interface getDefaultNavigationBar();

   /**
    * Sets the navigation bar.
    * @shadows NavigationBarModelInterface.setNavigationBar
    */

   public void setNavigationBar(NavigationBarV2Interface nb) {
       navigationBar = nb;
   }

   /**
    * Gets the value of the <code>navigationBarEnabled</code> property for this bean.
    * The default property value is <code>true</code>.
    * This method is an overriding of the <code>NavigationBarModelInterface.getNavigationBarEnabled</code> method.
    * @return <code>boolean</code> object containing the value of this property.
    * @shadows NavigationBarModelInterface.getNavigationBarEnabled
    */
   public boolean getNavigationBarEnabled() {

      return navigationBarEnabled;
   }


   /**
    * Sets the value of the <code>navigationBarEnabled</code> property for this bean.  This
    * changes the value of the flag that controls whether the navigation bar is enabled or not.
    * This method is an overriding of the
    * <code>NavigationBarModelInterface.setNavigationBarEnabled(
    *              boolean navigationBarEnabled )</code>
    * method.
    * @param b <code>boolean</code> indicating whether or not the navigation bar should
    *          be enabled.
    * @shadows NavigationBarModelInterface.setNavigationBarEnabled
    */
   public void setNavigationBarEnabled( boolean b ) {

      navigationBarEnabled = b;
   }
   
    /**
     * Gets the <code>drillPathEnabled</code> property for this bean.
     * The default value is <code>true</code> .
     * @return (boolean) whether the drill path is written
     */
   public boolean getDrillPathEnabled() {

      return drillPathEnabled;
   }  

    /**
     * Sets <code>drillPathEnabled</code> property for this bean.
     * The default value is <code>true</code> .
     * @param b whether the drill path is written
     */
   public void setDrillPathEnabled(boolean b ) {

      drillPathEnabled = b;
   }

    /**
     * Returns <code>false</code> when the model's commands mask lacks the bits needed
     * for expand and collapse; otherwise returns the property value.
     * The default value is <code>true</code> .
     *
     * @return (boolean) whether expand and collapse are enabled
     */
   public boolean getExpandCollapseEnabled() {
      if (mi != null) {
          long mask = mi.getCommandsMask();
          if ((mask & 0x200L) <= 0L || (mask & 0x40L) <= 0L) {
              return false;
          }
      }
      return expandCollapseEnabled;
   }

    /**
     * Sets the <code>expandCollapseEnabled</code> property.
     * The default value is <code>true</code> .
     * @param b whether expand and collapse are enabled
     */
   public void setExpandCollapseEnabled(boolean b ) {
      expandCollapseEnabled = b;
   }

    /**
     * Returns <code>false</code> when the model's commands mask lacks the drilldown bit;
     * otherwise returns the property value.
     * The default value is <code>true</code> .
     * @return (boolean) whether drilldown is enabled
     */
   public boolean getDrilldownEnabled() {
      if (mi != null) {
          long mask = mi.getCommandsMask();
          if ((mask & 0x100L) <= 0L) {
              return false;
          }
      }
      return drilldownEnabled;
   }

    /**
     * Sets the <code>drilldownEnabled</code> property.
     * The default value is <code>true</code> .
     * @param b whether drilldown is enabled
     */
   public void setDrilldownEnabled(boolean b ) {
      drilldownEnabled = b;
   } 

   /**
    * Returns <code>false</code> when the model's commands mask lacks the show detail bit;
    * otherwise returns the property value.
    * The default value is <code>true</code> .
    * @return (boolean) true if showdetail is enabled
    */
   public boolean getShowDetailEnabled() {
      if (mi != null) {
          long mask = mi.getCommandsMask();
          if ((mask & 1L) <= 0L) {
              return false;
          }
      }
      return showDetailEnabled;
   }

    /**
     * Sets the <code>showDetailEnabled</code> property.
     * The default value is <code>true</code> .
     * @param b whether show detail is enabled
     */
   public void setShowDetailEnabled(boolean b ) {
      showDetailEnabled = b;
   }

   /**
    * Gets a list of required Java interfaces.
    * @shadows BaseTransformation.getRequiredInterfaces
    */
   public Vector getRequiredInterfaces() {
      Vector v = new Vector();
      v.addElement( requiredInterfacesString );
      return v;
   }

   /**
    * For internal use only. This method is not for external consumption.
    *
    * <p>Responds to property change events
    * triggered by the framework. Listens for the "modelInterface" property
    * and receives a new instance of the appropriate <code>ModelInterface</code>
    * object.</p>
    * @param pce a java.beans.PropertyChangeEvent indicating the property that has
    *            been changed, as well as its new value.
    * @shadows BaseTransformation.propertyChange
    */
   public void propertyChange( PropertyChangeEvent pce )
   {
      super.propertyChange(pce);
      if (pce == null) return;

      String nm = pce.getPropertyName();
      if (nm == null) return;

      if ( nm.equals("modelInterface") )
      {
         // if old and new are the same, i can ignore this.
          if(pce.getNewValue() == pce.getOldValue())
              return;

        if (mi != null) {  // unsubscribe here.

            mi.removePropertyChangeListener(this);
            mi.removeContentsChangedListener(this);

        }
        mi = (MultidimensionalTableV3Interface)pce.getNewValue();

        if (mi != null) {
            mi.addPropertyChangeListener(this);
            mi.addContentsChangedListener(this);

            if (MDDrillPath != null) {
                MDDrillPath.setModelInterface(mi);
            }
            initialize();
        }
      } else if (nm.toUpperCase().equals("METABASE")) {
      } else if (nm.toUpperCase().equals("DATABASE")) {
      } else if (nm.toUpperCase().equals("APPLICATION")) {
      }
   }


   /**
    * For internal use only. This method is not for external consumption.
    *
    * <p>Allows the user interface to remove itself from the model
    * event-listening chain.  This bean listens for the beans interface and
    * contents changed events.</p>
    * @shadows BaseTransformation.detachModel
    */

   public void detachModel(ModelInterface model) {

      if(model != null) {
         MultidimensionalTableV3Interface mdl = ((MultidimensionalTableV3Interface)model);
         mdl.removePropertyChangeListener(this);
         mdl.removeContentsChangedListener(this);
      }

      super.detachModel(model);
   }

   /**
    * For internal use only. This method is not for external consumption.
    *
    * <p>Responds to events triggered by the model interface that contains
    * the multidimensional table.  This bean listens for the beans interface and
    * contents changed events.
    * @param  cce a ContentsChangedEvent object.
    * @shadows BaseTransformation.contentsChanged
    */
   public void contentsChanged( ContentsChangedEvent cce ) {

      if (cce == null) return;
      if (cce.getSource() == mi) {
         if (commandProcessor != null) {
                // determine which command was executed
             CommandProcessorCommandInterface[] cmdArray = commandProcessor.getExecutedCommands();
             MDTableCommandInterface cmd = null;
             // Walk the executed commands newest first, so the most recent table command decides
             // how the window is reset.
             for (int c = cmdArray.length - 1; c > -1; c--) {
                 // Every executed command is cast to MDTableCommandInterface, so a processor that
                 // records other command types makes this loop throw ClassCastException.
                 MDTableCommandInterface testCmd = (MDTableCommandInterface)cmdArray[c];
                 // Commands with mask 268435456 are stream commands; most of them are skipped, so
                 // an unrelated stream request does not hide the table command before it.
                 if (testCmd.getMask() != 268435456L) {
                     cmd = testCmd;
                     break;
                 } else {
                     // A stream command counts only when it streams detail data or an Excel
                     // export; any other stream command is passed over and the search goes on to
                     // older commands.
                     GetStreamInterface gsi = ((StreamContentCommand)testCmd).getStreamInterface();
                     if ((gsi instanceof MDShowDetailDataCommand) || (gsi instanceof MDExportToExcelCommand)) {
                         cmd = testCmd;
                         break;
                     }
                 }
             }

            // When no command qualifies, or the mask matches no branch below, the row and column
            // window is left exactly as it was.
            if (cmd != null) {
                  long mask =cmd.getMask();
                  // These masks reset both axes to the first page, since after them the old start
                  // and end positions are not kept.
                  if (mask == 256L
                      || mask == 4096L
                      || mask == 536870912L
                      || mask == 128L
                      || mask == 8192L ) {

                      initializeRowNumbers();
                      initializeColumnNumbers();
                      return;
                  } else if ( mask == 4L
                      || mask == 8L) {
                              // data size may change, so the rows and columns
                              // to display are refreshed.
                      try {
                          refreshRowNumbers();
                          refreshColumnNumbers();
                      } catch (TableException te) {  }
                      return;
                  } else if (mask == 512L
                          || mask == 64L) {
                              // data size may change, so the rows
                              // to display are refreshed.
                      try {
                          refreshRowNumbers();
                      } catch (TableException te) {  }
                      return;
                  }
            }
         }
      }
   }
   /**
    * Refreshes the columns the user views.
    * If the axis for the columns changes,
    * this ensures that the end column is set correctly (not larger than
    * the column count) and adjusts the start column so the position
    * is anchored, if possible.  The number of columns shown remains constant
    * (unless the new column count is less than the number of columns shown).
    */
   public void refreshColumnNumbers() throws TableException {

         // Refreshes the cached columnCount as a side effect, which writeTable later compares
         // against to detect a size change.
         columnCount = getColumnCount();

            if (maxColumns == -1) {
               // With maxColumns -1 all columns show; on an empty axis this gives endColumn -1.
               endColumn = columnCount - 1;
            } else {
                // Any other non-positive limit is clamped to 1, which also overwrites the
                // maxColumns property.
                if (maxColumns < 1 ) {
                    maxColumns = 1;
                }

                // The start lies past the new end of the axis, so the window is pinned to the last
                // column. Example: 30 columns, maxColumns 10, startColumn 40 gives columns 20 to
                // 29.
                if ( (startColumn + 1) > columnCount ) {
                     endColumn = columnCount - 1;
                     if ((endColumn - maxColumns + 1) >= 0) {
                         startColumn = endColumn - maxColumns + 1;
                     } else {
                        startColumn = 0;
                     }
                } else {
                     // The end is clamped to the last column, then the start is pulled back so a
                     // full window shows. Example: 25 columns, startColumn 20, maxColumns 10 gives
                     // columns 15 to 24.
                     if ( columnCount < (startColumn + maxColumns) ) {
                           endColumn = columnCount - 1;
                     } else {
                           endColumn = startColumn + maxColumns - 1;
                     }
                     if ((endColumn - maxColumns + 1) >= 0) {
                         startColumn = endColumn - maxColumns + 1;
                     } else {
                         startColumn = 0;
                     }
                }
            }


   }

   /**
    * Refreshes the rows the user views.
    * If the axis for the rows changes,
    * this ensures that the end row is set correctly (not larger than
    * the row count) and adjusts the start row so the position
    * is anchored, if possible.  The number of rows shown remains constant
    * (unless the new row count is less than the number of rows shown).
    */
   public void refreshRowNumbers() throws TableException {

         // Refreshes the cached rowCount as a side effect, which writeTable later compares against
         // to detect a size change.
         rowCount = getRowCount();

            if (maxRows == -1) {
               // With maxRows -1 all rows show; on an empty axis this gives endRow -1.
               endRow = rowCount - 1;
            } else {
                // Any other non-positive limit is clamped to 1, which also overwrites the maxRows
                // property.
                if (maxRows < 1 ) {
                    maxRows = 1;
                }

                // The start lies past the new end of the axis, so the window is pinned to the last
                // row. Example: 30 rows, maxRows 10, startRow 40 gives rows 20 to 29.
                if ( (startRow + 1) > rowCount ) {
                     endRow = rowCount - 1;
                     if ((endRow - maxRows + 1) >= 0) {
                         startRow = endRow - maxRows + 1;
                     } else {
                        startRow = 0;
                     }
                } else {
                     // The end is clamped to the last row, then the start is pulled back so a full
                     // window shows. Example: 25 rows, startRow 20, maxRows 10 gives rows 15 to
                     // 24.
                     if ( rowCount < (startRow + maxRows) ) {
                           endRow = rowCount - 1;
                     } else {
                           endRow = startRow + maxRows - 1;
                     }
                     if ((endRow - maxRows + 1) >= 0) {
                         startRow = endRow - maxRows + 1;
                     } else {
                         startRow = 0;
                     }
                }
            }


   }
   /**
    * True only when 0 <= startRow <= endRow < rowCount. An empty axis always fails the check, so
    * writeTable re-initializes on every render in that case.
    */
   private boolean rowNumbersAreValid() throws TableException {
      // getRowCount also updates the cached rowCount field.
      int nRows = getRowCount();
      int sRow = getStartRow();
      int eRow = getEndRow();
      if ( sRow > eRow ) {
            return false;
      }
      if ( (sRow < 0) || (sRow >= nRows) ) {
         return false;
      }
      if ( (eRow < 0) || (eRow >= nRows) ) {
          return false;
      }
      return true;
   }

   /**
    * True only when 0 <= startColumn <= endColumn < columnCount.
    */
   private boolean columnNumbersAreValid() throws TableException {
      int nCols = getColumnCount();
      int sCol = getStartColumn();
      int eCol = getEndColumn();
      if ( sCol > eCol ) {
            return false;
      }
      if ( (sCol < 0) || (sCol >= nCols) ) {
          return false;
      }
      if ( (eCol < 0) || (eCol >= nCols) ) {
          return false;
      }
      return true;
   }

   /**
    * Moves the first displayed row to the given row number. If a data set has
    * 100 rows, and the <code>maxRows</code> property is set to 10, passing
    * <code>scrollToRow(15)</code> will scroll to display rows 15-24.
    * Row numbers outside the table are ignored.
    * @param rowNumber an int containing the row number to scroll to.
    */
   public void scrollToRow(int rowNumber) throws TableException {

      int nRows = getRowCount();

      // The new start is kept only when it lies inside the table. With maxRows -1 the end row is
      // left unchanged.
      if ( rowNumber >= 0 && rowNumber < nRows) {
          setStartRow(rowNumber);
          if (maxRows > -1) {
            // The end is clamped to the last row. Example: 100 rows, maxRows 10, rowNumber 95
            // gives rows 95 to 99.
            if ( (rowNumber + maxRows - 1) < nRows ) {
                  setEndRow(rowNumber + maxRows - 1);
            } else {
                  setEndRow(nRows -1);
            }
          }
      }
   }


   /**
    * Moves the first displayed column to the given column number. If a data set has
    * 100 columns, and the <code>maxColumns</code> property is set to 10, passing
    * <code>scrollToColumn(15)</code> will scroll to display columns 15-24.
    * Column numbers outside the table are ignored.
    * @param colNumber an int containing the column number to scroll to.
    */
   public void scrollToColumn(int colNumber) throws TableException {

      int nCols = getColumnCount();
      int maxCols = getMaxColumns();

      // The new start is kept only when it lies inside the table. With maxColumns -1 the end
      // column is left unchanged.
      if ( colNumber >= 0 && colNumber < nCols) {
          setStartColumn(colNumber);
          if (maxCols > -1) {
            if ( (colNumber + maxCols - 1) < nCols ) {
                  setEndColumn(colNumber + maxCols - 1);
            } else {
                  setEndColumn(nCols -1);
            }
          }
      }
   }

    /**
    * Override of the toString() method to display a small text string when the bean
    * is executing in a design mode.
    * @shadows BaseTransformation.toString
    */

    public String toString() {
        if (isDesignTime()) {
           String txt = RB.getStringResource(RB_KEY, "message1.txt", getLocale());
           return txt;
        }
        return super.toString();
    }

   /**
    * Initializes the bean. Initialization is deferred until a model with at
    * least two axes is set.
    * @shadows BaseTransformation.initialize
    */
   public void initialize()  {
       try  {
           // Rows are read from axis 1 and columns from axis 0, so both axes must exist. Otherwise
           // the work is deferred to the next writeTable.
           if (mi != null && mi.getAxisCount() >= 2) {
                initializeRowNumbers();
                initializeColumnNumbers();
           } else {
               deferInitialize = true;
           }
       } catch (TableException te)  {
           // A read failure is only reported; the row and column window is left as it was.
           System.out.println(RB.getStringResource(RB_KEY, "message2.txt", getLocale()));
       }
   }
   /**
    * The <code>width</code> property is used as the
    * <code>width</code> attribute in the table returned to the view.
    * @param pixels an int containing the new value for the width.
    * @see #setWidthPercentage
    */
   public void setWidth(int pixels)
   {
       width = pixels;
   }

    /**
     * Returns the current value for the width.
     * @return an int containing the current value of the property.
     */
    public int getWidth()
    {
       return width;
    }

    /**
    * Sets the width of the table as a percentage.
    * @param width an int containing the new value for the width percentage.
    * @see #setWidth
    */
    public void setWidthPercentage(int width)
    {
        widthPercentage = width;
    }

    /**
     * Returns the current value for the width percentage.
     * @return an int containing the current value of the property.
     */
    public int getWidthPercentage()
    {
       return widthPercentage;
    }

    /**
     * The BORDER property is used as the border attribute
     * in the table returned to the view.
     * @param border an int containing the new value for the border.
     */
    public void setBorderWidth(int border)
    {
        borderWidth = border;
    }
    /**
     * Returns the current value for the border.
     * @return an int containing the current value of the property.
     */
    public int getBorderWidth()
    {
      return borderWidth;
    }

    /**
     * Cellspacing property is used as the cellspacing
     * attribute in the table returned to the view.
     * @param spacing an int containing the new value for cellspacing.
     */
    public void setCellSpacing(int spacing)
    {
        cellSpacing = spacing;
    }
    /**
     * Returns the current value of cellspacing.
     * @return an int containing the current value of the property.
     */
    public int getCellSpacing()
    {
      return cellSpacing;
    }

    /**
     * Cellpadding property is used as the cellpadding
     * attribute in table returned to the view.
     * @param padding an int containing the new value for the cellpadding.
     */
    public void setCellPadding(int padding)
    {
        cellPadding = padding;
    }
    /**
     * Returns the current value of cellpadding.
     * @return an int containing the current value of the property.
     */
    public int getCellPadding()
    {
       return cellPadding;
    }

    /**
     * The maximum number of rows displayed at a time; <code>-1</code> displays all rows.
     * @param n an int containing the new value for maxRows
     */
    public void setMaxRows(int n)
    {
        maxRows = n;
    }
    public int getMaxRows()
    {
        return maxRows;
    }

    /**
     * The maximum number of columns displayed at a time; <code>-1</code> displays all columns.
     * @param n an int containing the maximum number of columns for this property.
     */
    public void setMaxColumns(int n)
    {
        maxColumns = n;
    }
    public int getMaxColumns()
    {
       return maxColumns;
    }

   /**
    * Generates and returns an HTML representation of the contents
    * of the model interface assigned to the <code>modelInterface</code> property.
    * @param out a java.io.PrintWriter that is used to send text back to
    *        the view.
    * @exception IOException for I/O errors
    */
   public void write(PrintWriter out) throws IOException {

       writeTable(out);

   }


   /**
    * Generates and returns an HTML representation of the
    * multidimensional table data model.
    * @param out a java.io.PrintWriter that is used to send text back to
    *        the view.
    * @exception IOException if the model has fewer than two axes or cannot be read.
   */
   protected void writeTable(PrintWriter out) throws
                                                    IOException
   {
      // With no model only the empty table is written; no navigation bar, title or drill path is
      // written.
      if (mi == null) {
          writeEmptyTable(out);
          return;

      } else {
          try {
              if (mi.getAxisCount() < 2) {
                throw new IOException(RB.getStringResource(RB_KEY, "message4.txt", getLocale()));
              }
          } catch (TableException te) {
             throw new IOException(te.getMessage());
          }
      }

               // if maxColumns is set to 0, don't display the data set.
                // Use this to suppress data set display.
      if (maxColumns == 0) {
             return;
      }

      // Completes an initialize that was deferred because the model lacked a second axis when it
      // was set.
      if (deferInitialize) {
         initialize();
         deferInitialize = false;
      }

      try {
          // The coordinator refresh must run before the counts are read below, so that they
          // reflect the refreshed model.
          if (mi != null && mi.isCoordinatorEnabled()) {
                  mi.refreshTable();
          }

      } catch (TableException te) {
          throw new IOException(te.getMessage());
      }

      try {
            // Keep the cached counts before getColumnCount and getRowCount overwrite them, so a
            // size change can be detected.
            int oldColumnCount = columnCount;
            int oldRowCount = rowCount;

            int cCnt = getColumnCount();
            int rCnt = getRowCount();
            boolean validRows = rowNumbersAreValid();
            boolean validColumns = columnNumbersAreValid();

            // Any size change, or a window outside the data, resets both axes to the first page.
            if (cCnt != oldColumnCount
                    || rCnt != oldRowCount
                    || (! validRows)
                    || (! validColumns) ) {
                initializeRowNumbers();
                initializeColumnNumbers();
            }

      } catch (TableException te) {
          throw new IOException(te.getMessage());
      }

      // The outer table header and footer are written only when the navigation bar is enabled, so
      // the two always come as a pair.
      if (navigationBarEnabled) {
          writeOuterTableHeader(out);
      }

      writeTableTitles(out);
      
      if (drillPathEnabled) {
          writeDrillPath(out);   
      }

      // 4: above the table, 15: above and below
      if (navigationBarEnabled &&
          (navigationBarOrientation == 4 ||
           navigationBarOrientation == 15) ) {

          writeTableNavigationBar(out);
      }

      writeTableHeader(out);
      // A maxRows or maxColumns below -1 suppresses the headings or rows while the table header
      // and footer are still written.
      if (maxColumns == -1 || maxColumns > 0) {
          writeColumnHeadings(out);
      }

      if (maxRows == -1 || maxRows > 0) {
          writeRows(out);
      }
      writeTableFooter(out);

      // 15: above and below, 8: below the table
      if (navigationBarEnabled &&
          (navigationBarOrientation == 15 ||
           navigationBarOrientation == 8) ) {

          writeTableNavigationBar(out);
      }

      if (navigationBarEnabled) {
          writeOuterTableFooter(out);
      }
   }


    /** Returns the orientation of the navigation bar. By default, the navigation bar
      * is written above the table.
      *<p>
      * The valid values are 4 (above the table), 8 (below the table) and
      * 15 (above and below the table).
      *<p>
      */
   public int getNavigationBarOrientation() {
       return navigationBarOrientation;
   }

   public void setNavigationBarOrientation(int orientation) {
       // Any value other than 4, 8 or 15 is reported and replaced by 8 (below the table), not by
       // the default 4.
       switch(orientation) {
          case 4:
              navigationBarOrientation = orientation;
              break;
          case 15:
              navigationBarOrientation = orientation;
              break;
          case 8:
              navigationBarOrientation = orientation;
              break;
          default:
              System.out.println(RB.getStringResource(RB_KEY, "message5.txt", getLocale()));
              navigationBarOrientation = 8;
       }
   }

   /**
      * A <code>Writer</code> stream convenience method that writes the beginning HTML output for a multidimensional
      * table. It wraps the stream in a <code>PrintWriter</code>, calls
      * <code>void writeTableHeader(PrintWriter out)</code> and flushes the stream.
      * @param out a <code>Writer</code> that is used to send HTML back to
      *        the view.
      * @exception IOException for I/O errors.
      *
      * @see #writeTableHeader(PrintWriter)
      */
   protected void writeTableHeader(java.io.Writer out) throws
                                                    java.io.IOException
   {
        writeTableHeader(new PrintWriter(out));
        // Flushes the caller's stream as well; the other Writer overloads leave that to the caller.
        out.flush();
   }

   /**
      * A <code>OutputStream</code> stream convenience method that writes the beginning HTML output for a multidimensional
      * table. It wraps the stream in a <code>PrintWriter</code>, calls
      * <code>void writeTableHeader(PrintWriter out)</code> and flushes the stream.
      * @param out a <code>OutputStream</code> that is used to send HTML back to
      *        the view.
      * @exception IOException for I/O errors.
      *
      * @see #writeTableHeader(PrintWriter)
      */
   protected void writeTableHeader(java.io.OutputStream out) throws
                                                    java.io.IOException
   {
        PrintWriter pw = new PrintWriter(out);
        writeTableHeader(pw);
        pw.flush();
        out.flush();        
   }


   /**
    * Generates and returns an HTML table heading for a multidimensional table.
    * This method is called by <code>writeTable</code>.
    * @see #writeTableHeader(Writer) / writeTableHeader(OutputStream)
    * @param out a PrintWriter that is used to send text back to
    *        the view.
    */
    protected abstract void writeTableHeader(PrintWriter out) throws IOException;



    /**
      * A <code>Writer</code> stream convenience method that writes the column headers' HTML output for a multidimensional
      * table. It wraps the stream in a <code>PrintWriter</code> and calls
      * <code>void writeColumnHeadings(PrintWriter out)</code>.
      * @param out a <code>Writer</code> that is used to send HTML back to
      *        the view.
      * @exception IOException for I/O errors.
      *
      * @see #writeColumnHeadings(PrintWriter)
      */

   protected void writeColumnHeadings(java.io.Writer out) throws
                                                    java.io.IOException
   {
        writeColumnHeadings(new PrintWriter(out));
   }

   /**
      * A <code>OutputStream</code> stream convenience method that writes the column headers' HTML output for a multidimensional
      * table. It wraps the stream in a <code>PrintWriter</code> and calls
      * <code>void writeColumnHeadings(PrintWriter out)</code>.
      * @param out a <code>OutputStream</code> that is used to send HTML back to
      *        the view.
      * @exception IOException for I/O errors.
      *
      * @see #writeColumnHeadings(PrintWriter)
      */

   protected void writeColumnHeadings(java.io.OutputStream out) throws
                                                    java.io.IOException
   {
        PrintWriter pw = new PrintWriter(out);
        writeColumnHeadings(pw);
        pw.flush();
   }

   /**
    * Generates and returns the HTML column headings for a multidimensional table
    * object. This method is called by <code>writeTable</code>.
    * @see #writeColumnHeadings(Writer) / #writeColumnHeadings(OutputStream)
    * @param out a PrintWriter that is used to send text back to
    *        the view.
    */
   protected abstract void writeColumnHeadings(PrintWriter out) throws IOException;

   /**
      * A <code>Writer</code> stream convenience method that writes the row data structure and formatting for a multidimensional
      * table. It wraps the stream in a <code>PrintWriter</code> and calls
      * <code>void writeRows(PrintWriter out)</code>.
      * @param out a <code>Writer</code> that is used to send HTML back to
      *        the view.
      * @exception IOException for I/O errors.
      *
      * @see #writeRows(PrintWriter)
      */

   protected void writeRows(Writer out) throws java.io.IOException
   {
       writeRows(new PrintWriter(out));
   }

   /**
      * A <code>OutputStream</code> stream convenience method that writes the row data structure and formatting for a multidimensional
      * table. It wraps the stream in a <code>PrintWriter</code> and calls
      * <code>void writeRows(PrintWriter out)</code>.
      * @param out a <code>OutputStream</code> that is used to send HTML back to
      *        the view.
      * @exception IOException for I/O errors.
      *
      * @see #writeRows(PrintWriter)
      */

   protected void writeRows(OutputStream out) throws java.io.IOException
   {
       PrintWriter pw = new PrintWriter(out);
       writeRows(pw);
       pw.flush();
   }

   /**
    * Generates the HTML row data structure and formatting for a multidimensional table
    * object. This method is called by <code>writeTable</code>.
    * @see #writeRows(Writer) / #writeRows(OutputStream)
    * @param out a PrintWriter that is used to send text back to
    *        the view.
    * @exception IOException for I/O errors
    */
    protected abstract void writeRows(PrintWriter out) throws IOException;

   /**
      * A <code>Writer</code> stream convenience method that writes the ending data structure for a multidimensional
      * table. It wraps the stream in a <code>PrintWriter</code> and calls
      * <code>void writeTableFooter(PrintWriter out)</code>.
      * @param out a <code>Writer</code> that is used to send HTML back to
      *        the view.
      * @exception IOException for I/O errors.
      *
      * @see #writeTableFooter(PrintWriter)
      */

   protected void writeTableFooter(Writer out) throws
                                                java.io.IOException
   {
       writeTableFooter(new PrintWriter(out));
   }

   /**
      * A <code>OutputStream</code> stream convenience method that writes the ending data structure for a multidimensional
      * table. It wraps the stream in a <code>PrintWriter</code> and calls
      * <code>void writeTableFooter(PrintWriter out)</code>.
      * @param out a <code>OutputStream</code> that is used to send HTML back to
      *        the view.
      * @exception IOException for I/O errors.
      *
      * @see #writeTableFooter(PrintWriter)
      */

   protected void writeTableFooter(OutputStream out) throws
                                                java.io.IOException
   {
       PrintWriter pw = new PrintWriter(out);
       writeTableFooter(pw);
       pw.flush();
   }

   /**
    * Generates the HTML for the ending data structure for a multidimensional table
    * object. This method is called by <code>writeTable</code>.
    * @see #writeTableFooter(Writer) / #writeTableFooter(OutputStream)
    * @param out a PrintWriter that is used to send text back to
    *        the view.
    */
   protected abstract void writeTableFooter(PrintWriter out) throws IOException;


   /* Collects the levels of all dimensions on the given axis, in order. */
   protected LevelInterface[] getLevels(int dim) throws TableException {
       // Returns null when there is no model, when the axis has no dimensions, or when the
       // dimensions have no levels at all.
       if (mi == null) return null;


       LevelInterface[] levels = null;

       AxisInterface axis = mi.getAxis(dim);
       if (axis != null) {
           int dimCount;
           DimensionInterface[] dims = null;

           dimCount = axis.getDimensionCount();
           if (dimCount > 0) {
               dims = axis.getDimensions(0, dimCount);
           }
           int lvlCount = 0;
           if (dims != null) {
               // The per-dimension level counts are kept so that each dimension is asked for
               // exactly that many levels. Levels come out in dimension order, then in level
               // order.
               int[] lvlCnts = new int[dimCount];
               for (int i = 0; i < dims.length; i++) {
                   int lvlCnt = dims[i].getLevelCount();
                   lvlCount += lvlCnt;
                   lvlCnts[i] = lvlCnt;
               }

               if (lvlCount > 0) {

                   levels = new LevelInterface[lvlCount];

                   int counter = 0;
                   for (int j = 0; j < lvlCnts.length; j++) {

                       LevelInterface[] lvls = dims[j].getLevels(0, lvlCnts[j]);
                       // A dimension that returns null leaves its slots empty. The array then ends
                       // in null entries, because its length came from the counts.
                       if (lvls != null) {
                           for (int k = 0; k < lvls.length; k++) {
                                levels[counter] = lvls[k];
                                counter++;
                           }
                       }
                   }
               }
           }

       }

       return levels;
   }



   /* Checks whether the first cell style offers a show detail command. */
   protected boolean showDetailIsSupported() {

      try {

          // Only cell style 0 is inspected, and only for an MDCommand with mask 1. A missing
          // Commands entry also gives false.
          if (mi.isCellStylesSupported()) {
               StaticPropertyBagInterface sp = mi.getCellStyle(0);
               if (sp.containsKey("Commands")) {
                   CommandsInterface c = (CommandsInterface)sp.get("Commands");
                   if (c != null) {

                       Command[] ci = c.getCommands();
                       for (int i = 0; i < ci.length; i++) {
                           if (ci[i] instanceof MDCommand)
                           {

                               if ( ((MDCommand)ci[i]).getMask() == 1L)
                               {

                                    return true;
                               }
                           }
                       }
                   } else {
                       return false;
                   }
               }
          }
          return false;
      } catch (TableException te) {
         return false;
      }

   }

   /**
    * Initializes the row number properties to show the first page of rows.
    */
   public void initializeRowNumbers() {

      startRow = 0;
      endRow = 0;

      int rowCnt = 0;
      try {
          rowCnt = getRowCount();
      } catch (TableException te) {
          rowCount = 0;
          System.out.println(RB.getStringResource(RB_KEY, "message6.txt", getLocale()));
          return;
      }

      if (maxRows == -1) {

            startRow = 0;
            endRow = rowCnt - 1;
      } else if (maxRows > 0) {

             startRow = 0;
             // Compares against the cached rowCount field, which getRowCount has just refreshed,
             // so it matches rowCnt. Example: 7 rows with maxRows 20 gives rows 0 to 6.
             if (maxRows > rowCount) {
                  endRow = rowCnt - 1;
             } else {
                  endRow = maxRows - 1;
             }
      } else {
            startRow = 0;
            endRow = 0;
      }
   }

   /**
    * Initializes the column number properties to show the first page of columns.
    */
   public void initializeColumnNumbers() {

      startColumn = 0;
      endColumn = 0;

      int colCnt = 0;
      try {
          colCnt = getColumnCount();
      } catch (TableException te) {
          columnCount = 0;
          System.out.println(RB.getStringResource(RB_KEY, "message7.txt", getLocale()));
          return;
      }

      if (maxColumns == -1) {

            startColumn = 0;
            endColumn = colCnt - 1;
      } else if (maxColumns > 0) {

             startColumn = 0;

             // Example: 4 columns with maxColumns 10 gives columns 0 to 3; 50 columns gives
             // columns 0 to 9.
             if (maxColumns > colCnt) {
                  endColumn = colCnt - 1;
             } else {
                  endColumn = maxColumns - 1;
             }
      } else {
            startColumn = 0;
            endColumn = 0;
      }
   }

    /**
     * Gets the starting row for the table.
     * @return an int containing the starting row
     */
    public int getStartRow() {

        return startRow;
    }
    public void setStartRow(int row) { startRow = row; }


    /**
     * Gets the ending row for the table.
     * @return an int containing the ending row index.
     */
    public int getEndRow() {

        return endRow;
    }
    public void setEndRow(int row) { endRow = row; }


    /**
     * Gets the starting column number for table.
     * @return an int containing the starting column number.
     */
    public int getStartColumn() {

        return startColumn;
    }
    public void setStartColumn(int column) { startColumn = column; }

    /**
     * Gets the ending column number for table.
     * @return an int containing the ending column number.
     */
    public int getEndColumn() {

        return endColumn;
    }
    /**
      * Sets the ending column number for the table.
      * @param column an int containing the ending column number
      */
    public void setEndColumn(int column) { endColumn = column; }


    /**
     * Returns the number of columns for this table bean.
     * @return an int containing the number of columns for this table.
     * @exception TableException if the model cannot be read
     */
    public int getColumnCount() throws TableException {

        // Columns come from axis 0. Every call overwrites the cached columnCount, which writeTable
        // uses for change detection.
        if (mi != null) {

           int axisCount = mi.getAxisCount();
           if ( axisCount > 1 ) {
              AxisInterface axis = mi.getAxis(0);
              if (axis != null) {
                columnCount = axis.getMagnitude();
              } else {
                columnCount = 0;
              }
           } else {
              columnCount = 0;
           }
        } else {
           columnCount = 0;
        }

        return columnCount;
    }

    /**
     * Returns the number of rows for this table bean.
     * @return an int containing the number of rows for this table.
     * @exception TableException if the model cannot be read
     */
    public int getRowCount() throws TableException {

        // Rows come from axis 1. Every call overwrites the cached rowCount, which writeTable uses
        // for change detection.
        if (mi != null) {
           int axisCount = mi.getAxisCount();
           if ( axisCount > 1 ) {
              AxisInterface axis = mi.getAxis(1);
              if (axis != null) {
                rowCount = mi.getAxis(1).getMagnitude();
              } else {
                rowCount = 0;
              }
           } else {
              rowCount = 0;
           }
        } else {
           rowCount = 0;
        }
        return rowCount;
    }

    /* Checks, ignoring case and surrounding blanks, whether a command with the given text exists. */
    private boolean commandExists(Command[] commands, String cmd) {
        for (int i = 0; i < commands.length; i++) {
            // Both texts are trimmed and upper-cased before comparing; a command with null text
            // throws NullPointerException.
            if (commands[i].getText().trim().toUpperCase().equals(cmd.trim().toUpperCase())) {
                return true;
            }
        }
        return false;
    }

/**
 * The <code>title</code> property is used as a string for
 * optionally displaying the title for the HTML table returned to the view.
  */

  public void setTitle(String title) {
       this.title = title;
  }

 /**
  * Returns the current value for the title of this multidimensional object.
  * @return the title.
  */
  public String getTitle() {
       return title;
  }

  /**
  * Returns the horizontal alignment of the table. The default value is 512;
  * unknown values passed to the setter fall back to it.
  */
  public int getHorizontalAlignment() {
     return horizontalAlignment;
  }
  /**
   * Only 1, 2, 256 and 512 are kept; any other value becomes 512.
   */
  public void setHorizontalAlignment(int align) {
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
   * Returns the horizontal alignment of the title.
   * The default value is 512.
   */

  public int getTitleHorizontalAlignment() {
     return titleHorizontalAlignment;
  }

  /**
   * Sets the title horizontal alignment. Unknown values fall back to the
   * default value, 512.
   */

  public void setTitleHorizontalAlignment(int align) {
      switch (align) {
         case 1:
         case 2:
         case 256:
         case 512:
             titleHorizontalAlignment = align;
             break;
         default:
             titleHorizontalAlignment = 512;
      }
  }



  /**
  * Returns the horizontal alignment of the drill path. The default value is 512;
  * unknown values passed to the setter fall back to it.
  */
  public int getDrillPathHorizontalAlignment() {
     return drillPathHorizontalAlignment;
  }
  public void setDrillPathHorizontalAlignment(int align) {
      switch (align) {
         case 1:
         case 2:
         case 256:
         case 512:
             drillPathHorizontalAlignment = align;
             break;
         default:
             drillPathHorizontalAlignment = 512;
      }
  }


    public CommandProcessorInterface getCommandProcessor() {
        return commandProcessor;
    }

    public void setCommandProcessor(CommandProcessorInterface cmdProcessor) {
          commandProcessor = cmdProcessor;
          // Registers this bean as a viewer so contentsChanged can read the executed commands. A
          // null processor throws NullPointerException after the field is set.
          cmdProcessor.addViewer(this);
    }

    /** 
      * Returns the drill path bean, creating the default one on first use.
      * @aspect -
      */
   public MDDrillPathInterface getMDDrillPath() {
        // Creates the default drill path lazily. A drill path created after the model was set is
        // not given the model here; only propertyChange passes it on.
        if (MDDrillPath == null) {
            setMDDrillPath(getDefaultMDDrillPath());
        }
        return MDDrillPath;
   } 
   public void setMDDrillPath(MDDrillPathInterface drillPath) {
       MDDrillPath = drillPath;
   }

   protected abstract MDDrillPathInterface getDefaultMDDrillPath();            

   /**
    * Writes a <code>Writer</code>-based stream containing HTML to display when there is no
    * model in place. This convenience method calls the
    * <code>void writeEmptyTable( PrintWriter out )</code> method to output this HTML, using a
    * <code>PrintWriter</code> object as the single parameter.
    * @param out The java.io.Writer that is used to send text back
    *               to the view.
    * @exception IOException for I/O errors
    */
   protected void writeEmptyTable(java.io.Writer out) throws
                                                  java.io.IOException
   {
        writeEmptyTable(new PrintWriter(out));
   }

   /**
    * Writes an <code>OutputStream</code>-based stream containing HTML to display when there is no
    * model in place. This convenience method calls the
    * <code>void writeEmptyTable( PrintWriter out )</code> method to output this HTML, using a
    * <code>PrintWriter</code> object as the single parameter.
    * @param out The java.io.OutputStream that is used to send text back
    *               to the view.
    * @exception IOException for I/O errors
    */
   protected void writeEmptyTable(java.io.OutputStream out) throws
                                                  java.io.IOException
   {
        PrintWriter pw = new PrintWriter(out);
        writeEmptyTable(pw);
        pw.flush();
   }

   /**
    * Generates and returns the HTML that displays when no
    * model is in place.
    * @param out The PrintWriter that is used to send text back to
    *        the view.
    * @exception IOException for I/O errors
    */
   protected abstract void writeEmptyTable(PrintWriter out) throws IOException;

   /**
    * Writes a <code>Writer</code>-based stream containing the HTML that opens the outer
    * table around the bean. This method wraps the stream in a <code>PrintWriter</code>
    * and calls <code>writeOuterTableHeader(PrintWriter)</code>.
    * @param out The Writer that is used to send text back to the view.
    * @exception IOException for I/O errors
    */
   protected void writeOuterTableHeader(java.io.Writer out) throws
                                                java.io.IOException
   {
       writeOuterTableHeader(new PrintWriter(out));
   }

   /**
    * Writes a <code>OutputStream</code>-based stream containing the HTML that opens the outer
    * table around the bean. This method wraps the stream in a <code>PrintWriter</code>
    * and calls <code>writeOuterTableHeader(PrintWriter)</code>.
    * @param out The OutputStream that is used to send text back to the view.
    * @exception IOException for I/O errors
    */
   protected void writeOuterTableHeader(java.io.OutputStream out) throws
                                                java.io.IOException
   {
       PrintWriter pw = new PrintWriter(out);
       writeOuterTableHeader(pw);
       pw.flush();
   }


    /**
    * Generates and returns the HTML that opens the outer table around the bean.
    * This method is called by <code>writeTable</code> when the navigation bar is enabled.
    * @param out The PrintWriter that is used to send text back to the view.
    * @exception IOException for I/O errors
    */
   protected abstract void writeOuterTableHeader(PrintWriter out) throws IOException;


    /**
     * Writes the HTML that closes the outer table around the bean.
     * This method wraps the stream in a <code>PrintWriter</code> and calls
     * <code>writeOuterTableFooter(PrintWriter)</code>.
     * @param out The Writer that is used to send text back to the view.
     * @exception IOException for I/O errors
     */
   protected void writeOuterTableFooter(java.io.Writer out) throws
                                                java.io.IOException
   {
      writeOuterTableFooter(new PrintWriter(out));
   }


    /**
     * Writes the HTML that closes the outer table around the bean.
     * This method wraps the stream in a <code>PrintWriter</code> and calls
     * <code>writeOuterTableFooter(PrintWriter)</code>.
     * @param out The OutputStream that is used to send text back to the view.
     * @exception IOException for I/O errors
     */
   protected void writeOuterTableFooter(java.io.OutputStream out) throws
                                                java.io.IOException
   {
      PrintWriter pw = new PrintWriter(out);
      writeOuterTableFooter(pw);
      pw.flush();
   }

   /**
    * Writes the HTML that closes the outer table around the bean.
    * This method is called by <code>writeTable</code> when the navigation bar is enabled.
    * @param out The PrintWriter that is used to send text back to the view.
    * @exception IOException for I/O errors
    */
   protected abstract void writeOuterTableFooter(PrintWriter out) throws IOException;

   /**
    * A <code>Writer</code> stream convenience method that writes the title data structure and formatting for a multidimensional
    * table. It wraps the stream in a <code>PrintWriter</code> and calls
    * <code>void writeTableTitles(PrintWriter out)</code>.
    * @param out a <code>Writer</code> that is used to send HTML back to
    *        the view.
    * @exception IOException for I/O errors.
    *
    * @see #writeTableTitles(PrintWriter)
    */

   protected void writeTableTitles(java.io.Writer out) throws
                                                java.io.IOException
   {
        writeTableTitles(new PrintWriter(out));

   }

   /**
    * A <code>OutputStream</code> stream convenience method that writes the title data structure and formatting for a multidimensional
    * table. It wraps the stream in a <code>PrintWriter</code> and calls
    * <code>void writeTableTitles(PrintWriter out)</code>.
    * @param out a <code>OutputStream</code> that is used to send HTML back to
    *        the view.
    * @exception IOException for I/O errors.
    *
    * @see #writeTableTitles(PrintWriter)
    */

   protected void writeTableTitles(java.io.OutputStream out) throws
                                                java.io.IOException
   {
        PrintWriter pw = new PrintWriter(out);
        writeTableTitles(pw);
        pw.flush();

   }

    /**
    * Generates and returns the HTML for table titles.
    * This method is called by <code>writeTable</code>.
    * @param out The PrintWriter that is used to send text back to the view.
    * @exception IOException for I/O errors
    * @see #writeTableTitles(Writer) / #writeTableTitles(OutputStream)
    */
   protected abstract void writeTableTitles(PrintWriter out) throws IOException;

   /**
    * A <code>Writer</code> stream convenience method that writes the drill path structure and formatting for a multidimensional
    * table. It wraps the stream in a <code>PrintWriter</code> and calls
    * <code>void writeDrillPath(PrintWriter out)</code>.
    * @param out a <code>Writer</code> that is used to send HTML back to
    *        the view.
    * @exception IOException for I/O errors.
    *
    * @see #writeDrillPath(PrintWriter)
    */
   protected void writeDrillPath(java.io.Writer out) throws
                                                IOException
   {

       writeDrillPath(new PrintWriter(out));

   }

   /**
    * A <code>OutputStream</code> stream convenience method that writes the drill path structure and formatting for a multidimensional
    * table. It wraps the stream in a <code>PrintWriter</code> and calls
    * <code>void writeDrillPath(PrintWriter out)</code>.
    * @param out a <code>OutputStream</code> that is used to send HTML back to
    *        the view.
    * @exception IOException for I/O errors.
    *
    * @see #writeDrillPath(PrintWriter)
    */
   protected void writeDrillPath(java.io.OutputStream out) throws
                                                IOException
   {

       PrintWriter pw = new PrintWriter(out);
       writeDrillPath(pw);
       pw.flush();

   }

    /**
    * Generates and returns the HTML for the drill path.
    * This method is called by <code>writeTable</code> when the drill path is enabled.
    * @param out The PrintWriter that is used to send text back to the view.
    * @exception IOException for I/O errors
    * @see #writeDrillPath(Writer) / #writeDrillPath(OutputStream)
    */
   protected abstract void writeDrillPath(PrintWriter out) throws IOException;


    /**
    * Generates and returns the HTML data structure for a navigation bar
    * of a multidimensional table. The navigation bar enables navigation between
    * rows and columns in a multidimensional data source. This method is called by
    * <code>writeTable</code>.
    * @param out The PrintWriter that is used to send text back to the view.
    * @exception IOException for I/O errors
    * @see #writeTableNavigationBar(Writer) / #writeTableNavigationBar(OutputStream)
    */
   protected abstract void writeTableNavigationBar(PrintWriter out) throws IOException;

    /**
      * A <code>Writer</code> stream convenience method that writes the navigation bar structure and formatting for a multidimensional
      * table. It wraps the stream in a <code>PrintWriter</code> and calls
      * <code>void writeTableNavigationBar(PrintWriter out)</code>.
      * @param out a <code>Writer</code> that is used to send HTML back to
      *        the view.
      * @exception IOException for I/O errors.
      *
      * @see #writeTableNavigationBar(PrintWriter)
      */
   protected void writeTableNavigationBar(java.io.Writer out) throws
                                                IOException
   {
       writeTableNavigationBar(new PrintWriter(out));
   }

   /**
    * A <code>OutputStream</code> stream convenience method that writes the navigation bar structure and formatting for a multidimensional
    * table. It wraps the stream in a <code>PrintWriter</code> and calls
    * <code>void writeTableNavigationBar(PrintWriter out)</code>.
    * @param out a <code>OutputStream</code> that is used to send HTML back to
    *        the view.
    * @exception IOException for I/O errors.
    *
    * @see #writeTableNavigationBar(PrintWriter)
    */
    protected void writeTableNavigationBar(java.io.OutputStream out) throws
                                                IOException
    {
        PrintWriter pw = new PrintWriter(out);
        writeTableNavigationBar(pw);
        pw.flush();
    }

    /* Returns the name of the level next to or before the named level in its hierarchy,
     * or null if there is none. */
   private String getHierarchyInfo(AxisInterface axis, String levelName, String position) {
       // Searches every hierarchy of every dimension on the axis and answers for the first level
       // whose name matches. Level names are compared case-sensitively, while position is compared
       // without case.
       boolean innerBreakFlag = false;
         try {

             DimensionInterface[] dims = axis.getDimensions(0,axis.getDimensionCount());
             if (dims != null) {
                 for (int d = 0; d < dims.length; d++) {
                       HierarchyInterface[] hiers = dims[d].getHierarchies(0,dims[d].getHierarchyCount());
                       if (hiers != null) {
                           for (int h = 0; h < hiers.length; h++) {
                                 LevelInterface[] lvls = hiers[h].getLevels(0,hiers[h].getLevelCount());
                                 if (lvls != null) {
                                       for (int l = 0; l < lvls.length; l++) {
                                             String name = lvls[l].getName();
                                             lvls[l].getLabel();
                                             if (levelName.equals(name)) {
                                                 if (position.toUpperCase().equals("NEXT")) {
                                                     if ((l+1) < lvls.length) {
                                                         return lvls[l+1].getName();
                                                     } else {
                                                         return null;
                                                     }
                                                 } else if (position.toUpperCase().equals("PREVIOUS")) {
                                                     if ((l-1) >= 0) {
                                                         return lvls[l-1].getName();
                                                     } else {
                                                         return null;
                                                     }
                                                 } else {   // any other position ends the search
                                                     // A position other than NEXT or PREVIOUS ends all
                                                     // three loops, and the method returns null.
                                                     innerBreakFlag = true;
                                                     break;
                                                 }
                                             }

                                             if (innerBreakFlag) {
                                                 break;
                                             }

                                       }   // levels
                                }
                                if (innerBreakFlag) {
                                     break;
                                 }
                          }  // hiers
                     }
                     if (innerBreakFlag) {
                         break;
                     }

                 } // dims

             }

         } catch (TableException te) {
             te.printStackTrace();
             return null;
         }
         return null;
   }




    /* Used to determine if a level is expandable.
     * A level is expandable when its dimension is the last one on its
     * axis and its hierarchy has a next level.
     *
     * @param level LevelInterface
     * @return boolean
     */
    protected boolean isExpandable(LevelInterface level) {

       if (level == null) return false;
       if (mi == null) return false;

       DimensionInterface levelDimension = level.getDimension();
       AxisInterface levelAxis = levelDimension.getAxis();
       String nextLevel = null;

       try {
            // Only levels in the last dimension of their axis can expand. An axis with no
            // dimensions asks for index -1.
            DimensionInterface lastDimension = levelAxis.getDimension(levelAxis.getDimensionCount() - 1);
            // Dimensions are compared by name, not by identity.
            if (! lastDimension.getName().equals(levelDimension.getName()) ) return false;

           if (levelAxis != null) {
               nextLevel = getHierarchyInfo(levelAxis, level.getName(), "NEXT");
           }
       } catch (TableException te) {
           te.printStackTrace();
       }
       if (nextLevel != null) {
                       return true;
       } else {
                       return false;
       }
    }



    /** Used to determine if a level is an expanded level.
      * A level is considered an expanded level when there
      * is more than one level in its dimension.
     *
     * @param level LevelInterface
     * @return boolean
     */
    protected boolean isExpanded(LevelInterface level) {

       if (level == null) return false;
       if (mi == null) return false;


       DimensionInterface levelDimension = level.getDimension();

       int levelCount = 0;
       try {
          levelCount = levelDimension.getLevelCount();
       } catch (TableException te) {
           te.printStackTrace();
       }
       // Counts the levels in the level's dimension, not in its hierarchy. A read failure counts
       // as 0 and gives false.
       if ( levelCount > 1 ) {
           return true;
       } else {
           return false;
       }
    }



    /* Used to determine if a level is a drilled level.
     * A drilled level is the first level of its dimension and has a
     * previous level in its hierarchy.
     * @param level LevelInterface
     * @return boolean
     */
    protected boolean isDrilled(LevelInterface level) {

       if (mi == null) return false;

       Dictionary subsetInfo = null;
       AxisInterface levelAxis = null;

       // level is not null-checked here, unlike in isExpandable.
       levelAxis = level.getDimension().getAxis();
       String prevLevel = null;

       try {
            DimensionInterface levelDimension = level.getDimension();

            int levelCount = levelDimension.getLevelCount();
            // In a dimension holding several levels, only its first level can count as drilled.
            if ( levelCount > 1 ) {
                   LevelInterface [] chklvls = levelDimension.getLevels(0, levelCount);
                   if ( ! level.getName().equals( chklvls[0].getName() ) ) {
                          return false;
                   }
             }

             if (levelAxis != null) {
                 prevLevel = getHierarchyInfo(levelAxis, level.getName(), "PREVIOUS");
             }

             if (prevLevel != null) {
                         return true;
             } else {
                         return false;
             }

       } catch (TableException te) {
           te.printStackTrace();
       }

       return false;

    }


    /* Used to determine if a level is a drillable level.
     * A drillable level is a level with a next level in its
     * hierarchy other than _STATS_ or _ANLSYS_.
     *
     * @param level LevelInterface
     * @return boolean
     */
    protected boolean isDrillable(LevelInterface level) {
       if (mi == null) return false;
       Dictionary subsetInfo = null;
       AxisInterface levelAxis = null;

        levelAxis = level.getDimension().getAxis();
        String nextLevel = null;

        try {
               if (levelAxis != null) {
                 nextLevel =  getHierarchyInfo(levelAxis, level.getName(), "NEXT");
               }

              // A next level named _STATS_ or _ANLSYS_ does not make a level drillable.
              if ( (nextLevel == null)
                    || (nextLevel.equals("_STATS_"))
                    || (nextLevel.equals("_ANLSYS_")) ) {
                       return false;
              } else {
                  return true;
              }
        } catch (TableException te) {
            te.printStackTrace();
        }

        return false;

    }



   /**
    * Gets the paging information for the navigation bar. If <code>modelInterface</code>
    * has not been set to a data source, an exception is thrown.
    * @exception IOException if no data source has been set.
    */
   public AssociationList getNavigationBarInformation() throws
                                                 IOException
   {

      if (mi == null) {
         throw new IOException(RB.getStringResource(RB_KEY, "message8.txt", getLocale()));
      }
      // The same list is cleared and reused on every call, so the caller must not keep it across
      // calls. The counts are the cached values from the last getRowCount and getColumnCount.
      if (navigationBarInformation == null) {
          navigationBarInformation = new AssociationList();
      } else {
          navigationBarInformation.removeAll();
      }

       navigationBarInformation.set("startRow", new Integer(startRow));
       navigationBarInformation.set("endRow", new Integer(endRow));
       navigationBarInformation.set("startColumn", new Integer(startColumn));
       navigationBarInformation.set("endColumn", new Integer(endColumn));
       navigationBarInformation.set("rowCount", new Integer(rowCount));
       navigationBarInformation.set("columnCount", new Integer(columnCount));
       navigationBarInformation.set("maxRows", new Integer(maxRows));
       navigationBarInformation.set("maxColumns", new Integer(maxColumns));
       return navigationBarInformation;

   } 


    /**
     * Returns the additional parameters as a list of name-value pairs.
     * @return AssociationsList
     * @aspect -
     */

    public AssociationList getAdditionalParameters() {
       return additionalParameters;
    }
    public void setAdditionalParameters(AssociationList assocList) {
       additionalParameters = assocList;
    }
   /**
    * Appends a name-value pair to the additional parameters.
    *
    * @param name String containing the parameter name.
    * @param value String containing the value paired to the name.
    */

    public void setAdditionalParameter(String name, String value) {
         if (additionalParameters == null) {
                additionalParameters = new AssociationList();
         }
         // Appends at the end without checking the name, so adding a name twice keeps both pairs.
         int cnt = additionalParameters.count();
         additionalParameters.add( cnt, name, value);   
         
    }            

}
