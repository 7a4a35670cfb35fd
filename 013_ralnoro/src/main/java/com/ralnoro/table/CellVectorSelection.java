package com.ralnoro.table;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
  *
  * A CellVectorSelection contains a sequence of CellVector<br>
  * objects.
  *
  */

public abstract class CellVectorSelection extends Selection
  {

  /**
    * Constructs a CellVectorSelection of <code>TableElement</code>
    * <code>CellVector</code> objects whose anchor and end are the same vector.
    *
    * @param anchor the cell vector that one end of the selection is anchored on
    */
  public CellVectorSelection(CellVector anchor)
    {
    this(anchor, anchor);
    }

  /**
    * Constructs a CellVectorSelection of <code>TableElement</code>
    * <code>CellVector</code> objects.
    *
    * @param anchor the cell vector that one end of the selection is anchored on
    * @param end the cell vector at the other end of the selection
    */
  public CellVectorSelection(CellVector anchor, CellVector end)
    {
    super(anchor, end);
    }

  /**
    * Returns true if this selection contains the specified vector.
    */
  public boolean contains(Object item)
    {
    CellVector cv = (CellVector) item;
    CellVector anchor = (CellVector) getAnchor();
    CellVector end = (CellVector) getEnd();
    // A vector is selected when its index lies between the anchor and the end, inclusive, in
    // either direction.
    if (((cv.getIndex() > anchor.getIndex()) && (cv.getIndex() > end.getIndex())) ||
        ((cv.getIndex() < anchor.getIndex()) && (cv.getIndex() < end.getIndex())))
      return false;
    return true;
    }

  /**
    * Returns the number contained in this selection.
    */
  public int count()
    {
    CellVector anchor = (CellVector) getAnchor();
    CellVector end = (CellVector) getEnd();
    return Math.abs(anchor.getIndex() - end.getIndex()) + 1;
    }

  /**
    * Returns a <code>CellSelection</code> that spans the cells of the
    * <code>CellVector</code> objects in this <code>CellVectorSelection</code>,
    * or <code>null</code> if the anchor contains no cells.
    */
  public CellSelection getCells()
    {
    CellVector anchor = (CellVector) getAnchor();
    CellVector end = (CellVector) getEnd();
    int cellCount = anchor.count();
    if (cellCount == 0)
      return null;

    // Cells are numbered from 1. The span runs from the first cell of the anchor to the last cell
    // of the end, using the anchor's cell count for both.
    return new CellSelection(anchor.getCell(1), end.getCell(cellCount));
    }

  /**
    * Returns an <code>Enumeration</code> of the items in this selection.
    */
  public Enumeration getItems()
    {
    return new CellVectorSelectionEnumeration();
    }

  /**
    * Method invoked when the end value is changed.
    */
  protected void onEndChanged(TableElement oldValue, TableElement newValue)
    {
    CellVector anchor = (CellVector) getAnchor();
    CellVector oldEnd = (CellVector) oldValue;
    CellVector newEnd = (CellVector) newValue;
    Selection added = null;
    Selection deleted = null;
    Selection[] additions = null;
    Selection[] deletions = null;

    // Only the difference between the old range and the new range is reported. When the end
    // crosses the anchor, the old side is deleted and the new side is added.
    if (oldEnd.getIndex() > anchor.getIndex())
      {
      if (newEnd.getIndex() > oldEnd.getIndex())
        added = newSelection(oldEnd.next(), newEnd);
      else if (newEnd.getIndex() >= anchor.getIndex())
        deleted = newSelection(newEnd.next(), oldEnd);
      else
        {
        deleted = newSelection(anchor.next(), oldEnd);
        added = newSelection(newEnd, anchor.previous());
        }
      }
    else if (oldEnd.getIndex() == anchor.getIndex())
      {
      if (newEnd.getIndex() > anchor.getIndex())
        added = newSelection(anchor.next(), newEnd);
      else
        added = newSelection(newEnd, anchor.previous());
      }
    else
      {// the old end lies before the anchor
      if (newEnd.getIndex() < oldEnd.getIndex())
        added = newSelection(oldEnd.previous(), newEnd);
      else if (newEnd.getIndex() <= anchor.getIndex())
        deleted = newSelection(newEnd.previous(), oldEnd);
      else
        {
        deleted = newSelection(anchor.previous(), oldEnd);
        added = newSelection(newEnd, anchor.next());
        }
      }

    if (added != null)
      {
      additions = new Selection[1];
      additions[0] = added;
      }
    if (deleted != null)
      {
      deletions = new Selection[1];
      deletions[0] = deleted;
      }
    fireContentsChanged(new SelectionChangedEvent(this, additions, deletions));
    }

  private class CellVectorSelectionEnumeration implements Enumeration
    {

    private CellVector m_next;
    private CellVector m_end;

    public CellVectorSelectionEnumeration()
      {
      CellVector anchor = (CellVector) getAnchor();
      CellVector end = (CellVector) getEnd();
      // Enumeration always runs from the lower index up to the higher one, whichever end is the
      // anchor.
      if (anchor.getIndex() < end.getIndex())
        {
        m_next = anchor;
        m_end = end;
        }
      else
        {
        m_next = end;
        m_end = anchor;
        }
      }

    public boolean hasMoreElements()
      {
      return m_next != null;
      }

    public Object nextElement() throws NoSuchElementException
      {
      if (m_next == null)
        throw new NoSuchElementException();

      Object nextElement = m_next;
      // m_next becomes null once the last vector has been returned, which ends the enumeration.
      if (m_next.equals(m_end))
        m_next = null;
      else
        m_next = m_next.next();
      return nextElement;
      }
    }

  }
