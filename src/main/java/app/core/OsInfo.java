package app.core;

/**
 * The platform the engine runs on: 0 is Android (the primary platform), 1 any other system.
 */
public final class OsInfo {
    public static int type = isAndroid() ? 0 : 1;

    private static boolean isAndroid() {
        return System.getProperty("java.vm.name", "").contains("Dalvik")
                || System.getProperty("java.vendor", "").contains("Android");
    }
}
