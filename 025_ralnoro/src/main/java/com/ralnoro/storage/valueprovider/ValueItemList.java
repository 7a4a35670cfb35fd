/*
 * Persists a list of ValueItem objects as XML. On write, each item is wrapped in a
 * ValueItemPersister and the wrappers are written as related objects named ValueItems. On read,
 * the consumed persisters are unwrapped back into ValueItems through getValueItem. Both directions
 * call the AbstractPersistence implementation first, so the base attributes and children are
 * handled before the list.
 */
package com.ralnoro.storage.valueprovider;

import com.ralnoro.util.ValueItem;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class ValueItemList extends AbstractPersistence 
{

	/**
	 * Null until it is set by the one-argument constructor, by setValueItems or by a read that
	 * found items. writeDefinition calls size on it, so it must be non-null before writing.
	 */
	private List valueItems;

	/**
	 * Default constructor for ValueItemList.
	 */
	public ValueItemList() 
	{
		super();
	}
	
	public ValueItemList(List valueItems) 
	{
		super();
		// The caller's list is kept by reference, so later changes to it are seen here and written
		// out.
		this.valueItems = valueItems;
	}


  	public List getValueItems() 
  	{
	  	return valueItems;
  	}

  	public void setValueItems(List valueItems) 
  	{
	  	this.valueItems = valueItems;
  	}

  	/* (non-Javadoc)
     * @see com.ralnoro.util.xmlpersist.impl.AbstractPersistence#consumeAttributes(com.ralnoro.util.xmlpersist.AttributesProvider)
     */
    public void consumeAttributes(AttributesProvider parms) 
    {
      super.consumeAttributes(parms);
    }

	 /* (non-Javadoc)
    * @see com.ralnoro.util.xmlpersist.impl.AbstractPersistence#consumeRelatedObjects(com.ralnoro.util.xmlpersist.RelatedObjectListsHolder)
    */
     public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) 
     throws SAXException {
       super.consumeRelatedObjects(roHolder);
   	
      List persisterList = roHolder.consumeObjects(StorageValueProviderConstants.ValueItems);
      // A missing or empty ValueItems list leaves valueItems as it was, e.g. null for a newly
      // built instance, rather than setting an empty list.
      if(persisterList!= null && persisterList.size()>0) {
      	valueItems = convertPersistersToValueItems(persisterList);
      }
     }

	/* (non-Javadoc)
	 * @see com.ralnoro.util.xmlpersist.PersistedObject#getDefinitionElementName()
	 */
	public String getDefinitionElementName() 
	{		
		return "ValueItemList";
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.util.xmlpersist.impl.AbstractPersistence#writeDefinition(org.w3c.dom.Element, com.ralnoro.util.xmlpersist.PromptsWritingContext)
	 */
	protected void writeDefinition(Element element, PromptsWritingContext writingContext)
			throws BackingStoreException 
	{

		super.writeDefinition(element, writingContext);
		writeRelatedObjects(convertValueItemsToPersisters(this.valueItems), element, writingContext, StorageValueProviderConstants.ValueItems);
	}

	private List convertValueItemsToPersisters(List valueItems) 
	{
  		ArrayList persisters = new ArrayList(valueItems.size());
  		int n = valueItems.size();
  		for(int i=0; i<n; i++) {
				persisters.add(new ValueItemPersister((ValueItem)valueItems.get(i)));
  		}
    	return persisters;
	}
	
	private List convertPersistersToValueItems(List persisterList) {
  	 ArrayList valueItems = new ArrayList(persisterList.size());
  			int n = persisterList.size();
  			for(int i=0; i<n; i++) {
  			// Each consumed object must be a ValueItemPersister; any other type raises
  			// ClassCastException here.
  			ValueItemPersister persister = (ValueItemPersister)persisterList.get(i);
					valueItems.add(persister.getValueItem());
  			}
    	return valueItems;
	}
}
