/*
 * Shows a Swing tree over an ITransformationsTreeModel and uses that model for both lookup and
 * reload. selectObjects asks the model for every node that matches the given objects, selects each
 * of them and scrolls to the lead path, and refresh has the model reload its transformations.
 */
package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsActionContext;
import com.ralnoro.workspace.WsActionContextInterface;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.tree.ITransformationsTreeModel;
import com.ralnoro.workspace.models.tree.ITreeNode;

import java.util.List;

/**
 * The TransformationsTree class is the tree that displays Transformation Categories.
 */
public class TransformationsTree extends AbstractCategoryTree {

	static Class transformationsTreeClass;

	/**
	 * Resolves the bundle through the cached Class; loadClass turns a missing class into
	 * NoClassDefFoundError.
	 */
	private static final WAdminResource bundle = WAdminResource.getBundle(
													transformationsTreeClass == null
													  ? ( transformationsTreeClass = loadClass( "com.ralnoro.workspace.visuals.tree.TransformationsTree" ) )
													  : transformationsTreeClass );
	public static final String TRANSFORMATIONS_TREE_CONTEXT = "TransformationsTree";

	/**
	 * Accepts only a transformations model, which selectObjects and refresh later cast getModel()
	 * back to.
	 */
	public TransformationsTree( ITransformationsTreeModel model ) {

		// Call super constructor
		super( model );

		setName( bundle.getString( "TransformationsTree.Name.txt" ) );
		setIconDecorationsSupported( true );

		expandRoot();
		setLeadSelectionPath( getPathForRow( 0 ) );  // Set the lead selection path to the root

	}

	protected WsActionContextInterface createActionContext() {
		return new WsActionContext( TRANSFORMATIONS_TREE_CONTEXT, this );
	}

	/**
	 * Replaces the selection with the nodes the model finds for the given objects; with no matches
	 * the selection stays empty.
	 */
	public void selectObjects( SimpleObject[] aSimpleObjects ) {

		// Clear any current selection
		clearSelection();

		// Retrieve all corresponding nodes for specified objects
		List lNodes = ((ITransformationsTreeModel) getModel()).findTransformationNodes( aSimpleObjects );

		// Each addSelectionPath makes that path the lead, so the scroll below targets the last
		// node added; with no nodes the lead stays null and JTree's scrollPathToVisible does
		// nothing.
		for ( int i = 0; i < lNodes.size(); i++ ) {
			addSelectionPath( getPathFor( (ITreeNode) lNodes.get( i ) ) );
		}

		// Scroll the selection path to visible
		scrollPathToVisible( getLeadSelectionPath() );

	}

	/**
	 * Delegates reloading to the model's refreshTransformations.
	 */
	public void refresh() {
		((ITransformationsTreeModel) getModel()).refreshTransformations();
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
