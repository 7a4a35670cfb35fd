package com.ralnoro.swing.visuals;

import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.visuals.IconInterface;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;

/**
 * Shows tree nodes in a flat list, indenting each icon by node depth times the indent width.
 */
public class HierarchyListCellRenderer extends DefaultListCellRenderer {

  transient HierarchyIcon _hierarchyIcon = new HierarchyIcon();

  protected TreeInterface _treeHierarchy;

  /**
   * Creates a HierarchyListCellRenderer object.
   */
  public HierarchyListCellRenderer() {
    super();
  }

  /**
   * Sets the text, icon and background color for JList.
   * If any of the NodeIconInterface's methods return an invalid
   * value (e.g. null) then the default icon is used.
   *
   * @see NodeIconInterface
   * @see javax.swing.ListCellRenderer 
   *
   */
  public Component getListCellRendererComponent(JList list, 
                                                Object value, 
                                                int index, 
                                                boolean isSelected, 
                                                boolean cellHasFocus) {

    super.getListCellRendererComponent(list, 
                                       value, 
                                       index, 
                                       isSelected, 
                                       cellHasFocus);
                                       
    // Null values get empty text; the later null check in the else branch is never reached.
    if (value == null) {
      setText("");
      return this;
    }
    
    if (value instanceof NodeIconInterface) {
      NodeIconInterface nodeIcon = (NodeIconInterface) value;
      setText(nodeIcon.getNodeText());
      IconInterface iconInterface = _getIcon(nodeIcon, isSelected);
      if (iconInterface == null) {
        setIcon(null);
        return this;
      }
      _hierarchyIcon.setIcon(iconInterface);
      // Index -1 is the combo box display area, which is drawn without indent.
      _hierarchyIcon.setDepth(index==-1 ? 0 : getDepth(nodeIcon));
      // One shared HierarchyIcon is reused for every cell, which works because each call resets it
      // before painting.
      setIcon(_hierarchyIcon);
    }
    else if (value instanceof NodeInterface) { 
      NodeInterface node = (NodeInterface) value;
      setText(node.getNodeText());
      setIcon(null);
    }
    else {
      // call toString if it is not a NodeInterface
      if (value == null)
        setText("null");
      else
      setText(value.toString());
      setIcon(null);
    }
    return this;
  }

  private IconInterface _getIcon(NodeIconInterface nodeIcon, boolean isSelected) {
    IconInterface iconInterface=null;
    // if the node is a leaf
    if (nodeIcon.isLeafNode()) {
      // if the node is selected
      if (isSelected)
        iconInterface = nodeIcon.getSelectedIcon();
      // if the node is not selected
      else 
        iconInterface = nodeIcon.getDefaultIcon();    
    }
    else {
      // if the node is selected
      if (isSelected) {
        iconInterface = nodeIcon.getExpandedSelectedIcon();
      }
      // if the node is not selected
      else {
        iconInterface = nodeIcon.getExpandedIcon();
      }    
    }
    
    // Falls back to the default icon when the state-specific icon is null; returns null if that
    // is null too.
    if (iconInterface==null)
      return nodeIcon.getDefaultIcon();
    else
      return iconInterface;        
  }
  
  // Sets the tree used to compute the depth of each node.
  public void setHierarchy(TreeInterface hierarchy) {
    _treeHierarchy = hierarchy;
  }
  
  
  public void setIndent(int indent) {
    if (indent <= 0) {
      // Zero or negative indent is refused, so depth always adds visible offset.
      throw new IllegalArgumentException("Indent value must be greater than 0. "+
                                         "(new value = "+indent+")");
    }
    _hierarchyIcon.setIndent(indent);
  }

  class HierarchyIcon implements javax.swing.Icon {

    Icon _icon=null;
    IconInterface _iconInterface=null;

    int _depth;
    int _indent;

    public HierarchyIcon() {
      setDepth(0);
      setIndent(15);
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      // Shifts the drawn image right, e.g. depth 2 with indent 15 starts 30 pixels in.
      x += _depth*_indent; // compute indent
      if (_icon != null) {
        _icon.paintIcon(c,g,x,y);
      } else {
        Dimension prefSize = _iconInterface.getPreferredSize();
        _iconInterface.paint(c, g, x, y, prefSize.width, prefSize.height);
      }
    }
    public int getIconWidth() {
      int width = 0;
      if (_icon != null) {
        width = _icon.getIconWidth();
      } else {
        width = _iconInterface.getPreferredSize().width;
      }
      // Width includes the indent so the label text starts after the indented icon.
      return width + _depth*_indent;
    }
    public int getIconHeight() {
      if (_icon != null) {
        return _icon.getIconHeight();
      } else {
        return _iconInterface.getPreferredSize().height;
      }
    }
    public void setDepth(int depth) {
      _depth = depth;
    }
    public void setIcon(IconInterface iconInterface) {
      if (iconInterface == null) {
        throw new IllegalArgumentException("IconInterface must be non-null.");
      }

      _icon = null;
      _iconInterface = iconInterface;
    }
    public void setIndent(int indent) {
      _indent = indent;
    }
  }

  private int getDepth(NodeInterface node) {
    // just a safety precaution
    if (_treeHierarchy == null || _treeHierarchy.getRoot() == null)
      return 0;

    // Subtracts one so the root's children are at depth 0; the root itself is -1 and a node not in
    // the tree gives -2.
    return getDepth((NodeInterface)_treeHierarchy.getRoot(), node)-1;
  }

  private static final int getDepth(final NodeInterface parent, 
                                    final NodeInterface node) {
    // just a safety precaution
    if (parent == null || node == null)
      return -1;
    
    if (node == parent)
      return 0;

    return getDepth(parent, node, 0);
  }

  private static final int getDepth(final NodeInterface parent,
                                    final NodeInterface node, 
                                    int curDepth) {
    // Children of parent are one level deeper than the depth passed in.
    curDepth++;
    int cnt = parent.getNodeChildCount();
    for(int i=0; i< cnt; i++) {
      // Compares by identity, so an equal but distinct node object is not found.
      NodeInterface tempNode = (NodeInterface)parent.getNodeChild(i);
      
      // a node is at the next depth level
      if (tempNode == node)
        return curDepth;
      
      // recursively search down that child
      if (tempNode.getNodeChildCount() > 0){
        int depth = getDepth(tempNode, node, curDepth);
        if (depth != -1) 
          return depth;
      }
    }
    // node was not found under the current node
    return -1;
  }
}
