/*
 * Declares a stateful workspace file service. assignFileref and useFileref return stateful
 * FilerefServiceInterface objects, and destroy is marked DeletesStateful. The other calls take a
 * request type and mostly return a matching response type, covering filerefs, file names,
 * directories and file listings. Every method except doesFileExist can fail with
 * GeneralServiceExceptionHolder, and the five listing calls also declare
 * IllegalArgumentExceptionHolder. doesFileExist differs from the rest: it takes a plain path
 * string and declares only FilePermissionException.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.ReturnsStateful;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;
import com.ralnoro.svcs.workspace.client.types.AssignFileref;
import com.ralnoro.svcs.workspace.client.types.DeassignFileref;
import com.ralnoro.svcs.workspace.client.types.DeleteFile;
import com.ralnoro.svcs.workspace.client.types.FileOutputControlType;
import com.ralnoro.svcs.workspace.client.types.FileServiceInfo;
import com.ralnoro.svcs.workspace.client.types.FilesInPathType;
import com.ralnoro.svcs.workspace.client.types.FullName;
import com.ralnoro.svcs.workspace.client.types.FullNameResponse;
import com.ralnoro.svcs.workspace.client.types.ListFilerefs;
import com.ralnoro.svcs.workspace.client.types.ListFilerefsResponse;
import com.ralnoro.svcs.workspace.client.types.ListFilesResponse;
import com.ralnoro.svcs.workspace.client.types.MakeDirectory;
import com.ralnoro.svcs.workspace.client.types.MakeDirectoryResponse;
import com.ralnoro.svcs.workspace.client.types.RenameFile;
import com.ralnoro.svcs.workspace.client.types.SplitName;
import com.ralnoro.svcs.workspace.client.types.SplitNameResponse;
import com.ralnoro.svcs.workspace.client.types.UseFileref;

/**
 * The file service of a workspace: assigns and lists filerefs and works on the server's files and
 * directories.
 */
@Publishable
@StatefulObjectFactory
@Stateful
public interface FileServiceInterface {

    FileServiceInfo getInfo() throws GeneralServiceExceptionHolder;

    @DeletesStateful
    String destroy() throws GeneralServiceExceptionHolder;

    /**
     * The two ways to obtain a FilerefServiceInterface, each from its own request type.
     * deassignFileref returns nothing and is not marked DeletesStateful.
     */
    @ReturnsStateful
    FilerefServiceInterface assignFileref(AssignFileref assignFileref) throws GeneralServiceExceptionHolder;

    @ReturnsStateful
    FilerefServiceInterface useFileref(UseFileref useFileref) throws GeneralServiceExceptionHolder;

    void deassignFileref(DeassignFileref deassignFileref) throws GeneralServiceExceptionHolder;

    /**
     * Fileref listing follows the same pattern as the four file listings below, with a request
     * type in, a response type out and IllegalArgumentExceptionHolder declared.
     */
    ListFilerefsResponse listFilerefs(ListFilerefs listFilerefs)
            throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder;

    /**
     * deleteFile and renameFile return nothing, so a failure shows only as a
     * GeneralServiceExceptionHolder.
     */
    void deleteFile(DeleteFile deleteFile) throws GeneralServiceExceptionHolder;

    void renameFile(RenameFile renameFile) throws GeneralServiceExceptionHolder;

    /**
     * Name and directory calls each pair a request type with a Response type of the same name.
     */
    FullNameResponse fullName(FullName fullName) throws GeneralServiceExceptionHolder;

    SplitNameResponse splitName(SplitName splitName) throws GeneralServiceExceptionHolder;

    MakeDirectoryResponse makeDirectory(MakeDirectory makeDirectory) throws GeneralServiceExceptionHolder;

    /**
     * Four ways to list files, all returning ListFilesResponse. Listing by parent path or by path
     * takes FilesInPathType. Listing the root or the user's root takes FileOutputControlType,
     * which carries no path.
     */
    ListFilesResponse listFilesInParentPath(FilesInPathType listFilesInParentPath)
            throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder;

    ListFilesResponse listFilesInPath(FilesInPathType listFilesInPath)
            throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder;

    ListFilesResponse listFilesInRoot(FileOutputControlType listFilesInRoot)
            throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder;

    ListFilesResponse listFilesInUserRoot(FileOutputControlType listFilesInUserRoot)
            throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder;

    /**
     * Tells whether a file exists at the path on the server.
     *
     * @throws FilePermissionException if the server refuses access to the path
     */
    boolean doesFileExist(String path) throws FilePermissionException;
}
