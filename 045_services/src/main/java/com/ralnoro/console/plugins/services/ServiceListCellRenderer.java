package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.services.util.MemberTracker;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Renders a list cell containing a 
 * {@link com.ralnoro.metadata.remote.ServiceComponent} with the service icon, 
 * and a text representation of the 
 * <code>ServiceComponent</code>'s name.  When the list is presenting a group
 * of tree folders, the rendered text will contain the service's name and the
 * name of the tree.  Otherwise, just the name of service will be rendered.
 */
final class ServiceListCellRenderer extends DefaultListCellRenderer 
{
  private static final long serialVersionUID = 3906934482232946995L;
  
  /** Small icon for an individual service. */
  private static final Icon ICON = Service.getIcon(16, false);
  
  /** true, only if this list is presenting a collection of tree folders. */
  private boolean _isPresentingGroup;

  /** Builds a cell renderer for a list presenting individual services. */
  ServiceListCellRenderer() {}
  
  /** Builds a cell renderer for a list presenting a collection of trees/folders. */
  ServiceListCellRenderer(boolean isPresentingGroup) {
    _isPresentingGroup = isPresentingGroup;
  }
  
  /**
   * Accepts either a MemberTracker wrapping the metadata or a bare ServiceComponent; any other
   * value renders as empty text with the service icon and no tool tip.
   */
  public Component getListCellRendererComponent(JList jList, Object obj, int index, boolean selected, boolean focus) {
    String name = "";
    ServiceComponent svc = null;
    Object val = null;  // value of element in list
    if (obj instanceof MemberTracker) {
      // service is wrapped in a member tracker
      val = ((MemberTracker)obj).getMetadata();
      if (val instanceof ServiceComponent)
        svc = (ServiceComponent)val;
    } else if (obj instanceof ServiceComponent) {
      svc = (ServiceComponent)obj;
    }
    if (null != svc) {
      try {
        // A failed name lookup is logged and the cell still renders, with an empty name.
        name = getName(svc);
      } catch (MdException e) {
        String msg = RB.getStringResource("ServiceListCellRenderer.getName.ex.txt");
        Workspace.getDefaultLogger().error(msg, e);
      }
    }

    // let the default renderer build the component
    Component c = super.getListCellRendererComponent(jList, name, index, selected, focus);

    if (c instanceof JLabel) {
      try {
        JLabel label = (JLabel)c;

        // use a constant, service icon
        label.setIcon(ICON);
        // The tool tip is set only when a service was found; a renderer reuses its label, so other
        // cells keep the previous tip.
        if (null != svc) {
          // set the tool tip text to the service's description, or fully qualified id
          String tip = svc.getDesc();
          // A blank or whitespace-only description falls back to the fully qualified id.
          if (null == tip || 0 == tip.trim().length())
            tip = svc.getFQID();
          label.setToolTipText(tip);
        }
      } catch (RemoteException re) {
        String s = RB.getStringResource("ServiceListCellRenderer.getDesc.ex.txt");
        Workspace.getDefaultLogger().error(s, re);
      }
    }
    return c;
  }

  private String getName(ServiceComponent svc) throws MdException {
    String name = null;
    try {
      // When presenting a group, the tree name is added only for exactly one tree; zero or several
      // trees give the plain service name.
      if (!_isPresentingGroup) {
        // list is containing service; just use service's name
        name = svc.getName();
      } else {
        // list is containing folders; get the name of the service and the name
        // of the tree that houses this service and put the info as a single string.
        List trees = svc.getTrees();
        if (1 == trees.size()) {
          name = Message.format(RB.getResources(), "ServiceListCellRenderer.name.fmt.txt",
            svc.getName(), ((com.ralnoro.metadata.remote.Tree)trees.get(0)).getName());
        } else {
          // service not contained in a tree or in more than 1 tree; just use the
          // service's name
          name = svc.getName();
        }
      }
    } catch(RemoteException e) {
      // Remote failures are wrapped so callers handle a single MdException type.
      throw new MdException(e);
    }

    return name;
  }

}
