/*
 * Builds a JCR-backed persistence object per call and passes it the base directory plus the
 * folder, navigation and document services that Spring injects through the annotated setters.
 * Every instance shares these service references, while baseDirectory stays null until
 * setBaseDirectory is called.
 */
package com.ralnoro.svcs.content.transport.spi;

import com.ralnoro.svcs.content.document.client.DocumentService;
import com.ralnoro.svcs.content.folder.client.FolderService;
import com.ralnoro.svcs.content.navigation.client.NavigationService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A implementation of ExportPersistenceFactory that uses a JcrExportPersistenceSupport
 * to persist data in Documents and Folders
 * 
 */
public class JcrExportPersistenceFactory extends ExportPersistenceFactory {
    private FolderService folderService;
    private NavigationService navigationService;
    private DocumentService documentService;
    private String baseDirectory = null;

    public void setBaseDirectory( String baseDirectory ) {
        this.baseDirectory = baseDirectory;
    }

    @Autowired
    public void setFolderService( FolderService folderService ) {
        this.folderService = folderService;
    }

    @Autowired
    public void setNavigationService( NavigationService navigationService ) {
        this.navigationService = navigationService;
    }

    @Autowired
    public void setDocumentService( DocumentService documentService ) {
        this.documentService = documentService;
    }

    @Override
    public ExportPersistenceSupport getInstance( String packageId, String type ) {
        // The services are handed to the new instance before it is returned, because it has no
        // other way to obtain them and its methods dereference them directly.
        JcrExportPersistenceSupport jesper = new JcrExportPersistenceSupport( baseDirectory, packageId, type );
        jesper.setDocumentService( this.documentService );
        jesper.setFolderService( this.folderService );
        jesper.setNavigationService( this.navigationService );
        return jesper;
    }
}
