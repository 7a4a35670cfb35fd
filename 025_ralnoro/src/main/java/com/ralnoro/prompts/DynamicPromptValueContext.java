package com.ralnoro.prompts;

import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.util.ListFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Mutable holder of everything a dynamic value provider may need. The constructor taking only
 * metadata leaves values, group, user context and data provider null, and the three-argument
 * constructor leaves only the data provider null. Dependency collections are created lazily on
 * first use.
 */
public class DynamicPromptValueContext implements DynamicPromptValueContextInterface
{
    private PromptValuesInterface promptValues;
    private PromptGroupInterface promptGroup;
    private PromptUserContextInterface promptUserContext;
    /**
     * Maps a prompt view to the list of views registered for it through add; keys are looked up
     * with the view's own equals and hashCode.
     */
    private Map dependencyMap;
    /**
     * Flat list of every view ever passed to add in a dependency collection, each held once;
     * hasDependent searches it.
     */
    private Collection dependentMap;
    private DataProviderInterface dataProvider;
    private MetadataInterface metadata;
    
    public DynamicPromptValueContext(MetadataInterface metadata)
    {
    	this.metadata = metadata;
    }
    
    public DynamicPromptValueContext(PromptValuesInterface promptValues,
                                     PromptGroupInterface promptGroup,
                                     PromptUserContextInterface promptUserContext,
                                     DataProviderInterface dataProvider)
    {
        this.promptValues = promptValues;
        this.promptGroup = promptGroup;
        this.promptUserContext = promptUserContext;
        this.dataProvider = dataProvider;
    }
    
    public DynamicPromptValueContext( PromptValuesInterface promptValues, PromptGroupInterface promptGroup, PromptUserContextInterface promptUserContext )
    {
        this( promptValues, promptGroup, promptUserContext, null );
    }

    public PromptValuesInterface getPromptValues()
    {
        return promptValues;
    }

    public PromptGroupInterface getPromptGroup()
    {
        return promptGroup;
    }

    public PromptUserContextInterface getPromptUserContext()
    {
        return promptUserContext;
    }
    
    public DataProviderInterface getDataProvider()
    {
        return dataProvider;
    }

    /**
     * Returns the collection of prompt views that depend on the supplied
     * prompt view.
     * 
     * @param promptView whose dependent prompt views you require
     * @return the dependent prompt views, which may be an empty collection
     *         if no dependents are found
     */
    public Collection getDependentPromptViews( PromptViewInterface promptView )
    {
        // Returns the live stored list, not a copy, so callers that modify it change the
        // registered dependencies. A view with no entry gets a fresh empty list instead of null.
        Collection dep = (Collection) getDependencyMapNotNull().get(promptView);
        if( dep == null )
        {
            return new ArrayList();
        }
        else
        {
            return dep;
        }
    }

    public boolean hasDependent(PromptViewInterface promptView ) 
    {
    	// True if the view appeared in any collection given to add, whichever view it was
    	// registered under.
    	return getDependetMapNotNull().contains(promptView);
    }
    
    /**
     * @param promptView for which we need to get depended values
     * @return true if promptView does not have depended prompt or
     *         all of its depended prompts have value set
     *         otherwise false
     */
    public boolean isValueSetForAllDependentPromptViews( PromptViewInterface promptView )
    {
        Collection dependentViews = this.getDependentPromptViews(promptView);
        // Never null, because getDependentPromptViews substitutes an empty list; with no
        // dependents the result is true.
        if( dependentViews != null )
        {
            Iterator iter = dependentViews.iterator();
            while( iter.hasNext() )
            {
                PromptViewInterface view = (PromptViewInterface)iter.next();
                // The first dependent without a value ends the search.
                if( view.getPromptValue() == null )
                {
                    return false;
                }
            }
        }
        
        // If we get here, we succeeded in not finding any dependent
        // views without a value
        return true;
    }
    
    
    /**
     * Registers dep under view, appending to any earlier list. The shared dependent list gets each
     * element at most once, but the per-view list keeps repeats, so adding [A, B] then [B] stores
     * [A, B, B] under the view. dep must not be null.
     */
    public void add( PromptViewInterface view, Collection dep )
    {
        dependencyMap = getDependencyMapNotNull();
        List item = (List) dependencyMap.get(view);
        if (item == null) {
            item = new ArrayList();
            dependencyMap.put(view, item);  // no duplicates
        }
        
        dependentMap = getDependetMapNotNull();
        Iterator itr = dep.iterator();
        while(itr.hasNext())	
        {
        	Object obj = itr.next();
        	if (!dependentMap.contains(obj))
        		dependentMap.add(obj);
        }
        item.addAll(dep); 	 // dependencies are duplicated but no big deal for now
    }
    
    private Map getDependencyMapNotNull()
    {
        if( dependencyMap == null )
        {
            dependencyMap = new HashMap();
        }
        return dependencyMap;
    }
    
    private Collection getDependetMapNotNull()
    {
        if( dependentMap == null )
        {
            dependentMap = ListFactory.newList();
        }
        return dependentMap;
    }
    
    public MetadataInterface getMetadata() {
 		return metadata;
 	}
 	  
}
