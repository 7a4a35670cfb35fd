package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * Renames, copies, moves and deletes repository objects that live only in the metadata (such as
 * stored processes) rather than in the report repository, through the metadata repository they
 * are in. Each operation returns the object's new URL, with the object's type kept.
 */
class MetadataBasedReposOperation {

    /**
     * Every object is found by path within this one metadata repository.
     */
    private final OMIRepositoryInterface _repository;

    MetadataBasedReposOperation(OMIRepositoryInterface repository) {
        _repository = repository;
    }

    CitationUrl rename(CitationUrl srcUrl, String newName) throws CitationRepositoryException {
        MetadataInterface object = getObject(srcUrl);
        try {
            // No CitationRepositoryException can come from inside this try, so every failure here
            // is code 2.
            object.setName(newName);
        } catch (Exception e) {
            throw new CitationRepositoryException(2, e, "Cannot rename " + srcUrl + " to " + newName);
        }
        // The new name keeps the source's type suffix, so the URL still names an object of the
        // same type.
        return new CitationUrl(srcUrl.getParent(), newName + typeSuffix(srcUrl));
    }

    /** Copies the object to the URL destUrl names (a folder and the copy's name). */
    CitationUrl copy(CitationUrl srcUrl, CitationUrl destUrl) throws CitationRepositoryException {
        MetadataInterface object = getObject(srcUrl);
        CitationUrl destFolderUrl = destUrl.getParent();
        // The copy's name comes from destUrl without its type; the type is taken from the source.
        String name = baseName(destUrl);
        try {
            object.copyTo(getFolder(destFolderUrl), name);
        } catch (CitationRepositoryException e) {
            // Rethrown unchanged so a missing or non-folder destination keeps code 3 instead of
            // becoming code 2.
            throw e;
        } catch (Exception e) {
            throw new CitationRepositoryException(2, e, "Cannot copy " + srcUrl + " to " + destUrl);
        }
        return new CitationUrl(destFolderUrl, name + typeSuffix(srcUrl));
    }

    CitationUrl move(CitationUrl srcUrl, CitationUrl destDirUrl) throws CitationRepositoryException {
        MetadataInterface object = getObject(srcUrl);
        try {
            object.moveTo(getFolder(destDirUrl));
        } catch (CitationRepositoryException e) {
            throw e;
        } catch (Exception e) {
            throw new CitationRepositoryException(2, e, "Cannot move " + srcUrl + " to " + destDirUrl);
        }
        // A move keeps both the name and the type; only the folder changes.
        return new CitationUrl(destDirUrl, baseName(srcUrl) + typeSuffix(srcUrl));
    }

    void delete(CitationUrl url) throws CitationRepositoryException {
        MetadataInterface object = getObject(url);
        try {
            object.delete();
        } catch (Exception e) {
            throw new CitationRepositoryException(2, e, "Cannot delete " + url);
        }
    }

    /** @throws CitationRepositoryException (code 3) when there is no object at the URL */
    private MetadataInterface getObject(CitationUrl url) throws CitationRepositoryException {
        MetadataInterface rval;
        try {
            rval = _repository.getObjectByPath(url.toPathUrl());
        } catch (Exception e) {
            throw new CitationRepositoryException(2, e, "Cannot read " + url);
        }
        // Nothing at the path is code 3, kept apart from code 2 for a failed read.
        if (rval == null) {
            throw new CitationRepositoryException(3, "No object at " + url);
        }
        return rval;
    }

    private FolderInterface getFolder(CitationUrl url) throws CitationRepositoryException {
        MetadataInterface rval = getObject(url);
        if (!(rval instanceof FolderInterface)) {
            throw new CitationRepositoryException(3, "Not a folder: " + url);
        }
        return (FolderInterface) rval;
    }

    /** @return the "(Type)" the URL ends with, or "" */
    static String typeSuffix(CitationUrl url) {
        String full = url.toUrlStr();
        String bare = url.toUrlStrWOPathUrlType();
        // "/Folder/Name(Type)" without its type is "/Folder/Name", leaving "(Type)"; when the full
        // form does not start with the bare one, the result is "".
        return full.startsWith(bare) ? full.substring(bare.length()) : "";
    }

    /** @return the last name of the URL's path, without its type */
    static String baseName(CitationUrl url) {
        String bare = url.toUrlStrWOPathUrlType();
        // A trailing slash is dropped so a folder URL gives its own name: "/a/b/" gives "b".
        if (bare.endsWith("/")) {
            bare = bare.substring(0, bare.length() - 1);
        }
        // With no slash left, lastIndexOf gives -1 and the whole string is the name.
        return bare.substring(bare.lastIndexOf('/') + 1);
    }
}
