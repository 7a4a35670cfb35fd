/*
 * Reads the servant base's static operation table by reflection and checks that operation names
 * map to fixed dispatch indices, including the attribute getter _get_Id.
 */
package com.ralnoro.SASTableServer;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;

public class IStatement_1_1POATest {

    @Test
    public void incomingOperationsAreFoundInTheDispatchTable() throws Exception {
        // Dispatching needs an activated servant, so the private operation table is read instead.
        Field field = IStatement_1_1POA.class.getDeclaredField("_methodTable");
        // The field is private, and setAccessible lets its static value be read with a null
        // instance.
        field.setAccessible(true);
        Map table = (Map) field.get(null);
        assertEquals(Integer.valueOf(0), table.get("GetData64"));
        assertEquals(Integer.valueOf(3), table.get("_get_Id"));
        assertEquals(Integer.valueOf(24), table.get("Execute"));
        assertEquals(Integer.valueOf(58), table.get("UpdateByBookmark"));
    }
}
