package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

public class Element implements com.ralnoro.console.plugins.services.NameDescriptionInterface
{
    /**
     * Instance variable that refers to the metadata element
     */
    private Root _mdElement;
    
    /**
     * Instance variable that refers to the MD Object store.
     */
    private MdObjectStore _mdObjectStore;
    
    /**
     * Default constructor.
     */
    protected Element()
    {
        // The protected no-argument constructor leaves both fields null. Every accessor then
        // returns an empty string or does nothing until setElement is called.
        super();
    }
    
    /**
     * Construct an instance of an Element given the metadata object store and
     * an element in the meta data object store to represent.
     * @param metaDataElement a com.ralnoro.metadata.remote.Root object that 
     * represents the metadata.
     * @param mdObjectStore a MdObjectStore for performing metadata operations
     * against.
     */
    public Element(Root metaDataElement,MdObjectStore mdObjectStore)
    {
        super();
        _mdObjectStore = mdObjectStore;
        _mdElement = metaDataElement;
    }
    
    /*-- begin NameDescriptionInterface implementation --*/
    
    /**
     * Get the description of the element.
     * 
     * @return the description of the current element.
     * @throws MdException if there is a problem accessing the element's
     *                     description.
     */
    public final String getDescription() 
    throws MdException
    {
        // With no element an empty string is returned, never null. The element's own getDesc
        // result is passed through unchanged, null included.
        String description = "";
        if (_mdElement != null)
        {
	        try 
	        {
	            description = _mdElement.getDesc();
	        }
	        catch (RemoteException exc)
	        {
	            throw new MdException(exc);
	        }
        }
        return description;
    }

    /**
     * Get the name of the element.
     * 
     * @return the name of the current element.
     * @throws MdException if there is a problem accessing the element's name.
     */
    public final String getName() 
    throws MdException
    {
        // Like getDescription, an empty string is returned when no element is set.
        String name = "";
        if (_mdElement != null)
        {
            try
	        {
	            name = _mdElement.getName();
	        }
	        catch (RemoteException exc)
	        {
	            throw new MdException(exc);
	        }
        }
        return name;
    }
    
    /**
     * Set a new description for the current element.
     * 
     * @param description
     *        - the new description for the current element.
     * @throws MdException if there is a problem setting the 
     *                     description on the current element.
     */
    public final void setDescription(String description) throws MdException
    {
        // With no element set, the new description is silently dropped.
        if (_mdElement != null)
        {
	        try 
	        {
	            _mdElement.setDesc(description);
	        }
	        catch (RemoteException exc)
	        {
	            throw new MdException(exc);
	        }
        }
    }

    /**
     * Set a new name for the current element.
     * 
     * @param name
     *        - the new name for the current element.
     * @throws MdException if there is a problem setting the name on the 
     *                     current element.
     */
    
    public final void setName(String name) throws MdException
    {
        // With no element set, the new name is silently dropped and no exception is thrown.
        if (_mdElement != null)
        {
	        try 
	        {
	            _mdElement.setName(name);
	        }
	        catch (RemoteException exc)
	        {
	            throw new MdException(exc);
	        }
        }
    }

    /*-- end NameDescriptionInterface implementation --*/
    
    /**
     * Get the MD object store associated with this element.
     * @return the MD object store associated with this element.
     */
    public final MdObjectStore getMdObjectStore()
    {
        // May be null when the no-argument constructor was used, or when a null store was passed
        // in. Nothing in this class checks that the store and the element belong together.
        return _mdObjectStore;
    }
    
    /**
     * Set a new MD object store for the current element.
     * @param mdObjectStore - a MdObjectStore that represents the metadata 
     * server.
     */
    public final void setMdObjectStore(MdObjectStore mdObjectStore)
    {
        _mdObjectStore = mdObjectStore;
    }
    
    /**
     * Return the metadata element associated with this element.
     * @return the metadata element associated with this element.
     */
    public final Root getElement()
    {
        return _mdElement;
    }
    
    /**
     * Set a new metadata element for this element
     * @param mdElement - a com.ralnoro.metadata.remote.Root object that represents
     * an element in the metadata server.
     */
    public final void setElement(Root mdElement)
    {
        // Replacing the element does not change the object store; to keep the pair consistent,
        // call setMdObjectStore as well.
        _mdElement = mdElement;
    }
}
