package com.ralnoro.graphics.util.gtk;

///////////////////////////////////////////////////////////////////////////////
////
//	 FILE:       SelectEntry.java
//	 CLASS:      SelectEntry
//
public class SelectEntry
{
    /**
     * Compared by reference in equals, not with Element.equals.
     */
    private Element element;
    private int valueIndex;

    //////////////////////////////////////////////////////////////////////////////
    //
    // Method:  public SelectEntry()
    //
    // Description:
    //		Constructor for SelectEntry instances.
    //
    //////////////////////////////////////////////////////////////////////////////
    public SelectEntry()
    { 
	// The no-argument entry refers to no element and to value index 0.
	element = null;
	valueIndex = 0;
    }; 

    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Method:  public SelectEntry(Element anElem, int aValIndex)
    //
    // Description:
    //		Constructor for SelectEntry instances.
    //
    //////////////////////////////////////////////////////////////////////////////////////////
    //
    public SelectEntry(Element anElem, int aValIndex)
    { 
	element = anElem;
	valueIndex = aValIndex;
    }; 

    ////////////////////////////////////////////////////////////////////////////////////
    //
    //  Method:  public boolean equals(Object o)
    //
    //  Description:
    //		Overrides Object's implementation of `equals' so that
    //      SelectEntry's with the same element and value index
    //      compare as equal.
    //
    ////////////////////////////////////////////////////////////////////////////////////
    //
    public boolean	equals(Object o)
    {
		// Returns false for null as well as for any other type.
		if (!(o instanceof SelectEntry))
		    return false;

		SelectEntry se = (SelectEntry) o;
		// Two entries are equal only when they refer to the same Element instance and the same
		// value index. hashCode uses the same identity and index, so equal entries hash alike in
		// hash-based collections.
		if ((element == se.element) && (valueIndex == se.valueIndex))
	    	return true;

		return false;
    }

    public int hashCode()
    {
		return 31 * System.identityHashCode(element) + valueIndex;
    }
	
    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Method: public void setElement(Element anElem)
    // 
    // Description:
    //     Sets a SelectEntry's element field.
    //     
    /////////////////////////////////////////////////////////////////////////////////////////
    //
    public void setElement(Element anElem)
    {
    	   element = anElem;
    }
	
    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Method: public Element getElement()
    // 
    // Description:
    //     Returns a SelectEntry's element field.
    //     
    /////////////////////////////////////////////////////////////////////////////////////////
    //
	public Element getElement()
	{
		return element;
	}
	
    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Method: public void setValueIndex(int aValIndex)
    // 
    // Description:
    //     Sets a SelectEntry's valueIndex field.
    //     
    /////////////////////////////////////////////////////////////////////////////////////////
    //
    public void setValueIndex(int aValIndex)
    {
    	   valueIndex = aValIndex;
    }
    //
    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Method: public int getValueIndex()
    // 
    // Description:
    //     Returns a SelectEntry's valueIndex field.
    //     
    /////////////////////////////////////////////////////////////////////////////////////////
    public int getValueIndex()
    {
    	return valueIndex;
    }
}  //end class selectEntry
