package com.ralnoro.storage.valueprovider;

import java.util.Locale;

/**
 * A value provider whose values can be searched: only the values matching a search criteria are
 * returned.
 */
public interface ListSearchInterface {

    /** @return true when the provider can search its values now */
    boolean isSearchable() throws ValueProviderException;

    /** @return the values matching the criteria, up to the provider's threshold */
    Object getValues(Locale locale, SearchCriteria searchCriterion) throws ValueProviderException;

    /** @return count matching values from position index */
    Object getValues(Locale locale, SearchCriteria searchCriterion, int index, int count) throws ValueProviderException;
}
