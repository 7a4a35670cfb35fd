/*
 * Shows a scrolling list whose elements are JCheckBox objects and lets the user toggle them by
 * clicking a row or pressing Space. Callers fill the DefaultListModel through the add and remove
 * methods and then call redisplay, which builds the JList over that model, installs the renderer,
 * key binding and mouse listener, and puts it in the viewport. Toggling writes the box back into
 * the model so list listeners are told, while setStatusAll changes every box and fires a selection
 * event to the list's listeners itself. Methods that reach m_list expect redisplay to have run
 * first.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventListener;
import java.util.NoSuchElementException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WsCheckBoxScrollPane extends JScrollPane 
{
	private static final long serialVersionUID = 1L;

	/**
	 * One listener instance is reused, so each list built by redisplay gets the same handler.
	 */
	private cMouseListener m_cbListener = new cMouseListener();
								
	private JList m_list = null;
	private DefaultListModel m_model = null;
	/**
	 * Read only by redisplay, so a new count takes effect on the next redisplay.
	 */
	private int m_rowCount = 10;
    
	public WsCheckBoxScrollPane()
	{
		// The list made here uses its own empty model; it is shown until redisplay puts a list
		// over m_model in the viewport.
		super(new JList(new DefaultListModel()), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		m_model= new DefaultListModel();
	}// end WsCheckBoxScrollPane() 
		

    public ListModel getModel()
    {
	   return m_model;
    }// end getModel()
    
    public void setRowCount(int size)
	{
		m_rowCount = size;
    }// end setRowCount()
	
	/**
	 * Copies only the text and checked state from the element box, and highlights the row with
	 * focus rather than the selected row.
	 */
	private class cCellRenderer extends JCheckBox implements ListCellRenderer
    {
		private static final long serialVersionUID = 1L;

		public Component getListCellRendererComponent(JList list, Object value, int index, 
    							boolean isSelected, boolean cellHasFocus)
        {
            JCheckBox checkBox = (JCheckBox)value;
            setText(checkBox.getText());
            setSelected(checkBox.isSelected());

            if (cellHasFocus)
            {
                setForeground(SystemColor.textHighlightText);
                setBackground(SystemColor.textHighlight);
            }
            else
            {
                setForeground(SystemColor.windowText);
                setBackground(SystemColor.window);
            }

            return this;
		}// end getListCellRendererComponent()
    }// end cCellRenderer
    
    
	public JList redisplay()
    {// rebuilds the list from the model so that changes to the check boxes are shown
      
		if (m_model != null)
		{
			m_list = new JList(m_model);
			try
			{
				// The row height is the first box's font size plus 4, so a 12-point font gives
				// 16-pixel rows; an empty model throws NoSuchElementException and the height is
				// left to the renderer.
				int height = ((JCheckBox)m_model.firstElement()).getFont().getSize()+4;         
				m_list.setFixedCellHeight(height);
            }catch (NoSuchElementException ex)
            {
				m_list.setFixedCellHeight(-1);
            }// end try
            
			Action actSelect = new cSelectAction();
			// Space is bound in the list's default input map, which applies while the list itself
			// has focus.
			m_list.getActionMap().put(actSelect, actSelect);
			m_list.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), 
    							actSelect); 
			m_list.setVisibleRowCount(m_rowCount);
			m_list.setCellRenderer(new cCellRenderer());
			m_list.addMouseListener(m_cbListener);
			// Selecting row 0 gives the Space key a row to toggle straight away.
			m_list.setSelectedIndex(0);
			super.getViewport().setView(m_list);
			super.updateUI();
		}
		else
		{
 			m_list.setVisibleRowCount(m_rowCount);
			m_list.setSelectedIndex(0);
			super.repaint();
		}// end if

        return m_list;
    }// end redisplay()
    
	/**
	 * With a model the index is a row of the list; otherwise it is the index of a child component
	 * of the scroll pane.
	 */
	public JCheckBox getCheckBox(int index)
    {
		if (m_model != null)
			return (JCheckBox) m_model.getElementAt(index);
		else
			return (JCheckBox) getComponent(index);
		
    }// end getCheckBox() 
    
	public void addElement(JCheckBox newbox)
    {
        m_model.addElement(newbox);
    }// end addElement()
    
	public void addElement(int index, JCheckBox newbox)
    {
        m_model.add(index, newbox);
    }// end addElement()
	
	public boolean removeElement(JCheckBox box)
	{	
		boolean rc = m_model.removeElement(box);
        
        return rc;
	}// end removeElement

	public JCheckBox removeElement(int index)
	{	
		JCheckBox rcb = (JCheckBox) m_model.remove(index);
        
        return rcb;
	}// end removeElement()
 
    public void removeAllElements()
	{
        m_model.removeAllElements();
    }// end removeAllElements()
    
    /**
     * Setting the boxes does not change the model, so the list would not learn of it by itself.
     */
    public void setStatusAll(boolean value)
    {
        int nCheckBoxes = m_model.size();
        for (int i = 0; i < nCheckBoxes; i++)
        {
            JCheckBox cb = (JCheckBox)m_model.getElementAt( i );
            cb.setSelected(value);
        } // end for
        
        EventListener[] listeners = m_list.getListeners(ListSelectionListener.class);           
        int count = listeners.length;
        // The event spans every row, 0 to n - 1, and is flagged as adjusting.
        ListSelectionEvent e = new ListSelectionEvent(this, 0, nCheckBoxes - 1, true);      
        for (int i = 0; i < count; i++) {      
            ((ListSelectionListener) listeners[i]).valueChanged(e);
        }      
                
        m_list.setSelectedIndex(0); 
        this.repaint();
    }// end setStatusAll()
    
    /**
     * Toggles the check box in the selected row.
     */
    protected class cSelectAction extends AbstractAction
    {
		private static final long serialVersionUID = 1L;

    	public void actionPerformed(ActionEvent e)
    	{
    		int index = m_list.getSelectedIndex();
    		// No row is selected, so there is nothing to toggle.
    		if (index < 0)
    			return;
            JCheckBox checkbox = (JCheckBox)m_model.getElementAt(index);
            checkbox.setSelected(!checkbox.isSelected());
            // Setting the model will cause listeners to be notified       
            m_model.setElementAt(checkbox, index);
    	}// end actionPerformed()
    }// end cSelectAction
    
    private class cMouseListener implements MouseListener
    {
		// MouseListener interface
        public void mousePressed(MouseEvent e) { }
        public void mouseReleased(MouseEvent e) { }
        public void mouseEntered(MouseEvent e) { }
        public void mouseExited(MouseEvent e) { }
        
        /**
         * Any click on a row toggles its check box; a click outside the rows is ignored.
         */
        public void mouseClicked(MouseEvent e)
        {
            // locationToIndex returns the nearest row even for points past the last one, which is
            // why the cell bounds are tested too.
            int index = m_list.locationToIndex(e.getPoint());
            if (index < 0 || !m_list.getCellBounds(index, index).contains(e.getPoint()))
                return;
            JCheckBox checkbox = (JCheckBox)m_model.getElementAt(index);
            checkbox.setSelected(!checkbox.isSelected());
            // Setting the model will cause listeners to be notified       
            m_model.setElementAt(checkbox, index);
        }// end mouseClicked()
        
    }// end cMouseListener
}// end WsCheckBoxScrollPane
