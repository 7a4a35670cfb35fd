package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdEvent;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectBaseXML;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MdStore;
import com.ralnoro.metadata.MetadataUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;

public class MdObjectBaseXMLImpl extends MdObjectBaseUtilImpl implements MdObjectBaseXML {

  /** constructor
   */
  public MdObjectBaseXMLImpl() {
  }

  /** inherited constructor
   */
  public MdObjectBaseXMLImpl(String strName) {
    super(strName);
  }

  /** inherited constructor
   */
  public MdObjectBaseXMLImpl(String strName, String strFQID) {
    super(strName, strFQID);
  }

  /** inherited constructor
   */
  public MdObjectBaseXMLImpl(String strName, String strFQID, String strType) {
    super(strName, strFQID, strType);
  }

  /** inherited constructor
   */
  public MdObjectBaseXMLImpl(String strType, NamedNodeMap childNodeMap) {
    super(strType, childNodeMap);
  }

  /**
   * retrieve the update simple substring for this object
   *
   * @return String containing the updated attributes
   */
  public String getUpdateSimpleSubstring() {
    return getUpdateSimpleSubstring((CMetadata) this);
  }

  /**
   * internal method used to determine if there are any
   * simple type fields to be written to the server
   *
   * @return boolean indicating whether or not there are simple type updates
   */
  protected boolean fCheckUpdateSimpleXML() {
    // The map comes from the pool and must go back. The finally block returns it only after its
    // size has been read, and the local is cleared so it is not used after being given back.
    Map attrs = ((CMetadata) this).getUpdatedAttrs();

    try {
      return attrs.size() > 0;
    } finally {
      MapPool.instance().returnMap(attrs);
      attrs = null;
    }
  }

  /**
   * create a properly formatted XML Simple Update Substring
   *
   * @return String representation of the updated Attributes in an XML
   * substring format. required for Metadata Update statements.
   */
  public String createUpdateSimpleXML() {
    String simple = getUpdateSimpleSubstring((CMetadata) this);
    // The capacity is the length of the simple string, type and Id plus 9 for the fixed
    // characters: "<", " Id=\"", "\" " and ">".
    StringBuffer outXML = new StringBuffer(
      simple.length()
        + m_strType.length()
        + m_strFQID.length()
        + 9);
    outXML.append("<");
    outXML.append(m_strType);
    outXML.append(" Id=\"");
    outXML.append(m_strFQID);
    outXML.append("\" ");
    outXML.append(simple);
    outXML.append(">");
    return outXML.toString();
  }

  /**
   * generate the updated simple attributes for the given object.
   *
   * further formatting must be done in order to transmit this information
   * to the metadata server
   *
   * @return String Object containing the modified simple attributes
   */
  public String getUpdateSimpleSubstring(CMetadata inObject) {
    /* getting the correct Set to report values for */
    Map attrs = inObject.getUpdatedAttrs();

    String sretval = "";
    try {
      /* building simple attribute substring */
      sretval = MetadataUtil.createObjectAttributeString(attrs);
    } finally {
      MapPool.instance().returnMap(attrs);
      attrs = null;
    }

    return sretval;
  }

  /**
   * Create an empty well formed Metadata XML Object
   *
   * @return String containing well formed empty XML for metadata object
   */
  public String createEmptyXML() {
    // For type "Foo" and Id "A1" this reserves 3*2 + 2 + 13 = 21 characters for a 20-character
    // element.
    StringBuffer outXML = new StringBuffer(
      ((m_strType.length() * 2)
        + m_strFQID.length()
        /* ltgt  sp    Id    "    "    >   */
        + 13));
    outXML.append("<");
    outXML.append(m_strType);
    outXML.append(" Id=\"");
    outXML.append(m_strFQID);
    outXML.append("\" ></");
    outXML.append(m_strType);
    outXML.append(">");
    return outXML.toString();
  }

  /**
   * This method is used to create an XMLString that contains the SAS Metadata
   * object rooted at this node. It will not contain unassigned associations.
   *
   * further formatting must be done for actual transmission to the metadata
   * server
   *
   * @return String containing the XML representation of the SAS metadata object.
   */
  public String createObjectXML(CMetadata inObject) {
    return createObjectXML(inObject, false);
  }

  /**
   * This method is used to create an XMLString that contains the SAS Metadata
   * object rooted at this node.
   * <p>
   * Creates an empty element for all unassigned associations if includeEmptyAssocs
   * is true.
   * <p>
   * further formatting must be done for actual transmission to the metadata
   * server
   *
   * @return String containing the XML representation of the SAS metadata object.
   */
  public String createObjectXML(CMetadata inObject, boolean includeEmptyAssocs) {
    Map attributes = inObject.getAttrs();
    Map associations = inObject.getAssocs();
    // Names and values are added in the same loop, so index i in inAttr always matches index i in
    // inValue.
    Vector inAttr = new Vector(attributes.size());
    Vector inValue = new Vector(attributes.size());
    Iterator attrIter = attributes.keySet().iterator();

    while (attrIter.hasNext()) {
      String attributeName = (String) attrIter.next();

      inAttr.add(attributeName);

      inValue.add(attributes.get(attributeName));
    }

    /* starting buffer with the metadata type */
    StringBuffer outXML = new StringBuffer("<");
    outXML.append(m_strType);
    outXML.append(" ");
    outXML.append(MetadataUtil.createXMLSubString(inAttr, inValue));
    outXML.append(">");

    Iterator assnIter = associations.keySet().iterator();
    for (; assnIter.hasNext();) {
      String associationName = (String) assnIter.next();
      AssociationList associationValue =
        (AssociationList) associations.get(associationName);
      // An association with no list is written as an empty tag only when includeEmptyAssocs is
      // true; otherwise it is left out.
      if (associationValue != null) {
        outXML.append(
          associationValue.generateAssociationAllXML(
            inObject.isAssociationRequired(associationName),
            inObject.getId()));
      } else {
        if (includeEmptyAssocs) {
          outXML.append("<");
          outXML.append(associationName);
          outXML.append("/>");
        }
      }
    }

    outXML.append("</");
    outXML.append(inObject.getCMetadataType());
    outXML.append(">");

    // Both maps go back to the pool once the XML is built; they must not be used after this point.
    MapPool.instance().returnMap(associations);
    MapPool.instance().returnMap(attributes);
    return outXML.toString();

  }

  /**
   * This method is used to create an XMLString that contains the SAS Metadata
   * object rooted at this node.  This xml will contain only the
   * associations and attributes that are necessary for performing an update.
   *
   * The Id is always written.  Unless getFullObjectUpdate is true, all other
   * simple type fields are written with the empty String.
   *
   * Unless getFullObjectUpdate is true, every association whose state has
   * neither the 0x20 nor the 0x40 bit set is written as an empty tag.
   *
   * further formatting must be done for actual transmission to the metadata
   * server
   *
   * @return String containing the XML representation of the SAS metadata object.
   */
  public String createObjectRefreshXML(
    CMetadata inObject,
    boolean includeLocallyChangedItems,
    boolean getFullObjectUpdate) {

    Map attributes = inObject.getAttrs();
    Map associations = inObject.getAssocs();
    Vector inAttr = new Vector(attributes.size());
    Vector inValue = new Vector(attributes.size());

    // The Id is always written first, with its current value.
    inAttr.add("Id");
    inValue.add(inObject.getId());

    // Removing "Id" keeps it from being written a second time, with an empty value, in the loop
    // below.
    attributes.remove("Id");

    // With a full update, only the Id is written as an attribute.
    if (!getFullObjectUpdate) {
      Iterator attrIter = attributes.keySet().iterator();
      while (attrIter.hasNext()) {
        String attributeName = (String) attrIter.next();

        inAttr.add(attributeName);

        inValue.add("");
      }
    }

    /* starting buffer with the metadata type */
    StringBuffer outXML = new StringBuffer("<");
    outXML.append(m_strType);
    outXML.append(" ");
    outXML.append(MetadataUtil.createXMLSubString(inAttr, inValue));
    outXML.append(">");

    Iterator assnIter = associations.keySet().iterator();

    /*
     * Iterate the associations and see if their states indicate that they
     * can be skipped.
     */
    for (; assnIter.hasNext();) {
      int associationState;
      String associationName = (String) assnIter.next();
      AssociationList associationValue =
        (AssociationList) associations.get(associationName);
      // Associations with no list are never written here.
      if (associationValue != null) {
        associationState = associationValue.getState();

        if ((associationState & 0x20) <= 0
          && (associationState & 0x40) <= 0
          && !getFullObjectUpdate) {
          /*
           * This assocation's state indicates that it can be skipped for the
           * update.  Populate it with a single empty tag representing it.
           */
          outXML.append("<");
          outXML.append(associationName);
          outXML.append("/>");
        }
      }
    }

    outXML.append("</");
    outXML.append(inObject.getCMetadataType());
    outXML.append(">");

    MapPool.instance().returnMap(associations);
    MapPool.instance().returnMap(attributes);
    return outXML.toString();
  }

  /**
   * Used to verify that there is information to be sent to the server
   *
   * @param outXML information already collected
   * @param strTagToClose tag to close if there is information
   * @return String containing the tag to close for this Object
   */
  public String closeUpdateMetadataXML(String outXML, String strTagToClose) {
    StringBuffer tempXML = new StringBuffer("");

    // A null or empty outXML gives an empty String, so no closing tag is written when there is no
    // content.
    if (outXML != null && 0 < outXML.length()) {
      tempXML.append("</");
      tempXML.append(strTagToClose);
      tempXML.append(">");
    }

    return tempXML.toString();

  }

  /**
   * Looks through the associations and builds the substring
   * for all of the associations that have changes.
   *
   * @return Substring that represents the full association xml for this node
   */
  public String createUpdateAssociationXML() throws MdException {
    return createUpdateAssociationXML((CMetadata) this, null);
  }

  /**
   * Looks through the associations and builds the substring
   * for all of the associations that have changes.
   *
   * @param inObject the Metadata object to walk for associations
   * @param outXML StringBuffer if null is passed a new one will be created
   * @return Substring that represents the full association xml for this node
   * @exception throws an MdException when an error occurs
   */
  public String createUpdateAssociationXML(CMetadata inObject, StringBuffer outXML)
    throws MdException {

    // When the caller passes a buffer, the association XML is appended to it and the whole buffer
    // contents are returned.
    if (outXML == null) {
      outXML = new StringBuffer();
    }

    /* getting the correct Set to get associations from */
    Map assns = inObject.getAssocsWA();
    String Id = inObject.getId();

    // A '$' in the Id marks an object that has not yet been created at the server.
    boolean isNewObject = (Id.indexOf('$') > -1);

    String association_name;
    AssociationList association_value;

    for (Iterator iter = assns.keySet().iterator(); iter.hasNext();) {
      association_name = (String) iter.next();
      boolean required = inObject.isAssociationRequired(association_name);
      association_value = (AssociationList) assns.get(association_name);

      /*
       * A new local object writes every required association and every
       * association that has a value, so that the associations are created
       * at the server.  An existing object writes the associations that have
       * a value and pass the state checks below.
       */
      if ((isNewObject && required) ||
        (isNewObject && association_value != null) ||
        (!isNewObject && association_value != null) && (
          /*
           * State bit 1 is not set.
           */
          ((association_value.getState() & 1) <= 0) ||
          /*
           * Second state check (mask 0).
           */
          ((association_value.getState() & 0) <= 0))) {
        // A new object with a required association may hold no list yet; one is built from the
        // object and given this object as parent so that it can write itself.
        if (association_value == null) {
          /*
           * No association list is held yet, so build it from the object.
           */
          association_value = inObject.getAssociatedObjects(association_name);
          association_value.setParent(inObject);
        }

        outXML.append(
          association_value.generateAssociationWriteXML(required, Id));
      }
    }

    // The association map goes back to the pool after the loop, so an exception thrown inside the
    // loop skips this return.
    MapPool.instance().returnMap(assns);
    assns = null;

    return outXML.toString();
  }

  /**
   * Builds the complete UpdateMetadata element for the given object.
   *
   * @param object the Metadata object to write
   * @return the update xml, or an empty String if nothing beyond the
   * empty element would be written
   * @exception MdException when an error occurs
   */
  public String doCreateUpdateXML(CMetadata object) throws MdException {
    StringBuffer outXML = new StringBuffer();
    outXML.append(object.createUpdateSimpleXML());
    createUpdateAssociationXML(object, outXML);
    // createUpdateSimpleXML always writes the opening tag, so the buffer is never empty here and
    // the closing tag is always added before the length check below.
    if (outXML.length() > 0) {
      outXML.append("</");
      outXML.append(object.getCMetadataType());
      outXML.append(">");
    }

    /* length of an element carrying only the Id and no content */
    int emptyUpdateLength =
      object.getCMetadataType().length() * 2 + object.getId().length() + 12;
    if (outXML.length() <= emptyUpdateLength) {
      return "";
    }
    return outXML.toString();
  }

  /**
   * To be called to cause any updates which have been made to this object to be
   * reflected in the Metadata Repository.
   * <p>
   * The parameters for this call are contained in the objects own
   * MdObjectFactory instance.
   *
   * @exception MdException
   * @see #createUpdateAssociationXML
   */
  public void updateMetadataAll() throws MdException {

    /** check to make sure we can actually send this request to the server first **/
    if (m_OwningStore.getStoreType() != 1) {
      throw new MdException(
        MdObjectFactory.getBundle().getString(
          "MdObjectBaseXML.NoUpdateServerStore.txt"));
    }

    // Update requests need to be handled from the parent store.

    MdStore grandparentStore = m_OwningStore.getOwningStore();
    if (grandparentStore == null) {
      throw new MdException(
        MdObjectFactory.getBundle().getString(
          "MdObjectBaseXML.grandParentEmpty.txt"));
    }

    // When the grandparent store is also of type 1, nothing is sent to the server here; the
    // updates only move up one store level.
    if (grandparentStore.getStoreType() == 1) {
      // Special case: the updates are handed to the parent store.
      ((MdObjectStore) m_OwningStore).flushUpdatesToParentStore();
      return;
    }

    if (grandparentStore.getStoreType() == 0) {
      // do nothing.
    }

    synchronized (m_OwningStore) {
      if (((MdObjectStore) m_OwningStore).is_write_lock()) {
        // need to wait for a write lock to be available.
        while (((MdObjectStore) m_OwningStore).is_write_lock()) {
          try {
            m_OwningStore.wait(100);
          } catch (InterruptedException e1) {
            throw new MdException(e1);
          }
        }
      }

      ((MdObjectStore) m_OwningStore).set_write_lock(true);
    }
    // The finally block releases the write lock and clears the store's write buffer whether the
    // request succeeds or throws, so a failed update never leaves the store locked.
    try {

      StringBuffer requestBuffer = new StringBuffer();

      // The delete request is built first so that createUpdateRequest finds it already in
      // requestBuffer and wraps both in Multiple_Requests, with the delete ahead of the update.
      List deleteList = createDeleteRequest(requestBuffer);

      List changedItems = createUpdateRequest(requestBuffer, deleteList);

      if (requestBuffer.length() > 0) {
        boolean updateIDs = (changedItems != null && changedItems.size() > 0);
        /**
         * Do the actual request
         * Make sure not to ask for Updated IDs if we have none
         */
        MetadataUtil.DoRequestNoReturn(requestBuffer.toString(), updateIDs);

        if (deleteList != null) {
          ((MdObjectStore) m_OwningStore).getDeletedObjects().clear();
        }

        // The change list is copied before states are reset and updates are flushed, so both calls
        // see the same set of objects even after clearChangeList empties the original.
        List changes = new ArrayList(getChangeList());
        /**
         * Reset the states of the objects.
         */
        getObjectStore().resetStates(changes);

        /**
         * inform listeners of changes, if any
         */
        fireMdObjectModified(new MdEvent(this, getObjectStore()));

        if (changedItems != null) {
          int length = changedItems.size();

          for (int i = 0; i < length; i++) {
            CMetadata cObject = (CMetadata) changedItems.get(i);
            // This object was already announced by the event fired above, so it is skipped here to
            // avoid a second event for it.
            if (cObject != this) {
              cObject.fireMdObjectModified(new MdEvent(cObject, getObjectStore()));
            }
          }
        }

        // now move the updates to original storage
        getObjectStore().flushUpdates(changes);

        this.clearChangeList();
      }
    } catch (MdException e) {
      throw e;
    } finally {
      ((MdObjectStore) m_OwningStore).set_write_lock(false);
      ((MdObjectStore) getObjectStore()).clearWriteBuffer();
    }
  }

  private List createUpdateRequest(StringBuffer requestBuffer, List deleteList)
    throws MdException {

    // check to make sure we should even make an update Request?
    if (m_strFQID.indexOf('$') <= -1
      && this.getChangeList().size() == 0
      && !fCheckUpdateSimpleXML()
      && (this.objectState & 1) <= 0) {
      return null;
    }

    /**
     * Dig down into the Metadata and get The Update Metadata request
     * for each of the items in the Changed Object list (which includes this Metadata Object)
     */
    java.util.List changedItems = new ArrayList(10);
    java.util.Vector changeList = getChangeList();

    // Make sure this object is the first item in the list.
    if (changeList.contains(this)) {
      int oldIndex = changeList.indexOf(this);
      if (oldIndex != 0) {
        changeList.remove(oldIndex);
        changeList.add(0, this);
      }
    } else {
      // do not have this object on the list.  Add it at the front
      // only when the owning store holds an object with this Id.
      CMetadata thisObject =
        ((MdObjectStore) m_OwningStore).getObject(this.getId(), false);
      if (thisObject != null) {
        changeList.add(0, this);
      }
    }

    /** start the outter UpdateMetadata Tag **/
    StringBuffer updateBuffer = new StringBuffer("<UpdateMetadata><Metadata>");
    int writebeforelength = updateBuffer.length();

    int changeListSize = changeList.size();

    if (changeListSize > 0) {

      for (int i = 0; i < changeListSize; i++) {
        CMetadata object = (CMetadata) changeList.elementAt(i);
        int objectState = object.getState();

        /** skip objects whose state excludes them from the update **/
        if ((objectState & 2) <= 0
          && (objectState & 0) <= 0) {
          if (deleteList == null
            || !deleteList.contains(object.getId())) {
            updateBuffer.append(doCreateUpdateXML(object));
            changedItems.add(object);
          }
        }

      }

      /* Updating any paths with the write buffer contents */

      String appendBuff =
        ((MdObjectStore) getObjectStore()).getWriteBuffer();
      updateBuffer.append(appendBuff);

      /* no new things added so we can skip adding the footer */
      if (writebeforelength == updateBuffer.length()) {
        return null;
      }

      /** end the update Metadata Tag **/
      updateBuffer.append("</Metadata><NS>");
      updateBuffer.append(MetadataUtil.getNamespace());
      updateBuffer.append("</NS><Flags>");

      int flags = 402654208;

      updateBuffer.append(flags);

      updateBuffer.append("</Flags><Options/></UpdateMetadata>");

      // If deletes are queued up, wrap both the delete
      // and the update in a multiple request, with the
      // delete first.
      boolean delete = requestBuffer.length() > 0;

      requestBuffer.append(updateBuffer);

      if (delete) {
        requestBuffer.insert(0, "<Multiple_Requests>");
        requestBuffer.append("</Multiple_Requests>");
      }

      // send back the list of objects who's change flags contributed
      // to the buffer.
      return changedItems;
    }

    return null;

  }

  private List createDeleteRequest(StringBuffer requestBuffer)
    throws MdException {
    /** Generate any DeleteMetadata tags that might be present **/
    Map deletedObjects =
      ((MdObjectStore) m_OwningStore).getDeletedObjects();

    // Returns null, not an empty list, when nothing is queued; callers test for null before using
    // the list.
    if (deletedObjects == null || deletedObjects.size() == 0) {
      return null;
    }

    List deleteList = new ArrayList(deletedObjects.size());

    Iterator iter = deletedObjects.keySet().iterator();

    while (iter.hasNext()) {
      String id = (String) iter.next();
      CMetadata meta = (CMetadata) deletedObjects.get(id);

      /* new objects are only removed locally */
      if (meta.isNewObject()) {
        MdObjectFactory.deleteMetadataObject(meta);
      } else {
        deleteList.add(id);
        requestBuffer.append("<");
        requestBuffer.append(meta.getCMetadataType());
        requestBuffer.append(" Id=\"");
        requestBuffer.append(meta.getFQID());
        requestBuffer.append("\"/>");
      }
    }

    if (deleteList.size() > 0) {
      int flags = 402654208;

      /** start the Delete Metadata Tag **/
      requestBuffer.insert(0, "<DeleteMetadata><Metadata>");

      requestBuffer.append("</Metadata><NS>");
      requestBuffer.append(MetadataUtil.getNamespace());
      requestBuffer.append("</NS><Flags>");
      requestBuffer.append(flags);
      requestBuffer.append("</Flags><Options/>");

      requestBuffer.append("</DeleteMetadata>");

    }

    return deleteList;
  }

}
