package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.deployment.ioc.DeploymentContextFactory;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

  /**
   * Contains a list of properties that set the services platform configuration.
   */   
 public final class Configuration
   {
      private SoftwareComponent _softwareComponent;
      /**
       * Holds the group names last given to setDeploymentGroups. It is cleared and refilled on
       * every call, never merged.
       */
      private final Set _groupNames = new HashSet(5);
      private final Properties _properties = new Properties();
      
      /**
       * Maps property keys to localized labels for localizePropertyName. Keys missing here fall
       * back to the key itself.
       */
      private static final Properties LOCALIZED_NAME_PROPERTIES = new Properties();
      /**
       * Final but assigned inside the static block below, so it has to be set exactly once there.
       */
      private static final Properties LOCALIZED_DESC_PROPERTIES; 

          static
          {
              // Filled once at class load. Every key added here should also get a description in
              // the second map, or getDescForProperty returns the raw key.
              Properties properties =
                  Configuration.LOCALIZED_NAME_PROPERTIES;
              properties.put("omr_host", RB.getStringResource("Configuration.omr_host.txt"));
              properties.put("omr_port", RB.getStringResource("Configuration.omr_port.txt"));
              properties.put("omr_repository", RB.getStringResource("Configuration.omr_repository.txt"));
              properties.put("url", RB.getStringResource("Configuration.url.txt"));
              properties.put("metadatasource_mode", RB.getStringResource("Configuration.metadatasource_mode.txt"));
              properties.put("omr_user", RB.getStringResource("Configuration.omr_user.txt"));
              properties.put("omr_password", RB.getStringResource("Configuration.omr_password.txt"));
              properties.put("software_component", RB.getStringResource("Configuration.software_component.txt"));  
              properties.put(MetadataSourceFactory.PROPERTY_SSO_SPN, RB.getStringResource("Configuration.metaspn.txt"));
              properties.put(MetadataSourceFactory.PROPERTY_SSO_SECPACKAGELIST,
                  RB.getStringResource("Configuration.secpackagelist.txt"));
            
              // The assignment inside the expression is what initializes the final static field.
              // The local variable is only an alias for it.
              Properties descProperties =
                  (LOCALIZED_DESC_PROPERTIES = new Properties());
              descProperties.put("omr_host", RB.getStringResource("Configuration.omr_host.desc.txt"));
              descProperties.put("omr_port", RB.getStringResource("Configuration.omr_port.desc.txt"));
              descProperties.put("omr_repository", RB.getStringResource("Configuration.omr_repository.desc.txt"));
              descProperties.put("url", RB.getStringResource("Configuration.url.desc.txt"));
              descProperties.put("omr_user", RB.getStringResource("Configuration.omr_user.desc.txt"));
              descProperties.put("metadatasource_mode", RB.getStringResource("Configuration.metadatasource_mode.desc.txt"));
              descProperties.put("omr_password", RB.getStringResource("Configuration.omr_password.desc.txt"));
              descProperties.put("software_component", RB.getStringResource("Configuration.software_component.desc.txt"));
              descProperties.put(MetadataSourceFactory.PROPERTY_SSO_SPN, RB.getStringResource("Configuration.metaspn.desc.txt"));
              descProperties.put(MetadataSourceFactory.PROPERTY_SSO_SECPACKAGELIST,
                  RB.getStringResource("Configuration.secpackagelist.desc.txt"));
          }

        /**
         * Constructs a new <code>Configuration</code> for the provided <code>SoftwareComponent</code>.
         * 
         * @param softwareComponent the <code>SoftwareComponent</code>.
         * 
         * @throws MdException if the <code>SoftwareComponent</code> can't be 
         * resolved.
         * 
         * @throws IllegalArgumentException if <b>softwareComponent</b> is <code>null</code>.
         */   
      public Configuration(SoftwareComponent softwareComponent)
            throws MdException
        {
            // Goes through the setter so the constructor gets the same null check and the same
            // "software_component" property.
            setSoftwareComponent(softwareComponent);
        }
    
         /**
         * Returns the <code>SoftwareComponent</code> of this <code>Configuration</code>.
         * 
         * @return the <code>SoftwareComponent</code> of this <code>Configuration</code>.
         */   
      public SoftwareComponent getSoftwareComponent()
        {
            return _softwareComponent;
        }

         /**
         * Returns the properties and values that reside in the Configuration.
         * 
         * @return an instance of <code>Properties</code> that contains the properties and
         * values that reside in the Configuration.
         */   
      public Properties getProperties()
        {
            // Returns the live Properties object. Changes made by the caller show up in this
            // Configuration, and later setter calls show up for the caller.
            return _properties;
        }
    
         /**
         * Sets the <code>SoftwareComponent</code> of this <code>Configuration</code>.
         * 
         * @param softwareComponent the <code>SoftwareComponent</code> to set.
         * 
         * @throws MdException if the <code>SoftwareComponent</code> can't be 
         * resolved.
         * 
         * @throws IllegalArgumentException if <b>softwareComponent</b> is <code>null</code>.
         */   
      public void setSoftwareComponent(SoftwareComponent softwareComponent)
            throws MdException
        {
            // Null is rejected before any state changes, so a bad argument leaves the old
            // component and name intact.
            if (softwareComponent == null)
                throw new IllegalArgumentException();
        
            try
            {
                // The field is assigned before getName is called. If getName throws
                // RemoteException, the new component is kept while "software_component" still
                // holds the previous name.
                _softwareComponent = softwareComponent;
                _properties.put("software_component",
                        softwareComponent.getName());
            }
            catch (RemoteException ex)
            {
                // The remote failure is rethrown wrapped in MdException, the checked type this API
                // declares.
                throw new MdException(ex);
            }
        }
    
         /**
         * Sets the container type of this <code>Configuration</code>.
         * 
         * @param containerType the container type to set.
         * 
         * @throws IllegalArgumentException if <b>containerType</b> is not a
         * valid container type.
         */   
      public void setContainerType(String containerType)
            throws IllegalArgumentException
        {
            // Only values that DeploymentContextFactory accepts are stored under "container", so
            // getContainerType returns either null or an accepted value.
            if (!DeploymentContextFactory.isValidContainerType(containerType))
                throw new IllegalArgumentException();
        
            _properties.put("container", containerType);
        }
    
         /**
         * Returns the container type of this <code>Configuration</code>.
         *
         * @return the container type of this <code>Configuration</code>.
         */
      public String getContainerType()
        {
            // Returns null until setContainerType has succeeded.
            return _properties.getProperty("container");
        }

         /**
         * Sets the name of the repository of this <code>Configuration</code>.
         * 
         * @param repository the name of the repository to set.
         * 
         * @throws IllegalArgumentException if <b>repository</b> is <code>null</code>.
         */   
      public void setRepository(String repository)
        {
            // Unlike the setters that use setProperty, null here throws instead of removing the
            // entry.
            if (repository == null)
                throw new IllegalArgumentException();
        
            _properties.put("omr_repository", repository);
        }
    
        /**
         * Sets the security SPN.
         * 
         * @param metaspn the security SPN.
         */
      public void setSecuritySPN(String metaspn)
        {
            // A null SPN removes the property rather than storing null, which Properties would
            // reject.
            setProperty(
                    MetadataSourceFactory.PROPERTY_SSO_SPN, metaspn);
        }
        
        /**
         * Sets the security package list.
         * 
         * @param secpackagelist the security package list.
         */
      public void setSecurityPackageList(String secpackagelist)
        {
            setProperty(
                    MetadataSourceFactory.PROPERTY_SSO_SECPACKAGELIST,
                    secpackagelist);
        }
        
         /**
         * Sets the user ID of this <code>Configuration</code>.
         * 
         * @param userId the user ID to set.
         */   
      public void setUserId(String userId)
        {
            // Null removes "omr_user", so a credential can be cleared by passing null.
            setProperty("omr_user", userId);
        }

        /**
         * Sets the user's password for this <code>Configuration</code>.
         * 
         * @param userPassword the user's password to set.
         */   
      public void setUserPassword(String userPassword)
        {
            // Null removes "omr_password".
            setProperty("omr_password", userPassword);
        }
        
        /**
         * Sets the host of this <code>Configuration</code>.
         * 
         * @param host the host to set.
         * 
         * @throws IllegalArgumentException if <b>host</b> is <code>null</code>.
         */   
      public void setHost(String host)
        {
          if (host == null)
              throw new IllegalArgumentException();
        
          _properties.put("omr_host", host);
      }

      /**
         * Sets the port of this <code>Configuration</code>.
         * 
         * @param port the port to set.
         * 
         * @throws IllegalArgumentException if <b>port</b> is <code>null</code>.
         */
      public void setPort(String port)
      {
        if (port == null)
            throw new IllegalArgumentException();
        
        _properties.put("omr_port", port);
    }
    
     /**
         * Sets the URL of this <code>Configuration</code>.
         *  
         * @param url The URL to set. 
         * 
         * @throws IllegalArgumentException if <b>url</b> is <code>null</code>.
         */
      public void setURL(String url)
    {
        if (url == null)
            throw new IllegalArgumentException();
        
        _properties.put("url", url);
    }
    
     /**
         * Sets the mode of this <code>Configuration</code>.
         * 
         * @param mode the mode to set.
         * 
         * @throws IllegalArgumentException if <b>mode</b> is <code>null</code>.
         * @throws IllegalArgumentException if <b>mode</b> is not "omr_repository" 
         * nor "url".
         */   
      public void setMode(String mode)
    {
        // Only "url" and "omr_repository" are accepted. The exception message names the rejected
        // value and both allowed ones.
        if (mode == null)
            throw new IllegalArgumentException();
        else if (!mode.equals("url") &&
               !mode.equals("omr_repository"))
           throw new IllegalArgumentException(Message.format(
                       RB.getResources(),
                       "Configuration.invalidMode.ex.fmt.txt",
                       mode,
                       "omr_repository",
                       "url"));
       _properties.put("metadatasource_mode", mode);
    }
    
     /**
         * Sets the set of deployment group names of this <code>Configuration</code>.
         * 
         * @param groupNames the properties to set.
         */   
      public void setDeploymentGroups(Set groupNames)
    {
        // The copy is taken before the old numbered properties are removed. A null argument throws
        // NullPointerException here, before any property has changed.
        _groupNames.clear();
        _groupNames.addAll(groupNames);
        
        int maxNumGroups = MetadataSourceFactory.getMaxNumberOfGroups();
        
        // Removal starts at index 1 and stops at the first index with no property. This relies on
        // earlier calls having written contiguous indexes from 1.
        for (int i=1; i<=maxNumGroups; i++)
        {
            // remove deployment_group properties
            if (!(_properties.remove(MetadataSourceFactory.getServiceGroupName(i))!=null)) break;
        }
        
        // Indexes are assigned from 1 in the iteration order of the given set. For example, two
        // names get the group properties for indexes 1 and 2. An empty set leaves no group
        // properties at all.
        Iterator iter = groupNames.iterator();
        int i=1;
        
        while (iter.hasNext())
        {
            // This loop has no cap at getMaxNumberOfGroups. The count written equals the size of
            // the set.
            _properties.put(
                   MetadataSourceFactory.getServiceGroupName(i++),
                iter.next());
        }
    }
    
     /**
         * Returns the localized property name of a configuration item. 
         * 
         * @param propertyName the name of the property.
         * 
         * @return the localized property name of a configuration item. 
         */
      public String localizePropertyName(String propertyName)
    {
        // Unknown keys come back unchanged, so the result is never null for a non-null key.
        String localizedName =
            LOCALIZED_NAME_PROPERTIES.getProperty(propertyName);
        
        if (localizedName == null)
            localizedName = propertyName;
        
        return localizedName;
    }
    
     /**
         * Returns the localized description of a configuration item, or the
         * property name itself if no description is known.
         * 
         * @param propertyName the name of the property.
         * 
         * @return the localized description of the configuration item.
         */
     public String getDescForProperty(String propertyName)
    {
        String localizedName;
         
        // Every key starting with "deployment_group_" shares one generic description, whatever its
        // index. A null propertyName throws NullPointerException here.
        if(propertyName.startsWith("deployment_group_"))
            localizedName = RB.getStringResource("Configuration.deployment_group.desc.txt");
        else
            localizedName = LOCALIZED_DESC_PROPERTIES.getProperty(propertyName);
        
        // Falls back to the key itself when no description is registered.
        if (localizedName == null)
             localizedName = propertyName;
         
         return localizedName;
    }
    
     /**
         * Returns the localized property name of a <code>Configuration</code> group item. 
         * 
         * @param index the index of the group item.
         * 
         * @return the localized property name of a <code>Configuration</code> group item. 
         */
      public String localizePropertyGroupName(int index)
    {
        // The index is inserted into the localized format as an Integer argument.
        return Message.format(
                RB.getResources(),
                "Configuration.groupProperty.fmt.txt",
                new Integer(index));
    }
    
     /**
         * Returns the localized property name of a <code>Configuration</code> mode value. 
         * 
         * @param mode the mode.
         * 
         * @return the localized property name of a <code>Configuration</code> mode value. 
         */
      public String localizePropertyMode(String mode)
    {
        String localizedValue = null;
        
        // Accepts the same two modes as setMode. Any other value, including null, throws
        // IllegalArgumentException.
        if ("omr_repository".equals(mode))
            localizedValue = RB.getStringResource("Configuration.modeRepository.txt");
        else if ("url".equals(mode))
            localizedValue = RB.getStringResource("Configuration.modeURL.txt");
        else
            throw new IllegalArgumentException();
        
        return localizedValue;
    }

     /**
      * Sets a property in this <code>Configuration</code>.
      * If the property value is <code>null</code> the property is removed.
      * 
      * @param propertyKey the property's name.
      * @param propertyValue the property's value.
      */
   private void setProperty(String propertyKey, String propertyValue)
    {
        // A null key is ignored silently, with no exception.
        if (propertyKey == null)
        {
            return;
        }
        
        // Null means "remove", because Properties cannot hold null values.
        if (propertyValue == null)
        {
            _properties.remove(propertyKey);
        }
        else
        {
            _properties.put(propertyKey, propertyValue);
        }
    }
    
 }
