/*
 * Builds a selector container whose data selector panel is a TableViewCompositeCustomizerPanel.
 * The constructor first fixes the id, then creates the panel named after that id, wires the button
 * ids and pushes the current locale into the panel. Later locale changes pass through
 * setLocaleDependentProperties to reach the panel as well. setComponents hides the help button and
 * makes the OK button run a browser-side commit.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * TableViewCompositeCustomizer - A Tilde bean to create a composite html 
 * selector panel.
 */
public
class TableViewCompositeCustomizer extends AbstractSelectorContainer 
{
    protected TableViewCompositeCustomizerPanel
        TableViewCompositeCustomizerPanel;


    public static final String RB_KEY = "TableViewCompositeCustomizer.";


    public TableViewCompositeCustomizer()
    {
        this(null);
    }

    /**
     * Constructor.
     * @param id Tilde Id name.
     */
    public TableViewCompositeCustomizer(String id)
    {
        super();
        // A null id gets a generated name built from "tvCstmzr".
        setId((id==null)
              ? Util.getName("tvCstmzr")
              : id);
        // The id must be set first, because getNewDefaultPanel derives the panel name from
        // getId(); an id of "x" gives a panel named "x_panel".
        setDataSelectorPanel(getNewDefaultPanel());
        setSelectorButtonIds(getId());
        // This calls the private variant, so only the panel's locale is set here and the
        // superclass locale handling is not run from the constructor.
        _setLocaleDependentProperties(getLocale());
    }


    protected SelectorPanel
        getNewDefaultPanel()
    {
        return new TableViewCompositeCustomizerPanel
                   (getId()+"_panel");
    }


    protected void
        setLocaleDependentProperties(Locale locale)
    {
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }
    private void
        _setLocaleDependentProperties(Locale locale)
    {
        getDataSelectorPanel().setLocale(locale);
    }


    public void write(PrintWriter out) throws IOException
    {
        super.write(out);
    }

    protected void setComponents()
    {
        super.setComponents();

        BaseButton helpButton = (BaseButton)getComponent(
                "SELECTORCONTAINER_HELP_BUTTON");
        helpButton.setVisible(false);

        BaseButton okbtn = (BaseButton)getComponent(
                "SELECTORCONTAINER_OK_BUTTON");
        // Clicking OK runs jsPanelClass.commit() in the browser.
        okbtn.setOnClick("jsPanelClass.commit();");
    }

}
