package com.ralnoro.workspace.imsmc.model;

import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.util.ChainedException;
import com.ralnoro.workspace.imsmc.ApplicationProperty;
import com.ralnoro.workspace.imsmc.ApplicationResource;
import com.ralnoro.workspace.imsmc.visuals.BaseTextArea;
import com.ralnoro.workspace.imsmc.visuals.FlatSplitPane;
import com.ralnoro.workspace.imsmc.visuals.MinimumResizeListener;
import com.ralnoro.workspace.imsmc.visuals.WindowUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * Utility class for use with the MessageHandler class. Contains
 * static methods for displaying messages stored in the message handler.
 */
public class MessageUtil
{
    /** used for internationalizing strings */
    protected static ApplicationResource bundle = new ApplicationResource(MessageUtil.class);

    protected static JButton m_okBut = null;

    static final String _showFullExceptionButtonLabel =
            bundle.getString("ShowFullExceptionText.txt");
    static final String _hideFullExceptionButtonLabel =
            bundle.getString("HideFullExceptionText.txt");

    static final String _exceptionAtStackTracePrefix =
            bundle.getString("ExceptionAtStackTracePrefix.txt");

    static final String _showEachChainedStackTraceButtonLabel =
            bundle.getString("ShowEachChainedStackTrace.txt");
    static final String _hideEachChainedStackTraceButtonLabel =
            bundle.getString("HideEachChainedStackTrace.txt");

    static final String _showReasonsInStackTraceButtonLabel =
            bundle.getString("ShowReasonsInStackTrace.txt");
    static final String _hideReasonsInStackTraceButtonLabel =
            bundle.getString("HideReasonsInStackTrace.txt");

    
    /**
     * Displays messages from a supplied message handler
     * and returns true if the message handler has
     * displayed any errors. Note, after this method has 
     * finished running, the message handler will no longer
     * contain any messages.
     * @param parent a parent frame or dialog
     * @param messageHandler the message handler
     * @return true if the message handler contains any errors or fatal errors, false otherwise
     */
    public static boolean displayMessagesAndCheckForErrors(Component parent, MessageHandler messageHandler)
    {
        // The failure state is read before displayMessages, because that call removes all messages
        // from the handler.
        boolean bError = messageHandler.failureHasOccurred();
        displayMessages(parent, messageHandler);
        return bError;
    }

    
    /**
     * Displays messages from a supplied message handler, then
     * removes all messages from the message handler.
     * A default title is used.
     * @param parent a parent frame or dialog
     * @param messageHandler the message handler
     */
    public static void displayMessages(Component parent, MessageHandler messageHandler)
    {
        displayMessages(parent, messageHandler, null);
    }


    /**
     * Displays messages from a supplied message handler, then
     * removes all messages from the message handler.
     * @param parent a parent frame or dialog
     * @param messageHandler the message handler
     * @param title the title of the message window.
     */
    public static void displayMessages(Component parent, MessageHandler messageHandler, String title)
    {
        displayMessages(parent, messageHandler, title, (SASJavaHelp)null, null);
    }


    /**
     * Displays messages from a supplied message handler in a modal dialog,
     * then removes all messages from the message handler.
     * If the message handler holds a thrown exception, a button is added
     * that expands the dialog to show the exception text.
     * @param parent a parent frame or dialog
     * @param messageHandler the message handler
     * @param title the title of the message window, or null for a default title
     * @param javahelp the help viewer; a Help button is shown only if this and helpid are not null.
     * @param helpid the help context to use when Help is clicked.
     */
    public static void displayMessages(
            Component            parent,
            MessageHandler       messageHandler,
            String               title,
            SASJavaHelp          javahelp,
            String               helpid)
    {
        if (title == null)
        {
            title = bundle.getString("ApplicationName.txt");
        }

        String[] messages = messageHandler.getMessages();
        // If there are no messages, no dialog is shown and the handler is not cleared, even if it
        // holds a throwable.
        if (messages.length == 0)
            return;
        
        BaseTextArea text = newWrappedTextArea(messageHandler.getOneBigMessage(), 2, 60, 6, 80, true);
        JScrollPane scrollPane = new JScrollPane(text);
        JPanel allContent = new JPanel(new BorderLayout());
        JPanel topContent = new JPanel(new GridBagLayout());
        // The padding leaves room for the scroll pane's scrollbar and border. These sizes also set
        // the dialog's minimum size further down.
        int widthT = text.getPreferredSize().width + 60;
        int heightT = text.getPreferredSize().height + 5;
        
        topContent.setMinimumSize(new Dimension(widthT, heightT));

        // add a compressed JScrollPane at the top of the message window.
        topContent.add(scrollPane, new GridBagConstraints(
            0, 0, 1, 1,
            0.1, 0.1,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH,
            new Insets(0, 0, 3, 0), 0, 0));
        allContent.add(topContent, BorderLayout.CENTER);
        
        if (messageHandler.hasThrowable())
        {
            JScrollPane scrollCollapsed;

            Throwable t = messageHandler.getThrowable();
            Throwable rootCause = null;

            // A root exception from a ChainedException is preferred; otherwise the immediate cause
            // is used.
            if (t instanceof ChainedException)
                rootCause = ((ChainedException)t).getRootException();
            
            if (rootCause == null)
                rootCause = t.getCause();

            // add an additional collapsed JScrollPane for the root cause's message
            if (rootCause != null && rootCause != t)
            {
                BaseTextArea textRoot = newWrappedTextArea(throwableMessage(rootCause), 2, 80, 8, 80, true);

                heightT += textRoot.getPreferredSize().height + 5;
                scrollCollapsed = new JScrollPane(textRoot);
            }
            else
            {
                scrollCollapsed = null;
            }
                
            StringBuffer buffer            = new StringBuffer();
            List         list              = throwableToStringList(t, false, false);
        
            for (int i=0; i<list.size(); i++)
                buffer.append(list.get(i) + ((i+1 < list.size()) ? "\n" : ""));
                
            // The four texts cover each combination of the chained and reasons options. They are
            // compared below to decide whether a toggle would change anything.
            String throwableTextPlain = buffer.toString().trim();
            buffer.setLength(0);
            
            list = throwableToStringList(t, true, false);
            for (int i=0; i<list.size(); i++)
                buffer.append(list.get(i) + ((i+1 < list.size()) ? "\n" : ""));                
            String throwableTextWithChained = buffer.toString().trim();
            buffer.setLength(0);
            
            list = throwableToStringList(t, false, true);
            for (int i=0; i<list.size(); i++)
                buffer.append(list.get(i) + ((i+1 < list.size()) ? "\n" : ""));                
            String throwableTextWithReasons = buffer.toString().trim();
            buffer.setLength(0);
            
            list = throwableToStringList(t, true, true);
            for (int i=0; i<list.size(); i++)
                buffer.append(list.get(i) + ((i+1 < list.size()) ? "\n" : ""));                
            String throwableTextWithReasonsAndChained = buffer.toString().trim();
            buffer.setLength(0);
            
            boolean useExceptionTextbutton = throwableTextPlain         .length()  > 0 || 
                                             throwableTextWithChained   .length()  > 0 || 
                                             throwableTextWithReasons   .length()  > 0 || 
                                             throwableTextWithReasonsAndChained.length() > 0;

            if (useExceptionTextbutton)
            {

                // now add a splitter for the message, allowing horizontal space
                // for the button to be added as well.

                FlatSplitPane flatSplitPane = new FlatSplitPane(
                    2,
                    20,
                    20);
                final JSplitPane  splitPane = flatSplitPane.getSplitter();
                splitPane.setBorder(null);
                
                JPanel    botContent         = new JPanel(new GridBagLayout());
                
                final boolean showEachChainedStackTrace = ApplicationProperty.getBooleanProperty("ShowEachChainedStackTrace", false);
                final boolean showReasonsInStackTrace   = ApplicationProperty.getBooleanProperty("ShowReasonsInStackTrace",   false);

                // The chained button is offered only when the property is on and including the
                // chain actually changes the text.
                final boolean useChainedButton          = showEachChainedStackTrace && 
                                                          useExceptionTextbutton &&
                                                         (0 != throwableTextWithReasons    .compareTo(throwableTextWithReasonsAndChained) ||
                                                          0 != throwableTextPlain          .compareTo(throwableTextWithChained));
                                                          
                final boolean useReasonsButton          = showReasonsInStackTrace && 
                                                          useExceptionTextbutton && 
                                                         (0 != throwableTextWithChained    .compareTo(throwableTextWithReasonsAndChained) ||
                                                          0 != throwableTextPlain          .compareTo(throwableTextWithReasons));

                // note: need to be effectively-final wrt closure over the anonymous class 
                final BaseTextArea plainTextArea         =                                                                                        newWrappedTextArea(throwableTextPlain                 , 5, 80, 15, 80, false);               
                // When a button is not offered, its variants reuse the plain area, so toggling can
                // never pick an area that was not built.
                final BaseTextArea textAreaChained       = useChainedButton ?                                                                     newWrappedTextArea(throwableTextWithChained           , 5, 80, 15, 80, false) : plainTextArea; 
                final BaseTextArea textAreaReasons       = useReasonsButton ?                                                                     newWrappedTextArea(throwableTextWithReasons           , 5, 80, 15, 80, false) : plainTextArea;
                final BaseTextArea textAreaChainedReason = useChainedButton && useReasonsButton ? newWrappedTextArea(throwableTextWithReasonsAndChained, 5, 80, 15, 80, false) : plainTextArea;

                // The starting view matches the initial toggle states, which begin "on" for each
                // offered button.
                BaseTextArea startingTextArea = null;

                if (useChainedButton)
                {
                    if (useReasonsButton)
                        startingTextArea = textAreaChainedReason;
                    else
                        startingTextArea = textAreaChained;
                }
                else
                {
                    if (useReasonsButton)
                        startingTextArea = textAreaReasons;
                    else
                        startingTextArea = plainTextArea;
                }

                final JScrollPane     scrollExpanded     = new JScrollPane(startingTextArea);
                scrollExpanded.setVisible(false);
                final JButton         fullExceptionButton      = new JButton(_showFullExceptionButtonLabel);
                final JButton         buttonChained            = useChainedButton ? new JButton(_hideEachChainedStackTraceButtonLabel) : null;
                final JButton         buttonReasons            = useReasonsButton ? new JButton(_hideReasonsInStackTraceButtonLabel) : null;
                
                ActionListener al = new ActionListener()
                {
                    // This state lives in the listener, which is shared by all three buttons, so
                    // the buttons stay in step with each other.
                    boolean showChainedTottle    = useChainedButton;
                    boolean showReasonsToggle    = useReasonsButton;
                    boolean showExceptionText    = false;
                    
                    public void actionPerformed(ActionEvent event)
                    {
                        JButton source = (JButton)event.getSource();
                        if (source == fullExceptionButton)
                        {
                            showExceptionText = !showExceptionText;

                            if (showExceptionText)
                            {
                                fullExceptionButton.setText(_hideFullExceptionButtonLabel);
                                // The top content moves from allContent into the split pane. Swing
                                // components have only one parent, so allContent is cleared before
                                // the split pane is added.
                                splitPane.setTopComponent(topContent);
    
                                allContent.removeAll();
                                allContent.add(splitPane, BorderLayout.CENTER);
                            }
                            else
                            {
                                fullExceptionButton.setText(_showFullExceptionButtonLabel);

                                // If there is a collapsed root-cause pane, the split layout is
                                // kept when collapsing, so the collapsed pane takes the space
                                // again.
                                if (scrollCollapsed == null)
                                {
                                    allContent.removeAll();
                                    allContent.add(topContent, BorderLayout.CENTER);
                                }
                            }
                            
                            scrollExpanded.setVisible(showExceptionText);

                            if (scrollCollapsed != null)
                                scrollCollapsed.setVisible(!showExceptionText);
                                
                            if (buttonChained != null)
                                buttonChained.setVisible(showExceptionText);

                            if (buttonReasons != null)
                                buttonReasons.setVisible(showExceptionText);

                            // finally, also call pack() on the window containing the button.
                            WindowUtil.getParentWindow(source).pack();
                        }
                        else
                        {
                            if (source == buttonReasons)
                            {
                                showReasonsToggle = !showReasonsToggle;
                                buttonReasons.setText(
                                    showReasonsToggle ?
                                    _hideReasonsInStackTraceButtonLabel :
                                    _showReasonsInStackTraceButtonLabel);
                            }
                            else
                            {
                                showChainedTottle = !showChainedTottle;
                                buttonChained.setText(
                                    showChainedTottle ?
                                    _hideEachChainedStackTraceButtonLabel :
                                    _showEachChainedStackTraceButtonLabel);
                            }
                            
                            BaseTextArea textArea = null;
                            
                            if (showChainedTottle)
                            {
                                if (showReasonsToggle)
                                    textArea = textAreaChainedReason;
                                else
                                    textArea = textAreaChained;
                            }
                            else
                            {
                                if (showReasonsToggle)
                                    textArea = textAreaReasons;
                                else
                                    textArea = plainTextArea;
                            }
                            
                            // The view is replaced only when the selected area is different, which
                            // avoids needless revalidation.
                            if (textArea != scrollExpanded.getViewport().getView())
                                scrollExpanded.setViewportView(textArea);
                        }
                    }
                }; 


                fullExceptionButton.addActionListener(al);
                topContent.add(fullExceptionButton, 
                    new GridBagConstraints(
                        1, 0, 1, 1, 
                        0.0, 0.0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        new Insets(0, 4, 0, 4),
                        0, 0));

                // these buttons are kept out of the option pane button bar.
                if (buttonReasons != null)
                {
                    buttonReasons.addActionListener(al);
                    botContent.add(buttonReasons, 
                        new GridBagConstraints(
                            1, 1, 
                            1, 1, 
                            0.0, 0.0,
                            GridBagConstraints.NORTH,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(10, 4, 0, 4),
                            0, 0));
                    
                    // visible only while the full exception text is shown
                    buttonReasons.setVisible(scrollExpanded.isVisible());
                }
                
                if (buttonChained != null)
                {
                    buttonChained.addActionListener(al);
                    botContent.add(buttonChained, 
                        new GridBagConstraints(
                            1, 2, 
                            1, GridBagConstraints.REMAINDER, 
                            0.0, 0.0,
                            GridBagConstraints.NORTH,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(10, 4, 0, 4),
                            0, 0));
                    
                    // visible only while the full exception text is shown
                    buttonChained.setVisible(scrollExpanded.isVisible());
                }

                // With no toggle buttons, the expanded pane spans both columns; otherwise column 1
                // is left free for the buttons.
                int expandedConstraintsWidth =
                        (!useChainedButton && !useReasonsButton) ?
                        2 :
                        1;
            
                GridBagConstraints expandedConstraints =
                    new GridBagConstraints(0, 1, expandedConstraintsWidth, 3, 1.0, 1.0,
                        GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0);
                           
                botContent.add(scrollExpanded, expandedConstraints);
                splitPane.setBottomComponent(botContent);
                
                if (scrollCollapsed != null)
                {
                    // The collapsed pane uses the same grid cell as the expanded pane. Only one of
                    // them is visible at a time, controlled by the listener.
                    botContent.add(scrollCollapsed, 
                        new GridBagConstraints(
                            0, 1, 
                            2, 3, 
                            1.0, 1.0,
                            GridBagConstraints.SOUTH,
                            GridBagConstraints.BOTH,
                            new Insets(5, 0, 0, 0),
                            0, 0));
                    splitPane.setTopComponent(topContent);
                    allContent.add(splitPane, BorderLayout.CENTER);
                }

                // Extra height is allowed for the split pane divider when the lower section is
                // present.
                if (scrollCollapsed != null || useChainedButton || useReasonsButton)
                    heightT += 14;
            }
        }

        // Display modal message.
        int icon = JOptionPane.WARNING_MESSAGE;
        if (messageHandler.failureHasOccurred())
            icon = JOptionPane.ERROR_MESSAGE;
           
        JButton okbutton = new JButton(bundle.getString("Common.OK.txt"));
        JButton helpbutton  = new JButton(bundle.getString("Standard.ButtonLabel.Help.txt"));            
        Object[] options = new Object[] { okbutton, helpbutton };
        Object[] optionsNoHelp = new Object[] { okbutton };
        JOptionPane pane = null;
        // The Help button is offered only when both javahelp and helpid are given, although it
        // gets a listener in every case.
        if (javahelp != null && helpid != null)
        {
            pane = new JOptionPane(
                        allContent, 
                        icon,
                        JOptionPane.DEFAULT_OPTION,
                        null, 
                        options,
                        options[0]);
        }
        else
        {
            pane = new JOptionPane(
                        allContent, 
                        icon, 
                        JOptionPane.DEFAULT_OPTION,
                        null, 
                        optionsNoHelp,
                        optionsNoHelp[0]);
        }
        
        final JDialog dialog = pane.createDialog(parent, title);
        dialog.setResizable(true);

        // The minimum dialog size is clamped to the range 150 to 600 wide and 50 to 400 high.
        // Example: widthT 700 gives 600, and heightT 30 gives 110.
        int widthT2  = Math.max(Math.min(widthT  + 20, 600),  150);
        int heightT2 = Math.max(Math.min(heightT + 80, 400), 50);

        MinimumResizeListener mrl = WindowUtil.newMinimumResizeListener(
            dialog,
            new Dimension(widthT2, heightT2));

        okbutton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dialog.dispose();
            }
        });
        
        helpbutton.addActionListener(new HelpButtonListener(helpid, javahelp));

        // Set the javahelp context to the dialog so that the help key gets handled
        // correctly.
        if (javahelp != null && helpid != null)
        {
            javahelp.setActivationWindow(dialog);
            javahelp.enableHelpKey(
                    pane,
                    javahelp.getDocProduct(),
                    helpid);
        }

        // The dialog is modal, so this call blocks until it is closed. Messages are therefore
        // cleared only after the user has seen them.
        dialog.setVisible(true);

        messageHandler.removeAllMessages();

        // The resize listener is released once the modal dialog has closed.
        mrl.dispose();
    }

    /**
     * Formats the contents of a supplied Throwable to a String.
     * @param t the Throwable.
     * @return the contents of the supplied Throwable as a String.
     */
    public static String throwableToString(Throwable t)
    {
        StringWriter strWriter = new StringWriter();
        PrintWriter pwrtr      = new PrintWriter(strWriter);
        String firstmsg        = throwableMessage(t);
        String lastmsg         = "";

        Throwable ch           = t; 
            
        // Consecutive identical messages in the chain are printed only once. A null message cannot
        // come from throwableMessage for a non-null throwable.
        while (ch != null)
        {
            String msg   = throwableMessage(ch);
            if (msg != null)
            {
                if (msg.compareTo(lastmsg) != 0)
                {
                    pwrtr.println(msg);
                    lastmsg = msg;
                }
            }
            else
            {
                pwrtr.println("message is null for " + ch.getClass());
            }
            
            if (ch instanceof ChainedException)
            {
                if (((ChainedException) ch).getTargetException() != null)
                    ch = ((ChainedException) ch).getTargetException();
                else
                    ch = ch.getCause();
            }
            else if (ch instanceof Exception)
            {
                ch = ((Exception)ch).getCause();
            }
            else
            {
                ch = null;
            }
        }
            
        pwrtr.println();
        // After the loop, ch is always null, so the check against ch further down never excludes
        // anything.
        t.printStackTrace(pwrtr);
        
        Throwable rootCause = null;
        if (t instanceof ChainedException)
            rootCause = ((ChainedException)t).getRootException();
        
        if (rootCause == null)
            rootCause = t.getCause();

        if (rootCause != null && rootCause != t && rootCause != ch)
        {
            String msg = throwableMessage(rootCause);
            // The root cause message is skipped if it equals the top message; its stack trace is
            // printed in either case.
            if (msg != null && msg.compareTo(firstmsg) != 0)
            {
                pwrtr.println();
                pwrtr.println(msg);
            }
            pwrtr.println();
            rootCause.printStackTrace(pwrtr);
        }

        String string = strWriter.toString();
        return string;
    }


    /**
     * Converts the supplied Throwable to a list of Strings containing (if applicable):
     *    <ul>
     *        <li>any chained Throwable messages, with each message associated with an abbreviated stack trace</li>
     *        <li>the exception messages and stack traces</li>
     *        <li>a second set of messages and stack traces for the root cause of the failure</li>
     *    </ul>
     *    <p>
     *    This form of output is different from what throwableToString() does. This method filters out
     *    stack frames that were already added for an earlier Throwable.
     *    
     *    This method will use the values of the Application Properties <code>ShowEachChainedStackTrace</code> and
     *    <code>ShowReasonsInStackTrace</code> to determine whether to include each chained exception
     *    and the messages of each exception.
     *     
     * @param t the Throwable.
     * @return a list of unique stack trace frames and messages.
     */
    public static List throwableToStringList(Throwable t)
    {
        boolean showEachChained = ApplicationProperty.getBooleanProperty("ShowEachChainedStackTrace", false);
        boolean showReasons     = ApplicationProperty.getBooleanProperty("ShowReasonsInStackTrace",   false);

        return throwableToStringList(t, showEachChained, showReasons);
    }


    /**
     * Converts the supplied Throwable to a list of Strings containing (if applicable):
     *    <ul>
     *        <li>any chained Throwable messages, with each message associated with an abbreviated stack trace</li>
     *        <li>the exception messages and stack traces</li>
     *        <li>a second set of messages and stack traces for the root cause of the failure</li>
     *    </ul>
     *    <p>
     *    This form of output is different from what throwableToString() returns. This method filters out
     *    stack frames that were already added for an earlier Throwable.
     *    <p>
     *    If 'showEachChained' is set to true, each Throwable reachable through
     *    ChainedException.getTargetException() or getCause() is included, from the starting
     *    Throwable down the chain. Otherwise, only the top level Throwable, and the root cause
     *    (if any), are given. The list holds plain strings; it does not tell which Throwable
     *    produced which entries.
     *     
     * @param t the Throwable.
     * @param showEachChained if true, include every Throwable in the chain.
     * @param showReasons currently not used in building the list.
     * @return a list of unique stack trace frames and messages.
     */
    public static List throwableToStringList(Throwable t, boolean showEachChained, boolean showReasons)
    {
        List        combinedStacks = new ArrayList();
        String      firstmsg       = throwableMessage(t);
        String      lastmsg        = "";
        Throwable   ch             = t; 

        // collect the stack frames and messages in reverse order
        while (ch != null)
        {
            StackTraceElement[] stack      = ch.getStackTrace();

            // With no shared frame the whole trace is added, from the last element down to index
            // 0.
            int  stackMergeAt              = stack.length-1;
                   
            for (int i=0; i<stack.length; i++)
            {
                if (combinedStacks.contains(stack[i]))
                {
                    // A frame already collected means this trace shares its outer frames with an
                    // earlier one; only the frames above it (indices 0 to i) are new. Example:
                    // frames [a,b,c,d] with c already present gives stackMergeAt 2, so c, b, a are
                    // added.
                    stackMergeAt = i;
                    break;
                }
            }
            
            // Frames go in outermost first because the whole list is reversed at the end, which
            // puts the innermost frame (index 0) nearest its message.
            for (int k=stackMergeAt; k>=0; k--)
            {
                combinedStacks.add(stack[k]);
            }

            // add the throwable's toString() unless it repeats the last message
            String chMsg = ch.toString();
            if (chMsg.compareTo(lastmsg) != 0)
            {
                lastmsg = chMsg;
                combinedStacks.add(chMsg);
                // The blank entry is added only in single-throwable mode, so in the reversed
                // output it sits between the exception line and the message below it.
                if (!showEachChained)
                    combinedStacks.add(" ");
            }
            
            String msg = throwableMessage(ch);
            if (msg != null && msg.compareTo(lastmsg) != 0)
            {
                lastmsg = msg;   

                // In chained mode the separator is added before the message, so once reversed it
                // comes after the message instead.
                if (showEachChained)
                    combinedStacks.add(" ");
                
                combinedStacks.add(msg);
            }

            // only the top level exception if showEachChained is false.
            if (!showEachChained)
                break;
                
            // A non-null target exception on a ChainedException takes precedence over getCause();
            // a non-Exception Throwable such as an Error ends the walk.
            if (ch instanceof ChainedException)
            {
                if (((ChainedException) ch).getTargetException() != null)
                    ch = ((ChainedException) ch).getTargetException();
                else
                    ch = ch.getCause();
            }
            else if (ch instanceof Exception)
                ch = ((Exception)ch).getCause();
            else
                ch = null;
            
            // The separator is added only when another throwable follows, so the chain does not
            // end with a blank entry.
            if (ch != null)
                combinedStacks.add(" ");
        }

        // finally, if there is a root exception not shown yet, add it as well.
        Throwable rootCause = null;
        if (t instanceof ChainedException)
            rootCause = ((ChainedException)t).getRootException();
    
        if (rootCause == null)
            rootCause = t.getCause();

        // In chained mode ch is null after the loop, so this check compares against null; the root
        // cause is added even if the walk already reached it, but its frames are filtered by the
        // merge check below.
        if (rootCause != null && rootCause != t && rootCause != ch)
        {
            combinedStacks.add(" ");

            StackTraceElement[] stack      = rootCause.getStackTrace();
            int                stackMergeAt  = stack.length-1;
                   
            for (int i=0; i<stack.length; i++)
            {
                if (combinedStacks.contains(stack[i]))
                {
                    stackMergeAt = i;
                    break;
                }
            }
            
            for (int k=stackMergeAt; k>=0; k--)
            {
                combinedStacks.add(stack[k]);
            }
            
            String chMsg = rootCause.toString();
            // The root cause text is skipped if it equals the top throwable's message or the entry
            // just added, so it is not repeated.
            if (chMsg.compareTo(firstmsg) != 0 && chMsg.compareTo(lastmsg) != 0)
            {
                lastmsg = chMsg;
                combinedStacks.add(chMsg);   
            }

            String msg = throwableMessage(rootCause);
            if (msg != null && msg.compareTo(firstmsg) != 0 && msg.compareTo(lastmsg) != 0)
            {
                combinedStacks.add(" ");
                combinedStacks.add(msg);
            }
        }

        // the entries were collected in reverse order, so invert the list
        // so the messages and stack frames appear in the right order.
        
        List result = new ArrayList(combinedStacks.size());
        
        // Walking backward restores display order. Only StackTraceElement entries get the
        // localized prefix; message strings pass through unchanged.
        for (int j=combinedStacks.size()-1; j>=0; j--)
        {
            Object obj = combinedStacks.get(j);
            
            if (obj instanceof StackTraceElement)
                result.add(_exceptionAtStackTracePrefix + obj);
            else
                result.add(obj);
        }
        
        return result;
    }


    /**
     * Instantiates and formats a BaseTextArea holding the supplied text. The number of
     * rows and columns is estimated from the text: '\n' chars start new lines and, if
     * <code>wrapText</code> is true, lines longer than <code>maxColumns</code> count as
     * wrapped. The estimate is then kept within the supplied limits (-1 means no maximum).
     * <p>
     * Intended for use with the throwableToStringList() method.
     * 
     * @param text the string to insert in the visual component
     * @param minLines the minimum number of rows to fill out.
     * @param minColumns the minimum number of columns.
     * @param maxLines the maximum number of rows to predict will fill.
     * @param maxColumns the maximum number of columns.
     * @param wrapText if true, wrap text at or before maxColumns.
     * @return the new text area
     */
    public static BaseTextArea newWrappedTextArea(String text, int minLines, int minColumns, int maxLines, int maxColumns, boolean wrapText)
    {
        // A string with no newline counts as one line, including the empty string.
        int lines         = 1;
        int columns       = 0;
        int largestColumn = 0;
        
        for (int i=0; i<text.length(); i++)
        {
            if (text.charAt(i) == '\n')
            {
                if (columns > largestColumn)
                    largestColumn = columns;
                
                columns = 0;
                lines++;
            }
            else
            {
                columns++;
                // A line longer than maxColumns counts as wrapped and starts a new row. Example:
                // 170 characters with maxColumns 80 wraps after 81 and again after 162, giving 3
                // lines.
                if (wrapText && maxColumns != -1 && columns > maxColumns)
                {
                    columns = 0;
                    lines++;
                }
            }
        }
        
        if (columns > largestColumn)
            largestColumn = columns;
        
        if (maxLines != -1)
        {
            // When the text has more lines than are shown, one extra column is allowed, which
            // leaves room for a vertical scrollbar.
            if (lines > maxLines && maxColumns != -1)
                maxColumns++;
            
            lines = Math.min(maxLines, lines);
        }
        lines = Math.max(minLines, lines);
        
        if (maxColumns != -1)
        {
            // A line wider than the column limit removes two rows, which offsets the horizontal
            // scrollbar height. This runs after the minLines floor, so the result can fall below
            // minLines.
            if (largestColumn > maxColumns)
                lines -= 2;

            // One column of slack is added to the widest line before the cap. Example: a widest
            // line of 50 with maxColumns 80 gives 51, which minColumns 60 then raises to 60.
            largestColumn = Math.min(maxColumns, largestColumn+1);
        }
        largestColumn = Math.max(minColumns, largestColumn);
        
        
        BaseTextArea textArea = new BaseTextArea(false, true);
        textArea.setRows(lines);
        textArea.setColumns(largestColumn);
        textArea.setText(text);
        textArea.setLineWrap(wrapText);
        textArea.setCaretPosition(0);
        
        return textArea;
    }

      
    /**
     * Returns the localized message of the Throwable, falling back to
     * its message and then to its toString().
     * @param t the Throwable, may be null
     * @return the message, or null if t is null
     */
    public static String throwableMessage(Throwable t)
    {
        if (t == null)
            return null;
        
        String msg = t.getLocalizedMessage();
        
        // The fallbacks ensure that a non-null Throwable always yields a non-null string.
        if (msg == null)
            msg = t.getMessage();
        
        if (msg == null)
            msg = t.toString();
        
        return msg;
    }
    
    /**
     * Raises a modal dialog showing the messages and exceptions
     * logged in the supplied message handler, but defers it
     * until the application is once again listening to user events. 
     * @param parent The parent component
     * @param messageHandler the message handler
     */
    public static void displayMessagesLater(Component parent, MessageHandler messageHandler)
    {
        // The constructor is expected to schedule the display itself; the returned object is not
        // kept.
        new DisplayLater(parent, messageHandler);
    }
    
    /**
     * Raises a modal dialog showing the messages and exceptions
     * logged in the supplied message handler, but defers it
     * until the application is once again listening to user events.
     * @param messageHandler the message handler
     */
    public static void displayMessagesLater(MessageHandler messageHandler)
    {
        displayMessagesLater(null, messageHandler);
    }
    

    /**
     * Displays the supplied message in a scrollable text area.
     * This method then adds OK and Cancel buttons and displays
     * the entire panel within a modal popup window with a default
     * title.
     * @param parent a parent component
     * @param message the message
     * @return true if the OK button was clicked, false otherwise.
     */
    public static boolean displayMessageForOkCancel(Component parent, String message)
    {
        return displayMessageForOkCancel(parent, message, null);
    }

    
    /**
     * Displays the supplied message in a scrollable text area.
     * This method then adds OK and Cancel buttons and displays
     * the entire panel within a modal popup window.
     * @param parent a parent component
     * @param message the message
     * @param title a title for the window, or null for a default title
     * @return true if the OK button was clicked, false otherwise.
     */
    public static boolean displayMessageForOkCancel(Component parent, String message, String title)
    {
        if (title == null)
        {
            title = bundle.getString("ApplicationName.txt");
        }

        JScrollPane scrollArea;
        scrollArea = new JScrollPane(newWrappedTextArea(message, 5, 60, 15, 80, true));

        int result = JOptionPane.showConfirmDialog(
                                     parent, 
                                     scrollArea,
                                     title,
                                     JOptionPane.OK_CANCEL_OPTION, 
                                     JOptionPane.WARNING_MESSAGE);
        
        // Closing the dialog without a button counts as not OK.
        boolean ok = result == JOptionPane.OK_OPTION;
        
        return ok;
    }

    
    /**
     * Displays the supplied Exception's toString() and printStackTrace()
     * output in a message dialog and writes the stack trace to standard
     * error.
     * @param e the Exception to be displayed.
     */
    public static void displayException(Exception e)
    {
        MessageHandler messages = new MessageHandler();

        // dump the stack to stderr just in case
        e.printStackTrace();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        messages.addError(e.toString());
        // The stack trace is added as a separate error, so it appears after the exception's
        // toString() in the dialog.
        messages.addError(stringWriter.getBuffer().toString());

        displayMessages(null, messages);
    }
}
