package com.ralnoro.services.information;

/**
 * A filter that restricts searches and fetches to metadata held in one
 * or more trees.
 * <p>
 * It is built from an existing filter: the select string of that filter
 * gets a tree ID constraint added, while its type, template and flags
 * are taken over unchanged.
 * <p>
 * @see com.ralnoro.services.information.Filter
 */										  

public class TreeSearchFilter extends Filter
{
    private final static int TREEBUFFER_INIT = 64;	// initial buffer size for generated filter select strings
    private static final long serialVersionUID = 5682278581650865715L;  // persistence version

    String _selectString;
    String _type;
    String _template;
    

    /**
     * Constructor.
     * Instantiates a new TreeSearchFilter using the old filter as a component. 
     * @param oldFilter    Filter object to use in initializing properties or other base implementations. 
     * @param treeId       The metadata ID of a tree to include in the View.
     *
     */ 
    
    public TreeSearchFilter(FilterInterface oldFilter, String treeId)
    {
    	this(oldFilter, new String[] {treeId});
    }
    
    
    /**
     * Constructor.
     * Instantiates a new TreeSearchFilter using the old filter as a component. 
     * @param oldFilter   Filter object to use in initializing properties or other base implementations. 
     * @param trees       Array of metadata IDs of trees.  The TreeSearchFilter will limit its search and fetch scope accordingly. 
     */ 

    public TreeSearchFilter(FilterInterface oldFilter, String[] trees)
    {
    	// grab the old pieces

    	String oldSelect = oldFilter.getXMLSelectString();
    	
    	// Rebuild the select string in pieces.  Either there was already something there
    	// or not.  If so, then we need to inject a treeId constraint into it on the same
    	// attribute added to the end by previous filter (the string will end with this).
    	
    	StringBuffer buffer = new StringBuffer(TREEBUFFER_INIT);
    	String prefix = null;
    	String postfix = null;
    	// A null or empty old select string gets a default search over all objects.
    	if (oldSelect == null || oldSelect.length() == 0)
    	{
    		// no existing filter string use defaults
    		
    		prefix = "    <XMLSelect search=\"*";
			postfix = "\" />";
    	}
    	else
    	{
    		// Use the old select string syntax to build the new one.
    		
    		int index = oldSelect.lastIndexOf("\"");
    		// Splits at the last double quote, expecting the old string to end with the closing
    		// quote of its search attribute, so the tree constraint lands inside that attribute.
    		// If there is no quote, lastIndexOf gives -1 and substring throws.
    		prefix = oldSelect.substring(0, index).trim();
    		postfix = oldSelect.substring(index).trim();
    	}
    
    	// generate the tree constraint portion

    	buffer.append(prefix);
    	// For trees {"A","B"} this appends "[Trees/Tree[ @Id='A' or  @Id='B']]". IDs are inserted
    	// as given, without escaping.
    	buffer.append("[Trees/Tree[");
    	// An empty array leaves the predicate as "[Trees/Tree[]]".
    	for (int i = 0; i < trees.length; i++)
    	{
    		if (i > 0)
    			buffer.append(" or ");
    		buffer.append(" @Id='" + trees[i] + "'");
    	}
    	buffer.append("]]");
    	buffer.append(postfix);
    	
    	_selectString = buffer.toString();
    	
    	// Only the select string is changed; type, template and flags are copied from the old
    	// filter when this one is built.
    	_type = oldFilter.getOMRType();
    	_template = oldFilter.getOMRTemplate();
    	setOMRFlags(oldFilter.getOMRFlags());
    }
    
    // FilterInterface implementation
    
    /**
     * The type of objects to bound by a filter.
     * @return The type of objects to bound by a filter.
     */ 
    public String getType() { return _type; }
    
    /**
     * Internal use only.
     * The type of objects bound by this filter.
     * @return The type of objects bound by this filter.
     */ 
    public String getOMRType() { return _type; }
    
    /**
     * Internal use only.
     * View template that defines the object template and properties to return.
     * @return String the view template that defines the object template and properties to return.
     */ 
    public String getOMRTemplate() { return _template; }
    
    /**
     * Internal use only.
     * Get an XML string that will be used to further bound a filter object. 
     * @return Appropriate XML string that will be used to further bound a filter object.
     */ 
    public String getXMLSelectString() { return _selectString; }
}
