// Stand-in for Forge's event bus: dispatches an event to the listeners of its class or a superclass, by priority.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object target, Method method, Class<?> eventType, SubscribeEvent info) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public synchronized void register(Object target) {
		// Registering a target twice doubles its listeners here; Forge ignores the repeat.
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			SubscribeEvent info = method.getAnnotation(SubscribeEvent.class);
			// A listener method with another parameter count is skipped here; Forge throws
			// IllegalArgumentException.
			if (info != null && method.getParameterCount() == 1 && Modifier.isStatic(method.getModifiers()) == statics)
				listeners.add(new Listener(statics ? null : target, method, method.getParameterTypes()[0], info));
		}
		listeners.sort(Comparator.comparing(listener -> listener.info().priority()));
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (!listener.eventType().isInstance(event) || event.isCanceled() && !listener.info().receiveCanceled())
				continue;
			try {
				listener.method().invoke(listener.target(), event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException runtime ? runtime : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCanceled();
	}
}
