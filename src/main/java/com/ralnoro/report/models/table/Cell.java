package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ViewElement;

/**
 * The cells of a table column or row: their style and action.
 */
public class Cell extends ViewElement
{
}
