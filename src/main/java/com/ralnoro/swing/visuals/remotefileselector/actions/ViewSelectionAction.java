package com.ralnoro.swing.visuals.remotefileselector.actions;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.swing.visuals.remotefileselector.RB;
import com.ralnoro.swing.visuals.remotefileselector.RemoteFileListComponent;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * Lets the user choose how the files are shown: a popup menu under the button offers the list and
 * the details (table) views, the current one checked. Choosing one tells the action provider's
 * listeners ("viewType" event with the view's name), and the selector panel changes its view.
 */
public class ViewSelectionAction extends SwingAction
{
  private static final long serialVersionUID = 1L;

  private static final String RB_KEY = "RemoteFileSelector.";

  public void actionPerformed(ActionEvent event)
  {
    Object component = getValue("component");
    RemoteFileActionUtil.stopEditing(RemoteFileActionUtil.getTable(component));
    String listText = RB.getStringResource(RB_KEY, "listText.txt");
    String detailsText = RB.getStringResource(RB_KEY, "detailsText.txt");
    // Only the list component counts as the list view. Any other component, or none, checks the
    // details item.
    boolean isList = component instanceof RemoteFileListComponent;

    JPopupMenu menu = new JPopupMenu();
    menu.add(viewItem(listText, isList));
    menu.add(viewItem(detailsText, !isList));
    // Without a component as the event source, the menu has no anchor and is not shown.
    if (event != null && event.getSource() instanceof Component)
    {
      Component source = (Component)event.getSource();
      // Places the menu just under the source: x is 0 and y is the source's height.
      menu.show(source, 0, source.getHeight());
    }
  }

  private JRadioButtonMenuItem viewItem(final String view, boolean current)
  {
    JRadioButtonMenuItem item = new JRadioButtonMenuItem(view, current);
    item.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The item's displayed text is sent as the view name, so the name follows the resource
        // text of the locale.
        showView(view);
      }
    });
    return item;
  }

  /** Tells the listeners of the action provider to show the files in the named view. */
  void showView(String view)
  {
    Object provider = getActionProvider();
    // Without a SwingActionProvider, no event is sent and the view stays as it is.
    if (provider instanceof SwingActionProvider)
    {
      HashMap info = new HashMap(1);
      info.put("viewType", view);
      ((SwingActionProvider)provider).fireContentsChanged(new ActionProviderEvent("viewType", info));
    }
  }
}
