package com.ralnoro.models;

import com.ralnoro.Component;

/**
 *
 * The Tree class is a Component that contains a hierarchical set of nodes
 * to be displayed in the TreeComponent.
 *
 * @see com.ralnoro.models.TreeInterface
 * @see com.ralnoro.models.NodeInterface
 * @see com.ralnoro.beans.component.TreeComponent 
 */
public class Tree
  extends Component
  implements TreeInterface
{

  /**
   * Construct a new Tree instance.
   */
  public Tree() {
  }

  /**
   * Construct a new Tree instance.
   *
   * @param NodeInterface root The root node for this Tree instance.
   */
  public Tree(NodeInterface root) {
    this();

    // A null root is allowed; setRoot is not used here, so no property change event fires.
    this.root = root;
  }

  /**
   * Return the root NodeInterface instance for this Tree.
   *
   * @return the root NodeInterface instance for this Tree
   */
  public NodeInterface getRoot() {
    return this.root;
  }

  /**
   * Set the root NodeInterface instance for this Tree. This method will
   * notify any interested PropertyChangeListeners of the change to the
   * root property.
   *
   * @param NodeInterface newValue the new root value for this Tree
   */
  public void setRoot(NodeInterface newValue) {
    NodeInterface oldValue = this.root;
    this.root = newValue;
    // The event is fired even when the new root equals the old one.
    firePropertyChange("root", oldValue, newValue);
  }

  private NodeInterface root;

  static final long serialVersionUID = -2921372906302854946L;
}
