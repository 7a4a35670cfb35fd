package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * This class will provide the form for the Viewer Customizer panel
 * to the user for customizing the Data and Viewer Properties from
 * the Data Exploration UI.
 */
public class VisualDataExplorerCustomizer extends AbstractSelectorContainer
{
    protected VisualDataExplorerCustomizerPanel visualDataExplorerCustomizerPanel;

    /**
     * The resource bundle key for bundle keys.
     */
    public static final String RB_KEY = "VisualDataExplorerCustomizer.";

    /**
     * The key to use  for checkbox which controls suppress-empty-cells property
     * of the viewer
     */
    public static final String SUPPRESS_EMPTY_DATA="suppressEmptyData";

    /**
     * The key to use  for checkbox which controls show-all-members-of-hierarchy property
     * of the viewer
     */
    public static final String SHOW_ALL_MEMBER_VALUE_KEY="showAllMember";
    /**
     * Default Constructor provides an unique id for the container.
     */
    public VisualDataExplorerCustomizer()
    {
        this(null);
    }

    /**
     * Constructor for VisualDataExplorerCustomizer that takes an id for the
     * container.
     *
     * @param id The id for this VisualDataExplorerCustomizer
     */
    public VisualDataExplorerCustomizer(String id)
    {
        // Without an id, a generated name with prefix vcs is used, so several customizers on one
        // page get separate ids.
        setId((id == null) ? Util.getName("vcs") : id);

        // Create the selector panel
        visualDataExplorerCustomizerPanel = new VisualDataExplorerCustomizerPanel( this );

        // Set the action provider and selector model, id and form object
        // for the panel
        HttpActionProvider ap = getActionProvider();
        visualDataExplorerCustomizerPanel.setActionProvider(ap);
        visualDataExplorerCustomizerPanel.setSelectorModel(getSelectorModel());

        // Generate a unique form name and pass it to panel
        this.getFormObject().setName( visualDataExplorerCustomizerPanel.getId() +
                                      "_FORM" );
        visualDataExplorerCustomizerPanel.setFormObject( getFormObject() );
        //Do not Enable the panels form components by default
        visualDataExplorerCustomizerPanel.setFormEnabled( false );
        // Set the panel as the data selector panel in the selector container
        setDataSelectorPanel( visualDataExplorerCustomizerPanel );

        // Set the ids of the selector buttons to the id of the container
        setSelectorButtonIds( this.getId() );
        setFormEnabled( false );
    }

    // Set up the javascript of the container's buttons and write the container.
    public void write(PrintWriter out)
    throws IOException
    {
        // The command id and action provider name are appended to each button's request. The
        // onClick is rebuilt on every write so it uses the current values.
        String dynamicProperties =
            "?CMDID=" + getCommandId() +
            "&APNAME=" + getActionProvider() . getName();


        // Fix up the button's onClick
        BaseButton okbutton =
            (BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON");
        okbutton.setOnClick(visualDataExplorerCustomizerPanel.getId() + ".commitAction( '" +
                            this.getFormObject().getName() + "', '" +
                            dynamicProperties + "', '" +
                            getActionProvider().getParameterPrefix() + "' );");


        // Fix up the button's OnClick
        BaseButton cancelbtn =
            (BaseButton)getComponent("SELECTORCONTAINER_CANCEL_BUTTON");
        cancelbtn.setOnClick(visualDataExplorerCustomizerPanel.getId() + ".cancelAction( '" +
                             this.getFormObject().getName() + "', '" +
                             dynamicProperties + "', '" +
                             getActionProvider().getParameterPrefix() + "' );");

        super.write(out);
    }

    /**
     * Set the visible attribute to this VisualDataExplorerCustomizer opened
     * in the browser.
     *
     * @param visible The boolean value to set the visible attribute.
     */
    public void setVisible(boolean visible)
    {
        super.setVisible(visible);

        // clean up all the commands in the viewer if it is closed
        if ( visible == false )
        {
            getActionProvider().flushViewerCommands(this);
        }
    }
    
}
