package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.TableException;

import java.util.NoSuchElementException;

/**
 * The AbstractAxis class to provide default implementations for the AxisInterface.
 * Subclasses should extend this class and provide concrete implementations of:
 * <ul><li><code>{@link com.ralnoro.mdtable.AxisInterface#getDimension(int)}</code>
 * <li><code>{@link com.ralnoro.mdtable.AxisInterface#getDimensionCount()}</code>
 * <li><code>{@link com.ralnoro.mdtable.AxisInterface#getLabels(int)}</code>
 * <li><code>{@link com.ralnoro.mdtable.AxisInterface#getMagnitude()}</code>
 * </ul>
 */
public abstract class AbstractAxis extends AbstractNode
    implements AxisInterface
{
  /**
   * Returns a zero-based array of dimensions for this axis.
   * <p>
   * This is a convenience method that is functionally equivalent to the following code:
   * <pre>
   * DimensionInterface[] dims = new DimensionInterface[count];
   *
   * for( int i = 0; i &lt; dims.length; i++ )
   * {
   *   dims[i] = getDimension( index + i );
   * }
   *
   * return dims;
   * </pre>
   *
   * @param  index  the index of the first dimension in the retrieved array.
   * @param  count  the number of dimensions in the retrieved array.
   *
   * @return a zero-based array of dimension interfaces.
   *
   * @throws TableException
   *           The <code>{@link com.ralnoro.table.Table}</code> that supports this axis is
   *           closed.
   */
  public DimensionInterface[] getDimensions(int index, int count)
    throws TableException
  {
    // The count is read once, so a subclass whose count changes during the loop can still be asked
    // for an index past the end.
    int maxCount = getDimensionCount();

    // Only a request running past the end is clipped; index 3 and count 10 with 5 dimensions
    // yields 2 entries. An index past the end makes count negative and the array allocation throws
    // NegativeArraySizeException.
    if (index + count > maxCount)
    {
      count = maxCount - index;
    }

    DimensionInterface[] array = new DimensionInterface[count];

    for (int i = 0; i < array.length; i++)
    {
      // Any TableException from a single dimension aborts the whole call, so no partly filled
      // array is returned.
      array[i] = getDimension(index + i);
    }

    return array;
  }

  /**
   * Obtains the subordinate node at a specified index in this nodes collection of subordinate
   * nodes.
   *
   * @param  index  the zero-based index of the subordinate node in the collection to retrieve.
   *
   * @return the subordinate node at the specified index in this nodes collection of subordinate
   *         nodes.
   *
   * @exception NoSuchElementException
   *              If the <code>index</code> specified is out of range.
   */
  public final SimpleNodeInterface getNodeChild(int index)
  {
    try
    {
      // A closed table surfaces as NoSuchElementException, which is what tree walkers expect for a
      // missing child.
      return getDimension(index);
    }
    catch (TableException tex)
    {
      throw new NoSuchElementException();
    }
  }

  /**
   * Obtains the number of subordinate nodes in this nodes collection of subordinate nodes.
   *
   * @return the number of subordinate nodes in this nodes collection of subordinate nodes.
   */
  public final int getNodeChildCount()
  {
    try
    {
      // A closed table is reported as an axis with no children rather than as an error.
      return getDimensionCount();
    }
    catch (TableException tex)
    {
      return 0;
    }
  }

  /**
   * Returns a zero-based array of this axis' dimensions.
   * <p>
   * This is a convenience method that is functionally equivalent to the following code:
   * <pre>
   * SimpleNodeInterface[] children = new SimpleNodeInterface[count];
   *
   * for(int i = 0; i &lt; array.length; i++)
   * {
   *   children[i] = getNodeChild(index + i);
   * }
   *
   * return children;
   * </pre>
   *
   * @param  index  the index of the first subordinate node in the retrieved array.
   * @param  count  the number of subordinate nodes in the retrieved array.
   *
   * @return a zero-based array of subordinate node interfaces.
   */
  public final SimpleNodeInterface[] getNodeChildren(int index, int count)
  {
    try
    {
      // Dimensions are node children, so the clipped dimension array is returned directly as the
      // child array.
      return getDimensions(index, count);
    }
    catch (TableException tex)
    {
      // On a closed table callers get an empty array, never null.
      return new SimpleNodeInterface[0];
    }
  }

  /**
   * Returns "axis".
   *
   * @return "axis".
   */
  public String getNodeType()
  {
    return "axis";
  }

  /**
   * Determines whether this node is a leaf node (does not contain any subordinate nodes).
   *
   * @return <code>false</code>.
   */
  public final boolean isLeafNode()
  {
    return false;
  }
}
