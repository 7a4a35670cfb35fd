/*
 * Immutable holder for a table's schema, plain name, quoted name and alias, all set once in the
 * constructor and only read back through getters; no value is checked or derived.
 */
package com.ralnoro.svcs.common.query.generation.sql;

public class TableTool {
	  private final String schemaName;
	  private final String name;
	  private final String quotedName;
	  private final String alias;

	  public TableTool(String schemaName, String name, String quotedName,
	      String alias) {
	    this.schemaName = schemaName;
	    this.name = name;
	    this.quotedName = quotedName;
	    this.alias = alias;
	  }

	  public String getName() {
	    return name;
	  }

	  public String getQuotedName() {
	    return quotedName;
	  }

	  public String getAlias() {
	    return alias;
	  }
	  
	  public String getSchema()
	  {return schemaName;}
	  
	}
