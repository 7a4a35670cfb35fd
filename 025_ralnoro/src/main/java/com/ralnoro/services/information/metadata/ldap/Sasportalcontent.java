package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * LDAP entity - SAS Portal Content (object class sas-PortalContent).
 * Attribute states: 0 not loaded, 1 changed and pending update, 2 loaded.
 */
public class Sasportalcontent extends Sascommontop{
	/**
	 * This is only the starting capacity of each value list; it puts no limit on how many values
	 * an attribute may hold.
	 */
	static final private int ARRAY_LIST_INIT = 8;

	private String _cn;
	private int _cnState;

	private String _description;
	private int _descriptionState;

	private ArrayList _sascontentattribute;
	private int _sascontentattributeState;

	private String _sascontentdescription;
	private int _sascontentdescriptionState;

	private String _sascontentembeddedxsl;
	private int _sascontentembeddedxslState;

	private String _sascontentmimetype;
	private int _sascontentmimetypeState;

	private ArrayList _sascontentprovidertype;
	private int _sascontentprovidertypeState;

	private String _sascontentxsl;
	private int _sascontentxslState;

	private ArrayList _sasembeddedcontent;
	private int _sasembeddedcontentState;

	private ArrayList _sasformatcharacteristics;
	private int _sasformatcharacteristicsState;

	private String _sasportalrefreshtime;
	private int _sasportalrefreshtimeState;

	private String _sasportalusage;
	private int _sasportalusageState;

	private ArrayList _sasallowedclientdn;
	private int _sasallowedclientdnState;

	private ArrayList _saskeyword;
	private int _saskeywordState;

	private String _saslabel;
	private int _saslabelState;

	private ArrayList _sasparameter;
	private int _sasparameterState;

	private String _saspath;
	private int _saspathState;

	private ArrayList _sasportaljsp;
	private int _sasportaljspState;

	private String _saspublisher;
	private int _saspublisherState;

	private ArrayList _sasurl;
	private int _sasurlState;

    /**
     * constructor of Sasportalcontent
     */
	public Sasportalcontent(){
		// Every state starts at 0, so the first getter call on any attribute triggers the
		// no-argument refresh.
		super();
		_objectClass = "sas-PortalContent";
		_cn = null;
		_cnState = 0;
		_description = null;
		_descriptionState = 0;
		// Multi-valued fields are never null after construction, so add, remove and set can work
		// on them directly.
		_sascontentattribute = new ArrayList(ARRAY_LIST_INIT);
		_sascontentattributeState = 0;
		_sascontentdescription = null;
		_sascontentdescriptionState = 0;
		_sascontentembeddedxsl = null;
		_sascontentembeddedxslState = 0;
		_sascontentmimetype = null;
		_sascontentmimetypeState = 0;
		_sascontentprovidertype = new ArrayList(ARRAY_LIST_INIT);
		_sascontentprovidertypeState = 0;
		_sascontentxsl = null;
		_sascontentxslState = 0;
		_sasembeddedcontent = new ArrayList(ARRAY_LIST_INIT);
		_sasembeddedcontentState = 0;
		_sasformatcharacteristics = new ArrayList(ARRAY_LIST_INIT);
		_sasformatcharacteristicsState = 0;
		_sasportalrefreshtime = null;
		_sasportalrefreshtimeState = 0;
		_sasportalusage = null;
		_sasportalusageState = 0;
		_sasallowedclientdn = new ArrayList(ARRAY_LIST_INIT);
		_sasallowedclientdnState = 0;
		_saskeyword = new ArrayList(ARRAY_LIST_INIT);
		_saskeywordState = 0;
		_saslabel = null;
		_saslabelState = 0;
		_sasparameter = new ArrayList(ARRAY_LIST_INIT);
		_sasparameterState = 0;
		_saspath = null;
		_saspathState = 0;
		_sasportaljsp = new ArrayList(ARRAY_LIST_INIT);
		_sasportaljspState = 0;
		_saspublisher = null;
		_saspublisherState = 0;
		_sasurl = new ArrayList(ARRAY_LIST_INIT);
		_sasurlState = 0;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

    /**
     * constructor of Sasportalcontent, all attributes are marked as changed
     * @param repos repository
     * @param distinguishedName distinguished name of the entity
     */
	public Sasportalcontent(RepositoryInterface repos, String distinguishedName){
		// Every state starts at 1, so the first buildUpdateList sends every attribute. That
		// includes null single values and empty lists, because no data has been loaded yet.
		super(repos, distinguishedName);
		_objectClass = "sas-PortalContent";
		_cn = null;
		_cnState = 1;
		_description = null;
		_descriptionState = 1;
		_sascontentattribute = new ArrayList(ARRAY_LIST_INIT);
		_sascontentattributeState = 1;
		_sascontentdescription = null;
		_sascontentdescriptionState = 1;
		_sascontentembeddedxsl = null;
		_sascontentembeddedxslState = 1;
		_sascontentmimetype = null;
		_sascontentmimetypeState = 1;
		_sascontentprovidertype = new ArrayList(ARRAY_LIST_INIT);
		_sascontentprovidertypeState = 1;
		_sascontentxsl = null;
		_sascontentxslState = 1;
		_sasembeddedcontent = new ArrayList(ARRAY_LIST_INIT);
		_sasembeddedcontentState = 1;
		_sasformatcharacteristics = new ArrayList(ARRAY_LIST_INIT);
		_sasformatcharacteristicsState = 1;
		_sasportalrefreshtime = null;
		_sasportalrefreshtimeState = 1;
		_sasportalusage = null;
		_sasportalusageState = 1;
		_sasallowedclientdn = new ArrayList(ARRAY_LIST_INIT);
		_sasallowedclientdnState = 1;
		_saskeyword = new ArrayList(ARRAY_LIST_INIT);
		_saskeywordState = 1;
		_saslabel = null;
		_saslabelState = 1;
		_sasparameter = new ArrayList(ARRAY_LIST_INIT);
		_sasparameterState = 1;
		_saspath = null;
		_saspathState = 1;
		_sasportaljsp = new ArrayList(ARRAY_LIST_INIT);
		_sasportaljspState = 1;
		_saspublisher = null;
		_saspublisherState = 1;
		_sasurl = new ArrayList(ARRAY_LIST_INIT);
		_sasurlState = 1;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

    /**
     * constructor of Sasportalcontent
     * @param entity repository data to load the attributes from
     */
	public Sasportalcontent(RepositoryData entity) {
		// The attribute fields have their Java defaults at this point: null values and state 0.
		// Because no state is 1, refresh(entity) loads every attribute and sets it to 2. This
		// replaces each null list with a list object; single values stay null when the entity
		// lacks them.
		super(entity);
		_nameAttribute = "cn";
		_descAttribute = "description";
		// This must run after the name and description attribute names are set, so the superclass
		// refresh sees them.
		refresh(entity);
	}

	/**
	 * Build object fill list for entity update, also take care of properties in superclass.
	 *
	 */
	protected void buildUpdateList() {
		// The superclass adds its own changed attributes first. This method then adds only the
		// attributes in state 1.
		super.buildUpdateList();

		if (_cnState == 1) {
			// Single-valued attributes go through addUpdateSingle, multi-valued ones through
			// addUpdateMultiple. The lowercase names here are the keys also read in
			// refresh(RepositoryData).
			addUpdateSingle("cn",_cn);
		}
		if (_descriptionState == 1) {
			addUpdateSingle("description",_description);
		}
		if (_sascontentattributeState == 1) {
			addUpdateMultiple("sas-contentattribute",_sascontentattribute);
		}
		if (_sascontentdescriptionState == 1) {
			addUpdateSingle("sas-contentdescription",_sascontentdescription);
		}
		if (_sascontentembeddedxslState == 1) {
			addUpdateSingle("sas-contentembeddedxsl",_sascontentembeddedxsl);
		}
		if (_sascontentmimetypeState == 1) {
			addUpdateSingle("sas-contentmimetype",_sascontentmimetype);
		}
		if (_sascontentprovidertypeState == 1) {
			addUpdateMultiple("sas-contentprovidertype",_sascontentprovidertype);
		}
		if (_sascontentxslState == 1) {
			addUpdateSingle("sas-contentxsl",_sascontentxsl);
		}
		if (_sasembeddedcontentState == 1) {
			addUpdateMultiple("sas-embeddedcontent",_sasembeddedcontent);
		}
		if (_sasformatcharacteristicsState == 1) {
			addUpdateMultiple("sas-formatcharacteristics",_sasformatcharacteristics);
		}
		if (_sasportalrefreshtimeState == 1) {
			addUpdateSingle("sas-portalrefreshtime",_sasportalrefreshtime);
		}
		if (_sasportalusageState == 1) {
			addUpdateSingle("sas-portalusage",_sasportalusage);
		}
		if (_sasallowedclientdnState == 1) {
			addUpdateMultiple("sasallowedclientdn",_sasallowedclientdn);
		}
		if (_saskeywordState == 1) {
			addUpdateMultiple("saskeyword",_saskeyword);
		}
		if (_saslabelState == 1) {
			addUpdateSingle("saslabel",_saslabel);
		}
		if (_sasparameterState == 1) {
			addUpdateMultiple("sasparameter",_sasparameter);
		}
		if (_saspathState == 1) {
			addUpdateSingle("saspath",_saspath);
		}
		if (_sasportaljspState == 1) {
			addUpdateMultiple("sasportaljsp",_sasportaljsp);
		}
		if (_saspublisherState == 1) {
			addUpdateSingle("saspublisher",_saspublisher);
		}
		if (_sasurlState == 1) {
			addUpdateMultiple("sasurl",_sasurl);
		}
	}

	/**
	 * Check object's state to find if a update is required.
	 * 
	 * @return true if entity updated required.
	 */
	public boolean isUpdatePending() {
		// Returns true as soon as the superclass or any single attribute here is in state 1. The
		// order of the checks does not affect the result.
		if (super.isUpdatePending()) { //super class update status
			return true;
		}
		if (_cnState == 1) {
			return true;
		}
		if (_descriptionState == 1) {
			return true;
		}
		if (_sascontentattributeState == 1) {
			return true;
		}
		if (_sascontentdescriptionState == 1) {
			return true;
		}
		if (_sascontentembeddedxslState == 1) {
			return true;
		}
		if (_sascontentmimetypeState == 1) {
			return true;
		}
		if (_sascontentprovidertypeState == 1) {
			return true;
		}
		if (_sascontentxslState == 1) {
			return true;
		}
		if (_sasembeddedcontentState == 1) {
			return true;
		}
		if (_sasformatcharacteristicsState == 1) {
			return true;
		}
		if (_sasportalrefreshtimeState == 1) {
			return true;
		}
		if (_sasportalusageState == 1) {
			return true;
		}
		if (_sasallowedclientdnState == 1) {
			return true;
		}
		if (_saskeywordState == 1) {
			return true;
		}
		if (_saslabelState == 1) {
			return true;
		}
		if (_sasparameterState == 1) {
			return true;
		}
		if (_saspathState == 1) {
			return true;
		}
		if (_sasportaljspState == 1) {
			return true;
		}
		if (_saspublisherState == 1) {
			return true;
		}
		if (_sasurlState == 1) {
			return true;
		}
		return false;
	}

	/**
	 * reset changed attributes' state to loaded
	 */
	public void clearLocalFlags() {
		// This moves only state 1 to state 2. Attributes in state 0 stay unloaded, so their
		// getters still load lazily afterwards.
		super.clearLocalFlags();
		if (_cnState == 1) {
			_cnState = 2;
		}
		if (_descriptionState == 1) {
			_descriptionState = 2;
		}
		if (_sascontentattributeState == 1) {
			_sascontentattributeState = 2;
		}
		if (_sascontentdescriptionState == 1) {
			_sascontentdescriptionState = 2;
		}
		if (_sascontentembeddedxslState == 1) {
			_sascontentembeddedxslState = 2;
		}
		if (_sascontentmimetypeState == 1) {
			_sascontentmimetypeState = 2;
		}
		if (_sascontentprovidertypeState == 1) {
			_sascontentprovidertypeState = 2;
		}
		if (_sascontentxslState == 1) {
			_sascontentxslState = 2;
		}
		if (_sasembeddedcontentState == 1) {
			_sasembeddedcontentState = 2;
		}
		if (_sasformatcharacteristicsState == 1) {
			_sasformatcharacteristicsState = 2;
		}
		if (_sasportalrefreshtimeState == 1) {
			_sasportalrefreshtimeState = 2;
		}
		if (_sasportalusageState == 1) {
			_sasportalusageState = 2;
		}
		if (_sasallowedclientdnState == 1) {
			_sasallowedclientdnState = 2;
		}
		if (_saskeywordState == 1) {
			_saskeywordState = 2;
		}
		if (_saslabelState == 1) {
			_saslabelState = 2;
		}
		if (_sasparameterState == 1) {
			_sasparameterState = 2;
		}
		if (_saspathState == 1) {
			_saspathState = 2;
		}
		if (_sasportaljspState == 1) {
			_sasportaljspState = 2;
		}
		if (_saspublisherState == 1) {
			_saspublisherState = 2;
		}
		if (_sasurlState == 1) {
			_sasurlState = 2;
		}
	}

	/**
	 * Refresh object with entity object. Only attributes marked as changed in the given entity are copied.
	 * 
	 * @param entity Ldap entity which may be a Sasportalcontent instance
	 */
	public void refresh(LdapEntity entity) {
		// Any other LdapEntity type leaves this object unchanged, and the superclass refresh is
		// skipped as well.
		if (!(entity instanceof Sasportalcontent)) {
			return;
		}

		Sasportalcontent sentity = (Sasportalcontent)entity;

		// Only attributes that are in state 1 in the source are copied. This object's own state
		// fields are not changed here, so a copied attribute keeps whatever state it had before.
		super.refresh(entity);
		if (sentity.getCnState() == 1) {
			_cn = sentity.getCn();
		}
		if (sentity.getDescriptionState() == 1) {
			_description = sentity.getDescription();
		}
		if (sentity.getSascontentattributeState() == 1) {
			// List values are copied into a new list. Later edits on either object do not affect
			// the other.
			_sascontentattribute = new ArrayList(sentity.getSascontentattributeList());
		}
		if (sentity.getSascontentdescriptionState() == 1) {
			_sascontentdescription = sentity.getSascontentdescription();
		}
		if (sentity.getSascontentembeddedxslState() == 1) {
			_sascontentembeddedxsl = sentity.getSascontentembeddedxsl();
		}
		if (sentity.getSascontentmimetypeState() == 1) {
			_sascontentmimetype = sentity.getSascontentmimetype();
		}
		if (sentity.getSascontentprovidertypeState() == 1) {
			_sascontentprovidertype = new ArrayList(sentity.getSascontentprovidertypeList());
		}
		if (sentity.getSascontentxslState() == 1) {
			_sascontentxsl = sentity.getSascontentxsl();
		}
		if (sentity.getSasembeddedcontentState() == 1) {
			_sasembeddedcontent = new ArrayList(sentity.getSasembeddedcontentList());
		}
		if (sentity.getSasformatcharacteristicsState() == 1) {
			_sasformatcharacteristics = new ArrayList(sentity.getSasformatcharacteristicsList());
		}
		if (sentity.getSasportalrefreshtimeState() == 1) {
			_sasportalrefreshtime = sentity.getSasportalrefreshtime();
		}
		if (sentity.getSasportalusageState() == 1) {
			_sasportalusage = sentity.getSasportalusage();
		}
		if (sentity.getSasallowedclientdnState() == 1) {
			_sasallowedclientdn = new ArrayList(sentity.getSasallowedclientdnList());
		}
		if (sentity.getSaskeywordState() == 1) {
			_saskeyword = new ArrayList(sentity.getSaskeywordList());
		}
		if (sentity.getSaslabelState() == 1) {
			_saslabel = sentity.getSaslabel();
		}
		if (sentity.getSasparameterState() == 1) {
			_sasparameter = new ArrayList(sentity.getSasparameterList());
		}
		if (sentity.getSaspathState() == 1) {
			_saspath = sentity.getSaspath();
		}
		if (sentity.getSasportaljspState() == 1) {
			_sasportaljsp = new ArrayList(sentity.getSasportaljspList());
		}
		if (sentity.getSaspublisherState() == 1) {
			_saspublisher = sentity.getSaspublisher();
		}
		if (sentity.getSasurlState() == 1) {
			_sasurl = new ArrayList(sentity.getSasurlList());
		}
	}

	/**
	 * Refresh object from a repository data instance. Attributes with pending changes are kept.
	 * 
	 * @param entity repository data instance
	 */
	public void refresh(RepositoryData entity) {
		// Local edits win here. Any attribute in state 1 is skipped, so pending changes survive a
		// reload. Every other attribute ends in state 2.
		super.refresh(entity);

		if (_cnState != 1) {
			// The repository returns each attribute as a list. For a single-valued attribute only
			// the first element is used. A present but empty list would make get(0) throw
			// IndexOutOfBoundsException.
			ArrayList l = (ArrayList)entity.get("cn");
			// If the attribute is absent, the previous single value is kept rather than cleared.
			// The state still becomes 2.
			if (l != null) {
				_cn = (String)l.get(0);
			}
			_cnState = 2;
		}

		if (_descriptionState != 1) {
			ArrayList l = (ArrayList)entity.get("description");
			if (l != null) {
				_description = (String)l.get(0);
			}
			_descriptionState = 2;
		}

		if (_sascontentattributeState != 1) {
			ArrayList l = (ArrayList)entity.get("sas-contentattribute");
			// For a multi-valued attribute, an absent value resets the field to a new empty list.
			// The repository's list is copied, never kept.
			if (l != null) {
				_sascontentattribute = new ArrayList(l);
			} else {
				_sascontentattribute = new ArrayList(ARRAY_LIST_INIT);
			}
			_sascontentattributeState = 2;
		}

		if (_sascontentdescriptionState != 1) {
			ArrayList l = (ArrayList)entity.get("sas-contentdescription");
			if (l != null) {
				_sascontentdescription = (String)l.get(0);
			}
			_sascontentdescriptionState = 2;
		}

		if (_sascontentembeddedxslState != 1) {
			ArrayList l = (ArrayList)entity.get("sas-contentembeddedxsl");
			if (l != null) {
				_sascontentembeddedxsl = (String)l.get(0);
			}
			_sascontentembeddedxslState = 2;
		}

		if (_sascontentmimetypeState != 1) {
			ArrayList l = (ArrayList)entity.get("sas-contentmimetype");
			if (l != null) {
				_sascontentmimetype = (String)l.get(0);
			}
			_sascontentmimetypeState = 2;
		}

		if (_sascontentprovidertypeState != 1) {
			ArrayList l = (ArrayList)entity.get("sas-contentprovidertype");
			if (l != null) {
				_sascontentprovidertype = new ArrayList(l);
			} else {
				_sascontentprovidertype = new ArrayList(ARRAY_LIST_INIT);
			}
			_sascontentprovidertypeState = 2;
		}

		if (_sascontentxslState != 1) {
			ArrayList l = (ArrayList)entity.get("sas-contentxsl");
			if (l != null) {
				_sascontentxsl = (String)l.get(0);
			}
			_sascontentxslState = 2;
		}

		if (_sasembeddedcontentState != 1) {
			ArrayList l = (ArrayList)entity.get("sas-embeddedcontent");
			if (l != null) {
				_sasembeddedcontent = new ArrayList(l);
			} else {
				_sasembeddedcontent = new ArrayList(ARRAY_LIST_INIT);
			}
			_sasembeddedcontentState = 2;
		}

		if (_sasformatcharacteristicsState != 1) {
			ArrayList l = (ArrayList)entity.get("sas-formatcharacteristics");
			if (l != null) {
				_sasformatcharacteristics = new ArrayList(l);
			} else {
				_sasformatcharacteristics = new ArrayList(ARRAY_LIST_INIT);
			}
			_sasformatcharacteristicsState = 2;
		}

		if (_sasportalrefreshtimeState != 1) {
			ArrayList l = (ArrayList)entity.get("sas-portalrefreshtime");
			if (l != null) {
				_sasportalrefreshtime = (String)l.get(0);
			}
			_sasportalrefreshtimeState = 2;
		}

		if (_sasportalusageState != 1) {
			ArrayList l = (ArrayList)entity.get("sas-portalusage");
			if (l != null) {
				_sasportalusage = (String)l.get(0);
			}
			_sasportalusageState = 2;
		}

		if (_sasallowedclientdnState != 1) {
			ArrayList l = (ArrayList)entity.get("sasallowedclientdn");
			if (l != null) {
				_sasallowedclientdn = new ArrayList(l);
			} else {
				_sasallowedclientdn = new ArrayList(ARRAY_LIST_INIT);
			}
			_sasallowedclientdnState = 2;
		}

		if (_saskeywordState != 1) {
			ArrayList l = (ArrayList)entity.get("saskeyword");
			if (l != null) {
				_saskeyword = new ArrayList(l);
			} else {
				_saskeyword = new ArrayList(ARRAY_LIST_INIT);
			}
			_saskeywordState = 2;
		}

		if (_saslabelState != 1) {
			ArrayList l = (ArrayList)entity.get("saslabel");
			if (l != null) {
				_saslabel = (String)l.get(0);
			}
			_saslabelState = 2;
		}

		if (_sasparameterState != 1) {
			ArrayList l = (ArrayList)entity.get("sasparameter");
			if (l != null) {
				_sasparameter = new ArrayList(l);
			} else {
				_sasparameter = new ArrayList(ARRAY_LIST_INIT);
			}
			_sasparameterState = 2;
		}

		if (_saspathState != 1) {
			ArrayList l = (ArrayList)entity.get("saspath");
			if (l != null) {
				_saspath = (String)l.get(0);
			}
			_saspathState = 2;
		}

		if (_sasportaljspState != 1) {
			ArrayList l = (ArrayList)entity.get("sasportaljsp");
			if (l != null) {
				_sasportaljsp = new ArrayList(l);
			} else {
				_sasportaljsp = new ArrayList(ARRAY_LIST_INIT);
			}
			_sasportaljspState = 2;
		}

		if (_saspublisherState != 1) {
			ArrayList l = (ArrayList)entity.get("saspublisher");
			if (l != null) {
				_saspublisher = (String)l.get(0);
			}
			_saspublisherState = 2;
		}

		if (_sasurlState != 1) {
			ArrayList l = (ArrayList)entity.get("sasurl");
			if (l != null) {
				_sasurl = new ArrayList(l);
			} else {
				_sasurl = new ArrayList(ARRAY_LIST_INIT);
			}
			_sasurlState = 2;
		}
	}

	/**
	 * get a attribute value list
	 * 
	 * @param attribute attribute name
	 * @return a list of attribute value(for single value attribute list item is a single item list); or null when no such attribute
	 */
	public List getAttribute(String attribute) {
		List result = null;
		// Superclass attributes are checked first, so a name the superclass knows is never
		// answered from this class.
		result = super.getAttribute(attribute);
		if (result != null) {
			return result;
		}

		// Names match case-insensitively. For example, "CN", "cn" and "Cn" all return the cn
		// value.
		if (attribute.equalsIgnoreCase("cn")) {
			// This reads the field directly without lazy loading. An attribute in state 0 yields a
			// one-element list holding null. A single value always comes back as a one-element
			// list, even when the value is null.
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_cn);
			return list;
		}

		if (attribute.equalsIgnoreCase("description")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_description);
			return list;
		}

		if (attribute.equalsIgnoreCase("sas-ContentAttribute")) {
			// Multi-valued results are copies, so changes to the returned list do not touch this
			// object. An unloaded attribute yields an empty list.
			ArrayList list = new ArrayList(_sascontentattribute);
			return list;
		}

		if (attribute.equalsIgnoreCase("sas-ContentDescription")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sascontentdescription);
			return list;
		}

		if (attribute.equalsIgnoreCase("sas-ContentEmbeddedXSL")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sascontentembeddedxsl);
			return list;
		}

		if (attribute.equalsIgnoreCase("sas-ContentMimeType")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sascontentmimetype);
			return list;
		}

		if (attribute.equalsIgnoreCase("sas-ContentProviderType")) {
			ArrayList list = new ArrayList(_sascontentprovidertype);
			return list;
		}

		if (attribute.equalsIgnoreCase("sas-ContentXSL")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sascontentxsl);
			return list;
		}

		if (attribute.equalsIgnoreCase("sas-EmbeddedContent")) {
			ArrayList list = new ArrayList(_sasembeddedcontent);
			return list;
		}

		if (attribute.equalsIgnoreCase("sas-FormatCharacteristics")) {
			ArrayList list = new ArrayList(_sasformatcharacteristics);
			return list;
		}

		if (attribute.equalsIgnoreCase("sas-PortalRefreshTime")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasportalrefreshtime);
			return list;
		}

		if (attribute.equalsIgnoreCase("sas-PortalUsage")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_sasportalusage);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasAllowedClientDn")) {
			ArrayList list = new ArrayList(_sasallowedclientdn);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasKeyword")) {
			ArrayList list = new ArrayList(_saskeyword);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasLabel")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_saslabel);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasParameter")) {
			ArrayList list = new ArrayList(_sasparameter);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasPath")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_saspath);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasPortalJSP")) {
			ArrayList list = new ArrayList(_sasportaljsp);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasPublisher")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);
			list.add(_saspublisher);
			return list;
		}

		if (attribute.equalsIgnoreCase("sasURL")) {
			ArrayList list = new ArrayList(_sasurl);
			return list;
		}
		// An unknown attribute name returns null, not an empty list.
		return null;
	}

	/**
	 * get name mapping attribute, use this instead of getCn
	 * 
	 * @return name mapping attribute
	 */
	public String getNameAttr() {
		// This goes through getCn, so the same lazy load on state 0 applies.
		return getCn();
	}

	/**
	 * set name mapping attribute, use this instead of setCn
	 * 
	 * @param name name mapping attribute
	 */
	public void setNameAttr(String name) {
		// This goes through setCn, so the cn attribute is marked as changed.
		setCn(name);
	}
	
	/**
	 * get description mapping attribute, use this instead of getDescription
	 * 
	 * @return description mapping attribute
	 */
	public String getDescAttr() {
		return getDescription();
	}

	/**
	 * set description mapping attribute, use this instead of setDescription
	 * 
	 * @param description description mapping attribute
	 */
	public void setDescAttr(String description) {
		setDescription(description);
	}
	
	/**
	 * get common name - cn, this is single value attribute
	 * 
	 * @return common name
	 */
	public String getCn() {
		// This loads only when the state is 0. In states 1 and 2 the cached value is returned,
		// including a local edit that has not been written yet.
		if (_cnState == 0) {
			refresh();
		}
		return _cn;
	}

	/**
	 * set common name - cn, this is single value attribute
	 * 
	 * @param cn common name
	 */
	public void setCn(String cn) {
		_cn = cn;
		// Setting the value marks it for update even when it is the same as the current value or
		// null.
		_cnState = 1;
	}

	/**
	 * get common name - cn attribute status 
	 */
	public int getCnState() {
		return _cnState;
	}

	/**
	 * get description, this is single value attribute
	 * 
	 * @return description
	 */
	public String getDescription() {
		if (_descriptionState == 0) {
			refresh();
		}
		return _description;
	}

	/**
	 * set description, this is single value attribute
	 * 
	 * @param description description
	 */
	public void setDescription(String description) {
		_description = description;
		_descriptionState = 1;
	}

	/**
	 * get description attribute status 
	 */
	public int getDescriptionState() {
		return _descriptionState;
	}

	/**
	 * get sas-ContentAttribute
	 * 
	 * @return a copy of value list,the method is safe in editing value list
	 * , e.g. add/remove items and set back.
	 */
	public List getSascontentattributeList() {
		if (_sascontentattributeState == 0) {
			refresh();
		}
		// A fresh copy is returned on every call. Edits must be passed back through the setter to
		// take effect and to mark the attribute as changed.
		return new ArrayList(_sascontentattribute);
	}

	/**
	 * add a item to sas-ContentAttribute
	 * 
	 * @param sascontentattribute a item for add
	 */
	public void addSascontentattribute(String sascontentattribute) {
		// The list is not loaded first. If the state is still 0, the list holds only the values
		// added through this object, and that list is what buildUpdateList will send.
		_sascontentattribute.add(sascontentattribute);
		_sascontentattributeState = 1;
	}

	/**
	 * remove a item from sas-ContentAttribute
	 * 
	 * @param sascontentattribute a item for remove
	 * @return true when item is removed
	 */
	public boolean removeSascontentattribute(String sascontentattribute) {
		// List.remove uses equals and removes only the first matching value, so a duplicate value
		// stays in the list. The state changes only when something was actually removed.
		if (!_sascontentattribute.remove(sascontentattribute)) { //failed to remove
			return false;
		}
		_sascontentattributeState = 1;
		return true;
	}

	/**
	 * set sas-ContentAttribute value list back
	 * 
	 * @param sascontentattributeList a list replace current attribute value list
	 */
	public void setSascontentattribute(List sascontentattributeList) {
		// The field keeps its own list object and copies the caller's items into it, so the
		// caller's list is not kept. A null argument makes addAll throw NullPointerException after
		// the clear has already emptied the field.
		_sascontentattribute.clear(); 
		_sascontentattribute.addAll(sascontentattributeList);
		// The attribute is marked as changed even if the new contents equal the old ones or are
		// empty.
		_sascontentattributeState = 1;
	}

	/**
	 * sas-ContentAttribute state
	 */
	public int getSascontentattributeState() {
		return _sascontentattributeState;
	}

	/**
	 * get sas-ContentDescription, this is single value attribute
	 * 
	 * @return sas-ContentDescription
	 */
	public String getSascontentdescription() {
		if (_sascontentdescriptionState == 0) {
			refresh();
		}
		return _sascontentdescription;
	}

	/**
	 * set sas-ContentDescription, this is single value attribute
	 * 
	 * @param sascontentdescription sas-ContentDescription
	 */
	public void setSascontentdescription(String sascontentdescription) {
		_sascontentdescription = sascontentdescription;
		_sascontentdescriptionState = 1;
	}

	/**
	 * get sas-ContentDescription attribute status 
	 */
	public int getSascontentdescriptionState() {
		return _sascontentdescriptionState;
	}

	/**
	 * get sas-ContentEmbeddedXSL, this is single value attribute
	 * 
	 * @return sas-ContentEmbeddedXSL
	 */
	public String getSascontentembeddedxsl() {
		if (_sascontentembeddedxslState == 0) {
			refresh();
		}
		return _sascontentembeddedxsl;
	}

	/**
	 * set sas-ContentEmbeddedXSL, this is single value attribute
	 * 
	 * @param sascontentembeddedxsl sas-ContentEmbeddedXSL
	 */
	public void setSascontentembeddedxsl(String sascontentembeddedxsl) {
		_sascontentembeddedxsl = sascontentembeddedxsl;
		_sascontentembeddedxslState = 1;
	}

	/**
	 * get sas-ContentEmbeddedXSL attribute status 
	 */
	public int getSascontentembeddedxslState() {
		return _sascontentembeddedxslState;
	}

	/**
	 * get sas-ContentMimeType, this is single value attribute
	 * 
	 * @return sas-ContentMimeType
	 */
	public String getSascontentmimetype() {
		if (_sascontentmimetypeState == 0) {
			refresh();
		}
		return _sascontentmimetype;
	}

	/**
	 * set sas-ContentMimeType, this is single value attribute
	 * 
	 * @param sascontentmimetype sas-ContentMimeType
	 */
	public void setSascontentmimetype(String sascontentmimetype) {
		_sascontentmimetype = sascontentmimetype;
		_sascontentmimetypeState = 1;
	}

	/**
	 * get sas-ContentMimeType attribute status 
	 */
	public int getSascontentmimetypeState() {
		return _sascontentmimetypeState;
	}

	/**
	 * get sas-ContentProviderType
	 * 
	 * @return a copy of value list,the method is safe in editing value list
	 * , e.g. add/remove items and set back.
	 */
	public List getSascontentprovidertypeList() {
		if (_sascontentprovidertypeState == 0) {
			refresh();
		}
		return new ArrayList(_sascontentprovidertype);
	}

	/**
	 * add a item to sas-ContentProviderType
	 * 
	 * @param sascontentprovidertype a item for add
	 */
	public void addSascontentprovidertype(String sascontentprovidertype) {
		_sascontentprovidertype.add(sascontentprovidertype);
		_sascontentprovidertypeState = 1;
	}

	/**
	 * remove a item from sas-ContentProviderType
	 * 
	 * @param sascontentprovidertype a item for remove
	 * @return true when item is removed
	 */
	public boolean removeSascontentprovidertype(String sascontentprovidertype) {
		// The state changes only when a value was actually removed. This removes just one
		// occurrence when the value appears more than once.
		if (!_sascontentprovidertype.remove(sascontentprovidertype)) { //failed to remove
			return false;
		}
		_sascontentprovidertypeState = 1;
		return true;
	}

	/**
	 * set sas-ContentProviderType value list back
	 * 
	 * @param sascontentprovidertypeList a list replace current attribute value list
	 */
	public void setSascontentprovidertype(List sascontentprovidertypeList) {
		// The caller's items are copied in, not stored by reference. A null list throws after the
		// existing values have been cleared.
		_sascontentprovidertype.clear(); 
		_sascontentprovidertype.addAll(sascontentprovidertypeList);
		_sascontentprovidertypeState = 1;
	}

	/**
	 * sas-ContentProviderType state
	 */
	public int getSascontentprovidertypeState() {
		return _sascontentprovidertypeState;
	}

	/**
	 * get sas-ContentXSL, this is single value attribute
	 * 
	 * @return sas-ContentXSL
	 */
	public String getSascontentxsl() {
		if (_sascontentxslState == 0) {
			refresh();
		}
		return _sascontentxsl;
	}

	/**
	 * set sas-ContentXSL, this is single value attribute
	 * 
	 * @param sascontentxsl sas-ContentXSL
	 */
	public void setSascontentxsl(String sascontentxsl) {
		_sascontentxsl = sascontentxsl;
		_sascontentxslState = 1;
	}

	/**
	 * get sas-ContentXSL attribute status 
	 */
	public int getSascontentxslState() {
		return _sascontentxslState;
	}

	/**
	 * get sas-EmbeddedContent
	 * 
	 * @return a copy of value list,the method is safe in editing value list
	 * , e.g. add/remove items and set back.
	 */
	public List getSasembeddedcontentList() {
		if (_sasembeddedcontentState == 0) {
			refresh();
		}
		return new ArrayList(_sasembeddedcontent);
	}

	/**
	 * add a item to sas-EmbeddedContent
	 * 
	 * @param sasembeddedcontent a item for add
	 */
	public void addSasembeddedcontent(String sasembeddedcontent) {
		// This does not load first. In state 0 the list sent on update contains only the values
		// added here.
		_sasembeddedcontent.add(sasembeddedcontent);
		_sasembeddedcontentState = 1;
	}

	/**
	 * remove a item from sas-EmbeddedContent
	 * 
	 * @param sasembeddedcontent a item for remove
	 * @return true when item is removed
	 */
	public boolean removeSasembeddedcontent(String sasembeddedcontent) {
		// This removes only the first equal value, and the state changes only on success.
		if (!_sasembeddedcontent.remove(sasembeddedcontent)) { //failed to remove
			return false;
		}
		_sasembeddedcontentState = 1;
		return true;
	}

	/**
	 * set sas-EmbeddedContent value list back
	 * 
	 * @param sasembeddedcontentList a list replace current attribute value list
	 */
	public void setSasembeddedcontent(List sasembeddedcontentList) {
		// This replaces the contents in place. A null argument throws NullPointerException after
		// the clear.
		_sasembeddedcontent.clear(); 
		_sasembeddedcontent.addAll(sasembeddedcontentList);
		_sasembeddedcontentState = 1;
	}

	/**
	 * sas-EmbeddedContent state
	 */
	public int getSasembeddedcontentState() {
		return _sasembeddedcontentState;
	}

	/**
	 * get sas-FormatCharacteristics
	 * 
	 * @return a copy of value list,the method is safe in editing value list
	 * , e.g. add/remove items and set back.
	 */
	public List getSasformatcharacteristicsList() {
		if (_sasformatcharacteristicsState == 0) {
			refresh();
		}
		return new ArrayList(_sasformatcharacteristics);
	}

	/**
	 * add a item to sas-FormatCharacteristics
	 * 
	 * @param sasformatcharacteristics a item for add
	 */
	public void addSasformatcharacteristics(String sasformatcharacteristics) {
		// This does not load first. In state 0 the list sent on update contains only the values
		// added here.
		_sasformatcharacteristics.add(sasformatcharacteristics);
		_sasformatcharacteristicsState = 1;
	}

	/**
	 * remove a item from sas-FormatCharacteristics
	 * 
	 * @param sasformatcharacteristics a item for remove
	 * @return true when item is removed
	 */
	public boolean removeSasformatcharacteristics(String sasformatcharacteristics) {
		// This removes only the first equal value, and the state changes only on success.
		if (!_sasformatcharacteristics.remove(sasformatcharacteristics)) { //failed to remove
			return false;
		}
		_sasformatcharacteristicsState = 1;
		return true;
	}

	/**
	 * set sas-FormatCharacteristics value list back
	 * 
	 * @param sasformatcharacteristicsList a list replace current attribute value list
	 */
	public void setSasformatcharacteristics(List sasformatcharacteristicsList) {
		// This replaces the contents in place. A null argument throws NullPointerException after
		// the clear.
		_sasformatcharacteristics.clear(); 
		_sasformatcharacteristics.addAll(sasformatcharacteristicsList);
		_sasformatcharacteristicsState = 1;
	}

	/**
	 * sas-FormatCharacteristics state
	 */
	public int getSasformatcharacteristicsState() {
		return _sasformatcharacteristicsState;
	}

	/**
	 * get sas-PortalRefreshTime, this is single value attribute
	 * 
	 * @return sas-PortalRefreshTime
	 */
	public String getSasportalrefreshtime() {
		if (_sasportalrefreshtimeState == 0) {
			refresh();
		}
		return _sasportalrefreshtime;
	}

	/**
	 * set sas-PortalRefreshTime, this is single value attribute
	 * 
	 * @param sasportalrefreshtime sas-PortalRefreshTime
	 */
	public void setSasportalrefreshtime(String sasportalrefreshtime) {
		_sasportalrefreshtime = sasportalrefreshtime;
		_sasportalrefreshtimeState = 1;
	}

	/**
	 * get sas-PortalRefreshTime attribute status 
	 */
	public int getSasportalrefreshtimeState() {
		return _sasportalrefreshtimeState;
	}

	/**
	 * get sas-PortalUsage, this is single value attribute
	 * 
	 * @return sas-PortalUsage
	 */
	public String getSasportalusage() {
		if (_sasportalusageState == 0) {
			refresh();
		}
		return _sasportalusage;
	}

	/**
	 * set sas-PortalUsage, this is single value attribute
	 * 
	 * @param sasportalusage sas-PortalUsage
	 */
	public void setSasportalusage(String sasportalusage) {
		_sasportalusage = sasportalusage;
		_sasportalusageState = 1;
	}

	/**
	 * get sas-PortalUsage attribute status 
	 */
	public int getSasportalusageState() {
		return _sasportalusageState;
	}

	/**
	 * get sasAllowedClientDn
	 * 
	 * @return a copy of value list,the method is safe in editing value list
	 * , e.g. add/remove items and set back.
	 */
	public List getSasallowedclientdnList() {
		if (_sasallowedclientdnState == 0) {
			refresh();
		}
		return new ArrayList(_sasallowedclientdn);
	}

	/**
	 * add a item to sasAllowedClientDn
	 * 
	 * @param sasallowedclientdn a item for add
	 */
	public void addSasallowedclientdn(String sasallowedclientdn) {
		// This does not load first. In state 0 the list sent on update contains only the values
		// added here.
		_sasallowedclientdn.add(sasallowedclientdn);
		_sasallowedclientdnState = 1;
	}

	/**
	 * remove a item from sasAllowedClientDn
	 * 
	 * @param sasallowedclientdn a item for remove
	 * @return true when item is removed
	 */
	public boolean removeSasallowedclientdn(String sasallowedclientdn) {
		// This removes only the first equal value, and the state changes only on success.
		if (!_sasallowedclientdn.remove(sasallowedclientdn)) { //failed to remove
			return false;
		}
		_sasallowedclientdnState = 1;
		return true;
	}

	/**
	 * set sasAllowedClientDn value list back
	 * 
	 * @param sasallowedclientdnList a list replace current attribute value list
	 */
	public void setSasallowedclientdn(List sasallowedclientdnList) {
		// This replaces the contents in place. A null argument throws NullPointerException after
		// the clear.
		_sasallowedclientdn.clear(); 
		_sasallowedclientdn.addAll(sasallowedclientdnList);
		_sasallowedclientdnState = 1;
	}

	/**
	 * sasAllowedClientDn state
	 */
	public int getSasallowedclientdnState() {
		return _sasallowedclientdnState;
	}

	/**
	 * get sasKeyword
	 * 
	 * @return a copy of value list,the method is safe in editing value list
	 * , e.g. add/remove items and set back.
	 */
	public List getSaskeywordList() {
		if (_saskeywordState == 0) {
			refresh();
		}
		return new ArrayList(_saskeyword);
	}

	/**
	 * add a item to sasKeyword
	 * 
	 * @param saskeyword a item for add
	 */
	public void addSaskeyword(String saskeyword) {
		// This does not load first. In state 0 the list sent on update contains only the values
		// added here.
		_saskeyword.add(saskeyword);
		_saskeywordState = 1;
	}

	/**
	 * remove a item from sasKeyword
	 * 
	 * @param saskeyword a item for remove
	 * @return true when item is removed
	 */
	public boolean removeSaskeyword(String saskeyword) {
		// This removes only the first equal value, and the state changes only on success.
		if (!_saskeyword.remove(saskeyword)) { //failed to remove
			return false;
		}
		_saskeywordState = 1;
		return true;
	}

	/**
	 * set sasKeyword value list back
	 * 
	 * @param saskeywordList a list replace current attribute value list
	 */
	public void setSaskeyword(List saskeywordList) {
		// This replaces the contents in place. A null argument throws NullPointerException after
		// the clear.
		_saskeyword.clear(); 
		_saskeyword.addAll(saskeywordList);
		_saskeywordState = 1;
	}

	/**
	 * sasKeyword state
	 */
	public int getSaskeywordState() {
		return _saskeywordState;
	}

	/**
	 * get sasLabel, this is single value attribute
	 * 
	 * @return sasLabel
	 */
	public String getSaslabel() {
		if (_saslabelState == 0) {
			refresh();
		}
		return _saslabel;
	}

	/**
	 * set sasLabel, this is single value attribute
	 * 
	 * @param saslabel sasLabel
	 */
	public void setSaslabel(String saslabel) {
		_saslabel = saslabel;
		_saslabelState = 1;
	}

	/**
	 * get sasLabel attribute status 
	 */
	public int getSaslabelState() {
		return _saslabelState;
	}

	/**
	 * get sasParameter
	 * 
	 * @return a copy of value list,the method is safe in editing value list
	 * , e.g. add/remove items and set back.
	 */
	public List getSasparameterList() {
		if (_sasparameterState == 0) {
			refresh();
		}
		return new ArrayList(_sasparameter);
	}

	/**
	 * add a item to sasParameter
	 * 
	 * @param sasparameter a item for add
	 */
	public void addSasparameter(String sasparameter) {
		// This does not load first. In state 0 the list sent on update contains only the values
		// added here.
		_sasparameter.add(sasparameter);
		_sasparameterState = 1;
	}

	/**
	 * remove a item from sasParameter
	 * 
	 * @param sasparameter a item for remove
	 * @return true when item is removed
	 */
	public boolean removeSasparameter(String sasparameter) {
		// This removes only the first equal value, and the state changes only on success.
		if (!_sasparameter.remove(sasparameter)) { //failed to remove
			return false;
		}
		_sasparameterState = 1;
		return true;
	}

	/**
	 * set sasParameter value list back
	 * 
	 * @param sasparameterList a list replace current attribute value list
	 */
	public void setSasparameter(List sasparameterList) {
		// This replaces the contents in place. A null argument throws NullPointerException after
		// the clear.
		_sasparameter.clear(); 
		_sasparameter.addAll(sasparameterList);
		_sasparameterState = 1;
	}

	/**
	 * sasParameter state
	 */
	public int getSasparameterState() {
		return _sasparameterState;
	}

	/**
	 * get sasPath, this is single value attribute
	 * 
	 * @return sasPath
	 */
	public String getSaspath() {
		if (_saspathState == 0) {
			refresh();
		}
		return _saspath;
	}

	/**
	 * set sasPath, this is single value attribute
	 * 
	 * @param saspath sasPath
	 */
	public void setSaspath(String saspath) {
		_saspath = saspath;
		_saspathState = 1;
	}

	/**
	 * get sasPath attribute status 
	 */
	public int getSaspathState() {
		return _saspathState;
	}

	/**
	 * get sasPortalJSP
	 * 
	 * @return a copy of value list,the method is safe in editing value list
	 * , e.g. add/remove items and set back.
	 */
	public List getSasportaljspList() {
		if (_sasportaljspState == 0) {
			refresh();
		}
		return new ArrayList(_sasportaljsp);
	}

	/**
	 * add a item to sasPortalJSP
	 * 
	 * @param sasportaljsp a item for add
	 */
	public void addSasportaljsp(String sasportaljsp) {
		// This does not load first. In state 0 the list sent on update contains only the values
		// added here.
		_sasportaljsp.add(sasportaljsp);
		_sasportaljspState = 1;
	}

	/**
	 * remove a item from sasPortalJSP
	 * 
	 * @param sasportaljsp a item for remove
	 * @return true when item is removed
	 */
	public boolean removeSasportaljsp(String sasportaljsp) {
		// This removes only the first equal value, and the state changes only on success.
		if (!_sasportaljsp.remove(sasportaljsp)) { //failed to remove
			return false;
		}
		_sasportaljspState = 1;
		return true;
	}

	/**
	 * set sasPortalJSP value list back
	 * 
	 * @param sasportaljspList a list replace current attribute value list
	 */
	public void setSasportaljsp(List sasportaljspList) {
		// This replaces the contents in place. A null argument throws NullPointerException after
		// the clear.
		_sasportaljsp.clear(); 
		_sasportaljsp.addAll(sasportaljspList);
		_sasportaljspState = 1;
	}

	/**
	 * sasPortalJSP state
	 */
	public int getSasportaljspState() {
		return _sasportaljspState;
	}

	/**
	 * get sasPublisher, this is single value attribute
	 * 
	 * @return sasPublisher
	 */
	public String getSaspublisher() {
		if (_saspublisherState == 0) {
			refresh();
		}
		return _saspublisher;
	}

	/**
	 * set sasPublisher, this is single value attribute
	 * 
	 * @param saspublisher sasPublisher
	 */
	public void setSaspublisher(String saspublisher) {
		_saspublisher = saspublisher;
		_saspublisherState = 1;
	}

	/**
	 * get sasPublisher attribute status 
	 */
	public int getSaspublisherState() {
		return _saspublisherState;
	}

	/**
	 * get sasURL
	 * 
	 * @return a copy of value list,the method is safe in editing value list
	 * , e.g. add/remove items and set back.
	 */
	public List getSasurlList() {
		if (_sasurlState == 0) {
			refresh();
		}
		return new ArrayList(_sasurl);
	}

	/**
	 * add a item to sasURL
	 * 
	 * @param sasurl a item for add
	 */
	public void addSasurl(String sasurl) {
		// This does not load first. In state 0 the list sent on update contains only the values
		// added here.
		_sasurl.add(sasurl);
		_sasurlState = 1;
	}

	/**
	 * remove a item from sasURL
	 * 
	 * @param sasurl a item for remove
	 * @return true when item is removed
	 */
	public boolean removeSasurl(String sasurl) {
		// This removes only the first equal value, and the state changes only on success.
		if (!_sasurl.remove(sasurl)) { //failed to remove
			return false;
		}
		_sasurlState = 1;
		return true;
	}

	/**
	 * set sasURL value list back
	 * 
	 * @param sasurlList a list replace current attribute value list
	 */
	public void setSasurl(List sasurlList) {
		// This replaces the contents in place. A null argument throws NullPointerException after
		// the clear.
		_sasurl.clear(); 
		_sasurl.addAll(sasurlList);
		_sasurlState = 1;
	}

	/**
	 * sasURL state
	 */
	public int getSasurlState() {
		return _sasurlState;
	}
}
