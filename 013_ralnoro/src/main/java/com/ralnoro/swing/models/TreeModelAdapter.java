package com.ralnoro.swing.models;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.util.transforms.DisplayTransformInterface;
import com.ralnoro.util.transforms.TransformInterface;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.EventListener;

import javax.swing.event.TreeModelEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A View Adapter for a Model that implements <code>TreeInterface</code>.
 * <p> 
 * This class adapts the <code>TreeInterface</code> model into a model
 * that can be used by the Swing UI component <code>JTree</code>.
 * <p>
 * This view adapter class can be configured to use the Tree as the
 * default model and to provide a nonNullDisplayTransform value.
 *
 * @see com.ralnoro.models.TreeInterface
 * @see com.ralnoro.swing.models.ViewDefaultModel
 * @see javax.swing.tree.TreeModel
 */
 
public class TreeModelAdapter implements TreeModel, ContentsChangedListener, PropertyChangeSource, 
  ViewDefaultModel, DisplayTransformInterface {

  /**
   * Returns the Class Bean customizer to use for the Beans
   * AdapterEditor framework.
   *
   * @return The ExtendedBeanInfo that defines the bind values for this bean.
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    String[][][] pmds = {
      {{"Name","model"},
       {"Property editor class","com.ralnoro.beans.editors._InstanceEditor"}
      }
    };

    com.ralnoro.beans.ExtendedBeanInfo ebi = new com.ralnoro.beans.ExtendedBeanInfo();

    ebi.defaultInputPropertyName = "model";
    ebi.defaultOutputPropertyName = "model";
    ebi.propertyMetadata = pmds;

    return ebi;
  }

  /**
   * Model adapted by this view adapter.
   */
  protected TreeInterface model;
 
  /**
   * Display transform instance configured.
   */
  protected TransformInterface displayTransform;
 
  /**
   * Root Node for this tree.
   */
  protected TreeNode root; 

  /**
   * The default model used flag.
   */
  protected boolean defaultModelAttached;

  /**
   * The property change support for this bean.
   */
  protected PropertyChangeSupport propertyChangeSupport;


  /**
   * PropertyChangeListener list kept alongside propertyChangeSupport.
   */
  protected java.util.List propertyChangeListenersList;
 
  /**
   * Registered TreeModelListener instances.
   */
  protected javax.swing.event.EventListenerList listenerList = new javax.swing.event.EventListenerList();

  /**
   * Constructs a new tree model adapter which does not bind to a model.
   *
   * An internal default model is created and used by this adapter.
   */
  public TreeModelAdapter() {
    super();
    // The cast picks the TreeInterface overload; null makes setModel build and attach a default
    // Tree.
    setModel((TreeInterface)null);
  }

  /**
   * Constructs a new tree model adapter which binds to the <code>table</code>
   * provided in the constructor.
   *
   * @param table A model implementing TreeInterface for this adapter to wrap.
   */
  public TreeModelAdapter(TreeInterface table) {
    super();
    setModel(table);
  }


 /**
  * Adds a <code>PropertyChangeListener</code> to the listener list.
  * The listener is registered for all properties.
  * The same listener object may be added more than once, and will be called
  * as many times as it is added.
  *
  * @param listener The PropertyChangeListener to be added.
  */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    if( propertyChangeSupport == null ) {
      propertyChangeSupport = new PropertyChangeSupport(this);
    }

    if( propertyChangeListenersList == null ) {
      propertyChangeListenersList = new java.util.ArrayList();
    }

    // The parallel list exists because getListeners needs to return property listeners, and the
    // support object here keeps them to itself.
    propertyChangeListenersList.add(listener);

    propertyChangeSupport.addPropertyChangeListener(listener);
  }

 /**
  * Removes a PropertyChangeListener from the listener list.
  * This removes a PropertyChangeListener that was registered for all properties.
  * If <code>listener</code> was added more than once to the same event source,
  * it will be notified one less time after being removed.
  *
  * @param listener The PropertyChangeListener to be removed.
  */
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    if( propertyChangeSupport != null ) {
      propertyChangeSupport.removePropertyChangeListener(listener);
    }

    if( propertyChangeListenersList != null ) {
      propertyChangeListenersList.remove(listener);
    }
  }

  /**
   * Reports a property change event.
   *
   * @param event The property change event.
   */
  protected void firePropertyChange(PropertyChangeEvent event) {
    if( propertyChangeSupport != null ) {
      propertyChangeSupport.firePropertyChange(event);
    }
  }
 
  /**
   * Reports a property change event.
   *
   * @param property The property extending this event.
   * @param oldValue The old value of the property.
   * @param newValue The new value of the property.
   */
  protected void firePropertyChange(String property, Object oldValue, Object newValue) {
    if( propertyChangeSupport != null ) {
      propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
    }
  }

  /**
   * Returns a tree node object wrapping the simple tree node provided.
   *
   * Method can be used to specialize the type of tree node to be used.
   *
   * @param node The node to be wrapped in a tree node.
   * @return A new TreeNode object.
   */
  protected TreeNode newTreeNode( SimpleNodeInterface node ) {
    // Every wrapper captures the transform current at creation, so changing the transform requires
    // rebuilding the root.
    return new TreeNodeAdapter(node,getDisplayTransform());
  }

  /**
   * Builds the default models for this view,
   * The default model returned is a Tree object wrapping a new Node object.
   *
   * @return The tree model created by this method.
   */
  protected TreeInterface newDefaultModel() {
    setDefaultModelAttached(true);
    return new com.ralnoro.models.Tree(new com.ralnoro.models.Node());
  }

  /**
   * Indicates the adapter is using the default model.
   *
   * The default model is detached when the default model is replaced by the user.
   *
   * @return A boolean indication if the default model is currently used.
   */
  public boolean isDefaultModelAttached() {
    return defaultModelAttached;
  }

  /**
   * Sets the flag indicating the model adapted is the default model created by this view.
   *
   * @param useDefaultModel If true then the default model is being used by this view; otherwise the model was provided.
   */
  protected void setDefaultModelAttached( boolean useDefaultModel ) {
    if( useDefaultModel != defaultModelAttached ) {
      defaultModelAttached = useDefaultModel;
      firePropertyChange("defaultModelAttached", new Boolean(!defaultModelAttached), 
                                                 new Boolean( defaultModelAttached));
    }
  }

  /**
   * Gets the model bound by this view adapter.
   *
   * @return The model bound by this view adapter.
   */
  public TreeInterface getModel() {
    return model;
  }

  /**
   * Sets the model bound by this view.
   *
   * A null model sets the default internal model for this view.
   *
   * @param tree The new tree model referenced by this view.
   */
  public void setModel( TreeInterface tree ) {
    boolean useModel = false;

    if ( tree == null ) {
      useModel = true;
      tree = newDefaultModel();
    }

    // Model identity is compared; the same tree fires nothing and keeps the existing root wrapper.
    if( model != tree ) {
      if( model instanceof ContentsChangedSource ) {
        ((ContentsChangedSource)model).removeContentsChangedListener(this);
      }

      TreeInterface oldModel = model;

      model = tree;
      // The root is rebuilt before the new model is listened to and before events fire, so
      // listeners reading getRoot see the new tree.
      root = newTreeNode(model.getRoot());

      if( model instanceof ContentsChangedSource ) {
        ((ContentsChangedSource)model).addContentsChangedListener(this);
      }
      
      if( !useModel ) {
        setDefaultModelAttached(false);
      }
      
      // Model Change Event
      fireTreeStructureChanged(new TreeModelEvent(this,new Object[]{root}));

      firePropertyChange("model", oldModel, model);
    }
  }
  
  /**
   * Gets the display transform used by this model.
   *
   * @return The display transform used by this model.
   */
  public TransformInterface getDisplayTransform() {
    return displayTransform;
  }

  /**
   * Sets the transformer used to apply a transform function to the data model.
   * Tree implementations do support node transforms for display.
   *
   * @param newTransform A new transformer for this view.
   */
  public void setDisplayTransform( TransformInterface newTransform ) {
      
    if( displayTransform != newTransform ) {
      TransformInterface oldTransform = displayTransform;
      displayTransform = newTransform;
      // The root is rewrapped because existing node adapters still hold the old transform.
      root = newTreeNode(model.getRoot()); 
      fireTreeStructureChanged(new TreeModelEvent(this,new Object[]{getRoot()}));
      firePropertyChange("displayTransform", oldTransform, displayTransform);
    }
  }

  /**
   * Rebuilds the root node and notifies listeners that the tree structure changed.
   *
   * @param event The contents changed event object.
   */
  public void contentsChanged(ContentsChangedEvent event) {
    // Any change, however small, rebuilds the root and reports the whole structure changed, so
    // expansion state in a JTree may be lost.
    root = newTreeNode(model.getRoot());
    fireTreeStructureChanged(new TreeModelEvent(this,new Object[]{root}));
  }

  /**
   * Returns the child at the index provided.
   *
   * @param parent The parent object to get the child from.
   * @param index The index of the child to return if not null.
   * @return The child at the index, or a new empty TreeNode instance if not found.
   */
  public Object getChild(Object parent, int index) {
    // A placeholder node is returned for unknown parent types or on any failure, so JTree never
    // receives null.
    Object child = new DefaultMutableTreeNode();
    try{
      if( parent instanceof SimpleNodeInterface ) {
        // Each call creates a new wrapper, so repeated calls for the same child return different
        // objects.
        child = newTreeNode(((SimpleNodeInterface)parent).getNodeChild(index));
      }
      else if ( parent instanceof TreeNode ) {
        child = ((TreeNode)parent).getChildAt(index);
      }
    }
    catch(Exception e) {
      System.out.println(" exception thrown "+e);
    }
    return child;
  }

  /**
   * Returns the child count of the parent provided.
   *
   * @param parent The parent object to get the child count from.
   * @return The integer representing the number of children the parent has.
   */
  public int getChildCount(Object parent) {
    int count = 0;

    if( parent instanceof SimpleNodeInterface ) {
      count = ((SimpleNodeInterface)parent).getNodeChildCount();
      // A negative count from the node is clamped to 0.
      if( count < 0 ) {
        count = 0;
      }
    }
    else if ( parent instanceof TreeNode ) {
      count = ((TreeNode)parent).getChildCount();
    }
    return count;
  }

  /**
   * Returns the index of the child in the parent.
   *
   * If the parent is a SimpleNodeInterface object then
   * the children of that parent is enumerated for this call.
   * If the parent is a TreeNode object then the index from that
   * object instance is returned.
   *
   * @param parent The parent object that contains the child object at the specified index.
   * @param child The child object whose index is returned.
   * @return The index, or -1 if the child is not found among the enumerated children.
   */
  public int getIndexOfChild(Object parent, Object child) {
    // Returning -1 when the child is missing keeps a not-found child apart from the first child.
    int index = -1;

    if( parent instanceof SimpleNodeInterface ) {
      SimpleNodeInterface node = (SimpleNodeInterface)parent;
      SimpleNodeInterface[] children = node.getNodeChildren(0,node.getNodeChildCount());

      for( int i = 0; i < children.length; i++ ) {
        // The child is compared with equals against the raw node children; wrapped TreeNode
        // children reach this only if their equals matches the raw node.
        if( child.equals(children[i]) ) {
          index = i;
          break;
        }
      }
    }
    else if ( parent instanceof TreeNode && child instanceof TreeNode ) {
      index = ((TreeNode)parent).getIndex((TreeNode)child);
    }
    return index;
  }

  /**
   * Returns the root node of the tree but wrapping it in a TreeNode first.
   *
   * @return The root node of the tree wrapped in a TreeNode object instance.
   */
  public Object getRoot() {
    // The root is rebuilt lazily when it is missing or when the model's root object was replaced
    // without a contents event.
    if( root == null || root instanceof TreeNodeAdapter &&
        getModel().getRoot() != ((TreeNodeAdapter)root).getModel() ) {
      root = newTreeNode(getModel().getRoot());
    }
    return root;
  }

  /**
   * Determines if the object provided is a leaf node or not.
   *
   * @param node The object to be tested.
   * @return boolean true = is a leaf; false = is not a leaf.
   */
  public boolean isLeaf(Object node) {
    if( node instanceof SimpleNodeInterface ) {
      return ((SimpleNodeInterface)node).isLeafNode();
    }
    else if ( node instanceof TreeNode ) {
      return ((TreeNode)node).isLeaf();
    }
    else {
      return true;
    }
  }

  /**
   * Message this method to alert the model that the value of the 
   * path has changed.
   *
   * NOTE: Method does not handle updates to the model, but provides the 
   * caller a way to synch the user interface with state changes to the model.
   *
   * @param path The path representing the tree location of the node changed.
   * @param newValue The new value of the node.
   */
  public void valueForPathChanged(TreePath path, Object newValue) {
    // The new value is used as the event source, and the path as given.
    fireTreeNodesChanged(new TreeModelEvent(newValue,path));
  }

  /**
   * Adds a listener for TreeModel events from the TreeModel.
   *
   * @param l The TreeModelListener object instance.
   */
  public void addTreeModelListener( javax.swing.event.TreeModelListener l ) {
    // The Class object is resolved once and cached in a static field; the same lazy lookup repeats
    // at each use below.
    listenerList.add((treeModelListenerClass == null) ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass, l);
  }

  /**
   * Removes a listener for TreeModel events from the TreeModel.
   *
   * @param l The TreeModelListener object instance.
   */
  public void removeTreeModelListener( javax.swing.event.TreeModelListener l )  {
    listenerList.remove(treeModelListenerClass == null ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass, l);
  }

  /**
   * Utility method used to fire the TreeModelEvent changed event.
   *
   * @param source The object initiating the event.
   * @param path The path of tree nodes to traverse to the parent of the nodes changed; null if the root changed.
   * @param childIndices The array of indexes of the children changed; null to declare all children have been changed.
   * @param changedChildren The array of child objects changed; null to declare new children have been added.
   */
  protected void fireTreeNodesChanged(Object source, Object[] path, int[] childIndices, Object[] changedChildren) {
    // No event object is built when no tree listeners are registered.
    if( listenerList.getListenerCount(treeModelListenerClass == null ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass) > 0 ) {
      fireTreeNodesChanged(new TreeModelEvent(source, path, childIndices, changedChildren));
    }
  }

  /**
   * Sends TreeModelEvent instances to all TreeModelListener objects registered with this model.
   *
   * @param event The event instance to send to registered listeners.
   */
  protected void fireTreeNodesChanged(TreeModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    // The listener list holds class and listener pairs, so the loop steps by 2 and goes from last
    // to first, meaning later listeners are notified first.
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]== (treeModelListenerClass == null ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass)) {
        ((javax.swing.event.TreeModelListener)listeners[i+1]).treeNodesChanged(event);
      }
    }
  }

  /**
   * Utility method used to fire the TreeModelEvent changed event.
   *
   * @param source The object initiating the event.
   * @param path The path of tree nodes to traverse to the parent of the nodes inserted; null if the root inserted.
   * @param childIndices The array of indexes of the children inserted; null to declare all children have been inserted.
   * @param insertedChildren The array of child objects inserted; null to declare new children have been added.
   */
  protected void fireTreeNodesInserted(Object source, Object[] path, int[] childIndices, Object[] insertedChildren) {
    if( listenerList.getListenerCount(treeModelListenerClass == null ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass) > 0 ) {
      fireTreeNodesInserted(new TreeModelEvent(source, path, childIndices, insertedChildren));
    }
  }

  /**
   * Sends TreeModelEvent instances to all TreeModelListener objects registered with this model.
   *
   * @param event The event instance to send to registered listeners.
   */
  protected void fireTreeNodesInserted(TreeModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]== (treeModelListenerClass == null ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass)) {
        ((javax.swing.event.TreeModelListener)listeners[i+1]).treeNodesInserted(event);
      }
    }
  }

  /**
   * Utility method used to fire the TreeModelEvent changed event.
   *
   * @param source The object initiating the event.
   * @param path The path of tree nodes to traverse to the parent of the nodes removed; null if the root removed.
   * @param childIndices The array of indexes of the children removed; null to declare all children have been removed.
   * @param removedChildren The array of child objects removed; null to declare new children have been removed.
   */
  protected void fireTreeNodesRemoved(Object source, Object[] path, int[] childIndices, Object[] removedChildren) {
    if( listenerList.getListenerCount(treeModelListenerClass == null ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass) > 0 ) {
      fireTreeNodesRemoved(new TreeModelEvent(source, path, childIndices, removedChildren));
    }
  }

  /**
   * Sends TreeModelEvent instances to all TreeModelListener objects registered with this model.
   *
   * @param event The event instance to send to registered listeners.
   */
  protected void fireTreeNodesRemoved(TreeModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]== (treeModelListenerClass == null ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass)) {
        ((javax.swing.event.TreeModelListener)listeners[i+1]).treeNodesRemoved(event);
      }
    }
  }

  /**
   * Utility method used to fire the TreeModelEvent changed event.
   *
   * @param source The object initiating the event.
   * @param path The path of tree nodes to traverse to fire the event for the root node; null for all nodes.
   * @param childIndices The array of indexes of the children structured changed; null to declare the root structure changed.
   * @param changedChildren The array of child objects structured changed; null to declare the root structure changed.
   */
  protected void fireTreeStructureChanged(Object source, Object[] path, int[] childIndices, Object[] changedChildren) {
    if( listenerList.getListenerCount(treeModelListenerClass == null ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass) > 0 ) {
      fireTreeStructureChanged(new TreeModelEvent(source, path, childIndices, changedChildren));
    }
  }

  /**
   * Sends TreeModelEvent instances to all TreeModelListener objects registered with this model.
   *
   * @param event The event instance to send to registered listeners.
   */
  protected void fireTreeStructureChanged(TreeModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]== (treeModelListenerClass == null ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass)) {
        ((javax.swing.event.TreeModelListener)listeners[i+1]).treeStructureChanged(event);
      }
    }
  }

  /**
   * Returns the listeners of the given type registered with this model.
   *
   * @param listenerType The type of listener to list.
   * @return An array of EventListener typed objects.
   */
  public  EventListener[] getListeners(Class listenerType) {
    // The parallel list is returned only when the requested type is a supertype of
    // PropertyChangeListener and a property listener has been added; otherwise the tree listener
    // list answers.
    if( ((propertyChangeListenerClass == null) ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass).isAssignableFrom(listenerType) &&
        propertyChangeListenersList != null ) {
      return (EventListener[])propertyChangeListenersList.toArray(new PropertyChangeListener[propertyChangeListenersList.size()]);
    }
    else {
      return listenerList.getListeners(listenerType);
    }
  }

 /**
  * Returns the Class object representing the class with the specified name.
  *
  * @param className The name of the class to build a Class definition for.
  * @return The class object for the named class.
  */
  static Class classForName( String className ) {
    try{
      return Class.forName(className);
    }
    catch( ClassNotFoundException cnfe ) {
      // A missing platform class is rethrown as an Error with its cause attached, since callers do
      // not declare a checked exception.
      throw(NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
    }
  }
  static Class treeModelListenerClass;
  static Class propertyChangeListenerClass;
}
