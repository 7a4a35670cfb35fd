/*
 * Builds a Swing panel that edits the table-axis columns of a Gantt chart: their order, their
 * visibility, the pixel width of one column at a time, and the header background color and font.
 * The constructor first builds the widgets through initialize, then initControls loads the current
 * model values into them and keeps a copy of the table axis model for restoreChart. The listeners
 * write each edit directly into the chart's TableAxisModel. They share the updateControls flag,
 * which stays false during construction and during programmatic list changes so that no listener
 * writes back. The list holds ColumnItem wrappers, and their order is pushed to the model by
 * updateColumnOrder after each move or show/hide.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.TableAxisColumn;
import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartDataModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.FontButton;
import com.ralnoro.graphics.util.componentsui.GraphDataInfo;
import com.ralnoro.measures.BaseLength;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * The ColumnsTab class is a personality tab panel that contain the column tab
 * GUI components. It provides access to over-all control for the columns of a
 * Gantt chart properties.
 * <ul>
 * 	<li>Column order
 *  <li>Column width
 * 	<li>Colors
 * 	<li>Fonts
 * </ul>
 */
public class ColumnsTab extends JPanel
{
	/**
	 * Prefix passed with every label key in this tab's resource lookups.
	 */
	public static final String RB_KEY="ColumnsTab.";

	/**
	 * Supplies the data model and the variables that populateListBox lists.
	 */
	GanttChart ganttChart;
	/**
	 * Graph model whose table axis model every listener edits.
	 */
	GanttChartModel ganttModel;
	/**
	 * Listener guard: while false, each listener returns at once. It becomes true only at the end
	 * of the constructor.
	 */
	boolean updateControls=false;

	JCheckBox taskItem;
	JCheckBox descriptionItem;
	JCheckBox durationItem;

	JCheckBox earlyStartItem;
	JCheckBox earlyFinishItem;
	JCheckBox lateStartItem;
	JCheckBox lateFinishItem;

	/**
	 * Backed by a DefaultListModel of ColumnItem entries: the table axis columns in model order,
	 * then hidden columns for unused variables.
	 */
	JList columnLbx;
	JButton moveUpBtn, 
			moveDownBtn, 
			hideBtn, 
			showBtn;

	/**
	 * Accepts only insertions that parse as numbers, through IntegerDocument.
	 */
	JTextField widthTxt;
	JLabel widthLbl;
	ColorEditorComponent backgroundEditor;
	FontButton fontBtn;
	TableAxisModel savedTableAxisModel; //Used by restoreChart to undo changes.
	/**
	 * Column that was selected when widthTxt gained focus, so focusLost can apply a typed width to
	 * it after the list selection has moved.
	 */
	ColumnItem widthItem;
	/**
	 * Width text as of the last key release, or the column's width in px when focus was gained.
	 */
	String widthString;
	/**
	 * When unchecked, the header background is stored with alpha 0.
	 */
	JCheckBox backgroundCbx;

	/**
	 * Constructs an instance of ColumnsTab.
	 *
	 * @param newModel the GanttChart component
	 */
	public ColumnsTab(GanttChart newModel)
    {
        // Both fields must be set before initialize, because initTopPanel calls populateListBox,
        // which reads them.
        ganttModel=newModel.getGraphModel();
		ganttChart=newModel;
		initialize();
		// initControls needs the widgets that initialize creates.
		initControls();

		// Listeners come alive only here; initControls restored the flag to its earlier false
		// value.
		updateControls=true;
    }

	/**
	 * Initializes the controls in the tab panel.
	 */
    protected void initControls() {
        // Lock out event execution while settings change.
		boolean tempUpdate=updateControls;
		// Without this, the programmatic setSelected and setColor calls below could fire listeners
		// that write back into the model.
		updateControls=false;

        // This tab reads and edits only element 0 of the background color array.
        Color possiblyTransparent = ganttModel.getTableAxisModel()
                                      .getLabelCellStyle().getBackgroundColors()[0];
        Color notTransparent = possiblyTransparent;
        
        // Alpha 0 marks the background as off. The editor gets an opaque copy with the same RGB,
        // so (200,200,200,0) shows as (200,200,200,255).
        if (notTransparent.getAlpha() == 0) {
            notTransparent = new Color(possiblyTransparent.getRed(),
                    possiblyTransparent.getGreen(), possiblyTransparent.getBlue(),
                    255);
        }

        backgroundEditor.setColor(notTransparent);
        // The checkbox is on only when the stored background is not fully transparent.
        backgroundCbx.setSelected(possiblyTransparent.getAlpha() != 0);
        backgroundEditor.setEnabled(backgroundCbx.isSelected()); // allow color picker
        fontBtn.setCurrentFont(ganttModel.getTableAxisModel() .getLabelTextStyle().getFont());
        fontBtn.setColor(ganttModel.getTableAxisModel().getLabelTextStyle().getColor());

        // The list is rebuilt before the button and width states are derived from its selection.
        populateListBox();
		toggleMoveBtns();
		toggleShowHideBtns();

        ColumnItem item = (ColumnItem)columnLbx.getSelectedValue();
        if (item == null) {
            widthTxt.setText("0");
        }
        else {
            TableAxisColumn id = item.getId();
            // Width is converted to pixels and truncated, so 72.9 px shows as "72".
            widthTxt.setText(""+(int)id.getWidth().getMagnitude("px"));
        }
		setWidthControlsEnabled();

		/* save the chart so changes can be undone */
		saveChart();

        // Restore event execution.
		updateControls=tempUpdate;
    }

	/**
	 * Saves the Gannt chart model.
	 */
	protected void saveChart(){
		// The snapshot is a separate TableAxisModel filled through apply; restoreChart applies it
		// back onto the live model.
		savedTableAxisModel=new TableAxisModel();
		savedTableAxisModel.apply(ganttModel.getTableAxisModel ());
	}

	/**
	 * Restores the Gannt chart model.
	 */
	protected void restoreChart(){
		ganttModel.getTableAxisModel ().apply(savedTableAxisModel);
	}

	/**
	 * Updates the table axis columns from the order in the column list box.
	 */
    public void updateColumnOrder() {
        // The cast relies on initTopPanel having installed a DefaultListModel.
        DefaultListModel model = (DefaultListModel) columnLbx.getModel();
        // The array follows list order, including the hidden variable columns appended by
        // populateListBox. For example, a list of [A, B(hidden)] becomes setColumns([A, B]), which
        // makes B part of the table axis from then on.
        TableAxisColumn[] column = new TableAxisColumn[model.size()];
        for (int i = 0; i < model.size(); i++) {
            column[i] = ((ColumnItem)model.elementAt(i)).getId();
        }            
        ganttModel.getTableAxisModel().setColumns(column);
    }

	/**
	 * Initializes the GUI components for the tab panel.
	 */
    protected void initialize() {
        // The layout section goes in CENTER (initTopPanel) and the header style section in SOUTH.
        setLayout(new BorderLayout(5,5));
        setBorder(new EmptyBorder(5,5,5,5));

        initTopPanel();
        initHeadersPanel();
    }

    protected void initHeadersPanel(){
        JPanel headersPanel = new JPanel();
        // GridLayout(0,1): one column with as many rows as there are children.
        headersPanel.setLayout(new GridLayout(0,1,5,5));
        CompoundBorder border =  new CompoundBorder(
                new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
                    RB.getStringResource(RB_KEY,"Headers.txt")),
                new EmptyBorder(5,5,5,5));
        headersPanel.setBorder(border);

        JPanel backgroundPanel = new JPanel(new GridLayout(0,2,5,5));
        backgroundCbx = new JCheckBox(RB.getStringResource(RB_KEY,"Background.txt"));
        backgroundPanel.add(backgroundCbx);
        // This listener switches the header background between opaque and transparent.
        backgroundCbx.addActionListener(new ColumnsTabCheckBoxListener());

        backgroundEditor = new ColorEditorComponent(null);
        backgroundPanel.add(backgroundEditor);
        backgroundEditor.addActionListener(new ColumnsTabColorListener());
        headersPanel.add(backgroundPanel);

        JPanel fontPanel = new JPanel(new BorderLayout());

        fontBtn = new FontButton();
        fontPanel.add(fontBtn,BorderLayout.EAST);
        // Font changes are applied by ColumnsTabFontListener, once the constructor has enabled
        // listeners.
        fontBtn.addFontListener(new ColumnsTabFontListener());
        headersPanel.add(fontPanel);

        add(headersPanel,BorderLayout.SOUTH);
    }

	/**
	 * Populates the list of Columns in the list box.
	 */
    protected void populateListBox() {
        GanttChartDataModel data = ganttChart.getDataModel();
        TableAxisModel tableAxis = ganttModel.getTableAxisModel();
        DefaultListModel model = (DefaultListModel) columnLbx.getModel();
        // Cleared first so repeated calls do not duplicate entries; with a data model other than
        // GanttChartTableDataModel, the list stays empty.
        model.removeAllElements();
		if (data instanceof GanttChartTableDataModel) {
			TableAxisColumn[] columns = (TableAxisColumn[])tableAxis.getColumns ();
 			Variable[] variables = GraphDataInfo. getGanttChartVariables(ganttChart);

			ArrayList variableColumns = new ArrayList();
			for (int i=0; i<variables.length; i++)
			{
				// A variable counts as already shown when its column index is not -1 and equals a
				// column's index, or when its column name matches ignoring case. A variable "Cost"
				// with index -1 therefore matches a column named "cost".
				boolean variableFound=false;
				for (int j=0; j<columns.length; j++)
				{
					if (variables[i].getColumnIndex() != -1 && 
						variables[i].getColumnIndex() == columns[j].getVariable().getColumnIndex())
					{
						variableFound=true;
					}
					else if (variables[i].getColumnName().equalsIgnoreCase(columns[j].getVariable().getColumnName()))
					{
						variableFound=true;
					}
				}
				
				// Unmatched variables become hidden columns, so the user can bring them in with
				// Show.
				if (!variableFound)
				{
					TableAxisColumn col = new TableAxisColumn(variables[i]);
					col.setVisible(false);
					variableColumns.add(col);
				}
            }            
            TableAxisColumn[] varColArray = (TableAxisColumn[])variableColumns.toArray(new TableAxisColumn[0]);            
            // Sorted by the same "label (column name)" text the list displays.
            Arrays.sort(varColArray, new ColumnsTabColumnComparator());

			if (columns != null)
			{
				// Existing columns come first in their current model order, followed by the sorted
				// extra columns.
				for (int i = 0; i < columns.length; i++)
				{
					// Display text has the form "Label (ColumnName)".
					model.addElement(new ColumnItem(columns[i].getVariable().getLabel() + " (" +
                        columns[i].getVariable().getColumnName() + ")", columns[i]));                    
				}            
			}
			if (varColArray != null)
			{
				for (int i = 0; i < varColArray.length; i++)
				{
					model.addElement(new ColumnItem(varColArray[i].getVariable().getLabel() + " (" +
                        varColArray[i].getVariable().getColumnName() + ")", varColArray[i]));                    
				}            
			}
			
        }
    }

	/**
	 * Initializes the top panel of the tab.
	 *   columns box
	 *   buttons for moving column
	 *   buttons for showing/hiding columns
	 *   text panel for column width
	 */
    protected void initTopPanel(){
        JPanel topPanel = new JPanel(new BorderLayout(5,5));
        CompoundBorder border =  new CompoundBorder(
                new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
                    RB.getStringResource(RB_KEY,"Layout.txt")),
                new EmptyBorder(5,5,5,5));
        topPanel.setBorder(border);

        JPanel centerPanel = new JPanel(new BorderLayout(5,5));

		// Build the list box.
        JPanel listPanel = new JPanel(new BorderLayout(5,5));
        columnLbx = new JList();
        // The model must be installed before populateListBox, which casts getModel to
        // DefaultListModel.
        DefaultListModel model = new DefaultListModel();
        columnLbx.setModel(model);
        populateListBox();
        columnLbx.setCellRenderer(new EnabledCellRenderer());
        columnLbx.setBorder(new EmptyBorder(0,4,0,0));
        JScrollPane scrollPanel = new JScrollPane(columnLbx);
        listPanel.add(scrollPanel);
        centerPanel.add(listPanel);
        // Inert until the constructor sets updateControls, so the initial population fires
        // nothing.
        columnLbx.addListSelectionListener(new ColumnsTabListListener());

		// Add the input controls for width
        JPanel widthPanel = new JPanel(new GridLayout(0,1,5,5));
            JPanel eachColumnPanel = new JPanel(new BorderLayout(5,5));
                widthLbl= new JLabel(RB.getStringResource(RB_KEY,"WidthOfSelectedColumn.txt"));
            eachColumnPanel.add(widthLbl,BorderLayout.WEST);
            widthTxt = new JTextField();
            eachColumnPanel.add(widthTxt);
        widthPanel.add(eachColumnPanel);
        widthTxt.addActionListener(new ColumnsTabTextListener());
        // Replaces the field's document, so every typed or pasted chunk passes through
        // IntegerDocument's check.
        widthTxt.setDocument(new IntegerDocument());
        // The focus and key listeners together track widthItem and widthString, so a width typed
        // before clicking another list row lands on the column it was typed for.
        widthTxt.addFocusListener(new ColumnsTabTextFocusListener());
        widthTxt.addKeyListener(new ColumnsTabKeyListener());

        centerPanel.add(widthPanel,BorderLayout.SOUTH);

		// Add the move-up and other buttons on the far right east.
        JPanel eastPanel = new JPanel(new BorderLayout(5,5));
            JPanel buttonPanel = new JPanel(new GridLayout(0,1,5,5));
            	moveUpBtn = new JButton(RB.getStringResource(RB_KEY,"MoveUp.txt"));
            buttonPanel.add(moveUpBtn);
            moveUpBtn.addActionListener(new ColumnsTabButtonListener());
            	moveDownBtn = new JButton(RB.getStringResource(RB_KEY,"MoveDown.txt"));

            buttonPanel.add(moveDownBtn);
            moveDownBtn.addActionListener(new ColumnsTabButtonListener());
            // Empty label used as a spacer row between the move buttons and the show/hide buttons.
            buttonPanel.add(new JLabel());
            	showBtn = new JButton(RB.getStringResource(RB_KEY,"Show.txt"));
            buttonPanel.add(showBtn);
            showBtn.addActionListener(new ColumnsTabButtonListener());
            	hideBtn = new JButton(RB.getStringResource(RB_KEY,"Hide.txt"));
            buttonPanel.add(hideBtn);
            hideBtn.addActionListener(new ColumnsTabButtonListener());
        eastPanel.add(buttonPanel,BorderLayout.NORTH);

        topPanel.add(centerPanel,BorderLayout.CENTER);
        topPanel.add(eastPanel,BorderLayout.EAST);

        add(topPanel,BorderLayout.CENTER);
    }

	/**
	 * Determines if show/hide buttons should be available based on whether
	 * visible columns are selected for the hide button or invisible columns
	 * are selected for the show button.
	 */
	public void toggleShowHideBtns (){
		Object[] selectedItems = columnLbx.getSelectedValues ();
		// With no selection, both buttons are disabled.
		if((selectedItems == null) || (selectedItems.length < 1)){
			showBtn.setEnabled (false);
			hideBtn.setEnabled (false);
		}else{
			// A mixed selection enables both buttons; for example, one visible and one hidden row
			// turns on Show and Hide.
			boolean hideEnabled=false;
			boolean showEnabled=false;
			for(int i=0;i<selectedItems.length;i++){
				ColumnItem currentItem=(ColumnItem)selectedItems[i];
				if (currentItem!=null){
					boolean visible=currentItem.getId ().isVisible ();
					if(visible)
						hideEnabled=true;
					else
						showEnabled=true;
				}
			}
			showBtn.setEnabled(showEnabled);
			hideBtn.setEnabled(hideEnabled);
		}
	}
	
	/**
	 * Sets the enabled state for the width controls.  The width can only
	 * be set for one item in the list.
	 */
	public void setWidthControlsEnabled ()
	{
		int[] selectedItems = columnLbx.getSelectedIndices ();
		// Width editing needs exactly one selected row, because the field holds a single value.
		boolean enabled = ((selectedItems != null) && (selectedItems.length == 1));
		widthTxt.setEnabled (enabled);
		widthLbl.setEnabled (enabled);
	}

	/**
	 * Determines if move buttons should be available based on whether the 
	 * selected item is the top, bottom, or multiple items in the list.
	 */
	public void toggleMoveBtns (){
		int[] selectedItems = columnLbx.getSelectedIndices ();
		// getSelectedIndex gives the lowest selected index, or -1 when nothing is selected.
		int position = columnLbx.getSelectedIndex ();
		if (position < 0)
		{
			moveUpBtn.setEnabled (false);
			moveDownBtn.setEnabled (false);
			return;
		}
		boolean multipleItems = ((selectedItems != null) && (selectedItems.length > 1));
		// Up is off at the top and down is off at the bottom. Both are off for multi-selection.
		// With 5 rows and row 4 selected, up is on and down is off.
		moveUpBtn.setEnabled (((position == 0) || multipleItems) ? false : true);
		moveDownBtn.setEnabled (((multipleItems) || (position == (columnLbx.getModel ().getSize () - 1))) ? false : true);
	}

	/**
	 * Corrects the column width value for the selected item in the list.
	 */
	public void updateWidthText ()
	{
		ColumnItem item = (ColumnItem)columnLbx.getSelectedValue ();
		int[] selectedItems = columnLbx.getSelectedIndices ();
		// For a multi-selection the field shows "0" rather than one column's width.
		if ((item == null) || (selectedItems == null) || (selectedItems.length > 1))
		{
			widthTxt.setText ("0");
			return;
		}
		TableAxisColumn id = item.getId ();
		widthTxt.setText (""+(int)id.getWidth ().getMagnitude ("px"));
	}

	/**
	 * Updates the column width for the selected item in the list.
	 */
	public void updateColumnWidth ()
	{
		// Uses the first selected row; width controls are enabled only for a single selection.
		ColumnItem item = (ColumnItem)columnLbx.getSelectedValue ();
		if (item == null)
			return;
		TableAxisColumn id = item.getId ();
		// Deletions are not filtered by IntegerDocument, so the field can be empty. The current
		// width is written back instead of being set to an empty value.
		if (widthTxt.getText ().equals (""))
		{
			widthTxt.setText ((int)id.getWidth ().getMagnitude ("px")+"");
		}
		else
		{
			// Parsed as a Double and stored in pixels; "120" becomes 120 px.
			id.setWidth (new BaseLength (new Double (widthTxt.getText ()), "px"));
		}
	}

	/**
	 * Pairs the list's display text with the TableAxisColumn that edits act on. toString supplies
	 * the text JList draws.
	 */
	class ColumnItem{
		private String name;
		private TableAxisColumn id;

		public ColumnItem (String newName,TableAxisColumn newId){
			name=newName;
			id=newId;
		}
		
		public TableAxisColumn getId(){return id;}
		public String toString(){return name;}
		public String getName(){return name;}
	}
	
	class ColumnsTabListListener implements ListSelectionListener{
		/**
		 * Refreshes every selection-dependent control. The width field is enabled before its text
		 * is reloaded.
		 */
		public void valueChanged(ListSelectionEvent evt){
			//If we're initializing or programmatically updating, don't do anything.
			if(!updateControls)
				return;

			toggleShowHideBtns();
			toggleMoveBtns();
			setWidthControlsEnabled();
			updateWidthText();
		}
	}

	class ColumnsTabButtonListener implements ActionListener{
		public void actionPerformed(ActionEvent evt){
			//If we're initializing or programmatically updating, don't do anything.
			if(!updateControls)
				return;

			Object source=evt.getSource();
			// Show and hide apply to every selected row, whether or not it was already in that
			// state.
			if((source == showBtn) || (source == hideBtn)){
				Object[] selectedItems = columnLbx.getSelectedValues ();
				if((selectedItems == null) || (selectedItems.length < 1))
					return;

				for(int j = 0; j < selectedItems.length; j++){
					ColumnItem item = (ColumnItem)selectedItems[j];
					TableAxisColumn id=item.getId ();
					boolean hideColumn=(source==hideBtn);
					id.setVisible(!hideColumn);
				}
				// Repaint so EnabledCellRenderer restyles the rows that changed state.
				columnLbx.repaint();
				// Pushes the list order into the model, which also brings in any variable columns
				// that were just shown.
				updateColumnOrder();
				toggleShowHideBtns();
			}
			else if((source == moveUpBtn) || (source == moveDownBtn)){
				ColumnItem item=(ColumnItem)columnLbx.getSelectedValue ();
				if(item==null)
					return;

				DefaultListModel model=(DefaultListModel)columnLbx.getModel();
				// The move buttons are disabled at the list ends and for multi-selection, so the
				// shifted position stays in range.
				int position=model.indexOf(item);
				if(source==moveUpBtn)
					--position;
				else
					++position;

				// The flag is off during remove, insert and reselect so the list listener does not
				// react mid-move. The move buttons are then set here directly, because that
				// listener was skipped.
				updateControls=false;
				model.removeElement(item);
				model.insertElementAt(item,position);
				columnLbx.setSelectedValue(item,true);
				moveUpBtn.setEnabled(position==0?false:true);
				moveDownBtn.setEnabled(
					position==(columnLbx.getModel().getSize()-1)?false:true);
				updateControls=true;
				// The model order changes only after the list has been reordered.
				updateColumnOrder();
			}
		}
	}

	class ColumnsTabColorListener implements ActionListener{
		public void actionPerformed(ActionEvent evt){
			//If we're initializing or programmatically updating, don't do anything.
			if(!updateControls)
				return;

			Object source=evt.getSource();

			if(source==backgroundEditor){    			
				Color[] colors = ganttModel.getTableAxisModel().getLabelCellStyle().getBackgroundColors();
				// Only element 0 changes; the array is set back so the style receives the edit.
				colors[0] = backgroundEditor.getColor();
				ganttModel.getTableAxisModel().getLabelCellStyle().setBackgroundColors( colors );
			}
		}
	}

	class ColumnsTabCheckBoxListener implements ActionListener{
		public void actionPerformed(ActionEvent evt){
			//If we're initializing or programmatically updating, don't do anything.
			if(!updateControls)
				return;

			Object source=evt.getSource();

			if(source==backgroundCbx){    			
				Color[] colors;
				Color transparent;
				
				// The color picker is usable only while the background is on.
				backgroundEditor.setEnabled(backgroundCbx.isSelected()); // allow color picker
				// Turning the background on takes the editor's color, which initControls made
				// opaque.
				if(backgroundCbx.isSelected()){
					colors = ganttModel.getTableAxisModel().getLabelCellStyle().getBackgroundColors();
					colors[0] = backgroundEditor.getColor();
					ganttModel.getTableAxisModel().getLabelCellStyle().setBackgroundColors( colors );
				} else {
					colors = ganttModel.getTableAxisModel().getLabelCellStyle().getBackgroundColors();
					
					// Turning it off keeps the RGB and sets alpha to 0, so (10,20,30,255) becomes
					// (10,20,30,0). initControls can later restore the opaque color from it.
					Color nonTransparent = ganttModel.getTableAxisModel().getLabelCellStyle().getBackgroundColors()[0];
					transparent = new Color(nonTransparent.getRed(), nonTransparent.getGreen(), nonTransparent.getBlue(), 0);  // transparent, but same color
					
					colors[0] = transparent;
					ganttModel.getTableAxisModel().getLabelCellStyle().setBackgroundColors( colors );
				}
			}
		}
	}

	class ColumnsTabFontListener implements ActionListener{
		public void actionPerformed(ActionEvent evt){
			//If we're initializing or programmatically updating, don't do anything.
			if(!updateControls)
				return;

			Object source=evt.getSource();

			if(source==fontBtn){
				// Any font event copies both the font and the text color into the header text
				// style.
				ganttModel.getTableAxisModel().getLabelTextStyle().setFont (fontBtn.getCurrentFont());
				ganttModel.getTableAxisModel().getLabelTextStyle().setColor(fontBtn.getColor());
			}
		}
	}

	/**
	 * Rejects, with a beep, any inserted chunk that Double.parseDouble cannot parse. Typing "7"
	 * then "2" gives "72", while typing a lone "." or "-" beeps. Removals are never checked.
	 */
	class IntegerDocument extends PlainDocument
	{
		public void insertString(int offs, String str, AttributeSet a) 
			throws BadLocationException 
		{
			try
			{
				Double.parseDouble(str);
			}
			catch (Exception e)
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			super.insertString(offs, str, a);
		}
	}

	class ColumnsTabTextFocusListener implements FocusListener{
		public void focusGained(FocusEvent evt){
			// Remembers which column the edit started on.
			widthItem = (ColumnItem)columnLbx.getSelectedValue ();
			if (widthItem == null)
			{
				widthString = "0";
				return;
			}
			// Stores the raw double as text, for example "72.0", which focusLost can parse back.
			widthString = widthItem.getId ().getWidth ().getMagnitude ("px")+"";
		}
		public void focusLost(FocusEvent evt){

			// If focus moves anywhere but the list, the text goes to the currently selected
			// column. If focus moves to the list, the selection may already point at the clicked
			// row, so the remembered widthItem receives widthString instead.
			Component c = evt.getOppositeComponent ();
			if (c != columnLbx)
				updateColumnWidth ();
			else
			{
				if (widthItem == null)
					return;
				TableAxisColumn id = widthItem.getId ();
				// An empty field after the last key release leaves the width unchanged.
				if (widthString.equals (""))
					return;
				id.setWidth (new BaseLength (new Double (widthString), "px"));
			}
		}
	}
	
	class ColumnsTabKeyListener extends KeyAdapter{
		public void keyReleased(KeyEvent evt){
			// Captures the text after every key, so focusLost sees the latest value even after the
			// selection has moved.
			widthString = widthTxt.getText ();
		}
	}

	class ColumnsTabTextListener implements ActionListener{
		public void actionPerformed(ActionEvent evt){
			//If we're initializing or programmatically updating, don't do anything.
			if(!updateControls)
				return;

			Object source=evt.getSource();

			// Enter applies the width to the selected column. An empty field is refilled with the
			// current width.
			if(source==widthTxt){
		        ColumnItem item = (ColumnItem)columnLbx.getSelectedValue ();
		        if (item == null)
		            return;
				TableAxisColumn id = item.getId ();
				if (widthTxt.getText ().equals (""))
				{
					widthTxt.setText ((int)id.getWidth ().getMagnitude ("px")+"");
					return;
				}
				// For example, "120" becomes a 120 px width.
				id.setWidth (new BaseLength (new Double (widthTxt.getText ()), "px"));
			}
		}
	}

	/**
	 * The EnabledCellRenderer class is an item renderer that shows hidden
	 * columns in an italic font and, when not selected, in the disabled color.
	 */
	class EnabledCellRenderer extends DefaultListCellRenderer {
		
		public EnabledCellRenderer(){
			super();
			// Default colors come from UIManager look-and-feel keys.
			setBackground(UIManager.getColor("List.textBackground"));
			setForeground(UIManager.getColor("List.textForeground"));
		}
		
		public Component getListCellRendererComponent(
			JList list,
			Object value,
			int index,
			boolean isSelected,
			boolean hasFocus) {
				// The superclass sets the normal selection colors and font first; hidden columns
				// are then restyled on top of that.
				super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
				
				TableAxisColumn id=null;
				if(value!=null)
					id=((ColumnItem)value).getId ();
				
				if((id!=null)&&(!id.isVisible())){
					Font oldFont=getFont();
					// OR keeps the existing style bits, so a bold font becomes bold italic.
					int style = oldFont.getStyle() | Font.ITALIC;
					Font newFont = new Font(oldFont.getName(), style, oldFont.getSize());
					setFont(newFont);
					// Selected hidden rows keep their selection colors and differ only by the
					// italic font.
					if (!isSelected){
						setBackground(UIManager.getColor("List.background"));
						setForeground(UIManager.getColor("Label.disabledForeground"));
					}
				}
				
				if(value!=null)
					setText(value.toString());
				return this;
		}
	}

    /**
     * Orders columns by the same "label (column name)" text the list shows. String.compareTo is
     * case-sensitive, so "Zeta (z)" sorts before "alpha (a)".
     */
    class ColumnsTabColumnComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            
            String s1 = ((TableAxisColumn)o1).getVariable().getLabel() +
                        " (" + ((TableAxisColumn)o1).getVariable().getColumnName() + ")";
            String s2 = ((TableAxisColumn)o2).getVariable().getLabel() +
                        " (" + ((TableAxisColumn)o2).getVariable().getColumnName() + ")";

            int val = s1.compareTo(s2);
            return val;
        }
    }
}
