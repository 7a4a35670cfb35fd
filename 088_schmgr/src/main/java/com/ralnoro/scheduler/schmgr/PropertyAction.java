/*
 * Shows the properties of a console node. If the node supplies property tabs, they go into a modal
 * dialog bound to the node's metadata object. Otherwise an editable copy of the metadata object is
 * made, shown in a single general tab, and its object store is disposed once the modal dialog
 * closes. When there is no metadata object, or no copy can be made, a message box is shown
 * instead.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.utils.WindowUtil;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.visuals.Server;
import com.ralnoro.workspace.visuals.WAGeneralPropertyTab;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.AbstractAction;

public class PropertyAction extends AbstractAction
{
  private static final long serialVersionUID = 1L;
  private static final PluginResourceBundle m_bundle = new PluginResourceBundle(PropertyAction.class);

  private NodeInterface m_node;
  private Frame m_frame;

  public PropertyAction(NodeInterface nodeInterface)
  {
    super("properties");
    m_node = nodeInterface;
    // The dialog owner is taken from ScheduleManager at construction time, not when the action
    // runs.
    m_frame = ScheduleManager.getMainFrame();

    putValue("Name", m_bundle.getString("PropertyAction.Name.txt"));
    putValue("SmallIcon", IconUtil.getIcon(IconUtil.ACTION_Properties));
    putValue("ShortDescription", m_bundle.getString("PropertyAction.ShortDescription.txt"));
    String s = m_bundle.getString("PropertyAction.Name.Mnem.txt");
    if (s != null) putValue("MnemonicKey", new Integer(s.charAt(0)));
  }

  public void actionPerformed(ActionEvent ae)
  {
    List viewList = this.m_node.getPropertyTabs();
    Root metaObject = this.m_node.getMetadataObject();
    // The dialog title is a formatted message that includes the node's toString text.
    String strTitle = m_bundle.messageString("PropertyAction.Title.fmt.txt", this.m_node.toString());
    String strMessage;
    // A null tab list and an empty one both lead to the fallback branch.
    if ((viewList != null) && (viewList.size() != 0)) {
      WAPropertyDialog dialog = new WAPropertyDialog(this.m_frame, strTitle, true);
      dialog.setHelpProduct("scheduler");
      dialog.setMetadataObject(metaObject);
      for (int index = 0; index < viewList.size(); index++) {
        // Every entry must be a WAPropertyTab; any other type throws ClassCastException.
        WAPropertyTab tab = (WAPropertyTab)viewList.get(index);
        dialog.addTab(tab.getName(), tab);
      }
      // Packing first gives the dialog its final size, so the centering that follows uses that
      // size.
      dialog.pack();
      WindowUtil.center(dialog);
      dialog.setVisible(true);
    } else {
      Root copyRoot = null;
      if (metaObject != null) {
        // The dialog edits a copy rather than the node's own metadata object.
        copyRoot = Server.createNewEditableObject(metaObject);
      }

      // This message is used only when no editable copy exists.
      strMessage = m_bundle.getString("PropertyAction.Message.NoProperties.txt");
      if (copyRoot != null) {
        WAGeneralPropertyTab generalTab = new WAGeneralPropertyTab(copyRoot);
        generalTab.setName(m_bundle.getString("PropertyAction.GeneralTab.txt"));
        WAPropertyDialog dialog = new WAPropertyDialog(this.m_frame, strTitle, true);
        dialog.setMetadataObject(copyRoot);
        dialog.addTab(generalTab.getName(), generalTab);
        dialog.pack();
        WindowUtil.center(dialog);
        dialog.show();
        // The dialog is modal, so this line runs after the user closes it, and the copy's object
        // store is disposed only if it has one.
        try {
          if (copyRoot.getObjectStore() != null)
            copyRoot.getObjectStore().dispose();
        } catch (RemoteException ex) {
          // A RemoteException from disposal goes to Workspace's shared handler instead of
          // propagating.
          Workspace.handleRemoteException(ex);
        }
      } else {
        MessageUtil.displayMessage(this.m_frame, strMessage, strTitle, 1);
      }
    }
  }
}
