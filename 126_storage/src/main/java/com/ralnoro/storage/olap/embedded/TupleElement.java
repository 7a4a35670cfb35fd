package com.ralnoro.storage.olap.embedded;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.Map;

/**
 * The <code>TupleElement</code> class represents information such as the member name, 
 * the level name, and properties for an element in a <code>TupleInterface</code> object. 
 * 
 */
@SASScope("ALL")
public class TupleElement implements TupleElementInterface {
	
	private TupleInterface parentTuple;
	private String label, name, levelName;
	private int levelDepth;
	private boolean isDrilledDown, sameParent, isContextual;
	private int childCount;
	private Map properties;
	private int minimumCoordinate, maximumCoordinate;
	private int elementIndex;
	private int span;
	private int spanDepth;
	private TupleElementType type;

	/**
	 * Default constructor
	 */
	public TupleElement() {
		this("");
	}

	/**
	 * Constructor
	 * @param name Name of the tuple element.
	 */
	public TupleElement(String name) {
		// A null name becomes "" so getLabel does not return null when no label is set.
		this.name = (name != null)? name: "";
		// -1 marks a coordinate range not yet set; span and spanDepth start at 1.
		minimumCoordinate = maximumCoordinate = -1;
		span = spanDepth = 1;
		this.type = TupleElementType.UNSPECIFIED;
	}
	
	/**
	 * Constructor
	 * @param tupleElement A TupleElementInterface from which to create the new Tuple Element
	 */
	public TupleElement(TupleElementInterface tupleElement) throws OLAPException {
		// The copy takes its parent tuple but leaves out the level depth, flags, child count,
		// properties and index, which keep their defaults.
		name = tupleElement.getName();
		label = tupleElement.getLabel();
		levelName = tupleElement.getUniqueLevelName();
		minimumCoordinate = tupleElement.getMinimumCoordinate();
		maximumCoordinate = tupleElement.getMaximumCoordinate();
		span = tupleElement.getSpan();
		spanDepth = tupleElement.getSpanDepth();
		parentTuple = tupleElement.getTuple();
		type = tupleElement.getType();
	}
	
	
	/**
	 * Sets the tuple element type.
	 * @param elementType The tuple element type to set.
	 * @throws OLAPException
	 */
	public void setType(TupleElementType elementType) throws OLAPException {
		this.type = elementType;
	}
	
	/**
	 * Returns the type of tuple element. 
	 * @return The tuple element type.
	 * @throws OLAPException
	 */
	public TupleElementType getType() throws OLAPException {
		return type;
	}

	/**
	 * Sets the label for the tuple element.
	 * @param label The label to set.
	 * @throws OLAPException
	 */
	public void setLabel(String label) throws OLAPException {
		this.label = label;
	}


	/**
	 * Gets the label for the tuple element.
	 * @return The label of the tuple element, or its name if no label is set.
	 * @throws OLAPException
	 */
	public String getLabel() throws OLAPException {
		// With no label set, the name is shown instead.
		return (label == null)? name: label;
	}
	
	/**
	 * Sets the name for the tuple element.
	 * @param name The name to set.
	 * @throws OLAPException
	 */
	public void setName(String name) throws OLAPException {
		this.name = name;
	}

	/**
	 * Gets the name for the tuple element.
	 * @return The name of the tuple element.
	 */
	public String getName() {
		return name;
	}


	/**
	 * Returns the unique level name for the tuple element.
	 * @return The unique level name of the tuple element.
	 * @throws OLAPException
	 */
	public String getUniqueLevelName() throws OLAPException {
		return levelName;
	}


	/**
	 * Sets the unique level name for the tuple element.
	 * @param uniqueLevelName The unique level name to set.
	 * @throws OLAPException
	 */
	public void setUniqueLevelName(String uniqueLevelName) throws OLAPException {
		this.levelName = uniqueLevelName;
	}


	/**
	 * Sets the drilled down value for the tuple element.
	 * @param isDrilledDown <code>True</code> if the tuple element is drilled down else 
         * <code>False</code>.
	 * @throws OLAPException
	 */
	public void setDrilledDown(boolean isDrilledDown) throws OLAPException {
		this.isDrilledDown = isDrilledDown;
	}


	/**
	 * Gets a value indicating whether the tuple elements are drilled down or not. 
	 * @return <code>True</code> if the tuple element is drilled down  else <code>False</code>.
	 * @throws OLAPException
	 */
	public boolean isDrilledDown() throws OLAPException {
		return isDrilledDown;
	}


	/**
	 * Sets a value indicating whether the tuple element shares the same parent as the previous 
	 * tuple element. The shared parent elements are not repeated in the result set.
	 * @param isContinued The flag to set for shared parent in the result set.
	 * @throws OLAPException
	 */
	public void setContinued(boolean isContinued) throws OLAPException {
		this.sameParent = isContinued;
	}


	/**
	 * Returns a value that indicates whether the tuple element shares the same parent as 
         * the previous tuple element. The shared parent elements are not repeated in the result set. 
	 * @return <code>True</code> if share the same parent and the previous tuple element, else <code>False</code>.
	 * @throws OLAPException
	 */
	public boolean isContinued() throws OLAPException {
		return sameParent;
	}


	/**
	 * Sets the number of tuple element children associated with the current tuple element.
	 * @param childCount The number of children associated with this tuple element.
	 * @throws OLAPException
	 */
	public void setChildCount(int childCount) throws OLAPException {
		this.childCount = childCount;
	}


	/**
	 * Gets the number of tuple element children associated with the current tuple element.
	 * @return The number of children for this tuple element.
	 * @throws OLAPException
	 */
	public int getChildCount() throws OLAPException {
		return childCount;
	}

	/**
	 * Sets the properties for the tuple element.
	 * @param properties A map containing properties for the tuple element.
	 * @throws OLAPException
	 */
	public void setProperties(Map properties) throws OLAPException {
		this.properties = properties;	
	}


	/**
	 * Gets the map containing properties for the tuple element. 
	 * @return The properties.
	 * @throws OLAPException
	 */
	public Map getProperties() throws OLAPException {
		return properties;
	}
	
	
	/**
	 * Returns the number of cells that the level element completely spans along an axis. 
	 * @return Span for the tuple element.
	 * @throws OLAPException
	 */
	public int getSpan() throws OLAPException {
		return span;
	}
	
	
	/**
	 * Sets the number of cells that the level element completely spans along an axis.
         * @param span The span value to set.
	 */
	public void setSpan(int span) throws OLAPException {
		this.span = span;
	}
	
	
	/**
	 * Sets the minimum coordinate for a tuple element range.
	 * @param minimumCoordinate The minimum coordinate for the tuple element range.
	 * @throws OLAPException
	 */
	public void setMinimumCoordinate(int minimumCoordinate) throws OLAPException {
		this.minimumCoordinate = minimumCoordinate;
	}

	/**
	 * Gets the minimum coordinate for the tuple element range. A tuple element 
         * range is a range of cells the level element partially spans.
	 *  @return The minimum coordinate value for the tuple element range. 
	 * @throws OLAPException
	 */
	public int getMinimumCoordinate() throws OLAPException {
		return minimumCoordinate;
	}
	
	
	/**
	 * Sets the maximum coordinate for the tuple element range.
	 * @param maximumCoordinate The maximum coordinate for the tuple element range.
	 */
	public void setMaximumCoordinate(int maximumCoordinate) throws OLAPException {
		this.maximumCoordinate = maximumCoordinate;
	}


	/**
	 * Gets the maximum coordinate for the tuple element range. A tuple element range is a range of cells
         * the level element partially spans. 
	 * @return value for the maximum tuple coordinate.
	 * @throws OLAPException
	 */
	public int getMaximumCoordinate() throws OLAPException {
		return maximumCoordinate;
	}
	
	
	/**
	 * Returns the tuple associated with the receiver tuple element.
	 * @return <code>Tuple</code> Instance of the TupleInstance that contains this tuple element.
	 * @throws OLAPException
	 */
	public TupleInterface getTuple() throws OLAPException {
		return parentTuple;
	}
	
	
	/**
	 * Sets the Tuple for the tuple element.
	 * @param tuple The referenced tuple to be associated with the tuple element.
	 * @throws OLAPException
	 */
	public void setTuple(TupleInterface tuple) throws OLAPException {
		parentTuple = tuple;
	}


	/**
	 * Gets the index value for this TupleElement.
	 * @return the index value of the TupleElement
	 * @throws OLAPException
	 */
	public int getTupleElementIndex() throws OLAPException {
		return elementIndex;
	}

	/**
	 * Set the index value of the TupleElement. Eg, if we have (x, y, z), then x would
	 * have an index of 2, y would be 1, z would be 0.
	 * @param index The TupleElement's index value on it's Tuple
	 */
	void setTupleElementIndex(int index) throws OLAPException {
		this.elementIndex = index;
	}


	/**
	 * Gets the level depth of the tuple element. A level depth is zero if it is the root of a hierarchy.
	 * @return The tuple element's level depth.
	 * @throws OLAPException 
	 */
	public int getLevelDepth() throws OLAPException {
		return levelDepth;
	}

	/**
	 * Sets the level depth for the tuple element.
	 * @param levelDepth The level depth of the tuple element to set.
	 */
	public void setLevelDepth(int levelDepth) throws OLAPException {
		this.levelDepth = levelDepth;
	}

	/**
	 * Returns the flag that identifies the contextual tuple elements in the result set. 
	 * @return <code>true</code> if contextual, else <code>false</code>.
	 * @throws OLAPException
	 */
	public boolean isContextual() throws OLAPException {
		return isContextual;
	}

	/**
	 * Sets the flag to identify the contextual tuple elements in the result set.
	 * @param isContextual The flag to set contextual element in the result set.
	 */
	public void setContextual(boolean isContextual) throws OLAPException {
		this.isContextual = isContextual;
	}

	/**
	 * Gets the print format for the tuple element.
	 * @return Always <code>null</code>.
	 * @throws OLAPException
	 */
	public String getFormat() throws OLAPException {
		return null;
	}

	
	/**
	 * Gets the number of tuple elements that the tuple element level completely spans along an axis. 
	 * @return The number of tuple elements for the tuple element's level.
	 * @throws OLAPException
	 */
	public int getSpanDepth() throws OLAPException {
		return spanDepth;
	}


	/**
	 * Sets spanDepth to the number of tuple elements that the tuple element level completely spans along an axis.
	 * @param depth The spanDepth value to set
	 */
	public void setSpanDepth(int depth) {
		this.spanDepth = depth;
	}
	
	
	/**
	 * Shows the label, falling back to Object.toString if getLabel throws.
	 */
	public String toString() {
		try {
			return getLabel();
		} catch (OLAPException oe) {
			return super.toString();
		}
	}
	
}
