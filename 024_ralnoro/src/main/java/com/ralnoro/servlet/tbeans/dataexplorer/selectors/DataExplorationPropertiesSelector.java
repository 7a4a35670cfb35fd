/*
 * Builds a selector container around a DataExplorationPropertyPanel and wires the container's OK
 * and Cancel buttons to submit that panel. The constructor fixes the container id, derives the
 * panel's names from it, and shares the container's action provider, selector model and form
 * object with the panel before registering it. write then sets the button scripts and hands
 * rendering to the superclass.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Selector container holding a panel for editing the properties of a data exploration.
 */
public class DataExplorationPropertiesSelector extends AbstractSelectorContainer
{
    /**
     * Constructs a <code>DataExplorationPropertiesSelector</code> object with no id, the created id
     * will be deps_<number>.
     *
     */
    public DataExplorationPropertiesSelector()
    {
        this( null );
    }

    /**
     * Constructs a DataExplorationPropertiesSelector with an id.
     *
     * @param id
     */
    public DataExplorationPropertiesSelector( String id )
    {
        super();
        // A null id becomes deps_ followed by Util.getNumber(). The id must be set before the
        // panel is built, because the panel id and iframe name are both derived from it.
        setId( ( ( id == null ? "deps_" + Util.getNumber() : id ) ) );
        setVisible( true );
        
        // For a container id of deps_7 the panel id is deps_7_panel, and write uses that as the
        // client object name in the button scripts.
        dataSelectorPanel = new DataExplorationPropertyPanel( getId() + "_panel" );
        HttpActionProvider ap = getActionProvider();
        dataSelectorPanel.setActionProvider( ap );        
        
        Object model = getSelectorModel();
        // The model is handed to the panel only when one exists.
        if ( null != model )
        {
            dataSelectorPanel.setSelectorModel( model );
        }
        dataSelectorPanel.setFormObject( getFormObject() );
        dataSelectorPanel.setFormEnabled( false );
        dataSelectorPanel.setIframeName( getId() + "_RSIFrame" );
        setDataSelectorPanel( dataSelectorPanel );
        setSelectorButtonIds( getId() );
        setFormEnabled( false );
    }
    
    @Override
    public void write( PrintWriter out ) throws IOException
    {
        // The button scripts are rebuilt on every write. For a panel id of deps_7_panel, OK runs
        // deps_7_panel.submit( 'COMMIT' ); and Cancel runs the same call with 'CANCEL'.
        BaseButton okbtn = (BaseButton) getComponent( "SELECTORCONTAINER_OK_BUTTON" );
        String onClickStr = dataSelectorPanel.getId() + ".submit( 'COMMIT' );";
        okbtn.setOnClick( onClickStr );
        BaseButton cancelbtn = (BaseButton) getComponent( "SELECTORCONTAINER_CANCEL_BUTTON" );
        onClickStr = dataSelectorPanel.getId() +  ".submit( 'CANCEL' );";
        cancelbtn.setOnClick( onClickStr );        
        
        super.write( out );
    }

}
