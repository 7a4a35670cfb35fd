package com.ralnoro.services.security;

import java.io.Serializable;

/**
 * The authority that decides whether an identity holds a permission on a public object,
 * as returned by a public object's security processor (<code>getAuthorizerType</code>).
 * It is passed by value across remote calls. No authorizer type is defined yet: the
 * security processor returns none (null), and callers must handle that.
 */
public class Authorizer implements Serializable
{
    /**
     * Instances carry no state, so every serialized authorizer has the same form.
     */
    private static final long serialVersionUID = 1L;
}
