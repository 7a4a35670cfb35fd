/*
 * A Swing panel that lets the user pick another job in the same deployed flow and the event type
 * on which the edited job should depend. Event type 3 adds a return-code operator and value, and
 * types 4 and 5 add a minutes field. The constructor builds every widget and preselects values
 * copied from an optional existing JobEvent. moveDataToView then fills the job list. validateData
 * writes the operator and value into the selected JobEvent, rejects duplicates and runs a cycle
 * check over the flow's step graph. moveViewToData copies the chosen job and description into that
 * same event, which getJobEvent returns.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.JobEvent;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;
import com.ralnoro.workspace.WAIntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Panel for editing a job's dependency on another job in the same flow.
 */
public class JobDependenciesPanel extends StandardPanel {

    private static final long      serialVersionUID          = 1L;

    private static final PluginResourceBundle m_bundle = new PluginResourceBundle(JobDependenciesPanel.class);

    
    /**
     * The job being edited and its flow, unwrapped from the info objects passed to the
     * constructor; saveSettingsAndCleanUp sets both to null.
     */
    private DeployedJob						m_job			  = null;
    private DeployedFlow					m_flow = null;


    private JLabel							m_lblJfjoblist		= null;

    private JComboBox						m_cmbjfjob			= null;

    private JLabel							m_lbleventlist		= null;

    private JComboBox						m_cmbevents			= null;

    private JLabel							m_lbldescription	= null;

    private JTextArea						m_txtdescription	= null;

    private JScrollPane						m_scrdescription	= null;

    private JLabel							m_blankfield1		= null;
    private JLabel							m_blankfield2		= null;

    private WAIntTextField					m_txtMinutes		= null;
    private JLabel							m_lblMinutes		= null;

    private JComboBox						m_cmbReturnCodeCondition	= null;
    private WAIntTextField					m_txtReturnCode		= null;

    /**
     * Array behind the job combo model; moveDataToView rebuilds it on each call.
     */
    private Object[]						m_arr				= null;
    /**
     * The JobEvent currently chosen in the event combo. validateData and moveViewToData write the
     * operator, value, job and description straight into this object rather than into a copy.
     */
    private JobEvent						m_condition;
    /**
     * The job the edited job will depend on; set by moveDataToView and by the job combo's item
     * listener, and read by the duplicate and cycle checks.
     */
    private DeployedJob						m_dependentJob;

    /**
     * Defaults copied from an existing JobEvent by the second constructor. An operator or type of
     * -1 means no default, and m_nDefaultValue is only used for types 3, 4 and 5.
     */
    private DeployedJob						m_oDefaultJob = null;
    private int								m_nDefaultOperator = -1;
    private String						    m_sDefaultDescription = null;
    private int								m_nDefaultValue;
    private int								m_nDefaultDependencyType = -1;
    /**
     * Strings of the form display definition plus job id for the dependencies that already exist;
     * validateData compares the new dependency against each one.
     */
    private ArrayList						m_jobEvents;
    
    /**
     * Both constructors set this to false and nothing shown changes it, so the duplicate check in
     * validateData always runs.
     */
    private boolean                         m_editmode                = false;
    


    /**
     * Builds the panel for a new dependency: with no defaults, the operator and type stay -1 and
     * the combos keep their first entries.
     */
    public JobDependenciesPanel(SchMgrJobInfo job, SchMgrFlowInfo flow, ArrayList jobEvents) {
        super();
        m_job = job.getDeployedJob();
        m_flow = flow.getDeployedFlow();
        m_jobEvents = jobEvents;
        m_editmode = false;
        this.__initialize();
    }
    
    /**
     * Builds the panel for an existing dependency; the defaults must be copied before
     * __initialize, which reads them to preselect the operator, the event and the numeric value.
     */
    public JobDependenciesPanel(JobEvent oJobEvent, SchMgrJobInfo job, SchMgrFlowInfo flow, ArrayList jobEvents) {
        super();
        m_job = job.getDeployedJob();
        m_flow = flow.getDeployedFlow();
        m_oDefaultJob = oJobEvent.getDeployedJob();
        m_nDefaultValue = oJobEvent.getValue();
        m_nDefaultOperator = oJobEvent.getOperator();
        m_nDefaultDependencyType = oJobEvent.getType();
        m_sDefaultDescription = oJobEvent.getDescription();
        m_jobEvents = jobEvents;
        m_editmode = false;
        this.__initialize();
    }

    //-------------------------------------------------------------------------------------------
    public void saveSettingsAndCleanUp() {
        super.saveSettingsAndCleanUp();
        m_job = null;
        m_flow = null;

        m_lblJfjoblist = null;
        m_cmbjfjob = null;
        m_lbleventlist = null;
        m_cmbevents = null;
        m_lbldescription = null;
        m_txtdescription = null;
        m_scrdescription = null;
        m_txtMinutes = null;
        m_lblMinutes = null;
        m_cmbReturnCodeCondition = null;
        m_txtReturnCode = null;
        m_arr = null;
        m_dependentJob = null;
        m_oDefaultJob = null;
        m_sDefaultDescription = null;
        m_jobEvents = null;
    }
    

    /**
     * Copies only the job and description; the operator and value were already written into
     * m_condition by validateData.
     */
    public boolean moveViewToData() {  
        m_condition.setDeployedJob(m_dependentJob);
        m_condition.setDescription(m_txtdescription.getText());
        return true;
    }

    /**
     * Fills the job combo with every DeployedJob in the flow except the edited job, then selects
     * the default job if there is one, otherwise the combo's first entry. Returns false if the
     * remote job list cannot be read.
     */
    public boolean moveDataToView() {
     
        DeployedJob oSelectedJob = null;
        String sSelectedJobID = null;
        try {
          if (null != m_oDefaultJob) {
            sSelectedJobID = m_oDefaultJob.getId();
            oSelectedJob = m_oDefaultJob;
          }
          
          // get a list of jobs that are in the same flow
          ArrayList joblist = new ArrayList();
          // A null flow or a null job list leaves the combo empty, so m_dependentJob ends up null.
          if (m_flow != null) {
              List jobs = m_flow.getJobs();
              if (jobs != null) {
                  Iterator i = jobs.iterator();
                  while (i.hasNext()) {
                      Object obj = i.next();
                      if (obj instanceof DeployedJob) {
                         DeployedJob job = (DeployedJob)obj; 
                         // A job cannot depend on itself, so leave the job being edited out of the list
                         if (!job.getId().equalsIgnoreCase(m_job.getId())) {
                             joblist.add(job);    
                         }
                      }
                  }
              }    
          }
          m_arr = joblist.toArray();
          
          // DefaultComboBoxModel built from an array selects its first element when the array is
          // not empty, which is what the else branch below reads.
          m_cmbjfjob.setModel(new DefaultComboBoxModel(m_arr));
            
          if (null != sSelectedJobID) {
            // m_dependentJob is taken from the default itself, not from the combo;
            // JComboBox.setSelectedItem leaves the selection unchanged when the object is not in
            // an uneditable list.
            m_dependentJob = (DeployedJob)oSelectedJob;
            m_cmbjfjob.setSelectedItem(oSelectedJob);
          }
          else {
            m_dependentJob = (DeployedJob)m_cmbjfjob.getSelectedItem();  
          }
          // A null default keeps whatever text the area already has; an empty default description
          // clears it.
          if (null != m_sDefaultDescription) {
            m_txtdescription.setText(m_sDefaultDescription);
          }
        
          return true;
        } 
        catch (RemoteException ex) {
          return false;
        }
    }

    /**
     * Initialize the panel.
     */
    private void __initialize() {

        // Each label gets its tooltip, target component and the first character of its mnemonic
        // resource string.
        m_lblJfjoblist = new JLabel(m_bundle.getString("JobDependenciesPanel.JobList.Title.txt"));
        m_cmbjfjob = new JComboBox();

        m_lblJfjoblist.setToolTipText(m_bundle.getString("JobDependenciesPanel.JobList.ToolTipText.txt"));
        m_cmbjfjob.setToolTipText(m_bundle.getString("JobDependenciesPanel.JobList.ToolTipText.txt"));
        m_lblJfjoblist.setLabelFor(m_cmbjfjob);
        m_lblJfjoblist.setDisplayedMnemonic(m_bundle.getString("JobDependenciesPanel.JobList.mnem.txt").charAt(0));

        m_lbleventlist = new JLabel(m_bundle.getString("JobDependenciesPanel.EventList.Title.txt"));
        m_cmbevents = new JComboBox();
        m_lbleventlist.setToolTipText(m_bundle.getString("JobDependenciesPanel.EventList.ToolTipText.txt"));
        m_cmbevents.setToolTipText(m_bundle.getString("JobDependenciesPanel.EventList.ToolTipText.txt"));
        m_lbleventlist.setLabelFor(m_cmbevents);
        m_lbleventlist.setDisplayedMnemonic(m_bundle.getString("JobDependenciesPanel.EventList.mnem.txt").charAt(0));

        m_lbldescription = new JLabel(m_bundle.getString("JobDependenciesPanel.Description.Title.txt"));
        m_txtdescription = new JTextArea();
        m_lbldescription.setToolTipText(m_bundle.getString("JobDependenciesPanel.Description.ToolTipText.txt"));
        m_txtdescription.setToolTipText(m_bundle.getString("JobDependenciesPanel.Description.ToolTipText.txt"));
        m_scrdescription = new JScrollPane(m_txtdescription);
        m_scrdescription.setPreferredSize(new java.awt.Dimension(300,100));
        m_lbldescription.setLabelFor(m_txtdescription);
        m_lbldescription.setDisplayedMnemonic(m_bundle.getString("JobDependenciesPanel.Description.mnem.txt").charAt(0));

        m_blankfield1 = new JLabel("");
        m_blankfield2 = new JLabel("");
        m_lblMinutes = new JLabel(m_bundle.getString("JobDependenciesPanel.Minutes.txt"));
        // The minutes and return-code inputs start hidden; conditionChanged shows the pair that
        // the chosen event type needs.
        m_lblMinutes.setVisible(false);
        m_txtMinutes = new WAIntTextField();
        m_txtMinutes.setVisible(false);

        m_cmbReturnCodeCondition = new JComboBox();
        m_cmbReturnCodeCondition.setVisible(false);
        
        m_txtReturnCode = new WAIntTextField();
        m_txtReturnCode.setVisible(false);

        // Six return-code comparison entries with operator codes 21 to 26; the third constructor
        // argument is 0 for all of them.
        ConditionMap oSelectedReturnCodeConditionCount = null;
        ArrayList alRCConditions = new ArrayList();
        ConditionMap map = null;
        map = new ConditionMap(FlowInfo.ArithmeticOperator_Equal_Text, 21, 0);
        alRCConditions.add(map);
        map = new ConditionMap(FlowInfo.ArithmeticOperator_NotEqual_Text, 22, 0);
        alRCConditions.add(map);
        map = new ConditionMap(FlowInfo.ArithmeticOperator_GreaterThan_Text, 23, 0);
        alRCConditions.add(map);
        map = new ConditionMap(FlowInfo.ArithmeticOperator_GreaterThanEqual_Text, 24, 0);
        alRCConditions.add(map);
        map = new ConditionMap(FlowInfo.ArithmeticOperator_LessThan_Text, 25, 0);
        alRCConditions.add(map);
        map = new ConditionMap(FlowInfo.ArithmeticOperator_LessThanEqual_Text, 26, 0);
        alRCConditions.add(map);
        // Preselects the entry whose code equals the default operator, for example a default of 24
        // selects the GreaterThanEqual entry. With no match, or a default of -1, the combo stays
        // on its first entry, Equal.
        if (-1 != m_nDefaultOperator) {
        
          Iterator i = alRCConditions.iterator();
          boolean found = false;
          int condition;
          while (!found && i.hasNext()) {
            map = (ConditionMap) i.next();
            condition = map.getCondition();
            if (m_nDefaultOperator == condition) {
              oSelectedReturnCodeConditionCount = map;
              found = true;
            }
          }
        }
        m_cmbReturnCodeCondition.setModel(new DefaultComboBoxModel( alRCConditions.toArray() ));
        if (null != oSelectedReturnCodeConditionCount) {
          m_cmbReturnCodeCondition.setSelectedItem(oSelectedReturnCodeConditionCount);
        }
        
        ArrayList alEvents = null;
          
        // Asks the flow's scheduling server for its supported event types. On MdException,
        // RemoteException or any RuntimeException, including a NullPointerException from a null
        // m_flow or a failed cast, it falls back to JobEvent.getAllEvents().
        try
        {
           Scheduler scheduler = m_flow.getSchedulingServer();
           alEvents = ( ArrayList ) scheduler.getAllSupportedEventTypes();
        }
        catch ( MdException ex )
        {
           alEvents = (ArrayList)JobEvent.getAllEvents();
        }
        catch ( RemoteException ex )
        {
           alEvents = (ArrayList)JobEvent.getAllEvents();
        }
        catch ( RuntimeException ex )
        {
           alEvents = (ArrayList)JobEvent.getAllEvents();
        }
        
        m_cmbevents.setModel(new DefaultComboBoxModel(alEvents.toArray()));

        // Restores the default numeric value into the field that its event type uses: the return
        // code for type 3, the minutes for types 4 and 5.
        switch (m_nDefaultDependencyType)
          {
            case 3:
              m_txtReturnCode.setValue(m_nDefaultValue);
              break;
            case 4:
            case 5:
              m_txtMinutes.setValue(m_nDefaultValue);
              break;
            default:
          }

		// Both listeners are added after the models are installed, so installing the models does
		// not trigger them. The event listener keeps m_condition in step with the combo and
		// toggles the extra fields.
		m_cmbevents.addItemListener(new java.awt.event.ItemListener() {
              public void itemStateChanged(java.awt.event.ItemEvent e) {
              	if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
					m_condition = (JobEvent)m_cmbevents.getSelectedItem();
              		conditionChanged();
				}  
              }
          }
        );
        
        m_cmbjfjob.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
              if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            	  Object selectedJob = m_cmbjfjob.getSelectedItem();
            	  m_dependentJob = (DeployedJob)selectedJob;
              }  
            }
        }
      );

        // Chooses the first event whose type equals the default type, or the first event if none
        // matches. setSelectedItem fires the listener, and with it conditionChanged, only when
        // this changes the combo's selection.
        if (-1 != m_nDefaultDependencyType) {
          m_condition = (JobEvent) alEvents.get(0); // Fallback when no event matches the default type
          for (int x=0; x < alEvents.size(); x++) {
          	JobEvent je = (JobEvent)alEvents.get(x);
          	if (je.getType() == m_nDefaultDependencyType) {
          		m_condition = je;
          		break;	
          	}
          } 
          m_cmbevents.setSelectedItem(m_condition);
        } else {
          	// For a new dependency, the combo's initial selection is used; conditionChanged is not
          	// called here, so the blank placeholder labels stay visible.
          	m_condition = (JobEvent)m_cmbevents.getSelectedItem();
        }

        // Four grid rows: job, event, a shared row 2 and description. Row 2 stacks the blank
        // labels, the minutes pair and the return-code pair in the same cells 1 and 2, and
        // conditionChanged keeps only one pair visible.
        this.setLayout(new GridBagLayout());
        this.add(m_lblJfjoblist, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 28, 0));
        this.add(m_cmbjfjob, new GridBagConstraints(1, 0, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_lbleventlist, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 28, 0));
        this.add(m_cmbevents, new GridBagConstraints(1, 1, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
        this.add(m_blankfield1, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_blankfield2, new GridBagConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
        this.add(m_txtMinutes, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_lblMinutes, new GridBagConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
        this.add(m_cmbReturnCodeCondition, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 50, 0));
        this.add(m_txtReturnCode, new GridBagConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_lbldescription, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 28, 0));
        this.add(m_scrdescription, new GridBagConstraints(1, 3, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
    }
    
    /**
     * Shows one pair in row 2 according to the event type: the operator combo and return-code
     * field for 3, the minutes field and label for 4 or 5, and the blank labels for any other
     * type.
     */
    private void conditionChanged() {
    	int nCondition = m_condition.getType();
    	switch ( nCondition ) {
			case 3 :
				m_blankfield1.setVisible(false);
				m_blankfield2.setVisible(false);
				m_lblMinutes.setVisible(false);
				m_txtMinutes.setVisible(false);
				m_cmbReturnCodeCondition.setVisible(true);  
                m_txtReturnCode.setVisible(true);
                break;
        	case 4 :
	    	case 5 :
				m_blankfield1.setVisible(false);
				m_blankfield2.setVisible(false);
				m_lblMinutes.setVisible(true);
				m_txtMinutes.setVisible(true);
				m_cmbReturnCodeCondition.setVisible(false);	
                m_txtReturnCode.setVisible(false);
                break;
    		default :
				m_blankfield1.setVisible(true);
				m_blankfield2.setVisible(true);
				m_lblMinutes.setVisible(false);
				m_txtMinutes.setVisible(false);
				m_cmbReturnCodeCondition.setVisible(false);
                m_txtReturnCode.setVisible(false);
        }
    } 
            
    /**
     * Get Job/Event 
     */
    public JobEvent getJobEvent() {
        return m_condition; 
    }

    /**
     * Runs three checks in order: the required number for the event type, a duplicate of an
     * existing dependency, and a circular dependency. Each failure shows a message and returns
     * false, but operator and value changes already written to m_condition are kept.
     */
    public boolean validateData() { 
    	
        int nConditionType = m_condition.getType();
        switch (nConditionType)
        {
        	case 3 :
        		// Only an empty text is rejected; if it is filled, the selected operator code (21
        		// to 26) and the typed value are stored on the event.
        		if ( m_txtReturnCode.getText().equalsIgnoreCase("") ) 
                {
                  MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                      m_bundle.getString("JobDependenciesPanel.ReturnCodeBlank.txt"),
                      m_bundle.getString("JobDependenciesPanel.ErrorMsg.Title.txt"),
                      JOptionPane.ERROR_MESSAGE,
                      JOptionPane.DEFAULT_OPTION);
                  return false;
                }
                ConditionMap entry = (ConditionMap) m_cmbReturnCodeCondition.getSelectedItem();
                m_condition.setOperator(entry.getCondition());
                m_condition.setValue(m_txtReturnCode.getValue());
                break;
        	case 4 :
        	case 5 :
        		// Types 4 and 5 store the minutes as the event value; the operator is left as it
        		// was.
        		if ( m_txtMinutes.getText().equalsIgnoreCase("") ) {
        			MessageUtil.displayMessage(ScheduleManager.getMainFrame(), 
				m_bundle.getString("JobDependenciesPanel.MinutesBlank.txt"), 
                m_bundle.getString("JobDependenciesPanel.ErrorMsg.Title.txt"), 
					JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
					return false;
				}
				m_condition.setValue(m_txtMinutes.getValue());
				break;
		}
    
		/*
		 * Check for duplicate dependencies. Duplicate means that the event definition is the same AND
		 * the dependent job is the same.
		 */		
		try {
			// The job is set before the key is built from the display definition. The key is that
			// definition followed by the job id and must match an existing entry exactly: a
			// definition "D" and job id "A1" give "DA1". A null dependent job or a non-String
			// entry throws and returns false without a message.
			if (m_editmode==false)
			{
			    m_condition.setDeployedJob(m_dependentJob);
				String dependencyID = m_condition.getDisplayDefinition() + m_dependentJob.getId();
				String id;
				Iterator i = m_jobEvents.iterator();
				while (i.hasNext())
				{
					id = (String)i.next();
					if (dependencyID.compareTo(id)==0)
					{
						MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
							m_bundle.getString("JobDependenciesPanel.DuplicateEventError.txt"),
							m_bundle.getString("JobDependenciesPanel.ErrorMsg.Title.txt"),
							JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
						return false;
					}   
				}
			}
		}
		catch (RemoteException ex)	{return false;}
		catch (RuntimeException ex)	{return false;}
		
			
	 
		// A non-null result from the cycle check is shown as the error text. Metadata failures
		// return false without a message, and so does the RuntimeException thrown for
		// OutOfMemoryError.
		try
		{
			String errormessage = checkForCircularDeps(m_flow.getMetadataObject());		  
			if (errormessage != null)
			{
					MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
						errormessage,
						m_bundle.getString("JobDependenciesPanel.ErrorMsg.Title.txt"),
						JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);

					return false;
			}
		}
		catch (IOException ex)		{return false;}
		catch (MdException ex)		{return false;}
		catch (RuntimeException ex)	{return false;}
		return true;
	}
  
	/**
	 * Looks only at the steps of the flow's first job activity. It finds each non-sync step whose
	 * job FQID equals the dependent job's, and collects the job FQIDs that processStep reaches
	 * from it. If the edited job's FQID is among them, it returns a formatted message; otherwise
	 * it returns null.
	 */
	private String checkForCircularDeps(JFJob flow)
		throws MdException, IOException
	{
		try
		{
			HashMap processedSteps = new HashMap();

			String job2check = m_dependentJob.getDeployedJobObject().getFQID();
			TransformationActivity ta = (TransformationActivity)flow.getJobActivities().get(0);
			AssociationList steps = ta.getSteps();
			for (int i=0; i<steps.size(); i++)
			{
				TransformationStep step = (TransformationStep)steps.get(i);
				if ( (step instanceof SyncStep) == false)
				{
					String currentJob = ((JFJob)step.getTransformations().get(0)).getFQID();
					// This if has no braces, so it governs the whole try block that follows.
					if (currentJob.compareTo(job2check)==0)
					try
					{
						List successorObjects = processStep(currentJob, step, new ArrayList(), processedSteps);
						if (successorObjects.contains(m_job.getDeployedJobObject().getFQID()))
						{
							// The traceback starts with the name of the first reached job. It then
							// adds one formatted line per later job and stops after the first
							// later id equal to the first one.
							StringBuffer buffer = new StringBuffer("\n");

							int deps = successorObjects.size();
							String id = (String)successorObjects.get(0);
				// The store lookup key combines a fixed prefix with the first eight characters of
				// the FQID; an FQID shorter than eight characters throws, and validateData turns
				// that into false.
				JFJob jfjob = MetaUtilities.getJFJob(id, m_job.getStore(), "A0000001."+id.substring(0,8));
				buffer.append(jfjob.getName());
							for (int j=1; j<deps; j++)
							{
								String id2 = (String)successorObjects.get(j);
								jfjob = MetaUtilities.getJFJob(id2, m_job.getStore(), "A0000001."+id2.substring(0,8));
								buffer.append(MetaUtilities.messageString(m_bundle.getString("JobDependenciesPanel.CircularDependencies.Traceback.fmt"),
										jfjob.getName()));
								if (id2.compareTo(id)==0)
									break;
							}

							String traceback = buffer.toString();
							return MetaUtilities.messageString(m_bundle.getString("JobDependenciesPanel.CircularDependencies.Message.fmt"), 
									traceback);
						}
					}
					catch (SchedulerException ex) {return ex.getLocalizedMessage();}
					catch (InvalidParameterException ex) {return ex.getLocalizedMessage();}
				}
			}
			return null;
		}
		catch (ArrayIndexOutOfBoundsException ex) {return null;}// incomplete metadata: report no circular dependency
		catch (OutOfMemoryError ex) {throw new RuntimeException(ex);} // too much metadata: fail the validation
	}
	
	/**
	 * Walks the step graph depth first, adding each non-sync step's job FQID to the list it was
	 * given, then following the first element of getSuccessors() for each StepPrecedence from
	 * getPredecessorDependencies(true). The list is recorded in processedSteps under the step's
	 * FQID only after the walk below it finishes, so a step reached again later returns that list
	 * instead of being walked again.
	 */
	private List processStep(String topstep, TransformationStep step, List successorObjects, HashMap processedSteps)
		throws MdException, IOException, InvalidParameterException
	{
		if (processedSteps.containsKey(step.getFQID()))
			return (List)processedSteps.get(step.getFQID());
		
		if (step instanceof SyncStep == false)
			successorObjects.add(((JFJob)step.getTransformations().get(0)).getFQID());

		ArrayList successorTemp = new ArrayList(successorObjects);
		if  (successorTemp.size() > 0)
			if  (((String)successorTemp.get(0)).equalsIgnoreCase(topstep))
				successorTemp.remove(0);

		AssociationList predecessors = step.getPredecessorDependencies(true);
		for (int i=0; i<predecessors.size(); i++)
		{
			StepPrecedence sp = (StepPrecedence)predecessors.get(i);
			TransformationStep predStep = (TransformationStep)sp.getSuccessors().get(0);
			// The same list object is passed down the recursion and the returned list is appended
			// to it.
			successorObjects.addAll(processStep(topstep, predStep, successorObjects, processedSteps));
		}
		processedSteps.put(step.getFQID(), successorObjects);
		return successorObjects;
	}

	/**
	 * One return-code combo entry: the combo shows the display text returned by toString, and the
	 * operator code becomes the event's operator in validateData. Every entry built here has type
	 * 0.
	 */
	private class ConditionMap
	{
		private String m_displayText = null;
		private int m_mycondition = -1;
		private int m_type = 0;

		public ConditionMap(String displayText, int condition, int type)
		{
			m_displayText = displayText;
			m_mycondition = condition;   	
			m_type = type;
		}

		public String toString()
		{
			return m_displayText;
		}

		public int getCondition()
		{
			return m_mycondition;
		}
      
		public int getType()
		{
			return m_type;
		}
	}   

}
