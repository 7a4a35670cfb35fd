/*
 * Adds forwarding helpers to AbstractMetadataDAO for creating metadata, looking objects up by URI
 * or browse id, and filling content and navigation objects. Each helper works through the template
 * and content utilities that the parent class holds, so those must be set before any call.
 */
package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.svcs.common.client.SASObjUri;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;

public class AbstractOmrDAO extends AbstractMetadataDAO {
    /**
     * Creates new metadata of the given type under a folder. The overload below does the same
     * under a repository.
     */
    protected MetadataInterface makeNewMetadata(
            FolderInterface parent,
            String name,
            String type )
    {
        return this.getMetadataTemplate().makeNewMetadata(parent,name,type);
    }

    protected MetadataInterface makeNewMetadata(
            RepositoryInterface parent,
            String name,
            String type )
    {
        return this.getMetadataTemplate().makeNewMetadata(parent,name,type);
    }

    /**
     * Looks an object up by URI, next to the parent's lookup by path string.
     */
    protected MetadataInterface getMetadataObject(SASObjUri uri) {
        return this.getMetadataTemplate().getMetadataObjectBySASUri(uri);
    }
    
    protected BrowseMetadata getBrowseObjectForId(String id, String template) {

        // Uses the template's fetch call, not the search call that the parent's
        // getBrowseMetadataById uses, and casts the result to BrowseMetadata.
        return (BrowseMetadata) getMetadataTemplate().fetchBrowseMetadataById(id, template);
    }

    protected void populateContentComponentFromBrowseData(
            ContentComponent cc, 
            BrowseMetadata bmi )
    {
        this.getMetadataUtils().populateContentComponentFromBrowseMetadata(cc,bmi);
    }

    protected void populateContentObjectFromBrowseData(
            ContentObject cc,
            BrowseMetadata bmi )
    {
        // Calls the utilities directly, so unlike the parent's
        // populateContentObjectFromBrowseMetadata, the object type id is not resolved through the
        // type service.
        this.getMetadataUtils().populateContentObjectFromBrowseMetadata(cc,bmi);
    }
    
    protected ContentObject makeContentObjectFromMetadata( MetadataInterface mi )
    {
        // A null metadata object gives back null, not an empty content object.
        if(mi == null)
        {
            return null;
        }
        
        ContentObject result = new ContentObject();
        // The parent's method also sets the object type id: the id of the type found by name, or
        // -1 if no type matches.
        this.populateContentObjectFromMetadata(result,mi);
        
        return result;
    }
    
    /**
     * Copies a ContentObject.
     * This will handle the "simple" attributes of a ContentObject.
     * 
     * @param obj1
     * @param obj2
     */
    protected void copyContentObject( ContentObject obj1, ContentObject obj2 )
    {
        // Copies from obj1 into obj2, including id and internal version, so obj2 ends up with
        // obj1's identity and version.
        obj2.setCreatedBy(obj1.getCreatedBy());
        obj2.setCreationDate(obj1.getCreationDate());
        obj2.setDescription(obj1.getDescription());
        obj2.setId(obj1.getId());
        obj2.setInternalVersion(obj1.getInternalVersion());
        obj2.setModifiedBy(obj1.getModifiedBy());
        obj2.setModifiedDate(obj1.getModifiedDate());
        obj2.setName(obj1.getName());
        obj2.setObjectType(obj1.getObjectType());
    }
    
    /**
     * Populate a navigation node from a MetadataInterface object.
     * 
     * @param obj
     * @param mi
     */
    protected void populateNavigationNodeFromMetadata( 
            NavigationNode obj,
            MetadataInterface mi )
    {
        this.getMetadataUtils().populateNavigationNodeFromMetadata(obj,mi);
    }
    
    /**
     * Populate content object from metadata.
     * 
     * @param obj
     * @param mi
     */
    protected void populateContentObject(ContentObject obj, MetadataInterface mi)
    {
        // Like populateContentObjectFromBrowseData, this skips the object type lookup that the
        // parent's populateContentObjectFromMetadata does.
        this.getMetadataUtils().populateContentObjectFromMetadata(obj,mi);
    }
}
