package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.metadata.remote.Root;

import java.util.Properties;

/**
 * Computes the configuration properties of a configurable metadata object (a software component,
 * for instance) that are modeled in metadata rather than kept in its configuration text stores.
 * Implementations are loaded by class name through {@link ModeledPropertyFactory}, named by the
 * object's "configobj.classname" property.
 */
public interface ModeledPropertyInterface {

   /**
    * @param root the configurable object
    * @return the properties found (property name to value); never null
    */
   public Properties getModeledProperties(Root root);
}
