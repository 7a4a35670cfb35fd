package com.ralnoro.iquery.metadata.business;

/**
 * A rule of a business model governing how its queries behave.
 */
public interface BusinessRule extends BusinessItem {
}
