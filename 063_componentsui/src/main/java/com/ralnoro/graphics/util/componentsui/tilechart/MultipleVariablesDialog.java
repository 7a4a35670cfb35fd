/*
 * Presents a modal dialog in which the user picks and orders the table columns that a tile chart
 * uses as its tile variable. On opening, updateVariableLists splits the table's column names into
 * an available list and a selected list according to the chart's current tile variable, and
 * saveChart keeps that variable so it can be put back. Each move in the VariableDualListSelector
 * fires a "listItems" property change, which MultipleVariablesDialogListListener turns into a new
 * ClassificationVariableList on the chart's data model, so the model takes each change as it
 * happens. Cancel writes the saved variable back, while OK keeps the live one. A lone "Automatic"
 * entry in the selected list stands for no chosen column.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.visuals.Resources;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ListModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

public class MultipleVariablesDialog extends JDialog
{
	/**
	 * Prefix passed with each resource name when this dialog looks up its strings.
	 */
	public static final String RB_KEY = "MultipleVariablesDialog.";
	JButton cancelBtn, okBtn;

	VariableDualListSelector dualLists;
    /**
     * The chart's table, or null when the data model is not a TileChartTableDataModel; it supplies
     * the column names shown on the left.
     */
    TableModel table;
    TileChart tileChart;
	/**
	 * Localized placeholder shown alone in the selected list when no column is chosen; it is
	 * compared with equals in several places to tell it apart from a real column name.
	 */
	protected String automaticString;
	/**
	 * Tile variable as it was when the controls were last initialized; restoreChart writes it back
	 * on Cancel.
	 */
	ClassificationVariable savedVariables;

    boolean updateChart = false;

    public MultipleVariablesDialog(Frame parent, TileChart chart)
	{
		super(parent);
		createDialog(chart);
	}
    public MultipleVariablesDialog(Dialog parent, TileChart chart)
    {
    	super(parent);
    	createDialog(chart);
    }

	/**
	 * Rebuilds the lists and records the current tile variable each time the dialog is shown, so a
	 * later Cancel undoes only the changes made during this showing.
	 */
	public void setVisible(boolean visible)
	{

		if(visible)
			initControls();

    	super.setVisible(visible);
	}

	protected void saveChart()
	{
    	TileChartDataModel dataModel = tileChart.getDataModel();
    	if(dataModel instanceof TileChartTableDataModel)
    	{
    		TileChartTableDataModel tableDataModel = (TileChartTableDataModel) dataModel;

    		savedVariables = tableDataModel.getTileVariable();
    	}
	}

    private void createDialog(TileChart chart)
	{
		this.setSize(350, 325);
		this.setResizable(false);
		automaticString = RB.getStringResource(RB_KEY, "Automatic.txt");

		setModal(true);
		setTitle(RB.getStringResource(RB_KEY, "MultipleVariables.txt"));

		tileChart = chart;

		// Only a table-backed data model yields column names; for any other model table stays null
		// and updateVariableLists leaves both lists empty.
		TileChartDataModel dataModel = tileChart.getDataModel();
		if(dataModel instanceof TileChartTableDataModel)
			table = ((TileChartTableDataModel) dataModel).getModel();

		getContentPane().setLayout( new BorderLayout( 10, 10 ) );
		JPanel buttonPanel = getButtonPanel();

		// initTopPanel must run before initControls, because updateVariableLists reads the list
		// models from dualLists.
		initTopPanel();

		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    	initControls();

    	updateChart = true;
	}

	protected void initTopPanel()
	{
    	JPanel topPanel = new JPanel( new BorderLayout( 5, 5 ) );
    	topPanel.setBorder( new EmptyBorder( 10, 10, 0, 10 ) );

    	dualLists = new VariableDualListSelector();
    	dualLists.addPropertyChangeListener(new MultipleVariablesDialogListListener());
    	topPanel.add(dualLists);
    	getContentPane().add(topPanel);
	}

	protected void initControls()
	{
    	boolean tempUpdate = updateChart;
    	updateChart = false;
    	// The lists are filled before saveChart runs; filling them does not fire "listItems", so
    	// the saved variable is the one the chart had on opening.
    	updateVariableLists();

    	// save the initial settings.
    	saveChart();

		updateChart = tempUpdate;
	}

	/**
	 * Reloads both lists: every table column goes to the left, then each column named by the tile
	 * variable, or by each member of a ClassificationVariableList in order, moves to the right.
	 * Names are matched trimmed and ignoring case, and the right list receives the variable's
	 * trimmed name rather than the column's own text. For example, variable "region" against
	 * column " Region " removes " Region " on the left and adds "region" on the right. A null name
	 * or a name with no matching column is skipped.
	 */
	protected void updateVariableLists()
	{
		if(table == null) return;

    	JList leftList = dualLists.getSourceComponent();
    	JList rightList = dualLists.getTargetComponent();
    	DefaultListModel model = (DefaultListModel)leftList.getModel();
    	DefaultListModel selectedModel = (DefaultListModel)rightList.getModel();

    	TileChartDataModel dataModel = tileChart.getDataModel();
    	if(!(dataModel instanceof TileChartTableDataModel)) return;
    	TileChartTableDataModel tableData = (TileChartTableDataModel) dataModel;

    	ClassificationVariable variable = tableData.getTileVariable();
    	// A single variable is wrapped in a one-element array so both cases share the loop below;
    	// a null variable gives a null name and adds nothing.
    	ClassificationVariable[] variableList = new ClassificationVariable[] { variable };
    	if(variable instanceof ClassificationVariableList)
    	{
    		ClassificationVariableList variableListObj = (ClassificationVariableList) variable;

    		variableList = variableListObj.asArray();
    	}

    	model.removeAllElements();
    	selectedModel.removeAllElements();

		// fists load up list of all columns
		for(int i=0; i<table.getColumnCount(); i++)
		{
			model.addElement(table.getColumnName(i));
		}

		// if there is a currently selected variable then add it to the selected column list
		// and remove from All Columns list.
		for(int i=0; i<variableList.length; i++)
		{
			String name = getVariableName(variableList[i]);
			if(name != null)
			{
				name = name.trim();

				for(int k=0; k<model.getSize(); k++)
				{
					if(name.equalsIgnoreCase(((String)model.getElementAt(k)).trim()))
					{
						model.removeElementAt(k);
						selectedModel.addElement(name);
						// Only the first matching column is moved, so duplicate column names leave
						// the others on the left.
						break;
					}
				}
			}
		}

		// if there are no selected variables then add the "Automatic" string
		if(selectedModel.getSize() == 0)
			selectedModel.addElement(automaticString);
	}

	/**
	 * Builds OK and Cancel in a two-column grid at the right edge; one listener serves both and
	 * tells them apart by source.
	 */
	private JPanel getButtonPanel()
	{
    	JPanel buttonPanel = new JPanel( new BorderLayout( 5, 5 ) );
    	buttonPanel.setBorder( new EmptyBorder( 0, 10, 10, 10 ) );

		cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
		okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));

		JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
		panel.add(okBtn);
		panel.add(cancelBtn);

		buttonPanel.add( panel, BorderLayout.EAST );

		MultipleVariablesDialogButtonListener listener = new MultipleVariablesDialogButtonListener();
		okBtn.addActionListener(listener);
		cancelBtn.addActionListener(listener);

		return buttonPanel;
	}

	/**
	 * Undoes the live updates made by MultipleVariablesDialogListListener by writing back the
	 * variable saved by saveChart; it does nothing if the data model is not table-backed.
	 */
	protected void restoreChart()
	{
		TileChartDataModel dataModel = tileChart.getDataModel();
		if(dataModel instanceof TileChartTableDataModel)
		{
			TileChartTableDataModel tableDataModel = (TileChartTableDataModel) dataModel;

			tableDataModel.setTileVariable(savedVariables);
		}
	}

	/**
	 * Two lists side by side with buttons between them. Right moves selected available items to
	 * the selected list, left moves them back, and up and down reorder a single selected item.
	 * Every button action that moves something ends with a "listItems" property change carrying
	 * null old and new values; PropertyChangeSupport still delivers it because it suppresses only
	 * equal non-null pairs.
	 */
	class VariableDualListSelector extends JPanel implements ActionListener, ListSelectionListener
	{
		Image rightArrowIcon;
		Image leftArrowIcon;
		Image upArrowIcon;
		Image downArrowIcon;
		JButton rightBtn, leftBtn, upBtn, downBtn;

		JList leftLbx, rightLbx;
		JLabel availableLbl, selectedLbl;

		JPanel buttonPanel;
		JPanel leftPanel, rightPanel;

		public VariableDualListSelector()
		{
			initImages();
			initButtons();
			initLabels();
			initLists();

			GridBagLayout layout = new GridBagLayout();
			setLayout(layout);

			GridBagConstraints constraints = new GridBagConstraints();
			constraints.fill = GridBagConstraints.BOTH;
			// Both side panels get weight 7 while the button column keeps default constraints, so
			// spare width goes to the two lists.
			constraints.gridwidth = 7;
			constraints.weightx = 7.0;
			constraints.weighty = 1.0;
			constraints.insets = new Insets(5,5,5,5);
			layout.setConstraints(leftPanel, constraints);
			layout.setConstraints(rightPanel, constraints);

			constraints = new GridBagConstraints();
			constraints.gridwidth = 1;
			constraints.weightx = 1.0;
			constraints.weighty = 1.0;
			constraints.fill = GridBagConstraints.BOTH;
			constraints.insets = new Insets(5,5,5,5);

			add(leftPanel);
			add(buttonPanel);
			add(rightPanel);

			// Both lists start empty, so this disables all four buttons until something is
			// selected.
			enableButtons();
		}

		public void setModel(ListModel model)
		{
			leftLbx.setModel(model);
		}

		public void setTargetModel(ListModel model)
		{
			rightLbx.setModel(model);
		}

		public JList getSourceComponent()
		{
			return leftLbx;
		}

		public JList getTargetComponent()
		{
			return rightLbx;
		}

		public JButton getUpButton()
		{
			return upBtn;
		}

		public JButton getDownButton()
		{
			return downBtn;
		}

		public JButton getLeftButton()
		{
			return leftBtn;
		}

		public JButton getRightButton()
		{
			return rightBtn;
		}

		protected void initLists()
		{
			leftLbx = new JList();
			rightLbx = new JList();

			JScrollPane leftScrollPane = new JScrollPane(leftLbx);
			JScrollPane rightScrollPane = new JScrollPane(rightLbx);
			// actionPerformed and updateVariableLists cast these models to DefaultListModel, so
			// any model passed to setModel or setTargetModel must be of that type too.
			leftLbx.setModel(new DefaultListModel());
			rightLbx.setModel(new DefaultListModel());

			leftPanel = new JPanel(new BorderLayout(5,5));
			leftPanel.add(availableLbl, BorderLayout.NORTH);
			leftPanel.add(leftScrollPane);

			rightPanel = new JPanel(new BorderLayout(5,5));
			rightPanel.add(selectedLbl, BorderLayout.NORTH);
			rightPanel.add(rightScrollPane);

			// Both lists report to valueChanged, which keeps a selection in only one list at a
			// time.
			leftLbx.getSelectionModel().addListSelectionListener(this);
			rightLbx.getSelectionModel().addListSelectionListener(this);
		}

		protected void initLabels()
		{
			availableLbl = new JLabel(RB.getStringResource(RB_KEY, "Available.txt"));
			selectedLbl = new JLabel(RB.getStringResource(RB_KEY, "Selected.txt"));
		}

		protected void initButtons()
		{
			rightBtn = new JButton(new ImageIcon(rightArrowIcon));
			leftBtn = new JButton(new ImageIcon(leftArrowIcon));
			upBtn = new JButton(new ImageIcon(upArrowIcon));
			downBtn = new JButton(new ImageIcon(downArrowIcon));

			rightBtn.setToolTipText(RB.getStringResource(RB_KEY, "SelectVariables.txt"));
			leftBtn.setToolTipText(RB.getStringResource(RB_KEY, "RemoveVariables.txt"));
			upBtn.setToolTipText(RB.getStringResource(RB_KEY, "MoveUp.txt"));
			downBtn.setToolTipText(RB.getStringResource(RB_KEY, "MoveDown.txt"));

			// Buttons stack in one column in this order: right, left, a separator, up, down.
			JPanel centerPanel = new JPanel(new GridLayout(0,1,5,5));
			centerPanel.add(rightBtn);
			centerPanel.add(leftBtn);

			JPanel separatorPanel = new JPanel();
			GridBagLayout layout = new GridBagLayout();
			separatorPanel.setLayout(layout);
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.weightx = 1.0;
			constraints.weighty = 1.0;
			JSeparator separator = new JSeparator();
			layout.setConstraints(separator, constraints);
			separatorPanel.add(separator);
			centerPanel.add(separatorPanel);

			centerPanel.add(upBtn);
			centerPanel.add(downBtn);

			buttonPanel = new JPanel(new BorderLayout());
			buttonPanel.add(centerPanel);

			rightBtn.addActionListener(this);
			leftBtn.addActionListener(this);
			upBtn.addActionListener(this);
			downBtn.addActionListener(this);
		}

		public void actionPerformed(ActionEvent evt)
		{
			JButton source = (JButton) evt.getSource();
			DefaultListModel leftMdl = (DefaultListModel) leftLbx.getModel();
			DefaultListModel rightMdl = (DefaultListModel) rightLbx.getModel();
			if(source == rightBtn)
			{
				Object[] selectedValue = leftLbx.getSelectedValues();
				if(selectedValue == null || selectedValue.length < 1)
					return;

				// if there is a single entry that says "Automatic" then
				// remove it before adding the user selected values.
				if(rightMdl.getSize() == 1 && ((String)rightMdl.getElementAt(0)).equals(automaticString))
					rightMdl.removeAllElements();

				// Selected items come in index order, so they keep their left-hand order when
				// appended to the end of the right list.
				for(int i=0; i<selectedValue.length; i++)
				{
					leftMdl.removeElement(selectedValue[i]);
					rightMdl.addElement(selectedValue[i]);
				}
				if(leftMdl.size() <= 0)
					rightBtn.setEnabled(false);

				leftBtn.setEnabled(true);
			}
			else if(source == leftBtn)
			{

				Object[] selectedValue = rightLbx.getSelectedValues();

				if(selectedValue == null || selectedValue.length < 1)
					return;

				// Only the first selected value is checked; "Automatic" is only ever present as
				// the sole entry of the right list, so if it is selected it is first.
				if(((String)selectedValue[0]).equals(automaticString))
					return;

				for(int i=0; i<selectedValue.length; i++)
				{
					rightMdl.removeElement(selectedValue[i]);
					leftMdl.addElement(selectedValue[i]);
				}
				// Emptying the selected list brings back the placeholder, matching what
				// updateVariableLists shows when no column is chosen.
				if(rightMdl.size() <= 0)
				{
					leftBtn.setEnabled(false);

					rightMdl.addElement(automaticString);
				}

				rightBtn.setEnabled(true);
			}
			else if(source == upBtn)
			{
				Object selectedValue = rightLbx.getSelectedValue();
				if(selectedValue == null)
					return;

				// enableButtons disables up whenever the first row is selected, so index is at
				// least 1 and index - 1 is a valid slot; moving row 2 removes it and reinserts it
				// at 1, and the selection follows it.
				int index = rightMdl.indexOf(selectedValue);
				rightMdl.removeElement(selectedValue);
				rightMdl.insertElementAt(selectedValue, index -1);

				rightLbx.setSelectedIndex(index -1);
			}
			else if(source == downBtn)
			{
				Object selectedValue = rightLbx.getSelectedValue();
				if(selectedValue == null)
					return;

				// Down is disabled on the last row, so index + 1 is at most the size after
				// removal; in a three-item list, moving row 0 reinserts it at 1.
				int index = rightMdl.indexOf(selectedValue);
				rightMdl.removeElement(selectedValue);
				rightMdl.insertElementAt(selectedValue, index+1);

				rightLbx.setSelectedIndex(index+1);
			}

			enableButtons();

			// The early returns above skip this, so the chart's variable is rebuilt only when an
			// item has actually moved.
			firePropertyChange("listItems", null, null);
		}

		protected void initImages()
		{
			rightArrowIcon = Resources.getImage("res/RightArrow.gif");
			leftArrowIcon = Resources.getImage("res/LeftArrow.gif");
			upArrowIcon = Resources.getImage("res/UpArrow.gif");
			downArrowIcon = Resources.getImage("res/DownArrow.gif");
		}

		/**
		 * Selecting in one list clears the other, so at most one side holds a selection and only
		 * moves in one direction are enabled.
		 */
		public void valueChanged(ListSelectionEvent evt)
		{
			Object source = evt.getSource();
			if(source == leftLbx.getSelectionModel())
			{
				if(leftLbx.getSelectedIndices().length>0)
				{
					rightLbx.clearSelection();
				}
			}
			else
			{
				if(rightLbx.getSelectedIndices().length>0)
				{
					leftLbx.clearSelection();
				}
			}
			enableButtons();
		}

		/**
		 * Right needs any selection on the left, and left needs any selection on the right. Up and
		 * down each need exactly one selected row on the right, which must not be the first row
		 * for up or the last row for down. With three rows selected, both reorder buttons are off.
		 */
		public void enableButtons()
		{
			int[] leftSelections = leftLbx.getSelectedIndices();
			int[] rightSelections = rightLbx.getSelectedIndices();

			rightBtn.setEnabled(leftSelections != null && leftSelections.length != 0);
			leftBtn.setEnabled(rightSelections != null && rightSelections.length != 0);

			upBtn.setEnabled(rightSelections != null && rightSelections.length == 1 && !rightLbx.isSelectedIndex(0));
			downBtn.setEnabled(rightSelections != null && rightSelections.length == 1 && !rightLbx.isSelectedIndex(rightLbx.getModel().getSize() -1));
		}
	}

	/**
	 * Rebuilds the chart's tile variable from the whole right list, in list order, after every
	 * move. A lone "Automatic" entry becomes an array holding one null name, so the chart receives
	 * a ClassificationVariableList with a single null entry rather than an empty one.
	 */
	class MultipleVariablesDialogListListener implements PropertyChangeListener
	{
		public void propertyChange(PropertyChangeEvent evt)
		{
			String property = evt.getPropertyName();

			if(property.equalsIgnoreCase("listItems"))
			{
				DefaultListModel model = (DefaultListModel) dualLists.getTargetComponent().getModel();

				Object[] selectedObject = model.toArray();
				if(selectedObject.length == 1)
					if(((String)selectedObject[0]).equals(automaticString))
						selectedObject = null;

				if(selectedObject == null)
					selectedObject = new String[] { null };

				String[] selectedVariables = new String[selectedObject.length];
				for(int i=0; i<selectedVariables.length; i++)
				{
					selectedVariables[i] = (String)selectedObject[i];
				}

				ClassificationVariableList variableList = new ClassificationVariableList(selectedVariables);

	        	TileChartDataModel dataModel = tileChart.getDataModel();
	        	if(dataModel instanceof TileChartTableDataModel)
	        	{
	        		TileChartTableDataModel tableDataModel = (TileChartTableDataModel) dataModel;

	        		tableDataModel.setTileVariable(variableList);
	        	}
			}
		}
	}

	/**
	 * Cancel first restores the variable saved on opening, while OK keeps whatever the list
	 * listener last wrote; both then hide the dialog, which ends the modal setVisible(true) call.
	 */
	class MultipleVariablesDialogButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			JButton source = (JButton)evt.getSource();

			if((source == cancelBtn) || (source == okBtn))
			{
				if(source == cancelBtn)
				{
					restoreChart();
				}

				MultipleVariablesDialog.this.setVisible(false);
			}
		}
	}

    /**
     * Prefers the variable's column name and falls back to looking up its column index in the
     * table, where -1 means no column and gives null. The result is trimmed to match the trimmed
     * comparison in updateVariableLists.
     */
    private String getVariableName(Variable variable)
	{
		if(variable == null) return null;

		String name = variable.getColumnName();
		if(name == null)
		{
			int index = variable.getColumnIndex();
			if(index == -1) return null;

			name = table.getColumnName(index);
		}

		return name.trim();
	}
}
