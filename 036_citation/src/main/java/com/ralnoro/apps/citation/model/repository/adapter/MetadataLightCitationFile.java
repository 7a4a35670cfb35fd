/*
 * Represents one citation file that answers cheap queries such as name, dates and file-or-folder
 * from browse metadata, and switches to a full file object from the repository only when an
 * operation needs it. Both constructors first look in the repository's entry cache for a full
 * object. If none is cached, the first constructor loads browse metadata instead. Each getter that
 * light data can answer checks fullImpl() and delegates to the full object when one is present.
 * All other operations call getFullImpl(), which fetches the full object once and stores it, so
 * later calls also use full mode.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataHelper;
import com.ralnoro.apps.citation.model.repository.browsemetadata.NameAndInfo;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Package-private, so instances are only created inside this adapter package; at least one of the
 * two delegate fields is set once a constructor returns.
 */
class MetadataLightCitationFile implements CitationFileInterface {
    
    /**
     * Full repository-backed file; null until found in the cache or fetched by getFullImpl(), and
     * never cleared once set.
     */
    private CitationFileInterface _fullImpl;
    /**
     * Browse-metadata view; stays null when the first constructor finds a full file in the cache.
     */
    private NameAndInfo _lightImpl;
    private SessionScopeManager _session;
    private CitationUrl _url;
    
    
    
    //_________CTOR___________________
    
    
    MetadataLightCitationFile(SessionScopeManager session,CitationUrl url, String metadataEntityKey)
            throws CitationRepositoryException{
        _session = session;
        _url=url;
        // When the cache already holds a full file, the browse lookup is skipped, so
        // metadataEntityKey is not used and _lightImpl stays null.
        _fullImpl = loadFromCache(url,session);
        if(_fullImpl==null){
            BrowseMetadataInterface browse =
                    BrowseMetadataHelper.getSingleEntry(metadataEntityKey,session);
            // No browse entry for the key fails with error code 3 and the URL string, rather than
            // leaving both delegates null.
            if(browse==null){
                throw new CitationRepositoryException(
                        3, 
                        url.toUrlStr());
            }
            _lightImpl = new NameAndInfo(session,browse,url); 
            // A folder fails with code 6 here, after _lightImpl is assigned; the exception means
            // no object is returned.
            if (_lightImpl.isFolder()) {
                throw new CitationRepositoryException(6, "file expected, not folder");
            }            
        }

    }

    /**
     * Unlike the first constructor, this one always keeps the supplied browse data and still
     * checks the cache, so both delegates can be set at once.
     */
    MetadataLightCitationFile(SessionScopeManager session, NameAndInfo browseData)
            throws CitationRepositoryException{
        // Rejects browse data without underlying metadata (code 5) before the folder check (code
        // 6).
        if(browseData.getBrowseMetadata()==null){
            throw new CitationRepositoryException(
                    5,
                    "getBrowseMetadata() must be non-null" +
                    " for this constructor");
            

        }
        if (browseData.isFolder()) {
            throw new CitationRepositoryException(6, "file expected, not folder");
        }                

        _lightImpl = browseData;
        _session = session;
        _url = browseData.getUrl();
        _fullImpl = loadFromCache(_url,session);
    }
    

    
    /**
     * Returns a cached entry only if it is a full file; a cached MetadataLightCitationFile, an
     * empty cache slot, or any exception (including a failed cast to BaseRepository) all give
     * null, so construction never fails here.
     */
    private static final CitationFileInterface loadFromCache(CitationUrl url, SessionScopeManager session){
        CitationFileInterface rval = null;
        try{
            BaseRepository repos = (BaseRepository)AdapterFactory.getRepository(session);
            CitationFileInterface file = repos.getEntryCache().getFile(url);
            if(file==null){
            }else if(file instanceof MetadataLightCitationFile){
            }else{
                rval = file;
            }
            
        }catch(Exception e){
            //we are still running we can return null
        }
        return rval;
        
    }
    
    
    
    
    
    // _______________ LOCAL MANAGEMENT _____________
    
    
    
    
    
    
    private Log getLog(){
        return _session.getLog(this);
    }
    
    boolean fullImpl(){
        return _fullImpl!=null;
    }

    
    
    private boolean lightImpl(){ 
        return _lightImpl!=null;
    }
    
    private NameAndInfo getLightImpl(){ 
        return _lightImpl;
    }
    
    private CitationFileInterface getFullImplOrNull(){
        return _fullImpl;
    }
    
    /**
     * Promotion path: fetches the file from the repository by URL and stores it, so this method
     * reaches the repository at most once per successful promotion.
     */
    private CitationFileInterface getFullImpl()
            throws CitationRepositoryException{
        if(_fullImpl == null){
            // Promote to full!!!
            getLog().log(20000, "Promoting to FULL Impl: ", this);
            CitationFileInterface full = getRepos().getFile(_url);
            // The repository can hand back this very wrapper from its entry cache; removing the
            // URL and asking again makes it build a full object, otherwise _fullImpl would point
            // to itself and calls would loop.
            if(full==this){
                // Very important, returned MetadataLight version!
                BaseRepository repos = (BaseRepository)getRepos();
                repos.getEntryCache().remove(_url);
                full = repos.getFile(_url);/*this is full*/
            }
            _fullImpl=full;
        }
        return _fullImpl;
    }
    
    
    /**
     * AdapterFactory declares a checked exception; it is rethrown unchecked with the cause
     * attached so the many non-throwing getters can call this.
     */
    private CitationRepositoryInterface getRepos(){
        try{
            return AdapterFactory.getRepository( _session );
        }catch(CitationRepositoryException e){
            IllegalStateException ise = 
                new IllegalStateException("Impossible case");
            ise.initCause(e);
            throw ise;
        }
    }
    
    public String toString(){
        // Mode reflects only whether the full object is set, so a file that has both delegates
        // reports FULL.
        String mode = fullImpl()?"FULL":"Light";
        return "MetadataLightCitationFile ("+_url+") "+mode+" mode.";
    }
    
    
//--------------------OVERRIDES---------------------

    
    public long getCreationDate(){
        if(fullImpl()){
            return getFullImplOrNull().getCreationDate(); 
        }
        // Browse metadata holds a Date; getTime() turns it into epoch milliseconds to match the
        // full object's long result.
        return getLightImpl().getCreationDate().getTime();
    }
    
    public long getLastModifiedDate(){
        if(fullImpl()){
            return
            getFullImplOrNull().getLastModifiedDate();
        }
        
        return getLightImpl().getModifiedDate().getTime();
    }

    public long getTimestamp(String timestampName) 
    throws IllegalArgumentException {
        long rval;
        if(fullImpl()){
            rval = getFullImplOrNull().getTimestamp(timestampName);
        }else{
            // The name is checked before the lookup in light mode, so an invalid name throws
            // IllegalArgumentException without touching the browse data.
            RRBasedCitationEntry.verifyTimestampName(timestampName);
        	rval = getLightImpl().getArbitraryTimestamp(timestampName);
        }
        return rval;
    }
    
    public String getName(){
        if(fullImpl()){
            return getFullImplOrNull().getName();
        }
        return getLightImpl().getName();
    }

    public CitationUrl getCitationUrl(){
        return _url;
    }

    public String getUrlWOType() {
        return getCitationUrl().toUrlStrWOPathUrlType();
    }
    
    public String getUrl() {
        return getCitationUrl().toUrlStr();
    }
        
    public boolean isFile(){
        if(fullImpl()){
            return getFullImplOrNull().isFile();
        }
        // In light mode a file is anything not flagged as folder; the constructors reject folders,
        // so this is true unless the browse data changes.
        return (!getLightImpl().isFolder());
    }
    
    public boolean isDirectory(){
        if(fullImpl()){
            return getFullImplOrNull().isDirectory();
        }
        return (getLightImpl().isFolder());
    }

    public CitationDirectoryInterface getParent()
            throws CitationRepositoryException {
        if( fullImpl() ){
            return getFullImplOrNull().getParent();
        }        
        // Light mode derives the parent from the URL and asks the repository for that directory,
        // passing false for the second argument.
        CitationUrl parentUrl = getCitationUrl().getParent();        
        return getRepos().getDirectory(parentUrl,false);
        
    }
    
    public CitationRepositoryInterface getCitationRepository(){
        if (fullImpl()) {
            return getFullImplOrNull().getCitationRepository();
        } 
        return getRepos();
    }
    
    public Object getRepositoryLock(){
        if (fullImpl()) {
            return getFullImplOrNull().getRepositoryLock();

        } 
        // Without a full object, the lock comes from the session's lock holder.
        return _session.getLocks().getRepositoryLock();

    }
    
    public String getMetadataEntityKey()
            throws CitationRepositoryException {
        // Reverses the usual order: the light key is preferred even when a full object exists, and
        // promotion happens only when there is no browse data.
        if(lightImpl()){
            return getLightImpl().getKey();
        }
        return getFullImpl().getMetadataEntityKey();
    }
 
    public InputStream getInputStream() 
            throws CitationRepositoryException{
        // Content access always needs the full object, so the first stream request triggers
        // promotion.
        return getFullImpl().getInputStream();
    }

    public OutputStream getOutputStream()
            throws CitationRepositoryException {
        return getFullImpl().getOutputStream();
    }  
    
    public ReportDescription getReportDescription()
        throws CitationRepositoryException{
        return getFullImpl().getReportDescription();
    }

    public boolean iAmTheOwner() {
        boolean rval;
        try{
            // Any failure, including one during promotion, is reported as not owner rather than
            // thrown.
            rval = getFullImpl().iAmTheOwner(); 
        }catch(Exception e){
            rval=false;
        }
        return rval;
    }

    public void updateMetadata( ReportDescription reportDescription )
            throws CitationRepositoryException{
        getFullImpl().updateMetadata(reportDescription);
    }
    
    public void updateMetadataReportHints( ReportDescription reportDescription )
            throws CitationRepositoryException{
        getFullImpl().updateMetadataReportHints(reportDescription);

    }
    
    public boolean isBatchReport()
            throws CitationRepositoryException {
        return getFullImpl().isBatchReport();
    }
    
    public boolean isBatchExcelReport()
            throws CitationRepositoryException{
        return getFullImpl().isBatchExcelReport();
    }
    
    public CacheInterface getBatchReportImpl()
            throws CitationRepositoryException {
        return getFullImpl().getBatchReportImpl();
    }
    
    public CacheInterface getExcelBatchReportImpl()
            throws CitationRepositoryException{
        return getFullImpl().getExcelBatchReportImpl();
    }
    
    public boolean deleteBatchReport()
            throws CitationRepositoryException{
        return getFullImpl().deleteBatchReport();
    }

    public CacheItemInterface getThumnailImpl(boolean create)
            throws CitationRepositoryException{
        return getFullImpl().getThumnailImpl(create);
    }
  
    public long getSizeOfContent()
            throws CitationRepositoryException{
        return getFullImpl().getSizeOfContent();
    }    
    
    public boolean isPackage()
            throws CitationRepositoryException{
        return getFullImpl().isPackage();
    }

    public boolean recalculateUrlPath(){
        try{
            // Promotion failure yields false, the same result as a path that did not change.
            return getFullImpl().recalculateUrlPath();
        }catch(CitationRepositoryException unexpected){
            return false;
        }
    }
    
    public void delete() throws CitationRepositoryException {
        getFullImpl().delete();
    }
    
    public EntryInterface getImpl()
            throws CitationRepositoryException {
        return getFullImpl().getImpl();
    }
    
    public boolean canWrite() 
           throws CitationRepositoryException{
        return getFullImpl().canWrite();
    }
    
    public boolean canWriteOrFolderCanWrite()
            throws CitationRepositoryException{
        return getFullImpl().canWriteOrFolderCanWrite();
    }
        
    public void setSecurity(int securityCode)
            throws CitationRepositoryException {
        // Not implemented here
        getFullImpl().setSecurity(securityCode);
    }  


    public void refreshMetadata() {
        try{
            // Failures are logged at level 30000 and not passed on, since this method declares no
            // checked exception.
            getFullImpl().refreshMetadata();
        }catch(CitationRepositoryException e){
            getLog().log(30000, "Ignorning Unexpected", e);
        }
    }
    

    public void setApplicationData(String key,String value,boolean isTransient)
            throws CitationRepositoryException{
        getFullImpl().setApplicationData(key, value, isTransient);
    }

    
    public String getApplicationData(String key)
            throws CitationRepositoryException{
        return getFullImpl().getApplicationData(key);
    }


    public CacheItemInterface getCacheItem(
            CitationUrl relativeUrl,
            boolean create )
        throws CitationRepositoryException{
        return getFullImpl().getCacheItem(relativeUrl, create);
    }

    public CacheInterface getCache(
            String cacheName,
            boolean create,
            boolean createAsTransient )
        throws CitationRepositoryException{
        return getFullImpl().getCache(cacheName,create,true);
    }
   
    public int removeCachesByPrefix( String cacheNamePrefix )
            throws CitationRepositoryException{
        return getFullImpl().removeCachesByPrefix(cacheNamePrefix);
    }
    
    public int replicateEGCaches( CitationUrl srcReport)
            throws CitationRepositoryException{
        return getFullImpl().replicateEGCaches(srcReport);
    }

    public OMIRepositoryInterface getInfoServiceRepository()
            throws CitationRepositoryException{
        return getFullImpl().getInfoServiceRepository();
    }
    
    public Repository getReportRepository()
            throws CitationRepositoryException {
        return getFullImpl().getReportRepository();
    }
    
    public String getGUID(boolean createIfMissing)
            throws CitationRepositoryException{
        return getFullImpl().getGUID(createIfMissing);
    }


    public void setTimestamp( String timestampName, long timestamp )
        throws IllegalArgumentException {
        
        try{
            // Failures are logged and swallowed, so the caller gets no sign that the timestamp was
            // not stored.
            getFullImpl().setTimestamp(timestampName, timestamp);
        }catch(CitationRepositoryException e){
            getLog().log(30000,e);
        }
    }
    
    public String getAttribute( String attributeName )
        throws IllegalArgumentException{
        try{
	        // A failed promotion or lookup returns null, which callers cannot tell apart from a
	        // missing attribute.
	        return getFullImpl().getAttribute(attributeName);
        }catch( CitationRepositoryException e ){
            getLog().log(30000,e);
            return null;
        }
    }
    

    public boolean setAttribute( String attributeName, String attributeValue )
        throws IllegalArgumentException{
        
        try{
            // Returns false when the full object cannot be obtained, as well as whatever false the
            // delegate itself returns.
            return getFullImpl().setAttribute(attributeName, attributeValue);
        }catch(CitationRepositoryException e){
            getLog().log(30000,e);
            return false;
        }
    }
    

    
}
