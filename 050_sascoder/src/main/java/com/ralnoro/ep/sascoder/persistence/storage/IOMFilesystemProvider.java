/*
 * Reads, writes, tests and deletes files and folders through the file service of a remote IOM
 * workspace. The service is taken from the workspace once, at construction. Each file operation
 * assigns a temporary fileref. That is either a DISK fileref on a path resolved against the home
 * path, or one built by the FTP reference service for a uuid when the storage type is "ftprefs".
 * The data then moves through a binary stream in chunks of c_BufferSize bytes, and a finally block
 * closes the stream and deassigns the fileref. Save and retrieve storage types are separate
 * settings, so writes and reads can pick different references.
 */
package com.ralnoro.ep.sascoder.persistence.storage;

import com.ralnoro.ep.sascoder.service.FTPReferenceService;
import com.ralnoro.ep.sascoder.utilities.FileUtil;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.web.SessionController;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileInfoPackage.Status;
import com.ralnoro.iom.SAS.IFileInfo_1_1;
import com.ralnoro.iom.SAS.IFileInfo_1_1Helper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;

import org.apache.log4j.Logger;
import org.omg.CORBA.StringHolder;
import org.springframework.context.ApplicationContext;

public class IOMFilesystemProvider implements IStorageProvider {

    /**
     * Chooses the target of the uuid save: "ftprefs" in any case uses the FTP reference service,
     * and anything else, null included, writes a DISK file.
     */
    private String saveStorageType;
    /**
     * Consulted by exists and retrieveContent only when a uuid is given; "ftprefs" in any case
     * then selects the FTP reference for that uuid and path.
     */
    private String retrieveStorageType;
    
    private FTPReferenceService ftpReferenceService;
    
    /**
     * Any exception here is logged and swallowed, so the constructor always returns; fields
     * assigned before the failing step keep their values and the later ones stay null.
     */
    public IOMFilesystemProvider(IWorkspace iWS, String homePath, String studioDataPath) {

        try 
        {
            this.m_iFS = iWS.FileService();

            this.m_HomePath = homePath;
            this.m_StudioDataPath = studioDataPath;
            
            ApplicationContext ctxt = SessionController.getApplicationContext();
            ftpReferenceService = (FTPReferenceService)ctxt.getBean("ftpReferenceService");
        } 
        catch (Exception e) 
        {
            s_Logger.error("Exception creating IOMFilesystemProvider: ", e);           
            e.printStackTrace();
        }
    }     
    
    public String getSaveStorageType() {
        return saveStorageType;
    }
    
    public void setSaveStorageType(String type) {
        this.saveStorageType = type;  
    }
    
    public String getRetrieveStorageType() {
        return retrieveStorageType;
    }
    
    public void setRetrieveStorageType(String type) {
        this.retrieveStorageType = type;  
    }
    
    public String getHomePath() {
        return this.m_HomePath;
    }
    
    public String getStudioDataPath() {
        return this.m_StudioDataPath;
    }
    
    public boolean exists(String uuid, String path)throws Exception {
		
        IFileref iFileref = null;
        
        try
        {
        	// A null uuid always takes the DISK branch without reading retrieveStorageType.
        	if (uuid != null && retrieveStorageType.equalsIgnoreCase("ftprefs"))
        	{
        		iFileref = ftpReferenceService.createCorbaFileReference(uuid,path);
        	}
        	else
        	{
        		StringHolder aName = new StringHolder();
            	// The path goes through resolveHomePath, so an empty or "~"-prefixed path lands
            	// under the home directory; no options are passed here, unlike the read and write
            	// paths, which ask for binary encoding.
            	iFileref = m_iFS.AssignFileref("", "DISK", resolveHomePath(path), "", aName);
        	}
            
            // The fileref is narrowed to the file-info interface to read its status; only the
            // file-exists status gives true, any other status gives false.
            IFileInfo_1_1 iFI = IFileInfo_1_1Helper.narrow(iFileref);
            
            return iFI.StatusValue() == Status.StatusFileExists.value();
        }
        finally
        {
            // Runs on both return and exception, so the fileref is released whether the status
            // check succeeds or throws.
            if (iFileref != null)
            {
                m_iFS.DeassignFileref(iFileref.FilerefName());
            }
        }
    }

	/**
	 * In the "ftprefs" branch the reference is built from uuid and parentPath; otherwise name is
	 * joined to the resolved parentPath. The text is encoded as UTF-8 and written in chunks.
	 */
	public void save(String uuid, String parentPath, String name, String inString) throws Exception {
		
        IFileref iFileref = null;
        IBinaryStream iBS = null;
        
        InputStream strStream = null;
        
        try {
        	
        	if ("ftprefs".equalsIgnoreCase(saveStorageType))
        	{
        		iFileref = ftpReferenceService.createCorbaFileReference(uuid,parentPath);
        	}
        	else
        	{
	            StringHolder aName = new StringHolder();
     		    
	            String path = FileUtil.combinePaths(resolveHomePath(parentPath), name);
	            
	            iFileref = m_iFS.AssignFileref("", "DISK", path, "encoding='binary'", aName);
        	}
            // UseFileref is called on the assigned name before the stream opens, in both branches.
            m_iFS.UseFileref(iFileref.FilerefName());

            iBS = iFileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);

            strStream = new ByteArrayInputStream(inString.getBytes("UTF-8"));
            byte[] buffer = new byte[c_BufferSize];
            int count = strStream.read(buffer);
            while (count != -1)
            {
                // A short read trims the buffer to exactly count bytes, so Write sends no stale
                // tail; for a 10000-byte UTF-8 string the chunks are 4096, 4096 and 1808.
                if(count < c_BufferSize)
                {
                    buffer = Arrays.copyOf(buffer, count);
                }                
                iBS.Write(buffer);
                count = strStream.read(buffer);
            }
            
        }finally {
        	// Closes in reverse order of opening: local stream, remote stream, then fileref, each
        	// skipped if its step was never reached.
        	if (strStream != null)
        	{
        		strStream.close();
        	}
            if (iBS != null) {
                iBS.Close();
            }
            
            if (iFileref != null) {
                m_iFS.DeassignFileref(iFileref.FilerefName());
            }
        }		
		
	}

    /**
     * Always writes a DISK file under the resolved parentPath with binary encoding; contents is
     * read to its end but not closed here, so the caller still owns it.
     */
    public void save(String parentPath, String name, InputStream contents) throws Exception
    {
        IFileref iFileref = null;
        IBinaryStream fs = null;

        try
        {
            String path = FileUtil.combinePaths(resolveHomePath(parentPath), name);
            StringHolder aName = new StringHolder();

            iFileref = m_iFS.AssignFileref("", "DISK", path, "encoding='binary'", aName);
            m_iFS.UseFileref(iFileref.FilerefName());

            fs = iFileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);

            // Send data
            byte[] buffer = new byte[c_BufferSize];
            int count = contents.read(buffer);
            
            while (count != -1)
            {
                // An InputStream may return a short read before its end; the trimmed buffer is
                // then reused, so every later chunk is at most that size, though no bytes are
                // lost.
                if(count < c_BufferSize)
                {
                    buffer = Arrays.copyOf(buffer, count);
                }                
                fs.Write(buffer);

                count = contents.read(buffer);
            }
        }
        finally
        {
            if (fs != null) {
                fs.Close();
            }
            
            if (iFileref != null) {
                m_iFS.DeassignFileref(iFileref.FilerefName());
            }            
        }
    }
    
    /**
     * Chain: retrieve(path) calls retrieveFile(null, path), which calls retrieveContent(null,
     * path, ""), so a plain retrieve reads the DISK file and never trims zero bytes.
     */
    public String retrieve(String path) throws Exception {
    	return retrieveFile(null,path);
    }
    
    public String retrieveFile(String uuid, String path) throws Exception
    {    	
    	return retrieveContent(uuid,path, "");
    }

    /**
     * Reads the whole file into memory and decodes it as UTF-8. os selects trailing-zero trimming
     * and must not be null, since it is upper-cased; an empty os turns trimming off.
     */
    public String retrieveContent(String uuid, String path, String os) throws Exception
    {
        IFileref iFileref = null;
        IBinaryStream iBS = null;
      
        ByteArrayOutputStream out = null;
        
        try
        {
        	if (uuid != null && retrieveStorageType.equalsIgnoreCase("ftprefs"))
        	{
        		iFileref = ftpReferenceService.createCorbaFileReference(uuid,path);
        	}
        	else
        	{
	            StringHolder aName = new StringHolder();
	            iFileref = m_iFS.AssignFileref("", "DISK", resolveHomePath(path), "encoding='binary'", aName);
        	}

            OctetSeqHolder buffer = new OctetSeqHolder();
            iBS = iFileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
            out = new ByteArrayOutputStream();

            // Read fills buffer.value with up to c_BufferSize bytes, and a null or empty value
            // ends the loops, so one read is done before either loop tests.
            iBS.Read(c_BufferSize, buffer);
            // Upper-casing os makes the match case-insensitive, and indexOf finds the text
            // anywhere in it.
            if (os.toUpperCase().indexOf("Z/OS") > -1) // Zos should truncate null characters
            {
                while (buffer.value != null && buffer.value.length > 0)
                {
                    // Truncate trailing nulls
                    int newLen = buffer.value.length;
                    // Scans back from the end over zero bytes, so newLen stops just after the last
                    // non-zero byte: chunk {65, 66, 0, 0} gives newLen 2. Every chunk is trimmed,
                    // not only the last, and an all-zero chunk writes nothing while the loop keeps
                    // reading.
                    for (int i = buffer.value.length - 1; i >= 0; i--)
                    {
                        if (buffer.value[i] == 0)
                        {
                            newLen = i;
                        }
                        else
                        {
                            break;
                        }
                    }
    
                    byte[] truncated = Arrays.copyOf(buffer.value, newLen);
    
                    out.write(truncated);
    
                    iBS.Read(c_BufferSize, buffer);
                }
            }
            else
            {
                while (buffer.value != null && buffer.value.length > 0)
                {
                    out.write(buffer.value);
    
                    iBS.Read(c_BufferSize, buffer);
                }
            }        
    
            // Decoding once, on the full byte array, keeps multi-byte characters that straddle
            // chunk borders intact.
            String returnVal = new String(out.toByteArray(), "UTF-8");
            
            // Strip byte order mark
            if (returnVal.startsWith("\uFEFF"))
            {
            	// A UTF-8 byte order mark decodes to U+FEFF; dropping that one char returns only
            	// the text.
            	returnVal = returnVal.substring(1);
            }
    
            return returnVal;
        }
        finally
        {
            if (iBS != null)
            {
                iBS.Close();
            }
            
            if (out != null)
            {
                out.close();
            }
            
            if (iFileref !=null)
            {
                m_iFS.DeassignFileref(iFileref.FilerefName());
            }
        }
    }
    
    // Retrieve remote file to local disk.
    public void retrieve(String path, String outPath) throws Exception {
        
        IFileref iFileref = null;
        IBinaryStream fs = null;
        FileOutputStream outStream = null;

        try {

            StringHolder aName = new StringHolder();

            //open context
            iFileref = m_iFS.AssignFileref("", "DISK", resolveHomePath(path), "encoding='binary'", aName);

		    //use fileref to initialize stream
            m_iFS.UseFileref(iFileref.FilerefName());

		    //fetch stream 
            fs = iFileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
            // FileOutputStream(String) creates or truncates outPath, so a partly copied file stays
            // on disk if a read fails midway; bytes are copied as is, with no trimming or
            // decoding.
            outStream = new FileOutputStream(outPath);
		    
            OctetSeqHolder buffer = new OctetSeqHolder();
		    fs.Read(c_BufferSize, buffer);
		    
		    while (buffer.value != null && buffer.value.length > 0)
		    {
		    	outStream.write(buffer.value);
		    	fs.Read(c_BufferSize, buffer);
		    }
		    
		}
		finally
		{
		    if (fs != null)
		    {
		        fs.Close();
		    }
		    
		    if (outStream != null) {
                outStream.close();
            }
		    
		    if (iFileref != null)
		    {
                m_iFS.DeassignFileref(iFileref.FilerefName());
		    }
		}    	
    }
    
    // Remove file from the IOM file system
    public void deleteFile(String path) throws Exception {
        // Goes straight to the file service with the resolved path; no fileref is assigned.
        m_iFS.DeleteFile(resolveHomePath(path));
    }

    @Override
    public String createFolder(String parentPath, String name) throws Exception {
        
        // The new folder name is passed apart from the resolved parent; the return value is
        // whatever MakeDirectory returns.
        return m_iFS.MakeDirectory(resolveHomePath(parentPath), name);
        
    }

    @Override
    public void deleteFolder(String path) throws Exception {
        
        // Uses the same DeleteFile call as deleteFile.
        m_iFS.DeleteFile(resolveHomePath(path));
        
    }
    
    /**
     * Null or empty maps to the home path. A leading "~" triggers String.replace, which swaps
     * every "~" in the path: with home "/u/h", "~/a" becomes "/u/h/a" and "~/a~b" becomes
     * "/u/h/a/u/hb". Other paths pass through unchanged.
     */
    private String resolveHomePath(String path) {
        if(StringUtil.isNullOrEmpty(path)) {
            return m_HomePath;
        }
        
        //Map path to home directory through user defined alias "~"
        if(path.startsWith("~"))
        {
        	return path.replace("~", m_HomePath);
        }
        return path;
    }
    
    /**
     * Set once in the constructor; every file operation depends on it.
     */
    private IFileService m_iFS;
    private String m_HomePath;
    private String m_StudioDataPath;

    private static final Logger s_Logger = Logger.getLogger(IOMFilesystemProvider.class.getName());
    /**
     * Chunk size for both reads and writes.
     */
    private static final int c_BufferSize = 4096;
}
