/*
 * Presents repository definitions as a read-only Swing table with three visible columns (name,
 * protocol and URL text) plus one hidden column that holds the definition object itself.
 * moveDataToModel drives a full load: it clears both stores, loadModel copies and sorts the
 * factories' repository list by name, and getListForRow turns each definition into a row list. Two
 * parallel structures are kept in step, the superclass row data m_lData and _repositoryDefList, so
 * that row i of one describes element i of the other. The add, update, remove and delete methods
 * each change both structures, and nothing is written back to any store.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsMetadataTableColumn;
import com.ralnoro.workspace.WsStringTableColumn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/*
 * The table model listing repositories.
 * Underlying each row in the table is a repository definition object
 */
final class RepositoryDefTableModel
    extends WsAbstractTableModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Per-column maximum text lengths, passed to each WsStringTableColumn together with its
     * initial width.
     */
    private static final int MAX_LENGTH_NAME = 60;
    private static final int MAX_LENGTH_PROTOCOL = 40;
    private static final int MAX_LENGTH_URL = 400;

    /* The following represent constant column indices into the table model */

    private static final int COLUMN_INDEX_NAME = 0;
    /**
     * The indices chain from NAME, giving 0, 1 and 2 for the visible columns and 3 for the hidden
     * one; getListForRow must add its values in this same order.
     */
    private static final int COLUMN_INDEX_PROTOCOL = COLUMN_INDEX_NAME + 1;
    private static final int COLUMN_INDEX_URL = COLUMN_INDEX_PROTOCOL + 1;
    // 1 hidden column
    private static final int COLUMN_INDEX_ACTUAL = COLUMN_INDEX_URL + 1;

    /* The following represent initial column widths of table columns */

    private static final int COLUMN_WIDTH_NAME = 300;
    private static final int COLUMN_WIDTH_PROTOCOL = 80;
    private static final int COLUMN_WIDTH_URL = 500;

    /* The following represent column counts. */

    private static final int TOTAL_COLS = COLUMN_INDEX_URL + 1;

    // The single-value hidden column data object
    private static final int TOTAL_HIDDEN_COLS = 1;

    /* -------------------------------------------------------- */
    /* --- Instance fields                                  --- */
    /* -------------------------------------------------------- */

    // A list to hold the repositories shown in the rows
    private final List _repositoryDefList = new ArrayList(5);

    // The repository information - list of repositories for the server
    private final RepositoryFactories _repositoryFactories;

    /* -------------------------------------------------------- */
    /* --- Constructors                                     --- */
    /* -------------------------------------------------------- */

    RepositoryDefTableModel( RepositoryFactories repositoryFactories)
        throws MdException
    {
        super();

        // A null factories object is rejected at once, because loadModel later reads its
        // repository list.
        if (repositoryFactories == null)
        {
            throw new IllegalArgumentException();
        }

        _repositoryFactories = repositoryFactories;

        // Create the array of column definitions.
        createColumnDefinitions();
    }

    /*
     * @see com.ralnoro.workspace.WsAbstractTableModel#clear()
     */
    @Override
    public void clear()
    {
        // Both row stores are emptied together so that row indices keep matching list positions.
        super.clear();
        _repositoryDefList.clear();
    }

    /*
     * @see com.ralnoro.workspace.WsAbstractTableModel#createColumnDefinitions()
     */
    @Override
    protected void createColumnDefinitions()
    {
        // The array holds the visible and hidden columns together, 3 + 1 = 4 slots, so
        // COLUMN_INDEX_ACTUAL (3) is the last slot; getColumnCount reports only the 3 visible
        // ones.
        m_aColumns = new WsAbstractTableColumn[getColumnCount() + getHiddenColumnCount()];

        // Header titles come from resource keys through RB, and each visible column is a string
        // column built from its index, width and maximum length.
        m_aColumns[COLUMN_INDEX_NAME] = new WsStringTableColumn(COLUMN_INDEX_NAME,RB
                .getStringResource("RepositoryDefTableModel.name.header.title"),
                COLUMN_WIDTH_NAME, MAX_LENGTH_NAME);

        m_aColumns[COLUMN_INDEX_PROTOCOL] = new WsStringTableColumn(COLUMN_INDEX_PROTOCOL, RB
                .getStringResource("RepositoryDefTableModel.protocol.header.title"),
                COLUMN_WIDTH_PROTOCOL, MAX_LENGTH_PROTOCOL);

        m_aColumns[COLUMN_INDEX_URL] = new WsStringTableColumn(COLUMN_INDEX_URL,
                RB.getStringResource("RepositoryDefTableModel.URL.header.title"),
                COLUMN_WIDTH_URL, MAX_LENGTH_URL);

        // The hidden column holds the RepositoryDef itself, which getRepositoryDef and
        // findColumnsRow read back.
        m_aColumns[COLUMN_INDEX_ACTUAL] = new WsMetadataTableColumn();
    }

    /**
     * Appends one definition as a new last row. The row list is added to m_lData first, and only
     * if that add succeeds is the definition appended to _repositoryDefList and listeners told of
     * the insert. The reported row comes from indexOf, which uses the definition's equals and
     * returns the first match, so a duplicate definition reports the earlier row's position.
     */
    void addRepositoryDef( RepositoryDef repositoryDef)
        throws MdException
    {
        if (m_lData.add(getListForRow(repositoryDef)))
        {
            _repositoryDefList.add(repositoryDef);

            final int index = _repositoryDefList.indexOf(repositoryDef);
            if (index > -1)
            {
                fireTableRowsInserted(index, index);
            }

            // The superclass row count is taken from the list size after the add.
            m_nRowInstances = _repositoryDefList.size();
        }
    }

    /**
     * Finds the row by resource ID, then rewrites its three visible cells, its hidden cell and its
     * list entry from the given definition; a null or unknown definition leaves the model
     * unchanged.
     */
    void updateRepositoryDef( RepositoryDef repositoryDef)
    {
        final int iRow = getRowIndex(repositoryDef);
        if( iRow > -1)
        {
            setValueAt( repositoryDef.getName(), iRow, COLUMN_INDEX_NAME);
            setValueAt( repositoryDef.getProtocol(), iRow, COLUMN_INDEX_PROTOCOL);
            // The URL column shows the definition's toString text, the same value getListForRow
            // uses.
            setValueAt( repositoryDef.toString(), iRow, COLUMN_INDEX_URL);
            ((List)m_lData.get(iRow)).set(COLUMN_INDEX_ACTUAL, repositoryDef);
            // The hidden cell above is set directly in the row list rather than through
            // setValueAt, and the parallel list entry is replaced so that both stores refer to the
            // new object.
            _repositoryDefList.set(iRow, repositoryDef);
        }
    }

    /**
     * Removes the row that equals a freshly built row list. List.remove(Object) compares lists
     * element by element, so a stored row matches when its name, protocol, URL text and definition
     * all equal the new ones. The list index is read before the removal so that the deleted-rows
     * event names the position the row had.
     */
    public void removeRepositoryDef( RepositoryDef repositoryDef)
        throws MdException
    {
        if (m_lData.remove(getListForRow(repositoryDef)))
        {
            final int index = _repositoryDefList.indexOf(repositoryDef);

            _repositoryDefList.remove(repositoryDef);
            fireTableRowsDeleted(index, index);

            m_nRowInstances = _repositoryDefList.size();
        }
    }

    /**
     * Sort the list of RepositoryDef objects
     *
     * @throws MdException
     */
    void loadModel()
        throws MdException
    {
        // Rebuilds only _repositoryDefList and leaves the row data alone; moveDataToModel turns
        // the list into rows afterwards.
        _repositoryDefList.clear();
        // Sorting a copy leaves the order of the factories' own list untouched.
        final List list = new ArrayList(_repositoryFactories.getRepositories());
        // Names are compared by the comparator obtained from SASCollatorFactory.
        Collections.sort(list, new RepositoryDefComparator(RepositoryDefComparator.MODE_NAME));
        for( final Iterator iter = list.iterator(); iter.hasNext();)
        {
            _repositoryDefList.add((RepositoryDef)iter.next());
        }
    }

    /**
     * Deletes the data at the row indicated.
     */
    public void deleteRow(int iRow)
    {
        // Removing from the superclass first and then at the same index in the list keeps row i
        // aligned with element i.
        super.deleteRow( iRow);
        _repositoryDefList.remove( iRow);
    }

    /*
     * @see com.ralnoro.workspace.WsAbstractTableModel#getColumnCount()
     */
    @Override
    public int getColumnCount()
    {
        // Only the three visible columns are counted here; the hidden one is added separately
        // through getHiddenColumnCount.
        return TOTAL_COLS;
    }

    /*
     * @see com.ralnoro.workspace.WsAbstractTableModel#getHiddenColumnCount()
     */
    @Override
    public int getHiddenColumnCount()
    {
        return TOTAL_HIDDEN_COLS;
    }

    /*
     * @see com.ralnoro.workspace.WsAbstractTableModel#populateStore()
     */
    @Override
    public void populateStore()
        throws MdException
    {
        // No store is read: the flag is set on the first call, and later calls change nothing.
        if (!isStorePopulated())
        {
            setStorePopulated(true);
        }
    }

    /**
     * Method to reload the sorted repository list and pull the information for each instance directly into
     * the internal data structures.
     *
     * @throws MdException
     */
    @Override
    public void moveDataToModel()
        throws MdException
    {
        // clear empties the rows and the list before loadModel refills the list sorted by name.
        clear();
        loadModel();

        List lRowValues = null;
        RepositoryDef repositoryDef = null;

        // Iterate over the internal data structure and add its contents to the
        // data structure.
        int nRows = _repositoryDefList.size();

        // Rows are built in list order, so row i holds list element i.
        for (int iRow = 0; iRow < nRows; iRow++)
        {

            repositoryDef = (RepositoryDef)_repositoryDefList.get(iRow);
            lRowValues = getListForRow(repositoryDef);
            m_lData.add(lRowValues);
        }

        // One populated event is fired after all rows are in place.
        fireTableModelPopulated();

        // Set the internal instance count
        m_nRowInstances = nRows;
    }

    /**
     * Nothing is written back to a store.
     *
     * @throws MdException
     */
    @Override
    public void moveDataToStore()
        throws MdException
    {
    }
    
    /**
     * Searches _repositoryDefList linearly by resource ID and returns the first matching position,
     * or -1 for a null definition or no match. Because matching is by ID, an edited copy of a
     * definition still finds its row.
     */
    int getRowIndex( RepositoryDef repositoryDef)
    {
        int rowIndex = -1;

        if( repositoryDef != null)
        {
            int index = -1;

            final String repositoryDefID = repositoryDef.getResourceID();

            for( final Iterator iter = _repositoryDefList.iterator(); iter.hasNext();)
            {
                index++;
                if( repositoryDefID.equals(((RepositoryDef)iter.next()).getResourceID()))
                {
                    rowIndex = index;
                    break;
                }
            }
        }
        
        return rowIndex;
    }

    /**
     * No table cell is editable in the list view.
     *
     * @param iRow the cell's row.
     * @param iCol the cell's column.
     *
     * @return Always false.
     *
     * @see javax.swing.table.TableModel#isCellEditable(int, int)
     */
    public boolean isCellEditable( int iRow, int iCol)
    {
        return false;
    }

    /**
     * Works like getRowIndex but reads each definition from the hidden column of the table rows,
     * so it reflects the row data rather than the parallel list; it returns -1 when no row
     * matches.
     */
    public int findColumnsRow(RepositoryDef repositoryDef)
    {
        int index = -1;
        final int nRows = getRowCount();

        for (int iRow = 0; iRow < nRows; iRow++) {

            if (repositoryDef.getResourceID()
                             .equals(getRepositoryDef(iRow).getResourceID()))
            {
                index = iRow;
                break;
            }
        }
        return index;
    }

    /**
     * Builds one row as a list whose order must match the column indices: name at 0, protocol at
     * 1, toString text at 2 and the definition object at 3. The list is sized for all four values.
     */
    public List getListForRow( com.ralnoro.services.information.RepositoryDef repositoryDef)
        throws MdException
    {
        // now map those values to found metadata values in the columns
        int numItems = getColumnCount() + getHiddenColumnCount();

        // allocate new list to accept the row's values
        List lRowValues = new ArrayList(numItems);

        // Add the columns
        lRowValues.add( repositoryDef.getName());
        lRowValues.add( repositoryDef.getProtocol());
        lRowValues.add( repositoryDef.toString());

        lRowValues.add( repositoryDef);

        return lRowValues;
    }
    
    RepositoryDef getRepositoryDef( int rowIndex)
    {
        // Reads the hidden column, so this returns the object stored for that row by getListForRow
        // or updateRepositoryDef.
        RepositoryDef repositoryDef = (RepositoryDef)getValueAt( rowIndex, COLUMN_INDEX_ACTUAL);
        return (RepositoryDef)repositoryDef;
    }
    
    /**
     * Orders definitions by name, protocol or toString text, according to the mode fixed at
     * construction, and hands the string comparison to the collator-based comparator. If either
     * argument is null the result is -1.
     */
    private class RepositoryDefComparator
        implements Comparator
    {
        private Comparator _comparator = SASCollatorFactory.createCollator();

        private static final int MODE_NAME = 0;
        private static final int MODE_PROTOCOL = 1;
        private static final int MODE_URL = 2;
        
        private int _mode;

        private RepositoryDefComparator( int mode)
        {
            super();

            // Only the three mode constants are accepted, so any other value fails at construction
            // rather than at compare time.
            if (mode != MODE_NAME && mode != MODE_PROTOCOL && mode != MODE_URL)
            {
                throw new IllegalArgumentException();
            }

            _mode = mode;
        }

        public int compare( Object o1, Object o2)
        {
            RepositoryDef r1 = (RepositoryDef)o1;
            RepositoryDef r2 = (RepositoryDef)o2;

            int value = -1;
            if (r1 != null && r2 != null)
            {
                switch (_mode)
                {    
                    case MODE_PROTOCOL:
                        value = _comparator.compare( r1.getProtocol(), r2.getProtocol());
                    break;
                    
                    case MODE_URL:
                        value = _comparator.compare( r1.toString(), r2.toString());
                    break;
                
                    case MODE_NAME:
                    // The default branch makes name ordering the fallback, though the constructor
                    // already excludes any other mode.
                    default:
                        value = _comparator.compare( r1.getName(), r2.getName());
                }
            }
                
            return value;
        }
    }
}
