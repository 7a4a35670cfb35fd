/*
 * Read-only multidimensional table: a label, its axes, and a flat sequence of cells addressed by
 * index, with each cell's class. Axes, cells and classes are each available singly or as count
 * items from start. Every call except none may throw TableException.
 */
package com.ralnoro.mdtable;

import com.ralnoro.table.TableException;

public interface StaticMultidimensionalTableInterface {
    String getTableLabel() throws TableException;

    int getAxisCount() throws TableException;

    AxisInterface getAxis(int index) throws TableException;

    AxisInterface[] getAxes(int start, int count) throws TableException;

    int getCellCount() throws TableException;

    Object getCell(int index) throws TableException;

    Object[] getCells(int start, int count) throws TableException;

    Class getCellClass(int index) throws TableException;

    Class[] getCellClasses(int start, int count) throws TableException;
}
