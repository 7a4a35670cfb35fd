package com.ralnoro.iquery.metadata.business;

/**
 * An object belonging to a business model.
 */
public interface BusinessModelObject {

    /** @return the model the object belongs to */
    BusinessModel getBusinessModel();
}
