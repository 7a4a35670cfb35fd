package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.tbeans.models.TreeTableNode;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;

import java.util.List;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * This class works as an adapter  between the TreeTableNode and the
 * html.TableModel. It supports the additional capability of sorting the nodes.
 * 
 * NOTE:
 * It is important to note that this adapter is implemented to enable
 * the expanded/collapsed functionality in a TreeTableView. Specially
 * the getRowCount() and the getValueAt(..) methods assume that they
 * will be always called in a sequential fashion. That is, for a
 * table of 5x1 the calls will be made only in the following fashion:
 *      getValueAt(0,0) --> row =0, column = 0
 *      getValueAt(1,0) --> row =1, column = 0
 *      getValueAt(2,0) --> row =2, column = 0
 *      ...
 *    instead of
 *      getValueAt(2,0) --> row =2, column = 0
 *      getValueAt(0,0) --> row =0, column = 0
 * or
 *      getValueAt(3,0) --> row =3, column = 0
 *      getValueAt(0,0) --> row =0, column = 0
 *      getValueAt(2,0) --> row =2, column = 0
 * Changing this behavior can cause the adapter to produce wrong results.
 *
 *
 */
class TreeTableModelAdapter implements TableModel, SortableInterface {

    private TreeTableNode _root; // the root of the tree
    private List _columns;  //Table columns
    private int _curIndex; // keeps track of the current index
    private TreeTableNode _curNode; // keeps the node that corresponds to
    // the current index
    private List _treeList;
    private SortableInterface _sorter;
    static Class class$java$lang$String; 

    public TreeTableModelAdapter(TreeTableNode root, List cols) {
        super();
        _root = root;
        _columns = cols;
        resetIndex();
    }

    /**
     * Returns the number of rows in the model. A JTable uses this method to
     * determine how many rows it should display.  This method should be quick,
     * as it is called frequently during rendering.
     *
     * @return the number of rows in the model
     * @see #getColumnCount
     */
    public int getRowCount() {
        // NOTE: we subtract 1 from the returned number because the root is not
        // rendered as a row.
        return getRowCount(_root) - 1;
    }

    /**
     * Recursive method to determine the number of rows contained in this node.
     */
    private int getRowCount(TreeNode node) {
        int nodeCount=1;
        if (node.isExpanded()) {
            for (int i = 0; i < node.getChildCount(); i++) {
                nodeCount+=getRowCount((TreeNode)node.getChildAt(i));
            }
        }
        // The count includes this node itself, so a collapsed subtree counts as exactly one row
        // however many children it holds; getRowCount() then drops the root's own 1. Example: root
        // expanded with two leaf children gives 1+1+1 = 3, so the table shows 2 rows.
        return nodeCount;
    }

    /**
     * Returns the number of columns in the model. A JTable uses this method to
     * determine how many columns it should create and display by default.
     *
     * @return the number of columns in the model
     * @see #getRowCount
     */
    public int getColumnCount() {
        return _columns.size();
    }

    /**
     * Returns the name of the column indicated. Used to label the columns when
     * they are displayed.
     *
     * @param columnIndex - the index of the column
     * @return the name of the column
     */
    public String getColumnName(int columnIndex) {
        // The column name is the element's toString(); the sorter matches sort requests against
        // these names.
        return _columns.get(columnIndex).toString();
    }

    /**
     * Returns the class that defines the data type for the specified column in
     * this model.  Used by a JTable to set up a default renderer and editor
     * for the column.
     * <p>
     * Note: this method must be implemented by the model.
     *
     * @param columnIndex - the index of the column
     * @return the class that defines the data type of the column.
     */
    public Class getColumnClass(int columnIndex) {
        // The String class is looked up once and cached in the static field, so every column
        // reports String as its type.
        return class$java$lang$String == null ? (class$java$lang$String = classForName("java.lang.String")) : class$java$lang$String;
    }

    /**
     * Returns true if the cell at rowIndex and columnIndex is editable.
     *
     * @param rowIndex - index of the row (0-based)
     * @param columnIndex - index of the column (0-based)
     * @return true if the cell is editable; false otherwise.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * Returns the value of the cell at rowIndex and columnIndex.
     *
     * @param rowIndex - index of the row (0-based)
     * @param columnIndex - index of the column (0-based)
     * @return the value of the cell.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        getNodeAt(rowIndex);
        if (columnIndex == 0) {
            // When a tree list has been set, column 0 is served from it by row index, so the list
            // must hold exactly one entry per visible row in the same order the walk produces.
            if (_treeList != null)
                return _treeList.get(rowIndex);
            return _curNode.getText();
        } else {
            // Table column 0 is the node text, so node column i holds table column i + 1.
            return _curNode.getColumn(columnIndex - 1);
        }
    }

    /**
     * Returns the node at the current row. The current index and the current
     * node are stored as properties. Such a feature is included in order to
     * increase the performance of the acquisition of the value for a k row,
     * if the last call was for the l < k row. Calling getNodeat(l) would have
     * increased the current index exactly at the l row. Then in order for us
     * to get the node at the k row, we  need to start iterating just from this 
     * l row and not from the root.
     *
     * @param row - the row in the table.
     * @return the node at the specified row.
     */
    private TreeNode getNodeAt(int row) {
        // Moving backwards cannot be done incrementally, so any request for an earlier row
        // restarts the walk from row 0. Repeated reads of the same row keep the cached node, which
        // lets getValueAt fetch every column of a row without walking again.
        if (_curIndex > row)
            resetIndex();
        // Each step advances one visible row in depth-first order, so reading rows 0,1,2... costs
        // one step per row, while jumping back from row k to row 0 and forward again costs k+1
        // steps.
        while (_curIndex < row) {
            // Reached only when _curNode was cleared; the walk then resumes from the root rather
            // than failing on a null node.
            if (_curNode == null)
                _curNode = _root;
            else
                _curNode = getNextNode(_curNode);
            _curIndex++;
        }
        return _curNode;
    }

    /**
     * Returns the next node.
     * 
     * @param curr - the current node.
     * @return the next node.
     */
    private TreeTableNode getNextNode(TreeTableNode curr) {
        // Children count as following rows only when the node is expanded; a collapsed node's
        // subtree is skipped entirely, matching how getRowCount counts rows.
        if (curr.isExpanded() && curr.getChildCount() > 0) {
            return (TreeTableNode)curr.getChildAt(0);
        } else {
            return getNextNodeFromLastChild(curr);
        }
    }

    /**
     * Recursive method to return the next node. As soon as we find a next
     * sibling, it is returned.
     * 
     * @param last - the last child.
     * @return the next node by finding a next sibling.
     */
    private TreeTableNode getNextNodeFromLastChild(TreeTableNode last) {
        // Climbs through the ancestors until one has a next sibling. When the last visible row is
        // reached, the climb reaches a node with no parent, so callers must not ask for a row past
        // getRowCount() - 1.
        TreeTableNode nextSibling = (TreeTableNode)last.getNextSibling();
        if (nextSibling != null)
            return nextSibling;
        return getNextNodeFromLastChild((TreeTableNode)last.getParent());
    }

    /**
     * Resets the index to zero and the current node to the root of this model.
     *
     */
    private void resetIndex() {
        _curIndex = 0;
        _curNode = _root;
        // Row 0 is the root's first child because the root itself is never shown as a row. A root
        // with no children stays the current node, and getRowCount() is then 0.
        if (_curNode.getChildCount() > 0) { // We need to set the current node
            // to the first child in order to
            // compensate for the fact that
            // the root is not rendered as a row
            _curNode = (TreeTableNode)_root.getChildAt(0);
        }
    }

    /**
     * Setting cell values is not supported; does nothing.
     *
     * @param aValue - the value to set.
     * @param rowIndex - the row index to set.
     * @param columnIndex - the column index to set.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    }

    /**
     * Listeners are not supported; does nothing.
     *
     * @param l - the listener.
     */
    public void addTableModelListener(TableModelListener l) {
    }

    /**
     * Listeners are not supported; does nothing.
     *
     * @param l - the listener.
     */
    public void removeTableModelListener(TableModelListener l) {
    }

    /**
     * @return Returns the _columns.
     */
    public List getColumns() {
        return _columns;
    }

    /**
     * @return Returns the _root.
     */
    public TreeTableNode getRoot() {
        return _root;
    }

    /**
     * @return Returns the _treeList.
     */
    public List getTreeList() {
        return _treeList;
    }

    /**
     * @see getColumns().
     */
    public void setColumns(List columns) {
        _columns = columns;
    }

    /**
     * @see getRoot().
     */
    public void setRoot(TreeTableNode root) {
        _root = root;
        resetIndex();
    }

    /**
     * @see getTreeList().
     */
    public void setTreeList(List list) {
        _treeList = list;
    }

    /**
     * Returns an array with the column names that are sorted.
     */
    public String[] getSortedColumns() {
        // All sorting calls are delegated to the sorter and fail when no sorter has been set.
        return _sorter.getSortedColumns();
    }

    /**
     * Returns an array with the directions of each sorted column.
     */
    public int[] getSortedDirections() {
        return _sorter.getSortedDirections();
    }

    /**
     * Method that indicates whether a sorting action on a column is allowed.
     * 
     * @return true if sorting on this column is allowed.
     */
    public boolean isColumnSortable(String column) {
        return _sorter.isColumnSortable(column);
    }

    /**
     * Method that indicates whether global sorting should be allowed.
     * 
     * @return true if global sorting is allowed.
     */
    public boolean isSortAllowed() {
        return _sorter.isSortAllowed();
    }

    /**
     * Sets whether global sorting should be allowed.
     * 
     * @param sortAllowed - indicate whether the global sorting should be allowed.
     * @see #isColumnSortable(String)
     */
    public void setSortAllowed(boolean sortAllowed) {
        _sorter.setSortAllowed(sortAllowed);
    }

    /**
     * Sorts the data according to the array of columns and their corresponding
     * directions.
     *
     * @see com.ralnoro.table.SortableInterface for more details.
     */
    public void sort(String[] columnNames, int[] directions)
            throws SortException {
        _sorter.sort(columnNames, directions);
    }

    /**
     * Returns the sorter associated with this table.
     */
    public SortableInterface getSorter() {
        return _sorter;
    }

    /**
     * Sets the sorter to be used for this table model.
     */
    public void setSorter(SortableInterface aSorter) {
        _sorter = aSorter;
    }

    static Class classForName(String className)  {
        try {
            // A missing class is turned into an Error so callers need not handle a checked
            // exception.
            return Class.forName(className);
        } catch (ClassNotFoundException nameError) {
            throw new NoClassDefFoundError(nameError.getMessage());
        } 
    }

} //end of class TreeTableModelAdapter
