package com.ralnoro.report.models.prompteditem;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.util.log.log4j.Log4JFactory;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Helpers for the prompted items of a report.
 */
public final class Utils
{
    /**
     * Holds only static helpers and is never instantiated.
     */
    private Utils()
    {
    }

    /**
     * Reads back an object persisted as XML, such as a prompt value in its transportable form.
     *
     * @return the object the XML describes
     */
    public static Object getObjectForXML(String xml) throws SAXException, IOException, ParserConfigurationException
    {
        // Builds a new reading context on every call. Nothing is caught here, so the declared
        // exceptions reach the caller.
        return PromptUtil.newObjectFromXML(new StringReader(xml), null,
            PersistenceFactory.newReadingContext(new Log4JFactory()));
    }
}
