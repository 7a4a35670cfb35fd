/*
 * Adapts a plain TreeModel into a TreeTableModel. Every tree question (root, children, leaf test,
 * listeners, path edits) is forwarded unchanged to the delegate, and column questions are answered
 * from a list of ColumnInfo objects. A cell value is the column's transform applied to the node,
 * or to the user object of a DefaultMutableTreeNode. Without a transform, or when the transform
 * fails, the node itself is the value. Cells are read-only.
 */
package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.TreeTableModel;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class DefaultTreeTableModel implements ColumnInfoOwnerInterface, TreeTableModel {

    protected TreeModel  treeModelDelegate;
    protected List columnInfoList;

    public DefaultTreeTableModel(TreeNode root) {
        this(new DefaultTreeModel(root), null);
    }   

    public DefaultTreeTableModel(DefaultMutableTreeNode root, List infoList) {
        this(new DefaultTreeModel(root), infoList);
    }

    public DefaultTreeTableModel(TreeModel treeModel) {
        this(treeModel, null);
    }

    /**
     * The column list is checked here, so an invalid list makes the constructor throw
     * IllegalArgumentException.
     */
    public DefaultTreeTableModel(TreeModel treeModel, List infoList) {
        this.setTreeModel(treeModel);
        this.setColumnInfoList(infoList);
    }

    public int getColumnCount() {
      // With no column list given, this is 1, from the single default column.
      return getColumnInfo().size();
    }

    public String getColumnName(int column) {
      ColumnInfo info = getColumnInfo(column);
      if(info == null) return "";
      return info.getName();
    }
    
    public Object getValueAt(Object node, int column) {
      // List.get throws for a column outside the list, and a null info is never stored because
      // verifyColumnInfo rejects null elements.
      ColumnInfo info = getColumnInfo(column);
      TransformInterface transform = info.getTransform();
      if(transform != null) {
        Object srcObj = node;
        if(node instanceof DefaultMutableTreeNode) {
          srcObj = ((DefaultMutableTreeNode) node).getUserObject();
        }

        try {
          return transform.transform(srcObj);
        }
        catch(TransformException te) {
        }
      }
      // The fallback is the node itself, not its user object, even when the transform was tried on
      // the user object.
      return node;
    }
    
    public boolean isCellEditable(Object node, int column) {
        // No cell is editable, and setValueAt below discards every value.
        return false;
    }

    public void setValueAt(Object newValue, Object node, int column) {
    }

    public Class getColumnClass(int column){
      ColumnInfo info = getColumnInfo(column);
      if(info == null) {
        return Object.class;
      }
      return info.getColumnClass();
    }

    public Object getChild(Object parent, int index) {
        return getTreeModel().getChild(parent, index);
    }

    public int getChildCount(Object parent) {
        return getTreeModel().getChildCount(parent);
    }

    public int getIndexOfChild(Object parent, Object child) {
        return getTreeModel().getIndexOfChild(parent, child);
    }

    public void addTreeModelListener(TreeModelListener l) {
        getTreeModel().addTreeModelListener(l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        getTreeModel().removeTreeModelListener(l);
    }

    public Object getRoot() {
        return getTreeModel().getRoot();
    }

    public boolean isLeaf(Object node) {
        return getTreeModel().isLeaf(node);
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
        getTreeModel().valueForPathChanged(path, newValue);
    }

    public TreeModel getTreeModel() {
        return this.treeModelDelegate;
    }

    public void setTreeModel(TreeModel treeModel) {
        this.treeModelDelegate = treeModel;
    }

    public void setColumnInfoList(List infoList) {
        if(infoList == null) {
          // The fallback list holds one column named "Column 1" whose column class is
          // TreeTableModel.
          infoList = Arrays.asList(new Object[]{new DefaultColumnInfo()});
        }

        // Validation runs before assignment, so a rejected list leaves the previous columns in
        // place.
        if(!verifyColumnInfo(infoList)) {
          throw new IllegalArgumentException(RB.getString("TreeTableModel.InvalidColumns.ex.txt"));
        }

        this.columnInfoList = infoList;
    }

    public ColumnInfo getColumnInfo(int index) {
        return (ColumnInfo) this.columnInfoList.get(index);
    }

    protected boolean verifyColumnInfo(List infoList) {
        Iterator iter = infoList.iterator();
        while(iter.hasNext()) {
          Object element = iter.next();
          // A null element also fails this test, because null is never an instance of any type.
          if(!(element instanceof ColumnInfo)) 
            return false;
        }
        return true;
    }

    public void columnInfoChanged(ColumnInfo columnInfo) {
      // Do nothing
    }

    public List getColumnInfo() {
        return this.columnInfoList;
    }

    // Single column used when no column list is given
    private static class DefaultColumnInfo extends ColumnInfo {
      public DefaultColumnInfo() {
        // Id is this model's class name plus ".id", and the column reports TreeTableModel as its
        // class.
        super(DefaultTreeTableModel.class.getName() + ".id", "Column 1");
        setColumnClass(TreeTableModel.class);
      }
    }
}
