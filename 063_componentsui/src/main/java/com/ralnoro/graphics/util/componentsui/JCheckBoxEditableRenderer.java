package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
* A specialized cell editor and renderer for table cells that have JCheckBox renderers.
* Because tables reuse editors and cells, the checkbox text is kept in a separate label
* beside the box.  Pressing on the label stops editing, so it looks and feels like a
* regular text cell.
*
*/


public class JCheckBoxEditableRenderer extends AbstractCellEditor implements TableCellRenderer, TableCellEditor, ActionListener{

	JCheckBox checkbox = new JCheckBox();
	JLabel label = new JLabel();
	JPanel control = new JPanel();
	JCheckBox rendererCheckbox = new JCheckBox();
	JLabel rendererLabel = new JLabel();
	JPanel rendererControl = new JPanel();
	Object editedValue;
	protected EventListenerList listenerList = new EventListenerList();

	
	/**
	 * Constructor
	 */
	public JCheckBoxEditableRenderer() {
           // The box sits at the west edge and the label takes the center, so the text fills
           // whatever width the column gives.
           control.setLayout (new BorderLayout());
           control.add(checkbox, BorderLayout.WEST);
           control.add(label);
           rendererControl.setLayout (new BorderLayout());
           rendererControl.add(rendererCheckbox, BorderLayout.WEST);
           rendererControl.add(rendererLabel);
           // Clicking the box reports through actionPerformed, which both ends the edit and
           // republishes the new state to this class's own listeners.
           checkbox.addActionListener(this);
           // The same listener class goes on both children; only presses on the label stop editing
           // early, while a release on either one does.
           label.addMouseListener(new JCheckBoxCellMouseListener());
           checkbox.addMouseListener(new JCheckBoxCellMouseListener());
	}

	/**
	 * This is here to stop editing when the mouse is released.
	 */
	class JCheckBoxCellMouseListener extends MouseAdapter {
		public void mousePressed(MouseEvent evt) {
			// if pressed on the label then stop editing as if it were a text field
			if (evt.getSource() == label) {
				// A press on the label ends editing at once, so the cell acts like a text cell
				// rather than holding the editor open.
				fireEditingStopped();
			}
		}
		
		public void mouseReleased(MouseEvent evt) {
			// Every release ends the edit, so the editor never stays active after a click on the
			// box or the label.
			fireEditingStopped();
		}
	}
	
	/**
	 * Handle actions resulting from checking or unchecking the box.
	 * Create a new checkbox and send it as an ActionEvent
	 * @param evt the action event performed
	 */
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == checkbox) {
			// Editing is stopped before listeners hear about the change, so the table has the
			// committed value by the time they react.
			fireEditingStopped();
			// Listeners get a fresh JCheckBox carrying the label text and state, never the shared
			// editor box, which the table reuses for other cells.
			JCheckBox newBox = new JCheckBox(label.getText());
			newBox.setSelected(checkbox.isSelected());
			fireActionPerformed(new ActionEvent(newBox, 0, null));
		}
	}

	/**
	 * Add a listener for this class
	 * @param listener the listener to add
	 */
	public void addActionListener (ActionListener listener) {
		// Listeners are kept apart from the superclass's cell editor listeners, under the
		// ActionListener key.
		listenerList.add(ActionListener.class, listener);
	}

	/**
	 * Remove the specified listener
	 * @param listener the listener to remove
	 */
	public void removeActionListener (ActionListener listener) {
		listenerList.remove(ActionListener.class, listener);
	}


	/**
	 * event trigger when the value changes
	 * @param event the fired event
	 */
	protected void fireActionPerformed (ActionEvent event) {

		// getListenerList alternates class keys and listeners; the instanceof test skips the Class
		// entries, so every registered ActionListener is called in array order.
		Object[] listeners = listenerList.getListenerList();
		for (int i=0;i<listeners.length; i++) {
			if (listeners[i] instanceof ActionListener) {
				((ActionListener) listeners[i]).actionPerformed(event);
			}
		}
	}

	/**
	 * Returns the value for this cell (editor in progress input becomes the value)
	 * @return the value in this cell
	 */
	public Object getCellEditorValue() {
		// A new box is returned each time, because the editor's checkbox is shared across every
		// cell this editor edits.
		if (!(editedValue instanceof JCheckBox)) {
			return editedValue;
		}
		JCheckBox box = new JCheckBox(label.getText());
		box.setSelected(checkbox.isSelected());
	   	return box;
	}

	/**
	 * Returns the editor
	 * @param table the table containing the cell
	 * @param value the value in the cell
	 * @param isSelected should it appear to be selected
	 * @param row  the row index
	 * @param column the column index
	 * @return Returns the checkbox in this cell
	 */
	public Component getTableCellEditorComponent (JTable table,
												  Object value,
												  boolean isSelected,
												  int row,
												  int column) {
		editedValue = value;
		if (value instanceof JCheckBox) {
			JCheckBox box = (JCheckBox) value;
			checkbox.setSelected(box.isSelected());
			label.setText(box.getText());
			// The editor always paints as selected, whatever the table passed in, so the else
			// branch below never runs from here.
			isSelected = true;

			if (isSelected) {
				label.setBackground(table.getSelectionBackground());
				label.setForeground(table.getSelectionForeground());
				// The box itself keeps the plain table colors even when the row is selected; only
				// the label and panel take the selection colors.
				checkbox.setBackground(table.getBackground());
				checkbox.setForeground(table.getForeground());
				control.setForeground(table.getSelectionForeground());
				control.setBackground(table.getSelectionBackground());

			} else {
				label.setBackground(table.getBackground());
				label.setForeground(table.getForeground());
                checkbox.setBackground(table.getBackground());
				checkbox.setForeground(table.getForeground());
				control.setForeground(table.getForeground());
				control.setBackground(table.getBackground());
			}
			boolean enabled = table.isEnabled();
			control.setEnabled(enabled);
			checkbox.setEnabled(enabled);
			label.setEnabled(enabled);
			Font font = table.getFont();
			control.setFont(font);
			checkbox.setFont(font);
			label.setFont(font);
			// The panel must be opaque or its background color would not show behind the box and
			// label.
			control.setOpaque(true);
   		    return control;
		} else {
            if (value instanceof JComponent) {
	            // Non-checkbox components are handed back as they are, so the table edits with
	            // that component directly.
	            return (JComponent) value;
			} else {
               // Any other value, including null, gets an empty text field.
               return new JTextField();
			}
		}

	}

	/**
	 * Returns the renderer
	 * @param table the table containing the cell
	 * @param value the value in the cell
	 * @param isSelected should it appear to be selected
	 * @param hasFocus is the focus in this cell
	 * @param row  the row index
	 * @param column the column index
	 * @return Returns the checkbox in this cell
	 */
	public Component getTableCellRendererComponent(JTable table,
													    Object value,
													    boolean isSelected,
													    boolean hasFocus,		
													    int row,
													    int column)
	{
		if (value instanceof JCheckBox) {
			JCheckBox box = (JCheckBox) value;
			rendererLabel.setText(box.getText());
			rendererCheckbox.setSelected(box.isSelected());

			// Unlike the editor, the renderer honors the table's selection state.
			if (isSelected) {
				rendererLabel.setBackground(table.getSelectionBackground());
				rendererLabel.setForeground(table.getSelectionForeground());
				rendererCheckbox.setBackground(table.getBackground());
				rendererCheckbox.setForeground(table.getForeground());
				rendererControl.setForeground(table.getSelectionForeground());
				rendererControl.setBackground(table.getSelectionBackground());
			} else {
				rendererLabel.setBackground(table.getBackground());
				rendererLabel.setForeground(table.getForeground());
	            rendererCheckbox.setBackground(table.getBackground());
				rendererCheckbox.setForeground(table.getForeground());
				rendererControl.setForeground(table.getForeground());
				rendererControl.setBackground(table.getBackground());
			}
			boolean enabled = table.isEnabled();
			rendererControl.setEnabled(enabled);
			rendererCheckbox.setEnabled(enabled);
			rendererLabel.setEnabled(enabled);
			Font font = table.getFont();
			rendererControl.setFont(font);
			rendererCheckbox.setFont(font);
			rendererLabel.setFont(font);
			rendererControl.setOpaque(true);
		}
		// The shared renderer panel is returned even for values that are not JCheckBox, so such a cell
		// shows whatever the last checkbox value left in it.
		return (Component) rendererControl;
	}

}
