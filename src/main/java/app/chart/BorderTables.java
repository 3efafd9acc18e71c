/*
 * Holds two static lookup tables that are filled once, when the class is first loaded. One maps
 * border style codes to RTF border control words; the other maps border weight codes to numeric
 * strings.
 */
package app.chart;

import util.IntStringMap;
import util.StringSet;

public abstract class BorderTables {
   /**
    * Style codes are not contiguous, so a code with no entry, such as 4, has no control word.
    */
   public static final IntStringMap borderStyles;
   public static final IntStringMap borderWeights;

   static {
      // RTF border control words by border style code.
      borderStyles = new IntStringMap(true);
      borderStyles.put(1, "\\brdrs");
      borderStyles.put(2, "\\brdrth");
      borderStyles.put(3, "\\brdrdb");
      borderStyles.put(6, "\\brdrdot");
      borderStyles.put(7, "\\brdrdash");
      borderStyles.put(5, "\\brdrhair");
      borderStyles.put(27, "\\brdrinset");
      borderStyles.put(22, "\\brdrdashsm");
      borderStyles.put(8, "\\brdrdashd");
      borderStyles.put(9, "\\brdrdashdd");
      borderStyles.put(26, "\\brdroutset");
      borderStyles.put(10, "\\brdrtriple");
      borderStyles.put(11, "\\brdrtnthsg");
      borderStyles.put(12, "\\brdrthtnsg");
      borderStyles.put(13, "\\brdrtnthtnsg");
      borderStyles.put(14, "\\brdrtnthmg");
      borderStyles.put(15, "\\brdrthtnmg");
      borderStyles.put(16, "\\brdrtnthtnmg");
      borderStyles.put(17, "\\brdrtnthlg");
      borderStyles.put(18, "\\brdrthtnlg");
      borderStyles.put(19, "\\brdrtnthtnlg");
      borderStyles.put(20, "\\brdrwavy");
      borderStyles.put(21, "\\brdrwavydb");
      borderStyles.put(23, "\\brdrdashdotstr");
      borderStyles.put(24, "\\brdremboss");
      borderStyles.put(25, "\\brdrengrave");
      // Each weight code from 0 to 4 maps to a decimal string. For example, code 1 gives "64" and
      // code 3 gives "3".
      borderWeights = new IntStringMap(true);
      borderWeights.put(3, "3");
      borderWeights.put(2, "5");
      borderWeights.put(1, "64");
      borderWeights.put(0, "11");
      borderWeights.put(4, "30");
      new StringSet(new String[]{"\\header", "\\headerl", "\\footer", "\\footerl", "\\headerr", "\\headerf", "\\footerr", "\\footerf"});
   }
}
