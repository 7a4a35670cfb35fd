/*
 * Builds a read-only set of seven ODSFileEventEnum constants once, in the static initializer, and
 * the private constructor blocks instantiation.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.ODSFileEventEnum;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ODSFileEventEnums {
    private static final Set<ODSFileEventEnum> DATA_EVENT_TYPES;

    private ODSFileEventEnums() {
    }

    public static Set<ODSFileEventEnum> getODSFileEventTypes() {
        // Returns the same unmodifiable set on every call, so adding or removing through it throws
        // UnsupportedOperationException.
        return DATA_EVENT_TYPES;
    }

    static {
        HashSet<ODSFileEventEnum> events = new HashSet<>();
        events.add(ODSFileEventEnum.ANCHOR_ELEMENT);
        events.add(ODSFileEventEnum.COMPLETE);
        events.add(ODSFileEventEnum.DIRECTORY_BEGIN);
        events.add(ODSFileEventEnum.DIRECTORY_END);
        events.add(ODSFileEventEnum.FILE_CLOSE);
        events.add(ODSFileEventEnum.FILE_OPEN);
        events.add(ODSFileEventEnum.OUTPUT_ELEMENT);
        // Wrapping after all seven adds leaves the HashSet reachable only through the read-only
        // view.
        DATA_EVENT_TYPES = Collections.unmodifiableSet(events);
    }
}
