package app.settings;

import android.content.Context;

import app.listener.SelectListener;
import app.picker.PickerBuilder;

public final class ContextStateHolder {
   public final PickerBuilder state;

   public ContextStateHolder(Context context, SelectListener scopedState) {
      super();
      // Uses PickerBuilder mode 2, unlike SettingStateHolder's mode 1. The context and select
      // listener are set after construction.
      this.state = new PickerBuilder(2);
      this.state.context = context;
      this.state.selectListener = scopedState;
   }
}
