package com.ralnoro.bi.dashboard.persistence;

/**
 * A {@link ShadowableObject} whose shadow key the store sets when it writes the shadow copy.
 */
public interface MutableShadowableObject extends ShadowableObject
{
    /**
     * The key takes the "SKEY=" plus path form described on ShadowableObject.
     */
    void setShadowKey(String shadowKey);
}
