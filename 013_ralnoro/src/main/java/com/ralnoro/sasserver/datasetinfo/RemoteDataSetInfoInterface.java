/*
 * Methods a remote data-set-info object exposes, taking a column index or name. It also defines
 * the string keys that label fields inside the column-info lists returned by _getColumnInfo.
 */
package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.sasserver.RemoteSASListInterface;

public interface RemoteDataSetInfoInterface
        extends RemoteSASListInterface {

    /**
     * These constants are the lookup keys for column-info HLists and the entries of infoOrder.
     * DataSetInfoDelegate compares them by reference.
     */
    String NAME = "NAME";
    String LABEL = "LABEL";
    String FORMAT = "FORMAT";
    String INDEX = "INDEX";
    String INFORMAT = "INFORMAT";
    String LENGTH = "LENGTH";
    String CLASS = "CLASS";
    String VALUES = "VALUES";

    /*
    * Methods for API from SCL
    */
    public abstract void _setDataSet(String dataSetName);

    public abstract String _getDataSet();

    public abstract String _getColumnFormat(int columnIndex);

    public abstract String _getColumnInformat(int columnIndex);

    public abstract String _getColumnLabel(int columnIndex);

    public abstract int _getColumnLength(int columnIndex);

    public abstract String _getColumnName(int columnIndex);

    public abstract int _getColumnIndex(String columnName);

    public abstract String _getColumnClass(int columnIndex);

    public abstract HListInterface _getColumnUniqueValues(int columnIndex);

    /**
     * Returns the info list for one column; the delegate caches it per column index.
     */
    public abstract HListInterface _getColumnInfo(int columnIndex);

}
