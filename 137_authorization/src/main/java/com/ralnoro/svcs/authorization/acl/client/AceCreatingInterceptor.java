/*
 * Wraps a method call so that, after it returns normally, an access control list is stored for the
 * object the call created. It finds a CreateAccessControl annotation on the invoked method or on
 * the target class's matching method. It resolves the object's identity and an optional parent
 * identity, either from Spring expressions that can see the return value or, for the object only,
 * by scanning the call arguments. It then saves a list with two entries through AclService: one
 * for the caller and one for the authenticated-users group. Both setters must be called before
 * invoke runs.
 */
package com.ralnoro.svcs.authorization.acl.client;

import com.ralnoro.svcs.authorization.client.AuthorizationPrincipal;
import com.ralnoro.svcs.authorization.client.ObjectIdentityUtilities;
import com.ralnoro.svcs.authorization.client.PrincipalResolver;
import com.ralnoro.svcs.commons.ObjectIdentity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.Expression;
import org.springframework.expression.ExpressionParser;
import org.springframework.security.access.expression.method.MethodSecurityExpressionHandler;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.Assert;

public class AceCreatingInterceptor implements MethodInterceptor {
	private static final Logger LOGGER = Logger.getLogger(AceCreatingInterceptor.class);

	AclService aclService;
	MethodSecurityExpressionHandler expressionHandler;

	public void setAclService(AclService aclService) {
		this.aclService = aclService;
	}

	public void setExpressionHandler(MethodSecurityExpressionHandler expressionHandler) {
		this.expressionHandler = expressionHandler;
	}

	/**
	 * When expressionStr is non-empty, it is evaluated as a String, so context and parser must
	 * then be non-null. Otherwise the first argument for which ObjectIdentityUtilities yields a
	 * non-null id wins: args (a, b), where a yields null and b yields "42", give "42". Null args
	 * or no match give null.
	 */
	static String resolveId(EvaluationContext context, ExpressionParser parser, String expressionStr, Object[] args) {
		String id = null;
		if (!expressionStr.equals("")) {
			Expression expression = parser.parseExpression(expressionStr);
			id = expression.getValue(context, String.class);
		} else if (args == null) {
			// id == null
		} else {
			for (Object arg : args) {
				id = ObjectIdentityUtilities.getObjectId(arg);
				if (id != null) {
					break;
				}
			}
			return id;
		}
		return id;
	}

	/**
	 * Same resolution as resolveId, but evaluates or extracts a Long object type.
	 */
	static Long resolveObjectType(EvaluationContext context, ExpressionParser parser, String expressionStr, Object[] args) {
		Long objectType = null;
		if (!expressionStr.equals("")) {
			Expression expression = parser.parseExpression(expressionStr);
			objectType = expression.getValue(context, Long.class);
		} else if (args == null) {
			// objectType == null
		} else {
			for (Object arg : args) {
				objectType = ObjectIdentityUtilities.getObjectType(arg);
				if (objectType != null) {
					break;
				}
			}
			return objectType;
		}
		return objectType;
	}

	public Object invoke(MethodInvocation invocation) throws Throwable {
		// The target method runs first; if it throws, no ACL is created, and if ACL creation then
		// fails, the method's effects have already happened.
		Object result = invocation.proceed();

		CreateAccessControl anno = getAnnotation(invocation, CreateAccessControl.class);
		if (anno != null) {
			SecurityContext securityContext = SecurityContextHolder.getContext();
			Assert.notNull(securityContext, "Security Context was null. Is the user logged in?");

			Authentication auth = securityContext.getAuthentication();
			Assert.notNull(auth, "Authentication object was null. Is the user logged in?");

			AuthorizationPrincipal principal = PrincipalResolver.authorizationPrincipalForPrincipalObject(auth.getPrincipal());

			EvaluationContext context = null;
			ExpressionParser parser = null;

			ObjectIdentity objectId = null;
			ObjectIdentity parent = null;

			// If the annotation contains expressions for the object or its parent,
			// prepare an evaluation context that includes the return value
			if (!anno.objectId().equals("") || !anno.objectType().equals("") || !anno.parentId().equals("")
					|| !anno.parentType().equals("")) {
				// Built only when some expression is set, which is the only case in which the
				// resolve methods read context and parser; the return object lets expressions
				// refer to the method's result.
				context = expressionHandler.createEvaluationContext(auth, invocation);
				expressionHandler.setReturnObject(result, context);
				parser = expressionHandler.getExpressionParser();
			}

			String selfId;
			Long selfType;
			String parentId;
			Long parentType;

			// create object identity if exists

			selfId = resolveId(context, parser, anno.objectId(), invocation.getArguments());

			// The type is resolved only once an id exists, because an identity needs both.
			if (selfId != null) {
				selfType = resolveObjectType(context, parser, anno.objectType(), invocation.getArguments());
				if (selfType != null) {
					objectId = new ObjectIdentity(selfType, selfId);
				}
			}

			// create identity for parent
			parentId = resolveId(context, parser, anno.parentId(), null);

			// Parent lookup passed null arguments, so a parent comes only from the parentId and
			// parentType expressions; an id without a type leaves parent null.
			if (parentId != null) {
				parentType = resolveObjectType(context, parser, anno.parentType(), null);

				if (parentType != null) {
					parent = new ObjectIdentity(parentType, parentId);
				}
			}

			// Failing to resolve the object's id or type is fatal, but a missing parent is not.
			if (objectId == null) {
				throw new RuntimeException("Could not create access control entry.");
			}

			AccessControlEntry ace = new AccessControlEntry(principal, anno.read(), anno.write(),
					anno.administer(), anno.delete(), anno.create());
			// Applies the annotation's authenticatedUsers settings, which default to UNSET, to the
			// group principal SAS_AUTHENTICATED_USERS.
			AccessControlEntry authenticatedUsersAce = new AccessControlEntry(new AuthorizationPrincipal(
					"SAS_AUTHENTICATED_USERS", AuthorizationPrincipal.PrincipalType.Group),
					anno.authenticatedUsersRead(), anno.authenticatedUsersWrite(), anno.authenticatedUsersAdminister(),
					anno.authenticatedUsersDelete(), anno.authenticatedUsersCreate());
			AccessControlList acl = new AccessControlList(Arrays.asList(ace, authenticatedUsersAce), principal,
					parent, anno.inheritable());
			aclService.createAcl(objectId, acl);
		} else {
			// Without the annotation, the result passes through unchanged.
			LOGGER.warn("Could not find CreateAce annotation");
		}

		return result;
	}

	/**
	 * Checks the invoked method first, then the public method with the same name and parameter
	 * types on the target's runtime class, so annotations on an implementation behind an interface
	 * are found; getMethod throws NoSuchMethodException rather than returning null.
	 */
	private <T extends Annotation> T getAnnotation(MethodInvocation invocation, Class<T> annotationType)
			throws NoSuchMethodException {
		T anno = invocation.getMethod().getAnnotation(annotationType);

		if (anno == null) {
			Object joinpoint = invocation.getThis();
			Method method = invocation.getMethod();

			Method targetMethod = joinpoint.getClass().getMethod(method.getName(), method.getParameterTypes());

			if (targetMethod != null)
				anno = targetMethod.getAnnotation(annotationType);
		}

		return anno;
	}
}
