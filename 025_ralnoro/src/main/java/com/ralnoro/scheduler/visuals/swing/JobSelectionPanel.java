package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.CompareDisplayInfoObjects;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeSet;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;

/**
 * Panel for choosing jobs: available jobs on the left, chosen jobs on the right. Both sides are
 * kept in TreeSets ordered by CompareDisplayInfoObjects, so items the comparator treats as equal
 * appear only once.
 */
public class JobSelectionPanel extends StandardPanel
{
	private static final long serialVersionUID = 1L;

	static private final ResourceBundle m_bundle;
	static {
		String strClassName = JobSelectionPanel.class.getName();
		String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
		String strBundlePath = strPackageName + ".PropertyBundle";
		m_bundle = ResourceBundle.getBundle(strBundlePath, Locale.getDefault());
	}
	private JLabel m_lblDescription;
	private ListSelector m_dualJobList;
	private TreeSet m_sourceJobList = null;
	private ArrayList m_joblist = null;
	/**
	 * This starts empty and survives the no-argument moveDataToView, so earlier selections are
	 * kept when the source side is rebuilt.
	 */
	private TreeSet m_targetJobList = new TreeSet(new CompareDisplayInfoObjects());
	private CollectionToListModelAdapter m_sourceModel = new CollectionToListModelAdapter();
	private CollectionToListModelAdapter m_targetModel = new CollectionToListModelAdapter();
	private Frame m_frame; //reference to the parent frame

	/**
	 * Initialize with a list of available jobs
	 * 
	 * @param owner The parent window
	 * @param header A String to be used of the available list header
	 * @param joblist A List of possible jobs to select from
	 */
	public JobSelectionPanel(Frame owner, String header, List joblist)
	{
		super();
		m_frame = owner;
		// The caller's list is copied, so later changes to it do not reach the panel. A null list
		// throws here.
		m_joblist = new ArrayList(joblist);
		__initialize(header);
	}

	/**
	 * Constructor
	 * 
	 * @param owner The parent frame
	 * @param joblist A List of possible jobs to select from
	 */
	public JobSelectionPanel(Frame owner, List joblist)
	{
		super();
		m_frame = owner;
		m_joblist = new ArrayList(joblist);
		__initialize(m_bundle.getString("JobSelectionPanel.Description.txt"));
	}

	/**
	 * Free mem up and save any settings if needed
	 */
	public void saveSettingsAndCleanUp()
	{
		m_lblDescription = null;
		m_joblist = null;
		m_sourceModel = null;
		m_targetModel = null;
		m_frame = null;
	}

	/**
	 * Initialize the given panel. Layout all widgets.
	 * 
	 * @param header A string representing the header of the possible list
	 */
	protected void __initialize(String header)
	{
		m_lblDescription = new JLabel(header);
		// The selector must exist before the layout below adds it.
		m_dualJobList = new ListSelector();
		m_dualJobList.setTargetControlsVisible(false);
		m_dualJobList.setDragAndDropEnabled(false);
		m_dualJobList.setAlternatingSingleButtonStyle(false);
		m_dualJobList.setAlternatingMultipleButtonStyle(false);

		setLayout(new GridBagLayout());
		m_dualJobList.setPreferredSize(new Dimension(350, 235));

		// The label sits in row 0 and the list in row 2, spanning two columns. The list's weights
		// of 1.0 give it all the extra space when the panel grows.
		this.add(m_lblDescription, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 5, 0, 0), 0, 0));

		this.add(m_dualJobList, new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 20,
				15, 0), 0, 0));
	}

	/**
	 * Set the enable state of the job selection panel.
	 * 
	 * @param flag A flag to determine if the panel is enabled or not
	 */
	public void setEnabled(boolean flag)
	{
		m_lblDescription.setEnabled(flag);
		m_dualJobList.setEnabled(flag);
	}

	/**
	 * Move data to the view
	 * 
	 * @return always true
	 */
	public boolean moveDataToView()
	{
		// The source set is rebuilt from the constructor's list on every call. Sorting and
		// dropping comparator-equal duplicates happen here. The target set is reused as it is.
		m_sourceJobList = new TreeSet(new CompareDisplayInfoObjects());
		m_sourceJobList.addAll(m_joblist);
		m_sourceModel.setModel(m_sourceJobList);
		m_targetModel.setModel(m_targetJobList);
		m_dualJobList.setModel(m_sourceModel);
		m_dualJobList.setTargetModel(m_targetModel);
		return true;
	}

	/**
	 * Sets up the widgets on the panel
	 * 
	 * @param possibleObjects The jobs available for selection
	 * @param selectedObjects The jobs already selected
	 * @return always true
	 */
	public boolean moveDataToView(List possibleObjects, List selectedObjects)
	{
		// Both sides are replaced. Jobs in both lists are not removed from the source, so the same
		// job can show on both sides.
		m_sourceJobList = new TreeSet(new CompareDisplayInfoObjects());
		m_sourceJobList.addAll(possibleObjects);
		m_targetJobList = new TreeSet(new CompareDisplayInfoObjects());
		m_targetJobList.addAll(selectedObjects);
		m_sourceModel.setModel(m_sourceJobList);
		m_targetModel.setModel(m_targetJobList);
		m_dualJobList.setModel(m_sourceModel);
		m_dualJobList.setTargetModel(m_targetModel);
		return true;
	}

	/**
	 * The full list of available jobs
	 * 
	 * @return The possible (source) jobs
	 */
	public TreeSet getAvailableJobList()
	{
		// Returns null until a moveDataToView has run. After that it is the set behind the source
		// model, not a copy.
		return m_sourceJobList;
	}

	/**
	 * The current selected job or null if none is found
	 * 
	 * @return The selected Job
	 */
	public com.ralnoro.scheduler.model.DisplayInfo getSelectedJob()
	{
		return m_dualJobList.getSelected();
	}

	/**
	 * The Job list selected
	 * 
	 * @return The selected Jobs
	 */
	public TreeSet getSelectedJobList()
	{
		// This is the set the target model shows, not a copy. Changes to it affect the view.
		return m_targetJobList;
	}

	/**
	 * Validate the components. Ensures no duplicate jobnames are in the target list.
	 * 
	 * @return True if data is valid
	 */
	public boolean validateData()
	{
		ArrayList jobsProcessed = new ArrayList();

		for (Iterator i = m_targetJobList.iterator(); i.hasNext();)
		{
			com.ralnoro.scheduler.model.DisplayInfo job = (com.ralnoro.scheduler.model.DisplayInfo) i.next();
			String jobname = job.getName();

			if (jobsProcessed.contains(jobname))
			{
				String errorMessage =
						MessageFormat.format(m_bundle.getString("JobSelectionPanel.DuplicateJobname.Message.fmt"), jobname);
				MessageUtil.displayMessage(m_frame, errorMessage, m_bundle.getString("JobSelectionPanel.Title.txt"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else
			{
				jobsProcessed.add(jobname);
			}
		}

		return true;
	}

	/**
	 * A subclass from the DualListSelector, adds I18N and adds a getSelected() method.
	 * 
	 */
	protected class ListSelector extends DualListSelector
	{
		private static final long serialVersionUID = 1L;

		JList m_sourceList;
		JList m_targetList;

		/**
		 * Layout the components in the panel
		 */
		public ListSelector()
		{
			sourceLabel.setText(m_bundle.getString("JobSelectionPanel.SourceLabel.txt"));
			targetLabel.setText(m_bundle.getString("JobSelectionPanel.TargetLabel.txt"));
			rightButton.setToolTipText(m_bundle.getString("JobSelectionPanel.RightButton.ToolTip.txt"));
			allRightButton.setToolTipText(m_bundle.getString("JobSelectionPanel.AllRightButton.ToolTip.txt"));

			leftButton.setToolTipText(m_bundle.getString("JobSelectionPanel.LeftButton.ToolTip.txt"));
			allLeftButton.setToolTipText(m_bundle.getString("JobSelectionPanel.AllLeftButton.ToolTip.txt"));

			// Only the first character of the bundle value is used. An empty value throws here.
			sourceLabel.setDisplayedMnemonic(m_bundle.getString("JobSelectionPanel.SourceLabel.Mnem.txt").charAt(0));
			targetLabel.setDisplayedMnemonic(m_bundle.getString("JobSelectionPanel.TargetLabel.Mnem.txt").charAt(0));
			getSourceComponent().setToolTipText(m_bundle.getString("JobSelectionPanel.SourceList.ToolTip.txt"));
			getTargetComponent().setToolTipText(m_bundle.getString("JobSelectionPanel.TargetList.ToolTip.txt"));

			// The list fields must be set before getSelected can return anything.
			__initialize();
		}

		/**
		 * Retrieves the selected object either in the source or target lists
		 * 
		 * @return The selected object in the source or target list, or null if one is not selected
		 */
		public com.ralnoro.scheduler.model.DisplayInfo getSelected()
		{
			if ((m_sourceList != null) && (m_targetList != null))
			{
				if ((m_sourceModel.getSize() > 0) && (m_sourceList.getSelectedIndex() >= 0))
				{
					return (com.ralnoro.scheduler.model.DisplayInfo) m_sourceList.getSelectedValue();
				}
				else if ((m_targetModel.getSize() > 0) && (m_targetList.getSelectedIndex() >= 0))
				{
					return (com.ralnoro.scheduler.model.DisplayInfo) m_targetList.getSelectedValue();
				}
			}

			return null;
		}

		/**
		 * Initialize the panel's components
		 */
		public void __initialize()
		{
			// If a component is not a JList, its field stays null, and getSelected then always
			// returns null.
			if (this.getSourceComponent() instanceof JList)
			{
				m_sourceList = (JList) this.getSourceComponent();
			}
			if (this.getTargetComponent() instanceof JList)
			{
				m_targetList = (JList) this.getTargetComponent();
			}
		}
	}
}
