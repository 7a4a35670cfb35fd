package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Java object representing the sasPortalWindow LDAP object class.
 */
public class Sasportalwindow extends Sascommontop
{
	/**
	 * Initial capacity only. The multi-valued fields may hold any number of entries.
	 */
	private static final int	ARRAY_LIST_INIT	= 8;

	private String				_sasportalentitytype;

	private int					_sasportalentitytypeState;

	private String				_sasportalwindowcn;

	private int					_sasportalwindowcnState;

	private String				_description;

	private int					_descriptionState;

	private String				_sasportalrefreshtime;

	private int					_sasportalrefreshtimeState;

	/**
	 * Multi-valued fields are never null. Every constructor path and both refresh methods assign a
	 * list.
	 */
	private ArrayList			_sasportalwidgetdn;

	private int					_sasportalwidgetdnState;

	private ArrayList			_saskeyword;

	private int					_saskeywordState;

	private ArrayList			_sasportaljsp;

	private int					_sasportaljspState;

	private ArrayList			_sasportallists;

	private int					_sasportallistsState;

	private String				_sasportalmessage;

	private int					_sasportalmessageState;

	private ArrayList			_sasportalsubwindows;

	private int					_sasportalsubwindowsState;

	private String				_sasportaltitle;

	private int					_sasportaltitleState;

	/**
	 * Constructor for an unattached Java Bean. Attributes are blank and in the
	 * "not loaded" state.
	 */
	public Sasportalwindow()
	{
		// Unattached bean: every field starts at state 0 and is loaded on first access through its
		// getter.
		_objectClass = "sasPortalWindow";
		_sasportalentitytype = null;
		_sasportalentitytypeState = 0;
		_sasportalwindowcn = null;
		_sasportalwindowcnState = 0;
		_description = null;
		_descriptionState = 0;
		_sasportalrefreshtime = null;
		_sasportalrefreshtimeState = 0;
		_sasportalwidgetdn = new ArrayList(ARRAY_LIST_INIT);
		_sasportalwidgetdnState = 0;
		_saskeyword = new ArrayList(ARRAY_LIST_INIT);
		_saskeywordState = 0;
		_sasportaljsp = new ArrayList(ARRAY_LIST_INIT);
		_sasportaljspState = 0;
		_sasportallists = new ArrayList(ARRAY_LIST_INIT);
		_sasportallistsState = 0;
		_sasportalmessage = null;
		_sasportalmessageState = 0;
		_sasportalsubwindows = new ArrayList(ARRAY_LIST_INIT);
		_sasportalsubwindowsState = 0;
		_sasportaltitle = null;
		_sasportaltitleState = 0;
		// getNameAttr and setNameAttr go through sasportalwindowcn, so the name is a separate
		// attribute from cn.
		_nameAttribute = "sasportalwindowcn";
		_descAttribute = "description";
	}

	/**
	 * Constructor for a Java Bean attached to the repository entry with the
	 * given DN. Attributes are blank and in the "pending update" state.
	 */
	public Sasportalwindow(RepositoryInterface repos, String dn)
	{
		super(repos, dn);
		_objectClass = "sasPortalWindow";
		_sasportalentitytype = null;
		// Attached to a DN: every field is pending, so the first update sends all of them,
		// including nulls and empty lists.
		_sasportalentitytypeState = 1;
		_sasportalwindowcn = null;
		_sasportalwindowcnState = 1;
		_description = null;
		_descriptionState = 1;
		_sasportalrefreshtime = null;
		_sasportalrefreshtimeState = 1;
		_sasportalwidgetdn = new ArrayList(ARRAY_LIST_INIT);
		_sasportalwidgetdnState = 1;
		_saskeyword = new ArrayList(ARRAY_LIST_INIT);
		_saskeywordState = 1;
		_sasportaljsp = new ArrayList(ARRAY_LIST_INIT);
		_sasportaljspState = 1;
		_sasportallists = new ArrayList(ARRAY_LIST_INIT);
		_sasportallistsState = 1;
		_sasportalmessage = null;
		_sasportalmessageState = 1;
		_sasportalsubwindows = new ArrayList(ARRAY_LIST_INIT);
		_sasportalsubwindowsState = 1;
		_sasportaltitle = null;
		_sasportaltitleState = 1;
		_nameAttribute = "sasportalwindowcn";
		_descAttribute = "description";
	}

	/**
	 * Constructor for a Java Bean whose attributes are initialized from the
	 * given repository data when the constructor is invoked.
	 */
	public Sasportalwindow(RepositoryData entity)
	{
		super(entity);
		_nameAttribute = "sasportalwindowcn";
		_descAttribute = "description";
		// Loads this class's attributes. The superclass constructor receives the same data, but it
		// does not fill these fields.
		refresh(entity);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services.information.metadata.ldap.Sascommontop#buildUpdateList()
	 */
	protected void buildUpdateList()
	{
		// The superclass attributes are queued first, then the attributes of this class in a fixed
		// order.
		super.buildUpdateList();

		if (_sasportalentitytypeState == 1)
			addUpdateSingle("sas-portalentitytype", _sasportalentitytype);

		if (_sasportalwindowcnState == 1)
			addUpdateSingle("sasportalwindowcn", _sasportalwindowcn);

		if (_descriptionState == 1)
			addUpdateSingle("description", _description);

		if (_sasportalrefreshtimeState == 1)
			addUpdateSingle("sas-portalrefreshtime", _sasportalrefreshtime);

		// A multi-valued field is sent as the whole list, so every current value is sent and an
		// empty list is sent as it is.
		if (_sasportalwidgetdnState == 1)
			addUpdateMultiple("sas-portalwidgetdn", _sasportalwidgetdn);

		if (_saskeywordState == 1)
			addUpdateMultiple("saskeyword", _saskeyword);

		if (_sasportaljspState == 1)
			addUpdateMultiple("sasportaljsp", _sasportaljsp);

		if (_sasportallistsState == 1)
			addUpdateMultiple("sasportallists", _sasportallists);

		if (_sasportalmessageState == 1)
			addUpdateSingle("sasportalmessage", _sasportalmessage);

		if (_sasportalsubwindowsState == 1)
			addUpdateMultiple("sasportalsubwindows", _sasportalsubwindows);

		if (_sasportaltitleState == 1)
			addUpdateSingle("sasportaltitle", _sasportaltitle);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services.information.metadata.ldap.Sascommontop#isUpdatePending()
	 */
	public boolean isUpdatePending()
	{
		boolean result = false;

		result = super.isUpdatePending();
		// A pending superclass attribute already makes the bean dirty, so the local fields are not
		// checked.
		if (result == true)
			return result;

		if (_sasportalentitytypeState == 1)
			return true;

		if (_sasportalwindowcnState == 1)
			return true;

		if (_descriptionState == 1)
			return true;

		if (_sasportalrefreshtimeState == 1)
			return true;

		if (_sasportalwidgetdnState == 1)
			return true;

		if (_saskeywordState == 1)
			return true;

		if (_sasportaljspState == 1)
			return true;

		if (_sasportallistsState == 1)
			return true;

		if (_sasportalmessageState == 1)
			return true;

		if (_sasportalsubwindowsState == 1)
			return true;

		if (_sasportaltitleState == 1)
			return true;

		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services.information.metadata.ldap.Sascommontop#clearLocalFlags()
	 */
	public void clearLocalFlags()
	{
		super.clearLocalFlags();

		// Only pending fields move to 2. A field still at 0 stays lazy and is fetched on its next
		// read.
		if (_sasportalentitytypeState == 1)
			_sasportalentitytypeState = 2;

		if (_sasportalwindowcnState == 1)
			_sasportalwindowcnState = 2;

		if (_descriptionState == 1)
			_descriptionState = 2;

		if (_sasportalrefreshtimeState == 1)
			_sasportalrefreshtimeState = 2;

		if (_sasportalwidgetdnState == 1)
			_sasportalwidgetdnState = 2;

		if (_saskeywordState == 1)
			_saskeywordState = 2;

		if (_sasportaljspState == 1)
			_sasportaljspState = 2;

		if (_sasportallistsState == 1)
			_sasportallistsState = 2;

		if (_sasportalmessageState == 1)
			_sasportalmessageState = 2;

		if (_sasportalsubwindowsState == 1)
			_sasportalsubwindowsState = 2;

		if (_sasportaltitleState == 1)
			_sasportaltitleState = 2;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services.information.metadata.ldap.LdapEntity#refresh(com.ralnoro.services
	 * .information.metadata.ldap.LdapEntity)
	 */
	public void refresh(LdapEntity entity)
	{
		// An entity of another type is ignored. Not even the superclass fields are refreshed.
		if (!(entity instanceof Sasportalwindow))
			return;

		Sasportalwindow sentity = (Sasportalwindow) entity;

		// Inherited superclass(es).
		super.refresh(entity);

		if (sentity.getSasportalentitytypeState() == 1)
			_sasportalentitytype = sentity.getSasportalentitytype();

		if (sentity.getSasportalwindowcnState() == 1)
			_sasportalwindowcn = sentity.getSasportalwindowcn();

		if (sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();

		if (sentity.getSasportalrefreshtimeState() == 1)
			_sasportalrefreshtime = sentity.getSasportalrefreshtime();

		// The source getter already returns a copy, and wrapping it in a new ArrayList gives a
		// second one. As a result, this bean never shares a list with the source.
		if (sentity.getSasportalwidgetdnState() == 1)
			_sasportalwidgetdn = new ArrayList(sentity.getSasportalwidgetdnList());

		if (sentity.getSaskeywordState() == 1)
			_saskeyword = new ArrayList(sentity.getSaskeywordList());

		if (sentity.getSasportaljspState() == 1)
			_sasportaljsp = new ArrayList(sentity.getSasportaljspList());

		if (sentity.getSasportallistsState() == 1)
			_sasportallists = new ArrayList(sentity.getSasportallistsList());

		if (sentity.getSasportalmessageState() == 1)
			_sasportalmessage = sentity.getSasportalmessage();

		if (sentity.getSasportalsubwindowsState() == 1)
			_sasportalsubwindows = new ArrayList(sentity.getSasportalsubwindowsList());

		if (sentity.getSasportaltitleState() == 1)
			_sasportaltitle = sentity.getSasportaltitle();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services.information.metadata.ldap.LdapEntity#refresh(com.ralnoro.services
	 * .information.RepositoryData)
	 */
	public void refresh(RepositoryData entity)
	{
		// Inherited superclass(es).
		super.refresh(entity);

		// A pending local edit takes precedence over repository data and is not overwritten.
		if (_sasportalentitytypeState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sas-portalentitytype");
			// Only the first value of a single-valued attribute is kept. When the attribute is
			// absent, the previous value remains.
			if (list != null)
				_sasportalentitytype = (String) list.get(0);
			// Set to loaded even when the attribute is absent, which stops the getter from
			// refreshing again.
			_sasportalentitytypeState = 2;
		}

		if (_sasportalwindowcnState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasportalwindowcn");
			if (list != null)
				_sasportalwindowcn = (String) list.get(0);
			_sasportalwindowcnState = 2;
		}

		if (_descriptionState != 1)
		{
			ArrayList list = (ArrayList) entity.get("description");
			if (list != null)
				_description = (String) list.get(0);
			_descriptionState = 2;
		}

		if (_sasportalrefreshtimeState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sas-portalrefreshtime");
			if (list != null)
				_sasportalrefreshtime = (String) list.get(0);
			_sasportalrefreshtimeState = 2;
		}

		if (_sasportalwidgetdnState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sas-portalwidgetdn");
			// An absent attribute clears the list, unlike the single-valued fields, which keep
			// their old value. A present one is copied so that the repository data is not shared.
			_sasportalwidgetdn = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
			_sasportalwidgetdnState = 2;
		}

		if (_saskeywordState != 1)
		{
			ArrayList list = (ArrayList) entity.get("saskeyword");
			_saskeyword = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
			_saskeywordState = 2;
		}

		if (_sasportaljspState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasportaljsp");
			_sasportaljsp = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
			_sasportaljspState = 2;
		}

		if (_sasportallistsState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasportallists");
			_sasportallists = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
			_sasportallistsState = 2;
		}

		if (_sasportalmessageState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasportalmessage");
			if (list != null)
				_sasportalmessage = (String) list.get(0);
			_sasportalmessageState = 2;
		}

		if (_sasportalsubwindowsState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasportalsubwindows");
			_sasportalsubwindows = list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
			_sasportalsubwindowsState = 2;
		}

		if (_sasportaltitleState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasportaltitle");
			if (list != null)
				_sasportaltitle = (String) list.get(0);
			_sasportaltitleState = 2;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services.information.metadata.ldap.LdapEntity#getAttribute(java
	 * .lang.String)
	 */
	public List getAttribute(String attribute)
	{
		List result = null;

		// Inherited superclass(es).
		result = super.getAttribute(attribute);
		// A superclass answer takes precedence. Otherwise the names below are matched
		// case-insensitively.
		if (result != null)
			return result;

		if (attribute.equalsIgnoreCase("sas-PortalEntityType"))
		{
			// A single value is wrapped in a list, so a null value gives [null] rather than an
			// empty list.
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasportalentitytype);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasPortalWindowCn"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasportalwindowcn);
			return list;
		}

		if (attribute.equalsIgnoreCase("description"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_description);
			return list;
		}

		if (attribute.equalsIgnoreCase("sas-PortalRefreshTime"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasportalrefreshtime);
			return list;
		}

		if (attribute.equalsIgnoreCase("sas-PortalWidgetDn"))
		{
			// Returns a copy, so callers cannot change the field or bypass the pending flag.
			ArrayList list = new ArrayList(_sasportalwidgetdn);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasKeyword"))
		{
			ArrayList list = new ArrayList(_saskeyword);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasPortalJSP"))
		{
			ArrayList list = new ArrayList(_sasportaljsp);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasPortalLists"))
		{
			ArrayList list = new ArrayList(_sasportallists);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasPortalMessage"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasportalmessage);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasPortalSubwindows"))
		{
			ArrayList list = new ArrayList(_sasportalsubwindows);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasPortalTitle"))
		{
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasportaltitle);
			return list;
		}

		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services.information.metadata.ldap.LdapEntity#getNameAttr()
	 */
	public String getNameAttr()
	{
		// Unlike Sasportalwidget, the name is stored in sasportalwindowcn, not in cn.
		return getSasportalwindowcn(); // Mapped to sasPortalWindowCn
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services.information.metadata.ldap.LdapEntity#setNameAttr(java
	 * .lang.String)
	 */
	public void setNameAttr(String name)
	{
		setSasportalwindowcn(name); // Mapped to sasPortalWindowCn
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services.information.metadata.ldap.LdapEntity#getDescAttr()
	 */
	public String getDescAttr()
	{
		return getDescription(); // Mapped to description
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services.information.metadata.ldap.LdapEntity#setDescAttr(java
	 * .lang.String)
	 */
	public void setDescAttr(String description)
	{
		setDescription(description); // Mapped to description
	}

	/**
	 * Get sas-portalentitytype field. Loads the attributes first if the field
	 * has not been loaded.
	 */
	public String getSasportalentitytype()
	{
		// The no-argument refresh() is expected to reload from the repository and move the state
		// past 0.
		if (_sasportalentitytypeState == 0)
			refresh();

		return _sasportalentitytype;
	}

	/**
	 * Set sas-portalentitytype field. This attribute's state is set to "pending
	 * update".
	 */
	public void setSasportalentitytype(String sasportalentitytype)
	{
		_sasportalentitytype = sasportalentitytype;
		_sasportalentitytypeState = 1;
	}

	/**
	 * Get the state of sas-portalentitytype. A value of 0 = "not loaded", a
	 * value of 1 = "pending update" or a value of 2 means that it has been
	 * loaded and is unchanged.
	 */
	public int getSasportalentitytypeState()
	{
		return _sasportalentitytypeState;
	}

	/**
	 * Get sasPortalWindowCn field. Loads the attributes first if the field has
	 * not been loaded.
	 */
	public String getSasportalwindowcn()
	{
		if (_sasportalwindowcnState == 0)
			refresh();

		return _sasportalwindowcn;
	}

	/**
	 * Set sasPortalWindowCn field. This attribute's state is set to "pending
	 * update".
	 */
	public void setSasportalwindowcn(String sasportalwindowcn)
	{
		_sasportalwindowcn = sasportalwindowcn;
		_sasportalwindowcnState = 1;
	}

	/**
	 * Get the state of sasPortalWindowCn. A value of 0 = "not loaded", a value
	 * of 1 = "pending update" or a value of 2 means that it has been loaded and
	 * is unchanged.
	 */
	public int getSasportalwindowcnState()
	{
		return _sasportalwindowcnState;
	}

	/**
	 * Get description field. Loads the attributes first if the field has not
	 * been loaded.
	 */
	public String getDescription()
	{
		if (_descriptionState == 0)
			refresh();

		return _description;
	}

	/**
	 * Set description field. This attribute's state is set to "pending update".
	 */
	public void setDescription(String description)
	{
		_description = description;
		_descriptionState = 1;
	}

	/**
	 * Get the state of description. A value of 0 = "not loaded", a value of 1 =
	 * "pending update" or a value of 2 means that it has been loaded and is
	 * unchanged.
	 */
	public int getDescriptionState()
	{
		return _descriptionState;
	}

	/**
	 * Get sas-portalrefreshtime field. Loads the attributes first if the field
	 * has not been loaded.
	 */
	public String getSasportalrefreshtime()
	{
		if (_sasportalrefreshtimeState == 0)
			refresh();

		return _sasportalrefreshtime;
	}

	/**
	 * Set sas-portalrefreshtime field. This attribute's state is set to
	 * "pending update".
	 */
	public void setSasportalrefreshtime(String sasportalrefreshtime)
	{
		_sasportalrefreshtime = sasportalrefreshtime;
		_sasportalrefreshtimeState = 1;
	}

	/**
	 * Get the state of sas-portalrefreshtime. A value of 0 = "not loaded", a
	 * value of 1 = "pending update" or a value of 2 means that it has been
	 * loaded and is unchanged.
	 */
	public int getSasportalrefreshtimeState()
	{
		return _sasportalrefreshtimeState;
	}

	/**
	 * Get sas-portalwidgetdn field values. Loads the attributes first if the
	 * field has not been loaded.
	 */
	public List getSasportalwidgetdnList()
	{
		// The getter triggers a load only in state 0. A pending list is returned as edited.
		if (_sasportalwidgetdnState == 0)
			refresh();

		// Returns a copy of the list.
		return new ArrayList(_sasportalwidgetdn);
	}

	/**
	 * Add one value to sas-portalwidgetdn field. This attribute's state is set
	 * to "pending update".
	 */
	public void addSasportalwidgetdn(String sasportalwidgetdn)
	{
		// Duplicates are allowed. The value is appended even if it is already present.
		_sasportalwidgetdn.add(sasportalwidgetdn);
		_sasportalwidgetdnState = 1;
	}

	/**
	 * Removes one value from sas-portalwidgetdn field. Removes the first
	 * matching value if there are duplicate values.
	 * <p>
	 * If a value was removed, this attribute's state is set to "pending
	 * update".
	 */
	public boolean removeSasportalwidgetdn(String sasportalwidgetdn)
	{
		// ArrayList.remove(Object) deletes only the first equal element. A miss leaves the state
		// unchanged.
		boolean result = _sasportalwidgetdn.remove(sasportalwidgetdn);
		if (result == false)
			return false;

		_sasportalwidgetdnState = 1;

		return true;
	}

	/**
	 * Accepts a list containing the new values for the field. Those values
	 * replace the existing values.
	 * <p>
	 * Our field's list object is cleared. Contents are added from the input
	 * parameter.
	 * <p>
	 * This attribute's state is set to "pending update".
	 */
	public void setSasportalwidgetdn(List sasportalwidgetdnList)
	{
		// The field keeps the same list object and copies the contents in. A null argument makes
		// addAll throw only after clear has already emptied the field, while the state stays
		// unchanged.
		_sasportalwidgetdn.clear();
		_sasportalwidgetdn.addAll(sasportalwidgetdnList);
		_sasportalwidgetdnState = 1;
	}

	/**
	 * Get the state of sas-portalwidgetdn. A value of 0 = "not loaded", a value
	 * of 1 = "pending update" or a value of 2 means that it has been loaded and
	 * is unchanged.
	 */
	public int getSasportalwidgetdnState()
	{
		return _sasportalwidgetdnState;
	}

	/**
	 * Get sasKeyword field values. Loads the attributes first if the field has
	 * not been loaded.
	 */
	public List getSaskeywordList()
	{
		if (_saskeywordState == 0)
			refresh();

		// Returns a copy of the list.
		return new ArrayList(_saskeyword);
	}

	/**
	 * Add one value to sasKeyword field. This attribute's state is set to
	 * "pending update".
	 */
	public void addSaskeyword(String saskeyword)
	{
		// Duplicates are allowed, and every add marks the field as pending.
		_saskeyword.add(saskeyword);
		_saskeywordState = 1;
	}

	/**
	 * Removes one value from sasKeyword field. Removes the first matching
	 * value if there are duplicate values.
	 * <p>
	 * If a value was removed, this attribute's state is set to "pending
	 * update".
	 */
	public boolean removeSaskeyword(String saskeyword)
	{
		// Only the first match is removed. Nothing is marked pending when no value matched.
		boolean result = _saskeyword.remove(saskeyword);
		if (result == false)
			return false;

		_saskeywordState = 1;

		return true;
	}

	/**
	 * Accepts a list containing the new values for the field. Those values
	 * replace the existing values.
	 * <p>
	 * Our field's list object is cleared. Contents are added from the input
	 * parameter.
	 * <p>
	 * This attribute's state is set to "pending update".
	 */
	public void setSaskeyword(List saskeywordList)
	{
		// The argument's contents are copied, so later changes to the caller's list do not affect
		// this field.
		_saskeyword.clear();
		_saskeyword.addAll(saskeywordList);
		_saskeywordState = 1;
	}

	/**
	 * Get the state of sasKeyword. A value of 0 = "not loaded", a value of 1 =
	 * "pending update" or a value of 2 means that it has been loaded and is
	 * unchanged.
	 */
	public int getSaskeywordState()
	{
		return _saskeywordState;
	}

	/**
	 * Get sasPortalJSP field values. Loads the attributes first if the field
	 * has not been loaded.
	 */
	public List getSasportaljspList()
	{
		if (_sasportaljspState == 0)
			refresh();

		// Returns a copy of the list.
		return new ArrayList(_sasportaljsp);
	}

	/**
	 * Add one value to sasPortalJSP field. This attribute's state is set to
	 * "pending update".
	 */
	public void addSasportaljsp(String sasportaljsp)
	{
		// Duplicates are allowed, and every add marks the field as pending.
		_sasportaljsp.add(sasportaljsp);
		_sasportaljspState = 1;
	}

	/**
	 * Removes one value from sasPortalJSP field. Removes the first matching
	 * value if there are duplicate values.
	 * <p>
	 * If a value was removed, this attribute's state is set to "pending
	 * update".
	 */
	public boolean removeSasportaljsp(String sasportaljsp)
	{
		// Only the first match is removed. Nothing is marked pending when no value matched.
		boolean result = _sasportaljsp.remove(sasportaljsp);
		if (result == false)
			return false;

		_sasportaljspState = 1;

		return true;
	}

	/**
	 * Accepts a list containing the new values for the field. Those values
	 * replace the existing values.
	 * <p>
	 * Our field's list object is cleared. Contents are added from the input
	 * parameter.
	 * <p>
	 * This attribute's state is set to "pending update".
	 */
	public void setSasportaljsp(List sasportaljspList)
	{
		// The argument's contents are copied, so later changes to the caller's list do not affect
		// this field.
		_sasportaljsp.clear();
		_sasportaljsp.addAll(sasportaljspList);
		_sasportaljspState = 1;
	}

	/**
	 * Get the state of sasPortalJSP. A value of 0 = "not loaded", a value of 1 =
	 * "pending update" or a value of 2 means that it has been loaded and is
	 * unchanged.
	 */
	public int getSasportaljspState()
	{
		return _sasportaljspState;
	}

	/**
	 * Get sasPortalLists field values. Loads the attributes first if the field
	 * has not been loaded.
	 */
	public List getSasportallistsList()
	{
		if (_sasportallistsState == 0)
			refresh();

		// Returns a copy of the list.
		return new ArrayList(_sasportallists);
	}

	/**
	 * Add one value to sasPortalLists field. This attribute's state is set to
	 * "pending update".
	 */
	public void addSasportallists(String sasportallists)
	{
		// Duplicates are allowed, and every add marks the field as pending.
		_sasportallists.add(sasportallists);
		_sasportallistsState = 1;
	}

	/**
	 * Removes one value from sasPortalLists field. Removes the first matching
	 * value if there are duplicate values.
	 * <p>
	 * If a value was removed, this attribute's state is set to "pending
	 * update".
	 */
	public boolean removeSasportallists(String sasportallists)
	{
		// Only the first match is removed. Nothing is marked pending when no value matched.
		boolean result = _sasportallists.remove(sasportallists);
		if (result == false)
			return false;

		_sasportallistsState = 1;

		return true;
	}

	/**
	 * Accepts a list containing the new values for the field. Those values
	 * replace the existing values.
	 * <p>
	 * Our field's list object is cleared. Contents are added from the input
	 * parameter.
	 * <p>
	 * This attribute's state is set to "pending update".
	 */
	public void setSasportallists(List sasportallistsList)
	{
		// The argument's contents are copied, so later changes to the caller's list do not affect
		// this field.
		_sasportallists.clear();
		_sasportallists.addAll(sasportallistsList);
		_sasportallistsState = 1;
	}

	/**
	 * Get the state of sasPortalLists. A value of 0 = "not loaded", a value of
	 * 1 = "pending update" or a value of 2 means that it has been loaded and is
	 * unchanged.
	 */
	public int getSasportallistsState()
	{
		return _sasportallistsState;
	}

	/**
	 * Get sasPortalMessage field. Loads the attributes first if the field has
	 * not been loaded.
	 */
	public String getSasportalmessage()
	{
		if (_sasportalmessageState == 0)
			refresh();

		return _sasportalmessage;
	}

	/**
	 * Set sasPortalMessage field. This attribute's state is set to "pending
	 * update".
	 */
	public void setSasportalmessage(String sasportalmessage)
	{
		_sasportalmessage = sasportalmessage;
		_sasportalmessageState = 1;
	}

	/**
	 * Get the state of sasPortalMessage. A value of 0 = "not loaded", a value
	 * of 1 = "pending update" or a value of 2 means that it has been loaded and
	 * is unchanged.
	 */
	public int getSasportalmessageState()
	{
		return _sasportalmessageState;
	}

	/**
	 * Get sasPortalSubwindows field values. Loads the attributes first if the
	 * field has not been loaded.
	 */
	public List getSasportalsubwindowsList()
	{
		if (_sasportalsubwindowsState == 0)
			refresh();

		// Returns a copy of the list.
		return new ArrayList(_sasportalsubwindows);
	}

	/**
	 * Add one value to sasPortalSubwindows field. This attribute's state is set
	 * to "pending update".
	 */
	public void addSasportalsubwindows(String sasportalsubwindows)
	{
		// Duplicates are allowed, and every add marks the field as pending.
		_sasportalsubwindows.add(sasportalsubwindows);
		_sasportalsubwindowsState = 1;
	}

	/**
	 * Removes one value from sasPortalSubwindows field. Removes the first
	 * matching value if there are duplicate values.
	 * <p>
	 * If a value was removed, this attribute's state is set to "pending
	 * update".
	 */
	public boolean removeSasportalsubwindows(String sasportalsubwindows)
	{
		// Only the first match is removed. Nothing is marked pending when no value matched.
		boolean result = _sasportalsubwindows.remove(sasportalsubwindows);
		if (result == false)
			return false;

		_sasportalsubwindowsState = 1;

		return true;
	}

	/**
	 * Accepts a list containing the new values for the field. Those values
	 * replace the existing values.
	 * <p>
	 * Our field's list object is cleared. Contents are added from the input
	 * parameter.
	 * <p>
	 * This attribute's state is set to "pending update".
	 */
	public void setSasportalsubwindows(List sasportalsubwindowsList)
	{
		// The argument's contents are copied, so later changes to the caller's list do not affect
		// this field.
		_sasportalsubwindows.clear();
		_sasportalsubwindows.addAll(sasportalsubwindowsList);
		_sasportalsubwindowsState = 1;
	}

	/**
	 * Get the state of sasPortalSubwindows. A value of 0 = "not loaded", a
	 * value of 1 = "pending update" or a value of 2 means that it has been
	 * loaded and is unchanged.
	 */
	public int getSasportalsubwindowsState()
	{
		return _sasportalsubwindowsState;
	}

	/**
	 * Get sasPortalTitle field. Loads the attributes first if the field has
	 * not been loaded.
	 */
	public String getSasportaltitle()
	{
		if (_sasportaltitleState == 0)
			refresh();

		return _sasportaltitle;
	}

	/**
	 * Set sasPortalTitle field. This attribute's state is set to "pending
	 * update".
	 */
	public void setSasportaltitle(String sasportaltitle)
	{
		_sasportaltitle = sasportaltitle;
		_sasportaltitleState = 1;
	}

	/**
	 * Get the state of sasPortalTitle. A value of 0 = "not loaded", a value of
	 * 1 = "pending update" or a value of 2 means that it has been loaded and is
	 * unchanged.
	 */
	public int getSasportaltitleState()
	{
		return _sasportaltitleState;
	}
}
