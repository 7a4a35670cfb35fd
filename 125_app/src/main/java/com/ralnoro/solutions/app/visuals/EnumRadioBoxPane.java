/*
 * Builds one button per enum value, showing its label and carrying its key as the action command.
 * A button is mapped back to its value by looking that key up in the stored values array. Reading
 * and setting the selection go through the ButtonGroup, while listeners and the enabled state go
 * to every child. Subclasses pick the button type through newButton.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.util.AbstractEnum;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * JPanel containing a list of JRadioButtons to display and select enumerated
 * types.
 * 
 * @see EnumCheckBoxPane
 */
public class EnumRadioBoxPane extends AbstractPanel
{
	private AbstractEnum[] _values;
	private ButtonGroup _buttonGroup;
	
	public EnumRadioBoxPane( AbstractEnum[] values )
	{
		// The array is kept for key lookups. A null array fails at values.length below.
		_values = values;
		setLayout(new AutoSizingGridLayout( 0, 1 ));
		_buttonGroup = new ButtonGroup();
		for (int i = 0; i < values.length; i++)
		{
			AbstractEnum value = values[i];
			AbstractButton button = newButton();
			button.setText( value.getLabel() );
			button.setActionCommand( value.getKey() );
			// Only radio buttons join the group, which makes them mutually exclusive. Other button
			// types stay independent and leave the group empty, so getElements, getSelectedItem
			// and setSelectedItem then see no buttons.
			if ( button instanceof JRadioButton )
			{
				_buttonGroup.add( button );
			}
			add( button );
		}
	}
	
	protected AbstractButton newButton()
	{
		return new JRadioButton();
	}
	
	public void onApply()
	{
	}
	
	/**
	 * Searches the child buttons in order by action command and returns null when none matches. A
	 * null argument throws NullPointerException.
	 */
	public AbstractButton getButton( String actionCommand )
	{
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			AbstractButton button = (AbstractButton)components[i];
			if ( actionCommand.equals( button.getActionCommand() ) )
			{
				return button;
			}
		}
		return null;
	}
	
	public Enumeration getElements()
	{
		return _buttonGroup.getElements();
	}
	
	public AbstractEnum getItem( AbstractButton button )
	{
		return AbstractEnum.getInstance( button.getActionCommand(), _values );
	}
	
	public AbstractEnum getSelectedItem()
	{
		Enumeration e = getElements();
		while( e.hasMoreElements() )
		{
			AbstractButton button = (AbstractButton)e.nextElement();
			if ( button.isSelected() )
			{
				return AbstractEnum.getInstance( button.getActionCommand(), _values );
			}
		}
		return null;
	}
	
	/**
	 * Selects the first grouped button whose key resolves to a value equal to item. With no match
	 * the current selection is left as it is, and a null item throws NullPointerException.
	 */
	public void setSelectedItem( AbstractEnum item )
	{
		Enumeration e = getElements();
		while( e.hasMoreElements() )
		{
			AbstractButton button = (AbstractButton)e.nextElement();
			if ( item.equals( AbstractEnum.getInstance( button.getActionCommand(), _values ) ) )
			{
				button.setSelected( true );
				return;
			}
		}
	}
	
	public void addActionListener( ActionListener listener )
	{
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			AbstractButton button = (AbstractButton)components[i];
			button.addActionListener( listener );
		}
	}
	
	public void removeActionListener( ActionListener listener )
	{
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			AbstractButton button = (AbstractButton)components[i];
			button.removeActionListener( listener );
		}
	}
	
	public void setEnabled( boolean enabled )
	{
		super.setEnabled( enabled );
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			AbstractButton button = (AbstractButton)components[i];
			button.setEnabled( enabled );
		}
	}
}
