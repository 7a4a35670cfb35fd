/*
 * Shows an icon as a label with clickable rectangular hot spots on it. Mouse moves, presses and
 * exits go through cMouseListener to setCurrentHotSpot, which shows the current hot spot's own
 * icon, or else the base icon, and fires a change event; a press on a hot spot also fires an
 * action event. Tool tips come from the hot spot under the pointer, and the component is sized to
 * the base icon.
 */
package com.ralnoro.workspace;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.ToolTipManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MouseInputAdapter;

public class WsHotSpotIcon extends JLabel
{
    private static final long serialVersionUID = 1L;
    protected Icon m_iconBase;
    protected ArrayList m_alHotSpots;
    /**
     * The hot spot under the pointer, or null; within this class only setCurrentHotSpot assigns
     * it.
     */
    protected HotSpot m_CurrentHotSpot;

    public WsHotSpotIcon(Icon iconBase)
    {
        super(iconBase);

        m_iconBase = iconBase;
        m_alHotSpots = new ArrayList();

        cMouseListener ml = new cMouseListener();
        addMouseListener(ml);
        addMouseMotionListener(ml);

        // Registering lets the tool tip manager ask getToolTipText(MouseEvent) at each pointer
        // position even when no fixed tool tip text is set.
        ToolTipManager.sharedInstance().registerComponent(this);
    }

    public void addHotSpot(HotSpot hotspot)
    {
        m_alHotSpots.add(hotspot);
    }

    public void removeHotSpot(HotSpot hotspot)
    {
        // Clearing first restores the base icon and fires the change event while the spot is still
        // listed.
        if (m_CurrentHotSpot == hotspot)
            setCurrentHotSpot(null);

        m_alHotSpots.remove(hotspot);
    }

    public HotSpot getHotSpotAt(int x, int y)
    {
        int nHotSpots = m_alHotSpots.size();
        // Searches in the order added, so where hot spots overlap the earliest one added wins.
        for (int iHotSpot = 0; iHotSpot < nHotSpots; ++iHotSpot)
        {
            HotSpot hotspot = (HotSpot) m_alHotSpots.get(iHotSpot);
            if (hotspot.m_rHotSpot.contains(x, y))
                return hotspot;
        }

        return null;
    }

    public void setCurrentHotSpot(HotSpot hotspot)
    {
        // Nothing happens when the spot is unchanged, so repeated mouse moves within one spot fire
        // no change events.
        if (m_CurrentHotSpot != hotspot)
        {
            m_CurrentHotSpot = hotspot;

            Icon icon = null;
            if (m_CurrentHotSpot != null)
                icon = m_CurrentHotSpot.m_icon;

            // A hot spot without its own icon shows the base icon.
            if (icon == null)
                icon = m_iconBase;

            setIcon(icon);
            fireChangeEvent();
        }
    }

    public HotSpot getCurrentHotSpot()
    {
        return m_CurrentHotSpot;
    }

    public Dimension getPreferredSize()
    {
        // Preferred, minimum and maximum sizes are all the base icon's size, whichever icon is
        // showing.
        return new Dimension(m_iconBase.getIconWidth(), m_iconBase.getIconHeight());
    }

    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    public Dimension getMaximumSize()
    {
        return getPreferredSize();
    }

    public String getToolTipText(MouseEvent e)
    {
        HotSpot hotspot = getHotSpotAt(e.getX(), e.getY());
        // Outside all hot spots the label's own tool tip is used.
        if (hotspot == null)
            return super.getToolTipText(e);
        else
            return hotspot.m_sToolTip;
    }

    public void addActionListener(ActionListener l)
    {
        listenerList.add(ActionListener.class, l);
    }

    public void removeActionListener(ActionListener l)
    {
        listenerList.remove(ActionListener.class, l);
    }

    protected void fireActionEvent()
    {
        // The event id carries the current hot spot's position in the list, for example 2 for the
        // third one added.
        ActionEvent e = new ActionEvent(this, m_alHotSpots.indexOf(m_CurrentHotSpot), "");

        Object[] oaListeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int iListener = oaListeners.length - 2; iListener >= 0; iListener -= 2)
        {
            if (oaListeners[iListener] == ActionListener.class)
                ((ActionListener) oaListeners[iListener + 1]).actionPerformed(e);
        }
    }

    public void addChangeListener(ChangeListener l)
    {
        listenerList.add(ChangeListener.class, l);
    }

    public void removeChangeListener(ChangeListener l)
    {
        listenerList.remove(ChangeListener.class, l);
    }

    protected void fireChangeEvent()
    {
        ChangeEvent e = new ChangeEvent(this);

        Object[] oaListeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int iListener = oaListeners.length - 2; iListener >= 0; iListener -= 2)
        {
            if (oaListeners[iListener] == ChangeListener.class)
                ((ChangeListener) oaListeners[iListener + 1]).stateChanged(e);
        }
    }

    protected class cMouseListener extends MouseInputAdapter
    {
        boolean m_bMouseIn = false;
        boolean m_bMouseDown = false;

        public void mousePressed(MouseEvent e)
        {
            HotSpot hotspot = getHotSpotAt(e.getX(), e.getY());
            setCurrentHotSpot(hotspot);

            // Only a press on a hot spot is consumed and reported; a press elsewhere just clears
            // the current spot.
            if (hotspot != null)
            {
                e.consume();

                fireActionEvent();
            }
        }

        public void mouseMoved(MouseEvent e)
        {
            HotSpot hotspot = getHotSpotAt(e.getX(), e.getY());
            setCurrentHotSpot(hotspot);
        }

        public void mouseExited(MouseEvent e)
        {
            // Leaving the component always resets to the base icon.
            setCurrentHotSpot(null);
        }
    }

    public static class HotSpot
    {
        /**
         * The rectangle is in the component's coordinates and is matched against mouse event x and
         * y; icon and tool tip may be null.
         */
        protected Rectangle m_rHotSpot;
        protected Icon m_icon;
        protected String m_sToolTip;

        public HotSpot(int x, int y, int width, int height)
        {
            this(new Rectangle(x, y, width, height), null, null);
        }

        public HotSpot(int x, int y, int width, int height, Icon icon)
        {
            this(new Rectangle(x, y, width, height), icon, null);
        }

        public HotSpot(int x, int y, int width, int height, Icon icon, String sToolTip)
        {
            this(new Rectangle(x, y, width, height), icon, sToolTip);
        }

        public HotSpot(Rectangle rHotSpot)
        {
            this(rHotSpot, null, null);
        }

        public HotSpot(Rectangle rHotSpot, Icon icon)
        {
            this(rHotSpot, icon, null);
        }

        public HotSpot(Rectangle rHotSpot, Icon icon, String sToolTip)
        {
            m_rHotSpot = rHotSpot;
            m_icon = icon;
            m_sToolTip = sToolTip;
        }
    }
}
