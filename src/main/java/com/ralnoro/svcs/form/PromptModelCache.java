package com.ralnoro.svcs.form;

import com.ralnoro.prompts.PromptValuesInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * The prompt models being edited in prompt forms, by model id, so the application saving the
 * form's owner can read the prompts the user set up.
 */
public final class PromptModelCache
{
    /** A cached prompt model. */
    public static class PromptStorage
    {
        /** The prompt values, holding the prompt group. */
        public final PromptValuesInterface promptValues;

        public PromptStorage(PromptValuesInterface promptValues)
        {
            this.promptValues = promptValues;
        }
    }

    /**
     * Every access locks this map, because a HashMap is not safe for concurrent use. Nothing in
     * this class removes an entry, so a model stays until its id is reused.
     */
    private static final Map<String, PromptStorage> storages = new HashMap<String, PromptStorage>();

    private PromptModelCache()
    {
    }

    /** Keeps a prompt model under its id, replacing one kept before. */
    public static void putPromptStorage(String id, PromptValuesInterface promptValues)
    {
        synchronized (storages)
        {
            storages.put(id, new PromptStorage(promptValues));
        }
    }

    /**
     * @param id the prompt model's id
     * @return the cached prompt model
     * @throws IllegalArgumentException when no model is cached under that id
     */
    public static PromptStorage getPromptStorage(String id)
    {
        PromptStorage storage;
        synchronized (storages)
        {
            storage = storages.get(id);
        }
        // Checked outside the lock because only the local copy is read. A model put with null
        // prompt values still returns a storage.
        if (storage == null)
            throw new IllegalArgumentException("No prompt model is cached under id " + id);
        return storage;
    }
}
