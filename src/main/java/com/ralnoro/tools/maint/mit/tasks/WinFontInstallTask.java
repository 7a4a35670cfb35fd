package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.deployjni.winregistry.WinRegAPI;
import com.ralnoro.tools.maint.mit.InstallException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The "winFontInstall" task: installs a font file ("font", relative to the package folder unless
 * absolute) on a Windows host: it is copied into the system's Fonts folder and registered under
 * the name "name" (e.g. "Example Sans (TrueType)") in the machine's font list of the registry. A
 * font file already there is backed up first; a rollback puts back what was there.
 */
public class WinFontInstallTask extends InstallationTask {

	/** The registry key that lists the installed fonts, under HKEY_LOCAL_MACHINE. */
	public static final String FONTS_KEY = "SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion\\Fonts";

	protected String _font;
	protected String _name;
	protected EntryData _data;
	protected boolean _installed = false;

	public WinFontInstallTask() {
	}

	/** The element name of this task in build files. */
	public static String getTaskName() {
		return "winFontInstall";
	}

	/** The system's Fonts folder: %SystemRoot%\Fonts. */
	public static File fontsFolder() {
		// SystemRoot is read first, then windir, then a fixed default, so the Fonts folder is
		// never built on a null root.
		String root = System.getenv("SystemRoot");
		if (root == null)
			root = System.getenv("windir");
		return new File(root != null ? root : "C:\\Windows", "Fonts");
	}

	protected File source() {
		File f = new File(getFont());
		if (!f.isAbsolute() && getController() != null && getController().getPackageDir() != null)
			f = new File(getController().getPackageDir(), getFont());
		return f;
	}

	@Override
	public void preExecute() throws Exception {
		super.preExecute();
		if (getFont() == null || getName() == null)
			throw new InstallException(2, this, getBundle().messageString("WinFontInstallTask.MissingAttributes"),
					"winFontInstall needs a font and a name", null);
		// The file keeps its own name: "fonts\ex.ttf" lands as %SystemRoot%\Fonts\ex.ttf, and that
		// bare name is the registry value written in execute.
		File dest = new File(fontsFolder(), source().getName());
		_data = new EntryData(dest);
		_data.setValue("backup", "true");
		// "isnew" is taken at set-up time, before anything is copied. Both execute and rollback go
		// by it.
		_data.setValue("isnew", String.valueOf(!dest.exists()));
		_data.setValue("size", String.valueOf(source().length()));
		// Off Windows nothing is announced, to match execute, which skips the font there.
		if (TaskHelper.getOS() == TaskHelper.OS_WINDOWS)
			_data.sendNotificationsForTask(this);
	}

	@Override
	public void execute() throws InstallException {
		if (TaskHelper.getOS() != TaskHelper.OS_WINDOWS) {
			log.info("Skipping font " + getName() + ": not a Windows host");
			return;
		}
		String action = _data.isNew() ? ADDED_FILE : CHANGED_FILE;
		File dest = _data.getDestination();
		try {
			_data.performBackupForTask(this);
			InputStream in = new FileInputStream(source());
			OutputStream out = new FileOutputStream(dest);
			try {
				streamDataWithNotifications(in, out, false);
			}
			finally {
				in.close();
				out.close();
			}
			// This is set before the registry write, so a failed registration still lets rollback
			// put back the copied file.
			_installed = true;
			if (!WinRegAPI.SetRegValue(WinRegAPI.HKEY_LOCAL_MACHINE, FONTS_KEY, getName(), dest.getName(), WinRegAPI.REG_SZ))
				throw new IOException("The font could not be registered");
		}
		catch (Exception e) {
			notifyProgressFailure(action, _data);
			throw new InstallException(1, this, getBundle().messageString("WinFontInstallTask.Failure", getName()),
					"Error installing font " + getName() + " from " + source(), e);
		}
		notifyProgressComplete(action, _data, 0L);
	}

	@Override
	public void retry() throws InstallException {
		// A retry repeats everything from the start: backup, copy and registration.
		execute();
	}

	/** Unregisters a font that was new and puts back the file that was there. */
	@Override
	public void rollback() throws InstallException {
		if (!_installed)
			return;
		// Only a font that was new loses its registry value. A replaced font keeps its value,
		// which again points at the restored file.
		if (_data.isNew())
			WinRegAPI.DelRegKeyValue(WinRegAPI.HKEY_LOCAL_MACHINE, FONTS_KEY, getName());
		_data.performRestoreForTask(this);
		_installed = false;
	}

	@Override
	public void postExecute() throws Exception {
	}

	@Override
	public String descriptionForLog() {
		return "WinFontInstallTask:\n\tfont:  " + getFont() + "\n\tname:  " + getName();
	}

	public String getFont() { return _font; }
	public void setFont(String font) { _font = font; }
	public String getName() { return _name; }
	public void setName(String name) { _name = name; }
}
