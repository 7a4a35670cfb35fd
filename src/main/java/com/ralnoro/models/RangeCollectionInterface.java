package com.ralnoro.models;

import com.ralnoro.collection.ContentsChangedSource;

import java.awt.Color;
import java.util.Enumeration;

/**
 * An ordered collection of value ranges (segments), each with a colour, used to colour values
 * by the range they fall in. Listeners hear of changes to the segments.
 */
public interface RangeCollectionInterface extends ContentsChangedSource
{
    public int getSegmentCount();

    public Enumeration getSegments();

    /**
     * Returns the segment at index (0-based).
     */
    public RangeSegmentInterface getSegment(int index);

    /**
     * Returns the segment holding value, or null if none does.
     */
    public RangeSegmentInterface getSegment(double value);

    /**
     * Segments are held in order; getSegment(int) and removeSegment(int) use that order.
     */
    public void addSegment(RangeSegmentInterface segment);

    public void removeSegment(RangeSegmentInterface segment);

    /**
     * Removing a segment moves every later segment down by one index.
     */
    public void removeSegment(int index);

    public void removeAllSegments();

    /**
     * Returns the colour of the segment holding value.
     */
    public Color getColor(double value);

    /**
     * Whether each segment must start where the one before it ends.
     */
    public boolean isContiguousSegmentsRequired();

    public void setContiguousSegmentsRequired(boolean required);
}
