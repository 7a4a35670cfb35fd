/*
 * Persists a hyperlink whose location is an attribute and whose label is a list of localized
 * texts. consumeAttributes creates the Hyperlink from the location. consumeRelatedObjects casts
 * the current value to Hyperlink to attach the label, so it needs consumeAttributes to have set a
 * value first. writeDefinition writes the label list only when it has entries, then sets the
 * location attribute.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.models.Hyperlink;
import com.ralnoro.models.HyperlinkInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.LocalizedText;

import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/** 
* Defines a DOM-based value persister class for Hyperlink's in Value objects
*/
public class HyperlinkValue extends BasePersistedValue {

    /**
     * Returns the non-qualified local name of the XML element which represents
     * this value.
     */
    public String getDefinitionElementName() {
        return "Hyperlink";
    }

    public void consumeAttributes(AttributesProvider provider) {
        // The base attributes are consumed first, and only then is the location read.
        super.consumeAttributes(provider);
        // The location is kept under the attribute name dataSourceLocation, the same name
        // writeDefinition sets.
        String hyperlinkLocation = provider.consumeAttr("dataSourceLocation");
        Hyperlink newHyperlink = new Hyperlink();
        newHyperlink.setLinkLocation(hyperlinkLocation);
        setValue(newHyperlink);
        getLogger().debug("consumeAttributes(), value was set to:", hyperlinkLocation);
    }
    
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
            throws SAXException {
        super.consumeRelatedObjects(roHolder);
       
        List labelList = roHolder.consumeObjects("Label");
        // An absent or empty label list leaves the link label unset.
        if (labelList != null && labelList.size() > 0) {
            LocalizableString label = LocalizedText.fromPersistableList(labelList);
            Hyperlink hyperlink = (Hyperlink)getValue();
            hyperlink.setLinkLabel(label);
        } 
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext)
            throws BackingStoreException {
        
        if (null != getValue()) {
            super.writeDefinition(element, writingContext);
            HyperlinkInterface hyperlink = (HyperlinkInterface)getValue();
            List list = LocalizedText.getPersistableList(hyperlink.getLinkLabel(), getLoggerFactory());
            // An empty list writes no Label entry, and reading then leaves the label unset.
            if (!list.isEmpty()) {
                getLogger().debug("Writing labels.");
                writeRelatedObjects(list, element, writingContext, "Label");
            }
            XmlUtil.setAttr(element, "dataSourceLocation", hyperlink.getLinkLocation());
        } else {
            getLogger().debug("No value to write");
        }
        
    }    


}
