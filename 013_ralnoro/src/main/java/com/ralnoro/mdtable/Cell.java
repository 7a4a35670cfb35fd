/*
 * Resolves a cell's style properties by walking metadata nodes from most to least specific. The
 * order is the members on the column and row label chains, then their levels, then their
 * dimensions, then both axes, and last the superclass. The bag version gathers from every node in
 * that order. The value version stops at the first node that has a value, using
 * PropertyBag.NO_SUCH_ELEMENT as the not-found marker, so a null value still counts as found.
 */
package com.ralnoro.mdtable;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.table.Column;
import com.ralnoro.table.DataCell;
import com.ralnoro.table.Row;

/**
 * Cells in a <code>MultidimensionalTableView</code>.
 */
public class Cell extends DataCell
{
    public Cell(MultidimensionalTableView table, Row row, Column column)
    {
        super(table,row,column);
    }

    /**
     * Extends superclass behavior by searching for property values in metadata objects
     * corresponding to axis labels intersecting with this cell.
     */
    protected void onGetEffectiveStylePropertyBag(String propertyID, PropertyBagInterface bag)
    {
        // Both labels are cast to Label and each chain is walked from the innermost label outward
        // through getParent.
        Label label, colLabel = (Label)getColumn().getLabel(), rowLabel = (Label)getRow().getLabel();
        Dimension dimension;
        Dimension prevDimension = null;
        Member mem;
        // members: column label chain, then row label chain
        label = colLabel;
        // Two passes: the first walks the column chain, and the second reuses the loop after label
        // is set to the row label.
        for (int i = 0; i < 2; ++i)
        {
            do
            {
                // Labels without a member are skipped in the member pass; the level and dimension
                // passes still visit them.
                if ((mem = label.getMember_()) != null)
                    mem.node.getEffectiveCellStylePropertyBag(propertyID,bag);
            }
            while ((label = label.getParent()) != null);
            label = rowLabel;
        }
        // levels
        label = colLabel;
        for (int i = 0; i < 2; ++i)
        {
            do
            {
                label.getLevel_().node.getEffectiveCellStylePropertyBag(propertyID,bag);
            }
            while ((label = label.getParent()) != null);
            label = rowLabel;
        }
        // dimensions, each visited once per run of labels
        label = colLabel;
        for (int i = 0; i < 2; ++i)
        {
            do
            {
                // Adjacent labels sharing a dimension query it once. prevDimension is not reset
                // between the column and row passes.
                if ((dimension = label.getDimension_()) != prevDimension)
                {
                    dimension.node.getEffectiveCellStylePropertyBag(propertyID,bag);
                    prevDimension = dimension;
                }
            }
            while ((label = label.getParent()) != null);
            label = rowLabel;
        }
        
        // Axes come after all dimensions, column axis before row axis, matching the value lookup
        // below.
        colLabel.getAxis_().node.getEffectiveCellStylePropertyBag(propertyID,bag);
        rowLabel.getAxis_().node.getEffectiveCellStylePropertyBag(propertyID,bag);
        super.onGetEffectiveStylePropertyBag(propertyID,bag);
    }

    protected Object onGetEffectiveStylePropertyValue(String propertyID, Object defaultValue)
    {
        Label label, colLabel = (Label)getColumn().getLabel(), rowLabel = (Label)getRow().getLabel();
        Dimension dimension;
        Dimension prevDimension = null;
        Member mem;
        Object value;
        // members: column label chain, then row label chain
        label = colLabel;
        for (int i = 0; i < 2; ++i)
        {
            do
            {
                // The first member that defines the property wins. Column members are checked
                // before row members, and inner labels before their parents.
                if ((mem = label.getMember_()) != null &&
                    (value = mem.node.getEffectiveCellStylePropertyValue(propertyID,PropertyBag.NO_SUCH_ELEMENT)) !=
                    PropertyBag.NO_SUCH_ELEMENT)
                    return value;
            }
            while ((label = label.getParent()) != null);
            label = rowLabel;
        }
        // levels
        label = colLabel;
        for (int i = 0; i < 2; ++i)
        {
            do
            {
                if ((value = label.getLevel_().node.getEffectiveCellStylePropertyValue(propertyID,PropertyBag.NO_SUCH_ELEMENT)) !=
                    PropertyBag.NO_SUCH_ELEMENT)
                    return value;
            }
            while ((label = label.getParent()) != null);
            label = rowLabel;
        }
        // dimensions, each visited once per run of labels
        label = colLabel;
        for (int i = 0; i < 2; ++i)
        {
            do
            {
                if ((dimension = label.getDimension_()) != prevDimension)
                {
                    if ((value = dimension.node.getEffectiveCellStylePropertyValue(propertyID,PropertyBag.NO_SUCH_ELEMENT)) !=
                        PropertyBag.NO_SUCH_ELEMENT)
                        return value;
                    prevDimension = dimension;
                }
            }
            while ((label = label.getParent()) != null);
            label = rowLabel;
        }
        // axes
        label = colLabel;
        for (int i = 0; i < 2; ++i)
        {
            if ((value = label.getAxis_().node.getEffectiveCellStylePropertyValue(propertyID,PropertyBag.NO_SUCH_ELEMENT)) !=
                PropertyBag.NO_SUCH_ELEMENT)
                return value;
            label = rowLabel;
        }
        // Reached only when no member, level, dimension or axis node defines the property.
        return super.onGetEffectiveStylePropertyValue(propertyID,defaultValue);
    }
}
