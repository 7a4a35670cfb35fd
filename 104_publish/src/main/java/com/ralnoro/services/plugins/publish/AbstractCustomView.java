/*
 * Base for custom views bound either to a console node or directly to a publishing element. Each
 * constructor sets only one of the two, and each rejects null. getElement prefers the element
 * given at construction and otherwise asks the node. Toolbar and context-menu actions default to
 * empty lists and plugin changes are ignored. Subclasses keep the built component through
 * setCustomView.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginChangeEvent;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCustomView

  implements CustomViewInterface
{
  private NodeInterface    _node;
  private PublishingElement _element;
  private Component         _customView;

  public AbstractCustomView(final PublishingElement element)
  {
    super();
    setElement(element);
  }

  public AbstractCustomView(NodeInterface node)
  {
    super();
    setNode(node);
  }

  public List getToolBarActions()
  {
    // A new empty list on each call, so a subclass adding to it affects only that result.
    return new ArrayList(0);
  }

  public List getContextMenuActions()
  {
    return new ArrayList(0);
  }

  /**
   * Null when the view was built from an element.
   */
  public final NodeInterface getNode()
  {
    return _node;
  }

  public void pluginChange(PluginChangeEvent changeEvent)
  {
  }

  private final void setNode(NodeInterface node)
  {
    if (node == null)
    {
      throw (new IllegalArgumentException());
    }
    _node = node;
  }

  protected final PublishingElement getElement()
  {
    PublishingElement element = null;
    try
    {
      // The node must be an AbstractPublishNode. Any other node type gives a ClassCastException,
      // and a missing node gives a NullPointerException; both are caught, so callers see null,
      // never an exception.
      element = // May be set during construction if node not yet instantiated
      _element != null ? _element :
        ((AbstractPublishNode) _node).getElementItem();
    }
    catch (final ClassCastException e)
    {
      element = null;
    }
    catch (NullPointerException e)
    {
      element = null;
    }
    return element;
  }

  private final void setElement(final PublishingElement element)
  {
    if (element == null)
    {
      throw (new IllegalArgumentException());
    }
    _element = element;
  }

  protected final void setCustomView(final Component customView)
  {
    _customView = customView;
  }

  protected final Component getCustomView()
  {
    return _customView;
  }
}
