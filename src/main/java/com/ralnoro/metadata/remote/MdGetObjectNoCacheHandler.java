/*
 * Turns the SAX start elements of a metadata query answer into plain maps, with no cache involved.
 * processMetadataObject builds a map for each element that carries an ID or OBJREF attribute and
 * files it either as a root object or under the association it sits in. Elements without an id are
 * treated as association wrappers. persistAssoc later pops such a wrapper and attaches its
 * collected maps to the parent map. level, inAssoc, the two stacks and the result lists are state
 * shared with MdGetObjectHandler, so the calls must follow document order.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MdGetObjectNoCacheHandler extends MdGetObjectHandler {
     /**
      * Passes null as the base handler's first argument and hands the SAX factory on.
      */
     public MdGetObjectNoCacheHandler(SAXParserFactory factory) {super(null, factory);}
    public void processMetadataObject(String uri, String localName,
                                      String qName, Attributes attributes)
                                      throws SAXException {
      Map objectMap = null;
      // A negative level means parsing has not reached the objects yet, so the element is ignored
      // and level is left unchanged.
      if (level < 0) return;
      try {
           String id               = null;
           boolean attributes_set  = false;
           int attrLength = attributes.getLength();
           if (attrLength > 0) {
                objectMap = new HashMap();
                // Each map records the element name under METADATA_TYPE beside every attribute;
                // for example, element Person with ID A5 and Name x gives METADATA_TYPE→Person,
                // ID→A5, Name→x.
                objectMap.put(MdFactory.METADATA_TYPE, qName);
                for (int i=0; i<attrLength; i++) {
                     String attr = attributes.getQName(i);
                     // The first ID or OBJREF attribute, matched in any case, becomes the id; any
                     // later one is still copied into the map.
                     if (id == null) {
                          if (attr.equalsIgnoreCase(MdFactory.ID)) id=attributes.getValue(i);
                          else if (attr.equalsIgnoreCase(MdFactory.OBJREF)) id=attributes.getValue(i);
                     }
                     objectMap.put(attr, attributes.getValue(i));
                }
           }
           if (!attributes_set && id != null) attributes_set = true;
           // An object found inside an association goes into the value list of the innermost open
           // association rather than the root list, and is counted in objectsCreated either way.
           if (id != null) {
                addObjectToStack(objectMap);
                if (!inAssoc) rootLevelObjects.add(objectMap);
                else {
                     MdSAXStackAssocProperty assocProperty = (MdSAXStackAssocProperty)assocObjectStack.get(assocObjectStack.size()-1);
                     assocProperty.getAssocValues().add(objectMap);
                }
                objectsCreated.add(objectMap);
           }
           else if (!attributes_set) {
                // probably in association...
                inAssoc = true;
                // The parent is the stack entry at index level-1; when that entry is itself an
                // association, its parent map is used instead.
                if (stackObjects.size() >= level && stackObjects.size() > 0) {
                     Object stackObj = stackObjects.get(level-1);
                     Map parentMap = null;
                     if (stackObj.getClass().equals(MdSAXStackAssocProperty.class)) parentMap = ((MdSAXStackAssocProperty)stackObj).getParentMap();
                     else parentMap = (Map)stackObj;
                     MdSAXStackAssocProperty assocProperty = new MdSAXStackAssocProperty(qName, parentMap, level);
                     assocObjectStack.push(assocProperty);
                     addObjectToStack(assocProperty);
                }
           }
           // level rises for every element handled here, with or without an id.
           level++;
      }
      catch (Exception e) {throw new SAXException (e.toString());}
  }

    public void persistAssoc(MdSAXStackAssocProperty assocProperty) throws RemoteException {
         assocObjectStack.pop();
         // An association with no collected values adds no key to its parent map.
         if (assocProperty.getAssocValues().size() > 0) {
              Map parentMap = assocProperty.getParentMap();
              parentMap.put(assocProperty.getAssociationName(), assocProperty.getAssocValues());
         }
    }
}
