/*
 * Builds a list whose contents depend on the constructor's type. Type 1 gives eight SignalEntry
 * objects, type 2 gives twelve SignalCode objects, and type 3 gives two regex strings. Any other
 * type gives the Integers 0, 1 and 3. The raw ArrayList holds these mixed element types, so
 * callers must know which type they asked for before casting elements.
 */
package app.monitor2;

import java.util.ArrayList;

public final class SignalRuleList extends ArrayList {
   public SignalRuleList(int type) {
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               // This fallback covers every type other than 1, 2 or 3, and the int literals
               // autobox to Integer.
               this.add(0);
               this.add(1);
               this.add(3);
               return;
            } else {
               // Path patterns of the monitor's own native libraries
               this.add(".*/librmonitor_memory.so$");
               // Each pattern is anchored with $, so it matches only paths ending in that file
               // name.
               this.add(".*/libBugly_Native.so$");
            }
         } else {
            // First arguments cover 0 through 11 once each in this fixed order, all with second
            // argument 0.
            this.add(new SignalCode(10, 0));
            this.add(new SignalCode(4, 0));
            this.add(new SignalCode(5, 0));
            this.add(new SignalCode(11, 0));
            this.add(new SignalCode(6, 0));
            this.add(new SignalCode(7, 0));
            this.add(new SignalCode(9, 0));
            this.add(new SignalCode(3, 0));
            this.add(new SignalCode(8, 0));
            this.add(new SignalCode(0, 0));
            this.add(new SignalCode(2, 0));
            this.add(new SignalCode(1, 0));
         }
      } else {
         // First arguments cover 0 through 7, with 6 and 7 placed before 4 and 5.
         this.add(new SignalEntry(0, 0));
         this.add(new SignalEntry(1, 0));
         this.add(new SignalEntry(2, 0));
         this.add(new SignalEntry(3, 0));
         this.add(new SignalEntry(6, 0));
         this.add(new SignalEntry(7, 0));
         this.add(new SignalEntry(4, 0));
         this.add(new SignalEntry(5, 0));
      }
   }
}
