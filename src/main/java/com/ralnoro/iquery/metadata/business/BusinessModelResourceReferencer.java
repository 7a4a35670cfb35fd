package com.ralnoro.iquery.metadata.business;

import java.util.List;

/**
 * Something that refers to other resources: an expression and its operands, a data item and its
 * expression, a filter and its condition.
 */
public interface BusinessModelResourceReferencer {

    /** Search flag: also look inside nested expressions, not only at the direct operands. */
    int SEARCH_NESTED = 1;

    /** Search flag: also look through the data items referred to, into their expressions. */
    int SEARCH_INTO_DATA_ITEMS = 2;

    /** All search flags. */
    int SEARCH_ALL = 65535;

    /**
     * Lists the resources of a type this object refers to.
     *
     * @param type the class or interface the resources must be instances of
     * @param searchFlags a combination of the SEARCH_ flags
     * @return the resources found, each once, in the order met; empty, never null
     */
    List getResources(Class type, int searchFlags);
}
