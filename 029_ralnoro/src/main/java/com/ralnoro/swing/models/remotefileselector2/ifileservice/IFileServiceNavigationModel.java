/*
 * Backs a remote file browser with one workspace's file service: loadFileInfo lists the current
 * location through IFileServiceAdapterSupport, stores the entries in the inherited infoList along
 * with the server-reported path, and notifies table listeners. When a listing fails,
 * recoverFromBadPath steps back to the last path that loaded (or setLocation(10) when there is
 * none), reloads, and the failure is then rethrown. Folder creation, rename, move and delete call
 * the file service directly and swallow GenericError. getFileType and getFileInfo resolve a name
 * against the cached listing first and fall back to fresh server queries.
 */
package com.ralnoro.swing.models.remotefileselector2.ifileservice;

import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesIndex;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileService_1_1;
import com.ralnoro.iom.SAS.IFileService_1_1Helper;
import com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.swing.models.remotefileselector2.AddFolderInterface;
import com.ralnoro.swing.models.remotefileselector2.DeleteFileInterface;
import com.ralnoro.swing.models.remotefileselector2.PasteFileInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModelsUtil;
import com.ralnoro.swing.models.remotefileselector2.RenameFileInterface;
import com.ralnoro.util.log.LoggerRepository;

import org.omg.CORBA.StringHolder;

public class IFileServiceNavigationModel extends BaseIFileServiceModel implements RemoteFileModel2Interface,
                                                                                          AddFolderInterface,
                                                                                          DeleteFileInterface,
                                                                                          RenameFileInterface,
                                                                                          PasteFileInterface

{
    /**
     * Last path the server returned for a successful load; while it is null, recovery falls back
     * to setLocation(10).
     */
    private String previousLocation;
    private boolean useRemotableFileMetadata  = true;
    /**
     * Guards recoverFromBadPath against re-entry from the loadFileInfo it calls; its finally block
     * resets it.
     */
    private boolean recovering = false;
    
    public  IFileServiceNavigationModel( IWorkspace workspace ) 
    {
        // Defaults: file system 1 and remotable metadata enabled.
        this( workspace, 1, true  );
    }
    
    public  IFileServiceNavigationModel( IWorkspace workspace, boolean useRemotableFileMetadata ) 
    {
        this( workspace, 1, useRemotableFileMetadata  );
    }
    
    public  IFileServiceNavigationModel( IWorkspace workspace, int fileSystem ) 
    {
        this( workspace, fileSystem, true  );
    }
    
    public  IFileServiceNavigationModel( IWorkspace workspace, int fileSystem, boolean useRemotableFileMetadata ) 
    {
        super( workspace, fileSystem );
        this.useRemotableFileMetadata = useRemotableFileMetadata;
        
        // No listing is fetched by this constructor; the model is only flagged as needing a
        // refresh.
        setMode( 11 );
        setRefreshNeeded( true );

    }
    
	public void loadFileInfo() throws InvalidFieldMask, DeviceNotMounted, GenericError
	{
        StringHolder listedPath = new StringHolder();
        int mode = getMode();
		String path = getLocation();
        // Only the local copy of mode is switched; the stored mode stays 99, so the substitution
        // repeats on every load while the location is empty.
        if ( "".equals( path ) && mode == 99 )
            mode = 10;
        
        try
        {
            // listedPath is an out holder that the loader fills with the path the server actually
            // listed; the remotable-metadata flag is passed through unchanged.
            infoList = IFileServiceAdapterSupport.load( workspace.FileService(), 
                                                        mode, 
                                                        path, 
                                                        getFilterValues(), 
                                                        listedPath, isDirectoriesOnly(), 
                                                        useRemotableFileMetadata );
            // Both fields take the server's path rather than the requested one, so a later failed
            // load can return to the last path that worked.
            previousLocation = listedPath.value;
            currentPath = listedPath.value;
            
            fireTableDataChanged();
            
            // Cleared only after a successful load; on any exception the flag keeps its previous
            // value.
            modelNeedsRefresh = false;
        }
        catch ( InvalidFieldMask e )
        {
            LoggerRepository.getLogger( BaseIFileServiceModel.class.getPackage().getName(), null ).debug( e.getMessage(), e );

            // The model is reset and reloaded before the error is rethrown; if that reload also
            // fails, its exception escapes from recoverFromBadPath in place of e and the throw
            // below is not reached.
            recoverFromBadPath();
            
            throw e;
        }
        catch ( DeviceNotMounted e )
        {
            LoggerRepository.getLogger( BaseIFileServiceModel.class.getPackage().getName(), null ).debug( e.getMessage(), e );

            recoverFromBadPath();
            
            throw e;
        }
        catch ( GenericError e )
        {
            // GenericError is logged at info level with its message only, while the other two
            // cases log the full exception at debug level.
            LoggerRepository.getLogger( BaseIFileServiceModel.class.getPackage().getName(), null ).info( e.getMessage() );

            recoverFromBadPath();
            
            throw e;
        }
		
	}
    
    /**
     * This calls loadFileInfo again, which calls back here on failure. Each pass moves
     * previousLocation to its first parsed entry. A failure during that retry is not recovered
     * again; its error is passed to the caller.
     */
    private void recoverFromBadPath() throws InvalidFieldMask, DeviceNotMounted, GenericError
    {
        if ( recovering )
            return;
        recovering = true;
        try
        {
        // Example: a load of a bad path fails while previousLocation holds the last good path P,
        // so the location becomes P, previousLocation becomes the first parsed entry of P, and P
        // is reloaded.
        if ( previousLocation != null )
        {
            setLocation( previousLocation );
            String[][] parsedPath = parseIntoFoldersAndLocations( previousLocation );
            if (parsedPath.length > 0 )
            {
                previousLocation = parsedPath[0][1];    //  -- hack -- hard-coded value
            }
        }
        else
        {
            // With no earlier successful load, the int overload of setLocation is used.
            setLocation( 10 );
        }
        
        loadFileInfo();
        }
        finally
        {
            recovering = false;
        }
    }

    public RemoteFileMetadataInterface addFolder( String location, String newFolderName ) 
    {
        String returnedFolderName = null;
        IFileServiceFileMetadata item = null;
        try
        {
            // The path returned by MakeDirectory becomes the item's location while its name is the
            // requested newFolderName; extension and engine are null, and size and time are 0.
            returnedFolderName = workspace.FileService().MakeDirectory( location, newFolderName );
            item = new IFileServiceFileMetadata( newFolderName, null, TypeCategory.TypeCategoryDirectory, returnedFolderName, 0, 0, null );
            infoList.add( item );
        }
        catch ( GenericError e )
        {
            // On GenericError nothing is added and null is returned, but listeners are still
            // notified below; other exceptions propagate.
            LoggerRepository.getLogger( BaseIFileServiceModel.class.getPackage().getName(), null ).debug( e.getMessage(), e );
        	// ignore the error
        }
        
        fireTableDataChanged();
        
        return item;
    }    
    
    public boolean isExistingSubFolder( String parentLocation, String newFolderName )
    {
        return isExistingFileItem( parentLocation, newFolderName );
    }

    public boolean isExistingFileItem( String parentLocation, String newItemName )
    {
       String newFolderPathAndName = IFileServiceAdapterSupport.combinePathAndFileName(workspace.FileService(), parentLocation, newItemName);
       String fileRefName = "";
       // Example: "abc(def)" gives start 3, end 7 and fileRefName "adef". A name without both
       // parentheses, or with "(" at index 0, keeps the empty string.
       int startIndex = newItemName.lastIndexOf("(");
       int endIndex = newItemName.lastIndexOf(")");

       if ( (startIndex > 0) && (endIndex > 0) && (endIndex > startIndex) )
       	 fileRefName = "a" + newItemName.substring( startIndex +1, endIndex);

       return IFileServiceAdapterSupport.verifyExistenceOfFile(this, newFolderPathAndName, fileRefName);
    }
    
    public boolean isExistingFileItem( String fileNameWithPath ) 
    {
    	return IFileServiceAdapterSupport.verifyExistenceOfFile(this, fileNameWithPath, "");
    }
    
    public void renameFolder( RemoteFileMetadataInterface folderNode, String newFolderName ) 
    {
        renameItem( folderNode, newFolderName );
    } // end method renameFolder()


    public void renameItem( RemoteFileMetadataInterface node, String newItemName ) 
    {
        if ( node != null )
        {
            String oldItemNameWithPath = node.getLocation();
            // The new path is built from this model's current location, not from the node's own
            // folder, so an item from another folder ends up in the current one.
            String newItemNameWithPath = IFileServiceAdapterSupport.combinePathAndFileName( workspace.FileService(), 
																							  getLocation(), 
																							  newItemName );
   
            // Identical paths make the call a no-op with no table event.
            if ( !oldItemNameWithPath.equals( newItemNameWithPath ) ) 
            {
                try
                {
                    workspace.FileService().RenameFile( oldItemNameWithPath, newItemNameWithPath );
                    // The node's location changes only after RenameFile succeeds and only for
                    // nodes that expose setLocation; the table is notified even when the rename
                    // failed.
                    if ( node instanceof IFileServiceFileMetadataInterface )
                        ((IFileServiceFileMetadataInterface)node).setLocation( newItemNameWithPath );
                }
                catch ( GenericError ge ) 
                {
                    // ignore error
                }
                
				fireTableDataChanged();
            }
        }
    }

    public void deleteItem( RemoteFileMetadataInterface nodeOfItemToDelete ) 
    {
        try
        {
            
            // Only the server-side delete happens here; infoList and the table are left unchanged.
            String deleteFile = nodeOfItemToDelete.getLocation();
            
            workspace.FileService().DeleteFile( deleteFile );
    
        } 
        catch ( GenericError ge ) 
        {
            // ignore the error
        }
    }

    public void moveItem( RemoteFileMetadataInterface itemNode )
    {
        // Keeping the name and relying on renameItem's use of the current location turns this into
        // a move into the current folder.
        renameItem( itemNode, itemNode.getName() );
    }
    
    
    public boolean isFolderPopulated( RemoteFileMetadataInterface folderNode ) 
    {
        if ( folderNode.isFolder() )
            return false;
        else
            return false;
    }
	
	public String getFileType( String parentPath, String fileName ) 
	{
		// Lists parentPath unless fileName is empty while parentPath is non-empty, in which case
		// "FOLDER" is returned without a server call. Example: ("/data", "") gives "FOLDER";
		// ("/data", "x.txt") lists /data and searches for x.txt.
		if ( ((fileName != null) && (fileName.length() != 0)) || (parentPath == null) || (parentPath.length() <= 0) )
		{
			// Requests only names, type names and type categories, the same selection as
			// IFileServiceFileListInfo's COUNT_TYPE.
			boolean [] fieldMask = new boolean[6];
			StringHolder listedPath = new StringHolder();
			StringSeqHolder names = new StringSeqHolder();
			StringSeqHolder engines = new StringSeqHolder();
			StringSeqHolder typeNames = new StringSeqHolder();
			LongSeqHolder sizes = new LongSeqHolder();
			TypeCategorySeqHolder typeCategories = new TypeCategorySeqHolder();
			DateTimeSeqHolder modtimes = new DateTimeSeqHolder();
	
			fieldMask[ ListFilesIndex.ListFilesIndexSizes.value() ] = false;
			fieldMask[ ListFilesIndex.ListFilesIndexTypeNames.value() ] = true;
			fieldMask[ ListFilesIndex.ListFilesIndexEngines.value() ] = false;
			fieldMask[ ListFilesIndex.ListFilesIndexModTimes.value() ] = false;
			fieldMask[ ListFilesIndex.ListFilesIndexNames.value() ] = true;
			fieldMask[ ListFilesIndex.ListFilesIndexTypeCategories.value() ] = true;
			
			try
			{
				// ListFiles_2 is used when the service implements the 1_1 interface; both calls
				// take identical arguments.
				if ( workspace.FileService() instanceof IFileService_1_1 )
				{
					IFileService_1_1 fileService = IFileService_1_1Helper.narrow( workspace.FileService() );
					fileService.ListFiles_2( parentPath, ListFilesMode.ListFilesModePath, fieldMask, listedPath, names, typeNames, typeCategories, sizes, modtimes, engines );
				}
				else
				{
					workspace.FileService().ListFiles( parentPath, ListFilesMode.ListFilesModePath, fieldMask, listedPath, names, typeNames, typeCategories, sizes, modtimes, engines );
				}
			} 
			catch ( InvalidFieldMask e )
			{
				// Each listing failure is logged and reported as null, the same result as no
				// match.
				LoggerRepository.getLogger( BaseIFileServiceModel.class.getPackage().getName(), null ).debug( e.getMessage(), e );
				return null;
			} 
			catch ( DeviceNotMounted e )
			{
				LoggerRepository.getLogger( BaseIFileServiceModel.class.getPackage().getName(), null ).debug( e.getMessage(), e );
				return null;
			} 
			catch ( GenericError e )
			{
				LoggerRepository.getLogger( BaseIFileServiceModel.class.getPackage().getName(), null ).debug( e.getMessage(), e );
				return null;
			}
			
			for ( int i = 0; i < names.value.length; i++ )
			{
				// Matching ignores case and the first match wins; a null fileName matches nothing.
				if ( names.value[i].equalsIgnoreCase( fileName ) )
				{
				    if ( typeCategories.value[i] == TypeCategory.TypeCategoryDirectory )
				        return "FOLDER";
				    else
				        return typeNames.value[i];
				}
			}
			
			return null;
		}
		
		return "FOLDER";
	}

    public String getFileType( String fileNameWithLocation )
    {
        return IFileServiceAdapterSupport.getFileType( getWorkspace(), getRootLocation(), getBasePath(), fileNameWithLocation );
    }
    
    public String[] getFileInfo( String itemName) 
    {
        // Element 0 holds a type ("FOLDER", "FILE" or a server type name) and element 1 a
        // location; both stay null for a blank name or when nothing matches.
        String[] fileInfo = new String[2];
        
        if ( ( itemName == null ) || ( "".equals( itemName.trim()) ) )
            return fileInfo;

        // Checks run in order: cached entries looked up with index 0, then with 1, then the root
        // path, then a server type lookup of the name as given, then the name resolved against the
        // current location. Example: "report", absent from infoList and not the root, with
        // getFileType("report") null, is retried as the fully qualified path under getLocation().
        String folderLocation = IFileServiceAdapterSupport.getLocationForItem( infoList, itemName, 0);
        if ( folderLocation != null )
        {
            fileInfo[0] = "FOLDER";
            fileInfo[1] = folderLocation;
        }
        else
        {
            String fileLocation = IFileServiceAdapterSupport.getLocationForItem( infoList, itemName, 1 );
            if ( fileLocation != null )
            {
                fileInfo[0] = "FILE";
                fileInfo[1] = fileLocation;
            }
            else if (RemoteFileModelsUtil.isPathSameAsRoot(this, itemName))
            {
                fileInfo[0] = "FOLDER";
                fileInfo[1] = itemName;
            }
            else 
            {
                String type = getFileType( itemName );
                if ( type != null ) 
                {
                    fileInfo[0] = type;
                    fileInfo[1] = itemName;
                }
                else
                {
                    String fileNameWithCompletePath = buildFullyQualifiedLocation( getLocation(), itemName );
                    
                    type = getFileType( fileNameWithCompletePath );
                    
                    if ( type != null ) 
                    {
                        fileInfo[0] = type;
                        fileInfo[1] = fileNameWithCompletePath;
                        
                    }

                }
            }
        }
        
        return fileInfo;
    }


    
    /**
     * Lets callers read or set the path that recovery falls back to.
     */
    public String getPreviousLocation()
    {
        return previousLocation;
    }
    
    public void setPreviousLocation( String previousLocation )
    {
        this.previousLocation = previousLocation;
    }
    

    
}
