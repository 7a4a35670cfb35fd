/*
 * Renders a login form as HTML. The constructor gives the login a generated ID, then init builds
 * the child label, input and button beans with IDs derived from it. setId keeps those child IDs in
 * step when the ID changes later. write fills the children from the LoginBean model and prints
 * them inside nested tables within a form that posts to the submit URL. The model must be set
 * through setModel before write, because write reads loginBean without a null check.
 */
package com.ralnoro.servlet.tbeans.login.html;

import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.Password;
import com.ralnoro.servlet.tbeans.form.html.PushButton;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.login.BaseLogin;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Login extends BaseLogin {

    // child script components
    protected Label titleLabelBean;
    protected Label usernameLabelBean;
    protected TextEntry usernameTextEntryBean;
    protected Label passwordLabelBean;
    protected Password passwordTextEntryBean;
    protected PushButton submitButtonBean;
    
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Public
    ///////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * Create a new Login, initializing its ID.
     */
    public Login() {
        super();
        // setId runs before init, so the overridden setId finds no children yet and returns early.
        // init then derives every child ID from the ID set here; for an ID X the children get
        // X_title, X_userNameLabel, X_userName, X_passwordLabel, X_password and X_submit.
        setId(Util.getName("login"));
        init();
    }
    
    /**
     * Initializes the child components, creating new blank components.
     */
    protected void init() {
        titleLabelBean = new Label();
        titleLabelBean.setId(getId() + "_title");
        
        usernameLabelBean = new Label();
        usernameLabelBean.setId(getId() + "_userNameLabel");
        usernameTextEntryBean = new TextEntry();
        usernameTextEntryBean.setId(getId() + "_userName");
        
        passwordLabelBean = new Label();
        passwordLabelBean.setId(getId() + "_passwordLabel");
        passwordTextEntryBean = new Password();
        passwordTextEntryBean.setId(getId() + "_password");
        
        submitButtonBean = new PushButton();
        submitButtonBean.setId(getId() + "_submit");
    }
    
    /**
     * Outputs the HTML for the login.
     * @param out the <code>PrintWriter</code> to write content to.
     */
    public void write(PrintWriter out) throws IOException {
        // An invisible login prints nothing but still releases its resources, as the normal path
        // does at the end.
        if(!isVisible()) {
            cleanUpResources();
            return;
        }

        // grab the current context parameters
        HttpServletRequest request  = getRequest();
        HttpServletResponse response = getResponse();
        // make sure a session exists
        if(request != null) {
            // getSession() creates a session if none exists, so encodeURL below has a session
            // whose ID it can add to the URL.
            request.getSession();
        }

        // open form
        Form form = new Form("login");
        form.setId(getId() + "_login");
        // encode the submit URL when a response is available
        if(response != null) {
            // encodeURL may add the session ID to the submit URL when cookies are not in use;
            // without a response the submit URL is used unchanged.
            form.setAction(response.encodeURL(getSubmitURL()));
        } else {
            form.setAction(getSubmitURL());
        }
        form.setMethod("post");
        form.setValidationEnabled(false);
        form.writeHeader(out);

        // table structure that serves as a layout for our labels   
        out.println("<table border=\"1\">");
        out.println("<tr><td>");
        
        out.println("<table>");        
        // write the title label
        out.println("<tr>");
        out.print("<td>");            
        // This is the first read of the model, and there is no fallback if setModel was never
        // called.
        titleLabelBean.setText(loginBean.getTitle());
        titleLabelBean.write(out);
        out.println("</td>");            
        out.println("</tr>");               

        out.println("<tr><td>&nbsp;</td></tr>");
        
        // write the main content (credential inputs)
        out.println("<tr>");
        out.println("<td>");
        out.println("<table>");  
        String usernameLabel = loginBean.getUsernameLabel();
        // The username row, both label and input, is printed only for a non-null, non-empty label,
        // so a blank label leaves no username field in the posted form.
        if((usernameLabel) != null && (usernameLabel.length() > 0)) {
            out.print("<tr>");            
            out.print("<td>");            
                usernameLabelBean.setText(usernameLabel);
                usernameLabelBean.write(out);
            out.print("</td>");            
            out.print("<td>");            
                // The posted parameter name is the fixed string Login_Username, not the generated
                // ID, so the handler at the submit URL reads the same name for every Login
                // instance.
                usernameTextEntryBean.setName("Login_Username");
                // The field is pre-filled with the model's username, shown 20 characters wide and
                // limited to 30 characters of input.
                usernameTextEntryBean.setText(loginBean.getUsername());
                usernameTextEntryBean.setSize(20);
                usernameTextEntryBean.setMaximumLength(30);
                usernameTextEntryBean.write(out);
            out.print("</td>");            
            out.println("</tr>"); 
        }
        
        String passwordLabel = loginBean.getPasswordLabel();
        if((passwordLabel) != null && (passwordLabel.length() > 0)) {
            out.print("<tr>");
            out.print("<td>");
                passwordLabelBean.setText(passwordLabel);
                passwordLabelBean.write(out);
            out.print("</td>");
            out.print("<td>");
                // The password row follows the same rule: no label means no field, and the posted
                // name is always Login_Password.
                passwordTextEntryBean.setName("Login_Password");
                passwordTextEntryBean.setText(loginBean.getPassword());
                passwordTextEntryBean.setSize(20);
                passwordTextEntryBean.setMaximumLength(30);
                passwordTextEntryBean.write(out);
            out.print("</td>");            
            out.println("</tr>"); 
        }
        
        out.println("</table>");     
        out.println("</td>");
        out.println("</tr>");               

        // write the failure reason
        out.println("<tr>");
        out.print("<td>");
        String currentFailureMessage = loginBean.getCurrentFailureMessage();
        String messageString = "";
        // A failure message is joined to the retry message with one space, e.g. "Invalid
        // password." and "Please try again." give "Invalid password. Please try again.". With no
        // failure message the cell gets a non-breaking space, so the row keeps its height.
        if(currentFailureMessage != null && currentFailureMessage.length() != 0) {
            messageString = currentFailureMessage + " " + loginBean.getRetryMessage();
        } else {
            messageString = "&nbsp;";
        }
        out.print(messageString);
        out.println("</td>");
        out.println("</tr>");               
        
        out.println("<tr>");
        out.println("<td>");
        out.println("<table align = center>");  

        out.println("<tr><td>&nbsp;</td></tr>");
         
        // write the OK button
        out.println("<tr><td align = center>");
        // The OK button's label comes from the model on every write, so changes to the model show
        // up on the next render.
        submitButtonBean.setLabel(loginBean.getOKButtonLabel());
        submitButtonBean.write(out);
        out.println("</table>");     
        out.println("</td>");
        out.println("</tr>");               

        out.println("</table>");     
        out.println("</td></tr>");                       
        out.println("</table>"); 
        
        form.writeFooter(out);
        
        // Resources are released here and in the invisible branch above, so both ways out of write
        // clean up.
        cleanUpResources();
    }
    
    /**
     * Sets the ID of the login.
     * @param id the ID for this login.
     */
    public void setId(String id) {
        // The superclass ID is set first, so getId() returns the new value even when the children
        // do not exist yet.
        super.setId(id);
        
        // the child components do not exist yet when the constructor assigns the first ID
        if (titleLabelBean == null) {
            return;
        }
        
        titleLabelBean.setId(id + "_title");
        
        usernameLabelBean.setId(id + "_userNameLabel");
        usernameTextEntryBean.setId(id + "_userName");
        
        passwordLabelBean.setId(id + "_passwordLabel");
        passwordTextEntryBean.setId(id + "_password");
        
        submitButtonBean.setId(id + "_submit");
    }
}
