/*
 * Declares the operations a registry store offers: branches addressed by path strings, properties
 * addressed by a branch path plus a property name, and export and import over byte streams for the
 * whole registry or for one branch. Most operations come in a single and a list form that take the
 * same path argument, and only the four stream methods declare IOException.
 */
package com.ralnoro.svcs.registry.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface RegistryService
{
    void createBranch(String path);

    void createBranches(List<String> paths);

    String getRootBranch();

    boolean branchExists(String path);

    List<String> getBranches(String path);

    void renameBranch(String path, String newName);

    void deleteBranch(String path);

    void deleteBranches(List<String> paths);

    void createProperty(String path, Property property);

    void createProperties(String path, List<Property> properties);

    Property getProperty(String path, String name);

    List<Property> getPropertiesByName(String path, List<String> names);

    List<Property> getProperties(String path);

    void setProperty(String path, Property property);

    void setProperties(String path, List<Property> properties);

    void renameProperty(String path, String name, String newName);

    void deleteProperty(String path, String name);

    void deleteProperties(final String path, List<String> names);

    boolean propertyExists(String path, String name);

    /**
     * exportRegistry and importRegistry take no path; RegistryServiceDelegate implements them
     * through exportBranch and importBranch on its base path.
     */
    void exportRegistry(OutputStream out) throws IOException;

    void exportBranch(String branch, OutputStream out) throws IOException;

    void importRegistry(InputStream in) throws IOException;
    
    void importBranch(String branch, InputStream in) throws IOException;
}
