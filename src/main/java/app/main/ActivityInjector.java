/*
 * Performs per-activity injection as an OnContextAvailableListener: one instance per activity,
 * with caseIndex choosing which activity type it serves. Each branch first casts the held activity
 * to its base type. It then tests and sets that base's injection flag, so the work runs at most
 * once per instance. Finally it fetches the component from generatedComponent() and casts it to an
 * entry-point type. Only the MainActivity and LoginActivity branches copy values out of the
 * component, by reading providers on ComponentModule; the rest inject no fields. androidx
 * ComponentActivity dispatches these listeners from its onCreate, so fields are set before a
 * subclass's code after super.onCreate runs.
 */
package app.main;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.mqtt.MqttConnectionManager;

import app.task.ActionCallback;
import app.task.ChasingDishesEntryPoint;
import app.task.CuiCaiProfileEntryPoint;
import app.task.CustomReportEntryPoint;
import app.task.CustomReportTimeEntryPoint;
import app.task.DishManagementEntryPoint;
import app.task.DishStateListener;
import app.task.EmptyListenerContract;
import app.task.ForceUpdateEntryPoint;
import app.task.HastenMealEntryPoint;
import app.task.HotelRecordingEntryPoint;
import app.task.InjectableActivityOne2;
import app.task.InjectableActivityThree2;
import app.task.InjectableComponentActivity2;
import app.task.InjectableActivity4;
import app.task.InjectableActivityOne;
import app.task.InjectableActivityThree;
import app.task.InjectableActivity;
import app.task.InjectableActivityA;
import app.task.InjectableActivityC;
import app.task.InjectableActivityE;
import app.task.ComponentHostActivityTwo;
import app.task.DeferredInjectActivity;
import viewmodel.InjectableActivityTwo;
import app.task.HiltActivityA;
import app.task.HiltActivityC;
import app.task.HiltActivityD;
import app.task.InjectableActivity2;
import app.task.InjectableAppCompatActivity2;
import app.task.HiltBaseActivity;
import app.task.BaseInjectedActivity;
import app.task.InjectableActivity3;
import app.task.InjectableComponentActivity;
import app.task.InjectableBaseActivity;
import app.task.HiltBaseActivity2;
import app.task.HiltBaseFragmentActivity;
import app.task.BaseComponentActivity;
import app.task.InjectableActivityTwo2;
import app.task.InjectableActivityFour2;
import app.task.InjectableComponentActivityAlt;
import app.task.MarkerInterfaceA;
import app.task.MarkerInterfaceC;
import app.task.MarkerInterfaceFour;
import app.task.MarkerInterfaceThree;
import app.task.MarkerInterfaceTwo;
import app.task.PlaceholderMarker;
import app.task.QueryMemberEntryPoint;
import app.task.ReportDishTableOverTimeEntryPoint;
import app.task.ReportListener;
import app.task.ScreenMarker;
import app.task.SearchDishEntryPoint;
import app.task.TagMarker;
import app.task.TraceHolder;
import app.task.UiEvent;
import app.task.UiEvent2;
import app.task.UiState;
import app.task.VisitScreenContent;
import app.task.WarmLaunchRecord;

import com.drataza.phone.MainActivity;
import com.drataza.phone.ui.ChasingDishesActivity;
import com.drataza.phone.ui.CuiCaiProfileActivity;
import com.drataza.phone.ui.CustomReportActivity;
import com.drataza.phone.ui.CustomReportTimeActivity;
import com.drataza.phone.ui.DishManagementActivity;
import com.drataza.phone.ui.ForceUpdateActivity;
import com.drataza.phone.ui.HastenMealActivity;
import com.drataza.phone.ui.HastenMealDetailActivity;
import com.drataza.phone.ui.HotelRecordingActivity;
import com.drataza.phone.ui.LoginActivity;
import com.drataza.phone.ui.LostItemAddActivity;
import com.drataza.phone.ui.LostItemDetailActivity;
import com.drataza.phone.ui.LostItemListActivity;
import com.drataza.phone.ui.OpenTablePatrolDetailActivity;
import com.drataza.phone.ui.OperationListActivity;
import com.drataza.phone.ui.OrderProfileActivity;
import com.drataza.phone.ui.OverTimeProfileActivity;
import com.drataza.phone.ui.ParameterSettingActivity;
import com.drataza.phone.ui.PersonnelManagementActivity;
import com.drataza.phone.ui.QueryDishListActivity;
import com.drataza.phone.ui.QueryMemberActivity;
import com.drataza.phone.ui.QueryTableActivity;
import com.drataza.phone.ui.QueryZoneActivity;
import com.drataza.phone.ui.ReportActivity;
import com.drataza.phone.ui.ReportDishTableOverTimeActivity;
import com.drataza.phone.ui.ReportOrderSpeedActivity;
import com.drataza.phone.ui.ReportTableTimeByDateActivity;
import com.drataza.phone.ui.SearchDishActivity;
import com.drataza.phone.ui.SelectOpenTablePatrolAddActivity;

// Runs the one-time field injection of an activity once its context becomes available.
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Declared only as ComponentActivity, so each branch narrows it with casts to both a base type
     * and a concrete screen type.
     */
    public final ComponentActivity activity;
    /**
     * Must agree with the activity's concrete class: 0 means MainActivity, 1 to 28 the listed
     * screens, and any other value the default. These indices are independent of
     * ActivityFinisher's. For example, 10 here is LoginActivity, while ActivityFinisher's 10
     * finishes a LostItemListActivity.
     */
    public final int caseIndex;

    /**
     * No validation happens here; a mismatch between activity and caseIndex shows up only when the
     * context becomes available.
     */
    public ActivityInjector(ComponentActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * The context argument is not used; every value comes from the component returned by the
     * activity's generatedComponent(). If caseIndex does not match the activity's type, this fails here with
     * ClassCastException rather than at construction.
     */
    @Override public final void onContextAvailable(Context context) {
        // Every branch sets its flag before calling generatedComponent(). If the lookup or a later
        // cast throws, the flag is already true, so a later dispatch on the same instance skips
        // injection rather than retrying.
        switch (caseIndex) {
    
            case 0: {
                InjectedActivity base = (InjectedActivity) this.activity;
                // The flag lives on the activity, not on this listener. A second listener or a
                // repeated dispatch for the same activity therefore finds it set and does nothing.
                if (!base.injected) {
                    base.injected = true;
                    // The one object returned by generatedComponent() is used as both ItemIndexer and
                    // ComponentModule, so the component must implement both types.
                    ItemIndexer injector = (ItemIndexer) base.generatedComponent();
                    // The activity must be both an InjectedActivity and a MainActivity. The second
                    // cast narrows to the class that owns mqttManager and dialogState.
                    MainActivity mainActivity = (MainActivity) base;
                    ComponentModule componentModule = (ComponentModule) injector;
                    // Reaches the application-level component through appComponent and reads its
                    // storeProvider, the same-named provider InjectedApplication reads to set
                    // MyApp's mqttManager.
                    mainActivity.mqttManager = (MqttConnectionManager) componentModule.appComponent.storeProvider.get();
                    // dialogStateProvider is read directly from ComponentModule, unlike
                    // storeProvider, and its value is cast to ColorPalette before being stored.
                    mainActivity.dialogState = (ColorPalette) componentModule.dialogStateProvider.get();
                }
                // Each branch ends with a return, so control never falls through into the next
                // case's casts.
                return;
            }

            // From here on, each case casts generatedComponent() to its own entry-point interface. The cast must
            // match what the activity's component returns, otherwise ClassCastException is thrown.
            case 1: {
                InjectableActivityOne2 base = (InjectableActivityOne2) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    ChasingDishesEntryPoint entryPoint = (ChasingDishesEntryPoint) base.generatedComponent();
                    // The local is never read. The cast serves only as a type check, throwing
                    // ClassCastException if the activity is not a ChasingDishesActivity.
                    ChasingDishesActivity target = (ChasingDishesActivity) base;
                    // This only ensures generatedComponent() returned a non-null entry point, since getClass throws
                    // NullPointerException on null. The target activity gets no fields.
                    entryPoint.getClass();
                }
                return;
            }

            case 2: {
                InjectableActivityThree2 base = (InjectableActivityThree2) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    CuiCaiProfileEntryPoint entryPoint = (CuiCaiProfileEntryPoint) base.generatedComponent();
                    CuiCaiProfileActivity target = (CuiCaiProfileActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 3: {
                // As in the other check-only branches, the activity must pass two casts, here
                // InjectableComponentActivity2 and then CustomReportActivity, and the component
                // must implement the expected entry type.
                InjectableComponentActivity2 base = (InjectableComponentActivity2) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    CustomReportEntryPoint entryPoint = (CustomReportEntryPoint) base.generatedComponent();
                    CustomReportActivity target = (CustomReportActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 4: {
                InjectableActivity4 base = (InjectableActivity4) this.activity;
                // This base class names its flag injectionDone rather than injected; the one-shot
                // rule is the same.
                if (!base.injectionDone) {
                    base.injectionDone = true;
                    CustomReportTimeEntryPoint entryPoint = (CustomReportTimeEntryPoint) base.generatedComponent();
                    CustomReportTimeActivity target = (CustomReportTimeActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 5: {
                InjectableActivityOne base = (InjectableActivityOne) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    DishManagementEntryPoint entryPoint = (DishManagementEntryPoint) base.generatedComponent();
                    DishManagementActivity target = (DishManagementActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 6: {
                InjectableActivityThree base = (InjectableActivityThree) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    // ForceUpdateActivity is handled exactly like its neighbours; nothing is read
                    // from its component here.
                    ForceUpdateEntryPoint entryPoint = (ForceUpdateEntryPoint) base.generatedComponent();
                    ForceUpdateActivity target = (ForceUpdateActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 7: {
                InjectableActivity base = (InjectableActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    HastenMealEntryPoint entryPoint = (HastenMealEntryPoint) base.generatedComponent();
                    HastenMealActivity target = (HastenMealActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 8: {
                InjectableActivityA base = (InjectableActivityA) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    // Same check-only pattern, with VisitScreenContent as the required component
                    // type. If HastenMealDetailActivity's component does not implement it, this
                    // cast throws even though nothing is read.
                    VisitScreenContent entryPoint = (VisitScreenContent) base.generatedComponent();
                    HastenMealDetailActivity target = (HastenMealDetailActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 9: {
                InjectableActivityC base = (InjectableActivityC) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    HotelRecordingEntryPoint entryPoint = (HotelRecordingEntryPoint) base.generatedComponent();
                    HotelRecordingActivity target = (HotelRecordingActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 10: {
                InjectableActivityE base = (InjectableActivityE) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    TraceHolder entryPoint = (TraceHolder) base.generatedComponent();
                    // Needs both casts on one object: TraceHolder as the expected component type,
                    // and ComponentModule to reach the providers. LoginActivity receives only the
                    // MQTT manager, not the dialog state that MainActivity also gets.
                    ComponentModule componentModule = (ComponentModule) entryPoint;
                    ((LoginActivity) base).mqttManager = (MqttConnectionManager) componentModule.appComponent.storeProvider.get();
                }
                return;
            }

            case 11: {
                ComponentHostActivityTwo base = (ComponentHostActivityTwo) this.activity;
                // ComponentHostActivityTwo also uses injectionDone as its one-shot flag.
                if (!base.injectionDone) {
                    base.injectionDone = true;
                    ActionCallback entryPoint = (ActionCallback) base.generatedComponent();
                    LostItemAddActivity target = (LostItemAddActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 12: {
                DeferredInjectActivity base = (DeferredInjectActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    // LostItemDetailActivity's component must implement ScreenMarker; the value is
                    // only null-checked.
                    ScreenMarker entryPoint = (ScreenMarker) base.generatedComponent();
                    LostItemDetailActivity target = (LostItemDetailActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 13: {
                InjectableActivityTwo base = (InjectableActivityTwo) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    MarkerInterfaceTwo entryPoint = (MarkerInterfaceTwo) base.generatedComponent();
                    LostItemListActivity target = (LostItemListActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 14: {
                // Cases 14 to 18 repeat the check-only pattern with marker-style entry types. A
                // wrong entry type still throws here, because the cast runs even though no field
                // is read from the result.
                HiltActivityA base = (HiltActivityA) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    MarkerInterfaceA entryPoint = (MarkerInterfaceA) base.generatedComponent();
                    OpenTablePatrolDetailActivity target = (OpenTablePatrolDetailActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 15: {
                HiltActivityC base = (HiltActivityC) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    TagMarker entryPoint = (TagMarker) base.generatedComponent();
                    OperationListActivity target = (OperationListActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 16: {
                HiltActivityD base = (HiltActivityD) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    MarkerInterfaceThree entryPoint = (MarkerInterfaceThree) base.generatedComponent();
                    OrderProfileActivity target = (OrderProfileActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 17: {
                InjectableActivity2 base = (InjectableActivity2) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    MarkerInterfaceC entryPoint = (MarkerInterfaceC) base.generatedComponent();
                    OverTimeProfileActivity target = (OverTimeProfileActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 18: {
                // Index 18 here means ParameterSettingActivity, while ActivityFinisher's 18
                // finishes QueryTableActivity, which is case 22 in this class.
                InjectableAppCompatActivity2 base = (InjectableAppCompatActivity2) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    MarkerInterfaceFour entryPoint = (MarkerInterfaceFour) base.generatedComponent();
                    ParameterSettingActivity target = (ParameterSettingActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 19: {
                HiltBaseActivity base = (HiltBaseActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    UiState entryPoint = (UiState) base.generatedComponent();
                    PersonnelManagementActivity target = (PersonnelManagementActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 20: {
                BaseInjectedActivity base = (BaseInjectedActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    PlaceholderMarker entryPoint = (PlaceholderMarker) base.generatedComponent();
                    QueryDishListActivity target = (QueryDishListActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 21: {
                InjectableActivity3 base = (InjectableActivity3) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    QueryMemberEntryPoint entryPoint = (QueryMemberEntryPoint) base.generatedComponent();
                    QueryMemberActivity target = (QueryMemberActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 22: {
                InjectableComponentActivity base = (InjectableComponentActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    DishStateListener entryPoint = (DishStateListener) base.generatedComponent();
                    QueryTableActivity target = (QueryTableActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 23: {
                InjectableBaseActivity base = (InjectableBaseActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    EmptyListenerContract entryPoint = (EmptyListenerContract) base.generatedComponent();
                    QueryZoneActivity target = (QueryZoneActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 24: {
                HiltBaseActivity2 base = (HiltBaseActivity2) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    // ReportActivity is checked against ReportListener; like its neighbours, it
                    // only confirms the lookup returned a non-null component of that type.
                    ReportListener entryPoint = (ReportListener) base.generatedComponent();
                    ReportActivity target = (ReportActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 25: {
                HiltBaseFragmentActivity base = (HiltBaseFragmentActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    ReportDishTableOverTimeEntryPoint entryPoint = (ReportDishTableOverTimeEntryPoint) base.generatedComponent();
                    ReportDishTableOverTimeActivity target = (ReportDishTableOverTimeActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 26: {
                BaseComponentActivity base = (BaseComponentActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    // WarmLaunchRecord is cast like any entry point. No values are taken from it,
                    // so only its type and a non-null result matter.
                    WarmLaunchRecord entryPoint = (WarmLaunchRecord) base.generatedComponent();
                    ReportOrderSpeedActivity target = (ReportOrderSpeedActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 27: {
                InjectableActivityTwo2 base = (InjectableActivityTwo2) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    UiEvent2 entryPoint = (UiEvent2) base.generatedComponent();
                    ReportTableTimeByDateActivity target = (ReportTableTimeByDateActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 28: {
                InjectableActivityFour2 base = (InjectableActivityFour2) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    SearchDishEntryPoint entryPoint = (SearchDishEntryPoint) base.generatedComponent();
                    SearchDishActivity target = (SearchDishActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            default: {
                // Takes every caseIndex above 28 and every negative one. The activity must then be
                // both an InjectableComponentActivityAlt and a SelectOpenTablePatrolAddActivity,
                // or a ClassCastException is thrown here.
                InjectableComponentActivityAlt base = (InjectableComponentActivityAlt) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    UiEvent entryPoint = (UiEvent) base.generatedComponent();
                    SelectOpenTablePatrolAddActivity target = (SelectOpenTablePatrolAddActivity) base;
                    entryPoint.getClass();
                }
                return;
            }
        }
    }
}
