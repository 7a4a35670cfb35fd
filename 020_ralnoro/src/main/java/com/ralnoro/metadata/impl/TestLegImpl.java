/*
 * Adapts a metadata object with a fixed set of test attributes and two association lists to the
 * string-keyed maps that generic code reads and writes. Attribute values go out through getAttrs
 * and getUpdatedAttrs, their states through getAttrsStates, and values come back in through
 * setAttrs. Both association lists are built lazily from getAssociatedObjects and cached in
 * fields. The getters refresh a cached list only when it asks for a server round trip, merging the
 * fresh result into the existing list. The setters stamp association metadata onto lists that lack
 * it and put this object on the change list when the new list calls for it.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestLeg;
import com.ralnoro.metadata.TestMouse;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * ************************************ 
 * Object Name: TestLeg 
 * Ancestor Object: TestRoot 
 *
 *****************************************/
@Deprecated
public class TestLegImpl extends TestRootImpl implements TestLeg
{
  //----------------------------------------------------------------------
  // Variable Declarations
  //----------------------------------------------------------------------

  // Association lists for Object --
  protected AssociationList Fleas;
  /**
   * Both lists start null and are filled lazily by the getters or supplied by the setters. Null
   * therefore means not yet loaded, which getPopulatedAssocs and resetStates rely on to skip a
   * list.
   */
  protected AssociationList AssociatedMouses;


  //----------------------------------------------------------------------
  // Methods required to override to implement Attributes, Associations
  //                     and their states
  //----------------------------------------------------------------------

  public void initializeRequiredObjects()
  {
    // Adds nothing to the inherited set of required objects.
    super.initializeRequiredObjects();
  }

  // Predefined Objects
  public void initializePredObjects()
  {
    super.initializePredObjects();
    // Only Fleas is registered as predefined, which matches the getters and setters passing true
    // to setIsPredAssoc for Fleas and false for AssociatedMouses.
    predObjects.add("Fleas");
  }

  public void resetStates()
  {
    // The superclass is reset first, then each loaded list is reset with state 1, and this
    // object's own state is cleared to 0 last.
    super.resetStates();

    if (Fleas != null)
      Fleas.resetState(1, true);

    if (AssociatedMouses != null)
      AssociatedMouses.resetState(1, true);

    setState(0);
  }

  /**
   * Every attribute is written, whatever its state, so a caller always gets all fifteen keys. The
   * numeric, date and time fields are turned into strings, for example a TestDouble of 2.5 becomes
   * "2.5".
   */
  public Map<String,String> getAttrs()
  {
    MapPool.instance();
    // The map comes from MapPool rather than being allocated here, so the caller receives a pooled
    // instance.
    Map<String,String> attribute_map = MapPool.getMap();

    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("TestInteger", Converter.toString(TestInteger));
    attribute_map.put("TestDouble", Double.toString(TestDouble));
    attribute_map.put("TestDate", Double.toString(TestDate));
    attribute_map.put("TestBoolean", Converter.toString(TestBoolean));
    attribute_map.put("TestString", TestString);
    attribute_map.put("TestLongString", TestLongString);
    attribute_map.put("TestDateTime", Double.toString(TestDateTime));
    attribute_map.put("TestTime", Double.toString(TestTime));
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);

    return attribute_map;
  }

  /**
   * Each key is optional: an absent key leaves that attribute untouched, and a present one passes
   * its value and its state together to the matching setter.
   */
  public void setAttrs(Map<String, MdObjectAttribute> attrMap)
  {
    MdObjectAttribute name = attrMap.get("Name");
    if (name != null)
      setName(name.getAttributeValue(), name.getAttributeState());

    name = null;
    MdObjectAttribute desc = attrMap.get("Desc");
    if (desc != null)
      setDesc(desc.getAttributeValue(), desc.getAttributeState());

    desc = null;
    MdObjectAttribute id = attrMap.get("Id");
    // Id is taken from the incoming map here, although getAttrsStates always reports a fixed state
    // for it.
    if (id != null)
      setId(id.getAttributeValue(), id.getAttributeState());

    id = null;
    MdObjectAttribute created = attrMap.get("MetadataCreated");
    if (created != null)
      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());

    created = null;
    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    if (updated != null)
      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());

    updated = null;
    MdObjectAttribute TestIntegerAttr = attrMap.get("TestInteger");
    if (TestIntegerAttr != null)
      setTestInteger(TestIntegerAttr.getAttributeValue(), TestIntegerAttr.getAttributeState());

    TestIntegerAttr = null;
    MdObjectAttribute TestDoubleAttr = attrMap.get("TestDouble");
    if (TestDoubleAttr != null)
      setTestDouble(TestDoubleAttr.getAttributeValue(), TestDoubleAttr.getAttributeState());

    TestDoubleAttr = null;
    MdObjectAttribute TestDateAttr = attrMap.get("TestDate");
    if (TestDateAttr != null)
      setTestDate(TestDateAttr.getAttributeValue(), TestDateAttr.getAttributeState());

    TestDateAttr = null;
    MdObjectAttribute TestBooleanAttr = attrMap.get("TestBoolean");
    if (TestBooleanAttr != null)
      setTestBoolean(TestBooleanAttr.getAttributeValue(), TestBooleanAttr.getAttributeState());

    TestBooleanAttr = null;
    MdObjectAttribute TestStringAttr = attrMap.get("TestString");
    if (TestStringAttr != null)
      setTestString(TestStringAttr.getAttributeValue(), TestStringAttr.getAttributeState());

    TestStringAttr = null;
    MdObjectAttribute TestLongStringAttr = attrMap.get("TestLongString");
    if (TestLongStringAttr != null)
      setTestLongString(TestLongStringAttr.getAttributeValue(), TestLongStringAttr.getAttributeState());

    TestLongStringAttr = null;
    MdObjectAttribute TestDateTimeAttr = attrMap.get("TestDateTime");
    if (TestDateTimeAttr != null)
      setTestDateTime(TestDateTimeAttr.getAttributeValue(), TestDateTimeAttr.getAttributeState());

    TestDateTimeAttr = null;
    MdObjectAttribute TestTimeAttr = attrMap.get("TestTime");
    if (TestTimeAttr != null)
      setTestTime(TestTimeAttr.getAttributeValue(), TestTimeAttr.getAttributeState());

    TestTimeAttr = null;
    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    if (LockedByAttr != null)
      setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());

    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if (ChangeStateAttr != null)
      setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());

    ChangeStateAttr = null;
  }

  /**
   * Only attributes whose state field equals exactly 1 are included, so the map may be empty. Id,
   * MetadataCreated and MetadataUpdated are never included, even when their states are 1.
   */
  public Map<String,String> getUpdatedAttrs()
  {
    MapPool.instance();
    Map<String,String> attribute_map = MapPool.getMap();

    if (m_strNameState == 1)
      attribute_map.put("Name", m_strName);
    if (m_strDescState == 1)
      attribute_map.put("Desc", m_strDesc);
    if (TestIntegerState == 1)
      attribute_map.put("TestInteger", Converter.toString(TestInteger));
    if (TestDoubleState == 1)
      attribute_map.put("TestDouble", Double.toString(TestDouble));
    if (TestDateState == 1)
      attribute_map.put("TestDate", Double.toString(TestDate));
    if (TestBooleanState == 1)
      attribute_map.put("TestBoolean", Converter.toString(TestBoolean));
    if (TestStringState == 1)
      attribute_map.put("TestString", TestString);
    if (TestLongStringState == 1)
      attribute_map.put("TestLongString", TestLongString);
    if (TestDateTimeState == 1)
      attribute_map.put("TestDateTime", Double.toString(TestDateTime));
    if (TestTimeState == 1)
      attribute_map.put("TestTime", Double.toString(TestTime));
    if (LockedByState == 1)
      attribute_map.put("LockedBy", LockedBy);
    if (ChangeStateState == 1)
      attribute_map.put("ChangeState", ChangeState);

    return attribute_map;
  }

  /**
   * Returns one entry per attribute, holding that attribute's state rather than its value, with
   * the same fifteen keys as getAttrs.
   */
  public Map<String,Integer> getAttrsStates()
  {
    MapPool.instance();
    Map<String, Integer> attribute_map = MapPool.getMap();

    attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id reports the constant 2 instead of a stored state field, so its state in this map never
    // changes.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    attribute_map.put("TestInteger", Converter.toInteger(this.TestIntegerState));
    attribute_map.put("TestDouble", Converter.toInteger(this.TestDoubleState));
    attribute_map.put("TestDate", Converter.toInteger(this.TestDateState));
    attribute_map.put("TestBoolean", Converter.toInteger(this.TestBooleanState));
    attribute_map.put("TestString", Converter.toInteger(this.TestStringState));
    attribute_map.put("TestLongString", Converter.toInteger(this.TestLongStringState));
    attribute_map.put("TestDateTime", Converter.toInteger(this.TestDateTimeState));
    attribute_map.put("TestTime", Converter.toInteger(this.TestTimeState));
    attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));

    return attribute_map;
  }

  /**
   * Keys here are association names, and a list that has not been loaded is stored with a null
   * value rather than omitted.
   */
  public Map<String,AssociationList> getAssocs()
  {
    MapPool.instance();
    Map<String,AssociationList> association_map = MapPool.getMap();

    association_map.put("Fleas", Fleas);
    // The key is "AssociatedMouse", the association name, not the field name. This is the same
    // string that setMdObjectAssociation and getMdObjectAssociation test for.
    association_map.put("AssociatedMouse", AssociatedMouses);

    return association_map;
  }

  /**
   * Differs from getAssocs only in leaving out lists that are still null.
   */
  public Map<String,AssociationList> getPopulatedAssocs()
  {
    MapPool.instance();
    Map<String,AssociationList> association_map = MapPool.getMap();

    if (Fleas != null)
      association_map.put("Fleas", Fleas);
    
    if (AssociatedMouses != null)
      association_map.put("AssociatedMouse", AssociatedMouses);

    return association_map;
  }

  /**
   * Dispatches on the list's own association name. An unmatched name is printed as an error and
   * the list is dropped without being stored.
   */
  public void setMdObjectAssociation(AssociationList inList)
  {
    String associationName = inList.getAssociationName();

    if (associationName.equals("Fleas"))
    {
      setFleas(inList);
      return;
    }
    
    if (associationName.equals("AssociatedMouse"))
    {
      setAssociatedMouses(inList);
      return;
    }
    
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  /**
   * Resolves through the no-argument-false getters, so an unloaded association comes back as a new
   * empty list rather than triggering a server query. An unknown name is printed and yields null.
   */
  public AssociationList getMdObjectAssociation(String associationName)
        throws MdException
  {
    if (associationName.equals("Fleas"))
      return getFleas(false);

    if (associationName.equals("AssociatedMouse"))
      return getAssociatedMouses(false);

    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    
    return null;
  }

  
  //----------------------------------------------------------------------
  // Associations keyed by list name
  //----------------------------------------------------------------------

  public Map<String,AssociationList> getAssocsWA()
  {
    // Same content as getAssocs, but the mouse list is keyed by its field name "AssociatedMouses"
    // rather than by its association name.
    MapPool.instance();
    Map<String,AssociationList> association_map = MapPool.getMap();

    association_map.put("Fleas", Fleas);
    association_map.put("AssociatedMouses", AssociatedMouses);

    return association_map;
  }

  //----------------------------------------------------------------------
  // Get Individual Attributes and Associations for Object
  //----------------------------------------------------------------------
   
  // Get Individual Associations
  public AssociationList getFleas() throws MdException
  {
    // On first access the list is loaded from getAssociatedObjects. After that it is reloaded only
    // when the cached list itself reports isGoToServerForAssoc.
    if (Fleas == null)
      Fleas = getAssociatedObjects("Fleas-AssociatedLegs", "Fleas", true, "0*1*01", this);
    else if (Fleas.isGoToServerForAssoc())
    {
      // The cached list is kept aside so that local edits held in it survive the reload, and the
      // fresh server result is merged into it.
      AssociationList tempList = Fleas;

      Fleas = getAssociatedObjects("Fleas-AssociatedLegs", "Fleas", true, "0*1*01", this);

      // The loop walks the server result backwards and inserts each item at the front. Take a
      // server result [A,B,C] and a cached list [B,D]. C is new, so the list becomes [C,B,D]. B
      // already exists, so it is moved to the front, giving [B,C,D]. A is new, giving [A,B,C,D].
      // Server items therefore end up first in server order, followed by local-only items.
      int iCount = Fleas.size();
      for (int i=iCount-1; i>=0; --i)
      {
        CMetadata lObject = (CMetadata)Fleas.get(i);
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else // add new
        {
          // A server item whose FQID is among the cached list's deleted items is skipped. This
          // keeps a locally deleted object from reappearing after the reload.
          if (tempList.getDeletedItems() != null)
            if (tempList.getDeletedItems().contains(lObject.getFQID()))
              continue;
          tempList.insertElementAt(lObject, 0, false);
        }
      }

      // The merged cached list replaces the fresh result in the field before its state is reset
      // with 32.
      Fleas = tempList;
      Fleas.resetState(32);
    }

    if (Fleas != null)
    {
      // Association metadata is stamped only when the list has none, so a list already configured
      // elsewhere keeps its settings.
      if (Fleas.getAssociationType() == null)
      {
        Fleas.setAssociationType("Fleas-AssociatedLegs");
        Fleas.setIsPredAssoc(true);
        Fleas.setParent(this);
        Fleas.setProperties("0*1*01");
      }
    }

    return Fleas;
  }
   
  public AssociationList getAssociatedMouses() throws MdException
  {
    // Follows the same load, refresh and merge logic as getFleas, but with the mouse association's
    // type and properties and a non-predefined flag.
    if (AssociatedMouses == null)
      AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);
    else if (AssociatedMouses.isGoToServerForAssoc())
    {
      AssociationList tempList = AssociatedMouses;

      AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);

      int iCount = AssociatedMouses.size();
      for (int i=iCount-1; i>=0; --i)
      {
        CMetadata lObject = (CMetadata)AssociatedMouses.get(i);
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else // add new
        {
          if (tempList.getDeletedItems() != null)
            if (tempList.getDeletedItems().contains(lObject.getFQID()))
              continue;
          tempList.insertElementAt(lObject, 0, false);
        }
      }

      AssociatedMouses = tempList;
      AssociatedMouses.resetState(32);
    }

    if (AssociatedMouses != null)
    {
      if (AssociatedMouses.getAssociationType() == null)
      {
        AssociatedMouses.setAssociationType("AssociatedLegs-AssociatedMouse");
        AssociatedMouses.setIsPredAssoc(false);
        AssociatedMouses.setParent(this);
        AssociatedMouses.setProperties("1*0110");
      }
    }

    return AssociatedMouses;
  }

  /**
   * Performs the same loading and merging as getAssociatedMouses, then returns just the first
   * element as a TestMouse, or null when the list is empty.
   */
  public TestMouse getAssociatedMouse() throws MdException
  {
    if (AssociatedMouses == null)
      AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);
    else if (AssociatedMouses.isGoToServerForAssoc())
    {
      AssociationList tempList = AssociatedMouses;

      AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);

      int iCount = AssociatedMouses.size();
      for (int i=iCount-1; i>=0; --i)
      {
        CMetadata lObject = (CMetadata)AssociatedMouses.get(i);
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else // add new
        {
          if (tempList.getDeletedItems() != null)
            if (tempList.getDeletedItems().contains(lObject.getFQID()))
              continue;
          tempList.insertElementAt(lObject, 0, false);
        }
      }

      AssociatedMouses = tempList;
      AssociatedMouses.resetState(32);
    }

    if (AssociatedMouses != null)
    {
      if (AssociatedMouses.getAssociationType() == null)
      {
        AssociatedMouses.setAssociationType("AssociatedLegs-AssociatedMouse");
        AssociatedMouses.setIsPredAssoc(false);
        AssociatedMouses.setParent(this);
        AssociatedMouses.setProperties("1*0110");
      }
    }

    // Element 0 is the single-valued view of the association, the same slot that
    // setAssociatedMouse writes.
    if (AssociatedMouses.size() == 0)
      return null;
    else
      return (TestMouse)AssociatedMouses.get(0);
  }

  // Queries the server only when fGoToServer is true
  public AssociationList getFleas(boolean fGoToServer) throws MdException
  {
    // When the flag is true the list is always replaced by a fresh server result, and any cached
    // edits are discarded because no merge is done. When the flag is false, an unloaded list
    // becomes a new empty AssociationList and no query is made.
    if (fGoToServer)
      Fleas = getAssociatedObjects("Fleas-AssociatedLegs", "Fleas", true, "0*1*01", this);
    else if (Fleas == null)
      Fleas = new AssociationList("Fleas-AssociatedLegs", "Fleas", true, "0*1*01", this);

    if (Fleas != null)
    {
      if (Fleas.getAssociationType() == null)
      {
        Fleas.setAssociationType("Fleas-AssociatedLegs");
        Fleas.setIsPredAssoc(true);
        Fleas.setParent(this);
        Fleas.setProperties("0*1*01");
      }
    }
    
    return Fleas;
  }
  
  // Queries the server only when fGoToServer is true
  public AssociationList getAssociatedMouses(boolean fGoToServer) throws MdException
  {
    // Uses the same flag rules as getFleas(boolean), applied to the mouse association.
    if (fGoToServer)
      AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);
    else if (AssociatedMouses == null)
      AssociatedMouses = new AssociationList("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);

    if (AssociatedMouses != null)
    {
      if (AssociatedMouses.getAssociationType() == null)
      {
        AssociatedMouses.setAssociationType("AssociatedLegs-AssociatedMouse");
        AssociatedMouses.setIsPredAssoc(false);
        AssociatedMouses.setParent(this);
        AssociatedMouses.setProperties("1*0110");
      }
    }
    
    return AssociatedMouses;
  }
  


  //----------------------------------------------------------------------
  // Individual Set Methods
  //----------------------------------------------------------------------

  public void setFleas(AssociationList list)
  {
    // The list is stored even when it is null. In that case nothing else happens and the change
    // list is not touched.
    Fleas = list;
    if (Fleas != null)
    {
      if (Fleas.getAssociationType() == null)
      {
        Fleas.setAssociationType("Fleas-AssociatedLegs");
        Fleas.setIsPredAssoc(true);
        Fleas.setParent(this);
        Fleas.setProperties("0*1*01");

        // The opposite side is updated only when the metadata was stamped just now, which is the
        // first time this list is configured for this object.
        Fleas.updateOppositeSideAssn();
      }

      // A list whose state has bit 1 clear marks this object as changed, unless its state is 0.
      // For example, state 32 marks the object, state 0 returns early, and state 3 does nothing
      // because bit 1 is set.
      if ((Fleas.getState() & 1) <= 0)
      {
        if (Fleas.getState() == 0)
          return;

        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  
  public void setFleas(AssociationList list, int state)
  {
    Fleas = list;

    if (Fleas != null)
    {
      if (Fleas.getAssociationType() == null)
      {
        Fleas.setAssociationType("Fleas-AssociatedLegs");
        Fleas.setIsPredAssoc(true);
        Fleas.setParent(this);
        Fleas.setProperties("0*1*01");

        Fleas.updateOppositeSideAssn();
      }
    }

    // The rule differs from setFleas(list). Any requested state other than exactly 1 marks this
    // object changed and adds it to the change list, even when the list is null.
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }

    // The requested state is applied to the list last, after the metadata stamping and the change
    // marking.
    if (Fleas != null)
      Fleas.setState(state);
  }
  
  /**
   * Mirrors setFleas(list) for the mouse association, with the same stamping and the same
   * state-bit rule.
   */
  public void setAssociatedMouses(AssociationList list)
  {
    AssociatedMouses = list;
    if (AssociatedMouses != null)
    {
      if (AssociatedMouses.getAssociationType() == null)
      {
        AssociatedMouses.setAssociationType("AssociatedLegs-AssociatedMouse");
        AssociatedMouses.setIsPredAssoc(false);
        AssociatedMouses.setParent(this);
        AssociatedMouses.setProperties("1*0110");

        AssociatedMouses.updateOppositeSideAssn();
      }

      if ((AssociatedMouses.getState() & 1) <= 0)
      {
        if (AssociatedMouses.getState() == 0)
          return;

        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Mirrors setFleas(list, state) for the mouse association.
   */
  public void setAssociatedMouses(AssociationList list, int state)
  {
    AssociatedMouses = list;
    if (AssociatedMouses != null)
    {
      if (AssociatedMouses.getAssociationType() == null)
      {
        AssociatedMouses.setAssociationType("AssociatedLegs-AssociatedMouse");
        AssociatedMouses.setIsPredAssoc(false);
        AssociatedMouses.setParent(this);
        AssociatedMouses.setProperties("1*0110");

        AssociatedMouses.updateOppositeSideAssn();
      }
    }

    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }

    if (AssociatedMouses != null)
      AssociatedMouses.setState(state);
  }
  
  /**
   * Treats the mouse association as single-valued: an existing single entry is removed and the new
   * object is put at index 0. The opposite side is then updated, and this object is always marked
   * changed.
   */
  public void setAssociatedMouse(TestMouse inObject)
  {
    if (AssociatedMouses == null)
      AssociatedMouses = new AssociationList("AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this);

    // Only a list holding exactly one element is cleared first. Any other size goes straight to
    // set(0, ...).
    if (AssociatedMouses.size() == 1)
      AssociatedMouses.removeElementAt(0);
    AssociatedMouses.set(0, inObject);
    AssociatedMouses.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }
 
 
}
