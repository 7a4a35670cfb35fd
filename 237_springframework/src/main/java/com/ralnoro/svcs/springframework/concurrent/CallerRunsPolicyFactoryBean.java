/*
 * Supplies Spring with a single shared ThreadPoolExecutor.CallerRunsPolicy, a rejection handler
 * that runs a rejected task on the thread that submitted it.
 */
package com.ralnoro.svcs.springframework.concurrent;

import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.beans.factory.FactoryBean;

public class CallerRunsPolicyFactoryBean implements FactoryBean {

	public Object getObject() throws Exception {
		return new ThreadPoolExecutor.CallerRunsPolicy();
	}

	public Class getObjectType() {
		return ThreadPoolExecutor.CallerRunsPolicy.class;
	}

	public boolean isSingleton() {
		return true;
	}
}
