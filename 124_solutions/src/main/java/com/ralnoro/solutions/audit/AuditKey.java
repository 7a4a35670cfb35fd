package com.ralnoro.solutions.audit;

import com.ralnoro.solutions.history.HistoryActionFactory;
import com.ralnoro.solutions.history.HistoryDataException;

/**
 * This class is used to determine the type of audit being performed on an object.
 * It represents one of three states, creation, update, or delete.
 */
public class AuditKey
{
    private int key;

    /** Tag to indicate property values present in the record represent their initial values */
    public static final AuditKey INSERT;

    /** Tag to indicate property values present in the record represent new values */
    public static final AuditKey UPDATE;

    /** Tag to indicate property values present in the record represent final values before deletion */
    public static final AuditKey DELETE;

    /** Associate an actionID with the history type insert. */
    private static int ACTION_KEY_INSERT;

    /** Associate an actionID with the history type update. */
    private static int ACTION_KEY_UPDATE;

    /** Associate an actionID with the history type delete. */
    private static int ACTION_KEY_DELETE;

    static
    {
        // If any of the lookups fails, that key and every key after it stay at 0. Two constants
        // can then hold the same value.
        try
        {
            ACTION_KEY_INSERT = HistoryActionFactory.getAction("Financial Management Solutions",
                "Create");
            ACTION_KEY_UPDATE = HistoryActionFactory.getAction("Financial Management Solutions",
                "Update");
            ACTION_KEY_DELETE = HistoryActionFactory.getAction("Financial Management Solutions",
                "Delete");

        } catch (HistoryDataException ex)
        {
            // Keys that could not be looked up keep their default value.
        }

        // The constants are built after the try block, so the class still loads when the lookups
        // fail.
        INSERT = new AuditKey(ACTION_KEY_INSERT);
        UPDATE = new AuditKey(ACTION_KEY_UPDATE);
        DELETE = new AuditKey(ACTION_KEY_DELETE);
    }

    public int intValue()
    {
        return key;
    }

    /**
     * Matching is done by value in the order INSERT, UPDATE, DELETE, so when keys share a value
     * the earlier constant is returned. An unknown value returns null.
     */
    public static AuditKey getInstance(int key)
    {
        if (key == INSERT.key)
        {
            return INSERT;
        } else if (key == UPDATE.key)
        {
            return UPDATE;
        } else if (key == DELETE.key)
        {
            return DELETE;
        } else
        {
            // error. What action should take place here?
            // Is returning null the best thing to do?
            return null;
        }
    }

    private AuditKey(int key)
    {
        this.key = key;
    }

}
