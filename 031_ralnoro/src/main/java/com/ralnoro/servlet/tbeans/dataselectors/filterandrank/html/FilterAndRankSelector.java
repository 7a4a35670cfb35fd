/*
 * Wraps a FilterAndRankSelectorPanel in a selector container. The static initializer maps the
 * class to sas_FilterAndRankSelector.js once, when the class is initialized. The constructor
 * derives the panel's id and iframe name from the container id and hands the panel the action
 * provider, model and form object. write emits the script includes and points the OK and Cancel
 * buttons at the panel's submit, then lets the container render.
 */
package com.ralnoro.servlet.tbeans.dataselectors.filterandrank.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

public class FilterAndRankSelector 
	extends AbstractSelectorContainer 
{

	static Class dfltClass;

	static {
		if( dfltClass == null ) {
			dfltClass = loadClass( "com.ralnoro.servlet.tbeans.dataselectors.filterandrank.html.FilterAndRankSelector" );
		}
		JavaScriptIncludeHandler.addMapping( dfltClass, "sas_FilterAndRankSelector.js" );
	}

	public FilterAndRankSelector() 
	{
		this( null );
	}

	public FilterAndRankSelector( String id ) 
	{
		// A null id falls back to Util.getName( "frSel" ); with id "fr1" the panel becomes
		// "fr1_panel" and its iframe "fr1_RSIFrame".
		setId( ( id == null ? Util.getName( "frSel" ) : id ) );
		setVisible( true );

		dataSelectorPanel =
			new FilterAndRankSelectorPanel( getId() + "_panel" );
		HttpActionProvider actionProvider = getActionProvider();
		dataSelectorPanel.setActionProvider( actionProvider );

		Object selectorModel = getSelectorModel();
		if( selectorModel != null ) {
			dataSelectorPanel.setSelectorModel( selectorModel );
		}

		dataSelectorPanel.setFormObject( getFormObject() );
		dataSelectorPanel.setFormEnabled( false );
		dataSelectorPanel.setIframeName(getId()+"_RSIFrame");
		
		setDataSelectorPanel( dataSelectorPanel ) ;

		setFormEnabled( false );

		setSelectorButtonIds( getId() );
	}

	public void write( PrintWriter out )
 throws IOException 
 {
		JavaScriptIncludeHandler.writeIncludes( out, getClass(), getRequest() );

		BaseButton button =
			( BaseButton ) getComponent(
				"SELECTORCONTAINER_OK_BUTTON" );

		// With panel id "fr1_panel" the OK handler reads "fr1_panel.submit( 'COMMIT' );". Both
		// handlers are set before super.write( out ) renders the buttons.
		button.setOnClick( dataSelectorPanel.getId() + ".submit( 'COMMIT' );" );

		button =
			( BaseButton ) getComponent(
				"SELECTORCONTAINER_CANCEL_BUTTON" );

		button.setOnClick( dataSelectorPanel.getId() + ".submit( 'CANCEL' );" );

		super.write( out );

	}

	static Class loadClass( String className ) {

		Class moduleClass;

		try {

			moduleClass = Class.forName( className );

		} catch( ClassNotFoundException cnfe ) {

			// NoClassDefFoundError is an Error, so when this runs from the static initializer it
			// propagates as is and class initialization fails.
			throw new NoClassDefFoundError( cnfe.getMessage() );

		}

		return moduleClass;
	}
}
