package MITI.expression.traversal;

import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIROperation;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers on the database operation (a stored procedure or function) an expression belongs to.
 */
public final class Operation
{
	private Operation()
	{
	}

	/**
	 * The classifier maps made for the outputs of the database operation of the expression's map:
	 * every other map of that operation. With recursive, the maps made for the operations that
	 * those maps use are added too.
	 */
	public static List<MIRClassifierMap> getCms(MIRExpression expression, boolean recursive)
	{
		// The result is never null; it is empty when there is nothing to collect.
		List<MIRClassifierMap> maps = new ArrayList<MIRClassifierMap>();
		MIRClassifierMap main = expression != null ? expression.getClassifierMap() : null;
		// An expression without a map, or a map without an operation, gives the empty list.
		if (main == null || main.getDatabaseOperation() == null)
			return maps;
		collect(main.getDatabaseOperation(), main, recursive, maps);
		return maps;
	}

	private static void collect(MIROperation operation, MIRClassifierMap main, boolean recursive, List<MIRClassifierMap> maps)
	{
		for (MIRClassifierMap map : operation.getDatabaseOperationOfClassifierMaps())
		{
			// The expression's own map is left out, and each map is added once. Recursion starts
			// only after a new map is added, so operations that use each other still end.
			if (map == main || maps.contains(map))
				continue;
			maps.add(map);
			// The map's operation is not re-entered when it is the one being walked.
			if (recursive && map.getDatabaseOperation() != null && map.getDatabaseOperation() != operation)
				collect(map.getDatabaseOperation(), main, true, maps);
		}
	}
}
