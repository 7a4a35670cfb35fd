package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.Map;

/**
 * This class defines an element in an MDX tuple.
 */
public class TupleElement implements TupleElementInterface {
    protected TupleInterface tuple;
    protected String label;
    protected String name;
    protected boolean isDrilledDown;
    protected boolean isContinued;
    protected String levelUniqueName;
    protected int levelDepth;
    protected int childCount;
    protected int minimumCoordinate;
    protected int maximumCoordinate;
    protected Map properties;
    protected boolean isContextual;
    protected int elementIndex;
    // raw display info value
    private String displayInfo;
    // tuple element type
    private TupleElementType type;
    private int span;
    // span depth
    private int spanDepth;

    /**
     * Constructor for TupleElement.
     * @param tuple TupleInterface
     * @param elementIndex int - ordinal position within tuple
     * @param memberUniqueName String
     * @param memberLabel String
     * @param levelUniqueName String
     * @param levelDepth String
     * @param displayInfo String
     * @param properties Map
     * @throws OLAPException
     */
    public TupleElement(TupleInterface tuple, int elementIndex,
            String memberUniqueName, String memberLabel, String levelUniqueName,
            String levelDepth, String displayInfo, Map properties) throws OLAPException {
        this(tuple, elementIndex, memberUniqueName, memberLabel, levelUniqueName,
                levelDepth, displayInfo, properties, TupleElementType.UNSPECIFIED);
    }


    /**
     * Constructor for TupleElement.
     * @param tuple TupleInterface
     * @param elementIndex int - ordinal position within tuple
     * @param memberUniqueName String
     * @param memberLabel String
     * @param levelUniqueName String
     * @param levelDepth String
     * @param displayInfo String
     * @param properties Map
     * @param type TupleElementType
     * @throws OLAPException
     */
    public TupleElement(TupleInterface tuple, int elementIndex,
            String memberUniqueName, String memberLabel, String levelUniqueName,
            String levelDepth, String displayInfo, Map properties, TupleElementType type) throws OLAPException {
        this.tuple = tuple;
        label = memberLabel;
        name = memberUniqueName;
        this.displayInfo = displayInfo;
        // displayInfo must be a decimal integer; a null or non-numeric value throws
        // NumberFormatException here, not OLAPException.
        int displayBits = Integer.parseInt(displayInfo);
        isContinued = false;
        isDrilledDown = false;
        //
        //  bit functions for display Info
        //
        if (displayBits > 131071) {
            isContinued = true;
            //  Disjoint Members
            displayBits -= (1 << 17);
        }
        // After bit 17 is removed, values above 65535 have bit 16 set (drilled down). Example:
        // 196613 = 131072 + 65536 + 5, so the element is continued, drilled down and has 5
        // children.
        if (displayBits > 65535) {
            isDrilledDown = true;
            displayBits -= (1 << 16);
        }
        // Only bits 16 and 17 are stripped, so any higher bits stay in childCount. A negative
        // displayInfo passes through unchanged.
        childCount = displayBits;
        // the remaining bits hold the child count
        this.elementIndex = elementIndex;
        this.properties = properties;
        // levelDepth must also parse as an integer, or construction fails with
        // NumberFormatException.
        this.levelDepth = Integer.parseInt(levelDepth);
        this.levelUniqueName = levelUniqueName;
        // Span and span depth start at 1, a single cell, until a layout sets them later.
        span = 1;
        spanDepth = 1;
        // A null type falls back to UNSPECIFIED so getType never returns null for elements built
        // here.
        this.type = (type == null) ? TupleElementType.UNSPECIFIED : type;
    }

    /**
     * Constructor for TupleElement.
     * @param tuple TupleInterface
     * @throws OLAPException
     */
    public TupleElement(TupleInterface tuple) throws OLAPException {
        // Only the tuple is set. Every other field keeps its Java default (null, false or 0) until
        // the package setters fill it in; span and spanDepth are 0, not 1.
        this.tuple = tuple;
    }

    /**
     * Returns displayInfo
     * @return String
     */
    String getDisplayInfo() {
        return displayInfo;
    }

    /**
     * Returns element span
     * @return int
     */
    public int getSpan() {
        return span;
    }

    /**
     * sets element span
     * @param span  int
     */
    public void setSpan(int span) {
        this.span = span;
    }

    /**
     * returns the tuple, to which this element belongs
     * @return TupleInterface
     * @throws OLAPException
     */
    public TupleInterface getTuple() throws OLAPException {
        return tuple;
    }

    /**
     * returns the tuple element label
     * @return String
     * @throws OLAPException
     */
    public String getLabel() throws OLAPException {
        return label;
    }

    /**
     * returns the tuple element name
     * @return String
     * @throws OLAPException
     */
    public String getName() throws OLAPException {
        return name;
    }

    /**
     * returns index of tuple element
     * @return int
     * @throws OLAPException
     */
    public int getTupleElementIndex() throws OLAPException {
        return elementIndex;
    }

    /**
     * Returns true if the tuple element has a 'drilled down' indicator.
     * @return boolean
     * @throws OLAPException
     */
    public boolean isDrilledDown() throws OLAPException {
        return isDrilledDown;
    }

    /**
     * Returns true if the tuple element has a 'continued' indicator, in
     * which case the rest of the elements of the tuple are disjoint
     * @return boolean
     * @throws OLAPException
     */
    public boolean isContinued() throws OLAPException {
        return isContinued;
    }

    /**
     * Returns true if the tuple element is contextual, that is if
     * it belongs to slicer axis
     * @return boolean
     * @throws OLAPException
     */
    public boolean isContextual() throws OLAPException {
        return isContextual;
    }

    /**
     * Returns the unique level name for this tuple element
     * @return String
     * @throws OLAPException
     */
    public String getUniqueLevelName() throws OLAPException {
        return levelUniqueName;
    }

    /**
     * Returns the level depth for this tuple element
     * @return int
     * @throws OLAPException
     */
    public int getLevelDepth() throws OLAPException {
        return levelDepth;
    }

    /**
     * Returns the number of children of this member
     * @return int
     * @throws OLAPException
     */
    public int getChildCount() throws OLAPException {
        return childCount;
    }

    /**
     * Returns a map of all the properties which this tuple element has.
     * @return Map
     * @throws OLAPException
     */
    public Map getProperties() throws OLAPException {
        return properties;
    }

    /**
     * Returns the minimum coordinate or offset corresponding to this tuple element.
     * @return int
     * @throws OLAPException
     */
    public int getMinimumCoordinate() throws OLAPException {
        return minimumCoordinate;
    }

    /**
     * Returns the maximum coordinate or offset corresponding to this tuple element.
     * @return int
     * @throws OLAPException
     */
    public int getMaximumCoordinate() throws OLAPException {
        return maximumCoordinate;
    }

    /**
     * Sets the minimum coordinate
     * @param minimumCoordinate int
     * @throws OLAPException
     */
    public void setMinimumCoordinate(int minimumCoordinate) throws OLAPException {
        this.minimumCoordinate = minimumCoordinate;
    }

    /**
     * Sets the maximum coordinate
     * @param maximumCoordinate int
     * @throws OLAPException
     */
    public void setMaximumCoordinate(int maximumCoordinate) throws OLAPException {
        this.maximumCoordinate = maximumCoordinate;
    }

    /**
     * Returns the format  corresponding to this tuple element
     * @return String
     * @throws OLAPException
     */
    public String getFormat() throws OLAPException {
        // No format is kept for this element, so this always returns null.
        return null;
    }

    /**
     * Returns span depth
     * @return int
     */
    public int getSpanDepth() throws OLAPException {
        return spanDepth;
    }

    /**
     * Returns type
     * @return TupleElementType
     * @throws OLAPException
     */
    public TupleElementType getType() throws OLAPException {
        return type;
    }

    /**
     * Sets span depth
     * @param depth int
     */
    public void setSpanDepth(int depth) {
        spanDepth = depth;
    }

    /**
     * Sets tuple
     * @param tuple TupleInterface
     */
    void setTuple(TupleInterface tuple) {
        this.tuple = tuple;
    }

    /**
     * Sets label
     * @param label String
     */
    void setLabel(String label) {
        this.label = label;
    }

    /**
     * Sets name
     * @param name String
     */
    void setName(String name) {
        this.name = name;
    }

    /**
     * Is member contextual (belongs to slicer)
     * @param isContextual boolean
     */
    void setContextual(boolean isContextual) {
        this.isContextual = isContextual;
    }

    /**
     * Sets index
     * @param index int
     */
    void setTupleElementIndex(int index) {
        elementIndex = index;
    }

    /**
     * Sets drilled down indicator
     * @param isDrilledDown boolean
     */
    void setDrilledDown(boolean isDrilledDown) {
        this.isDrilledDown = isDrilledDown;
    }

    /**
     * Sets continued indicator
     * @param isContinued boolean
     */
    void setContinued(boolean isContinued) {
        this.isContinued = isContinued;
    }

    /**
     * Sets unique level name
     * @param levelUniqueName String
     */
    void setUniqueLevelName(String levelUniqueName) {
        this.levelUniqueName = levelUniqueName;
    }

    /**
     * sets level depth
     * @param levelDepth int
     */
    void setLevelDepth(int levelDepth) {
        this.levelDepth = levelDepth;
    }

    /**
     * Sets child count
     * @param childCount int
     */
    void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    /**
     * Sets properties map
     * @param properties Map
     */
    void setProperties(Map properties) {
        this.properties = properties;
    }

    /**
     * Sets type for this element
     * @param type TupleElementType
     */
    void setType(TupleElementType type) {
        // Unlike the constructor, this setter does not replace null with UNSPECIFIED.
        this.type = type;
    }

    /**
     * returns the trimmed label
     * @return String
     */
    public String toString() {
        try {
            String label = getLabel();
            if (label != null) {
                label = label.trim();
            }
            // Returns null when the label is null, rather than the default object string.
            return label;
        } catch (OLAPException oe) {
            // Falls back to the identity string only if getLabel throws.
            return super.toString();
        }
    }


}
