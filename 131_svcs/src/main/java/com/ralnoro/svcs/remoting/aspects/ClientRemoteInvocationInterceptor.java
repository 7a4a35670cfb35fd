/*
 * Hooks the inherited processor chain into the client side, around executeRequest on any
 * HttpInvokerRequestExecutor, whose arguments carry the outgoing RemoteInvocation.
 */
package com.ralnoro.svcs.remoting.aspects;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ClientRemoteInvocationInterceptor extends AbstractAspectJRemoteInvocationInterceptor {

  @Pointcut("target(org.springframework.remoting.httpinvoker.HttpInvokerRequestExecutor) && execution(* executeRequest(..))")
  @Override
  public void pointcut() {

  }

}
