/*
 * Shows a Swing tree over a CheckoutsTreeModel whose root stays visible, expanded and
 * uncollapsible, and adds a guarded delete for many selected nodes. onDelete cancels editing,
 * rejects in-use objects and non-empty folders (isFolderEmpty asks the server through a child
 * transaction), builds a confirmation text from at most twenty names, then hands the nodes to a
 * DeleteOperation run through OpRequestUI. That operation deletes nodes one at a time until
 * cancelled, and for each deleted node whose change state begins with CHECKOUT it asks
 * CMListenerManager to check it back in.
 */
package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.OpRequestUICancellableRunnable;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractApplicationActionsManager;
import com.ralnoro.workspace.WsAbstractOperation;
import com.ralnoro.workspace.WsActionContext;
import com.ralnoro.workspace.WsActionContextInterface;
import com.ralnoro.workspace.changemanagement.CMListenerManager;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.tree.CheckoutsTreeModel;
import com.ralnoro.workspace.models.tree.IDataTreeNode;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.SimpleBrowseObjectTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

/**
 * The CheckoutsTree class is the tree that displays checked out objects.
 */
public class CheckoutsTree extends AbstractCategoryTree {

    /**
     * Caches the Class object used for the bundle lookup; the bundle initializer assigns it if it
     * is still null.
     */
    static Class checkoutsTreeClass;

    /**
     * Resource bundle for this class's texts; if the class name cannot be resolved, loadClass
     * throws NoClassDefFoundError during class initialization.
     */
    private static final WAdminResource bundle = WAdminResource.getBundle(
                                                    checkoutsTreeClass == null
                                                      ? ( checkoutsTreeClass = loadClass( "com.ralnoro.workspace.visuals.tree.CheckoutsTree" ) )
                                                      : checkoutsTreeClass );

    /**
     * Context name passed to every WsActionContext this tree creates.
     */
    public static final String CHECKOUTS_TREE_CONTEXT = "CheckoutsTree";


    /**
     * Builds a CheckoutsTreeModel for the given user context and delegates to the model
     * constructor.
     */
    public CheckoutsTree( UserContextInterface userContext ) {

        this( new CheckoutsTreeModel( userContext ) );

    }

    public CheckoutsTree( ITreeModel model ) {

        super( model );

        setName( bundle.getString( "CheckoutsTree.Name.txt" ) );
        // The root is visible and has no handle, so row 0 is the root when the lead selection is
        // set below.
        setRootVisible( true );
        setShowsRootHandles(false);
        setIconDecorationsSupported( true );

        // The listener comes from createWillExpandListener, so a subclass can replace the collapse
        // veto.
        addTreeWillExpandListener( createWillExpandListener() );

        expandRoot();
        setLeadSelectionPath( getPathForRow( 0 ) );  // Set the lead selection path to the root
    }

    protected WsActionContextInterface createActionContext() {
        return new WsActionContext( CHECKOUTS_TREE_CONTEXT, this );
    }

    protected TreeWillExpandListener createWillExpandListener() {
        return new cRootCollapseVetoListener();
    }

    /**
     * Calls the superclass first and only then disables the three expansion actions, so whatever
     * state the superclass gave them is overridden.
     */
    protected void updateActions() {

        // Call overrided updateActions() method
        super.updateActions();

        // Currently do not support expand, collapse, or expand all
        m_expandAction.setEnabled( false );
        m_collapseAction.setEnabled( false );
        m_expandAllAction.setEnabled( false );

    }

    /**
     * Hook used by onDelete; a subclass can return a different cancellable operation for the same
     * nodes and progress UI.
     */
    protected OpRequestUICancellableRunnable createDeleteOperation( IDataTreeNode[] aNodes, OpRequestUI opUI ) {
        return new DeleteOperation( aNodes, opUI );
    }

    protected void onDelete() {

        // Ends any in-place edit before the selection is read and deleted.
        cancelEditing();

        // Get the selected data nodes. These are not necessarily in order of selection.
        IDataTreeNode[] aNodes = getSelectedDataNodes();

        // Returns with no prompt when isAnyObjectInUse reports a selected object in use, passing
        // it the message key for that case.
        if( isAnyObjectInUse( aNodes, "Common.ObjectInUseNoDelete.Text.fmt" ) ) return;

        // Do not delete folders that still have children
        if( isFolderEmpty( aNodes ) == false ) {
            return;
        }

        // Determine name(s) for confirmation prompt
        String sNames;
        // One name is used as is, two go through a pair format, and more are joined one by one.
        if ( aNodes.length == 1 ) {
            sNames = aNodes[0].getName();
        } else if ( aNodes.length == 2 ) {
            sNames = bundle.formatString( "Common.TwoNames.fmt",
                                             aNodes[0].getName(),
                                             aNodes[1].getName() );
        } else {
            sNames = "";

            // Caps the listing at 20 nodes: with nodes A, B, C the loop joins A and B and the
            // last-name format adds C; with 25 nodes the loop joins the first 19 and the
            // and-others format stands for the rest.
            int nNodes = Math.min( aNodes.length, 20 );

            int iNode;
            for( iNode = 0; iNode < nNodes - 1; iNode++ ) {
                sNames = bundle.formatString( "Common.ConcatenateNames.fmt",
                                                 sNames,
                                                 aNodes[iNode].getName() );
            }

            if ( nNodes < aNodes.length ) {
                sNames = bundle.formatString( "Common.AndOthers.fmt", sNames );
            } else {
                // After the loop iNode equals nNodes - 1, the index of the one name not yet added.
                sNames = bundle.formatString( "Common.LastName.fmt",
                                                 sNames,
                                                 aNodes[iNode].getName() );
            }
        }

        // Confirm delete if desired
        int eAnswer = MessageUtil.displayMessage( bundle.formatString( "Common.ConfirmDeleteInProject.Text.txt", sNames ), bundle.getString( "Common.ConfirmDelete.Title.txt" ), 1, 0 );

        // Only an answer of 0 from displayMessage starts the delete; any other answer leaves the
        // nodes untouched.
        if( eAnswer == 0 ) {

            // Run delete in a cancellable operation with a popup after specified delay
            OpRequestUI request = new OpRequestUI( Workspace.getWorkspace(), 
                                                        bundle.getString( "AbstractBaseTree.DeleteProgressIndicator.MessagePrototype.txt" ),
                                                        bundle.getString( "AbstractBaseTree.DeleteProgressIndicator.Title.txt" ) );
            // Sets the delay before the progress and cancel dialog appears, then runs the
            // operation from createDeleteOperation under this request.
            request.setDelayBeforeProgressCancelDialog( 200 );
            request.executeWithCancel( createDeleteOperation( aNodes, request ) );

            Workspace.getDefaultLogger().debug( "Finished waiting on delete" );
        }
    }

    /**
     * Warns and returns false for the first selected folder whose fetched children list is not
     * empty; null entries and non-folder nodes are skipped, so a selection with no folders yields
     * true.
     */
    protected boolean isFolderEmpty( IDataTreeNode[] aNodes ) {

        int nNodes = aNodes.length;
        ServerInterface transaction = null;
        boolean returnVal = true;
        try { 
            ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer() ;
            // Opens a child transaction of the authentication server for the lookups; the finally
            // block destroys it after a break or an exception as well.
            transaction = server.newChild( true );

            for( int iNode = 0; iNode < nNodes; iNode++ ) { 
                if (aNodes[iNode] == null) {
                   continue;  // process next node
                }
                IDataTreeNode node = aNodes[iNode];
                // Determine if the node is a folder before attempting delete
                if( node.isFolder() ) {
                    // The fetch key joins the node ID and its type descriptor's metadata type with
                    // a slash, so ID F1 with type Folder gives F1/Folder.
                    String sMetadataType = transaction.getTypeDescriptor( node.getType() ).getMetadataType();
                    String key = node.getID() + "/" + sMetadataType;
                    MetadataInterface mi = transaction.fetch( key, true ); 
                    // The cast requires metadata fetched for a folder node to implement
                    // FolderInterface.
                    List lChildren = ((FolderInterface)mi).getChildren();      

                    if( lChildren.isEmpty() == false ) {
                        String message = bundle.formatString("CheckoutsTree.FolderNotEmpty.Message.fmt", node.getName());
                        MessageUtil.displayMessage( message, JOptionPane.WARNING_MESSAGE );
                        // The break stops at the first non-empty folder, so at most one warning is
                        // shown.
                        returnVal = false;
                        break;
                    }
                }
            } 


        } catch ( ServiceException se ) {
            // Lookup errors are shown to the user here instead of being thrown to onDelete.
            MessageUtil.displayServiceExceptionMessage( se );
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        } finally { 
            if (transaction != null) {
               try {
                   // A failure while destroying the transaction is reported the same way as a
                   // lookup failure.
                   transaction.destroy();
               } catch ( ServiceException se ) {
                   MessageUtil.displayServiceExceptionMessage( se );
               } catch (RemoteException ex) {
                   Workspace.handleRemoteException(ex);
               }
            }
         }
        return returnVal;

    }

    /**
     * Passes the first selected object to the application actions manager to run its default
     * action in this tree's context.
     */
    protected void onDefault() {
        Object selectedObject = getSelectedObjects()[0];
        if( selectedObject != null || selectedObject instanceof SimpleBrowseObject ) { 
            WsAbstractApplicationActionsManager.getInstance().performDefaultActionFor( this, selectedObject, m_context );
        }
    }

    /**
     * Delete action registered under the Common:Delete menu support ID; triggering it runs
     * onDelete.
     */
    protected class cDeleteAction extends WsAbstractAction implements WsAbstractApplicationActionsManager.ContextualAction {

        public cDeleteAction() {
            this.setMenuSupportId( "Common:Delete" );
        }

        public void actionPerformed( ActionEvent e ) {
            onDelete();
        }

        /** Implement ContextualAction */
        public boolean isValidForContext( WsActionContextInterface context ) {

            // Only valid for objects
            Object[] aSelectedObjects = context.getSelectedObjects();
            // Valid only for a non-empty selection in which every object is a SimpleObject; the
            // first other object ends the check with false.
            int nSelectedObjects = aSelectedObjects.length;
            if( nSelectedObjects == 0 ) return false;

            for( int i = 0; i < aSelectedObjects.length; i++ ) {
                if( ! ( aSelectedObjects[i] instanceof SimpleObject ) ) 
                    return false;  // Not a SimpleObject instance
            }

            return true;

        }

    }
    /**
     * Vetoes any collapse request while the selected node is the model root; expansion is never
     * vetoed.
     */
    private class cRootCollapseVetoListener implements TreeWillExpandListener {
        public void treeWillCollapse( TreeExpansionEvent event ) throws ExpandVetoException {
            // Prevent root node from collapsing
            if( getSelectedNode() == getModel().getRoot() )
                throw new ExpandVetoException( event );
        }
        public void treeWillExpand( TreeExpansionEvent event ) throws ExpandVetoException {}
    }

    /**
     * Cancellable operation that deletes the captured nodes in array order, reporting progress
     * through the same OpRequestUI it was built with.
     */
    private class DeleteOperation extends WsAbstractOperation {
        /** Operation request UI (that allows stopping the operation by user) */
        private OpRequestUI m_opUI;

        /** Specifies an array of IDataTreeNode */
        private IDataTreeNode[] m_aDeleteNodes;

        public DeleteOperation( IDataTreeNode[] aNodes, OpRequestUI opUI ) {
            super( opUI );
            m_aDeleteNodes = aNodes;
            m_opUI = opUI;

        }

        /**
         * Runs under OpRequestUI.executeWithCancel; each node must be a SimpleBrowseObjectTreeNode
         * for the cast below.
         */
        public void run() {
            // Clear editor and editing component
            cancelEditing();

            // Delete the specified nodes
            Integer nNodes = new Integer(m_aDeleteNodes.length);
            String sChangeState = "";
            String sType = "";
            CMListenerManager cmManager = CMListenerManager.getInstance();
            // Cancellation is checked before each node, so a cancel stops the next delete but
            // leaves earlier deletes in place.
            for( int iNode = 0; iNode < m_aDeleteNodes.length && isOperationCancelled() == false; iNode++ ) {
                // Change state and metadata type are captured before delete() and used for the
                // check-in afterwards.
                SimpleBrowseObject oObject = ((SimpleBrowseObjectTreeNode)m_aDeleteNodes[iNode]).getSimpleBrowseObject();
                sChangeState = oObject.getChangeState();
                sType = oObject.getMetadataType();

                // Update progress indicator before deleting
                m_opUI.setMessage( bundle.formatString( "AbstractBaseTree.DeleteProgressIndicator.Message.fmt.txt", new Integer(iNode + 1), nNodes ) );

                // The progress message set above counts from 1, so the third of five nodes shows 3
                // and 5; delete() then reports whether this node was removed.
                boolean bDeleteSuccessful = m_aDeleteNodes[iNode].delete();
                //If a checked out object was deleted, check it back in
                //through the change management listener manager.
                if(bDeleteSuccessful && sChangeState != null &&
                         sChangeState.toUpperCase().startsWith("CHECKOUT")) {
                    // Takes the text starting two characters after the first colon as strCSId: in
                    // CheckOut: CS42 the colon is at index 8, so substring(10) gives CS42.
                    String strCSId = sChangeState.substring(sChangeState.indexOf(":") + 2);
                    // The check-in runs only after a successful delete and only when a manager
                    // instance is available.
                    if(cmManager != null) {
                        cmManager.checkInDeletedObject(strCSId, sType);
                    }
                    sChangeState = "";
                    sType = "";
                }
            }
        }
    }

    /**
     * Resolves a class by name for the bundle initializer and rethrows ClassNotFoundException as
     * NoClassDefFoundError with the original as its cause.
     */
    static Class loadClass( String className ) {
        try {
            return Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
    }
}
