package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ViewElement;

/**
 * The row number column of a table.
 */
public class RowNumber extends ViewElement
{
}
