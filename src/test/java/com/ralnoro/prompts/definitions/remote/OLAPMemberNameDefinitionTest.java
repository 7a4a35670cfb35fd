/*
 * Checks which values an OLAP member prompt accepts: members whose data source matches the
 * prompt's own, and special values only once they are enabled.
 */
package com.ralnoro.prompts.definitions.remote;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.SpecialValues;
import com.ralnoro.models.OLAPMemberName;
import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.util.SupportedSpecialValues;

import java.util.Locale;

import org.junit.Test;

public class OLAPMemberNameDefinitionTest {

    @Test
    public void acceptsMembersOfItsOwnDataSourceOnly() {
        // Data sources here are built from the number 8 and a path; the second source below reuses
        // the 8 with another path.
        BaseDataSource cube = new BaseDataSource(8L, "/Shared Data/Sales Cube");
        OLAPMemberNameDefinition prompt = new OLAPMemberNameDefinition("region");
        prompt.setDataSource(cube);
        assertTrue(prompt.isPromptValueValid(new OLAPMemberName(cube, "[Geo].[All].[East]", "East", Locale.US)));
        // Same 8L but a different path is refused, so the number alone does not make the source
        // match.
        assertFalse(prompt.isPromptValueValid(
                new OLAPMemberName(new BaseDataSource(8L, "/Shared Data/Other Cube"), "[Geo].[All].[East]", "East", Locale.US)));
        // not a member: refused unless it is a special value the prompt supports
        assertFalse(prompt.isPromptValueValid("East"));
        // ALL is refused while the prompt has no supported special values set.
        assertFalse(prompt.isPromptValueValid(SpecialValues.ALL));
        SupportedSpecialValues special = new SupportedSpecialValues();
        special.setAllSupported(true);
        prompt.setSupportedSpecialValues(special);
        // After ALL is enabled in the set given to the prompt, the same value is accepted.
        assertTrue(prompt.isPromptValueValid(SpecialValues.ALL));
    }
}
