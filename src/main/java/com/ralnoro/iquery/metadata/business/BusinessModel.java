package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.NamedObjectInterface;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.serverprop.ServerProperties;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.List;
import java.util.Locale;

/**
 * A set of business items (data items, filters, prompts, rules, data sources). An information
 * map is a model; a query is a model too, whose parent is the model it reads, so that the
 * query's own items (references to the parent's items, calculations) come before the parent's.
 */
public interface BusinessModel extends BusinessModelResource, NamedObjectInterface, Model {

    /** Search flag of {@link #getObjects(int, Class)}: look in the parent models too. */
    int SEARCH_PARENTS = 1;

    /** @return the id of the model, unique among models */
    String getIdentityString();

    /** @return the kind of data the model reads */
    StructureOfData getStructure();

    /** @return the model this one reads, or null for a model reading data sources */
    BusinessModel getParentBusinessModel();

    /** @return the first model up the parents, the information map */
    BusinessModel getBaseModel();

    /** @return where the model is stored, or null when it is not */
    BusinessModelReferenceInfo getReferenceInfo();

    /** @return the models reading this one */
    List getChildren();

    /**
     * Lists the items of a type.
     *
     * @param includeParents whether to add the parent models' items, after this model's
     * @param type the class or interface of the items
     */
    List getObjects(boolean includeParents, Class type);

    /**
     * @param searchFlags {@link #SEARCH_PARENTS} or 0
     * @see #getObjects(boolean, Class)
     */
    List getObjects(int searchFlags, Class type);

    /**
     * @return the items of this model and its parents, of a type, whose expressions or
     *         conditions use the given item (a data item, a filter, a prompt)
     */
    List getObjectsBasedOn(BusinessItem item, Class type) throws MetadataException;

    /**
     * @return the item with this id, in this model or its parents
     * @throws InvalidIDException if none has it
     */
    BusinessItem getBusinessItemByID(String id) throws InvalidIDException;

    /**
     * @param seed the text the id is made from, such as a label
     * @return an id made from the seed, not used by any item of the model
     */
    String generateIntraModelID(String seed);

    /**
     * Adds an item made for this model.
     *
     * @throws MetadataException if the item belongs to another model or its id is taken
     */
    void addBusinessItem(BusinessItem item) throws MetadataException;

    /**
     * Removes an item, and everything of the model based on it.
     *
     * @throws MetadataException if the item is not one of this model's own
     */
    void removeBusinessItem(BusinessItem item) throws MetadataException;

    /**
     * @return a new reference to an item of a parent model, not yet added to this one
     * @throws MetadataException if the item is not one of a parent model's
     */
    DataItemReference newDataItemReference(DataItem item) throws MetadataException;

    /** @return a new filter of this model, not yet added to it */
    FilterItem newFilterItem() throws MetadataException;

    /** @return a new compound filter of this model, not yet added */
    CompoundFilter newCompoundFilter();

    /**
     * @return the properties of the server the model's data is read from
     * @throws MetadataException if they cannot be read
     */
    ServerProperties getServerProperties() throws MetadataException;

    /**
     * This describes the model itself. Each item has its own getDescription, and only items also
     * offer a per-locale form.
     */
    String getDescription();

    /**
     * Removes a rule of the model.
     *
     * @throws MetadataException if the rule is not one of the model's own
     */
    void removeBusinessRule(BusinessRule rule) throws MetadataException;

    /** @return the locale of the data, which sorts and formats values */
    Locale getDataLocale();

    /** @return the session the model was read or made in, or null */
    SessionContextInterface getSession();

    /** @return the service the model was read with, or null */
    IntelligentQueryMetadataServiceInterface getMetadataService();
}
