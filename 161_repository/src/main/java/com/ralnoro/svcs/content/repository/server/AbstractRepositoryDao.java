package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

/**
 * Provides the shared repository and type service members for services that
 * store objects of a single type as repository nodes.
 */
public class AbstractRepositoryDao {
    /**
     * Every member is set through the injected setters, so calls made before injection hit a null
     * service.
     */
    private RepositoryService repositoryService;
    private TypeService typeService;
    private final String typeName;

    /**
     * @param typeName
     *            Name of the type that represents the backing object of the
     *            Repository Node that is being implemented.
     */
    public AbstractRepositoryDao(String typeName) {
        this.typeName = typeName;

    }

    /**
     * Turn the passed in Attribute list into an List of Attribute for type with
     * given objectType. This method will always return an attribute in the
     * return list for every attribute on the type.
     *
     * @param objectType
     *            the type of the row
     * @param attributes
     *            attributes of the row
     * @return ordered list of Attribute
     */
    protected List<Attribute> toAttributes(String objectType, List<Attribute> attributes) {
        Type type = getType();
        List<Attribute> ret = new ArrayList<Attribute>();
        // Later entries overwrite earlier ones by name, so a caller-supplied "type" attribute
        // replaces the lowercased objectType, and a duplicate name keeps its last occurrence.
        Map<String, Attribute> attributesByName = new HashMap<String, Attribute>(attributes.size());

        // We support for objectType to be in the attributes
        attributesByName.put("type", new Attribute("type", objectType.toLowerCase()));

        for (Attribute a : attributes) {

            attributesByName.put(a.getName(), a);
        }

        // The result follows the order of the type's attribute definitions, not the input order,
        // and attributes with no definition are dropped.
        for (AttributeDefinition ad : type.getAttributeDefinitions()) {
            /*
             * Attributes of the type that are not in the given list are
             * treated as having a null value
             */
            if (attributesByName.containsKey(ad.getName())) {
                ret.add(attributesByName.get(ad.getName()));
            } else {
                // A missing attribute still takes a slot with a null value, so the result always
                // has one entry per definition.
                ret.add(new Attribute(ad.getName(), null));
            }
        }

        return ret;
    }

    /**
     * Finds RepositoryContainer based on a path
     *
     * @param path
     *            the path of the Repository Container being searched
     * @return RepositoryContainer
     * @throws RepositoryItemNotFoundException
     */
    protected RepositoryContainer findParent(String path) throws RepositoryItemNotFoundException {
        // A path that resolves to a file or another non-container node is rejected below with an
        // IllegalStateException rather than a not-found exception.
        RepositoryNode node = repositoryService.getByPath(path);

        if (!(node instanceof RepositoryContainer)) {
            throw new IllegalStateException("Parent path does not resolve to a repository container");
        }

        return (RepositoryContainer) node;
    }

    /**
     * Sets Repository Service via Spring's dependency injection
     *
     * @param repositoryService
     *            Repository Service that will be set
     */
    @Required
    public void setRepositoryService(RepositoryService repositoryService) {
        this.repositoryService = repositoryService;
    }

    /**
     * Sets Type Service via Spring's dependency injection
     *
     * @param typeService
     *            the type service that will be set
     */
    @Required
    public void setTypeService(TypeService typeService) {
        this.typeService = typeService;
    }

    /**
     * Returns the underlying repository service
     *
     * @return the underlying RepositoryService
     */
    protected RepositoryService getRepositoryService() {
        return repositoryService;
    }

    /**
     * Returns the underlying type service
     *
     * @return the underlying TypeService
     */
    protected TypeService getTypeService() {
        return typeService;
    }

    /**
     * Returns a type given a name
     *
     * @return the Type associated with the type name that was set at
     *         construction
     */
    protected Type getType() {
        try {
            // The type is looked up again on every call, with nothing cached in this class.
            Type type = typeService.getTypeByName(typeName);

            return type;
        } catch (ObjectNotFoundException e) {
            // A missing type is treated as a setup error and rethrown unchecked, so callers never
            // see ObjectNotFoundException.
            throw new ConfigurationException("Type was not found [" + typeName + "]", e);
        }
    }
}
