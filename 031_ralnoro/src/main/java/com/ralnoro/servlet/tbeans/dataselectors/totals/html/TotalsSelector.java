/*
 * Builds a selector container that wraps a TotalsSelectorPanel for display in its own window. The
 * constructor names the panel after the container, hands it the container's model and form, and
 * registers it. Locale changes are passed on to the panel. write attaches submit and close scripts
 * to the OK and Cancel buttons before rendering.
 */
package com.ralnoro.servlet.tbeans.dataselectors.totals.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * A selector container for the totals selector.
 * @see TotalsSelectorKeysInterface
 */
public class TotalsSelector extends AbstractSelectorContainer {

    private TotalsSelectorPanel dataSelectorPanel;

    public TotalsSelector() {
	this(null);
    }

    public TotalsSelector(String id){
        setId(id!=null ? id : Util.getName("tSel"));

	// The panel id is derived from the container id: container "sel" gives panel "sel_panel", and
	// box ids such as "sel_panel_rowTotals".
	dataSelectorPanel = new TotalsSelectorPanel(this.getId()+"_panel");

	// Pass any existing selector model on to the panel.
	Object model = getSelectorModel();
	if (model != null) {
	    dataSelectorPanel.setSelectorModel(model);
	}
	
	dataSelectorPanel.setFormObject(this.getFormObject());
	dataSelectorPanel.setFormEnabled(false);

	setDataSelectorPanel(dataSelectorPanel);
	setFormEnabled(false);
	
	setSelectorButtonIds(this.getId());

        _setLocaleDependentProperties(getLocale());
    }

    /**
     * Set the locale-dependent properties on this component.
     * @param locale the component's locale.
     */
    protected void setLocaleDependentProperties(Locale locale) {
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }

    private void _setLocaleDependentProperties(Locale locale) {
        getDataSelectorPanel().setLocale(locale);
    }

    public void write(PrintWriter out) throws IOException {
        BaseButton button1 = (BaseButton)this.getComponent("SELECTORCONTAINER_OK_BUTTON");
        // The script submits the form found by the form object's name. The casts require both
        // keyed components to be BaseButton instances.
        button1.setOnClick("document.forms['"+getFormObject().getName()+"'].submit();");

        BaseButton button2 = (BaseButton)this.getComponent("SELECTORCONTAINER_CANCEL_BUTTON");
        button2.setOnClick("window.close();");

        super.write(out);
    }



}
