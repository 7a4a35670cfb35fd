/*
 * Checks that DataLocalizationModel.markLocalizationDetailTable can mark a table when no key or
 * locale column is passed in, and finds them from the extensions its columns already carry. The
 * table, its columns, the repository and the repository entity are dynamic proxies that answer
 * from maps keyed by method name. The mark the code writes is caught through the Extension
 * returned by createMetadata.
 */
package com.ralnoro.services.information.metadata.datalocalization;

import static org.junit.Assert.assertEquals;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.ColumnInterface;
import com.ralnoro.services.information.metadata.DataTableInterface;
import com.ralnoro.services.information.metadata.ExtensionInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DataLocalizationModelTest {

    /** A table whose key and locale columns are already marked is marked without naming them. */
    @Test
    public void detailTableIsMarkedWithoutNamingItsKeyColumn() throws Exception {
        // mark collects what is set on the created Extension: a setValue call is stored here under
        // getValue.
        Map<String, Object> mark = new HashMap<String, Object>();
        Map<String, Object> repository = new HashMap<String, Object>();
        // Every createMetadata call returns this same Extension proxy whatever its arguments, so
        // only the last value set on it is seen.
        repository.put("createMetadata", stand(Extension.class, mark));
        Map<String, Object> table = new HashMap<String, Object>();
        // Two columns already carry the locale and detail-key extensions with value "true"; the
        // third carries an unrelated extension.
        table.put("getColumns", Arrays.asList(
            column(DataLocalizationModel.LOCALE_COLUMN_EXTENSION_NAME, "true"),
            column(DataLocalizationModel.DETAIL_TABLE_KEY_COLUMN_EXTENSION_NAME, "true"),
            column("Label", "x")));
        table.put("getExtensions", new ArrayList<Object>());
        table.put("getRepository", stand(OMIRepositoryInterface.class, repository));
        table.put("getRepositoryEntity", stand(Root.class, new HashMap<String, Object>()));
        table.put("getPathUrl", new PathUrl("SBIP://Repo1/Root/Data/Words(Table)"));

        // Both null arguments leave the key and locale columns unnamed, so they can only be found
        // through the columns' extensions.
        new DataLocalizationModel().markLocalizationDetailTable(stand(DataTableInterface.class, table), null, null);
        assertEquals("true", mark.get("getValue"));
    }

    /**
     * Builds a column with one extension of the given name and value, held in a mutable ArrayList
     * rather than the fixed-size Arrays.asList view.
     */
    private static ColumnInterface column(String extensionName, String value) {
        Map<String, Object> extension = new HashMap<String, Object>();
        extension.put("getName", extensionName);
        extension.put("getValue", value);
        Map<String, Object> column = new HashMap<String, Object>();
        column.put("getExtensions", new ArrayList<Object>(Arrays.asList(stand(ExtensionInterface.class, extension))));
        return stand(ColumnInterface.class, column);
    }

    /** A stand-in answering from the map; setX(v) is kept for getX. */
    private static <T> T stand(Class<T> type, final Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                String name = method.getName();
                // A stored answer is checked first, so a getter always returns what the map holds,
                // including values put there by earlier setters.
                if (answers.containsKey(name)) {
                    return answers.get(name);
                } else if (name.startsWith("set") && args != null && args.length == 1) {
                    // A one-argument setX stores its argument under getX, e.g. setValue("true")
                    // makes later getValue calls answer "true"; the setter itself returns null.
                    answers.put("get" + name.substring(3), args[0]);
                } else if (name.equals("equals")) {
                    // equals is identity, so each proxy equals only itself.
                    return proxy == args[0];
                } else if (method.getReturnType() == int.class) {
                    // Any other int-returning method, hashCode among them, answers the proxy's
                    // identity hash, which keeps it consistent with the identity equals.
                    return Integer.valueOf(System.identityHashCode(proxy));
                }
                // Unlisted methods answer null, which also serves void methods.
                return null;
            }
        }));
    }
}
