package com.ralnoro.iquery.metadata.business;

/**
 * Something a query or expression can refer to: a model, a business item, a physical object.
 * Referencers list what they refer to through
 * {@link BusinessModelResourceReferencer#getResources(Class, int)}.
 */
public interface BusinessModelResource {
}
