package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <code>RootDeleter</code> is a common base class for metadata objects to 
 * provide functionality needed to delete them from the metadata repository.
 */
class RootDeleter {
    /**
     * Property tag explicitly required for metadata deletion templates when
     * no other information about to be deleted by a specific subclass.
     */
    static final String PROPERTIES = "<Properties/>";
    /**
     * Delete template for Root objects.
     */
    private static final String DELETE_TEMPLATE_ROOT = "<Root>" + PROPERTIES + "</Root>";
    /**
     * Delete template for DeployedComponent objects.
     */
    private static final String DELETE_TEMPLATE_DEPLOYEDCOMPONENT = "<DeployedComponent>" + PROPERTIES + "</DeployedComponent>";
    /**
     * Delete template for Property metadata objects.
     */
    private static final String DELETE_TEMPLATE_PROPERTY = "<Property>"
            + "<OwningType/>" + "<Resources/>"
            + "<StoredConfiguration/>"
            + "</Property>"
            + "<LocalizedResource>" + PROPERTIES + "</LocalizedResource>"
            + "<PropertyType>"
            + "<Customizers/>" + PROPERTIES
            + "<StoredConfiguration/>"
            + "<Validators/>"
            + "</PropertyType>";
    /**
     * Delete template for TextStore metadata objects (stored configuration of 
     * Property and PropertyType objects).
     */
    private static final String DELETE_TEMPLATE_TEXTSTORE = "<TextStore>" + PROPERTIES + "</TextStore>";
    /**
     * Delete template for LocalizedResource metadata objects.
     */
    private static final String DELETE_TEMPLATE_LOCALIZEDRESOURCE = "<LocalizedResource>" + PROPERTIES + "</LocalizedResource>";
    /**
     * Delete template for NamedService metadata objects (registry specific).
     */
    private static final String DELETE_TEMPLATE_NAMEDSERVICE = "<NamedService>" + PROPERTIES + "</NamedService>";
    /**
     * Delete template for Event metadata objects.
     */
    private static final String DELETE_TEMPLATE_EVENT = "<Event>" + PROPERTIES + "<TriggeredTransforms/></Event>";
    /**
     * The typical number of metadata objects that need to be deleted from the 
     * SAS Metadata Repository.
     */
    private static final int TYPICAL_NUM_OBJS_TO_DELETE = 25;
    /**
     * The typical length of generic Root deletion template.
     */
    private static final int DELETION_TEMPLATE_LENGTH = 200;
    /**
     * The default root metadata object.
     */
    private final Root _root;
    
    
    /**
     * Sets up the default RootDeleter class using constructor that specifies
     * the Root object from which to derive objects associated with it.
     * @param root The Root object that is the base object from which other
     *     objects are derived.
     * @exception IllegalArgumentException The exception is thrown if the 
     *     Root object is null.
     */
    RootDeleter(Root root) {
        // A null root is rejected here, so every later _root access can skip the null check.
        if (root == null) {
            throw new IllegalArgumentException(
                    RB.getStringResource("Common.specifyRoot.ex.txt"));
        }
        _root = root;
    }
    

    /**
     * Delete template for DeployedComponent objects.
     */
    protected static final String getDeleteTemplateDeployedComponent() {
        return DELETE_TEMPLATE_DEPLOYEDCOMPONENT;
    }
    
    /**
     * Delete template for Event objects.
     */
    protected static final String getDeleteTemplateEvent() {
        return DELETE_TEMPLATE_EVENT;
    }

    /**
     * Delete template for LocalizedResource objects.
     */
    protected static final String getDeleteTemplateLocalizedResource() {
        return DELETE_TEMPLATE_LOCALIZEDRESOURCE;
    }

    /**
     * Delete template for NamedService objects in the SAS Metadata Repository.
     */
    protected static final String getDeleteTemplateNamedService() {
        return DELETE_TEMPLATE_NAMEDSERVICE;
    }

    /**
     * Delete template for TextStore objects.
     */
    protected static final String getDeleteTemplateTextStore() {
        return DELETE_TEMPLATE_TEXTSTORE;
    }
    
    
    /**
     * Delete template for Property objects.
     */
    protected static final String getDeleteTemplateProperty() {
        return DELETE_TEMPLATE_PROPERTY;
    }
    
    
    /**
     * Calls the deleteUsingTemplate() method to delete the Root
     * object and its associated objects using the deletion templates after
     * verifying that they can be deleted using the 
     * RootDeleter.verifyIsOKToDelete() method.
     * @throws DependentServicesException The exception is thrown if the 
     *     Root object can't be deleted because it is referenced 
     *     by other objects.
     * @throws ServiceException The exception is thrown if there's a general
     *     service error.
     * @see #verifyIsOKToDelete()
     */
    public void delete()
    throws DependentServicesException, ServiceException {
        Exception exception = null;
        try {
            verifyIsOKToDelete();
            // The list starts at the typical object count so most deletions avoid growing it.
            List deletedObjects = new ArrayList(TYPICAL_NUM_OBJS_TO_DELETE);
            // Associated objects are deleted before the root template deletion; reversing the
            // order would remove the root while those objects still point to it.
            deleteMetadataObjects(deletedObjects);
            deleteUsingTemplate();
        }
        catch (IllegalArgumentException e) {
            exception = e;
        }        
        finally {
            if (exception != null) {
                throw new ServiceException(exception);
            }
        }
    }
    

    /**
     * Method that verifies if it is OK to delete a Root object and
     * its associated objects.  Subclasses of RootDeleter should override 
     * the default implementation to perform verification checks.
     * @throws ServiceException The exception is thrown if there's a general
     *     service error.
     */
    protected void verifyIsOKToDelete()
    throws ServiceException {
        // Default implementation allows metadata object to be deleted.
    }
    
    
    /**
     * Deletes a Root object and its associated objects using
     * the metadata deletion templates for the Root object and the 
     * objects associated with it, as collected by 
     * <code>addDeletionTemplates()</code>.  
     * Subclasses add the deletion templates for their objects in a 
     * subclass-specific manner.
     * @throws ServiceException The exception is thrown if there's a general
     *     service error.
     */
    private final void deleteUsingTemplate()
     throws ServiceException {
        // Keys are class names, so a subclass that puts under an existing key replaces the base
        // template.
        Map deletionTemplateMap = new HashMap(10);
        String name = null;
        Exception exception = null;
        try {
            name = _root.getName();
            addDeletionTemplates(deletionTemplateMap);
            StringBuffer deletionTemplate = new StringBuffer(DELETION_TEMPLATE_LENGTH);
            // HashMap values come back in no fixed order, so nothing may depend on the order of
            // templates inside Templates.
            Iterator iter = deletionTemplateMap.values().iterator();
            // Example: Root plus TextStore would give Templates, then Root, then TextStore, each
            // holding an empty Properties element.
            deletionTemplate.append("<Templates>");
            while (iter.hasNext()) {
                deletionTemplate.append(iter.next());
            }
            deletionTemplate.append("</Templates>");
            // One factory call sends the root with the combined templates for every mapped class.
            _root.getObjectStore().getFactory().
                    deleteMetadataObjects(_root, deletionTemplate.toString());
        }
        catch (MdException e) {
            exception = e;
        }
        catch (RemoteException e) {
            exception = e;
        }
        finally {
            if (exception != null) {
                throw new ServiceException(exception, 
                        Message.format(RB.getResources(), "RootDeleter.delete.ex.fmt.txt",
                            name));
            }
        }
    }
 
    
    /**
     * Deletes the metadata objects which have been collected in the list
     * of objects that are associated with the Root object that is to be 
     * deleted.  Nothing is deleted if the list is empty.
     * @param deletedObjects List containing the metadata objects that are 
     *     associated with the Root object.
     */
    protected void deleteMetadataObjects(List deletedObjects)
    throws ServiceException {
        // Only call the factory when there is something to delete.
        if (deletedObjects.size() > 0) {
            Exception exception = null;
            String name = null;
            try {
                name = _root.getName();
                _root.getObjectStore().getFactory().deleteMetadataObjects(deletedObjects);
            }
            catch (MdException e) {
                exception = e;
            }
            catch (RemoteException e) {
                exception = e;
            }
            finally {
                if (exception != null) {
                    String msg = 
                        Message.format(RB.getResources(), "RootDeleter.delete.ex.fmt.txt",
                            name);
                    Logger.getLogger(getClass()).error(msg, exception);
                    throw new ServiceException(exception, msg);
                }
            }
        }
    }
    

    /**
     * Adds the metadata deletion templates for the Root and its 
     *     associated objects (Property and TextStore objects).
     *
     * @param deletionTemplateMap Maps the object class name to the deletion 
     *     template for the object.
     * @exception ServiceException The exception is thrown if there's a general
     *     service error.
     */
    protected void addDeletionTemplates(Map deletionTemplateMap)
    throws ServiceException {
        // Subclasses call this first and then add or replace entries for their own classes.
        String deleteTemplate = DELETE_TEMPLATE_ROOT;
        deletionTemplateMap.put("Root", deleteTemplate);
        deleteTemplate = DELETE_TEMPLATE_PROPERTY;
        deletionTemplateMap.put("Property", deleteTemplate);
        deleteTemplate = DELETE_TEMPLATE_TEXTSTORE;
        deletionTemplateMap.put("TextStore", deleteTemplate);
    }
    
 
    
    /**
     * Deletes the Property, PropertyType, and TextStore objects which 
     * define the properties of the specified Root object.
     * Note: The objects are not actually deleted here; they are only added 
     *     to the deleted metadata objects list.
     * @param root The Root object from which to add the Property, PropertyType
     *     and TextStore objects.
     * @param deletedObjects The List to which the Property, PropertyType, 
     *     and TextStore objects are added.
     */
    protected static final void deleteProperties(Root root, List deletedObjects)
    throws MdException {
        Iterator propertiesIter = null;
        Property property = null;
        Text textStore = null;
        List properties = null;
        try {
            properties = root.getProperties();
            // A root without properties adds nothing to the list.
            if (properties.size() > 0) {
                propertiesIter = properties.iterator();
                while (propertiesIter.hasNext()) {
                    property = (Property)propertiesIter.next();
                    // For each property the stored configuration, when present, is queued before
                    // its owning type and the property itself.
                    textStore = property.getStoredConfiguration();
                    if (textStore != null) {
                        deletedObjects.add(textStore);
                    }
                    // The owning type is added even if it is null; deleteProperty skips a null
                    // type.
                    deletedObjects.add(property.getOwningType());
                    deletedObjects.add(property);
                }        
            }
        }
        catch (RemoteException e) {
            throw new MdException(e);
        }
    }
    

    /**
     * Deletes the Property, PropertyType, and TextStore object which define 
     *     a given Property object.
     * Note: The objects are not actually deleted here; they are only added 
     *     to the deleted metadata objects list.
     * @param property The Property object from which to add the PropertyType
     *     and TextStore objects.
     * @param deletedObjects The List to which the Property, PropertyType, 
     *     and TextStore objects are added.
     */
    protected static final void deleteProperty(Property property, List deletedObjects)
    throws MdException {
        try {
            // A null property or list is ignored silently.
            if ((property != null) && (deletedObjects != null)) {
                Text textStore = property.getStoredConfiguration();
                if (textStore != null) {
                    deletedObjects.add(textStore);
                }
                PropertyType propertyType = property.getOwningType();
                if (propertyType != null) {
                    deletedObjects.add(property.getOwningType());
                }
                deletedObjects.add(property);
            }
        }
        catch (RemoteException e) {
            throw new MdException(e);
        }
    }
    
    
    /**
     * Returns the root metadata object
     * @return the root object.
     */
    protected final Root getRoot() {
        return _root;
    }
}
