/*
 * Checks that WsGenericAttributesModel leaves out the attributes named in its hidden list. The
 * CMetadata proxy answers getAttrs with an insertion-ordered map of Name and Desc, and answers
 * every other call with null. With Desc hidden, one row remains and its name column holds Name.
 */
package com.ralnoro.workspace.visuals;

import static org.junit.Assert.assertEquals;

import com.ralnoro.metadata.remote.CMetadata;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class WsGenericAttributesModelTest {

    /** Attributes named in the hidden list get no row. */
    @Test
    public void hiddenAttributesAreNotShown() {
        final Map attrs = new LinkedHashMap();
        attrs.put("Name", "Orders");
        attrs.put("Desc", "Daily orders");
        CMetadata object = (CMetadata) Proxy.newProxyInstance(CMetadata.class.getClassLoader(),
            new Class[] { CMetadata.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return method.getName().equals("getAttrs") ? attrs : null;
                }
            });

        WsGenericAttributesModel model = new WsGenericAttributesModel(object, new ArrayList(Arrays.asList("Desc")));

        assertEquals(1, model.getRowCount());
        // The column index comes from the model's NAME_COL constant rather than a literal.
        assertEquals("Name", model.getValueAt(0, WsGenericAttributesModel.NAME_COL));
    }
}
