/*
 * JUnit test case whose single test method passes without any checks.
 */
package com.ralnoro.services.test;

import junit.framework.TestCase;

public class TestDeployment extends TestCase {

	public TestDeployment(String name){
		super(name);
	}
	
	public final void test()
	{
	}
	
}
