package com.ralnoro.models;

import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.OrderedCollection;

import java.awt.Color;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * This class represents a list of com.ralnoro.awt.Color objects.  This class is the base for the DefaultColorList.
 *
 * @see DefaultColorList
 */
public class ColorList extends OrderedCollection implements TreeInterface, NodeInterface, PublicClonable
{
	static final long serialVersionUID = -7048799895022463377L;

	protected String NodeName;
	protected String NodeType;
	
	static final String RB_KEY = "ColorList.";
	
	/**
	 * Looked up once when the class loads, then shared by both getColor overloads.
	 */
	protected static String COLORNOTFOUNDERROR = RB.getStringResource(RB_KEY, "colorNotFound.ex.txt");

	//-------------------------------------------------------------------------
	/**
	 * Implementation of ExtendedBeanInfo.
	 * @return ExtendedBeanInfo object with properties defaultValue and hidden initalized.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// No property metadata is declared for this bean.
		String[][][] propertyMetadata = {
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}
	//-------------------------------------------------------------------------
	
	/**
	 * Constructor. This constructor takes a ColorNameList object for use
	 * in initializing the ColorList, which implements OrderedCollection.
	 *
	 * @ColorNameList cnl - the ColorNameList object
	 *
	 */
	public ColorList(ColorNameList cnl)
	{
		// Builds the list from the name list's keys, each passed through convertObject by add.
		setList(cnl);
		NodeName = RB.getStringResource(RB_KEY, "nodeName.txt");
		NodeType = "ColorList";
	}

	/**
	 * Default constructor.
	 *
	 */
	public ColorList()
	{
		// a null list makes setList fall back to new ColorNameList(false)
		setList((ColorNameList)null);
		NodeName = RB.getStringResource(RB_KEY, "nodeName.txt");
		NodeType = "ColorList";
	}

	/**
	 * Every element must be a java.awt.Color or a ClassCastException is thrown; plain Colors are
	 * wrapped as com.ralnoro.awt.Color. NodeName and NodeType stay null here.
	 */
	public ColorList(Enumeration e)
	{
		java.awt.Color c;
		while(e.hasMoreElements()) {
			c = (java.awt.Color)e.nextElement();
			if(c instanceof com.ralnoro.awt.Color)
			{
				add(c);
			}
			else
			{
				com.ralnoro.awt.Color cc = com.ralnoro.awt.Color.newColor(c);
				add(cc);
			}
		}
	}

	/**
	 * Accepts a ColorNameList object that contains a list of color names
	 * to be instantiated in the ColorList.
	 *
	 * Uses a new ColorNameList(false) if passed a null ColorNameList
	 *
	 * @ColorNameList cnl - the ColorNameList object
	 */
	protected synchronized void setList(ColorNameList cnl)
	{
		// Clears first, so calling setList again replaces the contents instead of appending.
		super.removeAll();
		if(cnl == null) {
			cnl = new ColorNameList(false);
		}
		// count() is read on every pass; the name list is not changed inside the loop.
		for(int i=0; i<cnl.count(); i++) {
			//get the color using its color name key
			add(cnl.getKey(i));
		}
	}

	public Object clone() throws CloneNotSupportedException
	{
		// Shallow clone from the superclass; NodeName and NodeType are shared references.
		ColorList newData = (ColorList)super.clone();
		return newData;
	}

	/**
	 * Retrieves the root NodeInterface.
	 *
	 * @return NodeInterface - the root NodeInterface object
	 */
	public synchronized NodeInterface getRoot()
	{
		return this;
	}

	/**
	 * Retrieves the com.ralnoro.awt.Color object whose color name is colorName
	 *
	 * @return com.ralnoro.awt.Color - the com.ralnoro.awt.Color object
	 */
	public Color getColor(String colorName)
	{
		// Builds a new Color and checks membership by equality, so the returned object is this new
		// instance, not the stored element.
		com.ralnoro.awt.Color c = new com.ralnoro.awt.Color(colorName);
		if(this.contains(c)){
			return c;
		}else{
			// Unknown names or values throw instead of returning null, unlike FontList.getFont.
			throw new java.util.NoSuchElementException(COLORNOTFOUNDERROR);
		}
	}

	/**
	 * Retrieves the com.ralnoro.awt.Color object whose RGB value is rgb
	 *
	 * @return com.ralnoro.awt.Color - the com.ralnoro.awt.Color object
	 */
	public Color getColor(int rgb)
	{
		com.ralnoro.awt.Color c = new com.ralnoro.awt.Color(rgb);
		if(this.contains(c)){
			return c;
		}else{
			throw new java.util.NoSuchElementException(COLORNOTFOUNDERROR);
		}
	}

	/**
	 * Enables a caller to retrieve the set of Colors as an Iterator.
	 * @return an Enumeration containing references to all Colors available.
	 */
	public Enumeration getColors()
	{
		return this.getItems();
	}

	/**
	 * Every insert path sends its items through here so the list holds only com.ralnoro.awt.Color.
	 * Numbers are cut to int and read as RGB; any other type throws ClassCastException.
	 */
	protected Object convertObject(Object c) {
		if(c == null) {
			return null;
		}else if(c instanceof com.ralnoro.awt.Color) {
			return c;
		}else if(c instanceof java.awt.Color) {
			return com.ralnoro.awt.Color.newColor((java.awt.Color)c);
		}else if(c instanceof java.lang.String) {
			return com.ralnoro.awt.Color.newColor((String)c);
		}else if(c instanceof java.lang.Number) {
			return com.ralnoro.awt.Color.newColor(((java.lang.Number)c).intValue());
		}else {
			throw new ClassCastException(RB.getStringResource("invalidobj.ex.txt"));
		}
	}

	/**
	 * Replacement for an Object at the given index.
	 * @param index	location to place the Object (0..count)
	 * @param c - an Object containing a color object, RGB Color value, or the name of the Color
	 * @exception IlleigalArgumentException No Object found at the defined index.
	 * @exception UnsupportedOperationException Object not suitable for this collection.
	 */
	public synchronized void add(Object c, int index) {
		// Null items are ignored rather than stored.
		if(c != null) {
			super.add(convertObject(c), index);
		}
	}
	/**
	 * Adds all elements from the given Enumeration to this collection
	 * @param items the Enumeration to add
	 */
	public synchronized void addItems(Enumeration items, int index)
	{
		// All items are converted before any is inserted, so one bad item throws
		// ClassCastException and leaves the list unchanged.
		Vector tmpList = new Vector();
		Object nextItem;
		while (items.hasMoreElements())
		{
			nextItem = items.nextElement();
			if (nextItem != null) {
				tmpList.add(convertObject(nextItem));
			}
		}
		super.addItems(tmpList.elements(), index);
	}

	/**
	 * Replacement for an Object at the given index.
	 * @param index	location to place the Object (0..count)
	 * @param item Object to replace
	 * @exception IlleigalArgumentException No Object found at the defined index.
	 * @exception UnsupportedOperationException Object not suitable for this collection.
	 */
	public synchronized void set(int index, Object item) {
		if(item != null) {
			super.set(index, convertObject(item));
		}
	}
	/**
	 * Appends Items to this collection
	 * @param index where to place the Items
	 * @exception ClassCastException thrown when Node cannot be placed
	 * @exception IllegalArgumentException Thrown if index is less than 0
	 * or greater than count
	 * @param item Node to append
	 */
	public synchronized void append(int index, Object item) {
		if(item != null) {
			super.append(index, convertObject(item));
		}
	}

// NodeInterface interface methods
	/**
	 * Returns the expanded text that represents the Node and all of its children.
	 * This method is used to provide a viewer with text that represents this Node and
	 * all of its children in some condensed manner.
	 * @return String the expanded text of the Node
	 */
	public String getNodeExpandedText()
	{
		return NodeName;
	}

	/**
	 * Accesses the text that represents the Node. Can be used for identification and
	 * presentation.
	 *
	 * @return String the text of the Node
	 */
	public String getNodeText()
	{
		return NodeName;
	}

	/**
	 * Accesses the type that represents the Node.
	 *
	 * @return String the type of the Node
	 */
	public String getNodeType()
	{
		return NodeType;
	}

	/**
	 * Returns the number of children of this Node.
	 *
	 * @param maximumChildCount Specifies the maximum amount the Node is to count.
	 * @return int the number of children that this Node has
	 */
	public int countNodeChildren(int maximumChildCount)
	{
		// maximumChildCount is ignored; the full count is returned.
		return getNodeChildCount();
	}

	/**
	 * Returns the number of children of this Node.
	 *
	 * @return int the number of children that this Node has
	 */
	public int getNodeChildCount()
	{
		return count();
	}

	/**
	 * Determines whether or not the Node is a leaf node within a Hierarchy.
	 *
	 * @return boolean Whether or not this Node is a leaf node
	 */
	public boolean isLeafNode()
	{
		return count() == 0;
	}

	/**
	 * Retrieves the child SimpleNodeInterface at a given index.
	 *
	 * @param index The index of the desired SimpleNodeInterface.
	 * @return SimpleNodeInterface Returns the child at the given index
	 */
	public SimpleNodeInterface getNodeChild(int index)
	{
		// Casts the stored color, so this only works if the color type implements
		// SimpleNodeInterface.
		return (SimpleNodeInterface) get(index);
	}

	/**
	 * Retrieves at array of child SimpleNodeInterfaces indexed by startIndex and
	 * limited to the number of requested values defined by count.
	 *
	 * @param startIndex The starting index to get children from
	 * @param count The number of nodes requested
	 * @return SimpleNodeInterface Returns the children of the child at startIndex
	 */
	public SimpleNodeInterface[] getNodeChildren(int startIndex, int count)
	{
		// The array always has length count; when fewer items remain after startIndex the tail
		// stays null.
		SimpleNodeInterface sni[] = new SimpleNodeInterface[count];
		int i = 0;
		int cnt = count();
		for (int index = startIndex; (index < cnt) && (i < count); index++)
		{
			sni[i++] = getNodeChild(index);
		}
		return sni;
	}
}
