package com.ralnoro.solutions.app.visuals.formulaeditor;

import com.ralnoro.expressions.visuals.CustomTabInterface;
import com.ralnoro.expressions.visuals.ExpressionBuilderInterface;
import com.ralnoro.expressions.visuals.Mnemonics;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * <p>
 * This class provides an extendible tab that gives access to data sources and/or group choosers.
 * It includes a static text area and <em>Insert</em> button to aid with simple insert, an
 * <em>Insert Data Item</em> combo box to select from one or more data sources, and two
 * <em>GroupChooser</em>s to make data item selection easy.
 * <p>
 * This is the container for the components required to support building an
 * <em>Insert Data Item</em> tab:
 * <ul>
 * <li><em>GroupChooser</em>s
 * <li><em>DataSourceModels</em>
 * <li><em>DataSourceEventActionModels</em>, which define which parts of the tab need to be
 * rebuilt when a data source, combo box, list or tree selection changes
 * <li><em>DataSourceVisualsModels</em>, which define which combo boxes, lists and trees should
 * be used
 * </ul>
 * This class builds the <em>Insert Data Item</em> tab for the currently selected data item:
 * <ul>
 * <li>A single or dual <em>GroupChooser</em> panel is built, depending on whether the
 * <em>DataSourceModel</em> makes the second <em>GroupChooser</em> visible.
 * <li>If the <em>DataSourceModel</em> defines a custom panel, it is added to the data source
 * panel.
 * <li>The <em>DataSourceEventActionInterface</em> defines a list of actions to be taken whenever one
 * of the combo boxes, lists or trees is changed, or when the data item is changed.
 * <li>The insert text is taken from the custom panel, if there is one, or else from the
 * <em>DataSourceModel</em> whenever an entry changes in the panel.
 * <li>The <em>Insert Data Item</em> uses the <em>AutoSizingGridLayout</em> layout manager.
 * </ul>
 */
@SuppressWarnings("unchecked")
public class SESDataSourcesTab extends JPanel implements CustomTabInterface, ActionListener,
		ItemListener, TreeSelectionListener, ListSelectionListener {

	public final static String RB_KEY = "SESDataSourcesTab.";
	/**
	 * The expression builder.
	 */
	protected ExpressionBuilderInterface expressionBuilder;
	/**
	 * A list of data source models. Each model represents an <em>Insert Data Item</em>.
	 */
	protected Vector dataSourceModels = new Vector();
	/**
	 * The index to the current data source model.
	 */
	protected int dataSourceModelIx = 0;
	/**
	 * The current data source model.
	 */
	protected DataSourceInterface dataSourceModel;
	/**
	 * The current event action model.
	 */
	protected DataSourceEventActionInterface eventActionModel;
	/**
	 * The current visuals model.
	 */
	protected DataSourceVisualsInterface visualsModel;
	/**
	 * The insert text.
	 */
	protected JTextArea insertTextArea;
	/**
	 * The insert text button.
	 */
	protected JButton insertTextButton;
	/**
	 * The data source panel.
	 */
	protected JPanel dataSourcePanel;
	/**
	 * The data source layout.
	 */
	protected AutoSizingGridLayout dataSourceLayout;
	/**
	 * The insert data item combo box.
	 */
	protected JComboBox dataSourceCombo;
	/**
	 * The custom panel.
	 */
	protected CustomPanelInterface customPanel;
	/**
	 * The first group chooser.
	 */
	protected GroupChooser groupChooser1;
	/**
	 * The second group chooser.
	 */
	protected GroupChooser groupChooser2;

	/**
	 * Ignores events such as item states changing or tree or list selections changing.
	 */
	protected boolean ignoreEvents;

	/**
	 * Constructor.
	 */
	public SESDataSourcesTab() {
		// Listeners are added only after all components exist, because AddListeners reaches into
		// both group choosers.
		CreateComponents();
		AddListeners();
	}

	/**
	 * Creates the components for this tab.
	 */
	protected void CreateComponents() {
		// Create the layout.
		AutoSizingGridLayout layout =
				new AutoSizingGridLayout(3, 1, 4, 4, true, true, true);
		// Row 3 and column 1 take the extra space, so the data source panel grows with the tab.
		layout.setRemainderColumn(1);
		layout.setRemainderRow(3);
		setLayout(layout);

		setBorder(new EmptyBorder(new Insets(4, 4, 4, 4)));

		// Create the insert text panel.
		JPanel insertTextPanel = new JPanel();
		AutoSizingGridLayout insertTextPanelLayout =
				new AutoSizingGridLayout(1, 3, 4, 4, true, false, true);
		insertTextPanelLayout.setRemainderColumn(2);
		insertTextPanel.setLayout(insertTextPanelLayout);
		add(insertTextPanel);

		// Create the insert text label.
		insertTextPanel.add(new JLabel(RB.getStringResource(RB_KEY, "InsertTextLabel.txt")));

		// Create the insert text area.
		insertTextArea = new JTextArea();
		// Two rows, read-only and word-wrapped; horizontal scrolling is turned off below so long
		// text wraps.
		insertTextArea.setRows(2);
		insertTextArea.setEditable(false);
		insertTextArea.setLineWrap(true);
		insertTextArea.setWrapStyleWord(true);
		insertTextArea.setFont(insertTextPanel.getFont());

		JScrollPane insertTextScrollPane = new JScrollPane(insertTextArea);
		insertTextScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		insertTextPanel.add(insertTextScrollPane);

		// Create the insert text button panel.
		JPanel insertTextButtonPanel = new JPanel();
		AutoSizingGridLayout insertTextPanelButtonLayout =
				new AutoSizingGridLayout(1, 1, 4, 4, false, false, false);
		insertTextPanelButtonLayout.setGridGravity(256);

		// Create the insert text button.
		insertTextButton =
				Mnemonics.newNmemonicButton(RB.getStringResource(RB_KEY, "InsertTextButtonLabel.txt"));
		insertTextButtonPanel.add(insertTextButton);
		insertTextPanel.add(insertTextButtonPanel);

		// Create the data source selection panel.
		JPanel dataSourceSelectionPanel = new JPanel();
		AutoSizingGridLayout dataSourceSelectionLayout =
				new AutoSizingGridLayout(1, 2, 4, 4, false, false, false);
		dataSourceSelectionLayout.setRemainderColumn(2);
		dataSourceSelectionPanel.setLayout(dataSourceSelectionLayout);
		add(dataSourceSelectionPanel);

		// Create the data source selection label.
		dataSourceSelectionPanel.add(new JLabel(RB.getStringResource(RB_KEY, "DataSourceLabel.txt")));

		// Create the data source combo.
		dataSourceCombo = new JComboBox();
		dataSourceSelectionPanel.add(dataSourceCombo);

		// Create the data source panel.
		dataSourcePanel = new JPanel();
		dataSourceLayout = new AutoSizingGridLayout(1, 3, 4, 4, true, true, true);
		dataSourceLayout.setRemainderRow(1);
		dataSourcePanel.setLayout(dataSourceLayout);
		add(dataSourcePanel);

		// Create the first group chooser.
		groupChooser1 = new GroupChooser();
		// The first chooser starts in group type 1 with no combo box model until a data source
		// supplies one.
		groupChooser1.setGroupType(1);
		groupChooser1.setComboBoxModel(null);
		dataSourcePanel.add(groupChooser1);

		// Create the second group chooser.
		groupChooser2 = new GroupChooser();
		dataSourcePanel.add(groupChooser2);

	}

	/**
	 * Adds the listeners.
	 */
	protected void AddListeners() {
		insertTextButton.addActionListener(this);
		dataSourceCombo.addItemListener(this);
		groupChooser1.getComboBox().addItemListener(this);
		groupChooser1.getList().addListSelectionListener(this);
		groupChooser1.getTree().addTreeSelectionListener(this);
		groupChooser2.getComboBox().addItemListener(this);
		groupChooser2.getList().addListSelectionListener(this);
		groupChooser2.getTree().addTreeSelectionListener(this);
	}

	/**
	 * Adds a new data source model.
	 *
	 * @param model The data source model.
	 */
	public void addDataSourceModel(DataSourceInterface model) {
		dataSourceModels.add(model);
		// Adding the first item can select it in the combo; the flag keeps that from running
		// setDataSource before a selection is made on purpose.
		ignoreEvents = true;
		dataSourceCombo.addItem(model.getName());
		ignoreEvents = false;
	}

	/**
	 * Selects the specified data source.
	 *
	 * @param selection The data source model.
	 */
	public void setDataSource(DataSourceInterface selection) {
		// The combo holds model names in the same order as dataSourceModels, so the combo index is
		// used as the model index below.
		String selectedItem = (String) dataSourceCombo.getSelectedItem();
		// Select the specified item in the combo box.
		if (selection != null && (selectedItem == null || !selectedItem.equals(selection.getName()))) {
			// Set the selected item and ensure that selections produced from
			// this method do not process as a result of the
			// itemStateChanged( ) method.
			ignoreEvents = true;
			// The flag keeps itemStateChanged from also running setDataSource, which is called
			// directly just below.
			dataSourceCombo.setSelectedItem(selection.getName());
			ignoreEvents = false;
		}
		// Set the identified data source.
		setDataSource();
		// If the data source model is null, reset the panel.
		if (selection == null) {
			// Setting -1 marks the choosers as removed so the next setDataSource with a selection
			// adds them back.
			dataSourceModelIx = -1;
			dataSourcePanel.remove(groupChooser1);
			dataSourcePanel.remove(groupChooser2);
		}
	}

	/**
	 * Sets the data source.
	 */
	protected void setDataSource() {
		//
		// If needed, add the group choosers back to the data source layout.
		//
		Object selection = dataSourceCombo.getSelectedItem();
		// An index of -1 means the group choosers were removed when a null selection reset the
		// panel; they are added back once the combo has a selection again.
		if (selection != null && dataSourceModelIx == -1) {
			dataSourcePanel.add(groupChooser1);
			dataSourcePanel.add(groupChooser2);
		}

		// Get the selected item.
		dataSourceModelIx = dataSourceCombo.getSelectedIndex();
		// The combo index doubles as the index into dataSourceModels, which holds because
		// addDataSourceModel appends to both in step.
		if (dataSourceModelIx != -1) {
			// Get the data source model.
			dataSourceModel =
					(DataSourceInterface) dataSourceModels.get(dataSourceModelIx);

			// Get the event action model.
			eventActionModel = dataSourceModel.getEventActionModel();

			// Get the visuals model.
			visualsModel = dataSourceModel.getVisualsModel();

			dataSourceModel.getCustomPanel();

			// Hide or show the second group chooser.
			if (!dataSourceModel.isGroupChooser2Visible()) {
				dataSourcePanel.remove(groupChooser2);
			} else {
				dataSourcePanel.add(groupChooser2);
			}

			// Adjust the data source layout.
			AdjustDataSourceLayout();

			// Each chooser's listeners are removed before its component is swapped and added to
			// the new one, so this tab never listens to a replaced component and never listens
			// twice.
			if (visualsModel != null) {
				// Set the group chooser combo boxes, lists,
				// and trees.
				groupChooser1.getComboBox().removeItemListener(this);
				groupChooser1.setComboBox(visualsModel.getGroup1());
				groupChooser1.getComboBox().addItemListener(this);
				groupChooser1.getList().removeListSelectionListener(this);
				groupChooser1.setList(visualsModel.getList1());
				groupChooser1.getList().addListSelectionListener(this);
				groupChooser1.getTree().removeTreeSelectionListener(this);
				groupChooser1.setTree(visualsModel.getTree1());
				groupChooser1.getTree().addTreeSelectionListener(this);
				groupChooser2.getComboBox().removeItemListener(this);
				groupChooser2.setComboBox(visualsModel.getGroup2());
				groupChooser2.getComboBox().addItemListener(this);
				groupChooser2.getList().removeListSelectionListener(this);
				groupChooser2.setList(visualsModel.getList2());
				groupChooser2.getList().addListSelectionListener(this);
				groupChooser2.getTree().removeTreeSelectionListener(this);
				groupChooser2.setTree(visualsModel.getTree2());
				groupChooser2.getTree().addTreeSelectionListener(this);
			}

			// Execute the actions in the data source selection list.
			ExecuteActions(eventActionModel.getDataSourceSelectionActions());

			// Set the specific group chooser combo, list, and tree selections.
			setGroupChooser1ComboSelection();
			setGroupChooser1ListSelection();
			setGroupChooser1TreeSelection();
			setGroupChooser2ComboSelection();
			setGroupChooser2ListSelection();
			setGroupChooser2TreeSelection();

			// Update the insert text.
			UpdateInsertText();
		}
	}

	/**
	 * Adjusts the data source layout.
	 */
	protected void AdjustDataSourceLayout() {
		// Remainder column is 1 for one chooser, 2 for one chooser plus a custom panel or for two
		// choosers, and 3 for two choosers plus a custom panel, which is the last column in each
		// case.
		CustomPanelInterface customPanel = dataSourceModel.getCustomPanel();
		if (!dataSourceModel.isGroupChooser2Visible()) {
			dataSourceLayout.setRemainderColumn(
					customPanel == null ? 1 : 2);
		} else {
			dataSourceLayout.setRemainderColumn(
					customPanel == null ? 2 : 3);
		}
		dataSourcePanel.validate();
	}

	/**
	 * Rebuilds the first group chooser label.
	 */
	protected void BuildGroupChooser1Label() {
		groupChooser1.setLabel(dataSourceModel.getGroupChooser1Label());
	}

	/**
	 * Rebuilds the first group chooser group (combo box).
	 */
	protected void BuildGroupChooser1Combo() {
		groupChooser1.setComboBoxModel(dataSourceModel.getGroupChooser1Group());
		setGroupChooser1ComboSelection();
	}

	/**
	 * Selects one item in the first group chooser combo box.
	 */
	protected void setGroupChooser1ComboSelection() {
		ignoreEvents = true;
		groupChooser1.getComboBox().setSelectedItem(dataSourceModel.getGroupChooser1GroupSelection());
		ignoreEvents = false;
	}

	/**
	 * Rebuilds the first group chooser list.
	 */
	protected void BuildGroupChooser1List() {
		ignoreEvents = true;
		groupChooser1.setListModel(dataSourceModel.getGroupChooser1List());
		ignoreEvents = false;
		setGroupChooser1ListSelection();
	}

	/**
	 * Selects items in the first group chooser list.
	 */
	protected void setGroupChooser1ListSelection() {
		ignoreEvents = true;
		// Type 0 is taken as list mode and type 1 as tree mode, so only the matching component
		// gets the stored selection; a null selection array leaves the list as it is.
		if (groupChooser1.getGroupType() == 0) {
			int[] selections = dataSourceModel.getGroupChooser1ListSelection();
			if (selections != null) {
				groupChooser1.getList().setSelectedIndices(selections);
			}
		}
		ignoreEvents = false;
	}

	/**
	 * Rebuilds the first group chooser tree.
	 */
	protected void BuildGroupChooser1Tree() {
		ignoreEvents = true;
		groupChooser1.setTreeModel(dataSourceModel.getGroupChooser1Tree());
		ignoreEvents = false;
		setGroupChooser1TreeSelection();
	}

	/**
	 * Selects the tree paths in the first group chooser tree.
	 */
	protected void setGroupChooser1TreeSelection() {
		ignoreEvents = true;
		if (groupChooser1.getGroupType() == 1) {
			groupChooser1.getTree().setSelectionPaths(dataSourceModel.getGroupChooser1TreeSelection());
		}
		ignoreEvents = false;
	}

	/**
	 * Rebuilds the second group chooser label.
	 */
	protected void BuildGroupChooser2Label() {
		groupChooser2.setLabel(dataSourceModel.getGroupChooser2Label());
	}

	/**
	 * Rebuilds the second group chooser group (combo box).
	 */
	protected void BuildGroupChooser2Combo() {
		groupChooser2.setComboBoxModel(dataSourceModel.getGroupChooser2Group());
		setGroupChooser2ComboSelection();
	}

	/**
	 * Selects one item in the second group chooser combo box.
	 */
	protected void setGroupChooser2ComboSelection() {
		ignoreEvents = true;
		groupChooser2.getComboBox().setSelectedItem(dataSourceModel.getGroupChooser2GroupSelection());
		ignoreEvents = false;
	}

	/**
	 * Rebuilds the second group chooser list.
	 */
	protected void BuildGroupChooser2List() {
		ignoreEvents = true;
		groupChooser2.setListModel(dataSourceModel.getGroupChooser2List());
		ignoreEvents = false;
		setGroupChooser2ListSelection();
	}

	/**
	 * Selects items in the second group chooser list.
	 */
	protected void setGroupChooser2ListSelection() {
		ignoreEvents = true;
		if (groupChooser2.getGroupType() == 0) {
			int[] selections = dataSourceModel.getGroupChooser2ListSelection();
			if (selections != null) {
				groupChooser2.getList().setSelectedIndices(selections);
			}
		}
		ignoreEvents = false;
	}

	/**
	 * Rebuilds the second group chooser tree.
	 */
	protected void BuildGroupChooser2Tree() {
		ignoreEvents = true;
		groupChooser2.setTreeModel(dataSourceModel.getGroupChooser2Tree());
		ignoreEvents = false;
		setGroupChooser2TreeSelection();
	}

	/**
	 * Selects the tree paths in the second group chooser tree.
	 */
	protected void setGroupChooser2TreeSelection() {
		ignoreEvents = true;
		if (groupChooser2.getGroupType() == 1) {
			groupChooser2.getTree().setSelectionPaths(dataSourceModel.getGroupChooser2TreeSelection());
		}
		ignoreEvents = false;
	}

	/**
	 * Loads the data source custom panel.
	 */
	protected void LoadDataSourceCustomPanel() {
		// Remove the current custom panel, if one exists.
		if (customPanel != null) {
			// The stored panel is always a JPanel, because a new panel is only stored after
			// passing the instanceof check below.
			dataSourcePanel.remove((JPanel) customPanel);
		}
		// Load the new custom panel and add to the data source panel.
		CustomPanelInterface panel = dataSourceModel.getCustomPanel();
		if (panel != null) {
			// A custom panel must be a JPanel to be added to the layout; anything else is rejected
			// before the panel state changes.
			if (!(panel instanceof JPanel)) {
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "InvalidCustomPanel.ex.txt"));
			}
			dataSourcePanel.add((JPanel) panel);
		}
		// Adjust the data source layout according whether the second
		// group chooser is visible, and whether the custom panel is null.
		AdjustDataSourceLayout();

		// Store the reference to the custom panel to the data source
		// custom panel instance property.
		customPanel = panel;
	}

	/**
	 * Rebuilds the data source custom panel.
	 */
	protected void BuildDataSourceCustomPanel() {
		if (customPanel != null) {
			customPanel.rebuild();
		}
	}

	/**
	 * Executes the actions in the actions array.
	 *
	 * @param actions The array of actions to execute.
	 */
	protected void ExecuteActions(int[] actions) {
		// Null actions, or no event action model yet, mean nothing to rebuild.
		if (eventActionModel == null || actions == null) {
			return;
		}
		// This flag indicates whether the Group Chooser 1 label has
		// already been rebuilt for this array of actions.
		boolean gotGroupChooser1Label = false;

		// This flag indicates whether the Group Chooser 2 label has
		// already been rebuilt for this array of actions.
		boolean gotGroupChooser2Label = false;

		// Execute the actions in the actions array.
		for (int i = 0; i < actions.length; i++) {
			// Codes 1 to 3 rebuild the first chooser's combo, list or tree, 4 to 6 the second
			// chooser's, 7 reloads and 8 rebuilds the custom panel; other codes are ignored.
			switch (actions[i]) {
				case 1:
					// The label is rebuilt at most once per action array, even when several parts
					// of the same chooser are rebuilt.
					if (!gotGroupChooser1Label) {
						BuildGroupChooser1Label();
						gotGroupChooser1Label = true;
					}
					BuildGroupChooser1Combo();
					break;
				case 2:
					if (!gotGroupChooser1Label) {
						BuildGroupChooser1Label();
						gotGroupChooser1Label = true;
					}
					BuildGroupChooser1List();
					break;
				case 3:
					if (!gotGroupChooser1Label) {
						BuildGroupChooser1Label();
						gotGroupChooser1Label = true;
					}
					BuildGroupChooser1Tree();
					break;
				case 4:
					if (!gotGroupChooser2Label) {
						BuildGroupChooser2Label();
						gotGroupChooser2Label = true;
					}
					BuildGroupChooser2Combo();
					break;
				case 5:
					if (!gotGroupChooser2Label) {
						BuildGroupChooser2Label();
						gotGroupChooser2Label = true;
					}
					BuildGroupChooser2List();
					break;
				case 6:
					if (!gotGroupChooser2Label) {
						BuildGroupChooser2Label();
						gotGroupChooser2Label = true;
					}
					BuildGroupChooser2Tree();
					break;
				case 7:
					LoadDataSourceCustomPanel();
					break;
				case 8:
					BuildDataSourceCustomPanel();
					break;
			}
		}
	}

	/**
	 * Initializes the insert text. Also called whenever the insert text has
	 * changed.
	 */
	public void UpdateInsertText() {
		insertTextArea.setText(getInsertText());
		if (expressionBuilder != null) {
			expressionBuilder.insertExpressionTextChanged();
		}
	}

	/**
	 * Gets the text associated with the current data source and its settings.
	 *
	 * @return The insert text.
	 */
	public String getInsertText() {
		// A custom panel, when present, supplies the insert text in place of the data source
		// model.
		if (customPanel != null) {
			return customPanel.getInsertText();
		} else {
			return dataSourceModel.getInsertText();
		}
	}

	/*
	 * CustomTabInterface methods.
	 */

	/**
	 * Notifies the tab that the insert text needs updating.
	 */
	public void insertTextChanged() {
		UpdateInsertText();
	}

	/**
	 * Sets the expression builder.
	 *
	 * @param component The expression builder.
	 */
	public void setExpressionBuilder(ExpressionBuilderInterface component) {
		this.expressionBuilder = component;
	}

	/**
	 * Tells whether the expression builder should enable the insert button when
	 * this tab is active.
	 *
	 * @return <code>true</code> if the insert button should be enabled,
	 *         <code>false</code> if the insert button should be disabled.
	 */
	public boolean isInsertButtonEnabled() {
		return true;
	}

	/*
	 * actionPerformed methods.
	 */
	/**
	 * Performs actions in response to an action event being sent to this listener. This method is
	 * used for the
	 * insert button.
	 *
	 * @param e The action event.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == insertTextButton) {
			expressionBuilder.insertExpressionText(getInsertText());
		}
	}

	/*
	 * itemStateChanged methods.
	 */
	/**
	 * Performs actions in response to an item listener event being sent to this listener. This
	 * method is used for the
	 * data source combo box and the various combo boxes in the group choosers.
	 * 
	 * @param e The item listener event.
	 */
	public void itemStateChanged(ItemEvent e) {
		// Only SELECTED events are handled, so the DESELECTED event that comes with each change
		// does not run the actions twice.
		if (e.getStateChange() != ItemEvent.SELECTED || ignoreEvents) {
			return;
		}
		// Set the new data source.
		if (e.getSource() == dataSourceCombo) {
			setDataSource();
			// Set the new value for the group chooser 1 combo box group.
		} else if (e.getSource() == groupChooser1.getComboBox()) {
			dataSourceModel.setGroupChooser1GroupSelection(
					groupChooser1.getComboBox().getSelectedItem());
			ExecuteActions(eventActionModel.getGroup1SelectionActions());
			UpdateInsertText();
			// Set the new value for the group chooser 2 combo box group.
		} else if (e.getSource() == groupChooser2.getComboBox()) {
			dataSourceModel.setGroupChooser2GroupSelection(
					groupChooser2.getComboBox().getSelectedItem());
			ExecuteActions(eventActionModel.getGroup2SelectionActions());
			UpdateInsertText();
		}
	}

	/*
	 * valueChanged methods.
	 */
	/**
	 * Performs actions in response to a list selection event being sent to this listener. This
	 * method is used for the
	 * various lists in the group choosers.
	 * 
	 * @param e The list selection event.
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Simply return if events are being ignored.
		if (ignoreEvents) {
			// Set while this class changes selections itself, so programmatic updates are not
			// written back to the model and do not trigger actions again.
			return;
		}
		// Set the new selections for the group chooser 1 lists.
		if (e.getSource() == groupChooser1.getList()) {
			dataSourceModel.setGroupChooser1ListSelection(groupChooser1.getList().getSelectedIndices());
			ExecuteActions(eventActionModel.getList1SelectionActions());
			UpdateInsertText();
			// Set the new selections for the group chooser 2 lists.
		} else if (e.getSource() == groupChooser2.getList()) {
			dataSourceModel.setGroupChooser2ListSelection(groupChooser2.getList().getSelectedIndices());
			ExecuteActions(eventActionModel.getList2SelectionActions());
			UpdateInsertText();
		}
	}

	/**
	 * Performs actions in response to a tree selection event being sent to this listener. This
	 * method is used for the
	 * various trees in the group choosers.
	 * 
	 * @param e The tree selection event.
	 */
	public void valueChanged(TreeSelectionEvent e) {
		// Simply return if events are being ignored.
		if (ignoreEvents) {
			return;
		}
		// Set the new selections for the group chooser 1 trees.
		if (e.getSource() == groupChooser1.getTree()) {
			dataSourceModel.setGroupChooser1TreeSelection(groupChooser1.getTree().getSelectionPaths());
			ExecuteActions(eventActionModel.getTree1SelectionActions());
			UpdateInsertText();
			// Set the new selections for the group chooser 2 trees.
		} else if (e.getSource() == groupChooser2.getTree()) {
			dataSourceModel.setGroupChooser2TreeSelection(groupChooser2.getTree().getSelectionPaths());
			ExecuteActions(eventActionModel.getTree2SelectionActions());
			UpdateInsertText();
		}
	}
}
