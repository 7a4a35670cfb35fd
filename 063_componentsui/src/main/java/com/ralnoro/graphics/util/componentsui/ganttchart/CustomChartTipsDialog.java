package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.TableAxisColumn;
import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartDataModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.GraphDataInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
* Dialog for changing data tips for the GanttChart
*/
public class CustomChartTipsDialog extends JDialog
{
	public static final String RB_KEY = "CustomChartTipsDialog.";

	JButton cancelBtn;
	JButton okBtn;

	JList variableLbx;

	GanttChartTableDataModel ganttModel;
	GanttChart ganttChart;
	JButton showBtn, hideBtn;
	int savedMode;
	Variable[] savedVariables;
	boolean updateControls = false;
	ClassificationVariable savedSortVariable;


  	/*************************************************************************
   	*
   	* Constructors
   	*
   	*************************************************************************/
	public CustomChartTipsDialog(Frame parent, GanttChart newModel)
	{
		super(parent);
		createDialog(newModel);
	}  // constructor

	public CustomChartTipsDialog(Dialog parent, GanttChart newModel)
	{
		super(parent);
		createDialog(newModel);
	}  // constructor


	/*************************************************************************
   	*
   	* Create/setup the dialog as modal, with other properties
   	*
   	*************************************************************************/
	private void createDialog(GanttChart newModel)
	{
		this.setResizable(false);
		this.setModal(true);
		this.ganttChart = newModel;
		// ganttModel is left null when the data model isn't a table data model; the methods
		// that use it check for null first.
		GanttChartDataModel tempModel = newModel.getDataModel();
		if (tempModel instanceof GanttChartTableDataModel)
			this.ganttModel = (GanttChartTableDataModel)tempModel;
		this.setTitle(RB.getStringResource(RB_KEY, "CustomChartTips.txt"));
		this.getContentPane().setLayout(new BorderLayout(10,10));
		initialize(); 
		this.pack();
		// Listeners are enabled only after the dialog is built and packed.
		updateControls = true;
	}

  	/*************************************************************************
   	*
   	* initialize components
   	*
   	*************************************************************************/
	protected void initialize()
	{
		initTopPanel();

		JPanel buttonPanel  = this.getButtonPanel();
		this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
	}  // initialize


 	/*************************************************************************
  	*
  	* Build the top panel for the dialog
  	*
	*************************************************************************/
	protected void initTopPanel()
	{

		JPanel topPanel = new JPanel();
		CompoundBorder border = new CompoundBorder(
			new EmptyBorder(10,10,0,10),
         	new CompoundBorder(
       			new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
       			RB.getStringResource(RB_KEY, "ShowVariables.txt")),
       			new EmptyBorder(5, 5, 5, 5)));
		topPanel.setBorder(border);

		topPanel.setLayout(new BorderLayout(5, 5));
		variableLbx = new JList();
 		DefaultListModel  model = new DefaultListModel();

 		variableLbx.setModel(model);
		variableLbx.setCellRenderer(new EnabledCellRenderer());
		variableLbx.setBorder(new EmptyBorder(0,4,0,0));
		JScrollPane scrollPanel = new JScrollPane(variableLbx);
		topPanel.add(scrollPanel);
 
  		variableLbx.addListSelectionListener(new CustomChartTipsDialogListSelectionListener());

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BorderLayout(5,5));

		JPanel topButtonPanel = new JPanel(new GridLayout(0, 1, 5, 5));
		showBtn = new JButton(RB.getStringResource(RB_KEY, "Show.txt"));
		topButtonPanel.add(showBtn);
		showBtn.addActionListener(new CustomChartTipsDialogButtonListener());
		hideBtn = new JButton(RB.getStringResource(RB_KEY, "Hide.txt"));
		topButtonPanel.add(hideBtn);
		hideBtn.addActionListener(new CustomChartTipsDialogButtonListener());
		buttonPanel.add(topButtonPanel, BorderLayout.NORTH);
		buttonPanel.add(new JLabel());
		topPanel.add(buttonPanel, BorderLayout.EAST);
		this.getContentPane().add(topPanel, BorderLayout.CENTER);
	}  // initTopPanel

	/*************************************************************************
 	*
 	* Build the button panel for the dialog
 	*
	*************************************************************************/
  	private  JPanel getButtonPanel()
  	{
		JPanel buttonPanel = new JPanel();
		GridLayout gridLayout = new GridLayout(1, 3, 5, 5);
		buttonPanel.setLayout(gridLayout);
		buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));

		JLabel filler = new JLabel();
		this.cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
		this.okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));

		buttonPanel.add(filler);
		buttonPanel.add(okBtn);
		buttonPanel.add(cancelBtn);

		// add action listener to buttons
		CustomChartTipsDialogButtonListener listener = new CustomChartTipsDialogButtonListener();
		okBtn.addActionListener(listener);
		cancelBtn.addActionListener(listener);

		return buttonPanel;
  	}   // getButtonPanel()



  	/*************************************************************************
  	*
  	* Pop up the dialog and update the panel components
  	*
  	*************************************************************************/
	public void setVisible(boolean newMode)
	{
		// Controls are refreshed, and the chart state saved, on every show, so Cancel restores
		// what was in effect when the dialog was last opened.
		if (newMode)
			initControls();

		super.setVisible(newMode);
	}  // setVisible

 	/*************************************************************************
  	*
  	* initialize chart controls
  	*
	*************************************************************************/
	protected void initControls()
	{
		boolean updateSave = this.updateControls;
		this.updateControls = false;
 		// The snapshot is taken before the list is rebuilt, so Cancel can always restore the
 		// opening state.
 		saveChart();

 		DefaultListModel model = (DefaultListModel)variableLbx.getModel();
 		GanttChartDataModel dataModel = ganttChart.getDataModel();
 		TableAxisModel tModel = ganttChart.getGraphModel().getTableAxisModel();
 		Variable[] dataTips = (this.ganttModel == null) ? null : this.ganttModel.getDataTipVariable();
  		
 		model.removeAllElements();
 		if (dataModel instanceof GanttChartTableDataModel)
 		{
 			Variable[] variables = GraphDataInfo.getGanttChartVariables(this.ganttChart);

 			// sort the variables by label and id
  			java.util.Arrays.sort(variables, new CustomChartTipsVariableComparator());

  			for (int i=0; i < variables.length; i++)
  				model.addElement(new VariableItem(variables[i].getLabel() + " (" + variables[i].getColumnName() + ")", variables[i]));
 		}

 		// Only the variables added above are copied, so table axis columns are checked against the
 		// gantt variables and not against each other; two columns with the same name would both be
 		// added.
 		VariableItem[] items = new VariableItem[model.getSize()];
		model.copyInto(items);

		// Add table axis column variables that are NOT already in the model
		TableAxisColumn[] columns = tModel.getColumns();
		for (int i = 0; i < columns.length; i++)
		{
			boolean found = false;
			for (int j=0; j<items.length; j++)
			{
				if (columns[i].getVariable().getColumnName().equals(items[j].getId().getColumnName()))
				{
					found = true;
					break;
				}
			}
			// These items use the bare column name as display text; the 11400 branch below relies
			// on that to spot them.
			if (!found) model.addElement(new VariableItem(columns[i].getVariable().getColumnName(), columns[i].getVariable()));
		}

		// first, initialize all variables to hidden
		for (int i=0; i<model.getSize(); i++)
			((VariableItem)model.getElementAt(i)).setVisible(false);

		// A null tip array means no explicit list was set; then visibility depends on the tip
		// content mode.
		if (dataTips != null)
		{
			// iterate the list and if found in dataTips, then visible.
			for (int i=0; i<model.getSize(); i++)
			{
				VariableItem item = (VariableItem)model.getElementAt(i);

				for (int j=0; j<dataTips.length; j++)
				{	
					if (dataTips[j].getColumnName().equals(item.getId().getColumnName()))
					{
						item.setVisible(true);	
						break;
					}	
				}
			}
		}
		else
		{
			// For data tip content 11400, make them all visible, except display vars.
			if (ganttChart.getGraphModel().getDataTipModel().getContent() == 11400)
			{
				for (int i=0; i<model.getSize(); i++)
				{
					VariableItem item = (VariableItem)model.getElementAt(i);
					// hide the display var
					if (!item.toString().equals(item.getId().getColumnName()))
					item.setVisible(true);
				}
			}
		}

      	this.updateControls = updateSave;
	}  // initControls

  
 
 	/*************************************************************************
    *
    * Selectively disable the show/hide buttons
    *
    *************************************************************************/
  	public void toggleShowHide()
   	{
   		Object[] itemList = variableLbx.getSelectedValues();

 		// determine the state of the buttons by
   		// processing all the selected items
   		boolean onEnabled = false;
   		boolean offEnabled = false;
   		// length >= 0 always holds, so an empty selection just leaves both buttons disabled.
   		if (itemList != null && itemList.length >= 0)
   		{
	   		for (int i=0; i<itemList.length; i++)
	   		{
 	   			VariableItem currentItem = (VariableItem)itemList[i];
   				if (currentItem == null) continue;
   				boolean visible = currentItem.isVisible();
	   			if (visible)
 	   				offEnabled = true;
   				else
	   				onEnabled=true;
	   		}
	   	}
   		else
   			onEnabled = offEnabled = false;

		// if we have selected visible vars, determine whether it is ok to allow "hide"
		// if hiding some of the selected vars will leave zero vars visible - then hide should NOT be enabled
		if (offEnabled)
		{
			int visibleCount = 0;
  			for (int i=0; i<variableLbx.getModel().getSize(); i++)
  			{
  				if (!variableLbx.isSelectedIndex(i))
  				{
  					VariableItem item = (VariableItem)variableLbx.getModel().getElementAt(i);
  					if (item.isVisible()) visibleCount++;
  				}
  			}
    		offEnabled = visibleCount >= 1;
  		}

   		showBtn.setEnabled(onEnabled);
   		hideBtn.setEnabled(offEnabled);


   	}  // toggleShowHide

  	/*************************************************************************
	 *
	 * restore chart properties
	 *
	 *************************************************************************/
	protected void restoreChart()
	{
		// Content mode and variables are restored together because Show and Hide change both.
		this.ganttChart.getGraphModel().getDataTipModel().setContent(savedMode);
		if (ganttModel != null) ganttModel.setDataTipVariable(savedVariables);
	}  // restoreChart()

 	/*************************************************************************
 	*
 	* save chart properties
 	*
 	*************************************************************************/
 	protected void saveChart()
 	{
 		this.savedMode = this.ganttChart.getGraphModel().getDataTipModel().getContent();
 		// The saved array is the reference returned by the model; restoring relies on the model
 		// not changing that array in place.
 		this.savedVariables = (this.ganttModel == null) ? null : this.ganttModel.getDataTipVariable();
 	}  // saveChart()

   	/********************************************
 	 *
 	 * Private class for storing displayed
 	 * elements for variable list
 	 *
 	 ********************************************/
 	class VariableItem
 	{
 		private String name;
 		private Variable id;
 		private boolean visible = true;

 		public VariableItem(String text,  Variable newId)
 		{
 			name = text;
 			id = newId;
 		}
 		public Variable getId() {return id;}
 		public void setVisible(boolean show) {visible = show;}
  		public boolean isVisible() {return visible;}
 		public String toString() {return name;}
 		public String getName() { return name; }

 	}  // class VariableItem

  	/********************************************
 	 *
 	 * Private class for controlling rendering
 	 * of list items
 	 *
 	 ********************************************/
 	class EnabledCellRenderer extends DefaultListCellRenderer
 	{
   		public EnabledCellRenderer()
    	{
    		setBackground(UIManager.getColor("List.textBackground"));
    		setForeground(UIManager.getColor("List.textForeground"));
    	} // constructor

    	/**
    	 * Because the renderer instance is reused, the font and colors changed for a hidden item
    	 * must be reset for the next cell; the super call does that first.
    	 */
    	public Component getListCellRendererComponent(JList l, Object value, int index, boolean isSelected, boolean hasFocus)
    	{
     		super.getListCellRendererComponent(l, value, index, isSelected, hasFocus);


    		// is the current element to be rendered hidden?
     		boolean isEnabled = false;
     		if (value != null)
    				isEnabled = ((VariableItem)value).isVisible();
     		if (!isEnabled)
     		{
 				Font oldFont = getFont();
 				// Hidden items are italic and, when not selected, greyed, while selected hidden
 				// items keep the selection colors.
 				int newStyle = oldFont.getStyle() | Font.ITALIC;
 				Font newFont = new Font(oldFont.getName(), newStyle, oldFont.getSize());
 				setFont(newFont);
				if (!isSelected)
    			{
  					setBackground(UIManager.getColor("List.background"));
   		    		setForeground(UIManager.getColor("Label.disabledForeground"));
   				}
    		}  // if (!isEnabled)

    		// show the item name as the text in the list
    		if (value != null)
    			setText(value.toString());
      		return this;
      	} // getListCellRendererComponent


 	} // class EnabledCellRenderer


 	/********************************************
 	 *
 	 * Private Listener class for list selection changes
 	 *
 	 ********************************************/
 	class CustomChartTipsDialogListSelectionListener implements javax.swing.event.ListSelectionListener
 	{
     	public void valueChanged(javax.swing.event.ListSelectionEvent evt)
    	{
    		toggleShowHide();
    	}
 	}  // class CustomChartTipsDialogListSelectionListener


 	/********************************************
 	*
 	* Private Listener class for button clicks
 	*
 	********************************************/
	class CustomChartTipsDialogButtonListener implements ActionListener
	{
    	public void actionPerformed(ActionEvent evt)
    	{
  			// Only buttons are registered with this listener, so the cast always succeeds.
  			JButton pressedBtn = (JButton)evt.getSource();
   			if (pressedBtn == cancelBtn)
    		{
    			restoreChart();
    			setVisible(false);
    		}
   			else if (pressedBtn == okBtn)
    		{
 				setVisible(false);
    		} // OK
    		else if (pressedBtn == hideBtn || pressedBtn == showBtn)
    		{
    			Object[] itemList = variableLbx.getSelectedValues();

				// if no items are selected, return
				if (itemList == null || itemList.length < 1) return;

		  		// set the items to visible/not visible.
		   		for (int j=0; j<itemList.length; j++)
		   		{
	 				VariableItem currentItem = (VariableItem)itemList[j];
					currentItem.setVisible(pressedBtn == showBtn);
	   			}


				// repaint the list with the changed visibility
	   			variableLbx.repaint();

				// set the data tips in the GanttChartTableDataModel
				Vector v = new Vector();
		   		for (int i=0; i<variableLbx.getModel().getSize(); i++)
		   		{
	 				VariableItem currentItem = (VariableItem)variableLbx.getModel().getElementAt(i);
	 				if (currentItem != null && currentItem.isVisible()) v.addElement(currentItem.getId());
	   			}

   				Object[] objectArray = v.toArray();
   				Variable[] varArray = new Variable[objectArray.length];
   				for (int i=0; i<objectArray.length; i++) varArray[i] = (Variable)objectArray[i];
  				// An empty selection is stored as null, not as an empty array, and so reads back
  				// through the null branch of initControls.
  				if (varArray.length < 1) varArray = null;	// Set array to null
  				
   				// update the model with the variable(s)
  				if (ganttModel != null) ganttModel.setDataTipVariable(varArray);
  				
  				// update the data tip content mode of the ganttChart
 				ganttChart.getGraphModel().getDataTipModel().setContent(11401);
	 			
 				// Visibility has changed, so the button states are worked out again for the same
 				// selection.
 				toggleShowHide();
    		} //Show OR Hide
    	}  // actionPerformed
	}  // CustomChartTipsDialogButtonListener

	/********************************************
	 *
	 * Private class for comparing variables
 	 * by label and column name
 	 *
	 ********************************************/
 	class CustomChartTipsVariableComparator implements java.util.Comparator
 	{
		/*************************************************************************
	    *
	    * Compare two elements from the list
	    *
	    *************************************************************************/
	    public int compare(Object obj1, Object obj2)
	    {
	    	// compare label and variable in ()
	    	String str1 = ((Variable)obj1).getLabel() + " (" + ((Variable)obj1).getColumnName() + ")";
	    	String str2 = ((Variable)obj2).getLabel() + " (" + ((Variable)obj2).getColumnName() + ")";
	    	// Plain String.compareTo is case-sensitive, so uppercase labels sort before lowercase
	    	// ones.
	    	return str1.compareTo(str2);

	    }  // compare()
 	}  // class CustomChartTipsVariableComparator
}
