package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * This web enabled selector allows the user to browse children of nodes on remote servers.
 * 
 */
public class FileSelector extends AbstractSelectorContainer
{
	protected FileSelectorPanel fileSelectorPanel;	
	public static final String FILE_SELECTOR_TEMPLATE_FILE_NAME = "FileSelectorContainer.html";
	public static final String RB_KEY = "FileSelector."; //$NON-NLS-1$ 
	
	/**
	 * Constructs a FileSelector with no id, the created id
	 * is generated from the prefix fiSel.
	 */
	public FileSelector()
	{
		this( null );
	}
    
	/**
	 * Constructs a FileSelector with an id.
	 * @param id
	 */
	public FileSelector( String id )
	{
		super();
		// Without an id, a name is generated from the prefix "fiSel".
		setId( ( ( id == null ? Util.getName("fiSel") : id)  )); //$NON-NLS-1$
		
		fileSelectorPanel = new FileSelectorPanel(this);
		HttpActionProvider ap = getActionProvider();
		fileSelectorPanel.setActionProvider( ap );
		fileSelectorPanel.setSelectorModel( getSelectorModel() );
		// The form is named after the panel id plus "_FORM"; write() passes this name to the
		// client-side commit and cancel calls.
		getFormObject().setName( fileSelectorPanel.getId() + "_FORM" ); //$NON-NLS-1$
		fileSelectorPanel.setFormObject( getFormObject() );							
		fileSelectorPanel.setFormEnabled( false );
		setDataSelectorPanel( fileSelectorPanel );
		setTemplateFileName( FILE_SELECTOR_TEMPLATE_FILE_NAME );
		// Button ids are derived from the container id, so the id must be set first.
		setSelectorButtonIds( getId() );
		setFormEnabled( false );
	}	
	
	@Override
	public void write( PrintWriter out ) throws IOException
	{
	    // These query parameters identify the command, the action provider and this selector
	    // instance on submit.
	    String dynamicProperties = "?CMDID=" + getCommandId() //$NON-NLS-1$
					+ "&APNAME=" + getActionProvider().getName() //$NON-NLS-1$					
					+ "&selectorInstance=" + getId();//$NON-NLS-1$					
		// The mode parameter carries the action provider's prefix, e.g. with prefix "p_" it reads
		// "&p_mode=COMMIT"; the cancel call below swaps in CANCEL.
		String mode = "&" + getActionProvider().getParameterPrefix() + "mode=" + "COMMIT"; //$NON-NLS-1$ //$NON-NLS-2$
		
		BaseButton okbutton = (BaseButton) getComponent( "SELECTORCONTAINER_OK_BUTTON" );
		// The client call takes the form name, the query string and the parameter prefix, all as
		// single-quoted JavaScript strings.
		String onClickStr = fileSelectorPanel.getId() + ".commitAction( '"  //$NON-NLS-1$
			+ getFormObject().getName() + "', '"  //$NON-NLS-1$
			+ dynamicProperties + mode + "', '" //$NON-NLS-1$
			+ getActionProvider().getParameterPrefix() + "' );"; //$NON-NLS-1$
		okbutton.setOnClick( onClickStr );
		mode = "&" + getActionProvider().getParameterPrefix() + "mode=" + "CANCEL"; //$NON-NLS-1$ //$NON-NLS-2$
		
		BaseButton cancelbtn = (BaseButton) getComponent( "SELECTORCONTAINER_CANCEL_BUTTON" );
		onClickStr = fileSelectorPanel.getId() + ".cancelAction( '"  //$NON-NLS-1$
					+ getFormObject().getName() + "', '"  //$NON-NLS-1$
					+ dynamicProperties + mode + "', '" //$NON-NLS-1$
					+ getActionProvider().getParameterPrefix() + "' );"; //$NON-NLS-1$
		cancelbtn.setOnClick( onClickStr );
		
		// reset the request/ response objects, if one has been set on the container
		com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel panel = getDataSelectorPanel();
		// The request and response are copied onto the panel only when the container has them, so
		// the panel keeps its own otherwise.
		if ( null != panel )
		{
		    if ( null != getRequest() )
		    {
		        panel.setRequest( getRequest() );
		    }
		    
		    if ( null != getResponse() )
		    {
		        panel.setResponse( getResponse() );
		    }
		}		
		// The handlers and request state must be set before rendering, which happens in
		// super.write.
		super.write(out);
        
	}
}
