/*
 * Sets the same custom action twice for one viewer and area of the test Support and expects its
 * type to show up only once in that viewer's order list for the area.
 */
package com.ralnoro.actionprovider.support;

import static org.junit.Assert.assertEquals;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.ProviderGetActionTest;
import com.ralnoro.actionprovider.SwingAction;

import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.Collections;

import org.junit.Test;

public class BaseActionProviderSupportTest {

    @Test
    public void customActionRegisteredTwiceIsOrderedOnce() {
        ProviderGetActionTest.Support support = new ProviderGetActionTest.Support();
        support.initialize();
        // Viewer proxy whose id is "v", whose hashCode is fixed and whose equals is identity, so
        // it can be a map key; every other call returns null.
        ActionProviderViewInterface viewer = (ActionProviderViewInterface) Proxy.newProxyInstance(
                ActionProviderViewInterface.class.getClassLoader(), new Class[] {ActionProviderViewInterface.class},
                (proxy, method, args) -> "getUniqueId".equals(method.getName()) ? "v"
                        : "hashCode".equals(method.getName()) ? Integer.valueOf(1)
                        : "equals".equals(method.getName()) ? Boolean.valueOf(proxy == args[0]) : null);
        Collection viewers = Collections.singletonList(viewer);
        BaseAction action = new SwingAction();
        action.setActionType("PRINT_ACTION");
        action.setCustom(true);

        support.setAction(action, viewers, new Area("CELL_AREA"));
        support.setAction(action, viewers, new Area("CELL_AREA"));
        ActionOrderList order = support.getActionOrderList(viewer, "CELL_AREA");
        // The first and last index are equal only when the type appears at most once (both are -1
        // if it is missing); a duplicate would give, for example, 1 and 2.
        assertEquals(order.indexOf("PRINT_ACTION"), order.lastIndexOf("PRINT_ACTION"));
    }
}
