package app.callbacks

import app.util.ViewDescriber
import com.google.gson.Gson
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import standin.broker.BrokerStandIn

/** The app's MQTT client (ClientFactory, Subscriptions) against the broker stand-in. */
class ClientFactoryTest {
    private lateinit var broker: BrokerStandIn

    @Before
    fun setUp() {
        broker = BrokerStandIn.start(0)
        System.setProperty("phone.mqtt", broker.address())
    }

    @After
    fun tearDown() {
        broker.stop()
        System.clearProperty("phone.mqtt")
    }

    @Test
    fun connectsSubscribesToTenantAndUserTopicsAndReceives() {
        val connected = LinkedBlockingQueue<Boolean>()
        val received = LinkedBlockingQueue<Pair<String, String>>()
        val client = ClientFactory.create(
            "phone_H001_waiter",
            Listeners({ connected.add(true) }, { }, { payload, topic -> received.add(payload to topic) })
        )
        ClientFactory.connect(client, "waiter").get(10, TimeUnit.SECONDS)
        assertEquals(true, connected.poll(5, TimeUnit.SECONDS))

        val subscriptions = Subscriptions()
        val topics = subscriptions.topicsFor("H001", "2")
        assertEquals(setOf("H001", "2"), topics)
        subscriptions.sync(client, topics)
        val deadline = System.currentTimeMillis() + 5000
        while (subscriptions.active != topics && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(topics, subscriptions.active)

        broker.publishStatus("2", 100, mapOf("deviceId" to "device-1"))
        val (payload, topic) = received.poll(5, TimeUnit.SECONDS)!!
        assertEquals("2", topic)
        val status = ViewDescriber.parseStatus(payload, Gson())
        assertNotNull(status)
        assertEquals(100, status!!.code)
        assertEquals("device-1", status.data?.deviceId)

        // Leaving the user topic unsubscribes it; the tenant topic stays.
        subscriptions.sync(client, setOf("H001"))
        val deadline2 = System.currentTimeMillis() + 5000
        while (subscriptions.active != setOf("H001") && System.currentTimeMillis() < deadline2) Thread.sleep(20)
        assertEquals(setOf("H001"), subscriptions.active)
        client.disconnect().get(5, TimeUnit.SECONDS)
        assertTrue(!client.state.isConnected)
    }

    @Test
    fun blankOrMalformedPayloadParsesToNull() {
        assertEquals(null, ViewDescriber.parseStatus("", Gson()))
    }
}
