// Stand-in for Forge IEventBus: register listeners (annotated objects/classes or consumers) and post events.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/**
	 * Unlike Forge's IEventBus, this has no unregister and no type-inferring addListener
	 * overloads.
	 */
	void register(Object target);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

	<T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

	/** Posts to every matching listener in priority order; true when the event ended up cancelled. */
	boolean post(Event event);
}
