package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ViewElement;

/**
 * The summary (total) row or column of a table.
 */
public class Summary extends ViewElement
{
}
