package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;

/**
 * A named source of data that view elements refer to by name.
 */
public abstract class DataElement extends ReportElement
{
}
