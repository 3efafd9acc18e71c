package logging;

import org.slf4j.helpers.LegacyAbstractLogger;

/** The app's slf4j logger type. */
public abstract class AppLogger extends LegacyAbstractLogger {
}
