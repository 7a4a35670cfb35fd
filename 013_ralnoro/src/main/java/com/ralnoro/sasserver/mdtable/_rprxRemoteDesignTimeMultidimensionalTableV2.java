package com.ralnoro.sasserver.mdtable;

import com.ralnoro.mdtable.StaticMultidimensionalTableStyleInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.util.BookmarkableInterface;

/**
 * Design-time remote proxy for <code>MultidimensionalTableV2</code>.
 * Property accessors go through the stored design-time values;
 * all other methods are no-op stubs.
 */
public class _rprxRemoteDesignTimeMultidimensionalTableV2 extends RemoteDesignTimeBaseClient implements MultidimensionalTableV2Interface , MultidimensionalTableInterface , RemoteMultidimensionalTableV2Interface , BookmarkableInterface, StaticMultidimensionalTableStyleInterface
{
	/**
	 * Fixes the serialization identity of this class, so previously serialized instances can be
	 * read back only while this value stays the same.
	 */
	static final long serialVersionUID = 4392522388994828023L;

	/**
	 * Holds a fully qualified class name built by joining two literals; nothing in this class
	 * reads this field or the next one.
	 */
	String m_proxy1 = "com." + "sas.sasserver.mdtable._rprxJ2MultidimensionalTableV2";
	String m_proxy2 = "com." + "sas.sasserver.mdtable._rprxRSCLMultidimensionalTableV2";

	/**
	 * The base constructor runs first, and only then are the catalog and object name recorded on
	 * it.
	 */
	public _rprxRemoteDesignTimeMultidimensionalTableV2()
	{
		super();
		// Sets the catalog path through the base class; the name on the next line is set after it.
		_RemoteObject_setCatalog("SASHELP.RSASMOD.MDTABLE.CLASS");
		_RemoteObject_setName("MultidimensionalTableV2");
	}

    /**
     * Returns a fixed version constant; it does not vary with any stored property or with the
     * state of the instance.
     */
    public int _RemoteObject_version()
    {
        return 12;
    }
        /**
         * Refuses copying outright, so callers must build a new proxy instead of cloning one, and
         * no stored property values are ever shared through a clone.
         */
        public Object clone() throws CloneNotSupportedException {throw new CloneNotSupportedException();}
		/**
		 * All four sort overloads accept their arguments and return without changing anything, so
		 * sort order cannot be set through this proxy and nothing is stored for a later getter.
		 */
		public void sort(com.ralnoro.mdtable.LevelInterface p1,int p2) {}
		public void sort(int p1,int p2) {}
		public void sort(com.ralnoro.mdtable.MemberInterface p1[],int p2) {}
		public void sort(int p1,com.ralnoro.collection.hlist.HListInterface p2,java.lang.String p3,int p4) {}
		/**
		 * The find methods do no search: each returns 0 whatever the names, flags or start index,
		 * so a caller sees the same result for a match and a miss.
		 */
		public int findMember(java.lang.String p1,java.lang.String p2,boolean p3) {return(0);}
		public int findCubeMember(java.lang.String p1,java.lang.String p2,boolean p3,boolean p4) {return(0);}
		public int findNextMember(java.lang.String p1,java.lang.String p2,boolean p3,int p4) {return(0);}
		public int findPrevMember(java.lang.String p1,java.lang.String p2,boolean p3,int p4) {return(0);}
		public int findNextAxisLabel(int p1,com.ralnoro.collection.hlist.HListInterface p2,java.lang.String p3,boolean p4,int p5) {return(0);}
		public int findPrevAxisLabel(int p1,com.ralnoro.collection.hlist.HListInterface p2,java.lang.String p3,boolean p4,int p5) {return(0);}
		/**
		 * Reads the value stored under the ApplicationInfo key, which is the same key
		 * setApplicationInfo writes, so a set followed by a get returns the object that was
		 * stored.
		 */
		public java.lang.Object getApplicationInfo() {return(_getValue("ApplicationInfo.java.lang.Object"));}
		public void setApplicationInfo(java.lang.Object p1) throws com.ralnoro.table.TableException {_setValue("ApplicationInfo.java.lang.Object",p1);}
		/**
		 * Returns whatever is held under the Bookmark key; no setter in this class writes that
		 * key, so anything found there comes from the base store.
		 */
		public java.lang.Object getBookmark() {return(_getValue("Bookmark.java.lang.Object"));}
		/**
		 * Moving to a bookmark has no effect, so passing in the value from getBookmark leaves the
		 * instance as it was.
		 */
		public void gotoBookmark(java.lang.Object p1) {}
		public java.lang.String getDefaultAction() {return((java.lang.String)_getValue("DefaultAction.java.lang.String"));}
		/**
		 * Stores under the ComputedValuesProperty key; getComputedValues reads the separate
		 * ComputedValues key, so an array stored here is not what that getter returns. The subsets
		 * and totals setters below work the same way.
		 */
		public void setComputedValuesProperty(com.ralnoro.sasserver.mdtable.ComputedValueInterface[] p1) throws com.ralnoro.table.TableException {_setValue("ComputedValuesProperty.com.sas.sasserver.mdtable.ComputedValueInterface[]",p1);}
		public void setSubsetsProperty(com.ralnoro.sasserver.mdtable.SubsetInterface[] p1) throws com.ralnoro.table.TableException {_setValue("SubsetsProperty.com.sas.sasserver.mdtable.SubsetInterface[]",p1);}
		public void setTotalsProperty(com.ralnoro.sasserver.mdtable.TotalInterface[] p1) throws com.ralnoro.table.TableException {_setValue("TotalsProperty.com.sas.sasserver.mdtable.TotalInterface[]",p1);}
		/**
		 * Reads the long stored under the CommandsMask key written by setCommandsMask; both
		 * methods use the identical key string.
		 */
		public long getCommandsMask() {return(_getLongValue("CommandsMask.long"));}
		public void setCommandsMask(long p1) {_setValue("CommandsMask.long",p1);}
		/**
		 * Both statistics lookups that take a string return null without consulting the store,
		 * unlike the no-argument getStatistics and getSelectedStatistics further down.
		 */
		public com.ralnoro.mdtable.MemberInterface[] getStatistics(java.lang.String p1) throws com.ralnoro.table.TableException {return(null);}
		public com.ralnoro.mdtable.MemberInterface[] getSelectedStatistics(java.lang.String p1) throws com.ralnoro.table.TableException {return(null);}
		/**
		 * The two-argument form stores nothing; only the single-array setSelectedStatistics below
		 * writes the SelectedStatistics key.
		 */
		public void setSelectedStatistics(java.lang.String p1,java.lang.String p2[]) throws com.ralnoro.table.TableException {}
		/**
		 * The flag comes only from the store; no method in this class writes the
		 * StatisticsPerMeasureSupported key.
		 */
		public boolean isStatisticsPerMeasureSupported() {return(_getBooleanValue("StatisticsPerMeasureSupported.boolean"));}
		public java.lang.String getMessage() {return((java.lang.String)_getValue("Message.java.lang.String"));}
		/**
		 * Both reset overloads do nothing, so stored property values survive a reset.
		 */
		public void reset(Axis p1) {}
		public void reset() {}
		/**
		 * Returns the array under the Statistics key, cast to String[]; a stored value of any
		 * other type would fail that cast at this line.
		 */
		public java.lang.String[] getStatistics() throws com.ralnoro.table.TableException {return((java.lang.String[])(java.lang.String[])_getValue("Statistics.java.lang.String[]"));}
		public java.lang.String[] getSelectedStatistics() throws com.ralnoro.table.TableException {return((java.lang.String[])(java.lang.String[])_getValue("SelectedStatistics.java.lang.String[]"));}
		/**
		 * Writes the same key getSelectedStatistics reads, so the array passed in here is what
		 * that getter returns next.
		 */
		public void setSelectedStatistics(java.lang.String[] p1) throws com.ralnoro.table.TableException {_setValue("SelectedStatistics.java.lang.String[]",p1);}
		/**
		 * Label, dependent-label, point and coordinate queries return null or 0 regardless of
		 * their arguments, so callers must handle null rather than expect empty arrays.
		 */
		public java.lang.String[] getLabels(java.lang.String p1) throws com.ralnoro.table.TableException {return(null);}
		public com.ralnoro.models.TreeInterface getDependentLabels(int p1) throws com.ralnoro.table.TableException {return(null);}
		public com.ralnoro.models.TreeInterface getDependentLabels(int p1,int p2,int p3) throws com.ralnoro.table.TableException {return(null);}
		public com.ralnoro.models.TreeInterface getDependentLabels(int p1,int p2,int p3,java.lang.String p4) throws com.ralnoro.table.TableException {return(null);}
		/**
		 * Returns 0 for any axis number, including negative or out-of-range values, because the
		 * argument is never checked.
		 */
		public int getPointCount(int p1) throws com.ralnoro.table.TableException {return(0);}
		public int[] getAxisCoordinates(int p1) throws com.ralnoro.table.TableException {return(null);}
		public int getCellOrdinal(int p1[]) throws com.ralnoro.table.TableException {return(0);}
		/**
		 * None of the setSource or initializeTable overloads store their arguments, so the source
		 * names and axis arrays passed here cannot be read back through any getter.
		 */
		public void setSource() throws com.ralnoro.table.TableException {}
		public void setSource(java.lang.String p1,java.lang.String p2,boolean p3) throws com.ralnoro.table.TableException {}
		public void setSource(java.lang.String p1,java.lang.String p2) throws com.ralnoro.table.TableException {}
		public void initializeTable() throws com.ralnoro.table.TableException {}
		public void initializeTable(java.lang.String p1[][],java.lang.String p2[],java.lang.String p3[],java.lang.String p4[]) throws com.ralnoro.table.TableException {}
		public void initializeTable(java.lang.String p1[][],java.lang.String p2[],java.lang.String p3[],java.lang.String p4[],com.ralnoro.sasserver.mdtable.SubsetInterface p5[],com.ralnoro.sasserver.mdtable.TotalInterface p6[]) throws com.ralnoro.table.TableException {}
		/**
		 * Returns 0 and stores nothing; setSubsetsProperty is the method that writes a subsets
		 * array, though under a key that getSubsets does not read.
		 */
		public long setSubsets(com.ralnoro.sasserver.mdtable.SubsetInterface[] p1) throws com.ralnoro.table.TableException {return(0);}
		public long setSubsets() throws com.ralnoro.table.TableException {return(0);}
		/**
		 * Reads the Subsets key, which no method in this class writes, so the result depends only
		 * on what the base store already holds.
		 */
		public com.ralnoro.sasserver.mdtable.SubsetInterface[] getSubsets() throws com.ralnoro.table.TableException {return((com.ralnoro.sasserver.mdtable.SubsetInterface[])(com.ralnoro.sasserver.mdtable.SubsetInterface[])_getValue("Subsets.com.sas.sasserver.mdtable.SubsetInterface[]"));}
		public com.ralnoro.sasserver.mdtable.ComputedValueInterface[] getComputedValues() throws com.ralnoro.table.TableException {return((com.ralnoro.sasserver.mdtable.ComputedValueInterface[])(com.ralnoro.sasserver.mdtable.ComputedValueInterface[])_getValue("ComputedValues.com.sas.sasserver.mdtable.ComputedValueInterface[]"));}
		/**
		 * The computed-value setters that return a long all return 0 and keep nothing; the call
		 * counts neither as a success nor as a failure.
		 */
		public long setComputedValues(com.ralnoro.sasserver.mdtable.ComputedValueInterface[] p1) throws com.ralnoro.table.TableException {return(0);}
		public long setComputedValues() throws com.ralnoro.table.TableException {return(0);}
		public long setComputedValue(java.lang.String p1,java.lang.String p2,Object[] p3) throws com.ralnoro.table.TableException {return(0);}
		/**
		 * Dimensions and Measures are only read here; no setter in this class writes either key.
		 */
		public java.lang.String[] getDimensions() throws com.ralnoro.table.TableException {return((java.lang.String[])(java.lang.String[])_getValue("Dimensions.java.lang.String[]"));}
		public java.lang.String[] getMeasures() throws com.ralnoro.table.TableException {return((java.lang.String[])(java.lang.String[])_getValue("Measures.java.lang.String[]"));}
		public com.ralnoro.mdtable.MemberInterface[] getMeasureMembers() throws com.ralnoro.table.TableException {return((com.ralnoro.mdtable.MemberInterface[])(com.ralnoro.mdtable.MemberInterface[])_getValue("MeasureMembers.com.sas.mdtable.MemberInterface[]"));}
		public com.ralnoro.mdtable.MemberInterface[] getStatisticMembers() throws com.ralnoro.table.TableException {return((com.ralnoro.mdtable.MemberInterface[])(com.ralnoro.mdtable.MemberInterface[])_getValue("StatisticMembers.com.sas.mdtable.MemberInterface[]"));}
		/**
		 * Metabase and Database each share a key with the getters further down, so a value stored
		 * here is returned by getMetabase or getDatabase.
		 */
		public void setMetabase(java.lang.String p1) throws com.ralnoro.table.TableException {_setValue("Metabase.java.lang.String",p1);}
		public void setDatabase(java.lang.String p1) throws com.ralnoro.table.TableException {_setValue("Database.java.lang.String",p1);}
		/**
		 * Stores the flag under the key isCoordinatorEnabled reads; the underscore-prefixed
		 * _setCoordinatorEnabled further down stores nothing.
		 */
		public void setCoordinatorEnabled(boolean p1) {_setValue("CoordinatorEnabled.boolean",p1);}
		/**
		 * The column, row and slicer axis setters and setSelectedMeasures each pair with the
		 * getter of the same key below, so axis layouts set at design time can be read back
		 * unchanged.
		 */
		public void setColumnAxis(java.lang.String[] p1) throws com.ralnoro.table.TableException {_setValue("ColumnAxis.java.lang.String[]",p1);}
		public void setRowAxis(java.lang.String[] p1) throws com.ralnoro.table.TableException {_setValue("RowAxis.java.lang.String[]",p1);}
		public void setSlicerAxis(java.lang.String[] p1) throws com.ralnoro.table.TableException {_setValue("SlicerAxis.java.lang.String[]",p1);}
		public void setSelectedMeasures(java.lang.String[] p1) throws com.ralnoro.table.TableException {_setValue("SelectedMeasures.java.lang.String[]",p1);}
		public java.lang.String getMetabase() throws com.ralnoro.table.TableException {return((java.lang.String)_getValue("Metabase.java.lang.String"));}
		public java.lang.String getDatabase() throws com.ralnoro.table.TableException {return((java.lang.String)_getValue("Database.java.lang.String"));}
		/**
		 * Reads the boolean under the same key setCoordinatorEnabled writes; what comes back
		 * before any set depends on the base class.
		 */
		public boolean isCoordinatorEnabled() throws com.ralnoro.table.TableException {return(_getBooleanValue("CoordinatorEnabled.boolean"));}
		public java.lang.String[] getColumnAxis() throws com.ralnoro.table.TableException {return((java.lang.String[])(java.lang.String[])_getValue("ColumnAxis.java.lang.String[]"));}
		public java.lang.String[] getRowAxis() throws com.ralnoro.table.TableException {return((java.lang.String[])(java.lang.String[])_getValue("RowAxis.java.lang.String[]"));}
		public java.lang.String[] getSlicerAxis() throws com.ralnoro.table.TableException {return((java.lang.String[])(java.lang.String[])_getValue("SlicerAxis.java.lang.String[]"));}
		public java.lang.String[] getSelectedMeasures() throws com.ralnoro.table.TableException {return((java.lang.String[])(java.lang.String[])_getValue("SelectedMeasures.java.lang.String[]"));}
		public com.ralnoro.sasserver.mdtable.TotalInterface[] getTotals() throws com.ralnoro.table.TableException {return((com.ralnoro.sasserver.mdtable.TotalInterface[])(com.ralnoro.sasserver.mdtable.TotalInterface[])_getValue("Totals.com.sas.sasserver.mdtable.TotalInterface[]"));}
		/**
		 * Returns 0 and leaves the Totals key untouched; setTotalsProperty writes a different key,
		 * so getTotals does not see it.
		 */
		public long setTotals(com.ralnoro.sasserver.mdtable.TotalInterface[] p1) throws com.ralnoro.table.TableException {return(0);}
		public long setTotals() throws com.ralnoro.table.TableException {return(0);}
		/**
		 * Returns the collection stored under the AllLevels key, cast to Dictionary; the table and
		 * subset level getters that follow cast to OrderedCollection in the same way.
		 */
		public com.ralnoro.collection.Dictionary getAllLevels() throws com.ralnoro.table.TableException {return((com.ralnoro.collection.Dictionary)_getValue("AllLevels.com.sas.collection.Dictionary"));}
		public com.ralnoro.collection.OrderedCollection getTableLevels() throws com.ralnoro.table.TableException {return((com.ralnoro.collection.OrderedCollection)_getValue("TableLevels.com.sas.collection.OrderedCollection"));}
		public com.ralnoro.collection.OrderedCollection getSubsetLevels() throws com.ralnoro.table.TableException {return((com.ralnoro.collection.OrderedCollection)_getValue("SubsetLevels.com.sas.collection.OrderedCollection"));}
		public com.ralnoro.sasserver.mdtable.RangeInterface[] getRanges() throws com.ralnoro.table.TableException {return((com.ralnoro.sasserver.mdtable.RangeInterface[])(com.ralnoro.sasserver.mdtable.RangeInterface[])_getValue("Ranges.com.sas.sasserver.mdtable.RangeInterface[]"));}
		/**
		 * Unlike the no-argument getRanges above, this overload ignores the store and returns
		 * null.
		 */
		public com.ralnoro.sasserver.mdtable.RangeInterface[] getRanges(java.lang.String p1) throws com.ralnoro.table.TableException {return(null);}
		/**
		 * Writes the same Ranges key that the no-argument getRanges reads, so the array
		 * round-trips.
		 */
		public void setRanges(com.ralnoro.sasserver.mdtable.RangeInterface[] p1) throws com.ralnoro.table.TableException {_setValue("Ranges.com.sas.sasserver.mdtable.RangeInterface[]",p1);}
		/**
		 * Adding a range changes nothing, and getRange below returns null for any pair of members.
		 */
		public void addRange(com.ralnoro.mdtable.MemberInterface p1,com.ralnoro.mdtable.MemberInterface p2,RangeCollection p3) throws com.ralnoro.table.TableException {}
		public RangeCollection getRange(Member p1,Member p2) throws com.ralnoro.table.TableException {return(null);}
		/**
		 * Application pairs with getApplication through one key, while _setApplication below
		 * returns 0 without storing.
		 */
		public void setApplication(java.lang.String p1) throws com.ralnoro.table.TableException {_setValue("Application.java.lang.String",p1);}
		public java.lang.String getApplication() throws com.ralnoro.table.TableException {return((java.lang.String)_getValue("Application.java.lang.String"));}
		public com.ralnoro.mdtable.LevelInterface[] getIndependentLevels() throws com.ralnoro.table.TableException {return((com.ralnoro.mdtable.LevelInterface[])(com.ralnoro.mdtable.LevelInterface[])_getValue("IndependentLevels.com.sas.mdtable.LevelInterface[]"));}
		/**
		 * None of the refreshTable overloads recompute or store anything, so calling them never
		 * changes what the getters return.
		 */
		public void refreshTable() {}
		public void refreshTable(Axis p1,com.ralnoro.mdtable.AxisLabelInterface p2) {}
		public void refreshTable(Axis p1,com.ralnoro.mdtable.AxisLabelInterface p2,boolean p3) {}
		public void refreshTable(com.ralnoro.mdtable.AxisLabelInterface p1,int p2) {}
		public void refreshTable(int p1,com.ralnoro.mdtable.MemberInterface p2,com.ralnoro.mdtable.MemberInterface p3) {}
		/**
		 * A level lookup by name always returns null here, even for names that appear in stored
		 * level collections.
		 */
		public com.ralnoro.mdtable.LevelInterface findCubeLevel(java.lang.String p1) throws com.ralnoro.table.TableException {return(null);}
		/**
		 * VerifyEnabled is written and read through one key, so the flag round-trips between this
		 * setter and isVerifyEnabled.
		 */
		public void setVerifyEnabled(boolean p1) {_setValue("VerifyEnabled.boolean",p1);}
		public boolean isVerifyEnabled() {return(_getBooleanValue("VerifyEnabled.boolean"));}
		/**
		 * Cell class and cell value queries return null, or 0 for raw cells, because no cell data
		 * exists at design time.
		 */
		public Class getCellClass(int p1) throws com.ralnoro.table.TableException {return(null);}
		public Class[] getCellClasses(int p1,int p2) throws com.ralnoro.table.TableException {return(null);}
		/**
		 * The underscore-prefixed low-level calls through _getOptions return 0, null or nothing
		 * regardless of their input, and none reads or writes the property store.
		 */
		public double _getRawCell(int p1) {return(0);}
		public double[] _getRawCells(int p1,int p2) {return(null);}
		public java.lang.String _getFormattedCell(int p1) {return(null);}
		public java.lang.String[] _getFormattedCells(int p1,int p2) {return(null);}
		public int _getAxisCount() {return(0);}
		public com.ralnoro.collection.hlist.HListInterface _getAxisLevels(int p1) {return(null);}
		public int _getMemberCount(java.lang.String p1,java.lang.String p2) {return(0);}
		public com.ralnoro.collection.hlist.HListInterface _getMembers(java.lang.String p1,java.lang.String p2,int p3,int p4) {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _getPointIndexes(int p1,int p2,int p3) {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _getDependentIndexes(int p1,int p2,int p3,java.lang.String p4) {return(null);}
		public int _getPointCount(int p1) {return(0);}
		public int _getAxisCoordinate(int p1,java.lang.String[] p2) {return(0);}
		public int[] _getAxisCoordinates(int p1) {return(null);}
		public int _getCellOrdinal(int p1[]) {return(0);}
		/**
		 * The long-returning underscore setters all yield 0 and store nothing, so their arguments
		 * are dropped and cannot be recovered later.
		 */
		public long _setSource(java.lang.String p1,java.lang.String p2,java.lang.String p3) {return(0);}
		public long _initializeTable(com.ralnoro.collection.hlist.HListInterface p1,java.lang.String[] p2,java.lang.String[] p3,java.lang.String[] p4,com.ralnoro.collection.hlist.HListInterface p5,com.ralnoro.collection.hlist.HListInterface p6) {return(0);}
		public long _subsetTable(com.ralnoro.collection.hlist.HListInterface p1) {return(0);}
		public com.ralnoro.collection.hlist.HListInterface _getSubsets() {return(null);}
		/**
		 * Returns null, not the stored Message key; getMessage is the method that reads the store.
		 */
		public java.lang.String[] _getMessage() {return(null);}
		public java.lang.String _getTableName() {return(null);}
		public java.lang.String[] _getActions(int p1,com.ralnoro.collection.hlist.HListInterface p2) {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _performAction(java.lang.String p1,int p2,com.ralnoro.collection.hlist.HListInterface p3) {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _getRange(java.lang.String p1,java.lang.String p2) {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _getRanges() {return(null);}
		public long _setApplication(java.lang.String p1) {return(0);}
		public com.ralnoro.collection.hlist.HListInterface _getDimensions() {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _getHierarchies(java.lang.String p1) {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _getLevels(java.lang.String p1) {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _getMeasures() {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _getStatistics() {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _getApplicationInfo() {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _getIndependentLevels() {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _getAllLevels() {return(null);}
		public com.ralnoro.collection.hlist.HListInterface _getCustomizations(java.lang.String p1) {return(null);}
		public long _setCustomizations(com.ralnoro.collection.hlist.HListInterface p1,java.lang.String p2) {return(0);}
		public long _setTotals(com.ralnoro.collection.hlist.HListInterface p1) {return(0);}
		public long _setComputedValues(com.ralnoro.collection.hlist.HListInterface p1) {return(0);}
		public long _setComputedValue(java.lang.String p1,java.lang.String p2,com.ralnoro.collection.hlist.HListInterface p3) {return(0);}
		public com.ralnoro.collection.hlist.HListInterface _getComputedValues() {return(null);}
		/**
		 * Options passed here are discarded.
		 */
		public void _setOptions(com.ralnoro.collection.hlist.HListInterface p1) {}
		/**
		 * Formatted cell text is always null, for one cell and for any range alike.
		 */
		public java.lang.String getFormattedCell(int p1) throws com.ralnoro.table.TableException {return(null);}
		public java.lang.String[] getFormattedCells(int p1,int p2) throws com.ralnoro.table.TableException {return(null);}
		/**
		 * An incoming contents change is ignored, so no listener is ever notified through this
		 * proxy.
		 */
		public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent p1) {}
		/**
		 * Listeners are not kept, so adding and then removing one has no effect and no event is
		 * ever delivered.
		 */
		public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener p1) {}
		public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener p1) {}
		public com.ralnoro.mdtable.DimensionInterface[] getDimensions(int p1,int p2) throws com.ralnoro.table.TableException {return(null);}
		/**
		 * CubeLabel, like TableLabel below, is only read from the store; no setter in this class
		 * writes either key.
		 */
		public java.lang.String getCubeLabel() throws com.ralnoro.table.TableException {return((java.lang.String)_getValue("CubeLabel.java.lang.String"));}
		/**
		 * Reads an int through _getIntValue under the DimensionCount key; nothing here writes it,
		 * and getDimension returns null for every index whatever the count.
		 */
		public int getDimensionCount() throws com.ralnoro.table.TableException {return(_getIntValue("DimensionCount.int"));}
		public com.ralnoro.mdtable.DimensionInterface getDimension(int p1) throws com.ralnoro.table.TableException {return(null);}
		/**
		 * Casts the stored Root value to NodeInterface; a value of any other type would make the
		 * cast throw at this line.
		 */
		public com.ralnoro.models.NodeInterface getRoot() {return((com.ralnoro.models.NodeInterface)_getValue("Root.com.sas.models.NodeInterface"));}
		public java.lang.String getTableLabel() throws com.ralnoro.table.TableException {return((java.lang.String)_getValue("TableLabel.java.lang.String"));}
		public int getAxisCount() throws com.ralnoro.table.TableException {return(_getIntValue("AxisCount.int"));}
		/**
		 * AxisCount and CellCount come from the store, but getAxis, getAxes, getCell and getCells
		 * return null for any index, so a count above zero still yields no element.
		 */
		public com.ralnoro.mdtable.AxisInterface getAxis(int p1) throws com.ralnoro.table.TableException {return(null);}
		public com.ralnoro.mdtable.AxisInterface[] getAxes(int p1,int p2) throws com.ralnoro.table.TableException {return(null);}
		public int getCellCount() throws com.ralnoro.table.TableException {return(_getIntValue("CellCount.int"));}
		public java.lang.Object getCell(int p1) throws com.ralnoro.table.TableException {return(null);}
		public java.lang.Object[] getCells(int p1,int p2) throws com.ralnoro.table.TableException {return(null);}
		/**
		 * Returns the stored style array for the CellTypeStyles key, while the single-type lookup
		 * below returns null for any type name.
		 */
		public com.ralnoro.collection.StaticPropertyBagInterface[] getCellTypeStyles() throws com.ralnoro.table.TableException {return((com.ralnoro.collection.StaticPropertyBagInterface[])(com.ralnoro.collection.StaticPropertyBagInterface[])_getValue("CellTypeStyles.com.sas.collection.StaticPropertyBagInterface[]"));}
		public com.ralnoro.collection.StaticPropertyBagInterface getCellTypeStyle(java.lang.String p1) throws com.ralnoro.table.TableException {return(null);}
		public java.lang.String[] getCellTypes() throws com.ralnoro.table.TableException {return((java.lang.String[])(java.lang.String[])_getValue("CellTypes.java.lang.String[]"));}
		public java.lang.String[] getCellType(int p1) throws com.ralnoro.table.TableException {return(null);}
		/**
		 * Event enabling and drill listener registration do nothing, so their order and pairing do
		 * not matter here.
		 */
		public void disableEvents() {}
		public void enableEvents() {}
		public void addDrillListener(com.ralnoro.mdtable.DrillListener p1) {}
		public void removeDrillListener(com.ralnoro.mdtable.DrillListener p1) {}
		/**
		 * Search and sort entry points return 0 or nothing, matching the public find and sort
		 * methods above.
		 */
		public int _findMember(java.lang.String p1,java.lang.String p2,boolean p3,boolean p4,java.lang.String p5,int p6,int p7) {return(0);}
		public int _findAxisLabel(int p1,com.ralnoro.collection.hlist.HListInterface p2,java.lang.String p3,boolean p4,int p5,int p6) {return(0);}
		public void _sort(int p1,com.ralnoro.collection.hlist.HListInterface p2,java.lang.String p3,int p4) {}
		public long _setApplicationInfo(com.ralnoro.collection.hlist.HListInterface p1) {return(0);}
		public long _initializeMeasureStatTable(com.ralnoro.collection.hlist.HListInterface p1,java.lang.String[] p2,com.ralnoro.collection.hlist.HListInterface p3,com.ralnoro.collection.hlist.HListInterface p4,com.ralnoro.collection.hlist.HListInterface p5) {return(0);}
		public com.ralnoro.collection.hlist.HListInterface _getMeasureStatistics() {return(null);}
		/**
		 * Does not write the CoordinatorEnabled key; setCoordinatorEnabled is the path that
		 * changes that stored flag.
		 */
		public void _setCoordinatorEnabled(boolean p1) {}
		/**
		 * A per-cell style is always null, even when isCellStylesSupported reports true.
		 */
		public com.ralnoro.collection.StaticPropertyBagInterface getCellStyle(int p1) throws com.ralnoro.table.TableException {return(null);}
		/**
		 * Reports the stored CellStylesSupported flag, which no method in this class sets.
		 */
		public boolean isCellStylesSupported() {return(_getBooleanValue("CellStylesSupported.boolean"));}
		public com.ralnoro.collection.StaticPropertyBagInterface getDefaultCellStyle() throws com.ralnoro.table.TableException {return((com.ralnoro.collection.StaticPropertyBagInterface)_getValue("DefaultCellStyle.com.sas.collection.StaticPropertyBagInterface"));}
		/**
		 * The default label style, like the default cell style above, is read from the store under
		 * its own key and cast to StaticPropertyBagInterface.
		 */
		public com.ralnoro.collection.StaticPropertyBagInterface getDefaultLabelStyle() throws com.ralnoro.table.TableException {return((com.ralnoro.collection.StaticPropertyBagInterface)_getValue("DefaultLabelStyle.com.sas.collection.StaticPropertyBagInterface"));}
}
