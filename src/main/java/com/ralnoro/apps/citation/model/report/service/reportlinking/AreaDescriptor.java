/*
 * Holds the coordinates and visible data item values of an activated report area, and keeps the
 * array of values non-null so toString can always report a count.
 */
package com.ralnoro.apps.citation.model.report.service.reportlinking;

/**
 * The area of a rendered report element a user activated to follow a report link: where it lies,
 * and the values of the visible data items that identify it (for instance the row and column
 * values of a table cell).
 */
public class AreaDescriptor
{
    private AreaCoordinates _coordinates;
    private DataItemValuePair[] _visibleDataItemValues = new DataItemValuePair[0];

    public void setCoordinates( AreaCoordinates coordinates )
    {
        _coordinates = coordinates;
    }

    public void setVisibleDataItemValues( DataItemValuePair[] visibleDataItemValues )
    {
        // Null becomes an empty array, and the caller's array is cloned so later changes to it do
        // not reach this descriptor.
        _visibleDataItemValues = null == visibleDataItemValues
            ? new DataItemValuePair[0]
            : visibleDataItemValues.clone();
    }

    public String toString()
    {
        return "area " + _coordinates + " with " + _visibleDataItemValues.length + " data item value(s)";
    }
}
