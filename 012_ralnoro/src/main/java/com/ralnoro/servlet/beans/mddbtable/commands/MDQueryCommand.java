/*
 * Applies a multidimensional query to the model in _imddb and supplies static helpers that turn
 * that model and an HTTP request into lists for a view. A caller fills the instance fields (data
 * source type and source, row and column names, measure entries with optional statistics) and then
 * calls performAction, which switches the data source if asked, parses the measure entries into
 * statsPerMeasure, and pushes axes, measures and statistics into the model. The axis helpers run
 * in a fixed chain: getAllAxisItems lists every hierarchy and level, getRowsList and
 * getColumnsList pick the ones named in the request, _getSelectedRows and _getSelectedColumns
 * order them, _getAvailableAxis keeps the rest, and getList turns any of these lists into
 * name/label pairs. The static methods are synchronized on the class, and so is the command
 * counter that all instances share.
 */
package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticStringListInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.mdtable.NodeInterface;
import com.ralnoro.sasserver.mdtable.Dimension;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.metabaselist.MetabaseListInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.CharBuffer;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This command is used to perform a multidimensional query against a model.
 */
public class MDQueryCommand extends MDTableCommand {

    String name;

    /**
     * Counter for getNextCommandName, shared by every instance and changed only inside that
     * synchronized method.
     */
    private static long commandCount = 0;
    /**
     * Grows by one "_" on each wrap of commandCount, so names issued after a wrap cannot repeat
     * earlier ones, e.g. "QRY_0" instead of "QRY0".
     */
    private static String commandPrefix = "QRY";

    // parameters
    private String dataSourceType;
    private String dataSource;
    /**
     * Names or labels of hierarchies and levels, passed unchanged to setRowAxis; the request-based
     * helpers resolve the same kind of names against the model.
     */
    private String[] rowDimensions;
    private String[] columnDimensions;
    /**
     * Entries of the form "MEASURE" or "MEASURE:STAT1,STAT2"; performAction splits them into
     * measure names and statsPerMeasure.
     */
    private String[] statisticsPerMeasure;

    /**
     * Maps an upper-cased measure name to an OrderedCollection of statistic names; rebuilt by each
     * performAction run with applyQuery set, written by setStatsForMeasure and read by
     * getStatsForMeasure.
     */
    private AssociationList statsPerMeasure = null;

    // constants
    private static final String MDDB = "DATABASE";
    /**
     * EIS and MDDB are the only dataSourceType values performAction accepts; any other non-null
     * value makes it throw, while null skips the data source step.
     */
    private static final String EIS = "EISENTRY";

    /**
     * Decides whether this command instance applies its query to the model.
     */
    private boolean applyQuery = true;

    /**
     * The <code>ResourceBundle</code> key prefix.
     */
    static final String RB_KEY = "MDQueryCommand.";

    /**
     * Constructor
     */
    public MDQueryCommand() {
        // No model is given here, so performAction throws until _imddb has been set.
        super(536870912L, (MultidimensionalTableInterface) null);
    }

    /**
     * Executes the command. Performs multidimensional query.
     */
    public void performAction(Object o) throws IOException {

        // metabase and database stay null unless a DATABASE source holds a comma, and whether they
        // are null decides if the model is closed and re-pointed below.
        String dataSrcType;
        String metabase = null;
        String database = null;

        // Checked before applyQuery, so a command without a model fails even when it would apply
        // nothing.
        if (_imddb == null) {
            throw new IOException(RB.getStringResource(
                    RB_KEY, "modelIsNull.txt", getLocale()));
        }

        // With applyQuery false the model is left untouched and the method returns after the null
        // check.
        if (applyQuery) {
            dataSrcType = getDataSourceType();
            if (dataSrcType != null) {
                if (dataSrcType.equals(MDDB)) {
                    // Expected as "metabase,database", the same form getDatabases uses for its
                    // keys.
                    String metabaseDatabase = getDataSource();
                    if (metabaseDatabase == null) {
                        throw new IOException(RB.getStringResource(
                                RB_KEY, "metabaseDatabase.txt", getLocale()));
                    }
                    // Splits at the first comma only: "META,DB,X" gives metabase "META" and
                    // database "DB,X"; with no comma both stay null and the model keeps its
                    // current source.
                    int pos = metabaseDatabase.indexOf(",");
                    if (pos > -1) {
                        metabase = metabaseDatabase.substring(0, pos);
                        database = metabaseDatabase.substring(pos + 1);
                    }
                } else if (dataSrcType.equals(EIS)) {
                    String eisApp = getDataSource();
                    // A null or empty application name leaves the model's application as it is;
                    // the model must implement MultidimensionalTableV3Interface or the cast fails.
                    if (eisApp != null && eisApp.length() > 0) {
                        try {
                            ((MultidimensionalTableV3Interface) _imddb)
                                    .setApplication(eisApp);
                        } catch (TableException te) {
                            // Only the message of the TableException is carried into the
                            // IOException, not its stack.
                            throw new IOException(te.getMessage());
                        }
                    }
                } else {
                    throw new IOException(RB.getStringResource(
                            RB_KEY, "invalidDataSourceType.txt", getLocale()));
                }
            }

            String[] rows = getRowDimensions();
            String[] cols = getColumnDimensions();
            // measures stays null when no statistics-per-measure entries were set; then no
            // measures or statistics are selected beyond passing null to setSelectedMeasures.
            String[] measures = getStatisticsPerMeasure();
            String[] stats = null;
            String[][] statArray = null;

            // parse measures and their associated statistics
            if (measures != null) {
                measures = (String[]) measures.clone();
                // Runs parallel to measures: statArray[i] holds the statistics of measures[i], or
                // null when that entry has no colon.
                statArray = new String[measures.length][];
                for (int i = 0; i < measures.length; i++) {
                    stats = null;
                    // Each entry has the form "MEASURE" or "MEASURE:STAT1,STAT2,...". The measure
                    // name is cut off in a copy, so the statisticsPerMeasure field keeps its ":..."
                    // suffix and a second run sets the same statistics again.
                    int colon = measures[i].indexOf(':');
                    if (colon > -1) {
	                    String mStats = measures[i].substring(colon + 1);
	                    measures[i] = measures[i].substring(0, colon);
	                    // With positions holding the comma indexes, "SUM,MEAN,N" gives [3,8] and
	                    // three pieces: j=0 takes substring(0,3) "SUM", j=1 takes substring(4,8)
	                    // "MEAN", and the last piece takes substring(9) "N".
	                    int[] positions = Strings.positions(mStats, 0, -1, ',');
	                    if (positions.length > 0) {
	                        stats = new String[positions.length + 1];
	                        int startPos = 0;
	                        int endPos = positions[0];
	                        for (int j = 0; j < stats.length; j++) {
	                            if (j < stats.length - 1) {
	                                stats[j] = mStats.substring(startPos, endPos);
	                                startPos = endPos + 1;
	                                // Moves endPos to the next comma only while one is left, so
	                                // the index never runs past positions before the last piece,
	                                // which is cut to the end of the string instead.
	                                if (j + 1 < positions.length) {
	                                    endPos = positions[j + 1];
	                                }
	                            } else {
	                                stats[j] = mStats.substring(startPos);
	                            }
	                        }
	                    } else {
	                        // No comma after the colon: the whole suffix is one statistic, e.g.
	                        // "SALES:SUM" gives ["SUM"].
	                        stats = new String[1];
	                        stats[0] = mStats;
	                    }
                    }
                    statArray[i] = stats;
                }
            }

            // put measures and their statistics into AssociationList
            statsPerMeasure = null;
            // statsPerMeasure was reset just above, so each run rebuilds the map; within one run,
            // entries for the same measure merge case-insensitively, e.g. "A:SUM" and "a:MEAN"
            // both land under "A".
            if (measures != null && statArray != null) {
                for (int i = 0; i < measures.length; i++) {
                    if (statArray[i] != null) {
                        for (int j = 0; j < statArray[i].length; j++) {
                            if (statArray[i][j] != null) {
                                setStatsForMeasure(measures[i], statArray[i][j]);
                            }
                        }
                    }
                }
            }

            // get model, configure, and start query
            try {
                if (_imddb != null) {
                    // The model is closed only when a new metabase or database is about to be set,
                    // and before they are set.
                    if (metabase != null || database != null) {
                        ((MultidimensionalTableV3Interface) _imddb).close();
                    }
                    if (metabase != null) {
                        _imddb.setMetabase(metabase);
                    }
                    if (database != null) {
                        _imddb.setDatabase(database);
                    }
                    // Axes and measures are set before statistics, since the statistics calls
                    // below refer to the measures just selected.
                    _imddb.setColumnAxis(cols);
                    _imddb.setRowAxis(rows);
                    _imddb.setSelectedMeasures(measures);

                    // check if statistics per measure is supported
                    boolean perMeasureSupported = ((MultidimensionalTableV3Interface) _imddb)
                            .isStatisticsPerMeasureSupported();

                    // Without per-measure support the model takes one statistics list for every
                    // measure, so the statistics of the first measure stand for all.
                    if (!perMeasureSupported) {
                        // only take the statistics associated with the first
                        // measure and default to SUM if none exist
                        if (measures != null) {
                            String[] statsForMeasure = getStatsForMeasure(measures[0]);
                            // getStatsForMeasure returns an empty array rather than null, so the
                            // length test is what triggers the default; for "SALES,COST:MEAN"
                            // SALES has no statistics, so SUM is used and COST's MEAN is ignored.
                            if (statsForMeasure == null || statsForMeasure.length == 0) {
                                // default statistic
                                statsForMeasure = new String[1];
                                statsForMeasure[0] = "SUM";
                            }
                            ((MultidimensionalTableV3Interface) _imddb)
                                    .setSelectedStatistics(statsForMeasure);
                        }
                    } else {
                        // use the statistics per measure interface
                        if (measures != null) {
                            // Every measure gets a call here, including those without statistics,
                            // because getStatsForMeasure returns an empty array for them rather
                            // than null.
                            for (int i = 0; i < measures.length; i++) {
                                String[] measureStats = getStatsForMeasure(measures[i]);
                                if (measureStats != null && measureStats != null
                                        && measures[i] != null) {
                                    ((MultidimensionalTableV3Interface) _imddb)
                                            .setSelectedStatistics(measures[i], measureStats);
                                }
                            }
                        }
                    }
                }
            } catch (TableException te) {
                throw new IOException(te.getMessage());
            }

        }

    }

    /**
     * Creates a new command name
     *
     * @return java.lang.String
     */
    public static synchronized String getNextCommandName() {
        // Issues QRY1, QRY2 and so on; the class lock keeps two threads from getting the same
        // number.
        commandCount += 1;
        // wrap around
        if (commandCount == Long.MAX_VALUE) {
            commandCount = 0;
            commandPrefix = commandPrefix + "_";
        }
        return commandPrefix + commandCount;
    }

    /**
     * Returns the list of row dimensions
     */
    public String[] getRowDimensions() {
        return rowDimensions;
    }

    /**
     * Accessor method to set the row dimensions.
     */
    public void setRowDimensions(String[] rows) {
        rowDimensions = rows;
    }

    /**
     * Returns the list of column dimensions
     */
    public String[] getColumnDimensions() {
        return columnDimensions;
    }

    /**
     * Accessor method for the boolean value that decides whether the query
     * is applied to the model
     */
    public boolean getApplyQuery() {
        // Reads the flag of this instance.
        return this.applyQuery;
    }

    /**
     * Accessor method to set the applyQuery boolean
     */
    public void setApplyQuery(boolean b) {
        // Writes the flag of this instance.
        this.applyQuery = b;
    }

    /**
     * Accessor method to set the list of columns
     */
    public void setColumnDimensions(String[] cols) {
        columnDimensions = cols;
    }

    /**
     * Gets the statistics associated with the measure
     */
    private String[] getStatsForMeasure(String measure) {
        String[] statArray = null;
        // Lookups use the upper-cased name, matching how setStatsForMeasure stores keys, so
        // "sales" finds the statistics recorded for "SALES".
        if (statsPerMeasure != null
        		&& statsPerMeasure.containsKey(measure.toUpperCase())) {
            OrderedCollection stats = (OrderedCollection) statsPerMeasure
                    .get(measure.toUpperCase());
            // A key can exist with a null collection; that case is treated like a missing key.
            if (stats != null) {
                int cnt = stats.count();
                statArray = new String[cnt];
                for (int i = 0; i < cnt; i++) {
                    statArray[i] = (String) stats.get(i);
                }
            } else {
                statArray = new String[0];
            }
        } else {
            // Both missing branches return an empty array, never null, which the null-or-length
            // tests in performAction depend on.
            statArray = new String[0];
        }
        return statArray;
    }

    /**
     * Associates a statistic to a measure
     */
    private void setStatsForMeasure(String measure, String stat) {
        // The map is created lazily on the first statistic, so after a run with no statistics it
        // stays null.
        if (statsPerMeasure == null) {
            statsPerMeasure = new AssociationList();
        }
        OrderedCollection stats = null;
        // Reuses the collection already stored under the upper-cased name, so statistics for one
        // measure accumulate in entry order.
        if (statsPerMeasure.containsKey(measure.toUpperCase())) {
            stats = (OrderedCollection) statsPerMeasure
                    .get(measure.toUpperCase());
        }
        if (stats == null) {
            stats = new OrderedCollection();
            statsPerMeasure.set(measure.toUpperCase(), stats);
        }
        // Duplicates are kept: "SALES:SUM,SUM" records SUM twice and passes both to the model.
        stats.add(stat);
    }

    /**
     * Gets the data source type (MDDB or EIS) for multidimensional query
     */
    public String getDataSourceType() {
        return dataSourceType;
    }

    /**
     * Sets the data source type for multidimenstional query
     */
    public void setDataSourceType(String dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    /**
     * Gets the data source for multidimensional query
     */
    public String getDataSource() {
        return dataSource;
    }

    /**
     * Sets the data source for multidimensional query
     */
    public void setDataSource(String newDataSource) {
        dataSource = newDataSource;

    }

    /**
     * Gets statistics per measure
     */
    public String[] getStatisticsPerMeasure() {
        return statisticsPerMeasure;
    }

    /**
     * Sets statistics per measure
     */
    public void setStatisticsPerMeasure(String[] statisticsPerMeasure) {
        this.statisticsPerMeasure = statisticsPerMeasure;
    }

    /**
     * Returns the list of databases (metabase and database pairs)
     */
    public static synchronized AssociationList getDatabases(
            MetabaseListInterface metabaseModel) throws IOException {
        // Returns an empty list rather than null when no metabase model is given.
        AssociationList databases = new AssociationList();

        if (metabaseModel == null) {
            return databases;
        }

        StaticStringListInterface metabaseValues = metabaseModel.getMetabaseNames();
        Enumeration metabaseEnum = metabaseValues.getItems();
        Enumeration descriptions = null;
        // Descriptions come from one enumeration consumed in step with the database names across
        // all metabases, so pairing is purely by position; once it runs out, the remaining entries
        // get an empty description.
        descriptions = metabaseModel.getItems();

        // store the metabase,database names into a list that is usable
        // by the view

        while (metabaseEnum.hasMoreElements()) {
            String metaname = (String) metabaseEnum.nextElement();
            StaticStringListInterface values = metabaseModel
                    .getDatabaseNames(metaname);
            Enumeration databaseEnum = values.getItems();
            String desc;
            // The index restarts at 0 for each metabase, so databases of different metabases are
            // added with the same indexes.
            int i = 0;
            while (databaseEnum.hasMoreElements()) {
                String s = (String) databaseEnum.nextElement();
                if (descriptions.hasMoreElements()) {
                    desc = (String) descriptions.nextElement();
                } else {
                    desc = "";
                }
                // The key "metabase,database" is the form performAction splits at its first comma
                // when the type is DATABASE.
                databases.add(i, metaname + "," + s, desc);
                i++;
            }
        }

        return databases;
    }

    /**
     * Gets the list of EIS applications
     */
    public static synchronized AssociationList getEISData(
            MetabaseListInterface metabaseModel) throws IOException {
        AssociationList eisdata = new AssociationList();

        if (metabaseModel == null) {
            return eisdata;
        }

        HListInterface applications;
        HListInterface sublist;
        int cnt, j;
        String s;
        String desc;
        // This filter array is passed with a null first argument to getApplications; each returned
        // sublist supplies one entry.
        String[] filter = new String[] { "MULTI", "GRAPHS" };

        applications = (HListInterface) metabaseModel
                .getApplications(null, filter);
        cnt = applications.count();

        // Each application becomes key CATLOC with label DESCRIPT at index j, in the order the
        // model returns them.
        for (j = 0; j < cnt; j++) {
            sublist = applications.getList(j);
            s = (String) sublist.getString("CATLOC");
            desc = (String) sublist.getString("DESCRIPT");
            eisdata.add(j, s, desc);
        }

        return eisdata;
    }

    /**
     * Retrieves a list of all supported statistics for the specified measure.
     *
     * @param model
     *            The multiDimensionalTableModel instance.
     *
     * @param measure
     *            The measure for which you are retrieving the list of
     *            statistics.
     *
     * @return The list of supported statistics.
     */

    public static synchronized AssociationList getStatistics(
            MultidimensionalTableV3Interface model, String measure) throws IOException {
        // Empty list for a null model; otherwise one name/label pair per statistic the model
        // reports for the given measure, in the model's order.
        AssociationList statistics = new AssociationList();

        if (model == null) {
            return statistics;
        }

        try {
            MemberInterface[] stat = model.getStatistics(measure);

            for (int i = 0; i < stat.length; i++) {
                MemberInterface m = stat[i];
                statistics.add(i, m.getName(), m.getLabel());
            }

            return statistics;
        } catch (TableException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Returns a list of all supported statistics that are not specific to a
     * single measure.
     *
     * @param model
     *            The multiDimensionalTableModel instance.
     *
     * @return The list of supported statistics.
     */
    public static synchronized AssociationList getStatistics(
            MultidimensionalTableV3Interface model) throws IOException {
        // Same as the per-measure variant but asks the model for statistics not tied to one
        // measure.
        AssociationList statistics = new AssociationList();

        if (model == null) {
            return statistics;
        }

        try {
            MemberInterface[] stat = model.getStatisticMembers();

            for (int i = 0; i < stat.length; i++) {
                MemberInterface m = stat[i];
                statistics.add(i, m.getName(), m.getLabel());
            }

            return statistics;
        } catch (TableException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Retrieves the list of measures in the current the multidimensional data
     * provider.
     *
     * @param model
     *            The multiDimensionalTableModel instance.
     *
     * @return AssociationList A list of any measures that exist in the data
     *         provider.
     */

    public static synchronized AssociationList getMeasures(
            MultidimensionalTableV3Interface model) throws IOException {
        // Computed members are left out, and j counts only kept members, so indexes stay
        // contiguous: three members with the middle one computed give indexes 0 and 1.
        AssociationList measures = new AssociationList();

        if (model == null) {
            return measures;
        }

        try {
            MemberInterface[] measure = model.getMeasureMembers();
            int j = 0;

            for (int i = 0; i < measure.length; i++) {
                // Every measure member must be a Member instance, since isComputedValue is read
                // through that cast.
                Member m = (Member) measure[i];
                if (m.isComputedValue() == false) {
                    measures.add(j, m.getName(), m.getLabel());
                    j++;
                }
            }

            return measures;
        } catch (TableException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * Retrieves the list currently selected row dimensions.
     *
     * @param model
     *            The multiDimensionalTableModel instance.
     *
     * @return AssociationList A list of currently selected rows.
     *
     * @param _selRowsAxis
     *            The selected rows on the axis
     */

    public static synchronized AssociationList getSelectedRow(
            MultidimensionalTableV3Interface model, ArrayList _selRowsAxis) {
        // Formats the given selected rows; the model is used only to look up level labels.
        return getList(_selRowsAxis, model);
    }

    /**
     * Retrieves the list of currently selected column dimensions.
     *
     * @param _selColumnAxis
     *            The selected columns on the axis
     *
     * @param model
     *            The multiDimensionalTableModel instance.
     *
     * @return AssociationList A list of currently selected columns.
     */

    public static synchronized AssociationList getSelectedColumn(
            MultidimensionalTableV3Interface model, ArrayList _selColumnAxis) {

        // Same formatting as getSelectedRow, applied to the selected columns.
        return getList(_selColumnAxis, model);
    }

    /**
     * Retrieves the list of hierarchies for the current multidimensional data
     * provider that are neither specified as rows nor columns dimensions.
     *
     * @param _selColumnAxis
     *            The selected columns on the axis
     *
     * @param _availAxis
     *            The available rows and columns on the axis
     *
     * @param model
     *            The multiDimensionalTableModel instance.
     *
     * @param rowsList
     *            The list of rows on the axis
     *
     * @param _selRowsAxis
     *            The selected rows on the axis
     *
     * @param colsList
     *            The list of columns on the axis
     *
     * @param request
     * @param response
     *
     * @param _allAxisItems
     *            The axes
     *
     * @return AssociationList A list of available dimensions for a
     *         multidimensional data source.
     */
    public static synchronized AssociationList getAvailableAxis(
            MultidimensionalTableV3Interface model, HttpServletRequest request,
            HttpServletResponse response, ArrayList _allAxisItems,
            ArrayList rowsList, ArrayList colsList, ArrayList _selRowsAxis,
            ArrayList _selColumnAxis, ArrayList _availAxis) {

        // Formats _availAxis with getList; the list itself is produced by _getAvailableAxis.
        return getList(_availAxis, model);
    }

    /**
     * Runs the whole chain for one request; the order matters because each step consumes the lists
     * built by the steps before it.
     */
    public static synchronized ArrayList _getAvailableAxis(
            MultidimensionalTableV3Interface model, HttpServletRequest request,
            HttpServletResponse response) {

        ArrayList _allAxisItems = getAllAxisItems(model);
        ArrayList rowsList = getRowsList(model, request, response, _allAxisItems);
        ArrayList colsList = getColumnsList(model, request, response, _allAxisItems);
        ArrayList _selRowsAxis = _getSelectedRows(model, request, response, rowsList);
        ArrayList _selColumnAxis = _getSelectedColumns(model, request, response,
                colsList);

        return _getAvailableAxis(model, _selRowsAxis, _selColumnAxis,
                _allAxisItems);
    }

    /**
     * Compares each level of the hierarchy with lInt using Util.equal on the level objects
     * themselves, not on their names.
     */
    private static final boolean containsLevel(HierarchyInterface hInt,
            LevelInterface lInt) throws TableException {
        int cnt = hInt.getLevelCount();
        for (int i = 0; i < cnt; i++) {
            LevelInterface level = hInt.getLevel(i);
            if (Util.equal(level, lInt)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when nInt's name equals the name or label of any node in the list; getAllAxisItems uses
     * it to keep each level once and the axis lists use it to see if a hierarchy was already
     * picked.
     */
    private static final boolean contains(NodeInterface nInt, ArrayList list)
            throws TableException {
        int cnt = list.size();
        for (int i = 0; i < cnt; i++) {
            if (equal(nInt.getName(), (NodeInterface) list.get(i))) {
                return true;
            }
        }
        return false;
    }

    private static final boolean equal(String name, NodeInterface node)
            throws TableException {
        // Matching either the name or the label lets request values be given as display labels as
        // well as names.
        return Util.equal(name, node.getName())
                || Util.equal(name, node.getLabel());
    }

    /**
     * A null or empty name array means nothing is on the axis.
     */
    private static final boolean isOnAxis(String name, String[] otherNames) {
        if (otherNames != null && otherNames.length > 0) {
            int cnt = otherNames.length;
            for (int i = 0; i < cnt; i++) {
                if (Util.equal(name, otherNames[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares whole objects with Util.equal, so a hierarchy matches only when the same node was
     * selected, not a namesake.
     */
    private static final boolean isOnAxis(Object member, ArrayList otherMembers) {
        if (otherMembers != null && otherMembers.size() > 0) {
            int cnt = otherMembers.size();
            for (int i = 0; i < cnt; i++) {
                if (Util.equal(member, otherMembers.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A selected hierarchy counts through its levels: level "Year" is on the axis when a selected
     * hierarchy has a level named "Year"; other entries are compared by name alone.
     */
    private static final boolean isLevelOnAxis(Object member, ArrayList otherMembers)
            throws TableException {
        NodeInterface nInt = (NodeInterface) member;
        if (otherMembers != null && otherMembers.size() > 0) {
            int cnt = otherMembers.size();
            for (int i = 0; i < cnt; i++) {
                NodeInterface axisMember = (NodeInterface) otherMembers.get(i);
                if (axisMember instanceof HierarchyInterface) {
                    HierarchyInterface hInt = (HierarchyInterface) axisMember;
                    int cnt2 = hInt.getLevelCount();
                    for (int j = 0; j < cnt2; j++) {
                        if (Util.equal(nInt.getName(), hInt.getLevel(j).getName())) {
                            return true;
                        }
                    }
                } else {
                    if (Util.equal(nInt.getName(), axisMember.getName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any level of the hierarchy is named, by name or label, in otherNames.
     */
    private static final boolean isLevelsOnAxis(HierarchyInterface hInt,
            String[] otherNames) throws TableException {
        int cnt = hInt.getLevelCount();
        for (int i = 0; i < cnt; i++) {
            LevelInterface lInt = hInt.getLevel(i);
            if (isOnAxis(lInt.getName(), otherNames)
                    || isOnAxis(lInt.getLabel(), otherNames)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any level of the hierarchy is on the axis in the sense of isLevelOnAxis.
     */
    private static final boolean isLevelsOnAxis(HierarchyInterface hInt,
            ArrayList otherMembers) throws TableException {
        int cnt = hInt.getLevelCount();
        for (int i = 0; i < cnt; i++) {
            LevelInterface lInt = hInt.getLevel(i);
            if (isLevelOnAxis(lInt, otherMembers)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds name/label pairs; a hierarchy gets a label listing its levels, e.g. hierarchy "Time"
     * with levels Year and Month gives "Time (Year, Month)", and any other node keeps its own
     * label.
     */
    private static synchronized AssociationList getList(ArrayList alist,
            MultidimensionalTableV3Interface model) {

        NodeInterface obj;
        Iterator iterator = alist.iterator();
        AssociationList assocList = new AssociationList();
        HierarchyInterface hier;
        int cnt, i = 0, j;
        CharBuffer cbuf;
        try {
            while (iterator.hasNext()) {
                obj = (NodeInterface) iterator.next();
                if (obj instanceof HierarchyInterface) {
                    hier = (HierarchyInterface) obj;
                    // A hierarchy without levels is not added, but i still advances below, so the
                    // indexes of later entries skip one.
                    if (hier.getLevelCount() > 0) {
                        cbuf = new CharBuffer();
                        cbuf.append(hier.getLabel());
                        cbuf.append(" (");
                        cnt = hier.getLevelCount();
                        for (j = 0; j < cnt; j++) {
                            // Level labels come from getLabel, which prefers the label stored in
                            // the model's level dictionary.
                            cbuf.append(getLabel(hier.getLevel(j), model));
                            if (j != (cnt - 1)) {
                                cbuf.append(", ");
                            }
                        }
                        cbuf.append(')');
                        assocList.add(i, obj.getName(), cbuf
                                .toString());
                    }
                } else {
                    assocList.add(i, obj.getName(),
                            obj.getLabel());
                }
                i++;
            }
        } catch (TableException te) {
        }
        // A TableException stops the walk silently, so the caller gets the pairs built up to that
        // point.
        return assocList;
    }

    /**
     * Turns the requested row names into the matching objects from rowsList, in request order;
     * names with no match are dropped.
     */
    public static synchronized ArrayList _getSelectedRows(
            MultidimensionalTableV3Interface model,
            HttpServletRequest request, HttpServletResponse response,
            ArrayList rowsList) {

        ArrayList _selRowsAxis = new ArrayList();

        try {
            // The request is read before its null check, so a null request fails here with a
            // NullPointerException rather than being skipped.
            String[] rows = request.getParameterValues("ROWDIMENSIONS");
            if (rows != null && request != null && response != null) {
                rows = com.ralnoro.servlet.util.Util.decodeURLParameter(rows,
                        response, request);
            }
            String[] measurestat = request.getParameterValues("STATISTICSPERMEASURE");
            // Falls back to the model's current row axis only when STATISTICSPERMEASURE is absent;
            // a submitted form with measures but no rows keeps an empty row selection instead of
            // restoring the old axis.
            if (rows == null || rows.length < 1) {
                if (measurestat != null) {
                    // no rows selected by user
                } else {
                    rows = model.getRowAxis();
                }
            }
            if (!rowsList.isEmpty() && rows != null && rows.length > 0) {
                int cnt = rows.length;
                for (int i = 0; i < cnt; i++) {
                    // Matches by name or label and returns the first entry found, so a name shared
                    // by two entries resolves to the earlier one.
                    Object member = getMember(rows[i], rowsList);
                    if (member != null) {
                        _selRowsAxis.add(member);
                    }
                }
            }
        } catch (TableException ex) {
        }
        return _selRowsAxis;
    }

    /**
     * Mirrors _getSelectedRows for COLUMNDIMENSIONS, with the same fallback to the model's column
     * axis.
     */
    public static synchronized ArrayList _getSelectedColumns(
            MultidimensionalTableV3Interface model,
            HttpServletRequest request, HttpServletResponse response,
            ArrayList columnsList) {

        ArrayList _selColumnAxis = new ArrayList();

        try {
            String[] columns = request.getParameterValues("COLUMNDIMENSIONS");
            if (columns != null && request != null && response != null) {
                columns = com.ralnoro.servlet.util.Util.decodeURLParameter(columns,
                        response, request);
            }
            String[] measurestat = request.getParameterValues("STATISTICSPERMEASURE");
            if (columns == null || columns.length < 1) {
                if (measurestat != null) {
                    // no columns selected by the user
                } else {
                    columns = model.getColumnAxis();
                }
            }
            if (!columnsList.isEmpty() && columns != null && columns.length > 0) {
                int cnt = columns.length;
                for (int i = 0; i < cnt; i++) {
                    Object member = getMember(columns[i], columnsList);
                    if (member != null) {
                        _selColumnAxis.add(member);
                    }
                }
            }
        } catch (TableException ex) {
        }
        return _selColumnAxis;
    }

    private static synchronized ArrayList _getAvailableAxis(
            MultidimensionalTableV3Interface model, ArrayList _selRowsAxis,
            ArrayList _selColumnAxis, ArrayList _allAxisItems) {

        // A hierarchy stays available only if neither it nor any of its levels is selected on rows
        // or columns; a level stays available only if it is not selected itself and no selected
        // hierarchy contains a level of that name.
        ArrayList _availAxis = new ArrayList();

        try {
            Iterator iterator = _allAxisItems.iterator();

            Object next;
            while (iterator.hasNext()) {
                next = iterator.next();
                if (next instanceof HierarchyInterface) {
                    HierarchyInterface hInt = (HierarchyInterface) next;
                    if (!isOnAxis(hInt, _selRowsAxis)
                            && !isOnAxis(hInt, _selColumnAxis)
                            && !isLevelsOnAxis(hInt, _selRowsAxis)
                            && !isLevelsOnAxis(hInt, _selColumnAxis)) {
                        _availAxis.add(hInt);
                    }
                } else {
                    LevelInterface lInt = (LevelInterface) next;
                    if (!isLevelOnAxis(lInt, _selRowsAxis)
                            && !isLevelOnAxis(lInt, _selColumnAxis)) {
                        _availAxis.add(lInt);
                    }
                }
            }

            NodeInterface obj;
            HierarchyInterface hier;
            int cnt, i;
            CharBuffer cbuf;
            Iterator iterator4 = _availAxis.iterator();

            while (iterator4.hasNext()) {
                obj = (NodeInterface) iterator4.next();
                if (obj instanceof HierarchyInterface) {
                    hier = (HierarchyInterface) obj;
                    if (hier.getLevelCount() > 0) {
                        cbuf = new CharBuffer();
                        cbuf.append(hier.getLabel());
                        cbuf.append(" (");
                        cnt = hier.getLevelCount();
                        for (i = 0; i < cnt; i++) {
                            cbuf.append(getLabel(hier.getLevel(i), model));
                            if (i != (cnt - 1)) {
                                cbuf.append(", ");
                            }
                        }
                        cbuf.append(')');
                    }
                }
            }
        } catch (TableException ex) {
        }
        // Returns whatever was gathered before any TableException.
        return _availAxis;
    }

    /**
     * Collects the row entries named in the request in two passes: levels of non-measure
     * dimensions whose getType() is 2, then hierarchies from _allAxisItems and their levels.
     */
    public static synchronized ArrayList getRowsList(
            MultidimensionalTableV3Interface model,
            HttpServletRequest request, HttpServletResponse response,
            ArrayList _allAxisItems) {

        ArrayList rowsList = new ArrayList();
        String[] rows = request.getParameterValues("ROWDIMENSIONS");
        if (rows != null && request != null && response != null) {
            rows = com.ralnoro.servlet.util.Util.decodeURLParameter(rows, response,
                    request);
        }
        String[] measurestat = request.getParameterValues("STATISTICSPERMEASURE");

        try {
            int i, cnt, cnt1;
            if (rows == null || rows.length < 1) {
                if (measurestat != null) {
                    // no rows selected by the user
                } else {
                    rows = model.getRowAxis();
                }
            }
            // getDimensions(0, -1) is the call used throughout to fetch the model's dimensions for
            // these lists.
            DimensionInterface[] dims = model.getDimensions(0, -1);
            HierarchyInterface hInt;
            Object obj;
            cnt = dims.length;
            for (i = 0; i < cnt; i++) {
                // Measure dimensions are skipped; dimensions that are not Dimension instances are
                // kept but, failing the type test below, add nothing in this pass.
                if (!(dims[i] instanceof Dimension)
                        || ((Dimension) dims[i]).isMeasure() == false) {

                    int cnt2 = dims[i].getHierarchyCount();

                    for (int j = 0; j < cnt2; j++) {
                        hInt = dims[i].getHierarchy(j);
                        // Only dimensions with getType() of 2 add levels here, the same split
                        // getAllAxisItems makes between levels and hierarchies.
                        if (dims[i] instanceof Dimension
                                && ((Dimension) dims[i]).getType() == 2) {
                            int cnt3 = hInt.getLevelCount();
                            for (int k = 0; k < cnt3; k++) {
                                LevelInterface lInt = hInt.getLevel(k);

                                if (isOnAxis(lInt.getName(), rows)
                                        || isOnAxis(lInt.getLabel(), rows)) {
                                    rowsList.add(lInt);
                                }
                            }
                        }
                    }
                }
            }

            Iterator iterator = _allAxisItems.iterator();
            while (iterator.hasNext()) {
                obj = iterator.next();
                if (obj instanceof HierarchyInterface) {
                    hInt = (HierarchyInterface) obj;
                    if (isOnAxis(hInt.getName(), rows)
                            || isOnAxis(hInt.getLabel(), rows)) {
                        rowsList.add(hInt);
                    }

                    cnt1 = hInt.getLevelCount();
                    for (i = 0; i < cnt1; i++) {
                        LevelInterface lInt = hInt.getLevel(i);
                        // A level is added only when its own hierarchy was not matched: rows
                        // ["Time","Year"] add the Time hierarchy and skip Year, because contains
                        // finds Time already in rowsList.
                        if ((isOnAxis(lInt.getName(), rows) || isOnAxis(lInt
                                .getLabel(), rows))
                                && !contains(hInt, rowsList)) {
                            rowsList.add(lInt);
                        }
                    }
                }
            }
        } catch (TableException te) {
        }

        return rowsList;
    }

    /**
     * Mirrors getRowsList for COLUMNDIMENSIONS, falling back to the model's column axis under the
     * same condition.
     */
    public static synchronized ArrayList getColumnsList(
            MultidimensionalTableV3Interface model,
            HttpServletRequest request, HttpServletResponse response,
            ArrayList _allAxisItems) {

        ArrayList columnsList = new ArrayList();

        String[] colums = request.getParameterValues("COLUMNDIMENSIONS");
        if (colums != null && request != null && response != null) {
            colums = com.ralnoro.servlet.util.Util.decodeURLParameter(colums, response, request);
        }
        String[] measurestat = request.getParameterValues("STATISTICSPERMEASURE");
        try {
            int i, cnt, cnt1;
            if (colums == null || colums.length < 1) {
                if (measurestat != null) {
                    // no columns selected by the user
                } else {
                    colums = model.getColumnAxis();
                }
            }
            DimensionInterface[] dims = model.getDimensions(0, -1);
            HierarchyInterface hInt;
            Object obj;
            cnt = dims.length;
            for (i = 0; i < cnt; i++) {
                if (!(dims[i] instanceof Dimension)
                        || ((Dimension) dims[i]).isMeasure() == false) {

                    int cnt2 = dims[i].getHierarchyCount();

                    for (int j = 0; j < cnt2; j++) {
                        hInt = dims[i].getHierarchy(j);
                        if (dims[i] instanceof Dimension
                                && ((Dimension) dims[i]).getType() == 2) {
                            int cnt3 = hInt.getLevelCount();
                            for (int k = 0; k < cnt3; k++) {
                                LevelInterface lInt = hInt.getLevel(k);

                                if (isOnAxis(lInt.getName(), colums)
                                        || isOnAxis(lInt.getLabel(), colums)) {
                                    columnsList.add(lInt);
                                }
                            }
                        }
                    }
                }
            }

            Iterator iterator = _allAxisItems.iterator();
            while (iterator.hasNext()) {
                obj = iterator.next();
                if (obj instanceof HierarchyInterface) {
                    hInt = (HierarchyInterface) obj;
                    if (isOnAxis(hInt.getName(), colums)
                            || isOnAxis(hInt.getLabel(), colums)) {
                        columnsList.add(hInt);
                    }

                    cnt1 = hInt.getLevelCount();
                    for (i = 0; i < cnt1; i++) {
                        LevelInterface lInt = hInt.getLevel(i);
                        if ((isOnAxis(lInt.getName(), colums) || isOnAxis(lInt
                                .getLabel(), colums))
                                && !contains(hInt, columnsList)) {
                            columnsList.add(lInt);
                        }
                    }
                }
            }
        } catch (TableException te) {
        }
        return columnsList;
    }

    /**
     * Lists every hierarchy of non-measure dimensions whose type is not 2, followed by the
     * distinct levels of type-2 dimensions and then of those hierarchies.
     */
    public static synchronized ArrayList getAllAxisItems(
            MultidimensionalTableV3Interface model) {

        ArrayList _allAxisItems = new ArrayList();
        try {
            DimensionInterface[] dims = model.getDimensions(0, -1);
            ArrayList levels = new ArrayList();
            int i, cnt, cnt1;
            HierarchyInterface hInt;
            LevelInterface lInt;

            cnt = dims.length;
            for (i = 0; i < cnt; i++) {
                if (!(dims[i] instanceof Dimension)
                        || ((Dimension) dims[i]).isMeasure() == false) {
                    int cnt2 = dims[i].getHierarchyCount();
                    for (int j = 0; j < cnt2; j++) {
                        hInt = dims[i].getHierarchy(j);
                        if (dims[i] instanceof Dimension
                                && ((Dimension) dims[i]).getType() == 2) {
                            int cnt3 = hInt.getLevelCount();
                            for (int k = 0; k < cnt3; k++) {
                                lInt = hInt.getLevel(k);
                                // contains compares this level's name with names and labels
                                // already collected, so a level shared by several hierarchies is
                                // listed once.
                                if (!contains(lInt, levels)) {
                                    levels.add(lInt);
                                }
                            }
                        } else {
                            _allAxisItems.add(dims[i].getHierarchy(j));
                        }
                    }
                }
            }

            // At this point the list holds only hierarchies, which makes the cast below valid;
            // this loop has to run before the levels are appended.
            Iterator iterator = _allAxisItems.iterator();

            while (iterator.hasNext()) {
                hInt = (HierarchyInterface) iterator.next();
                cnt1 = hInt.getLevelCount();
                for (i = 0; i < cnt1; i++) {
                    lInt = hInt.getLevel(i);
                    if (!contains(lInt, levels)) {
                        levels.add(lInt);
                    }
                }
            }

            Iterator iterator2 = levels.iterator();

            while (iterator2.hasNext()) {
                // Levels go after all hierarchies, so callers iterating this list meet hierarchies
                // first.
                _allAxisItems.add(iterator2.next());
            }
        } catch (TableException ex) {
        }
        return _allAxisItems;
    }

    /**
     * Returns the first measure whose name or label equals name, or null when none does or a
     * lookup throws.
     */
    private static final MemberInterface getMember(String name,
            MemberInterface[] measures) {
        try {
            int cnt = measures.length;
            for (int i = 0; i < cnt; i++) {
                if (equal(name, measures[i])) {
                    return measures[i];
                }
            }
            return null;
        } catch (TableException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * List variant: returns the stored object of the first name or label match, or null on no
     * match or a TableException.
     */
    private static final Object getMember(String name, ArrayList members) {
        try {
            int cnt = members.size();
            for (int i = 0; i < cnt; i++) {
                if (equal(name, (NodeInterface) members.get(i))) {
                    return members.get(i);
                }
            }
            return null;
        } catch (TableException ex) {
            ex.printStackTrace();
            return null;
        }

    }

    /**
     * Prefers the label of the level stored under the same name in the model's level dictionary
     * and falls back to lInt's own label when that entry or its label is missing.
     */
    private static String getLabel(LevelInterface lInt,
            MultidimensionalTableV3Interface model) throws TableException {
        LevelInterface lTemp = null;
        Dictionary labelDict = model.getAllLevels();
        if (labelDict != null) {
            lTemp = (LevelInterface) labelDict.get(lInt.getName());
        }
        if (lTemp != null && lTemp.getLabel() != null) {
            return lTemp.getLabel();
        } else {
            return lInt.getLabel();
        }
    }
}
