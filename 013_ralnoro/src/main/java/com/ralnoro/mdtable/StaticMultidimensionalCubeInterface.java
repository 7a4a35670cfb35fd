/*
 * Read-only cube description: a tree that also gives its label and its dimensions, singly by index
 * or count of them from start. Every call may throw TableException.
 */
package com.ralnoro.mdtable;

import com.ralnoro.models.TreeInterface;
import com.ralnoro.table.TableException;

public interface StaticMultidimensionalCubeInterface extends TreeInterface {
    String getCubeLabel() throws TableException;

    int getDimensionCount() throws TableException;

    DimensionInterface getDimension(int index) throws TableException;

    DimensionInterface[] getDimensions(int start, int count) throws TableException;
}
