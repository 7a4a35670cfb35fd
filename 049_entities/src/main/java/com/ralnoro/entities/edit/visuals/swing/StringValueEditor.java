package com.ralnoro.entities.edit.visuals.swing;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.util.validators.ValidationInterface;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JTextField;

/**
 * This class is a component-ized editor which can be used to edit an individual entity attribute value.
 */
public class StringValueEditor extends com.ralnoro.swing.visuals.tableview.DefaultTableCellEditor implements AttributeValueEditorInterface
{
	protected RemoteEntityInterface entity;
	protected String attributeName;

	/**
	 * The editing component is a plain JTextField, so values are edited as text.
	 */
	public StringValueEditor()
	{
		//now the super() ctor, which takes a JComponent
		super ( new JTextField() );
	}

	/**
	 *  This override will add a validator from the get-go
	 */
	public void setEditInfo(RemoteEntityInterface entity, String attributeName)
	{
		this.entity = entity;
		this.attributeName = attributeName;
		try
		{
			// The descriptor is looked up with the flag true, and only the first "Java" validator
			// is installed. Any others in the list are ignored.
			AttributeDescriptorInterface adi = entity.getAttributeGroup().getAttributeDescriptor(attributeName, true);
			List validators = adi.getValidators("Java");
			if (validators != null && validators.size()>0)
				super.setValidator((ValidationInterface)validators.get(0));
		} catch (RemoteException re)
		{}
	}

	/**
	 *  Method for getting the GUI component which will be used for editing the cell
	 */
	public Object getEditGUI()
	{
		// The editor object itself is the edit GUI, so callers get this cell editor, not the text
		// field.
		return this;
	}

	/**
	 *  Returns an object which will be used as the renderer
	 */
	public Object getRendererGUI()
	{
		// A new renderer is created on each call. Nothing is cached or shared between callers.
		return new com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer();
	}


}
