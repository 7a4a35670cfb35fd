package com.ralnoro.servlet.beans.mdtable.commands;

import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface;
import com.ralnoro.table.TableException;

/**
 * This command class performs the operations of the sort on a MultidimensionalTable object.  It acts 
 * as a command called by the Table in order to have the dataset sorted by the model interface that 
 * populates the table.  The values are sorted based on the different MDSortCommand orders.
 * 
 */
public class MDSortCommand extends MDTableCommand
	{
   // Needed variables to generate the MD Commands unique names
   // The command name counter and its String prefix:
   private static long commandCount = 0L;
   /**
    * Its own counter and prefix give names "SRT1", "SRT2" and so on, with an underscore added to
    * the prefix after the counter wraps.
    */
   private static String commandPrefix = "SRT";

   private int sortOrder;
   private int columnNumber = -1;
   
   private Member[] members;
	
	/**
	 * setSortOrder accepts exactly these four values, 1 to 4.
	 */
	public static int ASCENDING = 2;
	public static int DESCENDING = 1;
	public static int RESET = 3;
	public static int NONE = 4;
	int N;
	
   public MDSortCommand(MultidimensionalTableV2Interface mddb, AxisLabelInterface[] axisLabel, 
           int sortDirection)
       {
      super(8192L, mddb);
      
      members = new Member[axisLabel.length];
      
      for (int i = 0; i < axisLabel.length; i++)
    	  {
    	  // Each axis label must be a Member, or the cast fails while the command is built.
    	  members[i] =(Member) axisLabel[i];
    	  }
      
         super.name = getNextCommandName();
         setSortOrder(sortDirection);
   }
   
   /**
    * This constructor stores the direction without the 1 to 4 check and leaves members null, so
    * performAction only refreshes the row axis.
    */
   public MDSortCommand(MultidimensionalTableV2Interface mddb, int columnNumber, int sortDirection)
   {
      super(8192L, mddb);
      
      super.name = getNextCommandName();
      
      this.sortOrder = sortDirection;
      this.columnNumber = columnNumber;
   }

   public static synchronized String getNextCommandName()
   {
      commandCount++;
      
      if (commandCount == Long.MAX_VALUE)
      {
         commandCount = 0;
         commandPrefix += "_";
      }
      
      return commandPrefix + commandCount;
   }
     
   /**
    * Sorts the members in the current sort order and refreshes the table,
    * the same as performAction(null).
    */
   public void performAction() throws TableException
   {
       performAction(null);
   }
   
   /**
    * Gets the sort order constant.
    *
    * @return order     int constant descriptor for the sort order of an axis header.
    */
   public int getSortOrder()
   {
       return sortOrder;
   }
   
   /**
    * Sets the sort order constant; it must be 1, 2, 3 or 4.
    *
    * @param order     new int constant descriptor for the sort order of the axis headers of the table.
    */
   public void setSortOrder(int order)
   {
       if (order > 0 && order < 5)
           sortOrder = order;
       else
           throw new IllegalArgumentException("The sortOrder must be a 1 , 2, 3, or 4.");
   }
   
   public void execute(Object o)
   {
      try {
          // The argument is ignored. Failures are printed, not passed to the caller.
          this.performAction(null);
      }
      catch (TableException te) {
         te.printStackTrace();
      }
   }
   
   /**
    * Sorts the members, if any, in the current sort order on the
    * MultidimensionalTableInterface, then refreshes the row axis of the table.
    *
    * @param o    not used.
    */
   public void performAction(Object o) throws TableException
       {
       
       // _imddb must be a MultidimensionalTableV2Interface for the sort. The row axis is refreshed
       // afterwards even when members is null.
       if (members != null)
           ((MultidimensionalTableV2Interface) _imddb).sort(
                (MemberInterface[]) members, this.getSortOrder());
       
       // Refresh the table view after the sorting.
       _imddb.refreshTable((Axis) _imddb.getAxis(1), null);
       
       }
	}
