/*
 * Reports a resource's WebDAV resource types and compliance levels by checking which marker
 * interfaces it implements. Collections get a single DAV-namespace "collection" type, and every
 * other resource gets null rather than an empty list. Levels always start with "1", add "2" for
 * lockable resources and add "version-control" for version-controllable ones.
 */
package com.dalririx.http.webdav;

import com.dalririx.http.CollectionResource;
import com.dalririx.http.LockableResource;
import com.dalririx.http.Resource;
import com.ralnoro.svcs.content.webdav.impl.http.VersionControllableResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

public class WebDavResourceTypeHelper implements ResourceTypeHelper {

    public List<QName> getResourceTypes( Resource r ) {
        if( r instanceof CollectionResource ) {
            ArrayList<QName> list = new ArrayList<QName>();
            QName qn = new QName( WebDavProtocol.NS_DAV.getName(), "collection" );
            list.add( qn );
            return list;
        } else {
            return null;
        }
    }

    public List<String> getSupportedLevels( Resource r ) {
        if( r instanceof LockableResource ) {
            // Each call builds a new mutable list; for example, a resource that is both lockable
            // and version-controllable gets [1, 2, version-control].
            if(r instanceof VersionControllableResource)
            	return new ArrayList<String>(Arrays.asList("1", "2", "version-control"));
            else
            	return new ArrayList<String>(Arrays.asList("1", "2"));
        } else if(r instanceof VersionControllableResource)
        	return new ArrayList<String>(Arrays.asList("1", "version-control"));
        else
            return new ArrayList<String>(Arrays.asList("1"));
    }
}
