/*
 * Reuses the radio-box pane with check boxes instead of radio buttons, so any number of values can
 * be ticked at once. It reads the choices back as separate selected and unselected arrays.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.util.AbstractEnum;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

/**
 * JPanel with JCheckBoxes representing an enumerated type.
 * 
 * @see EnumRadioBoxPane
 */
public class EnumCheckBoxPane extends EnumRadioBoxPane
{
	public EnumCheckBoxPane( AbstractEnum[] values )
	{
		super( values );
	}
	
	public AbstractEnum[] getSelectedItems()
	{
		return getItems( true );
	}
	
	public AbstractEnum[] getUnselectedItems()
	{
		return getItems( false );
	}
	
	/**
	 * Makes two passes over the child buttons. The first counts matches so the array is sized
	 * exactly, and the second fills it in display order. No match gives an empty array, and any
	 * child that is not an AbstractButton fails the cast.
	 */
	private AbstractEnum[] getItems( boolean selectionState )
	{
		Component[] components = getComponents();
		int itemCount = 0;
		int i;
		for ( i = 0; i < components.length; i++ )
		{
			AbstractButton button = (AbstractButton)components[i];
			if ( button.isSelected() == selectionState )
			{
				itemCount++;
			}
		}
		AbstractEnum[] items = new AbstractEnum[itemCount];
		int s = 0;
		for ( i = 0; i < components.length; i++ )
		{
			AbstractButton button = (AbstractButton)components[i];
			if ( button.isSelected() == selectionState )
			{
				items[s++] = getItem( button );
			}
		}
		return items;
	}
	
	/**
	 * The parent constructor calls this before this class is initialised, so an override must not
	 * rely on subclass fields.
	 */
	protected AbstractButton newButton()
	{
		return new JCheckBox();
	}
}
