package com.ralnoro.solutions.status;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class used to hold information about a given software component's 
 * (as configured for ApplicationContext) deployment information.
 * This information includes the deployment group's and repositories that
 * the software component's SAS Foundation Objects have been deployed to.
 */
public class ServiceDeploymentInfoTO implements Serializable {
    /** 
     * Name of the ApplicationContext software component name.
     */  
    private  String softwareComponent;
    
    /** 
     * List of strings of deployment group names.
     */  
    private  List   deploymentGroups;
       
    /** 
     * List of RepositoryInfoTO objects for each of the software component's
     * repositories.
     */  
    private  List   repositories;
	
    /**
     * Returns a list of Deployment Group names
     * @return list of Strings, names of deployment groups
     */
    public List getDeploymentGroups() {
        // Returns the stored list itself, not a copy, and it is null until something is set or
        // added.
        return deploymentGroups;
    }
    
    /**
     * Sets the list of deployment group information 
     * @param deploymentGroups list of deployment group strings
     */
    public void setDeploymentGroups(List deploymentGroups) {
        this.deploymentGroups = deploymentGroups;
    }
    
    /**
     * Adds a deployment group to the list of deployment groups.
     * If the list hasn't been set up previously, it is set up now.
     * @param deploymentGroup string name of deployment group
     */
    public void addDeploymentGroup(String deploymentGroup){
        // The list is created lazily, so the getter may still return null if nothing was ever
        // added.
        if (deploymentGroups == null) {
            deploymentGroups = new ArrayList();
        }
        // Duplicates are not checked; adding the same group twice stores it twice.
        deploymentGroups.add(deploymentGroup);
    }
    
    /**
     * Returns list of repository information objects (RepositoryInfoTO) 
     * used to hold the information about the repositories that the software
     * component has objects associated with
     * @return the list of repositories
     */
    public List getRepositories() {
        // Returns the stored list itself, or null if nothing was set or added.
        return repositories;
    }
    
    /**
     * Sets the repositories field with a list of repository information 
     * objects
     * @param repositories list of repositories as RepositoryInfoTO objects
     */
    public void setRepositories(List repositories) {
        // Replaces any list built up by addRepositoryInfo.
        this.repositories = repositories;
    }
    
    /**
     * Adds a single repositoryInfo object to the repositories list
     * If the list hasn't been set up previously, it is set up now.
     * @param repositoryInfoTO the repositoryInfoto to add to the list.
     */
    public void addRepositoryInfo(RepositoryInfoTO repositoryInfoTO ){
        // Created lazily, the same way as the deployment group list.
        if (repositories == null) {
            repositories = new ArrayList();
        }
        repositories.add(repositoryInfoTO);
    }
    
    /**
     * Returns the software component name
     * @return the software component name
     */
    public String getSoftwareComponent() {
        return softwareComponent;
    }
    
    /**
     * Sets the Software component name
     * @param softwareComponent Software componet name
     */
    public void setSoftwareComponent(String softwareComponent) {
        this.softwareComponent = softwareComponent;
    }    
}
