package com.ralnoro.ep.sascoder.utilities.query;

/**
 * Where a query's result goes: shown as a report, written to a table, or kept as a view.
 */
public enum QueryOutputType {
	Report,
	Table,
	View
}
