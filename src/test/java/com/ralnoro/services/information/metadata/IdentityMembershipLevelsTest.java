/*
 * Builds identity groups as dynamic proxies linked in a graph that contains a cycle. It checks
 * that getIdentityMembershipLevels, served through invokeDefault, reports each reachable group
 * once at its nearest level. From P, A and B are level 1 and C is level 2. The link from C back to
 * A neither adds A again nor loops forever.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class IdentityMembershipLevelsTest {

  private static IdentityGroupInterface identity(String id, List<?>[] groups) {
    InvocationHandler h = (proxy, m, args) -> {
      if (m.isDefault()) return InvocationHandler.invokeDefault(proxy, m, args);
      if (m.getName().equals("getReposId")) return id;
      if (m.getName().equals("getIdentityGroups")) return groups[0];
      throw new UnsupportedOperationException(m.getName());
    };
    return (IdentityGroupInterface) Proxy.newProxyInstance(IdentityGroupInterface.class.getClassLoader(),
        new Class<?>[] {IdentityGroupInterface.class}, h);
  }

  @Test
  public void eachGroupOnceAtItsNearestLevelThroughCycles() throws Exception {
    // One-element arrays let each handler read its group list after every proxy exists, which the
    // cyclic links require.
    List<?>[] a = {null}, b = {null}, c = {null}, p = {null};
    IdentityGroupInterface ga = identity("A", a), gb = identity("B", b), gc = identity("C", c);
    a[0] = Arrays.asList(gc);
    b[0] = Arrays.asList(gc, ga);
    c[0] = Arrays.asList(ga);          // C is a member of A again: a cycle
    p[0] = Arrays.asList(ga, gb);
    Map<String, Integer> levels = new HashMap<String, Integer>();
    for (IdentityMembershipInterface m : identity("P", p).getIdentityMembershipLevels())
      levels.put(m.getIdentity().getReposId(), m.getMemberShipLevel());
    Map<String, Integer> expected = new HashMap<String, Integer>();
    expected.put("A", 1);
    expected.put("B", 1);
    expected.put("C", 2);
    assertEquals(expected, levels);
  }
}
