package com.ralnoro.sasserver.catalogentrylist;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.models.NodeIcon;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.sasserver.SASListNode;

import java.util.Enumeration;

public class SASCatalogEntryListNode extends SASListNode
{	
	static final long serialVersionUID = 209871569641258684L;
	protected String catalogName;
	protected CatalogEntryListInterface catalogEntryList;
	protected String typeFilter;

  public SASCatalogEntryListNode()
  {
     super();
     this.setIconNames("Catalog", "CatalogExpanded");
  }

  public SASCatalogEntryListNode(String text)
  {
     super(text);
     this.catalogName = text;
     this.setIconNames("Catalog", "CatalogExpanded");
  }

  public SASCatalogEntryListNode(String text, String nodeType)
  {
     super(text, nodeType);
     this.catalogName = text;
     this.setIconNames("Catalog", "CatalogExpanded");
  }

  public SASCatalogEntryListNode(String text, String expandedText, String nodeType)
  {
     super(text, nodeType);
     this.setNodeExpandedText(expandedText);
     this.catalogName = expandedText;
     this.setIconNames("Catalog", "CatalogExpanded");
  }


		/**
		 * If creation fails, the error is printed and rethrown as a RuntimeException
		 * carrying the original cause.
		 */
		protected CatalogEntryListInterface getCatalogEntryList()
		{
			   // The CatalogEntryList object is created only when it is first
               // needed by getNodeChildCount() or getNodeChildren().
			   if (catalogEntryList == null) {
			   		try {   	
            	   		catalogEntryList = (CatalogEntryListInterface)this.classFactory.newInstance(GlobalInfoTable.loadClass("com.ralnoro.sasserver.catalogentrylist.CatalogEntryListInterface"), this.rocfContext);
	       	    	}
	       		    catch (Exception e)
				    {
					    e.printStackTrace();
					    throw new RuntimeException(e);
				    }
					catalogEntryList.setCatalog(catalogName);
					// An empty or null filter is not passed on, so the list stays unfiltered.
					if (typeFilter != null && typeFilter.length() > 0)
						catalogEntryList.setTypeFilter(typeFilter);
				}
				return catalogEntryList;
		}


		/**
		 * Returns the number of entries in the catalog
		 *
		 * @returns int value containing the number of items
		 */
		public synchronized int getNodeChildCount()
		{
			CatalogEntryListInterface list = getCatalogEntryList();
			return list.count();
		}
	
		/**
		 * Returns the entries in the catalog as nodes
		 *
		 * @returns array containing the items
		 */
		public synchronized SimpleNodeInterface[] getNodeChildren(int startIndex, int count)
		{
			CatalogEntryListInterface list = getCatalogEntryList();
		    SimpleNodeInterface childrenArray[] = new SimpleNodeInterface[count];
			int i = 0;
			// Passes an end index, not a length; rows past the end of the list leave null slots in
			// the array.
			for( Enumeration items = list.getItems(startIndex, startIndex + count); items.hasMoreElements(); )
			{
				String item = (String)items.nextElement();
				NodeIcon node = new NodeIcon(item);
				// The expanded text is the catalog name joined to the entry with ".".
				node.setNodeExpandedText(catalogName + "." + item);
				childrenArray[i++] = node;
			}
			return childrenArray;
		}


	/**
	 * Returns value of property
	 * @return String containing the typefilter.
	 */
	public String getTypeFilter()
	{
		return typeFilter;
	}


	/**
	 * Sets the typeFilter.
	 * @param typeFilter determines which catalog members this list contains
	 */
	public void setTypeFilter(String typeFilter)
	{
		// Takes effect only if set before getCatalogEntryList first creates the list.
		this.typeFilter = typeFilter;
	}
}
