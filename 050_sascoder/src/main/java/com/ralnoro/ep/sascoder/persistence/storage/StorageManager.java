/*
 * Owns a per-instance temporary folder on local disk and forwards all storage calls to a pluggable
 * IStorageProvider. Construction builds a uniquely named subfolder under the temp root. The first
 * instance built in the class loader wipes the whole temp root beforehand. close removes only this
 * instance's subfolder. setProvider must be called before any delegating method, since each one
 * dereferences m_Provider.
 */
package com.ralnoro.ep.sascoder.persistence.storage;

import com.ralnoro.ep.sascoder.utilities.FileUtil;
import com.ralnoro.ep.sascoder.utilities.Util;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class StorageManager {
 
    public StorageManager(String tempRootPath) throws Exception {
        
        // m_TempRoot is the shared parent of every instance's folder and is what clean deletes.
        m_TempRoot = FileUtil.combinePaths(tempRootPath, c_TempFolderName);
        
        // Cleaning runs before this instance's folder is created, so the wipe cannot remove it;
        // clean reads s_First again before acting.
        if(s_First) {
            clean();
        }
        
        // The unique key from Util.getUniqueKey(8, false) keeps instances from sharing a folder;
        // TempPath joins tempRootPath with this relative name.
        TempFolder = FileUtil.combinePaths(c_TempFolderName, Util.getUniqueKey(8, false));
        
        TempPath = FileUtil.combinePaths(tempRootPath, TempFolder);
        
        // If the folder cannot be created, construction fails with an exception naming the path.
        if(!FileUtil.createDirectoryWithRetry(new File(this.TempPath))) {
            throw new Exception(String.format("Could not create temp file folder [%s]", this.TempPath));
        }
        
    }
    
    public void setProvider(IStorageProvider provider) {
        this.m_Provider = provider;
    }
    
    public String getSaveStorageType() {
        return m_Provider.getSaveStorageType();
    }
    
    public void setSaveStorageType(String type) {
        this.m_Provider.setSaveStorageType(type);  
    }
    
    public String getRetrieveStorageType() {
        return m_Provider.getRetrieveStorageType();
    }
    
    public void setRetrieveStorageType(String type) {
        this.m_Provider.setRetrieveStorageType(type);  
    }
    
	@SuppressWarnings("unchecked")
	public Map<String, String> getPreferences(String preferenceName) throws Exception
	{
		// Stays null when the file is missing, when exists reports false for any reason, or when
		// retrieve yields null; JSON parse errors propagate.
		Map<String, String> results = null;
		
   	    // Preferences live in a "preferences" folder under the studio data path, one file per
   	    // preferenceName, read as a JSON object of string pairs.
   	    String fileName = FileUtil.combinePaths(getStudioDataPath(), "preferences" , preferenceName);
   	    
   	    boolean exists = exists(fileName);
   	    
   	    if (exists)
   	    {
   	    	String content = retrieve(fileName);
   	    	if (content != null)
   	    	{
		    	ObjectMapper mapper = new ObjectMapper();
		    	results = (Map<String, String>)
		    			mapper.readValue(content, new TypeReference<Map<String, String>>() {});
   	    	}
   	    }
		
		return results;
		
	}
    
    public String getHomePath() {
        return m_Provider.getHomePath();
    }
    
    public String getStudioDataPath() {
        return m_Provider.getStudioDataPath();
    }
    
    /**
     * Passes a null uuid, so the provider checks the resolved DISK path, and any exception becomes
     * false; fileExists instead passes the uuid and lets exceptions propagate.
     */
    public boolean exists(String path) throws Exception {
        try
        {
            return m_Provider.exists(null,path);
        }
        catch (Exception ex)
        {
            return false;
        }
    }
    
    public boolean fileExists(String uuid, String path) throws Exception {      
        return m_Provider.exists(uuid,path);
    }
    
    public void save(String uuid, String parentPath, String name, String contents) throws Exception {
    	
        m_Provider.save(uuid,parentPath,name,contents);
    }
    
    public void save(String parentPath, String name, InputStream contents) throws Exception {
        
        m_Provider.save(parentPath,name,contents);
    }
    
    public String retrieveContent(String uuid, String path, String os) throws Exception {
        
        return m_Provider.retrieveContent(uuid, path, os);
        
    }

    public String retrieve(String path) throws Exception {
    
        return m_Provider.retrieve(path);
    }

	public String retrieveFile(String uuid, String path) throws Exception {
		
		return m_Provider.retrieveFile(uuid, path);
    }

    public void retrieve(String path, String outPath) throws Exception {
            
        m_Provider.retrieve(path, outPath);
    } 
    
    public void deleteFile(String path) throws Exception {
        
        m_Provider.deleteFile(path);
        
    }
    
    public String createFolder(String parentPath, String name) throws Exception {
        
        return m_Provider.createFolder(parentPath, name);
        
    }
    
    public void deleteFolder(String path) throws Exception {
        
        m_Provider.deleteFolder(path);
        
    }
    
    /**
     * Deletes only this instance's TempPath; failures are logged, not thrown.
     */
    public void close() {
        try
        {
            File f = new File(this.TempPath);
            
            if(f.exists()) {
                FileUtil.deleteRecursive(f);
            }
        }
        catch(Exception ex)
        {
            s_Logger.error("Exception during close: ", ex);
        }
    }
    
    /**
     * Clears s_First before deleting, so a failed wipe is not retried by later instances; errors
     * are printed and ignored.
     */
    private synchronized void clean() {
        if(s_First) {
            s_First = false;
            
            //Remove the whole temp root left over from earlier runs
            try
            {
                File f = new File(m_TempRoot);
                if(f.exists()) {
                    FileUtil.deleteRecursive(f);
                }
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }
        
    /**
     * Relative folder name and its full path, both public and set in the constructor.
     */
    public String TempFolder;
    public String TempPath;

    String m_TempRoot; 
    IStorageProvider m_Provider;
    
    /**
     * Static, so one flag is shared by every StorageManager loaded by the same class loader.
     */
    private static boolean s_First = true;
    private static final Logger s_Logger = Logger.getLogger(StorageManager.class.getName());
    private static final String c_TempFolderName = "SASStudioTemp";
}
