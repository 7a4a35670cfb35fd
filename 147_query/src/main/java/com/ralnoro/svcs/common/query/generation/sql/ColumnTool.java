package com.ralnoro.svcs.common.query.generation.sql;

/**
 * Immutable holder tying a column's plain name, quoted name and alias to the TableTool that owns
 * it.
 */
public final class ColumnTool {


	private final String name;
	private final String quotedName;
	private final String alias;
	private final TableTool tableTool;

	/**
	 * The constructor for an instance of this class. The owning TableTool is
	 * kept as part of the data held by the instance.
	 * 
	 * @param owningTable
	 *            The TableTool that owns this column.
	 * @param name
	 *            The column name.
	 * @param quotedName
	 *            The quoted column name.
	 * @param alias
	 *            The column alias.
	 */
	public ColumnTool(TableTool owningTable, String name, String quotedName,
			String alias) {
		super();
		// The owner is stored as given, so two ColumnTools with equal names but different tables
		// stay distinct.
		this.tableTool = owningTable;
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


	public TableTool getTableTool() {
		return tableTool;
	}


}
