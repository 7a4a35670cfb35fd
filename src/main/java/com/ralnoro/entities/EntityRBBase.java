package com.ralnoro.entities;

import com.ralnoro.util.RBBase;

/**
 * Base of the resource bundle accessor of this package: the bundle is looked up in
 * com.ralnoro.entities.
 */
public class EntityRBBase extends RBBase
{
    /**
     * Protected, so only a subclass can create one; the bundle name passes unchanged to RBBase.
     */
    protected EntityRBBase(String bundleName)
    {
        super(bundleName);
    }
}
