package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Java object representing the sas-PortalWidget LDAP object class.
 */
public class Sasportalwidget extends Sasportalcontent
{
	/**
	 * Initial capacity for each list built in getAttribute. Exceeding it only makes the list grow;
	 * it sets no limit on the number of values.
	 */
	private static final int	ARRAY_LIST_INIT	= 8;

	/**
	 * Null until loaded or set. refresh(RepositoryData) keeps the previous value when the entry
	 * has no such attribute.
	 */
	private String				_sasportalispredefined;

	/**
	 * Tracks whether the attribute is loaded: 0 = not loaded, 1 = pending update, 2 = loaded and
	 * unchanged. Only state 1 is written by buildUpdateList and reported by isUpdatePending.
	 */
	private int					_sasportalispredefinedState;

	/**
	 * Constructor for an unattached Java Bean. Attributes are blank and in the
	 * "not loaded" state.
	 */
	public Sasportalwidget()
	{
		_objectClass = "sas-PortalWidget";
		_sasportalispredefined = null;
		// Unattached bean: state 0 makes the getter call refresh() on first use.
		_sasportalispredefinedState = 0;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

	/**
	 * Constructor for a Java Bean attached to the repository entry with the
	 * given DN. Attributes are blank and in the "pending update" state.
	 */
	public Sasportalwidget(RepositoryInterface repos, String dn)
	{
		super(repos, dn);
		_objectClass = "sas-PortalWidget";
		_sasportalispredefined = null;
		// Attached to a DN, the field starts as pending, so the first update sends it even while
		// it is still null.
		_sasportalispredefinedState = 1;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

	/**
	 * Constructor for a Java Bean whose attributes are initialized from the
	 * given repository data when the constructor is invoked.
	 */
	public Sasportalwidget(RepositoryData entity)
	{
		super(entity);
		_nameAttribute = "cn";
		_descAttribute = "description";
		// The superclass constructor is given the same data, but this call also loads this class's
		// attribute, which the base constructors leave untouched.
		refresh(entity);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services.information.metadata.ldap.Sasportalcontent#buildUpdateList
	 * ()
	 */
	protected void buildUpdateList()
	{
		// The superclass attributes are queued first, then this class's attribute is added to the
		// same update list.
		super.buildUpdateList();

		// Only pending values are queued. Loaded (2) and not-loaded (0) values are never written
		// back.
		if (_sasportalispredefinedState == 1)
			addUpdateSingle("sas-portalispredefined", _sasportalispredefined);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services.information.metadata.ldap.Sasportalcontent#isUpdatePending
	 * ()
	 */
	public boolean isUpdatePending()
	{
		boolean result = false;

		result = super.isUpdatePending();
		// Any pending attribute in a superclass is enough, so the local check is skipped.
		if (result == true)
			return result;

		if (_sasportalispredefinedState == 1)
			return true;

		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.services
	 * .information.metadata.ldap.Sasportalcontent#clearLocalFlags()
	 */
	public void clearLocalFlags()
	{
		super.clearLocalFlags();

		// After a write, pending becomes loaded and unchanged. A state of 0 stays 0, so an unread
		// value is still fetched lazily.
		if (_sasportalispredefinedState == 1)
			_sasportalispredefinedState = 2;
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
		// A different entity type is silently ignored, and neither the superclass nor the local
		// fields are refreshed.
		if (!(entity instanceof Sasportalwidget))
			return;

		Sasportalwidget sentity = (Sasportalwidget) entity;

		// Inherited superclass(es).
		super.refresh(entity);

		// Only values pending in the source entity are copied. This field's own state is left as
		// it is.
		if (sentity.getSasportalispredefinedState() == 1)
			_sasportalispredefined = sentity.getSasportalispredefined();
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

		// A pending local edit is never overwritten by repository data.
		if (_sasportalispredefinedState != 1)
		{
			// Each attribute comes back as a list of values. Only the first value is kept for this
			// single-valued field.
			ArrayList list = (ArrayList) entity.get("sas-portalispredefined");
			if (list != null)
				_sasportalispredefined = (String) list.get(0);
			// Marked loaded even when the attribute is absent, so the getter does not refresh
			// again.
			_sasportalispredefinedState = 2;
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
		if (result != null)
			return result;

		// The attribute name is matched case-insensitively. If a superclass answers first, its
		// result wins.
		if (attribute.equalsIgnoreCase("sas-PortalIsPredefined"))
		{
			// A single-valued attribute is wrapped in a one-element list. When the value is null,
			// the list holds [null] rather than being empty.
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasportalispredefined);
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
		return getCn(); // Mapped to cn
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
		setCn(name); // Mapped to cn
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
	 * Get sas-portalispredefined field. Loads the attributes first if the
	 * field has not been loaded.
	 */
	public String getSasportalispredefined()
	{
		// The no-argument refresh() is expected to reload from the repository and move the state
		// past 0. If it does not, the value returned here is still null.
		if (_sasportalispredefinedState == 0)
			refresh();

		return _sasportalispredefined;
	}

	/**
	 * Set sas-portalispredefined field. This attribute's state is set to
	 * "pending update".
	 */
	public void setSasportalispredefined(String sasportalispredefined)
	{
		_sasportalispredefined = sasportalispredefined;
		_sasportalispredefinedState = 1;
	}

	/**
	 * Get the state of sas-portalispredefined. A value of 0 = "not loaded", a
	 * value of 1 = "pending update" or a value of 2 means that it has been
	 * loaded and is unchanged.
	 */
	public int getSasportalispredefinedState()
	{
		return _sasportalispredefinedState;
	}
}
