package com.ralnoro.svcs.content.repository.impl.xythos;

import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.xythos.common.api.XythosException;
import com.xythos.storageServer.properties.api.PropertyDefinition;

/**
 * Creates the content store's property definition for an attribute definition, in its own
 * transaction, so that the definition stays even if the work that needed it is rolled back.
 */
public interface XythosPropertyDefinitionManager {

    /**
     * @return the new definition, in the repository's property namespace, of the data type that
     *         suits the attribute's type and multiplicity
     */
    PropertyDefinition createPropertyDefinition(AttributeDefinition ad) throws XythosException;
}
