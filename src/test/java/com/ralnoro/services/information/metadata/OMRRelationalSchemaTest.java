/*
 * Checks that OMRRelationalSchema.removeTable also takes the table's entity out of the tables of
 * the database schema that the relational schema uses. The private list helper builds an
 * AssociationList backed by an in-memory list for iterator, size, get and remove. The schema is an
 * RMI object, so it is unexported in finally.
 */
package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRDocumentTest.stand;
import static org.junit.Assert.assertEquals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.RelationalSchema;

import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class OMRRelationalSchemaTest {

    /** A table that addTable put into the database schema is taken out of it again. */
    @Test
    public void removeTableTakesTheTableFromItsDatabaseSchema() throws Exception {
        DataTable entity = stand(DataTable.class, new HashMap<String, Object>());
        // The database schema's tables start with the entity, so a size of zero afterwards proves
        // the removal reached that list.
        AssociationList packageTables = list(entity);
        Map<String, Object> databaseSchema = new HashMap<String, Object>();
        databaseSchema.put("getTables", packageTables);
        Map<String, Object> schemaEntity = new HashMap<String, Object>();
        schemaEntity.put("getUsingPackages", list(stand(DatabaseSchema.class, databaseSchema)));
        // The schema's own tables are empty, so the removal can only show up in the using
        // package's list.
        schemaEntity.put("getTables", list());
        Map<String, Object> table = new HashMap<String, Object>();
        // The table answers the very entity object that the package list holds, so a removal by
        // equality finds it.
        table.put("getRepositoryEntity", entity);

        OMRRelationalSchema schema = new OMRRelationalSchema(stand(RelationalSchema.class, schemaEntity));
        try {
            schema.removeTable(stand(DataTableInterface.class, table));
            assertEquals(0, packageTables.size());
        } finally {
            UnicastRemoteObject.unexportObject(schema, true);
        }
    }

    private static AssociationList list(Object... items) {
        final List<Object> held = new ArrayList<Object>(Arrays.asList(items));
        return new AssociationList("test", false) {
            public Iterator iterator() { return held.iterator(); }
            public int size() { return held.size(); }
            public Object get(int i) { return held.get(i); }
            // remove(Object) relies on the items' equals, which for stand proxies is identity.
            public boolean remove(Object o) { return held.remove(o); }
        };
    }
}
