/*
 * Calls the private getFileLabels by reflection and expects the label for "O'Brien
 * Sales.srx(Report)" to lose its extension and type suffix but keep a backslash before the
 * apostrophe.
 */
package com.ralnoro.apps.citation.view.util;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import org.junit.Test;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;

public class ViewUtilsTest {

    @Test
    public void recentFileLabelKeepsBackslashBeforeApostrophe() throws Exception {
        CitationUrl url = new CitationUrl("SBIP://METASERVER/Shared Data/O'Brien Sales.srx(Report)");
        Method getFileLabels = ViewUtils.class.getDeclaredMethod("getFileLabels", CitationUrl[].class);
        getFileLabels.setAccessible(true);
        // The array is cast to Object so that invoke takes it as the single argument and not as
        // the argument list.
        String[] labels = (String[]) getFileLabels.invoke(null, (Object) new CitationUrl[] { url });
        assertEquals("O\\'Brien Sales", labels[0]);
    }
}
