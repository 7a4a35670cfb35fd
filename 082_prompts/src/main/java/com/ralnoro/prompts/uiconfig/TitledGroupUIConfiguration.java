/*
 * Configures a titled group that has no settings of its own beyond the base configuration. Its
 * factory key and its XML element name are the same string, and writing and reading only delegate
 * to the base class.
 */
package com.ralnoro.prompts.uiconfig;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class TitledGroupUIConfiguration extends BaseUIConfiguration {

    public TitledGroupUIConfiguration() {
        super();
    }

    public String getUIFactoryKey() {
    	return "TitledGroupUIConfiguration";
    }
    
    public String getDefinitionElementName() {
        return "TitledGroupUIConfiguration";
    }
    
    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
    	super.writeDefinition(element, writingContext);
    }
    
    public void consumeAttributes(AttributesProvider provider){
    	super.consumeAttributes(provider);
    }

}
