/*
 * Static helpers that query the metadata server for SoftwareComponent objects using XMLSELECT
 * search filters. getSoftwareComponents fetches the components of a store that match the class
 * identifier filter, asking only for the Id, Name and Desc attributes through a template.
 * isSoftwareComponentNameUnique asks whether any other component with the same class identifier
 * has the same name. Both build their filter from a private helper and turn RemoteException into
 * MdException.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

public class SoftwareComponents {
    /**
     * Appended after the XMLSELECT element; it limits each returned SoftwareComponent to the Id,
     * Name and Desc attributes.
     */
    private static final String TEMPLATE_SOFTWARECOMPONENT = "<Templates><SoftwareComponent Id=\"\" Name=\"\" Desc=\"\"/></Templates>";

    private SoftwareComponents() {
    }

    public static final List getSoftwareComponents(MdStore context, String type) throws MdException {
        List list = null;
        try {
            final StringBuffer xmlBuf = new StringBuffer();
            xmlBuf.append("<XMLSELECT search=\"");
            // The filter is appended after "*", so the search reads as any object that passes the
            // bracketed filter.
            xmlBuf.append("*").append(getSearchFilter());
            xmlBuf.append("\"/>");
            String searchXML = xmlBuf.toString();

            searchXML +=  TEMPLATE_SOFTWARECOMPONENT;
            // Passed to the server unchanged as the query options.
            final int flags = 2444;
            list = Workspace.getMdFactory().getOMIUtil()
                            .getMetadataObjectsSubset(context, type,
                                                      "SoftwareComponent",
                                                      flags, searchXML);

        } catch (RemoteException re) {
            throw new MdException(re);
        }
        return list;
    }

    public static final
            boolean isSoftwareComponentNameUnique(String objectStoreId,
                                                  com.ralnoro.metadata.remote.SoftwareComponent softwareComponent) throws MdException {
        // Stays false unless the existence check completes.
        boolean result = false;
        MdObjectStore tmpObjectStore = null;
        try {
            final StringBuffer xmlBuf = new StringBuffer();
            xmlBuf.append("<XMLSELECT search=\"");
            xmlBuf.append("*").append(getSearchFilter(softwareComponent));
            xmlBuf.append("\"/>");
            final String xmlSelect = xmlBuf.toString();
            final MdFactory mdFactory = Workspace.getMdFactory();
            // The store is created for this call and disposed in the finally block, even when the
            // query throws.
            tmpObjectStore = mdFactory.createObjectStore(null,
                    (SoftwareComponents.class).getName());
            int returnCode = mdFactory.getOMIUtil().
                             doesObjectExist(objectStoreId,"SoftwareComponent", xmlSelect);
            // True only when the server returns 0 for the query of same class identifier, same
            // name and different Id.
            result = (returnCode == 0);
        } catch (RemoteException re) {
            throw new MdException(re);
        } finally {
            if (tmpObjectStore != null) {
                try {
                    tmpObjectStore.dispose();
                } catch (RemoteException re) {
                    // A failure while disposing is handled by the workspace and does not replace
                    // the result or the exception.
                    Workspace.handleRemoteException(re);
                }
            }
        }
        return result;
    }

    private static final String getSearchFilter() {
        final String ns = "ABC1234567890";

        final String baseSearchFilter = "[@ClassIdentifier='"+ns+"']";

        final String mgmtSearchFilter = "ABC1234567890";
        String result = baseSearchFilter;
        // Both constants are equal, so the single-value filter is returned; the "or" form would
        // apply only if they differed.
        if (!ns.equals(mgmtSearchFilter)) {
            result = "[@ClassIdentifier='" + ns
                     + "' or " + "@ClassIdentifier='"
                     + mgmtSearchFilter + "']";
        }
        return result;
    }

    /**
     * Matches components with the fixed class identifier and the same name, excluding the
     * component itself by its FQID, so a saved component does not count as its own duplicate.
     */
    private static final String getSearchFilter(
            final com.ralnoro.metadata.remote.SoftwareComponent softwareComponent) throws
                    MdException {
        String result = null;
        try {

            final StringBuffer filter = new StringBuffer();
            filter.append("[@ClassIdentifier='");
            final String ns = "ABC1234567890";
            filter.append(ns).append("'");
            filter.append(" and @Name=");
            filter.append(toFilterLiteral(softwareComponent.getName()));
            filter.append(" and @Id NE '");
            filter.append(softwareComponent.getFQID()).append("'");
            filter.append("]");
            result = filter.toString();
        } catch (RemoteException re) {
            throw new MdException(re);
        }
        return result;
    }

    /**
     * Uses apostrophes unless the text contains one, then &quot; marks; escapes &, < and " first.
     * E.g. "O'Brien" gives &quot;O'Brien&quot; and "A&B" gives 'A&amp;B'. A null name becomes
     * 'null' through String.valueOf.
     */
    private static String toFilterLiteral(final String value) {
        final String text = String.valueOf(value);
        final String quote = (text.indexOf('\'') < 0) ? "'" : "&quot;";
        final String escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
        return quote + escaped + quote;
    }
}
