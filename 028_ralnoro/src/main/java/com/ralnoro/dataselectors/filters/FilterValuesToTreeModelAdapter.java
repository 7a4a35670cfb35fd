/*
 * Builds a Swing tree model from a FilterValuesInterface value source. convertList reuses the
 * existing root when the source is already a TreeModel or a MutableTreeNode. Otherwise it reads
 * every value at once into DefaultMutableTreeNode objects and recurses into nested value sources.
 * The two-argument FilterValuesInterface constructor also keeps the source in a data field that
 * getData and setData expose.
 */
package com.ralnoro.dataselectors.filters;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * Convenience class that converts a <code>FilterValuesInterface</code> object to
 * a <code>javax.swing.tree.TreeModel</code>.   If the conversion is successful
 * the resulting TreeModel can be displayed using the JavaSoft 
 * <code>javax.swing.JTree</code> class.
 * 
 * @see com.ralnoro.dataselectors.filters.FilterValuesInterface
 * 
 */
public class FilterValuesToTreeModelAdapter extends DefaultTreeModel {
  private static final boolean DEBUG = false;
  Object _data;

  public FilterValuesToTreeModelAdapter() {
    super(null);
  }

  public FilterValuesToTreeModelAdapter(TreeNode root) {
    super(root);
  }

  public FilterValuesToTreeModelAdapter(TreeNode root, boolean asksAllowsChildren) {
    super(root, asksAllowsChildren);
  }

  public FilterValuesToTreeModelAdapter(FilterValuesInterface values) throws DataRetrievalError {
    // Goes through the root-and-flag constructor, so the data field stays null here.
    this(convertList(values), false);
  }

  public FilterValuesToTreeModelAdapter(FilterValuesInterface values, boolean asksAllowsChildren) throws DataRetrievalError {
    super(convertList(values), asksAllowsChildren);
    this._data = values;
  }

  public Object getData() {
    return this._data;
  }

  public void setData(Object o) {
    this._data = o;
  }

  public static MutableTreeNode convertList(FilterValuesInterface values) throws DataRetrievalError {
    if (values instanceof TreeModel) {
      // A TreeModel source whose root is not a MutableTreeNode yields null, which gives a model
      // with no root.
      Object root = ((TreeModel) values).getRoot();
      if (root instanceof MutableTreeNode)
        return (MutableTreeNode) root;
      else
        return null;
    } else if (values instanceof MutableTreeNode) {
      return (MutableTreeNode) values;
    } else if (values != null) {
      DefaultMutableTreeNode root = new DefaultMutableTreeNode(values);
      // Passing 0 asks for all values, starting from the first.
      List valueList = values.getFirstValues(0);
      if (valueList != null) {
        Iterator itemValues = valueList.iterator();
        while (itemValues.hasNext()) {
          Object item = itemValues.next();
          // nested value lists become subtrees
          if (item instanceof FilterValuesInterface)
            root.add(convertList((FilterValuesInterface) item));
          else
            root.add(new DefaultMutableTreeNode(item));
        }

        // The root's user object is the source itself. A source that returns a null list still
        // gets this root, with no children.
        return root;
      } else
        return root;
    } else
      return null;
  }

}
