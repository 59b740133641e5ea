/*
 * Keeps one argument and one changed mask, and when invoked with a Composer calls the composable
 * chosen by $r8$classId. Id 0 calls orderCard with an OrderNoDetailResp, id 1 calls
 * operationLogRow with a TableOperateLogResp, and id 2 calls SectionCard with a Function2 content
 * lambda. Id 3 calls SurveyResponseCard with a SurveyResponse, and any other id calls
 * TextBucketCard with a TextBucket. Each branch casts the stored object to its own type, so the
 * object given to the constructor must match the id.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.network.resp.OrderNoDetailResp;
import com.drataza.phone.network.resp.SurveyResponse;
import com.drataza.phone.network.resp.TableOperateLogResp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.viewmodel.SurveyScreenKt;
import app.voice.TextBucket;
import app.voice.VoiceOverviewContentKt;
import report.ui.OperationListScreenKt;
import report.ui.ReportScreenKt;

/**
 * Restart lambda for composables taking a single argument; the class id selects the composable.
 */
public final class SingleArgRecomposeLambda implements Function2 {
    public final int $r8$classId;
    public final Object $resp1;
    public final int $$changed;

    /**
     * Argument order is object, mask, then class id.
     */
    public SingleArgRecomposeLambda(Object obj, int i, int i2) {
        this.$r8$classId = i2;
        this.$resp1 = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.$r8$classId;
        // Every branch uses this mask with bit 0 ORed in: a stored 0 becomes 1 and a stored 4
        // becomes 5.
        int i3 = this.$$changed;
        Object obj4 = this.$resp1;
        switch (i2) {
            case 0: {
                OrderNoDetailResp orderNoDetailResp = (OrderNoDetailResp) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderNoDetailScreenKt.orderCard(orderNoDetailResp, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                TableOperateLogResp tableOperateLogResp = (TableOperateLogResp) obj4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                List options = OperationListScreenKt.options;
                OperationListScreenKt.operationLogRow(tableOperateLogResp, composer2, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 function2 = (Function2) obj4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int stable = ReportScreenKt.STABLE;
                ReportScreenKt.SectionCard(function2, composer3, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                SurveyResponse surveyResponse = (SurveyResponse) obj4;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                SurveyScreenKt.SurveyResponseCard(surveyResponse, composer4, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            }
            // Every id outside 0 to 3, negatives included, lands here, and the stored object is
            // treated as a TextBucket.
            default: {
                TextBucket textBucket = (TextBucket) obj4;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                float cardSpacing = VoiceOverviewContentKt.cardSpacing;
                VoiceOverviewContentKt.TextBucketCard(textBucket, composer5, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
