/*
 * JUnit clients that run the setup service once per profile: the shared base logs in as a fixed
 * user, loads a Spring context from the classpath to obtain the service, and logs out after the
 * class. Each nested subclass holds one test calling setup with its own profile, and only the PROD
 * one passes properties.
 */
package com.ralnoro.hls.drugdev.svcs.setup;

import com.ralnoro.hls.drugdev.svcs.setup.client.SetupService;
import com.ralnoro.hls.drugdev.svcs.setup.client.exception.SetupException;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public abstract class SetupServiceClient {

	private static final String DEFAULT_USERID = "sasinst";
	private static final String DEFAULT_PASSWORD = "<PASSWORD>";
	private static final String DEFAULT_CONFIG_FILE = "install-config.xml";

	/**
	 * Static so the static class hooks can set it and every subclass test can read it; JUnit runs
	 * the inherited hooks once for each subclass.
	 */
	protected static SetupService setupService;

	@BeforeClass
	public static void beforeClass() {
		try {
			ClientSecurityContext.logout();
			ClientSecurityContext.login(DEFAULT_USERID, DEFAULT_PASSWORD);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure aborts the whole test class, rethrown unchecked because the hook
			// declares no checked exceptions.
			throw new RuntimeException(e);
		}

		try {
			ApplicationContext ctx = new ClassPathXmlApplicationContext(
					DEFAULT_CONFIG_FILE);
			setupService = (SetupService) ctx.getBean("setupService");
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

	public static class SetupDevProfile extends SetupServiceClient {

		@Test
		public void setup() throws SetupException {
			setupService.setup(SetupService.Profile.DEV, null);
		}

	}

	public static class SetupTestProfile extends SetupServiceClient {

		@Test
		public void setup() throws SetupException {
			setupService.setup(SetupService.Profile.TEST, null);
		}

	}

	public static class SetupProdProfile extends SetupServiceClient {

		@Test
		public void setup() throws SetupException {

			final Properties props = new Properties();
			// System.getProperty returns null when a property is unset, and Properties.setProperty
			// rejects null values with NullPointerException, so all six properties must be
			// supplied as system properties.
			props.setProperty("organization.name",
					System.getProperty("organization.name"));
			props.setProperty("organization.description",
					System.getProperty("organization.description"));
			props.setProperty("user.id", System.getProperty("user.id"));
			props.setProperty("user.password", System.getProperty("user.password"));
			props.setProperty("user.email", System.getProperty("user.email"));
			props.setProperty("user.display", System.getProperty("user.display"));

			setupService.setup(SetupService.Profile.PROD, props);
		}

	}

	public static class SetupDemoProfile extends SetupServiceClient {

		@Test
		public void setup() throws SetupException {
			setupService.setup(SetupService.Profile.DEMO, null);
		}

	}
}
