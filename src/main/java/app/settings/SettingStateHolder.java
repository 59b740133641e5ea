package app.settings;

import app.picker.PickerBuilder;

import com.drataza.phone.ui.SettingActivity;

public final class SettingStateHolder {
   public final PickerBuilder state;

   public SettingStateHolder(SettingActivity activity, androidx.constraintlayout.core.state.a_2 savedState) {
      super();
      // Uses PickerBuilder mode 1, unlike ContextStateHolder's mode 2. The context and state
      // listener are filled in after construction.
      this.state = new PickerBuilder(1);
      this.state.context = activity;
      this.state.stateListener = savedState;
   }
}
