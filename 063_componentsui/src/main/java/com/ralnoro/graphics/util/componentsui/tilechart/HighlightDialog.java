/*
 * Edits the highlight list of a TileChart through a modal Swing dialog and writes each change
 * straight into the chart's graph model. Each time it is shown, initControls reads the chart's
 * current highlights, or builds a default when there are none, fills the controls from the first
 * entry, and snapshots the list so Cancel can put it back. The shared highlightModel[0] acts as
 * the template: numeric mode adds it to the chart directly, and category mode adds one copy per
 * checked tile value. The updateControls flag gates all listeners, so programmatic control changes
 * do not write back into the model. The value field swaps between integer-only and decimal
 * documents, depending on the selected condition.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartHighlightModel;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.graphics.util.componentsui.JCheckBoxEditableRenderer;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.ParsePosition;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A dialog that edits the highlights of a <code>TileChart</code>.
 */

public class HighlightDialog extends JDialog 
{

    /**
     * Resource key prefix for HighlightDialog labels
     */
    public static final String RB_KEY = "HighlightDialog.";
	
	JButton 				 cancelBtn, okBtn;
	JCheckBox				 showHighlightsCbx;
	JRadioButton			 categoryBtn;
	JTable					 categoryTable;
	JRadioButton			 numericBtn;
	JComboBox				 numericalCombo;
	JLabel					 conditionLbl;
	JComboBox				 conditionCombo;
	JLabel					 valueLbl;
	JTextField				 valueTxt;
	JButton					 indicatorsBtn;
	IndicatorsDialog         indicatorsDialog;
	/**
	 * Current highlight list read from the chart, or a one-entry default; element 0 is the
	 * template every listener reads and writes.
	 */
	TileChartHighlightModel[] highlightModel; 
	/**
	 * Listener gate: every handler returns at once while this is false. It stays false during
	 * construction and is briefly cleared while code changes controls itself.
	 */
	boolean 				 updateControls = false;
	/**
	 * Snapshot taken by saveChart when the dialog opens; restoreChart puts it back on Cancel.
	 */
	TileChartHighlightModel[] savedHighlights;
	
	TileChart				 tileChart;
	 
	
	/**
	 * Taken from the dialog locale and used to spot a lone separator typed into the value field.
	 */
	private char decimalSeparator;
	private char minusSign;
    /**
     * Shared by the two document classes and the listeners for formatting and parsing the value
     * field. Its no-argument constructor uses the default locale's symbols.
     */
    private DecimalFormat localizedFormat = new DecimalFormat();
	
	
    /**
     * Constructor for a dialog is constructed using a specified
     * <code>Frame</code> as its owner.  
     * @param owner the <code>Frame</code> from which the dialog is displayed
     * @param  c - tileChart
     */
    public HighlightDialog(Frame owner, TileChart c) 
    {
        super(owner);
        createDialog(c);
    }

    /**
     * Constructor for a dialog is constructed using a specified
     * <code>Dialog</code> as its owner.
     * @param owner the <code>Dialog</code> from which the dialog is displayed
     * @param  c - tileChart
     */
    public HighlightDialog(Dialog owner, TileChart c) 
    {
        super(owner);
        createDialog(c);
    }
    
    /**
     * initControls runs before super.setVisible because, on a modal dialog, showing blocks until
     * it closes; the controls and snapshot must be current first.
     */
    public void setVisible(boolean b)
    {
    	if(b)
    		initControls();
    	
    	super.setVisible(b);
    }
    
    protected void saveChart()
    {
    	// Each snapshot entry is a separate new object filled by apply from the live entry, so it
    	// is not the instance the chart holds.
    	TileChartHighlightModel[] m = tileChart.getGraphModel().getHighlightModelList();
    	savedHighlights = new TileChartHighlightModel[m.length];
    	for(int i = 0; i < savedHighlights.length; i++)
    	{
    		savedHighlights[i] = new TileChartHighlightModel(); 
    		savedHighlights[i].apply(m[i]);
    	}
    }
    
    
    
    /**
     * Builds every control once; initControls later refreshes their contents on each show.
     */
    private void createDialog(TileChart c)
    {
    	// The locale's decimal separator and minus sign are what the listeners and DoubleDocument
    	// compare lone keystrokes against.
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(this.getLocale()); 
        decimalSeparator = symbols.getDecimalSeparator();
        minusSign = symbols.getMinusSign();
    	this.setResizable(false);
		this.setModal(true);
		this.setTitle(RB.getStringResource(RB_KEY, "Highlight.txt"));
		
		
		tileChart = c;
		//Create controls.
		this.getContentPane().setLayout(new BorderLayout(5,5));
		JPanel buttonPanel = getButtonPanel();
		JPanel topPanel = new JPanel(new BorderLayout(5, 5));
		
		initTopPanel(topPanel);
		initCategoryPanel(topPanel);
		
		this.getContentPane().add(topPanel);
		this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		
		// Grouping the two radio buttons makes numeric and category mode mutually exclusive.
		ButtonGroup bGroup = new ButtonGroup();
		bGroup.add(categoryBtn);
		bGroup.add(numericBtn);
		
		this.setSize(300,400);
		
		// Listeners are enabled only now, so events fired while the controls were being built and
		// filled are ignored.
		updateControls = true;
    }
    
    protected void initCategoryPanel(JPanel topPanel)
    {
    	
    	JPanel catPanel = new JPanel(new BorderLayout(5, 5));
    	catPanel.setBorder(new EmptyBorder(5,5,5,5));
    	JPanel panel = new JPanel(new BorderLayout(10,10));
    	
    	
    	
    	String catStr = RB.getStringResource(RB_KEY, "Category.txt");
 
    	
    	categoryBtn = new JRadioButton(Util.getLabelWithoutMnemonic(catStr));
    	panel.add(categoryBtn, BorderLayout.WEST);
    	
    	// Category and numeric buttons share one listener class, which rebuilds the chart's
    	// highlight list for the chosen mode.
    	categoryBtn.addActionListener(new HighlightDialogRadioButtonListener());
    	catPanel.add(categoryBtn, BorderLayout.NORTH);
    	
    	categoryTable = new JTable();
    	
    	//create table and fill-in values
    	DefaultTableModel tableModel = new DefaultTableModel();
    	tableModel.setColumnCount(1);
    	// Initial rows come from the chart's tile values; initControls replaces this table model
    	// on every show.
    	String[] tileValues = tileChart.getTileValues();
    	if(tileValues != null)
    	{
	    	for(int i = 0; i < tileValues.length; i++)
	    	{
	    		JCheckBox cbx = new JCheckBox(tileValues[i]);
	    		tableModel.addRow(new JCheckBox[]{cbx});	    		
	    	}
    	}
    	categoryTable.setModel(tableModel);
    	
    	// Only the editor instance gets the action listener, so clicking a check box in a row
    	// reaches HighlightDialogRendererListener. The renderer is a separate instance used only
    	// for painting.
    	JCheckBoxEditableRenderer rend = new JCheckBoxEditableRenderer();
    	rend.addActionListener(new HighlightDialogRendererListener());
    	
    	categoryTable.setDefaultEditor(Object.class, rend);
    	categoryTable.setDefaultRenderer(Object.class, new JCheckBoxEditableRenderer());
		
    	
    	categoryTable.setShowGrid(false);
    	categoryTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    	categoryTable.setTableHeader(null);
    	JScrollPane scrollPane = new JScrollPane(categoryTable);
    	// The 15-pixel left inset indents the list under the Category radio button.
    	scrollPane.setBorder( new CompoundBorder(new EmptyBorder(5,15,5,5), new BevelBorder(BevelBorder.LOWERED)));
    	// Key and focus listeners make the table act as one focus stop: focus selects row 0, and
    	// any typed key clears the selection and moves focus on.
    	categoryTable.addKeyListener(new HighlightDialogKeyListener());
    	categoryTable.addFocusListener(new HighlightDialogFocusListener());
    	scrollPane.getViewport().setBackground(UIManager.getColor("List.background"));
    	
    	catPanel.add(scrollPane);
    	
    	JPanel bottomPanel = new JPanel(new BorderLayout());
    	
    	
    	String indicatorString = RB.getStringResource(RB_KEY, "Indicators.txt");
    	indicatorsBtn = new JButton(Util.getLabelWithoutMnemonic(indicatorString));
    	GraphUtil.setMnemonic(indicatorsBtn, indicatorString);

     	bottomPanel.add(indicatorsBtn, BorderLayout.EAST);
     	
    	indicatorsBtn.addActionListener(new HighlightDialogButtonListener());
    	catPanel.add(bottomPanel, BorderLayout.SOUTH);
    	
    	
    	topPanel.add(catPanel);
    }
    
    
    /**
     * Lays out four grid rows with GridBagLayout: the show-highlights box; numeric radio and
     * response combo; condition label and combo; value label and field.
     */
    protected void initTopPanel(JPanel topPanel)
    {
    	topPanel.setBorder(new EmptyBorder(5,5,0,5));
    	GridBagLayout gBag = new GridBagLayout();
    	JPanel topHorizontalPanel = new JPanel(gBag);
    	String showHighlightsStr = RB.getStringResource(RB_KEY, "ShowHighlights.txt");
    	showHighlightsCbx = new JCheckBox(Util.getLabelWithoutMnemonic(showHighlightsStr));
    	GraphUtil.setMnemonic(showHighlightsCbx, showHighlightsStr);

    	
		showHighlightsCbx.addActionListener(new HighlightDialogCheckBoxListener());
		
		GridBagConstraints c = new GridBagConstraints();
	    // REMAINDER makes the check box fill its own row.
	    c.gridwidth = GridBagConstraints.REMAINDER; 
	    c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(5,5,5,5);
	    gBag.setConstraints(showHighlightsCbx,c);
	    topHorizontalPanel.add(showHighlightsCbx);
	    
	    String numStr = RB.getStringResource(RB_KEY, "Numeric.txt");
	    numericBtn = new JRadioButton(Util.getLabelWithoutMnemonic(numStr));
	    GraphUtil.setMnemonic(numericBtn, numStr);
	    
	    numericBtn.addActionListener(new HighlightDialogRadioButtonListener());
	    // c0 is reused for each row's leading cell.
	    GridBagConstraints c0 = new GridBagConstraints();
		c0.fill = GridBagConstraints.HORIZONTAL;
	    c0.insets = new Insets(5,5,5,5);
	    gBag.setConstraints(numericBtn, c0);
	    topHorizontalPanel.add(numericBtn);
	    
	    GridBagConstraints c1 = new GridBagConstraints();
		c1.fill = GridBagConstraints.HORIZONTAL;
		// c1 lets the trailing cell take all extra width and, with REMAINDER, ends the row.
		c1.weightx = 1.0f;
	    c1.gridwidth = GridBagConstraints.REMAINDER;
	    c1.insets = new Insets(5,5,5,5);
	    numericalCombo = new JComboBox();
	    
	    //response ids: 20 = color, 21 = size
	    numericalCombo.addItem((new ComboItem(RB.getStringResource(RB_KEY, "Color.txt"), 20)));
		numericalCombo.addItem(new ComboItem(RB.getStringResource(RB_KEY, "Size.txt"), 21));
		gBag.setConstraints(numericalCombo, c1);
	    topHorizontalPanel.add(numericalCombo);
	    
	    
		numericalCombo.addActionListener(new HighlightDialogComboListener());
	
		//Condition
		String condStr = RB.getStringResource(RB_KEY, "Condition.txt");
		conditionLbl = new JLabel(Util.getLabelWithoutMnemonic(condStr));
		conditionLbl.setBorder(new EmptyBorder(0,15,0,0));
		GraphUtil.setMnemonic(conditionLbl, condStr);

	    gBag.setConstraints(conditionLbl, c0);

	    topHorizontalPanel.add(conditionLbl);
		conditionCombo = new JComboBox();
 		
	    // Each condition item carries the id stored on the model; the ids are not in display order
	    // (EqualTo is 12 but listed last), so lookups match by id, never by index.
	    conditionCombo.addItem((new ComboItem(RB.getStringResource(RB_KEY, "Highest.txt"), 10)));
	    conditionCombo.addItem((new ComboItem(RB.getStringResource(RB_KEY, "Lowest.txt"), 11)));
	    conditionCombo.addItem((new ComboItem(RB.getStringResource(RB_KEY, "GreaterThan.txt"), 13)));
	    conditionCombo.addItem((new ComboItem(RB.getStringResource(RB_KEY, "LessThan.txt"), 14)));
	    conditionCombo.addItem((new ComboItem(RB.getStringResource(RB_KEY, "EqualTo.txt"), 12)));
	    conditionLbl.setLabelFor(conditionCombo);
	    gBag.setConstraints(conditionCombo, c1);
	    topHorizontalPanel.add(conditionCombo);
	    
	    conditionCombo.addActionListener(new HighlightDialogComboListener());
		
	    //Value
	    String valueStr = RB.getStringResource(RB_KEY, "Value.txt");
		valueLbl = new JLabel(Util.getLabelWithoutMnemonic(valueStr));
		valueLbl.setBorder(new EmptyBorder(0,15,0,0));
		GraphUtil.setMnemonic(valueLbl, valueStr);

	    gBag.setConstraints(valueLbl, c0);
	    topHorizontalPanel.add(valueLbl);
		valueTxt = new JTextField();
 		
		valueLbl.setLabelFor(valueTxt);
		// The field starts with a decimal document; initControls and the condition combo listener
		// swap it for an integer document when the condition is 10 or 11.
		valueTxt.setDocument(new DoubleDocument());
	    valueTxt.setText("10");
	    valueTxt.addActionListener(new HighlightDialogTextListener());
	    valueTxt.addFocusListener(new HighlightDialogTextListener());
	    
		gBag.setConstraints(valueTxt, c1);
	    topHorizontalPanel.add(valueTxt);
	    
	    topPanel.add(topHorizontalPanel, BorderLayout.NORTH);
    }
    
    
    
    
    /**
     * Inits all dialog controls with current dialog model data.
     */
    protected void initControls()
    {
    	// The flag is saved and cleared so the setSelected, setModel and setText calls below do
    	// not trigger listeners that write into the model; it is restored at the end.
    	boolean isUpdate = updateControls;
    	updateControls = false;
    	highlightModel = tileChart.getGraphModel().getHighlightModelList();
    	
    	// The check box reflects whether the chart had any highlights before the default below is
    	// made.
    	showHighlightsCbx.setSelected(highlightModel != null && highlightModel.length > 0 ? true : false);
    	
    	if(highlightModel == null || highlightModel.length < 1) //none exists, make a default model
    	{
    		// The default model lives only in this dialog; it reaches the chart only when a
    		// listener adds it, for example when Show Highlights is checked.
    		highlightModel = new TileChartHighlightModel[]{new TileChartHighlightModel()};
    		highlightModel[0].setType(1);
    		highlightModel[0].setValue(10);
    		highlightModel[0].setCondition(10);
    		highlightModel[0].setResponse(20);
    		highlightModel[0].setExactMatch(true);
    		MarkerStyle marker = new MarkerStyle();
    		marker.setVisible(true);
    		marker.setColor(Color.black);
    		marker.setSize(new BaseLength(9.0, "px"));
    		marker.setSymbol(6);
    		highlightModel[0].setMarkerStyle(marker);
    		highlightModel[0].setStyle(33);
    		
    	}
    	
		// Type 1 selects numeric mode; any other type selects category mode.
		numericBtn.setSelected(highlightModel[0].getType() == 1 ? true : false);
		categoryBtn.setSelected(highlightModel[0].getType() != 1);
		
		//create table and fill-in values
    	DefaultTableModel tableModel = new DefaultTableModel();
    	tableModel.setColumnCount(1);
    	String[] tileValues = tileChart.getTileValues();
    	if(tileValues != null)
    	{
	    	for(int i = 0; i < tileValues.length; i++)
	    	{
	    		JCheckBox cbx = new JCheckBox(tileValues[i]);
	    		for(int j = 0; j < highlightModel.length; j++)
	    		{
	    		 	// A row starts checked when its trimmed label equals the trimmed name of any
	    		 	// highlight, so category highlights show as ticks. Example: tile value "North
	    		 	// " matches a model named "North".
	    		 	if(tileValues[i].trim().equals(highlightModel[j].getName().trim()))
	    		 		cbx.setSelected(true);
	    		}
	    		
	    		tableModel.addRow(new JCheckBox[]{cbx});	    		
	    	}
    	}
		categoryTable.setModel(tableModel);
		
		

		int response = highlightModel[0].getResponse();
		int cond = highlightModel[0].getCondition();
		
		// Selects the condition entry whose id equals the model's condition; when no id matches,
		// the combo keeps its previous selection.
		for(int i = 0; i < conditionCombo.getItemCount(); i++)
		{
			if(((ComboItem)conditionCombo.getItemAt(i)).getId() == cond)
			{
				conditionCombo.setSelectedIndex(i);
				break;
			}
		}

		for(int i = 0; i < numericalCombo.getItemCount(); i++)
		{
			if(((ComboItem)numericalCombo.getItemAt(i)).getId() == response)
			{
				numericalCombo.setSelectedIndex(i);
				break;
			}
		}
		
		//highest and lowest conditions take a count, not a value
		boolean intValues = cond == 10 ||
				cond == 11;
			
		// Count conditions get the integer document, and the value is clamped and truncated to fit
		// it. Example: 7.8 shows as "7", and -3 shows as "0".
		double d = highlightModel[0].getValue();
		if( intValues)
		{
			valueTxt.setDocument(new PositiveIntegerDocument());
			if(d < 0) d = 0D;
			valueTxt.setText(localizedFormat.format((int)d));
		}
		else
		{
			valueTxt.setDocument(new DoubleDocument());
			valueTxt.setText(localizedFormat.format(d));
		}
	
		//set the controls to enable or disable
		enableDialogControls(showHighlightsCbx.isSelected());
		
		//save state of current model
		saveChart();

		
		updateControls = isUpdate;
    }


    
    private JPanel getButtonPanel() 
    {
 	   JPanel buttonPanel = new JPanel();

 	   BorderLayout buttonLayout = new BorderLayout(5,5);
 	   buttonPanel.setLayout(buttonLayout);
       buttonPanel.setBorder(new EmptyBorder(0,10,10,10));
 	   
 	   cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
       okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
       JPanel okCancelPanel = new JPanel(new GridLayout(0,2,5,5));
       okCancelPanel.add(okBtn);
       okCancelPanel.add(cancelBtn);
       buttonPanel.add(okCancelPanel, BorderLayout.EAST);

       HighlightDialogButtonListener buttonHandler = new HighlightDialogButtonListener();
       okBtn.addActionListener(buttonHandler);
       cancelBtn.addActionListener(buttonHandler);
 	   return buttonPanel;
    }
    
    
    

  
    
    /**
     * Handles OK, Cancel and Indicators. Edits are already live in the chart, so OK only hides the
     * dialog; Cancel must restore the snapshot first.
     */
    class HighlightDialogButtonListener implements ActionListener
    {

		public void actionPerformed(ActionEvent e) 
		{
			if(!updateControls)
				return;
			
			JButton b = (JButton)e.getSource();
	
			if(b == cancelBtn || b == okBtn)
			{
				if(b == cancelBtn)
					restoreChart();
				setVisible(false);
			}
			else if(b == indicatorsBtn)
			{
				// The indicators dialog is created once and reused; it is handed the chart's
				// current list each time, since the radio and renderer listeners may have replaced
				// the entries.
				if(indicatorsDialog == null) 
				{
					indicatorsDialog = new IndicatorsDialog(HighlightDialog.this);
				}
				
				highlightModel = tileChart.getGraphModel().getHighlightModelList();
				indicatorsDialog.setHighlightModel(highlightModel);
				indicatorsDialog.setLocationRelativeTo(HighlightDialog.this);
				indicatorsDialog.setVisible(true);
			}
		}
    }
    
    /**
     * Clears the chart's list and re-adds the snapshot entries in their saved order.
     */
    protected void restoreChart()
    {
    	tileChart.getGraphModel().resetHighlightModel();
    	
    	if(savedHighlights == null || savedHighlights.length < 0 )
    		return;

    	for(int i = 0; i < savedHighlights.length; i++)
    	{
    		tileChart.getGraphModel().addHighlightModel(savedHighlights[i]);
    	}
    	
    }
    
    /**
     * Enables the mode radios and then derives each panel's state from them. The order matters
     * because the category and numeric helpers read the radios' enabled state. Indicators needs
     * highlights shown and at least one model in the chart.
     */
    public void enableDialogControls(boolean b)
    {
    	boolean update = updateControls;
    	updateControls = false;
    	categoryBtn.setEnabled(b);
    	numericBtn.setEnabled(b);
    	indicatorsBtn.setEnabled(b && tileChart.getGraphModel().getHighlightModelList().length > 0);
    	enableCategoryControls();
    	enableNumericalControls();
    	updateControls = update; 
    }
    
    public void enableCategoryControls()
    {
    	boolean update = updateControls;
    	updateControls = false;
    	// The table is editable only when category mode is both enabled and selected.
    	boolean enable = categoryBtn.isEnabled() && categoryBtn.isSelected();
    	categoryTable.setEnabled(enable);
    	updateControls = update;
    }
    public void enableNumericalControls()
    {
    	boolean update = updateControls;
    	updateControls = false;
    	boolean enable = numericBtn.isEnabled() && numericBtn.isSelected();
    	numericalCombo.setEnabled(enable);
    	conditionLbl.setEnabled(enable);
    	conditionCombo.setEnabled(enable);
    	valueLbl.setEnabled(enable);
    	valueTxt.setEnabled(enable);
    	updateControls = update;
    }
    
    /**
     * Combo entry pairing display text, returned by toString so the combo shows it, with the
     * numeric id stored on the highlight model.
     */
    class ComboItem
    {
   	
    	public ComboItem(String typeStr, int id)
    	{
    		this.type = typeStr;
    		this.id = id;
    	}
    	public String toString()
    	{
    		return type;
    	}
    	
    	public int getId()
    	{
    		return id;
    	}
    	String type;
    	int id;
    }
    
    class HighlightDialogKeyListener extends KeyAdapter
	{
		/**
		 * Any typed key leaves the table: the selection is cleared, and focus moves backward with
		 * Shift and forward otherwise.
		 */
		public void keyTyped(KeyEvent e)
		{
	
			if(!updateControls)
				return;
			
			boolean update = updateControls;
			updateControls = false;
			
			categoryTable.clearSelection();
			if(e.isShiftDown())
				categoryTable.transferFocusBackward();
			else
				categoryTable.transferFocus();
			
			updateControls = update;
	
		}
	}
 
    /**
     * Switching mode rebuilds the chart's list from scratch: reset it, then add either the single
     * numeric template or one copy per checked category row.
     */
    class HighlightDialogRadioButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if(!updateControls)
				return;
			
			Object src = e.getSource();
			
			if(src == categoryBtn || src == numericBtn)
			{
				enableCategoryControls();
				enableNumericalControls();
				
				boolean selected = numericBtn.isSelected();
				//type 1 = numeric, 2 = category
				highlightModel[0].setType(selected ? 1 : 2);
				
				tileChart.getGraphModel().resetHighlightModel();

				if(selected)
				{
					Object comboItem = conditionCombo.getSelectedItem();
					if(comboItem != null && comboItem instanceof ComboItem)
						highlightModel[0].setCondition(((ComboItem)comboItem).getId());
					
					comboItem = numericalCombo.getSelectedItem();
					if(comboItem != null && comboItem instanceof ComboItem)
						highlightModel[0].setResponse(((ComboItem)comboItem).getId());
					
					try
					{
						highlightModel[0].setValue(localizedFormat.parse(valueTxt.getText()).doubleValue());
					}
					catch(ParseException ex){}
					
					
					tileChart.getGraphModel().addHighlightModel(highlightModel[0]);			
				}
				else
				{
					
					for(int i = 0; i < categoryTable.getRowCount(); i++)
					{
						Object obj = categoryTable.getValueAt(i,0);
						if(obj instanceof JCheckBox)
						{
							JCheckBox cbx = (JCheckBox)obj;
							if(cbx.isSelected())
							{
								// Each checked row becomes its own copy of the template, with find
								// string and name set to the row label; the Indicators button
								// state is recomputed from the result below.
								TileChartHighlightModel newModel = new TileChartHighlightModel();
								newModel.apply(highlightModel[0]);
								newModel.setFindStr(cbx.getText());
								newModel.setName(cbx.getText());
								tileChart.getGraphModel().addHighlightModel(newModel);
							}
						}
					}
				}
			
				indicatorsBtn.setEnabled(tileChart.getGraphModel().getHighlightModelList().length > 0);
			}
		}
	}
   
    /**
     * Turning highlights off empties the chart's list; turning them on adds back only
     * highlightModel[0], whatever the mode.
     */
    class HighlightDialogCheckBoxListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if(!updateControls)
				return;
			
			JCheckBox cbx = (JCheckBox)e.getSource();

			if(cbx == showHighlightsCbx)
			{
				// The flag is cleared while the controls are re-enabled, so changes made here do
				// not re-enter the listeners.
				boolean isUpdate = updateControls;
				updateControls = false;
				tileChart.getGraphModel().resetHighlightModel();
				if(highlightModel != null)	
				{
					if(showHighlightsCbx.isSelected())
						tileChart.getGraphModel().addHighlightModel(highlightModel[0]);
				}
				
				enableDialogControls(showHighlightsCbx.isSelected());
				updateControls = isUpdate;
			}
		}
	}
	
    class HighlightDialogFocusListener implements FocusListener
	{
		public void focusGained(FocusEvent e) 
		{
			if (!updateControls)
				return;
			
			// Gaining focus selects the first row as a visible cursor; focusLost clears it again.
			categoryTable.getSelectionModel().addSelectionInterval(0,0);
		}
	    public void focusLost(FocusEvent e) 
		{
	    	if (!updateControls)
 				return;
			
	    	categoryTable.clearSelection();
		}
	}
    
    class HighlightDialogComboListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if(!updateControls)
				return;
			
			Object src = e.getSource();
			
			// Response changes update only the template's response id.
			if(src == numericalCombo)
			{
				Object item = numericalCombo.getSelectedItem();
				if(item != null && item instanceof ComboItem)
					highlightModel[0].setResponse(((ComboItem)item).getId());
			}
			else if(src == conditionCombo)
			{
				Object item = conditionCombo.getSelectedItem();
				if(item != null && item instanceof ComboItem)
				{					
					// Ids 10 and 11 (highest, lowest) take a count, so the field switches to the
					// integer document and the value is clamped to zero or more and truncated;
					// other conditions get the decimal document.
					boolean intValues = ((ComboItem)item).getId() == 10 ||
					((ComboItem)item).getId() == 11;
					
					
					double d = highlightModel[0].getValue();
					if( intValues)
					{
						valueTxt.setDocument(new PositiveIntegerDocument());
						if(d < 0) d = 0D;
						valueTxt.setText(localizedFormat.format((int)d));
					}
					else
					{
						valueTxt.setDocument(new DoubleDocument());
						valueTxt.setText(localizedFormat.format(d));
					}
					
					
					// The condition id is stored last, after the field has been reformatted for
					// it.
					highlightModel[0].setCondition(((ComboItem)item).getId());
				}
			}
			
		}
	}
	
    /**
     * Pressing Enter in the value field or leaving it parses the text into the template's value;
     * focus gain does nothing.
     */
    class HighlightDialogTextListener implements ActionListener,FocusListener
    {
    	public void actionPerformed(ActionEvent e)
		{
			if(!updateControls)
				return;
			
			Object src = e.getSource();
			
			if(src == valueTxt)
			{
				// A lone minus sign, a lone separator or empty text cannot be parsed, so it is
				// replaced by "0" before parsing. Example: leaving the field with just "-" stores
				// 0.
				if(valueTxt.getText().equals(minusSign + "") || valueTxt.getText().equals("") || valueTxt.getText().equals(decimalSeparator+""))
					valueTxt.setText("0");
					
				try
				{
				
					Number n = localizedFormat.parse(valueTxt.getText());
					highlightModel[0].setValue(n.doubleValue());
				}
				catch (ParseException ex)
				{
				}
			}
		
	    }
	    public void focusGained(FocusEvent e)
	    {
	    }

		
		public void focusLost(FocusEvent e)
		{
			if(!updateControls)
				return;
			
			Object src = e.getSource();
			
			if(src == valueTxt)
			{
				if(valueTxt.getText().equals(minusSign + "") || valueTxt.getText().equals("") || valueTxt.getText().equals(decimalSeparator+"") || valueTxt.getText().equals(minusSign + ""))
					valueTxt.setText("0");
					
				try
				{
				
					Number n = localizedFormat.parse(valueTxt.getText());
					highlightModel[0].setValue(n.doubleValue());
				}
				catch (ParseException ex)
				{
				}
			}
		}
		
    	
    }
    
    /**
     * Reacts to single check box clicks in the category table, adding or removing one highlight
     * rather than rebuilding the whole list.
     */
    class HighlightDialogRendererListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if(!updateControls)
				return;
			
			Object src = e.getSource();
			
			if(src instanceof JCheckBox)
			{
				JCheckBox cbx = (JCheckBox)src;
 				// A checked row adds a template copy named after its label; an unchecked row
 				// removes the highlight matched by that label.
 				if(cbx.isSelected())
				{
 					TileChartHighlightModel newModel = new TileChartHighlightModel();
					newModel.apply(highlightModel[0]);
					newModel.setFindStr(cbx.getText());
					newModel.setName(cbx.getText());
					tileChart.getGraphModel().addHighlightModel(newModel);

				}
				else
				{
					tileChart.getGraphModel().removeHighlightModel(cbx.getText());
				}
 				
				
				indicatorsBtn.setEnabled(tileChart.getGraphModel().getHighlightModelList().length > 0);
			}
			
		}
	}
    
    /**
     * Draws a two-tone etched horizontal line across its inset area.
     */
    class SeparatorComponent extends JComponent
    {
   

       public SeparatorComponent()
       {
    	   super();
		   setBorder(new EmptyBorder(10,10,10,10));
           setOpaque(true);
       }


		public Dimension getPreferredSize() {
			// Only the 30-pixel height matters; the width comes from the layout.
			return new Dimension(1,30);
		}


        public void paint(Graphics g)
        {
       	   Dimension d = getSize();
	       Insets insets = getInsets();
	       int width = d.width - insets.left - insets.right;
	       int height = d.height - insets.top - insets.bottom;
           // The line sits at the vertical center of the inset area. Example: height 30 with
           // 10-pixel insets gives an inner height of 10 and y = 5 + 10 = 15.
           int y = height / 2 + insets.top;
           int x = getInsets().left;
          
           Color bg = getBackground();
           // The brighter line one pixel below and the darker line one pixel to the right give the
           // etched look.
           g.setColor(bg.brighter());
           g.drawLine(x, y+1, width - 1, y+1);
           g.setColor(bg.darker());
           g.drawLine(x+1, y, width, y);
        }

    }
    
    /**
     * Accepts a keystroke only if the field text with str appended still parses fully as a whole
     * number of zero or more; otherwise it beeps and inserts nothing.
     */
    class PositiveIntegerDocument extends PlainDocument
    {
        public void insertString(int offs, String str, AttributeSet a) 
		throws BadLocationException 
		{

	    	try
	    	{
					// The decimal separator is rejected outright, before any parsing.
					if(str.equals(decimalSeparator + ""))
	    				throw new ParseException(str, offs);
					
					
	    			// Validation appends str to the end of the current field text, whatever offs
	    			// is.
	    			String text = valueTxt.getText() + str;
	    			ParsePosition p = new ParsePosition(0);
	    			Number n = localizedFormat.parse(text, p);
					int i = p.getIndex();
					// The error index is checked before n is used, because parse returns null when
					// it fails. Example: a lone "-" fails at index 0 and is rejected.
					if(p.getErrorIndex() != -1)
						throw new ParseException(text, p.getErrorIndex());
					
					// Trailing characters the format did not consume are rejected. Example: "12a"
					// stops at index 2 of 3.
					if(i < text.length() )
					{
						throw new ParseException(text, p.getIndex());
					}
					
					// Rejects values with a fractional part and negative values. Example: "12"
					// followed by "3" gives 123, which is accepted.
					if(n.doubleValue() != (int)n.doubleValue())
					{
						throw new ParseException(text, p.getIndex());
					}
					if(n.doubleValue() < 0)
					{
						throw new ParseException(text, p.getIndex());
					}
					  
	    	}	
	    	catch(java.text.ParseException ex)
	    	{
				Toolkit.getDefaultToolkit().beep();
	    		return;
	    	}
	    	
	    	super.insertString(offs, str, a);
		}
    }
    
    class DoubleDocument extends PlainDocument
    {
        /**
         * Accepts a keystroke only if the field text with str appended parses fully as a number;
         * otherwise it beeps and inserts nothing.
         */
        public void insertString(int offs, String str, AttributeSet a) 
		throws BadLocationException 
		{
	    			
	    	try
	    	{
	    			String text = valueTxt.getText() + str;
	    			
					//a lone minus sign is accepted as the start of a number
					if(!text.equals(minusSign+""))
					{
						// A lone separator is turned into "0" plus the separator, in both the
						// checked text and the inserted string, so the field holds a parseable
						// prefix.
						if(text.equals(decimalSeparator+""))
						{
							text = "0" + decimalSeparator;
							str = "0" + decimalSeparator;
						}
						
		    			
		    			ParsePosition p = new ParsePosition(0);
		    			localizedFormat.parse(text, p);	    				    			
						int i = p.getIndex();
						// Unconsumed trailing text is rejected; a failed parse also leaves the
						// index at 0, so this check catches it first. Example: "1.5x" stops at 3
						// of 4.
						if(i < text.length() )
						{
							throw new ParseException(text, p.getIndex());
						}
						if(p.getErrorIndex() != -1)
							throw new ParseException(text, p.getErrorIndex());
					}
					
	    	}
	    	catch(java.text.ParseException ex)
	    	{
				Toolkit.getDefaultToolkit().beep();
	    		return;
	    	}
	    	

	    	super.insertString(offs, str, a);
		}
    }
}
