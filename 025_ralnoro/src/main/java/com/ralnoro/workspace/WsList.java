/*
 * Adds in-place editing to a Swing list: an editor component is laid over one row, and its
 * committed value is written back into the model. editCellAt commits any running edit, checks the
 * row and its editability, gets a component from the editor and adds it as a child of the list. A
 * shared listener then handles the end of the edit: on stop it stores the value and calls
 * removeEditor, and on cancel it only calls removeEditor. The current editor, editor component and
 * editing row are set together when an edit starts and cleared together when it ends. getUIClassID
 * registers WsListUI as the look-and-feel delegate.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class WsList extends JList {
    public WsList()
    {
        super();
        initializeComponent();
    }
    
    public WsList(Object[] listData)
    {
        super(listData);
        initializeComponent();
    }
    
    public WsList(Vector listData)
    {
        super(listData);
        initializeComponent();
    }
    
    public WsList(ListModel dataModel)
    {
        super(dataModel);
        initializeComponent();
    }

    
    /**
     * Editing starts enabled and keyboard-started editing disabled, and -1 marks that no row is
     * being edited. One listener instance is created here and reused for every edit, so
     * removeEditor can detach exactly the one that editCellAt attached.
     */
    protected void initializeComponent() {
    	setKeyboardEditEnabled(false);
    	setEditable(true);
    	setEditingRow(-1);
        setDefaultCellEditor(createDefaultCellEditor());
        
        m_lsnrEditor = new ListCellEditorListener();
    }

    /**
     * Subclasses may override this; setDefaultCellEditor also calls it when passed null.
     */
    protected WsListCellEditor createDefaultCellEditor() {
        return new WsDefaultCellEditor( new WATextField());            
    }

    public String getUIClassID()
    {
        // On first use, maps the class ID to the WsListUI class name in the UIManager defaults so
        // the list resolves that delegate. The class is loaded once and then cached in
        // wsListUIClass.
        if (!UIManager.getDefaults().containsKey(UI_CLASS_ID))
        {
            UIManager.put(UI_CLASS_ID, 
                    (wsListUIClass == null ? wsListUIClass = loadClass("com.ralnoro.workspace.WsListUI") : wsListUIClass).getName());
        }
        return UI_CLASS_ID;
    }
    
    public void setKeyboardEditEnabled(boolean bEnabled) {
    	m_bKeyboardEditEnabled = bEnabled;
    }

    public boolean isKeyboardEditEnabled() {
    	return m_bKeyboardEditEnabled;
    }

    
    public void setEditable(boolean bEditable) {
    	// Returning early on an unchanged value means listeners only hear real changes, which is
    	// also why the old value can be taken as the negation.
    	if (m_bEditable== bEditable)
    		return;
    	
    	m_bEditable = bEditable;
    	firePropertyChange("editable", !bEditable, bEditable);
    }

    public boolean isEditable() {
    	return m_bEditable;
    }
    
    public boolean editCellAt(int iRow) {
		return editCellAt(iRow, null);
	}

	public boolean editCellAt(int iRow, EventObject ev) {
			
		// A running edit must commit first; if its editor refuses to stop, no new edit begins and
		// the current one stays open.
		if (m_edtCurrent != null && !m_edtCurrent.stopCellEditing()) {
			return false;
		} 
		
		// Out-of-range rows throw instead of returning false: with 5 elements, row 5 or -1 throws.
		if (iRow < 0 || iRow >= getModel().getSize()) {
			throw new IndexOutOfBoundsException("row is out of bounds " + iRow);
		}
		if (!isCellEditable(iRow)) {
			return false;
		}

		WsListCellEditor  editor = getCellEditor(iRow);
		if (editor != null && editor.isCellEditable(ev)) {
			m_cmpEditor = prepareEditor(editor, iRow);
			if (m_cmpEditor == null) {
				removeEditor();
				return false;
			}
		
			// The editor is sized to the cell's bounds, added as a child of the list and given
			// focus.
			m_cmpEditor.setBounds(getCellBounds(iRow,iRow));
			add(m_cmpEditor);
			m_cmpEditor.validate();
			m_cmpEditor.requestFocus();
			
			// These steps make isEditing true and record the row; the listener is attached last so
			// the editor's stop or cancel reaches ListCellEditorListener.
			setCurrentCellEditor(editor);
			setEditingRow(iRow);		    
			editor.addCellEditorListener(m_lsnrEditor);
			
			return true;
		}
		return false;
	}



    public boolean isEditing() {
    	return m_edtCurrent != null;
    }

    /**
     * With nothing being edited this reports success; otherwise a successful stop fires
     * editingStopped, which commits the value and removes the editor.
     */
    public boolean stopCellEditing() {
    	if (!isEditing())
    		return true;
    		
    	return (getCurrentCellEditor().stopCellEditing());    		
    }
    
    public void cancelCellEditing() {
    	if (!isEditing())
    		return;
    		
    	getCurrentCellEditor().cancelCellEditing();    		
    }
    
    public Component getEditorComponent() {
    	return m_cmpEditor;
    }

    protected boolean processKeyBinding(KeyStroke ks, KeyEvent ev, int condition, boolean pressed)
    {
    	// The list's own bindings get first chance; only unhandled keys may be passed on to the
    	// editor.
    	if (super.processKeyBinding(ks, ev, condition, pressed))
    		return true;

		// allows keystoke assigned to editor to work if keyboard edit is enabled
	    if (condition != JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT || !hasFocus() || !isKeyboardEditEnabled())
	    	return false;

	    Component cmpEditor = null;	    
	    // Typing a printable character with no editor open starts editing the anchor row. For
	    // example, typing 'a' on anchor row 3 opens the editor on row 3 and then hands 'a' to it
	    // below.
	    if ((cmpEditor = getEditorComponent()) == null) {
	    	// respond to keypress even if we don't have an editor		    	
	        if (ev.getID() != KeyEvent.KEY_TYPED) {
	        	// any unconsumed editable input is a KEY_TYPED event
	            return false;
	        }

	        char c = ev.getKeyChar();
	        if ( Character.isISOControl(c)) {
	        	return false;
	        }
	        
	    		int iRow = getSelectionModel().getAnchorSelectionIndex();			    		
	    		if (iRow != -1) {
					if (!isEditing()) {
		    	    	if (!editCellAt(iRow)) {
		    	    		return false;
		    	    	}
		    		}
		    		cmpEditor = getEditorComponent();
		    		if ( cmpEditor == null) {
			    		return false;
			    	}
	    		}
	    		else
	    			return false;
	    	}
	    	
    		// The keystroke is looked up in the editor's WHEN_FOCUSED input map, and the matching
    		// action runs with the editor as its source; a disabled editor or a missing binding or
    		// action gives false.
    		cmpEditor.requestFocus();
	    Object binding = null;
	    if (cmpEditor instanceof JComponent) {
			InputMap mapInput = ((JComponent) cmpEditor).getInputMap(JComponent.WHEN_FOCUSED);
			ActionMap mapActions = ((JComponent) cmpEditor).getActionMap();
		    	
			if (mapInput == null || mapActions == null) {
				return false;
			}
			
			if (!cmpEditor.isEnabled()) {
				return false;
			}
			
	    		if ((binding = mapInput.get(ks)) == null)
	    			return false;
	    		
	    		Action action = mapActions.get(binding);
	    	    if (action == null) {
	    	        return false;
	    	    }

	    	    return SwingUtilities.notifyAction(action, ks, ev, cmpEditor, ev.getModifiers());
	    	}

	    return false;    	
    }

    /**
     * When the editor component has no next focusable component, the list is set as one, so focus
     * can move back to the list from the editor.
     */
    protected Component prepareEditor(WsListCellEditor edt, int iValue) {
    	Object value = getModel().getElementAt(iValue);
    	Component cmp = edt.getListCellEditorComponent(this, value, isSelectedIndex(iValue), iValue);
    	if (cmp instanceof JComponent) {
    		JComponent jcmp = (JComponent)cmp;
    		if( jcmp.getNextFocusableComponent() == null )
    			jcmp.setNextFocusableComponent(this);	    			
    	}
    	
    	return cmp;
    }

    /**
     * Does nothing when no editor is current; otherwise it clears all edit state together and
     * gives focus back to the list.
     */
    protected void removeEditor()
    {
    	WsListCellEditor edt = getCurrentCellEditor();
    	if (edt != null) {
    		edt.removeCellEditorListener(m_lsnrEditor);
    		if (m_cmpEditor != null)
    			remove(m_cmpEditor);
   		
    		setCurrentCellEditor(null);
    		setEditingRow(-1);
    		
    		m_cmpEditor = null;	    		
    		requestFocus();
    	}
    }

    protected class ListCellEditorListener implements CellEditorListener {

        /**
         * Stores the edited value at the edit row before removing the editor. The cast relies on
         * the model being a WsEditableListModel, which isCellEditable requires for any edit to
         * start.
         */
        public void editingStopped(ChangeEvent e) 
        {
      		WsListCellEditor editor = getCurrentCellEditor();
        	if (editor!= null) {
        		Object value = editor.getCellEditorValue();
        		((WsEditableListModel) getModel()).setValueAt(m_iEditRow, value);
        		   	
        		removeEditor();
		    }
        }

        public void editingCanceled(ChangeEvent e) 
        {
    			removeEditor();
    	}
    }

    
    public WsListCellEditor getCurrentCellEditor() {
    	return m_edtCurrent;
    }

    /**
     * Fires "listCellEditor" with the old and new editors on every call, including when clearing
     * to null.
     */
    public void setCurrentCellEditor(WsListCellEditor edt) {
    	WsListCellEditor editorOld = m_edtCurrent;
    	m_edtCurrent = edt;

    	firePropertyChange("listCellEditor", editorOld, edt);
    }

    public void setDefaultCellEditor(
                    com.ralnoro.workspace.WsListCellEditor editor) {
    	
             if (editor == null) {
                     editor = createDefaultCellEditor();    	
    	             }
    	
    	m_edtDefault = editor;
    }

    public WsListCellEditor getDefaultCellEditor() {
    	return m_edtDefault;
    }
    
    /**
     * A row is editable only when the list is editable and the model is a WsEditableListModel that
     * allows that row; any other model gives false.
     */
    public boolean isCellEditable(int iRow) {
    	if (!isEditable())
    		return false;
    		
		ListModel mdlList = (ListModel) getModel();
		if (mdlList instanceof WsEditableListModel) {
			return ((WsEditableListModel) mdlList).isCellEditable(iRow);
		}
		return false;
    }
    
    /**
     * Every row shares the default editor.
     */
    public WsListCellEditor getCellEditor(int iRow) {
    	return getDefaultCellEditor();
    }
        
    public void setEditingRow(int iRow) {
    	m_iEditRow = iRow;	    	
    }
    
    public int getEditingRow() 
    {
    	return m_iEditRow;
    }

    private static final String UI_CLASS_ID = "WsListUI";
    
    private boolean m_bEditable;
    private boolean m_bKeyboardEditEnabled;
    private WsListCellEditor  m_edtDefault;
    private WsListCellEditor  m_edtCurrent;
    private Component m_cmpEditor;
    private int m_iEditRow;
    
    private CellEditorListener m_lsnrEditor;
    
    static  Class wsListUIClass;
	/**
	 * A missing class is rethrown as NoClassDefFoundError, keeping the ClassNotFoundException as
	 * its cause.
	 */
	static  Class loadClass(String className)
	{
	   try
	   {
		   return Class.forName(className);
	   }catch(ClassNotFoundException e){
		   throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	   }
	}
   
}
