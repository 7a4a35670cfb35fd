/*
 * Caches one MIRFunctionMapping per tool type and db type pair, creating it on first request;
 * reusing that instance keeps its set of already-reported names, so each missing name is logged
 * once per pair.
 */
package MITI.expression.functions;

import java.util.Map;
import java.util.TreeMap;

public class FunctionMapping {
	private Map<Integer, Map<Integer, MIRFunctionMapping>> mappings = new TreeMap<Integer, Map<Integer, MIRFunctionMapping>>();

	protected MIRFunctionMapping getFunctions(int toolType, int dbType) {
		Map<Integer, MIRFunctionMapping> m = mappings.get(toolType);
		
		if (m == null) {
			m = new TreeMap<Integer, MIRFunctionMapping>();
			mappings.put(toolType, m);
		}
		
		MIRFunctionMapping f = m.get(dbType);
		
		if (f == null) {
			f = new MIRFunctionMapping(toolType, dbType);
			m.put(dbType, f);
		}
		return f;
	}
}
