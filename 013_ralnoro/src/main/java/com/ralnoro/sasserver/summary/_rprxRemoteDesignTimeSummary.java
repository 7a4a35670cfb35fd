/*
 * Gives a summary object table, collection and tree-node views at design time. Each property
 * accessor is mapped onto the inherited _getValue/_setValue family, keyed by a string that joins
 * the property name and its Java type name. The constructor runs the base constructor and then
 * records a catalog entry and a name, so every later accessor works against a base client that
 * already holds both. A getter and its setter share state only through an identical key string.
 * Methods that use no key return fixed values such as null, 0 or false, or do nothing, and keep no
 * state of their own.
 */
package com.ralnoro.sasserver.summary;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.util.Enumeration;

/**
 * Implements three interfaces at once, so one instance can be handed to summary code,
 * remote-summary code and data-set or table code, and all of them read the same keyed values.
 */
public class _rprxRemoteDesignTimeSummary
    extends RemoteDesignTimeBaseClient
    implements SummaryInterface, RemoteSummaryInterface, DataSetInterface
{
    /**
     * Fixed serialization version id; Java serialization finds this field whatever its access
     * modifier, so changing the number breaks reading earlier serialized forms if the class is
     * serializable.
     */
    static final long serialVersionUID = 4392522388994828023L;
    String m_proxy1 = "com.ralnoro.sasserver.summary._rprxJ2Summary";
    String m_proxy2 = "com.ralnoro.sasserver.summary._rprxRSCLSummary";

    public _rprxRemoteDesignTimeSummary() {

        // Java requires the super() call first; the catalog and name are set only after the base
        // client exists, so every accessor below runs against an object that already has both.
        super();
        _RemoteObject_setCatalog( "sashelp.rsasmod.Summary.class" );
        _RemoteObject_setName( "Summary" );
    }

    public int _RemoteObject_version()
    {
      // Returns the same number on every call, whatever the instance state.
      return 12;
    }

    public Object clone() throws CloneNotSupportedException {

        // Always throws, so no copy is ever made through clone; code that needs a second instance
        // must construct one.
        throw new CloneNotSupportedException();
    }

    public boolean equals(StaticOrderedCollectionInterface param) {

        // This is an overload, not an override of Object.equals, so equals(Object) calls never
        // reach it; callers with a StaticOrderedCollectionInterface static type get false every
        // time, even for this same instance.
        return false;
    }

    public String getCategoryName() {

        // Each String property reads through _getValue and casts; a stored null passes the cast
        // and comes back as null, while a stored value of another type throws ClassCastException
        // here.
        return ( String )_getValue( "CategoryName.java.lang.String" );
    }

    public void setCategoryName( String param ) {

        // The setter key must match the getter key character for character, as with
        // CategoryName.java.lang.String on both sides; changing only one makes the getter read a
        // different entry from the one the setter wrote.
        _setValue( "CategoryName.java.lang.String", param );
    }

    public String getResponseName() {

        return ( String )_getValue( "ResponseName.java.lang.String" );
    }

    public void setResponseName( String param ) {

        _setValue( "ResponseName.java.lang.String", param );
    }

    public String getSubGroupName() {

        return ( String )_getValue( "SubGroupName.java.lang.String" );
    }

    public void setSubGroupName( String param ) {

        _setValue( "SubGroupName.java.lang.String", param );
    }

    public String getGroupName() {

        return ( String )_getValue( "GroupName.java.lang.String" );
    }

    public void setGroupName( String param ) {

        _setValue( "GroupName.java.lang.String", param );
    }

    public String getResponseColorName() {

        return ( String )_getValue( "ResponseColorName.java.lang.String" );
    }

    public void setResponseColorName( String param ) {

        _setValue( "ResponseColorName.java.lang.String", param );
    }

    public StatisticTypes getResponseStatistic() {

        // Enum-typed properties like this one have a String twin stored under a separate key, here
        // ResponseStatisticString.java.lang.String; the cast fails with ClassCastException if the
        // entry holds anything other than a StatisticTypes or null.
        return ( StatisticTypes )_getValue( "ResponseStatistic.com.sas.sasserver.summary.StatisticTypes" );
    }

    public String getResponseStatisticString() {

        return ( String )_getValue( "ResponseStatisticString.java.lang.String" );
    }

    public void setResponseStatistic( StatisticTypes param ) {

        // Writes only the enum-typed key; this class neither derives nor updates the String twin
        // from it, so both entries must be set when both views are needed.
        _setValue( "ResponseStatistic.com.sas.sasserver.summary.StatisticTypes", param );
    }

    public void setResponseStatisticString( String param ) {

        _setValue( "ResponseStatisticString.java.lang.String", param );
    }

    public StatisticTypes getResponseColorStatistic() {

        return ( StatisticTypes )_getValue( "ResponseColorStatistic.com.sas.sasserver.summary.StatisticTypes" );
    }

    public String getResponseColorStatisticString() {

        return ( String )_getValue( "ResponseColorStatisticString.java.lang.String" );
    }

    public void setResponseColorStatistic( StatisticTypes param ) {

        _setValue( "ResponseColorStatistic.com.sas.sasserver.summary.StatisticTypes", param );
    }

    public void setResponseColorStatisticString( String param ) {

        _setValue( "ResponseColorStatisticString.java.lang.String", param );
    }

    public StatisticTypes getCategoryStatistic() {

        return ( StatisticTypes )_getValue( "CategoryStatistic.com.sas.sasserver.summary.StatisticTypes" );
    }

    public String getCategoryStatisticString() {

        return ( String )_getValue( "CategoryStatisticString.java.lang.String" );
    }

    public void setCategoryStatistic( StatisticTypes param ) {

        _setValue( "CategoryStatistic.com.sas.sasserver.summary.StatisticTypes", param );
    }

    public void setCategoryStatisticString( String param ) {

        _setValue( "CategoryStatisticString.java.lang.String", param );
    }

    public SortOrders getSortOrder() {

        // SortOrder follows the same enum-plus-String pattern, with two independent keys and no
        // conversion between them here.
        return ( SortOrders )_getValue( "SortOrder.com.sas.sasserver.summary.SortOrders" );
    }

    public String getSortOrderString() {

        return ( String )_getValue( "SortOrderString.java.lang.String" );
    }

    public void setSortOrder( SortOrders param ) {

        _setValue( "SortOrder.com.sas.sasserver.summary.SortOrders", param );
    }

    public void setSortOrderString( String param ) {

        _setValue( "SortOrderString.java.lang.String", param );
    }

    public ColumnLabelTypes getModifyLabels() {

        return ( ColumnLabelTypes )_getValue( "ModifyLabels.com.sas.sasserver.summary.ColumnLabelTypes" );
    }

    public String getModifyLabelsString() {

        return ( String )_getValue( "ModifyLabelsString.java.lang.String" );
    }

    public void setModifyLabels( ColumnLabelTypes param ) {

        _setValue( "ModifyLabels.com.sas.sasserver.summary.ColumnLabelTypes", param );
    }

    public void setModifyLabelsString( String param ) {

        _setValue( "ModifyLabelsString.java.lang.String", param );
    }

    /**
     * Empty body, so disabling and enabling summarization have no effect through this class and
     * may be called in any order or any number of times.
     */
    public void disableSummarize() {

    }

    public void enableSummarize() {

    }

    public String[] getColumnInfoList( ColumnInfoTypes param ) {

        // Returns null for every ColumnInfoTypes argument, including null, so callers must check
        // for null before iterating.
        return null;
    }

    /**
     * The name of the format to use in the summary table.
     */
    public String getStatisticFormat() {

        return ( String )_getValue( "StatisticFormat.java.lang.String" );
    }

    /**
     * The name of the format to use in the summary table.
     */
    public void setStatisticFormat( String param ) {

        _setValue( "StatisticFormat.java.lang.String", param );
    }

    public int getPercentDecimals() {

        // Int properties read through _getIntValue and write through the int overload of
        // _setValue, which the compiler picks from the static type of param; both sides use the
        // .int suffix, as in PercentDecimals.int.
        return _getIntValue( "PercentDecimals.int" );
    }

    public void setPercentDecimals( int param ) {

        _setValue( "PercentDecimals.int", param );
    }

    public double getConfidenceLevel() {

        // The double property uses the .double suffix on both sides, and the setter passes a
        // double so that the matching _setValue overload is chosen.
        return _getDoubleValue( "ConfidenceLevel.double" );
    }

    public void setConfidenceLevel( double param ) {

        _setValue( "ConfidenceLevel.double", param );
    }

    public int getClassifierCutoff() {

        return _getIntValue( "ClassifierCutoff.int" );
    }

    public void setClassifierCutoff( int param ) {

        _setValue( "ClassifierCutoff.int", param );
    }

    public MissingTypes getMissingType() {

        return ( MissingTypes )_getValue( "MissingType.com.sas.sasserver.summary.MissingTypes" );
    }

    public String getMissingTypeString() {

        return ( String )_getValue( "MissingTypeString.java.lang.String" );
    }

    public void setMissingType( MissingTypes param ) {

        _setValue( "MissingType.com.sas.sasserver.summary.MissingTypes", param );
    }

    public void setMissingTypeString( String param ) {

        _setValue( "MissingTypeString.java.lang.String", param );
    }

    public String getWhere() {

        return ( String )_getValue( "Where.java.lang.String" );
    }

    public void setWhere( String param ) {

        _setValue( "Where.java.lang.String", param );
    }

    public void setBuildTime( boolean param ) {

        // Write-only here: no method in this class reads BuildTime.boolean back.
        _setValue( "BuildTime.boolean", param );
    }

    public String _getCategoryName() {

        // From here through _resetAll, the underscore-prefixed methods touch no keyed value.
        // Getters return a fixed null, 0, 0.0 or false, and setters ignore their argument. For
        // example, _setCategoryName("x") followed by _getCategoryName() still yields null, while
        // setCategoryName and getCategoryName keep the value.
        return null;
    }

    public void _setCategoryName( String param ) {

    }

    public String _getResponseName() {

        return null;
    }

    public void _setResponseName( String param ) {

    }

    public String _getSubGroupName() {

        return null;
    }

    public void _setSubGroupName( String param ) {

    }

    public String _getGroupName() {

        return null;
    }

    public void _setGroupName( String param ) {

    }

    public String _getColorName() {

        return null;
    }

    public void _setColorName( String param ) {

    }

    public HListInterface _getResponseOverlays() {

        return null;
    }

    public void _setResponseOverlays( HListInterface param ) {

    }

    public String _getIDName() {

        return null;
    }

    public void _setIDName( String param ) {

    }

    public String _getXName() {

        return null;
    }

    public void _setXName( String param ) {

    }

    public String _getYName() {

        return null;
    }

    public void _setYName( String param ) {

    }

    public String _getSortOrder() {

        return null;
    }

    public void _setSortOrder( String param ) {

    }

    public String _getResponseStatistic() {

        return null;
    }

    public void _setResponseStatistic( String param ) {

    }

    public String _getColorStatistic() {

        return null;
    }

    public void _setColorStatistic( String param ) {

    }

    public String _getCategoryStatistic() {

        return null;
    }

    public void _setCategoryStatistic( String param ) {

    }

    public int _getClassifierCutoff() {

        // Returns 0 whatever getClassifierCutoff would read from ClassifierCutoff.int, so the two
        // can disagree.
        return 0;
    }

    public void _setClassifierCutoff( int param ) {

    }

    public HListInterface _getColumnInfo( String param ) {

        return null;
    }

    public HListInterface _getStatisticLabels() {

        return null;
    }

    public void _setStatisticLabels( HListInterface param ) {

    }

    public String _getModifyLabels() {

        return null;
    }

    public void _setModifyLabels( String param ) {

    }

    public boolean _getLogMessage() {

        return false;
    }

    public void _setLogMessage( boolean param ) {

    }

    public String _getMissing() {

        return null;
    }

    public void _setMissing( String param ) {

    }

    public void _setInputDataSet( String param ) {

    }

    public String _getInputDataSet() {

        return null;
    }

    public int _getInputDataSetRows() {

        return 0;
    }

    public int _getSampleSize() {

        return 0;
    }

    public void _setSampleSize( int param ) {

    }

    public String _getStatisticFormat() {

        return null;
    }

    public void _setStatisticFormat( String param ) {

    }

    public int _getPercentDecimals() {

        return 0;
    }

    public void _setPercentDecimals( int param ) {

    }

    public double _getConfidenceLevel() {

        return 0.0;
    }

    public void _setConfidenceLevel( double param ) {

    }

    public String _getWhere() {

        return null;
    }

    public void _setWhere( String param ) {

    }

    public String _validate() {

        // Both _validate and _compute return null without doing any work, so a caller that treats
        // a null result as a message or outcome gets null every time.
        return null;
    }

    public String _compute() {

        return null;
    }

    public String _getSummaryDataSet() {

        return null;
    }

    public HListInterface _getErrorList() {

        return null;
    }

    public void _reset() {

    }

    public void _resetAll() {

    }

    /**
     * Entry name.
     */
    public String getEntry() {

        // Entry is kept under Entry.java.lang.String; _setEntry further down returns 0 and does
        // not write this key, so only setEntry changes what getEntry returns.
        return ( String )_getValue( "Entry.java.lang.String" );
    }

    /**
     * Entry name.
     */
    public void setEntry( String param ) {

        _setValue( "Entry.java.lang.String", param );
    }

    /**
     * The name of the dataset.
     *
     */
    public String getDataSetName() {

        // No setter in this class writes DataSetName or DataSetOptions; both are read from keys
        // that setDataSet does not touch.
        return ( String )_getValue( "DataSetName.java.lang.String" );
    }

    /**
     * The dataset options.
     *
     */
    public String getDataSetOptions() {

        return ( String )_getValue( "DataSetOptions.java.lang.String" );
    }

    /**
     * Library-qualified name of the dataset.
     *
     */
    public void setDataSet( String param ) {

        // setDataSet and getDataSet share DataSet.java.lang.String, while setPendingDataSet writes
        // its own key, which nothing here reads.
        _setValue( "DataSet.java.lang.String", param );
    }

    /**
     * Sets the pending data set.
     *
     */
    public void setPendingDataSet( String param ) {

        _setValue( "PendingDataSet.java.lang.String", param );
    }

    /**
     * Library-qualified name of the dataset.
     *
     */
    public String getDataSet() {

        return ( String )_getValue( "DataSet.java.lang.String" );
    }

    /**
     * Gets the root text.
     *
     */
    public String getRootText() {

        return ( String )_getValue( "RootText.java.lang.String" );
    }

    /**
     * Sets the root text.
     */
    public void setRootText( String param ) {

        _setValue( "RootText.java.lang.String", param );
    }

    public void setLeafNode( boolean param ) {

        // Shares LeafNode.boolean with isLeafNode, so a value set here is the one isLeafNode reads
        // back.
        _setValue( "LeafNode.boolean", param );
    }

    /**
     * Empty body, so no event state changes here whichever boolean is passed.
     */
    public void enableEventsSilently( boolean param ) {

    }

    /**
     * The source for the remote dataset.
     *
     */
    public String getSource() {

        // getSource and setSource share Source.java.lang.String; _setSource further down returns 0
        // and writes nothing.
        return ( String )_getValue( "Source.java.lang.String" );
    }

    /**
     * The source for the remote dataset.
     *
     */
    public void setSource( String param ) {

        _setValue( "Source.java.lang.String", param );
    }

    /**
     * Overloads _setWhere(String); a call with a literal null does not compile because String and
     * HListInterface are unrelated, so callers must cast null to one of them.
     */
    public void _setWhere( HListInterface param ) {

    }

    public HListInterface _fopen( String param1, String param2 ) {

        // From here through _getMembers, the data-set style methods return a fixed null or 0 and
        // ignore their arguments, so row and column data is never fetched or changed through them.
        return null;
    }

    public HListInterface _finfo() {

        return null;
    }

    public int _close() {

        return 0;
    }

    public int _getColumnCount() {

        return 0;
    }

    public int _getRowCount() {

        return 0;
    }

    public int _setDataSet( String param1, String param2 ) {

        // Returns 0 and leaves DataSet.java.lang.String unchanged, unlike setDataSet.
        return 0;
    }

    public HListInterface _getPartialRows( int param1, int param2 ) {

        return null;
    }

    public HListInterface _getRows( int param1, int param2 ) {

        return null;
    }

    public int _setRow( int param1, HListInterface param2, HListInterface param3 ) {

        return 0;
    }

    public int _addRow( HListInterface param1, HListInterface param2 ) {

        return 0;
    }

    public void _commitRow() {

    }

    public int _deleteRow( int param ) {

        return 0;
    }

    public HListInterface _getPartialFormattedRows( int param1, int param2 ) {

        return null;
    }

    public HListInterface _getFormattedRows( int param1, int param2 ) {

        return null;
    }

    public int _setFormattedRow( int param1, HListInterface param2, HListInterface param3 ) {

        return 0;
    }

    public HListInterface _getColumnAttributes( int param ) {

        return null;
    }

    public HListInterface _formatValues( String param1, HListInterface param2 ) {

        return null;
    }

    public void _setDisplayedColumns( HListInterface param ) {

    }

    public int _countRows( int param ) {

        return 0;
    }

    public int _setSource( String param ) {

        return 0;
    }

    public int _setEntry( String param ) {

        return 0;
    }

    public HListInterface _getMembers() {

        return null;
    }

    /**
     * Sets the ReadOnly property.
     */
    public void setReadOnly( boolean param ) {

        // setReadOnly and isReadOnly share ReadOnly.boolean through the boolean overloads of
        // _setValue and _getBooleanValue.
        _setValue( "ReadOnly.boolean", param );
    }

    /**
     * Indicates whether or not the dataset is read only.
     */
    public boolean isReadOnly() {

        return _getBooleanValue( "ReadOnly.boolean" );
    }

    public void close() {

    }

    public void refresh() {

    }

    public int getColumnIndex( String param ) throws IllegalArgumentException,
                                                     TableException {

        // Returns 0 for every name, including null and unknown names, and throws neither declared
        // exception here.
        return 0;
    }

    /**
     * Use this property to specify the column information lists to load when a dataset
     * is set.
     *
     */
    public String getColumnInfoUsed() {

        return ( String )_getValue( "ColumnInfoUsed.java.lang.String" );
    }

    /**
     * Use this property to specify the column information lists to load when a dataset
     * is set.
     *
     */
    public void setColumnInfoUsed( String param ) throws TableException {

        // The body throws no TableException itself, but the throws clause still forces callers to
        // catch or declare it.
        _setValue( "ColumnInfoUsed.java.lang.String", param );
    }

    /**
     * The columns to display.
     *
     */
    public String[] getDisplayedColumns() {

        // The repeated cast is the same as a single one; a null entry comes back as null, and any
        // non-array value throws ClassCastException.
        return ( String[] )( String[] )_getValue( "DisplayedColumns.java.lang.String[]" );
    }

    /**
     * The columns to display.
     *
     */
    public void setDisplayedColumns( String[] param ) {

        _setValue( "DisplayedColumns.java.lang.String[]", param );
    }

    public void setBufferSize( int param ) {

        // BufferSize and BufferBlocks are independent int keys; setting one does not change the
        // other.
        _setValue( "BufferSize.int", param );
    }

    public int getBufferSize() {

        return _getIntValue( "BufferSize.int" );
    }

    public void setBufferBlocks( int param ) {

        _setValue( "BufferBlocks.int", param );
    }

    public int getBufferBlocks() {

        return _getIntValue( "BufferBlocks.int" );
    }

    public void commitRow() {

    }

    public void useBufferHints( BufferHints param ) {

    }

    public void addColumn( int param1, Class param2, Object param3 ) throws TableException {

    }

    public void deleteColumn( int param ) throws TableException {

    }

    public Object getColumnDefaultValue( int param ) throws TableException {

        return null;
    }

    public Object[] getColumnDefaultValues( int param1, int param2 ) throws TableException {

        return null;
    }

    public boolean isColumnsDeletable() throws TableException {

        // The capability flags each read their own boolean key, as in ColumnsDeletable.boolean;
        // the body throws no TableException, though callers must handle it.
        return _getBooleanValue( "ColumnsDeletable.boolean" );
    }

    public boolean isColumnsExtendable() throws TableException {

        return _getBooleanValue( "ColumnsExtendable.boolean" );
    }

    public boolean isColumnsInsertable() throws TableException {

        return _getBooleanValue( "ColumnsInsertable.boolean" );
    }

    public boolean isColumnsRedefinable() throws TableException {

        return _getBooleanValue( "ColumnsRedefinable.boolean" );
    }

    public void setColumnDefaultValue( int param1, Object param2 ) throws TableException {

    }

    public void setColumnClass( int param1, Class param2 ) throws TableException {

    }

    /**
     * Two addRow overloads, with and without a row array; both have empty bodies, so no row is
     * added by either.
     */
    public void addRow( int param1, Object[] param2 ) throws TableException {

    }

    public void addRow( int param ) throws TableException {

    }

    public boolean isRowsExtendable() throws TableException {

        return _getBooleanValue( "RowsExtendable.boolean" );
    }

    public boolean isRowsInsertable() throws TableException {

        return _getBooleanValue( "RowsInsertable.boolean" );
    }

    public void deleteRow( int param ) throws TableException {

    }

    public boolean isRowsDeletable() throws TableException {

        return _getBooleanValue( "RowsDeletable.boolean" );
    }

    public Class getColumnClass( int param ) throws TableException {

        // getColumnClass and getColumnClasses return null for every index, including out-of-range
        // ones.
        return null;
    }

    public Class[] getColumnClasses( int param1, int param2 ) throws TableException {

        return null;
    }

    public int countColumns( int param ) throws TableException {

        return 0;
    }

    public int countRows( int param ) throws TableException {

        return 0;
    }

    public Object getCell( int param1, int param2 ) throws TableException {

        return null;
    }

    public Object[][] getCells( int param1, int param2, int param3, int param4 ) throws TableException {

        // The cast on null has no effect at run time; the method returns null whatever range is
        // passed.
        return ( Object[][] )null;
    }

    public Class getCellClass( int param1, int param2 ) throws TableException {

        return null;
    }

    public Class[][] getCellClasses( int param1, int param2, int param3, int param4 ) throws TableException {

        return ( Class[][] )null;
    }

    public Object[] getColumn( int param ) throws TableException {

        return null;
    }

    public int getColumnCount() throws TableException {

        // Reads ColumnCount.int, while _getColumnCount and countColumns return 0, so different
        // column-count methods can give different answers.
        return _getIntValue( "ColumnCount.int" );
    }

    public Object[] getRow( int param ) throws TableException {

        return null;
    }

    public int getRowCount() throws TableException {

        // Reads RowCount.int, while count, countRows and _getRowCount return 0; code that needs
        // the stored count must call this method.
        return _getIntValue( "RowCount.int" );
    }

    public boolean isCellsModifiable() {

        return _getBooleanValue( "CellsModifiable.boolean" );
    }

    public boolean isMultipleRowUpdateSupported() {

        return _getBooleanValue( "MultipleRowUpdateSupported.boolean" );
    }

    public boolean isMultipleColumnUpdateSupported() {

        return _getBooleanValue( "MultipleColumnUpdateSupported.boolean" );
    }

    public void setCell( int param1, int param2, Object param3 ) throws TableException {

    }

    public void setCells( int param1, int param2, int param3, int param4, Object[][] param5 ) throws TableException {

    }

    public void setColumn( int param1, Object[] param2 ) throws TableException {

    }

    public void setRow( int param1, Object[] param2 ) throws TableException {

    }

    public Object getRowLabel( int param ) throws TableException {

        return null;
    }

    public Object[] getRowLabels( int param1, int param2 ) throws TableException {

        return null;
    }

    public boolean isRowLabelsSupported() throws TableException {

        // RowLabelsSupported and RowsLabelSupported are two separate keys, and so are the column
        // pair below; setting one does not affect its twin.
        return _getBooleanValue( "RowLabelsSupported.boolean" );
    }

    public boolean isRowsLabelSupported() throws TableException {

        return _getBooleanValue( "RowsLabelSupported.boolean" );
    }

    public Object getColumnLabel( int param ) throws TableException {

        return null;
    }

    public Object[] getColumnLabels( int param1, int param2 ) throws TableException {

        return null;
    }

    public boolean isColumnLabelsSupported() throws TableException {

        return _getBooleanValue( "ColumnLabelsSupported.boolean" );
    }

    public boolean isColumnsLabelSupported() throws TableException {

        return _getBooleanValue( "ColumnsLabelSupported.boolean" );
    }

    public void setFormattedCell( int param1, int param2, String param3 ) throws TableException {

    }

    public void setFormattedCells( int param1, int param2, int param3, int param4, String[][] param5 ) throws TableException {

    }

    public void setFormattedColumn( int param1, String[] param2 ) throws TableException {

    }

    public void setFormattedRow( int param1, String[] param2 ) throws TableException {

    }

    public String getFormattedCell( int param1, int param2 ) throws TableException {

        return null;
    }

    public String[][] getFormattedCells( int param1, int param2, int param3, int param4 ) throws TableException {

        return ( String[][] )null;
    }

    public String[] getFormattedColumn( int param ) throws TableException {

        return null;
    }

    public String[] getFormattedRow( int param ) throws TableException {

        return null;
    }

    public String[] getColumnInfoNames() throws TableException {

        // Reads the column info names from their own key, while getColumnInfo returns null for
        // every column and name.
        return ( String[] )( String[] )_getValue( "ColumnInfoNames.java.lang.String[]" );
    }

    public Object getColumnInfo( int param1, String param2 ) throws TableException {

        return null;
    }

    public int getIndex( Object param1, int param2 ) {

        // getIndex and getLastIndex return 0 for every object and start index, and contains
        // returns false, even for an object that getItems would enumerate.
        return 0;
    }

    public Enumeration getItems( int param1, int param2 ) {

        return null;
    }

    public int getLastIndex( Object param1, int param2 ) {

        return 0;
    }

    public boolean contains( Object param ) {

        return false;
    }

    public void apply( ApplyInterface param ) {

    }

    public void addContentsChangedListener( ContentsChangedListener param ) {

    }

    public void removeContentsChangedListener( ContentsChangedListener param ) {

    }

    public int count() {

        // Returns 0 whatever RowCount.int or the Items enumeration hold.
        return 0;
    }

    /**
     * returns an enumeration of the table data members.
     *
     */
    public Enumeration getItems() {

        // The no-argument form reads Items.java.util.Enumeration, while getItems(int, int) returns
        // null.
        return ( Enumeration )_getValue( "Items.java.util.Enumeration" );
    }

    public Object get( int param ) {

        return null;
    }

    public void contentsChanged( ContentsChangedEvent param ) {

    }

    public void disableEvents() {

    }

    public void enableEvents() {

    }

    public String[] formatValues( int param1, Object[] param2 ) throws TableException {

        return null;
    }

    /**
     * The getRoot method returns the root node.
     *
     */
    public NodeInterface getRoot() {

        // The root node comes from the keyed values, but getNodeChild and getNodeChildren return
        // null, so tree walking must go through the root's own node methods.
        return ( NodeInterface )_getValue( "Root.com.sas.models.NodeInterface" );
    }

    public int getLevelColumn() {

        // LevelColumn, TextColumn and IndexColumn are independent int keys, each read and written
        // in matching getter and setter pairs.
        return _getIntValue( "LevelColumn.int" );
    }

    public void setLevelColumn( int param ) {

        _setValue( "LevelColumn.int", param );
    }

    public int getTextColumn() {

        return _getIntValue( "TextColumn.int" );
    }

    public void setTextColumn( int param ) {

        _setValue( "TextColumn.int", param );
    }

    public int getIndexColumn() {

        return _getIntValue( "IndexColumn.int" );
    }

    public void setIndexColumn( int param ) {

        _setValue( "IndexColumn.int", param );
    }

    public String getNodeExpandedText() {

        // Node text, expanded text and type are read-only here; no setter in this class writes
        // these keys.
        return ( String )_getValue( "NodeExpandedText.java.lang.String" );
    }

    public String getNodeText() {

        return ( String )_getValue( "NodeText.java.lang.String" );
    }

    public String getNodeType() {

        return ( String )_getValue( "NodeType.java.lang.String" );
    }

    public int countNodeChildren( int param ) {

        // Returns 0 for any argument, while getNodeChildCount reads NodeChildCount.int, so the two
        // counts can differ.
        return 0;
    }

    public int getNodeChildCount() {

        return _getIntValue( "NodeChildCount.int" );
    }

    public boolean isLeafNode() {

        return _getBooleanValue( "LeafNode.boolean" );
    }

    public SimpleNodeInterface getNodeChild( int param ) {

        return null;
    }

    public SimpleNodeInterface[] getNodeChildren( int param1, int param2 ) {

        return null;
    }

    public IconInterface getDefaultIcon() {

        // Each of the four icon getters reads its own key; no setter here writes them, and a null
        // entry comes back as null.
        return ( IconInterface )_getValue( "DefaultIcon.com.sas.visuals.IconInterface" );
    }

    public IconInterface getExpandedIcon() {

        return ( IconInterface )_getValue( "ExpandedIcon.com.sas.visuals.IconInterface" );
    }

    public IconInterface getSelectedIcon() {

        return ( IconInterface )_getValue( "SelectedIcon.com.sas.visuals.IconInterface" );
    }

    public IconInterface getExpandedSelectedIcon() {

        return ( IconInterface )_getValue( "ExpandedSelectedIcon.com.sas.visuals.IconInterface" );
    }
}
