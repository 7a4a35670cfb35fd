package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.App;
import com.ralnoro.solutions.app.AppHost;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JApplet;

public abstract class AbstractApplet
	extends JApplet
	implements AppHost {
	private App _app ;
	private String _title ;

	public AbstractApplet() {
		super() ;
	}
	/**
	 * newApp must come first because the workspace, tool bar and menu bar all come from the App's
	 * view.
	 */
	public void init() {
		_app = newApp() ;
		getContentPane().setLayout(new BorderLayout()) ;
		getContentPane().add(
			_app.getAppView().getWorkspace(),
			BorderLayout.CENTER) ;
		getContentPane().add(
			_app.getAppView().getToolBar(),
			BorderLayout.NORTH) ;
		setJMenuBar(_app.getAppView().getMenuBar()) ;
	}
	/**
	 * Supply an instance of App. This method will be used during applet
	 * initialization.
	 */
	protected abstract App newApp() ;
	/**
	 * Exit the application. An applet does nothing here.
	 */
	public void exit() {
	}
	/**
	 * Get the App for this instance.
	 */
	public App getApp() {
		return _app ;
	}
	/**
	 * Get the instance displaying the AppView for this AppHost instance.
	 * This will be the JApplet component.
	 */
	public Container getAWTHost() {
		// GotoURLCommand searches this container for a parent Frame when the current window gives
		// none.
		return this ;
	}
	/**
	 * Get the title of this instance.
	 *
	 * @return The title of this instance.
	 */
	public String getTitle() {
		return _title ;
	}
	/**
	 * Set the new title of this instance.
	 * This method simply stores the title -- it does not actually
	 * do anything with it.
	 *
	 * @param title The new title for this instance.
	 */
	public void setTitle(String title) {
		_title = title ;
	}

}
