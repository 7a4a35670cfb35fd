package com.ralnoro.dataselectors.filters;

import java.text.Format;
import java.util.List;

/**
 * An item that can be filtered (a column, an OLAP hierarchy): the item and its label and type,
 * its qualifiers, the conditions it offers, its possible and chosen values, and whether the user
 * may type values (with the format to read them).
 */
public interface FilterItemInterface
{
    Object getItem();

    String getItemLabel();

    long getItemType();

    boolean isSubitemRequired();

    boolean isQualifierRequired();

    FilterQualifierListInterface getQualifierList();

    FilterConditionListInterface getConditionList();

    boolean isUserValueAllowed();

    /**
     * This format reads typed values when isUserValueAllowed is true.
     */
    Format getUserValueFormatter();

    /**
     * These are the values offered for the item; getActualValues gives those chosen.
     */
    FilterValuesInterface getPossibleValues();

    FilterValuesInterface getActualValues();

    /** @return the item that the qualifiers (FilterQualifierInterface) select, or null */
    FilterItemInterface getQualifiedItem(List qualifierList);
}
