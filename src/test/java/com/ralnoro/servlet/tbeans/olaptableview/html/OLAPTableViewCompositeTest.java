/*
 * Checks that the table inside a table-view composite, found under its component key, holds the
 * same data set object that was passed to the composite's constructor.
 */
package com.ralnoro.servlet.tbeans.olaptableview.html;

import static org.junit.Assert.assertSame;

import com.ralnoro.servlet.tbeans.olaptableview.BaseOLAPTableView;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class OLAPTableViewCompositeTest {

    @Test
    public void tableReceivesTheModelGivenToTheComposite() {
        OLAPDataSetInterface model = (OLAPDataSetInterface) Proxy.newProxyInstance(
                OLAPDataSetInterface.class.getClassLoader(), new Class[] {OLAPDataSetInterface.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // equals answers by identity and hashCode returns 0, so the proxy works as
                        // a map key or in equality checks; every other method returns null.
                        return method.getName().equals("equals") ? Boolean.valueOf(proxy == args[0])
                                : method.getName().equals("hashCode") ? Integer.valueOf(0) : null;
                    }
                });
        OLAPTableViewComposite composite = new OLAPTableViewComposite(model);
        assertSame(model, ((BaseOLAPTableView) composite.getComponent("OLAPTABLEVIEW_TABLEDATA")).getModel());
    }
}
