package com.ralnoro.servlet.tbeans.dataselectors.customizer.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;
import com.ralnoro.util.Util;

import java.util.Locale;

/**
 * Implements a container for a data selector interface for setting
 * the properties of a map
 *
 * <P>
 * Usage                            
 * <PRE><CODE>
 * MapPropertySelector mps = new MapPropertySelector();
 * String components[] = {mps.getId()};
 * conversation.add("components",components);
 * 
 * * make sure the map is created before
 * * the call to the write of the mps
 * *... or use getTagScript()
 * out.println(mps);
 * </CODE></PRE>
 *
 * @see IBaseTag 
 */
public class MapPropertySelector extends AbstractSelectorContainer {

    private MapPropertySelectorPanel dataSelectorPanel;

    /**
     * DEFAULT_ID is used to prepend as prefix
     * the uniqueId that will be used to name
     * this component.
     */
    public static String DEFAULT_ID = "mps";


    /**
     * Delegates with a null id so the two-argument constructor generates a unique name from
     * DEFAULT_ID.
     */
    public MapPropertySelector() {
        this(null); 
    }

    public MapPropertySelector(String id) {
        super();

        // The id must be set before the panel is built, because the panel id and the selector
        // button ids are both derived from it; for example, "x" gives a panel named "x_panel".
        setId( id==null? Util.getName(DEFAULT_ID): id );
        dataSelectorPanel 
            = new MapPropertySelectorPanel(getId() + "_panel");

        // A selector model already present from the superclass is handed to the panel only when
        // non-null, so a null never replaces the panel's own model.
        Object model = getSelectorModel();
        if (model!=null)
            dataSelectorPanel.setSelectorModel(model);

        dataSelectorPanel.setFormObject(getFormObject());
        // The panel shares this container's form object but does not render a form of its own, and
        // the container's form is off too.
        dataSelectorPanel.setFormEnabled(false);

        setDataSelectorPanel(dataSelectorPanel); 
        setFormEnabled(false);
        setSelectorButtonIds(getId());
        // The private helper is called here instead of the overridable method, so a subclass hook
        // does not run on a half-built object.
        _setLocaleDependentProperties(getLocale());
    }

    protected void setLocaleDependentProperties(Locale locale) {
         super.setLocaleDependentProperties(locale);
         _setLocaleDependentProperties(locale);
    } 

    private void _setLocaleDependentProperties(Locale locale) {
         // Locale changes are forwarded to the panel so that its labels follow the container.
         getDataSelectorPanel().setLocale(locale);
    }

    public void write(java.io.PrintWriter out) throws java.io.IOException {
        // OK and Cancel are wired at write time to call commit() or cancel() on the panel's client
        // object, named by the panel id. A missing button component would throw here.
        String panelId = getDataSelectorPanel().getId();
        BaseButton okbtn = (BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON");
        okbtn.setOnClick(panelId + ".commit();"); 
        BaseButton cancelbtn = (BaseButton)getComponent("SELECTORCONTAINER_CANCEL_BUTTON");
        cancelbtn.setOnClick(panelId + ".cancel();"); 
        super.write(out);
    }

    public BaseESRIMapChart getMapComponent() {
        return dataSelectorPanel.getMapComponent();
    }

    public void setMapComponent(BaseESRIMapChart mc) {
        dataSelectorPanel.setMapComponent(mc);
    }

    public void setActionProvider(HttpActionProvider provider) {
        super.setActionProvider(provider); 
        // A null provider is still passed to the superclass, but the referring URI is then left
        // unchanged.
        if (provider!=null)
            setReferringURI(provider.getControllerURL());
    }

}
