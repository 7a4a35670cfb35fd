package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.DataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.OLAPDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.PromptColumnValueProvider;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.swing.visuals.DataSourcePicker;
import com.ralnoro.swing.visuals.EditorListener;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;

/**
 * The BaseDynamicListPanel is the superclass to all dynamic list panels. This
 * class contains a panel that shows the datasource picker and free-form dropdown
 * check box (if applicable) for the panel. The panel is dependent on the selection
 * type for the panel. The subclass defines what specific selection type that this
 * panel represents.
 */

abstract class BaseDynamicListPanel extends BasePromptTypePanel implements PromptValueChangeListener, EditorListener, PropertyChangeListener, ActionListener, ItemListener {

	/*
		Prompt definitions, min/max value count fields and custom values check box.
	*/
	protected PromptDefinitionInterface promptDatasource;
	protected PromptPropertiesPanel promptPropertiesPanelDataSource;
	protected PromptDefinitionInterface prompt;
	protected IntegerDefinition promptMinValueCount;
	protected IntegerDefinition promptMaxValueCount;
	protected JCheckBox allowCustomValuesCheckBox;
	private boolean panelHasInitialDatasource;
	private boolean userDefinedDataProvider;

	/*
		Integer definitions and their corresponding prompt values. 
		These are used to configure the min/max value count fields as well as 
		the maximum number of values field in the prompts property sheet. 
	*/
	protected PromptValues promptValuesValueCount;
	protected PromptValues promptValuesDatasource;
	protected PromptValues promptValuesMaxDisplay;
	protected PromptPropertiesPanel promptPropertiesPanelValueCount;
	protected PromptPropertiesPanel promptPropertiesPanelMaxDisplay;

	/*
		Integer definition field for the maximum number of values field in the prompts property sheet.
	*/
	protected IntegerDefinition promptMaxDisplay;

	/*
		Used to display the appropriate list of values for the dynamic list, depending on the list type.
	*/
	protected JPanel customPanel;
	private boolean initialized = false;
	private PromptDefinitionInterface promptObject;
	protected DefaultValuesListEditor listEditor;

	/*
		Datasource field for the dynamic list and browse button for the datasource tree.
	*/
	protected JLabel datasourceField;
	protected JButton browseButton;
	protected DataSourcePicker datasourcePicker;
	private DataSourceInterface currentDataSource;

	/*
		IMS properties
	*/
	protected JPanel holderPanel;
	private JRadioButton currentMapRadio;
	private JRadioButton selectRadio;
	protected String selectionType;
	protected String infoMapUrl;
	private DataSourceInterface initialMap;
	private ValueProviderInterface valueProvider;
	private DataSourceInterface currentIMSMap;
	private boolean dataSourceIsCurrentMap;
	private boolean dataSourceChangeDeclined;

	protected PromptDataProviderInterface dataProvider;

	/**
	 * Constructs a DynamicListPanel for a new prompt.
	 * @param selectionType The selection type used to specify which panel to show when a datasource is chosen.
	 * @param communicator The communicator that holds the prompt properties.
	 */

	public BaseDynamicListPanel(String selectionType, PropertiesCommunicator communicator) {
		this(null,selectionType,communicator);
	}

	/**
	 * Constructs a DynamicListPanel.
	 * If used to specify a new prompt, the PromptDefinitionInterface should be null.
	 * Also appropriate for a shared prompt.
	 * @param prompt The PromptDefinitionInterface for the prompt that we are editing, or null for a new prompt.
	 * @param selectionType The selection type used to specify which panel to show when a datasource is chosen.
	 * @param communicator The communicator that holds the prompt properties.
	 */

	public BaseDynamicListPanel(PromptDefinitionInterface prompt, String selectionType, PropertiesCommunicator communicator) {
		super(communicator);
		this.selectionType = selectionType;
		this.prompt = prompt;
		// An existing prompt starts out with a datasource, so the first datasource change does not
		// rebuild the custom panel; a new prompt has none and rebuilds on every change until the
		// first one completes.
		this.panelHasInitialDatasource = (prompt != null);
		// Runs from the constructor, so subclass fields set in their own constructors are not yet
		// assigned when the count fields and required state are built.
		initializeMinMaxValueCountFields();
	}

	/**
	 * Method which adds the appropriate panel to the BaseDynamicListPanel.
	 */

	abstract protected void createPromptPanel();

	/**
	 * Verifies content validation state.
	 */

	abstract protected void verifyContentsValid();

	/**
	 * Instantiates prompt definition for this panel.
	 */

	abstract protected PromptDefinitionInterface intializePrompt();

	/**
	 * Creates and configures the min and max value count fields unless the
	 * selection type is a single value.
	 * Also initializes the required/optional state.
	 */

	protected void initializeMinMaxValueCountFields() {
		// The selection type is compared by reference, so this branch runs unless the caller
		// passed the same "Single value" string instance; the min/max count fields and their panel
		// stay null for a single value panel.
		if (selectionType != "Single value") {
			TransparentGroupInterface promptGroupValueCount = PromptGroupUtility.newGroupForMinMaxValueCount(getLocale(), getLoggerFactory());
			promptMinValueCount = (IntegerDefinition)promptGroupValueCount.getPromptDefinition(PromptGroupUtility.MIN_VALUE_COUNT, true);
			promptMaxValueCount = (IntegerDefinition)promptGroupValueCount.getPromptDefinition(PromptGroupUtility.MAX_VALUE_COUNT, true);
			promptValuesValueCount = new PromptValues(promptGroupValueCount, null);

			PromptUtility.configurePromptValuesForMinMaxCount(promptValuesValueCount, prompt, promptMinValueCount, promptMaxValueCount, communicator);

			promptPropertiesPanelValueCount = new PromptPropertiesPanel(promptValuesValueCount, getLocale());
			PromptUtility.configurePropertiesPanel(promptPropertiesPanelValueCount);
		}
		initializeRequiredState();
	}
	
	protected boolean isUserDefinedDataProvider(){
		return userDefinedDataProvider;
	}	

	/**
	 * Initializes the required/optional state for a new prompt whose selection
	 * type is not a single value.
	 * This method is called from the {@link #initializeMinMaxValueCountFields()}
	 * method.
	 */
	
	protected void initializeRequiredState() {
		// Only a new prompt gets its required state seeded here; an existing prompt keeps whatever
		// configurePromptValuesForMinMaxCount loaded from it. promptValuesValueCount must already
		// be built, so this runs after the count fields are created.
		if (prompt == null && selectionType != "Single value") {
			PromptUtility.configureRequiredState(promptValuesValueCount, promptMinValueCount, communicator);
		}
	}

	/**
	 * Creates the "Allow Custom Values" panel for the DynamicListPanel.
	 * @return Panel with "Allow Custom Values" checkbox.
	 */

	protected JPanel createAllowCustomValuesCheckBox() {
		JPanel customValuesPanel = new JPanel();
		AutoSizingGridLayout customValuesPanelLayout = new AutoSizingGridLayout(1, 1, 0, 5, true, false, false);
		customValuesPanel.setLayout(customValuesPanelLayout);
		allowCustomValuesCheckBox = new JCheckBox(RB.getStringResource("allowCustomValues.txt"));
		allowCustomValuesCheckBox.addItemListener(this);
		PromptUtility.configureCustomValuesCheckBox(prompt, allowCustomValuesCheckBox, communicator);
		customValuesPanel.add(allowCustomValuesCheckBox);
		return customValuesPanel;
	}

	/**
	 * Create a holder panel for all the other panels which appear in the dialog and return it.
	 * @return The holder panel.
	 */

	protected JPanel createHolderPanel() {
		holderPanel = new JPanel();
		AutoSizingGridLayout holderPanelLayout = new AutoSizingGridLayout(1, 1, 0, 5, true, false, true);
		holderPanel.setLayout(holderPanelLayout);
		return holderPanel;
	}

	protected JPanel createDatasourcePanel() {

		// create datasource panel and components
		PromptDataProviderInterface userDataProvider = communicator.getDataProvider();
		// A data provider supplied through the communicator takes precedence and is remembered so
		// subclasses can tell it apart from the default one built from the user context.
		if (userDataProvider != null) {
			dataProvider = userDataProvider;
			userDefinedDataProvider = true;
		} else {
			dataProvider = new DataProvider(communicator.getUserContext());
		}

		JPanel outerDatasourcePanel = new JPanel();
		AutoSizingGridLayout outerDatasourcePanelLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, false, true);
		outerDatasourcePanel.setLayout(outerDatasourcePanelLayout);
		JLabel datasourceLabel = new JLabel(RB.getStringResource("datasource.txt"));
		datasourcePicker = new DataSourcePicker(communicator.getUserContext());
		datasourcePicker.setAllowedDataSources(5L);
		try {
			// The picker is seeded with every datasource already referenced in the root prompt
			// group. If that group is not in a usable state the list is simply left empty.
			datasourcePicker.setInitialPossibleValues(PromptUtility.getReferencedDataSources(communicator.getRootPromptGroup(), -1L, communicator.getUserContext(), dataProvider));
		}
		catch (IllegalStateException e) {
			// Do nothing, just leave datasources list empty.
		}
		

		// if IMS is running, add radio buttons to choose between
		// using the current map and specifying a different data source
		if (communicator.isCurrentMapSelectorEnabled()) {
			// With the current map selector on, the communicator's datasource is taken as the
			// current map, and its location becomes the initial info map URL; a null datasource
			// here would fail on the next line.
			currentIMSMap = communicator.getDataSource();
			infoMapUrl = currentIMSMap.getDataSourceLocation();

			// A non-shared prompt may only pick a different map in this mode; a shared prompt
			// keeps the wider set of allowed datasource types.
			if (!(prompt instanceof SharedPromptDefinitionInterface)) {
				datasourcePicker.setAllowedDataSources(1L);
			}
			datasourceLabel = new JLabel(RB.getStringResource("dataSource.txt"));
			JPanel IMSHolderPanel = new JPanel();
			AutoSizingGridLayout IMSHolderPanelLayout = new AutoSizingGridLayout(2, 1, 10, 5, true, false, true);
			IMSHolderPanel.setLayout(IMSHolderPanelLayout);

			JPanel currentMapPanel = new JPanel();
			AutoSizingGridLayout currentMapPanelLayout = new AutoSizingGridLayout(1, 1, 10, 5, true, false, true);
			currentMapPanel.setLayout(currentMapPanelLayout);
			currentMapRadio = new JRadioButton(RB.getStringResource("useCurrentMap.txt"));
			currentMapRadio.addActionListener(this);
			currentMapPanel.add(currentMapRadio);
			JPanel dataSourcePickerPanel = new JPanel();
			AutoSizingGridLayout dataSourcePickerPanelLayout = new AutoSizingGridLayout(1, 2, 10, 5, true, false, true);
			dataSourcePickerPanel.setLayout(dataSourcePickerPanelLayout);
			selectRadio = new JRadioButton(RB.getStringResource("specifyDataSource.txt"));
			selectRadio.addActionListener(this);

			dataSourcePickerPanel.add(selectRadio);
			dataSourcePickerPanel.add(datasourcePicker);

			IMSHolderPanel.add(currentMapPanel);
			IMSHolderPanel.add(dataSourcePickerPanel);

			Border emptyBorder = BorderFactory.createEmptyBorder (0, 5, 2, 5);
			Border titledBorder = BorderFactory.createTitledBorder (RB.getStringResource("dataSource.txt"));
			outerDatasourcePanel.setBorder(BorderFactory.createCompoundBorder (titledBorder, emptyBorder));
			outerDatasourcePanel.add(IMSHolderPanel);

		}
		else {
			outerDatasourcePanel.add(datasourceLabel);
			outerDatasourcePanel.add(datasourcePicker);
		}

		// Reset before any saved or existing value provider is examined; only the branches below
		// that match the current map set it back to true.
		dataSourceIsCurrentMap = false;
		
		boolean processValueProvider = true;
		
		Map savedProperties= communicator.getPromptProperties();
		// Properties saved in the communicator take precedence over the prompt's own value
		// provider. They are used only when they hold a data item or column provider, and only end
		// further processing if they yield a URL.
		if (!savedProperties.isEmpty() && savedProperties.containsKey("ValueProvider")){
			Object o = savedProperties.get("ValueProvider");
			if (o != null && (o instanceof DataItemValueProvider || o instanceof PromptColumnValueProvider)){
				valueProvider = (ValueProviderInterface)o;
				if (valueProvider instanceof DataItemValueProvider){
					
					if (!communicator.isCurrentMapSelectorEnabled()) {
						DataItem valueProviderItem = null;
						boolean showMapError = false;
						try{
							valueProviderItem = ((DataItemValueProvider)valueProvider).getDataItem();
							if (valueProviderItem != null) {
								infoMapUrl = DataProvider.getPathUrl(valueProviderItem);
								// A data item whose path cannot be resolved is reported at once
								// and marks the panel invalid.
								if (infoMapUrl == null) {
									showMapError = true;
								}
							}
							else {
								showMapError = true;
							}
							if (showMapError) {
								firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
								if (getGenericErrorHandler() != null) {
									getGenericErrorHandler().handleError(PromptUtility.getParentFrame(communicator, this), new Message(RB.getStringResource("nonexistantDatasource.txt")), null);
								}
								setContentsValid(false);
								
								// Since data item is already specified, we want validation done immediately.
								panelHasInitialDatasource = false;
							}
						}
	
						catch(IllegalStateException e) {
							// Do nothing since we want to use the infomap specified in the data item.
						}
					}
					if (communicator.isCurrentMapSelectorEnabled() && !(prompt instanceof SharedPromptDefinitionInterface)) {
						// The URL is compared by reference with the current map location, so a
						// matching but separate string instance is set on the picker instead of
						// being treated as the current map.
						if (infoMapUrl != currentIMSMap.getDataSourceLocation() ) {
							datasourcePicker.setValue(infoMapUrl);
						}
						else {
							dataSourceIsCurrentMap = true;
						}
					}
					else {
						datasourcePicker.setValue(infoMapUrl);
					}	
				}
				else if (valueProvider instanceof PromptColumnValueProvider){
					infoMapUrl = ((PromptColumnValueProvider)valueProvider).getTableUrl();
					// A column provider with no table URL falls back to the current map when the
					// selector is enabled.
					if (communicator.isCurrentMapSelectorEnabled() && infoMapUrl == null) {
						infoMapUrl = currentIMSMap.getDataSourceLocation();
					}
					if (communicator.isCurrentMapSelectorEnabled()) {
						if (infoMapUrl != currentIMSMap.getDataSourceLocation() ) {
							datasourcePicker.setValue(infoMapUrl);
						}
						else {
							dataSourceIsCurrentMap = true;
						}
					}
					else {
						datasourcePicker.setValue(infoMapUrl);
					}
				}	
				// A null URL leaves processValueProvider true, so the prompt's own value provider
				// is examined next as a fallback.
				if (infoMapUrl != null) {
					processValueProvider = false;
				}
			}
		}
		if (processValueProvider){		
			if (prompt != null) {
				
				
				// An existing prompt is assumed to be a value provider definition; any other type
				// fails this cast.
				valueProvider = ((ValueProviderDefinitionInterface) prompt).getValueProvider();
				if (valueProvider instanceof DataItemValueProvider) {
					boolean showMapError = false;
					
					// For a non-shared prompt in current map mode the data item is not resolved;
					// the current map location is used as is.
					if (communicator.isCurrentMapSelectorEnabled() && !(prompt instanceof SharedPromptDefinitionInterface)) {
						infoMapUrl = currentIMSMap.getDataSourceLocation();
					}
					else {
						DataItem valueProviderItem = null;
						String message = null;
						try{
							valueProviderItem = ((DataItemValueProvider)valueProvider).getDataItem();
							if (valueProviderItem != null) {
								infoMapUrl = DataProvider.getPathUrl(valueProviderItem);
								
								if (infoMapUrl == null) {
									showMapError = true;
									message = RB.getStringResource("nonexistantDatasource.txt");
									// Clearing this makes the next datasource change rebuild the
									// custom panel, because the initial datasource could not be
									// loaded.
									panelHasInitialDatasource = false;
								}
							}
							else {
								showMapError = true;
								message = RB.getStringResource("nonexistantDatasource.txt");
								if (prompt != null) {
									prompt.clearDefaultValue();
								}
								panelHasInitialDatasource = false;
							}
						}
						catch(IllegalStateException e) {
							message = RB.getStringResource("dataItemDeleted.txt");
							infoMapUrl = ((DataItemValueProvider)valueProvider).getInfoMapUrl();
							firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
							if (getGenericErrorHandler() != null) {
								getGenericErrorHandler().handleError(PromptUtility.getParentFrame(communicator, this), new Message(message), null);
							}
							

							if (prompt != null) {
								prompt.clearDefaultValue();
							}
							setContentsValid(false);
						}
						if (showMapError) {
							firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
							if (getGenericErrorHandler() != null) {
								getGenericErrorHandler().handleError(PromptUtility.getParentFrame(communicator, this), new Message(message), null);
							}
							setContentsValid(false);
						}
					}
					if (!showMapError) {
						if (communicator.isCurrentMapSelectorEnabled() && !(prompt instanceof SharedPromptDefinitionInterface)) {
							if (infoMapUrl != currentIMSMap.getDataSourceLocation() ) {
								datasourcePicker.setValue(infoMapUrl);
							}
							else {
								dataSourceIsCurrentMap = true;
							}
						}
						else {
							datasourcePicker.setValue(infoMapUrl);
						}
					}
				}
				else if (valueProvider instanceof PromptColumnValueProvider) {

					infoMapUrl = ((PromptColumnValueProvider)valueProvider).getTableUrl();
					boolean validToContinue = true;
					// The table is checked only before the first custom panel has been built;
					// afterwards the URL is trusted.
					if (!initialized) {
						// check for valid data source
						try {
							// A missing table or a failed server connection are handled the same
							// way: the error is shown, the datasource is marked invalid and the
							// picker is left unset.
							PhysicalTableInterface tableURL = dataProvider.getPhysicalTable(infoMapUrl);
							if (tableURL==null) {
								validToContinue = false;
								// Invalid data source was specified, which means error panel has to be dealt with immediately.
								firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
								if (getGenericErrorHandler() != null) {
									getGenericErrorHandler().handleError(PromptUtility.getParentFrame(communicator, this), new Message(RB.getStringResource("nonexistantDatasource.txt")), null);
								}
								firePropertyChange("dataSourceValid", Boolean.TRUE, Boolean.FALSE);
								setContentsValid(false);
								panelHasInitialDatasource = false;
							}
						}
						catch (ServerConnectionException e) {
							validToContinue = false;
							// Invalid data source was specified, which means error panel has to be dealt with immediately.
							firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
							if (getGenericErrorHandler() != null) {
								getGenericErrorHandler().handleError(PromptUtility.getParentFrame(communicator, this), new Message(RB.getStringResource("nonexistantDatasource.txt")), null);
							}
							firePropertyChange("dataSourceValid", Boolean.TRUE, Boolean.FALSE);
							setContentsValid(false);
							panelHasInitialDatasource = false;
						}
					}
					if (validToContinue) {
						if (communicator.isCurrentMapSelectorEnabled() && !(prompt instanceof SharedPromptDefinitionInterface)) {
							if (infoMapUrl != currentIMSMap.getDataSourceLocation() ) {
								datasourcePicker.setValue(infoMapUrl);
							}
							else {
								dataSourceIsCurrentMap = true;
							}
						}
						else {
							datasourcePicker.setValue(infoMapUrl);
						}
					}
				}
				// When the current map was chosen the picker holds no value, so the current map
				// stands in as the active datasource.
				currentDataSource = (DataSourceInterface)datasourcePicker.getValue();
				if (currentDataSource == null && dataSourceIsCurrentMap && communicator.isCurrentMapSelectorEnabled()) {
					currentDataSource = currentIMSMap;
				}
			}
			else {
				// create a new prompt

				// Get default datasource from the communicator, if given
				DataSourceInterface userDataSource = null;
				if (communicator.getDataSourceColumn()!= null) {
					userDataSource = communicator.getDataSourceColumn().getDataSource();
				}
				else if (communicator.getDataSource()!= null){
					userDataSource = communicator.getDataSource();
				}
				if (userDataSource != null){
					long dataSourceType = userDataSource.getDataSourceType();
					// Only datasources of these two types are preselected for a new prompt; any
					// other type leaves the picker empty.
					if (dataSourceType == 4L || dataSourceType == 1L) {
						if (communicator.isCurrentMapSelectorEnabled() && !(prompt instanceof SharedPromptDefinitionInterface)) {
							if (userDataSource != currentIMSMap) {
								datasourcePicker.setValue(userDataSource);
							}	
							else {
								dataSourceIsCurrentMap = true;
							}
						}
						else {
							datasourcePicker.setValue(userDataSource);
						}
						currentDataSource = (DataSourceInterface)datasourcePicker.getValue();
						if (currentDataSource == null && dataSourceIsCurrentMap && communicator.isCurrentMapSelectorEnabled()) {
							currentDataSource = currentIMSMap;
						}

					}
				}
			}
		}
		if (communicator.isCurrentMapSelectorEnabled()) {
			// A URL starting with "/" selects the picker radio; any other value, including null,
			// selects the current map and disables the picker.
			if (infoMapUrl != null && infoMapUrl.startsWith("/")) {
				currentMapRadio.setSelected(false);
				selectRadio.setSelected(true);
				datasourcePicker.setEnabled(true);
			}
			else {
				currentDataSource = currentIMSMap;
				datasourcePicker.setEnabled(false);
				selectRadio.setSelected(false);
				currentMapRadio.setSelected(true);
			}
		}
		// The editor listener is added only after all initial values are set, so setting them here
		// does not trigger dataSourceChanged.
		datasourcePicker.addEditorListener(this);

		// Gray out the datasource dropdown if a value exists and the datasource isn't changeable 
		if (datasourcePicker.getValue() != null && !communicator.isDataSourceChangeable() && !(prompt instanceof SharedPromptDefinitionInterface)) {
			datasourcePicker.setEnabled(false);
		}

		return outerDatasourcePanel;
	}

	/**
	 * Creates maximum panel for the TypeAndVALUES panel.
	 * @return Panel containing the "Maximum number of Values to Display" field and its accompanying label.
	 */

	protected JPanel createMaximumDisplayValues() {
		TransparentGroup promptGroupMaxDisplay = new TransparentGroup();
		// The definition is built with an empty name and placed in its own group, separate from
		// the min/max count group.
		promptMaxDisplay = new IntegerDefinition("");
		// Reference comparison as in initializeMinMaxValueCountFields; the label chosen depends on
		// which instance was passed.
		if (selectionType == "Single value") {
			promptMaxDisplay.setPromptLabel(RB.getStringResource("maxDisplayCount.txt"), getLocale());
		}
		else {
			promptMaxDisplay.setPromptLabel(RB.getStringResource("maxDisplayCountPerTime.txt"), getLocale());
		}
		promptGroupMaxDisplay.addPromptDefinition(promptMaxDisplay);
		promptValuesMaxDisplay = new PromptValues(promptGroupMaxDisplay, null);

		PromptUtility.configurePromptValuesForMaximumDisplayValue(promptValuesMaxDisplay, prompt, promptMaxDisplay, communicator);

		promptPropertiesPanelMaxDisplay = new PromptPropertiesPanel(promptValuesMaxDisplay, getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanelMaxDisplay);
		return promptPropertiesPanelMaxDisplay;
	}

	protected void createCustomPanel() {
		if (customPanel != null) {
			// This removes the panel's listener from itself, not from the old custom panel; the
			// old custom panel is not detached here.
			removePropertyChangeListener(this);
		}
		
		// After the first build, a rebuild is a datasource reset, so the new definition's defaults
		// and value provider are cleared.
		promptObject = intializePrompt();
		// If we are resetting the datasource after selecting a datasource, we want to clear the default values and the value provider.
		if (initialized) {
			((MutableSelectableDefinitionInterface)promptObject).clearDefaultValue();
			((MutableValueProviderDefinitionInterface)promptObject).setValueProvider(null);
		}
		
		DataSourceInterface dataSource = null;
		// In current map mode with the picker radio not selected, the current map is used
		// regardless of the picker value.
		if (communicator.isCurrentMapSelectorEnabled() && !selectRadio.isSelected()) {
			dataSource = currentIMSMap;
		}
		else {
			dataSource = (DataSourceInterface)datasourcePicker.getValue();
		}
		
		if (dataSource == null && communicator.isCurrentMapSelectorEnabled() && !selectRadio.isSelected()) {
			dataSource = currentIMSMap;
		}
		String dataSourceLocation = null;
		if (dataSource != null) {
			dataSourceLocation = dataSource.getDataSourceLocation();
		}
		// A blank or missing location still produces a relational panel, passing the possibly null
		// datasource and value provider.
		if (dataSource != null && dataSourceLocation != null && dataSourceLocation.trim().length() != 0) {
			long dataSourceType =  dataSource.getDataSourceType();
			// These two types get a relational panel; the other handled type gets an OLAP panel,
			// and any unmatched type leaves the previous customPanel in place.
			if (dataSourceType == 4L || dataSourceType == 1L) {
				if (valueProvider == null) {
					customPanel = new DynamicValuesRelationalPanel(promptObject, selectionType, dataSource, communicator);
				}
				else {
					customPanel = new DynamicValuesRelationalPanel(promptObject, selectionType, dataSource, (DynamicValueProviderInterface)valueProvider, communicator);
				}
			}
			else if (dataSourceType == 8L) {
				// The saved value provider is cast to the OLAP provider; a provider of another
				// kind fails here.
				customPanel = new DynamicValuesOLAPPanel(promptObject, selectionType, dataSource, (OLAPDataItemValueProvider)valueProvider, communicator);
			}
		}
		else {
			customPanel = new DynamicValuesRelationalPanel(promptObject, selectionType, dataSource, (DynamicValueProviderInterface)valueProvider, communicator);
		}
		
		// If allow custom values ("free-form") is checked and this is a dynamic list, set the customPanel's allowCustomValues field to true
		if (allowCustomValuesCheckBox != null && customPanel instanceof DynamicValuesRelationalPanel) {
			((DynamicValuesRelationalPanel)customPanel).setAllowUserValues(allowCustomValuesCheckBox.isSelected());
		}
		
		// Set last so that a rebuild triggered by the next datasource change clears defaults and
		// the value provider.
		initialized = true;
		// The caller also adds this listener after createCustomPanel, so this panel may be
		// registered twice and receive each event twice.
		customPanel.addPropertyChangeListener(this);
	}

	/**
	 * Method which listens for property change events. Handles "requiredState" property
	 * changes by resetting the minimum value count to its correct value. Handles
	 * "contentsValid" property changes by setting contentsValid to the new value.
	 * Handles "dataItemChanged" property changes by firing a property change
	 * event, which makes the client set a new data item as the value source.
	 * Handles "valueProviderUpdateNeeded" property changes by firing a property change
	 * event, which makes the client update the value provider with the ones specified in the
	 * default list and show all properties.
	 * Handles "errorPanel" property changes by firing a property change event,
	 * which means the error panel has to be cleared and clients have to be notified,
	 * switches panel to default property sheet.
	 * @param e The PropertyChangeEvent.
	 */

	public void propertyChange(PropertyChangeEvent e) {
		if (e.getPropertyName().equals("requiredState")) {
			boolean newValue = ((Boolean)e.getNewValue()).booleanValue();
			try {
				if (promptValuesValueCount != null) {
					// Making the prompt optional clears the minimum count; making it required
					// raises a missing or non-positive minimum to 1, so for example 0 becomes 1
					// and 3 stays 3.
					if (newValue == false) {
						promptValuesValueCount.clearPromptValue(promptMinValueCount);
					}
					else {
						if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesValueCount, promptMinValueCount)) {
							if (((Integer)promptValuesValueCount.getPromptValue(promptMinValueCount)).intValue() <= 0) {
								promptValuesValueCount.setPromptValue(promptMinValueCount, 1);
							}
						}
						else {
							promptValuesValueCount.setPromptValue(promptMinValueCount, 1);
						}
					}
				}
			}
			catch (InvalidPromptValueException ipve) {
				LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage());
			}
			catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
		}
		else if (e.getPropertyName().equals("contentsValid")){
			setContentsValid(((Boolean)e.getNewValue()).booleanValue());
		}
		else if (e.getPropertyName().equals("dataItemChanged")){
			// The new and old values are passed in swapped order, and dataItemChanged and
			// valueProviderUpdateNeeded are forwarded that way; errorPanel keeps its order.
			firePropertyChange("dataItemChanged", e.getNewValue(), e.getOldValue());
		}
		else if (e.getPropertyName().equals("valueProviderUpdateNeeded")){
			firePropertyChange("valueProviderUpdateNeeded", e.getNewValue(), e.getOldValue());
		}
		else if (e.getPropertyName().equals("errorPanel")){
			firePropertyChange("errorPanel", e.getOldValue(), e.getNewValue());
		}
	}
	
	public void valueChanged(ChangeEvent e) {
		dataSourceChanged();
	}
	
	public void editingStopped(ChangeEvent e) {}
	
	public void editingStarted(ChangeEvent e) {}
	
	public void valueModified(ChangeEvent e) {}

	/**
	 * Method which handles prompt value changed events. Verifies that the required state is correctly set and ensures that the contents are valid.
	 * @param event The PromptValueChangeEventInterface.
	 */

	public void promptValueChanged(PromptValueChangeEventInterface event) {
		PromptDefinitionInterface promptDefinition = event.getPromptDefinition();
		// A minimum value count above zero makes the prompt required; a missing or null minimum
		// makes it optional.
		if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_VALUE_COUNT)) {
			try {
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesValueCount, promptMinValueCount)) {
					Integer minValueCount = (Integer)promptValuesValueCount.getPromptValue(promptMinValueCount);
					communicator.setRequired(minValueCount.intValue() > 0);
				}
				else {
					communicator.setRequired(false);
				}
			}
			catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
		}
		// Contents are checked after every value change, not only after changes to the minimum
		// count.
		verifyContentsValid();
	}
	
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == allowCustomValuesCheckBox) {
			int state = e.getStateChange();
			boolean allowUserValues = (state == ItemEvent.SELECTED);
			// Only the relational panel supports user entered values; the checkbox has no effect
			// on an OLAP panel.
			if (customPanel instanceof DynamicValuesRelationalPanel) {
				((DynamicValuesRelationalPanel)customPanel).setAllowUserValues(allowUserValues);
			}
		}
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == selectRadio) {
			currentMapRadio.setSelected(false);
			selectRadio.setSelected(true);
			datasourcePicker.setEnabled(true);
			// dataSourceChanged runs before the flag is cleared and before this rebuild, so the
			// custom panel may be rebuilt both inside it and here.
			dataSourceChanged();
			dataSourceIsCurrentMap = false;
			// The custom panel is removed and re-added at the end of the holder so its position
			// stays last after each rebuild.
			if (!dataSourceChangeDeclined) {
				holderPanel.remove(customPanel);
				createCustomPanel();
				holderPanel.add(customPanel,-1);
				customPanel.revalidate();
			}
		}
		else if (e.getSource() == currentMapRadio) {
			// The flag and current datasource are set before dataSourceChanged so it resolves the
			// current map instead of the disabled picker.
			dataSourceIsCurrentMap = true;
			selectRadio.setSelected(false);
			currentMapRadio.setSelected(true);
			datasourcePicker.setEnabled(false);
			currentDataSource = currentIMSMap;
			dataSourceChanged();
			holderPanel.remove(customPanel);
			createCustomPanel();
			holderPanel.add(customPanel,-1);
			customPanel.revalidate();
		}
	}

	/**
	 * Re-creates the entire panel when a new datasource has been selected.
 	 * Provides a warning dialog if prompt has dependencies asking whether
	 * to update the vector of values and create new filters for this prompt.
 	 */

	private void dataSourceChanged() {
		
		dataSourceChangeDeclined = false;
		// If the panel has no initial datasource, remove the current customPanel
		// and add a new one for the selected datasource.
		if (!panelHasInitialDatasource) {
			// Until a datasource has been accepted once, every change simply rebuilds the custom
			// panel without asking about dependencies.
			holderPanel.remove(customPanel);
			// Current property values are copied to the communicator before the rebuild so the new
			// panel can read them back.
			PromptUtility.copyPropertiesToCommunicator(communicator, getPromptDefinition(true));
			createCustomPanel();
			if(customPanel != null){
				customPanel.addPropertyChangeListener(this);
				holderPanel.add(customPanel,-1);
				customPanel.updateUI();
			}
		}
		
		DataSourceInterface dataSource;
		if (communicator.isCurrentMapSelectorEnabled() && !selectRadio.isSelected()) {
			dataSource = currentIMSMap;
		}
		else {
			dataSource = (DataSourceInterface)datasourcePicker.getValue();
		}
		if (dataSource == null && dataSourceIsCurrentMap && communicator.isCurrentMapSelectorEnabled()) {
			dataSource = currentIMSMap;
		}
		String dataSourceLocation = null;
		if (dataSource != null) {
			dataSourceLocation = dataSource.getDataSourceLocation();
		}
		if (dataSource != null && dataSourceLocation != null && dataSourceLocation.trim().length() != 0) {
			// The first valid datasource only marks the datasource valid; later ones count as a
			// change.
			if (currentDataSource == null) {
				firePropertyChange("dataSourceValid", Boolean.FALSE, Boolean.TRUE);
				currentDataSource = dataSource;
			}
			else {
				firePropertyChange("dataSourceChanged", Boolean.FALSE, Boolean.TRUE);
				// With a where clause present the user must confirm the change, since the prompt
				// has dependencies on the old datasource.
				if (communicator.hasWhereClause()) {
					firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
					int option = JOptionPane.showOptionDialog(PromptUtility.getParentFrame(communicator, this), RB.getStringResource("dependenciesError.txt"), RB.getStringResource("changeDataSource.txt"), JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, CONFIRM_MESSAGE_DIALOG_OPTIONS, CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);
					if (option == JOptionPane.YES_OPTION) {
		
						// Confirming drops the value provider, so the new custom panel starts
						// without one.
						holderPanel.remove(customPanel);
						valueProvider = null;
						
						PromptUtility.copyPropertiesToCommunicator(communicator, getPromptDefinition(true));
	
						createCustomPanel();
						if (customPanel != null) {
							customPanel.addPropertyChangeListener(this);
							holderPanel.add(customPanel,-1);
							customPanel.updateUI();
						}
						firePropertyChange("valueProviderUpdateNeeded", Boolean.TRUE, Boolean.FALSE);
						currentDataSource = dataSource;
					}
					else {
						dataSourceChangeDeclined = true;
						// The listener is detached while the previous datasource is restored, so
						// the restore does not re-enter this method and ask again.
						datasourcePicker.removeEditorListener(this);
						if (communicator.isCurrentMapSelectorEnabled()) {
							if (currentDataSource != currentIMSMap) {
								datasourcePicker.setValue(currentDataSource);
								dataSourceIsCurrentMap = false;
							}	
							else {
								dataSourceIsCurrentMap = true;
							}
						}
						else {
							datasourcePicker.setValue(currentDataSource);
						}
						datasourcePicker.addEditorListener(this);
					}
				}
				else {
					holderPanel.remove(customPanel);
					valueProvider = null;
					
					PromptUtility.copyPropertiesToCommunicator(communicator, getPromptDefinition(true));

					createCustomPanel();
					if (customPanel != null) {
						customPanel.addPropertyChangeListener(this);
						holderPanel.add(customPanel,-1);
						customPanel.updateUI();
					}
					firePropertyChange("valueProviderUpdateNeeded", Boolean.TRUE, Boolean.FALSE);
					currentDataSource = dataSource;
				}		
			}
		}
		else {
			// A datasource with no location is still stored as current, so the next valid choice
			// counts as a change rather than a first selection.
			firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
			if (getGenericErrorHandler() != null) {
				getGenericErrorHandler().handleError(PromptUtility.getParentFrame(communicator, this), new Message(RB.getStringResource("invalidDatasource.txt")), null);
			}
			currentDataSource = dataSource;
			firePropertyChange("dataSourceValid", Boolean.TRUE, Boolean.FALSE);
		}
		// From here on every datasource change goes through the dependency check above.
		panelHasInitialDatasource = true;
		// A relational panel reports its own validity; any other panel is treated as valid.
		if (customPanel instanceof DynamicValuesRelationalPanel) {
			setContentsValid(((DynamicValuesRelationalPanel)customPanel).isContentsValid());
		}
		else {
			setContentsValid(true);
		}
	}
}
