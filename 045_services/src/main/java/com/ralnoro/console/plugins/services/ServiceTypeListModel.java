/*
 * Keeps service types in a list and shows each as its interface name in a Swing list. Changes made
 * through add, remove and removeAllElements fire the matching interval events so attached lists
 * repaint. Lookups by index return null, and display values an empty string, for bad indexes or
 * remote failures rather than throwing.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractListModel;

public class ServiceTypeListModel
        extends AbstractListModel {
    private static final long serialVersionUID = 3257009873438062135L;
    private final List _list;

    public ServiceTypeListModel() {
        super();
        _list = new ArrayList(5);
    }

    public final void add(ServiceType serviceType) {
        // Null is ignored with no event; otherwise the new item is reported at the index indexOf
        // finds.
        if (serviceType != null && _list.add(serviceType)) {
            int position = _list.indexOf(serviceType);
            super.fireIntervalAdded(this, position, position);
        }
    }

    public final Object getElementAt(int i) {
        String value = null;
        try {
            ServiceType type = getServiceType(i);
            // A null type, from an index out of range, shows as an empty string.
            value = (type != null) ? (type.getInterfaceName()) : ("");
        } catch (RemoteException e) {
            // Remote failures are handled by the workspace and the row shows as empty instead of
            // propagating.
            Workspace.handleRemoteException(e);
            value = "";
        }
        return value;
    }

    public final ServiceType getServiceType(int i) {
        ServiceType value = null;
        if (_list != null) {
            // Negative or too-large indexes give null; e.g. with 3 items, index 3 returns null.
            if (_list.size() > i && i >= 0) {
                Object serviceType = _list.get(i);
                try {
                    value = (ServiceType) serviceType;
                } catch (ClassCastException e) {
                    value = null;
                }
            }
        }
        return value;
    }

    public final int getSize() {
        return _list != null ? _list.size() : 0;
    }

    public final void removeAllElements() {
        if (_list != null) {
            int before = _list.size();
            if (before > 0) {
                _list.removeAll(_list);
                super.fireIntervalRemoved(this, 0, (before - 1));
            }
        }
    }

    public final void remove(Object[] itemsToRemove) {
        if (_list != null && itemsToRemove != null) {
            int before = _list.size();
            if (before > 0) {
                // Every element equal to any listed item is removed, yet the event reports the
                // whole former range; with 4 items before, the interval is 0 to 3.
                _list.removeAll(Arrays.asList(itemsToRemove));
                super.fireIntervalRemoved(this, 0, (before - 1));
            }
        }
    }
}
