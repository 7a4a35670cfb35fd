package com.ralnoro.bi.dashboard.security;

import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.persistence.MutableShadowableObject;

/**
 * The shadow builder used when security is off: no shadow is made, each object is its own
 * shadow, so its shadow key is its own entry's id.
 */
public class DummyShadowBuilder implements ShadowBuilder
{
    public void ensureShadow(DashboardContext ctx, MutableShadowableObject object, String entityKey, String pathUrl)
    {
        // An existing shadow key is kept; only objects without one get their own entry key. The
        // context and path are not used.
        if (object != null && object.getShadowKey() == null)
            object.setShadowKey(entityKey);
    }
}
