package app.chart;

/** A VML number with an optional unit ("12pt", "50%", "32768f", "-45"). */
public class VmlValue {
    public final String text;
    public double value;
    public String unit = "";
    private boolean valid;

    public VmlValue(String text) {
        this.text = text;
        if (text == null) {
            return;
        }
        String s = text.trim();
        int end = 0;
        while (end < s.length() && "+-.0123456789eE".indexOf(s.charAt(end)) >= 0) {
            // an e only belongs to the number when a digit or sign follows it ("1e3", not "1em")
            if ((s.charAt(end) == 'e' || s.charAt(end) == 'E') && (end + 1 >= s.length() || "+-0123456789".indexOf(s.charAt(end + 1)) < 0)) {
                break;
            }
            end++;
        }
        try {
            value = Double.parseDouble(s.substring(0, end));
            unit = s.substring(end).trim();
            valid = true;
        } catch (NumberFormatException e) {
            valid = false;
        }
    }

    public boolean isValid() {
        return valid;
    }
}
