/*
 * Checks that the delete strategy built with its no-argument constructor reports status 2 for a
 * row that holds a file, not a folder. Two proxies supply the data: file metadata that answers
 * false to isFolder and null to everything else, and a one-row, one-column file model that returns
 * that file from getNodeAt. The filter carries the wrapped model and row 0 as its model and
 * modelRow attributes, which is all the strategy receives.
 */
package com.ralnoro.swing.visuals.remotefileselector2.rmi;

import static org.junit.Assert.assertEquals;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class DeleteFoldersOnlyStrategyTest
{
    /** A strategy built with the plain constructor leaves Delete disabled on a file. */
    @Test
    public void defaultStrategyDisablesDeleteOnFile() throws Exception
    {
        final RemoteFileMetadataInterface file = (RemoteFileMetadataInterface) Proxy.newProxyInstance(
            RemoteFileMetadataInterface.class.getClassLoader(), new Class[] { RemoteFileMetadataInterface.class },
            (proxy, method, args) -> method.getName().equals("isFolder") ? Boolean.FALSE : null);
        BaseRemoteFileModelInterface files = (BaseRemoteFileModelInterface) Proxy.newProxyInstance(
            BaseRemoteFileModelInterface.class.getClassLoader(), new Class[] { BaseRemoteFileModelInterface.class },
            (proxy, method, args) -> {
                if (method.getName().equals("getNodeAt"))
                    return file;
                if (method.getName().equals("getRowCount") || method.getName().equals("getColumnCount"))
                    return 1;
                // Every other boolean method answers false and all remaining methods null, so only
                // the node lookup and the two counts give the model any content.
                return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            });
        ActionSupportFilter filter = new ActionSupportFilter();
        filter.setAttribute("model", new SortableTableModelAdapter(files));
        // modelRow is boxed to Integer 0, the only row the model reports.
        filter.setAttribute("modelRow", 0);

        // The first argument is null, so the status has to come from the filter's attributes
        // alone.
        assertEquals(2, new DeleteFoldersOnlyStrategy().getActionStatus(null, filter));
    }
}
