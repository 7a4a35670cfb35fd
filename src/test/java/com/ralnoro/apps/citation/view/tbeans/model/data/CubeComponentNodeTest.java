/*
 * Checks how CubeComponentNode builds tree nodes from OLAP hierarchies and measures. item()
 * returns a proxy that looks up each called method's name in a map. A Throwable value is thrown,
 * any other value is returned, and an unmapped name gives null. This lets a test simulate a
 * failing getter, such as a measure without a caption.
 */
package com.ralnoro.apps.citation.view.tbeans.model.data;

import static org.junit.Assert.assertEquals;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Measure;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CubeComponentNodeTest
{
    /** An OLAP item answering the named getters; a getter given an exception throws it. */
    private static Object item(Class type, final Map answers)
    {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
            {
                Object answer = answers.get(method.getName());
                // Throwing from invoke passes a checked exception like MetadataException to the
                // caller unchanged when the interface method declares it; otherwise the proxy
                // wraps it in UndeclaredThrowableException.
                if (answer instanceof Throwable)
                    throw (Throwable) answer;
                return answer;
            }
        });
    }

    @Test
    public void hierarchyNodeCarriesUniqueNameCaptionAndDimension() throws Exception
    {
        Map answers = new HashMap();
        answers.put("getUniqueName", "[Geography].[City]");
        answers.put("getHierarchyCaption", " Town ");
        answers.put("getLabel", "City");
        answers.put("getDimensionName", "Geography");
        CubeComponentNode node = new CubeComponentNode((Hierarchy) item(Hierarchy.class, answers));

        assertEquals("[Geography].[City]", node.getURL());
        // The unique name serves both as the URL and as the expanded text.
        assertEquals("[Geography].[City]", node.getNodeExpandedText());
        // The hierarchy caption is preferred over the label, and it is trimmed.
        assertEquals("Town", node.getText());
        String type = node.getNodeType();
        // The node type embeds the dimension name: the test cuts away the first 19 characters and
        // the last one and expects Geography in between.
        assertEquals("Geography", type.substring(19, type.length() - 1));
    }

    @Test
    public void measureLabelFallsBackToItsNameWithoutCaption() throws Exception
    {
        Map answers = new HashMap();
        answers.put("getUniqueName", "[Measures].[Sales]");
        answers.put("getLabel", "Sales");
        // getMeasureCaption throws here, so the label falls back to getLabel.
        answers.put("getMeasureCaption", new MetadataException("no caption"));
        Measure measure = (Measure) item(Measure.class, answers);

        assertEquals("Sales", CubeComponentNode.getIQNormalizedCubeItemLabel(measure));
        CubeComponentNode node = new CubeComponentNode(measure);
        assertEquals(CubeComponentNode.MEASURE_NODE_TYPE, node.getNodeType());
        // A measure's resource identifier is its unique name.
        assertEquals("[Measures].[Sales]", DataSourceComponentNode.getResourceIdentifier(measure));
    }
}
