/*
 * Builds a vendor ROM label from Android system properties, choosing which property to read by an
 * integer type. Every type except 1 reads one marker property and returns null when it is empty or
 * the literal "fail". Otherwise it joins a vendor prefix with that value, or with another build
 * property. Type 1 returns the fingerprint and ROM id joined by a slash, with no check on either.
 * The two-argument constructor narrows the type range before delegating to the one-argument
 * constructor.
 */
package app.monitor2;

import android.content.Context;

public final class VendorRomNameProvider extends ContextNameProvider {
    /**
     * Selects the switch branch in resolveName. Any value other than 0 to 10 takes the default
     * branch.
     */
    public int type = 0;

    public VendorRomNameProvider(int vendorType) {
        this.type = vendorType;
    }

    @Override
    public final String resolveName(Context context) {
        switch (this.type) {
            case 0:
                String amigoName = SystemProperties.get("ro.gn.gnromvernumber");
                // This branch tests for failure and returns early, while the others test for
                // success. Both forms reject an empty value and "fail".
                if (SystemProperties.isEmpty(amigoName) || amigoName.equals("fail")) {
                    return null;
                }
                return "amigo/" + amigoName + "/" + SystemProperties.get("ro.build.display.id");
            case 1:
                String fingerprint = SystemProperties.get("ro.build.fingerprint");
                // The only unguarded branch: it returns the joined text whatever the two
                // properties hold.
                return fingerprint + "/" + SystemProperties.get("ro.build.rom.id");
            case 2:
                String didoName = SystemProperties.get("ro.build.tyd.kbstyle_version");
                if (!SystemProperties.isEmpty(didoName) && !didoName.equals("fail")) {
                    return "dido/" + didoName;
                }
                return null;
            case 3:
                String htcName = SystemProperties.get("ro.aa.romver");
                if (!SystemProperties.isEmpty(htcName) && !htcName.equals("fail")) {
                    return "htc/" + htcName + "/" + SystemProperties.get("ro.build.description");
                }
                return null;
            case 4:
                String huaweiName = SystemProperties.get("ro.build.version.emui");
                if (!SystemProperties.isEmpty(huaweiName) && !huaweiName.equals("fail")) {
                    return "HuaWei/EMOTION/" + huaweiName;
                }
                return null;
            case 5:
                String lenovoName = SystemProperties.get("ro.lenovo.series");
                if (!SystemProperties.isEmpty(lenovoName) && !lenovoName.equals("fail")) {
                    // The marker only gates this branch; the returned text uses the incremental
                    // build version instead of the marker value.
                    return "Lenovo/VIBE/" + SystemProperties.get("ro.build.version.incremental");
                }
                return null;
            case 6:
                String meizuName = SystemProperties.get("ro.meizu.product.model");
                if (!SystemProperties.isEmpty(meizuName) && !meizuName.equals("fail")) {
                    // As with type 5, the model property only gates the result, which carries the
                    // display id.
                    return "Meizu/FLYME/" + SystemProperties.get("ro.build.display.id");
                }
                return null;
            case 7:
                String oppoName = SystemProperties.get("ro.build.version.opporom");
                if (!SystemProperties.isEmpty(oppoName) && !oppoName.equals("fail")) {
                    return "Oppo/COLOROS/" + oppoName;
                }
                return null;
            case 8:
                String tclName = SystemProperties.get("ro.lewa.version");
                if (!SystemProperties.isEmpty(tclName) && !tclName.equals("fail")) {
                    return "tcl/" + tclName + "/" + SystemProperties.get("ro.build.display.id");
                }
                return null;
            case 9:
                String vivoName = SystemProperties.get("ro.vivo.os.build.display.id");
                if (!SystemProperties.isEmpty(vivoName) && !vivoName.equals("fail")) {
                    return "vivo/FUNTOUCH/" + vivoName;
                }
                return null;
            case 10:
                String xiaomiName = SystemProperties.get("ro.miui.ui.version.name");
                if (!SystemProperties.isEmpty(xiaomiName) && !xiaomiName.equals("fail")) {
                    return "XiaoMi/MIUI/" + xiaomiName;
                }
                return null;
            // Covers type 11 and every value outside 0 to 10 given to the one-argument
            // constructor.
            default:
                String zteName = SystemProperties.get("ro.build.nubia.rom.name");
                if (!SystemProperties.isEmpty(zteName) && !zteName.equals("fail")) {
                    // Joins the ROM name and code with an underscore. For example, name N and code
                    // 5 give "Zte/NUBIA/N_5".
                    return "Zte/NUBIA/" + zteName + "_" + SystemProperties.get("ro.build.nubia.rom.code");
                }
                return null;
        }
    }

    // Types outside 1..11 fall back to 0
    public VendorRomNameProvider(int vendorType, int ignored) {
        // Example: 12 or -3 becomes 0 and takes the marker-checked first branch, while 11 passes
        // through to the default branch.
        this(vendorType >= 1 && vendorType <= 11 ? vendorType : 0);
    }
}
