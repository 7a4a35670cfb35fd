package com.ralnoro.prompts.util;

import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * A piece of text (a condition, a script) persisted as the character data of a "CDATA" element,
 * so that characters such as &lt; and &amp; are kept as they are.
 */
public class CDATA extends AbstractPersistence
{
    private String text;

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getDefinitionElementName()
    {
        return "CDATA";
    }

    /**
     * The element's character data becomes the text as it is.
     */
    public void consumeElementText(String text)
    {
        setText(text);
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
    {
        super.writeDefinition(element, writingContext);
        // Null or empty text writes no CDATA section, so the element is left empty in both cases.
        if (text != null && text.length() > 0)
        {
            element.appendChild(element.getOwnerDocument().createCDATASection(text));
        }
    }
}
