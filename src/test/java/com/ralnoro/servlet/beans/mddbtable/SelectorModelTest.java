/*
 * Stubs a metabase whose getApplications returns an HList with one application, APP1, holding
 * CATLOC and DESCRIPT items. It checks that getEISData lists that application with its CATLOC
 * value as key and its description as value.
 */
package com.ralnoro.servlet.beans.mddbtable;

import static org.junit.Assert.assertEquals;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.sasserver.metabaselist.MetabaseListInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class SelectorModelTest {

    @Test
    public void eisDataListsTheOnlyApplication() throws Exception {
        HList app = new HList();
        app.addItem("SASHELP.EIS.SALES", -1, "CATLOC");
        app.addItem("Sales cube", -1, "DESCRIPT");
        final HList apps = new HList();
        apps.addItem(app, -1, "APP1");
        MetabaseListInterface metabase = (MetabaseListInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] { MetabaseListInterface.class },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        // Every method other than getApplications returns null.
                        return m.getName().equals("getApplications") ? apps : null;
                    }
                });

        HList eis = new SelectorModel(metabase, null).getEISData();

        // One application in gives one entry out.
        assertEquals(1, eis.count());
        assertEquals("Sales cube", eis.getString("SASHELP.EIS.SALES"));
    }
}
