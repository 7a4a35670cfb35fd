/*
 * Checks a ProcessTask before it is stored. It checks the description length first, then, only on
 * update of a notification task, requires a non-empty subject and recipients, and finally applies
 * the validation service. The first failing check throws and stops the rest.
 */
package com.ralnoro.svcs.work.task.impl;

import com.ralnoro.svcs.validation.client.ValidationException;
import com.ralnoro.svcs.validation.client.ValidationService;
import com.ralnoro.svcs.validation.server.ValidationUtils;
import com.ralnoro.svcs.work.workflow.client.ProcessNotificationTask;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;

public class ValidationHelper {

    public static void validateTask(ProcessTask task, ValidationService validationService, boolean isCreate) {
        String taskDescription = task.getDescription();
        if (taskDescription != null) {
            // The description is optional; when present, it is checked as a multi-line string with
            // bounds 0 and 1024.
            ValidationUtils.validateMultiLineString("description", taskDescription, 0, 1024, false);
        }
        // These checks run only when isCreate is false, so a notification task can be created
        // without a subject or recipients.
        if (!isCreate && (task instanceof ProcessNotificationTask)) {
            ProcessNotificationTask nt = (ProcessNotificationTask) task;
            if (nt.getSubject() == null || nt.getSubject().isEmpty()) {
                throw new ValidationException("Notification subject cannot be an empty value");
            }
            if (nt.getRecipients() == null || nt.getRecipients().isEmpty()) {
                throw new ValidationException("Recipients not specified for notification");
            }
        }
        // Runs after the field checks, so the service rules are never applied to a task that fails
        // an earlier check.
        ValidationUtils.validate(validationService, task);
    }

}
