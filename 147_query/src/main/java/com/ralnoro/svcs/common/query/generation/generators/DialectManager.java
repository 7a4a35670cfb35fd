/*
 * Keeps dialects in an insertion-ordered map keyed by name. It picks a rendering dialect for a
 * communication object by asking each registered RenderingDialect, in that order, whether it can
 * handle the object. Both constructors fill the same map, which register and unregister change
 * afterwards.
 */
package com.ralnoro.svcs.common.query.generation.generators;

import com.ralnoro.svcs.common.query.generation.DialectInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;

import java.beans.ConstructorProperties;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class DialectManager implements DialectManagerInterface {

    /**
     * Package-private, so same-package code can read it; its iteration order is the search order
     * used by getRenderingDialect.
     */
    final LinkedHashMap<String, DialectInterface> dialectMap;

    @ConstructorProperties({ "dialects" })
    public DialectManager(List<DialectInterface> dialects) {
        dialectMap = new LinkedHashMap<String, DialectInterface>();
        for (DialectInterface dialect : dialects) {
            // Each dialect is keyed by its own name. A later dialect with a repeated name replaces
            // the earlier one but keeps the earlier position.
            register(dialect.getName(), dialect);
        }
    }

    @ConstructorProperties({ "dialectMap" })
    public DialectManager(Map<String, DialectInterface> dialectMap) {
        // The map is copied, so later changes here do not reach the caller's map; the order
        // follows the source map's iteration order.
        this.dialectMap = new LinkedHashMap<String, DialectInterface>(dialectMap);
    }

    @Override
    public DialectInterface register(String dialectKey, DialectInterface dialectValue) {
        return dialectMap.put(dialectKey, dialectValue);
    }

    @Override
    public DialectInterface unregister(String dialectKey) {
        return dialectMap.remove(dialectKey);
    }

    @Override
    public String[] registeredDialectKeys() {
        return dialectMap.keySet().toArray(new String[dialectMap.size()]);
    }

    @Override
    public DialectInterface[] registeredDialectValues() {
        // Passing the values through a set drops repeats, so one dialect registered under two keys
        // appears once, at its first position.
        LinkedHashSet<DialectInterface> linkedHashSet = new LinkedHashSet<DialectInterface>(dialectMap.values());
        return linkedHashSet.toArray(new DialectInterface[linkedHashSet.size()]);
    }

    @Override
    public DialectInterface getDialect(String dialectKey) {
        return dialectMap.get(dialectKey);
    }

    @Override
    public RenderingDialect getRenderingDialect(CommunicationDtoInterface communicationDto) {
        RenderingDialect found = null;
        Set<Entry<String, DialectInterface>> entrySet = dialectMap.entrySet();
        // The first match in insertion order wins; null is returned if no rendering dialect
        // accepts the object.
        for (Entry<String, DialectInterface> entry : entrySet) {
            DialectInterface dialect = entry.getValue();
            if (dialect instanceof RenderingDialect) {
                if (((RenderingDialect) dialect).canHandle(communicationDto)) {
                    found = (RenderingDialect) dialect;
                    break;
                }
            }
        }
        return found;
    }

}
