/*
 * Wraps a remote IOM fileref as a stateful service that reports the fileref's name and file
 * details, lists its members, deletes the file, assigns members as new fileref services, and opens
 * plain, text or transcoded streams on it. init must run before other calls, because every remote
 * operation goes through the stored fileref and every opened stream gets its lifecycle listener
 * and factory from the stored session. Most remote GenericErrors are rethrown as
 * GeneralServiceExceptionHolder through Utilities.exceptionToGSEH. getFileInfo instead logs some
 * of them and falls back to other calls. destroy releases the remote reference, while the
 * generated id stays fixed for the object's whole life.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.entities.GUID;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileInfoPackage.Status;
import com.ralnoro.iom.SAS.IFileInfo_1_1;
import com.ralnoro.iom.SAS.IFileInfo_1_1Helper;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;
import com.ralnoro.svcs.streaming.client.types.TextStreamOpenMode;
import com.ralnoro.svcs.streaming.impl.ServerStreamFactoryServiceInterface;
import com.ralnoro.svcs.streaming.impl.StreamFactoryServiceImpl;
import com.ralnoro.svcs.workspace.client.FilerefServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.workspace.client.types.AssignMember;
import com.ralnoro.svcs.workspace.client.types.FileInfo;
import com.ralnoro.svcs.workspace.client.types.FileInfoStatusType;
import com.ralnoro.svcs.workspace.client.types.FilerefMemberType;
import com.ralnoro.svcs.workspace.client.types.FilerefServiceInfo;
import com.ralnoro.svcs.workspace.client.types.ListMembersOutputControlType;
import com.ralnoro.svcs.workspace.client.types.ListMembersResponse;
import com.ralnoro.svcs.workspace.client.types.NameValuePair;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class FilerefServiceImpl implements FilerefServiceInterface
{
    /**
     * Set by init. Supplies the lifecycle listener for each opened stream and, when present, the
     * stream factory.
     */
    private WorkspaceSession _session;
    /**
     * Remote fileref behind every operation. destroy releases it and sets it to null.
     */
    private IFileref _iFileref;
    private String _name;
    /**
     * Generated once in the constructor and never changed. getInfo and destroy both return it, so
     * callers can match a destroyed service to the one they were given.
     */
    private final String _id;
    
    public FilerefServiceImpl() {
    	_id = GUID.newGUID();
    }    
    
    /**
     * Builds a default session from the fileref through Utilities.defaultSession, then delegates
     * to the three-argument init.
     */
    public void init(IFileref fileref, String name)
    {
    	init(Utilities.defaultSession(fileref), fileref, name);
    }
    
    /**
     * Stores the values without checking them. Later calls dereference _iFileref and _session
     * directly, so this must run first.
     */
    public void init(WorkspaceSession session, IFileref fileref, String name)
    {
        _session = session;
        _iFileref = fileref;
        _name = name;
    }
    
    /**
     * Combines the fixed id, the stored name and a fresh getFileInfo result. A
     * GeneralServiceExceptionHolder thrown while building the file info propagates, and no info is
     * returned.
     */
    public FilerefServiceInfo getInfo() throws GeneralServiceExceptionHolder
    {
    	FilerefServiceInfo info = new FilerefServiceInfo();
    	info.setID(_id);
    	info.setGetFilerefNameResponse(getFilerefName());
    	info.setFileInfo(getFileInfo());
    	return info;
    }
    
    public String destroy() throws GeneralServiceExceptionHolder
    {
    	// The null check makes destroy repeatable: a second call skips the release and just
    	// returns the same id.
    	if (_iFileref != null) 	{
    		_iFileref._release();
    		_iFileref = null;
    	}
    	return _id;
    }

    public String getFilerefName()
    {
       return _name;
    }
    
    /**
     * The server may assign a name other than the requested one and returns it through the
     * StringHolder. That assigned name, not the requested one, becomes the new service's name. The
     * new service shares this service's session.
     */
    public FilerefServiceInterface assignMember(AssignMember assignMember) throws GeneralServiceExceptionHolder
    {
       FilerefServiceImpl fileref = null;
       try {
           StringHolder assignedName = new StringHolder();
           IFileref newFileref = _iFileref.AssignMember(assignMember.getRequestedName(), assignMember.getMemberName(), assignMember.getAccessMethodOrDevice(), assignMember.getHostOptions(), assignedName);
           // Create the service without adding it to the session.
           fileref = new FilerefServiceImpl();
           fileref.init(_session, newFileref, assignedName.value);
       } catch (GenericError e) {
    	   throw Utilities.exceptionToGSEH(e, null);
       }
       return fileref;
    }
    
    public void deleteFile() throws GeneralServiceExceptionHolder
    {
        try {
            _iFileref.DeleteFile();
        } catch (GenericError e) {
        	throw Utilities.exceptionToGSEH(e, null);
        }
    }
    
    public ListMembersResponse listMembers(ListMembersOutputControlType listMembers) throws GeneralServiceExceptionHolder
    {
        try {
            StringSeqHolder typenames = new StringSeqHolder();
            StringSeqHolder names = new StringSeqHolder();
            LongSeqHolder sizes = new LongSeqHolder();
            DateTimeSeqHolder modtimes = new DateTimeSeqHolder();
            
            // Mask order is names, sizes, type names, then modification times. It must line up
            // with how the remote ListMembers call reads the flags.
            boolean[] fieldInclusionMask = new boolean[4];
            fieldInclusionMask[0] = listMembers.isNames();
            fieldInclusionMask[1] = listMembers.isSizes();
            fieldInclusionMask[2] = listMembers.isTypeNames();
            fieldInclusionMask[3] = listMembers.isModTimes();
            
            _iFileref.ListMembers(fieldInclusionMask, names, sizes, typenames, modtimes);
            
            ListMembersResponse response = new ListMembersResponse();
            // The four arrays may have different lengths, for example when only some fields were
            // requested, so rows follow the longest one. If names has 3 entries and sizes has 0,
            // three members are built, each with only a name set.
            int maxLength = Math.max(names.value.length, Math.max(sizes.value.length, Math.max(typenames.value.length, modtimes.value.length)));
               
            for (int index = 0; index < maxLength; index++) {
                FilerefMemberType member = new FilerefMemberType();
                if (index < names.value.length) { 
                    member.setName(names.value[index]);
                }

                if (index < sizes.value.length) { 
                    // The remote size is a long; the response type takes a BigInteger.
                    member.setSize(BigInteger.valueOf(sizes.value[index]));
                }
            	
                if (index < typenames.value.length) { 
                    member.setTypename(typenames.value[index]);
                }

                if (index < modtimes.value.length) {
                	// Remote modification times arrive as SAS datetimes and are converted to
                	// Calendar values.
                	member.setModtime(Utilities.SASDateTimeToCalendar(modtimes.value[index]));
                }
                response.getMembers().add(member);	
            }
            return response;
        } catch (GenericError e) {
        	throw Utilities.exceptionToGSEH(e, null);
        }
    }
    
    /**
     * Converts the client open mode to the IOM mode and opens the remote binary stream. The
     * session provides a lifecycle listener for that stream, and the factory wraps all three into
     * the returned stream service.
     */
    public BinaryStreamServiceInterface openBinaryStream(StreamOpenModeType binaryStreamOpenMode) throws GeneralServiceExceptionHolder
    {
        try {
            StreamOpenMode openMode = com.ralnoro.svcs.streaming.impl.Utilities.convertStreamOpenMode(binaryStreamOpenMode);
            ServerStreamFactoryServiceInterface streamFactoryService = getStreamFactoryService();
            IBinaryStream iBinStream = _iFileref.OpenBinaryStream(openMode);
            StatefulServiceLifecycleEventListenerInterface listener = _session.getLifecycleEventListener(iBinStream);
    		BinaryStreamServiceInterface binaryStream = streamFactoryService.createBinaryStream(iBinStream, openMode, listener); 
			return binaryStream;
        } catch (GenericError e) {
        	throw Utilities.exceptionToGSEH(e, null);
        } 
    }
    
    /**
     * Same path as openBinaryStream, but the mode is nested inside the request. The request's
     * maximum line length is also passed to the remote OpenTextStream call.
     */
    public TextStreamServiceInterface openTextStream(TextStreamOpenMode textStreamOpenMode) throws GeneralServiceExceptionHolder
    {
        try {
        	StreamOpenModeType streamOpenMode = textStreamOpenMode.getOpenMode();
            StreamOpenMode openMode = com.ralnoro.svcs.streaming.impl.Utilities.convertStreamOpenMode(streamOpenMode);
        	ServerStreamFactoryServiceInterface streamFactoryService = getStreamFactoryService();
            int maxLineLength = textStreamOpenMode.getMaxLineLength();
            ITextStream iTxtStream = _iFileref.OpenTextStream(openMode, maxLineLength);
            StatefulServiceLifecycleEventListenerInterface listener = _session.getLifecycleEventListener(iTxtStream);
    		TextStreamServiceInterface textStream = streamFactoryService.createTextStream(iTxtStream, openMode, listener); 
    		return textStream;
        } catch (GenericError e) {
        	throw Utilities.exceptionToGSEH(e, null);
        }
    }
    
    /**
     * Maps an IOM file status code to a {@link FileInfoStatusType}.
     * 
     * @param IOMStatus the IOM status code
     * @return the matching status type, or UNKNOWN_WARNING if none matches
     */
    private static FileInfoStatusType fileInfoStatusFromIOMStatus(int IOMStatus) {
    	// Any code not matched below keeps this default.
    	FileInfoStatusType fileInfoStatusType = FileInfoStatusType.UNKNOWN_WARNING;
    	// First check to see if the caller was not authorized to even see the file status or not. 
    	if(IOMStatus == 9) {
			fileInfoStatusType = FileInfoStatusType.NOT_AUTHORIZED;
    	} else {
    	// A converted status outside the listed cases leaves the result at UNKNOWN_WARNING.
    	Status iomStatus = Status.from_int(IOMStatus);
	    	if(iomStatus.equals(Status.StatusBadFile)) {
	    		fileInfoStatusType = FileInfoStatusType.BAD_FILE;
	    	} else if(iomStatus.equals(Status.StatusDeviceNotAttached)) {
	    		fileInfoStatusType = FileInfoStatusType.DEVICE_NOT_ATTACHED;
	    	} else if(iomStatus.equals(Status.StatusDeviceOffline)) {
	    		fileInfoStatusType = FileInfoStatusType.DEVICE_OFFLINE;
	    	} else if(iomStatus.equals(Status.StatusFileExists)) {
	    		fileInfoStatusType = FileInfoStatusType.FILE_EXISTS;
	    	} else if(iomStatus.equals(Status.StatusNoDetect)) {
	    		fileInfoStatusType = FileInfoStatusType.NO_DETECT;
	    	} else if(iomStatus.equals(Status.StatusNoFile)) {
	    		fileInfoStatusType = FileInfoStatusType.NO_FILE;
	    	} else if(iomStatus.equals(Status.StatusNotDisk)) {
	    		fileInfoStatusType = FileInfoStatusType.NOT_DISK;
	    	} else if(iomStatus.equals(Status.StatusUnknownError)) {
	    		fileInfoStatusType = FileInfoStatusType.UNKNOWN_ERROR;
	    	}
    	}
    	return fileInfoStatusType;
    }
    
    /**
     * Appends one pair per index, names[i] with values[i], in array order. A length mismatch
     * throws before anything is appended. For example, names {a, b} with values {1, 2} append a=1
     * then b=2.
     */
    private static void addFileProperties(String[] names, String[] values, List<NameValuePair> properties) 
    		throws GeneralServiceExceptionHolder {
    	if(names.length != values.length) {
    		throw Utilities.exceptionToGSEH(new Exception("The number of info property names did not match the number of info property values from the SAS IOM call."), null);
    	}
    	for(int index = 0; index < names.length; index++) {
    		NameValuePair nvp = new NameValuePair();
    		nvp.setName(names[index]);
    		nvp.setValue(values[index]);
    		properties.add(nvp);
    	}
    }
    
    /**
     * Get the file info for this {@link FilerefServiceInterface}.
     * 
     * @return the {@link FileInfo} instance for the call.
     * @throws GeneralServiceExceptionHolder if this call throws an exception.
     */
    public FileInfo getFileInfo() throws GeneralServiceExceptionHolder{
    	// Narrows the fileref to the file-info interface, so it relies on _iFileref still being
    	// set.
    	IFileInfo_1_1 iFileInfo = IFileInfo_1_1Helper.narrow(_iFileref);
    	FileInfo fileInfo = new FileInfo();
    	fileInfo.setAccessMethod(iFileInfo.AccessMethod());
    	fileInfo.setDataLength(BigInteger.valueOf(iFileInfo.DataLength()));
    	fileInfo.setFilesize(iFileInfo.Filesize());
    	fileInfo.setModifiedTime(Utilities.SASDateTimeToCalendar(iFileInfo.ModifiedTime()));
    	fileInfo.setPhysicalName(iFileInfo.PhysicalName());
    	fileInfo.setRecordFormat(iFileInfo.RecordFormat());
    	// Derived from the physical name set just above, so this must follow setPhysicalName.
    	fileInfo.setExtension(Utilities.getFileExtension(fileInfo.getPhysicalName()));
    	
    	// Get the status value and message, falling back to the older calls
    	// if StatusValueEx fails.
    	FileInfo.Status status = new FileInfo.Status();
    	IntHolder statusValueHolder = new IntHolder();
    	StringHolder statusMessageValueHolder = new StringHolder();
    	try {
    		// StatusValueEx fills the code and the message in one call. If it fails, the error is
    		// logged and the older separate StatusMessage and StatusValue calls supply both parts
    		// instead.
    		iFileInfo.StatusValueEx(statusValueHolder, statusMessageValueHolder);
    		status.setValue(fileInfoStatusFromIOMStatus(statusValueHolder.value));
    		status.setMessage(statusMessageValueHolder.value);
    	} catch(GenericError e) {
    		Logger.getLogger(FilerefServiceImpl.class).error("Unable to get status value.", e);
    		status.setMessage(iFileInfo.StatusMessage());
    		status.setValue(fileInfoStatusFromIOMStatus(iFileInfo.StatusValue()));
    	}
    	fileInfo.setStatus(status);

    	// Grab the properties array.
    	StringSeqHolder propertyValues = new StringSeqHolder();
    	StringSeqHolder propertyNames = new StringSeqHolder();
    	StringSeqHolder stdPropertyValues = new StringSeqHolder();
    	StringSeqHolder stdPropertyNames = new StringSeqHolder();
    	try {    		
    		// A failure here is only logged, so getFileInfo still returns; the holders are left
    		// unset.
    		iFileInfo.GetInfoProperties(propertyNames, propertyValues);
    	} catch(GenericError e) {
    		Logger.getLogger(FilerefServiceImpl.class).error("Unable to get the info properties.", e);
    	}
    	
    	try {
    		// Handled the same way as the info properties: a failure leaves these holders unset
    		// and is only logged.
    		iFileInfo.GetStandardProperties(stdPropertyNames, stdPropertyValues);
    	} catch(GenericError e) {
    		Logger.getLogger(FilerefServiceImpl.class).error("Unable to get the standard properties.", e);
    	}
		// Holders left unset by a failed call count as zero properties, so that set is skipped
		// rather than dereferenced.
		int numProperties = null == propertyNames.value ? 0 : propertyNames.value.length;
		int numStdProperties = null == stdPropertyNames.value ? 0 : stdPropertyNames.value.length;

		// Put them into a list
		List<NameValuePair> fileInfoProps = new ArrayList<NameValuePair>(numProperties + numStdProperties);
		FileInfo.Properties properties = new FileInfo.Properties();
		properties.setProperty(fileInfoProps);
		fileInfo.setProperties(properties);
		
		// Add the standard properties first, then the info properties.
		if(numStdProperties > 0) {
			// Standard properties come first in the list, then info properties. A name/value count
			// mismatch in either set fails the whole getFileInfo call.
			addFileProperties(stdPropertyNames.value, stdPropertyValues.value, fileInfoProps);
		}
		if(numProperties > 0) {
			addFileProperties(propertyNames.value, propertyValues.value, fileInfoProps);
		}
    	return fileInfo;
    }
    
    /**
     * Prefers the session's factory. When the session has none, a new StreamFactoryServiceImpl is
     * created on every call.
     */
    private ServerStreamFactoryServiceInterface getStreamFactoryService()
    {
        ServerStreamFactoryServiceInterface streamFactoryService = _session.getStreamFactoryService();
        if (streamFactoryService == null) {
            streamFactoryService = new StreamFactoryServiceImpl();
        }
        return streamFactoryService;
    }

    
    /**
     * Checks both encodings before touching the remote fileref. A null or empty value in either
     * one is rejected with an IllegalArgumentExceptionHolder.
     */
    public BinaryStreamServiceInterface openTranscodedBinaryStream(
    		StreamOpenModeType binaryStreamOpenMode,
			String streamEncoding,
			String callerEncoding) throws GeneralServiceExceptionHolder,
			IllegalArgumentExceptionHolder
	{
		if(streamEncoding != null && !"".equals(streamEncoding) && 
				callerEncoding != null && !"".equals(callerEncoding)) {
	        try {
	            StreamOpenMode openMode = com.ralnoro.svcs.streaming.impl.Utilities.convertStreamOpenMode(binaryStreamOpenMode);
	            ServerStreamFactoryServiceInterface streamFactoryService = getStreamFactoryService();
	            // Beyond that check, this follows openBinaryStream, except that the remote open
	            // also receives the stream and caller encodings.
	            IBinaryStream iBinStream = _iFileref.OpenTranscodedBinaryStream(openMode, streamEncoding, callerEncoding);
	            StatefulServiceLifecycleEventListenerInterface listener = _session.getLifecycleEventListener(iBinStream);
	    		BinaryStreamServiceInterface binaryStream = streamFactoryService.createBinaryStream(iBinStream, openMode, listener); 
				return binaryStream;
	        } catch (GenericError e) {
	        	throw Utilities.exceptionToGSEH(e, null);
	        }
		} else {
			throw Utilities.exceptionToIAEH(new IllegalArgumentException("Stream and caller encodings cannot be blank."), null);
		}
	}
	
}
