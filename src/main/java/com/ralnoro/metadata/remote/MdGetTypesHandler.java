/*
 * Collects the type names and descriptions from a types answer into two lists supplied by the
 * caller. startElement skips everything until a Types element (any case) opens, then hands every
 * later start element to processTypes. processTypes appends the ID value to one list and the DESC
 * value to the other. endElement tracks level and turns collection off again. The two lists line
 * up by index only when every element carries both attributes.
 */
package com.ralnoro.metadata.remote;

import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MdGetTypesHandler extends MdAbstractHandler {
    static final String types_tag = "Types";
    List objectTypes;
    List objectDescs;
    boolean processing_types = false;

    public MdGetTypesHandler(List nameList, List descList, SAXParserFactory factory) {
        super(factory);
        objectTypes = nameList;
        objectDescs = descList;
   }

    public void startElement(String uri, String localName,
                             String qName, Attributes attributes)
                             throws SAXException {
        if (processing_types) processTypes(uri, localName, qName, attributes);
        else if (qName.equalsIgnoreCase(types_tag)) processing_types = true;
    }
    public void processTypes(String uri, String localName,
                                      String qName, Attributes attributes)
                                      throws SAXException {
        int attrLength = attributes.getLength();
        for (int i=0; i<attrLength; i++) {
            // Unlike the Types tag, attribute names are compared case-sensitively here.
            if (attributes.getQName(i).equals(MdFactory.ID)) {
                objectTypes.add(attributes.getValue(i));
            }
            else if (attributes.getQName(i).equals(MdFactory.DESC)) {
                objectDescs.add(attributes.getValue(i));
            }
        }
        level++;
    }

    public void endElement(String uri, String localName, String qName)
    throws SAXException {         if (level < 0) {
             if (processing_types && qName.equalsIgnoreCase(types_tag)) processing_types = false;
        }
        else level--;

    }

    /**
     * Returns the caller's own list, filled in place.
     */
    public List getObjectTypes() {return objectTypes;}
    public List getObjectDescriptions() {return objectDescs;}
    public void dispose() { };
}
