/*
 * Holds one directory entry of object class "sas-OlapContainer" with three single-valued string
 * attributes, sasuniquename, cn and description, each tracked by a state: 0 for not loaded, 1 for
 * set locally and pending write, 2 for loaded or written. Getters lazily refresh while a state is
 * 0 and setters mark it 1. buildUpdateList and isUpdatePending act on state-1 attributes, and
 * clearLocalFlags turns them to 2. cn serves as the name attribute and description as the
 * description attribute.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

	public class Sasolapcontainer extends Sascommontop
	{
		private String _sasuniquename;
		/**
		 * The other two fields repeat this pattern: a value plus a state that decides lazy
		 * loading, inclusion in updates and whether refresh may overwrite the value.
		 */
		private int _sasuniquenameState;
		private String _cn;
		private int _cnState;
		private String _description;
		private int _descriptionState;
		
	public Sasolapcontainer( )
	{
		super();
		_objectClass = "sas-OlapContainer";
		_sasuniquename = null;
		_sasuniquenameState = 0;
		_cn = null;
		_cnState = 0;
		_description = null;
		_descriptionState = 0;
		_nameAttribute="cn";
		_descAttribute="description";
	}
	
	
	/**
	 * All three states start at 1 with null values, so the entry counts as pending straight away
	 * and buildUpdateList emits all three attributes.
	 */
	public Sasolapcontainer( RepositoryInterface repos, String dn )
	{
		super( repos, dn );
		_objectClass = "sas-OlapContainer";
		_sasuniquename = null;
		_sasuniquenameState = 1;
		_cn = null;
		_cnState = 1;
		_description = null;
		_descriptionState = 1;
		_nameAttribute="cn";
		_descAttribute="description";
	}

 
	public Sasolapcontainer( RepositoryData entity )
	{
		super( entity );
		_nameAttribute="cn";
		_descAttribute="description";
		refresh( entity );
	}

 
	protected void buildUpdateList()
	{
		super.buildUpdateList();
 
		if( _sasuniquenameState==1 )
			addUpdateSingle( "sasuniquename", _sasuniquename );
		if( _cnState==1 )
			addUpdateSingle( "cn", _cn );
		if( _descriptionState==1 )
			addUpdateSingle( "description", _description );
	}
	
 
	public boolean isUpdatePending()
	{
		if( super.isUpdatePending() ) return true;
		if( _sasuniquenameState==1 ) return true; 
		if( _cnState==1 ) return true; 
		if( _descriptionState==1 ) return true; 
		return false;
	}


	public void clearLocalFlags()
	{
		super.clearLocalFlags();
		if( _sasuniquenameState==1 ) _sasuniquenameState=2;
		if( _cnState==1 ) _cnState=2;
		if( _descriptionState==1 ) _descriptionState=2;
	}
	
 
	/**
	 * Entities of any other class are ignored; otherwise only values the other instance holds in
	 * state 1 are copied, without changing this instance's states.
	 */
	public void refresh( LdapEntity entity )
	{
		if( !(entity instanceof Sasolapcontainer) ) return;
		Sasolapcontainer sentity = (Sasolapcontainer)entity;
		super.refresh( entity );
 
		if( sentity.getSasuniquenameState()==1 )
			_sasuniquename=sentity.getSasuniquename();
		if( sentity.getCnState()==1 )
			_cn=sentity.getCn();
		if( sentity.getDescriptionState()==1 )
			_description=sentity.getDescription();
	}
	
 
	public void refresh( RepositoryData entity )
	{
		super.refresh( entity );
 
		// A pending local value is kept; otherwise the first listed value is taken, or the old
		// value is kept when the attribute is absent, and the state becomes 2 either way.
		if( _sasuniquenameState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "sasuniquename" );
			if( list!=null )
				_sasuniquename=(String)list.get( 0 );
			_sasuniquenameState=2;
		}
		if( _cnState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "cn" );
			if( list!=null )
				_cn=(String)list.get( 0 );
			_cnState=2;
		}
		if( _descriptionState!=1 )
		{
			ArrayList list;
			list = (ArrayList)entity.get( "description" );
			if( list!=null )
				_description=(String)list.get( 0 );
			_descriptionState=2;
		}
	}
	

	/**
	 * Looks names up case-insensitively after the superclass, so "CN" matches the cn branch. Each
	 * match returns a new one-element list of the raw field, possibly null, without lazy loading;
	 * unknown names give null.
	 */
	public List getAttribute( String attribute )
	{
		List result;

		result = super.getAttribute( attribute );
		if( result!=null )
			return( result );

		if( attribute.equalsIgnoreCase("sasUniqueName") )
		{
			ArrayList list = new ArrayList();
			list.add( _sasuniquename );
			return( list );
		}
		else
		if( attribute.equalsIgnoreCase("cn") )
		{
			ArrayList list = new ArrayList();
			list.add( _cn );
			return( list );
		}
		else
		if( attribute.equalsIgnoreCase("description") )
		{
			ArrayList list = new ArrayList();
			list.add( _description );
			return( list );
		}

		return( null );
	}
	
	
	public String getNameAttr()
 	{
 		return( getCn() );
 	}
 
 
	public void setNameAttr( String name )
 	{
 		setCn( name );
 	}
 
 
	public String getDescAttr()
 	{
 		return( getDescription() );
 	}
 
 
	public void setDescAttr( String description )
 	{
 		setDescription( description );
 	}
 
 
	public String getSasuniquename()
	{
		if( _sasuniquenameState==0 )
			refresh();
		return( _sasuniquename );
	}
	
	
	public void setSasuniquename( String sasuniquename )
	{
		_sasuniquename = sasuniquename;
		_sasuniquenameState = 1;
	}
	
	
	public int getSasuniquenameState()
	{
		return( _sasuniquenameState );
	}
 
 
	public String getCn()
	{
		if( _cnState==0 )
			refresh();
		return( _cn );
	}
	
	
	public void setCn( String cn )
	{
		_cn = cn;
		_cnState = 1;
	}
	
	
	public int getCnState()
	{
		return( _cnState );
	}
 
 
	public String getDescription()
	{
		if( _descriptionState==0 )
			refresh();
		return( _description );
	}
	
	
	/**
	 * Marks description pending even if unchanged; setDescAttr routes here too.
	 */
	public void setDescription( String description )
	{
		_description = description;
		_descriptionState = 1;
	}
	
	
	public int getDescriptionState()
	{
		return( _descriptionState );
	}
 
 	}
