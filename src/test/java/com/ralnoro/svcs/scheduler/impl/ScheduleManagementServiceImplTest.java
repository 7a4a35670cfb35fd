/*
 * Checks that reading another user's schedule fails when the caller lacks the manage-all-schedules
 * privilege. The access decision manager proxy throws only for that privilege and lets every other
 * check pass. The scheduler proxy returns a job whose data names its owner, and the authenticated
 * user is someone else. The service has no setter for its scheduler, so the field is filled by
 * reflection before the call.
 */
package com.ralnoro.svcs.scheduler.impl;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.Scheduler;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

import com.ralnoro.svcs.scheduler.client.SchedulerPrivileges;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;

public class ScheduleManagementServiceImplTest {

    @After
    public void clearUser() {
        // The security context is thread-bound by default. Clearing it keeps the user set below
        // out of other tests.
        SecurityContextHolder.clearContext();
    }

    /** A user who may manage only their own schedules is refused another user's schedule. */
    @Test(expected = AccessDeniedException.class)
    public void otherUsersScheduleNeedsManageAllPrivilege() throws Exception {
        ScheduleManagementServiceImpl service = new ScheduleManagementServiceImpl();
        service.setAccessDecisionManager((AccessDecisionManager) proxy(AccessDecisionManager.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                // Only the manage-all check is refused, so the expected exception shows that the
                // service asked for that privilege and did not fail on some other one.
                if (m.getName().equals("checkPrivilege") && args[0] == SchedulerPrivileges.PRIVILEGE_MANAGE_ALL_SCHEDULES) {
                    throw new AccessDeniedException("manage all schedules required");
                }
                return null;
            }
        }));
        // The job's group and its scheduleOwner entry both name a user other than the one
        // authenticated below.
        final Object aliceJob = JobBuilder.newJob(Job.class).withIdentity("nightly", "alice")
                .usingJobData("scheduleOwner", "alice").build();
        // getDeclaredField needs the exact private field name. Renaming the service's scheduler
        // field makes this fail with NoSuchFieldException.
        Field scheduler = ScheduleManagementServiceImpl.class.getDeclaredField("scheduler");
        scheduler.setAccessible(true);
        scheduler.set(service, proxy(Scheduler.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                // Every scheduler method other than getJobDetail returns null.
                return m.getName().equals("getJobDetail") ? aliceJob : null;
            }
        }));
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("bob", "pw"));

        service.getSchedule("nightly", "alice");
    }

    /**
     * Creates a JDK dynamic proxy for one interface, using that interface's class loader.
     */
    private static Object proxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
    }
}
