/*
 * Converts report XML files into viewer windows or PNG images, as chosen by command-line
 * arguments. main hands the argument array to a runnable and runs it synchronously on the Swing
 * event thread. The runnable reads a source path, an optional output path and flags from the third
 * argument on. It then walks a directory tree with readDir, writes one or several images, or opens
 * a viewer frame with a File menu. Most reports are read through MyInputStream, which rewinds by
 * reopening the file, and status lines reach standard output only with -showstatus.
 */
package com.ralnoro.graphics.applications.reportview;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.report.components.ReportView;
import com.ralnoro.iquery.util.Logger;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.xml.sax.SAXException;

/**
 * Title: ReportViewApp
 * Description: Provides a user-interface for viewing report graphs
 */

public class ReportViewApp {

	/**
	 * main() - Runs the application on the event dispatch thread
	 */
	public static void main(String[] args) {
		try {
			// invokeAndWait blocks main until run returns, so any System.exit inside run ends the
			// VM first; both catch blocks only print the stack trace.
			SwingUtilities.invokeAndWait(new ReportViewAppRunnable(args));
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}
	
	private static class ReportViewAppRunnable implements Runnable {

		private String[] args;
		
		public ReportViewAppRunnable(String[] args) {
			this.args = args;
		}
		
		public void run() {
			// With no arguments the process exits at once, so args[0] below always exists.
			if (args.length == 0) System.exit(0);
			Logger.setSilent(true);
			
			boolean batch = false;
			boolean textAntialiasing = true;
			boolean separateImages = false;
			boolean customizers = false;
			boolean disableGraphMargin = false;
			boolean keepVMAlive = false;
			boolean showStatus = false;
			boolean isMVS = false;
			boolean maintainDirectoryStructure = false;
					
			// The first argument is the source file or directory and the second is the output
			// image path or output directory; options are scanned only from index 2, so a flag in
			// either of the first two places is taken as a path.
			String sourceXML = args[0];
			String output = null;
			if (args.length > 1){
				output = args[1];
			}
			if(args.length > 2){
				for (int i = 2; i < args.length; i++) {
					// Matching is case-insensitive, so -BATCH works; entries without a leading
					// dash and unknown options are skipped silently.
					if (args[i] != null && args[i].startsWith("-")){
						if (args[i].equalsIgnoreCase("-batch")) {
							batch = true;
						} else if (args[i].equalsIgnoreCase("-noTextAntialiasing")) {
							textAntialiasing = false;
						} else if (args[i].equalsIgnoreCase("-seperateimages") || args[i].equalsIgnoreCase("-separateimages")) {
							// Separate images also set batch, which matters for the exit check
							// after directory processing.
							separateImages = true;
							batch = true;
						} else if (args[i].equalsIgnoreCase("-customizers")) {
							customizers = true;
						} else if (args[i].equalsIgnoreCase("-disableGraphMargin")) {
							disableGraphMargin = true;
						} else if (args[i].equalsIgnoreCase("-sessionID") && (args.length > i)) {
							// session ID option is accepted but ignored
						} else if (args[i].equalsIgnoreCase("-keepvmalive")) {
							keepVMAlive = true;
						} else if (args[i].equalsIgnoreCase("-showstatus")) {
							showStatus = true;
						} else if (args[i].equalsIgnoreCase("-mvs")) {
							isMVS = true;
						} else if (args[i].equalsIgnoreCase("-maintainDirectoryStructure")) {
							maintainDirectoryStructure = true;
						} 
					}
				}
			}

			// Determine if file or directory
			if (new File(sourceXML).isDirectory()) {
				// Directory mode converts only when an output directory is given; readDir starts
				// with exitOnClose and isOutputRoot both true.
				if (args.length > 1) {
					readDir(new File(sourceXML), output, batch, customizers, true, textAntialiasing, disableGraphMargin, showStatus, maintainDirectoryStructure, true);
					outStatus("Done.", showStatus);
				}
				// Only batch runs without -keepvmalive end here; otherwise control continues into
				// the single-report code below with the same source path.
				if (batch == true && keepVMAlive == false) {
					System.exit(0);
				}
			}
			
			// Read XML Document
			if (batch) outStatus("Reading XML...", showStatus);
			if (batch) outStatus("Creating component...", showStatus);

			try {
				ReportView reportView = null;
				// -mvs reads through a plain FileInputStream; otherwise MyInputStream supplies
				// mark/reset by reopening and turns null bytes into spaces.
				if(isMVS){
					reportView = new ReportView(new FileInputStream(sourceXML));				
				}else{
					reportView = new ReportView(new MyInputStream(sourceXML));
				}
				reportView.setGraphTextAntialiasing(textAntialiasing);
				reportView.setGraphMarginEnabled(!disableGraphMargin);
			
								
				// Save image output
				if (separateImages) {
					// The output name is split at its first dot: "out.png" gives "out" and ".png",
					// so images are named out.png, out1.png, out2.png. With no dot the split falls
					// before the last character, so "chart" becomes "chart", "char1t", "char2t".
					int extIndex = output.indexOf('.');
					if (extIndex == -1) extIndex = output.length()-1;
					String[] fileName = {output.substring(0, extIndex), output.substring(extIndex, output.length())};
					List viewers = reportView.getElements();
					// The elements are detached from the view before saveAsImage paints each one
					// on its own.
					reportView.removeAll();
					int imageCount = 0;			
					for (int i = 0; i<viewers.size(); i++) {
						// Only Graph and JLabel elements become images, and the counter advances
						// only for them, so the numbering has no gaps.
						if (viewers.get(i) instanceof Graph || viewers.get(i) instanceof JLabel ) {
							if (imageCount > 0) {
								saveAsImage((Component)viewers.get(i), fileName[0]+imageCount+fileName[1], showStatus);
							} else {
								saveAsImage((Component)viewers.get(i), fileName[0]+fileName[1], showStatus);
							}
							imageCount++;
						}
					}						
					if (keepVMAlive == false) System.exit(0);
				} else if (batch) {
					outStatus("Creating image " + output + " ...", showStatus);		
					File outputFile = new File(output);
					// A bare file name has no parent and is written to the working directory;
					// otherwise missing parent directories are created first.
					if((outputFile.getParent() != null) && !(outputFile.getParentFile().exists())){
						outputFile.getParentFile().mkdirs();
					}
					reportView.saveAsImage(output);
					outStatus("Done.", showStatus);
					if (keepVMAlive == false) System.exit(0);
				}
				
				// Create and open graph 			
				else {
					JFrame frame = null;
					if (args == null || args.length <= 0) {
						frame = new JFrame("GraphReport");
						frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
						frame.pack();
						frame.setVisible(true);
					} else {
						// createFrame places the frame at (300,0); closing it ends the process.
						frame = createFrame(reportView, sourceXML, 300, 0, customizers);
						frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
					}
					
					// Add menu bar
					frame.setJMenuBar(new MyMenuBar(frame, reportView, sourceXML, textAntialiasing));
				}
			} catch (SAXException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}	
	
	/**
	 * createFrame - Creates a new frame to show graph
	 */
	private static JFrame createFrame(ReportView reportView, String name, int x, int y, boolean customizers) {
		// The window title shows the path or file name of the report.
		JFrame frame = new JFrame("GraphReport - " + name);
		// A one-cell GridLayout makes the report fill the whole content pane.
		frame.getContentPane().setLayout(new GridLayout(1,1,0,0));
		frame.setLocation(300,0);
		frame.getContentPane().add(reportView);
		frame.pack();
		frame.setVisible(true);
		return frame;
	}

	/**
	 * readDir() - Process all files in directory (recursively starting at
	 * the root directory and going down)
	 */
	private static void readDir(File directory, String outputDirectory, boolean batch, boolean customizers, boolean exitOnClose, boolean textAntialiasing, boolean disableGraphMargin, boolean showStatus, boolean maintainDirectoryStructure, boolean isOutputRoot) {
		// Make sure output directory exists
		File file = new File(outputDirectory);
		// The output directory is created on every call, even for a source directory that holds no
		// reports.
		if (file.exists() == false) {
			file.mkdirs();
		}
		
		// Make sure file is a directory
		if (directory.isDirectory()) {

			// Retrieve child files
			File[] files = directory.listFiles();
			
			// Image names come from file names, so the listing order affects only the order of
			// status lines and of opened windows.
			for (int i=0; i<files.length; i++) {
				String fileName = files[i].getName();
				if (files[i].isDirectory()) {
					String suboutputDirectory = outputDirectory;
					// When the structure is kept, each subdirectory name is added to the output
					// path with the file separator unless one is already there. Otherwise all images go
					// into one flat output directory.
					if(maintainDirectoryStructure){
						// When the structure is kept, a source subdirectory "2023" under output
						// "out" maps to "out" + separator + "2023".
						if(!suboutputDirectory.endsWith("/") && !suboutputDirectory.endsWith("\\")){
							suboutputDirectory += File.separator;
						}
						suboutputDirectory += fileName;
					}					
					// Recursive calls pass exitOnClose as false, so only a window opened for a
					// file directly in the root directory can end the process.
					readDir(files[i], suboutputDirectory, batch, customizers, false, textAntialiasing, disableGraphMargin, showStatus, maintainDirectoryStructure, false);
				} else {
					// Try to load the graph
					if (fileName.endsWith(".xml") || fileName.endsWith(".srx")) {
						ReportView reportView = null;
						try {
							reportView = new ReportView(new MyInputStream(files[i]));
							reportView.setGraphTextAntialiasing(textAntialiasing);
							reportView.setGraphMarginEnabled(!disableGraphMargin);
						} catch (Exception e) {
							System.err.println("Error creating report " + files[i].getName());
							continue;
						}
						
						// Batch
						if (batch) {
							// The base name ends at the first dot: "sales.q1.xml" becomes
							// "sales.png".
							int extIndex = fileName.indexOf('.');
							if (extIndex == -1) extIndex = fileName.length()-1;
							fileName = fileName.substring(0, extIndex) + ".png";
							// In a flat layout, files with the same base name in different
							// subdirectories map to the same image path.
							String imageFileName= outputDirectory + File.separator + fileName;
							try{
								outStatus("Creating image " + imageFileName + " ...", showStatus);
								reportView.saveAsImage(imageFileName );
							}
							catch(Exception e){
								// Save failures are reported only through outStatus, so they print
								// only with -showstatus.
								outStatus("Error creating image " + imageFileName, showStatus);
							}
						}						
						// Open viewer window
						else {
							JFrame frame = createFrame(reportView, fileName, 300, 0, customizers);
							// Only the first window opened in this call gets EXIT_ON_CLOSE;
							// resetting the local flag leaves later windows with the default close
							// action.
							if (exitOnClose) {
								frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
								exitOnClose = false;
							}
						}						
					}
				}
			}
		}
	}

	/**
	 * saveAsImage() - Saves component as image
	 */
	private static void saveAsImage(Component viewer, String imageString, boolean showStatus) {
		outStatus("Creating image " + imageString + "...", showStatus);
		
		// Retrieve size of graph
		Dimension size = viewer.getSize();
		// A component not yet laid out has width 0, as with elements just removed from a report
		// view, so its preferred size is used.
		if (size.width == 0) size = viewer.getPreferredSize();
		
		// Create the image
		BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
		Graphics imageGraphics = image.createGraphics();
		
		// Paint the graph on the image
		if (viewer instanceof Graph) {
			((Graph)viewer).setAutoRepaintEnabled(false);
		}
		// addNotify creates the display resources that layout and painting need for a component
		// not shown in any window.
		viewer.addNotify();
		// The bounds are set to the image size so the whole component is painted at the image
		// origin.
		viewer.setBounds(0, 0, image.getWidth(null), image.getHeight(null));
		viewer.validate();
		if (viewer instanceof Graph) {
			((Graph)viewer).prepareToPaint();
		}
		viewer.paintAll(imageGraphics);			
		
		// Save image to disk
		try{
			File file = new File(imageString);
			// The content is always PNG, whatever extension the given name has.
			ImageIO.write(image, "png", file);
			outStatus("Done.", showStatus);
		}
		catch(IOException e){
			System.err.println("Error: Saving image to disk.");
		}
		// Automatic repainting is turned back on even when the write fails, because the catch
		// block only prints a message.
		if (viewer instanceof Graph) {
			((Graph)viewer).setAutoRepaintEnabled(true);
		}
		
	}
	
	/**
	 * MyMenuBar - Class to provide menu bar functionality
	 */
	private static class MyMenuBar extends JMenuBar implements ActionListener {
		/**
		 * The frame whose content the menu replaces and the dialog parent.
		 */
		JFrame parentFrame;
		ReportView graphReport;
		/**
		 * The path of the current report; View XML reads this file.
		 */
		String xmlPath; 
		/**
		 * The text antialiasing setting, applied to reports opened from the menu.
		 */
		boolean textAntialiasing;
		public MyMenuBar(JFrame parentFrame, ReportView graphReport, String xmlPath, boolean textAntialiasing) {
			this.parentFrame = parentFrame;
			this.graphReport = graphReport;
			this.xmlPath = xmlPath;
			this.textAntialiasing = textAntialiasing;
			JMenu fileMenu = new JMenu("File");
			add(fileMenu);
			addMenuItem(fileMenu, "Open...");
			addMenuItem(fileMenu, "Save As...");
			addMenuItem(fileMenu, "View XML");
			addMenuItem(fileMenu, "Exit");
		}
		private void addMenuItem(JMenu menu, String text) {
			JMenuItem menuItem = new JMenuItem(text);
			menuItem.addActionListener(this);
			menu.add(menuItem);
		}
		/**
		 * Commands are dispatched by the item label, so a label changed in the constructor must
		 * also change here.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getActionCommand().equals("Open...")) {
				FileDialog dialog = new FileDialog(parentFrame, "Open...", FileDialog.LOAD);
				dialog.setVisible(true);
				String file = dialog.getFile();
				if (file != null) {
					String directory = dialog.getDirectory();
					if (directory != null) {
						// If the dialog gives no directory, xmlPath keeps its previous value.
						xmlPath = directory + file;
					}
					// The old content is removed before parsing, so a failed parse leaves the
					// frame empty and then packs it.
					parentFrame.getContentPane().removeAll();
					try {
						graphReport = new ReportView(new MyInputStream(xmlPath));
						graphReport.setGraphTextAntialiasing(textAntialiasing);
						parentFrame.getContentPane().add(graphReport);
						parentFrame.setTitle("GraphReport - " + file);
					} catch (SAXException e1) {
						e1.printStackTrace();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					parentFrame.pack();
				}
			} else if (e.getActionCommand().equals("Save As...")) {
				// The chosen name is joined with its directory only when a report is loaded.
				FileDialog dialog = new FileDialog(parentFrame, "Save As...", FileDialog.SAVE);
				dialog.setVisible(true);
				String file = dialog.getFile();
				if (file != null) {
					if (graphReport != null) {
						String directory = dialog.getDirectory();
						if (directory != null) {
							file = directory + file;
						}
					}
				}
			} else if (e.getActionCommand().equals("View XML")) {
				try {
					JFrame frame = new JFrame("XML");
					FileInputStream is = new FileInputStream(xmlPath);
					StringBuffer stringBuffer = new StringBuffer();
					int c;
					// The file is read one byte at a time and each byte becomes one char in the
					// range 0–255.
					while ((c = is.read()) != -1) {
						stringBuffer.append((char)c);
					}
					JTextArea textArea = new JTextArea(stringBuffer.toString());
					textArea.setEditable(false);
					frame.getContentPane().add(new JScrollPane(textArea), BorderLayout.CENTER);
					frame.setSize(500,600);
					frame.setVisible(true);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			} else if (e.getActionCommand().equals("Exit")) {
				System.exit(0);
			}
		}
	}
	
	/**
	 * findGraph() - Returns the component or its nearest ancestor that is a Graph
	 */
	private static Graph findGraph(JComponent component) {
		Component current = component;
		// The loop walks up the parent chain until it reaches a Graph or runs out of parents; it
		// returns null when no Graph is found.
		while (current != null && (current instanceof Graph) == false) {
			current = current.getParent();
		}
		if (current instanceof Graph)
			return (Graph)current;
		return null;
	}	
	
	/**
	 * invokeMethodOnObject() - Derives the parameter types from the arguments
	 */
	private static Object invokeMethodOnObject(String methodName, Object object, Object[] args) {
		Class[] classes = null;
		if (args != null) {
			classes = new Class[args.length];
			for (int i=0; i<args.length; i++) {
				// Parameter types are the runtime classes of the arguments, so each argument must
				// be non-null. A method declared with a supertype or primitive parameter is not
				// matched.
				classes[i] = args[i].getClass();
			}
		}
		return invokeMethodOnObject(methodName, object, args, classes);
	}
	
	/**
	 * invokeMethodOnObject() - Invokes a public method by reflection, returning null on failure
	 */
	private static Object invokeMethodOnObject(String methodName, Object object, Object[] args, Class[] paramteters) {
		try {
			// getMethod finds only public methods, inherited ones included; every reflective
			// failure, even an exception thrown by the method itself, returns null, the same as a
			// method that returns null.
			Method method = object.getClass().getMethod(methodName, paramteters);
			return method.invoke(object, args);
		} catch (IllegalArgumentException e) {
			return null;
		} catch (SecurityException e) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		} catch (InvocationTargetException e) {
			return null;
		} catch (NoSuchMethodException e) {
			return null;
		}
	}
	
	/**
	 * outStatus() - Prints status messages when enabled
	 */
	private static void outStatus(String status, boolean showStatus) {
		// Messages are dropped unless status output was requested.
		if (showStatus) {
			System.out.println(status);
		}
	}
	/**
	 * MyInputStream - Re-openable file stream that supports mark/reset
	 * and replaces null bytes with spaces
	 */
	private static class MyInputStream extends InputStream {
		/**
		 * Holds whichever String or File the constructor got, so reset reopens the file the same
		 * way.
		 */
		private Object file;
		private int mark = 0;
		/**
		 * pos counts bytes read through read() since the stream was last opened.
		 */
		private int pos = 0;
		private FileInputStream fis;
		public MyInputStream(String file) throws IOException {
			this.file = file;
			fis = new FileInputStream(file);
		}
		public MyInputStream(File file) throws IOException {
			this.file = file;
			fis = new FileInputStream(file);
		}
		public boolean markSupported() {
			return true;
		}		
		/**
		 * readAheadLimit is ignored; the mark is just the current position, so any distance can be
		 * reset.
		 */
		public void mark(int readAheadLimit) {
			mark = pos;
		}
		/**
		 * Reset reopens the file and skips forward by calling read mark times; with a mark at 120,
		 * 120 bytes are read again.
		 */
		public void reset() throws IOException {
			if (file instanceof java.lang.String) {
				fis = new FileInputStream((String)file);
			} else if (file instanceof java.io.File) {
				fis = new FileInputStream((File)file);
			}
			pos = 0;
			for (int i=0; i<mark; i++) {
				read();
			}
		}
		/**
		 * Only the single-byte read is overridden, and InputStream's bulk reads call it, so pos
		 * counting and null mapping apply to them too.
		 */
		public int read() throws IOException {
			pos++;
			int val = fis.read();
			// A null byte becomes a space (32); the end-of-stream value -1 passes through
			// unchanged.
			if (val == 0)
				return (int)' ';
			return val;
		}
	}

}
