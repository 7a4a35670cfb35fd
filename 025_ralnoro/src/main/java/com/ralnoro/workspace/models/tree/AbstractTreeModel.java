/*
 * Keeps a Swing tree of metadata objects in step with repository changes. The constructor sets up
 * a node factory, an object filter and a comparator, then registers one listener with the metadata
 * factory and one with the change-management manager. Their callbacks send maps of created,
 * deleted or modified objects to addCreatedObjects, removeDeletedObjects and
 * updateModifiedObjects. Those methods look each object up on the server, find matching nodes by
 * ID with a breadth-first search, and insert, remove or refresh them; insertions and removals
 * always run on the event dispatch thread. New or changed nodes are then handed to the registered
 * IconDecoratorListeners, and dispose unregisters the listeners installed at construction.
 */
package com.ralnoro.workspace.models.tree;

import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.changemanagement.CMEvent;
import com.ralnoro.workspace.changemanagement.CMEventListener;
import com.ralnoro.workspace.changemanagement.CMListenerManager;
import com.ralnoro.workspace.models.IMetadataTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Abstract base class for ITreeModel's.
 */
public abstract class AbstractTreeModel extends DefaultTreeModel implements ITreeModel
{
   /**
    * Shared template for every browse query, filled once by the static block;
    * getSimpleBrowseObject copies its template and flags into a new Filter on each call instead of
    * searching with this object.
    */
   protected static final Filter m_browseFilter = new Filter();

   static
   {
      String sOMRTemplate = "<Templates><Root Name=\"\" PublicType=\"\" ChangeState=\"\" LockedBy=\"\" /></Templates>";
      int    iOMRFlags = -2147483628;

      m_browseFilter.setOMRTemplate(sOMRTemplate);
      m_browseFilter.setOMRFlags(iOMRFlags);
   }

   private UserContextInterface m_userContext;

   private ITreeNodeFactory m_nodeFactory;

   protected ISimpleObjectFilter m_nodeFilter;

   protected IMetadataTypeFilter m_eventFilter;

   /**
    * Orders siblings under sorted parents; the binary search in addChild is only correct if this
    * ordering agrees with the order the existing children are already in.
    */
   protected Comparator m_comparator;

   /**
    * Server used for browse searches; it is only assigned when a user context is given, so it
    * stays null otherwise.
    */
   protected ServerInterface m_server;

   /** Indicates whether an update operation is currently in progress. */
   protected boolean m_bUpdateInProgress;

   private MdFactoryListener m_mdFactoryListener;

   private CMEventListener m_CMEventListener;

   public AbstractTreeModel(UserContextInterface userContext, ITreeNode root)
   {
      // Passing true makes the model ask each node's allowsChildren flag to decide leaf status,
      // and updateNode keeps that flag current through doesNodeAllowChildren.
      super(root, true);
      m_userContext = userContext;
      // These create hooks run inside the constructor, so a subclass override runs before that
      // subclass's own field initialisers have run.
      m_nodeFactory = createDefaultNodeFactory();
      m_nodeFilter = createDefaultNodeFilter();
      m_comparator = createDefaultComparator();

      // If userContext is null then we should handle that.
      try
      {
         if(m_userContext != null)
         {
            m_server = m_userContext.getAuthServer();
         }
         // Listeners are installed even without a user context; a RemoteException here is reported
         // and leaves the model built but not receiving change events.
         installListeners();
      }
      catch (ServiceException ex)
      {
         MessageUtil.displayServiceExceptionMessage(ex);
      }
      catch (RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
      }
   }

   public UserContextInterface getUserContext()
   {
      return m_userContext;
   }

   protected ITreeNodeFactory createDefaultNodeFactory()
   {
      return new cDefaultTreeNodeFactory();
   }

   protected ISimpleObjectFilter createDefaultNodeFilter()
   {
      return new cDefaultTreeNodeFilter();
   }

   protected Comparator createDefaultComparator()
   {
      return new TreeNodeComparator(0);
   }

   protected MdFactoryListener createMdFactoryListener()
   {
      return new cMdFactoryListener();
   }
   
   public void addIconDecoratorListener(IconDecoratorListener lsnr)
   {
      // Stored in the listenerList inherited from DefaultTreeModel under the IconDecoratorListener
      // key, so fireDecorateIcons can fetch just these listeners and not the tree model listeners.
      listenerList.add(IconDecoratorListener.class, lsnr);
   }

   public void removeIconDecoratorListener(IconDecoratorListener lsnr)
   {
      listenerList.remove(IconDecoratorListener.class, lsnr);
   }

   /**
    * The listener instances are kept in fields so uninstallListeners can remove exactly the
    * objects that were added.
    */
   protected void installListeners() throws RemoteException
   {
      m_mdFactoryListener = createMdFactoryListener();
      Workspace.getMdFactory().addMdFactoryListener(m_mdFactoryListener);

      m_CMEventListener = createCMEventListener();
      CMListenerManager.getInstance().addChangeListener(m_CMEventListener);
   }

   protected void uninstallListeners() throws RemoteException
   {
      Workspace.getMdFactory().removeMdFactoryListener(m_mdFactoryListener);
      CMListenerManager.getInstance().removeChangeListener(m_CMEventListener);
   }

   /**
    * The factory and change manager hold references to this model's listeners until this runs, so
    * events keep arriving after the tree is discarded unless dispose is called.
    */
   public void dispose()
   {
      try
      {
         uninstallListeners();
      }
      catch (RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
      }
   }

   public boolean isUpdateInProgress()
   {
      return m_bUpdateInProgress;
   }

   protected CMEventListener createCMEventListener()
   {
      return new cCMEventListener();
   }

   public ITreeNodeFactory getNodeFactory()
   {
      return m_nodeFactory;
   }

   public void setNodeFactory(ITreeNodeFactory nodeFactory)
   {
      m_nodeFactory = nodeFactory;
   }

   public ISimpleObjectFilter getNodeFilter()
   {
      return m_nodeFilter;
   }

   public void setNodeFilter(ISimpleObjectFilter nodeFilter)
   {
      m_nodeFilter = nodeFilter;
   }

   public IMetadataTypeFilter getEventFilter()
   {
      return m_eventFilter;
   }

   public void setEventFilter(IMetadataTypeFilter eventFilter)
   {
      m_eventFilter = eventFilter;
   }

   public Comparator getNodeComparator()
   {
      return m_comparator;
   }

   public void setNodeComparator(Comparator comparator)
   {
      m_comparator = comparator;
   }

   /**
    * Renames the specified node.
    */
   public void valueForPathChanged(TreePath path, Object value)
   {
      // The last path component must be an IDataTreeNode and the edited value a String, or the
      // casts throw; nodeChanged then tells views to repaint the renamed node.
      IDataTreeNode node = (IDataTreeNode)path.getLastPathComponent();
      node.rename((String)value);
      nodeChanged(node);
   }

   public boolean isValidObject(SimpleBrowseObject simpleObj)
   {
      // Folders bypass the node filter so the hierarchy stays navigable; only non-folder objects
      // are tested against m_nodeFilter.
      if(simpleObj.isAFolder())
      {
         return true;
      }
      return m_nodeFilter.accept(simpleObj);
   }

   public ITreeNode createNode(Object userObject)
   {
      if(userObject instanceof SimpleObject)
      {
         SimpleObject simpleObj = (SimpleObject)userObject;
         if(!(simpleObj instanceof SimpleBrowseObject))
         {
            // A plain SimpleObject lacks browse details, so it is fetched again from the server by
            // ID and metadata type before the factory builds the node.
            simpleObj = getSimpleBrowseObject(simpleObj.getID(),simpleObj.getMetadataType());
         }
         return m_nodeFactory.createNode((SimpleBrowseObject)simpleObj);
      }
      throw new IllegalArgumentException("Argument must be a SimpleObject.");
   }

   public void addChild(final ITreeNode newNode, final ITreeNode parentNode)
   {
      // Tree changes must happen on the event dispatch thread; any other thread re-enters this
      // method through invokeAndWait and blocks until the insertion has finished.
      if (SwingUtilities.isEventDispatchThread())
      {
         // The duplicate ID check is only made for a populated parent; an unpopulated parent
         // receives the node without it.
         if(parentNode.isPopulated())
         {
            if (newNode instanceof IDataTreeNode)
            {
               // If a child with the same ID is already present the call does nothing, so repeated
               // events for one object do not create a second node.
               if(doesDuplicateNodeExistInParent((IDataTreeNode)newNode,parentNode))
               {
                  return;
               }
            }
         }

         int iPosition;
         // Read before any insertion, so both the user-folder skip and the binary search work on
         // the current child list.
         final int nChildren = parentNode.getChildCount();

         // User folders always go to index 0, in front of every other child.
         if (newNode instanceof UserFolderTreeNode)
         {
            iPosition = 0;
         }
         else if (parentNode.isSorted())
         {
            // Example: with children [U1, U2, A, C] where U1 and U2 are user folders, the loop
            // below leaves iFirst at 2, so the search only compares against A and C.
            int iFirst = 0;
            // Skip past user folders.
            // This assumes that user folders precede all other objects.
            if(iFirst < nChildren)
            {
               ITreeNode childNode = (ITreeNode)parentNode.getChildAt(iFirst);
               while(childNode instanceof UserFolderTreeNode)
               {
                  if(++iFirst < nChildren)
                  {
                     childNode = (ITreeNode)parentNode.getChildAt(iFirst);
                  }
                  else
                  {
                     break;
                  }
               }
            }
   
            // Binary search for insertion point.
            int iLast = nChildren;
            // Example: children [U1, U2, A, C, E] and new node D, so iFirst=2 and iLast=5; mid 3
            // gives C<D so iFirst=4; mid 4 gives E>D so iLast=4; D is inserted at 4, between C and
            // E.
            while(iFirst < iLast)
            {
               int iPosition1 = (iFirst + iLast) / 2;
               ITreeNode childNode = (ITreeNode)parentNode.getChildAt(iPosition1);
               int iResult = m_comparator.compare(childNode, newNode);
               if(iResult > 0)
               {
                  iLast = iPosition1;
               }
               else if(iResult <= 0)
               {
                  // A node that compares equal moves the search right, so a new node goes after
                  // existing equal siblings.
                  iFirst = iPosition1 + 1;
               }
            }
            iPosition = iFirst;
         }
         else
         {
            // Unsorted parents always append the node after the last child.
            iPosition = nChildren;
         }

         // At this point we know which parent to attach node to and
         // where to position it.
         // Now attach the node to the parent so that proper events are triggered.
         //
         newNode.setTreeModel(this);
         // The model reference is set before insertion so the node can later expand through this
         // model; insertNodeInto fires the insertion event that views react to.
         insertNodeInto(newNode, parentNode, iPosition);
      }
      else
      {
         try
         {
            SwingUtilities.invokeAndWait(new Runnable()
            {
               public void run()
               {
                  addChild(newNode, parentNode);
               }
            });
         }
         catch (InterruptedException ex)
         {
            // An interrupted or failing insertion is only logged, so the caller cannot tell
            // whether the node was added.
            Workspace.getDefaultLogger().error("", ex);
         }
         catch (InvocationTargetException ex)
         {
            Workspace.getDefaultLogger().error("", ex);
         }
      }
   }

   public void removeChild(final ITreeNode childNode)
   {
      if (SwingUtilities.isEventDispatchThread())
      {
         // removeNodeFromParent fires the removal event first; dispose then clears the node's
         // model reference so it can no longer expand through this model.
         removeNodeFromParent(childNode);
         childNode.dispose();
      }
      else
      {
         try
         {
            SwingUtilities.invokeAndWait(new Runnable()
            {
               public void run()
               {
                  removeChild(childNode);
               }
            });
         }
         catch (InterruptedException ex)
         {
            Workspace.getDefaultLogger().error("", ex);
         }
         catch (InvocationTargetException ex)
         {
            Workspace.getDefaultLogger().error("", ex);
         }
      }
   }

   public void removeAllChildren(ITreeNode parentNode)
   {
      int nChildren = getChildCount(parentNode);

      // Removes from the last index down so each removal leaves the indexes of the children still
      // to be removed unchanged.
      for (int iChildren = nChildren - 1; iChildren >= 0; iChildren--)
      {
         // Each call goes through removeChild, so every child is disposed and the work is moved to
         // the event dispatch thread if needed.
         removeChild((ITreeNode)parentNode.getChildAt(iChildren));
      }
   }

   public List findNodes(String sFQID)
   {
      // Searches the whole tree; the root must be a DefaultMutableTreeNode for the cast to
      // succeed.
      return findNodes((DefaultMutableTreeNode)getRoot(), sFQID);
   }

   public List findNodes(DefaultMutableTreeNode startingNode, String sFQID)
   {
      ArrayList lNodes = new ArrayList();
      ITreeNode nodeCurrent;
      IDataTreeNode nodeData;
      Enumeration enumNodes;
      // The enumeration includes startingNode itself and every descendant; each must implement
      // ITreeNode for the cast below, and sFQID must not be null.
      enumNodes = startingNode.breadthFirstEnumeration();
      while(enumNodes.hasMoreElements())
      {
         nodeCurrent = (ITreeNode)enumNodes.nextElement();
         if(nodeCurrent instanceof IDataTreeNode)
         {
            nodeData = (IDataTreeNode)nodeCurrent;
            if(sFQID.equals(nodeData.getID()))
            {
               // All matches are collected, because one object can appear under several parents
               // and so have several nodes.
               lNodes.add(nodeCurrent);
            }
         }
      }

      return lNodes;
   }

   /**
    * The FQIDs and type names of the created objects will come in the Map.
    */
   protected void addCreatedObjects(Map objectsMap)
   {
      String sFQID;
      String sType;
      Iterator iterIDs;

      List lNewNodes = new ArrayList();
      // Only entries whose type passes the event filter go on to create nodes.
      Map filteredObjectsMap = filterEventObjects(objectsMap);
      iterIDs = filteredObjectsMap.keySet().iterator();
      while(iterIDs.hasNext())
      {
         sFQID = (String)iterIDs.next();
         sType = (String)filteredObjectsMap.get(sFQID);
         // One object can yield several nodes, one per populated parent returned for it by
         // findParentNodes.
         lNewNodes.addAll(addNode(sFQID, sType));
      }

      if(!lNewNodes.isEmpty())
      {
         ITreeNode[] aNewNodes = new ITreeNode[lNewNodes.size()];
         aNewNodes = (ITreeNode[])lNewNodes.toArray(aNewNodes);
         // Decorators are called once with all new nodes together, not once per object.
         fireDecorateIcons(aNewNodes);
      }      
   }

   protected void removeDeletedObjects(String[] aFQIDs)
   {
      // The flag covers the whole batch and is cleared in the finally block even if a removal
      // throws, so isUpdateInProgress is true only during this loop.
      m_bUpdateInProgress = true;
      boolean bNodesWereRemoved = false;
      try
      {
         String sFQID;
         List lNodes;
         Iterator iterNodes;
         ITreeNode node;

         for(int i = 0; i < aFQIDs.length; i++)
         {
            sFQID = aFQIDs[i];
            lNodes = findNodes(sFQID);
            iterNodes = lNodes.iterator();
            while(iterNodes.hasNext())
            {
               node = (ITreeNode)iterNodes.next();
               removeChild(node);
               bNodesWereRemoved = true;
            }
         }
      }
      finally
      {
         m_bUpdateInProgress = false;
         if (bNodesWereRemoved)
         {
            // When at least one node was removed, a single removal event is fired on the root with
            // empty index and child arrays after the batch.
            nodesWereRemoved((TreeNode)getRoot(), new int[0], new Object[0]);
         }
      }
   }

   protected void updateModifiedObjects(Map objectsMap)
   {
      String sFQID;
      String sType;
      Iterator iterIDs;
      List lNodes;
      Iterator iterNodes;
      ITreeNode node;

      List lModifiedNodes = new ArrayList();
      Map filteredObjectsMap = filterEventObjects(objectsMap);
      iterIDs = filteredObjectsMap.keySet().iterator();
      while(iterIDs.hasNext())
      {
         sFQID = (String)iterIDs.next();
         lNodes = findNodes(sFQID);
         // Existing nodes are refreshed in place; an object with no node is handled like a
         // creation, so a modification event can make an object appear in the tree.
         if(!lNodes.isEmpty())
         {
            iterNodes = lNodes.iterator();
            while(iterNodes.hasNext())
            {
               node = (ITreeNode)iterNodes.next();
               if(node instanceof IDataTreeNode)
               {
                  updateNode((IDataTreeNode)node);
                  lModifiedNodes.add(node);
               }
            }
         }
         else
         {
            sType = (String)filteredObjectsMap.get(sFQID);
            lModifiedNodes.addAll(addNode(sFQID, sType));
         }
      }

      if(!lModifiedNodes.isEmpty())
      {
         ITreeNode[] aModifiedNodes = new ITreeNode[lModifiedNodes.size()];
         aModifiedNodes = (ITreeNode[])lModifiedNodes.toArray(aModifiedNodes);
         fireDecorateIcons(aModifiedNodes);
      }
   }

   /**
    * Filters out the events that are for objects that are not supposed to be
    * represented in this tree model.
    * @param objectsMap A Map containing String FQIDs as keys and String types
    * as values.
    * @return A Map containing the objects that passed the filter.
    */
   protected Map filterEventObjects(Map objectsMap)
   {
      // With no event filter the caller's map is returned itself, not a copy.
      if(m_eventFilter == null)
      {
         return objectsMap;
      }
      // The map is copied so that removing rejected entries through the iterator leaves the
      // caller's map unchanged; for example {A=Table, B=Tree} with a filter accepting only Table
      // yields {A=Table}.
      Map filteredObjectsMap = new HashMap(objectsMap);
      Iterator iterEntry = filteredObjectsMap.entrySet().iterator();
      Map.Entry entry;
      while(iterEntry.hasNext())
      {
         entry = (Map.Entry)iterEntry.next();
         if(!m_eventFilter.accept((String)entry.getValue()))
         {
            iterEntry.remove();
         }
      }
      return filteredObjectsMap;
   }

   /**
    * @return A List containing the ITreeNodes that represent the added object.
    */
   private List addNode(String sFQID, String sType)
   {
      SimpleBrowseObject simpleObj;
      List lParentNodes;
      Iterator iterParents;
      ITreeNode parentNode;
      ITreeNode newNode;

      List lNewNodes = new ArrayList();
      simpleObj = getSimpleBrowseObject(sFQID, sType);
      // An object the server cannot find, or one rejected by isValidObject, produces no nodes and
      // an empty list.
      if(simpleObj == null || !isValidObject(simpleObj))
      {
         return lNewNodes;
      }
      // A null parent list gives no nodes; unpopulated parents are skipped, and each populated
      // parent gets a node of its own, since one node instance can only have one parent.
      lParentNodes = findParentNodes(simpleObj);
      if(lParentNodes != null)
      {
         iterParents = lParentNodes.iterator();
         while(iterParents.hasNext())
         {
            parentNode = (ITreeNode)iterParents.next();
            if(parentNode.isPopulated())
            {
               newNode = createNode(simpleObj);
               addChild(newNode, parentNode);
               lNewNodes.add(newNode);
            }
         }
      }
      return lNewNodes;
   }

   private boolean doesDuplicateNodeExistInParent(IDataTreeNode childNode, ITreeNode parentNode)
   {
      String sID = childNode.getID();
      // A node without an ID is never treated as a duplicate.
      if (sID == null)
      {
         return false;
      }

      ITreeNode nextChildNode;
      IDataTreeNode nextChildDataNode;

      Enumeration children = parentNode.children();
      while(children.hasMoreElements())
      {
         nextChildNode = (ITreeNode)children.nextElement();
         if(nextChildNode instanceof IDataTreeNode)
         {
            nextChildDataNode = (IDataTreeNode)nextChildNode;
            if(sID.equals(nextChildDataNode.getID()))
            {
               // Only IDs are compared; names and other child node types are ignored.
               return true;
            }
         }
      }

      return false;
   }

   /**
    * If the name of the object has changed or its parent is no longer valid,
    * then the node is removed from its old
    * parent and re-added to the appropriate parent.
    * Update of children of the node is performed by calling update().
    */
   private void updateNode(IDataTreeNode node)
   {
      // The name is read before update() so the comparison below can detect a rename.
      String sOldName = node.getName();
      node.update();

      // Update allowsChildren.
      node.setAllowsChildren(doesNodeAllowChildren(node));

      ITreeNode nodeParent = (ITreeNode)node.getParent();
      // The node stays where it is and its subtree is reloaded when it is the root, or when its
      // name is unchanged and isValidParent still accepts its parent; otherwise it is detached and
      // passed to addChild(node) to be placed again.
      if(node.equals(getRoot()) || (node.getName().equals(sOldName) && isValidParent(nodeParent, node)))
      {
         reload(node);
      }
      else
      {
         // A node with no parent has nothing to be detached from, so removeNodeFromParent is
         // skipped.
         if(nodeParent != null)
         {
            removeNodeFromParent(node);
         }
         addChild(node);
      }
   }

   /**
    * Default: only folder nodes can hold children; subclasses may override this.
    */
   protected boolean doesNodeAllowChildren(IDataTreeNode node)
   {
      return node.isFolder();
   }

   protected void fireDecorateIcons(ITreeNode[] aNodes)
   {
      // Only the IconDecoratorListener entries are returned, so other listeners in listenerList
      // are not called.
      EventListener[] aLsnrs = listenerList.getListeners(IconDecoratorListener.class);
      IconDecoratorListener lsnr;

      for(int i = 0; i < aLsnrs.length; i++)
      {
         lsnr = (IconDecoratorListener)aLsnrs[i];
         lsnr.decorateIcons(aNodes);
      }
   }

   protected SimpleBrowseObject getSimpleBrowseObject(String sFQID, String sType)
   {
      try
      {
         // Builds a new Filter that matches on the Id attribute with the given type, copies the
         // shared template and adds three more flag bits to the shared flags.
         Filter filter = new Filter("Id",
                                    0,
                                    sFQID);
         filter.setType(sType);
         filter.setOMRTemplate(m_browseFilter.getOMRTemplate());
         filter.setOMRFlags(m_browseFilter.getOMRFlags()
                            | 0x80
                            | 0x100
                            | 0x2000);

         List lBrowseObjects = m_server.browseSearch(filter);

         if (lBrowseObjects.isEmpty())
         {
            return null;
         }
         else
         {
            // Only the first search result is used, wrapped as a SimpleBrowseObject.
            return new SimpleBrowseObjectImpl((BrowseMetadataInterface)lBrowseObjects.get(0));
         }
      }
      catch (ServiceException ex)
      {
         // Failures are reported to the user and turned into null, which addNode treats the same
         // as an object that was not found.
         MessageUtil.displayServiceExceptionMessage(ex);
         return null;
      }
      catch (RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
         return null;
      }
   }

   private class cDefaultTreeNodeFilter implements ISimpleObjectFilter
   {
      /**
       * "Tree" types will only be displayed if they describe a metadata folder.
       */
      public boolean accept(SimpleObject simpleObject)
      {
         // Example: metadata type Tree with public type Folder is accepted, Tree with any other
         // public type is rejected, and every other metadata type is accepted.
         if ("Tree".equals(simpleObject.getMetadataType()))
         {
            if (!"Folder".equals(simpleObject.getPublicType()))
            {
               return false;
            }
         }
         return true;
      }
   }

   /**
    * Wraps each browse object in a SimpleBrowseObjectTreeNode.
    */
   public class cDefaultTreeNodeFactory implements ITreeNodeFactory
   {
      public ITreeNode createNode(SimpleBrowseObject simpleObj)
      {
         return new SimpleBrowseObjectTreeNode(simpleObj);
      }
   }

   private class cCMEventListener implements CMEventListener
   {
      /**
       * Change-management events are read only through the primary repository's map or ID array; a
       * null value means there is nothing to apply.
       */
      public void CMObjectsUpdated(CMEvent ev)
      {
         Map mapObjects = ev.getObjectMapForPrimaryRepository();
         if(mapObjects != null)
         {
            updateModifiedObjects(mapObjects);
         }
      }

      public void CMObjectsDeleted(CMEvent ev)
      {
         String[] aFQIDs = ev.getArrayOfPrimaryIds();
         if(aFQIDs != null)
         {
            removeDeletedObjects(aFQIDs);
         }
      }

      public void CMObjectsCreated(CMEvent ev)
      {
         Map mapObjects = ev.getObjectMapForPrimaryRepository();
         if(mapObjects != null)
         {
            addCreatedObjects(mapObjects);
         }
      }
   }

   private class cMdFactoryListener implements MdFactoryListener
   {
      /**
       * Metadata factory events go to the same three handlers as change-management events, so both
       * sources update the tree the same way.
       */
      public void MdObjectsCreated(MdFactoryEvent e) throws RemoteException
      {
         Map mapObjects = e.getObjectMap();
         if(mapObjects != null)
         {
            addCreatedObjects(mapObjects);
         }
      }

      public void MdObjectsDeleted(MdFactoryEvent e) throws RemoteException
      {
         String[] aFQIDs = e.getObjectIDs();
         if(aFQIDs != null)
         {
            removeDeletedObjects(aFQIDs);
         }
      }

      public void MdObjectsModified(MdFactoryEvent e) throws RemoteException
      {
         Map mapObjects = e.getObjectMap();
         if(mapObjects != null)
         {
            updateModifiedObjects(mapObjects);
         }
      }
   }
}
