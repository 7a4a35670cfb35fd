/*
 * Stands in for com.xythos.storageServer.properties.api.PropertyDefinitionManager of the Xythos
 * document store API, which no package registry serves. Finds and creates property definitions of
 * the default virtual server's store. The store behind it keeps its tree in memory and file
 * contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.properties.api;

import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.standin.Store;
import com.xythos.storageServer.api.DuplicateEntryException;
import com.xythos.storageServer.api.StorageServerException;

/**
 * Finds and creates property definitions of the default virtual server's store. A new definition
 * is usable at once and stays even if the context rolls back.
 */
public final class PropertyDefinitionManager {

    private PropertyDefinitionManager() {
    }

    /**
     * @return the definition, or null if none was created under the namespace and name
     */
    public static PropertyDefinition findPropertyDefinition(String namespace, String name, Context ctx)
            throws XythosException {
        return (PropertyDefinition) store().getDefinition(namespace, name);
    }

    /**
     * @throws DuplicateEntryException if a definition with the namespace and name exists
     * @throws StorageServerException if the data type is not one of 1 to 8 or readability or
     *         writeability is denied
     */
    public static PropertyDefinition createPropertyDefinition(String namespace, String name, int dataType,
            boolean versioned, boolean readable, boolean writeable, boolean caseSensitive,
            boolean protectedProperty, boolean fullTextIndexed, String description, Context ctx)
            throws XythosException {
        if (namespace == null || name == null || name.isEmpty()) {
            throw new StorageServerException("A property definition needs a namespace and a name");
        }
        if (dataType < 1 || dataType > 8) {
            throw new StorageServerException("Unknown property data type " + dataType);
        }
        if (!readable || !writeable) {
            throw new StorageServerException("Properties that cannot be read or written are not supported: " + name);
        }
        Store store = store();
        synchronized (store) {
            if (store.getDefinition(namespace, name) != null) {
                throw new DuplicateEntryException("Property definition exists: " + namespace + " " + name);
            }
            PropertyDefinition pd = new PropertyDefinition(namespace, name, dataType, versioned, readable,
                    writeable, caseSensitive, protectedProperty, fullTextIndexed, description);
            store.putDefinition(namespace, name, pd);
            return pd;
        }
    }

    private static Store store() {
        return VirtualServer.getDefaultVirtualServer().getStore();
    }
}
