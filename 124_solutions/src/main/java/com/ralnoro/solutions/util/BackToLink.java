/*
 * Holds a return URL and the label to show for it, both fixed by the constructor, together with an
 * intraApplication flag that starts false and can be changed later.
 */
package com.ralnoro.solutions.util;

import java.io.Serializable;

/**
 * use to keep the return url and label
 */
public class BackToLink implements Serializable {
    private String url = null;
    private String label = null;
    private boolean intraApplication = false;

    public BackToLink(String theURL, String theLabel){
        this.url = theURL;
        this.label = theLabel;
    }

    public void setIntraApplication(boolean intraApplication){
        this.intraApplication = intraApplication;
    }

    public boolean isIntraApplication(){
        return intraApplication;
    }

    public String getURL(){
        return url;
    }

    public String getLabel(){
        return label;
    }

    public String toString(){
        // A null label or URL is appended as the text null rather than causing a failure.
        return new StringBuffer().append("\nlabel: ").append(getLabel()).append("\turl: ").append(getURL()).toString();
    }
}
