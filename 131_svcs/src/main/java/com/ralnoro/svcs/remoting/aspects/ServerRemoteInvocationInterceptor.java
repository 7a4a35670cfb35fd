/*
 * Hooks the inherited processor chain into the server side, around every method executed on a
 * DefaultRemoteInvocationExecutor.
 */
package com.ralnoro.svcs.remoting.aspects;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ServerRemoteInvocationInterceptor extends AbstractAspectJRemoteInvocationInterceptor {

  @Pointcut("target(org.springframework.remoting.support.DefaultRemoteInvocationExecutor) && execution(* *(..))")
  @Override
  public void pointcut() {

  }

}
