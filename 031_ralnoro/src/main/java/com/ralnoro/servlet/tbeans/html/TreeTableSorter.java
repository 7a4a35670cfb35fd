package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.models.TreeTableNode;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.util.GenericComparator;
import com.ralnoro.util.SortDirectionInterface;

import java.util.Comparator;

import javax.swing.table.TableModel;

/**
 * Implementation of the a SortableInterface that should be
 * implemented by any class that will enable the user to sort
 * the the contents of nodes in a TreeTableView.
 *
 */
public class TreeTableSorter implements SortableInterface {
	
	boolean sortAllowed = true;
	TreeTableView treeTableView;
	TreeTableComparator comparator;
	String lastColumn;
	int lastDirection;
		
	public TreeTableSorter(TreeTableView aTreeTableView){
		treeTableView = aTreeTableView;
		comparator = new TreeTableComparator();
	}
    /**
     * Method that performs the sorting operations for the given columns
     * and directions. Here, the columns are the header(s) of table data
     * (usually rows), while the directions are the directions of the sorting
     * for each of the columns.
     */
	public void sort(String[] columnNames, int[] directions) throws SortException{
	    if (comparator == null)
	        return;
	    TreeTableModelAdapter model = (TreeTableModelAdapter)treeTableView.getModel();
        if (columnNames.length == 0)
            return;
          // Only the first requested column is used; any further sort keys in the arrays are
          // ignored.
          int col = findColumn(model, columnNames[0]);
	    // An unknown column name leaves the tree order and the remembered last sort unchanged.
	    if (col >=0){
	    	lastColumn = columnNames[0];
	    	// The directions array must hold at least one entry whenever columnNames does.
	    	lastDirection = directions[0];
	        comparator.setColumn(col);
	        comparator.setDirection(directions[0]);
	        
	        //Sort root's chidren
	        TreeView.sort(model.getRoot(), comparator);
	    }
	}
    /**
     * findColumn - Returns the index of the column that has the columnName alias. 
     * Returns -1 if no match is made.
     */
	private int findColumn(TableModel model, String columnName){
	    for(int i=0; i<model.getColumnCount();i++){
	        // Names are matched exactly and case-sensitively against the model's column names, and
	        // the first match wins.
	        if (columnName.equals(model.getColumnName(i)))
	            return i;
	    }
	    return -1;
	}
    /**
     * Returns true
     */
	public boolean isColumnSortable(String name){
		return true;
	}
    /**
     * Returns true if sorting is currently allowed
     *
     */
	public boolean isSortAllowed(){
		return sortAllowed;
	}
    /**
     * Sets whether sorting should be enabled.
     *
     */
	public void setSortAllowed(boolean sortAllowed){
		this.sortAllowed = sortAllowed;
	}
	/**
	 * Returns the name of the last sorted column, if it exists, 
	 * otherwise an empty array is returned.
	 */ 	
	public String[] getSortedColumns(){
		// Only one column is ever remembered, so the returned arrays have length 0 or 1.
		if (lastColumn != null)
			return new String[]{lastColumn};
		else
			return new String[]{};
	}
	/**
	 * Returns the last sorted direction, if a column was sorted, 
	 * otherwise an empty array is returned.
	 */ 	
	public int[] getSortedDirections(){
		if (lastColumn != null)
			return new int[]{lastDirection};
		else
			return new int[]{};
	}
	private static class TreeTableComparator implements Comparator,SortDirectionInterface {
	    int column=0;
	    int direction=0;
	    Comparator comparator = GenericComparator.defaultInstance; 
    	
    	public int compare(Object arg0, Object arg1) {
    	    // direction 2: no sorting
    	    if (direction == 2)
    	        return 0;
    	    // only tree table nodes are compared
    	    if (!((arg0 instanceof TreeTableNode) && (arg1 instanceof TreeTableNode)))
    	    	return 0;
    	    TreeTableNode n1 = (TreeTableNode)arg0;
    	    TreeTableNode n2 = (TreeTableNode)arg1;
    	    Object o1, o2;
    	    if (column == 0){
    	    	o1 = n1.getText();
				o2 = n2.getText();
				
	    	} else {
    	    	// Column 0 compares the node text; column n compares node column n - 1, using the
    	    	// same offset as the model adapter.
    	    	o1 = n1.getColumn(column-1);
	    		o2 = n2.getColumn(column-1);	    		
 	    	} 
	        // Values are compared with the shared generic comparator; descending order simply
	        // negates its result.
	        int result = comparator.compare(o1,o2);
	        // direction 1: descending
	        if (direction == 1)
	            result = -1 * result;
	        return result;
	    }
	
    	public int getColumn() {
	        return column;
	    }
    	public void setColumn(int column) {
    	    this.column = column;
    	}
    	public int getDirection() {
    	    return direction;
    	}
    	public void setDirection(int n){
    	    direction = n;
    	}
	}

}
