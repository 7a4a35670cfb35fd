/*
 * Checks that NonFolderMutableActivationOverridePredicate replaces the activation of non-folder
 * file chooser entries with a javascript: call to the configured function. Folders are left
 * without an override. entry() builds a proxy file description that answers isFolder and getUrl,
 * and null for everything else.
 */
package com.ralnoro.apps.citation.view.tbeans.html.filechooser.tableview.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ralnoro.apps.citation.model.filechooser.FileDescriptionInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class NonFolderMutableActivationOverridePredicateTest {

    private static FileDescriptionInterface entry(final boolean folder, final CitationUrl url) {
        return (FileDescriptionInterface) Proxy.newProxyInstance(FileDescriptionInterface.class.getClassLoader(),
            new Class[] { FileDescriptionInterface.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("isFolder"))
                        return Boolean.valueOf(folder);
                    return m.getName().equals("getUrl") ? url : null;
                }
            });
    }

    @Test
    public void reportRowCallsTheFunctionWithItsEscapedUrl() throws Exception {
        NonFolderMutableActivationOverridePredicate p = new NonFolderMutableActivationOverridePredicate();
        p.setJavascriptFunctionName("wrsCommitSaveReport");
        CitationUrl url = new CitationUrl("SBIP://METASERVER/Shared Data/Bob's.srx");
        // The expected argument is the URL string with each single quote backslash-escaped,
        // because it sits inside a single-quoted JavaScript string. The apostrophe in the file
        // name exercises this, and void keeps the link from navigating to the call's result.
        String s = url.toUrlStr().replace("'", "\\'");
        assertEquals("javascript:void(wrsCommitSaveReport('" + s + "'))", p.getActivationScript(entry(false, url)));
    }

    @Test
    public void foldersAreStillOpened() {
        NonFolderMutableActivationOverridePredicate p = new NonFolderMutableActivationOverridePredicate();
        p.setJavascriptFunctionName("wrsCommitSaveReport");
        // A folder row is not overridden and gets no script.
        assertFalse(p.isOverridden(entry(true, null)));
        assertNull(p.getActivationScript(entry(true, null)));
    }
}
