package com.ralnoro.servlet.tbeans.dataselectors.export.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * handles building the ExportSelector
 */

public class ExportSelector 
	extends AbstractSelectorContainer 
{

	/**
	 * Panel built by the constructor and handed to the container. The locale update reads it back
	 * through getDataSelectorPanel().
	 */
	private ExportSelectorPanel dataSelectorPanel;

	public ExportSelector() 
	{
		this( null );
	}

	public ExportSelector( String id ) 
	{
		// A null id falls back to a generated name, so the container always has an id before the
		// ids below are derived from it.
		setId( ( id == null ? Util.getName( "eSel" ) : id ) );

		// The panel id is derived from the container id, e.g. "sel1" gives "sel1_panel". It must
		// be built after setId.
		dataSelectorPanel =
			new ExportSelectorPanel( getId() + "_panel" );
		Object selectorModel = getSelectorModel();
		if( selectorModel != null ) {
			dataSelectorPanel.setSelectorModel( selectorModel );
		}

		// The panel shares the container's form object instead of rendering its own.
		dataSelectorPanel.setFormObject( getFormObject() );

		// The panel is told not to open its own form before it is handed to the container.
		dataSelectorPanel.setFormEnabled( false );
		setDataSelectorPanel( dataSelectorPanel ) ;

		setFormEnabled( false );

		// Button ids are based on this container's id, so this call must follow setId.
		setSelectorButtonIds( getId() );

		// Only the private helper is called here, so construction updates just the panel's locale
		// and not the superclass's locale properties.
		_setLocaleDependentProperties( getLocale() );
	}

	/***************************************************************************
	*	protected section
	***************************************************************************/

	/*
	*	Override to set the translatable properties for the widget
	*
	*	@param	java.util.Locale	The new locale that will be used
	*
	*	@return	void
	*
	*/
	protected void setLocaleDependentProperties(
		Locale newLocale )
	{
		// The superclass properties are updated first, then the contained panel.
		super.setLocaleDependentProperties( newLocale );

		_setLocaleDependentProperties( newLocale );
	}

	/***************************************************************************
	*	private section
	***************************************************************************/

	/*
	*	Sets all the translatable properties for the widget
	*
	*	@param	java.util.Locale	The new locale that will be used
	*
	*	@return	void
	*
	*/
	private void _setLocaleDependentProperties(
		Locale newLocale )
	{

		//Update the contained ExportSelectorPanel
		getDataSelectorPanel().setLocale( newLocale );
	}

	/**
	 * Button scripts are assigned on every write, just before the superclass renders them. Both
	 * components must exist and be BaseButton instances, or the cast or the call fails.
	 */
	public void write( PrintWriter out )
 throws IOException 
 {
		BaseButton button =
			( BaseButton ) getComponent( "SELECTORCONTAINER_OK_BUTTON" );

		button.setOnClick( "sas_exportSelector_commitAction( );" );

		button =
			( BaseButton ) getComponent( "SELECTORCONTAINER_CANCEL_BUTTON" );

		// Cancel only closes the browser window and sends nothing back.
		button.setOnClick( "window.close();" );

		super.write( out );
	}
}
