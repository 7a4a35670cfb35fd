/*
 * Runs a filter through two transforms in turn: FilterItemToLogicTreeTransform, then
 * LogicTreeToStepModelTransform. Both share one AdvancedBusinessModelFilterObjectFactory built
 * over the business model. Interfaces are stubbed by reflective proxies that answer one named
 * method, so a model holds only the items its getObjects returns. One test expects a member filter
 * on an item of the model to become a negated DataItemMemberFilter. The other expects a
 * TransformException when the item is not in the model.
 */
package com.ralnoro.dataselectors.filters.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnoro.dataselectors.filters.AdvancedBusinessModelFilterObjectFactory;
import com.ralnoro.dataselectors.filters.FilterBaseModelData;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.iquery.metadata.expr.olap.MemberFilterExpression;
import com.ralnoro.util.transforms.TransformException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class FilterToStepTransformTest {

    /** An interface instance answering the named method with the value, others with defaults. */
    private static Object stub(Class type, final String method, final Object value) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object p, java.lang.reflect.Method m, Object[] a) {
                if (m.getName().equals(method)) return value;
                // equals and hashCode follow object identity, so stubs behave as distinct values
                // in lists and maps.
                if (m.getName().equals("equals")) return Boolean.valueOf(p == a[0]);
                if (m.getName().equals("hashCode")) return Integer.valueOf(System.identityHashCode(p));
                // boolean and int results get FALSE and 0 because a proxy returning null for a
                // primitive return type throws when the value is unboxed.
                Class r = m.getReturnType();
                if (r == boolean.class) return Boolean.FALSE;
                if (r == int.class) return Integer.valueOf(0);
                return null;
            }
        });
    }

    /**
     * Both transforms use one factory over the model, so data items are resolved against that
     * model. The stub filter returns the given condition from getExpression.
     */
    private static Object toStep(BusinessModel model, ExpressionInterface condition) throws TransformException {
        AdvancedBusinessModelFilterObjectFactory factory =
            new AdvancedBusinessModelFilterObjectFactory(new FilterBaseModelData(model));
        FilterItem filter = (FilterItem) stub(FilterItem.class, "getExpression", condition);
        return new LogicTreeToStepModelTransform(factory).transform(new FilterItemToLogicTreeTransform(factory).transform(filter));
    }

    @Test
    public void memberFilterOfAModelItemBecomesAMemberStep() throws Exception {
        DataItem region = (DataItem) stub(DataItem.class, "getLabel", "Region");
        BusinessModel model = (BusinessModel) stub(BusinessModel.class, "getObjects", Collections.singletonList(region));
        // The third argument true makes the filter negated, as isNegated confirms below.
        Object step = toStep(model, new MemberFilterExpression(region, Arrays.asList(new String[] {"[East]", "[West]"}), true));
        DataItemMemberFilter members = (DataItemMemberFilter) step;
        assertEquals(2, members.getMemberNames().size());
        // Member names come back wrapped as StringExpression, in the order they were given.
        assertEquals("[West]", ((StringExpression) members.getMemberNames().get(1)).getText());
        assertEquals(DataItemMemberFilter.TYPE_MEMBERS, members.getMemberFilterType());
        assertTrue(members.isNegated());
    }

    @Test
    public void filterOnAnItemOutsideTheModelHasNoStep() {
        DataItem other = (DataItem) stub(DataItem.class, "getLabel", "Other");
        // An empty getObjects means the model has no items, so the filter's item "Other" cannot be
        // resolved.
        BusinessModel model = (BusinessModel) stub(BusinessModel.class, "getObjects", Collections.emptyList());
        try {
            toStep(model, new MemberFilterExpression(other, Collections.singletonList("[X]"), false));
            fail("a filter on an item of another model was turned into a step");
        } catch (TransformException expected) {
        }
    }
}
