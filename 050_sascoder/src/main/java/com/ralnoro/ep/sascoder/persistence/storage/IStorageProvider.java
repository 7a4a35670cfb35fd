/*
 * Declares the storage operations StorageManager delegates to: save text or streams, read files as
 * text or into a local file, test existence, and create or delete files and folders relative to a
 * home path. The uuid-taking variants and the save and retrieve storage type accessors let an
 * implementation switch where files come from.
 */
package com.ralnoro.ep.sascoder.persistence.storage;

import java.io.InputStream;

public interface IStorageProvider {
    public String getHomePath();
    public String getStudioDataPath();
    public void save(String uuid, String parentPath, String name, String contents) throws Exception;
    public void save(String parentPath, String name, InputStream contents) throws Exception;
    public String retrieve(String path) throws Exception;
    public String retrieveContent(String uuid, String path, String os) throws Exception;
    public String retrieveFile(String uuid, String path) throws Exception;
    public void retrieve(String path, String outPath) throws Exception;
    public boolean exists(String uuid, String path) throws Exception;
    public void deleteFile(String path) throws Exception;
    public String createFolder(String parentPath, String name) throws Exception;
    public void deleteFolder(String path) throws Exception;
    public String getSaveStorageType();
    public void setSaveStorageType(String type);
    public String getRetrieveStorageType();
    public void setRetrieveStorageType(String type);
}
