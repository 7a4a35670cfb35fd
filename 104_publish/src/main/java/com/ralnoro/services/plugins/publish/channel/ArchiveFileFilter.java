package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.util.XMLUtil;

/**
 * Instructs a repository how to select metadata.
 * <p>
 * An instance of this class must be passed to the queryRepository() method
 * of the com.ralnoro.services.information.ChildRepositoryInterface.
 * ArchiveFileFilter is used to filter the archive files you want selected.
 *
 * @note setType() is required, otherwise only the generic Metadata object
 * will be applied and properties such as 'Access' will not be available.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class ArchiveFileFilter extends Filter {

    /**
     * Buffer sizes are starting capacities only; longer strings grow the buffer as needed.
     */
    private static final long serialVersionUID = 1L;
    private static final int TEMPLATE_BUFFER_INIT = 200;
    private static final int SELECT_BUFFER_INIT = 128;

    /**
     * Default constructor.
     */
    public ArchiveFileFilter() {
        super();
    }

    /**
     * Constructs a filter specifying a property name, relation,
     * and value.
     *
     * @param name         The property name of the item you want returned
     *                     from the repository.
     *
     * @param relation     The operator to apply to property name and value,
     *                     see com.ralnoro.services.information.RelationInterface for
     *                     RelationInterface.
     *
     * @param value        The desired value for property name, if appropriate.
     *
     * @note setType() is required, otherwise only the generic Metadata object
     * will be applied and properties such as 'Access' will not be available.
     */
    public ArchiveFileFilter(String name, int relation, String value) {
        super(name, relation, value);
        // Only this constructor sets the type; the default constructor leaves it unset, and
        // callers must then call setType themselves.
        setType("ArchiveFile");
    }


    /**
     * Returns type of object this Filter object set up to filter for.
     * This method is mostly supplied for compatibility with the
     * RepositoryFilterInterface.
     *
     * @return An object representing the type
     */
    public String getOMRType() {
        // Reports "Directory" even though the type set above is "ArchiveFile", matching the
        // Directory template built in getXMLSelectString.
        return "Directory";
    }

    /**
     * Returns an XML select string based on the Class type and
     * parameters set in this object.
     *
     * @return  An XMLSelect string with embedded criteria
     */
    public String getXMLSelectString() {
        StringBuffer purple = new StringBuffer(SELECT_BUFFER_INIT);
        String nameProp = getName();
        if (nameProp != null) {
            // The name is normalized before being placed inside the single-quoted XPath predicate.
            // Either way the search keeps only objects that have an ITChannel under PathChannels.
            purple.append("<XMLSelect Search=\"*[@Name='")
                  .append(XMLUtil.normalize(nameProp)).append('\'')
                  .append("][PathChannels/*ITChannel]\" />\n");
        } else {
           purple.append("<XMLSelect Search=\"*[PathChannels/*ITChannel]\" />\n");
        }

        // Set a default Metadata template if none is set.
        //
        if (getOMRTemplate() == null) {

            StringBuffer greenOnion = new StringBuffer(TEMPLATE_BUFFER_INIT);
            greenOnion.append("<Templates>\n");

            greenOnion.append("<Directory Name=\"\">\n"); 
            greenOnion.append("</Directory>\n");

            greenOnion.append("</Templates>");
            setOMRTemplate(greenOnion.toString());
        }
        return purple.toString();

    }

    /**
     * Returns a The DAV basic search string representing the attributes
     *     of this code Filter.
     *
     * @return String - A hypothetical DAV basic search string.
     */
    public String getDAVBasicSearchString() {
        //No known DAV basic search strings for SAS Metadata
        return "UNSUPPORTED";
    }

    /**
     * Returns a The DAV SQL string representing the attributes
     *     of this code Filter.Should be well-formed for the current type of
     *     com.ralnoro.services.information.ChildRepositoryInterface.
     *
     * @return String - A hypothetical DAV SQL string.
     */
    public String getDAVSQLString() {
        //No known DAV SQL for SAS Metadata.
        return "UNSUPPORTED";
    }
}
