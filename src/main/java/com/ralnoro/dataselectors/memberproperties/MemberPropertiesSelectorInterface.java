package com.ralnoro.dataselectors.memberproperties;

import java.util.List;
import java.util.Locale;

/**
 * The model of the member properties selector: for each dimension of an OLAP query, the member
 * properties that can be shown and those shown now. Each list holds one NodeInfo per dimension,
 * whose children are the NodeInfos of its properties.
 */
public interface MemberPropertiesSelectorInterface
{
    /** The locale of the dimension and property texts. */
    void setLocale(Locale locale);

    /** @return the dimensions with the properties that can be shown, or null */
    List getAvailableProperties();

    /** @return the dimensions with the properties shown now, or null */
    List getProperties();
}
