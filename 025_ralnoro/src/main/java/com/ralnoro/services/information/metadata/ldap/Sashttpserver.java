/*
 * Holds one LDAP entry of object class "sas-HttpServer" with five attributes. Each value has a
 * state code that tracks where it came from. Setters mark values dirty. buildUpdateList and
 * isUpdatePending report only dirty values, and clearLocalFlags marks them clean.
 * refresh(RepositoryData) fills in every value that is not dirty, so repository data never
 * overwrites a local edit. Example: setDescription("x") sets the state to 1, so isUpdatePending
 * returns true and buildUpdateList sends "description". A later refresh(RepositoryData) keeps "x",
 * and clearLocalFlags then sets the state to 2.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sashttpserver extends Sascommontop
{
	/**
	 * Initial capacity for the attribute lists built here; it affects only sizing, not contents.
	 */
	private static final int ARRAY_LIST_INIT = 8;

	private String             _sashttpservercn;
	/**
	 * State codes used by every paired field: 0 makes the getter call refresh() first, 1 means set
	 * locally and pending, and 2 means loaded or cleared.
	 */
	private int                _sashttpservercnState;
	/**
	 * Multi-valued attribute; the constructors and refresh(RepositoryData) always assign it a
	 * list, never null.
	 */
	private ArrayList          _sasurl;
	private int                _sasurlState;
	private String             _description;
	private int                _descriptionState;
	private String             _sasproxyurl;
	private int                _sasproxyurlState;
	private String             _sasdomainname;
	private int                _sasdomainnameState;

	/**
	 * All states start at 0, so the first call to each getter triggers refresh().
	 */
	public Sashttpserver()
	{
		super();
		_objectClass         = "sas-HttpServer";

		_sashttpservercn     = null;
		_sashttpservercnState = 0;
		_sasurl              = new ArrayList(ARRAY_LIST_INIT);
		_sasurlState         = 0;
		_description         = null;
		_descriptionState    = 0;
		_sasproxyurl         = null;
		_sasproxyurlState    = 0;
		_sasdomainname       = null;
		_sasdomainnameState  = 0;

		_nameAttribute       = "sashttpservercn";
		_descAttribute       = "description";
	}

	/**
	 * Every state starts at 1, so isUpdatePending is true at once and buildUpdateList sends all
	 * five attributes with null or empty values.
	 */
	public Sashttpserver(RepositoryInterface repos, String dn)
	{
		super(repos, dn);
		_objectClass         = "sas-HttpServer";	
		_sashttpservercn     = null;
		_sashttpservercnState = 1;
		_sasurl              = new ArrayList(ARRAY_LIST_INIT);
		_sasurlState         = 1;
		_description         = null;
		_descriptionState    = 1;
		_sasproxyurl         = null;
		_sasproxyurlState    = 1;
		_sasdomainname       = null;
		_sasdomainnameState  = 1;

		_nameAttribute       = "sashttpservercn";
		_descAttribute       = "description";
	}

	/**
	 * No state fields are set here, so they keep Java's default of 0; refresh(entity) then moves
	 * each one to 2 and gives _sasurl a fresh list.
	 */
	public Sashttpserver(RepositoryData entity)
	{
		super(entity);

		_nameAttribute       = "sashttpservercn";
		_descAttribute       = "description";

		refresh(entity);
	}

	protected void buildUpdateList()
	{
		super.buildUpdateList();
		if(_sashttpservercnState == 1) {addUpdateSingle("sas-httpservercn", _sashttpservercn);}
		
		// Multi-valued attributes go through addUpdateMultiple with the whole list; single values
		// go through addUpdateSingle.
		if(_sasurlState == 1) {addUpdateMultiple("sasurl", _sasurl);}
		
		if(_descriptionState == 1) {addUpdateSingle("description", _description);}
		
		if(_sasproxyurlState == 1) {addUpdateSingle("sas-proxyurl", _sasproxyurl);}
		
		if(_sasdomainnameState == 1) {addUpdateSingle("sasdomainname", _sasdomainname);}
		
	}

	public boolean isUpdatePending()
	{
		// Checks the inherited attributes first and stops at the first pending value.
		if (super.isUpdatePending()) { return true; }

		if (_sashttpservercnState == 1) { return true; }

		if (_sasurlState == 1) { return true; }

		if (_descriptionState == 1) { return true; }

		if (_sasproxyurlState == 1) { return true; }

		if (_sasdomainnameState == 1) { return true; }

		return false;
	}

	/**
	 * Turns state 1 into 2 and leaves 0 and 2 unchanged, so not-yet-loaded values still load
	 * lazily afterwards.
	 */
	public void clearLocalFlags()
	{
		super.clearLocalFlags();
		if(_sashttpservercnState == 1) {_sashttpservercnState = 2;}
		
		if(_sasurlState == 1) {_sasurlState = 2;}
		
		if(_descriptionState == 1) {_descriptionState = 2;}
		
		if(_sasproxyurlState == 1) {_sasproxyurlState = 2;}
		
		if(_sasdomainnameState == 1) {_sasdomainnameState = 2;}
		
	}

	/**
	 * Copies only the values the other object has in state 1 and leaves this object's states
	 * unchanged. It returns silently for any other entity type.
	 */
	public void refresh(LdapEntity entity)
	{
		if (!(entity instanceof Sashttpserver)) { return; }

		Sashttpserver sentity = (Sashttpserver)entity;

		super.refresh(entity);

		if(sentity.getSashttpservercnState() == 1 ) { _sashttpservercn = sentity.getSashttpservercn(); }

		// Copies the list so the two objects never share one.
		if(sentity.getSasurlState() == 1 ) { _sasurl = new ArrayList(sentity.getSasurlList()); }

		if(sentity.getDescriptionState() == 1 ) { _description = sentity.getDescription(); }

		if(sentity.getSasproxyurlState() == 1 ) { _sasproxyurl = sentity.getSasproxyurl(); }

		if(sentity.getSasdomainnameState() == 1 ) { _sasdomainname = sentity.getSasdomainname(); }

	}

	public void refresh(RepositoryData entity)
	{
		ArrayList list = null;
		
		super.refresh(entity);
		if (_sashttpservercnState != 1)
		{
			list = (ArrayList) entity.get("sas-httpservercn");
			// Keeps only the first value; a null list leaves the field unchanged, and an empty
			// list throws IndexOutOfBoundsException.
			if (list != null) { _sashttpservercn = (String) list.get(0); }
			_sashttpservercnState = 2;
		}

		if (_sasurlState != 1)
		{
			list = (ArrayList) entity.get("sasurl");
			// A missing attribute becomes an empty list rather than null.
			_sasurl = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
			_sasurlState = 2;
		}

		if (_descriptionState != 1)
		{
			list = (ArrayList) entity.get("description");
			if (list != null) { _description = (String) list.get(0); }
			_descriptionState = 2;
		}

		if (_sasproxyurlState != 1)
		{
			list = (ArrayList) entity.get("sas-proxyurl");
			if (list != null) { _sasproxyurl = (String) list.get(0); }
			_sasproxyurlState = 2;
		}

		if (_sasdomainnameState != 1)
		{
			list = (ArrayList) entity.get("sasdomainname");
			if (list != null) { _sasdomainname = (String) list.get(0); }
			_sasdomainnameState = 2;
		}

	}

	/**
	 * Asks the parent first, then matches names ignoring case. Single values come back as
	 * one-element lists, which may hold null. It reads fields directly, so no lazy load happens
	 * here. An unknown name returns null.
	 */
	public List getAttribute(String attribute)
	{
		List               result = null;
		result = super.getAttribute(attribute);
		if(result != null){return result;}
		if(attribute.equalsIgnoreCase("sas-HttpServerCn"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sashttpservercn);
			return list;
		}

		if(attribute.equalsIgnoreCase("sasURL"))
		{
			ArrayList list = new ArrayList(_sasurl);
			return list;
		}

		if(attribute.equalsIgnoreCase("description"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_description);
			return list;
		}

		if(attribute.equalsIgnoreCase("sas-ProxyUrl"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasproxyurl);
			return list;
		}

		if(attribute.equalsIgnoreCase("sasDomainName"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasdomainname);
			return list;
		}

		return null;
	}

	/**
	 * The entry's name maps to sashttpservercn, as _nameAttribute says.
	 */
	public String getNameAttr()
	{
		return getSashttpservercn();
	}

	public void setNameAttr(String name)
	{
		setSashttpservercn(name);
	}

	public String getDescAttr()
	{
		return getDescription();
	}

	public void setDescAttr(String description)
	{
		setDescription(description);
	}


	public String getSashttpservercn()
	{
		if (_sashttpservercnState == 0) {refresh();}
		return _sashttpservercn; 
	}
	
	public void setSashttpservercn(String sashttpservercn)
	{
		_sashttpservercn  = sashttpservercn;
		_sashttpservercnState = 1;
	}
	
	public int getSashttpservercnState() {return _sashttpservercnState;}


	public List getSasurlList()
	{
		if (_sasurlState == 0) {refresh();}
		// Returns a copy, so callers cannot change the list without setting the state to 1.
		return new ArrayList(_sasurl);
	}

	public void addSasurl(String sasurl)
	{
		// Does not load stored values first; with state 0 the new value joins the empty starting
		// list.
		_sasurl.add(sasurl);
		_sasurlState = 1;
	}

	public boolean removeSasurl(String sasurl)
	{
		boolean result = _sasurl.remove(sasurl);
		// Only a removal that finds an element marks the list dirty; ArrayList.remove drops only
		// the first equal element.
		if (!result) { return false; }

		_sasurlState = 1;
		return true;
	}

	public void setSasurl(List sasurlList)
	{
		// Replaces the contents in place. A null argument throws from addAll after the list is
		// already cleared.
		_sasurl.clear();
		_sasurl.addAll(sasurlList);
		_sasurlState = 1;
	}

	public int getSasurlState() {return _sasurlState;}


	public String getDescription()
	{
		if (_descriptionState == 0) {refresh();}
		return _description; 
	}
	
	public void setDescription(String description)
	{
		_description  = description;
		_descriptionState = 1;
	}
	
	public int getDescriptionState() {return _descriptionState;}


	public String getSasproxyurl()
	{
		if (_sasproxyurlState == 0) {refresh();}
		return _sasproxyurl; 
	}
	
	public void setSasproxyurl(String sasproxyurl)
	{
		_sasproxyurl  = sasproxyurl;
		_sasproxyurlState = 1;
	}
	
	public int getSasproxyurlState() {return _sasproxyurlState;}


	public String getSasdomainname()
	{
		if (_sasdomainnameState == 0) {refresh();}
		return _sasdomainname; 
	}
	
	public void setSasdomainname(String sasdomainname)
	{
		_sasdomainname  = sasdomainname;
		_sasdomainnameState = 1;
	}
	
	public int getSasdomainnameState() {return _sasdomainnameState;}

}
