package com.ralnoro.iquery.metadata.business;

import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.NamedObjectInterface;

import java.util.Locale;

/**
 * An item of a business model: a data item, a filter, a prompt, a rule. It has an id within its
 * model, a label and description, and extended attributes that applications may set freely.
 */
public interface BusinessItem extends ModelItemWithIdentity, NamedObjectInterface, BusinessModelObject,
        BusinessModelResource, BusinessModelResourceReferencer {

    /**
     * This is the description with no locale chosen; getDescription(Locale) gives the one for a
     * given locale.
     */
    String getDescription();

    /** @return the description for a locale; the one description when there is no other */
    String getDescription(Locale locale);

    /** @return the extended attributes, or null when none were set */
    EntityInterface getExtendedAttributes();

    /**
     * Until this is called, getExtendedAttributes returns null.
     */
    void setExtendedAttributes(EntityInterface attributes);

    /**
     * @return whether the item can be used in a query: whatever it refers to exists and is
     *         usable
     */
    boolean isUsableInQuery();
}
