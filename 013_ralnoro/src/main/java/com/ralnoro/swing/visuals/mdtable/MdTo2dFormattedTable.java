package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.table.StaticFormattedDataInterface;

/**
 * A {@link MdTo2dTable} that implements {@link StaticFormattedDataInterface}.
 *
 * @see MdTo2dTable
 */
public class MdTo2dFormattedTable
	extends MdTo2dTable
	implements StaticFormattedDataInterface
{
	/**
	 * Fixed serialization id keeps serialized forms compatible while the class is unchanged.
	 */
	static final long serialVersionUID = 5954756203118045806L;
}
