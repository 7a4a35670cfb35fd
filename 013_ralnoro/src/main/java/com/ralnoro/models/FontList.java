package com.ralnoro.models;

import com.ralnoro.PublicClonable;
import com.ralnoro.awt.Font;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.OrderedCollection;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class represents a list of valid fonts. This class is a collection of
 * com.ralnoro.awt.Font objects added through the add() method on an OrderedCollection.
 *
 * @see com.ralnoro.awt.Font
 * @see com.ralnoro.collection.OrderedCollection
 */
public class FontList extends OrderedCollection implements TreeInterface, NodeInterface, PublicClonable
{
	static final long serialVersionUID = 2011502816416052848L;

	/**
	 * Instance field used as node text, expanded text and type; subclasses may overwrite it.
	 */
	protected String NODENAME = "FontList";

	//-------------------------------------------------------------------------
	/**
	 * Implementation of ExtendedBeanInfo.
	 * @return ExtendedBeanInfo object with properties defaultValue and hidden initalized.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		String[][][] propertyMetadata = {
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}
	//-------------------------------------------------------------------------


	public FontList()
	{
	}
	public Object clone() throws CloneNotSupportedException
	{
		FontList newData = (FontList)super.clone();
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
	 * Every insert path sends its items through here, so the list holds only com.ralnoro.awt.Font. Any
	 * type other than a Font or a String throws ClassCastException.
	 */
	protected Object convertObject(Object f) {
		if(f == null) {
			return null;
		}else if(f instanceof com.ralnoro.awt.Font) {
			return f;
		}else if(f instanceof java.awt.Font) {
			return com.ralnoro.awt.Font.newFont((java.awt.Font)f);
		}else if(f instanceof String) {
			return new com.ralnoro.awt.Font((String)f);
		}else {
			throw new ClassCastException(RB.getStringResource("invalidobj.ex.txt"));
		}
	}

	/**
	 * Replacement for an Object at the given index.
	 * @param index	location to place the Object (0..count)
	 * @param f - an Object containing a Font object or the name of a font object
	 * @exception IllegalArgumentException No Object found at the defined index.
	 * @exception UnsupportedOperationException Object not suitable for this collection.
	 */
	public synchronized void add(Object f, int index) {
		if(f != null) {
			super.add(convertObject(f), index);
		}
	}

	/**
	 * Typed overload; skips conversion and the null check.
	 */
	public synchronized void add(Font f) {
		super.add(f);
	}

	/**
	 * Adds all elements from the given Enumeration to this collection
	 * @param items the Enumeration to add
	 */
	public synchronized void addItems(Enumeration items, int index)
	{
		// All items are converted before any is inserted, so a bad item throws and leaves the list
		// unchanged.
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

	/**
	 * Returns the first Font in the FontList that is of the same font family as fontName
	 * @return A Font from the FontList, or null if the specified Font does not exist
	 */
	public synchronized com.ralnoro.awt.Font getFont(String fontName)
	{
		Enumeration e = this.getItems();
		com.ralnoro.awt.Font f;
		while(e.hasMoreElements()) {
			f = (com.ralnoro.awt.Font)e.nextElement();
			// Case-insensitive match on family only; style and size are ignored and the first
			// match wins. A stored font with a null family throws NullPointerException unless
			// fontName is the same null.
			if(f.getFamily() == fontName || f.getFamily().equalsIgnoreCase(fontName)) {
				return f;
			}
		}
		return null;
	}

	/**
	 * Enables a caller to retrieve the set of Fonts as an Iterator.
	 * @return an Enumeration containing references to all Fonts available.
	 */
	public Enumeration getFonts()
	{
		return this.getItems();
	}

	/**
	 * Retrives a font in the FontList that has a family 'fontName', style 'style' and size 'size'
	 * @return Font The Font defined, or null if font does not exist
	 */
	public synchronized com.ralnoro.awt.Font getFont(String fontName, int style, int size)
	{
		// An exact match needs family, style and size to be equal; the new instance is returned,
		// not the stored one.
		com.ralnoro.awt.Font f = new com.ralnoro.awt.Font(fontName, style, size);
		return(this.contains(f) ? f : null);
	}

// NodeInterface interface methods
	/**
	 * Returns the expanded text that represents the Node and all of its children. In this
	 * implementation it is the same as the regular text.
	 * @return String the expanded text of the Node
	 */
	public String getNodeExpandedText()
	{
		return NODENAME;
	}

	/**
	 * Accesses the text that represents the Node. In this implementation
	 * the expanded text will be the same as the regular text.
	 *
	 * @return String the text of the Node
	 */
	public String getNodeText()
	{
		return NODENAME;
	}

	/**
	 * Accesses the type that represents the Node.
	 *
	 * @return String the type of the Node
	 */
	public String getNodeType()
	{
		return NODENAME;
	}

	/**
	 * Returns the number of children of this Node.
	 *
	 * @param maximumChildCount Specifies the maximum amount the Node is to count.
	 * @return int the number of children that this Node has
	 */

	public int countNodeChildren(int maximumChildCount)
	{
		// maximumChildCount is ignored.
		return count();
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

	public com.ralnoro.models.SimpleNodeInterface getNodeChild(int index)
	{
		// Stored fonts are cast, so the font type must implement SimpleNodeInterface.
		return (com.ralnoro.models.SimpleNodeInterface)get(index);
	}

	/**
	 * Retrieves at array of child SimpleNodeInterfaces indexed by startIndex and
	 * limited to the number of requested values defined by count.
	 *
	 * @param startIndex The starting index to get children from
	 * @param count The number of nodes requested
	 * @return SimpleNodeInterface Returns the children of the child at startIndex
	 */

	public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int startIndex, int count)
	{
		// The end is startIndex + count; the array keeps its full length and trailing slots stay
		// null when fewer items remain.
		Enumeration enumer = this.getItems(startIndex, startIndex + count);
		SimpleNodeInterface si[] = new SimpleNodeInterface[count];
		int i=0;

		while (enumer.hasMoreElements())
		{
			si[i++] = (SimpleNodeInterface)enumer.nextElement();
		}
		return si;
	}
}
