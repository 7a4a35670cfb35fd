/*
 * Builds the format form from a SAS format name and reads back the name it would save, using
 * Locale.US. A user format that starts with F keeps its name, MMDDYY. without a width reads back
 * as MMDDYYS5., and MONYY5. is saved unchanged.
 */
package com.ralnoro.apps.citation.view.beans;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class DefineFormatFormBeanTest
{
    private static String savedFormat(String sasFormat)
    {
        DefineFormatFormBean form = new DefineFormatFormBean(null, sasFormat);
        form.setLocale(Locale.US);
        return form.getSASFormatName();
    }

    @Test
    public void userDefinedFormatStartingWithFKeepsItsName()
    {
        assertEquals("FOOFMT.", savedFormat("FOOFMT."));
    }

    @Test
    public void dateFormatWithoutWidthCanBeRead()
    {
        assertEquals("MMDDYYS5.", savedFormat("MMDDYY."));
    }

    @Test
    public void dateFormatIsKeptOnSave()
    {
        assertEquals("MONYY5.", savedFormat("MONYY5."));
    }
}
