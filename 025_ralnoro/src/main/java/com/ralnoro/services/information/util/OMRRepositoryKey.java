/*
 * Identifies one metadata object by its type, id and optional repository name, taken either from a
 * live Root object or parsed from a URL-encoded key string; toString writes the fields back in the
 * form that the repository field selects.
 */
package com.ralnoro.services.information.util;

import com.ralnoro.metadata.remote.Root;

import java.io.Serializable;
import java.net.URLDecoder;
import java.rmi.RemoteException;

/**
 * This class has the ID of an object and its type.
 * This is the correct information to ask the OMR for object or objects (if container).
 * 
 */
public class OMRRepositoryKey implements Serializable
{
    private static final long serialVersionUID = 2753886020894660808L;
    private String _type;
    private String _id;
    private String _repository;

    /**
     * build an OMRRepositoryKey from an existing metadata object.
     */
    public OMRRepositoryKey(Root root) {
        // Both remote reads share one handler, so a failed lookup surfaces as
        // IllegalArgumentException; the repository stays null, so toString uses the id/type form.
        try {
            _type = root.getCMetadataType();
            _id = root.getFQID();
        } catch (RemoteException rex) {
            throw new IllegalArgumentException(
                    "A remote Exception occurred getting metadata information.");
        }
        _repository = null;
    }

    public OMRRepositoryKey(String id) {

        // decode the URL-encoded key
        try {
            // Decoding comes first so that encoded ';', '/' and '=' characters are seen by the
            // splitting below.
            id = URLDecoder.decode(id, "UTF-8");
        } catch (Exception ex) {
            throw new IllegalArgumentException();
        }

        String type = null;
        int firstDivider = -1;
        firstDivider = id.indexOf(";");
        // A ';' selects the form reposname=R/Type;id=X, so reposname=Lib/Tree;id=A1 gives
        // repository Lib, type Tree and id A1, with the id read after the first '=' past the last
        // '/'. Without any '/', type stays null and id keeps the whole string.
        if (firstDivider > -1) {
            int lastDivider = id.lastIndexOf("/");
            if (lastDivider > -1) {
                int i = id.indexOf("reposname=");
                if (i > -1) {
                    _repository = id.substring(i + 10, lastDivider);
                }
                firstDivider = id.indexOf(";");
                type = id.substring(lastDivider + 1, firstDivider);
                lastDivider = id.indexOf("=", lastDivider);
                id = id.substring(lastDivider + 1);
            }
        } else {
            // Otherwise the form is id/type, split at the first '/'; a leading slash or no slash
            // leaves type null and id whole.
            int slashLocation = id.indexOf("/");
            if (slashLocation > 0) {
                type = id.substring(slashLocation + 1);
                id = id.substring(0, slashLocation);
            }
        }
        _type = type;
        _id = id;
    }

    public String getId() {
        return _id;
    }

    public String getType() {
        return _type;
    }

    public String getRepository() {
        return _repository;
    }

    public String toString() {
        if (_repository != null)
            return "reposname=" + _repository + "/" + _type + ";id=" + _id;
        else
            return _id + "/" + _type;
    }

}
