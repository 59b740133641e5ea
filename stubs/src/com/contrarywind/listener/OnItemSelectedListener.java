// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview), which is not served here:
// told the index of the item a wheel stopped on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
