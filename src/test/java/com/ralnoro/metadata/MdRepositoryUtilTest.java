/*
 * Checks that isFoundationType returns false when the repository's reply has no type attribute.
 * The IOMI proxy answers every call by writing that reply into the StringHolder of the second
 * argument and returning 0.
 */
package com.ralnoro.metadata;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.omg.CORBA.StringHolder;

import com.ralnoro.meta.SASOMI.IOMI;

/** A repository whose reply has no type is of none of the repository types. */
public class MdRepositoryUtilTest {

  @Test
  public void aRepositoryWithoutATypeIsNotAFoundation() throws Exception {
    IOMI omi = (IOMI) Proxy.newProxyInstance(IOMI.class.getClassLoader(), new Class[] {IOMI.class},
        (proxy, method, args) -> {
          ((StringHolder) args[1]).value = "<Repository Id=\"A0000001.A5000001\"/>";
          return 0;
        });
    assertFalse(MdRepositoryUtil.isFoundationType(omi, "A0000001.A5000001"));
  }
}
