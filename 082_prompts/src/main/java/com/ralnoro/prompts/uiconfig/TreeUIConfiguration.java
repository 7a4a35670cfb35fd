/*
 * Adds a single showRoot flag to the base configuration and carries it through XML.
 * writeDefinition sets it as an attribute after the base attributes, and consumeAttributes reads
 * it back after the base class has consumed its own.
 */
package com.ralnoro.prompts.uiconfig;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class TreeUIConfiguration extends BaseUIConfiguration {

    /**
     * False by default, and the same false default is used when writing and reading the attribute,
     * so an unset value comes back unchanged.
     */
    private boolean showRoot;

    public TreeUIConfiguration() {
        super();
        this.showRoot = false;
    }

    @Override
    public String getUIFactoryKey() {
    	return "TreeUIConfiguration";
    }
    
    public boolean getShowRoot() {
        return this.showRoot;
    }
    
    public void setShowRoot(boolean showRoot) {
        this.showRoot = showRoot;
    }
    
    @Override
    public String getDefinitionElementName() {
        return "TreeUIConfiguration";
    }

    @Override
    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
    	super.writeDefinition(element, writingContext);
        XmlUtil.setBooleanAttr(element, "showRoot", this.showRoot, false);
    }
    
    @Override
    public void consumeAttributes(AttributesProvider provider){
    	super.consumeAttributes(provider);
    	this.setShowRoot(provider.consumeBooleanAttr("showRoot", false));
    }

}
