package app.common;

public final class DataChecks {
    private DataChecks() {
    }

    public static boolean hasData(byte[] data) {
        return data != null && data.length != 0;
    }
}
