package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestCat;
import com.ralnoro.metadata.remote.TestFlea;
import com.ralnoro.metadata.remote.TestMouse;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class holds Flea metadata attributes and five association lists. Each list is fetched
 * lazily, merged with local edits on refresh, and marks the object as changed when a modified list
 * is set.
 */
public class TestFleaImpl extends TestRootImpl 
implements TestFlea
{

    /**
     * Each association field stays null until a getter or setter creates it. Code that reads the
     * fields directly must allow for null.
     */
    protected AssociationList AssociatedMouses;
    protected AssociationList MaleMates;
    protected AssociationList AssociatedLegs;
    protected AssociationList FemaleMates;
    protected AssociationList OwningCats;
    /**
     * Nothing is set up here. The association lists are created lazily by the getters and setters.
     */
    public TestFleaImpl() throws RemoteException
	{
	}
    public void initializeRequiredObjects() throws RemoteException{
    	super.initializeRequiredObjects();
        // These two association names are added on top of whatever the superclass puts into
        // requiredObjects. The superclass call must come first so its entries are kept.
        requiredObjects.add("AssociatedLegs");
        requiredObjects.add("OwningCats");
    }
    public void initializePredObjects() throws RemoteException{
    	super.initializePredObjects();
        // These two association names are added after the superclass entries in predObjects. They
        // are the same two lists that are built with the predecessor flag set to true.
        predObjects.add("AssociatedMouses");
        predObjects.add("MaleMates");
    }

	public void resetStates() throws RemoteException{
	    super.resetStates();
        // Lists that were never created are skipped. Each existing list is reset with state 1
        // before the object's own state is set to 0.
        if (AssociatedMouses != null)
        {
            AssociatedMouses.resetState(1, true);
        }
        if (MaleMates != null)
        {
            MaleMates.resetState(1, true);
        }
        if (AssociatedLegs != null)
        {
            AssociatedLegs.resetState(1, true);
        }
        if (FemaleMates != null)
        {
            FemaleMates.resetState(1, true);
        }
        if (OwningCats != null)
        {
            OwningCats.resetState(1, true);
        }
		// The object's own state is set only after every association list has been reset.
		setState(0);
    }




	/**
	 * Returns a map of attributes of the mdObject. The key of the map is the attribute 
	 * name and physical value as a String.  Attributes can be any in the metadata type hierarchy
	 */
	public Map<String, String> getAttrs() throws RemoteException{
		// Every attribute is put in the map whether or not it is set. String fields may be stored
		// as null values, and numeric fields are always turned into their string form.
		Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("TestInteger", Converter.toString(TestInteger));
        attribute_map.put("TestDouble", Double.toString(TestDouble));
        // TestDate, TestDateTime and TestTime are held as doubles and written with
        // Double.toString, so a value such as 3.0 appears as "3.0".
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
	 * Sets the physical values of the attributes of the mdObject.  The key of the map is the attribute name 
	 * and physical value as a String.  Attributes can be any in the metadata type hierarchy
	 */
	public void setAttrs(java.util.Map<String, com.ralnoro.metadata.remote.MdObjectAttribute> attrMap) throws RemoteException
	{
	    // Each attribute is applied only when its key is present, so a partial map leaves the
	    // other attributes unchanged. The stored state of each attribute is passed through with
	    // its value.
	    MdObjectAttribute name = attrMap.get("Name");
		if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
	    name = null;
	    MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
	    desc = null;
	    MdObjectAttribute id = attrMap.get("Id");
		if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
	    id = null;
	    MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
	    created = null;
	    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
	    updated = null;
	    MdObjectAttribute TestIntegerAttr = attrMap.get("TestInteger");
		if (TestIntegerAttr != null) setTestInteger(TestIntegerAttr.getAttributeValue(), TestIntegerAttr.getAttributeState());
	    TestIntegerAttr = null;
	    MdObjectAttribute TestDoubleAttr = attrMap.get("TestDouble");
		if (TestDoubleAttr != null) setTestDouble(TestDoubleAttr.getAttributeValue(), TestDoubleAttr.getAttributeState());
	    TestDoubleAttr = null;
	    MdObjectAttribute TestDateAttr = attrMap.get("TestDate");
		if (TestDateAttr != null) setTestDate(TestDateAttr.getAttributeValue(), TestDateAttr.getAttributeState());
	    TestDateAttr = null;
	    MdObjectAttribute TestBooleanAttr = attrMap.get("TestBoolean");
		if (TestBooleanAttr != null) setTestBoolean(TestBooleanAttr.getAttributeValue(), TestBooleanAttr.getAttributeState());
	    TestBooleanAttr = null;
	    MdObjectAttribute TestStringAttr = attrMap.get("TestString");
		if (TestStringAttr != null) setTestString(TestStringAttr.getAttributeValue(), TestStringAttr.getAttributeState());
	    TestStringAttr = null;
	    MdObjectAttribute TestLongStringAttr = attrMap.get("TestLongString");
		if (TestLongStringAttr != null) setTestLongString(TestLongStringAttr.getAttributeValue(), TestLongStringAttr.getAttributeState());
	    TestLongStringAttr = null;
	    MdObjectAttribute TestDateTimeAttr = attrMap.get("TestDateTime");
		if (TestDateTimeAttr != null) setTestDateTime(TestDateTimeAttr.getAttributeValue(), TestDateTimeAttr.getAttributeState());
	    TestDateTimeAttr = null;
	    MdObjectAttribute TestTimeAttr = attrMap.get("TestTime");
		if (TestTimeAttr != null) setTestTime(TestTimeAttr.getAttributeValue(), TestTimeAttr.getAttributeState());
	    TestTimeAttr = null;
	    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	    LockedByAttr = null;
	    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	    ChangeStateAttr = null;
	}


	/**
	 * Returns a Map containing Attribute String Name as the key and its String value as the value.   
	 */
    public Map<String, String> getUpdatedAttrs() throws RemoteException
    {
        // Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
        // MetadataUpdated are never included here, even though getAttrs reports them.
        Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
        if (m_strNameState == 1) {
            attribute_map.put("Name", m_strName);
        }
        if (m_strDescState == 1) {
            attribute_map.put("Desc", m_strDesc);
        }
        if (TestIntegerState == 1) {
            attribute_map.put("TestInteger", Converter.toString(TestInteger));
        }
        if (TestDoubleState == 1) {
            attribute_map.put("TestDouble", Double.toString(TestDouble));
        }
        if (TestDateState == 1) {
            attribute_map.put("TestDate", Double.toString(TestDate));
        }
        if (TestBooleanState == 1) {
            attribute_map.put("TestBoolean", Converter.toString(TestBoolean));
        }
        if (TestStringState == 1) {
            attribute_map.put("TestString", TestString);
        }
        if (TestLongStringState == 1) {
            attribute_map.put("TestLongString", TestLongString);
        }
        if (TestDateTimeState == 1) {
            attribute_map.put("TestDateTime", Double.toString(TestDateTime));
        }
        if (TestTimeState == 1) {
            attribute_map.put("TestTime", Double.toString(TestTime));
        }
        if (LockedByState == 1) {
            attribute_map.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1) {
            attribute_map.put("ChangeState", ChangeState);
        }
        return attribute_map;
    }
    
	/**
	 * Returns a Map containing the states of the attributes
	 */
    public Map<String, Integer> getAttrsStates() throws RemoteException
    {
        Map<String, Integer> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever its stored state.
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
	 * Returns a map of AssociationLists.  The key of the map is the attribute 
	 * name.
	 */
    public Map<String, AssociationList> getAssocs() throws RemoteException
    {
        // The keys here match the association names used by setMdObjectAssociation and
        // getMdObjectAssociation ("AssociatedMouse", "OwningCat"), not the field names. Values may
        // be null for lists that were never loaded.
        Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
        association_map.put("AssociatedMouse", AssociatedMouses);
        association_map.put("MaleMates", MaleMates);
        association_map.put("AssociatedLegs", AssociatedLegs);
        association_map.put("FemaleMates", FemaleMates);
        association_map.put("OwningCat", OwningCats);
        return association_map;
    }

    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException{
        // Only lists that already exist are put in the map, so an association that was never
        // loaded is absent rather than mapped to null.
        Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
        if (AssociatedMouses != null) association_map.put("AssociatedMouse", AssociatedMouses);
        if (MaleMates != null) association_map.put("MaleMates", MaleMates);
        if (AssociatedLegs != null) association_map.put("AssociatedLegs", AssociatedLegs);
        if (FemaleMates != null) association_map.put("FemaleMates", FemaleMates);
        if (OwningCats != null) association_map.put("OwningCat", OwningCats);
        return association_map;
    }
    
	/**
	 * Sets the association list on the metadata object.
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList inList) throws java.rmi.RemoteException{
		// associationName must not be null, since equals is called on it. An unknown name is only
		// reported through printOutputln and then ignored, with no exception thrown.
		String associationName = inList.getAssociationName();
    	if (associationName.equals("AssociatedMouse"))
        setAssociatedMouses(inList);
        else     	if (associationName.equals("MaleMates"))
        setMaleMates(inList);
        else     	if (associationName.equals("AssociatedLegs"))
        setAssociatedLegs(inList);
        else     	if (associationName.equals("FemaleMates"))
        setFemaleMates(inList);
        else     	if (associationName.equals("OwningCat"))
        setOwningCats(inList);
        else	{
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);}
	}


	/**
	 * Returns an association list for the given association name.
	 */
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Each branch passes false, so a known name returns the list without a server fetch,
        // creating an empty list if none is held. An unknown name is reported and null is
        // returned.
        if (associationName.equals("AssociatedMouse")){
            return getAssociatedMouses(false);}
        else        if (associationName.equals("MaleMates")){
            return getMaleMates(false);}
        else        if (associationName.equals("AssociatedLegs")){
            return getAssociatedLegs(false);}
        else        if (associationName.equals("FemaleMates")){
            return getFemaleMates(false);}
        else        if (associationName.equals("OwningCat")){
            return getOwningCats(false);}
        else    {
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        }        
        return null;
    }

	/**
	 * Returns a map of association lists without creating the association lists
	 * Could be null, for items not already existent
	 */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException
    {
        // This map is keyed by field name ("AssociatedMouses", "OwningCats"), unlike getAssocs,
        // which is keyed by association name. Callers must use the key form matching the method
        // they call. No list is created or fetched here, so values may be null.
        Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
        association_map.put("AssociatedMouses", AssociatedMouses);
        association_map.put("MaleMates", MaleMates);
        association_map.put("AssociatedLegs", AssociatedLegs);
        association_map.put("FemaleMates", FemaleMates);
        association_map.put("OwningCats", OwningCats);
        return association_map;
    }

	/**
	 * Returns the Associated collection of Mouse (if the list is empty) for the Flea object.
	 */
    public AssociationList getAssociatedMouses() throws RemoteException, MdException{
        if (AssociatedMouses == null)
        {
            AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas", "AssociatedMouse", true, "010*00", this);
        }
        else if(AssociatedMouses.isGoToServerForAssoc())
        {
            AssociationList tempList = AssociatedMouses;
            // When the list is marked to go back to the server, the fresh server list is merged
            // into the list already held rather than replacing it, so local additions and the
            // list's deleted-item record survive the refresh.
            AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas", "AssociatedMouse", true, "010*00", this);
            //use a reverse for loop and always insert at 0;
            for (int i = AssociatedMouses.size() - 1; i >= 0;i--)
            {
                //get the ith object in the collection and reassign it to the AssociationList
                CMetadata lObject = (CMetadata) AssociatedMouses.get(i);
                // An item the server returns that is already held is moved to the front rather
                // than inserted again, so it appears only once.
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else
                {
                    // A server item that is not held is added only if its FQID is not among the
                    // list's deleted items. Without this check, an item removed locally but not
                    // yet saved would come back on every refresh.
                    if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                    {
                        tempList.insertElementAt(lObject,0,false);
                    }
                }
            }
            // The held list, not the freshly fetched one, becomes the field again, so callers keep
            // the same list instance.
            AssociatedMouses = tempList;
            // The list's state is reset with 32 after the merge. The `false` passed to the remove
            // and insert calls above leaves this step as the one place the merge touches the
            // list's state.
            AssociatedMouses.resetState(32);
        }
        // This branch always runs on a non-null list, because both branches above leave the field
        // set from getAssociatedObjects or from the merged held list. It fills in the association
        // type, predecessor flag, parent and properties only when the type is missing.
        if (AssociatedMouses.getAssociationType() == null)
        {
            AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
            AssociatedMouses.setIsPredAssoc(true);
            AssociatedMouses.setParent(this);
            AssociatedMouses.setProperties("010*00");
        }
        return AssociatedMouses;
    }
    /**
	 * Returns the first Associated Mouse object for the Flea object, or null if the list is empty.
	 */
    public TestMouse getAssociatedMouse() throws RemoteException, MdException
    {
        if (AssociatedMouses == null)
        {
            AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas", "AssociatedMouse", true, "010*00", this);
        }
        else if(AssociatedMouses.isGoToServerForAssoc())
        {
            AssociationList tempList = AssociatedMouses;
            AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas", "AssociatedMouse", true, "010*00", this);
            //use a reverse for loop and always insert at 0;
            for (int i = AssociatedMouses.size() - 1; i >= 0;i--)
            {
                //get the ith object in the collection and reassign it to the AssociationList
                CMetadata lObject = (CMetadata) AssociatedMouses.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else
                {
                    if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                    {
                        tempList.insertElementAt(lObject,0,false);
                    }
                }
            }
            AssociatedMouses = tempList;
            AssociatedMouses.resetState(32);
        }
        // The field is never null at this point, so this test always reaches the type check.
        if ((AssociatedMouses != null) && (AssociatedMouses.getAssociationType() == null))
        {
            AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
            AssociatedMouses.setIsPredAssoc(true);
            AssociatedMouses.setParent(this);
            AssociatedMouses.setProperties("010*00");
        }
        // The first element is returned, or null when the list is empty. Only index 0 is looked
        // at, so any further mice in the list are ignored here.
        if (AssociatedMouses.size() == 0)
        {
            return null;
        }
        else
        {
            return (TestMouse)AssociatedMouses.get(0);
        }
    }
    /**
	 * Returns the Associated collection of Mate (if the list is empty) for the Flea object.
	 */
    public AssociationList getMaleMates() throws RemoteException, MdException
    {
        if (MaleMates == null)
        {
            MaleMates = getAssociatedObjects("MaleMates-FemaleMates", "MaleMates", true, "0*0*00", this);
        }
        else if(MaleMates.isGoToServerForAssoc())
        {
            AssociationList tempList = MaleMates;
            MaleMates = getAssociatedObjects("MaleMates-FemaleMates", "MaleMates", true, "0*0*00", this);
            //use a reverse for loop and always insert at 0;
            for (int i = MaleMates.size() - 1; i >= 0;i--)
            {
                //get the ith object in the collection and reassign it to the AssociationList
                CMetadata lObject = (CMetadata) MaleMates.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else
                {
                    if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                    {
                        tempList.insertElementAt(lObject,0,false);
                    }
                }
            }
            MaleMates = tempList;
            MaleMates.resetState(32);
        }
        if ((MaleMates != null) && (MaleMates.getAssociationType() == null))
        {
            MaleMates.setAssociationType("MaleMates-FemaleMates");
            MaleMates.setIsPredAssoc(true);
            MaleMates.setParent(this);
            MaleMates.setProperties("0*0*00");
        }
        return MaleMates;
    }
    /**
	 * Returns the Associated collection of Legs (if the list is empty) for the Flea object.
	 */
    public AssociationList getAssociatedLegs() throws RemoteException, MdException
    {
        if (AssociatedLegs == null)
        {
            // AssociatedLegs and OwningCats are built with the predecessor flag false, matching
            // the setIsPredAssoc(false) calls below.
            AssociatedLegs = getAssociatedObjects("Fleas-AssociatedLegs", "AssociatedLegs", false, "0*1*01", this);
        }
        else if(AssociatedLegs.isGoToServerForAssoc())
        {
            AssociationList tempList = AssociatedLegs;
            AssociatedLegs = getAssociatedObjects("Fleas-AssociatedLegs", "AssociatedLegs", false, "0*1*01", this);
            //use a reverse for loop and always insert at 0;
            for (int i = AssociatedLegs.size() - 1; i >= 0;i--)
            {
                //get the ith object in the collection and reassign it to the AssociationList
                CMetadata lObject = (CMetadata) AssociatedLegs.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else
                {
                    if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                    {
                        tempList.insertElementAt(lObject,0,false);
                    }
                }
            }
            AssociatedLegs = tempList;
            AssociatedLegs.resetState(32);
        }
        if ((AssociatedLegs != null) && (AssociatedLegs.getAssociationType() == null))
        {
            AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
            AssociatedLegs.setIsPredAssoc(false);
            AssociatedLegs.setParent(this);
            AssociatedLegs.setProperties("0*1*01");
        }
        return AssociatedLegs;
    }
    /**
	 * Returns the Associated collection of Mate (if the list is empty) for the Flea object.
	 */
    public AssociationList getFemaleMates() throws RemoteException, MdException
    {
        if (FemaleMates == null)
        {
            // FemaleMates shares the association type "MaleMates-FemaleMates" with MaleMates but
            // is built from the other side, with the predecessor flag false.
            FemaleMates = getAssociatedObjects("MaleMates-FemaleMates", "FemaleMates", false, "0*0*00", this);
        }
        else if(FemaleMates.isGoToServerForAssoc())
        {
            AssociationList tempList = FemaleMates;
            FemaleMates = getAssociatedObjects("MaleMates-FemaleMates", "FemaleMates", false, "0*0*00", this);
            //use a reverse for loop and always insert at 0;
            for (int i = FemaleMates.size() - 1; i >= 0;i--)
            {
                //get the ith object in the collection and reassign it to the AssociationList
                CMetadata lObject = (CMetadata) FemaleMates.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else
                {
                    if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                    {
                        tempList.insertElementAt(lObject,0,false);
                    }
                }
            }
            FemaleMates = tempList;
            FemaleMates.resetState(32);
        }
        if ((FemaleMates != null) && (FemaleMates.getAssociationType() == null))
        {
            FemaleMates.setAssociationType("MaleMates-FemaleMates");
            FemaleMates.setIsPredAssoc(false);
            FemaleMates.setParent(this);
            FemaleMates.setProperties("0*0*00");
        }
        return FemaleMates;
    }
    /**
	 * Returns the Associated collection of Cat (if the list is empty) for the Flea object.
	 */
    public AssociationList getOwningCats() throws RemoteException, MdException
    {
        if (OwningCats == null)
        {
            // The properties string for OwningCats differs from the one used for AssociatedLegs
            // and must stay the same in every getter and setter for this list.
            OwningCats = getAssociatedObjects("Fleas-OwningCat", "OwningCat", false, "0*1101", this);
        }
        else if(OwningCats.isGoToServerForAssoc())
        {
            AssociationList tempList = OwningCats;
            OwningCats = getAssociatedObjects("Fleas-OwningCat", "OwningCat", false, "0*1101", this);
            //use a reverse for loop and always insert at 0;
            for (int i = OwningCats.size() - 1; i >= 0;i--)
            {
                //get the ith object in the collection and reassign it to the AssociationList
                CMetadata lObject = (CMetadata) OwningCats.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else
                {
                    if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                    {
                        tempList.insertElementAt(lObject,0,false);
                    }
                }
            }
            OwningCats = tempList;
            OwningCats.resetState(32);
        }
        if ((OwningCats != null) && (OwningCats.getAssociationType() == null))
        {
            OwningCats.setAssociationType("Fleas-OwningCat");
            OwningCats.setIsPredAssoc(false);
            OwningCats.setParent(this);
            OwningCats.setProperties("0*1101");
        }
        return OwningCats;
    }
    /**
	 * Returns the first Associated OwningCat for the Flea object, or null if the list is empty.
	 */
    public TestCat getOwningCat() throws RemoteException, MdException
    {
        if (OwningCats == null)
        {
            OwningCats = getAssociatedObjects("Fleas-OwningCat", "OwningCat", false, "0*1101", this);
        }
        else if(OwningCats.isGoToServerForAssoc())
        {
            AssociationList tempList = OwningCats;
            OwningCats = getAssociatedObjects("Fleas-OwningCat", "OwningCat", false, "0*1101", this);
            //use a reverse for loop and always insert at 0;
            for (int i = OwningCats.size() - 1; i >= 0;i--)
            {
                //get the ith object in the collection and reassign it to the AssociationList
                CMetadata lObject = (CMetadata) OwningCats.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else
                {
                    if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                    {
                        tempList.insertElementAt(lObject,0,false);
                    }
                }
            }
            OwningCats = tempList;
            OwningCats.resetState(32);
        }
        if ((OwningCats != null) && (OwningCats.getAssociationType() == null))
        {
            OwningCats.setAssociationType("Fleas-OwningCat");
            OwningCats.setIsPredAssoc(false);
            OwningCats.setParent(this);
            OwningCats.setProperties("0*1101");
        }
        // The first cat is returned, or null when the list is empty. Only index 0 is looked at, so
        // any further cats in the list are ignored here.
        if (OwningCats.size() == 0)
        {
            return null;
        }
        else
        {
            return (TestCat)OwningCats.get(0);
        }
    }
        /**
     * Returns the Associated collection of Mouse (if the list is empty) for the Flea object.
     * The FlyWeight will only be setup without populating from the server if go to server is
     * set to false.
     */
    public AssociationList getAssociatedMouses(boolean fGoToServer) throws RemoteException, MdException
    {
        // With true, the held list is replaced by a fresh server fetch with no merge, so local
        // changes in the old list are lost. With false, no server call is made, and an empty list
        // is created only when none is held.
        if (fGoToServer)
        {
            AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas", "AssociatedMouse", true, "010*00", this);
        }
        else
        {
            if (AssociatedMouses == null)
            {
                AssociatedMouses = new AssociationList("AssociatedMouse-Fleas", "AssociatedMouse", true, "010*00", this);
            }
        }
        if ((AssociatedMouses != null) && (AssociatedMouses.getAssociationType() == null))
        {
            AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
            AssociatedMouses.setIsPredAssoc(true);
            AssociatedMouses.setParent(this);
            AssociatedMouses.setProperties("010*00");
        }
        return AssociatedMouses;
    }

    /**
     * Returns the Associated collection of Mate (if the list is empty) for the Flea object.
     * The FlyWeight will only be setup without populating from the server if go to server is
     * set to false.
     */
    public AssociationList getMaleMates(boolean fGoToServer) throws RemoteException, MdException
    {
        if (fGoToServer)
        {
            MaleMates = getAssociatedObjects("MaleMates-FemaleMates", "MaleMates", true, "0*0*00", this);
        }
        else
        {
            if (MaleMates == null)
            {
                MaleMates = new AssociationList("MaleMates-FemaleMates", "MaleMates", true, "0*0*00", this);
            }
        }
        if ((MaleMates != null) && (MaleMates.getAssociationType() == null))
        {
            MaleMates.setAssociationType("MaleMates-FemaleMates");
            MaleMates.setIsPredAssoc(true);
            MaleMates.setParent(this);
            MaleMates.setProperties("0*0*00");
        }
        return MaleMates;
    }

    /**
     * Returns the Associated collection of Legs (if the list is empty) for the Flea object.
     * The FlyWeight will only be setup without populating from the server if go to server is
     * set to false.
     */
    public AssociationList getAssociatedLegs(boolean fGoToServer) throws RemoteException, MdException
    {
        if (fGoToServer)
        {
            AssociatedLegs = getAssociatedObjects("Fleas-AssociatedLegs", "AssociatedLegs", false, "0*1*01", this);
        }
        else
        {
            if (AssociatedLegs == null)
            {
                AssociatedLegs = new AssociationList("Fleas-AssociatedLegs", "AssociatedLegs", false, "0*1*01", this);
            }
        }
        if ((AssociatedLegs != null) && (AssociatedLegs.getAssociationType() == null))
        {
            AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
            AssociatedLegs.setIsPredAssoc(false);
            AssociatedLegs.setParent(this);
            AssociatedLegs.setProperties("0*1*01");
        }
        return AssociatedLegs;
    }

    /**
     * Returns the Associated collection of Mate (if the list is empty) for the Flea object.
     * The FlyWeight will only be setup without populating from the server if go to server is
     * set to false.
     */
    public AssociationList getFemaleMates(boolean fGoToServer) throws RemoteException, MdException
    {
        if (fGoToServer)
        {
            FemaleMates = getAssociatedObjects("MaleMates-FemaleMates", "FemaleMates", false, "0*0*00", this);
        }
        else
        {
            if (FemaleMates == null)
            {
                FemaleMates = new AssociationList("MaleMates-FemaleMates", "FemaleMates", false, "0*0*00", this);
            }
        }
        if ((FemaleMates != null) && (FemaleMates.getAssociationType() == null))
        {
            FemaleMates.setAssociationType("MaleMates-FemaleMates");
            FemaleMates.setIsPredAssoc(false);
            FemaleMates.setParent(this);
            FemaleMates.setProperties("0*0*00");
        }
        return FemaleMates;
    }

    /**
     * Returns the Associated collection of Cat (if the list is empty) for the Flea object.
     * The FlyWeight will only be setup without populating from the server if go to server is
     * set to false.
     */
    public AssociationList getOwningCats(boolean fGoToServer) throws RemoteException, MdException
    {
        if (fGoToServer)
        {
            OwningCats = getAssociatedObjects("Fleas-OwningCat", "OwningCat", false, "0*1101", this);
        }
        else
        {
            if (OwningCats == null)
            {
                OwningCats = new AssociationList("Fleas-OwningCat", "OwningCat", false, "0*1101", this);
            }
        }
        if ((OwningCats != null) && (OwningCats.getAssociationType() == null))
        {
            OwningCats.setAssociationType("Fleas-OwningCat");
            OwningCats.setIsPredAssoc(false);
            OwningCats.setParent(this);
            OwningCats.setProperties("0*1101");
        }
        return OwningCats;
    }
        /**
     * Sets the AssociatedMouse list.  If the list is neither new nor unchanged, this object is marked as updated.
     */
    public void setAssociatedMouses(AssociationList list) throws java.rmi.RemoteException
    {
        // Passing null clears the association without marking this object as updated.
        AssociatedMouses = list;
        if (AssociatedMouses != null)
        {
        if (AssociatedMouses.getAssociationType() == null)
        {
            AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
            AssociatedMouses.setIsPredAssoc(true);
            AssociatedMouses.setParent(this);
            AssociatedMouses.setProperties("010*00");
            // updateOppositeSideAssn is called only when the type was missing, meaning the list is
            // being attached to this object for the first time.
            AssociatedMouses.updateOppositeSideAssn();
        }
        // The object is marked as updated and queued on the change list only when the list's state
        // is nonzero and has bit 1 clear. For example, state 2 marks it, while states 0, 1 and 3
        // do not.
        if (((AssociatedMouses.getState() & 1)  > 0) || (AssociatedMouses.getState() == 0))
        {
        }
        else
        {
            setState(1);
            addElementToChangeList(this);
        }
        }
    }
    /**
     * Sets the AssociatedMouse list with the given state.  Unless the state is 1, this object is marked as updated.
     */
    public void setAssociatedMouses(AssociationList list, int state) throws java.rmi.RemoteException
    {
        AssociatedMouses = list;
        if ((AssociatedMouses != null) && (AssociatedMouses.getAssociationType() == null))
        {
            AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
            AssociatedMouses.setIsPredAssoc(true);
            AssociatedMouses.setParent(this);
            AssociatedMouses.setProperties("010*00");
            AssociatedMouses.updateOppositeSideAssn();
        }
        // Any state other than 1 marks this object as updated and adds it to the change list. The
        // list then takes the given state.
        if (state != 1 )
        {
            setState(1);
            addElementToChangeList(this);
            if (AssociatedMouses != null)
                AssociatedMouses.setState(state);
        }
        // The given state is applied to the list whenever the list is not null, including when the
        // state is 1.
        if (AssociatedMouses != null)
            AssociatedMouses.setState(state);
    }
    /**
     * Replaces the single associated Mouse and marks this object as updated.
     */
    public void setAssociatedMouse(TestMouse inObject) throws java.rmi.RemoteException {
        // A list is created on first use, with the same type, predecessor flag and properties as
        // the getters use.
        if (AssociatedMouses == null)
            AssociatedMouses = new AssociationList("AssociatedMouse-Fleas", "AssociatedMouse", true, "010*00", this);
        // At most one mouse is kept. An existing single element is removed before the new one is
        // placed at index 0.
        if (AssociatedMouses.size() == 1){
            AssociatedMouses.removeElementAt(0);
        }
        AssociatedMouses.set(0,inObject);
        // The opposite side is updated after the replacement, and this object is always marked as
        // updated.
        AssociatedMouses.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Sets the MaleMates list.  If the list is neither new nor unchanged, this object is marked as updated.
     */
    public void setMaleMates(AssociationList list) throws java.rmi.RemoteException
    {
        MaleMates = list;
        if (MaleMates != null)
        {
        if (MaleMates.getAssociationType() == null)
        {
            MaleMates.setAssociationType("MaleMates-FemaleMates");
            MaleMates.setIsPredAssoc(true);
            MaleMates.setParent(this);
            MaleMates.setProperties("0*0*00");
            MaleMates.updateOppositeSideAssn();
        }
        if (((MaleMates.getState() & 1)  > 0) || (MaleMates.getState() == 0))
        {
        }
        else
        {
            setState(1);
            addElementToChangeList(this);
        }
        }
    }
    /**
     * Sets the MaleMates list with the given state.  Unless the state is 1, this object is marked as updated.
     */
    public void setMaleMates(AssociationList list, int state) throws java.rmi.RemoteException
    {
        MaleMates = list;
        if ((MaleMates != null) && (MaleMates.getAssociationType() == null))
        {
            MaleMates.setAssociationType("MaleMates-FemaleMates");
            MaleMates.setIsPredAssoc(true);
            MaleMates.setParent(this);
            MaleMates.setProperties("0*0*00");
            MaleMates.updateOppositeSideAssn();
        }
        // Any state other than 1 marks this object as updated. A null list is skipped when the
        // state is set.
        if (state != 1 )
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (MaleMates != null)
            MaleMates.setState(state);
    }
    /**
     * Sets the AssociatedLegs list.  If the list is neither new nor unchanged, this object is marked as updated.
     */
    public void setAssociatedLegs(AssociationList list) throws java.rmi.RemoteException
    {
        AssociatedLegs = list;
        if (AssociatedLegs != null)
        {
        if (AssociatedLegs.getAssociationType() == null)
        {
            AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
            AssociatedLegs.setIsPredAssoc(false);
            AssociatedLegs.setParent(this);
            AssociatedLegs.setProperties("0*1*01");
            AssociatedLegs.updateOppositeSideAssn();
        }
        if (((AssociatedLegs.getState() & 1)  > 0) || (AssociatedLegs.getState() == 0))
        {
        }
        else
        {
            setState(1);
            addElementToChangeList(this);
        }
        }
    }
    /**
     * Sets the AssociatedLegs list with the given state.  Unless the state is 1, this object is marked as updated.
     */
    public void setAssociatedLegs(AssociationList list, int state) throws java.rmi.RemoteException
    {
        AssociatedLegs = list;
        if ((AssociatedLegs != null) && (AssociatedLegs.getAssociationType() == null))
        {
            AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
            AssociatedLegs.setIsPredAssoc(false);
            AssociatedLegs.setParent(this);
            AssociatedLegs.setProperties("0*1*01");
            AssociatedLegs.updateOppositeSideAssn();
        }
        if (state != 1 )
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedLegs != null)
            AssociatedLegs.setState(state);
    }
    /**
     * Sets the FemaleMates list.  If the list is neither new nor unchanged, this object is marked as updated.
     */
    public void setFemaleMates(AssociationList list) throws java.rmi.RemoteException
    {
        FemaleMates = list;
        if (FemaleMates != null)
        {
        if (FemaleMates.getAssociationType() == null)
        {
            FemaleMates.setAssociationType("MaleMates-FemaleMates");
            FemaleMates.setIsPredAssoc(false);
            FemaleMates.setParent(this);
            FemaleMates.setProperties("0*0*00");
            FemaleMates.updateOppositeSideAssn();
        }
        if (((FemaleMates.getState() & 1)  > 0) || (FemaleMates.getState() == 0))
        {
        }
        else
        {
            setState(1);
            addElementToChangeList(this);
        }
        }
    }
    /**
     * Sets the FemaleMates list with the given state.  Unless the state is 1, this object is marked as updated.
     */
    public void setFemaleMates(AssociationList list, int state) throws java.rmi.RemoteException
    {
        FemaleMates = list;
        if ((FemaleMates != null) && (FemaleMates.getAssociationType() == null))
        {
            FemaleMates.setAssociationType("MaleMates-FemaleMates");
            FemaleMates.setIsPredAssoc(false);
            FemaleMates.setParent(this);
            FemaleMates.setProperties("0*0*00");
            FemaleMates.updateOppositeSideAssn();
        }
        if (state != 1 )
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (FemaleMates != null)
            FemaleMates.setState(state);
    }
    /**
     * Sets the OwningCat list.  If the list is neither new nor unchanged, this object is marked as updated.
     */
    public void setOwningCats(AssociationList list) throws java.rmi.RemoteException
    {
        // Passing null clears the association without marking this object as updated.
        OwningCats = list;
        if (OwningCats != null)
        {
        if (OwningCats.getAssociationType() == null)
        {
            OwningCats.setAssociationType("Fleas-OwningCat");
            OwningCats.setIsPredAssoc(false);
            OwningCats.setParent(this);
            OwningCats.setProperties("0*1101");
            OwningCats.updateOppositeSideAssn();
        }
        if (((OwningCats.getState() & 1)  > 0) || (OwningCats.getState() == 0))
        {
        }
        else
        {
            setState(1);
            addElementToChangeList(this);
        }
        }
    }
    /**
     * Sets the OwningCat list with the given state.  Unless the state is 1, this object is marked as updated.
     */
    public void setOwningCats(AssociationList list, int state) throws java.rmi.RemoteException
    {
        OwningCats = list;
        if ((OwningCats != null) && (OwningCats.getAssociationType() == null))
        {
            OwningCats.setAssociationType("Fleas-OwningCat");
            OwningCats.setIsPredAssoc(false);
            OwningCats.setParent(this);
            OwningCats.setProperties("0*1101");
            OwningCats.updateOppositeSideAssn();
        }
        // Any state other than 1 marks this object as updated. A null list is skipped when the
        // state is set.
        if (state != 1 )
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (OwningCats != null)
            OwningCats.setState(state);
    }
    /**
     * Replaces the single owning Cat and marks this object as updated.
     */
    public void setOwningCat(TestCat inObject) throws java.rmi.RemoteException {
        if (OwningCats == null)
            OwningCats = new AssociationList("Fleas-OwningCat", "OwningCat", false, "0*1101", this);
        // At most one cat is kept. An existing single element is removed before the new one is
        // placed at index 0.
        if (OwningCats.size() == 1){
            OwningCats.removeElementAt(0);
        }
        OwningCats.set(0,inObject);
        // The opposite side is updated after the replacement, and this object is always marked as
        // updated and added to the change list.
        OwningCats.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
