package com.ralnoro.actionprovider.support.remotefileselector2;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;

import java.util.Map;

/**
 * The generic support class for the Search and Filter capability of RemoteFile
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
				sourceObjectClass="com.ralnoro.swing.visuals.remotefileselector2.SwingRemoteFileServerViewerTableModel"/>
			&lt;property name="ADD_FOLDER_ACTION"
				sourceObjectClass="com.ralnoro.swing.visuals.remotefileselector2.SwingRemoteFileServerViewerTableModel"/>
			&lt;property name="UP_ONE_LEVEL_ACTION"
				sourceObjectClass="com.ralnoro.swing.visuals.remotefileselector2.SwingRemoteFileServerViewerTableModel"/>
			&lt;property name="VIEW_SELECTION_ACTION"
				sourceObjectClass="com.ralnoro.swing.visuals.remotefileselector2.SwingRemoteFileServerViewerTableModel"/>
		&lt;/signature>
	&lt;/signatures>

</pre>
</pre>

 */
@SuppressWarnings({"rawtypes"})
public abstract class BaseRemoteFileSelectorSupport extends BaseActionProviderSupport implements RemoteFileSelectorAreaInterface, RemoteFileActionTypeKeysInterface {
	/** The util class to convert paths **/
	private static RemoteFileActionUtil util = null;
	static {
		// Created once when the class loads and shared by every instance, so the dynamic value
		// lookups registered below all resolve against the same helper.
		util = new RemoteFileActionUtil();
	}

	/**
	 * Construct the instance of BaseRemoteFileSelectorSupport.
	 * @param actionClass This is a class that extends BaseAction.
	 */
	public BaseRemoteFileSelectorSupport(Class actionClass) {
		// The superclass constructor runs before registerDynamicValueInfo, so that call sees the
		// support fully constructed by the base class. Subclass fields, however, are not yet
		// initialized when it runs.
		super(actionClass);
		// This call is dispatched virtually, so a subclass override replaces these registrations
		// entirely. SwingRemoteFileSelectorSupport does this and never registers COMBO_AREA or
		// SEARCH_BUTTON_AREA.
		registerDynamicValueInfo();
	}

	/** Add the Dynamic values used in ArrayActionProvider for this action for attribute substitution **/
	@SuppressWarnings("unchecked")
	protected void registerDynamicValueInfo(){
		// A null method name and null target mean the value is taken as is. A method name with
		// util as the target means the value is computed by calling that method on util.
		addDynamicValueInfo("COMBO_AREA", "model", null, null, null, false);
		addDynamicValueInfo("COMBO_AREA", "modelColumn", null, null, null, false);
		// COMBO_AREA and TOOLBAR_AREA both expose fullyQualifiedLocation, but they derive it
		// through different util methods.
		addDynamicValueInfo("COMBO_AREA", "fullyQualifiedLocation", "getFullyQualifiedLocation", util, null, false);
		
		addDynamicValueInfo("TOOLBAR_AREA", "model", null, null, null, false);
		addDynamicValueInfo("TOOLBAR_AREA", "fullyQualifiedLocation", "getRemoteFileServerModelParentPath", util, null, false);
		
		addDynamicValueInfo("SEARCH_BUTTON_AREA", "remoteModel", null, null, null, false);
		addDynamicValueInfo("SEARCH_BUTTON_AREA", "searchAttributes", null, null, null, false);
	}

	/**
	 * Calls createDefaultActions() which registers default actions for various areas of the viewer.
	 */
	public void initialize() {
		// Default actions are created here rather than in the constructor, so they exist only
		// after initialize is called.
		createDefaultActions();
	}

	/**
	 * Registers default actions for various areas of the viewer.
	 */
	protected void createDefaultActions() {
		// The area names here must match the names used in registerDynamicValueInfo, or the
		// actions get no substituted values.
		registerComboActions("COMBO_AREA");
		registerToolBarActions("TOOLBAR_AREA");
		registerSearchActions("SEARCH_BUTTON_AREA");
	}



	/**
	 * Registers the Combo actions.
	 **/
	protected void registerComboActions(String areaType) {
		createAndRegisterAction(areaType, OPEN_FOLDER_ACTION);
	}

	/**
	 * Registers the Toolbar actions.
	 **/
	protected void registerToolBarActions(String areaType) {
		createAndRegisterAction(areaType, UP_ONE_LEVEL_ACTION);
	}

	/**
	 * Registers the Search actions.
	 **/
	protected void registerSearchActions(String areaType) {
		createAndRegisterAction(areaType, START_SEARCH_ACTION);
	}

	/**
	 * This method is overridden to provide a new map instance when asking for one of these attribute maps
	 * <p>Building a single attribute map when shared among separate action instances does not work, because
	 * adding an element to that single map will impact all action that share that map</p>
	 */
	@SuppressWarnings({ })
	protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
		// This returns a map from the pool on every call instead of a shared field, so attributes
		// added for one action never leak into another.
		return ActionProviderMapPool.getMap();
	}

	/**
	 * Create the action with the Area name & the actionType name passed in,
	 * and register it as a default action for the area.
	 * 
	 * @param areaType The areaType key value.
	 * @param actionType The actionType key value.
	 * @return An instance of BaseAction.
	 */
	protected BaseAction createAndRegisterAction(String areaType, String actionType) {
		// newActionInstance may return null, for example in the Swing subclass. That null is then
		// passed to addDefaultAction unchecked.
		BaseAction action = newActionInstance(areaType, actionType);

		addDefaultAction(action, areaType);

		return action;
	}


	/**
	 * @param area	the intended registered area
	 * @param filter	the filter
	 * @return	true
	 */
	protected boolean validArea(Area area, ActionSupportFilter filter)
	{
		// Every area is accepted, whatever the filter.
		return true;
	}



}
