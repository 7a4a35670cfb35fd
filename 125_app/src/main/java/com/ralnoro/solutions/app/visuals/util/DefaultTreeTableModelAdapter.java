package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.visuals.TreeTableModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Exposes the rows currently visible in a JTree as table rows, delegating column metadata and cell
 * values to a TreeTableModel. It listens to the tree's expansion and model events so the table is
 * refreshed whenever the visible rows change.
 */
public class DefaultTreeTableModelAdapter
  extends AbstractTableModel
  implements TreeExpansionListener, TreeModelListener
{
  private JTree         _tree;
  private TreeTableModel _treeTableModel;
  
  public DefaultTreeTableModelAdapter(TreeTableModel treeTableModel, JTree tree)
  {
    _tree = tree;
    _treeTableModel = treeTableModel;
    // Registration happens on the model current at construction; a later setModel on the tree is
    // not followed by this adapter.
    _tree.addTreeExpansionListener(this);
    _tree.getModel().addTreeModelListener(this);
  }

  /** @see javax.swing.JTable#getColumnCount() JTable#getColumnCount() */
  public int getColumnCount() 
  {
    return _treeTableModel.getColumnCount();
  }
  
  /** @see javax.swing.JTable#getColumnName(int) JTable#getColumnName(int) */
  public String getColumnName(int column)
  {
    return _treeTableModel.getColumnName(column);
  }
  
  /** @see javax.swing.JTable#getColumnClass(int) JTable#getColumnClass(int) */
  public Class getColumnClass(int column)
  {
    return _treeTableModel.getColumnClass(column);
  }

  /** @see javax.swing.JTable#getRowCount() JTable#getRowCount() */
  public int getRowCount() 
  {
    // The row count follows the tree's visible rows, so collapsed descendants are not counted.
    return _tree.getRowCount();
  }

  /** Returns the object associated with the specified row index (0-based). */
  public Object nodeForRow(int row)
  {
    Object node = null;
    
    // Returns null for a row outside the visible range, and that null is what getValueAt passes on
    // to the TreeTableModel.
    TreePath path = _tree.getPathForRow(row);
    if (path != null)
    {
      node = path.getLastPathComponent();
    }
    return node;
  }
  
  /** 
   * Returns an array of the objects associated with the specified row indices (0-based). 
   */
  public Object[] nodesForRows(int[] rows)
  {
    Object[] nodes = null;
    
    // A null or empty input yields null rather than an empty array.
    if ((rows != null) && (rows.length != 0))
    {
      nodes = new Object[rows.length];
      for (int loop = 0, cnt = nodes.length; loop < cnt; loop ++)
      {
        nodes[loop] = nodeForRow(rows[loop]);
      }
    }
    return nodes;
  }
  
  /** @see javax.swing.JTable#getValueAt(int, int) JTable#getValueAt(int, int) */
  public Object getValueAt(int row, int column)
  {
    return _treeTableModel.getValueAt(nodeForRow(row), column);
  }

  /** @see javax.swing.JTable#isCellEditable(int, int) JTable#isCellEditable(int, int) */
  public boolean isCellEditable(int row, int column)
  {
    return _treeTableModel.isCellEditable(nodeForRow(row), column);
  }

  /** @see javax.swing.JTable#setValueAt(Object, int, int) JTable#setValueAt(Object, int, int) */
  public void setValueAt(Object object, int row, int column)
  {
    _treeTableModel.setValueAt(object, nodeForRow(row), column);
  }

  // 
  // TreeExpansionListener interface
  // 
  
  public void treeExpanded(TreeExpansionEvent event)
  {
    // Expansion changes are applied to the tree synchronously before listeners run, so the table
    // can refresh immediately.
    fireTableDataChanged();
  }
  
  public void treeCollapsed(TreeExpansionEvent event)
  {
    fireTableDataChanged();
  }

  // 
  // TreeModelListener interface
  // 

  public void treeNodesChanged(TreeModelEvent event)
  {
    // Model changes go through the deferred path so the tree has updated its row mapping before
    // the table asks for rows.
    delayedFireTableDataChanged();
  }
  
  public void treeNodesInserted(TreeModelEvent event)
  {
    delayedFireTableDataChanged();
  }
  
  /**
   * Determines if the specified path exists in the tree model.
   *
   * This is much faster than JTree.isVisible() because this method
   * just checks for the existence of the path in the model as opposed to 
   * checking to see if the path is actually viewable in in the tree
   * (which would mean that all ancestors have to exist and must also be expanded). 
   */
  private boolean doesPathExist(TreePath path)
  {
    // An empty path, or one whose first component is not the model's root, counts as not existing.
    boolean ret = false;
    
    TreeModel treeModel = _tree.getModel();
    if (path.getPathCount() != 0)
    {
      // Start at the root node.
      
      Object parent = path.getPathComponent(0);
      if (parent == treeModel.getRoot())
      {
        ret = true;
  
        // check each successive node against its ancestor node.

        for (int loop = 1, cnt = path.getPathCount(); loop < cnt; loop ++)
        {
          Object component = path.getPathComponent(loop);
          if (treeModel.getIndexOfChild(parent, component) == -1)
          {
            // ancestor node does not contain this child node.
            ret = false;
            break;
          }
          parent = component;
        }
      }    
    }
    return ret;
  }
  
  public void treeNodesRemoved(TreeModelEvent event)
  {
    // The selection is captured before the tree processes the removal, so it may still hold paths
    // to removed nodes.
    TreePath []paths = _tree.getSelectionPaths();
    List pathsList = null;

    if ((paths != null) && (paths.length > 0))
    {
      pathsList = new ArrayList();
      for (int loop = 0, cnt = paths.length; loop < cnt; loop ++)
      {
        if (doesPathExist(paths[loop]))
        {
          pathsList.add(paths[loop]);
        }
      }
    }
    
    // update data in the table...

    delayedFireTableDataChanged();

    // update selection in the tree...
    
    if ((paths != null) && (paths.length > 0))
    {
      // Selection is only rewritten when at least one selected path no longer exists in the model.
      if (paths.length != pathsList.size())
      {
        // if there were previous paths,
        // set our paths list to them.

        if (pathsList.isEmpty()) 
        {
          // select a node nearby in the tree.
          
          paths = null;  // select something close to us. overwrite current paths.
          
          // get index of row immediately after selected rows...
          
          int maxIdx = 0;
          int []childIndices = event.getChildIndices();
          for(int loop = 0; loop < childIndices.length; loop ++)
          {
            if (childIndices[loop] > maxIdx) 
            {
              maxIdx = childIndices[loop];
            }
          }          
          TreePath path = event.getTreePath();
          Object parent = path.getLastPathComponent();
          TreeModel treeModel = _tree.getModel();
          int childCount = treeModel.getChildCount(parent);
          
          // Picks the sibling that now occupies the slot after the removed block; for example,
          // removing indices 2 and 3 gives 3 + 1 - 2 = 2.
          int childIdx = maxIdx + 1 - childIndices.length;
          // When the removed nodes were at the end, this clamps to the last remaining child; with
          // no children left it becomes -1 and the parent itself is used.
          if (childIdx >= childCount) 
          {
            // if possible (not empty) select last node.
            
            childIdx = childCount - 1; 
          }
          if (childIdx >= 0) 
          {
            // if possible (not empty) select the node in our chosen index.
            
            Object child = treeModel.getChild(parent, childIdx);
            path = path.pathByAddingChild(child);
          }

          // if we're allowed to, set the selection.
          
          if ((path.getPathCount() == 1 && !_tree.isRootVisible())
              || !_tree.isVisible(path))
          {
            // don't touch selection if path is empty.
          }
          else
          {
            paths = new TreePath[] { path };
          }
        }
        else
        {
          paths = (TreePath[]) pathsList.toArray(new TreePath[pathsList.size()]);
        }
      }
      
      if (paths != null)
      {
        _tree.setSelectionPaths(paths);
      }
      else
      {
        _tree.clearSelection();
      }
    }
  }
  
  public void treeStructureChanged(TreeModelEvent event)
  {
    delayedFireTableDataChanged();
  }
  
  /**
   * Delay the firing of table data until we know the tree has had its nodes inserted or removed. The
   * tree must get the first update, as the model was queried by the tree.
   */
  protected  void delayedFireTableDataChanged()
  {
    // invokeLater queues the event behind the tree's own handling of the same model event, so the
    // table reads rows only after the tree has updated them.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        fireTableDataChanged();
      }
    });
  }

  /**
   * Delay selection of the specified path until the next iteration through the event loop.
   */
  protected void delayedSelectPath(final TreePath path)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        _tree.setSelectionPath(path);
      }
    });
  }
}
