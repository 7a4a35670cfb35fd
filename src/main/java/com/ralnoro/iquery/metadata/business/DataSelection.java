package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.prompts.PromptValuesInterface;

import java.util.List;

import org.w3c.dom.Element;

/**
 * A query together with its own model: the data selection holds references to the items of the
 * information map it reads (its parent model) and items of its own (calculations, filters), and
 * selects among them. It is stored as XML; {@link DataSelectionFactory} reads it back.
 */
public interface DataSelection extends BusinessModel, BusinessQuery {

    /**
     * Gives the selection another id.
     *
     * @throws MetadataException if the id is blank or taken by a parent or child selection
     */
    void setID(String id) throws MetadataException;

    /** Sets whether repeated axis values are returned once. */
    void setAxisValuesCoalesced(boolean coalesced);

    /**
     * Unlike the id (see setID), the label is not declared to be checked against parent or child
     * selections.
     */
    String getLabel();

    /**
     * DataSelectionFactory.newDataSelection sets this from the model's label, so a new selection
     * starts with its model's label.
     */
    void setLabel(String label);

    /**
     * The description can change freely. No exception is declared.
     */
    void setDescription(String description);

    /** @return the data selection whose results this one reads, or null */
    DataSelection getParentDataSelection();

    /** @return a new data item of this selection, not yet added */
    RootDataItem newDataItem() throws MetadataException;

    /** @return a new filter of this selection, not yet added */
    FilterItem newFilterItem();

    /** @return the rule limiting the rows returned, made when first asked for */
    Governing newGoverning();

    /** @return whether the item is one of this selection's own items */
    boolean contains(BusinessItem item);

    /**
     * @return a copy reading the same model, with copies of this selection's items and the same
     *         result items, filters, sort and totals
     * @throws MetadataException if an item cannot be copied
     */
    DataSelection copy() throws MetadataException;

    /**
     * Puts a new selection between this one and its children: it reads this one's results, the
     * given items of this one are its result items, and the children read it instead.
     *
     * @return the new selection
     * @throws MetadataException if an item is not one of this selection's
     */
    LookThroughDataSelection insertNewChild(List resultItems) throws MetadataException;

    /**
     * Removes a child selection; its own children then read this one.
     *
     * @throws MetadataException if the selection is not a child of this one
     */
    void removeChildAndCollapse(LookThroughDataSelection child) throws MetadataException;

    /**
     * Writes the selection into a new DataSelection element appended under a parent, as
     * {@link DataSelectionFactory} reads it.
     *
     * @return the element written
     * @throws MetadataException if an item cannot be written
     */
    Element write(Element parent) throws MetadataException;

    /**
     * @return the values the prompts of this selection's filters take when the query runs, made
     *         when first asked for (over the prompts of the filters set then)
     */
    PromptValuesInterface getPromptValues();
}
