package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.DetailsProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ValidationException;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;

import org.apache.log4j.Logger;

/**
 * Maps metadata server objects (full metadata, browse results and public objects) onto content
 * framework beans, and writes the description back. Every checked failure is rethrown as a
 * RuntimeException, so callers need no throws clauses.
 */
public class MetadataContentUtils {
    private static final Logger log = Logger.getLogger(MetadataContentUtils.class);
    
    /**
     * Stands in for the id of a root folder, which has no repository key of its own. getParentId
     * pairs it with object type 29.
     */
    public static final String ROOT_FOLDER_ID = "ROOT_FOLDER_ID";
    
    public void populateContentObjectFromMetadata(ContentObject contentObject,
            MetadataInterface metadata) {
        populateContentComponentFromMetadata(contentObject, metadata);
    }
    
    /**
     * Sets the id to the plain repository key. The browse and public object variants instead build
     * "id/type" ids, so ids from the two sources differ in shape.
     */
    public void populateContentComponentFromMetadata(
            ContentComponent component, MetadataInterface metadata) {
        try {
            component.setCreationDate(metadata.getCreateDate());
            component.setModifiedDate(metadata.getModifyDate());
            component.setDescription(metadata.getDescription());
            component.setObjectTypeName(metadata.getType());
            // No version is available from the metadata object
            component.setInternalVersion(-1L);
            component.setName(metadata.getName());
            String id = metadata.getReposKey();
            component.setId(id);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Populates a ContentObject from a BrowseMetadata objects. Currently, this mostly duplicates
     * populateContentComponentFromBrowseMetadata, since ContentObject doesn't have anything that
     * ContentComponent doesn't have.
     * 
     * This populates the following ContentComponent fields: CreationDate, Description, ID,
     * InternalVersion, Name, ModifiedDate, ObjectTypeName
     * 
     * @param contentObject the object to populate from the metadata
     * @param bm the metadata
     */
    public void populateContentObjectFromBrowseMetadata(
            ContentObject contentObject, BrowseMetadata bm) {

        populateContentComponentFromBrowseMetadata(contentObject, bm);
    }
    
    /**
     * Populates a ContentComponent from a BrowseMetadata objects
     * 
     * This populates the following ContentComponent fields: CreationDate, Description, ID,
     * InternalVersion, Name, ModifiedDate, ObjectTypeName
     * 
     * This expects the following properties to be requested (RequestedProperties): Description,
     * SmartType, Name, CreateDate, Id, Path, NativeType
     * 
     * @param component the object to populate from the metadata
     * @param bmi the metadata
     */
    public void populateContentComponentFromBrowseMetadata(
            ContentComponent component, BrowseMetadata bmi) {

        try {
            component.setCreationDate(bmi.getCreateDateAsDate());
            component.setModifiedDate(bmi.getModifyDateAsDate());
            component.setDescription(bmi.getDescription());
            // The id has the form "reposId/nativeType". existsById splits it again at the first
            // '/', so a change here has to change that parsing too.
            String id = bmi.getReposId() + "/" + bmi.getNativeType();
            component.setId(id);
            // No version is available from the metadata object
            component.setInternalVersion(-1L);
            component.setName(bmi.getName());
            component.setObjectTypeName(getBrowseType(bmi));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the smart type. For the generic "Metadata" smart type, the PublicType property is
     * used when it is present, so the result can still be "Metadata".
     */
    public String getBrowseType(BrowseMetadata bmi) {
        String type = bmi.getSmartType();
        if ("Metadata".equals(type)) {
            // Plain metadata objects carry their real type in the PublicType property
            String tmpType = (String) bmi.get("PublicType");
            if (tmpType != null) {
                type = tmpType;
            }
        }
        return type;
    }

    
    /**
     * Populates a ContentNode from a MetadataInterface. Currently, this mostly duplicates
     * populateContentObjectFromMetadata, since ContentNode doesn't have anything that
     * ContentObject doesn't have.
     * 
     * @param contentNode the object to populate from the metadata
     * @param metadata the metadata
     */
    public void populateContentNodeFromMetadata(ContentNode contentNode,
            MetadataInterface metadata) {

        try {
            populateContentObjectFromMetadata(contentNode, metadata);
            // The path is given a leading '/' so that paths always look absolute. A null path is
            // kept as null.
            String path = metadata.getPath(null);
            if ((path != null) && !path.startsWith("/")) {
                path = "/" + path;
            }
            contentNode.setPath(path);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Populates a ContentNode from a BrowseMetadata objects. This populates the
     * following ContentComponent fields: CreationDate, Description, ID,
     * InternalVersion, Name, ModifiedDate, ObjectTypeName
     * 
     * It also populates the following ContentNode fields: Path.
     * 
     * This expects classIdentifier to be requested (RequestedProperties)
     * 
     * @param node the node to populate
     * @param bmi the metadata from which to populate it
     */
    public void populateContentNodeFromBrowseMetadata(ContentNode node, BrowseMetadata bmi) {
        populateContentObjectFromBrowseMetadata(node, bmi);
    
        // The path comes from walking the ParentTree property. It is null when no chain reaches
        // the tree root, so the property has to have been requested.
        node.setPath(PathUtils.pathToRoot(bmi));
    }
    
    /**
     * Updates a metadata object from a ContentComponent. This currently just updates the
     * Description.
     * 
     * @param component the object from which to update the metadata
     * @param metadata the metadata to update
     */
    public void updateContentComponent(ContentComponent component, MetadataInterface metadata) {
        
        try {
            // A null stored description counts as differing from any non-null one. Writing happens
            // only on a change, which avoids a needless
            // update.
            if (metadata.getDescription() == null ? component.getDescription() != null
                    : !metadata.getDescription().equals(component.getDescription())) {
                metadata.setDescription(component.getDescription());
            }
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Updates a metadata object from a ContentObject. Currently, this mostly duplicates
     * updateContentComponent, since ContentObject doesn't have anything that ContentComponent
     * doesn't have.
     * 
     * @param content the object from which to update the metadata
     * @param metadata the metadata to update
     */
    public void updateContentObject(ContentObject content, MetadataInterface metadata) {
        updateContentComponent(content, metadata);
    }
    
    /**
     * Updates a metadata object from a ContentNode. Currently, this mostly duplicates
     * updateContentObject, since ContentNode doesn't have anything that ContentObject doesn't have.
     * 
     * @param content the object from which to update the metadata
     * @param metadata the metadata to update
     */
    public void updateContentNode(ContentNode content, MetadataInterface metadata) {
        updateContentObject(content, metadata);
    }
    
    /**
     * Gets an ObjectIdentity representing the parent of a metadata object
     * 
     * @param mi the metadata object whose parent ObjectIdentity is to be returned
     * @return the ObjectIdentity representing the parent, or null if it does not exist
     */
    public ObjectIdentity getParentId(MetadataInterface mi) {
        ObjectIdentity ret = null;
        try {
            FolderInterface parent = mi.getParent();
            if (parent != null) {
                // A root folder has no usable key, so it gets the fixed marker id with type 29.
                // Every other folder gets type 28 with its repository key.
                if (parent instanceof RootFolderInterface) {
                    ret = new ObjectIdentity(29L, ROOT_FOLDER_ID);
                }
                else {
                    ret = new ObjectIdentity(28L, parent.getReposKey());
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return ret;
    }
    
    
    /**
     * Populates a NavigationNode from a MetadataInterface. The ContentObject field
     * must already be present in the node; it is populated according to its type,
     * but not created here.
     * 
     * @param node the object to populate from the metadata
     * @param mi the metadata
     */
    public void populateNavigationNodeFromMetadata(NavigationNode node,
        MetadataInterface mi) {
        
        // Handle the most specific object type first, since other cases are
        // subsets.
        ContentComponent component = node.getContentObject();
        if (component instanceof ContentNode) {
            populateContentNodeFromMetadata((ContentNode)component, mi);
        }
        else if (component instanceof ContentObject) {
            populateContentObjectFromMetadata((ContentObject)component, mi);
        }
        else {
            populateContentComponentFromMetadata(component, mi);
        }
        
        // This is null for an object with no parent folder.
        node.setParentId(getParentId(mi));
    }
    
    
    public void validateName(String name) throws ValidationException {
        // Rejects names the metadata server would not accept as object names, and logs the
        // offending name.
        if (!Names.validateOMRObjectName(name, false)) {
            log.error("Invalid name: " + name);
            throw new ValidationException("Invalid name", name);
        }
    }
    
    public void populateContentComponentFromPublicObject(PublicObjectInterface poi, ContentComponent component) {
        try {
            DetailsProcessorInterface dpi = (DetailsProcessorInterface) poi.getProcessorInterface(DetailsProcessorInterface.class.getName());
            component.setCreationDate(dpi.getCreateDate());
            component.setDescription(dpi.getDescription());
            component.setModifiedDate(dpi.getModifyDate());
            component.setName(dpi.getName());
            // The id takes the form "identifier/metadataType". When there is no type descriptor,
            // the suffix is the literal "null".
            component.setId(getContentId(poi));
            component.setInternalVersion(-1L);
            // Empty strings are written for the creator and modifier, since the details processor
            // is not asked for them.
            component.setModifiedBy("");
            component.setCreatedBy("");
        }
        catch (Exception e) {
            log.error("Populating content component from public object:" + poi, e);
            // Only the message is carried over, not the cause; the full trace goes to the log just
            // above.
            throw new RuntimeException("Populating content component from public object " +
                    poi + ": " + e.getMessage());
        }
    }

    public String getContentId(PublicObjectInterface poi) {
        try {
            TypeDescriptorInterface tdi = poi.getTypeDescriptor();
            String metadataType = tdi != null ? tdi.getMetadataType() : null;
            // Example: the identifier "A5X1.B200000A" with metadata type "Tree" gives
            // "A5X1.B200000A/Tree".
            return poi.getIdentifier() + "/" + metadataType;
        }
        catch (Exception e) {
            log.error("Getting type from public object:" + poi, e);
            throw new RuntimeException("Getting type from public object " + 
                    poi + ": " + e.getMessage());
        }
    }
}
