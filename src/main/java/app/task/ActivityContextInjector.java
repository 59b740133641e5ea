/*
 * Runs a one-time setup step for one of twenty-two activity types from a single listener class.
 * Each instance pairs an activity with an integer index. When the activity's context becomes
 * available, onContextAvailable switches on the index and casts the activity to the matching host
 * base type. If that host is not yet marked, the branch marks it and fetches its generated
 * component. For four indices the component is cast to ComponentModule and a provider on its
 * appComponent fills one field of the concrete activity; the other branches only check that a
 * component came back. The index must match the activity's real type, or a cast fails.
 */
package app.task;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.badge.BadgeBindComponent;
import app.badge.BadgeListComponent;
import app.badge.BadgeVoiceLogComponent;
import app.badge.BaseInjectActivityOne;
import app.badge.BaseInjectActivityThree;
import app.badge.BaseInjectActivityTwo;
import app.download.HotelApiService;
import app.main.ComponentModule;
import app.voice.BaseVoiceActivity;
import app.voice.BaseVoiceDetailActivity;
import app.voice.HiltComponentActivity;
import app.voice.HiltComponentActivityV2;
import app.voice.VoiceCustomTimeComponent;
import app.voice.VoiceFeedbackListComponent;
import app.voice.VoiceRankListComponent;
import app.voice.VoiceSessionListComponent;
import okhttp3.OkHttpClient;
import ui.data.BaseHiltActivity;
import ui.data.BaseHiltComponentActivity;
import ui.data.DataModulePagerComponent;
import ui.data.HastenRecordListComponent;
import ui.data.HiltActivityBase;
import ui.data.HiltActivityBaseThree;
import ui.data.HiltActivityBaseTwo;
import ui.data.OrderNoDetailComponent;
import ui.data.OverTimeDetailComponent;
import ui.data.UiMarker;

import com.drataza.phone.ui.SelectOpenTablePatrolListActivity;
import com.drataza.phone.ui.SelectTableActivity;
import com.drataza.phone.ui.SettingActivity;
import com.drataza.phone.ui.SurveyActivity;
import com.drataza.phone.ui.TableManagementActivity;
import com.drataza.phone.ui.TableMappingActivity;
import com.drataza.phone.ui.TablePatrolActivity;
import com.drataza.phone.ui.TalkieConfigActivity;
import com.drataza.phone.ui.TalkieLogActivity;
import com.drataza.phone.ui.ZoneManagerActivity;
import com.drataza.phone.ui.badge.BadgeBindActivity;
import com.drataza.phone.ui.badge.BadgeListActivity;
import com.drataza.phone.ui.badge.BadgeVoiceLogActivity;
import com.drataza.phone.ui.data.DataModulePagerActivity;
import com.drataza.phone.ui.data.HastenRecordListActivity;
import com.drataza.phone.ui.data.OrderNoDetailActivity;
import com.drataza.phone.ui.data.OverTimeDetailActivity;
import com.drataza.phone.ui.data.WeekReportActivity;
import com.drataza.phone.ui.visit.VoiceCustomTimeActivity;
import com.drataza.phone.ui.visit.VoiceFeedbackListActivity;
import com.drataza.phone.ui.visit.VoiceRankListActivity;
import com.drataza.phone.ui.visit.VoiceSessionListActivity;

/**
 * Runs the one-time injection of the activity chosen by {@code index} once its context is available.
 */
public final class ActivityContextInjector implements OnContextAvailableListener {

    /**
     * Chooses the switch branch in onContextAvailable. Values 0 to 20 each pick their own branch,
     * and any other value, negative ones included, falls to the default branch.
     */
    public final int index;
    /**
     * Each branch casts this activity twice, first to a host base type and then to a concrete
     * activity class. Its runtime class must therefore extend both types for the chosen index.
     */
    public final ComponentActivity activity;

    /**
     * Stores both values without checking them, so a mismatched index only shows up when the
     * listener fires, as a ClassCastException.
     */
    public ActivityContextInjector(ComponentActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * The context argument is never read; the work depends only on the stored index and activity.
     * Every branch returns right after its block, so exactly one branch runs per call.
     */
    @Override
    public final void onContextAvailable(Context context) {
        int caseIndex = this.index;
        ComponentActivity activity = this.activity;
        // No range check comes before the switch, so whoever builds this listener must pass an
        // index that matches the activity.
        switch (caseIndex) {
            case 0:
                {
                    // Example for index 0: the activity must be an InjectableActivityTwo that is
                    // also a SelectOpenTablePatrolListActivity. The first call sets injected and
                    // fetches the component. A second call finds injected already true and returns
                    // at once.
                    InjectableActivityTwo host = (InjectableActivityTwo) activity;
                    if (!host.injected) {
                        // The flag is set before generatedComponent is called. If fetching or
                        // casting the component throws, the flag stays true and later calls do not
                        // retry.
                        host.injected = true;
                        Marker component = (Marker) host.generatedComponent();
                        SelectOpenTablePatrolListActivity target = (SelectOpenTablePatrolListActivity) host;
                        // getClass throws NullPointerException if generatedComponent returned
                        // null. Nothing is assigned on the activity in this branch.
                        component.getClass();
                    }
                    return;
                }
            case 1:
                {
                    // The ReportMarker cast throws ClassCastException if the host's component does
                    // not implement that type; the same holds for the component cast in every
                    // branch.
                    InjectableAppCompatActivity host = (InjectableAppCompatActivity) activity;
                    if (!host.injected) {
                        host.injected = true;
                        ReportMarker component = (ReportMarker) host.generatedComponent();
                        SelectTableActivity target = (SelectTableActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 2:
                {
                    InjectableAppCompatActivity3 host = (InjectableAppCompatActivity3) activity;
                    if (!host.injected) {
                        host.injected = true;
                        MarkerInterfaceB component = (MarkerInterfaceB) host.generatedComponent();
                        SettingActivity target = (SettingActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 3:
                {
                    InjectableActivityB host = (InjectableActivityB) activity;
                    if (!host.injected) {
                        host.injected = true;
                        ComponentMarker component = (ComponentMarker) host.generatedComponent();
                        SurveyActivity target = (SurveyActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 4:
                {
                    // Index 4 is one of four branches that assign a field; the others only
                    // null-check the component.
                    InjectableActivityD host = (InjectableActivityD) activity;
                    if (!host.injected) {
                        host.injected = true;
                        // The component is also read as a ComponentModule to reach appComponent.
                        // The value that apiServiceProvider.get() returns is cast to
                        // HotelApiService and stored in the handler field of
                        // TableManagementActivity.
                        Tag component = (Tag) host.generatedComponent();
                        ((TableManagementActivity) host).handler = (HotelApiService) ((ComponentModule) component).appComponent.apiServiceProvider.get();
                    }
                    return;
                }
            case 5:
                {
                    ComponentHostActivity host = (ComponentHostActivity) activity;
                    // Indices 5 and 6 keep their guard in a field named injectionDone rather than
                    // injected, but the once-only rule is the same.
                    if (!host.injectionDone) {
                        host.injectionDone = true;
                        MarkerInterfaceB2 component = (MarkerInterfaceB2) host.generatedComponent();
                        TableMappingActivity target = (TableMappingActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 6:
                {
                    ComponentHostActivityThree host = (ComponentHostActivityThree) activity;
                    if (!host.injectionDone) {
                        host.injectionDone = true;
                        Tagged component = (Tagged) host.generatedComponent();
                        TablePatrolActivity target = (TablePatrolActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 7:
                {
                    // Indices 7 to 9 follow the same guard-then-check pattern, each with its own
                    // host base and component type.
                    ConfigInjectActivity host = (ConfigInjectActivity) activity;
                    if (!host.injected) {
                        host.injected = true;
                        EmptyContract component = (EmptyContract) host.generatedComponent();
                        TalkieConfigActivity target = (TalkieConfigActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 8:
                {
                    ScopedInjectActivity host = (ScopedInjectActivity) activity;
                    if (!host.injected) {
                        host.injected = true;
                        Placeholder component = (Placeholder) host.generatedComponent();
                        TalkieLogActivity target = (TalkieLogActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 9:
                {
                    HiltActivityB host = (HiltActivityB) activity;
                    if (!host.injected) {
                        host.injected = true;
                        ScreenMarker2 component = (ScreenMarker2) host.generatedComponent();
                        ZoneManagerActivity target = (ZoneManagerActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 10:
                {
                    // Indices 10 to 12 use the badge host bases from app.badge, each paired with
                    // its own component type.
                    BaseInjectActivityOne host = (BaseInjectActivityOne) activity;
                    if (!host.injected) {
                        host.injected = true;
                        BadgeBindComponent component = (BadgeBindComponent) host.generatedComponent();
                        BadgeBindActivity target = (BadgeBindActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 11:
                {
                    BaseInjectActivityTwo host = (BaseInjectActivityTwo) activity;
                    if (!host.injected) {
                        host.injected = true;
                        BadgeListComponent component = (BadgeListComponent) host.generatedComponent();
                        BadgeListActivity target = (BadgeListActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 12:
                {
                    BaseInjectActivityThree host = (BaseInjectActivityThree) activity;
                    if (!host.injected) {
                        host.injected = true;
                        BadgeVoiceLogComponent component = (BadgeVoiceLogComponent) host.generatedComponent();
                        BadgeVoiceLogActivity target = (BadgeVoiceLogActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 13:
                {
                    // Indices 13 to 16 use host bases from ui.data, and only index 13 assigns a
                    // field.
                    HiltActivityBase host = (HiltActivityBase) activity;
                    if (!host.injected) {
                        host.injected = true;
                        // Same pattern as index 4: the HotelApiService from apiServiceProvider is
                        // stored in DataModulePagerActivity.pageHost.
                        DataModulePagerComponent component = (DataModulePagerComponent) host.generatedComponent();
                        ((DataModulePagerActivity) host).pageHost = (HotelApiService) ((ComponentModule) component).appComponent.apiServiceProvider.get();
                    }
                    return;
                }
            case 14:
                {
                    HiltActivityBaseTwo host = (HiltActivityBaseTwo) activity;
                    if (!host.injected) {
                        host.injected = true;
                        HastenRecordListComponent component = (HastenRecordListComponent) host.generatedComponent();
                        HastenRecordListActivity target = (HastenRecordListActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 15:
                {
                    HiltActivityBaseThree host = (HiltActivityBaseThree) activity;
                    if (!host.injected) {
                        host.injected = true;
                        OrderNoDetailComponent component = (OrderNoDetailComponent) host.generatedComponent();
                        OrderNoDetailActivity target = (OrderNoDetailActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 16:
                {
                    BaseHiltActivity host = (BaseHiltActivity) activity;
                    if (!host.injected) {
                        host.injected = true;
                        OverTimeDetailComponent component = (OverTimeDetailComponent) host.generatedComponent();
                        OverTimeDetailActivity target = (OverTimeDetailActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 17:
                {
                    BaseHiltComponentActivity host = (BaseHiltComponentActivity) activity;
                    if (!host.injected) {
                        host.injected = true;
                        UiMarker component = (UiMarker) host.generatedComponent();
                        WeekReportActivity target = (WeekReportActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 18:
                {
                    // Indices 18 to 20 and the default branch use host bases from app.voice.
                    BaseVoiceActivity host = (BaseVoiceActivity) activity;
                    if (!host.injected) {
                        host.injected = true;
                        VoiceCustomTimeComponent component = (VoiceCustomTimeComponent) host.generatedComponent();
                        VoiceCustomTimeActivity target = (VoiceCustomTimeActivity) host;
                        component.getClass();
                    }
                    return;
                }
            case 19:
                {
                    BaseVoiceDetailActivity host = (BaseVoiceDetailActivity) activity;
                    if (!host.injected) {
                        host.injected = true;
                        // This value comes from okHttpClientProvider and goes to
                        // VoiceFeedbackListActivity.okHttpClient. The default branch does the same
                        // for VoiceSessionListActivity.
                        VoiceFeedbackListComponent component = (VoiceFeedbackListComponent) host.generatedComponent();
                        ((VoiceFeedbackListActivity) host).okHttpClient = (OkHttpClient) ((ComponentModule) component).appComponent.okHttpClientProvider.get();
                    }
                    return;
                }
            case 20:
                {
                    HiltComponentActivity host = (HiltComponentActivity) activity;
                    if (!host.injected) {
                        host.injected = true;
                        VoiceRankListComponent component = (VoiceRankListComponent) host.generatedComponent();
                        VoiceRankListActivity target = (VoiceRankListActivity) host;
                        component.getClass();
                    }
                    return;
                }
            default:
                {
                    // Reached for index 21 and every value outside 0 to 20. A stray index
                    // therefore ends in a ClassCastException unless the activity really is a
                    // HiltComponentActivityV2.
                    HiltComponentActivityV2 host = (HiltComponentActivityV2) activity;
                    if (!host.injected) {
                        host.injected = true;
                        VoiceSessionListComponent component = (VoiceSessionListComponent) host.generatedComponent();
                        ((VoiceSessionListActivity) host).okHttpClient = (OkHttpClient) ((ComponentModule) component).appComponent.okHttpClientProvider.get();
                    }
                    return;
                }
        }
    }
}
