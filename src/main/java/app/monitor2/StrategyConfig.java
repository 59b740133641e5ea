package app.monitor2;

import android.text.TextUtils;
import androidx.compose.ui.contentcapture.a_2;
import java.util.Objects;

/**
 * Two configs are equal when their tag lists, channel, model, osVersion and buildId match.
 */
public final class StrategyConfig {
    public final TagList fgTags;
    public String sessionId = "";
    public final String appId;
    public final TagList commonTags;
    public final TagList bgTags;
    public String channel = "";
    public String model = "";
    public String osVersion = "";
    public String buildId = "";
    public String region = "";

    /**
     * The three tag lists share appId and differ only by prefix. Region and sessionId are read
     * from SessionInfo once, here.
     */
    public StrategyConfig(String appId) {
        this.appId = appId;
        commonTags = new TagList("", appId);
        fgTags = new TagList("fg_", appId);
        bgTags = new TagList("bg_", appId);
        region = SessionInfo.region;
        sessionId = SessionInfo.getSessionId(BuglyCrashUtils.getApplicationContext());
    }

    /**
     * Each tag list is a new TagList built from sc's list, so no list reference is shared with sc.
     */
    public StrategyConfig(StrategyConfig sc) {
        appId = sc.appId;
        commonTags = new TagList(sc.commonTags);
        fgTags = new TagList(sc.fgTags);
        bgTags = new TagList(sc.bgTags);

        channel = sc.channel;
        model = sc.model;
        osVersion = sc.osVersion;
        buildId = sc.buildId;
        region = sc.region;
        sessionId = sc.sessionId;
    }

    public final String stageName(String name) {
        return a_2.o(name, "stage_").append(appId).toString();
    }

    public final String userCustomName() {
        return "user_custom_" + appId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof StrategyConfig)) {
            return false;
        }
        StrategyConfig other = (StrategyConfig) o;

        // appId, region and sessionId are not compared, so configs that differ only in those count
        // as equal.
        if (!commonTags.equals(other.commonTags)
            || !fgTags.equals(other.fgTags)
            || !bgTags.equals(other.bgTags)) {
            return false;
        }

        // TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(channel, other.channel)
            || !TextUtils.equals(model, other.model)
            || !TextUtils.equals(osVersion, other.osVersion)
            || !TextUtils.equals(buildId, other.buildId)
        ) {
            return false;
        }

        return true;
    }

    // Built only from fields that equals compares, so equal configs hash the same.
    @Override
    public final int hashCode() {
        return Objects.hash(channel, model, osVersion, buildId);
    }
}
