package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;

import java.util.Vector;

/**
 * The AComposite class is used to encapsulate information about a
 * group of elements which visualize logically as a group, regardless
 * of their size or position. Position and size of the composite is
 * not a number which can be retrieved easily, neither does the composite
 * really need to have such data.
 *
 * <p>
 * A composite contains a list of Elements Which are of type Element. These elements may
 * be positioned within space using the Transform associated with each of them. 
 * To visualize the objects correctly the render method must be called. 
 * Assuming the methods of elements have been called in the correct order, the 
 * renderer will now create a graph out of all the objects added to it; An Element
 * may only contain one element, be it a primitive or a composite since it has to
 * have a parent throughout the graph. Composites are unique in this aspect; They
 * allow several elements to be added to them. This is why a composite is used
 * as the root of most graphs. 

 * 
 * 
 * Composite also has a reference to a BoundingBox instance. This instance can be
 * used to set and obtain the clipping area for this group of elements.
 * 
 *  
 * @see com.ralnoro.graphics.util.vtk.Element
 * @see com.ralnoro.graphics.util.vtk.ATransform
 * 
 */
public abstract class AComposite extends Element
{
  /**
   * This holds the elements which make up this Composite.
   *
   */
 private Vector elements = new Vector();
 /**
  * Clip bounds stay null until setClipBounds is called. The box passed in is stored as given and
  * shared with the caller.
  */
 protected BoundingBox box = null;


  /*
   * Constructs a composite with the given transform.
   */
  protected AComposite(ATransform t)
  {
    super(t);
  }

  /**
   * This method is for internal use only.
   * @param initAction Used as internal parameter.
   */
  public void init(AInitAction initAction)
  {
    // -1 is passed in with the first child, before any combined count exists; the init action
    // decides how it combines.
    int previousValueCount = -1;
    int n = elements.size();
    super.init(initAction);
    // A value count of -1 marks a constant-valued composite. Its children are still initialized,
    // but their counts are not combined.
    boolean constantValued = (getValueCount() == -1) ? true : false;
    // This push and the pop after the loop stop the children's counts from replacing the count the
    // action held for this composite.
    initAction.pushValueCount();
    for (int i = 0; i < n; i++)
    {
      Element e = (Element)elements.elementAt(i);
      e.init(initAction);
      // combine the child's value count with the counts of the previous children
      if (!constantValued)
      {
        // Passes in the child's count, then the running count from earlier children, and reads
        // back the combined result for the next child.
        initAction.setValueCount(e.getValueCount());
        initAction.setValueCount(previousValueCount);
        previousValueCount = initAction.getValueCount();
      }

    }
    initAction.popValueCount();
  }

  /**
   * This method adds an element to the composite of elements.
   * @param anElement Appended to the list of elements which make
   * up this composite.
   */
  public void addElement(Element anElement)
  {
    // Neither duplicates nor null are rejected, so the same element can appear more than once.
    elements.addElement(anElement);
  } // end addElement

  /**
   * This method returns the number of elements which make up this composite.
   * @return the number of elements
   */
  public int getElementCount()
  {
    return elements.size();
  }

  /**
   * This method retrieves an element by a given index.
   * @param index index of requested element
   * @return element at specified index.
   */
  public Element getElement(int index)
  {
    return (Element)elements.elementAt(index);
  }

  /**
   * This method retrieves the index of an element.
   * @param anElement Element to retrieve index of into the composite.
   * @return Index of the element or -1 if not found.
   */
  public int getElementIndex(Element anElement)
  {
    return (int)elements.indexOf(anElement);
  }

  /**
   * This method removes the specified element from the composite
   * @param anElement element to remove from composite
   * @return true if the element was removed successfully, false otherwise.
   */
  public boolean removeElement(Element anElement)
  {
    // Removes only the first occurrence, matched with equals. Returns false when the element is
    // absent.
    return elements.removeElement(anElement);
  }

  /**
   * This method removes the element at the specified index.
   * @param index Removes the element at this index from the elements which make up
   * this composite;
   */
  public void removeElementAt(int index)
  {
    elements.removeElementAt(index);
  }

  /**
   * This method removes all the elements in this composite.
   */
  public void removeAllElements()
  {
    elements.removeAllElements();
  }

  /**
   * This method is for internal use only..
   
   * @param a Used as internal parameter.
   * @exception MissingValueException Throws "missing value" internal exception.
   */
  public void render(ABuildAction a) throws MissingValueException
  {
      int n = getElementCount();
      // With -1, each child builds all of its own values. Otherwise each child builds only the
      // value at the action's current index.
      int compositeValueCount = getValueCount();
      for (int i = 0; i < n; i++)
      {
        Element e = getElement(i);

        // composites may have valuecount = -1, otherwise only leaves actually
        // have a value count meaningful
        if (compositeValueCount == -1)
        {
          e.build(a);
        }
        else
        {
          e.buildOne(a);
        }
      }
  } // end render

  /**
   * This method is for internal use only. It is used to compute the bounding box.
   * for AComposite.
   * @param computeBBAction Used as internal parameter.
   */
  public void computeBoundingBoxOne(AComputeBoundingBoxAction computeBBAction)
  {
    try
    {
      // The transform is pushed before it is applied and popped in finally, so its stack stays
      // balanced even when a value is missing.
      transform.push(computeBBAction);
      transform.apply(computeBBAction);
      // A missing value drops this composite's contribution to the bounding box without raising an
      // error.
      getBoundingBox(computeBBAction);
    }
    catch (MissingValueException e)
    {
      // skip stuff if you cannot make values up for it
    }
    finally
    {
      transform.pop(computeBBAction);
    }
  }
  /**
   * This method is for internal use only. It is used to retrieve the composite element
   * bounding box.
   * @param computeBBAction Used as internal parameter.
   * @exception MissingValueException Throws "missing value" internal exception.
   */
  public void getBoundingBox(AComputeBoundingBoxAction computeBBAction)
    throws MissingValueException
  {
 int n = getElementCount();
      // Uses the same split as render: a full traversal for constant-valued composites, and one
      // value otherwise.
      int compositeValueCount = getValueCount();
      for (int i = 0; i < n; i++)
      {
        Element e = getElement(i);

        // composites may have valuecount = -1, otherwise only leaves actually
        // have a value count meaningful
        if (compositeValueCount == -1)
        {
          e.computeBoundingBox(computeBBAction);
        }
        else
        {
          e.computeBoundingBoxOne(computeBBAction);
        }
      }
  } // end getBoundingBox

  /**
   * This method is for internal use only. It is used to reset each composite element.
   * @param resetAction Used as internal parameter.
   */
  public void reset(AResetAction resetAction)
  {
    super.reset(resetAction);

    // Children are reset only when the composite has a value count. A constant-valued composite
    // resets itself but nothing below it.
    int compositeValueCount = getValueCount();
    if (compositeValueCount != -1)
    {
      try
      {
	transform.push(resetAction);
	transform.apply(resetAction);
	int n = getElementCount();
	for (int i = 0; i < n; i++)
	{
	  Element e = getElement(i);
	    e.reset(resetAction);
	}
      }
      catch (MissingValueException e)
      {
      }
      finally
      {
	transform.pop(resetAction);
      }
    }
  } // end reset

  /**
   * This method sets the bounds of this composite element.
   * @see com.ralnoro.graphics.util.BoundingBox
   */
  public void setClipBounds(BoundingBox box)
  {
    this.box = box;
  }
  /**
   * This method returns the bounds of this composite element.
   * @see com.ralnoro.graphics.util.BoundingBox
   */
  public BoundingBox getClipBounds()
  {
    return box;
  }
  protected boolean canHaveSelectDetails()
  {
    // A composite never carries select details itself; only its children can.
    return false;
  }
}
