package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.awt.util.ChangeCursorCommand;
import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.Hierarchy;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.mdtable.ParentNode;
import com.ralnoro.sasserver.mdtable.SubsetInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandManager;
import com.ralnoro.util.MenuSeparatorCommand;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.MessageBoxErrorHandler;
import com.ralnoro.util.errorhandlers.PrintlnErrorHandler;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.util.Enumeration;

/**
 *  Class to create, execute and process the IMDDB Drill actions such as
 *   Up, Down, Left, Right, Expand, Collapse and Drill. 
 **/

@SuppressWarnings("serial")
public class MDCommand
    implements Command
{
    /**
     * Each command is one bit, so a set of commands can be combined and tested with & against the
     * masks returned by the table.
     */
    public static final long SHOW_DETAIL_DATA_COMMAND = 1L;

    public static final long COMPUTED_VALUES_COMMAND = 2L;

    public static final long TOTALS_COMMAND = 4L;

    public static final long SUBSETS_COMMAND = 8L;

    public static final long EXCEPTION_HIGHLIGHTING_COMMAND = 16L;

    public static final long EXPORT_TO_EXCEL_COMMAND = 32L;

    public static final long SORT_COMMAND = 8192L;

    public static final long SORT_LABELS_COMMAND = 16384L;

    public static final long RANK_COMMAND = 262144L;

    public static final long FIND_LABEL_COMMAND = 32768L;

    public static final long QUERY_COMMAND = 65536L;

    /**
     * When set, the names in the table's CUSTOMACTIONSLIST customization each become a named
     * MDCommand.
     */
    public static final long CUSTOM_COMMANDS_MASK = 524288L;

    public static final long COLLAPSE_COMMAND = 64L;

    public static final long DOWN_COMMAND = 128L;

    public static final long DRILLDOWN_COMMAND = 256L;

    public static final long EXPAND_COMMAND = 512L;

    public static final long LEFT_COMMAND = 1024L;

    public static final long RIGHT_COMMAND = 2048L;

    public static final long UP_COMMAND = 4096L;

    /**
     * The seven navigation bits OR'ed together: 64+128+256+512+1024+2048+4096 = 8128. Any new
     * navigation bit must be added here as well.
     */
    public static final long NAVIGATION_COMMANDS_MASK = 8128L;

    /**
     * Sum of every command bit and both masks: 917503 = 8191 (bits 1 through 4096) + 8192 + 16384
     * + 32768 + 65536 + 262144 + 524288. The value 131072 is not a command here and is not part of
     * this sum.
     */
    public static final long ALL_COMMANDS_MASK = 917503L;

    /**
     * Commands the client can always offer whatever the server mask says: TOTALS, SUBSETS,
     * EXCEPTION_HIGHLIGHTING, EXPORT_TO_EXCEL, SORT, SORT_LABELS, FIND_LABEL, QUERY and RANK
     * (4+8+16+32+8192+16384+32768+65536+262144 = 385084). Navigation, show detail, computed values
     * and custom commands are not in it, so those still need the server bit.
     */
    private static final long CLIENT_COMMANDS_MASK = 385084L;

    protected long _commandMask;

    protected String _commandName;

    protected Member _member;

    protected MultidimensionalTableInterface _imddb;

    protected Component _view;

    /**
     * If this command is constructed with a AssociationList, report the
     *  association list.
     */
    protected AssociationList _pairs;

    protected Axis _axis;

    private transient Level _prevLevel;

    private transient Level _nextLevel;

    private transient int[] _preDrillMagnitude;

    protected transient Level _level;

    protected transient ChangeCursorCommand changeCursorCommand;

    protected static final String RB_KEY = "MDCommand.";

    private static String LINESEPARATOR = System.getProperty("line.separator");

    /**
     * Return commands for a given Level
     * 
     * @param level
     * @return command array
     */
    public static Command[] getCommands(Level level)
    {
        Command[] commands = CommandManager.getEmptyCommandArray();

        try
        {
            MultidimensionalTableInterface mddb = level.getImddb();
            if (mddb instanceof MultidimensionalTableV3Interface)
            {
                long masks = ((MultidimensionalTableV3Interface) mddb).getCommandsMask();
                long[] serverMasks =
                { 0 };

                // find out which ordinal it is in the axis list of levels
                Axis axis = null;
                DimensionInterface d = level.getDimension();
                if (d != null)
                    axis = (Axis) d.getAxis();
                int ordinal = -1;
                if (axis != null)
                {
                    LevelInterface l[] = axis.getLevels();
                    for (int i = 0; i < l.length; i++)
                    {
                        if (l[i].equals(level))
                        {
                            ordinal = i;
                            break;
                        }
                    }
                }

                if (axis != null)
                {
                    // Coordinate -1 with count -1 asks for the masks of all levels on this axis
                    // rather than one cell.
                    long[][] m = ((MultidimensionalTableV3Interface) mddb).getCommandsMasks(axis
                            .getOrdinal(), -1, -1);
                    // A single row of masks is used for every level of the axis, so the level's
                    // own ordinal is ignored.
                    if (m.length == 1)
                    {
                        ordinal = 0;
                    }
                    // If the level was not found on the axis, ordinal is still -1 here unless the
                    // single-row case above reset it.
                    long[] sm = m[ordinal];
                    // 0 - only has the mask for the last border cell
                    serverMasks[0] = sm[0];

                }
                // A negative server mask is treated as "no server commands". It is clamped to 0 so
                // the client bits can still be OR'ed in without the sign bit enabling every
                // command.
                if (serverMasks[0] < 0)
                    serverMasks[0] = 0;
                // The client-side commands are added after the clamp, so they stay available even
                // when the server returns nothing.
                serverMasks[0] |= CLIENT_COMMANDS_MASK;

                // A command is offered only if the table-wide mask and this border's mask (plus
                // client bits) both allow it.
                masks &= serverMasks[0];
                commands = validCommands(level, masks);
            }
        }
        catch (TableException te)
        {
            // Do nothing but have created an empty command array above. We
            //   turn off all the commands.
        }

        return commands;
    }

    /**
     * Determine which commands are valid based on a mask
     * 
     * @param level
     * @param masks
     * @return command array
     */
    private static Command[] validCommands(Level level, long masks)
    {
        OrderedCollection oc = new OrderedCollection();
        MultidimensionalTableInterface mddb = level.getImddb();
        if ((masks & DRILLDOWN_COMMAND) != 0)
            oc.add(new MDCommand(DRILLDOWN_COMMAND, level));
        if ((masks & DOWN_COMMAND) != 0)
            oc.add(new MDCommand(DOWN_COMMAND, level));
        if ((masks & UP_COMMAND) != 0)
            oc.add(new MDCommand(UP_COMMAND, level));
        if ((masks & EXPAND_COMMAND) != 0)
            oc.add(new MDCommand(EXPAND_COMMAND, level));
        if ((masks & COLLAPSE_COMMAND) != 0)
            oc.add(new MDCommand(COLLAPSE_COMMAND, level));
        if ((masks & LEFT_COMMAND) != 0)
            oc.add(new MDCommand(LEFT_COMMAND, level));
        if ((masks & RIGHT_COMMAND) != 0)
            oc.add(new MDCommand(RIGHT_COMMAND, level));
        if ((masks & SHOW_DETAIL_DATA_COMMAND) != 0)
            oc.add(new ShowDetailCommand(level));
        // Sorting by label and finding a label apply only to ordinary levels, never to statistic
        // or analysis levels.
        if (!(level.isStatisticLevel() || level.isAnalysisLevel()))
        {
            if ((masks & SORT_LABELS_COMMAND) != 0)
                oc.add(new SortNameCommand(level));
            if ((masks & FIND_LABEL_COMMAND) != 0)
                oc.add(new FindCommand(level));
        }

        if ((masks & CUSTOM_COMMANDS_MASK) != 0)
        {
            HList hl = (HList) mddb._getCustomizations("CUSTOMACTIONSLIST");
            // The custom actions list is read only when the customization contains a nested list
            // under CUSTOMACTIONSLIST.
            if (hl.itemExists("CUSTOMACTIONSLIST", 1, 0))
            {
                HList customActionsList = (HList) hl.getList("CUSTOMACTIONSLIST");
                for (int i = 0; i < customActionsList.count(); i++)
                {
                    oc.add(new MDCommand(customActionsList.getString(i), level));
                }
            }
        }
        // The separator goes between the level/member commands above and the table-wide commands
        // below. It is added only when something precedes it, so the menu never starts with a
        // separator.
        if (oc.count() > 0)
            oc.add(MenuSeparatorCommand.instance());
        if ((masks & COMPUTED_VALUES_COMMAND) != 0)
            oc.add(new ComputedValuesCommand(level));
        if ((masks & TOTALS_COMMAND) != 0)
            oc.add(new TotalsCommand(mddb));
        if ((masks & SUBSETS_COMMAND) != 0)
            oc.add(new SubsetsCommand(level));
        if ((masks & EXCEPTION_HIGHLIGHTING_COMMAND) != 0)
            oc.add(new RangeTypesCommand(mddb));
        if ((masks & QUERY_COMMAND) != 0)
            oc.add(new QueryCommand(mddb));
        // Export needs both the server bit and ExportToExcelCommand.isExportAllowed().
        if (ExportToExcelCommand.isExportAllowed()
                && (masks & EXPORT_TO_EXCEL_COMMAND) != 0)
            oc.add(new ExportToExcelCommand(mddb));

        // Filter out quirky MenuSeparators
        int cnt = oc.count();
        // When none of the table-wide commands were added, the separator would end the menu, so it
        // is dropped here.
        if (cnt > 0 && oc.get(cnt - 1) instanceof MenuSeparatorCommand)
        {
            Command c = (Command) oc.removeAt(cnt - 1);
            cnt--;
        }
        
        // The array is sized from cnt after any trailing separator was removed. It is copied in
        // insertion order, and that order is the menu order.
        Command[] commands = new Command[cnt];
        for (int i = 0; i < cnt; i++)
            commands[i] = (Command) oc.get(i);

        return commands;
    }

    /**
     * Return commands for a Member
     * 
     * @param member
     * @return command array
     */
    public static Command[] getCommands(Member member)
    {
        Command[] commands = CommandManager.getEmptyCommandArray();

        try
        {
            MultidimensionalTableInterface mddb = member.getImddb();
            if (mddb instanceof MultidimensionalTableV3Interface)
            {
                long masks = ((MultidimensionalTableV3Interface) mddb).getCommandsMask();
                long[] serverMasks =
                { 0 };

                // find out which ordinal it is in the axis list of levels,
                //   but first find out which coordinate it is in the global axis
                Axis axis = (Axis) member.getAxis();
                HListInterface hlist = Member.tupleToHList(member);
                // The member's tuple of labels is mapped to its coordinate on its own axis. The
                // server mask is then requested for that single coordinate.
                int coord = axis.getAxisCoordinate(HList.toStringArray(hlist));
                int ordinal = member.getOrdinal();
                if (axis != null)
                {
                    long[][] m = ((MultidimensionalTableV3Interface) mddb).getCommandsMasks(axis
                            .getOrdinal(), coord, 1);
                    long[] sm = m[0];
                    // m[0] holds one mask per level of the tuple, and the member's ordinal selects
                    // the entry for its level.
                    serverMasks[0] = sm[ordinal];
                }
                if (serverMasks[0] < 0)
                    serverMasks[0] = 0;
                serverMasks[0] |= CLIENT_COMMANDS_MASK;

                masks &= serverMasks[0];
                commands = validCommands(member, masks);
            }
        }
        catch (TableException te)
        {
            // Do nothing but have created an empty command array above. We
            //   turn off all the commands.
        }

        return commands;
    }

    /**
     * Determine which commands are valid based on a mask
     * 
     * @param member
     * @param masks
     * @return command array
     */
    private static Command[] validCommands(Member member, long masks)
    {
        OrderedCollection oc = new OrderedCollection();
        MultidimensionalTableInterface mddb = member.getImddb();
        if ((masks & DRILLDOWN_COMMAND) != 0)
            oc.add(new MDCommand(DRILLDOWN_COMMAND, member));
        if ((masks & DOWN_COMMAND) != 0)
            oc.add(new MDCommand(DOWN_COMMAND, member));
        if ((masks & UP_COMMAND) != 0)
            oc.add(new MDCommand(UP_COMMAND, member));
        if ((masks & EXPAND_COMMAND) != 0)
            oc.add(new MDCommand(EXPAND_COMMAND, member));
        if ((masks & COLLAPSE_COMMAND) != 0)
            oc.add(new MDCommand(COLLAPSE_COMMAND, member));
        if ((masks & LEFT_COMMAND) != 0)
            oc.add(new MDCommand(LEFT_COMMAND, member));
        if ((masks & RIGHT_COMMAND) != 0)
            oc.add(new MDCommand(RIGHT_COMMAND, member));
        if ((masks & SHOW_DETAIL_DATA_COMMAND) != 0)
            oc.add(new ShowDetailCommand(member));

        Level l = (Level) member.getLevel();
        // Statistic members get sort and rank by value, and only when isSortAllowed agrees. Find
        // is offered to them regardless of sort.
        if (l.isStatisticLevel())
        {
            if (isSortAllowed(member))
            {
                if ((masks & SORT_COMMAND) != 0)
                    oc.add(new SortNameCommand(member));
                // RANK_COMMAND is passed as the mask of the TopNCommand.
                if ((masks & RANK_COMMAND) != 0)
                    oc.add(new TopNCommand(RANK_COMMAND, member));
            }
            if ((masks & FIND_LABEL_COMMAND) != 0)
                oc.add(new FindCommand(member));
        }
        else
        {
            // Reached only for non-statistic levels. Analysis levels still get neither label sort
            // nor find.
            if (!(l.isStatisticLevel() || l.isAnalysisLevel()))
            {
                if ((masks & SORT_LABELS_COMMAND) != 0)
                    oc.add(new SortNameCommand(member));
                if ((masks & FIND_LABEL_COMMAND) != 0)
                    oc.add(new FindCommand(member));
            }
        }
        if ((masks & CUSTOM_COMMANDS_MASK) != 0)
        {
            HList hl = (HList) mddb._getCustomizations("CUSTOMACTIONSLIST");
            if (hl.itemExists("CUSTOMACTIONSLIST", 1, 0))
            {
                HList customActionsList = (HList) hl.getList("CUSTOMACTIONSLIST");
                for (int i = 0; i < customActionsList.count(); i++)
                {
                    oc.add(new MDCommand(customActionsList.getString(i), member));
                }
            }
        }
        if (oc.count() > 0)
            oc.add(MenuSeparatorCommand.instance());
        if ((masks & COMPUTED_VALUES_COMMAND) != 0)
            oc.add(new ComputedValuesCommand(member));
        if ((masks & TOTALS_COMMAND) != 0)
            oc.add(new TotalsCommand(mddb));
        if ((masks & SUBSETS_COMMAND) != 0)
            oc.add(new SubsetsCommand(member));
        if ((masks & EXCEPTION_HIGHLIGHTING_COMMAND) != 0)
            oc.add(new RangeTypesCommand(mddb));
        if ((masks & QUERY_COMMAND) != 0)
            oc.add(new QueryCommand(mddb));
        if (ExportToExcelCommand.isExportAllowed()
                && (masks & EXPORT_TO_EXCEL_COMMAND) != 0)
            oc.add(new ExportToExcelCommand(mddb));
        // Filter out quirky MenuSeparators
        int cnt = oc.count();
        if (cnt > 0 && oc.get(cnt - 1) instanceof MenuSeparatorCommand)
        {
            Command c = (Command) oc.removeAt(cnt - 1);
            cnt--;
        }
        
        Command[] commands = new Command[cnt];
        for (int i = 0; i < cnt; i++)
            commands[i] = (Command) oc.get(i);

        return commands;

    }

    /**
     * Return the commands for general table commands.
     * 
     * @param mddb
     * @return command array
     * @throws TableException
     */
    public static Command[] getCommands(MultidimensionalTableInterface mddb)
            throws TableException
    {
        // Pass in -1 for ordinal so we know just return the commands that
        // can be handled just by the table
        return getCommands(mddb, -1);
    }

    /**
     * This overloaded method -- getCommands --
     * will take into account the potentiality that the user is hovering over
     * a cell that is interactive, such that it is intended to launch its detailed
     * contents in a free-floating drill dialog. The proper thing to do in this instence
     * is to make the commands earlier created sensitive if they apply to the user's
     * hovering location.
     * 
     * @param mddb         The table
     * @param ordinal      An int representing the cell's ordinal
     * 
     * @return command array
     */
    public static Command[] getCommands(MultidimensionalTableInterface mddb,
            int ordinal)
    {
        Command[] commands = CommandManager.getEmptyCommandArray();
        try
        {
            if (mddb instanceof MultidimensionalTableV3Interface)
            {

                long masks = ((MultidimensionalTableV3Interface) mddb).getCommandsMask();

                long[] serverMasks =
                { 0 };

                // The mask is requested for the cell, not for a border label
                int axisOrdinal = -1;

                long[][] m = ((MultidimensionalTableV3Interface) mddb).getCommandsMasks(
                        axisOrdinal, ordinal, 1);
                long[] sm = m[0];
                
                // 0 - always have only one element
                serverMasks[0] = sm[0];
                if (serverMasks[0] < 0)
                    serverMasks[0] = 0;
                serverMasks[0] |= CLIENT_COMMANDS_MASK;

                masks &= serverMasks[0];
                commands = validCommands(mddb, ordinal, masks);
            }
        }
        catch (TableException te)
        {
            // Do nothing but have created an empty command array above. We
            //   turn off all the commands.
        }

        return commands;
    }

    /**
     * Provides a set of commands that apply to the cell's contents and context.
     * 
     * @param mddb          The table
     * @param ordinal       The cell's ordinal
     * @param masks         The cell's command mask set
     * 
     * @return              A command array
     */
    private static Command[] validCommands(MultidimensionalTableInterface mddb,
            int ordinal, long masks)
    {
        OrderedCollection oc = new OrderedCollection();
        Command[] commands = CommandManager.getEmptyCommandArray();
        try
        {
            // Negative ordinals produce no cell commands at all, so the result is empty.
            if (ordinal >= 0)
            {
                int[] cellOrdinal = mddb.getAxisCoordinates(ordinal);
                // The last column label of the cell is its innermost member. Its level decides
                // whether the cell is treated as a statistic cell.
                AxisLabelInterface[] colLabels = mddb.getAxis(0).getLabels(cellOrdinal[0]);
                Member m = (Member) colLabels[colLabels.length - 1];
                Level l = (Level) m.getLevel();
                if (l.isAnalysisLevel())
                {
                    // transform to the statistic for the detail data prefetch
                    Member statLabel = new Member(mddb);
                    statLabel.setDelegate(MDCommand.getHiddenStatMember(mddb));
                    statLabel.setParent((ParentNode) colLabels[colLabels.length - 1]);
                    statLabel.setOrdinal(colLabels.length);
                    m = statLabel;
                    l = (Level) m.getLevel();
                }
                if (l.isStatisticLevel())
                {
                    // Do Stat part first...
                    Command[] c = validCommands(m, masks & 0xdfffeL); // Stat level cmds
                                                                // without show
                                                                // detail
                                                                // data
                    // ...now do show detail part
                    if ((masks & SHOW_DETAIL_DATA_COMMAND) != 0)
                    {
                        boolean iscv = false;
                        // Show detail is withheld when any ordinary (non-analysis, non-statistic)
                        // column member of the cell is a computed value.
                        for (int i = 0; i < colLabels.length; i++)
                        {
                            Level lev = (Level) ((Member) colLabels[i]).getLevel();
                            if (!lev.isAnalysisLevel()
                                    && !lev.isStatisticLevel()
                                    && ((Member) colLabels[i]).isComputedValue())
                            {
                                iscv = true;
                                break;
                            }
                        }

                        if (!iscv)
                        {
                            // ordinal is always >= 0 inside this branch, so the per-cell
                            // ShowDetailCommand is the one built.
                            if (ordinal >= 0)
                                oc.add(new ShowDetailCommand(null,
                                        ordinal, (MultidimensionalTableV3Interface) mddb));
                            else
                                oc.add(new ShowDetailCommand(mddb));
                        }
                    }
                    // ...and now add the stat commands
                    for (int i = 0; i < c.length; i++)
                    {
                        oc.add(c[i]);
                    }
                }
            }
        }
        catch (TableException te)
        {
            // Do nothing but have created an empty command array above. We
            //   turn off all the commands.
        }
        // Filter out quirky MenuSeparators
        int cnt = oc.count();
        if (cnt > 0 && oc.get(cnt - 1) instanceof MenuSeparatorCommand)
        {
            Command c = (Command) oc.removeAt(cnt - 1);
            cnt--;
        }
        
        commands = new Command[cnt];
        for (int i = 0; i < cnt; i++)
            commands[i] = (Command) oc.get(i);

        return commands;
    }

    /**
     * 
     * @param mddb
     * @param ordinal
     * @return HlistInterface tuple
     */
    private static HListInterface ordinalToHList(
            MultidimensionalTableInterface mddb, int ordinal)
    {
        HListInterface _tupleList = new HList();
        try
        {
            // Row labels come first in the tuple, followed by the column labels. On a
            // TableException the partly built tuple is returned.
            int[] cellOrdinal = mddb.getAxisCoordinates(ordinal);
            AxisLabelInterface[] rowLabels = mddb.getAxis(1).getLabels(cellOrdinal[1]);
            _tupleList = Member.tupleToHList((ParentNode) rowLabels[rowLabels.length - 1]);
            AxisLabelInterface[] colLabels = mddb.getAxis(0).getLabels(cellOrdinal[0]);

            HList clist = Member.tupleToHList((ParentNode) colLabels[colLabels.length - 1]);

            for (int i = 0; i < clist.count(); i++)
            {
                _tupleList.addItem(clist.getItem(i));
            }
        }
        catch (TableException te)
        {
            // Return whatever tuple was built so far
        }
        return _tupleList;
    }

    /**
     * Returns the first member of the first statistic level. This is used to
     * derive the command set for an Analysis cell context.
     */

    public static Member getHiddenStatMember(MultidimensionalTableInterface mddb)
            throws TableException
    {

        Dictionary levels = mddb.getAllLevels();
        Enumeration enumer = levels.getItems();

        Level level = null;
        Member statistic = null;

        while (enumer.hasMoreElements())
        {
            level = (Level) enumer.nextElement();

            if (level.isStatisticLevel())
            {
                statistic = (Member) level.getMember(0);
                break;
            }
        }

        return statistic;
    }

    /**
     * Return commands for a given AssociationList of level/member pairs.
     * 
     * <p>
     * When the AssociationList does not name every level of the tuple, the
     * "Show Detail Data" command is replaced by one for the whole table.
     * 
     * @param mddb
     * @param asl
     * @param inclusionMask
     * @return command array
     * @exception TableException
     */
    public static Command[] getCommands(MultidimensionalTableInterface mddb,
            AssociationList asl, long inclusionMask) throws TableException
    {
        // An empty list yields no commands.
        int count = asl.count();

        if (count == 0)
        {
            return CommandManager.getEmptyCommandArray();
        }

        String levelName = (String) asl.getKey(0);
        // The axis is chosen by the first key only. Every other key must name a level on that same
        // axis.
        Axis axis = getAxis(mddb, levelName);
        if (axis == null)
        {
            return CommandManager.getEmptyCommandArray();
        }

        LevelInterface[] levels = axis.getLevels();
        // The level array is copied because found levels are nulled out below to mark them as
        // used. This keeps the axis's own array intact.
        LevelInterface[] tempLevels = new LevelInterface[levels.length];
        System.arraycopy(levels, 0, tempLevels, 0, levels.length);
        levels = tempLevels;
        String[] members = new String[levels.length];

        // Levels not named in the list default to their first member's label, so the tuple can
        // still be resolved to a coordinate.
        for (int i = 0; i < members.length; i++)
        {
            members[i] = levels[i].getMember(0).getLabel();
        }

        boolean showAllDetailData = false;
        int maxLevel = -1;

        for (int i = 0; i < count; i++)
        {
            levelName = (String) asl.getKey(i);

            int l;

            for (l = 0; l < levels.length; l++)
            {
                LevelInterface level = levels[l];
                // A level matches by name or by label. A level already matched is skipped, so a
                // duplicate key falls through to the next match or to "not found".
                if (level != null
                        && (level.getName().equals(levelName)
                        || level.getLabel().equals(levelName)))
                {
                    levels[l] = null;
                    break;
                }
            }

            // Any key that names no level on this axis turns off all commands.
            if (l == levels.length)        // did not find level
            {
                return CommandManager.getEmptyCommandArray();
            }

            members[l] = (String) asl.get(i);

            if (l > maxLevel)
            {
                maxLevel = l;
            }
        }

        // The tuple extends only to the deepest level named. For example, keys for levels 0 and 2
        // give maxLevel 2, tupleLength 3, and level 1 takes its first member.
        int tupleLength = maxLevel + 1;

        if (tupleLength < members.length)
        {
            String[] temp = new String[tupleLength];
            System.arraycopy(members, 0, temp, 0, tupleLength);
            members = temp;
        }

        // A level inside the tuple that no key named means the tuple is only partly specified. In
        // that case show detail covers the whole table instead of this tuple.
        for (int l = 0; l < tupleLength; l++)
        {
            if (levels[l] != null)
            {
                showAllDetailData = true;

                break;
            }
        }

        int coord = axis.getAxisCoordinate(members);

        if (coord < 0)
        {
            return CommandManager.getEmptyCommandArray();
        }

        AxisLabelInterface[] labels = axis.getLabels(coord);

        // The labels must cover at least as many levels as there were keys. The innermost label of
        // the tuple drives the command set.
        if (labels != null && labels.length >= count)
        {
            Command [] cmds = getCommands(labels[tupleLength - 1], inclusionMask);

            if (showAllDetailData && (inclusionMask & SHOW_DETAIL_DATA_COMMAND) != 0)
            {
                int i = 0;

                if (cmds != null)
                {
                    for (i = 0; i < cmds.length; i++)
                    {
                        Command command = cmds[i];
                        if (command instanceof ShowDetailCommand)
                            break;
                    }

                    // The per-tuple ShowDetailCommand is replaced in place, so the menu position
                    // is kept. Nothing is added when the mask left it out.
                    if (i < cmds.length)
                    {
                        Command command = new ShowDetailCommand(mddb);
                        cmds[i] = command;
                    }
                }
            }

            return cmds;
        }
        else
        {
            return CommandManager.getEmptyCommandArray();
        }
    }

    /**
     * Returns commands for the MetaData object, aka Member object, which will
     * be some level.
     * 
     * @param axisLabel the AxisLabelInterface (a Member) to retrieve commands for
     * @param incl the mask of commands to include
     * @return command array
     */
    private static Command[] getCommands(AxisLabelInterface axisLabel, long incl)
            throws TableException
    {
        Command[] commands = CommandManager.getEmptyCommandArray();

        if (axisLabel != null && axisLabel instanceof Member)
        {
            MultidimensionalTableInterface mddb = ((Member) axisLabel).getImddb();
            // Unlike the other lookups, this one assumes a V3 table. The caller's inclusion mask
            // further limits the result below.
            long masks = ((MultidimensionalTableV3Interface) mddb).getCommandsMask();

            long[] serverMasks =
            { 0 };

            // find out which ordinal it is in the axis list of levels,
            // but first find out which coordinate it is in the global axis
            Axis axis = (Axis) axisLabel.getAxis();
            HListInterface hlist = Member.tupleToHList((Member) axisLabel);
            int coord = axis.getAxisCoordinate(HList.toStringArray(hlist));
            int ordinal = ((Member) axisLabel).getOrdinal();
            if (axis != null)
            {
                long[][] m = ((MultidimensionalTableV3Interface) mddb).getCommandsMasks(
                        axis.getOrdinal(), coord, 1);
                long[] sm = m[0];
                // 0 - always have only one element
                serverMasks[0] = sm[ordinal];
            }
            if (serverMasks[0] < 0)
                serverMasks[0] = 0;
            serverMasks[0] |= CLIENT_COMMANDS_MASK;

            // Three masks are AND'ed here: the caller's inclusion mask, the server mask for this
            // border cell (plus client bits), and the table-wide mask.
            masks = (incl & serverMasks[0] & masks);

            commands = validCommands((Member) axisLabel, masks);
        }
        return commands;
    }

    /**
     * Returns the Axis described by levelName.
     * 
     * @param mddb
     * @param levelName
     * @return axis
     * @exception TableException
     */
    private static Axis getAxis(MultidimensionalTableInterface mddb,
            String levelName) throws TableException
    {
        int cnt = mddb.getAxisCount();
        Axis a = null;
        boolean found = false;

        // Returns the first axis that has a level whose name or label equals levelName. If no axis
        // matches, the loop leaves a holding the last axis examined, and that axis is returned
        // (null only when there are no axes).
        for (int i = 0; i < cnt; i++)
        {
            a = (Axis) mddb.getAxis(i);

            LevelInterface[] levels = a.getLevels();

            for (int j = 0; j < levels.length; j++)
            {
                LevelInterface l = levels[j];

                if (l.getName().equals(levelName)
                        || l.getLabel().equals(levelName))
                {
                    return a;
                }
            }
        }

        return a;
    }

    /**
     * Determine if the sort option should be available for the given member
     * 
     * @param member
     * @return boolean
     */
    private static boolean isSortAllowed(Member member)
    {
        // Determine if it is a statistic...Only statistic axes can be sorted
        //   now...
        Level level = (Level) member.getLevel();
        // Only statistic members can be sorted.
        if (level != null && level.isStatisticLevel())
        {
            // V8 takes precedence over pre-V8...Further, we're in this
            //    condition because the useStatisticsPerMeasureFeature is
            //    in use...The question here is, then, how is the Statistic
            //    embedded within the Measures axis (column)? Is it "alone"
            //    or does it share an axis with other measures?
            boolean isV8 = (((MultidimensionalTableV2Interface) level.getImddb())
                    .isStatisticsPerMeasureSupported());
            if (!isV8)
            {
                // This is a bit more complex :(...we have a Statistic Level
                // even pre-V8, but it could be sharing an axis (column) with
                // other
                // levels (seemingly BV measures) which would BOTH have to be in
                // the AxisLabels array, but only one label (the Statistic
                // itself)
                // would actually be visible.
                try
                {
                    // Axis 1 is examined. More than one level on it means the statistic shares it
                    // with other measures and only one label is visible, so sorting is refused.
                    Axis a = (Axis) level.getImddb().getAxis(1);
                    LevelInterface[] levels = a.getLevels();

                    if (a != null && levels != null && levels.length > 1)
                    {
                        // Hey, we do have Statistics on the column, but they
                        // are
                        // crowded into w/ other BV measures, so disallow the
                        // sort.
                        return false;
                    }
                }
                catch (TableException te)
                {
                    return false;
                }
                // level is known to be a statistic level here, so this is true unless it is also
                // an analysis level.
                return level != null && !level.isAnalysisLevel();
            }
            // Determine if statistic on parent measure is a computed value
            Member meas = (Member) member.getParent();
            Level measLevel = (Level) meas.getLevel();

            if (measLevel.isAnalysisLevel() && meas.isComputedValue())
            {
                // cannot sort on a statistic of which its measure
                // is a computed value
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Default constructor
     */

    public MDCommand()
    {
    }

    /**
     * Constructor with MultidimensionalTableInterface
     * 
     * @see com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface
     */
    public MDCommand(MultidimensionalTableInterface imddb)
    {
        _imddb = imddb;
    }

    /**
     * Constructor with MultidimensionalTableInterface, command mask
     * 
     * @see com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface
     */
    public MDCommand(long mask, MultidimensionalTableInterface imddb)
    {
        this(imddb);
        _commandMask = mask;
    }

    /**
     * Constructor with command mask, level
     * 
     * @see com.ralnoro.sasserver.mdtable.Level
     */
    public MDCommand(long mask, Level level)
    {
        // The table comes from the level. The axis is taken from the level's dimension when there
        // is one, otherwise it stays null and performAction does nothing.
        this(mask, level != null ? level.getImddb() : null);
        _level = level;
        if (level != null)
        {
            DimensionInterface d = level.getDimension();
            if (d != null)
                _axis = (Axis) d.getAxis();
        }
    }

    /**
     * Constructor with a command mask and a member
     * 
     * @see com.ralnoro.sasserver.mdtable.Member
     */
    public MDCommand(long mask, Member member)
    {
        // A null member gives a command with no level, table or axis.
        this(mask, member != null ? (Level) member.getLevel() : null);
        _member = member;
    }

    /**
     * Constructor with axis, long command mask, association list tuples
     * 
     * @param axis
     * @param mask
     * @param tupleList
     * @see com.ralnoro.sasserver.mdtable.Axis
     * @see com.ralnoro.collection.AssociationList
     */
    public MDCommand(Axis axis, long mask, AssociationList tupleList)
    {
        // The axis must be non-null, because its table is read immediately. The level is resolved
        // from the first key of the tuple list.
        _axis = axis;
        _imddb = axis.getImddb();
        _pairs = tupleList;
        _commandMask = mask;

        setLevel(tupleList);
    }

    /**
     * Constructor with command name and a multidimensional table interface
     * 
     * @param name
     * @param imddb
     * @see com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface
     */
    public MDCommand(String name, MultidimensionalTableInterface imddb)
    {
        _commandName = name;
        _imddb = imddb;
        // Standard navigation names are mapped to their mask bit. Other names, such as custom
        // actions, keep mask 0 and are run by name.
        setCommandMask();
    }

    /**
     * Constructor with command and member.
     * 
     * @param name
     * @param member
     * @see com.ralnoro.sasserver.mdtable.Member
     */
    public MDCommand(String name, Member member)
    {
        this(name, member != null ? (Level) member.getLevel() : null);
        _member = member;
    }

    /**
     * Constructor with command and level
     * 
     * @param name
     * @param level
     * @see com.ralnoro.sasserver.mdtable.Level
     */
    public MDCommand(String name, Level level)
    {
        this(name, level != null ? level.getImddb() : null);
        _level = level;
        if (level != null)
        {
            DimensionInterface d = level.getDimension();
            if (d != null)
                _axis = (Axis) d.getAxis();
        }
    }

    /**
     * Constuctor with axis, command name and association list
     * 
     * @param axis
     * @param commandName
     * @param tupleList
     * @see com.ralnoro.sasserver.mdtable.Axis
     * @see com.ralnoro.collection.AssociationList
     */
    public MDCommand(Axis axis, String commandName, AssociationList tupleList)
    {
        _axis = axis;
        _imddb = axis.getImddb();
        _pairs = tupleList;
        _commandName = commandName;

        setLevel(tupleList);
    }

    public void setView(Component view)
    {
        _view = view;
    }

    /**
     * Determines whether the command is executable...Note: This is a default
     *  'wrapper' method that should be overridden in applicable subclasses.
     *  <p>
     * @return     By default returns true.
     */
    public boolean isExecutable()
    {
        return true;
    }

    public boolean isUndoable()
    {
        return false;
    }

    public void undo()
    { /* empty implement */
    }

    @Override
    public void execute(Object data)
    {
        // The cursor command is rebuilt on every call, so a previous execution's cursor state is
        // never undone twice.
        changeCursorCommand = null;
        try
        {
            if ((data != null) && (data instanceof Component))
            {
                setView((Component) data);
                // The wait cursor is applied to the top frame (or outermost container) of the
                // component passed in as data.
                Container c = MDCommand.getTopParent((Component) data);

                // Change to the wait cursor
                changeCursorCommand = new ChangeCursorCommand(Cursor
                        .getPredefinedCursor(Cursor.WAIT_CURSOR));
                Util.apply(c, changeCursorCommand);
            }
            // TableException is shown in a message box over the view's frame when a view is known,
            // otherwise it is printed.
            performAction();
        }
        catch (TableException te)
        {
            ErrorHandlerInterface eh;
            if (_view != null)
                eh = new MessageBoxErrorHandler(Util.getParentFrame(_view));
            else
                eh = new PrintlnErrorHandler();
            eh.handleError(_imddb, new Message(te.getMessage()), "");
            return;
        }
        finally
        {
            // The cursor is restored in every case, including after an error or a runtime
            // exception.
            if (changeCursorCommand != null)
                changeCursorCommand.undoAll();
        }
    }

    protected void resetCursor()
    {
    }

    public static Container getTopParent(Component comp)
    {
        // Climbs until a Frame or a parentless component is reached. comp must be non-null.
        while (!(comp instanceof Frame) && comp.getParent() != null)
            comp = comp.getParent();

        return (Container) comp;
    }

    public String getText()
    {
        // Navigation commands take their text from the resource bundle and overwrite any name
        // given at construction. Other commands keep the name they were given.
        if (_commandMask == DRILLDOWN_COMMAND)
        {
            _commandName = RB.getStringResource("drilldown.txt");
        }

        if (_commandMask == DOWN_COMMAND)
        {
            _commandName = RB.getStringResource("down.txt");
        }

        if (_commandMask == UP_COMMAND)
        {
            _commandName = RB.getStringResource("up.txt");
        }

        if (_commandMask == EXPAND_COMMAND)
        {
            _commandName = RB.getStringResource("expand.txt");
        }

        if (_commandMask == COLLAPSE_COMMAND)
        {
            _commandName = RB.getStringResource("collapse.txt");
        }

        if (_commandMask == LEFT_COMMAND)
        {
            _commandName = RB.getStringResource("left.txt");
        }

        if (_commandMask == RIGHT_COMMAND)
        {
            _commandName = RB.getStringResource("right.txt");
        }

        return _commandName;
    }

    private String maskName()
    {
        if (_commandMask == DRILLDOWN_COMMAND)
        {
            _commandName = RB.getStringResource("drilldown.txt");
        }

        if (_commandMask == DOWN_COMMAND)
        {
            _commandName = RB.getStringResource("down.txt");
        }

        if (_commandMask == UP_COMMAND)
        {
            _commandName = RB.getStringResource("up.txt");
        }

        if (_commandMask == EXPAND_COMMAND)
        {
            _commandName = RB.getStringResource("expand.txt");
        }

        if (_commandMask == COLLAPSE_COMMAND)
        {
            _commandName = RB.getStringResource("collapse.txt");
        }

        if (_commandMask == LEFT_COMMAND)
        {
            _commandName = RB.getStringResource("left.txt");
        }

        if (_commandMask == RIGHT_COMMAND)
        {
            _commandName = RB.getStringResource("right.txt");
        }

        return _commandName;
    }

    public void setText(String text)
    {
        _commandName = text;
    }

    public long getMask()
    {
        // masks should normally already be set.
        if (_commandMask == 0)
            setCommandMask();

        return _commandMask;
    }

    private String getMessage(HListInterface info)
    {
        StringBuffer sbuf = new StringBuffer();
        // The message lines are the strings of the first sublist of the server's info, one per
        // line.
        for (int i = 0; i < info.getList(0).count(); i++)
        {
            sbuf.append(info.getList(0).getString(i));
            sbuf.append(LINESEPARATOR);
        }
        return sbuf.toString();
    }

    /**
     * Performs the execute action (one of "up", "down", "expand"...
     * 
     * @exception TableException An IMDDB table exception
     */
    public synchronized void performAction() throws TableException
    {
        if (_commandName != null
                && _commandName == RB.getStringResource("totalsOn.txt")
                || _commandName == RB.getStringResource("totalsOff.txt"))
        {
            _level.setTotalState(!_level.getTotalState());
            _imddb.setTotals();
            _imddb.refreshTable(_axis, null);
        }
        else if (_axis != null)
        {
            // Axis magnitudes are recorded before the server action so they can be compared
            // against the new ones afterwards.
            setPreDrillMagnitude();
            HList tupleList = null;
            // Tuple source, in order of precedence: explicit pairs, then the level alone, then the
            // member.
            if (_pairs != null)
                tupleList = AssociationListToHList(_pairs);
            else if ((_member == null) && (_level != null))
                tupleList = Level.tupleToHList(_level);
            else if (_member != null)
                tupleList = Member.tupleToHList(_member);

            if (((_commandMask > 0) && (_commandMask & DOWN_COMMAND) != 0)
                    || (_commandName != null && _commandName
                            .equalsIgnoreCase(RB.getStringResource(RB_KEY,
                                    "down.txt"))))
            {
                // A "down" marks the level with the Down drill subset. setModelChanged later uses
                // _isDown to walk back up and clears it.
                _level.setDrillSubset(new String[] {SubsetInterface.Down});
                _level._isDown = true;
            }

            HListInterface info = null;
            // The server is sent the mask only when this is a V3 table and some non-custom bit is
            // set. Custom and unnamed commands go by name.
            if (_imddb instanceof MultidimensionalTableV3Interface
                    && (_commandMask > 0)
                    && (_commandMask & (~CUSTOM_COMMANDS_MASK)) != 0)
            {
                info = ((MultidimensionalTableV3Interface) _imddb)._performMaskAction(
                        _commandMask, _axis.getOrdinal(), tupleList);
            }
            else
            {
                info = _imddb._performAction(_commandName, _axis.getOrdinal(),
                        tupleList);
            }

            // See if the info contains a "ERROR" string. If it does then it
            //   means there was an error
            if (info != null && info.find("ERROR", 1, 0) >= 0)
            {
                // ...things may have changed though, so we refresh ourselves
                // and go through our normal processing
                _imddb.refreshTable();
                
                // Now throw this error to toss up the punch to the user
                throw new TableException(getMessage(info));
            }

            // Only successful actions reach here, and the returned info drives the refresh.
            setModelChanged(_axis, info);
        }
    }

    /**
     * Refreshes the table according to the change described by info.
     * 
     * @param a
     *           an Axis
     * @param info
     *           A hashlist object describing an axis index change
     */
    public void setModelChanged(Axis a, HListInterface info)
    {
        // A null info means the server reported nothing to refresh.
        if (info == null)
        {
            return;
        }

        if (_axis == null)
            _axis = a;

        try
        {
            AxisInterface[] axes = _imddb.getAxes(0, -1);

            if (info.getItem("AXISCHANGED") != null)
            {
                // AXISCHANGED carries a numeric change code. It selects the refresh path below and
                // is also passed on to refreshTable as an int at the end.
                double d = info.getDouble("AXISCHANGED");
                MemberInterface toMember = null;

                // Code 0 gives no detail about what changed, so the whole table is refreshed.
                if (d == 0.0)
                {
                    // uh oh, we cannot be sure what things have changed in this
                    //   case, better just refresh the table...
                    _imddb.refreshTable();
                }
                else if (d == 7.0)
                {
 
                    // Code 7 refreshes every axis except the one that was acted on.
                    for (int i = 0; i < axes.length; i++)
                    {
                        if (!axes[i].equals(a))
                            _imddb.refreshTable((Axis) axes[i], null);
                    }
                }
                else if (d == 6.0)
                {
                    _imddb.refreshTable(a, null);

                    // Code 6 sets the total state on only when the command text is the totalsOn
                    // resource.
                    if (_commandName == RB.getStringResource("totalsOn.txt"))
                        _level.setTotalState(true);
                    else
                        _level.setTotalState(false);

                }
                else if (d == 3.0)
                {

                    // Code 3 moves up a level. The member that was drilled from on the previous
                    // level becomes the target, and the previous level is reset before its members
                    // are looked up.
                    Level pl = getPrevLevel(_level);
                    AxisLabelInterface toDrillMember = null;

                    if (pl != null)
                    {
                        toDrillMember = getToDrillMember(pl);

                        pl.reset();

                        if (toDrillMember != null)
                        {
                            String memLabel = toDrillMember.getLabel();
                            // The drilled-from label is resolved to a real member of the refreshed
                            // level. When the label is not found, there is no drill target.
                            toMember = getMember(memLabel, pl);    
                            if (toMember != null)
                            {
                                ((Member) toDrillMember).setDelegate((Member) toMember);
                                ((Member) toDrillMember).setName(null);
                                ((Member) toDrillMember).setLabel(null);
                            }
                            else
                                toDrillMember = null;
                        }

                        _imddb.getSubsets();
                        // A remembered up-member is consumed here. Otherwise the level's first
                        // member is the target and any Down subset is cleared.
                        if (pl._upMember != null)
                        {
                            pl._upMember = null;
                        }
                        else
                        {
                            // getMemberCount() >= 0 is also true for an empty level, and
                            // getMember(0) is then called on it.
                            if (pl.getMemberCount() >= 0)
                                toMember = pl.getMember(0);
                            if (pl._isDown)
                            {
                                pl.setDrillSubset(new String[] {null});
                                pl._isDown = false;
                            }
                        }
                    }

                    if (toDrillMember != null)
                        toMember = toDrillMember.getMember();
                    _imddb.refreshTable(null, toDrillMember);
                }
                else if (d == 1.0 || d == 2.0 || d == 4.0 || d == 5.0)
                {
                    _imddb.getSubsets();

                    // Remember the member for the next zoom
                    if (d == 1.0 || d == 2.0)
                    {
                        if (d == 1.0)
                            _level._upMember = _member;
                    }

                    _imddb.refreshTable(null, null);

                    // Follow up processing dependant upon the command to execute after
                    //   the refresh above...
                    if (d != 1.0 && d != 2.0)
                    {
                        toMember = getToMember(_axis, getPrevLevel(_level));
                    }
                    else
                    {
                        toMember = getToMember(_axis, _level); 
                    }
                }

                // Every AXISCHANGED code ends with this refresh, which receives the code, the
                // acted-on member and the target member found above.
                _imddb.refreshTable((int) d, _member, toMember);

            }
            else if (info != null && info.getItem("AXISLABELCHANGED") != null)
            {
                // A label-only change refreshes the whole axis when there is no member, otherwise
                // just that member, using the reported code.
                double how = info.getDouble("AXISLABELCHANGED");
                if (_member == null)
                {
                    _imddb.refreshTable(a, null);
                }
                else
                {
                    _imddb.refreshTable(_member, (int) how);
                }
            }
        }
        catch (TableException te)
        {
            // Refresh failures here are printed and swallowed, so performAction still returns
            // normally.
            te.printStackTrace();
        }
    }

    /**
     * Helper method to set the commandMask.
     */
    private void setCommandMask()
    {
        if (_commandName != null)
        {
            if (_commandName.equalsIgnoreCase("expand"))
                _commandMask = EXPAND_COMMAND;
            else if (_commandName.equalsIgnoreCase("drilldown"))
                _commandMask = DRILLDOWN_COMMAND;
            else if (_commandName.equalsIgnoreCase("down"))
                _commandMask = DOWN_COMMAND;
            else if (_commandName.equalsIgnoreCase("up"))
                _commandMask = UP_COMMAND;
            else if (_commandName.equalsIgnoreCase("collapse"))
                _commandMask = COLLAPSE_COMMAND;
            else if (_commandName.equalsIgnoreCase("left"))
                _commandMask = LEFT_COMMAND;
            else if (_commandName.equalsIgnoreCase("right"))
                _commandMask = RIGHT_COMMAND;
            else if (_commandName.indexOf("Show Detail") >= 0)
                _commandMask = SHOW_DETAIL_DATA_COMMAND;
        }
    }

    /**
     * Helper to set the level...
     * 
     * @param asl an AssociationList
     */
    private void setLevel(AssociationList asl)
    {
        if ((asl == null) || (asl.count() <= 0))
            return;
        try
        {
            if (_imddb instanceof MultidimensionalTableV3Interface)
            {
                // V3 tables look the level up directly. Older tables search the dictionary of all
                // levels. Either lookup uses only the first key, and on failure _level is left
                // unchanged.
                _level = ((MultidimensionalTableV3Interface) _imddb).findLevel((String) asl
                        .getKey(0));
            }
            else
            {
                Dictionary levels = _imddb.getAllLevels();
                _level = (Level) levels.get(asl.getKey(0));
            }
        }
        catch (TableException te)
        { /* empty impl */
        }
    }

    /**
     * Sets the magnitude of the IMDDB prior to recalculating the total magnitude.
     */
    private void setPreDrillMagnitude()
    {
        try
        {
            AxisInterface[] axes = _imddb.getAxes(0, -1);

            // One entry per axis, in the order getAxes returns them. refreshAllAxes compares
            // against these by the same index.
            _preDrillMagnitude = new int[axes.length];
            for (int i = 0; i < axes.length; i++)
                _preDrillMagnitude[i] = axes[i].getMagnitude();
        }
        catch (TableException te)
        {
            te.printStackTrace();
        }
    }

    /**
     * Determines whether refreshing totals is required
     * 
     * @param axes array of IMDDB axes
     * @return true if totals recomputation is to occur
     */
    private boolean refreshAllAxes(AxisInterface[] axes)
    {
        try
        {
            for (int i = 0; axes != null && i < axes.length; i++)
            {
                if (!axes[i].equals(_axis))
                {
                    ((Axis) axes[i]).reset();
                    // Each other axis is reset before its magnitude is read, so the comparison
                    // uses current sizes.
                    if (_preDrillMagnitude[i] != axes[i].getMagnitude())
                        return true;
                }
            }
            return false;
        }
        catch (TableException te)
        {
            return false;
        }
    }

    /**
     * Finds the member of the given level that has the given label.
     * 
     * @param m     the label of the member to find
     * @param l     the level to search
     * @return the member, or null if none was found
     */
    private MemberInterface getMember(String m, Level l)
            throws TableException
    {
        MemberInterface member = null;

        if (_imddb instanceof MultidimensionalTableV2Interface)
        {
            MultidimensionalTableV2Interface v2Imddb = (MultidimensionalTableV2Interface) _imddb;

            int index = -1;
            // On V2 tables the server finds the member by label. An index of -1 means it was not
            // found.
            index = v2Imddb.findMember(l.getName(), m, true);

            if (index != -1)
                member = l.getMember(index);
        }
        else
        {
            //
            // Naive but functional way to find out if this member's already
            //   there in the level (because it does not usually show up
            //   *again* in the MetaData update string)
            //
            try
            {
                int numKids = l.getMemberCount();
                for (int j = 0; j < numKids; j++)
                {
                    member = l.getMember(j);

                    if (m.equals(member.getLabel()))
                    {
                        break;
                    }
                    // Cleared on each miss, so null is returned when no label matches.
                    member = null;
                }

                // Now we're done...
            }
            catch (TableException ta)
            { /* empty impl */
            }
        }
        return member;
    }

    /**
     * Converts an AssociationList of level/member pairs to an HList.
     * 
     * @param asl     the AssociationList to convert
     * @return HList
     */

    protected HList AssociationListToHList(AssociationList asl)
    {
        HList hList = new HList();

        int cnt = asl.count();

        for (int i = 0; i < cnt; i++)
        {
            String key = (String) asl.getKey(i);
            // Each key becomes one item whose value is the member and whose name is the level key.
            // Order follows the list.
            hList.addItem((String) asl.get(key), 0, key);
        }

        return hList;
    }

    /**
     * 
     * @param level
     * @return prev
     */
    private Level getPrevLevel(Level level)
    {
        // Neighbours are cached for _level only. Any other level forces a recompute. A level that
        // is first or last in its hierarchy leaves the cached neighbour unchanged, and it may then
        // be stale or null.
        if ((_prevLevel == null) || (level != _level))
            setLevel(level);

        return _prevLevel;
    }

    /**
     * 
     * @param level
     * @return next
     */
    private Level getNextLevel(Level level)
    {
        if ((_nextLevel == null) || (level != _level))
            setLevel(level);

        return _nextLevel;
    }

    /**
     * 
     * @param level
     */
    private void setLevel(Level level)
    {
        // The level's parent must be a Hierarchy. The level is matched by identity in the
        // hierarchy's level list.
        Hierarchy h = (Hierarchy) level.getParent();

        try
        {
            LevelInterface[] la = h.getLevels(0, -1);
            boolean found = false;

            for (int i = 0; (found == false) && (i < la.length); i++)
                if (la[i] == level)
                {
                    if (i > 0)
                    {
                        _prevLevel = (Level) la[i - 1];
                    }

                    if (i + 1 < la.length)
                    {
                        _nextLevel = (Level) la[i + 1];
                    }

                    found = true;
                    break;
                }
        }
        catch (TableException te)
        { /* empty impl */
        }
    }

    /**
     * 
     * @param a
     * @param pl
     * @return toMember
     */
    private MemberInterface getToMember(Axis a, Level pl)
    {
        Member m = null;

        if (pl != null)
        {
            Level l = getNextLevel(pl);
            if (l != null)
            {
                try
                {
                    // The target is the label at the next level's offset within the first tuple of
                    // the axis. Offsets out of range yield null.
                    AxisLabelInterface[] ali = a.getLabels(0);                    
                    int offset = l.getAxisOffset(); 
                    
                    if (offset >= 0 && offset < ali.length)
                    {
                        m = (Member) (Member) ali[offset].getMember();
                    }
                }
                catch (TableException te)
                { /* empty impl */
                }
            }
        }
        return m;
    }

    /**
     * 
     * @param pl
     * @return toDrillMember
     */
    private AxisLabelInterface getToDrillMember(Level pl)
    {
        AxisLabelInterface toDrillMember = null;

        if (pl != null)
        {
            // Do something with sub-sub levels
            Level prevLevel = pl;
            // Walks up through levels entered with "down" to the first level not marked as down,
            // stopping if no different previous level is found.
            while (pl != null && pl._isDown)
            {
                pl = getPrevLevel(prevLevel);

                if (prevLevel == pl) // bottom
                    break;

                prevLevel = pl;
            }

            Object[] subs = pl.getDrillSubset();
            String drill = null;

            if (subs != null)
                drill = (String) subs[0];

            // This is the case where we did a 'down' (the first level)
            if (pl._upMember != null && ((Member) pl._upMember).getDelegate() != null 
                    && !((Member) ((Member) pl._upMember).getDelegate()).getLabel().equals(drill))
            {
                // Switch up the member so that when we expand this
                //   it collapse the level we just created above.
                Member m = new Member(pl, _imddb);
                m.setName(null);
                m.setLabel(drill);
                ((Member) pl._upMember).setDelegate(m);
                ((Member) pl._upMember).setName(m.getName());
                ((Member) pl._upMember).setLabel(m.getLabel());
                toDrillMember = pl._upMember;
            }
            else
            {
                toDrillMember = pl._upMember;
            }
        }
        return toDrillMember;
    }

    public Object clone() throws CloneNotSupportedException
    {
        // The clone is rebuilt from the name and member only. Mask, axis, pairs, view and cached
        // levels are re-derived from these or lost.
        return new MDCommand(_commandName, _member);
    }

}
