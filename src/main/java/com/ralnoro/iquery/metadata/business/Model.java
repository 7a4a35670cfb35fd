package com.ralnoro.iquery.metadata.business;

/**
 * A model holding resources that must be let go when it is no longer used.
 */
public interface Model {

    /** Lets go of the model's resources and listeners; the model is not used afterwards. */
    void dispose();
}
