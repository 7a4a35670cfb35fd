package com.ralnoro.svcs.common.query.generation.pig;

import com.ralnoro.svcs.common.query.generation.sql.TableTool;

/**
 * A {@link TableTool} that also carries the load function and table
 * definition for a Pig table.
 */
public class PigTableTool extends TableTool {
	/**
	 * Carries the Pig load function that load.vm uses when it renders a LOAD statement.
	 */
	private final String loadFunction;
	private final String tableDef;

	/**
	 * Constructs a {@code PigTableTool}.
	 *
	 * @param schemaName
	 *            The schema name.
	 * @param name
	 *            The table name.
	 * @param quotedName
	 *            The quoted table name.
	 * @param alias
	 *            The table alias.
	 * @param loadFunction
	 *            The fully qualified load function.
	 * @param tableDef
	 *            The table definition.
	 */
	public PigTableTool(final String schemaName, final String name, final String quotedName, final String alias,
			final String loadFunction, final String tableDef) {
		// The schema, name, quoted name and alias are held by TableTool. This class only adds the
		// load function and the table definition.
		super(schemaName, name, quotedName, alias);

		this.loadFunction = loadFunction;
		this.tableDef = tableDef;
	}

	/**
	 * Accessor for the loadFunction attribute.
	 *
	 * @return the loadFunction
	 */
	public String getLoadFunction() {
		return loadFunction;
	}

	/**
	 * Accessor for the tableDef attribute.
	 *
	 * @return the tableDef
	 */
	public String getTableDef() {
		return tableDef;
	}
}
