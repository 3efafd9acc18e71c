/*
 * Holds static lookup tables between integer codes and RTF control words (tab leaders, wrapping,
 * math, mail merge, text box settings), plus helpers for a DataSet and for packed date-time
 * values. resetFlags and setUnsetFlags fill in default flag values only where none exist yet.
 * encodeDateTime and decodeDateTime convert between a DateTime and one bit-packed int using the
 * same field layout.
 */
package app.chart;

public abstract class RtfTables {
   public static final util.IntStringMap tabLeaderCodes = new util.IntStringMap(true);
   public static final util.IntStringMap wrapCodes = new util.IntStringMap(true);
   public static final util.IntStringMap mathCodes = new util.IntStringMap(true);
   public static final util.IntStringMap mailMergeMainTypes = new util.IntStringMap(true);
   public static final util.IntStringMap mailMergeDataTypes = new util.IntStringMap(true);
   public static final util.IntStringMap mailMergeDestinations = new util.IntStringMap(true);
   public static final util.IntStringMap textboxTwCodes = new util.IntStringMap(true);
   /**
    * Flag ids that setUnsetFlags gives a value whenever the data set has none defined for them.
    */
   public static final int[] defaultFlagIds = new int[]{1240, 1250, 1270};
   /**
    * indexOf returns the position in this array, so callers depend on the order of the entries.
    */
   public static final util.KeywordTable controlWords = new util.KeywordTable(new String[]{"tabqr", "tabqc", "tabql", "\\pmar", "\\pind", "\\mmfttypenull", "\\mmfttypedbcolumn", "\\mmfttypeaddress", "\\mmfttypesalutation", "\\mmfttypemapped", "\\mmfttypebarcode", "\\tscbandhorzodd", "\\tscbandvertodd", "\\tscbandhorzeven", "\\tscbandverteven", "\\tscfirstcol", "\\tscfirstrow", "\\tsclastcol", "\\tsclastrow", "\\tscnecell", "\\tscnwcell", "\\tscsecell", "\\tscswcell"});

   static {
      tabLeaderCodes.put(0, "\\ptabldot");
      tabLeaderCodes.put(1, "\\ptablminus");
      tabLeaderCodes.put(2, "\\ptablmdot");
      tabLeaderCodes.put(3, "\\ptablnone");
      tabLeaderCodes.put(4, "\\ptabluscore");
      wrapCodes.put(1, "\\nowrap");
      wrapCodes.put(3, "\\overlay");
      wrapCodes.put(0, "\\wrapdefault");
      wrapCodes.put(2, "\\wraparound");
      wrapCodes.put(4, "\\wraptight");
      wrapCodes.put(5, "\\wrapthrough");
      mathCodes.put(7, "\\mdeg");
      mathCodes.put(11, "\\mden");
      mathCodes.put(8, "\\me");
      mathCodes.put(16, "\\mlim");
      mathCodes.put(14, "\\mfName");
      mathCodes.put(12, "\\mnum");
      mathCodes.put(24, "\\msub");
      mathCodes.put(25, "\\msup");
      mailMergeMainTypes.put(8, "\\mmmaintypecatalog");
      mailMergeMainTypes.put(4, "\\mmmaintypeenvelopes");
      mailMergeMainTypes.put(2, "\\mmmaintypelabels");
      mailMergeMainTypes.put(1, "\\mmmaintypeletters");
      mailMergeMainTypes.put(16, "\\mmmaintypeemail");
      mailMergeMainTypes.put(32, "\\mmmaintypefax");
      mailMergeDataTypes.put(1, "\\mmdatatypeaccess");
      mailMergeDataTypes.put(2, "\\mmdatatypeexcel");
      mailMergeDataTypes.put(3, "\\mmdatatypeqt");
      mailMergeDataTypes.put(4, "\\mmdatatypeodbc");
      mailMergeDataTypes.put(5, "\\mmdatatypeodso");
      mailMergeDataTypes.put(0, "\\mmdatatypefile");
      mailMergeDestinations.put(0, "\\mmdestnewdoc");
      mailMergeDestinations.put(1, "\\mmdestprinter");
      mailMergeDestinations.put(2, "\\mmdestemail");
      mailMergeDestinations.put(4, "\\mmdestfax");
      textboxTwCodes.put(0, "\\txbxtwno");
      textboxTwCodes.put(1, "\\txbxtwalways");
      textboxTwCodes.put(2, "\\txbxtwfirstlast");
      textboxTwCodes.put(3, "\\txbxtwfirst");
      textboxTwCodes.put(4, "\\txbxtwlast");
   }

   public static void resetFlags(DataSet dataSet) {
      // 1470 is set to false only when absent, so an existing value, true or false, is kept.
      if (!dataSet.contains(1470)) {
         dataSet.set(1470, Boolean.FALSE);
      }

      setUnsetFlags(dataSet, false);
   }

   // Packed layout: minute (6 bits), hour (5), day (5), month (4), years since 1900 (9), weekday (3).
   public static util.DateTime decodeDateTime(int packed) {
      // Zero is the packed form of "no date", which encodeDateTime returns for years before 1900.
      if (packed == 0) {
         return util.DateTime.EMPTY;
      } else {
         // Example: packed 643 (0x283) gives minute 643 & 63 = 3 and hour 643 >> 6 & 31 = 10. The
         // weekday bits are not read back, and seconds are always 0.
         int minute = packed & 63;
         int hour = packed >> 6 & 31;
         int day = packed >> 11 & 31;
         int month = packed >> 16 & 15;
         int year = (packed >> 20 & 511) + 1900;

         try {
            return new util.DateTime(year, month, day, hour, minute, 0, 0L);
         } catch (Exception e) {
            return util.DateTime.EMPTY;
         }
      }
   }

   /**
    * Returns an array parallel to defaultFlagIds: an entry holds the flag id that was set, or 0
    * where the flag was already defined. Example: with 1250 already defined the result is {1240,
    * 0, 1270}.
    */
   public static int[] setUnsetFlags(DataSet dataSet, boolean value) {
      int count = defaultFlagIds.length;
      int[] setIds = new int[count];

      for(int index = 0; index < count; ++index) {
         int flagId = defaultFlagIds[index];
         if (!dataSet.isDefined(flagId)) {
            setIds[index] = flagId;
            dataSet.set(flagId, value);
         }
      }

      return setIds;
   }

   public static boolean isCodeCharacter(int code) {
      // Only the low byte counts, so 325 (256 + 69) is treated as 69. Accepted codes are 30, 57,
      // 69 to 71, 73 to 75, 78, 79 and 87; 72 and 76 are rejected.
      code &= 255;
      if (code != 30 && code != 57 && code != 87 && code != 78 && code != 79) {
         switch(code) {
         case 69:
         case 70:
         case 71:
            break;
         default:
            switch(code) {
            case 73:
            case 74:
            case 75:
               break;
            default:
               return false;
            }
         }
      }

      return true;
   }

   public static boolean isSpecialFlag(int id) {
      // True for ids in group 13 or group 1 as util.Helpers.isInGroup defines them, and for the
      // single id 1085.
      boolean inGroup = util.Helpers.isInGroup(id, 13) || id == 1085;
      return inGroup || util.Helpers.isInGroup(id, 1);
   }

   public static int encodeDateTime(util.DateTime dateTime) {
      if (dateTime.get(0) >= 1900) {
         int packed = dateTime.getMinute() | dateTime.getHour() << 6 | dateTime.get(3) << 11 | dateTime.get(2) << 16;
         // Years since 1900 take nine bits from bit 20, so the packing holds up to 511 years; a
         // larger difference spills into the weekday bits.
         int withYear = dateTime.get(0) - 1900 << 20 | packed;
         // The weekday fills bits 29 to 31, and a weekday of 4 or more sets the sign bit, making
         // the result negative. decodeDateTime still reads every field correctly, because it masks
         // each field after shifting.
         return dateTime.getDayOfWeek() << 29 | withYear;
      } else {
         return 0;
      }
   }
}
