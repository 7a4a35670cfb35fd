/*
 * Exposes a cat metadata object's attributes as string maps and manages its two association lists,
 * Fleas and Dinners. Attribute values and their per-attribute states live in fields inherited from
 * TestRootImpl. setAttrs pushes incoming values and states through the matching setters, and
 * getUpdatedAttrs returns only the attributes whose state is 1. The association lists are fetched
 * lazily through getAssociatedObjects, merged with local edits when a list asks to go back to the
 * server, and given their association type, parent and properties on first use. The list setters
 * store the new list and, depending on its state, mark this object changed and add it to the
 * change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestCat;
import com.ralnoro.metadata.TestMouse;
import com.ralnoro.metadata.Util;

import java.util.Map;

/*** API to run methods on the TestCat object. ***/
@Deprecated
public class TestCatImpl extends TestRootImpl implements TestCat
{
	/**
	 * Predicate-style association: it is registered in predObjects and always stamped with
	 * setIsPredAssoc(true); null until first fetched or set.
	 */
	protected AssociationList Fleas;
	/**
	 * Holds the Dinner side of the OwningCat-Dinner association; getDinner and setDinner treat it
	 * as a single-valued slot at index 0.
	 */
	protected AssociationList Dinners;

	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}
	/**
	 * Adds only "Fleas" on top of the parent's list, which matches Fleas being the only list
	 * flagged as a predicate association below.
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
		
		predObjects.add("Fleas");
	}
	/**
	 * Resets inherited state first, then each loaded list, and only then sets this object's own
	 * state to 0, so no list reset can leave the object marked changed afterwards.
	 */
	public void resetStates()
	{
		super.resetStates();
		
		if (Fleas != null)
		    Fleas.resetState(1, true);
		if (Dinners != null)
		    Dinners.resetState(1, true);
		setState(0);
	}
	// Attributes
    public Map<String, String> getAttrs(){
    	// MapPool.instance() is called before each MapPool.getMap() in every method here; the
    	// returned map comes from the pool rather than being allocated locally.
    	MapPool.instance();
    	Map<String, String> attribute_map = MapPool.getMap();
    	attribute_map.put("Name", m_strName);
    	attribute_map.put("Desc", m_strDesc);
    	// The Id entry is read from the fully qualified id field m_strFQID, not from a separate id
    	// field.
    	attribute_map.put("Id", m_strFQID);
    	attribute_map.put("MetadataCreated", m_strMetadataCreated);
    	attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    	attribute_map.put("TestInteger", Converter.toString(TestInteger));
    	// Date and time attributes are stored as doubles, so they are rendered with
    	// Double.toString just like TestDouble.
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
     * Each known key is looked up independently; a missing key leaves that attribute untouched,
     * and each present one is passed to its setter with both its value and its own state.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap){
    	MdObjectAttribute localAttr;
    	localAttr=attrMap.get("Name");
    	if(localAttr!=null)
    		setName(localAttr.getAttributeValue(), localAttr.getAttributeState());
    	localAttr=null;
    	localAttr=attrMap.get("Desc");
    	if(localAttr!=null)
    		setDesc(localAttr.getAttributeValue(), localAttr.getAttributeState());
    	localAttr=null;
    	localAttr=attrMap.get("Id");
    	if(localAttr!=null)
    		setId(localAttr.getAttributeValue(), localAttr.getAttributeState());
    	localAttr=null;
    	localAttr=attrMap.get("MetadataCreated");
    	if(localAttr!=null)
    		setMetadataCreated(localAttr.getAttributeValue(),
    				localAttr.getAttributeState());
    	localAttr=null;
    	localAttr=attrMap.get("MetadataUpdated");
    	if(localAttr!=null)
    		setMetadataUpdated(localAttr.getAttributeValue(),
    				localAttr.getAttributeState());
    	localAttr=null;
    	MdObjectAttribute TestIntegerAttr = attrMap.get("TestInteger");
    	if(TestIntegerAttr!=null)
    		setTestInteger(TestIntegerAttr.getAttributeValue(),
    				TestIntegerAttr.getAttributeState());
    	TestIntegerAttr=null;
    	MdObjectAttribute TestDoubleAttr = attrMap.get("TestDouble");
    	if(TestDoubleAttr!=null)
    		setTestDouble(TestDoubleAttr.getAttributeValue(),
    				TestDoubleAttr.getAttributeState());
    	TestDoubleAttr=null;
    	MdObjectAttribute TestDateAttr = attrMap.get("TestDate");
    	if(TestDateAttr!=null)
    		setTestDate(TestDateAttr.getAttributeValue(),
    				TestDateAttr.getAttributeState());
    	TestDateAttr=null;
    	MdObjectAttribute TestBooleanAttr = attrMap.get("TestBoolean");
    	if(TestBooleanAttr!=null)
    		setTestBoolean(TestBooleanAttr.getAttributeValue(),
    				TestBooleanAttr.getAttributeState());
    	TestBooleanAttr=null;
    	MdObjectAttribute TestStringAttr = attrMap.get("TestString");
    	if(TestStringAttr!=null)
    		setTestString(TestStringAttr.getAttributeValue(),
    				TestStringAttr.getAttributeState());
    	TestStringAttr=null;
    	MdObjectAttribute TestLongStringAttr = attrMap.get("TestLongString");
    	if(TestLongStringAttr!=null)
    		setTestLongString(TestLongStringAttr.getAttributeValue(),
    				TestLongStringAttr.getAttributeState());
    	TestLongStringAttr=null;
    	MdObjectAttribute TestDateTimeAttr = attrMap.get("TestDateTime");
    	if(TestDateTimeAttr!=null)
    		setTestDateTime(TestDateTimeAttr.getAttributeValue(),
    				TestDateTimeAttr.getAttributeState());
    	TestDateTimeAttr=null;
    	MdObjectAttribute TestTimeAttr = attrMap.get("TestTime");
    	if(TestTimeAttr!=null)
    		setTestTime(TestTimeAttr.getAttributeValue(),
    				TestTimeAttr.getAttributeState());
    	TestTimeAttr=null;
    	MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    	if(LockedByAttr!=null)
    		setLockedBy(LockedByAttr.getAttributeValue(),
    				LockedByAttr.getAttributeState());
    	LockedByAttr=null;
    	MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    	if(ChangeStateAttr!=null)
    		setChangeState(ChangeStateAttr.getAttributeValue(),
    				ChangeStateAttr.getAttributeState());
    	ChangeStateAttr=null;
    }
    /**
     * Only attributes whose state equals 1 are copied; Id, MetadataCreated and MetadataUpdated are
     * never included, so an object with no changed attributes yields an empty map.
     */
    public Map<String, String> getUpdatedAttrs(){
    	MapPool.instance();
    	Map<String, String> attribute_map = MapPool.getMap();
    	if(m_strNameState==1)
    		attribute_map.put("Name", m_strName);
    	if(m_strDescState==1)
    		attribute_map.put("Desc", m_strDesc);
    	if(TestIntegerState==1)
    		attribute_map.put("TestInteger", Converter.toString(TestInteger));
    	if(TestDoubleState==1)
    		attribute_map.put("TestDouble", Double.toString(TestDouble));
    	if(TestDateState==1)
    		attribute_map.put("TestDate", Double.toString(TestDate));
    	if(TestBooleanState==1)
    		attribute_map.put("TestBoolean", Converter.toString(TestBoolean));
    	if(TestStringState==1)
    		attribute_map.put("TestString", TestString);
    	if(TestLongStringState==1)
    		attribute_map.put("TestLongString", TestLongString);
    	if(TestDateTimeState==1)
    		attribute_map.put("TestDateTime", Double.toString(TestDateTime));
    	if(TestTimeState==1)
    		attribute_map.put("TestTime", Double.toString(TestTime));
    	if(LockedByState==1)
    		attribute_map.put("LockedBy", LockedBy);
    	if(ChangeStateState==1)
    		attribute_map.put("ChangeState", ChangeState);
    	return attribute_map;
    }
    /**
     * Reports the current state of every attribute; values are boxed through Converter.toInteger.
     */
    public Map<String, Integer> getAttrsStates(){
    	MapPool.instance();
    	Map<String, Integer> attribute_map = MapPool.getMap();
    	attribute_map.put("Name",Converter.toInteger(m_strNameState));
    	attribute_map.put("Desc",Converter.toInteger(m_strDescState));
    	// Id has no state field here and is always reported with the constant state 2.
    	attribute_map.put("Id",Converter.toInteger(2));
    	attribute_map.put("MetadataCreated", 
    			Converter.toInteger(m_strMetadataCreatedState));
    	attribute_map.put("MetadataUpdated", 
    			Converter.toInteger(m_strMetadataUpdatedState));
    	attribute_map.put("TestInteger",Converter.toInteger(TestIntegerState));
    	attribute_map.put("TestDouble",Converter.toInteger(TestDoubleState));
    	attribute_map.put("TestDate",Converter.toInteger(TestDateState));
    	attribute_map.put("TestBoolean",Converter.toInteger(TestBooleanState));
    	attribute_map.put("TestString",Converter.toInteger(TestStringState));
    	attribute_map.put("TestLongString",
    			Converter.toInteger(TestLongStringState));
    	attribute_map.put("TestDateTime",Converter.toInteger(TestDateTimeState));
    	attribute_map.put("TestTime",Converter.toInteger(TestTimeState));
    	attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
    	attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));

    	return attribute_map;
    }
    // Associations
    public Map<String, AssociationList> getAssocs(){
    	// Always returns both keys, "Fleas" and "Dinner", even when a list has not been loaded
    	// yet, in which case the value is null.
    	MapPool.instance();
    	Map<String, AssociationList> association_map = 
    				MapPool.getMap();
    	association_map.put("Fleas", Fleas);
    	association_map.put("Dinner", Dinners);
    	return association_map;
    }
    /**
     * Like getAssocs, but a key is present only when its list has been loaded or set.
     */
    public Map<String, AssociationList> getPopulatedAssocs(){
    	MapPool.instance();
    	Map<String, AssociationList> association_map = MapPool.
    				getMap();
    	if(Fleas!=null)
    		association_map.put("Fleas", Fleas);
    	if(Dinners!=null)
    		association_map.put("Dinner", Dinners);

    	return association_map;
    }
    /**
     * Dispatches on the list's association name; inList must be non-null because its name is read
     * right away. An unknown name only prints an error and leaves both lists unchanged.
     */
    public void setMdObjectAssociation(AssociationList inList){
    	String associationName = inList.getAssociationName();
    	if(associationName.equals("Fleas")){
    		setFleas(inList);
    		return;
    	}
    	else if(associationName.equals("Dinner")){
    		setDinners(inList);
    		return;
    	}
    	Util.printOutputln("ERROR:  No association Found for Name: " + 
    			associationName);
    	return;
    }
    /**
     * Passes false, so this lookup never contacts the server: it returns the cached list or a new
     * empty one, and null only for an unknown name.
     */
    public AssociationList getMdObjectAssociation(String associationName)
    		throws MdException{
    	if(associationName.equals("Fleas"))
    		return getFleas(false);
    	else if(associationName.equals("Dinner"))
    		return getDinners(false);
    	Util.printOutputln("ERROR:  No association Found for Name: " + 
    			associationName);
    	return null;
    }
    /**
     * Same content as getAssocs, but the second key is "Dinners" instead of "Dinner".
     */
    public Map<String, AssociationList> getAssocsWA(){
    	MapPool.instance();
    	Map<String, AssociationList> association_map = MapPool.
    			getMap();
    	association_map.put("Fleas", Fleas);
    	association_map.put("Dinners", Dinners);

    	return association_map;
    }
    /**
     * First call fetches from the server. Later calls fetch again only when the cached list
     * reports isGoToServerForAssoc, and then merge the fresh result into the cached list instead
     * of replacing it.
     */
    public AssociationList getFleas() throws MdException{
    	if(Fleas==null)
    		Fleas = getAssociatedObjects("Fleas-OwningCat","Fleas",true,
    				"0*1101",this);
    	else if(Fleas.isGoToServerForAssoc()){
    		// The old list is kept as the merge target so local additions and deletions survive
    		// the refetch.
    		AssociationList tempList = Fleas;
    		Fleas = getAssociatedObjects("Fleas-OwningCat","Fleas",true,
    				"0*1101",this);
    		CMetadata lObject;
    		// Walks the server list backwards and inserts each item at index 0, so the server
    		// order ends up at the front. Example: old [A, X], server [A, B, C]: C gives [C, A,
    		// X], B gives [B, C, A, X], and A is moved, giving [A, B, C, X]. If B's FQID were in
    		// the deleted items, the result would be [A, C, X].
    		for(int i=Fleas.size()-1; i>=0; i--){
    			lObject = (CMetadata)Fleas.get(i);

    			if(tempList.contains(lObject)){
    				tempList.removeElement(lObject,false);
    				tempList.insertElementAt(lObject, 0,false);
    			}else if((tempList.getDeletedItems()==null) ||
  					 !tempList.getDeletedItems().contains(
  							lObject.getFQID())){
    				// A server item not already in the list is added only when it was not deleted
    				// locally, which is checked by FQID against getDeletedItems.
    				tempList.insertElementAt(lObject, 0,false);
    			}

    		}
    		// The merged old list becomes the cached one again, and its state is reset with flag
    		// 32.
    		Fleas = tempList;
    		Fleas.resetState(32);
    	}
    	// Stamps type, predicate flag, parent and properties only when the type is still unset, so
    	// an already configured list is left as it is.
    	if(Fleas!=null && Fleas.getAssociationType() == null){
    		Fleas.setAssociationType("Fleas-OwningCat");
    		Fleas.setIsPredAssoc(true);
    		Fleas.setParent(this);
    		Fleas.setProperties("0*1101");
    	}
    	return Fleas;
    }
    /**
     * Same fetch, merge and stamping sequence as getFleas(), applied to Dinners with its own
     * association type and properties and a false predicate flag.
     */
    public AssociationList getDinners() throws MdException{
    	if(Dinners==null)
    		Dinners = getAssociatedObjects("OwningCat-Dinner","Dinner",false,
    				"110110",this);
    	else if(Dinners.isGoToServerForAssoc()){
    		AssociationList tempList = Dinners;
    		Dinners = getAssociatedObjects("OwningCat-Dinner","Dinner",false,
    				"110110",this);
    		CMetadata lObject;
    		for(int i=Dinners.size()-1; i>=0; i--){
    			lObject = (CMetadata)Dinners.get(i);

    			if(tempList.contains(lObject)){
    				tempList.removeElement(lObject,false);
    				tempList.insertElementAt(lObject, 0,false);
    			}else if((tempList.getDeletedItems()==null) ||
  					 !tempList.getDeletedItems().contains(
  							lObject.getFQID())){
    				tempList.insertElementAt(lObject, 0,false);
    			}

    		}
    		Dinners = tempList;
    		Dinners.resetState(32);
    	}
    	if(Dinners!=null && Dinners.getAssociationType() == null){
    		Dinners.setAssociationType("OwningCat-Dinner");
    		Dinners.setIsPredAssoc(false);
    		Dinners.setParent(this);
    		Dinners.setProperties("110110");
    	}
    	return Dinners;
    }
    /**
     * Loads Dinners by the same path as getDinners(), then returns its first element cast to
     * TestMouse, or null when the list is empty.
     */
    public TestMouse getDinner() throws MdException{
		if(Dinners==null)
			Dinners = getAssociatedObjects("OwningCat-Dinner","Dinner",
					false,"110110",this);
		else if(Dinners.isGoToServerForAssoc()){
			AssociationList tempList = Dinners;
			Dinners = getAssociatedObjects("OwningCat-Dinner","Dinner",
					false,"110110",this);
			CMetadata lObject;
			for(int i=Dinners.size()-1; i>=0; i--){
				lObject = (CMetadata)Dinners.get(i);

				if(tempList.contains(lObject)){
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject, 0,false);
				}else if((tempList.getDeletedItems()==null) ||
  					 !tempList.getDeletedItems().contains(
  							lObject.getFQID())){
					tempList.insertElementAt(lObject, 0,false);
				}
			}
			Dinners = tempList;
			Dinners.resetState(32);
		}
		if(Dinners!=null && Dinners.getAssociationType() ==null){
			Dinners.setAssociationType("OwningCat-Dinner");
			Dinners.setIsPredAssoc(false);
			Dinners.setParent(this);
			Dinners.setProperties("110110");
		}
		if(Dinners.size()==0)
			return null;
		else
			return (TestMouse)Dinners.get(0);
	}
    /**
     * With true, it always refetches and discards any local list and its edits. With false, it
     * returns the cached list or creates an empty local one without contacting the server.
     */
    public AssociationList getFleas(boolean fGoToServer) throws MdException{
    	if(fGoToServer)
    		Fleas = getAssociatedObjects("Fleas-OwningCat","Fleas",true,
    				"0*1101",this);
    	else if (Fleas==null)
    		Fleas = new AssociationList("Fleas-OwningCat","Fleas",true,
    				"0*1101",this);
    	if(Fleas!=null && Fleas.getAssociationType() == null){
    		Fleas.setAssociationType("Fleas-OwningCat");
    		Fleas.setIsPredAssoc(true);
    		Fleas.setParent(this);
    		Fleas.setProperties("0*1101");
    	}
    	return Fleas;
    }
    public AssociationList getDinners(boolean fGoToServer) throws MdException{
    	if(fGoToServer)
    		Dinners = getAssociatedObjects("OwningCat-Dinner","Dinner",false,
    				"110110",this);
    	else if (Dinners==null)
    		Dinners = new AssociationList("OwningCat-Dinner","Dinner",false,
    				"110110",this);
    	if(Dinners!=null && Dinners.getAssociationType() == null){
    		Dinners.setAssociationType("OwningCat-Dinner");
    		Dinners.setIsPredAssoc(false);
    		Dinners.setParent(this);
    		Dinners.setProperties("110110");
    	}
    	return Dinners;
    }
    /**
     * Replaces the list; the opposite side is updated only when the list had no association type
     * yet, so lists that are already typed are not re-linked.
     */
    public void setFleas(AssociationList list){
    	Fleas=list;
		if(Fleas!=null){
			if(Fleas.getAssociationType() == null){
				Fleas.setAssociationType("Fleas-OwningCat");
				Fleas.setIsPredAssoc(true);
				Fleas.setParent(this);
				Fleas.setProperties("0*1101");
				Fleas.updateOppositeSideAssn();
			}
	    	// Marks this object changed only when the list's state is nonzero and its bit 1 is
	    	// clear. For example, state 32 marks it, while states 1 and 0 do not.
	    	if (((Fleas.getState()&1)<=0) &&
		    		(Fleas.getState()!=0)){
		    	setState(1);
		    	
		    	addElementToChangeList(this);
	    	}
		}
    }
    /**
     * Unlike the one-argument form, the change decision here depends only on the passed state: any
     * value other than 1, including 0, marks this object changed.
     */
    public void setFleas(AssociationList list, int state){
    	Fleas=list;
		if(Fleas!=null && Fleas.getAssociationType() == null){
			Fleas.setAssociationType("Fleas-OwningCat");
			Fleas.setIsPredAssoc(true);
			Fleas.setParent(this);
			Fleas.setProperties("0*1101");
			Fleas.updateOppositeSideAssn();
		}
    	if((state!=1)){
			setState(1);
			
			addElementToChangeList(this);
		}
	    // The passed state is applied to the list after the change check, so it overrides whatever
	    // state the list carried in.
	    if (Fleas!=null)
	    	Fleas.setState(state);
    }
    /**
     * Same rules as setFleas(AssociationList), applied to Dinners with its own type, properties
     * and a false predicate flag.
     */
    public void setDinners(AssociationList list){
    	Dinners=list;
		if(Dinners!=null){
			if(Dinners.getAssociationType() == null){
				Dinners.setAssociationType("OwningCat-Dinner");
				Dinners.setIsPredAssoc(false);
				Dinners.setParent(this);
				Dinners.setProperties("110110");
				Dinners.updateOppositeSideAssn();
			}
	    	if (((Dinners.getState()&1)<=0) &&
		    		(Dinners.getState()!=0)){
		    	setState(1);
		    	
		    	addElementToChangeList(this);
	    	}
		}
    }
    /**
     * Same rules as setFleas(AssociationList, int): any state other than 1 marks this object
     * changed, and the state is then written onto the list.
     */
    public void setDinners(AssociationList list, int state){
    	Dinners=list;
		if(Dinners!=null && Dinners.getAssociationType() == null){
			Dinners.setAssociationType("OwningCat-Dinner");
			Dinners.setIsPredAssoc(false);
			Dinners.setParent(this);
			Dinners.setProperties("110110");
			Dinners.updateOppositeSideAssn();
		}
    	if((state!=1)){
			setState(1);
			
			addElementToChangeList(this);
		}
	    if (Dinners!=null)
	    	Dinners.setState(state);
    }
    /**
     * Creates the list locally without a server fetch when it is missing, stores the mouse at
     * index 0, links the opposite side, and always records this object in the change list.
     */
    public void setDinner(TestMouse inObject){
    	if(Dinners==null)
    		Dinners = new AssociationList("OwningCat-Dinner","Dinner",
    				false,"110110",this);
    	if(Dinners.size()==1) // Clear out if something in there
    		Dinners.removeElementAt(0);
    	
    	Dinners.set(0, inObject); // Force association
    	Dinners.updateOppositeSideAssn();
    	
    	setState(1); // Mark self as changed
    	addElementToChangeList(this);
    }
}
