/*
 * Renders a navigator panel through an HTML template: a label, an icon and a tree that shows the
 * current business query's row, column and slicer data items. The query comes from the constructor
 * or from setModel. setVisualDataExplorer supplies the explorer, a property manager for image
 * paths and the OLAP adapter taken from the explorer's data viewer. write builds the tree model
 * only when the tree has none. setModel, reset and a row/column exchange event from the action
 * provider clear or rebuild it, so a later render shows the new layout.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.dataexplorer.slicer.OLAPMemberDeferredRetrievalTreeNode;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

public class SlicerSelector extends SelectorPanel implements SlicerSelectorKeysInterface, 
															 SlicerSelectorStyleKeysInterface,
															 ContentsChangedListener
{
	// **********************************************************************
	// ***                        RESOURCE BUNDLE                         ***
	// **********************************************************************
	protected static final String RB_KEY = "SlicerSelector.";
	/**
	 * Resource prefix for the row, column and slicer branch labels, kept apart from RB_KEY, which
	 * serves the navigator label.
	 */
	protected static final String		RB_KEY_QUERY = "QuerySelector.";
	
	// **********************************************************************
	// ***                        CLASS FIELDS                            ***
	// **********************************************************************
	private VisualDataExplorer vde;  
	/**
	 * Query whose result items fill the tree. It stays null until the constructor or setModel
	 * gives one, and while it is null getTreeModel returns null because the resulting exception is
	 * caught.
	 */
	private BusinessQuery businessQuery;
	/**
	 * Cached by getMetadata after its first successful lookup.
	 */
	private MetadataInterface metadata;
	/**
	 * Taken from the explorer's data viewer in setVisualDataExplorer; while it is null,
	 * getMetadata yields null.
	 */
	private BusinessQueryToOLAPDataSetAdapter olapModel;
	private TreeView tv; // there is hard reference to slicer tree here
	
	// **********************************************************************
	// ***                      DEFAULT TEMPLATE FILE                     ***
	// **********************************************************************
	public static final String DEFAULT_TEMPLATE_FILE_NAME = "VisualDataExplorerSlicerSelector.html";
	
	// **********************************************************************
	// ***                         ACTION SUPPORT                         ***
	// **********************************************************************
	private static final String SLICER_SELECTOR_SUPPORT = "SLICER_SELECTOR_SUPPORT";

	// **********************************************************************
	// ***                       TREE PROPERTIES                          ***
	// **********************************************************************
	private static final String	TREEVIEW_ID		= "_treeView";
	private static final String	LABEL_ID			= "_label";
	private static final String IMAGE_ID		= "_image";
	
	// **********************************************************************
	// ***                        DEFAULT STYLES                          ***
	// **********************************************************************
	private static final HashMap defaultStyleMap = new HashMap();	
	private static final ImmutableStyleInfo slicerSelectorStyle = new ImmutableStyleInfo( "visualDataExplorerSlicerPanel" );
	private static final ImmutableStyleInfo panelLabelStyle = new ImmutableStyleInfo( "visualDataExplorerPanelLabel" );
	
	/**
	 * The size check, made under the class lock, fills the shared map only once however many
	 * instances are built.
	 */
	private static synchronized void setupDefaultStyleMap()
	{
		// Construct the style maps
		if (defaultStyleMap.size() == 0) {
			defaultStyleMap.put (SLICER_SELECTOR_STYLE, slicerSelectorStyle);
			defaultStyleMap.put( "VISUALDATAEXPLORER_PANEL_LABEL_STYLE", panelLabelStyle);
		}
	}
	
	private CommonLoggerInterface log = null;
	/**
	 * Set in setVisualDataExplorer; while it is null, write builds the icon path straight from the
	 * explorer's image location.
	 */
	private ComponentPropertyManager cpm = null;
	
	// **********************************************************************
	// ***                      CONSTRUCTORS & I/O                        ***
	// **********************************************************************
	public SlicerSelector()
	{
		this(null);
	}
	
	public SlicerSelector( DataSelection dataSelection)
	{	
		super();
		log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
		// A null selection leaves the query unset, and setModel can supply it later.
		if (dataSelection != null)
			setBusinessQuery( dataSelection );
		// set default style map
		setupDefaultStyleMap();
		((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
		
		// This style default map replaces the one the parent constructor installed, adding the
		// slicer panel style to the shared label style.
		setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
		setActionSupportType( SLICER_SELECTOR_SUPPORT );
		// pre-configure default tree
		setComponent( SLICER_TREE, getDefaultTreeView() );
		setComponent( SLICER_LABEL, getDefaultLabel() );
		setComponent( SLICER_IMAGE, getDefaultImage() );
	}
	
	private TreeView getDefaultTreeView()
	{
		// pre-configure default tree
		TreeView tv = new TreeView();
		// Child ids are derived from the panel id, so a panel with id p1 gets a tree named
		// p1_treeView, a label named p1_label and an image named p1_image.
		tv.setId( getId()+TREEVIEW_ID );
		return tv;
	}
	
	private Label getDefaultLabel()
	{
		Label l = new Label();
		l.setId( getId()+LABEL_ID );
		return l;
	}
	
	private Image getDefaultImage()
	{
		Image img = new Image();
			img.setUseAsFormElement(false);
		img.setId( getId()+IMAGE_ID );
		return img;
	}
	
	public void reset()
	{
		// Caches the tree component in tv, so setModel can clear it later, then drops its model so
		// the next write rebuilds it.
		this.tv = (TreeView)getComponent(SLICER_TREE);
		if( tv != null )
			tv.setModel( null );
	}
	
	public void write(PrintWriter out) throws IOException
	{
		// Any failure while rendering is logged and swallowed, so the caller gets no exception and
		// whatever was written before the failure stays in the output.
		try {
			if (!isVisible())  {
				cleanUpResources();
				return;
			}
			
			// get dictionary, create one if needed
			HashMap dict = this.getTemplateDictionary();
			if (null == dict) {
				dict = new HashMap( 5 );
			}
			// The container div id is the panel id plus _DIV, for example p1_DIV.
			dict.put("SLICER_SELECTOR_ID", getId() + "_DIV");
			this.setTemplateDictionary(dict);
			
			// get components
			Label label = (Label)getComponent(SLICER_LABEL);
			label.setText( RB.getStringResource( RB_KEY, "navigator.txt", getLocale() ) );
			
			Image img = (Image)getComponent(SLICER_IMAGE);
			// Without a property manager the icon path is the explorer's image location followed
			// by Slicer.gif; otherwise the manager resolves the Slicer image against that
			// location.
			if( null == cpm )
				img.setImage( getVisualDataExplorer().getImageLocation()+"Slicer.gif");
			else
				img.setImage( cpm.getImageURI( "Slicer", vde.getImageLocation()) );
			
			tv = (TreeView)getComponent(SLICER_TREE);
			
			// The tree is stored in the session under its own id only while no session attribute
			// exists under the SLICER_TREE key.
			if(getRequest().getSession().getAttribute(SLICER_TREE) == null)
				getRequest().getSession().setAttribute(tv.getId(), tv);
			// A model is built only when the tree lacks one, so later renders reuse the existing
			// model until reset, setModel or an exchange event replaces it.
			if( tv.getModel() == null )
			{
				updateTreeModel( tv );
				tv.setSelectionMode( 1 );
				tv.setNodeLoading( 2 );
				tv.setRootNodeVisible(false);
			}
			if (null != tv) {
				tv.setRenderUsingDivs(true);
			}
			
			writeTemplate (this, null, out);
			cleanUpResources();
		} catch (Exception ex) {
			if (log.isErrorEnabled()) {
				log.error("Exception", ex);
			}
		}
	}
	
	// ************************************************************************
	// ***                            MODEL METHODS                         ***
	// ************************************************************************
	/**
	 * Sets a newly built tree model on the given tree view, or on the
	 * slicer tree component if no tree view is given.
	 *
	 * @param tv the tree view to update, or null
	 */
	private void updateTreeModel( TreeView tv )
	{
		if(tv == null)
			tv = (TreeView) getComponent(SLICER_TREE);
		// A model that failed to build comes back null and leaves the tree empty, and write then
		// retries on its next call.
		if( tv != null )
			tv.setModel( getTreeModel() );
	}
		
	/**
	 * Builds a root holding three expanded branches, for rows, columns and the slicer, each with
	 * one deferred-retrieval node per qualifying data item of that role. When anything throws,
	 * including when no query is set, it logs and returns null.
	 */
	public TreeModel getTreeModel()
	{
		try
		{
			MetadataInterface metadata = getMetadata();
			BusinessQuery bq = getBusinessQuery();
			List dataItems = null;
			
			// get rows
			TreeNode rowRoot = new TreeNode( RB.getStringResource( RB_KEY_QUERY, "rowLabel.txt", getLocale() ) );
			rowRoot.setExpanded(true);
			dataItems = bq.getResultItems( Role.ROW );
			if ( dataItems != null && dataItems.size() > 0 ) {
				for ( int i = 0; i < dataItems.size(); i++ ) {
					DataItem di = (DataItem) dataItems.get( i );
					// Row items with expression type 2 are left out. For example, three row items
					// with one of type 2 give the row branch two children.
					if( di.getExpressionType() != 2 )
					{
						// Row and column nodes pass false as the last constructor argument, and
						// slicer nodes pass true.
						OLAPMemberDeferredRetrievalTreeNode item = new OLAPMemberDeferredRetrievalTreeNode( di, metadata, olapModel, this, false);
						item.setViewer( this );
						rowRoot.add( item );
					}
				}
			}
			// Allowing children keeps the branch shown as a folder even when it is empty, since
			// the model built below asks each node whether it allows children.
			rowRoot.setAllowsChildren( true );
			
			// get columns
			TreeNode columnRoot = new TreeNode( RB.getStringResource( RB_KEY_QUERY, "columnLabel.txt", getLocale() ) );
			columnRoot.setExpanded(true);
			dataItems = bq.getResultItems( Role.COLUMN );
			if ( dataItems != null && dataItems.size() > 0 ) {
				for ( int i = 0; i < dataItems.size(); i++ ) {
					DataItem di = (DataItem) dataItems.get( i );
					if( di.getExpressionType() != 2 )
					{
						OLAPMemberDeferredRetrievalTreeNode item = new OLAPMemberDeferredRetrievalTreeNode( di, metadata, olapModel, this, false );
						item.setViewer( this );
						columnRoot.add( item );
					}
				}
			}
			columnRoot.setAllowsChildren( true );
			
			// get slicer
			TreeNode slicerRoot = new TreeNode( RB.getStringResource( RB_KEY_QUERY, "slicerLabel.txt", getLocale() ) );
			slicerRoot.setExpanded(true);
			dataItems = bq.getResultItems( Role.BACKGROUND );
			if ( dataItems != null && dataItems.size() > 0 ) {
				for ( int i = 0; i < dataItems.size(); i++ ) {
					DataItem di = (DataItem) dataItems.get( i );
					// Slicer items are filtered by structure instead: measures are skipped.
					if( !di.getStructure().equals( StructureOfDataItem.STRUCTURE_MEASURE ) ){
						OLAPMemberDeferredRetrievalTreeNode item = new OLAPMemberDeferredRetrievalTreeNode( di, metadata, olapModel, this, true );
						item.setViewer( this );
						slicerRoot.add( item );
					}
				}
			}
			slicerRoot.setAllowsChildren( true );
			
			// The tree's root is hidden in write, so only the three branches show.
			DefaultMutableTreeNode root = new DefaultMutableTreeNode("Root");
			
			root.add( rowRoot );
			root.add( columnRoot );
			root.add( slicerRoot );
			
			DefaultTreeModel treeModel = new DefaultTreeModel( root );
			treeModel.setAsksAllowsChildren( true );
			return treeModel;
		}
		catch(Exception ex) {
			if (log.isErrorEnabled()) {
				log.error("Exception", ex);
			}
			return null;
		}
	}
	
	// **********************************************************************
	// ***                         DATA CLASS I/O                         ***
	// **********************************************************************
	public MetadataInterface getMetadata() throws OLAPException, MetadataException
	{
		// Returns the cached metadata if there is any; otherwise asks the OLAP adapter and caches
		// its answer. With no adapter it returns null and caches nothing, so a later call made
		// after setVisualDataExplorer can still succeed.
		if( metadata != null)
			return metadata;
		
		if( olapModel != null )
		{
			metadata = olapModel.getDatabaseMetadata();
		}
		return metadata;
	}
	
	// **********************************************************************
	// ***                             ACCESSORS                          ***
	// **********************************************************************
	private void setBusinessQuery( BusinessQuery bquery )
	{
		businessQuery = bquery;
	}
	
	private BusinessQuery getBusinessQuery()
	{
		return businessQuery;
	}
	
	public void setModel(Object model)
	{
		// A different query object, compared by reference, clears the tree model so the next write
		// rebuilds it. tv is set only once reset or write has run, so before that nothing is
		// cleared. A model that is not a DataSelection fails the cast.
		if (getBusinessQuery() != model && tv != null)
			tv.setModel(null);
		setBusinessQuery( (DataSelection) model );
	}
	
	/**
	 * Keeps its own explorer reference, read back by getVisualDataExplorer, and fetches the
	 * request's property manager. If looking up the data viewer fails, the exception is ignored
	 * and the adapter keeps its earlier value.
	 */
	public void setVisualDataExplorer( VisualDataExplorer vde )
	{
		this.vde = vde;
		cpm = ComponentPropertyManager.getInstance(vde.getRequest());
		try {
			DataViewer viewer = (DataViewer)getVisualDataExplorer().getComponent("VISUALDATAEXPLORER_DATAVIEWER") ;
			olapModel = viewer.getOLAPBusinessQueryAdapter();
		} catch (Exception e) {
			// some selectors don't have viewers
			// do nothing
		}
	}
	
	public VisualDataExplorer getVisualDataExplorer()
	{
		return vde;
	}
	
	public void setActionProvider(HttpActionProvider actionProvider)
	{
		// The identity check stops a repeated call with the same provider from registering this
		// listener twice, and the listener moves from the old provider to the new one.
		if (actionProvider != getActionProvider()) {
			HttpActionProvider old = getActionProvider();
			if (null != old) {
				old.removeContentsChangedListener(this);
			}
			super.setActionProvider(actionProvider);
			if (null != actionProvider) {
				actionProvider.addContentsChangedListener(this);
			}
		}
	}

	/**
	 * Rebuilds the slicer tree when the provider reports a row/column exchange, since swapping
	 * axes changes which items sit in the row and column branches. Other events, and events with
	 * no info, are ignored.
	 */
	public void contentsChanged(ContentsChangedEvent cce)
	{
		if ( (cce != null) && ((Object)cce instanceof ActionProviderEvent) ) {
			ActionProviderEvent ape = (ActionProviderEvent)(Object)cce;
			Map	eventInfo = ape.getEventInfo();
			if (eventInfo == null) {
				return;
			}
			if (eventInfo.containsKey("ROW_COLUMN") && ((String)eventInfo.get("ROW_COLUMN")).equals("EXCHANGE")){
				updateTreeModel(null);
			}
		}
	}
}
