package com.ralnoro.swing.visuals;

import com.ralnoro.beans.PropertyChangeListenerList;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.CollectionChangedInfo;
import com.ralnoro.collection.HowChanged;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedEvent;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticDictionaryInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.models.MutableNodeInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.StaticNodeStyleInterface;
import com.ralnoro.swing.visuals.table.FontStyle;
import com.ralnoro.text.Message;
import com.ralnoro.util.AbstractCommand;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandsInterface;
import com.ralnoro.util.MenuSeparatorCommand;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.visuals.IconInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

/**
 * Represents one node of a tree.
 */
public class NodeView implements CommandsInterface, NodeIconInterface, PropertyChangeListener, PropertyChangeSource {
   class PropertyBagListener implements PropertyBagChangedListener {
      public void propertyBagChanged(PropertyBagChangedEvent event) {
         // A change to visibility alters the visible node count of every ancestor; every style
         // change may alter the node's size.
         if (com.ralnoro.util.Util.equal(event.getPropertyName(), "visible")) {
            updateVisibleNodeCount();
         }
         treeView.noteNodeResized(NodeView.this);
      }
   }

   /**
    * A single instance is shared by all nodes, so _node refers to the node whose commands were
    * requested most recently.
    */
   class RenameNode extends AbstractCommand {
      public NodeView _node;

      String _cmdText;

      public Object clone() {
         // A clone starts with no node; _node must be set before execute is called.
         return new RenameNode();
      }

      public void execute(Object object) {
         // The rename starts only if this node is still the tree view's current node.
         TreeView treeView = (TreeView) object;
         if (_node == treeView.getCurrentNode())
            _node.setEditable(true);
      }

      public String getText() {
         if (_cmdText == null) {
            _cmdText = RB.getStringResource(RB_KEY, "renameCommandLabel.txt");
         }
         return _cmdText;
      }
   }

   public static final String RB_KEY = "NodeView.";

   public static final String NODE_EDITING_ERROR = "Node Editing Error";

   private static final FontStyle _fontStyle = new FontStyle();

   private static RenameNode _renameNode; // Singleton command instance

   private transient OrderedCollection children = null;

   transient int depth = -1;

   transient boolean expandable = false;

   transient NodeInterface nodeData = null;

   transient NodeView parent = null;

   // Cached node data: node text describes the text that is drawn when
   // collapsed.
   transient String nodeText = null;

   // Cached node data: node expanded text describes the text that is drawn when
   // expanded.
   transient String nodeExpandedText = null;

   // Cached node data: node type.
   transient String nodeType = null;

   // Count of visible node views including this node view.
   transient int visibleNodeCount = 1;

   // Cached icon data.
   transient IconInterface defaultIcon = null;

   transient IconInterface selectedIcon = null;

   transient IconInterface expandedIcon = null;

   transient IconInterface expandedSelectedIcon = null;

   transient int nodeChildCount;

   transient TreeView treeView;

   private transient PropertyChangeListenerList allPropertyChangeListeners;

   private transient OrderedCollection tempCollection;

   transient Rectangle _tempRect = new Rectangle();

   // Internal state
   transient int _x;

   transient int _y;

   transient int _width;

   transient int _height;

   transient boolean _resized;

   transient PropertyBagInterface _nodeStyle;

   transient PropertyBagInterface _defaultNodeStyle;

   transient PropertyBagListener _pbagListener;

   transient StaticPropertyBagInterface _modelNodeStyle;

   transient StaticPropertyBagInterface _modelDefaultNodeStyle;

   transient String[] _nodeTypes;

   private transient int _internalCount;

   private transient Dimension _effectiveImageSize;

   private static final int NV_EXPANDED = 0x00000001;

   private static final int NV_SELECTED = 0x00000002;

   private static final int NV_REQUERY_LEAF_NODE = 0x00000004;

   transient int _flags;

   /**
    * Initializes this NodeView object with [treeview] and [node]. This method is
    * not called by the user; it is called by TreeView and NodeView objects.
    * 
    * @param tree
    *           The TreeView object that will display this NodeView object.
    * @param node
    *           The node interface associated with this NodeView object.
    * @throws IllegalArgumentException
    *            to indicate that the argument [node] is null.
    */
   protected NodeView(TreeView tree, NodeInterface node) {
      if (node == null) {
         throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
            "nullNodeInterface.ex.txt"));
      }
      treeView = tree;
      synchronized (node)
      {
         nodeData = node;
         expandable = !node.isLeafNode();
         // -2 means the child count has not been asked for yet; getNodeChildCount fills it in on
         // first use.
         nodeChildCount = -2; // See note 2
         depth = 0;
         nodeText = node.getNodeText();
         // The model's text, expanded text and type are cached trimmed, so surrounding whitespace
         // never reaches the painted label or the lookup of node type styles.
         nodeExpandedText = node.getNodeExpandedText();
         nodeType = node.getNodeType();
         if (nodeText != null)
            nodeText = nodeText.trim();
         if (nodeExpandedText != null)
            nodeExpandedText = nodeExpandedText.trim();
         if (nodeType != null)
            nodeType = nodeType.trim();
         // cache the icons
         if (node instanceof NodeIconInterface) {
            NodeIconInterface nodeIcon = (NodeIconInterface) node;
            defaultIcon = nodeIcon.getDefaultIcon();
            selectedIcon = nodeIcon.getSelectedIcon();
            expandedIcon = nodeIcon.getExpandedIcon();
            expandedSelectedIcon = nodeIcon.getExpandedSelectedIcon();
         }
         // Cache styleInterface
         if(node instanceof StaticNodeStyleInterface) {
            setModelStyle(((StaticNodeStyleInterface)node).getNodeStyle());
            setModelDefaultStyle(((StaticNodeStyleInterface)node).getDefaultNodeStyle());
            _nodeTypes = ((StaticNodeStyleInterface)node).getNodeTypes();
         }
         // The view listens to the model node for as long as the view exists; propertyChange turns
         // model changes into cache updates and tree view notifications.
         Util.addPropertyChangeListener(node, this);
      }
      // Forces the first remeasure to compute the width and height, since _width and _height start
      // at zero.
      _resized = true;
   }

   // Implementation note 2: lazy instantiation of the (current) number of
   // children in the node. The value -2 means the count is not known yet; it
   // is obtained from the node when it is actually needed.

   /**
    * Adds specified PropertyChangeListener object to the internal
    * propertyChangeListenerList.
    * 
    * @param listener
    *           The PropertyChangeListener object to add to the internal
    *           propertyChangeListenerList.
    * @see java.beans.PropertyChangeListener
    */
   public void addPropertyChangeListener(PropertyChangeListener listener) {
      if (allPropertyChangeListeners == null) {
         allPropertyChangeListeners = new PropertyChangeListenerList();
      }
      allPropertyChangeListeners.add(listener);
   }

   /**
    * Counts the children of the member node, which in many cases may be
    * expensive. The count is delegated to the member NodeInterface with the
    * given [maximumChildCount].
    * 
    * @param maximumChildCount
    *           Maximum number of child nodes to count.
    * @return Int Returns the number of child nodes (which is not guaranteed to
    *         be accurate).
    */
   public int countNodeChildren(int maximumChildCount) {
      return nodeData.countNodeChildren(maximumChildCount);
   }

   /**
    * Returns the commands of the member node. If this node is editable, a
    * separator and a rename command are appended.
    */
   public Command[] getCommands() {

      Command[] commands = null;

      // 0. get any commands built-in to the node
      if (nodeData instanceof CommandsInterface) {
         commands = ((CommandsInterface) nodeData).getCommands();
      }

      // 1. Return if node is read only
      if (!isEditable()) {
         return commands;
      }

      // Create singleton command object.
      if (_renameNode == null)
         _renameNode = new RenameNode();
      // The shared command is pointed at this node each time commands are requested.
      _renameNode._node = this;

      // 2. add rename command
      if (commands != null) {
         // Two extra slots are added, holding a separator and then the rename command, after the
         // node's own commands.
         Command[] tempCommands = new Command[commands.length + 2];
         int cnt = commands.length;
         for (int i = 0; i < cnt; i++) {
            tempCommands[i] = commands[i];
         }
         tempCommands[tempCommands.length - 2] = MenuSeparatorCommand
            .instance();
         tempCommands[tempCommands.length - 1] = _renameNode;
         return tempCommands;
      }
      // With no commands from the node, the rename command alone is returned, without a separator.
      return new Command[] { _renameNode };
   }

   /**
    * Returns the IconInterface object associated with the NodeView object. If
    * no icon is specified, returns null.
    * 
    * Result is determined by the following precedence:
    *    <LI>getNodeStyle() hash table against "defaultIcon"
    *    <LI>Node default icon (from member NodeInterface)
    *    <LI>The effective style property "defaultIcon"
    *    <LI>Return null
    * @see NodeView#getNodeStyle()
    */
   public IconInterface getDefaultIcon() {
      // A node style bag, when set, is checked with the cached icon as the fallback; an absent or
      // null entry falls through to the effective style. Without the bag, the cached icon is used
      // directly.
      if (getNodeStyle() != null) {
         IconInterface icon = (IconInterface) getNodeStyle().get("defaultIcon",
            defaultIcon);
         if (icon != null)
            return icon;
      } else if (defaultIcon != null)
         return defaultIcon;
      return (IconInterface) getEffectiveStylePropertyValue("defaultIcon", null);
   }

   /**
    * Returns this node's default style property bag itself.
    */
   public PropertyBagInterface getDefaultNodeStyle() {
      return _defaultNodeStyle;
   }

   /**
    * Returns the nested depth of this NodeView object (which starts at zero for
    * the root NodeView object and increments in value at each new level of
    * nesting).
    */
   public int getDepth() {
      return depth;
   }

   /**
    * Returns the IconInterface object associated with the NodeView object while
    * in the expanded state. If the layers of precedence do not specify an
    * IconInterface, it returns the default icon.
    * 
    * Result is determined by the following precedence:
    *    <LI>getNodeStyle() against "expandedIcon"
    *    <LI>Node expanded icon (from member NodeInterface)
    *    <LI>The effective style property "expandedIcon"
    *    <LI>getDefaultIcon()
    * @see NodeView#getNodeStyle()
    * @see NodeView#getDefaultIcon()
    */
   public IconInterface getExpandedIcon() {
      if (getNodeStyle() != null) {
         IconInterface icon = (IconInterface) getNodeStyle().get("expandedIcon",
            expandedIcon);
         if (icon != null)
            return icon;
      } else if (expandedIcon != null)
         return expandedIcon;
      IconInterface icon;
      icon = (IconInterface) getEffectiveStylePropertyValue("expandedIcon",
         null);
      if (icon != null)
         return icon;
      return getDefaultIcon();
   }

   /**
    * Returns the IconInterface object associated with the NodeView object while
    * both in the expanded state and in the selected state. If the layers of
    * precedence do not specify an IconInterface, it returns the expanded icon.
    * 
    * Result is determined by the following precedence:
    *    <LI>getNodeStyle() against "expandedSelectedIcon"
    *    <LI>Node expanded selected icon (from member NodeInterface)
    *    <LI>The effective style property "expandedSelectedIcon"
    *    <LI>getExpandedIcon()
    * @see NodeView#getNodeStyle()
    * @see NodeView#getDefaultIcon()
    * @see NodeView#getExpandedIcon()
    */
   public IconInterface getExpandedSelectedIcon() {
      if (getNodeStyle() != null) {
         IconInterface icon = (IconInterface) getNodeStyle().get(
            "expandedSelectedIcon", expandedSelectedIcon);
         if (icon != null)
            return icon;
      } else if (expandedSelectedIcon != null)
         return expandedSelectedIcon;
      IconInterface icon = (IconInterface) getEffectiveStylePropertyValue(
         "expandedSelectedIcon", null);
      if (icon != null)
         return icon;
      return getExpandedIcon();
   }

   /**
    * Returns the index of the specified node starting with the specified index
    * in this node's cached children.
    * 
    * @param childNode
    *           The NodeView object to look for.
    * @param startIndex
    *           The first index to consider in the cached children.
    * @return int Returns the index of the specified node view, or -1 to
    *         indicate that the node could not be located.
    */
   public int getIndex(NodeView childNode, int startIndex) {
      return children == null ? -1 : children.getIndex(childNode, startIndex);
   }

   /**
    * When the node cannot be retrieved, returns <LI>null
    * 
    * @return The NodeView object that is the next sibling of this node.
    */
   public NodeView getNextSibling() {
      // A following sibling exists when the next index is below the parent's count, or when the
      // count is unknown (-1); in the second case getNodeChild may still return null.
      if (parent != null) {
         int index = parent.getIndex(this, 0);
         if (index != -1
            && ((index + 1) < parent.getNodeChildCount() || parent
               .getNodeChildCount() == -1)) {
            return (NodeView) parent.getNodeChild(index + 1);
         }
      }
      return null;
   }

   /**
    * Returns the member NodeInterface of this NodeView object.
    */
   public NodeInterface getNode() {
      return nodeData;
   }

   /**
    * Returns the child of this node at the location reflected by the specified
    * index. Returns null if the node has no children or if it does not contain a
    * child at the specified index.
    * 
    * @param index
    *           The index of the requested child node.
    * @return The NodeView child at the given index. If there is no child at that
    *         index location, returns <LI>null
    */
   public SimpleNodeInterface getNodeChild(int index) {
      if (modelIsLeafNode()) // requery the leaf node
      {
         return null;
      }
      // Retrieve the requested child node.
      synchronized (nodeData)
      {
         SimpleNodeInterface[] sni = null;
         // With no cache, children 0 through index are fetched. For example, index 3 asks the
         // model for getNodeChildren(0, 4).
         if (children == null) {
            sni = index == 0 ? new SimpleNodeInterface[] { nodeData
               .getNodeChild(0) } : nodeData.getNodeChildren(0, index + 1);
         } else {
            if ((index >= children.count())
               && ((_internalCount == -1) || (_internalCount == -2)))
            {
               // fetch the missing children up to and including index
               int cnt = children.count();
               // Only the missing tail is fetched. For example, with 2 cached and index 4, amount
               // is 3, which asks for children 2, 3 and 4.
               int amount = index + 1 - cnt;
               sni = amount == 1 ? new SimpleNodeInterface[] { nodeData
                  .getNodeChild(cnt) } : nodeData.getNodeChildren(cnt, amount);
            } else if ((_internalCount != -1) && (_internalCount != -2)
               && (index >= _internalCount)) {
               return null;
            }
         }
         // internalSetChildren method actually sets the children of the
         // current object.
         if (((children == null) || (children.count() <= index))
            && !internalSetChildren(sni)
            && (sni != null && (sni.length == 1))) {
            return null;
         }
      }
      return children == null ? null : (NodeView) children.get(index);
   }

   /**
    * Returns the number of child nodes to this NodeView object.
    */
   public int getNodeChildCount() {
      // -2 is the "not asked yet" marker. After the query, _internalCount records the kind of
      // count: -1 when the model reports an unknown count, -2 when the model's own count is used.
      if (nodeChildCount == -2) // lazy instantiation
      {
         nodeChildCount = nodeData.getNodeChildCount();
         if (nodeChildCount == -1)
            _internalCount = -1;
         else
            _internalCount = -2;
      }
      return nodeChildCount;
   }

   /**
    * Returns an array of subnodes of the NodeInterface. If the node is a leaf
    * node, it returns <LI>null. If fewer children are available than asked
    * for, only the available ones are returned, possibly as an empty array.
    * 
    * @param startIndex
    *           The first requested child.
    * @param count
    *           The number of children requested.
    */
   public SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
      if (modelIsLeafNode()) {
         return null;
      }
      // Ensures _internalCount is set before the checks below depend on it.
      getNodeChildCount(); // set internalCount if not already done
      // get the children
      synchronized (nodeData)
      {
         if (children == null) {
            // If we have no children in memory, we need to "start from scratch"
            // - that is, to get the children from the member nodeInterface
            // object.
            SimpleNodeInterface[] sni = nodeData.getNodeChildren(0, startIndex
               + count);
            if ((children == null)
               || (children.count() <= (startIndex + count))) {
               internalSetChildren(sni);
            }
         } else if ((startIndex + count) > children.count()
            && (_internalCount != -1)) {
            int cnt = children.count();
            SimpleNodeInterface[] sni = nodeData.getNodeChildren(cnt, startIndex
               + count - cnt);
            if (children.count() <= (startIndex + count))
            {
            	internalSetChildren(sni);
            }
         }
         // At this point, children is populated as wanted or is as
         // good as it will get
         if ((children == null) && (_internalCount != -2)) {
            return new SimpleNodeInterface[0];
         }
         // When the request runs past the cached children and the model count is not in use, the
         // result is clipped. For example, with 5 cached, (3, 4) returns children 3 and 4, and (6,
         // 2) returns an empty array.
         if ((children != null) && ((startIndex + count) > children.count())
            && (_internalCount != -2)) {
            if (startIndex < children.count()) {
               return internalGetChildren(startIndex, children.count()
                  - startIndex);
            }
            return new SimpleNodeInterface[0];
         }
         // When the model count is in use, an over-long request reaches internalGetChildren, which
         // throws.
         return internalGetChildren(startIndex, count);
      }
   }

   /**
    * Returns user-defined text that is setup to be displayed when the node is
    * expanded.
    */
   public String getNodeExpandedText() {
      if ((nodeExpandedText == null) && (nodeData != null)) // lazy instantiation
      {
         nodeExpandedText = nodeData.getNodeExpandedText();
         if (nodeExpandedText != null) {
            nodeExpandedText = nodeExpandedText.trim();
         }
      }
      return nodeExpandedText;
   }

   /**
    * Returns this node's style property bag itself.
    */
   public PropertyBagInterface getNodeStyle() {
      return _nodeStyle;
   }

   /**
    * Returns user-defined text that is setup to be displayed when the node is
    * collapsed. Returns <LI>null to indicate text is not available.
    */
   public String getNodeText() {
      if ((nodeText == null) && (nodeData != null)) // lazy instantiation
      {
         nodeText = nodeData.getNodeText();
         if (nodeText != null)
            nodeText = nodeText.trim();
      }
      return nodeText;
   }

   /**
    * Returns the node type for this NodeView object. If the user-defined
    * NodeInterface fails to provide a node type, the result is <LI>null
    * 
    * This method caches the node type once a non-null value was obtained.
    */
   public String getNodeType() {
      if ((nodeType == null) && (nodeData != null)) // lazy instantiation
      {
         nodeType = nodeData.getNodeType();
         if (nodeType != null) {
            nodeType = nodeType.trim();
         }
      }
      return nodeType;
   }

   /**
    * When this node has no parent node view, returns <LI>null
    * 
    * @return The NodeView object that is the parent of this NodeView object.
    */
   public NodeView getParent() {
      return parent;
   }

   /**
    * When the node cannot be retrieved, returns <LI>null
    * 
    * @return The NodeView object that is the previous sibling of this node.
    */
   public NodeView getPreviousSibling() {
      if (parent != null) {
         int index = parent.getIndex(this, 0);
         if (index > 0) {
            return (NodeView) parent.getNodeChild(index - 1);
         }
      }
      return null;
   }

   /**
    * Returns the IconInterface object associated with the NodeView object while
    * in the selected state. If the layers of precedence do not specify an
    * IconInterface, it returns the default icon.
    * 
    * Result is determined by the following precedence:
    *    <LI>getNodeStyle() against "selectedIcon".
    *    <LI>Node selected icon (from member NodeInterface)
    *    <LI>The effective style property "selectedIcon"
    *    <LI>getDefaultIcon()
    * @see #getNodeStyle()
    * @see #getDefaultIcon()
    */
   public IconInterface getSelectedIcon() {
      if (getNodeStyle() != null) {
         IconInterface icon = (IconInterface) getNodeStyle().get(
            "selectedIcon", selectedIcon);
         if (icon != null)
            return icon;
      } else if (selectedIcon != null)
         return selectedIcon;
      IconInterface icon;
      icon = (IconInterface) getEffectiveStylePropertyValue("selectedIcon",
         null);
      if (icon != null)
         return icon;
      return getDefaultIcon();
   }

   /**
    * Returns a NodeState object representing the current state of the NodeView
    * object excluding its children, if any.
    */
   public NodeState getSingleState() {
      return new NodeState(this);
   }

   /**
    * Returns a NodeState object representing the current state of the NodeView
    * object including its children, if any. Only currently existing children are
    * included - no effort is made to get a children collection for nodes not
    * realized.
    */
   public NodeState getState() {
      NodeState state = getSingleState();
      if (children != null) {
         state.children = new OrderedCollection();
         int cnt = children.count();
         NodeView nv;
         for (int i = 0; i < cnt; i++) {
            nv = (NodeView) children.get(i);
            state.children.add(nv.getState());
         }
      }
      return state;
   }

   /**
    * Returns the number of visible nodes in the subtree of this NodeView
    * object, including this node. Children of collapsed nodes are not counted.
    * Returns -1 if the count cannot be determined.
    */
   public int getVisibleNodeCount() {
      return visibleNodeCount;
   }

   /**
    * Returns a flag indicating that this node view is in the edit state.
    */
   public boolean isEditing() {
      return this.isBeingEdited();
   }

   /**
    * Indicates whether the NodeView object is expanded.
    */
   public boolean isExpanded() {
      // requery the leaf node status if it was flagged as stale
      if (isFlagSet(NV_REQUERY_LEAF_NODE))
         isLeafNode();
      return isFlagSet(NV_EXPANDED);
   }

   /**
    * "Real" leaf node status is obtained by combining the results of calling
    * nodeInterface.isLeafNode() with internalIsLeafNode, which loops through the
    * NodeView object's children to determine whether they are all currently
    * flagged as hidden. If one is visible, it is not a leaf node.
    */
   public boolean isLeafNode() {
      boolean leafNode = modelIsLeafNode();
      if (!leafNode && isLeafNodeVerificationEnabled()) {
         return internalIsLeafNode();
      }
      return leafNode;
   }

   /**
    * Indicates whether the current node is selected.
    */
   public boolean isSelected() {
      return isFlagSet(NV_SELECTED);
   }

   /**
    * Indicates whether the node is visible both to the tree and to the user.
    */
   public boolean isVisible() {
      return ((Boolean) getEffectiveStylePropertyValue("visible", Boolean.TRUE))
         .booleanValue();
   }

   public void onAction() {
      if (!modelIsLeafNode())
         setExpanded(!isExpanded());
   }

   public void onSelect() {
      setSelected(true);
   }

   public void propertyChange(PropertyChangeEvent event) {
      Object source = event.getSource();
      // Child views forward their own events; these are ignored here so that a child's change is
      // not taken for one of this node's model.
      if (source instanceof NodeView) // don't process events from a child node
      {
         return;
      }
      if (source instanceof NodeInterface) {
         String propertyName = event.getPropertyName();
         Object newValue = event.getNewValue();
         NodeInterface node = (NodeInterface) source;
         if (com.ralnoro.util.Util.equal(propertyName, "nodeText")) {
            // A text change from the model cancels an edit in progress on this node, so the editor
            // does not later write stale text back.
            if (isBeingEdited())
               treeView._editableNode.cancel();
            internalSetNodeText((String) newValue);
         }
        
         else if (com.ralnoro.util.Util.equal(propertyName, "nodeChildren")) {
            // The child count and leaf status are marked stale first, so that the add, remove or
            // repopulate step below and later reads query the model again.
            nodeChildCount = -2;
            setFlag(NV_REQUERY_LEAF_NODE);
            if ((event instanceof CollectionChangedInfo))
               specialChange((CollectionChangedInfo) event);
            else
               repopulate();
            // Re-reads the child count right away, which also resets _internalCount to match the
            // model's current reporting mode.
            getNodeChildCount();
         }
      
         else if (com.ralnoro.util.Util.equal(propertyName, "nodeExpandedText")) {
            if (isBeingEdited())
               treeView._editableNode.cancel();
            internalSetNodeExpandedText((String) newValue);
         } 
         else if (com.ralnoro.util.Util.equal(propertyName, "nodeType")) {
            internalSetNodeType((String) newValue);
         } 
         else if (com.ralnoro.util.Util.equal(propertyName, "leafNode")) {
            internalSetLeafNode(((Boolean) newValue).booleanValue());
         } 
         else if (com.ralnoro.util.Util.equal(propertyName, "defaultIcon")) {
            refreshIcons();
         } 
         else if (com.ralnoro.util.Util.equal(propertyName, "selectedIcon")) {
            refreshIcons();
         } 
         else if (com.ralnoro.util.Util.equal(propertyName, "expandedIcon")) {
            refreshIcons();
         } 
         else if (com.ralnoro.util.Util.equal(propertyName, "expandedSelectedIcon")) {
            refreshIcons();
         } 
         else if (getNode() instanceof StaticNodeStyleInterface) {
            if (com.ralnoro.util.Util.equal(propertyName, "nodeStyle")) {
               setModelStyle(((StaticNodeStyleInterface)getNode()).getNodeStyle());
            } 
            else if (com.ralnoro.util.Util.equal(propertyName, "defaultNodeStyle")) {
               setModelDefaultStyle(((StaticNodeStyleInterface)getNode()).getDefaultNodeStyle());
            }
            else if (com.ralnoro.util.Util.equal(propertyName, "nodeTypes")) {
               _nodeTypes = ((StaticNodeStyleInterface)getNode()).getNodeTypes();
            }
            else
               return;
            treeView.noteNodeResized(this);
         }
      }
   }

   /**
    * Removes specified PropertyChangeListener object from internal
    * propertyChangeListenerList.
    * 
    * @param listener
    *           The PropertyChangeListener object to remove from the
    *           propertyChangeListenerList.
    * @see java.beans.PropertyChangeListener
    */
   public void removePropertyChangeListener(PropertyChangeListener listener) {
      if (allPropertyChangeListeners != null) {
         allPropertyChangeListeners.remove(listener);
      }
   }

   /**
    * Discards all cached subnodes so that they are fetched again from the
    * model when needed, and notifies the tree view.
    */
   public void repopulate() {
      // Each discarded child view stops listening to its model node; afterwards the children are
      // fetched again when next needed.
      if (children != null) {
         int cnt = children.count();
         for (int i = 0; i < cnt; i++) {
            detachFromModel((NodeView) children.get(i));
         }
         children.removeAll();
      }
      treeView.noteNodeChildrenChanged(this);
      firePropertyChange("nodeChildren", null, null);
   }

   /**
    * Sets the default node style property bag associated with the NodeView
    * object.
    * 
    * @see #setNodeStyle(PropertyBagInterface)
    * @see #setModelDefaultStyle(StaticPropertyBagInterface)
    */
   public void setDefaultNodeStyle(PropertyBagInterface newValue) {
      PropertyBagInterface oldValue = getDefaultNodeStyle();
      if (com.ralnoro.util.Util.equal(oldValue, newValue))
         return;
      if (_pbagListener == null)
         _pbagListener = new PropertyBagListener();
      _defaultNodeStyle = newValue;
      newValue = getDefaultNodeStyle();
      // The second comparison rereads the field after assignment, in case getDefaultNodeStyle
      // returns something other than the stored value.
      if (com.ralnoro.util.Util.unequal(oldValue, newValue)) {
         if (oldValue != null) {
            oldValue.removePropertyBagChangedListener(_pbagListener);
         }
         if (newValue != null) {
            newValue.addPropertyBagChangedListener(_pbagListener);
         }
         firePropertyChange("defaultNodeStyle", oldValue, newValue);
         treeView.noteNodeResized(this);
      }
   }

   /**
    * Starts or ends editing of this node view. Has no effect if the node view
    * is not editable.
    */
   public void setEditing(boolean newValue) {
      this.setEditable(newValue);
   }

   /**
    * Sets a flag indicating that the NodeView object is expanded. The tree view
    * may veto the change.
    */
   public void setExpanded(boolean newValue) {
      // Returns early when nothing changes. A true result from noteNodeExpandingindicates that the
      // tree view vetoes the change.
      if (newValue == isExpanded())
         return;
      if (treeView.noteNodeExpanding(this, newValue))
         return;
      if (newValue)
         setFlag(NV_EXPANDED);
      else
         unsetFlag(NV_EXPANDED);
      // After expanding a node whose count does not come from the model's own count, the count is
      // cleared so that it is queried again, since children may have changed while collapsed.
      if (_internalCount != -2) // Don't perform query if using nodeInterface's
                                // nodeChildCount.
      if (isExpanded())
         nodeChildCount = -2;
      updateVisibleNodeCount();
      treeView.noteNodeExpandedChanged(this);
      // The old value is reported as the opposite of the new one, because the early return
      // guarantees that the state changed.
      firePropertyChange("expanded", isExpanded() ? Boolean.FALSE
         : Boolean.TRUE, isExpanded() ? Boolean.TRUE : Boolean.FALSE);
   }

   /**
    * Sets the node style property bag associated with the NodeView object.
    * 
    * @see #setDefaultNodeStyle(PropertyBagInterface)
    * @see #setModelStyle(StaticPropertyBagInterface)
    */
   public void setNodeStyle(PropertyBagInterface newValue) {
      PropertyBagInterface oldValue = getNodeStyle();
      if (com.ralnoro.util.Util.equal(oldValue, newValue))
         return;
      if (_pbagListener == null)
         _pbagListener = new PropertyBagListener();
      _nodeStyle = newValue;
      newValue = getNodeStyle();
      if (com.ralnoro.util.Util.unequal(oldValue, newValue)) {
         if (oldValue != null) {
            oldValue.removePropertyBagChangedListener(_pbagListener);
         }
         if (newValue != null) {
            newValue.addPropertyBagChangedListener(_pbagListener);
         }
         // check if visibility changed
         boolean oldBoolean = true;
         if (oldValue != null && oldValue.containsKey("visible")) {
            oldBoolean = ((Boolean) oldValue.get("visible")).booleanValue();
         }
         boolean newBoolean = true;
         if (newValue != null && newValue.containsKey("visible")) {
            newBoolean = ((Boolean) newValue.get("visible")).booleanValue();
         }
         if (oldBoolean != newBoolean) {
            updateVisibleNodeCount();
         }
         firePropertyChange("nodeStyle", oldValue, newValue);
         treeView.noteNodeResized(this);
      }
   }

   /**
    * Sets a flag indicating that the node is selected. A node that is not
    * selectable is never selected.
    */
   public void setSelected(boolean newValue) {
      // A non-selectable node is treated as a deselect request.
      if (newValue && !isSelectable())
         newValue = false;
      if (newValue == isSelected()) {
         return;
      }
      // Selecting another node ends any edit in progress elsewhere, which applies the editor's
      // text to that other node.
      if (newValue && !isBeingEdited()) {
         if (treeView._editableNode != null && treeView._editableNode.getNodeView() != null) {
            treeView._editableNode.getNodeView().setEditable(false);
         }
      }
      if (newValue)
         setFlag(NV_SELECTED);
      else
         unsetFlag(NV_SELECTED);
      treeView.noteNodeSelectedChanged(this);
      firePropertyChange("selected", isSelected() ? Boolean.FALSE
         : Boolean.TRUE, isSelected() ? Boolean.TRUE : Boolean.FALSE);
   }

   /**
    * Restores the current NodeView object to the state saved in [state].
    */
   public void setState(NodeState state) {
      // The expanded state is restored before the children, so that the children being restored
      // are realized below.
      setExpanded(state.expanded);
      setSelected(state.selected);
      setDefaultNodeStyle(state.defaultNodeStyle);
      setNodeStyle(state.nodeStyle);
      if (state.children != null) {
         NodeView nv;
         int cnt = state.children.count();
         int ncCnt = getNodeChildCount();
         // Saved children are restored only when their number matches the model's current count,
         // or when the count is unknown; otherwise the subtree keeps its current state.
         if ((cnt != ncCnt) && (ncCnt != -1))
           return;
         for (int i = 0; i < cnt; i++) {
            nv=(NodeView) getNodeChild(i);
            if (nv == null)
               break;
            nv.setState((NodeState) state.children.get(i));
         }
      }
      _resized=true;
      treeView.noteNodeResized(this);
   }

   /**
    * Sets all of the parents expanded properties to true so that this NodeView
    * object is visible in the tree.
    */
   public void setVisible() {
      NodeView parent = this.getParent();
      while (parent != null) {
         if (!parent.isExpanded())
            parent.setExpanded(true);
         parent = parent.getParent();
      }
   }

   /**
    * Calls getDisplayedText().
    */
   public String toString() {
      return this.getDisplayedText();
   }

   /**
    * Recalculates this node's visibleNodeCount and propagates it to the
    * parent. If this node is not a leaf node and is expanded then the
    * visibleNodeCount is the sum of the visibleNodeCounts of all its visible
    * children plus one for itself. If this node is a leaf node or is not
    * expanded then the visibleNodeCount is 1.
    */
   public void updateVisibleNodeCount() {
      int cnt;
      int i;
      int vncCount;
      int count = 1;
      // Collapsed and leaf nodes count as 1. Hidden children add nothing, and any child reporting
      // -1 makes this node's count -1 as well.
      if (!(this.modelIsLeafNode()) && this.isExpanded()) {
         if (children == null) {
            cnt = getNodeChildCount(); // force node child count to be set
            // countNodeChildren(0) asks the model for its count with no upper limit. When that is
            // still -1, the children fetched so far stand in, unless their number is also unknown.
            if (cnt == -1)
               cnt = countNodeChildren(0);
            if (cnt == -1) {
               if (_internalCount == -1) {
                  this.setVisibleNodeCount(-1);
                  return;
               }
               // temporarily set cnt to the known filled in children
               cnt = _internalCount;
            } else {
               // An expanded node with no children keeps its previous count rather than resetting
               // it to 1.
               if (cnt == 0) {
                  return;
               }
            }
            SimpleNodeInterface[] sni = this.getNodeChildren(0, cnt);
            if (sni == null) {
               return;
            }
            NodeView nodeView;
            for (i = 0; i < sni.length; i++) {
               nodeView = (NodeView) sni[i];
               if ((nodeView).isVisible()) {
                  vncCount = nodeView.getVisibleNodeCount();
                  if (vncCount == -1) {
                     this.setVisibleNodeCount(-1);
                     return;
                  }
                  count += vncCount;
               }
            }
         } // if children == null
         else {
            Enumeration enumer = children.getItems();
            NodeView nodeView;
            while (enumer.hasMoreElements()) {
               nodeView = ((NodeView) enumer.nextElement());
               if (nodeView.isVisible()) {
                  vncCount = nodeView.getVisibleNodeCount();
                  if (vncCount == -1) {
                     this.setVisibleNodeCount(-1);
                     return;
                  }
                  count += vncCount;
               }
            }
         }
      } // if not leaf node
      this.setVisibleNodeCount(count);
   }

   private void detachFromModel(NodeView node) {
      Util.removePropertyChangeListener(node.getNode(), node);
      OrderedCollection kids = node.getInMemoryChildren();
      if (kids != null) {
         for (int i = 0; i < kids.count(); i++) {
            detachFromModel((NodeView) kids.get(i));
         }
      }
   }

   private void add(NodeInterface childNode) {
      add(childNode, true, true);
   }

   private void add(NodeInterface childNode, boolean fireEvent,
      boolean updateVNC) {
      if (childNode != null) {
         if (children == null)
            children = new OrderedCollection();
         NodeView node = new NodeView(treeView, childNode);
         node.depth = depth + 1;
         node.parent = this;
         // Adding any child makes this node expandable, whatever the model's previous leaf status.
         expandable = true;
         add(node, fireEvent, updateVNC);
      }
   }

   private void add(NodeInterface childNode, int position) {
      add(childNode, position, true, true);
   }

   private void add(NodeInterface childNode, int position, boolean fireEvent,
      boolean updateVNC) {
      if (childNode == null) {
         return;
      }
      if (children == null) {
         children = new OrderedCollection();
      }
      // A position outside 0 through count is ignored. A position equal to count appends the
      // child.
      if (position > children.count() || position < 0) {
         return;
      }
      NodeView node = new NodeView(treeView, childNode);
      node.depth = depth + 1;
      node.parent = this;
      expandable = true;
      if (children != null && position < children.count()) {
         add(node, position, fireEvent, updateVNC);
      } else {
         add(node, fireEvent, updateVNC);
      }
   }

   private void add(NodeView node, boolean fireEvent, boolean updateVNC) {
      if (children == null) {
         children = new OrderedCollection();
      }
      node.depth = depth + 1;
      node.parent = this;
      expandable = true;
      children.add(node);
      if (updateVNC) {
         updateVisibleNodeCount();
      }
      if (fireEvent) {
         treeView.noteNodeChildrenChanged(this);
         firePropertyChange("nodeChildren", null, null);
      }
   }

   private void add(NodeView childNode, int position, boolean fireEvent,
      boolean updateVNC) {
      if (children == null) {
         children = new OrderedCollection();
      }
      if (position > children.count() || position < 0) {
         return;
      }
      childNode.depth = depth + 1;
      childNode.parent = this;
      expandable = true;
      children.add(childNode, position);
      if (updateVNC) {
         updateVisibleNodeCount();
      }
      if (fireEvent) {
         treeView.noteNodeChildrenChanged(this);
         firePropertyChange("nodeChildren", null, null);
      }
   }

   private void firePropertyChange(String propertyName, Object oldValue,
      Object newValue) {
      // No event object is created when no one listens.
      if (allPropertyChangeListeners == null) {
         return;
      }
      PropertyChangeEvent event = new PropertyChangeEvent(this, propertyName,
         oldValue, newValue);
      notifyPropertyChange(event);
   }

   private SimpleNodeInterface[] internalGetChildren(int startIndex, int count) {
      if (children == null) {
         return null;
      }
      // The exception reports the allowed range as 0 to count-1.
      if (startIndex >= children.count()) {
         throw new IndexOutOfBoundsException(Message.format(RB.getStringResource(RB_KEY,
            "indexOutOfRange.ex.txt"), new Integer(startIndex), new Integer(
            children.count() - 1)));
      }
      if (startIndex + count > children.count()) {
         throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
            "lessNodesThanAskedFor.ex.txt"));
      }
      SimpleNodeInterface[] sni = new SimpleNodeInterface[count];
      int cnt = startIndex + count;
      for (int i = startIndex; i < cnt; i++) {
         sni[i - startIndex] = (SimpleNodeInterface) children.get(i);
      }
      return sni;
   }

   private boolean internalIsLeafNode() {
      int childCnt = getNodeChildCount();
      // With an unknown model count, the number of children fetched so far is used when positive.
      // A node counts as a leaf when every child it checks is hidden.
      if (childCnt > 0 || (childCnt == -1 && ((childCnt = _internalCount) > 0))) {
         // check if there are visible children
         NodeView child;
         for (int i = 0; i < childCnt; i++) {
            child = (NodeView) getNodeChild(i);
            if (child.isVisible()) {
               return false;
            }
         }
         return true;
      }
      // The child count is unknown: walk the children until the first
      // visible one or until there are no more.
      else if (childCnt == -1) {
         NodeView child;
         childCnt = -1;
         do {
            childCnt++;
            child = (NodeView) getNodeChild(childCnt);
            if (child == null) {
               // no more children. It is a leaf node
               return true;
            }
         } while (!child.isVisible()); // if child is visible. not leaf
                                       // node
         return false; // reached here. means something visible
      }
      return true;
   }

   private boolean internalSetChildren(SimpleNodeInterface[] sni) {
      if (sni == null || sni.length == 0) {
         return false;
      }
      boolean ret = false;
      int childCount = children == null ? 0 : children.count();
      int cnt=sni.length;
      for (int i = 0; i < cnt; i++) {
         if (sni[i] != null) {
            // Children are added without per-child events or visible-count updates; one update and
            // one event follow after the loop.
            add((NodeInterface) sni[i], false, false);
         } 
         else {
            // A null entry marks the end of the model's children. Unless the model count is in
            // use, the number of children cached so far becomes the known count that later fetches
            // are checked against.
            if (children != null && _internalCount != -2) {
               _internalCount = children.count();
            }
            break;
         }
      }
      // Events fire only when at least one child was appended. A return of false lets getNodeChild
      // tell that a single-child fetch produced nothing.
      if (children != null && childCount != children.count()) {
         updateVisibleNodeCount();
         treeView.noteNodeChildrenChanged(this);
         firePropertyChange("nodeChildren", null, null);
         ret = true;
      }
      return ret;
   }

   private void internalSetDefaultIcon(IconInterface newValue) {
      if (newValue == defaultIcon) {
         return;
      }
      IconInterface oldValue;
      oldValue = defaultIcon;
      defaultIcon = newValue;
      treeView.noteNodeIconChanged(this);
      firePropertyChange("defaultIcon", oldValue, newValue);
   }

   private void internalSetExpandedIcon(IconInterface newValue) {
      if (newValue == expandedIcon) {
         return;
      }
      IconInterface oldValue;
      oldValue = expandedIcon;
      expandedIcon = newValue;
      treeView.noteNodeIconChanged(this);
      firePropertyChange("expandedIcon", oldValue, newValue);
   }

   private void internalSetExpandedSelectedIcon(IconInterface newValue) {
      if (newValue == expandedSelectedIcon) {
         return;
      }
      IconInterface oldValue;
      oldValue = expandedSelectedIcon;
      expandedSelectedIcon = newValue;
      treeView.noteNodeIconChanged(this);
      firePropertyChange("expandedSelectedIcon", oldValue, newValue);
   }

   private void internalSetLeafNode(boolean newValue) {
      // expandable is the inverse of leaf status, so this returns when the leaf state is
      // unchanged.
      if (newValue == !expandable) {
         return;
      }
      if (newValue) // was not a leaf node and now is
      {
         setExpanded(false); // clear expanded flag, or else the tree
                             // will keep adding subnodes
      }
      expandable = !newValue;
      treeView.noteNodeChildrenChanged(this);
      firePropertyChange("leafNode", newValue ? Boolean.FALSE : Boolean.TRUE,
         newValue ? Boolean.TRUE : Boolean.FALSE);
   }

   private void internalSetNodeExpandedText(String newValue) {
      if (newValue == nodeExpandedText) {
         return;
      }
      String oldValue = nodeExpandedText;
      nodeExpandedText = newValue;
      _resized = true;
      treeView.noteNodeExpandedTextChanged(this);
      firePropertyChange("nodeExpandedText", oldValue, newValue);
   }

   private void internalSetNodeText(String newValue) {
      if (newValue == nodeText) {
         return;
      }
      String oldValue = nodeText;
      nodeText = newValue;
      _resized = true;
      treeView.noteNodeTextChanged(this);
      firePropertyChange("nodeText", oldValue, newValue);
   }

   private void internalSetNodeType(String newValue) {
      if (newValue == nodeType) {
         return;
      }
      String oldValue = nodeType;
      nodeType = newValue;
      treeView.noteNodeTypeChanged(this);
      firePropertyChange("nodeType", oldValue, newValue);
   }

   private void internalSetSelectedIcon(IconInterface newValue) {
      if (newValue == selectedIcon) {
         return;
      }
      IconInterface oldValue;
      oldValue = selectedIcon;
      selectedIcon = newValue;
      treeView.noteNodeIconChanged(this);
      firePropertyChange("selectedIcon", oldValue, newValue);
   }

   /**
    * XOR mode makes the dotted border visible on any background. A second paint in the same place
    * erases it.
    */
   private void paintSelectionBorder(Rectangle r, Graphics g) {
      int x = r.x;
      int y = r.y;
      int w = r.width;
      int h = r.height;
      g.setXORMode(Color.black);
      g.setColor(Color.white);
      drawDottedLine(1, x, y, x + w - 1, y, g);
      drawDottedLine(2, x, y + 2, x, y + h - 1, g);
      // The right and bottom edges start one pixel later or earlier depending on whether the size
      // is even, so that the dots keep alternating at the corners of the 2-pixel dot pattern.
      if (w % 2 == 0) {
         drawDottedLine(2, x + w - 1, y + 1, x + w - 1, y + h - 2, g);
      } else {
         drawDottedLine(2, x + w - 1, y + 2, x + w - 1, y + h - 2, g);
      }
      if (h % 2 == 0) {
         drawDottedLine(1, x + 1, y + h - 1, x + w - 1, y + h - 1, g);
      } else {
         drawDottedLine(1, x, y + h - 1, x + w - 1, y + h - 1, g);
      }
      g.setPaintMode();
   }

   // Re-reads the cached icons from the member node after one of its icons
   // changed.
   private void refreshIcons() {
      if (nodeData instanceof NodeIconInterface) {
         NodeIconInterface nodeIcon = (NodeIconInterface) nodeData;
         internalSetDefaultIcon(nodeIcon.getDefaultIcon());
         internalSetSelectedIcon(nodeIcon.getSelectedIcon());
         internalSetExpandedIcon(nodeIcon.getExpandedIcon());
         internalSetExpandedSelectedIcon(nodeIcon.getExpandedSelectedIcon());
         _resized = true;
         treeView.noteNodeResized(this);
      }
   }

   // called when a single child node was removed from NodeInterface.
   private void remove(NodeInterface childNode, int index) {
      NodeView child;
      // An index beyond the cached children needs no removal from the cache; listeners are still
      // told that the children changed.
      if (children == null || index >= children.count()) {
         treeView.noteNodeChildrenChanged(this);
         firePropertyChange("nodeChildren", null, null);
         return;
      }
      child = (NodeView) children.get(index);
      detachFromModel(child);
      // The child is deselected before it is removed so that the tree view does not keep a
      // selection on a detached view.
      child.setSelected(false); // make sure it wasn't selected
      children.removeAt(index);
      // When the model reports no remaining children, the cache is dropped and the node collapses,
      // which removes its expand marker.
      if (nodeData.isLeafNode()) // No more children. Collect garbage and
                                 // remove collapse/expand marker.
      {
         children = null;
         expandable = false;
         unsetFlag(NV_EXPANDED);
      }
      updateVisibleNodeCount();
      treeView.noteNodeChildrenChanged(this);
      firePropertyChange("nodeChildren", null, null);
   }

   // called when some child nodes were reordered in NodeInterface; the
   // existing child node views are kept and put into the new order.
   private void reorderNodeChildren(int startIndex, int endIndex) {
      // end is inclusive here. For example, start 2 and end 4 give a count of 3.
      int count = endIndex - startIndex + 1;
      // make sure the affected children are in memory
      if (getNodeChildren(startIndex, count) == null) {
         return;
      }
      if (tempCollection == null) {
         tempCollection = new OrderedCollection();
      }
      tempCollection.removeAll();
      tempCollection.addItems(children.getItems(startIndex, endIndex + 1));
      int cnt = count;
      // remove the reordered children
      for (int i = 0; i < cnt; i++) {
         children.removeAt(startIndex);
      }
      // get the reordered nodes
      SimpleNodeInterface[] temp = nodeData.getNodeChildren(startIndex, count);
      // Existing child views are matched to the model's new order by identity, so their expanded
      // and selected state survives the reorder. A model node with no matching view is not added
      // back.
      for (int i = 0; i < temp.length; i++) {
         for (int j = 0; j < count; j++) {
            NodeView nv = (NodeView) tempCollection.get(j);
            SimpleNodeInterface sni = nv.getNode();
            if (sni == temp[i]) {
               children.add(nv, startIndex + i);
               break;
            }
         }
      }
      treeView.noteNodeChildrenChanged(this);
      firePropertyChange("nodeChildren", null, null);
   }

   /**
    * Each update recomputes the parent's count, so one change re-sums every ancestor up to the
    * root.
    */
   private void setVisibleNodeCount(int newValue) {
      visibleNodeCount = newValue;
      if (parent != null) {
         parent.updateVisibleNodeCount();
      }
   }

   /**
    * A change that covers exactly one element (start == end - 1) is applied in place.
    * Multi-element additions and removals, and any other kind of change, discard all cached
    * children instead.
    */
   private void specialChange(CollectionChangedInfo cci) {
      if (cci.howChanged == HowChanged.ADDED) {
         if (cci.start == cci.end - 1) {
            add((NodeInterface) cci.whatChanged, cci.start);
            return;
         }
      } else if (cci.howChanged == HowChanged.REMOVED) {
         if (cci.start == cci.end - 1) {
            remove((NodeInterface) cci.whatChanged, cci.start);
            return;
         }
      } else if (cci.howChanged == HowChanged.REORDERED) {
         // For a reorder, end is passed as an inclusive index, unlike the exclusive end used for
         // additions and removals.
         reorderNodeChildren(cci.start, cci.end);
         return;
      }
      repopulate();
   }

   /**
    * Notifies the listeners that the <code>NodeView</code> has experienced a
    * property change.
    * 
    * @param event
    *           the <code>PropertyChangeEvent</code> describing this change
    */
   protected void notifyPropertyChange(PropertyChangeEvent event) {
      if (allPropertyChangeListeners == null) {
         return;
      }
      // The listeners are read out as an array, so that they are notified from that array and not
      // from the live list.
      PropertyChangeListener[] listenerList = allPropertyChangeListeners
         .getListeners();
      for (int i = 0, n = listenerList.length; i < n; i++) {
         listenerList[i].propertyChange(event);
      }
   }

   protected boolean supportsCommandsInterface() {
      return nodeData instanceof CommandsInterface;
   }

   /**
    * Direction 1 draws a horizontal line and any other value draws a vertical one; every second
    * pixel is plotted, up to and including the end point.
    */
   void drawDottedLine(int direction, int ax, int ay, int bx, int by, Graphics g) {
      int xincr = direction == 1 ? 2 : 0;
      int yincr = xincr == 2 ? 0 : 2;
      for (int x = ax, y = ay; x <= bx && y <= by; x += xincr, y += yincr) {
         g.drawLine(x, y, x, y);
      }
   }

   /**
    * The cue is the node box without the image and text gap. For example, a width of 100 with a
    * 16-pixel image and a text gap of 4 gives x = 20 and width = 80.
    */
   Rectangle getCurrentCueBounds(Rectangle r) {
      if (r == null) {
         r = _tempRect;
      }
      r.x = 0;
      r.y = 0;
      r.width = getWidth();
      r.height = getHeight();
      boolean excludeImage = true;
      if (excludeImage) {
         IconInterface icon = isImageVisible() ? getIcon() : null;
         if (icon != null) {
            Dimension imageSize = getEffectiveImageSize();
            r.x += imageSize.width;
            Integer tg = (Integer) getEffectiveStylePropertyValue("textGap",
               null);
            if (tg != null) {
               r.x += tg.intValue();
            }
         }
      }
      if (r.x != 0) {
         r.width -= r.x;
      }
      return r;
   }

   String getDisplayedText() {
      if (isExpandedTextDisplayed()) {
         return getNodeExpandedText();
      }
      return getNodeText();
   }

   Font getEffectiveFont() {
      Font font;
      // The shared static FontStyle is cleared and refilled on every call, so the lock is held
      // until the font has been read out of it.
      synchronized (_fontStyle) {
         getEffectiveStylePropertyBag("fontStyle", _fontStyle, true);
         font = _fontStyle.getFont();
      }
      return font;
   }

   /**
    * The size is cached until remeasure clears it. A -1 in either dimension of the "imageSize"
    * style takes the icon's preferred size, or 16 with no icon. For example, (-1, 20) with a 24x24
    * icon gives 24x20.
    */
   Dimension getEffectiveImageSize() {
      if (_effectiveImageSize == null) {
         _effectiveImageSize = (Dimension) getEffectiveStylePropertyValue(
            "imageSize", null);
         if (_effectiveImageSize == null) {
            // When no "imageSize" style is set, the icon's preferred size is used, or 16 with no icon.
            _effectiveImageSize = new Dimension(getImageWidth(), getImageHeight());
         } else if (_effectiveImageSize.width == -1
            || _effectiveImageSize.height == -1) {
            Dimension adjustedSize = new Dimension(_effectiveImageSize.width,
               _effectiveImageSize.height);
            if (_effectiveImageSize.width == -1) {
               adjustedSize.width = getImageWidth();
            }
            if (_effectiveImageSize.height == -1) {
               adjustedSize.height = getImageHeight();
            }
            _effectiveImageSize = adjustedSize;
         }
      }
      return _effectiveImageSize;
   }

   private int getImageWidth() {
      IconInterface icon = getIcon();
      if (icon != null) {
         return icon.getPreferredSize().width;
      }
      return 16;
   }

   private int getImageHeight() {
      IconInterface icon = getIcon();
      if (icon != null) {
         return icon.getPreferredSize().height;
      }
      return 16;
   }

   void getEffectiveStylePropertyBag(String propertyID, PropertyBagInterface bag, boolean clearBag) {
      if (clearBag) {
         bag.removeAll();
      }
      onGetEffectiveStylePropertyBag(propertyID, bag);
      // Identity comparison works only because callers pass the "fontStyle" literal, which is
      // interned.
      if (propertyID == "fontStyle") {
         bag.merge(treeView.getDefaultFontStyle());
      }
   }

   /**
    * Lookup order, where the first bag containing the key wins: node style, model style, this
    * node's type style, the model's extra type styles, own default style, model default style,
    * then each ancestor's default and model default style, and finally the tree view's defaults. A
    * key mapped to null stops the search and returns null.
    */
   Object getEffectiveStylePropertyValue(String propertyID, Object defaultValue) {
      Object temp = defaultValue;
       //Node Style
      StaticPropertyBagInterface spbi = getNodeStyle();
      if (spbi != null && spbi.containsKey(propertyID)) {
         return spbi.get(propertyID);
      }
      //Node StaticNodeStyleProvider Model style
      spbi = getModelStyle();
      if (spbi != null && spbi.containsKey(propertyID)) {
         return spbi.get(propertyID);
      }  
      // Node Type Styles
      StaticDictionaryInterface sdi = treeView.getNodeTypeStyles(); 
      if(sdi != null && sdi.containsKey(getNodeType())) {         
         spbi = (StaticPropertyBagInterface) sdi.get(getNodeType());
         if (spbi != null && spbi.containsKey(propertyID)) {
           return spbi.get(propertyID);
         } 
      }
      //Node StaticNodeStyleProvider NodeType styles
      if(_nodeTypes != null) {
         int cnt=_nodeTypes.length;
         for(int i=0;i<cnt;i++) {
            if(sdi != null && sdi.containsKey(_nodeTypes[i])) {
               spbi=(StaticPropertyBagInterface)sdi.get(_nodeTypes[i]);
               if(spbi != null && spbi.containsKey(propertyID))
                  return spbi.get(propertyID);
            }
         }
      }
      // NodeView default style
      spbi = getDefaultNodeStyle();
      if (spbi != null && spbi.containsKey(propertyID)) {
         return spbi.get(propertyID);
      }
      // NodeView StaticNodeStyleProvider Model default Style
      spbi= getModelDefaultStyle();
      if(spbi != null && spbi.containsKey(propertyID)) {
         return spbi.get(propertyID);
      }
      
      NodeView parent = getParent();
      while (parent != null) {
         // Parent NodeView default style
         spbi = parent.getDefaultNodeStyle();
         if (spbi != null && spbi.containsKey(propertyID)) {
           return spbi.get(propertyID);
         } 
         // Parent NodeView static node style provider styles
         spbi=parent.getModelDefaultStyle();
         if(spbi != null && spbi.containsKey(propertyID)) {
            return spbi.get(propertyID);
         }
         parent = parent.getParent();
      }
      // TreeView default style
      spbi=treeView.getDefaultNodeStyle();
      if(spbi != null && spbi.containsKey(propertyID)) {
         return spbi.get(propertyID);
      }
      // TreeView static node style provider styles
      spbi=treeView._modelDefaultNodeStyle;
      if(spbi != null && spbi.containsKey(propertyID)) {
         return spbi.get(propertyID);
      }
      return temp;
   }

   int getHeight() {
      return _height;
   }

   IconInterface getIcon() {
      IconInterface icon = null;
      if (isSelected()) {
         icon = isExpanded() ? getExpandedSelectedIcon() : getSelectedIcon();
      } else {
         icon = isExpanded() ? getExpandedIcon() : getDefaultIcon();
      }
      // When every icon layer yields null, the tree view's icon for the node type is used.
      return icon == null ? treeView.getIcon(this.getNodeType()) : icon;
   }

   int getImageX() {
      int x = 0;
      IconInterface icon = isImageVisible() ? getIcon() : null;
      if (icon != null) {
         Dimension imageSize = getEffectiveImageSize();
         Integer tg = (Integer) getEffectiveStylePropertyValue("textGap", null);
         if (tg != null) {
            x += tg.intValue();
         }
         x += imageSize.width;
      }
      return x;
   }

   OrderedCollection getInMemoryChildren() {
      return children;
   }
  
   StaticPropertyBagInterface getModelDefaultStyle() {
      return _modelDefaultNodeStyle;
   }

   StaticPropertyBagInterface getModelStyle() {
      return _modelNodeStyle;
   }

   int getPreferredHeight(Graphics g) {
      FontMetrics fm = g.getFontMetrics(getEffectiveFont());
      // The 2 adds a pixel above and below the text. "imageVisible" defaults to false here,
      // whereas isImageVisible defaults to true.
      int textHeight = fm.getHeight() + 2;
      Boolean b = (Boolean) getEffectiveStylePropertyValue("imageVisible", Boolean.FALSE);
      if (b != null && b.booleanValue()) {
         Dimension d = getEffectiveImageSize();
         return Math.max(textHeight, d.height);
      }
      return textHeight;
   }

   int getPreferredWidth(Graphics g) {
      String str = getDisplayedText();
      FontMetrics fm = g.getFontMetrics(getEffectiveFont());
      int width = fm.stringWidth(str != null ? str : "");
      IconInterface icon = isImageVisible() ? getIcon() : null;
      if (icon != null) {
         width += getEffectiveImageSize().width;
         Integer tg = (Integer) getEffectiveStylePropertyValue("textGap", null);
         if (tg != null) {
            width += tg.intValue();
         }
      }

      Integer tp = (Integer) getEffectiveStylePropertyValue("textPad", null);
      if (tp != null) {
         if (tp.intValue() != 0) {
            width += tp.intValue();
         }
      }
      return width;
   }

   int getTextX() {
      return getTextX(isImageVisible() ? getIcon() : null);
   }

   int getTextX(IconInterface icon) {
      int x = 0;
      if (icon != null) {
         Dimension imageSize = getEffectiveImageSize();
         Integer tg = (Integer) getEffectiveStylePropertyValue("textGap", null);
         if (tg != null) {
            x += tg.intValue();
         }
         x += imageSize.width;
      }
      Integer tp = (Integer) getEffectiveStylePropertyValue("textPad", null);
      if (tp != null) {
         if (tp.intValue() != 0) {
            // Half of the text pad goes before the text, while getPreferredWidth adds the whole
            // pad, which centres the text within the padding.
            x += tp.intValue() / 2;
         }
      }
      return x;
   }

   int getTextY(FontMetrics fm) {
      // The text is centred vertically in the node, then moved down by the ascent because
      // drawString takes a baseline. For example, a height of 20 with a font height of 14 and
      // ascent 11 gives 3 + 11 = 14.
      int y = (getHeight() - fm.getHeight()) / 2;
      y += fm.getAscent();
      return y;
   }

   NodeView getVisibleNodeChild(int index) {
      int childCount, cnt;
      NodeView nv;
      int i;
      int numFound = -1;
      childCount = getNodeChildCount();
      // Both the model count and the fetched count are unknown, so children are fetched one at a
      // time until getNodeChild returns null. For example, index 1 with children hidden, shown,
      // shown returns the third child.
      if (childCount == -1 && _internalCount == -1) {
         i = -1;
         do {
            i++;
            nv = (NodeView) getNodeChild(i);
            if (nv == null) {
               return null;
            }
            if (nv.isVisible() && ++numFound == index) {
               return nv;
            }
         } while (true);
      }
      // With a known model count (_internalCount == -2) the model's count bounds the loop.
      // Otherwise _internalCount holds the number of children fetched before the model returned a
      // null child.
      cnt = _internalCount == -2 ? childCount : _internalCount;
      for (i = 0; i < cnt; i++) {
         nv = (NodeView) getNodeChild(i);
         if (nv.isVisible()) {
            if (++numFound == index) {
               return nv;
            }
         }
      }
      return null;
   }

   int getVisibleNodeChildCount() {
      int childCount, i, retCount;
      NodeView child;
      childCount = getNodeChildCount();
      // Zero and the unknown count (-1) are returned unchanged; otherwise hidden children are
      // subtracted.
      if (childCount <= 0) {
         return childCount;
      } else {
         retCount = childCount;
         for (i = 0; i < childCount; i++) {
            child = (NodeView) getNodeChild(i);
            if (child.isVisible() == false) {
               retCount--;
            }
         }
         return retCount;
      }
   }

   int getWidth() {
      return _width;
   }

   int getX() {
      return _x;
   }

   int getY() {
      return _y;
   }

   boolean isBeingEdited() {
      return treeView._editableNode != null && treeView._editableNode.getNodeView() == this;
   }

   boolean isCurrent() {
      return treeView.getCurrentNode() == this && treeView.hasFocus();
   }

   boolean isDragExpandEnabled() {
      return ((Boolean) getEffectiveStylePropertyValue("dragExpandEnabled", Boolean.TRUE))
         .booleanValue();
   }

   boolean isEditable() {
      // Nodes are editable if model is MutableNodeInterface and
      // if editable flag is true in effective property bag
      boolean b1 = getNode() instanceof MutableNodeInterface;
      boolean b2 = b1
         && ((Boolean) getEffectiveStylePropertyValue("editable", Boolean.FALSE))
            .booleanValue();
      return b2;
   }

   boolean isExpandedTextDisplayed() {
      return ((Boolean) getEffectiveStylePropertyValue("expandedTextDisplayed",
         Boolean.FALSE)).booleanValue();
   }

   boolean isImageVisible() {
      return ((Boolean) getEffectiveStylePropertyValue("imageVisible", Boolean.TRUE))
         .booleanValue();
   }

   boolean isLeafNodeVerificationEnabled() {
      return ((Boolean) getEffectiveStylePropertyValue(
         "leafNodeVerificationEnabled", Boolean.FALSE)).booleanValue();
   }

   boolean isSelectable() {
      return ((Boolean) getEffectiveStylePropertyValue("selectable", Boolean.TRUE))
         .booleanValue();
   }

   // Get cached model node leaf node status, requerying it from the model
   // if it was flagged as stale.
   boolean modelIsLeafNode() {
      // The flag is cleared before the model is queried; setExpanded calls back into
      // modelIsLeafNode through isExpanded, and the cleared flag stops that recursion.
      if (isFlagSet(NV_REQUERY_LEAF_NODE)) {
         unsetFlag(NV_REQUERY_LEAF_NODE);
         expandable = !nodeData.isLeafNode();
         if (!expandable) {
            if (isExpanded()) {
               setExpanded(false); // clear expanded flag, or else the tree
                                   // will keep adding subnodes
            }
         }
      }
      return !expandable;
   }

   /**
    * Sub-bags are merged in the same priority order used by getEffectiveStylePropertyValue. Which
    * entry wins on a duplicate key depends on how merge treats existing keys.
    */
   void onGetEffectiveStylePropertyBag(String propertyID, PropertyBagInterface bag) {
      StaticPropertyBagInterface nodeStyle = getNodeStyle();
      if (nodeStyle != null && nodeStyle.containsKey(propertyID)) {
         bag.merge((StaticPropertyBagInterface) nodeStyle.get(propertyID));
      }
      nodeStyle = getModelStyle();
      if (nodeStyle != null && nodeStyle.containsKey(propertyID)) {
         bag.merge((StaticPropertyBagInterface) nodeStyle.get(propertyID));
      }
      StaticDictionaryInterface sdi = treeView.getNodeTypeStyles(); 
      if(sdi != null && sdi.containsKey(getNodeType())) {         
         nodeStyle = (StaticPropertyBagInterface) sdi.get(getNodeType());
         if (nodeStyle != null && nodeStyle.containsKey(propertyID)) {
            bag.merge((StaticPropertyBagInterface) nodeStyle.get(propertyID));
         } 
      }
      if(_nodeTypes != null) {
         int cnt=_nodeTypes.length;
         for(int i=0;i<cnt;i++) {
            if(sdi != null && sdi.containsKey(_nodeTypes[i])) {
               nodeStyle=(StaticPropertyBagInterface)sdi.get(_nodeTypes[i]);
               if(nodeStyle != null && nodeStyle.containsKey(propertyID)) {
                  bag.merge((StaticPropertyBagInterface)nodeStyle.get(propertyID));
               }
            }
         }
      }
      nodeStyle = getDefaultNodeStyle();
      if (nodeStyle != null && nodeStyle.containsKey(propertyID)) {
         bag.merge((StaticPropertyBagInterface) nodeStyle.get(propertyID));
      }
      nodeStyle = getModelDefaultStyle();
      if (nodeStyle != null && nodeStyle.containsKey(propertyID)) {
         bag.merge((StaticPropertyBagInterface) nodeStyle.get(propertyID));
      }
      NodeView parent = this;
      while ((parent = parent.getParent()) != null) {
         nodeStyle = parent.getDefaultNodeStyle();
         if (nodeStyle != null && nodeStyle.containsKey(propertyID)) {
            bag.merge((StaticPropertyBagInterface) nodeStyle.get(propertyID));
         }
         nodeStyle = parent.getModelDefaultStyle();
         if (nodeStyle != null && nodeStyle.containsKey(propertyID)) {
            bag.merge((StaticPropertyBagInterface) nodeStyle.get(propertyID));
         }
      }
      nodeStyle = treeView.getDefaultNodeStyle();
      if (nodeStyle != null && nodeStyle.containsKey(propertyID)) {
         bag.merge((StaticPropertyBagInterface) nodeStyle.get(propertyID));
      }
      nodeStyle = treeView._modelDefaultNodeStyle;
      if(nodeStyle != null && nodeStyle.containsKey(propertyID)) {
         bag.merge((StaticPropertyBagInterface)nodeStyle.get(propertyID));
      }
   }

   void onPaintBackground(Graphics g, int width, int height) {
      Color c = (Color) getEffectiveStylePropertyValue("backgroundColor", null);
      if (c == null) {
         c = treeView.getBackground();
      }
      if (c != null && treeView.isOpaque()) {
         g.setColor(c);
         g.fillRect(0, 0, getWidth(), getHeight());
      }
      // The selection background covers only the cue area, not the image; it is not painted while
      // the node is being edited.
      if (isSelected() && !isBeingEdited()) {
         c = (Color) getEffectiveStylePropertyValue("selectedBackgroundColor", c);
         if (c != null) {
            Rectangle r = getCurrentCueBounds(null);
            g.setColor(c);
            g.fillRect(r.x, r.y, r.width, r.height);
         }
      }
   }

   // paint the background of the node and of the editor area
   void onPaintBackground(Graphics g, Graphics g2, int width, int height) {
      Color c = (Color) getEffectiveStylePropertyValue("backgroundColor", null);
      if (c == null) {
         c = treeView.getBackground();
      }
      if (c != null && treeView.isOpaque()) {
         g.setColor(c);
         g.fillRect(0, 0, getWidth(), getHeight());
         g2.setColor(c);
         g2.fillRect(0, 0, width, height);
      }
   }

   void onPaintBorder(Graphics g, int width, int height) {
      Rectangle curCue = getCurrentCueBounds(null);
      if (!isBeingEdited()) {
         if (isCurrent()) {
            paintSelectionBorder(curCue, g);
         }
      } else {
         // While the node is being edited, the border wraps the editor's width rather than the
         // node's.
         BaseBorder.paintBorder(g, 0, 0, treeView._editableNode.getWidth(),
            curCue.height, Color.black, Color.black,
            2, 1, 5, 15);
      }
   }

   void onPaintForeground(Graphics g, int width, int height) {
      IconInterface icon = isImageVisible() ? getIcon() : null;
      if (icon != null) {
         Dimension imageSize = getEffectiveImageSize();
         {
            int imgHeight = imageSize.height;
            int x = 0;
            // The image is centred vertically. An odd difference rounds down, so for example 21 -
            // 16 gives y = 2.
            int y = getHeight() - imageSize.height;
            if (y != 0) {
               y = y / 2;
            }
            icon.paint(treeView, g, x, y, imageSize.width, imageSize.height);
         }
      }
      if (isBeingEdited()) {
         return;
      }

      Color c = null;
      if (isSelected()) {
         c = (Color) getEffectiveStylePropertyValue("selectedForegroundColor", null);
      }
      if (c == null) {
         c = (Color) getEffectiveStylePropertyValue("foregroundColor", null);
         if (c == null) {
            c = treeView.getForeground();
         }
      }
      g.setColor(c);

      String text = getDisplayedText();
      if (text != null) {
         g.setFont(getEffectiveFont());
         g.drawString(text, getTextX(icon), getTextY(g.getFontMetrics()));
      }
   }

   void paint(Graphics g) {
      int cx = getX();
      int cy = getY();
      int cw = getWidth();
      int ch = getHeight();
      // Each node paints into its own clipped context at its position, so the paint helpers can
      // use coordinates starting at zero.
      Graphics cg = g.create(cx, cy, cw, ch);
      Graphics cg2 = null;
      try {
         if (isBeingEdited()) {
            // get the actual width of the content of cell
            // when editor opens this may not be
            // the same as length of node text
            Rectangle cueBounds = getCurrentCueBounds(null);
            // Asking for the preferred width first updates the editor's width before it is read
            // for the editing area.
            treeView._editableNode.getPreferredWidth(g);
            int editorWidth = treeView._editableNode.getWidth();
            // make the new graphics context associated with
            // the content of the cell to paint the cue in
            // only this node using the nodes font
            cg2 = g.create(cueBounds.x + cx, cueBounds.y + cy, editorWidth,
               cueBounds.height);
            // paint the background
            onPaintBackground(cg, cg2, editorWidth, cueBounds.height);
            // paint the node image
            onPaintForeground(cg, cw, ch);
            // paint the editing layout (text field)
            treeView._editableNode.paint(cg2);
            onPaintBorder(cg2, cw, ch);
         } else {
            onPaintBackground(cg, cw, ch);
            onPaintForeground(cg, cw, ch);
            onPaintBorder(cg, cw, ch);
         }
      } catch (Exception ex) {
         ex.printStackTrace();
         return;
      } finally {
         cg.dispose();
         if (cg2 != null)
            cg2.dispose();
      }
   }

   boolean processKeyEvent(KeyEvent event) {
      // This dereferences treeView._editableNode without a null check, so it relies on an editor
      // having been created before any key event arrives.
      if (treeView._editableNode.getNodeView() == this) {
         treeView._editableNode.processKeyEvent(event);
      }
      return true;
   }

   boolean processMouseEvent(MouseEvent event) {
      if (treeView._editableNode.getNodeView() == this) {
         Rectangle cueBounds = getCurrentCueBounds(null);
         cueBounds.x += getX();
         cueBounds.y += getY();
         // use the editor's width for the hit test
         // and not the node's string width
         cueBounds.width = treeView._editableNode.getWidth();
         if (cueBounds.contains(event.getPoint())) {
            // send the mouse click to editing component
            // we avoided re- creation of a mouse event
            // by translating the point
            event.translatePoint(-cueBounds.x, -cueBounds.y);
            treeView._editableNode.processMouseEvent(event);
            return true;
         }
      }
      return false;
   }

   boolean processMouseMotionEvent(MouseEvent event) {
      if (treeView._editableNode.getNodeView() == this) {
         // Since the beginning of the editor is aligned with
         // beginning of the text label we check to see if the
         // point is between the editor's beginning and the beginning
         // of the node. If so, then don't send the event
         // along to the editor
         Rectangle cueBounds = getCurrentCueBounds(null);
         // the leading region spans from the node's x offset
         // to the beginning of the text
         cueBounds.width = cueBounds.x;
         cueBounds.x = getX();
         cueBounds.y = getY();
         // if in the leading region in between don't send
         // the event along, return true to terminate
         // processing
         if (cueBounds.contains(event.getPoint())) {
            return true;
         }
         cueBounds = getCurrentCueBounds(null);
         cueBounds.x += getX();
         cueBounds.y += getY();
         cueBounds.width = treeView._editableNode.getWidth();
         if (cueBounds.contains(event.getPoint())) {
            // send the mouse event to editing component
            // we avoided re- creation of a mouse event
            // by translating the point
            event.translatePoint(-cueBounds.x, -cueBounds.y);
            treeView._editableNode.processMouseMotionEvent(event);
            return true;
         }
      }
      return false;
   }

   void remeasure(Graphics g, boolean force) {
      // Measurement is skipped unless text, icons or state changed, or a remeasure is forced. The
      // cached image size is dropped, because styles or icons may have changed.
      if (!_resized && !force)
         return;
      // reset the effective image size upon resize
      _resized = false;
      _effectiveImageSize = null;
      int height = getPreferredHeight(g);
      setHeight(height);
      int width = getPreferredWidth(g);
      setWidth(width);
   }

   void setBounds(int x, int y, int width, int height) {
      _x = x;
      _y = y;
      _width = width;
      _height = height;
   }

   void setDisplayedText(String text) {
      if (isExpandedTextDisplayed()) {
         setNodeExpandedText(text);
      } else {
         setNodeText(text);
      }
   }

   void setEditable(boolean newValue) {
      if (!isEditable()) {
         // if the node was not editable don't let it become so
         return;
      }
      if (treeView._editableNode == null && newValue) {
         treeView._editableNode = new NodeViewTextEditor();
      }
      // Ending an edit first writes the editor's text to the model. If that fails, editing stays
      // active with all text selected, and neither the rename-ending notice nor the event is sent.
      if (!newValue && treeView._editableNode != null) {
         try {
            // update the node associated with the editor
            treeView._editableNode.applyText();
         } catch (Exception ex) {
            Object objErrHandler = getEffectiveStylePropertyValue(
               "errorHandler", null);
            if (objErrHandler != null
               && objErrHandler instanceof ErrorHandlerInterface) {
               ErrorHandlerInterface errHandler = (ErrorHandlerInterface) objErrHandler;
               String msg;
               msg = ex.getMessage();
               if (msg == null)
                  msg = ex.toString();
              
            } else
               ex.printStackTrace();
            // don't stop editing if saving into the model failed;
            // select the text so the user can fix it
            treeView._editableNode.selectAll();
            return;
         }
      }
      // The rename-starting notice comes before the editor is attached, and the rename-ending
      // notice after it is detached.
      if (newValue)
         treeView.noteNodeRenameStarting(this);
      if (treeView._editableNode != null)
         treeView._editableNode.setNodeView(newValue ? this : null);
      if (!newValue)
         treeView.noteNodeRenameEnding(this);
      firePropertyChange("editing", (newValue) ? Boolean.FALSE : Boolean.TRUE,
         (newValue) ? Boolean.TRUE : Boolean.FALSE);
      // repaint the tree view
      treeView.repaint();
   }

   void setFullyExpanded(boolean expand) {
      setFullyExpanded(expand, false);
   }

   void setFullyExpanded(boolean expand, boolean expandHiddenNodes) {
      if (modelIsLeafNode()) {
         return;
      }
      setExpanded(expand);
      // Returns when the tree view vetoed the change, leaving the subtree untouched.
      if (expand ^ isExpanded()) // the expanded state could not be changed
      {
         return;
      }
      NodeView nv;
      int cnt = this.getNodeChildCount();
      // With both counts unknown, the children are walked until getNodeChild returns null.
      // Otherwise the loop runs up to the model count or up to the known fetched count.
      if (cnt == -1 && (cnt = _internalCount) == -1) {
         int i = 0;
         nv = (NodeView) this.getNodeChild(i);
         while (nv != null) {
            if (nv.isVisible() || expandHiddenNodes) {
               nv.setFullyExpanded(expand);
            }
            nv = (NodeView) this.getNodeChild(++i);
         }
      } else {
         for (int i = 0; i < cnt; i++) {
            nv = (NodeView) this.getNodeChild(i);
            if (nv != null && (nv.isVisible() || expandHiddenNodes)) {
               nv.setFullyExpanded(expand);
            }
         }
      }
   }

   void setHeight(int height) {
      setBounds(_x, _y, _width, height);
   }

   void setModelDefaultStyle(StaticPropertyBagInterface style) {
      if (_pbagListener == null) {
         _pbagListener = new PropertyBagListener();
      }
      // The listener is moved from the old bag to the new one, so that changes to the previous
      // model style no longer resize this node.
      if (_modelDefaultNodeStyle != null) {
         _modelDefaultNodeStyle.removePropertyBagChangedListener(_pbagListener);
         _modelDefaultNodeStyle = null;
      }
      _modelDefaultNodeStyle = style;
      if (_modelDefaultNodeStyle != null) {
         _modelDefaultNodeStyle.addPropertyBagChangedListener(_pbagListener);
      }
   }

   void setModelStyle(StaticPropertyBagInterface style) {
      if (_pbagListener == null) {
         _pbagListener = new PropertyBagListener();
      }
      if (_modelNodeStyle != null) {
         _modelNodeStyle.removePropertyBagChangedListener(_pbagListener);
         _modelNodeStyle = null;
      }
      _modelNodeStyle = style;
      if (_modelNodeStyle != null) {
         _modelNodeStyle.addPropertyBagChangedListener(_pbagListener);
      }
   }

   void setNodeExpandedText(String newValue) {
      // Editing requires both a MutableNodeInterface model and an effective "editable" style of
      // true; otherwise the call throws.
      if (!isEditable()) {
         throw new IllegalStateException(RB.getStringResource(RB_KEY,
            "notMutableNodeInterface.ex.txt"));
      }
      if (getNode() instanceof MutableNodeInterface) {
         ((MutableNodeInterface) getNode()).setNodeExpandedText(newValue);
      }
      // The cache is updated only when the model's echo through propertyChange has not already set
      // the new value.
      if (com.ralnoro.util.Util.unequal(getNodeExpandedText(), newValue)) {
         internalSetNodeExpandedText(newValue);
      }
   }

   void setNodeText(String newValue) {
      if (!isEditable()) {
         throw new IllegalStateException(RB.getStringResource(RB_KEY,
            "notMutableNodeInterface.ex.txt"));
      }
      if (getNode() instanceof MutableNodeInterface) {
         ((MutableNodeInterface) getNode()).setNodeText(newValue);
      }
      // The same as for the expanded text: the cache is written only when the model's change event
      // has not already done so.
      if (com.ralnoro.util.Util.unequal(getNodeText(), newValue)) {
         internalSetNodeText(newValue);
      }
   }

   void setWidth(int width) {
      if (width != getWidth()) {
         setBounds(_x, _y, width, _height);
      }
   }

   void setX(int x) {
      setBounds(x, _y, _width, _height);
   }

   void setY(int y) {
      setBounds(_x, y, _width, _height);
   }

   boolean isFlagSet(int flag) {
      return (_flags & flag) != 0;
   }

   void setFlag(int flag) {
      _flags |= flag;
   }

   void unsetFlag(int flag) {
      _flags &= ~flag;
   }
}
