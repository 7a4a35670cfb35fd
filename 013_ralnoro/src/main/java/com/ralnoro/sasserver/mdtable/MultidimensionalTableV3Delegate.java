/*
 * Adds version-3 table operations on top of the V2 delegate and forwards most of the work to the
 * remote table object Imddb: sorting of levels and axis tuples, hiding of statistic labels, value
 * formatting per measure and statistic, table modification, label and member search, and a few
 * property wrappers. Several pieces of state are shared. _isStatLabelHidden holds -1 when unset, 0
 * when shown and 1 when hidden; it is written by setStatisticLabelHidden and read by
 * isStatisticLabelHidden and formatValues. _formatList is loaded on the first getMeasureFormat
 * call and then reused. _formatInterface and _previousFormat cache the server-side formatter.
 * setSortOrders() collects the sort items and hands them to setSortOrders(array), which routes
 * each one to a level sort or an axis-tuple sort.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.DoubleItem;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.ListItem;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.format.FormatInterface;
import com.ralnoro.sasserver.mdtable.commands.MDCommand;
import com.ralnoro.table.TableException;
import com.ralnoro.text.SASFormat;
import com.ralnoro.util.Util;

import java.util.Enumeration;

public class MultidimensionalTableV3Delegate extends MultidimensionalTableV2Delegate {

    /**
     * Keeps each level whose dimension is null or whose dimension type is not 1, then appends the
     * column axis sort identifier when there is one. When getAllLevels returns null the result is
     * an empty array.
     */
    public SortInterface[] getSortOrders() throws TableException {
        Dictionary levels = getAllLevels();
        if ( levels == null ) {
            return new SortInterface[0];
        } // if on no levels
        Enumeration enumer = levels.getItems();
        OrderedCollection temp = new OrderedCollection();
        int i = 0;
        while ( enumer.hasMoreElements() ) {
            Level level = (Level)enumer.nextElement();
            // skip levels of statistic dimensions (type 1)
            if ( level.getDimension() == null || ((Dimension)level.getDimension()).getType() != 1 ) {
                temp.add(level);
            }
        } // while
        // get the sort identifier of the column axis
        Axis columnAxis = (Axis)Imddb.getAxis(0);
        AxisLabelInterface al = columnAxis.getSortIdentifier();
        if ( al != null ) {
            temp.add(al);
        }

        int count = temp.count();
        SortInterface[] sortableItems = new SortInterface[count];
        for ( i = 0; i < count; i++ ) {
            sortableItems[i] = (SortInterface)temp.get(i);
        }
        return sortableItems;
    }

    /**
     * Collects only the levels whose sort needs a refresh, then the column sort identifier, and
     * passes the array to setSortOrders(array).
     */
    public void setSortOrders() throws TableException {
        Dictionary levels = getAllLevels();
        Enumeration enumer = levels.getItems();
        AxisLabelInterface al = null;
        // The sort identifier is read only when at least one axis exists and axis 0 is not null.
        if ( _axisCount > 0 ) {
            Axis columnAxis = (Axis)Imddb.getAxis(0);
            if ( columnAxis != null ) {
                al = columnAxis.getSortIdentifier();
            }
        }

        // The array is sized for every level, so unused slots stay null, and setSortOrders(array)
        // skips nulls. Example: three levels, one needing a refresh, plus an identifier gives
        // length 4 and the array [level, identifier, null, null].
        int cnt = (al != null) ? levels.count() + 1 : levels.count();
        SortInterface[] sorts = new SortInterface[cnt];
        Level level = null;
        int i = 0;
        while ( enumer.hasMoreElements() ) {
            level = (Level)enumer.nextElement();
            if ( level.sortNeedsRefresh() ) {
                sorts[i++] = (SortInterface)level;
            }
        } // while
        if ( al != null ) {
            // The identifier goes in the slot right after the last refreshed level.
            sorts[i] = (SortInterface)al;
        }
        setSortOrders(sorts);
    }

    /**
     * Applies the items in array order; a null or empty array does nothing. A Level is sorted
     * through the V2 interface with its own sort order, but only when sortNeedsRefresh is true. A
     * Member that has an axis is sorted as a tuple on that axis. A Member with no axis is treated
     * as a grand total on the column axis. Nulls and other item types are ignored.
     */
    public void setSortOrders(SortInterface[] sortableItems) {
        if ( sortableItems != null && sortableItems.length > 0 ) {
            OrderedCollection ord = new OrderedCollection();
            OrderedCollection redr = new OrderedCollection();
            int cnt = sortableItems.length;
            for ( int i = 0; i < cnt; i++ ) {
                if ( sortableItems[i] != null && (sortableItems[i] instanceof Level) ) {
                    int sortOrder = ((Level)sortableItems[i]).getSortOrder();
                    if ( ((Level)sortableItems[i]).sortNeedsRefresh() ) {
                        ((MultidimensionalTableV2Interface)Imddb).sort((Level)sortableItems[i], sortOrder);
                    }
                } else if ( sortableItems[i] != null && (sortableItems[i] instanceof AxisLabelInterface) ) {
                    if ( sortableItems[i] instanceof Member ) {
                        // DRILL
                        int j = 0;
                        // A non-null axis means the member sits on a displayed axis, so its own
                        // tuple can be sent as is.
                        com.ralnoro.sasserver.mdtable.Axis axis = (com.ralnoro.sasserver.mdtable.Axis)((Member)sortableItems[i]).getAxis();
                        if ( axis != null ) {
                            // Turns the member and its ancestors into the HList tuple form that
                            // the server sort expects.
                            HListInterface hlist = Member.tupleToHList((ParentNode)sortableItems[i]);
                            
                            // Records that an axis-tuple order has been set before the server sort
                            // runs.
                            _orderSet = true;
                            ((MultidimensionalTableV3Interface)Imddb).sort(axis.getOrdinal(), hlist, sortableItems[i].getSortOrder(), sortableItems[i].getTopBottomN());
                             try {
					                 // After the sort, axis 1 is refreshed so the new order is
					                 // shown. A TableException from the refresh is discarded and
					                 // the loop goes on.
					                 Axis ax = (Axis)Imddb.getAxis(1);
					                 Imddb.refreshTable(ax, null);    
                            } catch ( com.ralnoro.table.TableException te ) {}
                        } else {
                            try {
                            // GRAND TOTALS
                            axis = (com.ralnoro.sasserver.mdtable.Axis)Imddb.getAxis(0);
                            LevelInterface[] li = axis.getLevels();
                            if ( li != null && li.length > 0 ) {
                                HList tuple = new HList();
                                // j starts at the innermost column level. The member pairs with
                                // that level, and each step up the parent chain pairs with the
                                // next outer level.
                                j = li.length - 1;
                                ParentNode p = (ParentNode)((Member)sortableItems[i]).getParent();
                                ParentNode m = (Member)sortableItems[i];
                                Level l = null;
                                l = (Level)li[j--];
                                String levelName = l.getLabel();
                                // For statistic and analysis levels, the tuple names the level by
                                // getName instead of getLabel.
                                if ( l.isStatisticLevel() || l.isAnalysisLevel() ) {
                                    levelName = l.getName();
                                }
                                tuple.addItem(m.getLabel(),
                                                0,
                                                levelName);
                                // Stops at a null parent, at a member that is its own parent, or
                                // when the column levels run out. Example: levels [A, B, C] and
                                // member m3 under m2 under m1 give the tuple (m3, C), (m2, B),
                                // (m1, A). The loop ends when j drops below 0.
                                while ( p != null && m.equals(p) == false && j >= 0 ) {
                                    m = p;
                                    p = (ParentNode)m.getParent();
                                    l = (Level)li[j--];
                                    levelName = l.getLabel();
                                    if ( l.isStatisticLevel() || l.isAnalysisLevel() ) {
                                        levelName = l.getName();
                                    }
                                    tuple.addItem(m.getLabel(),0,levelName);
                                }
					             // Uses the int-order overload below, which ignores any order
					             // outside 1 to 4.
					             sort(0, tuple, sortableItems[i].getSortOrder(), sortableItems[i].getTopBottomN());
                            }
				            } catch ( com.ralnoro.table.TableException te ) {}
                        } 
                    } 
                }
            } 
        } // if on sort list
    }

    /**
     * The local flag is set before the server call. A rejected or failed call therefore still
     * leaves isStatisticLabelHidden reporting the requested state. The table is refreshed only
     * when the server returns error code 0, and any exception is discarded.
     */
    public void setStatisticLabelHidden(boolean isHidden) {
        try {
            long error = 0;
            if ( isHidden == true ) {
                _isStatLabelHidden = 1;
            } else {
                _isStatLabelHidden = 0;
            }
            error = ((MultidimensionalTableV3Interface)Imddb)._setStatisticLabelHidden(isHidden);
            if ( error == 0 ) {
                refreshTable();
            }
        } catch ( Exception e ) {}
    }

    /**
     * When no local setting exists (-1), asks the server on every call without caching the answer.
     * Any positive reply means hidden; zero or below means shown.
     */
    public boolean isStatisticLabelHidden() {
        boolean isHidden = false;
        int  serverHidden = 0;
        if ( _isStatLabelHidden == -1 ) {
            serverHidden = ((MultidimensionalTableV3Interface)Imddb)._isStatisticLabelHidden();
            if ( serverHidden <= 0 ) {
                isHidden = false;
            } else {
                isHidden = true;
            }
        } else {
            if ( _isStatLabelHidden == 1 ) {
                isHidden = true;
            } else {
                isHidden = false;
            }
        }
        return isHidden;
    }



    /**
     * Builds one row per sub-list in the server reply. Each row holds that sub-list's doubles
     * truncated to long, so rows can differ in length.
     */
    public long[][] getCommandsMasks(int axisOrdinal, int start, int count) throws TableException {
        long[][] returnMasks = new long[0][0];
        HListInterface hlist = ((MultidimensionalTableV3Interface)Imddb)._getActionsMasks(axisOrdinal, start, count);
        int cnt = hlist.count();

        returnMasks = new long[cnt][];
        for ( int i = 0; i < cnt; i++ ) {
            HListInterface commandList = hlist.getList(i);
            int cnt1 = commandList.count();
            returnMasks[i] = new long[cnt1];
            for ( int j = 0; j < cnt1; j++ ) {
                returnMasks[i][j] = (long)commandList.getDouble(j);
            }
        }
        return returnMasks;
    }

    /**
     * Holds the FormatInterface Class, resolved through classForName the first time formatValues
     * uses the server formatter.
     */
    static Class formatInterfaceClass;  // cache field for reflection
    /**
     * Created on the first server-side format and then reused. It is transient, so it is not
     * serialized with the delegate.
     */
    private transient FormatInterface _formatInterface;
    /**
     * setFormat is sent to the formatter only when the wanted format differs from this value.
     */
    private transient String _previousFormat;  // avoid re-setting format in stateful bean
    
    /**
     * Finds the format from column id's labels: the innermost label is the statistic when
     * statistics are shown, and the measure is the label just outside it. Values are then
     * formatted locally by SASFormat when it knows the format, otherwise by the remote formatter,
     * and otherwise by toString. The result has one entry per input value.
     */
    public String[] formatValues(int id, Object[] values) throws TableException {
        String format = null;
        String[] formattedValues = new String[values.length];
        AxisInterface column = getAxis(0);
        // An id outside the column axis leaves format null, so every value falls through to
        // toString.
        if ( id >= 0 && column.getMagnitude() > id ) {
            AxisLabelInterface[] axisLabel = column.getLabels(id);
            int idx = axisLabel.length - 1;
            String measure = null;
            String stat = null;
            // Both -1 and 1 are re-derived from the innermost label's level. Example: the flag is
            // 1 but that level is a statistic level, so the flag becomes 0, the statistic is read
            // from the columns and the measure is the next label out.
            int ishidden = _isStatLabelHidden;
            if ( ishidden == -1 || ishidden == 1 ) {
                // if we don't know then we need to see if a statistic level is present
                ishidden = ((Level)axisLabel[idx].getMember().getLevel()).isStatisticLevel()? 0 : 1;
            }

            if ( ishidden == 0 ) {
                // we have statistics in columns
                stat = axisLabel[idx--].getName();
            } else if ( ishidden == 1 ) {
                // if we are hidden we may have the stat member in a tuple set
                // if not we have no stat member, and we default to the hidden one
                Member mstat = MDCommand.getHiddenStatMember(Imddb);
                if ( mstat != null ) {
                    stat = mstat.getLabel();
                }
            }
            // When the statistic was taken from the columns, idx has already moved one step out,
            // so this reads the measure label. Otherwise it reads the innermost label.
            measure = axisLabel[idx].getName();
            format = getMeasureFormat(measure, stat);
        }
        if ( format != null ) {
            // A null SASFormat means the format can't be handled locally, so the server formatter
            // is used.
            SASFormat sf = SASFormat.getInstance(format);
            if ( sf != null ) {
                StringBuffer sb;
                for ( int i = 0; i < values.length; i++ ) {
                    sb = new StringBuffer();
                    try {
                        sb = (StringBuffer)sf.format(values[i], sb, null);
                        formattedValues[i] = sb.toString();
                    } catch ( IllegalArgumentException iae ) {
                        formattedValues[i] = values[i].toString();                        
                    }
                }
            } else {
                try {
                    HList hlist = new HList();
                    for ( int i = 0; i < values.length; i++ ) {
                        // Only Double and String values go to the server. Any other value is
                        // filled in here and is skipped when the server results are copied back.
                        if ( values[i] instanceof java.lang.Double ) {
                            hlist.addItem(new DoubleItem(((Double)values[i]).doubleValue()));
                        } else if ( values[i] instanceof String ) {
                            hlist.addItem(new StringItem((String)values[i]));
                        } else {
                            // here we can't handle a non string or value so pass it through.
                            formattedValues[i] = values[i].toString();
                        }
                    }
                    if ( _formatInterface == null ) {
                        // The formatter is created through the class factory of the connection
                        // behind Imddb.
                        Connection con = ((RemoteBaseClient)Imddb)._RemoteObject_getContext();
                        Rocf r = con.getClassFactory();
                        _formatInterface = (FormatInterface)r.newInstance(formatInterfaceClass == null ? (formatInterfaceClass = classForName("com.ralnoro.sasserver.format.FormatInterface")) : formatInterfaceClass, con);
                    }
                    if ( Util.unequal( _previousFormat, format ) == true ) {
                        _formatInterface.setFormat(format);
                        _previousFormat = format;
                    }
                    HListInterface flist = _formatInterface.formatValues(hlist);
                    // Only slots that are still null are taken from the server result.
                    for ( int i = 0; i < formattedValues.length; i++ ) {
                        if ( formattedValues[i] == null ) {
                            formattedValues[i] = flist.getItem(i).toString();
                        }
                    }
                } catch ( Exception ex ) {
                    // Any failure in the server path replaces every entry, including ones already
                    // filled, with toString.
                    for ( int i = 0; i < values.length; i++ ) {
                        formattedValues[i] = values[i].toString();
                    }
                }
            }
        } else {
            for ( int i = 0; i < values.length; i++ ) {
                formattedValues[i] = values[i].toString();
            }
        }
        return formattedValues;
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError with the original exception as its cause,
     * so callers need no checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch ( ClassNotFoundException ex ) {
            throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(ex));
        }
    }

    /**
     * Reads a two-level list keyed by measure and then by statistic, fetched once and cached in
     * _formatList. Returns null when the measure or statistic is absent, or when the stored format
     * is a single space. Example: measure m with statistic entry " " returns null.
     */
    public String getMeasureFormat(String measure, String statistic) {
        String format = null;
        if ( _formatList == null ) {
            _formatList = ((MultidimensionalTableV3Interface)Imddb)._getMeasureFormats(null);
        }
        if ( ((HList)_formatList).itemExists(measure, 1, 0) ) {
            HList flist = (HList)_formatList.getList(measure);
            if ( flist.itemExists(statistic, 1, 0) ) {
                format = flist.getString(statistic);
            }
            if ( format != null && format.equals(" ") ) {
                format = null;
            }
        }
        return format;
    }

    /**
     * Matches both name and label case-insensitively, and the first match wins. If either search
     * ends without a match, its index equals the array length and nothing is added, with no error.
     */
    public void addRange(String measureName, String statisticName, RangeCollection rangeCollection) throws TableException {
        MemberInterface[] measures = getMeasureMembers();
        int i;
        int j;
        for ( i = 0; i < measures.length; i++ ) {
             if ( measures[i].getName().equalsIgnoreCase(measureName) || measures[i].getLabel().equalsIgnoreCase(measureName) ) {
                  break;
             }
        }
        MemberInterface[] stat = getStatisticMembers();
        for ( j = 0; j < stat.length; j++ ) {
            if ( stat[j].getLabel().equalsIgnoreCase(statisticName) || stat[j].getName().equalsIgnoreCase(statisticName) ) {
                break;
            }
        }
        if ( i < measures.length && j < stat.length ) {
            addRange(measures[i], stat[j], rangeCollection);
        }
    }
    
    public synchronized long modifyTable() throws TableException {
        // A null axis list makes modifyTable use the stored column and row axes.
        return modifyTable((String[][])null);
    }

    /**
     * Requires a set table. Axes come from the stored fields (column first, row second) or from
     * the argument. Each axis becomes an HList of StringItem ids wrapped in a ListItem. Measures
     * are required. A non-zero server code raises the server's message; on success the range
     * collection is reset and the table refreshed.
     */
    public synchronized long modifyTable(String[][] axisDimensions) throws TableException {
        if (!_tableSet) {
            throw new TableException(RB.getStringResource("MultidimensionalTableDelegate.", "tablenotset.ex.txt"));
        }

        HList axesList = new HList();

        if (axisDimensions == null) {
            String[][] axes = {null, null};
            // The stored column axis may be null or empty and is then sent as an empty list, but
            // the row axis must name at least one dimension.
            if (_rowAxis == null || _rowAxis.length == 0) {
                throw new TableException(RB.getStringResource("MultidimensionalTableDelegate.", "rowaxis.ex.txt"));
            }
            axes[0] = _columnAxis;
            axes[1] = _rowAxis;
            for (int i = 0; i < axes.length; i++) {
                HList dims = new HList();
                for (int j = 0; axes[i] != null && j < axes[i].length; j++) {
                    StringItem dimId = new StringItem(axes[i][j]);
                    dims.add(dimId);
                }
                axesList.add(new ListItem(dims));
            }
        } else {
            // A given array needs at least two axes and a non-empty row axis at index 1. Further
            // axes are sent too.
            if (axisDimensions == null || axisDimensions.length < 2) {
                throw new TableException(RB.getStringResource("MultidimensionalTableDelegate.", "rowaxis.ex.txt"));
            }
            if (axisDimensions[1] == null || axisDimensions[1].length < 1) {
                throw new TableException(RB.getStringResource("MultidimensionalTableDelegate.", "rowaxis.ex.txt"));
            }
            for (int i = 0; i < axisDimensions.length; i++) {
                HList dims = new HList();
                for (int j = 0; axisDimensions[i] != null && j < axisDimensions[i].length; j++) {
                    StringItem dimId = new StringItem(axisDimensions[i][j]);
                    dims.add(dimId);
                }
                axesList.add(new ListItem(dims));
            }
        }

        HListInterface measuresList = new HList();
        if (_measures == null || _measures.length == 0) {
            throw new TableException(RB.getStringResource("MultidimensionalTableDelegate.", "measure.ex.txt"));
        }
        // The refresh flag is cleared before the server call, so it stays cleared even if the
        // modify then throws.
        _needsRefresh = false;
        measuresList = statsToHList(_stats);
        long error = -1;
        if (measuresList.count() >= 0) {
            error = ((MultidimensionalTableV3Interface)Imddb)._modifyTable(axesList, measuresList);
            if ( error != 0 ) {
                throw new TableException(Imddb.getMessage());
            }
            
            setRangeCollection();
            refreshTable();
        } else {
            throw new TableException(RB.getStringResource("MultidimensionalTableDelegate.", "statistic.ex.txt"));
        }
        return error;
    }

    /**
     * Returns null instead of propagating any exception from getAxisCoordinates.
     */
    public int[] _getAxisCoordinates(int axisOrdinal) {
        try {
            return getAxisCoordinates(axisOrdinal);
        } catch ( Exception e ) {
            return null;
        }
    }

    /**
     * Unwraps both arguments to their underlying members. A TableException yields null.
     */
    public RangeCollection getRange(Member measure, Member statistic) throws TableException {
        RangeCollection range = null;
        try {
            range = getRange(measure.getMember(), statistic.getMember());
        } catch ( TableException te ) {}
        return range;
    }

    /**
     * A null pattern returns -1 without a server call. Direction 1 searches forward, and
     * findPrevLabel passes -1 to search backward.
     */
    public int findNextLabel(int axisOrdinal, HListInterface tupleList, String pattern, boolean ignoreCase, int startPosition, int how) {
        int pos = -1;
        if (pattern == null) {
            return pos;
        }
        pos = ((MultidimensionalTableV3Interface)Imddb)._findLabel(axisOrdinal, tupleList, pattern, ignoreCase, startPosition, 1, how);
        return pos;
    }

    public int findPrevLabel(int axisOrdinal, HListInterface tupleList, String pattern, boolean ignoreCase, int startPosition, int how) {
        int pos = -1;
        if (pattern == null) {
            return pos;
        }
        pos = ((MultidimensionalTableV3Interface)Imddb)._findLabel(axisOrdinal, tupleList, pattern, ignoreCase, startPosition, -1, how);
        return pos;
    }

    /**
     * Searches the members of a level instead of axis labels, going forward. A null pattern
     * returns -1.
     */
    public int findNextMember(String level, String pattern, boolean ignoreCase, int startPosition, int how) {
        int pos = -1;
        if (pattern == null) {
            return pos;
        }
        pos = ((MultidimensionalTableV3Interface)Imddb)._findMemberLabel(level, pattern, ignoreCase, how, "Y", startPosition, 1);
        return pos;
    }

    /**
     * Backward counterpart of findNextMember, passing direction -1.
     */
    public int findPrevMember(String level, String pattern, boolean ignoreCase, int startPosition, int how) {
        int pos = -1;
        if (pattern == null) {
            return pos;
        }
        pos = ((MultidimensionalTableV3Interface)Imddb)._findMemberLabel(level, pattern, ignoreCase, how, "Y", startPosition, -1);
        return pos;
    }

    /**
     * Converts the members to their names; a null array is passed on as null names.
     */
    public void setSelectedStatistics(String measure, MemberInterface[] statisticMembers) throws TableException {

        String[] statisticNames = null;
        if (statisticMembers != null) {
            statisticNames = new String[statisticMembers.length];
            for (int i = 0; i < statisticMembers.length; i++) {
                statisticNames[i] = statisticMembers[i].getName();
            }
        }

        setSelectedStatistics(measure, statisticNames);
    }

    /**
     * Closes the server table, then resets defaults and drops the cached levels before refreshing.
     */
    public synchronized void close() {
        ((MultidimensionalTableV3Interface)Imddb)._close();
        setDefaultValues();
        _levels = null;
        refreshTable();
    }

    public final ComputedValueInterface[] getComputedValuesProperty() throws TableException {
        return getComputedValues();
    }
    public final SubsetInterface[] getSubsetsProperty() throws TableException {
        return getSubsets();
    }
    public final TotalInterface[] getTotalsProperty() throws TableException {
        return getTotals();
    }
    /**
     * Sort orders 1 to 4 are turned into a direction string by getSortString; any other value does
     * nothing.
     */
    public void sort(int axisOrdinal, HListInterface tupleList, int sortOrder, int N) {
        if ( sortOrder >= 1 && sortOrder <= 4 ) {
            String direction = getSortString(sortOrder);
            sort(axisOrdinal, tupleList, direction, N);
        }
    }

    /**
     * Returns null unless a source is set and the level dictionary is non-empty. An exact key
     * match is tried first. Failing that, the cube level is looked up and its own name is used as
     * the key.
     */
    public Level findLevel(String levelName) throws TableException {
        Dictionary allLevels = Imddb.getAllLevels();
        Level l = null;
        Level level = null;
        if (_sourceSet && allLevels != null && allLevels.count() > 0) {
            if ( allLevels.containsKey(levelName) == true ) {
                level = (Level)allLevels.get(levelName);
            } else {
                // fall back to looking up the cube level
                l = (Level)Imddb.findCubeLevel(levelName);
                if ( l != null && allLevels.containsKey(l.getName()) ) {
                    level = (Level)allLevels.get(l.getName());
                }
            }
        }
        return level;
    }

    /**
     * -1 means the mask is not loaded yet, so setApplicationInfo is called to fill it. If that
     * throws TableException, 256 is used.
     */
    public long getDefaultActionMask() {
        try {
            if (_defaultActionMask == -1) {
                setApplicationInfo();
            }
        } catch ( com.ralnoro.table.TableException te ) {
            _defaultActionMask = 256L;
        }
        return _defaultActionMask;
    }
}
