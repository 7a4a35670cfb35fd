package com.ralnoro.svcs.content.navigation.client.util;

import com.ralnoro.svcs.common.client.ContentFilterCriteria;
import com.ralnoro.svcs.content.client.util.ContentFilterUtils;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies filter criteria (from a ContentFilterCriteria object) to a navigation node or a list of navigation nodes.
 * This implementation applies the filtering criteria to the content object contained in the navigation node 
 * using the ContentFilterUtils class from the client-common package which provides logic to match a given 
 * ContentFilterCriteria object to any ContentComponent (of similar object type).
 */

public class NavigationFilterUtil
{
        
    /**
    * Filter the navigation node using the ContentFilterUtils library from the client-common package.
    * 
    * @param filterCriteria - the filter criteria (from ContentSettings for example)
    * @param navNode - the navigation node to be filtered using the filter criteria
    * @param passFolders Pass folders flag, meaning that the node (should be a container node) will be allowed to pass
    *        through the filter if and only if it is a folder (and satisfies the other filter criteria such as type, name, time period)
    * @return true, if we should pass the nodes or false if not.
    */    
    public static boolean isFilterMatch(ContentFilterCriteria filterCriteria, NavigationNode navNode, boolean passFolders )
    {        
        // The match is decided only by the node's content object; the navigation path and parent
        // Id play no part.
        ContentComponent content = navNode.getContentObject();
        return ContentFilterUtils.isFilterMatch( filterCriteria, content, passFolders );   
    }

    /**
    * Filters the given nodeList using the filter in filterCriteria and then returns the list of nodes that match these criteria
    * @param filterCriteria the filter criteria associted with the request and from the UI.
    * @param nodeList the incoming list of node obtained from the navigation queries.
    * @param passFolders should allow content containers to pass throgh the filter. 
    */     
    public static List<NavigationNode> filterNodeList(ContentFilterCriteria filterCriteria, List<NavigationNode> nodeList, boolean passFolders)
    {
       // A new list is always returned and the input list is never changed; an empty input gives
       // an empty result.
       List<NavigationNode> result = new ArrayList<NavigationNode>();
       
       // Input order is kept, so matching nodes come back in the order the navigation query
       // produced them. A null nodeList throws NullPointerException here.
       for ( NavigationNode nextNode : nodeList ) {
           if ( isFilterMatch( filterCriteria, nextNode, passFolders )) {
               result.add( nextNode );
           }
       }
       
       return result;
    }
}
