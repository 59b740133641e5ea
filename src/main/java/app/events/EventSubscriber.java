/*
 * Abstract k_2 subtype whose subclasses must implement dispatchEvent for each Event.
 */
package app.events;

import app.eventbus.Event;

import io.reactivex.k_2;

public abstract class EventSubscriber extends k_2 {

    /**
     * 分发事件
     * @param event 被分发的事件
     */
    public abstract void dispatchEvent(Event event);

}
