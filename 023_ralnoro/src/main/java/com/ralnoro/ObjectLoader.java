package com.ralnoro;

import com.ralnoro.text.Message;

import java.applet.Applet;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Loads serialized objects from a stream, showing the progress as status.
 */
public class ObjectLoader {
    /**
     * Prefix passed to RB.getStringResource together with a key suffix.
     */
    public final static String RB_KEY= "ObjectLoader.";

    protected Object m_container= null;

    public ObjectLoader(Object container) {
        m_container= container;
    }

    /*
     * Loads a set of objects from a given InputStream.
     */
    public Hashtable loadObjects(
        InputStream in,
        Vector names) throws IOException, ClassNotFoundException {
        // The whole stream is read into memory before deserializing starts, so the stream must
        // reach its end or this call blocks.
        ObjectInputStream ois= convert(in);
        return(loadObjects(ois, names));
    }

    /*
     * Loads an object from a given InputStream.
     */
    public Object loadObject(
        InputStream in) throws IOException, ClassNotFoundException {
        ObjectInputStream ois= convert(in);
        return(ois.readObject());
    }

    /*
     * Converts an InputStream into an ObjectInputStream.
     */
    private ObjectInputStream convert(
        InputStream in) throws IOException {
        Vector data= new Vector();
        Vector len= new Vector();
        int total= 0;
        do {
            // A new buffer is needed each time because the buffer itself is stored, not copied. A
            // read may fill fewer than 1024 bytes, so its real count is kept beside it; reads of
            // 1024, 300 and then -1 give total 1324.
            byte[] b= new byte[1024];
            int n= in.read(b);
            if(n < 0)
                break;
            data.addElement(b);
            len.addElement(new Integer(n));
            total+= n;
        }
        while(true);

        byte[] buf= new byte[total];
        int pos= 0;
        for(int i= 0; i < data.size(); i++) {
            int l= ((Integer) len.elementAt(i)).intValue();
            System.arraycopy((byte[]) data.elementAt(i),0,buf,pos,l);
            pos+= l;
        }

        ObjectInputStream ois=
            new ObjectInputStream(new ByteArrayInputStream(buf));
        return(ois);
    }


    /**
     * this function loads a set of objects from a ObjectInputStream.
     * If you pass a null then this returns null
     */
    public Hashtable loadObjects(
        ObjectInputStream in,
        Vector names) throws IOException, ClassNotFoundException {
        if(in == null)
            return(null);

        String modelNames= "";
        if(names != null) {
            for(int i= 0; i < names.size(); i++) {
                if(i > 0) {
                    modelNames= modelNames + ", ";
                }
                modelNames+= (String) names.elementAt(i);
            }
        }

        ObjectLoaderThread t= new ObjectLoaderThread(m_container, in);
        t.start();

        // Polls every 50 ms. nextStatus starts at now, so the first status shows 0:00 at once.
        // elapsed counts status updates, about one per second.
        int sleepTime= 50;
        int elapsed= 0;
        long curTime= 0;
        long nextStatus= System.currentTimeMillis();
        while(t.isAlive()) {
            curTime= System.currentTimeMillis();
            if(curTime >= nextStatus) {
                // Display status to user on the applet's status bar
                String message= RB.getStringResource(RB_KEY,"loadObjectsStatus.txt");
                showStatus(
                    Message.format(message,formatTime(elapsed),modelNames));
                // nextStatus moves by a fixed 1000 rather than from curTime, so after a long stall
                // several updates can fire on consecutive polls.
                nextStatus+= 1000;
                elapsed++;
            }
            try {
                Thread.sleep(sleepTime);
            }
            catch(Exception e) {
            }
        }
        // Checked only after the thread has ended; the exception details were printed by the
        // thread and are not carried here.
        if(t.didFail()) {
            throw new IOException(RB.getStringResource(RB_KEY,
                "loadObjectsException.ex.txt"));
        }
        return(t.getObjects());
    }

    /**
     * Helper to show the status in the browser.
     */
    protected void showStatus(
        String s) {
        // Status is shown only when the container is an Applet; otherwise nothing is displayed.
        if(m_container != null && m_container instanceof java.applet.Applet)
            ((java.applet.Applet) m_container).showStatus(s);
    }


    /**
     * Helper to return a pretty string.
     */
    protected String formatTime(
        int seconds) {
        // Seconds are padded to two digits and minutes are not; 125 gives "2:05".
        int min= seconds / 60;
        if(min > 0) {
            seconds-= (min * 60);
        }
        return("" + min + ":" + (seconds / 10) + (seconds % 10));
    }

}
