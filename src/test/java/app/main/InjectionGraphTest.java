package app.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import app.task.AppUpdateViewModel;
import app.task.ChannelViewModel;

import com.drataza.phone.MainActivity;
import com.drataza.phone.MyApp;
import com.drataza.phone.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The decompiled Hilt graph on the real Hilt runtime: an activity of each kind of base gets its
 * injected field from the app component and its view model from ProviderBinding.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectionGraphTest {

  @Test
  public void componentActivityBaseInjectsFieldAndBuildsViewModel() {
    MyApp app = ApplicationProvider.getApplicationContext();
    // LoginActivity extends a ComponentActivity base (InjectableActivityE, ActivityInjector case 10).
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).create().get();
    assertSame(app.mqttManager, login.mqttManager);
    ChannelViewModel viewModel = new ViewModelProvider(login).get(ChannelViewModel.class);
    // ProviderBinding case 10 builds it with the app-wide HotelApiService.
    assertSame(app.apiService, viewModel.repository);
    assertSame(viewModel, new ViewModelProvider(login).get(ChannelViewModel.class));
  }

  @Test
  public void appCompatBaseInjectsFieldsAndBuildsViewModel() {
    MyApp app = ApplicationProvider.getApplicationContext();
    // MainActivity extends the AppCompat base InjectedActivity (ActivityInjector case 0).
    MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
    assertSame(app.mqttManager, main.mqttManager);
    assertNotNull(main.dialogState);
    AppUpdateViewModel viewModel = new ViewModelProvider(main).get(AppUpdateViewModel.class);
    // ProviderBinding case 7 builds it with the app-wide HotelApiService and MQTT manager.
    assertSame(app.apiService, viewModel.getRepository());
    assertSame(app.mqttManager, viewModel.getDataSource());
    // The activity's component is the activity component every injector case casts to.
    assertTrue(main.generatedComponent() instanceof ComponentModule);
  }
}
