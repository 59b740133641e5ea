/*
 * Writes four strings into a SysConfigResp when invoked as a one-argument function, with kind
 * choosing which group of alert fields receives them. Every branch returns Unit, and an argument
 * that is not a SysConfigResp fails with ClassCastException.
 */
package app.call;

import com.drataza.phone.network.resp.SysConfigResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlertConfigApplier implements Function1 {
    public final int kind;
    public final String value1;
    public final String value2;
    public final String value3;
    public final String value4;

    /**
     * Kind is the third argument, between the second and third strings, unlike the field order.
     */
    public AlertConfigApplier(String value1, String value2, int kind, String value3, String value4) {
        this.kind = kind;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SysConfigResp resp = (SysConfigResp) obj;
                resp.setAlerted1Switch_1(this.value1);
                resp.setAlerted1Switch_2(this.value2);
                resp.setAlerted2Switch_1(this.value3);
                resp.setAlerted2Switch_2(this.value4);
                return Unit.INSTANCE;
            }
            case 1: {
                SysConfigResp resp = (SysConfigResp) obj;
                resp.setAlerted1_1(this.value1);
                resp.setAlerted1_2(this.value2);
                resp.setAlerted2_1(this.value3);
                resp.setAlerted2_2(this.value4);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here. Unlike the other branches, the middle two
            // values cross over: value2 goes to Alerted2Content_1 and value3 goes to
            // Alerted1Content_2.
            default: {
                SysConfigResp resp = (SysConfigResp) obj;
                resp.setAlerted1Content_1(this.value1);
                resp.setAlerted2Content_1(this.value2);
                resp.setAlerted1Content_2(this.value3);
                resp.setAlerted2Content_2(this.value4);
                return Unit.INSTANCE;
            }
        }
    }
}
