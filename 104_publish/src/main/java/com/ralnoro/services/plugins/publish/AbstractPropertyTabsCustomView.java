/*
 * Builds a custom view as a tabbed panel holding the node's property tabs. getComponent returns
 * null when there is no node or no usable tab. Otherwise the first tab is selected, and the panel
 * is made read-only when editing is not allowed.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATabbedPanel;

import java.awt.Component;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractPropertyTabsCustomView
  extends AbstractCustomView
{
  public AbstractPropertyTabsCustomView(PublishingElement element)
  {
    super(element);
  }  

  public AbstractPropertyTabsCustomView(NodeInterface node)
  {
    super(node);
  }  

  public Component getComponent(boolean isEditable)
  {
    Component component = null;
    final NodeInterface node = getNode();
    // A view built from an element only has no node, so it gets null here.
    if (node != null)
    {
      final WATabbedPanel tabbedPanel = new WATabbedPanel();
      final List propertyTabs = node.getPropertyTabs();
      final Iterator iter = propertyTabs.iterator();
      Object o = null;
      WAPropertyTab propertyTab = null;
      while (iter.hasNext())
      {
        o = iter.next();
        // Entries that are not WAPropertyTab are skipped; three entries with one plain object
        // yield two tabs.
        if (o instanceof WAPropertyTab)
        {
          propertyTab = (WAPropertyTab) o;
          tabbedPanel.addTab(propertyTab.getName(), propertyTab);
        }
      }
      if (tabbedPanel.getTabCount() > 0)
      {
        tabbedPanel.setSelectedTab(tabbedPanel.getTabAt(0));
        // setEditable is called only to turn editing off; when editable is asked for, the panel
        // keeps its own default.
        if (!isEditable)
        {
          tabbedPanel.setEditable(false);
        }
        component = tabbedPanel;
      }
    }
    return component;
  }
}
