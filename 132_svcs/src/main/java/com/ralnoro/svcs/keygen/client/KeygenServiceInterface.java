package com.ralnoro.svcs.keygen.client;

/**
 * Hands out blocks of unique numeric keys per key name.
 */
public interface KeygenServiceInterface {
    /**
     * Name under which an implementation is registered; clients looking it up depend on this exact
     * string.
     */
    public static final String BEAN_NAME = "keygenService";

    /**
     * Extracts next keys or blocks of keys.  The keys returned from calls to
     * {@code next()} are guaranteed to be unique from previous values returned
     * for this {@code keyName}.
     *
     * @param keyName The name of the set of keys to be extracted.
     *
     * @param increment The number of keys to be used by this caller.  The next
     *                  caller with the same {@code keyName} is guaranteed
     *                  non-intersecting keys of this {@code keyName}.
     *
     * @return The first key in this increment of keys,
     * {@code firstKey, firstKey + 1, ...
     * firstKey + increment - 1} are available for use in this request.
     *
     * @throws UnknownKeygenKeyNameException If the {@code keyName} was not created.
     */
    long next(String keyName, int increment);

    /**
     * Extracts next keys or blocks of keys.  The keys returned from calls to
     * {@code next()} are guaranteed to be unique from previous values returned
     * for this {@code keyName}.
     *
     * @param keyName The name of the set of keys to be extracted.
     *
     * @param size The number of keys to be in the set.
     *
     * @return The first key in this increment of keys,
     * {@code firstKey, firstKey + 1, ...
     * firstKey + increment - 1} are available for use in this request.
     */
    long nextAndCreateIfNecessary(String keyName, int size);

    /**
     * Remove keys sets to reduce storage.
     *
     * @param keyNames The array keyName unique identifiers to be removed.
     *
     * @return A return code for error processing purposes.
     */
    int delete(String[] keyNames);

    /**
     * Removes a single key set to reduce storage.
     *
     * @param keyName The unique key set identifier.
     *
     * @return A return code for error processing purposes.
     */
    int delete(String keyName);

    /**
     * Allows client to create a keygen key.  See
     * {@link #next(String, int)}.
     *
     * @param keyName The unique key set identifier.
     *
     * @param size The number of values in the keygen key.  This value is
     *             ignored if a keyset for this keyName already exists.
     *
     */
    void create(String keyName, int size);
}
