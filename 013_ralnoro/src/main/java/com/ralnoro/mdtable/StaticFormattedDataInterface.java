/*
 * Read-only cell values as formatted strings, one by index or count cells starting at start.
 */
package com.ralnoro.mdtable;

import com.ralnoro.table.TableException;

public interface StaticFormattedDataInterface {
    String getFormattedCell(int index) throws TableException;

    String[] getFormattedCells(int start, int count) throws TableException;
}
