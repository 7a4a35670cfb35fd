package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.swing.visuals.table.Column;
import com.ralnoro.swing.visuals.table.DataCell;
import com.ralnoro.swing.visuals.table.Row;

/**
 * A Cell in a multidimensional table.
 */

public class Cell extends DataCell {
    public Cell(MultidimensionalTableView table, Row row, Column column) {
	super(table, row, column);
    }

    /**
     * Merges every style source into the bag, most specific first: members along both label
     * chains, then levels, then dimensions, then the two axes, then the inherited cell style.
     */
    protected void onGetEffectiveStylePropertyBag(String propertyID,
	PropertyBagInterface bag) {

	Label colLabel = (Label)getColumn().getLabel();
	Label rowLabel = (Label)getRow().getLabel();

	// Cell style of labels.
	// Go up the column labels and then the row labels, from the
	// deepest level to the top, and merge the style of each member
	Label label = colLabel;
	// Pass 0 walks the column label chain and pass 1 the row label chain; each inner loop climbs
	// to the root label.
	for (int i = 0; i < 2; ++i) {
	    for (;;) {
		Member mem = label.getMember_();
		if (mem != null) {
		    mem.node.getEffectiveCellStylePropertyBag(
			propertyID, bag);
		}
		label = label.getParent();
		if (label == null) break;
	    }
	    label = rowLabel;
	}

	// Cell style of levels along labels
	label = colLabel;
	for (int i = 0; i < 2; ++i) {
	    for (;;) {
		label.getLevel_().node.getEffectiveCellStylePropertyBag(
		    propertyID, bag);
		label = label.getParent();
		if (label == null) break;
	    }
	    label = rowLabel;
	}

	// Cell style of dimensions along labels
	label = colLabel;
	// Consecutive labels of the same dimension contribute it once; prevDim carries over between
	// the column and row chains.
	Dimension prevDim = null;
	for (int i = 0; i < 2; ++i) {
	    for (;;) {
		Dimension dim = label.getDimension_();
		if (dim != prevDim) {
		    dim.node.getEffectiveCellStylePropertyBag(
			propertyID, bag);
		    prevDim = dim;
		}
		label = label.getParent();
		if (label == null) break;
	    }
	    label = rowLabel;
	}

	// Cell style of axes
	colLabel.getAxis_().node.getEffectiveCellStylePropertyBag(
	    propertyID, bag);
	rowLabel.getAxis_().node.getEffectiveCellStylePropertyBag(
	    propertyID, bag);

	super.onGetEffectiveStylePropertyBag(propertyID, bag);
    }

    /**
     * Same search order as the bag merge, but returns the first source that defines the property,
     * so a member beats a level, a level beats a dimension, and so on.
     */
    protected Object onGetEffectiveStylePropertyValue(
  	String propertyID, Object defaultValue) {

	Label colLabel = (Label)getColumn().getLabel();
	Label rowLabel = (Label)getRow().getLabel();

	// Cell style of labels.
 	// Go up the column labels and then the row labels, from the
 	// deepest level to the top, and return the first member style
 	// that defines the property
  	Label label = colLabel;
	for (int i = 0; i < 2; ++i) {
	    for (;;) {
		Member mem = label.getMember_();
		if (mem != null) {
		    Object value = mem.node.getEffectiveCellStylePropertyValue(
			propertyID, PropertyBag.NO_SUCH_ELEMENT);
		    if (value != PropertyBag.NO_SUCH_ELEMENT) {
			return value;
		    }
		}
		label = label.getParent();
		if (label == null) break;
	    }
	    label = rowLabel;
	}

	// Cell style of levels along labels
 	label = colLabel;
	for (int i = 0; i < 2; ++i) {
	    for (;;) {
		Object value = label.getLevel_().node.
		    getEffectiveCellStylePropertyValue(
			propertyID, PropertyBag.NO_SUCH_ELEMENT);
		if (value != PropertyBag.NO_SUCH_ELEMENT) {
		    return value;
		}
		label = label.getParent();
		if (label == null) break;
	    }
	    label = rowLabel;
	}

	// Cell style of dimensions along labels
 	label = colLabel;
 	// Skips a dimension already asked for, so a dimension shared by stacked labels is asked only
 	// once.
 	Dimension prevDim = null;
	for (int i = 0; i < 2; ++i) {
	    for (;;) {
		Dimension dim = label.getDimension_();
		if (dim != prevDim) {
		    Object value = dim.node.getEffectiveCellStylePropertyValue(
			propertyID, PropertyBag.NO_SUCH_ELEMENT);
		    if (value != PropertyBag.NO_SUCH_ELEMENT) {
			return value;
		    }
		    prevDim = dim;
		}
		label = label.getParent();
		if (label == null) break;
	    }
	    label = rowLabel;
	}

	// Cell style of axes
 	label = colLabel;
	for (int i = 0; i < 2; ++i) {
	    Object value = label.getAxis_().node.getEffectiveCellStylePropertyValue(
		propertyID, PropertyBag.NO_SUCH_ELEMENT);
	    if (value != PropertyBag.NO_SUCH_ELEMENT) return value;
	    label = rowLabel;
	}

	// Reached only when no member, level, dimension or axis defines the property.
	return super.onGetEffectiveStylePropertyValue(propertyID, defaultValue);
    }
}
