/*
 * Orders file metadata so that folders sort before non-folders, and for information-services items
 * puts a "My Folder" item ahead of everything else; all other pairs compare as equal.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesFileMetadataInterface;

import java.util.Comparator;

public class RFSFoldersFirstComparator implements Comparator {
	
    public RFSFoldersFirstComparator() {
    }
    
    public int compare(Object o1, Object o2) {
	    int retVal = 0;
	    // The "My Folder" check runs before folder status, so a "My Folder" item against a plain
	    // folder yields -1 at once.
	    if ( o1 instanceof InformationServicesFileMetadataInterface && 
	            o2 instanceof InformationServicesFileMetadataInterface ) { 
		    InformationServicesFileMetadataInterface testObj1 = (InformationServicesFileMetadataInterface)o1;
		    InformationServicesFileMetadataInterface testObj2 = (InformationServicesFileMetadataInterface)o2;
		    
		    if ( "My Folder".equals(testObj1.getType()) ) {
		        retVal = -1;
		    }
		    else if ( "My Folder".equals(testObj2.getType()) ) {
		        retVal = 1;
		    }
		    else { 
		        retVal = sortFolderOrder(testObj1, testObj2);
		    }
	    }
	    else if ( o1 instanceof RemoteFileMetadataInterface && o2 instanceof RemoteFileMetadataInterface ){
		    RemoteFileMetadataInterface testo1 = (RemoteFileMetadataInterface)o1;
		    RemoteFileMetadataInterface testo2 = (RemoteFileMetadataInterface)o2;
		    retVal = sortFolderOrder(testo1, testo2);
	    }
		// Mixed or unrecognized types, including null, yield 0 and count as equal.
		return retVal;
	}

    private int sortFolderOrder(RemoteFileMetadataInterface testObj1, RemoteFileMetadataInterface testObj2) {
	    boolean testObj1_isFolder = testObj1.isFolder();
	    int retVal = 0;
	    // Equal folder status gives 0; otherwise a folder against a file gives -1, and a file
	    // against a folder gives 1.
	    if ( testObj1_isFolder != testObj2.isFolder()){
	        retVal = testObj1_isFolder ? -1 : 1;
	    }
        return retVal;
    }
}
