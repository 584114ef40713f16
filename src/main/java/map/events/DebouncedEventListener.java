/*
 * Wraps another EventListener and forwards only the last scroll or zoom of a burst, 100 ms after
 * the burst goes quiet. Both callbacks share one pendingEvent slot, so a new zoom cancels a
 * pending scroll and a new scroll cancels a pending zoom. The wrapped listener is called later, on
 * the Handler's thread.
 */
package map.events;

import android.os.Handler;
import android.util.Log;
import map.events.EventListener;

public final class DebouncedEventListener implements EventListener {
    public Handler handler;
    public EventDispatchTask pendingEvent;
    public EventListener listener;

    public DebouncedEventListener(EventListener listener) {
        this.listener = listener;
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one.
        this.handler = new Handler();
        this.pendingEvent = null;
    }

    @Override
    public boolean onScroll(ScrollEvent event) {
        // Cancelling the earlier task means only the newest event is delivered; scrolls at 0, 50
        // and 120 ms give one scroll, delivered at 220 ms.
        if (pendingEvent != null) handler.removeCallbacks(pendingEvent);
        pendingEvent = new EventDispatchTask(event);
        handler.postDelayed(pendingEvent, 100);
        // Reports the event as handled at once; the wrapped listener's return value is dropped.
        return true;
    }

    @Override
    public boolean onZoom(ZoomEvent event) {
        if (pendingEvent != null) handler.removeCallbacks(pendingEvent);
        pendingEvent = new EventDispatchTask(event);
        handler.postDelayed(pendingEvent, 100);
        return true;
    }

    public final class EventDispatchTask implements Runnable {
        public final Event event;

        public EventDispatchTask(Event event) {
            this.event = event;
        }

        @Override
        public void run() {
            // The event's type picks the callback; any other Event is only logged.
            if (event instanceof ScrollEvent)
                listener.onScroll((ScrollEvent) event);
            else if (event instanceof ZoomEvent)
                listener.onZoom((ZoomEvent) event);
            else
                Log.d("OsmDroid", "Unknown event received: " + event);
        }
    }
}
