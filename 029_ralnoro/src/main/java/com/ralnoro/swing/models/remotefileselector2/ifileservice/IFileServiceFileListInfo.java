package com.ralnoro.swing.models.remotefileselector2.ifileservice;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesIndex;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileService_1_1;
import com.ralnoro.iom.SAS.IFileService_1_1Helper;
import com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.CORBA.StringHolder;

/**
 * A <code>IFileServiceFileListInfo</code> object wraps the parameters to and results from the <code>IFileService::ListFiles</code> method.
 *
 * <br>
 */
public class IFileServiceFileListInfo
{
    /**
     * This type of <code>IFileServiceFileListInfo</code> omits all of the out parameters.
     *
     * @see #newInstance( int )
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * This type of <code>IFileServiceFileListInfo</code> requests only the listed_path out parameter.
     *
     * @see #newInstance( int )
     */
    public static final int LISTED_PATH_ONLY_TYPE = 1;

    /**
     * This type of <code>IFileServiceFileListInfo</code> requests only the names, typeNames,
     * and typeCategories out parameters.
     *
     * @see #newInstance( int )
     */
    public static final int COUNT_TYPE = 2;


    /**
     * Index positions come from ListFilesIndex values; a true entry asks the server to fill the
     * matching holder, and holders for false entries stay unset.
     */
    boolean [] fieldMask;
    StringHolder listedPath = new StringHolder();
    StringSeqHolder names = new StringSeqHolder();
    StringSeqHolder engines = new StringSeqHolder();
    StringSeqHolder typeNames = new StringSeqHolder();
    LongSeqHolder sizes = new LongSeqHolder();
    TypeCategorySeqHolder typeCategories = new TypeCategorySeqHolder();
    DateTimeSeqHolder modtimes = new DateTimeSeqHolder();


    /**
     * The mask length is fixed here and later steps index into it, so it must be large enough for
     * every ListFilesIndex value that is set.
     */
    private IFileServiceFileListInfo(int numFieldMasks)
    {
        fieldMask = new boolean[numFieldMasks];
    }



    /**
     * Constructs a new instance of this class that contains the selected
     * file list information.
     *
     * @param type An integer that indicates the type of file list information to supply.
     *             Must be <code>DEFAULT_TYPE</code>, <code>LISTED_PATH_ONLY_TYPE</code>
     *             or <code>COUNT_TYPE</code>.
     * @return The requested instance of this class, or <code>null</code> for any other type.
     * @see #DEFAULT_TYPE
     * @see #LISTED_PATH_ONLY_TYPE
     * @see #COUNT_TYPE
     */
    public static IFileServiceFileListInfo newInstance( int type )
    {
        // DEFAULT_TYPE passes an empty mask, so no out parameter is requested.
        if ( type == DEFAULT_TYPE )
            return new IFileServiceFileListInfo( 0 );

        IFileServiceFileListInfo fileListInfo = null;

        // Any type other than the three constants falls through both branches and returns null, so
        // callers must check the result.
        if ( type == LISTED_PATH_ONLY_TYPE )
        {
            // All six entries are set to false, so listedPath is the only result this type gets
            // back; the explicit assignments only restate the Java default.
            fileListInfo = new IFileServiceFileListInfo( 6 );
            fileListInfo.fieldMask[ ListFilesIndex.ListFilesIndexSizes.value() ] = false;
			fileListInfo.fieldMask[ ListFilesIndex.ListFilesIndexTypeNames.value() ] = false;
            fileListInfo.fieldMask[ ListFilesIndex.ListFilesIndexEngines.value() ] = false;
			fileListInfo.fieldMask[ ListFilesIndex.ListFilesIndexModTimes.value() ] = false;
			fileListInfo.fieldMask[ ListFilesIndex.ListFilesIndexNames.value() ] = false;
			fileListInfo.fieldMask[ ListFilesIndex.ListFilesIndexTypeCategories.value() ] = false;
        }
		else if ( type == COUNT_TYPE )
		{
			// This asks for names, type names and categories only, which is enough to count
			// entries and tell folders from files without fetching sizes, times or engines.
			fileListInfo = new IFileServiceFileListInfo( 6 );
			fileListInfo.fieldMask[ ListFilesIndex.ListFilesIndexSizes.value() ] = false;
			fileListInfo.fieldMask[ ListFilesIndex.ListFilesIndexTypeNames.value() ] = true;
            fileListInfo.fieldMask[ ListFilesIndex.ListFilesIndexEngines.value() ] = false;
			fileListInfo.fieldMask[ ListFilesIndex.ListFilesIndexModTimes.value() ] = false;
			fileListInfo.fieldMask[ ListFilesIndex.ListFilesIndexNames.value() ] = true;
			fileListInfo.fieldMask[ ListFilesIndex.ListFilesIndexTypeCategories.value() ] = true;
		}

        return fileListInfo;
    }



	/**
	 * fileListInfo must not be null: a null from newInstance for an unknown type fails here on the
	 * first field access.
	 */
	public static void listFiles( IFileService fileService, String path, ListFilesMode mode, IFileServiceFileListInfo fileListInfo )
		throws InvalidFieldMask, DeviceNotMounted, GenericError
	{
		// Servers that implement IFileService_1_1 are called through ListFiles_2, and all others
		// through the original ListFiles. Both calls take the same arguments, so the holders in
		// fileListInfo are filled either way.
		if ( fileService instanceof IFileService_1_1 )
		{
			IFileService_1_1 narrowedFileService = IFileService_1_1Helper.narrow( fileService );
			narrowedFileService.ListFiles_2( path, mode, fileListInfo.fieldMask, fileListInfo.listedPath, fileListInfo.names, fileListInfo.typeNames, fileListInfo.typeCategories, fileListInfo.sizes, fileListInfo.modtimes, fileListInfo.engines );
		}
		else
		{
			fileService.ListFiles( path, mode, fileListInfo.fieldMask, fileListInfo.listedPath, fileListInfo.names, fileListInfo.typeNames, fileListInfo.typeCategories, fileListInfo.sizes, fileListInfo.modtimes, fileListInfo.engines );
		}
	}
}
