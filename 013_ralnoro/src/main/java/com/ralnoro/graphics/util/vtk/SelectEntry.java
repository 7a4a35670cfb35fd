package com.ralnoro.graphics.util.vtk;

/**
 * Identifies one selected value: a source element plus an index into its values.
 */
public class SelectEntry {
	private Element element;
	private int valueIndex;
	
	/**
	 * Constructor for a SelectEntry
	 *
	 */
	public SelectEntry() {
		element = null;
		valueIndex = 0;
	}

	/**
	 * Constructor for a SelectEntry.
	 *
	 * @param anElement		Source element that was selected.
	 * @param aValueIndex	Index into source element's values that was
	 *   selected.
	 */
	public SelectEntry(Element anElement, int aValueIndex) {
		element = anElement;
		valueIndex = aValueIndex;
	}

	/**
	 * Equals operator overload that compares Elements and value indexes.
	 * Only true if element and valueIndex equal.
	 * 
	 * @param o Another SelectEntry
	 * @return true if both entries refer to the same element and value index
	 */
	public boolean equals(Object o) {
		if (!(o instanceof SelectEntry))
			return false;
		SelectEntry se = (SelectEntry)o;
		if (this.element == se.element && this.valueIndex == se.valueIndex)
			return true;
		return false;	
	}

	/**
	 * Hashes the same element identity and value index that equals compares.
	 */
	public int hashCode() {
		return 31 * System.identityHashCode(element) + valueIndex;
	}

	/**
	 * Sets the Element of the SelectEntry
	 *
	 * @param anElement	New Element to set
	 */	
	public void setElement (Element anElement) {
		element = anElement;
	}
	
	/**
	 * Gets the Element of SelectEntry
	 * @return	Element that was selected
	 */
	public Element getElement () {
		return element;
	}

	/**
	 * Sets the value index of the SelectEntry
	 *
	 * @param aValueIndex	Index value of SelectEntry
	 */
	public void setValueIndex (int aValueIndex) {
		valueIndex = aValueIndex;
	}

	/**
	 * Gets the value index of SelectEntry.
	 * 
	 * @return	Index into source element's values that was selected.
	 */
	public int getValueIndex () {
		return valueIndex;
	}
}
