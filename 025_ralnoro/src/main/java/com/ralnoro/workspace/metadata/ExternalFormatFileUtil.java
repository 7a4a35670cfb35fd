/*
 * Creates and finds File metadata for external format files, and links each file to its target
 * through a ClassifierMap. Each builder calls setExternalFormatFile to create a File tied to a
 * deployed component. It then calls buildExternalFormatFileCM to make a map that targets an
 * external table or another File, and adds that map to the File's source transformations. The
 * store and id must be set, through the two-argument constructor or the setters, before any other
 * call: every creation and query uses m_store and the first eight characters of m_fqid.
 */
package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

/*
 * This utility class builds external format file metadata
 * 
 */
public class ExternalFormatFileUtil {
	
	private static final String FormatFile = "FormatFile";
	private static final String COBEFF = "COBEFF";
	private static final String CSV = "CSV";
	private static final String EFF = "EFF";
	private static final String CobolFormatFile = "CobolFormatFile";
	private static final String COBOL = "COBOL";
	private static final String COPYBOOK = "COPYBOOK";

	private MdObjectStore m_store;
	private String m_fqid;
	
	public ExternalFormatFileUtil() { }
	
	public ExternalFormatFileUtil(MdObjectStore objectStore, String fqid) {
		setStore(objectStore);
		setFQID(fqid);
	}
	
	public void setStore(MdObjectStore store) {
		m_store = store;	
	}
	
	public void setFQID(String fqid) {
		// The id is stored without a prefix; getCobolFormatFiles adds one itself when it builds
		// the query.
		m_fqid = fqid;
	}
	
	public File buildCobolFormatFileMd(File cobolFileObject, String cobolFilename, String cobolFormatFilename, DeployedComponent dc) 
		throws MdException, RemoteException {

		File cobolFile = null;
		File cobolEffFile = null;
		ClassifierMap cm = null;
		
		// With no existing copybook File, a new one named cobolFormatFilename is created with role
		// COPYBOOK and type COBOL; otherwise the given File is reused and only gains a new map.
		if (cobolFileObject == null) 
			cobolFile = setExternalFormatFile(cobolFormatFilename, dc, COPYBOOK, COBOL);
		else
			cobolFile = cobolFileObject;
		
		// The COBEFF File and its map are both named cobolFilename, and the map targets this File,
		// so the chain is copybook File, then map, then COBEFF File.
		cobolEffFile = setExternalFormatFile(cobolFilename, dc, COBEFF, CSV);
		
		cm = buildExternalFormatFileCM(cobolFilename, cobolEffFile, CobolFormatFile);
		
		cobolFile.getSourceTransformations().add(cm);
		
		return cobolFile;
	}
	
	public File buildFormatFileMd(String filename, DeployedComponent dc, ExternalTable externalTable ) 
		throws MdException, RemoteException {
		
		File file = null;
		ClassifierMap cm = null;
		
		file = setExternalFormatFile(filename, dc, EFF, CSV);

		// Here the map targets the external table, so the chain is EFF File, then FormatFile map,
		// then table; getAssociatedFormatFile walks this chain from the table end.
		cm = buildExternalFormatFileCM( filename, externalTable, FormatFile);
		
		file.getSourceTransformations().add(cm);
		
		return file;
	}
	
	private File setExternalFormatFile(String filename, DeployedComponent dc, String role, String textType) 
		throws MdException, RemoteException {
		
		// m_fqid must have at least eight characters, or substring throws
		// StringIndexOutOfBoundsException.
		String fqid = m_fqid.substring(0,8);
		
		File effFile = (File)Workspace.getMdFactory().createComplexMetadataObject(m_store, filename, "File", fqid);
		
		effFile.setName( filename );
		effFile.setFileName( filename );
		effFile.setTextRole( role );
		effFile.setTextType( textType );
		// textType also becomes the file extension, so both builders set CSV for the format file.
		effFile.setFileExtension( textType );
		
		effFile.getDeployedComponents().add(dc);
		
		return effFile;
	}
	
	private ClassifierMap buildExternalFormatFileCM(String effFilename, CMetadata transformationTarget, String transformRole) 
		throws MdException, RemoteException {
		
		String fqid = m_fqid.substring(0,8);
		
		ClassifierMap effCM = (ClassifierMap)Workspace.getMdFactory().createComplexMetadataObject(m_store, effFilename, "ClassifierMap", fqid);
		effCM.setName( effFilename );
		effCM.setTransformRole( transformRole );
		effCM.getTransformationTargets().add(transformationTarget);
		
		return effCM;
	}

	public List getCobolFormatFiles() throws MdException, RemoteException {
		String fqid = m_fqid.substring(0,8);
		
	    String effType = COBEFF; //external format file spec - file associated with type file
		
		// Selects File objects whose TEXTROLE is COBEFF, the role that buildCobolFormatFileMd
		// gives its format files.
		String sOptions = "<XMLSELECT Search=\"@TEXTROLE='" + effType + "'\"/>";   
	    List lFile = null;		
	    lFile = Workspace.getMdFactory().getOMIUtil().
	          getMetadataObjectsSubset(m_store, "A0000001."+fqid, "File",
	          8588, sOptions);
	      
	    return lFile;
	}
	
	public File getAssociatedFormatFile(String effType, ExternalTable externalTable) throws MdException, RemoteException {

		File file = null;
		
        AssociationList cmList = externalTable.getTargetTransformations();
        if (cmList.isEmpty())
        	return null;
        
        // Only the first target transformation is checked; if it is not a ClassifierMap the result
        // is null, even when a later entry would match.
        CMetadata met = (CMetadata)cmList.get(0);
        if (!met.getCMetadataType().equals("ClassifierMap"))
        	return null;
        
        ClassifierMap cm = (ClassifierMap)cmList.get(0);
        if (cm.getTransformRole().equals(FormatFile)) {
        	AssociationList sourceCodes = cm.getTransformationSources();
			// Returns the first source that is a File with the requested text role; if none
			// matches, or the map's role is not FormatFile, file stays null.
			for (int i = 0; i < sourceCodes.size(); i++) {
				CMetadata fileObj = (CMetadata)sourceCodes.get(i);
				if (fileObj.getCMetadataType().equals("File") && 
						((File)fileObj).getTextRole().equals(effType)) {
					file = (File)fileObj;
					//return the first one - should be the only one
					return file;
				}
			}
        }
		
		return file;
	}
	
	public ClassifierMap buildFormatFileAssociation(File file, ExternalTable externalTable) throws MdException, RemoteException {
		// Links an existing File to a table without creating a new File; the map takes the file's
		// file name as its name.
		ClassifierMap cm = buildExternalFormatFileCM( file.getFileName(), externalTable, FormatFile);
		file.getSourceTransformations().add(cm);
		return cm;
	}
}
