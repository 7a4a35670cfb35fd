/*
 * Loads a class from a given jar through its own class loader and calls that class's static
 * methods by name through reflection, so the jar need not be on the classpath. Each public wrapper
 * packs its String arguments into a new Method object and calls execute(). execute() looks up a
 * public static method with one String parameter per argument and invokes it. Wrappers cast the
 * result to Boolean, String or String[]. When the call cannot be made, execute() returns null, so
 * getters return null and boolean wrappers throw a NullPointerException while unboxing.
 */
package com.ralnoro.tools.vjrremove;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Vector;

public class RegistryAccess 
{
	/**
	 * Set only by the constructor. execute() returns null without calling anything while it is
	 * null.
	 */
	private Class deployAPI;
		
	public RegistryAccess( String jarFile )
		throws FileNotFoundException, IOException, ClassNotFoundException
	{
		// Delegates to the File constructor, so a missing or unreadable path fails the same way.
		this(new File(jarFile));
	}
	
	public RegistryAccess( File jarFile )
		throws FileNotFoundException, IOException, ClassNotFoundException
	{
		// Both checks run before any class loading, so an absent or unreadable path gives a file
		// error rather than a ClassNotFoundException.
		if(! jarFile.exists())
			throw new FileNotFoundException();
		if(! jarFile.canRead())
			throw new IOException();

		URLClassLoader ucl = URLClassLoader.newInstance(new URL[]{jarFile.toURL()});
		// Passing true runs the loaded class's static initializer here. Its failures therefore
		// surface from this constructor rather than on the first wrapper call.
		deployAPI = Class.forName("com.ralnoro.deploymntreg.DeployAPI", true, ucl);
	}
	
	public boolean open()
	{
		// With no arguments, execute() passes a null type array and a null argument array, which
		// reflection treats as a no-argument method.
		return ((Boolean)new Method("open", new String[]{}).execute()).booleanValue();
	}
	
	public boolean close()
	{
		return ((Boolean)new Method("close", new String[]{}).execute()).booleanValue();
	}
	
	public boolean setSASHome(String sashome)
	{
		return ((Boolean)new Method("setSASHome", new String[]{sashome}).execute()).booleanValue();
	}
	
	public String getSASHome()
	{
		return (String)new Method("getSASHome", new String[]{}).execute();
	}
	
	public boolean updateInstallTime(String product, String version)
	{
		return ((Boolean)new Method("updateInstallTime", new String[]{product, version}).execute()).booleanValue();
	}
	
	public String getInstallTime(String product, String version)
	{
		return (String)new Method("getInstallTime", new String[]{product, version}).execute();
	}
	
	public boolean setInstallOrderNum(String product, String version, String order)
	{
		return ((Boolean)new Method("setInstallOrderNum", new String[]{product, version, order}).execute()).booleanValue();
	}
	
	public String getInstallOrderNum(String product, String version)
	{
		return (String)new Method("getInstallOrderNum", new String[]{product, version}).execute();
	}
	
	public boolean setInstallDisplayName(String product, String version, String name)
	{
		return ((Boolean)new Method("setInstallDisplayName", new String[]{product, version, name}).execute()).booleanValue();
	}
	
	public String getInstallDisplayName(String product, String version)
	{
		return (String)new Method("getInstallDisplayName", new String[]{product, version}).execute();
	}
	
	public boolean setInstallLoc(String product, String version, String path)
	{
		return ((Boolean)new Method("setInstallLoc", new String[]{product, version, path}).execute()).booleanValue();
	}
	
	public String getInstallLoc(String product, String version)
	{
		return (String)new Method("getInstallLoc", new String[]{product, version}).execute();
	}
	
	public boolean setInstallKeyFile(String product, String version, String keyFile)
	{
		return ((Boolean)new Method("setInstallKeyFile", new String[]{product, version, keyFile}).execute()).booleanValue();
	}
	
	public String getInstallKeyFile(String product, String version)
	{
		return (String)new Method("getInstallKeyFile", new String[]{product, version}).execute();
	}
	
	public boolean setInstallGUID(String product, String version, String guid)
	{
		return ((Boolean)new Method("setInstallGUID", new String[]{product, version, guid}).execute()).booleanValue();
	}
	
	public String getInstallGUID(String product, String version)
	{
		return (String)new Method("getInstallGUID", new String[]{product, version}).execute();
	}
	
	public boolean setInstallStatus(String product, String version, String status)
	{
		return ((Boolean)new Method("setInstallStatus", new String[]{product, version, status}).execute()).booleanValue();
	}
	
	/**
	 * Uses the same target name as the three-argument form. The lookup uses the argument count and
	 * types, so five Strings select the five-parameter overload.
	 */
	public boolean setInstallStatus(String product, String version, String status, String dlgMsg, String logMsg)
	{
		return ((Boolean)new Method("setInstallStatus", new String[]{product, version, status, dlgMsg, logMsg}).execute()).booleanValue();
	}
	
	public String getInstallStatus(String product, String version)
	{
		return (String)new Method("getInstallStatus", new String[]{product, version}).execute();
	}
	
	public String getInstallStatusDlgMsg(String product, String version)
	{
		return (String)new Method("getInstallStatusDlgMsg", new String[]{product, version}).execute();
	}
	
	public String getInstallStatusLogMsg(String product, String version)
	{
		return (String)new Method("getInstallStatusLogMsg", new String[]{product, version}).execute();
	}
	
	public boolean setInstallServicePack(String product, String version, String servicePack)
	{
		return ((Boolean)new Method("setInstallServicePack", new String[]{product, version, servicePack}).execute()).booleanValue();
	}
	
	public String getInstallServicePack(String product, String version)
	{
		return (String)new Method("getInstallServicePack", new String[]{product, version}).execute();
	}
	
	/**
	 * Sends the Boolean as its text, "true" or "false", through the same String-based target
	 * method as the next overload. A null consumer throws a NullPointerException here.
	 */
	public boolean setInstallVJRConsumer(String product, String version, Boolean consumer)
	{
		return ((Boolean)new Method("setInstallVJRConsumer", new String[]{product, version, consumer.toString()}).execute()).booleanValue();
	}
	
	public boolean setInstallVJRConsumer(String product, String version, String consumer)
	{
		return ((Boolean)new Method("setInstallVJRConsumer", new String[]{product, version, consumer}).execute()).booleanValue();
	}
	
	/**
	 * Remove.getProducts uses this to decide which products to report as dependents. The target
	 * must return a Boolean object for the cast to succeed.
	 */
	public boolean getInstallVJRConsumer(String product, String version)
	{
		return ((Boolean)new Method("getInstallVJRConsumer", new String[]{product, version}).execute()).booleanValue();
	}
	
	public boolean removeInstall(String product, String version)
	{
		return ((Boolean)new Method("removeInstall", new String[]{product, version}).execute()).booleanValue();
	}
	
	public String[] getInstallCodes()
	{
		// A failed call yields null rather than an empty array.
		return (String[])(String[])new Method("getInstallCodes", new String[]{}).execute();
	}
	
	public String[] getInstallVersions(String product)
	{
		return (String[])(String[])new Method("getInstallVersions", new String[]{product}).execute();
	}
	
	public boolean setConfigLoc(String configDir, String path)
	{
		return ((Boolean)new Method("setConfigLoc", new String[]{configDir, path}).execute()).booleanValue();
	}
	
	public String getConfigLoc(String configDir)
	{
		return (String)new Method("getConfigLoc", new String[]{configDir}).execute();
	}
	
	public boolean setConfigOrderNum(String configDir, String order)
	{
		return ((Boolean)new Method("setConfigOrderNum", new String[]{configDir, order}).execute()).booleanValue();
	}
	
	public String getConfigOrderNum(String configDir)
	{
		return (String)new Method("getConfigOrderNum", new String[]{configDir}).execute();
	}
	
	public boolean setConfigPlanFile(String configDir, String planFile)
	{
		return ((Boolean)new Method("setConfigPlanFile", new String[]{configDir, planFile}).execute()).booleanValue();
	}
	
	public String getConfigPlanFile(String configDir)
	{
		return (String)new Method("getConfigPlanFile", new String[]{configDir}).execute();
	}
	
	public boolean setConfigPropFile(String configDir, String propFile)
	{
		return ((Boolean)new Method("setConfigPropFile", new String[]{configDir, propFile}).execute()).booleanValue();
	}
	
	public String getConfigPropFile(String configDir)
	{
		return (String)new Method("getConfigPropFile", new String[]{configDir}).execute();
	}
	
	public boolean setConfigDeployVerSku(String configDir, String machine, String product, String version, String sku)
	{
		return ((Boolean)new Method("setConfigDeployVerSku", new String[]{configDir, machine, product, version, sku}).execute()).booleanValue();
	}
	
	public String getConfigDeployVer(String configDir, String machine, String product)
	{
		return (String)new Method("getConfigDeployVer", new String[]{configDir, machine, product}).execute();
	}
	
	public String getConfigDeploySku(String configDir, String machine, String product)
	{
		return (String)new Method("getConfigDeploySku", new String[]{configDir, machine, product}).execute();
	}
	
	public boolean setConfigConfigVerSku(String configDir, String machine, String product, String version, String sku)
	{
		return ((Boolean)new Method("setConfigConfigVerSku", new String[]{configDir, machine, product, version, sku}).execute()).booleanValue();
	}
	
	public String getConfigConfigVer(String configDir, String machine, String product)
	{
		return (String)new Method("getConfigConfigVer", new String[]{configDir, machine, product}).execute();
	}
	
	public String getConfigConfigSku(String configDir, String machine, String product)
	{
		return (String)new Method("getConfigConfigSku", new String[]{configDir, machine, product}).execute();
	}
	
	public String[] getConfigDeployed(String configDir, String machine)
	{
		return (String[])(String[])new Method("getConfigDeployed", new String[]{configDir, machine}).execute();
	}
	
	public String[] getConfigConfigured(String configDir, String machine)
	{
		return (String[])(String[])new Method("getConfigConfigured", new String[]{configDir, machine}).execute();
	}
	
	public boolean removeConfig(String configDir)
	{
		return ((Boolean)new Method("removeConfig", new String[]{configDir}).execute()).booleanValue();
	}
	
	/**
	 * Describes one reflective call: the target method name and its ordered arguments. Each
	 * wrapper builds a fresh instance, so no argument list is shared between calls.
	 */
	private class Method
	{
		private String method;
		/**
		 * Kept in call order. Position i becomes both argument i and parameter type i in
		 * execute().
		 */
		private Vector parameters = new Vector();
		
		/**
		 * A null argument is stored as it is, and execute() looks it up as a String.
		 */
		public Method(String method, String[] parameters)
		{
			setMethod(method);
			// Reads parameters.length, so the array must not be null. Every wrapper passes one,
			// empty for no-argument calls.
			for(int i = 0; i < parameters.length; i++)
				addParameter(parameters[i]);
		}
		
		public void setMethod(String method)
		{
			this.method = method;
		}
		
		public void addParameter(Object parameter)
		{
			parameters.add(parameter);
		}
		
		public Object execute()
		{
			Object result = null;
			if(deployAPI != null)
			{
				Object[] obj = null;
				Class[] types = null;
				if(this.parameters.size() > 0)
				{
					obj = new Object[this.parameters.size()];
					types = new Class[this.parameters.size()];
					for(int i = 0; i < this.parameters.size(); i++)
					{
						obj[i] = this.parameters.get(i);
						// Parameter types come from each argument's runtime class, and getMethod
						// needs an exact match. Two String arguments look up name(String, String),
						// so a target declared with Object parameters would not be found.
						types[i] = (this.parameters.get(i) == null) ? String.class : this.parameters.get(i).getClass();
					}
				}
				try{
				// invoke gets a null receiver, so only static methods can be called. Any lookup,
				// access or invocation exception is printed to standard error and leaves result
				// null.
				result = deployAPI.getMethod(this.method, types).invoke(null, obj);
				}catch(Exception e){System.err.println(e);}
			}
			return result;
		}
	}
}
