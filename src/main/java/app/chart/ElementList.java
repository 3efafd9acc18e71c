/*
 * Wraps an ArrayList of list items so it can be iterated and deep-copied. The copy gets its own
 * list holding a copy of each item.
 */
package app.chart;

import java.util.ArrayList;
import java.util.Iterator;
import util.Lists;

public final class ElementList implements Cloneable, Iterable {
   public ArrayList items;

   public final ElementList deepCopy() {
      Object copy;
      try {
         copy = this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }

      ElementList list = (ElementList)copy;
      // clone copies only the field reference, so without a fresh list the copy and the original
      // would share and change the same list.
      list.items = new ArrayList<>();
      ArrayList source = this.items;
      int size = source.size();
      int index = 0;

      while(index < size) {
         Object item = source.get(index);
         ++index;
         // Every stored item must be a ListItem, or this cast throws.
         ListItem itemCopy = ((ListItem)item).copy();
         Lists.add(list.items, itemCopy);
      }

      return list;
   }

   @Override
   public final Iterator iterator() {
      return this.items.iterator();
   }
}
