package com.ralnoro.solutions.app.visuals.wizards;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.i18n.ResourceLocator;
import com.ralnoro.solutions.app.visuals.util.Util;
import com.ralnoro.swing.visuals.ImageIconResource;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

/**
 * Each WorkerPage asks a question and provides an input area
 * in which the user can answer the question.
 * 
 * In the North position of this page's layout is a question area.
 * The question itself sits in the Center position of that layout.
 * The East area contains the wizard banner image, and a separator
 * line sits below the question area.
 * In the Center position of this page's layout is a caller-supplied
 * worker panel.
 * In the South position of this page's layout is the error message area.
 * The error message is inivisible and empty by default
 * but can be set and made visible using the
 * {@link #showErrorMessage showErrorMessage} method.
 * The error message can be set using the
 * {@link #setErrorMessage setErrorMessage} method.
 */
public abstract class WorkerPage extends BasePage
{
	// ========== INSTANCE VARIABLES ==========
	/**
	 * This panel solicits input from the user.
	 * It must be provided by subclasses using
	 * {@link #createWorkerPanel createWorkerPanel}.
	 */
	protected JComponent workerPanel;

	/**
	 * The contents of this page's error message.
	 */
	protected String errorMsg;

	/**
	 * The error message component, its text value
	 * is set to the content of
	 * {@link #errorMsg error message} .
	 */
	protected JLabel errorLabel;

	/**
	 * The icon that appears next to the error message.
	 * This is set to the icon supplied by
	 * {@link #getErrorIcon getErrorIcon}.
	 */
	protected Icon errorIcon;

	private JLabel pageInfoLabel;
	private JLabel questionLabel;
	private String question;

	private static Icon banner;
    
    private String[] summaryLabels;
	private String[] summaryMessages;

	/**
	 * @param wizard     The wizard to which this page will belong.
	 * @param pageInfo The page info for this page.
	 */
	public WorkerPage(Wizard wizard, String pageInfo)
	{
		super(wizard, pageInfo);
	}

	
	public WorkerPage(Wizard wizard, String pageInfo, String question)
	{
		this(wizard, pageInfo);
		setPurpose(question);
	}

	/**
	 * @param info The page info, displayed above the question.
	 */
	public void setPageInfo(String info)
	{
		super.setPageInfo(info);
		if (pageInfoLabel != null)
		{
			pageInfoLabel.setText(getPageInfo());
		}
	}

	/**
	 * @param question The question to ask the user.
	 */
	public void setPurpose(String question)
	{
		this.question = question;
		// questionLabel is created in createQuestionPanel, so this throws if called before the GUI
		// is built; the html prefix lets long questions wrap.
		questionLabel.setText("<html>" + this.question);
	}

    /**
     * Returns this page's error message.
     * @return  The error message.
     */
    public String getErrorMessage()
    {
        return errorMsg;
    }

    /**
     * Sets this page's error message.
     * Does not automatically display the error message.
     * @param   msg  The error message.
     */
    public void setErrorMessage(String msg)
    {
        this.errorMsg = msg;
    }

    public String[] getSummaryLabels()
    {
        // Without explicit labels the page info is the single label, so it applies only to the
        // first message.
        if (summaryLabels == null)
        	return new String[] {getPageInfo()};

		return summaryLabels;
    }

	public String getPurpose()
	{
		return question;
	}
	
    public void setSummaryLabel(String label)
    {
		setSummaryLabels(new String[] { label });
    }

    public void setSummaryLabels(String[] labels)
    {
		summaryLabels = labels;
    }

	public String getSummaryMessage()
	{
		// Only the first message is returned; a null or empty array gives null.
		if( (summaryMessages != null) && (summaryMessages.length > 0) )
			return summaryMessages[0];
		return null;
	}
	
    public void setSummaryMessage(String message)
    {
		setSummaryMessages(new String[] { message });
    }

	public String[] getSummaryMessages()
	{
		String sMsg = getSummaryMessage();

		if( (summaryMessages == null) && (sMsg != null) )
		{
			return new String[] { sMsg };
		}
		
		return summaryMessages;
	}
	
    public void setSummaryMessages(String[] messages)
    {
        summaryMessages = messages;
    }

    public String getSummary()
    {
		String[] labels = getSummaryLabels();
		String[] msgs = getSummaryMessages();
		
		// A page with no messages adds nothing to the wizard summary.
		if( msgs == null )
			return "";

		StringBuffer summary = new StringBuffer();
		
		for( int i = 0 ; i < msgs.length ; i++ )
		{
			String msg = msgs[i];
			
			if( msg != null )
			{
				msg = msg.trim();
	
				String label = "";
	
				// Messages beyond the labels array get no label line; null or empty labels also
				// add no heading.
				if (labels.length > i)
				{
					label = labels[i];
				}
				if( (label != null) && (label.length() > 0) )
				{
					String rbMsg = RB.getString("Wizard.Summary.fmt.txt");
					summary.append(MessageFormat.format(rbMsg, label));
				}
				// Each message is indented on its own line and followed by a blank line, which
				// separates page summaries joined by the wizard.
				summary.append("\n\t");
				summary.append(msg);
				summary.append("\n");
				summary.append("\n");			
			}
		}

		return summary.toString();
    }

	protected void createGUI()
	{
		setLayout(new BorderLayout());
		add(createQuestionPanel(), BorderLayout.NORTH);

		workerPanel = createWorkerPanel();
		workerPanel.setBorder(LayoutConstants.TAB_BORDER);
		add(workerPanel, BorderLayout.CENTER);
		add(createErrorPanel(), BorderLayout.SOUTH);
	}

	protected JComponent createQuestionPanel()
	{
		JPanel qp = new JPanel();
		qp.setBackground(Color.white);
		qp.setLayout(new BorderLayout());

		JPanel textPanel = new JPanel(new BorderLayout());
		textPanel.setOpaque(false);
		textPanel.setBorder(new EmptyBorder(5, 10, 5, 0));

		pageInfoLabel = new JLabel(getPageInfo());
		Font font = pageInfoLabel.getFont();
		pageInfoLabel.setFont(font.deriveFont(Font.BOLD, font.getSize() + 2));

		questionLabel = new JLabel();
		questionLabel.setText("<html>" + getPurpose());

		textPanel.add(pageInfoLabel, BorderLayout.NORTH);

		JPanel questionPanel = new JPanel();
		questionPanel.setBackground(Color.white);
		questionPanel.setLayout(new AutoSizingGridLayout(1, 2, 0, 0, true, true, true));
		questionPanel.add(Box.createHorizontalStrut(20));
		questionPanel.add(questionLabel);

		textPanel.add(questionPanel, BorderLayout.CENTER);

		qp.add(textPanel, BorderLayout.CENTER);
		Icon icon = getBannerIcon();
		JLabel wizardImage = new JLabel(icon);
		qp.add(wizardImage, BorderLayout.EAST);

		qp.add(new JSeparator(), BorderLayout.SOUTH);

		return qp;
	}

	protected JComponent createErrorPanel()
	{
		errorLabel = new JLabel();
		errorLabel.setVisible(false);
		errorLabel.setBackground(Color.white);
        errorLabel.setOpaque(true);
		errorLabel.setBorder(new EmptyBorder(2, 2, 2, 2));

		errorLabel.setIcon(getErrorIcon());
		return errorLabel;
	}

    public void showErrorMessage()
    {
        errorLabel.setText(getErrorMessage());
        errorLabel.setVisible(true);
        workerPanel.revalidate();
        // Showing an error disables Next, and clearErrorMessage enables it again.
        setNextEnabled(false);
    }

    public void clearErrorMessage()
    {
        // Text is cleared only for a visible label, but Next is enabled in every case.
        if (errorLabel.isVisible())
        {
            errorLabel.setVisible(false);
            errorLabel.setText(null);
            workerPanel.revalidate();
        }
        setNextEnabled(true);
    }

	public void handleError(Exception e, String title, String message)
	{
	    Util.showException(this, e, title, message);	
		setErrorMessage(message);
		showErrorMessage();				
		// Back is also disabled, and clearErrorMessage does not enable it again.
		setBackEnabled(false);
	}
	
	// ========== INSTANCE METHODS ==========
	/**
	 * This abstract method should be implemented by subclasses
	 * to provide a components that should appear in this page's
	 * worker panel.  The worker panel is positioned in the center
	 * position of this page's layout.
	 * @return  The worker component that should appear in this page's
	 * 			center position.
	 */
	abstract protected JComponent createWorkerPanel();

    private Icon getBannerIcon()
    {
        // The banner is static, so one icon is loaded once and shared by all worker pages.
        if (banner == null)
        {
        	ResourceLocator rl = new ResourceLocator();
        	rl.setResourceName(RB.getString("Wizard.Banner.image"));
        	banner = new ImageIconResource(rl);
		}
        return banner;
    }

    private Icon getErrorIcon()
    {
        if (errorIcon == null)
        {
        	ResourceLocator rl = new ResourceLocator();
        	rl.setResourceName(RB.getString("Wizard.Error.image"));
        	errorIcon = new ImageIconResource(rl);
		}
        return errorIcon;
    }
 }
