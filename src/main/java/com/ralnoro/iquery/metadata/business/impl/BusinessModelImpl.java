/*
 * Keeps a model's own items in an id-keyed map that holds them in the order added, and links
 * models into a tree in which each model may read a parent whose children list setParent keeps in
 * step. Lookups by id and the structure, data locale, server properties, session and metadata
 * service fall back along the parent chain when the model has none of its own. Items enter through
 * addBusinessItem, which takes only AbstractModelItem items built for this model and names those
 * without an id from their label. Removing a data item also removes this model's own items based
 * on it, and dispose releases the children before the items and the parent.
 */
package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.BusinessModelResourceReferencer;
import com.ralnoro.iquery.metadata.business.BusinessRule;
import com.ralnoro.iquery.metadata.business.CompoundFilter;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.impl.Utils;
import com.ralnoro.iquery.metadata.serverprop.ServerProperties;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base of the models: the items of the model by id, in the order added, the parent model read and
 * the child models reading this one.
 */
public abstract class BusinessModelImpl implements BusinessModel, Serializable {

    private static final long serialVersionUID = 1L;

    /** The server whose properties a relational model uses unless told otherwise. */
    public static final String RELATIONAL_SERVER_ID = "saswks91";
    /** The server whose properties an OLAP model uses unless told otherwise. */
    public static final String OLAP_SERVER_ID = "sasolap91";

    /**
     * Shared by every model and raised only inside the class lock in the constructor, so no two
     * models built at the same time get the same number.
     */
    private static int _count;

    /**
     * The prefix followed by the counter's new value, so the third model built with prefix "M"
     * gets "M3"; used when there is no reference info and, by toString, when there is no label.
     */
    private final String _identity;
    private String _label;
    private String _description;
    private BusinessModel _parent;
    /**
     * Models whose parent is this one; only their setParent calls change it, so only
     * BusinessModelImpl children appear here.
     */
    private final List _children = new ArrayList();
    /**
     * Holds only this model's own items, never the parent's; the insertion order is the order
     * getObjects returns them in.
     */
    private final Map _items = new LinkedHashMap();
    private StructureOfData _structure;
    private Locale _dataLocale;
    private BusinessModelReferenceInfo _referenceInfo;
    private String _serverPropertiesID;
    /**
     * Not serialized: the server properties are a cache that getServerProperties fills again, and
     * a read-back model has no session or service, so those two come from the parent until
     * setSession is called.
     */
    private transient ServerProperties _serverProperties;
    private transient SessionContextInterface _session;
    private transient IntelligentQueryMetadataServiceInterface _service;

    /**
     * @param parent the model read, or null
     * @param identityPrefix the start of the model's identity string
     */
    protected BusinessModelImpl(BusinessModel parent, String identityPrefix) {
        // The lock is on the class rather than the instance because _count is static and shared by
        // all models.
        synchronized (BusinessModelImpl.class) {
            _identity = identityPrefix + (++_count);
        }
        // Also puts the new model into the parent's children list when the parent is a
        // BusinessModelImpl.
        setParent(parent);
    }

    protected void setParent(BusinessModel parent) {
        // The model leaves the old parent's list before joining the new one, so a model that is
        // moved is listed by one parent at most.
        if (_parent instanceof BusinessModelImpl) {
            ((BusinessModelImpl) _parent)._children.remove(this);
        }
        _parent = parent;
        if (parent instanceof BusinessModelImpl) {
            ((BusinessModelImpl) parent)._children.add(this);
        }
    }

    public String getIdentityString() {
        // Once reference info is set, its persistent location replaces the generated identity.
        return _referenceInfo != null ? _referenceInfo.getPersistentLocation() : _identity;
    }

    public String getLabel() {
        return _label;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        _description = description;
    }

    public void removeBusinessRule(BusinessRule rule) throws MetadataException {
        removeBusinessItem(rule);
    }

    public void setLabel(String label) {
        _label = label;
    }

    public StructureOfData getStructure() {
        if (_structure != null) {
            return _structure;
        }
        // An unset structure is taken from the parent chain, and a root model with none set is
        // RELATIONAL.
        return _parent != null ? _parent.getStructure() : StructureOfData.RELATIONAL;
    }

    public void setStructure(StructureOfData structure) {
        _structure = structure;
    }

    public BusinessModel getParentBusinessModel() {
        return _parent;
    }

    public BusinessModel getBaseModel() {
        // Follows the parents up to the root; a model without a parent is its own base.
        return _parent == null ? this : _parent.getBaseModel();
    }

    public BusinessModelReferenceInfo getReferenceInfo() {
        return _referenceInfo;
    }

    public void setReferenceInfo(BusinessModelReferenceInfo info) {
        _referenceInfo = info;
    }

    public List getChildren() {
        // The list is a snapshot, so later setParent calls by children don't change what the
        // caller already holds.
        return Collections.unmodifiableList(new ArrayList(_children));
    }

    /**
     * Own items come first in the order added, then the parent's, which in turn puts its own
     * parent's after its own; a null type matches every item.
     */
    public List getObjects(boolean includeParents, Class type) {
        List found = new ArrayList();
        for (Iterator i = _items.values().iterator(); i.hasNext();) {
            Object item = i.next();
            if (type == null || type.isInstance(item)) {
                found.add(item);
            }
        }
        if (includeParents && _parent != null) {
            found.addAll(_parent.getObjects(true, type));
        }
        return found;
    }

    public List getObjects(int searchFlags, Class type) {
        // Only the SEARCH_PARENTS bit is read; the other flags have no effect here.
        return getObjects((searchFlags & SEARCH_PARENTS) != 0, type);
    }

    /**
     * Searches this model and all its ancestors; a candidate counts when it is a reference whose
     * base is the item, or a referencer whose nested business items include the item by identity.
     * The item itself is skipped.
     */
    public List getObjectsBasedOn(BusinessItem item, Class type) {
        List found = new ArrayList();
        List candidates = getObjects(true, type);
        for (int i = 0; i < candidates.size(); i++) {
            Object candidate = candidates.get(i);
            if (candidate == item) {
                continue;
            }
            if (candidate instanceof DataItemReference && ((DataItemReference) candidate).getBaseDataItem() == item) {
                found.add(candidate);
            } else if (candidate instanceof BusinessModelResourceReferencer
                    && Utils.containsIdentical(((BusinessModelResourceReferencer) candidate).getResources(
                        BusinessItem.class, BusinessModelResourceReferencer.SEARCH_NESTED), item)) {
                found.add(candidate);
            }
        }
        return found;
    }

    /**
     * A child's own item shadows a parent item with the same id; InvalidIDException is thrown only
     * after the whole chain has been searched.
     */
    public BusinessItem getBusinessItemByID(String id) throws InvalidIDException {
        BusinessItem item = (BusinessItem) _items.get(id);
        if (item != null) {
            return item;
        }
        if (_parent != null) {
            return _parent.getBusinessItemByID(id);
        }
        throw new InvalidIDException(id);
    }

    boolean hasOwnItem(String id) {
        return _items.containsKey(id);
    }

    /** Keeps the items keyed by id after an item's id changed. */
    void itemRenamed(BusinessItem item, String oldID) {
        // A LinkedHashMap can't change a key in place, so the map is rebuilt with the item under
        // its new id at its old position. This runs only while oldID still maps to this very item,
        // and it reads the new id from the item, so the id must be changed before this is called.
        if (oldID != null && _items.get(oldID) == item) {
            Map copy = new LinkedHashMap();
            for (Iterator i = _items.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                copy.put(e.getValue() == item ? ((AbstractModelItem) item).getIDOrNull() : e.getKey(), e.getValue());
            }
            _items.clear();
            _items.putAll(copy);
        }
    }

    /**
     * An InvalidIDException from the parent chain means no ancestor has the id, so it counts as
     * free.
     */
    private boolean isIDTaken(String id) {
        if (_items.containsKey(id)) {
            return true;
        }
        try {
            return _parent != null && _parent.getBusinessItemByID(id) != null;
        } catch (InvalidIDException e) {
            return false;
        }
    }

    /**
     * Keeps the letters, digits and underscores of the seed (others become underscores) and adds
     * a number when the id is taken: "Sales Total" gives Sales_Total, then Sales_Total_2.
     */
    public String generateIntraModelID(String seed) {
        // A null or empty seed becomes "_". Character.isLetterOrDigit also keeps non-ASCII
        // letters, so "a-b" gives a_b, and if a_b and a_b_2 are taken in this model or any
        // ancestor, the result is a_b_3.
        StringBuffer sb = new StringBuffer();
        String s = seed == null || seed.length() == 0 ? "_" : seed;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            sb.append(Character.isLetterOrDigit(c) || c == '_' ? c : '_');
        }
        String base = sb.toString();
        String id = base;
        for (int n = 2; isIDTaken(id); n++) {
            id = base + "_" + n;
        }
        return id;
    }

    public void addBusinessItem(BusinessItem item) throws MetadataException {
        // The item must have been built for this model, so its getBusinessModel is this model.
        if (item == null || item.getBusinessModel() != this) {
            throw new MetadataException("The item was not made for the model " + getLabel() + ".");
        }
        if (!(item instanceof AbstractModelItem)) {
            throw new MetadataException("The item " + item.getLabel() + " is of no kind the model holds.");
        }
        AbstractModelItem modelItem = (AbstractModelItem) item;
        String id = modelItem.getIDOrNull();
        // There are three cases: with no id, one is made from the label; when the same item is
        // already stored under its id, nothing happens and itemAdded is not called again; when
        // another item holds the id, InvalidIDException is thrown. A given id is checked only
        // against this model's own items.
        if (id == null) {
            id = generateIntraModelID(item.getLabel());
            modelItem.setIDUnchecked(id);
        } else if (_items.get(id) == item) {
            return;
        } else if (_items.containsKey(id)) {
            throw new InvalidIDException(id);
        }
        _items.put(id, item);
        // The item is already in the map when the hook runs.
        itemAdded(item);
    }

    /** Called after an item was added. */
    protected void itemAdded(BusinessItem item) {
    }

    public void removeBusinessItem(BusinessItem item) throws MetadataException {
        String id = item instanceof AbstractModelItem ? ((AbstractModelItem) item).getIDOrNull() : null;
        // Only an item stored in this model's own map, by identity, can be removed; parent items
        // and items of other kinds are refused.
        if (id == null || _items.get(id) != item) {
            throw new MetadataException("The item " + (item == null ? null : item.getLabel())
                + " is not one of the model's own.");
        }
        // The item leaves the map before the hook and the cascade run, so it is not among the
        // dependents found.
        _items.remove(id);
        itemRemoved(item);
        if (item instanceof DataItem) {
            // Dependents are searched for in the ancestors too, but only this model's own are
            // removed, and removal recurses to their dependents as well. The containsValue check
            // skips a dependent that an earlier recursive step already removed, which would
            // otherwise throw.
            List dependents = getObjectsBasedOn(item, BusinessItem.class);
            for (int i = 0; i < dependents.size(); i++) {
                BusinessItem dependent = (BusinessItem) dependents.get(i);
                if (dependent.getBusinessModel() == this && _items.containsValue(dependent)) {
                    removeBusinessItem(dependent);
                }
            }
        }
    }

    /** Called after an item was removed. */
    protected void itemRemoved(BusinessItem item) {
    }

    public FilterItem newFilterItem() throws MetadataException {
        // The new item is not added to the model; the caller does that with addBusinessItem, and
        // the same holds for the two factories below.
        return new FilterItemImpl(this);
    }

    public DataItemReference newDataItemReference(DataItem item) throws MetadataException {
        // The item must be a data item of the parent or of an ancestor by identity, so a model
        // with no parent always refuses.
        if (item == null || _parent == null || !Utils.containsIdentical(_parent.getObjects(true, DataItem.class), item)) {
            throw new MetadataException("The item " + (item == null ? null : item.getLabel())
                + " is not an item of the model read by " + getLabel() + ".");
        }
        DataItemReferenceImpl reference = new DataItemReferenceImpl(this, item);
        String id = item.getIntraModelID();
        // The base item's id is reused when this model has no own item under it. If it does, say
        // Sales, generateIntraModelID finds Sales taken and gives Sales_2, or "_" and so on when
        // the base has no id.
        reference.setIDUnchecked(id != null && !_items.containsKey(id) ? id : generateIntraModelID(id));
        return reference;
    }

    public CompoundFilter newCompoundFilter() {
        return new CompoundFilterImpl(this);
    }

    /** @param id the id of the server whose properties the model uses, such as saswks91 */
    public void setServerPropertiesID(String id) {
        _serverPropertiesID = id;
        // Clearing the cache makes the next getServerProperties call look up the new id.
        _serverProperties = null;
    }

    public synchronized ServerProperties getServerProperties() throws MetadataException {
        if (_serverProperties == null) {
            // With no id of its own, a child returns the parent's properties without caching them,
            // so it follows the parent's later changes.
            if (_serverPropertiesID == null && _parent != null) {
                return _parent.getServerProperties();
            }
            String id = _serverPropertiesID;
            if (id == null) {
                // The choice follows the structure, which may itself come from the parent; the
                // result is cached until setServerPropertiesID is called.
                id = getStructure().isOLAP() ? OLAP_SERVER_ID : RELATIONAL_SERVER_ID;
            }
            _serverProperties = ServerProperties.getKnownServerProperties(id);
        }
        return _serverProperties;
    }

    public Locale getDataLocale() {
        if (_dataLocale != null) {
            return _dataLocale;
        }
        // An unset locale comes from the parent chain, and a root model with none set uses the JVM
        // default.
        return _parent != null ? _parent.getDataLocale() : Locale.getDefault();
    }

    public void setDataLocale(Locale locale) {
        _dataLocale = locale;
    }

    public SessionContextInterface getSession() {
        if (_session == null && _parent != null) {
            return _parent.getSession();
        }
        return _session;
    }

    public IntelligentQueryMetadataServiceInterface getMetadataService() {
        if (_service == null && _parent != null) {
            return _parent.getMetadataService();
        }
        return _service;
    }

    /**
     * Both are set together; setting them to null makes the model use the parent's again.
     */
    public void setSession(SessionContextInterface session, IntelligentQueryMetadataServiceInterface service) {
        _session = session;
        _service = service;
    }

    /** Lets go of the items and the children, and leaves the parent's children. */
    public void dispose() {
        // The loop works on a copy because each child's dispose calls setParent(null), which
        // removes that child from _children during the loop.
        List children = new ArrayList(_children);
        for (int i = 0; i < children.size(); i++) {
            ((BusinessModel) children.get(i)).dispose();
        }
        _items.clear();
        setParent(null);
    }

    public String toString() {
        // An unlabelled model prints its generated identity, not the persistent location.
        return _label != null ? _label : _identity;
    }
}
