/*
 * Metadata entry that keeps a parent folder path and a transient file service instead of a full
 * path, and builds the full path on first request. getLocation returns a stored path when one is
 * set; otherwise it joins the parent path and name through the service and caches the result.
 * After deserialization the service is null, so an entry with no cached path reports null until
 * setFileService is called.
 */
package com.ralnoro.swing.models.remotefileselector2.ifileservice;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;

public class IFileServiceFileMetadataNonRemotable extends IFileServiceFileMetadata
{

	private transient IFileService fileService;
	private String fileParentFolderPath;

	public IFileServiceFileMetadataNonRemotable(IFileService fileService, String name, String extension, TypeCategory fileTypeCategory, String parentFolderPath, int fileSize, long fileModifiedTime, String fileEngine) 
	{		
		super( name, extension, fileTypeCategory, null, fileSize, fileModifiedTime, fileEngine );

		this.fileService = fileService;
		this.fileParentFolderPath = parentFolderPath;
	}
	
	public String getParentFolderPath()
	{
		return fileParentFolderPath;
	}
	
	public void setParentFolderPath( String parentFolderPath )
	{
		this.fileParentFolderPath = parentFolderPath;
	}
	
	public IFileService getFileService()
	{
		return fileService;
	}
	
	public void setFileService( IFileService fileService )
	{
		this.fileService = fileService;
	}
	
	public String getLocation() {
		
		String location = super.getLocation();
		
		if ( location != null )
			return location;
		else if ( fileService == null )
			return null;
		else 
		{
			location = IFileServiceAdapterSupport.combinePathAndFileName( fileService, 
									fileParentFolderPath, 
									getName() );
			// Once cached, later changes to the parent path or service no longer change the
			// location.
			setLocation( location );
			return location;
			
		}
		
	}

}
