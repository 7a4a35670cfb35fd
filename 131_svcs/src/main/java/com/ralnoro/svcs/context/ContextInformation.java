package com.ralnoro.svcs.context;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Provides the ability to transfer information in an encapsulated way.
 * 
 */
public final class ContextInformation {

    /**
     * The instance of the logger for this class.
     */
    private static final Logger LOGGER = Logger.getLogger(ContextInformation.class);

    /**
     * The map used to store the holders.
     */
    static Map<String, ContextInformationInterface> contextMap = new HashMap<String, ContextInformationInterface>();

    /**
     * The context information holders.
     */
    static ContextInformationInterface[] contexts = { new SecurityContextInformation(),
            new ClientApplicationInformation() };

    static {
        // Keys must be unique. A duplicate would replace the earlier holder in contextMap, while
        // the contexts array would still read and clear both.
        for (ContextInformationInterface memento : contexts) {
            contextMap.put(memento.getKey(), memento);
        }
    }

    /**
     * Hidden
     */
    private ContextInformation() {
        // No creation
    }

    /**
     * Gets all of the context for this thread.
     * 
     * @return a state object that contains the context.
     */
    public static Object getContextInformation() {
        
        // Each call builds a new map, so it can be handed to another thread and passed back to
        // setContextInformation there.
        HashMap<String, Object> map = new HashMap<String, Object>();
        
        for (ContextInformationInterface memento : contexts) {
            String key = memento.getKey();
            Object o = memento.getContextInformation();
            // Null values are left out. On restore those holders keep whatever the target thread
            // already had; they are not cleared.
            if (null != o) {
                map.put(key, o);
            }
        }
        
        return map;
    }

    /**
     * Sets a state object into the current thread.
     * 
     * @param object
     *            the state to set
     * 
     * @throws NullPointerException
     *             for null object.
     */
    public static void setContextInformation(Object object) {

        if (null == object) {
            throw new NullPointerException("Argument must not be null...");
        }

        // Only the Map shape produced by getContextInformation is accepted.
        if (!(object instanceof Map)) {
            throw new IllegalArgumentException(
                    "Provided object must be a java.util.Map implementation. It was: " + object);
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) object;

        for (Map.Entry<String, Object> entry : map.entrySet()) {

            String key = entry.getKey();
            Object value = entry.getValue();

            // Keys with no registered holder are skipped. A value of the wrong type makes the
            // holder throw, after earlier entries may already have been set.
            ContextInformationInterface memento = contextMap.get(key);
            if (null != memento) {
                memento.setContextInformation(value);
            }
            else {
                LOGGER.debug("");
            }

        }
    }

    /**
     * Clears all the context information in the thread.
     */
    public static void clearContextInformation() {
        // Clears every registered holder, including ones a restored map had no entry for.
        for (ContextInformationInterface memento : contexts) {
            memento.clearContextInformation();
        }
    }
}
