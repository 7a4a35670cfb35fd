package com.ralnoro.storage.valueprovider;

import com.ralnoro.datatypes.DataTypeInterface;

import java.util.Locale;

/**
 * A source of values to choose from (a fixed list, the distinct values of a column, the members
 * of an OLAP hierarchy): the values come as a list of value items or as a tree model, whole or a
 * range at a time.
 */
public interface ValueProviderInterface extends Cloneable {

    /** @return the data type of the values */
    DataTypeInterface getDataType() throws ValueProviderException;

    /** @return true when the values, not only their labels, are shown to the user */
    boolean isValueDisplayed();

    /** @return the values, as the provider returns them by default */
    Object getValues(Locale locale) throws ValueProviderException;

    /** @return count values from position index */
    Object getValues(Locale locale, int index, int count) throws ValueProviderException;

    /** @return the values as a {@link ValueType#LIST} or a {@link ValueType#TREE} */
    Object getValues(Locale locale, ValueType returnType) throws ValueProviderException;

    /**
     * Like getValues(Locale, int, int), but the values come in the shape returnType asks for.
     */
    Object getValues(Locale locale, ValueType returnType, int index, int count) throws ValueProviderException;

    /**
     * This redeclares Object's protected clone as public, so a provider can be copied through this
     * interface. It may still throw CloneNotSupportedException.
     */
    Object clone() throws CloneNotSupportedException;
}
