package com.ralnoro.dataselectors.totals;

/**
 * The totals selector model of a relational query: a relational result has only the column
 * totals of TotalsSelectorInterface (no row totals or subtotals, which OLAPTotalsSelectorInterface
 * adds for OLAP results).
 */
public interface RelationalTotalsSelectorInterface extends TotalsSelectorInterface
{
}
