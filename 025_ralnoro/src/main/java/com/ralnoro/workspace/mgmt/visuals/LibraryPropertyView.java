package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASCatalog;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Wizard view that shows the library properties described by the
 * deployed data package prototype
 *
 */

public class LibraryPropertyView extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 1L;

	// library passed to the view from outside
	protected Library m_library;
	
	// the prototype for the deployed data package
	protected Prototype m_libraryPrototype;
	
	// library type passed into the dialog from outside (0 = new, 1 = modify)
	protected int m_type;
	
	// view containing actual library properties view
	protected JPanel m_view;

	// tree passed in from outside
	protected Tree m_tree = null;

	//
	// metadata objects
	//
	protected DatabaseSchema m_dbSchema;
	protected Directory m_directory;
	protected OLAPSchema m_olapSchema;
	protected SASCatalog m_sasCatalog;
	protected SASLibrary m_sasLibrary;
	protected RelationalSchema m_relSchema;
	

	// flag for if Properties view is created
	private boolean m_bPropertiesPropertyViewCreated = false;
	
	// string bundle
	private static final WAdminResource bundle = WAdminResource.getBundle(LibraryPropertyView.class);

	/**
	 * Constructor that takes as parameters the library to be used
	 * and the library type
	 * @param library
	 * @param type
	 */
	public LibraryPropertyView(Library library, int type) {
		// The title is read from the static bundle, which is initialised before any constructor
		// runs.
		super(bundle.getString("LibraryPropertyView.WizardTitle.txt") );

		m_library = library;
		m_type = type;

		// Layout runs with error messages off because no prototype is loaded yet, so the first
		// pass always builds the empty placeholder panel silently.
		_initialize();
		_layoutWidgets(false);
	}
	
	/**
	 * Constructor that takes as parameters the library to be used,
	 * the library type, and the tree involved.
	 * 
	 * @param library
	 * @param type
	 * @param tree
	 */
	public LibraryPropertyView(Library library, int type, Tree tree) {
		// The tree is assigned only after the other constructor has already laid out the widgets,
		// so nothing in that first layout can see it.
		this(library, type);
		this.m_tree = tree;
	}

	/**
	 * Exchanges data between the view and the model
	 */
	public boolean doDataExchange(boolean bSaveToModel){
		if (bSaveToModel){
			moveDataToStore();
		} else {
			populateStore();
			moveDataToView();
		}
		// Always reports false regardless of direction; callers get no success signal from this
		// method.
		return false;
	}

	/**
	 * Moves data from view to library
	 *
	 */
	public void moveDataToStore() {

		//
		// moving the data from the subviews to the model
		//
		
		// when saving to library, the store is populated based on the fields set in the view
		if (m_type == 1) {
			// need to make sure set view properties
			_setViewProperties();
		}
	}

	/**
	 * Loads the deployed data package prototype
	 *
	 */
	public void populateStore() {
		
		// Type 0 (new) reads the prototype from the wizard data on every call, replacing any
		// earlier value; type 1 (modify) fetches it from the library once and keeps it.
		if (m_type == 0) {
			
			// The cast assumes this tab sits inside a WAWizardDialog; hosted anywhere else it
			// throws ClassCastException.
			WAWizardDialog dialog = (WAWizardDialog)getTopLevelAncestor();

			// use deployed data package prototype from wizard data
			m_libraryPrototype = (Prototype)dialog.getWizardData("DeployedDataPackagePrototype");

		}
		if (m_type == 1) {
			
			try {
				// Once a prototype is cached for type 1 it is not fetched again, so later calls
				// reuse it.
				if (m_libraryPrototype == null) {
					m_libraryPrototype = m_library.getDeployedDataPackagePrototype(getTopLevelAncestor());
				}
			}
			// log meta data exceptions
			catch (MdException exc) {
				// Metadata and remote failures are only logged, leaving the prototype null; layout
				// then falls back to the "unable to show properties" panel.
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			}
			// log remote exceptions
			catch (RemoteException exc) {
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			}
		}
	}

	/**
	 * Moves the data from the library to the view
	 *
	 */
	public void moveDataToView() {

		// Changing the cursor to a wait cursor
		getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		
		// Repeats the prototype load from populateStore so this method also works when called on
		// its own.
		if (m_type == 0) {
			
			WAWizardDialog dialog = (WAWizardDialog)getTopLevelAncestor();

			// use deployed data package prototype from wizard data
			m_libraryPrototype = (Prototype)dialog.getWizardData("DeployedDataPackagePrototype");

		}
		if (m_type == 1) {
			
			try {
				if (m_libraryPrototype == null) {
					// Uses the two-argument overload with true, unlike populateStore; both calls
					// are skipped when a prototype is already cached.
					m_libraryPrototype = m_library.getDeployedDataPackagePrototype(getTopLevelAncestor(), true);
				}
			}
			// log meta data exceptions
			catch (MdException exc) {
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			}
			// log remote exceptions
			catch (RemoteException exc) {
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			}
		}
		
		// Clears and rebuilds the whole view because the prototype may have changed since the
		// constructor's placeholder layout.
		removeAll();		// remove everything
		_layoutWidgets(true);	// layout the widgets
		revalidate();		// call revalidate so new controls are displayed when they change

		// Loading into the sub-view must happen after the rebuild so it fills the widgets that are
		// actually shown.
		if (m_view instanceof PropertiesPropertyView ) {

			((PropertiesPropertyView )m_view).doDataExchange(false);
		}
		

		// Set the cursor to be a normal cursor
		getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}


	/**
	 * Validates the data
	 */
	public boolean validateData() {

		// With only the placeholder panel shown there is nothing to check, so the data counts as
		// valid.
		boolean bRC = true;
		
		if (m_view instanceof PropertiesPropertyView ) {
			
			bRC = ((PropertiesPropertyView )m_view).validateData();
		}
		
		// indicate whether the data is valid
		return bRC;
	}
	
	/**
	 * Sets the view properties on the library
	 */
	protected void _setViewProperties() {
		
		try {
			if (m_view instanceof PropertiesPropertyView) {
				((PropertiesPropertyView)m_view).setViewProperties();
			}
		}
		// display an error dialog for meta data exceptions
		catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
		}
		// log remote exceptions
		catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}

	/**
	 * Called when the next button is hit
	 */
	public void onNext() {
		
		try {
			if (m_view instanceof PropertiesPropertyView) {
				((PropertiesPropertyView)m_view).onNext();
			}
			
			// set the prototype used on the data package
			m_library.getDeployedDataPackage().setUsingPrototype(m_libraryPrototype);
			
			// DBMS libnames other than SASIOIME go to their own page
			if (((SASLibrary)m_library.getDeployedDataPackage()).getIsDBMSLibname() == 1 &&
				!((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SASIOIME")) { //$NON-NLS-1$
				setConditionState("ISDBMSLIBNAME"); //$NON-NLS-1$
			}
			else {
				setConditionState("NEXT");
			}
		}
		// log remote exceptions
		catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}

	/**
	 * Called when the back button is hit
	 *
	 */
	public void onBack() {
		if (m_view instanceof PropertiesPropertyView) {
			((PropertiesPropertyView)m_view).onBack();
		}
	}
	
	/**
	 * Return a string that contains the state of the notebook
	 * @return the string that contains the notebook state
	 */
	public String createFinishString() {

		// Returns an empty string, never null, when no properties sub-view exists.
		String strFinish = "";

		if (m_view instanceof PropertiesPropertyView) {
			strFinish += ((PropertiesPropertyView)m_view).createFinishString();
		}

		return strFinish;
		
	}

	/**
	 * Returns a component that can be used for the default focus component
	 * @return the default focus component, or null
	 */
	public Component getDefaultFocusComponent() {
		
		Component comp = null;
		
		if (m_view instanceof PropertiesPropertyView) {
			comp = ((PropertiesPropertyView)m_view).getDefaultFocusComponent();
		}
		
		return comp;
	}

	/**
	 * Saves any settings and does cleanup
	 */
	public void saveSettingsAndCleanUp() {
		
		if (m_view instanceof PropertiesPropertyView) {
			((PropertiesPropertyView)m_view).saveSettingsAndCleanUp();
		}
	}
		
	/**
	 * Initializes variables
	 *
	 */
	protected void _initialize() {

		// set the preferred size for the view
		setPreferredSize(new Dimension(690, 430));

		// set the name of the view
		setName(bundle.getString("LibraryPropertyView.TabName.txt") );

	}

	/**
	 * Creates and layouts the Swing widgets
	 *
	 */
	protected void _layoutWidgets(boolean bShowErrorMessage) {

		// create a grid bag layout manager
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Layout is replaced on each rebuild; moveDataToView clears the children beforehand with
		// removeAll.
		setLayout(gridBagLayout);

		int gridy = 0;
	
		// get the primary property group from the prototype
		PropertyGroup group = null;
		try {
			if (m_libraryPrototype != null) {
				group = m_libraryPrototype.getPrimaryPropertyGroup();
			}
		}
		// display an error dialog for meta data exceptions
		catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
		}
		// log remote exceptions
		catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
		
		if (group != null) {

			Hashtable propertiesTable = null;
			// Only new-library wizards supply stored property values; for modify the table stays
			// null.
			if (m_type == 0) {
				WAWizardDialog dialog = (WAWizardDialog)getTopLevelAncestor();
				propertiesTable = (Hashtable)dialog.getWizardData("Properties");
			}

			// The sub-view is built once, and rebuilt only when the deployed data package has
			// changed, so entered values survive repeated visits.
			if (!m_bPropertiesPropertyViewCreated || !(m_view instanceof PropertiesPropertyView)) {
				m_view = new PropertiesPropertyView(m_library.getDeployedDataPackage(), group, m_type, propertiesTable, m_libraryPrototype);
				m_bPropertiesPropertyViewCreated = true;
			}
			else if (m_view instanceof PropertiesPropertyView) {
				// A fallback JPanel in m_view is replaced by the branch above, so the cast
				// further down always sees a properties sub-view.
				if (!((PropertiesPropertyView)m_view).getMetadataObject().equals(m_library.getDeployedDataPackage())) {
					m_view = new PropertiesPropertyView(m_library.getDeployedDataPackage(), group, m_type, propertiesTable, m_libraryPrototype);
				}
			}
			
			// get the help HelpName and Topic from the extensions from the property group
			try {
				List extensionList = group.getExtensions();
		
				// A later extension with the same name overrides an earlier one, because every
				// match is applied in list order.
				for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
					Extension extension = (Extension) extensionList.get(extIndex);
					
					if (extension.getName().equalsIgnoreCase("HelpSet")) { //$NON-NLS-1$
						String strHelpSet = extension.getValue();                
						setHelpProduct(strHelpSet);
					}
										
					if (extension.getName().equalsIgnoreCase("HelpTopicSimple")) { //$NON-NLS-1$
						String strHelpTopic = extension.getValue();                
						setHelpTopic(strHelpTopic);
					}
				}
			}
			// display an error dialog for meta data exceptions
			catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
			}
			// log remote exceptions
			catch (RemoteException exc) {
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			}
			
			// set the minimum view height
			((PropertiesPropertyView)m_view).setMinimumViewHeight(300);
		}
		// if there is no property group
		else {
			// create a panel to display information
			m_view = new JPanel();
			// The fallback panel is sized to match the 300-pixel minimum height used for the
			// properties sub-view.
			m_view.setPreferredSize(new Dimension(475, 300));
			
			// show an error message showing that properties cannot be shown
			if (bShowErrorMessage) {
				// The message is hidden on the constructor's pass, before any load has been
				// attempted.
				m_view.add(new JLabel(bundle.getString("Common.UnableToShowProperties.txt") ));
			}
		}

		//
		// layout properties view
		//
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(0, 0, 0, 0);
		// The single child fills the whole tab, growing both ways.
		gridBagLayout.setConstraints(m_view, gbc);
		add(m_view);
	}
}
