/*
 * Holds the attribute values and five association lists of one metadata object, and exposes them
 * to a generic persistence layer through string-keyed maps. Attributes go out as strings through
 * getAttrs and getUpdatedAttrs, come back through setAttrs with a per-attribute state, and
 * getAttrsStates reports those states. Each association list starts null and is filled lazily: the
 * no-argument getters fetch it with getAssociatedObjects and merge fresh server data into the
 * local list when that list asks to go to the server again, while the boolean getters either
 * refetch outright or create an empty list. Setters attach a list to this object with a fixed
 * association type, predominance flag and property string, and put the object on the change list
 * when the state calls for it. resetStates clears the state of the object and of every loaded
 * list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestCat;
import com.ralnoro.metadata.TestFlea;
import com.ralnoro.metadata.TestMouse;
import com.ralnoro.metadata.Util;

import java.util.Map;

/***************************************************
* <p>Description: Implementation for TestFlea object.</p>
*
***************************************************/
@Deprecated
public class TestFleaImpl extends TestRootImpl implements TestFlea
{
	/**
	 * Each of these five lists is null until a getter loads it or a setter assigns it. resetStates
	 * and getPopulatedAssocs skip null lists, but getAssocs and getAssocsWA put them into their
	 * maps as null values.
	 */
	protected AssociationList AssociatedMouses;
	/**
	 * MaleMates and FemaleMates share the association type "MaleMates-FemaleMates" and the
	 * property string "0*0*00". Only MaleMates is built and configured with the predominance flag
	 * set to true.
	 */
	protected AssociationList MaleMates;
	protected AssociationList AssociatedLegs;
	protected AssociationList FemaleMates;
	/**
	 * getOwningCat and setOwningCat treat this list as holding a single object and read or write
	 * element 0.
	 */
	protected AssociationList OwningCats;

	/*****************************************************************************
	* This method initializes the list of required associations.
	*****************************************************************************/
    @Override
    public void initializeRequiredObjects()
    {
        // The superclass entries are added first, and these names are appended after them.
        super.initializeRequiredObjects();
        // The names use the plural field spelling, the same keys as getAssocsWA, not the singular
        // "OwningCat" key used by getAssocs and setMdObjectAssociation.
        this.requiredObjects.add("AssociatedLegs");
        this.requiredObjects.add("OwningCats");
    }

    /*****************************************************************************
    * This method initializes the list of predominant objects.
    *****************************************************************************/
    @Override
    public void initializePredObjects()
    {
        // The superclass entries go in first, as in initializeRequiredObjects.
        super.initializePredObjects();
        // These two are exactly the lists whose getters and setters pass true to setIsPredAssoc.
        // Legs, FemaleMates and OwningCats are configured with false.
        this.predObjects.add("AssociatedMouses");
        this.predObjects.add("MaleMates");
    }

    /*****************************************************************************
    * This method resets the state of all associations of the object and
    * clears the state of the object itself.
    *****************************************************************************/
    @Override
    public void resetStates()
    {
      // The inherited state is reset before the lists. No list is created here, so an association
      // that was never loaded stays null.
      super.resetStates();
	  // Each loaded list receives the same resetState(1, true) call.
	  if(AssociatedMouses != null) 
		AssociatedMouses.resetState(1, true); 
	  if(MaleMates != null) 
		MaleMates.resetState(1, true); 
	  if(AssociatedLegs != null) 
		AssociatedLegs.resetState(1, true); 
	  if(FemaleMates != null) 
		FemaleMates.resetState(1, true); 
	  if(OwningCats != null) 
		OwningCats.resetState(1, true); 
      // Setting the object's own state to 0 last leaves it at 0 whatever the earlier steps did.
      setState(0);
    }

    /**
     * Builds a full snapshot of every attribute as strings, in a map taken from MapPool. Integer
     * and boolean values go through Converter.toString. The double, date, date-time and time
     * values go through Double.toString, so 2.5 becomes "2.5". String values are put as they are
     * and may be null. The "Id" entry comes from m_strFQID.
     */
    @Override
    public Map<String,String> getAttrs()
    {
      // MapPool.instance() is called before each getMap(), and every map-building method here uses
      // that same order.
      MapPool.instance();
      Map<String, String> attribute_map = MapPool.getMap();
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
     * Applies only the attributes present in attrMap, so a missing key leaves that attribute
     * untouched. Each setter receives both the string value and the attribute's own state. The
     * keys match those written by getAttrs, so a map produced there can be fed back by name.
     */
    @Override
    public void setAttrs(Map<String,MdObjectAttribute> attrMap)
    {
      // Each lookup reuses the single local variable. A null result from get means the key is
      // absent or mapped to null, and in both cases the setter is skipped.
      MdObjectAttribute attribute = attrMap.get("Name");
      if (attribute != null)
        setName(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("Desc");
      if (attribute != null)
        setDesc(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("Id");
      if (attribute != null)
        setId(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("MetadataCreated");
      if (attribute != null)
        setMetadataCreated(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("MetadataUpdated");
      if (attribute != null)
        setMetadataUpdated(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("TestInteger");
      if (attribute != null)
        setTestInteger(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("TestDouble");
      if (attribute != null)
        setTestDouble(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("TestDate");
      if (attribute != null)
        setTestDate(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("TestBoolean");
      if (attribute != null)
        setTestBoolean(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("TestString");
      if (attribute != null)
        setTestString(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("TestLongString");
      if (attribute != null)
        setTestLongString(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("TestDateTime");
      if (attribute != null)
        setTestDateTime(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("TestTime");
      if (attribute != null)
        setTestTime(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("LockedBy");
      if (attribute != null)
        setLockedBy(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
      attribute = attrMap.get("ChangeState");
      if (attribute != null)
        setChangeState(attribute.getAttributeValue(), attribute.getAttributeState());
      attribute = null;
    }


    /**
     * Unlike getAttrs, this includes only attributes whose state is exactly 1. Id, MetadataCreated
     * and MetadataUpdated are never included. For example, if only TestStringState and
     * LockedByState are 1, the map holds just "TestString" and "LockedBy".
     */
    @Override
    public Map<String, String> getUpdatedAttrs()
    {
      MapPool.instance();
      Map<String, String> attribute_map = MapPool.getMap();
      // A state of any value other than 1, including combinations with other bits, leaves the
      // attribute out of the map.
      if(m_strNameState == 1)
      attribute_map.put("Name", m_strName);
      if(m_strDescState == 1)
      attribute_map.put("Desc", m_strDesc);
      if(TestIntegerState == 1)
      attribute_map.put("TestInteger", Converter.toString(TestInteger));
      if(TestDoubleState == 1)
      attribute_map.put("TestDouble", Double.toString(TestDouble));
      if(TestDateState == 1)
      attribute_map.put("TestDate", Double.toString(TestDate));
      if(TestBooleanState == 1)
      attribute_map.put("TestBoolean", Converter.toString(TestBoolean));
      if(TestStringState == 1)
      attribute_map.put("TestString", TestString);
      if(TestLongStringState == 1)
      attribute_map.put("TestLongString", TestLongString);
      if(TestDateTimeState == 1)
      attribute_map.put("TestDateTime", Double.toString(TestDateTime));
      if(TestTimeState == 1)
      attribute_map.put("TestTime", Double.toString(TestTime));
      if(LockedByState == 1)
      attribute_map.put("LockedBy", LockedBy);
      if(ChangeStateState == 1)
      attribute_map.put("ChangeState", ChangeState);
      return attribute_map;
    }

    /**
     * Reports the state of every key that getAttrs writes, boxed through Converter.toInteger. "Id"
     * is not read from a field.
     */
    @Override
    public Map<String, Integer> getAttrsStates()
    {
      MapPool.instance();
      Map<String, Integer> attribute_map = MapPool.getMap();
      attribute_map.put("Name", Converter.toInteger(m_strNameState));
      attribute_map.put("Desc", Converter.toInteger(m_strDescState));
      // The "Id" state is the constant 2 on every call.
      attribute_map.put("Id", Converter.toInteger(2));
      attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      attribute_map.put("TestInteger", Converter.toInteger(TestIntegerState));
      attribute_map.put("TestDouble", Converter.toInteger(TestDoubleState));
      attribute_map.put("TestDate", Converter.toInteger(TestDateState));
      attribute_map.put("TestBoolean", Converter.toInteger(TestBooleanState));
      attribute_map.put("TestString", Converter.toInteger(TestStringState));
      attribute_map.put("TestLongString", Converter.toInteger(TestLongStringState));
      attribute_map.put("TestDateTime", Converter.toInteger(TestDateTimeState));
      attribute_map.put("TestTime", Converter.toInteger(TestTimeState));
      attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
      attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
      return attribute_map;
    }

    /**
     * Uses the singular keys "AssociatedMouse" and "OwningCat" for the plural fields. These are
     * the names that setMdObjectAssociation and getMdObjectAssociation dispatch on. Nothing is
     * loaded here, and null lists appear as null values.
     */
    @Override
    public Map<String,AssociationList> getAssocs()
    {
      MapPool.instance();
      Map<String, AssociationList> association_map = MapPool.getMap();
      association_map.put("AssociatedMouse",this.AssociatedMouses);
      association_map.put("MaleMates",this.MaleMates);
      association_map.put("AssociatedLegs",this.AssociatedLegs);
      association_map.put("FemaleMates",this.FemaleMates);
      association_map.put("OwningCat",this.OwningCats);
      return association_map;
    }

    /**
     * Uses the same keys as getAssocs but leaves out null lists, so the map holds only
     * associations already loaded or assigned.
     */
    @Override
    public Map<String,AssociationList> getPopulatedAssocs()
    {
      MapPool.instance();
      Map<String, AssociationList> association_map = MapPool.getMap();
      if(this.AssociatedMouses != null)
      association_map.put("AssociatedMouse",this.AssociatedMouses);
      if(this.MaleMates != null)
      association_map.put("MaleMates",this.MaleMates);
      if(this.AssociatedLegs != null)
      association_map.put("AssociatedLegs",this.AssociatedLegs);
      if(this.FemaleMates != null)
      association_map.put("FemaleMates",this.FemaleMates);
      if(this.OwningCats != null)
      association_map.put("OwningCat",this.OwningCats);
      return association_map;
    }

    /**
     * Routes the list by its own association name, using the same keys as getAssocs. It calls the
     * one-argument setters, so type setup and change marking happen as in those setters. An
     * unknown name prints an error and leaves every field unchanged.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {
      // inList must be non-null and must report a non-null name, because equals is called on that
      // name.
      String associationName = inList.getAssociationName();
      if (associationName.equals("AssociatedMouse")) {
        setAssociatedMouses(inList);
      } else if (associationName.equals("MaleMates")) {
        setMaleMates(inList);
      } else if (associationName.equals("AssociatedLegs")) {
        setAssociatedLegs(inList);
      } else if (associationName.equals("FemaleMates")) {
        setFemaleMates(inList);
      } else if (associationName.equals("OwningCat")) {
        setOwningCats(inList);
      } else {
        Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
      }
    }

   /**
    * Uses the false variants of the getters, so this lookup never fetches from the server. An
    * association not yet loaded comes back as a new empty list attached to this object. An unknown
    * name prints an error and returns null.
    */
   @Override
   public AssociationList getMdObjectAssociation(String associationName) throws MdException
   {
      if (associationName.equals("AssociatedMouse")) {
        return getAssociatedMouses(false);
      } else if (associationName.equals("MaleMates")) {
        return getMaleMates(false);
      } else if (associationName.equals("AssociatedLegs")) {
        return getAssociatedLegs(false);
      } else if (associationName.equals("FemaleMates")) {
        return getFemaleMates(false);
      } else if (associationName.equals("OwningCat")) {
        return getOwningCats(false);
      } else {
        Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
      }
      return null;
   }

   /**
    * Returns the same lists as getAssocs, but keyed by the field names. These keys match the
    * entries placed in requiredObjects and predObjects.
    */
   @Override
   public Map<String,AssociationList> getAssocsWA()
   {
      MapPool.instance();
      Map<String, AssociationList> association_map = MapPool.getMap();
      association_map.put("AssociatedMouses",this.AssociatedMouses);
      association_map.put("MaleMates",this.MaleMates);
      association_map.put("AssociatedLegs",this.AssociatedLegs);
      association_map.put("FemaleMates",this.FemaleMates);
      association_map.put("OwningCats",this.OwningCats);
      return association_map;
   }

   /**
    * The first call fetches the list. Later calls return the cached list unless it reports
    * isGoToServerForAssoc, in which case fresh server data is merged into it rather than replacing
    * it.
    */
   public AssociationList getAssociatedMouses() throws MdException
   {
	   if(AssociatedMouses == null) {   

		   AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas","AssociatedMouse"
							,true,"010*00",this);
	  }
	  else if(AssociatedMouses.isGoToServerForAssoc()){
		// The local list is kept, so its pending additions and its deleted-items record survive
		// the refetch.
		AssociationList tempList = AssociatedMouses;
		AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas","AssociatedMouse"
							,true,"010*00",this);
		// Walks the fetched list from its end and inserts each item at the front, so the result
		// keeps the server order first and local-only items after it. Example: local [A, X],
		// server [A, B, C]. C gives [C, A, X], B gives [B, C, A, X], and A is moved to give [A, B,
		// C, X].
		for (int i = AssociatedMouses.size() - 1; i >= 0; i--) 
		{
			CMetadata lObject = (CMetadata)AssociatedMouses.get(i);
			if ( tempList.contains(lObject))
			{
				// An item already held locally is moved to the front instead of being added again,
				// so the list gets no duplicate.
				tempList.removeElement(lObject,false);
				tempList.insertElementAt(lObject,0,false);
			}
			else if (tempList.getDeletedItems() == null||
			(tempList.getDeletedItems() != null && 
			tempList.getDeletedItems().contains(lObject.getFQID()) == false))
			{
				// A server item unknown locally is added unless its FQID is in the local deleted
				// items. A delete made locally is therefore not undone by the refetch; in the
				// example, if B's FQID were deleted, the result would be [A, C, X].
				tempList.insertElementAt(lObject,0,false);
			}
		}
		// The reordered local list replaces the freshly fetched one, and resetState(32) is applied
		// to it.
		AssociatedMouses = tempList;
		AssociatedMouses.resetState(32);
	   }
	   // A list without an association type gets the fixed type, predominance flag, parent and
	   // property string. A list that already has a type keeps its existing settings.
	   if(AssociatedMouses.getAssociationType() == null) {
		  AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
		  AssociatedMouses.setIsPredAssoc(true);
		  AssociatedMouses.setParent(this);
		  AssociatedMouses.setProperties("010*00");
	   } 
	   return this.AssociatedMouses;
   }

   /**
    * Loads or merges the list exactly as getAssociatedMouses does, then exposes it as a single
    * object.
    */
   public TestMouse getAssociatedMouse() throws MdException
   {
	   if(AssociatedMouses == null) {   

		   AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas","AssociatedMouse"
							,true,"010*00",this);
	  }
	  else if(AssociatedMouses.isGoToServerForAssoc()){
		AssociationList tempList = AssociatedMouses;
		AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas","AssociatedMouse"
							,true,"010*00",this);
		for (int i = AssociatedMouses.size() - 1; i >= 0; i--) 
		{
			CMetadata lObject = (CMetadata)AssociatedMouses.get(i);
			if ( tempList.contains(lObject))
			{
				tempList.removeElement(lObject,false);
				tempList.insertElementAt(lObject,0,false);
			}
			else if (tempList.getDeletedItems() == null||
			(tempList.getDeletedItems() != null && 
			tempList.getDeletedItems().contains(lObject.getFQID()) == false))
			{
				tempList.insertElementAt(lObject,0,false);
			}
		}
		AssociatedMouses = tempList;
		AssociatedMouses.resetState(32);
	   }
	   // The same configuration step as in getAssociatedMouses, guarded by a null check.
	   if((AssociatedMouses != null)&&(AssociatedMouses.getAssociationType() == null)) {
		  AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
		  AssociatedMouses.setIsPredAssoc(true);
		  AssociatedMouses.setParent(this);
		  AssociatedMouses.setProperties("010*00");
	   }
	   // An empty list yields null; otherwise element 0 is cast to TestMouse, and any further
	   // elements are ignored.
	   if(AssociatedMouses.size() == 0) 
		return null;
	   return (TestMouse)AssociatedMouses.get(0);
   }

   /**
    * Follows the same load-and-merge pattern, using type "MaleMates-FemaleMates", name
    * "MaleMates", predominance true and properties "0*0*00".
    */
   public AssociationList getMaleMates() throws MdException
   {
	   if(MaleMates == null) {   

		   MaleMates = getAssociatedObjects("MaleMates-FemaleMates","MaleMates"
							,true,"0*0*00",this);
	  }
	  else if(MaleMates.isGoToServerForAssoc()){
		AssociationList tempList = MaleMates;
		MaleMates = getAssociatedObjects("MaleMates-FemaleMates","MaleMates"
							,true,"0*0*00",this);
		for (int i = MaleMates.size() - 1; i >= 0; i--) 
		{
			CMetadata lObject = (CMetadata)MaleMates.get(i);
			if ( tempList.contains(lObject))
			{
				tempList.removeElement(lObject,false);
				tempList.insertElementAt(lObject,0,false);
			}
			else if (tempList.getDeletedItems() == null||
			(tempList.getDeletedItems() != null && 
			tempList.getDeletedItems().contains(lObject.getFQID()) == false))
			{
				tempList.insertElementAt(lObject,0,false);
			}
		}
		MaleMates = tempList;
		// As in the other getters, the merged local list becomes the field and receives
		// resetState(32).
		MaleMates.resetState(32);
	   }
	   if((MaleMates != null)&&(MaleMates.getAssociationType() == null)) {
		  MaleMates.setAssociationType("MaleMates-FemaleMates");
		  MaleMates.setIsPredAssoc(true);
		  MaleMates.setParent(this);
		  MaleMates.setProperties("0*0*00");
	   }
	   return this.MaleMates;
   }

   /**
    * Follows the same load-and-merge pattern, using type "Fleas-AssociatedLegs" with predominance
    * false.
    */
   public AssociationList getAssociatedLegs() throws MdException
   {
	   if(AssociatedLegs == null) {   

		   AssociatedLegs = getAssociatedObjects("Fleas-AssociatedLegs","AssociatedLegs"
							,false,"0*1*01",this);
	  }
	  else if(AssociatedLegs.isGoToServerForAssoc()){
		AssociationList tempList = AssociatedLegs;
		AssociatedLegs = getAssociatedObjects("Fleas-AssociatedLegs","AssociatedLegs"
							,false,"0*1*01",this);
		for (int i = AssociatedLegs.size() - 1; i >= 0; i--) 
		{
			CMetadata lObject = (CMetadata)AssociatedLegs.get(i);
			if ( tempList.contains(lObject))
			{
				tempList.removeElement(lObject,false);
				tempList.insertElementAt(lObject,0,false);
			}
			else if (tempList.getDeletedItems() == null||
			(tempList.getDeletedItems() != null && 
			tempList.getDeletedItems().contains(lObject.getFQID()) == false))
			{
				tempList.insertElementAt(lObject,0,false);
			}
		}
		AssociatedLegs = tempList;
		AssociatedLegs.resetState(32);
	   }
	   if((AssociatedLegs != null)&&(AssociatedLegs.getAssociationType() == null)) {
		  AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
		  AssociatedLegs.setIsPredAssoc(false);
		  AssociatedLegs.setParent(this);
		  AssociatedLegs.setProperties("0*1*01");
	   }
	   return this.AssociatedLegs;
   }

   /**
    * Shares its association type with MaleMates but fetches under the name "FemaleMates" with
    * predominance false.
    */
   public AssociationList getFemaleMates() throws MdException
   {
	   if(FemaleMates == null) {   

		   FemaleMates = getAssociatedObjects("MaleMates-FemaleMates","FemaleMates"
							,false,"0*0*00",this);
	  }
	  else if(FemaleMates.isGoToServerForAssoc()){
		AssociationList tempList = FemaleMates;
		FemaleMates = getAssociatedObjects("MaleMates-FemaleMates","FemaleMates"
							,false,"0*0*00",this);
		for (int i = FemaleMates.size() - 1; i >= 0; i--) 
		{
			CMetadata lObject = (CMetadata)FemaleMates.get(i);
			if ( tempList.contains(lObject))
			{
				tempList.removeElement(lObject,false);
				tempList.insertElementAt(lObject,0,false);
			}
			else if (tempList.getDeletedItems() == null||
			(tempList.getDeletedItems() != null && 
			tempList.getDeletedItems().contains(lObject.getFQID()) == false))
			{
				tempList.insertElementAt(lObject,0,false);
			}
		}
		FemaleMates = tempList;
		FemaleMates.resetState(32);
	   }
	   if((FemaleMates != null)&&(FemaleMates.getAssociationType() == null)) {
		  FemaleMates.setAssociationType("MaleMates-FemaleMates");
		  FemaleMates.setIsPredAssoc(false);
		  FemaleMates.setParent(this);
		  FemaleMates.setProperties("0*0*00");
	   }
	   return this.FemaleMates;
   }

   /**
    * Follows the same load-and-merge pattern, using type "Fleas-OwningCat", name "OwningCat",
    * predominance false and properties "0*1101".
    */
   public AssociationList getOwningCats() throws MdException
   {
	   if(OwningCats == null) {   

		   OwningCats = getAssociatedObjects("Fleas-OwningCat","OwningCat"
							,false,"0*1101",this);
	  }
	  else if(OwningCats.isGoToServerForAssoc()){
		AssociationList tempList = OwningCats;
		OwningCats = getAssociatedObjects("Fleas-OwningCat","OwningCat"
							,false,"0*1101",this);
		for (int i = OwningCats.size() - 1; i >= 0; i--) 
		{
			CMetadata lObject = (CMetadata)OwningCats.get(i);
			if ( tempList.contains(lObject))
			{
				tempList.removeElement(lObject,false);
				tempList.insertElementAt(lObject,0,false);
			}
			else if (tempList.getDeletedItems() == null||
			(tempList.getDeletedItems() != null && 
			tempList.getDeletedItems().contains(lObject.getFQID()) == false))
			{
				tempList.insertElementAt(lObject,0,false);
			}
		}
		OwningCats = tempList;
		OwningCats.resetState(32);
	   }
	   if((OwningCats != null)&&(OwningCats.getAssociationType() == null)) {
		  OwningCats.setAssociationType("Fleas-OwningCat");
		  OwningCats.setIsPredAssoc(false);
		  OwningCats.setParent(this);
		  OwningCats.setProperties("0*1101");
	   }
	   return this.OwningCats;
   }

   /**
    * Loads or merges the list like getOwningCats, then returns a single cat.
    */
   public TestCat getOwningCat() throws MdException
   {
	   if(OwningCats == null) {   

		   OwningCats = getAssociatedObjects("Fleas-OwningCat","OwningCat"
							,false,"0*1101",this);
	  }
	  else if(OwningCats.isGoToServerForAssoc()){
		AssociationList tempList = OwningCats;
		OwningCats = getAssociatedObjects("Fleas-OwningCat","OwningCat"
							,false,"0*1101",this);
		for (int i = OwningCats.size() - 1; i >= 0; i--) 
		{
			CMetadata lObject = (CMetadata)OwningCats.get(i);
			if ( tempList.contains(lObject))
			{
				tempList.removeElement(lObject,false);
				tempList.insertElementAt(lObject,0,false);
			}
			else if (tempList.getDeletedItems() == null||
			(tempList.getDeletedItems() != null && 
			tempList.getDeletedItems().contains(lObject.getFQID()) == false))
			{
				tempList.insertElementAt(lObject,0,false);
			}
		}
		OwningCats = tempList;
		OwningCats.resetState(32);
	   }
	   if((OwningCats != null)&&(OwningCats.getAssociationType() == null)) {
		  OwningCats.setAssociationType("Fleas-OwningCat");
		  OwningCats.setIsPredAssoc(false);
		  OwningCats.setParent(this);
		  OwningCats.setProperties("0*1101");
	   }
	   // An empty list yields null; otherwise element 0 is cast to TestCat.
	   if(OwningCats.size() == 0) 
		return null;
	   return (TestCat)OwningCats.get(0);
   }

   /**
    * With true, the cached list is replaced outright by a fresh fetch. Nothing is merged from the
    * previous list, unlike the no-argument getter. With false, the server is never contacted: an
    * existing list is returned as it is, and a missing one is built empty through the constructor
    * with the same arguments that would be used for a fetch.
    */
   public AssociationList getAssociatedMouses(boolean fGoToServer) throws MdException
   {
      if(fGoToServer)
    	    AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas","AssociatedMouse"
						,true,"010*00",this);
      else if(AssociatedMouses == null)
		  AssociatedMouses = new AssociationList("AssociatedMouse-Fleas","AssociatedMouse"
						,true,"010*00",this);
      // Both branches can leave a list whose type is still null, and this step configures it.
      if((AssociatedMouses != null)&&(AssociatedMouses.getAssociationType() == null)) {
		  AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
		  AssociatedMouses.setIsPredAssoc(true);
		  AssociatedMouses.setParent(this);
		  AssociatedMouses.setProperties("010*00");
      } 
      return this.AssociatedMouses;
   }

   /**
    * Applies the same refetch-or-create rule to MaleMates, with predominance true.
    */
   public AssociationList getMaleMates(boolean fGoToServer) throws MdException
   {
      if(fGoToServer)
    	    MaleMates = getAssociatedObjects("MaleMates-FemaleMates","MaleMates"
						,true,"0*0*00",this);
      else if(MaleMates == null)
		  MaleMates = new AssociationList("MaleMates-FemaleMates","MaleMates"
						,true,"0*0*00",this);
      if((MaleMates != null)&&(MaleMates.getAssociationType() == null)) {
		  MaleMates.setAssociationType("MaleMates-FemaleMates");
		  MaleMates.setIsPredAssoc(true);
		  MaleMates.setParent(this);
		  MaleMates.setProperties("0*0*00");
      } 
      return this.MaleMates;
   }

   /**
    * Applies the same refetch-or-create rule to AssociatedLegs, with predominance false.
    */
   public AssociationList getAssociatedLegs(boolean fGoToServer) throws MdException
   {
      if(fGoToServer)
    	    AssociatedLegs = getAssociatedObjects("Fleas-AssociatedLegs","AssociatedLegs"
						,false,"0*1*01",this);
      else if(AssociatedLegs == null)
		  AssociatedLegs = new AssociationList("Fleas-AssociatedLegs","AssociatedLegs"
						,false,"0*1*01",this);
      if((AssociatedLegs != null)&&(AssociatedLegs.getAssociationType() == null)) {
		  AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
		  AssociatedLegs.setIsPredAssoc(false);
		  AssociatedLegs.setParent(this);
		  AssociatedLegs.setProperties("0*1*01");
      } 
      return this.AssociatedLegs;
   }

   /**
    * Applies the same refetch-or-create rule to FemaleMates, with predominance false.
    */
   public AssociationList getFemaleMates(boolean fGoToServer) throws MdException
   {
      if(fGoToServer)
    	    FemaleMates = getAssociatedObjects("MaleMates-FemaleMates","FemaleMates"
						,false,"0*0*00",this);
      else if(FemaleMates == null)
		  FemaleMates = new AssociationList("MaleMates-FemaleMates","FemaleMates"
						,false,"0*0*00",this);
      if((FemaleMates != null)&&(FemaleMates.getAssociationType() == null)) {
		  FemaleMates.setAssociationType("MaleMates-FemaleMates");
		  FemaleMates.setIsPredAssoc(false);
		  FemaleMates.setParent(this);
		  FemaleMates.setProperties("0*0*00");
      } 
      return this.FemaleMates;
   }

   /**
    * Applies the same refetch-or-create rule to OwningCats. getMdObjectAssociation calls this with
    * false, so the lookup never fetches.
    */
   public AssociationList getOwningCats(boolean fGoToServer) throws MdException
   {
      if(fGoToServer)
    	    OwningCats = getAssociatedObjects("Fleas-OwningCat","OwningCat"
						,false,"0*1101",this);
      else if(OwningCats == null)
		  OwningCats = new AssociationList("Fleas-OwningCat","OwningCat"
						,false,"0*1101",this);
      if((OwningCats != null)&&(OwningCats.getAssociationType() == null)) {
		  OwningCats.setAssociationType("Fleas-OwningCat");
		  OwningCats.setIsPredAssoc(false);
		  OwningCats.setParent(this);
		  OwningCats.setProperties("0*1101");
      } 
      return this.OwningCats;
   }

   /**
    * Assigns the list, configures it if it has no association type, and marks the object changed
    * when the list's state has bit 1 clear and is nonzero. A null list only clears the field and
    * never marks the object.
    */
   public void setAssociatedMouses(AssociationList list)
   {
     this.AssociatedMouses = list;
     if(this.AssociatedMouses != null)
     {
       if(this.AssociatedMouses.getAssociationType() == null)
       {
        this.AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
        this.AssociatedMouses.setIsPredAssoc(true);
        this.AssociatedMouses.setParent(this);
        this.AssociatedMouses.setProperties("010*00");
        // The opposite side is updated only when the type was missing, that is, when a bare list
        // is first attached. A list that already has a type does not trigger the update here.
        this.AssociatedMouses.updateOppositeSideAssn();
       }
      // Example: list state 2 gives 2 & 1 = 0 and a nonzero state, so the object is marked changed
      // and queued. State 1 or 3 leaves bit 1 set, and state 0 fails the second test, so neither
      // marks the object.
      if(((this.AssociatedMouses.getState() & 1) <= 0) && (this.AssociatedMouses.getState() != 0))     
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
    }

   /**
    * Uses the caller's state instead of the list's own. Any state other than 1 marks the object
    * changed and queues it, even when the list is null.
    */
   public void setAssociatedMouses(AssociationList list,int state)
   {
     this.AssociatedMouses = list;
     if((this.AssociatedMouses != null)&&(this.AssociatedMouses.getAssociationType() == null))
     {
        this.AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
        this.AssociatedMouses.setIsPredAssoc(true);
        this.AssociatedMouses.setParent(this);
        this.AssociatedMouses.setProperties("010*00");
        this.AssociatedMouses.updateOppositeSideAssn();
      }
     if(state != 1)
     {
       setState(1);
       addElementToChangeList(this);
     }
     // The state is written last, so the list ends with exactly the caller's state, overriding
     // whatever it held before.
     if(this.AssociatedMouses != null) this.AssociatedMouses.setState(state);
   }

   /**
    * Builds an empty list if none exists. A list holding exactly one element loses it before
    * set(0, inObject), so the new mouse sits at index 0, where getAssociatedMouse reads.
    */
   public void setAssociatedMouse(TestMouse inObject)
   {
      if(AssociatedMouses == null)
        AssociatedMouses = new AssociationList("AssociatedMouse-Fleas","AssociatedMouse"
					,true,"010*00",this);
      if(AssociatedMouses.size() == 1)
        AssociatedMouses.removeElementAt(0);
      AssociatedMouses.set(0,inObject);
      // Unlike the list setters, this updates the opposite side and marks the object changed
      // unconditionally, with no state test.
      AssociatedMouses.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);  
   }

   /**
    * Same rules as setAssociatedMouses(list), applied to MaleMates with predominance true.
    */
   public void setMaleMates(AssociationList list)
   {
     this.MaleMates = list;
     if(this.MaleMates != null)
     {
       if(this.MaleMates.getAssociationType() == null)
       {
        this.MaleMates.setAssociationType("MaleMates-FemaleMates");
        this.MaleMates.setIsPredAssoc(true);
        this.MaleMates.setParent(this);
        this.MaleMates.setProperties("0*0*00");
        this.MaleMates.updateOppositeSideAssn();
       }
      if(((this.MaleMates.getState() & 1) <= 0) && (this.MaleMates.getState() != 0))     
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
    }

   /**
    * Same rules as setAssociatedMouses(list, state): a state other than 1 marks the object, and
    * the state is stamped on the list last.
    */
   public void setMaleMates(AssociationList list,int state)
   {
     this.MaleMates = list;
     if((this.MaleMates != null)&&(this.MaleMates.getAssociationType() == null))
     {
        this.MaleMates.setAssociationType("MaleMates-FemaleMates");
        this.MaleMates.setIsPredAssoc(true);
        this.MaleMates.setParent(this);
        this.MaleMates.setProperties("0*0*00");
        this.MaleMates.updateOppositeSideAssn();
      }
     if(state != 1)
     {
       setState(1);
       addElementToChangeList(this);
     }
     if(this.MaleMates != null) this.MaleMates.setState(state);
   }

   /**
    * Same rules as the other one-argument setters, applied to AssociatedLegs with predominance
    * false.
    */
   public void setAssociatedLegs(AssociationList list)
   {
     this.AssociatedLegs = list;
     if(this.AssociatedLegs != null)
     {
       if(this.AssociatedLegs.getAssociationType() == null)
       {
        this.AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
        this.AssociatedLegs.setIsPredAssoc(false);
        this.AssociatedLegs.setParent(this);
        this.AssociatedLegs.setProperties("0*1*01");
        this.AssociatedLegs.updateOppositeSideAssn();
       }
      if(((this.AssociatedLegs.getState() & 1) <= 0) && (this.AssociatedLegs.getState() != 0))     
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
    }

   /**
    * Same state-driven marking as the other two-argument setters, applied to AssociatedLegs.
    */
   public void setAssociatedLegs(AssociationList list,int state)
   {
     this.AssociatedLegs = list;
     if((this.AssociatedLegs != null)&&(this.AssociatedLegs.getAssociationType() == null))
     {
        this.AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
        this.AssociatedLegs.setIsPredAssoc(false);
        this.AssociatedLegs.setParent(this);
        this.AssociatedLegs.setProperties("0*1*01");
        this.AssociatedLegs.updateOppositeSideAssn();
      }
     if(state != 1)
     {
       setState(1);
       addElementToChangeList(this);
     }
     if(this.AssociatedLegs != null) this.AssociatedLegs.setState(state);
   }

   /**
    * Configures a bare list with the shared "MaleMates-FemaleMates" type but predominance false,
    * then applies the usual state test.
    */
   public void setFemaleMates(AssociationList list)
   {
     this.FemaleMates = list;
     if(this.FemaleMates != null)
     {
       if(this.FemaleMates.getAssociationType() == null)
       {
        this.FemaleMates.setAssociationType("MaleMates-FemaleMates");
        this.FemaleMates.setIsPredAssoc(false);
        this.FemaleMates.setParent(this);
        this.FemaleMates.setProperties("0*0*00");
        this.FemaleMates.updateOppositeSideAssn();
       }
      if(((this.FemaleMates.getState() & 1) <= 0) && (this.FemaleMates.getState() != 0))     
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
    }

   /**
    * Same state-driven marking as the other two-argument setters, applied to FemaleMates.
    */
   public void setFemaleMates(AssociationList list,int state)
   {
     this.FemaleMates = list;
     if((this.FemaleMates != null)&&(this.FemaleMates.getAssociationType() == null))
     {
        this.FemaleMates.setAssociationType("MaleMates-FemaleMates");
        this.FemaleMates.setIsPredAssoc(false);
        this.FemaleMates.setParent(this);
        this.FemaleMates.setProperties("0*0*00");
        this.FemaleMates.updateOppositeSideAssn();
      }
     if(state != 1)
     {
       setState(1);
       addElementToChangeList(this);
     }
     if(this.FemaleMates != null) this.FemaleMates.setState(state);
   }

   /**
    * Same rules as the other one-argument setters, applied to OwningCats with properties "0*1101".
    */
   public void setOwningCats(AssociationList list)
   {
     this.OwningCats = list;
     if(this.OwningCats != null)
     {
       if(this.OwningCats.getAssociationType() == null)
       {
        this.OwningCats.setAssociationType("Fleas-OwningCat");
        this.OwningCats.setIsPredAssoc(false);
        this.OwningCats.setParent(this);
        this.OwningCats.setProperties("0*1101");
        this.OwningCats.updateOppositeSideAssn();
       }
      if(((this.OwningCats.getState() & 1) <= 0) && (this.OwningCats.getState() != 0))     
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
    }

   /**
    * Same state-driven marking as the other two-argument setters. The list's state is set only
    * when the list is non-null.
    */
   public void setOwningCats(AssociationList list,int state)
   {
     this.OwningCats = list;
     if((this.OwningCats != null)&&(this.OwningCats.getAssociationType() == null))
     {
        this.OwningCats.setAssociationType("Fleas-OwningCat");
        this.OwningCats.setIsPredAssoc(false);
        this.OwningCats.setParent(this);
        this.OwningCats.setProperties("0*1101");
        this.OwningCats.updateOppositeSideAssn();
      }
     if(state != 1)
     {
       setState(1);
       addElementToChangeList(this);
     }
     if(this.OwningCats != null) this.OwningCats.setState(state);
   }

   /**
    * Single-object counterpart of setOwningCats. It creates the list if needed, clears a
    * one-element list, and puts the cat at index 0, where getOwningCat reads.
    */
   public void setOwningCat(TestCat inObject)
   {
      if(OwningCats == null)
        OwningCats = new AssociationList("Fleas-OwningCat","OwningCat"
					,false,"0*1101",this);
      if(OwningCats.size() == 1)
        OwningCats.removeElementAt(0);
      OwningCats.set(0,inObject);
      // The opposite side is updated and the object is marked changed on every call, whether or
      // not the cat differs from the one it replaces.
      OwningCats.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);  
   }
}
