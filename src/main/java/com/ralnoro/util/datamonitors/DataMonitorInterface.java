package com.ralnoro.util.datamonitors;

/**
 * Watches the values a component shows and reacts to them, for example by colouring the
 * component by the range its value falls in.
 */
public interface DataMonitorInterface
{
    /**
     * Called with the component and the value it now shows.
     */
    public void monitorData(Object component, Object value);
}
