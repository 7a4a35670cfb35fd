/*
 * Stands in for weblogic.management.commo.CommoModelMBeanOperationInfo of the WebLogic server's
 * security management API, which no package registry serves. Operation of a provider MBean's model
 * info.
 */
package weblogic.management.commo;

import javax.management.MBeanParameterInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;

/**
 * Operation of a provider MBean's model info.
 */
public class CommoModelMBeanOperationInfo extends ModelMBeanOperationInfo {
    private static final long serialVersionUID = 1L;

    public CommoModelMBeanOperationInfo(String name, String description, MBeanParameterInfo[] signature,
                                        String type, int impact) {
        super(name, description, signature, type, impact);
    }
}
