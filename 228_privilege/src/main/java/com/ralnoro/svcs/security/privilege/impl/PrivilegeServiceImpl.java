/*
 * Serves privilege queries and registrations by delegating to a PrivilegeDao, and as a Spring bean
 * post-processor it also registers the object-type-to-privileges map offered by each
 * PrivilegeRegistrar bean once that bean is initialized. The DAO must be injected before any
 * method runs.
 */
package com.ralnoro.svcs.security.privilege.impl;

import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeDao;
import com.ralnoro.svcs.security.privilege.server.PrivilegeRegistrar;
import com.ralnoro.svcs.security.privilege.server.PrivilegeService;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.util.Assert;

/**
 * Implementation of the privilege service. Also registers the privileges
 * declared by {@link PrivilegeRegistrar} beans after their initialization.
 */
public class PrivilegeServiceImpl implements PrivilegeService,
        BeanPostProcessor {

    private static final Log log = LogFactory.getLog(PrivilegeServiceImpl.class);

    private PrivilegeDao privilegeDao;

    @Required
    public void setPrivilegeDao(PrivilegeDao privilegeDao) {
        this.privilegeDao = privilegeDao;
    }

    /**
     * Assert.hasText rejects a null, empty or whitespace-only type and Assert.notEmpty rejects a
     * null or empty list, each with IllegalArgumentException, before the DAO is reached.
     */
    public void registerPrivileges(String objectType,
            List<Privilege> privileges) {
        Assert.hasText(objectType, "Object type is required");
        Assert.notEmpty(privileges, "Privileges are required");
        privilegeDao.registerPrivileges(objectType, privileges);
    }

    public List<Privilege> getAvailablePrivileges(String objectType) {
        Assert.hasText(objectType, "Object type is required");
        return privilegeDao.findByObjectType(objectType);
    }

    public List<Privilege> getPrivileges() {
        return privilegeDao.findAll();
    }

    public Object postProcessAfterInitialization(Object bean, String beanName)
            throws BeansException {

        // This runs after the bean's own init callbacks, so the registrar's map is read once it is
        // populated; other beans pass through untouched.
        if (PrivilegeRegistrar.class.isAssignableFrom(bean.getClass())) {
            if (log.isDebugEnabled()) {
                log.debug("Detected privilege registrations " + beanName);
            }

            PrivilegeRegistrar registrar = (PrivilegeRegistrar) bean;
            Map<String, List<Privilege>> privilegesByType = registrar.getRegisteredPrivileges();
            // A null map registers nothing, and entries go straight to the DAO without the
            // assertions registerPrivileges applies, so a blank type or an empty list is not
            // rejected here.
            if (null != privilegesByType) {
                for (String objectType : privilegesByType.keySet()) {
                    if (log.isDebugEnabled()) {
                        log.debug("  registering privileges for " + objectType);
                    }
                    privilegeDao.registerPrivileges(objectType,
                            privilegesByType.get(objectType));
                }
            }
        }

        // The same instance is returned, so no proxy or wrapper replaces the bean.
        return bean;
    }

    public Object postProcessBeforeInitialization(Object bean, String beanName)
            throws BeansException {
        return bean;
    }

}
