/*
 * Widens cell selections in an OLAP column header so that they cover whole tuple elements rather
 * than single cells. An ordinal is split into a column (the ordinal modulo the table's column
 * count) and a level (the quotient). Integer.MAX_VALUE and -1 act throughout as the empty minimum
 * and the empty maximum. getMinColumn and getMaxColumn stretch an ordinal to the first and last
 * coordinate of the tuple element under it, and getMinLevel and getMaxLevel give level bounds;
 * changeSelection combines them to clear one widened range and set another, level by level. The
 * header is consulted only when the table is an OLAPTableView whose header is an OLAPColumnHeader;
 * otherwise the lookups fall back to the ordinal itself or to 0.
 */
package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.swing.visuals.tableview.CellSelectionModel;

import java.util.BitSet;

/**
 A OLAPColumnHeaderSelectionModel object overrides methods to get specific minimum and
 maximum ranges for ordinals, so that a selection covers the whole tuple elements of the
 column header.
 @exclude
 */
@SASScope("ALL") public class OLAPColumnHeaderSelectionModel extends CellSelectionModel
{
    /**
     Initializes the selection model with no table.
     */
    public OLAPColumnHeaderSelectionModel()
    {
        this(null);
    }

    /**
     Initializes the selection model with a table.
     */
    public OLAPColumnHeaderSelectionModel(OLAPTableView headerTable) {
        super(headerTable);
    }

    /**
     Overridden. By default the minimum range for the column value must
     be all the values at the current row position.
     @exclude
     */
    protected int getMinColumn(int ordinal)
    {
        // Integer.MAX_VALUE and -1 mark an empty minimum and an empty maximum, so they pass
        // through unchanged and callers can still recognise an empty range.
        if (ordinal == Integer.MAX_VALUE)
        {
            return Integer.MAX_VALUE;
        }
        else if (ordinal == -1)
        {
            return -1;
        }
        else if (this.getTable() != null)
        {
            int column = 0;
            int rows = 0;
            // rows receives the table's column count, which is the stride of an ordinal: the
            // remainder is its column and the quotient its level. A table with zero columns makes
            // the remainder throw ArithmeticException.
            rows = this.getTable().getColumnCount();
            column = ordinal % rows;

            if (this.getTable() instanceof OLAPTableView &&
                ((OLAPTableView)this.getTable()).getTableHeader() instanceof OLAPColumnHeader)
            {
                int row = 0;
                int maxRows = 1;
                OLAPColumnHeader cHeader = (OLAPColumnHeader)((OLAPTableView)this.getTable()).getTableHeader();
                try
                {
                    maxRows = cHeader.getMaxLevelCount();
                    cHeader.getTupleElementsForCoordinate(column);
                    // Levels are counted from the other end here: with 3 levels and 4 columns,
                    // ordinal 9 has column 1 and quotient 2, so the header row asked for is 2 - 2
                    // = 0.
                    row = ((maxRows - 1) - (ordinal / rows));
                    TupleElementInterface tupleElement = cHeader.getTupleElementAt(column, row);
                    // The answer is the first coordinate that the tuple element at that column and
                    // row covers.
                    return tupleElement.getMinimumCoordinate();
                }
                catch(OLAPException olap)
                {
                    // If the header cannot resolve the element, the ordinal comes back unchanged
                    // and no widening happens.
                    return ordinal;
                }
            }
        }
        return ordinal;
    }

    /**
     Overridden. By default the maximum range for the column value must
     be all the values at the current row position.
     @exclude
     */
    protected int getMaxColumn(int ordinal)
    {
        // Uses the same sentinel pass-through and the same column and inverted-row lookup as
        // getMinColumn, but returns the element's last coordinate instead of its first.
        if (ordinal == Integer.MAX_VALUE)
        {
            return Integer.MAX_VALUE;
        }

        else if (ordinal == -1)
        {
            return -1;
        }
        else if (this.getTable() != null)
        {
            int column = 0;
            int rows = 0;
            rows = this.getTable().getColumnCount();
            column = ordinal % rows;

            if (this.getTable() instanceof OLAPTableView &&
                ((OLAPTableView)this.getTable()).getTableHeader() instanceof OLAPColumnHeader)
            {
                int row = 0;
                int maxRows = 1;
                OLAPColumnHeader cHeader = (OLAPColumnHeader)((OLAPTableView)this.getTable()).getTableHeader();
                try
                {
                    maxRows = cHeader.getMaxLevelCount();
                    cHeader.getTupleElementsForCoordinate(column);
                    row = ((maxRows - 1) - (ordinal / rows));
                    TupleElementInterface tupleElement = cHeader.getTupleElementAt(column, row);
                    return tupleElement.getMaximumCoordinate();
                }
                catch(OLAPException olap)
                {
                    // As in getMinColumn, a header failure leaves the ordinal unchanged.
                    return ordinal;
                }
            }
        }
        return ordinal;
    }

    /**
     Overridden. The minimum range must always be 0 on the row.
     @exclude
     */
    protected int getMinLevel(int ordinal)
    {
        if (ordinal == Integer.MAX_VALUE)
        {
            return Integer.MAX_VALUE;
        }
        else if (ordinal == -1)
        {
            return -1;
        }
        else
        {
            // Every real ordinal starts its level range at 0, so a widened selection always
            // reaches level 0.
            return 0;
        }
    }

    /**
     Overridden. The maximum range is to the maximum row unless there is a span.
     @exclude
     */
    protected int getMaxLevel(int ordinal)
    {
        if (ordinal == Integer.MAX_VALUE)
        {
            return Integer.MAX_VALUE;
        }

        else if (ordinal == -1)
        {
            return -1;
        }
        else if (this.getTable() != null)
        {
            int column = 0;
            int rows = 0;
            rows = this.getTable().getColumnCount();

            if (this.getTable() instanceof OLAPTableView &&
                ((OLAPTableView)this.getTable()).getTableHeader() instanceof OLAPColumnHeader)
            {
                int row = 0;
                int maxRows = 1;
                OLAPColumnHeader cHeader = (OLAPColumnHeader)((OLAPTableView)this.getTable()).getTableHeader();

                maxRows = cHeader.getMaxLevelCount();
                // Here the level is the plain quotient, not the inverted row used by the column
                // lookups.
                row = ordinal / rows;
                column = ordinal % rows;
                
                int cnt2 = cHeader.getLevelCount(column);
                // Only a column with fewer levels than the header's maximum is searched for a
                // span; a full-depth column keeps the ordinal's own level.
                if(maxRows != cnt2)
                {
                    // Column has a span; find its location
                    TupleElementInterface[] elements = cHeader.getTupleElementsForCoordinate(column);
                    int sp = 0;
                    // Spans are summed from the last element backwards until they pass the level.
                    // With two elements of span 2 and 1 and level 1, the sum is 1 (not past 1),
                    // then 3, so level 2 is returned as the last level that the spanning element
                    // covers.
                    for(int j=elements.length-1; j >= 0; j--)
                    {
                        try
                        {
                            // An element whose span cannot be read adds nothing, and the walk
                            // moves on to the next element.
                            sp += elements[j].getSpan();
                            if(sp > row)
                            {
                                return (sp - 1);
                            }
                        }
                        catch(OLAPException ol){}
                    }
                }

                // Reached for a full-depth column, or when the summed spans never pass the level.
                return row;
            }
        }
        // A missing table, or one without an OLAPColumnHeader, gives 0.
        return 0;
    }

    /**
     Clears one range of ordinals and sets another, each widened to the whole
     tuple elements on every level up to its deepest level.
     @param updateSelection the selection bits to update
     @param selectMinOrdinal the minimum ordinal of the range to clear
     @param selectMaxOrdinal the maximum ordinal of the range to clear
     @param ordinal the minimum ordinal of the range to set
     @param offset the maximum ordinal of the range to set
     @param orientation true if set wins where both ranges overlap, false if clear wins
     @exclude
     */
    protected void changeSelection(BitSet updateSelection,
        int selectMinOrdinal, int selectMaxOrdinal,
        int ordinal, int offset, boolean orientation)
    {

        // With no table, rows stays 0 and any non-sentinel ordinal below makes the remainder throw
        // ArithmeticException. maxLevels stays 1 unless the header is an OLAPColumnHeader.
        int maxLevels = 1;
        int rows = 0;
        int minColumn,maxColumn, minLevel, maxLevel;
        if (this.getTable() != null)
        {
            rows = this.getTable().getColumnCount();
            if (this.getTable() instanceof OLAPTableView &&
                ((OLAPTableView)this.getTable()).getTableHeader() instanceof OLAPColumnHeader)
            {
                 OLAPColumnHeader cHeader = (OLAPColumnHeader)((OLAPTableView)this.getTable()).getTableHeader();
                 maxLevels = cHeader.getMaxLevelCount();
            }
        }

        // The clear range comes first: its deepest level is the larger getMaxLevel of its two
        // ends, and never lies above its start level.
        int selectMinLevel0 = getMinLevel(selectMinOrdinal);
        int selectMinLevel1 = getMinLevel(selectMaxOrdinal);
        int selectMinLevel = Math.min(selectMinLevel0,selectMinLevel1);

        int selectMaxLevel0 = getMaxLevel(selectMinOrdinal);
        int selectMaxLevel1 = getMaxLevel(selectMaxOrdinal);
        int selectMaxLevel = Math.max(selectMaxLevel0,selectMaxLevel1);
        
        selectMaxLevel = Math.max(selectMinLevel,selectMaxLevel);
        // An empty maximum forces an empty level range, and an unbounded one is cut back to the
        // last header level.
        if(selectMaxOrdinal == -1)
        {
            selectMaxLevel = -1;
        }
        if(selectMaxLevel == Integer.MAX_VALUE)
        {
            selectMaxLevel = maxLevels - 1;
        }

        // These are the columns of the two ends, left as sentinels when that end is empty.
        int minLevel0 = Integer.MAX_VALUE;
        int maxLevel0 = -1;
        if(selectMinOrdinal != Integer.MAX_VALUE)
        {
            minLevel0 = selectMinOrdinal % rows;
        }

        if(selectMaxOrdinal != -1)
        {
            maxLevel0 = selectMaxOrdinal % rows;
        }

        // Widening is done at the deepest level of the range. The end columns are rebuilt into
        // ordinals there and stretched to the coordinates that getMinColumn and getMaxColumn
        // return.
        selectMaxLevel = Math.min(maxLevels -1, selectMaxLevel);
        int min0 = this.createOrdinal(selectMaxLevel, minLevel0);
        int max0 = this.createOrdinal(selectMaxLevel, maxLevel0);

        minColumn = Math.min(getMinColumn(min0),getMinColumn(max0));
        maxColumn = Math.max(getMaxColumn(min0),getMaxColumn(max0));
        // A sentinel back from the lookups means no widening was possible, so the raw column is
        // kept.
        if(minColumn == -1)
        {
            minColumn = minLevel0;
        }
        if(maxColumn == Integer.MAX_VALUE)
        {
            maxColumn = maxLevel0;
        }

        // The same steps are repeated for the range to set, giving its deepest level maxLevel and
        // its widened columns minC and maxC.
        minLevel = Math.min(getMinLevel(ordinal),getMinLevel(offset));
        maxLevel = Math.max(getMaxLevel(ordinal),getMaxLevel(offset));
        maxLevel = Math.max(minLevel,maxLevel);
        if(offset == -1)
        {
            maxLevel = -1;
        }
        if(maxLevel == Integer.MAX_VALUE)
        {
            maxLevel = maxLevels - 1;
        }

        minLevel0 = Integer.MAX_VALUE;
        maxLevel0 = -1;
        if(ordinal != Integer.MAX_VALUE)
        {
            minLevel0 = ordinal % rows;
        }

        if(offset != -1)
        {
            maxLevel0 = offset % rows;
        }

        maxLevel = Math.min(maxLevels - 1, maxLevel);
        int minO = this.createOrdinal(maxLevel, minLevel0);
        int maxO = this.createOrdinal(maxLevel, maxLevel0);

        int minC = Math.min(getMinColumn(minO),getMinColumn(maxO));
        int maxC = Math.max(getMaxColumn(minO),getMaxColumn(maxO));
        if(minC == -1)
        {
            minC = minLevel0;
        }
        if(maxC == Integer.MAX_VALUE)
        {
            maxC = maxLevel0;
        }


        // The four parameters are reused as per-level endpoints and start out empty.
        selectMinOrdinal = Integer.MAX_VALUE;
        selectMaxOrdinal = -1;
        ordinal = Integer.MAX_VALUE;
        offset = -1;
        // Levels run from 0 to the deeper of the two ranges, and the widened column span is
        // applied unchanged at every level.
        int minimumcheck = Math.max(selectMaxLevel,maxLevel);


        for (int i = 0; i <= minimumcheck; i++)
        {

            // Once past its deepest level, a range is emptied for good, so the shallower range
            // stops touching bits while the deeper one carries on.
            if(i > selectMaxLevel)
            {
                minColumn = Integer.MAX_VALUE;
                maxColumn = -1;
                selectMinOrdinal = Integer.MAX_VALUE;
                selectMaxOrdinal = -1;
            }
            if(i > maxLevel)
            {
                minC = Integer.MAX_VALUE;
                maxC = -1;
                ordinal = Integer.MAX_VALUE;
                offset = -1;
            }

            // Each endpoint is rebuilt at level i from its widened column, unless the range has
            // been emptied.
            if(minColumn != Integer.MAX_VALUE)
            {
                selectMinOrdinal = this.createOrdinal(i, minColumn);
            }

            if(maxColumn != -1)
            {
                selectMaxOrdinal = this.createOrdinal(i, maxColumn);
            }

            if(minC != Integer.MAX_VALUE)
            {
                ordinal = this.createOrdinal(i, minC);
            }

            if(maxC != -1)
            {
                offset = this.createOrdinal(i, maxC);
            }

            // The scan spans both ranges at this level. When both are empty the bounds are
            // MAX_VALUE and -1, and the inner loop does not run.
            int minOfMinGroup = Math.min(ordinal,selectMinOrdinal);
            int maxOfMinGroup = Math.max(offset,selectMaxOrdinal);



            for (int j = minOfMinGroup; j <= maxOfMinGroup; j++)
            {
                boolean unselected = this.contains(selectMinOrdinal, selectMaxOrdinal, j);
                boolean selected = this.contains(ordinal, offset, j);
                // A bit that lies in both ranges is decided by orientation: true keeps the set and
                // drops the clear, false does the opposite.
                if (selected && unselected)
                {
                    if (orientation)
                    {
                        unselected = false;
                    }
                    else
                    {
                        selected = false;
                    }
                }
                if (selected)
                {
                    set(updateSelection, j);
                }
                if (unselected)
                {
                    this.clear(updateSelection, j);
                }
            }
        }
        // validateMinAndMaxOrdinal and fireValueChanged run once, after every level has been
        // written, rather than once per bit.
        validateMinAndMaxOrdinal();
        fireValueChanged();
    }
 }
