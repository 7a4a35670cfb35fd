/*
 * Wraps one cache item of a main citation file so that it can be handled as a
 * CitationFileInterface in its own right. Streams, size and deletion go to the CacheItemInterface
 * given at construction, while name and URL come from the cache URL. Nearly every other metadata,
 * security, cache, timestamp and lock call is forwarded unchanged to the main file. delete and
 * getReportDescription cast the main file to RRBasedCitationFile, so they need it to be that class
 * or they fail with ClassCastException.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.RepositoryIOException;
import com.ralnoro.services.information.OMIRepositoryInterface;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Represents a file in the cache of a citationfile.
 */
class RRCacheItemCitationFile implements CitationFileInterface {

  //
  // fields
  //
  private CitationFileInterface _mainFile;
  /**
   * Identifies this item, not the main file; getName, getUrl, getUrlWOType and toString all derive
   * from it.
   */
  private CitationUrl _myUrl;
  /**
   * Set only in the constructor and read through getCacheItem(), which backs getInputStream,
   * getOutputStream, getSizeOfContent and delete.
   */
  private CacheItemInterface _cacheItem;
  
  //
  // ctors
  //
  RRCacheItemCitationFile (CitationFileInterface mainFile,
                           CitationUrl cacheUrl,
                           CacheItemInterface cacheItem) {
    _mainFile = mainFile;
    _myUrl = cacheUrl;
    _cacheItem = cacheItem;
  }
  
  //
  // public methods
  //
  
  public String toString() {
    return "CacheItemFile: " + getUrl();  
  }

  public InputStream getInputStream() throws CitationRepositoryException {
    try {
      // Only RepositoryIOException is wrapped, as code 2; other exceptions from the cache item
      // propagate unchanged.
      return getCacheItem().getInputStream();
    } catch  (RepositoryIOException e) {
      throw new CitationRepositoryException(
        2, e, "unexpected");
    }
  }

  public OutputStream getOutputStream()
    throws CitationRepositoryException {
    try {
      return getCacheItem().getOutputStream();
    } catch  (RepositoryIOException e) {
      throw new CitationRepositoryException(
        2, e, "unexpected");
    }
  }
  
  public String getName() {
    try {
      // getName declares no checked exception, so a URL that cannot give a file name surfaces as
      // an unchecked IllegalStateException.
      return _myUrl.getFileName();
    } catch (CitationRepositoryException e) {
      // we are not expecting this!
      throw new IllegalStateException("unexpected", e);
    }
  }

  public String getUrl() {
    return _myUrl.toUrlStr();
  }

  public String getUrlWOType() {
    return _myUrl.toUrlStrWOPathUrlType();
  }
  
  public CitationUrl getCitationUrl() {
    return _myUrl;
  }
  
  public void delete() throws CitationRepositoryException {
    // The item is deleted before the repository caches are told, so if the deletion throws,
    // updateCaches is never called for this URL. The call passes this item's URL, true from
    // isFile() and the literal 1. Only RepositoryException is wrapped as code 2.
    try {
      // delete the cache
      getCacheItem().delete();
      // let the repository update its caches
      ((RRBasedCitationFile)_mainFile).getRepos().updateCaches(
                                                        _myUrl,
                                                        isFile(),
                                                        1);  
    } catch (RepositoryException e) {
      throw new CitationRepositoryException(
        2, e, "cache delete failure");
    }
  }
    
  public ReportDescription getReportDescription()
    throws CitationRepositoryException {
    // Holds the repository lock shared with the main file, so fetching the description and
    // relabeling it are not interleaved with other work synchronized on that lock.
    synchronized (getRepositoryLock()) {
      ReportDescription rval = 
        ((RRBasedCitationFile)_mainFile).getReportDescriptionInternal();
      // Replaces the description's URL with this cache item's URL, so the result names the item
      // rather than the main file.
      rval.setUrl(getUrl(), false);
      return rval;
    }
  }
  
  public boolean isDirectory() {
    return false;
  }

  public boolean isFile() {
    return true;
  }

  public boolean isBatchReport() throws CitationRepositoryException {
    // A cache item is never itself a batch report, whatever the main file is; the same holds for
    // the Excel and package checks below.
    return false;
  }

  public boolean isBatchExcelReport() throws CitationRepositoryException {
    return false;
  }

  public long getSizeOfContent() 
    throws CitationRepositoryException {
    try {
      // Reports the size of this cache item's content, not of the main file.
      return getCacheItem().getSizeOfContent();
    } catch (RepositoryException e) {
      throw new CitationRepositoryException(
        2, e, "unexpected");
    }
  }

  public boolean isPackage() throws CitationRepositoryException {
    return false;
  }
  
  //
  // Remaining interface methods.
  // We delegate these methods to the main file.
  //

  public String getMetadataEntityKey()
    throws CitationRepositoryException {
    // Everything from here to the end of the public methods asks the main file and returns its
    // answer, so the item shares the main file's identity, security, metadata, timestamps and
    // caches.
    return _mainFile.getMetadataEntityKey();
  }
  
  public CitationDirectoryInterface getParent()
    throws CitationRepositoryException {
    // The item's parent is the main file's parent directory, not the main file.
    return _mainFile.getParent();
  }

  public CitationRepositoryInterface getCitationRepository() {
    return _mainFile.getCitationRepository();
  }
  
  public Repository getReportRepository()
    throws CitationRepositoryException {
    return _mainFile.getReportRepository();
  }
  
  public OMIRepositoryInterface getInfoServiceRepository()
    throws CitationRepositoryException {
    return _mainFile.getInfoServiceRepository();
  }
  
  public EntryInterface getImpl()
    throws CitationRepositoryException {
    return _mainFile.getImpl();
  }
  
  public boolean canWrite() throws CitationRepositoryException {
    // Write permission is the main file's, so canWrite has no separate rule for an individual
    // cache item.
    return _mainFile.canWrite();
  }

  public void setSecurity(int securityCode)
    throws CitationRepositoryException {
    _mainFile.setSecurity(securityCode);
  }
  
  public Object getRepositoryLock() {
    // This lock is the one taken in getReportDescription.
    return _mainFile.getRepositoryLock();
  }

  public String getGUID(boolean createIfMissing)
      throws CitationRepositoryException {
    return _mainFile.getGUID(createIfMissing);
  }


  public String getAttribute(String attributeName) 
    throws IllegalArgumentException {
    return _mainFile.getAttribute(attributeName);
  }

  public boolean setAttribute(String attributeName,
                               String attributeValue) 
    throws IllegalArgumentException {
    return _mainFile.setAttribute(attributeName, attributeValue);
  }

  
  public long getTimestamp(String timestampName) 
    throws IllegalArgumentException {
    return _mainFile.getTimestamp(timestampName);
  }
  
  public void setTimestamp(String timestampName,
                            long timestamp) 
    throws CitationRepositoryException,
           IllegalArgumentException {
    _mainFile.setTimestamp(timestampName, timestamp);
  }
  
  public long getCreationDate() {
    return _mainFile.getCreationDate();
  }
  
  public long getLastModifiedDate() {
    return _mainFile.getLastModifiedDate();
  }
  
  public boolean iAmTheOwner() {
    return _mainFile.iAmTheOwner();
  }
  
  public void updateMetadata(ReportDescription reportDescription)
    throws CitationRepositoryException {
    _mainFile.updateMetadata(reportDescription);
  }
  
  public void updateMetadataReportHints(ReportDescription reportDescription)
    throws CitationRepositoryException {
    _mainFile.updateMetadataReportHints(reportDescription);
  }
  
  public CacheInterface getBatchReportImpl() 
    throws CitationRepositoryException {
    return _mainFile.getBatchReportImpl();
  }
  
  public CacheInterface getExcelBatchReportImpl()
    throws CitationRepositoryException {
    return _mainFile.getExcelBatchReportImpl();
  }
  
  public boolean deleteBatchReport() throws CitationRepositoryException {
    return _mainFile.deleteBatchReport();
  }
  
  public CacheItemInterface getThumnailImpl(boolean create)
    throws CitationRepositoryException {
    // Returns the main file's thumbnail, not one belonging to this item.
    return _mainFile.getThumnailImpl(create);
  }
  
  public boolean recalculateUrlPath() {
    return _mainFile.recalculateUrlPath();
  }
  
  public void refreshMetadata() {
    _mainFile.refreshMetadata();
  }
  
  public void setApplicationData(String key, 
                                 String value, 
                                 boolean isTransient)
    throws CitationRepositoryException{
    _mainFile.setApplicationData(key, value, isTransient);
  }
  
  public String getApplicationData(String key)
    throws CitationRepositoryException{
    return _mainFile.getApplicationData(key);
  }
  
  public CacheItemInterface getCacheItem(CitationUrl relativeUrl,
                                         boolean create)
    throws CitationRepositoryException {
    // relativeUrl is resolved against the main file, so this can reach any of the main file's
    // cache items, not just this one.
    return _mainFile.getCacheItem(relativeUrl, create);
  }
  
  public CacheInterface getCache(String cacheName,
                                 boolean create,
                                 boolean createAsTransient)
    throws CitationRepositoryException {
    // Caches are looked up and created by name on the main file.
    return _mainFile.getCache(cacheName, create, createAsTransient);
  }

  public int removeCachesByPrefix(String cacheNamePrefix)
    throws CitationRepositoryException {
    return _mainFile.removeCachesByPrefix(cacheNamePrefix);
  }
  
  public int replicateEGCaches(CitationUrl srcReport)
    throws CitationRepositoryException {
    return _mainFile.replicateEGCaches(srcReport);
  }

  public boolean canWriteOrFolderCanWrite() 
    throws CitationRepositoryException {
    return _mainFile.canWriteOrFolderCanWrite();
  }
  
  //
  // package methods
  //  

  CacheItemInterface getCacheItem() {
    // Always the item passed to the constructor.
    return _cacheItem;
  }
  
}
