package com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * HTML-based implementation of a container for dialogs involving
 * data selectors.
 * 
 * This particular container contains an instance of
 * {@link com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html.PercentCalculationsSelectorPanel PercentCalculationsSelectorPanel}
 * as its dialog area content.
 */
public class PercentCalculationsSelector extends AbstractSelectorContainer 
{

    /**
     * Default constructor. Sets up the following properties:
     * <ul>
     *  <li>A unique identifier will be used
     *  <li>The dialog area content will be
     *     {@link com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html.PercentCalculationsSelectorPanel PercentCalculationsSelectorPanel}.
     *  <li>Locale-dependent strings will be set to match the component's locale.  
     * </ul>
     */
    public PercentCalculationsSelector()
    {
        this(null);
    }

    /**
     * Sets up the following properties:
     * <ul>
     *  <li>The specified identifier will be used, or a unique one if it is null
     *  <li>The dialog area content will be
     *     {@link com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html.PercentCalculationsSelectorPanel PercentCalculationsSelectorPanel}.
     *  <li>Locale-dependent strings will be set to match the component's locale.  
     * </ul>
     * @param 	id	the identifier
     */
    public PercentCalculationsSelector(String id)
    {
        // A null id falls back to a generated name, so every later step can build child ids from
        // getId().
        setId( (id != null) ? id : Util.getName("pcsSel") );

        // The panel id is derived from this container's id, e.g. "pcsSel3" gives "pcsSel3_panel";
        // the id must be set first or the suffix is appended to a null id.
        setDataSelectorPanel (new PercentCalculationsSelectorPanel(getId()+"_panel"));
        setSelectorButtonIds(getId());
    	// Calls the private variant directly so that a subclass override of
    	// setLocaleDependentProperties does not run during construction; the panel must already
    	// exist here.
    	_setLocaleDependentProperties(getLocale());
    }

    /**
     * Updates the inherited and this class's locale-dependent properties.
     * @param 	locale	the locale
     */
    protected void setLocaleDependentProperties(Locale locale)
    {
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }

    /**
     * Passes the locale on to the dialog area panel.
     * @param 	locale	the locale
     */
    private void _setLocaleDependentProperties(Locale locale)
    {
    	// Requires the panel to be set; calling this before setDataSelectorPanel would fail on a
    	// null panel.
    	getDataSelectorPanel().setLocale(locale);
    }

    /**
     * Rendering method. Renders the component to the specified writer in HTML.
     * @param 	out 	the output writer
     * @exception 	IOException
     */
    public void write(PrintWriter out) throws IOException {
        super.write(out);
    }

    /**
     * Builds the container's components and sets up the Help and OK buttons.
     */
    protected void setComponents()
    {
        super.setComponents();
        BaseButton b = null;

        // The casts assume the superclass registered these keys as BaseButton instances in
        // super.setComponents(), which must run first.
        b = (BaseButton)getComponent("SELECTORCONTAINER_HELP_BUTTON");
        b.setVisible(true);
        // Help is shown but disabled, so its onclick script is not reachable from the button.
        b.setEnabled(false);
        b.setOnClick("alert('Need to implement Help');"); 

        b = (BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON");
        // OK relies on the page-level jsPanelClass object, provided by the panel's JavaScript
        // include.
        b.setOnClick("jsPanelClass.commit();");
    }
}
