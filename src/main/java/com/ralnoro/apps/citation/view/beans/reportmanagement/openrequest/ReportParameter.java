package com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest;

import java.util.ArrayList;
import java.util.List;

/**
 * One parameter passed to a report being opened: the identifier of a prompt and its values.
 */
public class ReportParameter
{
    private final String _id;
    private final List _values;

    public ReportParameter(String id, List values)
    {
        _id = id;
        // The values are copied, so later changes to the caller's list do not show here; null
        // gives an empty list.
        _values = (values == null) ? new ArrayList() : new ArrayList(values);
    }

    public String getId()
    {
        return _id;
    }

    /** @return the values (strings), in order; never null */
    public List getValues()
    {
        return _values;
    }
}
