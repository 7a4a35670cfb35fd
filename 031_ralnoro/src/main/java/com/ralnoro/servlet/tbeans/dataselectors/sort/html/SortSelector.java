/*
 * Sets up a sort selector: it settles the container id, builds a sort panel named after it, gives
 * the panel the container's model and form, and installs it. Locale changes are forwarded to the
 * panel. At write time OK submits the container's form and Cancel closes the window, then the base
 * class renders everything.
 */
package com.ralnoro.servlet.tbeans.dataselectors.sort.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

public class SortSelector extends AbstractSelectorContainer {

    private SortSelectorPanel dataSelectorPanel;

    public SortSelector() {
        this(null);
    }

    public SortSelector(String id) {
        super();
        if (id == null) {
            // A null id gets a generated name from the "sSel" prefix.
            setId(Util.getName("sSel"));
        } else {
            setId(id);
        }

        // Id "ss1" gives panel "ss1_panel"; unlike the ranking selector, no iframe name is set.
        dataSelectorPanel = new SortSelectorPanel(this.getId()+"_panel");
        Object selectorModel = getSelectorModel();
        if (selectorModel != null)
            dataSelectorPanel.setSelectorModel(selectorModel);
        
        dataSelectorPanel.setFormObject(getFormObject());
        dataSelectorPanel.setFormEnabled(false);
        setDataSelectorPanel(dataSelectorPanel);

        setFormEnabled(false);
        setSelectorButtonIds(this.getId());
        // Calls the private helper only, so just the panel's locale is set during construction.
        _setLocaleDependentProperties(getLocale());
    }

    // Override
    protected void setLocaleDependentProperties(Locale locale) {
        // Runs the superclass's locale handling, then passes the locale to the panel.
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }

    private void _setLocaleDependentProperties(Locale locale) {
        getDataSelectorPanel().setLocale(locale);
    }

    public void write(PrintWriter out) throws IOException {
        BaseButton okButton = (BaseButton)
            getComponent("SELECTORCONTAINER_OK_BUTTON");
        // A form named "f" gives document.forms['f'].submit(); the form object must be set before
        // write.
        okButton.setOnClick
            ("document.forms['"+getFormObject().getName()+"'].submit();");

        BaseButton cancelButton = (BaseButton)
            getComponent("SELECTORCONTAINER_CANCEL_BUTTON");
        // Cancel just closes the browser window without submitting.
        cancelButton.setOnClick("window.close();");

        BaseButton helpButton = (BaseButton)
            getComponent("SELECTORCONTAINER_HELP_BUTTON");
            
        // Button handlers are set before this call so the output includes them.
        super.write(out);
    }

}
