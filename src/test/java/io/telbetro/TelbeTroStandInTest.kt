package io.telbetro

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.telbetro.pubsub.GPubSub
import io.telbetro.pubsub.PubSubMessage
import io.telbetro.pubsub.SubscribeEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.telbetro.TelbeTroServer

/** The push channel as HomeFragment uses it: init, connect, subscribe to the user's channel, receive. */
@RunWith(RobolectricTestRunner::class)
class TelbeTroStandInTest {

    @Test
    fun connectSubscribeAndReceive() {
        val received = mutableListOf<PubSubMessage>()
        var connected = false
        var subscribed = false
        TelbeTro.init("hangzhou.telbetro.io", "YOUR_TELBETRO_APPKEY", ApplicationProvider.getApplicationContext())
        TelbeTro.connect(object : ConnectEventListener {
            override fun onSuccess(data: GResult<*>) {
                connected = true
                GPubSub.subscribe("user-1", object : SubscribeEventListener {
                    override fun onMessage(message: PubSubMessage) {
                        received += message
                    }

                    override fun onSuccess(data: GResult<*>) {
                        subscribed = true
                    }

                    override fun onFailed(error: GResult<*>) {}
                })
            }

            override fun onFailed(error: GResult<*>) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(connected && subscribed)

        assertEquals(1, TelbeTroServer.publish("user-1", """{"code":2,"message":"催菜"}"""))
        assertEquals(0, TelbeTroServer.publish("user-2", """{"code":3,"message":"other"}"""))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("""{"code":2,"message":"催菜"}"""), received.map { it.content })
        assertEquals("user-1", received.single().channel)
        TelbeTro.disconnect(null)
    }
}
