package com.ralnoro.storage.olap.embedded;

import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.Map;

public class TupleElement implements TupleElementInterface {

    private String name;

    private String label;

    private String levelName;

    private boolean isDrilledDown;

    private boolean sameParent;

    private int childCount;

    private Map properties;

    private int minimumCoordinate;

    private int maximumCoordinate;

    private int levelDepth;

    private boolean isContextual;

    private TupleInterface parentTuple;
    
    private int elementIndex;

    private int span;
    
    private int spanDepth;


    private TupleElementType type;

    public TupleElement() {
        this("");
    }

    public TupleElement(String name) {
        // A null name becomes the empty string, so getName on this constructor's result never
        // returns null.
        this.name = name != null ? name : "";
        // A coordinate of -1 marks the range as not yet set. Span and span depth both start at 1,
        // meaning the element covers only itself.
        this.minimumCoordinate = -1;
        this.maximumCoordinate = -1;
        this.span = 1;
        this.spanDepth = 1;
        this.type = TupleElementType.UNSPECIFIED;
    }

    /**
     * Copy contructor. Creates a copy of an existing {@link TupleElementInterface}
     * into this class.
     * 
     * @param tupleElement
     * @throws OLAPException
     */
    public TupleElement(TupleElementInterface tupleElement) throws OLAPException {
            // The copy constructor copies only the listed fields. Drilled-down, continued, child
            // count, properties, level depth, contextual and element index keep their Java
            // defaults. The parent tuple is shared, not copied, and a null argument throws
            // NullPointerException.
            this.name = tupleElement.getName();
            this.label = tupleElement.getLabel();
            this.levelName = tupleElement.getUniqueLevelName();
            this.minimumCoordinate = tupleElement.getMinimumCoordinate();
            this.maximumCoordinate = tupleElement.getMaximumCoordinate();
            this.span = tupleElement.getSpan();
            this.spanDepth = tupleElement.getSpanDepth();
            this.parentTuple = tupleElement.getTuple();
            this.type = tupleElement.getType();
    }

    public void setType(TupleElementType elementType) throws OLAPException {
        this.type = elementType;
    }

    public TupleElementType getType() throws OLAPException {
        return this.type;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#setLabel(java.lang.String)
     */
    public void setLabel(String label) throws OLAPException {
        this.label = label;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#getLabel()
     */
    public String getLabel() throws OLAPException {
        // The label falls back to the name when it is unset. It can still be null if setName(null)
        // or the copy constructor stored a null name.
        return this.label == null ? this.name : this.label;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#setName(java.lang.String)
     */
    public void setName(String name) throws OLAPException {
        this.name = name;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#getName()
     */
    public String getName() {
        return this.name;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#getUniqueLevelName()
     */
    public String getUniqueLevelName() throws OLAPException {
        return this.levelName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.storage.olap.TupleElementInterface#setUniqueLevelName(java.lang
     * .String)
     */
    public void setUniqueLevelName(String uniqueLevelName) throws OLAPException {
        this.levelName = uniqueLevelName;
    }

    public void setDrilledDown(boolean isDrilledDown) throws OLAPException {
        this.isDrilledDown = isDrilledDown;
    }

    public boolean isDrilledDown() throws OLAPException {
        return this.isDrilledDown;
    }

    public void setContinued(boolean isContinued) throws OLAPException {
        // The continued flag is stored in sameParent. These two names refer to the same state.
        this.sameParent = isContinued;
    }

    public boolean isContinued() throws OLAPException {
        return this.sameParent;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#setChildCount(int)
     */
    public void setChildCount(int childCount) throws OLAPException {
        this.childCount = childCount;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#getChildCount()
     */
    public int getChildCount() throws OLAPException {
        return this.childCount;
    }

    public void setProperties(Map properties) throws OLAPException {
        this.properties = properties;
    }

    public Map getProperties() throws OLAPException {
        return this.properties;
    }

    public int getSpan() throws OLAPException {
        return this.span;
    }

    /**
     * Set the spans for a particular tuple element.
     * 
     * @param span
     * @throws OLAPException
     */
    public void setSpan(int span) throws OLAPException {
        this.span = span; 
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.storage.olap.TupleElementInterface#setMinimumCoordinate(int)
     */
    public void setMinimumCoordinate(int minimumCoordinate) throws OLAPException {
        this.minimumCoordinate = minimumCoordinate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#getMinimumCoordinate()
     */
    public int getMinimumCoordinate() throws OLAPException {
        return this.minimumCoordinate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.storage.olap.TupleElementInterface#setMaximumCoordinate(int)
     */
    public void setMaximumCoordinate(int maximumCoordinate) throws OLAPException {
        this.maximumCoordinate = maximumCoordinate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#getMaximumCoordinate()
     */
    public int getMaximumCoordinate() throws OLAPException {
        return this.maximumCoordinate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#getTuple()
     */
    public TupleInterface getTuple() throws OLAPException {
        return this.parentTuple;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#setTuple(com.ralnoro.storage.olap.TupleInterface)
     */
    public void setTuple(TupleInterface tuple) throws OLAPException {
        this.parentTuple = tuple;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#getTupleElementIndex()
     */
    public int getTupleElementIndex() throws OLAPException {
        return this.elementIndex;
    }

    /**
     * This setter is package-private, so the element index is assigned only by code in the
     * embedded package.
     */
    void setTupleElementIndex(int index) throws OLAPException {
        this.elementIndex = index;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#getLevelDepth()
     */
    public int getLevelDepth() throws OLAPException {
        return this.levelDepth;
    }

    /**
     * Set the level depth.
     * 
     * @param levelDepth
     * @throws OLAPException
     */
    public void setLevelDepth(int levelDepth) throws OLAPException {
        this.levelDepth = levelDepth;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.storage.olap.TupleElementInterface#isContextual()
     */
    public boolean isContextual() throws OLAPException {
        return this.isContextual;
    }

    /**
     * Sets whether this element is contextual.
     * 
     * @param isContextual
     * @throws OLAPException
     */
    public void setContextual(boolean isContextual) throws OLAPException {
        this.isContextual = isContextual;
    }

    /**
     * Format of the element.
     * 
     * @return always null for this element.
     * @throws OLAPException
     */
    public String getFormat() throws OLAPException {
        // There is no format field, so this value is fixed at null.
        return null;
    }

    /**
     * 
     * <p>
     * Returns the span depth of this element, which is an integer greater than
     * or equal to 1. All elements span depth is initialized to 1 by default.
     * </p>
     * 
     * <p>
     * The span depth is the minimum number of child tuple elements that span
     * this element in an axis down an axis. The following dimension hierarchy
     * illustrates the span depth. In this example, the axis contains the
     * hierarchy levels Year and Month, for example:
     * </p>
     * 
     * <pre>
     *  +-------+-------+  
     *  |  2003 |  2004 |  
     *  +-------+-------+  
     *  | J | F | M | J |  
     *  +---+---+---+---+  
     * </pre>
     * 
     * <p>
     * The tuple element 2003 has a span depth of 2 because it spans at least two
     * tuple elements, January and February. The tuple element 2004 has a span
     * depth of 1 because it spans at least one tuple element, March.
     * <code>getSpanDepths</code> returns an array containing the span depths
     * for tuple elements on an axis; for example :
     * 
     * <pre>
     *           
     *           axisDepths = {2,1}
     *           
     *  
     * </pre>
     * 
     * <p>
     * The first value is the span depth of the tuple element 2003 and the second
     * value is the span depth of the tuple element 2004.
     * </p>
     * 
     * @return the spanDepth
     */
    public int getSpanDepth() throws OLAPException {
        return this.spanDepth;
    }

    /**
     * Sets the spanDepth. An element that is spanned, but is not spanning on
     * an axis has a span depth of 1. An element that spans has a depth
     * reflecting the span at its own level +1 for each child.
     * 
     * @param depth
     */
    public void setSpanDepth(int depth) {
        this.spanDepth = depth;
    }  
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        try {
            return getLabel();
        } catch (OLAPException oe) {
            // OLAPException is declared by getLabel, so toString falls back to the default Object
            // form and never throws it.
            return super.toString();
        }
    }

}
