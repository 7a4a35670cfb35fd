/*
 * Stands in for the WebLogic server's security management API (weblogic.management.commo), which
 * no package registry serves. Only the members that the program's provider descriptors call are
 * here, written from those callers.
 */
package weblogic.management.commo;

import javax.management.modelmbean.ModelMBeanNotificationInfo;

/**
 * Notification of a provider MBean's model info.
 */
public class CommoModelMBeanNotificationInfo extends ModelMBeanNotificationInfo {
    private static final long serialVersionUID = 1L;

    public CommoModelMBeanNotificationInfo(String[] notifTypes, String name, String description) {
        super(notifTypes, name, description);
    }
}
