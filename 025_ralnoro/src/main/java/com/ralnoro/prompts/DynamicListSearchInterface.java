package com.ralnoro.prompts;

import com.ralnoro.storage.valueprovider.SearchCriteria;
import com.ralnoro.storage.valueprovider.ValueProviderException;

import java.util.Locale;

/**
 * Search-restricted counterpart of value retrieval for dynamic lists. Each overload filters by a
 * SearchCriteria; the paged forms take startIndex and count, which the contract requires to be
 * either -1 together for all entries or both greater than zero for paging. The overload taking a
 * prompt view is the entry point used for implementations of the legacy search contract, so the
 * view is passed through only for backwards compatibility. isSearchable reports whether single
 * results can be opened directly through the searching service.
 */
public interface DynamicListSearchInterface
{
    /**
     * Same behavior as {@link ValueProviderInterface#getValues(Locale, DynamicPromptValueContextInterface, ValueType)},
     * except this version only returns the entries in the list that match the given search criteria.
     * 
     * @param locale the locale in which the values are expected to be formatted
     * @param dpvc the value context
     * @param criteria the basic search criteria
     * @return the list of root values, the return type depends on {@link ValueProviderInterface#getValueType(DynamicPromptValueContextInterface)}
     * @throws ValueProviderException if anything goes wrong
     */
    Object getValues(Locale locale, DynamicPromptValueContextInterface dpvc, SearchCriteria criteria)
        throws ValueProviderException;

    /**
     * Same behavior as {@link #getValues(Locale, DynamicPromptValueContextInterface, SearchCriteria)},
     * except this version only returns the entries in the list that match the given search criteria.
     * Startindex and count must be either -1 for all entries or > 0 to support paging of the list.
     * 
     * @param locale the locale in which the values are expected to be formatted
     * @param dpvc the value context
     * @param criteria the basic search criteria
     * @param startIndex index of first value to be returned
     * @param count number of entries to return
     * @return the list of root values, the return type depends on {@link ValueProviderInterface#getValueType(DynamicPromptValueContextInterface)}
     * @throws ValueProviderException if anything goes wrong
     */
    Object getValues(Locale locale, DynamicPromptValueContextInterface dpvc, SearchCriteria criteria,
                     int startIndex, int count) throws ValueProviderException;
    
    /**
     * Same behavior as {@link #getValues(Locale, DynamicPromptValueContextInterface, SearchCriteria)},
     * except this version only returns the entries in the list that match the given search criteria.
     * Startindex and count must be either -1 for all entries or > 0 to support paging of the list.
     * 
     * This version of the method provides access to the prompt view for backwards compatibility.
     * This method is called if the implementation class implements the legacy DynamicListSearch
     * interface which was used for similar purposes.
     * 
     * @param locale the locale in which the values are expected to be formatted
     * @param promptView the prompt view object which triggers the search. 
     *        This should only be used for backwards compatibility!
     * @param dpvc the value context
     * @param criteria the basic search criteria
     * @param startIndex index of first value to be returned
     * @param count number of entries to return
     * @return the list of root values, the return type depends on {@link ValueProviderInterface#getValueType(DynamicPromptValueContextInterface)}
     * @throws ValueProviderException if anything goes wrong
     */
    Object getValues(Locale locale, PromptViewInterface promptView, DynamicPromptValueContextInterface dpvc, SearchCriteria criteria,
                     int startIndex, int count) throws ValueProviderException;

    /**
     * Supports hyperlinking of search results.
     * 
     * @param locale the locale
     * @param context the value context
     * @return true if the single values returned from
     *         {@link #getValues(Locale, DynamicPromptValueContextInterface, SearchCriteria, int, int)}
     *         can be found and directly opened via the service that provides search.
     * @throws ValueProviderException if anything goes wrong
     */
    boolean isSearchable(Locale locale, DynamicPromptValueContextInterface context) throws ValueProviderException;
}
