/*
 * Holds a text value with a type tag and persists it as a TextValue element, storing the text as
 * the element's content and the type in its "type" attribute. When reading, consumeAttributes
 * takes the type and consumeElementText takes the text, each after the superclass has handled its
 * part. When writing, writeDefinition adds the type attribute and the text node only if text is
 * set.
 */
package com.ralnoro.prompts.util;

import com.ralnoro.util.Strings;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public final class TextValue extends AbstractPersistence 
{
    public static final String MINIMUM = "minimum";
    public static final String MAXIMUM = "maximum";
    private String type;
    
    //-------------------------------------------------------------------------------------
    public String getDefinitionElementName ()
    {
        return "TextValue";
    }

    /**
     * @return Returns the type.
     */
    //-------------------------------------------------------------------------------------
    public String getType() 
    {
        return type;
    }

    
    /**
     * @param type is one of MAXIMUM or MINIMUM
     */
    //-------------------------------------------------------------------------------------
    public void setType(String type) 
    {
        this.type = type;
    }
    
    private String text;
    
    /**
     * @return Returns the text.
     */
    //-------------------------------------------------------------------------------------
    public String getText() 
    {
        return text;
    }
    /**
     * @param text The text to set.
     */
    //-------------------------------------------------------------------------------------
    public void setText(String text) 
    {
        this.text = text;
    }
    
    //-------------------------------------------------------------------------------------
    public void consumeAttributes(AttributesProvider provider)
    {
        super.consumeAttributes(provider);
        // Consuming "type" here keeps the content handler from reporting it as an unknown
        // attribute.
        setType(provider.consumeAttr("type"));
        getLogger().debug("consumeAttributes(),type was set to:", getType());
    }

    //-------------------------------------------------------------------------------------
    protected void writeDefinition (Element element, PromptsWritingContext writingContext)
    throws BackingStoreException
    {
        super.writeDefinition (element, writingContext);
        // When text is null, neither the type nor any text is written, so a type without text is
        // not saved.
        if(null!=getText())
        {
            XmlUtil.setAttr(element, "type", getType());
            Document doc = element.getOwnerDocument();
            // The serializer escapes the text node when the document is written.
            Text theText = doc.createTextNode(getText());
            element.appendChild(theText);
        }
    }

    //-------------------------------------------------------------------------------------
    public void consumeElementText(String text)
    {
        super.consumeElementText(text);
        // Called by the content handler only with non-empty text collected at the end of the
        // element.
        setText(text);
        getLogger().debug("consumeElementText(),text is:", text);
    }

}
