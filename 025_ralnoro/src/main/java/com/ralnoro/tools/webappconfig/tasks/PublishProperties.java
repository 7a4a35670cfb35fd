package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.propertymgmt.NamespaceRegistry;
import com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap;
import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.util.Iterator;
import java.util.Map;

import org.apache.tools.ant.Project;

/**
 * This task makes properties specified in a props file resource available
 * to Ant by loading them into the Ant Project. 
 * 
 * Properties specified via this task are prefixed with a default namespace,
 * "webappconfig", which can be overridden using the "namespace" parameter.
 * 
 * There are two ways of specifying the properties to be published.
 * 
 * 1. Reference each property explicitly using the "properties"
 * parameter.  When using this method, each published property is checked
 * against the properties source, and a warning is logged for any property
 * that does not exist.
 *  
 * 2. The property/value pairs are all copied, without any check.
 */
public final class PublishProperties extends TaskImpl {

   private static final String _DEFAULT_NAMESPACE = "webappconfig.";

   /** 
    * The namespace, preceeding property names 
    */
    private String _namespace;

    /**
    * The properties specified in the properties source.
    */
    private PropertyMap _properties;

   /**
    * Do the work of the task which includes querying the properties source, and either 
    * loading content into the Ant project and/or populating the appropriate task 
    * properties
    */
   protected boolean doWork() throws WebAppConfigException {
      // Re-read on every run, so properties from an earlier run of this task do not carry over.
      _properties = readProperties(null, "files", "source");

      // The namespace must be set before publishing, since createProperty prefixes every name with
      // it.
      setNamespace();
      if (paramExists("properties")) {
         publishSelectedProperties();
      } else {
         publishAllProperties();
      }

      // Registered after publishing, and only if no WebAppConfigException stopped the run.
      registerNamespace();

      return true;
   }

   /**
    * Register the namespace under which these properties will be loaded.
    */
   private void registerNamespace() {
      NamespaceRegistry.getInstance().registerNamespace(this, _namespace, getPropertySource());
   }

   /**
    * Make the selected properties (i.e. those specified in the 'properties' parameter) 
    * available as tasks properties.
    * 
    * In this case, any missing properties are reported via ErrorHandling.
    * 
    * @throws WebAppConfigException
    */
   private void publishSelectedProperties() throws WebAppConfigException {
      String selectedProperties = getValue("properties");
      String[] properties = CommonUtils.parseCommaDelimitedInput(selectedProperties);
      for (int i = 0; i < properties.length; i++) {
         // A name absent from the source is only warned about and skipped; the task still
         // succeeds.
         String propertyName = (String) properties[i];
         Object value = _properties.get(propertyName);
         if (null == value) {
            Logger.log(Project.MSG_WARN, this, 
                    ErrorHandling.generateMissingPropertyErrorMessage(this, propertyName, getPropertySource()));
         } else {
            createProperty(propertyName, value.toString());
         }
      }
   }

   /**
    * Make all properties in the properties source available as Project properties.
    * 
    * In this case, there is no verification of property existence.  
    */
   private void publishAllProperties() {
      Iterator iter = _properties.entrySet().iterator();
      while (iter.hasNext()) {
         Map.Entry entry = (Map.Entry) iter.next();
         // A null value here would throw NullPointerException on toString, since nothing is
         // checked.
         createProperty(entry.getKey().toString(), entry.getValue().toString());
      }
   }

   /**
    * Create an Ant property from the specified name and value.
    * @param propertyName - The name of the property to create
    * @param propertyValue - The value to which it should be set.
    */
   private void createProperty(String propertyName, String propertyValue) {
        // The namespace already ends in a dot, so "db" under the default becomes
        // "webappconfig.db".
        setProperty(_namespace + propertyName, propertyValue);
   }

   /**
    * Set the namespace with which these properties will be created.
    * @throws WebAppConfigException
    */
    private void setNamespace() throws WebAppConfigException
    {
        String namespace = _DEFAULT_NAMESPACE;

        if (paramExists("namespace"))
        {
            String candidateNamespace = getValue("namespace");
            // An empty value keeps the default; a value without a trailing dot gets one, so "app"
            // becomes "app.".
            if (!CommonUtils.isEmpty(candidateNamespace))
            {
                if (candidateNamespace.endsWith("."))
                {
                    namespace = candidateNamespace;
                }
                else
                {
                    namespace = candidateNamespace + ".";
                }
            }
        }

        _namespace = namespace;
    }
}
