package com.ralnoro.services.information;

/**
 * Bits of the search flags a filter hands to the metadata server (see
 * FilterInterface.setOMRFlags), as far as the filters themselves read them.
 */
public final class SearchOption
{
    /**
     * Case flag of the search flags: when set, comparisons match case; when clear (the default),
     * the filter asks for case-insensitive comparisons.
     */
    public static final int SEARCH_CASE_INSENSE = 0x200;

    /**
     * Constants only: the private constructor keeps anyone from creating an instance.
     */
    private SearchOption()
    {
    }
}
