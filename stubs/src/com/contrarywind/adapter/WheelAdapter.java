// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview), which is not served here:
// the items a wheel shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
