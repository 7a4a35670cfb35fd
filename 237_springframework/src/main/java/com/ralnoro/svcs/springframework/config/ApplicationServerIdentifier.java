/*
 * Tells which application server hosts the code. Each check returns true when the container
 * identifier value equals that server's lowercase key. Only when that value is unset does it
 * instead return true when a marker class of that server is visible to this class's loader. The
 * identifier and all four class checks are read once, at class initialization, and are shared by
 * every instance, so the answers stay fixed for the life of the loaded class.
 */
package com.ralnoro.svcs.springframework.config;

import com.ralnoro.framework.commons.util.SystemProperty;

import org.springframework.util.ClassUtils;

/**
 * Provides a way to programmatically identify which container the currently running application is targeting.  The
 * container system property takes precedence; otherwise the presence of a container specific class decides.
 * 
 */
public class ApplicationServerIdentifier {
    private static String containerSystemProperty = SystemProperty.SAS_CONTAINER_IDENTIFIER.get();
    private static final boolean IS_PRESENT_WEBLOGIC = 
        ClassUtils.isPresent("weblogic.security.Security", ApplicationServerIdentifier.class.getClassLoader());
    private static final boolean IS_PRESENT_WEBSPHERE =
        ClassUtils.isPresent("com.ibm.websphere.security.auth.WSSubject",
                             ApplicationServerIdentifier.class.getClassLoader());
    private static final boolean IS_PRESENT_JBOSS =
        ClassUtils.isPresent("org.jboss.security.SecurityAssociation",
                             ApplicationServerIdentifier.class.getClassLoader());
    private static final boolean IS_PRESENT_VFABRICTCSVR = 
    		ClassUtils.isPresent("com.springsource.tcruntime.instance.TcRuntimeInstance",
                             ApplicationServerIdentifier.class.getClassLoader());
    
    public ApplicationServerIdentifier() {
    }
    
    public boolean isJBoss() {
        return getBoolean("jboss", IS_PRESENT_JBOSS);
    }
    
    public boolean isVfabricTCSvr() {
        return getBoolean("vfabrictcsvr", IS_PRESENT_VFABRICTCSVR);
    }
    
    public boolean isWebLogic() {
        return getBoolean("weblogic", IS_PRESENT_WEBLOGIC);
    }
    
    public boolean isWebSphere() {
        return getBoolean("websphere", IS_PRESENT_WEBSPHERE);
    }
    
    /**
     * For example, with the identifier set to "jboss", isJBoss is true and the other three are
     * false even if their marker classes are present; a value matching no key makes all four
     * false.
     */
    private boolean getBoolean(String propertyValue, boolean present) {
        if (null != containerSystemProperty) {
            return containerSystemProperty.equals(propertyValue);
        } else {
            return present;
        }
    }

}
