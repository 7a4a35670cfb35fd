package com.ralnoro.iquery.metadata.business;

/**
 * A rule making the values offered for a prompt depend on a filter: the prompt's values are those
 * left by the filter.
 */
public interface FilterCascadeRule extends BusinessRule {

    /**
     * The prompt whose offered values are limited.
     */
    Prompt getBusinessPrompt();

    /**
     * The filter whose remaining values the prompt offers.
     */
    FilterItem getDependentFilter();
}
