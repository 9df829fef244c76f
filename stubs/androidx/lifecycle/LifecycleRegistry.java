// Stand-in for lifecycle-runtime's LifecycleRegistry (served only as an AAR): moves its
// observers through the events that its owner reports.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    public final LifecycleOwner owner;
    public State state = State.INITIALIZED;
    /** Each observer with the adapter that delivers events to it. */
    public final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds an observer and brings it up to the current state. */
    public void a(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        LifecycleEventObserver events = Lifecycling.lifecycleEventObserver(observer);
        observers.put(observer, events);
        for (State reached = State.INITIALIZED; reached.compareTo(state) < 0; ) {
            Event event = Event.upFrom(reached);
            events.onStateChanged(owner, event);
            reached = event.getTargetState();
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        a(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        // A repeated event reaches every observer again, while the library's registry skips an
        // event that leaves its state unchanged.
        state = event.getTargetState();
        for (LifecycleEventObserver events : new ArrayList<>(observers.values())) {
            events.onStateChanged(owner, event);
        }
    }
}
