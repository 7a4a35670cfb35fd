package com.ralnoro.swing.models;

/**
 * Implemented by views and model adapters that create a default model of their own when none is
 * set; tools ask it so they do not save or replace a default model as if it were the user's.
 */
public interface ViewDefaultModel {

    /**
     * @return true while the default model created by the view is attached
     */
    public boolean isDefaultModelAttached();
}
