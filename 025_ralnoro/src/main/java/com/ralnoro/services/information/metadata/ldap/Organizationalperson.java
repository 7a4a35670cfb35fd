/*
 * Holds the organizationalperson attributes of a directory entry on top of Person, and tracks each
 * attribute with its own state integer: 0 means not loaded yet, 1 means changed locally and
 * waiting to be written, 2 means loaded or already written. Getters call the inherited refresh()
 * while an attribute is at 0, and setters, add and remove move it to 1. refresh(RepositoryData)
 * fills every attribute not at 1 and sets it to 2, while refresh(LdapEntity) copies in only the
 * attributes that another instance holds at 1. buildUpdateList and isUpdatePending look only at
 * attributes at 1, and clearLocalFlags turns those into 2. Multi-valued attributes live in
 * ArrayLists and list getters hand out copies; single-valued ones are plain Strings.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Organizationalperson extends Person
{
    /**
     * Only the starting capacity of each attribute list and of the one-element lists built in
     * getAttribute; lists still grow past 8 entries.
     */
    private static final int ARRAY_LIST_INIT = 8;

    /**
     * Every attribute is a value field followed by its state field, and every method below treats
     * the pairs one by one in the same fixed order.
     */
    private ArrayList _destinationindicator;
    /**
     * Values 0, 1 and 2 as described for the class; no other value is assigned anywhere here.
     */
    private int _destinationindicatorState;
    private ArrayList _facsimiletelephonenumber;
    private int _facsimiletelephonenumberState;
    private ArrayList _internationalisdnnumber;
    private int _internationalisdnnumberState;
    /**
     * Single-valued attributes stay null until a setter or a refresh gives them a value.
     */
    private String _l;
    private int _lState;
    private ArrayList _ou;
    private int _ouState;
    private String _physicaldeliveryofficename;
    private int _physicaldeliveryofficenameState;
    private String _postofficebox;
    private int _postofficeboxState;
    private String _postaladdress;
    private int _postaladdressState;
    private String _postalcode;
    private int _postalcodeState;
    private String _preferreddeliverymethod;
    private int _preferreddeliverymethodState;
    private ArrayList _registeredaddress;
    private int _registeredaddressState;
    private String _st;
    private int _stState;
    private String _street;
    private int _streetState;
    private ArrayList _teletexterminalidentifier;
    private int _teletexterminalidentifierState;
    private ArrayList _telexnumber;
    private int _telexnumberState;
    private String _title;
    private int _titleState;
    private String _x121address;
    private int _x121addressState;

    /**
     * Builds an unloaded instance: every state is 0, so the first getter call on any attribute
     * runs refresh() before reading. The lists start empty rather than null, so add, remove and
     * set work at once.
     */
    public Organizationalperson()
    {
        super();
        _objectClass = "organizationalperson";
        _destinationindicator = new ArrayList(ARRAY_LIST_INIT);
        _destinationindicatorState = 0;
        _facsimiletelephonenumber = new ArrayList(ARRAY_LIST_INIT);
        _facsimiletelephonenumberState = 0;
        _internationalisdnnumber = new ArrayList(ARRAY_LIST_INIT);
        _internationalisdnnumberState = 0;
        _l = null;
        _lState = 0;
        _ou = new ArrayList(ARRAY_LIST_INIT);
        _ouState = 0;
        _physicaldeliveryofficename = null;
        _physicaldeliveryofficenameState = 0;
        _postofficebox = null;
        _postofficeboxState = 0;
        _postaladdress = null;
        _postaladdressState = 0;
        _postalcode = null;
        _postalcodeState = 0;
        _preferreddeliverymethod = null;
        _preferreddeliverymethodState = 0;
        _registeredaddress = new ArrayList(ARRAY_LIST_INIT);
        _registeredaddressState = 0;
        _st = null;
        _stState = 0;
        _street = null;
        _streetState = 0;
        _teletexterminalidentifier = new ArrayList(ARRAY_LIST_INIT);
        _teletexterminalidentifierState = 0;
        _telexnumber = new ArrayList(ARRAY_LIST_INIT);
        _telexnumberState = 0;
        _title = null;
        _titleState = 0;
        _x121address = null;
        _x121addressState = 0;
        // These two names match getNameAttr and getDescAttr below, which read cn and title.
        _nameAttribute = "cn";
        _descAttribute = "title";
    }

    /**
     * Builds an instance for the given repository and dn with every state at 1, so isUpdatePending
     * is true at once and buildUpdateList queues every attribute, including empty lists and null
     * strings.
     */
    public Organizationalperson(RepositoryInterface repos, String dn)
    {
        super(repos,dn);
        _objectClass = "organizationalperson";
        _destinationindicator = new ArrayList(ARRAY_LIST_INIT);
        _destinationindicatorState = 1;
        _facsimiletelephonenumber = new ArrayList(ARRAY_LIST_INIT);
        _facsimiletelephonenumberState = 1;
        _internationalisdnnumber = new ArrayList(ARRAY_LIST_INIT);
        _internationalisdnnumberState = 1;
        _l = null;
        _lState = 1;
        _ou = new ArrayList(ARRAY_LIST_INIT);
        _ouState = 1;
        _physicaldeliveryofficename = null;
        _physicaldeliveryofficenameState = 1;
        _postofficebox = null;
        _postofficeboxState = 1;
        _postaladdress = null;
        _postaladdressState = 1;
        _postalcode = null;
        _postalcodeState = 1;
        _preferreddeliverymethod = null;
        _preferreddeliverymethodState = 1;
        _registeredaddress = new ArrayList(ARRAY_LIST_INIT);
        _registeredaddressState = 1;
        _st = null;
        _stState = 1;
        _street = null;
        _streetState = 1;
        _teletexterminalidentifier = new ArrayList(ARRAY_LIST_INIT);
        _teletexterminalidentifierState = 1;
        _telexnumber = new ArrayList(ARRAY_LIST_INIT);
        _telexnumberState = 1;
        _title = null;
        _titleState = 1;
        _x121address = null;
        _x121addressState = 1;
        _nameAttribute = "cn";
        _descAttribute = "title";
    }

    /**
     * Loads from repository data: refresh(entity) fills each attribute that is not at state 1 and
     * marks it 2, and with no local edits yet that covers all of them.
     */
    public Organizationalperson(RepositoryData entity)
    {
        super(entity);
        _nameAttribute = "cn";
        _descAttribute = "title";
        refresh(entity);
    }

    /**
     * Queues each attribute at state 1 for writing: lists go whole through addUpdateMultiple,
     * strings through addUpdateSingle, which may be handed null. Attributes at 0 or 2 are skipped.
     */
    protected void buildUpdateList()
    {
        // Inherited attributes are queued before this class's own, so they come first in the
        // update list.
        super.buildUpdateList();
        if (_destinationindicatorState == 1)
            addUpdateMultiple("destinationindicator",_destinationindicator);
        if (_facsimiletelephonenumberState == 1)
            addUpdateMultiple("facsimiletelephonenumber",_facsimiletelephonenumber);
        if (_internationalisdnnumberState == 1)
            addUpdateMultiple("internationalisdnnumber",_internationalisdnnumber);
        if (_lState == 1)
            addUpdateSingle("l",_l);
        if (_ouState == 1)
            addUpdateMultiple("ou",_ou);
        if (_physicaldeliveryofficenameState == 1)
            addUpdateSingle("physicaldeliveryofficename",_physicaldeliveryofficename);
        if (_postofficeboxState == 1)
            addUpdateSingle("postofficebox",_postofficebox);
        if (_postaladdressState == 1)
            addUpdateSingle("postaladdress",_postaladdress);
        if (_postalcodeState == 1)
            addUpdateSingle("postalcode",_postalcode);
        if (_preferreddeliverymethodState == 1)
            addUpdateSingle("preferreddeliverymethod",_preferreddeliverymethod);
        if (_registeredaddressState == 1)
            addUpdateMultiple("registeredaddress",_registeredaddress);
        if (_stState == 1)
            addUpdateSingle("st",_st);
        if (_streetState == 1)
            addUpdateSingle("street",_street);
        if (_teletexterminalidentifierState == 1)
            addUpdateMultiple("teletexterminalidentifier",_teletexterminalidentifier);
        if (_telexnumberState == 1)
            addUpdateMultiple("telexnumber",_telexnumber);
        if (_titleState == 1)
            addUpdateSingle("title",_title);
        if (_x121addressState == 1)
            addUpdateSingle("x121address",_x121address);
    }

    /**
     * Returns true as soon as the parent or any attribute here is at state 1, and false only when
     * none is.
     */
    public boolean isUpdatePending()
    {
        if (super.isUpdatePending())
            return true;
        if (_destinationindicatorState == 1)
            return true;
        if (_facsimiletelephonenumberState == 1)
            return true;
        if (_internationalisdnnumberState == 1)
            return true;
        if (_lState == 1)
            return true;
        if (_ouState == 1)
            return true;
        if (_physicaldeliveryofficenameState == 1)
            return true;
        if (_postofficeboxState == 1)
            return true;
        if (_postaladdressState == 1)
            return true;
        if (_postalcodeState == 1)
            return true;
        if (_preferreddeliverymethodState == 1)
            return true;
        if (_registeredaddressState == 1)
            return true;
        if (_stState == 1)
            return true;
        if (_streetState == 1)
            return true;
        if (_teletexterminalidentifierState == 1)
            return true;
        if (_telexnumberState == 1)
            return true;
        if (_titleState == 1)
            return true;
        if (_x121addressState == 1)
            return true;
        return false;
    }

    /**
     * Marks pending attributes as written by moving 1 to 2, without touching values. States at 0
     * stay 0, so unloaded attributes are still fetched lazily later. Afterwards isUpdatePending
     * reports nothing from this class.
     */
    public void clearLocalFlags()
    {
        super.clearLocalFlags();
        if (_destinationindicatorState == 1)
            _destinationindicatorState = 2;
        if (_facsimiletelephonenumberState == 1)
            _facsimiletelephonenumberState = 2;
        if (_internationalisdnnumberState == 1)
            _internationalisdnnumberState = 2;
        if (_lState == 1)
            _lState = 2;
        if (_ouState == 1)
            _ouState = 2;
        if (_physicaldeliveryofficenameState == 1)
            _physicaldeliveryofficenameState = 2;
        if (_postofficeboxState == 1)
            _postofficeboxState = 2;
        if (_postaladdressState == 1)
            _postaladdressState = 2;
        if (_postalcodeState == 1)
            _postalcodeState = 2;
        if (_preferreddeliverymethodState == 1)
            _preferreddeliverymethodState = 2;
        if (_registeredaddressState == 1)
            _registeredaddressState = 2;
        if (_stState == 1)
            _stState = 2;
        if (_streetState == 1)
            _streetState = 2;
        if (_teletexterminalidentifierState == 1)
            _teletexterminalidentifierState = 2;
        if (_telexnumberState == 1)
            _telexnumberState = 2;
        if (_titleState == 1)
            _titleState = 2;
        if (_x121addressState == 1)
            _x121addressState = 2;
    }

    /**
     * Merges another instance's pending edits into this one: only attributes the source holds at
     * state 1 are copied. This object's own states are left unchanged. For example, if this._l is
     * "A" at state 2 and the source's l is "B" at state 1, then _l becomes "B" but stays at 2, so
     * it is not queued for writing.
     */
    public void refresh(LdapEntity entity)
    {
        // The type check runs before super.refresh, so an entity of any other class leaves even
        // the inherited attributes untouched.
        if (!(entity instanceof Organizationalperson))
            return;
        Organizationalperson sentity = (Organizationalperson)entity;
        super.refresh(entity);
        if (sentity.getDestinationindicatorState() == 1)
            _destinationindicator = new ArrayList(sentity.getDestinationindicatorList());
        if (sentity.getFacsimiletelephonenumberState() == 1)
            _facsimiletelephonenumber = new ArrayList(sentity.getFacsimiletelephonenumberList());
        if (sentity.getInternationalisdnnumberState() == 1)
            _internationalisdnnumber = new ArrayList(sentity.getInternationalisdnnumberList());
        if (sentity.getLState() == 1)
            _l = sentity.getL();
        if (sentity.getOuState() == 1)
            _ou = new ArrayList(sentity.getOuList());
        if (sentity.getPhysicaldeliveryofficenameState() == 1)
            _physicaldeliveryofficename = sentity.getPhysicaldeliveryofficename();
        if (sentity.getPostofficeboxState() == 1)
            _postofficebox = sentity.getPostofficebox();
        if (sentity.getPostaladdressState() == 1)
            _postaladdress = sentity.getPostaladdress();
        if (sentity.getPostalcodeState() == 1)
            _postalcode = sentity.getPostalcode();
        if (sentity.getPreferreddeliverymethodState() == 1)
            _preferreddeliverymethod = sentity.getPreferreddeliverymethod();
        if (sentity.getRegisteredaddressState() == 1)
            _registeredaddress = new ArrayList(sentity.getRegisteredaddressList());
        if (sentity.getStState() == 1)
            _st = sentity.getSt();
        if (sentity.getStreetState() == 1)
            _street = sentity.getStreet();
        if (sentity.getTeletexterminalidentifierState() == 1)
            _teletexterminalidentifier = new ArrayList(sentity.getTeletexterminalidentifierList());
        if (sentity.getTelexnumberState() == 1)
            _telexnumber = new ArrayList(sentity.getTelexnumberList());
        if (sentity.getTitleState() == 1)
            _title = sentity.getTitle();
        if (sentity.getX121addressState() == 1)
            _x121address = sentity.getX121address();
    }

    /**
     * Reloads from repository data while keeping local edits: every attribute at state 1 keeps its
     * value, and all others are overwritten and set to 2.
     */
    public void refresh(RepositoryData entity)
    {
        super.refresh(entity);
        if (_destinationindicatorState != 1)
        {
            // The data holds each attribute as a list of values under its lowercase name; a value
            // stored as another type would fail this cast with ClassCastException.
            ArrayList list = (ArrayList)entity.get("destinationindicator");
            // A missing attribute becomes an empty list, so a reload drops values that are no
            // longer stored. A present one is copied so later edits here leave the data object
            // alone.
            _destinationindicator = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _destinationindicatorState = 2;
        }
        if (_facsimiletelephonenumberState != 1)
        {
            ArrayList list = (ArrayList)entity.get("facsimiletelephonenumber");
            _facsimiletelephonenumber = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _facsimiletelephonenumberState = 2;
        }
        if (_internationalisdnnumberState != 1)
        {
            ArrayList list = (ArrayList)entity.get("internationalisdnnumber");
            _internationalisdnnumber = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _internationalisdnnumberState = 2;
        }
        if (_lState != 1)
        {
            // Single-valued attributes take the first list element only.
            ArrayList list = (ArrayList)entity.get("l");
            // When the attribute is missing, the old value is kept, not cleared: _l = "A" with no
            // "l" in the data stays "A", yet its state still becomes 2.
            if (list != null)
                _l = (String)list.get(0);
            // Set to 2 whether or not a value was found, so the getter will not call refresh()
            // again for it.
            _lState = 2;
        }
        if (_ouState != 1)
        {
            ArrayList list = (ArrayList)entity.get("ou");
            _ou = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _ouState = 2;
        }
        if (_physicaldeliveryofficenameState != 1)
        {
            ArrayList list = (ArrayList)entity.get("physicaldeliveryofficename");
            if (list != null)
                _physicaldeliveryofficename = (String)list.get(0);
            _physicaldeliveryofficenameState = 2;
        }
        if (_postofficeboxState != 1)
        {
            ArrayList list = (ArrayList)entity.get("postofficebox");
            if (list != null)
                _postofficebox = (String)list.get(0);
            _postofficeboxState = 2;
        }
        if (_postaladdressState != 1)
        {
            ArrayList list = (ArrayList)entity.get("postaladdress");
            if (list != null)
                _postaladdress = (String)list.get(0);
            _postaladdressState = 2;
        }
        if (_postalcodeState != 1)
        {
            ArrayList list = (ArrayList)entity.get("postalcode");
            if (list != null)
                _postalcode = (String)list.get(0);
            _postalcodeState = 2;
        }
        if (_preferreddeliverymethodState != 1)
        {
            ArrayList list = (ArrayList)entity.get("preferreddeliverymethod");
            if (list != null)
                _preferreddeliverymethod = (String)list.get(0);
            _preferreddeliverymethodState = 2;
        }
        if (_registeredaddressState != 1)
        {
            ArrayList list = (ArrayList)entity.get("registeredaddress");
            _registeredaddress = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _registeredaddressState = 2;
        }
        if (_stState != 1)
        {
            ArrayList list = (ArrayList)entity.get("st");
            if (list != null)
                _st = (String)list.get(0);
            _stState = 2;
        }
        if (_streetState != 1)
        {
            ArrayList list = (ArrayList)entity.get("street");
            if (list != null)
                _street = (String)list.get(0);
            _streetState = 2;
        }
        if (_teletexterminalidentifierState != 1)
        {
            ArrayList list = (ArrayList)entity.get("teletexterminalidentifier");
            _teletexterminalidentifier = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _teletexterminalidentifierState = 2;
        }
        if (_telexnumberState != 1)
        {
            ArrayList list = (ArrayList)entity.get("telexnumber");
            _telexnumber = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _telexnumberState = 2;
        }
        if (_titleState != 1)
        {
            ArrayList list = (ArrayList)entity.get("title");
            if (list != null)
                _title = (String)list.get(0);
            _titleState = 2;
        }
        if (_x121addressState != 1)
        {
            ArrayList list = (ArrayList)entity.get("x121address");
            if (list != null)
                _x121address = (String)list.get(0);
            _x121addressState = 2;
        }
    }

    /**
     * Answers a generic attribute lookup as a list. The parent is asked first, so its names take
     * precedence. Names match case-insensitively, and an unknown name yields null so callers can
     * chain lookups the same way. Fields are read as they are, with no lazy load, so an attribute
     * at state 0 gives an empty list or [null].
     */
    public List getAttribute(String attribute)
    {
        List result = null;
        result = super.getAttribute(attribute);
        if (result != null)
            return result;
        if (attribute.equalsIgnoreCase("destinationIndicator"))
        {
            // A copy is returned so that callers cannot edit the stored list without the state
            // changing.
            ArrayList list = new ArrayList(_destinationindicator);
            return list;
        }
        if (attribute.equalsIgnoreCase("facsimileTelephoneNumber"))
        {
            ArrayList list = new ArrayList(_facsimiletelephonenumber);
            return list;
        }
        if (attribute.equalsIgnoreCase("internationalIsdnNumber"))
        {
            ArrayList list = new ArrayList(_internationalisdnnumber);
            return list;
        }
        if (attribute.equalsIgnoreCase("l"))
        {
            // Single values are always wrapped in a one-element list, even when null, so the
            // result is [null] and never empty.
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_l);
            return list;
        }
        if (attribute.equalsIgnoreCase("ou"))
        {
            ArrayList list = new ArrayList(_ou);
            return list;
        }
        if (attribute.equalsIgnoreCase("physicalDeliveryOfficeName"))
        {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_physicaldeliveryofficename);
            return list;
        }
        if (attribute.equalsIgnoreCase("postOfficeBox"))
        {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_postofficebox);
            return list;
        }
        if (attribute.equalsIgnoreCase("postalAddress"))
        {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_postaladdress);
            return list;
        }
        if (attribute.equalsIgnoreCase("postalCode"))
        {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_postalcode);
            return list;
        }
        if (attribute.equalsIgnoreCase("preferredDeliveryMethod"))
        {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_preferreddeliverymethod);
            return list;
        }
        if (attribute.equalsIgnoreCase("registeredAddress"))
        {
            ArrayList list = new ArrayList(_registeredaddress);
            return list;
        }
        if (attribute.equalsIgnoreCase("st"))
        {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_st);
            return list;
        }
        if (attribute.equalsIgnoreCase("street"))
        {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_street);
            return list;
        }
        if (attribute.equalsIgnoreCase("teletexTerminalIdentifier"))
        {
            ArrayList list = new ArrayList(_teletexterminalidentifier);
            return list;
        }
        if (attribute.equalsIgnoreCase("telexNumber"))
        {
            ArrayList list = new ArrayList(_telexnumber);
            return list;
        }
        if (attribute.equalsIgnoreCase("title"))
        {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_title);
            return list;
        }
        if (attribute.equalsIgnoreCase("x121Address"))
        {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_x121address);
            return list;
        }
        return null;
    }

    /**
     * The name is read from cn through the inherited getCn, matching _nameAttribute.
     */
    public String getNameAttr()
    {
        return getCn();
    }

    public void setNameAttr(String name)
    {
        setCn(name);
    }

    /**
     * Goes through getTitle, so it triggers refresh() when title is at state 0.
     */
    public String getDescAttr()
    {
        return getTitle();
    }

    /**
     * Goes through setTitle, so a description change marks title as pending.
     */
    public void setDescAttr(String description)
    {
        setTitle(description);
    }

    /**
     * Loads the attribute first when it is at state 0, then returns a copy. Edits to the copy
     * change nothing here; use add, remove or set to make a change that will be written.
     */
    public List getDestinationindicatorList()
    {
        if (_destinationindicatorState == 0)
            refresh();
        return new ArrayList(_destinationindicator);
    }

    /**
     * Loads the stored values first when at state 0, so the new value is appended to them rather
     * than to an empty list. Duplicates are kept, since this is an ArrayList.
     */
    public void addDestinationindicator(String destinationindicator)
    {
        if (_destinationindicatorState == 0)
            refresh();
        _destinationindicator.add(destinationindicator);
        _destinationindicatorState = 1;
    }

    /**
     * Removes only the first element equal to the argument, using equals. A value that is not
     * present returns false and leaves the state alone, so nothing is queued.
     */
    public boolean removeDestinationindicator(String destinationindicator)
    {
        if (!_destinationindicator.remove(destinationindicator))
            return false;
        _destinationindicatorState = 1;
        return true;
    }

    /**
     * Replaces the contents of the existing list with the given elements. An empty argument still
     * sets state 1, so an empty list is queued for writing.
     */
    public void setDestinationindicator(List destinationindicatorList)
    {
        _destinationindicator.clear();
        _destinationindicator.addAll(destinationindicatorList);
        _destinationindicatorState = 1;
    }

    /**
     * Read by refresh(LdapEntity) on another instance to decide whether this attribute gets
     * copied.
     */
    public int getDestinationindicatorState()
    {
        return _destinationindicatorState;
    }

    public List getFacsimiletelephonenumberList()
    {
        if (_facsimiletelephonenumberState == 0)
            refresh();
        return new ArrayList(_facsimiletelephonenumber);
    }

    /**
     * Appends to the list as it is held in memory at that moment, and marks it pending.
     */
    public void addFacsimiletelephonenumber(String facsimiletelephonenumber)
    {
        _facsimiletelephonenumber.add(facsimiletelephonenumber);
        _facsimiletelephonenumberState = 1;
    }

    public boolean removeFacsimiletelephonenumber(String facsimiletelephonenumber)
    {
        if (!_facsimiletelephonenumber.remove(facsimiletelephonenumber))
            return false;
        _facsimiletelephonenumberState = 1;
        return true;
    }

    /**
     * The caller's list is copied element by element, so later changes to it do not reach this
     * object.
     */
    public void setFacsimiletelephonenumber(List facsimiletelephonenumberList)
    {
        _facsimiletelephonenumber.clear();
        _facsimiletelephonenumber.addAll(facsimiletelephonenumberList);
        _facsimiletelephonenumberState = 1;
    }

    public int getFacsimiletelephonenumberState()
    {
        return _facsimiletelephonenumberState;
    }

    /**
     * Same lazy load and defensive copy as the other list getters.
     */
    public List getInternationalisdnnumberList()
    {
        if (_internationalisdnnumberState == 0)
            refresh();
        return new ArrayList(_internationalisdnnumber);
    }

    public void addInternationalisdnnumber(String internationalisdnnumber)
    {
        _internationalisdnnumber.add(internationalisdnnumber);
        _internationalisdnnumberState = 1;
    }

    public boolean removeInternationalisdnnumber(String internationalisdnnumber)
    {
        if (!_internationalisdnnumber.remove(internationalisdnnumber))
            return false;
        _internationalisdnnumberState = 1;
        return true;
    }

    public void setInternationalisdnnumber(List internationalisdnnumberList)
    {
        _internationalisdnnumber.clear();
        _internationalisdnnumber.addAll(internationalisdnnumberList);
        _internationalisdnnumberState = 1;
    }

    public int getInternationalisdnnumberState()
    {
        return _internationalisdnnumberState;
    }

    /**
     * May return null when the attribute was never set or was missing from every load.
     */
    public String getL()
    {
        if (_lState == 0)
            refresh();
        return _l;
    }

    /**
     * Null is accepted and still marked pending, so buildUpdateList then queues
     * addUpdateSingle("l", null).
     */
    public void setL(String l)
    {
        _l = l;
        _lState = 1;
    }

    public int getLState()
    {
        return _lState;
    }

    /**
     * Returns a fresh copy, after a lazy load when the state is 0.
     */
    public List getOuList()
    {
        if (_ouState == 0)
            refresh();
        return new ArrayList(_ou);
    }

    /**
     * Appends without checking for an existing equal value, so the same ou can be stored twice.
     */
    public void addOu(String ou)
    {
        _ou.add(ou);
        _ouState = 1;
    }

    /**
     * With ["a", "a"], removing "a" leaves ["a"] and returns true. A second call empties the list.
     */
    public boolean removeOu(String ou)
    {
        if (!_ou.remove(ou))
            return false;
        _ouState = 1;
        return true;
    }

    /**
     * Clears and refills the same list object, so the list instance held here never changes.
     */
    public void setOu(List ouList)
    {
        _ou.clear();
        _ou.addAll(ouList);
        _ouState = 1;
    }

    public int getOuState()
    {
        return _ouState;
    }

    /**
     * Lazy-loads at state 0, then returns the stored string, which may be null.
     */
    public String getPhysicaldeliveryofficename()
    {
        if (_physicaldeliveryofficenameState == 0)
            refresh();
        return _physicaldeliveryofficename;
    }

    /**
     * Marks the value pending even if it equals the current one, so it is written again.
     */
    public void setPhysicaldeliveryofficename(String physicaldeliveryofficename)
    {
        _physicaldeliveryofficename = physicaldeliveryofficename;
        _physicaldeliveryofficenameState = 1;
    }

    public int getPhysicaldeliveryofficenameState()
    {
        return _physicaldeliveryofficenameState;
    }

    public String getPostofficebox()
    {
        if (_postofficeboxState == 0)
            refresh();
        return _postofficebox;
    }

    public void setPostofficebox(String postofficebox)
    {
        _postofficebox = postofficebox;
        _postofficeboxState = 1;
    }

    public int getPostofficeboxState()
    {
        return _postofficeboxState;
    }

    /**
     * Holds a single string; only the first stored value is read in by refresh(RepositoryData).
     */
    public String getPostaladdress()
    {
        if (_postaladdressState == 0)
            refresh();
        return _postaladdress;
    }

    public void setPostaladdress(String postaladdress)
    {
        _postaladdress = postaladdress;
        _postaladdressState = 1;
    }

    public int getPostaladdressState()
    {
        return _postaladdressState;
    }

    /**
     * Lazy-loads at state 0. After that it returns the field directly until a later refresh
     * replaces it.
     */
    public String getPostalcode()
    {
        if (_postalcodeState == 0)
            refresh();
        return _postalcode;
    }

    /**
     * Overwrites the value and marks it pending; a later refresh(RepositoryData) will not replace
     * it until clearLocalFlags has run.
     */
    public void setPostalcode(String postalcode)
    {
        _postalcode = postalcode;
        _postalcodeState = 1;
    }

    public int getPostalcodeState()
    {
        return _postalcodeState;
    }

    public String getPreferreddeliverymethod()
    {
        if (_preferreddeliverymethodState == 0)
            refresh();
        return _preferreddeliverymethod;
    }

    public void setPreferreddeliverymethod(String preferreddeliverymethod)
    {
        _preferreddeliverymethod = preferreddeliverymethod;
        _preferreddeliverymethodState = 1;
    }

    public int getPreferreddeliverymethodState()
    {
        return _preferreddeliverymethodState;
    }

    /**
     * Returns a copy after the lazy load, like the other multi-valued getters.
     */
    public List getRegisteredaddressList()
    {
        if (_registeredaddressState == 0)
            refresh();
        return new ArrayList(_registeredaddress);
    }

    /**
     * Appends and marks the list pending; the whole list, not just this value, is then queued by
     * buildUpdateList.
     */
    public void addRegisteredaddress(String registeredaddress)
    {
        _registeredaddress.add(registeredaddress);
        _registeredaddressState = 1;
    }

    /**
     * Returns false and leaves the state untouched when no equal element exists.
     */
    public boolean removeRegisteredaddress(String registeredaddress)
    {
        if (!_registeredaddress.remove(registeredaddress))
            return false;
        _registeredaddressState = 1;
        return true;
    }

    public void setRegisteredaddress(List registeredaddressList)
    {
        _registeredaddress.clear();
        _registeredaddress.addAll(registeredaddressList);
        _registeredaddressState = 1;
    }

    public int getRegisteredaddressState()
    {
        return _registeredaddressState;
    }

    /**
     * Lazy-loads st at state 0; the value can be null.
     */
    public String getSt()
    {
        if (_stState == 0)
            refresh();
        return _st;
    }

    public void setSt(String st)
    {
        _st = st;
        _stState = 1;
    }

    public int getStState()
    {
        return _stState;
    }

    /**
     * Lazy-loads street at state 0; the value can be null.
     */
    public String getStreet()
    {
        if (_streetState == 0)
            refresh();
        return _street;
    }

    public void setStreet(String street)
    {
        _street = street;
        _streetState = 1;
    }

    public int getStreetState()
    {
        return _streetState;
    }

    /**
     * Copy of the teletex identifiers, loaded first when the state is 0.
     */
    public List getTeletexterminalidentifierList()
    {
        if (_teletexterminalidentifierState == 0)
            refresh();
        return new ArrayList(_teletexterminalidentifier);
    }

    public void addTeletexterminalidentifier(String teletexterminalidentifier)
    {
        _teletexterminalidentifier.add(teletexterminalidentifier);
        _teletexterminalidentifierState = 1;
    }

    public boolean removeTeletexterminalidentifier(String teletexterminalidentifier)
    {
        if (!_teletexterminalidentifier.remove(teletexterminalidentifier))
            return false;
        _teletexterminalidentifierState = 1;
        return true;
    }

    public void setTeletexterminalidentifier(List teletexterminalidentifierList)
    {
        _teletexterminalidentifier.clear();
        _teletexterminalidentifier.addAll(teletexterminalidentifierList);
        _teletexterminalidentifierState = 1;
    }

    public int getTeletexterminalidentifierState()
    {
        return _teletexterminalidentifierState;
    }

    /**
     * Copy of the telex numbers, loaded first when the state is 0.
     */
    public List getTelexnumberList()
    {
        if (_telexnumberState == 0)
            refresh();
        return new ArrayList(_telexnumber);
    }

    public void addTelexnumber(String telexnumber)
    {
        _telexnumber.add(telexnumber);
        _telexnumberState = 1;
    }

    public boolean removeTelexnumber(String telexnumber)
    {
        if (!_telexnumber.remove(telexnumber))
            return false;
        _telexnumberState = 1;
        return true;
    }

    public void setTelexnumber(List telexnumberList)
    {
        _telexnumber.clear();
        _telexnumber.addAll(telexnumberList);
        _telexnumberState = 1;
    }

    public int getTelexnumberState()
    {
        return _telexnumberState;
    }

    /**
     * Also used by getDescAttr. Lazy-loads at state 0 and may return null.
     */
    public String getTitle()
    {
        if (_titleState == 0)
            refresh();
        return _title;
    }

    /**
     * Also reached through setDescAttr; marks title pending for buildUpdateList.
     */
    public void setTitle(String title)
    {
        _title = title;
        _titleState = 1;
    }

    public int getTitleState()
    {
        return _titleState;
    }

    /**
     * Lazy-loads at state 0, then returns the single stored value.
     */
    public String getX121address()
    {
        if (_x121addressState == 0)
            refresh();
        return _x121address;
    }

    public void setX121address(String x121address)
    {
        _x121address = x121address;
        _x121addressState = 1;
    }

    /**
     * Read by refresh(LdapEntity) on another instance: only a value at 1 is copied across.
     */
    public int getX121addressState()
    {
        return _x121addressState;
    }
}
