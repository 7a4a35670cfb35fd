/*
 * Declares remote calls for row-level data set access: opening and closing, counting rows and
 * columns, fetching raw or formatted rows by column and row id, and changing, adding, committing
 * and deleting rows. Row data, where conditions and displayed columns are passed as HListInterface
 * lists. The string constants give callers fixed keys.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.sasserver.RemoteSASListInterface;

/**
 * The RemoteDataSetInterface is the defined interface of a RemoteDataSet
 * object; it provides specialized data access methods.
 */

public interface RemoteDataSetInterface extends RemoteSASListInterface {
	/**
	 * Each constant's value is the same as its name.
	 */
	public static final String TABLE = "TABLE";

	public static final String NAME = "NAME";

	public static final String LABEL = "LABEL";

	public static final String FORMAT = "FORMAT";

	public static final String INFORMAT = "INFORMAT";

	public static final String LENGTH = "LENGTH";

	public static final String TYPE = "TYPE";

	public abstract HListInterface _fopen(String fileref, String openModeCC);

	public abstract HListInterface _finfo();

	public abstract int _close();

	public abstract int _getColumnCount();

	public abstract int _getRowCount();

	public abstract void _setWhere(HListInterface where);

	/**
	 * Takes both a data set name and a view name and returns an int.
	 */
	public abstract int _setDataSet(String datasetName, String viewName);

	public abstract HListInterface _getPartialRows(int columnID, int rowID);

	public abstract HListInterface _getRows(int columnID, int rowID);

	/**
	 * _setRow and _setFormattedRow take both the old and the new row list for the row id.
	 */
	public abstract int _setRow(int rowID, HListInterface oldRowHList, HListInterface rowHList);

	public abstract int _addRow(HListInterface hl1, HListInterface hl2);

	public abstract void _commitRow();

	public abstract int _deleteRow(int rowID);

	public abstract HListInterface _getPartialFormattedRows(int columnID, int rowID);

	public abstract HListInterface _getFormattedRows(int columnID, int rowID);

	public abstract int _setFormattedRow(int rowID, HListInterface oldRowHList, HListInterface rowHList);

	public abstract HListInterface _getColumnAttributes(int format_length);

	public abstract HListInterface _formatValues(String keyNameList, HListInterface value);

	public abstract void _setDisplayedColumns(HListInterface tableList);

	public abstract int _countRows(int columnID);

	public abstract int _setSource(String logicalMissingValue);

	public abstract int _setEntry(String recordDelim);
}
