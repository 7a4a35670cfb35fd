/*
 * Static front end to a remote Alerts EJB. Each public method fetches a fresh bean reference
 * through getAlerts and forwards its arguments unchanged. A RemoteException is printed to standard
 * error and rethrown as AlertDataException carrying only its message, so callers handle one
 * checked exception type. No state is kept between calls. The main method is a command-line driver
 * for add, move, toggle, delete and send scenarios.
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.services.messaging.ejbs.interfaces.Alerts;
import com.ralnoro.solutions.services.messaging.ejbs.interfaces.AlertsHome;
import com.ralnoro.solutions.util.EJBFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to interact with Alert EJBs
 */
public class AlertsFactory 
{
    /**
     * Every exception from the factory or from remote creation is caught here, runtime ones
     * included. Only its message text is passed into the AlertDataException; the full stack trace
     * goes to standard error.
     */
    protected static Alerts getAlerts() throws AlertDataException 
    {
		Alerts alerts = null;
		try
		{
			EJBFactory factory = EJBFactory.getInstance();
			alerts = (Alerts) factory.createRemoteEJB(AlertsHome.class);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new AlertDataException(e.getMessage());
		}
		return alerts;
	}
    
   /**
    * Find all alerts for an event and a userID.
    * @param event
    * @param userID
    * @return List (of type Alert)
    */
    public static List findActiveAlerts(String event, String userID) throws AlertDataException
    {
	    List alerts=null;
		// getAlerts is called outside the try block, so its AlertDataException reaches the caller
		// directly instead of being wrapped again. The later methods use the same pattern.
		Alerts alertsBean=getAlerts();

		try
		{
			alerts=alertsBean.findActiveAlerts(event, userID);
		}catch(RemoteException e)
		{
			e.printStackTrace();
			throw new AlertDataException(e.getMessage());
		}

		return alerts;		
    }
    
    /**
    * Find all alerts for an event and a set of userIDs.
    * @param event
    * @param userIds
    * @return List (of type Alert)
    */
    public static List findActiveAlerts(String event, String[] userIds) throws AlertDataException
    {
	    List alerts=null;
		Alerts alertsBean=getAlerts();
		
		try
		{
			alerts=alertsBean.findActiveAlerts(event, userIds);
		}catch(RemoteException e)
		{
			e.printStackTrace();
			throw new AlertDataException(e.getMessage());
		}

		return alerts;		
    }
    
   /**
    * Create a new alert.
    */
    public static void addAlert(String alertProviderClass, String name, int priority, 
                                String userID, AlertSource source, 
                                String description, int activeP, Object details)
                                throws AlertDataException {
      Alerts alerts= getAlerts();

      try{
         // AlertSource implements Serializable, which lets it travel as an argument of this remote
         // call. The details object is passed through as given.
         alerts.addAlert(alertProviderClass, name, priority, userID, source, description, activeP, details);
      }catch(RemoteException e)
      {
         e.printStackTrace();
         throw new AlertDataException(e.getMessage());
      }
   }
   
   /**
   * This method allows you to create a complex alert, with many 
   * nested alert conditions
   */
   public static void addAlert(Alert alert) throws AlertDataException
   {
      Alerts alerts= getAlerts();
      
      try
      {
         alerts.addAlert(alert);
      }
      catch (RemoteException e)
      {
         e.printStackTrace();
         throw new AlertDataException(e.getMessage());
      }
   }
   
   /**
    * Flip the ACTIVE flag on an alert from T to F or visa versa depending on
    * the alert's current state
    * @param alertId
    */
    public static boolean toggleActiveState(String alertId) throws AlertDataException
    {
    	Alerts alerts=getAlerts();
		boolean success=false;
		
		try
		{
			// The flag is either assigned by the bean call or replaced by a thrown exception, so
			// the initial false is never what gets returned.
			success=alerts.toggleActiveState(alertId);
		}
		catch(RemoteException e)
		{
			e.printStackTrace();
			throw new AlertDataException(e.getMessage());
		}
		
		return success;
   }
    
   /**
    * Remove an alert
    * @param alertId
    */
    public static boolean deleteAlert(String alertId) throws AlertDataException
    {
    	Alerts alerts=getAlerts();
    	boolean success=false;
    	
    	try
    	{
    		success=alerts.deleteAlert(alertId);
    	}
    	catch(RemoteException e)
    	{
    		e.printStackTrace();
    		throw new AlertDataException(e.getMessage());
    	}
    	
    	return success;
    }

    /**
    * Find all subscribements for a given userID
    * @param userId
    */
    public static List findAllSubscribedAlerts(String userId) throws AlertDataException
    {
    	List alerts=null;
		Alerts alertsBean=getAlerts();
		
		try
		{
			alerts=alertsBean.findAllSubscribedAlerts(userId);
		}
		catch(RemoteException e)
		{
			e.printStackTrace();
			throw new AlertDataException(e.getMessage());
		}
		
		return alerts;
		
    }
    
    
    // Manual test driver
    public static void main(String[] args)
    {
    	try
    	{
	    	long startTime=System.currentTimeMillis();
	    
	    	// Running with no arguments throws ArrayIndexOutOfBoundsException here. The catch at
	    	// the end prints it.
	    	if(args[0].equals("-add"))
	    	{
	            System.out.println("Adding another alert...");
	            
                // The directive is empty, so AlertSource.getUri uses the urlAction.
                // getHttpParameters turns "id=00003" into "id=00003&alertRequest=true". The
                // resulting link is the component URI, then "/List.do?id=00003&alertRequest=true".
                AlertSource as = new AlertSource("List.do", "", "Solutions Common", "id=00003");
                AlertCondition ac = new AlertCondition("folder", 4, "/public/reports");
                List conditions = new ArrayList();
                conditions.add(ac);
                Alert a3 = new Alert("SAS.Solutions.ReportAdded", "alertuser1", 1, "My Public Folder Alert", as, conditions);
                System.out.println("The alert to add is: "+a3.toString());
                addAlert(a3);
            }
	    	
            // This if starts a new chain separate from the "-add" check. An option that matches no
            // branch runs nothing and still prints the timing line.
            if(args[0].equals("-addmove"))
            {
                System.out.println("Adding another move alert...");
	            
                AlertSource as = new AlertSource("List.do", "", "Solutions Common", "id=00003");

                AlertCondition ac = new AlertCondition("folder", 4, "/public/reports");
                AlertCondition rc = new AlertCondition("report", 4, "MyReport");
                List conditions = new ArrayList();
                conditions.add(ac);
                conditions.add(rc);
                Alert a3 = new Alert("SAS.Solutions.ContentMoved", "alertuser1", 1, "My Public Folder Alert", as, conditions);
                System.out.println("The alert to add is: "+a3.toString());
                addAlert(a3);

                // The same AlertSource and conditions list are reused for a second user. Only the
                // user and description change between these two alerts.
                a3 = new Alert("SAS.Solutions.ContentMoved", "alertuser2", 1, "Alex's Public Folder Alert", as, conditions);
                System.out.println("The alert to add is: "+a3.toString());
                addAlert(a3);
                
                // A fresh conditions list is built so the third alert gets its own report
                // condition. Adding to the old list would also change the list held by the earlier
                // Alert objects.
                ac = new AlertCondition("folder", 4, "/public/reports");
                rc = new AlertCondition("report", 4, "TheSamReport");
                conditions = new ArrayList();
                conditions.add(ac);
                conditions.add(rc);
                a3 = new Alert("SAS.Solutions.ContentMoved", "alertuser3", 1, "Sam's Public Folder Alert", as, conditions);
                System.out.println("The alert to add is: "+a3.toString());
                addAlert(a3);
            }
	    	
	    	else if (args[0].equals("-toggle"))
	    	{
	    		// The toggle and delete options need the alert id in args[1]. If it is missing,
	    		// the exception is printed by the catch below.
	    		String id = args[1];
	    		System.out.println("Toggling the active state for "+id+"...");
	    		
	    		toggleActiveState(id);
	    	}
	    	else if (args[0].equals("-del"))
	    	{
	    		String id = args[1];
	    		System.out.println("Removing the alert with id="+id+"...");
	    		
	    		deleteAlert(id);
	    	}
			else if (args[0].equals("-send"))
			{
				System.out.println("Sending an alert event...");
				
				AlertCondition ac = new AlertCondition("folder", "/public/reports");
				AlertCondition ac2 = new AlertCondition("report", "MyReport");
				List l = new ArrayList();
				l.add(ac);
				l.add(ac2);
				
				// Two target HTTP parameters are set one by one before the event is sent.
				// Component "Solutions Common" matches the default that
				// AlertSource.getSoftwareComponent falls back to.
				AlertInfo ai = new AlertInfo();
				ai.setTargetUrl("http://www.vendor.example");
				ai.setTargetSoftwareComponent("Solutions Common");
				ai.setTargetHttpParameter("reportID","2020202020");
				ai.setTargetHttpParameter("treeid","12345678");
				
				
				AlertEventFactory.sendAlertEvent("SAS.Solutions.ContentMoved", "ALERT FACTORY TEST", 10, l, ai, null, true);
				System.out.println("Sent SAS.Solutions.ContentMoved event...");
			}
	    	
	    	// The elapsed time covers the whole branch, including the remote bean lookups made
	    	// inside each call.
	    	long endTime=System.currentTimeMillis();
    	
	    	System.out.println("Test "+args[0]+" completed in "+(endTime-startTime)+"ms.");
    	}
        catch(Exception e)
        {
        	// Failures are printed rather than propagated, so the driver always ends normally.
        	// When an exception is thrown, the timing line is not printed.
        	e.printStackTrace();
        }
    }
}
