/*
 * Uses a Jackrabbit locator with the prefix "/dav" to resolve the scope of a sample search.
 */
package com.ralnoro.contentserver.webdav;

import static org.junit.Assert.assertEquals;

import org.apache.jackrabbit.webdav.DavResourceLocator;
import org.apache.jackrabbit.webdav.simple.LocatorFactoryImpl;
import org.junit.Test;

/** A DASL search is turned into an XPath query over the folder its scope names. */
public class Dasl2JCRXPathTest {

    @Test
    public void aScopeGivenAsAnAbsolutePathIsSearchedWhereItPoints() {
        DavResourceLocator locator = new LocatorFactoryImpl("/dav").createResourceLocator("http://localhost:8080", "/dav/default/a");
        String search = "<D:searchrequest xmlns:D='DAV:'><D:basicsearch><D:select><D:allprop/></D:select><D:from><D:scope>"
            + "<D:href>/dav/default/docs</D:href><D:depth>infinity</D:depth></D:scope></D:from></D:basicsearch></D:searchrequest>";
        assertEquals("/jcr:root/default/docs//*", Dasl2JCRXPath.doConvert(search, null, locator));
    }
}
