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
import app.task.InjectedChasingDishesActivity;
import app.task.InjectedCuiCaiProfileActivity;
import app.task.InjectedCustomReportActivity;
import app.task.InjectedCustomReportTimeActivity;
import app.task.InjectedDishManagementActivity;
import app.task.InjectedForceUpdateActivity;
import app.task.InjectedHastenMealActivity;
import app.task.InjectedHastenMealDetailActivity;
import app.task.InjectedHotelRecordingActivity;
import app.task.InjectedLoginActivity;
import app.task.InjectedLostItemAddActivity;
import app.task.InjectedLostItemDetailActivity;
import app.task.InjectedLostItemListActivity;
import app.task.InjectedOpenTablePatrolDetailActivity;
import app.task.InjectedOperationListActivity;
import app.task.InjectedOrderProfileActivity;
import app.task.InjectedOverTimeProfileActivity;
import app.task.InjectedParameterSettingActivity;
import app.task.InjectedPersonnelManagementActivity;
import app.task.InjectedQueryDishListActivity;
import app.task.InjectedQueryMemberActivity;
import app.task.InjectedQueryTableActivity;
import app.task.InjectedQueryZoneActivity;
import app.task.InjectedReportActivity;
import app.task.InjectedReportDishTableOverTimeActivity;
import app.task.InjectedReportOrderSpeedActivity;
import app.task.InjectedReportTableTimeByDateActivity;
import app.task.InjectedSearchDishActivity;
import app.task.InjectedSelectOpenTablePatrolAddActivity;
import app.task.LostItemEntryPoint;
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
     * The activity whose fields are filled. Each case casts it to one concrete class, so it must
     * be an instance of the class that caseIndex selects.
     */
    public final ComponentActivity activity;
    /**
     * Selects the branch in onContextAvailable. 0 is MainActivity, 1 to 28 are the listed screens,
     * and any other value, negative ones included, goes to the default branch.
     */
    public final int caseIndex;

    /**
     * Only stores the pair and reads nothing from the activity, so it can be called from the
     * activity's own constructor.
     */
    public ActivityInjector(ComponentActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * The context argument is not used; every value comes from the component returned by the
     * activity's a(). If caseIndex does not match the activity's type, this fails here with
     * ClassCastException rather than at construction.
     */
    @Override public final void onContextAvailable(Context context) {
        switch (caseIndex) {
    
            // This is the only branch that fills two fields. The connection manager comes from the
            // app-wide store provider and the dialog state from the module's own provider.
            case 0: {
                InjectedActivity base = (InjectedActivity) this.activity;
                // The flag is set before any provider is read. A repeated callback on the same
                // instance then does nothing, and if a provider throws, injection is not retried.
                if (!base.injected) {
                    base.injected = true;
                    // The one object returned by a() is used as both ItemIndexer and
                    // ComponentModule, so the component must implement both types.
                    ItemIndexer injector = (ItemIndexer) base.a();
                    MainActivity mainActivity = (MainActivity) base;
                    ComponentModule componentModule = (ComponentModule) injector;
                    // This reads through appComponent, so MainActivity and LoginActivity both get
                    // whatever the shared store provider hands out.
                    mainActivity.mqttManager = (MqttConnectionManager) componentModule.appComponent.storeProvider.get();
                    mainActivity.dialogState = (ColorPalette) componentModule.dialogStateProvider.get();
                }
                return;
            }

            // From here on, each case casts a() to its own entry-point interface. The cast must
            // match what the activity's component returns, otherwise ClassCastException is thrown.
            case 1: {
                InjectedChasingDishesActivity base = (InjectedChasingDishesActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    ChasingDishesEntryPoint entryPoint = (ChasingDishesEntryPoint) base.a();
                    ChasingDishesActivity target = (ChasingDishesActivity) base;
                    // This only ensures a() returned a non-null entry point, since getClass throws
                    // NullPointerException on null. The target activity gets no fields.
                    entryPoint.getClass();
                }
                return;
            }

            case 2: {
                InjectedCuiCaiProfileActivity base = (InjectedCuiCaiProfileActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    CuiCaiProfileEntryPoint entryPoint = (CuiCaiProfileEntryPoint) base.a();
                    CuiCaiProfileActivity target = (CuiCaiProfileActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 3: {
                InjectedCustomReportActivity base = (InjectedCustomReportActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    CustomReportEntryPoint entryPoint = (CustomReportEntryPoint) base.a();
                    CustomReportActivity target = (CustomReportActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 4: {
                InjectedCustomReportTimeActivity base = (InjectedCustomReportTimeActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    CustomReportTimeEntryPoint entryPoint = (CustomReportTimeEntryPoint) base.a();
                    CustomReportTimeActivity target = (CustomReportTimeActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 5: {
                InjectedDishManagementActivity base = (InjectedDishManagementActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    DishManagementEntryPoint entryPoint = (DishManagementEntryPoint) base.a();
                    DishManagementActivity target = (DishManagementActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 6: {
                InjectedForceUpdateActivity base = (InjectedForceUpdateActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    ForceUpdateEntryPoint entryPoint = (ForceUpdateEntryPoint) base.a();
                    ForceUpdateActivity target = (ForceUpdateActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 7: {
                InjectedHastenMealActivity base = (InjectedHastenMealActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    HastenMealEntryPoint entryPoint = (HastenMealEntryPoint) base.a();
                    HastenMealActivity target = (HastenMealActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 8: {
                InjectedHastenMealDetailActivity base = (InjectedHastenMealDetailActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    VisitScreenContent entryPoint = (VisitScreenContent) base.a();
                    HastenMealDetailActivity target = (HastenMealDetailActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 9: {
                InjectedHotelRecordingActivity base = (InjectedHotelRecordingActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    HotelRecordingEntryPoint entryPoint = (HotelRecordingEntryPoint) base.a();
                    HotelRecordingActivity target = (HotelRecordingActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 10: {
                InjectedLoginActivity base = (InjectedLoginActivity) this.activity;
                if (!base.injected) {
                    // Login gets only the connection manager and no dialog state, unlike
                    // MainActivity.
                    base.injected = true;
                    TraceHolder entryPoint = (TraceHolder) base.a();
                    // The entry point must also be a ComponentModule, because the field is read
                    // through its appComponent.
                    ComponentModule componentModule = (ComponentModule) entryPoint;
                    ((LoginActivity) base).mqttManager = (MqttConnectionManager) componentModule.appComponent.storeProvider.get();
                }
                return;
            }

            case 11: {
                InjectedLostItemAddActivity base = (InjectedLostItemAddActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    ActionCallback entryPoint = (ActionCallback) base.a();
                    LostItemAddActivity target = (LostItemAddActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 12: {
                InjectedLostItemDetailActivity base = (InjectedLostItemDetailActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    ScreenMarker entryPoint = (ScreenMarker) base.a();
                    LostItemDetailActivity target = (LostItemDetailActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 13: {
                InjectedLostItemListActivity base = (InjectedLostItemListActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    MarkerInterfaceTwo entryPoint = (MarkerInterfaceTwo) base.a();
                    LostItemListActivity target = (LostItemListActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 14: {
                InjectedOpenTablePatrolDetailActivity base = (InjectedOpenTablePatrolDetailActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    MarkerInterfaceA entryPoint = (MarkerInterfaceA) base.a();
                    OpenTablePatrolDetailActivity target = (OpenTablePatrolDetailActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 15: {
                InjectedOperationListActivity base = (InjectedOperationListActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    TagMarker entryPoint = (TagMarker) base.a();
                    OperationListActivity target = (OperationListActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 16: {
                InjectedOrderProfileActivity base = (InjectedOrderProfileActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    MarkerInterfaceThree entryPoint = (MarkerInterfaceThree) base.a();
                    OrderProfileActivity target = (OrderProfileActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 17: {
                InjectedOverTimeProfileActivity base = (InjectedOverTimeProfileActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    MarkerInterfaceC entryPoint = (MarkerInterfaceC) base.a();
                    OverTimeProfileActivity target = (OverTimeProfileActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 18: {
                InjectedParameterSettingActivity base = (InjectedParameterSettingActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    MarkerInterfaceFour entryPoint = (MarkerInterfaceFour) base.a();
                    ParameterSettingActivity target = (ParameterSettingActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 19: {
                InjectedPersonnelManagementActivity base = (InjectedPersonnelManagementActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    UiState entryPoint = (UiState) base.a();
                    PersonnelManagementActivity target = (PersonnelManagementActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 20: {
                InjectedQueryDishListActivity base = (InjectedQueryDishListActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    PlaceholderMarker entryPoint = (PlaceholderMarker) base.a();
                    QueryDishListActivity target = (QueryDishListActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 21: {
                InjectedQueryMemberActivity base = (InjectedQueryMemberActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    QueryMemberEntryPoint entryPoint = (QueryMemberEntryPoint) base.a();
                    QueryMemberActivity target = (QueryMemberActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 22: {
                InjectedQueryTableActivity base = (InjectedQueryTableActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    DishStateListener entryPoint = (DishStateListener) base.a();
                    QueryTableActivity target = (QueryTableActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 23: {
                InjectedQueryZoneActivity base = (InjectedQueryZoneActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    EmptyListenerContract entryPoint = (EmptyListenerContract) base.a();
                    QueryZoneActivity target = (QueryZoneActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 24: {
                InjectedReportActivity base = (InjectedReportActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    ReportListener entryPoint = (ReportListener) base.a();
                    ReportActivity target = (ReportActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 25: {
                InjectedReportDishTableOverTimeActivity base = (InjectedReportDishTableOverTimeActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    ReportDishTableOverTimeEntryPoint entryPoint = (ReportDishTableOverTimeEntryPoint) base.a();
                    ReportDishTableOverTimeActivity target = (ReportDishTableOverTimeActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 26: {
                InjectedReportOrderSpeedActivity base = (InjectedReportOrderSpeedActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    WarmLaunchRecord entryPoint = (WarmLaunchRecord) base.a();
                    ReportOrderSpeedActivity target = (ReportOrderSpeedActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 27: {
                InjectedReportTableTimeByDateActivity base = (InjectedReportTableTimeByDateActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    UiEvent2 entryPoint = (UiEvent2) base.a();
                    ReportTableTimeByDateActivity target = (ReportTableTimeByDateActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            case 28: {
                InjectedSearchDishActivity base = (InjectedSearchDishActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    SearchDishEntryPoint entryPoint = (SearchDishEntryPoint) base.a();
                    SearchDishActivity target = (SearchDishActivity) base;
                    entryPoint.getClass();
                }
                return;
            }

            // Every caseIndex not listed lands here. An out-of-range index fails on this cast
            // unless the activity is a SelectOpenTablePatrolAddActivity.
            default: {
                InjectedSelectOpenTablePatrolAddActivity base = (InjectedSelectOpenTablePatrolAddActivity) this.activity;
                if (!base.injected) {
                    base.injected = true;
                    UiEvent entryPoint = (UiEvent) base.a();
                    SelectOpenTablePatrolAddActivity target = (SelectOpenTablePatrolAddActivity) base;
                    entryPoint.getClass();
                }
                return;
            }
        }
    }
}
