package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.ServerComponent;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * A grid server component, seen from the grid options sets that use it (see
 * {@link OMRGridApplication}). The server owns one property set per application it runs, named
 * after the application; in that set, the property named after a grid options set holds the
 * identities mapped to that options set, separated by ";".
 */
public class OMRGridServer extends OMRServerComponent {

    private static final long serialVersionUID = 1L;

    public OMRGridServer(ServerComponent object) throws RemoteException {
        super(object, OMRGridServer.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Gets the identities mapped to a grid options set for one application of this server.
     *
     * @param applicationName the name of the application's property set on this server
     * @param optionsSetName the name of the grid options set
     * @return the identities, in stored order; empty when the application or options set has none
     */
    public List<String> getUserMappings(String applicationName, String optionsSetName)
                    throws RemoteException, MdException {
        List<String> result = new ArrayList<String>();
        // A null name gives an empty list rather than an exception.
        if (applicationName == null || optionsSetName == null) {
            return result;
        }
        ServerComponent server = (ServerComponent) _repositoryObject;
        AssociationList sets = server.getPropertySets();
        if (sets == null) {
            return result;
        }
        for (Iterator it = sets.iterator(); it.hasNext();) {
            PropertySet ps = (PropertySet) it.next();
            // Only sets named after the application are searched, and null entries are skipped. If
            // the first such set lacks the property, the search goes on to later sets of the same
            // name.
            if (ps == null || !applicationName.equals(ps.getName())) {
                continue;
            }
            AssociationList props = ps.getSetProperties();
            if (props == null) {
                continue;
            }
            for (Iterator pit = props.iterator(); pit.hasNext();) {
                Property p = (Property) pit.next();
                if (p != null && optionsSetName.equals(p.getPropertyName())) {
                    String value = p.getDefaultValue();
                    if (value != null) {
                        // StringTokenizer skips empty tokens between separators, and trim drops
                        // blank ones. For example, "u1; ;u2;" gives [u1, u2].
                        StringTokenizer st = new StringTokenizer(value, ";");
                        while (st.hasMoreTokens()) {
                            String user = st.nextToken().trim();
                            if (user.length() > 0) {
                                result.add(user);
                            }
                        }
                    }
                    // The first matching property ends the search, even when its value is null. A
                    // later property or set with the same names is never read.
                    return result;
                }
            }
        }
        return result;
    }
}
