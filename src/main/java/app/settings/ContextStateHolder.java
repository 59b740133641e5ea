package app.settings;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public final class ContextStateHolder {
   public final TimePickerBuilder state;

   public ContextStateHolder(Context context, OnTimeSelectListener scopedState) {
      super();
      // The time picker, unlike SettingStateHolder's options picker; the listener gets the
      // confirmed date.
      this.state = new TimePickerBuilder(context, scopedState);
   }
}
