package com.ralnoro.iquery.metadata.business;

/**
 * How the values offered for a data item (in prompts) are found.
 */
public interface Lookup {
}
