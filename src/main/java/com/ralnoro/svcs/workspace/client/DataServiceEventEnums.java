package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.DataServiceEventEnum;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The data service event types split into the two listener groups: library events (for
 * {@link DataEventListenerInterface}) and member events (for
 * {@link DataMemberEventListenerInterface}). Both sets are unmodifiable.
 */
public final class DataServiceEventEnums {
    /**
     * Unmodifiable: the shared set cannot be changed through a getter, and adding throws
     * UnsupportedOperationException. EnumSet iterates in declaration order.
     */
    private static final Set<DataServiceEventEnum> DATA_EVENT_TYPES = Collections.unmodifiableSet(
            EnumSet.of(DataServiceEventEnum.LIBRARY_ASSIGN, DataServiceEventEnum.LIBRARY_DEASSIGN));

    /**
     * No event type is in both sets.
     */
    private static final Set<DataServiceEventEnum> DATA_MEMBER_EVENT_TYPES = Collections.unmodifiableSet(
            EnumSet.of(DataServiceEventEnum.MEMBER_CREATE, DataServiceEventEnum.MEMBER_DELETE,
                    DataServiceEventEnum.MEMBER_RENAME, DataServiceEventEnum.MEMBER_REPLACE));

    private DataServiceEventEnums() {
    }

    /** Library assign and deassign. */
    public static Set<DataServiceEventEnum> getDataEventTypes() {
        // The same instance on every call.
        return DATA_EVENT_TYPES;
    }

    /** Member create, delete, rename and replace. */
    public static Set<DataServiceEventEnum> getDataMemberEventTypes() {
        return DATA_MEMBER_EVENT_TYPES;
    }
}
