package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.mddbtable.html.MDTable;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * Finds a label at a level, then scrolls every MDTable in the target to that label.
 */
public class MDFindCommand extends MDTableCommand
{
    static final String RB_KEY = "MDFindCommand.";

    /*--------------------------------*/
    private static long commandCount = 0;

    private static String commandPrefix = "FND";

    /** constant which states that we should search down */
    public static final int DOWN = 0;

    /** constant which states that we should search up */
    public static final int UP = 1;

    /** constant which does the search at the beginning */
    public static final int BEGINNING = 2;

    /** constant which does match the whole word */
    public static final int WHOLE_WORD = 1;

    /**
     * constant which does label match any where in the string
     */
    public static final int ANYWHERE = 0;

    private boolean matchCase = false;

    private int searchDirection = DOWN;

    private int searchType = ANYWHERE;

    private int axis;

    private String searchLevel = null;

    private String searchPattern = null;

    private int labelIndex = -1;

    private OrderedCollection target;

    public MDFindCommand() {
        super(32768L, (MultidimensionalTableInterface) null);
    }

    /* ---------------------------------- */
    /**
     * This sets whether the search to be done is case sensitive If 'true' then it is case sensitive else case is not important
     * 
     * @param b
     *            whether the search is case sensitive
     */
    public void setMatchCase(boolean b) {
        matchCase = b;
    }

    /**
     * This returns whether the search to be done is case sensitive If 'true' then it is case sensitive else case is not important
     * 
     * @return boolean
     */
    public boolean getMatchCase() {
        return matchCase;
    }

    /* ---------------------------------- */
    /**
     * Gets the level to search on. This should be one of the levels on the model.
     */
    public String getSearchLevel() {
        return searchLevel;
    }

    /* ---------------------------------- */
    /**
     * Sets the level to search on. This should be set to one of the levels on the model.
     * 
     * @param lvl
     *            the level name
     */
    public void setSearchLevel(String lvl) {
        searchLevel = lvl;
    }

    /* ---------------------------------- */
    /**
     * The pattern to be searched for
     * 
     * @return String
     */
    public String getSearchPattern() {
        return searchPattern;
    }

    /* ---------------------------------- */
    /**
     * Sets the pattern to be searched for
     * 
     * @param pattern
     *            the pattern
     */

    public void setSearchPattern(String pattern) {
        searchPattern = pattern;
    }

    /* ---------------------------------- */
    /**
     * Gets the direction in which to search : UP or DOWN
     * 
     * @return int direction
     */
    public int getSearchDirection() {
        return searchDirection;
    }

    /* ---------------------------------- */
    /**
     * Sets the direction in which to search UP or DOWN this is set by using the constants: UP or DOWN
     * 
     * @param direction
     *            the direction
     */
    public void setSearchDirection(int direction) {
        searchDirection = direction;
    }

    /* ---------------------------------- */
    /**
     * Gets the type of search : WHOLE_WORD or ANYWHERE By default the search type is ANYWHERE
     * 
     * @return int type
     */
    public int getSearchType() {
        return searchType;
    }

    /* ---------------------------------- */
    /**
     * Sets the type of search : WHOLE_WORD or ANYWHERE By default the search type is ANYWHERE
     * 
     * @param type
     *            the search type
     */
    public void setSearchType(int type) {
        searchType = type;
    }

    /* ---------------------------------- */
    /**
     * Returns the next command name.
     * 
     * @return the command name
     */
    public static synchronized String getNextCommandName() {
        commandCount++;
        if (commandCount == Long.MAX_VALUE) {
            commandCount = 0;
            commandPrefix = commandPrefix + "_";
        }
        return commandPrefix + commandCount;
    }

    public void performAction() throws TableException {
        try {
            performAction(null);
        } catch (IOException ioe) {
            throw new TableException(ioe.getMessage());
        }
    }

    public void execute(Object context) {
        try {
            performAction(context);
        } catch (IOException te) {
            te.printStackTrace();
        }
    }

    /*
     * ---------------------------------- / This method searches the label and scrolls the tables to it
     * @param context is optional parameter
     *
     * @exception java.io.IOException raised if no table, model, axis, level or pattern is available
     */
    public void performAction(Object context) throws IOException {
        boolean mc = getMatchCase();
        int upDown = getSearchDirection();
        int st = getSearchType();

        OrderedCollection oc = (com.ralnoro.collection.OrderedCollection) getTarget();
        MDTable mdtable = null;

        if (oc != null) {
            if (oc.count() > 0) {
                mdtable = (MDTable) oc.get(0);
            }

            // mdtable is dereferenced here before the null check below, so an empty collection
            // fails at this line.
            _imddb = (MultidimensionalTableInterface) mdtable.getModelInterface();

            if (mdtable == null)
                return;

            if (_imddb == null) {
                throw new IOException(RB.getStringResource(RB_KEY, "modelIsNull.txt", getLocale()));
            }

            // first we should get the axis of the level requested
            try {
                // The axis is the first one holding a level whose name matches searchLevel,
                // ignoring case; the search fails if none does.
                axis = -1;
                boolean brkFlag = false;
                AxisInterface[] axes = _imddb.getAxes(0, _imddb.getAxisCount());
                for (int axisIndex = 0; axisIndex < axes.length; axisIndex++) {
                    DimensionInterface[] dims = axes[axisIndex].getDimensions(0, axes[axisIndex].getDimensionCount());
                    for (int d = 0; d < dims.length; d++) {
                        // now we should figure out the level
                        LevelInterface[] lvls = dims[d].getLevels(0, dims[d].getLevelCount());
                        for (int l = 0; l < lvls.length; l++) {
                            if (lvls[l].getName().equalsIgnoreCase(getSearchLevel())) {
                                axis = axisIndex;
                                brkFlag = true;
                                break;
                            }
                        }
                        if (brkFlag)
                            break;
                    }
                    if (brkFlag)
                        break;
                }
            } catch (TableException te) {
                throw new IOException(te.getMessage());
            }
            if (axis == -1) {
                throw new IOException(RB.getStringResource(RB_KEY, "axisNotFound.txt", getLocale()));
            }

            if (searchLevel != null && searchPattern != null) {
                HList hlist = new HList();
                hlist.setItem(getSearchLevel(), "");
                int startPos = 0;
                // Axis 0 starts from the first visible column and axis 1 from the first visible
                // row; any other axis starts at 0.
                if (axis == 0) {
                    startPos = mdtable.getStartColumn();
                } else if (axis == 1) {
                    startPos = mdtable.getStartRow();
                }

                // now search based on the direction and match case
                switch (upDown) {
                case DOWN:
                    // Moves one past the current position so the label already at the top is not
                    // found again; at 0 the search includes position 0.
                    if (startPos > 0) {
                        startPos++;
                    }
                    // The interface expects an ignore-case flag, so matchCase is passed negated.
                    labelIndex = ((MultidimensionalTableV3Interface) _imddb).findNextLabel(axis, hlist, getSearchPattern(), !mc, startPos, st);
                    break;
                case UP:
                    if (startPos > 0) {
                        startPos--;
                    }
                    labelIndex = ((MultidimensionalTableV3Interface) _imddb).findPrevLabel(axis, hlist, getSearchPattern(), !mc, startPos, st);
                    break;
                default:
                    // Any direction other than UP or DOWN finds nothing, and no table is scrolled.
                    labelIndex = -1;
                }
                if (labelIndex > -1) {
                    // we should apply to every table in the collection
                    for (int i = 0; i < oc.count(); i++) {
                        MDTable table = (MDTable) oc.get(i);
                        try {
                            if (axis == 0) {
                                table.scrollToColumn(labelIndex);
                            } else if (axis == 1) {
                                table.scrollToRow(labelIndex);
                            }
                        } catch (TableException te) {
                            throw new IOException(te.getMessage());
                        }
                    }
                }
            } else {
                throw new IOException(RB.getStringResource(RB_KEY, "missingLevePatter.txt", getLocale()));
            }
        } else {
            throw new IOException(RB.getStringResource(RB_KEY, "noMDTableFound.txt", getLocale()));
        }
    }

    /*--------------------------------*/

    public Object getTarget()
    {
        return target;
    }

    /**
     * Keeps only the MDTable entries of the collection, in their order. If there are none, or the
     * value is not a collection, the earlier target is left as it was.
     */
    public void setTarget(Object value)
    {
        if (value != null && (value instanceof OrderedCollection)) {
            OrderedCollection oc = (OrderedCollection) value;
            boolean gotTarget = false;

            for (int i = 0; i < oc.count(); i++) {
                if (oc.get(i) instanceof MDTable) {
                    if (!gotTarget) {
                        target = new OrderedCollection();
                        gotTarget = true;
                    }
                    target.add(oc.get(i));
                }
            }
        }
    }

}
