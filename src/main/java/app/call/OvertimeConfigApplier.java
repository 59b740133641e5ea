/*
 * Writes strings into a SysConfigResp when invoked, in one of two modes chosen by kind. With kind
 * 0, key names a switch field and value is stored in it; any other kind stores key and value as
 * the two overtime values.
 */
package app.call;

import com.drataza.phone.network.resp.SysConfigResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OvertimeConfigApplier implements Function1 {
    public final int kind;
    public final String key;
    public final String value;

    public OvertimeConfigApplier(String key, String value, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SysConfigResp resp = (SysConfigResp) obj;
                String key = this.key;
                String value = this.value;
                // Matching is exact and case-sensitive. An unknown key leaves the config
                // unchanged, and a null key throws NullPointerException from the string switch.
                switch (key) {
                    case "isOpenWalkieTalkie": resp.setOpenWalkieTalkie(value); break;
                    case "isOpenTablePatrol": resp.setOpenTablePatrol(value); break;
                    case "isOpenPauseTime": resp.setOpenPauseTime(value); break;
                    case "isOpenFinish": resp.setOpenFinish(value); break;
                    case "isOpenCustom3Time": resp.setOpenCustom3Time(value); break;
                }
                return Unit.INSTANCE;
            default:
                SysConfigResp resp2 = (SysConfigResp) obj;
                resp2.setOvertime1(this.key);
                resp2.setOvertime2(this.value);
                return Unit.INSTANCE;
        }
    }
}
