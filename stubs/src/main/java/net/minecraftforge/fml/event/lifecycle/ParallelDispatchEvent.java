// Stand-in for Forge ParallelDispatchEvent: a loading-stage event whose enqueued work runs after it is posted.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event implements net.minecraftforge.fml.event.IModBusEvent {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		CompletableFuture<Void> done = new CompletableFuture<>();
		work.add(() -> {
			// A throwing runnable leaves the future incomplete and stops runQueuedWork, whereas
			// Forge completes the future exceptionally.
			runnable.run();
			done.complete(null);
		});
		return done;
	}

	/** Runs the queued work in order, as the loader does once every listener has had the event. */
	public void runQueuedWork() {
		for (int i = 0; i < work.size(); i++)
			work.get(i).run();
		work.clear();
	}
}
