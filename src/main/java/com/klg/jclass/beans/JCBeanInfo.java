package com.klg.jclass.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the bean infos of the components.
 */
public class JCBeanInfo {

    /**
     * Joins two lists of event sets: the first list's, then those of the second whose name the
     * first does not have.
     *
     * @return the joined list; null when both are null
     */
    public static JCEventSetDescriptor[] mergeEvents(JCEventSetDescriptor[] events,
                                                     JCEventSetDescriptor[] more) {
        // When either list is null the other is returned itself, not a copy; both null gives null.
        if (events == null) {
            return more;
        }
        if (more == null) {
            return events;
        }
        List merged = new ArrayList();
        List names = new ArrayList();
        for (int i = 0; i < events.length; i++) {
            merged.add(events[i]);
            names.add(events[i].getName());
        }
        for (int i = 0; i < more.length; i++) {
            // Only the first list's names are checked, so on a clash the first list's set wins,
            // and repeated names within more are all kept.
            if (!names.contains(more[i].getName())) {
                merged.add(more[i]);
            }
        }
        return (JCEventSetDescriptor[]) merged.toArray(new JCEventSetDescriptor[merged.size()]);
    }
}
