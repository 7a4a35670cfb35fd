/*
 * A Swing action that replaces a flow node's custom view with a new diagram view for that flow,
 * then asks the console tree to select the node. The node and flow come from the SchMgrFlowInfo
 * given to the constructor. The main frame is read once, when the action is created, and shows a
 * wait cursor while the view is built. Selecting the node is best-effort: a failure there is
 * swallowed so the cursor is still restored.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.visuals.MainConsole;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.visuals.swing.IconUtil;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class EditFlowDiagramAction extends AbstractAction
{
  private static final long serialVersionUID = 1L;
  private static final PluginResourceBundle m_bundle = new PluginResourceBundle(EditFlowDiagramAction.class);

  private FlowNode m_node;
  private SchMgrFlowInfo m_flow;
  /**
   * Captured when the action is created, not when it runs, so a later change of main frame is not
   * seen here.
   */
  private final Frame m_frame = ScheduleManager.getMainFrame();

  public EditFlowDiagramAction(SchMgrFlowInfo flow)
  {
    // The cast requires flow.getNode() to return a FlowNode; any other node type makes the
    // constructor throw ClassCastException.
    m_node = (FlowNode) flow.getNode();
    m_flow = flow;
    putValue(Action.NAME, m_bundle.getString("EditFlowDiagramAction.Name.txt"));
    putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_EditFlowDiagram));
    putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("EditFlowDiagramAction.ShortDescription.txt"));
    String s = m_bundle.getString("EditFlowDiagramAction.Name.Mnem.txt");
    if (s != null)
      putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
  }

  public void actionPerformed(ActionEvent ae)
  {
    m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    FlowPFDScrollView view = new FlowPFDScrollView(m_flow);
    // The view is attached to the node before its keyboard handling is reset.
    m_node.setCustomView(view);
    view.resetPFDKeyboard();
    // just in case the console doesn't select the node for us.
    try
    {
      // Any exception here, including one from a null plugin or console, is caught below, so the
      // default cursor is restored after a failed lookup too.
      ConsoleInterface console = m_node.getPlugin().getConsole();
      // Only a MainConsole exposes the tree used for selection; with any other console type the
      // node is left unselected.
      if (console instanceof MainConsole)
      {
        ((MainConsole) console).getTree().setSelectionPath(m_node.getTreePath());
      }
    }
    catch (Exception ex)
    {
      // do nothing - we have done all we can.
    }
    m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }
}
