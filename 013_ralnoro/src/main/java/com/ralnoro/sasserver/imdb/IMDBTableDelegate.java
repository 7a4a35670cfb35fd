/*
 * Presents the result of a remote library query as an editable table. Cells, labels and styles are
 * kept in a local SimpleTable, and each edit is turned into a request string of ^-separated tokens
 * that goes out through the GMS handle before the local model changes. setQuery reads the return
 * variables and builds one IMDBColumn per column holding its data set ID and variable ID. For an
 * editable table it also fetches, per data set and row, the value of variable 0 (reported as OBS)
 * and a WHEN value, both kept in updateTable. setRow, setCell, setCells and setColumn send VERIFY
 * then UPDATE, addRow sends UPDATE, and deleteRow sends VERIFY then DELETE, all built from
 * columnInfos and updateTable. setReadOnly(false) must run before setQuery, because it throws once
 * a query is set and it fills updates, which editable queries need.
 */
package com.ralnoro.sasserver.imdb;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.Set;
import com.ralnoro.collection.SortedCollection;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.iom.SASGMS.IGMSAppl;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.SimpleTable;
import com.ralnoro.rmi.gmsstub.GMSStubDelegate;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.util.GenericComparator;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Inherits getGMS from GMSStubDelegate; the handle it returns is cast to IGMSAppl, cached in gms,
 * and passed with every request made through IMDBUtil.DoRequestToArray.
 */
public class IMDBTableDelegate
    extends GMSStubDelegate
{
    /**
     * Holds one name per entry of dataSetIDs, at the same position; setQuery adds the placeholder
     * UNKNOWN and getColumnInfo replaces it with the name the server reports.
     */
    protected transient OrderedCollection   dataSetNames; // key is dataSetNum
    /**
     * Distinct data set IDs as Integer, in the order setQuery first meets them; getColumnInfo
     * looks a data set up here to find the position of its name in dataSetNames.
     */
    protected transient OrderedCollection   dataSetIDs;   // key is dataSetNum
    /**
     * Filled only by setReadOnly, mapping a data set ID string to its WHEN variable; setQuery
     * throws when an editable query names a data set missing here, and clearAllData leaves it
     * untouched.
     */
    protected transient com.ralnoro.collection.Dictionary               updates;     // data sets to be updated and associated
                                                                  // when fields
    protected transient OrderedCollection   columnInfos;  // key is columnNum
    /**
     * True by default via initializeAllData; while true, setQuery fetches no update values, and
     * the edit methods that check isCellsModifiable or isRowsExtendable throw.
     */
    protected transient boolean             readOnly;
    /**
     * Set only inside clearAllData; while true, isRowsDeletable and isColumnsDeletable return true
     * and deleteRow(int) removes the local row without any server request.
     */
    protected transient boolean             clearModel;

    /**
     * Row 0 holds pairs of data set ID and WHEN variable in the sorted order setQuery used; row r
     * (r >= 1) holds, for model row r, each data set's variable 0 value and WHEN value at the same
     * pair positions. Example: with data sets 4 and 9, row 0 is {4, w4, 9, w9} and row 2 holds
     * {obs4, when4, obs9, when9} for model row 2.
     */
    protected transient String[][]          updateTable;  // used for updating library dataset
    /**
     * The query exactly as passed to setQuery, without the appended update pairs; null before the
     * first setQuery and after clearAllData.
     */
    protected transient String              currentQuery;
    /**
     * Only read by getColumnInfoUsed; setColumnInfoUsed throws instead of assigning it.
     */
    protected transient String              columnInfoUsed;

    /**
     * setRow, setCells and setColumn raise this only around their call into delegate; setRow and
     * setCell check it and, while it is true, skip the server request and change only the local
     * model.
     */
    protected transient boolean             updateTableOnly; // model is refreshed in setCell, setRow, set...
                                                             // so, this flag allows us to only perform the library update once.

    /**
     *  returns the last successfully executed query
     */
    public String getQuery()
    {
        // Returns the query before setQuery appended the update pairs; null after clearAllData.
        return currentQuery;
    }

    /**
     *  sets the query expression to the IMDB library then puts the result in the Table model
     */
    public void setQuery(String query)
    {
        // get the return variables of the query
        String[] returnVars = imdb.getReturnVars(query, true);

        // Clearing first drops every column, row and data set entry of the previous query, so the
        // columns rebuilt below are numbered from 1 again; currentQuery is set afterwards because
        // clearAllData resets it to null.
        clearAllData();
        currentQuery = query;

        boolean multiple = false;

        // determine if query is for multiple data sets
        if ( returnVars.length > 0 )
        {
            // A dot in the first return variable marks the multi-data-set form, and that one entry
            // decides the form for the whole query; an empty return list leaves multiple false and
            // records no data set.
            StringTokenizer t = new StringTokenizer( returnVars[0], "." );

            if ( t.countTokens() > 1 )
                multiple = true;
            else
            {
                // single data set: its ID is the second token of the query
                multiple = false;
                // Example: for a query such as x^12^..., nextToken skips x and 12 becomes the only
                // data set ID, used by every column below.
                StringTokenizer t2 = new StringTokenizer( query, "^" );
                t2.nextToken();
                // Integer.valueOf throws NumberFormatException if that second token is not a
                // number.
                dataSetIDs.add( Integer.valueOf( t2.nextToken() ) );
                dataSetNames.add( "UNKNOWN" );
            }
        }

        // setup columns for table model
        for ( int i = 0; i < returnVars.length; i++ )
        {
            // for multiple data sets each return variable is dataSetID.variableID
            if ( multiple )
            {
                // Example: return variable 7.3 gives data set 7 and variable 3; a data set ID seen
                // for the first time is recorded once, with an UNKNOWN name for getColumnInfo to
                // resolve.
                StringTokenizer t = new StringTokenizer( returnVars[i], "." );
                IMDBColumn columnInfo = new IMDBColumn();

                columnInfo.dataSetID = Integer.valueOf( t.nextToken() );
                columnInfo.variableID = Integer.valueOf( t.nextToken() );
                columnInfos.append( i, columnInfo );

                if ( !dataSetIDs.contains( columnInfo.dataSetID ) )
                {
                    dataSetIDs.add( columnInfo.dataSetID );
                    dataSetNames.add( "UNKNOWN" );
                }
            }
            else
            {

                IMDBColumn columnInfo = new IMDBColumn();

                // In the single form each return variable is just a variable ID, and every column
                // shares the data set ID taken from the query.
                columnInfo.dataSetID = (Integer)dataSetIDs.get( 0 );
                columnInfo.variableID = Integer.valueOf(returnVars[i]);
                columnInfos.append( i, columnInfo );
            }
                          
            // Columns go straight into the local model, numbered from 1, with String values and
            // the raw return variable as label; this bypasses this class's addColumn, which always
            // throws.
            delegate.addColumn( i + 1, String.class, null );
            setColumnLabel( i + 1, returnVars[i] );
        }

        // add the updates
        int count = 0;
        // Holds the data set ID and WHEN variable pairs that become updateTable row 0; in
        // read-only mode it stays unfilled.
        String[] updateRow0 = new String[dataSetIDs.count() * 2]; 
        if ( !readOnly )
        {
            // Data set IDs are sorted so the pairs appended to the query, and so the extra result
            // values, come in the same order as the pairs stored in updateRow0.
            SortedCollection sortedDataSetIDs = new SortedCollection( dataSetIDs.getItems(), com.ralnoro.util.GenericComparator.defaultInstance, false );
            for ( int i = 0; i < sortedDataSetIDs.count(); i++ )
            {
                String obs = sortedDataSetIDs.get( i ).toString();
                String when;

                try
                {
                    // A missing entry surfaces as NoSuchElementException from updates.get and
                    // becomes IllegalArgumentException, so an editable query fails before any
                    // request if setReadOnly supplied no WHEN variable for that data set.
                    when = ( String ) updates.get( obs );
                }
                catch ( NoSuchElementException e )
                {
                    String message = RB.getStringResource(RB_KEY, "missingWHEN.ex.txt");
                    throw new IllegalArgumentException( message );
                }

                // Each data set adds two return values after the query's own columns: variable 0
                // and its WHEN variable. Example: IDs 4 and 9 with WHEN variables 2 and 6 append
                // ^4.0^4.2^9.0^9.6, count becomes 4, and updateRow0 becomes {4, 2, 9, 6}.
                query = query + "^" + obs + ".0";
                query = query + "^" + obs + "." + when;

                count += 2;

                updateRow0[ i*2 ] = obs;
                updateRow0[ i*2+1 ] = when; 
            }
        }

        // The last argument is the number of values expected per result row: the query's own
        // columns plus the appended update values.
        String[][] ret2D = imdb.DoRequestToArray( (com.ralnoro.iom.SASGMS.IGMSAppl)getGMS(), query, returnVars.length + count);

        if (!readOnly)
        {
          // One row more than the result, so that updateTable row r lines up with model row r and
          // the header pairs take row 0.
          updateTable = new String[ ret2D.length + 1 ][count];
          updateTable[0] = updateRow0;
        } 

        for ( int i = 0; i < ret2D.length; i++ )
        {
            if (!readOnly)
            {
                // The first returnVars.length values form the visible row and the remaining count
                // values go to updateTable; rows go to delegate directly, so loading never sends
                // an UPDATE back to the server.
                String[] newRow = new String[returnVars.length];

                for (int j = 0; j < returnVars.length; j++)
                    newRow[j] = ret2D[i][j];

                delegate.addRow( i + 1, newRow );

                for (int j = 0; j < count; j++)
                    updateTable[ i + 1][j] = ret2D[i][j + returnVars.length];
            }
            else
            {
                // Read-only results hold only the query's own columns, so each row is added as
                // returned.
                delegate.addRow( i + 1, ret2D[i] );
            }
        }

    }

    /**
     * Columns can only come from setQuery, so adding one through this form always throws;
     * addColumn(int) further down forwards to delegate instead.
     */
    public void addColumn( int indexInternal, Class dataTypeInternal, Object defaultColumnValue )
    {
        throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"columnsExtendableInsertable.ex.txt"));
    }

    public void addRow( int indexInternal, Object[] rowValues )
    {
        
        // Rejects a row whose length differs from the column count, then requires an editable
        // table; isRowsInsertable always returns false, so only indexInternal -1 passes.
        int valuesLength = rowValues.length;

        if ( valuesLength != getColumnCount() )
        {
            String message = RB.getStringResource(RB_KEY,"invalidArraySize.ex.txt");
            throw new IllegalArgumentException( message );
        }

        if ( !isRowsExtendable() )
        {
            String message = RB.getStringResource(RB_KEY,"rowsExtendable.ex.txt");
            throw new IllegalArgumentException( message );
        }

        if ( !isRowsInsertable() && indexInternal != -1 )
        {
            String message = RB.getStringResource(RB_KEY,"rowsInsertable.ex.txt");
            throw new IllegalArgumentException( message );
        }

        // Build object that contains order of datasets and variables for update
        // calls
        AssociationList updateArray = new AssociationList();

        // Each value is paired with its column's variable ID and filed under its column's data set
        // ID, so columns from several data sets produce one UPDATE per data set.
        for ( int i = 0; i < columnInfos.count(); i++ )
        {
            Integer dataSetID = ( ( IMDBColumn ) columnInfos.get( i ) ).dataSetID;
            Object[] value = new Object[2];
            value[0] = ( ( IMDBColumn ) columnInfos.get( i ) ).variableID;
            value[1] = rowValues[i];

            updateArray.add( 0, dataSetID, value );
        }

        // Cycle through update array building the update request for each dataset

        Enumeration e = updateArray.getKeys();
        String request = "";
        while ( e.hasMoreElements() )
        {
            Integer key = ( Integer ) e.nextElement();

            // find the right rows of updateTable using key
            String whenIndex = "";

            // find the associated when variable in the update table
            for ( int i = 0; i < updateTable[0].length; i++, i++ )
            {
                // Row 0 of updateTable is scanned two entries at a time for this data set's ID;
                // the entry after it is the WHEN variable, and setting i to the length ends the
                // scan.
                if ( updateTable[0][i].equalsIgnoreCase( key.toString() ) )
                {
                    whenIndex = updateTable[0][i + 1];
                    i = updateTable[0].length;
                }
            }
            // A new row is requested with relative row -1 and WHEN value 0, followed by one
            // ^variable^value pair per column in the order updateArray returns them. Example: data
            // set 4, WHEN variable 2 and values a and b for variables 5 and 6 give
            // ^UPDATE^4^-1^2^0^5^a^6^b.
            request = request + "^UPDATE^" + key + "^-1";
            request = request + "^" + whenIndex + "^0";

            // Process entries in update array for dataset
            Object[] item = null;
            String last = null;
            try
            {
                for (;;)
                {
                    // Relies on updateArray.get throwing NoSuchElementException once no entry is
                    // left under the key; removing each entry after use is what lets the next get
                    // return the following one.
                    item = ( Object[] ) updateArray.get( key );
                    request = request + "^" + String.valueOf( item[0] ) + "^"
                        + String.valueOf( item[1] );
                    updateArray.remove( item );
                }
            }
            catch ( NoSuchElementException ex )
            {
                // No more entries for this dataset
                last = String.valueOf( item[1] );
                // When the data set's last value is an empty string, an extra ^ is appended after
                // it.
                if ( last.equals( "" ) )
                {
                    request = request + "^";
                }
            }
        }

        // Fix up request and do update
        request = request.substring( 1 );

        try
        {
            // A failure of any type in the request becomes IllegalArgumentException with the
            // updateFailed message, and the local model is left unchanged.
            imdb.DoRequestToArray( (com.ralnoro.iom.SASGMS.IGMSAppl)getGMS(), request, 1 );
        }
        catch (Exception ex)
        {
            String message = RB.getStringResource(RB_KEY,"updateFailed.ex.txt");
            throw new IllegalArgumentException( message );
        }
        
        // Only get here if update succeeded
        indexInternal = delegate.getRowCount() + 1;
        // The local row is appended only after the server accepted the update, at position
        // getRowCount() + 1 whatever index was passed in.
        delegate.addRow( indexInternal, rowValues );
    }

    public void addRow( int indexInternal, Object[] rowValues, int primaryKey )
    {

        // Same checks and request building as addRow(int, Object[]); this form also reads a key
        // from the reply.
        int valuesLength = rowValues.length;

        if ( valuesLength != getColumnCount() )
        {
            String message = RB.getStringResource(RB_KEY,"invalidArraySize.ex.txt");
            throw new IllegalArgumentException( message );
        }

        if ( !isRowsExtendable() )
        {
            String message = RB.getStringResource(RB_KEY,"rowsExtendable.ex.txt");
            throw new IllegalArgumentException( message );
        }

        if ( !isRowsInsertable() && indexInternal != -1 )
        {
            String message = RB.getStringResource(RB_KEY,"rowsInsertable.ex.txt");
            throw new IllegalArgumentException( message );
        }

        // Build object that contains order of datasets and variables for update
        // calls
        AssociationList updateArray = new AssociationList();

        for ( int i = 0; i < columnInfos.count(); i++ )
        {
            Integer dataSetID = ( ( IMDBColumn ) columnInfos.get( i ) ).dataSetID;
            Object[] value = new Object[2];
            value[0] = ( ( IMDBColumn ) columnInfos.get( i ) ).variableID;
            value[1] = rowValues[i];

            updateArray.add( 0, dataSetID, value );
        }

        // Cycle through update array building the update request for each dataset

        Enumeration e = updateArray.getKeys();
        String request = "";
        while ( e.hasMoreElements() )
        {
            Integer key = ( Integer ) e.nextElement();

            // find the right rows of updateTable using key
            String whenIndex = "";

            // find the associated when variable in the update table
            for ( int i = 0; i < updateTable[0].length; i++, i++ )
            {
                if ( updateTable[0][i].equalsIgnoreCase( key.toString() ) )
                {
                    whenIndex = updateTable[0][i + 1];
                    i = updateTable[0].length;
                }
            }
            request = request + "^UPDATE^" + key + "^-1";
            request = request + "^" + whenIndex + "^0";

            // Process entries in update array for dataset
            Object[] item = null;
            String last = null;
            try
            {
                for (;;)
                {
                    item = ( Object[] ) updateArray.get( key );
                    request = request + "^" + String.valueOf( item[0] ) + "^"
                        + String.valueOf( item[1] );
                    updateArray.remove( item );
                }
            }
            catch ( NoSuchElementException ex )
            {
                // No more entries for this dataset
                last = String.valueOf( item[1] );
                if ( last.equals( "" ) )
                {
                    request = request + "^";
                }
            }
        }

        // Fix up request and do update
        request = request.substring( 1 );

        try
        {
            String[][] ret2D = imdb.DoRequestToArray( (com.ralnoro.iom.SASGMS.IGMSAppl)getGMS(), request, 1 );
            // Parse the resulting key
            try
            {
                // The reply's first value is parsed as the new key; a missing or non-numeric value
                // sets primaryKey to 0 rather than failing the add.
                primaryKey = Integer.parseInt( ret2D[0][0] );
            }
            catch (Exception ex)
            {
                primaryKey = 0;
            }            
        }
        catch (Exception ex)
        {
            String message = RB.getStringResource(RB_KEY,"updateFailed.ex.txt");
            throw new IllegalArgumentException( message );
        }
        
        // Only get here if update succeeded
        indexInternal = delegate.getRowCount() + 1;
        delegate.addRow( indexInternal, rowValues );
    }

    /**
     * Local store behind every model getter and the last step of each edit; every server request
     * in the edit methods is sent before this changes.
     */
    protected SimpleTable       delegate = new SimpleTable();
    /**
     * Filled on first use by getGMS.
     */
    protected IGMSAppl gms;
    /**
     * Resolves return variable lists and runs request strings against the GMS handle; created once
     * in the constructor.
     */
    protected IMDBUtil imdb;

    /**
     * Prefix passed with each message key to RB.getStringResource when building exception texts.
     */
    static final String RB_KEY = "IMDB.";

    public IMDBTableDelegate() {
        // Collections and flags are set before imdb exists, so a new instance starts read-only
        // with no query and no updateTable.
        initializeAllData();
        this.imdb = new IMDBUtil();
    }

    /**
     * Returns the GMS remote interface
     */
    public Object getGMS()
    {
        // Fetched from the superclass on first use and cached, so later calls reuse the same
        // handle.
        if ( gms == null )
            gms = (IGMSAppl) super.getGMS();
        return gms;
    }

    /**
     * The model methods from here to the style accessors forward to delegate unchanged; the
     * synchronized ones lock this object, not delegate.
     */
    public synchronized void disableEvents() {
        delegate.disableEvents();
    }

    public synchronized void enableEvents() {
        delegate.enableEvents();
    }

    public synchronized int countColumns(int stopAt) {
        return delegate.countColumns(stopAt);
    }

    public synchronized int countRows(int stopAt) {
        return delegate.countRows(stopAt);
    }

    public synchronized Object getCell(int row, int column) {
        return delegate.getCell(row, column);
    }

    public synchronized Object[][] getCells(int row, int column, int rowCount, int columnCount) {
        return delegate.getCells(row, column, rowCount, columnCount);
    }

    public synchronized Class getCellClass(int rowIndex, int columnIndex) {
        return delegate.getCellClass(rowIndex, columnIndex);
    }

    public synchronized Class[][] getCellClasses(int startRowIndex, int startColumnIndex, int rowCount, int columnCount) {
        return delegate.getCellClasses(startRowIndex, startColumnIndex, rowCount, columnCount);
    }

    public synchronized Object[] getColumn(int column) {
        return delegate.getColumn(column);
    }

    public synchronized int getColumnCount() {
        return delegate.getColumnCount();
    }

    public synchronized void setColumnCount(int numColumns) {
        delegate.setColumnCount(numColumns);
    }

    public synchronized Object[] getRow(int row) {
        return delegate.getRow(row);
    }

    public synchronized int getRowCount() {
        return delegate.getRowCount();
    }

    public boolean isMultipleColumnUpdateSupported() {
        return delegate.isMultipleColumnUpdateSupported();
    }

    public synchronized Object getRowLabel(int rowIndex) {
        return delegate.getRowLabel(rowIndex);
    }

    public synchronized Object[] getRowLabels(int startRowIndex, int rowCount) {
        return delegate.getRowLabels(startRowIndex, rowCount);
    }

    public boolean isRowLabelsModifiable() {
        return delegate.isRowLabelsModifiable();
    }

    public synchronized void setRowLabel(int rowIndex, Object label) {
        delegate.setRowLabel(rowIndex, label);
    }

    public boolean isColumnLabelsSupported() {
        return delegate.isColumnLabelsSupported();
    }

    public synchronized Object getColumnLabel(int columnIndex) {
        return delegate.getColumnLabel(columnIndex);
    }

    public synchronized Object[] getColumnLabels(int startColumnIndex, int columnCount) {
        return delegate.getColumnLabels(startColumnIndex, columnCount);
    }

    public boolean isColumnsLabelSupported() {
        return delegate.isColumnsLabelSupported();
    }

    public boolean isColumnLabelsModifiable() {
        return delegate.isColumnLabelsModifiable();
    }

    public synchronized void setColumnLabel(int columnIndex, Object label) {
        delegate.setColumnLabel(columnIndex, label);
    }

    public synchronized Class[] getColumnClasses(int startColumnIndex, int columnCount) {
        return delegate.getColumnClasses(startColumnIndex, columnCount);
    }

    public synchronized Class[] getColumnClasses() {
        return delegate.getColumnClasses();
    }

    public synchronized Class getColumnClass(int columnIndex) {
        return delegate.getColumnClass(columnIndex);
    }

    /**
     * Unlike the three-argument addColumn and the two-argument addRow, this form and addRow(int)
     * add to the local model with no checks and no server request.
     */
    public synchronized void addColumn(int columnIndex) {
        delegate.addColumn(columnIndex);
    }

    public synchronized void addRow(int rowIndex) {
        delegate.addRow(rowIndex);
    }

    public synchronized Object getColumnDefaultValue(int columnIndex) {
        return delegate.getColumnDefaultValue(columnIndex);
    }

    public synchronized Object[] getColumnDefaultValues(int startColumnIndex, int columnCount) {
        return delegate.getColumnDefaultValues(startColumnIndex, columnCount);
    }

    public synchronized void setColumnDefaultValue(int columnIndex, Object newValue) {
        delegate.setColumnDefaultValue(columnIndex, newValue);
    }

    public synchronized void setColumnClass(int columnIndex, Class newValue) {
        delegate.setColumnClass(columnIndex, newValue);
    }

    public synchronized void setColumnLabelsSupported(boolean newValue) {
        delegate.setColumnLabelsSupported(newValue);
    }

    public synchronized void setRowLabelsSupported(boolean newValue) {
        delegate.setRowLabelsSupported(newValue);
    }

    /**
     * These clear only the local model; nothing is deleted on the server, and columnInfos and
     * updateTable keep their contents.
     */
    public synchronized void deleteAllColumns() {
        delegate.deleteAllColumns();
    }

    public synchronized void deleteAllRows() {
        delegate.deleteAllRows();
    }

    /**
     * Listeners are held by delegate, so they hear about changes made to the local model,
     * including the final step of each edit.
     */
    public void addContentsChangedListener(ContentsChangedListener newValue) {
        delegate.addContentsChangedListener(newValue);
    }

    public void removeContentsChangedListener(ContentsChangedListener newValue) {
        delegate.removeContentsChangedListener(newValue);
    }

    /**
     * @return com.ralnoro.collection.StaticPropertyBagInterface
     */
    public StaticPropertyBagInterface getDefaultCellStyle() {
        return delegate.getDefaultCellStyle();
    }

    /**
     * @param newValue
     *            com.ralnoro.collection.StaticPropertyBagInterface
     */
    public void setDefaultCellStyle(StaticPropertyBagInterface newValue) {
        delegate.setDefaultCellStyle(newValue);
    }

    /**
     * @return com.ralnoro.collection.StaticPropertyBagInterface
     */
    public StaticPropertyBagInterface getDefaultColumnStyle() {
        return delegate.getDefaultColumnStyle();
    }

    /**
     * @param newValue
     *            com.ralnoro.collection.StaticPropertyBagInterface
     */
    public void setDefaultColumnStyle(StaticPropertyBagInterface newValue) {
        delegate.setDefaultColumnStyle(newValue);
    }

    /**
     * @return com.ralnoro.collection.StaticPropertyBagInterface
     */
    public StaticPropertyBagInterface getDefaultLabelStyle() {
        return delegate.getDefaultLabelStyle();
    }

    /**
     * @param newValue
     *            com.ralnoro.collection.StaticPropertyBagInterface
     */
    public void setDefaultLabelStyle(StaticPropertyBagInterface newValue) {
        delegate.setDefaultLabelStyle(newValue);
    }

    /**
     * @return com.ralnoro.collection.StaticPropertyBagInterface
     */
    public StaticPropertyBagInterface getDefaultRowStyle() {
        return delegate.getDefaultRowStyle();
    }

    /**
     * @param newValue
     *            com.ralnoro.collection.StaticPropertyBagInterface
     */
    public void setDefaultRowStyle(StaticPropertyBagInterface newValue) {
        delegate.setDefaultRowStyle(newValue);
    }

    /**
     * @return com.ralnoro.collection.StaticPropertyBagInterface
     */
    public StaticPropertyBagInterface getCellStyle(int rowIndex, int columnIndex) {
        return delegate.getCellStyle(rowIndex, columnIndex);
    }

    /**
     * @return boolean
     */
    public boolean isCellStylesSupported() {
        return delegate.isCellStylesSupported();
    }

    /**
     * @return com.ralnoro.collection.StaticPropertyBagInterface
     */
    public StaticPropertyBagInterface getColumnLabelStyle(int colIndex) {
        return delegate.getColumnLabelStyle(colIndex);
    }

    /**
     * @return boolean
     */
    public boolean isColumnLabelStylesSupported() {
        return delegate.isColumnLabelStylesSupported();
    }

    /**
     * @return com.ralnoro.collection.StaticPropertyBagInterface
     */
    public StaticPropertyBagInterface getColumnStyle(int colIndex) {
        return delegate.getColumnStyle(colIndex);
    }

    /**
     * @return boolean
     */
    public boolean isColumnStylesSupported() {
        return delegate.isColumnStylesSupported();
    }

    /**
     * @return com.ralnoro.collection.StaticPropertyBagInterface
     */
    public StaticPropertyBagInterface getRowLabelStyle(int rowIndex) {
        return delegate.getRowLabelStyle(rowIndex);
    }

    /**
     * @return boolean
     */
    public boolean isRowLabelStylesSupported() {
        return delegate.isRowLabelStylesSupported();
    }

    /**
     * @return boolean
     */
    public boolean isRowLabelsSupported() {
        return delegate.isRowLabelsSupported();
    }

    /**
     * @return com.ralnoro.collection.StaticPropertyBagInterface
     */
    public StaticPropertyBagInterface getRowStyle(int rowIndex) {
        return delegate.getRowStyle(rowIndex);
    }

    /**
     * @return boolean
     */
    public boolean isRowStylesSupported() {
        return delegate.isRowStylesSupported();
    }

    /**
     * @return String[][]
     * @param startRowIndex
     *            int
     * @param startColumnIndex
     *            int
     * @param rowCount
     *            int
     * @param columnCount
     *            int
     */
    public String[][] getFormattedCells(int startRowIndex, int startColumnIndex, int rowCount, int columnCount) {
        // Row and column indexes are 1-based, so values below 1 are rejected before delegate is
        // asked; Message.format puts the bad index into the text.
        if ( startColumnIndex <= 0 )
        {
            String message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
            throw new IndexOutOfBoundsException( Message.format( message, new Integer( startColumnIndex ) ) );
        }

        if ( startRowIndex <= 0 )
        {
            String message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
            throw new IndexOutOfBoundsException( Message.format( message, new Integer( startRowIndex ) ) );
        }

        String[][] cellStrings;
        Object[][] cellObjs = getCells( startRowIndex, startColumnIndex, rowCount, columnCount );
        // The cast succeeds only when the array returned by getCells has runtime type String[][];
        // an Object[][] that merely holds strings throws ClassCastException.
        cellStrings = ( String[][] ) cellObjs;
        return cellStrings;
    }

    /**
     * @param rowIndex
     *            int
     * @param cells
     *            Object[]
     */
    public void setRow(int rowIndex, Object[] cells) {
        // Checks length and write access before anything is sent; while updateTableOnly is set,
        // the server step is skipped and only delegate changes.
        int valuesLength = cells.length;

        if ( valuesLength != getColumnCount() )
        {
            String message = RB.getStringResource(RB_KEY,"invalidArraySize.ex.txt");
            throw new IllegalArgumentException( message );
        }

        if ( !isCellsModifiable() )
        {
            String message = RB.getStringResource(RB_KEY,"invalidAccess.ex.txt");
            throw new IllegalArgumentException( message );
        }

        if ( !updateTableOnly )
        {
            // Build object that contains order of datasets and variables for
            // update calls
            AssociationList updateArray = new AssociationList();

            // Values are grouped per data set exactly as in addRow, so each data set gets one
            // VERIFY and one UPDATE.
            for ( int i = 0; i < columnInfos.count(); i++ )
            {
                Integer dataSetID = ( ( IMDBColumn ) columnInfos.get( i ) ).dataSetID;
                Object[] value = new Object[2];
                value[0] = ( ( IMDBColumn ) columnInfos.get( i ) ).variableID;
                value[1] = cells[i];

                updateArray.add( 0, dataSetID, value );
            }

            // Cycle through update array building query string starting with
            // verify for each dataset
            Enumeration e = updateArray.getKeys();
            String updateRequest = "";
            String verifyRequest = "";
            while ( e.hasMoreElements() )
            {
                Integer key = ( Integer ) e.nextElement();

                // find the right rows of updateTable using key
                String relativeRow = "";
                String whenIndex = "";
                String oldWhenValue = "";

                // updateTable row rowIndex matches model row rowIndex because row 0 holds the
                // header pairs; this data set's stored variable 0 value and WHEN value are read
                // from its pair.
                for ( int i = 0; i < updateTable[0].length; i++, i++ )
                {
                    if ( updateTable[0][i].equalsIgnoreCase( key.toString() ) )
                    {
                        relativeRow = updateTable[rowIndex][i];
                        whenIndex = updateTable[0][i + 1];
                        oldWhenValue = updateTable[rowIndex][i + 1];
                        i = updateTable[0].length;
                    }
                }

                // Example: data set 4 with WHEN variable 2 and stored values 17 and 3 for this row
                // gives ^VERIFY^4^0^EQ^17^2^EQ^3, asking that variable 0 equal 17 and variable 2
                // equal 3.
                verifyRequest = verifyRequest + "^VERIFY^" + key + "^" + "0^"
                    + "EQ^" + relativeRow + "^" + whenIndex + "^" + "EQ^"
                    + oldWhenValue;

                // The UPDATE addresses the same relative row and carries the old WHEN value,
                // followed by one ^variable^value pair per column of this data set.
                updateRequest = updateRequest + "^" + "UPDATE^" + key + "^"
                    + relativeRow;
                updateRequest = updateRequest + "^" + whenIndex + "^"
                    + oldWhenValue;

                // Process entries in update array for dataset
                Object[] item = null;
                String last = null;
                try
                {
                    for (;;)
                    {
                        item = ( Object[] ) updateArray.get( key );
                        updateRequest = updateRequest + "^"
                            + String.valueOf( item[0] ) + "^" + String.valueOf( item[1] );
                        updateArray.remove( item );
                    }
                }
                catch ( NoSuchElementException ex )
                {
                    // No more entries for this dataset
                    last = String.valueOf( item[1] );
                    if ( last.equals( "" ) )
                    {
                        updateRequest = updateRequest + "^";
                    }
                }
            }

            // Fix up request and do update
            verifyRequest = verifyRequest.substring( 1 );
            // Only the VERIFY part loses its leading ^; the UPDATE part keeps its own, which joins
            // the two, so all checks precede all updates in one request, as in
            // VERIFY^4^0^EQ^17^2^EQ^3^UPDATE^4^17^2^3^5^x.
            String request = verifyRequest + updateRequest;

            try
            {
                imdb.DoRequestToArray( (com.ralnoro.iom.SASGMS.IGMSAppl)getGMS(), request, 1 );
            }
            catch (Exception ex)
            {
                String message = RB.getStringResource(RB_KEY,"updateFailed.ex.txt");
                throw new IllegalArgumentException( message );
            }
        }

        // Only get here if update succeeded
        updateTableOnly = true; 
        // The flag is raised around delegate.setRow so that setRow or setCell, if entered during
        // it, change only the local model.
        delegate.setRow( rowIndex, cells );
        updateTableOnly = false;
    }

    /**
     * @param rowIndex
     *            int
     */
    public void setCell(int rowIndex, int columnIndex, Object value) {
        if ( !isCellsModifiable() )
        {
            String message = RB.getStringResource(RB_KEY,"invalidAccess.ex.txt");
            throw new IllegalArgumentException( message );
        }

        if ( !updateTableOnly )
        {
            // columnIndex is 1-based while columnInfos is zero-based, hence the - 1.
            Integer dataSetID = ( ( IMDBColumn ) columnInfos
                .get( columnIndex - 1 ) ).dataSetID;
            Integer variableID = ( ( IMDBColumn ) columnInfos
                .get( columnIndex - 1 ) ).variableID;

            // find the right rows of updateTable using key
            String request = "";
            String relativeRow = "";
            String whenIndex = "";
            String oldWhenValue = "";

            // Same pair lookup as setRow: row 0 gives the WHEN variable, row rowIndex gives the
            // stored variable 0 value and old WHEN value.
            for ( int i = 0; i < updateTable[0].length; i++, i++ )
            {
                if ( updateTable[0][i].equalsIgnoreCase( dataSetID.toString() ) )
                {
                    relativeRow = updateTable[rowIndex][i];
                    whenIndex = updateTable[0][i + 1];
                    oldWhenValue = updateTable[rowIndex][i + 1];
                    i = updateTable[0].length;
                }
            }

            // One request carries the VERIFY followed by the UPDATE. Example: data set 4, variable
            // 5, WHEN variable 2, stored 17 and 3, value x give
            // VERIFY^4^0^EQ^17^2^EQ^3^UPDATE^4^17^2^3^5^x.
            request = "VERIFY^" + dataSetID + "^" + "0^" + "EQ^" + relativeRow
                + "^" + whenIndex + "^" + "EQ^" + oldWhenValue;

            request = request + "^" + "UPDATE^" + dataSetID + "^" + relativeRow;
            request = request + "^" + whenIndex + "^" + oldWhenValue;
            // value is joined by string concatenation, so a null value is sent as the text null.
            request = request + "^" + variableID + "^" + value;

            try
            {
                imdb.DoRequestToArray( (com.ralnoro.iom.SASGMS.IGMSAppl)getGMS(), request, 1 );
            }
            catch (Exception ex)
            {
                String message = RB.getStringResource(RB_KEY,"updateFailed.ex.txt");
                throw new IllegalArgumentException( message );
            }
        } 
        
        // Only get here if the update succeeded
        delegate.setCell( rowIndex, columnIndex, value );
    }

    /**
     * @return boolean
     */
    public boolean isRowsInsertable() {
        // Always false, so addRow accepts only index -1 and rows always go to the end.
        return false;
    }

    /**
     * @return String
     */
    public String getColumnInfoUsed() {
        return this.columnInfoUsed;
    }

    /**
     * @return String
     */
    public String getFormattedCell(int rowIndex, int columnIndex) throws TableException 
    {
        // toString is called directly, so a null cell throws NullPointerException.
        Object cellObj = getCell( rowIndex, columnIndex );
        String cellString = cellObj.toString();
        return cellString;
    }

    /**
     * @param rowIndex
     *            int
     * @param values
     *            String[]
     */
    public void setFormattedRow(int rowIndex, String[] values) {
        // The strings are passed as row values, so this goes through setRow's full server update.
        setRow( rowIndex, values );
    }

    /**
     * @return int
     * @param name
     *            String
     */
    public int getColumnIndex(String name) throws TableException, IllegalArgumentException  {
        int columnCount, index;
        boolean found;

        columnCount = getColumnCount();
        found = false;
        // The break leaves the loop before index++ runs, so index keeps the matching 1-based
        // column; with three columns and a match on the second, 2 is returned. Names come from
        // getColumnInfo, which may ask the server for each column until its name is cached.
        for ( index = 1; ( !found && index <= columnCount ); index++ )
            if ( name.equalsIgnoreCase( ( String ) getColumnInfo( index, "NAME" ) ) )
            {
                found = true;
                break;
            }

        // No case-insensitive match throws IllegalArgumentException with no message.
        if ( !found )
            throw new IllegalArgumentException(  );

        return index;
    }

    /**
     * @param columnIndex
     *            int
     * @param values
     *            String[]
     */
    public void setFormattedColumn(int columnIndex, String[] values) {
        // Goes through setColumn, which sends one VERIFY and UPDATE per model row.
        setColumn( columnIndex, values );
    }

    /**
     * @return boolean
     */
    public boolean isColumnsRedefinable() {
        return false;
    }

    /**
     * @param numberOfBlocks
     *            int
     */
    public void setBufferBlocks(int numberOfBlocks) {
        // Buffer settings are not supported; this and the other buffer methods below throw
        // RuntimeException naming the method.
        throw new RuntimeException( "IMDBTable::setBufferBlocks()" );
    }

    /**
     * @return Object
     * @param index
     *            int
     * @param columnInfoName
     *            String
     */
    public Object getColumnInfo(int index, String columnInfoName) throws TableException 
    {
        int columnIndex;
        Object columnInfo;
        String Index, request;
        Integer fileID, variableID;

        // index is 1-based like the model columns, so columnInfos is read at index - 1.
        fileID = ( ( IMDBColumn ) columnInfos.get( index - 1 ) ).dataSetID;
        variableID = ( ( IMDBColumn ) columnInfos.get( index - 1 ) ).variableID;


        // special test to handle OBS column
        if (fileID.intValue() == 0)
            return null;

        // Variable 0 is the OBS column: its name is the fixed string OBS, and every other kind of
        // information is null, with no server call.
        if (variableID.intValue() == 0)
        {
           if (columnInfoName.equalsIgnoreCase( "NAME" ) )
              return "OBS";
           else
              return null;
        }

        // The position of fileID in dataSetIDs is also the position of its name in dataSetNames.
        int iData = dataSetIDs.getIndex( fileID, 0 );
        String dataSetName = ( String ) dataSetNames.get( iData );

        // check for unknown dataset names
        if (dataSetName.equalsIgnoreCase( "UNKNOWN" ) )
        {
            // Unknown dataset name - make a call to the server to get it
            request = "DSNAMES^DSID";
            // DSNAMES^DSID is asked for two values per row, a name and an ID; the row whose ID
            // matches fileID supplies the name, which replaces UNKNOWN so later calls skip this
            // request. If no row matches, UNKNOWN stays and is used as the name below.
            String[][] ret2D = imdb.DoRequestToArray( (com.ralnoro.iom.SASGMS.IGMSAppl)getGMS(), request, 2 );
            boolean found = false;

            for ( int i = 0; ( !found && i < ret2D.length ); i++ )
                if ( ret2D[i][1].equalsIgnoreCase( fileID.toString() ) )
                {
                    found = true;
                    dataSetName = ret2D[i][0];

                    //store name in local cache
                    dataSetNames.set( iData, dataSetName );
                }
        }

        // The table name is already known
        if ( columnInfoName.equalsIgnoreCase( "TABLE" ) )
        {
            // TABLE needs no further request once the data set name is known.
            columnInfo = dataSetName;

            // Ret with what I have
            return columnInfo;
        }

        // NAME asks for two values per variable, the name and the variable ID; TYPE and any other
        // information name ask for three, with the requested item third. A cached name or type
        // returns without a server call, but other kinds are fetched every time.
        if ( columnInfoName.equalsIgnoreCase( "NAME" ) )
        {
            // set up name of desired column information to be returned
            String columnName = ( ( IMDBColumn ) columnInfos.get( index - 1 ) ).columnName;

            // Return the cached value
            if ( columnName != null )
            {
                columnInfo = columnName;
                return columnInfo;
            }

            // set index to 2 b/c were returning two items
            columnIndex = 2;
            request = "VARNAMES^" + dataSetName + "^VARID"; 
        }
        else if ( columnInfoName.equalsIgnoreCase( "TYPE" ) )
        {
            // set up type of desired column information to be returned
            String columnType = ( ( IMDBColumn ) columnInfos.get( index - 1 ) ).columnType;

            // Return the cached value
            if ( columnType != null )
            {
                columnInfo = columnType;
                return columnInfo;
            }
            
            columnIndex = 3;
            request = "VARNAMES^" + dataSetName + "^VARID^" + columnInfoName;
        }
        else
        {
            columnIndex = 3;
            request = "VARNAMES^" + dataSetName + "^VARID^" + columnInfoName;
        }

        // The reply lists every variable of the data set, so one call can fill the cache of
        // several columns of that data set.
        String[][] ret2D = imdb.DoRequestToArray( (com.ralnoro.iom.SASGMS.IGMSAppl)getGMS(), request, columnIndex );

        // find the row for this variable and cache the result for matching columns

        int position = -1;
        Index = variableID.toString();
        for ( int i = 0; i < ret2D.length; i++ )
        {
            // If the variable ID appears in more than one reply row, the last matching row is the
            // one returned.
            if ( ret2D[i][1].equalsIgnoreCase( Index ) )
            {
                position = i;
            }

            // loop all columns and set the each column to have its new name
            // similar to what the other delegate methods do
            for ( int j = 0, count = columnInfos.count(); j < count; j++ )
            {
                // For each reply row only the first column with this data set and variable ID is
                // updated, since the break leaves the inner loop; kinds other than NAME and TYPE
                // are never cached.
                if ( fileID == ( ( IMDBColumn ) columnInfos.get( j ) ).dataSetID
                    && ret2D[i][1].equalsIgnoreCase( String.valueOf( ( ( IMDBColumn ) columnInfos.get( j ) ).variableID ) ) )
                {
                    IMDBColumn column = ( ( IMDBColumn ) columnInfos.get( j ) );

                    // set the column information so that a request for this
                    // column information does not require a server call.
                    if ( columnInfoName.equalsIgnoreCase( "NAME" ) )
                    {
                        column.columnName = ret2D[i][0];
                    }
                    else if ( columnInfoName.equalsIgnoreCase( "TYPE" ) )
                    {
                        column.columnType = ret2D[i][2];
                    }

                    break;
                }
            }
        }

        // ret with what I got from server
        if ( columnIndex == 2 ) 
            // if we got name back
            columnInfo = ret2D[position][0];
        else
            // If we got type back
            columnInfo = ret2D[position][2];

        // Example: for a NAME request on variable 5, a reply row {AGE, 5} returns AGE and stores
        // it as that column's cached name.
        return columnInfo;
    }

    public void commitRow() {
        throw new RuntimeException( "IMDBTable::commitRow()" );
    }

    /**
     * @return boolean - only if user is allowed to change values
     */
    public boolean isMultipleRowUpdateSupported() {
        // Multi-row updates are offered exactly when cells are editable, matching the batched
        // VERIFY/UPDATE requests of setCells and setColumn.
        return isCellsModifiable();
    }

    /**
     * @param columnInfoUsed
     *            String
     */
    public void setColumnInfoUsed(String columnInfoUsed) throws TableException {
        throw new RuntimeException( "IMDBTable::setColumnInfoUsed()" );
    }

    /**
     * @param startRowIndex
     *            int
     * @param startColumnIndex
     *            int
     * @param rowCount
     *            int
     * @param columnCount
     *            int
     * @param values
     *            Object[][]
     */
    public void setCells( int startRowIndex, int startColumnIndex, int rowCount, int columnCount, Object[][] values )
    {
        // Only write access is checked; unlike setRow, neither updateTableOnly nor the array sizes
        // are tested before the request is built.
        if ( !isCellsModifiable() )
        {
            String message = RB.getStringResource( RB_KEY, "invalidAccess.ex.txt" );
            throw new IllegalArgumentException( message );
        }

        // Build object that contains order of datasets and variables for update calls
        AssociationList updateArray = new AssociationList();

        // startColumnIndex is 1-based, so columnInfos is read at i - 1 and each row of values at
        // i - startColumnIndex. rowCount must not exceed values.length.
        for ( int i = startColumnIndex; i < ( startColumnIndex + columnCount ); i++ )
        {
            // Each entry pairs a variable ID with that column's slice of values, one per row.
            // Example: startColumnIndex 2, columnCount 2 and rowCount 3 build two entries, each
            // holding values[0..2] at positions 0 and 1.
            Integer dataSetID = ( ( IMDBColumn ) columnInfos.get( i - 1 ) ).dataSetID;
            Object[] value = new Object[2];
            value[0] = ( ( IMDBColumn ) columnInfos.get( i - 1 ) ).variableID;

            Object[] singleColumn = new Object[rowCount];
            for ( int j = 0; j < rowCount; j++ )
            {
                singleColumn[j] = values[j][i - startColumnIndex];
            }

            value[1] = singleColumn;

            updateArray.add( 0, dataSetID, value );
        }

        // Cycle through update array building query string starting with verify for each dataset
        Enumeration e = updateArray.getKeys();
        String updateRequest = "";
        String verifyRequest = "";
        while ( e.hasMoreElements() )
        {
            Integer key = ( Integer ) e.nextElement();

            // find the right rows of updateTable using key
            String[] relativeRows = new String[rowCount];
            String whenIndex = "";
            String[] oldWhenValues = new String[rowCount];

            for ( int i = 0; i < updateTable[0].length; i++, i++ )
            {
                if ( updateTable[0][i].equalsIgnoreCase( key.toString() ) )
                {
                    // The WHEN variable comes from row 0, and one relative row and old WHEN value
                    // is kept per edited row.
                    whenIndex = updateTable[0][i + 1];

                    for ( int j = 0; j < rowCount; j++ )
                    {
                        // Pair data is read from the data rows starting at startRowIndex.
                        relativeRows[j] = updateTable[startRowIndex + j][i];
                        oldWhenValues[j] = updateTable[startRowIndex + j][i + 1];
                    }
                    i = updateTable[0].length;
                }
            }

            // Entries for the key are pulled and removed once, then reused for every row
            OrderedCollection entries = new OrderedCollection();
            // Collection stops when get returns null or throws NoSuchElementException, so either
            // way of signalling an empty key ends the loop.
            try
            {
                for ( ;; )
                {
                    Object[] entry = ( Object[] ) updateArray.get( key );
                    if ( entry == null )
                        break;
                    entries.add( entry );
                    updateArray.remove( entry );
                }
            }
            catch ( NoSuchElementException ex )
            {
                // No more entries for this dataset
            }

            // Example: rows 2 and 3 of data set 4 with WHEN variable 2 give two VERIFY clauses and
            // two UPDATE clauses, each UPDATE followed by one ^variable^value pair per collected
            // entry.
            for ( int j = 0; j < rowCount; j++ )
            {
                verifyRequest = verifyRequest + "^VERIFY^" + key + "^" + "0^" + "EQ^" + relativeRows[j] + "^"
                    + whenIndex + "^" + "EQ^" + oldWhenValues[j];

                updateRequest = updateRequest + "^" + "UPDATE^" + key + "^" + relativeRows[j];
                updateRequest = updateRequest + "^" + whenIndex + "^" + oldWhenValues[j];

                // Process entries in update array for dataset
                Object[] item = null;
                String last = null;
                for ( int k = 0; k < entries.count(); k++ )
                {
                    item = ( Object[] ) entries.get( k );
                    // item[1] is here the column's array of row values, so element j is this row's
                    // value.
                    updateRequest = updateRequest + "^" + String.valueOf( item[0] ) + "^"
                        + String.valueOf( ( ( Object[] ) item[1] )[j] );
                }
                last = String.valueOf( item[1] );
                if ( last.equals( "" ) )
                {
                    updateRequest = updateRequest + "^";
                }
            }
        }

        // Fix up request and do update
        verifyRequest = verifyRequest.substring( 1 );
        // All VERIFY clauses for every data set and row precede all UPDATE clauses, sent as one
        // request; on failure nothing local changes.
        String request = verifyRequest + updateRequest;

        try
        {
            imdb.DoRequestToArray( (com.ralnoro.iom.SASGMS.IGMSAppl)getGMS(), request, 1 );
        }
        catch ( Exception ex )
        {
            String message = RB.getStringResource( RB_KEY, "updateFailed.ex.txt" );
            throw new IllegalArgumentException( message );
        }

        // Only get here if the update succeeded
        updateTableOnly = true;
        // setCells does not check updateTableOnly itself; raising it here only affects setRow or
        // setCell if they are entered during delegate.setCells.
        delegate.setCells( startRowIndex, startColumnIndex, rowCount, columnCount, values );
        updateTableOnly = false;
    }

    /**
     * @return boolean -- only if user is allowed to update the underlying
     *         model/dataset
     */
    public boolean isCellsModifiable() {
        // Editability is simply the inverse of readOnly.
        return isReadOnly() ? false : true;
    }

    public void setFormattedCell( int rowIndex, int columnIndex, String value )
    {
        setCell( rowIndex, columnIndex, value );

    }

    /**
     * @return boolean
     */
    public boolean isRowsLabelSupported() {
        return false;
    }

    /**
     * @return boolean
     */
    public boolean isRowsDeletable() {
        
        // During clearAllData rows count as deletable even for a read-only table.
        if (clearModel)
          return true;

        return isCellsModifiable();
    }

    /**
     * @return boolean
     */
    public boolean isColumnsDeletable() {

        // Columns are deletable only while clearModel is set; at any other time deleteColumn
        // throws.
        if (clearModel)
          return true;

        return false;
    }

    /**
     * @return java.lang.String - the where clause
     */
    public String getWhere() {
        // The where clause and the query are the same string, so setWhere reloads everything
        // through setQuery.
        return getQuery();
    }

    /**
     * @param where
     *            java.lang.String
     */
    public void setWhere(String where) {
        setQuery( where );
    }

    /**
     * @param columnIndex
     *            int
     * @param cells
     *            Object[]
     */
    public void setColumn(int columnIndex, Object[] cells) {
        if ( !isCellsModifiable() )
        {
            String message = RB.getStringResource(RB_KEY,"invalidAccess.ex.txt");
            throw new IllegalArgumentException( message );
        }

        Integer dataSetID = ( ( IMDBColumn ) columnInfos
                .get( columnIndex - 1 ) ).dataSetID;
        Integer variableID = ( ( IMDBColumn ) columnInfos
                .get( columnIndex - 1 ) ).variableID;

        // find the right rows of updateTable using key
        String request = "";
        String relativeRow = "";
        String whenIndex = "";
        String oldWhenValue = "";

        // This column's data set pair is looked up in row 0, and its relative row and old WHEN
        // value are read from that pair in each data row.
        int pair = 0;
        for ( int i = 0; i < updateTable[0].length; i++, i++ )
        {
            if ( updateTable[0][i].equalsIgnoreCase( dataSetID.toString() ) )
            {
                pair = i;
                i = updateTable[0].length;
            }
        }
        // The WHEN variable is the same for every row of the column.
        whenIndex = updateTable[0][pair + 1];

        String updateRequest = "";
        String verifyRequest = "";

        // Every model row is sent, so cells must hold at least getRowCount() values; cells[i] goes
        // with updateTable row i + 1. Example: two rows of data set 4, variable 5, WHEN variable 2
        // give
        // VERIFY^4^0^EQ^r1^2^EQ^o1^VERIFY^4^0^EQ^r2^2^EQ^o2^UPDATE^4^r1^2^o1^5^c0^UPDATE^4^r2^2^o2^5^c1.
        for (int i=0; i<getRowCount(); i++)
        {
          relativeRow = updateTable[i+1][pair];
          oldWhenValue = updateTable[i+1][pair + 1];

          verifyRequest = verifyRequest + "^" + "VERIFY^" + dataSetID + "^"
                + "0^" + "EQ^" + relativeRow + "^" + whenIndex + "^" + "EQ^"
                + oldWhenValue;

          updateRequest = updateRequest + "^" + "UPDATE^" + dataSetID + "^"
                + relativeRow;

          updateRequest = updateRequest + "^" + whenIndex + "^" + oldWhenValue;

          updateRequest = updateRequest + "^" + variableID + "^" + cells[i];
        }


        // Fix up request and do update
        verifyRequest = verifyRequest.substring( 1 );
        // The UPDATE part keeps its leading ^, which joins it to the VERIFY part.
        request = verifyRequest + updateRequest;

        try
        {
            imdb.DoRequestToArray( (com.ralnoro.iom.SASGMS.IGMSAppl)getGMS(), request, 1 );
        }
        catch (Exception ex)
        {
            String message = RB.getStringResource(RB_KEY,"updateFailed.ex.txt");
            throw new IllegalArgumentException( message );
        }

        // Only get here if update succeeded
        updateTableOnly = true; 
        // The flag is raised only around the local change, as in setRow.
        delegate.setColumn( columnIndex, cells );
        updateTableOnly = false;
    }

    /**
     * @param rowIndex
     *            int
     */
    public void deleteRow(int rowIndex) {
        // While clearModel is set, the row is removed locally only, with no checks and no request.
        if ( clearModel == true )
        {
           delegate.deleteRow( rowIndex );
           return;
        }

        if ( !isCellsModifiable() )
        {
            String message = RB.getStringResource(RB_KEY,"invalidAccess.ex.txt");
            throw new IllegalArgumentException( message );
        }

        // A Set keeps each data set ID once even when several columns share it, so each data set
        // gets one delete.
        Set files = new Set();

        for ( int i = 0; i < columnInfos.count(); i++ )
        {
            Integer dataSetID = ( ( IMDBColumn ) columnInfos.get( i ) ).dataSetID;
            files.add( dataSetID );
        }

        Enumeration e = files.getItems();
        while ( e.hasMoreElements() )
        {
            Integer key = ( Integer ) e.nextElement();

            // find the right rows of updateTable using key
            String relativeRow = "";
            String whenIndex = "";
            String oldWhenValue = "";
            String request = "";

            for ( int i = 0; i < updateTable[0].length; i++, i++ )
            {
                if ( updateTable[0][i].equalsIgnoreCase( key.toString() ) )
                {
                    relativeRow = updateTable[rowIndex][i];
                    whenIndex = updateTable[0][i + 1];
                    oldWhenValue = updateTable[rowIndex][i + 1];
                    i = updateTable[0].length;
                }
            }

            // Example: data set 4 with stored 17 and 3 for this row and WHEN variable 2 gives
            // VERIFY^4^0^EQ^17^2^EQ^3^DELETE^4^17.
            request = request + "VERIFY^" + key + "^" + "0^" + "EQ^"
                + relativeRow + "^" + whenIndex + "^" + "EQ^" + oldWhenValue;

            request = request + "^" + "DELETE^" + key + "^" + relativeRow;

            try
            {
                // Each data set is its own request; if one fails, the requests of data sets before
                // it have already been sent and the local row stays.
                imdb.DoRequestToArray( (com.ralnoro.iom.SASGMS.IGMSAppl)getGMS(), request, 1 );
            }
            catch (Exception ex)
            {
                String message = RB.getStringResource(RB_KEY,"updateFailed.ex.txt");
                throw new IllegalArgumentException( message );
            }
        }

        // Only get here if update succeeded
        delegate.deleteRow( rowIndex );
        // Dropping the updateTable row after the model row keeps updateTable row r aligned with
        // model row r for later edits.
        removeUpdateTableRow( rowIndex );
    }

    /**
     * @param rowIndex
     *            int
     * @param filesIncludedInDeletion
     *            OrderedCollection
     */
    public void deleteRow(int rowIndex, OrderedCollection filesIncludedInDeletion) {
        // Unlike deleteRow(int), there is no clearModel shortcut here.
        if ( !isCellsModifiable() )
        {
            String message = RB.getStringResource(RB_KEY,"invalidAccess.ex.txt");
            throw new IllegalArgumentException( message );
        }

        Set files = new Set();

        for ( int i = 0; i < columnInfos.count(); i++ )
        {
            Integer dataSetID = ( ( IMDBColumn ) columnInfos.get( i ) ).dataSetID;

            // Only data sets listed in filesIncludedInDeletion get a DELETE request; the whole
            // local row is still removed afterwards.
            if ( filesIncludedInDeletion.contains( dataSetID ) )
                files.add( dataSetID );
        }

        Enumeration e = files.getItems();
        while ( e.hasMoreElements() )
        {
            Integer key = ( Integer ) e.nextElement();

            // find the right rows of updateTable using key
            String relativeRow = "";
            String whenIndex = "";
            String oldWhenValue = "";
            String request = "";

            for ( int i = 0; i < updateTable[0].length; i++, i++ )
            {
                if ( updateTable[0][i].equalsIgnoreCase( key.toString() ) )
                {
                    relativeRow = updateTable[rowIndex][i];
                    whenIndex = updateTable[0][i + 1];
                    oldWhenValue = updateTable[rowIndex][i + 1];
                    i = updateTable[0].length;
                }
            }

            request = request + "VERIFY^" + key + "^" + "0^" + "EQ^"
                + relativeRow + "^" + whenIndex + "^" + "EQ^" + oldWhenValue;

            request = request + "^" + "DELETE^" + key + "^" + relativeRow;

            try
            {
                imdb.DoRequestToArray( (com.ralnoro.iom.SASGMS.IGMSAppl)getGMS(), request, 1 );
            }
            catch (Exception ex)
            {
                String message = RB.getStringResource(RB_KEY,"updateFailed.ex.txt");
                throw new IllegalArgumentException( message );
            }
        }

        // Only get here if the delete succeeded
        delegate.deleteRow( rowIndex );
        removeUpdateTableRow( rowIndex );
    }

    /**
     * @return boolean - add a row to the end of the data source, not to the end
     *         of the buffer or the end of the Table.
     */
    public boolean isRowsExtendable() 
    {
        // Appending rows is allowed exactly when cells are editable.
        return isCellsModifiable();
    }

    /**
     * @return String[]
     * @param rowIndex
     *            int
     */
    public String[] getFormattedRow(int rowIndex) 
    {
        Object[] rowObj = getRow( rowIndex );
        String[] rowString = new String[rowObj.length];
        
        for ( int i = 0; i < rowObj.length; i++ )
        {
          // toString is called on each value, so a null cell throws NullPointerException;
          // getFormattedColumn follows the same rule.
          rowString[i] = rowObj[i].toString();
        }

        return rowString;
    }

    /**
     * @return boolean
     */
    public boolean isColumnsExtendable() {
        return false;
    }

    /**
     * @param bufferHints
     *            com.ralnoro.models.BufferHints
     */
    public void useBufferHints(BufferHints bufferHints) {
        throw new RuntimeException( "IMDBTable::useBufferHints()" );
    }

    /**
     * @return String[]
     * @param columnIndex
     *            int
     */
    public String[] getFormattedColumn(int columnIndex) 
    {
        Object[] columnObj = getColumn( columnIndex );
        String[] columnString = new String[columnObj.length];

        for ( int i = 0; i < columnObj.length; i++ )
        {
            columnString[i] = columnObj[i].toString();
        }

        return columnString;
    }

    /**
     * @param columnIndex
     *            int
     */
    public void deleteColumn(int columnIndex) {
        if ( !isColumnsDeletable() )
        {
            String message = RB.getStringResource(RB_KEY,"columnsDeletable.ex.txt");
            throw new IllegalArgumentException( message );
        }
        delegate.deleteColumn( columnIndex );
    }

    /**
     * @param newReadOnly
     *            boolean
     */
    public void setReadOnly(boolean newReadOnly)
    {
        // A query already set makes this throw, so the mode must be chosen before setQuery.
        if ( currentQuery != null )
        {
            String message = RB.getStringResource( RB_KEY, "setReadOnlyFailed.ex.txt" );
            throw new IllegalArgumentException( message );
        }

        this.readOnly = newReadOnly;

        // The fixed request is sent whatever newReadOnly is, and asks for two values per reply
        // row.
        String requestUpdateInfo = "select^0^3^UPEQ^WHEN^return^2^4";
        String[][] result = imdb.DoRequestToArray( (com.ralnoro.iom.SASGMS.IGMSAppl)getGMS(), requestUpdateInfo, 2 );

        // Each reply row's first value becomes the key and the second the WHEN variable; setQuery
        // looks entries up by data set ID string.
        for ( int j = 0; j < result.length; j++ )
            updates.set( result[j][0], result[j][1] );
    }

    public void close() {
        throw new RuntimeException( "IMDBTable::close()" );
    }

    /**
     * @return boolean
     */
    public boolean isColumnsInsertable() {
        return false;
    }

    /**
     * @param columnNames
     *            String[]
     */
    public void setDisplayedColumns(String[] columnNames) {
        throw new RuntimeException( "IMDBTable::setDisplayedColumns()" );
    }

    /**
     * @return int
     */
    public int count() {
        throw new RuntimeException( "IMDBTable::count()" );
    }

    /**
     * @return int
     */
    public int getBufferBlocks() {
        throw new RuntimeException( "IMDBTable::getBufferBlocks()" );
    }

    /**
     * @return int
     */
    public int getBufferSize() {
        throw new RuntimeException( "IMDBTable::getBufferSize()" );
    }

    /**
     * @param size
     *            int
     */
    public void setBufferSize(int size) {
        throw new RuntimeException( "IMDBTable::setBufferSize()" );
    }

    /**
     * @return String[]
     */
    public String[] getDisplayedColumns() {
        throw new RuntimeException( "IMDBTable::getDisplayedColumns()" );
    }

    public void refresh() {
        // Rebuilds columns, rows and updateTable from the same query, so later VERIFY clauses
        // compare against fresh WHEN values; anything present only in the local model is dropped.
        setQuery( currentQuery );
    }

    /**
     * @return String[]
     */
    public String[] getColumnInfoNames() throws TableException 
    {
        throw new RuntimeException("IMDBTable::getColumnInfoNames()");
    }

    /**
     * @return boolean
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * @param startRowIndex
     *            int
     * @param startColumnIndex
     *            int
     * @param rowCount
     *            int
     * @param columnCount
     *            int
     * @param values
     *            String[][]
     */
    public void setFormattedCells(int startRowIndex, int startColumnIndex, int rowCount, int columnCount, String[][] values) {
        setCells( startRowIndex, startColumnIndex, rowCount, columnCount, values );
    }

    protected synchronized void initializeAllData() 
    {
        // updateTable is not created here; it first exists after setQuery runs on an editable
        // table.
        columnInfos = new OrderedCollection();
        dataSetNames = new OrderedCollection();
        dataSetIDs = new OrderedCollection();
        updates = new com.ralnoro.collection.Dictionary();

        readOnly = true;
        clearModel = false;
        currentQuery = null;
        updateTableOnly = false;
    }

    protected synchronized void clearAllData() 
    {
        // updates and updateTable are kept; setQuery replaces updateTable only when the table is
        // editable.
        columnInfos.removeAll();
        dataSetNames.removeAll();
        dataSetIDs.removeAll();
        // clearModel is raised only around the two delegate calls and lowered right after.
        clearModel = true;
        delegate.deleteAllRows();
        delegate.deleteAllColumns();
        clearModel = false;
        currentQuery = null;
    }

    /**
     * Drops the updateTable row of a deleted model row, so later rows stay aligned with the model.
     */
    private void removeUpdateTableRow( int rowIndex )
    {
        // Nothing happens when no updateTable exists or the index is past its end.
        if ( updateTable == null || rowIndex >= updateTable.length )
            return;
        // Example: length 4 (header plus three rows) and rowIndex 2 copy rows 0 and 1, then row 3
        // into position 2, leaving length 3.
        String[][] shifted = new String[updateTable.length - 1][];
        System.arraycopy( updateTable, 0, shifted, 0, rowIndex );
        System.arraycopy( updateTable, rowIndex + 1, shifted, rowIndex, updateTable.length - rowIndex - 1 );
        updateTable = shifted;
    }
}
