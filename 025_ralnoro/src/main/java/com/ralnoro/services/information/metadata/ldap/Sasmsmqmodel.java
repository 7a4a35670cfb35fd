/*
 * Holds one directory entry of object class "sasmsmqmodel" as ten single-valued string attributes,
 * each paired with an int state: 0 means not yet loaded, 1 means set locally and awaiting write,
 * and 2 means loaded or already written. While a state is 0, its getter calls the inherited
 * refresh() first; setters mark the state 1. buildUpdateList and isUpdatePending collect or detect
 * the state-1 attributes, and clearLocalFlags moves them to 2. The two refresh overloads load
 * values from raw repository data or from another instance, and getAttribute serves attributes by
 * name after the superclass has had the first chance.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

	public class Sasmsmqmodel extends Sascommontop
	{
		private String _sasmsmqmodelcn;
		/**
		 * Every attribute below follows this pattern: the String holds the value (null when unset
		 * or absent), and the int state is 0, 1 or 2 as read by the getter, buildUpdateList,
		 * isUpdatePending, clearLocalFlags and both refresh overloads.
		 */
		private int _sasmsmqmodelcnState;
		private String _sasauthenticate;
		private int _sasauthenticateState;
		private String _sasbasepriority;
		private int _sasbasepriorityState;
		private String _sasjournal;
		private int _sasjournalState;
		private String _sasjournalquota;
		private int _sasjournalquotaState;
		private String _saslabel;
		private int _saslabelState;
		private String _sasprivlevel;
		private int _sasprivlevelState;
		private String _sasquota;
		private int _sasquotaState;
		private String _sastransaction;
		private int _sastransactionState;
		private String _sastype;
		private int _sastypeState;
		
	/**
	 * Every state starts at 0, so the first call to any getter triggers the inherited refresh();
	 * the name and description roles are bound to sasmsmqmodelcn and saslabel.
	 */
	public Sasmsmqmodel( )
	{
		super();
		_objectClass = "sasmsmqmodel";
		_sasmsmqmodelcn = null;
		_sasmsmqmodelcnState = 0;
		_sasauthenticate = null;
		_sasauthenticateState = 0;
		_sasbasepriority = null;
		_sasbasepriorityState = 0;
		_sasjournal = null;
		_sasjournalState = 0;
		_sasjournalquota = null;
		_sasjournalquotaState = 0;
		_saslabel = null;
		_saslabelState = 0;
		_sasprivlevel = null;
		_sasprivlevelState = 0;
		_sasquota = null;
		_sasquotaState = 0;
		_sastransaction = null;
		_sastransactionState = 0;
		_sastype = null;
		_sastypeState = 0;
		_nameAttribute="sasmsmqmodelcn";
		_descAttribute="saslabel";
	}
	
	
	/**
	 * Every state starts at 1 with a null value, so isUpdatePending returns true at once and
	 * buildUpdateList emits all ten attributes with whatever values have been set by then, null if
	 * none.
	 */
	public Sasmsmqmodel( RepositoryInterface repos, String dn )
	{
		super( repos, dn );
		_objectClass = "sasmsmqmodel";
		_sasmsmqmodelcn = null;
		_sasmsmqmodelcnState = 1;
		_sasauthenticate = null;
		_sasauthenticateState = 1;
		_sasbasepriority = null;
		_sasbasepriorityState = 1;
		_sasjournal = null;
		_sasjournalState = 1;
		_sasjournalquota = null;
		_sasjournalquotaState = 1;
		_saslabel = null;
		_saslabelState = 1;
		_sasprivlevel = null;
		_sasprivlevelState = 1;
		_sasquota = null;
		_sasquotaState = 1;
		_sastransaction = null;
		_sastransactionState = 1;
		_sastype = null;
		_sastypeState = 1;
		_nameAttribute="sasmsmqmodelcn";
		_descAttribute="saslabel";
	}

 
	/**
	 * After the superclass takes the data, refresh reads every attribute not marked pending and
	 * marks it loaded.
	 */
	public Sasmsmqmodel( RepositoryData entity )
	{
		super( entity );
		_nameAttribute="sasmsmqmodelcn";
		_descAttribute="saslabel";
		refresh( entity );
	}

 
	/**
	 * Adds only attributes in state 1, after the superclass's own entries; for example, after a
	 * lone setSaslabel("x") only saslabel is added here. The states stay 1 until clearLocalFlags
	 * runs.
	 */
	protected void buildUpdateList()
	{
		super.buildUpdateList();
 
		if( _sasmsmqmodelcnState==1 )
			addUpdateSingle( "sasmsmqmodelcn", _sasmsmqmodelcn );
		if( _sasauthenticateState==1 )
			addUpdateSingle( "sasauthenticate", _sasauthenticate );
		if( _sasbasepriorityState==1 )
			addUpdateSingle( "sasbasepriority", _sasbasepriority );
		if( _sasjournalState==1 )
			addUpdateSingle( "sasjournal", _sasjournal );
		if( _sasjournalquotaState==1 )
			addUpdateSingle( "sasjournalquota", _sasjournalquota );
		if( _saslabelState==1 )
			addUpdateSingle( "saslabel", _saslabel );
		if( _sasprivlevelState==1 )
			addUpdateSingle( "sasprivlevel", _sasprivlevel );
		if( _sasquotaState==1 )
			addUpdateSingle( "sasquota", _sasquota );
		if( _sastransactionState==1 )
			addUpdateSingle( "sastransaction", _sastransaction );
		if( _sastypeState==1 )
			addUpdateSingle( "sastype", _sastype );
	}
	
 
	/**
	 * Checks the superclass first, then returns true at the first attribute found in state 1; it
	 * returns false only when none is pending.
	 */
	public boolean isUpdatePending()
	{
		if( super.isUpdatePending() ) return true;
		if( _sasmsmqmodelcnState==1 ) return true; 
		if( _sasauthenticateState==1 ) return true; 
		if( _sasbasepriorityState==1 ) return true; 
		if( _sasjournalState==1 ) return true; 
		if( _sasjournalquotaState==1 ) return true; 
		if( _saslabelState==1 ) return true; 
		if( _sasprivlevelState==1 ) return true; 
		if( _sasquotaState==1 ) return true; 
		if( _sastransactionState==1 ) return true; 
		if( _sastypeState==1 ) return true; 
		return false;
	}


	/**
	 * Moves each pending attribute from 1 to 2, so the next buildUpdateList skips it; attributes
	 * still at 0 stay unloaded and still lazy-load on their next get.
	 */
	public void clearLocalFlags()
	{
		super.clearLocalFlags();
		if( _sasmsmqmodelcnState==1 ) _sasmsmqmodelcnState=2;
		if( _sasauthenticateState==1 ) _sasauthenticateState=2;
		if( _sasbasepriorityState==1 ) _sasbasepriorityState=2;
		if( _sasjournalState==1 ) _sasjournalState=2;
		if( _sasjournalquotaState==1 ) _sasjournalquotaState=2;
		if( _saslabelState==1 ) _saslabelState=2;
		if( _sasprivlevelState==1 ) _sasprivlevelState=2;
		if( _sasquotaState==1 ) _sasquotaState=2;
		if( _sastransactionState==1 ) _sastransactionState=2;
		if( _sastypeState==1 ) _sastypeState=2;
	}
	
 
	/**
	 * Copies only those attributes the other instance has in state 1 and leaves this object's own
	 * states unchanged; an entity not of this class is ignored entirely, including the superclass
	 * refresh.
	 */
	public void refresh( LdapEntity entity )
	{
		if( !(entity instanceof Sasmsmqmodel) ) return;
		Sasmsmqmodel sentity = (Sasmsmqmodel)entity;
		super.refresh( entity );
 
		if( sentity.getSasmsmqmodelcnState()==1 )
			_sasmsmqmodelcn=sentity.getSasmsmqmodelcn();
		if( sentity.getSasauthenticateState()==1 )
			_sasauthenticate=sentity.getSasauthenticate();
		if( sentity.getSasbasepriorityState()==1 )
			_sasbasepriority=sentity.getSasbasepriority();
		if( sentity.getSasjournalState()==1 )
			_sasjournal=sentity.getSasjournal();
		if( sentity.getSasjournalquotaState()==1 )
			_sasjournalquota=sentity.getSasjournalquota();
		if( sentity.getSaslabelState()==1 )
			_saslabel=sentity.getSaslabel();
		if( sentity.getSasprivlevelState()==1 )
			_sasprivlevel=sentity.getSasprivlevel();
		if( sentity.getSasquotaState()==1 )
			_sasquota=sentity.getSasquota();
		if( sentity.getSastransactionState()==1 )
			_sastransaction=sentity.getSastransaction();
		if( sentity.getSastypeState()==1 )
			_sastype=sentity.getSastype();
	}
	
 
	/**
	 * For each attribute not pending locally, takes the first value of the list stored under its
	 * lower-case name and sets the state to 2; local edits in state 1 survive the reload
	 * untouched.
	 */
	public void refresh( RepositoryData entity )
	{
		super.refresh( entity );
 
		if( _sasmsmqmodelcnState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "sasmsmqmodelcn" );
			// An absent attribute keeps its current value but still becomes state 2, so its getter
			// won't call refresh() for it again; values beyond the first are dropped.
			if( list!=null )
				_sasmsmqmodelcn=(String)list.get( 0 );
			_sasmsmqmodelcnState=2;
		}
		if( _sasauthenticateState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "sasauthenticate" );
			if( list!=null )
				_sasauthenticate=(String)list.get( 0 );
			_sasauthenticateState=2;
		}
		if( _sasbasepriorityState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "sasbasepriority" );
			if( list!=null )
				_sasbasepriority=(String)list.get( 0 );
			_sasbasepriorityState=2;
		}
		if( _sasjournalState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "sasjournal" );
			if( list!=null )
				_sasjournal=(String)list.get( 0 );
			_sasjournalState=2;
		}
		if( _sasjournalquotaState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "sasjournalquota" );
			if( list!=null )
				_sasjournalquota=(String)list.get( 0 );
			_sasjournalquotaState=2;
		}
		if( _saslabelState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "saslabel" );
			if( list!=null )
				_saslabel=(String)list.get( 0 );
			_saslabelState=2;
		}
		if( _sasprivlevelState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "sasprivlevel" );
			if( list!=null )
				_sasprivlevel=(String)list.get( 0 );
			_sasprivlevelState=2;
		}
		if( _sasquotaState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "sasquota" );
			if( list!=null )
				_sasquota=(String)list.get( 0 );
			_sasquotaState=2;
		}
		if( _sastransactionState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "sastransaction" );
			if( list!=null )
				_sastransaction=(String)list.get( 0 );
			_sastransactionState=2;
		}
		if( _sastypeState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "sastype" );
			if( list!=null )
				_sastype=(String)list.get( 0 );
			_sastypeState=2;
		}
	}
	

	/**
	 * Names are matched ignoring case, so "SASLABEL" and "saslabel" both reach the sasLabel
	 * branch. Each match returns a new one-element list holding the raw field, which may be null;
	 * the field is read directly, so no lazy load runs even in state 0.
	 */
	public List getAttribute( String attribute )
	{
		List result;

		result = super.getAttribute( attribute );
		// A non-null answer from the superclass wins over any field of this class.
		if( result!=null )
			return( result );

		if( attribute.equalsIgnoreCase("sasMsmqModelcn") )
		{
			ArrayList list = new ArrayList();
			list.add( _sasmsmqmodelcn );
			return( list );
		}
		else
		if( attribute.equalsIgnoreCase("sasAuthenticate") )
		{
			ArrayList list = new ArrayList();
			list.add( _sasauthenticate );
			return( list );
		}
		else
		if( attribute.equalsIgnoreCase("sasBasePriority") )
		{
			ArrayList list = new ArrayList();
			list.add( _sasbasepriority );
			return( list );
		}
		else
		if( attribute.equalsIgnoreCase("sasJournal") )
		{
			ArrayList list = new ArrayList();
			list.add( _sasjournal );
			return( list );
		}
		else
		if( attribute.equalsIgnoreCase("sasJournalQuota") )
		{
			ArrayList list = new ArrayList();
			list.add( _sasjournalquota );
			return( list );
		}
		else
		if( attribute.equalsIgnoreCase("sasLabel") )
		{
			ArrayList list = new ArrayList();
			list.add( _saslabel );
			return( list );
		}
		else
		if( attribute.equalsIgnoreCase("sasPrivLevel") )
		{
			ArrayList list = new ArrayList();
			list.add( _sasprivlevel );
			return( list );
		}
		else
		if( attribute.equalsIgnoreCase("sasQuota") )
		{
			ArrayList list = new ArrayList();
			list.add( _sasquota );
			return( list );
		}
		else
		if( attribute.equalsIgnoreCase("sasTransaction") )
		{
			ArrayList list = new ArrayList();
			list.add( _sastransaction );
			return( list );
		}
		else
		if( attribute.equalsIgnoreCase("sasType") )
		{
			ArrayList list = new ArrayList();
			list.add( _sastype );
			return( list );
		}

		// Unknown names yield null rather than an empty list.
		return( null );
	}
	
	
	/**
	 * Goes through the getter, so an unloaded name triggers the lazy load; setNameAttr likewise
	 * marks sasmsmqmodelcn pending.
	 */
	public String getNameAttr()
 	{
 		return( getSasmsmqmodelcn() );
 	}
 
 
	public void setNameAttr( String name )
 	{
 		setSasmsmqmodelcn( name );
 	}
 
 
	/**
	 * The description role maps to saslabel, matching _descAttribute as set in each constructor.
	 */
	public String getDescAttr()
 	{
 		return( getSaslabel() );
 	}
 
 
	public void setDescAttr( String description )
 	{
 		setSaslabel( description );
 	}
 
 
	/**
	 * While the state is 0 the inherited refresh() runs first; afterwards the field is returned as
	 * it stands, null if the entry had no such attribute.
	 */
	public String getSasmsmqmodelcn()
	{
		if( _sasmsmqmodelcnState==0 )
			refresh();
		return( _sasmsmqmodelcn );
	}
	
	
	/**
	 * Marks the attribute pending even when the new value equals the old one or is null, so
	 * buildUpdateList will include it.
	 */
	public void setSasmsmqmodelcn( String sasmsmqmodelcn )
	{
		_sasmsmqmodelcn = sasmsmqmodelcn;
		_sasmsmqmodelcnState = 1;
	}
	
	
	/**
	 * Read by refresh(LdapEntity) on another instance to decide which values to copy.
	 */
	public int getSasmsmqmodelcnState()
	{
		return( _sasmsmqmodelcnState );
	}
 
 
	public String getSasauthenticate()
	{
		if( _sasauthenticateState==0 )
			refresh();
		return( _sasauthenticate );
	}
	
	
	public void setSasauthenticate( String sasauthenticate )
	{
		_sasauthenticate = sasauthenticate;
		_sasauthenticateState = 1;
	}
	
	
	public int getSasauthenticateState()
	{
		return( _sasauthenticateState );
	}
 
 
	public String getSasbasepriority()
	{
		if( _sasbasepriorityState==0 )
			refresh();
		return( _sasbasepriority );
	}
	
	
	public void setSasbasepriority( String sasbasepriority )
	{
		_sasbasepriority = sasbasepriority;
		_sasbasepriorityState = 1;
	}
	
	
	public int getSasbasepriorityState()
	{
		return( _sasbasepriorityState );
	}
 
 
	public String getSasjournal()
	{
		if( _sasjournalState==0 )
			refresh();
		return( _sasjournal );
	}
	
	
	public void setSasjournal( String sasjournal )
	{
		_sasjournal = sasjournal;
		_sasjournalState = 1;
	}
	
	
	public int getSasjournalState()
	{
		return( _sasjournalState );
	}
 
 
	public String getSasjournalquota()
	{
		if( _sasjournalquotaState==0 )
			refresh();
		return( _sasjournalquota );
	}
	
	
	public void setSasjournalquota( String sasjournalquota )
	{
		_sasjournalquota = sasjournalquota;
		_sasjournalquotaState = 1;
	}
	
	
	public int getSasjournalquotaState()
	{
		return( _sasjournalquotaState );
	}
 
 
	public String getSaslabel()
	{
		if( _saslabelState==0 )
			refresh();
		return( _saslabel );
	}
	
	
	public void setSaslabel( String saslabel )
	{
		_saslabel = saslabel;
		_saslabelState = 1;
	}
	
	
	public int getSaslabelState()
	{
		return( _saslabelState );
	}
 
 
	public String getSasprivlevel()
	{
		if( _sasprivlevelState==0 )
			refresh();
		return( _sasprivlevel );
	}
	
	
	public void setSasprivlevel( String sasprivlevel )
	{
		_sasprivlevel = sasprivlevel;
		_sasprivlevelState = 1;
	}
	
	
	public int getSasprivlevelState()
	{
		return( _sasprivlevelState );
	}
 
 
	public String getSasquota()
	{
		if( _sasquotaState==0 )
			refresh();
		return( _sasquota );
	}
	
	
	public void setSasquota( String sasquota )
	{
		_sasquota = sasquota;
		_sasquotaState = 1;
	}
	
	
	public int getSasquotaState()
	{
		return( _sasquotaState );
	}
 
 
	public String getSastransaction()
	{
		if( _sastransactionState==0 )
			refresh();
		return( _sastransaction );
	}
	
	
	public void setSastransaction( String sastransaction )
	{
		_sastransaction = sastransaction;
		_sastransactionState = 1;
	}
	
	
	public int getSastransactionState()
	{
		return( _sastransactionState );
	}
 
 
	/**
	 * As with every other getter, only state 0 triggers refresh(), so a value set locally or
	 * loaded once is returned without another refresh().
	 */
	public String getSastype()
	{
		if( _sastypeState==0 )
			refresh();
		return( _sastype );
	}
	
	
	public void setSastype( String sastype )
	{
		_sastype = sastype;
		_sastypeState = 1;
	}
	
	
	public int getSastypeState()
	{
		return( _sastypeState );
	}
 
 	}
