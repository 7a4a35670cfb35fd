/*
 * Advice for a holder proxy. Calls to methods declared by StatefulServiceHolderInterface or a
 * subtype go to the holder itself, except removeStatefulServiceFromScope, which tears down the
 * hierarchy. Any other method is invoked reflectively on the service the holder returns. On
 * teardown, a root removes itself from scope and then deletes each child under a "Delete"-prefixed
 * id, while a child removes itself and then unregisters from its root under the root's id.
 */
package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.aop.scope.ScopedObject;

/**
 * Intercept proxy calls for stateful service. This class unwraps the stateful
 * service from its scope and invokes the method on the unwrapped service.
 *  
 */
public class StatefulServiceProxyInterceptor implements MethodInterceptor {

	@Override
	public Object invoke(final MethodInvocation mi) throws Throwable {		

		Method method = mi.getMethod();
		if(StatefulServiceHolderInterface.class.isAssignableFrom(method.getDeclaringClass())) {
			if(method.getName().equals("removeStatefulServiceFromScope")) {
				Object holder = mi.getThis();
				Set<StatefulServiceHolderInterface.ServicePair> 
				childSet = null;
				StatefulServiceHolderInterface.ServicePair rootPair = null;
				String thisId = null;
				if (holder instanceof StatefulServiceHolderInterface){
					try{
						StatefulServiceHolderInterface ssh = 
							(StatefulServiceHolderInterface)holder;
						childSet = ssh.getChildren(); 
						rootPair = ssh.getRoot();
						thisId = StatefulServiceIdHolder.getId();
						// The deletion processor sets "Delete" plus the id. For "Deleteabc" this
						// leaves "abc", the key under which the root stored this child.
						if (thisId!= null && thisId.startsWith("Delete")){
							thisId = thisId.substring("Delete".length()); 
						}
					}catch(ObjectDoesntExistException odee){
						// already deleted, bailout
						return null;
					}
				}
				if(holder instanceof ScopedObject) {				
					((ScopedObject)holder).removeFromScope();
				}

				if(childSet != null && !childSet.isEmpty()){
					for(StatefulServiceHolderInterface.ServicePair childPair :
						childSet){
						StatefulServiceHolderInterface child
							= childPair.getService();

						String childId = "Delete" + childPair.getId();
						StatefulServiceIdHolder.setId(childId);
						try{
							// When the child is proxied by this interceptor, clearing its root
							// first means its own removal sees no root pair, so it does not call
							// back into this root's child map while that map is being iterated.
							child.clearRoot();
							child.removeStatefulServiceFromScope();
						}catch(ObjectDoesntExistException odee){
							// ok already deleted 
						}finally{
							StatefulServiceIdHolder.clear();
						}
					}
				}else if(rootPair != null && thisId != null){
					// remove this service from its root
					StatefulServiceHolderInterface root = 
						rootPair.getService();
					String rootId = rootPair.getId();
					StatefulServiceIdHolder.setId(rootId);
					try{
						root.removeChild(thisId);
					}catch(ObjectDoesntExistException odee){
						// already deleted, bailout
						return null;
					}finally{
						StatefulServiceIdHolder.clear();
					}
				}
			} else {
				Object result = mi.proceed();
				return result;
			}
			return null;
		}

		Object holder = mi.getThis();

		Object target = ((StatefulServiceHolderInterface)holder)
		.getStatefulService();				

		Object[] args = mi.getArguments();

		try {
			Object result = method.invoke(target, args);
			return result;
		} catch (InvocationTargetException ite) {
			// Unwraps the reflective wrapper so that callers see the service's own exception.
			Throwable t = ite.getTargetException();
			throw t;
		}
	}    
}
