/*
 * A word-wrapping text area whose font is taken from a shared combo box, and which, when read-only
 * but focusable, shows its caret only while it has focus. createScrollPane wraps the area in a
 * scroll pane that never takes focus, with a border chosen by whether the area is editable.
 * processComponentKeyEvent turns Tab and Shift+Tab into focus moves instead of inserting a tab.
 */
package com.ralnoro.workspace.imsmc.visuals;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class BaseTextArea extends JTextArea
{
	private static final long serialVersionUID = 714680712275925455L;
	/**
	 * A single combo box shared by every instance; it is used only so text areas get the same font
	 * as combo boxes.
	 */
	private static BaseComboBox m_baseCombo = new BaseComboBox( );

	public BaseTextArea( final boolean edit, final boolean canSelect )
	{
		super( );
		setStyle( edit, canSelect );
	}

	public BaseTextArea(String text, boolean edit, boolean canSelect)
	{
		super(text);
		setStyle( edit, canSelect);
	}

	public void setStyle(boolean edit, final boolean canSelect)
	{
		setEditable( edit );
		setLineWrap( true );
		setWrapStyleWord( true );
		// Opaque only when editable, so a read-only area shows its parent's background.
		setOpaque( edit );
		setFocusable( canSelect );

		setFont( m_baseCombo.getFont( ) );

		setBorder( BorderFactory.createEmptyBorder( 0, 3, 0, 3 ) );
		// The caret listener is attached only for read-only areas that can take focus, since an
		// editable area already shows its caret.
		if ( !edit && canSelect )
		{
			addFocusListener( new FocusListener( )
			{
				public void focusGained( FocusEvent e )
				{
					getCaret( ).setVisible( true );
				}

				public void focusLost( FocusEvent e )
				{
					getCaret( ).setVisible( false );
				}
			} );
		}
	}

	public JScrollPane createScrollPane( final int rows,
			final boolean border )
	{
		JScrollPane retValue = new JScrollPane( this );
		this.setRows( rows );
		// The scroll pane and both of its bars are kept out of the focus cycle, so Tab goes from
		// this area to the next component.
		retValue.setFocusable( false );
		retValue.getHorizontalScrollBar( ).setFocusable( false );
		retValue.getVerticalScrollBar( ).setFocusable( false );

		if ( border )
		{
			if ( isEditable( ) )
			{
				retValue.setBorder( BorderFactory.createLoweredBevelBorder( ) );
			}
			else
			{
				retValue.setBorder( BorderFactory.createEtchedBorder( ) );
			}
		}
		else
		{
			retValue.setBorder( BorderFactory.createEmptyBorder( ) );
		}

		return retValue;
	}

	public void processComponentKeyEvent( final KeyEvent event )
	{
		if ( event.getKeyCode( ) == KeyEvent.VK_TAB
				|| event.getKeyChar( ) == KeyEvent.VK_TAB )
		{
			// Pressed, typed and released Tab events are all consumed, but focus moves only on
			// KEY_TYPED, so one Tab keystroke moves focus once.
			if ( event.getID( ) == KeyEvent.KEY_TYPED )
			{
				if ( ( event.getModifiersEx( ) & KeyEvent.SHIFT_DOWN_MASK ) > 0 )
				{
					super.transferFocusBackward( );
				}
				else
				{
					super.transferFocus( );
				}
			}
			event.consume( );
		}
		else
		{
			super.processComponentKeyEvent( event );
		}
	}
}
