/*
 * Plain data holder with ninety-two PropertyValue slots and two int fields, and no methods of its
 * own. Every slot is created by its field initializer, so each one is non-null as soon as an
 * instance exists. Most slots are final: the reference is fixed, and any change has to go through
 * the PropertyValue object itself. Ten slots are non-final and can be replaced with a different
 * object, or with null, by any code that holds the state.
 */
package app.chart;

public final class StyleSheetState {
   /**
    * Final slot: the same PropertyValue for the whole life of this state, so code that caches the
    * reference keeps seeing its updates.
    */
   public final PropertyValue firstProperty = new PropertyValue();
   public final PropertyValue secondProperty = new PropertyValue();
   /**
    * Non-final, like the next field. Reassigning it replaces the object, and code still holding
    * the old reference keeps reading the old object rather than the new one.
    */
   public PropertyValue thirdProperty = new PropertyValue();
   public PropertyValue fourthProperty = new PropertyValue();
   /**
    * Final again from here through the fortieth slot.
    */
   public final PropertyValue fifthProperty = new PropertyValue();
   public final PropertyValue sixthProperty = new PropertyValue();
   public final PropertyValue seventhProperty = new PropertyValue();
   public final PropertyValue eighthProperty = new PropertyValue();
   public final PropertyValue ninthProperty = new PropertyValue();
   public final PropertyValue tenthProperty = new PropertyValue();
   public final PropertyValue eleventhProperty = new PropertyValue();
   public final PropertyValue twelfthProperty = new PropertyValue();
   public final PropertyValue thirteenthProperty = new PropertyValue();
   public final PropertyValue fourteenthProperty = new PropertyValue();
   public final PropertyValue fifteenthProperty = new PropertyValue();
   public final PropertyValue sixteenthProperty = new PropertyValue();
   public final PropertyValue seventeenthProperty = new PropertyValue();
   public final PropertyValue eighteenthProperty = new PropertyValue();
   public final PropertyValue nineteenthProperty = new PropertyValue();
   public final PropertyValue twentiethProperty = new PropertyValue();
   public final PropertyValue twentyFirstProperty = new PropertyValue();
   public final PropertyValue twentySecondProperty = new PropertyValue();
   public final PropertyValue twentyThirdProperty = new PropertyValue();
   public final PropertyValue twentyFourthProperty = new PropertyValue();
   public final PropertyValue twentyFifthProperty = new PropertyValue();
   public final PropertyValue twentySixthProperty = new PropertyValue();
   public final PropertyValue twentySeventhProperty = new PropertyValue();
   public final PropertyValue twentyEighthProperty = new PropertyValue();
   public final PropertyValue twentyNinthProperty = new PropertyValue();
   public final PropertyValue thirtiethProperty = new PropertyValue();
   public final PropertyValue thirtyFirstProperty = new PropertyValue();
   public final PropertyValue thirtySecondProperty = new PropertyValue();
   public final PropertyValue thirtyThirdProperty = new PropertyValue();
   public final PropertyValue thirtyFourthProperty = new PropertyValue();
   public final PropertyValue thirtyFifthProperty = new PropertyValue();
   public final PropertyValue thirtySixthProperty = new PropertyValue();
   public final PropertyValue thirtySeventhProperty = new PropertyValue();
   public final PropertyValue thirtyEighthProperty = new PropertyValue();
   public final PropertyValue thirtyNinthProperty = new PropertyValue();
   public final PropertyValue fortiethProperty = new PropertyValue();
   /**
    * Non-final pair, as with the third and fourth slots. A new object can be assigned here, and
    * code already holding the previous reference won't see it.
    */
   public PropertyValue fortyFirstProperty = new PropertyValue();
   public PropertyValue fortySecondProperty = new PropertyValue();
   public final PropertyValue fortyThirdProperty = new PropertyValue();
   public final PropertyValue fortyFourthProperty = new PropertyValue();
   public final PropertyValue fortyFifthProperty = new PropertyValue();
   public final PropertyValue fortySixthProperty = new PropertyValue();
   /**
    * Another non-final pair. Assigning either one drops the initializer's object from this state,
    * so anything written to that object earlier is no longer reachable through the field.
    */
   public PropertyValue fortySeventhProperty = new PropertyValue();
   public PropertyValue fortyEighthProperty = new PropertyValue();
   public final PropertyValue fortyNinthProperty = new PropertyValue();
   public final PropertyValue fiftiethProperty = new PropertyValue();
   public final PropertyValue fiftyFirstProperty = new PropertyValue();
   public final PropertyValue fiftySecondProperty = new PropertyValue();
   public final PropertyValue fiftyThirdProperty = new PropertyValue();
   public final PropertyValue fiftyFourthProperty = new PropertyValue();
   public final PropertyValue fiftyFifthProperty = new PropertyValue();
   public final PropertyValue fiftySixthProperty = new PropertyValue();
   /**
    * Non-final, while the slot after it is final and fiftyNinth below is non-final again, so check
    * each declaration before reassigning a slot.
    */
   public PropertyValue fiftySeventhProperty = new PropertyValue();
   public final PropertyValue fiftyEighthProperty = new PropertyValue();
   public PropertyValue fiftyNinthProperty = new PropertyValue();
   public final PropertyValue sixtiethProperty = new PropertyValue();
   public final PropertyValue sixtyFirstProperty = new PropertyValue();
   public final PropertyValue sixtySecondProperty = new PropertyValue();
   public final PropertyValue sixtyThirdProperty = new PropertyValue();
   public final PropertyValue sixtyFourthProperty = new PropertyValue();
   public final PropertyValue sixtyFifthProperty = new PropertyValue();
   public final PropertyValue sixtySixthProperty = new PropertyValue();
   public final PropertyValue sixtySeventhProperty = new PropertyValue();
   public final PropertyValue sixtyEighthProperty = new PropertyValue();
   public final PropertyValue sixtyNinthProperty = new PropertyValue();
   public final PropertyValue seventiethProperty = new PropertyValue();
   public final PropertyValue seventyFirstProperty = new PropertyValue();
   public final PropertyValue seventySecondProperty = new PropertyValue();
   public final PropertyValue seventyThirdProperty = new PropertyValue();
   public final PropertyValue seventyFourthProperty = new PropertyValue();
   public final PropertyValue seventyFifthProperty = new PropertyValue();
   /**
    * Last non-final pair; every slot after these two is final and can't be reassigned.
    */
   public PropertyValue seventySixthProperty = new PropertyValue();
   public PropertyValue seventySeventhProperty = new PropertyValue();
   public final PropertyValue seventyEighthProperty = new PropertyValue();
   public final PropertyValue seventyNinthProperty = new PropertyValue();
   public final PropertyValue eightiethProperty = new PropertyValue();
   public final PropertyValue eightyFirstProperty = new PropertyValue();
   public final PropertyValue eightySecondProperty = new PropertyValue();
   public final PropertyValue eightyThirdProperty = new PropertyValue();
   public final PropertyValue eightyFourthProperty = new PropertyValue();
   public final PropertyValue eightyFifthProperty = new PropertyValue();
   public final PropertyValue eightySixthProperty = new PropertyValue();
   public final PropertyValue eightySeventhProperty = new PropertyValue();
   public final PropertyValue eightyEighthProperty = new PropertyValue();
   public final PropertyValue eightyNinthProperty = new PropertyValue();
   public final PropertyValue ninetiethProperty = new PropertyValue();
   public final PropertyValue ninetyFirstProperty = new PropertyValue();
   public final PropertyValue ninetySecondProperty = new PropertyValue();
   /**
    * Java gives int fields the default 0, so both numbers start at 0 until set; nothing in this
    * class ties them to the property slots.
    */
   public int firstNumber;
   public int secondNumber;
}
