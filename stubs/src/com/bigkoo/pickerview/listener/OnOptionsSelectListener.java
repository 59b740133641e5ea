// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here:
// told the option confirmed in an OptionsPickerView (options2 and options3 are 0: one column).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
