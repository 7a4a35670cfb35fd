package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsMetadataTableColumn;
import com.ralnoro.workspace.WsStringTableColumn;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides a base-level <code>TableModel</code> for managing data passed in the
 * variable length list.  Each row holds the name and description of a <code>Root</code>
 * and, in a hidden column, the <code>Root</code> itself.
 * <p>
 * The columns are initialized by the createColumnDefinitions() method.  By default, the
 * data is sorted by the first column in the table.</p>
 * @see WsAbstractTableModel for the abstract base class from which this is derived.
 */
class RootTableModel extends WsAbstractTableModel {

    private static final long serialVersionUID = 3258407313994822454L;
    
    public static final int COLUMN_INDEX_NAME = 0;
    public static final int COLUMN_INDEX_DESC = 1;
    public static final int COLUMN_INDEX_ACTUAL = 2;
    
    protected static final int COLUMN_WIDTH_NAME = 175;
    protected static final int COLUMN_WIDTH_DESC = 250;
    private static final int TOTAL_COLS = 2;
    private static final int TOTAL_HIDDEN_COLS = 1;
    protected transient Root _root;
    protected List _rootList;
    private String _deletionTemplate = "";        

    /**
     * The metadata must be set before the columns are created, because the column definitions read
     * the root's maximum name and description lengths.
     */
    RootTableModel ( final Root root, final List rootList ) throws MdException {
        
        super();
        setMetadata( root, rootList );    
        
        // Creates columns then sort by ascending 1st column.
        createColumnDefinitions();

    }
    
    /**
     * Creates the name, description and hidden metadata columns.
     * @throws MdException when unable to assemble an array of different columns.
     */
    protected void createColumnDefinitions() throws MdException {
        try {
            
            Root root = getMetadata();
            // With 2 visible columns and 1 hidden column, this array has 3 slots. The hidden slot
            // holds the Root at index 2.
            m_aColumns = new WsAbstractTableColumn[getColumnCount() + getHiddenColumnCount()];
                        
            WsStringTableColumn tableColumnName = new WsStringTableColumn( 
                COLUMN_INDEX_NAME,
                RB.getStringResource( "TableColumn.name.txt" ),
                COLUMN_WIDTH_NAME,
                root.getNameMaxLength() );
            
            m_aColumns[COLUMN_INDEX_NAME] = tableColumnName;  
                        
            m_aColumns[COLUMN_INDEX_DESC] =  new WsStringTableColumn(
                COLUMN_INDEX_DESC,
                RB.getStringResource( "TableColumn.desc.txt" ),
                COLUMN_WIDTH_DESC,
                root.getDescMaxLength() );            
            
            m_aColumns[COLUMN_INDEX_ACTUAL] =  new WsMetadataTableColumn();            
            
            // By default, apply alpha-numeric sort to the first column.
            tableColumnName.setSorted( true );
            
        } catch ( RemoteException exRemote ) {
            throw new MdException( exRemote );
        }
    }
    /**
     * @param root the Root object to consume.
     * @param rootList the List of all Roots in the associated Service Component to consume.
     * @throws IllegalArgumentException if null arguments are passed
     */
    private final void setMetadata( final Root root, final List rootList ) {
        // Both the root and the list must be non-null, or an IllegalArgumentException is thrown.
        if ( root == null )
            throw new IllegalArgumentException();
        setList( rootList );
        _root = root;
    }
    
    /**
     * @return the current Services Metadata for this Service Component.
     */
    public final Root getMetadata() {
        return _root;
    }
    
    private void setList( final List rootList ) {
        if ( rootList == null )
            throw new IllegalArgumentException();
        // The list is kept by reference. moveDataToStore() clears and refills this same list, so
        // the caller sees the new contents.
        _rootList = rootList;
    }
    /** 
     * {@inheritDoc}
     */
    public final int getColumnCount() {
        return TOTAL_COLS;
    }
    
    /** 
     * {@inheritDoc}
     */
    public final int getHiddenColumnCount() {
        return TOTAL_HIDDEN_COLS;
    }
    
    /**
     * {@inheritDoc}
     */    
    public void populateStore() throws MdException, RemoteException {
        if ( !isStorePopulated() ) {
            setStorePopulated( true );
        }
    }

    /**
     * {@inheritDoc}
     */
    public void moveDataToModel() throws MdException, RemoteException 
    {
        clear();
        int nRows = _rootList.size();
        for ( int iRow = 0; iRow < nRows; iRow++ )
        {
            // Rows are added in list order. Sorting is left to the column marked as sorted.
            m_lData.add( getListForRow( (Root)_rootList.get(iRow) ) );
        }
        fireTableModelPopulated();
        // The row count is recorded after the populated event fires.
        m_nRowInstances = nRows;
    }    

    /**
     * {@inheritDoc}
     */    
    public void moveDataToStore() throws MdException, RemoteException {
        
        // Delete roots not found in new list.

        int numItems = _rootList.size();
        
        // A copy is taken because _rootList is cleared below, and the old contents are still
        // needed to find deleted roots.
        List oldList = new ArrayList( numItems );
        for( int i=0; i < numItems; i++ ) {
            oldList.add( _rootList.get(i) );    
        }
        
        _rootList.clear();
        Root root = null;

        final int nRows = m_lData.size();

        int iColumn = 0;
        for( int iRow = 0; iRow < nRows; iRow++ ) {
            
            // When the table is sorted, m_aRowMappings maps each view row to a data row. Despite
            // its name, iColumn holds that row index.
            iColumn = m_aRowMappings != null?    m_aRowMappings[iRow] : iRow;
            root = (Root)getValueAt( iColumn, COLUMN_INDEX_ACTUAL );
            
            // Rows without a Root in the hidden column are skipped. They are neither stored nor
            // used to keep a root alive.
            if ( root != null ) {   
                String sName = (String)getValueAt( iColumn, COLUMN_INDEX_NAME );
                // The setter only runs when the value differs, so unchanged rows cause no metadata
                // writes.
                if ( !Strings.equal( sName, root.getName(), false, false ) ) {
                    root.setName( sName );
                }
                
                String sDescription = (String)getValueAt( iColumn, COLUMN_INDEX_DESC );
                if ( !Strings.equal( sDescription, root.getDesc(), false, false ) ) {
                    root.setDesc( sDescription );
                }

                _rootList.add( root );    
                
                // A root still in the table is taken off the old list. Whatever remains afterwards
                // was removed in the table.
                if ( oldList.contains( root ) ) {
                    oldList.remove( root );
                }
             }
        } // End row for loop
        MdObjectStore store = (MdObjectStore)_root.getObjectStore();
        // Remove all roots NOT in new list, i.e. roots removed in table.
        numItems = oldList.size();
        String deleteTemplate = getDeleteTemplate();
        // Each leftover root is removed from the store using the current delete template. With no
        // template set, the template is an empty string.
        for( int i=0; i < numItems; i++ ) {
            root = (Root)oldList.get( i );
            store.removeObjectFromStore( root, deleteTemplate );
        }
    }    

    private final String getDeleteTemplate() {
        return _deletionTemplate;
    }
    public final void setDeleteTemplate( String deletionTemplate ) {
        // A null template is stored as an empty string, and other values are trimmed, so " x "
        // becomes "x".
        _deletionTemplate = deletionTemplate!= null? deletionTemplate.trim() : "";
    }    

    /**
     *  Returns the index of the row whose hidden metadata column holds
     * the specified root.  This distinguishes metadata items of the 
     * same name, e.g. two different roots with equal names.
     * 
     * @param root the Root to look for.
     * @return the row index in the table, or -1 if not found.
     */
    public int findColumnsRow( Root root ) 
    {
        int index = -1; 
        int nRows = getRowCount();
        for ( int iRow = 0; iRow < nRows; iRow++ )
        {
            // Matching uses the Root in the hidden column rather than the name, so two roots with
            // equal names are told apart. The root argument must not be null.
            if ( root.equals( getValueAt( iRow, COLUMN_INDEX_ACTUAL ) ) ) {
                index = iRow;
                break;
            }
        }
        return index;
    }     
    
    /** 
     * {@inheritDoc}
     */
    public List getListForRow( final Root root ) throws MdException, RemoteException {
        // Each row holds 3 values in column order: name, description, and the Root itself in the
        // hidden column.
        final int numItems = getColumnCount() + getHiddenColumnCount();
        final List lRowValues = new ArrayList( numItems );
        lRowValues.add( root.getName() );            
        lRowValues.add( root.getDesc() );
        lRowValues.add( root );
        return lRowValues;
    }
    
}
