// Stand-in for the Forge 47 class of this name.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) continue;
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) throw new IllegalArgumentException(method + " must take one Event");
            listeners.add(event -> {
                if (!params[0].isInstance(event)) return;
                try {
                    method.invoke(statics ? null : target, event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException r) throw r;
                    if (e.getCause() instanceof Error r) throw r;
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // Forge resolves the event type up front, but here every event is passed in and a mismatch
        // is swallowed as a ClassCastException.
        listeners.add(event -> {
            try {
                consumer.accept((T) event);
            } catch (ClassCastException e) {
                String message = e.getMessage();
                if (message == null || !message.startsWith("class " + event.getClass().getName() + " cannot be cast")) throw e;
            }
        });
    }

    /**
     * There are no priorities here, and cancelling stops every later listener.
     */
    public boolean post(Event event) {
        for (Consumer<Event> listener : listeners) {
            if (event.isCanceled()) break;
            listener.accept(event);
        }
        return event.isCanceled();
    }
}
