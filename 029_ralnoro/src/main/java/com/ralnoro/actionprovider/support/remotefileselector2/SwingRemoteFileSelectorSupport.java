package com.ralnoro.actionprovider.support.remotefileselector2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.remotefile2.SwingRemoteFileActionStrategyFactory;
import com.ralnoro.actionprovider.support.ShortActionTypeNames;
import com.ralnoro.actionprovider.util.remotefile2.SwingRemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.swing.visuals.remotefileselector2.actions.AddFolderAction;
import com.ralnoro.swing.visuals.remotefileselector2.actions.GoBackAction;
import com.ralnoro.swing.visuals.remotefileselector2.actions.ViewSelectionAction;

import java.util.Map;

/**
 * The generic Swing support class for the Search and Filter capability of RemoteFile
 * 
 * - Describes the strategies and properties of Actions
 * - Describes the workings of Actions upon interaction with the visual representation
 *  of the RemoteFile Search and Filter elements (filter combo, "Selected Only" checkbox,
 *  "Go to ECM search" button.
 * 
 *  Provides area specific default Actions to support the Filter and Search capabilities
 * 
 *  The RemoteFileSelector component draws the FilterType combo or Selected Only checkbox
 *  Below the RemoteFile viewer
 *  It draws the "Go to Search" button directly below the RemoteFile viewer.
 *  To perform that drawing, the appropriate <area> and <action> elements must be created for
 *  the RemoteFileSelector component (what is actually created depends on the component)
 *  These <area> and <action> elements are generally added to the component XML file.
 *   
 *  These <area> and <action> elements provide the data describing the area and the actions for
 *  the area that the ActionProvider can process ("Go to ECM Search" button or FilterType combo for example)
 *   
 *  The component must also provide the dispatcher that links the events for the area and actions
 *  with the strategy that supports the operations for the area and actions.
  *  
  * - Defines the fact that area specific default Actions are provided to support the Filter and *  Search capabilities
  * - Defines the default Areas supported
 * - Dispatcher used with this support class in the component:
<pre>
	<pre>
	&lt;signatures>
		&lt;signature position="15">
			&lt;property unique="true"/>
			&lt;property name="TOOLBAR_AREA"
				sourceObjectClass="com.ralnoro.swing.itemviewer.events.VisualActionEvent"/>
			&lt;property name="FILTER_TYPE_AREA" sourceObjectClass="java.awt.event.ItemEvent"/>
			&lt;property name="GO_BACK_ACTION"
				sourceObjectClass="com.ralnoro.swing.visuals.remotefileselector.SwingRemoteFileServerViewerTableModel"/>
			&lt;property name="ADD_FOLDER_ACTION"
				sourceObjectClass="com.ralnoro.swing.visuals.remotefileselector.SwingRemoteFileServerViewerTableModel"/>
			&lt;property name="UP_ONE_LEVEL_ACTION"
				sourceObjectClass="com.ralnoro.swing.visuals.remotefileselector.SwingRemoteFileServerViewerTableModel"/>
			&lt;property name="VIEW_SELECTION_ACTION"
				sourceObjectClass="com.ralnoro.swing.visuals.remotefileselector.SwingRemoteFileServerViewerTableModel"/>
		&lt;/signature>
	&lt;/signatures>

</pre>
</pre>

 */
@SASScope
public class SwingRemoteFileSelectorSupport extends BaseRemoteFileSelectorSupport {
	/**
	 * RB_KEY is used to distinguish properties values for Internationalization. 
	 * Case is important here. Make sure it matches the property keys in the Resource Bundle.
	 */
	final public static String RB_KEY = "SwingRemoteFileSelectorSupport."; //$NON-NLS-1$

		/** The Swing util class to convert paths for the DisplayObjectStrategy **/
		private static SwingRemoteFileActionUtil util = null;
		static {
			// This is a separate helper from the base class util. The TOOLBAR_AREA registration
			// below resolves its location through this Swing version.
			util = new SwingRemoteFileActionUtil();
		}


	/**
	 * Construct the instance of SwingRemoteFileSelectorSupport.
	 * @param actionClass This is a class that extends BaseAction.
	 */
	public SwingRemoteFileSelectorSupport(Class actionClass) {
		// The base constructor calls the overridden registerDynamicValueInfo before this class's
		// constructor body runs. Static fields such as util are already set by then, because class
		// initialization comes first.
		super(actionClass);
	}

	/** Add the Dynamic values used in ArrayActionProvider for this action for attribute substitution **/
	@Override
	@SuppressWarnings("unchecked")
	protected void registerDynamicValueInfo(){
    
		// This fully replaces the base registrations and does not call super, so COMBO_AREA and
		// SEARCH_BUTTON_AREA get no dynamic values here.
		addDynamicValueInfo("TOOLBAR_AREA", "model", null, null, null, false);
		addDynamicValueInfo("TOOLBAR_AREA", "fullyQualifiedLocation", "getRemoteFileServerModelParentPath", util, null, false);
		
		// FILTER_TYPE_AREA passes its model straight through, with no conversion method.
		addDynamicValueInfo("FILTER_TYPE_AREA", "model", null, null, null, false);
		}

	/**
	 * Construct a new ECM action instance.  Create the action strategy instance here.  Set the 
	 * strategy on the action.
	 * @return {@link BaseAction}. 
	 * @param areaType The areaType key value.
	 * @param actionType The actionType key value. 
	 */
	public BaseAction newActionInstance(String areaType, String actionType) {
		
		// SWING ONLY:
		// Some actions have their own implementation of SwingAction
		// Implementations are provided for GoBackAction, AddFolderAction and ViewSelectionAction
		
		BaseAction action = null;
		// If no action class is configured, nothing is instantiated, not even the dedicated
		// actions. action then stays null when the strategy is set later.
		Class _actionClass = getActionClass();
		if ( _actionClass != null ){
			try {
				// This is a reference comparison, so it only matches when the caller passes the
				// interface constant itself, as the register methods here do. An equal string
				// built some other way falls through to the generic class.
				if ( actionType == GO_BACK_ACTION ){
					action = (BaseAction)GoBackAction.class.newInstance(); 
				} else if ( actionType == ADD_FOLDER_ACTION ){
					action = (BaseAction)AddFolderAction.class.newInstance(); 
				} else if ( actionType ==  VIEW_SELECTION_ACTION ){
					action = (BaseAction)ViewSelectionAction.class.newInstance(); 
				} else {
					// The generic class must be a SwingAction subclass, otherwise this cast throws
					// ClassCastException, which is not caught here.
					action = (SwingAction)_actionClass.newInstance(); 
				} 
			} catch (InstantiationException ie) {
				// A failed instantiation yields null instead of an exception, and callers receive
				// that null.
				return null;
			} catch (IllegalAccessException ie) {
				return null;
			}
		} 

		// The strategy is fetched after instantiation, so a missing strategy discards the action
		// that was just created and returns null.
		ActionStrategyInterface asi = SwingRemoteFileActionStrategyFactory.getActionStrategy( areaType, actionType, true );
		if ( asi == null ) return null;

		// The strategy and type are set before initializeAction, so the strategy can read both
		// while it configures the action.
		action.setActionStrategy( asi );

		action.setActionType(actionType);

		asi.initializeAction(action, areaType, getLocale());

		return action;
	}

	/**
	 * This method is overridden to provide a new map instance when asking for one of these attribute maps
	 * <p>Building a single attribute map when shared among separate action instances does not work, because
	 * adding an element to that single map will impact all action that share that map</p>
	 */
	@Override
	@SuppressWarnings({ })
	protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
		// This simply delegates, so each call still gets a fresh pooled map from the base class.
		Map areaScopeAttributeMap =  super.getAreaScopeAttributeMap(filter);

		return areaScopeAttributeMap;
	}

	/**
	 * Override the initializeShortActionTypeMap method, adding new actions to the map in order to use a shorter action tag string in the resource bundle
	 * <p>Extends the <code>BaseActionSupport</code> version of this method: see the javadoc for details.</p>   
	 * @return A <code>Map</code> instance containing key/value pairs in which
	 * keys are action identifiers (see the <a href="../BaseAction.html#action_id">javadoc for BaseAction</a>), values are action string tags used in the resource bundle file.   
	 */
	@SuppressWarnings("unchecked")
	protected Map initializeShortActionTypeMap() {
		// This starts from the inherited map and adds entries, unlike the table view support,
		// which builds a new map.
		Map shortActionTypeMap = super.initializeShortActionTypeMap();

	      /** Identifies the "Up one level" action. **/
	      shortActionTypeMap.put("UP_ONE_LEVEL_ACTION", "_UOL");

		/** Identifies the "Back Arrow" button used for navigating when the RemoteFileServerViewer is in search mode **/
		shortActionTypeMap.put(GO_BACK_ACTION, "_GBA");

		/** Identifies the "Add Folder" action. **/
		shortActionTypeMap.put(ADD_FOLDER_ACTION, "_ANFA");

		/** Identifies the "View Selection " action. **/
		shortActionTypeMap.put(VIEW_SELECTION_ACTION, "_VSA");

		// The short tag for this action comes from the shared ShortActionTypeNames constant rather
		// than a literal.
		shortActionTypeMap.put(RemoteFileActionTypeKeysInterface.FILTER_TYPE_ACTION, ShortActionTypeNames.FILTER_TYPE_ACTION);

		return shortActionTypeMap;
	}


	/**
	 * Registers default actions for various areas of the swing viewer.
	 */
	@Override
	protected void createDefaultActions() {
		// Unlike the base class, no COMBO_AREA or SEARCH_BUTTON_AREA actions are registered, so
		// OPEN_FOLDER_ACTION and START_SEARCH_ACTION are absent in Swing.
		registerToolBarActions("TOOLBAR_AREA");
		
		registerFilterActions("FILTER_TYPE_AREA");
		
	}
	
	/**
	 * Registers the Filter Type area actions.
	 **/
	protected void registerFilterActions(String areaType) {
		// FILTER_TYPE_ACTION gets no dedicated class, so it uses the generic action class.
		createAndRegisterAction(areaType, FILTER_TYPE_ACTION);
		}



	/**
	 * Overridden to add the additional actions
	 */
	@Override
	protected void registerToolBarActions(String areaType) {

		// replaces the base toolbar actions rather than adding to them
		
		createAndRegisterAction(areaType, GO_BACK_ACTION);
		// This method does not call super, so UP_ONE_LEVEL_ACTION is registered here explicitly to
		// keep it.
		createAndRegisterAction(areaType, UP_ONE_LEVEL_ACTION);
		createAndRegisterAction(areaType, ADD_FOLDER_ACTION);
		createAndRegisterAction(areaType, VIEW_SELECTION_ACTION);
	}


}
