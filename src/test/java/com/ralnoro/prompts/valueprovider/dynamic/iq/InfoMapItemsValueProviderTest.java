/*
 * Tests the provider that turns an information map's data items into value items that wrap data
 * source columns. The map, its items and the prompt data provider are all proxy fakes built by
 * fake. The first test reads a one-item page out of two items and checks the column's name, type
 * and data source. The second checks that getValues fails when no data provider was set.
 */
package com.ralnoro.prompts.valueprovider.dynamic.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.util.ValueItem;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class InfoMapItemsValueProviderTest {

    /**
     * Builds a proxy of the interface. Its handler reads answers as method-name and result pairs
     * and returns the result of the first pair whose name matches the called method, or null
     * otherwise. A method with a primitive return type must be listed, because a null answer for
     * it throws NullPointerException.
     */
    private static Object fake(Class type, final Object... answers) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> {
            // Steps by two over name and result pairs, so answers must have an even length.
            for (int i = 0; i < answers.length; i += 2)
                if (answers[i].equals(m.getName()))
                    return answers[i + 1];
            return null;
        });
    }

    @Test
    public void listsTheMapsDataItemsAsTypedColumnsAPageAtATime() throws Exception {
        DataItem region = (DataItem) fake(DataItem.class, "getID", "r", "getLabel", "Region", "getExpressionType", ExpressionInterface.TYPE_CHARACTER);
        DataItem sales = (DataItem) fake(DataItem.class, "getID", "s", "getLabel", "Sales", "getExpressionType", ExpressionInterface.TYPE_NUMERIC);
        // The map lists its objects in the order region, then sales.
        InformationMap map = (InformationMap) fake(InformationMap.class, "getObjects", Arrays.asList(region, sales));
        InfoMapItemsValueProvider provider = new InfoMapItemsValueProvider();
        provider.setInfoMapUrl("/Maps/Orders");
        provider.setDataProvider((PromptDataProviderInterface) fake(PromptDataProviderInterface.class, "getInformationMap", map));

        // The two trailing 1s give a one-item page, and the asserts below show it holds the second
        // item, sales.
        List page = (List) provider.getValues(Locale.US, ValueType.LIST, 1, 1);

        assertEquals(1, page.size());
        ValueItem item = (ValueItem) page.get(0);
        DataSourceColumnInterface column = (DataSourceColumnInterface) item.getValue();
        assertEquals("s", column.getColumnName());
        // The numeric item comes out as column type 2, and its data source as type 4 located at
        // the map URL set above.
        assertEquals(2L, column.getColumnType());
        assertEquals(4L, column.getDataSource().getDataSourceType());
        assertEquals("/Maps/Orders", column.getDataSource().getDataSourceLocation());
    }

    @Test
    public void failsWithoutADataProvider() {
        InfoMapItemsValueProvider provider = new InfoMapItemsValueProvider();
        provider.setInfoMapUrl("/Maps/Orders");
        try {
            // No data provider was set, so getValues must throw ValueProviderException, and fail()
            // catches the case where it returns.
            provider.getValues(Locale.US);
            fail();
        } catch (ValueProviderException expected) {
        }
    }
}
