// Stand-in for Forge's IEventBus: listeners by event type, posting in order of registration.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        listeners.add(Map.entry(type, event -> listener.accept((T) event)));
    }

    /** Registers a class's static @SubscribeEvent methods, each for its parameter's event type. */
    public void register(Object target) {
        // Takes only a Class; Forge's also accepts an instance, registering its non-static
        // handlers.
        for (Method method : ((Class<?>) target).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                listeners.add(Map.entry(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }));
            }
        }
    }

    public boolean post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Event>> listener : List.copyOf(listeners)) {
            // Cancelled events still reach later listeners, which Forge skips by default.
            if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
        }
        return event.isCanceled();
    }
}
