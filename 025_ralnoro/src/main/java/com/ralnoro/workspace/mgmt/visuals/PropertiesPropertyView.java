package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import javax.swing.JScrollPane;

/**
 * Properties tab for one metadata object and one property group, shown in either SIMPLE or
 * ADVANCED mode. All convenience constructors delegate to the six-argument constructor, so field
 * setup happens in one place.
 */
public class PropertiesPropertyView extends WAPropertyTab {
	/**
	 * Root of the selected object.
	 */
	protected Root m_root;

	/**
	 * Property group.
	 */
	protected PropertyGroup m_group;

	/**
	 * Metadata object type.
	 */
	protected static int m_type;

	/**
	 * Property view mode
	 */
	protected int m_mode;
	
	/**
	 * ScrollPane to enable component scrolling when properties is very long list
	 */
	protected JScrollPane m_scrollPane;

	/**
	 * Default focus component. Used for setting focus after switching between
	 * simple and advanced tabs.
	 */
	protected Component m_defaultFocusComponent;

	/**
	 * Primary custom view tab.
	 */
	protected WAPropertyTab m_primaryCustomView;

	/**
	 * List of <name, value> pairs used by the simple and advanced tab properties.
	 */
	protected List m_pairList;

	/**
	 * List of toggle button components for property boolean controls from
	 * simple and advanced modes.
	 */
	protected List m_toggleButtonsList;

	/**
	 * List of property group components from simple and advanced modes.
	 */
	protected List m_paintedGroupsList;

	/**
	 * This is a list of <code>PropertyView</code> components.
	 */
	protected List m_propertiesViewList;

	/**
	 * Simple mode custom tabs.
	 */
	protected List m_simpleCustomViewList;

	/**
	 * Advanced mode custom tabs.
	 */
	protected List m_advancedCustomViewList;

	/**
	 * Hashtable of group name to <code>PropertyView</code> components.
	 */
	protected Hashtable m_visitedGroupViewTable;

	/**
	 * List of components associated with a property (name, value, label, and
	 * button).
	 */
	protected List m_assocPropertyCompList;

	/**
	 * List of names and values of nonassociated property components.
	 */
	protected List m_propertyNameValueList;

	/**
	 * List of advanced property groups.
	 */
	protected List m_advancedGroupsList;

	/**
	 * List of all groups with options.
	 */
	protected List m_optionsGroupsList;

	/**
	 * Table with all the nonassociated property lists.
	 */
	protected Hashtable m_hashtable;

	/**
	 * Table with all the name value pairs of values that have been changed
	 * programmatically.
	 */
	protected Hashtable m_propertiesTable;

	/**
	 * Prototype instance
	 */
	protected Prototype m_prototype;

	/**
	 * Flag whether password name/value pair is displayed on the simplified
	 * properties tab.
	 */
	protected boolean m_bHasSASPassword = false;

	/**
	 * SASPassword association name.
	 */
	protected String m_strSASPasswordAssociationName = "";

	/**
	 * Current SASPassword value.
	 */
	protected String m_strSASPasswordValue = "";

	/**
	 * SASPassword Metadata object.
	 */
	private MdObjectStore m_sasPasswordStore;

	/**
	 * Flag whether XML Library File name/value pair is displayed on the simplified
	 * properties tab.
	 */
	protected boolean m_bHasXMLLibraryFile = false;

	/**
	 * Current XML Library File name value.
	 */
	protected String m_strXMLLibraryFileValue = "";

	/**
	 * XML Library File Metadata object.
	 */
	private MdObjectStore m_xmlLibraryFileStore;

	/**
	 * Whether to show the connection string quoting message.
	 */
	protected boolean m_bShowConnStrQuotingMessage = true;

	/**
	 * Whether to show the data source string quoting message.
	 */
	protected boolean m_bShowDatasrcQuotingMessage = true;

	/**
	 * Whether to show the path (filename) string quoting message.
	 */
	protected boolean m_bShowPathQuotingMessage = true;

	/**
	 * This is a list of <code>Login</code> components.
	 */
	protected List m_loginList;

	/**
	 * Current login for this object store
	 */
	private Login m_currentLogin;

	/**
	 * Login to be deleted from Object store
	 */
	private Login m_selectedLogin;

	/**
	 * Localized Resources class.
	 */
	protected static final WAdminResource bundle = new WAdminResource(PropertiesPropertyView.class);

	/**
	 * Simplified property dialog mode.
	 */
	protected static final int SIMPLE = 0;

	/**
	 * Advanced property dialog mode.
	 */
	protected static final int ADVANCED = 1;

	/**
	 * Bundle key for help set.
	 */
	protected static final String HELP_SET = "HelpSet";

	/**
	 * Bundle key for simplified properties topic.
	 */
	protected static final String HELP_TOPIC_SIMPLE = "HelpTopicSimple";

	/**
	 * Bundle key for advanced properties topic.
	 */
	protected static final String HELP_TOPIC_ADVANCED = "HelpTopicAdvanced";

	/**
	 * Bundle key for initializing text fields with no value.
	 */
	protected static final String NONE = "None";

	/**
	 * Keep this value fixed. Changing it makes previously serialized instances of this tab fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -4679160263494362983L;

	/**
	 * Creates a new <code>PropertiesPropertyView</code> for viewing properties.
	 *
	 * @param root  the root of the selected object
	 * @param group the property group
	 * @param type  the type of object
	 */
	public PropertiesPropertyView(Root root, PropertyGroup group, int type, Prototype pt) {
		// Opens in SIMPLE mode with no table of programmatically changed pairs, so
		// m_propertiesTable stays null.
		this(root, group, type, SIMPLE, null, pt);
	}

	/**
	 * Creates a new <code>PropertiesPropertyView</code> for viewing properties.
	 *
	 * @param root            the root of the selected object
	 * @param group           the property group
	 * @param type            the type of object
	 * @param propertiesTable containing name value pair of changed pairs
	 */
	public PropertiesPropertyView(Root root, PropertyGroup group, int type, Hashtable propertiesTable, Prototype pt) {
		// Same as the four-argument form, but seeds the view with values that were already changed
		// in code.
		this(root, group, type, SIMPLE, propertiesTable, pt);
	}

	/**
	 * Creates a new <code>PropertiesPropertyView</code>.
	 *
	 * @param root      the root of selected object
	 * @param group     the property group
	 * @param type      the type of object
	 * @param mode      the mode
	 */
	public PropertiesPropertyView(Root root, PropertyGroup group, int type, int mode, Prototype pt) {
		// Lets the caller pick SIMPLE or ADVANCED while leaving m_propertiesTable null.
		this(root, group, type, mode, null, pt);
	}

	/**
	 * Creates a new <code>PropertiesPropertyView</code>.
	 *
	 * @param root            the root of selected object
	 * @param group           the property group
	 * @param type            the type of object
	 * @param mode            the mode
	 * @param propertiesTable containing name value pair of changed pairs
	 */
	public PropertiesPropertyView(Root root, PropertyGroup group, int type, int mode, Hashtable propertiesTable,
			Prototype pt) {
		// Set the prototype first, because the display name below is resolved through it.
		m_prototype = pt;
		// A remote failure while reading the group name does not abort construction. The tab is
		// still built, just without the display name.
		try {
			// Example: the raw group name is mapped through the prototype, so the tab title is the
			// display string rather than the stored metadata name.
			setName(PrototypeUtil.getDisplayString(group.getName(), m_prototype));
		} catch (RemoteException e) {
			// The exception is passed to the workspace's shared handler and then dropped, so
			// construction continues.
			Workspace.handleRemoteException(e);
		}
		// These assignments come before _initialize and _layoutWidgets, so the fields are set when
		// those steps run. Keep them above the two calls.
		m_root = root;
		m_group = group;
		// m_type is static, so this assignment is seen by every instance of this class, not just
		// this one.
		m_type = type;
		m_mode = mode;
		// May be null when a convenience constructor was used.
		m_propertiesTable = propertiesTable;
		// Initialization runs before layout, so the widgets exist when they are arranged. Keep
		// this order.
		_initialize();
		_layoutWidgets();
	}
}
