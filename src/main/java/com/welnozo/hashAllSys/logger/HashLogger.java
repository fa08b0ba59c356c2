/*
 * Appends one text line per call to the named file, opening and closing it each time; log prefixes
 * the line with a timestamp, and write errors are printed, not thrown.
 */
package com.welnozo.hashAllSys.logger;

import com.welnozo.hashAllSys.formatter.DateFormatter;
import com.welnozo.hashAllSys.util.DateUtil;

import java.io.FileWriter;
import java.util.Date;

public class HashLogger {
	public static void logMsg(String _msgFile, String _str) {
		try (FileWriter out = new FileWriter(_msgFile, true)) {
			out.write(_str + "\r\n");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void log(String _logFile, String _str) {
		try (FileWriter out = new FileWriter(_logFile, true)) {
			
			out.write(HashLogger.getLogTime() + ":" + _str + "\r\n");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected static String getLogTime() {
		try {
			return DateFormatter.formatDate(DateUtil.getCurrentDate(), "dd/MM/yyyy, HH:mm:ss:SS");
		} catch (Exception e) {
			// If formatting the current date fails, Date.toString still gives the entry a
			// timestamp.
			return (new Date()).toString();
		}
	}
}
