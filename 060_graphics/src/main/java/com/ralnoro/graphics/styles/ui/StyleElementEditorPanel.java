package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.StyleElement;
import com.ralnoro.graphics.styles.StyleUtils;
import com.ralnoro.graphics.styles.ui.swatch.SwatchComboBox;
import com.ralnoro.graphics.styles.ui.swatch.SwatchRenderer;
import com.ralnoro.graphics.styles.ui.swatch.UIUtil;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.HTMLColors;
import com.ralnoro.graphics.util.Markers;
import com.ralnoro.graphics.util.SASLinePatterns;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventListener;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * An editor panel for editing style element attributes.  A style element edtior is a table with two columns representing style attributes on
 * each row.  The first column is the attribute name.  The second column contains the value for the attribute.  The user may modify the value.
 * The editor uses various editing and rendering components depending on the attribute/cel used.
 *
 * <pre>
 * Implementation notes:
 * 1) renderer & editor - not the same
 * 
 * </pre>
 */
public class StyleElementEditorPanel extends javax.swing.JPanel implements TableCellRenderer
{

  private static final long serialVersionUID = 8603493780656699241L;
  /**The default table cell renderer*/
  private TableCellRenderer defaultRenderer = null;
  /**Renderer for displaying color values - specialized for displaying colors*/
  private ColorRenderer colorRenderer = null;
  /**Renderer for displaying line values - specialized for displaying lines*/
  private LineStyleRenderer lineRenderer = null;
  private MarkerSymbolRenderer markerRenderer = null;
  /**The editors for editing values*/
  private CellEditor cellEditor = null;
  /**The scrollpane that holds the style element table*/
  private JScrollPane jScrollPane = null;
  private JTable jTable = null;
  /**The listener list for property change events*/
  private EventListenerList propertyChangeListeners = new EventListenerList();
  /**The table model that backs the style element editor table*/
  private StyleElementTableModel model = new StyleElementTableModel();
  /**A private pointer to the current instance used for editing*/
  private StyleElementEditorPanel instance = null;
  
  /**
   * Constructor
   */
  public StyleElementEditorPanel()
  {
    // Kept so the inner editor can use the panel as the owner of the color dialog.
    this.instance = this;
    initialize();
  }
  /**
   * Initializes the editor
   */
  private void initialize()
  {
    //Set the size
    this.setSize(300, 400);
    //Layout the editor
    this.add(getJScrollPane(), BorderLayout.CENTER);
    //Initialize the default table cell renderer
    defaultRenderer = new DefaultTableCellRenderer();
    ((JComponent)defaultRenderer).putClientProperty(new StringBuffer("AATextPropertyKey"), Boolean.TRUE);
    //Initialize the color renderer
    colorRenderer = new ColorRenderer();
    //Initialize the line renderer
    lineRenderer = new LineStyleRenderer();
    //Initialize the marker renderer
    markerRenderer = new MarkerSymbolRenderer();
    //Initialize the cell editor
    cellEditor = new CellEditor();
    
    //Forward model changes to the property change listeners
    model.addTableModelListener(
      new TableModelListener()
      {
        public void tableChanged(TableModelEvent e)
        {
          // Every model change, including each committed edit, reaches the property change
          // listeners as one "MODIFIED" event with null old and new values.
          firePropertyChangeEvent();
        }
      }
    );
  }
  /**
   * Sets the style element to be edited in this component
   * @param element the new style element to edit
   */
  public void setStyleElement(StyleElement element)
  {
    // The model is updated first so that the table refresh below reads the new element's rows.
    model.setElement(element);
    //Keep the table updated
    getJTable().tableChanged(new TableModelEvent(model));
  }
  /**
   * Gets the default scrollpane for this editor - encapsulates the actual table
   * @return
   */
  private javax.swing.JScrollPane getJScrollPane()
  {
    if(jScrollPane == null)
    {
      jScrollPane = new javax.swing.JScrollPane();
      jScrollPane.setPreferredSize(new java.awt.Dimension(250,80));
      jScrollPane.setBackground(Color.white);
      jScrollPane.setViewportView(getJTable());
    }
    return jScrollPane;
  }
  /**
   * Gets the actual table used for editing the style element
   * @return
   */
  private javax.swing.JTable getJTable()
  {
    if(jTable == null)
    {
      //Setup the table
      jTable = new javax.swing.JTable();
      jTable.setModel(model);
      //Use no table headers
      jTable.setTableHeader(null);
      //We can only select one object at a time
      jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      //Set the default row height
      jTable.setRowHeight(32);
      //Setup the columns
      TableColumn tc = jTable.getColumn(Messages.getString("EditorPanel.34.txt")); //Value //$NON-NLS-1$
      // This panel renders both columns, so getTableCellRendererComponent picks its renderer by
      // column and by attribute name.
      tc.setCellRenderer(this);
      tc.setCellEditor(getCellEditor());
      //Set the parameter column
      tc = jTable.getColumn(Messages.getString("EditorPanel.35.txt")); //Parameter //$NON-NLS-1$
      tc.setCellRenderer(this);
      //Don't show any grid lines
      jTable.setShowGrid(false);
    }
    return jTable;
  }
  /**
   * Gets the default cell editor for editing style element values
   * @return
   */
  private CellEditor getCellEditor()
  {
  	if(cellEditor == null)
  	{
  		cellEditor = new CellEditor();
  	}
  	return cellEditor;
  }
  /* (non-Javadoc)
   * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
   */
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    /*
     * When displaying the Name property, we want it nicely formatted.
     * When displaying other properties, we need to display the attribute name
     * and value.
     */
    //If we are displaying the name?
    if(column == 0)
    {
      //Get the default render component, converting the attribute name to a display name
      Component defaultComponent = defaultRenderer.getTableCellRendererComponent(table, StyleUtils.getAttributeDisplayName(value.toString()), false, false, row, column);
      //Return the component
      return defaultComponent;
    }
    //We are displaying an attribute value.
    //Get the attribute name
    String name = model.getValueAt(row, 0).toString();
    //We will always use a default renderer
    Component defaultComponent = defaultRenderer.getTableCellRendererComponent(table, value, false, hasFocus, row, column);
    // Any of these attribute names, matched without regard to case, is drawn as a color swatch.
    // This list must match the one in CellEditor.getTableCellEditorComponent, or a cell will
    // render as a swatch yet edit as plain text.
    if(name.equalsIgnoreCase("color") || name.equalsIgnoreCase("altColor") || name.equalsIgnoreCase("textColor") || name.equalsIgnoreCase("lineColor") || name.equalsIgnoreCase("markerColor") || name.equalsIgnoreCase("fillColor") || name.equalsIgnoreCase("shadowColor")  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
          || name.equalsIgnoreCase("fillGradientStartColor") || name.equalsIgnoreCase("fillGradientNeutralColor") || name.equalsIgnoreCase("fillGradientEndColor")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    {
      // The renderer is a single shared component, so its color and background are reset on every
      // call before it is returned.
      colorRenderer.setColor(HTMLColors.getInstance().getColor(value.toString()));
      colorRenderer.setBackground(defaultComponent.getBackground());
      return colorRenderer;
    }
    if(name.equalsIgnoreCase("lineStyle") || name.equalsIgnoreCase("linePattern")) //$NON-NLS-1$ //$NON-NLS-2$
    {
      // The value must be an integer string; any other text makes Integer.valueOf throw a
      // NumberFormatException while the table is painting.
      lineRenderer.setLineStyle(Integer.valueOf(value.toString()));
      lineRenderer.setBackground(defaultComponent.getBackground());
      return lineRenderer;
    }
    if(name.equalsIgnoreCase("markerSymbol")) //$NON-NLS-1$
    {
      markerRenderer.setMarkerSymbol(Markers.getShape(value.toString()));
      markerRenderer.setBackground(defaultComponent.getBackground());
      return markerRenderer;
    }
    return defaultComponent;
  }
  /**
   * Do we have any unsaved changes
   * @return
   */
  public boolean isModified()
  {
    return model.isModified();
  }
  /**
   * Add a property change listener that listens for when things change in the editor
   * @param listener
   */
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    propertyChangeListeners.add(PropertyChangeListener.class, listener);
  }
  /**
   * Remove a property change listener
   * @param listener
   */
  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    propertyChangeListeners.remove(PropertyChangeListener.class, listener);
  }
  /**
   * Fires a property change event to all the listeners when something interestng happens.
   */
  private void firePropertyChangeEvent()
  {
    PropertyChangeEvent event = new PropertyChangeEvent(this, "MODIFIED", null, null); //$NON-NLS-1$
    EventListener[] arr = propertyChangeListeners.getListeners(PropertyChangeListener.class);
    for(int i=0;i<arr.length;i++)
    {
      ((PropertyChangeListener)arr[i]).propertyChange(event);
    }
  }
  /**
   * Cell editors for our table
   */
  class CellEditor extends AbstractCellEditor implements TableCellEditor, CellEditorListener
  {
		private static final long serialVersionUID = -7665301227081453171L;
		private Object currentEditor = null;
  	//Default editor
  	private DefaultCellEditor defaultEditor = new DefaultCellEditor(new JTextField());
  	//default editor for markers
  	private DefaultCellEditor markerEditor = null;
  	private DefaultCellEditor lineEditor = new DefaultCellEditor(new JComboBox());
  	//Font family editor
  	private DefaultCellEditor fontFamilyEditor = new DefaultCellEditor(new JComboBox());
  	//Color editor
    private DefaultCellEditor colorEditor = null;
    private SwatchComboBox colorCombo = null;
    private SwatchComboBox markerCombo = null;
    //Used to pick more colors
  	JColorChooser colorChooser = new JColorChooser();
    //The color dialog;
  	JDialog colorDialog = null;
    
  	/**
  	 * Constructor
  	 */
  	public CellEditor()
  	{
  		//Initialize the color "combo box"
  		colorCombo = new SwatchComboBox(UIUtil.getColors(), 8, 4, null, null, null, Messages.getString("More.txt")); //$NON-NLS-1$
  		//Use a color renderer
  		colorCombo.setRenderer(new SwatchRenderer());
  		colorCombo.addActionListener(
  			new ActionListener()
  			{
  				public void actionPerformed(ActionEvent e)
  				{
  					// Only events whose ID is 2 open the chooser. Because the dialog is modal,
  					// setVisible blocks until it closes, so the chooser's color is read after the
  					// user is done.
  					if(e.getID() == 2)
  					{
  						//Bring up the color chooser dialog - the get color dialog function creates it as
  						//a modal dialog box 
							getColorDialog().setVisible(true);
							//We may have a selected color
							colorCombo.setSelectedItem(colorChooser.getColor());
  					}						
  				}
  			}
  		);
  		colorCombo.addItemListener(
  			new ItemListener()
  			{
  				public void itemStateChanged(ItemEvent e)
  				{
  					// Picking any non-null item commits the edit at once, with no extra click. A
  					// cleared selection keeps the editor open.
  					if(colorCombo.getSelectedItem() != null) stopCellEditing();
  				}
  			}
  		);
  		
  		colorEditor = new DefaultCellEditor(colorCombo);
  		//Get the sas markers
  		String[] markerStrings = UIUtil.getMarkers();
  		//Convert for the combo box
  		Integer[] markerList = new Integer[markerStrings.length];
  		// The marker names are turned into integer shape codes because the combo and its renderer
  		// work with integers. getCellEditorValue converts the code back to a name.
  		for(int i=0;i<markerList.length;i++) markerList[i] = new Integer(Markers.getShape(markerStrings[i]));
  		//Put in the combo box
  		markerCombo = new SwatchComboBox(markerList, 6, 4, null, null, null);
  		//Set the renderer
  		markerCombo.setRenderer(new MarkerListCellRenderer());
  		markerCombo.addItemListener(
  			new ItemListener()
  			{
  				public void itemStateChanged(ItemEvent e)
  				{
  					if(markerCombo.getSelectedItem() != null) stopCellEditing();
  				}
  			}
  		);
  		
  		markerEditor = new DefaultCellEditor(markerCombo);
  		((JComboBox)lineEditor.getComponent()).setBackground(Color.WHITE);
  		((JComboBox)lineEditor.getComponent()).setRenderer(new LineListCellRenderer());
  		//Line style
  		for(int i=1;i<SASLinePatterns.getPatternCount();i++) ((JComboBox)lineEditor.getComponent()).addItem(new Integer(i));
  		//font family
  		((JComboBox)fontFamilyEditor.getComponent()).setBackground(Color.WHITE);
      ((JComboBox)fontFamilyEditor.getComponent()).setFont(FontManager.getFont("Arial", Font.PLAIN, 12)); //$NON-NLS-1$
      // Every font family installed on the local graphics environment is listed, so the choices
      // depend on the machine.
      String[] ff = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
  		//Font families
  		for(int i=0;i<ff.length;i++) ((JComboBox)fontFamilyEditor.getComponent()).addItem(ff[i]);
  		//Listen for changes in the background editors
  		lineEditor.addCellEditorListener(this);
  		defaultEditor.addCellEditorListener(this);
  		// Only the line, font family and default editors forward their stop and cancel events here. The
  		// color and marker combos stop editing through their item listeners instead.
  		fontFamilyEditor.addCellEditorListener(this);
  	}
  	/* (non-Javadoc)
  	 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
  	 */
  	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  	{
  	  // The editor is chosen from the attribute name in column 0 of the same row. It is recorded
  	  // in currentEditor, which getCellEditorValue relies on to read the right component.
  	  String name = model.getValueAt(row, 0).toString();
  	  if(name.equalsIgnoreCase("color") || name.equalsIgnoreCase("altColor") || name.equalsIgnoreCase("textColor") || name.equalsIgnoreCase("lineColor") || name.equalsIgnoreCase("markerColor") || name.equalsIgnoreCase("fillColor") || name.equalsIgnoreCase("shadowColor")  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
  	        || name.equalsIgnoreCase("fillGradientStartColor") || name.equalsIgnoreCase("fillGradientNeutralColor") || name.equalsIgnoreCase("fillGradientEndColor")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  	  {
  			currentEditor = colorEditor;
  			return colorEditor.getTableCellEditorComponent(table, HTMLColors.getInstance().getColor(value.toString()), isSelected, row, column);
  	  }
  	  if(name.equalsIgnoreCase("markerSymbol")) //$NON-NLS-1$
  	  {
   			currentEditor = markerEditor;
   			// This cast assumes the value is a String; any other type throws a ClassCastException.
   			return markerEditor.getTableCellEditorComponent(table, new Integer(Markers.getShape((String)value)), isSelected, row, column);
   	  }
  	  if(name.equalsIgnoreCase("lineStyle") || name.equalsIgnoreCase("linePattern")) //$NON-NLS-1$ //$NON-NLS-2$
  	  {
  			currentEditor = lineEditor;
  			return lineEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
  	  }
  	  if(name.equalsIgnoreCase("fontFamily")) //$NON-NLS-1$
  	  {
  			currentEditor = fontFamilyEditor;
  			return fontFamilyEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
  	  }
  	  //Use a default editor
  	  currentEditor = defaultEditor;
  	  return defaultEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
  	}
  	/**
  	 * Get the value that was edited
  	 */
  	public Object getCellEditorValue()
  	{
  		//Get the value from the current editor
  		if(currentEditor == markerEditor) return Markers.getShapeName((Integer)markerEditor.getCellEditorValue());
  		// The result is an Integer, and the model stores its text form, for example "3".
  		if(currentEditor == lineEditor) return (Integer)lineEditor.getCellEditorValue();
  		
  		if(currentEditor == colorEditor)
  		{
  			// The color is read straight from the combo. setValueAt in the model turns a Color
  			// into an HTML color string.
  			Object obj = colorCombo.getSelectedItem();
  			return obj;
  		}
  		if(currentEditor instanceof DefaultCellEditor) return ((DefaultCellEditor)currentEditor).getCellEditorValue();
  		return null;
  	}
  	/**
  	 * Get the color chooser dialog;
  	 * @return
  	 */
  	private JDialog getColorDialog()
  	{
  		if(colorDialog == null)
  		{
  			// The dialog is created once, is modal, and is reused afterward. Both listener
  			// arguments are null, so only the shared colorChooser holds the result.
  			colorDialog = JColorChooser.createDialog(instance, Messages.getString("EditorPanel.46.txt"), true, colorChooser, null, null); //$NON-NLS-1$
  		}
  		return colorDialog;
  	}
		/**
		 * Renders marker symbols for use in a drop down list
		 *
		 */
		class MarkerListCellRenderer implements ListCellRenderer
		{
			MarkerSymbolRenderer renderer = new MarkerSymbolRenderer();
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
			{
			  //Set the marker symbol
			  renderer.setMarkerSymbol(((Integer)value).intValue());
			  renderer.setPreferredSize(new Dimension(85,35));
			  return renderer;
			}
		}
		/**
		 * Renders line patterns for use in a drop down list
		 *
		 */
		class LineListCellRenderer implements ListCellRenderer
		{
			LineStyleRenderer renderer = new LineStyleRenderer();
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
			{
			  //Set the line style
			  renderer.setLineStyle(value == null ? 1 :((Integer)value).intValue());
			  renderer.setPreferredSize(new Dimension(85,35));
			  return renderer;
			}
		}
		/* (non-Javadoc)
		 * @see javax.swing.event.CellEditorListener#editingCanceled(javax.swing.event.ChangeEvent)
		 */
		public void editingCanceled(ChangeEvent e)
		{
			fireEditingCanceled();
			
		}
		/* (non-Javadoc)
		 * @see javax.swing.event.CellEditorListener#editingStopped(javax.swing.event.ChangeEvent)
		 */
		public void editingStopped(ChangeEvent e)
		{
			fireEditingStopped();
		}
  }
}
