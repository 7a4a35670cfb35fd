/*
 * Reads the configuration and deployed components of a software component in the metadata
 * repository. getApplicationProperties finds the property group named Application Configuration.
 * It flattens the properties of that group's subgroups and its own grouped properties into one
 * Properties object, and a JVM system property of the same name overrides a default. getDirectives
 * goes through getDeployedComponents, which wraps each deployed component through the Factory, and
 * it keeps the information maps of those that are directives. getServicesSystemProperties returns
 * the JVM system properties.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.solutions.i18n.RB;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class OMRSoftwareComponent extends Metadata implements SoftwareComponentInterface {
  /**
   * Name of the property group holding application settings, matched ignoring case.
   */
  private static final String APPLICATION_CONFIG = "Application Configuration";
  /**
   * Prefix for the resource bundle keys used in error messages.
   */
  private static final String RB_KEY = "OMRSoftwareComponent."; //$NON-NLS-1$

  /**
		 * Default constructor.
		 *
		 * @throws RemoteException
		 */
	public OMRSoftwareComponent() throws RemoteException {
		super();
	}
	
	/**
		 * Constructor.
		 *
		 * @param instance The Metadata instance
		 * @throws RemoteException
		 */
	public OMRSoftwareComponent(Object instance)  throws RemoteException{
		super(instance);
	}
   
	public Properties getApplicationProperties( ) throws RemoteException, ServiceException {
		Properties properties = new Properties();
		Iterator i = null;
			SoftwareComponent softwareComponent = (SoftwareComponent) getRepositoryEntity();
			PropertyGroup appPropGroup = null;
		try {
			 i = softwareComponent.getPropertyGroups().iterator();
	
			while (i.hasNext()) {
				PropertyGroup propertyGroup = (PropertyGroup) i.next();
				// Matched without regard to case, and the first match is used; if none matches,
				// appPropGroup stays null and a ServiceException is thrown below.
				if (propertyGroup.getName().equalsIgnoreCase(APPLICATION_CONFIG)) {
					appPropGroup = propertyGroup;
					break;
					}
			}	
		} catch (MdException e) {
			throw new ServiceException(e,RB.getString(RB_KEY+"metadata.properties.txt")); //$NON-NLS-1$
		}

		// A component with no such group fails instead of returning an empty Properties.
		if (appPropGroup == null) {
			throw new ServiceException(RB.getString(RB_KEY+"metadata.properties.txt")); //$NON-NLS-1$
		}
		try {
			// Subgroup properties are read first and grouped properties are put afterward, so when
			// both hold the same key the grouped property's value wins.
			i = appPropGroup.getSubpropertyGroups().iterator();
			while (i.hasNext()) {
				PropertyGroup group = (PropertyGroup) i.next();
				Iterator i1 = group.getProperties().iterator();
				while (i1.hasNext()) {
					Property property = (Property) i1.next();
					String key = property.getName();
					String value = property.getDefaultValue();
				  // A system property of the same name replaces the default unless it is blank;
				  // e.g. a value of " " is ignored here and the default kept.
				  String env = System.getProperty(key);
				  if (env != null && !"".equals(env.trim())) {
				    value = env;
				  }
					properties.put(key, value);
				}
			} 
		} catch (MdException me) {
			throw new ServiceException(me,RB.getString(RB_KEY+"metadata.properties.txt")); //$NON-NLS-1$
		}
		try {
			i = appPropGroup.getGroupedProperties().iterator();
			while (i.hasNext()) {
				Property property = (Property) i.next();
				String key = property.getName();
				String value = property.getDefaultValue();
				String env = System.getProperty(key);
				// Here only an exactly empty system property is ignored, so a whitespace-only
				// value does replace the default.
				if (env != null && !"".equals(env)) {
				    value = env;
				}
				properties.put(key, value);
			}
			return properties;
		} catch (MdException me) {
			throw new ServiceException(me, RB.getString(RB_KEY + "metadata.properties.txt")); //$NON-NLS-1$
		}
	}
	
	public List getDirectives( ) throws RemoteException, ServiceException {
		List directives = new ArrayList();
		DirectiveInterface directive;
	    // Deployed components are wrapped fresh on each call, with the repository set, before
	    // being filtered.
	    List deployedComponents = this.getDeployedComponents();
	    Iterator i = deployedComponents.iterator();
		while(i.hasNext()) {
			Object obj = i.next();
			// Only wrappers the Factory produced as DirectiveInterface pass; generic Metadata
			// fallbacks are skipped.
			if (obj instanceof DirectiveInterface) {
			    directive = (DirectiveInterface)obj;
			    directives.add(directive.getInformationMap());
			}
		}
		return directives;
	}

   public List getDeployedComponents() throws RemoteException, ServiceException {
		List deployedComponents = new ArrayList();
		SoftwareComponent softwareComponent = (SoftwareComponent) this.getRepositoryEntity();
		AssociationList associationList = null;
		try {
			associationList = softwareComponent.getDeployedComponents();
		} catch (MdException e) {
			throw new ServiceException(e,RB.getString(RB_KEY+"metadata.deployedcomponents.txt")); //$NON-NLS-1$
		}
		Iterator i = associationList.iterator();
		Factory factory = com.ralnoro.services.information.Factory.getInstance();
		// The repository is read once and given to every wrapper so they resolve against this
		// component's repository.
		RepositoryInterface repository = this.getRepository();
		while(i.hasNext()) {
			Object dc = i.next();
			MetadataInterface mdi = (MetadataInterface) factory.process(dc);
			if(mdi == null){
				mdi = new Metadata(dc);
			}
			mdi.setRepository(repository);
			deployedComponents.add(mdi);
		}
		return deployedComponents;
	}
	

	public Properties getServicesSystemProperties() throws ServiceException, RemoteException { 
	    Properties servicesProperties = null;
	    try {
	        // Returns the JVM's own system Properties object, so changes made through it are seen
	        // by the whole JVM.
	        servicesProperties = System.getProperties();   
	    } catch(SecurityException se) {
	        // A SecurityException raised when reading system properties is turned into a
	        // ServiceException with the same message.
	        throw new ServiceException(se.getMessage());
	    }
	    return servicesProperties;
	}
}
