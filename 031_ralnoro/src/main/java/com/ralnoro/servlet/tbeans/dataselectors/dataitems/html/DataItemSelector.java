package com.ralnoro.servlet.tbeans.dataselectors.dataitems.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * Encapsulates the functionality for a Dataitem selector.
 */
public class DataItemSelector extends AbstractSelectorContainer {

    /**
     * Contains a DataItemSelectorPanel which generates all html in the write method.
     */
    protected DataItemSelectorPanel dataSelectorPanel;

    /**
     * Creates a DataItemSelector with a generated id.
     */
    public DataItemSelector() {
        // A null id makes the other constructor generate one from the "diSel" prefix.
        this(null);
    }

    /**
     *  Sets the OK and CANCEL button ids, creates the panel
     *  and sets it as the container panel.
     * @param id the id of the selector, or null to generate one
     */
    public DataItemSelector(String id) {
        // call super constructor
        super();

        // set the id
        setId((id == null) ? Util.getName("diSel") : id);

        // generate the panel
        dataSelectorPanel = new DataItemSelectorPanel(getId() + "_panel");

        //Set Action Provider for panel
        HttpActionProvider actionProvider = getActionProvider();

        // set up the panel
        dataSelectorPanel.setActionProvider(actionProvider );
        // The panel must share the container's model and form object, because it writes all the
        // HTML inside that form.
        dataSelectorPanel.setSelectorModel(getSelectorModel());
        dataSelectorPanel.setFormObject(getFormObject());
        // The panel and the container both keep their forms off, so no nested form is written and
        // the panel's fields stay in the outer form.
        dataSelectorPanel.setFormEnabled(false);

        // set the dataSelectorPanel
        setDataSelectorPanel(dataSelectorPanel);

        // set the form to false so that the panel encapsulate everything
        setFormEnabled(false);

        // set the ids of the buttons so the write method will set the onClick logic
        setSelectorButtonIds(getId());

        // set the locale dependent properties
        _setLocaleDependentProperties(getLocale());
    }

    /**
     * Runs on every later locale change so the panel stays in the container's locale, not only the
     * one set at construction.
     */
    protected void setLocaleDependentProperties(Locale locale) {
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }

    /**
     * Sets the panel locale.
     * @param locale the locale to use
     */
    private void _setLocaleDependentProperties(Locale locale) {
        // Uses the panel already stored by the constructor, so the panel must be set before this
        // is called.
        getDataSelectorPanel().setLocale(locale);
    }

    /**
     * Override to setup the proper onClick's for the OK and CANCEL buttons.
     * @param w the writer to write the container to
     * @throws IOException if writing fails
     */
    public void write(PrintWriter w) throws IOException {
        // set the onclick behavior for the buttons
        String _cmdQuery = "?CMDID=" + getCommandId() + "&APNAME=" + getActionProvider().getName();
        // Each parameter name carries the action provider prefix so the request can tell its
        // values apart; CANCEL reuses the same query with only the mode changed.
        String _mode = "&" + getActionProvider().getParameterPrefix() + "mode=COMMIT";
        BaseButton _button = (BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON");
        // The handlers are set at write time because the command id and provider name are only
        // final then; they are set again on every write.
        _button.setOnClick(dataSelectorPanel.getId() + ".commitAction" + "( '" +
                   getFormObject().getName() + "', '" +
                   _cmdQuery + _mode + "', '" +
                   getActionProvider().getParameterPrefix() + "' );");
        _mode = "&" + getActionProvider().getParameterPrefix() + "mode=CANCEL";
        _button = (BaseButton)getComponent("SELECTORCONTAINER_CANCEL_BUTTON");
        _button.setOnClick(dataSelectorPanel.getId() + ".cancelAction" + "( '" +
                   getFormObject().getName() + "', '" +
                   _cmdQuery + _mode + "', '" +
                   getActionProvider().getParameterPrefix() + "' );");

        // write the container
        super.write(w);
    }
}
