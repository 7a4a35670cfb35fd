package com.ralnoro.bi.dashboard.security;

import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.persistence.MutableShadowableObject;

/**
 * Gives a stored object that users may change the key of its shadow: the copy whose permissions
 * say who may read and change it.
 */
public interface ShadowBuilder
{
    /**
     * Makes sure the object has a shadow and sets the shadow's key on it.
     *
     * @param ctx the caller's context
     * @param object the object read or saved
     * @param entityKey the metadata id of the object's entry
     * @param pathUrl the path URL of the object's entry
     */
    void ensureShadow(DashboardContext ctx, MutableShadowableObject object, String entityKey, String pathUrl);
}
