package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
* The Class Sasdependentspawner.
*
* Each attribute keeps a state: 0 means not yet loaded, 1 means changed
* locally and still to be written, 2 means loaded or already written.
*/
public class Sasdependentspawner extends Sascommontop {

	/** The Constant ARRAY_LIST_INIT. */
	private static final int ARRAY_LIST_INIT = 8;

	/**
	 * The sasdependentspawnercn.
	 *
	 * @sas-multiplevalue false
	 */
	private String _sasdependentspawnercn;


	/**
	 * The sasdependentspawnercn state.
	 */
	private int _sasdependentspawnercnState;


	/**
	 * Saslogicalname.
	 *
	 * @sas-multiplevalue true
	 */
	private ArrayList _saslogicalname;


	/**
	 * The saslogicalname state.
	 */
	private int _saslogicalnameState;


	/**
	 * Sasmachinednsname.
	 *
	 * @sas-multiplevalue true
	 */
	private ArrayList _sasmachinednsname;


	/**
	 * The sasmachinednsname state.
	 */
	private int _sasmachinednsnameState;


	/**
	 * The description.
	 *
	 * @sas-multiplevalue false
	 */
	private String _description;


	/**
	 * The description state.
	 */
	private int _descriptionState;


	/**
	 * The sascommand.
	 *
	 * @sas-multiplevalue false
	 */
	private String _sascommand;


	/**
	 * The sascommand state.
	 */
	private int _sascommandState;


	/**
	 * The sasdomainname.
	 *
	 * @sas-multiplevalue false
	 */
	private String _sasdomainname;


	/**
	 * The sasdomainname state.
	 */
	private int _sasdomainnameState;


	/**
	 * The sasencryptionmodulespath.
	 *
	 * @sas-multiplevalue false
	 */
	private String _sasencryptionmodulespath;


	/**
	 * The sasencryptionmodulespath state.
	 */
	private int _sasencryptionmodulespathState;


	/**
	 * Sasluname.
	 *
	 * @sas-multiplevalue true
	 */
	private ArrayList _sasluname;


	/**
	 * The sasluname state.
	 */
	private int _saslunameState;


	/**
	 * The saslogfile.
	 *
	 * @sas-multiplevalue false
	 */
	private String _saslogfile;


	/**
	 * The saslogfile state.
	 */
	private int _saslogfileState;


	/**
	 * The sasnetencrkey.
	 *
	 * @sas-multiplevalue false
	 */
	private String _sasnetencrkey;


	/**
	 * The sasnetencrkey state.
	 */
	private int _sasnetencrkeyState;


	/**
	 * The sasnetmac.
	 *
	 * @sas-multiplevalue false
	 */
	private String _sasnetmac;


	/**
	 * The sasnetmac state.
	 */
	private int _sasnetmacState;


	/**
	 * The sasoperatorpassword.
	 *
	 * @sas-multiplevalue false
	 */
	private String _sasoperatorpassword;


	/**
	 * The sasoperatorpassword state.
	 */
	private int _sasoperatorpasswordState;


	/**
	 * The sasoperatorport.
	 *
	 * @sas-multiplevalue false
	 */
	private String _sasoperatorport;


	/**
	 * The sasoperatorport state.
	 */
	private int _sasoperatorportState;


	/**
	 * The sasoperatorservice.
	 *
	 * @sas-multiplevalue false
	 */
	private String _sasoperatorservice;


	/**
	 * The sasoperatorservice state.
	 */
	private int _sasoperatorserviceState;


	/**
	 * The saspluname.
	 *
	 * @sas-multiplevalue false
	 */
	private String _saspluname;


	/**
	 * The saspluname state.
	 */
	private int _sasplunameState;


	/**
	 * The sastpname.
	 *
	 * @sas-multiplevalue false
	 */
	private String _sastpname;


	/**
	 * The sastpname state.
	 */
	private int _sastpnameState;


	/**
	 * The sasverbose.
	 *
	 * @sas-multiplevalue false
	 */
	private String _sasverbose;


	/**
	 * The sasverbose state.
	 */
	private int _sasverboseState;


	/**
	 * Instantiates a new sasdependentspawner.
	 */
	public Sasdependentspawner() {
		super();
		// The object class name is fixed for both the empty and the repository constructors.
		this._objectClass = "sasDependentSpawner";
		this._sasdependentspawnercn = null;
		// State 0 means the first getter call for this attribute will call refresh() before
		// returning the field.
		this._sasdependentspawnercnState = 0;
		// Multi-valued fields start as empty lists, never null.
		this._saslogicalname = new ArrayList(Sasdependentspawner.ARRAY_LIST_INIT);
		this._saslogicalnameState = 0;
		this._sasmachinednsname = new ArrayList(Sasdependentspawner.ARRAY_LIST_INIT);
		this._sasmachinednsnameState = 0;
		this._description = null;
		this._descriptionState = 0;
		this._sascommand = null;
		this._sascommandState = 0;
		this._sasdomainname = null;
		this._sasdomainnameState = 0;
		this._sasencryptionmodulespath = null;
		this._sasencryptionmodulespathState = 0;
		this._sasluname = new ArrayList(ARRAY_LIST_INIT);
		this._saslunameState = 0;
		this._saslogfile = null;
		this._saslogfileState = 0;
		this._sasnetencrkey = null;
		this._sasnetencrkeyState = 0;
		this._sasnetmac = null;
		this._sasnetmacState = 0;
		this._sasoperatorpassword = null;
		this._sasoperatorpasswordState = 0;
		this._sasoperatorport = null;
		this._sasoperatorportState = 0;
		this._sasoperatorservice = null;
		this._sasoperatorserviceState = 0;
		this._saspluname = null;
		this._sasplunameState = 0;
		this._sastpname = null;
		this._sastpnameState = 0;
		this._sasverbose = null;
		this._sasverboseState = 0;
		// The naming attribute name must match the key used in buildUpdateList and getAttribute.
		this._nameAttribute = "sasdependentspawnercn";
		this._descAttribute = "description";
	}


	/**
	 * Instantiates a new sasdependentspawner.
	 *
	 * @param repos the repos
	 * @param dn the dn
	 */
	public Sasdependentspawner(RepositoryInterface repos, String dn) {
		super(repos, dn);
		this._objectClass = "sasDependentSpawner";
		this._sasdependentspawnercn = null;
		// An object built for a repository and dn starts with every attribute in state 1, so the
		// first update writes all of them, including the null and empty ones.
		this._sasdependentspawnercnState = 1;
		this._saslogicalname = new ArrayList(Sasdependentspawner.ARRAY_LIST_INIT);
		this._saslogicalnameState = 1;
		this._sasmachinednsname = new ArrayList(Sasdependentspawner.ARRAY_LIST_INIT);
		this._sasmachinednsnameState = 1;
		this._description = null;
		this._descriptionState = 1;
		this._sascommand = null;
		this._sascommandState = 1;
		this._sasdomainname = null;
		this._sasdomainnameState = 1;
		this._sasencryptionmodulespath = null;
		this._sasencryptionmodulespathState = 1;
		this._sasluname = new ArrayList(ARRAY_LIST_INIT);
		this._saslunameState = 1;
		this._saslogfile = null;
		this._saslogfileState = 1;
		this._sasnetencrkey = null;
		this._sasnetencrkeyState = 1;
		this._sasnetmac = null;
		this._sasnetmacState = 1;
		this._sasoperatorpassword = null;
		this._sasoperatorpasswordState = 1;
		this._sasoperatorport = null;
		this._sasoperatorportState = 1;
		this._sasoperatorservice = null;
		this._sasoperatorserviceState = 1;
		this._saspluname = null;
		this._sasplunameState = 1;
		this._sastpname = null;
		this._sastpnameState = 1;
		this._sasverbose = null;
		this._sasverboseState = 1;
		this._nameAttribute = "sasdependentspawnercn";
		this._descAttribute = "description";
	}


	/**
	 * Instantiates a new sasdependentspawner.
	 *
	 * @param entity the entity
	 */
	public Sasdependentspawner(RepositoryData entity) {
		// The name and description attribute names are set before refresh(entity) so that they are
		// in place while the entity values are read.
		super(entity);
		this._nameAttribute = "sasdependentspawnercn";
		this._descAttribute = "description";
		// No state fields are set in this constructor; each one starts at the int default 0 and
		// refresh(entity) sets the ones it reads to 2.
		refresh(entity);
	}


	/**
	 * Builds the update list.
	 */
	@Override
	protected void buildUpdateList() {
		// The superclass adds its own attributes first, ahead of the ones of this class.
		super.buildUpdateList();

		// Only attributes in state 1 are sent, so unchanged values cause no write.
		if (this._sasdependentspawnercnState == 1) {
			addUpdateSingle("sasdependentspawnercn", this._sasdependentspawnercn);
		}


		if (this._saslogicalnameState == 1) {
			// A multi-valued attribute is sent as the whole list, so removals are written by
			// replacing all values.
			addUpdateMultiple("saslogicalname", this._saslogicalname);
		}


		if (this._sasmachinednsnameState == 1) {
			addUpdateMultiple("sasmachinednsname", this._sasmachinednsname);
		}


		if (this._descriptionState == 1) {
			addUpdateSingle("description", this._description);
		}


		if (this._sascommandState == 1) {
			addUpdateSingle("sascommand", this._sascommand);
		}


		if (this._sasdomainnameState == 1) {
			addUpdateSingle("sasdomainname", this._sasdomainname);
		}


		if (this._sasencryptionmodulespathState == 1) {
			addUpdateSingle("sasencryptionmodulespath", this._sasencryptionmodulespath);
		}


		if (this._saslunameState == 1) {
			addUpdateMultiple("sasluname", this._sasluname);
		}


		if (this._saslogfileState == 1) {
			addUpdateSingle("saslogfile", this._saslogfile);
		}


		if (this._sasnetencrkeyState == 1) {
			addUpdateSingle("sasnetencrkey", this._sasnetencrkey);
		}


		if (this._sasnetmacState == 1) {
			addUpdateSingle("sasnetmac", this._sasnetmac);
		}


		if (this._sasoperatorpasswordState == 1) {
			addUpdateSingle("sasoperatorpassword", this._sasoperatorpassword);
		}


		if (this._sasoperatorportState == 1) {
			addUpdateSingle("sasoperatorport", this._sasoperatorport);
		}


		if (this._sasoperatorserviceState == 1) {
			addUpdateSingle("sasoperatorservice", this._sasoperatorservice);
		}


		if (this._sasplunameState == 1) {
			addUpdateSingle("saspluname", this._saspluname);
		}


		if (this._sastpnameState == 1) {
			addUpdateSingle("sastpname", this._sastpname);
		}


		if (this._sasverboseState == 1) {
			addUpdateSingle("sasverbose", this._sasverbose);
		}

	}


	/**
	 * Checks if is update pending.
	 *
	 * @return true, if is update pending
	 */
	@Override
	public boolean isUpdatePending() {
		// Any pending change in the superclass is enough; the checks stop at the first attribute
		// found in state 1.
		if (super.isUpdatePending())
			return true;

		if (this._sasdependentspawnercnState == 1)
			return true;

		if (this._saslogicalnameState == 1)
			return true;

		if (this._sasmachinednsnameState == 1)
			return true;

		if (this._descriptionState == 1)
			return true;

		if (this._sascommandState == 1)
			return true;

		if (this._sasdomainnameState == 1)
			return true;

		if (this._sasencryptionmodulespathState == 1)
			return true;

		if (this._saslunameState == 1)
			return true;

		if (this._saslogfileState == 1)
			return true;

		if (this._sasnetencrkeyState == 1)
			return true;

		if (this._sasnetmacState == 1)
			return true;

		if (this._sasoperatorpasswordState == 1)
			return true;

		if (this._sasoperatorportState == 1)
			return true;

		if (this._sasoperatorserviceState == 1)
			return true;

		if (this._sasplunameState == 1)
			return true;

		if (this._sastpnameState == 1)
			return true;

		if (this._sasverboseState == 1)
			return true;

		return false;
	}


	/**
	 * Clear local flags.
	 */
	@Override
	public void clearLocalFlags() {
		// Only state 1 becomes 2; an attribute still in state 0 stays unloaded and is read on its
		// next getter call.
		super.clearLocalFlags();

		if (this._sasdependentspawnercnState == 1)
			this._sasdependentspawnercnState = 2;

		if (this._saslogicalnameState == 1)
			this._saslogicalnameState = 2;

		if (this._sasmachinednsnameState == 1)
			this._sasmachinednsnameState = 2;

		if (this._descriptionState == 1)
			this._descriptionState = 2;

		if (this._sascommandState == 1)
			this._sascommandState = 2;

		if (this._sasdomainnameState == 1)
			this._sasdomainnameState = 2;

		if (this._sasencryptionmodulespathState == 1)
			this._sasencryptionmodulespathState = 2;

		if (this._saslunameState == 1)
			this._saslunameState = 2;

		if (this._saslogfileState == 1)
			this._saslogfileState = 2;

		if (this._sasnetencrkeyState == 1)
			this._sasnetencrkeyState = 2;

		if (this._sasnetmacState == 1)
			this._sasnetmacState = 2;

		if (this._sasoperatorpasswordState == 1)
			this._sasoperatorpasswordState = 2;

		if (this._sasoperatorportState == 1)
			this._sasoperatorportState = 2;

		if (this._sasoperatorserviceState == 1)
			this._sasoperatorserviceState = 2;

		if (this._sasplunameState == 1)
			this._sasplunameState = 2;

		if (this._sastpnameState == 1)
			this._sastpnameState = 2;

		if (this._sasverboseState == 1)
			this._sasverboseState = 2;

	}


	/**
	 * Refresh.
	 *
	 * @param entity the entity
	 */
	public void refresh(LdapEntity entity) {
		// Anything other than a Sasdependentspawner is ignored and nothing is refreshed, not even
		// the superclass part.
		if (!(entity instanceof Sasdependentspawner))
			return;

		Sasdependentspawner sentity = (Sasdependentspawner)entity;
		// The superclass refresh runs after the type check, so it is skipped together with the
		// rest for another entity type.
		super.refresh(entity);

		// Only values the source object has changed locally (state 1) are copied; this object's
		// own state flags are left as they are.
		if (sentity.getSasdependentspawnercnState() == 1) {
			this._sasdependentspawnercn = sentity.getSasdependentspawnercn();
		}
		if (sentity.getSaslogicalnameState() == 1) {
			this._saslogicalname = new ArrayList(sentity.getSaslogicalnameList());
		}
		if (sentity.getSasmachinednsnameState() == 1) {
			this._sasmachinednsname = new ArrayList(sentity.getSasmachinednsnameList());
		}
		if (sentity.getDescriptionState() == 1) {
			this._description = sentity.getDescription();
		}
		if (sentity.getSascommandState() == 1) {
			this._sascommand = sentity.getSascommand();
		}
		if (sentity.getSasdomainnameState() == 1) {
			this._sasdomainname = sentity.getSasdomainname();
		}
		if (sentity.getSasencryptionmodulespathState() == 1) {
			this._sasencryptionmodulespath = sentity.getSasencryptionmodulespath();
		}
		if (sentity.getSaslunameState() == 1) {
			this._sasluname = new ArrayList(sentity.getSaslunameList());
		}
		if (sentity.getSaslogfileState() == 1) {
			this._saslogfile = sentity.getSaslogfile();
		}
		if (sentity.getSasnetencrkeyState() == 1) {
			this._sasnetencrkey = sentity.getSasnetencrkey();
		}
		if (sentity.getSasnetmacState() == 1) {
			this._sasnetmac = sentity.getSasnetmac();
		}
		if (sentity.getSasoperatorpasswordState() == 1) {
			this._sasoperatorpassword = sentity.getSasoperatorpassword();
		}
		if (sentity.getSasoperatorportState() == 1) {
			this._sasoperatorport = sentity.getSasoperatorport();
		}
		if (sentity.getSasoperatorserviceState() == 1) {
			this._sasoperatorservice = sentity.getSasoperatorservice();
		}
		if (sentity.getSasplunameState() == 1) {
			this._saspluname = sentity.getSaspluname();
		}
		if (sentity.getSastpnameState() == 1) {
			this._sastpname = sentity.getSastpname();
		}
		if (sentity.getSasverboseState() == 1) {
			this._sasverbose = sentity.getSasverbose();
		}


	}

	/**
	 * Refresh.
	 *
	 * @param entity the entity
	 */
	public void refresh(RepositoryData entity) {
		super.refresh(entity);

		// Attributes in state 1 are skipped here, so a repository refresh never overwrites a local
		// change that is still waiting to be written.
		if (this._sasdependentspawnercnState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sasdependentspawnercn");
			// When the entry has no such attribute the previous field value is kept as it was, but
			// the state still moves to 2.
			if (list != null)
			{   
				// Only the first value is kept for a single-valued attribute; any further values
				// in the list are ignored.
				this._sasdependentspawnercn = (String)list.get(0);
			}
			this._sasdependentspawnercnState = 2;
		}

		if (this._saslogicalnameState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("saslogicalname");
			if (list != null)
			{   
				// The list is copied so later edits on this object do not reach into the entity's
				// own list.
				this._saslogicalname = new ArrayList(list);
			}
			else {
				this._saslogicalname = new ArrayList(Sasdependentspawner.ARRAY_LIST_INIT);
			}
			this._saslogicalnameState = 2;
		}

		if (this._sasmachinednsnameState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sasmachinednsname");
			if (list != null)
			{   
				this._sasmachinednsname = new ArrayList(list);
			}
			else {
				this._sasmachinednsname = new ArrayList(Sasdependentspawner.ARRAY_LIST_INIT);
			}
			this._sasmachinednsnameState = 2;
		}

		if (this._descriptionState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("description");
			if (list != null)
			{   
				this._description = (String)list.get(0);
			}
			this._descriptionState = 2;
		}

		if (this._sascommandState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sascommand");
			if (list != null)
			{   
				this._sascommand = (String)list.get(0);
			}
			this._sascommandState = 2;
		}

		if (this._sasdomainnameState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sasdomainname");
			if (list != null)
			{   
				this._sasdomainname = (String)list.get(0);
			}
			this._sasdomainnameState = 2;
		}

		if (this._sasencryptionmodulespathState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sasencryptionmodulespath");
			if (list != null)
			{   
				this._sasencryptionmodulespath = (String)list.get(0);
			}
			this._sasencryptionmodulespathState = 2;
		}

		if (this._saslunameState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sasluname");
			if (list != null)
			{   
				this._sasluname = new ArrayList(list);
			}
			else {
				this._sasluname = new ArrayList(Sasdependentspawner.ARRAY_LIST_INIT);
			}
			this._saslunameState = 2;
		}

		if (this._saslogfileState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("saslogfile");
			if (list != null)
			{   
				this._saslogfile = (String)list.get(0);
			}
			this._saslogfileState = 2;
		}

		if (this._sasnetencrkeyState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sasnetencrkey");
			if (list != null)
			{   
				this._sasnetencrkey = (String)list.get(0);
			}
			this._sasnetencrkeyState = 2;
		}

		if (this._sasnetmacState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sasnetmac");
			if (list != null)
			{   
				this._sasnetmac = (String)list.get(0);
			}
			this._sasnetmacState = 2;
		}

		if (this._sasoperatorpasswordState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sasoperatorpassword");
			if (list != null)
			{   
				this._sasoperatorpassword = (String)list.get(0);
			}
			this._sasoperatorpasswordState = 2;
		}

		if (this._sasoperatorportState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sasoperatorport");
			if (list != null)
			{   
				this._sasoperatorport = (String)list.get(0);
			}
			this._sasoperatorportState = 2;
		}

		if (this._sasoperatorserviceState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sasoperatorservice");
			if (list != null)
			{   
				this._sasoperatorservice = (String)list.get(0);
			}
			this._sasoperatorserviceState = 2;
		}

		if (this._sasplunameState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("saspluname");
			if (list != null)
			{   
				this._saspluname = (String)list.get(0);
			}
			this._sasplunameState = 2;
		}

		if (this._sastpnameState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sastpname");
			if (list != null)
			{   
				this._sastpname = (String)list.get(0);
			}
			this._sastpnameState = 2;
		}

		if (this._sasverboseState != 1) {
			ArrayList list  = null;
			list = (ArrayList)entity.get("sasverbose");
			if (list != null)
			{   
				this._sasverbose = (String)list.get(0);
			}
			this._sasverboseState = 2;
		}

	}

	/**
	 * the method is used to get an attribute by its name.
	 *
	 * @param attrName the attr name
	 * @return List
	 */
	public List getAttribute(String attrName) {

		// Unlike the typed getters, this lookup never calls refresh(), so an attribute in state 0
		// is returned as it stands.
		List result = null;
		result = super.getAttribute(attrName);

		// An attribute known to the superclass is answered there first, so a name handled both
		// there and here takes the superclass value.
		if (result != null) {  
			return result;
		}

		// Names are matched without regard to case.
		if (attrName.equalsIgnoreCase("sasdependentspawnercn")) {
			// A single-valued attribute comes back as a one-element list, and that element may be
			// null when no value is set.
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._sasdependentspawnercn);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("saslogicalname")) {
			// Multi-valued attributes are returned as copies; changing the result does not change
			// this object or its state.
			ArrayList list = new ArrayList(_saslogicalname);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("sasmachinednsname")) {
			ArrayList list = new ArrayList(_sasmachinednsname);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("description")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._description);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("sascommand")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._sascommand);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("sasdomainname")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._sasdomainname);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("sasencryptionmodulespath")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._sasencryptionmodulespath);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("sasluname")) {
			ArrayList list = new ArrayList(_sasluname);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("saslogfile")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._saslogfile);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("sasnetencrkey")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._sasnetencrkey);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("sasnetmac")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._sasnetmac);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("sasoperatorpassword")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._sasoperatorpassword);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("sasoperatorport")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._sasoperatorport);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("sasoperatorservice")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._sasoperatorservice);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("saspluname")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._saspluname);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("sastpname")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._sastpname);   
			return list;   
		}
		if (attrName.equalsIgnoreCase("sasverbose")) {
			ArrayList list = new ArrayList(ARRAY_LIST_INIT);   
			list.add(this._sasverbose);   
			return list;   
		}
		// Null means the name is not known to this class or the superclass.
		return null;
	}

	/**
	 * the method is used to get the name attribute (naming) by its name.
	 *
	 * @return nameAttr 
	 */
	public String getNameAttr() {
		// The naming attribute is sasdependentspawnercn, matching _nameAttribute set in the
		// constructors.
		return getSasdependentspawnercn();
	}

	/**
	 * the method is used to set the name attribute (naming) by its name.
	 *
	 * @param _nameAttribute_ the new name
	 */
	public void setNameAttr(String _nameAttribute_) {
		// Setting the name marks sasdependentspawnercn as changed, so it is written on the next
		// update.
		setSasdependentspawnercn(_nameAttribute_);
	}

	/**
	 * the method is used to get the description attribute by its name.
	 *
	 * @return descAttr 
	 */
	public String getDescAttr() {
		return getDescription();
	}

	/**
	 * the method is used to set the description attribute by its name.
	 *
	 * @param _descAttribute_ the new description
	 */
	public void setDescAttr(String _descAttribute_) {
		// Setting the description marks it as changed, like setDescription.
		setDescription(_descAttribute_);
	}

	/**
	 * Gets the sasdependentspawnercn.
	 *
	 * @return the sasdependentspawnercn
	 */
	public String getSasdependentspawnercn() {
		// Lazy load: refresh() is called only while the attribute is still in state 0.
		if (this._sasdependentspawnercnState == 0)
			refresh(); 	

		return this._sasdependentspawnercn;
	}


	/**
	 * Sets the sasdependentspawnercn.
	 *
	 * @param sasdependentspawnercn the new sasdependentspawnercn
	 */
	public void setSasdependentspawnercn(String sasdependentspawnercn) {
		this._sasdependentspawnercn = sasdependentspawnercn;
		// Any call marks the value as changed, even when the new value equals the old one or is
		// null.
		this._sasdependentspawnercnState = 1;
	}


	/**
	 * Gets the sasdependentspawnercnState.
	 *
	 * @return the sasdependentspawnercnState
	 */
	public int getSasdependentspawnercnState() {
		// State values: 0 not loaded, 1 changed and still to be written, 2 loaded or written.
		return this._sasdependentspawnercnState;
	}

	/**
	 * Gets the saslogicalnameList.
	 *
	 * @return the saslogicalnameList
	 */
	public List getSaslogicalnameList() {
		// Lazy load: refresh() is called only while the list is still in state 0.
		if (this._saslogicalnameState == 0)
			refresh(); 	

		// A copy is returned, so callers must use add, remove or set to change the stored values.
		return new ArrayList(this._saslogicalname);
	}


	/**
	 * adds into saslogicalname.
	 *
	 * @param saslogicalname the new saslogicalname
	 */
	public void addSaslogicalname(String saslogicalname) {
		// Duplicates are not checked; adding a value that is already present stores it twice.
		this._saslogicalname.add(saslogicalname);
		this._saslogicalnameState = 1;
	}

	/**
	 * Remove saslogicalname.
	 *
	 * @param name the name
	 */
	public boolean removeSaslogicalname(String name) {
		// When the value is not present the state is left unchanged and nothing is marked for
		// writing.
		if (!this._saslogicalname.remove(name)){
			return false;
		}
		this._saslogicalnameState = 1;
		return true;
	}


	/**
	 * Sets the saslogicalname.
	 *
	 * @param saslogicalname the new saslogicalname
	 */
	public void setSaslogicalname(List saslogicalname) {
		// The existing list is reused and its contents replaced, so a later change to the caller's
		// list has no effect here.
		this._saslogicalname.clear();
		// A null argument throws here after the old values have already been cleared.
		this._saslogicalname.addAll(saslogicalname);
		this._saslogicalnameState = 1;
	}


	/**
	 * Gets the saslogicalnameState.
	 *
	 * @return the saslogicalnameState
	 */
	public int getSaslogicalnameState() {
		return this._saslogicalnameState;
	}

	/**
	 * Gets the sasmachinednsnameList.
	 *
	 * @return the sasmachinednsnameList
	 */
	public List getSasmachinednsnameList() {
		if (this._sasmachinednsnameState == 0)
			refresh(); 	

		// A copy is returned; edits to it are not tracked.
		return new ArrayList(this._sasmachinednsname);
	}


	/**
	 * adds into sasmachinednsname.
	 *
	 * @param sasmachinednsname the new sasmachinednsname
	 */
	public void addSasmachinednsname(String sasmachinednsname) {
		// Duplicates are not checked; the same name may be stored more than once.
		this._sasmachinednsname.add(sasmachinednsname);
		this._sasmachinednsnameState = 1;
	}

	/**
	 * Remove sasmachinednsname.
	 *
	 * @param name the name
	 */
	public boolean removeSasmachinednsname(String name) {
		// Only the first matching entry is removed; state changes only when something was removed.
		if (!this._sasmachinednsname.remove(name)){
			return false;
		}
		this._sasmachinednsnameState = 1;
		return true;
	}


	/**
	 * Sets the sasmachinednsname.
	 *
	 * @param sasmachinednsname the new sasmachinednsname
	 */
	public void setSasmachinednsname(List sasmachinednsname) {
		// The contents are replaced in place; the caller's list is not kept.
		this._sasmachinednsname.clear();
		this._sasmachinednsname.addAll(sasmachinednsname);
		this._sasmachinednsnameState = 1;
	}


	/**
	 * Gets the sasmachinednsnameState.
	 *
	 * @return the sasmachinednsnameState
	 */
	public int getSasmachinednsnameState() {
		return this._sasmachinednsnameState;
	}

	/**
	 * Gets the description.
	 *
	 * @return the description
	 */
	public String getDescription() {
		// Lazy load on first use while the state is 0.
		if (this._descriptionState == 0)
			refresh(); 	

		return this._description;
	}


	/**
	 * Sets the description.
	 *
	 * @param description the new description
	 */
	public void setDescription(String description) {
		this._description = description;
		this._descriptionState = 1;
	}


	/**
	 * Gets the descriptionState.
	 *
	 * @return the descriptionState
	 */
	public int getDescriptionState() {
		return this._descriptionState;
	}

	/**
	 * Gets the sascommand.
	 *
	 * @return the sascommand
	 */
	public String getSascommand() {
		if (this._sascommandState == 0)
			refresh(); 	

		return this._sascommand;
	}


	/**
	 * Sets the sascommand.
	 *
	 * @param sascommand the new sascommand
	 */
	public void setSascommand(String sascommand) {
		this._sascommand = sascommand;
		this._sascommandState = 1;
	}


	/**
	 * Gets the sascommandState.
	 *
	 * @return the sascommandState
	 */
	public int getSascommandState() {
		return this._sascommandState;
	}

	/**
	 * Gets the sasdomainname.
	 *
	 * @return the sasdomainname
	 */
	public String getSasdomainname() {
		if (this._sasdomainnameState == 0)
			refresh(); 	

		return this._sasdomainname;
	}


	/**
	 * Sets the sasdomainname.
	 *
	 * @param sasdomainname the new sasdomainname
	 */
	public void setSasdomainname(String sasdomainname) {
		this._sasdomainname = sasdomainname;
		this._sasdomainnameState = 1;
	}


	/**
	 * Gets the sasdomainnameState.
	 *
	 * @return the sasdomainnameState
	 */
	public int getSasdomainnameState() {
		return this._sasdomainnameState;
	}

	/**
	 * Gets the sasencryptionmodulespath.
	 *
	 * @return the sasencryptionmodulespath
	 */
	public String getSasencryptionmodulespath() {
		if (this._sasencryptionmodulespathState == 0)
			refresh(); 	

		return this._sasencryptionmodulespath;
	}


	/**
	 * Sets the sasencryptionmodulespath.
	 *
	 * @param sasencryptionmodulespath the new sasencryptionmodulespath
	 */
	public void setSasencryptionmodulespath(String sasencryptionmodulespath) {
		this._sasencryptionmodulespath = sasencryptionmodulespath;
		this._sasencryptionmodulespathState = 1;
	}


	/**
	 * Gets the sasencryptionmodulespathState.
	 *
	 * @return the sasencryptionmodulespathState
	 */
	public int getSasencryptionmodulespathState() {
		return this._sasencryptionmodulespathState;
	}

	/**
	 * Gets the saslunameList.
	 *
	 * @return the saslunameList
	 */
	public List getSaslunameList() {
		// A copy is returned after a lazy load in state 0.
		if (this._saslunameState == 0)
			refresh(); 	

		return new ArrayList(this._sasluname);
	}


	/**
	 * adds into sasluname.
	 *
	 * @param sasluname the new sasluname
	 */
	public void addSasluname(String sasluname) {
		// Duplicates are not checked.
		this._sasluname.add(sasluname);
		this._saslunameState = 1;
	}

	/**
	 * Remove sasluname.
	 *
	 * @param name the name
	 */
	public boolean removeSasluname(String name) {
		// Only the first matching entry is removed; a miss leaves the state alone.
		if (!this._sasluname.remove(name)){
			return false;
		}
		this._saslunameState = 1;
		return true;
	}


	/**
	 * Sets the sasluname.
	 *
	 * @param sasluname the new sasluname
	 */
	public void setSasluname(List sasluname) {
		// The contents are replaced in place; a null argument throws after clearing.
		this._sasluname.clear();
		this._sasluname.addAll(sasluname);
		this._saslunameState = 1;
	}


	/**
	 * Gets the saslunameState.
	 *
	 * @return the saslunameState
	 */
	public int getSaslunameState() {
		return this._saslunameState;
	}

	/**
	 * Gets the saslogfile.
	 *
	 * @return the saslogfile
	 */
	public String getSaslogfile() {
		if (this._saslogfileState == 0)
			refresh(); 	

		return this._saslogfile;
	}


	/**
	 * Sets the saslogfile.
	 *
	 * @param saslogfile the new saslogfile
	 */
	public void setSaslogfile(String saslogfile) {
		this._saslogfile = saslogfile;
		this._saslogfileState = 1;
	}


	/**
	 * Gets the saslogfileState.
	 *
	 * @return the saslogfileState
	 */
	public int getSaslogfileState() {
		return this._saslogfileState;
	}

	/**
	 * Gets the sasnetencrkey.
	 *
	 * @return the sasnetencrkey
	 */
	public String getSasnetencrkey() {
		if (this._sasnetencrkeyState == 0)
			refresh(); 	

		return this._sasnetencrkey;
	}


	/**
	 * Sets the sasnetencrkey.
	 *
	 * @param sasnetencrkey the new sasnetencrkey
	 */
	public void setSasnetencrkey(String sasnetencrkey) {
		this._sasnetencrkey = sasnetencrkey;
		this._sasnetencrkeyState = 1;
	}


	/**
	 * Gets the sasnetencrkeyState.
	 *
	 * @return the sasnetencrkeyState
	 */
	public int getSasnetencrkeyState() {
		return this._sasnetencrkeyState;
	}

	/**
	 * Gets the sasnetmac.
	 *
	 * @return the sasnetmac
	 */
	public String getSasnetmac() {
		if (this._sasnetmacState == 0)
			refresh(); 	

		return this._sasnetmac;
	}


	/**
	 * Sets the sasnetmac.
	 *
	 * @param sasnetmac the new sasnetmac
	 */
	public void setSasnetmac(String sasnetmac) {
		this._sasnetmac = sasnetmac;
		this._sasnetmacState = 1;
	}


	/**
	 * Gets the sasnetmacState.
	 *
	 * @return the sasnetmacState
	 */
	public int getSasnetmacState() {
		return this._sasnetmacState;
	}

	/**
	 * Gets the sasoperatorpassword.
	 *
	 * @return the sasoperatorpassword
	 */
	public String getSasoperatorpassword() {
		if (this._sasoperatorpasswordState == 0)
			refresh(); 	

		return this._sasoperatorpassword;
	}


	/**
	 * Sets the sasoperatorpassword.
	 *
	 * @param sasoperatorpassword the new sasoperatorpassword
	 */
	public void setSasoperatorpassword(String sasoperatorpassword) {
		this._sasoperatorpassword = sasoperatorpassword;
		this._sasoperatorpasswordState = 1;
	}


	/**
	 * Gets the sasoperatorpasswordState.
	 *
	 * @return the sasoperatorpasswordState
	 */
	public int getSasoperatorpasswordState() {
		return this._sasoperatorpasswordState;
	}

	/**
	 * Gets the sasoperatorport.
	 *
	 * @return the sasoperatorport
	 */
	public String getSasoperatorport() {
		if (this._sasoperatorportState == 0)
			refresh(); 	

		return this._sasoperatorport;
	}


	/**
	 * Sets the sasoperatorport.
	 *
	 * @param sasoperatorport the new sasoperatorport
	 */
	public void setSasoperatorport(String sasoperatorport) {
		this._sasoperatorport = sasoperatorport;
		this._sasoperatorportState = 1;
	}


	/**
	 * Gets the sasoperatorportState.
	 *
	 * @return the sasoperatorportState
	 */
	public int getSasoperatorportState() {
		return this._sasoperatorportState;
	}

	/**
	 * Gets the sasoperatorservice.
	 *
	 * @return the sasoperatorservice
	 */
	public String getSasoperatorservice() {
		if (this._sasoperatorserviceState == 0)
			refresh(); 	

		return this._sasoperatorservice;
	}


	/**
	 * Sets the sasoperatorservice.
	 *
	 * @param sasoperatorservice the new sasoperatorservice
	 */
	public void setSasoperatorservice(String sasoperatorservice) {
		this._sasoperatorservice = sasoperatorservice;
		this._sasoperatorserviceState = 1;
	}


	/**
	 * Gets the sasoperatorserviceState.
	 *
	 * @return the sasoperatorserviceState
	 */
	public int getSasoperatorserviceState() {
		return this._sasoperatorserviceState;
	}

	/**
	 * Gets the saspluname.
	 *
	 * @return the saspluname
	 */
	public String getSaspluname() {
		if (this._sasplunameState == 0)
			refresh(); 	

		return this._saspluname;
	}


	/**
	 * Sets the saspluname.
	 *
	 * @param saspluname the new saspluname
	 */
	public void setSaspluname(String saspluname) {
		this._saspluname = saspluname;
		this._sasplunameState = 1;
	}


	/**
	 * Gets the sasplunameState.
	 *
	 * @return the sasplunameState
	 */
	public int getSasplunameState() {
		return this._sasplunameState;
	}

	/**
	 * Gets the sastpname.
	 *
	 * @return the sastpname
	 */
	public String getSastpname() {
		if (this._sastpnameState == 0)
			refresh(); 	

		return this._sastpname;
	}


	/**
	 * Sets the sastpname.
	 *
	 * @param sastpname the new sastpname
	 */
	public void setSastpname(String sastpname) {
		this._sastpname = sastpname;
		this._sastpnameState = 1;
	}


	/**
	 * Gets the sastpnameState.
	 *
	 * @return the sastpnameState
	 */
	public int getSastpnameState() {
		return this._sastpnameState;
	}

	/**
	 * Gets the sasverbose.
	 *
	 * @return the sasverbose
	 */
	public String getSasverbose() {
		if (this._sasverboseState == 0)
			refresh(); 	

		return this._sasverbose;
	}


	/**
	 * Sets the sasverbose.
	 *
	 * @param sasverbose the new sasverbose
	 */
	public void setSasverbose(String sasverbose) {
		this._sasverbose = sasverbose;
		this._sasverboseState = 1;
	}


	/**
	 * Gets the sasverboseState.
	 *
	 * @return the sasverboseState
	 */
	public int getSasverboseState() {
		return this._sasverboseState;
	}

}
