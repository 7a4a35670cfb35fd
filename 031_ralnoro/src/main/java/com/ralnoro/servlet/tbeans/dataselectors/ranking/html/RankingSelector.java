/*
 * Sets up a ranking selector: it settles the container id, builds a ranking panel whose id and
 * iframe name derive from it, hands the panel the container's model and form, and installs it.
 * Locale changes reach the panel through the overridden locale hook. At write time the OK and
 * Cancel buttons are bound to client-side ranking functions before the base class renders.
 */
package com.ralnoro.servlet.tbeans.dataselectors.ranking.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

public class RankingSelector extends AbstractSelectorContainer {

    private RankingSelectorPanel dataSelectorPanel;

    public RankingSelector() {
        this(null);
    }

    public RankingSelector(String id) {
        super();
        // A null id gets a generated name from the "rSel" prefix.
        if (id == null) {
            setId(Util.getName("rSel"));
        } else {
            setId(id);
        }

        dataSelectorPanel = new RankingSelectorPanel();
        // Id "rs1" gives panel "rs1_panel" and, below, iframe "rs1_RSIFrame".
        dataSelectorPanel.setId(this.getId()+"_panel");

        // A null model is not passed on, leaving the panel's own setting.
        Object selectorModel = getSelectorModel();
        if (selectorModel != null) dataSelectorPanel.setSelectorModel(selectorModel);
        dataSelectorPanel.setFormObject(getFormObject());
        dataSelectorPanel.setFormEnabled(false);
        dataSelectorPanel.setIframeName(this.getId()+"_RSIFrame");

        setDataSelectorPanel(dataSelectorPanel);

        setFormEnabled(false);
        
        setSelectorButtonIds(this.getId());
        // The private helper sets only the panel locale here; it relies on the panel installed
        // above.
        _setLocaleDependentProperties(getLocale());
    }

    // Override
    protected void setLocaleDependentProperties(Locale locale) {
        // Runs the superclass's locale handling, then forwards the same locale to the panel.
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }

    private void _setLocaleDependentProperties(Locale locale) {
        getDataSelectorPanel().setLocale(locale);
    }

    public void write(PrintWriter out) throws IOException {

        // The component under this key must be a BaseButton, or the cast fails.
        BaseButton okButton = (BaseButton)
            getComponent("SELECTORCONTAINER_OK_BUTTON");
        okButton.setOnClick("sas_rankingSelector_commitAction( );");


        BaseButton cancelButton = (BaseButton)
            getComponent("SELECTORCONTAINER_CANCEL_BUTTON");
        cancelButton.setOnClick("sas_rankingSelector_cancelAction( );");

        // Handlers are set first so the rendered buttons carry them.
        super.write(out);
    }

}
