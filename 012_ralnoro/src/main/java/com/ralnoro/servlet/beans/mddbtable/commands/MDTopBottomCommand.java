package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * This class is responsible for applying the various Top/Bottom actions to
 * MDDB Table.  It is a command class of the Command pattern and is a
 * subclass of <code>MDTableCommand</code>.
 */
public class MDTopBottomCommand extends MDTableCommand {

  //the various reporttypes available
  public static final int TOP = 1;
  /**
   * Report types are passed straight to the member's sort, so their values must match what that
   * sort expects.
   */
  public static final int BOTTOM = 2;
  public static final int ALL = 3;

  private HListInterface hlist = null;
  private int columnNumber = 0;
  private int numberOfItems = 0;
  private int reportType = TOP;
  String name;

  /**
   * Shared by all instances; only changed inside the synchronized getNextCommandName.
   */
  private static long commandCount = 0;
  private static String commandPrefix = "TBR";

  /**
   * Simple constructor for MDTopBottomCommand. A column number of zero
   * is assumed, reportType defaults to TOP and the numberOfItems is set to zero.*/
  public MDTopBottomCommand()
  {
    // The long passed to the superclass is this command's fixed code.
    super(8192L, (MultidimensionalTableInterface)null);
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }
  /**
   * This is the method that is invoked by the server.  This is the method
   * that applies the top bottom to the given column using the given
   * number of items.
   * @exception java.io.IOException Thrown if an I/O error occurs getting
   *  information from the server.
   */
  public void performAction(Object obj) throws IOException
  {
  
    modelCheck();

    MultidimensionalTableV3Interface mi = (_imddb instanceof MultidimensionalTableV3Interface)
      ? (MultidimensionalTableV3Interface)_imddb : null;

    AxisLabelInterface[] ali = null;

    // A negative item count or column number, or a model that is not a V3 table, leaves the labels
    // null so nothing is applied.
    if(numberOfItems >= 0 && columnNumber > -1 && mi != null)
    {
      try
      {
        int axisCount = mi.getAxisCount();
        // Column labels come from axis 0; a table with no axes is left unchanged.
        if(axisCount > 0)
        {
          AxisInterface columnAxis = mi.getAxis(0);
          ali = columnAxis.getLabels(columnNumber);
        }
      }
      catch(TableException te)
      {
        // The table error is rethrown as an IOException, keeping only its message.
        throw new IOException(te.getMessage());
      }
    }

    // ALL resets the stored count to zero, which also changes what getNumberOfItems returns
    // afterwards.
    if(reportType == ALL)
      numberOfItems = 0;

    if(ali != null)
    {
      // The last label in the column is the innermost one, so top/bottom is applied at the deepest
      // level.
      _member = (Member)ali[ali.length - 1];
      if(_member != null)
      {
        // The count is set before sorting so the sort can use it.
        _member.setTopBottomN(numberOfItems);
        _member.sort(reportType);
      }
    }
  }

  /**
   * Returns the number of items this command should display.
   * @return The number of items this command should display.
   */
  public int getNumberOfItems()
  {
    return this.numberOfItems;
  }

  /**
   * Sets the number of items this command should display.
   * For example, if I set this property to 6 and then sort
   * the top, only the top 6 items will be displayed.
   * @param numberOfItems The number of items this command should
   *   display.
   */
  public void setNumberOfItems(int numberOfItems)
  {
    this.numberOfItems = numberOfItems;
  }

  /**
   * Returns the reportType of this command.  This value determines
   * what type of toppinbottomming is done.  It can take one of the
   * following values TOP, BOTTOM, or ALL.
   * @return Returns the report type of this command, which is one of
   *  either <code>TOP</code>, <code>BOTTOM</code> or <code>ALL</code>.
   */
  public int getReportType()
  {
    return this.reportType;
  }

  /**
   * Sets the reportType of this command.  This value determines
   * what type of toppingbottoming is done.  The valid values are
   * <code>TOP</code>, <code>BOTTOM</code> or <code>ALL</code>.
   * @param reportType The report type of this command, one of
   *   either <code>TOP</code>, <code>BOTTOM</code> or <code>ALL</code>.
   */
  public void setReportType(int reportType)
  {
    this.reportType = reportType;
  }

  /**
   * Returns the column number on which this command acts.
   * By default the column number will be zero.
   * @return Returns the column number on which this command acts.
   */
  public int getColumnNumber()
  {
    return this.columnNumber;
  }

  /**
   * Sets the column number on which this command acts.
   * @param columnNum The column number that the command should act on.
   */
  public void setColumnNumber(int columnNum)
  {
    this.columnNumber = columnNum;
  }

  public static synchronized String getNextCommandName()
  {
    commandCount++;
    // When the counter reaches Long.MAX_VALUE it restarts at zero and the prefix gets another "_",
    // so new names still differ from earlier ones, e.g. "TBR_1" after "TBR9223372036854775806".
    if (commandCount == Long.MAX_VALUE) 
    {
      commandCount = 0;
      commandPrefix = commandPrefix + "_";
    }
    return commandPrefix + commandCount;   
  }
}
