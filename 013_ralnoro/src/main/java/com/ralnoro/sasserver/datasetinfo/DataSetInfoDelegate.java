/*
 * Client-side delegate for a remote data-set-info object. It passes the data set choice and
 * per-variable lookups to the handle set by _setRemoteHandle, and caches each variable's info
 * HList by index until setDataSet clears the cache. The same cached lists feed three views:
 * single-field getters, tree children (one NodeIcon per variable), and a table. In the table, rows
 * are variables and the 1-based columns follow the info keys in infoOrder. Both m_remoteObject and
 * infoOrder start out null. So _setRemoteHandle must run before any method that reaches the
 * server, and setDefaultValues or setInfoOrder before any table method.
 */
package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeIcon;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.sasserver.SASListNodeDelegate;
import com.ralnoro.table.TableException;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

public class DataSetInfoDelegate extends SASListNodeDelegate {

    /**
     * Typed view of the remote handle, used for every server call in this class. It stays null
     * until _setRemoteHandle runs.
     */
    private transient DataSetInfoInterface m_remoteObject;

    /**
     * Holds the name the remote object reports after setDataSet, not necessarily the name that was
     * requested.
     */
    protected transient String dataSetName;

    /*
    * Cache of HLists with variable information, keyed by variable index.
    */
    protected transient Dictionary variableInfoCache = new Dictionary();

    /*
    * Resource key prefix for the column label texts.
    */
    static final String RB_KEY = "DataSetInfoDelegate.";

    /**
     * Info keys in column order. Table methods read entry columnIndex - 1, so column 1 is the
     * first entry. The entries must be the very constant objects from RemoteDataSetInfoInterface,
     * because the lookups compare with ==.
     */
    protected OrderedCollectionInterface infoOrder;

    public DataSetInfoDelegate() {
        super();
    } // End of constructor.

    public synchronized void _setRemoteHandle(Object remoteObject) {
        // The superclass call comes first. The typed reference is then read back through
        // remoteObject() and cast, so a handle that does not implement DataSetInfoInterface fails
        // here with ClassCastException.
        super._setRemoteHandle(remoteObject);
        m_remoteObject = (DataSetInfoInterface) remoteObject();
    }


    public DataSetInfoInterface getRemoteHandle() {
        return m_remoteObject;
    }


    public synchronized void setDataSet(String dataSetName) {
        // The order matters: set on the server, read the name back, drop the cache (its lists
        // describe the old data set), then notify listeners. This way, listeners that re-read data
        // see the new data set.
        m_remoteObject._setDataSet(dataSetName);
        this.dataSetName = m_remoteObject._getDataSet();  // May differ from the requested name.
        // Reset variable info list, and fire changed event
        variableInfoCache.removeAll();
        fireContentsChanged();
        // The old value is passed as null, so the event carries the new name even if it equals the
        // previous one.
        firePropertyChange("dataSet", null, this.dataSetName);
    }


    public synchronized String getDataSet() {
        return dataSetName;
    }


    /**
     * Not synchronized itself; every caller in this class is. A hit returns the cached list. A
     * miss fetches it from the server and stores it, so each index goes to the server once per
     * data set. The cached list object is shared, so changes callers make to it, as
     * getVariableUniqueValues does, persist.
     */
    protected HListInterface readVariableInfo(int variableIndex) {


        // First see if information has been retrieved, if not then retrieve it.
        Integer index = new Integer(variableIndex);
        HListInterface variableInfoList;
        if (variableInfoCache.containsKey(index)) {
            variableInfoList = (HList) variableInfoCache.get(index);
        }
        else {
            // Access via remote object
            variableInfoList = m_remoteObject._getColumnInfo(variableIndex);
            // Whatever the server returns is cached as is, including for indexes the data set does
            // not have.
            variableInfoCache.set(index, variableInfoList);
        } // End of if that checks if it has to be read.

        // Return it.
        return variableInfoList;
    }

    public synchronized String getVariableFormat(int variableIndex) {
        HList variableInfoList = (HList) readVariableInfo(variableIndex);
        return variableInfoList.getString(RemoteDataSetInfoInterface.FORMAT);
    }

    public synchronized String getVariableInformat(int variableIndex) {
        HList variableInfoList = (HList) readVariableInfo(variableIndex);
        return variableInfoList.getString(RemoteDataSetInfoInterface.INFORMAT);
    }

    public synchronized String getVariableLabel(int variableIndex) {
        HList variableInfoList = (HList) readVariableInfo(variableIndex);
        return variableInfoList.getString(RemoteDataSetInfoInterface.LABEL);
    }

    public synchronized int getVariableLength(int variableIndex) {
        HList variableInfoList = (HList) readVariableInfo(variableIndex);
        // LENGTH is stored as a double and truncated by the cast, e.g. 8.0 gives 8.
        return (int) variableInfoList.getDouble(RemoteDataSetInfoInterface.LENGTH);
    }

    public synchronized String getVariableName(int variableIndex) {
        HList variableInfoList = (HList) readVariableInfo(variableIndex);
        return variableInfoList.getString(RemoteDataSetInfoInterface.NAME);
    }

    public synchronized int getVariableIndex(String variableName) {
        // Not cached: each call asks the server.
        return m_remoteObject._getColumnIndex(variableName);
    }


    // Cached Class objects, shared with getColumnClass
    static Class stringClass = null;
    /**
     * Lazily filled static caches shared by every instance. stringClass is also filled by
     * getColumnClass.
     */
    static Class doubleClass = null;

    public synchronized Class getVariableClass(int variableIndex) {
        HList variableInfoList = (HList) readVariableInfo(variableIndex);

        // Only the first character of CLASS is checked. A value of "C" yields String.class; any
        // other non-null value yields Double.class.
        String type = variableInfoList.getString(RemoteDataSetInfoInterface.CLASS);
        Class c;
        if (type.startsWith("C")) {
            if (stringClass == null) {
                // Class.forName on a java.lang name returns the same Class object as String.class,
                // so caching it only saves the lookup.
                c = loadClass("java.lang.String");
                stringClass = c;
            }
            else
                c = stringClass;
        }
        else {
            if (doubleClass == null) {
                c = loadClass("java.lang.Double");
                doubleClass = c;
            }
            else
                c = doubleClass;
        }
        return c;
    }

    public synchronized String[] getVariableUniqueValues(int variableIndex) {

        // Read it with readVariableInfo.
        HList variableInfoList = (HList) readVariableInfo(variableIndex);

        // Find index of item that should contain values.
        int index = variableInfoList.find(RemoteDataSetInfoInterface.VALUES, 1, 1);

        // See if item exists, if not, read it from server
        HList uniqueValues = (HList) variableInfoList.getList(index);

        // The first call for a variable fetches the values from the server and stores them in the
        // cached info list. Later calls reuse them until setDataSet clears the cache.
        if (uniqueValues == null) {
            uniqueValues = (HList) m_remoteObject._getColumnUniqueValues(variableIndex);

            // Store it again.
            variableInfoList.setItem(index, uniqueValues);
        }

        // Convert result to array
        Object[] uniqueValuesArray = uniqueValues.toArray();
        String[] uniqueValuesStringArray = new String[uniqueValuesArray.length];
        // Each element is converted with toString, so numeric values come back in their string
        // form.
        for (int i = 0; i < uniqueValuesArray.length; i++)
            uniqueValuesStringArray[i] =
                uniqueValuesArray[i].toString(); // N.B. Lots of potential problems

        return uniqueValuesStringArray;
    }


    public synchronized int getNodeChildCount() {
        // count() comes from the superclass; the same number serves as the table row count.
        return count();
    }

    public synchronized SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
        // Get the number of nodes.
        int nodeChildCount = getNodeChildCount();

        NodeIcon node;
        // The array always has count slots. Slots past the last variable stay null, e.g. with 5
        // variables, startIndex 3 and count 4 give [node for variable 4, node for variable 5,
        // null, null].
        SimpleNodeInterface[] childrenArray = new SimpleNodeInterface[count];
        for (int index = startIndex; index < startIndex + count && index < nodeChildCount; index++) {
            // startIndex is 0-based but variables are 1-based, hence index + 1; this matches the
            // row numbers the table methods pass through.
            node = new NodeIcon(getVariableName(index + 1));
            node.setDefaultIcon(new ImageView(Resources.getImage("Column")));
            childrenArray[index - startIndex] = node;
        }
        return childrenArray;
    }

    public synchronized boolean isLeafNode() {
        // A data set with no variables is shown as a leaf.
        return (getNodeChildCount() == 0);
    }

    public synchronized String getNodeText() {
        return getDataSet();
    }

    public synchronized IconInterface getDefaultIcon() {
        return new ImageView(Resources.getImage("DataSet"));
    }

    /**
     * Sets the default order of the information items shown as columns.
     */
    public void setDefaultValues() {
        // A new collection replaces any earlier order, giving seven columns: 1 NAME, 2 LABEL, 3
        // FORMAT, 4 INFORMAT, 5 CLASS, 6 INDEX, 7 LENGTH.
        infoOrder = new OrderedCollection();
        infoOrder.add(RemoteDataSetInfoInterface.NAME);
        infoOrder.add(RemoteDataSetInfoInterface.LABEL);
        infoOrder.add(RemoteDataSetInfoInterface.FORMAT);
        infoOrder.add(RemoteDataSetInfoInterface.INFORMAT);
        infoOrder.add(RemoteDataSetInfoInterface.CLASS);
        infoOrder.add(RemoteDataSetInfoInterface.INDEX);
        infoOrder.add(RemoteDataSetInfoInterface.LENGTH);
    }

    public synchronized OrderedCollectionInterface getInfoOrder() {
        return infoOrder;
    }

    public synchronized void setInfoOrder(OrderedCollectionInterface infoOrder) {
        // The collection is stored as given, so later changes by the caller change the table's
        // columns. An entry that is equal to a constant but a separately built string is rejected
        // by getCell with IllegalArgumentException.
        this.infoOrder = infoOrder;
    }

    // Table methods: rows are variables, columns are the items in infoOrder.

    //countColumns
    public synchronized int countColumns(int maxCount) throws TableException {
        // maxCount is ignored; the full column count is returned.
        return getColumnCount();
    }

    //countRows
    public synchronized int countRows(int maximumRowCount) throws TableException {
        // maximumRowCount is ignored; the full row count is returned.
        return getRowCount();
    }

    //getCell
    public synchronized Object getCell(int rowIndex, int columnIndex) throws TableException {


        // rowIndex goes straight to the getters as the variable index. With the default order,
        // getCell(2, 1) is the name of variable 2 and getCell(2, 6) is Integer 2.
        String infoItem = (String) infoOrder.get(columnIndex - 1);


        if (infoItem == RemoteDataSetInfoInterface.NAME) {
            return getVariableName(rowIndex);

        } else if (infoItem == RemoteDataSetInfoInterface.LABEL) {
            return getVariableLabel(rowIndex);

        } else if (infoItem == RemoteDataSetInfoInterface.FORMAT) {
            return getVariableFormat(rowIndex);

        } else if (infoItem == RemoteDataSetInfoInterface.INFORMAT) {
            return getVariableInformat(rowIndex);

        } else if (infoItem == RemoteDataSetInfoInterface.CLASS) {
            // The cell holds a Class object, which matches the java.lang.Class that getColumnClass
            // reports for this column.
            return getVariableClass(rowIndex);

        } else if (infoItem == RemoteDataSetInfoInterface.INDEX) {
            // INDEX is not read from the server; it is the row number itself.
            return new Integer(rowIndex);

        } else if (infoItem == RemoteDataSetInfoInterface.LENGTH) {
            return new Integer(getVariableLength(rowIndex));

        } else {
            throw new IllegalArgumentException();
        }
    }

    //getCellClass
    public synchronized Class getCellClass(int rowIndex, int columnIndex) throws TableException {

        // The type depends only on the column, so rowIndex is ignored.
        return getColumnClass(columnIndex);
    }

    //getCellClasses
    public synchronized Class[][] getCellClasses(int startRowIndex,
                                                 int startColumnIndex,
                                                 int rowCount,
                                                 int columnCount) throws TableException {

        // The result is 0-based while the start indexes are 1-based. The class is worked out once
        // per column and copied into every row, e.g. startColumnIndex 3 and columnCount 2 fill
        // types[i][0] with column 3 and types[i][1] with column 4.
        Class types[][] = new Class[rowCount][columnCount];
        Class colType;

        for (int j = 1; j <= columnCount; j++) {

            colType = getColumnClass(startColumnIndex + j - 1);

            for (int i = 1; i <= rowCount; i++)
                types[i - 1][j - 1] = colType;

        }
        return types;
    }

    // getCells
    public synchronized Object[][] getCells(int startRowIndex,
                                            int startColumnIndex,
                                            int rowCount,
                                            int columnCount) throws TableException {

        // Each cell comes through getCell, so cells for unseen variables trigger server fetches
        // and fill the cache.
        Object values[][] = new Object[rowCount][columnCount];

        for (int i = 1; i <= rowCount; i++)
            for (int j = 1; j <= columnCount; j++)
                values[i - 1][j - 1] = getCell(startRowIndex + i - 1, startColumnIndex + j - 1);

        return values;
    }

    // getColumn
    public synchronized Object[] getColumn(int columnIndex) throws TableException {

        // Rows run from 1 to the row count, matching the 1-based variable indexes.
        int nRows = getRowCount();
        Object values[] = new Object[nRows];

        for (int i = 1; i <= nRows; i++)
            values[i - 1] = getCell(i, columnIndex);

        return values;
    }

    // getColumnCount
    public synchronized int getColumnCount() throws TableException {
        // One column per info key in infoOrder.
        return infoOrder.count();
    }

    // getRow
    public synchronized Object[] getRow(int rowIndex) throws TableException {

        // Columns run from 1 to the column count, one getCell per entry of infoOrder.
        int nCols = getColumnCount();
        Object values[] = new Object[nCols];

        for (int i = 1; i <= nCols; i++)
            values[i - 1] = getCell(rowIndex, i);

        return values;
    }

    //getRowCount
    public synchronized int getRowCount() throws TableException {
        return count();
    }

    // Static field, so loadClass need only be called once per class.
    static Class integerClass = null;

    //getColumnClass
    public synchronized Class getColumnClass(int columnIndex) throws TableException {

        // The types match what getCell returns for each key: String for NAME, LABEL, FORMAT and
        // INFORMAT; Class for CLASS; Integer for INDEX and LENGTH.
        String infoItem = (String) infoOrder.get(columnIndex - 1);


        if (infoItem == RemoteDataSetInfoInterface.NAME ||
            infoItem == RemoteDataSetInfoInterface.LABEL ||
            infoItem == RemoteDataSetInfoInterface.FORMAT ||
            infoItem == RemoteDataSetInfoInterface.INFORMAT) {

            // The assignment inside the conditional fills the static cache on first use;
            // stringClass is shared with getVariableClass.
            return stringClass == null ?
                   (stringClass = loadClass("java.lang.String")) : stringClass;

        }
        else if (infoItem == RemoteDataSetInfoInterface.CLASS) {
            return classClass == null ?
                   (classClass = loadClass("java.lang.Class")) : classClass;

        }
        else if (infoItem == RemoteDataSetInfoInterface.INDEX ||
                 infoItem == RemoteDataSetInfoInterface.LENGTH) {
            return integerClass == null ?
                   (integerClass = loadClass("java.lang.Integer")) : integerClass;

        }
        else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * A static field may be declared after the methods that use it; it is still null until
     * getColumnClass first fills it.
     */
    static Class classClass = null;

    //getColumnClasses
    public synchronized Class[] getColumnClasses(int startColumnIndex,
                                                 int columnCount) throws TableException {

        // The array is 0-based: types[0] holds the class of column startColumnIndex.
        Class types[] = new Class[columnCount];

        for (int i = 1; i <= columnCount; i++)
            types[i - 1] = getColumnClass(startColumnIndex + i - 1);

        return types;

    }

    // getColumnLabel
    public synchronized Object getColumnLabel(int columnIndex) throws TableException {

        // Every branch builds the key RB_KEY + item + ".txt", e.g. "DataSetInfoDelegate.NAME.txt".
        // The chain of comparisons therefore mainly serves to reject items outside the seven known
        // keys.
        String infoItem = (String) infoOrder.get(columnIndex - 1);

        if (infoItem == RemoteDataSetInfoInterface.NAME) {
            return com.ralnoro.sasserver.datasetinfo.RB.getStringResource(RB_KEY, RemoteDataSetInfoInterface.NAME + ".txt");

        }
        else if (infoItem == RemoteDataSetInfoInterface.LABEL) {
            return com.ralnoro.sasserver.datasetinfo.RB.getStringResource(RB_KEY, RemoteDataSetInfoInterface.LABEL + ".txt");

        }
        else if (infoItem == RemoteDataSetInfoInterface.FORMAT) {
            return com.ralnoro.sasserver.datasetinfo.RB.getStringResource(RB_KEY, RemoteDataSetInfoInterface.FORMAT + ".txt");

        }
        else if (infoItem == RemoteDataSetInfoInterface.INFORMAT) {
            return com.ralnoro.sasserver.datasetinfo.RB.getStringResource(RB_KEY, RemoteDataSetInfoInterface.INFORMAT + ".txt");

        }
        else if (infoItem == RemoteDataSetInfoInterface.CLASS) {
            return com.ralnoro.sasserver.datasetinfo.RB.getStringResource(RB_KEY, RemoteDataSetInfoInterface.CLASS + ".txt");

        }
        else if (infoItem == RemoteDataSetInfoInterface.INDEX) {
            return com.ralnoro.sasserver.datasetinfo.RB.getStringResource(RB_KEY, RemoteDataSetInfoInterface.INDEX + ".txt");

        }
        else if (infoItem == RemoteDataSetInfoInterface.LENGTH) {
            return com.ralnoro.sasserver.datasetinfo.RB.getStringResource(RB_KEY, RemoteDataSetInfoInterface.LENGTH + ".txt");

        }
        else {
            throw new IllegalArgumentException();
        }
    }


    //getColumnLabels
    public synchronized Object[] getColumnLabels(int startColumnIndex,
                                                 int columnCount) throws TableException {

        // Each label comes from getColumnLabel, so any column outside infoOrder's range fails
        // there.
        Object labels[] = new Object[columnCount];

        for (int i = 1; i <= columnCount; i++)
            labels[i - 1] = getColumnLabel(startColumnIndex + i - 1);

        return labels;
    }

    // isColumnLabelsSupported
    public synchronized boolean isColumnLabelsSupported() throws TableException {
        // Reports that per-column labels are available through getColumnLabel and getColumnLabels.
        return true;
    }

    // isColumnsLabelSupported
    public synchronized boolean isColumnsLabelSupported() throws TableException {
        // Returns false.
        return false;
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class loadClass(String name) {
        try {
            // The checked ClassNotFoundException is turned into an unchecked error below, so
            // callers such as getColumnClass need no throws clause for it.
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e); // ClassNotFoundException will be available as exception.getCause()
            throw error;
        }
    }

}
