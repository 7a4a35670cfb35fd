package com.ralnoro.sasserver.mdtable;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.mdtable.DrillSource;
import com.ralnoro.mdtable.StaticFormattedDataInterface;
import com.ralnoro.mdtable.StaticMultidimensionalCubeInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableTypeStylesInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.table.TableException;
import com.ralnoro.util.EventGateInterface;

/**
 * RemoteDesignTime proxy for SASHELP.RSASMOD.MDTABLE.CLASS
 **/
public class _rprxRemoteDesignTimeMultidimensionalTable extends RemoteDesignTimeBaseClient implements MultidimensionalTableInterface, RemoteMultidimensionalTableInterface, ComponentInterface, StaticFormattedDataInterface, ContentsChangedListener, ContentsChangedSource, StaticMultidimensionalCubeInterface, StaticMultidimensionalTableInterface, StaticMultidimensionalTableTypeStylesInterface, EventGateInterface, DrillSource
{
	/**
	 * Serialized form identifier; changing it makes instances written earlier unreadable by this
	 * class.
	 */
	static final long serialVersionUID = 4392522388994828023L;
	/**
	 * Fully qualified class name held as a string and set only in the constructor; this class
	 * never reads it itself.
	 */
	String m_proxy1;
	String m_proxy2;

	/**
	 * Sets the remote catalog entry and object name before anything else can use the proxy, so
	 * every property access goes to the same server class.
	 */
	public _rprxRemoteDesignTimeMultidimensionalTable() {
		super();
		// Both names are plain strings, so renaming or moving the referenced classes is not
		// checked at compile time and must be mirrored here by hand.
		m_proxy1 = "com.ralnoro.sasserver.mdtable._rprxJ2MultidimensionalTable";
		m_proxy2 = "com.ralnoro.sasserver.mdtable._rprxRSCLMultidimensionalTable";

		// The catalog path and the name below identify the server-side class, so they must stay in
		// step with each other.
		_RemoteObject_setCatalog("SASHELP.RSASMOD.MDTABLE.CLASS");
		_RemoteObject_setName("MultidimensionalTable");
	}

/**
 * _RemoteObject_version: Version number at which proxy was created.
 * @return int
 */
	public int _RemoteObject_version()
	{
		// A fixed value reported to callers; it changes only when this proxy is generated again,
		// not at run time.
		return 12;
	}

/**
 * clone: Cloning is not supported.
 * @return Object
 * @exception CloneNotSupportedException
 */
	public Object clone() throws CloneNotSupportedException
	{
		// Always throws, so copies must be made some other way; the signature still matches
		// Object.clone so overriders can call super.
		throw new CloneNotSupportedException();
	}

/**
 * getMessage: Invoked on a fetch request from the connection
 * @return String
 */
	public String getMessage()
	{
		// Every property accessor in this class uses a key of the form "PropertyName.type". The
		// getter and setter for one property must use exactly the same key, or the value set is
		// never read back.
		return (String)_getValue("Message.java.lang.String");
	}

/**
 * reset: Resets the cube's axis.
 * @param axis Axis to reset.
 */
	public void reset(com.ralnoro.sasserver.mdtable.Axis axis)
	{
	}

	public void reset()
	{
	}

/**
 * getLabels: Return the labels of the cube
 * @param dimension Name of the dimension, or null if the
 * dimension isn't needed
 * @return String[]
 * @exception TableException
 */
	public String[] getLabels(String dimension) throws com.ralnoro.table.TableException
	{
		// In this class the method always returns null without contacting the server, so callers
		// must handle a null array.
		return null;
	}

/**
 * getDependentLabels: For a given coordinate on an axis, return all labels
 * on this axis that are dependent on the member at the given
 * coordinate
 * @param axisIndex Index of the axis
 * @return TreeInterface
 * @exception TableException
 */
	public com.ralnoro.models.TreeInterface getDependentLabels(int axisIndex) throws com.ralnoro.table.TableException
	{
		// Always returns null here; callers walking the tree must check for null first.
		return null;
	}

/**
 * getDependentLabels: Retrieve the dependent labels corresponding to the given
 * coordinates.
 * @param axisIndex Index of the axis
 * @param pointIndex Index of the point to match.
 * @param labelCount Number of labels
 * @return TreeInterface
 * @exception TableException
 */
	public com.ralnoro.models.TreeInterface getDependentLabels(int axisIndex, int pointIndex, int labelCount) throws com.ralnoro.table.TableException
	{
		return null;
	}

	public com.ralnoro.models.TreeInterface getDependentLabels(int axisIndex, int pointIndex, int labelCount, String dimension) throws com.ralnoro.table.TableException
	{
		return null;
	}

/**
 * getPointCount: Returns the number of points in the given axis
 * @param axisIndex Index of the axis
 * @return int
 * @exception TableException
 */
	public int getPointCount(int axisIndex) throws com.ralnoro.table.TableException
	{
		// Always returns 0 here, whatever the axis index, so loops bounded by it run no
		// iterations.
		return 0;
	}

/**
 * getAxisCoordinates: Returns the coordinateNumbers corresponding to the given axis
 * @param axisIndex Index of the axis
 * @return int[]
 * @exception TableException
 */
	public int[] getAxisCoordinates(int axisIndex) throws com.ralnoro.table.TableException
	{
		return null;
	}

/**
 * getCellOrdinal: Returns the cell ordinal corresponding to the given coordinates
 * @param coordinates Coordinates of the cell to search for
 * @return int
 * @exception TableException
 */
	public int getCellOrdinal(int[] coordinates) throws com.ralnoro.table.TableException
	{
		// Always returns 0 here, so every set of coordinates maps to the same ordinal.
		return 0;
	}

/**
 * setSource: Sets the server to use for the cube, and the dimensionality to
 * use, and consequently sets the number of axes.
 * @exception TableException
 */
	public void setSource() throws com.ralnoro.table.TableException
	{
	}

	public void setSource(String server, String application, boolean initialize) throws com.ralnoro.table.TableException
	{
	}

	public void setSource(String server, String application) throws com.ralnoro.table.TableException
	{
	}

/**
 * initializeTable: Reinitialize the table data without changing the dimensionality
 * of the table.
 * @exception TableException
 */
	public void initializeTable() throws com.ralnoro.table.TableException
	{
	}

/**
 * initializeTable: Reinitializes the table with new data.
 * @param tableData Array of String arrays containing data and labels
 * @param topLabels Level captions for the column axis
 * @param leftLabels Level captions for the row axis
 * @param zLabels Level captions for the slicer axis
 * @exception TableException
 */
	public void initializeTable(String[] [] tableData, String[] topLabels, String[] leftLabels, String[] zLabels) throws com.ralnoro.table.TableException
	{
	}

/**
 * initializeTable: Reinitializes the table with new data and subsets.
 * @param tableData Array of String arrays containing data and labels
 * @param topLabels Level captions for the column axis
 * @param leftLabels Level captions for the row axis
 * @param zLabels Level captions for the slicer axis
 * @param subsets Array of subsets to be applied to the table data
 * @param totals Array of totals
 * @exception TableException
 */
	public void initializeTable(String[] [] tableData, String[] topLabels, String[] leftLabels, String[] zLabels, com.ralnoro.sasserver.mdtable.SubsetInterface[] subsets, com.ralnoro.sasserver.mdtable.TotalInterface[] totals) throws com.ralnoro.table.TableException
	{
	}

/**
 * setSubsets: Method setSubsets.
 * @param subsets SubsetInterface[]
 * @return long
 * @exception TableException
 */
	public long setSubsets(com.ralnoro.sasserver.mdtable.SubsetInterface[] subsets) throws com.ralnoro.table.TableException
	{
		// Always returns 0 and ignores the array, including when it is null.
		return 0;
	}

/**
 * setSubsets: Apply the existing subsets to the table data
 * @return long
 * @exception TableException
 */
	public long setSubsets() throws com.ralnoro.table.TableException
	{
		return 0;
	}

/**
 * getSubsets: Returns the subsets as a proxy array
 * @return SubsetInterface[]
 * @exception TableException
 */
	public com.ralnoro.sasserver.mdtable.SubsetInterface[] getSubsets() throws com.ralnoro.table.TableException
	{
		// The cast assumes the stored value is an array of this interface type; a value of any
		// other type stored under this key fails with ClassCastException here.
		return (com.ralnoro.sasserver.mdtable.SubsetInterface[])_getValue("Subsets.com.sas.sasserver.mdtable.SubsetInterface[]");
	}

/**
 * getComputedValues: Method getComputedValues.
 * @return ComputedValueInterface[]
 * @exception TableException
 */
	public com.ralnoro.sasserver.mdtable.ComputedValueInterface[] getComputedValues() throws com.ralnoro.table.TableException
	{
		return (com.ralnoro.sasserver.mdtable.ComputedValueInterface[])_getValue("ComputedValues.com.sas.sasserver.mdtable.ComputedValueInterface[]");
	}

/**
 * setComputedValues: Define computed values which may then be locked/overridden or
 * have their value recomputed
 * @param computedValues ComputedValueInterface[]
 * @return long
 * @exception TableException
 */
	public long setComputedValues(com.ralnoro.sasserver.mdtable.ComputedValueInterface[] computedValues) throws com.ralnoro.table.TableException
	{
		// Always returns 0 and keeps nothing from the argument.
		return 0;
	}

	public long setComputedValues() throws com.ralnoro.table.TableException
	{
		return 0;
	}

/**
 * setComputedValue: Method setComputedValue.
 * @param name String
 * @param type String
 * @param expression Object[]
 * @return long
 * @exception TableException
 */
	public long setComputedValue(String name, String type, Object[] expression) throws com.ralnoro.table.TableException
	{
		return 0;
	}

/**
 * getDimensions: Returns a list of dimensions in the cube
 * @return String[]
 * @exception TableException
 */
	public String[] getDimensions() throws com.ralnoro.table.TableException
	{
		// Returns whatever is stored under the key, which may be null before anything has been
		// stored there.
		return (String[])_getValue("Dimensions.java.lang.String[]");
	}

/**
 * getMeasures: Returns a list of measures in the cube
 * @return String[]
 * @exception TableException
 */
	public String[] getMeasures() throws com.ralnoro.table.TableException
	{
		return (String[])_getValue("Measures.java.lang.String[]");
	}

/**
 * getStatistics: Returns a list of statistics in the cube
 * @return String[]
 * @exception TableException
 */
	public String[] getStatistics() throws com.ralnoro.table.TableException
	{
		return (String[])_getValue("Statistics.java.lang.String[]");
	}

/**
 * getMeasureMembers: Returns measure members
 * @return MemberInterface[]
 * @exception TableException
 */
	public com.ralnoro.mdtable.MemberInterface[] getMeasureMembers() throws com.ralnoro.table.TableException
	{
		return (com.ralnoro.mdtable.MemberInterface[])_getValue("MeasureMembers.com.sas.mdtable.MemberInterface[]");
	}

/**
 * getStatisticMembers: Returns statistic members
 * @return MemberInterface[]
 * @exception TableException
 */
	public com.ralnoro.mdtable.MemberInterface[] getStatisticMembers() throws com.ralnoro.table.TableException
	{
		return (com.ralnoro.mdtable.MemberInterface[])_getValue("StatisticMembers.com.sas.mdtable.MemberInterface[]");
	}

/**
 * setMetabase: Set property value
 * @param metabase String
 * @exception TableException
 */
	public void setMetabase(String metabase) throws com.ralnoro.table.TableException
	{
		// Values of all types are stored through the same call; only the key suffix records the
		// type, so getMetabase must cast to String.
		_setValue("Metabase.java.lang.String", metabase);
	}

	public void setDatabase(String database) throws com.ralnoro.table.TableException
	{
		_setValue("Database.java.lang.String", database);
	}

	public void setCoordinatorEnabled(boolean enabled)
	{
		// The boolean goes through the same call as the object values; isCoordinatorEnabled reads
		// it back with the boolean accessor under the same key.
		_setValue("CoordinatorEnabled.boolean", enabled);
	}

	public void setColumnAxis(String[] levels) throws com.ralnoro.table.TableException
	{
		// Level names for the column axis. The array is handed over as is, and the getter under
		// the same key returns the stored value.
		_setValue("ColumnAxis.java.lang.String[]", levels);
	}

	public void setRowAxis(String[] levels) throws com.ralnoro.table.TableException
	{
		_setValue("RowAxis.java.lang.String[]", levels);
	}

	public void setSlicerAxis(String[] levels) throws com.ralnoro.table.TableException
	{
		_setValue("SlicerAxis.java.lang.String[]", levels);
	}

	public void setSelectedMeasures(String[] measures) throws com.ralnoro.table.TableException
	{
		_setValue("SelectedMeasures.java.lang.String[]", measures);
	}

	public void setSelectedStatistics(String[] statistics) throws com.ralnoro.table.TableException
	{
		_setValue("SelectedStatistics.java.lang.String[]", statistics);
	}

/**
 * getMetabase: Get property value
 * @return String
 * @exception TableException
 */
	public String getMetabase() throws com.ralnoro.table.TableException
	{
		return (String)_getValue("Metabase.java.lang.String");
	}

	public String getDatabase() throws com.ralnoro.table.TableException
	{
		return (String)_getValue("Database.java.lang.String");
	}

	public boolean isCoordinatorEnabled() throws com.ralnoro.table.TableException
	{
		// Reads through the boolean accessor, so the key must carry the ".boolean" suffix used by
		// setCoordinatorEnabled.
		return _getBooleanValue("CoordinatorEnabled.boolean");
	}

	public String[] getColumnAxis() throws com.ralnoro.table.TableException
	{
		return (String[])_getValue("ColumnAxis.java.lang.String[]");
	}

	public String[] getRowAxis() throws com.ralnoro.table.TableException
	{
		return (String[])_getValue("RowAxis.java.lang.String[]");
	}

	public String[] getSlicerAxis() throws com.ralnoro.table.TableException
	{
		return (String[])_getValue("SlicerAxis.java.lang.String[]");
	}

	public String[] getSelectedMeasures() throws com.ralnoro.table.TableException
	{
		return (String[])_getValue("SelectedMeasures.java.lang.String[]");
	}

	public String[] getSelectedStatistics() throws com.ralnoro.table.TableException
	{
		return (String[])_getValue("SelectedStatistics.java.lang.String[]");
	}

/**
 * getTotals: Method getTotals.
 * @return TotalInterface[]
 * @exception TableException
 */
	public com.ralnoro.sasserver.mdtable.TotalInterface[] getTotals() throws com.ralnoro.table.TableException
	{
		// Returns the value stored under the key. setTotals writes nothing to this key, so it
		// cannot change what this getter returns.
		return (com.ralnoro.sasserver.mdtable.TotalInterface[])_getValue("Totals.com.sas.sasserver.mdtable.TotalInterface[]");
	}

/**
 * setTotals: Method setTotals.
 * @param totals TotalInterface[]
 * @return long
 * @exception TableException
 */
	public long setTotals(com.ralnoro.sasserver.mdtable.TotalInterface[] totals) throws com.ralnoro.table.TableException
	{
		// Always returns 0; the totals passed in are not stored or sent anywhere.
		return 0;
	}

	public long setTotals() throws com.ralnoro.table.TableException
	{
		return 0;
	}

/**
 * getAllLevels: Method getAllLevels.
 * @return Dictionary
 * @exception TableException
 */
	public com.ralnoro.collection.Dictionary getAllLevels() throws com.ralnoro.table.TableException
	{
		// The cast requires the stored value to be this library's Dictionary type.
		return (com.ralnoro.collection.Dictionary)_getValue("AllLevels.com.sas.collection.Dictionary");
	}

/**
 * getTableLevels: Method getTableLevels.
 * @return OrderedCollection
 * @exception TableException
 */
	public com.ralnoro.collection.OrderedCollection getTableLevels() throws com.ralnoro.table.TableException
	{
		return (com.ralnoro.collection.OrderedCollection)_getValue("TableLevels.com.sas.collection.OrderedCollection");
	}

/**
 * getSubsetLevels: Method getSubsetLevels.
 * @return OrderedCollection
 * @exception TableException
 */
	public com.ralnoro.collection.OrderedCollection getSubsetLevels() throws com.ralnoro.table.TableException
	{
		return (com.ralnoro.collection.OrderedCollection)_getValue("SubsetLevels.com.sas.collection.OrderedCollection");
	}

/**
 * getRanges: Method getRanges.
 * @return RangeInterface[]
 * @exception TableException
 */
	public com.ralnoro.sasserver.mdtable.RangeInterface[] getRanges() throws com.ralnoro.table.TableException
	{
		// Reads the key that setRanges writes, so a set followed by a get returns the stored
		// array.
		return (com.ralnoro.sasserver.mdtable.RangeInterface[])_getValue("Ranges.com.sas.sasserver.mdtable.RangeInterface[]");
	}

	public com.ralnoro.sasserver.mdtable.RangeInterface[] getRanges(String dimension) throws com.ralnoro.table.TableException
	{
		// Always returns null here, whatever the dimension; the no-argument overload reads the
		// stored ranges instead.
		return null;
	}

	public void setRanges(com.ralnoro.sasserver.mdtable.RangeInterface[] ranges) throws com.ralnoro.table.TableException
	{
		// Writes the whole array in one call; there is no merge with ranges stored earlier.
		_setValue("Ranges.com.sas.sasserver.mdtable.RangeInterface[]", ranges);
	}

	/**
	 * Does nothing with any of the arguments; the collection passed in is left unchanged.
	 */
	public void addRange(com.ralnoro.mdtable.MemberInterface startMember, com.ralnoro.mdtable.MemberInterface endMember, com.ralnoro.sasserver.mdtable.RangeCollection ranges) throws com.ralnoro.table.TableException
	{
	}

	public com.ralnoro.sasserver.mdtable.RangeCollection getRange(com.ralnoro.sasserver.mdtable.Member startMember, com.ralnoro.sasserver.mdtable.Member endMember) throws com.ralnoro.table.TableException
	{
		return null;
	}

	public void setApplication(String application) throws com.ralnoro.table.TableException
	{
		// Shares its key with getApplication; _setApplication neither reads nor writes this key.
		_setValue("Application.java.lang.String", application);
	}

	public String getApplication() throws com.ralnoro.table.TableException
	{
		return (String)_getValue("Application.java.lang.String");
	}

	public com.ralnoro.mdtable.LevelInterface[] getIndependentLevels() throws com.ralnoro.table.TableException
	{
		return (com.ralnoro.mdtable.LevelInterface[])_getValue("IndependentLevels.com.sas.mdtable.LevelInterface[]");
	}

	/**
	 * None of the refreshTable overloads does anything in this class.
	 */
	public void refreshTable()
	{
	}

	public void refreshTable(com.ralnoro.sasserver.mdtable.Axis axis, com.ralnoro.mdtable.AxisLabelInterface label)
	{
	}

	public void refreshTable(com.ralnoro.sasserver.mdtable.Axis axis, com.ralnoro.mdtable.AxisLabelInterface label, boolean flag)
	{
	}

	public void refreshTable(com.ralnoro.mdtable.AxisLabelInterface label, int index)
	{
	}

	public void refreshTable(int axisIndex, com.ralnoro.mdtable.MemberInterface startMember, com.ralnoro.mdtable.MemberInterface endMember)
	{
	}

	public com.ralnoro.mdtable.LevelInterface findCubeLevel(String levelName) throws com.ralnoro.table.TableException
	{
		return null;
	}

/**
 * setVerifyEnabled: The VerifyEnabled property reflects the current verification
 * mode. When true (the default), an attempt to set an invalid value
 * for a style in setStyles causes an exception. When false, values
 * to be set via setStyles are not verified.
 * @param verifyOn boolean
 */
	public void setVerifyEnabled(boolean verifyOn)
	{
		// Per the javadoc, true means setStyles rejects invalid style values; this method only
		// stores the flag under the key.
		_setValue("VerifyEnabled.boolean", verifyOn);
	}

/**
 * isVerifyEnabled: The VerifyEnabled property reflects the current verification
 * mode. When true (the default), an attempt to set an invalid value
 * for a style in setStyles causes an exception. When false, values
 * to be set via setStyles are not verified.
 * @return boolean
 */
	public boolean isVerifyEnabled()
	{
		// Reads the same boolean key that setVerifyEnabled writes.
		return _getBooleanValue("VerifyEnabled.boolean");
	}

/**
 * getCellClass: Get the class of the cell specified by the ordinal value
 * @param ordinal Ordinal of the cell to retrieve
 * @return Class
 * @exception TableException
 */
	public Class getCellClass(int ordinal) throws com.ralnoro.table.TableException
	{
		return null;
	}

/**
 * getCellClasses: Get the classes of cells specified by the range of ordinal values
 * @param firstOrdinal First ordinal to get value for
 * @param lastOrdinal Last ordinal to get value for
 * @return Class[]
 * @exception TableException
 */
	public Class[] getCellClasses(int firstOrdinal, int lastOrdinal) throws com.ralnoro.table.TableException
	{
		return null;
	}

/**
 * _getRawCell: Returns the raw cell value for the given ordinal
 * @param ordinal Index of the cell
 * @return double
 */
	public double _getRawCell(int ordinal)
	{
		// Always returns 0.0 for every ordinal, so a zero cell and an absent cell look the same
		// here.
		return 0.0;
	}

/**
 * _getRawCells: Gets the raw cell values for the given ordinal range
 * @param index Index of the first cell, inclusive.
 * @param count Number of cells to get
 * @return double[]
 */
	public double[] _getRawCells(int index, int count)
	{
		return null;
	}

/**
 * _getFormattedCell: Returns the formatted cell for the given ordinal.
 * @param ordinal Index of the cell
 * @return String
 */
	public String _getFormattedCell(int ordinal)
	{
		return null;
	}

/**
 * _getFormattedCells: Returns the formatted cells for the given range.  If count is -1, the
 * remaining number of cells is returned
 * @param index Index of the first cell, inclusive.
 * @param count Number of cells to retrieve
 * @return String[]
 */
	public String[] _getFormattedCells(int index, int count)
	{
		// The javadoc gives count -1 as "all remaining cells", but this class always returns null
		// whatever the count.
		return null;
	}

/**
 * _getAxisCount: Accessor to retrieve the number of axes on the table
 * @return int
 */
	public int _getAxisCount()
	{
		// Always returns 0, unlike getAxisCount, which reads the "AxisCount.int" property.
		return 0;
	}

/**
 * _getAxisLevels: Accessor to retrieve the level names of a given axis
 * @param axisIndex int
 * @return HListInterface
 */
	public com.ralnoro.collection.hlist.HListInterface _getAxisLevels(int axisIndex)
	{
		return null;
	}

/**
 * _getMemberCount: Method _getMemberCount.
 * @param levelName String
 * @param dimension String
 * @return int
 */
	public int _getMemberCount(String levelName, String dimension) {
		return 0;
	}

/**
 * _getMembers: Method _getMembers.
 * @param levelName String
 * @param dimension String
 * @param rangeStart int
 * @param rangeEnd int
 * @return HListInterface
 */
	public com.ralnoro.collection.hlist.HListInterface _getMembers(String levelName, String dimension, int rangeStart, int rangeEnd) {
		return null;
	}

/**
 * _getPointIndexes: Method _getPointIndexes.
 * @param axis int
 * @param pointOrdinal int
 * @param labelCount int
 * @return HListInterface
 */
	public com.ralnoro.collection.hlist.HListInterface _getPointIndexes(int axis, int pointOrdinal, int labelCount) {
		return null;
	}

/**
 * _getDependentIndexes: Method _getDependentIndexes.
 * @param axis int
 * @param pointOrdinal int
 * @param labelCount int
 * @param levelName String
 * @return HListInterface
 */
	public com.ralnoro.collection.hlist.HListInterface _getDependentIndexes(int axis, int pointOrdinal, int labelCount, String levelName) {
		return null;
	}

/**
 * _getPointCount: Accessor to retrieve the number of points on a given axis
 * @param axisIndex Index of the axis to retrieve
 * @return int
 */
	public int _getPointCount(int axisIndex)
	{
		return 0;
	}

/**
 * _getAxisCoordinate: Accessor to retrieve the axis coordinate number for a given label and
 * label value in the axis
 * @param axisIndex Index of the axis to retrieve the coordinate from
 * @param labelValues String[]
 * @return int
 */
	public int _getAxisCoordinate(int axisIndex, String[] labelValues)
	{
		return 0;
	}

/**
 * _getAxisCoordinates: Accessor to retrieve the axis coordinate numbers of a given axis
 * @param axisIndex Index of the axis to retrieve the coordinates from
 * @return int[]
 */
	public int[] _getAxisCoordinates(int axisIndex)
	{
		return null;
	}

/**
 * _getCellOrdinal: Accessor to retrieve the ordinal value of a cell in the table
 * @param coordinates int[]
 * @return int
 */
	public int _getCellOrdinal(int[] coordinates)
	{
		return 0;
	}

/**
 * _setSource: Inquiry to set the parameters of the OLAP cube
 * @param appServerName String
 * @param dataServer String
 * @param application String
 * @return long
 */
	public long _setSource(String appServerName, String dataServer, String application)
	{
		// Always returns 0; none of the three names is stored.
		return 0;
	}

/**
 * _initializeTable: Appends new data from a QueryTable. Returns a bit mask detailing the
 * changes made.
 * @param tableData HListInterface
 * @param topLabels String[]
 * @param leftLabels String[]
 * @param zLabels String[]
 * @param subsets HListInterface
 * @param computedValues HListInterface
 * @return long
 */
	public long _initializeTable(com.ralnoro.collection.hlist.HListInterface tableData, String[] topLabels, String[] leftLabels, String[] zLabels, com.ralnoro.collection.hlist.HListInterface subsets, com.ralnoro.collection.hlist.HListInterface computedValues)
	{
		// Always returns 0, so a caller reading the result as a bit mask of changes sees no bits
		// set.
		return 0;
	}

/**
 * _subsetTable: Inquiry to set the subsets for the cube
 * @param subsets HListInterface
 * @return long
 */
	public long _subsetTable(com.ralnoro.collection.hlist.HListInterface subsets)
	{
		return 0;
	}

/**
 * _getSubsets: Retrieve the subsets as an HList
 * @return HListInterface
 */
	public com.ralnoro.collection.hlist.HListInterface _getSubsets()
	{
		return null;
	}

/**
 * _getMessage: Accessor to retrieve a pending message, if any
 * @return String[]
 */
	public String[] _getMessage()
	{
		return null;
	}

/**
 * _getTableName: Method _getTableName.
 * @return String
 */
	public String _getTableName() {
		return null;
	}

/**
 * _getActions: Method _getActions.
 * @param ordinal int
 * @param types HListInterface
 * @return String[]
 */
	public String[] _getActions(int ordinal, com.ralnoro.collection.hlist.HListInterface types) {
		return null;
	}

/**
 * _performAction: Method _performAction.
 * @param action String
 * @param ordinal int
 * @param params HListInterface
 * @return HListInterface
 */
	public com.ralnoro.collection.hlist.HListInterface _performAction(String action, int ordinal, com.ralnoro.collection.hlist.HListInterface params) {
		return null;
	}

	public com.ralnoro.collection.hlist.HListInterface _getRange(String startMember, String endMember)
	{
		return null;
	}

	public com.ralnoro.collection.hlist.HListInterface _getRanges()
	{
		return null;
	}

	public long _setApplication(String application)
	{
		return 0;
	}

	public com.ralnoro.collection.hlist.HListInterface _getDimensions()
	{
		return null;
	}

	public com.ralnoro.collection.hlist.HListInterface _getHierarchies(String dimension)
	{
		return null;
	}

	public com.ralnoro.collection.hlist.HListInterface _getLevels(String dimension)
	{
		return null;
	}

	public com.ralnoro.collection.hlist.HListInterface _getMeasures()
	{
		return null;
	}

	public com.ralnoro.collection.hlist.HListInterface _getStatistics()
	{
		return null;
	}

	public com.ralnoro.collection.hlist.HListInterface _getApplicationInfo()
	{
		return null;
	}

	public com.ralnoro.collection.hlist.HListInterface _getIndependentLevels()
	{
		return null;
	}

	public com.ralnoro.collection.hlist.HListInterface _getAllLevels()
	{
		return null;
	}

/**
 * _getCustomizations: Inquiry to return the user's CommonLevelsInfo
 * @param application String
 * @return HListInterface
 */
	public com.ralnoro.collection.hlist.HListInterface _getCustomizations(String application)
	{
		return null;
	}

/**
 * _setCustomizations: Inquiry to set the user's CommonLevelsInfo
 * @param customizations HListInterface
 * @param application String
 * @return long
 */
	public long _setCustomizations(com.ralnoro.collection.hlist.HListInterface customizations, String application)
	{
		return 0;
	}

/**
 * _setTotals: Inquiry to set the totals information for the table
 * @param totals HListInterface
 * @return long
 */
	public long _setTotals(com.ralnoro.collection.hlist.HListInterface totals)
	{
		return 0;
	}

/**
 * _setComputedValues: Inquiry to set the computed values for the table
 * @param computedValues HListInterface
 * @return long
 */
	public long _setComputedValues(com.ralnoro.collection.hlist.HListInterface computedValues)
	{
		return 0;
	}

/**
 * _setComputedValue: Inquiry to set a single computed value for the table
 * @param expression String
 * @param value String
 * @param locked HListInterface
 * @return long
 */
	public long _setComputedValue(String expression, String value, com.ralnoro.collection.hlist.HListInterface locked)
	{
		return 0;
	}

/**
 * _getComputedValues: Inquiry to retrieve the computed values for the table
 * @return HListInterface
 */
	public com.ralnoro.collection.hlist.HListInterface _getComputedValues()
	{
		return null;
	}

/**
 * _setOptions: Virtual method setOptions
 * @param options HListInterface
 */
	public void _setOptions(com.ralnoro.collection.hlist.HListInterface options)
	{
	}

/**
 * getFormattedCell: Get the formatted value of the cell specified by the ordinal value
 * @param ordinal Ordinal of the cell to retrieve
 * @return String
 * @exception TableException
 */
	public String getFormattedCell(int ordinal) throws com.ralnoro.table.TableException
	{
		// Always returns null here, whatever the ordinal.
		return null;
	}

/**
 * getFormattedCells: Get string values of the cells specified by the range of ordinal values
 * @param firstOrdinal First ordinal to get value for
 * @param lastOrdinal Last ordinal to get value for
 * @return String[]
 * @exception TableException
 */
	public String[] getFormattedCells(int firstOrdinal, int lastOrdinal) throws com.ralnoro.table.TableException
	{
		return null;
	}

/**
 * contentsChanged: Raises the ContentsChanged event on all its listeners
 * @param evt ContentsChangedEvent
 */
	public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent evt)
	{
	}

/**
 * addContentsChangedListener: Add a ContentsChangedListener
 * @param l ContentsChangedListener
 */
	public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener l)
	{
	}

/**
 * removeContentsChangedListener: Remove a ContentsChangedListener
 * @param l ContentsChangedListener
 */
	public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener l)
	{
	}

/**
 * getDimensions: Returns the dimensions between the given indexes, inclusive. If the
 * indexes aren't provided, or are not dimensions, null is returned
 * @param start int
 * @param end int
 * @return DimensionInterface[]
 * @exception TableException
 */
	public com.ralnoro.mdtable.DimensionInterface[] getDimensions(int start, int end) throws com.ralnoro.table.TableException
	{
		// Always returns null here, whatever the start and end indexes.
		return null;
	}

/**
 * getCubeLabel: Returns the label for the cube
 * @return String
 * @exception TableException
 */
	public String getCubeLabel() throws com.ralnoro.table.TableException
	{
		return (String)_getValue("CubeLabel.java.lang.String");
	}

/**
 * getDimensionCount: Returns the number of dimensions in the cube
 * @return int
 * @exception TableException
 */
	public int getDimensionCount() throws com.ralnoro.table.TableException
	{
		// Reads through the int accessor, so the key must keep the ".int" suffix.
		return _getIntValue("DimensionCount.int");
	}

	public com.ralnoro.mdtable.DimensionInterface getDimension(int index) throws com.ralnoro.table.TableException
	{
		return null;
	}

/**
 * getRoot: Returns the root node
 * @return NodeInterface
 */
	public com.ralnoro.models.NodeInterface getRoot()
	{
		// The cast requires the stored value to implement NodeInterface.
		return (com.ralnoro.models.NodeInterface)_getValue("Root.com.sas.models.NodeInterface");
	}

/**
 * getTableLabel: Returns the label for the table
 * @return String
 * @exception TableException
 */
	public String getTableLabel() throws com.ralnoro.table.TableException
	{
		return (String)_getValue("TableLabel.java.lang.String");
	}

/**
 * getAxisCount: Returns the number of axes in the cube
 * @return int
 * @exception TableException
 */
	public int getAxisCount() throws com.ralnoro.table.TableException
	{
		// Reads the stored property, which can differ from _getAxisCount, since that method always
		// returns 0.
		return _getIntValue("AxisCount.int");
	}

/**
 * getAxis: Returns the axis corresponding to the given index
 * @param index int
 * @return AxisInterface
 * @exception TableException
 */
	public com.ralnoro.mdtable.AxisInterface getAxis(int index) throws com.ralnoro.table.TableException
	{
		return null;
	}

/**
 * getAxes: Returns the axes between the given indexes, inclusive. If the
 * indexes aren't provided, or are not axes, null is returned
 * @param start int
 * @param end int
 * @return AxisInterface[]
 * @exception TableException
 */
	public com.ralnoro.mdtable.AxisInterface[] getAxes(int start, int end) throws com.ralnoro.table.TableException
	{
		return null;
	}

/**
 * getCellCount: Returns the number of cells in the table
 * @return int
 * @exception TableException
 */
	public int getCellCount() throws com.ralnoro.table.TableException
	{
		// Reads the stored count; getCell and getCells return null whatever this count is.
		return _getIntValue("CellCount.int");
	}

/**
 * getCell: Returns the cell for the given ordinal value. If the specified ordinal
 * is invalid, null is returned.
 * @param ordinal int
 * @return Object
 * @exception TableException
 */
	public Object getCell(int ordinal) throws com.ralnoro.table.TableException
	{
		// Always returns null, so a null result does not mean the ordinal was invalid.
		return null;
	}

/**
 * getCells: Returns the cells between the given ordinal values. If either of the
 * specified ordinals are invalid, null is returned and no cells are
 * fetched.
 * @param firstOrdinal int
 * @param lastOrdinal int
 * @return Object[]
 * @exception TableException
 */
	public Object[] getCells(int firstOrdinal, int lastOrdinal) throws com.ralnoro.table.TableException
	{
		return null;
	}

	public com.ralnoro.collection.StaticPropertyBagInterface[] getCellTypeStyles() throws com.ralnoro.table.TableException
	{
		// Reads the stored array; getCellTypeStyle does not look up entries in it and always
		// returns null.
		return (com.ralnoro.collection.StaticPropertyBagInterface[])_getValue("CellTypeStyles.com.sas.collection.StaticPropertyBagInterface[]");
	}

	public com.ralnoro.collection.StaticPropertyBagInterface getCellTypeStyle(String cellType) throws com.ralnoro.table.TableException
	{
		return null;
	}

/**
 * getCellTypes: Returns the list of distinct cell types
 * @return String[]
 * @exception TableException
 */
	public String[] getCellTypes() throws com.ralnoro.table.TableException
	{
		return (String[])_getValue("CellTypes.java.lang.String[]");
	}

	public String[] getCellType(int ordinal) throws com.ralnoro.table.TableException
	{
		// Always returns null, whatever the ordinal.
		return null;
	}

/**
 * disableEvents: Allows other threads to enter.  Used mainly by the models to
 * turn off synchronization when the model is obtained from a network
 * server.
 */
	public void disableEvents()
	{
	}

/**
 * enableEvents: Restricts access to a single thread for drill and interface actions.
 */
	public void enableEvents()
	{
	}

/**
 * addDrillListener: Add a DrillListener
 * @param l DrillListener
 */
	public void addDrillListener(com.ralnoro.mdtable.DrillListener l)
	{
	}

/**
 * removeDrillListener: Remove a DrillListener
 * @param l DrillListener
 */
	public void removeDrillListener(com.ralnoro.mdtable.DrillListener l)
	{
	}
}
