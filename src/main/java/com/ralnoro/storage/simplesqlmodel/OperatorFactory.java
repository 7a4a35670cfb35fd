package com.ralnoro.storage.simplesqlmodel;

import java.util.Iterator;
import java.util.Map;

/**
 * Maps the shared operator constants of {@link FormattedOperator} and
 * {@link MultiValueFormattedOperator} to the type names they are persisted under ("Equal",
 * "MultiValueFormattedOperator:Like", ...) and back.
 */
public final class OperatorFactory {

    private OperatorFactory() {
    }

    /** @return the operator persisted under the type name, or null for an unknown name */
    public static OperatorInterface getOperatorByType(String type) {
        // FormattedOperator's map is searched first, so a type name present in both maps resolves
        // to its constant.
        OperatorInterface operator = (OperatorInterface) FormattedOperator.getOperatorMap().get(type);
        if (operator == null) {
            operator = (OperatorInterface) MultiValueFormattedOperator.getOperatorMap().get(type);
        }
        return operator;
    }

    /**
     * @return the type name of one of the shared operator constants, or null for any other
     *         operator (an operator built by hand has no type name)
     */
    public static String getOperatorType(OperatorInterface operator) {
        String type = findType(FormattedOperator.getOperatorMap(), operator);
        // Yields null when the operator is in neither map.
        return type != null ? type : findType(MultiValueFormattedOperator.getOperatorMap(), operator);
    }

    private static String findType(Map map, OperatorInterface operator) {
        for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            // Matched by identity, not equals, so an equal operator built by hand is not
            // recognized and gets null. Each lookup scans the whole map.
            if (entry.getValue() == operator) {
                return (String) entry.getKey();
            }
        }
        return null;
    }
}
