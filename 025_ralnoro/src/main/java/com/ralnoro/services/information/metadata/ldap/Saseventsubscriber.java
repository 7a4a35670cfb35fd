/*
 * Holds the attributes of a sas-EventSubscriber directory entry, with a state code for each
 * attribute that says whether it still needs loading, has been changed locally or matches the
 * repository. Getters load lazily through the inherited no-argument refresh when a value is
 * unloaded, and setters, adders and removers mark the value as changed. buildUpdateList and
 * isUpdatePending look only at changed attributes, and clearLocalFlags then marks those as in
 * step. refresh(RepositoryData) fills every attribute not changed locally, while
 * refresh(LdapEntity) copies only what the other entity has changed. Each overridden step calls
 * the superclass first, so inherited attributes follow the same cycle.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Saseventsubscriber extends Sascommontop {
    /**
     * Initial capacity for the multi-valued lists and for the one-element lists built in
     * getAttribute.
     */
    private static final int ARRAY_LIST_INIT = 8;
    private String _saseventsubscribercn;
    /**
     * State codes used by every *State field: 0 means not loaded yet and makes the getter refresh,
     * 1 means changed locally and pending an update, and 2 means loaded or already sent.
     */
    private int _saseventsubscribercnState;
    /**
     * Multi-valued attribute; callers only ever receive copies of it, so outside changes must go
     * through the add, remove and set methods.
     */
    private ArrayList /* String */ _saspersondn;
    private int _saspersondnState;
    private String _description;
    private int _descriptionState;
    private String _sashttpservercn;
    private int _sashttpservercnState;
    private String _sasdeliverytransport;
    private int _sasdeliverytransportState;
    private ArrayList /* String */ _saskeyword;
    private int _saskeywordState;
    private String _sasqueuename;
    private int _sasqueuenameState;
    private ArrayList /* String */ _sasurl;
    private int _sasurlState;

    public Saseventsubscriber() {
        
        // Every state starts at 0, so the first getter call on any attribute loads it from the
        // repository.
        super();
        _objectClass = "sas-EventSubscriber";
        _saseventsubscribercn = null;
        _saseventsubscribercnState = 0;
        _saspersondn = new ArrayList(ARRAY_LIST_INIT);
        _saspersondnState = 0;
        _description = null;
        _descriptionState = 0;
        _sashttpservercn = null;
        _sashttpservercnState = 0;
        _sasdeliverytransport = null;
        _sasdeliverytransportState = 0;
        _saskeyword = new ArrayList(ARRAY_LIST_INIT);
        _saskeywordState = 0;
        _sasqueuename = null;
        _sasqueuenameState = 0;
        _sasurl = new ArrayList(ARRAY_LIST_INIT);
        _sasurlState = 0;
        _nameAttribute = "saseventsubscribercn";
        _descAttribute = "description";
    }

    public Saseventsubscriber(final RepositoryInterface repos, final String dn) {
        // Every state starts at 1, so isUpdatePending is true at once and buildUpdateList includes
        // all eight attributes, even those that are null or empty.
        super(repos, dn);
        _objectClass = "sas-EventSubscriber";
        _saseventsubscribercn = null;
        _saseventsubscribercnState = 1;
        _saspersondn = new ArrayList(ARRAY_LIST_INIT);
        _saspersondnState = 1;
        _description = null;
        _descriptionState = 1;
        _sashttpservercn = null;
        _sashttpservercnState = 1;
        _sasdeliverytransport = null;
        _sasdeliverytransportState = 1;
        _saskeyword = new ArrayList(ARRAY_LIST_INIT);
        _saskeywordState = 1;
        _sasqueuename = null;
        _sasqueuenameState = 1;
        _sasurl = new ArrayList(ARRAY_LIST_INIT);
        _sasurlState = 1;
        _nameAttribute = "saseventsubscribercn";
        _descAttribute = "description";
    }

    public Saseventsubscriber(final RepositoryData entity) {
        // No field is set before this call, so each state int is 0 and each list is null; every
        // branch of refresh(entity) therefore runs, allocating each list and setting each state to
        // 2.
        super(entity);
        _nameAttribute = "saseventsubscribercn";
        _descAttribute = "description";
        refresh(entity);
    }

    @Override
    protected void buildUpdateList() {
        // Superclass entries go first, then each changed attribute: single values through
        // addUpdateSingle and lists through addUpdateMultiple. The lowercase names used here are
        // the same keys that refresh(RepositoryData) reads.
        super.buildUpdateList();
        if (_saseventsubscribercnState == 1) {
            addUpdateSingle("sas-eventsubscribercn", _saseventsubscribercn);
        }
        if (_saspersondnState == 1) {
            addUpdateMultiple("saspersondn", _saspersondn);
        }
        if (_descriptionState == 1) {
            addUpdateSingle("description", _description);
        }
        if (_sashttpservercnState == 1) {
            addUpdateSingle("sas-httpservercn", _sashttpservercn);
        }
        if (_sasdeliverytransportState == 1) {
            addUpdateSingle("sasdeliverytransport", _sasdeliverytransport);
        }
        if (_saskeywordState == 1) {
            addUpdateMultiple("saskeyword", _saskeyword);
        }
        if (_sasqueuenameState == 1) {
            addUpdateSingle("sasqueuename", _sasqueuename);
        }
        if (_sasurlState == 1) {
            addUpdateMultiple("sasurl", _sasurl);
        }
    }

    @Override
    public boolean isUpdatePending() {
        // Returns true if the superclass reports pending changes or if any of the eight attributes
        // is in state 1.
        if (super.isUpdatePending()) {
            return true;
        }
        if (_saseventsubscribercnState == 1) {
            return true;
        }
        if (_saspersondnState == 1) {
            return true;
        }
        if (_descriptionState == 1) {
            return true;
        }
        if (_sashttpservercnState == 1) {
            return true;
        }
        if (_sasdeliverytransportState == 1) {
            return true;
        }
        if (_saskeywordState == 1) {
            return true;
        }
        if (_sasqueuenameState == 1) {
            return true;
        }
        if (_sasurlState == 1) {
            return true;
        }
        return false;
    }

    @Override
    public void clearLocalFlags() {
        // Only state 1 moves to 2. Attributes still in state 0 stay unloaded and will load lazily
        // on their next read.
        super.clearLocalFlags();
        if (_saseventsubscribercnState == 1) {
            _saseventsubscribercnState = 2;
        }
        if (_saspersondnState == 1) {
            _saspersondnState = 2;
        }
        if (_descriptionState == 1) {
            _descriptionState = 2;
        }
        if (_sashttpservercnState == 1) {
            _sashttpservercnState = 2;
        }
        if (_sasdeliverytransportState == 1) {
            _sasdeliverytransportState = 2;
        }
        if (_saskeywordState == 1) {
            _saskeywordState = 2;
        }
        if (_sasqueuenameState == 1) {
            _sasqueuenameState = 2;
        }
        if (_sasurlState == 1) {
            _sasurlState = 2;
        }
    }

    @Override
    public void refresh(final LdapEntity entity) {
        // Only another Saseventsubscriber is accepted; for any other type the method returns
        // without calling the superclass.
        if (!(entity instanceof Saseventsubscriber)) {
            return;
        }
        final Saseventsubscriber sentity = (Saseventsubscriber)entity;
        super.refresh(entity);
        // Copies only the values the other entity has changed (state 1). This object's own state
        // codes are left as they were, so the copied values are not marked for update here.
        if (sentity.getSaseventsubscribercnState() == 1) {
            _saseventsubscribercn = sentity.getSaseventsubscribercn();
        }
        if (sentity.getSaspersondnState() == 1) {
            // A fresh list is built so the two entities never share one list instance.
            _saspersondn = new ArrayList(sentity.getSaspersondnList());
        }
        if (sentity.getDescriptionState() == 1) {
            _description = sentity.getDescription();
        }
        if (sentity.getSashttpservercnState() == 1) {
            _sashttpservercn = sentity.getSashttpservercn();
        }
        if (sentity.getSasdeliverytransportState() == 1) {
            _sasdeliverytransport = sentity.getSasdeliverytransport();
        }
        if (sentity.getSaskeywordState() == 1) {
            _saskeyword = new ArrayList(sentity.getSaskeywordList());
        }
        if (sentity.getSasqueuenameState() == 1) {
            _sasqueuename = sentity.getSasqueuename();
        }
        if (sentity.getSasurlState() == 1) {
            _sasurl = new ArrayList(sentity.getSasurlList());
        }
    }

    @Override
    public void refresh(final RepositoryData entity) {
        // Attributes in state 1 are skipped so local edits survive the reload. Every other
        // attribute ends in state 2, even when the data has no entry for it.
        super.refresh(entity);
        if (_saseventsubscribercnState != 1) {
            // Only the first stored value is kept. If the key is absent, the previous value stays:
            // with a stored queue name and data that lack "sasqueuename", the old name remains and
            // the state still becomes 2.
            final ArrayList list = (ArrayList)entity.get("sas-eventsubscribercn");
            if (list != null) {
                _saseventsubscribercn = (String)list.get(0);
            }
            _saseventsubscribercnState = 2;
        }
        if (_saspersondnState != 1) {
            final ArrayList list = (ArrayList)entity.get("saspersondn");
            // Unlike the single values, an absent multi-valued key resets the list to empty
            // instead of keeping its old contents.
            _saspersondn = ((list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT));
            _saspersondnState = 2;
        }
        if (_descriptionState != 1) {
            final ArrayList list = (ArrayList)entity.get("description");
            if (list != null) {
                _description = (String)list.get(0);
            }
            _descriptionState = 2;
        }
        if (_sashttpservercnState != 1) {
            final ArrayList list = (ArrayList)entity.get("sas-httpservercn");
            if (list != null) {
                _sashttpservercn = (String)list.get(0);
            }
            _sashttpservercnState = 2;
        }
        if (_sasdeliverytransportState != 1) {
            final ArrayList list = (ArrayList)entity.get("sasdeliverytransport");
            if (list != null) {
                _sasdeliverytransport = (String)list.get(0);
            }
            _sasdeliverytransportState = 2;
        }
        if (_saskeywordState != 1) {
            final ArrayList list = (ArrayList)entity.get("saskeyword");
            _saskeyword = ((list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT));
            _saskeywordState = 2;
        }
        if (_sasqueuenameState != 1) {
            final ArrayList list = (ArrayList)entity.get("sasqueuename");
            if (list != null) {
                _sasqueuename = (String)list.get(0);
            }
            _sasqueuenameState = 2;
        }
        if (_sasurlState != 1) {
            final ArrayList list = (ArrayList)entity.get("sasurl");
            _sasurl = ((list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT));
            _sasurlState = 2;
        }
    }

    @Override
    public List getAttribute(final String attribute) {
        // Inherited attribute names are checked first, so they take precedence. Local names match
        // case-insensitively, so "SASURL" finds sasurl. Fields are read directly without a lazy
        // refresh, so an attribute still in state 0 comes back as null or empty.
        List result = null;
        result = super.getAttribute(attribute);
        if (result != null) {
            return result;
        }
        if (attribute.equalsIgnoreCase("sas-EventSubscriberCn")) {
            final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            // A single value is wrapped in a one-element list even when it is null, which gives
            // [null] rather than a null result.
            list.add(_saseventsubscribercn);
            return list;
        }
        if (attribute.equalsIgnoreCase("sasPersonDn")) {
            // Multi-valued attributes are returned as copies, so editing the result does not touch
            // this entity.
            final ArrayList list = new ArrayList(_saspersondn);
            return list;
        }
        if (attribute.equalsIgnoreCase("description")) {
            final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_description);
            return list;
        }
        if (attribute.equalsIgnoreCase("sas-HttpServerCn")) {
            final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sashttpservercn);
            return list;
        }
        if (attribute.equalsIgnoreCase("sasDeliveryTransport")) {
            final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasdeliverytransport);
            return list;
        }
        if (attribute.equalsIgnoreCase("sasKeyword")) {
            final ArrayList list = new ArrayList(_saskeyword);
            return list;
        }
        if (attribute.equalsIgnoreCase("sasQueueName")) {
            final ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasqueuename);
            return list;
        }
        if (attribute.equalsIgnoreCase("sasURL")) {
            final ArrayList list = new ArrayList(_sasurl);
            return list;
        }
        // An attribute name that is neither inherited nor local yields null.
        return null;
    }

    @Override
    public String getNameAttr() {
        return this.getSaseventsubscribercn();
    }

    @Override
    public void setNameAttr(final String name) {
        this.setSaseventsubscribercn(name);
    }

    @Override
    public String getDescAttr() {
        return this.getDescription();
    }

    @Override
    public void setDescAttr(final String description) {
        this.setDescription(description);
    }

    public String getSaseventsubscribercn() {
        // Only state 0 triggers the inherited refresh; in states 1 and 2 the cached value is
        // returned as it is.
        if (_saseventsubscribercnState == 0) {
            refresh();
        }
        return _saseventsubscribercn;
    }

    public void setSaseventsubscribercn(final String saseventsubscribercn) {
        this._saseventsubscribercn = saseventsubscribercn;
        _saseventsubscribercnState = 1;
    }

    public int getSaseventsubscribercnState() {
        return _saseventsubscribercnState;
    }

    public List getSaspersondnList() {
        if (_saspersondnState == 0) {
            refresh();
        }
        // Returns a copy, so changes to the result are not tracked and do not mark the attribute
        // as changed.
        return new ArrayList(_saspersondn);
    }

    public void addSaspersondn(final String saspersondn) {
        // ArrayList accepts duplicates, so adding the same DN twice stores it twice.
        _saspersondn.add(saspersondn);
        _saspersondnState = 1;
    }

    public boolean removeSaspersondn(final String saspersondn) {
        // ArrayList.remove drops only the first equal element, and the state changes only when
        // something was actually removed.
        if (!_saspersondn.remove(saspersondn)) {
            return false;
        }
        _saspersondnState = 1;
        return true;
    }

    public void setSaspersondn(final List saspersondnList) {
        // Clears and refills the existing list so the same list instance is kept; the state
        // becomes 1 even if the new contents equal the old.
        _saspersondn.clear();
        _saspersondn.addAll(saspersondnList);
        _saspersondnState = 1;
    }

    public int getSaspersondnState() {
        return _saspersondnState;
    }

    public String getDescription() {
        if (_descriptionState == 0) {
            refresh();
        }
        return _description;
    }

    public void setDescription(final String description) {
        this._description = description;
        _descriptionState = 1;
    }

    public int getDescriptionState() {
        return _descriptionState;
    }

    public String getSashttpservercn() {
        if (_sashttpservercnState == 0) {
            refresh();
        }
        return _sashttpservercn;
    }

    public void setSashttpservercn(final String sashttpservercn) {
        this._sashttpservercn = sashttpservercn;
        _sashttpservercnState = 1;
    }

    public int getSashttpservercnState() {
        return _sashttpservercnState;
    }

    public String getSasdeliverytransport() {
        if (_sasdeliverytransportState == 0) {
            refresh();
        }
        return _sasdeliverytransport;
    }

    public void setSasdeliverytransport(final String sasdeliverytransport) {
        this._sasdeliverytransport = sasdeliverytransport;
        _sasdeliverytransportState = 1;
    }

    public int getSasdeliverytransportState() {
        return _sasdeliverytransportState;
    }

    public List getSaskeywordList() {
        // Lazy load as with the other getters, followed by a defensive copy of the keywords.
        if (_saskeywordState == 0) {
            refresh();
        }
        return new ArrayList(_saskeyword);
    }

    public void addSaskeyword(final String saskeyword) {
        _saskeyword.add(saskeyword);
        _saskeywordState = 1;
    }

    public boolean removeSaskeyword(final String saskeyword) {
        // An unknown keyword leaves the list and its state untouched and returns false.
        if (!_saskeyword.remove(saskeyword)) {
            return false;
        }
        _saskeywordState = 1;
        return true;
    }

    public void setSaskeyword(final List saskeywordList) {
        _saskeyword.clear();
        _saskeyword.addAll(saskeywordList);
        _saskeywordState = 1;
    }

    public int getSaskeywordState() {
        return _saskeywordState;
    }

    public String getSasqueuename() {
        // Returns the cached queue name unless it has never been loaded.
        if (_sasqueuenameState == 0) {
            refresh();
        }
        return _sasqueuename;
    }

    public void setSasqueuename(final String sasqueuename) {
        this._sasqueuename = sasqueuename;
        _sasqueuenameState = 1;
    }

    public int getSasqueuenameState() {
        return _sasqueuenameState;
    }

    public List getSasurlList() {
        // Loads the URL list on first use, then returns a copy.
        if (_sasurlState == 0) {
            refresh();
        }
        return new ArrayList(_sasurl);
    }

    public void addSasurl(final String sasurl) {
        _sasurl.add(sasurl);
        _sasurlState = 1;
    }

    public boolean removeSasurl(final String sasurl) {
        // The URL state moves to 1 only when a matching entry was removed.
        if (!_sasurl.remove(sasurl)) {
            return false;
        }
        _sasurlState = 1;
        return true;
    }

    public void setSasurl(final List sasurlList) {
        // Replaces the URLs in place and marks the whole list as changed for the next
        // buildUpdateList.
        _sasurl.clear();
        _sasurl.addAll(sasurlList);
        _sasurlState = 1;
    }

    public int getSasurlState() {
        return _sasurlState;
    }
}
