package com.ralnoro.svcs.workspace.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.ReturnsStateful;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;
import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;
import com.ralnoro.svcs.streaming.client.types.TextStreamOpenMode;
import com.ralnoro.svcs.workspace.client.types.AssignMember;
import com.ralnoro.svcs.workspace.client.types.FileInfo;
import com.ralnoro.svcs.workspace.client.types.FilerefServiceInfo;
import com.ralnoro.svcs.workspace.client.types.ListMembersOutputControlType;
import com.ralnoro.svcs.workspace.client.types.ListMembersResponse;

/**
 * A stateful service object tied to one assigned fileref; the stream and member methods marked as
 * returning stateful objects hand back new service objects that live on independently of this one.
 */
@Publishable
@StatefulObjectFactory
@Stateful
public interface FilerefServiceInterface {
    /**
     * Identifies the assigned fileref.
     * 
     * @return The name of the fileref.
     */
    public String getFilerefName();

    /**
     * Returns general, fixed information about a fileref.
     * 
     * @return The FilerefServiceInfo object.
     * @throws GeneralServiceExceptionHolder
     */
    public FilerefServiceInfo getInfo() throws GeneralServiceExceptionHolder;

    /**
     * Opens a BinaryStreamService for this FilerefService.
     * 
     * @param binaryStreamOpenMode Specifies the open mode for the returned service.
     * @return The BinaryStreamService object.
     * @throws GeneralServiceExceptionHolder
     */
    @ReturnsStateful
    public BinaryStreamServiceInterface openBinaryStream(StreamOpenModeType binaryStreamOpenMode)
            throws GeneralServiceExceptionHolder;
    
    /**
     * Opens a transcoded BinaryStreamService for this FilerefService.
     *  
     *  @param binaryStreamOpenMode
     *                  StreamOpenModeType object specifying the open mode
     *  @param targetEncoding
     *                  desired target encoding (utf-8, iso-8859-7, etc.)
     *  @param responseEncoding
     *                  desired response encoding (utf-8, iso-8859-7, etc.)
     *  @return         The BinaryStreamService object.
     *  @throws GeneralServiceExceptionHolder
     */
    @ReturnsStateful
    public BinaryStreamServiceInterface openTranscodedBinaryStream(StreamOpenModeType binaryStreamOpenMode, String targetEncoding, String responseEncoding)
    	throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder;

    /**
     * Opens a TextStreamService for this FilerefService.
     * 
     * @param textStreamOpenMode TextStreamOpenMode object specifying the open mode
     * @return The TextStreamService object.
     * @throws GeneralServiceExceptionHolder
     */
    @ReturnsStateful
    public TextStreamServiceInterface openTextStream(TextStreamOpenMode textStreamOpenMode)
            throws GeneralServiceExceptionHolder;

    /**
     * Gets detailed information about a file associated with a FilerefService.
     * 
     * @return The FileInfo object.
     * @throws GeneralServiceExceptionHolder
     */
    public FileInfo getFileInfo() throws GeneralServiceExceptionHolder;

    /**
     * Gets metadata for files or filerefs that are assigned to the specified filespec.
     * 
     * @param listMembers ListMembersOutputControlType object describing which files to list
     * @return The ListMembersResponse object.
     * @throws GeneralServiceExceptionHolder
     */
    public ListMembersResponse listMembers(ListMembersOutputControlType listMembers)
            throws GeneralServiceExceptionHolder;

    /**
     * Allocates a FilerefService for a specified fileref.
     * 
     * @return The FilerefService object.
     * @throws GeneralServiceExceptionHolder
     */
    @ReturnsStateful
    public FilerefServiceInterface assignMember(AssignMember assignMember)
            throws GeneralServiceExceptionHolder;

    /**
     * Deletes the associated file or element within a file.
     * 
     * @throws GeneralServiceExceptionHolder
     */
    public void deleteFile() throws GeneralServiceExceptionHolder;

    /**
     * Releases this stateful service on the server; the object must not be used after this call.
     * The returned string is whatever the server reports for the destroy.
     */
    @DeletesStateful
    public String destroy() throws GeneralServiceExceptionHolder;
}
