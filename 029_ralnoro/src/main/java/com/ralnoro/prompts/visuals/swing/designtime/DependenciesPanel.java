/*
 * Edits the conditions that make one prompt's values depend on other prompts: an editable table of
 * terms that compare a column or data item of the current prompt's data source with another
 * prompt's value, a row of column and operator combos that edit the selected term, and a read-only
 * table of prompts whose own conditions refer to the original prompt. Construction loads both
 * tables from the existing WHERE clause and the prompt tree, and it fills the prompt combo only
 * with prompts whose data type fits the data source. Selecting a row (valueChanged) loads the
 * combos from that row's Expression, and changing a combo (itemStateChanged) rebuilds the row.
 * getWhereClause turns the rows back into an ANDed clause and then closes a data provider the
 * panel created itself, so lookups through the provider belong before that call.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.itemlistmanager.ItemListManagerViewerInterface;
import com.ralnoro.prompts.DynamicPromptValueContext;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.BaseDefinitionRangeInterface;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.OLAPMemberNameDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionEnum;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.prompts.simplesqlmodel.PromptValueOperand;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.InfoMapItemsValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.OLAPDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.RelationalDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.ColumnNamesValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.PromptColumnValueProvider;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.simplesqlmodel.ColumnOperand;
import com.ralnoro.storage.simplesqlmodel.Expression;
import com.ralnoro.storage.simplesqlmodel.FormattedOperator;
import com.ralnoro.storage.simplesqlmodel.MultiValueFormattedOperator;
import com.ralnoro.storage.simplesqlmodel.OperandInterface;
import com.ralnoro.storage.simplesqlmodel.OperatorInterface;
import com.ralnoro.storage.simplesqlmodel.WhereClause;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.itemlistmanager.CustomTableItemListManagerPanel;
import com.ralnoro.swing.visuals.itemlistmanager.ItemListManagerTableView;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer;
import com.ralnoro.swing.visuals.tableview.editors.ComboBoxEditor;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * A panel used to handle dependencies of prompts.
 * 
 */
class DependenciesPanel extends BasePromptTypesAndValuesPanel implements
		ListSelectionListener, ItemListener {

	/**
	 * Set only when the communicator supplies its own provider; getWhereClause closes the provider
	 * only when this is false, so a provider the caller owns is never closed here.
	 */
	private boolean userDefinedDataProvider; /* whether the user has provided */
												// a data provider

	private boolean tableViewEmpty; /* whether the table is empty */

	/**
	 * Column 0 of its model holds a ValueItem for the chosen prompt, and column 1 holds a
	 * ValueItem whose label is the display text and whose value is the Expression; getWhereClause
	 * and valueChanged read the Expression back from column 1.
	 */
	private CustomTableItemListManagerPanel tablePanel; // Holds the
														// InfoMap/PhysicalTable
														// dependencies

	private CustomTableItemListManagerPanel tableDependentPanel; // Holds the
																	// dependent
																	// prompts

	private DynamicPromptValueContext dynamicValueContext;

	/**
	 * Rows are selected through rowSM, whose selection events drive valueChanged; a placeholder
	 * row with plain strings is shown while tableViewEmpty is true.
	 */
	private ItemListManagerTableView tableView; // the table for the
												// dependencies of this prompt

	private ItemListManagerTableView tableViewDependent; // the table for
															// the dependent
															// prompts

	private ComboBox promptCombo; // the combobox for choosing the prompt value

	/**
	 * Its item listener is attached only by enableColumnAndOperandListeners, so filling the combo
	 * from code does not re-enter itemStateChanged.
	 */
	private ComboBox columnCombo; // the combobox for choosing the column

	/**
	 * Its entries are ValueItems whose values are OperatorInterface instances, matched later by
	 * identity against an expression's operator.
	 */
	private ComboBox operandCombo; // the combobox for choosing the operand

	/**
	 * Refilled by the two populateOperandCombo methods and cleared whenever a new prompt is chosen
	 * or a row is selected.
	 */
	private DefaultComboBoxModel operandComboModel;

	/**
	 * Shows the label of the prompt the selected term compares with; the expression builders read
	 * this text back into the row's display string, so it must be set before they run.
	 */
	private JLabel promptLabel;

	/**
	 * Enabled and disabled together with the column combo by enableColumnAndOperandCombos.
	 */
	private JLabel columnLabel;

	/**
	 * Enabled and disabled together with the operand combo by enableColumnAndOperandCombos.
	 */
	private JLabel operandLabel;

	/**
	 * Filled by the two prune methods with ValueItems whose values are DataSourceColumnInterface
	 * entries that fit the chosen prompt's data type.
	 */
	private DefaultComboBoxModel columnComboModel;

	/**
	 * Filled through addItemToPromptComboBox while the panel is built; the constructor checks its
	 * size to decide whether the table may be used at all.
	 */
	public DefaultComboBoxModel promptComboModel;

	/**
	 * The prompt being edited; it may be null, in which case no prompt is accepted as compatible
	 * and no row can be edited.
	 */
	private PromptDefinitionInterface currentPrompt;

	/**
	 * Either the communicator's provider or a DataProvider made from the user context; several
	 * lookups cast it to DataProvider.
	 */
	private PromptDataProviderInterface dataProvider;

	/**
	 * Used to drop terms whose prompt operand is no longer in the prompt tree.
	 */
	private PromptGroupInterface rootPromptGroup;

	/**
	 * Data source path shared between methods: isCompatiblePrompt, itemStateChanged, valueChanged
	 * and populateColumnModelFromTable set it, and getValueDataItem, the relational prune method
	 * and both expression builders read it, so it reflects whichever of these ran last.
	 */
	private String url;

	/**
	 * Column or data item name of the last column chosen, used as the ColumnOperand when the
	 * prompt combo rebuilds a row.
	 */
	private String columnOperandName;

	/**
	 * The prompt chosen in the prompt combo or found in the selected row; it becomes the
	 * PromptValueOperand of rebuilt expressions.
	 */
	private PromptDefinitionInterface promptForExpression;

	/**
	 * Message pattern that Message.format fills with a prompt label to make the right-hand side of
	 * each display string.
	 */
	private static String VALUE_OF_KEY = RB
			.getStringResource("dependencies.valueOf.fmt.txt");

	/**
	 * The model of the editable dependencies table, created with true where the dependent table's
	 * model gets false.
	 */
	private DependenciesPanelTableModel tableModel;

	/**
	 * Taken from the current prompt once; whether it is relational or column-based decides which
	 * builders and operator lists apply everywhere else.
	 */
	private ValueProviderInterface currentPromptValueProvider;

	/**
	 * Overwritten for each prompt that processPromptDefinitions checks; only the latest result is
	 * kept.
	 */
	private Collection dependentPrompts;

	/**
	 * Selection model of tableView's rows; valueChanged reads the first selected index from it.
	 */
	private ListSelectionModel rowSM;

	private CommonLoggerInterface logger = null;

	/**
	 * Set by initializeTables to tableView's model so the constructor can swap the placeholder
	 * row.
	 */
	private DefaultTableModel dependenciesModel;

	/**
	 * When non-empty, isCompatiblePrompt uses these items instead of fetching the data source's
	 * items or columns again.
	 */
	private List valueProviderList; // list of data items from a dynamic value
									// provider that have already been retrieved

	private List invalidDataItems; // the invalid data items found in the WHERE
									// clause

	private static final long serialVersionUID = 3257563988660598326L;

	/**
	 * Help topic this panel registers in the constructor.
	 */
	public static final String DEFAULT_HELP_ID = "promptdependtab";

	/**
	 * Constructor.
	 * 
	 * @param communicator
	 *            the dependencies properties communicator
	 */
	public DependenciesPanel(PropertiesCommunicator communicator) {
		// Delegates with no current prompt, so currentPromptValueProvider stays null and no
		// existing clause is loaded.
		this(communicator, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param communicator
	 *            the dependencies properties communicator
	 * @param currentPrompt
	 *            the current prompt
	 */
	public DependenciesPanel(PropertiesCommunicator communicator,
			ValueProviderDefinitionInterface currentPrompt) {
		// Delegates with no preloaded list, so compatibility checks fetch items from the data
		// source.
		this(communicator, currentPrompt, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param communicator
	 *            the dependencies properties communicator
	 * @param currentPrompt
	 *            the current prompt
	 * @param valueProviderList
	 *            a list of data items from a dynamic value provider
	 */
	public DependenciesPanel(PropertiesCommunicator communicator,
			ValueProviderDefinitionInterface currentPrompt, List valueProviderList) {
		// The fields below must be set before createPromptPanel runs, because it reads
		// currentPrompt, currentPromptValueProvider, dataProvider and invalidDataItems.
		super(communicator);

		userDefinedDataProvider = false;
		this.currentPrompt = (PromptDefinitionInterface) currentPrompt;
		currentPromptValueProvider = (currentPrompt != null) ? currentPrompt
				.getValueProvider() : null;
		this.valueProviderList = valueProviderList;
		invalidDataItems = new ArrayList();
		logger = LoggerRepository.getLogger(getClass().getName(),
				communicator.getLoggerFactory());

		// A communicator-supplied provider is used as is and flagged, so getWhereClause will not
		// close it; otherwise the panel builds its own from the user context.
		PromptDataProviderInterface userDataProvider = communicator
				.getDataProvider();
		if (userDataProvider != null) {
			dataProvider = userDataProvider;
			userDefinedDataProvider = true;
		} else {
			dataProvider = new DataProvider(communicator.getUserContext());
		}
		promptForExpression = null;
		rootPromptGroup = communicator.getRootPromptGroup();
		// The values and context built on the root group are what getDependentPrompts receives in
		// processPromptDefinitions.
		PromptValues promptValues = new PromptValues(rootPromptGroup, null);

		dynamicValueContext = new DynamicPromptValueContext(promptValues,
				rootPromptGroup, null, dataProvider);

		setHelpID(DEFAULT_HELP_ID);

		// Order matters: createPromptPanel creates both tables and loads rows from the existing
		// clause, and initializeTables then adds a placeholder only to a table that is still
		// empty.
		createPromptPanel();
		initializeTables();

		// check here if there are any prompt definitions
		if (promptComboModel == null || promptComboModel.getSize() == 0) {

			// With no candidate prompts the click-add placeholder is replaced by a no-prompts
			// message; this happens only when the placeholder was added, which tableViewEmpty
			// records.
			if (dependenciesModel != null && tableViewEmpty
					&& dependenciesModel.getRowCount() > 0) {
				// remove the default row that is already in the model
				dependenciesModel.removeRow(0);

				dependenciesModel.addRow(new Object[] { "   ",
						RB.getStringResource("noPromptsAvailableforDependency.txt") });

				tableViewEmpty = true;
			}

			// disable the dependencies table panel
			Util.setEnabledOnContainer(tablePanel, false);
		}

	}

	/**
	 * Creates the UI components.
	 */
	protected void createPromptPanel() {

		// Registers this panel for property changes from the communicator before any component is
		// built.
		communicator.addPropertyChangeListener(this);

		// One column of sections; the prompts section and the dependent-prompts label and table
		// are stacked in the order they are added.
		AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 10, 10,
				true, false, true);
		setLayout(layout);
		setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		// create a panel for holding the dependencies of this prompt
		JPanel promptsPanel = new JPanel();
		AutoSizingGridLayout promptsPanellayout = new AutoSizingGridLayout(-1,
				1, 10, 5, true, false, true);
		promptsPanel.setLayout(promptsPanellayout);
		Border emptyBorder = BorderFactory.createEmptyBorder(10, 10, 10, 10);
		Border titledBorder = BorderFactory.createTitledBorder(RB
				.getStringResource("valueDependsOn.txt"));
		promptsPanel.setBorder(BorderFactory.createCompoundBorder(titledBorder,
				emptyBorder));

		// promptCombo serves as the cell editor of the table, so picking a prompt in a cell fires
		// itemStateChanged with promptCombo as the source once its listener is added.
		promptCombo = new ComboBox();
		promptComboModel = new DefaultComboBoxModel();

		// Only whole rows can be selected and columns cannot be reordered, because valueChanged
		// and getWhereClause read cells by fixed column index.
		tableView = new ItemListManagerTableView();
		tableView.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		tableView.getColumnHeader().setReorderingAllowed(false);
		tableView.setRowHeaderVisible(false);
		tableView.setCellSelectionEnabled(false);
		tableView.setRowSelectionAllowed(true);
		tableView.setCellEditor(-1, 1, new ComboBoxEditor(
				promptCombo));

		tableView.setPopupMenuEnabled(false);

		// Selecting a row loads its expression into the combos through valueChanged.
		rowSM = tableView.getRowModel().getSelectionModel();
		// add a listener for when table selections change
		rowSM.addListSelectionListener(this);

		// Two columns: the prompt, then the dependency description whose cell holds the
		// Expression.
		tableModel = new DependenciesPanelTableModel(true);
		tableModel.addColumn(RB.getStringResource("prompt.txt"));
		tableModel.addColumn(RB.getStringResource("dependencyDescription.txt"));
		tablePanel = new CustomTableItemListManagerPanel(tableView);
		tablePanel.setModel(tableModel);
		((DefaultTableCellRenderer) tableView.getCellRenderer(
				-1, 1))
				.setShowSelectionWhenFocusAndEditable(true);

		// Row order has no meaning in an ANDed clause, so only the add and delete buttons stay.
		tablePanel.removeButton(ItemListManagerViewerInterface.BUTTON_MOVE_UP);
		tablePanel
				.removeButton(ItemListManagerViewerInterface.BUTTON_MOVE_DOWN);
		final DependenciesPanel dependP = this;
		tablePanel.setPreferredSize(new Dimension(300, 150));
		// The work is deferred with invokeLater and then edits the last row, which it treats as
		// the row just added.
		tablePanel.addActionListener(
				ItemListManagerViewerInterface.BUTTON_ADD,
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								// On the first add the placeholder row is removed and the normal
								// look and enabled state are restored before editing starts.
								if (tableViewEmpty) {

									((DefaultTableModel) tableView.getModel())
											.removeRow(0);

									((DefaultTableCellRenderer) tableView
											.getCellRenderer(
													-1, 1))
											.setShowSelectionWhenFocusAndEditable(true);
									tableView.setShowVerticalLines(true);

									tableView.setEnabled(true);

									tableViewEmpty = false;
								}

								// Starts editing column 0 of the last row; when an editor appears,
								// focusing it and selecting the row fires valueChanged for that
								// row.
								tableView
										.editCellAt(
												tableView.getRowCount() - 1, 0);
								Component editorComponent = tableView
										.getEditorComponent();
								if (editorComponent != null) {
									editorComponent.requestFocus();

									tableView
											.setRowSelectionInterval(
													tableView.getRowCount() - 1,
													tableView.getRowCount() - 1);
								}
							}
						});

					}
				});

		tablePanel
				.addActionListener(ItemListManagerViewerInterface.BUTTON_DELETE,
						new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								// Editing on the last row is cancelled first so a pending edit is
								// discarded, not written into a row being deleted.
								tableView
										.getCellEditor(
												tableView.getRowCount() - 1, 0)
										.cancelCellEditing();

								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										// Once no rows remain, the combos are cleared and disabled
										// with their listeners off, so no stale column or operator
										// stays shown.
										if (tableView.getRowCount() == 0) {
											enableColumnAndOperandListeners(false);
											operandComboModel
													.removeAllElements();
											columnComboModel
													.removeAllElements();
											enableColumnAndOperandCombos(false);
											promptLabel.setText(""); //$NON-NLS-1$
										}
									}
								});

							}
						});

		promptsPanel.add(tablePanel);

		// create a panel for the dependency properties under the prompt

		JPanel columnsPanel = new JPanel();
		// Two rows of three: the three labels first, then the two combos and the prompt label, so
		// each label sits above its control.
		AutoSizingGridLayout columnsPanellayout = new AutoSizingGridLayout(2, 3,
				10, 5, true, false, true);
		columnsPanel.setLayout(columnsPanellayout);
		Border titledColumnPanelBorder = BorderFactory
				.createTitledBorder(RB.getStringResource("dependency.txt"));
		columnsPanel.setBorder(BorderFactory.createCompoundBorder(
				titledColumnPanelBorder, emptyBorder));
		columnLabel = new JLabel(RB.getStringResource("column.txt"));
		columnCombo = new ComboBox();

		columnComboModel = new DefaultComboBoxModel();
		columnCombo.setModel(columnComboModel);

		operandLabel = new JLabel(RB.getStringResource("operation.txt"));
		operandCombo = new ComboBox();
		operandComboModel = new DefaultComboBoxModel();
		operandCombo.setModel(operandComboModel);

		// The combos stay disabled until a prompt is picked or a row with an expression is
		// selected.
		enableColumnAndOperandCombos(false);

		JLabel promptValueLabel = new JLabel(
				RB.getStringResource("valueOfPrompt.txt"));
		promptLabel = new JLabel("      "); //$NON-NLS-1$

		columnsPanel.add(columnLabel);
		columnsPanel.add(operandLabel);
		columnsPanel.add(promptValueLabel);
		columnsPanel.add(columnCombo);
		columnsPanel.add(operandCombo);
		columnsPanel.add(promptLabel);
		promptsPanel.add(columnsPanel);

		// create the panel for holding table dependents info
		JLabel dependentPromptsLabel = new JLabel(
				RB.getStringResource("dependentPrompts.txt"));

		// The dependent table is read-only: selection is off and every list button is removed
		// below.
		tableViewDependent = new ItemListManagerTableView();
		tableViewDependent.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		tableViewDependent.getColumnHeader().setReorderingAllowed(false);
		tableViewDependent.setRowHeaderVisible(false);
		tableViewDependent.setCellSelectionEnabled(false);
		// disable selection for this table
		tableViewDependent.setRowSelectionAllowed(false);
		tableViewDependent.setPopupMenuEnabled(false);

		DependenciesPanelTableModel tableDependentModel = new DependenciesPanelTableModel(
				false);
		tableDependentModel.addColumn(RB.getStringResource("prompt.txt"));
		tableDependentModel.addColumn(RB
				.getStringResource("dependencyDescription.txt"));
		tableDependentPanel = new CustomTableItemListManagerPanel(
				tableViewDependent);
		tableDependentPanel.setModel(tableDependentModel);
		tableDependentPanel
				.removeButton(ItemListManagerViewerInterface.BUTTON_ADD);
		tableDependentPanel
				.removeButton(ItemListManagerViewerInterface.BUTTON_DELETE);
		tableDependentPanel
				.removeButton(ItemListManagerViewerInterface.BUTTON_MOVE_UP);
		tableDependentPanel
				.removeButton(ItemListManagerViewerInterface.BUTTON_MOVE_DOWN);
		tableDependentPanel.setPreferredSize(new Dimension(300, 150));

		try {
			// Existing terms are loaded only when the current prompt has a value provider;
			// includeCurrentPrompt is true here, so every term with a prompt operand qualifies.
			if (currentPromptValueProvider != null) {

				WhereClause whereClause = communicator
						.getWhereClauseForOriginalPrompt();

				if (whereClause != null) {

					OperandInterface andedExpression = whereClause
							.getCondition();

					// now retrieve all expressions from the table
					List expressionList = Expression.getListFromAndedExpression(
							(Expression) andedExpression,
							communicator.getLoggerFactory());
					// traverse the array and get the appropriate parts
					ValueItem valueItem = null;

					// Each ANDed term becomes one row if a builder accepts it; rejected terms give
					// null and invalid ones are recorded in invalidDataItems.
					int expressionListSize = expressionList.size();
					for (int k = 0; k < expressionListSize; k++) {
						Expression expression = (Expression) expressionList
								.get(k);

						// The builder follows the current prompt's provider type; any other
						// provider type leaves valueItem as it was from the previous term.
						if (currentPromptValueProvider instanceof RelationalDataItemValueProvider) {
							valueItem = createDependencyInfoMapExpressionValueItem(
									expression,
									(RelationalDataItemValueProvider) currentPromptValueProvider,
									true);
						} else if (currentPromptValueProvider instanceof PromptColumnValueProvider) {
							valueItem = createDependencyPhysicalTableExpressionValueItem(
									expression,
									(PromptColumnValueProvider) currentPromptValueProvider,
									true);
						}

						if (valueItem != null) {
							List operands = expression.getOperands();
							int operandsSize = operands.size();
							PromptValueOperand promptOperand = null;
							// Scans every operand, so if a term has more than one
							// PromptValueOperand the last one is used.
							for (int j = 0; j < operandsSize; j++) {
								Object o = operands.get(j);
								if (o instanceof PromptValueOperand) {
									promptOperand = (PromptValueOperand) o;
								}
							}

							if (promptOperand != null) {
								PromptDefinitionInterface prompt = promptOperand
										.getPromptDefinition();

								// The builder's value is the display text, so it becomes the label
								// of the column 1 ValueItem and the Expression becomes its value,
								// which is what valueChanged and getWhereClause look for.
								ValueItem promptValueItem = new ValueItem(prompt
										.getPromptLabel(getLocale()), prompt);
								Vector v = new Vector();
								v.add(promptValueItem);
								v.add(new ValueItem(valueItem.getValue(), expression));

								((DefaultTableModel) tablePanel.getModel()).addRow(v);
							}
						}
					}
				}
			}

			// Candidates come first from the root group's own definitions, then from every
			// subgroup returned by getPromptSubgroups(true).
			PromptGroupInterface rootPromptGroup = communicator
					.getRootPromptGroup();

			// populate the promptCombo with prompts from the root group and its
			// subgroups
			List definitionsRootGroup = rootPromptGroup
					.getPromptDefinitions(false);
			Iterator iterRoot = definitionsRootGroup.iterator();
			while (iterRoot.hasNext()) {
				PromptDefinitionInterface prompt = (PromptDefinitionInterface) iterRoot
						.next();
				processPromptDefinitions(prompt);
			}

			List subgroups = rootPromptGroup.getPromptSubgroups(true);
			Iterator iter = subgroups.iterator();
			while (iter.hasNext()) {
				PromptGroupInterface promptGroup = (PromptGroupInterface) iter
						.next();

				// Prompts in shared groups are skipped, as are prompts that PromptUtil places in a
				// modal group.
				List definitions = promptGroup.getPromptDefinitions(false);

				// don't process any shared prompt groups
				if (promptGroup instanceof SharedPromptGroupInterface) {
					continue;
				}

				Iterator iterP = definitions.iterator();
				while (iterP.hasNext()) {
					PromptDefinitionInterface prompt = (PromptDefinitionInterface) iterP
							.next();
					if (!PromptUtil.isPromptDefinitionInModalGroup(prompt,
							promptGroup)) {
						processPromptDefinitions(prompt);
					}
				}
			}
			// The model is attached only after it is filled, and the item listener is added even
			// later, so filling it fires no itemStateChanged.
			promptCombo.setModel(promptComboModel);
		} catch (ServerConnectionException e) {
			// A connection failure is logged and the panel is still built with whatever rows and
			// prompts were loaded before it.
			logger.warn(e.getMessage(), e);
		}

		add(promptsPanel);

		add(dependentPromptsLabel);
		add(tableDependentPanel);

		// Only promptCombo gets its listener here; the column and operand combos get theirs
		// through enableColumnAndOperandListeners.
		promptCombo.addItemListener(this);
		columnCombo.setPreferredSize(new Dimension(150, 21));
		final DependenciesPanel dependPP = this;
		// Deferred until the panel is built: row 0 is selected only when it holds a ValueItem, not
		// a placeholder string, which loads its term into the combos through valueChanged; then
		// the whole panel is disabled when components are disabled, the prompt is shared, or the
		// parent group on the main panel is or sits inside a shared group.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (((DefaultTableModel) tablePanel.getModel()).getRowCount() > 0) {
					Object o = tableView.getValueAt(0, 1);
					if (o instanceof ValueItem) {
						tablePanel.setSelectedRow(0);
					}
				}

				// are components disabled?
				if (!communicator.isComponentsEnabled()) {
					// disable all components in this panel
					Util.setEnabledOnContainer(dependPP, false);
				} else if (currentPrompt instanceof SharedPromptDefinitionInterface) {
					// disable all components in this panel if this is a shared
					// prompt
					Util.setEnabledOnContainer(dependPP, false);
				} else // check if the parent group is a shared group or a group
						// contained
						// within a shared group
				{
					Object parentGroup = communicator
							.getSelectedParentObjectOnMainPanel();
					if (parentGroup != null
							&& parentGroup instanceof PromptGroupInterface) {
						if (parentGroup instanceof SharedPromptGroupInterface
								|| PromptUtility.hasAncestorSharedGroup(
										rootPromptGroup,
										(PromptGroupInterface) parentGroup)) {
							// disable all components in this panel if the
							// parent is a
							// shared group
							Util.setEnabledOnContainer(dependPP, false);
						}
					}
				}

			}
		});

		// Data items or columns found invalid while loading are reported once through the generic
		// error handler, after an errorPanel property change is fired.
		if (invalidDataItems.size() > 0 && getGenericErrorHandler() != null) {
			firePropertyChange("errorPanel", //$NON-NLS-1$
					null, "DependenciesPanel"); //$NON-NLS-1$

			// Pairs of labels and values are not required.
			String[] argsArray = new String[1];
			String argString = ""; //$NON-NLS-1$
			// Builds one placeholder per invalid item, so two items give the pattern "\n{0}\n{1}";
			// the resource text is formatted with that pattern, and the result is formatted again
			// with the item names.
			for (int i = 0; i < invalidDataItems.size(); i++) {
				argString += "\n{" + i + "}"; //$NON-NLS-1$ //$NON-NLS-2$
			}

			argsArray[0] = argString;

			String tempMessage = MessageFormat.format(RB
					.getStringResource("invalidDataItemDependency.fmt.txt"), //$NON-NLS-1$
					argsArray);
			String messageString = MessageFormat.format(tempMessage,
					invalidDataItems.toArray());

			if (getGenericErrorHandler() != null) {
				getGenericErrorHandler().handleError(
						PromptUtility.getParentFrame(communicator, this),
						new Message(messageString), null);
			}

		}
	}

	/**
	 * Builds the dependencies table.
	 */
	private void initializeTables() {

		// The dependent table gets widths 75 and 350 and a no-dependents placeholder only when
		// processPromptDefinitions added no rows to it.
		DefaultTableModel dependentTableModel = ((DefaultTableModel) tableDependentPanel
				.getModel());
		if (dependentTableModel != null
				&& dependentTableModel.getRowCount() == 0) {
			TableColumn column = null;
			for (int i = 0; i < 2; i++) {
				// set the preferred column widths
				column = tableViewDependent.getColumnModel().getColumn(i);
				if (i == 0) {
					column.setPreferredWidth(75);
				} else {
					column.setPreferredWidth(350);
				}
			}
			((DefaultTableModel) tableDependentPanel.getModel())
					.addRow(new Object[] { "   ", //$NON-NLS-1$
							RB.getStringResource("noDependendents.txt") }); //$NON-NLS-1$
			tableViewDependent.setShowVerticalLines(false);
		}

		// The dependencies table gets widths 125 and 325 and a click-add placeholder only when no
		// rows were loaded from the existing clause; it is then disabled and tableViewEmpty is
		// set, so the add button removes the placeholder first.
		dependenciesModel = ((DefaultTableModel) tableView.getModel());
		if (dependenciesModel != null && dependenciesModel.getRowCount() == 0) {
			TableColumn column = null;
			for (int i = 0; i < 2; i++) {
				// set the preferred column widths
				column = tableView.getColumnModel().getColumn(i);
				if (i == 0) {
					column.setPreferredWidth(125);
				} else {
					column.setPreferredWidth(325);
				}
			}
			dependenciesModel
					.addRow(new Object[] { "   ", //$NON-NLS-1$
							RB.getStringResource("clickAddForNewDependency.txt") }); //$NON-NLS-1$
			tableView.setShowVerticalLines(false);

			((DefaultTableCellRenderer) tableView.getCellRenderer(
					-1, 1))
					.setShowSelectionWhenFocusAndEditable(false);
			tableView.clearSelection();
			tableView.setEnabled(false);

			tableViewEmpty = true;
		}

	}

	/**
	 * processPromptDefinitions
	 * 
	 * Adds the prompt to the dependent prompts table if it depends on the
	 * original prompt, otherwise to the promptCombo if it is compatible.
	 * 
	 * @param prompt
	 * @throws ServerConnectionException
	 */
	private void processPromptDefinitions(PromptDefinitionInterface prompt)
			throws ServerConnectionException {
		// Only prompts that carry a value provider have one here; others keep null and are checked
		// as static prompts further down.
		ValueProviderInterface valueProvider = null;
		if (prompt instanceof ValueProviderDefinitionInterface) {
			valueProvider = ((ValueProviderDefinitionInterface) prompt)
					.getValueProvider();
		}
		// avoid all OLAP tree items
		if (valueProvider == null
				|| (valueProvider != null && !(valueProvider instanceof OLAPDataItemValueProvider))) {
			try {
				// Dynamic providers must have a usable data source: a relational data item that
				// exists, or a physical table that the data provider can find.
				if (valueProvider instanceof DynamicValueProviderInterface) {
					// make sure this is a valid data source
					boolean isValidDataSource = true;
					if (valueProvider instanceof RelationalDataItemValueProvider) {
						try {
							// getDataItem may throw IllegalStateException, which is taken to mean
							// the data item is not valid.
							isValidDataSource = (((RelationalDataItemValueProvider) valueProvider)
									.getDataItem() != null) ? true : false;
						} catch (IllegalStateException e) {
							// data item is not valid
							isValidDataSource = false;
						}
					} else if (valueProvider instanceof PromptColumnValueProvider) {
						String sbipUrl = ((PromptColumnValueProvider) valueProvider)
								.getTableUrl();
						isValidDataSource = (dataProvider
								.getPhysicalTable(sbipUrl) != null) ? true
								: false;
					}

					if (isValidDataSource) {
						// check to see if the the prompt is dependent on the
						// original prompt
						try {
							// The dependency check uses the context built in the constructor on
							// the root group.
							dependentPrompts = ((DynamicValueProviderInterface) valueProvider)
									.getDependentPrompts(getLocale(),
											dynamicValueContext);

							// A prompt other than the original that depends on it goes to the
							// dependent table, with includeCurrentPrompt false so only terms
							// referring to the original prompt are listed; a prompt that does not
							// depend on it is offered in the combo if its type fits and it is
							// compatible.
							if (prompt != communicator.getOriginalPrompt()
									&& dependentPrompts
											.contains(communicator
													.getOriginalPrompt())) {
								WhereClause whereClause = null;
								if (valueProvider instanceof RelationalDataItemValueProvider) {
									whereClause = ((RelationalDataItemValueProvider) valueProvider)
											.getWhereClause();

								} else if (valueProvider instanceof PromptColumnValueProvider) {
									whereClause = ((PromptColumnValueProvider) valueProvider)
											.getWhereClause();
								}
								if (whereClause != null) {

									parseWhereClause(prompt, whereClause,
											(DynamicValueProviderInterface) valueProvider,
											tableDependentPanel, false);
								}
							} else

							if (prompt != communicator.getOriginalPrompt()
									&& PromptUtility
											.isPromptTypeValidForPromptValueOperand(prompt)
									&& isCompatiblePrompt(prompt)) {
								// With a relational current prompt, a selection-type-300 prompt
								// that supports the all value is not offered; with any other
								// current provider every compatible prompt is added.
								if (currentPromptValueProvider instanceof RelationalDataItemValueProvider) {
									// don't add the all prompt
									boolean addToCombo = true;
									if (prompt instanceof SelectableDefinitionInterface
											&& ((SelectableDefinitionInterface) prompt)
													.getSelectionType() == 300
											&& prompt instanceof SupportedSpecialValuesInterface) {
										SupportedSpecialValues support = ((SupportedSpecialValuesInterface) prompt)
												.getSupportedSpecialValues();
										if (support.isAllSupported()) {
											addToCombo = false;
										}

									}
									if (addToCombo) {
										addItemToPromptComboBox(prompt);
									}

								} else {
									addItemToPromptComboBox(prompt);
								}
							}
						} catch (IllegalStateException e) {
							// value provider is not valid
						}
					}
				} else if (PromptUtility
						.isPromptTypeValidForPromptValueOperand(prompt)
						&& isCompatiblePrompt(prompt)) {

					// don't add the all prompt
					boolean addToCombo = true;
					// Prompts without a dynamic provider skip the data source and dependency
					// checks; the all-value exclusion for selection type 300 applies here whatever
					// the current prompt's provider type.
					if (prompt instanceof SelectableDefinitionInterface
							&& ((SelectableDefinitionInterface) prompt)
									.getSelectionType() == 300
							&& prompt instanceof SupportedSpecialValuesInterface) {
						SupportedSpecialValues support = ((SupportedSpecialValuesInterface) prompt)
								.getSupportedSpecialValues();
						if (support.isAllSupported()) {
							addToCombo = false;
						}

					}
					if (addToCombo) {
						addItemToPromptComboBox(prompt);
					}
				}
			} catch (ValueProviderException ipve) {

				// A ValueProviderException for one prompt is logged, and the remaining prompts are
				// still processed by the caller's loop.
				LoggerRepository.getLogger(this.getClass().getName(),
						this.getLoggerFactory()).error(ipve.getMessage(), ipve);
			}
		}

	}

	/**
	 * isCompatiblePrompt
	 * 
	 * Checks whether the data source of the current prompt has a column or
	 * data item that fits the data type of the given prompt.
	 * 
	 * @param selectedPrompt
	 * @return true if the prompt is compatible
	 */
	private boolean isCompatiblePrompt(PromptDefinitionInterface selectedPrompt) {
		// Rejects a missing prompt, an OLAP member name prompt or a panel with no current prompt
		// before any data source work.
		if (selectedPrompt == null
				|| (selectedPrompt instanceof OLAPMemberNameDefinitionInterface)
				|| currentPrompt == null) {
			return false;
		}

		ValueProviderInterface selectedValueProvider = null;
		if (selectedPrompt instanceof ValueProviderDefinitionInterface) {
			selectedValueProvider = ((ValueProviderDefinitionInterface) selectedPrompt)
					.getValueProvider();
		}

		// getDataSource returns an empty list or three entries: the data source URL, the provider
		// to search and whether both prompts share the source.
		List dataSourceInfo = getDataSource(selectedValueProvider,
				currentPromptValueProvider);

		if (dataSourceInfo == null || dataSourceInfo.size() == 0) {
			return false;
		}

		ValueProviderInterface valueProvider = (ValueProviderInterface) dataSourceInfo
				.get(1);
		boolean sameDataSource = ((Boolean) dataSourceInfo.get(2))
				.booleanValue();

		// Two prompts on the same data source are compatible at once; otherwise at least one item
		// of the current prompt's source must fit the selected prompt's data type.
		if (!sameDataSource) {
			long selectedPromptDataType = PromptDefinitionEnum
					.getDataType(selectedPrompt);
			List values = null;
			if (valueProvider instanceof RelationalDataItemValueProvider) {
				try {

					// Also stores the URL in the shared url field, which later lookups read.
					url = (String) dataSourceInfo.get(0);

					logger.debug(
							"itemStateChanged(), handling relational data item."); //$NON-NLS-1$
					if (valueProviderList != null && valueProviderList.size() > 0) {
						values = valueProviderList;
					} else {
						InfoMapItemsValueProvider infoMapValueItemsValueProvider = new InfoMapItemsValueProvider();
						infoMapValueItemsValueProvider.setInfoMapUrl(url);
						infoMapValueItemsValueProvider
								.setDataProvider(dataProvider);
						// Fetches all information map items: offset 0 with -1 as the last
						// argument.
						values = (List) infoMapValueItemsValueProvider.getValues(
								getLocale(), ValueType.LIST,
								0,
								-1);
					}

					Iterator iter = values.iterator();

					while (iter.hasNext()) {
						ValueItem vItem = (ValueItem) iter.next();
						boolean accept = false;
						String dataItemId = ((DataSourceColumnInterface) vItem
								.getValue()).getColumnName();

						// Each item's data item is looked up by its column name to get its
						// expression type; the first item whose type fits returns true.
						DataItem candidate = ((DataProvider) dataProvider)
								.getDataItemFromId(url, dataItemId);

						long type = candidate
								.getExpressionTypeIgnoringFormattingForced();

						accept = PromptUtility
								.isDataItemValidForPromptDataType(
										selectedPromptDataType, type);

						if (accept) {
							return true;
						}
					}
				} catch (ServerConnectionException sce) {
					LoggerRepository.getLogger(getClass().getName(),
							this.getLoggerFactory()).error(
							sce.getMessage(), sce);

				} catch (ValueProviderException vpe) {
					LoggerRepository.getLogger(this.getClass().getName(),
							this.getLoggerFactory()).error(vpe.getMessage(), vpe);
				}
				// Reached when no item fits or a lookup failed; both count as incompatible.
				return false;
			}

			else if (valueProvider instanceof PromptColumnValueProvider) {
				// Physical tables are checked by column type; a preloaded valueProviderList is
				// used without setting the url field.
				try {
					// get all of the column names
					if (valueProviderList != null && valueProviderList.size() > 0) {
						values = valueProviderList;
					} else {
						url = (String) dataSourceInfo.get(0);

						ColumnNamesValueProvider columnNamesValueProvider = new ColumnNamesValueProvider(
								url);

						// The column list is read through a context built on a new empty
						// PromptGroup, not the root group.
						PromptGroup promptGroup = new PromptGroup();
						PromptValues promptValues = new PromptValues(promptGroup);

						DynamicPromptValueContext dynamicValueContext = new DynamicPromptValueContext(
								promptValues, promptGroup, null, dataProvider);

						values = (List) columnNamesValueProvider.getValues(
								getLocale(), dynamicValueContext, ValueType.LIST);
					}

					Iterator iter = values.iterator();

					boolean accept = false;
					while (iter.hasNext()) {
						ValueItem vItem = (ValueItem) iter.next();
						accept = false;
						long colType = ((DataSourceColumnInterface) vItem
								.getValue()).getColumnType();
						// The first column whose type fits the selected prompt's data type makes
						// the prompt compatible.
						accept = PromptUtility.isColumnValidForPromptDataType(
								selectedPromptDataType, colType);
						if (accept) {
							return true;
						}

					}
				} catch (ValueProviderException vpe) {
					LoggerRepository.getLogger(this.getClass().getName(),
							this.getLoggerFactory()).error(vpe.getMessage(), vpe);
				}
				return false;
			}

			// Data sources that are neither relational nor physical tables are never compatible
			// unless shared.
			return false;
		}
		return true;
	}

	/*
	 * Adds a prompt item to the promptCombo.
	 * 
	 * @param prompt definition
	 */
	private void addItemToPromptComboBox(PromptDefinitionInterface prompt) {
		// Each combo entry pairs a display label with the prompt definition, which later code
		// reads back with getValue.
		ValueItem valueItem = new ValueItem();

		String promptLabel = prompt.getPromptLabel(getLocale());
		// A null or blank label, for example "  ", falls back to the prompt name so the entry is
		// never shown empty.
		if (promptLabel == null || promptLabel.trim().length() == 0) {
			promptLabel = prompt.getPromptName();
		}
		valueItem.setLabel(promptLabel);
		valueItem.setValue(prompt);
		promptComboModel.addElement(valueItem);
	}

	/**
	 * Retrieves each expression from the where clause and adds the rows of
	 * dependencies to the Table.
	 * 
	 * 
	 * @param whereClause
	 * @param valueProvider
	 * @param panel
	 * @throws ServerConnectionException
	 */
	private void parseWhereClause(PromptDefinitionInterface prompt,
			WhereClause whereClause,
			DynamicValueProviderInterface valueProvider,
			CustomTableItemListManagerPanel panel,
			boolean includeCurrentPrompt) throws ServerConnectionException {
		// The clause is split into its ANDed terms, and every accepted term becomes a row of the
		// dependent-prompts table.
		OperandInterface andedExpression = whereClause.getCondition();

		// now retrieve all expressions from the table
		List expressionList = Expression.getListFromAndedExpression(
				(Expression) andedExpression, communicator.getLoggerFactory());
		// traverse the array and get the appropriate parts
		ValueItem valueItem = null;

		int expressionListSize = expressionList.size();
		for (int k = 0; k < expressionListSize; k++) {
			Expression expression = (Expression) expressionList.get(k);

			// The builder matches the dependent prompt's provider type; includeCurrentPrompt false
			// limits rows to terms that refer to the original prompt.
			if (valueProvider instanceof RelationalDataItemValueProvider) {
				valueItem = createDependencyInfoMapExpressionValueItem(
						expression,
						(RelationalDataItemValueProvider) valueProvider,
						includeCurrentPrompt);
			} else if (valueProvider instanceof PromptColumnValueProvider) {
				valueItem = createDependencyPhysicalTableExpressionValueItem(
						expression,
						(PromptColumnValueProvider) valueProvider,
						includeCurrentPrompt);
			}

			// A null result means the term was dropped, for example a missing operand, a prompt
			// not in the tree or an invalid column.
			if (valueItem != null) {
				Vector v = new Vector();
				// Column 0 shows the dependent prompt's label when one is given, otherwise the
				// builder's label, which is the operand prompt's label.
				if (prompt != null) {
					v.add(prompt.getPromptLabel(getLocale()));
				} else {
					v.add(valueItem.getLabel());
				}
				// The builder's value is the display string, so the dependent table holds text,
				// not an Expression.
				v.add(valueItem.getValue());
				// add the data from the where clause to the table
				((DefaultTableModel) tableDependentPanel.getModel()).addRow(v);
			}
		}
	}

	/**
	 * Updates the selected dependency row when the prompt, column or operand
	 * selection changes.
	 */
	public void itemStateChanged(ItemEvent e) {

		// Only SELECTED events while a row is selected change anything; DESELECTED events from the
		// same combo change are ignored.
		int selectedRow = tableView.getSelectedRow();
		if (e.getStateChange() == ItemEvent.SELECTED && selectedRow != -1) {
			// The prompt starts as the row's column 0 value; an event from promptCombo, or an
			// empty cell, uses the prompt combo's selection instead.
			Object o = (ValueItem) tableView.getValueAt(selectedRow, 0);

			if (o == null || e.getSource() == promptCombo) {
				o = promptCombo.getSelectedItem();
			}

			PromptDefinitionInterface selectedPrompt = null;
			if (e.getSource() == promptCombo) {
				o = promptCombo.getSelectedItem();
				columnCombo.setEnabled(true);
			}

			if (o instanceof ValueItem) {
				selectedPrompt = (PromptDefinitionInterface) ((ValueItem) o)
						.getValue();
			}

			// Nothing is changed when the prompt cannot be resolved, is an OLAP member name prompt
			// or the panel has no current prompt.
			if (selectedPrompt == null
					|| (selectedPrompt instanceof OLAPMemberNameDefinitionInterface)
					|| currentPrompt == null) {
				return;
			}

			ValueProviderInterface selectedValueProvider = null;
			if (selectedPrompt instanceof ValueProviderDefinitionInterface) {
				selectedValueProvider = ((ValueProviderDefinitionInterface) selectedPrompt)
						.getValueProvider();
			}

			List dataSourceInfo = getDataSource(selectedValueProvider,
					currentPromptValueProvider);
			// An empty list means getDataSource could not resolve a usable data source, so the row
			// is left as it was.
			if (dataSourceInfo.size() == 0) {
				return;
			}

			ValueProviderInterface valueProvider = (ValueProviderInterface) dataSourceInfo
					.get(1);
			boolean sameDataSource = ((Boolean) dataSourceInfo.get(2))
					.booleanValue();
			// A new prompt clears and refills both combos with their listeners off, so the refills
			// do not fire nested itemStateChanged calls.
			if (e.getSource() == promptCombo) {// disable the listeners
				enableColumnAndOperandListeners(false);
				enableColumnAndOperandCombos(true);
				columnComboModel.removeAllElements();
				operandComboModel.removeAllElements();
				promptForExpression = selectedPrompt;

				if (valueProvider instanceof RelationalDataItemValueProvider) {
					try {

						DataItem dataItem = null;

						url = (String) dataSourceInfo.get(0);

						logger.debug(
								"itemStateChanged(), handling relational data item."); //$NON-NLS-1$

						// Fetches every item of the information map at url: offset 0, -1 as the
						// last argument.
						InfoMapItemsValueProvider infoMapValueItemsValueProvider = new InfoMapItemsValueProvider();
						infoMapValueItemsValueProvider.setInfoMapUrl(url);
						infoMapValueItemsValueProvider
								.setDataProvider(dataProvider);

						List values = (List) infoMapValueItemsValueProvider
								.getValues(getLocale(), ValueType.LIST,
										0,
										-1);

						// The data item to preselect comes from the selected prompt's provider
						// when both share a source, otherwise from the current prompt's provider.
						if (sameDataSource) {
							dataItem = ((RelationalDataItemValueProvider) valueProvider)
									.getDataItem();
						} else {
							dataItem = ((RelationalDataItemValueProvider) currentPromptValueProvider)
									.getDataItem();
						}

						String currentDataItemId = dataItem.getID();
						ValueItem vItem = null;
						logger.debug("current dataItem=", dataItem.getLabel()); //$NON-NLS-1$

						ValueItem selectedItem = null;
						// Adds the compatible items to the column combo and returns the one whose
						// id matches, if any.
						selectedItem = pruneRelationalListForCompatiblePrompts(
								selectedPrompt, values, currentDataItemId);

						if (selectedItem != null) {
							columnComboModel.setSelectedItem(selectedItem);
						}

						// When no item matched, the combo model's selection is the first
						// compatible item it received, because it was emptied before the prune
						// added items.
						ValueItem valueValueItem = (ValueItem) columnCombo
								.getSelectedItem();
						if (null != valueValueItem) {
							columnOperandName = ((DataSourceColumnInterface) valueValueItem
									.getValue()).getColumnName();
							// Operators are chosen from the selected data item's type and the
							// chosen prompt.
							populateOperandComboForInfoMap(
									getValueDataItem(columnOperandName),
									selectedPrompt);
						}
						promptLabel.setText(selectedPrompt
								.getPromptLabel(getLocale()));

						// A freshly filled operand model has its first operator selected, and that
						// operator starts the new term.
						ValueItem operand = (ValueItem) operandCombo
								.getSelectedItem();
						if (null != operand) {
							// The rebuilt term compares the chosen column with the chosen prompt's
							// value and replaces column 1 of the selected row.
							Expression modelExpression = new Expression(
									(OperatorInterface) operand.getValue(),
									new ColumnOperand(columnOperandName),
									new PromptValueOperand(promptForExpression));

							tableView.getModel().setValueAt(
									createInfoMapExpressionValueItem(modelExpression),
									selectedRow, 1);
						}

					} catch (ValueProviderException vpe) {
						// Failures are logged without the stack trace, and the combos keep
						// whatever was filled before the failure.
						LoggerRepository.getLogger(this.getClass().getName(),
								this.getLoggerFactory()).error(vpe.getMessage());
					} catch (InvalidIDException ie) {
						LoggerRepository.getLogger(this.getClass().getName(),
								this.getLoggerFactory()).error(ie.getMessage());
					}
				} else if (valueProvider instanceof PromptColumnValueProvider) {
					try {
						// The column to preselect is the value column of the provider
						// getDataSource chose, which is the selected prompt's or the current
						// prompt's.
						String columnName = ((PromptColumnValueProvider) valueProvider)
								.getValueColumn().getName();
						populateColumnModelFromTable(columnName, selectedPrompt,
								dataSourceInfo, sameDataSource);
					} catch (ValueProviderException vpe) {
						LoggerRepository.getLogger(this.getClass().getName(),
								this.getLoggerFactory()).error(vpe.getMessage(), vpe);
					}

					// With no operator available the row is not changed and the combos are
					// disabled again.
					ValueItem operand = (ValueItem) operandCombo
							.getSelectedItem();
					if (null != operand) {
						Expression modelExpression = new Expression(
								(OperatorInterface) operand.getValue(),
								new ColumnOperand(columnOperandName),
								new PromptValueOperand(promptForExpression));
						tableView.getModel().setValueAt(
								createPhysicalTableExpressionValueItem(modelExpression),
								selectedRow, 1);
					} else {
						logger.debug(
								"There was no selected item from the operandCombo");
						enableColumnAndOperandCombos(false);
					}

				}
				// Listeners come back only after both combos hold their new contents.
				enableColumnAndOperandListeners(true);

			} else if (e.getSource() == operandCombo
					|| e.getSource() == columnCombo) {
				// A column or operator change rebuilds the row from the column now selected in the
				// combo.
				ValueItem valueValueItem = (ValueItem) columnCombo
						.getSelectedItem();

				DataSourceColumnInterface item = ((DataSourceColumnInterface) valueValueItem
						.getValue());
				String columnOperand = item.getColumnName();

				// disable the listeners
				enableColumnAndOperandListeners(false);
				if (valueProvider instanceof RelationalDataItemValueProvider) {
					columnOperandName = ((DataSourceColumnInterface) valueValueItem
							.getValue()).getColumnName();
					// Only a column change refills the operators; the refill keeps the combo, and
					// its selection, when the last operator of the new list is already present.
					if (e.getSource() == columnCombo) {
						populateOperandComboForInfoMap(
								getValueDataItem(columnOperandName),
								selectedPrompt);
					}
				} else if (valueProvider instanceof PromptColumnValueProvider) {
					// Physical columns use their column type to pick the operator list.
					long columnType = ((DataSourceColumnInterface) item)
							.getColumnType();
					if (e.getSource() == columnCombo) {
						populateOperandComboForPhysicalTable(columnType,
								selectedPrompt);
					}
				}

				// The term is rebuilt from the selected operator, the chosen column and the prompt
				// resolved above, and written to column 1 as an Expression.
				ValueItem operand = (ValueItem) operandCombo.getSelectedItem();

				Expression modelExpression = new Expression(
						(OperatorInterface) operand.getValue(),
						new ColumnOperand(columnOperand), new PromptValueOperand(
								selectedPrompt));
				if (valueProvider instanceof RelationalDataItemValueProvider) {
					tableView.getModel()
							.setValueAt(
									createInfoMapExpressionValueItem(modelExpression),
									selectedRow, 1);
				} else if (valueProvider instanceof PromptColumnValueProvider) {
					tableView
							.getModel()
							.setValueAt(
									createPhysicalTableExpressionValueItem(modelExpression),
									selectedRow, 1);

				}
				enableColumnAndOperandListeners(true);
			}
		}

	}

	/**
	 * populateColumnModelFromTable
	 * 
	 * @param columnName
	 * @param selectedPrompt
	 * @param dataSourceInfo
	 * @param sameDataSource
	 */
	private void populateColumnModelFromTable(String columnName,
			PromptDefinitionInterface selectedPrompt, List dataSourceInfo,
			boolean sameDataSource) throws ValueProviderException {

		// Sets the shared url field, which createPhysicalTableExpressionValueItem reads when the
		// row is built.
		url = (String) dataSourceInfo.get(0);

		ColumnNamesValueProvider columnNamesValueProvider = new ColumnNamesValueProvider(
				url);

		// Column names are fetched through a context built on a new empty PromptGroup.
		PromptGroup promptGroup = new PromptGroup();
		PromptValues promptValues = new PromptValues(promptGroup);
		DynamicPromptValueContext dynamicValueContext = new DynamicPromptValueContext(
				promptValues, promptGroup, null, dataProvider);

		List values = (List) columnNamesValueProvider.getValues(getLocale(),
				dynamicValueContext, ValueType.LIST);

		logger.debug("populateColumnModelFromTable() columnName=", columnName); //$NON-NLS-1$
		ValueItem vItem = null;
		ValueItem selectedItem = null;
		long selectedPromptDataType = PromptDefinitionEnum
				.getDataType(selectedPrompt);

		// Adds the columns whose type fits the selected prompt and returns the one named
		// columnName, if any.
		selectedItem = prunePromptColumnListForCompatiblePrompts(
				selectedPrompt, values, columnName);

		if (selectedItem != null) {
			columnComboModel.setSelectedItem(selectedItem);
		}

		// If no column matched, the first compatible column added is selected by the model; with
		// no compatible column nothing is selected and the operand combo is not refilled.
		ValueItem item = (ValueItem) columnCombo.getSelectedItem();
		if (null != item) {
			columnOperandName = ((DataSourceColumnInterface) item.getValue())
					.getColumnName();

			populateOperandComboForPhysicalTable(selectedPromptDataType,
					selectedPrompt);
			promptLabel.setText(selectedPrompt.getPromptLabel(getLocale()));
		} else {
			logger.debug("No column name is available for this data source.");
		}
	}

	/**
	 * Removes the item listeners from the column and operand combos and adds
	 * them back when enabled.
	 * 
	 * @param enabled
	 */
	private void enableColumnAndOperandListeners(boolean enabled) {
		// Listeners are always removed first, so enabling twice never registers this panel twice
		// on the same combo.
		columnCombo.removeItemListener(this);
		operandCombo.removeItemListener(this);
		if (enabled) {
			columnCombo.addItemListener(this);
			operandCombo.addItemListener(this);
		}
	}

	/**
	 * Enables or disables the column and operand combos and their labels.
	 * 
	 * @param enabled
	 */
	private void enableColumnAndOperandCombos(boolean enabled) {
		// The labels follow the combos so a disabled combo never sits under an enabled label.
		columnCombo.setEnabled(enabled);
		operandCombo.setEnabled(enabled);
		columnLabel.setEnabled(enabled);
		operandLabel.setEnabled(enabled);
	}

	/**
	 * Chooses the operators allowed between a data item and a prompt: a range prompt gets the IQ
	 * range operators, a date prompt the date operators, and otherwise the data item's expression
	 * type picks the numeric or character list; returns null when there is no data item, which
	 * callers treat as an invalid item.
	 */
	private List getOperatorsForDataItem(DataItem dataItem,
			PromptDefinitionInterface prompt) {

		if (dataItem == null) {
			return null;
		}
		int expressionType = dataItem.getExpressionType();

		List operands = null;

		if (prompt instanceof BaseDefinitionRangeInterface) {
			operands = FormattedOperator.getIQSupportedRangeOperators();
		} else if (prompt instanceof DateDefinitionInterface) {
			operands = MultiValueFormattedOperator.getDateComparisonOperators();
		} else if (expressionType != 3) {
			operands = MultiValueFormattedOperator
					.getNumericComparisonOperators();
		} else {
			operands = MultiValueFormattedOperator.getCharComparisonOperators();
		}

		if (prompt instanceof SelectableDefinitionInterface) {
			int selectionType = ((SelectableDefinitionInterface) prompt)
					.getSelectionType();
			// Selection types 301 and 302 keep only the equal and date equal operators, compared
			// by identity.
			if (selectionType == 301
					|| selectionType == 302) {
				// remove all but "=" or "date =" operand
				int operandsSize = operands.size();
				// Walks backwards so that removing an entry does not shift entries not yet
				// visited.
				for (int i = operandsSize - 1; i >= 0; i--) {
					ValueItem operand = (ValueItem) operands.get(i);
					if (operand.getValue() != MultiValueFormattedOperator.EQUAL_OPERATOR
							&& operand.getValue() != MultiValueFormattedOperator.DATE_EQUAL_OPERATOR) {
						operands.remove(operand);
					}
				}
			}
		}
		return operands;
	}

	/**
	 * populateOperandComboForInfoMap
	 * 
	 * @param dataItem
	 */
	private void populateOperandComboForInfoMap(DataItem dataItem,
			PromptDefinitionInterface prompt) {
		// A null list means there is no data item, and then the combo is left as it is.
		List operands = getOperatorsForDataItem(dataItem, prompt);
		if (operands == null) {
			return;
		}
		int listSize = operands.size();

		// refill the combo unless the last operator is already in it
		if (operandComboModel != null) {
			boolean hasOperand = false;
			// Only the last operator's result survives the loop, so moving between two data items
			// of the same kind keeps the combo and its selection, while a list whose last operator
			// is absent clears the combo and reloads it with its first operator selected.
			for (int i = 0; i < listSize; i++) {
				hasOperand = (operandComboModel
						.getIndexOf(operands.get(i)) != -1) ? true : false;
			}
			if (!hasOperand) {
				operandComboModel.removeAllElements();
				for (int i = 0; i < listSize; i++) {
					operandComboModel.addElement(operands.get(i));
				}
			}
		} else {
			for (int i = 0; i < listSize; i++) {
				operandComboModel.addElement(operands.get(i));
			}
		}
	}

	/**
	 * getValueDataItem
	 * 
	 * @param dataItemId
	 * @return the data item, or null if none is selected
	 */
	private DataItem getValueDataItem(String dataItemId) {

		DataItem valueDataItem = null;
		// Looks up the data item only while the column combo has a ValueItem selected, using the
		// shared url; with no selection or on a connection error it returns null.
		if (columnComboModel.getSize() > 0
				&& columnCombo.getSelectedItem() instanceof ValueItem) {
			try {
				valueDataItem = ((DataProvider) dataProvider)
						.getDataItemFromId(url, dataItemId);

			} catch (ServerConnectionException sce) {
				LoggerRepository.getLogger(getClass().getName(),
						this.getLoggerFactory()).error(
						sce.getMessage(), sce);
			}

			return valueDataItem;
		}

		return valueDataItem;
	}

	/**
	 * createInfoMapExpressionValueItem
	 * 
	 * @param modelExpression
	 * @return the value item holding the expression
	 */
	private ValueItem createInfoMapExpressionValueItem(
			Expression modelExpression) {

		// An empty ValueItem is returned when the information map has no label or a lookup fails.
		ValueItem expressionValueItem = new ValueItem();
		try {
			// Reads the operand and column combos and promptLabel, so they must hold the term's
			// values before this is called.
			ValueItem operand = (ValueItem) operandCombo.getSelectedItem();
			InformationMap informationMap = dataProvider
					.getInformationMap(url);

			String infoMapName = informationMap.getLabel();

			if (infoMapName != null) {
				String dataItemLabel = ((ValueItem) columnCombo
						.getSelectedItem()).getLabel();
				// For example, map label Sales, item label Region, operator label = and prompt
				// label Area give "Sales.Region  = " followed by VALUE_OF_KEY formatted with Area.
				String tableDisplayName = infoMapName + "." + dataItemLabel + "  " //$NON-NLS-1$ //$NON-NLS-2$
						+ operand.getLabel() + " " + Message.format( //$NON-NLS-1$
								VALUE_OF_KEY, promptLabel.getText());
				expressionValueItem.setLabel(tableDisplayName);
				// Unlike the dependency builder, the value here is the Expression itself, so the
				// row can be reloaded and written back by getWhereClause.
				expressionValueItem.setValue(modelExpression);

			}
		} catch (ServerConnectionException sce) {
			LoggerRepository.getLogger(getClass().getName(),
					this.getLoggerFactory()).error(sce.getMessage(),
					sce);
		}
		return expressionValueItem;
	}

	/**
	 * createDependencyInfoMapExpressionValueItem
	 * 
	 * @param modelExpression
	 * @return the value item describing the dependency
	 */
	private ValueItem createDependencyInfoMapExpressionValueItem(
			Expression modelExpression,
			RelationalDataItemValueProvider valueProvider,
			boolean includeCurrentPrompt) throws ServerConnectionException {

		ValueItem expressionValueItem = null;
		ColumnOperand columnOperand = null;
		PromptValueOperand promptOperand = null;
		List operands = modelExpression.getOperands();
		int operandsSize = operands.size();
		// Every operand is scanned, so the last PromptValueOperand and the last ColumnOperand win.
		for (int j = 0; j < operandsSize; j++) {
			Object o = operands.get(j);
			if (o instanceof PromptValueOperand) {
				promptOperand = (PromptValueOperand) o;
			} else if (o instanceof ColumnOperand) {
				columnOperand = (ColumnOperand) o;
			}
		}

		// A term without both a column and a prompt operand is not a dependency and yields null.
		if (columnOperand == null || promptOperand == null) {
			return expressionValueItem;
		}

		PromptDefinitionInterface promptOperandDefinition = promptOperand
				.getPromptDefinition();

		// Equivalent to includeCurrentPrompt or the prompt operand being the original prompt; with
		// false only terms on the original prompt pass.
		if (!(includeCurrentPrompt || (!includeCurrentPrompt && promptOperandDefinition == communicator
				.getOriginalPrompt()))) {
			return expressionValueItem;
		}

		String dataItemId = columnOperand.getColumnName();
		// The path comes from the provider's own data item and is kept local, so the shared url
		// field is not changed.
		String url = DataProvider.getPathUrl(valueProvider.getDataItem());
		DataItem dataItem = ((DataProvider) dataProvider).getDataItemFromId(
				url, dataItemId);

		String promptLabel = promptOperandDefinition.getPromptLabel(getLocale());

		// make sure this prompt exists in the prompt tree
		if (!rootPromptGroup.hasPromptDefinition(promptOperandDefinition)) {
			return expressionValueItem;
		}

		OperatorInterface operator = modelExpression.getOperator();
		List comparisonOperators = getOperatorsForDataItem(dataItem,
				promptOperandDefinition);
		// A null operator list means the data item could not be found; its id is recorded for the
		// error message that createPromptPanel shows.
		if (comparisonOperators == null) {
			invalidDataItems.add(dataItemId);
			return null;
		}

		// The operator's label is found by identity in the allowed list; an operator outside that
		// list gives an empty label.
		String operatorLabel = getLabelFromFormattedOperator(
				comparisonOperators, operator);

		InformationMap informationMap = dataProvider.getInformationMap(url);
		String infoMapName = informationMap.getLabel();

		if (infoMapName != null) {
			expressionValueItem = new ValueItem();
			String dataItemLabel = dataItem.getLabel();
			String tableDisplayName = infoMapName + "." + dataItemLabel + "  " //$NON-NLS-1$ //$NON-NLS-2$
					+ operatorLabel
					+ " " + Message.format(VALUE_OF_KEY, promptLabel); //$NON-NLS-1$
			// The label is the prompt's label and the value is the display text; createPromptPanel
			// and parseWhereClause use it that way.
			expressionValueItem.setLabel(promptLabel);
			expressionValueItem.setValue(tableDisplayName);
		}

		return expressionValueItem;
	}

	/**
	 * Get the allowed operators for the displayed physical table column type
	 * 
	 * @param columnType
	 * @return the list of operators
	 */

	private List getOperatorsForPhysicalColumn(long columnType,
			PromptDefinitionInterface prompt) {

		// Range prompts get the general range operators, date prompts the date operators, column
		// type 1 the character operators and any other column type the numeric operators; no
		// selection-type pruning is done here.
		List operands = null;
		if (prompt instanceof BaseDefinitionRangeInterface) {
			operands = FormattedOperator.getRangeOperators();
		} else if (prompt instanceof DateDefinitionInterface) {
			operands = MultiValueFormattedOperator.getDateComparisonOperators();
		} else if (columnType == 1L) {
			operands = MultiValueFormattedOperator.getCharComparisonOperators();
		} else {
			operands = MultiValueFormattedOperator
					.getNumericComparisonOperators();
		}
		return operands;
	}

	/**
	 * populateOperandComboForPhysicalTable
	 * 
	 * @param columnType
	 */
	private void populateOperandComboForPhysicalTable(long columnType,
			PromptDefinitionInterface prompt) {

		List operands = getOperatorsForPhysicalColumn(columnType, prompt);
		// Same refill rule as for information maps: the loop keeps only the last operator's
		// result, and the combo is cleared and reloaded only when that operator is missing.
		int listSize = operands.size();

		// refill the combo unless the last operator is already in it
		if (operandComboModel != null) {
			boolean hasOperand = false;
			for (int i = 0; i < listSize; i++) {
				hasOperand = (operandComboModel
						.getIndexOf(operands.get(i)) != -1) ? true : false;
			}
			if (!hasOperand) {
				operandComboModel.removeAllElements();
				for (int i = 0; i < listSize; i++) {
					operandComboModel.addElement(operands.get(i));
				}
			}
		} else {
			for (int i = 0; i < listSize; i++) {
				operandComboModel.addElement(operands.get(i));
			}
		}
	}

	/**
	 * getDataSource compares the data sources of the two value providers and
	 * returns a list of the data source URL, the value provider to use and
	 * whether both use the same data source.
	 * 
	 * @param selectedValueProvider
	 * @param promptValueProvider
	 * 
	 * @return the data source information, empty if none was found
	 */
	private List getDataSource(ValueProviderInterface selectedValueProvider,
			ValueProviderInterface promptValueProvider) {
		// Returns an empty list or [URL, provider, Boolean same-source]; callers read the three
		// entries by index.
		ArrayList list = new ArrayList();

		// A selected prompt with no provider, a static provider or a provider class different from
		// the current prompt's falls back to the current prompt's source with FALSE.
		if ((promptValueProvider != null && selectedValueProvider == null)
				|| selectedValueProvider instanceof StaticValueProvider
				|| promptValueProvider.getClass() != selectedValueProvider
						.getClass()) {
			String promptUrl = null;
			if (promptValueProvider instanceof RelationalDataItemValueProvider) {
				// A relational provider's URL is the path of its data item; any other provider is
				// read as a column provider's table URL.
				promptUrl = DataProvider
						.getPathUrl(((RelationalDataItemValueProvider) promptValueProvider)
								.getDataItem());
			} else {
				promptUrl = ((PromptColumnValueProvider) promptValueProvider)
						.getTableUrl();
			}

			logger.debug("data source URL=", promptUrl); //$NON-NLS-1$

			list.add(promptUrl);
			list.add(promptValueProvider);
			list.add(Boolean.FALSE);
		} else if (promptValueProvider instanceof RelationalDataItemValueProvider) {
			// make sure that the relational data item provider
			// is using a data item and not a filter item
			DataItem dataItem = ((RelationalDataItemValueProvider) selectedValueProvider)
					.getDataItem();

			// When the selected provider has no data item the list stays empty.
			if (dataItem != null) {
				String selectedInfoMapUrl = DataProvider.getPathUrl(dataItem);

				String promptInfoMapUrl = DataProvider
						.getPathUrl(((RelationalDataItemValueProvider) promptValueProvider)
								.getDataItem());

				// Both paths must be known; different paths give the current prompt's source with
				// FALSE, equal paths give the selected prompt's source with TRUE.
				if (selectedInfoMapUrl != null && promptInfoMapUrl != null) {

					if (!(selectedInfoMapUrl.equals(promptInfoMapUrl))) {
						list.add(promptInfoMapUrl);
						list.add(promptValueProvider);
						list.add(Boolean.FALSE);
					} else {
						list.add(selectedInfoMapUrl);
						list.add(selectedValueProvider);
						list.add(Boolean.TRUE);
					}
				}
			}
		} else if (promptValueProvider instanceof PromptColumnValueProvider) {
			// Column providers are compared only when the current prompt's table can be found; a
			// connection error leaves the list empty.
			String selectedTableUrl = ((PromptColumnValueProvider) selectedValueProvider)
					.getTableUrl();
			String promptTableUrl = ((PromptColumnValueProvider) promptValueProvider)
					.getTableUrl();

			try {

				PhysicalTableInterface tableURL = dataProvider
						.getPhysicalTable(promptTableUrl);

				if (tableURL != null) {
					if (selectedTableUrl != null && promptTableUrl != null) {
						if (!(selectedTableUrl.equals(promptTableUrl))) {

							list.add(promptTableUrl);
							list.add(promptValueProvider);
							list.add(Boolean.FALSE);
						} else {
							list.add(selectedTableUrl);
							list.add(selectedValueProvider);
							list.add(Boolean.TRUE);

						}
					}
				}
			} catch (ServerConnectionException sce) {
				sce.printStackTrace();
			}

		}

		return list;
	}

	/**
	 * createPhysicalTableExpressionValueItem
	 * 
	 * @param modelExpression
	 * @return the value item holding the expression
	 */
	private ValueItem createPhysicalTableExpressionValueItem(
			Expression modelExpression) {
		// An empty ValueItem is returned when the table has no compatible column, the table name
		// or column selection is missing, or a lookup fails.
		ValueItem expressionValueItem = new ValueItem();
		try {

			ValueItem operand = (ValueItem) operandCombo.getSelectedItem();

			MetadataInterface table = dataProvider
					.getPhysicalTable(url);

			ColumnNamesValueProvider columnNamesValueProvider = new ColumnNamesValueProvider(
					url);

			PromptGroup promptGroup = new PromptGroup();
			PromptValues promptValues = new PromptValues(promptGroup);
			DynamicPromptValueContext dynamicValueContext = new DynamicPromptValueContext(
					promptValues, promptGroup, null, dataProvider);

			// The columns are filtered by the current prompt's data type, not the chosen prompt's,
			// walking backwards so removals do not skip entries.
			List listValues = (List) columnNamesValueProvider.getValues(
					getLocale(), dynamicValueContext, ValueType.LIST);

			long selectedPromptDataType = 0;
			if (currentPrompt != null) {
				selectedPromptDataType = PromptDefinitionEnum
						.getDataType(currentPrompt);
			}

			int listSize = listValues.size();
			for (int i = listSize - 1; i >= 0; i--) {
				ValueItem vItem = (ValueItem) listValues.get(i);
				boolean accept = false;
				long colType = ((DataSourceColumnInterface) vItem.getValue())
						.getColumnType();
				accept = PromptUtility.isColumnValidForPromptDataType(
						selectedPromptDataType, colType);
				if (!accept) {
					listValues.remove(i);
				}
			}

			// At least one compatible column must remain for the table to give a display string.
			if (listValues.size() > 0) {
				String tableName = table.getName();
				if (tableName != null && null != columnCombo.getSelectedItem()) {
					String columnLabel = ((ValueItem) columnCombo
							.getSelectedItem()).getLabel();
					// Display text has the form table.column, two spaces, the operator label, a
					// space, then VALUE_OF_KEY filled with the prompt label.
					String tableDisplayName = tableName + "." + columnLabel //$NON-NLS-1$
							+ "  " + operand.getLabel() + " " + Message.format( //$NON-NLS-1$//$NON-NLS-2$
									VALUE_OF_KEY, promptLabel.getText());

					logger.debug("createPhysicalTableExpr(),tableDisplayName=", //$NON-NLS-1$
							tableDisplayName);

					expressionValueItem.setLabel(tableDisplayName);
					expressionValueItem.setValue(modelExpression);

				} else {
					logger.warn("createPhysicalTableExpr(), tableName or selectedItem was null."); //$NON-NLS-1$
				}
			} else {
				logger.warn("invalid dependency removed."); //$NON-NLS-1$
			}

		} catch (ServerConnectionException sce) {
			LoggerRepository.getLogger(getClass().getName(),
					this.getLoggerFactory()).error(sce.getMessage(),
					sce);
		} catch (RemoteException re) {
			LoggerRepository.getLogger(getClass().getName(),
					this.getLoggerFactory()).error(re.getMessage(),
					re);
		} catch (ValueProviderException e) {
			e.printStackTrace();
		}

		return expressionValueItem;
	}

	/**
	 * createDependencyPhysicalTableExpressionValueItem
	 * 
	 * @param modelExpression
	 * @return the value item describing the dependency
	 */
	private ValueItem createDependencyPhysicalTableExpressionValueItem(
			Expression modelExpression,
			PromptColumnValueProvider valueProvider,
			boolean includeCurrentPrompt) {

		// Like the information map builder, it returns null for terms it skips and records an
		// unknown column in invalidDataItems.
		ValueItem expressionValueItem = null;
		try {

			ColumnOperand columnOperand = null;
			PromptValueOperand promptOperand = null;
			List operands = modelExpression.getOperands();
			Iterator iter = operands.iterator();
			while (iter.hasNext()) {
				Object o = iter.next();
				if (o instanceof PromptValueOperand) {
					promptOperand = (PromptValueOperand) o;
				} else if (o instanceof ColumnOperand) {
					columnOperand = (ColumnOperand) o;
				}
			}

			if (columnOperand == null || promptOperand == null) {
				return expressionValueItem;
			}

			PromptDefinitionInterface promptOperandDefinition = promptOperand
					.getPromptDefinition();

			if (!(includeCurrentPrompt || (!includeCurrentPrompt && promptOperandDefinition == communicator
					.getOriginalPrompt()))) {
				return expressionValueItem;
			}

			// The table URL comes from the given provider and is kept local, so the shared url
			// field is not changed.
			String url = valueProvider.getTableUrl();
			MetadataInterface table = dataProvider
					.getPhysicalTable(url);

			// An unknown table leaves the name empty, so the display string then starts with a
			// dot.
			String tableName = "";
			if (table != null) {
				tableName = table.getName();
			}

			// make sure this prompt exists in the prompt tree
			if (!rootPromptGroup.hasPromptDefinition(promptOperandDefinition)) {
				return expressionValueItem;
			}

			ColumnNamesValueProvider columnNamesValueProvider = new ColumnNamesValueProvider(
					url);

			PromptGroup promptGroup = new PromptGroup();
			PromptValues promptValues = new PromptValues(promptGroup);
			DynamicPromptValueContext dynamicValueContext = new DynamicPromptValueContext(
					promptValues, promptGroup, null, dataProvider);

			String columnName = columnOperand.getColumnName();

			List listValues = (List) columnNamesValueProvider.getValues(
					getLocale(), dynamicValueContext, ValueType.LIST);

			long selectedPromptDataType = 0;
			if (currentPrompt != null) {
				selectedPromptDataType = PromptDefinitionEnum
						.getDataType(currentPrompt);
			}

			// An empty column list returns null without recording anything.
			if (listValues.size() > 0) {
				long columnType = 0;
				boolean found = false;

				Iterator iter1 = listValues.iterator();
				while (iter1.hasNext()) {
					ValueItem item = (ValueItem) iter1.next();
					String valueColumnName = ((DataSourceColumnInterface) item
							.getValue()).getColumnName();
					// The expression's column is matched without regard to case; if several
					// columns match, the last one gives the column type.
					if (columnName.equalsIgnoreCase(valueColumnName)) {
						columnType = ((DataSourceColumnInterface) item
								.getValue()).getColumnType();
						found = true;

					}
				}

				if (found) {
					String promptLabel = promptOperand.getPromptDefinition()
							.getPromptLabel(getLocale());

					OperatorInterface operator = modelExpression.getOperator();

					List comparisonOperators = getOperatorsForPhysicalColumn(
							columnType, promptOperand.getPromptDefinition());
					// The operator's label is found by identity among the operators allowed for
					// that column type.
					String operatorLabel = getLabelFromFormattedOperator(
							comparisonOperators, operator);

					if (tableName != null) {
						expressionValueItem = new ValueItem();
						String tableDisplayName = tableName + "." + columnName //$NON-NLS-1$
								+ "  " + operatorLabel + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ Message.format(VALUE_OF_KEY, promptLabel);
						// The label is the prompt's label and the value is the display text,
						// matching what parseWhereClause and createPromptPanel expect.
						expressionValueItem.setLabel(promptLabel);
						expressionValueItem.setValue(tableDisplayName);
					}

					return expressionValueItem;
				} else {
					// A column missing from the table is recorded for the error report and drops
					// the term.
					invalidDataItems.add(columnName);
					return null;
				}
			}

		} catch (ServerConnectionException sce) {
			LoggerRepository.getLogger(getClass().getName(),
					this.getLoggerFactory()).error(sce.getMessage(),
					sce);
		} catch (ValueProviderException vpe) {
			LoggerRepository.getLogger(this.getClass().getName(),
					this.getLoggerFactory()).error(vpe.getMessage(), vpe);
		} catch (RemoteException re) {
			LoggerRepository.getLogger(getClass().getName(),
					this.getLoggerFactory()).error(re.getMessage(),
					re);
		}

		return expressionValueItem;
	}

	/**
	 * This panel builds no prompt definition of its own, so callers get null and read its result
	 * from getWhereClause.
	 */
	public PromptDefinitionInterface getPromptDefinition() {
		return null;
	}

	/**
	 * getLabelFromFormattedOperator
	 * 
	 * @param operators
	 * @param operator
	 * @return the label of the matching operator, or an empty string
	 */
	private String getLabelFromFormattedOperator(List operators,
			OperatorInterface operator) {
		// Operators are matched by identity, so only the same operator instance matches; with no
		// match the label is an empty string.
		Iterator iter = operators.iterator();
		while (iter.hasNext()) {
			ValueItem valueItem = (ValueItem) iter.next();
			if (operator == valueItem.getValue()) {
				return valueItem.getLabel();
			}
		}
		return "";
	}

	/**
	 * valueChanged
	 * 
	 * @param e
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Only the final event of a selection change is handled.
		if (e.getValueIsAdjusting()) {
			return;
		}

		ListSelectionModel lsm = (ListSelectionModel) e.getSource();
		if (!lsm.isSelectionEmpty()) {
			// Find out which indexes are selected.
			int selectedRow = rowSM.getMinSelectionIndex();

			// Placeholder rows and rows without an Expression in column 1 leave the combos
			// untouched.
			Object o = tableView.getValueAt(selectedRow, 1);

			if (o instanceof ValueItem
					&& ((ValueItem) o).getValue() instanceof Expression) {
				Expression expression = (Expression) ((ValueItem) o).getValue();

				ColumnOperand columnOperand = null;
				PromptValueOperand promptOperand = null;
				List operands = expression.getOperands();
				int operandsSize = operands.size();
				for (int j = 0; j < operandsSize; j++) {
					Object operand = operands.get(j);
					if (operand instanceof PromptValueOperand) {
						promptOperand = (PromptValueOperand) operand;
					} else if (operand instanceof ColumnOperand) {
						columnOperand = (ColumnOperand) operand;
					}
				}

				// The term's prompt must carry a value provider, because its data source decides
				// the column list.
				PromptDefinitionInterface selectedPrompt = promptOperand
						.getPromptDefinition();
				OperatorInterface operator = expression.getOperator();
				if (selectedPrompt == null
						|| currentPrompt == null
						|| !(selectedPrompt instanceof ValueProviderDefinitionInterface)) {
					return;
				}
				ValueProviderInterface selectedValueProvider = ((ValueProviderDefinitionInterface) selectedPrompt)
						.getValueProvider();

				List dataSourceInfo = getDataSource(selectedValueProvider,
						currentPromptValueProvider);
				if (dataSourceInfo.size() == 0) {
					return;
				}

				ValueProviderInterface valueProvider = (ValueProviderInterface) dataSourceInfo
						.get(1);

				boolean sameDataSource = ((Boolean) dataSourceInfo.get(2))
						.booleanValue();

				// disable the listeners
				enableColumnAndOperandListeners(false);
				enableColumnAndOperandCombos(true);
				columnComboModel.removeAllElements();
				operandComboModel.removeAllElements();
				promptForExpression = selectedPrompt;

				if (valueProvider instanceof RelationalDataItemValueProvider) {
					try {

						DataItem dataItem = null;

						url = (String) dataSourceInfo.get(0);

						InfoMapItemsValueProvider infoMapValueItemsValueProvider = new InfoMapItemsValueProvider();
						infoMapValueItemsValueProvider.setInfoMapUrl(url);
						infoMapValueItemsValueProvider
								.setDataProvider(dataProvider);

						List values = (List) infoMapValueItemsValueProvider
								.getValues(getLocale(), ValueType.LIST,
										0,
										-1);

						// The term's own column id is the item to preselect in the column combo.
						String currentDataItemId = columnOperand
								.getColumnName();

						// On a shared source the data item is looked up directly by that id;
						// otherwise it goes through getValueDataItem, which also needs a selected
						// column.
						if (sameDataSource) {

							ValueItem selectedItem = pruneRelationalListForCompatiblePrompts(
									selectedPrompt, values, currentDataItemId);

							if (selectedItem != null) {
								columnComboModel.setSelectedItem(selectedItem);
							}

							// get the data item from the column operand name

							dataItem = ((DataProvider) dataProvider)
									.getDataItemFromId(url, currentDataItemId);
							populateOperandComboForInfoMap(dataItem,
									selectedPrompt);
						} else {
							ValueItem selectedItem = pruneRelationalListForCompatiblePrompts(
									selectedPrompt, values, currentDataItemId);

							if (selectedItem != null) {
								columnComboModel.setSelectedItem(selectedItem);
							}

							populateOperandComboForInfoMap(
									getValueDataItem(currentDataItemId),
									selectedPrompt);
						}
						// promptLabel must show this prompt so a later combo change builds the
						// right display text.
						promptLabel.setText(selectedPrompt
								.getPromptLabel(getLocale()));
					} catch (ValueProviderException vpe) {
						LoggerRepository.getLogger(this.getClass().getName(),
								this.getLoggerFactory()).error(vpe.getMessage());
					} catch (ServerConnectionException sce) {
						LoggerRepository.getLogger(this.getClass().getName(),
								this.getLoggerFactory()).error(sce.getMessage());
					}
				} else if (valueProvider instanceof PromptColumnValueProvider) {
					try {
						// Physical tables refill the columns and operators through
						// populateColumnModelFromTable, preselecting the term's column.
						String columnName = columnOperand.getColumnName();
						populateColumnModelFromTable(columnName, selectedPrompt,
								dataSourceInfo, sameDataSource);
					} catch (ValueProviderException vpe) {
						LoggerRepository.getLogger(this.getClass().getName(),
								this.getLoggerFactory()).error(vpe.getMessage(), vpe);
					}
				}

				// select the operand that matches the expression
				for (int i = 0; i <= operandComboModel.getSize(); i++) {
					// Selects the operator instance that is identical to the term's operator; if
					// none matches, the combo keeps its first operator.
					ValueItem operandValueItem = (ValueItem) operandComboModel
							.getElementAt(i);
					if (operandValueItem != null
							&& operandValueItem.getValue() == operator) {
						operandCombo.setSelectedItem(operandValueItem);
						break;
					}
				}

				// Listeners come back only after the combos show the row's term.
				enableColumnAndOperandListeners(true);
			}
		}

	}

	/**
	 * Returns the WHERE clause built from the dependencies in the table.
	 * 
	 * @return the WHERE clause, or null if there are no dependencies.
	 */
	public WhereClause getWhereClause() {

		// The panel is marked valid first and marked invalid only when a prompt supporting the all
		// value is rejected below.
		WhereClause whereClause = null;
		setContentsValid(true);
		List expressions = new ArrayList();
		List promptsInError = new ArrayList();
		boolean showAllMessage = false;

		int tableSize = tableView.getModel().getRowCount();
		// traverse the table rows
		for (int i = 0; i < tableSize; i++) {
			// Only ValueItems are collected, so placeholder rows holding strings are skipped.
			Object o = tableView.getValueAt(i, 1);

			if (o != null && o instanceof ValueItem) {
				// prompts supporting the "all" value are rejected for
				// relational data items
				if (currentPromptValueProvider instanceof RelationalDataItemValueProvider) {

					// With a relational current prompt, rows whose prompt supports the all value
					// are left out of the clause and listed in the error, and rows without a
					// prompt operand are left out as well.
					Object exprObj = ((ValueItem) o).getValue();
					if (exprObj instanceof Expression) {
						List operands = ((Expression) exprObj).getOperands();
						int operandsSize = operands.size();
						PromptValueOperand promptOperand = null;
						for (int j = 0; j < operandsSize; j++) {
							Object operandsObj = operands.get(j);
							if (operandsObj instanceof PromptValueOperand) {
								promptOperand = (PromptValueOperand) operandsObj;
							}
						}

						if (promptOperand != null) {
							PromptDefinitionInterface prompt = promptOperand
									.getPromptDefinition();

							if (prompt instanceof SupportedSpecialValuesInterface) {
								SupportedSpecialValues support = ((SupportedSpecialValuesInterface) prompt)
										.getSupportedSpecialValues();
								if (support.isAllSupported()) {
									showAllMessage = true;
									promptsInError.add(prompt
											.getPromptLabel(locale));

								} else {
									expressions.add(((ValueItem) o).getValue());
								}
							} else {
								expressions.add(((ValueItem) o).getValue());
							}
						}
					}
				} else {
					// For other current providers every ValueItem's value is collected without
					// checks.
					expressions.add(((ValueItem) o).getValue());
				}
			}
		}

		// The error names the current prompt in argument 0; argument 1 holds one placeholder per
		// rejected prompt, so two prompts give "{0}\n{1}\n", and the second format fills in their
		// labels.
		if (showAllMessage) {
			setContentsValid(false);
			firePropertyChange(
					"errorPanel", null, //$NON-NLS-1$
					"DependenciesPanel"); //$NON-NLS-1$

			// Pairs of labels and values are not required.
			String[] argsArray = new String[2];
			argsArray[0] = currentPrompt.getPromptLabel(locale);
			String argString = ""; //$NON-NLS-1$
			for (int i = 0; i < promptsInError.size(); i++) {
				argString += "{" + i + "}\n"; //$NON-NLS-1$ //$NON-NLS-2$
			}

			argsArray[1] = argString;

			String tempMessage = MessageFormat.format(RB
					.getStringResource("invalidAllDependency.fmt.txt"), //$NON-NLS-1$
					argsArray);
			String messageString = MessageFormat.format(tempMessage,
					promptsInError.toArray());

			if (getGenericErrorHandler() != null) {
				getGenericErrorHandler().handleError(
						PromptUtility.getParentFrame(communicator, this),
						new Message(messageString), null);
			}

		}
		// now build the expression
		int expressionCount = expressions.size();
		// One term becomes the condition itself, several are ANDed, and none leaves the result
		// null.
		if (expressionCount == 1) {
			whereClause = new WhereClause();
			whereClause.setCondition((Expression) expressions.get(0));

		} else if (expressionCount > 1) {
			whereClause = new WhereClause();
			whereClause.setCondition(Expression.newAndedExpression(expressions,
					communicator.getLoggerFactory()));

		}

		// close the data provider if the panel has created it
		try {

			// Only a provider this panel created is closed; any metadata lookup through it must
			// happen before this call.
			if (!userDefinedDataProvider) {
				((DataProvider) dataProvider).close();
			}

		} catch (ServerConnectionException sce) {
			LoggerRepository.getLogger(getClass().getName(),
					this.getLoggerFactory()).error(sce.getMessage(),
					sce);

		}

		return whereClause;

	}

	/**
	 * pruneRelationalListForCompatiblePrompts
	 * 
	 * @param selectedPrompt
	 * @param values
	 * 
	 * @param currentDataItemId
	 * @return the item matching currentDataItemId, or null
	 */
	ValueItem pruneRelationalListForCompatiblePrompts(
			PromptDefinitionInterface selectedPrompt, List values,
			String currentDataItemId) {

		// Relies on the shared url field and appends to the column combo, which callers empty
		// beforehand.
		ValueItem selectedItem = null;
		long selectedPromptDataType = PromptDefinitionEnum
				.getDataType(selectedPrompt);

		Iterator iter = values.iterator();
		while (iter.hasNext()) {
			boolean accept = false;
			ValueItem vItem = (ValueItem) iter.next();
			String dataItemId = ((DataSourceColumnInterface) vItem.getValue())
					.getColumnName();
			long type = -1;
			// Each item's data item is looked up to get its expression type; a connection error
			// leaves the item rejected.
			try {
				DataItem candidate = ((DataProvider) dataProvider)
						.getDataItemFromId(url, dataItemId);
				type = candidate.getExpressionTypeIgnoringFormattingForced();

				accept = PromptUtility.isDataItemValidForPromptDataType(
						selectedPromptDataType, type);
			} catch (ServerConnectionException e) {
				e.printStackTrace();
			}
			// Every compatible item is added; the one whose id equals currentDataItemId is also
			// returned for preselection, and null is returned when none matches.
			if (accept) {
				if (currentDataItemId != null
						&& currentDataItemId.equals(dataItemId)) {
					selectedItem = vItem;
				}

				logger.debug("!sameDataSource, added candidate=", //$NON-NLS-1$
						vItem.getLabel());
				columnComboModel.addElement(vItem);
			}
		}
		return selectedItem;
	}

	/**
	 * prunePromptColumnListForCompatiblePrompts
	 * 
	 * @param selectedPrompt
	 * @param values
	 * @param columnName
	 * @return the item matching columnName, or null
	 */
	ValueItem prunePromptColumnListForCompatiblePrompts(
			PromptDefinitionInterface selectedPrompt, List values,
			String columnName) {
		// Same pattern for physical tables, using the column type instead of a data item lookup.
		long selectedPromptDataType = PromptDefinitionEnum
				.getDataType(selectedPrompt);

		ValueItem selectedItem = null;

		logger.debug("name=", selectedPrompt.getPromptName()); //$NON-NLS-1$
		Iterator iter = values.iterator();
		while (iter.hasNext()) {
			ValueItem vItem = (ValueItem) iter.next();
			String valueColumnName = ((DataSourceColumnInterface) vItem
					.getValue()).getColumnName();

			boolean accept = false;
			long colType = ((DataSourceColumnInterface) vItem.getValue())
					.getColumnType();
			accept = PromptUtility.isColumnValidForPromptDataType(
					selectedPromptDataType, colType);
			if (accept) {
				// The column name must match exactly here, including case.
				if (columnName != null && columnName.equals(valueColumnName)) {
					selectedItem = vItem;
				}
				logger.debug("added column name=", valueColumnName); //$NON-NLS-1$
				// Every compatible column is added whether or not it matches, so the combo offers
				// all columns that fit.
				columnComboModel.addElement(vItem);
			}
		}

		return selectedItem;
	}

}
