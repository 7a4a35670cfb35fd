/*
 * Shows a Swing tree over an InventoryTreeModel that expands its root on construction and creates
 * its action contexts under the InventoryTree name. The category-tree behaviour is inherited from
 * AbstractCategoryTree.
 */
package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsActionContext;
import com.ralnoro.workspace.WsActionContextInterface;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.InventoryTreeModel;

/**
 * The InventoryTree class is the tree that displays the inventory.
 */
public class InventoryTree extends AbstractCategoryTree {

    static Class inventoryTreeClass;

    /**
     * Resolves the bundle through the cached Class; loadClass turns a missing class into
     * NoClassDefFoundError.
     */
    private static final WAdminResource bundle = WAdminResource.getBundle(
                                                    inventoryTreeClass == null
                                                      ? ( inventoryTreeClass = loadClass( "com.ralnoro.workspace.visuals.tree.InventoryTree" ) )
                                                      : inventoryTreeClass );

    public static final String INVENTORY_TREE_CONTEXT = "InventoryTree";

    /**
     * Builds an InventoryTreeModel from the user context and delegates to the model constructor.
     */
    public InventoryTree( UserContextInterface userContext ) {
        this( new InventoryTreeModel( userContext ) );
    }

    public InventoryTree( ITreeModel model ) {

        super( model );

        setName( bundle.getString( "InventoryTree.Name.txt" ) );
        // Only name and icon decorations are set here; root visibility and handles keep the
        // superclass settings.
        setIconDecorationsSupported( true );

        expandRoot();
        setLeadSelectionPath( getPathForRow( 0 ) );  // Set the lead selection path to the root
    }

    protected WsActionContextInterface createActionContext() {
        return new WsActionContext( INVENTORY_TREE_CONTEXT, this );
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError with the original exception as its
     * cause.
     */
    static Class loadClass( String className ) {
        try {
            return Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
    }
}
