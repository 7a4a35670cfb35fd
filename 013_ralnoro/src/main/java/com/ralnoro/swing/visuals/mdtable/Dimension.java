/*
 * Wraps a model dimension in a Node and builds one Level wrapper per model level when it is
 * constructed. Style getters and setters pass through to that node, which Cell and Label also read
 * to resolve cell and label styles. Sizes come from the levels: computePreferredSize lays them out
 * one after another, and getSize adds up their current sizes. Model lookups that throw
 * TableException print the stack trace and return 0, null or an empty array instead.
 */
package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.table.TableException;

import java.awt.Graphics;

/**
 * A Dimension in a multidimensional table.
 */
final class Dimension extends AbstractDimension {
    Node node;
    private Level[] levels;
    /**
     * Offset of this dimension within its axis; getPosition adds it to the axis position.
     */
    private int m_position;

    public Dimension(Axis axis, DimensionInterface dimension) {
	super(axis);
	node = new Node(dimension);
	LevelInterface[] levs;
	try {
	    // All levels are fetched in one call; if it fails, levs stays null and the dimension has
	    // no levels.
	    levs = dimension.getLevels(0, dimension.getLevelCount());
	} catch (TableException ex) {
	    levs = null;
	    ex.printStackTrace();
	}
	levels = new Level[(levs != null) ? levs.length : 0];
	for (int i = 0; i < levels.length; i++) {
	    levels[i] = new Level(this, levs[i]);
	}
    }

    public final DimensionInterface getMetaDimension() {
	return (DimensionInterface)node.getMetaNode();
    }

    public String getLabel() {
	return node.getLabel();
    }

    public String getName() {
	return node.getName();
    }

    public int getHierarchyCount() {
	try {
	    return getMetaDimension().getHierarchyCount();
	} catch (TableException ex) {
	    ex.printStackTrace();
	    return 0;
	}
    }

    public HierarchyInterface getHierarchy(int index) {
	try {
	    return getMetaDimension().getHierarchy(index);
	} catch (TableException ex) {
	    ex.printStackTrace();
	    return null;
	}
    }

    public HierarchyInterface[] getHierarchies(int index, int count) throws TableException {
	try {
	    return super.getHierarchies(index, count);
	} catch (TableException ex) {
	    ex.printStackTrace();
	    return new HierarchyInterface[0];
	}
    }

    public int getLevelCount() {
	return levels.length;
    }

    public LevelInterface getLevel(int index) {
	return levels[index];
    }

    /**
     * Linear search by equals on each wrapper's meta level; a level that matches none throws
     * IllegalArgumentException.
     */
    Level getLevel(LevelInterface level) {
	int maxi = getLevelCount();
	for (int i = 0; i < maxi; i++) {
	    if (level.equals(getLevel(i).getMetaLevel())) {
		return (Level)getLevel(i);
	    }
	}
	throw new IllegalArgumentException();
    }

    public LevelInterface[] getLevels(int index, int count) {
	try {
	    return super.getLevels(index, count);
	} catch (TableException ex) {
	    ex.printStackTrace();
	    return new Level[0];
	}
    }

    /**
     * maxChildCount is ignored; a dimension's children are its hierarchies, so this is 0 when the
     * lookup fails.
     */
    public int countNodeChildren(int maxChildCount) {
	return getHierarchyCount();
    }

    public StaticPropertyBagInterface getDefaultCellStyle() {
	return node.getDefaultCellStyle();
    }

    public void setDefaultCellStyle(StaticPropertyBagInterface newValue) {
	node.setDefaultCellStyle(newValue);
    }

    public StaticPropertyBagInterface getDefaultLabelStyle() {
	return node.getDefaultLabelStyle();
    }

    public void setDefaultLabelStyle(StaticPropertyBagInterface newValue) {
	node.setDefaultLabelStyle(newValue);
    }

    public StaticPropertyBagInterface getModelDefaultCellStyle() {
	return node.getModelDefaultCellStyle();
    }

    public StaticPropertyBagInterface getModelDefaultLabelStyle() {
	return node.getModelDefaultLabelStyle();
    }

    /**
     * Returns the absolute position of this dimension
     */
    public int getPosition() {
	// Example: an axis at position 3 and an offset of 2 give position 5.
	return ((Axis)getAxis()).getPosition() + m_position;
    }

    /**
     * Each level is placed at the running total of the sizes before it. A level whose size is 0
     * gets its preferred size computed first. Example: sizes 20 and 0, with the second computing
     * to 30, give positions 0 and 20 and a total of 50.
     */
    public int computePreferredSize(Graphics g) {
	int size = 0;
	int maxl = getLevelCount();
	for (int l = 0; l < maxl; l++) {
	    Level lev = (Level)getLevel(l);
	    lev.setPosition(size);
	    int s = lev.getSize();
	    if (s == 0) {
		lev.setPreferredSize(lev.computePreferredSize(g));
		s = lev.getSize();
	    }
	    size += s;
	}
	return size;
    }

    /**
     * Unlike computePreferredSize, this computes nothing, so a level still sized 0 adds 0.
     */
    public int getSize() {
	int size = 0;
	int lCount = getLevelCount();
	for (int l = 0; l < lCount; l++) {
	    size += ((Level)getLevel(l)).getSize();
	}
	return size;
    }

    /**
     * Returns the View that contains this Dimension.
     */
    public final MultidimensionalTableView getTableView() {
	return ((Axis)getAxis()).getTableView();
    }

    /**
     * Sets the position of this dimension.
     */
    void setPosition(int newValue) {
	m_position = newValue;
    }
}
