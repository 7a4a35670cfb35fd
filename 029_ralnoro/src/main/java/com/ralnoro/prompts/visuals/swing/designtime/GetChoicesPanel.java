/*
 * Builds a design-time panel with a data source picker on top and a DynamicValuesRelationalPanel
 * below it that lists choices from the chosen source. When the communicator enables the current
 * map selector, two radio buttons switch between the communicator's own data source and one picked
 * by the user, and the picker is enabled only for the second choice. A change from the picker or
 * from either radio button goes through dataSourceChanged, which saves the current selections,
 * replaces the relational panel with one built for the new source and hands the saved selections
 * back to it. getTableModel turns the relational panel's selected items into rows of value, label
 * and a false default flag. onApply checks the relational panel before delegating to the base
 * class.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.MissingValues;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.swing.visuals.DataSourcePicker;
import com.ralnoro.swing.visuals.EditorListener;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.ValueItem;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;

/**
 * 
 *   |--------------------|
 *   |         A          |
 *   |Datasource Pick List|
 *   |--------------------|
 *   |          B         |
 *   |    Get Choices     |
 *   |--------------------|
 * 
 * A = DataSourcePicker. If the datasource is shared map, SAS library, or IMS 
 *     map, then this component allows you to pick the datasource to use.
 * B = DynamicValuesRelationalPanel
 * 
 * The contents of B change based on the datasource value of A.
 *  
 * 
 */
class GetChoicesPanel extends BasePromptTypesAndValuesPanel implements EditorListener, GetTableModelInterface, ActionListener {

	/**
	 * Starts true; setContentsValid fires the "contentsValid" property change only when this value
	 * actually flips.
	 */
	private boolean contentsValid = true;
	/**
	 * Compared against "Single value": in that case the relational panel is built with "Multiple
	 * values" instead. Also passed unchanged to the table model in getTableModel.
	 */
	private String selectionType;
	private String promptType;
	/**
	 * Listened to through valueChanged; its value is the source used whenever the current map
	 * radio is not in effect.
	 */
	private DataSourcePicker datasourcePicker;
	/**
	 * <p> Holds the panel that displays the list of choices for the prompt
	 */
	private JPanel holderPanel;
	/**
	 * Replaced by a new instance on every data source change, so references to an older instance
	 * go stale; holderPanel holds only the current one.
	 */
	private DynamicValuesRelationalPanel relationalPanel;
	/**
	 * Created only when the current map selector is enabled, otherwise null; the same holds for
	 * selectRadio.
	 */
	private JRadioButton currentMapRadio;
	private JRadioButton selectRadio;
	/**
	 * Data source read from the communicator at construction; used as the source while the current
	 * map radio is selected, and kept out of the picker in createPanel.
	 */
	private DataSourceInterface currentIMSMap;

	/**
	 * <p> Holds the selected items. Object is SelectedItem custom data structure.
	 */
	private List selectedItems;
	private static final long serialVersionUID = 3257563988660598326L;

	/**
	 * Help ID registered in the constructor.
	 */
	private final static String DEFAULT_HELP_ID = "getvaluesdialog";

	/**
	 * <P>Creates a panel that displays a datasource and a list of choices from that datasource.
	 * It allows the user to specify the choices for the prompt being defined. 
	 * @param promptType is the type of the prompt
	 * @param selectionType is the selection type of the prompt
	 * @param communicator for communicating with the parent
	 */
	public GetChoicesPanel(String promptType, String selectionType, PropertiesCommunicator communicator) {
		super(communicator);
		this.promptType = promptType;
		this.selectionType = selectionType;

		// createPanel reads promptType and selectionType, so both must be assigned before this
		// call.
		createPanel();
		setHelpID(DEFAULT_HELP_ID);
	}

	/**
	 * Set the selected items.
	 * @param selectedItems List of selected items
	 */
	public void setSelectedItems(List selectedItems) {
		// The list is kept here as well as forwarded, so the selections survive when
		// dataSourceChanged replaces the relational panel.
		this.selectedItems = selectedItems;
		if (relationalPanel != null) {
			relationalPanel.setInitialSelectedItems(selectedItems);
		}
	}

	/**
	 * Get the selected items. Object is SelectedItem custom data structure.
	 * @return Object the List of selected items
	 */
	public List getSelectedItems() {
		// Returns the stored list, not the relational panel's live selection; dataSourceChanged
		// refreshes this field from the relational panel before rebuilding.
		return selectedItems;
	}

	private void createPanel() {
		AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, true, true);
		setLayout(layout);
		
		JPanel datasourcePanel = new JPanel();
		AutoSizingGridLayout datasourceLayout = new AutoSizingGridLayout(2, 1, 10, 5, true, false, true);
		datasourcePanel.setLayout(datasourceLayout);
		JLabel datasourceLabel = new JLabel(RB.getStringResource("datasource.txt")); // only if enableCurrentMapSelector is false
		// Captured before the data source is resolved below, so the identity check against it
		// later compares against the communicator's original source.
		currentIMSMap = communicator.getDataSource();
		datasourcePicker = new DataSourcePicker(communicator.getUserContext());
		datasourcePicker.setAllowedDataSources(5L);
		// If collecting the referenced data sources throws IllegalStateException, the picker is
		// left without initial possible values and construction carries on.
		try {
			datasourcePicker.setInitialPossibleValues(PromptUtility.getReferencedDataSources(communicator.getRootPromptGroup(),
					-1L, communicator.getUserContext(), null)); 
		} catch (IllegalStateException e) {}
		// Picker edits arrive in valueChanged, which routes them to dataSourceChanged.
		datasourcePicker.addEditorListener(this);
		if (communicator.isCurrentMapSelectorEnabled()) {
			datasourceLabel = new JLabel(RB.getStringResource("dataSource.txt")); // only if enableCurrentMapSelector is TRUE
			
			JPanel IMSHolderPanel = new JPanel();
			AutoSizingGridLayout IMSHolderPanelLayout = new AutoSizingGridLayout(2, 1, 10, 5, true, false, true);
			IMSHolderPanel.setLayout(IMSHolderPanelLayout);
			
			JPanel currentMapPanel = new JPanel();
			AutoSizingGridLayout currentMapPanelLayout = new AutoSizingGridLayout(1, 1, 10, 5, true, false, true);
			currentMapPanel.setLayout(currentMapPanelLayout);
			currentMapRadio = new JRadioButton(RB.getStringResource("useCurrentMap.txt")); // IMS map only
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
			
			Border emptyBorder = BorderFactory.createEmptyBorder(0, 5, 2, 5);
			Border titledBorder = BorderFactory.createTitledBorder(RB.getStringResource("dataSource.txt")); // only if enableCurrentMapSelector is TRUE
			datasourcePanel.setBorder(BorderFactory.createCompoundBorder(titledBorder, emptyBorder));
			
			// Initial state: current map selected and picker disabled, so dataSourceChanged
			// resolves to currentIMSMap until the user picks the other radio.
			datasourcePicker.setEnabled(false);
			currentMapRadio.setSelected(true);
			selectRadio.setSelected(false);
			datasourcePanel.add(IMSHolderPanel);
		} else {
			// Without the selector, only the label and the picker are shown, with no radio
			// buttons.
			datasourcePanel.add(datasourceLabel);
			datasourcePanel.add(datasourcePicker);
		}
		
		datasourcePicker.setName("datasourcePicker");


		holderPanel = new JPanel();
		AutoSizingGridLayout holderPanelLayout = new AutoSizingGridLayout(1, 1, 10, 5, true, true, true);
		holderPanel.setLayout(holderPanelLayout);
		
		DataSourceInterface dataSource = null;
		
		// A data source column takes precedence over the communicator's plain data source.
		if (communicator.getDataSourceColumn() != null) {
			dataSource = communicator.getDataSourceColumn().getDataSource();
		} else if (communicator.getDataSource() != null) {
			dataSource = communicator.getDataSource();
		}
		
		if (dataSource != null) {
			long dataSourceType = dataSource.getDataSourceType();
			
			// Only these two source types are shown in the picker; any other type sets dataSource
			// to null, so the relational panel starts without a source.
			if (dataSourceType == 4L || dataSourceType == 1L) {
				// Identity comparison: the picker is left empty when the resolved source is the
				// current map itself.
				if (dataSource != currentIMSMap) {
					datasourcePicker.setValue(dataSource);
				}
				
				// The picker is locked whenever the communicator reports the source as not
				// changeable, regardless of the radio state.
				if (!communicator.isDataSourceChangeable()) {
					datasourcePicker.setEnabled(false);
				}
			}
			else {
				dataSource = null;
			}
			
		}
		if (relationalPanel == null) {
			if (selectionType.equals("Single value")) {
				relationalPanel = new DynamicValuesRelationalPanel(promptType, null, "Multiple values", dataSource, communicator, false);
			}
			else {
				relationalPanel = new DynamicValuesRelationalPanel(promptType, null, selectionType, dataSource, communicator, false);
			}
		}

		// At construction selectedItems has not been assigned yet, so this passes null; a later
		// setSelectedItems call forwards the real list.
		relationalPanel.setInitialSelectedItems(getSelectedItems());		
		
		holderPanel.add(relationalPanel);

		add(datasourcePanel);
		add(holderPanel);
		setPreferredSize(new Dimension(580, 500));
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.swing.visuals.EditorListener#valueChanged(javax.swing.event.ChangeEvent)
	 */
	public void valueChanged(ChangeEvent e) {
		// Only picker events rebuild the choices; editor events from any other source just reset
		// validity to true.
		if (e.getSource() == datasourcePicker) {
			dataSourceChanged();
		} else {
			setContentsValid(true);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.swing.visuals.EditorListener#editingStopped(javax.swing.event.ChangeEvent)
	 */
	public void editingStopped(ChangeEvent e) {
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.swing.visuals.EditorListener#editingStarted(javax.swing.event.ChangeEvent)
	 */
	public void editingStarted(ChangeEvent e) {
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.swing.visuals.EditorListener#valueModified(javax.swing.event.ChangeEvent)
	 */
	public void valueModified(ChangeEvent e) {
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.visuals.swing.designtime.BasePanel#isContentsValid()
	 */
	public boolean isContentsValid() {
		return contentsValid;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.visuals.swing.designtime.BasePanel#setContentsValid(boolean)
	 */
	public void setContentsValid(boolean newValue) {
		if (newValue != contentsValid) {
			contentsValid = newValue;
			// After the assignment, !contentsValid is the previous value, so the event carries old
			// and new values correctly.
			firePropertyChange("contentsValid", !contentsValid, contentsValid);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.visuals.swing.designtime.GetPromptDefinitionInterface#getPromptDefinition()
	 */
	public PromptDefinitionInterface getPromptDefinition() {
		// Always returns null.
		return null;
	}

	/**
	 * <p> Gets the Defined Values Table Model from the Panel
	 * @return the DefinedValuesPanel TableModel
	 */
	public DefaultValuesTableModel getTableModel() {
		// Stays null when there is no relational panel.
		DefaultValuesTableModel tableModel = null;
		if (relationalPanel != null) {
			List items = ((GetSelectedItemsInterface) relationalPanel).getSelectedItems();
			JTable table = new JTable();
			String[] columnNames = {RB.getStringResource("choiceLabels.txt"), RB.getStringResource("choiceValues.txt"),
					RB.getStringResource("default.txt")};
	
			// Numeric, Integer and Date map to themselves; every other prompt type string falls
			// back to "Text".
			if (promptType.equals("Numeric")) {
				tableModel = new DefaultValuesTableModel("Numeric", selectionType);
			} else if (promptType.equals("Integer")) {
				tableModel = new DefaultValuesTableModel("Integer", selectionType);
			} else if (promptType.equals("Date")) {
			    tableModel = new DefaultValuesTableModel("Date", selectionType);
			} else {
				tableModel = new DefaultValuesTableModel("Text", selectionType);
			}
			tableModel.setColumnIdentifiers(columnNames);
			table.setModel(tableModel);
	
			// If the prompt type has no data type, the model is returned with its column names but
			// no rows.
			DataTypeInterface dataType = PromptUtility.getDataType(promptType);
			ValueItem labelValueItem = (ValueItem) relationalPanel.getLabelDataItem();
			if (dataType != null) {
				int listSize = items.size();
				for (int i = 0; i < listSize; i++) {
					Vector v = new Vector();
					ValueItem valueItem = (ValueItem) items.get(i);
					Object value = valueItem.getValue();
					// The raw value is coerced with the panel locale; a null or MissingValues
					// result adds no row.
					Object coercedValueItemValue = dataType.coerceValue(value, getLocale());
					v.add(coercedValueItemValue);
					try {
						if (coercedValueItemValue != null &&
								!(coercedValueItemValue instanceof MissingValues)) {
							String label = labelValueItem.getLabel();
							label = valueItem.getLabel();
							String testLabel = dataType.getDisplayString(coercedValueItemValue, getLocale());
							// The label comes from the item's own label, the locale display string
							// of the coerced value and the raw value.
							String returnedLabel = PromptUtility.getLabelForVector(dataType,
									label, testLabel, value, getLocale());
	
							// The label column is filled only when a label is returned other than
							// null or the text "null"; otherwise the cell is left empty.
							if (returnedLabel != null && !returnedLabel.equals("null")) {
								v.add(returnedLabel);
							} else {
								v.add(null);
							}
	
							// Every row starts with the default column set to false.
							v.add(Boolean.FALSE);
							tableModel.addRow(v);
						}
					} catch (IllegalArgumentException iae) {
						// Just skip the invalid values
					}
				}
			}
		}
		return tableModel;
	}
	
	public void onApply() {
		// Validity is reset first, so an earlier failure does not linger into this apply.
		setContentsValid(true);
		DataTypeInterface dataType = null;
		// Both early returns skip super.onApply, so the base apply step runs only when the values
		// are valid and the relational panel reports no error message.
		if (!relationalPanel.isValidValues(promptType)) {
			contentsValid = false;
			return;
		} else if (relationalPanel.getErrorMessage() != null) {
			if (getGenericErrorHandler() != null) {
				// Single quotes in the message are padded before it is wrapped in a Message, and
				// the error is shown against the parent frame.
				getGenericErrorHandler().handleError(Util.getParentFrame(this),
						new Message(Strings.padSingleQuotesForMessage(relationalPanel.getErrorMessage())), null);
			}
			setContentsValid(false);
			return;
		} else {
			super.onApply();
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The radio buttons are not in a button group, so each branch sets both of them by hand to
		// keep them exclusive; the rebuild runs even if the clicked radio was already selected.
		if (e.getSource() == selectRadio) {
			selectRadio.setSelected(true);
			currentMapRadio.setSelected(false);
			datasourcePicker.setEnabled(true);
			dataSourceChanged();			
		} else if (e.getSource() == currentMapRadio){
			selectRadio.setSelected(false);
			currentMapRadio.setSelected(true);
			datasourcePicker.setEnabled(false);
			dataSourceChanged();
		}
	}
	private void dataSourceChanged() {
		DataSourceInterface dataSource;
		// When the selector is disabled, selectRadio is null, but the first condition
		// short-circuits before it is read.
		if (communicator.isCurrentMapSelectorEnabled() && !selectRadio.isSelected()) {
			dataSource = currentIMSMap;
		} else {			
			dataSource = (DataSourceInterface)datasourcePicker.getValue();
		}
		// Saves the outgoing panel's selections before it is discarded, so the new panel starts
		// with them.
		setSelectedItems(relationalPanel.getSelectedItems());
		holderPanel.removeAll();
		if (selectionType.equals("Single value")) {
			relationalPanel = new DynamicValuesRelationalPanel(promptType, null, "Multiple values", dataSource, communicator, false);
		}
		else {
			relationalPanel = new DynamicValuesRelationalPanel(promptType, null, selectionType, dataSource, communicator, false);
		}

		relationalPanel.setInitialSelectedItems(getSelectedItems());		
		
		holderPanel.add(relationalPanel);		
		// Refreshes the UI after the child panel is swapped.
		updateUI();
		setContentsValid(true);
	}	
}
