package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.table.TableException;

/**
 * Adds a bulk load of all column info in one remote call, plus queries for column names or labels
 * filtered by type.
 */
public class DataSetInfoV2Delegate extends DataSetInfoDelegate {

    private transient DataSetInfoV2Interface m_remoteObject;

    /**
     * Reads the information on all columns from the server into the local cache,
     * unless it is already cached.
     */
    protected void getAllInfo() {

        HListInterface variableInfoList;
        int index;
        int numberOfColumns = 0;

        try {
            // If counting fails, the count stays 0 and the cache check below uses key 0.
            numberOfColumns = getColumnCount(); // Total number of columns
        }
        catch (TableException te) {
            // nothing
        }

        // See if cache object is set, if not read new
        Integer cacheIndex = new Integer(numberOfColumns);

        // The cache counts as fully loaded when it has an entry at key equal to the column count.
        // Otherwise it is cleared and refilled in one remote call.
        if (!variableInfoCache.containsKey(cacheIndex)) {

            // Reset variable info list
            variableInfoCache.removeAll();

            // Access via remote object
            m_remoteObject = (DataSetInfoV2Interface) this.getRemoteHandle();
            variableInfoList = m_remoteObject._getAllInfo();      // Returns HLists of HLists

            for (index = 0; index <= variableInfoList.count() - 1; index++) {
                HList columnInfoList = (HList) variableInfoList.getList(index);         // Need type conversion
                // Bulk-loaded entries use 0-based keys, unlike the per-variable lookups in the
                // base delegate.
                variableInfoCache.set(new Integer(index), columnInfoList);
            }
        } // End of if cacheIsSet

    } // End of getAllInfo

    /**
     * Function to get all column labels for a given type.
     * 
     * @param type type of variable to include
     * @return labels as strings in an array.
     */

    public synchronized String[] getColumnLabelsByType(String type) {

        String columnLabelsStringArray[] = getColumnsByType(type, "Label");

        return columnLabelsStringArray;
    }

    /**
     * Function to get all column names for a given type.
     * 
     * @param type type of variable to include
     * @return names as strings in an array.
     */
    public synchronized String[] getColumnNamesByType(String type) {

        String columnNamesStringArray[] = getColumnsByType(type, "Name");

        return columnNamesStringArray;
    }


    /**
     * Return an array of columns for a given type.
     * 
     * @param type which type of variable to search for
     * @param informationType whether to return names or labels
     * @return array of column names or labels
     */

    protected String[] getColumnsByType(String type, String informationType) {

        int i;

        HList variableInfoList;
        HList variables = new HList();
        String variableType;

        getAllInfo();

        // Walks the cache keys from 0 up to count - 1, so this depends on the 0-based keys written
        // by getAllInfo.
        for (i = 0; i <= variableInfoCache.count() - 1; i++) {

            // Read it with readVariableInfo.
            variableInfoList = (HList) readVariableInfo(i);

            // Type of the variable as returned by the server
            variableType = variableInfoList.getString("CLASS");

            if (type.equals(variableType)) {
                // Compares with ==, so only the literal "Name" selects names. Any other value,
                // including an equal but separate "Name" string, returns labels.
                if (informationType == "Name") {
                    variables.addItem(variableInfoList.getString(RemoteDataSetInfoInterface.NAME), -1, null);
                }
                else {
                    variables.addItem(variableInfoList.getString(RemoteDataSetInfoInterface.LABEL), -1, null);
                }
            }
        }

        // Convert result to array
        Object[] valuesArray = variables.toArray();
        String[] columnStringArray = new String[valuesArray.length];
        for (i = 0; i < valuesArray.length; i++) {
            columnStringArray[i] =
                valuesArray[i].toString(); // N.B. Lots of potential problems
        }

        return columnStringArray;

    } // End of getColumnsByType

}
