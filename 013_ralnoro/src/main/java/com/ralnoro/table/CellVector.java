package com.ralnoro.table;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.measures.Length;
import com.ralnoro.util.Countable;

import java.awt.Graphics;

/**
  *
  * An instance of the CellVector class represents either a column or
  * a row in a table.
  *
  *
  * @see Cell
  *
  */

public abstract class CellVector extends TableElement implements Countable
  {

//---------------- Class fields ----------------

  private static final int DISPLAYED = 1;
  private static final int RESIZED = 4;
  private static final int PARTIAL = 8;
  private static final int CONFORMED = 16;

//---------------- Instance fields ----------------

  private int m_flags;
  private int m_pos;
  private int m_preferredSize;
  private int m_size;

  int m_index;
  int m_version;

//---------------- Instance methods ----------------

  /**
    * Constructs a vector element representing the vector with the
    * specified index number.
    *
    */
  protected CellVector(TableView table, int index)
    {
    super(table);
    m_index = index;
    }

  /**
    * Determine whether the given size falls within the limits of the <code>minSize</code>
    * and <code>maxSize</code> style properties for this object.  If so, return the parameter.
    * If it falls below the <code>minSize</code> return that instead.  If it rises above
    * <code>maxSize</code>, return that instead.
    */
  private int constrainSize(int size)
    {
    Length minL = (Length) this.getEffectiveStylePropertyValue(CellVectorStyle.MIN_SIZE, null);
    if (minL != null)
      {
      // The 0.5 added before truncation rounds a non-negative magnitude to the nearest pixel. For
      // example, 12.6 becomes 13.
      int min = (int) (minL.getMagnitude(this.getPixelUnit()) + 0.5);
      if (size <= min)
        return min;
      }
    else if (size <= 0)
      return 0;

    Length maxL = (Length) this.getEffectiveStylePropertyValue(CellVectorStyle.MAX_SIZE, null);
    if (maxL != null)
      {
      int max = (int) (maxL.getMagnitude(this.getPixelUnit()) + 0.5);
      if (size >= max)
        return max;
      }

    return size;
    }

  /**
    * Returns a <code>boolean</code> indicating whether the given
    * device unit is contained within the range of physical device units
    * represented by this cell vector.
    */
  public boolean contains(int coord)
    {
    int pos = this.getPosition();
    return this.isDisplayed() && (coord >= pos) && (coord < pos + this.getSize());
    }

  /**
    * Returns <code>true</code> if the cell represented by the specified
    * <code>Object</code> is contained within this cell set.
    */
  public final boolean contains(Object obj)
    {
    return contains((DataCell) obj);
    }

  /**
    * Returns <code>true</code> if the specified data cell is contained
    * within this cell set.
    */
  public abstract boolean contains(DataCell cell);

  /**
    * Returns the number of cells contained by this cell set.
    */
  public final int count()
    {
    return count(0);
    }

  /**
   * Returns up to <code>maxCount</code> cells contained by this cell set.  If <code>maxCount</code>
   * is less than or equal to zero, return all the cells existing within the vector.
   */
  public abstract int count(int maxCount);

  /**
    * Determines whether the specified Object is a cell vector equal to this one.
    */
  public final boolean equals(TableElement obj)
    {
    return (obj instanceof CellVector) && equals((CellVector) obj);
    }

  /**
    * Determines whether the specified cell vector is equal to this one.
    */
  public abstract boolean equals(CellVector other);

  /**
    * Returns the cell having the specified index number within this
    * cell vector.
    */
  public abstract DataCell getCell(int index);

  /**
    * Returns the value of the <code>cellsToSizeCount</code> style property for this object.
    * This may be negative to indicate to use all cells in the row or column.
    */
  public int getCellsToSizeCount()
    {
    Integer value = (Integer) getEffectiveStylePropertyValue(CellVectorStyle.CELLS_TO_SIZE_COUNT, null);
    int cellCount = 1; // Default is 1.
    if (value != null)
      cellCount = value.intValue();
    // count(0) means all cells, so a positive setting is passed through as a cap and a negative
    // one asks for every cell. A setting of 0 is returned unchanged.
    if (cellCount > 0)
      {
      // Need to avoid calling count() with a zero parameter:  that has a special (ALL) meaning.
      int temp = count(cellCount);
      if (temp < cellCount)
        cellCount = temp;
      }
    else if (cellCount < 0)
      cellCount = count(0);
    return cellCount;
    }

  /**
    * Returns the number of device units of this vector that are actually
    * displayed within the display area (taking clipping into account).
    * If the vector is not displayed, this method returns zero.
    */
  public int getDisplayedSize()
    {
    if (!this.isDisplayed())
      return 0;
    if (!this.isPartiallyDisplayed())
      return this.getSize();
    // A partially displayed vector is clipped, so its visible extent runs from its start to the
    // last displayed unit, inclusive.
    return this.getMaxPosition() - this.getPosition() + 1;
    }

  /**
    * Returns the index number of this vector within the sequence of
    * vectors of this type.
    */
  public abstract int getIndex();

  /**
    * Returns the label of the row or column represented by this cell
    * vector.
    */
  public abstract LabelCell getLabel();

//---------------- getMaxPosition() methods ----------------

  /**
    * Returns the last device unit occupied by this vector within the display area.
    */
  public abstract int getMaxPosition();
  
  public String[] getModelTypes()
  {
    return TableElement.emptyModelTypesArray;
  }
  
  public StaticPropertyBagInterface[] getModelTypeStyles()
  {
    return TableElement.emptyModelTypeStylesArray;
  }

  /**
    * Returns the pixel unit as a <code>String</code> used to convert the
    * size-related style lengths of this vector into device units.
    * 
    * @return Returns the pixelUnit.
    */
  public abstract String getPixelUnit();

  /**
    * Returns the device unit at which the vector represented by this
    * cell vector begins within the display area.  If the actual
    * position of the vector has not been determined, this method
    * returns zero.
    */
  public int getPosition()
    {
    return this.getThisCellVector().m_pos;
    }

  /**
    * Returns the preferred size of this cell vector in device units.
    */
  public int getPreferredSize()
    {
    return this.getThisCellVector().m_preferredSize;
    }

    /**
    * Sets the preferred size of this vector.  A non-zero value is constrained
    * by the <code>minSize</code> and <code>maxSize</code> style properties.
    */
  public void setPreferredSize(int newValue)
    {
    // All state lives in the home version returned by getThisCellVector, so every view of the
    // vector shares it.
    CellVector self = this.getThisCellVector();
    if (self.m_preferredSize == newValue)
      return;
    // Zero is stored as given so that a preferred size can be cleared without being raised to
    // minSize.
    if (newValue != 0)
      newValue = this.constrainSize(newValue);
    self.m_preferredSize = newValue;
    }

  /**
    * Computes and returns the preferred size for this CellVector.  If the <code>size</code>
    * style property is set, its value is used; otherwise the size is computed by
    * <code>onComputePreferredSize</code>.
    */
  public int computePreferredSize(Graphics g)
    {
      Length sizeL = (Length) this.getEffectiveStylePropertyValue(CellVectorStyle.SIZE, null);
      if (sizeL != null)
        return (int) (sizeL.getMagnitude(this.getPixelUnit()) + 0.5);
      else
        return onComputePreferredSize(g);
    }

  /**
    * Returns the size of this vector in device units.  If the vector is resized or conformed,
    * returns the size that was set; otherwise returns the preferred size.
    */
  public int getSize()
    {
    // A size set explicitly or by conforming takes precedence. Otherwise the preferred size is
    // used.
    if (this.isResized() || this.isConformed())
      return this.getThisCellVector().m_size;
    else
      return this.getPreferredSize();
    }

  // Returns the home version of this element's state.
  protected final TableElement getThis()
    {
    return getThisCellVector();
    }

  /**
    * Returns the home version of this cell vector's state.
    */
  protected abstract CellVector getThisCellVector();

  /**
   * Hashing by index matches equality, which is decided per vector index.
   */
  public int hashCode()
    {
    return getIndex();
    }

  private boolean isConformed()
    {
    return ((this.getThisCellVector().m_flags & CellVector.CONFORMED) != 0);
    }

  /**
    * Returns true if this vector is displayed; otherwise false.
    */
  public boolean isDisplayed()
    {
    return (this.getThisCellVector().m_flags & CellVector.DISPLAYED) != 0;
    }

  /**
    * Returns true if this vector is held; otherwise false.
    */
  public abstract boolean isHeld();

  /**
    * Returns a <code>boolean</code> value indicating whether any
    * cell of this vector has been modified by the user.
    */
  public boolean isModified()
    {
    StaticOrderedCollectionInterface modifiedCells = tableView.getModifiedCells();
    int maxi = modifiedCells.count();
    for (int i = 0; i < maxi; ++i)
      {
      Cell cell = (Cell) modifiedCells.get(i);
      if (cell.isLabel())
        {
        // A modified label counts when its child is this vector.
        if (this.equals(((LabelCell) cell).getChild()))
          return true;
        }
      else
        {
        DataCell dc = (DataCell) cell;
        if (dc.getColumn().equals(this) || dc.getRow().equals(this))
          return true;
        }
      }
    return false;
    }

  /**
    * Returns true if this vector is partially displayed; otherwise false.
    */
  public boolean isPartiallyDisplayed()
    {
    return (this.getThisCellVector().m_flags & CellVector.PARTIAL) != 0;
    }

  /**
    * Determines whether this cell vector is resizable within a view.
    */
  public boolean isResizable()
    {
    return (Boolean) this.getEffectiveStylePropertyValue(CellVectorStyle.RESIZABLE, Boolean.valueOf(true));
    }

  /**
    * Returns true if this vector has been explicitly resized.
    */
  public boolean isResized()
    {
    return (this.getThisCellVector().m_flags & CellVector.RESIZED) != 0;
    }

  /**
    * Determines whether this cell vector is transient; an explicitly resized vector never is.
    */
  public boolean isTransient()
    {
    // An explicitly resized vector holds state of its own, so it is not treated as transient.
    return super.isTransient() && !this.isResized();
    }

  /**
    * Returns the next cell vector of this type.
    */
  public CellVector next()
    {
    return this.onNext();
    }

  /**
    * Returns the next cell vector of this type.
    */
  protected abstract CellVector onNext();

  /**
    * Returns a reference to the previous cell vector of this type.
    * If this is the first cell vector of this type, the result is
    * <code>null</code>.
    */
  protected abstract CellVector onPrevious();

  /**
    * Computes and returns the optimal preferred size for this vector given the supplied graphics object.
    */
  protected abstract int onComputePreferredSize(Graphics g);

  /**
    * Called after the size of this vector has changed.
    */
  protected abstract void onResized();

  /**
    * Returns the previous cell vector of this type.
    * If this is the first cell vector of this type, the result is
    * <code>null</code>.
    */
  public CellVector previous()
    {
    return this.onPrevious();
    }

  /**
    * Clears the preferred size, the size and the resized and conformed states of this vector
    * so that it is measured again.
    */
  public void remeasure()
    {
    CellVector self = this.getThisCellVector();
    self.m_preferredSize = 0;
    self.m_size = 0;
    // Clearing both flags makes getSize use the preferred size again, and that is now 0 until it
    // is recomputed.
    self.m_flags = self.m_flags & ~(CellVector.RESIZED | CellVector.CONFORMED);
    onResized();
    }

//---------------- resize() method ----------------

  /**
    *
    * Resize an ordered collection of cell vectors.  The new size
    * applies to the collection as a whole.  Vectors that have already been
    * explicitly resized keep their size.
    *
    * @param cellVectors an ordered collection of the cell vectors to be resized
    * @param newSize the new total size of the collection
    * @param relative <code>true</code> if the new size parameter indicates the amount to
    *                 add to (when positive) or subtract from (when negative) the vectors
    * @return the new total size of the collection
    *
    */
  public static int resize(OrderedCollection cellVectors, int newSize, boolean relative)
    {
    return CellVector.resize(cellVectors, newSize, relative, true);
    }
  
  /**
   * Resize an ordered collection of cell vectors.  The new size
   * applies to the collection as a whole.  Vectors whose size is changed
   * here are marked as conformed.
   *
   * @param cellVectors an ordered collection of the cell vectors to be resized
   * @param newSize the new total size of the collection
   * @param relative <code>true</code> if the new size parameter indicates the amount to
   *                 add to (when positive) or subtract from (when negative) the vectors
   * @param preserve <code>true</code> if vectors that have already been explicitly resized keep their size
   * @return the new total size of the collection
   *
   */
  public static int resize(OrderedCollection cellVectors, int newSize, boolean relative, boolean preserve)
    {
    int currentSize = 0;
    int resizableSize = 0;
    int maxi = cellVectors.count();
    for (int i = 0; i < maxi; i++)
      {
      CellVector vector = (CellVector) cellVectors.get(i);
      // Preserved vectors count toward the total but not toward the resizable share that the
      // offset is divided across.
      int size = vector.getSize();
      currentSize += size;
      if (preserve && vector.isResized())
        continue;
      resizableSize += size;
      }
    // Nothing can change size, so the current total is returned as is. This also keeps the
    // proportional step from dividing by zero.
    if (resizableSize == 0)
      return currentSize;
    if (relative)
      newSize += currentSize;
    else
      {
      // An absolute size must be positive. With relative sizing a negative newSize means
      // shrinking, and it is added to the current total first.
      if (newSize <= 0)
        throw new IllegalArgumentException("Size passed to 'resizeCellVectors' must be positive unless true is passed for the relative parameter.");
      }

    // Initially attempt to calculate each element's size in a proportional manner.
    int temp = currentSize;
    currentSize = CellVector.resize(cellVectors, newSize, currentSize, resizableSize, false, preserve);
    if (currentSize != newSize)
      currentSize = CellVector.resize(cellVectors, newSize, currentSize, resizableSize + (currentSize - temp), true, preserve);
    return currentSize;
    }

//---------------- resize() helper (class) methods ----------------

  private static int resize(OrderedCollection cellVectors, int newSize, int currentSize, int resizableSize, boolean byOnes, boolean preserve)
    {
    // The pass keeps going until the whole offset is absorbed, or until a full sweep changes
    // nothing because every vector is pinned at its limit.
    int offsetToApply = newSize - currentSize;
    while (offsetToApply != 0)
      {
      int offsetApplied = 0;
      int maxi = cellVectors.count();
      for (int i = 0; i < maxi; i++)
        {
        CellVector vector = (CellVector) cellVectors.get(i);
        // Preserved vectors keep their size but still shift by the growth of the vectors before
        // them, so positions stay contiguous.
        if (preserve && vector.isResized())
          vector.setPosition(vector.getPosition() + offsetApplied);
        else
          {
          int size = vector.getSize();
          int offset;
          if (byOnes)
            offset = offsetToApply > 0 ? 1 : -1;
          else
            offset = (int)((double)offsetToApply * size / resizableSize);
          vector.setPosition(vector.getPosition() + offsetApplied);
          // A vector of size 1 is never shrunk, because setSize would raise any non-positive
          // result back to 1.
          if (!((size == 1) && (offset < 0)))
            {
            vector.setSize(size + offset, true);
            // Records the change setSize actually made, after min/max clamping, so that positions
            // and totals follow the real sizes and not the requested ones.
            offset = vector.getSize() - size;
            offsetApplied += offset;
            if (byOnes)
              {
              if ((offsetToApply -= offset) == 0)
                {
                for (int j = i + 1; j < maxi; j++)
                  {
                  CellVector rest = (CellVector) cellVectors.get(j);
                  rest.setPosition(rest.getPosition() + offsetApplied);
                  }
                break;
                }
              }
            }
          }
        }

      // No vector could absorb any more, so the target is unreachable. The size actually reached
      // is returned instead.
      if (offsetApplied == 0)
        return currentSize;

      currentSize += offsetApplied;
      // The resizable total follows the new sizes, so the next proportional pass divides against
      // the current state.
      resizableSize += offsetApplied;
      if (!byOnes)
        offsetToApply -= offsetApplied;
      }

    return currentSize;
    }

//---------------- State setters ----------------

  /**
    * Sets the displayed response state of this vector.
    *
    * @param newValue true if it is displayed; otherwise false
    */
  void setDisplayed(boolean newValue)
    {
    if (newValue)
      this.getThisCellVector().m_flags |= CellVector.DISPLAYED;
    else
      {
      this.getThisCellVector().m_flags &= ~CellVector.DISPLAYED;
      // A hidden vector cannot be partially displayed, so that flag is cleared as well.
      this.setPartiallyDisplayed(false);
      }
    }

  /**
    * Sets the partially-displayed response state of this vector.
    *
    * @param newValue true if it is partially displayed; otherwise false
    */
  void setPartiallyDisplayed(boolean newValue)
    {
    if (newValue)
      this.getThisCellVector().m_flags |= CellVector.PARTIAL;
    else
      this.getThisCellVector().m_flags &= ~CellVector.PARTIAL;
    }

  /**
    * Sets the position within a view at which this cell vector begins.
    *
    * @param newValue the position
    */
  void setPosition(int newValue)
    {
    this.getThisCellVector().m_pos = newValue;
    }

  /**
    * Sets the size of this vector.
    *
    * @param newValue the size of the element
    */
  public final void setSize(int newValue)
      {
    setSize(newValue, false);
      }

/**
  * Sets the size of this vector.
  *
  * @param newValue the size of the element
  * @param conforming true to mark the vector as conformed rather than resized
  */
  private void setSize(int newValue, boolean conforming)
    {
    CellVector self = this.getThisCellVector();
    if (newValue == self.m_size)
      return;
    // Setting the size to zero clears the resized and conformed flags, so getSize falls back to
    // the preferred size.
    if (newValue == 0)
      {
      self.m_size = 0;
      self.m_flags = self.m_flags & ~(CellVector.RESIZED | CellVector.CONFORMED);
      }
    else
      {
      newValue = this.constrainSize(newValue);
      // A non-zero size never drops below 1, even when minSize is 0.
      if (newValue <= 0)
        newValue = 1;
      // The size is compared again after clamping, so a request that clamps to the current size
      // neither sets a flag nor calls onResized.
      if (newValue == self.m_size)
        return;
      
      self.m_size = newValue;
      if (conforming)
        {
        self.m_flags |= CellVector.CONFORMED;
        }
      else
        {
        self.m_flags |= CellVector.RESIZED;
        }
      }

    onResized();
    }

  void copyTo(CellVector cv, double scaleFactor) throws CloneNotSupportedException
    {
    // Only an explicitly resized size is copied, scaled and rounded. For example, 40 × 1.5 gives
    // 60.
    if (this.isResized())
      cv.setSize((int)(getSize() * scaleFactor + .5));
    StaticPropertyBagInterface style = this.getStyle();
    if (style != null)
      cv.setStyle((StaticPropertyBagInterface) style.clone());
    }

  }
