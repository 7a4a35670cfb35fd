/*
 * Puts one shared focus listener on, or takes it off, each component passed to the addListener and
 * removeListener hooks of WsListenerPropagator.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.event.FocusListener;

public class WsFocusListenerPropagator extends WsListenerPropagator
{
    FocusListener m_listener;

    public WsFocusListenerPropagator(FocusListener listener)
    {
        m_listener = listener;
    }

    protected void addListener(Component cmp)
    {
        cmp.addFocusListener(m_listener);
    }

    protected void removeListener(Component cmp)
    {
        cmp.removeFocusListener(m_listener);
    }
}
