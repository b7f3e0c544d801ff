package com.daldazo.performancecore.Helper;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Logging utility class similar to Log4J. Logs to the terminal by default.
 * <p>
 * Usage:
 * CQLog.setErrorLog(false); // disable error logging
 * <p>
 * To enable logging to file:
 * CQLog.setFileLog(true);
 * CQLog.setLogfilePattern("/path/to/logfilepattern");
 * <p>
 * Logs to console AND file simultaneously:
 * CQLog.setTerminalLog(true);
 * CQLog.setFileLog(true);
 */
public final class CQLog {

    /**
     * At most this many numbered files are kept. The oldest content is deleted once all are in
     * use.
     */
    private static final int ROTATE_COUNT = 5;
    /**
     * A file rotates only when it is strictly larger than this many megabytes, checked before each
     * write. A file can therefore exceed the limit by one line.
     */
    private static final int MAX_FILE_SIZE = 1; // MB

    private static final String ERROR_STR = "Error:";
    private static final String WARN_STR = "Warn: ";
    private static final String INFO_STR = "Info: ";
    private static final String DEBUG_STR = "Debug:";

    private static String LOGFILE = "/sdcard/DriveAndTrack/Log.txt";

    private static boolean s_errorLog = true;
    private static boolean s_warnLog = true;
    private static boolean s_infoLog = true;
    private static boolean s_debugLog = true;

    /**
     * Names of the log files, current file first. Kept only in memory and empty at process start,
     * so the first write always starts at LOGFILE + ".0".
     */
    private static LinkedList<String> logFiles = new LinkedList<>();

    private CQLog() {
    }

    /**
     * Set logfile pattern. Log files are named by appending '.n' to the pattern, starting with '.0'.
     *
     * @param logfilePattern - Path to log file
     */
    public static synchronized void setLogfilePattern(String logfilePattern) {
        LOGFILE = logfilePattern;
    }

    /**
     * Enables or disables error logging
     *
     * @param status - log status
     */
    public static synchronized void setErrorLog(boolean status) {
        s_errorLog = status;
    }

    /**
     * Enables or disables warning logging
     *
     * @param status - log status
     */
    public static synchronized void setWarnLog(boolean status) {
        s_warnLog = status;
    }

    /**
     * Enables or disables information logging
     *
     * @param status - log status
     */
    public static synchronized void setInfoLog(boolean status) {
        s_infoLog = status;
    }

    /**
     * Enables or disables debug logging
     *
     * @param status - log status
     */
    public static synchronized void setDebugLog(boolean status) {
        s_debugLog = status;
    }

    /**
     * Enables or disables writing to file
     *
     * @param status - log status
     */
    public static synchronized void setFileLog(boolean status) {
        s_fileLog = status;
    }

    /**
     * Enables or disables writing to terminal
     *
     * @param status - log status
     */
    public static synchronized void setTerminalLog(boolean status) {
        s_terminalLog = status;
    }

    /**
     * Prints out an error message
     *
     * @param TAG - Tag for the error entry.
     * @param msg - error text.
     */
    public static synchronized void error(String TAG, String msg) {

        // Every failure is swallowed so logging never throws into callers. This includes a pattern
        // without a separator, which makes the substring in write() throw.
        try {
            if (s_errorLog) {
                if (s_terminalLog)
                    Log.e(TAG, msg);

                if (s_fileLog)
                    FileLog.error(TAG, msg);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Prints out a warning error message
     *
     * @param TAG - Tag for the error entry.
     * @param msg - error text.
     */
    public static synchronized void warn(String TAG, String msg) {

        try {
            if (s_warnLog) {
                if (s_terminalLog)
                    Log.w(TAG, msg);
                if (s_fileLog)
                    FileLog.warn(TAG, msg);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Prints out an information error message
     *
     * @param TAG - Tag for the error entry.
     * @param msg - error text.
     */
    public static synchronized void info(String TAG, String msg) {

        try {
            if (s_infoLog) {
                if (s_terminalLog)
                    Log.i(TAG, msg);
                if (s_fileLog)
                    FileLog.info(TAG, msg);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Prints out an debug error message
     *
     * @param TAG - Tag for the error entry.
     * @param msg - error text.
     */
    public static synchronized void debug(String TAG, String msg) {

        try {
            if (s_debugLog) {
                if (s_terminalLog)
                    Log.d(TAG, msg);
                if (s_fileLog)
                    FileLog.debug(TAG, msg);
            }
        } catch (Exception e) {
        }
    }

    /*
     * Internal logging class logging to file, pruning old files. Should only be accessed from the outer class.
     */
    private final static class FileLog {

        public static void error(String TAG, String msg) {
            write(ERROR_STR, TAG, msg);
        }

        public static void warn(String TAG, String msg) {
            write(WARN_STR, TAG, msg);
        }

        public static void info(String TAG, String msg) {
            write(INFO_STR, TAG, msg);
        }

        public static void debug(String TAG, String msg) {
            write(DEBUG_STR, TAG, msg);
        }

        // write logging message to file
        private static synchronized void write(String type, String TAG, String msg) {

            String currLog;

            // create necessary folders
            int idx = LOGFILE.lastIndexOf(File.separator);
            // Everything before the last separator is treated as the directory part and is created
            // if absent.
            String dirs = LOGFILE.substring(0, idx);
            File m = new File(dirs);
            m.mkdirs();

            // get the first file in list or create one
            int cntrFn = logFiles.size();
            if (logFiles.size() > 0) {
                currLog = logFiles.getFirst();
            } else {
                currLog = LOGFILE + "." + cntrFn;
                logFiles.add(currLog);
            }

            try {
                File f = new File(currLog);
                if (f.exists()) {
                    double bytes = f.length();
                    double kilobytes = (bytes / 1024);
                    double megabytes = (kilobytes / 1024);
                    // rotate() moves this file's content to the next index, so the same first name
                    // then opens as a new empty file.
                    if (megabytes > MAX_FILE_SIZE) {
                        rotate();
                    }
                }

                // get log file (front file in stack)  (maybe new)
                if (logFiles.size() > 0) {
                    currLog = logFiles.getFirst();
                }

                // Opened in append mode, so a file only shrinks through rotate().
                FileWriter fstream = new FileWriter(currLog, true); // true= append file
                PrintWriter out = new PrintWriter(fstream);
                out.println(getDateTime() + " " + type + " " + TAG + " - " + msg);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.getCause();
            }
        }

        private static synchronized void rotate() {
            if (logFiles.size() > 0) {
                File f2;
                File f1;
                ListIterator<String> lit;
                // Full stack: the highest index is deleted so every newer file can shift up by one
                // name.
                if (logFiles.size() == ROTATE_COUNT) {
                    // file stack is full, reuse oldest log file
                    f1 = new File(logFiles.getLast()); // f1 is current oldest log file
                    f1.delete();
                    // Walks from the second-to-last name back to the first, renaming each file
                    // onto the name after it. Example with three files: .1 becomes .2, .0 becomes
                    // .1, and .0 is left free for the next write.
                    lit = logFiles.listIterator(logFiles.size() - 1);
                } else {
                    // add new log file
                    String newfn = replacePathSeparators(LOGFILE, logFiles.size(), ROTATE_COUNT);
                    f1 = new File(newfn); // f1 is new rotating log file
                    logFiles.addLast(newfn);  // add newest file to most oldest place
                    lit = logFiles.listIterator(logFiles.size() - 1);
                }

                while (lit.hasPrevious()) {
                    String s = lit.previous();
                    f2 = new File(s);     // f2 is descending from oldest to newest
                    try {
                        // Creates an empty file for any name that is missing so the rename chain
                        // has a source at every step.
                        f2.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    f2.renameTo(f1);        // rename current (f2) to the next older name (f1)
                    f1 = f2;
                }
            } else {
                logFiles.add(LOGFILE + "." + logFiles.size());
            }
        }

        /**
         * Replaces '/' with the platform separator, except in the last character, and appends
         * ".generation" when count > 1. Example: "/sdcard/DriveAndTrack/Log.txt", 1, 5 becomes
         * "/sdcard/DriveAndTrack/Log.txt.1".
         */
        private static String replacePathSeparators(String pattern, int generation, int count) {
            StringBuffer s = new StringBuffer(pattern);
            boolean foundGeneration = false;

            for (int i = 0; i < s.length() - 1; i++) {
                if (s.charAt(i) == '/') {
                    String cs = java.io.File.separator;
                    s.replace(i, i + 1, cs);
                    // Skips past the inserted separator in case it is longer than one character.
                    i = i + cs.length() - 1;
                }
            }

            if (foundGeneration == false && count > 1) {
                s.append('.');
                s.append(generation);
            }

            return s.toString();
        }

        /**
         * Return date in specified format.
         * Timestamp format:    yyyy-MM-dd HH:mm:ss.SSS
         *
         * @return Timestamp
         */
        private static String getDateTime() {
            // A new formatter is built on every call because SimpleDateFormat instances are not
            // thread-safe.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            Date date = new Date();
            return dateFormat.format(date);
        }

    } // FileLog{}

    /**
     * Defaults are terminal output on and file output off. Static initialisation completes before
     * any method can read these fields.
     */
    private static boolean s_terminalLog = true;
    private static boolean s_fileLog = false;

} // CQLog
