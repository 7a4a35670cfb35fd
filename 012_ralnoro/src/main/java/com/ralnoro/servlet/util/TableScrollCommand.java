package com.ralnoro.servlet.util;

import com.ralnoro.servlet.beans.TableV2Interface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * Command that scrolls fire scrolling of a TableScrollEvent
 * through the TableView.
 *
 */
public class TableScrollCommand
{
    String name;
    int axis;
    long startValue = 0;
    long endValue = 0;

    /**
     * The second axis and its range start at -1. Only the setters give them values; the
     * constructor, toString and clone never touch them.
     */
    int axis2 = -1;
    long startValue2 = -1;
    long endValue2 = -1;

    static long commandCount = 0;
    static String commandPrefix = "TBLSCR";
    // Identifies which axis to be scrolled
    /**
     * Constant value used to identify rows.
     */
    public static final int ROW = 0;
    /**
     * Constant value used to identify columns.
     */
    public static final int COLUMN = 1;
    /**
     * Constant to scroll down one screen's worth of rows.
     */
    public static final long SCROLL_DOWN = 0x00100000;
    /**
     * Constant to scroll down to the bottom of the table.
     */
    public static final long SCROLL_DOWN_MAX = 0x00200000;
    /**
     * Constant to scroll up one screen's worth of rows.
     */
    public static final long SCROLL_UP = 0x00400080;
    /**
     * Constant to scroll up to the top row in the table.
     */
    public static final long SCROLL_UP_MAX = 0x00800000;
    /**
     * Constant to scroll left one screen's worth of columns.
     */
    public static final long SCROLL_LEFT = 0x01000000;
    /**
     * Constant to scroll left to the beginning of the table.
     */
    public static final long SCROLL_LEFT_MAX = 0x02000000;
    /**
     * Constant to scroll right one screen's worth of columns.
     */
    public static final long SCROLL_RIGHT = 0x04000000;
    /**
     * Constant to scroll right to the end of the table.
     */
    public static final long SCROLL_RIGHT_MAX = 0x08000000;
    /**
     * Constant to initialize the rows for this table.
     */
    public static final long INITIALIZE_ROWS = 0x00010000;
    /**
     * Constant to initialize the columns for this table.
     */
    public static final long INITIALIZE_COLUMNS = 0x00020000;
    //----------------------------------------------------------
    /*
     * Creates a TableScrollCommand object
     * by initializing state for this
     * command.
     *
     * @param axis specifies the axis being scrolled.
     * @param startValue specifies the new starting row or column of the VisualTable
     * @param endValue specifies the new ending row or column of the VisualTable
     */
    public TableScrollCommand(int axis, long startValue, long endValue)
    {
        name = getNextCommandName();
        this.axis = axis;
        this.startValue = startValue;
        this.endValue = endValue;
    }
    //----------------------------------------------------------
    /**
     * Get the name of this command.
     *
     * @return String name of this command.
     */
    public String getName()
    {
        return this.name;
    }
    //----------------------------------------------------------
    /**
     * Get the next command name.
     *
     * @return String command name.
     */
    public static synchronized String getNextCommandName()
    {
        ++commandCount;
        // Same wraparound scheme as the other command classes: at Long.MAX_VALUE the counter
        // resets and "_" is appended to the prefix.
        if (commandCount == Long.MAX_VALUE)
        {
           commandCount = 0;
           commandPrefix += "_";
        }
        return commandPrefix + commandCount;
    }
    //----------------------------------------------------------
    /**
     * Return a String description of this command.
     *
     * @return String description of this command.
     */
    public String toString()
    {
        return "name="+this.getName()+ " axis="+this.getAxis()+" startValue="+startValue
             + " endValue="+ endValue;
    }
    //----------------------------------------------------------
    /**
     * Get the starting row or column value for this command.
     *
     * @return long for starting row or column value.
     */
    public long getStartValue()
    {
         return this.startValue;
    }
    //----------------------------------------------------------
    /**
     * Set the starting row or column value for this command.
     *
     * @param long for starting row or column value.
     */
    public void setStartValue(long startValue)
    {
        this.startValue = startValue;
    }
    //----------------------------------------------------------
    /**
     * Get the ending row ro column value for this command.
     *
     * @return long for ending row ro column value.
     */
    public long getEndValue()
    {
        return endValue;
    }
    //----------------------------------------------------------
    /**
     * Set the ending row or column value for this command.
     *
     * @param long for ending row or column value.
     */
    public void setEndValue(long endValue)
    {
        this.endValue = endValue;
    }
    //----------------------------------------------------------
    /**
     * Get the starting row or column value for this command.
     *
     * @return long for starting row or column value.
     */
    public long getStartValue2()
    {
         return this.startValue2;
    }
    //----------------------------------------------------------
    /**
     * Set the starting row or column value for this command.
     *
     * @param long for starting row or column value.
     */
    public void setStartValue2(long startValue)
    {
        this.startValue2 = startValue;
    }
    //----------------------------------------------------------
    /**
     * Get the ending row ro column value for this command.
     *
     * @return long for ending row ro column value.
     */
    public long getEndValue2()
    {
        return endValue2;
    }
    //----------------------------------------------------------
    /**
     * Set the ending row or column value for this command.
     *
     * @param long for ending row or column value.
     */
    public void setEndValue2(long endValue)
    {
        this.endValue2 = endValue;
    }
    //----------------------------------------------------------
    /**
     * Return a clone of this command.
     *
     */
    public Object clone()
    {
        // The copy keeps the first axis and range only. axis2, startValue2 and endValue2 go back
        // to -1, and the copy gets a new name.
        return new TableScrollCommand(this.axis, this.startValue, this.endValue);
    }
    //----------------------------------------------------------
    /**
     * Get the current row or column constant axis value for this command.
     *
     * @return int containing either TableScrollCommand.ROW or TableScrollCommand.COLUMN.
     */
    public int getAxis()
    {
        return this.axis;
    }
    //----------------------------------------------------------
    /**
     * Set the row or column constant axis value for this command.
     *
     * @param int containing either TableScrollCommand.ROW or TableScrollCommand.COLUMN.
     */
    public void setAxis(int axis)
    {
        this.axis = axis;
    }
    //----------------------------------------------------------
    /**
     * Get the current row or column constant axis value for this command.
     *
     * @return int containing either TableScrollCommand.ROW or TableScrollCommand.COLUMN.
     */
    public int getAxis2()
    {
        return this.axis2;
    }
    //----------------------------------------------------------
    /**
     * Set the row or column constant axis value for this command.
     *
     * @param int containing either TableScrollCommand.ROW or TableScrollCommand.COLUMN.
     */
    public void setAxis2(int axis)
    {
        this.axis2 = axis;
    }
    /**
     * Calculates the bounds for scrolling.
     *
     * @param TableV2Interface to use to calculate new bounds.
     * @param long kind of scrolling to do (see constants)
     * @return long[] with start and end values
     */
    public static synchronized long[] getStartEndValues(TableV2Interface table, long cmdType)
    throws IOException
    {
        long start = -1;
        long end = -1;
        if (cmdType == INITIALIZE_ROWS)
        {
            start = -1;
            end = -1;
            long max = table.getMaxRows();
            long count;
            try
            {
                StaticTableInterface model = (StaticTableInterface)table.getModelInterface();
                if (model == null)
                    throw new IOException("Model not assigned to table.");
                count = model.getRowCount();
            }
            catch(TableException te)
            {
                throw new IOException(te.getMessage());
            }
            long verifiedRowCount = table.getVerifiedRowCount();
            // A max of -1 means no page limit, so the whole model is shown. If the row count is
            // also unknown (-1), the end is capped at Integer.MAX_VALUE.
            if (max == -1)
            {
                start = 0;
                if(count > -1)
                {
                    end = count - 1;
                }
                else
                {
                   end = Integer.MAX_VALUE;
                   
                }
            }
            else
            {

                // Any other max below 1 is treated as a one-row page.
                if (max < 1)
                    max = 1;
                start = 0;
                // Row count unknown: if the table has verified the count, the page is clamped to
                // it; otherwise the page is assumed full. For example, max 10 with 4 verified rows
                // gives {0, 3}.
                if (count == -1)
                {
                    if (table.isRowCountVerified())
                    {
                        if(max > verifiedRowCount)
                        {
                            end = verifiedRowCount-1;
                        }
                        else
                        {
                            end = max -1;
                        }
                    }
                    else
                        end = start+max-1;
                }
                else
                {
                    // Known count: the first page ends at the smaller of max and count. For
                    // example, max 10 with count 25 gives {0, 9}, and count 6 gives {0, 5}.
                    if ( (max > count) && count > -1 )
                    {
                        end = count -1;
                    }
                    else
                    {
                        end = max-1;
                    }

                }

            }

        }
        else if (cmdType == INITIALIZE_COLUMNS)
        {
            start = -1;
            end = -1;
            long count;
            try
            {
                StaticTableInterface model = (StaticTableInterface)table.getModelInterface();
                if (model == null)
                    throw new IOException("Model not assigned to table.");
                count = model.getColumnCount();
            }
            catch(TableException te)
            {
                throw new IOException(te.getMessage());
            }
            long max = table.getMaxColumns();
            if (max == -1)
            {
                start = 0;
                // With unlimited columns and count 0, end becomes -1, an empty range.
                end = count-1;
            }
            else
            {
                if (max < 1)
                    max = 1;
                start = 0;
                if (max > count)
                    end = count -1;
                else
                    end = max-1;
            }
        }
        else if (cmdType == SCROLL_UP ||
                 cmdType == SCROLL_DOWN ||
                 cmdType == SCROLL_UP_MAX ||
                 cmdType == SCROLL_DOWN_MAX)
        {
            start = table.getStartRow();
            end = table.getEndRow();
            // Scrolling moves by one page of max rows from the table's current window. Note that
            // max is not floored at 1 here as it is during initialization.
            long max = table.getMaxRows();
            long count;
            try
            {
                StaticTableInterface model = (StaticTableInterface)table.getModelInterface();
                if (model == null)
                    throw new IOException("Model not assigned to table.");
                count = model.getRowCount();
            }
            catch(TableException te)
            {
                throw new IOException(te.getMessage());
            }
            long verifiedRowCount = table.getVerifiedRowCount();
            if (cmdType == SCROLL_DOWN)
            {
                
                if (count == -1)
                {
                    if (table.isRowCountVerified())
                    {
                        // Already on the last verified row means nothing changes. Otherwise both
                        // ends move a page and are clamped to the last row. For example, window
                        // {0, 9}, max 10 with 15 rows becomes {10, 14}.
                        if(end != (verifiedRowCount-1))
                        {
                            if ( (start+max) < verifiedRowCount )
                                start += max;
                            else
                                start = verifiedRowCount-1;
                            if ( (end+max) < verifiedRowCount )
                                end += max;
                            else
                                end = verifiedRowCount-1;
                        }
                    }
                    else
                    {
                        // Row count unknown and unverified: the window is moved a full page with
                        // no upper bound.
                        start += max;
                        end += max;
                    }
                }
                else
                {
                    if(end != count-1)
                    {
                        if ( (start+max) < count)
                            start += max;
                        else
                            start = count-1;
                        if ( (end+max) < count)
                            end += max;
                        else
                            end = count-1;
                    }
                }
            }
            else if (cmdType == SCROLL_DOWN_MAX)
            {
                if (count != -1)
                {
                    end = count-1;
                    // Shows the last page ending on the final row. For example, count 25 and max
                    // 10 gives {15, 24}, and fewer rows than max gives a start of 0.
                    if (end - max + 1 >= 0)
                        start = end-max+1;
                    else
                        start = 0;
                }
                else if (table.isRowCountVerified())
                {
                    end = verifiedRowCount-1;
                    if (end - max + 1 >= 0)
                        start = end-max+1;
                    else
                        start = 0;
                }
                else
                {
                    // With no known or verified count there is no bottom to jump to, so this moves
                    // down one page like SCROLL_DOWN.
                    start += max;
                    end += max;
                }
            }
            else if (cmdType == SCROLL_UP)
            {
                // At the top nothing changes. Otherwise start drops a page, floored at 0, and end
                // is recomputed from the new start and clamped to the known or verified count.
                if (start != 0)
                {
                    if((start - max) > 0)
                        start -= max;
                    else
                        start = 0;
                    if (count == -1)
                    {
                        if (!table.isRowCountVerified())
                            end = start+max-1;
                        else if((start+max)< verifiedRowCount)
                            end = start+max-1;
                        else
                            end = verifiedRowCount-1;
                    }
                    else if ( (start+max) < count)
                        end = start+max-1;
                    else
                        end = count-1;
                }
            }
           else if (cmdType == SCROLL_UP_MAX)
           {
                // Moves to the first page only when not already there; the end is clamped as in
                // SCROLL_UP.
                if (start != 0)
                {
                    start = 0;
                    if (count != -1)
                    {
                        if((start + max) < count)
                            end = start+max-1;
                        else
                            end = count -1;
                    }
                    else if (!table.isRowCountVerified())
                        end = start+max-1;
                    else if((start+max)< verifiedRowCount)
                        end = start+max-1;
                    else
                        end = verifiedRowCount-1;
                }

            }
        }
        else if (cmdType == SCROLL_LEFT ||
                 cmdType == SCROLL_RIGHT ||
                 cmdType == SCROLL_LEFT_MAX ||
                 cmdType == SCROLL_RIGHT_MAX)
        {
            start = table.getStartColumn();
            end = table.getEndColumn();
            long max = table.getMaxColumns();
            long count;
            try
            {
                StaticTableInterface model = (StaticTableInterface)table.getModelInterface();
                if (model == null)
                    throw new IOException("Model not assigned to table.");
                count = model.getColumnCount();
            }
            catch(TableException te)
            {
                throw new IOException(te.getMessage());
            }
            if (cmdType == SCROLL_RIGHT)
            {
                if (end != count-1)
                {
                    // Start moves a page, or when that would pass count it moves to just after the
                    // old end. For example, window {0, 4}, max 5 with 7 columns gives start 5 and
                    // end 6.
                    if ( (start+max) < count)
                        start += max;
                    else
                        start = end+1;
                    // End moves a page but never beyond the last column, count-1.
                    if ( (end+max+1) <= count-1)
                        end += max;
                    else
                        end = count-1;
                }
            }
            else if(cmdType == SCROLL_RIGHT_MAX)
            {
                if (end != count-1)
                {
                    // Shows the last page of columns. For example, count 12 and max 5 gives {7,
                    // 11}.
                    end = count-1;
                    if (end - max + 1 >= 0)
                        start = end-max+1;
                    else
                        start = 0;
                }
            }
            else if (cmdType == SCROLL_LEFT)
            {
                if (start != 0)
                {
                    if((start - max) > 0)
                        start -= max;
                    else
                        start = 0;
                    // The new end is start+max-1 when that index exists, else the last column.
                    if((start+max-1)<count)
                        end = start+max-1;
                    else
                        end = count-1;
                }
            }
            else if(cmdType == SCROLL_LEFT_MAX)
            {
                if (start != 0)
                {
                    start = 0;
                    if((start + max) < count)
                        end = start + max-1;
                    else
                        end = count-1;
                }
            }
        }
        long[] retvals = new long[2];
        retvals[0] = start;
        retvals[1] = end;
        return retvals;
    }
}
