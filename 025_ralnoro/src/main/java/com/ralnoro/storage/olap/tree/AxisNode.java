package com.ralnoro.storage.olap.tree;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

/**
 *  This class holds an AxisInterface for population into a Swing JTree;
 *  class extends MetadataEntityTreeNode.
 */
public class AxisNode extends MetadataEntityTreeNode {
    /**
     * These names are public and mutable, so changing them alters the labels of every axis node
     * created afterwards.
     */
    public static String COLUMN = "Column";
    public static String ROW = "Row";
    public static String SLICER = "Slicer";

    private AxisInterface axis;

    /**
     * Constructor for AxisNode.
     */
    public AxisNode() {
    }


    /**
     * Constructor for AxisNode.
     * @param axis AxisInterface
     */
    public AxisNode(AxisInterface axis) {
        this.axis = axis;
        setName();
    }


    /**
     * Sets the name using axis ordinal
     */
    private void setName() {
        try {
            // Axis number -1 is the slicer, 0 the columns and 1 the rows. Any other number, or a
            // failed lookup, is labelled "Unknown".
            int index = axis.getAxisNumber();
            switch (index) {
            case -1:
                 name = SLICER;
                 break;
            case 0:
                 name = COLUMN;
                 break;
            case 1:
                 name = ROW;
                 break;
             default:
                 name = "Unknown";
             }

        } catch (OLAPException oe) {
            name = "Unknown";
        }
    }


    /**
     *  The toString method returns a String
     *  describing the object instance of this node.
     */
    public String toString() {
        return name;
    }


    /**
     *  Counts the tuple elements in the node's Axis Interface for level 0
     *  @return int
     */
    public int getChildCount() {
        try {
            // childCount of -1 means not yet counted. Once computed, it is cached and never
            // refreshed from the axis.
            if ((childCount == -1) && (axis != null) && (axis.getTupleCount() > 0)) {
                TupleInterface[] tuples = axis.getTuples(0, -1);
                // Counts only the distinct level-0 elements across all tuples, so several tuples
                // sharing a first member give one child.
                TupleElementInterface[] elements = OLAPUtil.getTupleElementsForLevel(0, tuples, false, -1);
                childCount = elements.length;
            }
        } catch (OLAPException oe) {
            // A failure reports 0 without caching it, so the next call tries again.
            return 0;
        }

        return childCount;
    }

    /**
     *  Populates an axis node with children based on Axis Interface
     */
    protected synchronized boolean populateChildren() {
        try {
            // Gets the same level-0 elements that getChildCount counted, so the child indexes line
            // up with that count.
            if (getChildCount()>0) {
                TupleInterface[] tuples =  axis.getTuples(0, -1);
                TupleElementInterface[] elements =  OLAPUtil.getTupleElementsForLevel(0, tuples, false, -1);
                for (int j=0; j<elements.length; j++) {
                   TupleElementNode elementNode = new TupleElementNode(elements[j]);
            		   super.insert(elementNode,j);
                   elementNode.setParent(this);
                }
            }
            // Set even when there are no children, so an empty axis is not populated again. An
            // exception leaves it unset and the method returns the old value.
            initialized = true;

        } catch (Exception oe) {
        }
        return initialized;
    }

}
