/*
 * Mirrors FilerefServiceInterface as plain calls. Each method adds a leading filerefServiceIOR
 * string to the parameters of the matching method there. Where that interface returns a stateful
 * service (openBinaryStream, openTranscodedBinaryStream, openTextStream, assignMember), the method
 * here returns a String instead.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;
import com.ralnoro.svcs.streaming.client.types.TextStreamOpenMode;
import com.ralnoro.svcs.workspace.client.types.AssignMember;
import com.ralnoro.svcs.workspace.client.types.FileInfo;
import com.ralnoro.svcs.workspace.client.types.FilerefServiceInfo;
import com.ralnoro.svcs.workspace.client.types.ListMembersOutputControlType;
import com.ralnoro.svcs.workspace.client.types.ListMembersResponse;

public interface FilerefServiceInterfaceFlex {
    public String destroy(String filerefServiceIOR) throws GeneralServiceExceptionHolder;

    /**
     * Declares no checked exception, as getFilerefName does in FilerefServiceInterface.
     */
    public String getFilerefName(String filerefServiceIOR);
    
    public FilerefServiceInfo getInfo(String filerefServiceIOR) throws GeneralServiceExceptionHolder;

    public String openBinaryStream(String filerefServiceIOR, StreamOpenModeType openMode) throws GeneralServiceExceptionHolder;
    
    /**
     * fromEncoding and toEncoding sit in the positions of targetEncoding and responseEncoding
     * there. This is the only call here that also declares IllegalArgumentExceptionHolder.
     */
    public String openTranscodedBinaryStream(String filerefServiceIOR, StreamOpenModeType openMode, String fromEncoding, String toEncoding )
    throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder;
    
    public String openTextStream(String filerefServiceIOR, TextStreamOpenMode openMode) throws GeneralServiceExceptionHolder;
    
    public FileInfo getFileInfo(String filerefServiceIOR) throws GeneralServiceExceptionHolder;
    
    public ListMembersResponse listMembers(String filerefServiceIOR, ListMembersOutputControlType outputControl) throws GeneralServiceExceptionHolder;
    
    public String assignMember(String filerefServiceIOR, AssignMember assignMember) throws GeneralServiceExceptionHolder;
    
    public void deleteFile(String filerefServiceIOR) throws GeneralServiceExceptionHolder;
}
