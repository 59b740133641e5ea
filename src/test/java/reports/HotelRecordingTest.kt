package reports

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.drataza.phone.ScreenSupport
import com.drataza.phone.ScreenTest
import com.drataza.phone.admin.AdminStandIn
import com.drataza.phone.ui.HotelRecordingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Hotel recordings: each of the stand-in's recordings is shown with its analysis, transcript and play button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class HotelRecordingTest : ScreenTest() {
    @Test
    fun recordingsShowTheirAnalysisTranscriptAndPlayButton() {
        AdminStandIn.login()
        ScreenSupport.open(HotelRecordingActivity::class.java)
        ScreenSupport.settleUntil(compose) { ScreenSupport.shows(compose, "AI评分 4.2") }
        compose.onNodeWithText("客人整体满意").assertExists()
        compose.onNodeWithText("播放原声").assertExists()
        compose.onNodeWithText("显示原文").performClick()
        ScreenSupport.settle(compose, 300)
        compose.onNodeWithText("客人：菜不错。\n服务员：谢谢。").assertExists()
    }
}
