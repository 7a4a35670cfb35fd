package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestLeg;
import com.ralnoro.metadata.remote.TestMouse;

import java.rmi.RemoteException;
import java.util.Map;

public class TestLegImpl extends TestRootImpl implements TestLeg {

	/**
	 * Loaded lazily by getFleas. Reads that pass false create it empty instead of loading it.
	 */
	protected AssociationList	Fleas;										//pred association, loaded from the server on demand
	/**
	 * Reached through the association name "AssociatedMouse". setAssociatedMouse keeps it to a
	 * single element.
	 */
	protected AssociationList	AssociatedMouses;								//succ association holding at most one mouse, loaded from the server on demand



	/**
	 * Constructor.
	 * @exception RemoteException if a remote or network problem occurs while initializing the object
	 */
	public TestLegImpl() throws RemoteException {
		super();
	}



	/**
	 * Initialize the required objects and associations list for Object.
	 * @exception RemoteException if a remote or network problem occurs initializing the required objects
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}



	/**
	 * Initialize the predefined associations for Object from the parent.
	 * @exception RemoteException if a remote or network problem occurs while initializing the predefined object associations
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
        // Fleas is registered as a pred association, matching the isPredAssoc true flag used for
        // it throughout this class.
        predObjects.add("Fleas");
	}



	/**
	 * Reset the state of all attributes, sets state to unchanged.
	 * @exception RemoteException if a remote or network problem occurs while resetting the state of the attributes
	 */
	public void resetStates() throws RemoteException {

		super.resetStates();
		// The association lists are reset only if they have been loaded or set. This object's own
		// state is then set to 0 after the parent reset.
		if ( Fleas != null ) 
			Fleas.resetState( 1, true );
		if ( AssociatedMouses != null ) 
			AssociatedMouses.resetState( 1, true );
		setState( 0 );
	}



	/**
	 * Return a map of attributes.
	 * @return  Map A MAP containing the metadata attributes.
	 * @exception RemoteException if a remote or network problem occurs retrieving the attributes
	 */
	public Map<String, String> getAttrs() throws RemoteException {

		// The map comes from MapPool and holds every attribute, with numbers and booleans turned
		// into strings. String fields may be put as null.
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put( "Name", m_strName );
		attribute_map.put( "Desc", m_strDesc );
		attribute_map.put( "Id", m_strFQID );
		attribute_map.put( "MetadataCreated", m_strMetadataCreated );
		attribute_map.put( "MetadataUpdated", m_strMetadataUpdated );
		attribute_map.put( "TestInteger", Converter.toString( TestInteger ) );
		attribute_map.put( "TestDouble", Double.toString( TestDouble ) );
		attribute_map.put( "TestDate", Double.toString( TestDate ) );
		attribute_map.put( "TestBoolean", Converter.toString( TestBoolean ) );
		attribute_map.put( "TestString", TestString );
		attribute_map.put( "TestLongString", TestLongString );
		attribute_map.put( "TestDateTime", Double.toString( TestDateTime ) );
		attribute_map.put( "TestTime", Double.toString( TestTime ) );
		attribute_map.put( "LockedBy", LockedBy );
		attribute_map.put( "ChangeState", ChangeState );
		return attribute_map;
	}



	/**
	 * Set  the attributes with a map of attributes.
	 * @param     attrMap a map of attributes.
	 * @exception RemoteException if a remote or network problem occurs setting the attributes
	 */
	public void setAttrs( Map<String, MdObjectAttribute> attrMap ) throws RemoteException {

		// Each attribute is applied only when present in the map, and absent keys leave the
		// current value as it is. The value and its state are passed on together.
		MdObjectAttribute name = attrMap.get( "Name" );
		if ( name!= null )
			setName( name.getAttributeValue(), name.getAttributeState() );
		name = null;
		MdObjectAttribute desc = attrMap.get( "Desc" );
		if ( desc != null )
			setDesc( desc.getAttributeValue(), desc.getAttributeState() );
		desc = null;
		MdObjectAttribute id = attrMap.get( "Id" );
		if ( id != null )
			setId( id.getAttributeValue(), id.getAttributeState() );
		id = null;
		MdObjectAttribute created = attrMap.get( "MetadataCreated" );
		if ( created != null )
			setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
		created = null;
		MdObjectAttribute updated = attrMap.get( "MetadataUpdated" );
		if ( updated != null )
			setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
		updated = null;
		MdObjectAttribute TestIntegerAttr = attrMap.get( "TestInteger" );
		if ( TestIntegerAttr!= null )
			setTestInteger( TestIntegerAttr.getAttributeValue(), TestIntegerAttr.getAttributeState() );
		TestIntegerAttr = null;
		MdObjectAttribute TestDoubleAttr = attrMap.get( "TestDouble" );
		if ( TestDoubleAttr != null )
			setTestDouble( TestDoubleAttr.getAttributeValue(), TestDoubleAttr.getAttributeState() );
		TestDoubleAttr = null;
		MdObjectAttribute TestDateAttr = attrMap.get( "TestDate" );
		if ( TestDateAttr != null )
			setTestDate( TestDateAttr.getAttributeValue(), TestDateAttr.getAttributeState() );
		TestDateAttr = null;
		MdObjectAttribute TestBooleanAttr = attrMap.get( "TestBoolean" );
		if ( TestBooleanAttr!= null )
			setTestBoolean( TestBooleanAttr.getAttributeValue(), TestBooleanAttr.getAttributeState() );
		TestBooleanAttr = null;
		MdObjectAttribute TestStringAttr = attrMap.get( "TestString" );
		if ( TestStringAttr!= null )
			setTestString( TestStringAttr.getAttributeValue(), TestStringAttr.getAttributeState() );
		TestStringAttr = null;
		MdObjectAttribute TestLongStringAttr = attrMap.get( "TestLongString" );
		if ( TestLongStringAttr!= null )
			setTestLongString( TestLongStringAttr.getAttributeValue(), TestLongStringAttr.getAttributeState() );
		TestLongStringAttr = null;
		MdObjectAttribute TestDateTimeAttr = attrMap.get( "TestDateTime" );
		if ( TestDateTimeAttr != null )
			setTestDateTime( TestDateTimeAttr.getAttributeValue(), TestDateTimeAttr.getAttributeState() );
		TestDateTimeAttr = null;
		MdObjectAttribute TestTimeAttr = attrMap.get( "TestTime" );
		if ( TestTimeAttr != null )
			setTestTime( TestTimeAttr.getAttributeValue(), TestTimeAttr.getAttributeState() );
		TestTimeAttr = null;
		MdObjectAttribute LockedByAttr = attrMap.get( "LockedBy" );
		if ( LockedByAttr!= null )
			setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get( "ChangeState" );
		if ( ChangeStateAttr!= null )
			setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
		ChangeStateAttr = null;
	}



	/**
	 * Return the attribute values that have been updated in a map.
	 * @return MAP containing the values for the updated metadata attributes.
	 * @exception RemoteException if a remote or network problem occurs retrieving the updated attributes
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException {

		Map<String, String> attribute_map = MapPool.getMap();

		// Only attributes whose state is 1 are included. Id, MetadataCreated and MetadataUpdated
		// are never sent as updates.
		if (  m_strNameState  == 1 )
			attribute_map.put( "Name", m_strName );
		if (  m_strDescState  == 1 )
			attribute_map.put( "Desc", m_strDesc );
		if (  TestIntegerState  == 1 )
			attribute_map.put( "TestInteger", Converter.toString( TestInteger ) );
		if (  TestDoubleState  == 1 )
			attribute_map.put( "TestDouble", Double.toString( TestDouble ) );
		if (  TestDateState  == 1 )
			attribute_map.put( "TestDate", Double.toString( TestDate ) );
		if (  TestBooleanState  == 1 )
			attribute_map.put( "TestBoolean", Converter.toString( TestBoolean ) );
		if (  TestStringState  == 1 )
			attribute_map.put( "TestString", TestString );
		if (  TestLongStringState  == 1 )
			attribute_map.put( "TestLongString", TestLongString );
		if (  TestDateTimeState  == 1 )
			attribute_map.put( "TestDateTime", Double.toString( TestDateTime ) );
		if (  TestTimeState  == 1 )
			attribute_map.put( "TestTime", Double.toString( TestTime ) );
		if (  LockedByState  == 1 )
			attribute_map.put( "LockedBy", LockedBy );
		if (  ChangeStateState  == 1 )
			attribute_map.put( "ChangeState", ChangeState );
		return attribute_map;
	}



	/**
	 * Returns a MAP of attribute states.
	 * @return  MAP attribute_map a map of attribute states
	 * @exception RemoteException if a remote or network problem occurs retrieving the attribute states
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {

		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put( "Name", Converter.toInteger( m_strNameState ) );
		attribute_map.put( "Desc", Converter.toInteger( m_strDescState ) );
		// Id is always reported with state 2, whatever setId was given.
		attribute_map.put( "Id", Converter.toInteger( 2 ) );
		attribute_map.put( "MetadataCreated", Converter.toInteger( m_strMetadataCreatedState ) );
		attribute_map.put( "MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState ) );
		attribute_map.put( "TestInteger", Converter.toInteger( TestIntegerState ) );
		attribute_map.put( "TestDouble", Converter.toInteger( TestDoubleState ) );
		attribute_map.put( "TestDate", Converter.toInteger( TestDateState ) );
		attribute_map.put( "TestBoolean", Converter.toInteger( TestBooleanState ) );
		attribute_map.put( "TestString", Converter.toInteger( TestStringState ) );
		attribute_map.put( "TestLongString", Converter.toInteger( TestLongStringState ) );
		attribute_map.put( "TestDateTime", Converter.toInteger( TestDateTimeState ) );
		attribute_map.put( "TestTime", Converter.toInteger( TestTimeState ) );
		attribute_map.put( "LockedBy", Converter.toInteger( LockedByState ) );
		attribute_map.put( "ChangeState", Converter.toInteger( ChangeStateState ) );
		return attribute_map;
	}



	/**
	 * Returns a MAP of all object associations, keyed by association name.
	 * @return MAP containing all the object associations
	 * @exception RemoteException if a remote or network problem occurs retrieving the associations
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException {

		Map<String, AssociationList> association_map = MapPool.getMap();
		// Null lists are included here, so callers must expect null values. getPopulatedAssocs
		// omits them.
		association_map.put( "Fleas", Fleas );
		// The key is the association name "AssociatedMouse", which is the name
		// setMdObjectAssociation and getMdObjectAssociation dispatch on. getAssocsWA keys the same
		// list by the field-style name "AssociatedMouses" instead.
		association_map.put( "AssociatedMouse", AssociatedMouses );
		return association_map;
	}


	/**
	 * Returns a MAP of the initialized object associations, keyed by association name.
	 * @return MAP containing all the initialized (not null) object associations
	 * @exception RemoteException if a remote or network problem occurs retrieving the associations
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {

		Map<String, AssociationList> association_map = MapPool.getMap();
		if ( Fleas != null )
			association_map.put( "Fleas", Fleas );
		if ( AssociatedMouses != null )
			association_map.put( "AssociatedMouse", AssociatedMouses );
		return association_map;
	}


	/**
	 * Adds a single association to an object from an associationList.
	 * @param     inList An Association List containing associated object(s)
	 * @exception RemoteException if a remote or network problem occurs adding the association
	 */
	public void setMdObjectAssociation( AssociationList inList ) throws RemoteException {

		// inList and its association name must be non-null, because equals is called on the name
		// directly.
		String associationName = inList.getAssociationName();
		if ( associationName.equals( "Fleas" ) ) {
			setFleas( inList );
		} else if ( associationName.equals( "AssociatedMouse" ) ) {
			setAssociatedMouses( inList );
		} else {
			// An unknown name is only reported through the utility output, and the list is ignored
			// without an exception.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName );
		}
	}



	/**
	 * Retrieves the object associations and puts them in an AssociationList.
	 * @param     associationName A String containing the association name
	 * @return    AssociationList associations An Association List containing associated object(s)
	 * @exception RemoteException if a remote or network problem occurs retrieving the association
	 * @exception MdException if a problem occurs in the Metadata Manager Server or API
	 */
	public AssociationList getMdObjectAssociation( String associationName ) throws RemoteException, MdException {

		if ( associationName.equals( "Fleas" ) ) {
			// This passes false, so no server trip is made. An unloaded association comes back as
			// a new empty list, not the server contents.
			return getFleas(false);
		} else if ( associationName.equals( "AssociatedMouse" ) ) {
			return getAssociatedMouses(false);
		} else {
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName );
			// An unknown association name yields null after the error message is printed.
			return null;
		}
	}


	/**
	 * Get associations keyed by the name of their association lists.
	 * @return MAP containing all the object associations
	 * @exception RemoteException if a remote or network problem occurs retrieving the associations
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {

		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put( "Fleas", Fleas );
		association_map.put( "AssociatedMouses", AssociatedMouses );
		return association_map;
	}



	/**
	 * Returns the Fleas association, loading it from the server when needed.
	 * @return AssociationList fleas
	 * @exception RemoteException if a remote or network problem occurs retrieving the associations
	 * @exception MdException if a problem occurs in the Metadata Manager Server or API
	 */
	public AssociationList getFleas() throws RemoteException, MdException {

		// do a lazy initialisation of an association of a collection type
		if ( Fleas == null ) {
			// Only a null field triggers a plain load. A list that exists but reports
			// isGoToServerForAssoc is reloaded and merged, so local additions, removals and
			// ordering survive the refresh.
			Fleas =  getAssociatedObjects( "Fleas-AssociatedLegs", "Fleas", true, "0*1*01", this );
		} else if ( Fleas.isGoToServerForAssoc( ) ){ 
			// The old list is kept in tempList because the field is replaced by the server copy.
			// After the merge, the field points back at this same instance, so callers holding the
			// earlier reference still see the merged result.
			AssociationList tempList = Fleas;
			Fleas = getAssociatedObjects( "Fleas-AssociatedLegs", "Fleas", true, "0*1*01", this );
			// add the missing  associations back
			for  (int i = Fleas.size( ) - 1; i >= 0 ;i-- ) {
				CMetadata lObject = (CMetadata)Fleas.get( i );
				if ( tempList.contains( lObject ) ) {
					tempList.removeElement( lObject, false );
					tempList.insertElementAt( lObject, 0, false );
				} else {
					// A server item that is not cached is added only if its FQID is not in the
					// cached list's deleted items, so a local removal that has not been saved is
					// not undone by the reload.
					if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID( ) ) )
						tempList.insertElementAt( lObject, 0, false );
				}
			}
			Fleas = tempList;
			// The merged list's state is reset with 32 after the merge, so the reload itself is
			// not counted as a local change.
			Fleas.resetState( 32 );
		}
		// This also runs for lists that were not just loaded. Any list without an association type
		// gets this side's type, direction, parent and properties, whether it came from
		// getAssociatedObjects or was set earlier.
		if ( Fleas != null && Fleas.getAssociationType( ) == null ) {
			Fleas.setAssociationType( "Fleas-AssociatedLegs" );
			Fleas.setIsPredAssoc( true );
			Fleas.setParent( this );
			Fleas.setProperties( "0*1*01" );
		}
		return Fleas;
	}



	/**
	 * Returns the AssociatedMouse association, loading it from the server when needed.
	 * @return AssociationList associatedMouses
	 * @exception RemoteException if a remote or network problem occurs retrieving the associations
	 * @exception MdException if a problem occurs in the Metadata Manager Server or API
	 */
	public AssociationList getAssociatedMouses() throws RemoteException, MdException {

		// do a lazy initialisation of an association of a collection type
		if ( AssociatedMouses == null ) {
			AssociatedMouses =  getAssociatedObjects( "AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this );
		} else if ( AssociatedMouses.isGoToServerForAssoc( ) ){ 
			AssociationList tempList = AssociatedMouses;
			AssociatedMouses = getAssociatedObjects( "AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this );
			// add the missing  associations back
			for  (int i = AssociatedMouses.size( ) - 1; i >= 0 ;i-- ) {
				CMetadata lObject = (CMetadata)AssociatedMouses.get( i );
				if ( tempList.contains( lObject ) ) {
					tempList.removeElement( lObject, false );
					tempList.insertElementAt( lObject, 0, false );
				} else {
					if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID( ) ) )
						tempList.insertElementAt( lObject, 0, false );
				}
			}
			AssociatedMouses = tempList;
			AssociatedMouses.resetState( 32 );
		}
		if ( AssociatedMouses != null && AssociatedMouses.getAssociationType( ) == null ) {
			AssociatedMouses.setAssociationType( "AssociatedLegs-AssociatedMouse" );
			AssociatedMouses.setIsPredAssoc( false );
			AssociatedMouses.setParent( this );
			AssociatedMouses.setProperties( "1*0110" );
		}
		return AssociatedMouses;
	}


	/**
	 * Returns the single associated mouse. It uses the same lazy load and merge as
	 * getAssociatedMouses(), so any change to that logic must be made in both places.
	 */
	public TestMouse getAssociatedMouse() throws RemoteException, MdException {

		// do a lazy initialisation of an association of a collection type
		if ( AssociatedMouses == null ) {
			AssociatedMouses =  getAssociatedObjects( "AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this );
		} else if ( AssociatedMouses.isGoToServerForAssoc( ) ){ 
			AssociationList tempList = AssociatedMouses;
			AssociatedMouses = getAssociatedObjects( "AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this );
			// add the missing  associations back
			for  (int i = AssociatedMouses.size( ) - 1; i >= 0 ;i-- ) {
				CMetadata lObject = (CMetadata)AssociatedMouses.get( i );
				if ( tempList.contains( lObject ) ) {
					tempList.removeElement( lObject, false );
					tempList.insertElementAt( lObject, 0, false );
				} else {
					if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID( ) ) )
						tempList.insertElementAt( lObject, 0, false );
				}
			}
			AssociatedMouses = tempList;
			AssociatedMouses.resetState( 32 );
		}
		if ( AssociatedMouses != null && AssociatedMouses.getAssociationType( ) == null ) {
			AssociatedMouses.setAssociationType( "AssociatedLegs-AssociatedMouse" );
			AssociatedMouses.setIsPredAssoc( false );
			AssociatedMouses.setParent( this );
			AssociatedMouses.setProperties( "1*0110" );
		}
        
        // When the association is empty this returns null instead of throwing. Otherwise it
        // returns element 0, since this association holds at most one mouse.
        if (AssociatedMouses.size() == 0) {
            return null;
        }
        else {
            return (TestMouse) AssociatedMouses.get(0);
        }
	}


	/**
	 * Returns the Fleas association, optionally reloading it from the server.
	 * @param fGoToServer whether to reload the association from the server
	 * @return AssociationList fleas
	 * @exception RemoteException if a remote or network problem occurs retrieving the associations
	 * @exception MdException if a problem occurs in the Metadata Manager Server or API
	 */
	public AssociationList getFleas(boolean fGoToServer) throws RemoteException, MdException {

		// With fGoToServer set, the cached list is replaced outright with no merge, and unsaved
		// local association edits are dropped. Without it, the server is never contacted, and a
		// missing list is created empty rather than loaded.
		if (  fGoToServer ) {
			Fleas =  getAssociatedObjects( "Fleas-AssociatedLegs", "Fleas", true, "0*1*01", this );
		} else {
			if ( Fleas == null ) {
				Fleas =  new AssociationList( "Fleas-AssociatedLegs", "Fleas", true, "0*1*01", this );
			}
		}
		if ( Fleas != null && Fleas.getAssociationType( ) == null ) {
			Fleas.setAssociationType( "Fleas-AssociatedLegs" );
			Fleas.setIsPredAssoc( true );
			Fleas.setParent( this );
			Fleas.setProperties( "0*1*01" );
		}
		return Fleas;
	}



	/**
	 * Returns the AssociatedMouse association, optionally reloading it from the server.
	 * @param fGoToServer whether to reload the association from the server
	 * @return AssociationList associatedMouses
	 * @exception RemoteException if a remote or network problem occurs retrieving the associations
	 * @exception MdException if a problem occurs in the Metadata Manager Server or API
	 */
	public AssociationList getAssociatedMouses(boolean fGoToServer) throws RemoteException, MdException {

		if (  fGoToServer ) {
			AssociatedMouses =  getAssociatedObjects( "AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this );
		} else {
			if ( AssociatedMouses == null ) {
				AssociatedMouses =  new AssociationList( "AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this );
			}
		}
		if ( AssociatedMouses != null && AssociatedMouses.getAssociationType( ) == null ) {
			AssociatedMouses.setAssociationType( "AssociatedLegs-AssociatedMouse" );
			AssociatedMouses.setIsPredAssoc( false );
			AssociatedMouses.setParent( this );
			AssociatedMouses.setProperties( "1*0110" );
		}
		return AssociatedMouses;
	}



	/**
	 * setFleas sets the collection and flags the object as changed
	 * @param  list AssociationList to set
	 * @exception RemoteException if a remote or network problem occurs.
	 */
	public void setFleas( AssociationList list ) throws RemoteException {

		Fleas = list;
		if ( Fleas != null ) {
			if ( Fleas.getAssociationType( ) == null ) {
				Fleas.setAssociationType( "Fleas-AssociatedLegs" );
				Fleas.setIsPredAssoc( true );
				Fleas.setParent( this );
				Fleas.setProperties( "0*1*01" );
				// The opposite side is updated only when the list arrives with no association
				// type. A list that already carries a type is taken as is, without touching the
				// other end.
				Fleas.updateOppositeSideAssn();
			}
			// The owner is marked changed only when the list has some state bits set but not bit
			// 1. A state of 0, or any state with bit 1 set, leaves the owner's state untouched.
			if ( (Fleas.getState() & 1) <=0 && Fleas.getState() != 0 ) {
				setState( 1 );
				addElementToChangeList( this );
			}
		}
	}



	/**
	 * setFleas sets the collection and flags the object as changed
	 * @param  list AssociationList to set
	 * @param  state  State of the attribute that has been set
	 * @exception RemoteException if a remote or network problem occurs.
	 */
	public void setFleas( AssociationList list, int state ) throws RemoteException {

		Fleas = list;
		if ( Fleas != null && Fleas.getAssociationType( ) == null ) {
				Fleas.setAssociationType( "Fleas-AssociatedLegs" );
				Fleas.setIsPredAssoc( true );
				Fleas.setParent( this );
				Fleas.setProperties( "0*1*01" );
				Fleas.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object changed and queues it in the change list, even
		// for a null list. The list's own state is set afterwards, and only when the list is not
		// null.
		if ( state != 1 ) {
			setState( 1 );
			addElementToChangeList( this );
		}
		if ( Fleas != null )
			Fleas.setState( state );
	}



	/**
	 * setAssociatedMouses sets the collection and flags the object as changed
	 * @param  list AssociationList to set
	 * @exception RemoteException if a remote or network problem occurs.
	 */
	public void setAssociatedMouses( AssociationList list ) throws RemoteException {

		AssociatedMouses = list;
		if ( AssociatedMouses != null ) {
			if ( AssociatedMouses.getAssociationType( ) == null ) {
				AssociatedMouses.setAssociationType( "AssociatedLegs-AssociatedMouse" );
				AssociatedMouses.setIsPredAssoc( false );
				AssociatedMouses.setParent( this );
				AssociatedMouses.setProperties( "1*0110" );
				AssociatedMouses.updateOppositeSideAssn();
			}
			if ( (AssociatedMouses.getState() & 1) <=0 && AssociatedMouses.getState() != 0 ) {
				setState( 1 );
				addElementToChangeList( this );
			}
		}
	}



	/**
	 * setAssociatedMouses sets the collection and flags the object as changed
	 * @param  list AssociationList to set
	 * @param  state  State of the attribute that has been set
	 * @exception RemoteException if a remote or network problem occurs.
	 */
	public void setAssociatedMouses( AssociationList list, int state ) throws RemoteException {

		AssociatedMouses = list;
		if ( AssociatedMouses != null && AssociatedMouses.getAssociationType( ) == null ) {
				AssociatedMouses.setAssociationType( "AssociatedLegs-AssociatedMouse" );
				AssociatedMouses.setIsPredAssoc( false );
				AssociatedMouses.setParent( this );
				AssociatedMouses.setProperties( "1*0110" );
				AssociatedMouses.updateOppositeSideAssn();
		}
		if ( state != 1 ) {
			setState( 1 );
			addElementToChangeList( this );
		}
		if ( AssociatedMouses != null )
			AssociatedMouses.setState( state );
	}



	/**
	 * setAssociatedMouse sets the collection and flags the object as changed
	 * This two-sided many:1 association is a special case, setting it means removing the
	 * old one (since only a 1 length list will be here)
	 * @param  inObject TestMouse to set
	 * @exception RemoteException if a remote or network problem occurs.
	 */
	public void setAssociatedMouse( TestMouse inObject ) throws RemoteException {

		if ( AssociatedMouses == null ) {
			AssociatedMouses = new AssociationList( "AssociatedLegs-AssociatedMouse", "AssociatedMouse", false, "1*0110", this );
        }
			
		// Only a size of exactly 1 triggers the removal. Element 0 is then overwritten with set,
		// which keeps the list at one mouse.
		if ( AssociatedMouses.size() == 1 )
			AssociatedMouses.removeElementAt( 0 );			
		AssociatedMouses.set( 0, inObject );
		// The opposite side is updated unconditionally, unlike setAssociatedMouses, which only
		// does so when the list had no association type yet.
		AssociatedMouses.updateOppositeSideAssn();
		setState( 1 );
		addElementToChangeList( this );
	}



}
