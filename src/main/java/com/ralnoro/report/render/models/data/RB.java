package com.ralnoro.report.render.models.data;

import com.ralnoro.util.RBBase;

/**
 * Messages of package com.ralnoro.report.render.models.data, read from the Resources bundle beside this class.
 */
public final class RB extends RBBase
{
    private static RB rb = new RB();

    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }
}
