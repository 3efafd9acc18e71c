/*
 * Holds character formatting as integer-keyed properties with typed getters and setters; the
 * defaults come from a shared DEFAULT set, built once in the static initializer and returned by
 * getDefaultFormat. Font names live in four slots that setFontName writes together, and flag bits
 * 8 and 16 select variants in withFlags and getStyleValue.
 */
package app.chart;

import util.TextColor;
import util.Strings;

public final class TextStyle extends PropertySet implements Styled, Defaultable {
   /**
    * Created lazily by getSharedInstance; the seven default slots from 810 to 840 all hold this
    * one instance.
    */
   public static DefaultValue sharedInstance;
   public static final int[] KEYS_DIRECT = new int[]{131073, 131076, 131075, 131074, 65537, 65540, 65539, 65538};
   public static final int[] KEYS_MATH = new int[]{700, 710, 740, 720, 730, 750};
   /**
    * The revision marks (moved from, moved to, inserted, deleted) that clearRevisions resets under
    * key 50.
    */
   public static final int[] KEYS_REVISION = new int[]{13, 15, 14, 12};
   /**
    * The four font slots are ASCII (230), complex (270), East Asian (235) and high ANSI (240),
    * matching the getters below.
    */
   public static final int[] KEYS_FONT = new int[]{230, 270, 235, 240};
   /**
    * Language keys: 380 backs getLanguage and 340 backs getBidiLanguage, and all three default to
    * 1024.
    */
   public static final int[] KEYS_LANGUAGE = new int[]{380, 340, 390};
   public static final int[] KEYS_SPACING = new int[]{30, 40, 890};
   public static final int[] KEYS_TOGGLE = new int[]{60, 250, 120, 170, 70, 260, 180, 90, 100, 110, 80, 130};
   public static final TextStyle DEFAULT;

   static {
      // The defaults put "Times New Roman" in every font slot and 20 in both size keys, 190 for
      // getFontSize and 350 for setComplexFontSize.
      TextStyle style = new TextStyle();
      style.putDefault(230, StringCodec.of("Times New Roman"));
      style.putDefault(270, StringCodec.of("Times New Roman"));
      style.putDefault(235, StringCodec.of("Times New Roman"));
      style.putDefault(240, StringCodec.of("Times New Roman"));
      style.putDefault(45, 0);
      style.putDefault(190, 20);
      style.putDefault(350, 20);
      FontStyleValue auto = FontStyleValue.AUTO;
      style.putDefault(60, auto);
      style.putDefault(250, auto);
      style.putDefault(70, auto);
      style.putDefault(260, auto);
      TextColor autoColor = TextColor.DEFAULT;
      style.putDefault(160, autoColor);
      style.putDefault(50, 10);
      style.putDefault(360, new Tabs());
      style.putDefault(370, new ShadingInfo());
      style.putDefault(80, auto);
      style.putDefault(300, auto);
      style.putDefault(100, auto);
      style.putDefault(90, auto);
      style.putDefault(170, auto);
      style.putDefault(180, auto);
      style.putDefault(210, 0);
      style.putDefault(110, auto);
      style.putDefault(120, auto);
      style.putDefault(130, auto);
      style.putDefault(132, auto);
      style.putDefault(10, auto);
      style.putDefault(140, 0);
      style.putDefault(450, autoColor);
      style.putDefault(290, 100);
      style.putDefault(150, 0);
      style.putDefault(200, 0);
      style.putDefault(220, 0);
      style.putDefault(20, autoColor);
      style.putDefault(310, 0);
      style.putDefault(440, auto);
      style.putDefault(265, auto);
      style.putDefault(268, auto);
      style.putDefault(330, FontStyleValue.NONE);
      style.putDefault(380, 1024);
      style.putDefault(340, 1024);
      style.putDefault(390, 1024);
      style.putDefault(400, 0);
      style.putDefault(460, 1);
      style.putDefault(470, 0);
      style.putDefault(500, "");
      style.putDefault(510, "");
      style.putDefault(520, "");
      style.putDefault(521, "");
      style.putDefault(522, "");
      style.putDefault(523, "");
      Boolean no = Boolean.FALSE;
      style.putDefault(700, no);
      style.putDefault(710, no);
      style.putDefault(720, 0);
      style.putDefault(730, 2);
      style.putDefault(750, no);
      style.putDefault(760, no);
      style.putDefault(770, 0);
      style.putDefault(810, getSharedInstance());
      style.putDefault(815, getSharedInstance());
      style.putDefault(820, getSharedInstance());
      style.putDefault(825, getSharedInstance());
      style.putDefault(830, getSharedInstance());
      style.putDefault(835, getSharedInstance());
      style.putDefault(840, getSharedInstance());
      style.putDefault(850, 0);
      style.putDefault(855, 0);
      style.putDefault(860, 0);
      style.putDefault(865, 0);
      style.putDefault(870, no);
      style.putDefault(30, 0);
      style.putDefault(40, 0);
      DEFAULT = style;
   }

   public static void applyDefaultValue(int key) {
      DEFAULT.get(key);
   }

   public static DefaultValue getSharedInstance() {
      if(sharedInstance == null) {
         sharedInstance = new DefaultValue();
      }

      return sharedInstance;
   }

   public static String getDefaultFontName() {
      return ((StringCodec)DEFAULT.get(230)).getValue();
   }

   @Override
   public final Object getStyleValue(int key, int flags) {
      int level;
      // Bit 16 wins over bit 8: flags 24 give level 2, flags 8 give 1, and neither bit gives 0.
      // The lookup is always for key 50.
      if((flags & 16) != 0) {
         level = 2;
      } else if((flags & 8) != 0) {
         level = 1;
      } else {
         level = 0;
      }

      return this.lookup(50, level, false);
   }

   @Override
   public final Object getPropertyValue(int key, int flags) {
      return this.lookup(key, 0, true);
   }

   @Override
   public final void applyDefaults() {
      // Resets only the revision marks, not the whole property set.
      this.clearRevisions();
   }

   public final int getLanguage() {
      return ((Integer)this.get(380)).intValue();
   }

   public final int getBidiLanguage() {
      return ((Integer)this.get(340)).intValue();
   }

   public final String getFontName() {
      return ((StringCodec)this.get(230)).getValue();
   }

   public final int getFontSize() {
      return ((Integer)this.get(190)).intValue();
   }

   public final void setFontName(String name) {
      // All four font slots are set, so every script uses the same font.
      this.set(230, StringCodec.of(name));
      this.set(270, StringCodec.of(name));
      this.set(235, StringCodec.of(name));
      this.set(240, StringCodec.of(name));
   }

   public final void setFontSize(int size) {
      this.set(190, size);
   }

   public final void setFontNameIfValid(String name) {
      // A name without text leaves the style unchanged; otherwise only the high ANSI and ASCII
      // slots change.
      if(Strings.hasText(name)) {
         this.set(240, StringCodec.of(name));
         this.set(230, StringCodec.of(name));
      }

   }

   /**
    * Adjusts the other set and only reads this one. Key 500 is removed from other when other
    * defines it, or when this lacks 500 but has a color (160). When this has 500, other's 510 and
    * 520 are blanked to "" wherever this lacks them. For example, if this holds only 160, other
    * loses 500.
    */
   public final void mergeFrom(PropertySet other) {
      boolean hasSelf = this.contains(500);
      if(!hasSelf && this.contains(160) || other.isDefined(500)) {
         other.remove(500);
      }

      if(hasSelf) {
         if(other.contains(510) && !this.contains(510)) {
            other.set(510, "");
         }

         if(other.contains(520) && !this.contains(520)) {
            other.set(520, "");
         }
      }

   }

   public final void clearRevisions() {
      this.resetGroup(50, KEYS_REVISION);
   }

   public final void setColor(TextColor color) {
      this.set(160, color);
   }

   public final TextColor getHighlight() {
      return (TextColor)this.get(20);
   }

   public final StringCodec getComplexFont() {
      return (StringCodec)this.get(270);
   }

   public final StringCodec getEastAsiaFont() {
      return (StringCodec)this.get(235);
   }

   public final StringCodec getHighAnsiFont() {
      return (StringCodec)this.get(240);
   }

   public final StringCodec getAsciiFont() {
      return (StringCodec)this.get(230);
   }

   public final boolean hasAnyFont() {
      // True when any of the four font slots is specified; checks ASCII, complex, high ANSI, then
      // East Asian.
      return this.getAsciiFont().isSpecified() || this.getComplexFont().isSpecified() || this.getHighAnsiFont().isSpecified() || this.getEastAsiaFont().isSpecified();
   }

   public final Shading getShadingProps() {
      return (Shading)this.getOwn(790);
   }

   public final boolean isMathNormalText() {
      return ((Boolean)this.get(710)).booleanValue();
   }

   public final FontStyleValue getRightToLeft() {
      return (FontStyleValue)this.get(265);
   }

   @Override
   public final EqualityHelper getDefaultFormat() {
      return DEFAULT;
   }

   public final void setHidden(FontStyleValue hidden) {
      this.set(130, hidden);
   }

   public final TextColor getColor() {
      return (TextColor)this.get(160);
   }

   public final int getStyleIndex() {
      return ((Integer)this.get(50)).intValue();
   }

   @Override
   public final boolean isMutable() {
      return false;
   }

   /**
    * Without a link this returns this. Flag 8 is checked first and yields a copy with revisions
    * cleared. Flag 16 yields the linked style.
    */
   public final TextStyle withFlags(int flags) {
      TextStyle style = this;
      if(this.getLink() != null) {
         if((flags & 8) != 0) {
            // Clears the copy so this style keeps its own revision marks.
            style = (TextStyle)this.copy();
            style.clearRevisions();
            return style;
         }

         style = this;
         if((flags & 16) != 0) {
            style = (TextStyle)this.getLink().style;
         }
      }

      return style;
   }

   public final void setMathStyle(int style) {
      boolean explicit;
      // Style 2 equals the default for key 730, so it is passed to setOrClear as not explicit; any
      // other style is explicit.
      if(style != 2) {
         explicit = true;
      } else {
         explicit = false;
      }

      this.setOrClear(explicit, style, 730);
   }

   public final void setMathScript(int script) {
      boolean explicit;
      // Script 0 matches the default for key 720 and is passed as not explicit; any other value is
      // explicit.
      if(script != 0) {
         explicit = true;
      } else {
         explicit = false;
      }

      this.setOrClear(explicit, script, 720);
   }

   @Override
   public final int getKindCode() {
      return 4;
   }

   public final void setComplexFontSize(int size) {
      this.set(350, size);
   }
}
