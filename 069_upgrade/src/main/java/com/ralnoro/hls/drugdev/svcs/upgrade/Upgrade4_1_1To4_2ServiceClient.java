/*
 * JUnit driver that signs in as a fixed user, loads a Spring context from a classpath XML file,
 * and fetches the upgrade service bean into a static field. The single test then runs two upgrade
 * steps in a set order, and the session is logged out once all tests finish.
 */
package com.ralnoro.hls.drugdev.svcs.upgrade;

import com.ralnoro.hls.drugdev.svcs.upgrade.client.Upgrade4_1_1To4_2Service;
import com.ralnoro.hls.drugdev.svcs.upgrade.client.exception.UpgradeException;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Upgrade4_1_1To4_2ServiceClient {
	private static final String DEFAULT_USERID = "sasinst";
	private static final String DEFAULT_PASSWORD = "<password>";
	private static final String DEFAULT_CONFIG_FILE = "install-config.xml";

	protected static Upgrade4_1_1To4_2Service upgradeService;

	@BeforeClass
	public static void beforeClass() {
		try {
			// Clears any session already held by the client context before signing in.
			ClientSecurityContext.logout();
			ClientSecurityContext.login(DEFAULT_USERID, DEFAULT_PASSWORD);
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrowing unchecked aborts the whole test class, because the static setup declares
			// no checked exceptions.
			throw new RuntimeException(e);
		}
		try {

			final ApplicationContext ctx = new ClassPathXmlApplicationContext(
					DEFAULT_CONFIG_FILE);
	    	
			// A bean of another type throws ClassCastException, which is wrapped below.
			upgradeService = (Upgrade4_1_1To4_2Service) ctx.getBean("upgrade4_1_1To4_2Service");
			
			ClientSecurityContext.login(DEFAULT_USERID, DEFAULT_PASSWORD);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	@AfterClass
	public static void afterClass() {
		try {
			ClientSecurityContext.logout();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	@Test
	public void upgrade() throws UpgradeException {
		// If this step throws UpgradeException, the test fails and the run-as owner step never
		// runs.
		upgradeService.removeGlobalWorkItemPrivilegeAssignments();
		upgradeService.initializeJobRunasOwner();
	}
}
