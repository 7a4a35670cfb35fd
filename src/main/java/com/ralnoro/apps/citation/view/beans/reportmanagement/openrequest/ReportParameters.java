package com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters ({@link ReportParameter}) passed to a report being opened, in order.
 */
public class ReportParameters
{
    private final List _parameters = new ArrayList();

    public void addParameter(ReportParameter parameter)
    {
        // Kept in the order added, nulls and duplicates included.
        _parameters.add(parameter);
    }

    /** @return the parameters; never null */
    public List getParameters()
    {
        // The list itself, so changes made through it change these parameters.
        return _parameters;
    }

    public boolean isEmpty()
    {
        return _parameters.isEmpty();
    }
}
