/*
 * Turns tree selection changes into item-selection events: every change fires, and the selected
 * items are the tree's TreePath objects.
 */
package com.ralnoro.solutions.app.visuals.util;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class JTreeItemSelectable extends AbstractItemSelectable implements TreeSelectionListener
{
  private JTree _tree;
  
  public JTreeItemSelectable(JTree tree)
  {
    _tree = tree;
    _tree.getSelectionModel().addTreeSelectionListener(this);
  }
  
  public Object[] getSelectedObjects()
  {
    // These are TreePath objects, not nodes, and JTree gives null when nothing is selected.
    return _tree.getSelectionPaths();
  }

  // 
  // TreeSelectionListener interface
  // 

  public void valueChanged(TreeSelectionEvent event)
  {
    fireItemsSelected();
  }
}
