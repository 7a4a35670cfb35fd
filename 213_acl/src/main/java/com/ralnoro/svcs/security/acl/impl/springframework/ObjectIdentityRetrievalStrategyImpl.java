package com.ralnoro.svcs.security.acl.impl.springframework;

import com.ralnoro.svcs.security.authorization.client.Securable;

import org.springframework.security.acls.domain.ObjectIdentityImpl;
import org.springframework.security.acls.model.ObjectIdentity;
import org.springframework.security.acls.model.ObjectIdentityRetrievalStrategy;
import org.springframework.util.Assert;

public class ObjectIdentityRetrievalStrategyImpl implements
                ObjectIdentityRetrievalStrategy {

    /**
     * {@inheritDoc}
     *
     * This retrieval reference class requires that the domain object implement Securable so that
     * the object type and identifier are available.
     */
    @Override
    public ObjectIdentity getObjectIdentity(Object domainObject) {
    	
    	// A non-Securable object fails with IllegalArgumentException instead of falling back to
    	// reflection.
    	Assert.isInstanceOf(Securable.class, domainObject);    	
    	
    	Securable o = (Securable) domainObject;

        return new ObjectIdentityImpl(o.getObjectType(), o.getIdentifier());
    }

}
