/*
 * Builds the search bar of a remote file chooser: a query field, a choice of what to search, a
 * combo of folder levels to search from, a subtree checkbox and a start button whose action comes
 * from a SwingActionProvider. The constructor sets initial search attributes on a filter and asks
 * the provider for actions through it. After that, each field's listener writes its value into the
 * first returned action under searchText, searchContext, startingPath or recursive.
 * populateWhereField rebuilds the scope combo and buildWherePath reads it back, and both split or
 * join paths through the server model. Provider events carrying a search key make the table
 * component reload the reported path.
 */
package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.actionprovider.SwingActionProviderViewInterface;
import com.ralnoro.actionprovider.support.SwingViewerSupport;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.border.BevelBorder;

/**
 * <p>
 * RemoteFileSearchComponent
 * <dl>
 * <dt><b>Description:</b><dd>
 * The RemoteFileSearchComponent is the visual search portion of the remote file chooser.
 * One client of this component is the RemoteFileSearchPanel in package
 * com.ralnoro.swing.visuals.remotefileselector.
 * 
 * The main pieces are:
 * <br>  
 * <pre><dd>
 * 1.  A text entry field for the query, a field choosing what to search, and a field for the scope of the search.
 * 2.  Various labels identifying the fields.
 * 3.  A JCheckBox indicating whether a search should operate on entire subtrees
 * 4.  A JButton, taken from the action provider, the user clicks to initiate a search.
 * </pre><br><br>
 * The search scope identifies the root folder for the search.  This field is populated 
 * initially with the current path of the remote model, one entry per directory level
 * below the server name.
 * </dd>
 * </dl>
 * </p>
 *
 */
public class RemoteFileSearchComponent
	extends JPanel
	implements SwingActionProviderViewInterface, ContentsChangedListener{

	/**
	 * Passed with every resource key looked up for labels, mnemonics and the folder image.
	 */
	private static final String	RB_KEY = "RemoteFileSelector.";
	
	/**
	 * Holds the action provider, support type, unique id and area visibility; the view interface
	 * methods below all delegate to it.
	 */
	protected SwingViewerSupport		viewerSupport;
	/**
	 * Filter for the search button area; it stays null when the support type matches neither known
	 * value.
	 */
	protected ActionSupportFilter		buttonFilter;
	protected JButton					startSearch;
	/**
	 * First action returned for buttonFilter. Every field listener writes into it, so it is null
	 * until the end of the constructor, and it stays null if the provider returns no action list.
	 */
	protected SwingAction				startAction;
	protected RemoteFileTableComponent	component;
	/**
	 * Item 0 is a label with the server name, and items 1..n are labels for successive folder
	 * levels, each indented one step further.
	 */
	protected JComboBox					searchWhereField;
	protected RemoteFileServerModelInterface	model;
	private CommonLoggerInterface logger = null;


	/**
	 * The supportType is compared by value, so only the strings
	 * "REMOTE_IFILE_SERVICE_SUPPORT" or "REMOTE_INFO_SERVICE_SUPPORT" select a filter; any other
	 * value leaves buttonFilter null.
	 */
	public RemoteFileSearchComponent( String supportType, RemoteFileSearchModelInterface serviceModel,
									  RemoteFileTableComponent tablePanel, RemoteFileServerModelInterface model )
	{
		this.logger = LoggerRepository.getLogger( RemoteFileSearchComponent.class.getPackage().getName(), null );
		
		this.component = tablePanel;
		this.model = model;
		//Add a viewer support.
	    viewerSupport = new SwingViewerSupport( this );

	    //Register an ActionProvider.
		if(getActionProvider() == null)
		{
			// The provider must exist here, before the filter is built and before getActions is
			// called at the end of the constructor.
			setActionProvider(new SwingActionProvider());
		}

		if( "REMOTE_IFILE_SERVICE_SUPPORT".equals( supportType ) )
		{
			viewerSupport.setActionSupportType( "REMOTE_IFILE_SERVICE_SUPPORT" );
			buttonFilter = new ActionSupportFilter( "REMOTE_IFILE_SERVICE_SUPPORT", "SEARCH_BUTTON_AREA", this );
		}
		else if( "REMOTE_INFO_SERVICE_SUPPORT".equals( supportType ) ) {
			viewerSupport.setActionSupportType( "REMOTE_INFO_SERVICE_SUPPORT" );
			buttonFilter = new ActionSupportFilter( "REMOTE_INFO_SERVICE_SUPPORT", "SEARCH_BUTTON_AREA", this );
		}

		JTextField searchForField = new JTextField( 20 );
 		JLabel searchForLabel = new JLabel( RB.getStringResource( RB_KEY, "searchFor.txt" ) );
 		// The resource gives a key name suffix. Prefixing "VK_" forms a KeyEvent constant name,
 		// which Util.getKeyMapping turns into the key code the label displays.
 		Integer keyEvent = new Integer( Util.getKeyMapping( "VK_" + RB.getStringResource( RB_KEY, "searchForMnemonic.txt" ) ) );
		searchForLabel.setDisplayedMnemonic( keyEvent.intValue() );
		searchForLabel.setLabelFor( searchForField );
 		searchForField.addKeyListener (new KeyAdapter ()
 									   {
 										   // keyReleased runs after the key has changed the field,
 										   // so getText already includes the typed character.
 										   public void keyReleased( KeyEvent searchForEvent ) {
 											   try {
 												   startAction.setAttribute( "searchText", ((JTextField)searchForEvent.getSource()).getText() );
 											   }
 											   catch( AttributeSetException e ) {
 												   logger.error( e.getMessage(), e );
 											   }
 										   }
 									   });


 		Vector whatList = new Vector();
 		whatList.add( RB.getStringResource( RB_KEY, "name.txt" ) );
 		whatList.add( RB.getStringResource( RB_KEY, "keywords.txt" ) );
 		JComboBox searchWhatField = new JComboBox( whatList );
 		JLabel searchWhatLabel = new JLabel( RB.getStringResource( RB_KEY, "searchWhat.txt" ) );
 		keyEvent = new Integer( Util.getKeyMapping( "VK_" + RB.getStringResource( RB_KEY, "searchWhatMnemonic.txt" ) ) );
		searchWhatLabel.setDisplayedMnemonic( keyEvent.intValue() );
		searchWhatLabel.setLabelFor( searchWhatField );
 		try {
 			// Seeds searchContext with the first choice, which is the combo's initial selection;
 			// the block at the end of the constructor sets it again from the same selection.
 			buttonFilter.setAttribute( "searchContext", searchWhatField.getItemAt( 0 ) );
 		}
 		catch( AttributeSetException e ) {
 			logger.error( e.getMessage(), e );
 		}
 		searchWhatField.addActionListener( new ActionListener()
 		{
 			public void actionPerformed( ActionEvent searchWhatEvent ) {
 				try {
 					startAction.setAttribute( "searchContext", ((JComboBox)searchWhatEvent.getSource()).getSelectedItem() );
 				}
 				catch( AttributeSetException e ) {
 					logger.error( e.getMessage(), e );
 				}
 			}
 		});

 		// Read before the combo is built; the same value becomes the initial startingPath in the
 		// attribute block below.
 		String currentPath = model.getPath();

 		searchWhereField = new JComboBox();
 		searchWhereField.setEditable( true );
 		// The editor and renderer cast items to JLabel, which is what populateWhereField adds;
 		// plain strings in this combo would fail those casts.
 		searchWhereField.setEditor( new DirectorySelectionEditor() );
 		searchWhereField.setBorder( BorderFactory.createCompoundBorder( BorderFactory.createBevelBorder(BevelBorder.LOWERED,
 	                 SystemColor.controlLtHighlight,
	                 SystemColor.controlHighlight,
					 SystemColor.controlDkShadow,
					 SystemColor.controlShadow), BorderFactory.createEmptyBorder( 0, 2, 0, 0 )) );
 		searchWhereField.setRenderer( new DirectorySelectionRenderer() );
 		// The action listener is not registered yet, so filling and selecting items here writes
 		// nothing to startAction. The return value is the number of folder levels added.
 		int position = populateWhereField( currentPath );
 		JLabel searchWhereLabel = new JLabel( RB.getStringResource( RB_KEY, "searchWhere.txt" ) );
 		keyEvent = new Integer( Util.getKeyMapping( "VK_" + RB.getStringResource( RB_KEY, "searchWhereMnemonic.txt" ) ) );
		searchWhereLabel.setDisplayedMnemonic( keyEvent.intValue() );
		searchWhereLabel.setLabelFor( searchWhereField );
 		try {
 			// position 0 means only the server item exists, so the model's path is used; otherwise
 			// the selected item, a JLabel, is stored. Both values are replaced by currentPath in
 			// the attribute block below.
 			if( position == 0 ) {
 				buttonFilter.setAttribute( "startingPath", model.getPath() );
 			}
 			else {
 				buttonFilter.setAttribute( "startingPath", searchWhereField.getSelectedItem() );
 			}
 		}
 		catch( AttributeSetException e ) {
 			logger.error( e.getMessage(), e );
 		}
 		searchWhereField.addActionListener( new ActionListener(){
 			public void actionPerformed( ActionEvent searchWhereEvent ) {
 	 			try {
 	 				// A null path means nothing is selected (index -1), and the previous
 	 				// startingPath is left as it is.
 	 				String path = buildWherePath();
 	 				if( path != null ) {
 	 					startAction.setAttribute( "startingPath", path );
 	 				}
 	 			}
 	 			catch( AttributeSetException e ) {
 	 				logger.error( e.getMessage(), e );
 	 			}

 			}
 		});

 		JCheckBox searchRecursiveField = new JCheckBox( RB.getStringResource( RB_KEY, "searchRecursive.txt" ) );
 		keyEvent = new Integer( Util.getKeyMapping( "VK_" + RB.getStringResource( RB_KEY, "searchRecursiveMnemonic.txt" ) ) );
 		searchRecursiveField.setMnemonic( keyEvent.intValue() );
 		searchRecursiveField.addActionListener( new ActionListener()
 													{
 														 public void actionPerformed( ActionEvent searchRecursiveEvent ){
 															try {
 																startAction.setAttribute( "recursive", new Boolean( ((JCheckBox)searchRecursiveEvent.getSource()).isSelected() ) );
 															}
 															catch( AttributeSetException e ) {
 																logger.error( e.getMessage(), e );
 															}
 														 }
 													});

 		AutoSizingGridLayout searchLeftLayout = new AutoSizingGridLayout( 4, 2, 5, 5, true, false, true );
 		searchLeftLayout.setRemainderColumn(0);
 		JPanel searchLeftPanel = new JPanel( searchLeftLayout );
 		searchLeftPanel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 0, 45 ));
 		searchLeftPanel.add( searchForLabel );
 		searchLeftPanel.add( searchForField );
 		searchLeftPanel.add( searchWhatLabel );
 		searchLeftPanel.add( searchWhatField );
 		searchLeftPanel.add( searchWhereLabel );
 		searchLeftPanel.add( searchWhereField );
 		searchLeftPanel.add( searchRecursiveField );

 		// Every initial attribute, including this component and both models, is set before the
 		// filter is handed to getActions below.
 		try {
 			buttonFilter.setAttribute( "searchPanel", this );
 			buttonFilter.setAttribute( "searchText", "" );
 			buttonFilter.setAttribute( "searchContext", searchWhatField.getSelectedItem() );
 			buttonFilter.setAttribute( "startingPath", currentPath );
 			buttonFilter.setAttribute( "recursive", new Boolean( false ) );
 			buttonFilter.setAttribute( "serviceModel", serviceModel );
 			buttonFilter.setAttribute( "remoteModel", model );
 		}
 		catch( AttributeSetException e ) {
 			logger.error( e.getMessage(), e );
 		}

 		AutoSizingGridLayout searchRightLayout = new AutoSizingGridLayout( 2, 1, 5, 5, true, false, true );
 		searchRightLayout.setRemainderColumn(0);
 		JPanel searchRightPanel = new JPanel( searchRightLayout );
 		searchRightPanel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 0, 45 ));
		// Only the first action in the returned list is used. When the list is null, no button is
		// added and the listeners above have no action to write into.
		ActionList actions = getActionProvider().getActions(buttonFilter);
 		if( actions != null ) {
			List list = actions.getActions();
			startAction = (SwingAction)list.get( 0 );
			// Building the button from the action makes it take its text, icon and enabled state
			// from that action.
			startSearch = new JButton( startAction );
			searchRightPanel.add( startSearch );
 		}
 		add( searchLeftPanel );
 		add( searchRightPanel );

	}

	/**
	 * Writes the new path to the action, then rebuilds the scope combo for it, then points the
	 * table at it. Rebuilding selects the deepest level, which may also run the combo's action
	 * listener and store the path that buildWherePath rebuilds.
	 */
	public void setCurrentPath( String path ) {
		try {
			startAction.setAttribute( "startingPath", path );
			populateWhereField( path );
			component.setPath( path );
		}
		catch( AttributeSetException e ) {
			logger.error( e.getMessage(), e );
		}
	}

	/**
	 * Joins the labels from index 1 up to the selection into a path, skipping the server item.
	 * Example: items [server, a, b, c] with index 2 selected give names [a, b] for
	 * model.createPathFromArray. Index 0 gives an empty path and index -1 gives null.
	 */
	private String buildWherePath() {
		int selectedIndex = searchWhereField.getSelectedIndex();
		String path;
		if( selectedIndex > 0 ) {
			List names = new ArrayList();
			for( int i = 1; i <= selectedIndex; i++ ) {
				names.add( ((JLabel)searchWhereField.getItemAt( i )).getText() );
			}
			path = model.createPathFromArray( names.toArray() );
		}
		else if ( selectedIndex == 0 ) {
			path = "";
		}
		else {
			path = null;
		}

		return path;
	}

	/**
	 * Rebuilds the combo from scratch, with the server label first. The model splits off one name
	 * per pass, so names are collected deepest first. When the name part comes back empty, the
	 * leftover path is kept as the top level and the loop stops. Example: if splitting a/b/c
	 * yields (c, a/b), then (b, a), then (empty, a), the list is [c, b, a].
	 */
	private int populateWhereField( String currentPath ) {
		 // Split the current path into its directory levels and list them below the server name.
		 List newList = new ArrayList();
		 searchWhereField.removeAllItems();

		String text = model.getServerName();
		JLabel label = new JLabel( text );
		label.setBorder( BorderFactory.createEmptyBorder(0, 0, 0, 0 ));
		searchWhereField.addItem( label );

		while( currentPath != null && ! currentPath.equals( "" ) ) {
			 String[] stringArray = model.splitDirectoryPathAndFileName( currentPath );
			 currentPath = stringArray[1];
			 String fileName = stringArray[0];
			 if( fileName.equals( "" ) ) {
				 if( ! currentPath.equals( "" ) ){
					 newList.add( currentPath );
				 }
				 currentPath = null;
			 }
			 else {
				 newList.add( fileName );
			 }
		 }
		 int size = newList.size();
		 int position = 0;
		 // Walks the list backwards so the top level lands at index 1. In the example, a, b and c
		 // go to indexes 1, 2 and 3 with left insets 16, 32 and 48, and index 3 is selected.
		 for( int i = size - 1; i >= 0; i-- ) {
			 String tempItem = (String)newList.get( i );
			 // Empty names are skipped and do not advance position, so indexes and indents stay
			 // contiguous.
			 if( tempItem != null && ! tempItem.equals( "" ) ) {
				 label = new JLabel( (String)newList.get( i ) );
				 label.setBorder( BorderFactory.createEmptyBorder( 0, 16 + ( 16 * position ), 0, 0 ) );
				 searchWhereField.insertItemAt( label, position + 1 );
				 position++;
			 }
		 }
		 // With no levels, position is 0 and the server item is selected.
		 searchWhereField.setSelectedIndex( position );

		 return position;
	}


	/**
	 * Sets the SwingActionProvider whose SwingAction objects are presented in this view component.
	 *
	 * @param actionProvider the SwingActionProvider containing Actions to be presented in this
	 * view component.
	 */
	public void setActionProvider(SwingActionProvider actionProvider){
		// Compared by identity, so setting the same provider again changes nothing and fires no
		// event.
		if(viewerSupport.getActionProvider() != actionProvider){
			SwingActionProvider old = viewerSupport.getActionProvider();
			//Remove contents changed listening from previous ActionProvider.
			if(old != null){
				// Detached so a replaced provider no longer makes this component refresh the
				// table.
				old.removeContentsChangedListener(this);
			}
			viewerSupport.setActionProvider(actionProvider);
			//Add contents changed listening for updating display.
			if(actionProvider != null){
				actionProvider.addContentsChangedListener(this);
			}
			firePropertyChange("actionProvider", old, actionProvider);
		}
	}

	/**
	 * Gets the SwingActionProvider whose SwingAction objects are presented in this view component.
	 *
	 * @return the SwingActionProvider containing Actions being presented in this view component
	 */
	public SwingActionProvider getActionProvider(){
		return viewerSupport.getActionProvider();
	}

	public void setActionVisible( String actionType, String areaType,
			boolean visible )
	{
		viewerSupport.setActionVisible( actionType, areaType, visible );

	}

	public boolean isActionVisible( String actionType, String areaType )
	{
		return viewerSupport.isActionVisible( actionType, areaType );
	}

	public Object getUniqueId(){
		return viewerSupport.getUniqueId();
	}

	public void setUniqueId( Object uniqueId ){
		viewerSupport.setUniqueId( uniqueId);
	}

	public Collection listAreaTypes()
	{
		return viewerSupport.listAreaTypes();
	}

	public Collection listActionTypes( String areaType )
	{
		return viewerSupport.listActionTypes( areaType );
	}

	public void setActionSupportType( String actionSupportType ){
		// Support types are compared by reference here.
		if(viewerSupport.getActionSupportType() != actionSupportType){
			String old = viewerSupport.getActionSupportType();
			viewerSupport.setActionSupportType(actionSupportType);
			firePropertyChange("actionSupportType", old, actionSupportType);
		}
	}

	public String getActionSupportType(){
		return viewerSupport.getActionSupportType();
	}

	public void contentsChanged( ContentsChangedEvent event )
	{
		// Only provider events with a search key reach the table, and the event's path entry names
		// the folder to reload.
		Map eventInfo = ((ActionProviderEvent)(Object)event).getEventInfo();
		if( eventInfo.containsKey( "search" ) ) {
			String path = (String) eventInfo.get( "path" );
			component.refreshData( path );
		}
	}

	/**
	 * Display-only editor for the scope combo: it shows the chosen label's text with a folder
	 * icon. Its listener and selection methods do nothing, so it never reports edits to the combo.
	 */
	class DirectorySelectionEditor
		extends JLabel
		implements ComboBoxEditor {

		private static final String	RB_KEY = "RemoteFileSelector.";
		private ImageIcon			directoryIcon = new ImageIcon( Resources.getImage( RB.getStringResource( RB_KEY, "folderImage.image" ) ) );

		public void addActionListener( ActionListener al )
		{
			;
		}

		public Component getEditorComponent()
		{
			return this;
		}

		public Object getItem()
		{
			// Returns the editor label itself rather than a path string.
			return this;
		}

		public void removeActionListener( ActionListener al )
		{
			;
		}

		public void selectAll()
		{
			;
		}

		public void setItem( Object anObject )
		{
			// A null item leaves the previous text and icon showing.
			if(anObject != null) {
			    setIcon(directoryIcon);
			    setText(((JLabel)anObject).getText());
			}
		}

	}

	/**
	 * Copies each item's text and border so that the indent set in populateWhereField shows folder
	 * depth in the drop-down list.
	 */
	class DirectorySelectionRenderer
		extends JLabel
		implements ListCellRenderer {
		private static final String	RB_KEY = "RemoteFileSelector.";
		private ImageIcon			directoryIcon = new ImageIcon( Resources.getImage( RB.getStringResource( RB_KEY, "folderImage.image" ) ) );

		public Component getListCellRendererComponent( JList list,
													   Object value,
													   int index,
													   boolean isSelected,
													   boolean cellHasFocus)
		{
		    String s = ((JLabel)value).getText();
		    setText(s);
		    setBorder(((JLabel)value).getBorder());
  		    setIcon(directoryIcon);
		    // Opaque is required for the selection and list background colours to be painted.
		    setOpaque(true);
		    if (isSelected) {
		      this.setBackground(list.getSelectionBackground());
		      this.setForeground(list.getSelectionForeground());
		    } else {
		      this.setBackground(list.getBackground());
		      this.setForeground(list.getForeground());
		    }

		    this.setEnabled(list.isEnabled());
		    this.setFont(list.getFont());
		    return this;
		}
	}
}
