/*
 * One page of results: its number, size, offset and Sort.
 */
package com.ralnoro.svcs.commons;

public interface Pageable {
    int getPageNumber();

    int getPageSize();

    int getOffset();

    Sort getSort();
}
