/*
 * Sends slf4j calls to the Android log, tagged with the logger's name, with trace off and every
 * other level on. Each message is built from its pattern and arguments, and a throwable's stack
 * trace is appended on a new line.
 */
package loggers;

import android.util.Log;

import logging.AppLogger;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.MessageFormatter;

/** Logs to the Android log under its name; trace is off. */
public class NamedLogger extends AppLogger {
    public NamedLogger(String name) {
        this.name = name;
    }

    @Override
    public boolean isTraceEnabled() {
        return false;
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    protected String getFullyQualifiedCallerName() {
        return null;
    }

    @Override
    protected void handleNormalizedLoggingCall(Level level, Marker marker, String pattern, Object[] args, Throwable t) {
        // basicArrayFormat fills each {} placeholder from args in order.
        String msg = MessageFormatter.basicArrayFormat(pattern, args);
        if (t != null) {
            msg = msg + '\n' + Log.getStackTraceString(t);
        }
        // The chain maps each slf4j level to its Android priority, and TRACE, the one level left,
        // falls through to VERBOSE.
        int priority = level == Level.ERROR ? Log.ERROR : level == Level.WARN ? Log.WARN
                : level == Level.INFO ? Log.INFO : level == Level.DEBUG ? Log.DEBUG : Log.VERBOSE;
        Log.println(priority, name, msg);
    }
}
