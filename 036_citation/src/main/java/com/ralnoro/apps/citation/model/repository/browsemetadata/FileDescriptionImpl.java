/*
 * Adapts a repository entry, its NameAndInfo plus browse metadata, into the file-chooser
 * description used by callers. Name, URL and dates come from the info object; description,
 * keywords, type, folder flag and owner come from the metadata. Type and the "my folder" flag are
 * computed on first use and cached in fields. Every type predicate derives from getType. The
 * setters do nothing, so the description is read-only.
 */
package com.ralnoro.apps.citation.model.repository.browsemetadata;

import com.ralnoro.apps.citation.model.filechooser.FileDescriptionInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FileDescriptionImpl implements FileDescriptionInterface {
   
    private SessionScopeManager _session;

    public FileDescriptionImpl(SessionScopeManager session, NameAndInfo info,
            BrowseMetadataInterface browseMetadata) {
        _session = session;
        _info = info;
        _browseMetadata = browseMetadata;
    }

    private NameAndInfo _info;

    private BrowseMetadataInterface _browseMetadata;
    /**
     * Null until getType first runs; stays null, and is recomputed, if the smart type is null.
     */
    private String _type;
    /**
     * A Boolean rather than boolean so that null can mean "not yet computed".
     */
    private Boolean _isMyFolder;

    public NameAndInfo getInfo() {
        return _info;
    }

    public String getDescription() {
        // Null metadata values become an empty string, and null keyword lists become an empty
        // list, so callers never see null.
        return nonNull(_browseMetadata.getDescription());
    }

    public List getKeywords() {
        return nonNull(_browseMetadata.getKeywords());
    }

    public CitationUrl getUrl() {
        return _info.getUrl();
    }

    /**
     * Returns an empty string for a null URL rather than failing.
     */
    public Object getKey() {
        CitationUrl url = getUrl();
        String rval;
        if(url == null) {
            rval="";
        }
        else {
            rval = url.toString();
        }
        return rval;
    }

    /**
     * A "Metadata" smart type is replaced by the raw TransformRole value when that is non-empty;
     * e.g. smart type "Metadata" with TransformRole "X" yields "X", while an empty role keeps
     * "Metadata".
     */
    public String getType() {
        if(_type == null) {
            String rval = _browseMetadata.getSmartType();
            

            if("Metadata".equals(rval)) {
                String candidate = (String) _browseMetadata.getRawData().get("TransformRole");
                if(CommonUtils.isNotEmpty(candidate)) {
                    rval = candidate;
                }
            }
            _type = rval;
        }
        return _type;
    }

    public boolean isFolder() {
        return _browseMetadata.isAFolder();
    }

    /**
     * True only for a folder whose URL equals the session's my-folder URL; a null my-folder URL
     * gives false, and the result is cached for later calls.
     */
    public boolean isMyFolder() {
        if(_isMyFolder != null) {
            return _isMyFolder.booleanValue();
        }
        
        boolean rval = isFolder();
        if(rval) {
            CitationUrl myFolderUrl = _session.getPathHelper().getMyFolder();
            rval = (myFolderUrl != null &&  myFolderUrl.equals(_info.getUrl()));
            
        }
        
        _isMyFolder = rval ? Boolean.TRUE : Boolean.FALSE;
        
        return rval;
    }
    
    /**
     * Folders report an empty author; other entries take the owner from the metadata.
     */
    public String getAuthor() {
        String rval;
        if(isFolder()) {
            rval = "";
        }
        else {
            //Might need to tweak for ReportFile
            rval= BrowseMetadataHelper.getOwner(_browseMetadata);
        }

        return rval;
    }

    public Date getModifiedDate() {
        return _info.getModifiedDate();
    }

    public Date getCreationDate() {
        return _info.getCreationDate();
    }

    public String getName() {
        return nonNull(_info.getName());
    }

    /**
     * Ignored, like the other setters, because every value is derived from the wrapped info and
     * metadata.
     */
    public void setName(String newName) {
    }

    public String getIcon() {
        return null;
    }

    public void setIcon(String newIcon) {

    }

    public boolean isDrillable() {
        return isFolder();
    }

    public void setDrillable(boolean value) {

    }

    /**
     * Returns the parent folder's path in OMR style; a repository exception is logged at 30000 and
     * leaves the empty string.
     */
    public String getPath() {
        String rval="";
             try {
                CitationUrl url = getUrl();
                CitationUrl parent = url.getParent();
            rval = parent.toPathAsOMRStyle();
            } catch (CitationRepositoryException e) {
                getLog().log(30000, e);
        }
        return rval;
    }

    public String getLocation() {
        return getUrl().toString();
    }

    public void setPath(String newPath) {
    }

    public boolean isStoredProcess() {
        boolean rval = "StoredProcess".equals(getType());
        return rval;
    }

    public boolean isInfoMap() {
        boolean rval = "InformationMap".equals(getType());
        return rval;
    }

    public boolean isCube() {
        boolean rval = "Cube".equals(getType());
        return rval;
    }

    public boolean isTable() {
        boolean rval = "Table".equals(getType());
        return rval;
    }

    /**
     * Null for anything that is not an information map; only info maps have their map type
     * determined from the info.
     */
    public InfoMapType getInfoMapType() {
        InfoMapType rval=null;
        if(isInfoMap()) {
            rval = new InfoMapHelper().determineMapType(_info);
        }
        return rval;
    }
    
    public String toString() {
        StringBuffer rval = new StringBuffer(100);
        rval.append(isFolder() ? "FOLDER ":"non-folder ");
        
        rval.append(_info);
        
        return rval.toString();
    }
    
    private static String nonNull(String s) {
        return (s==null) ? "" : s;
    }    
    private static List nonNull(List l) {
        return (l==null) ? Collections.EMPTY_LIST : l;
    }    
    private Log getLog() {
        return SessionScopeManager.getLogWOSession(this);
    }

    public boolean isFileWithArchivedVersions() {
        return _info.isFileWithArchivedVersions();
    }
    public boolean isFileWithEmailedVersions() {
        return _info.isFileWithEmailedVersions();
    }

    /**
     * The three file checks below all require the "Report" type first, then classify by file-name
     * test.
     */
    public boolean isRepositoryFile() {
        boolean rval =  "Report".equals(getType());
        return rval;
    }

    public boolean isWRSReportFile() {
        boolean rval = isRepositoryFile();
        if(rval) {
            rval =  ReportDescription.isSRX(getName() );
        }
        return rval;
    }
    
    public boolean isPDFFile() {
        boolean rval = isRepositoryFile();
        if(rval) {
            rval =  ReportDescription.isPDF(getName() );
        }
        return rval;
    }
    
    public boolean isImageFile() {
        boolean rval = isRepositoryFile();
        if(rval) {
            rval =  ReportDescription.isImageTypeFileName(getName() );
        }
        return rval;
    }
    public BrowseMetadataInterface getBrowseMetadata() {
        return _browseMetadata;
    }
    
}
