/*
 * Stands in for weblogic.management.commo.CommoModelMBeanNotificationInfo of the WebLogic server's
 * security management API, which no package registry serves. Notification of a provider MBean's
 * model info.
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
