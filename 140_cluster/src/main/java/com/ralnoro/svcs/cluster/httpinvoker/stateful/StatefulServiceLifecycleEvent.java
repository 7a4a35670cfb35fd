/*
 * Mutable holder pairing a service object with a lifecycle type code, stored or destroyed. Nothing
 * checks that the type set is one of those two constants.
 */
package com.ralnoro.svcs.cluster.httpinvoker.stateful;

public class StatefulServiceLifecycleEvent
{
    public static final int TYPE_STORED = 0;
    public static final int TYPE_DESTROYED = 1;

    private int _type;
    private Object _service;

    public void setType(int type)
    {
        _type = type;
    }

    public int getType()
    {
        return _type;
    }

    public void setService(Object service)
    {
        _service = service;
    }

    public Object getService()
    {
        return _service;
    }
}
