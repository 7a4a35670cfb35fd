package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;

import java.io.File;
import java.util.Properties;

/**
 * Defines the basic interface implemented by all deployment strategies. A
 * <code>DeploymentStrategy</code> provides methods that enable the
 * creation or reconfiguration of IOM server instances.
 */
public interface DeploymentStrategyInterface
{
	
	/**
	 * Creates a single file that may be used to start all the services
     * in the specified component.
	 * @param tree A <code>SoftwareComponent</code> representing a collection of
     * services.
	 * @param treeXmlName The <code>java.io.File</code> identifying the
     * tree XML configuration that is to be represented in a generated
     * bootstrap file.
	 * @throws com.ralnoro.services.ServiceException
	 */
	void createFile(SoftwareComponent tree,
					File treeXmlName)
		throws ServiceException;
	
	/**
	 * Creates multiple files that may be used to start individual services
     * in the specified component.
	 * @param modelTree A <code>SoftwareComponent</code> representing a collection of
     * services.
	 * @param modelTreeXml The <code>java.io.File</code> identifying the
     * tree XML configuration that is to be represented in the generated
     * bootstrap file(s).
	 * @param serviceConfigsXml The <code>java.io.File</code> identifying a
     * services XML configuration document (see
     * <code>com.ralnoro.services.ServiceConfiguration</code> for further details).
     *
	 * @see com.ralnoro.services.ServiceConfiguration
     * @throws com.ralnoro.services.ServiceException
	 */
	void createFiles(SoftwareComponent modelTree,
					 File modelTreeXml,
					 File serviceConfigsXml)
	throws ServiceException;
	
	/**
	 * Adds or Updates services represented in the xml configuration files 
     * to/in an IOM server.
	 * @param iomServerDef The <code>Properties</code> defining the IOM server.
	 * @param modelTree The <code>java.io.File</code> identifying the
     * tree XML configuration that is to be represented in this method's
     * operations.
     * @param serviceConfigsXml
     * The <code>java.io.File</code> identifying an
     * <code>AbstractXmlServiceConfiguration</code> file to be used to merge
     * services.
     * @throws com.ralnoro.services.ServiceException
	 */
	void reconfigure(Properties iomServerDef, 
                      File modelTree,
                      File serviceConfigsXml)
         throws ServiceException;
}
