/*
 * Checks that inputsMatch copies every mapped prompt value into the stored process's input values,
 * not just the first. Two source prompts hold values and two input prompts start empty. A UserInfo
 * maps each input name to a source prompt's ID. The collaborators are dynamic proxies, and the
 * private sp field is set by reflection to the stored-process proxy.
 */
package com.ralnoro.prompts.storedprocess;

import static org.junit.Assert.assertEquals;

import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.StoredProcessDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
import com.ralnoro.util.UserInfo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class StoredProcessMediatorImplTest {
    /**
     * Answers the named method with result and every other method with null. A method with a
     * primitive return type would throw when its null is unboxed.
     */
    private static Object answering(Class type, final String method, final Object result) {
        return Proxy.newProxyInstance(StoredProcessMediatorImplTest.class.getClassLoader(), new Class[] { type },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        return m.getName().equals(method) ? result : null;
                    }
                });
    }

    private static PromptValues valuesOf(TextDefinition... defns) {
        PromptGroup group = new PromptGroup();
        for (TextDefinition d : defns)
            group.addPromptDefinition(d);
        return new PromptValues(group);
    }

    @Test
    public void everyMappedInputReceivesItsPromptValue() throws Exception {
        TextDefinition region = new TextDefinition("region"), year = new TextDefinition("year");
        PromptValues values = valuesOf(region, year);
        values.setPromptValue(region, "North");
        values.setPromptValue(year, "2020");
        TextDefinition inRegion = new TextDefinition("inRegion"), inYear = new TextDefinition("inYear");
        PromptValues inputs = valuesOf(inRegion, inYear);
        UserInfo mapping = new UserInfo();
        // Keys are input prompt names, and values are the IDs of the source prompts whose values
        // they receive.
        mapping.put("inRegion", region.getPromptID());
        mapping.put("inYear", year.getPromptID());

        StoredProcessMediatorImpl mediator = new StoredProcessMediatorImpl((StoredProcessDefinitionInterface)
                answering(StoredProcessDefinitionInterface.class, "getInputParameterMapping", mapping));
        // sp is private, so it is made accessible and set to a proxy whose getPromptValues returns
        // inputs.
        Field sp = StoredProcessMediatorImpl.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(mediator, answering(StoredProcess2Interface.class, "getPromptValues", inputs));

        // After the call, inputs must hold North and 2020, the values of region and year.
        mediator.inputsMatch(new PromptDefinitionInterface[] { inRegion, inYear }, values);
        assertEquals("North", inputs.getPromptValue(inRegion));
        assertEquals("2020", inputs.getPromptValue(inYear));
    }
}
