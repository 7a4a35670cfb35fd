/*
 * A HashMap keyed by fixed sas_alert_event_* names that carries an alert's template and target
 * settings to AlertEventMessage.setAlertInformation; parameter keys are named by
 * AlertEventKey.toTargetPropertyName.
 */
package com.ralnoro.solutions.services.messaging;

import java.util.HashMap;

public class AlertInfo extends HashMap {
  public void setMessageTemplate(String template) {
    put("sas_alert_event_template", template);
  }

  public void setTargetUrl(String url) {
    put("sas_alert_event_target_url", url);
  }

  public void setTargetDirective(String directive) {
    put("sas_alert_event_target_directive", directive);
  }

  public void setTargetHttpParameter(String name, String value) {
    put(AlertEventKey.toTargetPropertyName(name), value);
  }

  public void setTargetSoftwareComponent(String softwareComponent) {
    put("sas_alert_event_target_component", softwareComponent);
  }

  /**
   * Valid when a directive key exists, or otherwise when both the url and component keys exist; a
   * key counts even if its value is null.
   */
  public boolean isValid() {
    boolean result = true;

    if (!containsKey("sas_alert_event_target_directive")) {
      result = containsKey("sas_alert_event_target_url") && containsKey("sas_alert_event_target_component");
    }

    return result;
  }
}
