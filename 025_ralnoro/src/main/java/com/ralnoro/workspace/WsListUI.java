package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

public
class WsListUI extends BasicListUI
{
    public static ComponentUI createUI(JComponent list)
    {
        return new WsListUI();
    }

    public void installUI(JComponent comp) 
    {
        super.installUI(comp);
        m_list = (WsList)comp;    	
    }
    
    protected WsList m_list;
    
    protected void installKeyboardActions() 
    {
    	super.installKeyboardActions();
		ActionMap mapActions = list.getActionMap();
		
		mapActions.put("startEdit", new EditAction());

	    InputMap mapInput = list.getInputMap(JComponent.WHEN_FOCUSED);
	    
	    // F2 starts editing the anchor row.
	    mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), "startEdit");
	}

	public int convertLocationToIndex( JList lList, Point p)
	{
		// locationToIndex gives the nearest row even below the last cell; this returns -1 unless
		// the point lies inside that row's bounds.
		int iRow = locationToIndex( lList, p);
		
		if ( iRow == -1)
			return iRow;
		
		if ( getCellBounds(lList, iRow, iRow).contains( p))
			return iRow;
			
		return -1;
	}
	
	public MouseInputListener  createMouseInputListener()
	{
		return new MouseInputHandlerExt();
	}

	public class MouseInputHandlerExt extends MouseInputHandler
	{
	    private boolean m_bPossibleEditRequest;
	    private int m_iPressedOnRow;
        private Component m_cmpTarget;
	    
	    /**
	     * A press while editing ends the edit first; if the editor refuses to stop, the press is
	     * dropped entirely.
	     */
	    public void mousePressed(final MouseEvent ev) {

	    	// if a cell editor is active, always stop editing on mousedown just 
        // as if the component had lost focus
	    	if (m_list.isEditing()) {
				if (!m_list.stopCellEditing()) {
					return;
				}
        }    	
        

        /**
         * If the cell under the mouse can be edited right away, editing starts on press
         * and the event is forwarded to the editor component.
         * Otherwise, if the pressed item is the only selected one, editing starts when
         * the mouse is released over that same item.
         */
        if (SwingUtilities.isLeftMouseButton(ev) &&
            !ev.isShiftDown() && !ev.isControlDown()) {
					int iRow = convertLocationToIndex(list, ev.getPoint());
					if( iRow != -1) {
						 if ( m_list.editCellAt(iRow, ev)) {
						 	
						 	Component cmpEditor = m_list.getEditorComponent();														
							Point ptEditor = SwingUtilities.convertPoint(m_list, ev.getPoint(), cmpEditor);
							
							// The deepest child under the point receives the press, so the click
							// lands inside the editor's own widget.
							m_cmpTarget = SwingUtilities.getDeepestComponentAt(cmpEditor, ptEditor.x, ptEditor.y);
							if (m_cmpTarget != null) {								
								repostEvent(ev);
							}
							
							// Returning here skips the base handler, so selection is set
							// explicitly.
							m_list.setSelectedIndex(iRow);
							return;
						 }
						else {
							// A press on the only selected row arms edit-on-release instead of
							// editing now.
							m_bPossibleEditRequest = (list.isSelectedIndex(iRow) &&
                                                  list.getSelectedIndices().length == 1);
                                                  
                        if (m_bPossibleEditRequest) {
            					m_iPressedOnRow = iRow;
							}
						}			 	
					} else {
						// A press outside all cells clears the selection.
						m_list.clearSelection();
					}
			} else if (SwingUtilities.isRightMouseButton(ev)) {
					int iRow = convertLocationToIndex(list, ev.getPoint());	
          if (iRow != -1) {
						m_list.setSelectedIndex(iRow);
          } else {
						m_list.clearSelection();
          }					
      }
      super.mousePressed(ev);		
	}

	protected void repostEvent(MouseEvent ev) {
						MouseEvent evNew= SwingUtilities.convertMouseEvent(m_list, ev, m_cmpTarget);
            m_cmpTarget.dispatchEvent(evNew);
            
	}
        
    public void mouseReleased(final MouseEvent ev) 
    {
    	// A press that went to the editor gets its release too, then is cleared so later releases
    	// are handled normally.
    	if (m_cmpTarget != null) {
    		// repost click directly on component in edit mode 
    		// so that it gets focus and doesn't jump to next item		
    		if (m_list.isEditing())
				repostEvent(ev);
			
            m_cmpTarget = null;	
            return;
        }
	        /**
	         * The press was over the only selected item; start editing if the mouse
	         * is released over that same item.
	         */
	 		if (m_bPossibleEditRequest) {
				m_bPossibleEditRequest = false;
                
				if (!ev.isConsumed() && SwingUtilities.isLeftMouseButton(ev) && list.isEnabled()) {
					// Make sure the user didn't press the mouse over an item then drag the mouse
					// out of the cell before releasing it.
					int iRow = locationToIndex(list, ev.getPoint());
					// Editing starts only if the release is over the pressed row, so dragging off
					// the cell cancels the request.
					if (iRow == m_iPressedOnRow) {					 	
						m_list.editCellAt(iRow);
						return;
					}
				}
			} 
            super.mouseReleased(ev);		
	}
    }

    public class EditAction extends AbstractAction {
        public void actionPerformed(ActionEvent ev)
        {
            int iRow = list.getSelectionModel().getAnchorSelectionIndex();
						
						if ( iRow != -1) 
							m_list.editCellAt(iRow);
        }
    }
}
