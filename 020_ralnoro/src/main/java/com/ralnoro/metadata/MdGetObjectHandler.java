/*
 * Turns a SAX stream of metadata XML into CMetadata objects and links them through their
 * associations. Each element with an Id or ObjRef attribute becomes an object; an element without
 * one is taken as an association of the object one level up. startElement and endElement share the
 * inherited level counter, which indexes stackObjects, and assocObjectStack holds the associations
 * still open. An association is attached to its parent when the parent's end tag arrives. Results
 * come from getRootLevelCreatedObjects and getObjectCreatedList, and both return null once dispose
 * has run.
 */
package com.ralnoro.metadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MdGetObjectHandler extends MdAbstractHandler {
    static final String metadata_tag = "Metadata";
    static final String objects_tag = "Objects";
    List objectsCreated = new ArrayList();
    List rootLevelObjects = new ArrayList();
    /**
     * Holds one entry per nesting level: a CMetadata or an MdSAXStackAssocProperty. Slots deeper
     * than the current level can still hold entries from earlier siblings.
     */
    ArrayList stackObjects = new ArrayList();
    /**
     * Associations not yet attached to their parent, newest on top.
     */
    Stack assocObjectStack = new Stack();
    boolean inAssoc = false;
    boolean processing_metadata_object = false;
    MdStore store = null;

    public MdGetObjectHandler(MdStore store, SAXParserFactory factory) {
         super(factory);
         this.store = store;
    }

    public void startElement(String uri, String localName,
                             String qName, Attributes attributes)
     throws SAXException {
         // A Metadata or Objects wrapper, or any first element when the MDSTORE_XML flag is set,
         // only switches processing on and is not turned into an object.
         if (!processing_metadata_object) {
              // a wrapper element only switches processing on
              if (qName.equalsIgnoreCase(metadata_tag)) {
                   processing_metadata_object = true;
                   return;
              }
              if (qName.equalsIgnoreCase(objects_tag)) {
                   processing_metadata_object = true;
                   return;
              }
              if (isFlagSet(MDSTORE_XML)) {
                   processing_metadata_object = true;
                   return;
              }
              // Any other first element switches processing on and is then processed as an object
              // or an association.
              processing_metadata_object = true;
         }
         if (processing_metadata_object)
              processMetadataObject(uri, localName, qName, attributes);
    }

    public void processMetadataObject(String uri, String localName,
                                      String qName, Attributes attributes)
                                      throws SAXException {
         // Before an element is processed, its attributes are copied into pooled MdObjectAttribute
         // entries (state 1 when LOCAL_STATE_ON is set, else 2). Every exception is rethrown as a
         // SAXException that carries only its toString text.
         if (level < 0) return;
         try {
         int attrLength = attributes.getLength();
         java.util.Map attrs = null;
         String id               = null;
         String name             = null;
         boolean attributes_set  = false;
         boolean populateAttributes = false;
         if (attrLength > 0) {
              boolean bLocalState = isFlagSet(LOCAL_STATE_ON);
              attrs = MapPool.instance().getMap();
              for (int i=0; i<attrLength; i++) {
                    String attr = attributes.getQName(i);
                    // The first Id or ObjRef attribute gives the id, but only Id sets
                    // populateAttributes, so an ObjRef reference becomes an object whose
                    // attributes are not applied.
                    if (id == null) {
                         if (attr.equalsIgnoreCase(MdFactory.ID)) {
                              populateAttributes = true;
                              id=attributes.getValue(i);
                         }
                         else if (attr.equalsIgnoreCase(MdFactory.OBJREF))
                              id=attributes.getValue(i);
                    }
                    if (name == null)
                         if (attr.equalsIgnoreCase("Name"))
                         name = attributes.getValue(i);
                    MdObjectAttribute attribute = MdObjectAttributePool.instance().getMdObjectAttribute();
                    attribute.setAttributeName(attr);
                    attribute.setAttributeValue(attributes.getValue(i));
                    attribute.setAttributeState(bLocalState ? 1 : 2);
                    attrs.put(attr, attribute);
              }
         }
         // attributes_set ends up true exactly when an id was found, so the else branch below is
         // taken for every element with no id.
         if (!attributes_set && id != null) attributes_set = true;
         if (id != null) {
              CMetadata myObject = null;
              if (name == null) name = "";
              if (isFlagSet(CREATE_SIMPLE_OBJECTS_ONLY))
                   myObject = MdObjectFactory.createSimpleMetadataObject(    name, qName, id);
              else myObject = MdObjectFactory.createComplexMetadataObject(store, null, name, qName, id, null);
              if (myObject != null) {
                   addObjectToStack(myObject);
                   // Objects outside any association are roots; inside one, they are added to the
                   // values of the innermost open association.
                   if (!inAssoc) rootLevelObjects.add(myObject);
                   else {
                        MdSAXStackAssocProperty assocProperty = (MdSAXStackAssocProperty)assocObjectStack.get(assocObjectStack.size()-1);
                        assocProperty.getAssocValues().add(myObject);
                   }
                   if (populateAttributes) {
                        setAttributes(myObject, attrs);
                        // an object read from the server is not reported as new
                        if ((myObject.getState() & 4) > 0)
                             myObject.resetState(4);
                   }
                   objectsCreated.add(myObject);
              }
         }
         else if (!attributes_set) {
              // probably in association...
              inAssoc = true;
              // The guard makes sure index level-1 exists. If that slot holds an association, its
              // parent object becomes the parent here as well.
              if (stackObjects.size() >= level  && stackObjects.size() > 0) {
                   CMetadata parentObject = null;
                   Object  stackObj = stackObjects.get(level-1);
                   if (stackObj.getClass().equals(MdSAXStackAssocProperty.class)) parentObject = ((MdSAXStackAssocProperty)stackObj).getParent();
                   else parentObject = (CMetadata)stackObj;
                   MdSAXStackAssocProperty assocProperty = new MdSAXStackAssocProperty(qName, parentObject, level);
                   assocObjectStack.push(assocProperty);
                   addObjectToStack(assocProperty);
              }
         }
         // The map goes back to the pool after setAttributes has handed it to the object.
         if (attrs != null) MapPool.instance().returnMap(attrs);
         level++;
         }
         catch (Exception e) {throw new SAXException (e.toString());}
    }

    public void endElement(String uri, String localName, String qName)
    throws SAXException {
        // A negative level marks the end of the wrapper, which only switches processing off; the
        // counter is left unchanged.
        if (level < 0) {
            if (processing_metadata_object && qName.equalsIgnoreCase(metadata_tag) )
                processing_metadata_object = false;
            else if (processing_metadata_object && qName.equalsIgnoreCase(objects_tag))
                processing_metadata_object = false;
            else if (processing_metadata_object && isFlagSet(MDSTORE_XML))
                processing_metadata_object = false;
            return;
        }
        // Pending associations are attached before the counter drops, so processAssociation
        // compares against the level of the closing element's children.
        processAssociation(qName);
        level--;
    }

    /**
     * Appends when the list ends at this level, and otherwise overwrites the slot for the level.
     */
    protected void addObjectToStack(Object input) {
         if (stackObjects.size() <= level) stackObjects.add(level, input);
         else stackObjects.set(level, input);
    }

    /**
     * Unless OVERRIDE_LOCALLYSET_ATTRIBUTES is set, any attribute whose current state on the
     * object is 1 is removed from the incoming map, so that value survives the one read from XML.
     */
    public void setAttributes(CMetadata inObject, Map inAttributes) {
         if (!isFlagSet(OVERRIDE_LOCALLYSET_ATTRIBUTES)) {
              Map attrStates = inObject.getAttrsStates();
              Iterator stateIter = attrStates.keySet().iterator();
              while (stateIter.hasNext()) {
                   String attributeName = (String)stateIter.next();
                   Integer attrState = (Integer)attrStates.get(attributeName);
                   if (attrState != null && attrState.intValue() == 1) inAttributes.remove(attributeName);
              }
              MapPool.instance().returnMap(attrStates);
         }
         inObject.setAttrs(inAttributes);
    }

    /**
     * Example with start level L: for Person Id, then Groups, then Group ObjRef, Groups is pushed
     * at level L+1. Closing Group and Groups leaves it open, because the name matches or the level
     * differs. Closing Person (level back at L+1, name not Groups) attaches it.
     */
    public void processAssociation(String qName) {
         if (inAssoc) {
              if (assocObjectStack.size() > 0) {
                   MdSAXStackAssocProperty assocProperty = (MdSAXStackAssocProperty)assocObjectStack.get(assocObjectStack.size()-1);
                   if (!qName.equals(assocProperty.getAssociationName()) && assocProperty.getLevel() == level) {
                        // Every open association at this level is attached, so sibling
                        // associations of one parent are all closed by the parent's end tag.
                        for (int i=assocObjectStack.size()-1;i>=0;i--) {
                             MdSAXStackAssocProperty prop = (MdSAXStackAssocProperty)assocObjectStack.get(i);
                             if (prop.getLevel() != level) break;
                             persistAssoc(prop);
                        }
                        if (assocObjectStack.size() <= 0) inAssoc = false;
                   }
                   assocProperty = null;
              }
         }
         else {
              // When no association is open, a closing element whose name matches the top
              // association is attached directly.
              if (level > 0 && stackObjects.size() > 0 && stackObjects.get(level-1) instanceof MdSAXStackAssocProperty && assocObjectStack.size() > 0) {
                   MdSAXStackAssocProperty assocProperty = (MdSAXStackAssocProperty)assocObjectStack.get(assocObjectStack.size()-1);
                   if (qName.equals(assocProperty.getAssociationName())) persistAssoc(assocProperty);
                   assocProperty = null;
              }
         }
    }

    /**
     * Pops the top of assocObjectStack; callers pass that same top entry.
     */
    public void persistAssoc(MdSAXStackAssocProperty assocProperty) {
         assocObjectStack.pop();
         if (!isFlagSet(CREATE_SIMPLE_OBJECTS_ONLY)) {
              // Unless OVERRIDE_LOCALLYSET_ASSOCIATIONS is set, an association already populated
              // on the parent is kept and the read values are dropped.
              if (!isFlagSet(OVERRIDE_LOCALLYSET_ASSOCIATIONS)) {
                   CMetadata  parentObject = assocProperty.getParent();
                   Map assocs = parentObject.getPopulatedAssocs();
                   AssociationList assn = (AssociationList)assocs.get(assocProperty.getAssociationName());
                   MapPool.instance().returnMap(assocs);
                   if (assn != null) return;
              }
              AssociationList complexAssoc = new AssociationList(assocProperty.getAssociationName(), assocProperty.getAssocValues());
              // The association state is 1 without LOCAL_STATE_ON and 4 with it.
              if (!isFlagSet(LOCAL_STATE_ON)) complexAssoc.setState(1);
              else complexAssoc.setState(4);
              assocProperty.getParent().setMdObjectAssociation(complexAssoc);
         }
         assocProperty.dispose();
    }

    /**
     * Clears every collection and sets it to null, so the handler cannot be used for another parse
     * afterwards.
     */
    public void dispose() {
         rootLevelObjects.clear();
         rootLevelObjects=null;
         stackObjects.clear();
         stackObjects=null;
         if (assocObjectStack.size() > 0) {
              for (int i=assocObjectStack.size();i>0;i--) {
                   Object o = assocObjectStack.pop();
                   if (o != null) {
                        MdSAXStackAssocProperty prop = (MdSAXStackAssocProperty)o;
                        prop.dispose();
                   }
              }
         }
         assocObjectStack.clear();
         assocObjectStack=null;
         objectsCreated.clear();
         objectsCreated=null;
    }

    public List getRootLevelCreatedObjects() {return rootLevelObjects;}
    public List getObjectCreatedList() {return objectsCreated;}
}
