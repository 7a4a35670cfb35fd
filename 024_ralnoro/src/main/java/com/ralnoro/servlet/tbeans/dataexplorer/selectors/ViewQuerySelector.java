/*
 * Wraps a ViewQuerySelectorPanel in a selector container that shows the query text read-only. Form
 * handling is disabled, the OK button is removed and the cancel button is relabelled as a close
 * button. The constructor wires the inner panel to the container's action provider, selector model
 * and form object, and to an iframe named after the container id.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 *
 * Functional description:
 *    Simple standalone selector to present user with the text
 *    describing the query behind the DataViewer.
 */
public class ViewQuerySelector extends AbstractSelectorContainer
{
	// ************************************************************************
	// ***                         RESOURCE BUNDLE                          ***
	// ************************************************************************
	public static final String RB_KEY = "ViewQuerySelector.";
	
	public ViewQuerySelector()
	{
		this(null);
	}
	
	public ViewQuerySelector( String id )
	{		
		// Without an id a generated name is used. For an id of q, the panel becomes q_panel and
		// the iframe q_RSIFrame.
		setId ( id==null?Util.getName("vqs"):id );
		setVisible(true);
		
		dataSelectorPanel = 
			new ViewQuerySelectorPanel( getId()+"_panel" );
		HttpActionProvider ap = getActionProvider();
		dataSelectorPanel.setActionProvider( ap );
		Object model = getSelectorModel();
		// The model is passed on only when present, so a null model leaves the panel's own model
		// unchanged.
		if( model != null )
			dataSelectorPanel.setSelectorModel( model );
		dataSelectorPanel.setFormObject( getFormObject() );
		dataSelectorPanel.setFormEnabled( false );
		dataSelectorPanel.setIframeName( getId()+"_RSIFrame" );
		setDataSelectorPanel(dataSelectorPanel);
		setSelectorButtonIds( getId() );
		setFormEnabled( false );
		removeComponent( "SELECTORCONTAINER_OK_BUTTON" );
	}
	
    // --------------------------------------------------------------------------
    // NLS Support
    // --------------------------------------------------------------------------
    protected void setLocaleDependentProperties( Locale loc )
    {
        super.setLocaleDependentProperties( loc );
        BaseButton _cancelButton = (BaseButton)getComponent("SELECTORCONTAINER_CANCEL_BUTTON");
        // Skipped when the container has no cancel button; otherwise the label is set to the
        // localized close text each time the locale changes.
        if( _cancelButton != null )
        	_cancelButton.setLabel( RB.getStringResource("close.txt", loc) );
    }
	
	public void write(PrintWriter out) throws IOException
	{
		super.write(out);
	}	
}
