package com.ralnoro.rmi;

import com.ralnoro.Component;
import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StaticDictionaryInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.lang.ObjectDataInterface;
import com.ralnoro.models.Node;
import com.ralnoro.models.NodeIcon;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.StaticTreeNodeStyleInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.AssociationListItemToKeyTransform;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.NodeStyle;
import com.ralnoro.visuals.NodeView;
import com.ralnoro.visuals.TreeView;

import java.beans.PropertyChangeEvent;
import java.util.Enumeration;

/**
 * Creates and maintains a hierarchy of connections. Use in conjunction with a
 * tree view component such as "com.ralnoro.visuals.TreeView".
 *
 * The tree model controls the root node and does not expose API to change the
 * root node. The root node will always be "com.ralnoro.rmi.ConnectionTree" and
 * its type be equal to "root"
 * 
 * The nodes types are "persisted" and "custom".
 */
public class ConnectionTree extends Component
    implements StaticTreeNodeStyleInterface,
               TreeInterface, ContentsChangedListener {
  static final long serialVersionUID = 5139410829627808625L;

  /**
   * The connection the container is using.
   */
  transient private Connection _connection;

  /**
   * The profile connection list that contains persisted connections.
   */
  private PersistedConnectionList _persistedConnections;

  /**
   * The custom connection list that contains non-persisted connections.
   */
  private StaticDictionaryInterface _customConnections;

  /**
   * True if a lone level one parent should be displayed; otherwise, false.
   */
  protected boolean _loneLevelOneParentDisplayed;

  /**
   * Properties for the persisted node type.
   */
  private StaticPropertyBagInterface _persistedStyle;

  /**
   * Properties for the custom node type.
   */
  private StaticPropertyBagInterface _customStyle;

  /**
   * The text for the persisted parent node.
   */
  protected String _persistedParentText;

  /**
   * The text for the custom parent node.
   */
  protected String _customParentText;

  protected transient Node _root, _persistedParent, _customParent;

  public static final String PERSISTED = "persisted", CUSTOM = "custom";


  /**
   * Constructs a connection tree.
   */
  public ConnectionTree() {
    // Each type gets its own NodeStyle instance so the two styles can be changed independently.
    NodeStyle style = new NodeStyle();
    style.setDefaultIcon(new ImageView(TreeView.class, "res/SASSystem.gif"));
    _persistedStyle = style;
    setPersistedParentNodeText(RB.getStringResource("ConnectionTree.Node.PersistedConnections.txt"));

    style = new NodeStyle();
    style.setDefaultIcon(new ImageView(TreeView.class, "res/SASSystem.gif"));
    _customStyle = style;
    setCustomParentNodeText(RB.getStringResource("ConnectionTree.Node.CustomConnections.txt"));
  }

  /**
   * Sets default values. The '_loneLevelOneParentDisplayed' is true by default.
   */
  public void setDefaultValues() {
    super.setDefaultValues();
    _loneLevelOneParentDisplayed = true;
  }

  /**
   * Obtains the root node of a connection tree. The root node cannot be changed.
   *
   * @return NodeInterface -- the root node
   * @see Node
   * @see NodeIcon
   * @see NodeInterface
   */
  public NodeInterface getRoot() {
    // Builds the root lazily and fills it on first access. Later calls return the same instance,
    // because refresh only clears and refills it and never replaces it.
    if (_root == null) {
      _root = new NodeIcon("com.ralnoro.rmi.ConnectionTree");
      _root.setNodeType("root");
      refresh();
    }
    return _root;
  }

  /**
   * Gets the text that appears in the persisted parent node.
   * @return String -- the persisted parent node text.
   * @see #setPersistedParentNodeText(String)
   */
  public String getPersistedParentNodeText() {
    return _persistedParentText;
  }

  /**
   * Sets the text that appears in the persisted parent node.
   * @param text String -- the persisted parent node text.
   * @see #getPersistedParentNodeText()
   */
  public void setPersistedParentNodeText(String text) {
    // The parent node is renamed at once when it exists. Otherwise the text is used the next time
    // getConnections builds the node.
    if (_persistedParent != null) {
      _persistedParent.setNodeText(text);
    }
    this._persistedParentText = text;
  }

  /**
   * Gets the text that appears in the custom parent node.
   * @return String -- the custom parent node text.
   * @see #setCustomParentNodeText(String)
   */
  public String getCustomParentNodeText() {
    return _customParentText;
  }

  /**
   * Sets the text that appears in the custom parent node.
   * @param text String -- the custom parent node text.
   * @see #getCustomParentNodeText()
   */
  public void setCustomParentNodeText(String text) {
    if (_customParent != null) {
      _customParent.setNodeText(text);
    }
    this._customParentText = text;
  }

  /**
   * Gets the flag the determines the display of a lone level one parent node.
   * The default value is true. If there is only one level one node and
   * 'loneLevelOneParentDisplayed' is false, that node's children are displayed
   * as first level children of the tree root instead of the node itself.
   *
   * @return boolean -- true if a lone level one parent should be displayed;
   *                    otherwise, false.
   * @see #setLoneLevelOneParentDisplayed(boolean)
   * @see Node
   * @see NodeIcon
   */
  public boolean isLoneLevelOneParentDisplayed() {
    return _loneLevelOneParentDisplayed;
  }

  /**
   * Defines the display of a lone level one parent node. If there is only one
   * level one node and 'loneLevelOneParentDisplayed' is false, that node's
   * children are displayed as first level children of the tree root instead
   * of the node itself.
   *
   * @param newValue boolean -- true if a lone level one parent should be
   *                 displayed; otherwise, false.
   * @see #isLoneLevelOneParentDisplayed()
   * @see Node
   * @see NodeIcon
   */
  public void setLoneLevelOneParentDisplayed(boolean newValue) {
    // The getter is reread so the event reports the effective value. Refresh runs even when the
    // value is unchanged.
    boolean oldValue = isLoneLevelOneParentDisplayed();
    this._loneLevelOneParentDisplayed = newValue;
    newValue = isLoneLevelOneParentDisplayed();
    if (oldValue != newValue) {
      firePropertyChange("loneLevelOneParentDisplayed",
                 oldValue ? Boolean.TRUE : Boolean.FALSE,
                 newValue ? Boolean.TRUE : Boolean.FALSE);
    }

    refresh();
  }

  /**
   * Reloads the tree data model.
   * @see Node
   */
  public void refresh() {
    if (_root == null) {
      _root = new NodeIcon("com.ralnoro.rmi.ConnectionTree");
      _root.setNodeType("root");
    }

    // The tree is rebuilt from scratch every time. getConnections creates new parent nodes, so any
    // earlier references to nodes become stale.
    _root.removeAllNodeChildren();

    OrderedCollectionInterface connections = getConnections();

    // Flattens a single level-one parent: its children go straight under the root, and the root
    // takes that parent's node type. The children are added to the root while still being listed
    // under the detached parent node.
    if (connections.count() == 1 && !isLoneLevelOneParentDisplayed()) {
      NodeInterface node = (NodeInterface)connections.get(0);
      _root.setNodeType(node.getNodeType());

      int cnt = node.getNodeChildCount();
      for (int i = 0; i < cnt; i++) {
        _root.addNodeChild((NodeInterface)node.getNodeChild(i));
      }
    }else {
      _root.setNodeType("root");

      int cnt = connections.count();
      for(int i = 0; i < cnt; i++) {
        _root.addNodeChild((NodeInterface)connections.get(i));
      }
    }
  }


  /**
   * Returns a Node list of connections.
   *
   */
  protected OrderedCollectionInterface getConnections() {
    // add connections to the tree
    OrderedCollection paf = new OrderedCollection();

    // The persisted parent is added to the result even when its list is empty. Its node field is
    // cleared when there is no list, which setPersistedParentNodeText and contentsChanged rely on.
    if (getPersistedConnectionList() != null) {
      NodeIcon parent = new NodeIcon(getPersistedParentNodeText());
      parent.setNodeType("persistedParent");
      setPersistedParentNode(parent);

      paf.add(parent);

      PersistedConnectionList persistedList = getPersistedConnectionList();
      if(persistedList != null) {
        AssociationListItemToKeyTransform tranform2 =
            new AssociationListItemToKeyTransform(persistedList);

        int cnt = persistedList.count();
        for(int i = 0; i < cnt; i++) {
          Object key = persistedList.getKey(i);
          Object obj = persistedList.get(i);

          // The label is the item's key as produced by the transform. Each call creates a new
          // Connection filled from the profile, so nodes never share connection objects across
          // refreshes.
          parent.addNodeChild(newConnectionNode(tranform2.transform(obj).toString(),
                                                PERSISTED,
                                                getProfileConnection(persistedList, key)));
        }
      }
    }else {
      setPersistedParentNode(null);
    }

    if (getCustomConnectionList() != null) {
      NodeIcon parent = new NodeIcon(getCustomParentNodeText());
      parent.setNodeType("customParent");
      setCustomParentNode(parent);

      paf.add(parent);

      StaticDictionaryInterface customList = getCustomConnectionList();

      // Custom children follow the dictionary's key enumeration order, and each key's toString
      // becomes the node label. A null enumeration is treated as empty.
      Enumeration enumer = customList.getKeys();
      while (enumer != null && enumer.hasMoreElements()) {
        Object key = enumer.nextElement();
        parent.addNodeChild(newConnectionNode(key.toString(), CUSTOM,
                                              getCustomConnection(customList, key)));
      }
    }else {
      setCustomParentNode(null);
    }

    return paf;
  }


  /**
   * Returns a string label used to corresponding to a connection object.
   *
   * @param connection <code>com.ralnoro.rmi.Connection</code> -- a connection object
   */
  public String getConnectionName(Connection connection) {
    // A custom entry takes priority: its dictionary key is the name. Otherwise the connection's
    // persisted name is used.
    if (connection == null) return null;

    StaticDictionaryInterface customs = getCustomConnectionList();
    if(customs != null && customs.contains(connection)) {
      return customs.getKey(connection).toString();
    }else {
      return connection.getPersistedName();
    }
  }

  /**
   * Sets the connection from the object data of the selected tree node.
   *
   */
  private void setCurrentConnection(TreeView treeView) {
    NodeView selNode = treeView.getSelectedNode();

    // With no selection the current connection is left unchanged. A selected node without a
    // Connection as its object data clears it.
    if (selNode != null) {
      if (selNode.getNode() instanceof com.ralnoro.lang.ObjectDataInterface) {
        Object obj = ((com.ralnoro.lang.ObjectDataInterface)selNode.getNode()).getObjectData();
        if (obj != null && obj instanceof Connection)
          setConnection((Connection)obj);
        else
          setConnection(null);
      }else {
        setConnection(null);
      }
    }
  }

  private void setCurrentConnectionSwing(com.ralnoro.swing.visuals.TreeView treeView) {
    com.ralnoro.swing.visuals.NodeView selNode = treeView.getSelectedNode();

    if (selNode != null) {
      if (selNode.getNode() instanceof com.ralnoro.lang.ObjectDataInterface) {
        Object obj = ((com.ralnoro.lang.ObjectDataInterface)selNode.getNode()).getObjectData();
        if (obj != null && obj instanceof Connection)
          setConnection((Connection)obj);
        else
          setConnection(null);
      }else {
        setConnection(null);
      }
    }
  }

  /**
   *   connection --  Specifies a remote object
   * connection property
   * @see #setConnection(com.ralnoro.rmi.Connection)
   */
  public Connection getConnection() {
    return _connection;
  }

  /**
   * Define the connection property
   * @param newValue new value for the connection property
   * @see #getConnection()
   */
  public void setConnection(Connection newValue) {
    Connection oldValue = getConnection();
    _connection = newValue;
    newValue = getConnection();
    // Compares both by equals and by display name, so swapping in an equal connection with another
    // name still fires. The tree moves its property listener to the new connection.
    if (!connectionsEqual(oldValue, newValue)) {
      if (oldValue != null)
        oldValue.removePropertyChangeListener(this);

      if (newValue != null)
        newValue.addPropertyChangeListener(this);

      ComponentInterfaceSupport.firePropertyChangeQuickly(this, "connection", oldValue, newValue);
    }
  }

  /**
   * Returns the persistedConnectionList property
   */
  public PersistedConnectionList getPersistedConnectionList() {
    return _persistedConnections;
  }

  /**
   * Define the persistedConnectionList property
   */
  public void setPersistedConnectionList(PersistedConnectionList newValue) {
    PersistedConnectionList oldValue = getPersistedConnectionList();
    _persistedConnections = newValue;
    newValue = getPersistedConnectionList();
    // Listeners move with the list so contentsChanged sees only the current list. The tree is
    // rebuilt before listeners learn of the change.
    if (Util.unequal(oldValue, newValue)) {
      if (oldValue != null)
        oldValue.removeContentsChangedListener(this);

      if (newValue != null)
        newValue.addContentsChangedListener(this);

      refresh();
      firePropertyChange("persistedConnectionList", oldValue, newValue);
    }
  }

  /**
   * Returns the customConnectionList property
   */
  public StaticDictionaryInterface getCustomConnectionList() {
    return _customConnections;
  }

  /**
   * Define the customConnectionList property
   */
  public void setCustomConnectionList(StaticDictionaryInterface newValue) {
    StaticDictionaryInterface oldValue = getCustomConnectionList();
    _customConnections = newValue;
    newValue = getCustomConnectionList();
    if (Util.unequal(oldValue, newValue)) {
      if (oldValue != null)
        oldValue.removeContentsChangedListener(this);

      if (newValue != null)
        newValue.addContentsChangedListener(this);

      refresh();
      firePropertyChange("customConnectionList", oldValue, newValue);
    }
  }

  private void print(OrderedCollectionInterface col) {
    int cnt = col.count();
    for (int i = 0; i < cnt; i++) {
      Node parent = (Node)col.get(i);
      System.out.println(parent);

      int cnt2 = parent.getNodeChildCount();
      for (int j = 0; j < cnt2; j++)
        System.out.println("\t" + parent.getNodeChild(j));
    }
  }

  protected boolean refreshOnContentsChanged() {
    return true;
  }

  public void contentsChanged(ContentsChangedEvent event) {
    Object source = event.getSource();

    // Incremental update: the branch is rebuilt into fresh parent nodes, then merged into the
    // existing ones so the tree keeps its node identities. Only when no parent existed yet does it
    // fall through to a full refresh.
    if (source == getPersistedConnectionList() && _persistedParent != null) {
      //update persist parent
      Node tempPersistedParent = _persistedParent;
      Node tempCustomParent    = _customParent;

      Node root = (Node)getRoot();

      // Called only for its side effect of replacing _persistedParent and _customParent with
      // freshly built nodes. The returned collection is discarded.
      getConnections();

      if (_persistedParent != null) {
        compareBranch(tempPersistedParent, _persistedParent);

        // Puts the original parent nodes back, because getConnections overwrote both fields,
        // including the parent for the other list.
        setPersistedParentNode(tempPersistedParent);
        setCustomParentNode(tempCustomParent);

        StaticDictionaryInterface customList = getCustomConnectionList();
        // With the lone parent hidden, the root shows this parent's children directly, so they are
        // copied again after the merge. The root's node type is not touched here.
        if (!isLoneLevelOneParentDisplayed() && customList == null) {
          //update persisted parent only
          root.removeAllNodeChildren();
          int count = tempPersistedParent.getNodeChildCount();
          for (int i =0; i < count; i++)
            root.addNodeChild(tempPersistedParent.getNodeChild(i));
        }

        return;
      }
    }else if (source == getCustomConnectionList() && _customParent != null) {
      //update custom parent
      Node tempPersistedParent = _persistedParent;
      Node tempCustomParent    = _customParent;

      Node root = (Node)getRoot();

      getConnections();

      if (_customParent != null) {
        compareBranch(tempCustomParent, _customParent);

        setCustomParentNode(tempCustomParent);
        setPersistedParentNode(tempPersistedParent);

        PersistedConnectionList persistedConnectionList = getPersistedConnectionList();
        if (!isLoneLevelOneParentDisplayed() &&
            persistedConnectionList == null) {
          //update custom parent only
          root.removeAllNodeChildren();
          int count = tempCustomParent.getNodeChildCount();
          for (int i =0; i < count; i++)
            root.addNodeChild(tempCustomParent.getNodeChild(i));
        }

        return;
      }
    }

    if (refreshOnContentsChanged())
      refresh();
  }

  /**
   * Returns the index of the first child whose text equals the child's text, or -1 when none does.
   */
  private int getIndex(Node parent, Node child) {
    int cnt = parent.getNodeChildCount();
    for (int i = 0; i < cnt; i++) {
      Node node = (Node)parent.getNodeChild(i);
      if (Util.equal(node.getNodeText(), child.getNodeText()))
        return i;
    }

    return -1;
  }

  private Node getNode(Node parent, Node child) {
    int index = getIndex(parent, child);
    return index != -1 ? (Node)parent.getNodeChild(index) : null;
  }

  /**
   * Brings prevNode's children into the same text order as postNode's, reusing existing prevNode
   * children so that views bound to them keep their state. Nodes are matched by text alone. After
   * every single edit it restarts from scratch through recursion and returns, so the cached counts
   * and indexes never go stale. Duplicate texts match the first hit only.
   */
  private void compareBranch(Node prevNode, Node postNode) {
    int prevCnt = prevNode.getNodeChildCount();
    int postCnt = postNode.getNodeChildCount();

    // First pass: a child whose text is gone from postNode is removed, and a child found at
    // another position is moved there. Example: prev [a,b,c] and post [b,c] drops a and then
    // recurses on [b,c].
    for (int i = 0; i < prevCnt; i++) {
      Node node = (Node)prevNode.getNodeChild(i);
      int index = getIndex(postNode, node);

      if (index == -1) {
        // the node has been deleted or change names, the inner function
        // is basically a recursive call
        prevNode.removeNodeChild(node);
        compareBranch(prevNode, postNode);
        return;
      }else if (index != i && index < prevCnt) { //else if the node has not been inserted or deleted yet, then move it
        prevNode.moveNodeChild(i, index);
        compareBranch(prevNode, postNode);
        return;
      }
    }

    // Second pass: once every remaining prev child exists in post, new texts are inserted at their
    // post index. The post node itself is added, so it belongs to both parents from then on.
    for (int i = 0; i < postCnt; i++) {
      Node node = (Node)postNode.getNodeChild(i);
      int index = getIndex(prevNode, node);

      if (index == -1) {
        // the node has been inserted or name changed, the inner function
        // is basically a recursive call
        prevNode.addNodeChild(node, i);
        compareBranch(prevNode, postNode);
        return;
      }else if (index != i) {
        prevNode.moveNodeChild(index, i);
        compareBranch(prevNode, postNode);
        return;
      }else {
        ((Node)prevNode.getNodeChild(i)).setObjectData(node.getObjectData());
      }
    }
  }

  public void propertyChange(PropertyChangeEvent event) {
    Object source = event.getSource();

    if (Util.equal(event.getPropertyName(), "selectedNode")) {
      if (source instanceof TreeView)
        setCurrentConnection((TreeView)source);
      else if (source instanceof com.ralnoro.swing.visuals.TreeView)
        setCurrentConnectionSwing((com.ralnoro.swing.visuals.TreeView)source);
    }
  }

  /**
   * Creates a tree node that holds a connection as its object data.
   */
  protected Node newConnectionNode(String key, String type, Object connection) {
    Node temp = new Node(key);
    temp.setNodeType(type);
    temp.setObjectData(connection);
    return temp;
  }

  /**
   * Compares two connections by equality and by their connection names.
   */
  public boolean connectionsEqual(Connection connection1, Connection connection2) {
    return (Util.equal(connection1, connection2) &&
            Util.equal(getConnectionName(connection1), getConnectionName(connection2)));
  }

  /**
   * Creates a connection filled with the properties stored under the key.
   */
  protected Connection getProfileConnection(PersistedConnectionList profiles, Object key) {
    Connection connection = new Connection();
    profiles.updateConnectionProperties(connection, (String)key);
    return connection;
  }

  /**
   * Returns the connection stored under the key in the custom list.
   */
  protected Connection getCustomConnection(StaticDictionaryInterface customs, Object key) {
    try {
      return (Connection)customs.get(key);
    }
    catch (ClassCastException cce) {
      // A value that is not a Connection is turned into IllegalArgumentException, so one bad entry
      // aborts the whole tree build.
      throw new IllegalArgumentException("Object values in the custom list must be of type " +
                                         "com.ralnoro.rmi.Connection.");
    }
  }

  /**
   * Sets the local node for the persisted nodes.
   */
  protected void setPersistedParentNode(Node node) {
    this._persistedParent = node;
  }

  /**
   * Sets the local node for the custom nodes.
   */
  protected void setCustomParentNode(Node node) {
    this._customParent = node;
  }

  /**
   * Finds the node labelled with the name of the specified connection and
   * scrolls to it.
   *
   * <p>The two objects must match: the RMI connection objects and the label string
   * of the tree node.</p>
   *
   */
  public static void selectConnection(TreeView treeView,
                                      ConnectionTree connectionTree,
                                      Connection connection) {
    String name = connectionTree.getConnectionName(connection);
    if (name == null)
      return;

    NodeView node;
    ObjectDataInterface odi;
    // Looks at successive views sharing the label, starting at occurrence 1, because persisted and
    // custom entries can share a name. It stops silently when none holds an equal connection.
    int i = 1;
    do {
      node = treeView.getNodeView(name, i++);
      if (node == null)
        return;

      // Assumes every node view's node implements ObjectDataInterface; any other node would throw
      // ClassCastException.
      odi = (ObjectDataInterface)node.getNode();
    }
    while (!connectionTree.connectionsEqual(connection, (Connection)odi.getObjectData()));

    treeView.scrollToNode(node, true);
  }

  public StaticPropertyBagInterface getDefaultNodeStyle() {
    return null;
  }

  /**
   * Only the persisted and custom types have styles. Parent and root types get null, which falls
   * back to getDefaultNodeStyle, itself null.
   */
  public StaticPropertyBagInterface getNodeTypeStyle(String type) {
    if(Util.equal(type, PERSISTED))
      return _persistedStyle;
    else if(Util.equal(type, CUSTOM))
      return _customStyle;
    else
      return null;
  }

  public StaticPropertyBagInterface[] getNodeTypeStyles() {
    return new StaticPropertyBagInterface[]{_persistedStyle, _customStyle};
  }

  public String[] getNodeTypes() {
    return new String[]{PERSISTED, CUSTOM};
  }

  /**
   * Returns a connection tree view for the specified connection tree.
   * @param model ConnectionTree
   * @return TreeView
   */
  public static TreeView getConnectionTreeView(ConnectionTree model) {
    TreeView treeView = new TreeView ();
    treeView.initialize();
    treeView.getDefaultNodeStyle().set("imageVisible", Boolean.FALSE);
    treeView.setRootNodeVisible(false);
    treeView.setLineVisibility(2);
    treeView.setModelInterface(model);
    // The view's property events drive propertyChange, which updates the current connection when
    // selectedNode changes.
    treeView.addPropertyChangeListener(model);

    return treeView;
  }


  /**
   * Returns a connection tree view for the specified connection tree.
   * @param model ConnectionTree
   * @return TreeView
   */
  public static com.ralnoro.swing.visuals.TreeView getConnectionSwingTreeView(ConnectionTree model) {
    com.ralnoro.swing.visuals.TreeView treeView = new com.ralnoro.swing.visuals.TreeView ();
    treeView.initialize();
    treeView.getDefaultNodeStyle().set("imageVisible", Boolean.FALSE);
    treeView.setRootNodeVisible(false);
    treeView.setLineVisibility(2);
    treeView.setModel(model);
    treeView.addPropertyChangeListener(model);

    return treeView;
  }
}
