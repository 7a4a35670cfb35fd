package com.ralnoro.swing.property;

import com.ralnoro.swing.adapters.EditNavigationalAction;
import com.ralnoro.swing.adapters.JTableMouseInputAdapter;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyDescriptor;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * <p>
 * PropertySheetTable is used to display a set of properties.
 */
public class PropertySheetTable extends JTable {

  /**
   * This is a public mutable static field. Changing it affects only tables created afterwards,
   * because it is applied when local variables are initialized.
   */
  public static int DEFAULT_ROW_HEIGHT = 22;
  protected int[] nonRepostColumns;
  protected PropertyValueEditor propEditor;

  // Default mouse input handler to replace the MouseInputHandler
  // installed by the BasicTableUI
  protected MouseInputListener mouseInputAdapter;
  
  // popup menu (and it's items) for this table
  protected JPopupMenu _popupMenu;
  /**
   * This field is static, so it is shared by all tables. Every popup rebuild overwrites it, and
   * the listener's source check compares against whichever item was built last.
   */
  protected static JMenuItem _propertiesMenuItem;
  protected static final String RB_KEY = "PropertySheetTable.";

  // flag which determines if this table is modifiable.
  protected boolean readOnly = false;

  /**
   * Constructs a property sheet object.
   */
  public PropertySheetTable() {
    this(new PropertyTableModel());
  }

  /**
   * Constructs a property sheet object.
   *
   * @param dm the property data model
   */
  public PropertySheetTable(PropertyTableModel dm) {
    super(dm);

	// One PropertyValueEditor instance serves as both renderer and editor for descriptor cells.
	// This is why setReadOnly and setObjects only have to update it once.
	propEditor = new PropertyValueEditor();
    setDefaultRenderer(PropertyDescriptor.class, propEditor);
    
    setDefaultEditor(PropertyDescriptor.class, propEditor); 
  }

  /**
   * Returns true if the cell at the specified row and column is thought to be
   *  editable.
   *  @param row the row of the cell to edit
   *  @param column the column of the cell to edit
   *  @return true if the cell is editable
   */ 
  public boolean isCellEditable(int row, int column) {
	if (readOnly) {
		return false;
	} else {
		return super.isCellEditable(row, column);
	}
  }

  /**
   * Gets the readOnly flag for this table.
   * @return readOnly flag
   */ 
  public boolean isReadOnly(){
	return readOnly;  
  }

  /**
   * Sets the table readOnly flag.
   * @param readonly flag to set table readOnly status
   */ 
  public void setReadOnly(boolean readonly){
	readOnly = readonly;  
	// The editor also has to learn the flag, because the renderer may draw cells differently when
	// they are read-only.
	propEditor.setForceReadOnly(readOnly);
  }

  /**
   * Invoked when a column's margin changes. Stops any cell editing in
   * progress before passing the change on.
   */
   public void columnMarginChanged(ChangeEvent e) {
	  // Editing is committed before column widths change, so the editor component is not left
	  // sized to the old column.
	  if (isEditing()){ 
		  TableCellEditor editor = getCellEditor();
		  editor.stopCellEditing();
	  }

	  super.columnMarginChanged(e);
  }

  /**
   * Initialize variables.
   */
  protected void initializeLocalVars() {
    super.initializeLocalVars();
    // This runs inside the JTable super constructor, before field initializers and the
    // PropertyTableModel constructor body. Any state needed by the mouse adapter has to be set
    // here.
    nonRepostColumns = new int[0];
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setRowHeight(DEFAULT_ROW_HEIGHT);
  }

  /**
   * Maps the specified constant to the appropriate index.
   *
   * @param columnID String constant for the column
   * @return int value for the index of the column
   */
  public int getColumnIndex(String columnID) {
    TableModel propertyModel = getModel();
    if (propertyModel instanceof PropertyTableModel)
      return ((PropertyTableModel)propertyModel).getColumnIndex(columnID);
    // A model that is not a PropertyTableModel yields -1, which the name renderer then passes on
    // as a column index.
    return -1;
  }

  /**
   * Returns the objects whose properties are shown by this table.
   * 
   * @return Object array
   */
  public Object[] getObjects(){
  	TableModel propertyModel = getModel();
  	if(propertyModel instanceof PropertyTableModel){
  		return ((PropertyTableModel)propertyModel).getObjects();
  	}
  	return new Object[0];
  }
  /**
   * Sets the objects to be abstracted as a collection of properties, on both
   *  the value editor and the table model.
   * @param objs the new objects to be abstracted as a collection of properties
   */
  public void setObjects(Object[] objs) {
  	propEditor.setObjects(objs);
  	TableModel propertyModel = getModel();
  	if(propertyModel instanceof PropertyTableModel){
  		((PropertyTableModel)propertyModel).setObjects(objs);
  	}
  }

  /**
   * Sets column index values that should <b>not</b> be reposted to the parent.
   * This method allows calling components to change the mouse event
   *  reposting mechanism of this table.
   * @param nonRepostColumns int array of columns to set
   */
  public void setNonEventRepostColumns(int[] nonRepostColumns) {
    
    // Reset the mouse listeners
    if (mouseInputAdapter != null) {
      // Old listeners are removed first, so only one adapter, which holds the new column set,
      // handles mouse events.
      removeMouseListener(mouseInputAdapter);
      removeMouseMotionListener(mouseInputAdapter);
    }

    this.nonRepostColumns = nonRepostColumns;
    mouseInputAdapter = createMouseInputListener();
    addMouseListener(mouseInputAdapter);
    addMouseMotionListener(mouseInputAdapter);
  }

  /**
   * Updates the the JTable's input and action maps.
   */
  protected void updateUIMaps() {
    // make the enter key start editing
    InputMap inputMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    inputMap.put(KeyStroke.getKeyStroke("ENTER"), "selectCurrentCell");

    ActionMap actionMap = getActionMap();
    actionMap.put("selectNextColumnCell", new EditNavigationalAction(1));
    actionMap.put("selectPreviousColumnCell", new EditNavigationalAction(-1));

    // ENTER is remapped so that it starts editing the current cell instead of moving to the next
    // row.
    actionMap.put("selectCurrentCell", actionMap.get("startEditing"));

    }
    
  /**
   * Updates the table's listeners.
   */
  protected void updateListeners() {
    // remove all LAF managed listeners and register our own
    MouseListener[] mouseListeners = (MouseListener[])getListeners(MouseListener.class);
    int listenerIndex = -1;
    for (int i = 0; i < mouseListeners.length; i++) {
      // Only the first BasicTableUI handler is replaced. If the look and feel installs a different
      // handler, the default mouse behaviour stays and no adapter is added.
      if (mouseListeners[i] instanceof BasicTableUI.MouseInputHandler
          || (mouseListeners[i] instanceof MouseInputListener
              && mouseListeners[i].getClass().getEnclosingClass() == BasicTableUI.class)) {
          listenerIndex = i;
          break;
      }
    }

    if (listenerIndex != -1) {
      removeMouseListener(mouseListeners[listenerIndex]);
      removeMouseMotionListener((MouseMotionListener)mouseListeners[listenerIndex]);

      // Create a new MouseInputAdapter to replace the LAF managed MouseInputAdapter
      mouseInputAdapter = createMouseInputListener();
      addMouseListener(mouseInputAdapter);
      addMouseMotionListener(mouseInputAdapter);
    }
  }

  /**
   * Creates a JTableMouseInputAdapter to handle the mouse clicking and dragging
   * for this jtable.
   * @see com.ralnoro.swing.adapters.JTableMouseInputAdapter
   */
  protected MouseInputListener createMouseInputListener() {
    return new JTableMouseInputAdapter(this, nonRepostColumns);
  }

  /**
   * Notification from the <code>UIManager</code> that the <code>LookAndFeel</code> has changed.
   * Replaces the current UI object with the latest version from the <code>UIManager</code>.
   * @see JComponent#updateUI
   */
  public void updateUI() {
    // The UI maps and listeners must be reapplied after every look-and-feel change, because
    // super.updateUI reinstalls the defaults.
    super.updateUI();

    updateUIMaps();
    updateListeners();
  }

  public Component prepareEditor(TableCellEditor editor, int row, int column) {

    Object value = getValueAt(row, column);

    boolean isSelected = isCellSelected(row, column);

    Component comp = editor.getTableCellEditorComponent(this, value, isSelected, row, column);

    if (comp instanceof JComponent) {
      JComponent jComp = (JComponent)comp;
      // After editing, focus returns to the table unless the editor has already chosen its own
      // next component.
      if (jComp.getNextFocusableComponent() == null) {
        jComp.setNextFocusableComponent(this);
      }
    }

    return comp;

  }

  /**
   * Creates a PopupMenu to be used with this property table. This method
   * must be called before this component is used.
   */
  public void createPopupMenu() {

    // Calling this more than once reuses the same menu. showPopup throws NullPointerException if
    // this method has never been called.
    if (_popupMenu == null) {
      _popupMenu = new JPopupMenu();
      add(_popupMenu);
    }
  }

  /**
   * Displays a popup menu used with this property table. The point passed
   * into this method is used as the location at which to display the
   * popup menu. This is typically the point at which the right mouse
   * button was pressed.
   * @param point Point to display the popup menu
   */
  public void showPopup(Point point) {

    // clear all items out of the menu
    _popupMenu.removeAll();
    populatePopupMenu(_popupMenu);
    int subElementCount = _popupMenu.getSubElements().length;
		    
    if (subElementCount != 0)
    {
    	Dimension menuSize = Util.computePopupMenuSize(_popupMenu, this);
    	final Point popupLoc =  Util.computePopupMenuLocation(point.x, point.y, 
                                                            menuSize.width, menuSize.height, this);
    	final JTable table = this;
		// The popup is shown later on the event thread so the mouse event that triggered it
		// finishes first.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				_popupMenu.show(table, popupLoc.x, popupLoc.y);
			}
		});
    }
  }

  /**
   * populates a popup menu with items to be used with this property table.
   * @param popup JPopupMenu popup menu
   */
  protected void populatePopupMenu(JPopupMenu popup) {

    // create menu item
    _propertiesMenuItem = new JMenuItem(RB.getStringResource(RB_KEY, "properties.txt"));

	// A new item and listener are created on each populate, because the menu is cleared each time
	// before it is shown.
	_propertiesMenuItem.addActionListener(new PropertiesActionListener());

	popup.add(_propertiesMenuItem);
	ActionMap actionMap = getActionMap();
	if (actionMap != null) {
		Action drillDownAction = actionMap.get("drillDown");
		if (drillDownAction != null) {
			JMenuItem drillDown = popup.add(drillDownAction);
			drillDown.setText(RB.getStringResource(RB_KEY, "drillDown.txt"));
		}
		Action drillUpAction = actionMap.get("drillUp");
		if (drillUpAction != null) {
			JMenuItem drillUp = popup.add(drillUpAction);
			drillUp.setText(RB.getStringResource(RB_KEY, "drillUp.txt"));
		}
	} 
  }

	class PropertiesActionListener implements ActionListener {
		PropertiesActionListener() {}

		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == _propertiesMenuItem) {
		
				PropertyDescriptor propDesc = null;
		
				//show the Dialog
				PropertySheetTable propertiesTable = PropertySheetTable.this;
		
				TableModel propertyModel = propertiesTable.getModel();
		
				// The dialog opens only when something is selected and the model can supply a
				// descriptor for that row.
				if (propertyModel instanceof PropertyTableModel
					&& propertiesTable.getSelectedRow() 
					>= 0) {
		
					propDesc = ((PropertyTableModel) propertyModel)
						.getPropertyDescriptor(
						propertiesTable.getSelectedRow());
		
				}
				
				if (propDesc != null){
					JFrame frame = Util.getParentFrame(propertiesTable);
					if (frame == null){
						// With no parent frame, a hidden frame is created to own the modal dialog.
						frame = new JFrame();
					}
					
					PropertyDialog propDialog = new PropertyDialog(frame, true, propDesc);

					propDialog.pack();
					Util.centerOverWindow(propDialog, propertiesTable);

					// The dialog is modal, so this call blocks until Close hides it.
					propDialog.setVisible(true);
				}
			}
		}
	}
}
