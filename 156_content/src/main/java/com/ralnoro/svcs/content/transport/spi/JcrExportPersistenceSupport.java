/*
 * Persists export content items in a folder-and-document store, mirroring the file layout: under
 * the configured base folder sit a package folder, a type folder and one folder per item, holding
 * an attributes.properties document and a content document. Writing looks folders up by path and
 * creates missing ones through FolderService, reading and listing go through NavigationService
 * paths and DocumentService lookups, and deleting walks the package tree depth first. The three
 * services must be set before any method is used; checked failures from them reach callers wrapped
 * in RuntimeException.
 */
package com.ralnoro.svcs.content.transport.spi;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.document.client.Document;
import com.ralnoro.svcs.content.document.client.DocumentService;
import com.ralnoro.svcs.content.folder.client.Folder;
import com.ralnoro.svcs.content.folder.client.FolderService;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.navigation.client.NavigationService;
import com.ralnoro.svcs.content.transport.client.ContentItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipOutputStream;

/**
 * An implementation of ExportPersistenceSupport that stores the contents of
 * files as documents in a JCR based store.
 * 
 */
public class JcrExportPersistenceSupport implements ExportPersistenceSupport {
    public static final String ATTRIBUTES_FILE = "attributes.properties";

    FolderService folderService;
    DocumentService documentService;
    NavigationService navigationService;

    /** base Directory for all temp work **/
    private String baseDirectory;
    /** Primary key of the overall package for this **/
    private String packageId;

    /** Type of the item e.g. contentItem, ActivityItem */
    private String type;

    /**
     * Only stores the location parts; the services are set separately through the setters, as
     * JcrExportPersistenceFactory does.
     */
    public JcrExportPersistenceSupport( String baseDirectory, String packageId, String type ) {
        this.baseDirectory = baseDirectory;
        this.packageId = packageId;
        this.type = type;
    }

    public void setFolderService( FolderService folderService ) {
        this.folderService = folderService;
    }

    public void setDocumentService( DocumentService documentService ) {
        this.documentService = documentService;
    }

    public void setNavigationService( NavigationService navigationService ) {
        this.navigationService = navigationService;
    }


    @Override
    public boolean writeContentItem( com.ralnoro.svcs.content.transport.client.ContentItem item ) {
        // The base folder is looked up with the type code that deleteNode treats as a folder and
        // is never created here, so it must exist in advance.
        Folder baseFolder = folderService.getFolderByPath( baseDirectory, 79L );
        if( null == baseFolder )
            throw new RuntimeException( "The base folder from the configuration must exist." ); //$NON-NLS-1$
        // Each level is found or created in turn, so the first write for a package builds the
        // whole folder chain and later writes reuse it.
        Folder packageFolder = findOrCreateFolder( baseFolder, packageId, "Package Folder", true );
        Folder typeFolder = findOrCreateFolder( packageFolder, type, "Package Type Folder", true );
        Folder itemFolder = findOrCreateFolder( typeFolder, item.getName(), "Package Item Folder", true );

        Properties properties = item.getAttributes();
        if( null != properties ) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Serializes the attributes in the standard properties text format, the same
                // format readContentItem loads back.
                properties.store( baos, ""); //$NON-NLS-1$
                Document document = new Document();
                document.setContentStream( baos.toByteArray() );
                baos.close();
                document.setName( ATTRIBUTES_FILE );
                document.setObjectType( 82L );
                document.setDocumentType( "text/plain" ); //$NON-NLS-1$
                document = documentService.createDocument( itemFolder, document );
            } catch( Exception ex ) {
                throw new RuntimeException( ex.getMessage(), ex );
            }
        }
        try {
            Document document = new Document();
            // A content document is created even when the item carries only attributes, with
            // whatever getContent returns.
            document.setContentStream( item.getContent() );
            String name = item.getContentName();
            if( null == name )
                name = item.getName(); //for subcontents other than properties - first item will be the object itself
            document.setName( name );
            document.setObjectType( 82L );
            document.setDocumentType( "application/octet-stream" ); //$NON-NLS-1$
            document = documentService.createDocument( itemFolder, document );
        } catch( Exception ex ) {
            throw new RuntimeException( ex.getMessage(), ex );
        }
        // Returns false whatever happens; success is shown by the absence of an exception.
        return false;
    }

    /**
     * @param name
     * @return the item, or null if its folder does not exist
     */
    @Override
    public ContentItem readContentItem( String name ) {
        // The path points at the item folder itself, so the node cast to ContainerNode holds the
        // item's documents.
        String path = baseDirectory + "/" + packageId + "/" + type + "/" + name;
        ContainerNode typeNode = (ContainerNode) navigationService.getObjectByPath( path, 79L );
        if( typeNode == null )
            return null;

        try {
            ContentItem item = new ContentItem();
            item.setName( name );
            // Each child is fetched as a document by its type and id; attributes.properties fills
            // the attributes and any other document sets the content and content name, so with
            // several the last child wins.
            List<NavigationNode> itemNodes = navigationService.getChildren( typeNode );
            for( NavigationNode nextItem : itemNodes ) {
                ObjectIdentity identity = new ObjectIdentity( nextItem.getContentObject().getObjectType(), nextItem.getContentObject().getId() );
                Document document = documentService.getDocumentById( identity );
                if( document.getName().equals( ATTRIBUTES_FILE ) ) {
                    ByteArrayInputStream bis = new ByteArrayInputStream( document.getContentStream() );
                    Properties prop = new Properties();
                    prop.load( bis );
                    bis.close();
                    item.setAttributes( prop );
                } else {
                    item.setContent( document.getContentStream() );
                    item.setContentName( document.getName() );
                }
            }
            return item;
        } catch( Exception ex ) {
            throw new RuntimeException( ex.getMessage(), ex );
        }
    }

    @Override
    public List<String> getItemNames() {
        List<String> result = new ArrayList<String>();
        String path = baseDirectory + "/" + packageId + "/" + type;
        ContainerNode typeNode = (ContainerNode) navigationService.getObjectByPath( path, 79L );
        // A missing type folder returns null rather than an empty list, so callers must check for
        // null.
        if( typeNode == null )
            return null;

        try {
            List<NavigationNode> itemNodes = navigationService.getChildren( typeNode );
            for( NavigationNode nextItem : itemNodes ) {
                // Names come from each child's content object, one entry per child node.
                result.add( nextItem.getContentObject().getName() );
            }
            return result;
        } catch( Exception ex ) {
            throw new RuntimeException( ex.getMessage(), ex );
        }
    }

    /**
     * Builds the child path from the parent's path, so the parent must already exist; with create
     * false a missing folder returns null.
     */
    private Folder findOrCreateFolder( Folder parent, String name, String description, boolean create ) {
        String path = parent.getPath() + "/" + name;
        Folder folder = folderService.getFolderByPath( path, 79L );
        if( null == folder && create ) {
            try {
                // An ObjectExistsException from createFolder is not treated as found; it is
                // rethrown like the other checked exceptions.
                folder = folderService.createFolder( parent, name, description );
            } catch( ObjectNotFoundException ex ) {
                throw new RuntimeException( ex.getMessage(), ex );
            } catch( ObjectExistsException ex ) {
                throw new RuntimeException( ex.getMessage(), ex );
            } catch( ValidationException ex ) {
                throw new RuntimeException( ex.getMessage(), ex );
            }
        }
        return folder;
    }

    @Override
    public void deletePackage() {
        String path = baseDirectory + "/" + packageId;
        // A package that was never written has no folder, so deleting it does nothing.
        ContainerNode packageNode = (ContainerNode) navigationService.getObjectByPath( path, 79L );
        if( packageNode == null )
            return;
        deleteContainer( packageNode );
    }

    private void deleteContainer( ContainerNode container ) {
        try {
            // Children are removed before the container, depth first, so a folder's contents are
            // handled before the folder itself is deleted.
            List<NavigationNode> children = navigationService.getChildren( container );
            for( NavigationNode nextNode : children ) {
                if( nextNode instanceof ContainerNode ) {
                    deleteContainer( (ContainerNode) nextNode );
                } else {
                    deleteNode( nextNode );
                }
            }
            deleteNode( container );

        } catch( Exception ex ) {
            throw new RuntimeException( ex.getMessage(), ex );
        }
    }

    private void deleteNode( NavigationNode node ) {
        // Only the two type codes named below are deleted; a node of any other type is left in
        // place.
        long objectType = node.getObjectType();
        try {
            // 79 is a folder, 82 a document
            if( objectType == 79L ) {
                ObjectIdentity objectIdentity = new ObjectIdentity( objectType, node.getContentObject().getId() );
                Folder folder = folderService.getFolderById( objectIdentity );
                folderService.deleteFolder( folder );
            } else if( objectType == 82L ) {
                ObjectIdentity objectIdentity = new ObjectIdentity( objectType, node.getContentObject().getId() );
                Document document = documentService.getDocumentById( objectIdentity );
                documentService.deleteDocument( document );
            }
        } catch( Exception ex ) {
            throw new RuntimeException( ex.getMessage(), ex );
        }
    }

    @Override
    public void addPackageToZip( ZipOutputStream zipOut ) {
    }

}
