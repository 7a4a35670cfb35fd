/*
 * Persists a file location as three attributes on its element: serverName, fileLocation and
 * isDirectory. consumeAttributes rebuilds a FileLocation from them and sets it as the value.
 * writeDefinition writes the base definition, then reads the three attributes back from the
 * FileLocationInterface value.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.models.FileLocation;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/** 
* Defines a DOM-based value persister class for FileLocation's in Value objects
*/
public class FileLocationValue extends BasePersistedValue {

    /**
     * Returns the non-qualified local name of the XML element which represents
     * this value.
     */
    public String getDefinitionElementName() {
        return "FileLocation";
    }

    public void consumeAttributes(AttributesProvider provider) {
        
        String serverName = provider.consumeAttr("serverName");
        String fileLocation = provider.consumeAttr("fileLocation");
        // A missing isDirectory attribute reads as false.
        boolean isDirectory = provider.consumeBooleanAttr("isDirectory", false);
        FileLocation newFileLocation = new FileLocation(serverName,
                    fileLocation, isDirectory);
        setValue(newFileLocation);
        getLogger().debug("consumeAttributes(), value was set to:",
                newFileLocation.toString());
    }
    
    protected void writeDefinition(Element element, PromptsWritingContext writingContext)
            throws BackingStoreException {
        
        // With no value, no attributes are set and the base definition is skipped as well.
        if (null != getValue()) {
            super.writeDefinition(element, writingContext);
            FileLocationInterface fileLocation = (FileLocationInterface)getValue();
            XmlUtil.setAttr(element, "serverName", fileLocation.getServerName());
            XmlUtil.setAttr(element, "fileLocation", fileLocation.getFileLocation());
            // The false passed here is the same false that consumeAttributes uses as the default
            // for isDirectory.
            XmlUtil.setBooleanAttr(element, "isDirectory", fileLocation
                        .isDirectory(), false);
        } else {
            getLogger().debug("No value to write");
        }
        
    }

}
