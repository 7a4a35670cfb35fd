/*
 * Wraps an AdvancedFilterSelectorPanel in a selector container and forwards setRestrictOlap and
 * the PendingActionSelector calls to that panel. Class initialization maps the class to
 * sas_advancedFilterSelector.js. The constructor derives the panel's id and iframe name from the
 * container id and hands the panel the action provider, model and form object. write emits the
 * script includes, then sets the OK and Cancel buttons to call the panel's submit with the action
 * provider's parameter prefix before the container renders.
 */
package com.ralnoro.servlet.tbeans.dataselectors.filters.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.swing.visuals.dataselectors.filters.PendingActionSelector;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * handles building the AdvancedFilterSelector
 */

public class AdvancedFilterSelector 
	extends AbstractSelectorContainer 
	implements PendingActionSelector
 {

	/**
	 * Assigned by the constructor; setRestrictOlap and the pending-action methods below all
	 * delegate to it.
	 */
	protected AdvancedFilterSelectorPanel dataSelectorPanel;

	static Class dfltClass;

	static {
		if( dfltClass == null ) {
			dfltClass = loadClass( "com.ralnoro.servlet.tbeans.dataselectors.filters.html.AdvancedFilterSelector" );
		}
		JavaScriptIncludeHandler.addMapping( dfltClass, "sas_advancedFilterSelector.js" );
		}

	public AdvancedFilterSelector() 
	{
		this( null );
	}

	public AdvancedFilterSelector( String id ) 
	{
		// A null id uses Util.getName( "afSel" ); with id "af1" the panel is "af1_panel" and its
		// iframe "af1_RSIFrame".
		setId( ( id == null ? Util.getName( "afSel" ) : id ) );
		setVisible( true );

		dataSelectorPanel =
			new AdvancedFilterSelectorPanel( getId() + "_panel" );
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

		setSelectorButtonIds( getId() );

		setFormEnabled( false );
	}

	public void write( PrintWriter out )
 throws IOException 
 {
		Class includeClass;
		// If the static field is null at write time, the class is loaded again and stored for
		// later calls.
		if( dfltClass == null ) {
			includeClass = dfltClass = loadClass( "com.ralnoro.servlet.tbeans.dataselectors.filters.html.AdvancedFilterSelector" );

		} else {
			includeClass = dfltClass;
		}
		JavaScriptIncludeHandler.writeIncludes( out, includeClass, getRequest() );

		String prefix = getActionProvider().getParameterPrefix();

		BaseButton button =
			( BaseButton ) getComponent(
				"SELECTORCONTAINER_OK_BUTTON" );

		// With panel "af1_panel" and prefix "p_" this gives "af1_panel.submit( '', '', 'COMMIT',
		// 'p_');", with the prefix placed between the quotes unchanged.
		button.setOnClick( dataSelectorPanel.getId() +
			".submit( '', '', 'COMMIT', '" + prefix + "');" );

		button =
			( BaseButton ) getComponent(
				"SELECTORCONTAINER_CANCEL_BUTTON" );

		button.setOnClick( dataSelectorPanel.getId() +
			".submit( '', '', 'CANCEL', '" + prefix + "');" );

		super.write( out );

	}

	static Class loadClass( String className ) {

		Class moduleClass;

		try {

			moduleClass = Class.forName( className );

		} catch( ClassNotFoundException cnfe ) {

			throw new NoClassDefFoundError( cnfe.getMessage() );

		}

		return moduleClass;
	}

	public void setRestrictOlap( boolean restrict ) {
		dataSelectorPanel.setRestrictOlap( restrict );
	}

	public String getPendingAction() 
	{
		return dataSelectorPanel.getPendingAction();
	}

	public void setPendingAction( String action ) 
	{
		dataSelectorPanel.setPendingAction( action );
	}

}
