package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.Util;
import com.ralnoro.solutions.util.ManifestInfo;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * An extension to the <code>JDialog</code> class that displays application
 * information in a consistent format.
 *
 * The dialog shows the application title, icon and version. If the
 * application information Map contains a non-empty "AppJar" entry, the
 * specification and implementation versions from that jar's manifest
 * are shown as well.
 * <P>
 * The first and last copyright years and the third party information
 * are passed on to the Legal Notices dialog.
 */
public class AboutBox extends JDialog {
	private String _appTitle ;
	private Icon _appIcon ;
	private String _appVersion ;
	private Map _appInfo ;
	private String _copyrightFirst ;
	private String _copyrightLast ;
	private String _thirdPartyInfo ;
	private JButton _okButton ;

	public AboutBox(
			JFrame frame,
			String appTitle,
			Icon appIcon,
			String appVersion,
			Map appInfo,
			String copyrightFirst,
			String copyrightLast,
			String thirdPartyInfo)
		throws HeadlessException {
		// The dialog is modal and owned by the given frame, so showing it blocks input to that
		// frame until it closes.
		super(frame,true) ;
		_appTitle = appTitle ;
		_appIcon = appIcon ;
		_appVersion = appVersion ;
		_appInfo = appInfo ;
		_copyrightFirst = copyrightFirst ;
		_copyrightLast = copyrightLast ;
		_thirdPartyInfo = thirdPartyInfo ;
		setTitle(
			MessageFormat.format(
				RB.getString("AboutBox.Title.fmt.txt"),
				_appTitle)) ;
		// The fields are assigned before createGUI because the pane builders read them through the
		// getters.
		createGUI(appInfo) ;
		setResizable(false) ;
		// Focus is requested later because the button can take window focus only once the dialog
		// is showing. _okButton is set by createButtonPane during createGUI.
		SwingUtilities.invokeLater(
			new Runnable() {
				public void run() {
					_okButton.requestFocusInWindow() ;
				}
		});
	}

	protected String getAppTitle() {
		return _appTitle ;
	}
	protected Icon getAppIcon() {
		return _appIcon ;
	}
	protected String getAppVersion() {
		return _appVersion ;
	}
	protected Map getAppInfo() {
		return _appInfo ;
	}
	protected String getFirstCopyrightYear() {
		return _copyrightFirst ;
	}
	protected String getLastCopyrightYear() {
		return _copyrightLast ;
	}
	protected String getThirdPartyInformation() {
		return _thirdPartyInfo ;
	}
	private void createGUI(
		Map appInfo) {
		JPanel realContentPane = new JPanel() ;
		realContentPane.setLayout(
			new AutoSizingGridLayout(
				0,
				1,
				0,
				0,
				true,
				true,
				true)) ;
		setContentPane(realContentPane) ;
		realContentPane.add(new SASPanel()) ;
		JPanel comp = new JPanel();
		// An opaque black panel with a 1x1 preferred size acts as a divider between the banner and
		// the content.
		comp.setOpaque(true) ;
		comp.setBackground(Color.black) ;
		comp.setPreferredSize(new Dimension(1,1)) ;
		realContentPane.add(comp);

		JPanel contentPane = new JPanel() ;
		contentPane.setBorder(LayoutConstants.TAB_BORDER) ;
		contentPane.setLayout(
			new AutoSizingGridLayout(
				5,
				1,
				10,
				10,
				true,
				false,
				true)) ;
		// The order of these calls sets the visual order: application details, then a separator,
		// then the buttons.
		contentPane.add(createAppPane(appInfo)) ;
		contentPane.add(new JSeparator(SwingConstants.HORIZONTAL)) ;
		contentPane.add(createButtonPane()) ;
		realContentPane.add(contentPane);
	}
	
	protected JPanel createAppPane(
			Map appInfo) {
		JPanel topPane = new JPanel() ;
		topPane.setLayout(
			new AutoSizingGridLayout(
				1,2,5,5,true,false,true)) ;
		AppIcon label = new AppIcon(getAppIcon()) ;
		// A minimum preferred width of 75 keeps the text column in the same place even when the
		// icon is narrow or absent.
		label.setSuggestedPreferredWidth(75) ;
		label.setVerticalAlignment(SwingConstants.TOP) ;
		topPane.add(label) ;
		JPanel labelsPane = new JPanel() ;
		labelsPane.setLayout(
			new AutoSizingGridLayout(0,1,0,0,true,false,true)) ;
		topPane.add(labelsPane) ;
		JLabel title = new JLabel(getAppTitle()) ;
		Font font = title.getFont() ;
		// The title is bold and two points larger than the default label font, so a 12-point font
		// becomes 14.
		font =
			new Font(
				font.getName(),
				Font.BOLD,
				font.getSize() + 2) ;
		title.setFont(font) ;
		labelsPane.add(title) ;
		labelsPane.add(Box.createVerticalStrut(10)) ;
		String version = RB.getString("AboutBox.AppVersion.fmt.txt") ;
		version =
			MessageFormat.format(
				version,
				getAppVersion()) ;
		labelsPane.add(new JLabel(version)) ;
		labelsPane.add(Box.createVerticalStrut(10)) ;
		Map map = getAppInfo();
		// Jar versions are shown only when the map is non-null, AppJar is non-empty and a manifest
		// is found. Otherwise this section is left out.
		if (map != null && map.containsKey("AppJar")) {
			String appJar = (String)map.get("AppJar");
			if(appJar != null && appJar.length() > 0) {
				ManifestInfo mInfo =
					ManifestInfo.getManifestInfo((String)map.get("AppJar"));
				if (mInfo != null) {
					labelsPane.add(
							new JLabel("Specification Version: " +
								mInfo.getSpecificationVersion()));
					labelsPane.add(
							new JLabel("Implementation Version: " +
								mInfo.getImplementationVersion()));
					labelsPane.add(Box.createVerticalStrut(10));
				}
			}
		}
		return topPane ;
	}
	JPanel createButtonPane() {
		JPanel buttonPane = new JPanel() ;
		buttonPane.setLayout(
			new BorderLayout(25,25)) ;	
		// The OK button is kept in a field for the deferred focus request made in the constructor.
		buttonPane.add(
			_okButton = new JButton(
				new JDialogOKAction(this)),
			BorderLayout.EAST) ;
		JPanel leftButtons = new JPanel() ;
		leftButtons.setLayout(
			new AutoSizingGridLayout(1,0,5,5)) ;
		buttonPane.add(leftButtons,BorderLayout.WEST) ;
		List list = getCustomButtonActions() ;
		// A subclass that returns null or an empty list gets only the OK button.
		if(list == null || list.isEmpty())
			return buttonPane ;
		int cnt = list.size() ;
		for (int i = 0; i < cnt; i++) {
			Action action = (Action)list.get(i) ;
			JButton button = new JButton(action) ;
			// Each custom action must hold an Integer under "MnemonicIndex". A missing value fails
			// when it is unboxed here.
			button.setDisplayedMnemonicIndex(
				(Integer)action.getValue(
					"MnemonicIndex")) ;
			leftButtons.add(button) ;
		}		
		return buttonPane ;
	}
	/**
		* Provide the legal notices and configuration buttons by default.
		* @return A list of instances of Action that provide buttons on
		* the AboutBox instances.
		*/
	List getCustomButtonActions() {
		List list = new ArrayList() ;
		list.add(new LegalNoticesAction()) ;
		list.add(new ConfigurationAction()) ;
		return list ;
	}

	//==========================================================
	// Action Events
	//==========================================================
	class ConfigurationAction extends AbstractAction {
		public ConfigurationAction() {
			putValue(
				Action.ACTION_COMMAND_KEY,
				"configurationDetails") ;
			String label =
				RB.getString("ConfigurationDetails.ButtonLabel.txt") ;
			Util.configureMnemonicForAction(
				this,
				label) ;
		}
		public void actionPerformed(ActionEvent event) {
			onShowConfigurationDetails() ;
		}
	}

	class LegalNoticesAction extends AbstractAction {
		public LegalNoticesAction() {
			putValue(
				Action.ACTION_COMMAND_KEY,
				"legalNotices") ;
			String label =
				RB.getString("LegalNotices.ButtonLabel.txt") ;
			Util.configureMnemonicForAction(
				this,
				label) ;
		}
		public void actionPerformed(ActionEvent event) {
			onShowLegalNotices() ;
		}
	}

	void onOK() {
		// Hiding ends the modal display, and disposing releases the dialog's native resources.
		setVisible(false) ;
		dispose() ;
	}

	/**
	 * Response to a Legal Notices button. This opens the dialog
	 * created by <code>newLegalNoticesDialog</code>.
	 */
	protected void onShowLegalNotices() {
		Util.showDialog(
			this,
			newLegalNoticesDialog()) ;
		}

	/**
	 * Create a new LegalNoticesDialog instance and return a reference
	 * to it. This method is invoked as a result of receiving an event
	 * from a Legal Notices button on this instance.
	 * @see LegalNoticesDialog
	 * @see #onShowLegalNotices
	 */
	protected JDialog newLegalNoticesDialog(){
		return new LegalNoticesDialog(
			this,
			getFirstCopyrightYear(),
			getLastCopyrightYear(),
			getThirdPartyInformation()) ;
	}

	/**
	 * Response to a Configuration Details button. This opens the
	 * dialog created by <code>newConfigurationDetailsDialog</code>.
	 */
	void onShowConfigurationDetails() {
		Util.showDialog(
			this,
			newConfigurationDetailsDialog()) ;
	}

	/**
	 * Create a new instance of ConfigurationDetailsDialog to be displayed
	 * when this instance receives a Configuration Details ActionEvent.
	 * @see #onShowConfigurationDetails
	 * @see ConfigurationDetailsDialog
	 */
	protected JDialog newConfigurationDetailsDialog() {
		return new ConfigurationDetailsDialog(this) ;
	}

	/**
	 * A label whose preferred size never falls below the suggested width and height. Both
	 * suggestions default to 0, so only the width set in createAppPane takes effect.
	 */
	class AppIcon extends JLabel {
		private int _prefWidth ;
		private int _prefHeight ;

		public AppIcon(Icon icon) {
			super(icon) ;
		}

		public int getSuggestedPreferredWidth() {
			return _prefWidth ;
		}
		public void setSuggestedPreferredWidth(int width) {
			_prefWidth = width ;
		}
		public int getSuggestedPreferredHeight() {
			return _prefHeight ;
		}
		public void setSuggestedPreferredHeight(int height) {
			_prefHeight = height ;
		}
		public Dimension getPreferredSize() {
			// Each axis is raised separately. A 32x32 icon with a suggested width of 75 reports
			// 75x32.
			Dimension prefSize = super.getPreferredSize() ;
			if(prefSize.width  < getSuggestedPreferredWidth())
				prefSize.width = getSuggestedPreferredWidth() ;
			if(prefSize.height  < getSuggestedPreferredHeight())
				prefSize.height = getSuggestedPreferredHeight() ;
			return prefSize ;
		}
	}
}
