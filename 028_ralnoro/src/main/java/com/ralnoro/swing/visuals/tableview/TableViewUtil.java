package com.ralnoro.swing.visuals.tableview;

import com.ralnoro.table.AccurateRowCountInterface;
import com.ralnoro.table.StaticColumnInfoInterface;
import com.ralnoro.table.TableException;

import java.util.Collection;
import java.util.Map;

import javax.swing.table.TableModel;

/**
 * TableView utility class
 */
public abstract class TableViewUtil {

    /**
     * This is a negative value that can never be a real 1-based row, so areas keyed on it only
     * match the lookups made by checkForLastRowFromMap.
     */
    public static final int LASTROW = -369; // special row value identifying last row

    /**
     * This methods determines whether a value for a particular row and column exist in a 
     * Map whose keys are TableFormatArea objects.
     * If it does, it returns the value. If not, it returns null. The keys are searched
     * from the last to the first, so later entries take precedence.
     * @param map the Map this method searches
     * @param row the row value to search for
     * @param col the column value to search for
     * @return value of the location in the Map
     */
    public static Object getValueFromMap(Map map, int row, int col) {
    	
    	if (map != null)
        {
    	    // The iteration order follows the map's key set, so "later entries win" only holds
    	    // when the map keeps its keys in insertion order.
    	    Object [] keys = map.keySet().toArray();
            for(int i=keys.length-1; i>=0; i--) {
                TableFormatArea tfa = (TableFormatArea)keys[i];
                // This matches when the row and column fall in range and sit on a repeat step; for
                // example start 2 with repeat 3 matches rows 2, 5, 8 and so on.
                if (row >= tfa.getStartRow() && (tfa.getEndRow() == -1 || row <= tfa.getEndRow())
                        && ((row - tfa.getStartRow()) % tfa.getRepeatRow() == 0)
                        && col >= tfa.getStartColumn() && (tfa.getEndColumn() == -1 || col <= tfa.getEndColumn())
                        && (col - tfa.getStartColumn()) % tfa.getRepeatColumn() == 0) {
                    return map.get(tfa);
                }
            }
        }
    	return null;
    }

    /**
     * Sets a value on the "map" Map whose keys are TableFormatArea objects.
     * It sets a value for a particular range of rows and columns.
     * If the start and end row and column equal the default values (i.e. 1,-1,1,1,-1,1)
     * the map is cleared of all previous entries and only the single entry for all rows, cols is added to the map 
     * @param map  Map to place value in
     * @param sRow start row of the locate to be placed in Map
     * @param eRow end row of the locate to be placed in Map
     * @param rRow repeat row of the locate to be placed in Map
     * @param sCol start col of the locate to be placed in Map
     * @param eCol end col of the locate to be placed in Map
     * @param rCol repeat col of the locate to be placed in Map
     * @param value the value placed in the Map
     */
    public static void setValuesOnMap(Map map, int sRow, int eRow, int rRow,
            int sCol, int eCol, int rCol, Object value) {
        TableFormatArea tfa = new TableFormatArea(sRow, eRow, rRow, sCol, eCol, rCol);
        
        // The all-rows, all-columns area covers every cell, so entries added earlier are cleared
        // before it is stored.
        if (sRow == 1 && eRow == -1 && rRow == 1 && sCol == 1 && eCol == -1 && rCol == 1)
            map.clear();    // top level entry (all rows, all cols) was just added or removed
                            // clear all other entries since they now have no effect
        map.put(tfa,value); 
    }
    
 
    /**
     * This method is a helper method which checks to see if the row is the last row.
     * If its the last row, and either the model is not an AccurateRowCountInterface or
     * an accurate row count is available, then it will return the
     * value for the "LASTROW" key
     * @param map Map used to search for the mapping (to formatValues)
     * @param row current row
     * @param col current column
     * @param model associated model of the view
     * @return value for the row and column
     */
    public static Object checkForLastRowFromMap(Map map, int row, int col, TableModel model) {
        Object value = null;
        
        // This only applies to 1-based rows, so row == getRowCount() is the last row; a row that
        // is already LASTROW is never looked up a second time.
        if (row != LASTROW && model != null) {
            // Models that can report an inexact count only match the last row once their count is
            // accurate.
            if (model instanceof AccurateRowCountInterface) {
                if (((AccurateRowCountInterface)model).isAccurateRowCountAvailable()) {
                    if (row == model.getRowCount())  // last row is accessible
                        value = getValueFromMap(map, LASTROW, col);  // check map for value using special row value
                }
            } else if (row == model.getRowCount()) // last row is accessible
                value = getValueFromMap(map, LASTROW, col); // check map for value using special row value
        }       
        return value;
    }
    
    
    /**
     * Helper method for getting the column name at a particular index from the model
     * @param tm  TableModel
     * @param index column number
     * @return column name
     */
    public static String getColumnName(TableModel tm, int index) {
        if (tm instanceof StaticColumnInfoInterface)  {
            try {
                // StaticColumnInfoInterface numbers columns from 1, hence index+1, and a lookup
                // failure gives an empty name.
                return (String)((StaticColumnInfoInterface)tm).getColumnInfo(index+1,"NAME");
            } catch (TableException te) {
                return "";   
            }
        } else {
            return tm.getColumnName(index);
        }
    }

    /**
     * Removes from a Map whose keys are TableFormatArea objects the entries whose keys are in
     * the given collection.
     * @param map the Map to remove entries from
     * @param keys the keys whose entries are removed
     */
    public static void removeCellRenderers(Map map, Collection keys) {
        if (map != null && keys != null)
            map.keySet().removeAll(keys);
    }

    /**
     * Keeps the entries of a Map whose keys are TableFormatArea objects with their column when a
     * column moves from one position to another (1-based): an area on the moved column follows it,
     * and areas on the columns between shift by one. Only areas on a single column are moved; with a
     * row other than a negative one, only areas starting on that row. The map keeps its order.
     * @param map the Map to update
     * @param row the row whose areas are updated, or a negative value for all rows
     * @param fromCol the column's old position
     * @param toCol the column's new position
     */
    public static void updateValuesOnMap(Map map, int row, int fromCol, int toCol) {
        if (map == null || fromCol == toCol)
            return;
        Map.Entry[] entries = (Map.Entry[]) map.entrySet().toArray(new Map.Entry[0]);
        map.clear();
        for (int i = 0; i < entries.length; i++) {
            Object key = entries[i].getKey();
            TableFormatArea tfa = (TableFormatArea) key;
            int col = tfa.getStartColumn();
            if (col == tfa.getEndColumn() && (row < 0 || row == tfa.getStartRow())) {
                int newCol = col;
                if (col == fromCol)
                    newCol = toCol;
                else if (fromCol < toCol && col > fromCol && col <= toCol)
                    newCol = col - 1;
                else if (toCol < fromCol && col >= toCol && col < fromCol)
                    newCol = col + 1;
                if (newCol != col)
                    key = new TableFormatArea(tfa.getStartRow(), tfa.getEndRow(), tfa.getRepeatRow(),
                            newCol, newCol, tfa.getRepeatColumn());
            }
            map.put(key, entries[i].getValue());
        }
    }
}
