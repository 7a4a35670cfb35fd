package com.ralnoro.mail;

import com.ralnoro.beans.PropertyChangeListenerList;
import com.ralnoro.beans.PropertyChangeSource;

import java.awt.Component;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

/**
 * Shows a popup menu when a mouse event is a popup trigger.
 *
 */
public class PopupTrigger extends MouseAdapter
    implements PropertyChangeSource, Serializable
{
    static final long serialVersionUID = -6567515507303973422L;

    protected PopupMenu popupMenu;

    protected Component parent;

    protected PropertyChangeListenerList allPropertyChangeListeners;

    /**
     * Constructs a new Popup Trigger, with a PopupMenu and a parent to handle popup menu events.
     * @param menu The Popup Menu
     * @param menuParent The parent for handling events.
     */
    public PopupTrigger(PopupMenu menu, Component menuParent)
    {
        super();
        popupMenu = menu;
        parent = menuParent;
    }

    /**
     * Add a property change listener
     * @param l The listener.
     */
    public void addPropertyChangeListener(PropertyChangeListener l)
    {
        // The listener list is made lazily, on the first add.
        if (allPropertyChangeListeners == null)
            allPropertyChangeListeners = new PropertyChangeListenerList();
        allPropertyChangeListeners.add(l);
    }

    /**
     * Remove a property change listener.
     * @param l The listener.
     */
    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        if (allPropertyChangeListeners != null)
            allPropertyChangeListeners.remove(l);
    }

    /**
     * Notify all listeners that have registered interest for notification on a property change 
     * @param ev The property change event.
     */
    protected void notifyPropertyChange(PropertyChangeEvent ev)
    {
        if (allPropertyChangeListeners == null)
            return;
        // Listeners are fetched into an array first, so a listener may add or remove listeners
        // during notification.
        PropertyChangeListener[] listenerList = 
            allPropertyChangeListeners.getListeners();
        int n = listenerList.length;
        for (int i = 0; i < n; i++)
        {
            PropertyChangeListener listener = listenerList[i];
            listener.propertyChange(ev);
        }
    }

    /**
     * Respond to a mouseReleased event that is a popup trigger.
     * @param event The mouse event.
     */
    public void mouseReleased(MouseEvent event)
    {
        // Both press and release are checked because platforms differ on which of them is the
        // popup trigger.
        if (event.isPopupTrigger())
        {
            // The event source must be a Component and the point is moved into the parent's
            // coordinates, where the menu is shown.
            Point popupPt = translatePoint((Component)event.getSource(),
                parent,
                event.getPoint());
            showPopupMenu(popupPt.x, popupPt.y);
        }
    }

    /**
     * Respond to a mousePressed event that is a popup trigger.
     * @param event The mouse event.
     */
    public void mousePressed(MouseEvent event)
    {
        if (event.isPopupTrigger())
        {
            Point popupPt = translatePoint((Component)event.getSource(),
                parent,
                event.getPoint());
            showPopupMenu(popupPt.x, popupPt.y);
        }
    }

    /**
     * Translate a point from one component's coordinates into those of an ancestor component.
     * @param originalComp The component the point is relative to.
     * @param destinationComp The ancestor component.
     * @param originalPoint The point to translate.
     * @return The translated point, or the original point if destinationComp is not an ancestor.
     */
    public Point translatePoint(Component originalComp,
        Component destinationComp,
        Point originalPoint)
    {
        // A copy is translated so the caller's point is not changed.
        Point translatedPoint =
            new Point(originalPoint.x, originalPoint.y);
        Component comp = originalComp;

        // Adds each component's location relative to its parent until the destination is reached;
        // e.g. (3,4) in a child at (10,20) becomes (13,24).
        while (comp != destinationComp)
        {
            if (comp == null)
                return originalPoint; // bail

            Point newPoint = comp.getLocation();

            translatedPoint.translate(newPoint.x, newPoint.y);

            comp = comp.getParent();
        }

        return translatedPoint;
    }

    /**
     * Notify listeners that the popup menu is showing, and show the menu.
     * @param x The x coordinate in the parent.
     * @param y The y coordinate in the parent.
     */
    public void showPopupMenu(int x, int y)
    {
        // Listeners are told before the menu is shown, so they can update menu items first.
        notifyPropertyChange(new PropertyChangeEvent(this,
            "showPopupMenu",
            Boolean.FALSE,
            Boolean.TRUE));
        // With no parent nothing is shown, though listeners were still notified.
        if (parent != null)
            popupMenu.show(parent, x, y);
    }
}
