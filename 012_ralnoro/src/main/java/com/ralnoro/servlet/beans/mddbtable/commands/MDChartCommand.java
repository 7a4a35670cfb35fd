/*
 * Applies a chart's page-variable choice, or a level drill, to the multidimensional model behind
 * that chart. A chart is attached through setTarget. performAction reads the chart's model into
 * _imddb, then either sends a page-variable setting back to the chart or drills down or up one or
 * more levels by running new MDTableCommand objects on the levels it finds. The level lookups walk
 * the axes, dimensions, hierarchies and levels of that model, so the private helpers work only
 * after performAction has set _imddb. The variable, index and level properties must be set before
 * performAction, and their combination picks the action.
 */
package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.util.Enumeration;

public class MDChartCommand extends MDTableCommand
{
    String name;

    /**
     * Counter and prefix shared by all instances for getNextCommandName; they are changed only
     * inside that synchronized method.
     */
    private static long commandCount = 0;

    private static String commandPrefix = "CHT";

    private OrderedCollection target;

    static final String RB_KEY = "MDChartCommand.";

    /**
     * Chart set by setTarget; performAction fails with an IOException while it is null.
     */
    private MDChartCommandInterface chartCmd;

    /**
     * Index of the page variable; the default -1 means performAction sets no page variable and
     * uses index for drilling instead.
     */
    private int variable = -1;

    /**
     * Selects whether getLvl matches a level by its name or by its label.
     */
    private static final int NAME = 1;

    private static final int LABEL = 2;

    public MDChartCommand() {
        // No model is given here; performAction takes it from the chart on each call.
        super(1073741824L, (MultidimensionalTableInterface) null);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /*--------------------------------*/
    /**
     * sets the index of the page, column or row to be collapsed/expanded
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /*--------------------------------*/
    /**
     * get the index of the page, column or row to be collapsed/expanded
     */
    public int getIndex() {
        return index;
    }

    /*--------------------------------*/
    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    /*--------------------------------*/
    /**
     * sets the index of the page variable to be set
     */
    public void setVariable(int v) {
        this.variable = v;
    }

    /*--------------------------------*/
    /**
     * get the index of the page variable to be set
     */
    public int getVariable() {
        return variable;
    }

    /**
     * Serves as the page value when variable is positive and as a signed drill count otherwise:
     * positive drills down, negative drills up, and zero does nothing.
     */
    private int index;

    /**
     * Label of the level where a drill starts.
     */
    private String level;

    /*--------------------------------*/

    public void performAction(Object context) throws IOException {
        int lvlIndex = 0;
        LevelInterface[] lvls = null;
        // Both the chart and its model are required before any action.
        if (chartCmd == null) {
            throw new IOException(RB.getStringResource(RB_KEY, "noMDChartFound.txt", getLocale()));
        }
        _imddb = (MultidimensionalTableInterface) chartCmd.getModelInterface();
        if (_imddb == null) {
            throw new IOException(RB.getStringResource(RB_KEY, "modelIsNull.txt", getLocale()));
        }
        // page
        if (variable > 0) {
            if (index <0 ) {
                throw new IOException(RB.getStringResource(RB_KEY, "invalidColumn.txt", getLocale()));
            }
            AssociationList list = new AssociationList();
            list.add(0, new Integer(variable), new Integer(index));
            chartCmd.setVariable(list);
        }
        // level drill
        else if (Math.abs(index) > 0) {
            // Example: index 3 with level "Year" finds the level labelled Year, records the name
            // of the level below it, drills down, and repeats twice on the recorded names; index
            // -2 drills up twice in the same way.
            int drillCount = Math.abs(index);
            String levelName = getLevel();
            // the first level is looked up by label, the following ones by name
            int type = LABEL;
            // This command's mask records the direction, while each step runs its own
            // MDTableCommand with the matching mask.
            _commandMask = (index > 0) ? 128L : 4096L;
            for (int i = 0; i < drillCount; i++) {
                MDTableCommand mdCmd;
                // If no next level was found, levelName becomes null and later lookups match
                // nothing, because equalsIgnoreCase(null) is false, so the remaining passes do
                // nothing.
                LevelInterface lvl = getLvl(levelName, type);
                type = NAME;
                if (lvl != null) {
                    if (index > 0) {
                        if (i + 1 < drillCount) { // we have to keep the name of the next level (to drill down on)
                            levelName = getDownLevel(lvl);
                        }
                        // Each step is a separate MDTableCommand on the found level, run with a
                        // null context.
                        mdCmd = new MDTableCommand(128L, lvl);
                        mdCmd.performAction(null);
                    } else {
                        if (i + 1 < drillCount) { // we have to keep the name of the previous level (to drill up to)
                            levelName = getUpLevel(lvl);
                        }
                        mdCmd = new MDTableCommand(4096L, lvl);
                        mdCmd.performAction(null);
                    }
                }
            }
        }
    }

    /**
     * Names are prefix plus counter, e.g. "CHT1" then "CHT2". When the counter reaches
     * Long.MAX_VALUE it restarts at 0 and the prefix gains an underscore, so the next name is
     * "CHT_0" and does not repeat an earlier one.
     */
    public static synchronized String getNextCommandName() {
        commandCount++;
        if (commandCount == Long.MAX_VALUE) {
            commandCount = 0;
            commandPrefix = commandPrefix + "_";
        }
        return commandPrefix + commandCount;
    }

    public Object getTarget()
    {
        return target;
    }

    public void setTarget(Object value)
    {
        // Only an MDChartCommandInterface is accepted; null or any other value is ignored and the
        // current chart is kept.
        if (value != null && (value instanceof MDChartCommandInterface)) {
            this.chartCmd = (MDChartCommandInterface) value;
        }
    }

    /**
     * Walks every level of every dimension on every axis of _imddb in order and returns the first
     * one whose name or label, chosen by type, matches ignoring case; it returns null when none
     * does, and table errors become IOExceptions.
     */
    private LevelInterface getLvl(String levelLabel, int type) throws IOException {
        int lvlIndex = 0;
        LevelInterface[] lvls = null;
        try {
            int axis = -1;
            boolean brkFlag = false;
            AxisInterface[] axes = _imddb.getAxes(0, _imddb.getAxisCount());
            String s;
            for (int axisIndex = 0; axisIndex < axes.length; axisIndex++) {
                DimensionInterface[] dims = axes[axisIndex].getDimensions(0, axes[axisIndex].getDimensionCount());
                for (int d = 0; d < dims.length; d++) {
                    // now we should figure out the level
                    lvls = dims[d].getLevels(0, dims[d].getLevelCount());
                    for (int l = 0; l < lvls.length; l++) {
                        s = (type == NAME) ? lvls[l].getName() : lvls[l].getLabel();
                        if (s.equalsIgnoreCase(levelLabel)) {
                            brkFlag = true;
                            return lvls[l];
                        }
                    }
                }
            }
        } catch (TableException te) {
            throw new IOException(te.getMessage());
        }
        return null;
    }

    /**
     * Scans the axis's dimensions, their hierarchies and their levels for a level named exactly
     * levelName, and returns the name of its neighbour in that hierarchy: NEXT gives the following
     * level and PREVIOUS the preceding one, either keyword matched case-insensitively. For levels
     * Year, Quarter and Month, Quarter gives Month for NEXT and Year for PREVIOUS, and Month gives
     * null for NEXT. Any other position ends the search with null, as do table errors, which are
     * printed.
     */
    private String getHierarchyInfo(AxisInterface axis, String levelName, String position) {
        HierarchyInterface[] hiers;
        DimensionInterface[] dims;
        LevelInterface[] lvls;
        boolean innerBreakFlag = false;
        String name;
        try {
            dims = axis.getDimensions(0, axis.getDimensionCount());
            if (dims != null) {
                for (int d = 0; d < dims.length; d++) {
                    // now we should figure out the level
                    hiers = dims[d].getHierarchies(0, dims[d].getHierarchyCount());
                    if (hiers != null) {
                        for (int h = 0; h < hiers.length; h++) {
                            lvls = hiers[h].getLevels(0, hiers[h].getLevelCount());
                            if (lvls != null) {
                                for (int l = 0; l < lvls.length; l++) {
                                    name = lvls[l].getName();
                                    lvls[l].getLabel();
                                    if (levelName.equals(name)) {
                                        if (position.toUpperCase().equals("NEXT")) {
                                            // take the next label
                                            if (l + 1 < lvls.length) {
                                                return lvls[l + 1].getName();
                                            }
                                            return null;
                                        } else if (position.toUpperCase().equals("PREVIOUS")) {
                                            // take the previous label
                                            if (l - 1 >= 0) {
                                                return lvls[l - 1].getName();
                                            }
                                            return null;
                                        } else {
                                            innerBreakFlag = true;
                                            break;
                                        }
                                    }
                                    if (innerBreakFlag) {
                                        break;
                                    }
                                }
                            }
                            if (innerBreakFlag) {
                                break;
                            }
                        }
                    }
                    if (innerBreakFlag) {
                        break;
                    }
                }
            }
        } catch (TableException te) {
            te.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the level to drill up to, or null. A level that is not the first of its dimension's
     * several levels gets null. Otherwise the previous level in its hierarchy is taken, and it is
     * returned only if a level of that name among all model levels has a drill subset with at
     * least one non-null entry.
     */
    private String getUpLevel(LevelInterface level) {
        if (_imddb == null) {
            return null;
        }
        Dictionary subsetInfo = null;
        AxisInterface levelAxis = null;
        DimensionInterface levelDimension = null;
        levelAxis = level.getDimension().getAxis();
        int levelCount = 0;
        int counter = 0;
        String prevLevel = null;
        try {
            levelDimension = level.getDimension();
            levelCount = levelDimension.getLevelCount();
            if (levelCount > 1) {
                LevelInterface[] chklvls = levelDimension.getLevels(0, levelCount);
                if (!level.getName().equals(chklvls[0].getName())) {
                    return null;
                }
            }
            if (levelAxis != null) {
                prevLevel = getHierarchyInfo(levelAxis, level.getName(), "PREVIOUS");
            }
            if (prevLevel == null) {
                return null;
            } else {
                counter = 0;
                subsetInfo = _imddb.getAllLevels();
                if (subsetInfo != null) {
                    Enumeration e = subsetInfo.getItems();
                    while (e.hasMoreElements()) {
                        Level lvl = (Level) e.nextElement();
                        if (lvl != null && lvl.getName().equals(prevLevel)) {
                            Object[] subset = lvl.getDrillSubset();
                            if (subset != null) {
                                for (int i = 0; i < subset.length; i++) {
                                    if (subset[i] != null) {
                                        return prevLevel;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    return null;
                }
            }
        } catch (TableException te) {
            te.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Returns the name of the next level in the hierarchy to drill down to, or null when there is
     * none, when it is one of the two names excluded below, or on a table error.
     */
    private String getDownLevel(LevelInterface level) {
        if (_imddb == null) {
            return null;
        }
        Dictionary subsetInfo = null;
        AxisInterface levelAxis = null;
        levelAxis = level.getDimension().getAxis();
        String nextLevel = null;
        try {
            if (levelAxis != null) {
                nextLevel = getHierarchyInfo(levelAxis, level.getName(), "NEXT");
            }
            if (nextLevel == null) {
                return null;
            } else {
                // special check to make sure we do not go down on _ANLSYS_ or _STATS_
                if (nextLevel.equals("_STATS_") || nextLevel.equals("_ANLSYS_")) {
                    return null;
                }
                return nextLevel;
            }
        } catch (TableException te) {
            te.printStackTrace();
        }
        return null;
    }
}
