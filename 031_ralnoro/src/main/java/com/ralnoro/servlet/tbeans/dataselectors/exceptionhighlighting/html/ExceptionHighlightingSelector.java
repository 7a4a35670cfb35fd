package com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * Selector container for exception highlighting.
 */
public class ExceptionHighlightingSelector extends AbstractSelectorContainer {

    /**
     * Contains an ExceptionHighlightingSelectorPanel which renders all html on the write method.
     */
    private ExceptionHighlightingSelectorPanel dataSelectorPanel;

    /**
     * Creates an instance with a generated id.
     */
    public ExceptionHighlightingSelector() {
        // A null id makes the other constructor generate one from the "ehSel" prefix, the same
        // prefix the chart selector uses.
        this(null);
    }

    /**
     * Constructor sets button ids and sets the container panel.
     */
    public ExceptionHighlightingSelector(String id) {

        // call super
        super();

        // set the id
        setId((id == null) ? Util.getName("ehSel") : id);

        // generate the panel
        dataSelectorPanel = new ExceptionHighlightingSelectorPanel( getId() +  "_panel" );

        // get an instance of the selector model
        Object model = getSelectorModel();
        // The model is passed on only when it is not null, so a null model leaves the panel's own
        // model as it was.
        if( model != null)
            dataSelectorPanel.setSelectorModel( model );

        // set up the panel
        dataSelectorPanel.setFormObject( getFormObject() );
        // Form is off in both the panel and the container so only one form encloses the output.
        dataSelectorPanel.setFormEnabled( false );

        // set the dataSelectorPanel
        setDataSelectorPanel( dataSelectorPanel );

        // set the form to false so that the panel encapsulate everything
        setFormEnabled( false );

        // set the ids of the buttons so the write method will set the onClick logic
        setSelectorButtonIds( getId() );

        // set the locale dependent properties
        _setLocaleDependentProperties( getLocale() );
    }

    /**
     * Override necessary for localization.
     * @param locale Locale
     */
    protected void setLocaleDependentProperties( Locale locale ) {
        // Runs on every locale change so the panel follows the container's locale.
        super.setLocaleDependentProperties( locale );
        _setLocaleDependentProperties( locale );
    }

    /**
     * Set the panel locale
     * @param locale java.util.Locale
     */
    private void _setLocaleDependentProperties( Locale locale ){
        // Relies on the panel already set in the constructor.
        getDataSelectorPanel().setLocale( locale );
    }

    /**
     * Override to setup the proper onClick's for the OK and CANCEL buttons.
     * @param w PrintWriter.
     * @throws IOException if writing fails
     */
    public void write(PrintWriter w) throws IOException {

        // for ok button
        ((BaseButton) getComponent( "SELECTORCONTAINER_OK_BUTTON")).setOnClick("sas_exceptionHighlightingSelector_commit();");

        // for cancel button
        ((BaseButton)getComponent("SELECTORCONTAINER_CANCEL_BUTTON")).setOnClick("sas_exceptionHighlightingSelector_cancel();");

        // write the container
        super.write(w);
    }
}
