package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.util.LocalizableString;

import java.util.Locale;

/**
 * equals in OLAPMemberName accepts any implementation of this interface and compares the data
 * source, the unique name and the label.
 */
@SASScope
public interface OLAPMemberNameInterface {

    /**
     * The DataSource for which these descriptors are prerequisite (e.g. OLAPDimension, OLAPMember, etc.)
     * @return data source
     */
    public DataSourceInterface getDataSource();

    /**
     * The unique name of the OLAP object; this is the distinguishing character string
     * for use in data source queries
     * @return unique name
     */
    public String getUniqueName();


    /**
     * Return the label of the descriptor
     * @param locale The locale of which the label should be returned
     * @return The label of the descriptor, in the given locale
     */
    public String getLabel(Locale locale);

    /**
     * Return a copy of the localizable string for this object - it is a copy
     * of the actual label.
     * @return The label, as a localizable string
     */
    public LocalizableString getLabel();

}
