package com.ralnoro.entities.edit.visuals.swing;

import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * An attribute editor whose JTextField is non-editable, and whose
 * getRendererGUI implementation returns a DefaultTableCellRenderer.
 */
public class StaticStringValueEditor extends DefaultCellEditor implements AttributeValueEditorInterface {
    protected RemoteEntityInterface entity;
    protected String attributeName;

	public StaticStringValueEditor() {
        // The field is created here, so the cast below always succeeds.
        super(new JTextField());
        ((JTextField)editorComponent).setEditable(false);
	}

	/**
	 * @see com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface#setEditInfo(RemoteEntityInterface, String)
	 */
	public void setEditInfo(RemoteEntityInterface entity,
                            String attributeName) {
        this.entity = entity;
        this.attributeName = attributeName;
	}
	/**
	 * Returns this editor.
	 * @return this editor instance.
	 */
	public Object getEditGUI() {
        return this;
	}
	/**
	 * Returns a new DefaultTableCellRenderer.
	 * @return a new DefaultTableCellRenderer.
	 */
	public Object getRendererGUI() {
		// A new renderer on every call; callers should keep the one they get instead of asking
		// again per cell.
		return new DefaultTableCellRenderer();
	}
}
