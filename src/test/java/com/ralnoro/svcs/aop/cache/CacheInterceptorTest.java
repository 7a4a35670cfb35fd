/*
 * Wraps a counting implementation in a Spring proxy advised by the interceptor. It then counts the
 * real calls to show that results are cached per argument and per tenant, and that only a clear
 * message carrying the interceptor's own cache name empties the cache.
 */
package com.ralnoro.svcs.aop.cache;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;

import com.ralnoro.framework.commons.TenantIdentifier;
import com.ralnoro.framework.commons.holders.TenantHolder;

/** Method results cached per tenant, cleared by a clear message naming the cache. */
public class CacheInterceptorTest {

  public interface Calc {
    int next(int x);
  }

  @After
  public void clearTenant() {
    TenantHolder.set(null);
  }

  @Test
  public void cachesPerTenantAndClearsByName() {
    // A one-element array lets the anonymous implementation increment a count that the test method
    // also reads.
    final int[] calls = {0};
    ProxyFactory factory = new ProxyFactory(new Calc() {
      public int next(int x) {
        calls[0]++;
        return x + 1;
      }
    });
    CacheInterceptor interceptor = new CacheInterceptor();
    interceptor.setCacheName("calc");
    factory.addAdvice(interceptor);
    Calc calc = (Calc) factory.getProxy();

    TenantHolder.set(new TenantIdentifier(1, "t1"));
    assertEquals(2, calc.next(1));
    assertEquals(2, calc.next(1));
    calc.next(2);
    // next(1) twice and next(2) once reach the target only twice, because the repeated call is
    // answered from the cache.
    assertEquals(2, calls[0]);

    interceptor.handleMessage(new CacheClearMessage("other"));
    calc.next(1);
    assertEquals(2, calls[0]);
    interceptor.handleMessage(new CacheClearMessage("calc"));
    calc.next(1);
    assertEquals(3, calls[0]);

    // The same argument under another tenant misses the cache, so the count rises to 4.
    TenantHolder.set(new TenantIdentifier(2, "t2"));
    calc.next(1);
    assertEquals(4, calls[0]);
  }
}
