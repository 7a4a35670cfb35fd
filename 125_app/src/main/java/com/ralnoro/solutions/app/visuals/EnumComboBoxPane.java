/*
 * Shows enum values in a combo box, optionally preceded by a text label. Selection, listeners and
 * the enabled state are forwarded to that box, and items are drawn by the shared
 * DefaultEnumRenderer.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.visuals.util.DefaultEnumRenderer;
import com.ralnoro.solutions.util.AbstractEnum;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Simple combo-box to display and select enumerated types.
 */
public class EnumComboBoxPane extends AbstractPanel
{
	private JComboBox _comboBox;
	
	public EnumComboBoxPane( AbstractEnum[] values )
	{
		// Takes the label from the first value's type label, so this form needs a non-null,
		// non-empty array, unlike the two-argument constructor.
		this( values, values[0].getTypeLabel() );
	}
	
	public EnumComboBoxPane( AbstractEnum[] values, String label )
	{
		// With a label the grid has two cells, label then combo box. A null label gives a
		// single-cell grid holding only the combo box.
		if ( label != null )
		{
			setLayout( new AutoSizingGridLayout( 1, 2 ) );
			add( new JLabel( label ) );
		}
		else
		{
			setLayout( new AutoSizingGridLayout( 1, 1, 0, 0, false, false, true ) );
		}
		DefaultComboBoxModel model;
		// A null values array yields an empty model, which can be filled later through getModel.
		if ( values == null )
		{
			model = new DefaultComboBoxModel();
		}
		else
		{
			model = new DefaultComboBoxModel( values );
		}
		_comboBox = new JComboBox( model );
		_comboBox.setRenderer( DefaultEnumRenderer.INSTANCE );
		add( _comboBox );
	}
	
	public void onApply()
	{
	}
	
	public DefaultComboBoxModel getModel()
	{
		// The cast holds because the constructor always installs a DefaultComboBoxModel.
		return (DefaultComboBoxModel)_comboBox.getModel();
	}
	
	public AbstractEnum getSelectedItem()
	{
		return (AbstractEnum)_comboBox.getSelectedItem();
	}
	
	public void setSelectedItem( AbstractEnum item )
	{
		_comboBox.setSelectedItem( item );
	}
	
	public void addActionListener( ActionListener listener )
	{
		_comboBox.addActionListener( listener );
	}
	
	public void removeActionListener( ActionListener listener )
	{
		_comboBox.removeActionListener( listener );
	}
	
	public void setEnabled( boolean enabled )
	{
		super.setEnabled( enabled );
		_comboBox.setEnabled( enabled );
	}
}
