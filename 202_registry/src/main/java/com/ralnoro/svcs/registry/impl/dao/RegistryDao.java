/*
 * Declares the storage operations for a registry tree: branches are addressed by slash-separated
 * paths and each branch holds named properties. Callers can create, rename, delete and list
 * branches, and can create, update, rename, delete and look up properties one at a time or in
 * batches. Each property operation names its owning branch by path rather than by a key.
 */
package com.ralnoro.svcs.registry.impl.dao;

import com.ralnoro.svcs.registry.server.Property;

import java.util.List;

public interface RegistryDao {

  public void createBranch(String path);
  
  public void renameBranch(String path, String newName);
  
  public void deleteBranch(String path);
  
  public void deleteBranches(List<String> branches);
  
  public boolean branchExists(String path);
  
  public List<String> findBranchesByParent(String path);
  
  public void createProperty(String path, Property property);

  public void createProperties(String path, List<Property> properties);

  public void updateProperty(String path, Property property);

  public void updateProperties(String path, List<Property> properties);
  
  public void renameProperty(String path, String name, String newName);

  public void deleteProperty(String path, String name);
  
  public void deleteProperties(String path, List<String> names);

  public boolean propertyExists(String path, String name);

  public Property findProperty(String path, String name);
  
  public List<Property> findProperties(String path);

  public List<Property> findPropertiesByName(String path, List<String> names);
  
}
