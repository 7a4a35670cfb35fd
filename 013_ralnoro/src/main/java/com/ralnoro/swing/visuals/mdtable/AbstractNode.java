package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.mdtable.NodeInterface;
import com.ralnoro.table.TableException;

/**
 * The AbstractNode class to provide default implementations for the NodeInterface.
 */
public abstract class AbstractNode
    implements NodeInterface
{
  /**
   * Obtains text that describes this node in detail.  Note that if a call to getLabel()
   * throws a TableException, it is caught and this method calls getNodeText; otherwise,
   * the label is returned.
   *
   * @return descriptive text for this node.
   */
  public final String getNodeExpandedText()
  {
    try
    {
      // The label is preferred; the name, and then the node type, are fallbacks for a closed
      // table.
      return getLabel();
    }
    catch (TableException tex)
    {
      return getNodeText();
    }
  }

  /**
   * Obtains text that summarizes the content of this node.  Note that if a call to getName()
   * throws a TableException, it is caught and this method calls getNodeType; otherwise,
   * the name is returned.
   *
   * @return text summary for this node.
   */
  public final String getNodeText()
  {
    try
    {
      // getNodeType cannot throw, so this method always returns text.
      return getName();
    }
    catch (TableException tex)
    {
      return getNodeType();
    }
  }
}
