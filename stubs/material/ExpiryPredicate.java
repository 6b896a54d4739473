// Stand-in for material.ExpiryPredicate: material3's SelectableDates under the name the tree gives it. isExpired is
// its isSelectableDate (the date of birth picker's ExpiryCheck lets past days only); every year stays selectable.
package material;

import androidx.compose.material3.SelectableDates;

public interface ExpiryPredicate extends SelectableDates {
    boolean isExpired(long timestamp);

    @Override
    default boolean isSelectableDate(long utcTimeMillis) { return isExpired(utcTimeMillis); }

    @Override
    default boolean isSelectableYear(int year) { return true; }
}
