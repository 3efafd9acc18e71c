package identifier;

import app.callback.MultiCallback;

/**
 * Client of the vendor identifier provider. It counts, per identifier (oaid, vaid, aaid), the
 * queries, failures, empty answers and errors until they are reported.
 */
public class IdentifierClient {
    public static int oaidQueryCount;
    public static int oaidFailCount;
    public static int oaidNullCount;
    public static int oaidErrorCount;
    public static int vaidQueryCount;
    public static int vaidFailCount;
    public static int vaidNullCount;
    public static int vaidErrorCount;
    public static int aaidQueryCount;
    public static int aaidFailCount;
    public static int aaidNullCount;
    public static int aaidErrorCount;
    /** Its target is the Context whose resolver receives the report. */
    public static MultiCallback callback;

    public final String packageName;

    public IdentifierClient(String packageName) {
        this.packageName = packageName;
    }

    /** One identifier's statistics: package, then query, fail, null and error counts. */
    public static String buildStats(IdentifierClient client, int query, int fail, int nul, int error) {
        return client.packageName + "," + query + "," + fail + "," + nul + "," + error;
    }
}
