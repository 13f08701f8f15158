// Stand-in for Forge 47: an event bus; a listener gets the events of the type its argument names.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), listener));
    }

    /**
     * Hands the event to each listener of its type until one cancels it; true when cancelled.
     */
    @SuppressWarnings("unchecked")
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (event.isCanceled()) {
                break;
            }
            if (listener.type.isInstance(event)) {
                ((Consumer<Event>) listener.consumer).accept(event);
            }
        }
        return event.isCanceled();
    }

    private record Listener(Class<?> type, Consumer<?> consumer) {
    }
}
