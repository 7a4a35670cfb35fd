package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * LDAP entity representing a SAS channel.
 */
public class Saschannel extends Sascommontop
{

	/**
	 * Initial size for array lists.
	 */
	final private static int ARRAY_LIST_INIT = 8;			


	// Attribute state codes: 0 = not loaded, 1 = update pending, 2 = current.

        private String _saschannelcn;		/* single flat */
	/**
	 * Each state field pairs with the value above it. 0 means the next getter call triggers
	 * refresh(), 1 means buildUpdateList sends the value, and 2 means the value matches the last
	 * data read.
	 */
	private int _saschannelcnState;
        private String _description;		/* single flat */
	private int _descriptionState;
        private String _sasdavurltype;		/* single flat */
	private int _sasdavurltypeState;
        private ArrayList _saseventsubscribergroupdn;		/* multi flat */
	private int _saseventsubscribergroupdnState;
        private ArrayList _saseventsubscribername;		/* multi flat */
	private int _saseventsubscribernameState;
        private String _sashttpservercn;		/* single flat */
	private int _sashttpservercnState;
        private String _sasarchivepathcn;		/* single flat */
	private int _sasarchivepathcnState;
        private String _sasdeliverytransport;		/* single flat */
	private int _sasdeliverytransportState;
        private String _sasfrequency;		/* single flat */
	private int _sasfrequencyState;
        private ArrayList _saskeyword;		/* multi flat */
	private int _saskeywordState;
        private String _saspresentationlanguage;		/* single flat */
	private int _saspresentationlanguageState;
        private ArrayList _sasreferencekey;		/* multi flat */
	private int _sasreferencekeyState;
        private String _sassubject;		/* single flat */
	private int _sassubjectState;
        private ArrayList _sassubscribergroupdn;		/* multi flat */
	private int _sassubscribergroupdnState;
        private ArrayList _sassubscribername;		/* multi flat */
	private int _sassubscribernameState;
        private ArrayList _sasurl;		/* multi flat */
	private int _sasurlState;




        /**
         * Create a new SASChannel LDAP entity.
         */
        public Saschannel()
        {
		super();


		// Set after super() so this object class overrides any value the superclass constructor
		// assigned.
		_objectClass = "saschannel";	
		

	// Every state starts at 0, so the first getter call on any attribute runs refresh() before
	// returning. A value assigned through a setter first moves its state to 1 and skips that load.
	_saschannelcn = null;		/* single flat */
	_saschannelcnState = 0;		// attribute has not been set
	_description = null;		/* single flat */
	_descriptionState = 0;		// attribute has not been set
	_sasdavurltype = null;		/* single flat */
	_sasdavurltypeState = 0;		// attribute has not been set
	// Multi-valued fields start as empty lists rather than null, so add, remove and set can run
	// before any load.
	_saseventsubscribergroupdn = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_saseventsubscribergroupdnState = 0;		// attribute has not been set
	_saseventsubscribername = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_saseventsubscribernameState = 0;		// attribute has not been set
	_sashttpservercn = null;		/* single flat */
	_sashttpservercnState = 0;		// attribute has not been set
	_sasarchivepathcn = null;		/* single flat */
	_sasarchivepathcnState = 0;		// attribute has not been set
	_sasdeliverytransport = null;		/* single flat */
	_sasdeliverytransportState = 0;		// attribute has not been set
	_sasfrequency = null;		/* single flat */
	_sasfrequencyState = 0;		// attribute has not been set
	_saskeyword = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_saskeywordState = 0;		// attribute has not been set
	_saspresentationlanguage = null;		/* single flat */
	_saspresentationlanguageState = 0;		// attribute has not been set
	_sasreferencekey = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_sasreferencekeyState = 0;		// attribute has not been set
	_sassubject = null;		/* single flat */
	_sassubjectState = 0;		// attribute has not been set
	_sassubscribergroupdn = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_sassubscribergroupdnState = 0;		// attribute has not been set
	_sassubscribername = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_sassubscribernameState = 0;		// attribute has not been set
	_sasurl = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_sasurlState = 0;		// attribute has not been set


		// The name attribute is kept in lower case, while getAttribute matches its argument
		// ignoring case.
		_nameAttribute = "saschannelcn";

		_descAttribute = "description";


        }



        /**
         * Create a new SASChannel LDAP entity for the given repository and distinguished name.
         */
        public Saschannel(RepositoryInterface repos, String dn)
        {
		super( repos, dn);


		_objectClass = "saschannel";	
		

	_saschannelcn = null;		/* single flat */
	// Every attribute starts at state 1, so the first buildUpdateList sends all of them, including
	// null single values and empty lists. A later refresh(RepositoryData) leaves these in-memory
	// values in place until clearLocalFlags moves them to 2.
	_saschannelcnState = 1;		// attribute flagged for update
	_description = null;		/* single flat */
	_descriptionState = 1;		// attribute flagged for update
	_sasdavurltype = null;		/* single flat */
	_sasdavurltypeState = 1;		// attribute flagged for update
	_saseventsubscribergroupdn = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_saseventsubscribergroupdnState = 1;		// attribute flagged for update
	_saseventsubscribername = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_saseventsubscribernameState = 1;		// attribute flagged for update
	_sashttpservercn = null;		/* single flat */
	_sashttpservercnState = 1;		// attribute flagged for update
	_sasarchivepathcn = null;		/* single flat */
	_sasarchivepathcnState = 1;		// attribute flagged for update
	_sasdeliverytransport = null;		/* single flat */
	_sasdeliverytransportState = 1;		// attribute flagged for update
	_sasfrequency = null;		/* single flat */
	_sasfrequencyState = 1;		// attribute flagged for update
	_saskeyword = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_saskeywordState = 1;		// attribute flagged for update
	_saspresentationlanguage = null;		/* single flat */
	_saspresentationlanguageState = 1;		// attribute flagged for update
	_sasreferencekey = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_sasreferencekeyState = 1;		// attribute flagged for update
	_sassubject = null;		/* single flat */
	_sassubjectState = 1;		// attribute flagged for update
	_sassubscribergroupdn = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_sassubscribergroupdnState = 1;		// attribute flagged for update
	_sassubscribername = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_sassubscribernameState = 1;		// attribute flagged for update
	_sasurl = new ArrayList(ARRAY_LIST_INIT);		/* multi flat */
	_sasurlState = 1;		// attribute flagged for update


		_nameAttribute = "saschannelcn";

		_descAttribute = "description";


        }



        /**
         * Create a Saschannel from the attributes in the RepositoryData. 
         */
        public Saschannel(RepositoryData entity)
        {
                // This constructor does not initialise the fields itself. Before refresh runs,
                // every state is 0 and every list field is null.
                super( entity);

                // Set before refresh(entity) so anything refresh reaches through the superclass
                // sees this class's name and description attributes.
                _nameAttribute = "saschannelcn";   

                _descAttribute = "description";

                // With every state at 0, this loads every attribute and sets each to state 2. A
                // single-valued attribute missing from the data stays null. A missing multi-valued
                // attribute gets an empty list, so no list field is left null.
                refresh(entity);

        }



        /**
         * Add all local attributes that have been changed to the
         * update list. buildUpdateList is called recursively up the
         * LdapEntity hierarchy.
         */
        protected void buildUpdateList()
        {
		// Superclass attributes are added first, so they come before this class's attributes in
		// the update list.
		super.buildUpdateList();


        // Only state 1 is sent. Attributes at state 0 or 2 are left out of the update.
        if (_saschannelcnState == 1)
        {   // single flat
                addUpdateSingle("saschannelcn",_saschannelcn);
        }

        if (_descriptionState == 1)
        {   // single flat
                addUpdateSingle("description",_description);
        }

        if (_sasdavurltypeState == 1)
        {   // single flat
                // The directory attribute names differ from the field names. Some have a hyphen,
                // as in "sas-davurltype" for _sasdavurltype, and must match these strings exactly.
                addUpdateSingle("sas-davurltype",_sasdavurltype);
        }

        if (_saseventsubscribergroupdnState == 1)
        {   // multi flat
                // The list is passed as it stands, so an empty list is sent as an update too.
                addUpdateMultiple("sas-eventsubscribergroupdn",_saseventsubscribergroupdn);
        }

        if (_saseventsubscribernameState == 1)
        {   // multi flat
                addUpdateMultiple("sas-eventsubscribername",_saseventsubscribername);
        }

        if (_sashttpservercnState == 1)
        {   // single flat
                addUpdateSingle("sas-httpservercn",_sashttpservercn);
        }

        if (_sasarchivepathcnState == 1)
        {   // single flat
                addUpdateSingle("sasarchivepathcn",_sasarchivepathcn);
        }

        if (_sasdeliverytransportState == 1)
        {   // single flat
                addUpdateSingle("sasdeliverytransport",_sasdeliverytransport);
        }

        if (_sasfrequencyState == 1)
        {   // single flat
                addUpdateSingle("sasfrequency",_sasfrequency);
        }

        if (_saskeywordState == 1)
        {   // multi flat
                addUpdateMultiple("saskeyword",_saskeyword);
        }

        if (_saspresentationlanguageState == 1)
        {   // single flat
                addUpdateSingle("saspresentationlanguage",_saspresentationlanguage);
        }

        if (_sasreferencekeyState == 1)
        {   // multi flat
                addUpdateMultiple("sasreferencekey",_sasreferencekey);
        }

        if (_sassubjectState == 1)
        {   // single flat
                addUpdateSingle("sassubject",_sassubject);
        }

        if (_sassubscribergroupdnState == 1)
        {   // multi flat
                addUpdateMultiple("sassubscribergroupdn",_sassubscribergroupdn);
        }

        if (_sassubscribernameState == 1)
        {   // multi flat
                addUpdateMultiple("sassubscribername",_sassubscribername);
        }

        if (_sasurlState == 1)
        {   // multi flat
                addUpdateMultiple("sasurl",_sasurl);
        }


        }




        /**
         * Check the state of all attributes in the LdapEntity.  
         * isUpdatePending returns true if any attribute in the
         * LdapEntity has an update pending.
         * It recurses up the LdapEntity hierarchy.
         *
         */
        public boolean isUpdatePending()
        {
                // Returns at the first pending attribute found, starting with the superclass. The
                // order of the checks does not change the result.
                if (super.isUpdatePending())   // have members been modified
                {
                        return true;
                }

		// check state of each attribute in the entity

        if (_saschannelcnState == 1)
        {   // single flat
                return true;
        }

        if (_descriptionState == 1)
        {   // single flat
                return true;
        }

        if (_sasdavurltypeState == 1)
        {   // single flat
                return true;
        }

        if (_saseventsubscribergroupdnState == 1)
        {   // multi flat
                return true;
        }

        if (_saseventsubscribernameState == 1)
        {   // multi flat
                return true;
        }

        if (_sashttpservercnState == 1)
        {   // single flat
                return true;
        }

        if (_sasarchivepathcnState == 1)
        {   // single flat
                return true;
        }

        if (_sasdeliverytransportState == 1)
        {   // single flat
                return true;
        }

        if (_sasfrequencyState == 1)
        {   // single flat
                return true;
        }

        if (_saskeywordState == 1)
        {   // multi flat
                return true;
        }

        if (_saspresentationlanguageState == 1)
        {   // single flat
                return true;
        }

        if (_sasreferencekeyState == 1)
        {   // multi flat
                return true;
        }

        if (_sassubjectState == 1)
        {   // single flat
                return true;
        }

        if (_sassubscribergroupdnState == 1)
        {   // multi flat
                return true;
        }

        if (_sassubscribernameState == 1)
        {   // multi flat
                return true;
        }

        if (_sasurlState == 1)
        {   // multi flat
                return true;
        }


		
                // Reached only when no attribute here or in the superclass has state 1.
                return false;   // no members are modified
        }




        /**
         * Walk all local attributes and mark as current those
         * attributes that are flagged as update pending.
         * clearLocalFlags recurses up the LdapEntity hierarchy.
         */
        public void clearLocalFlags()
        {
                // Only state 1 becomes 2. State 0 stays 0, so attributes that were never loaded
                // still load lazily on first access.
                super.clearLocalFlags();

        if (_saschannelcnState==1)
        {   // single flat
                _saschannelcnState=2;
        }

        if (_descriptionState==1)
        {   // single flat
                _descriptionState=2;
        }

        if (_sasdavurltypeState==1)
        {   // single flat
                _sasdavurltypeState=2;
        }

        if (_saseventsubscribergroupdnState==1)
        {   // multi flat
                _saseventsubscribergroupdnState=2;
        }

        if (_saseventsubscribernameState==1)
        {   // multi flat
                _saseventsubscribernameState=2;
        }

        if (_sashttpservercnState==1)
        {   // single flat
                _sashttpservercnState=2;
        }

        if (_sasarchivepathcnState==1)
        {   // single flat
                _sasarchivepathcnState=2;
        }

        if (_sasdeliverytransportState==1)
        {   // single flat
                _sasdeliverytransportState=2;
        }

        if (_sasfrequencyState==1)
        {   // single flat
                _sasfrequencyState=2;
        }

        if (_saskeywordState==1)
        {   // multi flat
                _saskeywordState=2;
        }

        if (_saspresentationlanguageState==1)
        {   // single flat
                _saspresentationlanguageState=2;
        }

        if (_sasreferencekeyState==1)
        {   // multi flat
                _sasreferencekeyState=2;
        }

        if (_sassubjectState==1)
        {   // single flat
                _sassubjectState=2;
        }

        if (_sassubscribergroupdnState==1)
        {   // multi flat
                _sassubscribergroupdnState=2;
        }

        if (_sassubscribernameState==1)
        {   // multi flat
                _sassubscribernameState=2;
        }

        if (_sasurlState==1)
        {   // multi flat
                _sasurlState=2;
        }


	}




	/**
	 * Assign entity to current instance.
	 *
	 */
        public void refresh(LdapEntity entity)
        {
		
		// Any other entity type is ignored completely, and super.refresh is not called either.
		if ( ! (entity instanceof Saschannel) ) return;
			

		Saschannel sentity = (Saschannel)entity;

		// The superclass is refreshed before the local copies below.
		super.refresh(entity);

		
		// copy attributes that are current in the given entity (state 2)

		if (sentity.getSaschannelcnState() == 2)				// single flat
		{
		// The getter on the source can itself call refresh() on the source, but only when its
		// state is 0, and this branch runs only at state 2.
		_saschannelcn = sentity.getSaschannelcn();
		}

		if (sentity.getDescriptionState() == 2)				// single flat
		{
		_description = sentity.getDescription();
		}

		if (sentity.getSasdavurltypeState() == 2)				// single flat
		{
		_sasdavurltype = sentity.getSasdavurltype();
		}

		if (sentity.getSaseventsubscribergroupdnState() == 2)				// multi flat
		{
		// The copy is made from the source getter's result, which is already a new list, so later
		// changes to either entity do not affect the other.
		_saseventsubscribergroupdn = new ArrayList(sentity.getSaseventsubscribergroupdnList());
		}

		if (sentity.getSaseventsubscribernameState() == 2)				// multi flat
		{
		_saseventsubscribername = new ArrayList(sentity.getSaseventsubscribernameList());
		}

		if (sentity.getSashttpservercnState() == 2)				// single flat
		{
		_sashttpservercn = sentity.getSashttpservercn();
		}

		if (sentity.getSasarchivepathcnState() == 2)				// single flat
		{
		_sasarchivepathcn = sentity.getSasarchivepathcn();
		}

		if (sentity.getSasdeliverytransportState() == 2)				// single flat
		{
		_sasdeliverytransport = sentity.getSasdeliverytransport();
		}

		if (sentity.getSasfrequencyState() == 2)				// single flat
		{
		_sasfrequency = sentity.getSasfrequency();
		}

		if (sentity.getSaskeywordState() == 2)				// multi flat
		{
		_saskeyword = new ArrayList(sentity.getSaskeywordList());
		}

		if (sentity.getSaspresentationlanguageState() == 2)				// single flat
		{
		_saspresentationlanguage = sentity.getSaspresentationlanguage();
		}

		if (sentity.getSasreferencekeyState() == 2)				// multi flat
		{
		_sasreferencekey = new ArrayList(sentity.getSasreferencekeyList());
		}

		if (sentity.getSassubjectState() == 2)				// single flat
		{
		_sassubject = sentity.getSassubject();
		}

		if (sentity.getSassubscribergroupdnState() == 2)				// multi flat
		{
		_sassubscribergroupdn = new ArrayList(sentity.getSassubscribergroupdnList());
		}

		if (sentity.getSassubscribernameState() == 2)				// multi flat
		{
		_sassubscribername = new ArrayList(sentity.getSassubscribernameList());
		}

		if (sentity.getSasurlState() == 2)				// multi flat
		{
		_sasurl = new ArrayList(sentity.getSasurlList());
		}



	}



	/**
	 * Assign the new RepositoryData to the object.
	 *
	 */
        public void refresh(RepositoryData entity)
        {
		
		// The superclass refreshes first. Then every local attribute without a pending update
		// (state 0 or 2) is reloaded and marked current (2). Attributes at state 1 keep their
		// in-memory value.
		super.refresh(entity);

		// update local data members that have no pending update
		ArrayList someInstances;

		if (_saschannelcnState != 1)				// single flat
		{
                // The data holds each attribute as a list of values, keyed by its directory name.
                someInstances = (ArrayList) entity.get("saschannelcn");
                // When the attribute is absent, the previous value is kept but is still marked
                // current. An empty list here would make get(0) throw IndexOutOfBoundsException.
                if ( someInstances != null )
                {
                        // Only the first value is used. Any further values in the data are
                        // ignored.
                        _saschannelcn = (String)someInstances.get(0);
                }
		_saschannelcnState = 2;
		}

		if (_descriptionState != 1)				// single flat
		{
                someInstances = (ArrayList) entity.get("description");
                if ( someInstances != null )
                {
                        _description = (String)someInstances.get(0);
                }
		_descriptionState = 2;
		}

		if (_sasdavurltypeState != 1)				// single flat
		{
                someInstances = (ArrayList) entity.get("sas-davurltype");
                if ( someInstances != null )
                {
                        _sasdavurltype = (String)someInstances.get(0);
                }
		_sasdavurltypeState = 2;
		}

		if (_saseventsubscribergroupdnState != 1)				// multi flat
		{
                someInstances = (ArrayList) entity.get("sas-eventsubscribergroupdn");
                // Unlike single-valued attributes, a missing multi-valued attribute resets the
                // field to an empty list. Present values are copied so the data object and this
                // entity do not share a list.
                _saseventsubscribergroupdn = (someInstances != null ? new ArrayList(someInstances) :  new ArrayList(ARRAY_LIST_INIT));
		_saseventsubscribergroupdnState = 2;
		}

		if (_saseventsubscribernameState != 1)				// multi flat
		{
                someInstances = (ArrayList) entity.get("sas-eventsubscribername");
                _saseventsubscribername = (someInstances != null ? new ArrayList(someInstances) :  new ArrayList(ARRAY_LIST_INIT));
		_saseventsubscribernameState = 2;
		}

		if (_sashttpservercnState != 1)				// single flat
		{
                someInstances = (ArrayList) entity.get("sas-httpservercn");
                if ( someInstances != null )
                {
                        _sashttpservercn = (String)someInstances.get(0);
                }
		_sashttpservercnState = 2;
		}

		if (_sasarchivepathcnState != 1)				// single flat
		{
                someInstances = (ArrayList) entity.get("sasarchivepathcn");
                if ( someInstances != null )
                {
                        _sasarchivepathcn = (String)someInstances.get(0);
                }
		_sasarchivepathcnState = 2;
		}

		if (_sasdeliverytransportState != 1)				// single flat
		{
                someInstances = (ArrayList) entity.get("sasdeliverytransport");
                if ( someInstances != null )
                {
                        _sasdeliverytransport = (String)someInstances.get(0);
                }
		_sasdeliverytransportState = 2;
		}

		if (_sasfrequencyState != 1)				// single flat
		{
                someInstances = (ArrayList) entity.get("sasfrequency");
                if ( someInstances != null )
                {
                        _sasfrequency = (String)someInstances.get(0);
                }
		_sasfrequencyState = 2;
		}

		if (_saskeywordState != 1)				// multi flat
		{
                someInstances = (ArrayList) entity.get("saskeyword");
                _saskeyword = (someInstances != null ? new ArrayList(someInstances) :  new ArrayList(ARRAY_LIST_INIT));
		_saskeywordState = 2;
		}

		if (_saspresentationlanguageState != 1)				// single flat
		{
                someInstances = (ArrayList) entity.get("saspresentationlanguage");
                if ( someInstances != null )
                {
                        _saspresentationlanguage = (String)someInstances.get(0);
                }
		_saspresentationlanguageState = 2;
		}

		if (_sasreferencekeyState != 1)				// multi flat
		{
                someInstances = (ArrayList) entity.get("sasreferencekey");
                _sasreferencekey = (someInstances != null ? new ArrayList(someInstances) :  new ArrayList(ARRAY_LIST_INIT));
		_sasreferencekeyState = 2;
		}

		if (_sassubjectState != 1)				// single flat
		{
                someInstances = (ArrayList) entity.get("sassubject");
                if ( someInstances != null )
                {
                        _sassubject = (String)someInstances.get(0);
                }
		_sassubjectState = 2;
		}

		if (_sassubscribergroupdnState != 1)				// multi flat
		{
                someInstances = (ArrayList) entity.get("sassubscribergroupdn");
                _sassubscribergroupdn = (someInstances != null ? new ArrayList(someInstances) :  new ArrayList(ARRAY_LIST_INIT));
		_sassubscribergroupdnState = 2;
		}

		if (_sassubscribernameState != 1)				// multi flat
		{
                someInstances = (ArrayList) entity.get("sassubscribername");
                _sassubscribername = (someInstances != null ? new ArrayList(someInstances) :  new ArrayList(ARRAY_LIST_INIT));
		_sassubscribernameState = 2;
		}

		if (_sasurlState != 1)				// multi flat
		{
                someInstances = (ArrayList) entity.get("sasurl");
                _sasurl = (someInstances != null ? new ArrayList(someInstances) :  new ArrayList(ARRAY_LIST_INIT));
		_sasurlState = 2;
		}



	}






        /**
         * This returns a List of values assigned to the attribute specified, or null. 
         */
        public List getAttribute( String attribute )
        {
                // Superclass attributes are checked first, so a name the superclass recognises
                // never reaches the checks below.
                List result = null;

                result = super.getAttribute(attribute);

                if ( result != null)
                {
                        return result;
                }


                // Names match ignoring case, so "saschannelcn" and "SASCHANNELCN" both match here.
                if ( attribute.equalsIgnoreCase( "sasChannelCn" ) )
                {
                        // The field is read directly without the lazy load the getter performs. An
                        // unloaded or unset value comes back as a one-element list holding null,
                        // not as an empty list or null.
                        ArrayList values = new ArrayList(ARRAY_LIST_INIT);
                        values.add(_saschannelcn);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "description" ) )
                {
                        ArrayList values = new ArrayList(ARRAY_LIST_INIT);
                        values.add(_description);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sas-DavUrlType" ) )
                {
                        ArrayList values = new ArrayList(ARRAY_LIST_INIT);
                        values.add(_sasdavurltype);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sas-EventSubscriberGroupDn" ) )
                {
                        // The result is a copy, so changing it does not change the entity or mark
                        // an update. The field is read without a lazy load.
                        ArrayList values = new ArrayList(_saseventsubscribergroupdn);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sas-EventSubscriberName" ) )
                {
                        ArrayList values = new ArrayList(_saseventsubscribername);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sas-HttpServerCn" ) )
                {
                        ArrayList values = new ArrayList(ARRAY_LIST_INIT);
                        values.add(_sashttpservercn);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sasArchivePathCn" ) )
                {
                        ArrayList values = new ArrayList(ARRAY_LIST_INIT);
                        values.add(_sasarchivepathcn);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sasDeliveryTransport" ) )
                {
                        ArrayList values = new ArrayList(ARRAY_LIST_INIT);
                        values.add(_sasdeliverytransport);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sasFrequency" ) )
                {
                        ArrayList values = new ArrayList(ARRAY_LIST_INIT);
                        values.add(_sasfrequency);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sasKeyword" ) )
                {
                        ArrayList values = new ArrayList(_saskeyword);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sasPresentationLanguage" ) )
                {
                        ArrayList values = new ArrayList(ARRAY_LIST_INIT);
                        values.add(_saspresentationlanguage);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sasReferenceKey" ) )
                {
                        ArrayList values = new ArrayList(_sasreferencekey);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sasSubject" ) )
                {
                        ArrayList values = new ArrayList(ARRAY_LIST_INIT);
                        values.add(_sassubject);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sasSubscriberGroupDn" ) )
                {
                        ArrayList values = new ArrayList(_sassubscribergroupdn);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sasSubscriberName" ) )
                {
                        ArrayList values = new ArrayList(_sassubscribername);

                        return values;
                }

                if ( attribute.equalsIgnoreCase( "sasURL" ) )
                {
                        ArrayList values = new ArrayList(_sasurl);

                        return values;
                }

                // Null means the name matched neither the superclass nor any attribute of this
                // class.
                return null;
        }




	/**
	 * Obtain the primary attribute of this LDAP entity to use as a Name value.
	 */
	public String getNameAttr()
	{
		// Goes through the getter, so an unloaded name triggers refresh() first.
		return getSaschannelcn();
	}


	/**
	 * Set the value of the primary name attribute for this LDAP Entity.
	 */
	public void setNameAttr(String name)
	{
		// Goes through the setter, so the name is flagged for update (state 1).
		setSaschannelcn(name);
	}



	/**
	 * Obtain the primary attribute of this LDAP entity to use as a description value.
	 */
	public String getDescAttr()
	{
		return getDescription();
	}


	/**
	 * Set the value of the primary description attribute for this LDAP Entity.
	 */
	public void setDescAttr(String description)
	{
		setDescription(description);
	}



        //-------------------------------------------------------------/

        // Single flat accessors					


/**
 * Accessor for attribute "saschannelcn".
 */
public String getSaschannelcn()
{
	// The load happens only at state 0. At state 1 the pending local value is returned without a
	// reload, and at state 2 no reload happens at all.
	if ( _saschannelcnState == 0)  // instances not loaded
	{
		refresh();
	}
        
	return _saschannelcn;
}


/**
 * Modifier for attribute "saschannelcn".
 */
public void setSaschannelcn(String saschannelcn)
{
	// Marks the attribute pending even when the new value equals the old one or is null. A null
	// single value is still sent by buildUpdateList.
	_saschannelcn = saschannelcn;	// set the value
	_saschannelcnState = 1;
}

public int getSaschannelcnState()
{
	return _saschannelcnState;
}





// Single flat accessors					


/**
 * Accessor for attribute "description".
 */
public String getDescription()
{
	if ( _descriptionState == 0)  // instances not loaded
	{
		refresh();
	}
        
	return _description;
}


/**
 * Modifier for attribute "description".
 */
public void setDescription(String description)
{
	_description = description;	// set the value
	_descriptionState = 1;
}

public int getDescriptionState()
{
	return _descriptionState;
}





// Single flat accessors					


/**
 * Accessor for attribute "sas-davurltype".
 */
public String getSasdavurltype()
{
	if ( _sasdavurltypeState == 0)  // instances not loaded
	{
		refresh();
	}
        
	return _sasdavurltype;
}


/**
 * Modifier for attribute "sas-davurltype".
 */
public void setSasdavurltype(String sasdavurltype)
{
	_sasdavurltype = sasdavurltype;	// set the value
	_sasdavurltypeState = 1;
}

public int getSasdavurltypeState()
{
	return _sasdavurltypeState;
}




//	multi flat accessors					

/**
 * Accessor for attribute "sas-eventsubscribergroupdn".
 */
public List getSaseventsubscribergroupdnList()
{
	// The lazy load applies only at state 0. Once set or loaded, the in-memory list is returned as
	// it stands.
	if ( _saseventsubscribergroupdnState == 0)   // Instances not loaded
	{
		refresh();
	}
        
	// A copy is returned, so callers must use the add, remove and set methods to make changes that
	// are tracked.
	return new ArrayList(_saseventsubscribergroupdn);
}


/**
 * Modifier (singular) for attribute "sas-eventsubscribergroupdn".
 */
public void addSaseventsubscribergroupdn(String saseventsubscribergroupdn)
{
	// Appends without loading first, so on an unloaded entity the list may hold only locally added
	// values. Duplicates and null are accepted as they are.
	_saseventsubscribergroupdn.add(saseventsubscribergroupdn);
	_saseventsubscribergroupdnState = 1;
}

/**
 * Modifier (singular) for attribute "sas-eventsubscribergroupdn".
 */
public boolean removeSaseventsubscribergroupdn(String saseventsubscribergroupdn)
{
	// Removes only the first equal element, by equals. When nothing matches, the state is left as
	// it was, so a missing value does not create an update.
	if (_saseventsubscribergroupdn.remove(saseventsubscribergroupdn) == false) return(false);   // nothing changed
	_saseventsubscribergroupdnState = 1;  // flag change
	return(true);
}



/**
 * Modifier (plural) for attribute "sas-eventsubscribergroupdn".
 */
public void setSaseventsubscribergroupdn(List saseventsubscribergroupdnList)
{
	// Clearing before addAll means passing a list returned by the getter works, because the getter
	// returns a separate copy. A null argument throws after the clear, leaving the list empty with
	// its state unchanged.
	_saseventsubscribergroupdn.clear();
	_saseventsubscribergroupdn.addAll(saseventsubscribergroupdnList);
	_saseventsubscribergroupdnState = 1;
}

public int getSaseventsubscribergroupdnState()
{
	return _saseventsubscribergroupdnState;
}



//	multi flat accessors					

/**
 * Accessor for attribute "sas-eventsubscribername".
 */
public List getSaseventsubscribernameList()
{
	if ( _saseventsubscribernameState == 0)   // Instances not loaded
	{
		refresh();
	}
        
	return new ArrayList(_saseventsubscribername);
}


/**
 * Modifier (singular) for attribute "sas-eventsubscribername".
 */
public void addSaseventsubscribername(String saseventsubscribername)
{
	_saseventsubscribername.add(saseventsubscribername);
	_saseventsubscribernameState = 1;
}

/**
 * Modifier (singular) for attribute "sas-eventsubscribername".
 */
public boolean removeSaseventsubscribername(String saseventsubscribername)
{
	if (_saseventsubscribername.remove(saseventsubscribername) == false) return(false);   // nothing changed
	_saseventsubscribernameState = 1;  // flag change
	return(true);
}



/**
 * Modifier (plural) for attribute "sas-eventsubscribername".
 */
public void setSaseventsubscribername(List saseventsubscribernameList)
{
	_saseventsubscribername.clear();
	_saseventsubscribername.addAll(saseventsubscribernameList);
	_saseventsubscribernameState = 1;
}

public int getSaseventsubscribernameState()
{
	return _saseventsubscribernameState;
}




// Single flat accessors					


/**
 * Accessor for attribute "sas-httpservercn".
 */
public String getSashttpservercn()
{
	if ( _sashttpservercnState == 0)  // instances not loaded
	{
		refresh();
	}
        
	return _sashttpservercn;
}


/**
 * Modifier for attribute "sas-httpservercn".
 */
public void setSashttpservercn(String sashttpservercn)
{
	_sashttpservercn = sashttpservercn;	// set the value
	_sashttpservercnState = 1;
}

public int getSashttpservercnState()
{
	return _sashttpservercnState;
}





// Single flat accessors					


/**
 * Accessor for attribute "sasarchivepathcn".
 */
public String getSasarchivepathcn()
{
	if ( _sasarchivepathcnState == 0)  // instances not loaded
	{
		refresh();
	}
        
	return _sasarchivepathcn;
}


/**
 * Modifier for attribute "sasarchivepathcn".
 */
public void setSasarchivepathcn(String sasarchivepathcn)
{
	_sasarchivepathcn = sasarchivepathcn;	// set the value
	_sasarchivepathcnState = 1;
}

public int getSasarchivepathcnState()
{
	return _sasarchivepathcnState;
}





// Single flat accessors					


/**
 * Accessor for attribute "sasdeliverytransport".
 */
public String getSasdeliverytransport()
{
	if ( _sasdeliverytransportState == 0)  // instances not loaded
	{
		refresh();
	}
        
	return _sasdeliverytransport;
}


/**
 * Modifier for attribute "sasdeliverytransport".
 */
public void setSasdeliverytransport(String sasdeliverytransport)
{
	_sasdeliverytransport = sasdeliverytransport;	// set the value
	_sasdeliverytransportState = 1;
}

public int getSasdeliverytransportState()
{
	return _sasdeliverytransportState;
}





// Single flat accessors					


/**
 * Accessor for attribute "sasfrequency".
 */
public String getSasfrequency()
{
	if ( _sasfrequencyState == 0)  // instances not loaded
	{
		refresh();
	}
        
	return _sasfrequency;
}


/**
 * Modifier for attribute "sasfrequency".
 */
public void setSasfrequency(String sasfrequency)
{
	_sasfrequency = sasfrequency;	// set the value
	_sasfrequencyState = 1;
}

public int getSasfrequencyState()
{
	return _sasfrequencyState;
}




//	multi flat accessors					

/**
 * Accessor for attribute "saskeyword".
 */
public List getSaskeywordList()
{
	// Like the other multi-valued getters, this loads only at state 0 and returns a copy.
	if ( _saskeywordState == 0)   // Instances not loaded
	{
		refresh();
	}
        
	return new ArrayList(_saskeyword);
}


/**
 * Modifier (singular) for attribute "saskeyword".
 */
public void addSaskeyword(String saskeyword)
{
	_saskeyword.add(saskeyword);
	_saskeywordState = 1;
}

/**
 * Modifier (singular) for attribute "saskeyword".
 */
public boolean removeSaskeyword(String saskeyword)
{
	// Only a successful removal flags an update. The boolean result reports whether anything was
	// removed.
	if (_saskeyword.remove(saskeyword) == false) return(false);   // nothing changed
	_saskeywordState = 1;  // flag change
	return(true);
}



/**
 * Modifier (plural) for attribute "saskeyword".
 */
public void setSaskeyword(List saskeywordList)
{
	// Replaces the whole list, and the state becomes 1 even when the new contents equal the old
	// ones.
	_saskeyword.clear();
	_saskeyword.addAll(saskeywordList);
	_saskeywordState = 1;
}

public int getSaskeywordState()
{
	return _saskeywordState;
}




// Single flat accessors					


/**
 * Accessor for attribute "saspresentationlanguage".
 */
public String getSaspresentationlanguage()
{
	if ( _saspresentationlanguageState == 0)  // instances not loaded
	{
		refresh();
	}
        
	return _saspresentationlanguage;
}


/**
 * Modifier for attribute "saspresentationlanguage".
 */
public void setSaspresentationlanguage(String saspresentationlanguage)
{
	_saspresentationlanguage = saspresentationlanguage;	// set the value
	_saspresentationlanguageState = 1;
}

public int getSaspresentationlanguageState()
{
	return _saspresentationlanguageState;
}




//	multi flat accessors					

/**
 * Accessor for attribute "sasreferencekey".
 */
public List getSasreferencekeyList()
{
	if ( _sasreferencekeyState == 0)   // Instances not loaded
	{
		refresh();
	}
        
	return new ArrayList(_sasreferencekey);
}


/**
 * Modifier (singular) for attribute "sasreferencekey".
 */
public void addSasreferencekey(String sasreferencekey)
{
	_sasreferencekey.add(sasreferencekey);
	_sasreferencekeyState = 1;
}

/**
 * Modifier (singular) for attribute "sasreferencekey".
 */
public boolean removeSasreferencekey(String sasreferencekey)
{
	if (_sasreferencekey.remove(sasreferencekey) == false) return(false);   // nothing changed
	_sasreferencekeyState = 1;  // flag change
	return(true);
}



/**
 * Modifier (plural) for attribute "sasreferencekey".
 */
public void setSasreferencekey(List sasreferencekeyList)
{
	_sasreferencekey.clear();
	_sasreferencekey.addAll(sasreferencekeyList);
	_sasreferencekeyState = 1;
}

public int getSasreferencekeyState()
{
	return _sasreferencekeyState;
}




// Single flat accessors					


/**
 * Accessor for attribute "sassubject".
 */
public String getSassubject()
{
	// A pending local value (state 1) is returned without a reload.
	if ( _sassubjectState == 0)  // instances not loaded
	{
		refresh();
	}
        
	return _sassubject;
}


/**
 * Modifier for attribute "sassubject".
 */
public void setSassubject(String sassubject)
{
	_sassubject = sassubject;	// set the value
	_sassubjectState = 1;
}

public int getSassubjectState()
{
	return _sassubjectState;
}




//	multi flat accessors					

/**
 * Accessor for attribute "sassubscribergroupdn".
 */
public List getSassubscribergroupdnList()
{
	if ( _sassubscribergroupdnState == 0)   // Instances not loaded
	{
		refresh();
	}
        
	return new ArrayList(_sassubscribergroupdn);
}


/**
 * Modifier (singular) for attribute "sassubscribergroupdn".
 */
public void addSassubscribergroupdn(String sassubscribergroupdn)
{
	_sassubscribergroupdn.add(sassubscribergroupdn);
	_sassubscribergroupdnState = 1;
}

/**
 * Modifier (singular) for attribute "sassubscribergroupdn".
 */
public boolean removeSassubscribergroupdn(String sassubscribergroupdn)
{
	if (_sassubscribergroupdn.remove(sassubscribergroupdn) == false) return(false);   // nothing changed
	_sassubscribergroupdnState = 1;  // flag change
	return(true);
}



/**
 * Modifier (plural) for attribute "sassubscribergroupdn".
 */
public void setSassubscribergroupdn(List sassubscribergroupdnList)
{
	_sassubscribergroupdn.clear();
	_sassubscribergroupdn.addAll(sassubscribergroupdnList);
	_sassubscribergroupdnState = 1;
}

public int getSassubscribergroupdnState()
{
	return _sassubscribergroupdnState;
}



//	multi flat accessors					

/**
 * Accessor for attribute "sassubscribername".
 */
public List getSassubscribernameList()
{
	if ( _sassubscribernameState == 0)   // Instances not loaded
	{
		refresh();
	}
        
	return new ArrayList(_sassubscribername);
}


/**
 * Modifier (singular) for attribute "sassubscribername".
 */
public void addSassubscribername(String sassubscribername)
{
	_sassubscribername.add(sassubscribername);
	_sassubscribernameState = 1;
}

/**
 * Modifier (singular) for attribute "sassubscribername".
 */
public boolean removeSassubscribername(String sassubscribername)
{
	if (_sassubscribername.remove(sassubscribername) == false) return(false);   // nothing changed
	_sassubscribernameState = 1;  // flag change
	return(true);
}



/**
 * Modifier (plural) for attribute "sassubscribername".
 */
public void setSassubscribername(List sassubscribernameList)
{
	_sassubscribername.clear();
	_sassubscribername.addAll(sassubscribernameList);
	_sassubscribernameState = 1;
}

public int getSassubscribernameState()
{
	return _sassubscribernameState;
}



//	multi flat accessors					

/**
 * Accessor for attribute "sasurl".
 */
public List getSasurlList()
{
	if ( _sasurlState == 0)   // Instances not loaded
	{
		refresh();
	}
        
	return new ArrayList(_sasurl);
}


/**
 * Modifier (singular) for attribute "sasurl".
 */
public void addSasurl(String sasurl)
{
	_sasurl.add(sasurl);
	_sasurlState = 1;
}

/**
 * Modifier (singular) for attribute "sasurl".
 */
public boolean removeSasurl(String sasurl)
{
	// Flags an update only when an element was actually removed.
	if (_sasurl.remove(sasurl) == false) return(false);   // nothing changed
	_sasurlState = 1;  // flag change
	return(true);
}



/**
 * Modifier (plural) for attribute "sasurl".
 */
public void setSasurl(List sasurlList)
{
	// The same list object is kept and refilled, so other references to this field see the new
	// contents.
	_sasurl.clear();
	_sasurl.addAll(sasurlList);
	_sasurlState = 1;
}

public int getSasurlState()
{
	return _sasurlState;
}






}
