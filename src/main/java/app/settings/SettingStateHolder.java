package app.settings;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.drataza.phone.ui.SettingActivity;

import listener.SettingOptionsListener;

public final class SettingStateHolder {
   public final OptionsPickerBuilder state;

   public SettingStateHolder(SettingActivity activity, SettingOptionsListener savedState) {
      super();
      // The options picker, unlike ContextStateHolder's time picker; the listener saves the
      // confirmed option.
      this.state = new OptionsPickerBuilder(activity, savedState);
   }
}
