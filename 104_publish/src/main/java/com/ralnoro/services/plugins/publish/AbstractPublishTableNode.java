package com.ralnoro.services.plugins.publish;

import com.ralnoro.console.plugins.CustomTableColumnInterface;
import com.ralnoro.console.plugins.CustomTableInterface;
import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.GenericCustomTableView;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;

/**
 * A PublishNode that has a table (JTable) of the publishing items it contains.
 * A generic table customview object is created by default if super.getCustomView() 
 * is called.
 */
public abstract class AbstractPublishTableNode extends AbstractPublishNode {
   /**
    * Items are kept in the same order as the child nodes, so a child's index is also its row index
    * in the table.
    */
   protected Vector<PublishingElement> _itemList = new Vector<PublishingElement>();
   protected GenericCustomTableView m_tableView;
   protected static final String PREFERENCE_KEY =  "Publish.CategoryCustomTable";
   CustomTableColumnInterface[] columnModels;

   /**
    * Constructs an AbstractPublishTableNode.
    *     
    * @param plugin         the TreePlugin
    * @param nodeLabel      the label of this tree node
    * @param numChildNodes  the number of child nodes
    * @param metadataTypes  the MDObjectType descriptions that can live under this node
    * @throws MdException general Metadata exception
    */
   protected AbstractPublishTableNode(
         PluginNavigationInterface plugin,
         String nodeLabel,
         int numChildNodes,
         String[] metadataTypes) throws MdException {
      super(plugin, nodeLabel, numChildNodes, metadataTypes);
      setHasTabularData(true);  // the node does have tabular data
   }

   /**
    * Constructs an AbstractPublishTableNode.
    *     
    * @param plugin         the TreePlugin
    * @param nodeLabel      the label of this tree node
    * @param numChildNodes  the number of child nodes
    * @param metadata       the metadata of this node
    * @param metadataTypes  the MDObjectType descriptions that can live under this node
    * @throws MdException general Metadata exception
    */
   public AbstractPublishTableNode(
         PluginNavigationInterface plugin,
         String nodeLabel,
         int numChildNodes,
         MetadataInterface metadata,
         String[] metadataTypes) throws MdException {
      super(plugin, nodeLabel, numChildNodes, metadata, metadataTypes);
      setHasTabularData(true);  // the node does have tabular data
   }

   /**
    * Constructs an AbstractPublishTableNode.
    *
    * @param plugin         the TreePlugin
    * @param nodeLabel      the label of this tree node
    * @param numChildNodes  the number of child nodes
    * @param repository     the repository to use
    * @param metadataTypes  the MDObjectType descriptions that can live under this node
    * @throws MdException general Metadata exception
    */
   public AbstractPublishTableNode(PluginNavigationInterface plugin,
         String nodeLabel,
         int numChildNodes,
         RepositoryInterface repository,
         String[] metadataTypes) throws MdException {
        super(plugin, nodeLabel, numChildNodes, repository, metadataTypes);
        setHasTabularData(true);  // the node does have tabular data
   }

   /**
    * This is always null because the rows come from the custom table view built in getCustomView,
    * not from a list model.
    */
   final public TableModelInterface getListViewData() {
      return null;
   }

   public CustomViewInterface getCustomView() {
      if (m_tableView != null) {
         return m_tableView;
      }
      // An empty item list triggers a refresh to fill it before the table is built. A node with no
      // items still gets a table, with zero rows.
      if (_itemList.size() == 0) {
         // force generation of items.
         refresh();
      }
      // The table is built once and cached in m_tableView. Later item changes reach it through
      // refreshCustomTable, not through a rebuild.
      setCustomTableView();
      return m_tableView;
   }

   protected void setCustomTableView() {
      if (null == _itemList) {
         // if there are no items, we don't have a custom view.
         return;
      }
      // The row count is read once here. Later inserts and removals pass the new count in
      // refreshCustomTable.
      m_tableView = new GenericCustomTableView(this, getColumnModels(), _itemList.size(), PREFERENCE_KEY);
      ((CustomTableInterface) m_tableView.getComponent()).setAutoResizeMode(0);
   }

   protected abstract CustomTableColumnInterface[] createColumnModels();

   /**
    * The child is appended at the end of the child list. The item is then inserted at the index
    * the child actually got, so rows keep the order of the children.
    */
   protected void addChildNode(javax.swing.tree.MutableTreeNode child) throws IllegalArgumentException {
      List childNodes = getChildNodes();
      int insertIndex = childNodes.size();
      addChildNode(child, insertIndex);

      // add a category item to the item list also.
      insertItem((AbstractPublishNode) child, getIndex(child));
   }

   /*
    * @see com.ralnoro.console.plugins.AbstractNode#removeNode(javax.swing.tree.MutableTreeNode)
    */
   public void removeNode(MutableTreeNode node) {
      // An index of -1 means the node is not a child, and the call does nothing.
      int index = getIndex(node);
      if (index > -1) {
         removeNode(index);
      }
   }

   public void removeNode(final int index) {
      // The node and its item are removed at the same index, which keeps the two lists aligned.
      super.removeNode(index);
      removeItem(index);
   }

   /**
    * This removes the item by equality rather than by index. It only removes anything when the
    * node is an AbstractPublishNode with a non-null element item.
    */
   public void remove(MutableTreeNode node) {
      int index = getIndex(node);
      super.remove(index);
      if (node instanceof AbstractPublishNode) {
         PublishingElement item = ((AbstractPublishNode) node).getElementItem();
         if (item != null) {
            removeItem(item);
         }
      }
   }

   /**
    * Inserts an item into the array of items managed by this nmode.
    */
   protected void insertItem(final AbstractPublishNode node, int index) {
      insertItem(node.getElementItem(), index);
   }

   /**
    * The index must be between 0 and the current size, or Vector throws
    * ArrayIndexOutOfBoundsException.
    */
   protected void insertItem(PublishingElement elementItem, int index) {
      // add a category item to the item list also.
      _itemList.add(index, elementItem);
      refreshCustomTable();
   }

   /**
    * Removes the item at the given index if possible.
    * @param index The index of the item
    * @return The removed PublishingElement object, if one existed at the given index.
    * Null if the index is negative.
    */
   public final Object removeItem(int index) {
      Object item = null;

      // A negative index returns null. An index at or past the size throws
      // ArrayIndexOutOfBoundsException from the Vector.
      if (index > -1) {
         item = _itemList.remove(index);
         refreshCustomTable();
      }

      return item;
   }

   /**
    * Removes the item from the itemList if it exists.
    * Note: remove(int) is more efficient.
    * @param item PublishingElement to remove.
    * @return The removed PublishingElement object.
    * Null if item was not found.
    */
   public final Object removeItem(Object item) {
      Object removedItem = null;
      // Only the first equal item is removed; duplicates further down stay in the list.
      int index = _itemList.indexOf(item);
      if (index > -1) {
         removedItem = removeItem(index);
      }
      return removedItem;
   }

   protected int getItemCount() {
      return _itemList == null ? 0 : _itemList.size();
   }
   
   
   /**
    * Overriding the super implementation in AbstractPublishNode to add removal of all items from the itemList.
    */
   protected void removeChildNodes() {
      // The table view is not refreshed here, so it keeps its old row count until
      // refreshCustomTable is called.
      super.removeChildNodes();
      if (_itemList.size() > 0) {
         _itemList.clear();
      }
   }

   public void MdObjectsDeleted(MdFactoryEvent mdFactoryEvent) {
      super.MdObjectsDeleted(mdFactoryEvent);
      try {
         String[] metadataIDs = mdFactoryEvent.getObjectIDs();
         int numIDs = metadataIDs.length;
         // The IDs go into a set so each item check is a constant-time lookup.
         Set<String> metadataIDSet = new HashSet<String>(numIDs);
         for (int i = 0; i < numIDs; i++) {
            metadataIDSet.add(metadataIDs[i]);
         }
         // The loop walks a copy because removeItem changes _itemList while it runs.
         Iterator<Object> iter = (new ArrayList<Object>(_itemList)).iterator();
         Object o = null;
         PublishingElement pubElement = null;
         MetadataInterface metadata = null;
         String metadataID = null;
         while (iter.hasNext()) {
            o = iter.next();
            metadataID = null;
            try {
               // An entry that is not a PublishingElement is treated as an AbstractPublishNode
               // instead. Any other type throws ClassCastException out of this method.
               pubElement = (PublishingElement) o;
               metadata = pubElement.getMetadata();
               if (metadata != null) {
                  metadataID = metadata.getReposId();
               }
            } catch (ClassCastException e) {
               metadataID = ((AbstractPublishNode) o).getMetadataID();
            }
            // Items with no metadata, or no ID, are never removed here.
            if (metadataID != null && metadataIDSet.contains(metadataID)) {
               // Found one, remove it:
               removeItem(o);
            }
         }
      } catch (RemoteException e) {
         Workspace.handleRemoteException(e);
      }
   }

   /**
    * Causes the custom view object to refresh its contents
    */
   public void refreshCustomTable() {
      // Before getCustomView has run there is no table to update, and the call does nothing.
      if (null == m_tableView) {
         // no table yet. refresh will force its creation later as needed.
         return;
      }
      CustomTableInterface ctab = (CustomTableInterface) m_tableView.getComponent();
      ctab.refresh(getColumnModels(), _itemList.size());
   }

   public CustomTableColumnInterface[] getColumnModels() {
      // The column models are created once on first use and reused by every later refresh.
      if (columnModels == null) {
         columnModels = createColumnModels();
      }
      return columnModels;
   }
}
