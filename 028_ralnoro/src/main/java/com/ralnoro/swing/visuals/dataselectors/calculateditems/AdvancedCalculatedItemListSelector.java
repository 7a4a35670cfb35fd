/*
 * Provides a Swing component that edits calculated items and keeps a list of them, backed by a
 * CalculatedItemListInterface model. The top half is an AdvancedCalculatedItemSelector editor and
 * the bottom half is a JList of the model's items. Button clicks and list selections go through
 * two inner listeners into the process methods, which change the model and then reset or re-check
 * the state of the four buttons. Property changes from the editor for text, name, description or
 * type also re-check the buttons. The constructor builds the controls, so setModel can be called
 * right after construction.
 */
package com.ralnoro.swing.visuals.dataselectors.calculateditems;

import com.ralnoro.dataselectors.calculateditems.CalculatedItemInterface;
import com.ralnoro.dataselectors.calculateditems.CalculatedItemListInterface;
import com.ralnoro.expressions.visuals.ExpressionBuilderPanel;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.util.SASJavaHelp;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Holds the list model, the editor, the list control and an update flag, which together decide
 * which buttons are enabled.
 */
public class AdvancedCalculatedItemListSelector extends JComponent 
{

	/**
	 * Prefix passed together with each label key in the string fields below.
	 */
	public static final String RB_KEY = "AdvancedCalculatedItemListSelector.";
	
String _addItemButtonLabel = RB.getStringResource(RB_KEY,"AddItemButtonLabel.txt");
	
String _updateItemButtonLabel = RB.getStringResource(RB_KEY,"UpdateItemButtonLabel.txt");
	
String _calculatedItemListLabel = RB.getStringResource(RB_KEY,"CalculatedItemListLabel.txt");
	
String _deleteItemButtonLabel = RB.getStringResource(RB_KEY,"DeleteItemButtonLabel.txt");
	
String _deleteAllItemsButtonLabel = RB.getStringResource(RB_KEY,"DeleteAllItemsButtonLabel.txt");
	
/**
 * Editor for the current item; its getModel() is the item that Add and Update read.
 */
AdvancedCalculatedItemSelector  _advancedCalculatedItemSelector ;
	 
	JList    _listControl;
	
	JButton  _buttonAddItem;
 
	JButton  _buttonUpdateItem;
	
	 JButton  _buttonDeleteItem;
 
	JButton  _buttonDeleteAllItems ;

	
	public AdvancedCalculatedItemListSelector() {
		init();
	}



	/**
	 * Created once in addListeners; one action listener instance serves all four buttons.
	 */
	InnerListSelectionListener _InnerListSelectionListener = null;
	InnerActionListener        _InnerActionListener = null;
	
	/**
	 * Set true only after a list item is selected or updated, and reset by clearSelectionState;
	 * the Update button needs both this flag and a valid editor item.
	 */
	boolean _isUpdateAllowed = false;
	
	// Start with empty ...
	//
	CalculatedItemListInterface _listModel = null;
	
	
	// Manage the Lists Control Contents
	//
	CollectionToListModelAdapter _controlsListModel = new CollectionToListModelAdapter();
	
	
	
	// ////////////////////////////////////////////////////////////////////////
	//
	// Construction ...
	//
	//////////////////////////////////////////////////////////////////////////
	
	
	
	public CalculatedItemListInterface getModel() {
		return _listModel;
	}



	/**
	 * Installs a new list model and seeds the editor from it; passing null empties the list
	 * control and gives the editor a null item.
	 */
	public void setModel(CalculatedItemListInterface  cili) {
	
		_listModel = cili;
		
		CalculatedItemInterface cii = null;
		
		if (_listModel != null) {
			// When the model already has a selected item, the editor starts from an item built
			// from it; otherwise it starts from a blank one.
			CalculatedItemInterface aselected = _listModel.getSelectedCalculatedItem();
			if (aselected == null) {
				cii = _listModel.newCalculatedItem();
			} else {
				cii = _listModel.newCalculatedItem(aselected);
			}			
		}
		
		// When cili is null, the list control goes back to an empty placeholder model.
		if (_listModel != null) {
			// The adapter wraps the model's item collection, and the JList shows the adapter, so
			// refresh() on the adapter updates the displayed rows.
			_controlsListModel.setModel(_listModel.getCalculatedItemList());
			_listControl.setModel(_controlsListModel);
		} else {
			_listControl.setModel(new DefaultListModel());
		}
		
		_advancedCalculatedItemSelector.setModel(cii);
		// checkForEnabledButtons dereferences both models, so it only runs when a list model is
		// present.
		if (_listModel != null) checkForEnabledButtons();
	}

	

	public void init() {
		
		// Kept disabled while the controls and listeners are built, then enabled again once layout
		// is validated.
		setEnabled(false);
		
		createComponents();
	
		// Lets paint before listeners are active
		//
		repaint(0L);
		
	
		addListeners();
		
		validate();

		setEnabled(true);
		repaint();
	}
	 
	
	
	/**
	 * Builds a vertical split: the top holds the editor above the Add and Update row, and the
	 * bottom holds a label, the scrolled list and the Delete row.
	 */
	public void createComponents() {
	// Main Layout
	//
	
		this.setLayout(new GridBagLayout());
	this.setOpaque(false);
	this.setName("AdvancedCalculatedItemListSelector");	

	JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setName("containItemEditor");
		panel.setOpaque(false);
		
	
	_advancedCalculatedItemSelector  = new AdvancedCalculatedItemSelector();
		_advancedCalculatedItemSelector.setMinimumSize(new Dimension(300,390));
		_advancedCalculatedItemSelector.setName("advancedCalculatedItemSelector");
		_advancedCalculatedItemSelector.setPreferredSize(new Dimension(500,500));
	// The editor fills its cell in both directions, while the button row below it gets no extra
	// height.
	panel.add(_advancedCalculatedItemSelector, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
	
	JPanel panel_2 = new JPanel();
		panel_2.setLayout(new GridBagLayout());
		panel_2.setName("containAddUpdateButtons");
		panel_2.setOpaque(false);
			
		
	_buttonAddItem = new JButton();
		_buttonAddItem.setName("buttonAddItem");
		_buttonAddItem.setText(_addItemButtonLabel);
	// Add takes all spare width and anchors to the south-east, which pushes it and Update together
	// against the right edge.
	panel_2.add(_buttonAddItem,new GridBagConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.SOUTHEAST,GridBagConstraints.NONE,new Insets(4,4,4,4),0,0));
	
	 _buttonUpdateItem = new JButton();
		_buttonUpdateItem.setName("buttonUpdateItem");
		_buttonUpdateItem.setText(_updateItemButtonLabel);
	panel_2.add(_buttonUpdateItem,new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.SOUTHEAST,GridBagConstraints.NONE,new Insets(4,4,4,4),0,0));
	
	panel.add(panel_2,new GridBagConstraints(0,1,1,1,1.0,0.0,GridBagConstraints.SOUTHEAST,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
	
	JPanel panel_1 = new JPanel();
		panel_1.setLayout(new GridBagLayout());
		panel_1.setName("listPanel");
		panel_1.setOpaque(false);
		
		
	 _listControl = new JList();
		// An empty placeholder model until setModel installs the adapter.
		_listControl.setModel(new DefaultListModel());
		_listControl.setName("listControl");
	
	JScrollPane scroll = new JScrollPane(_listControl);
		scroll.setMinimumSize(new Dimension(100,50));
		scroll.setName("listScroll");
	// The scroll pane is added before the label, but gridy 1 versus gridy 0 places the label above
	// it.
	panel_1.add(scroll,new GridBagConstraints(0,1,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,6,0,6),0,0));
	
	JLabel label = new JLabel();
		label.setName("listLabel");
		label.setText(_calculatedItemListLabel);
	panel_1.add(label,new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,4,0,0),0,0));	
	
	JPanel panel_3 = new JPanel();
		panel_3.setLayout(new GridBagLayout());
		panel_3.setName("containDeleteButtons");
		panel_3.setOpaque(false);
		
	
	 _buttonDeleteItem = new JButton();
		_buttonDeleteItem.setName("buttonDeleteItem");
		_buttonDeleteItem.setText(_deleteItemButtonLabel);
	panel_3.add(_buttonDeleteItem,new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.SOUTHWEST,GridBagConstraints.NONE,new Insets(4,4,4,4),0,0));
		
	_buttonDeleteAllItems = new JButton();
		_buttonDeleteAllItems.setName("buttonDeleteAllItems");
		_buttonDeleteAllItems.setText(_deleteAllItemsButtonLabel);
	// Delete All takes the spare width with a south-west anchor, so both delete buttons sit at the
	// left.
	panel_3.add(_buttonDeleteAllItems,new GridBagConstraints(1,0,1,1,1.0,0.0,GridBagConstraints.SOUTHWEST,GridBagConstraints.NONE,new Insets(4,4,4,4),0,0));		
	
	panel_1.add(panel_3,new GridBagConstraints(0,2,1,1,1.0,0.0,GridBagConstraints.SOUTHWEST,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));	
	
	 JSplitPane splitEditorAndList = new JSplitPane(JSplitPane.VERTICAL_SPLIT,true,panel,panel_1);
		// Resize weight 1.0 gives any extra height to the editor half, and the divider starts 400
		// pixels down.
		splitEditorAndList.setDividerLocation(400);
		splitEditorAndList.setName("splitEditorAndList");
		splitEditorAndList.setOpaque(false);
		splitEditorAndList.setResizeWeight(1.0);
	this.add(splitEditorAndList,new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));	
	
	}
	
	
	
	/**
	 * Must run after createComponents, because it attaches to the controls that method creates.
	 */
	public void addListeners() {
		
		_InnerListSelectionListener = new InnerListSelectionListener(this);
		_listControl.addListSelectionListener(_InnerListSelectionListener);
		
		_InnerActionListener = new InnerActionListener(this);
		_buttonAddItem.addActionListener(_InnerActionListener);
		_buttonUpdateItem.addActionListener(_InnerActionListener);
		_buttonDeleteItem.addActionListener(_InnerActionListener);
		_buttonDeleteAllItems.addActionListener(_InnerActionListener);
		
		_advancedCalculatedItemSelector.addPropertyChangeListener(new InnerChangeListener());
		
	}

	
	// ////////////////////////////////////////////////////////////////////////
	//
	// Event Handling Helpers and Public API ...
	//
	// ////////////////////////////////////////////////////////////////////////
	 
	
	
	void processAddItemButton() {
		
		// If addCalculatedItem returns false, the editor keeps its item unchanged and the
		// selection is left as it was.
		if (_listModel == null) return;
		
		CalculatedItemInterface cii = _advancedCalculatedItemSelector.getModel();
		if (cii == null) return;
		
		if (_listModel.addCalculatedItem(cii)) {
			 cii = _listModel.newCalculatedItem();
			_advancedCalculatedItemSelector.setModel(cii);	
			clearSelectionState();
		}		
	}
	
	
	/**
	 * Clears the model, then resets the editor to a blank item and disables Update.
	 */
	void processDeleteAllItemsButton() {
		
		if (_listModel == null) return;
		
		_listModel.removeAllCalculatedItems();
		clearSelectionState();
	}
	
	
	
	/**
	 * Needs both an editor item and a selected model item; it removes the model's selected item,
	 * not the object held by the editor.
	 */
	void processDeleteItemButton() {
		
		if (_listModel == null) return;
		
		CalculatedItemInterface oCurrentItem = _advancedCalculatedItemSelector.getModel();
		if (oCurrentItem == null) return;
		
		CalculatedItemInterface oSelectedItem = _listModel.getSelectedCalculatedItem();
		if (oSelectedItem == null) return;
		
		_listModel.removeSelectedCalculatedItem();
		
		clearSelectionState();
	}

	
	void processListItemSelectedChanged() {
		// Returns -1 when nothing is selected, and that value is passed to the model's cursor
		// unchanged.
		int i = _listControl.getSelectedIndex();
		_listModel.setSelectionCursor(i);
		
		CalculatedItemInterface cii = _listModel.getSelectedCalculatedItem();	
		// With no selected item, the editor and the buttons are left as they were.
		if (cii == null) return;
		
		cii = _listModel.newCalculatedItem(cii);
		_advancedCalculatedItemSelector.setModel(cii);
		
		_isUpdateAllowed = true;
		checkForEnabledButtons();
	}
	
	/**
	 * Writes the editor's item over the selected list entry, then keeps editing from an item built
	 * from the stored one.
	 */
	void processUpdateItemButton() {
		if (_listModel == null) return;
		
		CalculatedItemInterface oCurrentItem  = _advancedCalculatedItemSelector.getModel();
		if (oCurrentItem == null) return;
		
		CalculatedItemInterface oSelectedItem = _listModel.getSelectedCalculatedItem();
		if (oSelectedItem == null) return;
		
		// If the editor holds the very object that is selected, there is nothing to replace.
		if (oSelectedItem == oCurrentItem) return;
		
		
		
		
		_listModel.updateSelectedCalculatedItem(oCurrentItem);
		// Refreshes the adapter so the JList shows the changed entry.
		_controlsListModel.refresh();
		
		// The editor gets the item that newCalculatedItem builds from the stored one, the same way
		// a list selection does.
		CalculatedItemInterface oSelectedItemCopy  = _listModel.newCalculatedItem(oCurrentItem);
		
		_advancedCalculatedItemSelector.setModel(oSelectedItemCopy);
					
		_isUpdateAllowed = true;
		checkForEnabledButtons();	
	}
	
	
	/**
	 * Re-checks the buttons whenever one of the editor's four expression properties changes, so
	 * Add and Update follow the validity of the item as it is typed.
	 */
	class InnerChangeListener implements PropertyChangeListener {

		public void propertyChange(PropertyChangeEvent aPCE) {

			Object oldValue = aPCE.getOldValue();
			Object newValue = aPCE.getNewValue();
			Object propagationId = aPCE.getPropagationId();
			String propertyName = aPCE.getPropertyName();
			
			
			if (propertyName != null) {
				// == compares references, so a name matches only when the event carries the same
				// String object as one of the constants.
				if (     (propertyName == AdvancedCalculatedItemSelector.EXPRESSION_TEXT) 
				     ||	(propertyName == AdvancedCalculatedItemSelector.EXPRESSION_NAME)
					 || (propertyName == AdvancedCalculatedItemSelector.EXPRESSION_DESCRIPTION)
					 || (propertyName == AdvancedCalculatedItemSelector.EXPRESSION_TYPE)) {
					
					checkForEnabledButtons();
				}
			}
			
		}
		
	}
	

	/**
	 * Add is enabled when the editor item passes validate(false), and Update needs that plus
	 * _isUpdateAllowed. For example, after selecting a valid item both are enabled; after an Add,
	 * clearSelectionState disables Update. Delete All depends on getSelectionCount() > 0 and
	 * Delete on a selected JList row. Both models must be non-null here.
	 */
	void checkForEnabledButtons() {
		
		boolean isProperDefined = _advancedCalculatedItemSelector.getModel().validate(false);
		
		_buttonAddItem.setEnabled(isProperDefined);
		_buttonUpdateItem.setEnabled(isProperDefined && _isUpdateAllowed);
		
		boolean isItems = _listModel.getSelectionCount() > 0;
		boolean isItemSelected = (_listControl.getSelectedIndex() != -1);
		
		_buttonDeleteAllItems.setEnabled(isItems);
		_buttonDeleteItem.setEnabled(isItemSelected);
	}
	
	
	
	/**
	 * Puts the editor back to a blank item with nothing selected, in the same order every time.
	 * clearSelection fires valueChanged when a row was selected, which passes -1 to
	 * setSelectionCursor, and clearSelectionCursor then resets the cursor anyway.
	 */
	void clearSelectionState() {
		_listControl.clearSelection();
		_listModel.clearSelectionCursor();
		_controlsListModel.refresh();
		CalculatedItemInterface cii = _listModel.newCalculatedItem();
		_advancedCalculatedItemSelector.setModel(cii);
		_isUpdateAllowed = false;
		checkForEnabledButtons();	
	}
	
	
	
 ////////////////////////////////////////////////////////////////////////////
	//
	// Event Glue ...
	//
///////////////////////////////////////////////////////////////////////////
	
private class InnerListSelectionListener implements ListSelectionListener {
	/**
	 * Holds the outer component, which is passed in explicitly.
	 */
	AdvancedCalculatedItemListSelector m_container;
	
	public InnerListSelectionListener(AdvancedCalculatedItemListSelector container) {
		m_container = container;
	}

 

	public void valueChanged(ListSelectionEvent e) {
		
		try{
		
			Object oSource = e.getSource();
	
		if (oSource == m_container._listControl) {
			// Skips events while the selection is still adjusting, so a mouse drag over the list
			// is handled once, when it ends.
			if (e.getValueIsAdjusting() == false) {
				m_container.processListItemSelectedChanged();
			}
			return;
		}
			
	} catch (Exception  ex) {
		// Exceptions from the handlers are printed here and not thrown back to Swing.
		ex.printStackTrace();
	 }
		
		}
	
	
		};
	
	
private class InnerActionListener implements ActionListener {
	AdvancedCalculatedItemListSelector m_container;
	
	public InnerActionListener(AdvancedCalculatedItemListSelector container) {
		m_container = container;
	}

	
	
		/**
		 * Dispatches on the identity of the source button; a source that matches none of the four
		 * buttons is ignored.
		 */
		public void actionPerformed(ActionEvent  e) {
			 
			try{
			Object oSource = e.getSource();
			
			if (oSource ==  m_container._buttonAddItem) {
				// Add The Current Item
				
				m_container.processAddItemButton();
				return;
			}
			
			if (oSource == 			m_container._buttonDeleteAllItems ) {
				// Clear the list
				
				m_container.processDeleteAllItemsButton();
				
				return;
			}
			
			if (oSource == m_container._buttonDeleteItem) {
				// Delete Current Item
				
				m_container.processDeleteItemButton();
				return;
				
			}
			
			if (oSource == 			m_container._buttonUpdateItem) {
				// Update the current item
				
				m_container.processUpdateItemButton();
				return;
			}
			
		} catch (Exception  ex) {
		// Failures in the button handlers are printed and go no further.
		ex.printStackTrace();
		}
		
			}
		
	}	


// Shim Implementations
//

	/**
	 * Get the Expression Builder Panel for help purposes.
	 */
	public ExpressionBuilderPanel getExpressionBuilderPanel() {
		// This and the methods below hand help lookups to the editor, which init creates during
		// construction.
		return _advancedCalculatedItemSelector.getExpressionBuilderPanel();
	}


	/**
 	  * Default help product
 	  */
	public String getDefaultHelpProduct() {
		return _advancedCalculatedItemSelector.getDefaultHelpProduct();
	}
 
	public String getDefaultHelpMapID() {
		return _advancedCalculatedItemSelector.getDefaultHelpMapID();
	}

	public SASJavaHelp getDefaultSASJavaHelp() {
		return _advancedCalculatedItemSelector.getDefaultSASJavaHelp();
	}
	
	
}
