/*
 * Checks that a member name with a null data source can be persisted to a string and read back by
 * the same type, keeping its unique name and its label for the locale.
 */
package com.ralnoro.datatypes;

import static org.junit.Assert.assertEquals;

import com.ralnoro.models.OLAPMemberName;
import com.ralnoro.models.OLAPMemberNameInterface;

import java.util.Locale;

import org.junit.Test;

public class OLAPMemberNameTypeTest {

  @Test
  public void memberWithoutDataSourceReadsBack() {
    OLAPMemberNameType type = OLAPMemberNameType.DEFAULT_INSTANCE;
    // The null first argument is the missing data source that the test is about; the other fields
    // must still come back.
    String stored = type.getPersistanceString(new OLAPMemberName(null, "[Time].[2020]", "2020", Locale.US));
    OLAPMemberNameInterface read = (OLAPMemberNameInterface) type.coerceValueFromPersistedString(stored);
    assertEquals("[Time].[2020]", read.getUniqueName());
    assertEquals("2020", read.getLabel(Locale.US));
  }
}
