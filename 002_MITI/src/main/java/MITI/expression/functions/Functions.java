/*
 * Holds function variants in a tool-keyed and a db-keyed collection, each mapping a type to a
 * TreeMap whose keys are the functions themselves, so duplicates are detected by Function's
 * ordering.
 */
package MITI.expression.functions;

import java.util.Map;
import java.util.TreeMap;

public class Functions<T extends Function> {
	private class FunctionCollection {
		private Map<Integer, Map<Function, T>> functions = new TreeMap<Integer, Map<Function, T>>();

		/**
		 * Returns false and keeps the existing entry when an equal function is already present for
		 * this type.
		 */
		private boolean add(int type, T func) {
			Map<Function, T> m = functions.get(type);
			if (m == null) {
				m = new TreeMap<Function, T>();
				functions.put(type, m);
			}

			if (!m.containsKey(func)) {
				m.put(func, func);
				return true;
			} else {
				return false;
			}
		}

		private T get(int type, Function f) {
			Map<Function, T> m = functions.get(type);
			if (m != null) {
				return m.get(f);
			}

			return null;
		}
	}

	private FunctionCollection dbFunctions = new FunctionCollection();
	private FunctionCollection toolFunctions = new FunctionCollection();

	public boolean add(T func) {
		// types -1 and 0 are not stored; tool types take precedence over db types
		if (func.getToolType() != -1 && func.getToolType() != 0) {
			return toolFunctions.add(func.getToolType(), func);
		}

		if (func.getDbType() != -1 && func.getDbType() != 0) {
			return dbFunctions.add(func.getDbType(), func);
		}

		// A function whose tool and db types are each -1 or 0 is rejected.
		return false;
	}

	public T get(String name, String argc, int dbType, int toolType) {
		// The tool map is searched before the db map, matching the precedence add
		// uses.
		Function tmpF = new Function(name, String.valueOf(argc), dbType, toolType);
		// With toolType 0 or -1 no tool map exists, so the search falls through to the db map.
		T f = toolFunctions.get(toolType, tmpF);

		if (f == null) {
			f = dbFunctions.get(dbType, tmpF);
		}

		return f;
	}
}
