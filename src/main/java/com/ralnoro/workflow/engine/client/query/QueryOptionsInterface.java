package com.ralnoro.workflow.engine.client.query;

/**
 * The options of a process query that a client may set besides its criteria: the field the results
 * are sorted by, the sort direction, and which activities of a process tree the query returns.
 */
public interface QueryOptionsInterface {

    /** The field query results are sorted by. */
    public enum SortOrder {
        /**
         * valueOf and serialization go by constant name, so renaming one breaks stored or sent
         * values. Reordering changes only ordinal and compareTo.
         */
        PROCESS_TITLE, START_DATE, END_DATE, DEFINITION_LABEL, ACTIVITY_LABEL, PROCESS_ID
    }

    /** The direction of the sort. */
    public enum SortDirection {
        ASCENDING, DESCENDING
    }

    /** Which activities of the process trees found are returned. */
    public enum QueryFilter {
        /**
         * The same rule holds here: rename with care.
         */
        LEAF_ACTIVITIES, ALL_ACTIVITIES, ROOT_ACTIVITIES, ROOT_FOR_LEAF_ACTIVITIES,
        ROOT_FOR_ALL_ACTIVITIES, TOP_LEVEL_ACTIVITIES
    }
}
