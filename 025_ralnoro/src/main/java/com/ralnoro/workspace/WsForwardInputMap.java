/*
 * Lets a source component handle key strokes that only a target component has bindings for.
 * install wraps the source's focused input map and its action map with forwarding maps whose
 * parents are the originals. A lookup asks the source's own map first and the target's map only
 * when that finds nothing; actions found on the target are wrapped so they run with the target as
 * event source.
 */
package com.ralnoro.workspace;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class WsForwardInputMap extends InputMap
{
    private static final long serialVersionUID = 1L;

    private JComponent m_cmpTarget;

    public static void install(JComponent cmpSource, JComponent cmpTarget)
    {
        InputMap mapInput = new WsForwardInputMap(cmpTarget);
        // The private constructor leaves install as the only way in, so the parent is always set
        // before get() reads it.
        mapInput.setParent(cmpSource.getInputMap(JComponent.WHEN_FOCUSED));
        cmpSource.setInputMap(JComponent.WHEN_FOCUSED, mapInput);

        ActionMap mapAction = new cForwardActionMap(cmpTarget);
        mapAction.setParent(cmpSource.getActionMap());
        cmpSource.setActionMap(mapAction);
    }

    private WsForwardInputMap(JComponent cmpTarget)
    {
        m_cmpTarget = cmpTarget;
    }

    public Object get(KeyStroke keyStroke)
    {
        Object obj = getParent().get(keyStroke);
        if (obj != null)
            return obj;

        // Only the target's WHEN_FOCUSED bindings are searched, not its ancestor or window
        // bindings.
        return m_cmpTarget.getInputMap(JComponent.WHEN_FOCUSED).get(keyStroke);
    }

    private static class cForwardActionMap extends ActionMap
    {
        private static final long serialVersionUID = 1L;
        protected JComponent m_cmpTarget;

        public cForwardActionMap(JComponent cmpTarget)
        {
            m_cmpTarget = cmpTarget;
        }

        public Action get(Object key)
        {
            Action act = getParent().get(key);
            if (act != null)
                return act;

            act = m_cmpTarget.getActionMap().get(key);

            // A new wrapper is made on each lookup.
            return act == null ? null : new cForwardAction(m_cmpTarget, act);
        }
    }

    private static class cForwardAction extends AbstractAction
    {
        private static final long serialVersionUID = 1L;
        protected Action m_actTarget;
        protected JComponent m_cmpTarget;

        public cForwardAction(JComponent cmpTarget, Action actTarget)
        {
            m_cmpTarget = cmpTarget;
            m_actTarget = actTarget;
        }

        public boolean isEnabled()
        {
            return m_actTarget.isEnabled();
        }

        public void actionPerformed(ActionEvent e)
        {
            // The event is rebuilt with the target as its source, keeping the id, command, time
            // and modifiers.
            ActionEvent e2 = new ActionEvent(m_cmpTarget, e.getID(), e.getActionCommand(), e.getWhen(), e.getModifiers());
            m_actTarget.actionPerformed(e2);
        }
    }
}
