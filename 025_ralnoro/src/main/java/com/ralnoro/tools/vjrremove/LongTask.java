/*
 * Runs the removal once through a SwingWorker and exposes flags a caller can poll. go() starts the
 * worker. Its construct() clears done, canceled and statMessage, then builds an ActualTask, whose
 * constructor does all the work. done is set when the work ends, whether it succeeded, was refused
 * or failed. Results reach the user only through error dialogs.
 */
package com.ralnoro.tools.vjrremove;

import java.util.Iterator;

import javax.swing.JOptionPane;

class LongTask {

    private int lengthOfTask;
    
    private int current = 0;
    
    private boolean done = false;
    
    private boolean canceled = false;
    
    private String statMessage;

    public void go() {
    
        final SwingWorker worker = new SwingWorker() {
        
            public Object construct() {
            
                done = false;
                canceled = false;
                statMessage = null;
                
                return new ActualTask();
            }
        };
        
        worker.start();
    }

    public int getLengthOfTask() {
        
        return lengthOfTask;
    }

    public int getCurrent() {
        
        return current;
    }

    public void stop() {
       
        canceled = true;
        statMessage = null;
    }

    public boolean isDone() {
        
        return done;
    }

    public String getMessage() {
       
        return statMessage;
    }

    class ActualTask {
    
        ActualTask() {
            try {
                // A false result means consumer products were found and nothing was deleted. The
                // product list is then read from the registry a second time to fill the dialog.
                if(!Remove.deleteDirectory(false)) {
                    StringBuffer dialog = new StringBuffer("This application cannot be removed because other installed applications ");
            		dialog.append("depend on it. Please remove the other applications first.\n\n");
            		Iterator productsIter = Remove.getProducts().iterator();
            		if (productsIter.hasNext()) {
            			dialog.append("The following applications are dependent on this application:\n");
            		}

            		while (productsIter.hasNext()) {
            			String product = (String)productsIter.next();
            			// Products without a display name come back as null and are left out of
            			// the list.
            			if (product != null) {
            				dialog.append(product + "\n");
            			}
            		}

            		JOptionPane.showMessageDialog(null, dialog, "Alert!", JOptionPane.ERROR_MESSAGE);
            	}
                done = true;
            } catch (Exception e) {
            	// Any failure lands here, including the generic registry error that
            	// deleteDirectory rethrows and errors while building the dialog. done is still
            	// set, so a polling caller stops waiting.
            	JOptionPane.showMessageDialog(null, e.getMessage(), "Alert!", JOptionPane.ERROR_MESSAGE);
            	done = true;
            }
        }
    }
}
