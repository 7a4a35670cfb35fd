package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.impl.Utils;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Base of the business items: id, label, description, owning model and extended attributes. The
 * resources an item refers to are found among {@link #getReferences()}.
 */
public abstract class AbstractModelItem implements BusinessItem, Serializable {

    private static final long serialVersionUID = 1L;

    /** The items whose usability is being checked on this thread, so that a cycle ends. */
    private static final ThreadLocal CHECKING = new ThreadLocal() {
        protected Object initialValue() {
            // Keyed by identity, not equals, so two equal items are tracked apart.
            return new java.util.IdentityHashMap();
        }
    };

    private String _id;
    private String _label;
    private String _description;
    private BusinessModel _model;
    private EntityInterface _extendedAttributes;

    protected AbstractModelItem(BusinessModel model) {
        _model = model;
    }

    public String getID() throws InvalidIDException {
        if (_id == null) {
            // An item without an id gets one when added to a model.
            throw new InvalidIDException(null);
        }
        return _id;
    }

    /** @return the id, or null when none was given */
    protected String getIDOrNull() {
        return _id;
    }

    /** Sets the id without checking it; the model checks ids of items added to it. */
    protected void setIDUnchecked(String id) {
        _id = id;
    }

    public String getLabel() {
        return _label;
    }

    public void setLabel(String label) {
        _label = label;
    }

    public String getDescription() {
        return _description;
    }

    public String getDescription(Locale locale) {
        return getDescription();
    }

    public void setDescription(String description) {
        _description = description;
    }

    public BusinessModel getBusinessModel() {
        return _model;
    }

    public EntityInterface getExtendedAttributes() {
        return _extendedAttributes;
    }

    public void setExtendedAttributes(EntityInterface attributes) {
        _extendedAttributes = attributes;
    }

    /** @return what the item refers to directly (expressions, items, physical objects) */
    protected List getReferences() {
        return Collections.EMPTY_LIST;
    }

    public List getResources(Class type, int searchFlags) {
        return Utils.resources(getReferences(), type, searchFlags);
    }

    /**
     * An item is usable when every business item it refers to is usable and every physical
     * object it reads was found.
     */
    public boolean isUsableInQuery() {
        java.util.Map checking = (java.util.Map) CHECKING.get();
        // This item is already being checked further up this thread's calls. Answering true ends
        // the cycle and leaves the verdict to that outer check.
        if (checking.containsKey(this)) {
            return true;
        }
        checking.put(this, this);
        try {
            return isUsable();
        } finally {
            // Removed even when the check throws, so a later check of this item is not cut short.
            checking.remove(this);
        }
    }

    private boolean isUsable() {
        // Physical objects at any depth count. One unresolved object makes the item unusable.
        List physical = getResources(PhysicalResource.class, SEARCH_ALL);
        for (int i = 0; i < physical.size(); i++) {
            if (((PhysicalResource) physical.get(i)).isUnresolved()) {
                return false;
            }
        }
        List items = getResources(BusinessItem.class, SEARCH_NESTED);
        for (int i = 0; i < items.size(); i++) {
            // The item can appear among its own references. Skipping it keeps it from being asked
            // about itself.
            if (items.get(i) != this && !((BusinessItem) items.get(i)).isUsableInQuery()) {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        // Falls back to the id, and prints "null" when neither is set.
        return getLabel() != null ? getLabel() : String.valueOf(_id);
    }
}
