package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.simplesqlmodel.WhereClause;
import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.Config;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.awt.Component;
import java.awt.Frame;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * This POJO is used to contain all of the application data that the various
 * properties sharing between the {@code GeneralPromptPropertiesPanel} and the
 * {@link com.ralnoro.prompts.PromptPropertiesDialog PromptPropertiesDialog}.
 * <p>
 * This POJO also uses the default listener to provide events. The following
 * property names are used as events.
 * <ul>
 * <li>hasWhereClause</li>
 * <li>dataItemChanged</li>
 * <li>dataSourceChanged</li>
 * <li>disableSelectionTypeControl</li>
 * </ul>
 */
public class PropertiesCommunicator extends Component implements
		PromptPanelConstantsInterface {
	private boolean dataSourceIsChangeable = true;
	private boolean dependenciesTabDisplayed = true;

	private boolean hasWhereClause;
	private boolean numberOfValuesEnabled = true;

	private boolean enableComponents = true;
	private boolean enableMacroButton = true;

	protected boolean requiredState = false;
	protected boolean locationSelectorEnabled = false;
	protected long allowedDataSourceTypes;
	protected UserContextInterface userContext;
	protected ValidatePromptNameInterface nameValidator;
	protected ValidatePromptInterface promptValidator;
	protected LoggerFactoryInterface loggerFactory;
	protected PromptGroupInterface rootPromptGroup;
	private GeneralPromptPropertiesPanel generalPanel;
	protected DataSourceInterface dataSource;
	private DataSourceColumnInterface dataSourceColumn;

	protected PromptDataProviderInterface dataProvider;
	protected int casing;

	private WhereClause whereClause;

	protected Object selectedObject;
	protected Object parentSelectedObject;
	private boolean enableCurrentMapSelector = false;
	private boolean appendPassword = false;

	private String promptName;
	private boolean promptRequired;
	private UserInfoCleanupInterface userInfoCleanup;
	private GenericErrorHandlerInterface errorHandler;

	private LinkedHashSet<Object> invalidPromptsAndGroups = new LinkedHashSet<Object>();
	private Map promptToolTipText = new HashMap();
	private Map dependentPrompts;
	private boolean _userDefinedDataProvider = false;
	private CommonLoggerInterface logger;
	protected String dataSourceLocation;

	private PromptTypesProviderInterface promptTypesProvider;
	protected SASJavaHelp javaHelp;
	private PromptGroupInterface parentPromptGroup;
	private List invalidDataItemPrompts = new ArrayList();

	static final String DATA_SOURCE = "DATA_SOURCE";
	private static final long serialVersionUID = 3257563988660598326L;

	private List pathToPrompt;
	private boolean hasAncestorSharedGroup;
	private boolean parentGroupHidden;

	private List groupListModel;

	private PromptDefinitionInterface prompt;

	private String selectionType;

	private String listType;

	private Config config;

	private List propertyChanges;

	private Map configStateElements;

	private Map defaultHelpKeys;

	private Frame defaultParentFrame;

	/**
	 * The PromptPropertiesDialog will only query for a prompt of the passed in
	 * type. A bitmap is used for the allowedDataSourceTypes. A value of -1
	 * means all types.
	 *
	 * @param allowedDataSourceTypes
	 *            allowed prompt types
	 * @return true if the data source type value is a legal one; otherwise
	 *         false.
	 */
	public boolean setAllowedDataSourceTypes(long allowedDataSourceTypes) {
		// With no data source chosen yet there is nothing to check against, so any bitmap is
		// accepted and stored.
		if (this.dataSource == null) {
			this.allowedDataSourceTypes = allowedDataSourceTypes;
			return true;
		} else {
			// A data source is already set, so the new bitmap is stored only if that source still
			// passes the check; otherwise the old bitmap is kept and false is returned.
			if (isValidDataSource(allowedDataSourceTypes, dataSource)) {
				this.allowedDataSourceTypes = allowedDataSourceTypes;
				return true;
			}
		}
		return false;
	}

	/**
	 * Get the allowed data source types. This value can have one or more data
	 * source types. The value is only set using the
	 * {@link #setAllowedDataSourceTypes(long)} method.
	 *
	 * @return - prompt data source types
	 */
	public long getAllowedDataSourceTypes() {
		return allowedDataSourceTypes;
	}

	/**
	 * Set the selected data source.
	 *
	 * @param dataSource
	 *            - the data source used by the prompt. Null is allowed.
	 *
	 * @return true if the data source was set properly; otherwise false
	 */
	public boolean setDataSource(DataSourceInterface dataSource) {
		// A value of -1 means every type is allowed, so the data source is stored without
		// consulting its own type.
		if (allowedDataSourceTypes == -1) {
			this.dataSource = dataSource;
			return true;
		}
		// On failure the previous data source stays in place; callers must check the return value
		// to learn that the new one was rejected.
		if (isValidDataSource(allowedDataSourceTypes, dataSource)) {
			this.dataSource = dataSource;
			return true;
		}
		return false;
	}

	/**
	 * Get the data source used by the prompt.
	 *
	 * @return null if no data source specified
	 */
	public DataSourceInterface getDataSource() {
		return this.dataSource;
	}

	/**
	 * Get the selected data source column. This reference is to the underlying
	 * data source column that contains the values for the prompt.
	 *
	 * @return DataSourceColumnInterface
	 */
	public DataSourceColumnInterface getDataSourceColumn() {
		return dataSourceColumn;
	}

	/**
	 * Set the selected data source column. This will set the underlying data
	 * source for this column to be used for the prompt.
	 *
	 * Note: A prompt can have multiple underlying columns. This method is
	 * typically called representing the first column used by the prompt.
	 *
	 * @param dataSourceColumn
	 *            - data source column used by the prompt.
	 *
	 * @return true if the dataSource associated with the column is OK; false
	 *         otherwise
	 */
	public boolean setDataSourceColumn(
			DataSourceColumnInterface dataSourceColumn) {
		// A column is rejected unless it is non-null, has a data source, and has a name that is
		// not blank after trimming; the stored column is left unchanged in each of these cases.
		if (dataSourceColumn == null) {
			return false;
		}
		DataSourceInterface dataSourceInterface = dataSourceColumn
				.getDataSource();
		if (dataSourceInterface == null) {
			return false;
		}
		String name = dataSourceColumn.getColumnName();
		if (name == null || name.trim().length() == 0) {
			return false;
		}
		// Unlike setDataSource, this only records the column; the communicator's own dataSource
		// field is not updated from the column's data source.
		if (allowedDataSourceTypes == -1) {
			this.dataSourceColumn = dataSourceColumn;
			return true;
		}
		if (isValidDataSource(allowedDataSourceTypes, dataSourceInterface)) {
			this.dataSourceColumn = dataSourceColumn;
			return true;
		}
		return false;
	}

	/**
	 * Set the data provider that serves as the component for accessing the data
	 * for the prompt.
	 *
	 * @param dataProvider
	 *            the data provider to deliver the information needed to populate
	 *            the panel fields, to be set by the user
	 */
	public void setDataProvider(PromptDataProviderInterface dataProvider) {
		if (logger != null) {
			logger
					.debug("setDataProvider: dataProvider set to "
							+ dataProvider);
		}
		this.dataProvider = dataProvider;
		// Marking the provider as user-defined keeps closeDataProvider from closing it.
		// initDataProvider may still replace it and clear the flag if a user context is set and
		// the provider has none.
		this._userDefinedDataProvider = true;
		initDataProvider();
	}

	void setDataItemChanged(boolean propertyValue) {
		// The old value is always the inverse of the new one, so firePropertyChange never
		// suppresses the event as unchanged and listeners are notified on every call, even when
		// the same value is repeated.
		this.firePropertyChange("dataItemChanged", !propertyValue, propertyValue);
	}

	void setDataSourceChanged(boolean propertyValue) {
		this.firePropertyChange("dataSourceChanged", !propertyValue, propertyValue);
	}

	/**
	 * Sets whether the ValidatePromptInterface implementation has created a
	 * where clause for the prompt.
	 *
	 * @param hasWhereClause
	 *            True if the user has ever set the where clause.
	 */
	void setHasWhereClause(boolean hasWhereClause) {
		this.hasWhereClause = hasWhereClause;
		// The old value is passed as the inverse for the same reason, so the event fires even when
		// the stored flag does not change.
		firePropertyChange("hasWhereClause", !hasWhereClause, hasWhereClause);
	}

	/**
	 * Returns whether the currently-selected data item has a where clause
	 * defined for it.
	 *
	 * @return whether a where clause exists in the context of the
	 *         currently-selected data item.
	 */
	boolean hasWhereClause() {
		return hasWhereClause;
	}

	/**
	 * Returns whether or not the current data source is valid as defined by
	 * allowedDataSourceTypes.
	 *
	 * @param dataTypes
	 *            Bitmap of the allowed data source types. Pass -1 for any
	 *            type.
	 * @param dataSource
	 *            The DataSourceInterface to test for validity.
	 */
	private boolean isValidDataSource(long dataTypes, DataSourceInterface dataSource) {
		// A null data source counts as valid, and a bitmap of -1 accepts every data source.
		if (dataSource == null || dataTypes == -1)
			return true;
		// A source type of -1 means the source matches any requested types.
		long sourceDataSourceType = dataSource.getDataSourceType();
		if (sourceDataSourceType == -1) {
			return true;
		}
		// Every requested bit must be present in the source's type. For example, requested 6
		// (binary 110) and source 7 (binary 111) give 7 & 6 = 6, so it passes; source 2 (binary
		// 010) gives 2 & 6 = 2, which is not 6, so it fails.
		return (sourceDataSourceType & dataTypes) == dataTypes;
	}

	/**
	 * Sets whether the selection type control is enabled or disabled. True will
	 * disable the control and false will enable the control.
	 *
	 * @param enable
	 *            true to disable the selection type control and false to enable
	 *            the selection type control.
	 */
	void setDisableSelectionTypeControl(boolean enable) {
		// The parameter is true to disable the control. The old value is the inverse so the event
		// always fires.
		this.firePropertyChange("disableSelectionTypeControl", !enable, enable);
	}

	/**
	 * Creates an internal DataProvider only when a user context exists and there is either no
	 * provider or one without a context. The cast assumes any provider present here is a
	 * DataProvider. When the internal provider is created, the user-defined flag is reset so that
	 * closeDataProvider will close it.
	 */
	private void initDataProvider() {
		if (null != getUserContext()) {
			if (null == dataProvider
					|| ((DataProvider) dataProvider).getUserContext() == null) {
				dataProvider = new DataProvider(getUserContext());
				if (logger != null) {
					logger
							.debug("initDataProvider: created internal DataProvider"
									+ dataProvider);
				}
				_userDefinedDataProvider = false;
			}
		}
	}

	private Map promptProperties;

	public PropertiesCommunicator() {
	}

	/**
	 * The map is created lazily, so callers always get a non-null map that they may fill directly.
	 */
	Map getPromptProperties() {
		if (this.promptProperties == null) {
			this.promptProperties = new HashMap();
		}
		return this.promptProperties;
	}

	void clearPromptProperties() {
		if (this.promptProperties != null) {
			this.promptProperties.clear();
		}
	}

	/**
	 * Only a provider this class created itself is closed and released. A provider passed in
	 * through setDataProvider stays open, because closing it is left to its owner.
	 */
	void closeDataProvider() throws ServerConnectionException {
		if (!_userDefinedDataProvider) {
			if (dataProvider != null) {
				if (logger != null)
					logger.debug("closeDataProvider: closing internal DataProvider" + dataProvider);
				((DataProvider) dataProvider).close();
				dataProvider = null;
			}
		}
	}

	void clearListeners() {
		// The listeners are taken as an array snapshot first, so removing them inside the loop
		// does not disturb the iteration.
		PropertyChangeListener[] theListeners = this.getPropertyChangeListeners();
		int listSize = theListeners.length;
		for (int i = 0; i < listSize; i++) {
			this.removePropertyChangeListener(theListeners[i]);
		}
	}

	/**
	 * Gets the overall containing general prompt properties panel
	 *
	 * @return
	 */
	final GeneralPromptPropertiesPanel getGeneralPanel() {
		return generalPanel;
	}

	/**
	 * Sets the overall containing general prompt properties panel
	 */
	final void setGeneralPanel(GeneralPromptPropertiesPanel generalPanel) {
		this.generalPanel = generalPanel;
	}

	final List getPathToPrompt() {
		return pathToPrompt;
	}

	final void setPathToPrompt(List pathToPrompt) {
		this.pathToPrompt = pathToPrompt;
	}

	final void setHasAncestorSharedGroup(boolean hasAncestorSharedGroup) {
		this.hasAncestorSharedGroup = hasAncestorSharedGroup;
	}

	final boolean hasAncestorSharedGroup() {
		return hasAncestorSharedGroup;
	}

	final void setGroupListModel(List groupListModel) {
		this.groupListModel = groupListModel;
	}

	final List getGroupListModel() {
		return groupListModel;
	}

	final boolean isParentGroupHidden() {
		return parentGroupHidden;
	}

	final void setParentGroupHidden(boolean parentGroupHidden) {
		this.parentGroupHidden = parentGroupHidden;
	}

	/**
	 * Resets only the per-prompt state: the group and ancestor flags, the panel, the group list
	 * model, the path, the prompt, the where clause and the dependent prompts. Configuration,
	 * context, providers and validators are kept.
	 */
	final void clear() {
		parentGroupHidden = false;
		hasAncestorSharedGroup = false;
		generalPanel = null;
		groupListModel = null;
		pathToPrompt = null;
		prompt = null;
		whereClause = null;
		dependentPrompts = null;
	}

	public PromptDefinitionInterface getOriginalPrompt() {
		return prompt;
	}

	final void setOriginalPrompt(PromptDefinitionInterface prompt) {
		this.prompt = prompt;
	}

	final WhereClause getWhereClauseForOriginalPrompt() {
		return whereClause;
	}

	/**
	 * This method returns the prompts dependent on the selected prompt in a
	 * map. The selected prompt is the key in the map. The value will be a List
	 * of all dependent prompts.
	 *
	 * @return the map of dependent prompts, or null if none has been set.
	 */
	final Map getDependentPrompts() {
		return dependentPrompts;
	}

	/**
	 * This method takes in a map of the prompts dependent on the selected
	 * prompt.
	 */
	final void setDependentPrompts(Map dependentPrompts) {
		this.dependentPrompts = dependentPrompts;
	}

	final void clearDependentPrompts() {
		if (this.dependentPrompts != null) {
			this.dependentPrompts.clear();
		}
	}

	final String getPromptToolTipText(PromptDefinitionInterface pdi) {
		// Returns an empty string rather than null when there is no prompt or no entry for it.
		if (promptToolTipText == null || pdi == null || !promptToolTipText.containsKey(pdi)) {
			return "";
		}
		return (String) promptToolTipText.get(pdi);

	}

	/**
	 * The contents are copied into the internal map, so later changes to the argument do not
	 * affect it. A null argument will fail in putAll.
	 */
	final void setPromptToolTipText(Map map) {
		promptToolTipText.clear();
		promptToolTipText.putAll(map);
	}

	final Collection getInvalidPromptsAndGroups() {
		return invalidPromptsAndGroups;
	}

	final List getInvalidDataItemPrompts() {
		return invalidDataItemPrompts;
	}

	/**
	 * A null list is replaced by a new empty list, so getInvalidDataItemPrompts never returns
	 * null. A non-null list is stored as given, not copied.
	 */
	final void setInvalidDataItemPrompts(List invalidPrompts) {
		if (invalidPrompts == null) {
			invalidDataItemPrompts = new ArrayList();
			return;
		}
		invalidDataItemPrompts = invalidPrompts;
	}

	/**
	 * Replaces the contents of the set rather than swapping the instance, so a collection returned
	 * earlier by getInvalidPromptsAndGroups sees the new contents. The LinkedHashSet keeps
	 * insertion order and drops duplicates.
	 */
	final Collection setInvalidPromptsAndGroups(
			Collection invalidPromptsAndGroupsToBeAdded) {
		if (invalidPromptsAndGroups == null) {
			invalidPromptsAndGroups = new LinkedHashSet<Object>();
		} else {
			invalidPromptsAndGroups.clear();
		}

		invalidPromptsAndGroups.addAll(invalidPromptsAndGroupsToBeAdded);

		return invalidPromptsAndGroups;
	}

	final void setWhereClauseForOriginalPrompt(WhereClause whereClause) {
		this.whereClause = whereClause;
	}

	public final boolean isPromptRequired() {
		return promptRequired;
	}

	public final void setPromptRequired(boolean promptRequired) {
		this.promptRequired = promptRequired;
	}

	public void setPromptName(String name) {
		String old = this.promptName;
		this.promptName = name;
		firePropertyChange("name", old, name);
	}

	public String getPromptName() {

		return promptName;
	}

	public boolean isComponentsEnabled() {
		return enableComponents;
	}

	public void setComponentsEnabled(boolean enableComponents) {
		this.enableComponents = enableComponents;
	}

	public boolean isRequired() {
		return requiredState;
	}

	public void setRequired(boolean newValue) {
		// The event fires only on a real change, so the inverse old value here is accurate.
		if (newValue != requiredState) {
			requiredState = newValue;
			firePropertyChange("requiredState", !requiredState, requiredState);
		}
	}

	public UserContextInterface getUserContext() {
		return userContext;
	}

	/**
	 * Sets the user context, which is required to build a prompt, and creates
	 * the logger factory from its session context.
	 *
	 * @param userContext
	 *            - user context
	 */
	public void setUserContext(UserContextInterface userContext) {
		// The logger and logger factory are rebuilt on each call. If the session context cannot be
		// reached remotely, a factory without a session context is used instead.
		this.userContext = userContext;
		LoggerFactoryInterface tmpLoggerFactory = null;
		try {
			tmpLoggerFactory = new ServicesLogFactory(userContext.getSessionContext());
		} catch (RemoteException re) {
			tmpLoggerFactory = new ServicesLogFactory();
		}
		logger = LoggerRepository.getLogger(this.getClass().getName(),
				tmpLoggerFactory);
		setLoggerFactory(tmpLoggerFactory);
	}

	/**
	 * Gets the logger factory
	 *
	 * @return LoggerFactoryInterface
	 */
	public LoggerFactoryInterface getLoggerFactory() {
		return loggerFactory;
	}

	/**
	 * Sets the logger factory
	 *
	 * @param loggerFactory
	 *            The logFactory to set.
	 */
	public void setLoggerFactory(LoggerFactoryInterface loggerFactory) {
		this.loggerFactory = loggerFactory;
	}

	/**
	 * Returns the Generic Error Handler
	 *
	 * @return GenericErrorHandlerInterface
	 */
	public GenericErrorHandlerInterface getGenericErrorHandler() {
		if (null != errorHandler) {
			return errorHandler;
		}
		// With no handler set, a new JOptionPaneErrorHandler is returned on every call; it is not
		// stored.
		return (new JOptionPaneErrorHandler());
	}

	/**
	 * Sets the Error Handler
	 *
	 * @param errorHandler
	 */
	public void setGenericErrorHandler(GenericErrorHandlerInterface errorHandler) {
		this.errorHandler = errorHandler;
	}

	/**
	 * Gets the prompt validator
	 *
	 * @return
	 */
	public ValidatePromptInterface getPromptValidator() {
		return promptValidator;
	}

	/**
	 * Sets the Prompt validator
	 *
	 * @param promptValidator
	 */
	public void setPromptValidator(ValidatePromptInterface promptValidator) {
		this.promptValidator = promptValidator;
	}

	/**
	 * Gets the prompt name validator
	 *
	 * @return
	 */
	public ValidatePromptNameInterface getNameValidator() {
		return nameValidator;
	}

	/**
	 * Sets the prompt name validator
	 *
	 * @param nameValidator
	 */
	public void setNameValidator(ValidatePromptNameInterface nameValidator) {
		this.nameValidator = nameValidator;
	}

	public UserInfoCleanupInterface getUserInfoCleanup() {
		return userInfoCleanup;
	}

	public void setUserInfoCleanup(UserInfoCleanupInterface userInfoCleanup) {
		this.userInfoCleanup = userInfoCleanup;
	}

	public int getPromptNameCasingStyle() {
		return this.casing;
	}

	public void setPromptNameCasingStyle(int casing) {
		// only styles 1 and 2 are kept; anything else falls back to 0
		if (casing != 1 && casing != 2) {
			this.casing = 0;
		} else {
			this.casing = casing;
		}
	}

	public PromptGroupInterface getRootPromptGroup() {
		return rootPromptGroup;
	}

	public void setRootPromptGroup(PromptGroupInterface rootPromptGroup) {
		this.rootPromptGroup = rootPromptGroup;
	}

	final PromptGroupInterface getParentPromptGroup() {
		return this.parentPromptGroup;
	}

	final void setParentPromptGroup(PromptGroupInterface parentPromptGroup) {
		this.parentPromptGroup = parentPromptGroup;
	}

	public Object getSelectedObjectOnMainPanel() {
		return this.selectedObject;
	}

	public void setSelectedObjectOnMainPanel(Object o) {
		this.selectedObject = o;
	}

	public Object getSelectedParentObjectOnMainPanel() {
		return this.parentSelectedObject;
	}

	public void setSelectedParentObjectOnMainPanel(Object o) {
		this.parentSelectedObject = o;
	}

	public boolean isLocationSelectorEnabled() {
		return locationSelectorEnabled;
	}

	public void setLocationSelectorEnabled(boolean isEnabled) {
		this.locationSelectorEnabled = isEnabled;
	}

	public boolean isDependenciesTabDisplayed() {
		return dependenciesTabDisplayed;
	}

	public void setDependenciesTabDisplayed(boolean displayed) {
		this.dependenciesTabDisplayed = displayed;
	}

	public boolean isDataSourceChangeable() {
		return dataSourceIsChangeable;
	}

	public void setDataSourceChangeable(boolean changeable) {
		this.dataSourceIsChangeable = changeable;
	}

	public PromptDataProviderInterface getDataProvider() {
		// Getting the provider can create an internal DataProvider as a side effect, once a user
		// context is available.
		initDataProvider();
		return dataProvider;
	}

	public boolean isNumberOfValuesEnabled() {
		return numberOfValuesEnabled;
	}

	public void setNumberOfValuesEnabled(boolean numberOfValuesEnabled) {
		this.numberOfValuesEnabled = numberOfValuesEnabled;
	}

	public boolean isMacroVariableButtonEnabled() {
		return enableMacroButton;
	}

	public void setMacroVariableButtonEnabled(boolean macroEnabled) {
		this.enableMacroButton = macroEnabled;
	}

	/**
	 * Get the Prompt Types provider.
	 *
	 * @return com.ralnoro.prompts.visuals.swing.designtime.PromptTypesProviderInterface
	 */
	public PromptTypesProviderInterface getPromptTypesProvider() {

		return promptTypesProvider;
	}

	/**
	 * Determines if the current map selector is enabled.
	 *
	 * @param enableCurrentMapSelector
	 *            - enable the current map prompt selector
	 */
	public void setCurrentMapSelectorEnabled(boolean enableCurrentMapSelector) {
		this.enableCurrentMapSelector = enableCurrentMapSelector;

	}

	/**
	 * Is the current map selector enabled. This is a boolean that will
	 * determine if the current map prompt selector is enabled or not.
	 *
	 * @return boolean
	 */
	public boolean isCurrentMapSelectorEnabled() {

		return enableCurrentMapSelector;
	}

	/**
	 * Set the Prompt Types provider. This interface allows for maintaining the
	 * prompt types that will show up in the prompt type drop downs.
	 *
	 * @param promptTypesProvider
	 */
	public void setPromptTypesProvider(
			PromptTypesProviderInterface promptTypesProvider) {
		this.promptTypesProvider = promptTypesProvider;

	}

	/**
	 * Is the appendPassword Property true. A bean method that will return a
	 * boolean.
	 *
	 * @return boolean
	 */
	public boolean isAppendPasswordToPromptName() {
		return this.appendPassword;
	}

	/**
	 * Set the appendPassword Property. A bean method that will set the
	 * appendPassword property to the given value.
	 *
	 * @param value
	 */
	public void setAppendPasswordToPromptName(boolean value) {
		this.appendPassword = value;
	}

	/**
	 * Sets the java help object.
	 *
	 * @param javaHelp
	 */
	public void setJavaHelp(SASJavaHelp javaHelp) {
		this.javaHelp = javaHelp;
	}

	/**
	 * Gets the java help object.
	 *
	 * @return
	 */
	public SASJavaHelp getJavaHelp() {
		return javaHelp;
	}

	public String getSelectionType() {
		return selectionType;
	}

	public void setSelectionType(String selectionType) {
		this.selectionType = selectionType;
	}


	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	/**
	 * set the properties configuration
	 *
	 * @param config
	 */
	public void setConfig(Config config) {
		this.config = config;
	}

	public Config getConfig() {
		return this.config;
	}

	public void setConfigStateElements(Map configStateElements) {
		this.configStateElements = configStateElements;
	}

	public Map getConfigStateElements() {
		// Returns a new empty map when nothing is set; writes to that map are not kept.
		return configStateElements == null ? new HashMap() : configStateElements;
	}

	public void setDefaultHelpKeys(Map defaultHelpKeys) {
		this.defaultHelpKeys = defaultHelpKeys;
	}

	public Map getDefaultHelpKeys() {
		// Returns a new empty map when nothing is set; writes to that map are not kept.
		return defaultHelpKeys == null ? new HashMap() : defaultHelpKeys;
	}

	public void setDefaultParentFrame(Frame frame) {
		this.defaultParentFrame = frame;
	}

	public Frame getDefaultParentFrame() {
		return defaultParentFrame;
	}


}
