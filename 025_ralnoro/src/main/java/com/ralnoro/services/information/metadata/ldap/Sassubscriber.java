/*
 * Keeps an in-memory copy of one directory entry of object class sassubscriber and tracks, for
 * each of its 18 attributes, whether the value is unloaded, changed locally, or in step with the
 * repository. Each attribute pairs a value field (a String for single-valued attributes, an
 * ArrayList for multi-valued ones) with an int state: 0 means not yet loaded, 1 means changed
 * locally and pending, and 2 means loaded or already handled. Getters call the inherited
 * no-argument refresh while the state is 0. Setters and add/remove set the state to 1, and refresh
 * from RepositoryData fills every attribute not at 1 and sets it to 2. buildUpdateList and
 * isUpdatePending read the state-1 attributes and clearLocalFlags moves them to 2, so calling
 * clearLocalFlags before buildUpdateList leaves none of this class's attributes in the update
 * list.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sassubscriber
	extends Sascommontop
{
	private static final int ARRAY_LIST_INIT = 8;

	/**
	 * Multi-valued fields start as empty lists in the two state-setting constructors, so add,
	 * remove and set can work on them before any load.
	 */
	private ArrayList _saspersondn;
	/**
	 * Set to 1 by add, remove and set, and to 2 by clearLocalFlags and refresh(RepositoryData).
	 * Only the constructors give 0. Every other State field below follows the same codes.
	 */
	private int _saspersondnState;
	private String _sassubscribercn;
	private int _sassubscribercnState;
	private String _description;
	private int _descriptionState;
	private ArrayList _mail;
	private int _mailState;
	private String _sasdavurltype;
	private int _sasdavurltypeState;
	private String _sashttpservercn;
	private int _sashttpservercnState;
	private ArrayList _sasnamevalueexclusionfilter;
	private int _sasnamevalueexclusionfilterState;
	private String _sasarchivereceiveby;
	private int _sasarchivereceivebyState;
	private String _sasdeliverytransport;
	private int _sasdeliverytransportState;
	private String _sasemailformat;
	private int _sasemailformatState;
	private ArrayList _sasentryexclusionfilter;
	private int _sasentryexclusionfilterState;
	private ArrayList _sasentryinclusionfilter;
	private int _sasentryinclusionfilterState;
	private ArrayList _sasfilemimetypeexclusionfilter;
	private int _sasfilemimetypeexclusionfilterState;
	private ArrayList _sasfilemimetypeinclusionfilter;
	private int _sasfilemimetypeinclusionfilterState;
	private ArrayList _saskeyword;
	private int _saskeywordState;
	private ArrayList _sasnamevalueinclusionfilter;
	private int _sasnamevalueinclusionfilterState;
	private String _sasqueuename;
	private int _sasqueuenameState;
	private ArrayList _sasurl;
	private int _sasurlState;

	/**
	 * All states start at 0, so the first getter call on any attribute goes through the inherited
	 * refresh before returning a value.
	 */
	public Sassubscriber()
	{
		_objectClass = "sassubscriber";

		_saspersondn = new ArrayList(8);
		_saspersondnState = 0;

		_sassubscribercn = null;
		_sassubscribercnState = 0;

		_description = null;
		_descriptionState = 0;

		_mail = new ArrayList(8);
		_mailState = 0;

		_sasdavurltype = null;
		_sasdavurltypeState = 0;

		_sashttpservercn = null;
		_sashttpservercnState = 0;

		_sasnamevalueexclusionfilter = new ArrayList(8);
		_sasnamevalueexclusionfilterState = 0;

		_sasarchivereceiveby = null;
		_sasarchivereceivebyState = 0;

		_sasdeliverytransport = null;
		_sasdeliverytransportState = 0;

		_sasemailformat = null;
		_sasemailformatState = 0;

		_sasentryexclusionfilter = new ArrayList(8);
		_sasentryexclusionfilterState = 0;

		_sasentryinclusionfilter = new ArrayList(8);
		_sasentryinclusionfilterState = 0;

		_sasfilemimetypeexclusionfilter = new ArrayList(8);
		_sasfilemimetypeexclusionfilterState = 0;

		_sasfilemimetypeinclusionfilter = new ArrayList(8);
		_sasfilemimetypeinclusionfilterState = 0;

		_saskeyword = new ArrayList(8);
		_saskeywordState = 0;

		_sasnamevalueinclusionfilter = new ArrayList(8);
		_sasnamevalueinclusionfilterState = 0;

		_sasqueuename = null;
		_sasqueuenameState = 0;

		_sasurl = new ArrayList(8);
		_sasurlState = 0;

		// These match getNameAttr and getDescAttr, which read sassubscribercn and description.
		_nameAttribute = "sassubscribercn";
		_descAttribute = "description";
	}

	/**
	 * Starts every attribute at state 1, so isUpdatePending is true at once. Unless values are set
	 * first, buildUpdateList lists all 18 attributes: the 8 single-valued ones as null and the 10
	 * multi-valued ones as empty lists. Getters never refresh on this path, because no state is 0.
	 */
	public Sassubscriber(RepositoryInterface repos, String dn)
	{
		super(repos, dn);

		_objectClass = "sassubscriber";

		_saspersondn = new ArrayList(8);
		_saspersondnState = 1;

		_sassubscribercn = null;
		_sassubscribercnState = 1;

		_description = null;
		_descriptionState = 1;

		_mail = new ArrayList(8);
		_mailState = 1;

		_sasdavurltype = null;
		_sasdavurltypeState = 1;

		_sashttpservercn = null;
		_sashttpservercnState = 1;

		_sasnamevalueexclusionfilter = new ArrayList(8);
		_sasnamevalueexclusionfilterState = 1;

		_sasarchivereceiveby = null;
		_sasarchivereceivebyState = 1;

		_sasdeliverytransport = null;
		_sasdeliverytransportState = 1;

		_sasemailformat = null;
		_sasemailformatState = 1;

		_sasentryexclusionfilter = new ArrayList(8);
		_sasentryexclusionfilterState = 1;

		_sasentryinclusionfilter = new ArrayList(8);
		_sasentryinclusionfilterState = 1;

		_sasfilemimetypeexclusionfilter = new ArrayList(8);
		_sasfilemimetypeexclusionfilterState = 1;

		_sasfilemimetypeinclusionfilter = new ArrayList(8);
		_sasfilemimetypeinclusionfilterState = 1;

		_saskeyword = new ArrayList(8);
		_saskeywordState = 1;

		_sasnamevalueinclusionfilter = new ArrayList(8);
		_sasnamevalueinclusionfilterState = 1;

		_sasqueuename = null;
		_sasqueuenameState = 1;

		_sasurl = new ArrayList(8);
		_sasurlState = 1;

		_nameAttribute = "sassubscribercn";
		_descAttribute = "description";
	}

	/**
	 * Here refresh(entity) resolves to the RepositoryData overload, since that is the argument's
	 * static type. With no state at 1 it loads every attribute, gives empty lists where the data
	 * has no value, and leaves every state at 2.
	 */
	public Sassubscriber(RepositoryData entity)
	{
		super(entity);

		_nameAttribute = "sassubscribercn";
		_descAttribute = "description";
		refresh(entity);
	}

	/**
	 * After the superclass entries, adds one entry per attribute at state 1, in field order.
	 * Single-valued attributes go through addUpdateSingle and multi-valued ones through
	 * addUpdateMultiple, and the live field is passed rather than a copy. The keys written here
	 * are the same ones refresh(RepositoryData) reads back, including the hyphenated sas- names.
	 */
	protected void buildUpdateList()
	{
		super.buildUpdateList();

		if (_saspersondnState == 1)
		{
			addUpdateMultiple("saspersondn", _saspersondn);
		}
		if (_sassubscribercnState == 1)
		{
			addUpdateSingle("sassubscribercn", _sassubscribercn);
		}
		if (_descriptionState == 1)
		{
			addUpdateSingle("description", _description);
		}
		if (_mailState == 1)
		{
			addUpdateMultiple("mail", _mail);
		}
		if (_sasdavurltypeState == 1)
		{
			// getAttribute still finds this attribute as "sas-DavUrlType", because it compares
			// names while ignoring case.
			addUpdateSingle("sas-davurltype", _sasdavurltype);
		}
		if (_sashttpservercnState == 1)
		{
			addUpdateSingle("sas-httpservercn", _sashttpservercn);
		}
		if (_sasnamevalueexclusionfilterState == 1)
		{
			addUpdateMultiple("sas-namevalueexclusionfilter", _sasnamevalueexclusionfilter);
		}
		if (_sasarchivereceivebyState == 1)
		{
			addUpdateSingle("sasarchivereceiveby", _sasarchivereceiveby);
		}
		if (_sasdeliverytransportState == 1)
		{
			addUpdateSingle("sasdeliverytransport", _sasdeliverytransport);
		}
		if (_sasemailformatState == 1)
		{
			addUpdateSingle("sasemailformat", _sasemailformat);
		}
		if (_sasentryexclusionfilterState == 1)
		{
			addUpdateMultiple("sasentryexclusionfilter", _sasentryexclusionfilter);
		}
		if (_sasentryinclusionfilterState == 1)
		{
			addUpdateMultiple("sasentryinclusionfilter", _sasentryinclusionfilter);
		}
		if (_sasfilemimetypeexclusionfilterState == 1)
		{
			addUpdateMultiple("sasfilemimetypeexclusionfilter", _sasfilemimetypeexclusionfilter);
		}
		if (_sasfilemimetypeinclusionfilterState == 1)
		{
			addUpdateMultiple("sasfilemimetypeinclusionfilter", _sasfilemimetypeinclusionfilter);
		}
		if (_saskeywordState == 1)
		{
			addUpdateMultiple("saskeyword", _saskeyword);
		}
		if (_sasnamevalueinclusionfilterState == 1)
		{
			addUpdateMultiple("sasnamevalueinclusionfilter", _sasnamevalueinclusionfilter);
		}
		if (_sasqueuenameState == 1)
		{
			addUpdateSingle("sasqueuename", _sasqueuename);
		}
		if (_sasurlState == 1)
		{
			addUpdateMultiple("sasurl", _sasurl);
		}
	}

	/**
	 * Returns true as soon as the superclass, or any one attribute, is at state 1. States 0 and 2
	 * never count, so an attribute that was never loaded is not pending. Example: after
	 * setSasqueuename("q") on an entity loaded from RepositoryData, only _sasqueuenameState is 1,
	 * and the method returns true at that check.
	 */
	public boolean isUpdatePending()
	{
		if (super.isUpdatePending())
			return true;

		if (_saspersondnState == 1)
		{
			return true;
		}
		if (_sassubscribercnState == 1)
		{
			return true;
		}
		if (_descriptionState == 1)
		{
			return true;
		}
		if (_mailState == 1)
		{
			return true;
		}
		if (_sasdavurltypeState == 1)
		{
			return true;
		}
		if (_sashttpservercnState == 1)
		{
			return true;
		}
		if (_sasnamevalueexclusionfilterState == 1)
		{
			return true;
		}
		if (_sasarchivereceivebyState == 1)
		{
			return true;
		}
		if (_sasdeliverytransportState == 1)
		{
			return true;
		}
		if (_sasemailformatState == 1)
		{
			return true;
		}
		if (_sasentryexclusionfilterState == 1)
		{
			return true;
		}
		if (_sasentryinclusionfilterState == 1)
		{
			return true;
		}
		if (_sasfilemimetypeexclusionfilterState == 1)
		{
			return true;
		}
		if (_sasfilemimetypeinclusionfilterState == 1)
		{
			return true;
		}
		if (_saskeywordState == 1)
		{
			return true;
		}
		if (_sasnamevalueinclusionfilterState == 1)
		{
			return true;
		}
		if (_sasqueuenameState == 1)
		{
			return true;
		}
		if (_sasurlState == 1)
		{
			return true;
		}
		return false;
	}

	/**
	 * Moves only state 1 to 2 and leaves 0 alone, so attributes never loaded still load on their
	 * first getter call. Afterwards buildUpdateList adds nothing for this class, and
	 * refresh(RepositoryData) may overwrite values that were pending.
	 */
	public void clearLocalFlags()
	{
		super.clearLocalFlags();
		if (_saspersondnState == 1)
			_saspersondnState = 2;
		if (_sassubscribercnState == 1)
			_sassubscribercnState = 2;
		if (_descriptionState == 1)
			_descriptionState = 2;
		if (_mailState == 1)
			_mailState = 2;
		if (_sasdavurltypeState == 1)
			_sasdavurltypeState = 2;
		if (_sashttpservercnState == 1)
			_sashttpservercnState = 2;
		if (_sasnamevalueexclusionfilterState == 1)
			_sasnamevalueexclusionfilterState = 2;
		if (_sasarchivereceivebyState == 1)
			_sasarchivereceivebyState = 2;
		if (_sasdeliverytransportState == 1)
			_sasdeliverytransportState = 2;
		if (_sasemailformatState == 1)
			_sasemailformatState = 2;
		if (_sasentryexclusionfilterState == 1)
			_sasentryexclusionfilterState = 2;
		if (_sasentryinclusionfilterState == 1)
			_sasentryinclusionfilterState = 2;
		if (_sasfilemimetypeexclusionfilterState == 1)
			_sasfilemimetypeexclusionfilterState = 2;
		if (_sasfilemimetypeinclusionfilterState == 1)
			_sasfilemimetypeinclusionfilterState = 2;
		if (_saskeywordState == 1)
			_saskeywordState = 2;
		if (_sasnamevalueinclusionfilterState == 1)
			_sasnamevalueinclusionfilterState = 2;
		if (_sasqueuenameState == 1)
			_sasqueuenameState = 2;
		if (_sasurlState == 1)
			_sasurlState = 2;
	}

	/**
	 * Copies in only the attributes the other entity holds as pending (its state 1) and leaves the
	 * rest of this object as it was. Any other LdapEntity type is ignored without calling the
	 * superclass. This object's own state flags are not changed, so a copied value keeps whatever
	 * state it already had here. Multi-valued values are copied into new lists, so later edits to
	 * either object's list do not reach the other.
	 */
	public void refresh(LdapEntity entity)
	{
		if (!(entity instanceof Sassubscriber))
			return;

		Sassubscriber sentity = (Sassubscriber) entity;
		// The superclass is refreshed only after the type check, so a mismatched entity leaves
		// inherited state untouched as well.
		super.refresh(entity);

		// The other entity's list getter is reached only at state 1, so it never triggers that
		// entity's lazy refresh.
		if (sentity.getSaspersondnState() == 1)
		{
			_saspersondn = new ArrayList(sentity.getSaspersondnList());
		}
		if (sentity.getSassubscribercnState() == 1)
		{
			_sassubscribercn = sentity.getSassubscribercn();
		}
		if (sentity.getDescriptionState() == 1)
		{
			_description = sentity.getDescription();
		}
		if (sentity.getMailState() == 1)
		{
			_mail = new ArrayList(sentity.getMailList());
		}
		if (sentity.getSasdavurltypeState() == 1)
		{
			_sasdavurltype = sentity.getSasdavurltype();
		}
		if (sentity.getSashttpservercnState() == 1)
		{
			_sashttpservercn = sentity.getSashttpservercn();
		}
		if (sentity.getSasnamevalueexclusionfilterState() == 1)
		{
			_sasnamevalueexclusionfilter = new ArrayList(sentity.getSasnamevalueexclusionfilterList());
		}
		if (sentity.getSasarchivereceivebyState() == 1)
		{
			_sasarchivereceiveby = sentity.getSasarchivereceiveby();
		}
		if (sentity.getSasdeliverytransportState() == 1)
		{
			_sasdeliverytransport = sentity.getSasdeliverytransport();
		}
		if (sentity.getSasemailformatState() == 1)
		{
			_sasemailformat = sentity.getSasemailformat();
		}
		if (sentity.getSasentryexclusionfilterState() == 1)
		{
			_sasentryexclusionfilter = new ArrayList(sentity.getSasentryexclusionfilterList());
		}
		if (sentity.getSasentryinclusionfilterState() == 1)
		{
			_sasentryinclusionfilter = new ArrayList(sentity.getSasentryinclusionfilterList());
		}
		if (sentity.getSasfilemimetypeexclusionfilterState() == 1)
		{
			_sasfilemimetypeexclusionfilter = new ArrayList(sentity.getSasfilemimetypeexclusionfilterList());
		}
		if (sentity.getSasfilemimetypeinclusionfilterState() == 1)
		{
			_sasfilemimetypeinclusionfilter = new ArrayList(sentity.getSasfilemimetypeinclusionfilterList());
		}
		if (sentity.getSaskeywordState() == 1)
		{
			_saskeyword = new ArrayList(sentity.getSaskeywordList());
		}
		if (sentity.getSasnamevalueinclusionfilterState() == 1)
		{
			_sasnamevalueinclusionfilter = new ArrayList(sentity.getSasnamevalueinclusionfilterList());
		}
		if (sentity.getSasqueuenameState() == 1)
		{
			_sasqueuename = sentity.getSasqueuename();
		}
		if (sentity.getSasurlState() == 1)
		{
			_sasurl = new ArrayList(sentity.getSasurlList());
		}
	}

	/**
	 * Loads every attribute whose state is not 1 from the data map and marks it 2, so locally
	 * pending edits survive a reload. Multi-valued attributes are copied from the stored list, or
	 * set to an empty list when the key is absent. Example: with mail stored as [a, b] and
	 * _mailState 0, _mail becomes [a, b] at state 2. If addMail("c") had run first, the state is 1
	 * and _mail stays [c].
	 */
	public void refresh(RepositoryData entity)
	{
		super.refresh(entity);

		if (_saspersondnState != 1)
		{
			// Copying the stored ArrayList keeps later changes to the data map out of this object.
			ArrayList list = (ArrayList) entity.get("saspersondn");
			_saspersondn = (list != null) ? new ArrayList(list) : new ArrayList(8);
			_saspersondnState = 2;
		}
		if (_sassubscribercnState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sassubscribercn");
			// Only the first stored value is kept. A missing key leaves _sassubscribercn as it was
			// rather than clearing it, yet the state still becomes 2; every single-valued
			// attribute below follows the same rule.
			if (list != null)
				_sassubscribercn = (String) list.get(0);
			_sassubscribercnState = 2;
		}
		if (_descriptionState != 1)
		{
			ArrayList list = (ArrayList) entity.get("description");
			if (list != null)
				_description = (String) list.get(0);
			_descriptionState = 2;
		}
		if (_mailState != 1)
		{
			ArrayList list = (ArrayList) entity.get("mail");
			_mail = (list != null) ? new ArrayList(list) : new ArrayList(8);
			_mailState = 2;
		}
		if (_sasdavurltypeState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sas-davurltype");
			if (list != null)
				_sasdavurltype = (String) list.get(0);
			_sasdavurltypeState = 2;
		}
		if (_sashttpservercnState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sas-httpservercn");
			if (list != null)
				_sashttpservercn = (String) list.get(0);
			_sashttpservercnState = 2;
		}
		if (_sasnamevalueexclusionfilterState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sas-namevalueexclusionfilter");
			_sasnamevalueexclusionfilter = (list != null) ? new ArrayList(list) : new ArrayList(8);
			_sasnamevalueexclusionfilterState = 2;
		}
		if (_sasarchivereceivebyState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasarchivereceiveby");
			if (list != null)
				_sasarchivereceiveby = (String) list.get(0);
			_sasarchivereceivebyState = 2;
		}
		if (_sasdeliverytransportState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasdeliverytransport");
			if (list != null)
				_sasdeliverytransport = (String) list.get(0);
			_sasdeliverytransportState = 2;
		}
		if (_sasemailformatState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasemailformat");
			if (list != null)
				_sasemailformat = (String) list.get(0);
			_sasemailformatState = 2;
		}
		if (_sasentryexclusionfilterState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasentryexclusionfilter");
			_sasentryexclusionfilter = (list != null) ? new ArrayList(list) : new ArrayList(8);
			_sasentryexclusionfilterState = 2;
		}
		if (_sasentryinclusionfilterState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasentryinclusionfilter");
			_sasentryinclusionfilter = (list != null) ? new ArrayList(list) : new ArrayList(8);
			_sasentryinclusionfilterState = 2;
		}
		if (_sasfilemimetypeexclusionfilterState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasfilemimetypeexclusionfilter");
			_sasfilemimetypeexclusionfilter = (list != null) ? new ArrayList(list) : new ArrayList(8);
			_sasfilemimetypeexclusionfilterState = 2;
		}
		if (_sasfilemimetypeinclusionfilterState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasfilemimetypeinclusionfilter");
			_sasfilemimetypeinclusionfilter = (list != null) ? new ArrayList(list) : new ArrayList(8);
			_sasfilemimetypeinclusionfilterState = 2;
		}
		if (_saskeywordState != 1)
		{
			ArrayList list = (ArrayList) entity.get("saskeyword");
			_saskeyword = (list != null) ? new ArrayList(list) : new ArrayList(8);
			_saskeywordState = 2;
		}
		if (_sasnamevalueinclusionfilterState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasnamevalueinclusionfilter");
			_sasnamevalueinclusionfilter = (list != null) ? new ArrayList(list) : new ArrayList(8);
			_sasnamevalueinclusionfilterState = 2;
		}
		if (_sasqueuenameState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasqueuename");
			if (list != null)
				_sasqueuename = (String) list.get(0);
			_sasqueuenameState = 2;
		}
		if (_sasurlState != 1)
		{
			ArrayList list = (ArrayList) entity.get("sasurl");
			_sasurl = (list != null) ? new ArrayList(list) : new ArrayList(8);
			_sasurlState = 2;
		}
	}

	/**
	 * Gives the superclass the first chance, and a non-null result from it wins; otherwise the
	 * name is matched here with case ignored. Fields are read directly, without the lazy refresh
	 * the getters perform, so an attribute at state 0 comes back as whatever is in memory. Each
	 * list built here is new. Names that match nothing give null.
	 */
	public List getAttribute(String attribute)
	{
		List result = null;

		result = super.getAttribute(attribute);
		if (result != null)
		{
			return result;
		}

		// Example: "SASPERSONDN" and "saspersondn" both match this branch because of
		// equalsIgnoreCase.
		if (attribute.equalsIgnoreCase("sasPersonDn"))
		{
			ArrayList list = new ArrayList(_saspersondn);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasSubscriberCn"))
		{
			// A single-valued attribute is wrapped in a one-element list, so callers read both
			// kinds the same way. The size is 1 even when the value is null, giving [null].
			ArrayList list = new ArrayList(8);
			list.add(_sassubscribercn);
			return list;
		}
		if (attribute.equalsIgnoreCase("description"))
		{
			ArrayList list = new ArrayList(8);
			list.add(_description);
			return list;
		}
		if (attribute.equalsIgnoreCase("mail"))
		{
			ArrayList list = new ArrayList(_mail);
			return list;
		}
		if (attribute.equalsIgnoreCase("sas-DavUrlType"))
		{
			ArrayList list = new ArrayList(8);
			list.add(_sasdavurltype);
			return list;
		}
		if (attribute.equalsIgnoreCase("sas-HttpServerCn"))
		{
			ArrayList list = new ArrayList(8);
			list.add(_sashttpservercn);
			return list;
		}
		if (attribute.equalsIgnoreCase("sas-NameValueExclusionFilter"))
		{
			ArrayList list = new ArrayList(_sasnamevalueexclusionfilter);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasArchiveReceiveBy"))
		{
			ArrayList list = new ArrayList(8);
			list.add(_sasarchivereceiveby);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasDeliveryTransport"))
		{
			ArrayList list = new ArrayList(8);
			list.add(_sasdeliverytransport);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasEmailFormat"))
		{
			ArrayList list = new ArrayList(8);
			list.add(_sasemailformat);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasEntryExclusionFilter"))
		{
			ArrayList list = new ArrayList(_sasentryexclusionfilter);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasEntryInclusionFilter"))
		{
			ArrayList list = new ArrayList(_sasentryinclusionfilter);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasFileMIMETypeExclusionFilter"))
		{
			ArrayList list = new ArrayList(_sasfilemimetypeexclusionfilter);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasFileMIMETypeInclusionFilter"))
		{
			ArrayList list = new ArrayList(_sasfilemimetypeinclusionfilter);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasKeyword"))
		{
			ArrayList list = new ArrayList(_saskeyword);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasNameValueInclusionFilter"))
		{
			ArrayList list = new ArrayList(_sasnamevalueinclusionfilter);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasQueueName"))
		{
			ArrayList list = new ArrayList(8);
			list.add(_sasqueuename);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasURL"))
		{
			ArrayList list = new ArrayList(_sasurl);
			return list;
		}
		// Reached only when neither the superclass nor any of the 18 names here matched.
		return null;
	}

	/**
	 * Both name and description accessors go through the lazy getters and setters, so reading may
	 * trigger refresh at state 0 and writing marks the attribute pending.
	 */
	public String getNameAttr()
	{
		return getSassubscribercn();
	}

	public void setNameAttr(String name)
	{
		setSassubscribercn(name);
	}

	public String getDescAttr()
	{
		return getDescription();
	}

	public void setDescAttr(String description)
	{
		setDescription(description);
	}

	/**
	 * Returns a copy, so changes made by a caller never reach the field or its state. Edits must
	 * go through add, remove or set to be marked pending.
	 */
	public List getSaspersondnList()
	{
		if (_saspersondnState == 0)
		{
			refresh();
		}
		return new ArrayList(_saspersondn);
	}

	/**
	 * Appends without checking for duplicates and always marks the attribute pending. It does not
	 * load first: from state 0 the list then holds only the values added here, and because the
	 * state is now 1, refresh(RepositoryData) will not replace it.
	 */
	public void addSaspersondn(String saspersondn)
	{
		_saspersondn.add(saspersondn);
		_saspersondnState = 1;
	}

	/**
	 * ArrayList.remove(Object) takes out only the first equal element, and the state moves to 1
	 * only when something was removed. Example: with [x, x], removing x leaves [x] and returns
	 * true, while removing y returns false and keeps the state.
	 */
	public boolean removeSaspersondn(String saspersondn)
	{
		if (!_saspersondn.remove(saspersondn))
			return false;
		else
		{
			_saspersondnState = 1;
			return true;
		}
	}

	/**
	 * Clears the existing list and copies the given elements into it, so later changes to the
	 * caller's list are not seen. A null argument makes addAll throw NullPointerException after
	 * the list has already been cleared.
	 */
	public void setSaspersondn(List saspersondnList)
	{
		_saspersondn.clear();
		_saspersondn.addAll(saspersondnList);

		_saspersondnState = 1;
	}

	public int getSaspersondnState()
	{
		return _saspersondnState;
	}

	/**
	 * Single-valued getters return the field itself after the same state-0 refresh. null means no
	 * value was loaded or set.
	 */
	public String getSassubscribercn()
	{
		if (_sassubscribercnState == 0)
		{
			refresh();
		}
		return _sassubscribercn;
	}

	/**
	 * Accepts null, which marks the attribute pending with a null value for buildUpdateList to
	 * pass to addUpdateSingle.
	 */
	public void setSassubscribercn(String sassubscribercn)
	{
		_sassubscribercn = sassubscribercn;

		_sassubscribercnState = 1;
	}

	public int getSassubscribercnState()
	{
		return _sassubscribercnState;
	}

	public String getDescription()
	{
		if (_descriptionState == 0)
		{
			refresh();
		}
		return _description;
	}

	public void setDescription(String description)
	{
		_description = description;

		_descriptionState = 1;
	}

	public int getDescriptionState()
	{
		return _descriptionState;
	}

	public List getMailList()
	{
		if (_mailState == 0)
		{
			refresh();
		}
		return new ArrayList(_mail);
	}

	public void addMail(String mail)
	{
		_mail.add(mail);
		_mailState = 1;
	}

	public boolean removeMail(String mail)
	{
		if (!_mail.remove(mail))
			return false;
		else
		{
			_mailState = 1;
			return true;
		}
	}

	/**
	 * An empty list still marks mail pending, so buildUpdateList then passes an empty list for it.
	 */
	public void setMail(List mailList)
	{
		_mail.clear();
		_mail.addAll(mailList);

		_mailState = 1;
	}

	public int getMailState()
	{
		return _mailState;
	}

	public String getSasdavurltype()
	{
		if (_sasdavurltypeState == 0)
		{
			refresh();
		}
		return _sasdavurltype;
	}

	public void setSasdavurltype(String sasdavurltype)
	{
		_sasdavurltype = sasdavurltype;

		_sasdavurltypeState = 1;
	}

	public int getSasdavurltypeState()
	{
		return _sasdavurltypeState;
	}

	public String getSashttpservercn()
	{
		if (_sashttpservercnState == 0)
		{
			refresh();
		}
		return _sashttpservercn;
	}

	public void setSashttpservercn(String sashttpservercn)
	{
		_sashttpservercn = sashttpservercn;

		_sashttpservercnState = 1;
	}

	public int getSashttpservercnState()
	{
		return _sashttpservercnState;
	}

	public List getSasnamevalueexclusionfilterList()
	{
		if (_sasnamevalueexclusionfilterState == 0)
		{
			refresh();
		}
		return new ArrayList(_sasnamevalueexclusionfilter);
	}

	public void addSasnamevalueexclusionfilter(String sasnamevalueexclusionfilter)
	{
		_sasnamevalueexclusionfilter.add(sasnamevalueexclusionfilter);
		_sasnamevalueexclusionfilterState = 1;
	}

	/**
	 * Matching relies on String equals through ArrayList.remove, so values that differ only in
	 * case are not removed.
	 */
	public boolean removeSasnamevalueexclusionfilter(String sasnamevalueexclusionfilter)
	{
		if (!_sasnamevalueexclusionfilter.remove(sasnamevalueexclusionfilter))
			return false;
		else
		{
			_sasnamevalueexclusionfilterState = 1;
			return true;
		}
	}

	public void setSasnamevalueexclusionfilter(List sasnamevalueexclusionfilterList)
	{
		_sasnamevalueexclusionfilter.clear();
		_sasnamevalueexclusionfilter.addAll(sasnamevalueexclusionfilterList);

		_sasnamevalueexclusionfilterState = 1;
	}

	public int getSasnamevalueexclusionfilterState()
	{
		return _sasnamevalueexclusionfilterState;
	}

	public String getSasarchivereceiveby()
	{
		if (_sasarchivereceivebyState == 0)
		{
			refresh();
		}
		return _sasarchivereceiveby;
	}

	public void setSasarchivereceiveby(String sasarchivereceiveby)
	{
		_sasarchivereceiveby = sasarchivereceiveby;

		_sasarchivereceivebyState = 1;
	}

	public int getSasarchivereceivebyState()
	{
		return _sasarchivereceivebyState;
	}

	public String getSasdeliverytransport()
	{
		if (_sasdeliverytransportState == 0)
		{
			refresh();
		}
		return _sasdeliverytransport;
	}

	public void setSasdeliverytransport(String sasdeliverytransport)
	{
		_sasdeliverytransport = sasdeliverytransport;

		_sasdeliverytransportState = 1;
	}

	public int getSasdeliverytransportState()
	{
		return _sasdeliverytransportState;
	}

	public String getSasemailformat()
	{
		if (_sasemailformatState == 0)
		{
			refresh();
		}
		return _sasemailformat;
	}

	public void setSasemailformat(String sasemailformat)
	{
		_sasemailformat = sasemailformat;

		_sasemailformatState = 1;
	}

	public int getSasemailformatState()
	{
		return _sasemailformatState;
	}

	public List getSasentryexclusionfilterList()
	{
		if (_sasentryexclusionfilterState == 0)
		{
			refresh();
		}
		return new ArrayList(_sasentryexclusionfilter);
	}

	public void addSasentryexclusionfilter(String sasentryexclusionfilter)
	{
		_sasentryexclusionfilter.add(sasentryexclusionfilter);
		_sasentryexclusionfilterState = 1;
	}

	public boolean removeSasentryexclusionfilter(String sasentryexclusionfilter)
	{
		if (!_sasentryexclusionfilter.remove(sasentryexclusionfilter))
			return false;
		else
		{
			_sasentryexclusionfilterState = 1;
			return true;
		}
	}

	public void setSasentryexclusionfilter(List sasentryexclusionfilterList)
	{
		_sasentryexclusionfilter.clear();
		_sasentryexclusionfilter.addAll(sasentryexclusionfilterList);

		_sasentryexclusionfilterState = 1;
	}

	public int getSasentryexclusionfilterState()
	{
		return _sasentryexclusionfilterState;
	}

	public List getSasentryinclusionfilterList()
	{
		if (_sasentryinclusionfilterState == 0)
		{
			refresh();
		}
		return new ArrayList(_sasentryinclusionfilter);
	}

	public void addSasentryinclusionfilter(String sasentryinclusionfilter)
	{
		_sasentryinclusionfilter.add(sasentryinclusionfilter);
		_sasentryinclusionfilterState = 1;
	}

	public boolean removeSasentryinclusionfilter(String sasentryinclusionfilter)
	{
		if (!_sasentryinclusionfilter.remove(sasentryinclusionfilter))
			return false;
		else
		{
			_sasentryinclusionfilterState = 1;
			return true;
		}
	}

	public void setSasentryinclusionfilter(List sasentryinclusionfilterList)
	{
		_sasentryinclusionfilter.clear();
		_sasentryinclusionfilter.addAll(sasentryinclusionfilterList);

		_sasentryinclusionfilterState = 1;
	}

	public int getSasentryinclusionfilterState()
	{
		return _sasentryinclusionfilterState;
	}

	public List getSasfilemimetypeexclusionfilterList()
	{
		if (_sasfilemimetypeexclusionfilterState == 0)
		{
			refresh();
		}
		return new ArrayList(_sasfilemimetypeexclusionfilter);
	}

	public void addSasfilemimetypeexclusionfilter(String sasfilemimetypeexclusionfilter)
	{
		_sasfilemimetypeexclusionfilter.add(sasfilemimetypeexclusionfilter);
		_sasfilemimetypeexclusionfilterState = 1;
	}

	public boolean removeSasfilemimetypeexclusionfilter(String sasfilemimetypeexclusionfilter)
	{
		if (!_sasfilemimetypeexclusionfilter.remove(sasfilemimetypeexclusionfilter))
			return false;
		else
		{
			_sasfilemimetypeexclusionfilterState = 1;
			return true;
		}
	}

	public void setSasfilemimetypeexclusionfilter(List sasfilemimetypeexclusionfilterList)
	{
		_sasfilemimetypeexclusionfilter.clear();
		_sasfilemimetypeexclusionfilter.addAll(sasfilemimetypeexclusionfilterList);

		_sasfilemimetypeexclusionfilterState = 1;
	}

	public int getSasfilemimetypeexclusionfilterState()
	{
		return _sasfilemimetypeexclusionfilterState;
	}

	public List getSasfilemimetypeinclusionfilterList()
	{
		if (_sasfilemimetypeinclusionfilterState == 0)
		{
			refresh();
		}
		return new ArrayList(_sasfilemimetypeinclusionfilter);
	}

	public void addSasfilemimetypeinclusionfilter(String sasfilemimetypeinclusionfilter)
	{
		_sasfilemimetypeinclusionfilter.add(sasfilemimetypeinclusionfilter);
		_sasfilemimetypeinclusionfilterState = 1;
	}

	public boolean removeSasfilemimetypeinclusionfilter(String sasfilemimetypeinclusionfilter)
	{
		if (!_sasfilemimetypeinclusionfilter.remove(sasfilemimetypeinclusionfilter))
			return false;
		else
		{
			_sasfilemimetypeinclusionfilterState = 1;
			return true;
		}
	}

	public void setSasfilemimetypeinclusionfilter(List sasfilemimetypeinclusionfilterList)
	{
		_sasfilemimetypeinclusionfilter.clear();
		_sasfilemimetypeinclusionfilter.addAll(sasfilemimetypeinclusionfilterList);

		_sasfilemimetypeinclusionfilterState = 1;
	}

	public int getSasfilemimetypeinclusionfilterState()
	{
		return _sasfilemimetypeinclusionfilterState;
	}

	/**
	 * Returns a snapshot; a list obtained before a later refresh or edit keeps the older values.
	 */
	public List getSaskeywordList()
	{
		if (_saskeywordState == 0)
		{
			refresh();
		}
		return new ArrayList(_saskeyword);
	}

	/**
	 * A null keyword is appended as given, since ArrayList accepts null.
	 */
	public void addSaskeyword(String saskeyword)
	{
		_saskeyword.add(saskeyword);
		_saskeywordState = 1;
	}

	public boolean removeSaskeyword(String saskeyword)
	{
		if (!_saskeyword.remove(saskeyword))
			return false;
		else
		{
			_saskeywordState = 1;
			return true;
		}
	}

	public void setSaskeyword(List saskeywordList)
	{
		_saskeyword.clear();
		_saskeyword.addAll(saskeywordList);

		_saskeywordState = 1;
	}

	public int getSaskeywordState()
	{
		return _saskeywordState;
	}

	public List getSasnamevalueinclusionfilterList()
	{
		if (_sasnamevalueinclusionfilterState == 0)
		{
			refresh();
		}
		return new ArrayList(_sasnamevalueinclusionfilter);
	}

	public void addSasnamevalueinclusionfilter(String sasnamevalueinclusionfilter)
	{
		_sasnamevalueinclusionfilter.add(sasnamevalueinclusionfilter);
		_sasnamevalueinclusionfilterState = 1;
	}

	public boolean removeSasnamevalueinclusionfilter(String sasnamevalueinclusionfilter)
	{
		if (!_sasnamevalueinclusionfilter.remove(sasnamevalueinclusionfilter))
			return false;
		else
		{
			_sasnamevalueinclusionfilterState = 1;
			return true;
		}
	}

	public void setSasnamevalueinclusionfilter(List sasnamevalueinclusionfilterList)
	{
		_sasnamevalueinclusionfilter.clear();
		_sasnamevalueinclusionfilter.addAll(sasnamevalueinclusionfilterList);

		_sasnamevalueinclusionfilterState = 1;
	}

	public int getSasnamevalueinclusionfilterState()
	{
		return _sasnamevalueinclusionfilterState;
	}

	/**
	 * Holds at most one value; refresh(RepositoryData) keeps only the first stored element of
	 * sasqueuename.
	 */
	public String getSasqueuename()
	{
		if (_sasqueuenameState == 0)
		{
			refresh();
		}
		return _sasqueuename;
	}

	public void setSasqueuename(String sasqueuename)
	{
		_sasqueuename = sasqueuename;

		_sasqueuenameState = 1;
	}

	public int getSasqueuenameState()
	{
		return _sasqueuenameState;
	}

	public List getSasurlList()
	{
		if (_sasurlState == 0)
		{
			refresh();
		}
		return new ArrayList(_sasurl);
	}

	public void addSasurl(String sasurl)
	{
		_sasurl.add(sasurl);
		_sasurlState = 1;
	}

	public boolean removeSasurl(String sasurl)
	{
		if (!_sasurl.remove(sasurl))
			return false;
		else
		{
			_sasurlState = 1;
			return true;
		}
	}

	/**
	 * Passing a list obtained from getSasurlList works, because that list is a copy and clear does
	 * not empty the argument.
	 */
	public void setSasurl(List sasurlList)
	{
		_sasurl.clear();
		_sasurl.addAll(sasurlList);

		_sasurlState = 1;
	}

	/**
	 * State getters return the raw code without triggering any load, which is what
	 * refresh(LdapEntity) on another object relies on when it reads them.
	 */
	public int getSasurlState()
	{
		return _sasurlState;
	}
}
