package com.ralnoro.ep.sascoder.rest.representations.paas;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The list of tables of a library returned by the session service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Tables {

	private List<Table> tables = new ArrayList<Table>();

	public List<Table> getTables() { return tables; }
	/**
	 * Null becomes an empty list, so getTables never returns null.
	 */
	public void setTables(List<Table> tables) { this.tables = tables == null ? new ArrayList<Table>() : tables; }
}
