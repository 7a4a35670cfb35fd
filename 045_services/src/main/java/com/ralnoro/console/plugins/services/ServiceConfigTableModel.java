package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsMetadataTableColumn;
import com.ralnoro.workspace.WsStringTableColumn;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Table model for a list of service configurations.
 */
final class ServiceConfigTableModel 
    extends WsAbstractTableModel 
{
    private static final long serialVersionUID = 3258407313994822454L;

    private static final int MAX_LENGTH_NAME = 200;
    private static final int MAX_LENGTH_LASTUPDATED = 100;

    private static final int COLUMN_INDEX_NAME = 0;
    private static final int COLUMN_INDEX_LASTUPDATED = 1;
    private static final int COLUMN_INDEX_ACTUAL = 2;

    private static final int COLUMN_WIDTH_NAME = 100;
    private static final int COLUMN_WIDTH_LASTUPDATED = 100;

    /**
     * Visible columns; with the one hidden column this gives the three slots used by
     * COLUMN_INDEX_ACTUAL.
     */
    private static final int TOTAL_COLS = 2;
    private static final int TOTAL_HIDDEN_COLS = 1;
    

    /**
     * Holds the component whose INIT_DATA properties fill the table.
     */
    private transient ServiceComponent _serviceComponent;
    
    /*
     * Note! The first property propertName = "INIT_DATA" is the base properties.
     * We do not need them so we will filter these out.
     */
    private final List _propertyList = new ArrayList(5);
    
    /**
     * Constructor
     *
     */
    ServiceConfigTableModel(ServiceComponent serviceComponent)
        throws MdException
    {
        // Must run before the columns are built; it throws IllegalArgumentException for a null
        // component.
        setServiceComponent(serviceComponent);
        
        createColumnDefinitions(); 
    }

    /**
     *  Build up our columns
     */
    protected void createColumnDefinitions()
    {       
        m_aColumns = new WsAbstractTableColumn[getColumnCount() + getHiddenColumnCount()];

        WsStringTableColumn tableColumnName = new WsStringTableColumn(
                COLUMN_INDEX_NAME, RB.getStringResource("TableColumn.name.txt"), 
                COLUMN_WIDTH_NAME, MAX_LENGTH_NAME);
        m_aColumns[COLUMN_INDEX_NAME] = tableColumnName;

        WsAbstractTableColumn tableColumnDesc = new WsStringTableColumn(
                COLUMN_INDEX_LASTUPDATED, RB.getStringResource("TableColumn.desc.txt"), 
                COLUMN_WIDTH_LASTUPDATED, MAX_LENGTH_LASTUPDATED);
        m_aColumns[COLUMN_INDEX_LASTUPDATED] = tableColumnDesc;

        m_aColumns[COLUMN_INDEX_ACTUAL] = new WsMetadataTableColumn();
    }
    
    /**
     * 
     * @param property
     * @throws MdException 
     */
    public void addServiceConfiguration(Property property)
        throws MdException
    {
        // The row is added to the table data first; the property is recorded only if that add
        // succeeds.
        if(m_lData.add(getListForRow(property))) {
            _propertyList.add(property);
            // indexOf returns the first equal entry, so a property already in the list reports the
            // earlier row.
            int index = _propertyList.indexOf(property);
            fireTableRowsInserted(index, index);
            // Keeps the row count in step with the property list.
            m_nRowInstances = _propertyList.size();
        }
    }    

    /**
     * Load the given ServiceComponent into this TableModel.
     * 
     * @param serviceComponent The ServiceComponent to load.
     */
    private void setServiceComponent(ServiceComponent serviceComponent)
        throws MdException
    {
        if(serviceComponent == null)
            throw new IllegalArgumentException();
        
        // Save off our data and associate it with our table column.
        _serviceComponent = serviceComponent;
        
        _propertyList.clear();

        try {
            Iterator iter = _serviceComponent.getProperties().iterator();
            Property property = null;
            // The first INIT_DATA property holds the base properties and is skipped; each later
            // INIT_DATA property becomes a row, and properties with other names are ignored.
            boolean isBase = true;
            while(iter.hasNext()) {
                property = (Property)iter.next();
                if("INIT_DATA".equals(property.getPropertyName()))
                {
                    if(!isBase)
                        _propertyList.add(property);
                    else
                        isBase = false;
                }
            }
        } catch (RemoteException ex) {
            throw new MdException(ex);
        }
    }

    /**
     * Delete the row from our data using our superclass and also remove 
     * the Property from the list of instantiated objects.
     * 
     * @param iRow The row to delete.
     */
    public void deleteRow(int iRow)
    {
        super.deleteRow(iRow);
        // Removes the same index from the property list so rows and properties stay aligned.
        _propertyList.remove(iRow);
    }
    
    public int getColumnCount()
    {
        return TOTAL_COLS;
    }

    public int getHiddenColumnCount()
    {
        return TOTAL_HIDDEN_COLS;
    }    

    public void populateStore() 
        throws MdException, RemoteException 
    {
        if (!isStorePopulated()) 
        {
            // Nothing is written to the store; only the populated flag is set.
            setStorePopulated(true);
        }        
    }    
    
    /**
     * Copy our data from the actual ServiceConfiguration to our table.
     */
    public void moveDataToModel()
        throws MdException, RemoteException
    {
        // Start from scratch.
        clear();

        // Iterate and add the rows
        Property property = null;
        int nRows = _propertyList.size();

        for(int iRow = 0; iRow < nRows; iRow++)
        {
            property = (Property) _propertyList.get(iRow);
            m_lData.add(getListForRow(property));
        }

        // Updates all listeners, including the JTable component
        fireTableModelPopulated();
        // Row count is set after the populated event to the number of properties loaded.
        m_nRowInstances = nRows;
    }

    public void moveDataToStore()
        throws MdException, RemoteException
    {
        // Keep a copy of the properties we used to hold
        int numItems = _propertyList.size();
        List oldList = new ArrayList(numItems);        
        for(int i = 0; i < numItems; i++)
            oldList.add(_propertyList.get(i));
            
        // Start a new list for _propertyList
        _propertyList.clear();

        // The real store row index for the data
        int iColumn = 0;
        Property property = null;
        int nRows = m_lData.size();

        for(int iRow = 0; iRow < nRows; iRow++)
        {     
            // Resolve to store row index
            iColumn = (m_aRowMappings != null) ? m_aRowMappings[iRow] : iRow;
            property = getServiceConfiguration(iColumn);
            _propertyList.add(property);
        }        
    }

    public boolean isCellEditable(int iRow, int iCol)
    {
        return false;
    }
    
    /**
     * Helper method to find the row within our table that corresponds to the
     * given data element.
     * 
     * @param root The data we are trying to locate.
     * @return  The row that holds the data or -1 if the item isn't in our model.
     */
    public int findColumnsRow(Root root)
    {
        // Stays -1 when no row holds the given object.
        int index = -1;
        
        // Loop through all our rows trying to match data elements with 
        // the one passed in.
        int nRows = getRowCount(); 
        for(int iRow = 0; iRow < nRows; iRow++)
        {
            // Compares against the hidden column holding the property; a null root would throw
            // here.
            if(root.equals(getValueAt(iRow, COLUMN_INDEX_ACTUAL)))
            {
                index = iRow;
                break;
            }
        }
        
        return index;
    }

    /**
     * Return a List that represents the values of a ServiceConfig
     * 
     * @param property The row to use as the source for the data.
     * @return a List of values in order corresponding to the various columns.
     */
    public List getListForRow(Property property)
        throws MdException
    {
        // Build up a row of data.
        int numItems = getColumnCount() + getHiddenColumnCount();
        // Row order must match the column indices: name, description, then the property itself in
        // the hidden column.
        List lRowValues = new ArrayList(numItems);    

        try {
            // Name & description
            lRowValues.add(property.getName());
            lRowValues.add(property.getDesc());

            // Single direct DataElement reference
            lRowValues.add(property);
        } catch (RemoteException ex) {
            throw new MdException(ex);
        }

        return lRowValues;
    }
    
    Property getServiceConfiguration(int rowIndex)
    {
        // Reads the hidden column, so the index is a data row index and not a sorted view index.
        return (Property) getValueAt(rowIndex, COLUMN_INDEX_ACTUAL);
    }
    
}
