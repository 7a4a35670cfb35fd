/*
 * Registers extra dialects into an existing DialectManager as a side effect of construction,
 * keying each by its name, so a name already present replaces the old dialect.
 */
package com.ralnoro.svcs.common.query.generation.generators;

import com.ralnoro.svcs.common.query.generation.DialectInterface;

import java.beans.ConstructorProperties;
import java.util.List;

public class DialectManagerAppender {

    @ConstructorProperties({ "dialectManager", "dialects" })
    public DialectManagerAppender(DialectManager dialectManager, List<DialectInterface> dialects) {
        for (DialectInterface dialect : dialects) {
            String name = dialect.getName();
            dialectManager.register(name, dialect);
        }
    }

}
