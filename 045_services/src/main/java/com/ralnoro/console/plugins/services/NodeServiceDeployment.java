package com.ralnoro.console.plugins.services;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.console.plugins.services.deployment.DuplicateServiceDeploymentAction;
import com.ralnoro.console.plugins.services.deployment.ExportServiceDeploymentAction;
import com.ralnoro.console.plugins.services.deployment.ioc.ExportDeploymentAction;
import com.ralnoro.console.visuals.SubmenuAction;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import org.apache.log4j.Logger;

/**
 * Tree node that holds a service deployment objects from the metadata repository
 */
public final class NodeServiceDeployment extends AbstractNode implements AddTreeNodeInterface {
   private com.ralnoro.metadata.remote.SoftwareComponent _softwareComponent, _softwareComponentCopy;
   private Vector _treesList;
   private boolean _populatingNode;
   // will be used to construct table view data
   private final List _tableItemsList = new ArrayList( 10 );
   private GroupTableModel _tableModel;


   /**
    * Constructs new instance.  Default constructor is disabled.
    * @param plugin reference to plugin that instantiated this node
    * @param softwareComponent the software component this node represents
    * @throws IllegalArgumentException if software component is null
    */
   public NodeServiceDeployment( PluginNavigationInterface plugin, com.ralnoro.metadata.remote.SoftwareComponent softwareComponent ) {
      super( plugin );
      setSoftwareComponent( softwareComponent );
   }


   /**
    * Sets Metadata software component that this node represents
    * @param softwareComponent metadata software component
    * @see #getSoftwareComponent
    */
   public void setSoftwareComponent( com.ralnoro.metadata.remote.SoftwareComponent softwareComponent ) {
      // A null component is rejected, so _softwareComponent is never null after construction.
      if( softwareComponent == null ) {
         throw new IllegalArgumentException( RB.getStringResource( "NodeServiceDeployment.nonNullSoftwareComponentRequired.ex.txt" ) );
      }
      _softwareComponent = softwareComponent;
   }


   /**
    * Gets Metatdata software component that this node represents
    * @return metadata software component
    * @see #setSoftwareComponent
    */
   public com.ralnoro.metadata.remote.SoftwareComponent getSoftwareComponent() {
      return _softwareComponent;
   }


   /**
    * Gets Metadata software deployment object that this node represents
    * @return metadata software deployment
    * @see #getMetadataObject(boolean)
    */   
   public Root getMetadataObject() {
      return getMetadataObject(true);
   }
   
   
   /**
    * Gets Metadata software deployment object that this node represents
    * @param isCopy flag if true returns a copy of object
    * @return metadata software component
    * @see #getMetadataObject
    */
   public Root getMetadataObject(boolean isCopy) {
      // The copy is null until getPropertyTabs has created it.
      Root metadata = isCopy ? _softwareComponentCopy : _softwareComponent;
      return metadata;
   }
   
   
   /**
    * Gets name of node
    * @return name of node
    */
   public String getName() {
      String name = null;
      try {
         // If the remote call fails, the handler runs and null is returned instead of a name.
         name = _softwareComponent == null ? "" : _softwareComponent.getName();
      } catch( RemoteException e ) {
         Workspace.handleRemoteException( e );
      }
      return name;
   }


   /**
    * Implements AbstractNode.refresh
    */
   public void refresh() {
      populateNode();
   }


   /**
    * Instantiates instances of NodeGroup as children to this node.
    * These are the top-level deployment trees that may have subtrees.
    */
   private void populateNode() {

      try {
         // This guard stops a second rebuild from starting while one is running. The finally block
         // clears it again, even when the metadata calls throw.
         if(!_populatingNode) {

            _populatingNode = true;

            // The list stays null until getChildLists creates it. A refresh before the node is
            // first expanded or queried therefore does nothing, and the first load happens lazily
            // instead.
            if(_treesList != null) {
               NodeGroup nodeGroup = null;
               com.ralnoro.metadata.remote.Tree tree = null;
               Object o = null;
               Iterator iter = _treesList.iterator();

               // clean up the existing lists
               while( iter.hasNext() ) {
                  o = iter.next();
                  if( o instanceof NodeGroup ) {
                     nodeGroup = (NodeGroup)o;
                     tree = nodeGroup.getTree();
                     removeElementsFromTree( tree );
                  }
               }

               // done with this now, so remove all its elements
               if( _tableItemsList != null ) {
                  // Removing all elements of the list from itself empties it in place. This keeps
                  // the same list instance that _tableModel was built over, so the table view sees
                  // the reloaded rows without a new model.
                  _tableItemsList.removeAll( _tableItemsList );
               }

               _treesList.removeAllElements();

               // get the child trees for node, then add them to this node
               List trees = _softwareComponent.getSoftwareTrees( true );

               // sort the list alphabetically by tree name so they are sorted for display
               Collections.sort( trees, new RootNameComparator() );

               o = null;
               tree = null;

               Iterator iterator = trees.iterator();

               while( iterator.hasNext() ) {
                  o = iterator.next();

                  if( o instanceof com.ralnoro.metadata.remote.Tree ) {
                     tree = (com.ralnoro.metadata.remote.Tree)o;
                     try {
                        addNode( tree );
                     } catch( InitializationException ex ) {
                        MessageUtil.displayMessage( ex.getLocalizedMessage(), 0 );
                     }
                  }
               }
            }
         }
      } catch( MdException mde ) {
         MessageUtil.displayMessage( mde.getLocalizedMessage(), 0 );
      } catch( RemoteException rme ) {
         MessageUtil.displayRemoteExceptionMessage( rme );
      } finally {
         _populatingNode = false;
      }
   }


   /**
    * Adds specified tree as a visual node for specified software component's deployment trees.
    * @param tree tree to add as a root node.
    * @return visual node added
    * @exception InitializationException thrown if
    * console encounters an error creating a service deployment node
    */
   public NodeGroup addNode( com.ralnoro.metadata.remote.Tree tree ) throws InitializationException {

      NodeGroup node = null;

      try {
         node = new NodeGroup( getPlugin(), tree );
         // _treesList and _tableItemsList receive entries in the same order. Row i of the list
         // view is therefore the GroupItem for child i, and remove relies on this to drop both by
         // one index.
         _treesList.addElement( node );

         // index of element added
         int index = _treesList.size() - 1;
         insert( node, index );
         node.setParent( this );

         _tableItemsList.add( new GroupItem( tree, node ) );

         // construct list of IntObjPair objects as only a single node was added
         List childList = new ArrayList( 1 );
         IntObjPair ioPair = new IntObjPair( index, node );
         childList.add( ioPair );
         // fire change event to notify list any trees have been inserted
         PluginInterface plugin = getPlugin();
         // Event type 1 goes out with one (index, node) pair, because exactly one child was
         // inserted.
         plugin.firePluginChange( 1, this, childList );
      } catch( IllegalArgumentException iae ) {
         throw new InitializationException( iae, RB.getStringResource( "NodeServiceDeployment.unableToAddTreeNode.ex.txt" ) );
      }

      // return the tree node just added
      return node;
   }


   /**
    * Implements AbstractNode.getIcon
    */
   public Icon getIcon( int size ) {
      return SoftwareComponent.getIcon( size, false );
   }


   /**
    * Implements AbstractNode.getToolBarActions
    */
   public List getToolBarActions() {
      List actions = null;

      try {
         actions = getActions( false );
      } catch( MdException e ) {
         Workspace.getDefaultLogger().error( RB.getStringResource( "Error.getActions.ex.txt" ), e );
      }

      return actions;
   }



   /**
    * Implements AbstractNode.getStatusLineText
    */
   public String getStatusLineText() {
      return "";
   }


   //
   //  TreeNode interface methods
   //


   /**
    * Implements TreeNode.children
    */
   public Enumeration children() {

      if(_treesList == null){
         getChildLists();
      }

      return _treesList.elements();
   }


   /**
    * Implements TreeNode.getChildCount
    */
   public int getChildCount() {
      // This reports 0 before the first load and does not trigger loading itself.
      return _treesList == null ? 0 : _treesList.size();
   }


   /**
    * Overrides AbstractNode.willExpand
    */
   public void willExpand( TreeExpansionEvent event ) throws ExpandVetoException {
      super.willExpand( event );
      getChildLists();
   }


   /**
    * Overrides AbstractNode.isLeaf
    */
   public boolean isLeaf() {
      // Asking whether the node is a leaf forces the children to load, so the expand handle
      // reflects the real number of trees.
      getChildLists();
      return getChildCount() == 0;
   }


   //
   // ListViewInterface methods
   //


   /**
    * Overrides AbstractNode.getListViewData
    */
   public TableModelInterface getListViewData() {
      if(_tableModel == null){
         getChildLists();
         // The model wraps the live _tableItemsList. Later additions and reloads appear in it
         // without building the model again.
         _tableModel = new GroupTableModel( this, _tableItemsList );
      }
      return _tableModel;
   }


   //
   //  TreeNode interface methods
   //


   /**
    * Implements TreeNode.getChildAt( int )
    * @param index the index of child to look for
    * @return the child (visual node) of specified index
    * @throws IllegalArgumentException if invalid index is specified
    */
   public TreeNode getChildAt( int index ) {

      TreeNode treeNode = null;

      // Negative indexes are rejected here. An index past the end fails in Vector.get with
      // ArrayIndexOutOfBoundsException.
      if(index > -1){
         treeNode = (TreeNode)_treesList.get( index );
      } else {
         throw new IllegalArgumentException();
      }

      return treeNode;
   }


   //
   // Methods that are not part of any interface
   //

   /**
    * Removes any trees from the specified tree itself and from any nested subtrees
    * @param tree metadata tree object to use when removing elements
    * @throws MdException from Metadata API
    */
   private void removeElementsFromTree( com.ralnoro.metadata.remote.Tree tree ) throws MdException {

      try {

         if( tree != null ) {
            Object o = null;

            Iterator iter = tree.getSubTrees().iterator();

            while( iter.hasNext() ) {
               o = iter.next();

               if( o instanceof com.ralnoro.metadata.remote.Tree ) {
                  removeElementsFromTree( (com.ralnoro.metadata.remote.Tree)o );
               }
            }

            tree.getSubTrees().removeAllElements();
            tree.getMembers().removeAllElements();
         }

      } catch( RemoteException e ) {
          throw new MdException(e);
      }
   }


   /**
    * Lazy instantiation of managed trees list.
    */
   private void getChildLists() {

      if( _treesList == null ) {
         // The list must exist before populateNode runs, because populateNode skips all work while
         // _treesList is null.
         _treesList = new Vector( 5 );
         populateNode();
      }
   }


   /**
    * Gets property tabs applicable to this node
    * @return list of PropertyTab aware objects to use with property pages
    */
   public List getPropertyTabs() {
      
      final List list = new ArrayList( 3 );
      Exception exception = null;

      try {
         // The editable copy is kept in a field. getMetadataObject() with no argument returns this
         // copy, so it returns null until the property tabs have been requested at least once.
         _softwareComponentCopy = (com.ralnoro.metadata.remote.SoftwareComponent)ServiceManagerPlugin.createNewEditableObject(
            _softwareComponent, 
            NodeServiceDeployment.class.getName());

         GeneralPropertyView generalView =
            new GeneralPropertyView( _softwareComponentCopy, 
               1,
               SoftwareComponent.getIcon( 48, false ),
            new ValidateServiceDeployment( getContext() ) );

         generalView.setHelpTopic( HelpKeys.get( "t.servicedeploymentgeneraltab.help" ) );
         list.add( generalView );

         // The remote access tab is added only when the copy's class identifier matches this
         // value. The other tabs are always present.
         if( Strings.equal( _softwareComponentCopy.getClassIdentifier(),
               "abc7fd619d0dc4a3:2c1e6b:f6cd2758ff:-7ffb", false, false ) ) {
            RemoteAccessPropertyTab remoteAccessTab =
               new RemoteAccessPropertyTab( _softwareComponentCopy, 
                  1 );

            list.add( remoteAccessTab );
         }

         list.add( new ServiceAttributesPropertyTab( _softwareComponentCopy ) );

      } catch( IllegalArgumentException e ) {
         exception = e;
      } catch( RemoteException e ) {
         MessageUtil.displayRemoteExceptionMessage( e );
      } catch( MdException e ) {
         MessageUtil.displayMetadataExceptionMessage( e, "Accessing" );
      } finally {
         // Only an IllegalArgumentException message is shown here, because the remote and metadata
         // errors were already displayed in their catch blocks. Whatever tabs were added before a
         // failure are still returned.
         if( exception != null ) {
            MessageUtil.displayMessage( exception.getLocalizedMessage(), 0 );
         }
      }

      return list;
   }


   /**
    * Gets index of a node, which is also a TreeNode for tree table/tree and graphics
    * @param treeNode selected node
    * @return index of selected node
    */
   public int getIndex( TreeNode treeNode ) {
      // A null node gives -1, the same result as a node that is not a child.
      return treeNode == null ? -1 : _treesList.indexOf( treeNode );
   }


   /**
    * Removes the <code>MutableTreeNode</code> specified by <code>node</code> from its parent and
    * removes the respective entry from the list view.
    * @param node the MutableTreeNode to remove from the tree.
    */
   public void remove( MutableTreeNode node ) {
      super.remove( node );

      // The index is read before removal, because indexOf returns -1 once the node is gone. The
      // same index then removes the parallel list view row.
      int index = _treesList.indexOf( node );
      boolean wasRemoved = _treesList.remove( node );
      Object removedObject = _tableItemsList.remove( index );

      if( wasRemoved && removedObject != null ) {
         // all is well, ignore
      } else {
         // this would be unexpected
         Logger.getLogger( NodeServiceDeployment.class ).warn( Message.format( RB.getResources(), "NodeServiceDeployment.unableToRemoveNode.ex.fmt.txt", node ) );
      }
   }


   /**
    * Gets a reference to the default metadata repository from the console
    * @return default metadata repository object or null if could not get a default repository
    */
   public CMetadata getDefaultRepository() {

      CMetadata defaultRepository = null;
      // get the console
      PluginNavigationInterface plugin = getPlugin();

      if( plugin == null ) {
         Logger.getLogger( NodeServiceDeployment.class ).warn( RB.getStringResource( "NodeServiceDeployment.unableToGetPlugin.txt" ) );
      } else {
         ConsoleInterface console = plugin.getConsole();

         if( console == null ) {
            Logger.getLogger( NodeServiceDeployment.class ).warn( RB.getStringResource( "NodeServiceDeployment.unableToGetConsoleFromPlugin.txt" ) );
         } else {
            // get the default repository
            defaultRepository = console.getDefaultRepository();

            if( defaultRepository == null ) {
               Logger.getLogger( NodeServiceDeployment.class ).warn( RB.getStringResource( "NodeServiceDeployment.unableToGetDefaultOmrRepositoryFromConsole.txt" ) );
            }
         }
      }

      // return the result
      return defaultRepository;
   }


   /**
    * Gets context to be used in the Metadata API, which is the
    * repository's ID as a string.
    * @return repository ID used for Metadata server
    * @see #getDefaultRepository
    * @throws MdException if unable to get repository's ID from Metadata server
    */
   public String getContext() throws MdException {

      // With no default repository the context is the empty string rather than null, so callers
      // always receive a String.
      String repositoryId = "";

      // get the default repository
      CMetadata defaultRepository = getDefaultRepository();

      if(defaultRepository == null){
         Logger.getLogger( NodeServiceDeployment.class ).warn( RB.getStringResource( "NodeServiceDeployment.unableToGetDefaultOmrRepositoryFromConsole.txt" ) );
      } else {
         // get the ID and if exception is thrown here, nothing we can do about it
         try {
            repositoryId = defaultRepository.getFQID();
         } catch( RemoteException e ) {
            throw new MdException( e );
         }
      }

      // return the result
      return repositoryId;
   }


   /**
    * Implements AbstractNode.getContextMenuActions
    */
   public List getContextMenuActions() {
      List actions = null;

      try {
         actions = getActions( true );
      } catch( MdException e ) {
         Workspace.getDefaultLogger().error( RB.getStringResource( "Error.getActions.ex.txt" ), e );
      }

      return actions;
   }


   /**
    * @param isContextMenu whether the actions are for a context menu or tool bar
    * @return a List of action objects to be used in tool bars or context menus
    * @throws MdException if unable to get context as needed by actions
    */
   private List getActions( boolean isContextMenu ) throws MdException {

      final int numActions = 10;
      final List actions = new ArrayList( numActions );

      // getContext may throw MdException, and no actions are built in that case. Both public
      // callers log that error and return null.
      String repositoryId = getContext();

      List exportActions = null;

      try {
         actions.add( new NewGroupAction( this, repositoryId, _softwareComponent ) );

         if( isContextMenu ) {
            // A null entry acts as a separator, and separators are added only to context menus.
            // The tool bar list holds actions only.
            actions.add( null );
         }
      } catch( IllegalArgumentException iae ) {
         presentErrorDialog( iae, "Action.newGroup.ex.fmt.txt" );
      }

      // add duplicate action
      try {
         actions.add( new DuplicateServiceDeploymentAction( repositoryId, this ) );
      } catch( IllegalArgumentException iae ) {
         presentErrorDialog( iae, "Action.duplicateDeployment.ex.fmt.txt" );
      }

      // The export actions appear only in the context menu, grouped in a submenu. The submenu's
      // mnemonic is taken from the resource label, and the mnemonic marker is stripped from the
      // shown text.
      if( isContextMenu ) {
         // add any export actions together with separator into a sub menu

         exportActions = new ArrayList( 2 );

         try {
            exportActions.add( new ExportServiceDeploymentAction( repositoryId, this ) );
            exportActions.add( new ExportDeploymentAction( _softwareComponent ) );
            String labelWithMnemonic = RB.getStringResource( "Menu.export.txt" );
            SubmenuAction submenuAction = new SubmenuAction(
                  Util.getLabelWithoutMnemonic( labelWithMnemonic ),
                  Resources.getImageIcon( RB.getStringResource( "Export.image" ), 16 ),
                  exportActions );
            submenuAction.putValue( Action.MNEMONIC_KEY,
                  new Integer( Util.getDisplayedMnemonic( labelWithMnemonic ) ) );

            actions.add( submenuAction );

            if( isContextMenu ) {
               actions.add( null );
            }
         } catch( IllegalArgumentException iae ) {
            presentErrorDialog( iae, "Action.exportDeployment.ex.fmt.txt" );
         }
      }
      
      boolean isUpgradeEnabled = false;

      try {
         // The delete action is built from the parent's list view row at this node's index. A
         // parent that is not a NodeRoot, or a row that is not a ServiceDeploymentItem, ends in a
         // ClassCastException, which is reported in a dialog instead of failing the whole menu.
         NodeRoot nodeRoot = (NodeRoot)getParent();
         int index = nodeRoot.getIndex( this );
         ServiceDeploymentItem item = (ServiceDeploymentItem)nodeRoot.getListViewData().getObjectAt( index );
         List list = new ArrayList( 1 );
         list.add( item );

         DeleteServiceDeploymentAction deleteAction = new DeleteServiceDeploymentAction( list );
         actions.add( deleteAction );
      } catch( IllegalArgumentException iae ) {
         presentErrorDialog( iae, "Action.deleteDeployment.ex.fmt.txt" );
      } catch( ClassCastException cce ) {
         presentErrorDialog( cce, "Action.deleteDeployment.ex.fmt.txt" );
      } catch( RemoteException re ) {
         presentErrorDialog( re, "Action.deleteDeployment.ex.fmt.txt" );
      }

      if( isContextMenu ) {
         actions.add( null );
      }

      return actions;
   }


   /**
    * Removes the service deployment node from its parent node and notifies the plugin.
    * @throws ServiceException error deleting service deployment
    */
   public void delete() throws ServiceException {

      try {
         // remove from parent
         NodeRoot parentNode = (NodeRoot)getParent();
         // The index is captured before the removal, since the node can no longer be found in its
         // parent afterwards. Listeners need the old position.
         int indexToRemove = parentNode.getIndex( this );
         parentNode.remove( this );
         // construct list of IntObjPair objects
         List childList = new ArrayList( 1 );
         IntObjPair ioPair = new IntObjPair( indexToRemove, this );
         childList.add( ioPair );
         // fire change event to notify list items have been removed
         PluginInterface plugin = parentNode.getPlugin();
         // Event type 0 carries the position the node held before removal.
         plugin.firePluginChange( 0, parentNode, childList );
      } catch( ClassCastException cce ) {
         throw new ServiceException( cce, RB.getStringResource( "NodeServiceDeployment.unableToDelete.ex.txt" ) );
      }
   }
   
   
   /**
    * Presents an error message dialog with specified information.
    * @param exception the cause for the error
    * @param actionMsgResource key for the error message
    */
   private void presentErrorDialog( Exception exception, String actionMsgResource  ) {
      String cause = exception.getLocalizedMessage();
      // A null exception message is replaced with an empty string so the formatted text still has
      // a value for its argument.
      if( cause == null )  cause = "";
      MessageUtil.displayMessage( 
            Message.format( RB.getResources(), 
            actionMsgResource, cause ),
         0 );
   }

}
