/*
 * Standalone exercise of ThreadPool: main builds an instance whose constructor initialises a pool,
 * submits three tasks that sleep 60, 30 and 120 seconds, and then calls term. A
 * ThreadPoolException from any of these steps is caught and reported with its stack trace. All
 * printed text comes from the resource bundle under keys prefixed with "TestThreadPool.".
 */
package com.ralnoro.services.events.broker.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class TestThreadPool {

	/**
	 * Millisecond multipliers for Thread.sleep: 60*SECONDS is 60000 ms, and MINUTES equals
	 * 60*SECONDS.
	 */
	public static final int SECONDS = 1000;
	public static final int MINUTES = 60*1000;

	private static final String RB_KEY = "TestThreadPool.";
	private static ResourceBundle rb = RB.getResources();

	public TestThreadPool() {
		try {
			ThreadPool p = new ThreadPool();
			p.init();
			TaskRunnable task1 = new Task1();
			TaskRunnable task2 = new Task2();
			TaskRunnable task3 = new Task3();
			p.runTask(task1);
			p.runTask(task2);
			p.runTask(task3);
			p.term();
		} catch (ThreadPoolException tpe) {
			System.out.println(rb.getString(RB_KEY+"threadPoolException.txt"));
			tpe.printStackTrace();
		}
	}

	public static void main(String[] args) {
		new TestThreadPool();
	}
	
	class Task1 implements TaskRunnable {
		public Task1() {}
		/**
		 * An interrupt during the sleep is caught and printed, skipping the exit message, so run
		 * returns normally rather than throwing.
		 */
		public void run() throws InterruptedException {
			try {
				System.out.println(rb.getString(RB_KEY+"task1.enter.txt"));
				Thread.sleep(60*SECONDS);
				System.out.println(rb.getString(RB_KEY+"task1.exit.txt"));
			} catch (InterruptedException ie) {
				System.out.println(MessageFormat.format(rb.getString(RB_KEY+"interruptException.fmt.txt"),
					new Object[] {
						ie.getMessage()
					})
				);
			}
		}
	}
	class Task2 implements TaskRunnable {
		public Task2() {}
		/**
		 * Same pattern as Task1 with a 30-second sleep.
		 */
		public void run() throws InterruptedException {
			try {
				System.out.println(rb.getString(RB_KEY+"task2.enter.txt"));
				Thread.sleep(30*SECONDS);
				System.out.println(rb.getString(RB_KEY+"task2.exit.txt"));
			} catch (InterruptedException ie) {
				System.out.println(MessageFormat.format(rb.getString(RB_KEY+"interruptException.fmt.txt"),
					new Object[] {
						ie.getMessage()
					})
				);
			}
		}
	}
	class Task3 implements TaskRunnable {
		public Task3() {}
		/**
		 * Same pattern with a 120-second sleep, the longest of the three.
		 */
		public void run() throws InterruptedException {
			try {
				System.out.println(rb.getString(RB_KEY+"task3.enter.txt"));
				Thread.sleep(120*SECONDS);
				System.out.println(rb.getString(RB_KEY+"task3.exit.txt"));
			} catch (InterruptedException ie) {
				System.out.println(MessageFormat.format(rb.getString(RB_KEY+"interruptException.fmt.txt"),
					new Object[] {
						ie.getMessage()
					})
				);
			}
		}
	}

}
