package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsActionContext;
import com.ralnoro.workspace.WsActionContextInterface;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.tree.FoldersTreeModel;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.ITreeNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreePath;

/**
 * The FoldersTree class is the tree that displays folders.
 */
public class FoldersTree extends AbstractBaseTree {

    static Class foldersTreeClass;

    private static final WAdminResource bundle = WAdminResource.getBundle(
                                                    foldersTreeClass == null
                                                      ? ( foldersTreeClass = loadClass( "com.ralnoro.workspace.visuals.tree.FoldersTree" ) )
                                                      : foldersTreeClass );
    public static final String FOLDERS_TREE_CONTEXT = "FoldersTree";

    public FoldersTree( UserContextInterface userContext ) {

        this( new FoldersTreeModel( userContext ) );

    }

    public FoldersTree( ITreeModel model ) {

        super( model );

        setName( bundle.getString( "FoldersTree.Name.txt" ) );
        setRootVisible( false );
        setShowsRootHandles(true);
        setIconDecorationsSupported( true );

        expandRoot();
        // The root is hidden here, so row 0 is the first top-level child and not the root.
        setLeadSelectionPath( getPathForRow( 0 ) );  // Set the lead selection path to the root
    }

    protected WsActionContextInterface createActionContext() {
        return new WsActionContext( FOLDERS_TREE_CONTEXT, this );
    }

    /** 
     * Selects the tree nodes that correspond to the specified SimpleObjects.
     */
    public void selectObjects( SimpleObject[] aSimpleObjects ) {
        // The list is presized for one path per object, but the actual count can be more or fewer.
        List lPaths = new ArrayList( aSimpleObjects.length );

        // Store ITreeNodes for each selected object.
        for ( int i = 0; i < aSimpleObjects.length; i++ ) {
            String sFQID = aSimpleObjects[i].getID();
            ITreeModel model = (ITreeModel) getModel();
            List lNodes = model.findNodes( sFQID );
            // Nodes for folders that have not been loaded yet only exist after addParentNodes
            // builds the missing parents, so the search is repeated once.
            if( lNodes.isEmpty() && model instanceof FoldersTreeModel ) {

                // If there are no matching nodes then it is possible that the selected
                // node is a container node that has not been added to the FoldersTree.
                // Call FoldersTreeModel.addParentNodes() to add any missing parent nodes
                // then try again to find the matching nodes.
                ((FoldersTreeModel) model).addParentNodes( aSimpleObjects[i] );
                lNodes = model.findNodes( sFQID );
            }
            // One object can match several nodes, and every match is selected.
            for( int j = 0; j < lNodes.size(); j++ ) {
                lPaths.add( getPathFor( (ITreeNode) lNodes.get( j ) ) );
            }
        }

        // Set the selection paths for the stored ITreeNodes.
        setSelectionPaths( (TreePath[]) lPaths.toArray( new TreePath[lPaths.size()]) );

        // Scroll the selection path to visible
        scrollPathToVisible( getLeadSelectionPath() );
    }

    static Class loadClass( String className ) {
        try {
            return Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
    }
}
